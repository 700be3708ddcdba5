package androidx.constraintlayout.widget;

/**
 * Each value is an Android resource ID of the form 0xPPTTEEEE: package 0x7f, type 0x0d for every
 * layout here, then the entry index. For example, 0x7f0d0014 is entry 0x0014. Values must match
 * the packaged resource table, or inflation loads another layout.
 */
public final class R$layout {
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
  private R$layout() {}
}
