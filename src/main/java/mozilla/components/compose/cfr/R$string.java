/*
 * Holds integer resource identifiers for string resources, one public static final field per name,
 * so code can pass a field such as close_sheet wherever a string resource id is expected. The
 * fields are grouped by name prefix and listed in ascending order of both name and value, with
 * gaps between some neighbours. Every field but one is a compile-time constant, and that one is
 * assigned in the static initializer at the end of the class.
 */
package mozilla.components.compose.cfr;

public final class R$string {
    /**
     * The abc_ block is contiguous: its 27 names take the 27 consecutive values 2131951625 through
     * 2131951651, so each id's offset from the first equals its position in the block.
     */
    public static final int abc_action_bar_home_description = 2131951625;
    public static final int abc_action_bar_up_description = 2131951626;
    public static final int abc_action_menu_overflow_description = 2131951627;
    public static final int abc_action_mode_done = 2131951628;
    public static final int abc_activity_chooser_view_see_all = 2131951629;
    public static final int abc_activitychooserview_choose_application = 2131951630;
    public static final int abc_capital_off = 2131951631;
    public static final int abc_capital_on = 2131951632;
    public static final int abc_menu_alt_shortcut_label = 2131951633;
    public static final int abc_menu_ctrl_shortcut_label = 2131951634;
    public static final int abc_menu_delete_shortcut_label = 2131951635;
    public static final int abc_menu_enter_shortcut_label = 2131951636;
    public static final int abc_menu_function_shortcut_label = 2131951637;
    public static final int abc_menu_meta_shortcut_label = 2131951638;
    public static final int abc_menu_shift_shortcut_label = 2131951639;
    public static final int abc_menu_space_shortcut_label = 2131951640;
    public static final int abc_menu_sym_shortcut_label = 2131951641;
    public static final int abc_prepend_shortcut_label = 2131951642;
    public static final int abc_search_hint = 2131951643;
    public static final int abc_searchview_description_clear = 2131951644;
    public static final int abc_searchview_description_query = 2131951645;
    public static final int abc_searchview_description_search = 2131951646;
    public static final int abc_searchview_description_submit = 2131951647;
    public static final int abc_searchview_description_voice = 2131951648;
    public static final int abc_shareactionprovider_share_with = 2131951649;
    public static final int abc_shareactionprovider_share_with_application = 2131951650;
    public static final int abc_toolbar_collapse_description = 2131951651;
    /**
     * Seven call_notification_ ids run without gaps from 2131951801 to 2131951807, a jump of 150
     * past the last abc_ id.
     */
    public static final int call_notification_answer_action = 2131951801;
    public static final int call_notification_answer_video_action = 2131951802;
    public static final int call_notification_decline_action = 2131951803;
    public static final int call_notification_hang_up_action = 2131951804;
    public static final int call_notification_incoming_text = 2131951805;
    public static final int call_notification_ongoing_text = 2131951806;
    public static final int call_notification_screening_text = 2131951807;
    public static final int close_drawer = 2131951829;
    public static final int close_sheet = 2131951830;
    public static final int default_error_message = 2131951951;
    public static final int default_popup_window_title = 2131951954;
    public static final int dropdown_menu = 2131951996;
    public static final int in_progress = 2131952101;
    public static final int indeterminate = 2131952119;
    /**
     * Declared blank and set in the static block, so this field is not a compile-time constant:
     * javac cannot inline it into callers, and each read goes to this class after it is
     * initialized. Its value 2131952310 still fits the sorted order, three below
     * mozac_error_asleep.
     */
    public static final int mozac_cfr_dismiss_button_content_description;
    /**
     * The eleven mozac_error_ ids are consecutive, from 2131952313 to 2131952323.
     */
    public static final int mozac_error_asleep = 2131952313;
    public static final int mozac_error_confused = 2131952314;
    public static final int mozac_error_eye_roll = 2131952315;
    public static final int mozac_error_hourglass = 2131952316;
    public static final int mozac_error_inspect = 2131952317;
    public static final int mozac_error_lock = 2131952318;
    public static final int mozac_error_no_internet = 2131952319;
    public static final int mozac_error_question_file = 2131952320;
    public static final int mozac_error_shred_file = 2131952321;
    public static final int mozac_error_surprised = 2131952322;
    public static final int mozac_error_unplugged = 2131952323;
    /**
     * The eight mozac_support_ ids continue without gaps from 2131952630 to 2131952637, base
     * entries first and then ktx entries, matching alphabetical order.
     */
    public static final int mozac_support_base_locale_preference_key_locale = 2131952630;
    public static final int mozac_support_base_permissions_needed_negative_button = 2131952631;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131952632;
    public static final int mozac_support_ktx_menu_call_with = 2131952633;
    public static final int mozac_support_ktx_menu_email_with = 2131952634;
    public static final int mozac_support_ktx_menu_share_with = 2131952635;
    public static final int mozac_support_ktx_share_dialog_title = 2131952636;
    public static final int mozac_support_ktx_snackbar_delegate_image_copied = 2131952637;
    public static final int navigation_menu = 2131952706;
    public static final int not_selected = 2131952717;
    /**
     * off and on hold adjacent values, 2131952736 and 2131952737, as do range_end and range_start
     * further down.
     */
    public static final int off = 2131952736;
    public static final int on = 2131952737;
    public static final int range_end = 2131953471;
    public static final int range_start = 2131953472;
    public static final int search_menu_title = 2131953595;
    public static final int selected = 2131953618;
    public static final int status_bar_notification_info_overflow = 2131953666;
    public static final int switch_role = 2131953679;
    public static final int tab = 2131953716;
    public static final int template_percent = 2131953785;

    static {
        // Runs once when the class is initialized, before any code can read the field, and Java's
        // rules for blank finals require this single assignment.
        mozac_cfr_dismiss_button_content_description = 2131952310;
    }
}
