/*
 * Maps drawable resource names to fixed int identifiers, one public static final field per
 * drawable, so code in this package can name a resource by field instead of by raw number. The
 * class has no instance state and no methods; it is a flat table read only through static field
 * access. Most fields get a constant expression inline, and the compiler copies that value into
 * every class that reads the field. Four download icon fields are blank finals assigned in the
 * static initializer at the end instead, so their values are read from this class at run time,
 * once it has been initialized.
 */
package mozilla.components.feature.downloads;

/**
 * Every field is public, static and final, so callers read values as R$drawable.name and nothing
 * can reassign them after class initialization. The identifiers are plain ints, so a mistyped
 * value still compiles; only the name ties a field to its resource.
 */
public final class R$drawable {
    /**
     * From here to the last field, the values rise as the names go in alphabetical order. Every
     * value starts with the same 0x7f08 hex digits, so only the low four digits differ. Keep this
     * order when adding an entry, so a value can be found by scanning near its alphabetical
     * neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080081;
    public static final int abc_action_bar_item_background_material = 0x7f080082;
    public static final int abc_btn_borderless_material = 0x7f080083;
    public static final int abc_btn_check_material = 0x7f080084;
    public static final int abc_btn_check_material_anim = 0x7f080085;
    /**
     * The _000 and _015 suffixes are part of the resource names as they stand. Their identifiers
     * are consecutive, 0x7f080086 and 0x7f080087, so the suffix tells nothing about the gap
     * between values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080086;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080087;
    public static final int abc_btn_colored_material = 0x7f080088;
    public static final int abc_btn_default_mtrl_shape = 0x7f080089;
    public static final int abc_btn_radio_material = 0x7f08008a;
    public static final int abc_btn_radio_material_anim = 0x7f08008b;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08008c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08008d;
    /**
     * Like the check and radio pairs above, these two switch entries differ only in a numeric
     * suffix and take the next two values in sequence.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08008e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08008f;
    public static final int abc_cab_background_internal_bg = 0x7f080090;
    public static final int abc_cab_background_top_material = 0x7f080091;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080092;
    public static final int abc_control_background_material = 0x7f080093;
    public static final int abc_dialog_material_background = 0x7f080094;
    public static final int abc_edit_text_material = 0x7f080095;
    public static final int abc_ic_ab_back_material = 0x7f080096;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080097;
    public static final int abc_ic_clear_material = 0x7f080098;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080099;
    public static final int abc_ic_go_search_api_material = 0x7f08009a;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08009b;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08009c;
    public static final int abc_ic_menu_overflow_material = 0x7f08009d;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08009e;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08009f;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800a0;
    public static final int abc_ic_search_api_material = 0x7f0800a1;
    public static final int abc_ic_voice_search_api_material = 0x7f0800a2;
    public static final int abc_item_background_holo_dark = 0x7f0800a3;
    public static final int abc_item_background_holo_light = 0x7f0800a4;
    public static final int abc_list_divider_material = 0x7f0800a5;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800a6;
    public static final int abc_list_focused_holo = 0x7f0800a7;
    public static final int abc_list_longpressed_holo = 0x7f0800a8;
    public static final int abc_list_pressed_holo_dark = 0x7f0800a9;
    public static final int abc_list_pressed_holo_light = 0x7f0800aa;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800ab;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800ac;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800ad;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800ae;
    public static final int abc_list_selector_holo_dark = 0x7f0800af;
    public static final int abc_list_selector_holo_light = 0x7f0800b0;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800b1;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800b2;
    public static final int abc_ratingbar_indicator_material = 0x7f0800b3;
    public static final int abc_ratingbar_material = 0x7f0800b4;
    public static final int abc_ratingbar_small_material = 0x7f0800b5;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800b6;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800b7;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b8;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800b9;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800ba;
    public static final int abc_seekbar_thumb_material = 0x7f0800bb;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800bc;
    public static final int abc_seekbar_track_material = 0x7f0800bd;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800be;
    public static final int abc_spinner_textfield_background_material = 0x7f0800bf;
    public static final int abc_star_black_48dp = 0x7f0800c0;
    public static final int abc_star_half_black_48dp = 0x7f0800c1;
    public static final int abc_switch_thumb_material = 0x7f0800c2;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800c3;
    public static final int abc_tab_indicator_material = 0x7f0800c4;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800c5;
    public static final int abc_text_cursor_material = 0x7f0800c6;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800c7;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800c8;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800c9;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800ca;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800cb;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800cc;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800cd;
    public static final int abc_textfield_search_material = 0x7f0800ce;
    /**
     * After 0x7f0800cf the next value used is 0x7f0800d2, so 0x7f0800d0 and 0x7f0800d1 have no
     * field here. Code in this package cannot reach identifiers that have no field through this
     * class.
     */
    public static final int abc_vector_test = 0x7f0800cf;
    public static final int avd_hide_password = 0x7f0800d2;
    public static final int avd_show_password = 0x7f0800d3;
    /**
     * The btn_ group takes 0x7f0800d5 through 0x7f0800dc with no gaps. Each animation name sits
     * between the two state names it joins, for example checked, checked_to_unchecked, unchecked.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d5;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d6;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d7;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d8;
    public static final int btn_radio_off_mtrl = 0x7f0800d9;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800da;
    public static final int btn_radio_on_mtrl = 0x7f0800db;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dc;
    /**
     * The sequence jumps from 0x7f0800dc to 0x7f0800f5 here. Only the names listed have fields;
     * the skipped values are not declared in this class.
     */
    public static final int design_fab_background = 0x7f0800f5;
    public static final int design_ic_visibility = 0x7f0800f6;
    public static final int design_ic_visibility_off = 0x7f0800f7;
    public static final int design_password_eye = 0x7f0800f8;
    public static final int design_snackbar_background = 0x7f0800f9;
    public static final int ic_arrow_back_black_24 = 0x7f080110;
    public static final int ic_call_answer = 0x7f08011d;
    public static final int ic_call_answer_low = 0x7f08011e;
    public static final int ic_call_answer_video = 0x7f08011f;
    public static final int ic_call_answer_video_low = 0x7f080120;
    public static final int ic_call_decline = 0x7f080121;
    public static final int ic_call_decline_low = 0x7f080122;
    /**
     * The eight ic_cc_logo_ entries use 0x7f080126 through 0x7f08012d in a row, one per name, in
     * the same alphabetical order as the suffixes.
     */
    public static final int ic_cc_logo_amex = 0x7f080126;
    public static final int ic_cc_logo_diners = 0x7f080127;
    public static final int ic_cc_logo_discover = 0x7f080128;
    public static final int ic_cc_logo_jcb = 0x7f080129;
    public static final int ic_cc_logo_mastercard = 0x7f08012a;
    public static final int ic_cc_logo_mir = 0x7f08012b;
    public static final int ic_cc_logo_unionpay = 0x7f08012c;
    public static final int ic_cc_logo_visa = 0x7f08012d;
    public static final int ic_clear_black_24 = 0x7f080133;
    public static final int ic_clock_black_24dp = 0x7f080134;
    public static final int ic_icon_credit_card_generic = 0x7f08014f;
    public static final int ic_keyboard_black_24dp = 0x7f080153;
    public static final int ic_m3_chip_check = 0x7f080161;
    public static final int ic_m3_chip_checked_circle = 0x7f080162;
    public static final int ic_m3_chip_close = 0x7f080163;
    public static final int ic_mtrl_checked_circle = 0x7f080169;
    public static final int ic_mtrl_chip_checked_black = 0x7f08016a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08016b;
    public static final int ic_mtrl_chip_close_circle = 0x7f08016c;
    public static final int ic_search_black_24 = 0x7f080186;
    public static final int m3_appbar_background = 0x7f0801a8;
    public static final int m3_avd_hide_password = 0x7f0801a9;
    public static final int m3_avd_show_password = 0x7f0801aa;
    public static final int m3_password_eye = 0x7f0801ab;
    public static final int m3_popupmenu_background_overlay = 0x7f0801ac;
    public static final int m3_radiobutton_ripple = 0x7f0801ad;
    public static final int m3_selection_control_ripple = 0x7f0801ae;
    public static final int m3_tabs_background = 0x7f0801af;
    public static final int m3_tabs_line_indicator = 0x7f0801b0;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0801b1;
    public static final int m3_tabs_transparent_background = 0x7f0801b2;
    public static final int material_cursor_drawable = 0x7f0801b3;
    public static final int material_ic_calendar_black_24dp = 0x7f0801b4;
    public static final int material_ic_clear_black_24dp = 0x7f0801b5;
    public static final int material_ic_edit_black_24dp = 0x7f0801b6;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801b7;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801b8;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801b9;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801ba;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801bb;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801bc;
    /**
     * This field has no initializer, so it is a blank final. Java requires it to be assigned
     * exactly once in the static initializer below, or the class fails to compile. Because it is
     * not a constant expression, it cannot serve as a switch case label, and the compiler does not
     * copy its value into callers.
     */
    public static final int mozac_feature_download_ic_download;
    /**
     * The six anim frames use 0x7f0801c7 through 0x7f0801cc. The base icon above gets 0x7f0801c6
     * in the static block and the complete icon gets 0x7f0801cd, so the frames sit right between
     * them in the value sequence.
     */
    public static final int mozac_feature_download_ic_download_anim0 = 0x7f0801c7;
    public static final int mozac_feature_download_ic_download_anim1 = 0x7f0801c8;
    public static final int mozac_feature_download_ic_download_anim2 = 0x7f0801c9;
    public static final int mozac_feature_download_ic_download_anim3 = 0x7f0801ca;
    public static final int mozac_feature_download_ic_download_anim4 = 0x7f0801cb;
    public static final int mozac_feature_download_ic_download_anim5 = 0x7f0801cc;
    /**
     * This field and the next two are also blank finals, assigned together in the static block,
     * and they follow the same read-at-run-time rule as the base download icon.
     */
    public static final int mozac_feature_download_ic_download_complete;
    public static final int mozac_feature_download_ic_download_failed;
    public static final int mozac_feature_download_ic_ongoing_download;
    /**
     * The mozac_ic_ group runs from 0x7f0801d4 to 0x7f080227. The three values after the ongoing
     * download icon, 0x7f0801d0 to 0x7f0801d2, are not used here, and neither is 0x7f0801d3.
     */
    public static final int mozac_ic_add_to_home_screen = 0x7f0801d4;
    public static final int mozac_ic_arrowhead_down = 0x7f0801d5;
    public static final int mozac_ic_arrowhead_right = 0x7f0801d6;
    public static final int mozac_ic_arrowhead_up = 0x7f0801d7;
    public static final int mozac_ic_autoplay_blocked = 0x7f0801d8;
    public static final int mozac_ic_back = 0x7f0801d9;
    public static final int mozac_ic_briefcase = 0x7f0801da;
    public static final int mozac_ic_broken_lock = 0x7f0801db;
    public static final int mozac_ic_cart = 0x7f0801dc;
    public static final int mozac_ic_check = 0x7f0801dd;
    public static final int mozac_ic_chill = 0x7f0801de;
    public static final int mozac_ic_circle = 0x7f0801df;
    public static final int mozac_ic_clear = 0x7f0801e0;
    public static final int mozac_ic_close = 0x7f0801e1;
    public static final int mozac_ic_close_20 = 0x7f0801e2;
    public static final int mozac_ic_cookies = 0x7f0801e3;
    public static final int mozac_ic_delete = 0x7f0801e4;
    public static final int mozac_ic_device_desktop = 0x7f0801e5;
    public static final int mozac_ic_device_mobile = 0x7f0801e6;
    public static final int mozac_ic_dollar = 0x7f0801e7;
    /**
     * This name differs from mozac_feature_download_ic_download above. It is a separate field with
     * its own inline constant, 0x7f0801e8, and it does not share a value with that static-assigned
     * field.
     */
    public static final int mozac_ic_download = 0x7f0801e8;
    public static final int mozac_ic_edit_suggestion = 0x7f0801e9;
    public static final int mozac_ic_extensions = 0x7f0801ea;
    /**
     * The value 0x7f0801eb, between the extensions and fence entries, has no field in this class.
     */
    public static final int mozac_ic_fence = 0x7f0801ec;
    public static final int mozac_ic_fingerprint = 0x7f0801ed;
    public static final int mozac_ic_font = 0x7f0801ee;
    public static final int mozac_ic_food = 0x7f0801ef;
    public static final int mozac_ic_forward = 0x7f0801f0;
    public static final int mozac_ic_fruit = 0x7f0801f1;
    public static final int mozac_ic_gift = 0x7f0801f2;
    public static final int mozac_ic_globe = 0x7f0801f3;
    public static final int mozac_ic_grid = 0x7f0801f4;
    public static final int mozac_ic_help = 0x7f0801f5;
    public static final int mozac_ic_home = 0x7f0801f6;
    public static final int mozac_ic_info = 0x7f0801f7;
    public static final int mozac_ic_information = 0x7f0801f8;
    public static final int mozac_ic_link = 0x7f0801f9;
    public static final int mozac_ic_location = 0x7f0801fa;
    public static final int mozac_ic_lock = 0x7f0801fb;
    public static final int mozac_ic_login = 0x7f0801fc;
    public static final int mozac_ic_menu = 0x7f0801fd;
    public static final int mozac_ic_microphone = 0x7f0801fe;
    public static final int mozac_ic_mozilla = 0x7f0801ff;
    public static final int mozac_ic_new = 0x7f080200;
    public static final int mozac_ic_notification = 0x7f080201;
    public static final int mozac_ic_open_in = 0x7f080202;
    public static final int mozac_ic_password_hide = 0x7f080203;
    public static final int mozac_ic_password_reveal = 0x7f080204;
    /**
     * After password_reveal at 0x7f080204 the next value is 0x7f080206, so 0x7f080205 is skipped.
     */
    public static final int mozac_ic_pet = 0x7f080206;
    public static final int mozac_ic_pin = 0x7f080207;
    public static final int mozac_ic_pin_filled = 0x7f080208;
    public static final int mozac_ic_pin_filled_2 = 0x7f080209;
    public static final int mozac_ic_pin_remove = 0x7f08020a;
    public static final int mozac_ic_preferences = 0x7f08020b;
    public static final int mozac_ic_private_browsing = 0x7f08020c;
    public static final int mozac_ic_quit = 0x7f08020d;
    public static final int mozac_ic_reader_mode = 0x7f08020e;
    public static final int mozac_ic_refresh = 0x7f08020f;
    public static final int mozac_ic_reorder = 0x7f080210;
    public static final int mozac_ic_rocket = 0x7f080211;
    public static final int mozac_ic_rocket_filled = 0x7f080212;
    public static final int mozac_ic_search = 0x7f080213;
    public static final int mozac_ic_select_all = 0x7f080214;
    public static final int mozac_ic_settings = 0x7f080215;
    public static final int mozac_ic_share = 0x7f080216;
    public static final int mozac_ic_shield = 0x7f080217;
    public static final int mozac_ic_shield_disabled = 0x7f080218;
    /**
     * The value 0x7f080219, between shield_disabled and stop, has no field here.
     */
    public static final int mozac_ic_stop = 0x7f08021a;
    public static final int mozac_ic_storage = 0x7f08021b;
    public static final int mozac_ic_sync = 0x7f08021c;
    public static final int mozac_ic_tab = 0x7f08021d;
    public static final int mozac_ic_tab_new = 0x7f08021e;
    /**
     * After tab_new at 0x7f08021e the next value is 0x7f080222 for tree, leaving 0x7f08021f
     * through 0x7f080221 without fields.
     */
    public static final int mozac_ic_tree = 0x7f080222;
    public static final int mozac_ic_vacation = 0x7f080223;
    public static final int mozac_ic_video = 0x7f080224;
    public static final int mozac_ic_warning = 0x7f080225;
    /**
     * Value 0x7f080226 is skipped before this entry. 0x7f080228 through 0x7f08022e are skipped
     * after it, before the widget background.
     */
    public static final int mozac_ic_web_extension_default_icon = 0x7f080227;
    public static final int mozac_widget_favicon_background = 0x7f08022f;
    /**
     * The mtrl_ group takes 0x7f080230 through 0x7f080254 with no gaps. The checkbox and switch
     * entries name a start state and an end state each, listed in alphabetical order.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080230;
    public static final int mtrl_checkbox_button = 0x7f080231;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080232;
    public static final int mtrl_checkbox_button_icon = 0x7f080233;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080234;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080235;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080236;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080237;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080238;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080239;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08023a;
    public static final int mtrl_dialog_background = 0x7f08023b;
    public static final int mtrl_dropdown_arrow = 0x7f08023c;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08023d;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08023e;
    public static final int mtrl_ic_cancel = 0x7f08023f;
    public static final int mtrl_ic_check_mark = 0x7f080240;
    public static final int mtrl_ic_checkbox_checked = 0x7f080241;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080242;
    public static final int mtrl_ic_error = 0x7f080243;
    public static final int mtrl_ic_indeterminate = 0x7f080244;
    public static final int mtrl_navigation_bar_item_background = 0x7f080245;
    public static final int mtrl_popupmenu_background = 0x7f080246;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080247;
    /**
     * The switch thumb entries cover each named state and pair, from 0x7f080248 to 0x7f080251.
     * After them the two track entries use the next values.
     */
    public static final int mtrl_switch_thumb = 0x7f080248;
    public static final int mtrl_switch_thumb_checked = 0x7f080249;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f08024a;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08024b;
    public static final int mtrl_switch_thumb_pressed = 0x7f08024c;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f08024d;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08024e;
    public static final int mtrl_switch_thumb_unchecked = 0x7f08024f;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080250;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080251;
    public static final int mtrl_switch_track = 0x7f080252;
    public static final int mtrl_switch_track_decoration = 0x7f080253;
    public static final int mtrl_tabs_default_indicator = 0x7f080254;
    /**
     * From here the notification entries run on without gaps to 0x7f080261. The next entry then
     * jumps to 0x7f080282.
     */
    public static final int navigation_empty_icon = 0x7f080255;
    public static final int notification_action_background = 0x7f080256;
    public static final int notification_bg = 0x7f080257;
    public static final int notification_bg_low = 0x7f080258;
    public static final int notification_bg_low_normal = 0x7f080259;
    public static final int notification_bg_low_pressed = 0x7f08025a;
    public static final int notification_bg_normal = 0x7f08025b;
    public static final int notification_bg_normal_pressed = 0x7f08025c;
    public static final int notification_icon_background = 0x7f08025d;
    public static final int notification_template_icon_bg = 0x7f08025e;
    public static final int notification_template_icon_low_bg = 0x7f08025f;
    public static final int notification_tile_bg = 0x7f080260;
    public static final int notify_panel_notification_icon_bg = 0x7f080261;
    public static final int rounded_button_background = 0x7f080282;
    /**
     * This entry uses 0x7f080290 with no neighbours on either side, since the values before and
     * after it are not declared here.
     */
    public static final int test_level_drawable = 0x7f080290;
    public static final int tooltip_frame_dark = 0x7f080293;
    /**
     * This is the highest value in the class, 0x7f080294. A new entry whose name sorts after this
     * one would go below it to keep the ascending order.
     */
    public static final int tooltip_frame_light = 0x7f080294;

    static {
        // Runs once, when the class is initialized, which happens before any outside read of these
        // four fields can return. If a value here changes, callers see the new number without
        // being recompiled. If an inline constant above changes, classes compiled earlier keep the
        // old number they copied.
        mozac_feature_download_ic_download = 0x7f0801c6;
        // The complete icon gets 0x7f0801cd, one above the last anim frame at 0x7f0801cc, so the
        // alphabetical order of values still holds across the static and inline entries.
        mozac_feature_download_ic_download_complete = 0x7f0801cd;
        // The failed icon gets 0x7f0801ce, the next value after the complete icon, as its name
        // comes next alphabetically.
        mozac_feature_download_ic_download_failed = 0x7f0801ce;
        // The ongoing download icon gets 0x7f0801cf, which ends the download group. The next value
        // with a field is 0x7f0801d4 for the add-to-home-screen entry.
        mozac_feature_download_ic_ongoing_download = 0x7f0801cf;
    }
}
