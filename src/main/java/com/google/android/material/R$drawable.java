/*
 * Holds integer identifiers for drawable resources in the com.google.android.material package, one
 * public static final int per drawable name, with no methods. Most fields get their value in the
 * declaration, which makes them compile-time constants. Twelve fields are declared blank and
 * assigned in the static block at the end. All values share the 0x7f08 upper half and rise in the
 * same order as the field names, so no two fields hold the same value.
 */
package com.google.android.material;

/**
 * The class is final and declares no constructor, so Java adds a public no-argument one; nothing
 * here reads instance state, and callers use only the static fields.
 */
public final class R$drawable {
    /**
     * Because this field is a constant variable, javac copies 0x7f080081 into each class compiled
     * against it. Reading it from elsewhere does not initialize this class, and changing the value
     * here has no effect until those callers are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080081;
    public static final int abc_action_bar_item_background_material = 0x7f080082;
    public static final int abc_btn_borderless_material = 0x7f080083;
    public static final int abc_btn_check_material = 0x7f080084;
    public static final int abc_btn_check_material_anim = 0x7f080085;
    /**
     * The numeric suffixes 000 and 015 are part of the names as declared. The values still follow
     * declaration order: 0x7f080086 here, then 0x7f080087 on the next field.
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
     * Each field's value is one more than the previous field's across this run, for example
     * 0x7f08008e here and 0x7f08008f next. Editing one value by hand can make it collide with a
     * neighbour.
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
     * After this field the sequence skips from 0x7f0800cf to 0x7f0800d2. Values are not contiguous
     * across the whole class, so code must not derive one identifier by adding an offset to
     * another.
     */
    public static final int abc_vector_test = 0x7f0800cf;
    public static final int avd_hide_password = 0x7f0800d2;
    public static final int avd_show_password = 0x7f0800d3;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d5;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d6;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d7;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d8;
    public static final int btn_radio_off_mtrl = 0x7f0800d9;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800da;
    public static final int btn_radio_on_mtrl = 0x7f0800db;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dc;
    /**
     * The values jump here from 0x7f0800dc to 0x7f0800f5. The ascending order still holds, and
     * field order alone does not predict exact numbers.
     */
    public static final int design_fab_background = 0x7f0800f5;
    public static final int design_ic_visibility = 0x7f0800f6;
    public static final int design_ic_visibility_off = 0x7f0800f7;
    /**
     * Declared without an initializer, this blank final is not a constant variable. Other classes
     * read it at run time, which triggers the static block, and it cannot serve as a switch case
     * label or annotation value. It gets 0x7f0800f8, between design_ic_visibility_off at
     * 0x7f0800f7 and design_snackbar_background at 0x7f0800f9.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f0800f9;
    /**
     * Another blank final. Its value 0x7f080110 is assigned in the static block and falls between
     * design_snackbar_background at 0x7f0800f9 and ic_clear_black_24 at 0x7f080133.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_clear_black_24 = 0x7f080133;
    public static final int ic_clock_black_24dp = 0x7f080134;
    public static final int ic_keyboard_black_24dp = 0x7f080153;
    public static final int ic_m3_chip_check = 0x7f080161;
    public static final int ic_m3_chip_checked_circle = 0x7f080162;
    public static final int ic_m3_chip_close = 0x7f080163;
    public static final int ic_mtrl_checked_circle = 0x7f080169;
    public static final int ic_mtrl_chip_checked_black = 0x7f08016a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08016b;
    public static final int ic_mtrl_chip_close_circle = 0x7f08016c;
    /**
     * Also a blank final, so it cannot be inlined into callers. The static block gives it
     * 0x7f080186, which sits between ic_mtrl_chip_close_circle at 0x7f08016c and
     * m3_appbar_background at 0x7f0801a8.
     */
    public static final int ic_search_black_24;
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
    /**
     * Blank final set to 0x7f0801b4 in the static block. It fills the slot between
     * material_cursor_drawable at 0x7f0801b3 and material_ic_clear_black_24dp at 0x7f0801b5.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f0801b5;
    /**
     * Blank final set to 0x7f0801b6. It sits between material_ic_clear_black_24dp at 0x7f0801b5
     * and material_ic_keyboard_arrow_left_black_24dp at 0x7f0801b7.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801b7;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801b8;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801b9;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801ba;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801bb;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801bc;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080230;
    /**
     * This and the next two fields are blank finals. They get 0x7f080231, 0x7f080232 and
     * 0x7f080233, which continue the run after mtrl_bottomsheet_drag_handle at 0x7f080230 and
     * before the inline 0x7f080234 below.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080234;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080235;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080236;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080237;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080238;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080239;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08023a;
    public static final int mtrl_dialog_background = 0x7f08023b;
    /**
     * Blank final with value 0x7f08023c, between mtrl_dialog_background at 0x7f08023b and
     * mtrl_ic_arrow_drop_down at 0x7f08023d.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08023d;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08023e;
    /**
     * Blank final with value 0x7f08023f. It is read at run time, unlike its neighbours at
     * 0x7f08023e and 0x7f080240, which are inlined wherever they are used.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 0x7f080240;
    public static final int mtrl_ic_checkbox_checked = 0x7f080241;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080242;
    public static final int mtrl_ic_error = 0x7f080243;
    public static final int mtrl_ic_indeterminate = 0x7f080244;
    /**
     * Blank final with value 0x7f080245, between mtrl_ic_indeterminate at 0x7f080244 and
     * mtrl_popupmenu_background at 0x7f080246.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 0x7f080246;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080247;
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
     * This blank final is the last field assigned in the static block. Its value is 0x7f080255,
     * just before notification_action_background at 0x7f080256.
     */
    public static final int navigation_empty_icon;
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
    /**
     * The sequence jumps from 0x7f080261 to 0x7f080290 here and again to 0x7f080293 on the next
     * field. This is the last stretch, ending at 0x7f080294.
     */
    public static final int test_level_drawable = 0x7f080290;
    public static final int tooltip_frame_dark = 0x7f080293;
    public static final int tooltip_frame_light = 0x7f080294;

    static {
        // The static block runs once, when the class is initialized. Java requires each blank
        // final above to be definitely assigned exactly once here: deleting a line fails
        // compilation, and assigning a field twice is also rejected.
        design_password_eye = 0x7f0800f8;
        ic_arrow_back_black_24 = 0x7f080110;
        ic_search_black_24 = 0x7f080186;
        material_ic_calendar_black_24dp = 0x7f0801b4;
        material_ic_edit_black_24dp = 0x7f0801b6;
        // These three assignments fill consecutive values 0x7f080231 to 0x7f080233. Reordering the
        // statements changes nothing, because each field's value is set independently of the
        // others.
        mtrl_checkbox_button = 0x7f080231;
        mtrl_checkbox_button_checked_unchecked = 0x7f080232;
        mtrl_checkbox_button_icon = 0x7f080233;
        mtrl_dropdown_arrow = 0x7f08023c;
        mtrl_ic_cancel = 0x7f08023f;
        mtrl_navigation_bar_item_background = 0x7f080245;
        // This is the last assignment. Once the block finishes, all twelve blank finals hold fixed
        // values, and any class that reads one of them sees it only after initialization has
        // completed.
        navigation_empty_icon = 0x7f080255;
    }
}
