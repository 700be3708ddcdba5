package com.bridarex.mqtt.aliyun;


public final class R {
    private R() {
    }

/**
 * Holds one int ID per animation resource. Each value must equal the ID the resource build
 * assigned, because callers hand these to the framework. Editing one by hand makes a lookup fail
 * or load a different resource.
 */
    public static final class anim {
    /**
     * Private, so the class only serves as a namespace for the static IDs and is never
     * instantiated.
     */
    private anim() {
    }

    /**
     * These fields are not final, so javac does not inline them as constants. Every reader loads
     * the current value at run time, and an assignment anywhere would change it for all callers.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;
    public static int design_bottom_sheet_slide_in = 2130771992;
    public static int design_bottom_sheet_slide_out = 2130771993;
    public static int design_snackbar_in = 2130771994;
    public static int design_snackbar_out = 2130771995;
    public static int dialog_sheet_enter = 2130771996;
    public static int dialog_sheet_exit = 2130771997;
    public static int fragment_fast_out_extra_slow_in = 2130771998;
    public static int linear_indeterminate_line1_head_interpolator = 2130771999;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772000;
    public static int linear_indeterminate_line2_head_interpolator = 2130772001;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772002;
    public static int m3_bottom_sheet_slide_in = 2130772003;
    public static int m3_bottom_sheet_slide_out = 2130772004;
    public static int m3_motion_fade_enter = 2130772005;
    public static int m3_motion_fade_exit = 2130772006;
    public static int m3_side_sheet_enter_from_left = 2130772007;
    public static int m3_side_sheet_enter_from_right = 2130772008;
    public static int m3_side_sheet_exit_to_left = 2130772009;
    public static int m3_side_sheet_exit_to_right = 2130772010;
    public static int mtrl_bottom_sheet_slide_in = 2130772011;
    public static int mtrl_bottom_sheet_slide_out = 2130772012;
    public static int mtrl_card_lowers_interpolator = 2130772013;
    public static int push_left_in = 2130772014;
    public static int push_left_out = 2130772015;
    public static int push_right_in = 2130772016;
    public static int push_right_out = 2130772017;
    public static int push_up_in = 2130772018;
    public static int push_up_out = 2130772019;
    /**
     * The IDs skip from 2130772019 to 2130772024 here, so the values are not contiguous. Never
     * derive one ID by adding an offset to another, and never loop over a numeric range.
     */
    public static int snapshot_anim = 2130772024;
    public static int ucrop_loader_circle_path = 2130772025;
    public static int ucrop_loader_circle_scale = 2130772026;
    }

/*
 * Gives each color resource name a fixed int ID, so code can name a color through a Java field
 * instead of a bare number. Every member is a public static int assigned when the class is
 * initialized, and every value shares the high bits 0x7f06, so only the low 16 bits differ.
 * Callers read a field and pass the int on to whatever lookup they use; nothing here turns an ID
 * into an actual color. Fields appear in character order of their names, and IDs rise with that
 * order but skip some numbers. A private constructor leaves the class as a namespace of static
 * values with no instances.
 */


/**
 * Declared final so no subclass can add or shadow names. The only constructor is private, so every
 * read goes through the class, for example R$color.white. None of the fields is final, so any code
 * can reassign one, and every reader then sees the new int.
 */
    public static final class color {
  /**
   * Names that start with an underscore come first, because '_' (0x5F) sorts before every
   * lowercase letter. This field holds 0x7f060000, the lowest ID here, which is 2131099648 in
   * decimal. Every other decimal value below is that base plus the low bits, so 0x7f06002d is
   * 2131099648 + 45.
   */
  public static int _statelayout_hint_color = 0x7f060000;

  /**
   * The seven _xpopup_ fields run from 0x7f060001 to 0x7f060007 without a break. Even so, read
   * each by name rather than adding an offset to this one, because other runs in this class skip
   * numbers.
   */
  public static int _xpopup_content_color = 0x7f060001;

  public static int _xpopup_dark_color = 0x7f060002;

  public static int _xpopup_light_color = 0x7f060003;

  public static int _xpopup_list_dark_divider = 0x7f060004;

  public static int _xpopup_list_divider = 0x7f060005;

  public static int _xpopup_title_color = 0x7f060006;

  public static int _xpopup_white_color = 0x7f060007;

  /**
   * The abc_ run covers 25 fields, from 0x7f060008 to 0x7f060020. In each _material_dark /
   * _material_light pair the dark name gets the lower ID because 'd' sorts before 'l'. Here the
   * dark field is 0x7f060008 and its light twin is 0x7f060009.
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
   * abc_search_url_text (0x7f060015) comes before abc_search_url_text_normal (0x7f060016) because
   * a name that is a prefix of another sorts first. The same rule puts each shorter base name
   * ahead of its suffixed variants throughout the class.
   */
  public static int abc_search_url_text = 0x7f060015;

  public static int abc_search_url_text_normal = 0x7f060016;

  public static int abc_search_url_text_pressed = 0x7f060017;

  public static int abc_search_url_text_selected = 0x7f060018;

  public static int abc_secondary_text_material_dark = 0x7f060019;

  public static int abc_secondary_text_material_light = 0x7f06001a;

  /**
   * The abc_tint_ fields run 0x7f06001b to 0x7f060020. Every value in this class is positive and
   * nonzero, since the top byte 0x7f leaves the sign bit clear. A zero or negative int can
   * therefore never equal any of these fields.
   */
  public static int abc_tint_btn_checkable = 0x7f06001b;

  public static int abc_tint_default = 0x7f06001c;

  public static int abc_tint_edittext = 0x7f06001d;

  public static int abc_tint_seek_thumb = 0x7f06001e;

  public static int abc_tint_spinner = 0x7f06001f;

  public static int abc_tint_switch_track = 0x7f060020;

  /**
   * accent_material_dark (0x7f060021) and accent_material_light (0x7f060022) follow the abc_ run
   * because "acc" sorts after "abc". Here too the dark name takes the lower of the two adjacent
   * IDs.
   */
  public static int accent_material_dark = 0x7f060021;

  public static int accent_material_light = 0x7f060022;

  /**
   * Digits sort before letters, so activity_7b (0x7f060023) comes before activity_myhb_tv_blue
   * (0x7f060024). The trailing 7b is only part of the name, and the field stores a resource ID,
   * not a color value.
   */
  public static int activity_7b = 0x7f060023;

  public static int activity_myhb_tv_blue = 0x7f060024;

  public static int activity_myhb_tv_red = 0x7f060025;

  public static int activity_notice_tvlight = 0x7f060026;

  public static int add_camera_work_hours_text_black = 0x7f060027;

  /**
   * The IDs skip from add_camera_work_hours_text_black at 0x7f060027 to 0x7f06002a here. Code that
   * steps through IDs by adding 1 would reach 0x7f060028 and 0x7f060029, which no field in this
   * class holds.
   */
  public static int ai_scene_color_4d = 0x7f06002a;

  public static int androidx_core_ripple_material_light = 0x7f06002b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

  /**
   * Holds 0x7f06002d, which is 2131099693 in decimal (2131099648 + 45). The next field jumps to
   * 0x7f060039, a step of 12, so each ID has to be treated as a separate key and not as a slot in
   * a dense array.
   */
  public static int app_color = 0x7f06002d;

  public static int background_floating_material_dark = 0x7f060039;

  public static int background_floating_material_light = 0x7f06003a;

  public static int background_material_dark = 0x7f06003b;

  public static int background_material_light = 0x7f06003c;

  /**
   * The nine basis_ fields run without a break from 0x7f06003d to 0x7f060045. basis_black15
   * (0x7f06003e) comes right after basis_black because the shorter name is a prefix of the longer.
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
   * bg holds 0x7f060046 (2131099718). It sorts after every basis_ name because "bg" compares 'g'
   * against 'a' at the second character.
   */
  public static int bg = 0x7f060046;

  /**
   * Holds 0x7f060047 (2131099719). The black-plus-number fields that follow take IDs 0x48, 0x49
   * and so on. black50, for example, stores 0x7f060051, not an alpha of 50 percent or any other
   * color component.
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
   * black5 sits between black45 (0x7f06004f) and black50 (0x7f060051) because names are compared
   * one character at a time. '4' < '5' puts black45 first, and black5 is a prefix of black50, so
   * it comes before it. Numeric order of the suffix therefore differs from ID order, and the 19
   * black-number fields fill 0x48 through 0x5a.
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
   * black_transparent_0 (0x7f06005b) is followed by _100 (0x5c) and then _30 (0x5d), again by
   * character order. The eight black_transparent_ IDs run without a break up to 0x7f060062.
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
   * blue holds 0x7f060063 (2131099747). It sorts ahead of the bright_foreground_ names because the
   * name blue is shorter and 'l' < 'r' at the second character.
   */
  public static int blue = 0x7f060063;

  /**
   * The six bright_foreground_ fields pair up as disabled, inverse and plain. Within each suffix
   * the _dark name takes the lower ID, so disabled_material_dark is 0x7f060064 and
   * disabled_material_light is 0x7f060065.
   */
  public static int bright_foreground_disabled_material_dark = 0x7f060064;

  public static int bright_foreground_disabled_material_light = 0x7f060065;

  public static int bright_foreground_inverse_material_dark = 0x7f060066;

  public static int bright_foreground_inverse_material_light = 0x7f060067;

  public static int bright_foreground_material_dark = 0x7f060068;

  public static int bright_foreground_material_light = 0x7f060069;

  public static int btn_light_gray = 0x7f06006a;

  public static int button_material_dark = 0x7f06006b;

  public static int button_material_light = 0x7f06006c;

  /**
   * calibration_hum_progress_color (0x7f06006d) precedes calibration_tem_progress_color
   * (0x7f06006e) only because 'h' < 't'. The two IDs are adjacent but carry no meaning beyond
   * being distinct keys.
   */
  public static int calibration_hum_progress_color = 0x7f06006d;

  public static int calibration_tem_progress_color = 0x7f06006e;

  public static int call_notification_answer_color = 0x7f06006f;

  public static int call_notification_decline_color = 0x7f060070;

  public static int camera_working_schedule_start_time_color = 0x7f060071;

  /**
   * The four cardview_ fields hold 0x7f060072 through 0x7f060075. The shadow end color (0x74)
   * comes before the shadow start color (0x75) because "end" sorts before "start".
   */
  public static int cardview_dark_background = 0x7f060072;

  public static int cardview_light_background = 0x7f060073;

  public static int cardview_shadow_end_color = 0x7f060074;

  public static int cardview_shadow_start_color = 0x7f060075;

  /**
   * The chair_ run holds five IDs from 0x7f060076 to 0x7f06007a. chair_current_day sorts before
   * the chair_progress_ names because 'c' < 'p'.
   */
  public static int chair_current_day = 0x7f060076;

  public static int chair_progress_bg = 0x7f060077;

  public static int chair_progress_deep_color = 0x7f060078;

  public static int chair_progress_gray_color = 0x7f060079;

  public static int chair_progress_shallow_color = 0x7f06007a;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark come before color_2C100A because uppercase 'A'
   * (0x41) and 'P' (0x50) sort before '_' (0x5F). This field holds 0x7f06007b, which is 2131099771
   * in decimal.
   */
  public static int colorAccent = 0x7f06007b;

  public static int colorPrimary = 0x7f06007c;

  public static int colorPrimaryDark = 0x7f06007d;

  /**
   * The name reads like a hex color, but the field holds the ID 0x7f06007e. Nothing in this class
   * links it to 2C100A, so passing the field where an ARGB int is expected would use the ID's own
   * bits as the color.
   */
  public static int color_2C100A = 0x7f06007e;

  /**
   * color_30, color_46, color_47 and color_79 take 0x7f06007f through 0x7f060082. Their
   * numeric-looking suffixes follow character order and give no hint of the stored value.
   */
  public static int color_30 = 0x7f06007f;

  public static int color_46 = 0x7f060080;

  public static int color_47 = 0x7f060081;

  public static int color_79 = 0x7f060082;

  /**
   * color_80B7ED (0x7f060083) and color_8CD069 (0x7f060084) sort by their third character, '0'
   * before 'C'. Like the other hex-style names, each stores only a resource ID.
   */
  public static int color_80B7ED = 0x7f060083;

  public static int color_8CD069 = 0x7f060084;

  public static int color_A89688 = 0x7f060085;

  public static int color_D8 = 0x7f060086;

  public static int color_DDDDDD = 0x7f060087;

  public static int color_E0D6CF = 0x7f060088;

  public static int color_EEEEEE = 0x7f060089;

  /**
   * color_F0, color_F6, color_F7, color_FCB419, color_FF9 and color_FFB occupy 0x8a to 0x8f in
   * character order. color_bf (0x7f060090) follows them because lowercase letters sort after
   * uppercase ones.
   */
  public static int color_F0 = 0x7f06008a;

  public static int color_F6 = 0x7f06008b;

  public static int color_F7 = 0x7f06008c;

  public static int color_FCB419 = 0x7f06008d;

  public static int color_FF9 = 0x7f06008e;

  public static int color_FFB = 0x7f06008f;

  public static int color_bf = 0x7f060090;

  /**
   * color_blue_3B6DF1 holds 0x7f060091. It sorts after color_bf since 'l' > 'f', and before
   * color_d3 since 'b' < 'd'.
   */
  public static int color_blue_3B6DF1 = 0x7f060091;

  public static int color_d3 = 0x7f060092;

  public static int color_delete_red_bg = 0x7f060093;

  /**
   * color_dev_offline (0x7f060094) and color_dev_online (0x7f060095) are adjacent. Because the
   * fields are not final, their values are not constant expressions and cannot appear as case
   * labels in a switch, so code that branches on one of them must compare with == or equals on a
   * boxed value.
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
   * The design_ run starts at 0x7f06009e. The thirteen design_dark_default_ fields (0xa0 to 0xac)
   * and the thirteen design_default_ fields (0xad to 0xb9) share the same suffixes in the same
   * order. Matching names therefore sit 13 apart, as with color_background at 0xa0 and 0xad.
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

  /**
   * The design_fab_ shadow and stroke fields run from 0x7f0600bb to 0x7f0600c1. Within both shadow
   * and stroke, end sorts before mid and start, and top comes after all of them.
   */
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
   * IDs skip from design_snackbar_background_color at 0x7f0600c3 to 0x7f0600c7 here. They skip
   * again to 0x7f0600ca on the next field, so the numbers between are held by no field in this
   * class.
   */
  public static int device_list_item_tv_device_name = 0x7f0600c7;

  public static int device_recycler_item_tv_camera_name_color = 0x7f0600ca;

  public static int device_tv_no_camera_color = 0x7f0600cb;

  /**
   * The five dialog_ fields run from 0x7f0600cc to 0x7f0600d0 in the order bottom, cancel,
   * confirm, content and title, which is plain character order.
   */
  public static int dialog_bottom_color = 0x7f0600cc;

  public static int dialog_cancel_color = 0x7f0600cd;

  public static int dialog_confirm_color = 0x7f0600ce;

  public static int dialog_content_color = 0x7f0600cf;

  public static int dialog_title_color = 0x7f0600d0;

  /**
   * IDs jump from dialog_title_color at 0x7f0600d0 to 0x7f0600e3 here, a step of 19. Any table
   * sized or indexed by the low bits would hold many unused slots.
   */
  public static int dim_foreground_disabled_material_dark = 0x7f0600e3;

  public static int dim_foreground_disabled_material_light = 0x7f0600e4;

  public static int dim_foreground_material_dark = 0x7f0600e5;

  public static int dim_foreground_material_light = 0x7f0600e6;

  /**
   * The doorbell_ run holds eleven IDs from 0x7f0600e7 to 0x7f0600f1. doorbell_red (0xf0) precedes
   * doorbell_red_30 (0xf1) because it is a prefix of it.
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
   * IDs step from doorbell_red_30 at 0x7f0600f1 to 0x7f0600f5 here. error_color_material_dark and
   * error_color_material_light then take 0xf5 and 0xf6, dark first.
   */
  public static int error_color_material_dark = 0x7f0600f5;

  public static int error_color_material_light = 0x7f0600f6;

  /**
   * Holds 0x7f0600f7. The name says fifty percent transparent, but the value is a plain resource
   * ID with no alpha encoded in it.
   */
  public static int fifty_percent_transparent = 0x7f0600f7;

  public static int foreground_material_dark = 0x7f0600f8;

  public static int foreground_material_light = 0x7f0600f9;

  /**
   * gold, gray and green take three adjacent IDs, 0x7f0600fa, 0x7f0600fb and 0x7f0600fc
   * (2131099898 to 2131099900). The order is alphabetical by the second and third letters.
   */
  public static int gold = 0x7f0600fa;

  public static int gray = 0x7f0600fb;

  public static int green = 0x7f0600fc;

  public static int grow_tips_home_bg = 0x7f0600fd;

  /**
   * The growth_bg1_color to growth_bg4_color fields take 0xfe to 0x101. growth_bg_color comes
   * after them at 0x102 because digits sort before '_'.
   */
  public static int growth_bg1_color = 0x7f0600fe;

  public static int growth_bg2_color = 0x7f0600ff;

  public static int growth_bg3_color = 0x7f060100;

  public static int growth_bg4_color = 0x7f060101;

  public static int growth_bg_color = 0x7f060102;

  public static int growth_tips_color = 0x7f060103;

  /**
   * IDs jump from growth_tips_color at 0x7f060103 to 0x7f06011a here, a step of 23, the largest
   * skip in this class.
   */
  public static int hei_wei_chart_unselect_text = 0x7f06011a;

  public static int hei_wei_main_adapter_bg = 0x7f06011b;

  public static int hei_wei_main_add = 0x7f06011c;

  public static int hei_wei_main_bg = 0x7f06011d;

  public static int hei_wei_main_tab = 0x7f06011e;

  public static int highlighted_text_material_dark = 0x7f06011f;

  public static int highlighted_text_material_light = 0x7f060120;

  /**
   * The six home_ fields run from 0x7f060121 to 0x7f060126 by character order, with home_baby_
   * names before home_bike_ and home_chair_. The next field jumps to 0x7f060129.
   */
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
   * The m3_ block starts here at 0x7f06012d and runs to 0x7f060382, several hundred fields in
   * character order. The digit '3' sorts before every letter, so these names all precede main_ and
   * material_.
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

  /**
   * m3_calendar_item_disabled_text (0x7f060136) and m3_calendar_item_stroke_color (0x7f060137) are
   * adjacent only by name order. Their closeness implies no relation between the colors they name.
   */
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
   * The m3_dark_ fields (0x142 to 0x146) and the m3_default_ fields (0x147, 0x148) sort by "dar"
   * against "def". The m3_dynamic_ names then follow because 'y' comes after 'e'.
   */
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

  /**
   * The m3_efab_, m3_elevated_ and m3_fab_ fields continue the plain sort from 0x7f060153. Each
   * name ending in _selector is a separate ID like any other, with nothing in this class to set it
   * apart.
   */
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

  /**
   * The m3_navigation_ fields run from 0x7f06015e to 0x7f060164. They split into bar_ and item_
   * names, with the three m3_navigation_rail_ fields following at 0x165 to 0x167.
   */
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
   * m3_ref_palette_black (0x7f06016c) opens the reference palette series. Each hue that follows
   * gets one ID per tone suffix, with hues in alphabetical order.
   */
  public static int m3_ref_palette_black = 0x7f06016c;

  /**
   * Within each palette series the tone suffixes sort as 0, 10, 100, 20 and so on, because digits
   * compare one at a time. blue100 (0x7f06016f) therefore lands between blue10 (0x16e) and blue20
   * (0x170). The 13 blue tones span 0x16d to 0x179.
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

  /**
   * The cyan tones occupy 0x7f060187 to 0x7f060193 in the same 0, 10, 100, 20 ... 98 pattern as
   * blue. The tone count per hue is therefore 13 here, and the IDs step by one.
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
   * This series has 24 tones, including 4, 6, 12, 17, 22, 24, 87, 92, 94 and 96. By character
   * order neutral12 follows neutral100, neutral4 follows neutral30 at 0x7f06019d, and neutral6
   * follows neutral50 at 0x7f0601a0, so its IDs span 0x194 to 0x1ab.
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

  /**
   * neutral_variant tones repeat the 24-suffix pattern of the dynamic neutral series, from
   * 0x7f0601ac to 0x7f0601c3. For each tone, the variant ID is exactly 24 above its neutral
   * counterpart.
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
   * The dynamic primary, secondary and tertiary series each have 14 tones (0 through 99), starting
   * at 0x1c4, 0x1d2 and 0x1e0. Equal tones across these series are 14 IDs apart, as with primary40
   * at 0x1c9 and secondary40 at 0x1d7.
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
   * The error tones 0 through 99 run from 0x7f0601ee to 0x7f0601fb. m3_ref_palette_error sorts
   * after the dynamic series because 'e' > 'd'.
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
   * The grey series holds 13 tones with no 99 tone. grey_variant (0x7f060216 to 0x7f060222)
   * follows it because the shorter name grey100 and its siblings sort before grey_variant.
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
   * Unlike m3_ref_palette_neutral_variant, this non-dynamic neutral series carries the extra tones
   * 4, 6, 12, 17, 22, 24, 87, 92, 94 and 96. It spans 24 IDs from 0x7f060223 to 0x7f06023a.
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

  /**
   * The non-dynamic neutral_variant series has only 14 tones, 0 through 99 without the extras,
   * from 0x7f06023b to 0x7f060248. Tone-based offsets that hold for the dynamic series do not
   * carry over here.
   */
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

  /**
   * The primary tones run from 0x7f060263 to 0x7f060270. Hues with a 99 tone (primary, secondary,
   * tertiary, error, neutral) have 14 fields, and hues without one, such as orange and pink, have
   * 13.
   */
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
   * m3_ref_palette_white (0x7f0602a7) sits between tertiary99 and yellow0 purely by name order. It
   * is a single field with no tone series.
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

  /**
   * The _legacy variants sort immediately after their base names: m3_slider_active_track_color is
   * 0x2b8 and m3_slider_active_track_color_legacy is 0x2b9. A prefix always sorts before its
   * extension.
   */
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
   * The m3_sys_color_dark_, _dynamic_dark_, _dynamic_light_ and _light_ series each hold 34 names
   * with identical suffixes. Their backgrounds sit at 0x2c6, 0x2e8, 0x30a and 0x338. The last step
   * is 46 rather than 34 because twelve m3_sys_color_dynamic_*_fixed names sort between the
   * dynamic_light and light series.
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

  /**
   * The seven surface fields order as surface, surface_bright, surface_container, then its _high,
   * _highest, _low and _lowest variants, then surface_dim and surface_variant. Here they take
   * 0x2dd through 0x2e5.
   */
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
   * The twelve m3_sys_color_dynamic_ fixed fields (0x32c to 0x337) come after every dynamic_light_
   * name because "on", "primary", "secondary" and "tertiary" all sort after "light".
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
   * The non-dynamic fixed fields (0x35a to 0x365) follow all m3_sys_color_light_ names for the
   * same reason. They mirror the twelve dynamic fixed names offset by 0x2e, which is 46.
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
   * The m3_tabs_ fields pair a base name with a _secondary variant, so each base precedes its
   * variant: m3_tabs_icon_color is 0x366 and m3_tabs_icon_color_secondary is 0x367.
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

  public static int m3_textfield_filled_background_color = 0x7f06036f;

  public static int m3_textfield_indicator_text_color = 0x7f060370;

  public static int m3_textfield_input_text_color = 0x7f060371;

  public static int m3_textfield_label_color = 0x7f060372;

  public static int m3_textfield_stroke_color = 0x7f060373;

  /**
   * The seven m3_timepicker_ names run from 0x7f060374 to 0x7f06037d in plain character order of
   * their suffixes. They are split by button_, clock_, display_, secondary_ and time_ prefixes.
   */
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
   * The m3expressive_ names follow every m3_ name because 'e' (0x65) sorts after '_' (0x5F). They
   * occupy 0x7f060383 to 0x7f06038a.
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
   * main_gray holds 0x7f06038b and comes after m3expressive_ because 'a' is greater than '3'.
   * main_line and main_text_color follow at 0x38c and 0x38d.
   */
  public static int main_gray = 0x7f06038b;

  public static int main_line = 0x7f06038c;

  public static int main_text_color = 0x7f06038d;

  /**
   * material_blue_grey_800, _900 and _950 take 0x38e to 0x390. These numbers are part of the names
   * only, and the stored IDs step by one.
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
   * Unlike m3_ref_palette_dynamic_neutral, this material_dynamic_neutral series has 13 tones (0,
   * 10, 100, 20 ... 95, 99), from 0x7f06039d to 0x7f0603a9.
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
   * The grey suffixes sort as 100, 300, 50, 600, 800, 850 and 900, character by character. That
   * gives material_grey_50 the ID 0x3e0, above material_grey_300 at 0x3df.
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
   * The double underscore sorts before material_personalized_color_ because '_' (0x5F) is less
   * than 'c'. Use the name exactly as written, since a single underscore names no field in this
   * class.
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
   * The mtrl_ block starts at 0x7f060433 and runs through 0x7f060469. mtrl_btn_ names lead it
   * because "btn" sorts before "calendar".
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

  /**
   * The four mtrl_switch_ fields hold 0x45b to 0x45e. thumb_icon_tint precedes thumb_tint because
   * 'i' < 't' at the point where the names differ.
   */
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

  /**
   * The mtrl_textinput_ fields end the mtrl_ block at 0x7f060469. The next name,
   * myfragment_like_color, follows because 'y' > 't'.
   */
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

  /**
   * orange holds 0x7f06046f (2131100783). It sorts after the notification_ names since 'r' > 'o'
   * at the second character.
   */
  public static int orange = 0x7f06046f;

  public static int panda = 0x7f060470;

  public static int parenting_bg = 0x7f060471;

  public static int parenting_content_color = 0x7f060472;

  /**
   * The four permissionx_ fields hold 0x473 to 0x476 without a break. The trailing x is part of
   * each name and has no special meaning in this class.
   */
  public static int permissionx_default_dialog_bg = 0x7f060473;

  public static int permissionx_split_line = 0x7f060474;

  public static int permissionx_text_color = 0x7f060475;

  public static int permissionx_tint_color = 0x7f060476;

  public static int personal_text_gray_color = 0x7f060477;

  public static int personal_text_green_color = 0x7f060478;

  public static int pic_delete_red = 0x7f060479;

  public static int pic_delete_shadow_red = 0x7f06047a;

  /**
   * picture_tv_all_choose_bg_color_end (0x47b) precedes its _start twin (0x47c) because "end"
   * sorts before "start".
   */
  public static int picture_tv_all_choose_bg_color_end = 0x7f06047b;

  public static int picture_tv_all_choose_bg_color_start = 0x7f06047c;

  /**
   * pink holds 0x7f06047d (2131100797) and follows picture_ names because 'n' > 'c' at the third
   * character.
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

  /**
   * purple holds 0x7f06048b (2131100811). The next field, radiobtn_selector_text_bg, jumps to
   * 0x7f06048f, so IDs between the two are held by no field here.
   */
  public static int purple = 0x7f06048b;

  public static int radiobtn_selector_text_bg = 0x7f06048f;

  public static int record_video_time_color = 0x7f060490;

  /**
   * red holds 0x7f060491 (2131100817). The remind_gray fields follow, and the next jump runs from
   * remind_gray01 at 0x493 to ripple_dark at 0x499.
   */
  public static int red = 0x7f060491;

  public static int remind_gray = 0x7f060492;

  public static int remind_gray01 = 0x7f060493;

  public static int ripple_dark = 0x7f060499;

  public static int ripple_material_dark = 0x7f06049a;

  public static int ripple_material_light = 0x7f06049b;

  public static int secondary_text_default_material_dark = 0x7f06049c;

  public static int secondary_text_default_material_light = 0x7f06049d;

  public static int secondary_text_disabled_material_dark = 0x7f06049e;

  public static int secondary_text_disabled_material_light = 0x7f06049f;

  public static int setting_tv_basic_settings_color = 0x7f0604a0;

  public static int setting_tv_basic_settings_color_two = 0x7f0604a1;

  /**
   * shadow holds 0x7f0604a2 (2131100834). The six simcam_ fields that follow run without a break
   * to 0x4a8, after which surface jumps to 0x4ab.
   */
  public static int shadow = 0x7f0604a2;

  public static int simcam_black_title_color = 0x7f0604a3;

  public static int simcam_get_verification_code = 0x7f0604a4;

  public static int simcam_gray_bg_color = 0x7f0604a5;

  public static int simcam_gray_camera_tv = 0x7f0604a6;

  public static int simcam_time_non_choose = 0x7f0604a7;

  public static int simcam_white_color = 0x7f0604a8;

  public static int surface = 0x7f0604ab;

  /**
   * The six switch_thumb_ fields hold 0x4ac to 0x4b1. Within each prefix the _dark name gets the
   * lower ID, as in the abc_ pairs.
   */
  public static int switch_thumb_disabled_material_dark = 0x7f0604ac;

  public static int switch_thumb_disabled_material_light = 0x7f0604ad;

  public static int switch_thumb_material_dark = 0x7f0604ae;

  public static int switch_thumb_material_light = 0x7f0604af;

  public static int switch_thumb_normal_material_dark = 0x7f0604b0;

  public static int switch_thumb_normal_material_light = 0x7f0604b1;

  /**
   * text_hint_color sits at 0x7f0604b4 after a skip from 0x4b1, and title_end_color skips again to
   * 0x4b6. Both steps show IDs cannot be derived by counting fields.
   */
  public static int text_hint_color = 0x7f0604b4;

  public static int title_end_color = 0x7f0604b6;

  public static int tooltip_background_dark = 0x7f0604b7;

  public static int tooltip_background_light = 0x7f0604b8;

  /**
   * transparent holds 0x7f0604b9 (2131100857). The word in the name carries no alpha; the int is
   * only an ID.
   */
  public static int transparent = 0x7f0604b9;

  /**
   * The 24 ucrop_ fields run from 0x7f0604ba to 0x7f0604d1 without a break.
   * ucrop_scale_text_view_selector ends the run because "scale" sorts after "color".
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

  /**
   * volume_color holds 0x7f0604d7, after a skip from version_name_text_black at 0x4d2. white
   * follows at 0x4d9 after another skip.
   */
  public static int volume_color = 0x7f0604d7;

  /**
   * white holds 0x7f0604d9 (2131100889). Its 19 numbered variants fill 0x4da to 0x4ec in character
   * order, so white5 (0x4e2) lands between white45 and white50, exactly as black5 does.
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
   * white_transparent_40 (0x4ed) follows all numbered white fields because '_' sorts after every
   * digit.
   */
  public static int white_transparent_40 = 0x7f0604ed;

  public static int wifi_tv_account_hint_color = 0x7f0604ee;

  /**
   * The three x_recycler_color_loading_color fields are consecutive at 0x4ef to 0x4f1, numbered 1
   * to 3 in their names. The names, not the IDs, carry that numbering.
   */
  public static int x_recycler_color_loading_color1 = 0x7f0604ef;

  public static int x_recycler_color_loading_color2 = 0x7f0604f0;

  public static int x_recycler_color_loading_color3 = 0x7f0604f1;

  public static int x_recycler_color_text_gray = 0x7f0604f2;

  /**
   * yellow holds 0x7f0604f3 (2131100915), one below the highest ID in this class.
   */
  public static int yellow = 0x7f0604f3;

  /**
   * Holds 0x7f0604f4 (2131100916), the highest value here and 1268 above the first field. The
   * fields in between do not fill every number in that range.
   */
  public static int zero_percent_transparent = 0x7f0604f4;

  /**
   * A private constructor stops any other class from making an instance. Because there is no other
   * constructor, the fields can only be reached statically.
   */
  private color() {}
    }

/**
 * Holds the integer view IDs for this package: one public static field per name, used with calls
 * such as findViewById, View.setId and View.setTag(int, Object). Every value shares the high 16
 * bits 0x7F0A; only the low 16 bits differ between fields. Each value is distinct and nonzero, so
 * a field can never be confused with another field or with the zero that Android treats as "no
 * resource".
 */
    public static final class id {
    /**
     * The private constructor keeps the class from being instantiated, since it only carries
     * static fields.
     */
    private id() {}
    /**
     * Worked example of the layout: 2131361793 is 0x7F0A0001. That is 0x7F in the top byte, 0x0A
     * in the next byte and entry 0x0001 in the low 16 bits. The fields are static but not final,
     * so they are not compile-time constants. Java rejects them as switch case labels, so compare
     * them with if/else or equals checks instead. Nothing in this class writes to them, and any
     * write would change the ID seen by every reader at once.
     */
    public static int BLOCK = 2131361793;
    public static int BOTH = 2131361794;
    public static int BOTTOM = 2131361795;
    public static int BOTTOM_END = 2131361796;
    public static int BOTTOM_START = 2131361797;
    public static int BaseQuickAdapter_databinding_support = 2131361798;
    public static int BaseQuickAdapter_dragging_support = 2131361799;
    public static int BaseQuickAdapter_swiping_support = 2131361800;
    public static int BaseQuickAdapter_viewholder_support = 2131361801;
    /**
     * Values are not contiguous: BaseQuickAdapter_viewholder_support is 2131361801 and FixedBehind
     * jumps to 2131361805. Code must never derive one ID from another by adding an offset, and
     * must not assume that every number in the range names a field here.
     */
    public static int FixedBehind = 2131361805;
    public static int FixedFront = 2131361806;
    /**
     * Field names are case-sensitive and map to different IDs. LEFT is 2131361809 but left is
     * 2131363301. Mixing up the two spellings finds a different view or none at all.
     */
    public static int LEFT = 2131361809;
    public static int MatchLayout = 2131361811;
    public static int NONE = 2131361812;
    public static int NORMAL = 2131361813;
    public static int NO_DEBUG = 2131361814;
    public static int RIGHT = 2131361816;
    public static int SELECT = 2131361818;
    public static int SHOW_ALL = 2131361820;
    public static int SHOW_PATH = 2131361821;
    public static int SHOW_PROGRESS = 2131361822;
    public static int Scale = 2131361824;
    public static int TOP = 2131361825;
    public static int TOP_END = 2131361826;
    public static int TOP_START = 2131361827;
    public static int TRIANGLE = 2131361828;
    public static int Translate = 2131361829;
    /**
     * Names are ordered by character code, so uppercase names come first, then this underscore
     * name, then lowercase names. '_' (95) sorts after 'Z' (90) and before 'a' (97). The values
     * rise in the same order, so an ID depends on where its name sorts among the others. Refer to
     * the field rather than copying the number into code, storage or messages.
     */
    public static int _ll_temp = 2131361830;
    public static int accelerate = 2131361831;
    public static int accessibility_action_clickable_span = 2131361838;
    /**
     * The accessibility_custom_action_0 to _31 entries give 32 slots, but they are listed and
     * numbered in string order, not numeric order. _0 is 2131361839, _1 is 2131361840, _10 is
     * 2131361841, and _2 only comes at 2131361851. Never compute slot n as the _0 value plus n;
     * look the field up by name.
     */
    public static int accessibility_custom_action_0 = 2131361839;
    public static int accessibility_custom_action_1 = 2131361840;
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
    public static int accessibility_custom_action_3 = 2131361862;
    public static int accessibility_custom_action_30 = 2131361863;
    public static int accessibility_custom_action_31 = 2131361864;
    public static int accessibility_custom_action_4 = 2131361865;
    public static int accessibility_custom_action_5 = 2131361866;
    public static int accessibility_custom_action_6 = 2131361867;
    public static int accessibility_custom_action_7 = 2131361868;
    public static int accessibility_custom_action_8 = 2131361869;
    public static int accessibility_custom_action_9 = 2131361870;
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
    public static int add = 2131361916;
    public static int addRecordTv = 2131361927;
    public static int add_to_device = 2131361933;
    public static int advance = 2131361934;
    public static int agree = 2131361942;
    public static int alertTitle = 2131361976;
    public static int aligned = 2131361977;
    /**
     * all (2131361980) and allImage (2131361981) sit next to each other only because their names
     * sort together. Adjacent values say nothing about related views.
     */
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
    /**
     * bottom (2131362148) is a separate ID from BOTTOM (2131361795). The same split applies to
     * TOP/top, RIGHT/right, NONE/none, NORMAL/normal, Scale/scale and TRIANGLE/triangle.
     */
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
    public static int box_agree = 2131362173;
    public static int btn_cancel = 2131362205;
    public static int btn_confirm = 2131362206;
    public static int btn_retry = 2131362217;
    public static int bubbleContainer = 2131362221;
    public static int buttonPanel = 2131362224;
    public static int callMeasure = 2131362231;
    public static int cancel = 2131362252;
    public static int cancelBtn = 2131362253;
    public static int cancelTv = 2131362257;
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
    public static int checked = 2131362352;
    public static int choose = 2131362354;
    public static int chronometer = 2131362355;
    public static int circle = 2131362356;
    public static int circle_center = 2131362359;
    public static int cl_content = 2131362366;
    public static int clear_text = 2131362390;
    public static int clockwise = 2131362398;
    public static int closeIv = 2131362402;
    public static int closest = 2131362408;
    public static int color = 2131362427;
    public static int compress = 2131362443;
    public static int confirm = 2131362444;
    public static int confirmBtn = 2131362445;
    public static int confirm_button = 2131362454;
    public static int constraint = 2131362466;
    public static int container = 2131362467;
    public static int content = 2131362468;
    public static int contentLayout = 2131362473;
    public static int contentPanel = 2131362474;
    public static int contentTv = 2131362480;
    public static int contiguous = 2131362484;
    public static int continuousVelocity = 2131362485;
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
    public static int deleteTv = 2131362565;
    public static int deleteView = 2131362566;
    public static int deltaRelative = 2131362568;
    public static int design_bottom_sheet = 2131362570;
    public static int design_menu_item_action_area = 2131362571;
    public static int design_menu_item_action_area_stub = 2131362572;
    public static int design_menu_item_text = 2131362573;
    public static int design_navigation_view = 2131362574;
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
    public static int edit_query = 2131362746;
    public static int edit_text_id = 2131362747;
    public static int elastic = 2131362748;
    public static int embed = 2131362750;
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
    /**
     * This ID works as a key for View.setTag(int, Object) like any other field here. Two different
     * features storing tags under the same key on one view would overwrite each other.
     */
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
    public static int iv_image = 2131363227;
    public static int iv_playState = 2131363240;
    public static int iv_tab_icon = 2131363259;
    public static int iv_title_left = 2131363263;
    public static int iv_title_middle = 2131363264;
    public static int iv_title_right = 2131363265;
    public static int jumpToEnd = 2131363273;
    public static int jumpToStart = 2131363274;
    public static int labeled = 2131363278;
    /**
     * last_click_time is an int ID, not a time value. Read the time from whatever is stored under
     * this key, never from the field itself.
     */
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
    /**
     * like_image0 to like_image4 run in order (2131363322 to 2131363326) because single digits
     * sort in numeric order. Compare the accessibility actions, where two-digit suffixes break
     * that pattern.
     */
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
    /**
     * line1 is 2131363337 and line3 is 2131363338. Suffix numbers do not map to fixed offsets, so
     * never infer one ID from a neighbour's suffix.
     */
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
    /**
     * match_parent and wrap_content here are plain ID fields in this class. They are not the
     * layout size constants with the same names on ViewGroup.LayoutParams, so they must not be
     * passed as widths or heights.
     */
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
    public static int rl_time = 2131364083;
    public static int rotate_scroll_wheel = 2131364091;
    public static int round_rect = 2131364092;
    public static int rounded = 2131364093;
    /**
     * row_index_key is likewise only an ID. The row index it names must be read from the tag or
     * view it keys, not taken from this number.
     */
    public static int row_index_key = 2131364095;
    public static int rtl = 2131364097;
    public static int rtv_msg_tip = 2131364098;
    public static int sat = 2131364101;
    public static int save_non_transition_alpha = 2131364110;
    public static int save_overlay_view = 2131364111;
    public static int sawtooth = 2131364112;
    /**
     * scale (2131364113) and Scale (2131361824) differ only in the first letter's case but are
     * unrelated IDs.
     */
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
    public static int tabMode = 2131364451;
    /**
     * View.setTag(int, Object) accepts only keys that belong to an application package and throws
     * IllegalArgumentException for framework or package-less keys. The 0x7F top byte every field
     * here carries meets that rule, so any of these names can serve as a tag key. Each key holds
     * one value per view, and a second setTag with the same key replaces the first.
     */
    public static int tag_accessibility_actions = 2131364456;
    public static int tag_accessibility_clickable_spans = 2131364457;
    public static int tag_accessibility_heading = 2131364458;
    public static int tag_accessibility_pane_title = 2131364459;
    public static int tag_compat_insets_dispatch = 2131364460;
    public static int tag_on_apply_window_listener = 2131364461;
    public static int tag_on_receive_content_listener = 2131364462;
    public static int tag_on_receive_content_mime_types = 2131364463;
    public static int tag_screen_reader_focusable = 2131364464;
    public static int tag_state_description = 2131364465;
    public static int tag_system_bar_state_monitor = 2131364466;
    public static int tag_transition_group = 2131364467;
    public static int tag_unhandled_key_event_manager = 2131364468;
    public static int tag_unhandled_key_listeners = 2131364469;
    public static int tag_window_insets_animation_callback = 2131364470;
    public static int text = 2131364483;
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
    public static int time_close = 2131364537;
    public static int time_to_close = 2131364538;
    public static int title = 2131364553;
    public static int titleDividerNoCustom = 2131364560;
    public static int titleTv = 2131364573;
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
    public static int tv_cancel = 2131364676;
    public static int tv_confirm = 2131364683;
    public static int tv_content = 2131364684;
    public static int tv_delete_sure = 2131364692;
    public static int tv_end_time = 2131364708;
    public static int tv_load_more_message = 2131364735;
    public static int tv_pager_indicator = 2131364768;
    public static int tv_prompt = 2131364786;
    public static int tv_save = 2131364805;
    public static int tv_share = 2131364820;
    public static int tv_start_time = 2131364841;
    public static int tv_sum = 2131364842;
    public static int tv_tab_title = 2131364844;
    public static int tv_temp = 2131364845;
    public static int tv_text = 2131364850;
    public static int tv_title = 2131364859;
    public static int tv_title_left = 2131364863;
    public static int tv_title_middle = 2131364864;
    public static int tv_title_right = 2131364865;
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
    /**
     * videoFlag1 to videoFlag5 follow videoFlag at 2131364968 and run 2131364969 to 2131364973.
     * Only single-digit suffixes keep this one-step sequence.
     */
    public static int videoFlag1 = 2131364969;
    public static int videoFlag2 = 2131364970;
    public static int videoFlag3 = 2131364971;
    public static int videoFlag4 = 2131364972;
    public static int videoFlag5 = 2131364973;
    public static int videoPlayerLayout = 2131364983;
    public static int video_status = 2131364998;
    public static int view_line = 2131365011;
    public static int view_offset_helper = 2131365018;
    public static int view_overlay = 2131365019;
    public static int view_transition = 2131365025;
    public static int view_tree_disjoint_parent = 2131365026;
    public static int view_tree_lifecycle_owner = 2131365027;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131365028;
    public static int view_tree_saved_state_registry_owner = 2131365029;
    public static int view_tree_view_model_store_owner = 2131365030;
    public static int visible = 2131365040;
    public static int visible_removing_fragment_view_tag = 2131365041;
    public static int vp_month = 2131365083;
    public static int vp_week = 2131365084;
    public static int vv_divider = 2131365085;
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
    /**
     * wrap_content is only an ID value. Passing it where a layout dimension is expected would give
     * a huge positive size rather than the wrap behaviour.
     */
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
     * This is the highest value in the class: 2131365166 is 0x7F0A0D2E, entry 3374 in the low 16
     * bits. The range from entry 0x0001 to 0x0D2E holds fewer fields than numbers because of the
     * gaps.
     */
    public static int year_month_day = 2131365166;
    }

/**
 * Holds one int ID per layout resource, as passed to inflation calls such as
 * LayoutInflater.inflate or setContentView. A value has to equal the ID the resource build
 * assigned. Changing it by hand inflates the wrong layout or fails with a resource-not-found
 * error.
 */
    public static final class layout {
    /**
     * Private constructor, because only the static members are meant to be used and no instance is
     * ever created.
     */
    private layout() {
    }

    /**
     * The fields are sorted by name, and the IDs rise in the same order. That is why the names
     * starting with an underscore come first and hold the lowest values.
     */
    public static int _loading_layout_empty = 2131558400;
    public static int _loading_layout_error = 2131558401;
    public static int _loading_layout_loading = 2131558402;
    /**
     * None of these fields is final, so callers read them at run time instead of getting inlined
     * copies. Nothing guards against assignment, so writing one of them would redirect every later
     * inflation that reads it.
     */
    public static int _xpopup_adapter_text = 2131558403;
    public static int _xpopup_adapter_text_match = 2131558404;
    public static int _xpopup_attach_impl_list = 2131558405;
    public static int _xpopup_attach_popup_view = 2131558406;
    public static int _xpopup_bottom_impl_list = 2131558407;
    public static int _xpopup_bottom_popup_view = 2131558408;
    public static int _xpopup_bubble_attach_popup_view = 2131558409;
    public static int _xpopup_center_impl_confirm = 2131558410;
    public static int _xpopup_center_impl_list = 2131558411;
    public static int _xpopup_center_impl_loading = 2131558412;
    public static int _xpopup_center_popup_view = 2131558413;
    public static int _xpopup_divider = 2131558414;
    public static int _xpopup_drawer_popup_view = 2131558415;
    public static int _xpopup_fullscreen_popup_view = 2131558416;
    public static int _xpopup_image_viewer_popup_view = 2131558417;
    public static int _xpopup_partshadow_popup_view = 2131558418;
    public static int _xpopup_position_popup_view = 2131558419;
    /**
     * Each value appears only once in this class. If two fields shared a value, both names would
     * inflate the same layout.
     */
    public static int abc_action_bar_title_item = 2131558420;
    public static int abc_action_bar_up_container = 2131558421;
    public static int abc_action_menu_item_layout = 2131558422;
    public static int abc_action_menu_layout = 2131558423;
    public static int abc_action_mode_bar = 2131558424;
    public static int abc_action_mode_close_item_material = 2131558425;
    public static int abc_activity_chooser_view = 2131558426;
    public static int abc_activity_chooser_view_list_item = 2131558427;
    public static int abc_alert_dialog_button_bar_material = 2131558428;
    public static int abc_alert_dialog_material = 2131558429;
    public static int abc_alert_dialog_title_material = 2131558430;
    public static int abc_cascading_menu_item_layout = 2131558431;
    public static int abc_dialog_title_material = 2131558432;
    public static int abc_expanded_menu_layout = 2131558433;
    public static int abc_list_menu_item_checkbox = 2131558434;
    public static int abc_list_menu_item_icon = 2131558435;
    public static int abc_list_menu_item_layout = 2131558436;
    public static int abc_list_menu_item_radio = 2131558437;
    public static int abc_popup_menu_header_item_layout = 2131558438;
    public static int abc_popup_menu_item_layout = 2131558439;
    public static int abc_screen_content_include = 2131558440;
    public static int abc_screen_simple = 2131558441;
    public static int abc_screen_simple_overlay_action_mode = 2131558442;
    public static int abc_screen_toolbar = 2131558443;
    public static int abc_search_dropdown_item_icons_2line = 2131558444;
    public static int abc_search_view = 2131558445;
    public static int abc_select_dialog_material = 2131558446;
    public static int abc_tooltip = 2131558447;
    /**
     * The value jumps from 2131558447 to 2131559016 here, and smaller gaps follow throughout. Do
     * not compute one layout ID from another, and do not treat the field count as the width of the
     * ID range.
     */
    public static int custom_dialog = 2131559016;
    public static int cv_layout_calendar_view = 2131559017;
    public static int cv_week_bar = 2131559018;
    public static int design_bottom_navigation_item = 2131559020;
    public static int design_bottom_sheet_dialog = 2131559021;
    public static int design_layout_snackbar = 2131559022;
    public static int design_layout_snackbar_include = 2131559023;
    public static int design_layout_tab_icon = 2131559024;
    public static int design_layout_tab_text = 2131559025;
    public static int design_menu_item_action_area = 2131559026;
    public static int design_navigation_item = 2131559027;
    public static int design_navigation_item_header = 2131559028;
    public static int design_navigation_item_separator = 2131559029;
    public static int design_navigation_item_subheader = 2131559030;
    public static int design_navigation_menu = 2131559031;
    public static int design_navigation_menu_item = 2131559032;
    public static int design_text_input_end_icon = 2131559033;
    public static int design_text_input_start_icon = 2131559034;
    public static int dialog_choice_nursing = 2131559044;
    public static int dialog_choice_share = 2131559045;
    public static int dialog_common = 2131559047;
    public static int dialog_common_birthday_choice = 2131559048;
    public static int dialog_common_setting_choice_item = 2131559049;
    public static int dialog_common_v3 = 2131559050;
    public static int dialog_common_wheel_choice = 2131559051;
    public static int dialog_delete = 2131559052;
    public static int dialog_delete_account_single = 2131559053;
    public static int dialog_edit = 2131559054;
    public static int dialog_footer_style_1 = 2131559056;
    public static int dialog_footer_style_2 = 2131559057;
    public static int dialog_footer_style_3 = 2131559058;
    public static int dialog_header_style_1 = 2131559063;
    public static int dialog_header_style_2 = 2131559064;
    public static int dialog_header_style_3 = 2131559065;
    public static int dialog_header_style_default = 2131559066;
    public static int dialog_loading = 2131559069;
    public static int dialog_loading2 = 2131559070;
    public static int dialog_loading3 = 2131559071;
    public static int dialog_permission = 2131559072;
    public static int dialog_permission_single = 2131559073;
    public static int dialog_sd_exception = 2131559081;
    public static int dialog_sd_status = 2131559082;
    public static int dialog_set_temp = 2131559083;
    public static int dialog_set_volume = 2131559084;
    public static int dialog_setting = 2131559085;
    public static int dialog_time_dairy_setting = 2131559089;
    public static int dialog_unbinding_single = 2131559090;
    public static int dialog_wifi_status = 2131559095;
    public static int doorbell_visitor_week_bar = 2131559163;
    public static int fm_setting_choice_dialog = 2131559164;
    public static int fm_time_layout = 2131559165;
    public static int fragment_firmware = 2131559172;
    public static int fragment_update = 2131559183;
    public static int image_beauty_filter = 2131559234;
    public static int ime_base_split_test_activity = 2131559235;
    public static int ime_secondary_split_test_activity = 2131559236;
    /**
     * The field name has to match the layout resource it refers to exactly. Renaming the field
     * alone leaves code that uses the resource without a matching field, so keep the spelling as
     * it stands.
     */
    public static int indicaor_layout = 2131559237;
    public static int item_baby_preview_media_pic = 2131559249;
    public static int item_catalogue_content = 2131559251;
    public static int item_catalogue_title = 2131559252;
    public static int item_dialog_unbinding_single = 2131559264;
    public static int item_mine_like_pic_five = 2131559276;
    public static int item_mine_like_pic_four = 2131559277;
    public static int item_mine_like_pic_one = 2131559278;
    public static int item_mine_like_pic_three = 2131559279;
    public static int item_mine_like_pic_two = 2131559280;
    public static int layout_tab = 2131559315;
    public static int layout_tab_bottom = 2131559316;
    public static int layout_tab_left = 2131559317;
    public static int layout_tab_right = 2131559318;
    public static int layout_tab_segment = 2131559319;
    public static int layout_tab_top = 2131559320;
    public static int local_photo_item_content = 2131559321;
    public static int local_video_item_content = 2131559323;
    public static int m3_alert_dialog = 2131559325;
    public static int m3_alert_dialog_actions = 2131559326;
    public static int m3_alert_dialog_title = 2131559327;
    public static int m3_auto_complete_simple_item = 2131559328;
    public static int m3_navigation_menu_divider = 2131559329;
    public static int m3_navigation_menu_subheader = 2131559330;
    public static int m3_side_sheet_dialog = 2131559331;
    public static int material_chip_input_combo = 2131559376;
    public static int material_clock_display = 2131559377;
    public static int material_clock_display_divider = 2131559378;
    public static int material_clock_period_toggle = 2131559379;
    public static int material_clock_period_toggle_land = 2131559380;
    public static int material_clockface_textview = 2131559381;
    public static int material_clockface_view = 2131559382;
    public static int material_radial_view_group = 2131559383;
    public static int material_textinput_timepicker = 2131559384;
    public static int material_time_chip = 2131559385;
    public static int material_time_input = 2131559386;
    public static int material_timepicker = 2131559387;
    public static int material_timepicker_dialog = 2131559388;
    public static int material_timepicker_textinput_display = 2131559389;
    public static int media_library_empty_layout = 2131559390;
    public static int mtrl_alert_dialog = 2131559394;
    public static int mtrl_alert_dialog_actions = 2131559395;
    public static int mtrl_alert_dialog_title = 2131559396;
    public static int mtrl_alert_select_dialog_item = 2131559397;
    public static int mtrl_alert_select_dialog_multichoice = 2131559398;
    public static int mtrl_alert_select_dialog_singlechoice = 2131559399;
    public static int mtrl_auto_complete_simple_item = 2131559400;
    public static int mtrl_calendar_day = 2131559401;
    public static int mtrl_calendar_day_of_week = 2131559402;
    public static int mtrl_calendar_days_of_week = 2131559403;
    public static int mtrl_calendar_horizontal = 2131559404;
    public static int mtrl_calendar_month = 2131559405;
    public static int mtrl_calendar_month_labeled = 2131559406;
    public static int mtrl_calendar_month_navigation = 2131559407;
    public static int mtrl_calendar_months = 2131559408;
    public static int mtrl_calendar_vertical = 2131559409;
    public static int mtrl_calendar_year = 2131559410;
    public static int mtrl_layout_snackbar = 2131559411;
    public static int mtrl_layout_snackbar_include = 2131559412;
    public static int mtrl_navigation_rail_item = 2131559413;
    public static int mtrl_picker_actions = 2131559414;
    public static int mtrl_picker_dialog = 2131559415;
    public static int mtrl_picker_fullscreen = 2131559416;
    public static int mtrl_picker_header_dialog = 2131559417;
    public static int mtrl_picker_header_fullscreen = 2131559418;
    public static int mtrl_picker_header_selection_text = 2131559419;
    public static int mtrl_picker_header_title_text = 2131559420;
    public static int mtrl_picker_header_toggle = 2131559421;
    public static int mtrl_picker_text_input_date = 2131559422;
    public static int mtrl_picker_text_input_date_range = 2131559423;
    public static int mtrl_search_bar = 2131559424;
    public static int mtrl_search_view = 2131559425;
    public static int notification_action = 2131559426;
    public static int notification_action_tombstone = 2131559427;
    public static int notification_media_action = 2131559428;
    public static int notification_media_cancel_action = 2131559429;
    public static int notification_template_big_media = 2131559430;
    public static int notification_template_big_media_custom = 2131559431;
    public static int notification_template_big_media_narrow = 2131559432;
    public static int notification_template_big_media_narrow_custom = 2131559433;
    public static int notification_template_custom_big = 2131559434;
    public static int notification_template_icon_group = 2131559435;
    public static int notification_template_lines_media = 2131559436;
    public static int notification_template_media = 2131559437;
    public static int notification_template_media_custom = 2131559438;
    public static int notification_template_part_chronometer = 2131559439;
    public static int notification_template_part_time = 2131559440;
    public static int permissionx_default_dialog_layout = 2131559444;
    public static int permissionx_permission_item = 2131559445;
    public static int playback_item = 2131559446;
    public static int quick_view_load_more = 2131559466;
    public static int select_dialog_item_material = 2131559484;
    public static int select_dialog_multichoice_material = 2131559485;
    public static int select_dialog_singlechoice_material = 2131559486;
    public static int set_fence_dialog = 2131559487;
    public static int setting_choice_list_adapter = 2131559488;
    public static int setting_choice_list_dialog = 2131559489;
    public static int setting_choice_v2_dialog = 2131559490;
    public static int simcam_message_week_bar = 2131559491;
    public static int simcam_setting_choice_dialog = 2131559492;
    public static int srl_classics_footer = 2131559570;
    public static int srl_classics_header = 2131559571;
    public static int support_simple_spinner_dropdown_item = 2131559572;
    public static int title_layout = 2131559596;
    public static int toast_icon_prompt = 2131559597;
    public static int ucrop_activity_photobox = 2131559598;
    public static int ucrop_aspect_ratio = 2131559599;
    public static int ucrop_controls = 2131559600;
    public static int ucrop_fragment_photobox = 2131559601;
    public static int ucrop_layout_rotate_wheel = 2131559602;
    public static int ucrop_layout_scale_wheel = 2131559603;
    public static int ucrop_view = 2131559604;
    public static int utils_toast_view = 2131559605;
    public static int video_delete_dialog = 2131559606;
    /**
     * Same rule as above: this name must stay identical to its resource name, spelling included.
     */
    public static int video_delete_protrait_dialog = 2131559607;
    public static int view_chose_nursing_item = 2131559617;
    public static int view_common_nodata = 2131559626;
    public static int view_seekbar_indicated = 2131559632;
    public static int view_share_item = 2131559633;
    public static int view_toast_default = 2131559634;
    public static int view_toast_icon = 2131559635;
    public static int visitor_new_video_player = 2131559662;
    /**
     * This name, too, must not be renamed apart from its resource.
     */
    public static int visitor_protrait_video_player = 2131559663;
    public static int wheel_picker_date = 2131559664;
    public static int wheel_picker_datime = 2131559665;
    public static int wheel_picker_linkage = 2131559666;
    public static int wheel_picker_number = 2131559667;
    public static int wheel_picker_option = 2131559668;
    public static int wheel_picker_time = 2131559669;
    public static int x_recycler_view_item = 2131559670;
    public static int x_recycler_view_load_more = 2131559671;
    /**
     * This is the highest ID in this class. All values here lie between 2131558400 and 2131559672,
     * well above every value in R$anim, so an int taken from one class never equals one from the
     * other.
     */
    public static int xpopup_common_bottom_dialog = 2131559672;
    }
}
