/*
 * Maps string resource names used by the crash-reporting library to int identifiers, one public
 * static final field per name. Callers pass these ints wherever the Android API expects a string
 * resource ID, such as Context.getString, rather than using the text itself. The class holds no
 * state beyond the constants and has no methods, so no call order applies. Because every field is
 * a compile-time constant, Java inlines its value into code that reads it, and changing a value
 * here affects only code compiled against the new value.
 */
package mozilla.components.lib.crash;

/**
 * Final with only static constants, so the class works purely as a namespace and is never
 * subclassed.
 */
public final class R$string {
  /**
   * Values rise in the same order as the names sort, and each value appears exactly once, so no
   * two names resolve to the same resource.
   */
  public static final int abc_action_bar_home_description = 0x7f130009;

  public static final int abc_action_bar_up_description = 0x7f13000a;

  public static final int abc_action_menu_overflow_description = 0x7f13000b;

  public static final int abc_action_mode_done = 0x7f13000c;

  public static final int abc_activity_chooser_view_see_all = 0x7f13000d;

  public static final int abc_activitychooserview_choose_application = 0x7f13000e;

  public static final int abc_capital_off = 0x7f13000f;

  public static final int abc_capital_on = 0x7f130010;

  /**
   * The shortcut-label constants are consecutive, from 0x7f130011 up to 0x7f13001a, with no gaps
   * between them.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f130011;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130012;

  public static final int abc_menu_delete_shortcut_label = 0x7f130013;

  public static final int abc_menu_enter_shortcut_label = 0x7f130014;

  public static final int abc_menu_function_shortcut_label = 0x7f130015;

  public static final int abc_menu_meta_shortcut_label = 0x7f130016;

  public static final int abc_menu_shift_shortcut_label = 0x7f130017;

  public static final int abc_menu_space_shortcut_label = 0x7f130018;

  public static final int abc_menu_sym_shortcut_label = 0x7f130019;

  public static final int abc_prepend_shortcut_label = 0x7f13001a;

  public static final int abc_search_hint = 0x7f13001b;

  public static final int abc_searchview_description_clear = 0x7f13001c;

  public static final int abc_searchview_description_query = 0x7f13001d;

  public static final int abc_searchview_description_search = 0x7f13001e;

  public static final int abc_searchview_description_submit = 0x7f13001f;

  public static final int abc_searchview_description_voice = 0x7f130020;

  public static final int abc_shareactionprovider_share_with = 0x7f130021;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130022;

  public static final int abc_toolbar_collapse_description = 0x7f130023;

  /**
   * The values jump here, from 0x7f130023 to 0x7f130059, so IDs are not dense and cannot be
   * computed by adding an offset to a neighbour.
   */
  public static final int androidx_startup = 0x7f130059;

  /**
   * The seven call_notification constants take consecutive values, from 0x7f1300b9 to 0x7f1300bf.
   */
  public static final int call_notification_answer_action = 0x7f1300b9;

  public static final int call_notification_answer_video_action = 0x7f1300ba;

  public static final int call_notification_decline_action = 0x7f1300bb;

  public static final int call_notification_hang_up_action = 0x7f1300bc;

  public static final int call_notification_incoming_text = 0x7f1300bd;

  public static final int call_notification_ongoing_text = 0x7f1300be;

  public static final int call_notification_screening_text = 0x7f1300bf;

  public static final int jna_library_appname = 0x7f1301f9;

  /**
   * The mozac_lib_crash constants and the three in-progress constants that follow form one
   * consecutive run, from 0x7f1303e1 to 0x7f1303ed.
   */
  public static final int mozac_lib_crash_activity_title = 0x7f1303e1;

  public static final int mozac_lib_crash_background_process_notification_title = 0x7f1303e2;

  public static final int mozac_lib_crash_channel = 0x7f1303e3;

  public static final int mozac_lib_crash_dialog_button_close = 0x7f1303e4;

  public static final int mozac_lib_crash_dialog_button_restart = 0x7f1303e5;

  public static final int mozac_lib_crash_dialog_checkbox = 0x7f1303e6;

  public static final int mozac_lib_crash_dialog_title = 0x7f1303e7;

  public static final int mozac_lib_crash_no_crashes = 0x7f1303e8;

  public static final int mozac_lib_crash_notification_action_report = 0x7f1303e9;

  public static final int mozac_lib_crash_share = 0x7f1303ea;

  public static final int mozac_lib_gathering_crash_data_in_progress = 0x7f1303eb;

  public static final int mozac_lib_gathering_crash_telemetry_in_progress = 0x7f1303ec;

  public static final int mozac_lib_send_crash_report_in_progress = 0x7f1303ed;

  /**
   * After a small gap, the next run begins at 0x7f1303f6 and continues with the mozac_support
   * constants up to 0x7f1303fd.
   */
  public static final int mozac_support_base_locale_preference_key_locale = 0x7f1303f6;

  public static final int mozac_support_base_permissions_needed_negative_button = 0x7f1303f7;

  public static final int mozac_support_base_permissions_needed_positive_button = 0x7f1303f8;

  public static final int mozac_support_ktx_menu_call_with = 0x7f1303f9;

  public static final int mozac_support_ktx_menu_email_with = 0x7f1303fa;

  public static final int mozac_support_ktx_menu_share_with = 0x7f1303fb;

  public static final int mozac_support_ktx_share_dialog_title = 0x7f1303fc;

  public static final int mozac_support_ktx_snackbar_delegate_image_copied = 0x7f1303fd;

  public static final int search_menu_title = 0x7f1307bb;

  /**
   * Holds the largest value in the class; any constant added later must keep the pairing of sorted
   * names with rising values.
   */
  public static final int status_bar_notification_info_overflow = 0x7f130802;
}
