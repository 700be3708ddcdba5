package com.bridarex.babyprotencent;


public final class R {
    private R() {
    }

/**
 * Animation resource IDs for this package. Each value is packed as 0xPPTTEEEE: the package byte
 * 0x7f, a type byte 0x01 that every field here shares, then a 16-bit entry index. The fields are
 * not final, so they are not compile-time constants. They cannot be switch case labels or
 * annotation values, and each use reads the field's current value.
 */
    public static final class anim {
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
   * The numbering jumps from 0x33 to 0x38 here, so entry indexes are not contiguous. For example,
   * push_up_out is 0x7f010033, entry 51, and snapshot_anim is entry 56. Never derive an ID from a
   * neighbour's value or from a field's position.
   */
  public static int snapshot_anim = 0x7f010038;

  public static int ucrop_loader_circle_path = 0x7f010039;

  public static int ucrop_loader_circle_scale = 0x7f01003a;

  /**
   * The class holds only static IDs, and the private constructor stops it from being instantiated.
   */
  private anim() {
  }
    }

/**
 * Holds one int resource id per color resource; every field shares the package byte 0x7f and the
 * type byte 0x06, and only the low 16 bits differ. The class is final and its constructor private,
 * so it is never instantiated or subclassed and all access goes through the static fields.
 */
    public static final class color {
    /**
     * Each id splits as 0xPPTTEEEE: for 0x7f060000, (id >>> 24) is 0x7f, ((id >> 16) & 0xff) is
     * 0x06, and (id & 0xffff) is entry 0. The fields are static but not final, so they are not
     * compile-time constants. They cannot appear as switch case labels or annotation values, and
     * every use reads the field at run time. Any code can also assign to them, and such a write
     * changes the id every later reader in the process sees.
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
     * Names are in plain character-code order, and entry numbers rise with that order. '_' (0x5F)
     * sorts before any lowercase letter, so the underscore-prefixed names above take entries 0
     * through 7 and abc_ starts at entry 8.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060008;
    public static int abc_background_cache_hint_selector_material_light = 0x7f060009;
    /**
     * Several abc_ names refer to resources that may be color state lists. For such a resource,
     * getColorStateList keeps every state, while getColor yields only the default color.
     */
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
    /**
     * For the tint entries here, a view tint is set through a ColorStateList built from the
     * resource, not from a single int. Resolving one of these ids with getColor would drop its
     * per-state colors if the resource is a state list.
     */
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
     * Entry numbers need not be consecutive: add_camera_work_hours_text_black is entry 0x27 and
     * this one is 0x2a, so 0x28 and 0x29 have no field here. Never derive one id by adding an
     * offset to a neighbour's id.
     */
    public static int ai_scene_color_4d = 0x7f06002a;
    public static int androidx_core_ripple_material_light = 0x7f06002b;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;
    /**
     * Worked example: 0x7f06002d has entry 0x002d, which is 45. Pass the id to Context.getColor or
     * ContextCompat.getColor to get the ARGB value. The int itself is a lookup key, not a color.
     */
    public static int app_color = 0x7f06002d;
    /**
     * Another jump: app_color is entry 0x2d and baby_mode_using is 0x37, so nine numbers (0x2e to
     * 0x36) lie between two adjacent fields.
     */
    public static int baby_mode_using = 0x7f060037;
    public static int babyprotencent_main_bottom_rg_text_color = 0x7f060038;
    public static int background_floating_material_dark = 0x7f060039;
    public static int background_floating_material_light = 0x7f06003a;
    public static int background_material_dark = 0x7f06003b;
    public static int background_material_light = 0x7f06003c;
    /**
     * The basis_ names sort before bg because 'a' comes before 'g' at the second character. Order
     * here depends only on characters, never on meaning or grouping.
     */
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
     * The value is a resource id. Passing it straight to setBackgroundColor or setTextColor would
     * treat the id bits as ARGB, giving alpha 0x7f (127 of 255) and a color unrelated to the
     * resource.
     */
    public static int bg = 0x7f060046;
    public static int black = 0x7f060047;
    /**
     * Numeric suffixes sort as text, not as numbers: black10 (0x48) comes before black15 through
     * black45, and black5 sits later at 0x50. Code that steps through these by id order does not
     * move through increasing suffix values.
     */
    public static int black10 = 0x7f060048;
    public static int black15 = 0x7f060049;
    public static int black20 = 0x7f06004a;
    public static int black25 = 0x7f06004b;
    public static int black30 = 0x7f06004c;
    public static int black35 = 0x7f06004d;
    public static int black40 = 0x7f06004e;
    public static int black45 = 0x7f06004f;
    /**
     * Worked example of text ordering: black45 is 0x7f06004f, black5 is 0x7f060050, and black50 is
     * 0x7f060051. "5" is a prefix of "50", so it sorts first, and "45" precedes "5" because '4' <
     * '5'.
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
     * black_transparent_ names follow black95 because '_' (0x5F) sorts after every digit ('0' to
     * '9' are 0x30 to 0x39). black95 is 0x7f06005a and black_transparent_0 is 0x7f06005b.
     */
    public static int black_transparent_0 = 0x7f06005b;
    /**
     * Within black_transparent_, "100" sorts between "0" and "30", so ids 0x5b, 0x5c, 0x5d hold
     * suffixes 0, 100, 30 in that order.
     */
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
    /**
     * The cardview_ entries sit between camera_working_schedule_start_time_color and
     * chair_current_day only by spelling: "car" sorts after "cam" and before "cha".
     */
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
     * Ordering is case-sensitive. colorAccent (0x7b) precedes color_2C100A (0x7e) because 'A'
     * (0x41) sorts below '_' (0x5F), and colorPrimaryDark follows colorPrimary because it is
     * longer with the same prefix.
     */
    public static int colorAccent = 0x7f06007b;
    public static int colorPrimary = 0x7f06007c;
    public static int colorPrimaryDark = 0x7f06007d;
    /**
     * After "color_", names sort digits first, then uppercase, then lowercase. color_2C100A and
     * color_80B7ED come before color_A89688, and color_FFB (0x8f) is directly followed by color_bf
     * (0x90).
     */
    public static int color_2C100A = 0x7f06007e;
    public static int color_30 = 0x7f06007f;
    public static int color_46 = 0x7f060080;
    public static int color_47 = 0x7f060081;
    public static int color_79 = 0x7f060082;
    public static int color_80B7ED = 0x7f060083;
    public static int color_8CD069 = 0x7f060084;
    public static int color_A89688 = 0x7f060085;
    /**
     * Use these names exactly as spelled. The part after "color_" is just text in the name, and
     * the field value is an id in the 0x7f06xxxx range, never that text read as a number.
     */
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
    /**
     * color_dev_offline (0x94) and color_dev_online (0x95) are adjacent only because "of" sorts
     * before "on". Nothing ties their ids together beyond name order.
     */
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
    /**
     * design_ entries run from 0x9e to 0xc3 without a gap. Each dark/light pair, such as
     * design_dark_default_color_error and design_default_color_error, is two separate ids that
     * each resolve on their own.
     */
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
    /**
     * design_default_ sorts after every design_dark_ name because 'e' comes after 'a' in the
     * second word. The shared suffixes therefore repeat in the same order in both blocks, 0xa0 to
     * 0xac and 0xad to 0xb9.
     */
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
     * device_colorAccent, device_colorPrimary and device_colorPrimaryDark are ids distinct from
     * colorAccent, colorPrimary and colorPrimaryDark. Changing one set does not affect the other
     * unless the resources themselves refer to each other.
     */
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
     * dialog_title_color is entry 0xd0 and dim_foreground_disabled_material_dark is 0xe3, so the
     * eighteen numbers 0xd1 to 0xe2 have no field in this class.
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
     * doorbell_red_30 is 0xf1 and error_color_material_dark is 0xf5, a jump of four. Adjacency of
     * fields in this file never implies adjacent numbers.
     */
    public static int error_color_material_dark = 0x7f0600f5;
    public static int error_color_material_light = 0x7f0600f6;
    /**
     * Use the name as it stands. The field holds an id, 0x7f0600f7, and any transparency belongs
     * to the resource it points at, resolved by getColor.
     */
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
     * happy_music_ suffixes sort character by character with digits before letters: 2e_ff, 38_38,
     * 44_5a … 9f_ae, then a7_a7 and so on. happy_music_gray_d8 (0x118) follows fb_fb because 'g' >
     * 'f', and happy_music_red is last.
     */
    public static int happy_music_2e_ff = 0x7f060104;
    public static int happy_music_38_38 = 0x7f060105;
    public static int happy_music_44_5a = 0x7f060106;
    public static int happy_music_52_52 = 0x7f060107;
    public static int happy_music_73_2e = 0x7f060108;
    public static int happy_music_78_77 = 0x7f060109;
    public static int happy_music_7f_46 = 0x7f06010a;
    public static int happy_music_9f_ae = 0x7f06010b;
    public static int happy_music_a7_a7 = 0x7f06010c;
    public static int happy_music_ae_a1 = 0x7f06010d;
    public static int happy_music_b8_b5 = 0x7f06010e;
    public static int happy_music_c0_a9 = 0x7f06010f;
    public static int happy_music_cc_cc = 0x7f060110;
    public static int happy_music_d5_d5 = 0x7f060111;
    public static int happy_music_d7_9b = 0x7f060112;
    public static int happy_music_e3_e3 = 0x7f060113;
    public static int happy_music_ed_d5 = 0x7f060114;
    public static int happy_music_f5_d1 = 0x7f060115;
    public static int happy_music_fa_f2 = 0x7f060116;
    public static int happy_music_fb_fb = 0x7f060117;
    public static int happy_music_gray_d8 = 0x7f060118;
    public static int happy_music_red = 0x7f060119;
    /**
     * The hei_wei_ entries run 0x11a to 0x11e in spelling order of their last word (chart,
     * main_adapter, main_add, main_bg, main_tab). "adapter" precedes "add" because 'a' < 'd' at
     * the third character.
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
    /**
     * Both isb_selector_ names may refer to state-list resources. Read them with getColorStateList
     * when every state is needed, because getColor returns one color.
     */
    public static int isb_selector_tick_marks_color = 0x7f060127;
    public static int isb_selector_tick_texts_color = 0x7f060128;
    public static int library_delete_dialog_confirm_color = 0x7f060129;
    public static int line_dialog = 0x7f06012a;
    public static int login_agreement_textr_color = 0x7f06012b;
    public static int login_tv_agree_color = 0x7f06012c;
    /**
     * m3_ names come before m3expressive_ names because '_' (0x5F) sorts below 'e' (0x65).
     * m3_vibrant_toolbar_icon_button_ripple_color_selector is 0x382 and
     * m3expressive_bottom_nav_item_icon_tint is 0x383.
     */
    public static int m3_appbar_overlay_color = 0x7f06012d;
    public static int m3_assist_chip_icon_tint_color = 0x7f06012e;
    public static int m3_assist_chip_stroke_color = 0x7f06012f;
    public static int m3_bottom_sheet_drag_handle_color = 0x7f060130;
    /**
     * The _selector suffix marks names that may be color state lists. Resolve them with
     * getColorStateList when per-state colors (pressed, disabled, checked) must be kept.
     */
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
     * m3_ref_palette_black (0x16c) precedes the blue entries because "bla" sorts before "blu".
     * m3_ref_palette_white (0x2a7) sits between tertiary99 and yellow0 for the same reason.
     */
    public static int m3_ref_palette_black = 0x7f06016c;
    /**
     * Tone suffixes sort as text: blue0 is 0x16d, blue10 0x16e, blue100 0x16f, blue20 0x170. The
     * tone number cannot be turned into an id by arithmetic, such as base + tone / 10.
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
    /**
     * blue_variant entries follow blue98 because '_' sorts after '9'. blue98 is 0x179 and
     * blue_variant0 is 0x17a, and the variant tones repeat the same text order.
     */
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
     * Single-digit tones land between two-digit ones: neutral4 (0x19d) sits between neutral30 and
     * neutral40, and neutral6 (0x1a0) between neutral50 and neutral60. Twelve, seventeen,
     * twenty-two and twenty-four follow the same rule.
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
    /**
     * Worked number: 0x7f06019d has entry 0x019d, which is 413.
     */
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
    /**
     * The dynamic_primary, dynamic_secondary and dynamic_tertiary blocks each hold 14 ids, tones 0
     * to 99 in text order. primary0 at 0x1c4 plus 14 gives secondary0 at 0x1d2, and plus 14 again
     * gives tertiary0 at 0x1e0.
     */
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
    /**
     * green, grey and orange blocks hold 13 tones each, ending at 98, while primary, secondary and
     * tertiary end at 99. Block sizes differ, so ids cannot be computed from block position.
     */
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
    /**
     * Non-dynamic neutral repeats the 24 tones of dynamic_neutral in the same text order, 0x223 to
     * 0x23a. Each id is still independent, and no code here maps one block onto the other.
     */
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
    /**
     * m3_sys_color_dark_, m3_sys_color_dynamic_dark_, m3_sys_color_dynamic_light_ and
     * m3_sys_color_light_ each list the same 34 roles in the same order. That gives blocks of 34
     * ids starting at 0x2c6, 0x2e8, 0x30a and 0x338.
     */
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
    /**
     * The dynamic fixed roles (on_primary_fixed through tertiary_fixed_dim) come after
     * dynamic_light_tertiary_container because "o" and "p" sort after "l" at the word "light". The
     * same holds for the non-dynamic fixed roles after light_tertiary_container.
     */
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
     * m3expressive_ starts at 0x383, right after the last m3_ id, and is followed by main_gray at
     * 0x38b. "m3" digits sort before letters, so "m3…" precedes "ma…".
     */
    public static int m3expressive_bottom_nav_item_icon_tint = 0x7f060383;
    public static int m3expressive_bottom_nav_item_label_tint = 0x7f060384;
    public static int m3expressive_bottom_nav_item_ripple_tint = 0x7f060385;
    public static int m3expressive_button_outline_color_selector = 0x7f060386;
    public static int m3expressive_button_outlined_background_color_selector = 0x7f060387;
    public static int m3expressive_nav_rail_item_icon_tint = 0x7f060388;
    public static int m3expressive_nav_rail_item_label_tint = 0x7f060389;
    public static int m3expressive_nav_rail_item_ripple_tint = 0x7f06038a;
    /**
     * main_gray, main_line and main_text_color are plain ids. Their values come only from
     * resolving them with getColor against a Context.
     */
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
    /**
     * material_dynamic_color_ entries come before material_dynamic_neutral0 because "c" < "n". The
     * eight color ids occupy 0x395 to 0x39c.
     */
    public static int material_dynamic_color_dark_error = 0x7f060395;
    public static int material_dynamic_color_dark_error_container = 0x7f060396;
    public static int material_dynamic_color_dark_on_error = 0x7f060397;
    public static int material_dynamic_color_dark_on_error_container = 0x7f060398;
    public static int material_dynamic_color_light_error = 0x7f060399;
    public static int material_dynamic_color_light_error_container = 0x7f06039a;
    public static int material_dynamic_color_light_on_error = 0x7f06039b;
    public static int material_dynamic_color_light_on_error_container = 0x7f06039c;
    /**
     * material_dynamic_ tone blocks hold 13 ids each, ending at 99 and without 98. neutral0 is
     * 0x39d, and neutral_variant0 is 0x3aa, 13 later.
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
    /**
     * material_grey_ suffixes also sort as text: 100, 300, 50, 600, 800, 850, 900 at 0x3de to
     * 0x3e4. The "50" entry comes after "300".
     */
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
     * The double underscore in material_personalized__highlighted_text is part of the name. It
     * sorts before material_personalized_color_ because '_' < 'c'.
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
    /**
     * mtrl_ selector entries may be color state lists. Reading them with getColor keeps only the
     * default color, so a view's pressed or disabled look would be lost.
     */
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
    /**
     * myfragment_ names sort after mtrl_ because 'y' > 't' at the second character.
     */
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
    /**
     * pink (0x47d) lies between picture_tv_all_choose_bg_color_start and play_video_layout_bg.
     * That comes only from "pin" sorting after "pic" and before "pla".
     */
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
     * purple_200, purple_500 and purple_700 follow purple (0x48b) because a shorter prefix sorts
     * first. Suffix digits again compare as text.
     */
    public static int purple_200 = 0x7f06048c;
    public static int purple_500 = 0x7f06048d;
    public static int purple_700 = 0x7f06048e;
    /**
     * This name may refer to a state list. getColorStateList keeps the checked and unchecked
     * colors, and getColor returns one.
     */
    public static int radiobtn_selector_text_bg = 0x7f06048f;
    public static int record_video_time_color = 0x7f060490;
    public static int red = 0x7f060491;
    public static int remind_gray = 0x7f060492;
    public static int remind_gray01 = 0x7f060493;
    /**
     * remind_gray01 is 0x493 and ripple_dark is 0x499, so five numbers (0x494 to 0x498) in between
     * have no field here.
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
    /**
     * simcam_ names sort after shadow because 'i' > 'h' at the second character. Six ids run from
     * 0x4a3 to 0x4a8.
     */
    public static int simcam_black_title_color = 0x7f0604a3;
    public static int simcam_get_verification_code = 0x7f0604a4;
    public static int simcam_gray_bg_color = 0x7f0604a5;
    public static int simcam_gray_camera_tv = 0x7f0604a6;
    public static int simcam_time_non_choose = 0x7f0604a7;
    public static int simcam_white_color = 0x7f0604a8;
    /**
     * simcam_white_color is 0x4a8 and surface is 0x4ab, a jump of three. Code reading neighbours
     * by id arithmetic would land on numbers with no field in this class.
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
    /**
     * text_hint_color is 0x4b4 and title_end_color is 0x4b6. That jump of two is the last in the
     * file.
     */
    public static int title_end_color = 0x7f0604b6;
    public static int tooltip_background_dark = 0x7f0604b7;
    public static int tooltip_background_light = 0x7f0604b8;
    /**
     * The id 0x7f0604b9 is nonzero and is not the transparent color value. Android uses 0 to mean
     * "no resource", and every id here is nonzero, so a 0 read from one of these fields can only
     * come from an assignment, since the fields are writable.
     */
    public static int transparent = 0x7f0604b9;
    /**
     * ucrop_ entries run from 0x4ba to 0x4d1 with no jumps. ucrop_scale_text_view_selector is last
     * because "s" sorts after "c" in "color".
     */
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
    /**
     * This name may refer to a state list. Read it with getColorStateList when per-state colors
     * are needed.
     */
    public static int ucrop_scale_text_view_selector = 0x7f0604d1;
    public static int version_name_text_black = 0x7f0604d2;
    public static int vip_main_text = 0x7f0604d3;
    public static int vip_price_bg = 0x7f0604d4;
    public static int vip_price_text = 0x7f0604d5;
    public static int vip_rights_square = 0x7f0604d6;
    public static int volume_color = 0x7f0604d7;
    /**
     * week_text_selector may be a state list. It sorts before white because 'e' < 'h' at the
     * second character.
     */
    public static int week_text_selector = 0x7f0604d8;
    public static int white = 0x7f0604d9;
    /**
     * The white suffix series repeats black's text ordering: white10 (0x4da) through white45, then
     * white5 (0x4e2), then white50. The suffix number does not give the position.
     */
    public static int white10 = 0x7f0604da;
    public static int white15 = 0x7f0604db;
    public static int white20 = 0x7f0604dc;
    public static int white25 = 0x7f0604dd;
    public static int white30 = 0x7f0604de;
    public static int white35 = 0x7f0604df;
    public static int white40 = 0x7f0604e0;
    public static int white45 = 0x7f0604e1;
    /**
     * Worked example: white45 is 0x7f0604e1, white5 is 0x7f0604e2, and white50 is 0x7f0604e3. This
     * is the same shape as black45, black5 and black50.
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
     * white_transparent_40 follows white95 because '_' sorts after every digit.
     */
    public static int white_transparent_40 = 0x7f0604ed;
    public static int wifi_tv_account_hint_color = 0x7f0604ee;
    /**
     * x_recycler_color_loading_color1 to color3 are consecutive, 0x4ef to 0x4f1, and the numbers
     * only reflect name order. If a new name sorted between them, the later ids would shift while
     * this order is kept.
     */
    public static int x_recycler_color_loading_color1 = 0x7f0604ef;
    public static int x_recycler_color_loading_color2 = 0x7f0604f0;
    public static int x_recycler_color_loading_color3 = 0x7f0604f1;
    public static int x_recycler_color_text_gray = 0x7f0604f2;
    public static int yellow = 0x7f0604f3;
    /**
     * Last entry: 0x04f4 is 1268, so numbering spans 0 to 1268. This class holds 1229 fields, so
     * 40 numbers in that span have no field here: 2 + 9 + 18 + 4 − 1 + 5 + 2 + 1 across the jumps.
     */
    public static int zero_percent_transparent = 0x7f0604f4;

    /**
     * Private and empty, so no instance can be created from outside, and the class has no instance
     * state. Even reflective construction would yield an object with no members beyond the static
     * fields.
     */
    private color() {
    }
    }

    public static final class id {
        public static int aiLayout = 0x7f0a009a;
        public static int album_name = 0x7f0a00b7;
        public static int asleepMuteLayout = 0x7f0a00dc;
        public static int asleepMuteSwitch = 0x7f0a00dd;
        public static int audioSwitch = 0x7f0a00e0;
        public static int autoReload = 0x7f0a00ec;
        public static int baby_pro_videoPlayer = 0x7f0a0120;
        public static int baby_tv_sensitivity = 0x7f0a0122;
        public static int babypro_playbackView = 0x7f0a0123;
        public static int babypro_playbackViewFull = 0x7f0a0124;
        public static int babypro_videoLineBar = 0x7f0a0125;
        public static int backIv = 0x7f0a012a;
        public static int backToLive = 0x7f0a012b;
        public static int bottomControlLayout = 0x7f0a0167;
        public static int bottomLayout = 0x7f0a0169;
        public static int bottomLine = 0x7f0a016c;
        public static int bottom_edit_area = 0x7f0a0176;
        public static int bt_picture = 0x7f0a0198;
        public static int bt_speak = 0x7f0a019a;
        public static int bt_videoRecord = 0x7f0a019b;
        public static int bt_voice = 0x7f0a019c;
        public static int btn_cancel = 0x7f0a019d;
        public static int btn_confirm = 0x7f0a019e;
        public static int btn_full_snapshot = 0x7f0a01a0;
        public static int btn_full_speak = 0x7f0a01a1;
        public static int btn_full_videoRecord = 0x7f0a01a2;
        public static int btn_get_beat = 0x7f0a01a3;
        public static int btn_local_voice = 0x7f0a01a4;
        public static int btn_menu_fence = 0x7f0a01a5;
        public static int btn_menu_reset = 0x7f0a01a6;
        public static int btn_update = 0x7f0a01ac;
        public static int calendarArrowIv = 0x7f0a01b2;
        public static int calendarLayout = 0x7f0a01b3;
        public static int calendarTv = 0x7f0a01b4;
        public static int calendarView = 0x7f0a01b5;
        public static int cameraFirmware = 0x7f0a01ba;
        public static int cameraIp = 0x7f0a01bc;
        public static int cameraMAC = 0x7f0a01be;
        public static int cameraModel = 0x7f0a01c0;
        public static int cameraWIFI = 0x7f0a01c4;
        public static int camera_unbind = 0x7f0a01ca;
        public static int camera_wifi_name = 0x7f0a01cb;
        public static int cardView = 0x7f0a01df;
        public static int card_fm = 0x7f0a01e4;
        public static int card_sleep = 0x7f0a01e9;
        public static int change_default_play_layout = 0x7f0a0200;
        public static int change_default_play_tv = 0x7f0a0201;
        public static int checkReasonView = 0x7f0a0220;
        public static int cl_baby_off = 0x7f0a0239;
        public static int cl_baby_state = 0x7f0a023a;
        public static int cl_content = 0x7f0a023e;
        public static int close_time = 0x7f0a0265;
        public static int close_time_end = 0x7f0a0266;
        public static int close_time_tips = 0x7f0a0267;
        public static int controlMenuView = 0x7f0a02bb;
        public static int ctv_no_longer_remind = 0x7f0a02cf;
        public static int ctv_tips = 0x7f0a02d0;
        public static int current = 0x7f0a02d1;
        public static int currentPlayFlag = 0x7f0a02d3;
        public static int date = 0x7f0a02e1;
        public static int dateTxt = 0x7f0a02e7;
        public static int defaultPlayRecyclerView = 0x7f0a02f9;
        public static int delete_text = 0x7f0a0307;
        public static int deviceConnectState = 0x7f0a0318;
        public static int download_text = 0x7f0a0397;
        public static int duration15s = 0x7f0a03a8;
        public static int duration30s = 0x7f0a03a9;
        public static int duration60s = 0x7f0a03aa;
        public static int emptyLayout = 0x7f0a03c3;
        public static int et_wifi_account = 0x7f0a03e5;
        public static int et_wifi_pwd = 0x7f0a03e6;
        public static int eventDownload = 0x7f0a03e8;
        public static int eventFilterRv = 0x7f0a03e9;
        public static int eventLogo = 0x7f0a03ea;
        public static int eventTime = 0x7f0a03ee;
        public static int eventType = 0x7f0a03f0;
        public static int eventTypeTv = 0x7f0a03f1;
        public static int filterTv = 0x7f0a0422;
        public static int fl_fm_button = 0x7f0a0438;
        public static int float_window = 0x7f0a043d;
        public static int frame_layout_main_fragment_container = 0x7f0a0456;
        public static int fullRecord_layout = 0x7f0a0465;
        public static int fullRecord_time = 0x7f0a0466;
        public static int fullScreenBack = 0x7f0a0467;
        public static int fullScreenDownload = 0x7f0a0468;
        public static int fullScreenSwitch = 0x7f0a0469;
        public static int fullScreenTitle = 0x7f0a046a;
        public static int full_float_window = 0x7f0a046c;
        public static int full_screen = 0x7f0a046d;
        public static int fullback_video = 0x7f0a046e;
        public static int getBtn = 0x7f0a0474;
        public static int guidanceLayout = 0x7f0a04a3;
        public static int itemLayout = 0x7f0a0558;
        public static int item_play_status_pro = 0x7f0a439a;
        public static int item_selected = 0x7f0a0568;
        public static int iv_back = 0x7f0a0576;
        public static int iv_back_state = 0x7f0a0577;
        public static int iv_bg = 0x7f0a0578;
        public static int iv_close = 0x7f0a0580;
        public static int iv_cover = 0x7f0a0584;
        public static int iv_device_state = 0x7f0a058a;
        public static int iv_fm_bg = 0x7f0a52aa;
        public static int iv_instruction = 0x7f0a059d;
        public static int iv_light = 0x7f0a059e;
        public static int iv_logo = 0x7f0a059f;
        public static int iv_monitor_background = 0x7f0a05a1;
        public static int iv_next = 0x7f0a5fae;
        public static int iv_play_status = 0x7f0a4b3a;
        public static int iv_quxiao = 0x7f0a05ae;
        public static int iv_reset = 0x7f0a05b0;
        public static int iv_sdcard = 0x7f0a05b2;
        public static int iv_select = 0x7f0a05b4;
        public static int iv_sleep = 0x7f0a05b7;
        public static int iv_snap = 0x7f0a05b9;
        public static int iv_tijiao = 0x7f0a05bd;
        public static int landscapeControl = 0x7f0a05cf;
        public static int leftLayout = 0x7f0a05e8;
        public static int ll_fullscreen_bottom = 0x7f0a0616;
        public static int ll_time = 0x7f0a0622;
        public static int main_bottom_rg = 0x7f0a0640;
        public static int main_rb_alert = 0x7f0a0642;
        public static int main_rb_device = 0x7f0a0643;
        public static int main_rb_media = 0x7f0a0644;
        public static int main_rb_playback = 0x7f0a0645;
        public static int message = 0x7f0a0674;
        public static int messageEmptyLayout = 0x7f0a0677;
        public static int messageRecyclerView = 0x7f0a0678;
        public static int monitor = 0x7f0a06a0;
        public static int monitor_control = 0x7f0a06a3;
        public static int monitor_top = 0x7f0a06a4;
        public static int msgAllTv = 0x7f0a06bc;
        public static int msgCancel = 0x7f0a06be;
        public static int msgDelete = 0x7f0a06bf;
        public static int msgDeleteCb = 0x7f0a06c0;
        public static int msgMenuLayout = 0x7f0a06c1;
        public static int msgType = 0x7f0a06c2;
        public static int music_player = 0x7f0a599c;
        public static int noPictureLayout = 0x7f0a071f;
        public static int parentLayout = 0x7f0a0760;
        public static int playSwitch = 0x7f0a07b0;
        public static int playerIcon = 0x7f0a07b5;
        public static int playerImg = 0x7f0a07b6;
        public static int point = 0x7f0a07b7;
        public static int proLoadingLayout = 0x7f0a0814;
        public static int proLoadingView = 0x7f0a0815;
        public static int pro_myTestView = 0x7f0a0816;
        public static int progress = 0x7f0a0817;
        public static int progress_bar = 0x7f0a081f;
        public static int quality_change = 0x7f0a083f;
        public static int qualitychange_bt = 0x7f0a0840;
        public static int reconnectTv = 0x7f0a0858;
        public static int recordDurationRg = 0x7f0a0859;
        public static int record_point = 0x7f0a0860;
        public static int recyclerVie = 0x7f0a0869;
        public static int recyclerView = 0x7f0a086b;
        public static int recyclerViewLayout = 0x7f0a086c;
        public static int refreshLayout = 0x7f0a0876;
        public static int rl_ai_check = 0x7f0a08a9;
        public static int rl_camera_access = 0x7f0a08ae;
        public static int rl_camera_info = 0x7f0a08af;
        public static int rl_camera_name = 0x7f0a08b0;
        public static int rl_camera_setting = 0x7f0a08b1;
        public static int rl_camera_share = 0x7f0a08b2;
        public static int rl_content = 0x7f0a08b3;
        public static int rl_cry = 0x7f0a08b5;
        public static int rl_fence = 0x7f0a08bb;
        public static int rl_firmware_update = 0x7f0a08bc;
        public static int rl_format_sd_card = 0x7f0a08bd;
        public static int rl_fullscreen_title = 0x7f0a08c0;
        public static int rl_instructions = 0x7f0a08c7;
        public static int rl_light_face = 0x7f0a08ca;
        public static int rl_message_notify = 0x7f0a08cd;
        public static int rl_network_timing = 0x7f0a08d0;
        public static int rl_picture = 0x7f0a08d3;
        public static int rl_playback = 0x7f0a08d4;
        public static int rl_playback_content = 0x7f0a08d5;
        public static int rl_portrait_title = 0x7f0a08d6;
        public static int rl_reset_camera = 0x7f0a08dd;
        public static int rl_reset_wifi = 0x7f0a08de;
        public static int rl_sensitivity = 0x7f0a08e6;
        public static int rl_setting = 0x7f0a08e7;
        public static int rl_setting_picture = 0x7f0a08e9;
        public static int rl_setting_volume = 0x7f0a08ea;
        public static int rl_sleep_check_new = 0x7f0a08eb;
        public static int rl_smile = 0x7f0a08ed;
        public static int rlayout_reconding = 0x7f0a08f8;
        public static int scrollView = 0x7f0a091a;
        public static int seekBar = 0x7f0a5046;
        public static int seek_bar_contrast = 0x7f0a0936;
        public static int seek_bar_luminance = 0x7f0a0937;
        public static int seek_bar_saturation = 0x7f0a0938;
        public static int smartRefreshLayout = 0x7f0a09bc;
        public static int song_name = 0x7f0a09de;
        public static int swipeRecyclerView = 0x7f0a0a27;
        public static int switchSpeed = 0x7f0a0a2e;
        public static int switchSpeedRl = 0x7f0a0a2f;
        public static int switch_btn_cry = 0x7f0a0a32;
        public static int switch_btn_crying = 0x7f0a0a33;
        public static int switch_btn_fence = 0x7f0a0a35;
        public static int switch_btn_light = 0x7f0a0a37;
        public static int switch_btn_share = 0x7f0a0a39;
        public static int switch_btn_sleep = 0x7f0a0a3a;
        public static int switch_btn_smile = 0x7f0a64f3;
        public static int switch_button_ai = 0x7f0a0a3e;
        public static int switch_button_fence = 0x7f0a0a40;
        public static int switch_button_forced_color = 0x7f0a0a41;
        public static int switch_button_horizontal_flip = 0x7f0a0a43;
        public static int switch_button_ild = 0x7f0a0a44;
        public static int switch_button_monitor = 0x7f0a0a48;
        public static int switch_button_mute = 0x7f0a0a4a;
        public static int switch_button_vertical_flip = 0x7f0a0a50;
        public static int switch_button_watermark = 0x7f0a0a53;
        public static int switch_music_appeasing = 0x7f0a0a58;
        public static int tabLayout = 0x7f0a0a61;
        public static int timeLineRecyclerView = 0x7f0a0ab2;
        public static int tipsMessage = 0x7f0a0ac3;
        public static int tips_surface = 0x7f0a0ac8;
        public static int title = 0x7f0a0ac9;
        public static int titleLayout = 0x7f0a0ad5;
        public static int tl_link_guide = 0x7f0a0ae5;
        public static int tl_picture_and_sound = 0x7f0a0ae6;
        public static int tl_setting = 0x7f0a0ae7;
        public static int tl_setting_picture = 0x7f0a0ae8;
        public static int tl_title = 0x7f0a63c6;
        public static int tl_wifi = 0x7f0a0aec;
        public static int topLine = 0x7f0a0afd;
        public static int topTitleLayout = 0x7f0a0b02;
        public static int total = 0x7f0a0b06;
        public static int tv_01 = 0x7f0a0b1d;
        public static int tv_alpha_version = 0x7f0a0b27;
        public static int tv_auto_play = 0x7f0a0b2e;
        public static int tv_baby_event = 0x7f0a0b32;
        public static int tv_camera_name = 0x7f0a0b43;
        public static int tv_contrast_progress = 0x7f0a0b4e;
        public static int tv_cry = 0x7f0a0b4f;
        public static int tv_cur_music = 0x7f0a0b51;
        public static int tv_device_state = 0x7f0a0b5a;
        public static int tv_device_state01 = 0x7f0a0b5b;
        public static int tv_device_volume = 0x7f0a0b5d;
        public static int tv_event_cancel = 0x7f0a0b66;
        public static int tv_fence = 0x7f0a0b69;
        public static int tv_instruction = 0x7f0a0b76;
        public static int tv_light_face = 0x7f0a0b77;
        public static int tv_loop_play = 0x7f0a0b80;
        public static int tv_luminance_progress = 0x7f0a0b82;
        public static int tv_monitor = 0x7f0a0b8c;
        public static int tv_msg = 0x7f0a0b8e;
        public static int tv_music_appeasing = 0x7f0a0b8f;
        public static int tv_music_detail = 0x7f0a0b90;
        public static int tv_music_end_time = 0x7f0a0b91;
        public static int tv_music_list = 0x7f0a0b92;
        public static int tv_music_start_time = 0x7f0a0b93;
        public static int tv_music_title = 0x7f0a0b94;
        public static int tv_next_step = 0x7f0a0b9c;
        public static int tv_next_wifi = 0x7f0a0b9d;
        public static int tv_playback_setting = 0x7f0a0ba5;
        public static int tv_record_time = 0x7f0a0bb7;
        public static int tv_saturation_progress = 0x7f0a0bc4;
        public static int tv_sdcard_status = 0x7f0a0bc6;
        public static int tv_sensitivity = 0x7f0a0bcd;
        public static int tv_sensitivity_show = 0x7f0a0bce;
        public static int tv_set_fence = 0x7f0a0bd0;
        public static int tv_set_fence_clean = 0x7f0a0bd1;
        public static int tv_setting = 0x7f0a0bd3;
        public static int tv_show_monitor = 0x7f0a0bd6;
        public static int tv_show_monitor_tips = 0x7f0a0bd7;
        public static int tv_sleep_check_new = 0x7f0a0bda;
        public static int tv_smile = 0x7f0a0be4;
        public static int tv_soothing_music = 0x7f0a0be5;
        public static int tv_time = 0x7f0a0bf3;
        public static int tv_time_show = 0x7f0a0bf6;
        public static int tv_timer_stop = 0x7f0a0bf8;
        public static int tv_tips = 0x7f0a0bf9;
        public static int tv_tips_title = 0x7f0a0bfa;
        public static int tv_title = 0x7f0a0bfb;
        public static int tv_title_full = 0x7f0a0bfe;
        public static int tv_update_content = 0x7f0a0c06;
        public static int tv_version_info = 0x7f0a0c0a;
        public static int tv_volume = 0x7f0a0c0d;
        public static int tv_wifi_offline_size = 0x7f0a0c14;
        public static int update_firmware_tips = 0x7f0a0c3e;
        public static int vertical_drawer_control_layout = 0x7f0a0c5d;
        public static int videoArea = 0x7f0a0c63;
        public static int videoLoadingTips = 0x7f0a0c71;
        public static int videoLoadingView = 0x7f0a0c72;
        public static int videoMonitor = 0x7f0a0c73;
        public static int videoPlayer = 0x7f0a0c76;
        public static int videoRightControlLayout = 0x7f0a0c79;
        public static int videoRulerControlLayout = 0x7f0a0c7a;
        public static int videoScale = 0x7f0a0c7b;
        public static int videoStatusSwitch = 0x7f0a0c7e;
        public static int viewPager = 0x7f0a0c89;
        public static int viewStatusIv = 0x7f0a0c8b;
        public static int viewStatusLayout = 0x7f0a0c8c;
        public static int viewStatusTv = 0x7f0a0c8d;
        public static int viewStub = 0x7f0a0c8e;
        public static int view_space = 0x7f0a0c9e;
        public static int vipStatusView = 0x7f0a0cab;
        public static int visitor_content = 0x7f0a0cb6;
        public static int visitorsRecyclerView = 0x7f0a0cb7;
        public static int volumeSwitch = 0x7f0a0cd7;
        public static int wheel_view_start_time = 0x7f0a0d05;
        public static int wifi_list_iv = 0x7f0a0d13;
        public static int yearMonthDayTv = 0x7f0a0d2b;
    }

    public static final class layout {
        public static int babyprotencent_activity_calming_music = 0x7f0d5209;
        public static int babyprotencent_activity_camera_info = 0x7f0d4adf;
        public static int babyprotencent_activity_camera_screen_setting = 0x7f0d6ec7;
        public static int babyprotencent_activity_camera_setting = 0x7f0d514d;
        public static int babyprotencent_activity_connect_guide = 0x7f0d663c;
        public static int babyprotencent_activity_connect_reset = 0x7f0d5e44;
        public static int babyprotencent_activity_crying_calming = 0x7f0d4d7f;
        public static int babyprotencent_activity_daily_monent = 0x7f0d401e;
        public static int babyprotencent_activity_firmware_update = 0x7f0d526b;
        public static int babyprotencent_activity_firmware_update_beta = 0x7f0d61cd;
        public static int babyprotencent_activity_main = 0x7f0d47e3;
        public static int babyprotencent_activity_message_notify = 0x7f0d5036;
        public static int babyprotencent_activity_message_player = 0x7f0d679b;
        public static int babyprotencent_activity_nursery_rhymes = 0x7f0d6854;
        public static int babyprotencent_activity_painting_frame = 0x7f0d6102;
        public static int babyprotencent_activity_playback = 0x7f0d5b1a;
        public static int babyprotencent_activity_setting = 0x7f0d562b;
        public static int babyprotencent_activity_sleep_detection = 0x7f0d41d7;
        public static int babyprotencent_activity_song_list = 0x7f0d5a28;
        public static int babyprotencent_activity_song_player = 0x7f0d4c2b;
        public static int babyprotencent_activity_song_timed_shutdown = 0x7f0d4e66;
        public static int babyprotencent_activity_virtual_fence = 0x7f0d58f0;
        public static int babyprotencent_activity_wifi = 0x7f0d48cc;
        public static int babyprotencent_default_play_item = 0x7f0d607e;
        public static int babyprotencent_fragment_device_unfullscreen = 0x7f0d5ecd;
        public static int babyprotencent_fragment_fm = 0x7f0d542a;
        public static int babyprotencent_fragment_fm_music = 0x7f0d531a;
        public static int babyprotencent_fragment_message = 0x7f0d51ec;
        public static int babyprotencent_item_fm = 0x7f0d6a34;
        public static int babyprotencent_item_fm_list = 0x7f0d6817;
        public static int babyprotencent_item_fm_music = 0x7f0d5ddb;
        public static int babyprotencent_message_item = 0x7f0d45bf;
        public static int babyprotencent_message_timeline_item = 0x7f0d54ac;
        public static int babyprotencent_playback_calendar_popup = 0x7f0d5bdc;
        public static int babyprotencent_playback_calendar_popup_full = 0x7f0d43b6;
        public static int babyprotencent_playback_pro_fiter_item = 0x7f0d540e;
        public static int babyprotencent_reminder_timer_item = 0x7f0d5e4e;
        public static int babyprotencent_view_fence_guide = 0x7f0d52fb;
        public static int babyprotencent_view_guide2 = 0x7f0d63af;
        public static int babyprotencent_view_guide3 = 0x7f0d5339;
        public static int babyprotencent_view_guide_menu = 0x7f0d667b;
        public static int babyprotencent_view_guide_music = 0x7f0d5d7c;
        public static int babyprotencent_view_guide_sleep = 0x7f0d4d9a;
        public static int babyprotencent_view_message_video_player = 0x7f0d4e0e;
        public static int babyprotencent_view_playback = 0x7f0d4f00;
        public static int babyprotencent_view_playback_fullscreen = 0x7f0d4e11;
        public static int dialog_baby_live_view_draw_shape_instruction = 0x7f0d0280;
        public static int fm_time_layout = 0x7f0d02fd;
        public static int playback_item = 0x7f0d0416;
    }

    public static final class drawable {
        public static int arrow_down = 0x7f0800b7;
        public static int arrow_up = 0x7f0800bc;
        public static int baby_camera_update_nomal = 0x7f08011a;
        public static int baby_device_sleeping_new = 0x7f08011c;
        public static int babypro_menu_select = 0x7f08017e;
        public static int babypro_menu_unselect = 0x7f08017f;
        public static int babypro_speak_nonpress = 0x7f080182;
        public static int babypro_speak_press = 0x7f080183;
        public static int bg_small_baby2 = 0x7f08019c;
        public static int camera_ic_full = 0x7f0801c3;
        public static int camera_video_processing = 0x7f0801df;
        public static int corners_shape_playback_select_6 = 0x7f080254;
        public static int delete_device = 0x7f08025f;
        public static int device_disconnect = 0x7f080267;
        public static int device_no_records = 0x7f080269;
        public static int device_no_sdcard = 0x7f08026a;
        public static int device_offline = 0x7f08026b;
        public static int firmware_updating = 0x7f0802dd;
        public static int general_btn_shape = 0x7f0802e0;
        public static int icon_move = 0x7f0803de;
        public static int icon_zoom = 0x7f0803fc;
        public static int iv_baby_fm_bottom_pause = 0x7f080427;
        public static int iv_fm_bg = 0x7f08042a;
        public static int iv_fm_bottom_playing = 0x7f08042b;
        public static int iv_fm_item_pause = 0x7f08042d;
        public static int iv_fm_item_play = 0x7f08042e;
        public static int iv_fm_music_mute = 0x7f080432;
        public static int iv_fm_music_volume = 0x7f080436;
        public static int iv_fm_play_circle = 0x7f080438;
        public static int iv_fm_play_random = 0x7f080439;
        public static int iv_fm_play_single = 0x7f08043a;
        public static int iv_fm_timer_stop_off = 0x7f08043d;
        public static int iv_fm_timer_stop_on = 0x7f08043e;
        public static int live_view_dialog_draw_fence_area = 0x7f080469;
        public static int live_view_iv_record_disable = 0x7f08046d;
        public static int live_view_iv_record_enable = 0x7f08046e;
        public static int live_view_iv_speak_disable = 0x7f080471;
        public static int live_view_iv_speak_enable = 0x7f080472;
        public static int live_view_iv_voice_disable = 0x7f080473;
        public static int live_view_iv_voice_enable = 0x7f080474;
        public static int set_switch = 0x7f0805aa;
        public static int set_switch_disable = 0x7f0805ab;
        public static int shape_dialog_baby_info_bg = 0x7f0805bb;
        public static int shape_ractangle_bottom_witer_rad15 = 0x7f0805cc;
        public static int simcam_camera_update_fail = 0x7f0805f0;
        public static int simcam_setting_new_checkbox_checked = 0x7f08060c;
        public static int simcam_setting_new_checkbox_nonchecked = 0x7f08060f;
        public static int simcam_window_picture_nonpress = 0x7f080610;
        public static int simcam_window_picture_press = 0x7f080611;
        public static int simcam_window_video_nonpress = 0x7f080612;
        public static int simcam_window_video_press = 0x7f080613;
        public static int simcam_window_voice_nonpress = 0x7f080615;
        public static int simcam_window_voice_press = 0x7f080616;
        public static int table_shape = 0x7f0806e7;
        public static int video_play_icon_new = 0x7f08072c;
        public static int video_stop_icon_new = 0x7f080731;
        public static int voice_close_icon_new = 0x7f08076a;
        public static int voice_play_icon_new = 0x7f08076b;
    }

    public static final class string {
        public static int Cancel = 0x7f130001;
        public static int account_authorization = 0x7f130036;
        public static int apply_firmware_alpha = 0x7f130148;
        public static int apply_firmware_alpha_able = 0x7f130149;
        public static int apply_firmware_alpha_loading = 0x7f13014a;
        public static int baby_2k_content = 0x7f1301aa;
        public static int baby_2k_not_reminder = 0x7f1301ab;
        public static int baby_FM = 0x7f1301b1;
        public static int baby_FM_music = 0x7f1301b3;
        public static int baby_FM_tips = 0x7f1301b4;
        public static int baby_ai_open_sure = 0x7f1301c3;
        public static int baby_connect_guide = 0x7f1301f2;
        public static int baby_connect_guide1 = 0x7f1301f3;
        public static int baby_connect_guide2 = 0x7f1301f4;
        public static int baby_connect_guide_reset_tips = 0x7f1301f8;
        public static int baby_connect_guide_reset_tips1 = 0x7f1301f9;
        public static int baby_connect_guide_reset_tips2 = 0x7f1301fa;
        public static int baby_connect_guide_reset_title = 0x7f1301fb;
        public static int baby_connect_guide_reset_title1 = 0x7f1301fc;
        public static int baby_dangerous_tips_commit = 0x7f130200;
        public static int baby_device_offline_1 = 0x7f130209;
        public static int baby_device_offline_2 = 0x7f13020a;
        public static int baby_dialog_crying_tips = 0x7f13020c;
        public static int baby_fence = 0x7f130213;
        public static int baby_fence_tips = 0x7f130216;
        public static int baby_fullscreen_scale = 0x7f130219;
        public static int baby_have_setting = 0x7f130222;
        public static int baby_menu_fence_tips = 0x7f13023f;
        public static int baby_menu_reset_tips = 0x7f130241;
        public static int baby_monitor_pro = 0x7f13024b;
        public static int baby_monitor_resolution_1080 = 0x7f13024c;
        public static int baby_monitor_resolution_2k = 0x7f13024d;
        public static int baby_monitor_resolution_360 = 0x7f13024e;
        public static int baby_msg_baby_event_reminder = 0x7f130254;
        public static int baby_not_setting = 0x7f130280;
        public static int baby_offline = 0x7f130284;
        public static int baby_playback_select_tips = 0x7f13028a;
        public static int baby_pro = 0x7f13028c;
        public static int baby_sensitivity = 0x7f1302b5;
        public static int baby_set_successful = 0x7f1302b7;
        public static int baby_setting_cry01_meter = 0x7f1302b8;
        public static int baby_setting_cry02_meter = 0x7f1302b9;
        public static int baby_setting_cry03_meter = 0x7f1302ba;
        public static int baby_setting_five_meter = 0x7f1302bb;
        public static int baby_setting_move01_meter = 0x7f1302bc;
        public static int baby_setting_move02_meter = 0x7f1302bd;
        public static int baby_setting_move03_meter = 0x7f1302be;
        public static int baby_setting_name_settings = 0x7f1302bf;
        public static int baby_setting_sens_close = 0x7f1302c1;
        public static int baby_setting_sens_close_tips = 0x7f1302c2;
        public static int baby_setting_sens_closed = 0x7f1302c3;
        public static int baby_setting_ten_meter = 0x7f1302c4;
        public static int baby_setting_two_meter = 0x7f1302c5;
        public static int baby_show_monitor = 0x7f1302c6;
        public static int baby_show_monitor_tips = 0x7f1302c7;
        public static int baby_sleeping = 0x7f1302d3;
        public static int baby_video_load_fail = 0x7f1302e0;
        public static int baby_video_recording = 0x7f1302e2;
        public static int baby_voice_music_tips = 0x7f1302e3;
        public static int baby_work_time_end_time = 0x7f1302f3;
        public static int baby_work_time_start_time = 0x7f1302f4;
        public static int babypro_tencent_more_event_remind_tips = 0x7f1340ba;
        public static int camera_connet = 0x7f1303a1;
        public static int camera_restart = 0x7f1303a5;
        public static int camera_turn_off = 0x7f1303a6;
        public static int camera_turn_on = 0x7f1303a7;
        public static int change_route = 0x7f1303b0;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int common_dialog_save = 0x7f13043f;
        public static int confirm = 0x7f130465;
        public static int device_connect_slow = 0x7f1304a5;
        public static int device_not_online_tips = 0x7f1304bd;
        public static int device_playing = 0x7f1304c7;
        public static int dialog_permission_cancel = 0x7f130523;
        public static int dialog_permission_confirm = 0x7f130524;
        public static int dialog_positive_button_ok = 0x7f130527;
        public static int doorbell_WiFiAccountEmpty = 0x7f1305cc;
        public static int doorbell_config_24Gwifi = 0x7f1305ce;
        public static int doorbell_passWordEmpty = 0x7f1305d2;
        public static int doorbell_setting_high_sensitivity = 0x7f1305da;
        public static int doorbell_setting_high_sensitivity01 = 0x7f1305db;
        public static int doorbell_setting_low_sensitivity = 0x7f1305dc;
        public static int doorbell_setting_low_sensitivity01 = 0x7f1305dd;
        public static int doorbell_setting_medium_sensitivity = 0x7f1305de;
        public static int doorbell_setting_medium_sensitivity01 = 0x7f1305df;
        public static int electronic_fence_set = 0x7f1305f4;
        public static int electronic_fence_set_tips = 0x7f1305f5;
        public static int failed_to_get_data = 0x7f130612;
        public static int fence_clean_dialog_tips = 0x7f130613;
        public static int fence_dialog_tips = 0x7f130614;
        public static int fence_dialog_tips01 = 0x7f130615;
        public static int fence_dialog_tips_set = 0x7f130616;
        public static int file_download_success_to_library = 0x7f130619;
        public static int file_downloaded = 0x7f13061a;
        public static int firmware_download_failed = 0x7f13061f;
        public static int firmware_download_final = 0x7f130620;
        public static int firmware_download_successful = 0x7f130621;
        public static int firmware_update_discover_new_version = 0x7f130626;
        public static int firmware_update_tips = 0x7f130629;
        public static int firmware_version_getting_retry = 0x7f13062f;
        public static int firmware_version_info_current = 0x7f130630;
        public static int firmware_version_info_new = 0x7f130631;
        public static int firmware_version_no = 0x7f130632;
        public static int float_window_permission = 0x7f130633;
        public static int float_window_permission_tips = 0x7f130634;
        public static int fm_play_circle = 0x7f130636;
        public static int fm_play_circle_mode = 0x7f130637;
        public static int fm_play_random = 0x7f130638;
        public static int fm_play_random_mode = 0x7f130639;
        public static int fm_play_single = 0x7f13063a;
        public static int fm_play_single_mode = 0x7f13063b;
        public static int fm_soothing_music_have_set = 0x7f13063c;
        public static int fm_soothing_music_set = 0x7f13063d;
        public static int fm_timer_close_not_open = 0x7f13063f;
        public static int fm_timer_close_not_open_tips = 0x7f130640;
        public static int fm_timer_close_play_complete_music = 0x7f130642;
        public static int fm_timer_close_play_complete_music_tips = 0x7f130643;
        public static int fm_timer_close_time_minute_custom = 0x7f130644;
        public static int fm_timer_close_time_minute_unit = 0x7f130645;
        public static int fm_timer_stop_off = 0x7f130646;
        public static int fm_timer_stop_on = 0x7f130647;
        public static int fm_volume_off = 0x7f130648;
        public static int fm_volume_on = 0x7f130649;
        public static int format_sd_card_prompt = 0x7f130650;
        public static int get_firmware_alpha = 0x7f130653;
        public static int get_firmware_alpha01 = 0x7f130654;
        public static int get_firmware_alpha02 = 0x7f130655;
        public static int live_view_activity_commit_motion_detection_area_prompt = 0x7f1306e0;
        public static int live_view_record_resolution_block = 0x7f1306e2;
        public static int live_view_switching_to_fhd_please_wait = 0x7f1306e6;
        public static int live_view_switching_to_hd_please_wait = 0x7f1306e7;
        public static int live_view_switching_to_sd_please_wait = 0x7f1306e8;
        public static int message_calendar_year_month = 0x7f130741;
        public static int no_net = 0x7f1307bb;
        public static int not_support = 0x7f1307bf;
        public static int permission_to_set = 0x7f1307f6;
        public static int playback_device_disconnect = 0x7f130809;
        public static int playback_device_offline = 0x7f13080a;
        public static int playback_device_reconnect = 0x7f13080b;
        public static int playback_no_records = 0x7f130813;
        public static int playback_no_sdcard = 0x7f130814;
        public static int playback_video_file_not_found = 0x7f130815;
        public static int playback_video_read_error = 0x7f130816;
        public static int remind_light_save = 0x7f13087a;
        public static int scene_default = 0x7f1308c9;
        public static int sd_exception = 0x7f1308d0;
        public static int sdcard_err = 0x7f1308d8;
        public static int select_song_auto = 0x7f1308e2;
        public static int select_song_none = 0x7f1308e3;
        public static int service_Fail = 0x7f1308e6;
        public static int set_fence = 0x7f13091c;
        public static int set_fence_tips = 0x7f13091e;
        public static int setting_no_sd_card = 0x7f130926;
        public static int setting_reset_wifi_prompt = 0x7f130929;
        public static int share_accout_no_permission = 0x7f130930;
        public static int simcam_sd_normal = 0x7f130957;
        public static int splash_screen_update_vertion_dialog_negative_button_later = 0x7f1309d0;
        public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 0x7f1309d1;
        public static int tencent_device_p2p_info_failed = 0x7f1309eb;
        public static int timer_all_day = 0x7f1309fc;
        public static int tips_no_sdcard = 0x7f130a00;
        public static int toast_record_error = 0x7f130a05;
        public static int toast_record_fail = 0x7f130a06;
        public static int toast_record_ok = 0x7f130a07;
        public static int toast_snapshot_ok = 0x7f130a09;
        public static int video_recording_not_switch = 0x7f130a30;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int DialogRightAnimationStyle = 0x7f14669b;
        public static int DialogUpAnimationStyle = 0x7f1463d8;
    }

    public static final class raw {
        public static int babypro_connect_net = 0x7f120008;
        public static int babypro_connect_reset = 0x7f120009;
    }

    public static final class dimen {
        public static int dp_110 = 0x7f075b6d;
        public static int dp_120 = 0x7f0758ae;
        public static int dp_13 = 0x7f076925;
        public static int dp_20 = 0x7f076b5c;
        public static int dp_45 = 0x7f076855;
        public static int dp_80 = 0x7f0753d6;
    }

    public static final class font {
        public static int alibabapupuiti_medium = 0x7f090000;
    }

    public static final class attr {
        public static int babypro_pbv_isFullScreen = 0x7f0452a4;
    }

    public static final class styleable {
        public static int[] BabyProPlaybackViewBase = {0x7f0452a4};
        public static int BabyProPlaybackViewBase_babypro_pbv_isFullScreen = 0;
    }
}
