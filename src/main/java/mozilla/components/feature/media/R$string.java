/*
 * Holds the integer identifiers for string resources used by this package, each a public static
 * final int named after its string. Fields with a constant initializer are compile-time constants,
 * which the compiler copies into the classes that read them. The seven mozac_feature_media_ fields
 * are blank finals filled in by the static initializer and read from this class at run time.
 * Values rise with the alphabetical order of the names, with gaps, and the class is used only
 * through its static fields.
 */
package mozilla.components.feature.media;

/**
 * Final and without instance fields, so instances from the public constructor hold nothing. All
 * access is a static read such as R$string.abc_search_hint.
 */
public final class R$string {
    /**
     * The abc_ entries run with no gap from 2131951625 to 2131951651. As compile-time constants,
     * editing any of them here leaves classes that are already compiled holding the old number.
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
     * From here values jump between neighbours, from 2131951651 to 2131951705 and then to
     * 2131951801. So the distance between two entries says nothing about how many names lie
     * between them.
     */
    public static final int androidx_startup = 2131951705;
    /**
     * The call_notification_ strings run 2131951801 to 2131951807 without a gap.
     */
    public static final int call_notification_answer_action = 2131951801;
    public static final int call_notification_answer_video_action = 2131951802;
    public static final int call_notification_decline_action = 2131951803;
    public static final int call_notification_hang_up_action = 2131951804;
    public static final int call_notification_incoming_text = 2131951805;
    public static final int call_notification_ongoing_text = 2131951806;
    public static final int call_notification_screening_text = 2131951807;
    /**
     * close_drawer and close_sheet are adjacent, at 2131951829 and 2131951830, only because their
     * names sort next to each other.
     */
    public static final int close_drawer = 2131951829;
    public static final int close_sheet = 2131951830;
    public static final int copy_toast_msg = 2131951885;
    public static final int default_error_message = 2131951951;
    public static final int default_popup_window_title = 2131951954;
    public static final int dropdown_menu = 2131951996;
    public static final int fallback_menu_item_copy_link = 2131952039;
    public static final int fallback_menu_item_open_in_browser = 2131952040;
    public static final int fallback_menu_item_share_link = 2131952041;
    public static final int in_progress = 2131952101;
    public static final int indeterminate = 2131952119;
    /**
     * The mozac_browser_errorpages_ entries mostly pair a _message with a _title and step by one,
     * but the run skips 2131952252, 2131952254 and 2131952278. The pairing is by name, not by a
     * fixed offset: malformed_uri_message is 2131952237, while malformed_uri_title is 2131952239
     * because malformed_uri_message_alternative sits between them.
     */
    public static final int mozac_browser_errorpages_connection_failure_message = 2131952220;
    public static final int mozac_browser_errorpages_connection_failure_title = 2131952221;
    public static final int mozac_browser_errorpages_content_crashed_message = 2131952222;
    public static final int mozac_browser_errorpages_content_crashed_title = 2131952223;
    public static final int mozac_browser_errorpages_corrupted_content_message = 2131952224;
    public static final int mozac_browser_errorpages_corrupted_content_title = 2131952225;
    public static final int mozac_browser_errorpages_file_access_denied_message = 2131952226;
    public static final int mozac_browser_errorpages_file_access_denied_title = 2131952227;
    public static final int mozac_browser_errorpages_file_not_found_message = 2131952228;
    public static final int mozac_browser_errorpages_file_not_found_title = 2131952229;
    public static final int mozac_browser_errorpages_generic_message = 2131952230;
    public static final int mozac_browser_errorpages_generic_title = 2131952231;
    public static final int mozac_browser_errorpages_httpsonly_button = 2131952232;
    public static final int mozac_browser_errorpages_httpsonly_message = 2131952233;
    public static final int mozac_browser_errorpages_httpsonly_title = 2131952234;
    public static final int mozac_browser_errorpages_invalid_content_encoding_message = 2131952235;
    public static final int mozac_browser_errorpages_invalid_content_encoding_title = 2131952236;
    public static final int mozac_browser_errorpages_malformed_uri_message = 2131952237;
    public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 2131952238;
    public static final int mozac_browser_errorpages_malformed_uri_title = 2131952239;
    public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 2131952240;
    public static final int mozac_browser_errorpages_net_interrupt_message = 2131952241;
    public static final int mozac_browser_errorpages_net_interrupt_title = 2131952242;
    public static final int mozac_browser_errorpages_net_reset_message = 2131952243;
    public static final int mozac_browser_errorpages_net_reset_title = 2131952244;
    public static final int mozac_browser_errorpages_net_timeout_message = 2131952245;
    public static final int mozac_browser_errorpages_net_timeout_title = 2131952246;
    public static final int mozac_browser_errorpages_no_internet_message = 2131952247;
    public static final int mozac_browser_errorpages_no_internet_refresh_button = 2131952248;
    public static final int mozac_browser_errorpages_no_internet_title = 2131952249;
    public static final int mozac_browser_errorpages_offline_message = 2131952250;
    public static final int mozac_browser_errorpages_offline_title = 2131952251;
    public static final int mozac_browser_errorpages_page_refresh = 2131952253;
    public static final int mozac_browser_errorpages_port_blocked_message = 2131952255;
    public static final int mozac_browser_errorpages_port_blocked_title = 2131952256;
    public static final int mozac_browser_errorpages_proxy_connection_refused_message = 2131952257;
    public static final int mozac_browser_errorpages_proxy_connection_refused_title = 2131952258;
    public static final int mozac_browser_errorpages_redirect_loop_message = 2131952259;
    public static final int mozac_browser_errorpages_redirect_loop_title = 2131952260;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131952261;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131952262;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131952263;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131952264;
    public static final int mozac_browser_errorpages_safe_harmful_uri_message = 2131952265;
    public static final int mozac_browser_errorpages_safe_harmful_uri_title = 2131952266;
    public static final int mozac_browser_errorpages_safe_phishing_uri_message = 2131952267;
    public static final int mozac_browser_errorpages_safe_phishing_uri_title = 2131952268;
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131952269;
    public static final int mozac_browser_errorpages_security_bad_cert_advanced = 2131952270;
    public static final int mozac_browser_errorpages_security_bad_cert_back = 2131952271;
    public static final int mozac_browser_errorpages_security_bad_cert_message = 2131952272;
    public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 2131952273;
    public static final int mozac_browser_errorpages_security_bad_cert_title = 2131952274;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2131952275;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_back = 2131952276;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_message = 2131952277;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2131952279;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_title = 2131952280;
    public static final int mozac_browser_errorpages_security_ssl_message = 2131952281;
    public static final int mozac_browser_errorpages_security_ssl_title = 2131952282;
    public static final int mozac_browser_errorpages_unknown_host_message = 2131952283;
    public static final int mozac_browser_errorpages_unknown_host_title = 2131952284;
    public static final int mozac_browser_errorpages_unknown_protocol_message = 2131952285;
    public static final int mozac_browser_errorpages_unknown_protocol_title = 2131952286;
    public static final int mozac_browser_errorpages_unknown_proxy_host_message = 2131952287;
    public static final int mozac_browser_errorpages_unknown_proxy_host_title = 2131952288;
    public static final int mozac_browser_errorpages_unknown_socket_type_message = 2131952289;
    public static final int mozac_browser_errorpages_unknown_socket_type_title = 2131952290;
    public static final int mozac_browser_errorpages_unsafe_content_type_message = 2131952291;
    public static final int mozac_browser_errorpages_unsafe_content_type_title = 2131952292;
    /**
     * The mozac_error_ entries are consecutive from 2131952313 to 2131952323.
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
     * Blank final like the six fields after it. None has an initializer, so each must be assigned
     * exactly once in the static block below or the class does not compile. Their values,
     * 2131952493 to 2131952499, fall between mozac_error_unplugged (2131952323) and
     * mozac_support_base_locale_preference_key_locale (2131952630), which matches the name order.
     */
    public static final int mozac_feature_media_notification_action_pause;
    public static final int mozac_feature_media_notification_action_play;
    public static final int mozac_feature_media_notification_channel;
    public static final int mozac_feature_media_notification_private_mode;
    public static final int mozac_feature_media_sharing_camera;
    public static final int mozac_feature_media_sharing_camera_and_microphone;
    public static final int mozac_feature_media_sharing_microphone;
    /**
     * The mozac_support_ entries are consecutive from 2131952630 to 2131952637 and, being
     * constants, are inlined into their readers.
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
     * off and on sit at 2131952736 and 2131952737 because of name order, so off gets the smaller
     * number.
     */
    public static final int off = 2131952736;
    public static final int on = 2131952737;
    /**
     * range_end (2131953471) is one below range_start (2131953472). Numbering follows the
     * alphabetical order of names, not their meaning.
     */
    public static final int range_end = 2131953471;
    public static final int range_start = 2131953472;
    public static final int search_menu_title = 2131953595;
    public static final int selected = 2131953618;
    /**
     * The remaining entries are widely spaced, up to template_percent at 2131953785, the largest
     * value in the class.
     */
    public static final int status_bar_notification_info_overflow = 2131953666;
    public static final int switch_role = 2131953679;
    public static final int tab = 2131953716;
    public static final int template_percent = 2131953785;

    static {
        // Runs once, during class initialization. A first read of, for example,
        // mozac_feature_media_notification_channel from another class triggers it, so that reader
        // sees 2131952495 and never the default 0. The seven values are consecutive in the same
        // order as their names.
        mozac_feature_media_notification_action_pause = 2131952493;
        mozac_feature_media_notification_action_play = 2131952494;
        mozac_feature_media_notification_channel = 2131952495;
        mozac_feature_media_notification_private_mode = 2131952496;
        mozac_feature_media_sharing_camera = 2131952497;
        mozac_feature_media_sharing_camera_and_microphone = 2131952498;
        mozac_feature_media_sharing_microphone = 2131952499;
    }

    /**
     * Explicit no-argument constructor that does no work beyond Object construction. Creating an
     * instance initializes the class first, so every static field is already set.
     */
    public R$string() {
        super();
    }
}
