package com.bridarex.device;

public final class R {
    private R() {
    }

/**
 * Holds the animation resource IDs. Every value here shares the prefix 0x7f01, and only the low 16
 * bits tell two entries apart. Each value has to match the resource table packaged with the app,
 * so an edited value points at another resource or at none.
 */
    public static final class anim {
  /**
   * The fields are public static but not final, so they are not constant expressions. They cannot
   * be used as switch case labels or annotation values, and any class can reassign them for every
   * reader.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;

  public static int design_bottom_sheet_slide_in = 0x7f010018;

  public static int design_bottom_sheet_slide_out = 0x7f010019;

  public static int design_snackbar_in = 0x7f01001a;

  public static int design_snackbar_out = 0x7f01001b;

  public static int dialog_sheet_enter = 0x7f01001c;

  public static int dialog_sheet_exit = 0x7f01001d;

  public static int fragment_fast_out_extra_slow_in = 0x7f01001e;

  public static int linear_indeterminate_line1_head_interpolator = 0x7f01001f;

  public static int linear_indeterminate_line1_tail_interpolator = 0x7f010020;

  public static int linear_indeterminate_line2_head_interpolator = 0x7f010021;

  public static int linear_indeterminate_line2_tail_interpolator = 0x7f010022;

  public static int m3_bottom_sheet_slide_in = 0x7f010023;

  public static int m3_bottom_sheet_slide_out = 0x7f010024;

  public static int m3_motion_fade_enter = 0x7f010025;

  public static int m3_motion_fade_exit = 0x7f010026;

  public static int m3_side_sheet_enter_from_left = 0x7f010027;

  public static int m3_side_sheet_enter_from_right = 0x7f010028;

  public static int m3_side_sheet_exit_to_left = 0x7f010029;

  public static int m3_side_sheet_exit_to_right = 0x7f01002a;

  public static int mtrl_bottom_sheet_slide_in = 0x7f01002b;

  public static int mtrl_bottom_sheet_slide_out = 0x7f01002c;

  public static int mtrl_card_lowers_interpolator = 0x7f01002d;

  /**
   * Declarations follow ASCII name order, and the IDs rise with that order.
   */
  public static int push_left_in = 0x7f01002e;

  public static int push_left_out = 0x7f01002f;

  public static int push_right_in = 0x7f010030;

  public static int push_right_out = 0x7f010031;

  public static int push_up_in = 0x7f010032;

  public static int push_up_out = 0x7f010033;

  /**
   * The IDs jump here from entry 0x0033 (51) to 0x0038 (56), so a neighbouring ID can never be
   * derived by adding an offset to this one.
   */
  public static int snapshot_anim = 0x7f010038;

  public static int ucrop_loader_circle_path = 0x7f010039;

  public static int ucrop_loader_circle_scale = 0x7f01003a;

  /**
   * The private constructor blocks instances; the class only carries static IDs.
   */
  private anim() {}
    }

/**
 * Holds resource IDs for the color resources of this package, not ARGB color values. A field has
 * to be resolved through Resources or ContextCompat before it can be drawn; passing the raw int
 * where a color is expected paints an arbitrary color. Each ID has the standard 0xPPTTEEEE layout:
 * package byte, type byte, then a 16-bit entry index. For example, app_color = 0x7f06002d splits
 * into package 0x7f, type 0x06 and entry 0x002d, which is 45. Every field here shares the 0x7f06
 * prefix, so only the low 16 bits tell them apart. The values must agree with the packaged
 * resource table; an ID edited by hand either fails lookup with Resources.NotFoundException or
 * resolves to a different color.
 */
    public static final class color {
    /**
     * The fields are static but not final, so they are not constant expressions. They cannot serve
     * as case labels in a switch statement and are read at run time rather than inlined. An
     * assignment to any of them changes what every later reader gets. Entry numbering starts here
     * at 0x0000.
     */
    public static int _statelayout_hint_color = 0x7f060000;
    public static int _xpopup_content_color = 0x7f060001;
    public static int _xpopup_dark_color = 0x7f060002;
    public static int _xpopup_light_color = 0x7f060003;
    public static int _xpopup_list_dark_divider = 0x7f060004;
    public static int _xpopup_list_divider = 0x7f060005;
    public static int _xpopup_title_color = 0x7f060006;
    public static int _xpopup_white_color = 0x7f060007;
    /**
     * Where an entry names a color state list rather than a single color, getColor returns only
     * its default color. Use getColorStateList to keep the per-state colors.
     */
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
     * The entry index jumps from 0x0027 to 0x002a. The IDs are not dense, so an ID can never be
     * derived by adding an offset to a neighbouring field.
     */
    public static int ai_scene_color_4d = 0x7f06002a;
    public static int androidx_core_ripple_material_light = 0x7f06002b;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;
    public static int app_color = 0x7f06002d;
    /**
     * Another jump, from 0x002d to 0x0037, which skips nine indices.
     */
    public static int baby_mode_using = 0x7f060037;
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
    /**
     * Declaration order and ID order both follow string order of the names, not numeric order.
     */
    public static int bg = 0x7f060046;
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
     * black5 sorts after black45 because the names compare as strings, so it gets 0x50 right after
     * black45's 0x4f rather than sitting before black10. Code that walks these shades by opacity
     * has to name each field and cannot step through consecutive IDs.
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
    public static int colorAccent = 0x7f06007b;
    public static int colorPrimary = 0x7f06007c;
    public static int colorPrimaryDark = 0x7f06007d;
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
    public static int device_colorAccent = 0x7f0600c4;
    public static int device_colorPrimary = 0x7f0600c5;
    public static int device_colorPrimaryDark = 0x7f0600c6;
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
     * The entry index jumps from 0x00d0 to 0x00e3, which skips 18 indices (0xd1 through 0xe2).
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
     * The entry index jumps from 0x00f1 to 0x00f5.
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
     * The entry index jumps from 0x0103 to 0x011a, which skips 22 indices. This is the widest jump
     * in the table.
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
    /**
     * The tone suffixes sort as strings here too, so blue100 (0x16f) lies between blue10 (0x16e)
     * and blue20 (0x170). Any lookup by tone must go by field name.
     */
    public static int m3_ref_palette_blue0 = 0x7f06016d;
    public static int m3_ref_palette_blue10 = 0x7f06016e;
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
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060196;
    /**
     * neutral12 and neutral17 sort between neutral100 and neutral20, and neutral4 comes after
     * neutral30. The IDs therefore do not grow with the tone number.
     */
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
    public static int purple_200 = 0x7f06048c;
    public static int purple_500 = 0x7f06048d;
    public static int purple_700 = 0x7f06048e;
    public static int radiobtn_selector_text_bg = 0x7f06048f;
    public static int record_video_time_color = 0x7f060490;
    public static int red = 0x7f060491;
    public static int remind_gray = 0x7f060492;
    public static int remind_gray01 = 0x7f060493;
    /**
     * The entry index jumps from 0x0493 to 0x0499.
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
     * The entry index jumps from 0x04a8 to 0x04ab.
     */
    public static int surface = 0x7f0604ab;
    public static int switch_thumb_disabled_material_dark = 0x7f0604ac;
    public static int switch_thumb_disabled_material_light = 0x7f0604ad;
    public static int switch_thumb_material_dark = 0x7f0604ae;
    public static int switch_thumb_material_light = 0x7f0604af;
    public static int switch_thumb_normal_material_dark = 0x7f0604b0;
    public static int switch_thumb_normal_material_light = 0x7f0604b1;
    public static int teal_200 = 0x7f0604b2;
    public static int teal_700 = 0x7f0604b3;
    public static int text_hint_color = 0x7f0604b4;
    public static int title_end_color = 0x7f0604b6;
    public static int tooltip_background_dark = 0x7f0604b7;
    public static int tooltip_background_light = 0x7f0604b8;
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
     * The entry index jumps from 0x04d2 to 0x04d7.
     */
    public static int volume_color = 0x7f0604d7;
    public static int week_text_selector = 0x7f0604d8;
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
     * white5 follows white45 for the same string-order reason as black5, at 0x7f0604e2.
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
    public static int white_transparent_40 = 0x7f0604ed;
    public static int wifi_tv_account_hint_color = 0x7f0604ee;
    public static int x_recycler_color_loading_color1 = 0x7f0604ef;
    public static int x_recycler_color_loading_color2 = 0x7f0604f0;
    public static int x_recycler_color_loading_color3 = 0x7f0604f1;
    public static int x_recycler_color_text_gray = 0x7f0604f2;
    public static int yellow = 0x7f0604f3;
    /**
     * Highest entry index in the table: 0x04f4, which is 1268. That is well inside the 16-bit
     * limit of 0xffff. The values rise in declaration order and none repeats.
     */
    public static int zero_percent_transparent = 0x7f0604f4;

    /**
     * The constructor is private so the class cannot be instantiated; only its static fields are
     * meant to be read.
     */
    private color() {
    }
    }

/**
 * Holds the layout resource IDs. Every value shares the prefix 0x7f0d, and the last four hex
 * digits are the entry index. For example, 0x7f0d01f1 has entry 0x01f1, which is 497. A value
 * changed here no longer matches the packaged resource table, so a lookup would fetch a different
 * layout or fail.
 */
    public static final class layout {
  /**
   * None of these fields is final, so they are not compile-time constants. They cannot serve as
   * switch case labels or annotation arguments. Any class can also overwrite one, and every later
   * reader then gets the new ID.
   */
  public static int _loading_layout_empty = 0x7f0d0000;

  public static int _loading_layout_error = 0x7f0d0001;

  public static int _loading_layout_loading = 0x7f0d0002;

  /**
   * Names are kept exactly as declared, leading underscores included, since the identifier is how
   * callers reach the ID. Names that start with an underscore sort before all lowercase letters,
   * which is why they come first.
   */
  public static int _xpopup_adapter_text = 0x7f0d0003;

  public static int _xpopup_adapter_text_match = 0x7f0d0004;

  public static int _xpopup_attach_impl_list = 0x7f0d0005;

  public static int _xpopup_attach_popup_view = 0x7f0d0006;

  public static int _xpopup_bottom_impl_list = 0x7f0d0007;

  public static int _xpopup_bottom_popup_view = 0x7f0d0008;

  public static int _xpopup_bubble_attach_popup_view = 0x7f0d0009;

  public static int _xpopup_center_impl_confirm = 0x7f0d000a;

  public static int _xpopup_center_impl_list = 0x7f0d000b;

  public static int _xpopup_center_impl_loading = 0x7f0d000c;

  public static int _xpopup_center_popup_view = 0x7f0d000d;

  public static int _xpopup_divider = 0x7f0d000e;

  public static int _xpopup_drawer_popup_view = 0x7f0d000f;

  public static int _xpopup_fullscreen_popup_view = 0x7f0d0010;

  public static int _xpopup_image_viewer_popup_view = 0x7f0d0011;

  public static int _xpopup_partshadow_popup_view = 0x7f0d0012;

  public static int _xpopup_position_popup_view = 0x7f0d0013;

  /**
   * Declarations are in ASCII order of name, and the IDs increase strictly with that order through
   * the whole class. A missing or out-of-place entry is easiest to spot by checking that order.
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

  /**
   * The numbering skips from 0x002f to 0x0033 here, so the IDs are not contiguous. Never compute
   * one layout ID from another by adding or subtracting.
   */
  public static int activity_baby_album = 0x7f0d0033;

  public static int activity_baby_album_preview = 0x7f0d0034;

  public static int activity_blue_binding = 0x7f0d0037;

  public static int activity_blue_scan = 0x7f0d0038;

  public static int activity_clip_the_same_export = 0x7f0d003a;

  public static int activity_clip_the_same_main = 0x7f0d003b;

  public static int activity_clip_the_same_result_share = 0x7f0d003c;

  public static int activity_device_access_records = 0x7f0d003e;

  public static int activity_device_share_edit_permission = 0x7f0d0041;

  public static int activity_device_share_history = 0x7f0d0042;

  public static int activity_device_share_main = 0x7f0d0043;

  public static int activity_device_share_manage = 0x7f0d0044;

  public static int activity_device_share_private_time = 0x7f0d0045;

  public static int activity_device_share_set_account = 0x7f0d0046;

  public static int activity_device_share_set_permission = 0x7f0d0047;

  public static int activity_library = 0x7f0d0053;

  public static int activity_mylike_video_play = 0x7f0d005a;

  public static int activity_preview_media_pic = 0x7f0d005c;

  public static int activity_preview_media_video = 0x7f0d005d;

  public static int activity_testvideo = 0x7f0d0062;

  public static int activity_web = 0x7f0d0064;

  public static int activity_web_parenting = 0x7f0d0065;

  public static int activity_wifi_status_check = 0x7f0d0067;

  /**
   * activity_wifi_status_check sorts ahead of activity_wifistatus because '_' (0x5f) is lower than
   * 's' (0x73) in ASCII.
   */
  public static int activity_wifistatus = 0x7f0d0068;

  public static int activity_wonderfun_moment = 0x7f0d0069;

  public static int adapter_baby_playback_event = 0x7f0d006e;

  public static int adapter_device_access_records = 0x7f0d006f;

  public static int adapter_device_access_records_info = 0x7f0d0070;

  /**
   * The IDs leap from entry 0x0070 (112) to 0x01f1 (497) here. Any range check or array indexed by
   * entry number would have to span that whole hole.
   */
  public static int baby_activity_all_photo_view = 0x7f0d01f1;

  public static int baby_activity_curve = 0x7f0d01f2;

  public static int baby_tencent_ai_setting_activity = 0x7f0d01f3;

  public static int baby_tencent_ai_setting_age_item = 0x7f0d01f4;

  public static int baby_tencent_setting_adapter_item = 0x7f0d01f5;

  public static int baby_tencent_setting_adapter_type = 0x7f0d01f6;

  public static int baby_tencent_setting_ai_item = 0x7f0d01f7;

  public static int baby_tencent_setting_dialog = 0x7f0d01f8;

  /**
   * Another gap, this time from 0x01f8 (504) to 0x0268 (616). The entry index tracks position in
   * the full name order, not a count of the fields listed here.
   */
  public static int custom_dialog = 0x7f0d0268;

  public static int cv_layout_calendar_view = 0x7f0d0269;

  public static int cv_week_bar = 0x7f0d026a;

  public static int decoding_float_window = 0x7f0d026b;

  public static int design_bottom_navigation_item = 0x7f0d026c;

  public static int design_bottom_sheet_dialog = 0x7f0d026d;

  public static int design_layout_snackbar = 0x7f0d026e;

  public static int design_layout_snackbar_include = 0x7f0d026f;

  public static int design_layout_tab_icon = 0x7f0d0270;

  public static int design_layout_tab_text = 0x7f0d0271;

  public static int design_menu_item_action_area = 0x7f0d0272;

  public static int design_navigation_item = 0x7f0d0273;

  public static int design_navigation_item_header = 0x7f0d0274;

  public static int design_navigation_item_separator = 0x7f0d0275;

  public static int design_navigation_item_subheader = 0x7f0d0276;

  public static int design_navigation_menu = 0x7f0d0277;

  public static int design_navigation_menu_item = 0x7f0d0278;

  public static int design_text_input_end_icon = 0x7f0d0279;

  public static int design_text_input_start_icon = 0x7f0d027a;

  public static int dialog_baby_live_view_draw_shape_instruction = 0x7f0d0280;

  public static int dialog_check_connect = 0x7f0d0282;

  public static int dialog_choice_avator = 0x7f0d0283;

  public static int dialog_choice_nursing = 0x7f0d0284;

  public static int dialog_choice_share = 0x7f0d0285;

  public static int dialog_common = 0x7f0d0287;

  public static int dialog_common_birthday_choice = 0x7f0d0288;

  public static int dialog_common_setting_choice_item = 0x7f0d0289;

  public static int dialog_common_v3 = 0x7f0d028a;

  public static int dialog_common_wheel_choice = 0x7f0d028b;

  public static int dialog_delete = 0x7f0d028c;

  public static int dialog_delete_account_single = 0x7f0d028d;

  public static int dialog_edit = 0x7f0d028e;

  public static int dialog_filter_playback_event = 0x7f0d028f;

  public static int dialog_footer_style_1 = 0x7f0d0290;

  public static int dialog_footer_style_2 = 0x7f0d0291;

  public static int dialog_footer_style_3 = 0x7f0d0292;

  public static int dialog_fragment_add_baby_info = 0x7f0d0293;

  public static int dialog_fragment_baby_sleep_record = 0x7f0d0294;

  public static int dialog_fragment_baby_sleep_share = 0x7f0d0295;

  public static int dialog_fragment_month_baby_info = 0x7f0d0296;

  public static int dialog_header_style_1 = 0x7f0d0297;

  public static int dialog_header_style_2 = 0x7f0d0298;

  public static int dialog_header_style_3 = 0x7f0d0299;

  public static int dialog_header_style_default = 0x7f0d029a;

  public static int dialog_loading = 0x7f0d029d;

  /**
   * dialog_loading sorts before dialog_loading2 because a name that is a prefix of another comes
   * first. dialog_loading2 in turn comes before dialog_loading3 by its last digit.
   */
  public static int dialog_loading2 = 0x7f0d029e;

  public static int dialog_loading3 = 0x7f0d029f;

  public static int dialog_permission = 0x7f0d02a0;

  public static int dialog_permission_single = 0x7f0d02a1;

  public static int dialog_qr_tips = 0x7f0d02a8;

  public static int dialog_sd_exception = 0x7f0d02a9;

  public static int dialog_sd_status = 0x7f0d02aa;

  public static int dialog_set_temp = 0x7f0d02ab;

  public static int dialog_set_volume = 0x7f0d02ac;

  /**
   * dialog_set_temp and dialog_set_volume come before dialog_setting because the '_' after "set"
   * is lower than 't'.
   */
  public static int dialog_setting = 0x7f0d02ad;

  public static int dialog_share_private_time = 0x7f0d02ae;

  public static int dialog_switch_decode = 0x7f0d02b0;

  public static int dialog_time_dairy_setting = 0x7f0d02b1;

  public static int dialog_unbinding_single = 0x7f0d02b2;

  public static int dialog_wifi = 0x7f0d02b4;

  public static int dialog_wifi_info_input = 0x7f0d02b5;

  public static int dialog_wifi_item = 0x7f0d02b6;

  public static int dialog_wifi_status = 0x7f0d02b7;

  /**
   * The IDs jump from 0x02b7 (695) to 0x02fb (763) between dialog_wifi_status and this entry.
   */
  public static int doorbell_visitor_week_bar = 0x7f0d02fb;

  public static int fm_setting_choice_dialog = 0x7f0d02fc;

  public static int fm_time_layout = 0x7f0d02fd;

  public static int fragment_device_share_common = 0x7f0d0303;

  public static int fragment_firmware = 0x7f0d0304;

  public static int fragment_media_library = 0x7f0d030c;

  public static int fragment_picture = 0x7f0d030e;

  public static int fragment_update = 0x7f0d030f;

  public static int fragment_video = 0x7f0d0310;

  public static int fragment_wonderful_moment = 0x7f0d0311;

  public static int image_beauty_filter = 0x7f0d0342;

  public static int ime_base_split_test_activity = 0x7f0d0343;

  public static int ime_secondary_split_test_activity = 0x7f0d0344;

  public static int indicaor_layout = 0x7f0d0345;

  public static int isb_indicator = 0x7f0d0347;

  public static int item_album_1 = 0x7f0d0348;

  public static int item_album_2 = 0x7f0d0349;

  public static int item_album_3 = 0x7f0d034a;

  public static int item_album_4 = 0x7f0d034b;

  public static int item_album_5 = 0x7f0d034c;

  public static int item_album_6 = 0x7f0d034d;

  public static int item_baby_album_preview = 0x7f0d034f;

  public static int item_baby_preview_media_pic = 0x7f0d0351;

  public static int item_selsaria = 0x7f0d0352;

  public static int item_catalogue_content = 0x7f0d0353;

  public static int item_catalogue_title = 0x7f0d0354;

  public static int item_device_fm_window = 0x7f0d0355;

  public static int item_device_install_guidance = 0x7f0d0356;

  public static int item_device_landscape_bottom = 0x7f0d0357;

  public static int item_device_monitor_control = 0x7f0d0358;

  public static int item_device_portrait_bottom = 0x7f0d0359;

  public static int item_device_share_accepted = 0x7f0d035a;

  public static int item_device_share_manage_v1 = 0x7f0d035b;

  public static int item_device_share_manage_v2 = 0x7f0d035c;

  public static int item_device_shareable = 0x7f0d035d;

  public static int item_device_shared_user = 0x7f0d035e;

  public static int item_dialog_unbinding_single = 0x7f0d0360;

  public static int item_menu_control = 0x7f0d036b;

  public static int item_mine_like_pic_five = 0x7f0d036c;

  public static int item_mine_like_pic_four = 0x7f0d036d;

  public static int item_mine_like_pic_one = 0x7f0d036e;

  public static int item_mine_like_pic_three = 0x7f0d036f;

  public static int item_mine_like_pic_two = 0x7f0d0370;

  public static int item_music_select = 0x7f0d0371;

  public static int item_music_select_portrait = 0x7f0d0372;

  public static int item_name_edit = 0x7f0d0375;

  public static int item_preview_media_pic = 0x7f0d0379;

  public static int item_share_item = 0x7f0d037a;

  public static int item_share_item_detail = 0x7f0d037b;

  public static int item_week = 0x7f0d0388;

  public static int item_wonderfull_moment = 0x7f0d038a;

  public static int layout_empty_default = 0x7f0d0392;

  public static int layout_tab = 0x7f0d0393;

  public static int layout_tab_bottom = 0x7f0d0394;

  public static int layout_tab_left = 0x7f0d0395;

  public static int layout_tab_right = 0x7f0d0396;

  public static int layout_tab_segment = 0x7f0d0397;

  public static int layout_tab_top = 0x7f0d0398;

  public static int local_photo_item_content = 0x7f0d0399;

  public static int local_photo_item_title = 0x7f0d039a;

  public static int local_video_item_content = 0x7f0d039b;

  public static int local_video_item_title = 0x7f0d039c;

  /**
   * m3_ names sort ahead of material_ names because the digit '3' is lower than the letter 'a'.
   */
  public static int m3_alert_dialog = 0x7f0d039d;

  public static int m3_alert_dialog_actions = 0x7f0d039e;

  public static int m3_alert_dialog_title = 0x7f0d039f;

  public static int m3_auto_complete_simple_item = 0x7f0d03a0;

  public static int m3_navigation_menu_divider = 0x7f0d03a1;

  public static int m3_navigation_menu_subheader = 0x7f0d03a2;

  public static int m3_side_sheet_dialog = 0x7f0d03a3;

  public static int material_chip_input_combo = 0x7f0d03d0;

  public static int material_clock_display = 0x7f0d03d1;

  public static int material_clock_display_divider = 0x7f0d03d2;

  public static int material_clock_period_toggle = 0x7f0d03d3;

  public static int material_clock_period_toggle_land = 0x7f0d03d4;

  public static int material_clockface_textview = 0x7f0d03d5;

  public static int material_clockface_view = 0x7f0d03d6;

  public static int material_radial_view_group = 0x7f0d03d7;

  public static int material_textinput_timepicker = 0x7f0d03d8;

  public static int material_time_chip = 0x7f0d03d9;

  public static int material_time_input = 0x7f0d03da;

  public static int material_timepicker = 0x7f0d03db;

  public static int material_timepicker_dialog = 0x7f0d03dc;

  public static int material_timepicker_textinput_display = 0x7f0d03dd;

  public static int media_library_empty_layout = 0x7f0d03de;

  public static int mtrl_alert_dialog = 0x7f0d03e2;

  public static int mtrl_alert_dialog_actions = 0x7f0d03e3;

  public static int mtrl_alert_dialog_title = 0x7f0d03e4;

  public static int mtrl_alert_select_dialog_item = 0x7f0d03e5;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d03e6;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d03e7;

  public static int mtrl_auto_complete_simple_item = 0x7f0d03e8;

  public static int mtrl_calendar_day = 0x7f0d03e9;

  public static int mtrl_calendar_day_of_week = 0x7f0d03ea;

  public static int mtrl_calendar_days_of_week = 0x7f0d03eb;

  public static int mtrl_calendar_horizontal = 0x7f0d03ec;

  public static int mtrl_calendar_month = 0x7f0d03ed;

  public static int mtrl_calendar_month_labeled = 0x7f0d03ee;

  public static int mtrl_calendar_month_navigation = 0x7f0d03ef;

  public static int mtrl_calendar_months = 0x7f0d03f0;

  public static int mtrl_calendar_vertical = 0x7f0d03f1;

  public static int mtrl_calendar_year = 0x7f0d03f2;

  public static int mtrl_layout_snackbar = 0x7f0d03f3;

  public static int mtrl_layout_snackbar_include = 0x7f0d03f4;

  public static int mtrl_navigation_rail_item = 0x7f0d03f5;

  public static int mtrl_picker_actions = 0x7f0d03f6;

  public static int mtrl_picker_dialog = 0x7f0d03f7;

  public static int mtrl_picker_fullscreen = 0x7f0d03f8;

  public static int mtrl_picker_header_dialog = 0x7f0d03f9;

  public static int mtrl_picker_header_fullscreen = 0x7f0d03fa;

  public static int mtrl_picker_header_selection_text = 0x7f0d03fb;

  public static int mtrl_picker_header_title_text = 0x7f0d03fc;

  public static int mtrl_picker_header_toggle = 0x7f0d03fd;

  public static int mtrl_picker_text_input_date = 0x7f0d03fe;

  public static int mtrl_picker_text_input_date_range = 0x7f0d03ff;

  public static int mtrl_search_bar = 0x7f0d0400;

  public static int mtrl_search_view = 0x7f0d0401;

  public static int notification_action = 0x7f0d0402;

  public static int notification_action_tombstone = 0x7f0d0403;

  public static int notification_media_action = 0x7f0d0404;

  public static int notification_media_cancel_action = 0x7f0d0405;

  public static int notification_template_big_media = 0x7f0d0406;

  public static int notification_template_big_media_custom = 0x7f0d0407;

  public static int notification_template_big_media_narrow = 0x7f0d0408;

  public static int notification_template_big_media_narrow_custom = 0x7f0d0409;

  public static int notification_template_custom_big = 0x7f0d040a;

  public static int notification_template_icon_group = 0x7f0d040b;

  public static int notification_template_lines_media = 0x7f0d040c;

  public static int notification_template_media = 0x7f0d040d;

  public static int notification_template_media_custom = 0x7f0d040e;

  public static int notification_template_part_chronometer = 0x7f0d040f;

  public static int notification_template_part_time = 0x7f0d0410;

  public static int permissionx_default_dialog_layout = 0x7f0d0414;

  public static int permissionx_permission_item = 0x7f0d0415;

  public static int playback_item = 0x7f0d0416;

  public static int popup_baby3_readme_before_bind = 0x7f0d0417;

  public static int popup_baby3_set_temp_monitor_distance = 0x7f0d0418;

  public static int popup_baby3_set_temp_monitor_distance_custom_indicator = 0x7f0d0419;

  public static int popup_baby_choice_item = 0x7f0d041a;

  public static int popup_baby_message = 0x7f0d041b;

  public static int popup_baby_message_item = 0x7f0d041c;

  public static int popup_baby_music_list = 0x7f0d041d;

  public static int popup_baby_music_list_item = 0x7f0d041e;

  public static int popup_baby_music_volume = 0x7f0d041f;

  public static int popup_baby_offline_help = 0x7f0d0420;

  public static int popup_clip_vip_review_baby = 0x7f0d0421;

  public static int popup_clip_vip_review_chair = 0x7f0d0422;

  public static int popup_days_moment_download = 0x7f0d0423;

  public static int popup_device_realplay_resolution = 0x7f0d0424;

  public static int popup_device_realplay_resolution_full = 0x7f0d0425;

  public static int popup_device_video_download = 0x7f0d0426;

  public static int popup_music_select = 0x7f0d0427;

  public static int popup_parenting_baby_catalogue_list = 0x7f0d0428;

  public static int popup_portait_music_select = 0x7f0d0429;

  public static int quick_view_load_more = 0x7f0d042a;

  public static int select_dialog_item_material = 0x7f0d043c;

  public static int select_dialog_multichoice_material = 0x7f0d043d;

  public static int select_dialog_singlechoice_material = 0x7f0d043e;

  /**
   * set_fence_dialog precedes setting_choice_list_adapter by the same rule: '_' sorts before 't'.
   */
  public static int set_fence_dialog = 0x7f0d043f;

  public static int setting_choice_list_adapter = 0x7f0d0440;

  public static int setting_choice_list_dialog = 0x7f0d0441;

  public static int setting_choice_v2_dialog = 0x7f0d0442;

  public static int simcam_message_week_bar = 0x7f0d0443;

  public static int simcam_setting_choice_dialog = 0x7f0d0444;

  public static int srl_classics_footer = 0x7f0d0492;

  public static int srl_classics_header = 0x7f0d0493;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0494;

  public static int title_layout = 0x7f0d04ac;

  public static int toast_icon_prompt = 0x7f0d04ad;

  public static int ucrop_activity_photobox = 0x7f0d04ae;

  public static int ucrop_aspect_ratio = 0x7f0d04af;

  public static int ucrop_controls = 0x7f0d04b0;

  public static int ucrop_fragment_photobox = 0x7f0d04b1;

  public static int ucrop_layout_rotate_wheel = 0x7f0d04b2;

  public static int ucrop_layout_scale_wheel = 0x7f0d04b3;

  public static int ucrop_view = 0x7f0d04b4;

  public static int utils_toast_view = 0x7f0d04b5;

  public static int video_delete_dialog = 0x7f0d04b6;

  public static int video_delete_protrait_dialog = 0x7f0d04b7;

  public static int view_baby_album = 0x7f0d04b9;

  public static int view_baby_album_beauty = 0x7f0d04ba;

  public static int view_baby_album_image = 0x7f0d04bb;

  public static int view_baby_album_video = 0x7f0d04bc;

  public static int view_baby_info_item = 0x7f0d04bd;

  public static int view_blue_loading = 0x7f0d04be;

  public static int view_blue_scan = 0x7f0d04bf;

  public static int view_chose_nursing_item = 0x7f0d04c1;

  public static int view_clip_menu = 0x7f0d04c2;

  public static int view_clip_menu_filter = 0x7f0d04c3;

  public static int view_clip_menu_filter_items = 0x7f0d04c4;

  public static int view_clip_menu_music = 0x7f0d04c5;

  public static int view_clip_menu_music_items = 0x7f0d04c6;

  public static int view_clip_menu_pag_bg = 0x7f0d04c7;

  public static int view_clip_menu_pag_bg_items = 0x7f0d04c8;

  public static int view_clip_menu_pag_items = 0x7f0d04c9;

  public static int view_common_nodata = 0x7f0d04ca;

  public static int view_device_control = 0x7f0d04cb;

  public static int view_mode_setting_bottom = 0x7f0d04cd;

  public static int view_music_player = 0x7f0d04ce;

  /**
   * view_music_player sorts before view_music_playerold because it is a prefix of it. The two are
   * separate layouts with separate IDs.
   */
  public static int view_music_playerold = 0x7f0d04cf;

  public static int view_seekbar_indicated = 0x7f0d04d0;

  public static int view_share_item = 0x7f0d04d1;

  public static int view_toast_default = 0x7f0d04d2;

  public static int view_toast_icon = 0x7f0d04d3;

  public static int visitor_new_video_player = 0x7f0d04ee;

  public static int visitor_protrait_video_player = 0x7f0d04ef;

  public static int wheel_picker_date = 0x7f0d04f0;

  public static int wheel_picker_datime = 0x7f0d04f1;

  public static int wheel_picker_linkage = 0x7f0d04f2;

  public static int wheel_picker_number = 0x7f0d04f3;

  public static int wheel_picker_option = 0x7f0d04f4;

  public static int wheel_picker_time = 0x7f0d04f5;

  /**
   * x_recycler_view_item comes before xpopup_common_bottom_dialog because '_' is lower than 'p'.
   */
  public static int x_recycler_view_item = 0x7f0d04f6;

  public static int x_recycler_view_load_more = 0x7f0d04f7;

  /**
   * This is the highest layout ID in the class, with entry 0x04f8 (1272). Any new value must fit
   * below 0xffff within the 0x7f0d prefix.
   */
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

  /**
   * The private constructor stops anyone from creating instances; only the static fields are used.
   */
  private layout() {}
    }

    public static final class drawable {
        public static int wifi_signal_low = 0x7f08077e;
        public static int wifi_signal_medium = 0x7f08077f;
        public static int dialog_bg_permission_confirm = 0x7f08027a;
        public static int album_header = 0x7f0800a6;
        public static int baby_shape_hum_curve = 0x7f08014e;
        public static int baby_shape_temp_curve = 0x7f08014f;
        public static int check_failed = 0x7f0801f7;
        public static int check_success = 0x7f0801f9;
        public static int check_unknow = 0x7f0801fa;
        public static int days_moment_download_fail = 0x7f080259;
        public static int days_moment_downloading = 0x7f08025a;
        public static int ic_message_type_selected_flag = 0x7f080382;
        public static int music_list_item_pause = 0x7f0804f4;
        public static int music_list_item_playing = 0x7f0804f5;
        public static int baby3_playback_body_temp = 0x7f0800ee;
        public static int baby3_playback_quilt_off = 0x7f0800ef;
        public static int baby3_playback_spit_up = 0x7f0800f0;
        public static int baby_new_appears = 0x7f080138;
        public static int baby_out_bed = 0x7f08013f;
        public static int baby_playback_awake = 0x7f080141;
        public static int baby_playback_cry = 0x7f080142;
        public static int baby_playback_deepsleep = 0x7f080143;
        public static int baby_playback_face = 0x7f080144;
        public static int baby_playback_face_cover = 0x7f080145;
        public static int baby_playback_lightsleep = 0x7f080146;
        public static int baby_playback_mouth_norse_cover = 0x7f080147;
        public static int baby_playback_outoffence = 0x7f080148;
        public static int baby_add_baby = 0x7f08010f;
        public static int boy_baby = 0x7f0801b5;
        public static int default_head = 0x7f08025d;
        public static int girl_baby = 0x7f0802e1;
        public static int shape_point_green = 0x7f0805c6;
        public static int iv_fm_play_circle = 0x7f080438;
        public static int iv_fm_play_random = 0x7f080439;
        public static int iv_fm_play_single = 0x7f08043a;
        public static int titlebar_back_black = 0x7f0806fd;
        public static int titlebar_back_white = 0x7f080700;
        public static int titlebar_setting_black = 0x7f08070a;
        public static int titlebar_setting_white = 0x7f08070b;
        public static int baby_sleep_record_angel_bg = 0x7f080162;
        public static int baby_sleep_record_sport_bg = 0x7f080168;
        public static int baby_sleep_record_super_bg = 0x7f080169;
        public static int baby_sleep_record_voice_bg = 0x7f08016b;
        public static int baby_wonderful_default = 0x7f080179;
        public static int bg_small_baby = 0x7f08019b;
        public static int bg_small_baby2 = 0x7f08019c;
        public static int bg_small_baby3 = 0x7f08019d;
        public static int bg_small_baby4 = 0x7f08019e;
        public static int bg_small_babypro = 0x7f08019f;
        public static int bind_failed = 0x7f0801a3;
        public static int bind_success = 0x7f0801a4;
        public static int blue_loaction_service = 0x7f0801a6;
        public static int blue_wifi_search = 0x7f0801a7;
        public static int connect_height = 0x7f08024b;
        public static int connect_weight = 0x7f08024c;
        public static int icon_wifi_check_failed = 0x7f0803fa;
        public static int icon_wifi_check_success = 0x7f0803fb;
        public static int iv_fm_music_mute = 0x7f080432;
        public static int iv_fm_music_pause = 0x7f080434;
        public static int iv_fm_music_play = 0x7f080435;
        public static int iv_fm_music_volume = 0x7f080436;
        public static int iv_liked_big = 0x7f08043f;
        public static int iv_play_like = 0x7f080449;
        public static int iv_play_unlike = 0x7f08044e;
        public static int iv_unliked_big = 0x7f080453;
        public static int muisc_cover_1 = 0x7f0804e8;
        public static int muisc_cover_10 = 0x7f0804e9;
        public static int muisc_cover_11 = 0x7f0804ea;
        public static int muisc_cover_12 = 0x7f0804eb;
        public static int muisc_cover_2 = 0x7f0804ec;
        public static int muisc_cover_3 = 0x7f0804ed;
        public static int muisc_cover_4 = 0x7f0804ee;
        public static int muisc_cover_5 = 0x7f0804ef;
        public static int muisc_cover_6 = 0x7f0804f0;
        public static int muisc_cover_7 = 0x7f0804f1;
        public static int muisc_cover_8 = 0x7f0804f2;
        public static int muisc_cover_9 = 0x7f0804f3;
        public static int music_player_close_audio = 0x7f0804f7;
        public static int music_player_music_list_expansion = 0x7f0804f9;
        public static int music_player_music_list_normal = 0x7f0804fa;
        public static int music_player_open_audio = 0x7f0804fc;
        public static int simcam_media_library_no_select = 0x7f080606;
        public static int simcam_media_library_select_all = 0x7f080607;
        public static int ic_dangerous = 0x7f08034a;
    }

    public static final class id {
        public static int deleteWord = 0x7f0a6fc2;
        public static int downWord = 0x7f0a6fc1;
        public static int shareWord = 0x7f0a6fc0;
        public static int cancelWord = 0x7f0a6fbf;
        public static int videoLikeWord = 0x7f0a6fbc;
        public static int imageLikeWord = 0x7f0a6fbb;
        public static int iv_status = 0x7f0a05ba;
        public static int titleLayout = 0x7f0a0ad5;
        public static int tv_signal_quality = 0x7f0a0bd8;
        public static int tv_signal_strength = 0x7f0a0bd9;
        public static int tv_wifi_status = 0x7f0a0c17;
        public static int baseWebView = 0x7f0a0135;
        public static int progressBar = 0x7f0a0818;
        public static int titleBack = 0x7f0a0acb;
        public static int titleTxt = 0x7f0a0ade;
        public static int videoContainer = 0x7f0a0c64;
        public static int accountView = 0x7f0a0058;
        public static int actionView = 0x7f0a0063;
        public static int dateLayout = 0x7f0a02e2;
        public static int dateView = 0x7f0a02e8;
        public static int dialogContentTv = 0x7f0a034d;
        public static int dialogSureTv = 0x7f0a0350;
        public static int emptyLayout = 0x7f0a03c3;
        public static int expandView = 0x7f0a03fb;
        public static int lineView = 0x7f0a060d;
        public static int recordsRecyclerView = 0x7f0a0861;
        public static int recyclerView = 0x7f0a086b;
        public static int smartRefreshLayout = 0x7f0a09bc;
        public static int iv_catalogue = 0x7f0a057e;
        public static int rl_title = 0x7f0a08f4;
        public static int camera = 0x7f0a01b8;
        
        public static int listView = 0x7f0a0611;
        public static int photo_album = 0x7f0a0799;
        public static int tv_name = 0x7f0a0b95;
        public static int wifi_choose = 0x7f0a0d10;
        public static int nameEditText = 0x7f0a06f4;
        public static int cancel = 0x7f0a01cc;
        public static int shareFriend = 0x7f0a096e;
        public static int sharePicIv = 0x7f0a0975;
        public static int shareWechat = 0x7f0a097a;
        public static int FHD_item_resolution = 0x7f0a000b;
        public static int HD_item_resolution = 0x7f0a0010;
        public static int SD_item_resolution = 0x7f0a0019;
        public static int albumView = 0x7f0a00b6;
        public static int appbar = 0x7f0a00d3;
        public static int back = 0x7f0a0126;
        public static int background = 0x7f0a012e;
        
        public static int controlDown = 0x7f0a02b6;
        public static int controlDownTouch = 0x7f0a02b7;
        public static int controlLeft = 0x7f0a02b9;
        public static int controlLeftTouch = 0x7f0a02ba;
        public static int controlRight = 0x7f0a02bc;
        public static int controlRightTouch = 0x7f0a02bd;
        public static int controlUp = 0x7f0a02be;
        public static int controlUpTouch = 0x7f0a02bf;
        public static int dateTv = 0x7f0a02e6;
        public static int deadlineTimeView = 0x7f0a02ee;
        public static int dialogCancelTv = 0x7f0a0349;
        public static int emptyView = 0x7f0a03c9;
        public static int group_media_library_edit = 0x7f0a048e;
        public static int iv_fm_cancel = 0x7f0a058e;
        public static int iv_fm_detail = 0x7f0a058f;
        public static int iv_media_library_close = 0x7f0a05a0;
        
        public static int mediaCacheMaxTips = 0x7f0a066e;
        
        public static int playSongView = 0x7f0a07ad;
        public static int playTypeView = 0x7f0a07b2;
        public static int refreshLayout = 0x7f0a0876;
        public static int showSwitch = 0x7f0a0988;
        public static int showTypeLayout = 0x7f0a098b;
        public static int stl_tab = 0x7f0a0a12;
        public static int toolbar = 0x7f0a0af5;
        public static int tv_media_library_edit = 0x7f0a0b83;
        public static int tv_media_library_select_all = 0x7f0a0b84;
        public static int tv_media_library_selected = 0x7f0a0b85;
        public static int viewpager = 0x7f0a0ca7;
        
        
        public static int pwdEditText = 0x7f0a0834;
        public static int pwdHiddenCheck = 0x7f0a0836;
        public static int testCardView = 0x7f0a0a81;
        public static int wifiListIcon = 0x7f0a0d0a;
        
        
        
        
        
        public static int album_name = 0x7f0a00b7;
        public static int appVersion = 0x7f0a00d1;
        
        public static int checkAppVersion = 0x7f0a020c;
        public static int checkAppVersionResult = 0x7f0a020d;
        public static int checkDevicePower = 0x7f0a0215;
        public static int checkDevicePowerResult = 0x7f0a0216;
        public static int checkFirmwareVersion = 0x7f0a021a;
        public static int checkFirmwareVersionResult = 0x7f0a021b;
        public static int checkNetworkInfo = 0x7f0a021e;
        public static int checkNetworkInfoResult = 0x7f0a021f;
        public static int circleBarView = 0x7f0a0235;
        public static int closeTv = 0x7f0a0263;
        public static int dialog_confirm = 0x7f0a0356;
        public static int dialog_content_1 = 0x7f0a0357;
        public static int dialog_content_2 = 0x7f0a0358;
        public static int dialog_content_3 = 0x7f0a0359;
        public static int dialog_content_4 = 0x7f0a035a;
        public static int dialog_content_5 = 0x7f0a035b;
        public static int dialog_content_6 = 0x7f0a035c;
        public static int dialog_title = 0x7f0a0360;
        public static int download_again = 0x7f0a0396;
        public static int feedback = 0x7f0a0418;
        public static int firmwareVersion = 0x7f0a042a;
        public static int imageView = 0x7f0a050f;
        public static int indicatorSeekBar = 0x7f0a0533;
        public static int item_playing_status = 0x7f0a0567;
        public static int iv_cover = 0x7f0a0584;
        public static int iv_download_status = 0x7f0a058c;
        
        public static int msgType = 0x7f0a06c2;
        public static int music_list = 0x7f0a06e7;
        public static int music_list_empty_tips = 0x7f0a06e8;
        public static int recyclerView_content = 0x7f0a086d;
        public static int recyclerView_title = 0x7f0a086e;
        public static int rl_content = 0x7f0a08b3;
        public static int select_cover_bg = 0x7f0a0945;
        public static int song_name = 0x7f0a09de;
        public static int tv_confirm = 0x7f0a0b4b;
        public static int tv_content = 0x7f0a0b4c;
        public static int tv_download_progress = 0x7f0a0b60;
        public static int tv_download_status = 0x7f0a0b61;
        public static int tv_sum = 0x7f0a0bea;
        public static int tv_title = 0x7f0a0bfb;
        public static int tv_volume_current = 0x7f0a0c0e;
        public static int view_line = 0x7f0a0c93;
        public static int volumeSeekBar = 0x7f0a0cd6;
        public static int addBabyInTv = 0x7f0a007e;
        public static int addInfoCancel = 0x7f0a0082;
        public static int addInfoContextTitle = 0x7f0a0083;
        public static int addInfoContextTv = 0x7f0a0084;
        public static int babyHeadIv = 0x7f0a0108;
        public static int babyHeadLayout = 0x7f0a0109;
        public static int babySelet = 0x7f0a0116;
        public static int contentLayout = 0x7f0a02a9;
        public static int recycleViewLayout = 0x7f0a0868;
        public static int tv_choice_tips = 0x7f0a0b49;
        public static int babySleepCancel = 0x7f0a0117;
        public static int beautyProgress = 0x7f0a0139;
        public static int bindIv = 0x7f0a0140;
        public static int bindLayout = 0x7f0a0141;
        public static int bindResultIv = 0x7f0a0142;
        public static int bindResultTv = 0x7f0a0143;
        public static int bindStatusLayout = 0x7f0a0144;
        public static int bindSuccessIv = 0x7f0a0145;
        public static int bindTitleTv = 0x7f0a0147;
        public static int bindTv = 0x7f0a0148;
        public static int blueLoading = 0x7f0a014c;
        public static int bluetoothConnectIv = 0x7f0a014d;
        public static int bluetoothConnectLayout = 0x7f0a014e;
        public static int bluetoothConnectSuccessIv = 0x7f0a014f;
        public static int bluetoothConnectTv = 0x7f0a0150;
        public static int bottom_edit_area = 0x7f0a0176;
        public static int btn_start = 0x7f0a01aa;
        public static int cancelIv = 0x7f0a01d0;
        public static int cardView = 0x7f0a01df;
        public static int checkFailedBack = 0x7f0a0217;
        public static int checkFailedLayout = 0x7f0a0218;
        public static int checkFailedRetry = 0x7f0a0219;
        public static int checkSuccessfully = 0x7f0a0221;
        public static int checkWiFi = 0x7f0a0223;
        public static int checkbox = 0x7f0a0225;
        public static int cl_blue_content = 0x7f0a023b;
        public static int cl_blue_tips = 0x7f0a023c;
        public static int connectIv = 0x7f0a0297;
        public static int connectLayout = 0x7f0a0298;
        public static int connectProgressBar = 0x7f0a0299;
        public static int connectProgressTv = 0x7f0a029a;
        public static int connectSuccessIv = 0x7f0a029b;
        public static int connectTv = 0x7f0a029c;
        public static int contentIv = 0x7f0a02a8;
        public static int customIv = 0x7f0a02d6;
        public static int days_checkbox = 0x7f0a02eb;
        public static int days_textView = 0x7f0a02ec;
        public static int delete = 0x7f0a02fe;
        public static int deleteIv = 0x7f0a0301;
        public static int delete_text = 0x7f0a0307;
        public static int deviceType = 0x7f0a033b;
        public static int downIv = 0x7f0a038d;
        public static int download = 0x7f0a038e;
        public static int download_text = 0x7f0a0397;
        public static int empty = 0x7f0a03bf;
        public static int eventCheckBox = 0x7f0a03e7;
        public static int failedLayout = 0x7f0a0410;
        public static int filterName = 0x7f0a0421;
        public static int filters = 0x7f0a0423;
        public static int fragment_container = 0x7f0a044e;
        public static int guidanceClickView = 0x7f0a04a2;
        public static int humCurveChart = 0x7f0a04e9;
        public static int humCurveView = 0x7f0a04ea;
        public static int image = 0x7f0a04fd;
        public static int imageBeauty = 0x7f0a04ff;
        public static int imageBeautyLayout = 0x7f0a0500;
        public static int imageDown = 0x7f0a0502;
        public static int imageLayout = 0x7f0a0505;
        public static int imageLike = 0x7f0a0508;
        public static int imageShare = 0x7f0a050e;
        public static int indexTv = 0x7f0a052e;
        public static int iv_back = 0x7f0a0576;
        public static int iv_bg = 0x7f0a0578;
        public static int iv_blue_search = 0x7f0a057a;
        public static int iv_clip = 0x7f0a057f;
        public static int iv_play_forward = 0x7f0a05a9;
        public static int iv_play_like = 0x7f0a05aa;
        public static int iv_play_music = 0x7f0a05ab;
        public static int iv_set = 0x7f0a05b5;
        public static int iv_volume = 0x7f0a05c5;
        public static int leftLine = 0x7f0a05e9;
        public static int like_image1 = 0x7f0a05fb;
        public static int like_image2 = 0x7f0a05fc;
        public static int like_image3 = 0x7f0a05fd;
        public static int like_image4 = 0x7f0a05fe;
        public static int like_image5 = 0x7f0a05ff;
        public static int like_image6 = 0x7f0a0600;
        public static int liked = 0x7f0a0602;
        public static int loading = 0x7f0a0629;
        public static int momentPlayer = 0x7f0a069e;
        public static int moreTv = 0x7f0a06b3;
        public static int music_name = 0x7f0a06e9;
        public static int music_player_control_group = 0x7f0a06eb;
        public static int parentLayout = 0x7f0a0760;
        public static int postLayout = 0x7f0a07d2;
        public static int postWiFiIv = 0x7f0a07d3;
        public static int postWiFiSuccessIv = 0x7f0a07d4;
        public static int postWiFiTv = 0x7f0a07d5;
        public static int previewMediaPic = 0x7f0a07dc;
        public static int progressLayout = 0x7f0a081a;
        public static int progress_bar = 0x7f0a081f;
        public static int retryView = 0x7f0a0895;
        public static int root_cl = 0x7f0a08fa;
        public static int save = 0x7f0a0906;
        public static int saveLayout = 0x7f0a090a;
        public static int saveOrShare = 0x7f0a090b;
        public static int share = 0x7f0a096a;
        public static int shareIv = 0x7f0a0970;
        public static int sleepRecordCryTv = 0x7f0a09a4;
        public static int sleepRecordDays = 0x7f0a09a5;
        public static int sleepRecordHead = 0x7f0a09a6;
        public static int sleepRecordMaxTv = 0x7f0a09a8;
        public static int sleepRecordName = 0x7f0a09a9;
        public static int sleepRecordTotalTv = 0x7f0a09ab;
        public static int sleepRecordmotionTv = 0x7f0a09ac;
        public static int successTips = 0x7f0a0a1f;
        public static int tempCurveChart = 0x7f0a0a77;
        public static int tempCurveView = 0x7f0a0a78;
        public static int timeTV = 0x7f0a0ab4;
        public static int titleTv = 0x7f0a0add;
        public static int to_last_song = 0x7f0a0af1;
        public static int to_next_song = 0x7f0a0af2;
        public static int tv_bind_tips = 0x7f0a0b3b;
        public static int tv_search_again = 0x7f0a0bc8;
        public static int tv_search_tips = 0x7f0a0bc9;
        public static int tv_searching = 0x7f0a0bca;
        public static int tv_wifi_detail = 0x7f0a0c12;
        public static int tv_wifi_name = 0x7f0a0c13;
        public static int videoCut = 0x7f0a0c65;
        public static int videoDown = 0x7f0a0c66;
        public static int videoDuration = 0x7f0a0c67;
        public static int videoFlag = 0x7f0a0c68;
        public static int videoFlag1 = 0x7f0a0c69;
        public static int videoFlag2 = 0x7f0a0c6a;
        public static int videoFlag3 = 0x7f0a0c6b;
        public static int videoFlag4 = 0x7f0a0c6c;
        public static int videoFlag5 = 0x7f0a0c6d;
        public static int videoFlag6 = 0x7f0a0c6e;
        public static int videoLayout = 0x7f0a0c6f;
        public static int videoLike = 0x7f0a0c70;
        public static int videoMusic = 0x7f0a0c74;
        public static int videoPlayer = 0x7f0a0c76;
        public static int videoShare = 0x7f0a0c7d;
        public static int wifiCheckPagView = 0x7f0a0d07;
        public static int wifiCheckView = 0x7f0a0d08;
        public static int wifiRecyclerView = 0x7f0a0d0c;
        public static int wifiStatusView = 0x7f0a0d0e;
    }

    public static final class string {
        public static int wifi_signal_quality_low = 0x7f130ab8;
        public static int wifi_signal_quality_medium = 0x7f130ab9;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int share_moment = 0x7f130936;
        public static int share_wechat = 0x7f13093f;
        public static int ssdk_oks_sharing = 0x7f1309e3;
        public static int contact_customer_service = 0x7f13046c;
        public static int device_access_ptz = 0x7f130494;
        public static int device_access_speech = 0x7f130497;
        public static int rebind_wifi = 0x7f130867;
        public static int rebind_wifi_account = 0x7f130868;
        public static int rebind_wifi_all_know = 0x7f130869;
        public static int rebind_wifi_clear = 0x7f13086a;
        public static int today = 0x7f130a0a;
        public static int yesterday = 0x7f130ad5;
        public static int Cancel = 0x7f130001;
        public static int app_name = 0x7f13012f;
        public static int baby_monitor_resolution_1080 = 0x7f13024c;
        public static int baby_monitor_resolution_2k = 0x7f13024d;
        public static int baby_monitor_resolution_3k = 0x7f13024f;
        public static int baby_monitor_resolution_4k = 0x7f130250;
        public static int Ok = 0x7f130007;
        public static int app_newest_version = 0x7f130130;
        public static int app_update_version = 0x7f130142;
        public static int check_not_info = 0x7f1303b8;
        public static int device_add_to_home = 0x7f13049a;
        public static int device_add_to_home_tips = 0x7f13049b;
        public static int dialog_baby_offline_help_content_1 = 0x7f130506;
        public static int dialog_baby_offline_help_content_2_1 = 0x7f130507;
        public static int dialog_baby_offline_help_content_2_2 = 0x7f130508;
        public static int dialog_baby_offline_help_content_2_3 = 0x7f130509;
        public static int dialog_baby_offline_help_content_3 = 0x7f13050a;
        public static int dialog_baby_offline_help_content_4 = 0x7f13050b;
        public static int dialog_baby_offline_help_content_5 = 0x7f13050c;
        public static int dialog_baby_offline_help_content_6_1 = 0x7f13050d;
        public static int dialog_baby_offline_help_content_6_2 = 0x7f13050e;
        public static int dialog_baby_offline_help_content_6_3 = 0x7f13050f;
        public static int dialog_baby_offline_help_title = 0x7f130510;
        public static int download_again = 0x7f1305e9;
        public static int download_cannel = 0x7f1305ea;
        public static int download_fail = 0x7f1305ec;
        public static int download_ing = 0x7f1305ee;
        public static int firmware_newest_version = 0x7f130622;
        public static int firmware_no_version = 0x7f130623;
        public static int firmware_update_version = 0x7f13062b;
        public static int baby_msg_type_appears = 0x7f130259;
        public static int baby_msg_type_awaken = 0x7f13025a;
        public static int baby_msg_type_crying = 0x7f13025b;
        public static int baby_msg_type_detection = 0x7f13025d;
        public static int baby_msg_type_fence = 0x7f13025e;
        public static int baby_msg_type_fever = 0x7f13025f;
        public static int baby_msg_type_fever2 = 0x7f130260;
        public static int baby_msg_type_off_bed = 0x7f130263;
        public static int baby_msg_type_off_bed_tips = 0x7f130264;
        public static int baby_msg_type_quilt_off = 0x7f130265;
        public static int baby_msg_type_quilt_off2 = 0x7f130266;
        public static int baby_msg_type_spit_up = 0x7f130267;
        public static int baby_msg_type_spit_up2 = 0x7f130268;
        public static int baby_no_more_wonderful = 0x7f13027a;
        public static int baby_resolution_unavailable = 0x7f1302b1;
        public static int close_auto_download = 0x7f1303ca;
        public static int close_auto_download_tips = 0x7f1303cb;
        public static int common_dialog_ok = 0x7f13043e;
        public static int deep_sleep = 0x7f13047b;
        public static int dialog_delete = 0x7f130512;
        public static int dialog_delete_file = 0x7f130513;
        public static int face_detection = 0x7f13060e;
        public static int failed_to_get_data = 0x7f130612;
        public static int file_download_success_to_album = 0x7f130618;
        public static int fm_timer_close = 0x7f13063e;
        public static int fm_timer_close_play_complete_music = 0x7f130642;
        public static int light_sleep = 0x7f1306dc;
        public static int like_setting = 0x7f1306de;
        public static int media_library_picture = 0x7f13072c;
        public static int media_library_select_all = 0x7f13072d;
        public static int media_library_selected = 0x7f13072e;
        public static int media_library_video = 0x7f13072f;
        public static int mine_liked_all = 0x7f130746;
        public static int mouth_norse_detection = 0x7f130756;
        public static int add_baby_info = 0x7f130037;
        public static int add_baby_info_content = 0x7f130039;
        public static int add_baby_info_title = 0x7f13003a;
        public static int associated_baby_info_title = 0x7f130151;
        public static int baby_no_association_content = 0x7f130275;
        public static int chair_no_association_content = 0x7f1303ac;
        public static int chose_baby_device = 0x7f1303ba;
        public static int chose_chair_device = 0x7f1303bb;
        public static int confirm_add_baby_info_btn_text = 0x7f130466;
        public static int simcam_add_face_success = 0x7f13094f;
        
        public static int no_net = 0x7f1307bb;
        public static int open_auto_download = 0x7f1307d1;
        public static int open_auto_download_tips = 0x7f1307d2;
        public static int picture_from_album = 0x7f130801;
        public static int picture_from_camera = 0x7f130802;
        public static int playback_filter01 = 0x7f13080d;
        public static int playback_filter02 = 0x7f13080e;
        public static int playback_filter03 = 0x7f13080f;
        public static int playback_filter04 = 0x7f130810;
        public static int playback_filter05 = 0x7f130811;
        public static int remind_light_save = 0x7f13087a;
        public static int select_pic_please = 0x7f1308e1;
        public static int select_video_please = 0x7f1308e4;
        public static int selectall_cancel = 0x7f1308e5;
        
        public static int Clips = 0x7f130002;
        public static int accompany_days = 0x7f130034;
        public static int account_authorization = 0x7f130036;
        public static int aws_download = 0x7f130157;
        public static int baby_humidity = 0x7f13022b;
        public static int baby_music_player_song_list_empty = 0x7f13026c;
        public static int baby_no_more_wonderful_picture = 0x7f13027b;
        public static int baby_no_more_wonderful_video = 0x7f13027c;
        public static int baby_sleeping = 0x7f1302d3;
        public static int baby_temperature = 0x7f1302da;
        public static int baby_voice_music_tips = 0x7f1302e3;
        public static int baby_wonderful_date_today = 0x7f1302f2;
        public static int babypro2_face_check_tips = 0x7f130304;
        public static int back_main = 0x7f130346;
        public static int bind_failed = 0x7f13035e;
        public static int bind_success = 0x7f13035f;
        public static int blue_connect_failed = 0x7f130361;
        public static int blue_post_wifi_success = 0x7f130365;
        public static int blue_searching = 0x7f130369;
        public static int blue_wifi_connect = 0x7f13036d;
        public static int blue_wifi_connected = 0x7f13036e;
        public static int blue_wifi_connecting = 0x7f13036f;
        public static int blue_wifi_search_set_blue_go = 0x7f130375;
        public static int blue_wifi_search_set_blue_tips = 0x7f130376;
        public static int blue_wifi_search_set_go = 0x7f130377;
        public static int blue_wifi_search_set_gps_tips = 0x7f130378;
        public static int blue_wifi_search_set_tips = 0x7f130379;
        public static int blue_wifi_unknown = 0x7f13037e;
        public static int device_2new_bind = 0x7f130491;
        public static int device_2plus_bind = 0x7f130492;
        public static int device_baby2plus_new_bind = 0x7f13049d;
        public static int device_baby2pro_bind = 0x7f13049e;
        public static int device_baby3_bind = 0x7f13049f;
        public static int device_baby4_bind = 0x7f1304a0;
        public static int device_bind_failed = 0x7f1304a2;
        public static int device_bind_success = 0x7f1304a3;
        public static int device_connect_wifi_failed = 0x7f1304a7;
        public static int device_connect_wifi_success = 0x7f1304a8;
        public static int device_install_guidance_1 = 0x7f1304b0;
        public static int device_param_error = 0x7f1304c6;
        public static int device_pro_bind = 0x7f1304e0;
        public static int device_smart_frame_bind = 0x7f1304fe;
        public static int device_timing_failed = 0x7f130500;
        public static int music_name_1 = 0x7f13079e;
        public static int music_name_10 = 0x7f13079f;
        public static int music_name_11 = 0x7f1307a0;
        public static int music_name_12 = 0x7f1307a1;
        public static int music_name_2 = 0x7f1307a2;
        public static int music_name_3 = 0x7f1307a3;
        public static int music_name_4 = 0x7f1307a4;
        public static int music_name_5 = 0x7f1307a5;
        public static int music_name_6 = 0x7f1307a6;
        public static int music_name_7 = 0x7f1307a7;
        public static int music_name_8 = 0x7f1307a8;
        public static int music_name_9 = 0x7f1307a9;
        public static int select_file_please = 0x7f1308e0;
        public static int share_accout_no_permission = 0x7f130930;
        public static int share_download = 0x7f130931;
        public static int tips_no_sdcard = 0x7f130a00;
        public static int wifi_status_connected = 0x7f130abf;
        public static int wifi_status_connecting = 0x7f130ac0;
        public static int wifi_status_failed = 0x7f130ac1;
        public static int wonderful_video = 0x7f130ac9;
        public static int baby_msg_type_all = 0x7f130258;
        public static int baby_msg_type_danger = 0x7f13025c;
        public static int sleep_tracking = 0x7f13095c;
        public static int device_ai_setting_content = 0x7f134602;
        public static int device_ai_setting_later = 0x7f135874;
        public static int device_ai_setting_title = 0x7f136256;
        public static int permission_to_set = 0x7f1307f6;
        public static int baby_ai_setting_adjustment = 0x7f1301c5;
        public static int baby_ai_setting_nine_tips = 0x7f1301cc;
        public static int baby_ai_setting_nine_title = 0x7f1301cd;
        public static int baby_ai_setting_six_tips = 0x7f1301d2;
        public static int baby_ai_setting_six_title = 0x7f1301d3;
        public static int baby_ai_setting_three_tips = 0x7f1301d8;
        public static int baby_ai_setting_three_title = 0x7f1301d9;
        public static int baby_ai_setting_title = 0x7f1301db;
        public static int baby_ai_setting_zero_tips = 0x7f1301e7;
        public static int baby_ai_setting_zero_title = 0x7f1301e8;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int DialogRightAnimationStyle = 0x7f14669b;
        public static int no_title = 0x7f1444b8;
        public static int BottomSheetDialogStyle = 0x7f144918;
        
    }

    public static final class font {
        public static int alibabapupuiti_medium = 0x7f090000;
    }
}
