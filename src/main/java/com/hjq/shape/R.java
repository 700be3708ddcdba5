package com.hjq.shape;


public final class R {
    private R() {
    }

/**
 * Maps string resource names to the integer IDs passed to Android resource lookups such as
 * getString. The fields are static but not final, so they are not compile-time constants: they
 * cannot be switch case labels, and callers read the current value at run time.
 */
    public static final class string {
  /**
   * Treat each value as an opaque ID. Several here happen to be consecutive, but code should not
   * compute one ID from another.
   */
  public static int abc_action_bar_home_description = 0x7f130018;
  public static int abc_action_bar_up_description = 0x7f130019;
  public static int abc_action_menu_overflow_description = 0x7f13001a;
  public static int abc_action_mode_done = 0x7f13001b;
  public static int abc_activity_chooser_view_see_all = 0x7f13001c;
  public static int abc_activitychooserview_choose_application = 0x7f13001d;
  public static int abc_capital_off = 0x7f13001e;
  public static int abc_capital_on = 0x7f13001f;
  public static int abc_menu_alt_shortcut_label = 0x7f130020;
  public static int abc_menu_ctrl_shortcut_label = 0x7f130021;
  public static int abc_menu_delete_shortcut_label = 0x7f130022;
  public static int abc_menu_enter_shortcut_label = 0x7f130023;
  public static int abc_menu_function_shortcut_label = 0x7f130024;
  public static int abc_menu_meta_shortcut_label = 0x7f130025;
  public static int abc_menu_shift_shortcut_label = 0x7f130026;
  public static int abc_menu_space_shortcut_label = 0x7f130027;
  public static int abc_menu_sym_shortcut_label = 0x7f130028;
  public static int abc_prepend_shortcut_label = 0x7f130029;
  public static int abc_search_hint = 0x7f13002a;
  public static int abc_searchview_description_clear = 0x7f13002b;
  public static int abc_searchview_description_query = 0x7f13002c;
  public static int abc_searchview_description_search = 0x7f13002d;
  public static int abc_searchview_description_submit = 0x7f13002e;
  public static int abc_searchview_description_voice = 0x7f13002f;
  public static int abc_shareactionprovider_share_with = 0x7f130030;
  public static int abc_shareactionprovider_share_with_application = 0x7f130031;
  public static int abc_toolbar_collapse_description = 0x7f130032;
  public static int appbar_scrolling_view_behavior = 0x7f130147;
  public static int bottom_sheet_behavior = 0x7f13037f;
  public static int character_counter_content_description = 0x7f1303b2;
  public static int character_counter_pattern = 0x7f1303b4;
  public static int fab_transformation_scrim_behavior = 0x7f130603;
  public static int fab_transformation_sheet_behavior = 0x7f130604;
  public static int hide_bottom_view_on_scroll_behavior = 0x7f130696;
  public static int mtrl_chip_close_icon_content_description = 0x7f130768;
  public static int password_toggle_content_description = 0x7f1307db;
  public static int path_password_eye = 0x7f1307dd;
  public static int path_password_eye_mask_strike_through = 0x7f1307de;
  public static int path_password_eye_mask_visible = 0x7f1307df;
  public static int path_password_strike_through = 0x7f1307e0;
  public static int search_menu_title = 0x7f1308db;
  public static int status_bar_notification_info_overflow = 0x7f1309e4;

  /**
   * Holds only static IDs, so instances are never created outside this class.
   */
  private string() {}
    }
}
