package com.bridarex.baby4;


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

/*
 * Maps color resource names to the integer IDs the Android resource system uses to look those
 * colors up at run time. Each field holds one ID: the top byte 0x7f is the package, the next byte
 * 0x06 is the resource type shared by every entry here, and the low 16 bits are the entry index. A
 * caller passes a field to Resources or ContextCompat to get the actual color or color state list.
 * The class is never instantiated; its only state is the static fields, which nothing in this
 * class writes after initialisation.
 */


/**
 * Declared as a final top-level class whose name contains a dollar sign, so it can be neither
 * subclassed nor, given the private constructor at the end, instantiated. Fields are listed in
 * case-sensitive character order of their names, and their IDs rise in exactly that order, so an
 * entry's position in the list predicts the direction of its ID but not the exact value, because
 * the index sequence has gaps.
 */
    public static final class color {
  /**
   * Entry index 0x0000, the lowest here, because a leading underscore (0x5F) sorts before every
   * lowercase letter. Fields are static but not final, so they are not compile-time constants:
   * they cannot be switch case labels or annotation values, and every read loads the field at run
   * time. If any code assigned to one, every later lookup through it would change. No value here
   * is 0, which the platform reserves as the null resource ID.
   */
  public static int _statelayout_hint_color = 0x7f060000;

  /**
   * The underscore-prefixed entries hold consecutive indices 0x0001 through 0x0007 with no gaps,
   * so adding a name that sorts among them would shift every later index when IDs are regenerated.
   */
  public static int _xpopup_content_color = 0x7f060001;

  public static int _xpopup_dark_color = 0x7f060002;

  public static int _xpopup_light_color = 0x7f060003;

  public static int _xpopup_list_dark_divider = 0x7f060004;

  public static int _xpopup_list_divider = 0x7f060005;

  public static int _xpopup_title_color = 0x7f060006;

  public static int _xpopup_white_color = 0x7f060007;

  /**
   * First entry without a leading underscore, index 0x0008, directly after the last underscore
   * entry at 0x0007.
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

  /**
   * These four names share a prefix and differ only in their suffix. The bare name sorts first
   * because a shorter string that is a prefix of a longer one orders ahead of it. That gives 0x15
   * for the bare name, then 0x16, 0x17 and 0x18.
   */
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

  /**
   * The value is a resource ID like every other field here, not a color value, whatever the name
   * suggests. Passing it where an ARGB int is expected would be read as alpha 0x7f, about half
   * opacity, with meaningless color channels.
   */
  public static int activity_7b = 0x7f060023;

  public static int activity_myhb_tv_blue = 0x7f060024;

  public static int activity_myhb_tv_red = 0x7f060025;

  public static int activity_notice_tvlight = 0x7f060026;

  /**
   * Index 0x27. The next declared field jumps to 0x2a, so indices 0x28 and 0x29 have no field in
   * this class. Code must not compute one ID from a neighbour's position in the list.
   */
  public static int add_camera_work_hours_text_black = 0x7f060027;

  /**
   * Index 0x2a. The two-index gap before it means counting fields from the top gives 42, not the
   * index 0x2a (also 42) plus the two skipped slots. The ordinal and the index only coincide here
   * by accident of the gaps so far.
   */
  public static int ai_scene_color_4d = 0x7f06002a;

  public static int androidx_core_ripple_material_light = 0x7f06002b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

  /**
   * Index 0x2d. The next field is 0x31, leaving three indices (0x2e, 0x2f, 0x30) with no field
   * declared here.
   */
  public static int app_color = 0x7f06002d;

  public static int baby4_light_timer_color = 0x7f060031;

  /**
   * Index 0x32. The following field sits at 0x37, a gap of four undeclared indices.
   */
  public static int baby4_main_bottom_rg_text_color = 0x7f060032;

  /**
   * Index 0x37. The next field is 0x39, so 0x38 has no field here.
   */
  public static int baby_mode_using = 0x7f060037;

  public static int background_floating_material_dark = 0x7f060039;

  public static int background_floating_material_light = 0x7f06003a;

  public static int background_material_dark = 0x7f06003b;

  public static int background_material_light = 0x7f06003c;

  /**
   * Entries sharing a prefix sort by the characters after it. A digit (0x31 for "1") orders before
   * lowercase letters, so basis_black15 follows basis_black but precedes basis_connected_blue.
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

  public static int bg = 0x7f060046;

  /**
   * Starts a run whose numeric suffixes sort as text, not as numbers. black5 lands between black45
   * (0x4f) and black50 (0x51) at 0x50, rather than first. Code that iterates these by expected
   * numeric order would get the wrong entry.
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
   * Index 0x50. The suffix "5" compares to "50" as a shorter prefix, so it sorts immediately
   * before black50.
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
   * Same text ordering as above: _0, _100, _30, _40 and so on. The _100 entry at 0x5c sits between
   * _0 at 0x5b and _30 at 0x5d.
   */
  public static int black_transparent_0 = 0x7f06005b;

  public static int black_transparent_100 = 0x7f06005c;

  public static int black_transparent_30 = 0x7f06005d;

  public static int black_transparent_40 = 0x7f06005e;

  public static int black_transparent_50 = 0x7f06005f;

  public static int black_transparent_60 = 0x7f060060;

  public static int black_transparent_80 = 0x7f060061;

  public static int black_transparent_90 = 0x7f060062;

  /**
   * Index 0x63, directly after the black_transparent run ends at 0x62 with no gap.
   */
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
   * Ordering is case-sensitive by character code. Uppercase 'A' (0x41) sorts before underscore
   * (0x5F), so colorAccent (0x7b), colorPrimary and colorPrimaryDark all precede color_2C100A
   * (0x7e).
   */
  public static int colorAccent = 0x7f06007b;

  public static int colorPrimary = 0x7f06007c;

  public static int colorPrimaryDark = 0x7f06007d;

  /**
   * The characters after color_ are part of the resource name only. The field's value is the
   * resource ID 0x7f06007e, and the actual color must still be resolved through Resources.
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

  /**
   * Within the color_ group, uppercase and digit suffixes come first (color_2C100A through
   * color_FFB), then lowercase ones such as color_bf. Lowercase letters have higher character
   * codes than uppercase.
   */
  public static int color_F0 = 0x7f06008a;

  public static int color_F6 = 0x7f06008b;

  public static int color_F7 = 0x7f06008c;

  public static int color_FCB419 = 0x7f06008d;

  public static int color_FF9 = 0x7f06008e;

  public static int color_FFB = 0x7f06008f;

  /**
   * Index 0x90. It follows color_FFB (0x8f) because 'b' (0x62) is greater than every uppercase
   * letter, so all lowercase color_ suffixes form a second block.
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

  /**
   * Start of a contiguous run of design_ entries, 0x9e through 0xc3, with no gaps. Dark variants
   * (design_dark_...) sort before design_default_... because 'a' precedes 'e'.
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
   * device_ entries share the prefix with design_ and device_colorAccent sorts after them because
   * "des" orders before "dev".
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

  /**
   * Index 0xd0. The next declared field is 0xe3, a gap of 18 indices (0xd1 through 0xe2) with no
   * field in this class.
   */
  public static int dialog_title_color = 0x7f0600d0;

  /**
   * Index 0xe3, the first entry after the largest gap in this part of the table.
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

  /**
   * Index 0xf0. The next field is 0xf5, so 0xf1 is taken by doorbell_red_30 but 0xf2 through 0xf4
   * are not declared here.
   */
  public static int doorbell_red = 0x7f0600f0;

  public static int doorbell_red_30 = 0x7f0600f1;

  /**
   * Index 0xf5, after the three-index gap following doorbell_red_30.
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
   * The two-part suffixes sort character by character: digits before letters, so happy_music_2e_ff
   * (0x104) leads and happy_music_fb_fb (0x117) is the last of the suffix-coded entries before the
   * word-suffixed ones.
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

  /**
   * happy_music_gray_d8 and happy_music_red follow the hex-looking suffixes because 'g' and 'r'
   * come after 'f'. They take 0x118 and 0x119.
   */
  public static int happy_music_gray_d8 = 0x7f060118;

  public static int happy_music_red = 0x7f060119;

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

  /**
   * Start of the m3_ prefixed block, which runs contiguously from 0x12d to 0x382. Underscore sorts
   * before 'e', so every m3_ name precedes the m3expressive_ names that follow it.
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
   * Index 0x16c. Within each palette family the numeric suffixes sort as text: 0, 10, 100, 20, 30
   * and onward. The 100 entry always sits third, between 10 and 20.
   */
  public static int m3_ref_palette_black = 0x7f06016c;

  public static int m3_ref_palette_blue0 = 0x7f06016d;

  public static int m3_ref_palette_blue10 = 0x7f06016e;

  /**
   * Index 0x16f. Here "100" sorts after "10" because it is longer with the same prefix, and before
   * "20" because '1' precedes '2'.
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

  /**
   * The _variant entries follow the plain family because '_' (0x5F) sorts after digits but the
   * plain names end earlier. blue98 (0x179) is the last plain entry before blue_variant0 (0x17a).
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

  public static int m3_ref_palette_dynamic_neutral0 = 0x7f060194;

  public static int m3_ref_palette_dynamic_neutral10 = 0x7f060195;

  public static int m3_ref_palette_dynamic_neutral100 = 0x7f060196;

  /**
   * Index 0x197. The neutral family has extra tone suffixes such as 12, 17, 22 and 24. Under text
   * ordering neutral4 (0x19d) falls after neutral30 and neutral6 after neutral50.
   */
  public static int m3_ref_palette_dynamic_neutral12 = 0x7f060197;

  public static int m3_ref_palette_dynamic_neutral17 = 0x7f060198;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7f060199;

  public static int m3_ref_palette_dynamic_neutral22 = 0x7f06019a;

  public static int m3_ref_palette_dynamic_neutral24 = 0x7f06019b;

  public static int m3_ref_palette_dynamic_neutral30 = 0x7f06019c;

  /**
   * Index 0x19d. "4" sorts after "30" and before "40" because '3' < '4' and the shorter string "4"
   * precedes "40".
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

  /**
   * The error family starts at 0x1ee, immediately after the last dynamic tertiary entry at 0x1ed,
   * so the palette entries stay contiguous across families.
   */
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

  /**
   * The non-dynamic neutral family mirrors the dynamic one's suffix set and ordering, running
   * 0x223 through 0x23a, followed by its variant family from 0x23b.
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

  /**
   * Index 0x2a7. white sorts after every tertiary entry because 'w' > 't', and before the yellow
   * family at 0x2a8.
   */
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
   * Start of the m3_sys_color_ group. Within it, dark sorts before dynamic because "dar" < "dyn",
   * and dynamic before light. The dynamic group is itself split into dark, light and the
   * unprefixed fixed entries in that order.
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
   * Index 0x32c. These dynamic entries carry no dark or light word. "on_" sorts after "light"
   * because 'o' > 'l', so they come after the dynamic light run ending at 0x32b.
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

  /**
   * Index 0x35a. The non-dynamic fixed entries follow the light run at 0x359, mirroring the
   * dynamic fixed block.
   */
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
   * Index 0x383. m3expressive_ sorts after every m3_ name because 'e' (0x65) is greater than '_'
   * (0x5F), despite the shorter prefix.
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
   * Index 0x38b. main_ sorts before material_ because "mai" < "mat", and after every m3 entry
   * because 'a' > '3'.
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
   * Index 0x3f3. The double underscore sorts before material_personalized_color_ because '_'
   * (0x5F) < 'c' (0x63), so these two names precede the whole color run.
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
   * Start of the mtrl_ block, 0x433 through 0x469, contiguous with no gaps. It sorts after modify_
   * because 't' > 'o'.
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
   * Index 0x46a, immediately after the last mtrl_ entry at 0x469.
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

  /**
   * Index 0x493. The next field, ripple_dark, is 0x499, leaving five indices (0x494 through 0x498)
   * with no field declared here.
   */
  public static int remind_gray01 = 0x7f060493;

  /**
   * Index 0x499, first after the five-index gap.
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

  /**
   * Index 0x4a8. The following field, surface, is 0x4ab, so 0x4a9 and 0x4aa have no field here.
   */
  public static int simcam_white_color = 0x7f0604a8;

  public static int surface = 0x7f0604ab;

  public static int switch_thumb_disabled_material_dark = 0x7f0604ac;

  public static int switch_thumb_disabled_material_light = 0x7f0604ad;

  public static int switch_thumb_material_dark = 0x7f0604ae;

  public static int switch_thumb_material_light = 0x7f0604af;

  public static int switch_thumb_normal_material_dark = 0x7f0604b0;

  public static int switch_thumb_normal_material_light = 0x7f0604b1;

  public static int teal_200 = 0x7f0604b2;

  public static int teal_700 = 0x7f0604b3;

  /**
   * Index 0x4b4. The next field is 0x4b6, so index 0x4b5 has no field in this class.
   */
  public static int text_hint_color = 0x7f0604b4;

  public static int title_end_color = 0x7f0604b6;

  public static int tooltip_background_dark = 0x7f0604b7;

  public static int tooltip_background_light = 0x7f0604b8;

  public static int transparent = 0x7f0604b9;

  /**
   * Start of a contiguous ucrop_ run, 0x4ba through 0x4d1. The single non-color_ name
   * ucrop_scale_text_view_selector closes it because 's' > 'c'.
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

  public static int ucrop_scale_text_view_selector = 0x7f0604d1;

  public static int version_name_text_black = 0x7f0604d2;

  public static int vip_main_text = 0x7f0604d3;

  public static int vip_price_bg = 0x7f0604d4;

  public static int vip_price_text = 0x7f0604d5;

  public static int vip_rights_square = 0x7f0604d6;

  public static int volume_color = 0x7f0604d7;

  public static int week_text_selector = 0x7f0604d8;

  /**
   * Index 0x4d9, which is 1241 in decimal (4×256 + 13×16 + 9). The white-prefixed entries that
   * follow use the same text ordering as the black ones: white5 (0x4e2) falls between white45
   * (0x4e1) and white50 (0x4e3).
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
   * Index 0x4e2. The suffix "5" sorts immediately before "50", not first, for the same reason as
   * black5 earlier.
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

  /**
   * The three loading-color entries differ only in their final digit and take consecutive indices
   * 0x4ef, 0x4f0 and 0x4f1.
   */
  public static int x_recycler_color_loading_color1 = 0x7f0604ef;

  public static int x_recycler_color_loading_color2 = 0x7f0604f0;

  public static int x_recycler_color_loading_color3 = 0x7f0604f1;

  public static int x_recycler_color_text_gray = 0x7f0604f2;

  public static int yellow = 0x7f0604f3;

  /**
   * Highest index in this class, 0x4f4 (1268). Indices 0 through 1268 span 1269 slots, more than
   * the fields declared, so the gaps noted above account for the difference.
   */
  public static int zero_percent_transparent = 0x7f0604f4;

  /**
   * Private and empty, so the class cannot be instantiated from outside and has no instance state.
   * All access goes through the static fields.
   */
  private color() {}
    }

/**
 * Every field is a drawable resource ID packed as 0xPPTTEEEE: package byte 0x7f, type byte 0x08,
 * then a 16-bit entry index. All of them share the high half 0x7f08, so an int with different top
 * 16 bits did not come from this class. The package byte 0x7f leaves the sign bit clear, so every
 * ID is a positive int and signed comparisons order them correctly.
 */
    public static final class drawable {
    /**
     * Worked value: 0x7f080029 splits into package 0x7f, type 0x08 and entry 0x0029 = 41. As a
     * signed int it is 2131230761. This field sorts first because '_' (0x5F) comes before every
     * lowercase letter (0x61 and up).
     */
    public static int _statelayout_empty = 0x7f080029;
    public static int _statelayout_error = 0x7f08002a;
    public static int _xpopup_shadow = 0x7f08002b;
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;
    public static int abc_action_bar_item_background_material = 0x7f08002d;
    public static int abc_btn_borderless_material = 0x7f08002e;
    public static int abc_btn_check_material = 0x7f08002f;
    public static int abc_btn_check_material_anim = 0x7f080030;
    /**
     * The zero-padded suffixes 000 and 015 sort as text in the same order as numerically, so these
     * two IDs rise with the frame number. That does not hold for unpadded suffixes such as
     * camera_loading_*.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080031;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080032;
    public static int abc_btn_colored_material = 0x7f080033;
    public static int abc_btn_default_mtrl_shape = 0x7f080034;
    public static int abc_btn_radio_material = 0x7f080035;
    public static int abc_btn_radio_material_anim = 0x7f080036;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080037;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080038;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080039;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003a;
    public static int abc_cab_background_internal_bg = 0x7f08003b;
    public static int abc_cab_background_top_material = 0x7f08003c;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f08003d;
    public static int abc_control_background_material = 0x7f08003e;
    public static int abc_dialog_material_background = 0x7f08003f;
    public static int abc_edit_text_material = 0x7f080040;
    public static int abc_ic_ab_back_material = 0x7f080041;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080042;
    public static int abc_ic_clear_material = 0x7f080043;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080044;
    public static int abc_ic_go_search_api_material = 0x7f080045;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080046;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080047;
    public static int abc_ic_menu_overflow_material = 0x7f080048;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080049;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004a;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004b;
    public static int abc_ic_search_api_material = 0x7f08004c;
    public static int abc_ic_voice_search_api_material = 0x7f08004d;
    public static int abc_item_background_holo_dark = 0x7f08004e;
    public static int abc_item_background_holo_light = 0x7f08004f;
    public static int abc_list_divider_material = 0x7f080050;
    public static int abc_list_divider_mtrl_alpha = 0x7f080051;
    public static int abc_list_focused_holo = 0x7f080052;
    public static int abc_list_longpressed_holo = 0x7f080053;
    public static int abc_list_pressed_holo_dark = 0x7f080054;
    public static int abc_list_pressed_holo_light = 0x7f080055;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080056;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080057;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080058;
    public static int abc_list_selector_disabled_holo_light = 0x7f080059;
    public static int abc_list_selector_holo_dark = 0x7f08005a;
    public static int abc_list_selector_holo_light = 0x7f08005b;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005c;
    public static int abc_popup_background_mtrl_mult = 0x7f08005d;
    public static int abc_ratingbar_indicator_material = 0x7f08005e;
    public static int abc_ratingbar_material = 0x7f08005f;
    public static int abc_ratingbar_small_material = 0x7f080060;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080061;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080062;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080063;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080064;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080065;
    public static int abc_seekbar_thumb_material = 0x7f080066;
    public static int abc_seekbar_tick_mark_material = 0x7f080067;
    public static int abc_seekbar_track_material = 0x7f080068;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080069;
    public static int abc_spinner_textfield_background_material = 0x7f08006a;
    public static int abc_star_black_48dp = 0x7f08006b;
    public static int abc_star_half_black_48dp = 0x7f08006c;
    public static int abc_switch_thumb_material = 0x7f08006d;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006e;
    public static int abc_tab_indicator_material = 0x7f08006f;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f080070;
    public static int abc_text_cursor_material = 0x7f080071;
    public static int abc_text_select_handle_left_mtrl = 0x7f080072;
    public static int abc_text_select_handle_middle_mtrl = 0x7f080073;
    public static int abc_text_select_handle_right_mtrl = 0x7f080074;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080075;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080076;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080077;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080078;
    public static int abc_textfield_search_material = 0x7f080079;
    public static int abc_vector_test = 0x7f08007a;
    /**
     * Entry numbers are not contiguous. abc_vector_test ends at entry 0x07a and this one starts at
     * 0x084. Never find one drawable by adding an offset to another; always refer to it by its
     * field.
     */
    public static int add_screen_icon = 0x7f080084;
    public static int agree_user_check = 0x7f0800a1;
    public static int agree_user_checked = 0x7f0800a2;
    public static int agree_user_private_normal = 0x7f0800a3;
    public static int agree_user_private_pre = 0x7f0800a4;
    public static int album_header = 0x7f0800a6;
    public static int album_no_picture = 0x7f0800a7;
    public static int album_video = 0x7f0800a8;
    public static int app_icon = 0x7f0800ab;
    public static int app_skin = 0x7f0800ad;
    public static int arrow_down = 0x7f0800b7;
    public static int arrow_down_black = 0x7f0800b8;
    public static int arrow_down_hollow = 0x7f0800b9;
    public static int arrow_down_pink = 0x7f0800ba;
    public static int arrow_down_yellow = 0x7f0800bb;
    public static int arrow_up = 0x7f0800bc;
    public static int avd_hide_password = 0x7f0800bd;
    public static int avd_show_password = 0x7f0800be;
    /**
     * Digits (0x30–0x39) sort before '_', so baby, baby1, baby2, baby2_*, baby3, baby3_*, baby4
     * and baby4_* all come before baby_add_baby at 0x10f.
     */
    public static int baby = 0x7f0800bf;
    public static int baby1 = 0x7f0800c0;
    public static int baby2 = 0x7f0800c1;
    public static int baby2_alone_mode_unused = 0x7f0800c2;
    public static int baby2_alone_mode_using = 0x7f0800c3;
    public static int baby2_breath_detecting = 0x7f0800c4;
    public static int baby2_breath_no_sleeping = 0x7f0800c5;
    public static int baby2_breath_notice = 0x7f0800c6;
    public static int baby2_breath_playing = 0x7f0800c8;
    public static int baby2_ic_alone_mode = 0x7f0800c9;
    public static int baby2_ic_breathe_monitoring = 0x7f0800ca;
    public static int baby2_ic_fm_time = 0x7f0800cb;
    public static int baby2_ic_moment = 0x7f0800cc;
    public static int baby2_ic_music_close = 0x7f0800cd;
    public static int baby2_ic_music_open = 0x7f0800ce;
    public static int baby2_ic_parlor_mode = 0x7f0800cf;
    public static int baby2_ic_sleep_mode = 0x7f0800d0;
    public static int baby2_ic_sleep_report = 0x7f0800d1;
    public static int baby2_learning_mode_unused = 0x7f0800d2;
    public static int baby2_learning_mode_using = 0x7f0800d3;
    public static int baby2_moment_arrow = 0x7f0800d4;
    public static int baby2_new_appears = 0x7f0800d5;
    public static int baby2_parlor_mode_unused = 0x7f0800d6;
    public static int baby2_parlor_mode_using = 0x7f0800d7;
    public static int baby2_sleep_arrow = 0x7f0800dc;
    public static int baby2_sleep_mode_unused = 0x7f0800dd;
    public static int baby2_sleep_mode_using = 0x7f0800de;
    /**
     * baby2_sleep_mode_using is entry 0x0de and baby3 is 0x0e9, a jump of 11. Names that sort next
     * to each other can still be far apart in value.
     */
    public static int baby3 = 0x7f0800e9;
    public static int baby3_hot_photo_closed = 0x7f0800ea;
    public static int baby3_hot_photo_sleeping = 0x7f0800eb;
    public static int baby3_ic_hot_photo = 0x7f0800ec;
    public static int baby3_msg_spit_up = 0x7f0800ed;
    public static int baby3_playback_body_temp = 0x7f0800ee;
    public static int baby3_playback_quilt_off = 0x7f0800ef;
    public static int baby3_playback_spit_up = 0x7f0800f0;
    public static int baby3_popup_set_temp_monitor_distance = 0x7f0800f1;
    public static int baby3_set_temp_monitor_distance_custom_indicator = 0x7f0800f2;
    /**
     * The baby4 group runs from 0x0f5 up to baby4_shape_video_top at 0x10e. baby_add_baby follows
     * at 0x10f.
     */
    public static int baby4 = 0x7f0800f5;
    public static int baby4_breath_notice_btn_shape = 0x7f0800f6;
    public static int baby4_fullscreen_icon_light_off = 0x7f0800f7;
    public static int baby4_fullscreen_icon_light_on = 0x7f0800f8;
    public static int baby4_ic_privacy_mode = 0x7f0800f9;
    public static int baby4_icon_light_off = 0x7f0800fa;
    public static int baby4_icon_light_on = 0x7f0800fb;
    public static int baby4_icon_snapshot = 0x7f0800fc;
    public static int baby4_landscape_top_side_bg = 0x7f0800fd;
    public static int baby4_light_bg = 0x7f0800fe;
    public static int baby4_light_mode_appease = 0x7f0800ff;
    public static int baby4_light_mode_awake = 0x7f080100;
    public static int baby4_light_mode_checked = 0x7f080101;
    public static int baby4_light_mode_guard = 0x7f080102;
    public static int baby4_light_mode_night = 0x7f080103;
    public static int baby4_light_mode_uncheck = 0x7f080104;
    public static int baby4_light_switch_shape = 0x7f080105;
    public static int baby4_light_timer_selector = 0x7f080106;
    public static int baby4_seek_brightness = 0x7f080107;
    public static int baby4_seek_color_temp = 0x7f080108;
    public static int baby4_setting_durantion_selector = 0x7f080109;
    public static int baby4_shape_color_temp_left = 0x7f08010a;
    public static int baby4_shape_color_temp_right = 0x7f08010b;
    public static int baby4_shape_device = 0x7f08010c;
    public static int baby4_shape_video_bottom = 0x7f08010d;
    public static int baby4_shape_video_top = 0x7f08010e;
    public static int baby_add_baby = 0x7f08010f;
    public static int baby_arrow_black = 0x7f080110;
    public static int baby_back_live_shape = 0x7f080111;
    public static int baby_basis_setting_text_selector = 0x7f080112;
    public static int baby_bg_sleep_cry_number = 0x7f080113;
    public static int baby_bg_sleep_max_time = 0x7f080114;
    public static int baby_bg_sleep_moving_number = 0x7f080115;
    public static int baby_bg_sleep_report_icon = 0x7f080116;
    public static int baby_bg_sleep_report_top = 0x7f080117;
    public static int baby_bg_sleep_total_time = 0x7f080118;
    public static int baby_camera_info = 0x7f080119;
    public static int baby_camera_update_nomal = 0x7f08011a;
    public static int baby_device_sleeping_new = 0x7f08011c;
    public static int baby_dialog_btn_shape = 0x7f08011d;
    public static int baby_drawa_view_cancel = 0x7f08011e;
    public static int baby_drawa_view_finish = 0x7f08011f;
    public static int baby_drawa_view_reset = 0x7f080120;
    public static int baby_face_cover = 0x7f080121;
    public static int baby_first_enter_guide_1 = 0x7f080122;
    public static int baby_first_enter_guide_2 = 0x7f080123;
    public static int baby_first_enter_guide_3 = 0x7f080124;
    public static int baby_first_enter_guide_close = 0x7f080125;
    public static int baby_ic_cry_report_help = 0x7f08012c;
    public static int baby_light_bg_selector = 0x7f08012f;
    public static int baby_like_pic = 0x7f080130;
    public static int baby_like_pic_bg = 0x7f080131;
    public static int baby_live_view_dialog_draw_shape_rb_bg_selector = 0x7f080132;
    public static int baby_message_play = 0x7f080136;
    public static int baby_mouth_norse_cover = 0x7f080137;
    public static int baby_new_appears = 0x7f080138;
    public static int baby_news_awake = 0x7f080139;
    public static int baby_news_cry = 0x7f08013a;
    public static int baby_news_deepsleep = 0x7f08013b;
    public static int baby_news_face = 0x7f08013c;
    public static int baby_news_lightsleep = 0x7f08013d;
    public static int baby_news_outoffence = 0x7f08013e;
    public static int baby_out_bed = 0x7f08013f;
    public static int baby_picture_bg = 0x7f080140;
    public static int baby_playback_awake = 0x7f080141;
    public static int baby_playback_cry = 0x7f080142;
    public static int baby_playback_deepsleep = 0x7f080143;
    public static int baby_playback_face = 0x7f080144;
    public static int baby_playback_face_cover = 0x7f080145;
    public static int baby_playback_lightsleep = 0x7f080146;
    public static int baby_playback_mouth_norse_cover = 0x7f080147;
    public static int baby_playback_outoffence = 0x7f080148;
    public static int baby_regional_background = 0x7f080149;
    public static int baby_save_ok = 0x7f08014a;
    public static int baby_sdcard_failed = 0x7f08014b;
    public static int baby_select = 0x7f08014c;
    public static int baby_shape_hum_curve = 0x7f08014e;
    public static int baby_shape_temp_curve = 0x7f08014f;
    public static int baby_sleep = 0x7f080150;
    public static int baby_sleep_beta = 0x7f080151;
    public static int baby_sleep_history_marker_bg = 0x7f080152;
    public static int baby_sleep_history_title = 0x7f080153;
    public static int baby_sleep_last_day_icon = 0x7f080154;
    /**
     * Each medal image and its _click partner happen to be one apart, for example anger 0x155 and
     * anger_click 0x156. That adjacency comes only from name order: baby_sleep_medal_none at 0x157
     * already sits between the anger and super_sleep pairs. Look up each state by its own field.
     */
    public static int baby_sleep_medal_anger = 0x7f080155;
    public static int baby_sleep_medal_anger_click = 0x7f080156;
    public static int baby_sleep_medal_none = 0x7f080157;
    public static int baby_sleep_medal_super_sleep = 0x7f080158;
    public static int baby_sleep_medal_super_sleep_click = 0x7f080159;
    public static int baby_sleep_medal_super_voice = 0x7f08015a;
    public static int baby_sleep_medal_super_voice_click = 0x7f08015b;
    public static int baby_sleep_medal_vitality = 0x7f08015c;
    public static int baby_sleep_medal_vitality_click = 0x7f08015d;
    public static int baby_sleep_monitor_title = 0x7f08015e;
    public static int baby_sleep_next_day_icon = 0x7f08015f;
    public static int baby_sleep_quality_flag = 0x7f080160;
    public static int baby_sleep_quality_title = 0x7f080161;
    public static int baby_sleep_record_angel_bg = 0x7f080162;
    public static int baby_sleep_record_code = 0x7f080163;
    public static int baby_sleep_record_cry = 0x7f080164;
    public static int baby_sleep_record_max = 0x7f080165;
    public static int baby_sleep_record_motion = 0x7f080166;
    public static int baby_sleep_record_save_shape = 0x7f080167;
    public static int baby_sleep_record_sport_bg = 0x7f080168;
    public static int baby_sleep_record_super_bg = 0x7f080169;
    public static int baby_sleep_record_total = 0x7f08016a;
    public static int baby_sleep_record_voice_bg = 0x7f08016b;
    public static int baby_smart_use_shape = 0x7f08016c;
    public static int baby_smart_using_shape = 0x7f08016d;
    public static int baby_switch_264 = 0x7f08016e;
    public static int baby_switch_265 = 0x7f08016f;
    public static int baby_switch_decode_h264 = 0x7f080170;
    public static int baby_switch_decode_h265 = 0x7f080171;
    public static int baby_switch_no_264 = 0x7f080172;
    public static int baby_switch_no_265 = 0x7f080173;
    public static int baby_video_bottom_bg = 0x7f080174;
    public static int baby_view_guide_arrow1 = 0x7f080175;
    public static int baby_view_guide_arrow2 = 0x7f080176;
    public static int baby_view_guide_arrow_menu01 = 0x7f080177;
    public static int baby_view_guide_arrow_music = 0x7f080178;
    public static int baby_wonderful_default = 0x7f080179;
    /**
     * 'p' sorts after '_', so babypro_* comes after all baby_* entries. baby_wonderful_default is
     * 0x179 and this one is 0x17b.
     */
    public static int babypro_menu_center = 0x7f08017b;
    public static int babypro_menu_center_translate = 0x7f08017c;
    public static int babypro_menu_full_arrow = 0x7f08017d;
    public static int babypro_menu_select = 0x7f08017e;
    public static int babypro_menu_unselect = 0x7f08017f;
    public static int babypro_mune_bg_selector = 0x7f080180;
    public static int babypro_remind_nonpress = 0x7f080181;
    public static int babypro_speak_nonpress = 0x7f080182;
    public static int babypro_speak_press = 0x7f080183;
    public static int bar_arrows_left_black = 0x7f080185;
    public static int bar_arrows_left_white = 0x7f080186;
    public static int bar_drawable_placeholder = 0x7f080187;
    public static int basis_background_shape = 0x7f080188;
    public static int bg_big_baby = 0x7f080189;
    public static int bg_big_baby2 = 0x7f08018a;
    public static int bg_big_baby3 = 0x7f08018b;
    public static int bg_big_baby4 = 0x7f08018c;
    public static int bg_big_baby_pro = 0x7f08018d;
    public static int bg_big_chair = 0x7f08018e;
    public static int bg_big_chair_square = 0x7f08018f;
    public static int bg_big_height = 0x7f080190;
    public static int bg_big_reminder = 0x7f080191;
    public static int bg_big_screen = 0x7f080192;
    public static int bg_big_studydesk = 0x7f080193;
    public static int bg_big_weight = 0x7f080194;
    public static int bg_developmental_guide_shape = 0x7f080195;
    public static int bg_player_bottom_shape = 0x7f080198;
    public static int bg_player_title_shape = 0x7f080199;
    public static int bg_press_color_surface = 0x7f08019a;
    public static int bg_small_baby = 0x7f08019b;
    public static int bg_small_baby2 = 0x7f08019c;
    public static int bg_small_baby3 = 0x7f08019d;
    public static int bg_small_baby4 = 0x7f08019e;
    public static int bg_small_babypro = 0x7f08019f;
    public static int bg_small_battery = 0x7f0801a0;
    public static int bg_small_message_privacy_cover = 0x7f0801a1;
    public static int bg_small_studydesk = 0x7f0801a2;
    public static int bind_failed = 0x7f0801a3;
    public static int bind_success = 0x7f0801a4;
    public static int black_point_shape = 0x7f0801a5;
    public static int blue_loaction_service = 0x7f0801a6;
    public static int blue_wifi_search = 0x7f0801a7;
    public static int bottom_tab_ic_alerts = 0x7f0801ab;
    public static int bottom_tab_ic_alerts_normal = 0x7f0801ac;
    public static int bottom_tab_ic_alerts_press = 0x7f0801ad;
    public static int bottom_tab_ic_camera = 0x7f0801ae;
    public static int bottom_tab_ic_camera_normal = 0x7f0801af;
    public static int bottom_tab_ic_camera_press = 0x7f0801b0;
    public static int bottom_tab_ic_library = 0x7f0801b1;
    public static int bottom_tab_ic_playback = 0x7f0801b2;
    public static int bottom_tab_ic_playback_normal = 0x7f0801b3;
    public static int bottom_tab_ic_playback_press = 0x7f0801b4;
    public static int boy_baby = 0x7f0801b5;
    public static int btn_checkbox_checked_mtrl = 0x7f0801b6;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801b7;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0801b8;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801b9;
    public static int btn_radio_off_mtrl = 0x7f0801ba;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0801bb;
    public static int btn_radio_on_mtrl = 0x7f0801bc;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0801bd;
    public static int btn_shape03 = 0x7f0801be;
    public static int btn_shape03_press = 0x7f0801bf;
    public static int calibration_hum_shape = 0x7f0801c1;
    public static int calibration_tem_shape = 0x7f0801c2;
    public static int camera_ic_full = 0x7f0801c3;
    public static int camera_load_anim = 0x7f0801c4;
    /**
     * The fifteen camera_loading frames fill the consecutive entries 0x1c5 through 0x1d3. Because
     * the numeric suffix is sorted as text, the order is 1, 10, 11, 12, 13, 14, 15, 2, 3, …, 9.
     * Building a frame sequence by ID order, or as camera_loading_1 plus n, gives the wrong
     * frames.
     */
    public static int camera_loading_1 = 0x7f0801c5;
    public static int camera_loading_10 = 0x7f0801c6;
    public static int camera_loading_11 = 0x7f0801c7;
    public static int camera_loading_12 = 0x7f0801c8;
    public static int camera_loading_13 = 0x7f0801c9;
    public static int camera_loading_14 = 0x7f0801ca;
    public static int camera_loading_15 = 0x7f0801cb;
    /**
     * camera_loading_2 is 0x7f0801cc, which is 7 entries after camera_loading_1 (0x1cc − 0x1c5).
     * The six two-digit frames sort between them.
     */
    public static int camera_loading_2 = 0x7f0801cc;
    public static int camera_loading_3 = 0x7f0801cd;
    public static int camera_loading_4 = 0x7f0801ce;
    public static int camera_loading_5 = 0x7f0801cf;
    public static int camera_loading_6 = 0x7f0801d0;
    public static int camera_loading_7 = 0x7f0801d1;
    public static int camera_loading_8 = 0x7f0801d2;
    public static int camera_loading_9 = 0x7f0801d3;
    public static int camera_pause = 0x7f0801d4;
    public static int camera_play = 0x7f0801d5;
    public static int camera_play_selector = 0x7f0801d6;
    public static int camera_record = 0x7f0801d7;
    public static int camera_record_press = 0x7f0801d8;
    public static int camera_record_selector = 0x7f0801d9;
    public static int camera_screenshot = 0x7f0801da;
    public static int camera_screenshot_press = 0x7f0801db;
    public static int camera_screenshot_selector = 0x7f0801dc;
    public static int camera_sleep = 0x7f0801dd;
    public static int camera_sleeping = 0x7f0801de;
    public static int camera_video_processing = 0x7f0801df;
    public static int camera_volume = 0x7f0801e0;
    public static int camera_volume_press = 0x7f0801e1;
    public static int camera_volume_selector = 0x7f0801e2;
    public static int chair_guide_1 = 0x7f0801eb;
    public static int chair_guide_2 = 0x7f0801ec;
    public static int chair_guide_3 = 0x7f0801ed;
    public static int chair_ic_connect_guide = 0x7f0801ee;
    public static int chair_like_pic_bg = 0x7f0801ef;
    public static int chair_media = 0x7f0801f0;
    public static int chair_part = 0x7f0801f1;
    public static int chair_recommended = 0x7f0801f2;
    public static int check_close = 0x7f0801f6;
    public static int check_failed = 0x7f0801f7;
    public static int check_success = 0x7f0801f9;
    public static int check_unknow = 0x7f0801fa;
    public static int checked_alone_icon = 0x7f0801fb;
    public static int checked_not_icon = 0x7f0801fc;
    public static int checked_parlor_icon = 0x7f0801fd;
    public static int checked_sleep_icon = 0x7f0801ff;
    public static int chose = 0x7f080200;
    public static int chose_nursing_filter_bg_selecter = 0x7f080201;
    public static int chose_nursing_filter_color_selecter = 0x7f080202;
    public static int circle_text_progress_head = 0x7f080203;
    public static int clip_bg_blur = 0x7f080204;
    public static int clip_menu_select_item_bg = 0x7f080205;
    public static int clip_menu_tab_filter = 0x7f080206;
    public static int clip_menu_tab_indicate_def = 0x7f080207;
    public static int clip_menu_tab_indicate_pre = 0x7f080208;
    public static int clip_menu_tab_indicate_sel = 0x7f080209;
    public static int clip_menu_tab_music = 0x7f08020a;
    public static int clip_menu_tab_pag = 0x7f08020b;
    public static int clip_music_pause = 0x7f08020c;
    public static int clip_music_play = 0x7f08020d;
    public static int clip_no_res = 0x7f08020e;
    public static int clip_video_bottom_bg = 0x7f08020f;
    public static int clip_vip_res = 0x7f080210;
    public static int comment_red_shape = 0x7f080247;
    public static int comment_shape = 0x7f080248;
    public static int comment_shape_big = 0x7f080249;
    public static int common_small_btn_white_gray_r5_selector = 0x7f08024a;
    public static int connect_height = 0x7f08024b;
    public static int connect_weight = 0x7f08024c;
    public static int corners_shape_10 = 0x7f08024d;
    public static int corners_shape_8 = 0x7f08024e;
    public static int corners_shape_eafdf9 = 0x7f08024f;
    public static int corners_shape_f7f7f7_12 = 0x7f080250;
    public static int corners_shape_fdf4f4 = 0x7f080251;
    public static int corners_shape_gray_4 = 0x7f080252;
    public static int corners_shape_playback_select_6 = 0x7f080254;
    public static int current_playback = 0x7f080256;
    public static int cv_bg_material = 0x7f080257;
    public static int days_iv_select_selector = 0x7f080258;
    public static int days_moment_download_fail = 0x7f080259;
    public static int days_moment_downloading = 0x7f08025a;
    public static int days_selected = 0x7f08025b;
    public static int days_unselected = 0x7f08025c;
    public static int default_head = 0x7f08025d;
    public static int delete_account_shape = 0x7f08025e;
    public static int delete_device = 0x7f08025f;
    public static int delete_face_ic = 0x7f080260;
    public static int design_fab_background = 0x7f080261;
    public static int design_ic_visibility = 0x7f080262;
    public static int design_ic_visibility_off = 0x7f080263;
    public static int design_password_eye = 0x7f080264;
    public static int design_snackbar_background = 0x7f080265;
    public static int device_disconnect = 0x7f080267;
    public static int device_info_obtain_shape = 0x7f080268;
    public static int device_no_records = 0x7f080269;
    public static int device_no_sdcard = 0x7f08026a;
    public static int device_offline = 0x7f08026b;
    public static int device_pag_player_seekbar_progress = 0x7f08026c;
    public static int device_share_dialog_f7_shape = 0x7f08026e;
    public static int device_update_tips = 0x7f080271;
    public static int device_update_tips_bottom_shape = 0x7f080272;
    public static int device_validation_high_shape = 0x7f080273;
    public static int device_validation_shape = 0x7f080274;
    public static int dialog_baby3_readme_before_bind_bg = 0x7f080276;
    public static int dialog_baby3_readme_before_bind_btn = 0x7f080277;
    public static int dialog_bg_cecece_dp_28 = 0x7f080278;
    public static int dialog_bg_permission_cancel = 0x7f080279;
    public static int dialog_bg_permission_confirm = 0x7f08027a;
    public static int dialog_bg_permission_single = 0x7f08027b;
    public static int dialog_bg_permission_single_content = 0x7f08027c;
    public static int dialog_commit_only_shape = 0x7f08027d;
    public static int dialog_loading_bg_shape = 0x7f08027e;
    public static int dialog_loading_bg_shape2 = 0x7f08027f;
    public static int dialog_loading_bg_shape3 = 0x7f080280;
    public static int dialog_loading_shape = 0x7f080281;
    public static int dialogbg_shape = 0x7f080282;
    public static int diary_main_background = 0x7f080298;
    public static int doorbell_config_wifi_not = 0x7f0802ca;
    public static int doorbell_config_wifi_tips = 0x7f0802cb;
    public static int doorbell_config_wifi_yes = 0x7f0802cc;
    public static int doorbell_popup_config_network_bg = 0x7f0802cd;
    public static int doorbell_popup_config_network_bg_arrow = 0x7f0802ce;
    public static int doorbell_video_play = 0x7f0802cf;
    public static int download = 0x7f0802d0;
    public static int et_update_name_shape_new = 0x7f0802d2;
    public static int face_add_dialog_cancel = 0x7f0802d6;
    public static int firmware_chose_selector = 0x7f0802db;
    public static int firmware_update_connecting = 0x7f0802dc;
    public static int firmware_updating = 0x7f0802dd;
    public static int general_btn_deep_shape = 0x7f0802de;
    public static int general_btn_gray_shape = 0x7f0802df;
    public static int general_btn_shape = 0x7f0802e0;
    public static int girl_baby = 0x7f0802e1;
    public static int gray_buttons_bg = 0x7f0802e3;
    public static int gray_radius_14 = 0x7f0802e4;
    public static int grid_pholder = 0x7f0802e5;
    public static int growthtips = 0x7f0802e6;
    public static int happy_music_all = 0x7f0802e9;
    public static int happy_music_appear = 0x7f0802ea;
    public static int happy_music_button_f4_f9_shape = 0x7f0802eb;
    public static int happy_music_button_f5_d1_shape = 0x7f0802ec;
    public static int happy_music_change = 0x7f0802ed;
    public static int happy_music_collect_select = 0x7f0802ee;
    public static int happy_music_collect_selector = 0x7f0802ef;
    public static int happy_music_collect_text_selector = 0x7f0802f0;
    public static int happy_music_detail = 0x7f0802f1;
    public static int happy_music_dialog_df_df_shape = 0x7f0802f2;
    public static int happy_music_dialog_ff_shape = 0x7f0802f3;
    public static int happy_music_ece = 0x7f0802f4;
    public static int happy_music_fb_fb_shape = 0x7f0802f5;
    public static int happy_music_ff_shape = 0x7f0802f6;
    public static int happy_music_free = 0x7f0802f7;
    public static int happy_music_free_text_selector = 0x7f0802f8;
    public static int happy_music_history = 0x7f0802f9;
    public static int happy_music_indicator_point_select = 0x7f0802fa;
    public static int happy_music_indicator_point_unselect = 0x7f0802fb;
    public static int happy_music_seekbar_shape = 0x7f0802fc;
    public static int happy_music_seekbar_thumb_shape = 0x7f0802fd;
    public static int happy_music_small_list = 0x7f0802fe;
    public static int happy_music_small_pause = 0x7f0802ff;
    public static int happy_music_small_play = 0x7f080300;
    public static int happy_music_title_shape = 0x7f080301;
    public static int happy_music_vip_next = 0x7f080302;
    public static int height_weight_baby_check_shape = 0x7f08030a;
    public static int height_weight_baby_uncheck_shape = 0x7f08030b;
    public static int history_item_download = 0x7f08030c;
    public static int home_add_baby_info_cancel = 0x7f08030d;
    public static int home_content_bg = 0x7f080316;
    public static int home_content_red_bg = 0x7f080317;
    public static int home_device_online_selector = 0x7f080318;
    public static int home_recycler_item_video_play = 0x7f080327;
    public static int ic_all = 0x7f080333;
    public static int ic_arrow_back_black_24 = 0x7f080334;
    public static int ic_baby_breath = 0x7f080335;
    public static int ic_baby_calendar_playback_full = 0x7f080336;
    public static int ic_baby_fence = 0x7f080337;
    public static int ic_baby_humidity_blue = 0x7f080338;
    public static int ic_baby_humidity_red = 0x7f080339;
    public static int ic_baby_live_view_select = 0x7f08033a;
    public static int ic_baby_live_view_unselect = 0x7f08033b;
    public static int ic_baby_no_message = 0x7f08033c;
    public static int ic_baby_no_picture = 0x7f08033d;
    public static int ic_baby_temperatur_blue = 0x7f08033e;
    public static int ic_baby_temperatur_red = 0x7f08033f;
    public static int ic_call_answer = 0x7f080340;
    public static int ic_call_answer_low = 0x7f080341;
    public static int ic_call_answer_video = 0x7f080342;
    public static int ic_call_answer_video_low = 0x7f080343;
    public static int ic_call_decline = 0x7f080344;
    public static int ic_call_decline_low = 0x7f080345;
    public static int ic_check_circle = 0x7f080346;
    public static int ic_clear_black_24 = 0x7f080347;
    public static int ic_clock_black_24dp = 0x7f080348;
    public static int ic_close_dialog = 0x7f080349;
    public static int ic_dangerous = 0x7f08034a;
    public static int ic_default_music = 0x7f08034b;
    public static int ic_dialog_permission_notify = 0x7f08034c;
    public static int ic_drawer_menu_contact = 0x7f08034d;
    public static int ic_drawer_menu_device_share = 0x7f08034e;
    public static int ic_drawer_menu_usage_instruction = 0x7f08034f;
    public static int ic_drawer_menu_user_info_arrow = 0x7f080350;
    public static int ic_edit_babyinfo = 0x7f080351;
    public static int ic_expand_less_22px = 0x7f080352;
    public static int ic_expand_more_22px = 0x7f080353;
    public static int ic_flip_horizontal = 0x7f080354;
    public static int ic_flip_vertical = 0x7f080355;
    public static int ic_float_window = 0x7f080356;
    public static int ic_float_window_close = 0x7f080357;
    public static int ic_float_window_reset = 0x7f080358;
    public static int ic_fm_playing_bg = 0x7f080359;
    public static int ic_fm_playing_cancel = 0x7f08035a;
    public static int ic_juhua = 0x7f08035f;
    public static int ic_keyboard_black_24dp = 0x7f080360;
    public static int ic_last_month = 0x7f080361;
    public static int ic_launcher_background = 0x7f080362;
    public static int ic_launcher_foreground = 0x7f080363;
    public static int ic_light_night = 0x7f080364;
    public static int ic_light_night_press = 0x7f080365;
    public static int ic_live_1 = 0x7f080366;
    public static int ic_live_2 = 0x7f080367;
    public static int ic_live_3 = 0x7f080368;
    public static int ic_loading = 0x7f080369;
    public static int ic_m3_chip_check = 0x7f08036a;
    public static int ic_m3_chip_checked_circle = 0x7f08036b;
    public static int ic_m3_chip_close = 0x7f08036c;
    public static int ic_message_type_selected_flag = 0x7f080382;
    public static int ic_msg_black_arrow_down = 0x7f080383;
    public static int ic_msg_gray_arrow_down = 0x7f080384;
    public static int ic_mtrl_arrow_circle = 0x7f080385;
    public static int ic_mtrl_checked_circle = 0x7f080386;
    public static int ic_mtrl_chip_checked_black = 0x7f080387;
    public static int ic_mtrl_chip_checked_circle = 0x7f080388;
    public static int ic_mtrl_chip_close_circle = 0x7f080389;
    public static int ic_music = 0x7f08038a;
    public static int ic_music_press = 0x7f08038b;
    public static int ic_next_month = 0x7f08038c;
    public static int ic_night_light = 0x7f08038d;
    public static int ic_night_light_press = 0x7f08038e;
    public static int ic_password_invisiable = 0x7f08038f;
    public static int ic_password_toggle_selector = 0x7f080390;
    public static int ic_password_visiable = 0x7f080391;
    public static int ic_search_black_24 = 0x7f08039f;
    public static int ic_tupian = 0x7f0803a1;
    public static int ic_video_item_pause = 0x7f0803a2;
    public static int ic_watermark_close = 0x7f0803a3;
    public static int ic_watermark_open = 0x7f0803a4;
    public static int ic_wifi_state01 = 0x7f0803a5;
    public static int ic_wifi_state02 = 0x7f0803a6;
    public static int ic_wifi_state03 = 0x7f0803a7;
    public static int icon_add_blue = 0x7f0803aa;
    public static int icon_add_qr = 0x7f0803ab;
    public static int icon_alipay = 0x7f0803ac;
    public static int icon_appease = 0x7f0803ad;
    public static int icon_arrow_down = 0x7f0803ae;
    public static int icon_arrow_up = 0x7f0803af;
    public static int icon_baby2_humidity = 0x7f0803b2;
    public static int icon_baby2_temperature = 0x7f0803b6;
    public static int icon_baby_guard = 0x7f0803b7;
    public static int icon_baby_tencent_cry = 0x7f0803b8;
    public static int icon_baby_tencent_face = 0x7f0803b9;
    public static int icon_baby_tencent_fence = 0x7f0803ba;
    public static int icon_baby_tencent_sleep = 0x7f0803bb;
    public static int icon_baby_tencent_title = 0x7f0803bc;
    public static int icon_card_collect = 0x7f0803be;
    public static int icon_card_free = 0x7f0803bf;
    public static int icon_card_history = 0x7f0803c0;
    public static int icon_checked = 0x7f0803c1;
    public static int icon_clock = 0x7f0803c2;
    public static int icon_collect = 0x7f0803c3;
    public static int icon_collected = 0x7f0803c4;
    public static int icon_delete = 0x7f0803c5;
    public static int icon_device_install_guidance = 0x7f0803c6;
    public static int icon_device_landscape_control_center = 0x7f0803c7;
    public static int icon_device_landscape_control_circle = 0x7f0803c8;
    public static int icon_device_landscape_control_down = 0x7f0803c9;
    public static int icon_device_landscape_control_right = 0x7f0803ca;
    public static int icon_device_landscape_control_touch_down = 0x7f0803cb;
    public static int icon_device_landscape_control_touch_left = 0x7f0803cc;
    public static int icon_device_landscape_control_touch_right = 0x7f0803cd;
    public static int icon_device_landscape_control_touch_up = 0x7f0803ce;
    public static int icon_device_landscape_icon_control_left = 0x7f0803cf;
    public static int icon_device_landscape_icon_control_up = 0x7f0803d0;
    public static int icon_device_share = 0x7f0803d1;
    public static int icon_elderly_mode = 0x7f0803d2;
    public static int icon_exchange = 0x7f0803d3;
    public static int icon_exit = 0x7f0803d4;
    public static int icon_expend = 0x7f0803d5;
    public static int icon_expire = 0x7f0803d6;
    public static int icon_help = 0x7f0803d9;
    public static int icon_light_switch = 0x7f0803da;
    public static int icon_loading_data = 0x7f0803db;
    public static int icon_move = 0x7f0803de;
    public static int icon_music = 0x7f0803df;
    public static int icon_music_cover = 0x7f0803e0;
    public static int icon_music_last = 0x7f0803e1;
    public static int icon_music_last_press = 0x7f0803e2;
    public static int icon_music_next = 0x7f0803e3;
    public static int icon_music_next_press = 0x7f0803e4;
    public static int icon_music_pause = 0x7f0803e5;
    public static int icon_music_play = 0x7f0803e6;
    public static int icon_non_vip = 0x7f0803e7;
    public static int icon_play_pause = 0x7f0803e8;
    public static int icon_search = 0x7f0803e9;
    public static int icon_shrink = 0x7f0803ea;
    public static int icon_small_collect = 0x7f0803eb;
    public static int icon_small_collected = 0x7f0803ec;
    public static int icon_timer_close = 0x7f0803ed;
    public static int icon_timer_open = 0x7f0803ee;
    public static int icon_unchecked = 0x7f0803ef;
    public static int icon_vip_baby2 = 0x7f0803f0;
    public static int icon_vip_baby3 = 0x7f0803f1;
    public static int icon_vip_baby4 = 0x7f0803f2;
    public static int icon_vip_babypro = 0x7f0803f3;
    public static int icon_volume_close = 0x7f0803f4;
    public static int icon_volume_open = 0x7f0803f5;
    public static int icon_warning = 0x7f0803f6;
    public static int icon_warning_tips = 0x7f0803f7;
    public static int icon_wechat = 0x7f0803f8;
    public static int icon_white_arrow = 0x7f0803f9;
    public static int icon_wifi_check_failed = 0x7f0803fa;
    public static int icon_wifi_check_success = 0x7f0803fb;
    public static int icon_zoom = 0x7f0803fc;
    public static int image_beauty = 0x7f0803fd;
    public static int image_beauty_cancel = 0x7f0803fe;
    public static int image_beauty_choose = 0x7f0803ff;
    public static int image_beauty_download = 0x7f080400;
    public static int image_beauty_seekbar = 0x7f080401;
    public static int image_beauty_share = 0x7f080402;
    public static int image_beauty_thumb = 0x7f080403;
    public static int image_checked_agree = 0x7f080404;
    public static int img_text_to_image_loading = 0x7f080418;
    public static int input_shape = 0x7f08041d;
    public static int instruction_iv_dot_bg = 0x7f08041e;
    public static int isb_indicator_rounded_corners = 0x7f08041f;
    public static int isb_indicator_square_corners = 0x7f080420;
    public static int iv_album_beauty = 0x7f080421;
    public static int iv_arrow_white = 0x7f080422;
    public static int iv_baby2_logo = 0x7f080423;
    public static int iv_baby2plus_logo = 0x7f080424;
    public static int iv_baby3_logo = 0x7f080425;
    public static int iv_baby4_logo = 0x7f080426;
    public static int iv_baby_fm_bottom_pause = 0x7f080427;
    public static int iv_baby_pro_logo = 0x7f080428;
    public static int iv_catalogue = 0x7f080429;
    public static int iv_fm_bg = 0x7f08042a;
    public static int iv_fm_bottom_playing = 0x7f08042b;
    public static int iv_fm_enter = 0x7f08042c;
    public static int iv_fm_item_pause = 0x7f08042d;
    public static int iv_fm_item_play = 0x7f08042e;
    public static int iv_fm_item_playing = 0x7f08042f;
    public static int iv_fm_music_last = 0x7f080430;
    public static int iv_fm_music_list = 0x7f080431;
    public static int iv_fm_music_mute = 0x7f080432;
    public static int iv_fm_music_next = 0x7f080433;
    public static int iv_fm_music_pause = 0x7f080434;
    public static int iv_fm_music_play = 0x7f080435;
    public static int iv_fm_music_volume = 0x7f080436;
    public static int iv_fm_next = 0x7f080437;
    public static int iv_fm_play_circle = 0x7f080438;
    public static int iv_fm_play_random = 0x7f080439;
    public static int iv_fm_play_single = 0x7f08043a;
    public static int iv_fm_set = 0x7f08043b;
    public static int iv_fm_soothing_music = 0x7f08043c;
    public static int iv_fm_timer_stop_off = 0x7f08043d;
    public static int iv_fm_timer_stop_on = 0x7f08043e;
    public static int iv_liked_big = 0x7f08043f;
    public static int iv_next = 0x7f080440;
    public static int iv_play_collect = 0x7f080443;
    public static int iv_play_download = 0x7f080444;
    public static int iv_play_download_play = 0x7f080445;
    public static int iv_play_edit = 0x7f080446;
    public static int iv_play_forward = 0x7f080447;
    public static int iv_play_forward_play = 0x7f080448;
    public static int iv_play_like = 0x7f080449;
    public static int iv_play_like_play = 0x7f08044a;
    public static int iv_play_music = 0x7f08044b;
    public static int iv_play_music_play = 0x7f08044c;
    public static int iv_play_uncollect = 0x7f08044d;
    public static int iv_play_unlike = 0x7f08044e;
    public static int iv_playvideo_pause = 0x7f08044f;
    public static int iv_sleep_enter = 0x7f080450;
    public static int iv_studydesk_logo = 0x7f080452;
    public static int iv_unliked_big = 0x7f080453;
    public static int jpush_notification_icon = 0x7f08045b;
    public static int juhua_loading_shape = 0x7f08045e;
    public static int juhua_loading_shape3 = 0x7f08045f;
    public static int liked_select = 0x7f080461;
    public static int liked_unselect = 0x7f080462;
    public static int listview_black_bottom_side_bg = 0x7f080463;
    public static int listview_black_right_side_bg = 0x7f080464;
    public static int listview_black_top_side_bg = 0x7f080465;
    public static int listview_shape = 0x7f080466;
    public static int live_view_cb_speak_bg_selector = 0x7f080467;
    public static int live_view_dialog_draw_dangerous_area = 0x7f080468;
    public static int live_view_dialog_draw_fence_area = 0x7f080469;
    public static int live_view_dialog_draw_hand_gesture = 0x7f08046a;
    public static int live_view_dialog_draw_object_monitoring_area = 0x7f08046b;
    public static int live_view_dialog_draw_shape_btn_bg_shape = 0x7f08046c;
    public static int live_view_iv_record_disable = 0x7f08046d;
    public static int live_view_iv_record_enable = 0x7f08046e;
    public static int live_view_iv_snap_disable = 0x7f08046f;
    public static int live_view_iv_snap_enable = 0x7f080470;
    public static int live_view_iv_speak_disable = 0x7f080471;
    public static int live_view_iv_speak_enable = 0x7f080472;
    public static int live_view_iv_voice_disable = 0x7f080473;
    public static int live_view_iv_voice_enable = 0x7f080474;
    public static int loading_video = 0x7f080475;
    public static int loading_video_anim = 0x7f080476;
    public static int login_btn_shape = 0x7f080477;
    public static int login_checked_agree = 0x7f080478;
    public static int login_et_cursor_shape = 0x7f080479;
    public static int login_ic_clear = 0x7f08047a;
    public static int login_ic_password = 0x7f08047b;
    public static int login_ic_username = 0x7f08047c;
    public static int login_input_new_shape = 0x7f08047d;
    public static int login_input_shape = 0x7f08047e;
    public static int login_input_waring_new_shape = 0x7f08047f;
    public static int login_input_waring_shape = 0x7f080480;
    public static int m3_avd_hide_password = 0x7f080482;
    public static int m3_avd_show_password = 0x7f080483;
    public static int m3_bottom_sheet_drag_handle = 0x7f080484;
    public static int m3_password_eye = 0x7f080485;
    public static int m3_popupmenu_background_overlay = 0x7f080486;
    public static int m3_radiobutton_ripple = 0x7f080487;
    public static int m3_selection_control_ripple = 0x7f080488;
    public static int m3_split_button_chevron_avd = 0x7f080489;
    public static int m3_tabs_background = 0x7f08048a;
    public static int m3_tabs_line_indicator = 0x7f08048b;
    public static int m3_tabs_rounded_line_indicator = 0x7f08048c;
    public static int m3_tabs_transparent_background = 0x7f08048d;
    public static int main_chair_enter = 0x7f080495;
    public static int main_item_ic_banner = 0x7f0804a4;
    public static int main_shape = 0x7f0804a5;
    public static int material_cursor_drawable = 0x7f0804a8;
    public static int material_ic_calendar_black_24dp = 0x7f0804a9;
    public static int material_ic_clear_black_24dp = 0x7f0804aa;
    public static int material_ic_edit_black_24dp = 0x7f0804ab;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804ac;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804ad;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804ae;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804af;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0804b0;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0804b1;
    public static int mealduration = 0x7f0804b2;
    public static int media_library_empty = 0x7f0804b3;
    public static int media_library_iv_select_selector = 0x7f0804b4;
    public static int media_library_iv_selected = 0x7f0804b5;
    public static int media_library_iv_unselected = 0x7f0804b6;
    public static int memu_fence = 0x7f0804ba;
    public static int menu_line = 0x7f0804bb;
    public static int menu_reset = 0x7f0804bc;
    public static int modify_camera_name_dialog_cl_shape = 0x7f0804bd;
    public static int moment = 0x7f0804be;
    public static int month_selector = 0x7f0804bf;
    public static int month_unselect = 0x7f0804c0;
    public static int mtrl_bottomsheet_drag_handle = 0x7f0804c3;
    public static int mtrl_checkbox_button = 0x7f0804c4;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0804c5;
    public static int mtrl_checkbox_button_icon = 0x7f0804c6;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0804c7;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0804c8;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0804c9;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0804ca;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0804cb;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0804cc;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0804cd;
    public static int mtrl_dialog_background = 0x7f0804ce;
    public static int mtrl_dropdown_arrow = 0x7f0804cf;
    public static int mtrl_ic_arrow_drop_down = 0x7f0804d0;
    public static int mtrl_ic_arrow_drop_up = 0x7f0804d1;
    public static int mtrl_ic_cancel = 0x7f0804d2;
    public static int mtrl_ic_check_mark = 0x7f0804d3;
    public static int mtrl_ic_checkbox_checked = 0x7f0804d4;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0804d5;
    public static int mtrl_ic_error = 0x7f0804d6;
    public static int mtrl_ic_indeterminate = 0x7f0804d7;
    public static int mtrl_navigation_bar_item_background = 0x7f0804d8;
    public static int mtrl_popupmenu_background = 0x7f0804d9;
    public static int mtrl_popupmenu_background_overlay = 0x7f0804da;
    public static int mtrl_switch_thumb = 0x7f0804db;
    public static int mtrl_switch_thumb_checked = 0x7f0804dc;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0804dd;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0804de;
    public static int mtrl_switch_thumb_pressed = 0x7f0804df;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0804e0;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0804e1;
    public static int mtrl_switch_thumb_unchecked = 0x7f0804e2;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0804e3;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0804e4;
    public static int mtrl_switch_track = 0x7f0804e5;
    public static int mtrl_switch_track_decoration = 0x7f0804e6;
    public static int mtrl_tabs_default_indicator = 0x7f0804e7;
    /**
     * The twelve muisc_cover entries fill 0x4e8 through 0x4f3 in text order 1, 10, 11, 12, 2, …,
     * 9. Index into them with an explicit name-to-field mapping, not by offset.
     */
    public static int muisc_cover_1 = 0x7f0804e8;
    public static int muisc_cover_10 = 0x7f0804e9;
    public static int muisc_cover_11 = 0x7f0804ea;
    public static int muisc_cover_12 = 0x7f0804eb;
    /**
     * muisc_cover_2 is entry 0x4ec, 4 after muisc_cover_1 at 0x4e8, because covers 10 to 12 sort
     * between them.
     */
    public static int muisc_cover_2 = 0x7f0804ec;
    public static int muisc_cover_3 = 0x7f0804ed;
    public static int muisc_cover_4 = 0x7f0804ee;
    public static int muisc_cover_5 = 0x7f0804ef;
    public static int muisc_cover_6 = 0x7f0804f0;
    public static int muisc_cover_7 = 0x7f0804f1;
    public static int muisc_cover_8 = 0x7f0804f2;
    public static int muisc_cover_9 = 0x7f0804f3;
    public static int music_list_item_pause = 0x7f0804f4;
    public static int music_list_item_playing = 0x7f0804f5;
    public static int music_list_slider = 0x7f0804f6;
    public static int music_player_close_audio = 0x7f0804f7;
    public static int music_player_last_song = 0x7f0804f8;
    public static int music_player_music_list_expansion = 0x7f0804f9;
    public static int music_player_music_list_normal = 0x7f0804fa;
    public static int music_player_next_song = 0x7f0804fb;
    public static int music_player_open_audio = 0x7f0804fc;
    public static int music_player_pause = 0x7f0804fd;
    public static int music_player_playing = 0x7f0804fe;
    public static int music_player_seekbar_progress = 0x7f0804ff;
    public static int music_player_seekbar_progress_old = 0x7f080500;
    public static int music_player_seekbar_thumb_shape = 0x7f080501;
    public static int my_iv_common_problems = 0x7f080503;
    public static int my_iv_instructions = 0x7f080504;
    public static int my_iv_recommendation = 0x7f080505;
    public static int my_iv_sdk_log = 0x7f080506;
    public static int my_iv_user_agreement = 0x7f080507;
    public static int my_iv_user_permission = 0x7f080508;
    public static int my_iv_user_private = 0x7f080509;
    public static int navigation_empty_icon = 0x7f08050a;
    public static int new_btn_cancel_shape = 0x7f08050b;
    public static int new_btn_delete_shape = 0x7f08050c;
    public static int new_version = 0x7f08050d;
    public static int no_data = 0x7f08050e;
    public static int notification_action_background = 0x7f08050f;
    public static int notification_bg = 0x7f080510;
    public static int notification_bg_low = 0x7f080511;
    public static int notification_bg_low_normal = 0x7f080512;
    public static int notification_bg_low_pressed = 0x7f080513;
    public static int notification_bg_normal = 0x7f080514;
    public static int notification_bg_normal_pressed = 0x7f080515;
    public static int notification_icon_background = 0x7f080516;
    public static int notification_oversize_large_icon_bg = 0x7f080517;
    public static int notification_template_icon_bg = 0x7f080518;
    public static int notification_template_icon_low_bg = 0x7f080519;
    public static int notification_tile_bg = 0x7f08051a;
    public static int notify_panel_notification_icon_bg = 0x7f08051b;
    public static int parenting_web_bg = 0x7f080527;
    public static int pay_alipay_icon = 0x7f080529;
    public static int pay_rb_bg_selector = 0x7f08052a;
    public static int pay_select_no = 0x7f08052b;
    public static int pay_select_on = 0x7f08052c;
    public static int pay_weixin_icon = 0x7f08052d;
    public static int per_live = 0x7f08052e;
    public static int per_video = 0x7f08052f;
    public static int permissionx_default_dialog_bg = 0x7f080530;
    public static int permissionx_ic_alert = 0x7f080531;
    public static int permissionx_ic_bluetooth = 0x7f080532;
    public static int permissionx_ic_camera = 0x7f080533;
    public static int permissionx_ic_install = 0x7f080534;
    public static int permissionx_ic_location = 0x7f080535;
    public static int permissionx_ic_micro = 0x7f080536;
    public static int permissionx_ic_notification = 0x7f080537;
    public static int permissionx_ic_setting = 0x7f080538;
    public static int permissionx_ic_storage = 0x7f080539;
    public static int picture_and_sound_ic_seek_bar_thumb = 0x7f08053b;
    public static int picture_and_sound_seek_bar_luminance_drawable = 0x7f08053c;
    public static int playback_event_filter_bg_selecter = 0x7f08053d;
    public static int playback_event_filter_item_bg = 0x7f08053e;
    public static int pre_collect = 0x7f08053f;
    public static int pre_micro = 0x7f080540;
    public static int pre_mune = 0x7f080541;
    public static int pre_music = 0x7f080542;
    public static int pre_news = 0x7f080543;
    public static int pre_playback = 0x7f080544;
    public static int pre_private = 0x7f080545;
    public static int pre_select = 0x7f080546;
    public static int pre_select_selector = 0x7f080547;
    public static int pre_unselect = 0x7f080548;
    public static int pre_video = 0x7f080549;
    public static int pre_voice = 0x7f08054a;
    public static int pre_wonderful = 0x7f08054b;
    public static int progress_bar = 0x7f08054d;
    public static int qq = 0x7f08055b;
    public static int qrcode_refresh = 0x7f08055c;
    public static int question_mark_blue = 0x7f08055d;
    public static int question_mark_gray = 0x7f08055e;
    public static int quick_reply_close = 0x7f080560;
    public static int qzone = 0x7f080561;
    public static int reminder_rename_edittext_clear = 0x7f080579;
    public static int rename_edittext_clear = 0x7f08058a;
    public static int ringing_connection = 0x7f08058c;
    public static int ringing_fullscreen_enter = 0x7f08058d;
    public static int ringing_fullscreen_exit = 0x7f08058e;
    public static int ringing_hand_up = 0x7f08058f;
    public static int ringing_speak_close = 0x7f080590;
    public static int ringing_speak_open = 0x7f080591;
    public static int ringing_speak_sel = 0x7f080592;
    public static int sale_ai_chair = 0x7f080593;
    public static int sale_ai_dining_chair = 0x7f080594;
    public static int sale_ai_hei = 0x7f080595;
    public static int sample_footer_loading = 0x7f080596;
    public static int sample_footer_loading_progress = 0x7f080597;
    public static int screen_device_reset = 0x7f080598;
    public static int seekbar_thumb_shape = 0x7f08059c;
    public static int selected = 0x7f08059f;
    public static int selector_alone_mode = 0x7f0805a0;
    public static int selector_background_white_or_green = 0x7f0805a1;
    public static int selector_parlor_mode = 0x7f0805a2;
    public static int selector_sleep_mode = 0x7f0805a3;
    public static int selector_snap = 0x7f0805a4;
    public static int selector_text_white_or_gray = 0x7f0805a5;
    public static int selector_wonderful_item_title = 0x7f0805a6;
    public static int set_open_disable_icon = 0x7f0805a7;
    public static int set_open_icon = 0x7f0805a8;
    public static int set_shut_icon = 0x7f0805a9;
    public static int set_switch = 0x7f0805aa;
    public static int set_switch_disable = 0x7f0805ab;
    public static int setting_choose_ic = 0x7f0805ac;
    public static int setting_durantion_selector = 0x7f0805ae;
    public static int setting_ic_arrow_right_gray = 0x7f0805af;
    public static int shape_00bcc6_12 = 0x7f0805b2;
    public static int shape_00bcc6_18 = 0x7f0805b3;
    public static int shape_4dd0d2_47debd_10dp = 0x7f0805b4;
    public static int shape_catalogue_line = 0x7f0805b5;
    public static int shape_device_video_download_bg = 0x7f0805b8;
    public static int shape_dialog_baby3_readme_confirm_btn = 0x7f0805b9;
    public static int shape_dialog_baby3_seekbar_thumb = 0x7f0805ba;
    public static int shape_dialog_baby_info_bg = 0x7f0805bb;
    public static int shape_dialog_baby_offline_confirm_btn = 0x7f0805bc;
    public static int shape_enter_face_ok = 0x7f0805bd;
    public static int shape_line_album = 0x7f0805c0;
    public static int shape_music_rad8_bg = 0x7f0805c1;
    public static int shape_oval_bg = 0x7f0805c2;
    public static int shape_player_window = 0x7f0805c3;
    public static int shape_point = 0x7f0805c4;
    public static int shape_point_album = 0x7f0805c5;
    public static int shape_point_green = 0x7f0805c6;
    public static int shape_point_record = 0x7f0805c7;
    public static int shape_popup_black_bg = 0x7f0805c9;
    public static int shape_popup_music_list_bg = 0x7f0805ca;
    public static int shape_quick_reply = 0x7f0805cb;
    public static int shape_ractangle_bottom_witer_rad15 = 0x7f0805cc;
    public static int shape_ractangle_gray_rad15 = 0x7f0805cd;
    public static int shape_ractangle_left_witer_rad25 = 0x7f0805ce;
    public static int shape_ractangle_music_rad36 = 0x7f0805cf;
    public static int shape_ractangle_white_rad10 = 0x7f0805d0;
    public static int shape_rectangle_black30_rad8 = 0x7f0805d1;
    public static int shape_rectangle_cyan_rad10 = 0x7f0805d2;
    public static int shape_rectangle_cyan_rad4 = 0x7f0805d3;
    public static int shape_rectangle_f7_rad16 = 0x7f0805d4;
    public static int shape_rectangle_f7_rad4 = 0x7f0805d5;
    public static int shape_rectangle_gray_rad10 = 0x7f0805d6;
    public static int shape_rectangle_white_rad16 = 0x7f0805d7;
    public static int shape_rectangle_white_rad8 = 0x7f0805d8;
    public static int shape_rectangle_white_top_rad16 = 0x7f0805d9;
    public static int shape_stroke_8_bg = 0x7f0805da;
    public static int shape_view_placeholder = 0x7f0805dc;
    public static int shape_warning = 0x7f0805dd;
    public static int shape_weight_rad8 = 0x7f0805de;
    public static int shape_weight_rad8_bg = 0x7f0805df;
    public static int share = 0x7f0805e0;
    public static int share_account_name_ic = 0x7f0805e1;
    public static int share_account_new_ic = 0x7f0805e2;
    public static int share_baby2_plus = 0x7f0805e3;
    public static int share_baby2_three_icon = 0x7f0805e4;
    public static int share_baby3 = 0x7f0805e5;
    public static int share_baby4 = 0x7f0805e6;
    public static int share_baby_three_icon = 0x7f0805e7;
    public static int share_babypro_three_icon = 0x7f0805e8;
    public static int share_chair_icon = 0x7f0805e9;
    public static int share_device_btn_new_shape = 0x7f0805ea;
    public static int share_height_icon = 0x7f0805eb;
    public static int share_magic_box = 0x7f0805ec;
    public static int share_smart_frame = 0x7f0805ed;
    public static int share_weight_icon = 0x7f0805ee;
    public static int simcam_camera_play_picture_bg_selector = 0x7f0805ef;
    public static int simcam_camera_update_fail = 0x7f0805f0;
    public static int simcam_library = 0x7f0805f1;
    public static int simcam_library_click = 0x7f0805f2;
    /**
     * The simcam_loading frames are named with words, so their IDs follow alphabetical order of
     * the words: eight 0x5f3, eleven, fifteen, five, four, fourteen, nine, one 0x5fa, seven, six,
     * ten, thirteen, three, twelve, two 0x601. Mapping a frame number to an ID needs an explicit
     * table.
     */
    public static int simcam_loading_eight = 0x7f0805f3;
    public static int simcam_loading_eleven = 0x7f0805f4;
    public static int simcam_loading_fifteen = 0x7f0805f5;
    public static int simcam_loading_five = 0x7f0805f6;
    public static int simcam_loading_four = 0x7f0805f7;
    public static int simcam_loading_fourteen = 0x7f0805f8;
    public static int simcam_loading_nine = 0x7f0805f9;
    /**
     * "one" is entry 0x5fa and "two" is 0x601, seven entries apart, so adjacent frames are not
     * adjacent IDs.
     */
    public static int simcam_loading_one = 0x7f0805fa;
    public static int simcam_loading_seven = 0x7f0805fb;
    public static int simcam_loading_six = 0x7f0805fc;
    public static int simcam_loading_ten = 0x7f0805fd;
    public static int simcam_loading_thirteen = 0x7f0805fe;
    public static int simcam_loading_three = 0x7f0805ff;
    public static int simcam_loading_twelve = 0x7f080600;
    public static int simcam_loading_two = 0x7f080601;
    public static int simcam_media_library_close = 0x7f080602;
    public static int simcam_media_library_delete = 0x7f080603;
    public static int simcam_media_library_delete_hl = 0x7f080604;
    public static int simcam_media_library_edit = 0x7f080605;
    public static int simcam_media_library_no_select = 0x7f080606;
    public static int simcam_media_library_select_all = 0x7f080607;
    public static int simcam_media_pic_close = 0x7f080608;
    public static int simcam_media_pic_share = 0x7f080609;
    public static int simcam_new_share_shape = 0x7f08060a;
    public static int simcam_setting_durantion_selector = 0x7f08060b;
    public static int simcam_setting_new_checkbox_checked = 0x7f08060c;
    /**
     * The checked and failed checkbox entries are 0x60c and 0x60e, two apart rather than one.
     * Paired states cannot be assumed to be neighbours.
     */
    public static int simcam_setting_new_checkbox_failed = 0x7f08060e;
    public static int simcam_setting_new_checkbox_nonchecked = 0x7f08060f;
    public static int simcam_window_picture_nonpress = 0x7f080610;
    public static int simcam_window_picture_press = 0x7f080611;
    public static int simcam_window_video_nonpress = 0x7f080612;
    public static int simcam_window_video_press = 0x7f080613;
    public static int simcam_window_video_press_red = 0x7f080614;
    public static int simcam_window_voice_nonpress = 0x7f080615;
    public static int simcam_window_voice_press = 0x7f080616;
    public static int six_month_tips = 0x7f080617;
    public static int sleep_report_chart_shape = 0x7f080696;
    public static int sleep_report_label_shape = 0x7f080697;
    public static int song_progress_shape = 0x7f0806e1;
    public static int stroke_dddd_shape_white_12 = 0x7f0806e5;
    public static int switch_watermark = 0x7f0806e6;
    public static int table_shape = 0x7f0806e7;
    public static int test_level_drawable = 0x7f0806e8;
    public static int titlebar_back_black = 0x7f0806fd;
    public static int titlebar_back_up = 0x7f0806ff;
    public static int titlebar_back_white = 0x7f080700;
    public static int titlebar_delete_black = 0x7f080704;
    public static int titlebar_delete_white = 0x7f080706;
    public static int titlebar_download_white = 0x7f080707;
    public static int titlebar_setting_black = 0x7f08070a;
    public static int titlebar_setting_white = 0x7f08070b;
    public static int toast_default_bg = 0x7f08070e;
    public static int toast_ic_prompt = 0x7f08070f;
    public static int tooltip_frame_dark = 0x7f080710;
    public static int tooltip_frame_light = 0x7f080711;
    public static int ucrop_crop = 0x7f080712;
    public static int ucrop_ic_angle = 0x7f080713;
    public static int ucrop_ic_crop = 0x7f080714;
    public static int ucrop_ic_crop_unselected = 0x7f080715;
    public static int ucrop_ic_cross = 0x7f080716;
    public static int ucrop_ic_done = 0x7f080717;
    public static int ucrop_ic_next = 0x7f080718;
    public static int ucrop_ic_reset = 0x7f080719;
    public static int ucrop_ic_rotate = 0x7f08071a;
    public static int ucrop_ic_rotate_unselected = 0x7f08071b;
    public static int ucrop_ic_scale = 0x7f08071c;
    public static int ucrop_ic_scale_unselected = 0x7f08071d;
    public static int ucrop_rotate = 0x7f08071e;
    public static int ucrop_scale = 0x7f08071f;
    public static int ucrop_shadow_upside = 0x7f080720;
    public static int ucrop_vector_ic_crop = 0x7f080721;
    public static int ucrop_vector_loader = 0x7f080722;
    public static int ucrop_vector_loader_animated = 0x7f080723;
    public static int ucrop_wrapper_controls_shape = 0x7f080724;
    public static int unchose = 0x7f080725;
    public static int unselector = 0x7f080726;
    public static int utils_toast_bg = 0x7f080727;
    public static int video_bottom_background = 0x7f080728;
    public static int video_click_enter_fullscreen = 0x7f080729;
    public static int video_click_enter_fullscreen_new = 0x7f08072a;
    public static int video_click_exit_fullscreen = 0x7f08072b;
    public static int video_play_icon_new = 0x7f08072c;
    public static int video_seek_progress = 0x7f08072d;
    public static int video_seek_progress_new = 0x7f08072e;
    public static int video_seek_thumb_custom = 0x7f08072f;
    public static int video_seek_thumb_normal_custom = 0x7f080730;
    public static int video_stop_icon_new = 0x7f080731;
    public static int video_title_background = 0x7f080732;
    public static int videoplayer_download = 0x7f080733;
    public static int vip = 0x7f080734;
    public static int vip_0 = 0x7f080735;
    public static int vip_1 = 0x7f080736;
    public static int vip_action_get = 0x7f080737;
    public static int vip_action_got = 0x7f080738;
    public static int vip_action_loading = 0x7f080739;
    public static int vip_check = 0x7f08073a;
    public static int vip_dialog_e0_ff_shape = 0x7f08073b;
    public static int vip_dialog_f7_shape = 0x7f08073c;
    public static int vip_dialog_ff_shape = 0x7f08073d;
    public static int vip_exchange_success = 0x7f08073e;
    public static int vip_main_0 = 0x7f08073f;
    public static int vip_main_bg = 0x7f080740;
    public static int vip_main_dialog = 0x7f080741;
    public static int vip_main_dialog_price = 0x7f080742;
    public static int vip_main_head = 0x7f080743;
    public static int vip_main_shape = 0x7f080744;
    public static int vip_pay_failed = 0x7f080745;
    public static int vip_pay_success = 0x7f080746;
    public static int vip_price_bg = 0x7f080747;
    public static int vip_price_check_shape = 0x7f080748;
    public static int vip_price_checked = 0x7f080749;
    public static int vip_price_shape = 0x7f08074a;
    public static int vip_renew_title = 0x7f08074b;
    public static int vip_retry_shape = 0x7f08074c;
    public static int vip_rights_backup = 0x7f08074d;
    public static int vip_rights_backup_bg = 0x7f08074e;
    public static int vip_rights_bg = 0x7f08074f;
    public static int vip_rights_contrast_bg = 0x7f080750;
    public static int vip_rights_customer = 0x7f080751;
    public static int vip_rights_customer_bg = 0x7f080752;
    public static int vip_rights_identity = 0x7f080753;
    public static int vip_rights_identity_bg = 0x7f080754;
    public static int vip_rights_media = 0x7f080755;
    public static int vip_rights_media_bg = 0x7f080756;
    public static int vip_rights_multi = 0x7f080757;
    public static int vip_rights_multi_bg = 0x7f080758;
    public static int vip_rights_music = 0x7f080759;
    public static int vip_rights_music_bg = 0x7f08075a;
    public static int vip_rights_share = 0x7f08075b;
    public static int vip_rights_share_bg = 0x7f08075c;
    public static int vip_rights_space = 0x7f08075d;
    public static int vip_rights_space_bg = 0x7f08075e;
    public static int vip_rights_storage = 0x7f08075f;
    public static int vip_rights_storage_bg = 0x7f080760;
    public static int vip_rights_title_left = 0x7f080761;
    public static int vip_rights_title_right = 0x7f080762;
    public static int vip_setting = 0x7f080763;
    public static int vip_share_bg = 0x7f080764;
    public static int vip_share_email = 0x7f080765;
    public static int vip_share_family = 0x7f080766;
    public static int vip_share_text = 0x7f080767;
    public static int vip_star = 0x7f080768;
    public static int vip_user_check = 0x7f080769;
    public static int voice_close_icon_new = 0x7f08076a;
    public static int voice_play_icon_new = 0x7f08076b;
    public static int volume_seekbar_thum = 0x7f08076c;
    public static int week_checked = 0x7f08076d;
    public static int week_selector = 0x7f08076e;
    public static int weibo = 0x7f08076f;
    public static int weight_cancel = 0x7f080770;
    public static int weight_height_chart_marker_bg = 0x7f080771;
    public static int weixin = 0x7f080776;
    public static int white_point_shape = 0x7f080777;
    public static int wifi_bg = 0x7f080778;
    public static int wifi_cancel = 0x7f080779;
    public static int wifi_choose_v2_ic = 0x7f08077a;
    public static int wifi_diagnose = 0x7f08077b;
    public static int wifi_more_choose_v2_ic = 0x7f08077c;
    public static int wifi_pwd_v2_ic = 0x7f08077d;
    public static int wifi_signal_low = 0x7f08077e;
    public static int wifi_signal_medium = 0x7f08077f;
    public static int wifi_v2_ic = 0x7f080780;
    public static int wonderful_delete = 0x7f080781;
    public static int yello_buttons_bg = 0x7f080782;
    public static int zxing_fail_icon = 0x7f080783;
    /**
     * Highest value in this class: entry 0x784 = 1924, which is 2131232644 as a signed int.
     * Because the numbering has gaps, this is not a count of the fields.
     */
    public static int zxing_radius = 0x7f080784;

    /**
     * The private constructor, together with the final class, keeps this a holder of static IDs
     * only. It cannot be instantiated or subclassed.
     */
    private drawable() {}
    }

    public static final class string {
        public static int share_accout_no_permission = 0x7f130930;
        public static int tencent_device_p2p_info_failed = 0x7f1309eb;
        public static int Cancel = 0x7f130001;
        public static int account_authorization = 0x7f130036;
        public static int always_monitor = 0x7f13010a;
        public static int apply_firmware_alpha = 0x7f130148;
        public static int apply_firmware_alpha_able = 0x7f130149;
        public static int apply_firmware_alpha_loading = 0x7f13014a;
        public static int baby3_input_correct_value = 0x7f13016b;
        public static int baby4_confirm_open = 0x7f135e40;
        public static int baby4_confirm_open_4k = 0x7f134e52;
        public static int baby4_connect_guide_reset_tips = 0x7f130188;
        public static int baby4_correction_explanation = 0x7f135a9f;
        public static int baby4_correction_no_target = 0x7f134198;
        public static int baby4_correction_title = 0x7f136c30;
        public static int baby4_family_privacy_tips = 0x7f1342a2;
        public static int baby4_family_privacy_warning = 0x7f1354d7;
        public static int baby4_light_on = 0x7f135941;
        public static int baby4_open_4k = 0x7f134385;
        public static int baby4_open_4k_tips = 0x7f13512b;
        public static int baby4_open_privacy = 0x7f136f8b;
        public static int baby4_open_privacy_tips = 0x7f13678b;
        public static int baby4_share_account_privacy_tips = 0x7f1347f9;
        public static int baby_2k_not_reminder = 0x7f1301ab;
        public static int baby_4k_content = 0x7f1301ae;
        public static int baby_FM_tips = 0x7f1301b4;
        public static int baby_active = 0x7f13663d;
        public static int baby_ai_close_sure = 0x7f1301be;
        public static int baby_ai_open_sure = 0x7f1301c3;
        public static int baby_appearing = 0x7f134c9e;
        public static int baby_awake = 0x7f1351b4;
        public static int baby_connect_guide = 0x7f1301f2;
        public static int baby_connect_guide1 = 0x7f1301f3;
        public static int baby_connect_guide2 = 0x7f1301f4;
        public static int baby_connect_guide_reset_tips1 = 0x7f1301f9;
        public static int baby_connect_guide_reset_tips2 = 0x7f1301fa;
        public static int baby_connect_guide_reset_title = 0x7f1301fb;
        public static int baby_connect_guide_reset_title1 = 0x7f1301fc;
        public static int baby_crying = 0x7f1368ac;
        public static int baby_dangerous_tips_commit = 0x7f130200;
        public static int baby_device_offline_1 = 0x7f130209;
        public static int baby_device_offline_2 = 0x7f13020a;
        public static int baby_dialog_crying_tips = 0x7f13020c;
        public static int baby_face_cover = 0x7f134a68;
        public static int baby_face_detection_high = 0x7f13020e;
        public static int baby_face_detection_normal = 0x7f13020f;
        public static int baby_face_occlusion_running = 0x7f1365b0;
        public static int baby_face_occlusion_unstart = 0x7f134095;
        public static int baby_fence = 0x7f130213;
        public static int baby_fence_tips = 0x7f130216;
        public static int baby_fullscreen_scale = 0x7f130219;
        public static int baby_guarding = 0x7f134dab;
        public static int baby_guarding_mouth_cover = 0x7f134dfb;
        public static int baby_guarding_tips = 0x7f13594c;
        public static int baby_guarding_title = 0x7f1341da;
        public static int baby_have_setting = 0x7f130222;
        public static int baby_loading = 0x7f134a63;
        public static int baby_loading_title = 0x7f1355f8;
        public static int baby_menu_fence_tips = 0x7f13023f;
        public static int baby_menu_reset_tips = 0x7f130241;
        public static int baby_missing = 0x7f13490e;
        public static int baby_missing_tips = 0x7f135145;
        public static int baby_missing_title = 0x7f134e06;
        public static int baby_monitor2 = 0x7f130247;
        public static int baby_monitor_baby = 0x7f130249;
        public static int baby_monitor_pedestrian = 0x7f13024a;
        public static int baby_monitor_resolution_1080 = 0x7f13024c;
        public static int baby_monitor_resolution_360 = 0x7f13024e;
        public static int baby_monitor_resolution_4k = 0x7f130250;
        public static int baby_mouth_cover = 0x7f136165;
        public static int baby_msg_baby_event_reminder = 0x7f130254;
        public static int baby_not_setting = 0x7f130280;
        public static int baby_offline = 0x7f130284;
        public static int baby_playback_select_tips = 0x7f13028a;
        public static int baby_pro2 = 0x7f13028d;
        public static int baby_sensitivity = 0x7f1302b5;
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
        public static int baby_sleep = 0x7f136471;
        public static int baby_sleeping = 0x7f1302d3;
        public static int baby_sleeping2 = 0x7f1302d4;
        public static int baby_sleeping_tips = 0x7f136803;
        public static int baby_sleeping_title = 0x7f13653a;
        public static int baby_video_load_fail = 0x7f1302e0;
        public static int baby_video_recording = 0x7f1302e2;
        public static int baby_warning = 0x7f136e11;
        public static int baby_work_time_end_time = 0x7f1302f3;
        public static int baby_work_time_start_time = 0x7f1302f4;
        public static int babypro2_breath_PTZ_trace = 0x7f1302f8;
        public static int babypro2_clear_regional_privacy_protection_tips = 0x7f130303;
        public static int babypro2_fence_invalid_tips = 0x7f130307;
        public static int babypro2_moment_setting_close = 0x7f130310;
        public static int babypro2_moment_setting_p = 0x7f130311;
        public static int babypro2_moment_setting_p_tips = 0x7f130312;
        public static int babypro2_moment_setting_pv = 0x7f130313;
        public static int babypro2_moment_setting_pv_tips = 0x7f130314;
        public static int babypro2_moment_setting_v = 0x7f130315;
        public static int babypro2_moment_setting_v_tips = 0x7f130316;
        public static int babypro2_more_event_remind_tips = 0x7f130317;
        public static int babypro2_none_regional_privacy_protection = 0x7f130319;
        public static int babypro2_setting_ai = 0x7f130322;
        public static int babypro2_setting_moment_album = 0x7f13032f;
        public static int babypro2_setting_open_ptz_tips = 0x7f130330;
        public static int babypro2_setting_open_sleep = 0x7f130331;
        public static int babypro2_setting_sleep_use = 0x7f130338;
        public static int babypro2_setting_sleep_using = 0x7f130339;
        public static int babypro2_smile_dialog_tips = 0x7f130342;
        public static int calibration_successful = 0x7f130395;
        public static int camera_connet = 0x7f1303a1;
        public static int camera_restart = 0x7f1303a5;
        public static int camera_turn_off = 0x7f1303a6;
        public static int camera_turn_on = 0x7f1303a7;
        public static int change_route = 0x7f1303b0;
        public static int change_route_success = 0x7f1303b1;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int common_dialog_save = 0x7f13043f;
        public static int confirm = 0x7f130465;
        public static int cry_music_appeasing = 0x7f130472;
        public static int detection_distance_tips = 0x7f13048c;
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
        public static int doorbell_setting_normal_sensitivity = 0x7f1305e1;
        public static int enter_no_empty = 0x7f1305fa;
        public static int face_cover_close_warn = 0x7f130607;
        public static int face_cover_warn_tips1 = 0x7f13060c;
        public static int face_cover_warn_tips2 = 0x7f13060d;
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
        public static int firmware_update_sure = 0x7f130628;
        public static int firmware_update_tips = 0x7f130629;
        public static int firmware_version_getting_retry = 0x7f13062f;
        public static int firmware_version_info_current = 0x7f130630;
        public static int firmware_version_info_new = 0x7f130631;
        public static int firmware_version_no = 0x7f130632;
        public static int float_window_permission = 0x7f130633;
        public static int float_window_permission_tips = 0x7f130634;
        public static int format_sd_card_prompt = 0x7f130650;
        public static int get_firmware_alpha = 0x7f130653;
        public static int get_firmware_alpha01 = 0x7f130654;
        public static int get_firmware_alpha02 = 0x7f130655;
        public static int invalid = 0x7f1306cf;
        public static int invaliding = 0x7f1306d0;
        public static int live_view_activity_commit_motion_detection_area_prompt = 0x7f1306e0;
        public static int live_view_record_resolution_block = 0x7f1306e2;
        public static int live_view_switching_to_fhd_please_wait = 0x7f1306e6;
        public static int live_view_switching_to_hd_please_wait = 0x7f1306e7;
        public static int live_view_switching_to_sd_please_wait = 0x7f1306e8;
        public static int message_calendar_year_month = 0x7f130741;
        public static int mouth_norse_warn_tips1 = 0x7f130758;
        public static int mouth_norse_warn_tips2 = 0x7f130759;
        public static int no_net = 0x7f1307bb;
        public static int not_support = 0x7f1307bf;
        public static int open_sleep_block = 0x7f1307d3;
        public static int open_sleep_block_tips = 0x7f1307d4;
        public static int playback_device_disconnect = 0x7f130809;
        public static int playback_device_offline = 0x7f13080a;
        public static int playback_device_reconnect = 0x7f13080b;
        public static int playback_no_records = 0x7f130813;
        public static int playback_no_sdcard = 0x7f130814;
        public static int playback_video_file_not_found = 0x7f130815;
        public static int playback_video_read_error = 0x7f130816;
        public static int push_interval = 0x7f130861;
        public static int remind_light_save = 0x7f13087a;
        public static int scene_default = 0x7f1308c9;
        public static int sd_exception = 0x7f1308d0;
        public static int sdcard_err = 0x7f1308d8;
        public static int select_song_auto = 0x7f1308e2;
        public static int select_song_none = 0x7f1308e3;
        public static int service_Fail = 0x7f1308e6;
        public static int set_deep_sleep_tips = 0x7f13091b;
        public static int set_fence = 0x7f13091c;
        public static int set_fence_tips = 0x7f13091e;
        public static int setting_no_sd_card = 0x7f130926;
        public static int setting_reset_wifi_prompt = 0x7f130929;
        public static int simcam_sd_normal = 0x7f130957;
        public static int sleep_monitor = 0x7f13095a;
        public static int splash_screen_update_vertion_dialog_negative_button_later = 0x7f1309d0;
        public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 0x7f1309d1;
        public static int time_unit_minute = 0x7f1309fa;
        public static int timer_all_day = 0x7f1309fc;
        public static int tips_no_sdcard = 0x7f130a00;
        public static int toast_record_error = 0x7f130a05;
        public static int toast_record_fail = 0x7f130a06;
        public static int toast_record_ok = 0x7f130a07;
        public static int toast_snapshot_ok = 0x7f130a09;
        public static int video_recording_not_switch = 0x7f130a30;
        public static int baby4_light_appease = 0x7f1348ef;
        public static int baby4_light_appease_tips = 0x7f134538;
        public static int baby4_light_awake = 0x7f134299;
        public static int baby4_light_awake_tips = 0x7f135624;
        public static int baby4_light_guard = 0x7f13463c;
        public static int baby4_light_guard_tips = 0x7f13645d;
        public static int baby4_light_night = 0x7f135a67;
        public static int baby4_light_night_tips = 0x7f13466e;
    }

    public static final class id {
        public static int bottomLayout = 0x7f0a0169;
        public static int bottom_edit_area = 0x7f0a0176;
        public static int delete_text = 0x7f0a0307;
        public static int download_text = 0x7f0a0397;
        public static int frame_layout_main_fragment_container = 0x7f0a0456;
        public static int main_bottom_rg = 0x7f0a0640;
        public static int main_rb_alert = 0x7f0a0642;
        public static int main_rb_device = 0x7f0a0643;
        public static int main_rb_media = 0x7f0a0644;
        public static int main_rb_playback = 0x7f0a0645;
        public static int tv_msg = 0x7f0a0b8e;
        public static int aiSettingTips = 0x7f0a009c;
        public static int aloneCheckedState = 0x7f0a00c0;
        public static int aloneLayout = 0x7f0a00c1;
        public static int aloneModeState = 0x7f0a00c2;
        public static int alwaysCheck = 0x7f0a00c5;
        public static int alwaysLayout = 0x7f0a00c6;
        public static int alwaysTitle = 0x7f0a00c7;
        public static int audioSwitch = 0x7f0a00e0;
        public static int autoReload = 0x7f0a00ec;
        public static int babyGuardImage = 0x7f0a0102;
        public static int babyGuardLoadView = 0x7f0a0103;
        public static int babyGuardText = 0x7f0a0104;
        public static int babyGuardTextTop = 0x7f0a0105;
        public static int baby_guard_state = 0x7f0a011e;
        public static int baby_guard_title = 0x7f0a011f;
        public static int baby_pro_videoPlayer = 0x7f0a0120;
        public static int baby_tv_sensitivity = 0x7f0a0122;
        public static int babypro_playbackView = 0x7f0a0123;
        public static int babypro_playbackViewFull = 0x7f0a0124;
        public static int babypro_videoLineBar = 0x7f0a0125;
        public static int backIv = 0x7f0a012a;
        public static int backToLive = 0x7f0a012b;
        public static int backToMain = 0x7f0a012c;
        public static int basisButton = 0x7f0a0137;
        public static int bottomControlLayout = 0x7f0a0167;
        public static int brightnessSeekbar = 0x7f0a0189;
        public static int brightnessValueView = 0x7f0a018a;
        public static int brightnessView = 0x7f0a018b;
        public static int bt_control = 0x7f0a0196;
        public static int bt_light = 0x7f0a0197;
        public static int bt_picture = 0x7f0a0198;
        public static int bt_speak = 0x7f0a019a;
        public static int bt_videoRecord = 0x7f0a019b;
        public static int bt_voice = 0x7f0a019c;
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
        public static int cardElderlyFm = 0x7f0a01da;
        public static int cardFmParlor = 0x7f0a01db;
        public static int cardPrivacy = 0x7f0a01de;
        public static int card_baby_guard = 0x7f0a01e2;
        public static int card_fm = 0x7f0a01e4;
        public static int card_mode = 0x7f0a01e7;
        public static int card_picture = 0x7f0a01e8;
        public static int card_sleep = 0x7f0a01e9;
        public static int change_default_play_layout = 0x7f0a0200;
        public static int change_default_play_tv = 0x7f0a0201;
        public static int characterLayout = 0x7f0a0202;
        public static int characterRadioGroup = 0x7f0a0203;
        public static int characterTitle = 0x7f0a0204;
        public static int checkReasonView = 0x7f0a0220;
        public static int cl_baby_off = 0x7f0a0239;
        public static int cl_baby_state = 0x7f0a023a;
        public static int cl_content = 0x7f0a023e;
        public static int colorTempSeekbar = 0x7f0a0283;
        public static int colorTempValueView = 0x7f0a0284;
        public static int colorTempView = 0x7f0a0285;
        public static int controlMenuView = 0x7f0a02bb;
        public static int ctv_no_longer_remind = 0x7f0a02cf;
        public static int ctv_tips = 0x7f0a02d0;
        public static int current = 0x7f0a02d1;
        public static int dateTxt = 0x7f0a02e7;
        public static int defaultPlayRecyclerView = 0x7f0a02f9;
        public static int detect_switch = 0x7f0a0312;
        public static int deviceConnectState = 0x7f0a0318;
        public static int duration15s = 0x7f0a03a8;
        public static int duration30s = 0x7f0a03a9;
        public static int duration60s = 0x7f0a03aa;
        public static int emptyLayout = 0x7f0a03c3;
        public static int et_hum = 0x7f0a03e0;
        public static int et_tem = 0x7f0a03e3;
        public static int et_wifi_account = 0x7f0a03e5;
        public static int et_wifi_pwd = 0x7f0a03e6;
        public static int eventFilterRv = 0x7f0a03e9;
        public static int faceCoverLayout = 0x7f0a0404;
        public static int faceCoverShow = 0x7f0a0405;
        public static int faceCoverWarnLayout = 0x7f0a0407;
        public static int faceCoverWarnSwitch = 0x7f0a0408;
        public static int faceCoverWarnTips = 0x7f0a0409;
        public static int faceCoverWarnTitle = 0x7f0a040a;
        public static int face_occlusion = 0x7f0a040b;
        public static int filterTv = 0x7f0a0422;
        public static int fl_fm_button = 0x7f0a0438;
        public static int float_window = 0x7f0a043d;
        public static int fmParlorCheck = 0x7f0a0441;
        public static int fmParlorLayout = 0x7f0a0442;
        public static int fppTextView = 0x7f0a044c;
        public static int fppTipsView = 0x7f0a044d;
        public static int fullHumidity = 0x7f0a0462;
        public static int fullLightView = 0x7f0a0463;
        public static int fullRecord_layout = 0x7f0a0465;
        public static int fullRecord_time = 0x7f0a0466;
        public static int fullScreenBack = 0x7f0a0467;
        public static int fullScreenDownload = 0x7f0a0468;
        public static int fullScreenSwitch = 0x7f0a0469;
        public static int fullScreenTitle = 0x7f0a046a;
        public static int fullTemperature = 0x7f0a046b;
        public static int full_float_window = 0x7f0a046c;
        public static int full_screen = 0x7f0a046d;
        public static int fullback_video = 0x7f0a046e;
        public static int getBtn = 0x7f0a0474;
        public static int guidanceLayout = 0x7f0a04a3;
        public static int imageView = 0x7f0a050f;
        public static int indicatorView = 0x7f0a0535;
        public static int itemLayout = 0x7f0a0558;
        public static int ivClose = 0x7f0a056f;
        public static int iv_back = 0x7f0a0576;
        public static int iv_back_state = 0x7f0a0577;
        public static int iv_bg = 0x7f0a0578;
        public static int iv_close = 0x7f0a0580;
        public static int iv_cover = 0x7f0a0584;
        public static int iv_device_state = 0x7f0a058a;
        public static int iv_instruction = 0x7f0a059d;
        public static int iv_logo = 0x7f0a059f;
        public static int iv_monitor_background = 0x7f0a05a1;
        public static int iv_no_picture = 0x7f0a05a5;
        public static int iv_quxiao = 0x7f0a05ae;
        public static int iv_reset = 0x7f0a05b0;
        public static int iv_sdcard = 0x7f0a05b2;
        public static int iv_sleep = 0x7f0a05b7;
        public static int iv_snap = 0x7f0a05b9;
        public static int iv_tijiao = 0x7f0a05bd;
        public static int landscapeControl = 0x7f0a05cf;
        public static int learningLayout = 0x7f0a05e2;
        public static int learningModeState = 0x7f0a05e3;
        public static int lightEnableView = 0x7f0a05f1;
        public static int lightModeLayout = 0x7f0a05f2;
        public static int lightOnLayout = 0x7f0a05f4;
        public static int lightOnView = 0x7f0a05f5;
        public static int ll_fullscreen_bottom = 0x7f0a0616;
        public static int ll_time = 0x7f0a0622;
        public static int messageEmptyLayout = 0x7f0a0677;
        public static int messageRecyclerView = 0x7f0a0678;
        public static int modeDetailTv = 0x7f0a068f;
        public static int modeIcon = 0x7f0a0690;
        public static int modeTips = 0x7f0a0691;
        public static int modeTitleTv = 0x7f0a0692;
        public static int monitor = 0x7f0a06a0;
        public static int monitor_control = 0x7f0a06a3;
        public static int monitor_top = 0x7f0a06a4;
        public static int mouthNorseCoverWarnLayout = 0x7f0a06b6;
        public static int mouthNorseCoverWarnSwitch = 0x7f0a06b7;
        public static int mouthNorseCoverWarnTips = 0x7f0a06b8;
        public static int mouthNorseCoverWarnTitle = 0x7f0a06b9;
        public static int msgAllTv = 0x7f0a06bc;
        public static int msgCancel = 0x7f0a06be;
        public static int msgDelete = 0x7f0a06bf;
        public static int msgMenuLayout = 0x7f0a06c1;
        public static int msgType = 0x7f0a06c2;
        public static int musicCheck = 0x7f0a06dd;
        public static int musicElderlyCheck = 0x7f0a06e0;
        public static int musicElderlyLine = 0x7f0a06e1;
        public static int musicLine = 0x7f0a06e2;
        public static int noPictureLayout = 0x7f0a071f;
        public static int parlorCheckedState = 0x7f0a0765;
        public static int parlorLayout = 0x7f0a0766;
        public static int parlorModeState = 0x7f0a0767;
        public static int placeholder = 0x7f0a079b;
        public static int playSwitch = 0x7f0a07b0;
        public static int portraitTopLayout = 0x7f0a07cc;
        public static int privacySongLayout = 0x7f0a080d;
        public static int proLoadingLayout = 0x7f0a0814;
        public static int proLoadingView = 0x7f0a0815;
        public static int pro_myTestView = 0x7f0a0816;
        public static int progress = 0x7f0a0817;
        public static int progress_Hum = 0x7f0a081d;
        public static int progress_Tem = 0x7f0a081e;
        public static int pushInterval = 0x7f0a082a;
        public static int pushIntervalLayout = 0x7f0a082b;
        public static int pushIntervalTitle = 0x7f0a082c;
        public static int push_switch = 0x7f0a082f;
        public static int quality_change = 0x7f0a083f;
        public static int qualitychange_bt = 0x7f0a0840;
        public static int reconnectTv = 0x7f0a0858;
        public static int recordDurationRg = 0x7f0a0859;
        public static int record_point = 0x7f0a0860;
        public static int recyclerViewLayout = 0x7f0a086c;
        public static int refreshLayout = 0x7f0a0876;
        public static int rlCareTime = 0x7f0a08a5;
        public static int rl_ai_check = 0x7f0a08a9;
        public static int rl_bottom = 0x7f0a08ac;
        public static int rl_camera_access = 0x7f0a08ae;
        public static int rl_camera_info = 0x7f0a08af;
        public static int rl_camera_name = 0x7f0a08b0;
        public static int rl_camera_setting = 0x7f0a08b1;
        public static int rl_camera_share = 0x7f0a08b2;
        public static int rl_content = 0x7f0a08b3;
        public static int rl_cry = 0x7f0a08b5;
        public static int rl_error = 0x7f0a08ba;
        public static int rl_fence = 0x7f0a08bb;
        public static int rl_firmware_update = 0x7f0a08bc;
        public static int rl_format_sd_card = 0x7f0a08bd;
        public static int rl_freq = 0x7f0a08bf;
        public static int rl_fullscreen_title = 0x7f0a08c0;
        public static int rl_instructions = 0x7f0a08c7;
        public static int rl_light = 0x7f0a08c8;
        public static int rl_light_face = 0x7f0a08ca;
        public static int rl_message_notify = 0x7f0a08cd;
        public static int rl_network_timing = 0x7f0a08d0;
        public static int rl_picture = 0x7f0a08d3;
        public static int rl_playback = 0x7f0a08d4;
        public static int rl_playback_content = 0x7f0a08d5;
        public static int rl_portrait_title = 0x7f0a08d6;
        public static int rl_ptz_trace = 0x7f0a08d9;
        public static int rl_purpose = 0x7f0a08da;
        public static int rl_reset_camera = 0x7f0a08dd;
        public static int rl_reset_wifi = 0x7f0a08de;
        public static int rl_rpp = 0x7f0a08e1;
        public static int rl_sens = 0x7f0a08e5;
        public static int rl_sensitivity = 0x7f0a08e6;
        public static int rl_setting = 0x7f0a08e7;
        public static int rl_setting_calibration = 0x7f0a08e8;
        public static int rl_setting_picture = 0x7f0a08e9;
        public static int rl_setting_volume = 0x7f0a08ea;
        public static int rl_sleep_check_new = 0x7f0a08eb;
        public static int rl_sleep_face = 0x7f0a08ec;
        public static int rl_smile = 0x7f0a08ed;
        public static int rl_start = 0x7f0a08ef;
        public static int rl_temp_curve = 0x7f0a08f0;
        public static int rl_test = 0x7f0a08f2;
        public static int rlayout_reconding = 0x7f0a08f8;
        public static int rppTextView = 0x7f0a0900;
        public static int scrollView = 0x7f0a091a;
        public static int secondLayout = 0x7f0a092f;
        public static int seek_bar_contrast = 0x7f0a0936;
        public static int seek_bar_luminance = 0x7f0a0937;
        public static int seek_bar_saturation = 0x7f0a0938;
        public static int sensitivityTitle = 0x7f0a0956;
        public static int sleepCheck = 0x7f0a099c;
        public static int sleepCheckedState = 0x7f0a099d;
        public static int sleepDetectionTips = 0x7f0a099e;
        public static int sleepLayout = 0x7f0a09a0;
        public static int sleepModeState = 0x7f0a09a1;
        public static int sleepTitle = 0x7f0a09af;
        public static int smartButton = 0x7f0a09bb;
        public static int smartRefreshLayout = 0x7f0a09bc;
        public static int swipeRecyclerView = 0x7f0a0a27;
        public static int switchPrivacy = 0x7f0a0a2c;
        public static int switchSpeed = 0x7f0a0a2e;
        public static int switchSpeedRl = 0x7f0a0a2f;
        public static int switch_btn_cry = 0x7f0a0a32;
        public static int switch_btn_crying = 0x7f0a0a33;
        public static int switch_btn_face = 0x7f0a0a34;
        public static int switch_btn_fence = 0x7f0a0a35;
        public static int switch_btn_light = 0x7f0a0a37;
        public static int switch_btn_share = 0x7f0a0a39;
        public static int switch_btn_sleep = 0x7f0a0a3a;
        public static int switch_button_ai = 0x7f0a0a3e;
        public static int switch_button_fence = 0x7f0a0a40;
        public static int switch_button_forced_color = 0x7f0a0a41;
        public static int switch_button_fpp = 0x7f0a0a42;
        public static int switch_button_horizontal_flip = 0x7f0a0a43;
        public static int switch_button_ild = 0x7f0a0a44;
        public static int switch_button_monitor = 0x7f0a0a48;
        public static int switch_button_mute = 0x7f0a0a4a;
        public static int switch_button_rpp = 0x7f0a0a4e;
        public static int switch_button_vertical_flip = 0x7f0a0a50;
        public static int switch_button_watermark = 0x7f0a0a53;
        public static int switch_growing = 0x7f0a0a55;
        public static int switch_music_appeasing = 0x7f0a0a58;
        public static int switch_parlor = 0x7f0a0a59;
        public static int switch_ptz_trace = 0x7f0a0a5a;
        public static int switch_temp = 0x7f0a0a5f;
        public static int timeLineRecyclerView = 0x7f0a0ab2;
        public static int tipsMessage = 0x7f0a0ac3;
        public static int tips_surface = 0x7f0a0ac8;
        public static int title = 0x7f0a0ac9;
        public static int titleBack = 0x7f0a0acb;
        public static int titleGroup = 0x7f0a0ad1;
        public static int titleLayout = 0x7f0a0ad5;
        public static int tl_link_guide = 0x7f0a0ae5;
        public static int tl_picture_and_sound = 0x7f0a0ae6;
        public static int tl_setting = 0x7f0a0ae7;
        public static int tl_setting_picture = 0x7f0a0ae8;
        public static int tl_wifi = 0x7f0a0aec;
        public static int toggleOtherMode = 0x7f0a0af4;
        public static int topTitleLayout = 0x7f0a0b02;
        public static int total = 0x7f0a0b06;
        public static int tvCareTime = 0x7f0a0b17;
        public static int tv_01 = 0x7f0a0b1d;
        public static int tv_alpha_version = 0x7f0a0b27;
        public static int tv_auto_play = 0x7f0a0b2e;
        public static int tv_baby_event = 0x7f0a0b32;
        public static int tv_calibration_hum = 0x7f0a0b41;
        public static int tv_calibration_tem = 0x7f0a0b42;
        public static int tv_camera_name = 0x7f0a0b43;
        public static int tv_contrast_progress = 0x7f0a0b4e;
        public static int tv_cry = 0x7f0a0b4f;
        public static int tv_cur_music = 0x7f0a0b51;
        public static int tv_device_state = 0x7f0a0b5a;
        public static int tv_device_state01 = 0x7f0a0b5b;
        public static int tv_device_volume = 0x7f0a0b5d;
        public static int tv_elderly_cur_music = 0x7f0a0b62;
        public static int tv_error = 0x7f0a0b65;
        public static int tv_face_detect = 0x7f0a0b68;
        public static int tv_fence = 0x7f0a0b69;
        public static int tv_fence_tips = 0x7f0a0b6a;
        public static int tv_freq = 0x7f0a0b6c;
        public static int tv_instruction = 0x7f0a0b76;
        public static int tv_light_face = 0x7f0a0b77;
        public static int tv_luminance_progress = 0x7f0a0b82;
        public static int tv_monitor = 0x7f0a0b8c;
        public static int tv_music_appeasing = 0x7f0a0b8f;
        public static int tv_next_step = 0x7f0a0b9c;
        public static int tv_next_wifi = 0x7f0a0b9d;
        public static int tv_playback_setting = 0x7f0a0ba5;
        public static int tv_ptz = 0x7f0a0bb3;
        public static int tv_purpose = 0x7f0a0bb5;
        public static int tv_record_time = 0x7f0a0bb7;
        public static int tv_rpp = 0x7f0a0bbe;
        public static int tv_rpp_clean = 0x7f0a0bbf;
        public static int tv_rpp_tips = 0x7f0a0bc1;
        public static int tv_saturation_progress = 0x7f0a0bc4;
        public static int tv_sdcard_status = 0x7f0a0bc6;
        public static int tv_sens = 0x7f0a0bcc;
        public static int tv_sensitivity = 0x7f0a0bcd;
        public static int tv_sensitivity_show = 0x7f0a0bce;
        public static int tv_set_fence = 0x7f0a0bd0;
        public static int tv_set_fence_clean = 0x7f0a0bd1;
        public static int tv_set_rpp = 0x7f0a0bd2;
        public static int tv_setting = 0x7f0a0bd3;
        public static int tv_show_monitor = 0x7f0a0bd6;
        public static int tv_show_monitor_tips = 0x7f0a0bd7;
        public static int tv_sleep_check_new = 0x7f0a0bda;
        public static int tv_sleep_face = 0x7f0a0bdd;
        public static int tv_sleep_tips = 0x7f0a0be2;
        public static int tv_smile = 0x7f0a0be4;
        public static int tv_start = 0x7f0a0be7;
        public static int tv_time = 0x7f0a0bf3;
        public static int tv_time_show = 0x7f0a0bf6;
        public static int tv_tips = 0x7f0a0bf9;
        public static int tv_tips_title = 0x7f0a0bfa;
        public static int tv_title = 0x7f0a0bfb;
        public static int tv_title_full = 0x7f0a0bfe;
        public static int tv_update_content = 0x7f0a0c06;
        public static int tv_version_info = 0x7f0a0c0a;
        public static int tv_wifi_offline_size = 0x7f0a0c14;
        public static int tv_wifi_size = 0x7f0a0c16;
        public static int unFullHumidity = 0x7f0a0c2c;
        public static int unFullTemperature = 0x7f0a0c2d;
        public static int update_firmware_tips = 0x7f0a0c3e;
        public static int using = 0x7f0a0c53;
        public static int usingTutorial = 0x7f0a0c54;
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
        public static int vipElderlyStatusView = 0x7f0a0ca8;
        public static int vipStatusView = 0x7f0a0cab;
        public static int vipStatusViewParlor = 0x7f0a0cac;
        public static int visitor_content = 0x7f0a0cb6;
        public static int visitorsRecyclerView = 0x7f0a0cb7;
        public static int voice_tips_switch = 0x7f0a0cd0;
        public static int volumeSwitch = 0x7f0a0cd7;
        public static int vpGuide = 0x7f0a0cd9;
        public static int wifi_list_iv = 0x7f0a0d13;
        public static int yearMonthDayTv = 0x7f0a0d2b;
        public static int album_name = 0x7f0a00b7;
        public static int appeaseModeLayout = 0x7f0a00d5;
        public static int appeaseModeView = 0x7f0a00d6;
        public static int awakeModeLayout = 0x7f0a00ef;
        public static int awakeModeView = 0x7f0a00f0;
        public static int background = 0x7f0a012e;
        public static int bottomLine = 0x7f0a016c;
        public static int cardView = 0x7f0a01df;
        public static int closeView = 0x7f0a0264;
        public static int confirmCardView = 0x7f0a028f;
        public static int currentPlayFlag = 0x7f0a02d3;
        public static int date = 0x7f0a02e1;
        public static int eventDownload = 0x7f0a03e8;
        public static int eventLogo = 0x7f0a03ea;
        public static int eventTime = 0x7f0a03ee;
        public static int eventType = 0x7f0a03f0;
        public static int eventTypeTv = 0x7f0a03f1;
        public static int guardModeLayout = 0x7f0a049c;
        public static int guardModeView = 0x7f0a049d;
        public static int item_selected = 0x7f0a0568;
        public static int leftLayout = 0x7f0a05e8;
        public static int lightModeTipsView = 0x7f0a05f3;
        public static int message = 0x7f0a0674;
        public static int msgDeleteCb = 0x7f0a06c0;
        public static int nightModeLayout = 0x7f0a0718;
        public static int nightModeView = 0x7f0a0719;
        public static int playerIcon = 0x7f0a07b5;
        public static int playerImg = 0x7f0a07b6;
        public static int point = 0x7f0a07b7;
        public static int song_name = 0x7f0a09de;
        public static int topLine = 0x7f0a0afd;
        public static int tv_event_cancel = 0x7f0a0b66;
    }

    public static final class layout {
        public static int baby4_activity_main = 0x7f0d5ab0;
        public static int baby4_activity_alone_setting = 0x7f0d4180;
        public static int baby4_activity_calibration = 0x7f0d5b11;
        public static int baby4_activity_calming_music = 0x7f0d5228;
        public static int baby4_activity_camera_info = 0x7f0d5219;
        public static int baby4_activity_camera_screen_setting = 0x7f0d592d;
        public static int baby4_activity_camera_setting = 0x7f0d6c63;
        public static int baby4_activity_connect_guide = 0x7f0d461d;
        public static int baby4_activity_connect_reset = 0x7f0d5e65;
        public static int baby4_activity_crying_calming = 0x7f0d5051;
        public static int baby4_activity_daily_monent = 0x7f0d5433;
        public static int baby4_activity_face_detection = 0x7f0d4f73;
        public static int baby4_activity_face_monitor = 0x7f0d5ea5;
        public static int baby4_activity_firmware_update = 0x7f0d5319;
        public static int baby4_activity_firmware_update_beta = 0x7f0d4d0c;
        public static int baby4_activity_learning_setting = 0x7f0d6718;
        public static int baby4_activity_light = 0x7f0d634d;
        public static int baby4_activity_message_notify = 0x7f0d5d18;
        public static int baby4_activity_message_player = 0x7f0d6ab5;
        public static int baby4_activity_painting_frame = 0x7f0d6c2c;
        public static int baby4_activity_parlor_setting = 0x7f0d4d30;
        public static int baby4_activity_playback = 0x7f0d5904;
        public static int baby4_activity_regional_privacy_protection = 0x7f0d6576;
        public static int baby4_activity_setting = 0x7f0d51f6;
        public static int baby4_activity_sleep_detection = 0x7f0d40a5;
        public static int baby4_activity_sleep_setting = 0x7f0d665c;
        public static int baby4_activity_virtual_fence = 0x7f0d68d1;
        public static int baby4_activity_wifi = 0x7f0d459f;
        public static int baby4_activity_wrong_sitting = 0x7f0d6e98;
        public static int baby4_first_enter_guide_popup = 0x7f0d4c08;
        public static int baby4_first_enter_guide_popup_item = 0x7f0d47e7;
        public static int baby4_fragment_basis_setting = 0x7f0d5929;
        public static int baby4_fragment_device_unfullscreen = 0x7f0d6662;
        public static int baby4_fragment_message = 0x7f0d5631;
        public static int baby4_fragment_smart_setting = 0x7f0d412b;
        public static int baby4_playback_calendar_popup = 0x7f0d66f2;
        public static int baby4_playback_calendar_popup_full = 0x7f0d5b19;
        public static int baby4_view_fence_guide = 0x7f0d6526;
        public static int baby4_view_guide_moment = 0x7f0d509a;
        public static int baby4_view_guide_review = 0x7f0d49fe;
        public static int baby4_view_guide_share = 0x7f0d65b1;
        public static int baby4_view_guide_sleep = 0x7f0d4a47;
        public static int baby4_view_guide_smart = 0x7f0d6571;
        public static int baby4_view_message_video_player = 0x7f0d543f;
        public static int baby4_view_playback = 0x7f0d6253;
        public static int baby4_view_playback_fullscreen = 0x7f0d5f63;
        public static int dialog_baby_live_view_draw_shape_instruction = 0x7f0d0280;
        public static int baby4_default_play_item = 0x7f0d6260;
        public static int baby4_dialog_correction = 0x7f0d49e2;
        public static int baby4_message_item = 0x7f0d44b7;
        public static int baby4_message_timeline_item = 0x7f0d5081;
        public static int baby4_playback_pro_fiter_item = 0x7f0d5920;
        public static int playback_item = 0x7f0d0416;
    }

    public static final class raw {
        public static int baby4_connect_net = 0x7f120004;
        public static int baby4_connect_reset = 0x7f120005;
    }

    public static final class dimen {
        public static int dp_13 = 0x7f076925;
        public static int dp_16 = 0x7f076daa;
        public static int dp_20 = 0x7f076b5c;
        public static int dp_45 = 0x7f076855;
        public static int dp_6 = 0x7f07631a;
        public static int dp_80 = 0x7f0753d6;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int DialogRightAnimationStyle = 0x7f14669b;
        public static int DialogUpAnimationStyle = 0x7f1463d8;
    }

    public static final class attr {
        public static int baby4_pbv_isFullScreen = 0x7f045cd1;
        public static int seekBarStyle = 0x7f046124;
    }

    public static final class styleable {
        public static int[] Baby4PlaybackViewBase = {0x7f045cd1};
        public static int Baby4PlaybackViewBase_baby4_pbv_isFullScreen = 0;
    }
}
