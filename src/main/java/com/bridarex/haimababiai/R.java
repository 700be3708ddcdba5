package com.bridarex.haimababiai;

public final class R {
    private R() {
    }

/**
 * Ids for the anim resource type. Each value packs package, type and entry as 0xPPTTEEEE, so
 * 0x7f010000 is package 0x7f, type 0x01, entry 0.
 */
    public static final class anim {
    /**
     * These fields are static but not final, so they cannot be used as switch case labels. Compare
     * ids with if chains instead.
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
    /**
     * Entries are numbered in name order with no gaps. For example, abc_tooltip_exit is entry
     * 0x0b, the twelfth. Adding or renaming an animation shifts every later id, so never store
     * these numbers between builds.
     */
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
    public static int slide_in_left = 0x7f010034;
    public static int slide_in_right = 0x7f010035;
    public static int slide_out_left = 0x7f010036;
    public static int slide_out_right = 0x7f010037;
    /**
     * Load these with AnimationUtils.loadAnimation. An id from another type class, such as
     * R$animator, does not resolve as a view animation.
     */
    public static int snapshot_anim = 0x7f010038;
    public static int ucrop_loader_circle_path = 0x7f010039;
    public static int ucrop_loader_circle_scale = 0x7f01003a;

    /**
     * The private constructor stops instantiation; only the static ids are meant to be used.
     */
    private anim() {
    }
    }

/**
 * Animator ids use package 0x7f and type byte 0x02. The 40 entries run from 0x7f020000 to
 * 0x7f020027, which is entry 39.
 */
    public static final class animator {
    /**
     * These ids go to AnimatorInflater rather than AnimationUtils. They are animator resources,
     * not anim ones, and the two type bytes differ.
     */
    public static int chevron_checked_unchecked = 0x7f020000;
    public static int chevron_unchecked_checked = 0x7f020001;
    public static int design_appbar_state_list_animator = 0x7f020002;
    public static int design_fab_hide_motion_spec = 0x7f020003;
    public static int design_fab_show_motion_spec = 0x7f020004;
    public static int fragment_close_enter = 0x7f020005;
    public static int fragment_close_exit = 0x7f020006;
    public static int fragment_fade_enter = 0x7f020007;
    public static int fragment_fade_exit = 0x7f020008;
    public static int fragment_open_enter = 0x7f020009;
    public static int fragment_open_exit = 0x7f02000a;
    public static int m3_appbar_state_list_animator = 0x7f02000b;
    public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000c;
    public static int m3_btn_state_list_anim = 0x7f02000d;
    public static int m3_card_elevated_state_list_anim = 0x7f02000e;
    public static int m3_card_state_list_anim = 0x7f02000f;
    public static int m3_chip_state_list_anim = 0x7f020010;
    public static int m3_elevated_chip_state_list_anim = 0x7f020011;
    public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020012;
    public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f020013;
    public static int m3_extended_fab_hide_motion_spec = 0x7f020014;
    public static int m3_extended_fab_show_motion_spec = 0x7f020015;
    public static int m3_extended_fab_state_list_animator = 0x7f020016;
    public static int m3_fab_state_list_animator = 0x7f020017;
    public static int m3_split_button_chevron_overshoot_interpolator = 0x7f020018;
    public static int m3_split_button_chevron_reverse_rotation = 0x7f020019;
    public static int m3_split_button_chevron_rotation = 0x7f02001a;
    public static int mtrl_btn_state_list_anim = 0x7f02001b;
    public static int mtrl_btn_unelevated_state_list_anim = 0x7f02001c;
    public static int mtrl_card_state_list_anim = 0x7f02001d;
    public static int mtrl_chip_state_list_anim = 0x7f02001e;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f02001f;
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020020;
    public static int mtrl_extended_fab_hide_motion_spec = 0x7f020021;
    public static int mtrl_extended_fab_show_motion_spec = 0x7f020022;
    public static int mtrl_extended_fab_state_list_animator = 0x7f020023;
    public static int mtrl_fab_hide_motion_spec = 0x7f020024;
    public static int mtrl_fab_show_motion_spec = 0x7f020025;
    public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020026;
    public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020027;

    /**
     * The private constructor stops instantiation; only the static ids are meant to be used.
     */
    private animator() {
    }
    }

/**
 * Array ids use type byte 0x03. Each field is only the id, so read the contents with
 * Resources.getStringArray, getIntArray or obtainTypedArray, matching the element type.
 */
    public static final class array {
    public static int branch_integer_array = 0x7f030000;
    public static int branch_string_array = 0x7f030001;
    public static int knows_months = 0x7f030002;
    public static int live_loading_array = 0x7f030003;
    public static int lunar_first_of_month = 0x7f030004;
    public static int lunar_str = 0x7f030005;
    public static int month_array = 0x7f030006;
    public static int month_string_array = 0x7f030007;
    public static int simcam_loading_array = 0x7f030008;
    public static int solar_festival = 0x7f030009;
    public static int solar_term = 0x7f03000a;
    public static int special_festivals = 0x7f03000b;
    public static int tradition_festival = 0x7f03000c;
    public static int trunk_integer_array = 0x7f03000d;
    public static int trunk_string_array = 0x7f03000e;
    public static int vip_rights_bg_drawables = 0x7f03000f;
    public static int vip_rights_contents = 0x7f030010;
    public static int vip_rights_drawables = 0x7f030011;
    public static int vip_rights_subtitles = 0x7f030012;
    public static int vip_rights_titles = 0x7f030013;
    public static int week_string_array = 0x7f030014;
    public static int year_view_week_string_array = 0x7f030015;

    private array() {
    }
    }

/**
 * These are ids of boolean resources, not the flags themselves. Every value here is nonzero, so
 * read the real setting with Resources.getBoolean.
 */
    public static final class bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int enable_system_alarm_service_default = 0x7f050002;
    public static int enable_system_foreground_service_default = 0x7f050003;
    public static int enable_system_job_service_default = 0x7f050004;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050005;
    public static int workmanager_test_configuration = 0x7f050006;

    private bool() {
    }
    }

/**
 * Resource ID table for the app's color resources. Each field holds an ID, not a color. Code must
 * resolve it through Resources or ContextCompat before drawing with it. The fields are public
 * static but not final, so they are not compile-time constants. They cannot be used as switch case
 * labels or annotation values, and every use reads the field when the code runs. Because the
 * fields can be assigned, a write to any of them would change which resource every later lookup
 * fetches.
 */
    public static final class color {
    /**
     * Every value has the form 0x7fTTEEEE. 0x7f is the app package, 0x06 is the type shared by
     * every entry here, and the low 16 bits are the entry index. Indices start at 0x0000 on this
     * line and rise by one per field with no gaps. This name comes first because '_' (0x5F) sorts
     * before every lowercase letter, and entry order is plain character order of the names.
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
     * The abc_ names come from AppCompat resources merged into the app. They share this ID space
     * with the app's own colors, so adding or removing a library that brings colors also renumbers
     * everything that sorts after it.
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
    public static int agora_baby_light_timer_color = 0x7f060028;
    public static int agora_baby_main_bottom_rg_text_color = 0x7f060029;
    public static int ai_scene_color_4d = 0x7f06002a;
    public static int androidx_core_ripple_material_light = 0x7f06002b;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;
    public static int app_color = 0x7f06002d;
    public static int baby2_main_bottom_rg_text_color = 0x7f06002e;
    public static int baby2new_main_bottom_rg_text_color = 0x7f06002f;
    public static int baby2plus_main_bottom_rg_text_color = 0x7f060030;
    public static int baby4_light_timer_color = 0x7f060031;
    public static int baby4_main_bottom_rg_text_color = 0x7f060032;
    public static int baby_info_chart_line_color = 0x7f060033;
    public static int baby_info_chart_point_color = 0x7f060034;
    public static int baby_info_chart_text_color = 0x7f060035;
    public static int baby_item_shape = 0x7f060036;
    public static int baby_mode_using = 0x7f060037;
    public static int babyprotencent_main_bottom_rg_text_color = 0x7f060038;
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
     * The number below is an ID, not a color. Passing it straight to a setter that takes a color
     * int would paint 0x7f060047 as if it were a color value. Its entry part, 0x0047 = 71, means
     * it is the 72nd name in sorted order.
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
     * Sorting is by characters, not by number, so black5 lands between black45 and black50. Code
     * that walks these IDs expecting numeric order of the suffix would get the wrong sequence.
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
     * IDs follow name order. Adding a single color whose name sorts before this one shifts every
     * later index by one. No ID from this table should be stored in preferences, files or network
     * data, or hard-coded as a literal. Only the field reference stays correct across builds.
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
     * Uppercase letters sort before '_', so colorAccent, colorPrimary and colorPrimaryDark come
     * ahead of the color_ entries that follow them.
     */
    public static int colorAccent = 0x7f06007b;
    public static int colorPrimary = 0x7f06007c;
    public static int colorPrimaryDark = 0x7f06007d;
    /**
     * Digits sort before uppercase letters, and uppercase before lowercase. That is why
     * color_8CD069 comes before color_A89688, and why color_FFB comes before color_bf.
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
    /**
     * The design_ names, and the m3_, m3expressive_, material_ and mtrl_ groups further down, come
     * from Material Components resources merged into the app. A color defined in the app under one
     * of these exact names takes the place of the library's value for that name. The ID stays the
     * same either way.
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
    public static int diary_baby_item = 0x7f0600d1;
    public static int diary_baby_shared_bg = 0x7f0600d2;
    public static int diary_baby_used_bg = 0x7f0600d3;
    public static int diary_baby_used_text = 0x7f0600d4;
    public static int diary_chart_label = 0x7f0600d5;
    public static int diary_delete_baby = 0x7f0600d6;
    public static int diary_f5_gray = 0x7f0600d7;
    public static int diary_line_gray = 0x7f0600d8;
    public static int diary_pee_normal = 0x7f0600d9;
    public static int diary_pee_pink = 0x7f0600da;
    public static int diary_pee_red = 0x7f0600db;
    public static int diary_pee_tea = 0x7f0600dc;
    public static int diary_pee_white = 0x7f0600dd;
    public static int diary_pee_yellow = 0x7f0600de;
    public static int diary_poop_black = 0x7f0600df;
    public static int diary_poop_dark_green = 0x7f0600e0;
    public static int diary_poop_gray = 0x7f0600e1;
    public static int diary_poop_green = 0x7f0600e2;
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
    public static int emui_color_gray_1 = 0x7f0600f2;
    public static int emui_color_gray_10 = 0x7f0600f3;
    public static int emui_color_gray_7 = 0x7f0600f4;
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
     * The m3_ entries run from 0x7f06012d to 0x7f060382, which is 598 IDs in one sorted block.
     * Inserting or removing any name before this block moves the whole block.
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
    /**
     * An ID in this table can name either a single color or a color state list, and the int alone
     * does not say which. Code that needs per-state colors has to load the resource as a state
     * list rather than as one color.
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
    public static int reminder_colorAccent = 0x7f060494;
    public static int reminder_colorPrimary = 0x7f060495;
    public static int reminder_colorPrimaryDark = 0x7f060496;
    public static int reminder_connected_blue = 0x7f060497;
    public static int reminder_gray_bg_color = 0x7f060498;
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
    public static int smart_frame_gray = 0x7f0604a9;
    public static int smart_frame_yellow = 0x7f0604aa;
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
    public static int time_dairy_all = 0x7f0604b5;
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
     * Last entry: index 0x04f4 = 1268, so the table holds 1269 color IDs. Any new name that sorts
     * after this one gets 0x7f0604f5.
     */
    public static int zero_percent_transparent = 0x7f0604f4;

    /**
     * The private constructor blocks instantiation. The class only carries the static ID fields
     * and is never meant to have instances.
     */
    private color() {
    }
    }

/*
 * Maps drawable names to fixed int values, one public static field per name, so other code can
 * name an entry by a Java identifier instead of a raw number. The values form an unbroken run from
 * 0x7f080029 to 0x7f080784. Each value is exactly one greater than the field before it, and the
 * fields appear in ASCII order of their names. A field's value is therefore set only by where its
 * name falls in that order. Every value has the same upper half, 0x7f08, and the values differ
 * only in their low 16 bits. Nothing here reads, checks or changes a value once it is assigned.
 */

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated from outside. Every use is a static read such as R$drawable.app_icon. The fields
 * are static but not final, so they are not compile-time constants. They cannot be switch case
 * labels or annotation element values. Each read happens at run time rather than being copied into
 * the reader's bytecode, and the first such read triggers this class's initialisation.
 */
    public static final class drawable {
  /**
   * An underscore (0x5F) sorts before every lowercase letter (0x61 and up), so the names with a
   * leading underscore come first. The low half of 0x7f080029 is 0x29, which is 41, the smallest
   * entry in the class. Printed in decimal, as logs usually show it, this is 2131230761:
   * 0x7f080000 is 2131230720, plus 41.
   */
  public static int _statelayout_empty = 0x7f080029;

  /**
   * This sorts after _statelayout_empty because, after the shared prefix, the first differing
   * characters are 'e' and 'r'. Its value is exactly one higher, 0x2a (42), and every later field
   * keeps that step of one.
   */
  public static int _statelayout_error = 0x7f08002a;

  /**
   * This is the last of the three leading-underscore names, at 0x2b (43); the first letter-led
   * name follows at 0x2c.
   */
  public static int _xpopup_shadow = 0x7f08002b;

  /**
   * Inside the abc_ run, order is decided character by character. abc_ab_ comes before abc_action_
   * because at the sixth character 'b' (0x62) is less than 'c' (0x63), even though "action" is the
   * longer word.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;

  public static int abc_action_bar_item_background_material = 0x7f08002d;

  public static int abc_btn_borderless_material = 0x7f08002e;

  public static int abc_btn_check_material = 0x7f08002f;

  /**
   * When one name is a prefix of another, the shorter one sorts first. The _anim variant therefore
   * lands at 0x30, directly after abc_btn_check_material at 0x2f, because no other name fits
   * between them.
   */
  public static int abc_btn_check_material_anim = 0x7f080030;

  /**
   * The suffixes _000 and _015 have the same length, so text order matches numeric order here:
   * 0x31, then 0x32.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080031;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080032;

  public static int abc_btn_colored_material = 0x7f080033;

  public static int abc_btn_default_mtrl_shape = 0x7f080034;

  public static int abc_btn_radio_material = 0x7f080035;

  public static int abc_btn_radio_material_anim = 0x7f080036;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080037;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080038;

  /**
   * The five-digit suffixes _00001 and _00012 are also equal in length, so they keep numeric order
   * at 0x39 and 0x3a.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080039;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003a;

  public static int abc_cab_background_internal_bg = 0x7f08003b;

  public static int abc_cab_background_top_material = 0x7f08003c;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f08003d;

  public static int abc_control_background_material = 0x7f08003e;

  public static int abc_dialog_material_background = 0x7f08003f;

  /**
   * The previous value ends in 0x3f (63) and this one ends in 0x40 (64). The step stays one as the
   * low hex digit wraps from f to 0, so there is no hole at a digit boundary.
   */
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

  /**
   * The _transition_holo_dark and _transition_holo_light pair precedes the _disabled_ pair. After
   * abc_list_selector_ the comparison is between "background" and "disabled", and 'b' is less than
   * 'd'.
   */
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

  /**
   * This is the last name beginning with abc_, at 0x7a (122). From 0x2c to 0x7a that prefix holds
   * 0x7a - 0x2c + 1 = 79 fields. Names that share a prefix always get one contiguous run, because
   * no name without that prefix can sort between them.
   */
  public static int abc_vector_test = 0x7f08007a;

  /**
   * add_ names follow every abc_ name because the second character 'd' (0x64) is greater than 'b'
   * (0x62). The later characters play no part in that comparison.
   */
  public static int add_baby2 = 0x7f08007b;

  /**
   * add_baby2_new falls between add_baby2 and add_baby2plus. The bare name is a prefix of both and
   * comes first, and '_' (0x5F) is less than 'p' (0x70), giving 0x7b, 0x7c, 0x7d.
   */
  public static int add_baby2_new = 0x7f08007c;

  public static int add_baby2plus = 0x7f08007d;

  public static int add_baby3 = 0x7f08007e;

  public static int add_baby4 = 0x7f08007f;

  public static int add_babypro = 0x7f080080;

  public static int add_device_shape = 0x7f080081;

  public static int add_magicbox = 0x7f080082;

  public static int add_reminder = 0x7f080083;

  public static int add_screen_icon = 0x7f080084;

  public static int add_smart_frame = 0x7f080085;

  public static int add_vector = 0x7f080086;

  /**
   * The agora_baby_ prefix takes a contiguous block of 26 values, 0x87 through 0xa0. A value
   * inside that range therefore always belongs to one of these names.
   */
  public static int agora_baby_breath_card_bg_gray = 0x7f080087;

  public static int agora_baby_breath_card_bg_green = 0x7f080088;

  public static int agora_baby_breath_notice_btn_shape = 0x7f080089;

  public static int agora_baby_fullscreen_icon_light_off = 0x7f08008a;

  public static int agora_baby_fullscreen_icon_light_on = 0x7f08008b;

  public static int agora_baby_icon_light_off = 0x7f08008c;

  public static int agora_baby_icon_light_on = 0x7f08008d;

  public static int agora_baby_icon_snapshot = 0x7f08008e;

  public static int agora_baby_landscape_top_side_bg = 0x7f08008f;

  public static int agora_baby_light_bg = 0x7f080090;

  public static int agora_baby_light_mode_appease = 0x7f080091;

  public static int agora_baby_light_mode_awake = 0x7f080092;

  public static int agora_baby_light_mode_checked = 0x7f080093;

  public static int agora_baby_light_mode_guard = 0x7f080094;

  public static int agora_baby_light_mode_night = 0x7f080095;

  public static int agora_baby_light_mode_uncheck = 0x7f080096;

  public static int agora_baby_light_switch_shape = 0x7f080097;

  public static int agora_baby_light_timer_selector = 0x7f080098;

  public static int agora_baby_seek_brightness = 0x7f080099;

  public static int agora_baby_seek_color_temp = 0x7f08009a;

  public static int agora_baby_setting_durantion_selector = 0x7f08009b;

  public static int agora_baby_shape_color_temp_left = 0x7f08009c;

  public static int agora_baby_shape_color_temp_right = 0x7f08009d;

  public static int agora_baby_shape_device = 0x7f08009e;

  public static int agora_baby_shape_video_bottom = 0x7f08009f;

  public static int agora_baby_shape_video_top = 0x7f0800a0;

  /**
   * agree_user_check (0xa1) precedes agree_user_checked (0xa2) by the prefix rule. Both come
   * before agree_user_private_ because 'c' is less than 'p'.
   */
  public static int agree_user_check = 0x7f0800a1;

  public static int agree_user_checked = 0x7f0800a2;

  public static int agree_user_private_normal = 0x7f0800a3;

  public static int agree_user_private_pre = 0x7f0800a4;

  public static int album_device_shape = 0x7f0800a5;

  public static int album_header = 0x7f0800a6;

  public static int album_no_picture = 0x7f0800a7;

  public static int album_video = 0x7f0800a8;

  public static int app_bg_splash = 0x7f0800a9;

  public static int app_home_skin_icon = 0x7f0800aa;

  public static int app_icon = 0x7f0800ab;

  public static int app_logo_circle = 0x7f0800ac;

  public static int app_skin = 0x7f0800ad;

  public static int app_skin_checked = 0x7f0800ae;

  /**
   * The eight preview suffixes are single digits, so name order equals digit order. Preview n has
   * value 0x7f0800af + n; for example, n = 5 gives 0x7f0800b4.
   */
  public static int app_skin_preview_0 = 0x7f0800af;

  public static int app_skin_preview_1 = 0x7f0800b0;

  public static int app_skin_preview_2 = 0x7f0800b1;

  public static int app_skin_preview_3 = 0x7f0800b2;

  public static int app_skin_preview_4 = 0x7f0800b3;

  public static int app_skin_preview_5 = 0x7f0800b4;

  public static int app_skin_preview_6 = 0x7f0800b5;

  public static int app_skin_preview_7 = 0x7f0800b6;

  /**
   * arrow_down heads a run of five names that share it as a prefix, 0xb7 through 0xbb. arrow_up
   * (0xbc) comes after all of them because 'u' is greater than 'd'.
   */
  public static int arrow_down = 0x7f0800b7;

  public static int arrow_down_black = 0x7f0800b8;

  public static int arrow_down_hollow = 0x7f0800b9;

  public static int arrow_down_pink = 0x7f0800ba;

  public static int arrow_down_yellow = 0x7f0800bb;

  public static int arrow_up = 0x7f0800bc;

  public static int avd_hide_password = 0x7f0800bd;

  public static int avd_show_password = 0x7f0800be;

  /**
   * baby precedes baby1 because it is a prefix of it. baby1 and baby2 then take 0xc0 and 0xc1, and
   * every longer baby2 name follows baby2 itself.
   */
  public static int baby = 0x7f0800bf;

  public static int baby1 = 0x7f0800c0;

  public static int baby2 = 0x7f0800c1;

  /**
   * In each _mode pair, _unused sorts before _using because after "us" the next characters are 'e'
   * and 'i'. Here the values are 0xc2 and 0xc3, and the learning, parlor and sleep pairs follow
   * the same pattern.
   */
  public static int baby2_alone_mode_unused = 0x7f0800c2;

  public static int baby2_alone_mode_using = 0x7f0800c3;

  public static int baby2_breath_detecting = 0x7f0800c4;

  public static int baby2_breath_no_sleeping = 0x7f0800c5;

  public static int baby2_breath_notice = 0x7f0800c6;

  public static int baby2_breath_notice_btn_shape = 0x7f0800c7;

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

  public static int baby2_setting_durantion_selector = 0x7f0800d8;

  public static int baby2_shape_device = 0x7f0800d9;

  public static int baby2_shape_video_bottom = 0x7f0800da;

  public static int baby2_shape_video_top = 0x7f0800db;

  public static int baby2_sleep_arrow = 0x7f0800dc;

  public static int baby2_sleep_mode_unused = 0x7f0800dd;

  public static int baby2_sleep_mode_using = 0x7f0800de;

  /**
   * baby2new_ names come only after every baby2_ name, because 'n' (0x6E) is greater than '_'
   * (0x5F). baby2plus_ names follow them, since 'p' is greater than 'n'.
   */
  public static int baby2new_breath_notice_btn_shape = 0x7f0800df;

  public static int baby2new_setting_durantion_selector = 0x7f0800e0;

  public static int baby2new_shape_device = 0x7f0800e1;

  public static int baby2new_shape_video_bottom = 0x7f0800e2;

  public static int baby2new_shape_video_top = 0x7f0800e3;

  public static int baby2plus_breath_notice_btn_shape = 0x7f0800e4;

  public static int baby2plus_setting_durantion_selector = 0x7f0800e5;

  public static int baby2plus_shape_device = 0x7f0800e6;

  public static int baby2plus_shape_video_bottom = 0x7f0800e7;

  public static int baby2plus_shape_video_top = 0x7f0800e8;

  /**
   * baby3 lands at 0xe9, after every baby2 variant, because '3' beats '2' at the fifth character
   * no matter what follows.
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

  public static int baby3_temp_input_illegal = 0x7f0800f3;

  public static int baby3_temp_input_legal = 0x7f0800f4;

  /**
   * baby4 at 0xf5 starts the last numbered baby block. The next block boundary occurs inside it,
   * between its light_mode_ entries.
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

  /**
   * The value goes from 0x7f0800ff to 0x7f080100, so entry 255 is followed by 256 (decimal
   * 2131230976). The low half now needs three hex digits, but the upper half 0x7f08 is unchanged.
   */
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

  /**
   * baby_ names follow all babyN names because '_' (0x5F) is greater than any digit (0x30 to
   * 0x39). They still precede babyinfo_, whose 'i' (0x69) is greater than '_'.
   */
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

  public static int baby_default_icon = 0x7f08011b;

  public static int baby_device_sleeping_new = 0x7f08011c;

  public static int baby_dialog_btn_shape = 0x7f08011d;

  /**
   * Three names differ only in their last word, cancel, finish and reset, and take 0x11e, 0x11f
   * and 0x120 in that alphabetical order.
   */
  public static int baby_drawa_view_cancel = 0x7f08011e;

  public static int baby_drawa_view_finish = 0x7f08011f;

  public static int baby_drawa_view_reset = 0x7f080120;

  public static int baby_face_cover = 0x7f080121;

  public static int baby_first_enter_guide_1 = 0x7f080122;

  public static int baby_first_enter_guide_2 = 0x7f080123;

  public static int baby_first_enter_guide_3 = 0x7f080124;

  public static int baby_first_enter_guide_close = 0x7f080125;

  public static int baby_guide_ai = 0x7f080126;

  public static int baby_guide_ai3 = 0x7f080127;

  public static int baby_guide_face3 = 0x7f080128;

  public static int baby_guide_fence = 0x7f080129;

  public static int baby_guide_fence3 = 0x7f08012a;

  public static int baby_home_shape = 0x7f08012b;

  public static int baby_ic_cry_report_help = 0x7f08012c;

  public static int baby_item_select_shape = 0x7f08012d;

  public static int baby_item_shape = 0x7f08012e;

  public static int baby_light_bg_selector = 0x7f08012f;

  public static int baby_like_pic = 0x7f080130;

  public static int baby_like_pic_bg = 0x7f080131;

  public static int baby_live_view_dialog_draw_shape_rb_bg_selector = 0x7f080132;

  public static int baby_member_choose = 0x7f080133;

  public static int baby_member_selector = 0x7f080134;

  public static int baby_member_un_choose = 0x7f080135;

  public static int baby_message_play = 0x7f080136;

  /**
   * "norse" is spelled as given. A reference must match the field name exactly or it will not
   * compile, and the same spelling recurs under baby_playback_.
   */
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

  public static int baby_select_shape = 0x7f08014d;

  public static int baby_shape_hum_curve = 0x7f08014e;

  public static int baby_shape_temp_curve = 0x7f08014f;

  public static int baby_sleep = 0x7f080150;

  public static int baby_sleep_beta = 0x7f080151;

  public static int baby_sleep_history_marker_bg = 0x7f080152;

  public static int baby_sleep_history_title = 0x7f080153;

  public static int baby_sleep_last_day_icon = 0x7f080154;

  /**
   * Each medal name that has a _click variant is followed directly by it: anger is 0x155 and
   * anger_click is 0x156. _none has no _click variant and stands alone at 0x157.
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

  /**
   * baby_switch_264 and _265 precede baby_switch_decode_ because digits sort before letters. The
   * 264/265 pair appears again under decode_h and no_, and each pair occupies two adjacent values.
   */
  public static int baby_switch_264 = 0x7f08016e;

  public static int baby_switch_265 = 0x7f08016f;

  public static int baby_switch_decode_h264 = 0x7f080170;

  /**
   * The two halves of any value here can be split with shifts and masks. For 0x7f080171, value >>>
   * 16 gives 0x7f08, which is shared by every field, and value & 0xFFFF gives 0x171 (369), which
   * is unique to this name.
   */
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
   * babyinfo_camera follows the last baby_ name, going from 0x179 to 0x17a, because 'i' is greater
   * than '_'. The babypro_ names come next, since 'p' is greater than 'i'.
   */
  public static int babyinfo_camera = 0x7f08017a;

  public static int babypro_menu_center = 0x7f08017b;

  public static int babypro_menu_center_translate = 0x7f08017c;

  public static int babypro_menu_full_arrow = 0x7f08017d;

  public static int babypro_menu_select = 0x7f08017e;

  public static int babypro_menu_unselect = 0x7f08017f;

  public static int babypro_mune_bg_selector = 0x7f080180;

  public static int babypro_remind_nonpress = 0x7f080181;

  public static int babypro_speak_nonpress = 0x7f080182;

  public static int babypro_speak_press = 0x7f080183;

  /**
   * babyprotencent_ sorts after every babypro_ name because 't' (0x74) is greater than '_' (0x5F).
   * babypro_ is only a prefix of its own names, not of this one.
   */
  public static int babyprotencent_setting_durantion_selector = 0x7f080184;

  public static int bar_arrows_left_black = 0x7f080185;

  public static int bar_arrows_left_white = 0x7f080186;

  public static int bar_drawable_placeholder = 0x7f080187;

  public static int basis_background_shape = 0x7f080188;

  /**
   * The bg_big_ names run from 0x189 to 0x194, which is twelve values. All of them precede
   * bg_developmental_ and the other bg_ names, because after "bg_" the letter 'b' is the smallest.
   */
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

  public static int bg_me_menu_shap = 0x7f080196;

  public static int bg_parenting_content_shape = 0x7f080197;

  public static int bg_player_bottom_shape = 0x7f080198;

  public static int bg_player_title_shape = 0x7f080199;

  public static int bg_press_color_surface = 0x7f08019a;

  /**
   * bg_small_baby to bg_small_babypro show the prefix rule working in a chain: baby, baby2, baby3
   * and baby4 come first, and babypro follows because 'p' is greater than any digit.
   */
  public static int bg_small_baby = 0x7f08019b;

  public static int bg_small_baby2 = 0x7f08019c;

  public static int bg_small_baby3 = 0x7f08019d;

  public static int bg_small_baby4 = 0x7f08019e;

  public static int bg_small_babypro = 0x7f08019f;

  public static int bg_small_battery = 0x7f0801a0;

  public static int bg_small_message_privacy_cover = 0x7f0801a1;

  public static int bg_small_studydesk = 0x7f0801a2;

  /**
   * bind_failed and bind_success sit at 0x1a3 and 0x1a4, ordered by their first differing letter,
   * 'f' before 's'.
   */
  public static int bind_failed = 0x7f0801a3;

  public static int bind_success = 0x7f0801a4;

  public static int black_point_shape = 0x7f0801a5;

  public static int blue_loaction_service = 0x7f0801a6;

  public static int blue_wifi_search = 0x7f0801a7;

  public static int bluetooth_not_find = 0x7f0801a8;

  public static int bluetooth_not_open = 0x7f0801a9;

  public static int bottom_sheet_shape = 0x7f0801aa;

  /**
   * Under bottom_tab_ic_, each bare name precedes its _normal and _press variants. For alerts
   * these are 0x1ab, 0x1ac and 0x1ad, and camera and playback repeat the same pattern of three.
   */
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

  /**
   * boy_baby falls between bottom_tab_ and btn_. At the third character 'y' is greater than 't' of
   * "bot", and at the second character 'o' is less than 't' of "bt".
   */
  public static int boy_baby = 0x7f0801b5;

  public static int btn_checkbox_checked_mtrl = 0x7f0801b6;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801b7;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0801b8;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801b9;

  public static int btn_radio_off_mtrl = 0x7f0801ba;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0801bb;

  public static int btn_radio_on_mtrl = 0x7f0801bc;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0801bd;

  /**
   * btn_shape03 is followed directly by btn_shape03_press, because the bare name is its prefix.
   * The next value, 0x1c0, goes to button_shape, since 'u' is greater than 't'.
   */
  public static int btn_shape03 = 0x7f0801be;

  public static int btn_shape03_press = 0x7f0801bf;

  public static int button_shape = 0x7f0801c0;

  public static int calibration_hum_shape = 0x7f0801c1;

  public static int calibration_tem_shape = 0x7f0801c2;

  public static int camera_ic_full = 0x7f0801c3;

  public static int camera_load_anim = 0x7f0801c4;

  /**
   * These suffixes are compared as text, not as numbers. _1 is 0x1c5, _10 to _15 take 0x1c6 to
   * 0x1cb, and _2 comes only at 0x1cc. Stepping through these fields by ascending value visits 1,
   * 10, 11, 12, 13, 14, 15, 2, 3 and on to 9, not 1 to 15.
   */
  public static int camera_loading_1 = 0x7f0801c5;

  public static int camera_loading_10 = 0x7f0801c6;

  public static int camera_loading_11 = 0x7f0801c7;

  public static int camera_loading_12 = 0x7f0801c8;

  public static int camera_loading_13 = 0x7f0801c9;

  public static int camera_loading_14 = 0x7f0801ca;

  public static int camera_loading_15 = 0x7f0801cb;

  /**
   * The single-digit suffixes resume here. For n from 2 to 9 the value is 0x7f0801ca + n: n = 2
   * gives 0x1cc and n = 9 gives 0x1d3.
   */
  public static int camera_loading_2 = 0x7f0801cc;

  public static int camera_loading_3 = 0x7f0801cd;

  public static int camera_loading_4 = 0x7f0801ce;

  public static int camera_loading_5 = 0x7f0801cf;

  public static int camera_loading_6 = 0x7f0801d0;

  public static int camera_loading_7 = 0x7f0801d1;

  public static int camera_loading_8 = 0x7f0801d2;

  public static int camera_loading_9 = 0x7f0801d3;

  /**
   * camera_pause, camera_play and camera_play_selector take 0x1d4 to 0x1d6. "pause" precedes
   * "play" because 'a' is less than 'l', and the selector follows its base by the prefix rule.
   */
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

  /**
   * _25, _50 and _75 come before _charging, _full and _low because digits sort below lowercase
   * letters. The three numbers have the same length, so they keep numeric order.
   */
  public static int chair_battery_25 = 0x7f0801e3;

  public static int chair_battery_50 = 0x7f0801e4;

  public static int chair_battery_75 = 0x7f0801e5;

  public static int chair_battery_charging = 0x7f0801e6;

  public static int chair_battery_full = 0x7f0801e7;

  public static int chair_battery_low = 0x7f0801e8;

  public static int chair_date_down = 0x7f0801e9;

  public static int chair_date_up = 0x7f0801ea;

  public static int chair_guide_1 = 0x7f0801eb;

  public static int chair_guide_2 = 0x7f0801ec;

  public static int chair_guide_3 = 0x7f0801ed;

  public static int chair_ic_connect_guide = 0x7f0801ee;

  public static int chair_like_pic_bg = 0x7f0801ef;

  public static int chair_media = 0x7f0801f0;

  public static int chair_part = 0x7f0801f1;

  public static int chair_recommended = 0x7f0801f2;

  public static int chart_tab_shape = 0x7f0801f3;

  public static int check_adapter_shape = 0x7f0801f4;

  public static int check_album = 0x7f0801f5;

  public static int check_close = 0x7f0801f6;

  public static int check_failed = 0x7f0801f7;

  public static int check_shape = 0x7f0801f8;

  public static int check_success = 0x7f0801f9;

  public static int check_unknow = 0x7f0801fa;

  public static int checked_alone_icon = 0x7f0801fb;

  public static int checked_not_icon = 0x7f0801fc;

  public static int checked_parlor_icon = 0x7f0801fd;

  public static int checked_shape = 0x7f0801fe;

  public static int checked_sleep_icon = 0x7f0801ff;

  /**
   * Another digit boundary: 0x1ff becomes 0x200, which is entry 512 (decimal 2131231232). The step
   * of one holds across it, just as it did at 0x0ff to 0x100.
   */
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

  /**
   * The cloud_ prefix covers 54 consecutive values, 0x211 through 0x246. A value in that range
   * falls under this prefix and no other.
   */
  public static int cloud_account_item = 0x7f080211;

  public static int cloud_account_shape = 0x7f080212;

  public static int cloud_album_shape = 0x7f080213;

  public static int cloud_arrow_right = 0x7f080214;

  public static int cloud_backup_icon = 0x7f080215;

  public static int cloud_day_shape = 0x7f080216;

  public static int cloud_default_media = 0x7f080217;

  public static int cloud_peldetra_btn_selector = 0x7f080218;

  public static int cloud_peldetra_common_shape = 0x7f080219;

  public static int cloud_peldetra_dir_shape = 0x7f08021a;

  public static int cloud_peldetra_ff_shape = 0x7f08021b;

  public static int cloud_peldetra_text_selector = 0x7f08021c;

  public static int cloud_diary_empty = 0x7f08021d;

  public static int cloud_dir_more_shape = 0x7f08021e;

  public static int cloud_dir_view_shape = 0x7f08021f;

  public static int cloud_file_selector = 0x7f080220;

  public static int cloud_forbidden = 0x7f080221;

  public static int cloud_icon_back = 0x7f080222;

  public static int cloud_icon_backup = 0x7f080223;

  /**
   * cloud_icon_bulk_operation follows cloud_icon_backup. The first difference is at "ba" versus
   * "bu", and 'a' is less than 'u'.
   */
  public static int cloud_icon_bulk_operation = 0x7f080224;

  public static int cloud_icon_cancel = 0x7f080225;

  public static int cloud_icon_change = 0x7f080226;

  public static int cloud_icon_change_bg = 0x7f080227;

  public static int cloud_icon_check = 0x7f080228;

  public static int cloud_icon_complete = 0x7f080229;

  public static int cloud_icon_delete = 0x7f08022a;

  public static int cloud_icon_device = 0x7f08022b;

  public static int cloud_icon_dir = 0x7f08022c;

  public static int cloud_icon_down = 0x7f08022d;

  public static int cloud_icon_downloading = 0x7f08022e;

  public static int cloud_icon_invite = 0x7f08022f;

  public static int cloud_icon_invite_message = 0x7f080230;

  public static int cloud_icon_invite_notify = 0x7f080231;

  public static int cloud_icon_library = 0x7f080232;

  public static int cloud_icon_like = 0x7f080233;

  public static int cloud_icon_open = 0x7f080234;

  public static int cloud_icon_recycle_bin = 0x7f080235;

  public static int cloud_icon_storage = 0x7f080236;

  public static int cloud_icon_vip = 0x7f080237;

  public static int cloud_loading_anim = 0x7f080238;

  public static int cloud_main_bg = 0x7f080239;

  public static int cloud_main_shape = 0x7f08023a;

  public static int cloud_media = 0x7f08023b;

  public static int cloud_open_vip_shape = 0x7f08023c;

  public static int cloud_point_vector = 0x7f08023d;

  public static int cloud_progress_shape = 0x7f08023e;

  public static int cloud_source_text_selector = 0x7f08023f;

  public static int cloud_source_title_selector = 0x7f080240;

  public static int cloud_text_selector = 0x7f080241;

  public static int cloud_title = 0x7f080242;

  public static int cloud_top_bg = 0x7f080243;

  public static int cloud_upload = 0x7f080244;

  public static int cloud_upload_failed_seekbar = 0x7f080245;

  public static int cloud_upload_seekbar = 0x7f080246;

  public static int comment_red_shape = 0x7f080247;

  public static int comment_shape = 0x7f080248;

  public static int comment_shape_big = 0x7f080249;

  public static int common_small_btn_white_gray_r5_selector = 0x7f08024a;

  public static int connect_height = 0x7f08024b;

  public static int connect_weight = 0x7f08024c;

  /**
   * corners_shape_10 (0x24d) precedes corners_shape_8 (0x24e) because the first differing
   * characters are '1' and '8'. The suffixes that start with letters follow both, since digits
   * sort lower.
   */
  public static int corners_shape_10 = 0x7f08024d;

  public static int corners_shape_8 = 0x7f08024e;

  public static int corners_shape_eafdf9 = 0x7f08024f;

  public static int corners_shape_f7f7f7_12 = 0x7f080250;

  public static int corners_shape_fdf4f4 = 0x7f080251;

  public static int corners_shape_gray_4 = 0x7f080252;

  public static int corners_shape_orange_12 = 0x7f080253;

  public static int corners_shape_playback_select_6 = 0x7f080254;

  public static int corners_shape_white_10 = 0x7f080255;

  public static int current_playback = 0x7f080256;

  public static int cv_bg_material = 0x7f080257;

  /**
   * days_iv_select_selector (0x258) comes before days_moment_ because 'i' is less than 'm'.
   * days_selected and days_unselected follow at 0x25b and 0x25c.
   */
  public static int days_iv_select_selector = 0x7f080258;

  public static int days_moment_download_fail = 0x7f080259;

  public static int days_moment_downloading = 0x7f08025a;

  public static int days_selected = 0x7f08025b;

  public static int days_unselected = 0x7f08025c;

  public static int default_head = 0x7f08025d;

  public static int delete_account_shape = 0x7f08025e;

  public static int delete_device = 0x7f08025f;

  public static int delete_face_ic = 0x7f080260;

  /**
   * design_ names (0x261 to 0x265) sit between delete_ names and dev_image_. After "de", 's' falls
   * between 'l' and 'v'.
   */
  public static int design_fab_background = 0x7f080261;

  public static int design_ic_visibility = 0x7f080262;

  public static int design_ic_visibility_off = 0x7f080263;

  public static int design_password_eye = 0x7f080264;

  public static int design_snackbar_background = 0x7f080265;

  public static int dev_image_magic_box = 0x7f080266;

  public static int device_disconnect = 0x7f080267;

  public static int device_info_obtain_shape = 0x7f080268;

  public static int device_no_records = 0x7f080269;

  public static int device_no_sdcard = 0x7f08026a;

  public static int device_offline = 0x7f08026b;

  public static int device_pag_player_seekbar_progress = 0x7f08026c;

  public static int device_recycler_item_bg_video_default = 0x7f08026d;

  public static int device_share_dialog_f7_shape = 0x7f08026e;

  public static int device_share_permission_arrow = 0x7f08026f;

  public static int device_sort = 0x7f080270;

  public static int device_update_tips = 0x7f080271;

  public static int device_update_tips_bottom_shape = 0x7f080272;

  public static int device_validation_high_shape = 0x7f080273;

  public static int device_validation_shape = 0x7f080274;

  public static int dialog_add_baby = 0x7f080275;

  public static int dialog_baby3_readme_before_bind_bg = 0x7f080276;

  public static int dialog_baby3_readme_before_bind_btn = 0x7f080277;

  public static int dialog_bg_cecece_dp_28 = 0x7f080278;

  public static int dialog_bg_permission_cancel = 0x7f080279;

  public static int dialog_bg_permission_confirm = 0x7f08027a;

  public static int dialog_bg_permission_single = 0x7f08027b;

  public static int dialog_bg_permission_single_content = 0x7f08027c;

  public static int dialog_commit_only_shape = 0x7f08027d;

  public static int dialog_loading_bg_shape = 0x7f08027e;

  /**
   * The bare name dialog_loading_bg_shape (0x27e) comes before shape2 (0x27f) and shape3 (0x280).
   * It is their prefix, and '2' is less than '3'.
   */
  public static int dialog_loading_bg_shape2 = 0x7f08027f;

  public static int dialog_loading_bg_shape3 = 0x7f080280;

  public static int dialog_loading_shape = 0x7f080281;

  public static int dialogbg_shape = 0x7f080282;

  /**
   * The diary_ prefix spans 66 values, 0x283 through 0x2c4. Inside it, diary_statistics is a
   * prefix of eleven longer names, which therefore follow it immediately.
   */
  public static int diary_action = 0x7f080283;

  public static int diary_baby_delete = 0x7f080284;

  public static int diary_baby_edit = 0x7f080285;

  public static int diary_bottle_milk = 0x7f080286;

  public static int diary_bottle_select = 0x7f080287;

  public static int diary_camera_icon = 0x7f080288;

  public static int diary_capsule_full_moon = 0x7f080289;

  public static int diary_capsule_half_year = 0x7f08028a;

  public static int diary_capsule_head = 0x7f08028b;

  public static int diary_capsule_hundred_days = 0x7f08028c;

  public static int diary_capsule_year = 0x7f08028d;

  public static int diary_chart = 0x7f08028e;

  public static int diary_chart_temp = 0x7f08028f;

  public static int diary_color_select = 0x7f080290;

  public static int diary_create_baby_bg = 0x7f080291;

  public static int diary_custom = 0x7f080292;

  public static int diary_diaper = 0x7f080293;

  public static int diary_diary = 0x7f080294;

  public static int diary_event_shape = 0x7f080295;

  public static int diary_food = 0x7f080296;

  public static int diary_hei_wei = 0x7f080297;

  public static int diary_main_background = 0x7f080298;

  public static int diary_milk_select = 0x7f080299;

  public static int diary_milk_statistics_selector = 0x7f08029a;

  public static int diary_milk_text_selector = 0x7f08029b;

  public static int diary_mom_left = 0x7f08029c;

  public static int diary_mom_right = 0x7f08029d;

  public static int diary_mom_total = 0x7f08029e;

  public static int diary_more = 0x7f08029f;

  public static int diary_mother_milk = 0x7f0802a0;

  public static int diary_mother_select = 0x7f0802a1;

  public static int diary_pee = 0x7f0802a2;

  public static int diary_poop = 0x7f0802a3;

  public static int diary_power_milk = 0x7f0802a4;

  public static int diary_radio_selector = 0x7f0802a5;

  public static int diary_radio_text_selector = 0x7f0802a6;

  public static int diary_select_baby_arrow = 0x7f0802a7;

  public static int diary_share_icon = 0x7f0802a8;

  public static int diary_sleep = 0x7f0802a9;

  public static int diary_statistics = 0x7f0802aa;

  /**
   * Every diary_statistics_ suffix sorts alphabetically, from action at 0x2ab to time_up at 0x2b6.
   * time_down precedes time_up because 'd' is less than 'u'.
   */
  public static int diary_statistics_action = 0x7f0802ab;

  public static int diary_statistics_bottle = 0x7f0802ac;

  public static int diary_statistics_diaper = 0x7f0802ad;

  public static int diary_statistics_food = 0x7f0802ae;

  public static int diary_statistics_milk = 0x7f0802af;

  public static int diary_statistics_mother = 0x7f0802b0;

  public static int diary_statistics_pee = 0x7f0802b1;

  public static int diary_statistics_poop = 0x7f0802b2;

  public static int diary_statistics_scroll = 0x7f0802b3;

  public static int diary_statistics_sleep = 0x7f0802b4;

  public static int diary_statistics_time_down = 0x7f0802b5;

  public static int diary_statistics_time_up = 0x7f0802b6;

  public static int diary_temp = 0x7f0802b7;

  /**
   * The diary_title_ run repeats many suffixes of the diary_ run above in the same alphabetical
   * order. Each title name is offset by a different amount from its plain counterpart, because the
   * two runs do not contain the same set of suffixes.
   */
  public static int diary_title_action = 0x7f0802b8;

  public static int diary_title_bottle = 0x7f0802b9;

  public static int diary_title_custom = 0x7f0802ba;

  public static int diary_title_diaper = 0x7f0802bb;

  public static int diary_title_diary = 0x7f0802bc;

  public static int diary_title_food = 0x7f0802bd;

  public static int diary_title_hei_wei = 0x7f0802be;

  public static int diary_title_milk = 0x7f0802bf;

  public static int diary_title_mother = 0x7f0802c0;

  public static int diary_title_pee = 0x7f0802c1;

  public static int diary_title_poop = 0x7f0802c2;

  public static int diary_title_sleep = 0x7f0802c3;

  public static int diary_title_temp = 0x7f0802c4;

  public static int discover_bg = 0x7f0802c5;

  public static int discover_icon_album = 0x7f0802c6;

  public static int discover_icon_go = 0x7f0802c7;

  public static int discover_icon_parenting = 0x7f0802c8;

  public static int discover_icon_tab = 0x7f0802c9;

  public static int doorbell_config_wifi_not = 0x7f0802ca;

  public static int doorbell_config_wifi_tips = 0x7f0802cb;

  public static int doorbell_config_wifi_yes = 0x7f0802cc;

  public static int doorbell_popup_config_network_bg = 0x7f0802cd;

  public static int doorbell_popup_config_network_bg_arrow = 0x7f0802ce;

  public static int doorbell_video_play = 0x7f0802cf;

  /**
   * Every value here lies below 0x7fffffff, so each one is a positive int. A signed comparison
   * therefore orders the fields exactly as their hex values do. download, for example, is
   * 0x7f0802d0, which is 2131231440.
   */
  public static int download = 0x7f0802d0;

  public static int et_update_name_select_shape_new = 0x7f0802d1;

  public static int et_update_name_shape_new = 0x7f0802d2;

  public static int event_type_select_shape = 0x7f0802d3;

  public static int event_type_shape = 0x7f0802d4;

  public static int exchange_mode = 0x7f0802d5;

  public static int face_add_dialog_cancel = 0x7f0802d6;

  public static int feed_type_background_selector = 0x7f0802d7;

  public static int feed_type_default_shape = 0x7f0802d8;

  public static int feed_type_selected_shape = 0x7f0802d9;

  public static int feed_type_text_selector = 0x7f0802da;

  public static int firmware_chose_selector = 0x7f0802db;

  public static int firmware_update_connecting = 0x7f0802dc;

  public static int firmware_updating = 0x7f0802dd;

  public static int general_btn_deep_shape = 0x7f0802de;

  public static int general_btn_gray_shape = 0x7f0802df;

  public static int general_btn_shape = 0x7f0802e0;

  public static int girl_baby = 0x7f0802e1;

  public static int goods_banner = 0x7f0802e2;

  public static int gray_buttons_bg = 0x7f0802e3;

  public static int gray_radius_14 = 0x7f0802e4;

  public static int grid_pholder = 0x7f0802e5;

  public static int growthtips = 0x7f0802e6;

  public static int guard_like = 0x7f0802e7;

  public static int guard_media = 0x7f0802e8;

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

  /**
   * Boundary 0x2ff to 0x300 (entry 768). The three happy_music_small_ names stay adjacent across
   * it, at 0x2fe, 0x2ff and 0x300.
   */
  public static int happy_music_small_play = 0x7f080300;

  public static int happy_music_title_shape = 0x7f080301;

  public static int happy_music_vip_next = 0x7f080302;

  public static int head_bg_shape = 0x7f080303;

  public static int hei_wei_baby_add = 0x7f080304;

  public static int hei_wei_baby_boy = 0x7f080305;

  public static int hei_wei_baby_girl = 0x7f080306;

  public static int hei_wei_text_green = 0x7f080307;

  public static int hei_wei_text_yellow = 0x7f080308;

  public static int height_connect_tips = 0x7f080309;

  public static int height_weight_baby_check_shape = 0x7f08030a;

  public static int height_weight_baby_uncheck_shape = 0x7f08030b;

  public static int history_item_download = 0x7f08030c;

  public static int home_add_baby_info_cancel = 0x7f08030d;

  /**
   * home_add_device_shape precedes home_baby_ names, and home_bg (0x314) follows them all. After
   * "home_b" the next characters compare 'a' before 'g'.
   */
  public static int home_add_device_shape = 0x7f08030e;

  public static int home_baby_head_bg = 0x7f08030f;

  public static int home_baby_head_edit = 0x7f080310;

  public static int home_baby_info_shape = 0x7f080311;

  public static int home_baby_nickname_shape = 0x7f080312;

  public static int home_baby_private = 0x7f080313;

  public static int home_bg = 0x7f080314;

  public static int home_boy_baby = 0x7f080315;

  public static int home_content_bg = 0x7f080316;

  public static int home_content_red_bg = 0x7f080317;

  public static int home_device_online_selector = 0x7f080318;

  public static int home_empty_device = 0x7f080319;

  public static int home_empty_logo = 0x7f08031a;

  public static int home_girl_baby = 0x7f08031b;

  public static int home_ic_add_device = 0x7f08031c;

  public static int home_iv_device = 0x7f08031d;

  public static int home_login_shape = 0x7f08031e;

  public static int home_media_shape = 0x7f08031f;

  public static int home_print_history = 0x7f080320;

  public static int home_recycler_item_delete_big = 0x7f080321;

  public static int home_recycler_item_delete_cancel_big = 0x7f080322;

  public static int home_recycler_item_enter_big = 0x7f080323;

  public static int home_recycler_item_msg_big = 0x7f080324;

  public static int home_recycler_item_share_big = 0x7f080325;

  public static int home_recycler_item_video_pause = 0x7f080326;

  public static int home_recycler_item_video_play = 0x7f080327;

  public static int home_remind = 0x7f080328;

  public static int home_screen = 0x7f080329;

  public static int home_system_message = 0x7f08032a;

  public static int home_system_message_point = 0x7f08032b;

  public static int home_system_newarrivals = 0x7f08032c;

  public static int home_table_shape = 0x7f08032d;

  public static int home_tips_left_bg = 0x7f08032e;

  public static int home_tips_right_bg = 0x7f08032f;

  public static int home_upload = 0x7f080330;

  public static int home_voice_shape = 0x7f080331;

  public static int home_without_privacy = 0x7f080332;

  /**
   * ic_all (0x333, decimal 819) opens the ic_ block, one past home_without_privacy, because 'i' is
   * greater than 'h'.
   */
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

  /**
   * ic_expand_less_22px precedes ic_expand_more_22px ('l' is less than 'm'). Both take their place
   * by the letters of the middle word, not by the shared size suffix.
   */
  public static int ic_expand_more_22px = 0x7f080353;

  public static int ic_flip_horizontal = 0x7f080354;

  public static int ic_flip_vertical = 0x7f080355;

  public static int ic_float_window = 0x7f080356;

  public static int ic_float_window_close = 0x7f080357;

  public static int ic_float_window_reset = 0x7f080358;

  public static int ic_fm_playing_bg = 0x7f080359;

  public static int ic_fm_playing_cancel = 0x7f08035a;

  public static int ic_item_print_failed = 0x7f08035b;

  public static int ic_item_print_success = 0x7f08035c;

  public static int ic_item_printing = 0x7f08035d;

  public static int ic_item_take_photo = 0x7f08035e;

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

  /**
   * ic_m3_ names precede ic_memo_ names because '3' (0x33) is less than 'e' (0x65), even though
   * both have 'm' right after ic_.
   */
  public static int ic_m3_chip_check = 0x7f08036a;

  public static int ic_m3_chip_checked_circle = 0x7f08036b;

  public static int ic_m3_chip_close = 0x7f08036c;

  public static int ic_memo_border = 0x7f08036d;

  public static int ic_memo_brush = 0x7f08036e;

  public static int ic_memo_brush_redo_support = 0x7f08036f;

  /**
   * Under ic_memo_brush_, redo comes before undo, and within each, _support precedes _unsupport
   * because 's' is less than 'u'. That gives four consecutive values, 0x36f to 0x372.
   */
  public static int ic_memo_brush_redo_unsupport = 0x7f080370;

  public static int ic_memo_brush_undo_support = 0x7f080371;

  public static int ic_memo_brush_undo_unsupport = 0x7f080372;

  public static int ic_memo_flip = 0x7f080373;

  public static int ic_memo_popup_close = 0x7f080374;

  public static int ic_memo_popup_confirm = 0x7f080375;

  public static int ic_memo_text = 0x7f080376;

  public static int ic_memo_text_bold = 0x7f080377;

  public static int ic_memo_text_bold_selected = 0x7f080378;

  public static int ic_memo_text_clean = 0x7f080379;

  public static int ic_memo_text_confirm = 0x7f08037a;

  public static int ic_memo_text_copy = 0x7f08037b;

  public static int ic_memo_text_edit = 0x7f08037c;

  public static int ic_memo_text_flip = 0x7f08037d;

  public static int ic_memo_text_italic = 0x7f08037e;

  public static int ic_memo_text_italic_selected = 0x7f08037f;

  public static int ic_memo_text_underline = 0x7f080380;

  public static int ic_memo_text_underline_selected = 0x7f080381;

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

  public static int ic_print_album_down = 0x7f080392;

  public static int ic_print_device_selected = 0x7f080393;

  public static int ic_print_preview_flip_image = 0x7f080394;

  public static int ic_printer_enlightenment = 0x7f080395;

  public static int ic_printer_image_collect = 0x7f080396;

  public static int ic_printer_image_collect_disable = 0x7f080397;

  public static int ic_printer_image_collect_selector = 0x7f080398;

  public static int ic_printer_image_collected = 0x7f080399;

  public static int ic_printer_image_print = 0x7f08039a;

  public static int ic_printer_memo = 0x7f08039b;

  public static int ic_printer_pressed_voice_input = 0x7f08039c;

  public static int ic_printer_pressed_voice_to_image = 0x7f08039d;

  public static int ic_printer_voice_to_image = 0x7f08039e;

  public static int ic_search_black_24 = 0x7f08039f;

  public static int ic_sketching = 0x7f0803a0;

  public static int ic_tupian = 0x7f0803a1;

  public static int ic_video_item_pause = 0x7f0803a2;

  public static int ic_watermark_close = 0x7f0803a3;

  public static int ic_watermark_open = 0x7f0803a4;

  /**
   * The two-digit suffixes 01 to 03 give equal-length names, so text order and numeric order agree
   * at 0x3a5, 0x3a6 and 0x3a7.
   */
  public static int ic_wifi_state01 = 0x7f0803a5;

  public static int ic_wifi_state02 = 0x7f0803a6;

  public static int ic_wifi_state03 = 0x7f0803a7;

  /**
   * icon_ names sort after every ic_ name. At the third character, '_' (0x5F) in ic_ is less than
   * 'o' (0x6F) in icon_.
   */
  public static int icon_ad_title = 0x7f0803a8;

  public static int icon_ad_title_fire = 0x7f0803a9;

  public static int icon_add_blue = 0x7f0803aa;

  public static int icon_add_qr = 0x7f0803ab;

  public static int icon_alipay = 0x7f0803ac;

  public static int icon_appease = 0x7f0803ad;

  public static int icon_arrow_down = 0x7f0803ae;

  public static int icon_arrow_up = 0x7f0803af;

  public static int icon_auth_main = 0x7f0803b0;

  public static int icon_baby2_alone_mode = 0x7f0803b1;

  public static int icon_baby2_humidity = 0x7f0803b2;

  public static int icon_baby2_learning_mode = 0x7f0803b3;

  public static int icon_baby2_parlor_mode = 0x7f0803b4;

  public static int icon_baby2_sleep_mode = 0x7f0803b5;

  public static int icon_baby2_temperature = 0x7f0803b6;

  public static int icon_baby_guard = 0x7f0803b7;

  public static int icon_baby_tencent_cry = 0x7f0803b8;

  public static int icon_baby_tencent_face = 0x7f0803b9;

  public static int icon_baby_tencent_fence = 0x7f0803ba;

  public static int icon_baby_tencent_sleep = 0x7f0803bb;

  public static int icon_baby_tencent_title = 0x7f0803bc;

  public static int icon_browser = 0x7f0803bd;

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

  public static int icon_grow_tips = 0x7f0803d7;

  public static int icon_hei_wei = 0x7f0803d8;

  public static int icon_help = 0x7f0803d9;

  public static int icon_light_switch = 0x7f0803da;

  public static int icon_loading_data = 0x7f0803db;

  public static int icon_market = 0x7f0803dc;

  public static int icon_message = 0x7f0803dd;

  public static int icon_move = 0x7f0803de;

  public static int icon_music = 0x7f0803df;

  public static int icon_music_cover = 0x7f0803e0;

  /**
   * Each music control pair is laid out as base then _press, for example icon_music_last 0x3e1 and
   * icon_music_last_press 0x3e2. The pause/play pair has no _press variant.
   */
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

  /**
   * The icon_vip_ names run baby2, baby3, baby4, then babypro at 0x3f3. The digits sort below 'p',
   * so the three numbered names come first.
   */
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

  /**
   * The value crosses 0x3ff to 0x400, entry 1024 (decimal 2131231744), between image_beauty_choose
   * and image_beauty_download.
   */
  public static int image_beauty_download = 0x7f080400;

  public static int image_beauty_seekbar = 0x7f080401;

  public static int image_beauty_share = 0x7f080402;

  public static int image_beauty_thumb = 0x7f080403;

  public static int image_checked_agree = 0x7f080404;

  public static int img_device_firmware_update = 0x7f080405;

  public static int img_favorite_library_preview_guide_arrow_left = 0x7f080406;

  public static int img_favorite_library_preview_guide_arrow_right = 0x7f080407;

  public static int img_favorite_library_preview_guide_iknow = 0x7f080408;

  public static int img_memo_border_no = 0x7f080409;

  public static int img_print_completed = 0x7f08040a;

  public static int img_print_download = 0x7f08040b;

  public static int img_print_failed = 0x7f08040c;

  public static int img_print_no_record = 0x7f08040d;

  public static int img_print_photo = 0x7f08040e;

  public static int img_print_photo_get_error = 0x7f08040f;

  public static int img_print_style_big_kids = 0x7f080410;

  public static int img_print_style_little_kids = 0x7f080411;

  public static int img_print_style_selected_stroke = 0x7f080412;

  public static int img_printer_scene_little_kids = 0x7f080413;

  public static int img_printer_scene_sticker = 0x7f080414;

  public static int img_printer_voice_to_image_error = 0x7f080415;

  public static int img_sketching = 0x7f080416;

  public static int img_text_to_image_bottom = 0x7f080417;

  public static int img_text_to_image_loading = 0x7f080418;

  public static int img_voice_to_image_guide_popup_arrow = 0x7f080419;

  public static int img_voice_to_image_guide_popup_bg = 0x7f08041a;

  public static int img_voice_to_image_guide_popup_title_bg = 0x7f08041b;

  public static int indicator_point = 0x7f08041c;

  public static int input_shape = 0x7f08041d;

  public static int instruction_iv_dot_bg = 0x7f08041e;

  /**
   * isb_indicator_rounded_corners precedes isb_indicator_square_corners, since 'r' is less than
   * 's'. That places them at 0x41f and 0x420.
   */
  public static int isb_indicator_rounded_corners = 0x7f08041f;

  public static int isb_indicator_square_corners = 0x7f080420;

  public static int iv_album_beauty = 0x7f080421;

  public static int iv_arrow_white = 0x7f080422;

  /**
   * In the iv_babyN_logo names the digit decides the order: baby2 is 0x423, then baby2plus at
   * 0x424, baby3 and baby4. iv_baby_fm_ and iv_baby_pro_ come later because '_' is greater than
   * any digit.
   */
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

  public static int iv_parenting_baby_bg = 0x7f080441;

  public static int iv_parenting_bg = 0x7f080442;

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

  public static int iv_sleep_tips = 0x7f080451;

  public static int iv_studydesk_logo = 0x7f080452;

  public static int iv_unliked_big = 0x7f080453;

  /**
   * The jpush_ prefix holds ten contiguous values, 0x454 to 0x45d, from jpush_btn_blue_bg to
   * jpush_richpush_progressbar.
   */
  public static int jpush_btn_blue_bg = 0x7f080454;

  public static int jpush_btn_grey_bg = 0x7f080455;

  public static int jpush_cancel_btn_bg = 0x7f080456;

  public static int jpush_close = 0x7f080457;

  public static int jpush_ic_richpush_actionbar_back = 0x7f080458;

  public static int jpush_ic_richpush_actionbar_divider = 0x7f080459;

  public static int jpush_interstitial_bg = 0x7f08045a;

  public static int jpush_notification_icon = 0x7f08045b;

  public static int jpush_richpush_btn_selector = 0x7f08045c;

  public static int jpush_richpush_progressbar = 0x7f08045d;

  public static int juhua_loading_shape = 0x7f08045e;

  public static int juhua_loading_shape3 = 0x7f08045f;

  public static int left_arrow_vector = 0x7f080460;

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

  /**
   * loading_video (0x475) is followed by loading_video_anim (0x476) under the prefix rule. Both
   * precede login_ names because 'a' is less than 'i' at the fifth character.
   */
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

  public static int login_logo = 0x7f080481;

  /**
   * m3_ names sort before magic_box_ and every other ma... name, because the digit '3' is less
   * than 'a'. The mtrl_ names come much later, from 0x4c3, since 't' is greater than the 'a', 'e'
   * and 'o' of the names in between.
   */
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

  public static int magic_box_icon_main = 0x7f08048e;

  public static int magic_box_img_connect_bluetooth_guide = 0x7f08048f;

  public static int magic_box_img_connect_reset_guide = 0x7f080490;

  public static int magic_box_img_print_dev_empty = 0x7f080491;

  public static int main_bottom_item_shape = 0x7f080492;

  public static int main_bottom_shape = 0x7f080493;

  public static int main_chair_beauty = 0x7f080494;

  public static int main_chair_enter = 0x7f080495;

  public static int main_chair_fm = 0x7f080496;

  public static int main_chair_funtion_bar_shape = 0x7f080497;

  public static int main_chair_look_baby = 0x7f080498;

  public static int main_child_shape = 0x7f080499;

  /**
   * main_ic_*_def and main_ic_*_sel alternate in pairs, such as circle 0x49a and 0x49b, because
   * 'd' is less than 's'. Every tab name gets two adjacent values.
   */
  public static int main_ic_circle_def = 0x7f08049a;

  public static int main_ic_circle_sel = 0x7f08049b;

  public static int main_ic_cloud_def = 0x7f08049c;

  public static int main_ic_cloud_sel = 0x7f08049d;

  public static int main_ic_feed_def = 0x7f08049e;

  public static int main_ic_feed_sel = 0x7f08049f;

  public static int main_ic_home_def = 0x7f0804a0;

  public static int main_ic_home_sel = 0x7f0804a1;

  public static int main_ic_me_def = 0x7f0804a2;

  public static int main_ic_me_sel = 0x7f0804a3;

  public static int main_item_ic_banner = 0x7f0804a4;

  public static int main_shape = 0x7f0804a5;

  public static int main_show_shape = 0x7f0804a6;

  public static int main_tab_shape = 0x7f0804a7;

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

  public static int memo_seekbar_progress = 0x7f0804b7;

  public static int memo_seekbar_thumb = 0x7f0804b8;

  public static int memo_text_input_bg = 0x7f0804b9;

  public static int memu_fence = 0x7f0804ba;

  public static int menu_line = 0x7f0804bb;

  public static int menu_reset = 0x7f0804bc;

  public static int modify_camera_name_dialog_cl_shape = 0x7f0804bd;

  public static int moment = 0x7f0804be;

  public static int month_selector = 0x7f0804bf;

  public static int month_unselect = 0x7f0804c0;

  public static int more_device_down = 0x7f0804c1;

  public static int more_device_up = 0x7f0804c2;

  public static int mtrl_bottomsheet_drag_handle = 0x7f0804c3;

  /**
   * mtrl_checkbox_button is a prefix of eight longer names, so they follow it at 0x4c5 to 0x4cd.
   * The _icon_ ones form their own group, because after "button_" 'i' falls between 'c' and 'u'.
   */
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
   * The spelling muisc stands as given. Its suffixes show the same text ordering as
   * camera_loading: _1 is 0x4e8, _10 to _12 are 0x4e9 to 0x4eb, and _2 to _9 are 0x4ec to 0x4f3,
   * twelve values in all.
   */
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

  /**
   * This is the 0x500 boundary (entry 1280). The base name music_player_seekbar_progress sits just
   * before it at 0x4ff, and the _old suffix places this one right after.
   */
  public static int music_player_seekbar_progress_old = 0x7f080500;

  public static int music_player_seekbar_thumb_shape = 0x7f080501;

  public static int my_fragment_bg = 0x7f080502;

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

  /**
   * The notification_ prefix covers 0x50f to 0x51a. notify_panel_notification_icon_bg follows it
   * at 0x51b, because "notify" beats "notifi" at 'y' versus 'i'.
   */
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

  public static int numberofmeals = 0x7f08051c;

  public static int parenting_baby_edit = 0x7f08051d;

  public static int parenting_baby_item = 0x7f08051e;

  public static int parenting_baby_shape = 0x7f08051f;

  public static int parenting_content_shape = 0x7f080520;

  public static int parenting_height_bg = 0x7f080521;

  public static int parenting_icon_feed = 0x7f080522;

  public static int parenting_icon_growth = 0x7f080523;

  public static int parenting_icon_select = 0x7f080524;

  public static int parenting_icon_sleep = 0x7f080525;

  public static int parenting_name_bg = 0x7f080526;

  public static int parenting_web_bg = 0x7f080527;

  public static int parenting_weight_bg = 0x7f080528;

  public static int pay_alipay_icon = 0x7f080529;

  public static int pay_rb_bg_selector = 0x7f08052a;

  public static int pay_select_no = 0x7f08052b;

  public static int pay_select_on = 0x7f08052c;

  public static int pay_weixin_icon = 0x7f08052d;

  public static int per_live = 0x7f08052e;

  public static int per_video = 0x7f08052f;

  /**
   * The permissionx_ prefix takes ten contiguous values, 0x530 to 0x539.
   * permissionx_default_dialog_bg comes first, because 'd' is less than 'i'.
   */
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

  public static int pick_dialog_shape = 0x7f08053a;

  public static int picture_and_sound_ic_seek_bar_thumb = 0x7f08053b;

  public static int picture_and_sound_seek_bar_luminance_drawable = 0x7f08053c;

  public static int playback_event_filter_bg_selecter = 0x7f08053d;

  public static int playback_event_filter_item_bg = 0x7f08053e;

  /**
   * The pre_ names run from 0x53f to 0x54b. preview_style_shape comes only after pre_wonderful,
   * because after "pre" 'v' (0x76) is greater than '_' (0x5F).
   */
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

  public static int preview_style_shape = 0x7f08054c;

  public static int progress_bar = 0x7f08054d;

  public static int progress_bar_firmware_update = 0x7f08054e;

  public static int progressbar_color2 = 0x7f08054f;

  public static int promotion_bottom_bg = 0x7f080550;

  public static int promotion_bottom_claim = 0x7f080551;

  public static int promotion_bottom_claimed = 0x7f080552;

  public static int promotion_bottom_close = 0x7f080553;

  public static int promotion_bottom_sold_out = 0x7f080554;

  public static int promotion_bottom_text = 0x7f080555;

  public static int promotion_dialog_bg = 0x7f080556;

  public static int promotion_dialog_claim = 0x7f080557;

  public static int promotion_dialog_claimed = 0x7f080558;

  public static int promotion_dialog_sold_out = 0x7f080559;

  public static int promotion_shape = 0x7f08055a;

  public static int qq = 0x7f08055b;

  public static int qrcode_refresh = 0x7f08055c;

  public static int question_mark_blue = 0x7f08055d;

  public static int question_mark_gray = 0x7f08055e;

  public static int quick_dialog_shape = 0x7f08055f;

  public static int quick_reply_close = 0x7f080560;

  public static int qzone = 0x7f080561;

  public static int refresh_gesture = 0x7f080562;

  public static int reminder_arrow_right = 0x7f080563;

  public static int reminder_bg_blue = 0x7f080564;

  public static int reminder_bg_gray = 0x7f080565;

  public static int reminder_blue_loaction_service = 0x7f080566;

  public static int reminder_blue_wifi_search = 0x7f080567;

  /**
   * reminder_color0 to reminder_color6 have single-digit suffixes, so the value is 0x7f080568 + n.
   * For n = 6 that gives 0x56e.
   */
  public static int reminder_color0 = 0x7f080568;

  public static int reminder_color1 = 0x7f080569;

  public static int reminder_color2 = 0x7f08056a;

  public static int reminder_color3 = 0x7f08056b;

  public static int reminder_color4 = 0x7f08056c;

  public static int reminder_color5 = 0x7f08056d;

  public static int reminder_color6 = 0x7f08056e;

  public static int reminder_et_update_name_select_shape_new = 0x7f08056f;

  public static int reminder_info_blue = 0x7f080570;

  public static int reminder_info_gray = 0x7f080571;

  public static int reminder_iv_baby_reminder_bg = 0x7f080572;

  public static int reminder_mac = 0x7f080573;

  public static int reminder_off = 0x7f080574;

  public static int reminder_on = 0x7f080575;

  public static int reminder_power = 0x7f080576;

  public static int reminder_record_point_shape = 0x7f080577;

  public static int reminder_record_point_shape_online = 0x7f080578;

  public static int reminder_rename_edittext_clear = 0x7f080579;

  public static int reminder_ring_bg_shape = 0x7f08057a;

  /**
   * Under reminder_ring_, the suffixes sort as blue, down, gray, next, up, at 0x57b to 0x57f. The
   * bg_shape variant sits before them, at 0x57a.
   */
  public static int reminder_ring_blue = 0x7f08057b;

  public static int reminder_ring_down = 0x7f08057c;

  public static int reminder_ring_gray = 0x7f08057d;

  public static int reminder_ring_next = 0x7f08057e;

  public static int reminder_ring_up = 0x7f08057f;

  public static int reminder_set_blue = 0x7f080580;

  public static int reminder_set_gray = 0x7f080581;

  public static int reminder_switch_bg_selector = 0x7f080582;

  public static int reminder_time_bule = 0x7f080583;

  public static int reminder_time_gray = 0x7f080584;

  public static int reminder_voice_blue = 0x7f080585;

  public static int reminder_voice_gray = 0x7f080586;

  public static int reminder_volume_seekbar_progress = 0x7f080587;

  public static int reminder_volume_seekbar_thumb_shape = 0x7f080588;

  public static int reminder_wifi = 0x7f080589;

  public static int rename_edittext_clear = 0x7f08058a;

  public static int right_arrow_vector = 0x7f08058b;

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

  public static int screen_img_select_wifi = 0x7f080599;

  public static int seek_progress = 0x7f08059a;

  public static int seek_thumb = 0x7f08059b;

  public static int seekbar_thumb_shape = 0x7f08059c;

  public static int select_device_selector = 0x7f08059d;

  public static int select_device_text_selector = 0x7f08059e;

  /**
   * selected (0x59f) sorts ahead of every selector_ name, because 'e' is less than 'o' at the
   * seventh character.
   */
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

  public static int setting_dialog_shape = 0x7f0805ad;

  public static int setting_durantion_selector = 0x7f0805ae;

  public static int setting_ic_arrow_right_gray = 0x7f0805af;

  public static int setting_item_shape = 0x7f0805b0;

  public static int setting_pop_window_shape = 0x7f0805b1;

  /**
   * The digit-led shape_00bcc6_12 and _18 open the shape_ block, because '0' is the lowest
   * character after shape_. shape_4dd0d2_47debd_10dp follows them, and the letter-led names start
   * at shape_catalogue_line, 0x5b5.
   */
  public static int shape_00bcc6_12 = 0x7f0805b2;

  public static int shape_00bcc6_18 = 0x7f0805b3;

  public static int shape_4dd0d2_47debd_10dp = 0x7f0805b4;

  public static int shape_catalogue_line = 0x7f0805b5;

  public static int shape_circle_yellow = 0x7f0805b6;

  public static int shape_device_group_check = 0x7f0805b7;

  public static int shape_device_video_download_bg = 0x7f0805b8;

  public static int shape_dialog_baby3_readme_confirm_btn = 0x7f0805b9;

  public static int shape_dialog_baby3_seekbar_thumb = 0x7f0805ba;

  public static int shape_dialog_baby_info_bg = 0x7f0805bb;

  public static int shape_dialog_baby_offline_confirm_btn = 0x7f0805bc;

  public static int shape_enter_face_ok = 0x7f0805bd;

  public static int shape_indicator_circle = 0x7f0805be;

  public static int shape_indicator_rect = 0x7f0805bf;

  public static int shape_line_album = 0x7f0805c0;

  public static int shape_music_rad8_bg = 0x7f0805c1;

  public static int shape_oval_bg = 0x7f0805c2;

  public static int shape_player_window = 0x7f0805c3;

  public static int shape_point = 0x7f0805c4;

  public static int shape_point_album = 0x7f0805c5;

  public static int shape_point_green = 0x7f0805c6;

  public static int shape_point_record = 0x7f0805c7;

  public static int shape_point_weight_height = 0x7f0805c8;

  public static int shape_popup_black_bg = 0x7f0805c9;

  public static int shape_popup_music_list_bg = 0x7f0805ca;

  public static int shape_quick_reply = 0x7f0805cb;

  /**
   * shape_ractangle_ as spelled sorts before shape_rectangle_ because 'a' is less than 'e'. Both
   * spellings stand as written, and code must use the exact one it needs.
   */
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

  public static int shape_tab_bg_selector = 0x7f0805db;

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
   * The word suffixes are ordered by spelling. eight is 0x5f3, then eleven, fifteen, five, four,
   * fourteen, nine, one at 0x5fa, seven, six, ten, thirteen, three at 0x5ff, twelve at 0x600 and
   * two at 0x601. Value order here has no link to the numbers the words name.
   */
  public static int simcam_loading_eight = 0x7f0805f3;

  public static int simcam_loading_eleven = 0x7f0805f4;

  public static int simcam_loading_fifteen = 0x7f0805f5;

  public static int simcam_loading_five = 0x7f0805f6;

  public static int simcam_loading_four = 0x7f0805f7;

  public static int simcam_loading_fourteen = 0x7f0805f8;

  public static int simcam_loading_nine = 0x7f0805f9;

  public static int simcam_loading_one = 0x7f0805fa;

  public static int simcam_loading_seven = 0x7f0805fb;

  public static int simcam_loading_six = 0x7f0805fc;

  public static int simcam_loading_ten = 0x7f0805fd;

  public static int simcam_loading_thirteen = 0x7f0805fe;

  public static int simcam_loading_three = 0x7f0805ff;

  /**
   * The 0x600 boundary (entry 1536) falls between simcam_loading_three and simcam_loading_twelve.
   * The run of fifteen word-suffixed names stays unbroken across it.
   */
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

  /**
   * simcam_setting_new_checkbox_checked is a prefix of _checked_green, so the two are adjacent at
   * 0x60c and 0x60d. _failed and _nonchecked follow in letter order.
   */
  public static int simcam_setting_new_checkbox_checked = 0x7f08060c;

  public static int simcam_setting_new_checkbox_checked_green = 0x7f08060d;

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

  /**
   * skin1_ holds 19 values, 0x618 to 0x62a. It sorts after six_month_tips because, after 's', 'k'
   * is greater than 'i'.
   */
  public static int skin1_app_diary_0 = 0x7f080618;

  public static int skin1_app_diary_1 = 0x7f080619;

  public static int skin1_app_discover_0 = 0x7f08061a;

  public static int skin1_app_discover_1 = 0x7f08061b;

  public static int skin1_app_item_check = 0x7f08061c;

  public static int skin1_app_main_0 = 0x7f08061d;

  public static int skin1_app_main_1 = 0x7f08061e;

  public static int skin1_app_my_0 = 0x7f08061f;

  public static int skin1_app_my_1 = 0x7f080620;

  /**
   * skin1_baby_info_bg has a counterpart only under skin7_. A name built by swapping in another
   * skin digit can therefore name a field that does not exist.
   */
  public static int skin1_baby_info_bg = 0x7f080621;

  public static int skin1_baby_use_days = 0x7f080622;

  public static int skin1_home_bg = 0x7f080623;

  /**
   * skin1_home_boy_baby and skin1_home_girl_baby appear under no other skin digit. The home_ names
   * of skins 2 to 7 skip straight from home_bg to home_ic_add_device.
   */
  public static int skin1_home_boy_baby = 0x7f080624;

  public static int skin1_home_girl_baby = 0x7f080625;

  public static int skin1_home_ic_add_device = 0x7f080626;

  public static int skin1_home_system_message = 0x7f080627;

  public static int skin1_home_system_message_point = 0x7f080628;

  public static int skin1_time_diary_bottom = 0x7f080629;

  public static int skin1_time_diary_main_bg = 0x7f08062a;

  /**
   * skin2_ and skin3_ each hold 16 values: 0x62b to 0x63a, and 0x63b to 0x64a. Their suffix sets
   * match each other but not skin1's, which has three extra names.
   */
  public static int skin2_app_diary_0 = 0x7f08062b;

  public static int skin2_app_diary_1 = 0x7f08062c;

  public static int skin2_app_discover_0 = 0x7f08062d;

  public static int skin2_app_discover_1 = 0x7f08062e;

  public static int skin2_app_item_check = 0x7f08062f;

  public static int skin2_app_main_0 = 0x7f080630;

  public static int skin2_app_main_1 = 0x7f080631;

  public static int skin2_app_my_0 = 0x7f080632;

  public static int skin2_app_my_1 = 0x7f080633;

  public static int skin2_baby_use_days = 0x7f080634;

  public static int skin2_home_bg = 0x7f080635;

  public static int skin2_home_ic_add_device = 0x7f080636;

  public static int skin2_home_system_message = 0x7f080637;

  public static int skin2_home_system_message_point = 0x7f080638;

  public static int skin2_time_diary_bottom = 0x7f080639;

  public static int skin2_time_diary_main_bg = 0x7f08063a;

  public static int skin3_app_diary_0 = 0x7f08063b;

  public static int skin3_app_diary_1 = 0x7f08063c;

  public static int skin3_app_discover_0 = 0x7f08063d;

  public static int skin3_app_discover_1 = 0x7f08063e;

  public static int skin3_app_item_check = 0x7f08063f;

  public static int skin3_app_main_0 = 0x7f080640;

  public static int skin3_app_main_1 = 0x7f080641;

  public static int skin3_app_my_0 = 0x7f080642;

  public static int skin3_app_my_1 = 0x7f080643;

  public static int skin3_baby_use_days = 0x7f080644;

  public static int skin3_home_bg = 0x7f080645;

  public static int skin3_home_ic_add_device = 0x7f080646;

  public static int skin3_home_system_message = 0x7f080647;

  public static int skin3_home_system_message_point = 0x7f080648;

  public static int skin3_time_diary_bottom = 0x7f080649;

  public static int skin3_time_diary_main_bg = 0x7f08064a;

  public static int skin4_app_diary_0 = 0x7f08064b;

  public static int skin4_app_diary_1 = 0x7f08064c;

  public static int skin4_app_discover_0 = 0x7f08064d;

  public static int skin4_app_discover_1 = 0x7f08064e;

  public static int skin4_app_item_check = 0x7f08064f;

  public static int skin4_app_main_0 = 0x7f080650;

  public static int skin4_app_main_1 = 0x7f080651;

  public static int skin4_app_my_0 = 0x7f080652;

  public static int skin4_app_my_1 = 0x7f080653;

  public static int skin4_baby_use_days = 0x7f080654;

  public static int skin4_home_bg = 0x7f080655;

  public static int skin4_home_ic_add_device = 0x7f080656;

  public static int skin4_home_system_message = 0x7f080657;

  public static int skin4_home_system_message_point = 0x7f080658;

  /**
   * _main_bottom appears under skin4, skin5 and skin6 only. Here it is 0x659, sitting between
   * home_system_message_point and time_diary_main_bg.
   */
  public static int skin4_main_bottom = 0x7f080659;

  public static int skin4_time_diary_main_bg = 0x7f08065a;

  public static int skin5_app_diary_0 = 0x7f08065b;

  public static int skin5_app_diary_1 = 0x7f08065c;

  public static int skin5_app_discover_0 = 0x7f08065d;

  public static int skin5_app_discover_1 = 0x7f08065e;

  public static int skin5_app_item_check = 0x7f08065f;

  public static int skin5_app_main_0 = 0x7f080660;

  public static int skin5_app_main_1 = 0x7f080661;

  public static int skin5_app_my_0 = 0x7f080662;

  public static int skin5_app_my_1 = 0x7f080663;

  public static int skin5_baby_use_days = 0x7f080664;

  public static int skin5_home_bg = 0x7f080665;

  public static int skin5_home_ic_add_device = 0x7f080666;

  public static int skin5_home_system_message = 0x7f080667;

  public static int skin5_home_system_message_point = 0x7f080668;

  public static int skin5_main_bottom = 0x7f080669;

  /**
   * skin5_ splits its time_diary_bottom into _left and _right and adds _top. Together with the
   * other names that makes 19 values, 0x65b to 0x66d, against 18 for skin6_.
   */
  public static int skin5_time_diary_bottom_left = 0x7f08066a;

  public static int skin5_time_diary_bottom_right = 0x7f08066b;

  public static int skin5_time_diary_main_bg = 0x7f08066c;

  public static int skin5_time_diary_top = 0x7f08066d;

  public static int skin6_app_diary_0 = 0x7f08066e;

  public static int skin6_app_diary_1 = 0x7f08066f;

  public static int skin6_app_discover_0 = 0x7f080670;

  public static int skin6_app_discover_1 = 0x7f080671;

  public static int skin6_app_item_check = 0x7f080672;

  public static int skin6_app_main_0 = 0x7f080673;

  public static int skin6_app_main_1 = 0x7f080674;

  public static int skin6_app_my_0 = 0x7f080675;

  public static int skin6_app_my_1 = 0x7f080676;

  public static int skin6_baby_use_days = 0x7f080677;

  public static int skin6_home_bg = 0x7f080678;

  public static int skin6_home_ic_add_device = 0x7f080679;

  public static int skin6_home_system_message = 0x7f08067a;

  public static int skin6_home_system_message_point = 0x7f08067b;

  public static int skin6_main_bottom = 0x7f08067c;

  public static int skin6_time_diary_bottom = 0x7f08067d;

  public static int skin6_time_diary_main_bg = 0x7f08067e;

  public static int skin6_time_diary_top = 0x7f08067f;

  /**
   * skin7_ is the largest skin block, 21 values from 0x680 to 0x694. It alone adds
   * app_home_skin_icon, baby_info_bg1, baby_info_crown, baby_info_edit and home_content.
   */
  public static int skin7_app_diary_0 = 0x7f080680;

  public static int skin7_app_diary_1 = 0x7f080681;

  public static int skin7_app_discover_0 = 0x7f080682;

  public static int skin7_app_discover_1 = 0x7f080683;

  public static int skin7_app_home_skin_icon = 0x7f080684;

  public static int skin7_app_item_check = 0x7f080685;

  public static int skin7_app_main_0 = 0x7f080686;

  public static int skin7_app_main_1 = 0x7f080687;

  public static int skin7_app_my_0 = 0x7f080688;

  public static int skin7_app_my_1 = 0x7f080689;

  public static int skin7_baby_info_bg = 0x7f08068a;

  public static int skin7_baby_info_bg1 = 0x7f08068b;

  public static int skin7_baby_info_crown = 0x7f08068c;

  public static int skin7_baby_info_edit = 0x7f08068d;

  public static int skin7_baby_use_days = 0x7f08068e;

  public static int skin7_home_bg = 0x7f08068f;

  public static int skin7_home_content = 0x7f080690;

  public static int skin7_home_ic_add_device = 0x7f080691;

  public static int skin7_home_system_message = 0x7f080692;

  public static int skin7_home_system_message_point = 0x7f080693;

  public static int skin7_time_diary_main_bg = 0x7f080694;

  /**
   * skin_app_new follows every skinN name because '_' (0x5F) is greater than the digit '7' (0x37)
   * at the fifth character.
   */
  public static int skin_app_new = 0x7f080695;

  public static int sleep_report_chart_shape = 0x7f080696;

  public static int sleep_report_label_shape = 0x7f080697;

  public static int smart_frame_album_empty = 0x7f080698;

  public static int smart_frame_baby_check = 0x7f080699;

  public static int smart_frame_baby_checked = 0x7f08069a;

  public static int smart_frame_connect_guide = 0x7f08069b;

  public static int smart_frame_connect_reset = 0x7f08069c;

  public static int smart_frame_default_bg = 0x7f08069d;

  public static int smart_frame_device_bg = 0x7f08069e;

  public static int smart_frame_device_bg_landscape = 0x7f08069f;

  public static int smart_frame_device_blur = 0x7f0806a0;

  public static int smart_frame_device_blur_landscape = 0x7f0806a1;

  public static int smart_frame_dialog_loading_shape = 0x7f0806a2;

  public static int smart_frame_home = 0x7f0806a3;

  /**
   * smart_frame_icon_23 and _32 precede the letter-led icon names, and '2' before '3' fixes their
   * order at 0x6a4 and 0x6a5.
   */
  public static int smart_frame_icon_23 = 0x7f0806a4;

  public static int smart_frame_icon_32 = 0x7f0806a5;

  public static int smart_frame_icon_add = 0x7f0806a6;

  public static int smart_frame_icon_add2 = 0x7f0806a7;

  public static int smart_frame_icon_album = 0x7f0806a8;

  public static int smart_frame_icon_baby = 0x7f0806a9;

  public static int smart_frame_icon_baby2 = 0x7f0806aa;

  /**
   * The spelling baby2plsu stands as given. It sits after baby2 and before baby3, because after
   * "baby2" the next character 'p' is compared, not the word it might spell.
   */
  public static int smart_frame_icon_baby2plsu = 0x7f0806ab;

  public static int smart_frame_icon_baby3 = 0x7f0806ac;

  public static int smart_frame_icon_baby4 = 0x7f0806ad;

  public static int smart_frame_icon_baby_pro = 0x7f0806ae;

  /**
   * battery_100 (0x6af) precedes _20, _50 and _80 because '1' is less than '2'. _low comes last,
   * since letters sort above digits.
   */
  public static int smart_frame_icon_battery_100 = 0x7f0806af;

  public static int smart_frame_icon_battery_20 = 0x7f0806b0;

  public static int smart_frame_icon_battery_50 = 0x7f0806b1;

  public static int smart_frame_icon_battery_80 = 0x7f0806b2;

  public static int smart_frame_icon_battery_low = 0x7f0806b3;

  public static int smart_frame_icon_ble = 0x7f0806b4;

  public static int smart_frame_icon_bottom = 0x7f0806b5;

  public static int smart_frame_icon_camera = 0x7f0806b6;

  /**
   * The charge_ names repeat the battery_ order exactly: 100, 20, 50, 80, low at 0x6b7 to 0x6bb.
   */
  public static int smart_frame_icon_charge_100 = 0x7f0806b7;

  public static int smart_frame_icon_charge_20 = 0x7f0806b8;

  public static int smart_frame_icon_charge_50 = 0x7f0806b9;

  public static int smart_frame_icon_charge_80 = 0x7f0806ba;

  public static int smart_frame_icon_charge_low = 0x7f0806bb;

  public static int smart_frame_icon_clear = 0x7f0806bc;

  public static int smart_frame_icon_close = 0x7f0806bd;

  public static int smart_frame_icon_collect = 0x7f0806be;

  public static int smart_frame_icon_exit = 0x7f0806bf;

  public static int smart_frame_icon_flip = 0x7f0806c0;

  public static int smart_frame_icon_frame = 0x7f0806c1;

  public static int smart_frame_icon_info = 0x7f0806c2;

  public static int smart_frame_icon_last = 0x7f0806c3;

  public static int smart_frame_icon_main = 0x7f0806c4;

  public static int smart_frame_icon_media = 0x7f0806c5;

  public static int smart_frame_icon_msg = 0x7f0806c6;

  public static int smart_frame_icon_new_image_tips = 0x7f0806c7;

  public static int smart_frame_icon_next = 0x7f0806c8;

  public static int smart_frame_icon_play = 0x7f0806c9;

  public static int smart_frame_icon_pop = 0x7f0806ca;

  public static int smart_frame_icon_remove = 0x7f0806cb;

  public static int smart_frame_icon_rotate = 0x7f0806cc;

  /**
   * smart_frame_icon_set is a prefix of _set_close and _set_open, which follow it at 0x6ce and
   * 0x6cf. _setting comes after both, because after "set" 't' is greater than '_'.
   */
  public static int smart_frame_icon_set = 0x7f0806cd;

  public static int smart_frame_icon_set_close = 0x7f0806ce;

  public static int smart_frame_icon_set_open = 0x7f0806cf;

  public static int smart_frame_icon_setting = 0x7f0806d0;

  public static int smart_frame_icon_top = 0x7f0806d1;

  public static int smart_frame_icon_vertical = 0x7f0806d2;

  public static int smart_frame_icon_voice = 0x7f0806d3;

  public static int smart_frame_image_check = 0x7f0806d4;

  public static int smart_frame_image_checked = 0x7f0806d5;

  public static int smart_frame_main_bg = 0x7f0806d6;

  public static int smart_frame_quick_bg = 0x7f0806d7;

  public static int smart_frame_record_again_icon = 0x7f0806d8;

  public static int smart_frame_record_bg = 0x7f0806d9;

  public static int smart_frame_record_listen_icon = 0x7f0806da;

  public static int smart_frame_record_listening_icon = 0x7f0806db;

  public static int smart_frame_record_send_icon = 0x7f0806dc;

  public static int smart_frame_record_stop_icon = 0x7f0806dd;

  public static int smart_frame_set_switch = 0x7f0806de;

  public static int smart_frame_voice_bg = 0x7f0806df;

  public static int smart_frame_warning_bg = 0x7f0806e0;

  public static int song_progress_shape = 0x7f0806e1;

  public static int splash_bg = 0x7f0806e2;

  public static int splash_logo = 0x7f0806e3;

  public static int statistics_type_selector = 0x7f0806e4;

  public static int stroke_dddd_shape_white_12 = 0x7f0806e5;

  public static int switch_watermark = 0x7f0806e6;

  public static int table_shape = 0x7f0806e7;

  public static int test_level_drawable = 0x7f0806e8;

  public static int tg = 0x7f0806e9;

  public static int time_album_search = 0x7f0806ea;

  public static int time_capsule_button_shape = 0x7f0806eb;

  public static int time_capsule_icon = 0x7f0806ec;

  public static int time_capsule_image_template = 0x7f0806ed;

  /**
   * In time_capsule_main_0, _1, _12 and _6, text order puts _12 (0x6f0) before _6 (0x6f1), because
   * '1' is less than '6'.
   */
  public static int time_capsule_main_0 = 0x7f0806ee;

  public static int time_capsule_main_1 = 0x7f0806ef;

  public static int time_capsule_main_12 = 0x7f0806f0;

  public static int time_capsule_main_6 = 0x7f0806f1;

  public static int time_capsule_main_shape = 0x7f0806f2;

  public static int time_capsule_window = 0x7f0806f3;

  public static int time_diary_date = 0x7f0806f4;

  public static int time_diary_empty = 0x7f0806f5;

  public static int time_diary_empty_bg = 0x7f0806f6;

  public static int time_diary_image_main = 0x7f0806f7;

  public static int time_diary_image_shape = 0x7f0806f8;

  public static int time_diary_main_background = 0x7f0806f9;

  public static int time_diary_main_shape = 0x7f0806fa;

  public static int time_diary_point_vector = 0x7f0806fb;

  public static int time_diary_window = 0x7f0806fc;

  public static int titlebar_back_black = 0x7f0806fd;

  public static int titlebar_back_black_magicbox = 0x7f0806fe;

  public static int titlebar_back_up = 0x7f0806ff;

  /**
   * The value crosses 0x6ff to 0x700, entry 1792 (decimal 2131232512), between titlebar_back_up
   * and titlebar_back_white.
   */
  public static int titlebar_back_white = 0x7f080700;

  public static int titlebar_back_white_magicbox = 0x7f080701;

  public static int titlebar_close_black_magicbox = 0x7f080702;

  public static int titlebar_close_white_magicbox = 0x7f080703;

  public static int titlebar_delete_black = 0x7f080704;

  public static int titlebar_delete_red_magicbox = 0x7f080705;

  public static int titlebar_delete_white = 0x7f080706;

  public static int titlebar_download_white = 0x7f080707;

  public static int titlebar_edit_black_magicbox = 0x7f080708;

  public static int titlebar_image_library_gray_magicbox = 0x7f080709;

  public static int titlebar_setting_black = 0x7f08070a;

  public static int titlebar_setting_white = 0x7f08070b;

  public static int titlebar_settings_black_magicbox = 0x7f08070c;

  public static int titlebar_settings_gray_magicbox = 0x7f08070d;

  public static int toast_default_bg = 0x7f08070e;

  public static int toast_ic_prompt = 0x7f08070f;

  public static int tooltip_frame_dark = 0x7f080710;

  public static int tooltip_frame_light = 0x7f080711;

  /**
   * ucrop_crop precedes the ucrop_ic_ names because after "ucrop_" 'c' is less than 'i'.
   * ucrop_rotate and ucrop_scale then follow the ic_ run.
   */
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

  /**
   * vip is a prefix of every later vip_ name, so it takes 0x734. vip_0 and vip_1 follow at 0x735
   * and 0x736, ahead of the letter-led suffixes.
   */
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

  /**
   * Each vip_rights_ item is directly followed by its _bg variant, for example backup 0x74d and
   * backup_bg 0x74e. The exceptions are bg and contrast_bg, which have no base name.
   */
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

  /**
   * week_checked precedes week_selector, then weibo follows ("wei" beats "wee" at 'i' versus 'e'),
   * and weight_ names come after weibo because 'g' is greater than 'b'.
   */
  public static int week_checked = 0x7f08076d;

  public static int week_selector = 0x7f08076e;

  public static int weibo = 0x7f08076f;

  public static int weight_cancel = 0x7f080770;

  public static int weight_height_chart_marker_bg = 0x7f080771;

  public static int weight_height_down = 0x7f080772;

  public static int weight_height_pop = 0x7f080773;

  public static int weight_height_text = 0x7f080774;

  public static int weight_height_up = 0x7f080775;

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

  /**
   * wifi_v2_ic is at 0x780 (1920). The following wonderful_, yello_ and zxing_ names fill the last
   * four values up to 0x784.
   */
  public static int wifi_v2_ic = 0x7f080780;

  public static int wonderful_delete = 0x7f080781;

  public static int yello_buttons_bg = 0x7f080782;

  public static int zxing_fail_icon = 0x7f080783;

  /**
   * This is the highest value, 0x784 (1924), decimal 2131232644. Counting from the first entry at
   * 41 gives 1924 - 41 + 1 = 1884 fields, each with a distinct value, so any value in the range
   * names exactly one field.
   */
  public static int zxing_radius = 0x7f080784;

  /**
   * Declaring this constructor stops Java from adding its default public one. Only code inside
   * this class could create an instance, and none does.
   */
  private drawable() {}
    }

/**
 * Font ids use type byte 0x09. Load them with ResourcesCompat.getFont, which takes a Context.
 */
    public static final class font {
    public static int alibabapupuiti_medium = 0x7f090000;
    public static int impact = 0x7f090001;
    public static int kingnamype_yuan_mosc = 0x7f090002;
    public static int tianxinpaopao = 0x7f090003;

    private font() {
    }
    }

/**
 * Resource id constants for view identifiers.
 */
/**
 * Holds the integer IDs that views and layout items are looked up by. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: the top byte is the package, the next byte is the
 * resource type, and the low 16 bits are the entry index. Every value here shares the prefix
 * 0x7f0a, so all of them sit in one package and one type table, and only the entry index tells
 * them apart. The class is final and its constructor is private, so it is only a namespace of
 * static fields.
 */
/**
 * Each field is an Android view ID in the 0xPPTTEEEE resource-ID layout. The top byte 0x7f marks
 * the app's own package, and the next byte, 0x0a, is the same for every field here. The low 16
 * bits are an entry index that starts at 0x0000 and rises by exactly one per field in declaration
 * order. The fields are public static but not final, so they are not compile-time constants: javac
 * reads them at run time instead of inlining them, and they cannot be used as case labels in a
 * switch, so branch on them with if/else. Nothing in this class stops a field from being
 * reassigned, and every later read sees the new value. Entries are ordered by plain ASCII
 * comparison of their names, so inserting or removing a name shifts the index of every field after
 * it. Any ID number stored outside the process is therefore only meaningful together with this
 * exact table.
 */
    public static final class id {
        public static int uploadWord = 0x7f0a6fbd;
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x0a for view ids, then a 16-bit entry index. For 0x7f0a01de that gives package 0x7f, type
     * 0x0a and entry 0x01de (478). Every field in this class shares the 0x7f0a prefix, so only the
     * low 16 bits tell them apart.
     */
    public static int cardPrivacy=0x7f0a01de;

    /**
     * ASCII order puts uppercase letters before the underscore, so cardView (0x01df) sorts ahead
     * of card_baby_guard (0x01e2). Mixed-case and snake_case names interleave throughout the class
     * by that rule rather than by word.
     */
    public static int cardView=0x7f0a01df;

    public static int cardViewHum=0x7f0a01e0;

    public static int cardViewTem=0x7f0a01e1;

    public static int card_baby_guard=0x7f0a01e2;

    public static int card_breathe_monitoring=0x7f0a01e3;

    public static int card_fm=0x7f0a01e4;

    public static int card_heart_chart=0x7f0a01e5;

    public static int card_hot_photo=0x7f0a01e6;

    public static int card_mode=0x7f0a01e7;

    public static int card_picture=0x7f0a01e8;

    public static int card_sleep=0x7f0a01e9;

    public static int careTimeTitle=0x7f0a01ea;

    public static int carryVelocity=0x7f0a01eb;

    public static int cb_step_find_device=0x7f0a01ec;

    public static int cb_step_init_device=0x7f0a01ed;

    public static int center=0x7f0a01ee;

    public static int centerCrop=0x7f0a01ef;

    public static int centerInside=0x7f0a01f0;

    public static int centerLine=0x7f0a01f1;

    public static int centerPopupContainer=0x7f0a01f2;

    public static int center_horizontal=0x7f0a01f3;

    public static int center_line_left=0x7f0a01f4;

    public static int center_line_right=0x7f0a01f5;

    public static int center_vertical=0x7f0a01f6;

    public static int chain=0x7f0a01f7;

    public static int chain2=0x7f0a01f8;

    public static int chains=0x7f0a01f9;

    public static int chairBatteryIv=0x7f0a01fa;

    public static int chairMealTimeLayout=0x7f0a01fb;

    public static int chairTopDeviceInfoLayout=0x7f0a01fc;

    public static int changeAccountView=0x7f0a01fd;

    public static int changeBabyIv=0x7f0a01fe;

    public static int changeView=0x7f0a01ff;

    public static int change_default_play_layout=0x7f0a0200;

    public static int change_default_play_tv=0x7f0a0201;

    public static int characterLayout=0x7f0a0202;

    public static int characterRadioGroup=0x7f0a0203;

    public static int characterTitle=0x7f0a0204;

    public static int chartCardView=0x7f0a0205;

    public static int chartView=0x7f0a0206;

    public static int chartViewPager=0x7f0a0207;

    public static int chart_sleep_day=0x7f0a0208;

    public static int chart_sleep_history=0x7f0a0209;

    public static int chart_sleep_quality=0x7f0a020a;

    public static int checkAlbum=0x7f0a020b;

    public static int checkAppVersion=0x7f0a020c;

    public static int checkAppVersionResult=0x7f0a020d;

    public static int checkBackground=0x7f0a020e;

    /**
     * checkBox and checkbox (0x7f0a0225) are separate ids because names are case-sensitive. They
     * are 22 entries apart, since every uppercase-B name sorts before every lowercase-b name.
     * Using one where a layout declares the other makes the lookup miss that view.
     */
    public static int checkBox=0x7f0a020f;

    public static int checkBox1=0x7f0a0210;

    public static int checkBox2=0x7f0a0211;

    public static int checkBox3=0x7f0a0212;

    public static int checkCard=0x7f0a0213;

    public static int checkCardView=0x7f0a0214;

    public static int checkDevicePower=0x7f0a0215;

    public static int checkDevicePowerResult=0x7f0a0216;

    public static int checkFailedBack=0x7f0a0217;

    public static int checkFailedLayout=0x7f0a0218;

    public static int checkFailedRetry=0x7f0a0219;

    public static int checkFirmwareVersion=0x7f0a021a;

    public static int checkFirmwareVersionResult=0x7f0a021b;

    public static int checkFlag=0x7f0a021c;

    public static int checkLayout=0x7f0a021d;

    public static int checkNetworkInfo=0x7f0a021e;

    public static int checkNetworkInfoResult=0x7f0a021f;

    public static int checkReasonView=0x7f0a0220;

    public static int checkSuccessfully=0x7f0a0221;

    /**
     * checkView and check_view (0x7f0a0224) are two distinct ids, not aliases. A lookup finds only
     * the view whose layout declares the exact spelling used.
     */
    public static int checkView=0x7f0a0222;

    public static int checkWiFi=0x7f0a0223;

    public static int check_view=0x7f0a0224;

    public static int checkbox=0x7f0a0225;

    public static int checkbox_collect=0x7f0a0226;

    public static int checkbox_live=0x7f0a0227;

    public static int checkbox_menu=0x7f0a0228;

    public static int checkbox_micro=0x7f0a0229;

    public static int checkbox_music=0x7f0a022a;

    public static int checkbox_news=0x7f0a022b;

    public static int checkbox_playback=0x7f0a022c;

    public static int checkbox_video=0x7f0a022d;

    public static int checkbox_voice=0x7f0a022e;

    public static int checkbox_wonderful=0x7f0a022f;

    public static int checked=0x7f0a0230;

    public static int checkedView=0x7f0a0231;

    public static int choose=0x7f0a0232;

    public static int chronometer=0x7f0a0233;

    public static int circle=0x7f0a0234;

    public static int circleBarView=0x7f0a0235;

    public static int circleIndicator=0x7f0a0236;

    public static int circle_center=0x7f0a0237;

    public static int circular_bubble=0x7f0a0238;

    public static int cl_baby_off=0x7f0a0239;

    public static int cl_baby_state=0x7f0a023a;

    public static int cl_blue_content=0x7f0a023b;

    public static int cl_blue_tips=0x7f0a023c;

    public static int cl_collect=0x7f0a023d;

    public static int cl_content=0x7f0a023e;

    public static int cl_device_info=0x7f0a023f;

    public static int cl_head=0x7f0a0240;

    public static int cl_height=0x7f0a0241;

    public static int cl_live=0x7f0a0242;

    public static int cl_menu=0x7f0a0243;

    public static int cl_micro=0x7f0a0244;

    public static int cl_music=0x7f0a0245;

    public static int cl_name=0x7f0a0246;

    public static int cl_news=0x7f0a0247;

    public static int cl_playback=0x7f0a0248;

    public static int cl_private=0x7f0a0249;

    public static int cl_ring=0x7f0a024a;

    public static int cl_sleep_cry_number=0x7f0a024b;

    public static int cl_sleep_total_time=0x7f0a024c;

    public static int cl_time=0x7f0a024d;

    public static int cl_title=0x7f0a024e;

    public static int cl_video=0x7f0a024f;

    public static int cl_voice=0x7f0a0250;

    public static int cl_weight=0x7f0a0251;

    public static int cl_wonderful=0x7f0a0252;

    public static int cl_working_time=0x7f0a0253;

    public static int claimView=0x7f0a0254;

    public static int clearInput=0x7f0a0255;

    public static int clear_text=0x7f0a0256;

    public static int clip_horizontal=0x7f0a0257;

    public static int clip_menu_filter=0x7f0a0258;

    public static int clip_menu_music=0x7f0a0259;

    public static int clip_menu_pag_bg=0x7f0a025a;

    public static int clip_menu_parent_view=0x7f0a025b;

    public static int clip_menu_tab=0x7f0a025c;

    public static int clip_vertical=0x7f0a025d;

    public static int clockwise=0x7f0a025e;

    public static int close=0x7f0a025f;

    public static int closeCapsuleView=0x7f0a0260;

    public static int closeImportantReminder=0x7f0a0261;

    public static int closeIv=0x7f0a0262;

    public static int closeTv=0x7f0a0263;

    public static int closeView=0x7f0a0264;

    public static int close_time=0x7f0a0265;

    public static int close_time_end=0x7f0a0266;

    public static int close_time_tips=0x7f0a0267;

    public static int closest=0x7f0a0268;

    public static int cloudAlbumTab=0x7f0a0269;

    public static int cloudAlbumTabIcon=0x7f0a026a;

    public static int cloudAlbumTabLayout=0x7f0a026b;

    public static int cloudAlbumView=0x7f0a026c;

    public static int cloudDayView=0x7f0a026d;

    public static int cloudMonthView=0x7f0a026e;

    public static int cloudNumView=0x7f0a026f;

    public static int cloudTitleLayout=0x7f0a0270;

    public static int collapseActionView=0x7f0a0271;

    public static int collapsingToolbarLayout=0x7f0a0272;

    public static int collapsing_toolbar=0x7f0a0273;

    public static int collectAlbum=0x7f0a0274;

    public static int collectCard=0x7f0a0275;

    public static int collectSelect=0x7f0a0276;

    public static int collectSong=0x7f0a0277;

    public static int collectStatus=0x7f0a0278;

    public static int collectTitleView=0x7f0a0279;

    public static int collectView=0x7f0a027a;

    public static int color=0x7f0a027b;

    public static int colorBlackBtn=0x7f0a027c;

    public static int colorCardView=0x7f0a027d;

    public static int colorContentLayout=0x7f0a027e;

    public static int colorOptionsLayout=0x7f0a027f;

    public static int colorSubTabTv=0x7f0a0280;

    public static int colorTempCard=0x7f0a0281;

    public static int colorTempLayout=0x7f0a0282;

    public static int colorTempSeekbar=0x7f0a0283;

    public static int colorTempValueView=0x7f0a0284;

    public static int colorTempView=0x7f0a0285;

    public static int colorView=0x7f0a0286;

    public static int colorWhiteBtn=0x7f0a0287;

    public static int completeCard=0x7f0a0288;

    public static int completeDelete=0x7f0a0289;

    public static int completeLayout=0x7f0a028a;

    public static int compress=0x7f0a028b;

    public static int confirm=0x7f0a028c;

    public static int confirmBtn=0x7f0a028d;

    public static int confirmCard=0x7f0a028e;

    public static int confirmCardView=0x7f0a028f;

    public static int confirmEdit=0x7f0a0290;

    public static int confirmNew=0x7f0a0291;

    public static int confirmNewPwEt=0x7f0a0292;

    public static int confirmNewPwLayout=0x7f0a0293;

    public static int confirmTv=0x7f0a0294;

    public static int confirmView=0x7f0a0295;

    public static int confirm_button=0x7f0a0296;

    public static int connectIv=0x7f0a0297;

    public static int connectLayout=0x7f0a0298;

    public static int connectProgressBar=0x7f0a0299;

    public static int connectProgressTv=0x7f0a029a;

    public static int connectSuccessIv=0x7f0a029b;

    public static int connectTv=0x7f0a029c;

    public static int connect_wifi_tv=0x7f0a029d;

    public static int connectingSubTitleTv=0x7f0a029e;

    public static int connectingTitleTv=0x7f0a029f;

    public static int connectionTv=0x7f0a02a0;

    public static int constrain_layout_title=0x7f0a02a1;

    public static int constraint=0x7f0a02a2;

    public static int container=0x7f0a02a3;

    public static int content=0x7f0a02a4;

    public static int contentAccount=0x7f0a02a5;

    public static int contentBgView=0x7f0a02a6;

    public static int contentCardView=0x7f0a02a7;

    public static int contentIv=0x7f0a02a8;

    public static int contentLayout=0x7f0a02a9;

    public static int contentPanel=0x7f0a02aa;

    public static int contentParent=0x7f0a02ab;

    public static int contentRecyclerView=0x7f0a02ac;

    public static int contentScrolView=0x7f0a02ad;

    public static int contentTime=0x7f0a02ae;

    public static int contentTitle=0x7f0a02af;

    public static int contentTv=0x7f0a02b0;

    /**
     * contentView, content_view (0x7f0a02b3) and contentViewPager are three different ids. Like
     * every other name here, each one matches only a view declared with exactly that name.
     */
    public static int contentView=0x7f0a02b1;

    public static int contentViewPager=0x7f0a02b2;

    public static int content_view=0x7f0a02b3;

    public static int contiguous=0x7f0a02b4;

    public static int continuousVelocity=0x7f0a02b5;

    public static int controlDown=0x7f0a02b6;

    public static int controlDownTouch=0x7f0a02b7;

    public static int controlLayout=0x7f0a02b8;

    public static int controlLeft=0x7f0a02b9;

    public static int controlLeftTouch=0x7f0a02ba;

    public static int controlMenuView=0x7f0a02bb;

    public static int controlRight=0x7f0a02bc;

    public static int controlRightTouch=0x7f0a02bd;

    public static int controlUp=0x7f0a02be;

    public static int controlUpTouch=0x7f0a02bf;

    public static int controls_shadow=0x7f0a02c0;

    public static int controls_wrapper=0x7f0a02c1;

    public static int coordinator=0x7f0a02c2;

    public static int coordinatorLayout=0x7f0a02c3;

    public static int copy=0x7f0a02c4;

    public static int cos=0x7f0a02c5;

    public static int countdown_container=0x7f0a02c6;

    public static int counterclockwise=0x7f0a02c7;

    public static int cover=0x7f0a02c8;

    public static int coverCard=0x7f0a02c9;

    public static int coverView=0x7f0a02ca;

    public static int cradle=0x7f0a02cb;

    public static int createDescTitleTv=0x7f0a02cc;

    public static int cropImageView=0x7f0a02cd;

    public static int cryTitle=0x7f0a02ce;

    public static int ctv_no_longer_remind=0x7f0a02cf;

    public static int ctv_tips=0x7f0a02d0;

    public static int current=0x7f0a02d1;

    public static int currentDevice=0x7f0a02d2;

    public static int currentPlayFlag=0x7f0a02d3;

    public static int currentState=0x7f0a02d4;

    public static int custom=0x7f0a02d5;

    public static int customIv=0x7f0a02d6;

    public static int customPanel=0x7f0a02d7;

    public static int customTimeLayout=0x7f0a02d8;

    public static int customTimeTitleTv=0x7f0a02d9;

    public static int customTimeTv=0x7f0a02da;

    public static int customTimeView=0x7f0a02db;

    public static int customTitleView=0x7f0a02dc;

    public static int cut=0x7f0a02dd;

    public static int cv_cover=0x7f0a02de;

    public static int dash=0x7f0a02df;

    public static int dataChartView=0x7f0a02e0;

    public static int date=0x7f0a02e1;

    public static int dateLayout=0x7f0a02e2;

    public static int dateTextView=0x7f0a02e3;

    public static int dateTimeView=0x7f0a02e4;

    public static int dateTitleView=0x7f0a02e5;

    public static int dateTv=0x7f0a02e6;

    public static int dateTxt=0x7f0a02e7;

    public static int dateView=0x7f0a02e8;

    public static int date_picker_actions=0x7f0a02e9;

    public static int dayView=0x7f0a02ea;

    public static int days_checkbox=0x7f0a02eb;

    public static int days_textView=0x7f0a02ec;

    public static int deadlineTextView=0x7f0a02ed;

    public static int deadlineTimeView=0x7f0a02ee;

    public static int deadlineTips=0x7f0a02ef;

    public static int decelerate=0x7f0a02f0;

    public static int decelerateAndComplete=0x7f0a02f1;

    public static int decode=0x7f0a02f2;

    public static int decode_description=0x7f0a02f3;

    public static int decode_error=0x7f0a02f4;

    public static int decode_failed=0x7f0a02f5;

    public static int decode_succeeded=0x7f0a02f6;

    public static int decode_switch=0x7f0a02f7;

    public static int decor_content_parent=0x7f0a02f8;

    public static int defaultPlayRecyclerView=0x7f0a02f9;

    public static int default_activity_button=0x7f0a02fa;

    public static int default_mode=0x7f0a02fb;

    public static int delayCloseCard=0x7f0a02fc;

    public static int delayTimeGroup=0x7f0a02fd;

    public static int delete=0x7f0a02fe;

    public static int deleteAccount_cancel=0x7f0a02ff;

    public static int deleteDevice=0x7f0a0300;

    public static int deleteIv=0x7f0a0301;

    public static int deleteReason=0x7f0a0302;

    public static int deleteShareIv=0x7f0a0303;

    public static int deleteShareTv=0x7f0a0304;

    public static int deleteTv=0x7f0a0305;

    public static int deleteView=0x7f0a0306;

    public static int delete_text=0x7f0a0307;

    public static int deltaRelative=0x7f0a0308;

    public static int dependency_ordering=0x7f0a0309;

    public static int design_bottom_sheet=0x7f0a030a;

    public static int design_menu_item_action_area=0x7f0a030b;

    public static int design_menu_item_action_area_stub=0x7f0a030c;

    public static int design_menu_item_text=0x7f0a030d;

    public static int design_navigation_view=0x7f0a030e;

    public static int detailLayout=0x7f0a030f;

    public static int detailRecyclerView=0x7f0a0310;

    public static int detailScrollView=0x7f0a0311;

    public static int detect_switch=0x7f0a0312;

    public static int detect_title=0x7f0a0313;

    public static int devStateLayout=0x7f0a0314;

    public static int developmentalGuideCardview=0x7f0a0315;

    public static int deviceAccount=0x7f0a0316;

    public static int deviceAddView=0x7f0a0317;

    public static int deviceConnectState=0x7f0a0318;

    public static int deviceFrameLayout=0x7f0a0319;

    public static int deviceIcon=0x7f0a031a;

    public static int deviceImageEdit=0x7f0a031b;

    public static int deviceImageEmptyLayout=0x7f0a031c;

    public static int deviceImageLayout=0x7f0a031d;

    public static int deviceImageTitle=0x7f0a031e;

    public static int deviceInfoLayout=0x7f0a031f;

    public static int deviceInfoView=0x7f0a0320;

    public static int deviceIv=0x7f0a0321;

    public static int deviceListLayout=0x7f0a0322;

    public static int deviceLogo=0x7f0a0323;

    public static int deviceLogoView=0x7f0a0324;

    public static int deviceMac=0x7f0a0325;

    public static int deviceMediaLayout=0x7f0a0326;

    public static int deviceMode=0x7f0a0327;

    public static int deviceModeCardView=0x7f0a0328;

    public static int deviceModel=0x7f0a0329;

    public static int deviceMsgLayout=0x7f0a032a;

    public static int deviceName=0x7f0a032b;

    public static int deviceNameLayout=0x7f0a032c;

    public static int deviceNameTitle=0x7f0a032d;

    public static int deviceNameTv=0x7f0a032e;

    public static int deviceNameView=0x7f0a032f;

    public static int deviceNum=0x7f0a0330;

    public static int devicePermission=0x7f0a0331;

    public static int devicePower=0x7f0a0332;

    public static int deviceRecyclerView=0x7f0a0333;

    public static int deviceShareLayout=0x7f0a0334;

    public static int deviceShareState=0x7f0a0335;

    public static int deviceSignal=0x7f0a0336;

    public static int deviceStateView=0x7f0a0337;

    public static int deviceStatueLayout=0x7f0a0338;

    public static int deviceStatueTv=0x7f0a0339;

    public static int deviceTv=0x7f0a033a;

    public static int deviceType=0x7f0a033b;

    public static int deviceTypeIv=0x7f0a033c;

    public static int deviceTypeName=0x7f0a033d;

    public static int deviceTypeTv=0x7f0a033e;

    public static int deviceWifi=0x7f0a033f;

    public static int device_and_babyinfo_ll=0x7f0a0340;

    public static int device_delete=0x7f0a0341;

    public static int device_delete_cancel=0x7f0a0342;

    public static int device_info_tv=0x7f0a0343;

    public static int device_name=0x7f0a0344;

    public static int device_share_iv=0x7f0a0345;

    public static int device_share_title=0x7f0a0346;

    public static int device_share_title01=0x7f0a0347;

    public static int devideNameLayout=0x7f0a0348;

    public static int dialogCancelTv=0x7f0a0349;

    public static int dialogCenterWheelView=0x7f0a034a;

    public static int dialogConfirmTv=0x7f0a034b;

    public static int dialogContent=0x7f0a034c;

    public static int dialogContentTv=0x7f0a034d;

    public static int dialogLeftWheelView=0x7f0a034e;

    public static int dialogRightWheelView=0x7f0a034f;

    public static int dialogSureTv=0x7f0a0350;

    public static int dialogTitleIv=0x7f0a0351;

    public static int dialogTitleLeftTv=0x7f0a0352;

    public static int dialogTitleRightTv=0x7f0a0353;

    public static int dialogTitleTv=0x7f0a0354;

    public static int dialog_button=0x7f0a0355;

    public static int dialog_confirm=0x7f0a0356;

    public static int dialog_content_1=0x7f0a0357;

    public static int dialog_content_2=0x7f0a0358;

    public static int dialog_content_3=0x7f0a0359;

    public static int dialog_content_4=0x7f0a035a;

    public static int dialog_content_5=0x7f0a035b;

    public static int dialog_content_6=0x7f0a035c;

    public static int dialog_modal_cancel=0x7f0a035d;

    public static int dialog_modal_ok=0x7f0a035e;

    public static int dialog_modal_title=0x7f0a035f;

    public static int dialog_title=0x7f0a0360;

    public static int diaperCardView=0x7f0a0361;

    public static int diaperParentLayout=0x7f0a0362;

    public static int diaperRecyclerView=0x7f0a0363;

    public static int diaperStatusLayout=0x7f0a0364;

    public static int diaperView=0x7f0a0365;

    public static int diaryAlbumCard=0x7f0a0366;

    public static int diaryAlbumView=0x7f0a0367;

    public static int diaryAnimationView=0x7f0a0368;

    public static int diaryBarChart=0x7f0a0369;

    public static int diaryEmptyAddLayout=0x7f0a036a;

    public static int diaryEmptyBabyLayout=0x7f0a036b;

    public static int diaryEmptyContentLayout=0x7f0a036c;

    public static int diaryNewImageView=0x7f0a036d;

    public static int diaryPickCard=0x7f0a036e;

    public static int diaryShareEmptyLayout=0x7f0a036f;

    public static int diaryToImageLayout=0x7f0a0370;

    public static int diaryToImageView=0x7f0a0371;

    public static int diaryToVideoCard=0x7f0a0372;

    public static int diaryToVideoPreview=0x7f0a0373;

    public static int dimensions=0x7f0a0374;

    public static int dirCard=0x7f0a0375;

    public static int dirLayout=0x7f0a0376;

    public static int dirLoadMore=0x7f0a0377;

    public static int dirMore=0x7f0a0378;

    public static int dirName=0x7f0a0379;

    public static int dirNameLayout=0x7f0a037a;

    public static int dirNameView=0x7f0a037b;

    public static int dirNum=0x7f0a037c;

    public static int dirRecyclerView=0x7f0a037d;

    public static int direct=0x7f0a037e;

    public static int disableHome=0x7f0a037f;

    public static int disableIntraAutoTransition=0x7f0a0380;

    public static int disablePostScroll=0x7f0a0381;

    public static int disableScroll=0x7f0a0382;

    public static int disabled=0x7f0a0383;

    public static int discoverAlbum=0x7f0a0384;

    public static int discoverTab=0x7f0a0385;

    public static int discoverTabIcon=0x7f0a0386;

    public static int discoverTabLayout=0x7f0a0387;

    public static int discover_fragment_container=0x7f0a0388;

    public static int disjoint=0x7f0a0389;

    public static int divider=0x7f0a038a;

    public static int dividerLine=0x7f0a038b;

    public static int doorbell_wifi_pwd_Iv=0x7f0a038c;

    public static int downIv=0x7f0a038d;

    public static int download=0x7f0a038e;

    public static int downloadCard=0x7f0a038f;

    public static int downloadLogo=0x7f0a0390;

    public static int downloadPhotoIv=0x7f0a0391;

    public static int downloadProgress=0x7f0a0392;

    public static int downloadResult=0x7f0a0393;

    public static int downloadTips=0x7f0a0394;

    public static int downloadView=0x7f0a0395;

    public static int download_again=0x7f0a0396;

    public static int download_text=0x7f0a0397;

    public static int dragAnticlockwise=0x7f0a0398;

    public static int dragClockwise=0x7f0a0399;

    public static int dragDown=0x7f0a039a;

    public static int dragEnd=0x7f0a039b;

    public static int dragLeft=0x7f0a039c;

    public static int dragRight=0x7f0a039d;

    public static int dragStart=0x7f0a039e;

    public static int dragUp=0x7f0a039f;

    public static int drawerContentContainer=0x7f0a03a0;

    public static int drawerLayout=0x7f0a03a1;

    public static int drawer_menu_user_info=0x7f0a03a2;

    public static int drawingImageContainer=0x7f0a03a3;

    public static int drawingSceneIv=0x7f0a03a4;

    public static int drawingSceneLl=0x7f0a03a5;

    public static int drawingSceneTv=0x7f0a03a6;

    public static int dropdown_menu=0x7f0a03a7;

    public static int duration15s=0x7f0a03a8;

    public static int duration30s=0x7f0a03a9;

    public static int duration60s=0x7f0a03aa;

    public static int duration_normal=0x7f0a03ab;

    public static int duration_twinkle=0x7f0a03ac;

    public static int easeIn=0x7f0a03ad;

    public static int easeInOut=0x7f0a03ae;

    public static int easeOut=0x7f0a03af;

    public static int east=0x7f0a03b0;

    public static int eceButton=0x7f0a03b1;

    public static int edge=0x7f0a03b2;

    public static int edit=0x7f0a03b3;

    public static int editLayout=0x7f0a03b4;

    public static int editNicknameView=0x7f0a03b5;

    public static int editSaveView=0x7f0a03b6;

    public static int editTextClear=0x7f0a03b7;

    public static int editTitle=0x7f0a03b8;

    public static int editView=0x7f0a03b9;

    public static int edit_query=0x7f0a03ba;

    public static int edit_text_id=0x7f0a03bb;

    public static int elastic=0x7f0a03bc;

    public static int elderlyModeCardView=0x7f0a03bd;

    public static int embed=0x7f0a03be;

    public static int empty=0x7f0a03bf;

    public static int emptyAddBabyTv=0x7f0a03c0;

    public static int emptyContentTv=0x7f0a03c1;

    public static int emptyIconIv=0x7f0a03c2;

    public static int emptyLayout=0x7f0a03c3;

    public static int emptyParent=0x7f0a03c4;

    public static int emptyTips=0x7f0a03c5;

    public static int emptyTipsTv=0x7f0a03c6;

    public static int emptyTipsView=0x7f0a03c7;

    public static int emptyToUpload=0x7f0a03c8;

    /**
     * This is the last entry in the class, at index 0x03c9 (969). The range runs from 0x01de to
     * 0x03c9, which is 969 − 478 + 1 = 492 consecutive ids with no gaps. Finding a gap or a repeat
     * means the values no longer come from a single numbering pass.
     */
    public static int emptyView=0x7f0a03c9;
    /**
     * Worked example of the layout: 0x7f0a0b63 splits into package 0x7f, type 0x0a and entry
     * 0x0b63 (2915 in decimal). The entries from here to the end rise by exactly one per field, in
     * ASCII name order. Capitals sort before lowercase, and a name sorts before any longer name it
     * prefixes. Because of this, an entry cannot be inserted or renamed by hand without every
     * following value going out of step with the resources it must match.
     */
    public static int tv_end_date = 0x7f0a0b63;
    public static int tv_end_time = 0x7f0a0b64;
    public static int tv_error = 0x7f0a0b65;
    public static int tv_event_cancel = 0x7f0a0b66;
    public static int tv_exit = 0x7f0a0b67;
    public static int tv_face_detect = 0x7f0a0b68;
    public static int tv_fence = 0x7f0a0b69;
    public static int tv_fence_tips = 0x7f0a0b6a;
    public static int tv_fence_title = 0x7f0a0b6b;
    public static int tv_freq = 0x7f0a0b6c;
    public static int tv_heart = 0x7f0a0b6d;
    public static int tv_height = 0x7f0a0b6e;
    public static int tv_height_day = 0x7f0a0b6f;
    public static int tv_height_last = 0x7f0a0b70;
    public static int tv_hot_photo_enter = 0x7f0a0b71;
    public static int tv_hot_photo_sleeping = 0x7f0a0b72;
    public static int tv_hot_photo_state = 0x7f0a0b73;
    public static int tv_info = 0x7f0a0b74;
    public static int tv_info_detail = 0x7f0a0b75;
    public static int tv_instruction = 0x7f0a0b76;
    public static int tv_light_face = 0x7f0a0b77;
    public static int tv_light_normal = 0x7f0a0b78;
    public static int tv_light_sleep_time = 0x7f0a0b79;
    public static int tv_light_twinkle = 0x7f0a0b7a;
    public static int tv_line = 0x7f0a0b7b;
    public static int tv_line01 = 0x7f0a0b7c;
    public static int tv_list_item_resolution = 0x7f0a0b7d;
    public static int tv_live = 0x7f0a0b7e;
    public static int tv_load_more_message = 0x7f0a0b7f;
    public static int tv_loop_play = 0x7f0a0b80;
    public static int tv_luminance = 0x7f0a0b81;
    public static int tv_luminance_progress = 0x7f0a0b82;
    public static int tv_media_library_edit = 0x7f0a0b83;
    public static int tv_media_library_select_all = 0x7f0a0b84;
    public static int tv_media_library_selected = 0x7f0a0b85;
    public static int tv_menu_filter = 0x7f0a0b86;
    public static int tv_menu_music = 0x7f0a0b87;
    public static int tv_menu_pag = 0x7f0a0b88;
    public static int tv_message_notify_title = 0x7f0a0b89;
    public static int tv_mine_liked = 0x7f0a0b8a;
    public static int tv_mine_liked_all = 0x7f0a0b8b;
    public static int tv_monitor = 0x7f0a0b8c;
    public static int tv_month = 0x7f0a0b8d;
    public static int tv_msg = 0x7f0a0b8e;
    public static int tv_music_appeasing = 0x7f0a0b8f;
    public static int tv_music_detail = 0x7f0a0b90;
    public static int tv_music_end_time = 0x7f0a0b91;
    public static int tv_music_list = 0x7f0a0b92;
    public static int tv_music_start_time = 0x7f0a0b93;
    public static int tv_music_title = 0x7f0a0b94;
    public static int tv_name = 0x7f0a0b95;
    public static int tv_news_detail = 0x7f0a0b96;
    public static int tv_news_time = 0x7f0a0b97;
    public static int tv_next = 0x7f0a0b98;
    public static int tv_next_ap = 0x7f0a0b99;
    public static int tv_next_qrcode = 0x7f0a0b9a;
    public static int tv_next_setting_wifi = 0x7f0a0b9b;
    public static int tv_next_step = 0x7f0a0b9c;
    public static int tv_next_wifi = 0x7f0a0b9d;
    public static int tv_nickname = 0x7f0a0b9e;
    public static int tv_no_picture = 0x7f0a0b9f;
    public static int tv_pager_indicator = 0x7f0a0ba0;
    public static int tv_parlor_title = 0x7f0a0ba1;
    public static int tv_permission = 0x7f0a0ba2;
    public static int tv_picture_center = 0x7f0a0ba3;
    public static int tv_picture_tips = 0x7f0a0ba4;
    public static int tv_playback_setting = 0x7f0a0ba5;
    public static int tv_pre_collect = 0x7f0a0ba6;
    public static int tv_pre_live = 0x7f0a0ba7;
    public static int tv_pre_menu = 0x7f0a0ba8;
    public static int tv_pre_micro = 0x7f0a0ba9;
    public static int tv_pre_music = 0x7f0a0baa;
    public static int tv_pre_news = 0x7f0a0bab;
    public static int tv_pre_playback = 0x7f0a0bac;
    public static int tv_pre_private = 0x7f0a0bad;
    public static int tv_pre_video = 0x7f0a0bae;
    public static int tv_pre_voice = 0x7f0a0baf;
    public static int tv_pre_wonderful = 0x7f0a0bb0;
    public static int tv_private = 0x7f0a0bb1;
    public static int tv_prompt = 0x7f0a0bb2;
    public static int tv_ptz = 0x7f0a0bb3;
    public static int tv_ptz_trace_title = 0x7f0a0bb4;
    public static int tv_purpose = 0x7f0a0bb5;
    public static int tv_quilt_cover = 0x7f0a0bb6;
    public static int tv_record_time = 0x7f0a0bb7;
    public static int tv_remind_set = 0x7f0a0bb8;
    public static int tv_remind_working_time = 0x7f0a0bb9;
    public static int tv_remind_working_time_detail = 0x7f0a0bba;
    public static int tv_report_help = 0x7f0a0bbb;
    public static int tv_ring_set = 0x7f0a0bbc;
    public static int tv_ring_set_detail = 0x7f0a0bbd;
    public static int tv_rpp = 0x7f0a0bbe;
    public static int tv_rpp_clean = 0x7f0a0bbf;
    public static int tv_rpp_content = 0x7f0a0bc0;
    public static int tv_rpp_tips = 0x7f0a0bc1;
    public static int tv_rpp_title = 0x7f0a0bc2;
    public static int tv_saturation = 0x7f0a0bc3;
    public static int tv_saturation_progress = 0x7f0a0bc4;
    public static int tv_save = 0x7f0a0bc5;
    public static int tv_sdcard_status = 0x7f0a0bc6;
    public static int tv_sdk_log_title = 0x7f0a0bc7;
    public static int tv_search_again = 0x7f0a0bc8;
    public static int tv_search_tips = 0x7f0a0bc9;
    public static int tv_searching = 0x7f0a0bca;
    public static int tv_select_time = 0x7f0a0bcb;
    public static int tv_sens = 0x7f0a0bcc;
    public static int tv_sensitivity = 0x7f0a0bcd;
    public static int tv_sensitivity_show = 0x7f0a0bce;
    public static int tv_set_device_name = 0x7f0a0bcf;
    public static int tv_set_fence = 0x7f0a0bd0;
    public static int tv_set_fence_clean = 0x7f0a0bd1;
    public static int tv_set_rpp = 0x7f0a0bd2;
    public static int tv_setting = 0x7f0a0bd3;
    public static int tv_share = 0x7f0a0bd4;
    public static int tv_share_cancel = 0x7f0a0bd5;
    public static int tv_show_monitor = 0x7f0a0bd6;
    public static int tv_show_monitor_tips = 0x7f0a0bd7;
    public static int tv_signal_quality = 0x7f0a0bd8;
    public static int tv_signal_strength = 0x7f0a0bd9;
    public static int tv_sleep_check_new = 0x7f0a0bda;
    public static int tv_sleep_check_title = 0x7f0a0bdb;
    public static int tv_sleep_cry_number = 0x7f0a0bdc;
    public static int tv_sleep_face = 0x7f0a0bdd;
    public static int tv_sleep_max_time = 0x7f0a0bde;
    public static int tv_sleep_moving_number = 0x7f0a0bdf;
    public static int tv_sleep_quality_end_date = 0x7f0a0be0;
    public static int tv_sleep_quality_start_date = 0x7f0a0be1;
    public static int tv_sleep_tips = 0x7f0a0be2;
    public static int tv_sleep_total_time = 0x7f0a0be3;
    public static int tv_smile = 0x7f0a0be4;
    public static int tv_soothing_music = 0x7f0a0be5;
    public static int tv_spilt_monitor = 0x7f0a0be6;
    public static int tv_start = 0x7f0a0be7;
    public static int tv_start_date = 0x7f0a0be8;
    public static int tv_start_time = 0x7f0a0be9;
    public static int tv_sum = 0x7f0a0bea;
    public static int tv_sure_record = 0x7f0a0beb;
    public static int tv_tab_title = 0x7f0a0bec;
    public static int tv_temp = 0x7f0a0bed;
    public static int tv_temp_distance = 0x7f0a0bee;
    public static int tv_temp_monitor = 0x7f0a0bef;
    public static int tv_temp_title = 0x7f0a0bf0;
    public static int tv_test = 0x7f0a0bf1;
    public static int tv_text = 0x7f0a0bf2;
    public static int tv_time = 0x7f0a0bf3;
    public static int tv_time_detail = 0x7f0a0bf4;
    public static int tv_time_header = 0x7f0a0bf5;
    public static int tv_time_show = 0x7f0a0bf6;
    public static int tv_timer = 0x7f0a0bf7;
    public static int tv_timer_stop = 0x7f0a0bf8;
    public static int tv_tips = 0x7f0a0bf9;
    public static int tv_tips_title = 0x7f0a0bfa;
    public static int tv_title = 0x7f0a0bfb;
    public static int tv_title01 = 0x7f0a0bfc;
    public static int tv_title_detail = 0x7f0a0bfd;
    public static int tv_title_full = 0x7f0a0bfe;
    public static int tv_title_left = 0x7f0a0bff;
    public static int tv_title_middle = 0x7f0a0c00;
    public static int tv_title_right = 0x7f0a0c01;
    public static int tv_title_time = 0x7f0a0c02;
    public static int tv_total = 0x7f0a0c03;
    public static int tv_try_again = 0x7f0a0c04;
    public static int tv_update = 0x7f0a0c05;
    public static int tv_update_content = 0x7f0a0c06;
    public static int tv_update_title = 0x7f0a0c07;
    public static int tv_username = 0x7f0a0c08;
    public static int tv_version = 0x7f0a0c09;
    public static int tv_version_info = 0x7f0a0c0a;
    public static int tv_voice = 0x7f0a0c0b;
    public static int tv_voice_detail = 0x7f0a0c0c;
    public static int tv_volume = 0x7f0a0c0d;
    public static int tv_volume_current = 0x7f0a0c0e;
    public static int tv_weight_age = 0x7f0a0c0f;
    public static int tv_weight_sum = 0x7f0a0c10;
    public static int tv_weight_time = 0x7f0a0c11;
    public static int tv_wifi_detail = 0x7f0a0c12;
    public static int tv_wifi_name = 0x7f0a0c13;
    public static int tv_wifi_offline_size = 0x7f0a0c14;
    public static int tv_wifi_prompt = 0x7f0a0c15;
    public static int tv_wifi_size = 0x7f0a0c16;
    public static int tv_wifi_status = 0x7f0a0c17;
    /**
     * The names move from "tv_" to "twp_" here only because of the ASCII ordering. The values stay
     * contiguous across the change of prefix: 0x7f0a0c17 is followed by 0x7f0a0c18.
     */
    public static int twp_pwd = 0x7f0a0c18;
    public static int twp_pwd_see_cb = 0x7f0a0c19;
    public static int txt_seekbar_indicated_progress = 0x7f0a0c1a;
    public static int typeAllRadio = 0x7f0a0c1b;
    public static int typeBarChart = 0x7f0a0c1c;
    public static int typeBottleRadio = 0x7f0a0c1d;
    public static int typeCardView = 0x7f0a0c1e;
    public static int typeDiaperRadio = 0x7f0a0c1f;
    public static int typeLayout = 0x7f0a0c20;
    public static int typeMilkRadio = 0x7f0a0c21;
    public static int typeMotherRadio = 0x7f0a0c22;
    public static int typePeeRadio = 0x7f0a0c23;
    public static int typePoopRadio = 0x7f0a0c24;
    public static int typeRadioGroup = 0x7f0a0c25;
    public static int typeSelectGroup = 0x7f0a0c26;
    public static int typeTextView = 0x7f0a0c27;
    public static int typeView = 0x7f0a0c28;
    public static int ucrop = 0x7f0a0c29;
    public static int ucrop_frame = 0x7f0a0c2a;
    public static int ucrop_photobox = 0x7f0a0c2b;
    /**
     * "unFullHumidity" sorts ahead of "unbindDeviceBtn" because the capital 'F' (0x46) comes
     * before the lowercase 'b' (0x62). Ordering here is by character code, not by dictionary order
     * that ignores case.
     */
    public static int unFullHumidity = 0x7f0a0c2c;
    public static int unFullTemperature = 0x7f0a0c2d;
    public static int unbindDeviceBtn = 0x7f0a0c2e;
    public static int unchecked = 0x7f0a0c2f;
    public static int underlineBtn = 0x7f0a0c30;
    public static int uniform = 0x7f0a0c31;
    public static int unit_temp_c = 0x7f0a0c32;
    public static int unit_temp_f = 0x7f0a0c33;
    public static int unlabeled = 0x7f0a0c34;
    public static int unreadTipsView = 0x7f0a0c35;
    public static int unreadView = 0x7f0a0c36;
    public static int up = 0x7f0a0c37;
    public static int updateCancel = 0x7f0a0c38;
    public static int updateContentView = 0x7f0a0c39;
    public static int updateSubmit = 0x7f0a0c3a;
    public static int updateTimeView = 0x7f0a0c3b;
    public static int updateTitleTv = 0x7f0a0c3c;
    public static int updateVersionNo = 0x7f0a0c3d;
    public static int update_firmware_tips = 0x7f0a0c3e;
    public static int uploadIv = 0x7f0a0c3f;
    public static int uploadLayout = 0x7f0a0c40;
    public static int uploadProgress = 0x7f0a0c41;
    public static int uploadProgressTips = 0x7f0a0c42;
    public static int uploadStatusView = 0x7f0a0c43;
    public static int uploadText = 0x7f0a0c44;
    public static int uploadView = 0x7f0a0c45;
    public static int uploadingTips = 0x7f0a0c46;
    public static int uploadingView = 0x7f0a0c47;
    public static int useLogo = 0x7f0a0c48;
    public static int userAccount = 0x7f0a0c49;
    public static int userHeadCardView = 0x7f0a0c4a;
    public static int userHeadImageView = 0x7f0a0c4b;
    public static int userHeadView = 0x7f0a0c4c;
    public static int userInfoArrow = 0x7f0a0c4d;
    public static int userInfoLayout = 0x7f0a0c4e;
    public static int user_account_tv = 0x7f0a0c4f;
    public static int user_head = 0x7f0a0c50;
    public static int user_name_tv = 0x7f0a0c51;
    public static int username = 0x7f0a0c52;
    public static int using = 0x7f0a0c53;
    public static int usingTutorial = 0x7f0a0c54;
    public static int utvBottomIconView = 0x7f0a0c55;
    public static int utvLeftIconView = 0x7f0a0c56;
    public static int utvRightIconView = 0x7f0a0c57;
    public static int utvTopIconView = 0x7f0a0c58;
    public static int validTimeLayout = 0x7f0a0c59;
    public static int validTimeView = 0x7f0a0c5a;
    public static int versionLayout = 0x7f0a0c5b;
    public static int vertical = 0x7f0a0c5c;
    public static int vertical_drawer_control_layout = 0x7f0a0c5d;
    public static int vertical_line = 0x7f0a0c5e;
    public static int vertical_only = 0x7f0a0c5f;
    public static int vertical_space = 0x7f0a0c60;
    /**
     * "videAndControlLayout" and "video" are two separate names with two separate IDs, 0x7f0a0c61
     * and 0x7f0a0c62. A lookup through one will not find a view declared under the other.
     */
    public static int videAndControlLayout = 0x7f0a0c61;
    public static int video = 0x7f0a0c62;
    public static int videoArea = 0x7f0a0c63;
    public static int videoContainer = 0x7f0a0c64;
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
    public static int videoLoadingTips = 0x7f0a0c71;
    public static int videoLoadingView = 0x7f0a0c72;
    public static int videoMonitor = 0x7f0a0c73;
    public static int videoMusic = 0x7f0a0c74;
    public static int videoNumber = 0x7f0a0c75;
    public static int videoPlayer = 0x7f0a0c76;
    public static int videoPlayerLayout = 0x7f0a0c77;
    public static int videoRadio = 0x7f0a0c78;
    public static int videoRightControlLayout = 0x7f0a0c79;
    public static int videoRulerControlLayout = 0x7f0a0c7a;
    public static int videoScale = 0x7f0a0c7b;
    public static int videoSelectView = 0x7f0a0c7c;
    public static int videoShare = 0x7f0a0c7d;
    public static int videoStatusSwitch = 0x7f0a0c7e;
    public static int videoThumb = 0x7f0a0c7f;
    public static int videoThumbCardView = 0x7f0a0c80;
    public static int videoTitle = 0x7f0a0c81;
    public static int videoView = 0x7f0a0c82;
    public static int video_cover = 0x7f0a0c83;
    public static int video_progress_bar = 0x7f0a0c84;
    public static int video_progress_bar_parent = 0x7f0a0c85;
    public static int video_status = 0x7f0a0c86;
    /**
     * A bare name sorts before every longer name that starts with it, so "view" (0x7f0a0c87) comes
     * before "viewDetailsTv". Within the same prefix, a capital letter sorts before an underscore,
     * so "viewStub" comes before "view_bg".
     */
    public static int view = 0x7f0a0c87;
    public static int viewDetailsTv = 0x7f0a0c88;
    /**
     * "viewPager" here and "viewpager" further down differ only in case, yet each has its own ID
     * (0x7f0a0c89 and 0x7f0a0ca7). Passing one to a view lookup will not return a view that was
     * declared with the other.
     */
    public static int viewPager = 0x7f0a0c89;
    public static int viewStatusGl = 0x7f0a0c8a;
    public static int viewStatusIv = 0x7f0a0c8b;
    public static int viewStatusLayout = 0x7f0a0c8c;
    public static int viewStatusTv = 0x7f0a0c8d;
    public static int viewStub = 0x7f0a0c8e;
    public static int viewStubBottom = 0x7f0a0c8f;
    public static int view_bg = 0x7f0a0c90;
    public static int view_color = 0x7f0a0c91;
    public static int view_fm_line = 0x7f0a0c92;
    public static int view_line = 0x7f0a0c93;
    public static int view_line_baby_guard = 0x7f0a0c94;
    public static int view_line_breathe_monitoring = 0x7f0a0c95;
    public static int view_line_hot_photo = 0x7f0a0c96;
    public static int view_line_picture = 0x7f0a0c97;
    public static int view_mode_line = 0x7f0a0c98;
    public static int view_music_line = 0x7f0a0c99;
    public static int view_offset_helper = 0x7f0a0c9a;
    public static int view_overlay = 0x7f0a0c9b;
    public static int view_privacy_line = 0x7f0a0c9c;
    public static int view_sleep_line = 0x7f0a0c9d;
    public static int view_space = 0x7f0a0c9e;
    public static int view_stub_device_no_data = 0x7f0a0c9f;
    public static int view_table_bg = 0x7f0a0ca0;
    public static int view_transition = 0x7f0a0ca1;
    /**
     * The "view_tree_" entries are plain IDs like the rest. Like any value in this class, they can
     * serve as the key argument of View.setTag(int, Object), which requires a resource ID instead
     * of an arbitrary integer.
     */
    public static int view_tree_disjoint_parent = 0x7f0a0ca2;
    public static int view_tree_lifecycle_owner = 0x7f0a0ca3;
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ca4;
    public static int view_tree_saved_state_registry_owner = 0x7f0a0ca5;
    public static int view_tree_view_model_store_owner = 0x7f0a0ca6;
    public static int viewpager = 0x7f0a0ca7;
    public static int vipElderlyStatusView = 0x7f0a0ca8;
    public static int vipExpireView = 0x7f0a0ca9;
    public static int vipStatus = 0x7f0a0caa;
    public static int vipStatusView = 0x7f0a0cab;
    public static int vipStatusViewParlor = 0x7f0a0cac;
    public static int vipToRenew = 0x7f0a0cad;
    /**
     * "vipView" and "vip_view" are distinct entries, 0x7f0a0cae and 0x7f0a0caf. Code must use the
     * exact name that matches the layout, or the lookup will not find the view.
     */
    public static int vipView = 0x7f0a0cae;
    public static int vip_view = 0x7f0a0caf;
    public static int visible = 0x7f0a0cb0;
    public static int visible_removing_fragment_view_tag = 0x7f0a0cb1;
    public static int visitView = 0x7f0a0cb2;
    public static int visitorImageView = 0x7f0a0cb3;
    public static int visitorNickname = 0x7f0a0cb4;
    public static int visitorPhone = 0x7f0a0cb5;
    public static int visitor_content = 0x7f0a0cb6;
    public static int visitorsRecyclerView = 0x7f0a0cb7;
    public static int voiceActionArea = 0x7f0a0cb8;
    public static int voiceActionAreaBg1 = 0x7f0a0cb9;
    public static int voiceActionAreaBg2 = 0x7f0a0cba;
    public static int voiceContentCard = 0x7f0a0cbb;
    public static int voiceContentView = 0x7f0a0cbc;
    public static int voiceDateView = 0x7f0a0cbd;
    public static int voiceHintTv = 0x7f0a0cbe;
    public static int voiceInfoLayout = 0x7f0a0cbf;
    public static int voiceInfoView = 0x7f0a0cc0;
    public static int voiceLayout = 0x7f0a0cc1;
    public static int voiceMainLayout = 0x7f0a0cc2;
    public static int voicePagLayout = 0x7f0a0cc3;
    public static int voicePagView = 0x7f0a0cc4;
    public static int voicePlayLayout = 0x7f0a0cc5;
    public static int voicePlayView = 0x7f0a0cc6;
    public static int voiceRealTimeLabelTv = 0x7f0a0cc7;
    public static int voiceRecognizedTextTv = 0x7f0a0cc8;
    public static int voiceRecordBtn1 = 0x7f0a0cc9;
    public static int voiceRecordBtn2 = 0x7f0a0cca;
    public static int voiceRecordBtn3 = 0x7f0a0ccb;
    public static int voiceTitleLayout = 0x7f0a0ccc;
    public static int voiceValidSettingView = 0x7f0a0ccd;
    public static int voiceValidView = 0x7f0a0cce;
    public static int voiceWaveView = 0x7f0a0ccf;
    public static int voice_tips_switch = 0x7f0a0cd0;
    public static int voice_tips_title = 0x7f0a0cd1;
    public static int voidEmptyLayout = 0x7f0a0cd2;
    public static int voidNewMsg = 0x7f0a0cd3;
    public static int volumeBar = 0x7f0a0cd4;
    public static int volumeLayout = 0x7f0a0cd5;
    public static int volumeSeekBar = 0x7f0a0cd6;
    public static int volumeSwitch = 0x7f0a0cd7;
    public static int volumeView = 0x7f0a0cd8;
    public static int vpGuide = 0x7f0a0cd9;
    public static int vp_instruction = 0x7f0a0cda;
    public static int vp_month = 0x7f0a0cdb;
    public static int vp_week = 0x7f0a0cdc;
    public static int vv_divider = 0x7f0a0cdd;
    /**
     * The entry index has passed 0x0cff and carries into 0x0d00 further down
     * (wheel_picker_time_minute_label). The type byte stays 0x0a, because the index occupies the
     * full low 16 bits and this small carry never touches the type.
     */
    public static int wechatCheck = 0x7f0a0cde;
    public static int wechatLayout = 0x7f0a0cdf;
    public static int weekView = 0x7f0a0ce0;
    public static int weiTitle = 0x7f0a0ce1;
    public static int weightInput = 0x7f0a0ce2;
    public static int weightInputView = 0x7f0a0ce3;
    public static int weightTitleView = 0x7f0a0ce4;
    public static int weightUnit = 0x7f0a0ce5;
    public static int weightUnitView = 0x7f0a0ce6;
    public static int weightView = 0x7f0a0ce7;
    public static int welfareCodeInput = 0x7f0a0ce8;
    public static int west = 0x7f0a0ce9;
    public static int wheelView = 0x7f0a0cea;
    public static int wheel_picker_date_day_label = 0x7f0a0ceb;
    public static int wheel_picker_date_day_wheel = 0x7f0a0cec;
    public static int wheel_picker_date_month_label = 0x7f0a0ced;
    public static int wheel_picker_date_month_wheel = 0x7f0a0cee;
    public static int wheel_picker_date_wheel = 0x7f0a0cef;
    public static int wheel_picker_date_year_label = 0x7f0a0cf0;
    public static int wheel_picker_date_year_wheel = 0x7f0a0cf1;
    public static int wheel_picker_linkage_first_label = 0x7f0a0cf2;
    public static int wheel_picker_linkage_first_wheel = 0x7f0a0cf3;
    public static int wheel_picker_linkage_loading = 0x7f0a0cf4;
    public static int wheel_picker_linkage_second_label = 0x7f0a0cf5;
    public static int wheel_picker_linkage_second_wheel = 0x7f0a0cf6;
    public static int wheel_picker_linkage_third_label = 0x7f0a0cf7;
    public static int wheel_picker_linkage_third_wheel = 0x7f0a0cf8;
    public static int wheel_picker_number_label = 0x7f0a0cf9;
    public static int wheel_picker_number_wheel = 0x7f0a0cfa;
    public static int wheel_picker_option_label = 0x7f0a0cfb;
    public static int wheel_picker_option_wheel = 0x7f0a0cfc;
    public static int wheel_picker_time_hour_label = 0x7f0a0cfd;
    public static int wheel_picker_time_hour_wheel = 0x7f0a0cfe;
    public static int wheel_picker_time_meridiem_wheel = 0x7f0a0cff;
    public static int wheel_picker_time_minute_label = 0x7f0a0d00;
    public static int wheel_picker_time_minute_wheel = 0x7f0a0d01;
    public static int wheel_picker_time_second_label = 0x7f0a0d02;
    public static int wheel_picker_time_second_wheel = 0x7f0a0d03;
    public static int wheel_picker_time_wheel = 0x7f0a0d04;
    public static int wheel_view_start_time = 0x7f0a0d05;
    public static int wifiCheckLayout = 0x7f0a0d06;
    public static int wifiCheckPagView = 0x7f0a0d07;
    public static int wifiCheckView = 0x7f0a0d08;
    public static int wifiInfoState = 0x7f0a0d09;
    public static int wifiListIcon = 0x7f0a0d0a;
    public static int wifiLogo = 0x7f0a0d0b;
    public static int wifiRecyclerView = 0x7f0a0d0c;
    public static int wifiSignalFrequency = 0x7f0a0d0d;
    public static int wifiStatusView = 0x7f0a0d0e;
    public static int wifiTipsTv = 0x7f0a0d0f;
    public static int wifi_choose = 0x7f0a0d10;
    public static int wifi_config_tips_Iv = 0x7f0a0d11;
    public static int wifi_config_tips_tv = 0x7f0a0d12;
    public static int wifi_list_iv = 0x7f0a0d13;
    public static int wifi_name_ic = 0x7f0a0d14;
    public static int windowBackground = 0x7f0a0d15;
    public static int withText = 0x7f0a0d16;
    public static int with_icon = 0x7f0a0d17;
    public static int withinBounds = 0x7f0a0d18;
    public static int withoutBabyView = 0x7f0a0d19;
    public static int withoutBindBabyLayout = 0x7f0a0d1a;
    public static int wonderful_moment_view = 0x7f0a0d1b;
    public static int worm = 0x7f0a0d1c;
    public static int wrap = 0x7f0a0d1d;
    public static int wrap_content = 0x7f0a0d1e;
    public static int wrap_content_constrained = 0x7f0a0d1f;
    public static int wrapper_controls = 0x7f0a0d20;
    public static int wrapper_reset_rotate = 0x7f0a0d21;
    public static int wrapper_rotate_by_angle = 0x7f0a0d22;
    public static int wrapper_seekbar_indicator = 0x7f0a0d23;
    public static int wrapper_states = 0x7f0a0d24;
    public static int wvPopwin = 0x7f0a0d25;
    public static int x_left = 0x7f0a0d26;
    public static int x_right = 0x7f0a0d27;
    public static int xpopup_divider = 0x7f0a0d28;
    public static int xpopup_divider1 = 0x7f0a0d29;
    public static int xpopup_divider2 = 0x7f0a0d2a;
    public static int yearMonthDayTv = 0x7f0a0d2b;
    public static int yearView = 0x7f0a0d2c;
    public static int year_month = 0x7f0a0d2d;
    public static int year_month_day = 0x7f0a0d2e;
    /**
     * This is the last entry of the run, at 0x0d2f. Counting from tv_end_date at 0x0b63, the span
     * is 0x0d2f - 0x0b63 = 0x1cc = 460 steps, which makes 461 fields with no gaps and no repeated
     * values.
     */
    public static int zeroRadio = 0x7f0a0d2f;

    /**
     * The private constructor stops anyone from creating an instance, so the fields are only ever
     * reached through the class name.
     */
    private id() {
    }
    /**
     * Entry index 0 gives 0x7f0a0000, the lowest value in the class. A zero low half is a real
     * entry, not an unset marker. Every full value here is nonzero because the top byte is 0x7f,
     * so 0 can never collide with one of these IDs.
     */
    public static int ALT = 0x7f0a0000;
    public static int BLOCK = 0x7f0a0001;
    public static int BOTH = 0x7f0a0002;
    /**
     * BOTTOM (0x7f0a0003) and bottom (0x7f0a0164) differ only in case and are separate IDs. A view
     * tagged with one is not found by a lookup using the other.
     */
    public static int BOTTOM = 0x7f0a0003;
    public static int BOTTOM_END = 0x7f0a0004;
    public static int BOTTOM_START = 0x7f0a0005;
    /**
     * BaseQuickAdapter... follows BOTTOM_START because the ordering is byte-wise ASCII: 'O' (0x4F)
     * sorts before 'a' (0x61), so all-caps names come ahead of mixed-case names that share a first
     * letter.
     */
    public static int BaseQuickAdapter_databinding_support = 0x7f0a0006;
    public static int BaseQuickAdapter_dragging_support = 0x7f0a0007;
    public static int BaseQuickAdapter_swiping_support = 0x7f0a0008;
    public static int BaseQuickAdapter_viewholder_support = 0x7f0a0009;
    public static int CTRL = 0x7f0a000a;
    public static int FHD_item_resolution = 0x7f0a000b;
    public static int FUNCTION = 0x7f0a000c;
    public static int FixedBehind = 0x7f0a000d;
    public static int FixedFront = 0x7f0a000e;
    public static int GrowthTipsIv = 0x7f0a000f;
    public static int HD_item_resolution = 0x7f0a0010;
    public static int LEFT = 0x7f0a0011;
    public static int META = 0x7f0a0012;
    public static int MatchLayout = 0x7f0a0013;
    public static int NONE = 0x7f0a0014;
    public static int NORMAL = 0x7f0a0015;
    public static int NO_DEBUG = 0x7f0a0016;
    public static int PartsRecycleView = 0x7f0a0017;
    public static int RIGHT = 0x7f0a0018;
    public static int SD_item_resolution = 0x7f0a0019;
    public static int SELECT = 0x7f0a001a;
    public static int SHIFT = 0x7f0a001b;
    public static int SHOW_ALL = 0x7f0a001c;
    public static int SHOW_PATH = 0x7f0a001d;
    public static int SHOW_PROGRESS = 0x7f0a001e;
    public static int SYM = 0x7f0a001f;
    public static int Scale = 0x7f0a0020;
    public static int TOP = 0x7f0a0021;
    public static int TOP_END = 0x7f0a0022;
    public static int TOP_START = 0x7f0a0023;
    public static int TRIANGLE = 0x7f0a0024;
    public static int Translate = 0x7f0a0025;
    /**
     * The leading underscore places this entry between Translate and accelerate. '_' (0x5F) sorts
     * after every uppercase letter (up to 0x5A) and before every lowercase letter (from 0x61),
     * giving index 0x26.
     */
    public static int _ll_temp = 0x7f0a0026;
    public static int accelerate = 0x7f0a0027;
    public static int acceptCardView = 0x7f0a0028;
    public static int acceptLayout = 0x7f0a0029;
    public static int acceptView = 0x7f0a002a;
    public static int acceptedCardView = 0x7f0a002b;
    public static int acceptedView = 0x7f0a002c;
    public static int accessRecordsTips = 0x7f0a002d;
    public static int accessibility_action_clickable_span = 0x7f0a002e;
    /**
     * The numbered accessibility_custom_action_N entries are ordered as text, not as numbers.
     * Entry 0 is 0x7f0a002f, 1 is 0x7f0a0030, 10 is 0x7f0a0031, up to 19 at 0x7f0a003a, and only
     * then 2 at 0x7f0a003b. Action N is therefore not 0x7f0a002f + N, so read each field by name
     * instead of computing the ID.
     */
    public static int accessibility_custom_action_0 = 0x7f0a002f;
    public static int accessibility_custom_action_1 = 0x7f0a0030;
    public static int accessibility_custom_action_10 = 0x7f0a0031;
    public static int accessibility_custom_action_11 = 0x7f0a0032;
    public static int accessibility_custom_action_12 = 0x7f0a0033;
    public static int accessibility_custom_action_13 = 0x7f0a0034;
    public static int accessibility_custom_action_14 = 0x7f0a0035;
    public static int accessibility_custom_action_15 = 0x7f0a0036;
    public static int accessibility_custom_action_16 = 0x7f0a0037;
    public static int accessibility_custom_action_17 = 0x7f0a0038;
    public static int accessibility_custom_action_18 = 0x7f0a0039;
    public static int accessibility_custom_action_19 = 0x7f0a003a;
    /**
     * Suffix 2 lands here at 0x7f0a003b, after 10 through 19, because "2" sorts after "19"
     * character by character. Its value is 0x7f0a002f + 12, not + 2.
     */
    public static int accessibility_custom_action_2 = 0x7f0a003b;
    public static int accessibility_custom_action_20 = 0x7f0a003c;
    public static int accessibility_custom_action_21 = 0x7f0a003d;
    public static int accessibility_custom_action_22 = 0x7f0a003e;
    public static int accessibility_custom_action_23 = 0x7f0a003f;
    public static int accessibility_custom_action_24 = 0x7f0a0040;
    public static int accessibility_custom_action_25 = 0x7f0a0041;
    public static int accessibility_custom_action_26 = 0x7f0a0042;
    public static int accessibility_custom_action_27 = 0x7f0a0043;
    public static int accessibility_custom_action_28 = 0x7f0a0044;
    public static int accessibility_custom_action_29 = 0x7f0a0045;
    /**
     * Suffix 3 (0x7f0a0046) follows 29, and 30 and 31 sit between it and 4 (0x7f0a0049). The last
     * numbered entry by value is 9 at 0x7f0a004e.
     */
    public static int accessibility_custom_action_3 = 0x7f0a0046;
    public static int accessibility_custom_action_30 = 0x7f0a0047;
    public static int accessibility_custom_action_31 = 0x7f0a0048;
    public static int accessibility_custom_action_4 = 0x7f0a0049;
    public static int accessibility_custom_action_5 = 0x7f0a004a;
    public static int accessibility_custom_action_6 = 0x7f0a004b;
    public static int accessibility_custom_action_7 = 0x7f0a004c;
    public static int accessibility_custom_action_8 = 0x7f0a004d;
    public static int accessibility_custom_action_9 = 0x7f0a004e;
    public static int account = 0x7f0a004f;
    public static int accountCheckBox = 0x7f0a0050;
    public static int accountEditText = 0x7f0a0051;
    public static int accountInfoLayout = 0x7f0a0052;
    public static int accountLayout = 0x7f0a0053;
    public static int accountNameView = 0x7f0a0054;
    public static int accountSourceView = 0x7f0a0055;
    public static int accountType = 0x7f0a0056;
    public static int accountTypeCard = 0x7f0a0057;
    public static int accountView = 0x7f0a0058;
    public static int action0 = 0x7f0a0059;
    public static int actionBackView = 0x7f0a005a;
    public static int actionCard = 0x7f0a005b;
    public static int actionDataView = 0x7f0a005c;
    /**
     * actionDown, actionDownUp and actionUp are three distinct IDs (0x5d, 0x5e, 0x62). A name that
     * is a prefix of another always sorts just before it, which is why actionDownUp directly
     * follows actionDown.
     */
    public static int actionDown = 0x7f0a005d;
    public static int actionDownUp = 0x7f0a005e;
    public static int actionGetImage = 0x7f0a005f;
    public static int actionLayout = 0x7f0a0060;
    public static int actionTimeView = 0x7f0a0061;
    public static int actionUp = 0x7f0a0062;
    public static int actionView = 0x7f0a0063;
    public static int action_bar = 0x7f0a0064;
    public static int action_bar_activity_content = 0x7f0a0065;
    public static int action_bar_container = 0x7f0a0066;
    public static int action_bar_root = 0x7f0a0067;
    public static int action_bar_spinner = 0x7f0a0068;
    public static int action_bar_subtitle = 0x7f0a0069;
    public static int action_bar_title = 0x7f0a006a;
    public static int action_container = 0x7f0a006b;
    public static int action_context_bar = 0x7f0a006c;
    public static int action_divider = 0x7f0a006d;
    public static int action_image = 0x7f0a006e;
    public static int action_menu_divider = 0x7f0a006f;
    public static int action_menu_presenter = 0x7f0a0070;
    public static int action_mode_bar = 0x7f0a0071;
    public static int action_mode_bar_stub = 0x7f0a0072;
    public static int action_mode_close_button = 0x7f0a0073;
    public static int action_text = 0x7f0a0074;
    public static int actionbarLayoutId = 0x7f0a0075;
    public static int actions = 0x7f0a0076;
    public static int activityCard = 0x7f0a0077;
    public static int activityImageView = 0x7f0a0078;
    public static int activity_chooser_view_content = 0x7f0a0079;
    public static int actualTv = 0x7f0a007a;
    public static int actualValueTv = 0x7f0a007b;
    public static int add = 0x7f0a007c;
    public static int addBaby = 0x7f0a007d;
    public static int addBabyInTv = 0x7f0a007e;
    public static int addBabyView = 0x7f0a007f;
    public static int addCardView = 0x7f0a0080;
    public static int addDeviceBtn = 0x7f0a0081;
    public static int addInfoCancel = 0x7f0a0082;
    public static int addInfoContextTitle = 0x7f0a0083;
    public static int addInfoContextTv = 0x7f0a0084;
    public static int addNewImgView = 0x7f0a0085;
    public static int addRecordButton = 0x7f0a0086;
    public static int addRecordTv = 0x7f0a0087;
    public static int addShare = 0x7f0a0088;
    public static int addTitleLayout = 0x7f0a0089;
    public static int addTitleView = 0x7f0a008a;
    public static int addTo = 0x7f0a008b;
    public static int addView = 0x7f0a008c;
    public static int add_to_device = 0x7f0a008d;
    public static int advance = 0x7f0a008e;
    public static int againRecordCard = 0x7f0a008f;
    public static int ageRadioGroup = 0x7f0a0090;
    public static int ageView = 0x7f0a0091;
    public static int ageViewCard = 0x7f0a0092;
    public static int agora_baby_playbackView = 0x7f0a0093;
    public static int agora_baby_playbackViewFull = 0x7f0a0094;
    public static int agora_baby_videoPlayer = 0x7f0a0095;
    public static int agree = 0x7f0a0096;
    public static int agreementCheckBox = 0x7f0a0097;
    public static int agreementLayout = 0x7f0a0098;
    public static int agreementText = 0x7f0a0099;
    public static int aiLayout = 0x7f0a009a;
    public static int aiRecyclerView = 0x7f0a009b;
    public static int aiSettingTips = 0x7f0a009c;
    public static int aiTitleTv = 0x7f0a009d;
    public static int album = 0x7f0a009e;
    public static int albumCountTv = 0x7f0a009f;
    public static int albumCover = 0x7f0a00a0;
    public static int albumCoverCard = 0x7f0a00a1;
    public static int albumCoverIv = 0x7f0a00a2;
    public static int albumCoverView = 0x7f0a00a3;
    public static int albumDetail = 0x7f0a00a4;
    public static int albumDetailLayout = 0x7f0a00a5;
    public static int albumImage = 0x7f0a00a6;
    public static int albumImageEdit = 0x7f0a00a7;
    public static int albumImageTitle = 0x7f0a00a8;
    public static int albumInfoView = 0x7f0a00a9;
    public static int albumLayout = 0x7f0a00aa;
    public static int albumName = 0x7f0a00ab;
    public static int albumNameTv = 0x7f0a00ac;
    public static int albumNameView = 0x7f0a00ad;
    public static int albumNum = 0x7f0a00ae;
    public static int albumParentInfo = 0x7f0a00af;
    public static int albumRecyclerView = 0x7f0a00b0;
    public static int albumSource = 0x7f0a00b1;
    public static int albumTitle = 0x7f0a00b2;
    public static int albumTitleLayout = 0x7f0a00b3;
    public static int albumType = 0x7f0a00b4;
    public static int albumTypeCard = 0x7f0a00b5;
    public static int albumView = 0x7f0a00b6;
    /**
     * album_name (0x7f0a00b7) and albumName (0x7f0a00ab) are separate IDs despite the similar
     * spelling. '_' sorts after the uppercase 'N', which puts album_name after albumView rather
     * than beside albumName.
     */
    public static int album_name = 0x7f0a00b7;
    public static int alertTitle = 0x7f0a00b8;
    public static int aligned = 0x7f0a00b9;
    public static int alipayCheck = 0x7f0a00ba;
    public static int alipayLayout = 0x7f0a00bb;
    public static int all = 0x7f0a00bc;
    public static int allImage = 0x7f0a00bd;
    public static int allRightsView = 0x7f0a00be;
    public static int allStates = 0x7f0a00bf;
    public static int aloneCheckedState = 0x7f0a00c0;
    public static int aloneLayout = 0x7f0a00c1;
    public static int aloneModeState = 0x7f0a00c2;
    public static int aloneTitle = 0x7f0a00c3;
    public static int always = 0x7f0a00c4;
    public static int alwaysCheck = 0x7f0a00c5;
    public static int alwaysLayout = 0x7f0a00c6;
    public static int alwaysTitle = 0x7f0a00c7;
    public static int animateToEnd = 0x7f0a00c8;
    public static int animateToStart = 0x7f0a00c9;
    public static int antiClockwise = 0x7f0a00ca;
    public static int anticipate = 0x7f0a00cb;
    public static int any = 0x7f0a00cc;
    public static int appBarLayout = 0x7f0a00cd;
    public static int appMessage = 0x7f0a00ce;
    public static int appMessageTipsView = 0x7f0a00cf;
    public static int appStoreView = 0x7f0a00d0;
    public static int appVersion = 0x7f0a00d1;
    public static int appVersionView = 0x7f0a00d2;
    public static int appbar = 0x7f0a00d3;
    public static int appeaseButton = 0x7f0a00d4;
    public static int appeaseModeLayout = 0x7f0a00d5;
    public static int appeaseModeView = 0x7f0a00d6;
    public static int arc = 0x7f0a00d7;
    public static int arrow = 0x7f0a00d8;
    public static int arrow_go = 0x7f0a00d9;
    public static int article_title = 0x7f0a00da;
    public static int asConfigured = 0x7f0a00db;
    public static int asleepMuteLayout = 0x7f0a00dc;
    public static int asleepMuteSwitch = 0x7f0a00dd;
    public static int async = 0x7f0a00de;
    public static int attachPopupContainer = 0x7f0a00df;
    public static int audioSwitch = 0x7f0a00e0;
    public static int audio_status = 0x7f0a00e1;
    public static int authCodeInput = 0x7f0a00e2;
    public static int authCodeView = 0x7f0a00e3;
    public static int authTips = 0x7f0a00e4;
    public static int auto = 0x7f0a00e5;
    public static int autoCard = 0x7f0a00e6;
    public static int autoComplete = 0x7f0a00e7;
    public static int autoCompleteToEnd = 0x7f0a00e8;
    public static int autoCompleteToStart = 0x7f0a00e9;
    public static int autoHide = 0x7f0a00ea;
    public static int autoLimit = 0x7f0a00eb;
    public static int autoReload = 0x7f0a00ec;
    public static int availableSpace = 0x7f0a00ed;
    public static int avatarLayout = 0x7f0a00ee;
    public static int awakeModeLayout = 0x7f0a00ef;
    public static int awakeModeView = 0x7f0a00f0;
    public static int babyActionView = 0x7f0a00f1;
    public static int babyAge = 0x7f0a00f2;
    public static int babyAgeTv = 0x7f0a00f3;
    public static int babyBreathBgView = 0x7f0a00f4;
    public static int babyBreathImage = 0x7f0a00f5;
    public static int babyBreathLoadBgView = 0x7f0a00f6;
    public static int babyBreathLoadView = 0x7f0a00f7;
    public static int babyBreathRateNumber = 0x7f0a00f8;
    public static int babyBreathRateUnit = 0x7f0a00f9;
    public static int babyBreathText = 0x7f0a00fa;
    public static int babyBreathWaveView = 0x7f0a00fb;
    public static int babyCardLayout = 0x7f0a00fc;
    public static int babyCheck = 0x7f0a00fd;
    public static int babyCheckBox = 0x7f0a00fe;
    public static int babyChoiceArrow = 0x7f0a00ff;
    public static int babyDefalutcb = 0x7f0a0100;
    public static int babyGuardFlipper = 0x7f0a0101;
    public static int babyGuardImage = 0x7f0a0102;
    public static int babyGuardLoadView = 0x7f0a0103;
    public static int babyGuardText = 0x7f0a0104;
    public static int babyGuardTextTop = 0x7f0a0105;
    public static int babyHead = 0x7f0a0106;
    public static int babyHeadCard = 0x7f0a0107;
    public static int babyHeadIv = 0x7f0a0108;
    public static int babyHeadLayout = 0x7f0a0109;
    public static int babyHeadRl = 0x7f0a010a;
    public static int babyHeadView = 0x7f0a010b;
    public static int babyInfoBackground = 0x7f0a010c;
    public static int babyInfoEdit = 0x7f0a010d;
    public static int babyInfoLayout = 0x7f0a010e;
    public static int babyLayout = 0x7f0a010f;
    public static int babyName = 0x7f0a0110;
    public static int babyNameView = 0x7f0a0111;
    public static int babyNames = 0x7f0a0112;
    public static int babyProSleepTopLayout = 0x7f0a0113;
    public static int babyRecordRecyclerView = 0x7f0a0114;
    public static int babyRecyclerView = 0x7f0a0115;
    public static int babySelet = 0x7f0a0116;
    public static int babySleepCancel = 0x7f0a0117;
    public static int babySourceCard = 0x7f0a0118;
    public static int babySourceView = 0x7f0a0119;
    public static int babyUseDays = 0x7f0a011a;
    public static int babyYearView = 0x7f0a011b;
    public static int babyYears = 0x7f0a011c;
    public static int baby_guard_logo = 0x7f0a011d;
    public static int baby_guard_state = 0x7f0a011e;
    public static int baby_guard_title = 0x7f0a011f;
    public static int baby_pro_videoPlayer = 0x7f0a0120;
    public static int baby_sleep_medal = 0x7f0a0121;
    public static int baby_tv_sensitivity = 0x7f0a0122;
    public static int babypro_playbackView = 0x7f0a0123;
    public static int babypro_playbackViewFull = 0x7f0a0124;
    public static int babypro_videoLineBar = 0x7f0a0125;
    public static int back = 0x7f0a0126;
    public static int backHome = 0x7f0a0127;
    public static int backHomeBtn = 0x7f0a0128;
    public static int backImageView = 0x7f0a0129;
    public static int backIv = 0x7f0a012a;
    public static int backToLive = 0x7f0a012b;
    public static int backToMain = 0x7f0a012c;
    public static int backView = 0x7f0a012d;
    public static int background = 0x7f0a012e;
    public static int backgroundImage = 0x7f0a012f;
    public static int banner = 0x7f0a0130;
    public static int banner_content = 0x7f0a0131;
    public static int barrier = 0x7f0a0132;
    /**
     * baseLine (0x7f0a0133) and baseline (0x7f0a0136) differ only in the case of one letter and
     * are distinct IDs. baseLine2 and baseWebView fall between them because uppercase 'L' sorts
     * before lowercase 'l'.
     */
    public static int baseLine = 0x7f0a0133;
    public static int baseLine2 = 0x7f0a0134;
    public static int baseWebView = 0x7f0a0135;
    public static int baseline = 0x7f0a0136;
    public static int basisButton = 0x7f0a0137;
    public static int batteryView = 0x7f0a0138;
    public static int beautyProgress = 0x7f0a0139;
    public static int beginOnFirstDraw = 0x7f0a013a;
    public static int beginning = 0x7f0a013b;
    public static int bestChoice = 0x7f0a013c;
    public static int betaVersionTv = 0x7f0a013d;
    public static int bg_view = 0x7f0a013e;
    public static int bigLayout = 0x7f0a013f;
    public static int bindIv = 0x7f0a0140;
    public static int bindLayout = 0x7f0a0141;
    public static int bindResultIv = 0x7f0a0142;
    public static int bindResultTv = 0x7f0a0143;
    public static int bindStatusLayout = 0x7f0a0144;
    public static int bindSuccessIv = 0x7f0a0145;
    public static int bindTips = 0x7f0a0146;
    public static int bindTitleTv = 0x7f0a0147;
    public static int bindTv = 0x7f0a0148;
    public static int bindingLayout = 0x7f0a0149;
    public static int birthdayLayout = 0x7f0a014a;
    public static int blocking = 0x7f0a014b;
    public static int blueLoading = 0x7f0a014c;
    public static int bluetoothConnectIv = 0x7f0a014d;
    public static int bluetoothConnectLayout = 0x7f0a014e;
    public static int bluetoothConnectSuccessIv = 0x7f0a014f;
    public static int bluetoothConnectTv = 0x7f0a0150;
    public static int bluetoothScanRv = 0x7f0a0151;
    public static int blurOverlay = 0x7f0a0152;
    public static int blurOverlayFull = 0x7f0a0153;
    public static int bold = 0x7f0a0154;
    public static int boldBtn = 0x7f0a0155;
    public static int boldItalicContentLayout = 0x7f0a0156;
    public static int boldItalicSubTabTv = 0x7f0a0157;
    public static int borderBtn = 0x7f0a0158;
    public static int borderCloseBtn = 0x7f0a0159;
    public static int borderConfirmBtn = 0x7f0a015a;
    public static int borderItemIv = 0x7f0a015b;
    public static int borderItemStroke = 0x7f0a015c;
    public static int borderPanel = 0x7f0a015d;
    public static int borderRecyclerView = 0x7f0a015e;
    public static int borderTabHorizontalTv = 0x7f0a015f;
    public static int borderTabLayout = 0x7f0a0160;
    public static int borderTabVerticalTv = 0x7f0a0161;
    public static int both_month_week_view = 0x7f0a0162;
    public static int bottleButton = 0x7f0a0163;
    /**
     * This lowercase bottom is a different ID from BOTTOM above; the low halves are 0x0164 versus
     * 0x0003.
     */
    public static int bottom = 0x7f0a0164;
    public static int bottomActionArea = 0x7f0a0165;
    public static int bottomCard = 0x7f0a0166;
    public static int bottomControlLayout = 0x7f0a0167;
    public static int bottomEndToTopStart = 0x7f0a0168;
    public static int bottomLayout = 0x7f0a0169;
    public static int bottomLeft = 0x7f0a016a;
    public static int bottomLeftToTopRight = 0x7f0a016b;
    public static int bottomLine = 0x7f0a016c;
    public static int bottomPopupContainer = 0x7f0a016d;
    public static int bottomRight = 0x7f0a016e;
    public static int bottomRightToTopLeft = 0x7f0a016f;
    public static int bottomSheet = 0x7f0a0170;
    public static int bottomStartToTopEnd = 0x7f0a0171;
    public static int bottomToTop = 0x7f0a0172;
    public static int bottomToolLayout = 0x7f0a0173;
    public static int bottomToolbar = 0x7f0a0174;
    /**
     * bottom_2_top follows bottomToolbar because '_' sorts after every letter in "bottomToolbar"
     * at the first differing position. Names joined with underscores and camelCase names for
     * similar things therefore do not sit next to each other.
     */
    public static int bottom_2_top = 0x7f0a0175;
    public static int bottom_edit_area = 0x7f0a0176;
    public static int bottom_guide_line = 0x7f0a0177;
    public static int bottom_right = 0x7f0a0178;
    public static int bounce = 0x7f0a0179;
    public static int bounceBoth = 0x7f0a017a;
    public static int bounceEnd = 0x7f0a017b;
    public static int bounceStart = 0x7f0a017c;
    public static int box_agree = 0x7f0a017d;
    public static int box_light_normal = 0x7f0a017e;
    public static int box_light_twinkle = 0x7f0a017f;
    public static int breath_chart = 0x7f0a0180;
    public static int breath_cover = 0x7f0a0181;
    public static int breath_frequency = 0x7f0a0182;
    public static int breath_layout = 0x7f0a0183;
    public static int breath_state_cover = 0x7f0a0184;
    public static int breath_state_tips = 0x7f0a0185;
    public static int breath_title = 0x7f0a0186;
    public static int brightnessCard = 0x7f0a0187;
    public static int brightnessLayout = 0x7f0a0188;
    public static int brightnessSeekbar = 0x7f0a0189;
    public static int brightnessValueView = 0x7f0a018a;
    public static int brightnessView = 0x7f0a018b;
    public static int browserView = 0x7f0a018c;
    public static int brushBtn = 0x7f0a018d;
    public static int brushCloseBtn = 0x7f0a018e;
    public static int brushColorBlackBtn = 0x7f0a018f;
    public static int brushConfirmBtn = 0x7f0a0190;
    public static int brushEraserBtn = 0x7f0a0191;
    public static int brushPanel = 0x7f0a0192;
    public static int brushRedoBtn = 0x7f0a0193;
    public static int brushSizeSeekBar = 0x7f0a0194;
    public static int brushUndoBtn = 0x7f0a0195;
    public static int bt_control = 0x7f0a0196;
    public static int bt_light = 0x7f0a0197;
    public static int bt_picture = 0x7f0a0198;
    public static int bt_snapshot = 0x7f0a0199;
    public static int bt_speak = 0x7f0a019a;
    public static int bt_videoRecord = 0x7f0a019b;
    public static int bt_voice = 0x7f0a019c;
    public static int btn_cancel = 0x7f0a019d;
    public static int btn_confirm = 0x7f0a019e;
    public static int btn_countdown = 0x7f0a019f;
    public static int btn_full_snapshot = 0x7f0a01a0;
    public static int btn_full_speak = 0x7f0a01a1;
    public static int btn_full_videoRecord = 0x7f0a01a2;
    public static int btn_get_beat = 0x7f0a01a3;
    public static int btn_local_voice = 0x7f0a01a4;
    public static int btn_menu_fence = 0x7f0a01a5;
    public static int btn_menu_reset = 0x7f0a01a6;
    public static int btn_one = 0x7f0a01a7;
    public static int btn_parent_view = 0x7f0a01a8;
    public static int btn_retry = 0x7f0a01a9;
    public static int btn_start = 0x7f0a01aa;
    public static int btn_two = 0x7f0a01ab;
    public static int btn_update = 0x7f0a01ac;
    public static int bubbleContainer = 0x7f0a01ad;
    public static int bulkOperationView = 0x7f0a01ae;
    public static int buttonLayout = 0x7f0a01af;
    public static int buttonPanel = 0x7f0a01b0;
    public static int cache_measures = 0x7f0a01b1;
    public static int calendarArrowIv = 0x7f0a01b2;
    public static int calendarLayout = 0x7f0a01b3;
    public static int calendarTv = 0x7f0a01b4;
    public static int calendarView = 0x7f0a01b5;
    public static int calibrationCard = 0x7f0a01b6;
    public static int callMeasure = 0x7f0a01b7;
    public static int camera = 0x7f0a01b8;
    public static int cameraDeviceTipsView = 0x7f0a01b9;
    public static int cameraFirmware = 0x7f0a01ba;
    public static int cameraFirmwareRl = 0x7f0a01bb;
    public static int cameraIp = 0x7f0a01bc;
    public static int cameraIpRl = 0x7f0a01bd;
    public static int cameraMAC = 0x7f0a01be;
    public static int cameraMACRl = 0x7f0a01bf;
    public static int cameraModel = 0x7f0a01c0;
    public static int cameraModelRl = 0x7f0a01c1;
    public static int cameraNodeIp = 0x7f0a01c2;
    public static int cameraNodeIpLayout = 0x7f0a01c3;
    public static int cameraWIFI = 0x7f0a01c4;
    public static int cameraWifiRl = 0x7f0a01c5;
    public static int cameraWifi_Singal = 0x7f0a01c6;
    public static int camera_explain = 0x7f0a01c7;
    public static int camera_layout = 0x7f0a01c8;
    public static int camera_switch = 0x7f0a01c9;
    public static int camera_unbind = 0x7f0a01ca;
    public static int camera_wifi_name = 0x7f0a01cb;
    public static int cancel = 0x7f0a01cc;
    public static int cancelBtn = 0x7f0a01cd;
    public static int cancelCard = 0x7f0a01ce;
    public static int cancelFavoriteBtn = 0x7f0a01cf;
    public static int cancelIv = 0x7f0a01d0;
    public static int cancelTv = 0x7f0a01d1;
    public static int cancelView = 0x7f0a01d2;
    public static int cancel_action = 0x7f0a01d3;
    public static int cancel_button = 0x7f0a01d4;
    public static int canvasArea = 0x7f0a01d5;
    public static int canvasBorderIv = 0x7f0a01d6;
    public static int canvasContainer = 0x7f0a01d7;
    public static int canvasContentRotateView = 0x7f0a01d8;
    public static int canvasRotateView = 0x7f0a01d9;
    public static int cardElderlyFm = 0x7f0a01da;
    public static int cardFmParlor = 0x7f0a01db;
    public static int cardHotPhoto = 0x7f0a01dc;
    /**
     * cardLayout is the final entry with index 0x01dd (477), so the class holds 478 IDs from
     * 0x7f0a0000 through 0x7f0a01dd. Any value outside that range is not one of these fields.
     */
    public static int cardLayout = 0x7f0a01dd;
        public static int iv_msg = 0x7f0a6317;
        public static int ll_instruction_dot = 0x7f0a68c7;
        public static int et_device_name = 0x7f0a03dd;
        public static int et_device_name_clear = 0x7f0a03de;
        public static int et_wifi_account = 0x7f0a03e5;
        public static int et_wifi_pwd = 0x7f0a03e6;
        public static int iv_zxing = 0x7f0a59aa;
        public static int iv_zxing_fail = 0x7f0a50db;
        public static int layout_connect_fail = 0x7f0a5e67;
        public static int layout_connecting = 0x7f0a5ae3;
        public static int mainTextView = 0x7f0a5b8c;
        public static int mainTipsView = 0x7f0a6f85;
        public static int qrIv = 0x7f0a449e;
        public static int recyclerVie = 0x7f0a0869;
        public static int refreshRl = 0x7f0a4b45;
        public static int refreshTv = 0x7f0a65b9;
        public static int rl_zxing = 0x7f0a6757;
        public static int saveBtn = 0x7f0a0909;
        public static int select_device_wifi_iv = 0x7f0a62e5;
        public static int smartRefreshLayout = 0x7f0a09bc;
        public static int supplementTextView = 0x7f0a5793;
        public static int supplementTipsView = 0x7f0a639a;
        public static int tipsImg = 0x7f0a5d37;
        public static int tipsLayout = 0x7f0a5e3a;
        public static int titleLayout = 0x7f0a0ad5;
        public static int tl_add_device = 0x7f0a472f;
        public static int tl_device_sort = 0x7f0a0ae3;
        public static int tl_wifi = 0x7f0a0aec;
        public static int tl_zxing = 0x7f0a4ed0;
        public static int tryAgainScreen = 0x7f0a427f;
        public static int tv_account = 0x7f0a0b21;
        public static int tv_ap_connect_fail_check = 0x7f0a60a5;
        public static int findpwd = 0x7f0a436b;
        public static int login = 0x7f0a5b10;
        public static int phone = 0x7f0a47dd;
        public static int pwd = 0x7f0a6b32;
        public static int pwdChangeLayout = 0x7f0a4294;
        public static int pwdChangeTips = 0x7f0a69b0;
        public static int pwdInValidTips = 0x7f0a64fd;
        public static int pwdLayout = 0x7f0a6873;
        public static int regist = 0x7f0a4551;
        public static int register = 0x7f0a4014;
        public static int sms_code = 0x7f0a4cce;
        public static int sms_code_timer = 0x7f0a50bf;
        public static int tv_Agreement = 0x7f0a65b8;
        public static int tv_Privacy = 0x7f0a694b;
        public static int tv_agree = 0x7f0a687c;
        public static int tv_disagree = 0x7f0a54b1;
        public static int inputInfo = 0x7f0a4afb;
        public static int inputIv = 0x7f0a68ca;
        public static int location_layout = 0x7f0a53e0;
        public static int location_switch = 0x7f0a631a;
        public static int loginTime = 0x7f0a59bb;
        public static int micro_layout = 0x7f0a561c;
        public static int micro_switch = 0x7f0a56e6;
        public static int phoneModel = 0x7f0a5fd4;
        public static int recyclerView = 0x7f0a086b;
        public static int storage_layout = 0x7f0a5fe3;
        public static int storage_switch = 0x7f0a6f19;
        public static int title = 0x7f0a0ac9;
        public static int tl_system_permission = 0x7f0a4a89;
        public static int goBuyGoods = 0x7f0a5e2b;
        public static int goodsIv = 0x7f0a461e;
        public static int goodsPreferentialPrice = 0x7f0a4109;
        public static int goodsPrice = 0x7f0a4644;
        public static int goodsTitle = 0x7f0a5cf6;
        public static int tv_add_device = 0x7f0a42b2;
        public static int pwd_see_cb = 0x7f0a083a;
        public static int rl_scene = 0x7f0a08e4;
        public static int feedTab = 0x7f0a5cdf;
        public static int feedTabIcon = 0x7f0a6486;
        public static int feedTabLayout = 0x7f0a548d;
        public static int gotoLogin = 0x7f0a406a;
        public static int homeTab = 0x7f0a4840;
        public static int homeTabIcon = 0x7f0a5dcf;
        public static int homeTabLayout = 0x7f0a5a27;
        public static int iv_advert = 0x7f0a47b0;
        public static int iv_instruction = 0x7f0a059d;
        public static int main_fragment_container = 0x7f0a55b8;
        public static int myTab = 0x7f0a5709;
        public static int myTabIcon = 0x7f0a5469;
        public static int myTabLayout = 0x7f0a6665;
        
        public static int reLoginView = 0x7f0a6997;
        public static int parentLayout = 0x7f0a0760;
        public static int parentingView = 0x7f0a4cd6;
        public static int storeView = 0x7f0a5783;
        public static int topLayout = 0x7f0a4b3c;
        public static int enter_device_detail = 0x7f0a4141;
        public static int exitElderlyMode = 0x7f0a6bf1;
        public static int feedLayout = 0x7f0a51f4;
        public static int feedView = 0x7f0a41e0;
        public static int femalBaby = 0x7f0a48d5;
        public static int frameLayout_live = 0x7f0a4361;
        public static int goodsBanner = 0x7f0a5b5a;
        public static int groupRecyclerView = 0x7f0a5867;
        public static int groupTitle = 0x7f0a5c04;
        public static int groupTitleBackground = 0x7f0a4435;
        public static int growthLayout = 0x7f0a5ba4;
        public static int growthView = 0x7f0a4869;
        public static int guardBaby = 0x7f0a6c3d;
        public static int guardBabyItem = 0x7f0a4b87;
        public static int guardBabyLibraryCard = 0x7f0a4ac0;
        public static int guardBabyLikeCard = 0x7f0a4d49;
        public static int guardBayBottomLayout = 0x7f0a4eba;
        public static int guardRecyclerView = 0x7f0a5eeb;
        public static int homeMainBgView = 0x7f0a6e66;
        public static int homeParent = 0x7f0a5075;
        public static int home_baby_head_iv = 0x7f0a6311;
        public static int home_baby_head_rl = 0x7f0a61f1;
        public static int home_baby_height_tv = 0x7f0a5b31;
        public static int home_baby_info_tv = 0x7f0a4f6b;
        public static int home_baby_weight_tv = 0x7f0a5691;
        public static int home_tips_tv = 0x7f0a6047;
        public static int humidityTv = 0x7f0a5609;
        public static int imageView = 0x7f0a050f;
        public static int importantReminderArrow = 0x7f0a4842;
        public static int importantReminderLayout = 0x7f0a69e3;
        public static int importantReminderTitle = 0x7f0a5e17;
        public static int indicatorView = 0x7f0a0535;
        public static int inputBabyBirthday = 0x7f0a0539;
        public static int inputBabyNickName = 0x7f0a053a;
        public static int inputNewPw = 0x7f0a5a36;
        public static int inputOldPw = 0x7f0a5125;
        public static int itemChecked = 0x7f0a6153;
        public static int iv_avatar = 0x7f0a6194;
        public static int iv_crowd_funding = 0x7f0a63b7;
        public static int iv_device_add = 0x7f0a6aca;
        public static int iv_device_add_blur = 0x7f0a6191;
        public static int iv_home_message = 0x7f0a6694;
        public static int iv_home_message_blur = 0x7f0a6056;
        public static int iv_home_newArrivals = 0x7f0a6200;
        public static int iv_home_skin = 0x7f0a68fc;
        public static int iv_home_skin_blur = 0x7f0a5785;
        public static int iv_home_skin_new = 0x7f0a52ae;
        public static int iv_parenting_months_bg = 0x7f0a5ca7;
        public static int iv_sdk_log = 0x7f0a437c;
        public static int iv_thumb = 0x7f0a05bc;
        public static int lastTimeView = 0x7f0a6943;
        public static int liveLoadingView = 0x7f0a6f56;
        public static int ll_set_head = 0x7f0a5436;
        public static int loginHistoryLayout = 0x7f0a6043;
        public static int maleBaby = 0x7f0a0646;
        public static int medalImageView = 0x7f0a6e9d;
        public static int medalLayout = 0x7f0a4c8c;
        public static int medalRecyclerView = 0x7f0a4b7d;
        public static int messageCardView = 0x7f0a50ac;
        public static int messageDetailView = 0x7f0a5b25;
        public static int messageTimeView = 0x7f0a6f07;
        public static int middleLine_sdk_log = 0x7f0a51e7;
        public static int msg_tips_iv = 0x7f0a4132;
        public static int multiScreenLayout = 0x7f0a64da;
        public static int myBaby = 0x7f0a6e85;
        public static int newPwLayout = 0x7f0a5fee;
        public static int newsEmptyLayout = 0x7f0a4ab0;
        public static int nickNameLayout = 0x7f0a0713;
        public static int notifyIv = 0x7f0a6042;
        public static int notifyTv = 0x7f0a5c5e;
        public static int nursingMachineLayout = 0x7f0a072d;
        public static int nursingMachineType = 0x7f0a072e;
        public static int onlineStatus = 0x7f0a6b6b;
        public static int otherSettingCardView = 0x7f0a4bf0;
        public static int passWordLayout = 0x7f0a6c87;
        public static int playIv = 0x7f0a65d2;
        public static int privateLayout = 0x7f0a4eb7;
        public static int privateTv = 0x7f0a0813;
        public static int pushId = 0x7f0a473a;
        public static int pushToken = 0x7f0a462c;
        public static int pwdErrorTips = 0x7f0a5a4c;
        public static int pwd_see_new_cb = 0x7f0a5c95;
        public static int pwd_see_new_confirm_cb = 0x7f0a6255;
        public static int pwd_see_old_cb = 0x7f0a4530;
        public static int radioGroup = 0x7f0a4e10;
        public static int recycleView = 0x7f0a0867;
        public static int recyclerVie_bottom = 0x7f0a43b9;
        public static int refuseView = 0x7f0a087a;
        public static int rl_device_delete = 0x7f0a655d;
        public static int rl_device_root = 0x7f0a457a;
        public static int rl_drag = 0x7f0a6b30;
        public static int rl_live_view = 0x7f0a08cb;
        public static int rl_news = 0x7f0a6f0b;
        public static int save = 0x7f0a0906;
        public static int saveBabyInfo = 0x7f0a0908;
        public static int sdkLogExportTv = 0x7f0a6476;
        public static int sdkLogLayout = 0x7f0a404e;
        public static int setItem = 0x7f0a4812;
        public static int setItemTv = 0x7f0a4fe9;
        public static int setRecycleView = 0x7f0a4a5c;
        public static int shareView = 0x7f0a58ba;
        public static int sleepLayout = 0x7f0a09a0;
        public static int sleepView = 0x7f0a5882;
        public static int stateLayout = 0x7f0a4646;
        public static int switchBtn = 0x7f0a5ea4;
        public static int switch_button_recommendation = 0x7f0a4390;
        public static int switch_button_sdk_log = 0x7f0a5989;
        public static int temperature_and_weather_ll = 0x7f0a5896;
        public static int tl_info = 0x7f0a5236;
        public static int tl_usage_instruction = 0x7f0a6bdb;
        public static int topTabLayout = 0x7f0a4966;
        public static int tv_baby_age = 0x7f0a41c9;
        public static int tv_baby_birth = 0x7f0a51d2;
        public static int tv_baby_height_show = 0x7f0a6916;
        public static int tv_baby_weight_show = 0x7f0a591b;
        public static int tv_common_problems = 0x7f0a6c13;
        public static int tv_delete_data = 0x7f0a6be8;
        public static int tv_device_house_name = 0x7f0a6b8e;
    }

/**
 * Integer ids use type byte 0x0b. Each field is the id, not the number, so read durations such as
 * m3_btn_anim_duration_ms with Resources.getInteger before using them as milliseconds.
 */
    public static final class integer {
    public static int abc_config_activityDefaultDur = 0x7f0b0000;
    public static int abc_config_activityShortDur = 0x7f0b0001;
    public static int app_bar_elevation_anim_duration = 0x7f0b0002;
    public static int bottom_sheet_slide_duration = 0x7f0b0003;
    public static int cancel_button_image_alpha = 0x7f0b0004;
    public static int config_tooltipAnimTime = 0x7f0b0005;
    public static int design_snackbar_text_max_lines = 0x7f0b0006;
    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;
    public static int hide_password_duration = 0x7f0b0008;
    public static int m3_badge_max_number = 0x7f0b0009;
    public static int m3_btn_anim_delay_ms = 0x7f0b000a;
    public static int m3_btn_anim_duration_ms = 0x7f0b000b;
    public static int m3_card_anim_delay_ms = 0x7f0b000c;
    public static int m3_card_anim_duration_ms = 0x7f0b000d;
    public static int m3_chip_anim_duration = 0x7f0b000e;
    public static int m3_sys_motion_duration_extra_long1 = 0x7f0b000f;
    public static int m3_sys_motion_duration_extra_long2 = 0x7f0b0010;
    public static int m3_sys_motion_duration_extra_long3 = 0x7f0b0011;
    public static int m3_sys_motion_duration_extra_long4 = 0x7f0b0012;
    public static int m3_sys_motion_duration_long1 = 0x7f0b0013;
    public static int m3_sys_motion_duration_long2 = 0x7f0b0014;
    public static int m3_sys_motion_duration_long3 = 0x7f0b0015;
    public static int m3_sys_motion_duration_long4 = 0x7f0b0016;
    public static int m3_sys_motion_duration_medium1 = 0x7f0b0017;
    public static int m3_sys_motion_duration_medium2 = 0x7f0b0018;
    public static int m3_sys_motion_duration_medium3 = 0x7f0b0019;
    public static int m3_sys_motion_duration_medium4 = 0x7f0b001a;
    public static int m3_sys_motion_duration_short1 = 0x7f0b001b;
    public static int m3_sys_motion_duration_short2 = 0x7f0b001c;
    public static int m3_sys_motion_duration_short3 = 0x7f0b001d;
    public static int m3_sys_motion_duration_short4 = 0x7f0b001e;
    public static int m3_sys_motion_path = 0x7f0b001f;
    public static int m3_sys_shape_corner_extra_extra_large_corner_family = 0x7f0b0020;
    public static int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0021;
    public static int m3_sys_shape_corner_extra_large_increased_corner_family = 0x7f0b0022;
    public static int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b0023;
    public static int m3_sys_shape_corner_full_corner_family = 0x7f0b0024;
    public static int m3_sys_shape_corner_large_corner_family = 0x7f0b0025;
    public static int m3_sys_shape_corner_large_increased_corner_family = 0x7f0b0026;
    public static int m3_sys_shape_corner_medium_corner_family = 0x7f0b0027;
    public static int m3_sys_shape_corner_small_corner_family = 0x7f0b0028;
    public static int material_motion_duration_long_1 = 0x7f0b0029;
    public static int material_motion_duration_long_2 = 0x7f0b002a;
    public static int material_motion_duration_medium_1 = 0x7f0b002b;
    public static int material_motion_duration_medium_2 = 0x7f0b002c;
    public static int material_motion_duration_short_1 = 0x7f0b002d;
    public static int material_motion_duration_short_2 = 0x7f0b002e;
    public static int material_motion_path = 0x7f0b002f;
    public static int mtrl_badge_max_character_count = 0x7f0b0030;
    public static int mtrl_btn_anim_delay_ms = 0x7f0b0031;
    public static int mtrl_btn_anim_duration_ms = 0x7f0b0032;
    public static int mtrl_calendar_header_orientation = 0x7f0b0033;
    public static int mtrl_calendar_selection_text_lines = 0x7f0b0034;
    public static int mtrl_calendar_year_selector_span = 0x7f0b0035;
    public static int mtrl_card_anim_delay_ms = 0x7f0b0036;
    public static int mtrl_card_anim_duration_ms = 0x7f0b0037;
    public static int mtrl_chip_anim_duration = 0x7f0b0038;
    public static int mtrl_switch_thumb_motion_duration = 0x7f0b0039;
    public static int mtrl_switch_thumb_post_morphing_duration = 0x7f0b003a;
    public static int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b003b;
    public static int mtrl_switch_thumb_pressed_duration = 0x7f0b003c;
    public static int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b003d;
    public static int mtrl_switch_thumb_viewport_size = 0x7f0b003e;
    public static int mtrl_switch_track_viewport_height = 0x7f0b003f;
    public static int mtrl_switch_track_viewport_width = 0x7f0b0040;
    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0041;
    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are resource ids as well. Passing
     * one straight to View.setVisibility would give it an id instead of a visibility value;
     * resolve it with getInteger first.
     */
    public static int mtrl_view_gone = 0x7f0b0042;
    public static int mtrl_view_invisible = 0x7f0b0043;
    public static int mtrl_view_visible = 0x7f0b0044;
    public static int show_password_duration = 0x7f0b0045;
    public static int status_bar_notification_info_maxnum = 0x7f0b0046;
    /**
     * Entries are numbered in name order. The last one, 0x7f0b0047, is entry 71, which makes 72
     * ids in this class. Adding one earlier in the order shifts every later value.
     */
    public static int ucrop_progress_loading_anim_time = 0x7f0b0047;

    /**
     * The private constructor stops instantiation; only the static ids are meant to be used.
     */
    private integer() {
    }
    }

/**
 * Interpolator ids use type byte 0x0c. Load them with AnimationUtils.loadInterpolator, which needs
 * a Context to resolve them.
 */
    public static final class interpolator {
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;
    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;
    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;
    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;
    /**
     * fast_out_slow_in (0x7f0c0006) and mtrl_fast_out_slow_in (0x7f0c000f) are separate entries
     * with separate ids. Changing one leaves the other as it is.
     */
    public static int fast_out_slow_in = 0x7f0c0006;
    public static int m3_sys_motion_easing_emphasized = 0x7f0c0007;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f0c0008;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f0c0009;
    public static int m3_sys_motion_easing_linear = 0x7f0c000a;
    public static int m3_sys_motion_easing_standard = 0x7f0c000b;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f0c000c;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f0c000d;
    public static int mtrl_fast_out_linear_in = 0x7f0c000e;
    public static int mtrl_fast_out_slow_in = 0x7f0c000f;
    public static int mtrl_linear = 0x7f0c0010;
    public static int mtrl_linear_out_slow_in = 0x7f0c0011;

    private interpolator() {
    }
    }

/**
 * The menu id uses type byte 0x0f and is passed to MenuInflater.inflate. This is the only entry,
 * so its index is 0.
 */
    public static final class menu {
    public static int ucrop_menu_activity = 0x7f0f0000;

    private menu() {
    }
    }

/**
 * Mipmap ids use type byte 0x10. Read them with getDrawable like other image ids; the type byte
 * keeps them distinct from drawable ids.
 */
    public static final class mipmap {
    public static int app_icon = 0x7f100000;
    public static int app_icon_round = 0x7f100001;
    public static int dialog_close_icon = 0x7f100002;
    public static int ic_launcher = 0x7f100003;
    public static int ic_launcher_round = 0x7f100004;

    private mipmap() {
    }
    }

    public static final class plurals {
    /**
     * This single plurals id is read through Resources.getQuantityString, which picks the form
     * from the count passed in.
     */
    public static int mtrl_badge_content_description = 0x7f110000;

    private plurals() {
    }
    }

/**
 * Raw ids use type byte 0x12. Resources.openRawResource returns an InputStream over the file's
 * bytes, and the caller must close it.
 */
    public static final class raw {
    public static int baby2_connect_net = 0x7f120000;
    public static int baby2_connect_reset = 0x7f120001;
    public static int baby3_tencent_connect_net = 0x7f120002;
    public static int baby3_tencent_connect_reset = 0x7f120003;
    public static int baby4_connect_net = 0x7f120004;
    public static int baby4_connect_reset = 0x7f120005;
    public static int baby_connect_net = 0x7f120006;
    public static int baby_connect_reset = 0x7f120007;
    public static int babypro_connect_net = 0x7f120008;
    public static int babypro_connect_reset = 0x7f120009;
    public static int beep = 0x7f12000a;
    public static int chair_connect_net = 0x7f12000b;
    public static int chair_connect_reset = 0x7f12000c;
    public static int default_fragment_shader = 0x7f12000d;
    public static int default_vertex_shader = 0x7f12000e;
    public static int filter_fragment_shader = 0x7f12000f;
    public static int filter_vertex_shader = 0x7f120010;
    public static int keep = 0x7f120011;
    /**
     * Names sort as text, so music_10s, music_11s and music_12s come before music_1s. The id for N
     * seconds cannot be found by adding an offset to music_1s.
     */
    public static int music_10s = 0x7f120012;
    public static int music_11s = 0x7f120013;
    public static int music_12s = 0x7f120014;
    public static int music_1s = 0x7f120015;
    public static int music_2s = 0x7f120016;
    public static int music_3s = 0x7f120017;
    public static int music_4s = 0x7f120018;
    public static int music_5s = 0x7f120019;
    public static int music_6s = 0x7f12001a;
    public static int music_7s = 0x7f12001b;
    public static int music_8s = 0x7f12001c;
    public static int music_9s = 0x7f12001d;
    public static int notify_sound_crying = 0x7f12001e;
    public static int notify_sound_face_monitor = 0x7f12001f;
    public static int novioce = 0x7f120020;
    public static int pag_fragment_shader = 0x7f120021;
    public static int pag_vertex_shader = 0x7f120022;
    public static int ringing = 0x7f120023;
    public static int screen_connect_net = 0x7f120024;
    public static int simple_fragment_shader = 0x7f120025;
    public static int simple_vertex_shader = 0x7f120026;
    public static int video_fbo_fragment_shader = 0x7f120027;
    public static int video_fbo_vertex_shader = 0x7f120028;
    public static int video_mediacodec_fragment_shader = 0x7f120029;
    public static int video_mediacodec_vertex_shader = 0x7f12002a;
    public static int video_screen_fragment_shader = 0x7f12002b;
    public static int video_screen_vertex_shader = 0x7f12002c;

    /**
     * The private constructor stops instantiation; only the static ids are meant to be used.
     */
    private raw() {
    }
    }

/**
 * Integer IDs for this app's string resources, one per name under res/values strings. Each value
 * follows the Android resource ID layout 0xPPTTEEEE: package 0x7f (the app's own package), type
 * 0x13 (string in this build), and a 16-bit entry index. The fields are static but not final, so
 * they are not compile-time constants: they cannot be used as switch case labels, and every read
 * is a field load rather than an inlined value. The build regenerates these values, so an ID
 * written to storage or sent elsewhere may point to a different string after the next build. Store
 * or send the resource name instead.
 */
    public static final class string {
        public static int default_notification_channel_id = 0x7f134de9;
        public static int notification_channel_group_id_event = 0x7f136611;
        public static int notification_channel_group_name_event = 0x7f134e2c;
        public static int notification_channel_id_device_notification = 0x7f134047;
        public static int notification_channel_id_name_device_notification = 0x7f13416e;
        public static int notification_channel_normal = 0x7f134a44;
	/**
	 * Entries are numbered in sorted name order, starting at 0. Names starting with an uppercase
	 * letter come first, then names starting with an underscore, then lowercase names. For
	 * example, Active_Time is 0x7f130000, entry 0, and agora_baby_correction_no_target is
	 * 0x7f1300ca, entry 202. Adding or removing a name shifts the index of every entry that sorts
	 * after it.
	 */
	public static int Active_Time=0x7f130000;
	public static int Cancel=0x7f130001;
	public static int Clips=0x7f130002;
	public static int Exit=0x7f130003;
	public static int Log_in_again=0x7f130004;
	public static int Login=0x7f130005;
	public static int NoCard=0x7f130006;
	public static int Ok=0x7f130007;
	public static int PassWordEmpty=0x7f130008;
	public static int Press_again_to_exit=0x7f130009;
	/**
	 * PrivacyPolicy and Privacy_Policy are two separate resources with two separate IDs. The same
	 * holds for UserAgreement and User_Agreement. Changing the text of one does not change the
	 * other, and code that refers to one does not see edits to the other.
	 */
	public static int PrivacyPolicy=0x7f13000a;
	public static int Privacy_Policy=0x7f13000b;
	public static int Recommendation=0x7f13000c;
	public static int Register=0x7f13000d;
	public static int Reset_WiFi=0x7f13000e;
	public static int Setting=0x7f13000f;
	public static int Share=0x7f130010;
	public static int UserAgreement=0x7f130011;
	public static int UserPermission=0x7f130012;
	public static int User_Agreement=0x7f130013;
	public static int Wifi_PassWord=0x7f130014;
	public static int Wifi_SSID=0x7f130015;
	/**
	 * The leading underscore is part of the resource name. It places these two entries after all
	 * uppercase names and before every lowercase name in the numbering.
	 */
	public static int _statelayout_load_failed=0x7f130016;
	public static int _statelayout_nodata=0x7f130017;
	/**
	 * The abc_ entries are merged in from the AppCompat library. Their IDs change whenever this
	 * app's own string list changes, so library code reads them only through this class, never as
	 * fixed numbers.
	 */
	public static int abc_action_bar_home_description=0x7f130018;
	public static int abc_action_bar_up_description=0x7f130019;
	public static int abc_action_menu_overflow_description=0x7f13001a;
	public static int abc_action_mode_done=0x7f13001b;
	public static int abc_activity_chooser_view_see_all=0x7f13001c;
	public static int abc_activitychooserview_choose_application=0x7f13001d;
	public static int abc_capital_off=0x7f13001e;
	public static int abc_capital_on=0x7f13001f;
	public static int abc_menu_alt_shortcut_label=0x7f130020;
	public static int abc_menu_ctrl_shortcut_label=0x7f130021;
	public static int abc_menu_delete_shortcut_label=0x7f130022;
	public static int abc_menu_enter_shortcut_label=0x7f130023;
	public static int abc_menu_function_shortcut_label=0x7f130024;
	public static int abc_menu_meta_shortcut_label=0x7f130025;
	public static int abc_menu_shift_shortcut_label=0x7f130026;
	public static int abc_menu_space_shortcut_label=0x7f130027;
	public static int abc_menu_sym_shortcut_label=0x7f130028;
	public static int abc_prepend_shortcut_label=0x7f130029;
	public static int abc_search_hint=0x7f13002a;
	public static int abc_searchview_description_clear=0x7f13002b;
	public static int abc_searchview_description_query=0x7f13002c;
	public static int abc_searchview_description_search=0x7f13002d;
	public static int abc_searchview_description_submit=0x7f13002e;
	public static int abc_searchview_description_voice=0x7f13002f;
	public static int abc_shareactionprovider_share_with=0x7f130030;
	public static int abc_shareactionprovider_share_with_application=0x7f130031;
	public static int abc_toolbar_collapse_description=0x7f130032;
	public static int accepted=0x7f130033;
	public static int accompany_days=0x7f130034;
	public static int account=0x7f130035;
	public static int account_authorization=0x7f130036;
	public static int add_baby_info=0x7f130037;
	public static int add_baby_info_btn_text=0x7f130038;
	public static int add_baby_info_content=0x7f130039;
	public static int add_baby_info_title=0x7f13003a;
	public static int add_baby_no_device_buy01=0x7f13003b;
	public static int add_baby_no_device_buy02=0x7f13003c;
	public static int add_baby_no_device_buy03=0x7f13003d;
	public static int add_device=0x7f13003e;
	public static int add_device_more_device=0x7f13003f;
	public static int add_device_pack_up=0x7f130040;
	public static int add_nickname=0x7f130041;
	public static int addbaby_notyet=0x7f130042;
	public static int adding_type=0x7f130043;
	/**
	 * Each agc_ name ends in a 64-character hex suffix. The suffix is used exactly as written and
	 * only ever as an opaque key, so look these entries up by their full name. Because every
	 * suffix here starts with a digit or an uppercase letter, the whole block stays contiguous,
	 * from 0x7f130044 to 0x7f13007e.
	 */
	public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=0x7f130044;
	public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f130045;
	public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x7f130046;
	public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=0x7f130047;
	public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f130048;
	public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f130049;
	public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f13004a;
	public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f13004b;
	public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=0x7f13004c;
	public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=0x7f13004d;
	public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f13004e;
	public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f13004f;
	public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=0x7f130050;
	public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f130051;
	public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f130052;
	public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f130053;
	public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f130054;
	public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f130055;
	public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f130056;
	public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x7f130057;
	public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x7f130058;
	public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=0x7f130059;
	public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f13005a;
	public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f13005b;
	public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f13005c;
	public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f13005d;
	public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f13005e;
	public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f13005f;
	public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f130060;
	public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x7f130061;
	public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x7f130062;
	public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=0x7f130063;
	public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f130064;
	public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f130065;
	public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f130066;
	public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=0x7f130067;
	public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=0x7f130068;
	public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f130069;
	public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=0x7f13006a;
	public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x7f13006b;
	public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f13006c;
	public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=0x7f13006d;
	public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f13006e;
	public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=0x7f13006f;
	public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f130070;
	public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=0x7f130071;
	public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=0x7f130072;
	public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f130073;
	public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x7f130074;
	public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=0x7f130075;
	public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f130076;
	public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f130077;
	public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f130078;
	public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=0x7f130079;
	public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f13007a;
	public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=0x7f13007b;
	public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f13007c;
	public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x7f13007d;
	public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=0x7f13007e;
	/**
	 * Most agc_plugin_ entries share a suffix with an agc_ entry, but the two sets differ. Some
	 * suffixes appear in only one group, for example 20C39C... and DA2F... appear only here. Do
	 * not derive one name from the other by swapping the prefix without checking that the target
	 * field exists.
	 */
	public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=0x7f13007f;
	public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f130080;
	public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x7f130081;
	public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=0x7f130082;
	public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f130083;
	public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f130084;
	/**
	 * This entry has no agc_ counterpart. It still takes the next index, 0x7f130085, so every
	 * later agc_plugin_ ID sits one above where a strict pairing would place it.
	 */
	public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3=0x7f130085;
	public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f130086;
	public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=0x7f130087;
	public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=0x7f130088;
	public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f130089;
	public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f13008a;
	public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=0x7f13008b;
	public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f13008c;
	public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f13008d;
	public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f13008e;
	public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f13008f;
	public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f130090;
	public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f130091;
	public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x7f130092;
	public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x7f130093;
	public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=0x7f130094;
	public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f130095;
	public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f130096;
	public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f130097;
	public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f130098;
	public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f130099;
	public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f13009a;
	public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f13009b;
	public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x7f13009c;
	public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x7f13009d;
	public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=0x7f13009e;
	public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f13009f;
	public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f1300a0;
	public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f1300a1;
	public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=0x7f1300a2;
	public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=0x7f1300a3;
	public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f1300a4;
	public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=0x7f1300a5;
	public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x7f1300a6;
	public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f1300a7;
	public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=0x7f1300a8;
	public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f1300a9;
	public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=0x7f1300aa;
	public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=0x7f1300ab;
	public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=0x7f1300ac;
	public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f1300ad;
	public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x7f1300ae;
	public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=0x7f1300af;
	public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f1300b0;
	public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f1300b1;
	/**
	 * This is the second agc_plugin_ entry with no agc_ counterpart, at index 0x7f1300b2.
	 */
	public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4=0x7f1300b2;
	public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=0x7f1300b3;
	public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f1300b4;
	public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=0x7f1300b5;
	public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x7f1300b6;
	public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=0x7f1300b7;
	/**
	 * The agora_baby_ entries are plain named strings that follow the hashed blocks in sort order.
	 * Their indexes depend on how many agc_ and agc_plugin_ entries come before them, so a change
	 * in either hashed group renumbers all of them.
	 */
	public static int agora_baby_active=0x7f1300b8;
	public static int agora_baby_appearing=0x7f1300b9;
	public static int agora_baby_awake=0x7f1300ba;
	public static int agora_baby_breath_monitor=0x7f1300bb;
	public static int agora_baby_breath_monitoring=0x7f1300bc;
	public static int agora_baby_breath_monitoring_2=0x7f1300bd;
	public static int agora_baby_breath_not_enter=0x7f1300be;
	public static int agora_baby_breath_rate_monitoring=0x7f1300bf;
	public static int agora_baby_breath_rate_placeholder=0x7f1300c0;
	public static int agora_baby_breath_rate_unit=0x7f1300c1;
	public static int agora_baby_breath_unsleep=0x7f1300c2;
	public static int agora_baby_close_privacy=0x7f1300c3;
	public static int agora_baby_close_privacy_tips=0x7f1300c4;
	public static int agora_baby_color_temp=0x7f1300c5;
	public static int agora_baby_confirm_close=0x7f1300c6;
	public static int agora_baby_confirm_open=0x7f1300c7;
	public static int agora_baby_confirm_open_4k=0x7f1300c8;
	public static int agora_baby_correction_explanation=0x7f1300c9;
	public static int agora_baby_correction_no_target=0x7f1300ca;
        public static int agreen_agreement = 0x7f134676;
        public static int confirm = 0x7f130465;
        public static int dialog_login_loading = 0x7f13051b;
        public static int enter_new_psd = 0x7f1359fb;
        public static int failed_to_get_data = 0x7f130612;
        public static int footer_failed = 0x7f13064a;
        public static int footer_finish = 0x7f13064b;
        public static int footer_nothing = 0x7f13064c;
        public static int footer_pulling = 0x7f13064d;
        public static int footer_refreshing = 0x7f13064e;
        public static int footer_release = 0x7f13064f;
        public static int get_msm_code = 0x7f135611;
        public static int header_failed = 0x7f130686;
        public static int header_finish = 0x7f130687;
        public static int header_loading = 0x7f130688;
        public static int header_pulling = 0x7f130689;
        public static int header_refreshing = 0x7f13068a;
        public static int header_release = 0x7f13068b;
        public static int header_update = 0x7f13068c;
        public static int home_login_email = 0x7f1306b5;
        public static int home_login_psd = 0x7f1306b7;
        public static int input_msm_code = 0x7f135f86;
        public static int input_password = 0x7f1362fc;
        public static int input_phone = 0x7f136f69;
        public static int password_restrictions = 0x7f135426;
        public static int password_special_symbols_are_not_allowed = 0x7f134d82;
        public static int passwords_do_not_match = 0x7f1354c7;
        public static int phone_number_error = 0x7f130800;
        public static int privacy_agreement_and = 0x7f130854;
        public static int privacy_agreement_content01 = 0x7f130857;
        public static int privacy_agreement_content02 = 0x7f130858;
        public static int registration_success = 0x7f134a14;
        public static int root_tips = 0x7f1308c3;
        public static int service_account_error_tips = 0x7f1308ed;
        public static int service_cccount_password_error_retry = 0x7f1308f6;
        public static int service_cccount_password_error_tips = 0x7f1308f7;
        public static int sms_code_send_successfully = 0x7f1309cf;
        public static int successfully_modified = 0x7f1309e5;
        
        
        public static int ap_connect_fail_check1 = 0x7f136a19;
        public static int ap_connect_fail_check2 = 0x7f135ba3;
        public static int ap_connect_fail_check3 = 0x7f136b35;
        public static int ap_connect_fail_check4 = 0x7f134e96;
        public static int ap_screen_desk_tips = 0x7f13487e;
        public static int baby2_plus = 0x7f130159;
        public static int baby2_plus_new = 0x7f13015a;
        public static int baby2_pro = 0x7f13015b;
        public static int baby3 = 0x7f13015c;
        public static int baby4 = 0x7f130184;
        public static int baby_pro = 0x7f13028c;
        public static int baby_pro2 = 0x7f13028d;
        public static int baby_pro2_new = 0x7f13028e;
        public static int baby_set_scene = 0x7f1302b6;
        public static int baby_setting_name_settings = 0x7f1302bf;
        public static int baby_setting_name_settings_enter_hint = 0x7f1302c0;
        public static int blue_scan_limit = 0x7f130367;
        public static int blue_wifi_add = 0x7f13036b;
        public static int blue_wifi_operation = 0x7f130372;
        public static int blue_wifi_tips = 0x7f13037b;
        public static int device_divided = 0x7f1304ac;
        public static int device_name_empty = 0x7f1304ba;
        public static int device_name_limit = 0x7f1304bb;
        public static int device_save = 0x7f1304e1;
        public static int prompt = 0x7f135c38;
        public static int qr_scan_limit = 0x7f130863;
        public static int qr_wifi_tips = 0x7f130864;
        public static int scan_wifi = 0x7f1308c7;
        public static int screen_setting_name_settings_enter_hint = 0x7f1308cf;
        public static int smart_frame = 0x7f13095e;
        public static int wifi_activity_can_not_open_gps_description = 0x7f13423e;
        public static int wifi_activity_open_gps_description = 0x7f13476c;
        public static int wifi_ssid_can_not_be_empty = 0x7f13601f;
        public static int zxing_loading_tips = 0x7f130ad6;
        
        
        
        
        
        
        
        
        
        
        public static int blue_wifi_unknown = 0x7f13037e;
        public static int enter_nickname = 0x7f134493;
        public static int nickname = 0x7f134e64;
        public static int permission_opened = 0x7f1307ee;
        public static int permission_to_set = 0x7f1307f6;
        public static int update_successful = 0x7f136f9b;
        public static int baby_remind = 0x7f130290;
        public static int magic_box = 0x7f130704;
        public static int app_name = 0x7f13012f;
        public static int dialog_permission_cancel = 0x7f130523;
        public static int dialog_permission_confirm = 0x7f130524;
        public static int dialog_permission_content_notify = 0x7f130525;
        public static int dialog_permission_title_notify = 0x7f130526;
        public static int jump_ad = 0x7f1345ed;
        public static int doorbell_unbind_successful = 0x7f1305e3;
        public static int app_message_unread = 0x7f135577;
        public static int app_skin = 0x7f136dbe;
        public static int app_version = 0x7f13638e;
        public static int app_version_no = 0x7f130146;
        public static int baby_info_chose_nursing_title01 = 0x7f13022f;
        public static int baby_my_baby = 0x7f136abd;
        public static int baby_no_equipment_available = 0x7f130277;
        public static int baby_nursing_num = 0x7f135e24;
        public static int babypro2_setting_alone_title = 0x7f130325;
        public static int babypro2_setting_learning_title = 0x7f13032e;
        public static int babypro2_setting_parlor_title = 0x7f130335;
        public static int babypro2_setting_sleep_title = 0x7f130337;
        public static int birthday_informal = 0x7f130360;
        public static int cloud_invite_notify_message = 0x7f1354f5;
        public static int cloud_invite_refused = 0x7f135f26;
        public static int common_cancel = 0x7f130434;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int confirm_add_baby_info_btn_text1 = 0x7f130467;
        public static int contact_customer_service = 0x7f13046c;
        public static int delete = 0x7f13047f;
        public static int delete_device = 0x7f13048a;
        public static int delete_sure = 0x7f13048b;
        public static int dev_default_name_magic_box = 0x7f13048f;
        public static int device_share = 0x7f1304e7;
        public static int device_unbind_dialog_confirm = 0x7f130502;
        public static int device_unbind_dialog_content = 0x7f130503;
        public static int device_unbind_dialog_title = 0x7f130504;
        public static int dialog_positive_button_ok = 0x7f130527;
        public static int elderly_mode = 0x7f1305f3;
        public static int enter_new_psd_again = 0x7f13459b;
        public static int enter_old_psd = 0x7f135ed5;
        public static int file_download_success_to_album = 0x7f130618;
        public static int firmware_update_discover_new_version = 0x7f130626;
        public static int get_online_state_failed = 0x7f130657;
        public static int home_accompany_days = 0x7f13069e;
        public static int home_baby_private_tips = 0x7f1306ab;
        public static int home_baby_upper_limit = 0x7f1306ac;
        public static int home_click_login = 0x7f1356f1;
        public static int home_device_enter = 0x7f1306af;
        public static int home_device_offline = 0x7f1306b0;
        public static int home_device_online = 0x7f1306b1;
        public static int home_device_sub_enter = 0x7f1306b2;
        public static int home_not_addbaby = 0x7f1306bb;
        public static int home_not_adddevice = 0x7f1306bc;
        public static int nice_mode = 0x7f1307b8;
        public static int no_net = 0x7f1307bb;
        public static int personal_album = 0x7f1307fe;
        public static int personal_camera = 0x7f1307ff;
        public static int promotion_claim_sold_out = 0x7f13085b;
        public static int promotion_claim_success = 0x7f13085c;
        public static int recommend_mode = 0x7f13086e;
        public static int renew_tips = 0x7f1308c0;
        public static int select_song_none = 0x7f1308e3;
        public static int setting_baby_info = 0x7f13091f;
        public static int share_accout_no_permission = 0x7f130930;
        public static int simcam_add_face_success = 0x7f13094f;
        public static int smart_frame_update_time = 0x7f13699d;
        public static int splash_screen_update_vertion_dialog_negative_button_later = 0x7f1309d0;
        public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 0x7f1309d1;
        public static int tv_update = 0x7f130a0f;
        public static int usage_instruction_title = 0x7f130a29;
        public static int user_information = 0x7f136116;
        public static int vip_to_renew = 0x7f130a8e;
    }

/**
 * XML ids use type byte 0x16. Resources.getXml returns an XmlResourceParser over the file, which
 * the caller must close when done.
 */
    public static final class xml {
    public static int app_file_paths = 0x7f160000;
    public static int m3_button_group_child_size_change = 0x7f160001;
    public static int m3_split_button_inner_corner_size_state_list = 0x7f160002;
    public static int m3expressive_button_shape_state_list = 0x7f160003;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 0x7f160004;
    public static int network_security_config = 0x7f160005;
    public static int provider_paths = 0x7f160006;
    public static int util_code_provider_paths = 0x7f160007;

    /**
     * The private constructor stops instantiation; only the static ids are meant to be used.
     */
    private xml() {
    }
    }

    public static final class dimen {
        public static int dp_2 = 0x7f074703;
        public static int dp_6 = 0x7f07631a;
        public static int dp_8 = 0x7f076e1d;
    }

    public static final class layout {
        public static int activity_instructions = 0x7f0d436a;
        public static int instruction_item = 0x7f0d52c8;
        public static int activity_baby_bind_type = 0x7f0d5eb5;
        public static int activity_device_connect_ap_config_network = 0x7f0d42d1;
        public static int activity_device_connect_ap_wifi = 0x7f0d5741;
        public static int activity_device_update_name_new = 0x7f0d5776;
        public static int activity_guide = 0x7f0d6186;
        public static int activity_main_add_device_new = 0x7f0d4908;
        public static int activity_wifi_new = 0x7f0d4500;
        public static int activity_zxing_new = 0x7f0d6e95;
        public static int fragment_baby_guide_ai = 0x7f0d68a8;
        public static int fragment_baby_guide_face = 0x7f0d55c8;
        public static int fragment_baby_guide_fence = 0x7f0d6b8f;
        public static int activity_login = 0x7f0d5da3;
        public static int activity_modify_pwd = 0x7f0d4391;
        public static int activity_regist_phone = 0x7f0d4160;
        public static int dialog_privacy_agreement = 0x7f0d65fd;
        public static int activity_login_history = 0x7f0d57f2;
        public static int activity_modify_userinfo = 0x7f0d5acb;
        public static int activity_system_permission = 0x7f0d6106;
        public static int item_login_history = 0x7f0d66ed;
        public static int activity_found_goods = 0x7f0d5091;
        public static int dialog_choice_url = 0x7f0d604b;
        public static int found_goods_item = 0x7f0d6af1;
        public static int item_device_update_name_new = 0x7f0d49d9;
        public static int item_main_add_device = 0x7f0d6863;
        public static int activity_advert = 0x7f0d540b;
        public static int activity_main = 0x7f0d66f6;
        public static int dialog_push_init_failed = 0x7f0d66ef;
        public static int home_without_privacy = 0x7f0d626b;
        public static int refresh_dialog_gesture_instruction = 0x7f0d521d;
        public static int fragment_home_discover = 0x7f0d6567;
        public static int activity_app_message = 0x7f0d5a3e;
        public static int activity_babyinfo = 0x7f0d4d54;
        public static int activity_change_pw = 0x7f0d4485;
        public static int activity_personal_info = 0x7f0d6fae;
        public static int activity_system_news_notify = 0x7f0d4a2c;
        public static int activity_usage_instruction = 0x7f0d4054;
        public static int adapter_app_message = 0x7f0d40ee;
        public static int dialog_home_sort = 0x7f0d5f67;
        public static int dialog_home_sort_item = 0x7f0d4caf;
        public static int dialog_popup_baby_medal = 0x7f0d4cd1;
        public static int dialog_popup_baby_medal_item = 0x7f0d4e53;
        public static int fragment_home_baby_item = 0x7f0d5680;
        public static int fragment_home_sales_item = 0x7f0d40d6;
        public static int fragment_me = 0x7f0d50ec;
        public static int fragment_parenting = 0x7f0d46df;
        public static int home_baby_parts = 0x7f0d50d3;
        public static int home_baby_sales = 0x7f0d6769;
        public static int home_magicbox_fragment = 0x7f0d4de8;
        public static int home_magicbox_fragment_device_list_item = 0x7f0d5597;
        public static int item_baby_medal = 0x7f0d696e;
        public static int item_home_parts = 0x7f0d5664;
        public static int item_home_smart_frame = 0x7f0d624c;
        public static int item_myfragment_guardbaby = 0x7f0d5743;
        public static int item_myfragment_set = 0x7f0d6be3;
        public static int item_system_news_pic = 0x7f0d644c;
        public static int item_system_news_text = 0x7f0d4aee;
        public static int shell_fragment_home_baby = 0x7f0d4c02;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
    }
}
