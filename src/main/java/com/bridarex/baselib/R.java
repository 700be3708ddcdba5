package com.bridarex.baselib;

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
 * Assigns each named color resource a unique int ID, so code can pick a color by name and resolve
 * it at run time through the platform's resource lookup, such as Resources.getColor or
 * ContextCompat.getColor. The class holds no logic and no per-instance state: it is a single table
 * of public static int fields that any code in the app can read. Every value shares the high half
 * 0x7f06, and the values rise strictly in the same order as the field names sort character by
 * character. Because the values only rise, no two fields share an ID. A field gives only the ID,
 * never the color, so every use needs a lookup against a Context or Resources. The fields are not
 * final, so each read fetches the current value at run time rather than a constant copied into the
 * caller.
 */

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * created outside itself; all access goes through the static fields. None of the fields is final,
 * so none is a compile-time constant. As a result, none can be used as a case label in a switch
 * statement; code that branches on a color ID must compare with if and else instead. Any
 * assignment to a field changes the value that every later reader sees, because all readers share
 * the one static slot.
 */
    public static final class color {
  /**
   * Lowest value in the table, 0x7f060000: the low 16 bits start at zero here and only rise from
   * this point on. Names that begin with an underscore come first because '_' (0x5F) sorts before
   * every lowercase letter (0x61 and up). That puts _statelayout_hint_color ahead of every abc_
   * entry even though "s" is later in the alphabet than "a".
   */
  public static int _statelayout_hint_color = 0x7f060000;

  /**
   * The seven _xpopup_ entries take consecutive IDs 0x7f060001 through 0x7f060007, in name order:
   * content, dark, light, list_dark_divider, list_divider, title, white. "list_dark_divider"
   * (0x04) sorts before "list_divider" (0x05) because 'a' comes before 'i'.
   */
  public static int _xpopup_content_color = 0x7f060001;

  public static int _xpopup_dark_color = 0x7f060002;

  public static int _xpopup_light_color = 0x7f060003;

  public static int _xpopup_list_dark_divider = 0x7f060004;

  public static int _xpopup_list_divider = 0x7f060005;

  public static int _xpopup_title_color = 0x7f060006;

  /**
   * The last underscore-prefixed entry, 0x7f060007; the next field,
   * abc_background_cache_hint_selector_material_dark, takes 0x7f060008 with no gap. IDs in the
   * table are not always consecutive, so never assume the next field's ID from this one.
   */
  public static int _xpopup_white_color = 0x7f060007;

  /**
   * The abc_ entries run without a gap from 0x7f060008 to 0x7f060020, which is 0x20 - 0x08 + 1 =
   * 25 IDs. The _dark variant of each pair comes first because 'd' sorts before 'l'.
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
   * A name that is a prefix of others sorts first, so abc_search_url_text (0x15) comes before
   * abc_search_url_text_normal (0x16), _pressed (0x17) and _selected (0x18). The three suffixed
   * names follow the order n, p, s of their first differing letter.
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

  /**
   * accent_material_dark (0x21) and accent_material_light (0x22) sit next to each other only
   * because of the sort. A theme switch should name the field it wants, not add 1 to the dark ID.
   * That +1 holds here, but it breaks wherever another name sorts between a pair.
   */
  public static int accent_material_dark = 0x7f060021;

  public static int accent_material_light = 0x7f060022;

  /**
   * activity_7b sorts before activity_myhb_ because the digit '7' (0x37) comes before any letter.
   * Treat the name as it stands; the value 0x7f060023 is an ID only and carries no color
   * information.
   */
  public static int activity_7b = 0x7f060023;

  public static int activity_myhb_tv_blue = 0x7f060024;

  public static int activity_myhb_tv_red = 0x7f060025;

  public static int activity_notice_tvlight = 0x7f060026;

  public static int add_camera_work_hours_text_black = 0x7f060027;

  /**
   * The IDs jump from add_camera_work_hours_text_black at 0x7f060027 to here at 0x7f06002a. No
   * field in this table holds 0x7f060028 or 0x7f060029, so a loop that counts from one field's ID
   * to another would pass through values that match no field.
   */
  public static int ai_scene_color_4d = 0x7f06002a;

  public static int androidx_core_ripple_material_light = 0x7f06002b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

  /**
   * app_color ends a run at 0x7f06002d. The next field, background_floating_material_dark, is
   * 0x7f060039, so the 0x39 - 0x2d - 1 = 11 values from 0x2e to 0x38 belong to no field here.
   */
  public static int app_color = 0x7f06002d;

  /**
   * The four background_ entries come in dark/light pairs at 0x39–0x3c, and the floating pair
   * sorts first because "floating" is shorter in the compared position: 'f' sorts before 'm'.
   */
  public static int background_floating_material_dark = 0x7f060039;

  public static int background_floating_material_light = 0x7f06003a;

  public static int background_material_dark = 0x7f06003b;

  public static int background_material_light = 0x7f06003c;

  /**
   * The basis_ entries fill 0x3d through 0x45 without a gap. basis_black (0x3d) comes before
   * basis_black15 (0x3e), because a name that is a prefix of another always sorts first.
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
   * black (0x47) begins a run of numbered names that sort by character, not by number. The order
   * black10, black15, … black45, black5, black50 follows the first digit, then the second.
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
   * black5 is 0x7f060050, between black45 (0x4f) and black50 (0x51). After "black", '5' matches
   * the first digit of "50", and the shorter name sorts first. Code that walks these by ID
   * therefore does not move in numeric order of the suffix.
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
   * The black_transparent_ names all sort after black95 (0x5a) because '_' (0x5F) is greater than
   * any digit (0x30–0x39). Within them, _0 (0x5b) and _100 (0x5c) come before _30 (0x5d), since
   * "100" starts with '1'.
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
   * A single-word name at 0x7f060063. It sorts before the bright_ entries because "blue" differs
   * from "bright" at the second letter, and 'l' < 'r'.
   */
  public static int blue = 0x7f060063;

  public static int bright_foreground_disabled_material_dark = 0x7f060064;

  public static int bright_foreground_disabled_material_light = 0x7f060065;

  public static int bright_foreground_inverse_material_dark = 0x7f060066;

  public static int bright_foreground_inverse_material_light = 0x7f060067;

  public static int bright_foreground_material_dark = 0x7f060068;

  public static int bright_foreground_material_light = 0x7f060069;

  /**
   * btn_light_gray (0x6a) sorts before button_material_dark (0x6b): in "btn" and "but", 'n' comes
   * before 'u' at the third letter.
   */
  public static int btn_light_gray = 0x7f06006a;

  public static int button_material_dark = 0x7f06006b;

  public static int button_material_light = 0x7f06006c;

  /**
   * The calibration_hum_ and calibration_tem_ pair take 0x6d and 0x6e. The same hum/tem name order
   * reappears far lower in progress_hum_degree_color and progress_tem_degree_color at 0x489 and
   * 0x48a, so their IDs are unrelated despite the matching names.
   */
  public static int calibration_hum_progress_color = 0x7f06006d;

  public static int calibration_tem_progress_color = 0x7f06006e;

  public static int call_notification_answer_color = 0x7f06006f;

  public static int call_notification_decline_color = 0x7f060070;

  public static int camera_working_schedule_start_time_color = 0x7f060071;

  /**
   * The cardview_ entries run 0x72–0x75. shadow_end_color (0x74) sorts before shadow_start_color
   * (0x75) because 'e' < 's', the reverse of how the names might be read.
   */
  public static int cardview_dark_background = 0x7f060072;

  public static int cardview_light_background = 0x7f060073;

  public static int cardview_shadow_end_color = 0x7f060074;

  public static int cardview_shadow_start_color = 0x7f060075;

  /**
   * The chair_ entries take 0x76–0x7a. chair_progress_bg (0x77) comes before
   * chair_progress_deep_color (0x78) because 'b' < 'd'.
   */
  public static int chair_current_day = 0x7f060076;

  public static int chair_progress_bg = 0x7f060077;

  public static int chair_progress_deep_color = 0x7f060078;

  public static int chair_progress_gray_color = 0x7f060079;

  public static int chair_progress_shallow_color = 0x7f06007a;

  /**
   * Capitals sort before underscores and lowercase letters. So colorAccent (0x7b), colorPrimary
   * (0x7c) and colorPrimaryDark (0x7d) all come before color_2C100A (0x7e): 'A' is 0x41, 'P' is
   * 0x50 and '_' is 0x5F.
   */
  public static int colorAccent = 0x7f06007b;

  public static int colorPrimary = 0x7f06007c;

  public static int colorPrimaryDark = 0x7f06007d;

  /**
   * Within color_, digits come first, then uppercase letters, then lowercase letters. That gives
   * color_2C100A, color_30 … color_8CD069, then color_A89688 … color_FFB (0x85–0x8f), then
   * color_bf (0x90). color_D8 (0x86) comes before color_DDDDDD (0x87) because '8' < 'D'. The name
   * suffix has no fixed tie to the color; only a lookup of the ID gives the color.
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

  /**
   * color_blue_3B6DF1 (0x91) sorts after color_bf (0x90) because the second letter 'l' follows
   * 'f'. Lowercase-suffixed entries such as color_d3 and color_e5 interleave by their letters in
   * the same way.
   */
  public static int color_blue_3B6DF1 = 0x7f060091;

  public static int color_d3 = 0x7f060092;

  public static int color_delete_red_bg = 0x7f060093;

  /**
   * color_dev_offline (0x94) and color_dev_online (0x95) are adjacent, and "offline" is first
   * because 'f' < 'n' at the second letter. Choosing one by a boolean should name the field in
   * each branch rather than add the flag to one ID.
   */
  public static int color_dev_offline = 0x7f060094;

  public static int color_dev_online = 0x7f060095;

  public static int color_e5 = 0x7f060096;

  public static int color_gray_ec = 0x7f060097;

  /**
   * color_magic_box_theme (0x98) comes before color_magic_box_theme_blue (0x99) because it is a
   * prefix of it.
   */
  public static int color_magic_box_theme = 0x7f060098;

  public static int color_magic_box_theme_blue = 0x7f060099;

  public static int color_progress_bg = 0x7f06009a;

  public static int color_progress_stroke = 0x7f06009b;

  /**
   * color_remove (0x9c) and color_remove_title (0x9d) end the color_ entries.
   * design_bottom_navigation_shadow_color follows at 0x9e with no gap.
   */
  public static int color_remove = 0x7f06009c;

  public static int color_remove_title = 0x7f06009d;

  public static int design_bottom_navigation_shadow_color = 0x7f06009e;

  public static int design_box_stroke_color = 0x7f06009f;

  /**
   * The design_dark_default_color_ entries span 0xa0–0xac, 13 IDs. The design_default_color_
   * entries span 0xad–0xb9, also 13, with the same suffixes in the same order. So
   * design_dark_default_color_error (0xa1) plus 13 gives design_default_color_error (0xae). This
   * matches only because both sets hold the same names; naming the field is the only dependable
   * way.
   */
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

  /**
   * design_error (0xba) sorts after design_default_ because 'e' follows 'd'. The design_fab_
   * shadow and stroke entries that follow, at 0xbb–0xc1, order start/mid/end by letter as end,
   * mid, start rather than by position.
   */
  public static int design_error = 0x7f0600ba;

  public static int design_fab_shadow_end_color = 0x7f0600bb;

  public static int design_fab_shadow_mid_color = 0x7f0600bc;

  public static int design_fab_shadow_start_color = 0x7f0600bd;

  public static int design_fab_stroke_end_inner_color = 0x7f0600be;

  public static int design_fab_stroke_end_outer_color = 0x7f0600bf;

  public static int design_fab_stroke_top_inner_color = 0x7f0600c0;

  public static int design_fab_stroke_top_outer_color = 0x7f0600c1;

  public static int design_icon_tint = 0x7f0600c2;

  /**
   * design_snackbar_background_color ends a run at 0x7f0600c3. The next field,
   * device_list_item_tv_device_name, is 0xc7, so no field holds 0xc4 through 0xc6.
   */
  public static int design_snackbar_background_color = 0x7f0600c3;

  public static int device_list_item_tv_device_name = 0x7f0600c7;

  /**
   * device_recycler_item_tv_camera_name_color is 0xca, so no field holds 0xc8 or 0xc9 between it
   * and the previous entry at 0xc7.
   */
  public static int device_recycler_item_tv_camera_name_color = 0x7f0600ca;

  public static int device_tv_no_camera_color = 0x7f0600cb;

  /**
   * The five dialog_ entries fill 0xcc–0xd0 in order bottom, cancel, confirm, content, title. The
   * next field, dim_foreground_disabled_material_dark, is 0xe3, leaving 0xe3 - 0xd0 - 1 = 18
   * values that match no field.
   */
  public static int dialog_bottom_color = 0x7f0600cc;

  public static int dialog_cancel_color = 0x7f0600cd;

  public static int dialog_confirm_color = 0x7f0600ce;

  public static int dialog_content_color = 0x7f0600cf;

  public static int dialog_title_color = 0x7f0600d0;

  public static int dim_foreground_disabled_material_dark = 0x7f0600e3;

  public static int dim_foreground_disabled_material_light = 0x7f0600e4;

  public static int dim_foreground_material_dark = 0x7f0600e5;

  public static int dim_foreground_material_light = 0x7f0600e6;

  /**
   * The doorbell_ entries run 0xe7–0xf1. doorbell_color_33 (0xe9) sorts before
   * doorbell_dialog_bottom_color (0xea) because 'c' < 'd'. doorbell_red (0xf0) is a prefix of
   * doorbell_red_30 (0xf1), so it comes first.
   */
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
   * error_color_material_dark is 0xf5, so 0xf2, 0xf3 and 0xf4 after doorbell_red_30 match no field
   * here.
   */
  public static int error_color_material_dark = 0x7f0600f5;

  public static int error_color_material_light = 0x7f0600f6;

  /**
   * fifty_percent_transparent (0xf7) and zero_percent_transparent (0x4f4, the last field) are far
   * apart because they are ordered only by their first letters. Related meaning in names never
   * groups IDs together.
   */
  public static int fifty_percent_transparent = 0x7f0600f7;

  public static int foreground_material_dark = 0x7f0600f8;

  public static int foreground_material_light = 0x7f0600f9;

  public static int gold = 0x7f0600fa;

  public static int gray = 0x7f0600fb;

  public static int green = 0x7f0600fc;

  /**
   * grow_tips_home_bg (0xfd) sorts before the growth_ entries because '_' (0x5F) is less than 't'
   * (0x74) at the fifth character. In growth_bg1_color through growth_bg4_color (0xfe–0x101) the
   * digits come before growth_bg_color (0x102), again because digits sort below '_'.
   */
  public static int grow_tips_home_bg = 0x7f0600fd;

  public static int growth_bg1_color = 0x7f0600fe;

  public static int growth_bg2_color = 0x7f0600ff;

  public static int growth_bg3_color = 0x7f060100;

  public static int growth_bg4_color = 0x7f060101;

  public static int growth_bg_color = 0x7f060102;

  public static int growth_tips_color = 0x7f060103;

  /**
   * The IDs jump from growth_tips_color at 0x103 to 0x11a here: 0x11a - 0x103 - 1 = 22 values
   * match no field in this table.
   */
  public static int hei_wei_chart_unselect_text = 0x7f06011a;

  public static int hei_wei_main_adapter_bg = 0x7f06011b;

  public static int hei_wei_main_add = 0x7f06011c;

  public static int hei_wei_main_bg = 0x7f06011d;

  public static int hei_wei_main_tab = 0x7f06011e;

  public static int highlighted_text_material_dark = 0x7f06011f;

  public static int highlighted_text_material_light = 0x7f060120;

  /**
   * home_baby_developmental_guide_color (0x121) and home_baby_slee_guide_color (0x122) are taken
   * as written; 'd' < 's' decides their order. The home_ run continues to home_item_bg_color at
   * 0x126.
   */
  public static int home_baby_developmental_guide_color = 0x7f060121;

  public static int home_baby_slee_guide_color = 0x7f060122;

  public static int home_bike_green_ebebeb = 0x7f060123;

  public static int home_chair_meal_bg = 0x7f060124;

  public static int home_chair_meal_color = 0x7f060125;

  public static int home_item_bg_color = 0x7f060126;

  /**
   * After home_item_bg_color (0x126) the next ID is 0x129, so 0x127 and 0x128 match no field.
   */
  public static int library_delete_dialog_confirm_color = 0x7f060129;

  public static int line_dialog = 0x7f06012a;

  public static int login_agreement_textr_color = 0x7f06012b;

  public static int login_tv_agree_color = 0x7f06012c;

  /**
   * The m3_ entries begin at 0x12d and run without a gap to
   * m3_vibrant_toolbar_icon_button_ripple_color_selector at 0x382. Every m3_ name sorts before
   * every m3expressive_ name because '_' (0x5F) is less than 'e' (0x65).
   */
  public static int m3_appbar_overlay_color = 0x7f06012d;

  public static int m3_assist_chip_icon_tint_color = 0x7f06012e;

  public static int m3_assist_chip_stroke_color = 0x7f06012f;

  public static int m3_bottom_sheet_drag_handle_color = 0x7f060130;

  public static int m3_button_background_color_selector = 0x7f060131;

  public static int m3_button_foreground_color_selector = 0x7f060132;

  public static int m3_button_outline_color_selector = 0x7f060133;

  /**
   * m3_button_ripple_color (0x134) comes before m3_button_ripple_color_selector (0x135) because it
   * is a prefix of it. Looking up the wrong one of two near-identical names fails silently, since
   * both are valid IDs.
   */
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

  /**
   * The m3_dark_ entries (0x142–0x146) sort before m3_default_ (0x147–0x148) because 'a' < 'e' at
   * the second letter of the word, not because of any pairing.
   */
  public static int m3_dark_default_color_primary_text = 0x7f060142;

  public static int m3_dark_default_color_secondary_text = 0x7f060143;

  public static int m3_dark_highlighted_text = 0x7f060144;

  public static int m3_dark_hint_foreground = 0x7f060145;

  public static int m3_dark_primary_text_disable_only = 0x7f060146;

  public static int m3_default_color_primary_text = 0x7f060147;

  public static int m3_default_color_secondary_text = 0x7f060148;

  /**
   * The m3_dynamic_ text and hint entries fill 0x149–0x152; the dynamic_dark_ group of five comes
   * before the dynamic_default_ and dynamic_highlighted_ entries.
   */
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
   * m3_ref_palette_black (0x16c) precedes the hue groups. Each hue lists its tone suffixes in
   * character order: for blue that is 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 98, which is
   * 13 IDs from 0x16d to 0x179. So blue100 (0x16f) sits between blue10 (0x16e) and blue20 (0x170).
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

  /**
   * The blue_variant entries come after blue98 because '_' (0x5F) sorts above '9' (0x39). They
   * repeat the same 13 tones at 0x17a–0x186. Here variant tone = plain tone + 13, e.g. blue40
   * 0x172 + 13 = 0x17f = blue_variant40, but only because both lists hold the same tones.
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

  /**
   * The cyan entries hold the same 13 tones, 0x187–0x193, directly after blue_variant98, so each
   * hue group in this stretch is 13 IDs long.
   */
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
   * The dynamic_neutral entries carry 24 tones (0 through 99, including 4, 6, 12, 17, 22, 24, 87,
   * 92, 94, 96, 99), filling 0x194–0x1ab since 0x1ab - 0x194 + 1 = 24. Because group sizes differ,
   * there is no fixed stride from one palette family to the next.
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
   * dynamic_neutral4 is 0x19d, between neutral30 (0x19c) and neutral40 (0x19e), because the single
   * character '4' is a prefix match for "40" and sorts before it. dynamic_neutral6 lands likewise
   * between neutral50 (0x19f) and neutral60 (0x1a1), at 0x1a0.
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

  /**
   * The dynamic_neutral_variant entries repeat the 24 tones of dynamic_neutral at 0x1ac–0x1c3.
   * Here variant = plain + 24, e.g. neutral92 0x1a6 + 0x18 = 0x1be = neutral_variant92.
   */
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
   * The dynamic_primary, dynamic_secondary and dynamic_tertiary groups each hold 14 tones (those
   * of blue plus 99): primary 0x1c4–0x1d1, secondary 0x1d2–0x1df, tertiary 0x1e0–0x1ed.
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

  /**
   * The error tones fill 0x1ee–0x1fb, 14 IDs, with 99 present. The green group that follows at
   * 0x1fc–0x208 has only 13 and ends at 98, so a loop over "the tones" must take each group's own
   * list.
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

  /**
   * grey and grey_variant each take 13 tones, 0x209–0x215 and 0x216–0x222. grey_variant comes
   * after grey98 for the same '_'-after-digit reason as blue_variant.
   */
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
   * The non-dynamic neutral palette has the same 24 tones as dynamic_neutral, 0x223–0x23a. Yet
   * neutral_variant at 0x23b–0x248 has only 14. So the "variant = plain + group size" pattern seen
   * for dynamic_neutral does not hold here.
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

  /**
   * The orange, pink and purple groups each take 13 IDs: orange 0x249–0x255, pink 0x256–0x262,
   * purple 0x271–0x27d. The primary group, 14 IDs from 0x263 to 0x270, sorts between pink and
   * purple because "pr" comes after "pi" and before "pu".
   */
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

  /**
   * red takes 13 IDs at 0x27e–0x28a. secondary and tertiary then take 14 each, at 0x28b–0x298 and
   * 0x299–0x2a6.
   */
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
   * m3_ref_palette_white (0x2a7) falls between tertiary99 and yellow0 purely by spelling. The
   * yellow tones then fill 0x2a8–0x2b4, 13 IDs, ending the palette entries.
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

  /**
   * m3_selection_control_ripple_color_selector (0x2b5) resumes component colors after the
   * palettes. The m3_slider_ entries follow, each plain name sorting just before its _legacy twin,
   * e.g. active_track_color 0x2b8 then active_track_color_legacy 0x2b9.
   */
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

  /**
   * m3_slider_thumb_color_legacy (0x2bf) is the last slider entry. The m3_standard_toolbar_
   * entries follow at 0x2c0–0x2c3; their "button_text" name sorts before "icon_button" because 'b'
   * < 'i'.
   */
  public static int m3_slider_thumb_color_legacy = 0x7f0602bf;

  public static int m3_standard_toolbar_button_text_color_selector = 0x7f0602c0;

  public static int m3_standard_toolbar_icon_button_container_color_selector = 0x7f0602c1;

  public static int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f0602c2;

  public static int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f0602c3;

  public static int m3_switch_thumb_tint = 0x7f0602c4;

  public static int m3_switch_track_tint = 0x7f0602c5;

  /**
   * The m3_sys_color_dark_ entries fill 0x2c6–0x2e7, which is 34 IDs. The dynamic_dark_ block
   * (0x2e8–0x309), the dynamic_light_ block (0x30a–0x32b) and the light_ block (0x338–0x359) each
   * repeat the same 34 suffixes. So, for example, dark_background 0x2c6 + 0x22 = 0x2e8 =
   * dynamic_dark_background. The pattern depends entirely on the suffix lists staying identical.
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

  /**
   * The surface names order as surface, surface_bright, surface_container, surface_container_high,
   * _highest, _low, _lowest, surface_dim, surface_variant (0x2dd–0x2e5). "high" precedes
   * "highest", and "low" precedes "lowest", because each is a prefix of the longer name.
   */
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
   * The six dynamic_on_*_fixed names (0x32c–0x331) sort after the whole dynamic_light_ block
   * because 'o' > 'l'. The six dynamic_*_fixed and *_fixed_dim names follow at 0x332–0x337, where
   * "fixed" precedes "fixed_dim" as its prefix.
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
   * The non-dynamic on_*_fixed and *_fixed entries (0x35a–0x365) come after m3_sys_color_light_
   * for the same reason: "on_" and "primary_" both sort above "light_". They mirror the 12 dynamic
   * fixed names in the same order.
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

  /**
   * The m3_tabs_ entries pair each name with a _secondary variant in adjacent IDs: icon_color
   * 0x366 with 0x367, ripple_color 0x368 with 0x369, and text_color 0x36a with 0x36b.
   */
  public static int m3_tabs_icon_color = 0x7f060366;

  public static int m3_tabs_icon_color_secondary = 0x7f060367;

  public static int m3_tabs_ripple_color = 0x7f060368;

  public static int m3_tabs_ripple_color_secondary = 0x7f060369;

  public static int m3_tabs_text_color = 0x7f06036a;

  public static int m3_tabs_text_color_secondary = 0x7f06036b;

  public static int m3_text_button_background_color_selector = 0x7f06036c;

  public static int m3_text_button_foreground_color_selector = 0x7f06036d;

  public static int m3_text_button_ripple_color_selector = 0x7f06036e;

  /**
   * The m3_textfield_ entries take 0x36f–0x373 and the m3_timepicker_ entries 0x374–0x37d.
   * Ordering within each group is by the next word only: "button" before "clock", "display" before
   * "secondary" before "time".
   */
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
   * The m3expressive_ entries (0x383–0x38a) come after every m3_ name, as explained above.
   * bottom_nav_ precedes button_ because 'o' < 'u', and button_ precedes nav_rail_.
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
   * main_gray (0x38b), main_line and main_text_color sort before the material_ entries because
   * "mai" < "mat".
   */
  public static int main_gray = 0x7f06038b;

  public static int main_line = 0x7f06038c;

  public static int main_text_color = 0x7f06038d;

  /**
   * The material_ entries run from 0x38e to material_timepicker_modebutton_tint at 0x431 without a
   * gap. material_blue_grey_800/900/950 (0x38e–0x390) are among the few numbered names whose
   * character order matches their numeric order.
   */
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
   * The material_dynamic_neutral entries hold 13 tones (0, 10, 100, 20 … 90, 95, 99) at
   * 0x39d–0x3a9, not the 24 of m3_ref_palette_dynamic_neutral. Two similarly named families can
   * therefore differ in both size and members.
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
   * Character order puts material_grey_100 (0x3de) and _300 (0x3df) before _50 (0x3e0), and _600
   * before _800 and _850. A loop expecting light-to-dark numeric order by ID would visit 50 third.
   */
  public static int material_grey_100 = 0x7f0603de;

  public static int material_grey_300 = 0x7f0603df;

  public static int material_grey_50 = 0x7f0603e0;

  public static int material_grey_600 = 0x7f0603e1;

  public static int material_grey_800 = 0x7f0603e2;

  public static int material_grey_850 = 0x7f0603e3;

  public static int material_grey_900 = 0x7f0603e4;

  /**
   * The material_harmonized_color_ entries (0x3e5–0x3e8) repeat the error, error_container,
   * on_error and on_error_container order also seen for material_dynamic_color_dark_ and _light_.
   */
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
   * material_personalized__highlighted_text has a doubled underscore, so it sorts before
   * material_personalized_color_ (0x3f5 onward): the second '_' (0x5F) is less than 'c' (0x63). It
   * and its _inverse twin take 0x3f3 and 0x3f4.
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

  /**
   * The five material_personalized_color_text_ entries (0x41e–0x422) sort after tertiary_container
   * because "te" + 'x' > "te" + 'r'. _and_tertiary_inverse (0x421) precedes
   * _and_tertiary_inverse_disabled (0x422) as its prefix.
   */
  public static int material_personalized_color_text_hint_foreground_inverse = 0x7f06041e;

  public static int material_personalized_color_text_primary_inverse = 0x7f06041f;

  public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060420;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060421;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060422;

  public static int material_personalized_hint_foreground = 0x7f060423;

  public static int material_personalized_hint_foreground_inverse = 0x7f060424;

  public static int material_personalized_primary_inverse_text_disable_only = 0x7f060425;

  public static int material_personalized_primary_text_disable_only = 0x7f060426;

  /**
   * The material_slider_ entries (0x427–0x42c) have no _legacy twins, unlike the m3_slider_
   * entries, so the two slider families cannot be matched by position.
   */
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
   * The mtrl_ entries run from 0x433 to mtrl_textinput_hovered_box_stroke_color at 0x469 with no
   * gap. mtrl_btn_ names come first, and mtrl_btn_text_btn_ (0x436–0x437) sorts before
   * mtrl_btn_text_color_ because 'b' < 'c'.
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

  /**
   * The mtrl_navigation_bar_ entries come in colored and plain forms: colored_item_tint 0x44e,
   * colored_ripple_color 0x44f, item_tint 0x450, ripple_color 0x451. "colored_" sorts first
   * because 'c' < 'i' and 'c' < 'r'.
   */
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

  /**
   * mtrl_tabs_icon_color_selector (0x460) is a prefix of mtrl_tabs_icon_color_selector_colored
   * (0x461), so it sorts first. mtrl_tabs_colored_ripple_color at 0x45f, however, comes before
   * both.
   */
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
   * myfragment_like_color (0x46a) and myfragment_media_color follow the mtrl_ run directly. "my"
   * sorts above "mt" because 'y' > 't'.
   */
  public static int myfragment_like_color = 0x7f06046a;

  public static int myfragment_media_color = 0x7f06046b;

  /**
   * The three notification_ entries (0x46c–0x46e) are followed by one-word names orange (0x46f)
   * and panda (0x470). One-word names are ordered only by spelling among their neighbors.
   */
  public static int notification_action_color_filter = 0x7f06046c;

  public static int notification_icon_bg_color = 0x7f06046d;

  public static int notification_material_background_media_default_color = 0x7f06046e;

  public static int orange = 0x7f06046f;

  public static int panda = 0x7f060470;

  public static int parenting_bg = 0x7f060471;

  public static int parenting_content_color = 0x7f060472;

  /**
   * The permissionx_ entries take 0x473–0x476 in order default_dialog_bg, split_line, text_color,
   * tint_color. They are followed by personal_ (0x477–0x478), since "permissionx" sorts before
   * "personal" at its fourth letter ('m' < 's').
   */
  public static int permissionx_default_dialog_bg = 0x7f060473;

  public static int permissionx_split_line = 0x7f060474;

  public static int permissionx_text_color = 0x7f060475;

  public static int permissionx_tint_color = 0x7f060476;

  public static int personal_text_gray_color = 0x7f060477;

  public static int personal_text_green_color = 0x7f060478;

  /**
   * pic_delete_red (0x479) sorts before pic_delete_shadow_red (0x47a) because 'r' < 's'. pic_
   * sorts before picture_ because '_' < 't'.
   */
  public static int pic_delete_red = 0x7f060479;

  public static int pic_delete_shadow_red = 0x7f06047a;

  /**
   * picture_tv_all_choose_bg_color_end (0x47b) precedes _start (0x47c) because 'e' < 's'. A
   * gradient built from the pair must name each end explicitly.
   */
  public static int picture_tv_all_choose_bg_color_end = 0x7f06047b;

  public static int picture_tv_all_choose_bg_color_start = 0x7f06047c;

  public static int pink = 0x7f06047d;

  public static int play_video_layout_bg = 0x7f06047e;

  public static int playback_event_filter_color_selector = 0x7f06047f;

  public static int point_zong = 0x7f060480;

  /**
   * The primary_ entries (0x481–0x488) split into dark_material, material, text_default and
   * text_disabled pairs. primary_dark_material_* sorts before primary_material_* because 'd' <
   * 'm'.
   */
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
   * purple ends at 0x48b and radiobtn_selector_text_bg is 0x48f, so 0x48c, 0x48d and 0x48e match
   * no field.
   */
  public static int radiobtn_selector_text_bg = 0x7f06048f;

  public static int record_video_time_color = 0x7f060490;

  public static int red = 0x7f060491;

  public static int remind_gray = 0x7f060492;

  public static int remind_gray01 = 0x7f060493;

  /**
   * remind_gray01 ends at 0x493 and ripple_dark is 0x499, so the five values 0x494–0x498 match no
   * field. remind_gray (0x492) precedes remind_gray01 as its prefix.
   */
  public static int ripple_dark = 0x7f060499;

  public static int ripple_material_dark = 0x7f06049a;

  public static int ripple_material_light = 0x7f06049b;

  public static int secondary_text_default_material_dark = 0x7f06049c;

  public static int secondary_text_default_material_light = 0x7f06049d;

  public static int secondary_text_disabled_material_dark = 0x7f06049e;

  public static int secondary_text_disabled_material_light = 0x7f06049f;

  /**
   * setting_tv_basic_settings_color (0x4a0) and its _two twin are adjacent only through the prefix
   * rule; shadow (0x4a2) follows directly.
   */
  public static int setting_tv_basic_settings_color = 0x7f0604a0;

  public static int setting_tv_basic_settings_color_two = 0x7f0604a1;

  public static int shadow = 0x7f0604a2;

  /**
   * The simcam_ entries fill 0x4a3–0x4a8. The next field, surface, is 0x4ab, so 0x4a9 and 0x4aa
   * match no field.
   */
  public static int simcam_black_title_color = 0x7f0604a3;

  public static int simcam_get_verification_code = 0x7f0604a4;

  public static int simcam_gray_bg_color = 0x7f0604a5;

  public static int simcam_gray_camera_tv = 0x7f0604a6;

  public static int simcam_time_non_choose = 0x7f0604a7;

  public static int simcam_white_color = 0x7f0604a8;

  public static int surface = 0x7f0604ab;

  public static int switch_thumb_disabled_material_dark = 0x7f0604ac;

  public static int switch_thumb_disabled_material_light = 0x7f0604ad;

  public static int switch_thumb_material_dark = 0x7f0604ae;

  public static int switch_thumb_material_light = 0x7f0604af;

  public static int switch_thumb_normal_material_dark = 0x7f0604b0;

  public static int switch_thumb_normal_material_light = 0x7f0604b1;

  /**
   * text_hint_color is 0x4b4 after switch_thumb_normal_material_light at 0x4b1, leaving 0x4b2 and
   * 0x4b3 unmatched. title_end_color at 0x4b6 leaves 0x4b5 unmatched as well.
   */
  public static int text_hint_color = 0x7f0604b4;

  public static int title_end_color = 0x7f0604b6;

  public static int tooltip_background_dark = 0x7f0604b7;

  public static int tooltip_background_light = 0x7f0604b8;

  /**
   * transparent (0x4b9) is unrelated by ID to black_transparent_*, white_transparent_40 or the
   * *_percent_transparent fields, which each sit where their own first letters place them.
   */
  public static int transparent = 0x7f0604b9;

  /**
   * The ucrop_ entries run without a gap from 0x4ba to 0x4d1, 24 IDs. active_ names come before
   * inactive_ names here (0x4ba vs 0x4c5) because 'a' < 'i', even though they pair up.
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
   * ucrop_scale_text_view_selector (0x4d1) sorts after every ucrop_color_ name because 's' > 'c'.
   * It is the last ucrop_ entry.
   */
  public static int ucrop_scale_text_view_selector = 0x7f0604d1;

  /**
   * version_name_text_black is 0x4d2 and volume_color is 0x4d7, leaving 0x4d3–0x4d6 unmatched.
   * volume_color to white (0x4d9) leaves 0x4d8 unmatched.
   */
  public static int version_name_text_black = 0x7f0604d2;

  public static int volume_color = 0x7f0604d7;

  /**
   * white (0x4d9) opens a numbered run shaped like the black one. white10 through white95 take
   * 0x4da–0x4ec, following character order rather than numeric order.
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
   * white5 is 0x4e2, between white45 (0x4e1) and white50 (0x4e3), mirroring black5. Code stepping
   * through these by ID visits 45, 5, 50 in that order.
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
   * white_transparent_40 (0x4ed) sorts after white95 because '_' is above every digit. It has no
   * other white_transparent_ siblings in this table.
   */
  public static int white_transparent_40 = 0x7f0604ed;

  /**
   * The value is only an ID: passing this field straight to an API that takes an ARGB color int,
   * such as TextView.setTextColor(int), would treat 0x7f0604ee as the color itself. Resolve it
   * first with ContextCompat.getColor or Resources.getColor. An ID with no matching resource makes
   * the platform lookup throw Resources.NotFoundException.
   */
  public static int wifi_tv_account_hint_color = 0x7f0604ee;

  /**
   * x_recycler_color_loading_color1 through color3 take 0x4ef, 0x4f0 and 0x4f1. Code that cycles
   * through them should keep the three fields in an array rather than add an index to the first
   * ID, since nothing here fixes that spacing.
   */
  public static int x_recycler_color_loading_color1 = 0x7f0604ef;

  public static int x_recycler_color_loading_color2 = 0x7f0604f0;

  public static int x_recycler_color_loading_color3 = 0x7f0604f1;

  public static int x_recycler_color_text_gray = 0x7f0604f2;

  /**
   * yellow (0x4f3) is the second-highest ID. Every value in the table is below 0x80000000, so all
   * are positive ints and compare or sort without sign surprises. None is zero, so a stored 0
   * never matches a field here.
   */
  public static int yellow = 0x7f0604f3;

  /**
   * The highest value in the table, 0x7f0604f4. Any range check that accepts IDs from this table
   * must allow 0x7f060000 through this value, while remembering the gaps listed above.
   */
  public static int zero_percent_transparent = 0x7f0604f4;

  /**
   * The private constructor is never called inside the class, so no instance of it exists
   * anywhere. Every use of the table goes through the static fields by name.
   */
  private color() {}
    }

    public static final class layout {
  /**
   * This is the lowest entry, index 0x0000. The fields appear in name order, and the leading
   * underscore sorts these names ahead of the letters.
   */
  public static int _loading_layout_empty = 0x7f0d0000;

  public static int _loading_layout_error = 0x7f0d0001;

  public static int _loading_layout_loading = 0x7f0d0002;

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
   * The index jumps here from 0x002f for abc_tooltip to 0x0268 for custom_dialog, that is from 47
   * to 616. The 568 indexes in between belong to no field of this class. Treat every value as
   * opaque; an index is not a count or a position in this list.
   */
  public static int custom_dialog = 0x7f0d0268;

  public static int cv_layout_calendar_view = 0x7f0d0269;

  public static int cv_week_bar = 0x7f0d026a;

  /**
   * Index 0x026b is skipped between cv_week_bar at 0x026a and this field at 0x026c. Gaps like this
   * recur through the class, so two fields that sit next to each other need not differ by one.
   */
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
   * The index jumps from 0x027a to 0x0284 here. A loop that steps from one ID to the next would
   * land on indexes that no field here names.
   */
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

  public static int dialog_footer_style_1 = 0x7f0d0290;

  public static int dialog_footer_style_2 = 0x7f0d0291;

  public static int dialog_footer_style_3 = 0x7f0d0292;

  /**
   * The header styles start at 0x0297 while the footer styles end at 0x0292. Style numbers in the
   * names do not line up with any fixed offset between IDs.
   */
  public static int dialog_header_style_1 = 0x7f0d0297;

  public static int dialog_header_style_2 = 0x7f0d0298;

  public static int dialog_header_style_3 = 0x7f0d0299;

  public static int dialog_header_style_default = 0x7f0d029a;

  /**
   * dialog_loading, dialog_loading2 and dialog_loading3 are separate entries, 0x029d to 0x029f.
   * Picking one by adding a number to the first only works while they stay adjacent, which the
   * build does not promise.
   */
  public static int dialog_loading = 0x7f0d029d;

  public static int dialog_loading2 = 0x7f0d029e;

  public static int dialog_loading3 = 0x7f0d029f;

  public static int dialog_permission = 0x7f0d02a0;

  public static int dialog_permission_single = 0x7f0d02a1;

  public static int dialog_sd_exception = 0x7f0d02a9;

  public static int dialog_sd_status = 0x7f0d02aa;

  public static int dialog_set_temp = 0x7f0d02ab;

  public static int dialog_set_volume = 0x7f0d02ac;

  public static int dialog_setting = 0x7f0d02ad;

  public static int dialog_time_dairy_setting = 0x7f0d02b1;

  public static int dialog_unbinding_single = 0x7f0d02b2;

  public static int dialog_wifi_status = 0x7f0d02b7;

  public static int doorbell_visitor_week_bar = 0x7f0d02fb;

  public static int fm_setting_choice_dialog = 0x7f0d02fc;

  public static int fm_time_layout = 0x7f0d02fd;

  public static int fragment_firmware = 0x7f0d0304;

  public static int fragment_update = 0x7f0d030f;

  public static int image_beauty_filter = 0x7f0d0342;

  public static int ime_base_split_test_activity = 0x7f0d0343;

  public static int ime_secondary_split_test_activity = 0x7f0d0344;

  public static int indicaor_layout = 0x7f0d0345;

  public static int item_baby_preview_media_pic = 0x7f0d0351;

  public static int item_catalogue_content = 0x7f0d0353;

  public static int item_catalogue_title = 0x7f0d0354;

  public static int item_dialog_unbinding_single = 0x7f0d0360;

  public static int item_mine_like_pic_five = 0x7f0d036c;

  public static int item_mine_like_pic_four = 0x7f0d036d;

  public static int item_mine_like_pic_one = 0x7f0d036e;

  public static int item_mine_like_pic_three = 0x7f0d036f;

  public static int item_mine_like_pic_two = 0x7f0d0370;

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

  /**
   * The index jumps from 0x0444 to 0x0492, another stretch where no field of this class is named.
   */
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

  /**
   * The index jumps from 0x04d3 to 0x04ee here. The highest entry in this class,
   * xpopup_common_bottom_dialog, is 0x04f8, which is 1272 in decimal.
   */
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
   * The class holds only static IDs, and the private constructor stops it from being instantiated.
   */
  private layout() {
  }
    }

    public static final class drawable {
        public static int titlebar_back_black = 0x7f0806fd;
        public static int login_ic_clear = 0x7f08047a;
        public static int bg_big_baby = 0x7f080189;
        public static int bg_big_baby2 = 0x7f08018a;
        public static int bg_big_baby3 = 0x7f08018b;
        public static int bg_big_baby4 = 0x7f08018c;
        public static int bg_big_baby_pro = 0x7f08018d;
        public static int bg_big_chair = 0x7f08018e;
        public static int bg_big_height = 0x7f080190;
        public static int bg_big_reminder = 0x7f080191;
        public static int bg_big_screen = 0x7f080192;
        public static int bg_big_weight = 0x7f080194;
        public static int chair_media = 0x7f0801f0;
        public static int chair_part = 0x7f0801f1;
        public static int download = 0x7f0802d0;
        public static int moment = 0x7f0804be;
        public static int qq = 0x7f08055b;
        public static int qzone = 0x7f080561;
        public static int share = 0x7f0805e0;
        public static int weibo = 0x7f08076f;
        public static int weixin = 0x7f080776;
        public static int baby_wonderful_default = 0x7f080179;
        public static int liked_select = 0x7f080461;
        public static int liked_unselect = 0x7f080462;
        public static int video_click_enter_fullscreen_new = 0x7f08072a;
        public static int video_play_icon_new = 0x7f08072c;
        public static int video_stop_icon_new = 0x7f080731;
        public static int voice_close_icon_new = 0x7f08076a;
        public static int voice_play_icon_new = 0x7f08076b;
        public static int permissionx_ic_bluetooth = 0x7f080532;
        public static int permissionx_ic_camera = 0x7f080533;
        public static int permissionx_ic_location = 0x7f080535;
        public static int permissionx_ic_micro = 0x7f080536;
        public static int permissionx_ic_storage = 0x7f080539;
        public static int general_btn_deep_shape = 0x7f0802de;
        public static int general_btn_gray_shape = 0x7f0802df;
        public static int ic_dialog_permission_notify = 0x7f08034c;
    }

    public static final class id {
        public static int loading_msg = 0x7f0a062d;
        public static int cancel = 0x7f0a01cc;
        public static int cancelTv = 0x7f0a01d1;
        public static int checkbox = 0x7f0a0225;
        public static int choose = 0x7f0a0232;
        public static int confirm = 0x7f0a028c;
        public static int delete = 0x7f0a02fe;
        public static int dialogTitleTv = 0x7f0a0354;
        public static int exceptionTipsView = 0x7f0a03f4;
        public static int exceptionView = 0x7f0a03f5;
        public static int filterName = 0x7f0a0421;
        public static int first_item = 0x7f0a042e;
        public static int first_item_image = 0x7f0a042f;
        public static int first_item_layout = 0x7f0a0430;
        public static int first_item_text = 0x7f0a0431;
        public static int formatCardView = 0x7f0a044b;
        public static int item = 0x7f0a0550;
        public static int item_check = 0x7f0a0565;
        public static int item_text = 0x7f0a056a;
        public static int itemsRecyclerView = 0x7f0a056e;
        public static int last_click_time = 0x7f0a05d2;
        public static int laterCardView = 0x7f0a05d5;
        public static int okTv = 0x7f0a0730;
        public static int parentLayout = 0x7f0a0760;
        public static int recyclerView = 0x7f0a086b;
        public static int second_item = 0x7f0a0931;
        public static int second_item_image = 0x7f0a0932;
        public static int second_item_layout = 0x7f0a0933;
        public static int second_item_text = 0x7f0a0934;
        public static int third_item = 0x7f0a0a9f;
        public static int third_item_image = 0x7f0a0aa0;
        public static int third_item_layout = 0x7f0a0aa1;
        public static int third_item_text = 0x7f0a0aa2;
        public static int title = 0x7f0a0ac9;
        public static int tv_share = 0x7f0a0bd4;
        public static int audio_status = 0x7f0a00e1;
        public static int back = 0x7f0a0126;
        public static int bottom_right = 0x7f0a0178;
        public static int current = 0x7f0a02d1;
        public static int dialogCancelTv = 0x7f0a0349;
        public static int dialogContentTv = 0x7f0a034d;
        public static int dialogSureTv = 0x7f0a0350;
        public static int download = 0x7f0a038e;
        public static int event_load_bg = 0x7f0a03f3;
        public static int fullscreen = 0x7f0a046f;
        public static int iv_playState = 0x7f0a05a8;
        public static int layout_bottom = 0x7f0a05dc;
        public static int layout_top = 0x7f0a05e1;
        public static int like_image = 0x7f0a05f9;
        public static int like_image0 = 0x7f0a05fa;
        public static int like_image1 = 0x7f0a05fb;
        public static int like_image2 = 0x7f0a05fc;
        public static int like_image3 = 0x7f0a05fd;
        public static int like_image4 = 0x7f0a05fe;
        public static int liked = 0x7f0a0602;
        public static int liked1 = 0x7f0a0603;
        public static int liked2 = 0x7f0a0604;
        public static int liked3 = 0x7f0a0605;
        public static int liked4 = 0x7f0a0606;
        public static int ll_content = 0x7f0a0615;
        public static int loadingIcon = 0x7f0a062a;
        public static int progress = 0x7f0a0817;
        public static int surface_container = 0x7f0a0a25;
        public static int total = 0x7f0a0b06;
        public static int videoFlag = 0x7f0a0c68;
        public static int videoFlag1 = 0x7f0a0c69;
        public static int videoFlag2 = 0x7f0a0c6a;
        public static int videoFlag3 = 0x7f0a0c6b;
        public static int videoFlag4 = 0x7f0a0c6c;
        public static int videoFlag5 = 0x7f0a0c6d;
        public static int videoPlayerLayout = 0x7f0a0c77;
        public static int video_status = 0x7f0a0c86;
        public static int wifiInfoState = 0x7f0a0d09;
        public static int navigationBarBackground = 0x7f0a06f8;
        public static int permissionCancelTv = 0x7f0a0787;
        public static int permissionContentTv = 0x7f0a0788;
        public static int permissionIcon = 0x7f0a0789;
        public static int permissionSureTv = 0x7f0a078a;
        public static int permissionTitleTv = 0x7f0a078c;
        public static int dialogLeftWheelView = 0x7f0a034e;
        public static int dialogRightWheelView = 0x7f0a034f;
        public static int dialogTitleLeftTv = 0x7f0a0352;
        public static int dialogTitleRightTv = 0x7f0a0353;
        public static int addRecordTv = 0x7f0a0087;
        public static int closeIv = 0x7f0a0262;
        public static int contentTv = 0x7f0a02b0;
        public static int deleteTv = 0x7f0a0305;
        public static int dialogCenterWheelView = 0x7f0a034a;
        public static int dialogConfirmTv = 0x7f0a034b;
        public static int dialogTitleIv = 0x7f0a0351;
        public static int firmWareIv = 0x7f0a0425;
        public static int noMoreHintCb = 0x7f0a071d;
        public static int noMoreSet = 0x7f0a071e;
        public static int seek_bar_temp = 0x7f0a0939;
        public static int seek_bar_volume = 0x7f0a093a;
        public static int setFence = 0x7f0a0958;
        public static int titleTv = 0x7f0a0add;
        public static int tv_temp = 0x7f0a0bed;
        public static int tv_volume = 0x7f0a0c0d;
        public static int updateCancel = 0x7f0a0c38;
        public static int updateContentView = 0x7f0a0c39;
        public static int updateSubmit = 0x7f0a0c3a;
        public static int updateVersionNo = 0x7f0a0c3d;
        public static int cancelBtn = 0x7f0a01cd;
        public static int confirmBtn = 0x7f0a028d;
        public static int deleteAccount_cancel = 0x7f0a02ff;
        public static int deleteReason = 0x7f0a0302;
        public static int deleteView = 0x7f0a0306;
        public static int itemRecyclerView = 0x7f0a0560;
        public static int itemView = 0x7f0a0564;
        public static int tv_delete_sure = 0x7f0a0b54;
        public static int goneTitleSpace = 0x7f0a0480;
        public static int leftBtnTv = 0x7f0a05e6;
        public static int rightBtnTv = 0x7f0a089b;
        public static int allImage = 0x7f0a00bd;
        public static int box_agree = 0x7f0a017d;
        public static int reasonView = 0x7f0a0849;
        public static int rl_agree = 0x7f0a08a8;
        public static int setting = 0x7f0a095d;
        public static int previewMediaPic = 0x7f0a07dc;
        public static int progress_bar = 0x7f0a081f;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int BaseDialogFullNoBgStyle = 0x7f145a4f;
    }

    public static final class font {
        public static int alibabapupuiti_medium = 0x7f090000;
    }

    public static final class string {
        public static int device_back = 0x7f13041d;
        public static int failed_to_get_data = 0x7f130612;
        public static int doorbell_unbind_successful = 0x7f1305e3;
        public static int doorbell_unbind_fail = 0x7f1305e2;
        public static int Cancel = 0x7f130001;
        public static int NoCard = 0x7f130006;
        public static int Ok = 0x7f130007;
        public static int app_name = 0x7f13012f;
        public static int baby_info_chose_nursing_title01 = 0x7f13022f;
        public static int baby_info_chose_nursing_title02 = 0x7f130230;
        public static int baby_main_rg_library = 0x7f13023c;
        public static int doorbell_prompt = 0x7f1305d5;
        public static int doorbell_wifi_activity_can_not_open_gps_description = 0x7f1305e5;
        public static int doorbell_wifi_activity_open_gps_description = 0x7f1305e6;
        public static int file_download_success_to_album = 0x7f130618;
        public static int look_back_part = 0x7f1306f1;
        public static int no_net = 0x7f1307bb;
        public static int sd_exception_operation1 = 0x7f1308d1;
        public static int sd_exception_operation2 = 0x7f1308d2;
        public static int sd_exception_operation3 = 0x7f1308d3;
        public static int sd_exception_tips = 0x7f1308d4;
        public static int sd_none_tips = 0x7f1308d6;
        public static int share_download = 0x7f130931;
        public static int share_moment = 0x7f130936;
        public static int share_qq = 0x7f130937;
        public static int share_qzone = 0x7f130938;
        public static int share_sina = 0x7f130939;
        public static int share_system = 0x7f13093c;
        public static int share_wechat = 0x7f13093f;
        public static int time_capsule = 0x7f1309ed;
        public static int dialog_loading = 0x7f130519;
        public static int baby_birth = 0x7f1301eb;
        public static int baby_day = 0x7f130201;
        public static int baby_month = 0x7f130251;
        public static int baby_year = 0x7f1302f5;
        public static int service_Fail_bind_with_facial = 0x7f1308e7;
        public static int service_Fail_delete_face = 0x7f1308e8;
        public static int service_Fail_delete_voice = 0x7f1308e9;
        public static int service_Fail_modify_facial = 0x7f1308ea;
        public static int service_Fail_synchronize_voice = 0x7f1308eb;
        public static int service_Fail_unbind_face = 0x7f1308ec;
        public static int service_account_not_activated = 0x7f1308ee;
        public static int service_account_not_registered = 0x7f1308ef;
        public static int service_account_registered = 0x7f1308f0;
        public static int service_bind_tips_no_bind = 0x7f1308f1;
        public static int service_block_login = 0x7f1308f2;
        public static int service_cannot_share_yourselves = 0x7f1308f3;
        public static int service_cannot_shared_repeatedly = 0x7f1308f4;
        public static int service_cccount_password_error = 0x7f1308f5;
        public static int service_currency_type_exception = 0x7f1308f8;
        public static int service_device_has_shared = 0x7f1308f9;
        public static int service_device_is_bound = 0x7f1308fa;
        public static int service_exception = 0x7f1308fb;
        public static int service_fail_send_emails = 0x7f1308fc;
        public static int service_llegal_request = 0x7f1308fd;
        public static int service_logout = 0x7f1308fe;
        public static int service_membership_period_has_expired = 0x7f1308ff;
        public static int service_no_TUTKId_available = 0x7f130900;
        public static int service_no_parameter_error = 0x7f130901;
        public static int service_no_related_information_found = 0x7f130902;
        public static int service_nonactivated = 0x7f130903;
        public static int service_order_amount_is_abnormal = 0x7f130904;
        public static int service_order_not_completed = 0x7f130905;
        public static int service_parameter_check_exception = 0x7f130906;
        public static int service_pay_repeat_tips = 0x7f130907;
        public static int service_paypal_server_exception = 0x7f130908;
        public static int service_response_add_repeat = 0x7f130909;
        public static int service_response_db_save_fail = 0x7f13090a;
        public static int service_response_name_already_used = 0x7f13090b;
        public static int service_response_not_found_data = 0x7f13090c;
        public static int service_response_redis_bind_key_null = 0x7f13090d;
        public static int service_response_request_error = 0x7f13090e;
        public static int service_response_send_sms_ping = 0x7f13090f;
        public static int service_response_special_char = 0x7f130910;
        public static int service_response_time_out = 0x7f130911;
        public static int service_response_verify_error = 0x7f130912;
        public static int service_sms_code_error = 0x7f130913;
        public static int service_user_not_exist = 0x7f130914;
        public static int service_wrong_password = 0x7f130915;
        public static int Log_in_again = 0x7f130004;
        
        public static int footer_release = 0x7f13064f;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int wifi_status_tips = 0x7f130ac7;
        public static int wifi_status_tips01 = 0x7f130ac8;
        public static int permission_bluetooth_scan = 0x7f1307e2;
        public static int permission_bluetooth_scan_explain = 0x7f1307e3;
        public static int permission_camera = 0x7f1307e4;
        public static int permission_camera_explain = 0x7f1307e5;
        public static int permission_go_open = 0x7f1307e9;
        public static int permission_location = 0x7f1307ea;
        public static int permission_location_explain = 0x7f1307eb;
        public static int permission_micro = 0x7f1307ec;
        public static int permission_micro_explain = 0x7f1307ed;
        public static int permission_storage = 0x7f1307f3;
        public static int permission_storage_explain = 0x7f1307f5;
        public static int mine_liked_all = 0x7f130746;
        public static int baby_2k_not_reminder = 0x7f1301ab;
        public static int baby_device_VO = 0x7f130206;
        public static int baby_temp_monitor_distance = 0x7f1302d9;
        public static int dialog_permission_cancel = 0x7f130523;
        public static int dialog_permission_confirm = 0x7f130524;
        public static int dialog_permission_content_notify = 0x7f130525;
        public static int dialog_permission_title_notify = 0x7f130526;
        public static int firmware_update_discover_new_version = 0x7f130626;
        public static int firmware_update_sure = 0x7f130628;
        public static int manual_addition = 0x7f130712;
        public static int permission_to_set = 0x7f1307f6;
        public static int splash_screen_update_vertion_dialog_negative_button_later = 0x7f1309d0;
        public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 0x7f1309d1;
        public static int unbinding_equipment_title = 0x7f130a1f;
        public static int common_cancel = 0x7f130434;
        public static int common_confirm = 0x7f130437;
        public static int unbind_tips_1 = 0x7f130a18;
        public static int unbind_tips_2 = 0x7f130a19;
        public static int unbind_tips_3 = 0x7f130a1a;
        public static int unbinding_equipment_content01 = 0x7f130a1b;
        public static int unbinding_equipment_content02 = 0x7f130a1c;
        public static int unbinding_equipment_content03 = 0x7f130a1d;
        public static int unbinding_smart_frame_content01 = 0x7f130a23;
        public static int unbinding_smart_frame_content02 = 0x7f130a24;
        public static int delete_account_reason = 0x7f130485;
        public static int delete_account_tips = 0x7f130487;
        
        
        
        
        
        
        
        public static int baby_voice_music_tips = 0x7f1302e3;
    }

    public static final class attr {
        public static int cpbt_bar_width = 0x7f047f00;
        public static int cpbt_bg_bar_width = 0x7f047f01;
        public static int cpbt_bg_color = 0x7f047f02;
        public static int cpbt_progress_color = 0x7f047f03;
        public static int cpbt_progress_start_drawable = 0x7f047f04;
        public static int cpbt_progress_text_color = 0x7f047f05;
        public static int cpbt_progress_text_size = 0x7f047f06;
        public static int cpbt_show_progress_text = 0x7f047f07;
        public static int cpbt_start_angle = 0x7f047f08;
        public static int cpbt_sweep_angle = 0x7f047f09;
        public static int endColor = 0x7f047f0a;
        public static int lineCount = 0x7f047f0b;
        public static int sizeRatio = 0x7f047f0c;
        public static int startColor = 0x7f047f0d;
    }

    public static final class styleable {
        public static int[] CricleProgressBarTextView = { 0x7f047f00, 0x7f047f01, 0x7f047f02, 0x7f047f03, 0x7f047f04, 0x7f047f05, 0x7f047f06, 0x7f047f07, 0x7f047f08, 0x7f047f09 };
        public static int CricleProgressBarTextView_cpbt_bar_width = 0;
        public static int CricleProgressBarTextView_cpbt_bg_bar_width = 1;
        public static int CricleProgressBarTextView_cpbt_bg_color = 2;
        public static int CricleProgressBarTextView_cpbt_progress_color = 3;
        public static int CricleProgressBarTextView_cpbt_progress_start_drawable = 4;
        public static int CricleProgressBarTextView_cpbt_progress_text_color = 5;
        public static int CricleProgressBarTextView_cpbt_progress_text_size = 6;
        public static int CricleProgressBarTextView_cpbt_show_progress_text = 7;
        public static int CricleProgressBarTextView_cpbt_start_angle = 8;
        public static int CricleProgressBarTextView_cpbt_sweep_angle = 9;
        public static int[] MumLoadingView = { 0x7f047f0a, 0x7f047f0b, 0x7f047f0d };
        public static int MumLoadingView_endColor = 0;
        public static int MumLoadingView_lineCount = 1;
        public static int MumLoadingView_startColor = 2;
        public static int[] RatioFrameLayout = { 0x7f047f0c };
        public static int RatioFrameLayout_sizeRatio = 0;
        
        
    }

    public static final class dimen {
        public static int dp_10 = 0x7f07589f;
    }
}
