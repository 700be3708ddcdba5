package com.bridarex.baby2plus;

public final class R {
    private R() {
    }

    public static final class anim {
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
        public static int snapshot_anim = 2130772024;
        public static int ucrop_loader_circle_path = 2130772025;
        public static int ucrop_loader_circle_scale = 2130772026;
    }

/*
 * Holds the integer resource ids for the app's color entries, one public static int per name.
 * Other code can name a color in Java and pass the number to an Android resource lookup, which
 * returns the resolved value. No field holds a color itself; each holds an id of the form
 * 0x7f06NNNN, where the top two bytes are the same for every field and only the low 16 bits tell
 * entries apart. Each value is set by its own initializer when the class is initialized, so the
 * fields share no state and need no call order.
 */

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Every member is static and is reached through the class name, as in
 * R$color.white, and no instance state exists anywhere in it.
 */
    public static final class color {
  /**
   * Worked split of the first id: 0x7f060000 is 2131099648 in decimal. Its top byte 0x7f is the
   * package byte, 0x06 is the type byte every field here shares, and the low 16 bits 0x0000 give
   * entry index 0. Because the top byte is below 0x80, every id in this table is a positive int.
   * This name sorts first because '_' (0x5F) comes before any lowercase letter in ASCII.
   */
  public static int _statelayout_hint_color = 0x7f060000;

  /**
   * The underscore-prefixed names take entries 1 to 7 in steps of one, following ASCII order:
   * _statelayout comes before the _xpopup names because 's' is below 'x'.
   */
  public static int _xpopup_content_color = 0x7f060001;

  public static int _xpopup_dark_color = 0x7f060002;

  public static int _xpopup_light_color = 0x7f060003;

  public static int _xpopup_list_dark_divider = 0x7f060004;

  public static int _xpopup_list_divider = 0x7f060005;

  public static int _xpopup_title_color = 0x7f060006;

  public static int _xpopup_white_color = 0x7f060007;

  /**
   * Entry 0x0008 (index 8) comes directly after the eight underscore-prefixed names at indices 0
   * to 7. Across this table the ids rise as the names rise in ASCII order, so a name's place in
   * the sorted listing and the size of its id move together.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060008;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060009;

  /**
   * These fields are not final, so they are not compile-time constants. They cannot serve as case
   * labels in a switch statement, and code that branches on one of these ids must compare with
   * if/else or look it up in a map. Each read is a real static field access, not a value folded
   * into the caller at compile time.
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

  /**
   * abc_search_url_text (index 0x15, or 21) comes before abc_search_url_text_normal (22) because a
   * name that is a prefix of another sorts ahead of it. The same rule puts every shorter name
   * ahead of its suffixed siblings throughout the table.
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

  public static int activity_7b = 0x7f060023;

  public static int activity_myhb_tv_blue = 0x7f060024;

  public static int activity_myhb_tv_red = 0x7f060025;

  public static int activity_notice_tvlight = 0x7f060026;

  public static int add_camera_work_hours_text_black = 0x7f060027;

  /**
   * This id is 0x002a (index 42), while the field before it is 0x0027 (index 39), so indices 40
   * and 41 belong to no field here. Ids of alphabetical neighbours are not always one apart, so
   * never compute one id by adding an offset to another.
   */
  public static int ai_scene_color_4d = 0x7f06002a;

  public static int androidx_core_ripple_material_light = 0x7f06002b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

  /**
   * app_color is index 0x2d (45), and the next field is 0x30 (48), another skip of two indices.
   * The stride between neighbours varies, so treat each id as an opaque value.
   */
  public static int app_color = 0x7f06002d;

  public static int baby2plus_main_bottom_rg_text_color = 0x7f060030;

  /**
   * The step here is larger: from 0x30 (48) to 0x37 (55), skipping six indices, then to 0x39 (57)
   * for the next field, skipping one.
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
   * No id in this table is 0, the value Android treats as "no resource" (Resources.ID_NULL). Code
   * that uses 0 to mean "no color id chosen yet" therefore never clashes with a real entry here.
   */
  public static int bg = 0x7f060046;

  /**
   * black (index 0x47, or 71) comes before black10 (72) because it is a prefix of it. The suffixed
   * names that follow are ordered as text, not as numbers.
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
   * black5 (index 0x50, or 80) falls between black45 (79) and black50 (81). Strings compare one
   * character at a time: '4' is below '5', so black45 comes first, and black5 is a prefix of
   * black50, so it comes before it. Reading the suffix as a number would wrongly place it ahead of
   * black10.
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
   * black_transparent_0 (0x5b, or 91) follows black95 because '_' (0x5F) is above every digit
   * (0x30 to 0x39). Within this group, black_transparent_100 (92) then comes before
   * black_transparent_30 (93), again by text order.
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
   * Like every field here, blue is a mutable static, so assigning to it replaces the id for every
   * later reader in the process. The class has no volatile or locking, so a write made on one
   * thread is not guaranteed to be visible to reads on another.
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
   * colorAccent (0x7b, or 123), colorPrimary and colorPrimaryDark come before color_2C100A (0x7e,
   * or 126). Uppercase 'A' (0x41) and 'P' (0x50) are below '_' (0x5F), so the ordering is
   * case-sensitive ASCII, not dictionary order.
   */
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

  /**
   * From design_bottom_navigation_shadow_color at 0x9e (158), ids run one index apart up to
   * dialog_title_color at 0xd0 (208). In this run, subtracting two ids gives how many entries lie
   * between them.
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
   * dim_foreground_disabled_material_dark is 0xe3 (227), while dialog_title_color just before it
   * is 0xd0 (208). The eighteen indices from 209 to 226 belong to no field in this class, the
   * widest skip in the table.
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
   * error_color_material_dark at 0xf5 (245) follows doorbell_red_30 at 0xf1 (241), so indices 242
   * to 244 have no field.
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

  /**
   * growth_bg3_color is 0x7f060100, index 256, the first entry above 0xff. The entry index uses
   * the full low 16 bits, so indices up to 65535 fit without touching the type byte.
   */
  public static int growth_bg3_color = 0x7f060100;

  public static int growth_bg4_color = 0x7f060101;

  /**
   * growth_bg_color (0x102, or 258) comes after growth_bg1_color to growth_bg4_color (254 to 257)
   * because '_' sorts above the digits '1' to '4'.
   */
  public static int growth_bg_color = 0x7f060102;

  public static int growth_tips_color = 0x7f060103;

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
   * m3_appbar_overlay_color at 0x12d (301) starts the names with the m3_ prefix. By ASCII order
   * they come after every name beginning with a letter below 'm' or with "l".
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
   * m3_ref_palette_black (0x16c, or 364) starts the palette names. m3_ref_palette_blue0 follows at
   * 365 because "black" is below "blue" at the third letter ('a' is below 'u').
   */
  public static int m3_ref_palette_black = 0x7f06016c;

  public static int m3_ref_palette_blue0 = 0x7f06016d;

  public static int m3_ref_palette_blue10 = 0x7f06016e;

  /**
   * blue100 (0x16f, or 367) sits before blue20 (368) because the suffixes compare as text and '1'
   * is below '2'. A loop that walks blue0, blue10, blue20 by adding one to an id would land on
   * blue100 where it expects blue20.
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

  /**
   * blue98 (0x179) minus blue0 (0x16d) is 12, so the thirteen blue names hold consecutive ids.
   * Here the difference counts the entries between them only because no index in this run is
   * skipped.
   */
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

  public static int m3_ref_palette_dynamic_neutral12 = 0x7f060197;

  public static int m3_ref_palette_dynamic_neutral17 = 0x7f060198;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7f060199;

  public static int m3_ref_palette_dynamic_neutral22 = 0x7f06019a;

  public static int m3_ref_palette_dynamic_neutral24 = 0x7f06019b;

  public static int m3_ref_palette_dynamic_neutral30 = 0x7f06019c;

  /**
   * dynamic_neutral4 (0x19d, or 413) lands after dynamic_neutral30 (412) and before
   * dynamic_neutral40 (414). '4' is above '3', and "4" is a prefix of "40", so one-digit suffixes
   * sit among the two-digit ones.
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

  /**
   * m3_ref_palette_white (0x2a7, or 679) sits between the tertiary names and yellow0 because 'w'
   * falls between 't' and 'y'. The palette names are grouped by the word after the prefix, in
   * alphabetical order.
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
   * The dark, dynamic and light names here each get their own id. The id alone picks the entry;
   * any change in the resolved value by device configuration happens inside the resource lookup,
   * not in this class.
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

  /**
   * The m3_sys_color_dynamic_dark_ names start at 0x2e8 (744), after all m3_sys_color_dark_ names.
   * The two prefixes first differ at the second letter, and 'y' is above 'a'.
   */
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

  /**
   * m3_sys_color_on_primary_fixed (0x35a, or 858) follows the m3_sys_color_light_ names because
   * 'o' is above 'l'. Names that share a longer prefix do not always stay next to each other.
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
   * m3expressive_bottom_nav_item_icon_tint (0x383, or 899) follows every m3_ name because '_'
   * (0x5F) is below 'e' (0x65). The shared "m3" start does not keep the two groups interleaved.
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
   * main_gray (0x38b, or 907) comes after all names beginning with "m3" because the digit '3'
   * (0x33) is below 'a' (0x61). In ASCII, digits sort before lowercase letters.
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

  /**
   * material_grey_100 (0x3de) and material_grey_300 (0x3df) come before material_grey_50 (0x3e0).
   * Text order puts "50" after "300", so the suffix values do not predict id order.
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
   * material_personalized__highlighted_text (0x3f3, or 1011) has a doubled underscore. It sorts
   * before material_personalized_color_background (0x3f5, or 1013) because its second '_' is
   * compared with 'c' and is lower.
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
   * The mtrl_ names start at 0x433 (1075). Every value in this table is strictly greater than the
   * one before it, so no two fields share an id, and a map from id back to name is one-to-one.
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
   * ripple_dark is 0x499 (1177), and the field before it, remind_gray01, is 0x493 (1171). The five
   * indices from 1172 to 1176 have no field here.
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
   * surface (0x4ab, or 1195) follows simcam_white_color (0x4a8, or 1192), so indices 1193 and 1194
   * have no field.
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
   * title_end_color (0x4b6, or 1206) follows text_hint_color (0x4b4, or 1204), skipping index
   * 1205.
   */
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

  public static int vip_main_text = 0x7f0604d3;

  public static int vip_price_bg = 0x7f0604d4;

  public static int vip_price_text = 0x7f0604d5;

  public static int vip_rights_square = 0x7f0604d6;

  public static int volume_color = 0x7f0604d7;

  public static int week_text_selector = 0x7f0604d8;

  /**
   * An id is not a color value. If 0x7f0604d9 (index 1241) were passed to an API that expects a
   * packed ARGB int, it would be read as alpha 0x7f, red 0x06, green 0x04 and blue 0xd9. The id
   * must go through a resource lookup first to get the real color.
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
   * white5 (0x4e2, or 1250) sits between white45 (1249) and white50 (1251), by the same
   * character-by-character ordering as the black names.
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
   * white_transparent_40 (0x4ed, or 1261) follows white95 because '_' is above every digit.
   */
  public static int white_transparent_40 = 0x7f0604ed;

  public static int wifi_tv_account_hint_color = 0x7f0604ee;

  public static int x_recycler_color_loading_color1 = 0x7f0604ef;

  public static int x_recycler_color_loading_color2 = 0x7f0604f0;

  public static int x_recycler_color_loading_color3 = 0x7f0604f1;

  public static int x_recycler_color_text_gray = 0x7f0604f2;

  public static int yellow = 0x7f0604f3;

  /**
   * At 0x7f0604f4 (index 1268), this is the largest id in the table. The entry indices here span
   * 0x0000 to 0x04f4, well inside the 16-bit entry field.
   */
  public static int zero_percent_transparent = 0x7f0604f4;

  /**
   * The only constructor is private and empty, so no code outside the class can create an
   * instance, and nothing inside it does.
   */
  private color() {}
    }

/**
 * Maps each layout resource name to the integer ID that Android's Resources and LayoutInflater use
 * to find the layout in the packaged resource table. An ID only works if it matches an entry in
 * the table shipped with the app. A value that matches no entry makes lookups such as
 * LayoutInflater.inflate(int, ...) or Activity.setContentView(int) throw
 * Resources.NotFoundException. A value that matches the wrong entry silently inflates a different
 * layout, so values here must not be changed by hand. The class is final and its constructor
 * private, so it is never instantiated or subclassed; it is used only through its static fields.
 */
    public static final class layout {
    /**
     * The fields are public static int but not final. Java therefore does not treat them as
     * compile-time constants, and callers read the current field value at run time instead of
     * copying the literal into their own code. As a result, these IDs cannot be used as case
     * labels in a switch statement, which requires constant expressions. Use if/else comparisons
     * instead. Every value follows the Android resource ID layout 0xPPTTEEEE. For 0x7f0d0000, the
     * package byte is 0x7f, the type byte is 0x0d, and the entry index is 0x0000. All fields in
     * this class share the 0x7f0d prefix, so they all belong to one resource type. Only the low 16
     * bits tell the layouts apart.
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
     * Values rise strictly as the names go in alphabetical order, and no two fields share a value.
     * Code that maps an ID back to a name can rely on each value being unique within this class.
     * Steps between neighbours are not always 1: here 0x7f0d002f is followed by 0x7f0d0033. Code
     * must not compute one layout's ID from another's by adding an offset.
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
    public static int activity_sleep_report = 0x7f0d005f;
    public static int activity_testvideo = 0x7f0d0062;
    public static int activity_web = 0x7f0d0064;
    public static int activity_web_parenting = 0x7f0d0065;
    public static int activity_wifi_status_check = 0x7f0d0067;
    public static int activity_wifistatus = 0x7f0d0068;
    public static int activity_wonderfun_moment = 0x7f0d0069;
    public static int adapter_baby_playback_event = 0x7f0d006e;
    public static int adapter_device_access_records = 0x7f0d006f;
    public static int adapter_device_access_records_info = 0x7f0d0070;
    public static int baby2plus_activity_alone_setting = 0x7f0d012f;
    public static int baby2plus_activity_calming_music = 0x7f0d0130;
    public static int baby2plus_activity_camera_info = 0x7f0d0131;
    public static int baby2plus_activity_camera_screen_setting = 0x7f0d0132;
    public static int baby2plus_activity_camera_setting = 0x7f0d0133;
    public static int baby2plus_activity_connect_guide = 0x7f0d0134;
    public static int baby2plus_activity_connect_reset = 0x7f0d0135;
    public static int baby2plus_activity_crying_calming = 0x7f0d0136;
    public static int baby2plus_activity_daily_monent = 0x7f0d0137;
    public static int baby2plus_activity_device_update_name = 0x7f0d0138;
    public static int baby2plus_activity_everyday_preview = 0x7f0d0139;
    public static int baby2plus_activity_face_detection = 0x7f0d013a;
    public static int baby2plus_activity_face_monitor = 0x7f0d013b;
    public static int baby2plus_activity_firmware_update = 0x7f0d013c;
    public static int baby2plus_activity_firmware_update_beta = 0x7f0d013d;
    public static int baby2plus_activity_learning_setting = 0x7f0d013e;
    public static int baby2plus_activity_main = 0x7f0d013f;
    public static int baby2plus_activity_message_notify = 0x7f0d0140;
    public static int baby2plus_activity_message_player = 0x7f0d0141;
    public static int baby2plus_activity_painting_frame = 0x7f0d0142;
    public static int baby2plus_activity_parlor_setting = 0x7f0d0143;
    public static int baby2plus_activity_playback = 0x7f0d0144;
    public static int baby2plus_activity_regional_privacy_protection = 0x7f0d0145;
    public static int baby2plus_activity_setting = 0x7f0d0146;
    public static int baby2plus_activity_sleep_breathing = 0x7f0d0147;
    public static int baby2plus_activity_sleep_detection = 0x7f0d0148;
    public static int baby2plus_activity_sleep_setting = 0x7f0d0149;
    public static int baby2plus_activity_virtual_fence = 0x7f0d014a;
    public static int baby2plus_activity_wifi = 0x7f0d014b;
    public static int baby2plus_activity_wrong_sitting = 0x7f0d014c;
    public static int baby2plus_breath_notice_dialog = 0x7f0d014d;
    public static int baby2plus_default_play_item = 0x7f0d014e;
    public static int baby2plus_fragment_basis_setting = 0x7f0d014f;
    public static int baby2plus_fragment_device_title_fullscreen = 0x7f0d0150;
    public static int baby2plus_fragment_device_title_portrait = 0x7f0d0151;
    public static int baby2plus_fragment_device_unfullscreen = 0x7f0d0152;
    public static int baby2plus_fragment_message = 0x7f0d0153;
    public static int baby2plus_fragment_smart_setting = 0x7f0d0154;
    public static int baby2plus_include_sleep_music = 0x7f0d0155;
    public static int baby2plus_item_time_header = 0x7f0d0156;
    public static int baby2plus_live_view_toggle_resolution_list_item_layout = 0x7f0d0157;
    public static int baby2plus_message_empty_layout = 0x7f0d0158;
    public static int baby2plus_message_item = 0x7f0d0159;
    public static int baby2plus_message_timeline_item = 0x7f0d015a;
    public static int baby2plus_playback_calendar_popup = 0x7f0d015b;
    public static int baby2plus_playback_calendar_popup_full = 0x7f0d015c;
    public static int baby2plus_playback_pro_fiter_item = 0x7f0d015d;
    public static int baby2plus_playback_week_bar = 0x7f0d015e;
    public static int baby2plus_view_fence_guide = 0x7f0d015f;
    public static int baby2plus_view_guide3 = 0x7f0d0160;
    public static int baby2plus_view_guide_breath = 0x7f0d0161;
    public static int baby2plus_view_guide_like = 0x7f0d0162;
    public static int baby2plus_view_guide_moment = 0x7f0d0163;
    public static int baby2plus_view_guide_review = 0x7f0d0164;
    public static int baby2plus_view_guide_share = 0x7f0d0165;
    public static int baby2plus_view_guide_sleep = 0x7f0d0166;
    public static int baby2plus_view_guide_smart = 0x7f0d0167;
    public static int baby2plus_view_history_nocontents = 0x7f0d0168;
    public static int baby2plus_view_message_video_player = 0x7f0d0169;
    public static int baby2plus_view_playback = 0x7f0d016a;
    public static int baby2plus_view_playback_fullscreen = 0x7f0d016b;
    public static int baby_activity_all_photo_view = 0x7f0d01f1;
    public static int baby_activity_curve = 0x7f0d01f2;
    public static int baby_tencent_ai_setting_activity = 0x7f0d01f3;
    public static int baby_tencent_ai_setting_age_item = 0x7f0d01f4;
    public static int baby_tencent_setting_adapter_item = 0x7f0d01f5;
    public static int baby_tencent_setting_adapter_type = 0x7f0d01f6;
    public static int baby_tencent_setting_ai_item = 0x7f0d01f7;
    public static int baby_tencent_setting_dialog = 0x7f0d01f8;
    /**
     * Same pattern as above: custom_dialog is 0x7f0d0268, a jump of 0x72 (114) from
     * baby_tencent_setting_dialog at 0x7f0d01f8. Values are stable only as a set read together
     * from this class. A single value must not be hard-coded elsewhere.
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
    public static int dialog_loading2 = 0x7f0d029e;
    public static int dialog_loading3 = 0x7f0d029f;
    public static int dialog_permission = 0x7f0d02a0;
    public static int dialog_permission_single = 0x7f0d02a1;
    public static int dialog_qr_tips = 0x7f0d02a8;
    public static int dialog_sd_exception = 0x7f0d02a9;
    public static int dialog_sd_status = 0x7f0d02aa;
    public static int dialog_set_temp = 0x7f0d02ab;
    public static int dialog_set_volume = 0x7f0d02ac;
    public static int dialog_setting = 0x7f0d02ad;
    public static int dialog_share_private_time = 0x7f0d02ae;
    public static int dialog_sleep_report_help = 0x7f0d02af;
    public static int dialog_switch_decode = 0x7f0d02b0;
    public static int dialog_time_dairy_setting = 0x7f0d02b1;
    public static int dialog_unbinding_single = 0x7f0d02b2;
    public static int dialog_wifi = 0x7f0d02b4;
    public static int dialog_wifi_info_input = 0x7f0d02b5;
    public static int dialog_wifi_item = 0x7f0d02b6;
    public static int dialog_wifi_status = 0x7f0d02b7;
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
    public static int happy_music_activity_album = 0x7f0d0312;
    public static int happy_music_activity_collect = 0x7f0d0313;
    public static int happy_music_activity_detail = 0x7f0d0314;
    public static int happy_music_activity_free = 0x7f0d0315;
    public static int happy_music_activity_history = 0x7f0d0316;
    public static int happy_music_activity_list = 0x7f0d0317;
    public static int happy_music_activity_play = 0x7f0d0318;
    public static int happy_music_activity_search = 0x7f0d0319;
    public static int happy_music_activity_timer = 0x7f0d031a;
    public static int happy_music_adapter_album = 0x7f0d031b;
    public static int happy_music_adapter_appease = 0x7f0d031c;
    public static int happy_music_adapter_collect_album = 0x7f0d031d;
    public static int happy_music_adapter_collect_song = 0x7f0d031e;
    public static int happy_music_adapter_content = 0x7f0d031f;
    public static int happy_music_adapter_ece = 0x7f0d0320;
    public static int happy_music_adapter_fm = 0x7f0d0321;
    public static int happy_music_adapter_list = 0x7f0d0322;
    public static int happy_music_adapter_recommend = 0x7f0d0323;
    public static int happy_music_adapter_search_album = 0x7f0d0324;
    public static int happy_music_adapter_search_history = 0x7f0d0325;
    public static int happy_music_adapter_search_song = 0x7f0d0326;
    public static int happy_music_adapter_song = 0x7f0d0327;
    public static int happy_music_adapter_spanner = 0x7f0d0328;
    public static int happy_music_adapter_timer = 0x7f0d0329;
    public static int happy_music_dialog_age = 0x7f0d032a;
    public static int happy_music_dialog_list = 0x7f0d032b;
    public static int happy_music_item_banner = 0x7f0d032c;
    public static int happy_music_item_bottom = 0x7f0d032d;
    public static int happy_music_item_content = 0x7f0d032e;
    public static int happy_music_item_empty = 0x7f0d032f;
    public static int happy_music_item_play = 0x7f0d0330;
    public static int happy_music_item_recommendation = 0x7f0d0331;
    public static int happy_music_item_search_empty = 0x7f0d0332;
    public static int happy_music_item_search_history = 0x7f0d0333;
    public static int happy_music_item_search_song = 0x7f0d0334;
    public static int happy_music_item_selected = 0x7f0d0335;
    public static int happy_music_item_zone = 0x7f0d0336;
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
    public static int item_sleep_date = 0x7f0d037c;
    public static int item_sleep_divide = 0x7f0d037d;
    public static int item_sleep_record = 0x7f0d037e;
    public static int item_sleep_report = 0x7f0d037f;
    public static int item_sleep_state = 0x7f0d0380;
    public static int item_sleep_title = 0x7f0d0382;
    public static int item_vip = 0x7f0d0387;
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
    public static int view_music_playerold = 0x7f0d04cf;
    public static int view_seekbar_indicated = 0x7f0d04d0;
    public static int view_share_item = 0x7f0d04d1;
    public static int view_toast_default = 0x7f0d04d2;
    public static int view_toast_icon = 0x7f0d04d3;
    public static int vip_activity_action = 0x7f0d04d4;
    public static int vip_activity_cloud = 0x7f0d04d5;
    public static int vip_activity_main = 0x7f0d04d6;
    public static int vip_activity_pay_oder = 0x7f0d04d7;
    public static int vip_activity_rights = 0x7f0d04d8;
    public static int vip_adapter_account = 0x7f0d04d9;
    public static int vip_adapter_cloud = 0x7f0d04da;
    public static int vip_adapter_device = 0x7f0d04db;
    public static int vip_adapter_oder = 0x7f0d04dc;
    public static int vip_adapter_price = 0x7f0d04dd;
    public static int vip_adapter_rights_content = 0x7f0d04de;
    public static int vip_adapter_rights_title = 0x7f0d04df;
    public static int vip_dialog_exchange = 0x7f0d04e0;
    public static int vip_dialog_exchange_success = 0x7f0d04e1;
    public static int vip_dialog_main = 0x7f0d04e2;
    public static int vip_dialog_order = 0x7f0d04e3;
    public static int vip_dialog_pay = 0x7f0d04e4;
    public static int vip_dialog_pay_result = 0x7f0d04e5;
    public static int vip_dialog_renew = 0x7f0d04e6;
    public static int vip_item_pay = 0x7f0d04e7;
    public static int vip_item_pay_help = 0x7f0d04e8;
    public static int vip_item_pay_open = 0x7f0d04e9;
    public static int vip_item_pay_result = 0x7f0d04ea;
    public static int vip_item_pay_selected = 0x7f0d04eb;
    public static int vip_item_rights = 0x7f0d04ec;
    public static int vip_item_rights_contrast = 0x7f0d04ed;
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
    /**
     * Highest value in the class. The entry index is 0x04f8, which is 1272 in decimal, and that
     * still fits in the 16-bit entry field.
     */
    public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

    /**
     * Private and empty so that no instance can be created. All members are static, so an instance
     * would carry no state.
     */
    private layout() {
    }
        public static int baby2plus_fragment_playback = 0x7f0d671a;
    }

    public static final class id {
        public static int bt_speak = 0x7f0a019a;
        public static int closeIv = 0x7f0a0262;
        public static int full_screen = 0x7f0a046d;
        public static int fullback_video = 0x7f0a046e;
        public static int quality_change = 0x7f0a083f;
        public static int toBreathSetting = 0x7f0a6ee5;
        public static int toHelpVideo = 0x7f0a59c5;
        
        
        
        public static int aiSettingTips = 0x7f0a009c;
        public static int album_name = 0x7f0a00b7;
        public static int aloneCheckedState = 0x7f0a00c0;
        public static int aloneLayout = 0x7f0a00c1;
        public static int aloneModeState = 0x7f0a00c2;
        public static int alwaysCheck = 0x7f0a00c5;
        public static int alwaysLayout = 0x7f0a00c6;
        public static int alwaysTitle = 0x7f0a00c7;
        public static int audioSwitch = 0x7f0a00e0;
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
        public static int bottomLayout = 0x7f0a0169;
        public static int bottomLine = 0x7f0a016c;
        public static int bottom_edit_area = 0x7f0a0176;
        public static int breath_chart = 0x7f0a0180;
        public static int bt_picture = 0x7f0a0198;
        public static int bt_videoRecord = 0x7f0a019b;
        public static int btn_confirm = 0x7f0a019e;
        public static int btn_get_beat = 0x7f0a01a3;
        public static int btn_update = 0x7f0a01ac;
        public static int calendarArrowIv = 0x7f0a01b2;
        public static int calendarLayout = 0x7f0a01b3;
        public static int calendarTv = 0x7f0a01b4;
        public static int calendarView = 0x7f0a01b5;
        public static int cameraFirmware = 0x7f0a01ba;
        public static int cameraIp = 0x7f0a01bc;
        public static int cameraMAC = 0x7f0a01be;
        public static int cameraModel = 0x7f0a01c0;
        public static int cameraNodeIp = 0x7f0a01c2;
        public static int cameraNodeIpLayout = 0x7f0a01c3;
        public static int cameraWIFI = 0x7f0a01c4;
        public static int camera_unbind = 0x7f0a01ca;
        public static int camera_wifi_name = 0x7f0a01cb;
        public static int cardView = 0x7f0a01df;
        public static int change_default_play_layout = 0x7f0a0200;
        public static int change_default_play_tv = 0x7f0a0201;
        public static int characterLayout = 0x7f0a0202;
        public static int characterRadioGroup = 0x7f0a0203;
        public static int characterTitle = 0x7f0a0204;
        public static int cl_baby_off = 0x7f0a0239;
        public static int cl_content = 0x7f0a023e;
        public static int ctv_no_longer_remind = 0x7f0a02cf;
        public static int ctv_tips = 0x7f0a02d0;
        public static int current = 0x7f0a02d1;
        public static int currentPlayFlag = 0x7f0a02d3;
        public static int date = 0x7f0a02e1;
        public static int dateTxt = 0x7f0a02e7;
        public static int defaultPlayRecyclerView = 0x7f0a02f9;
        public static int delete_text = 0x7f0a0307;
        public static int detect_switch = 0x7f0a0312;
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
        public static int faceCoverLayout = 0x7f0a0404;
        public static int faceCoverShow = 0x7f0a0405;
        public static int faceCoverWarnLayout = 0x7f0a0407;
        public static int faceCoverWarnSwitch = 0x7f0a0408;
        public static int faceCoverWarnTips = 0x7f0a0409;
        public static int faceCoverWarnTitle = 0x7f0a040a;
        public static int face_occlusion = 0x7f0a040b;
        public static int filterTv = 0x7f0a0422;
        public static int frame_layout_main_fragment_container = 0x7f0a0456;
        public static int frequency = 0x7f0a045e;
        public static int fullScreenBack = 0x7f0a0467;
        public static int fullScreenDownload = 0x7f0a0468;
        public static int fullScreenSwitch = 0x7f0a0469;
        public static int fullScreenTitle = 0x7f0a046a;
        public static int getBtn = 0x7f0a0474;
        public static int guidanceLayout = 0x7f0a04a3;
        public static int itemLayout = 0x7f0a0558;
        public static int item_selected = 0x7f0a0568;
        public static int iv_back_state = 0x7f0a0577;
        public static int iv_bg = 0x7f0a0578;
        public static int iv_close = 0x7f0a0580;
        public static int iv_device_state = 0x7f0a058a;
        public static int iv_instruction = 0x7f0a059d;
        public static int iv_logo = 0x7f0a059f;
        public static int iv_quxiao = 0x7f0a05ae;
        public static int iv_reset = 0x7f0a05b0;
        public static int iv_snap = 0x7f0a05b9;
        public static int iv_tijiao = 0x7f0a05bd;
        public static int learningLayout = 0x7f0a05e2;
        public static int learningModeState = 0x7f0a05e3;
        public static int leftLayout = 0x7f0a05e8;
        public static int ll_time = 0x7f0a0622;
        public static int main_bottom_rg = 0x7f0a0640;
        public static int main_rb_alert = 0x7f0a0642;
        public static int main_rb_device = 0x7f0a0643;
        public static int main_rb_media = 0x7f0a0644;
        public static int main_rb_playback = 0x7f0a0645;
        public static int message = 0x7f0a0674;
        public static int messageEmptyLayout = 0x7f0a0677;
        public static int messageRecyclerView = 0x7f0a0678;
        public static int modeTips = 0x7f0a0691;
        public static int monitor = 0x7f0a06a0;
        public static int mouthNorseCoverWarnLayout = 0x7f0a06b6;
        public static int mouthNorseCoverWarnSwitch = 0x7f0a06b7;
        public static int mouthNorseCoverWarnTips = 0x7f0a06b8;
        public static int mouthNorseCoverWarnTitle = 0x7f0a06b9;
        public static int msgAllTv = 0x7f0a06bc;
        public static int msgCancel = 0x7f0a06be;
        public static int msgDelete = 0x7f0a06bf;
        public static int msgDeleteCb = 0x7f0a06c0;
        public static int msgMenuLayout = 0x7f0a06c1;
        public static int msgType = 0x7f0a06c2;
        public static int parlorCheckedState = 0x7f0a0765;
        public static int parlorLayout = 0x7f0a0766;
        public static int parlorModeState = 0x7f0a0767;
        public static int placeholder = 0x7f0a079b;
        public static int playSwitch = 0x7f0a07b0;
        public static int playerIcon = 0x7f0a07b5;
        public static int playerImg = 0x7f0a07b6;
        public static int point = 0x7f0a07b7;
        public static int proLoadingLayout = 0x7f0a0814;
        public static int proLoadingView = 0x7f0a0815;
        public static int pro_myTestView = 0x7f0a0816;
        public static int progress = 0x7f0a0817;
        public static int pushInterval = 0x7f0a082a;
        public static int pushIntervalLayout = 0x7f0a082b;
        public static int pushIntervalTitle = 0x7f0a082c;
        public static int push_switch = 0x7f0a082f;
        public static int reconnectTv = 0x7f0a0858;
        public static int recordDurationRg = 0x7f0a0859;
        public static int record_point = 0x7f0a0860;
        public static int recyclerViewLayout = 0x7f0a086c;
        public static int refreshLayout = 0x7f0a0876;
        public static int rlCareTime = 0x7f0a08a5;
        public static int rl_ai_check = 0x7f0a08a9;
        public static int rl_bottom = 0x7f0a08ac;
        public static int rl_breath = 0x7f0a08ad;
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
        public static int rl_instructions = 0x7f0a08c7;
        public static int rl_light_face = 0x7f0a08ca;
        public static int rl_message_notify = 0x7f0a08cd;
        public static int rl_network_timing = 0x7f0a08d0;
        public static int rl_playback = 0x7f0a08d4;
        public static int rl_playback_content = 0x7f0a08d5;
        public static int rl_ptz_trace = 0x7f0a08d9;
        public static int rl_purpose = 0x7f0a08da;
        public static int rl_reset_camera = 0x7f0a08dd;
        public static int rl_reset_wifi = 0x7f0a08de;
        public static int rl_rpp = 0x7f0a08e1;
        public static int rl_sens = 0x7f0a08e5;
        public static int rl_sensitivity = 0x7f0a08e6;
        public static int rl_setting_picture = 0x7f0a08e9;
        public static int rl_setting_volume = 0x7f0a08ea;
        public static int rl_sleep_check_new = 0x7f0a08eb;
        public static int rl_sleep_face = 0x7f0a08ec;
        public static int rl_smile = 0x7f0a08ed;
        public static int rl_start = 0x7f0a08ef;
        public static int rl_test = 0x7f0a08f2;
        public static int rlayout_reconding = 0x7f0a08f8;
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
        public static int song_name = 0x7f0a09de;
        public static int swipeRecyclerView = 0x7f0a0a27;
        public static int switchSpeed = 0x7f0a0a2e;
        public static int switchSpeedRl = 0x7f0a0a2f;
        public static int switch_btn_breath = 0x7f0a0a31;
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
        public static int topLine = 0x7f0a0afd;
        public static int topTitleLayout = 0x7f0a0b02;
        public static int total = 0x7f0a0b06;
        public static int tvCareTime = 0x7f0a0b17;
        public static int tv_01 = 0x7f0a0b1d;
        public static int tv_alpha_version = 0x7f0a0b27;
        public static int tv_auto_play = 0x7f0a0b2e;
        public static int tv_baby_event = 0x7f0a0b32;
        public static int tv_breath = 0x7f0a0b3d;
        public static int tv_breath_title = 0x7f0a0b3f;
        public static int tv_camera_name = 0x7f0a0b43;
        public static int tv_contrast_progress = 0x7f0a0b4e;
        public static int tv_cry = 0x7f0a0b4f;
        public static int tv_device_state = 0x7f0a0b5a;
        public static int tv_device_volume = 0x7f0a0b5d;
        public static int tv_error = 0x7f0a0b65;
        public static int tv_event_cancel = 0x7f0a0b66;
        public static int tv_face_detect = 0x7f0a0b68;
        public static int tv_fence = 0x7f0a0b69;
        public static int tv_fence_tips = 0x7f0a0b6a;
        public static int tv_freq = 0x7f0a0b6c;
        public static int tv_instruction = 0x7f0a0b76;
        public static int tv_light_face = 0x7f0a0b77;
        public static int tv_luminance_progress = 0x7f0a0b82;
        public static int tv_msg = 0x7f0a0b8e;
        public static int tv_music_appeasing = 0x7f0a0b8f;
        public static int tv_next_step = 0x7f0a0b9c;
        public static int tv_next_wifi = 0x7f0a0b9d;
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
        public static int tv_update_content = 0x7f0a0c06;
        public static int tv_version_info = 0x7f0a0c0a;
        public static int update_firmware_tips = 0x7f0a0c3e;
        public static int using = 0x7f0a0c53;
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
        public static int visitor_content = 0x7f0a0cb6;
        public static int visitorsRecyclerView = 0x7f0a0cb7;
        public static int voice_tips_switch = 0x7f0a0cd0;
        public static int volumeSwitch = 0x7f0a0cd7;
        public static int wifi_list_iv = 0x7f0a0d13;
        public static int yearMonthDayTv = 0x7f0a0d2b;
        
    }

    public static final class drawable {
        public static int arrow_down = 0x7f0800b7;
        public static int arrow_up = 0x7f0800bc;
        public static int baby2_alone_mode_unused = 0x7f0800c2;
        public static int baby2_alone_mode_using = 0x7f0800c3;
        public static int baby2_learning_mode_unused = 0x7f0800d2;
        public static int baby2_learning_mode_using = 0x7f0800d3;
        public static int baby2_parlor_mode_unused = 0x7f0800d6;
        public static int baby2_parlor_mode_using = 0x7f0800d7;
        public static int baby2_sleep_mode_unused = 0x7f0800dd;
        public static int baby2_sleep_mode_using = 0x7f0800de;
        public static int baby_camera_update_nomal = 0x7f08011a;
        public static int baby_smart_use_shape = 0x7f08016c;
        public static int baby_smart_using_shape = 0x7f08016d;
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
        public static int live_view_dialog_draw_fence_area = 0x7f080469;
        public static int set_switch = 0x7f0805aa;
        public static int set_switch_disable = 0x7f0805ab;
        public static int shape_dialog_baby_info_bg = 0x7f0805bb;
        public static int simcam_camera_update_fail = 0x7f0805f0;
        public static int simcam_setting_new_checkbox_checked = 0x7f08060c;
        public static int simcam_setting_new_checkbox_nonchecked = 0x7f08060f;
        public static int table_shape = 0x7f0806e7;
        public static int video_play_icon_new = 0x7f08072c;
        public static int video_stop_icon_new = 0x7f080731;
        public static int voice_close_icon_new = 0x7f08076a;
        public static int voice_play_icon_new = 0x7f08076b;
    }

    public static final class string {
        public static int Cancel = 0x7f130001;
        public static int always_monitor = 0x7f13010a;
        public static int apply_firmware_alpha = 0x7f130148;
        public static int apply_firmware_alpha_able = 0x7f130149;
        public static int apply_firmware_alpha_loading = 0x7f13014a;
        public static int baby_ai_close_sure = 0x7f1301be;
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
        public static int baby_dialog_crying_tips = 0x7f13020c;
        public static int baby_face_detection_high = 0x7f13020e;
        public static int baby_face_detection_normal = 0x7f13020f;
        public static int baby_fence = 0x7f130213;
        public static int baby_fence_tips = 0x7f130216;
        public static int baby_fullscreen_scale = 0x7f130219;
        public static int baby_have_setting = 0x7f130222;
        public static int baby_monitor_baby = 0x7f130249;
        public static int baby_monitor_pedestrian = 0x7f13024a;
        public static int baby_monitor_resolution_1080 = 0x7f13024c;
        public static int baby_monitor_resolution_360 = 0x7f13024e;
        public static int baby_monitor_resolution_4k = 0x7f130250;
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
        public static int baby_video_load_fail = 0x7f1302e0;
        public static int baby_video_recording = 0x7f1302e2;
        public static int baby_work_time_end_time = 0x7f1302f3;
        public static int baby_work_time_start_time = 0x7f1302f4;
        public static int babypro2_breath_PTZ_trace = 0x7f1302f8;
        public static int babypro2_breath_detecting = 0x7f1302fa;
        public static int babypro2_breath_no_sleeping = 0x7f1302fc;
        public static int babypro2_breath_playing = 0x7f130300;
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
        public static int babypro2_setting_moment_album = 0x7f13032f;
        public static int babypro2_setting_open_ptz_tips = 0x7f130330;
        public static int babypro2_setting_open_sleep = 0x7f130331;
        public static int babypro2_setting_sleep_use = 0x7f130338;
        public static int babypro2_setting_sleep_using = 0x7f130339;
        public static int babypro2_smile_dialog_tips = 0x7f130342;
        public static int camera_restart = 0x7f1303a5;
        public static int change_route_success = 0x7f1303b1;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int common_dialog_save = 0x7f13043f;
        public static int confirm = 0x7f130465;
        public static int detection_distance_tips = 0x7f13048c;
        public static int device_not_online_tips = 0x7f1304bd;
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
        public static int face_cover_close_warn = 0x7f130607;
        public static int face_cover_warn_tips1 = 0x7f13060c;
        public static int face_cover_warn_tips2 = 0x7f13060d;
        public static int failed_to_get_data = 0x7f130612;
        public static int fence_clean_dialog_tips = 0x7f130613;
        public static int fence_dialog_tips = 0x7f130614;
        public static int fence_dialog_tips_set = 0x7f130616;
        public static int file_download_success_to_library = 0x7f130619;
        public static int file_downloaded = 0x7f13061a;
        public static int firmware_download_failed = 0x7f13061f;
        public static int firmware_download_final = 0x7f130620;
        public static int firmware_download_successful = 0x7f130621;
        public static int firmware_update_tips = 0x7f130629;
        public static int firmware_version_getting_retry = 0x7f13062f;
        public static int firmware_version_info_current = 0x7f130630;
        public static int firmware_version_info_new = 0x7f130631;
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
        public static int share_accout_no_permission = 0x7f130930;
        public static int simcam_sd_normal = 0x7f130957;
        public static int sleep_monitor = 0x7f13095a;
        public static int tencent_device_p2p_info_failed = 0x7f1309eb;
        public static int time_unit_minute = 0x7f1309fa;
        public static int timer_all_day = 0x7f1309fc;
        public static int tips_no_sdcard = 0x7f130a00;
        public static int toast_record_error = 0x7f130a05;
        public static int toast_record_fail = 0x7f130a06;
        public static int toast_record_ok = 0x7f130a07;
        public static int toast_snapshot_ok = 0x7f130a09;
        public static int video_recording_not_switch = 0x7f130a30;
        public static int agora_device_connecting = 0x7f135443;
        public static int agora_device_live = 0x7f13574b;
        public static int agora_device_offline = 0x7f134efc;
        public static int account_authorization = 0x7f130036;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int DialogRightAnimationStyle = 0x7f14669b;
        public static int DialogUpAnimationStyle = 0x7f1463d8;
    }

    public static final class raw {
        public static int baby2_connect_net = 0x7f120000;
        public static int baby2_connect_reset = 0x7f120001;
    }

    public static final class dimen {
        public static int dp_13 = 0x7f076925;
        public static int dp_80 = 0x7f0753d6;
    }

    public static final class attr {
        public static int baby2plus_pbv_isFullScreen = 0x7f0461f3;
    }

    public static final class styleable {
        public static int[] Baby2PlusPlaybackViewBase = {0x7f0461f3};
        public static int Baby2PlusPlaybackViewBase_baby2plus_pbv_isFullScreen = 0;
        
    }
}
