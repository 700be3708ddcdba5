package androidx.constraintlayout.widget;


public final class R {
    private R() {
    }

/**
 * Each value is an Android resource ID of the form 0xPPTTEEEE: package 0x7f, type 0x0d for every
 * layout here, then the entry index. For example, 0x7f0d0014 is entry 0x0014. Values must match
 * the packaged resource table, or inflation loads another layout.
 */
    public static final class layout {
  /**
   * Static but not final, so these are not compile-time constants and cannot be switch case
   * labels.
   */
  public static int abc_action_bar_title_item = 0x7f0d0014;
  public static int abc_action_bar_up_container = 0x7f0d0015;
  public static int abc_action_menu_item_layout = 0x7f0d0016;
  public static int abc_action_menu_layout = 0x7f0d0017;
  public static int abc_action_mode_bar = 0x7f0d0018;
  public static int abc_action_mode_close_item_material = 0x7f0d0019;
  public static int abc_activity_chooser_view = 0x7f0d001a;
  public static int abc_activity_chooser_view_list_item = 0x7f0d001b;
  public static int abc_alert_dialog_button_bar_material = 0x7f0d001c;
  public static int abc_alert_dialog_material = 0x7f0d001d;
  public static int abc_alert_dialog_title_material = 0x7f0d001e;
  public static int abc_cascading_menu_item_layout = 0x7f0d001f;
  public static int abc_dialog_title_material = 0x7f0d0020;
  public static int abc_expanded_menu_layout = 0x7f0d0021;
  public static int abc_list_menu_item_checkbox = 0x7f0d0022;
  public static int abc_list_menu_item_icon = 0x7f0d0023;
  public static int abc_list_menu_item_layout = 0x7f0d0024;
  public static int abc_list_menu_item_radio = 0x7f0d0025;
  public static int abc_popup_menu_header_item_layout = 0x7f0d0026;
  public static int abc_popup_menu_item_layout = 0x7f0d0027;
  public static int abc_screen_content_include = 0x7f0d0028;
  public static int abc_screen_simple = 0x7f0d0029;
  public static int abc_screen_simple_overlay_action_mode = 0x7f0d002a;
  public static int abc_screen_toolbar = 0x7f0d002b;
  public static int abc_search_dropdown_item_icons_2line = 0x7f0d002c;
  public static int abc_search_view = 0x7f0d002d;
  public static int abc_select_dialog_material = 0x7f0d002e;
  public static int abc_tooltip = 0x7f0d002f;
  public static int custom_dialog = 0x7f0d0268;
  public static int notification_action = 0x7f0d0402;
  public static int notification_action_tombstone = 0x7f0d0403;
  public static int notification_template_custom_big = 0x7f0d040a;
  public static int notification_template_icon_group = 0x7f0d040b;
  public static int notification_template_part_chronometer = 0x7f0d040f;
  public static int notification_template_part_time = 0x7f0d0410;
  public static int select_dialog_item_material = 0x7f0d043c;
  public static int select_dialog_multichoice_material = 0x7f0d043d;
  public static int select_dialog_singlechoice_material = 0x7f0d043e;
  public static int support_simple_spinner_dropdown_item = 0x7f0d0494;

  /**
   * Private so the class, a holder of IDs only, is never instantiated.
   */
  private layout() {}
    }

/**
 * String IDs carry type byte 0x13, so they never equal a layout ID here, whose type byte is 0x0d.
 */
    public static final class string {
  /**
   * Non-final like the layout IDs: read at run time, never usable as a constant expression or
   * switch case label.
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

  public static int search_menu_title = 0x7f1308db;

  public static int status_bar_notification_info_overflow = 0x7f1309e4;

  /**
   * Not instantiable; only the static fields are meant to be used.
   */
  private string() {}
    }
}
