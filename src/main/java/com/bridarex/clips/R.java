package com.bridarex.clips;


public final class R {
    private R() {
    }

/**
 * Each field is an Android resource ID for a color resource. The layout is 0xPPTTEEEE: PP is the
 * package, TT is the resource type and EEEE is the entry index. Every ID here shares the prefix
 * 0x7f06, so only the last four hex digits tell entries apart. The fields are static but not
 * final, so they are not compile-time constants. Callers read them at run time and cannot use them
 * as switch case labels.
 */
    public static final class color {
  /**
   * The private constructor stops instances being made. The class is only a holder for its static
   * ID fields.
   */
  private color() {}

  /**
   * Entries are sorted by character code, not alphabetically by eye. '_' is 0x5F, which is below
   * every lowercase letter, so names that start with an underscore come first. That gives this one
   * entry index 0 and the ID 0x7f060000.
   */
  public static int _statelayout_hint_color = 0x7f060000;

  public static int _xpopup_content_color = 0x7f060001;

  public static int _xpopup_dark_color = 0x7f060002;

  public static int _xpopup_light_color = 0x7f060003;

  public static int _xpopup_list_dark_divider = 0x7f060004;

  public static int _xpopup_list_divider = 0x7f060005;

  public static int _xpopup_title_color = 0x7f060006;

  public static int _xpopup_white_color = 0x7f060007;

  public static int abc_background_cache_hint_selector_material_dark = 0x7f060008;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060009;

  public static int abc_btn_colored_borderless_text_material = 0x7f06000a;

  public static int abc_btn_colored_text_material = 0x7f06000b;

  public static int abc_color_highlight_material = 0x7f06000c;

  public static int abc_decor_view_status_guard = 0x7f06000d;

  public static int abc_decor_view_status_guard_light = 0x7f06000e;

  public static int abc_hint_foreground_material_dark = 0x7f06000f;

  public static int abc_hint_foreground_material_light = 0x7f060010;

  public static int abc_primary_text_disable_only_material_dark = 0x7f060011;

  public static int abc_primary_text_disable_only_material_light = 0x7f060012;

  public static int abc_primary_text_material_dark = 0x7f060013;

  public static int abc_primary_text_material_light = 0x7f060014;

  public static int abc_search_url_text = 0x7f060015;

  public static int abc_search_url_text_normal = 0x7f060016;

  public static int abc_search_url_text_pressed = 0x7f060017;

  public static int abc_search_url_text_selected = 0x7f060018;

  public static int abc_secondary_text_material_dark = 0x7f060019;

  public static int abc_secondary_text_material_light = 0x7f06001a;

  public static int abc_tint_btn_checkable = 0x7f06001b;

  public static int abc_tint_default = 0x7f06001c;

  public static int abc_tint_edittext = 0x7f06001d;

  public static int abc_tint_seek_thumb = 0x7f06001e;

  public static int abc_tint_spinner = 0x7f06001f;

  public static int abc_tint_switch_track = 0x7f060020;

  public static int accent_material_dark = 0x7f060021;

  public static int accent_material_light = 0x7f060022;

  public static int activity_7b = 0x7f060023;

  public static int activity_myhb_tv_blue = 0x7f060024;

  public static int activity_myhb_tv_red = 0x7f060025;

  public static int activity_notice_tvlight = 0x7f060026;

  public static int add_camera_work_hours_text_black = 0x7f060027;

  /**
   * The entry index jumps from 0x0027 to 0x002a here, so IDs are not contiguous. Look an ID up by
   * its field; never compute it by adding an offset to a neighbouring ID.
   */
  public static int ai_scene_color_4d = 0x7f06002a;

  public static int androidx_core_ripple_material_light = 0x7f06002b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

  public static int app_color = 0x7f06002d;

  /**
   * The index jumps again, from 0x002d to 0x0039. Adjacent fields in this list can be many entries
   * apart.
   */
  public static int background_floating_material_dark = 0x7f060039;

  public static int background_floating_material_light = 0x7f06003a;

  public static int background_material_dark = 0x7f06003b;

  public static int background_material_light = 0x7f06003c;

  public static int basis_black = 0x7f06003d;

  public static int basis_black15 = 0x7f06003e;

  public static int basis_connected_blue = 0x7f06003f;

  public static int basis_cyan = 0x7f060040;

  public static int basis_gray = 0x7f060041;

  public static int basis_gray_2 = 0x7f060042;

  public static int basis_skip_black = 0x7f060043;

  public static int basis_text_v2_black = 0x7f060044;

  public static int basis_text_v2_gray = 0x7f060045;

  public static int bg = 0x7f060046;

  /**
   * Worked example: 0x7f060047 splits into package 0x7f, type 0x06 and entry 0x0047, which is 71
   * in decimal. This int is an ID, not a color. Resolve it through the resources first, for
   * example with ContextCompat.getColor. Read directly as ARGB, its top byte 0x7f would act as
   * alpha and the color would be drawn half transparent.
   */
  public static int black = 0x7f060047;

  public static int black10 = 0x7f060048;

  public static int black15 = 0x7f060049;

  public static int black20 = 0x7f06004a;

  public static int black25 = 0x7f06004b;

  public static int black30 = 0x7f06004c;

  public static int black35 = 0x7f06004d;

  public static int black40 = 0x7f06004e;

  public static int black45 = 0x7f06004f;

  /**
   * Ordering is character by character, so black5 comes after black45 and before black50. At the
   * fifth character, '4' is below '5'. A shorter name that is a prefix of a longer one, like
   * black5 and black50, comes first.
   */
  public static int black5 = 0x7f060050;

  public static int black50 = 0x7f060051;

  public static int black55 = 0x7f060052;

  public static int black60 = 0x7f060053;

  public static int black65 = 0x7f060054;

  public static int black70 = 0x7f060055;

  public static int black75 = 0x7f060056;

  public static int black80 = 0x7f060057;

  public static int black85 = 0x7f060058;

  public static int black90 = 0x7f060059;

  public static int black95 = 0x7f06005a;

  /**
   * Names with an underscore after "black" come after every black plus digit name, because '_'
   * (0x5F) is above the digits (0x30 to 0x39).
   */
  public static int black_transparent_0 = 0x7f06005b;

  public static int black_transparent_100 = 0x7f06005c;

  public static int black_transparent_30 = 0x7f06005d;

  public static int black_transparent_40 = 0x7f06005e;

  public static int black_transparent_50 = 0x7f06005f;

  public static int black_transparent_60 = 0x7f060060;

  public static int black_transparent_80 = 0x7f060061;

  public static int black_transparent_90 = 0x7f060062;

  public static int blue = 0x7f060063;

  public static int bright_foreground_disabled_material_dark = 0x7f060064;

  public static int bright_foreground_disabled_material_light = 0x7f060065;

  public static int bright_foreground_inverse_material_dark = 0x7f060066;

  public static int bright_foreground_inverse_material_light = 0x7f060067;

  public static int bright_foreground_material_dark = 0x7f060068;

  public static int bright_foreground_material_light = 0x7f060069;

  public static int btn_light_gray = 0x7f06006a;

  public static int button_material_dark = 0x7f06006b;

  public static int button_material_light = 0x7f06006c;

  public static int calibration_hum_progress_color = 0x7f06006d;

  public static int calibration_tem_progress_color = 0x7f06006e;

  public static int call_notification_answer_color = 0x7f06006f;

  public static int call_notification_decline_color = 0x7f060070;

  public static int camera_working_schedule_start_time_color = 0x7f060071;

  public static int cardview_dark_background = 0x7f060072;

  public static int cardview_light_background = 0x7f060073;

  public static int cardview_shadow_end_color = 0x7f060074;

  public static int cardview_shadow_start_color = 0x7f060075;

  public static int chair_current_day = 0x7f060076;

  public static int chair_progress_bg = 0x7f060077;

  public static int chair_progress_deep_color = 0x7f060078;

  public static int chair_progress_gray_color = 0x7f060079;

  public static int chair_progress_shallow_color = 0x7f06007a;

  /**
   * camelCase names come before color_ names because uppercase letters (0x41 to 0x5A) are below
   * '_' (0x5F). The same rule puts colorPrimary just before colorPrimaryDark, since a prefix sorts
   * first.
   */
  public static int colorAccent = 0x7f06007b;

  public static int colorPrimary = 0x7f06007c;

  public static int colorPrimaryDark = 0x7f06007d;

  /**
   * Within color_ names, digits come before uppercase letters, and uppercase letters come before
   * lowercase ones. So color_2C100A comes first and color_bf comes after color_FFB.
   */
  public static int color_2C100A = 0x7f06007e;

  public static int color_30 = 0x7f06007f;

  public static int color_46 = 0x7f060080;

  public static int color_47 = 0x7f060081;

  public static int color_79 = 0x7f060082;

  public static int color_80B7ED = 0x7f060083;

  public static int color_8CD069 = 0x7f060084;

  public static int color_A89688 = 0x7f060085;

  public static int color_D8 = 0x7f060086;

  public static int color_DDDDDD = 0x7f060087;

  public static int color_E0D6CF = 0x7f060088;

  public static int color_EEEEEE = 0x7f060089;

  public static int color_F0 = 0x7f06008a;

  public static int color_F6 = 0x7f06008b;

  public static int color_F7 = 0x7f06008c;

  public static int color_FCB419 = 0x7f06008d;

  public static int color_FF9 = 0x7f06008e;

  public static int color_FFB = 0x7f06008f;

  /**
   * 'F' (0x46) is below 'b' (0x62), so every uppercase suffix above comes before this lowercase
   * one. Do not expect a case-insensitive order when looking for a neighbouring entry.
   */
  public static int color_bf = 0x7f060090;

  public static int color_blue_3B6DF1 = 0x7f060091;

  public static int color_d3 = 0x7f060092;

  public static int color_delete_red_bg = 0x7f060093;

  public static int color_dev_offline = 0x7f060094;

  public static int color_dev_online = 0x7f060095;

  public static int color_e5 = 0x7f060096;

  public static int color_gray_ec = 0x7f060097;

  public static int color_magic_box_theme = 0x7f060098;

  public static int color_magic_box_theme_blue = 0x7f060099;

  public static int color_progress_bg = 0x7f06009a;

  public static int color_progress_stroke = 0x7f06009b;

  public static int color_remove = 0x7f06009c;

  public static int color_remove_title = 0x7f06009d;

  public static int design_bottom_navigation_shadow_color = 0x7f06009e;

  public static int design_box_stroke_color = 0x7f06009f;

  public static int design_dark_default_color_background = 0x7f0600a0;

  public static int design_dark_default_color_error = 0x7f0600a1;

  public static int design_dark_default_color_on_background = 0x7f0600a2;

  public static int design_dark_default_color_on_error = 0x7f0600a3;

  public static int design_dark_default_color_on_primary = 0x7f0600a4;

  public static int design_dark_default_color_on_secondary = 0x7f0600a5;

  public static int design_dark_default_color_on_surface = 0x7f0600a6;

  public static int design_dark_default_color_primary = 0x7f0600a7;

  public static int design_dark_default_color_primary_dark = 0x7f0600a8;

  public static int design_dark_default_color_primary_variant = 0x7f0600a9;

  public static int design_dark_default_color_secondary = 0x7f0600aa;

  public static int design_dark_default_color_secondary_variant = 0x7f0600ab;

  public static int design_dark_default_color_surface = 0x7f0600ac;

  public static int design_default_color_background = 0x7f0600ad;

  public static int design_default_color_error = 0x7f0600ae;

  public static int design_default_color_on_background = 0x7f0600af;

  public static int design_default_color_on_error = 0x7f0600b0;

  public static int design_default_color_on_primary = 0x7f0600b1;

  public static int design_default_color_on_secondary = 0x7f0600b2;

  public static int design_default_color_on_surface = 0x7f0600b3;

  public static int design_default_color_primary = 0x7f0600b4;

  public static int design_default_color_primary_dark = 0x7f0600b5;

  public static int design_default_color_primary_variant = 0x7f0600b6;

  public static int design_default_color_secondary = 0x7f0600b7;

  public static int design_default_color_secondary_variant = 0x7f0600b8;

  public static int design_default_color_surface = 0x7f0600b9;

  public static int design_error = 0x7f0600ba;

  public static int design_fab_shadow_end_color = 0x7f0600bb;

  public static int design_fab_shadow_mid_color = 0x7f0600bc;

  public static int design_fab_shadow_start_color = 0x7f0600bd;

  public static int design_fab_stroke_end_inner_color = 0x7f0600be;

  public static int design_fab_stroke_end_outer_color = 0x7f0600bf;

  public static int design_fab_stroke_top_inner_color = 0x7f0600c0;

  public static int design_fab_stroke_top_outer_color = 0x7f0600c1;

  public static int design_icon_tint = 0x7f0600c2;

  public static int design_snackbar_background_color = 0x7f0600c3;

  /**
   * The index jumps from 0x00c3 to 0x00c7. Field order tracks ascending IDs, but the spacing
   * between IDs is not fixed.
   */
  public static int device_list_item_tv_device_name = 0x7f0600c7;

  public static int device_pag_player_seekbar_bg = 0x7f0600c8;

  public static int device_pag_player_seekbar_progress = 0x7f0600c9;

  public static int device_recycler_item_tv_camera_name_color = 0x7f0600ca;

  public static int device_tv_no_camera_color = 0x7f0600cb;

  public static int dialog_bottom_color = 0x7f0600cc;

  public static int dialog_cancel_color = 0x7f0600cd;

  public static int dialog_confirm_color = 0x7f0600ce;

  public static int dialog_content_color = 0x7f0600cf;

  public static int dialog_title_color = 0x7f0600d0;

  /**
   * The index jumps from 0x00d0 to 0x00e3.
   */
  public static int dim_foreground_disabled_material_dark = 0x7f0600e3;

  public static int dim_foreground_disabled_material_light = 0x7f0600e4;

  public static int dim_foreground_material_dark = 0x7f0600e5;

  public static int dim_foreground_material_light = 0x7f0600e6;

  public static int doorbell_buy_cloud_hl_color = 0x7f0600e7;

  public static int doorbell_buy_cloud_shallow_color = 0x7f0600e8;

  public static int doorbell_color_33 = 0x7f0600e9;

  public static int doorbell_dialog_bottom_color = 0x7f0600ea;

  public static int doorbell_dialog_title_color = 0x7f0600eb;

  public static int doorbell_login_btn_bg_start_color = 0x7f0600ec;

  public static int doorbell_main_rg_normal_color = 0x7f0600ed;

  public static int doorbell_msg_swip_delete_color = 0x7f0600ee;

  public static int doorbell_network_title_gray_color = 0x7f0600ef;

  public static int doorbell_red = 0x7f0600f0;

  public static int doorbell_red_30 = 0x7f0600f1;

  /**
   * The index jumps from 0x00f1 to 0x00f5.
   */
  public static int error_color_material_dark = 0x7f0600f5;

  public static int error_color_material_light = 0x7f0600f6;

  public static int fifty_percent_transparent = 0x7f0600f7;

  public static int foreground_material_dark = 0x7f0600f8;

  public static int foreground_material_light = 0x7f0600f9;

  public static int gold = 0x7f0600fa;

  public static int gray = 0x7f0600fb;

  public static int green = 0x7f0600fc;

  public static int grow_tips_home_bg = 0x7f0600fd;

  public static int growth_bg1_color = 0x7f0600fe;

  public static int growth_bg2_color = 0x7f0600ff;

  public static int growth_bg3_color = 0x7f060100;

  public static int growth_bg4_color = 0x7f060101;

  public static int growth_bg_color = 0x7f060102;

  public static int growth_tips_color = 0x7f060103;

  /**
   * The index jumps from 0x0103 to 0x011a.
   */
  public static int hei_wei_chart_unselect_text = 0x7f06011a;

  public static int hei_wei_main_adapter_bg = 0x7f06011b;

  public static int hei_wei_main_add = 0x7f06011c;

  public static int hei_wei_main_bg = 0x7f06011d;

  public static int hei_wei_main_tab = 0x7f06011e;

  public static int highlighted_text_material_dark = 0x7f06011f;

  public static int highlighted_text_material_light = 0x7f060120;

  public static int home_baby_developmental_guide_color = 0x7f060121;

  public static int home_baby_slee_guide_color = 0x7f060122;

  public static int home_bike_green_ebebeb = 0x7f060123;

  public static int home_chair_meal_bg = 0x7f060124;

  public static int home_chair_meal_color = 0x7f060125;

  public static int home_item_bg_color = 0x7f060126;

  public static int isb_selector_tick_marks_color = 0x7f060127;

  public static int isb_selector_tick_texts_color = 0x7f060128;

  public static int library_delete_dialog_confirm_color = 0x7f060129;

  public static int line_dialog = 0x7f06012a;

  public static int login_agreement_textr_color = 0x7f06012b;

  public static int login_tv_agree_color = 0x7f06012c;

  public static int m3_appbar_overlay_color = 0x7f06012d;

  public static int m3_assist_chip_icon_tint_color = 0x7f06012e;

  public static int m3_assist_chip_stroke_color = 0x7f06012f;

  public static int m3_bottom_sheet_drag_handle_color = 0x7f060130;

  public static int m3_button_background_color_selector = 0x7f060131;

  public static int m3_button_foreground_color_selector = 0x7f060132;

  public static int m3_button_outline_color_selector = 0x7f060133;

  public static int m3_button_ripple_color = 0x7f060134;

  public static int m3_button_ripple_color_selector = 0x7f060135;

  public static int m3_calendar_item_disabled_text = 0x7f060136;

  public static int m3_calendar_item_stroke_color = 0x7f060137;

  public static int m3_card_foreground_color = 0x7f060138;

  public static int m3_card_ripple_color = 0x7f060139;

  public static int m3_card_stroke_color = 0x7f06013a;

  public static int m3_checkbox_button_icon_tint = 0x7f06013b;

  public static int m3_checkbox_button_tint = 0x7f06013c;

  public static int m3_chip_assist_text_color = 0x7f06013d;

  public static int m3_chip_background_color = 0x7f06013e;

  public static int m3_chip_ripple_color = 0x7f06013f;

  public static int m3_chip_stroke_color = 0x7f060140;

  public static int m3_chip_text_color = 0x7f060141;

  public static int m3_dark_default_color_primary_text = 0x7f060142;

  public static int m3_dark_default_color_secondary_text = 0x7f060143;

  public static int m3_dark_highlighted_text = 0x7f060144;

  public static int m3_dark_hint_foreground = 0x7f060145;

  public static int m3_dark_primary_text_disable_only = 0x7f060146;

  public static int m3_default_color_primary_text = 0x7f060147;

  public static int m3_default_color_secondary_text = 0x7f060148;

  public static int m3_dynamic_dark_default_color_primary_text = 0x7f060149;

  public static int m3_dynamic_dark_default_color_secondary_text = 0x7f06014a;

  public static int m3_dynamic_dark_highlighted_text = 0x7f06014b;

  public static int m3_dynamic_dark_hint_foreground = 0x7f06014c;

  public static int m3_dynamic_dark_primary_text_disable_only = 0x7f06014d;

  public static int m3_dynamic_default_color_primary_text = 0x7f06014e;

  public static int m3_dynamic_default_color_secondary_text = 0x7f06014f;

  public static int m3_dynamic_highlighted_text = 0x7f060150;

  public static int m3_dynamic_hint_foreground = 0x7f060151;

  public static int m3_dynamic_primary_text_disable_only = 0x7f060152;

  public static int m3_efab_ripple_color_selector = 0x7f060153;

  public static int m3_elevated_chip_background_color = 0x7f060154;

  public static int m3_fab_efab_background_color_selector = 0x7f060155;

  public static int m3_fab_efab_foreground_color_selector = 0x7f060156;

  public static int m3_fab_ripple_color_selector = 0x7f060157;

  public static int m3_filled_icon_button_container_color_selector = 0x7f060158;

  public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7f060159;

  public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7f06015a;

  public static int m3_highlighted_text = 0x7f06015b;

  public static int m3_hint_foreground = 0x7f06015c;

  public static int m3_icon_button_icon_color_selector = 0x7f06015d;

  public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06015e;

  public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06015f;

  public static int m3_navigation_bar_ripple_color_selector = 0x7f060160;

  public static int m3_navigation_item_background_color = 0x7f060161;

  public static int m3_navigation_item_icon_tint = 0x7f060162;

  public static int m3_navigation_item_ripple_color = 0x7f060163;

  public static int m3_navigation_item_text_color = 0x7f060164;

  public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060165;

  public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060166;

  public static int m3_navigation_rail_ripple_color_selector = 0x7f060167;

  public static int m3_popupmenu_overlay_color = 0x7f060168;

  public static int m3_primary_text_disable_only = 0x7f060169;

  public static int m3_radiobutton_button_tint = 0x7f06016a;

  public static int m3_radiobutton_ripple_tint = 0x7f06016b;

  public static int m3_ref_palette_black = 0x7f06016c;

  public static int m3_ref_palette_blue0 = 0x7f06016d;

  public static int m3_ref_palette_blue10 = 0x7f06016e;

  /**
   * blue100 sits between blue10 and blue20 because the order is textual, not numeric. Reading the
   * palette steps in field order does not give them in ascending number.
   */
  public static int m3_ref_palette_blue100 = 0x7f06016f;

  public static int m3_ref_palette_blue20 = 0x7f060170;

  public static int m3_ref_palette_blue30 = 0x7f060171;

  public static int m3_ref_palette_blue40 = 0x7f060172;

  public static int m3_ref_palette_blue50 = 0x7f060173;

  public static int m3_ref_palette_blue60 = 0x7f060174;

  public static int m3_ref_palette_blue70 = 0x7f060175;

  public static int m3_ref_palette_blue80 = 0x7f060176;

  public static int m3_ref_palette_blue90 = 0x7f060177;

  public static int m3_ref_palette_blue95 = 0x7f060178;

  public static int m3_ref_palette_blue98 = 0x7f060179;

  public static int m3_ref_palette_blue_variant0 = 0x7f06017a;

  public static int m3_ref_palette_blue_variant10 = 0x7f06017b;

  public static int m3_ref_palette_blue_variant100 = 0x7f06017c;

  public static int m3_ref_palette_blue_variant20 = 0x7f06017d;

  public static int m3_ref_palette_blue_variant30 = 0x7f06017e;

  public static int m3_ref_palette_blue_variant40 = 0x7f06017f;

  public static int m3_ref_palette_blue_variant50 = 0x7f060180;

  public static int m3_ref_palette_blue_variant60 = 0x7f060181;

  public static int m3_ref_palette_blue_variant70 = 0x7f060182;

  public static int m3_ref_palette_blue_variant80 = 0x7f060183;

  public static int m3_ref_palette_blue_variant90 = 0x7f060184;

  public static int m3_ref_palette_blue_variant95 = 0x7f060185;

  public static int m3_ref_palette_blue_variant98 = 0x7f060186;

  public static int m3_ref_palette_cyan0 = 0x7f060187;

  public static int m3_ref_palette_cyan10 = 0x7f060188;

  public static int m3_ref_palette_cyan100 = 0x7f060189;

  public static int m3_ref_palette_cyan20 = 0x7f06018a;

  public static int m3_ref_palette_cyan30 = 0x7f06018b;

  public static int m3_ref_palette_cyan40 = 0x7f06018c;

  public static int m3_ref_palette_cyan50 = 0x7f06018d;

  public static int m3_ref_palette_cyan60 = 0x7f06018e;

  public static int m3_ref_palette_cyan70 = 0x7f06018f;

  public static int m3_ref_palette_cyan80 = 0x7f060190;

  public static int m3_ref_palette_cyan90 = 0x7f060191;

  public static int m3_ref_palette_cyan95 = 0x7f060192;

  public static int m3_ref_palette_cyan98 = 0x7f060193;

  public static int m3_ref_palette_dynamic_neutral0 = 0x7f060194;

  public static int m3_ref_palette_dynamic_neutral10 = 0x7f060195;

  /**
   * The same textual order places neutral100 right after neutral10, and neutral4 and neutral6
   * further down among the two-digit steps. Use the name, not the position, to pick a step.
   */
  public static int m3_ref_palette_dynamic_neutral100 = 0x7f060196;

  public static int m3_ref_palette_dynamic_neutral12 = 0x7f060197;

  public static int m3_ref_palette_dynamic_neutral17 = 0x7f060198;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7f060199;

  public static int m3_ref_palette_dynamic_neutral22 = 0x7f06019a;

  public static int m3_ref_palette_dynamic_neutral24 = 0x7f06019b;

  public static int m3_ref_palette_dynamic_neutral30 = 0x7f06019c;

  public static int m3_ref_palette_dynamic_neutral4 = 0x7f06019d;

  public static int m3_ref_palette_dynamic_neutral40 = 0x7f06019e;

  public static int m3_ref_palette_dynamic_neutral50 = 0x7f06019f;

  public static int m3_ref_palette_dynamic_neutral6 = 0x7f0601a0;

  public static int m3_ref_palette_dynamic_neutral60 = 0x7f0601a1;

  public static int m3_ref_palette_dynamic_neutral70 = 0x7f0601a2;

  public static int m3_ref_palette_dynamic_neutral80 = 0x7f0601a3;

  public static int m3_ref_palette_dynamic_neutral87 = 0x7f0601a4;

  public static int m3_ref_palette_dynamic_neutral90 = 0x7f0601a5;

  public static int m3_ref_palette_dynamic_neutral92 = 0x7f0601a6;

  public static int m3_ref_palette_dynamic_neutral94 = 0x7f0601a7;

  public static int m3_ref_palette_dynamic_neutral95 = 0x7f0601a8;

  public static int m3_ref_palette_dynamic_neutral96 = 0x7f0601a9;

  public static int m3_ref_palette_dynamic_neutral98 = 0x7f0601aa;

  public static int m3_ref_palette_dynamic_neutral99 = 0x7f0601ab;

  public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601ac;

  public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601ad;

  public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601ae;

  public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0601af;

  public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0601b0;

  public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601b1;

  public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0601b2;

  public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0601b3;

  public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601b4;

  public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0601b5;

  public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601b6;

  public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601b7;

  public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0601b8;

  public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601b9;

  public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601ba;

  public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601bb;

  public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0601bc;

  public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601bd;

  public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0601be;

  public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0601bf;

  public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601c0;

  public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0601c1;

  public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0601c2;

  public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601c3;

  public static int m3_ref_palette_dynamic_primary0 = 0x7f0601c4;

  public static int m3_ref_palette_dynamic_primary10 = 0x7f0601c5;

  public static int m3_ref_palette_dynamic_primary100 = 0x7f0601c6;

  public static int m3_ref_palette_dynamic_primary20 = 0x7f0601c7;

  public static int m3_ref_palette_dynamic_primary30 = 0x7f0601c8;

  public static int m3_ref_palette_dynamic_primary40 = 0x7f0601c9;

  public static int m3_ref_palette_dynamic_primary50 = 0x7f0601ca;

  public static int m3_ref_palette_dynamic_primary60 = 0x7f0601cb;

  public static int m3_ref_palette_dynamic_primary70 = 0x7f0601cc;

  public static int m3_ref_palette_dynamic_primary80 = 0x7f0601cd;

  public static int m3_ref_palette_dynamic_primary90 = 0x7f0601ce;

  public static int m3_ref_palette_dynamic_primary95 = 0x7f0601cf;

  public static int m3_ref_palette_dynamic_primary98 = 0x7f0601d0;

  public static int m3_ref_palette_dynamic_primary99 = 0x7f0601d1;

  public static int m3_ref_palette_dynamic_secondary0 = 0x7f0601d2;

  public static int m3_ref_palette_dynamic_secondary10 = 0x7f0601d3;

  public static int m3_ref_palette_dynamic_secondary100 = 0x7f0601d4;

  public static int m3_ref_palette_dynamic_secondary20 = 0x7f0601d5;

  public static int m3_ref_palette_dynamic_secondary30 = 0x7f0601d6;

  public static int m3_ref_palette_dynamic_secondary40 = 0x7f0601d7;

  public static int m3_ref_palette_dynamic_secondary50 = 0x7f0601d8;

  public static int m3_ref_palette_dynamic_secondary60 = 0x7f0601d9;

  public static int m3_ref_palette_dynamic_secondary70 = 0x7f0601da;

  public static int m3_ref_palette_dynamic_secondary80 = 0x7f0601db;

  public static int m3_ref_palette_dynamic_secondary90 = 0x7f0601dc;

  public static int m3_ref_palette_dynamic_secondary95 = 0x7f0601dd;

  public static int m3_ref_palette_dynamic_secondary98 = 0x7f0601de;

  public static int m3_ref_palette_dynamic_secondary99 = 0x7f0601df;

  public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0601e0;

  public static int m3_ref_palette_dynamic_tertiary10 = 0x7f0601e1;

  public static int m3_ref_palette_dynamic_tertiary100 = 0x7f0601e2;

  public static int m3_ref_palette_dynamic_tertiary20 = 0x7f0601e3;

  public static int m3_ref_palette_dynamic_tertiary30 = 0x7f0601e4;

  public static int m3_ref_palette_dynamic_tertiary40 = 0x7f0601e5;

  public static int m3_ref_palette_dynamic_tertiary50 = 0x7f0601e6;

  public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0601e7;

  public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0601e8;

  public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0601e9;

  public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0601ea;

  public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0601eb;

  public static int m3_ref_palette_dynamic_tertiary98 = 0x7f0601ec;

  public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0601ed;

  public static int m3_ref_palette_error0 = 0x7f0601ee;

  public static int m3_ref_palette_error10 = 0x7f0601ef;

  public static int m3_ref_palette_error100 = 0x7f0601f0;

  public static int m3_ref_palette_error20 = 0x7f0601f1;

  public static int m3_ref_palette_error30 = 0x7f0601f2;

  public static int m3_ref_palette_error40 = 0x7f0601f3;

  public static int m3_ref_palette_error50 = 0x7f0601f4;

  public static int m3_ref_palette_error60 = 0x7f0601f5;

  public static int m3_ref_palette_error70 = 0x7f0601f6;

  public static int m3_ref_palette_error80 = 0x7f0601f7;

  public static int m3_ref_palette_error90 = 0x7f0601f8;

  public static int m3_ref_palette_error95 = 0x7f0601f9;

  public static int m3_ref_palette_error98 = 0x7f0601fa;

  public static int m3_ref_palette_error99 = 0x7f0601fb;

  public static int m3_ref_palette_green0 = 0x7f0601fc;

  public static int m3_ref_palette_green10 = 0x7f0601fd;

  public static int m3_ref_palette_green100 = 0x7f0601fe;

  public static int m3_ref_palette_green20 = 0x7f0601ff;

  public static int m3_ref_palette_green30 = 0x7f060200;

  public static int m3_ref_palette_green40 = 0x7f060201;

  public static int m3_ref_palette_green50 = 0x7f060202;

  public static int m3_ref_palette_green60 = 0x7f060203;

  public static int m3_ref_palette_green70 = 0x7f060204;

  public static int m3_ref_palette_green80 = 0x7f060205;

  public static int m3_ref_palette_green90 = 0x7f060206;

  public static int m3_ref_palette_green95 = 0x7f060207;

  public static int m3_ref_palette_green98 = 0x7f060208;

  public static int m3_ref_palette_grey0 = 0x7f060209;

  public static int m3_ref_palette_grey10 = 0x7f06020a;

  public static int m3_ref_palette_grey100 = 0x7f06020b;

  public static int m3_ref_palette_grey20 = 0x7f06020c;

  public static int m3_ref_palette_grey30 = 0x7f06020d;

  public static int m3_ref_palette_grey40 = 0x7f06020e;

  public static int m3_ref_palette_grey50 = 0x7f06020f;

  public static int m3_ref_palette_grey60 = 0x7f060210;

  public static int m3_ref_palette_grey70 = 0x7f060211;

  public static int m3_ref_palette_grey80 = 0x7f060212;

  public static int m3_ref_palette_grey90 = 0x7f060213;

  public static int m3_ref_palette_grey95 = 0x7f060214;

  public static int m3_ref_palette_grey98 = 0x7f060215;

  public static int m3_ref_palette_grey_variant0 = 0x7f060216;

  public static int m3_ref_palette_grey_variant10 = 0x7f060217;

  public static int m3_ref_palette_grey_variant100 = 0x7f060218;

  public static int m3_ref_palette_grey_variant20 = 0x7f060219;

  public static int m3_ref_palette_grey_variant30 = 0x7f06021a;

  public static int m3_ref_palette_grey_variant40 = 0x7f06021b;

  public static int m3_ref_palette_grey_variant50 = 0x7f06021c;

  public static int m3_ref_palette_grey_variant60 = 0x7f06021d;

  public static int m3_ref_palette_grey_variant70 = 0x7f06021e;

  public static int m3_ref_palette_grey_variant80 = 0x7f06021f;

  public static int m3_ref_palette_grey_variant90 = 0x7f060220;

  public static int m3_ref_palette_grey_variant95 = 0x7f060221;

  public static int m3_ref_palette_grey_variant98 = 0x7f060222;

  public static int m3_ref_palette_neutral0 = 0x7f060223;

  public static int m3_ref_palette_neutral10 = 0x7f060224;

  public static int m3_ref_palette_neutral100 = 0x7f060225;

  public static int m3_ref_palette_neutral12 = 0x7f060226;

  public static int m3_ref_palette_neutral17 = 0x7f060227;

  public static int m3_ref_palette_neutral20 = 0x7f060228;

  public static int m3_ref_palette_neutral22 = 0x7f060229;

  public static int m3_ref_palette_neutral24 = 0x7f06022a;

  public static int m3_ref_palette_neutral30 = 0x7f06022b;

  /**
   * neutral4 comes after neutral30 and before neutral40: at the first differing character, '4' is
   * above '3' and a prefix sorts first.
   */
  public static int m3_ref_palette_neutral4 = 0x7f06022c;

  public static int m3_ref_palette_neutral40 = 0x7f06022d;

  public static int m3_ref_palette_neutral50 = 0x7f06022e;

  public static int m3_ref_palette_neutral6 = 0x7f06022f;

  public static int m3_ref_palette_neutral60 = 0x7f060230;

  public static int m3_ref_palette_neutral70 = 0x7f060231;

  public static int m3_ref_palette_neutral80 = 0x7f060232;

  public static int m3_ref_palette_neutral87 = 0x7f060233;

  public static int m3_ref_palette_neutral90 = 0x7f060234;

  public static int m3_ref_palette_neutral92 = 0x7f060235;

  public static int m3_ref_palette_neutral94 = 0x7f060236;

  public static int m3_ref_palette_neutral95 = 0x7f060237;

  public static int m3_ref_palette_neutral96 = 0x7f060238;

  public static int m3_ref_palette_neutral98 = 0x7f060239;

  public static int m3_ref_palette_neutral99 = 0x7f06023a;

  public static int m3_ref_palette_neutral_variant0 = 0x7f06023b;

  public static int m3_ref_palette_neutral_variant10 = 0x7f06023c;

  public static int m3_ref_palette_neutral_variant100 = 0x7f06023d;

  public static int m3_ref_palette_neutral_variant20 = 0x7f06023e;

  public static int m3_ref_palette_neutral_variant30 = 0x7f06023f;

  public static int m3_ref_palette_neutral_variant40 = 0x7f060240;

  public static int m3_ref_palette_neutral_variant50 = 0x7f060241;

  public static int m3_ref_palette_neutral_variant60 = 0x7f060242;

  public static int m3_ref_palette_neutral_variant70 = 0x7f060243;

  public static int m3_ref_palette_neutral_variant80 = 0x7f060244;

  public static int m3_ref_palette_neutral_variant90 = 0x7f060245;

  public static int m3_ref_palette_neutral_variant95 = 0x7f060246;

  public static int m3_ref_palette_neutral_variant98 = 0x7f060247;

  public static int m3_ref_palette_neutral_variant99 = 0x7f060248;

  public static int m3_ref_palette_orange0 = 0x7f060249;

  public static int m3_ref_palette_orange10 = 0x7f06024a;

  public static int m3_ref_palette_orange100 = 0x7f06024b;

  public static int m3_ref_palette_orange20 = 0x7f06024c;

  public static int m3_ref_palette_orange30 = 0x7f06024d;

  public static int m3_ref_palette_orange40 = 0x7f06024e;

  public static int m3_ref_palette_orange50 = 0x7f06024f;

  public static int m3_ref_palette_orange60 = 0x7f060250;

  public static int m3_ref_palette_orange70 = 0x7f060251;

  public static int m3_ref_palette_orange80 = 0x7f060252;

  public static int m3_ref_palette_orange90 = 0x7f060253;

  public static int m3_ref_palette_orange95 = 0x7f060254;

  public static int m3_ref_palette_orange98 = 0x7f060255;

  public static int m3_ref_palette_pink0 = 0x7f060256;

  public static int m3_ref_palette_pink10 = 0x7f060257;

  public static int m3_ref_palette_pink100 = 0x7f060258;

  public static int m3_ref_palette_pink20 = 0x7f060259;

  public static int m3_ref_palette_pink30 = 0x7f06025a;

  public static int m3_ref_palette_pink40 = 0x7f06025b;

  public static int m3_ref_palette_pink50 = 0x7f06025c;

  public static int m3_ref_palette_pink60 = 0x7f06025d;

  public static int m3_ref_palette_pink70 = 0x7f06025e;

  public static int m3_ref_palette_pink80 = 0x7f06025f;

  public static int m3_ref_palette_pink90 = 0x7f060260;

  public static int m3_ref_palette_pink95 = 0x7f060261;

  public static int m3_ref_palette_pink98 = 0x7f060262;

  public static int m3_ref_palette_primary0 = 0x7f060263;

  public static int m3_ref_palette_primary10 = 0x7f060264;

  public static int m3_ref_palette_primary100 = 0x7f060265;

  public static int m3_ref_palette_primary20 = 0x7f060266;

  public static int m3_ref_palette_primary30 = 0x7f060267;

  public static int m3_ref_palette_primary40 = 0x7f060268;

  public static int m3_ref_palette_primary50 = 0x7f060269;

  public static int m3_ref_palette_primary60 = 0x7f06026a;

  public static int m3_ref_palette_primary70 = 0x7f06026b;

  public static int m3_ref_palette_primary80 = 0x7f06026c;

  public static int m3_ref_palette_primary90 = 0x7f06026d;

  public static int m3_ref_palette_primary95 = 0x7f06026e;

  public static int m3_ref_palette_primary98 = 0x7f06026f;

  public static int m3_ref_palette_primary99 = 0x7f060270;

  public static int m3_ref_palette_purple0 = 0x7f060271;

  public static int m3_ref_palette_purple10 = 0x7f060272;

  public static int m3_ref_palette_purple100 = 0x7f060273;

  public static int m3_ref_palette_purple20 = 0x7f060274;

  public static int m3_ref_palette_purple30 = 0x7f060275;

  public static int m3_ref_palette_purple40 = 0x7f060276;

  public static int m3_ref_palette_purple50 = 0x7f060277;

  public static int m3_ref_palette_purple60 = 0x7f060278;

  public static int m3_ref_palette_purple70 = 0x7f060279;

  public static int m3_ref_palette_purple80 = 0x7f06027a;

  public static int m3_ref_palette_purple90 = 0x7f06027b;

  public static int m3_ref_palette_purple95 = 0x7f06027c;

  public static int m3_ref_palette_purple98 = 0x7f06027d;

  public static int m3_ref_palette_red0 = 0x7f06027e;

  public static int m3_ref_palette_red10 = 0x7f06027f;

  public static int m3_ref_palette_red100 = 0x7f060280;

  public static int m3_ref_palette_red20 = 0x7f060281;

  public static int m3_ref_palette_red30 = 0x7f060282;

  public static int m3_ref_palette_red40 = 0x7f060283;

  public static int m3_ref_palette_red50 = 0x7f060284;

  public static int m3_ref_palette_red60 = 0x7f060285;

  public static int m3_ref_palette_red70 = 0x7f060286;

  public static int m3_ref_palette_red80 = 0x7f060287;

  public static int m3_ref_palette_red90 = 0x7f060288;

  public static int m3_ref_palette_red95 = 0x7f060289;

  public static int m3_ref_palette_red98 = 0x7f06028a;

  public static int m3_ref_palette_secondary0 = 0x7f06028b;

  public static int m3_ref_palette_secondary10 = 0x7f06028c;

  public static int m3_ref_palette_secondary100 = 0x7f06028d;

  public static int m3_ref_palette_secondary20 = 0x7f06028e;

  public static int m3_ref_palette_secondary30 = 0x7f06028f;

  public static int m3_ref_palette_secondary40 = 0x7f060290;

  public static int m3_ref_palette_secondary50 = 0x7f060291;

  public static int m3_ref_palette_secondary60 = 0x7f060292;

  public static int m3_ref_palette_secondary70 = 0x7f060293;

  public static int m3_ref_palette_secondary80 = 0x7f060294;

  public static int m3_ref_palette_secondary90 = 0x7f060295;

  public static int m3_ref_palette_secondary95 = 0x7f060296;

  public static int m3_ref_palette_secondary98 = 0x7f060297;

  public static int m3_ref_palette_secondary99 = 0x7f060298;

  public static int m3_ref_palette_tertiary0 = 0x7f060299;

  public static int m3_ref_palette_tertiary10 = 0x7f06029a;

  public static int m3_ref_palette_tertiary100 = 0x7f06029b;

  public static int m3_ref_palette_tertiary20 = 0x7f06029c;

  public static int m3_ref_palette_tertiary30 = 0x7f06029d;

  public static int m3_ref_palette_tertiary40 = 0x7f06029e;

  public static int m3_ref_palette_tertiary50 = 0x7f06029f;

  public static int m3_ref_palette_tertiary60 = 0x7f0602a0;

  public static int m3_ref_palette_tertiary70 = 0x7f0602a1;

  public static int m3_ref_palette_tertiary80 = 0x7f0602a2;

  public static int m3_ref_palette_tertiary90 = 0x7f0602a3;

  public static int m3_ref_palette_tertiary95 = 0x7f0602a4;

  public static int m3_ref_palette_tertiary98 = 0x7f0602a5;

  public static int m3_ref_palette_tertiary99 = 0x7f0602a6;

  public static int m3_ref_palette_white = 0x7f0602a7;

  public static int m3_ref_palette_yellow0 = 0x7f0602a8;

  public static int m3_ref_palette_yellow10 = 0x7f0602a9;

  public static int m3_ref_palette_yellow100 = 0x7f0602aa;

  public static int m3_ref_palette_yellow20 = 0x7f0602ab;

  public static int m3_ref_palette_yellow30 = 0x7f0602ac;

  public static int m3_ref_palette_yellow40 = 0x7f0602ad;

  public static int m3_ref_palette_yellow50 = 0x7f0602ae;

  public static int m3_ref_palette_yellow60 = 0x7f0602af;

  public static int m3_ref_palette_yellow70 = 0x7f0602b0;

  public static int m3_ref_palette_yellow80 = 0x7f0602b1;

  public static int m3_ref_palette_yellow90 = 0x7f0602b2;

  public static int m3_ref_palette_yellow95 = 0x7f0602b3;

  public static int m3_ref_palette_yellow98 = 0x7f0602b4;

  public static int m3_selection_control_ripple_color_selector = 0x7f0602b5;

  public static int m3_simple_item_ripple_color = 0x7f0602b6;

  public static int m3_slider_active_tick_marks_color = 0x7f0602b7;

  public static int m3_slider_active_track_color = 0x7f0602b8;

  public static int m3_slider_active_track_color_legacy = 0x7f0602b9;

  public static int m3_slider_halo_color_legacy = 0x7f0602ba;

  public static int m3_slider_inactive_tick_marks_color = 0x7f0602bb;

  public static int m3_slider_inactive_track_color = 0x7f0602bc;

  public static int m3_slider_inactive_track_color_legacy = 0x7f0602bd;

  public static int m3_slider_thumb_color = 0x7f0602be;

  public static int m3_slider_thumb_color_legacy = 0x7f0602bf;

  public static int m3_standard_toolbar_button_text_color_selector = 0x7f0602c0;

  public static int m3_standard_toolbar_icon_button_container_color_selector = 0x7f0602c1;

  public static int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f0602c2;

  public static int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f0602c3;

  public static int m3_switch_thumb_tint = 0x7f0602c4;

  public static int m3_switch_track_tint = 0x7f0602c5;

  public static int m3_sys_color_dark_background = 0x7f0602c6;

  public static int m3_sys_color_dark_error = 0x7f0602c7;

  public static int m3_sys_color_dark_error_container = 0x7f0602c8;

  public static int m3_sys_color_dark_inverse_on_surface = 0x7f0602c9;

  public static int m3_sys_color_dark_inverse_primary = 0x7f0602ca;

  public static int m3_sys_color_dark_inverse_surface = 0x7f0602cb;

  public static int m3_sys_color_dark_on_background = 0x7f0602cc;

  public static int m3_sys_color_dark_on_error = 0x7f0602cd;

  public static int m3_sys_color_dark_on_error_container = 0x7f0602ce;

  public static int m3_sys_color_dark_on_primary = 0x7f0602cf;

  public static int m3_sys_color_dark_on_primary_container = 0x7f0602d0;

  public static int m3_sys_color_dark_on_secondary = 0x7f0602d1;

  public static int m3_sys_color_dark_on_secondary_container = 0x7f0602d2;

  public static int m3_sys_color_dark_on_surface = 0x7f0602d3;

  public static int m3_sys_color_dark_on_surface_variant = 0x7f0602d4;

  public static int m3_sys_color_dark_on_tertiary = 0x7f0602d5;

  public static int m3_sys_color_dark_on_tertiary_container = 0x7f0602d6;

  public static int m3_sys_color_dark_outline = 0x7f0602d7;

  public static int m3_sys_color_dark_outline_variant = 0x7f0602d8;

  public static int m3_sys_color_dark_primary = 0x7f0602d9;

  public static int m3_sys_color_dark_primary_container = 0x7f0602da;

  public static int m3_sys_color_dark_secondary = 0x7f0602db;

  public static int m3_sys_color_dark_secondary_container = 0x7f0602dc;

  public static int m3_sys_color_dark_surface = 0x7f0602dd;

  public static int m3_sys_color_dark_surface_bright = 0x7f0602de;

  public static int m3_sys_color_dark_surface_container = 0x7f0602df;

  public static int m3_sys_color_dark_surface_container_high = 0x7f0602e0;

  public static int m3_sys_color_dark_surface_container_highest = 0x7f0602e1;

  public static int m3_sys_color_dark_surface_container_low = 0x7f0602e2;

  public static int m3_sys_color_dark_surface_container_lowest = 0x7f0602e3;

  public static int m3_sys_color_dark_surface_dim = 0x7f0602e4;

  public static int m3_sys_color_dark_surface_variant = 0x7f0602e5;

  public static int m3_sys_color_dark_tertiary = 0x7f0602e6;

  public static int m3_sys_color_dark_tertiary_container = 0x7f0602e7;

  public static int m3_sys_color_dynamic_dark_background = 0x7f0602e8;

  public static int m3_sys_color_dynamic_dark_error = 0x7f0602e9;

  public static int m3_sys_color_dynamic_dark_error_container = 0x7f0602ea;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602eb;

  public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602ec;

  public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602ed;

  public static int m3_sys_color_dynamic_dark_on_background = 0x7f0602ee;

  public static int m3_sys_color_dynamic_dark_on_error = 0x7f0602ef;

  public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f0602f0;

  public static int m3_sys_color_dynamic_dark_on_primary = 0x7f0602f1;

  public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602f2;

  public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602f3;

  public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602f4;

  public static int m3_sys_color_dynamic_dark_on_surface = 0x7f0602f5;

  public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602f6;

  public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602f7;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602f8;

  public static int m3_sys_color_dynamic_dark_outline = 0x7f0602f9;

  public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f0602fa;

  public static int m3_sys_color_dynamic_dark_primary = 0x7f0602fb;

  public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0602fc;

  public static int m3_sys_color_dynamic_dark_secondary = 0x7f0602fd;

  public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602fe;

  public static int m3_sys_color_dynamic_dark_surface = 0x7f0602ff;

  public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060300;

  public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060301;

  public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060302;

  public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060303;

  public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060304;

  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060305;

  public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f060306;

  public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f060307;

  public static int m3_sys_color_dynamic_dark_tertiary = 0x7f060308;

  public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060309;

  public static int m3_sys_color_dynamic_light_background = 0x7f06030a;

  public static int m3_sys_color_dynamic_light_error = 0x7f06030b;

  public static int m3_sys_color_dynamic_light_error_container = 0x7f06030c;

  public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06030d;

  public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f06030e;

  public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f06030f;

  public static int m3_sys_color_dynamic_light_on_background = 0x7f060310;

  public static int m3_sys_color_dynamic_light_on_error = 0x7f060311;

  public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060312;

  public static int m3_sys_color_dynamic_light_on_primary = 0x7f060313;

  public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060314;

  public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060315;

  public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060316;

  public static int m3_sys_color_dynamic_light_on_surface = 0x7f060317;

  public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060318;

  public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f060319;

  public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06031a;

  public static int m3_sys_color_dynamic_light_outline = 0x7f06031b;

  public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06031c;

  public static int m3_sys_color_dynamic_light_primary = 0x7f06031d;

  public static int m3_sys_color_dynamic_light_primary_container = 0x7f06031e;

  public static int m3_sys_color_dynamic_light_secondary = 0x7f06031f;

  public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060320;

  public static int m3_sys_color_dynamic_light_surface = 0x7f060321;

  public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060322;

  public static int m3_sys_color_dynamic_light_surface_container = 0x7f060323;

  public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060324;

  public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060325;

  public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060326;

  public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060327;

  public static int m3_sys_color_dynamic_light_surface_dim = 0x7f060328;

  public static int m3_sys_color_dynamic_light_surface_variant = 0x7f060329;

  public static int m3_sys_color_dynamic_light_tertiary = 0x7f06032a;

  public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06032b;

  public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06032c;

  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06032d;

  public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06032e;

  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f06032f;

  public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060330;

  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060331;

  public static int m3_sys_color_dynamic_primary_fixed = 0x7f060332;

  public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060333;

  public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060334;

  public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060335;

  public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060336;

  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060337;

  public static int m3_sys_color_light_background = 0x7f060338;

  public static int m3_sys_color_light_error = 0x7f060339;

  public static int m3_sys_color_light_error_container = 0x7f06033a;

  public static int m3_sys_color_light_inverse_on_surface = 0x7f06033b;

  public static int m3_sys_color_light_inverse_primary = 0x7f06033c;

  public static int m3_sys_color_light_inverse_surface = 0x7f06033d;

  public static int m3_sys_color_light_on_background = 0x7f06033e;

  public static int m3_sys_color_light_on_error = 0x7f06033f;

  public static int m3_sys_color_light_on_error_container = 0x7f060340;

  public static int m3_sys_color_light_on_primary = 0x7f060341;

  public static int m3_sys_color_light_on_primary_container = 0x7f060342;

  public static int m3_sys_color_light_on_secondary = 0x7f060343;

  public static int m3_sys_color_light_on_secondary_container = 0x7f060344;

  public static int m3_sys_color_light_on_surface = 0x7f060345;

  public static int m3_sys_color_light_on_surface_variant = 0x7f060346;

  public static int m3_sys_color_light_on_tertiary = 0x7f060347;

  public static int m3_sys_color_light_on_tertiary_container = 0x7f060348;

  public static int m3_sys_color_light_outline = 0x7f060349;

  public static int m3_sys_color_light_outline_variant = 0x7f06034a;

  public static int m3_sys_color_light_primary = 0x7f06034b;

  public static int m3_sys_color_light_primary_container = 0x7f06034c;

  public static int m3_sys_color_light_secondary = 0x7f06034d;

  public static int m3_sys_color_light_secondary_container = 0x7f06034e;

  public static int m3_sys_color_light_surface = 0x7f06034f;

  public static int m3_sys_color_light_surface_bright = 0x7f060350;

  public static int m3_sys_color_light_surface_container = 0x7f060351;

  public static int m3_sys_color_light_surface_container_high = 0x7f060352;

  public static int m3_sys_color_light_surface_container_highest = 0x7f060353;

  public static int m3_sys_color_light_surface_container_low = 0x7f060354;

  public static int m3_sys_color_light_surface_container_lowest = 0x7f060355;

  public static int m3_sys_color_light_surface_dim = 0x7f060356;

  public static int m3_sys_color_light_surface_variant = 0x7f060357;

  public static int m3_sys_color_light_tertiary = 0x7f060358;

  public static int m3_sys_color_light_tertiary_container = 0x7f060359;

  public static int m3_sys_color_on_primary_fixed = 0x7f06035a;

  public static int m3_sys_color_on_primary_fixed_variant = 0x7f06035b;

  public static int m3_sys_color_on_secondary_fixed = 0x7f06035c;

  public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06035d;

  public static int m3_sys_color_on_tertiary_fixed = 0x7f06035e;

  public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f06035f;

  public static int m3_sys_color_primary_fixed = 0x7f060360;

  public static int m3_sys_color_primary_fixed_dim = 0x7f060361;

  public static int m3_sys_color_secondary_fixed = 0x7f060362;

  public static int m3_sys_color_secondary_fixed_dim = 0x7f060363;

  public static int m3_sys_color_tertiary_fixed = 0x7f060364;

  public static int m3_sys_color_tertiary_fixed_dim = 0x7f060365;

  public static int m3_tabs_icon_color = 0x7f060366;

  public static int m3_tabs_icon_color_secondary = 0x7f060367;

  public static int m3_tabs_ripple_color = 0x7f060368;

  public static int m3_tabs_ripple_color_secondary = 0x7f060369;

  public static int m3_tabs_text_color = 0x7f06036a;

  public static int m3_tabs_text_color_secondary = 0x7f06036b;

  public static int m3_text_button_background_color_selector = 0x7f06036c;

  public static int m3_text_button_foreground_color_selector = 0x7f06036d;

  public static int m3_text_button_ripple_color_selector = 0x7f06036e;

  public static int m3_textfield_filled_background_color = 0x7f06036f;

  public static int m3_textfield_indicator_text_color = 0x7f060370;

  public static int m3_textfield_input_text_color = 0x7f060371;

  public static int m3_textfield_label_color = 0x7f060372;

  public static int m3_textfield_stroke_color = 0x7f060373;

  public static int m3_timepicker_button_background_color = 0x7f060374;

  public static int m3_timepicker_button_ripple_color = 0x7f060375;

  public static int m3_timepicker_button_text_color = 0x7f060376;

  public static int m3_timepicker_clock_text_color = 0x7f060377;

  public static int m3_timepicker_display_background_color = 0x7f060378;

  public static int m3_timepicker_display_ripple_color = 0x7f060379;

  public static int m3_timepicker_display_text_color = 0x7f06037a;

  public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f06037b;

  public static int m3_timepicker_secondary_text_button_text_color = 0x7f06037c;

  public static int m3_timepicker_time_input_stroke_color = 0x7f06037d;

  public static int m3_tonal_button_ripple_color_selector = 0x7f06037e;

  public static int m3_vibrant_toolbar_button_text_color_selector = 0x7f06037f;

  public static int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7f060380;

  public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7f060381;

  public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7f060382;

  /**
   * m3expressive names come after every m3_ name because 'e' (0x65) is above '_' (0x5F).
   */
  public static int m3expressive_bottom_nav_item_icon_tint = 0x7f060383;

  public static int m3expressive_bottom_nav_item_label_tint = 0x7f060384;

  public static int m3expressive_bottom_nav_item_ripple_tint = 0x7f060385;

  public static int m3expressive_button_outline_color_selector = 0x7f060386;

  public static int m3expressive_button_outlined_background_color_selector = 0x7f060387;

  public static int m3expressive_nav_rail_item_icon_tint = 0x7f060388;

  public static int m3expressive_nav_rail_item_label_tint = 0x7f060389;

  public static int m3expressive_nav_rail_item_ripple_tint = 0x7f06038a;

  public static int main_gray = 0x7f06038b;

  public static int main_line = 0x7f06038c;

  public static int main_text_color = 0x7f06038d;

  public static int material_blue_grey_800 = 0x7f06038e;

  public static int material_blue_grey_900 = 0x7f06038f;

  public static int material_blue_grey_950 = 0x7f060390;

  public static int material_cursor_color = 0x7f060391;

  public static int material_deep_teal_200 = 0x7f060392;

  public static int material_deep_teal_500 = 0x7f060393;

  public static int material_divider_color = 0x7f060394;

  public static int material_dynamic_color_dark_error = 0x7f060395;

  public static int material_dynamic_color_dark_error_container = 0x7f060396;

  public static int material_dynamic_color_dark_on_error = 0x7f060397;

  public static int material_dynamic_color_dark_on_error_container = 0x7f060398;

  public static int material_dynamic_color_light_error = 0x7f060399;

  public static int material_dynamic_color_light_error_container = 0x7f06039a;

  public static int material_dynamic_color_light_on_error = 0x7f06039b;

  public static int material_dynamic_color_light_on_error_container = 0x7f06039c;

  public static int material_dynamic_neutral0 = 0x7f06039d;

  public static int material_dynamic_neutral10 = 0x7f06039e;

  public static int material_dynamic_neutral100 = 0x7f06039f;

  public static int material_dynamic_neutral20 = 0x7f0603a0;

  public static int material_dynamic_neutral30 = 0x7f0603a1;

  public static int material_dynamic_neutral40 = 0x7f0603a2;

  public static int material_dynamic_neutral50 = 0x7f0603a3;

  public static int material_dynamic_neutral60 = 0x7f0603a4;

  public static int material_dynamic_neutral70 = 0x7f0603a5;

  public static int material_dynamic_neutral80 = 0x7f0603a6;

  public static int material_dynamic_neutral90 = 0x7f0603a7;

  public static int material_dynamic_neutral95 = 0x7f0603a8;

  public static int material_dynamic_neutral99 = 0x7f0603a9;

  public static int material_dynamic_neutral_variant0 = 0x7f0603aa;

  public static int material_dynamic_neutral_variant10 = 0x7f0603ab;

  public static int material_dynamic_neutral_variant100 = 0x7f0603ac;

  public static int material_dynamic_neutral_variant20 = 0x7f0603ad;

  public static int material_dynamic_neutral_variant30 = 0x7f0603ae;

  public static int material_dynamic_neutral_variant40 = 0x7f0603af;

  public static int material_dynamic_neutral_variant50 = 0x7f0603b0;

  public static int material_dynamic_neutral_variant60 = 0x7f0603b1;

  public static int material_dynamic_neutral_variant70 = 0x7f0603b2;

  public static int material_dynamic_neutral_variant80 = 0x7f0603b3;

  public static int material_dynamic_neutral_variant90 = 0x7f0603b4;

  public static int material_dynamic_neutral_variant95 = 0x7f0603b5;

  public static int material_dynamic_neutral_variant99 = 0x7f0603b6;

  public static int material_dynamic_primary0 = 0x7f0603b7;

  public static int material_dynamic_primary10 = 0x7f0603b8;

  public static int material_dynamic_primary100 = 0x7f0603b9;

  public static int material_dynamic_primary20 = 0x7f0603ba;

  public static int material_dynamic_primary30 = 0x7f0603bb;

  public static int material_dynamic_primary40 = 0x7f0603bc;

  public static int material_dynamic_primary50 = 0x7f0603bd;

  public static int material_dynamic_primary60 = 0x7f0603be;

  public static int material_dynamic_primary70 = 0x7f0603bf;

  public static int material_dynamic_primary80 = 0x7f0603c0;

  public static int material_dynamic_primary90 = 0x7f0603c1;

  public static int material_dynamic_primary95 = 0x7f0603c2;

  public static int material_dynamic_primary99 = 0x7f0603c3;

  public static int material_dynamic_secondary0 = 0x7f0603c4;

  public static int material_dynamic_secondary10 = 0x7f0603c5;

  public static int material_dynamic_secondary100 = 0x7f0603c6;

  public static int material_dynamic_secondary20 = 0x7f0603c7;

  public static int material_dynamic_secondary30 = 0x7f0603c8;

  public static int material_dynamic_secondary40 = 0x7f0603c9;

  public static int material_dynamic_secondary50 = 0x7f0603ca;

  public static int material_dynamic_secondary60 = 0x7f0603cb;

  public static int material_dynamic_secondary70 = 0x7f0603cc;

  public static int material_dynamic_secondary80 = 0x7f0603cd;

  public static int material_dynamic_secondary90 = 0x7f0603ce;

  public static int material_dynamic_secondary95 = 0x7f0603cf;

  public static int material_dynamic_secondary99 = 0x7f0603d0;

  public static int material_dynamic_tertiary0 = 0x7f0603d1;

  public static int material_dynamic_tertiary10 = 0x7f0603d2;

  public static int material_dynamic_tertiary100 = 0x7f0603d3;

  public static int material_dynamic_tertiary20 = 0x7f0603d4;

  public static int material_dynamic_tertiary30 = 0x7f0603d5;

  public static int material_dynamic_tertiary40 = 0x7f0603d6;

  public static int material_dynamic_tertiary50 = 0x7f0603d7;

  public static int material_dynamic_tertiary60 = 0x7f0603d8;

  public static int material_dynamic_tertiary70 = 0x7f0603d9;

  public static int material_dynamic_tertiary80 = 0x7f0603da;

  public static int material_dynamic_tertiary90 = 0x7f0603db;

  public static int material_dynamic_tertiary95 = 0x7f0603dc;

  public static int material_dynamic_tertiary99 = 0x7f0603dd;

  public static int material_grey_100 = 0x7f0603de;

  public static int material_grey_300 = 0x7f0603df;

  public static int material_grey_50 = 0x7f0603e0;

  public static int material_grey_600 = 0x7f0603e1;

  public static int material_grey_800 = 0x7f0603e2;

  public static int material_grey_850 = 0x7f0603e3;

  public static int material_grey_900 = 0x7f0603e4;

  public static int material_harmonized_color_error = 0x7f0603e5;

  public static int material_harmonized_color_error_container = 0x7f0603e6;

  public static int material_harmonized_color_on_error = 0x7f0603e7;

  public static int material_harmonized_color_on_error_container = 0x7f0603e8;

  public static int material_on_background_disabled = 0x7f0603e9;

  public static int material_on_background_emphasis_high_type = 0x7f0603ea;

  public static int material_on_background_emphasis_medium = 0x7f0603eb;

  public static int material_on_primary_disabled = 0x7f0603ec;

  public static int material_on_primary_emphasis_high_type = 0x7f0603ed;

  public static int material_on_primary_emphasis_medium = 0x7f0603ee;

  public static int material_on_surface_disabled = 0x7f0603ef;

  public static int material_on_surface_emphasis_high_type = 0x7f0603f0;

  public static int material_on_surface_emphasis_medium = 0x7f0603f1;

  public static int material_on_surface_stroke = 0x7f0603f2;

  /**
   * A double underscore comes before the single-underscore names below it. At the character where
   * they differ, '_' (0x5F) is below 'c' (0x63).
   */
  public static int material_personalized__highlighted_text = 0x7f0603f3;

  public static int material_personalized__highlighted_text_inverse = 0x7f0603f4;

  public static int material_personalized_color_background = 0x7f0603f5;

  public static int material_personalized_color_control_activated = 0x7f0603f6;

  public static int material_personalized_color_control_highlight = 0x7f0603f7;

  public static int material_personalized_color_control_normal = 0x7f0603f8;

  public static int material_personalized_color_error = 0x7f0603f9;

  public static int material_personalized_color_error_container = 0x7f0603fa;

  public static int material_personalized_color_on_background = 0x7f0603fb;

  public static int material_personalized_color_on_error = 0x7f0603fc;

  public static int material_personalized_color_on_error_container = 0x7f0603fd;

  public static int material_personalized_color_on_primary = 0x7f0603fe;

  public static int material_personalized_color_on_primary_container = 0x7f0603ff;

  public static int material_personalized_color_on_secondary = 0x7f060400;

  public static int material_personalized_color_on_secondary_container = 0x7f060401;

  public static int material_personalized_color_on_surface = 0x7f060402;

  public static int material_personalized_color_on_surface_inverse = 0x7f060403;

  public static int material_personalized_color_on_surface_variant = 0x7f060404;

  public static int material_personalized_color_on_tertiary = 0x7f060405;

  public static int material_personalized_color_on_tertiary_container = 0x7f060406;

  public static int material_personalized_color_outline = 0x7f060407;

  public static int material_personalized_color_outline_variant = 0x7f060408;

  public static int material_personalized_color_primary = 0x7f060409;

  public static int material_personalized_color_primary_container = 0x7f06040a;

  public static int material_personalized_color_primary_inverse = 0x7f06040b;

  public static int material_personalized_color_primary_text = 0x7f06040c;

  public static int material_personalized_color_primary_text_inverse = 0x7f06040d;

  public static int material_personalized_color_secondary = 0x7f06040e;

  public static int material_personalized_color_secondary_container = 0x7f06040f;

  public static int material_personalized_color_secondary_text = 0x7f060410;

  public static int material_personalized_color_secondary_text_inverse = 0x7f060411;

  public static int material_personalized_color_surface = 0x7f060412;

  public static int material_personalized_color_surface_bright = 0x7f060413;

  public static int material_personalized_color_surface_container = 0x7f060414;

  public static int material_personalized_color_surface_container_high = 0x7f060415;

  public static int material_personalized_color_surface_container_highest = 0x7f060416;

  public static int material_personalized_color_surface_container_low = 0x7f060417;

  public static int material_personalized_color_surface_container_lowest = 0x7f060418;

  public static int material_personalized_color_surface_dim = 0x7f060419;

  public static int material_personalized_color_surface_inverse = 0x7f06041a;

  public static int material_personalized_color_surface_variant = 0x7f06041b;

  public static int material_personalized_color_tertiary = 0x7f06041c;

  public static int material_personalized_color_tertiary_container = 0x7f06041d;

  public static int material_personalized_color_text_hint_foreground_inverse = 0x7f06041e;

  public static int material_personalized_color_text_primary_inverse = 0x7f06041f;

  public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060420;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060421;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060422;

  public static int material_personalized_hint_foreground = 0x7f060423;

  public static int material_personalized_hint_foreground_inverse = 0x7f060424;

  public static int material_personalized_primary_inverse_text_disable_only = 0x7f060425;

  public static int material_personalized_primary_text_disable_only = 0x7f060426;

  public static int material_slider_active_tick_marks_color = 0x7f060427;

  public static int material_slider_active_track_color = 0x7f060428;

  public static int material_slider_halo_color = 0x7f060429;

  public static int material_slider_inactive_tick_marks_color = 0x7f06042a;

  public static int material_slider_inactive_track_color = 0x7f06042b;

  public static int material_slider_thumb_color = 0x7f06042c;

  public static int material_timepicker_button_background = 0x7f06042d;

  public static int material_timepicker_button_stroke = 0x7f06042e;

  public static int material_timepicker_clock_text_color = 0x7f06042f;

  public static int material_timepicker_clockface = 0x7f060430;

  public static int material_timepicker_modebutton_tint = 0x7f060431;

  public static int modify_camera_name_et_hint_color = 0x7f060432;

  public static int mtrl_btn_bg_color_selector = 0x7f060433;

  public static int mtrl_btn_ripple_color = 0x7f060434;

  public static int mtrl_btn_stroke_color_selector = 0x7f060435;

  public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060436;

  public static int mtrl_btn_text_btn_ripple_color = 0x7f060437;

  public static int mtrl_btn_text_color_disabled = 0x7f060438;

  public static int mtrl_btn_text_color_selector = 0x7f060439;

  public static int mtrl_btn_transparent_bg_color = 0x7f06043a;

  public static int mtrl_calendar_item_stroke_color = 0x7f06043b;

  public static int mtrl_calendar_selected_range = 0x7f06043c;

  public static int mtrl_card_view_foreground = 0x7f06043d;

  public static int mtrl_card_view_ripple = 0x7f06043e;

  public static int mtrl_chip_background_color = 0x7f06043f;

  public static int mtrl_chip_close_icon_tint = 0x7f060440;

  public static int mtrl_chip_surface_color = 0x7f060441;

  public static int mtrl_chip_text_color = 0x7f060442;

  public static int mtrl_choice_chip_background_color = 0x7f060443;

  public static int mtrl_choice_chip_ripple_color = 0x7f060444;

  public static int mtrl_choice_chip_text_color = 0x7f060445;

  public static int mtrl_error = 0x7f060446;

  public static int mtrl_fab_bg_color_selector = 0x7f060447;

  public static int mtrl_fab_icon_text_color_selector = 0x7f060448;

  public static int mtrl_fab_ripple_color = 0x7f060449;

  public static int mtrl_filled_background_color = 0x7f06044a;

  public static int mtrl_filled_icon_tint = 0x7f06044b;

  public static int mtrl_filled_stroke_color = 0x7f06044c;

  public static int mtrl_indicator_text_color = 0x7f06044d;

  public static int mtrl_navigation_bar_colored_item_tint = 0x7f06044e;

  public static int mtrl_navigation_bar_colored_ripple_color = 0x7f06044f;

  public static int mtrl_navigation_bar_item_tint = 0x7f060450;

  public static int mtrl_navigation_bar_ripple_color = 0x7f060451;

  public static int mtrl_navigation_item_background_color = 0x7f060452;

  public static int mtrl_navigation_item_icon_tint = 0x7f060453;

  public static int mtrl_navigation_item_text_color = 0x7f060454;

  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060455;

  public static int mtrl_on_surface_ripple_color = 0x7f060456;

  public static int mtrl_outlined_icon_tint = 0x7f060457;

  public static int mtrl_outlined_stroke_color = 0x7f060458;

  public static int mtrl_popupmenu_overlay_color = 0x7f060459;

  public static int mtrl_scrim_color = 0x7f06045a;

  public static int mtrl_switch_thumb_icon_tint = 0x7f06045b;

  public static int mtrl_switch_thumb_tint = 0x7f06045c;

  public static int mtrl_switch_track_decoration_tint = 0x7f06045d;

  public static int mtrl_switch_track_tint = 0x7f06045e;

  public static int mtrl_tabs_colored_ripple_color = 0x7f06045f;

  public static int mtrl_tabs_icon_color_selector = 0x7f060460;

  public static int mtrl_tabs_icon_color_selector_colored = 0x7f060461;

  public static int mtrl_tabs_legacy_text_color_selector = 0x7f060462;

  public static int mtrl_tabs_ripple_color = 0x7f060463;

  public static int mtrl_text_btn_text_color_selector = 0x7f060464;

  public static int mtrl_textinput_default_box_stroke_color = 0x7f060465;

  public static int mtrl_textinput_disabled_color = 0x7f060466;

  public static int mtrl_textinput_filled_box_default_background_color = 0x7f060467;

  public static int mtrl_textinput_focused_box_stroke_color = 0x7f060468;

  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060469;

  public static int myfragment_like_color = 0x7f06046a;

  public static int myfragment_media_color = 0x7f06046b;

  public static int notification_action_color_filter = 0x7f06046c;

  public static int notification_icon_bg_color = 0x7f06046d;

  public static int notification_material_background_media_default_color = 0x7f06046e;

  public static int orange = 0x7f06046f;

  public static int panda = 0x7f060470;

  public static int parenting_bg = 0x7f060471;

  public static int parenting_content_color = 0x7f060472;

  public static int permissionx_default_dialog_bg = 0x7f060473;

  public static int permissionx_split_line = 0x7f060474;

  public static int permissionx_text_color = 0x7f060475;

  public static int permissionx_tint_color = 0x7f060476;

  public static int personal_text_gray_color = 0x7f060477;

  public static int personal_text_green_color = 0x7f060478;

  public static int pic_delete_red = 0x7f060479;

  public static int pic_delete_shadow_red = 0x7f06047a;

  public static int picture_tv_all_choose_bg_color_end = 0x7f06047b;

  public static int picture_tv_all_choose_bg_color_start = 0x7f06047c;

  public static int pink = 0x7f06047d;

  public static int play_video_layout_bg = 0x7f06047e;

  public static int playback_event_filter_color_selector = 0x7f06047f;

  public static int point_zong = 0x7f060480;

  public static int primary_dark_material_dark = 0x7f060481;

  public static int primary_dark_material_light = 0x7f060482;

  public static int primary_material_dark = 0x7f060483;

  public static int primary_material_light = 0x7f060484;

  public static int primary_text_default_material_dark = 0x7f060485;

  public static int primary_text_default_material_light = 0x7f060486;

  public static int primary_text_disabled_material_dark = 0x7f060487;

  public static int primary_text_disabled_material_light = 0x7f060488;

  public static int progress_hum_degree_color = 0x7f060489;

  public static int progress_tem_degree_color = 0x7f06048a;

  public static int purple = 0x7f06048b;

  /**
   * The index jumps from 0x048b to 0x048f.
   */
  public static int radiobtn_selector_text_bg = 0x7f06048f;

  public static int record_video_time_color = 0x7f060490;

  public static int red = 0x7f060491;

  public static int remind_gray = 0x7f060492;

  public static int remind_gray01 = 0x7f060493;

  /**
   * The index jumps from 0x0493 to 0x0499.
   */
  public static int ripple_dark = 0x7f060499;

  public static int ripple_material_dark = 0x7f06049a;

  public static int ripple_material_light = 0x7f06049b;

  public static int secondary_text_default_material_dark = 0x7f06049c;

  public static int secondary_text_default_material_light = 0x7f06049d;

  public static int secondary_text_disabled_material_dark = 0x7f06049e;

  public static int secondary_text_disabled_material_light = 0x7f06049f;

  public static int setting_tv_basic_settings_color = 0x7f0604a0;

  public static int setting_tv_basic_settings_color_two = 0x7f0604a1;

  public static int shadow = 0x7f0604a2;

  public static int simcam_black_title_color = 0x7f0604a3;

  public static int simcam_get_verification_code = 0x7f0604a4;

  public static int simcam_gray_bg_color = 0x7f0604a5;

  public static int simcam_gray_camera_tv = 0x7f0604a6;

  public static int simcam_time_non_choose = 0x7f0604a7;

  public static int simcam_white_color = 0x7f0604a8;

  /**
   * The index jumps from 0x04a8 to 0x04ab.
   */
  public static int surface = 0x7f0604ab;

  public static int switch_thumb_disabled_material_dark = 0x7f0604ac;

  public static int switch_thumb_disabled_material_light = 0x7f0604ad;

  public static int switch_thumb_material_dark = 0x7f0604ae;

  public static int switch_thumb_material_light = 0x7f0604af;

  public static int switch_thumb_normal_material_dark = 0x7f0604b0;

  public static int switch_thumb_normal_material_light = 0x7f0604b1;

  /**
   * The index jumps from 0x04b1 to 0x04b4.
   */
  public static int text_hint_color = 0x7f0604b4;

  /**
   * The index jumps from 0x04b4 to 0x04b6, so there is a single-entry step between two adjacent
   * fields.
   */
  public static int title_end_color = 0x7f0604b6;

  public static int tooltip_background_dark = 0x7f0604b7;

  public static int tooltip_background_light = 0x7f0604b8;

  /**
   * Like every field here, this is an ID, not a color value. Passing it straight to a method that
   * takes an ARGB int draws with the ID bits, not with the resolved color.
   */
  public static int transparent = 0x7f0604b9;

  public static int ucrop_color_active_aspect_ratio = 0x7f0604ba;

  public static int ucrop_color_active_controls_color = 0x7f0604bb;

  public static int ucrop_color_black = 0x7f0604bc;

  public static int ucrop_color_blaze_orange = 0x7f0604bd;

  public static int ucrop_color_crop_background = 0x7f0604be;

  public static int ucrop_color_default_crop_frame = 0x7f0604bf;

  public static int ucrop_color_default_crop_grid = 0x7f0604c0;

  public static int ucrop_color_default_dimmed = 0x7f0604c1;

  public static int ucrop_color_default_logo = 0x7f0604c2;

  public static int ucrop_color_ebony_clay = 0x7f0604c3;

  public static int ucrop_color_heather = 0x7f0604c4;

  public static int ucrop_color_inactive_aspect_ratio = 0x7f0604c5;

  public static int ucrop_color_inactive_controls_color = 0x7f0604c6;

  public static int ucrop_color_progress_wheel_line = 0x7f0604c7;

  public static int ucrop_color_toolbar = 0x7f0604c8;

  public static int ucrop_color_toolbar_widget = 0x7f0604c9;

  public static int ucrop_color_white = 0x7f0604ca;

  public static int ucrop_color_widget = 0x7f0604cb;

  public static int ucrop_color_widget_active = 0x7f0604cc;

  public static int ucrop_color_widget_background = 0x7f0604cd;

  public static int ucrop_color_widget_rotate_angle = 0x7f0604ce;

  public static int ucrop_color_widget_rotate_mid_line = 0x7f0604cf;

  public static int ucrop_color_widget_text = 0x7f0604d0;

  public static int ucrop_scale_text_view_selector = 0x7f0604d1;

  public static int version_name_text_black = 0x7f0604d2;

  /**
   * The index jumps from 0x04d2 to 0x04d7.
   */
  public static int volume_color = 0x7f0604d7;

  /**
   * The index jumps from 0x04d7 to 0x04d9.
   */
  public static int white = 0x7f0604d9;

  public static int white10 = 0x7f0604da;

  public static int white15 = 0x7f0604db;

  public static int white20 = 0x7f0604dc;

  public static int white25 = 0x7f0604dd;

  public static int white30 = 0x7f0604de;

  public static int white35 = 0x7f0604df;

  public static int white40 = 0x7f0604e0;

  public static int white45 = 0x7f0604e1;

  /**
   * white5 comes after white45 and before white50, following the same character-by-character rule
   * as the black entries.
   */
  public static int white5 = 0x7f0604e2;

  public static int white50 = 0x7f0604e3;

  public static int white55 = 0x7f0604e4;

  public static int white60 = 0x7f0604e5;

  public static int white65 = 0x7f0604e6;

  public static int white70 = 0x7f0604e7;

  public static int white75 = 0x7f0604e8;

  public static int white80 = 0x7f0604e9;

  public static int white85 = 0x7f0604ea;

  public static int white90 = 0x7f0604eb;

  public static int white95 = 0x7f0604ec;

  /**
   * The underscore name comes after every white plus digit name because '_' (0x5F) is above the
   * digits.
   */
  public static int white_transparent_40 = 0x7f0604ed;

  public static int wifi_tv_account_hint_color = 0x7f0604ee;

  public static int x_recycler_color_loading_color1 = 0x7f0604ef;

  public static int x_recycler_color_loading_color2 = 0x7f0604f0;

  public static int x_recycler_color_loading_color3 = 0x7f0604f1;

  public static int x_recycler_color_text_gray = 0x7f0604f2;

  public static int yellow = 0x7f0604f3;

  /**
   * This is the highest entry index here: 0x04f4, which is 1268 in decimal. Because the index
   * jumps, the number of fields is lower than 1269. The entry index uses the low 16 bits, so it
   * can range from 0x0000 to 0xffff within the 0x7f06 prefix.
   */
  public static int zero_percent_transparent = 0x7f0604f4;
    }

    public static final class id {
        public static int circleBarView = 0x7f0a0235;
        public static int cl_content = 0x7f0a023e;
        public static int clip_menu_filter = 0x7f0a0258;
        public static int clip_menu_music = 0x7f0a0259;
        public static int clip_menu_pag_bg = 0x7f0a025a;
        public static int clip_menu_parent_view = 0x7f0a025b;
        public static int clip_menu_tab = 0x7f0a025c;
        public static int glVideoView = 0x7f0a0477;
        public static int indicatorSeekBar = 0x7f0a0533;
        public static int indicatorStayLayout = 0x7f0a0534;
        public static int item_view = 0x7f0a056d;
        public static int iv_back = 0x7f0a0576;
        public static int iv_music_state = 0x7f0a05a3;
        public static int iv_playState = 0x7f0a05a8;
        public static int iv_thumb = 0x7f0a05bc;
        public static int iv_vip_res = 0x7f0a05c3;
        public static int pagView = 0x7f0a0759;
        public static int popup_clip_bg = 0x7f0a07c7;
        public static int popup_clip_items = 0x7f0a07c8;
        public static int popup_clip_items_bg = 0x7f0a07c9;
        public static int popup_clip_items_pag = 0x7f0a07ca;
        public static int popup_clip_pag = 0x7f0a07cb;
        public static int recyclerView = 0x7f0a086b;
        public static int tab_menu_filter = 0x7f0a0a65;
        public static int tab_menu_music = 0x7f0a0a66;
        public static int tab_menu_pag = 0x7f0a0a67;
        public static int titlebar_back = 0x7f0a0ae1;
        public static int tv_confirm = 0x7f0a0b4b;
        public static int tv_menu_filter = 0x7f0a0b86;
        public static int tv_menu_music = 0x7f0a0b87;
        public static int tv_menu_pag = 0x7f0a0b88;
        public static int tv_save = 0x7f0a0bc5;
        public static int tv_share_cancel = 0x7f0a0bd5;
        public static int tv_title = 0x7f0a0bfb;
        public static int videoPlayerLayout = 0x7f0a0c77;
        public static int video_cover = 0x7f0a0c83;
        public static int video_progress_bar = 0x7f0a0c84;
        public static int video_progress_bar_parent = 0x7f0a0c85;
    }

    public static final class layout {
        public static int activity_clip_the_same_export = 0x7f0d003a;
        public static int activity_clip_the_same_main = 0x7f0d003b;
        public static int activity_clip_the_same_result_share = 0x7f0d003c;
        public static int popup_clip_vip_review_baby = 0x7f0d0421;
        public static int popup_clip_vip_review_chair = 0x7f0d0422;
        public static int view_clip_menu = 0x7f0d04c2;
        public static int view_clip_menu_filter = 0x7f0d04c3;
        public static int view_clip_menu_filter_items = 0x7f0d04c4;
        public static int view_clip_menu_music = 0x7f0d04c5;
        public static int view_clip_menu_music_items = 0x7f0d04c6;
        public static int view_clip_menu_pag_bg = 0x7f0d04c7;
        public static int view_clip_menu_pag_bg_items = 0x7f0d04c8;
        public static int view_clip_menu_pag_items = 0x7f0d04c9;
    }

    public static final class string {
        public static int app_name = 0x7f13012f;
        public static int dialog_src_loading = 0x7f13052a;
        public static int failed_to_get_data = 0x7f130612;
        public static int file_download_success_to_album = 0x7f130618;
        public static int share_system = 0x7f13093c;
        public static int share_wechat = 0x7f13093f;
    }

    public static final class drawable {
        public static int clip_bg_blur = 0x7f080204;
        public static int clip_menu_select_item_bg = 0x7f080205;
        public static int clip_music_pause = 0x7f08020c;
        public static int clip_music_play = 0x7f08020d;
        public static int clip_no_res = 0x7f08020e;
    }

    public static final class raw {
        public static int pag_fragment_shader = 0x7f120021;
        public static int pag_vertex_shader = 0x7f120022;
        public static int simple_fragment_shader = 0x7f120025;
        public static int simple_vertex_shader = 0x7f120026;
    }
}
