/*
 * Holds the integer identifiers for drawable resources used by this package, one public static
 * final int per drawable name. Most fields have constant-expression initializers, so the Java
 * compiler copies their values into every class that reads them. The four mozac_feature_media_
 * fields are blank finals set in the static initializer instead, so readers load them from this
 * class at run time, which first initializes the class. Values rise with the alphabetical order of
 * the names but skip numbers, so neighbouring entries do not predict a missing value.
 */
package mozilla.components.feature.media;

/**
 * Declared final and holds no instance fields, so an instance made through the public constructor
 * carries no state. Every real use is a static field read such as R$drawable.mozac_ic_back.
 */
public final class R$drawable {
    /**
     * Each initializer in this run is a compile-time constant, so a class compiled against this
     * one embeds 2131230849 itself. Changing a value here has no effect on such a class until that
     * class is recompiled too. The abc_ entries step by one with no gap, from 2131230849 to
     * 2131230927.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230849;
    public static final int abc_action_bar_item_background_material = 2131230850;
    public static final int abc_btn_borderless_material = 2131230851;
    public static final int abc_btn_check_material = 2131230852;
    public static final int abc_btn_check_material_anim = 2131230853;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230854;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230855;
    public static final int abc_btn_colored_material = 2131230856;
    public static final int abc_btn_default_mtrl_shape = 2131230857;
    public static final int abc_btn_radio_material = 2131230858;
    public static final int abc_btn_radio_material_anim = 2131230859;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230860;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230861;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230862;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230863;
    public static final int abc_cab_background_internal_bg = 2131230864;
    public static final int abc_cab_background_top_material = 2131230865;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230866;
    public static final int abc_control_background_material = 2131230867;
    public static final int abc_dialog_material_background = 2131230868;
    public static final int abc_edit_text_material = 2131230869;
    public static final int abc_ic_ab_back_material = 2131230870;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230871;
    public static final int abc_ic_clear_material = 2131230872;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230873;
    public static final int abc_ic_go_search_api_material = 2131230874;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230875;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230876;
    public static final int abc_ic_menu_overflow_material = 2131230877;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230878;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230879;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230880;
    public static final int abc_ic_search_api_material = 2131230881;
    public static final int abc_ic_voice_search_api_material = 2131230882;
    public static final int abc_item_background_holo_dark = 2131230883;
    public static final int abc_item_background_holo_light = 2131230884;
    public static final int abc_list_divider_material = 2131230885;
    public static final int abc_list_divider_mtrl_alpha = 2131230886;
    public static final int abc_list_focused_holo = 2131230887;
    public static final int abc_list_longpressed_holo = 2131230888;
    public static final int abc_list_pressed_holo_dark = 2131230889;
    public static final int abc_list_pressed_holo_light = 2131230890;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230891;
    public static final int abc_list_selector_background_transition_holo_light = 2131230892;
    public static final int abc_list_selector_disabled_holo_dark = 2131230893;
    public static final int abc_list_selector_disabled_holo_light = 2131230894;
    public static final int abc_list_selector_holo_dark = 2131230895;
    public static final int abc_list_selector_holo_light = 2131230896;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230897;
    public static final int abc_popup_background_mtrl_mult = 2131230898;
    public static final int abc_ratingbar_indicator_material = 2131230899;
    public static final int abc_ratingbar_material = 2131230900;
    public static final int abc_ratingbar_small_material = 2131230901;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230902;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230903;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230904;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230905;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230906;
    public static final int abc_seekbar_thumb_material = 2131230907;
    public static final int abc_seekbar_tick_mark_material = 2131230908;
    public static final int abc_seekbar_track_material = 2131230909;
    public static final int abc_spinner_mtrl_am_alpha = 2131230910;
    public static final int abc_spinner_textfield_background_material = 2131230911;
    public static final int abc_star_black_48dp = 2131230912;
    public static final int abc_star_half_black_48dp = 2131230913;
    public static final int abc_switch_thumb_material = 2131230914;
    public static final int abc_switch_track_mtrl_alpha = 2131230915;
    public static final int abc_tab_indicator_material = 2131230916;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230917;
    public static final int abc_text_cursor_material = 2131230918;
    public static final int abc_text_select_handle_left_mtrl = 2131230919;
    public static final int abc_text_select_handle_middle_mtrl = 2131230920;
    public static final int abc_text_select_handle_right_mtrl = 2131230921;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230922;
    public static final int abc_textfield_default_mtrl_alpha = 2131230923;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230924;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230925;
    public static final int abc_textfield_search_material = 2131230926;
    public static final int abc_vector_test = 2131230927;
    /**
     * The btn_ entries restart at 2131230933, six above abc_vector_test, and then step by one to
     * 2131230940. The skipped values are not declared in this class, so no field here resolves to
     * them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230933;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;
    public static final int btn_checkbox_unchecked_mtrl = 2131230935;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;
    public static final int btn_radio_off_mtrl = 2131230937;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230938;
    public static final int btn_radio_on_mtrl = 2131230939;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230940;
    /**
     * The ic_call_ icons come in plain and _low pairs, running 2131231005 through 2131231010 with
     * no gap. The jump from 2131230940 shows again that numbers do not follow position in this
     * list.
     */
    public static final int ic_call_answer = 2131231005;
    public static final int ic_call_answer_low = 2131231006;
    public static final int ic_call_answer_video = 2131231007;
    public static final int ic_call_answer_video_low = 2131231008;
    public static final int ic_call_decline = 2131231009;
    public static final int ic_call_decline_low = 2131231010;
    /**
     * The ic_cc_logo_ entries run 2131231014 to 2131231021, and ic_icon_credit_card_generic sits
     * alone at 2131231055. A caller choosing among them must name each field, because this class
     * offers nothing that makes arithmetic over the range valid.
     */
    public static final int ic_cc_logo_amex = 2131231014;
    public static final int ic_cc_logo_diners = 2131231015;
    public static final int ic_cc_logo_discover = 2131231016;
    public static final int ic_cc_logo_jcb = 2131231017;
    public static final int ic_cc_logo_mastercard = 2131231018;
    public static final int ic_cc_logo_mir = 2131231019;
    public static final int ic_cc_logo_unionpay = 2131231020;
    public static final int ic_cc_logo_visa = 2131231021;
    public static final int ic_icon_credit_card_generic = 2131231055;
    /**
     * Blank final: with no initializer it is not a constant variable, so readers fetch it from
     * this class while the program runs. Java requires exactly one assignment in a static
     * initializer before class initialization ends. Dropping the matching line below is a compile
     * error, and so is adding a second assignment.
     */
    public static final int mozac_feature_media_action_pause;
    public static final int mozac_feature_media_action_play;
    public static final int mozac_feature_media_paused;
    public static final int mozac_feature_media_playing;
    /**
     * At 2131231188 this entry is one above mozac_feature_media_playing (2131231187, set in the
     * static block). So the four blank-final values fit the name order between
     * ic_icon_credit_card_generic and this field. The mozac_ic_ run that follows skips 2131231211,
     * 2131231237, 2131231257, 2131231263 to 2131231265, and 2131231270.
     */
    public static final int mozac_ic_add_to_home_screen = 2131231188;
    public static final int mozac_ic_arrowhead_down = 2131231189;
    public static final int mozac_ic_arrowhead_right = 2131231190;
    public static final int mozac_ic_arrowhead_up = 2131231191;
    public static final int mozac_ic_autoplay_blocked = 2131231192;
    public static final int mozac_ic_back = 2131231193;
    public static final int mozac_ic_briefcase = 2131231194;
    public static final int mozac_ic_broken_lock = 2131231195;
    public static final int mozac_ic_cart = 2131231196;
    public static final int mozac_ic_check = 2131231197;
    public static final int mozac_ic_chill = 2131231198;
    public static final int mozac_ic_circle = 2131231199;
    public static final int mozac_ic_clear = 2131231200;
    public static final int mozac_ic_close = 2131231201;
    public static final int mozac_ic_close_20 = 2131231202;
    public static final int mozac_ic_cookies = 2131231203;
    public static final int mozac_ic_delete = 2131231204;
    public static final int mozac_ic_device_desktop = 2131231205;
    public static final int mozac_ic_device_mobile = 2131231206;
    public static final int mozac_ic_dollar = 2131231207;
    public static final int mozac_ic_download = 2131231208;
    public static final int mozac_ic_edit_suggestion = 2131231209;
    public static final int mozac_ic_extensions = 2131231210;
    public static final int mozac_ic_fence = 2131231212;
    public static final int mozac_ic_fingerprint = 2131231213;
    public static final int mozac_ic_font = 2131231214;
    public static final int mozac_ic_food = 2131231215;
    public static final int mozac_ic_forward = 2131231216;
    public static final int mozac_ic_fruit = 2131231217;
    public static final int mozac_ic_gift = 2131231218;
    public static final int mozac_ic_globe = 2131231219;
    public static final int mozac_ic_grid = 2131231220;
    public static final int mozac_ic_help = 2131231221;
    public static final int mozac_ic_home = 2131231222;
    public static final int mozac_ic_info = 2131231223;
    public static final int mozac_ic_information = 2131231224;
    public static final int mozac_ic_link = 2131231225;
    public static final int mozac_ic_location = 2131231226;
    public static final int mozac_ic_lock = 2131231227;
    public static final int mozac_ic_login = 2131231228;
    public static final int mozac_ic_menu = 2131231229;
    public static final int mozac_ic_microphone = 2131231230;
    public static final int mozac_ic_mozilla = 2131231231;
    public static final int mozac_ic_new = 2131231232;
    public static final int mozac_ic_notification = 2131231233;
    public static final int mozac_ic_open_in = 2131231234;
    public static final int mozac_ic_password_hide = 2131231235;
    public static final int mozac_ic_password_reveal = 2131231236;
    public static final int mozac_ic_pet = 2131231238;
    public static final int mozac_ic_pin = 2131231239;
    public static final int mozac_ic_pin_filled = 2131231240;
    public static final int mozac_ic_pin_filled_2 = 2131231241;
    public static final int mozac_ic_pin_remove = 2131231242;
    public static final int mozac_ic_preferences = 2131231243;
    public static final int mozac_ic_private_browsing = 2131231244;
    public static final int mozac_ic_quit = 2131231245;
    public static final int mozac_ic_reader_mode = 2131231246;
    public static final int mozac_ic_refresh = 2131231247;
    public static final int mozac_ic_reorder = 2131231248;
    public static final int mozac_ic_rocket = 2131231249;
    public static final int mozac_ic_rocket_filled = 2131231250;
    public static final int mozac_ic_search = 2131231251;
    public static final int mozac_ic_select_all = 2131231252;
    public static final int mozac_ic_settings = 2131231253;
    public static final int mozac_ic_share = 2131231254;
    public static final int mozac_ic_shield = 2131231255;
    public static final int mozac_ic_shield_disabled = 2131231256;
    public static final int mozac_ic_stop = 2131231258;
    public static final int mozac_ic_storage = 2131231259;
    public static final int mozac_ic_sync = 2131231260;
    public static final int mozac_ic_tab = 2131231261;
    public static final int mozac_ic_tab_new = 2131231262;
    public static final int mozac_ic_tree = 2131231266;
    public static final int mozac_ic_vacation = 2131231267;
    public static final int mozac_ic_video = 2131231268;
    public static final int mozac_ic_warning = 2131231269;
    public static final int mozac_ic_web_extension_default_icon = 2131231271;
    /**
     * The notification_ entries run with no gap from 2131231318 to 2131231328.
     * notify_panel_notification_icon_bg continues at 2131231329 because its name sorts right after
     * them.
     */
    public static final int notification_action_background = 2131231318;
    public static final int notification_bg = 2131231319;
    public static final int notification_bg_low = 2131231320;
    public static final int notification_bg_low_normal = 2131231321;
    public static final int notification_bg_low_pressed = 2131231322;
    public static final int notification_bg_normal = 2131231323;
    public static final int notification_bg_normal_pressed = 2131231324;
    public static final int notification_icon_background = 2131231325;
    public static final int notification_template_icon_bg = 2131231326;
    public static final int notification_template_icon_low_bg = 2131231327;
    public static final int notification_tile_bg = 2131231328;
    public static final int notify_panel_notification_icon_bg = 2131231329;
    /**
     * This is an ordinary constant like the others. Removing it stops any source that names it
     * from compiling, whatever its name suggests about its use.
     */
    public static final int test_level_drawable = 2131231376;
    /**
     * The two tooltip_frame_ values close the list, and 2131231380 is the largest value in the
     * class.
     */
    public static final int tooltip_frame_dark = 2131231379;
    public static final int tooltip_frame_light = 2131231380;

    static {
        // Runs once, when the class is first initialized, for example on the first read of one of
        // these four fields from another class. The values 2131231184 to 2131231187 are
        // consecutive and keep the same name order as the constant fields.
        mozac_feature_media_action_pause = 2131231184;
        mozac_feature_media_action_play = 2131231185;
        mozac_feature_media_paused = 2131231186;
        mozac_feature_media_playing = 2131231187;
    }

    /**
     * Explicit no-argument constructor that does nothing beyond Object construction. Creating an
     * instance initializes the class first, so the static fields are already set by then.
     */
    public R$drawable() {
        super();
    }
}
