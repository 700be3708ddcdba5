package com.bridarex.device_share;

public final class R {
    private R() {
    }

/**
 * Holds animation resource IDs. Each value packs three fields: in 0x7f010039, 0x7f is the package
 * byte, 0x01 is the type byte shared by every entry in this class, and 0x0039 is the entry index.
 */
    public static final class anim {
  /**
   * The fields are static but not final, so they are not compile-time constants. They cannot serve
   * as switch case labels and are read at run time wherever they are used.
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

  public static int push_left_in = 0x7f01002e;

  public static int push_left_out = 0x7f01002f;

  public static int push_right_in = 0x7f010030;

  public static int push_right_out = 0x7f010031;

  public static int push_up_in = 0x7f010032;

  public static int push_up_out = 0x7f010033;

  /**
   * Entry indexes jump here from 0x0033 to 0x0038, so never derive an ID by adding an offset to a
   * neighbouring one.
   */
  public static int snapshot_anim = 0x7f010038;
  public static int ucrop_loader_circle_path = 0x7f010039;
  public static int ucrop_loader_circle_scale = 0x7f01003a;

  /**
   * Private so the class is never instantiated; it only carries static IDs.
   */
  private anim() {}
    }

/**
 * Holds one int ID per color resource, named after the resource. The class is final and has only
 * static fields, so it is used as a namespace, never subclassed or instantiated.
 */
    public static final class color {
    /**
     * The fields are not final. Java therefore cannot inline them as compile-time constants: each
     * use reads the field at run time, and none of them can be a switch case label.
     */
    public static int _statelayout_hint_color = 0x7f060000;

    /**
     * Entry numbers rise in the same order as the names sort. Here _xpopup_content_color is entry
     * 1 and _xpopup_title_color (0x7f060006) is entry 6.
     */
    public static int _xpopup_content_color = 0x7f060001;

    public static int _xpopup_dark_color = 0x7f060002;

    public static int _xpopup_light_color = 0x7f060003;

    public static int _xpopup_list_dark_divider = 0x7f060004;

    public static int _xpopup_list_divider = 0x7f060005;

    public static int _xpopup_title_color = 0x7f060006;

    public static int _xpopup_white_color = 0x7f060007;

    /**
     * Names from different prefixes share one numbering space, and this group simply continues it.
     * abc_background_cache_hint_selector_material_dark is entry 0x08 (8), straight after
     * _xpopup_white_color at entry 7.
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
     * IDs in this table are not contiguous. add_camera_work_hours_text_black is entry 0x27 (39)
     * but ai_scene_color_4d is entry 0x2a (42), so code must never compute one ID from another by
     * adding an offset.
     */
    public static int ai_scene_color_4d = 0x7f06002a;

    public static int androidx_core_ripple_material_light = 0x7f06002b;

    public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

    public static int app_color = 0x7f06002d;

    /**
     * A larger step occurs here. app_color is entry 0x2d (45) and
     * background_floating_material_dark is entry 0x39 (57), a difference of 12 between
     * neighbouring fields.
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

    /**
     * Some names are one or two letters long or generic, and they are used as they stand. Each is
     * still a separate entry with its own ID; bg is entry 0x46 (70), distinct from black at entry
     * 0x47 (71).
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
     * Names that end in numbers are plain identifiers. Their numeric suffix does not match their
     * ID: black_transparent_0 is entry 0x5b (91) and black_transparent_100 is entry 0x5c (92).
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
     * Names here mix cases, which Java permits. Resource lookups by name must match case exactly,
     * so colorAccent and a lower-case spelling would not refer to the same field.
     */
    public static int colorAccent = 0x7f06007b;

    public static int colorPrimary = 0x7f06007c;

    public static int colorPrimaryDark = 0x7f06007d;

    /**
     * A name shaped like a hex string is an identifier only. Its ID, 0x7f06007e (entry 126), is
     * unrelated to the characters in the name, and nothing here reads the name to get a color.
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
     * Another gap occurs here. device_list_item_tv_device_name is entry 0xc7 (199), while the
     * previous field, design_snackbar_background_color, is entry 0xc3 (195).
     */
    public static int device_list_item_tv_device_name = 0x7f0600c7;

    public static int device_recycler_item_tv_camera_name_color = 0x7f0600ca;

    public static int device_tv_no_camera_color = 0x7f0600cb;

    public static int dialog_bottom_color = 0x7f0600cc;

    public static int dialog_cancel_color = 0x7f0600cd;

    public static int dialog_confirm_color = 0x7f0600ce;

    public static int dialog_content_color = 0x7f0600cf;

    public static int dialog_title_color = 0x7f0600d0;

    /**
     * dialog_title_color is entry 0xd0 (208) and dim_foreground_disabled_material_dark is entry
     * 0xe3 (227). Any lookup keyed by entry number must allow for such jumps.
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
     * growth_tips_color is entry 0x103 (259) and hei_wei_chart_unselect_text is entry 0x11a (282).
     * The entry field is 16 bits wide, so values above 0xff are normal.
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

    public static int library_delete_dialog_confirm_color = 0x7f060129;

    public static int line_dialog = 0x7f06012a;

    public static int login_agreement_textr_color = 0x7f06012b;

    public static int login_tv_agree_color = 0x7f06012c;

    /**
     * The m3_ block is the largest run of consecutive entries in this table. It starts at entry
     * 0x12d (301) and runs without a break to m3expressive_nav_rail_item_ripple_tint at entry
     * 0x38a (906).
     */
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

    /**
     * Palette names end in numbers that do not follow numeric order. For example, blue100 (entry
     * 0x16f) sits between blue10 (0x16e) and blue20 (0x170), because the ordering follows text,
     * not numbers.
     */
    public static int m3_ref_palette_black = 0x7f06016c;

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

    /**
     * The dynamic palette entries use suffixes such as 12, 17 and 22 alongside multiples of ten.
     * Text ordering places neutral100 (0x196) before neutral12 (0x197) and neutral4 (0x19d) after
     * neutral30 (0x19c).
     */
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f060194;

    public static int m3_ref_palette_dynamic_neutral10 = 0x7f060195;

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

    /**
     * The material_dynamic_ palette is a separate set of fields with its own IDs.
     * material_dynamic_neutral0 is entry 0x39d (925), which never equals any m3_ref_palette_
     * entry, even where the suffixes match.
     */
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

    /**
     * Another step between neighbours: purple is entry 0x48b (1163) and radiobtn_selector_text_bg
     * is entry 0x48f (1167).
     */
    public static int radiobtn_selector_text_bg = 0x7f06048f;

    public static int record_video_time_color = 0x7f060490;

    public static int red = 0x7f060491;

    public static int remind_gray = 0x7f060492;

    public static int remind_gray01 = 0x7f060493;

    /**
     * remind_gray01 is entry 0x493 (1171) and ripple_dark is entry 0x499 (1177). Code that
     * iterates over IDs should list the fields, not count through a numeric range.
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
     * simcam_white_color is entry 0x4a8 (1192) and surface is entry 0x4ab (1195).
     */
    public static int surface = 0x7f0604ab;

    public static int switch_thumb_disabled_material_dark = 0x7f0604ac;

    public static int switch_thumb_disabled_material_light = 0x7f0604ad;

    public static int switch_thumb_material_dark = 0x7f0604ae;

    public static int switch_thumb_material_light = 0x7f0604af;

    public static int switch_thumb_normal_material_dark = 0x7f0604b0;

    public static int switch_thumb_normal_material_light = 0x7f0604b1;

    /**
     * switch_thumb_normal_material_light is entry 0x4b1 (1201), text_hint_color is entry 0x4b4
     * (1204), and title_end_color is entry 0x4b6 (1206).
     */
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
     * version_name_text_black is entry 0x4d2 (1234) and volume_color is entry 0x4d7 (1239).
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
     * This is the highest ID in the table, entry 0x4f4 (1268). A table indexed by entry number
     * needs 1269 slots, even though fewer fields are declared here.
     */
    public static int zero_percent_transparent = 0x7f0604f4;

    /**
     * The constructor is private and does nothing, so no instance can be created from outside. All
     * access goes through the static fields.
     */
    private color() {
    }
    }

/**
 * Holds one int per view ID name, read as static fields; nothing here creates views or resolves
 * names at runtime. The fields are not final, so they are not compile-time constants. A reader
 * gets the stored value when it runs, not a copy fixed into its own code, and no field can be used
 * as a case label in a switch. Any code can assign to them, and a change is seen by every later
 * reader, including lookups that must match IDs already set on views.
 */
    public static final class id {
  /**
   * This and the other fields declared without a value stay 0 until the static block at the end of
   * the class runs. Class initialization runs that block before any outside code can read a field,
   * so a reader outside this class never sees the 0.
   */
  public static int BLOCK;
  
  public static int BOTH;
  
  public static int BOTTOM;
  
  public static int BOTTOM_END;
  
  public static int BOTTOM_START;
  
  public static int BaseQuickAdapter_databinding_support;
  
  public static int BaseQuickAdapter_dragging_support;
  
  public static int BaseQuickAdapter_swiping_support;
  
  public static int BaseQuickAdapter_viewholder_support;
  
  public static int FixedBehind;
  
  public static int FixedFront;
  
  public static int LEFT;
  
  public static int MatchLayout;
  
  public static int NONE;
  
  public static int NORMAL;
  
  public static int NO_DEBUG;
  
  public static int RIGHT;
  
  public static int SELECT;
  
  public static int SHOW_ALL;
  
  public static int SHOW_PATH;
  
  public static int SHOW_PROGRESS;
  
  public static int Scale;
  
  public static int TOP;
  
  public static int TOP_END;
  
  public static int TOP_START;
  
  public static int TRIANGLE;
  
  public static int Translate;
  
  public static int _ll_temp;
  
  /**
   * From here on each field carries its value inline, and the values rise as the names go on in
   * plain character order. accelerate = 2131361831 is one above _ll_temp = 2131361830, the largest
   * value set in the static block. So the uppercase names and _ll_temp, which sort before
   * lowercase letters in that order, hold the lowest values of the whole table.
   */
  public static int accelerate = 2131361831;
  
  public static int accessibility_action_clickable_span = 2131361838;
  
  /**
   * The numbered names follow string order, not numeric order: _0, _1, _10 … _19, _2, _20 and so
   * on. The value is therefore not _0 plus the suffix. For example accessibility_custom_action_2
   * is 2131361851, not 2131361839 + 2 = 2131361841, which belongs to _10. Look each one up by name
   * instead of adding an offset.
   */
  public static int accessibility_custom_action_0 = 2131361839;
  
  public static int accessibility_custom_action_1 = 2131361840;
  
  /**
   * _10 = 2131361841 sits right after _1 = 2131361840, because "10" sorts before "2".
   */
  public static int accessibility_custom_action_10 = 2131361841;
  
  public static int accessibility_custom_action_11 = 2131361842;
  
  public static int accessibility_custom_action_12 = 2131361843;
  
  public static int accessibility_custom_action_13 = 2131361844;
  
  public static int accessibility_custom_action_14 = 2131361845;
  
  public static int accessibility_custom_action_15 = 2131361846;
  
  public static int accessibility_custom_action_16 = 2131361847;
  
  public static int accessibility_custom_action_17 = 2131361848;
  
  public static int accessibility_custom_action_18 = 2131361849;
  
  public static int accessibility_custom_action_19 = 2131361850;
  
  /**
   * _2 = 2131361851 comes only after _1 and all of _10 … _19 (2131361840 … 2131361850).
   */
  public static int accessibility_custom_action_2 = 2131361851;
  
  public static int accessibility_custom_action_20 = 2131361852;
  
  public static int accessibility_custom_action_21 = 2131361853;
  
  public static int accessibility_custom_action_22 = 2131361854;
  
  public static int accessibility_custom_action_23 = 2131361855;
  
  public static int accessibility_custom_action_24 = 2131361856;
  
  public static int accessibility_custom_action_25 = 2131361857;
  
  public static int accessibility_custom_action_26 = 2131361858;
  
  public static int accessibility_custom_action_27 = 2131361859;
  
  public static int accessibility_custom_action_28 = 2131361860;
  
  public static int accessibility_custom_action_29 = 2131361861;
  
  /**
   * _3 = 2131361862 follows _29 and _2's block, again by string order.
   */
  public static int accessibility_custom_action_3 = 2131361862;
  
  public static int accessibility_custom_action_30 = 2131361863;
  
  public static int accessibility_custom_action_31 = 2131361864;
  
  public static int accessibility_custom_action_4 = 2131361865;
  
  public static int accessibility_custom_action_5 = 2131361866;
  
  public static int accessibility_custom_action_6 = 2131361867;
  
  public static int accessibility_custom_action_7 = 2131361868;
  
  public static int accessibility_custom_action_8 = 2131361869;
  
  public static int accessibility_custom_action_9 = 2131361870;
  
  /**
   * action0 = 2131361881 sorts before actionDown because '0' comes before 'D' in character order.
   */
  public static int action0 = 2131361881;
  
  public static int actionDown = 2131361885;
  
  public static int actionDownUp = 2131361886;
  
  public static int actionUp = 2131361890;
  
  public static int action_bar = 2131361892;
  
  public static int action_bar_activity_content = 2131361893;
  
  public static int action_bar_container = 2131361894;
  
  public static int action_bar_root = 2131361895;
  
  public static int action_bar_spinner = 2131361896;
  
  public static int action_bar_subtitle = 2131361897;
  
  public static int action_bar_title = 2131361898;
  
  public static int action_container = 2131361899;
  
  public static int action_context_bar = 2131361900;
  
  public static int action_divider = 2131361901;
  
  public static int action_image = 2131361902;
  
  public static int action_menu_divider = 2131361903;
  
  public static int action_menu_presenter = 2131361904;
  
  public static int action_mode_bar = 2131361905;
  
  public static int action_mode_bar_stub = 2131361906;
  
  public static int action_mode_close_button = 2131361907;
  
  public static int action_text = 2131361908;
  
  public static int actions = 2131361910;
  
  public static int activity_chooser_view_content = 2131361913;
  
  /**
   * Values are not contiguous: add = 2131361916 follows activity_chooser_view_content = 2131361913
   * with a gap of 3. Only the order is kept, so no value can be inferred from its neighbour.
   */
  public static int add = 2131361916;
  
  public static int addRecordTv = 2131361927;
  
  public static int addShare = 2131361928;
  
  public static int add_to_device = 2131361933;
  
  public static int advance = 2131361934;
  
  public static int agree = 2131361942;
  
  public static int alertTitle = 2131361976;
  
  public static int aligned = 2131361977;
  
  public static int all = 2131361980;
  
  public static int allImage = 2131361981;
  
  public static int allStates = 2131361983;
  
  public static int animateToEnd = 2131361992;
  
  public static int animateToStart = 2131361993;
  
  public static int antiClockwise = 2131361994;
  
  public static int anticipate = 2131361995;
  
  public static int arc = 2131362007;
  
  public static int arrow = 2131362008;
  
  public static int asConfigured = 2131362011;
  
  public static int async = 2131362014;
  
  public static int attachPopupContainer = 2131362015;
  
  public static int audio_status = 2131362017;
  
  public static int auto = 2131362021;
  
  public static int autoComplete = 2131362023;
  
  public static int autoCompleteToEnd = 2131362024;
  
  public static int autoCompleteToStart = 2131362025;
  
  public static int autoHide = 2131362026;
  
  public static int autoLimit = 2131362027;
  
  public static int availableSpace = 2131362029;
  
  public static int back = 2131362086;
  
  public static int barrier = 2131362098;
  
  public static int baseline = 2131362102;
  
  public static int bestChoice = 2131362108;
  
  public static int blocking = 2131362123;
  
  public static int bold = 2131362132;
  
  public static int both_month_week_view = 2131362146;
  
  public static int bottom = 2131362148;
  
  public static int bottomEndToTopStart = 2131362152;
  
  public static int bottomLayout = 2131362153;
  
  public static int bottomLeftToTopRight = 2131362155;
  
  public static int bottomPopupContainer = 2131362157;
  
  public static int bottomRightToTopLeft = 2131362159;
  
  public static int bottomStartToTopEnd = 2131362161;
  
  public static int bottomToTop = 2131362162;
  
  public static int bottom_right = 2131362168;
  
  public static int bounce = 2131362169;
  
  /**
   * box_agree and bottom_right both use underscores, yet b-o-t sorts before b-o-x, so bottom_right
   * = 2131362168 comes first.
   */
  public static int box_agree = 2131362173;
  
  public static int btn_cancel = 2131362205;
  
  public static int btn_confirm = 2131362206;
  
  public static int btn_retry = 2131362217;
  
  public static int bubbleContainer = 2131362221;
  
  public static int buttonPanel = 2131362224;
  
  public static int callMeasure = 2131362231;
  
  public static int cameraDeviceTipsView = 2131362233;
  
  public static int cancel = 2131362252;
  
  public static int cancelBtn = 2131362253;
  
  public static int cancelTv = 2131362257;
  
  public static int cancelView = 2131362258;
  
  public static int cancel_action = 2131362259;
  
  public static int cancel_button = 2131362260;
  
  public static int cardView = 2131362271;
  
  public static int carryVelocity = 2131362283;
  
  public static int center = 2131362286;
  
  public static int centerCrop = 2131362287;
  
  public static int centerInside = 2131362288;
  
  public static int centerPopupContainer = 2131362290;
  
  public static int chain = 2131362295;
  
  public static int chain2 = 2131362296;
  
  public static int chains = 2131362297;
  
  public static int checkBackground = 2131362318;
  
  public static int check_view = 2131362340;
  
  public static int checkbox = 2131362341;
  
  public static int checkbox_collect = 2131362342;
  
  public static int checkbox_live = 2131362343;
  
  public static int checkbox_menu = 2131362344;
  
  public static int checkbox_micro = 2131362345;
  
  public static int checkbox_music = 2131362346;
  
  public static int checkbox_news = 2131362347;
  
  public static int checkbox_playback = 2131362348;
  
  public static int checkbox_video = 2131362349;
  
  public static int checkbox_voice = 2131362350;
  
  public static int checkbox_wonderful = 2131362351;
  
  public static int checked = 2131362352;
  
  public static int checkedView = 2131362353;
  
  public static int choose = 2131362354;
  
  public static int chronometer = 2131362355;
  
  public static int circle = 2131362356;
  
  public static int circle_center = 2131362359;
  
  public static int cl_collect = 2131362365;
  
  public static int cl_content = 2131362366;
  
  public static int cl_head = 2131362368;
  
  public static int cl_live = 2131362370;
  
  public static int cl_menu = 2131362371;
  
  public static int cl_micro = 2131362372;
  
  public static int cl_music = 2131362373;
  
  public static int cl_news = 2131362375;
  
  public static int cl_playback = 2131362376;
  
  public static int cl_private = 2131362377;
  
  public static int cl_title = 2131362382;
  
  public static int cl_video = 2131362383;
  
  public static int cl_voice = 2131362384;
  
  public static int cl_wonderful = 2131362386;
  
  public static int clear_text = 2131362390;
  
  public static int clockwise = 2131362398;
  
  public static int closeIv = 2131362402;
  
  public static int closest = 2131362408;
  
  public static int color = 2131362427;
  
  public static int compress = 2131362443;
  
  public static int confirm = 2131362444;
  
  public static int confirmBtn = 2131362445;
  
  public static int confirmCard = 2131362446;
  
  public static int confirmCardView = 2131362447;
  
  public static int confirmTv = 2131362452;
  
  public static int confirmView = 2131362453;
  
  public static int confirm_button = 2131362454;
  
  public static int constraint = 2131362466;
  
  public static int container = 2131362467;
  
  public static int content = 2131362468;
  
  public static int contentLayout = 2131362473;
  
  public static int contentPanel = 2131362474;
  
  public static int contentScrolView = 2131362477;
  
  public static int contentTv = 2131362480;
  
  public static int contiguous = 2131362484;
  
  public static int continuousVelocity = 2131362485;
  
  public static int controlLayout = 2131362488;
  
  public static int controls_shadow = 2131362496;
  
  public static int controls_wrapper = 2131362497;
  
  public static int coordinator = 2131362498;
  
  public static int cos = 2131362501;
  
  public static int counterclockwise = 2131362503;
  
  public static int cradle = 2131362507;
  
  public static int current = 2131362513;
  
  public static int currentState = 2131362516;
  
  public static int custom = 2131362517;
  
  public static int customPanel = 2131362519;
  
  public static int customTimeTitleTv = 2131362521;
  
  public static int customTimeTv = 2131362522;
  
  public static int cut = 2131362525;
  
  public static int dash = 2131362527;
  
  public static int date_picker_actions = 2131362537;
  
  public static int decelerate = 2131362544;
  
  public static int decelerateAndComplete = 2131362545;
  
  public static int decode = 2131362546;
  
  public static int decode_error = 2131362548;
  
  public static int decode_failed = 2131362549;
  
  public static int decode_succeeded = 2131362550;
  
  public static int decor_content_parent = 2131362552;
  
  public static int default_activity_button = 2131362554;
  
  public static int default_mode = 2131362555;
  
  public static int delete = 2131362558;
  
  public static int deleteAccount_cancel = 2131362559;
  
  public static int deleteReason = 2131362562;
  
  public static int deleteShareIv = 2131362563;
  
  public static int deleteShareTv = 2131362564;
  
  public static int deleteTv = 2131362565;
  
  public static int deleteView = 2131362566;
  
  public static int deltaRelative = 2131362568;
  
  public static int design_bottom_sheet = 2131362570;
  
  public static int design_menu_item_action_area = 2131362571;
  
  public static int design_menu_item_action_area_stub = 2131362572;
  
  public static int design_menu_item_text = 2131362573;
  
  public static int design_navigation_view = 2131362574;
  
  public static int deviceAccount = 2131362582;
  
  public static int deviceIcon = 2131362586;
  
  public static int deviceName = 2131362603;
  
  public static int devicePermission = 2131362609;
  
  public static int deviceShareState = 2131362613;
  
  public static int device_share_title = 2131362630;
  
  public static int device_share_title01 = 2131362631;
  
  public static int dialogCancelTv = 2131362633;
  
  public static int dialogCenterWheelView = 2131362634;
  
  public static int dialogConfirmTv = 2131362635;
  
  public static int dialogContent = 2131362636;
  
  public static int dialogContentTv = 2131362637;
  
  public static int dialogLeftWheelView = 2131362638;
  
  public static int dialogRightWheelView = 2131362639;
  
  public static int dialogSureTv = 2131362640;
  
  public static int dialogTitleIv = 2131362641;
  
  public static int dialogTitleLeftTv = 2131362642;
  
  public static int dialogTitleRightTv = 2131362643;
  
  public static int dialogTitleTv = 2131362644;
  
  public static int dialog_button = 2131362645;
  
  public static int dialog_modal_cancel = 2131362653;
  
  public static int dialog_modal_ok = 2131362654;
  
  public static int dialog_modal_title = 2131362655;
  
  public static int disabled = 2131362691;
  
  public static int disjoint = 2131362697;
  
  public static int download = 2131362702;
  
  public static int dragAnticlockwise = 2131362712;
  
  public static int dragClockwise = 2131362713;
  
  public static int dragDown = 2131362714;
  
  public static int dragEnd = 2131362715;
  
  public static int dragLeft = 2131362716;
  
  public static int dragRight = 2131362717;
  
  public static int dragStart = 2131362718;
  
  public static int dragUp = 2131362719;
  
  public static int drawerContentContainer = 2131362720;
  
  public static int drawerLayout = 2131362721;
  
  public static int dropdown_menu = 2131362727;
  
  public static int easeIn = 2131362733;
  
  public static int easeInOut = 2131362734;
  
  public static int easeOut = 2131362735;
  
  public static int east = 2131362736;
  
  public static int edge = 2131362738;
  
  public static int editNicknameView = 2131362741;
  
  public static int editSaveView = 2131362742;
  
  public static int edit_query = 2131362746;
  
  public static int edit_text_id = 2131362747;
  
  public static int elastic = 2131362748;
  
  public static int embed = 2131362750;
  
  public static int emptyLayout = 2131362755;
  
  public static int emptyTips = 2131362757;
  
  public static int end = 2131362764;
  
  public static int endToStart = 2131362768;
  
  public static int end_padder = 2131362769;
  
  public static int entireSpace = 2131362776;
  
  public static int escape = 2131362780;
  
  public static int et_input = 2131362786;
  
  public static int eventDownload = 2131362792;
  
  public static int eventLogo = 2131362794;
  
  public static int eventTime = 2131362798;
  
  public static int eventType = 2131362800;
  
  public static int event_load_bg = 2131362803;
  
  public static int exceptionTipsView = 2131362804;
  
  public static int exceptionView = 2131362805;
  
  public static int expand = 2131362810;
  
  public static int expand_activities_button = 2131362812;
  
  public static int expanded_menu = 2131362813;
  
  public static int fade = 2131362828;
  
  public static int fill = 2131362845;
  
  public static int filled = 2131362848;
  
  public static int filterName = 2131362849;
  
  public static int firmWareIv = 2131362853;
  
  public static int first_day_of_month = 2131362861;
  
  public static int first_item = 2131362862;
  
  public static int first_item_image = 2131362863;
  
  public static int first_item_layout = 2131362864;
  
  public static int first_item_text = 2131362865;
  
  public static int fitCenter = 2131362866;
  
  public static int fitEnd = 2131362867;
  
  public static int fitStart = 2131362868;
  
  public static int fitXY = 2131362870;
  
  public static int fixed = 2131362871;
  
  public static int flip = 2131362875;
  
  public static int floating = 2131362878;
  
  public static int forever = 2131362890;
  
  public static int formatCardView = 2131362891;
  
  public static int fragment_container_view_tag = 2131362895;
  
  public static int frameContent = 2131362897;
  
  public static int frost = 2131362912;
  
  public static int fullPopupContainer = 2131362916;
  
  public static int fullscreen = 2131362927;
  
  public static int fullscreen_header = 2131362928;
  
  public static int ghost_view = 2131362933;
  
  public static int ghost_view_holder = 2131362934;
  
  public static int glide_custom_view_target_tag = 2131362941;
  
  public static int gone = 2131362943;
  
  public static int goneTitleSpace = 2131362944;
  
  public static int group_divider = 2131362957;
  
  public static int guideline = 2131362994;
  
  public static int header_title = 2131363000;
  
  public static int hidden = 2131363014;
  
  public static int hide_ime_id = 2131363015;
  
  public static int home = 2131363023;
  
  public static int honorRequest = 2131363037;
  
  public static int horizontal = 2131363038;
  
  public static int horizontal_only = 2131363040;
  
  public static int hour_12_has_second = 2131363045;
  
  public static int hour_12_no_second = 2131363046;
  
  public static int hour_24_has_second = 2131363047;
  
  public static int hour_24_no_second = 2131363048;
  
  public static int icon = 2131363052;
  
  public static int icon_group = 2131363065;
  
  public static int ignore = 2131363067;
  
  public static int ignoreRequest = 2131363068;
  
  public static int image = 2131363069;
  
  public static int image_view_crop = 2131363095;
  
  public static int image_view_logo = 2131363096;
  
  public static int image_view_state_aspect_ratio = 2131363097;
  
  public static int image_view_state_rotate = 2131363098;
  
  public static int image_view_state_scale = 2131363099;
  
  public static int imgRl = 2131363103;
  
  public static int immediateStop = 2131363107;
  
  public static int immersion_fits_layout_overlap = 2131363108;
  
  public static int immersion_navigation_bar_view = 2131363109;
  
  public static int immersion_status_bar_view = 2131363110;
  
  public static int included = 2131363116;
  
  public static int indeterminate = 2131363117;
  
  public static int indicator = 2131363120;
  
  public static int info = 2131363128;
  
  public static int inputCardView = 2131363131;
  
  public static int inputView = 2131363141;
  
  public static int invisible = 2131363143;
  
  public static int inward = 2131363146;
  
  public static int italic = 2131363150;
  
  public static int item = 2131363152;
  
  public static int itemRecyclerView = 2131363168;
  
  public static int itemView = 2131363172;
  
  public static int item_check = 2131363173;
  
  public static int item_sub_title = 2131363177;
  
  public static int item_text = 2131363178;
  
  public static int item_title = 2131363179;
  
  public static int item_touch_helper_previous_elevation = 2131363180;
  
  public static int itemsRecyclerView = 2131363182;
  
  public static int ivNoDataIcon = 2131363185;
  
  public static int iv_head = 2131363218;
  
  public static int iv_image = 2131363227;
  
  public static int iv_playState = 2131363240;
  
  public static int iv_tab_icon = 2131363259;
  
  public static int iv_title_left = 2131363263;
  
  public static int iv_title_middle = 2131363264;
  
  public static int iv_title_right = 2131363265;
  
  public static int jumpToEnd = 2131363273;
  
  public static int jumpToStart = 2131363274;
  
  public static int labeled = 2131363278;
  
  public static int last_click_time = 2131363282;
  
  public static int last_select_day = 2131363283;
  
  public static int last_select_day_ignore_current = 2131363284;
  
  public static int laterCardView = 2131363285;
  
  public static int layout = 2131363286;
  
  public static int layout_aspect_ratio = 2131363291;
  
  public static int layout_bottom = 2131363292;
  
  public static int layout_rotate_wheel = 2131363295;
  
  public static int layout_scale_wheel = 2131363296;
  
  public static int layout_top = 2131363297;
  
  public static int left = 2131363301;
  
  public static int leftBtnTv = 2131363302;
  
  public static int leftToRight = 2131363307;
  
  public static int legacy = 2131363309;
  
  public static int light = 2131363312;
  
  public static int like_image = 2131363321;
  
  public static int like_image0 = 2131363322;
  
  public static int like_image1 = 2131363323;
  
  public static int like_image2 = 2131363324;
  
  public static int like_image3 = 2131363325;
  
  public static int like_image4 = 2131363326;
  
  public static int liked = 2131363330;
  
  public static int liked1 = 2131363331;
  
  public static int liked2 = 2131363332;
  
  public static int liked3 = 2131363333;
  
  public static int liked4 = 2131363334;
  
  public static int line = 2131363336;
  
  public static int line1 = 2131363337;
  
  public static int line3 = 2131363338;
  
  public static int linear = 2131363343;
  
  public static int listMode = 2131363344;
  
  public static int list_item = 2131363346;
  
  public static int ll_content = 2131363349;
  
  public static int ll_tap = 2131363361;
  
  public static int ll_week = 2131363363;
  
  public static int loadProgress = 2131363364;
  
  public static int load_more_load_end_view = 2131363366;
  
  public static int load_more_load_fail_view = 2131363367;
  
  public static int load_more_loading_view = 2131363368;
  
  public static int loadingIcon = 2131363370;
  
  public static int loading_msg = 2131363373;
  
  public static int loading_progress = 2131363374;
  
  public static int loading_text = 2131363375;
  
  public static int loadview = 2131363376;
  
  public static int m3_side_sheet = 2131363387;
  
  public static int marquee = 2131363401;
  
  public static int masked = 2131363405;
  
  public static int match_constraint = 2131363406;
  
  public static int match_parent = 2131363407;
  
  public static int material_clock_display = 2131363408;
  
  public static int material_clock_display_and_toggle = 2131363409;
  
  public static int material_clock_face = 2131363410;
  
  public static int material_clock_hand = 2131363411;
  
  public static int material_clock_level = 2131363412;
  
  public static int material_clock_period_am_button = 2131363413;
  
  public static int material_clock_period_pm_button = 2131363414;
  
  public static int material_clock_period_toggle = 2131363415;
  
  public static int material_hour_text_input = 2131363416;
  
  public static int material_hour_tv = 2131363417;
  
  public static int material_label = 2131363418;
  
  public static int material_minute_text_input = 2131363419;
  
  public static int material_minute_tv = 2131363420;
  
  public static int material_textinput_timepicker = 2131363421;
  
  public static int material_timepicker_cancel_button = 2131363422;
  
  public static int material_timepicker_container = 2131363423;
  
  public static int material_timepicker_mode_button = 2131363424;
  
  public static int material_timepicker_ok_button = 2131363425;
  
  public static int material_timepicker_view = 2131363426;
  
  public static int material_value_index = 2131363427;
  
  public static int matrix = 2131363428;
  
  public static int media_actions = 2131363441;
  
  public static int menu_crop = 2131363442;
  
  public static int menu_loader = 2131363443;
  
  public static int message = 2131363444;
  
  public static int messageText = 2131363449;
  
  public static int middle = 2131363457;
  
  public static int mini = 2131363469;
  
  public static int mode_all = 2131363475;
  
  public static int mode_fix = 2131363476;
  
  public static int mode_only_current = 2131363477;
  
  public static int mon = 2131363487;
  
  public static int month_day = 2131363495;
  
  public static int month_grid = 2131363496;
  
  public static int month_navigation_bar = 2131363497;
  
  public static int month_navigation_fragment_toggle = 2131363498;
  
  public static int month_navigation_next = 2131363499;
  
  public static int month_navigation_previous = 2131363500;
  
  public static int month_title = 2131363501;
  
  public static int motion_base = 2131363509;
  
  public static int mtrl_calendar_day_selector_frame = 2131363524;
  
  public static int mtrl_calendar_days_of_week = 2131363525;
  
  public static int mtrl_calendar_frame = 2131363526;
  
  public static int mtrl_calendar_main_pane = 2131363527;
  
  public static int mtrl_calendar_months = 2131363528;
  
  public static int mtrl_calendar_selection_frame = 2131363529;
  
  public static int mtrl_calendar_text_input_frame = 2131363530;
  
  public static int mtrl_calendar_year_selector_frame = 2131363531;
  
  public static int mtrl_card_checked_layer_id = 2131363532;
  
  public static int mtrl_child_content_container = 2131363533;
  
  public static int mtrl_internal_children_alpha_tag = 2131363534;
  
  public static int mtrl_motion_snapshot_view = 2131363535;
  
  public static int mtrl_picker_fullscreen = 2131363536;
  
  public static int mtrl_picker_header = 2131363537;
  
  public static int mtrl_picker_header_selection_text = 2131363538;
  
  public static int mtrl_picker_header_title_and_selection = 2131363539;
  
  public static int mtrl_picker_header_toggle = 2131363540;
  
  public static int mtrl_picker_text_input_date = 2131363541;
  
  public static int mtrl_picker_text_input_range_end = 2131363542;
  
  public static int mtrl_picker_text_input_range_start = 2131363543;
  
  public static int mtrl_picker_title_text = 2131363544;
  
  public static int mtrl_view_tag_bottom_padding = 2131363545;
  
  public static int multi_mode = 2131363547;
  
  public static int multiply = 2131363548;
  
  public static int navigationBarBackground = 2131363576;
  
  public static int navigation_bar_item_active_indicator_view = 2131363577;
  
  public static int navigation_bar_item_content_container = 2131363578;
  
  public static int navigation_bar_item_icon_container = 2131363579;
  
  public static int navigation_bar_item_icon_view = 2131363580;
  
  public static int navigation_bar_item_inner_content_container = 2131363581;
  
  public static int navigation_bar_item_labels_group = 2131363582;
  
  public static int navigation_bar_item_large_label_view = 2131363583;
  
  public static int navigation_bar_item_small_label_view = 2131363584;
  
  public static int navigation_header_container = 2131363585;
  
  public static int navigation_menu_subheader_label = 2131363586;
  
  public static int negativeBtn = 2131363587;
  
  public static int negativeLayout = 2131363588;
  
  public static int neverCompleteToEnd = 2131363592;
  
  public static int neverCompleteToStart = 2131363593;
  
  public static int night = 2131363605;
  
  public static int noMoreHintCb = 2131363613;
  
  public static int noMoreSet = 2131363614;
  
  public static int noState = 2131363617;
  
  public static int none = 2131363618;
  
  public static int normal = 2131363620;
  
  public static int north = 2131363621;
  
  public static int notification_background = 2131363623;
  
  public static int notification_main_column = 2131363624;
  
  public static int notification_main_column_container = 2131363625;
  
  public static int off = 2131363631;
  
  public static int okTv = 2131363632;
  
  public static int on = 2131363635;
  
  public static int only_month_view = 2131363638;
  
  public static int only_week_view = 2131363639;
  
  public static int open_search_bar_placeholder_text_view = 2131363647;
  
  public static int open_search_bar_text_view = 2131363648;
  
  public static int open_search_bar_text_view_container = 2131363649;
  
  public static int open_search_view_background = 2131363650;
  
  public static int open_search_view_clear_button = 2131363651;
  
  public static int open_search_view_content_container = 2131363652;
  
  public static int open_search_view_divider = 2131363653;
  
  public static int open_search_view_dummy_toolbar = 2131363654;
  
  public static int open_search_view_edit_text = 2131363655;
  
  public static int open_search_view_header_container = 2131363656;
  
  public static int open_search_view_root = 2131363657;
  
  public static int open_search_view_scrim = 2131363658;
  
  public static int open_search_view_search_prefix = 2131363659;
  
  public static int open_search_view_status_bar_spacer = 2131363660;
  
  public static int open_search_view_text_container = 2131363661;
  
  public static int open_search_view_toolbar = 2131363662;
  
  public static int open_search_view_toolbar_container = 2131363663;
  
  public static int outline = 2131363668;
  
  public static int outward = 2131363669;
  
  public static int oval = 2131363670;
  
  public static int overshoot = 2131363671;
  
  public static int packed = 2131363672;
  
  public static int pager = 2131363676;
  
  public static int parallax = 2131363677;
  
  public static int parent = 2131363678;
  
  public static int parentLayout = 2131363680;
  
  public static int parentPanel = 2131363681;
  
  public static int parentRelative = 2131363682;
  
  public static int parent_matrix = 2131363683;
  
  public static int password_toggle = 2131363690;
  
  public static int path = 2131363691;
  
  public static int pathRelative = 2131363692;
  
  public static int percent = 2131363718;
  
  public static int permissionCancelTv = 2131363719;
  
  public static int permissionContentTv = 2131363720;
  
  public static int permissionIcon = 2131363721;
  
  public static int permissionSureTv = 2131363722;
  
  public static int permissionText = 2131363723;
  
  public static int permissionTitleTv = 2131363724;
  
  public static int permissionsLayout = 2131363725;
  
  public static int photoViewContainer = 2131363736;
  
  public static int pin = 2131363738;
  
  public static int placeholderView = 2131363740;
  
  public static int position = 2131363789;
  
  public static int positionPopupContainer = 2131363790;
  
  public static int positiveBtn = 2131363791;
  
  public static int positiveLayout = 2131363792;
  
  public static int postLayout = 2131363794;
  
  public static int pressed = 2131363799;
  
  public static int previewMediaPic = 2131363804;
  
  public static int privateTimes = 2131363857;
  
  public static int privateTitle = 2131363858;
  
  public static int privateTv = 2131363859;
  
  public static int progress = 2131363863;
  
  public static int progress_bar = 2131363871;
  
  public static int progress_circular = 2131363872;
  
  public static int progress_horizontal = 2131363873;
  
  public static int quit = 2131363905;
  
  public static int radial = 2131363906;
  
  public static int radio = 2131363907;
  
  public static int range_mode = 2131363909;
  
  public static int reasonView = 2131363913;
  
  public static int rectangle = 2131363939;
  
  public static int rectangles = 2131363940;
  
  public static int recyclerView = 2131363947;
  
  public static int refreshLayout = 2131363958;
  
  public static int report_drawn = 2131363976;
  
  public static int restart_preview = 2131363979;
  
  public static int retreat = 2131363987;
  
  public static int return_scan_result = 2131363990;
  
  public static int reverseSawtooth = 2131363991;
  
  public static int right = 2131363993;
  
  public static int rightBtnTv = 2131363995;
  
  public static int rightToLeft = 2131363998;
  
  public static int right_icon = 2131363999;
  
  public static int right_side = 2131364000;
  
  public static int ring = 2131364004;
  
  public static int rl_agree = 2131364008;
  
  public static int rl_content = 2131364019;
  
  public static int rl_image = 2131364037;
  
  public static int rl_privaet_set_layout = 2131364055;
  
  public static int rl_time = 2131364083;
  
  public static int rotate_scroll_wheel = 2131364091;
  
  public static int round_rect = 2131364092;
  
  public static int rounded = 2131364093;
  
  public static int row_index_key = 2131364095;
  
  public static int rtl = 2131364097;
  
  /**
   * Names that differ only in case are separate fields with separate values, for example BOTTOM =
   * 2131361795 and bottom = 2131362148. Java names are case-sensitive, so a change to one does not
   * touch the other.
   */
  public static int rtv_msg_tip = 2131364098;
  
  public static int sat = 2131364101;
  
  public static int save_non_transition_alpha = 2131364110;
  
  public static int save_overlay_view = 2131364111;
  
  public static int sawtooth = 2131364112;
  
  public static int scale = 2131364113;
  
  public static int scale_scroll_wheel = 2131364114;
  
  public static int screen = 2131364118;
  
  public static int scrollIndicatorDown = 2131364120;
  
  public static int scrollIndicatorUp = 2131364121;
  
  public static int scrollView = 2131364122;
  
  public static int scrollable = 2131364123;
  
  public static int search_badge = 2131364133;
  
  public static int search_bar = 2131364134;
  
  public static int search_button = 2131364135;
  
  public static int search_close_btn = 2131364136;
  
  public static int search_edit_frame = 2131364137;
  
  public static int search_go_btn = 2131364138;
  
  public static int search_mag_icon = 2131364139;
  
  public static int search_plate = 2131364140;
  
  public static int search_src_text = 2131364141;
  
  public static int search_voice_btn = 2131364142;
  
  public static int second_item = 2131364145;
  
  public static int second_item_image = 2131364146;
  
  public static int second_item_layout = 2131364147;
  
  public static int second_item_text = 2131364148;
  
  public static int seek_bar_temp = 2131364153;
  
  public static int seek_bar_volume = 2131364154;
  
  public static int seekbar = 2131364155;
  
  public static int selectLayout = 2131364161;
  
  public static int select_dialog_listview = 2131364167;
  
  public static int select_flag = 2131364168;
  
  public static int selected = 2131364169;
  
  public static int selection_type = 2131364179;
  
  public static int setFence = 2131364184;
  
  public static int set_cry_music = 2131364188;
  
  public static int setting = 2131364189;
  
  public static int shareEmptyLayout = 2131364205;
  
  public static int shareNumMaxTips = 2131364211;
  
  public static int shareToName = 2131364215;
  
  public static int shareToObj = 2131364216;
  
  public static int sharedValueSet = 2131364219;
  
  public static int sharedValueUnset = 2131364220;
  
  public static int shortcut = 2131364221;
  
  public static int shrink = 2131364237;
  
  public static int sin = 2131364239;
  
  public static int single_mode = 2131364240;
  
  public static int skipped = 2131364251;
  
  public static int slide = 2131364275;
  
  public static int smooth = 2131364285;
  
  public static int snackbar_action = 2131364288;
  
  public static int snackbar_text = 2131364289;
  
  public static int south = 2131364323;
  
  public static int spacer = 2131364325;
  
  public static int special_effects_controller_view_tag = 2131364327;
  
  public static int spline = 2131364331;
  
  public static int split_action_bar = 2131364333;
  
  public static int spread = 2131364334;
  
  public static int spread_inside = 2131364335;
  
  public static int spring = 2131364336;
  
  public static int square = 2131364337;
  
  public static int src_atop = 2131364339;
  
  public static int src_in = 2131364340;
  
  public static int src_over = 2131364341;
  
  public static int srl_classics_arrow = 2131364342;
  
  public static int srl_classics_center = 2131364343;
  
  public static int srl_classics_progress = 2131364344;
  
  public static int srl_classics_title = 2131364345;
  
  public static int srl_classics_update = 2131364346;
  
  public static int standard = 2131364347;
  
  public static int start = 2131364348;
  
  public static int startHorizontal = 2131364349;
  
  public static int startToEnd = 2131364352;
  
  public static int startVertical = 2131364353;
  
  public static int start_center = 2131364354;
  
  public static int state_aspect_ratio = 2131364356;
  
  public static int state_rotate = 2131364357;
  
  public static int state_scale = 2131364358;
  
  public static int staticLayout = 2131364359;
  
  public static int staticPostLayout = 2131364360;
  
  public static int status_bar_latest_event_content = 2131364364;
  
  public static int stop = 2131364371;
  
  public static int stretch = 2131364377;
  
  public static int submenuarrow = 2131364380;
  
  public static int submit_area = 2131364381;
  
  public static int sun = 2131364385;
  
  public static int surface_container = 2131364389;
  
  public static int sweep = 2131364390;
  
  public static int swipe_content = 2131364392;
  
  public static int swipe_left = 2131364393;
  
  public static int swipe_right = 2131364394;
  
  public static int switch_btn_private = 2131364408;
  
  public static int switch_button_collect = 2131364415;
  
  public static int switch_button_live = 2131364421;
  
  public static int switch_button_menu = 2131364422;
  
  public static int switch_button_micro = 2131364423;
  
  public static int switch_button_music = 2131364425;
  
  public static int switch_button_news = 2131364427;
  
  public static int switch_button_playback = 2131364428;
  
  public static int switch_button_video = 2131364433;
  
  public static int switch_button_voice = 2131364434;
  
  public static int switch_button_wonderful = 2131364436;
  
  public static int tabLayout = 2131364449;
  
  public static int tabLayoutRl = 2131364450;
  
  public static int tabMode = 2131364451;
  
  public static int tag_accessibility_actions = 2131364456;
  
  public static int tag_accessibility_clickable_spans = 2131364457;
  
  public static int tag_accessibility_heading = 2131364458;
  
  public static int tag_accessibility_pane_title = 2131364459;
  
  public static int tag_on_apply_window_listener = 2131364461;
  
  public static int tag_on_receive_content_listener = 2131364462;
  
  public static int tag_on_receive_content_mime_types = 2131364463;
  
  public static int tag_screen_reader_focusable = 2131364464;
  
  public static int tag_state_description = 2131364465;
  
  public static int tag_transition_group = 2131364467;
  
  public static int tag_unhandled_key_event_manager = 2131364468;
  
  public static int tag_unhandled_key_listeners = 2131364469;
  
  public static int tag_window_insets_animation_callback = 2131364470;
  
  public static int text = 2131364483;
  
  /**
   * text2 = 2131364484 sits right after text = 2131364483. The suffix is part of the name, not an
   * index into a run of values.
   */
  public static int text2 = 2131364484;
  
  public static int textSpacerNoButtons = 2131364491;
  
  public static int textSpacerNoTitle = 2131364492;
  
  public static int text_input_end_icon = 2131364496;
  
  public static int text_input_error_icon = 2131364497;
  
  public static int text_input_start_icon = 2131364498;
  
  public static int text_view_crop = 2131364500;
  
  public static int text_view_rotate = 2131364501;
  
  public static int text_view_scale = 2131364502;
  
  public static int textinput_counter = 2131364503;
  
  public static int textinput_error = 2131364504;
  
  public static int textinput_helper_text = 2131364505;
  
  public static int textinput_placeholder = 2131364506;
  
  public static int textinput_prefix_text = 2131364507;
  
  public static int textinput_suffix_text = 2131364508;
  
  public static int third_item = 2131364511;
  
  public static int third_item_image = 2131364512;
  
  public static int third_item_layout = 2131364513;
  
  public static int third_item_text = 2131364514;
  
  public static int time = 2131364518;
  
  public static int timeLayout = 2131364527;
  
  public static int time_close = 2131364537;
  
  public static int time_to_close = 2131364538;
  
  public static int title = 2131364553;
  
  public static int titleDividerNoCustom = 2131364560;
  
  public static int titleLayout = 2131364565;
  
  public static int titleTv = 2131364573;
  
  public static int titleView = 2131364575;
  
  public static int title_template = 2131364576;
  
  public static int toolbar = 2131364597;
  
  public static int toolbar_title = 2131364598;
  
  public static int top = 2131364599;
  
  public static int topEndToBottomStart = 2131364601;
  
  public static int topLeftToBottomRight = 2131364604;
  
  public static int topPanel = 2131364606;
  
  public static int topRightToBottomLeft = 2131364607;
  
  public static int topStartToBottomEnd = 2131364608;
  
  public static int topToBottom = 2131364611;
  
  public static int top_center = 2131364613;
  
  public static int total = 2131364614;
  
  public static int touch_outside = 2131364616;
  
  public static int transition_clip = 2131364619;
  
  public static int transition_current_scene = 2131364620;
  
  public static int transition_image_transform = 2131364621;
  
  public static int transition_layout_save = 2131364622;
  
  public static int transition_pause_alpha = 2131364623;
  
  public static int transition_position = 2131364624;
  
  public static int transition_scene_layoutid_cache = 2131364625;
  
  public static int transition_transform = 2131364626;
  
  public static int transparent = 2131364627;
  
  public static int triangle = 2131364628;
  
  public static int tvNoDataText = 2131364635;
  
  public static int tv_account = 2131364641;
  
  public static int tv_cancel = 2131364676;
  
  public static int tv_confirm = 2131364683;
  
  public static int tv_content = 2131364684;
  
  public static int tv_delete_sure = 2131364692;
  
  public static int tv_end_time = 2131364708;
  
  public static int tv_load_more_message = 2131364735;
  
  public static int tv_pager_indicator = 2131364768;
  
  public static int tv_pre_collect = 2131364774;
  
  public static int tv_pre_live = 2131364775;
  
  public static int tv_pre_menu = 2131364776;
  
  public static int tv_pre_micro = 2131364777;
  
  public static int tv_pre_music = 2131364778;
  
  public static int tv_pre_news = 2131364779;
  
  public static int tv_pre_playback = 2131364780;
  
  public static int tv_pre_private = 2131364781;
  
  public static int tv_pre_video = 2131364782;
  
  public static int tv_pre_voice = 2131364783;
  
  public static int tv_pre_wonderful = 2131364784;
  
  public static int tv_prompt = 2131364786;
  
  public static int tv_save = 2131364805;
  
  public static int tv_share = 2131364820;
  
  public static int tv_start_time = 2131364841;
  
  public static int tv_sum = 2131364842;
  
  public static int tv_tab_title = 2131364844;
  
  public static int tv_temp = 2131364845;
  
  public static int tv_text = 2131364850;
  
  public static int tv_time = 2131364851;
  
  public static int tv_title = 2131364859;
  
  public static int tv_title_left = 2131364863;
  
  public static int tv_title_middle = 2131364864;
  
  public static int tv_title_right = 2131364865;
  
  public static int tv_title_time = 2131364866;
  
  public static int tv_total = 2131364867;
  
  public static int tv_username = 2131364872;
  
  public static int tv_volume = 2131364877;
  
  public static int txt_seekbar_indicated_progress = 2131364890;
  
  public static int ucrop = 2131364905;
  
  public static int ucrop_frame = 2131364906;
  
  public static int ucrop_photobox = 2131364907;
  
  public static int unchecked = 2131364911;
  
  public static int uniform = 2131364913;
  
  public static int unlabeled = 2131364916;
  
  public static int up = 2131364919;
  
  public static int updateCancel = 2131364920;
  
  public static int updateContentView = 2131364921;
  
  public static int updateSubmit = 2131364922;
  
  public static int updateTitleTv = 2131364924;
  
  public static int updateVersionNo = 2131364925;
  
  public static int username = 2131364946;
  
  public static int utvBottomIconView = 2131364949;
  
  public static int utvLeftIconView = 2131364950;
  
  public static int utvRightIconView = 2131364951;
  
  public static int utvTopIconView = 2131364952;
  
  public static int vertical = 2131364956;
  
  public static int vertical_line = 2131364958;
  
  public static int vertical_only = 2131364959;
  
  public static int video = 2131364962;
  
  public static int videoDuration = 2131364967;
  
  public static int videoFlag = 2131364968;
  
  public static int videoFlag1 = 2131364969;
  
  public static int videoFlag2 = 2131364970;
  
  public static int videoFlag3 = 2131364971;
  
  public static int videoFlag4 = 2131364972;
  
  public static int videoFlag5 = 2131364973;
  
  public static int videoPlayerLayout = 2131364983;
  
  public static int video_status = 2131364998;
  
  public static int viewPager = 2131365001;
  
  public static int view_line = 2131365011;
  
  public static int view_offset_helper = 2131365018;
  
  public static int view_overlay = 2131365019;
  
  public static int view_transition = 2131365025;
  
  public static int view_tree_lifecycle_owner = 2131365027;
  
  public static int view_tree_on_back_pressed_dispatcher_owner = 2131365028;
  
  public static int view_tree_saved_state_registry_owner = 2131365029;
  
  public static int view_tree_view_model_store_owner = 2131365030;
  
  public static int visible = 2131365040;
  
  public static int visible_removing_fragment_view_tag = 2131365041;
  
  public static int vp_month = 2131365083;
  
  public static int vp_week = 2131365084;
  
  public static int vv_divider = 2131365085;
  
  public static int weekView = 2131365088;
  
  public static int west = 2131365097;
  
  public static int wheel_picker_date_day_label = 2131365099;
  
  public static int wheel_picker_date_day_wheel = 2131365100;
  
  public static int wheel_picker_date_month_label = 2131365101;
  
  public static int wheel_picker_date_month_wheel = 2131365102;
  
  public static int wheel_picker_date_wheel = 2131365103;
  
  public static int wheel_picker_date_year_label = 2131365104;
  
  public static int wheel_picker_date_year_wheel = 2131365105;
  
  public static int wheel_picker_linkage_first_label = 2131365106;
  
  public static int wheel_picker_linkage_first_wheel = 2131365107;
  
  public static int wheel_picker_linkage_loading = 2131365108;
  
  public static int wheel_picker_linkage_second_label = 2131365109;
  
  public static int wheel_picker_linkage_second_wheel = 2131365110;
  
  public static int wheel_picker_linkage_third_label = 2131365111;
  
  public static int wheel_picker_linkage_third_wheel = 2131365112;
  
  public static int wheel_picker_number_label = 2131365113;
  
  public static int wheel_picker_number_wheel = 2131365114;
  
  public static int wheel_picker_option_label = 2131365115;
  
  public static int wheel_picker_option_wheel = 2131365116;
  
  public static int wheel_picker_time_hour_label = 2131365117;
  
  public static int wheel_picker_time_hour_wheel = 2131365118;
  
  public static int wheel_picker_time_meridiem_wheel = 2131365119;
  
  public static int wheel_picker_time_minute_label = 2131365120;
  
  public static int wheel_picker_time_minute_wheel = 2131365121;
  
  public static int wheel_picker_time_second_label = 2131365122;
  
  public static int wheel_picker_time_second_wheel = 2131365123;
  
  public static int wheel_picker_time_wheel = 2131365124;
  
  public static int wheel_view_start_time = 2131365125;
  
  public static int wifiInfoState = 2131365129;
  
  public static int wifiLogo = 2131365131;
  
  public static int with_icon = 2131365143;
  
  public static int withinBounds = 2131365144;
  
  public static int worm = 2131365148;
  
  public static int wrap = 2131365149;
  
  public static int wrap_content = 2131365150;
  
  public static int wrap_content_constrained = 2131365151;
  
  public static int wrapper_controls = 2131365152;
  
  public static int wrapper_reset_rotate = 2131365153;
  
  public static int wrapper_rotate_by_angle = 2131365154;
  
  public static int wrapper_seekbar_indicator = 2131365155;
  
  public static int wrapper_states = 2131365156;
  
  public static int x_left = 2131365158;
  
  public static int x_right = 2131365159;
  
  public static int xpopup_divider = 2131365160;
  
  public static int xpopup_divider1 = 2131365161;
  
  public static int xpopup_divider2 = 2131365162;
  
  public static int year_month = 2131365165;
  
  /**
   * The largest value in the table; every field holds a distinct value between this and BLOCK =
   * 2131361793.
   */
  public static int year_month_day = 2131365166;
  
  static {
    // Sets the 28 fields declared without a value. No assignment reads another field, so the order
    // of these lines has no effect on the result. Each value still fits the character order of the
    // whole table. Scale = 2131361824 is below TOP = 2131361825 because 'c' sorts after 'O' … no,
    // because "Sc" sorts before "TO": 'S' comes before 'T'. TRIANGLE = 2131361828 is below
    // Translate = 2131361829 because 'R' sorts before 'r'.
    Scale = 2131361824;
    TRIANGLE = 2131361828;
    Translate = 2131361829;
    // _ll_temp = 2131361830 is the largest value set in this block. '_' sorts after all uppercase
    // letters and before all lowercase ones, so it lands between Translate = 2131361829 and
    // accelerate = 2131361831.
    _ll_temp = 2131361830;
    BOTTOM = 2131361795;
    // BOTH = 2131361794 is below BOTTOM = 2131361795 because "BOTH" sorts before "BOTT" ('H'
    // before 'T'), even though it is written after BOTTOM here.
    BOTH = 2131361794;
    BOTTOM_END = 2131361796;
    TOP_END = 2131361826;
    BOTTOM_START = 2131361797;
    // BLOCK = 2131361793 is the smallest value in the whole table, since "BLOCK" sorts first of
    // all the names.
    BLOCK = 2131361793;
    // SELECT, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361818, 2131361820, 2131361821 and
    // 2131361822, rising in the same order as their names.
    SELECT = 2131361818;
    SHOW_ALL = 2131361820;
    SHOW_PATH = 2131361821;
    SHOW_PROGRESS = 2131361822;
    // NONE = 2131361812 differs from none = 2131363618. Only the exact-case name selects this
    // value.
    NONE = 2131361812;
    RIGHT = 2131361816;
    TOP_START = 2131361827;
    TOP = 2131361825;
    LEFT = 2131361809;
    NORMAL = 2131361813;
    NO_DEBUG = 2131361814;
    // FixedBehind = 2131361805 and FixedFront = 2131361806 sit after the BaseQuickAdapter_* values
    // (2131361798 … 2131361801) and before LEFT = 2131361809, matching the name order B < F < L.
    FixedBehind = 2131361805;
    FixedFront = 2131361806;
    MatchLayout = 2131361811;
    // These four hold consecutive values 2131361798 … 2131361801 in the same order as their
    // suffixes databinding < dragging < swiping < viewholder.
    BaseQuickAdapter_databinding_support = 2131361798;
    BaseQuickAdapter_dragging_support = 2131361799;
    BaseQuickAdapter_swiping_support = 2131361800;
    BaseQuickAdapter_viewholder_support = 2131361801;
  }
  
  /**
   * Private and empty, so the class cannot be instantiated from outside. All access goes through
   * the static fields.
   */
  private id() {}
    }

/**
 * Holds layout resource IDs. Every value has package byte 0x7f and type byte 0x0d; for 0x7f0d0043
 * the entry index is 0x0043. Pass these constants to an inflater or setContentView rather than a
 * hand-built number.
 */
    public static final class layout {
  /**
   * Like every field in this class, this one is not final, so it is not a compile-time constant
   * and cannot be a switch case label. Comparing it with a numeric literal would tie the code to
   * one build's numbering.
   */
  public static int _loading_layout_empty = 0x7f0d0000;
  public static int _loading_layout_error = 0x7f0d0001;
  public static int _loading_layout_loading = 0x7f0d0002;
  /**
   * Names that start with an underscore are valid Java identifiers and match the resource names
   * exactly. The field name, not its number, is the stable way to reach a layout.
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
   * Entry indexes jump here from 0x002f to 0x0041, and again at many later fields. Field order
   * says nothing about adjacent numbers, so no ID may be computed from another.
   */
  public static int activity_device_share_edit_permission = 0x7f0d0041;
  public static int activity_device_share_history = 0x7f0d0042;
  public static int activity_device_share_main = 0x7f0d0043;
  public static int activity_device_share_manage = 0x7f0d0044;
  public static int activity_device_share_private_time = 0x7f0d0045;
  public static int activity_device_share_set_account = 0x7f0d0046;
  public static int activity_device_share_set_permission = 0x7f0d0047;
  /**
   * Values rise strictly in field order throughout this class, so no two names share an ID and
   * each one inflates its own layout.
   */
  public static int custom_dialog = 0x7f0d0268;
  public static int cv_layout_calendar_view = 0x7f0d0269;
  public static int cv_week_bar = 0x7f0d026a;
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

  /**
   * Blank lines between fields carry no meaning; a lookup depends only on each name and its value.
   */
  public static int dialog_choice_nursing = 0x7f0d0284;

  public static int dialog_choice_share = 0x7f0d0285;

  public static int dialog_common = 0x7f0d0287;
  public static int dialog_common_birthday_choice = 0x7f0d0288;
  public static int dialog_common_setting_choice_item = 0x7f0d0289;
  /**
   * dialog_common and dialog_common_v3 are separate entries with separate IDs. Moving a screen
   * from one to the other means picking the other constant.
   */
  public static int dialog_common_v3 = 0x7f0d028a;
  public static int dialog_common_wheel_choice = 0x7f0d028b;
  public static int dialog_delete = 0x7f0d028c;

  public static int dialog_delete_account_single = 0x7f0d028d;

  public static int dialog_edit = 0x7f0d028e;

  public static int dialog_footer_style_1 = 0x7f0d0290;

  public static int dialog_footer_style_2 = 0x7f0d0291;

  public static int dialog_footer_style_3 = 0x7f0d0292;

  public static int dialog_header_style_1 = 0x7f0d0297;

  public static int dialog_header_style_2 = 0x7f0d0298;

  public static int dialog_header_style_3 = 0x7f0d0299;

  public static int dialog_header_style_default = 0x7f0d029a;

  public static int dialog_loading = 0x7f0d029d;
  /**
   * dialog_loading, dialog_loading2 and dialog_loading3 are three distinct layouts, and the
   * numeric suffix is simply part of each name.
   */
  public static int dialog_loading2 = 0x7f0d029e;
  public static int dialog_loading3 = 0x7f0d029f;
  public static int dialog_permission = 0x7f0d02a0;

  public static int dialog_permission_single = 0x7f0d02a1;

  public static int dialog_sd_exception = 0x7f0d02a9;

  public static int dialog_sd_status = 0x7f0d02aa;

  public static int dialog_set_temp = 0x7f0d02ab;

  public static int dialog_set_volume = 0x7f0d02ac;

  public static int dialog_setting = 0x7f0d02ad;

  public static int dialog_share_private_time = 0x7f0d02ae;

  public static int dialog_time_dairy_setting = 0x7f0d02b1;

  public static int dialog_unbinding_single = 0x7f0d02b2;

  public static int dialog_wifi_status = 0x7f0d02b7;

  public static int doorbell_visitor_week_bar = 0x7f0d02fb;

  public static int fm_setting_choice_dialog = 0x7f0d02fc;

  public static int fm_time_layout = 0x7f0d02fd;

  public static int fragment_device_share_common = 0x7f0d0303;

  public static int fragment_firmware = 0x7f0d0304;

  public static int fragment_update = 0x7f0d030f;

  public static int image_beauty_filter = 0x7f0d0342;
  public static int ime_base_split_test_activity = 0x7f0d0343;
  public static int ime_secondary_split_test_activity = 0x7f0d0344;
  public static int indicaor_layout = 0x7f0d0345;
  public static int item_baby_preview_media_pic = 0x7f0d0351;

  public static int item_catalogue_content = 0x7f0d0353;

  public static int item_catalogue_title = 0x7f0d0354;

  public static int item_device_share_accepted = 0x7f0d035a;
  /**
   * The v1 and v2 item layouts are distinct resources. Switching a list between them means
   * choosing a different constant, not editing a value.
   */
  public static int item_device_share_manage_v1 = 0x7f0d035b;
  public static int item_device_share_manage_v2 = 0x7f0d035c;
  public static int item_device_shareable = 0x7f0d035d;
  public static int item_device_shared_user = 0x7f0d035e;

  public static int item_dialog_unbinding_single = 0x7f0d0360;

  public static int item_mine_like_pic_five = 0x7f0d036c;

  public static int item_mine_like_pic_four = 0x7f0d036d;

  public static int item_mine_like_pic_one = 0x7f0d036e;

  public static int item_mine_like_pic_three = 0x7f0d036f;

  public static int item_mine_like_pic_two = 0x7f0d0370;

  public static int item_name_edit = 0x7f0d0375;

  public static int item_share_item = 0x7f0d037a;

  public static int item_share_item_detail = 0x7f0d037b;
  public static int item_week = 0x7f0d0388;

  public static int layout_empty_default = 0x7f0d0392;
  public static int layout_tab = 0x7f0d0393;
  public static int layout_tab_bottom = 0x7f0d0394;
  public static int layout_tab_left = 0x7f0d0395;
  public static int layout_tab_right = 0x7f0d0396;
  public static int layout_tab_segment = 0x7f0d0397;
  public static int layout_tab_top = 0x7f0d0398;
  public static int local_photo_item_content = 0x7f0d0399;
  public static int local_video_item_content = 0x7f0d039b;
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

  public static int quick_view_load_more = 0x7f0d042a;
  public static int select_dialog_item_material = 0x7f0d043c;
  public static int select_dialog_multichoice_material = 0x7f0d043d;
  public static int select_dialog_singlechoice_material = 0x7f0d043e;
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

  public static int view_chose_nursing_item = 0x7f0d04c1;
  public static int view_common_nodata = 0x7f0d04ca;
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
  public static int x_recycler_view_item = 0x7f0d04f6;
  public static int x_recycler_view_load_more = 0x7f0d04f7;
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

  /**
   * Private so the class is never instantiated; it only carries static IDs.
   */
  private layout() {}
    }

    public static final class drawable {
        public static int baby = 0x7f0800bf;
        public static int chair_ic_connect_guide = 0x7f0801ee;
        public static int default_head = 0x7f08025d;
        public static int iv_baby2_logo = 0x7f080423;
        public static int iv_baby2plus_logo = 0x7f080424;
        public static int iv_baby3_logo = 0x7f080425;
        public static int iv_baby4_logo = 0x7f080426;
        public static int iv_baby_pro_logo = 0x7f080428;
        public static int share_baby2_plus = 0x7f0805e3;
        public static int share_baby2_three_icon = 0x7f0805e4;
        public static int share_baby3 = 0x7f0805e5;
        public static int share_baby4 = 0x7f0805e6;
        public static int share_baby_three_icon = 0x7f0805e7;
        public static int share_babypro_three_icon = 0x7f0805e8;
        public static int share_chair_icon = 0x7f0805e9;
        public static int share_height_icon = 0x7f0805eb;
        public static int share_magic_box = 0x7f0805ec;
        public static int share_smart_frame = 0x7f0805ed;
        public static int share_weight_icon = 0x7f0805ee;
        public static int titlebar_back_black = 0x7f0806fd;
    }

    public static final class string {
        public static int share_to = 0x7f13093d;
        public static int accepted = 0x7f130033;
        public static int baby = 0x7f130158;
        public static int baby2_plus = 0x7f130159;
        public static int baby2_plus_new = 0x7f13015a;
        public static int baby2_pro = 0x7f13015b;
        public static int baby3 = 0x7f13015c;
        public static int baby4 = 0x7f130184;
        public static int baby_pro = 0x7f13028c;
        public static int baby_pro2 = 0x7f13028d;
        public static int baby_pro2_new = 0x7f13028e;
        public static int chair = 0x7f1303aa;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_ok = 0x7f13043e;
        public static int device_share = 0x7f1304e7;
        public static int device_share_allow_control = 0x7f1304e8;
        public static int device_share_history = 0x7f1304eb;
        public static int device_share_only_see = 0x7f1304ec;
        public static int device_share_pre_private = 0x7f1304f4;
        public static int failed_to_get_data = 0x7f130612;
        public static int home_baby_privaet_tips2 = 0x7f1306a8;
        public static int home_baby_private_set_go = 0x7f1306aa;
        public static int must_above_one = 0x7f1307ab;
        public static int no_shareable = 0x7f1307bc;
        public static int remove_share_successful = 0x7f1308bf;
        public static int share_accout_no_permission = 0x7f130930;
        public static int share_manage_remove = 0x7f130934;
        public static int share_manage_remove1 = 0x7f130935;
        public static int share_successful = 0x7f13093b;
        
        public static int share_users_num = 0x7f13093e;
        public static int shareable = 0x7f130940;
        public static int simcam_account_share_permission_control = 0x7f130948;
        public static int simcam_account_share_permission_view = 0x7f130949;
        public static int simcam_account_share_tips_first_content = 0x7f13094a;
        public static int simcam_account_share_tips_first_title = 0x7f13094b;
        public static int simcam_account_share_tips_second_content = 0x7f13094c;
        public static int simcam_account_share_tips_second_title = 0x7f13094d;
        public static int simcam_account_share_tips_title = 0x7f13094e;
        public static int simhome_account = 0x7f130958;
        public static int timer_next_day = 0x7f1309ff;
        public static int to_simhome = 0x7f130a04;
        public static int tv_frome = 0x7f130a0c;
        public static int tv_tiao = 0x7f130a0e;
    }

    public static final class dimen {
        public static int dp_1 = 0x7f0766b9;
    }

    public static final class style {
        public static int BottomSheetDialogStyle = 0x7f144918;
        public static int no_title = 0x7f1444b8;
    }
}
