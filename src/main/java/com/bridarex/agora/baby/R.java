package com.bridarex.agora.baby;


public final class R {
    private R() {
    }

/*
 * Holds the integer IDs of the app's animation resources, one public static field per animation,
 * so callers can pass a name such as slide_in_left to the Android resource APIs instead of a raw
 * number. Every value has the same upper half, 0x7F01, and the lower half counts up by one in
 * field order. So abc_fade_in, 2130771968, is 0x7F010000, and ucrop_loader_circle_scale,
 * 2130772026, is 0x7F01003A, fifty-eight steps later. The class only carries data, and its fields
 * are the only thing code reads from it.
 */


/**
 * The fields are static but not final, so they are not compile-time constants. They cannot be case
 * labels in a switch, and callers read the current field value at run time rather than having the
 * number inlined.
 */
    public static final class anim {
    /**
     * Each value must match the packaged resource table. An ID that names no animation makes a
     * load such as AnimationUtils.loadAnimation fail with Resources.NotFoundException.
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
    /**
     * The interpolator entries listed here share the same numbering as the animations around them,
     * continuing the count at offset 31 (2130771999 minus 2130771968).
     */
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
    public static int slide_in_left = 2130772020;
    public static int slide_in_right = 2130772021;
    public static int slide_out_left = 2130772022;
    public static int slide_out_right = 2130772023;
    /**
     * As a worked offset, snapshot_anim is 2130772024 minus 2130771968, which is 56, or
     * 0x7F010038.
     */
    public static int snapshot_anim = 2130772024;
    public static int ucrop_loader_circle_path = 2130772025;
    public static int ucrop_loader_circle_scale = 2130772026;

    /**
     * The private constructor stops instances from being created, so all access goes through the
     * static fields.
     */
    private anim() {
    }
    }

/*
 * Holds the integer IDs of animator and state-list-animator resources in the 0x7F02 block. The
 * forty values run without a gap from 2130837504 (0x7F020000) to 2130837543 (0x7F020027). Field
 * order does not follow numeric order, so a maintainer cannot infer an ID from its position in the
 * list.
 */


/**
 * Like the other resource classes here, the fields are mutable statics rather than constants, so
 * switch statements cannot use them as case labels.
 */
    public static final class animator {
    /**
     * The three design_* entries come first in the source but hold offsets 2 to 4. The two
     * chevron_* entries that follow hold offsets 0 and 1.
     */
    public static int design_appbar_state_list_animator = 2130837506;
    public static int design_fab_hide_motion_spec = 2130837507;
    public static int design_fab_show_motion_spec = 2130837508;
    public static int chevron_checked_unchecked = 2130837504;
    public static int chevron_unchecked_checked = 2130837505;
    public static int fragment_close_enter = 2130837509;
    public static int fragment_close_exit = 2130837510;
    public static int fragment_fade_enter = 2130837511;
    public static int fragment_fade_exit = 2130837512;
    public static int fragment_open_enter = 2130837513;
    public static int fragment_open_exit = 2130837514;
    /**
     * The state-list-animator IDs are meant for loaders such as
     * AnimatorInflater.loadStateListAnimator, which builds the animator from the resource rather
     * than from this number.
     */
    public static int m3_appbar_state_list_animator = 2130837515;
    public static int m3_btn_elevated_btn_state_list_anim = 2130837516;
    public static int m3_btn_state_list_anim = 2130837517;
    public static int m3_card_elevated_state_list_anim = 2130837518;
    public static int m3_card_state_list_anim = 2130837519;
    public static int m3_chip_state_list_anim = 2130837520;
    public static int m3_elevated_chip_state_list_anim = 2130837521;
    public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837522;
    public static int m3_extended_fab_change_size_expand_motion_spec = 2130837523;
    public static int m3_extended_fab_hide_motion_spec = 2130837524;
    public static int m3_extended_fab_show_motion_spec = 2130837525;
    public static int m3_extended_fab_state_list_animator = 2130837526;
    public static int m3_fab_state_list_animator = 2130837527;
    public static int m3_split_button_chevron_overshoot_interpolator = 2130837528;
    public static int m3_split_button_chevron_reverse_rotation = 2130837529;
    public static int m3_split_button_chevron_rotation = 2130837530;
    public static int mtrl_btn_state_list_anim = 2130837531;
    public static int mtrl_btn_unelevated_state_list_anim = 2130837532;
    public static int mtrl_card_state_list_anim = 2130837533;
    public static int mtrl_chip_state_list_anim = 2130837534;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837535;
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837536;
    public static int mtrl_extended_fab_hide_motion_spec = 2130837537;
    public static int mtrl_extended_fab_show_motion_spec = 2130837538;
    public static int mtrl_extended_fab_state_list_animator = 2130837539;
    public static int mtrl_fab_hide_motion_spec = 2130837540;
    public static int mtrl_fab_show_motion_spec = 2130837541;
    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837542;
    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837543;

    private animator() {
    }
    }

/*
 * Holds array resource IDs in the 0x7F03 block, read through calls such as
 * Resources.getStringArray or obtainTypedArray. Offset 2 (2130903042) is absent between
 * branch_string_array and live_loading_array, so offsets cannot be counted from field positions.
 */
    public static final class array {
    public static int branch_integer_array = 2130903040;
    public static int branch_string_array = 2130903041;
    public static int live_loading_array = 2130903043;
    public static int lunar_first_of_month = 2130903044;
    public static int lunar_str = 2130903045;
    public static int month_array = 2130903046;
    public static int month_string_array = 2130903047;
    public static int simcam_loading_array = 2130903048;
    public static int solar_festival = 2130903049;
    public static int solar_term = 2130903050;
    public static int special_festivals = 2130903051;
    public static int tradition_festival = 2130903052;
    public static int trunk_integer_array = 2130903053;
    public static int trunk_string_array = 2130903054;
    /**
     * The five vip_rights_* arrays are separate resources. Any code that walks them in parallel by
     * index depends on the resources having matching lengths, because these IDs carry no length.
     */
    public static int vip_rights_bg_drawables = 2130903055;
    public static int vip_rights_contents = 2130903056;
    public static int vip_rights_drawables = 2130903057;
    public static int vip_rights_subtitles = 2130903058;
    public static int vip_rights_titles = 2130903059;
    public static int week_string_array = 2130903060;
    public static int year_view_week_string_array = 2130903061;

    private array() {
    }
    }

/*
 * Names three boolean resource IDs in the 0x7F05 block; the offsets jump from 1 to 5, so they are
 * not consecutive.
 */
    public static final class bool {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int mtrl_btn_textappearance_all_caps = 2131034117;

    private bool() {
    }
    }

/**
 * Holds the Android resource IDs for this package's color entries. Each value is only an
 * identifier for the entry, not a color; code passes it to a resource lookup, such as
 * ContextCompat.getColor or Resources.getColor, to get the actual ARGB or ColorStateList for the
 * current theme and configuration.
 */
    public static final class color {
    /**
     * Every ID here follows the Android packed layout 0xPPTTEEEE. PP is the package (0x7f), TT is
     * the resource type (0x06 for every field in this class), and EEEE is the entry index. Here
     * the entry index is 0. The fields are static but not final, so callers read them at run time
     * instead of inlining them. That also means they cannot be used as case labels in a switch.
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

    /**
     * Worked example: 0x7f060023 splits into package 0x7f, type 0x06 and entry 0x0023, which is
     * entry 35.
     */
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

    /**
     * This is entry 0x002d (45). The next field is entry 0x0037 (55), so the IDs in this class are
     * not contiguous. Never derive one color ID by adding an offset to another; always name the
     * field.
     */
    public static int app_color = 0x7f06002d;

    /**
     * The jump from entry 45 to entry 55 is one of several gaps in this table. Code that loops
     * from a first ID to a last ID would hit entries that no field here names.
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

    /**
     * Only the ID is stored in this class. Whatever a name in this group suggests, the color a
     * caller gets is whatever the resource lookup returns for this ID.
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
     * The entry index jumps here from 0x00d0 to 0x00e3. Fields keep rising with name order, but
     * the step between neighbours is not always 1.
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
     * Within each palette group, names sort as text, so blue100 falls between blue10 and blue20.
     * ID order follows that text order, not the numeric suffix. Do not treat a higher ID as a
     * higher tone number.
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

    /**
     * The same text ordering applies to the dynamic palettes: neutral12, neutral17 and neutral100
     * sort by their leading characters. Pick each field by name.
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

    /**
     * The entry index moves from 0x03ff to 0x0400 here with no change to package or type. The
     * entry part is 16 bits, so it can go up to 0xffff before it would touch the type byte.
     */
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
     * The entry index jumps here from 0x0493 to 0x0499, another point where neighbouring fields
     * are not one apart.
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
     * The entry index jumps here from 0x04a8 to 0x04ab. As elsewhere, every ID still shares the
     * 0x7f06 prefix.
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
     * This is the last field, at entry 0x04f4 (1268). The total count of fields is smaller than
     * that because of the gaps above, so never size an array from the highest entry index.
     */
    public static int zero_percent_transparent = 0x7f0604f4;

    /**
     * The constructor is private so the class is used only through its static fields and is never
     * instantiated.
     */
    private color() {
    }
    }

/*
 * Names three font IDs, 0x7F090000, 0x7F090001 and 0x7F090003, with offset 2 absent.
 */
    public static final class font {
    public static int alibabapupuiti_medium = 2131296256;
    public static int impact = 2131296257;
    public static int tianxinpaopao = 2131296259;

    private font() {
    }
    }

/*
 * Holds one int identifier per name, 2042 in all, as static fields that the static initializer
 * fills in a single pass the first time the class is initialized. The values rise strictly in
 * declaration order, from 2131361793 for BLOCK up to 2131365167 for zeroRadio. The declaration
 * order is the character-code order of the names, so every uppercase-led name comes first, '_'
 * falls between 'Z' and 'a', and digits inside names sort as text rather than as numbers. The
 * class has no methods and no state beyond these fields. Names that differ only in case,
 * underscores or spelling still hold separate values.
 */


/**
 * The class is final and its only constructor is private, so it is never instantiated or
 * subclassed and is reached only through its static fields. The fields are not final, so they are
 * not compile-time constants. Javac therefore cannot inline them into other classes, and they
 * cannot serve as case labels in a switch; a caller that branches on an id has to compare with
 * if/else. Any code can also assign to them, since nothing here guards against it.
 */
    public static final class id {
  /**
   * BLOCK holds the smallest value in the class, 2131361793. It comes first because 'B','L' sorts
   * before every other name, and it is not the lowest only because of where it sits in the
   * alphabet. Every later field is larger, so the whole table spans 2131361793 to 2131365167.
   */
  public static int BLOCK;

  /**
   * BOTH and BOTTOM through BOTTOM_START take 2131361794 to 2131361797, one after another.
   * Contiguous runs like this break wherever a value is skipped further down.
   */
  public static int BOTH;

  public static int BOTTOM;

  public static int BOTTOM_END;

  public static int BOTTOM_START;

  /**
   * These four BaseQuickAdapter_ fields take 2131361798 to 2131361801 in a row. They sit after
   * BOTTOM_START because lowercase 'a' (97) sorts after uppercase 'O' (79), even though "Base"
   * would come first in dictionary order.
   */
  public static int BaseQuickAdapter_databinding_support;

  public static int BaseQuickAdapter_dragging_support;

  public static int BaseQuickAdapter_swiping_support;

  public static int BaseQuickAdapter_viewholder_support;

  /**
   * FHD_item_resolution is 2131361803, so 2131361802 is held by no field in this class. Code that
   * counts on ids being dense, for example computing one from BaseQuickAdapter_viewholder_support
   * plus one, would land on a value that matches nothing here.
   */
  public static int FHD_item_resolution;

  public static int FixedBehind;

  public static int FixedFront;

  /**
   * HD_item_resolution (2131361808) and SD_item_resolution (2131361817) are not neighbours of
   * FHD_item_resolution (2131361803). The three sit wherever their names fall alphabetically, so
   * they cannot be reached from one another by adding an offset.
   */
  public static int HD_item_resolution;

  /**
   * LEFT (2131361809) and left further down (2131363301) are different fields with different
   * values. Java names are case-sensitive, so swapping one for the other silently targets a
   * different id rather than failing to compile.
   */
  public static int LEFT;

  public static int MatchLayout;

  /**
   * NONE is 2131361812, while lowercase none is 2131363618. Each of the uppercase/lowercase pairs
   * in this class resolves to its own value.
   */
  public static int NONE;

  /**
   * NORMAL is 2131361813; the lowercase normal, 2131363620, is a separate id about 1800 values
   * higher.
   */
  public static int NORMAL;

  public static int NO_DEBUG;

  /**
   * RIGHT is 2131361816, while right is 2131363993. 2131361815 between NO_DEBUG and RIGHT is held
   * by no field.
   */
  public static int RIGHT;

  public static int SD_item_resolution;

  public static int SELECT;

  public static int SHOW_ALL;

  public static int SHOW_PATH;

  public static int SHOW_PROGRESS;

  /**
   * Scale (2131361824) differs only in its first letter from scale (2131364113). The uppercase 'S'
   * places it among the early block of uppercase-led names.
   */
  public static int Scale;

  /**
   * TOP is 2131361825; the lowercase top is 2131364599.
   */
  public static int TOP;

  public static int TOP_END;

  public static int TOP_START;

  /**
   * TRIANGLE is 2131361828 and Translate is 2131361829. TRIANGLE sorts first because 'R' (82) is
   * below 'r' (114). The lowercase triangle is a separate field with 2131364628.
   */
  public static int TRIANGLE;

  public static int Translate;

  /**
   * _ll_temp (2131361830) sits between the uppercase-led names and accelerate. '_' is character
   * 95, which falls between 'Z' (90) and 'a' (97), so a leading underscore sorts after every
   * capital and before every lowercase letter.
   */
  public static int _ll_temp;

  /**
   * accelerate is 2131361831 and accessRecordsTips is 2131361837, so the five values 2131361832 to
   * 2131361836 belong to no field here.
   */
  public static int accelerate;

  public static int accessRecordsTips;

  public static int accessibility_action_clickable_span;

  /**
   * The 32 accessibility_custom_action_ fields hold the unbroken run 2131361839 to 2131361870.
   * They are ordered by the text of their suffix, not its number: _0, _1, _10 to _19, _2, _20 to
   * _29, _3, _30, _31, then _4 to _9. The value for suffix n therefore cannot be computed as
   * 2131361839 + n.
   */
  public static int accessibility_custom_action_0;

  /**
   * accessibility_custom_action_1 is 2131361840, which is 2131361839 + 1. That happens to match
   * the suffix, but the pattern stops at the next field.
   */
  public static int accessibility_custom_action_1;

  /**
   * accessibility_custom_action_10 takes 2131361841, right after _1, because "10" sorts as text
   * before "2". Its value is 2131361839 + 2, not + 10.
   */
  public static int accessibility_custom_action_10;

  public static int accessibility_custom_action_11;

  public static int accessibility_custom_action_12;

  public static int accessibility_custom_action_13;

  public static int accessibility_custom_action_14;

  public static int accessibility_custom_action_15;

  public static int accessibility_custom_action_16;

  public static int accessibility_custom_action_17;

  public static int accessibility_custom_action_18;

  public static int accessibility_custom_action_19;

  /**
   * accessibility_custom_action_2 is 2131361851: the ten fields _10 to _19 come before it, so
   * 2131361839 + 2 (2131361841) is actually _10. Any loop that maps an index to one of these ids
   * needs an explicit table in this order rather than arithmetic.
   */
  public static int accessibility_custom_action_2;

  public static int accessibility_custom_action_20;

  public static int accessibility_custom_action_21;

  public static int accessibility_custom_action_22;

  public static int accessibility_custom_action_23;

  public static int accessibility_custom_action_24;

  public static int accessibility_custom_action_25;

  public static int accessibility_custom_action_26;

  public static int accessibility_custom_action_27;

  public static int accessibility_custom_action_28;

  public static int accessibility_custom_action_29;

  public static int accessibility_custom_action_3;

  public static int accessibility_custom_action_30;

  public static int accessibility_custom_action_31;

  public static int accessibility_custom_action_4;

  public static int accessibility_custom_action_5;

  public static int accessibility_custom_action_6;

  public static int accessibility_custom_action_7;

  public static int accessibility_custom_action_8;

  public static int accessibility_custom_action_9;

  /**
   * account is 2131361871, accountCheckBox is 2131361872 and accountInfoLayout is 2131361874.
   * 2131361873 is skipped between the last two, so neighbouring names do not guarantee
   * neighbouring values.
   */
  public static int account;

  public static int accountCheckBox;

  public static int accountInfoLayout;

  public static int accountLayout;

  public static int accountType;

  public static int accountTypeCard;

  public static int accountView;

  public static int action0;

  public static int actionBackView;

  public static int actionCard;

  public static int actionDown;

  public static int actionDownUp;

  public static int actionGetImage;

  public static int actionUp;

  public static int actionView;

  public static int action_bar;

  public static int action_bar_activity_content;

  public static int action_bar_container;

  public static int action_bar_root;

  public static int action_bar_spinner;

  public static int action_bar_subtitle;

  public static int action_bar_title;

  public static int action_container;

  public static int action_context_bar;

  public static int action_divider;

  public static int action_image;

  public static int action_menu_divider;

  public static int action_menu_presenter;

  public static int action_mode_bar;

  public static int action_mode_bar_stub;

  public static int action_mode_close_button;

  public static int action_text;

  public static int actions;

  public static int activityCard;

  public static int activityImageView;

  public static int activity_chooser_view_content;

  public static int add;

  public static int addBabyInTv;

  public static int addInfoCancel;

  public static int addInfoContextTitle;

  public static int addInfoContextTv;

  public static int addRecordTv;

  public static int addShare;

  public static int add_to_device;

  public static int advance;

  public static int ageRadioGroup;

  public static int ageView;

  public static int ageViewCard;

  /**
   * The three agora_baby_ fields hold 2131361939, 2131361940 and 2131361941 in a row. The names
   * sort agora_baby_playbackView, then agora_baby_playbackViewFull (the longer string after its
   * prefix), then agora_baby_videoPlayer.
   */
  public static int agora_baby_playbackView;

  public static int agora_baby_playbackViewFull;

  public static int agora_baby_videoPlayer;

  public static int agree;

  public static int agreementCheckBox;

  public static int agreementLayout;

  public static int agreementText;

  public static int aiSettingTips;

  public static int aiTitleTv;

  public static int albumCover;

  public static int albumCoverCard;

  public static int albumCoverView;

  public static int albumDetail;

  public static int albumDetailLayout;

  public static int albumInfoView;

  public static int albumLayout;

  public static int albumName;

  public static int albumParentInfo;

  public static int albumRecyclerView;

  public static int albumSource;

  public static int albumTitle;

  public static int albumType;

  public static int albumTypeCard;

  public static int albumView;

  public static int album_name;

  public static int alertTitle;

  public static int aligned;

  public static int alipayCheck;

  public static int alipayLayout;

  public static int all;

  public static int allImage;

  public static int allRightsView;

  public static int allStates;

  public static int aloneCheckedState;

  public static int aloneLayout;

  public static int aloneModeState;

  public static int aloneTitle;

  public static int alwaysCheck;

  public static int alwaysLayout;

  public static int alwaysTitle;

  /**
   * animateToEnd (2131361992) and animateToStart (2131361993) are adjacent only because no other
   * name sorts between them, not because they are grouped on purpose.
   */
  public static int animateToEnd;

  public static int animateToStart;

  /**
   * antiClockwise (2131361994), clockwise (2131362398) and counterclockwise (2131362503) are three
   * separate ids spread across the table, as are dragAnticlockwise and dragClockwise.
   */
  public static int antiClockwise;

  public static int anticipate;

  public static int appVersion;

  public static int appbar;

  public static int appeaseButton;

  public static int appeaseModeLayout;

  public static int appeaseModeView;

  public static int arc;

  public static int arrow;

  public static int asConfigured;

  public static int asleepMuteLayout;

  public static int asleepMuteSwitch;

  public static int async;

  public static int attachPopupContainer;

  public static int audioSwitch;

  public static int audio_status;

  public static int auto;

  public static int autoComplete;

  public static int autoCompleteToEnd;

  public static int autoCompleteToStart;

  public static int autoHide;

  public static int autoLimit;

  public static int autoReload;

  public static int availableSpace;

  public static int awakeModeLayout;

  public static int awakeModeView;

  public static int babyBreathBgView;

  public static int babyBreathImage;

  public static int babyBreathLoadBgView;

  public static int babyBreathLoadView;

  public static int babyBreathRateNumber;

  public static int babyBreathRateUnit;

  public static int babyBreathText;

  public static int babyBreathWaveView;

  public static int babyGuardFlipper;

  public static int babyGuardImage;

  public static int babyGuardLoadView;

  public static int babyGuardText;

  public static int babyGuardTextTop;

  public static int babyHeadIv;

  public static int babyHeadLayout;

  public static int babyName;

  public static int babyProSleepTopLayout;

  public static int babySelet;

  public static int babySleepCancel;

  public static int baby_guard_logo;

  public static int baby_guard_state;

  public static int baby_guard_title;

  public static int baby_sleep_medal;

  public static int baby_tv_sensitivity;

  public static int babypro_videoLineBar;

  /**
   * back (2131362086), backIv (2131362090), iv_back (2131363190), titleBack (2131364555) and
   * titlebar_back (2131364577) all name something different. Each holds its own value, so picking
   * the one with the nearest-looking name does not give the same id.
   */
  public static int back;

  public static int backImageView;

  public static int backIv;

  public static int backToLive;

  public static int backToMain;

  public static int background;

  public static int barrier;

  public static int baseWebView;

  public static int baseline;

  public static int basisButton;

  public static int beautyProgress;

  public static int bestChoice;

  public static int bindIv;

  public static int bindLayout;

  public static int bindResultIv;

  public static int bindResultTv;

  public static int bindStatusLayout;

  public static int bindSuccessIv;

  public static int bindTitleTv;

  public static int bindTv;

  public static int bindingLayout;

  public static int blocking;

  public static int blueLoading;

  public static int bluetoothConnectIv;

  public static int bluetoothConnectLayout;

  public static int bluetoothConnectSuccessIv;

  public static int bluetoothConnectTv;

  public static int blurOverlay;

  public static int blurOverlayFull;

  public static int bold;

  public static int both_month_week_view;

  /**
   * bottom is 2131362148, far from BOTTOM at 2131361795. The same split by case applies to
   * TOP/top, LEFT/left and RIGHT/right.
   */
  public static int bottom;

  public static int bottomControlLayout;

  public static int bottomEndToTopStart;

  public static int bottomLayout;

  public static int bottomLeftToTopRight;

  public static int bottomLine;

  public static int bottomPopupContainer;

  public static int bottomRightToTopLeft;

  public static int bottomStartToTopEnd;

  public static int bottomToTop;

  public static int bottom_edit_area;

  public static int bottom_guide_line;

  public static int bottom_right;

  public static int bounce;

  public static int box_agree;

  public static int breath_chart;

  public static int breath_frequency;

  public static int breath_layout;

  public static int breath_state_cover;

  public static int breath_state_tips;

  public static int breath_title;

  public static int brightnessCard;

  public static int brightnessLayout;

  public static int brightnessSeekbar;

  public static int brightnessValueView;

  public static int brightnessView;

  public static int bt_control;

  public static int bt_light;

  public static int bt_picture;

  public static int bt_snapshot;

  public static int bt_speak;

  public static int bt_videoRecord;

  public static int bt_voice;

  /**
   * btn_cancel (2131362205) is one of four cancel ids, along with cancel (2131362252), cancelBtn
   * (2131362253) and cancel_button (2131362260). None of them is an alias of another.
   */
  public static int btn_cancel;

  /**
   * btn_confirm (2131362206) likewise stands apart from confirm (2131362444), confirmBtn
   * (2131362445) and confirm_button (2131362454).
   */
  public static int btn_confirm;

  public static int btn_full_snapshot;

  public static int btn_full_speak;

  public static int btn_full_videoRecord;

  public static int btn_get_beat;

  public static int btn_local_voice;

  public static int btn_menu_fence;

  public static int btn_menu_reset;

  public static int btn_retry;

  public static int btn_start;

  public static int btn_update;

  public static int bubbleContainer;

  public static int buttonPanel;

  public static int calendarArrowIv;

  public static int calendarLayout;

  public static int calendarTv;

  public static int calendarView;

  public static int callMeasure;

  public static int camera;

  public static int cameraDeviceTipsView;

  public static int cameraFirmware;

  public static int cameraFirmwareRl;

  public static int cameraIp;

  public static int cameraIpRl;

  public static int cameraMAC;

  public static int cameraMACRl;

  public static int cameraModel;

  public static int cameraModelRl;

  public static int cameraWIFI;

  public static int cameraWifiRl;

  public static int cameraWifi_Singal;

  public static int camera_unbind;

  public static int camera_wifi_name;

  /**
   * cancel and cancelBtn hold consecutive values, 2131362252 and 2131362253, only because they
   * sort next to each other. btn_cancel, at 2131362205, is nowhere near them.
   */
  public static int cancel;

  public static int cancelBtn;

  public static int cancelIv;

  public static int cancelTv;

  public static int cancelView;

  public static int cancel_action;

  /**
   * cancel_button is 2131362260, after cancel_action (2131362259). "_a" sorts before "_b", and
   * both underscore names come after cancelView because '_' (95) is below 'v'.
   */
  public static int cancel_button;

  public static int cardElderlyFm;

  public static int cardFmParlor;

  public static int cardPrivacy;

  public static int cardView;

  public static int cardViewHum;

  public static int cardViewTem;

  public static int card_baby_guard;

  public static int card_fm;

  public static int card_mode;

  public static int card_picture;

  public static int card_sleep;

  public static int careTimeTitle;

  public static int carryVelocity;

  public static int center;

  public static int centerCrop;

  public static int centerInside;

  public static int centerLine;

  public static int centerPopupContainer;

  public static int center_line_left;

  public static int center_line_right;

  public static int chain;

  public static int chain2;

  public static int chains;

  public static int changeView;

  public static int change_default_play_layout;

  public static int change_default_play_tv;

  public static int characterLayout;

  public static int characterRadioGroup;

  public static int characterTitle;

  public static int chart_sleep_day;

  public static int chart_sleep_history;

  public static int chart_sleep_quality;

  public static int checkAppVersion;

  public static int checkAppVersionResult;

  public static int checkBackground;

  public static int checkCard;

  public static int checkDevicePower;

  public static int checkDevicePowerResult;

  public static int checkFailedBack;

  public static int checkFailedLayout;

  public static int checkFailedRetry;

  public static int checkFirmwareVersion;

  public static int checkFirmwareVersionResult;

  public static int checkNetworkInfo;

  public static int checkNetworkInfoResult;

  public static int checkReasonView;

  public static int checkSuccessfully;

  public static int checkWiFi;

  public static int check_view;

  /**
   * checkbox (2131362341) is followed by ten checkbox_ fields from checkbox_collect (2131362342)
   * to checkbox_wonderful (2131362351), an unbroken run of 11 values.
   */
  public static int checkbox;

  public static int checkbox_collect;

  public static int checkbox_live;

  public static int checkbox_menu;

  public static int checkbox_micro;

  /**
   * The suffixes collect, live, menu, micro, music, news, playback, video, voice and wonderful
   * recur under the checkbox_, cl_, switch_button_ and tv_pre_ prefixes, each with its own value.
   * For music these are 2131362346 here, cl_music 2131362373, switch_button_music 2131364425 and
   * tv_pre_music 2131364778. cl_ and tv_pre_ also have a private member that checkbox_ lacks.
   */
  public static int checkbox_music;

  public static int checkbox_news;

  public static int checkbox_playback;

  public static int checkbox_video;

  public static int checkbox_voice;

  public static int checkbox_wonderful;

  public static int checked;

  /**
   * checkedView (2131362353) and check_view (2131362340) differ in more than style. Their values
   * are 13 apart and they are not interchangeable.
   */
  public static int checkedView;

  public static int choose;

  public static int chronometer;

  public static int circle;

  public static int circleBarView;

  public static int circleIndicator;

  public static int circle_center;

  public static int circular_bubble;

  /**
   * The cl_ fields run from cl_baby_off (2131362361) to cl_wonderful (2131362386), with gaps. For
   * example, cl_content is 2131362366 and cl_head is 2131362368, so 2131362367 is skipped.
   */
  public static int cl_baby_off;

  public static int cl_baby_state;

  public static int cl_blue_content;

  public static int cl_blue_tips;

  public static int cl_collect;

  public static int cl_content;

  public static int cl_head;

  public static int cl_live;

  public static int cl_menu;

  public static int cl_micro;

  /**
   * cl_music (2131362373) and cl_news (2131362375) skip 2131362374, so the cl_ family is not one
   * contiguous run even though its names are consecutive here.
   */
  public static int cl_music;

  public static int cl_news;

  public static int cl_playback;

  public static int cl_private;

  public static int cl_sleep_cry_number;

  public static int cl_sleep_total_time;

  public static int cl_title;

  public static int cl_video;

  public static int cl_voice;

  public static int cl_wonderful;

  public static int clear_text;

  public static int clip_menu_filter;

  public static int clip_menu_music;

  public static int clip_menu_pag_bg;

  public static int clip_menu_parent_view;

  public static int clip_menu_tab;

  public static int clockwise;

  public static int close;

  public static int closeIv;

  public static int closeTv;

  public static int closeView;

  public static int close_time_end;

  public static int closest;

  public static int collapsing_toolbar;

  public static int collectAlbum;

  public static int collectCard;

  public static int collectSelect;

  public static int collectSong;

  public static int collectStatus;

  public static int collectView;

  public static int color;

  public static int colorTempCard;

  public static int colorTempLayout;

  public static int colorTempSeekbar;

  public static int colorTempValueView;

  public static int colorTempView;

  public static int compress;

  public static int confirm;

  public static int confirmBtn;

  public static int confirmCard;

  public static int confirmCardView;

  public static int confirmTv;

  public static int confirmView;

  public static int confirm_button;

  public static int connectIv;

  public static int connectLayout;

  public static int connectProgressBar;

  public static int connectProgressTv;

  public static int connectSuccessIv;

  public static int connectTv;

  public static int constrain_layout_title;

  public static int constraint;

  public static int container;

  public static int content;

  public static int contentBgView;

  public static int contentCardView;

  public static int contentIv;

  public static int contentLayout;

  public static int contentPanel;

  public static int contentParent;

  public static int contentRecyclerView;

  public static int contentScrolView;

  public static int contentTitle;

  public static int contentTv;

  public static int contentView;

  public static int contentViewPager;

  public static int contiguous;

  public static int continuousVelocity;

  public static int controlDown;

  public static int controlDownTouch;

  public static int controlLayout;

  public static int controlLeft;

  public static int controlLeftTouch;

  public static int controlMenuView;

  public static int controlRight;

  public static int controlRightTouch;

  public static int controlUp;

  public static int controlUpTouch;

  public static int controls_shadow;

  public static int controls_wrapper;

  public static int coordinator;

  /**
   * cos is 2131362501 and sin is 2131364239. They sit in unrelated places because each is placed
   * by its own spelling.
   */
  public static int cos;

  public static int counterclockwise;

  public static int cradle;

  public static int cryTitle;

  public static int ctv_no_longer_remind;

  public static int ctv_tips;

  public static int current;

  public static int currentPlayFlag;

  public static int currentState;

  public static int custom;

  public static int customIv;

  public static int customPanel;

  public static int customTimeTitleTv;

  public static int customTimeTv;

  public static int cut;

  public static int cv_cover;

  public static int dash;

  public static int date;

  public static int dateLayout;

  public static int dateTv;

  public static int dateTxt;

  public static int dateView;

  public static int date_picker_actions;

  public static int days_checkbox;

  public static int days_textView;

  public static int deadlineTextView;

  public static int deadlineTimeView;

  public static int deadlineTips;

  public static int decelerate;

  public static int decelerateAndComplete;

  public static int decode;

  public static int decode_description;

  public static int decode_error;

  public static int decode_failed;

  public static int decode_succeeded;

  public static int decode_switch;

  public static int decor_content_parent;

  public static int defaultPlayRecyclerView;

  public static int default_activity_button;

  public static int default_mode;

  public static int delayCloseCard;

  public static int delayTimeGroup;

  public static int delete;

  public static int deleteAccount_cancel;

  public static int deleteIv;

  public static int deleteReason;

  public static int deleteShareIv;

  public static int deleteShareTv;

  public static int deleteTv;

  public static int deleteView;

  public static int delete_text;

  public static int deltaRelative;

  public static int design_bottom_sheet;

  public static int design_menu_item_action_area;

  public static int design_menu_item_action_area_stub;

  public static int design_menu_item_text;

  public static int design_navigation_view;

  public static int detect_switch;

  public static int detect_title;

  public static int deviceAccount;

  public static int deviceConnectState;

  public static int deviceIcon;

  public static int deviceLogo;

  /**
   * deviceName (2131362603) and device_name (2131362628) are different ids. The same camel-case
   * against underscore split repeats for albumName/album_name, musicName/music_name and
   * songName/song_name.
   */
  public static int deviceName;

  public static int deviceNum;

  public static int devicePermission;

  public static int devicePower;

  public static int deviceRecyclerView;

  public static int deviceShareState;

  public static int deviceType;

  public static int deviceTypeName;

  public static int device_name;

  public static int device_share_title;

  public static int device_share_title01;

  public static int dialogCancelTv;

  public static int dialogCenterWheelView;

  public static int dialogConfirmTv;

  public static int dialogContent;

  public static int dialogContentTv;

  public static int dialogLeftWheelView;

  public static int dialogRightWheelView;

  public static int dialogSureTv;

  public static int dialogTitleIv;

  public static int dialogTitleLeftTv;

  public static int dialogTitleRightTv;

  public static int dialogTitleTv;

  public static int dialog_button;

  public static int dialog_confirm;

  /**
   * dialog_content_1 to dialog_content_6 take the run 2131362647 to 2131362652. Their single-digit
   * suffixes sort in numeric order, so dialog_content_n = 2131362646 + n holds for n from 1 to 6,
   * unlike the accessibility_custom_action_ fields.
   */
  public static int dialog_content_1;

  public static int dialog_content_2;

  public static int dialog_content_3;

  public static int dialog_content_4;

  public static int dialog_content_5;

  public static int dialog_content_6;

  public static int dialog_modal_cancel;

  public static int dialog_modal_ok;

  public static int dialog_modal_title;

  public static int dialog_title;

  public static int disabled;

  public static int disjoint;

  public static int divider;

  public static int downIv;

  public static int download;

  public static int download_again;

  public static int download_text;

  public static int dragAnticlockwise;

  public static int dragClockwise;

  public static int dragDown;

  public static int dragEnd;

  public static int dragLeft;

  public static int dragRight;

  public static int dragStart;

  public static int dragUp;

  public static int drawerContentContainer;

  public static int drawerLayout;

  public static int dropdown_menu;

  /**
   * duration15s, duration30s and duration60s are 2131362728, 2131362729 and 2131362730. "15" <
   * "30" < "60" as text and as numbers, so here the two orders agree.
   */
  public static int duration15s;

  public static int duration30s;

  public static int duration60s;

  public static int easeIn;

  public static int easeInOut;

  public static int easeOut;

  /**
   * east (2131362736), north (2131363621), south (2131364323) and west (2131365097) are spread
   * across the table in alphabetical order, not compass order.
   */
  public static int east;

  public static int eceButton;

  public static int edge;

  public static int editNicknameView;

  public static int editSaveView;

  public static int editTextClear;

  public static int edit_query;

  public static int edit_text_id;

  public static int elastic;

  public static int embed;

  public static int empty;

  public static int emptyLayout;

  public static int emptyParent;

  public static int emptyTips;

  public static int emptyTipsView;

  public static int emptyView;

  public static int end;

  public static int endTime;

  public static int endTimeTips;

  public static int endToStart;

  public static int end_padder;

  public static int entireSpace;

  public static int escape;

  public static int et_device_name;

  public static int et_device_name_clear;

  public static int et_device_name_layout;

  public static int et_hum;

  public static int et_hum_layout;

  public static int et_input;

  public static int et_tem;

  public static int et_tem_layout;

  public static int et_wifi_account;

  public static int et_wifi_pwd;

  public static int eventCheckBox;

  public static int eventDownload;

  public static int eventFilterRv;

  public static int eventLogo;

  public static int eventTime;

  public static int eventType;

  public static int eventTypeTv;

  public static int event_load_bg;

  public static int exceptionTipsView;

  public static int exceptionView;

  public static int exchangeCardView;

  public static int expand;

  public static int expandView;

  public static int expand_activities_button;

  public static int expanded_menu;

  public static int expendCard;

  public static int expendView;

  public static int faceCoverLayout;

  public static int faceCoverShow;

  public static int faceCoverTitle;

  public static int faceCoverWarnLayout;

  public static int faceCoverWarnSwitch;

  public static int faceCoverWarnTips;

  public static int faceCoverWarnTitle;

  public static int face_occlusion;

  public static int fade;

  public static int failedLayout;

  public static int feedback;

  public static int fenceLayout;

  public static int fill;

  public static int filled;

  public static int filterName;

  public static int filterTv;

  public static int filters;

  public static int firmWareIv;

  public static int firmwareVersion;

  public static int firmware_update_arrow;

  public static int first_day_of_month;

  public static int first_item;

  public static int first_item_image;

  public static int first_item_layout;

  public static int first_item_text;

  public static int fitCenter;

  public static int fitEnd;

  public static int fitStart;

  public static int fitXY;

  public static int fixed;

  public static int fl_fm_button;

  public static int fl_progress;

  public static int flagView;

  public static int flip;

  public static int float_window;

  public static int floating;

  public static int fmDetailIv;

  public static int fmElderlyDetailIv;

  public static int fmParlorCheck;

  public static int fmParlorLayout;

  public static int fmParlorLine;

  public static int forever;

  public static int formatCardView;

  public static int fppTextView;

  public static int fppTipsView;

  public static int fragment_container;

  public static int fragment_container_view_tag;

  public static int frameContent;

  public static int frameLayout;

  public static int frame_layout_main_fragment_container;

  public static int freeEmptyView;

  public static int freeRadioGroup;

  public static int freeRecyclerView;

  public static int freeView;

  public static int freeZoneView;

  public static int freq_title;

  public static int frequency;

  public static int frost;

  public static int fullBtn;

  public static int fullHumidity;

  public static int fullLightView;

  public static int fullPopupContainer;

  public static int fullRecord_layout;

  public static int fullRecord_time;

  public static int fullScreenBack;

  public static int fullScreenDownload;

  public static int fullScreenSwitch;

  public static int fullScreenTitle;

  public static int fullTemperature;

  public static int full_float_window;

  /**
   * full_screen (2131362925) and fullscreen (2131362927) hold separate values, with fullback_video
   * (2131362926) between them. "l_" sorts before "lb" and "ls" because '_' is below every
   * lowercase letter.
   */
  public static int full_screen;

  public static int fullback_video;

  public static int fullscreen;

  public static int fullscreen_header;

  public static int getBtn;

  public static int ghost_view;

  public static int ghost_view_holder;

  public static int glVideoView;

  public static int gl_sleep_cry_number;

  public static int gl_sleep_max_time;

  public static int gl_sleep_moving_number;

  public static int gl_sleep_total_time;

  public static int gl_vertical_line;

  public static int glide_custom_view_target_tag;

  public static int gone;

  public static int goneTitleSpace;

  public static int group_divider;

  public static int group_media_library_edit;

  public static int guardModeLayout;

  public static int guardModeView;

  public static int guidance2View;

  public static int guidance3View;

  public static int guidance4View;

  public static int guidanceClickView;

  public static int guidanceLayout;

  public static int guidanceTipsCardView;

  public static int guideline;

  public static int guidelineHorizontal;

  public static int guidelineVertical;

  public static int headView;

  public static int header_title;

  public static int helpLayout;

  public static int helpMore;

  public static int hidden;

  public static int hide_ime_id;

  public static int historyDelete;

  public static int historyParent;

  public static int historyRecyclerView;

  public static int historyTitle;

  public static int historyTitleLayout;

  public static int historyView;

  public static int home;

  public static int honorRequest;

  public static int horizontal;

  public static int horizontal_only;

  /**
   * The four hour_ fields take the run 2131363045 to 2131363048. The order is 12_has, 12_no,
   * 24_has, 24_no, because "12" sorts before "24" and "has" before "no".
   */
  public static int hour_12_has_second;

  public static int hour_12_no_second;

  public static int hour_24_has_second;

  public static int hour_24_no_second;

  public static int humCurveChart;

  public static int humCurveView;

  public static int icon;

  public static int icon_group;

  public static int ignore;

  public static int ignoreRequest;

  public static int image;

  public static int imageBeauty;

  public static int imageBeautyLayout;

  public static int imageCardView;

  public static int imageDown;

  public static int imageLayout;

  public static int imageLike;

  public static int imageShare;

  public static int imageView;

  public static int image_view_crop;

  public static int image_view_logo;

  public static int image_view_state_aspect_ratio;

  public static int image_view_state_rotate;

  public static int image_view_state_scale;

  public static int imgRl;

  public static int immediateStop;

  public static int immersion_fits_layout_overlap;

  public static int immersion_navigation_bar_view;

  public static int immersion_status_bar_view;

  public static int included;

  public static int indeterminate;

  public static int indexTv;

  public static int indicator;

  public static int indicatorLeft;

  public static int indicatorRight;

  public static int indicatorSeekBar;

  public static int indicatorStayLayout;

  public static int indicatorView;

  public static int indicator_arrow;

  public static int indicator_container;

  public static int info;

  public static int inputCardView;

  public static int inputView;

  public static int invisible;

  public static int inviteTitleView;

  public static int inward;

  public static int isb_progress;

  public static int italic;

  public static int item;

  public static int itemContent;

  public static int itemLayout;

  public static int itemRecyclerView;

  /**
   * itemView (2131363172) and item_view (2131363181) are distinct. Capital 'V' (86) sorts before
   * '_' (95), which is why itemView comes first.
   */
  public static int itemView;

  public static int item_check;

  public static int item_playing_status;

  public static int item_selected;

  public static int item_sub_title;

  public static int item_text;

  public static int item_title;

  public static int item_touch_helper_previous_elevation;

  public static int item_view;

  public static int itemsRecyclerView;

  public static int ivClose;

  public static int ivFmParlor;

  public static int ivNoDataIcon;

  /**
   * iv_arow (2131363187) and iv_arrow (2131363188) are two separate fields one value apart. The
   * name as written decides which id a caller gets.
   */
  public static int iv_arow;

  public static int iv_arrow;

  public static int iv_back;

  public static int iv_back_state;

  public static int iv_bg;

  public static int iv_bg_sleep_report_top;

  public static int iv_blue_search;

  public static int iv_camera;

  public static int iv_catalogue;

  public static int iv_clip;

  public static int iv_close;

  public static int iv_cover;

  public static int iv_cover_bg;

  public static int iv_device_state;

  public static int iv_download_status;

  public static int iv_fm_cancel;

  public static int iv_fm_detail;

  public static int iv_fm_elderly_enter;

  public static int iv_fm_enter;

  public static int iv_head;

  public static int iv_image;

  public static int iv_instruction;

  public static int iv_light;

  public static int iv_logo;

  public static int iv_media_library_close;

  public static int iv_monitor_background;

  public static int iv_music_state;

  public static int iv_no_picture;

  public static int iv_picture_enter;

  public static int iv_playState;

  public static int iv_play_forward;

  public static int iv_play_like;

  public static int iv_play_music;

  public static int iv_privacy_enter;

  public static int iv_quxiao;

  public static int iv_reset;

  public static int iv_sdcard;

  public static int iv_set;

  public static int iv_sleep;

  public static int iv_sleep_enter;

  public static int iv_snap;

  public static int iv_status;

  public static int iv_tab_icon;

  public static int iv_thumb;

  public static int iv_tijiao;

  public static int iv_title_left;

  public static int iv_title_middle;

  public static int iv_title_right;

  public static int iv_vip_res;

  public static int iv_volume;

  public static int jumpToEnd;

  public static int jumpToStart;

  public static int labeled;

  public static int landscapeControl;

  public static int last_click_time;

  public static int last_select_day;

  public static int last_select_day_ignore_current;

  public static int laterCardView;

  public static int layout;

  public static int layout_aspect_ratio;

  public static int layout_bottom;

  public static int layout_rotate_wheel;

  public static int layout_scale_wheel;

  public static int layout_top;

  public static int learningLayout;

  public static int learningModeState;

  public static int learningTitle;

  /**
   * left is 2131363301. leftToRight (2131363307) and rightToLeft (2131363998) are their own fields
   * and are not derived from left or right.
   */
  public static int left;

  public static int leftBtnTv;

  public static int leftLayout;

  public static int leftLine;

  public static int leftToRight;

  public static int leftView;

  public static int legacy;

  public static int lifeReportTv;

  public static int light;

  public static int lightEnableView;

  public static int lightModeLayout;

  public static int lightModeTipsView;

  public static int lightOnLayout;

  public static int lightOnView;

  public static int lightTitleView;

  /**
   * like_image is 2131363321 and like_image0 to like_image6 follow as 2131363322 to 2131363328, so
   * like_imagen = 2131363322 + n for n from 0 to 6. That arithmetic holds only because the
   * suffixes are single digits.
   */
  public static int like_image;

  public static int like_image0;

  public static int like_image1;

  public static int like_image2;

  public static int like_image3;

  public static int like_image4;

  public static int like_image5;

  public static int like_image6;

  /**
   * liked is 2131363330, so 2131363329 is skipped after like_image6. liked1 to liked4 continue at
   * 2131363331 to 2131363334, giving likedn = 2131363330 + n for n from 1 to 4.
   */
  public static int liked;

  public static int liked1;

  public static int liked2;

  public static int liked3;

  public static int liked4;

  public static int line;

  public static int line1;

  public static int line3;

  public static int lineLayout;

  public static int lineView;

  public static int linear;

  public static int listMode;

  public static int listView;

  public static int list_item;

  public static int ll_ai;

  public static int ll_content;

  public static int ll_fullscreen_bottom;

  public static int ll_last_day;

  public static int ll_next_day;

  public static int ll_set_content;

  public static int ll_sleep_chart_label;

  public static int ll_sleep_monitor_title;

  public static int ll_tap;

  public static int ll_time;

  public static int ll_week;

  public static int loadProgress;

  public static int load_more_load_end_view;

  public static int load_more_load_fail_view;

  public static int load_more_loading_view;

  public static int loading;

  public static int loadingIcon;

  public static int loadingLayout;

  public static int loadingView;

  public static int loading_msg;

  public static int loading_progress;

  public static int loading_text;

  public static int loadview;

  public static int m3_side_sheet;

  public static int main_bottom_rg;

  public static int main_rb_alert;

  public static int main_rb_device;

  public static int main_rb_media;

  public static int main_rb_playback;

  public static int marquee;

  public static int masked;

  public static int match_constraint;

  public static int match_parent;

  /**
   * The material_ fields from material_clock_display to material_value_index fill the unbroken run
   * 2131363408 to 2131363427, 20 values for 20 names.
   */
  public static int material_clock_display;

  public static int material_clock_display_and_toggle;

  public static int material_clock_face;

  public static int material_clock_hand;

  public static int material_clock_level;

  public static int material_clock_period_am_button;

  public static int material_clock_period_pm_button;

  public static int material_clock_period_toggle;

  public static int material_hour_text_input;

  public static int material_hour_tv;

  public static int material_label;

  public static int material_minute_text_input;

  public static int material_minute_tv;

  public static int material_textinput_timepicker;

  public static int material_timepicker_cancel_button;

  public static int material_timepicker_container;

  public static int material_timepicker_mode_button;

  public static int material_timepicker_ok_button;

  public static int material_timepicker_view;

  public static int material_value_index;

  public static int matrix;

  public static int maxTime;

  public static int mediaCacheMaxTips;

  public static int media_actions;

  public static int menu_crop;

  public static int menu_loader;

  public static int message;

  public static int messageEmptyLayout;

  public static int messageRecyclerView;

  public static int messageText;

  public static int middle;

  public static int mini;

  public static int modeDetailTv;

  public static int modeIcon;

  public static int modeTips;

  public static int modeTitleTv;

  public static int mode_all;

  public static int mode_fix;

  public static int mode_only_current;

  public static int momentPlayer;

  public static int mon;

  public static int monitor;

  public static int monitorTips;

  public static int monitor_background;

  public static int monitor_control;

  public static int monitor_top;

  public static int monospace;

  public static int month_day;

  public static int month_grid;

  public static int month_navigation_bar;

  public static int month_navigation_fragment_toggle;

  public static int month_navigation_next;

  public static int month_navigation_previous;

  public static int month_title;

  public static int moreTv;

  public static int motion_base;

  public static int mouthNorseCoverWarnLayout;

  public static int mouthNorseCoverWarnSwitch;

  public static int mouthNorseCoverWarnTips;

  public static int mouthNorseCoverWarnTitle;

  public static int msg;

  public static int msgAllTv;

  public static int msgCancel;

  public static int msgDelete;

  public static int msgDeleteCb;

  public static int msgMenuLayout;

  public static int msgType;

  /**
   * The mtrl_ fields take 22 consecutive values, 2131363524 through 2131363545, ending with
   * mtrl_view_tag_bottom_padding.
   */
  public static int mtrl_calendar_day_selector_frame;

  public static int mtrl_calendar_days_of_week;

  public static int mtrl_calendar_frame;

  public static int mtrl_calendar_main_pane;

  public static int mtrl_calendar_months;

  public static int mtrl_calendar_selection_frame;

  public static int mtrl_calendar_text_input_frame;

  public static int mtrl_calendar_year_selector_frame;

  public static int mtrl_card_checked_layer_id;

  public static int mtrl_child_content_container;

  public static int mtrl_internal_children_alpha_tag;

  public static int mtrl_motion_snapshot_view;

  public static int mtrl_picker_fullscreen;

  public static int mtrl_picker_header;

  public static int mtrl_picker_header_selection_text;

  public static int mtrl_picker_header_title_and_selection;

  public static int mtrl_picker_header_toggle;

  public static int mtrl_picker_text_input_date;

  public static int mtrl_picker_text_input_range_end;

  public static int mtrl_picker_text_input_range_start;

  public static int mtrl_picker_title_text;

  public static int mtrl_view_tag_bottom_padding;

  public static int multi_mode;

  public static int multiply;

  public static int musicCheck;

  public static int musicCover;

  public static int musicDetail;

  public static int musicElderlyCheck;

  public static int musicElderlyLine;

  public static int musicLine;

  /**
   * musicName (2131363555) and music_name (2131363561) are separate ids. Six other music fields
   * sort between them because capital letters come before '_'.
   */
  public static int musicName;

  public static int musicPlayParent;

  public static int musicSettingLayout;

  public static int musicStatus;

  public static int music_list;

  public static int music_list_empty_tips;

  public static int music_name;

  public static int music_player_control_group;

  public static int nameEditText;

  public static int navigationBarBackground;

  /**
   * The eight navigation_bar_item_ fields run without a gap from 2131363577 to 2131363584.
   */
  public static int navigation_bar_item_active_indicator_view;

  public static int navigation_bar_item_content_container;

  public static int navigation_bar_item_icon_container;

  public static int navigation_bar_item_icon_view;

  public static int navigation_bar_item_inner_content_container;

  public static int navigation_bar_item_labels_group;

  public static int navigation_bar_item_large_label_view;

  public static int navigation_bar_item_small_label_view;

  public static int navigation_header_container;

  public static int navigation_menu_subheader_label;

  public static int negativeBtn;

  public static int negativeLayout;

  public static int networkInfo;

  public static int neverCompleteToEnd;

  public static int neverCompleteToStart;

  public static int night;

  public static int nightCryCard;

  public static int nightCrySwitch;

  public static int nightModeLayout;

  public static int nightModeView;

  /**
   * nineRadio (2131363610), sixRadio (2131364241), threeRadio (2131364515) and zeroRadio
   * (2131365167) are ordered by their spelled-out words, not by the numbers the words name.
   */
  public static int nineRadio;

  public static int noMoreHintCb;

  public static int noMoreSet;

  public static int noPictureLayout;

  public static int noState;

  /**
   * none (2131363618) and normal (2131363620) are split by noneVipView (2131363619), because
   * "noneV" sorts before "nor".
   */
  public static int none;

  public static int noneVipView;

  public static int normal;

  public static int north;

  public static int notification_background;

  public static int notification_main_column;

  public static int notification_main_column_container;

  public static int nowPrice;

  public static int off;

  public static int okTv;

  public static int on;

  public static int only_month_view;

  public static int only_week_view;

  public static int openLayout;

  /**
   * The 17 open_search_ fields hold the run 2131363647 to 2131363663. openLayout, at 2131363643,
   * sorts before them because capital 'L' comes before '_'.
   */
  public static int open_search_bar_placeholder_text_view;

  public static int open_search_bar_text_view;

  public static int open_search_bar_text_view_container;

  public static int open_search_view_background;

  public static int open_search_view_clear_button;

  public static int open_search_view_content_container;

  public static int open_search_view_divider;

  public static int open_search_view_dummy_toolbar;

  public static int open_search_view_edit_text;

  public static int open_search_view_header_container;

  public static int open_search_view_root;

  public static int open_search_view_scrim;

  public static int open_search_view_search_prefix;

  public static int open_search_view_status_bar_spacer;

  public static int open_search_view_text_container;

  public static int open_search_view_toolbar;

  public static int open_search_view_toolbar_container;

  public static int orderRecordView;

  public static int outline;

  public static int outward;

  public static int oval;

  public static int overshoot;

  public static int packed;

  public static int pagView;

  public static int pagViewCV;

  public static int pagViewParent;

  /**
   * pager (2131363676), viewPager (2131365001) and viewpager (2131365031) are three distinct ids.
   * viewPager and viewpager differ only in one letter's case yet are 30 values apart.
   */
  public static int pager;

  public static int parallax;

  public static int parent;

  public static int parentLayout;

  public static int parentPanel;

  public static int parentRelative;

  public static int parent_matrix;

  public static int parlorCheckedState;

  public static int parlorLayout;

  public static int parlorModeState;

  public static int parlorTitle;

  public static int password_toggle;

  public static int path;

  public static int pathRelative;

  public static int payAccount;

  public static int payExpireLayout;

  public static int payExpireView;

  public static int payOder;

  public static int payOpenTextView;

  public static int payParentLayout;

  public static int payPrice;

  public static int payPriceTextView;

  public static int payResultParentLayout;

  public static int paySelectedLayout;

  public static int paySelectedTitle;

  public static int payTime;

  public static int payTipsTextView;

  public static int payType;

  public static int payTypeTitle;

  public static int percent;

  public static int permissionCancelTv;

  public static int permissionContentTv;

  public static int permissionIcon;

  public static int permissionSureTv;

  public static int permissionText;

  public static int permissionTitleTv;

  public static int permissionsLayout;

  public static int photoViewContainer;

  public static int photo_album;

  public static int pin;

  public static int placeholder;

  public static int placeholderView;

  public static int playAllView;

  public static int playAppease;

  public static int playBottomParent;

  public static int playCollect;

  public static int playLast;

  public static int playLayout;

  public static int playList;

  public static int playNext;

  public static int playOrder;

  public static int playProgress;

  public static int playProgressLayout;

  public static int playRecyclerView;

  public static int playSongView;

  public static int playStatus;

  public static int playStatusImage;

  public static int playSwitch;

  public static int playTimer;

  public static int playTypeView;

  public static int playView;

  public static int playVolume;

  public static int playerIcon;

  public static int playerImg;

  public static int point;

  public static int pointIv;

  public static int popup_clip_bg;

  public static int popup_clip_items;

  public static int popup_clip_items_bg;

  public static int popup_clip_items_pag;

  public static int popup_clip_pag;

  public static int portraitTopLayout;

  public static int position;

  public static int positionPopupContainer;

  public static int positiveBtn;

  public static int positiveLayout;

  public static int postInviteCardView;

  public static int postLayout;

  public static int postWiFiIv;

  public static int postWiFiSuccessIv;

  public static int postWiFiTv;

  public static int pressed;

  public static int previewMediaPic;

  public static int priceImageView;

  public static int priceLayout;

  public static int pricePerMonth;

  public static int pricePerMonthCardView;

  public static int priceRecyclerView;

  public static int priceRecyclerViewLayout;

  public static int priceSelectImageView;

  public static int priceTitle;

  public static int privacySongLayout;

  public static int privacyView;

  public static int privateTimes;

  public static int privateTitle;

  public static int privateTv;

  public static int proLoadingLayout;

  public static int proLoadingView;

  public static int pro_myTestView;

  public static int progress;

  /**
   * progressBar (2131363864) and progress_bar (2131363871) are separate values, with progress_Hum
   * and progress_Tem among the names between them.
   */
  public static int progressBar;

  public static int progressBarText;

  public static int progressLayout;

  public static int progressTime;

  public static int progress_Hum;

  public static int progress_Tem;

  public static int progress_bar;

  public static int progress_circular;

  public static int progress_horizontal;

  public static int pushInterval;

  public static int pushIntervalLayout;

  public static int pushIntervalTitle;

  public static int push_switch;

  public static int push_title;

  public static int pwdEditText;

  public static int pwdHiddenCheck;

  public static int quality_change;

  public static int qualitychange_bt;

  public static int quit;

  public static int radial;

  public static int radio;

  public static int range_mode;

  public static int realPlayLayout;

  public static int reasonView;

  public static int recommendChange;

  public static int recommendLayout;

  public static int recommendRecyclerView;

  public static int recommendView;

  public static int reconnectTv;

  public static int recordDurationRg;

  public static int record_point;

  public static int recordsRecyclerView;

  public static int rectangle;

  public static int rectangles;

  public static int recycleViewLayout;

  /**
   * recyclerVie (2131363945) is its own field, two values below recyclerView (2131363947). It is
   * not a shorthand that resolves to recyclerView.
   */
  public static int recyclerVie;

  public static int recyclerView;

  public static int recyclerViewLayout;

  public static int recyclerView_content;

  public static int recyclerView_title;

  public static int refreshLayout;

  public static int remind_tips;

  public static int renewText;

  public static int renewTips;

  public static int renewTipsClose;

  public static int renewTipsLayout;

  public static int renewTitleText;

  public static int renewalReminder;

  public static int report_drawn;

  public static int restart_preview;

  public static int result;

  public static int resultDetail;

  public static int resultLogo;

  public static int retreat;

  public static int retryTextView;

  public static int retryView;

  public static int return_scan_result;

  public static int reverseSawtooth;

  public static int reviewTxt;

  /**
   * right is 2131363993, while right_icon is 2131363999 and right_side is 2131364000. rightBtnTv
   * and rightToLeft sort in between because capitals precede '_'.
   */
  public static int right;

  public static int rightBtnTv;

  public static int rightToLeft;

  public static int right_icon;

  public static int right_side;

  public static int rightsIcon;

  public static int rightsTitle;

  public static int rightsView;

  public static int ring;

  public static int rlCareTime;

  public static int rl_agree;

  public static int rl_ai_check;

  public static int rl_baby_sleep_medal;

  public static int rl_bottom;

  public static int rl_breath;

  public static int rl_camera_access;

  public static int rl_camera_info;

  public static int rl_camera_name;

  public static int rl_camera_setting;

  public static int rl_camera_share;

  public static int rl_content;

  public static int rl_contrast;

  public static int rl_cry;

  public static int rl_detect;

  public static int rl_error;

  public static int rl_fence;

  public static int rl_firmware_update;

  public static int rl_format_sd_card;

  public static int rl_fpp;

  public static int rl_freq;

  public static int rl_fullscreen_title;

  public static int rl_hd_night;

  public static int rl_ild;

  public static int rl_image;

  public static int rl_instructions;

  public static int rl_light;

  public static int rl_light_face;

  public static int rl_live_view;

  public static int rl_luminance;

  public static int rl_message_notify;

  public static int rl_music_appeasing;

  public static int rl_mute;

  public static int rl_network_timing;

  public static int rl_parlor;

  public static int rl_picture;

  public static int rl_playback;

  public static int rl_playback_content;

  public static int rl_portrait_title;

  public static int rl_privaet_set_layout;

  public static int rl_ptz_trace;

  public static int rl_purpose;

  public static int rl_push;

  public static int rl_reset_camera;

  public static int rl_reset_wifi;

  public static int rl_rpp;

  public static int rl_rrp;

  public static int rl_saturation;

  public static int rl_sens;

  public static int rl_sensitivity;

  public static int rl_setting;

  public static int rl_setting_calibration;

  public static int rl_setting_picture;

  public static int rl_setting_volume;

  public static int rl_sleep_check_new;

  public static int rl_sleep_face;

  public static int rl_smile;

  public static int rl_start;

  public static int rl_temp_curve;

  public static int rl_test;

  public static int rl_time;

  public static int rl_title;

  public static int rl_voice_tips;

  public static int rlayout_reconding;

  public static int root_cl;

  public static int rotate_scroll_wheel;

  public static int round_rect;

  public static int rounded;

  public static int rounded_rectangle;

  public static int row_index_key;

  public static int rppTextView;

  public static int rtl;

  public static int rtv_msg_tip;

  public static int sVideoMonitor;

  public static int sans;

  public static int sat;

  public static int save;

  public static int saveBtn;

  public static int saveLayout;

  public static int saveOrShare;

  public static int save_non_transition_alpha;

  public static int save_overlay_view;

  public static int sawtooth;

  /**
   * scale is 2131364113, separate from Scale (2131361824). scale_scroll_wheel follows at
   * 2131364114.
   */
  public static int scale;

  public static int scale_scroll_wheel;

  public static int scanBlueLayout;

  public static int sceneTitle;

  public static int screen;

  public static int scrollIndicatorDown;

  public static int scrollIndicatorUp;

  public static int scrollView;

  public static int scrollable;

  public static int sd_card_iv;

  public static int searchLayout;

  public static int searchResultTitle;

  public static int searchView;

  public static int search_badge;

  public static int search_bar;

  public static int search_button;

  public static int search_close_btn;

  public static int search_edit_frame;

  public static int search_go_btn;

  public static int search_mag_icon;

  public static int search_plate;

  public static int search_src_text;

  public static int search_voice_btn;

  public static int secondLayout;

  public static int secondTitleView;

  public static int second_item;

  public static int second_item_image;

  public static int second_item_layout;

  public static int second_item_text;

  public static int seek_bar_contrast;

  public static int seek_bar_luminance;

  public static int seek_bar_saturation;

  public static int seek_bar_temp;

  public static int seek_bar_volume;

  public static int seekbar;

  public static int selectIv;

  public static int selectLayout;

  public static int select_cover_bg;

  public static int select_dialog_listview;

  public static int select_flag;

  public static int selected;

  public static int selected1Title;

  public static int selected2Title;

  public static int selectedAppear;

  public static int selectedEnglish;

  public static int selectedLayout;

  public static int selectedView;

  public static int selection_type;

  public static int sens_title;

  public static int sensitivityTitle;

  public static int serif;

  public static int setFence;

  public static int set_cry_music;

  public static int setting;

  public static int settingContent;

  public static int settingRecyclerView;

  public static int settingTitle;

  public static int settingTypeRecyclerView;

  public static int settingTypeTitles;

  public static int share;

  public static int shareCheckView;

  public static int shareEmptyLayout;

  public static int shareFriend;

  public static int shareHeadView;

  public static int shareIv;

  public static int shareNameView;

  public static int shareNumMaxTips;

  public static int sharePhoneView;

  public static int sharePicIv;

  public static int shareToName;

  public static int shareToObj;

  public static int shareWechat;

  public static int sharedValueSet;

  public static int sharedValueUnset;

  public static int shortcut;

  public static int showSwitch;

  public static int showTypeLayout;

  public static int shrink;

  public static int sin;

  public static int single_mode;

  /**
   * sixRadio is 2131364241. It falls between single_mode (2131364240) and skipped (2131364251)
   * purely by spelling.
   */
  public static int sixRadio;

  public static int skipped;

  public static int sleepCheck;

  public static int sleepCheckedState;

  public static int sleepDetectionTips;

  public static int sleepLayout;

  public static int sleepModeState;

  public static int sleepRecordCode;

  public static int sleepRecordCryLayout;

  public static int sleepRecordCryTv;

  public static int sleepRecordDays;

  public static int sleepRecordHead;

  public static int sleepRecordMaxLayout;

  public static int sleepRecordMaxTv;

  public static int sleepRecordName;

  public static int sleepRecordTotalLayout;

  public static int sleepRecordTotalTv;

  public static int sleepRecordmotionTv;

  public static int sleepStateDivide;

  public static int sleepStateLayout;

  public static int sleepTitle;

  public static int sleep_quality_chart_title;

  public static int sleep_report_chart_title;

  public static int slide;

  public static int smartButton;

  public static int smartRefreshLayout;

  public static int smooth;

  public static int snackbar_action;

  public static int snackbar_text;

  public static int songAlbum;

  public static int songCircleBar;

  public static int songCoverCard;

  public static int songCoverCardView;

  public static int songCoverLayout;

  public static int songCoverView;

  public static int songDefaultView;

  public static int songDuration;

  public static int songInfoLayout;

  public static int songLayout;

  public static int songListView;

  public static int songLogo;

  public static int songLogoCard;

  /**
   * songName (2131364305) and song_name (2131364318) are 13 values apart. A dozen other song
   * fields sort between them.
   */
  public static int songName;

  public static int songNameLayout;

  public static int songNameView;

  public static int songNum;

  public static int songNumbers;

  public static int songParent;

  public static int songPayStatus;

  public static int songRecyclerView;

  public static int songScrollView;

  public static int songStatus;

  public static int songTitle;

  public static int songTitleLayout;

  public static int songType;

  public static int song_name;

  public static int south;

  public static int space;

  public static int spacer;

  public static int spannerPage;

  public static int special_effects_controller_view_tag;

  public static int spline;

  public static int split_action_bar;

  public static int spread;

  public static int spread_inside;

  public static int spring;

  public static int square;

  public static int srcPrice;

  public static int src_atop;

  public static int src_in;

  public static int src_over;

  public static int srl_classics_arrow;

  public static int srl_classics_center;

  public static int srl_classics_progress;

  public static int srl_classics_title;

  public static int srl_classics_update;

  public static int standard;

  public static int start;

  public static int startHorizontal;

  public static int startToEnd;

  public static int startVertical;

  public static int start_center;

  public static int state_aspect_ratio;

  public static int state_rotate;

  public static int state_scale;

  public static int staticLayout;

  public static int staticPostLayout;

  public static int status_bar_latest_event_content;

  public static int stl_tab;

  public static int stop;

  public static int stretch;

  public static int submenuarrow;

  public static int submit_area;

  public static int successTips;

  public static int sun;

  public static int surface_container;

  public static int sweep;

  public static int swipeRecyclerView;

  public static int swipe_content;

  public static int swipe_left;

  public static int swipe_right;

  public static int switchPrivacy;

  public static int switchPrivacyTv;

  public static int switchSpeed;

  public static int switchSpeedRl;

  public static int switch_btn_breath;

  public static int switch_btn_cry;

  public static int switch_btn_crying;

  public static int switch_btn_face;

  /**
   * switch_btn_fence (2131364405) and switch_button_fence (2131364416) are two fields. The
   * switch_btn_ and switch_button_ prefixes do not share values even where the suffix is the same.
   */
  public static int switch_btn_fence;

  /**
   * switch_btn_light is 2131364407, so 2131364406 after switch_btn_fence is held by no field.
   */
  public static int switch_btn_light;

  public static int switch_btn_private;

  public static int switch_btn_share;

  public static int switch_btn_sleep;

  public static int switch_button_ai;

  public static int switch_button_collect;

  public static int switch_button_fence;

  public static int switch_button_forced_color;

  public static int switch_button_fpp;

  public static int switch_button_horizontal_flip;

  public static int switch_button_ild;

  public static int switch_button_live;

  public static int switch_button_menu;

  public static int switch_button_micro;

  public static int switch_button_monitor;

  public static int switch_button_music;

  public static int switch_button_mute;

  public static int switch_button_news;

  public static int switch_button_playback;

  /**
   * switch_button_rpp is 2131364430 after switch_button_playback at 2131364428, and
   * switch_button_vertical_flip is 2131364432. 2131364429 and 2131364431 are therefore skipped
   * inside this family.
   */
  public static int switch_button_rpp;

  public static int switch_button_vertical_flip;

  public static int switch_button_video;

  public static int switch_button_voice;

  public static int switch_button_watermark;

  public static int switch_button_wonderful;

  public static int switch_growing;

  /**
   * switch_h264 (2131364438) and switch_h265 (2131364439) are adjacent because their names differ
   * only in the last digit.
   */
  public static int switch_h264;

  public static int switch_h265;

  public static int switch_music_appeasing;

  public static int switch_parlor;

  public static int switch_temp;

  public static int tabLayout;

  public static int tabLayoutRl;

  public static int tabMode;

  public static int tab_menu_filter;

  public static int tab_menu_music;

  public static int tab_menu_pag;

  /**
   * The tag_ fields run from 2131364456 to 2131364470 but are not contiguous. 2131364460 falls
   * between tag_accessibility_pane_title and tag_on_apply_window_listener, and 2131364466 between
   * tag_state_description and tag_transition_group; neither is held by any field.
   */
  public static int tag_accessibility_actions;

  public static int tag_accessibility_clickable_spans;

  public static int tag_accessibility_heading;

  public static int tag_accessibility_pane_title;

  public static int tag_on_apply_window_listener;

  public static int tag_on_receive_content_listener;

  public static int tag_on_receive_content_mime_types;

  public static int tag_screen_reader_focusable;

  public static int tag_state_description;

  public static int tag_transition_group;

  public static int tag_unhandled_key_event_manager;

  public static int tag_unhandled_key_listeners;

  public static int tag_window_insets_animation_callback;

  public static int tempCurveChart;

  public static int tempCurveView;

  public static int tencentMonitor;

  public static int testCardView;

  public static int test_title;

  /**
   * text (2131364483), text2 (2131364484) and textview (2131364510) are distinct. text2 follows
   * text directly because a longer string with the same prefix sorts right after it.
   */
  public static int text;

  public static int text2;

  public static int textSpacerNoButtons;

  public static int textSpacerNoTitle;

  public static int text_input_end_icon;

  public static int text_input_error_icon;

  public static int text_input_start_icon;

  public static int text_view_crop;

  public static int text_view_rotate;

  public static int text_view_scale;

  public static int textinput_counter;

  public static int textinput_error;

  public static int textinput_helper_text;

  public static int textinput_placeholder;

  public static int textinput_prefix_text;

  public static int textinput_suffix_text;

  public static int textureview;

  public static int textview;

  public static int third_item;

  public static int third_item_image;

  public static int third_item_layout;

  public static int third_item_text;

  public static int threeRadio;

  public static int time;

  public static int timeLayout;

  public static int timeLineRecyclerView;

  public static int timeTV;

  public static int time_close;

  public static int time_to_close;

  public static int tipsArrow;

  public static int tipsMessage;

  public static int tipsText;

  public static int tipsView;

  public static int tips_surface;

  /**
   * title (2131364553), titleTextView (2131364570), titleTv (2131364573), titleTxt (2131364574),
   * titleView (2131364575) and tv_title (2131364859) are six separate ids. A view found under one
   * will not be found under another.
   */
  public static int title;

  public static int title01;

  public static int titleBack;

  public static int titleBgView;

  public static int titleDividerNoCustom;

  public static int titleGroup;

  public static int titleLayout;

  public static int titleLayoutRl;

  public static int titleLeftView;

  public static int titleRecyclerView;

  public static int titleRight;

  public static int titleTextView;

  public static int titleTipsText;

  public static int titleTv;

  public static int titleTxt;

  public static int titleView;

  public static int title_template;

  public static int titlebar_back;

  public static int tl_device_sort;

  public static int tl_link_guide;

  public static int tl_picture_and_sound;

  public static int tl_setting;

  public static int tl_setting_picture;

  public static int tl_wifi;

  public static int to_last_song;

  public static int to_next_song;

  public static int toggleOtherMode;

  public static int toolbar;

  public static int toolbar_title;

  /**
   * top is 2131364599. topEndToBottomStart through topToBottom and top_center follow between
   * 2131364601 and 2131364613, with gaps.
   */
  public static int top;

  public static int topEndToBottomStart;

  public static int topLeftToBottomRight;

  public static int topLine;

  public static int topPanel;

  public static int topRightToBottomLeft;

  public static int topStartToBottomEnd;

  public static int topTitleLayout;

  public static int topToBottom;

  public static int top_center;

  public static int total;

  public static int touch_outside;

  public static int transition_clip;

  public static int transition_current_scene;

  public static int transition_image_transform;

  public static int transition_layout_save;

  public static int transition_pause_alpha;

  public static int transition_position;

  public static int transition_scene_layoutid_cache;

  public static int transition_transform;

  public static int transparent;

  /**
   * triangle is 2131364628, about 2800 values above TRIANGLE at 2131361828.
   */
  public static int triangle;

  public static int tv;

  public static int tvCareTime;

  public static int tvFmParlor;

  public static int tvNoDataText;

  /**
   * tv_01 and tv_02 are 2131364637 and 2131364638. They sort before tv_account because '0' (48) is
   * below every letter.
   */
  public static int tv_01;

  public static int tv_02;

  public static int tv_account;

  public static int tv_ai_check_title;

  public static int tv_alpha_version;

  public static int tv_auto_play;

  public static int tv_baby_event;

  public static int tv_basic_settings;

  public static int tv_bind_tips;

  public static int tv_breath;

  public static int tv_breath_title;

  public static int tv_calibration_hum;

  public static int tv_calibration_tem;

  public static int tv_camera_name;

  public static int tv_cancel;

  public static int tv_choice_tips;

  public static int tv_confirm;

  public static int tv_content;

  public static int tv_contrast;

  public static int tv_contrast_progress;

  public static int tv_cry;

  public static int tv_cry_title;

  public static int tv_cur_music;

  public static int tv_deep_sleep_time;

  public static int tv_delete_sure;

  public static int tv_device_state;

  public static int tv_device_state01;

  public static int tv_device_volume;

  public static int tv_download_progress;

  public static int tv_download_status;

  public static int tv_elderly_cur_music;

  public static int tv_end_date;

  public static int tv_end_time;

  public static int tv_error;

  public static int tv_event_cancel;

  public static int tv_face_detect;

  public static int tv_fence;

  public static int tv_fence_tips;

  public static int tv_fence_title;

  public static int tv_freq;

  public static int tv_instruction;

  public static int tv_light_face;

  public static int tv_light_sleep_time;

  public static int tv_line;

  public static int tv_list_item_resolution;

  public static int tv_load_more_message;

  public static int tv_luminance;

  public static int tv_luminance_progress;

  public static int tv_media_library_edit;

  public static int tv_media_library_select_all;

  public static int tv_media_library_selected;

  public static int tv_menu_filter;

  public static int tv_menu_music;

  public static int tv_menu_pag;

  public static int tv_message_notify_title;

  public static int tv_monitor;

  public static int tv_msg;

  public static int tv_music_appeasing;

  public static int tv_name;

  public static int tv_next_step;

  public static int tv_next_wifi;

  public static int tv_no_picture;

  public static int tv_pager_indicator;

  public static int tv_parlor_title;

  public static int tv_picture_center;

  public static int tv_picture_tips;

  public static int tv_playback_setting;

  /**
   * tv_pre_collect through tv_pre_wonderful fill the run 2131364774 to 2131364784 without a gap.
   * Unlike the checkbox_ family, this one includes tv_pre_private at 2131364781.
   */
  public static int tv_pre_collect;

  public static int tv_pre_live;

  public static int tv_pre_menu;

  public static int tv_pre_micro;

  public static int tv_pre_music;

  public static int tv_pre_news;

  public static int tv_pre_playback;

  public static int tv_pre_private;

  public static int tv_pre_video;

  public static int tv_pre_voice;

  public static int tv_pre_wonderful;

  public static int tv_prompt;

  public static int tv_ptz;

  public static int tv_ptz_trace_title;

  public static int tv_purpose;

  public static int tv_record_time;

  public static int tv_report_help;

  public static int tv_rpp;

  public static int tv_rpp_clean;

  public static int tv_rpp_content;

  public static int tv_rpp_tips;

  public static int tv_rpp_title;

  public static int tv_saturation;

  public static int tv_saturation_progress;

  public static int tv_save;

  public static int tv_sdcard_status;

  public static int tv_search_again;

  public static int tv_search_tips;

  public static int tv_searching;

  public static int tv_select_time;

  public static int tv_sens;

  public static int tv_sensitivity;

  public static int tv_sensitivity_show;

  public static int tv_set_fence;

  public static int tv_set_fence_clean;

  public static int tv_set_rpp;

  public static int tv_setting;

  public static int tv_share;

  public static int tv_share_cancel;

  public static int tv_show_monitor;

  public static int tv_show_monitor_tips;

  public static int tv_signal_quality;

  public static int tv_signal_strength;

  public static int tv_sleep_check_new;

  public static int tv_sleep_check_title;

  public static int tv_sleep_cry_number;

  public static int tv_sleep_face;

  public static int tv_sleep_max_time;

  public static int tv_sleep_moving_number;

  public static int tv_sleep_quality_end_date;

  public static int tv_sleep_quality_start_date;

  public static int tv_sleep_tips;

  public static int tv_sleep_total_time;

  public static int tv_smile;

  public static int tv_start;

  public static int tv_start_date;

  public static int tv_start_time;

  public static int tv_sum;

  public static int tv_tab_title;

  public static int tv_temp;

  public static int tv_test;

  public static int tv_text;

  public static int tv_time;

  public static int tv_time_header;

  public static int tv_time_show;

  public static int tv_tips;

  public static int tv_tips_title;

  /**
   * tv_title is 2131364859, and tv_title_full follows at 2131364862 after two skipped values.
   * tv_title_left, tv_title_middle, tv_title_right and tv_title_time then run 2131364863 to
   * 2131364866.
   */
  public static int tv_title;

  public static int tv_title_full;

  public static int tv_title_left;

  public static int tv_title_middle;

  public static int tv_title_right;

  public static int tv_title_time;

  public static int tv_total;

  public static int tv_update_content;

  public static int tv_update_title;

  public static int tv_username;

  public static int tv_version_info;

  public static int tv_volume;

  public static int tv_volume_current;

  public static int tv_wifi_detail;

  public static int tv_wifi_name;

  public static int tv_wifi_offline_size;

  public static int tv_wifi_prompt;

  public static int tv_wifi_size;

  public static int tv_wifi_status;

  public static int txt_seekbar_indicated_progress;

  public static int ucrop;

  public static int ucrop_frame;

  public static int ucrop_photobox;

  public static int unFullHumidity;

  public static int unFullTemperature;

  public static int unchecked;

  public static int uniform;

  /**
   * unit_temp_c and unit_temp_f are adjacent, 2131364914 and 2131364915, because their names
   * differ only in the final letter.
   */
  public static int unit_temp_c;

  public static int unit_temp_f;

  public static int unlabeled;

  public static int up;

  public static int updateCancel;

  public static int updateContentView;

  public static int updateSubmit;

  public static int updateTitleTv;

  public static int updateVersionNo;

  public static int update_firmware_tips;

  public static int userAccount;

  public static int userHeadCardView;

  public static int userHeadImageView;

  public static int userInfoLayout;

  public static int username;

  public static int using;

  public static int usingTutorial;

  public static int utvBottomIconView;

  public static int utvLeftIconView;

  public static int utvRightIconView;

  public static int utvTopIconView;

  public static int vertical;

  public static int vertical_drawer_control_layout;

  public static int vertical_line;

  public static int vertical_only;

  public static int videAndControlLayout;

  public static int video;

  public static int videoArea;

  public static int videoContainer;

  public static int videoCut;

  public static int videoDown;

  public static int videoDuration;

  /**
   * videoFlag is 2131364968 and videoFlag1 to videoFlag6 follow as 2131364969 to 2131364974, so
   * videoFlagn = 2131364968 + n for n from 1 to 6.
   */
  public static int videoFlag;

  public static int videoFlag1;

  public static int videoFlag2;

  public static int videoFlag3;

  public static int videoFlag4;

  public static int videoFlag5;

  public static int videoFlag6;

  public static int videoLayout;

  public static int videoLike;

  public static int videoLoadingTips;

  public static int videoLoadingView;

  public static int videoMonitor;

  public static int videoMusic;

  public static int videoPlayer;

  public static int videoPlayerLayout;

  public static int videoRightControlLayout;

  public static int videoRulerControlLayout;

  public static int videoScale;

  public static int videoShare;

  public static int videoStatusSwitch;

  public static int videoView;

  public static int video_cover;

  public static int video_progress_bar;

  public static int video_progress_bar_parent;

  public static int video_status;

  public static int view;

  /**
   * viewPager is 2131365001. Lowercase viewpager is 2131365031, and the view_ names between them
   * sort there because 'P' < '_' < 'p'.
   */
  public static int viewPager;

  public static int viewStatusGl;

  public static int viewStatusIv;

  public static int viewStatusLayout;

  public static int viewStatusTv;

  public static int viewStub;

  public static int view_line;

  public static int view_line_baby_guard;

  public static int view_line_picture;

  public static int view_mode_line;

  public static int view_music_line;

  public static int view_offset_helper;

  public static int view_overlay;

  public static int view_privacy_line;

  public static int view_sleep_line;

  public static int view_space;

  public static int view_transition;

  public static int view_tree_lifecycle_owner;

  public static int view_tree_on_back_pressed_dispatcher_owner;

  public static int view_tree_saved_state_registry_owner;

  public static int view_tree_view_model_store_owner;

  public static int viewpager;

  public static int vipElderlyStatusView;

  public static int vipExpireView;

  public static int vipStatus;

  public static int vipStatusView;

  public static int vipStatusViewParlor;

  /**
   * vipView (2131365038) and vip_view (2131365039) are consecutive but still two ids. Which one a
   * caller passes decides which element it resolves.
   */
  public static int vipView;

  public static int vip_view;

  public static int visible;

  public static int visible_removing_fragment_view_tag;

  public static int visitor_content;

  public static int visitorsRecyclerView;

  public static int voice_tips_switch;

  public static int voice_tips_title;

  public static int volumeSeekBar;

  public static int volumeSwitch;

  public static int vpGuide;

  public static int vp_month;

  public static int vp_week;

  public static int vv_divider;

  public static int wechatCheck;

  public static int wechatLayout;

  public static int weekView;

  public static int welfareCodeInput;

  public static int west;

  public static int wheelView;

  /**
   * The 26 wheel_picker_ fields, from wheel_picker_date_day_label to wheel_picker_time_wheel, take
   * the unbroken run 2131365099 to 2131365124. wheel_view_start_time continues it at 2131365125.
   */
  public static int wheel_picker_date_day_label;

  public static int wheel_picker_date_day_wheel;

  public static int wheel_picker_date_month_label;

  public static int wheel_picker_date_month_wheel;

  public static int wheel_picker_date_wheel;

  public static int wheel_picker_date_year_label;

  public static int wheel_picker_date_year_wheel;

  public static int wheel_picker_linkage_first_label;

  public static int wheel_picker_linkage_first_wheel;

  public static int wheel_picker_linkage_loading;

  public static int wheel_picker_linkage_second_label;

  public static int wheel_picker_linkage_second_wheel;

  public static int wheel_picker_linkage_third_label;

  public static int wheel_picker_linkage_third_wheel;

  public static int wheel_picker_number_label;

  public static int wheel_picker_number_wheel;

  public static int wheel_picker_option_label;

  public static int wheel_picker_option_wheel;

  public static int wheel_picker_time_hour_label;

  public static int wheel_picker_time_hour_wheel;

  public static int wheel_picker_time_meridiem_wheel;

  public static int wheel_picker_time_minute_label;

  public static int wheel_picker_time_minute_wheel;

  public static int wheel_picker_time_second_label;

  public static int wheel_picker_time_second_wheel;

  public static int wheel_picker_time_wheel;

  public static int wheel_view_start_time;

  public static int wifiCheckLayout;

  public static int wifiCheckPagView;

  public static int wifiCheckView;

  public static int wifiInfoState;

  public static int wifiListIcon;

  public static int wifiLogo;

  public static int wifiRecyclerView;

  public static int wifiStatusView;

  public static int wifi_choose;

  public static int wifi_list_iv;

  public static int wifi_name_ic;

  public static int with_icon;

  public static int withinBounds;

  public static int worm;

  public static int wrap;

  public static int wrap_content;

  public static int wrap_content_constrained;

  public static int wrapper_controls;

  public static int wrapper_reset_rotate;

  public static int wrapper_rotate_by_angle;

  public static int wrapper_seekbar_indicator;

  public static int wrapper_states;

  public static int x_left;

  public static int x_right;

  public static int xpopup_divider;

  public static int xpopup_divider1;

  public static int xpopup_divider2;

  public static int yearMonthDayTv;

  public static int year_month;

  public static int year_month_day;

  /**
   * zeroRadio holds the largest value, 2131365167, and is the last field declared. From 2131361793
   * to 2131365167 there are 3375 possible values, of which the 2042 fields hold 2042, leaving 1333
   * values that no field here holds.
   */
  public static int zeroRadio;

  static {
    // The static block assigns every field in the same order as the declarations, once, when the
    // JVM first initializes the class. An outside read of any field triggers that initialization
    // first, so such a read sees these values rather than the default 0.
    BLOCK = 2131361793;
    BOTH = 2131361794;
    BOTTOM = 2131361795;
    BOTTOM_END = 2131361796;
    BOTTOM_START = 2131361797;
    BaseQuickAdapter_databinding_support = 2131361798;
    BaseQuickAdapter_dragging_support = 2131361799;
    BaseQuickAdapter_swiping_support = 2131361800;
    BaseQuickAdapter_viewholder_support = 2131361801;
    // FHD_item_resolution is assigned 2131361803, one more than the skipped 2131361802. The gap
    // shows up here as a jump of two from the previous line's 2131361801.
    FHD_item_resolution = 2131361803;
    FixedBehind = 2131361805;
    FixedFront = 2131361806;
    HD_item_resolution = 2131361808;
    LEFT = 2131361809;
    MatchLayout = 2131361811;
    NONE = 2131361812;
    NORMAL = 2131361813;
    NO_DEBUG = 2131361814;
    RIGHT = 2131361816;
    SD_item_resolution = 2131361817;
    SELECT = 2131361818;
    SHOW_ALL = 2131361820;
    SHOW_PATH = 2131361821;
    SHOW_PROGRESS = 2131361822;
    Scale = 2131361824;
    TOP = 2131361825;
    TOP_END = 2131361826;
    TOP_START = 2131361827;
    TRIANGLE = 2131361828;
    Translate = 2131361829;
    _ll_temp = 2131361830;
    accelerate = 2131361831;
    accessRecordsTips = 2131361837;
    accessibility_action_clickable_span = 2131361838;
    // accessibility_custom_action_0 starts its run at 2131361839. The next 31 assignments each add
    // one, ending at 2131361870 for accessibility_custom_action_9, not for _31.
    accessibility_custom_action_0 = 2131361839;
    accessibility_custom_action_1 = 2131361840;
    accessibility_custom_action_10 = 2131361841;
    accessibility_custom_action_11 = 2131361842;
    accessibility_custom_action_12 = 2131361843;
    accessibility_custom_action_13 = 2131361844;
    accessibility_custom_action_14 = 2131361845;
    accessibility_custom_action_15 = 2131361846;
    accessibility_custom_action_16 = 2131361847;
    accessibility_custom_action_17 = 2131361848;
    accessibility_custom_action_18 = 2131361849;
    accessibility_custom_action_19 = 2131361850;
    // Here the value 2131361851 goes to accessibility_custom_action_2, eleven lines after _1 was
    // given 2131361840. This shows in the assignments themselves that the suffix number does not
    // fix the value.
    accessibility_custom_action_2 = 2131361851;
    accessibility_custom_action_20 = 2131361852;
    accessibility_custom_action_21 = 2131361853;
    accessibility_custom_action_22 = 2131361854;
    accessibility_custom_action_23 = 2131361855;
    accessibility_custom_action_24 = 2131361856;
    accessibility_custom_action_25 = 2131361857;
    accessibility_custom_action_26 = 2131361858;
    accessibility_custom_action_27 = 2131361859;
    accessibility_custom_action_28 = 2131361860;
    accessibility_custom_action_29 = 2131361861;
    accessibility_custom_action_3 = 2131361862;
    accessibility_custom_action_30 = 2131361863;
    accessibility_custom_action_31 = 2131361864;
    accessibility_custom_action_4 = 2131361865;
    accessibility_custom_action_5 = 2131361866;
    accessibility_custom_action_6 = 2131361867;
    accessibility_custom_action_7 = 2131361868;
    accessibility_custom_action_8 = 2131361869;
    accessibility_custom_action_9 = 2131361870;
    account = 2131361871;
    accountCheckBox = 2131361872;
    accountInfoLayout = 2131361874;
    accountLayout = 2131361875;
    accountType = 2131361878;
    accountTypeCard = 2131361879;
    accountView = 2131361880;
    action0 = 2131361881;
    actionBackView = 2131361882;
    actionCard = 2131361883;
    actionDown = 2131361885;
    actionDownUp = 2131361886;
    actionGetImage = 2131361887;
    actionUp = 2131361890;
    actionView = 2131361891;
    action_bar = 2131361892;
    action_bar_activity_content = 2131361893;
    action_bar_container = 2131361894;
    action_bar_root = 2131361895;
    action_bar_spinner = 2131361896;
    action_bar_subtitle = 2131361897;
    action_bar_title = 2131361898;
    action_container = 2131361899;
    action_context_bar = 2131361900;
    action_divider = 2131361901;
    action_image = 2131361902;
    action_menu_divider = 2131361903;
    action_menu_presenter = 2131361904;
    action_mode_bar = 2131361905;
    action_mode_bar_stub = 2131361906;
    action_mode_close_button = 2131361907;
    action_text = 2131361908;
    actions = 2131361910;
    activityCard = 2131361911;
    activityImageView = 2131361912;
    activity_chooser_view_content = 2131361913;
    add = 2131361916;
    addBabyInTv = 2131361918;
    addInfoCancel = 2131361922;
    addInfoContextTitle = 2131361923;
    addInfoContextTv = 2131361924;
    addRecordTv = 2131361927;
    addShare = 2131361928;
    add_to_device = 2131361933;
    advance = 2131361934;
    ageRadioGroup = 2131361936;
    ageView = 2131361937;
    ageViewCard = 2131361938;
    agora_baby_playbackView = 2131361939;
    agora_baby_playbackViewFull = 2131361940;
    agora_baby_videoPlayer = 2131361941;
    agree = 2131361942;
    agreementCheckBox = 2131361943;
    agreementLayout = 2131361944;
    agreementText = 2131361945;
    aiSettingTips = 2131361948;
    aiTitleTv = 2131361949;
    albumCover = 2131361952;
    albumCoverCard = 2131361953;
    albumCoverView = 2131361955;
    albumDetail = 2131361956;
    albumDetailLayout = 2131361957;
    albumInfoView = 2131361961;
    albumLayout = 2131361962;
    albumName = 2131361963;
    albumParentInfo = 2131361967;
    albumRecyclerView = 2131361968;
    albumSource = 2131361969;
    albumTitle = 2131361970;
    albumType = 2131361972;
    albumTypeCard = 2131361973;
    albumView = 2131361974;
    album_name = 2131361975;
    alertTitle = 2131361976;
    aligned = 2131361977;
    alipayCheck = 2131361978;
    alipayLayout = 2131361979;
    all = 2131361980;
    allImage = 2131361981;
    allRightsView = 2131361982;
    allStates = 2131361983;
    aloneCheckedState = 2131361984;
    aloneLayout = 2131361985;
    aloneModeState = 2131361986;
    aloneTitle = 2131361987;
    alwaysCheck = 2131361989;
    alwaysLayout = 2131361990;
    alwaysTitle = 2131361991;
    animateToEnd = 2131361992;
    animateToStart = 2131361993;
    antiClockwise = 2131361994;
    anticipate = 2131361995;
    appVersion = 2131362001;
    appbar = 2131362003;
    appeaseButton = 2131362004;
    appeaseModeLayout = 2131362005;
    appeaseModeView = 2131362006;
    arc = 2131362007;
    arrow = 2131362008;
    asConfigured = 2131362011;
    asleepMuteLayout = 2131362012;
    asleepMuteSwitch = 2131362013;
    async = 2131362014;
    attachPopupContainer = 2131362015;
    audioSwitch = 2131362016;
    audio_status = 2131362017;
    auto = 2131362021;
    autoComplete = 2131362023;
    autoCompleteToEnd = 2131362024;
    autoCompleteToStart = 2131362025;
    autoHide = 2131362026;
    autoLimit = 2131362027;
    autoReload = 2131362028;
    availableSpace = 2131362029;
    awakeModeLayout = 2131362031;
    awakeModeView = 2131362032;
    babyBreathBgView = 2131362036;
    babyBreathImage = 2131362037;
    babyBreathLoadBgView = 2131362038;
    babyBreathLoadView = 2131362039;
    babyBreathRateNumber = 2131362040;
    babyBreathRateUnit = 2131362041;
    babyBreathText = 2131362042;
    babyBreathWaveView = 2131362043;
    babyGuardFlipper = 2131362049;
    babyGuardImage = 2131362050;
    babyGuardLoadView = 2131362051;
    babyGuardText = 2131362052;
    babyGuardTextTop = 2131362053;
    babyHeadIv = 2131362056;
    babyHeadLayout = 2131362057;
    babyName = 2131362064;
    babyProSleepTopLayout = 2131362067;
    babySelet = 2131362070;
    babySleepCancel = 2131362071;
    baby_guard_logo = 2131362077;
    baby_guard_state = 2131362078;
    baby_guard_title = 2131362079;
    baby_sleep_medal = 2131362081;
    baby_tv_sensitivity = 2131362082;
    babypro_videoLineBar = 2131362085;
    back = 2131362086;
    backImageView = 2131362089;
    backIv = 2131362090;
    backToLive = 2131362091;
    backToMain = 2131362092;
    background = 2131362094;
    barrier = 2131362098;
    baseWebView = 2131362101;
    baseline = 2131362102;
    basisButton = 2131362103;
    beautyProgress = 2131362105;
    bestChoice = 2131362108;
    bindIv = 2131362112;
    bindLayout = 2131362113;
    bindResultIv = 2131362114;
    bindResultTv = 2131362115;
    bindStatusLayout = 2131362116;
    bindSuccessIv = 2131362117;
    bindTitleTv = 2131362119;
    bindTv = 2131362120;
    bindingLayout = 2131362121;
    blocking = 2131362123;
    blueLoading = 2131362124;
    bluetoothConnectIv = 2131362125;
    bluetoothConnectLayout = 2131362126;
    bluetoothConnectSuccessIv = 2131362127;
    bluetoothConnectTv = 2131362128;
    blurOverlay = 2131362130;
    blurOverlayFull = 2131362131;
    bold = 2131362132;
    both_month_week_view = 2131362146;
    bottom = 2131362148;
    bottomControlLayout = 2131362151;
    bottomEndToTopStart = 2131362152;
    bottomLayout = 2131362153;
    bottomLeftToTopRight = 2131362155;
    bottomLine = 2131362156;
    bottomPopupContainer = 2131362157;
    bottomRightToTopLeft = 2131362159;
    bottomStartToTopEnd = 2131362161;
    bottomToTop = 2131362162;
    bottom_edit_area = 2131362166;
    bottom_guide_line = 2131362167;
    bottom_right = 2131362168;
    bounce = 2131362169;
    box_agree = 2131362173;
    breath_chart = 2131362176;
    breath_frequency = 2131362178;
    breath_layout = 2131362179;
    breath_state_cover = 2131362180;
    breath_state_tips = 2131362181;
    breath_title = 2131362182;
    brightnessCard = 2131362183;
    brightnessLayout = 2131362184;
    brightnessSeekbar = 2131362185;
    brightnessValueView = 2131362186;
    brightnessView = 2131362187;
    bt_control = 2131362198;
    bt_light = 2131362199;
    bt_picture = 2131362200;
    bt_snapshot = 2131362201;
    bt_speak = 2131362202;
    bt_videoRecord = 2131362203;
    bt_voice = 2131362204;
    btn_cancel = 2131362205;
    btn_confirm = 2131362206;
    btn_full_snapshot = 2131362208;
    btn_full_speak = 2131362209;
    btn_full_videoRecord = 2131362210;
    btn_get_beat = 2131362211;
    btn_local_voice = 2131362212;
    btn_menu_fence = 2131362213;
    btn_menu_reset = 2131362214;
    btn_retry = 2131362217;
    btn_start = 2131362218;
    btn_update = 2131362220;
    bubbleContainer = 2131362221;
    buttonPanel = 2131362224;
    calendarArrowIv = 2131362226;
    calendarLayout = 2131362227;
    calendarTv = 2131362228;
    calendarView = 2131362229;
    callMeasure = 2131362231;
    camera = 2131362232;
    cameraDeviceTipsView = 2131362233;
    cameraFirmware = 2131362234;
    cameraFirmwareRl = 2131362235;
    cameraIp = 2131362236;
    cameraIpRl = 2131362237;
    cameraMAC = 2131362238;
    cameraMACRl = 2131362239;
    cameraModel = 2131362240;
    cameraModelRl = 2131362241;
    cameraWIFI = 2131362244;
    cameraWifiRl = 2131362245;
    cameraWifi_Singal = 2131362246;
    camera_unbind = 2131362250;
    camera_wifi_name = 2131362251;
    cancel = 2131362252;
    cancelBtn = 2131362253;
    cancelIv = 2131362256;
    cancelTv = 2131362257;
    cancelView = 2131362258;
    cancel_action = 2131362259;
    cancel_button = 2131362260;
    cardElderlyFm = 2131362266;
    cardFmParlor = 2131362267;
    cardPrivacy = 2131362270;
    cardView = 2131362271;
    cardViewHum = 2131362272;
    cardViewTem = 2131362273;
    card_baby_guard = 2131362274;
    card_fm = 2131362276;
    card_mode = 2131362279;
    card_picture = 2131362280;
    card_sleep = 2131362281;
    careTimeTitle = 2131362282;
    carryVelocity = 2131362283;
    center = 2131362286;
    centerCrop = 2131362287;
    centerInside = 2131362288;
    centerLine = 2131362289;
    centerPopupContainer = 2131362290;
    center_line_left = 2131362292;
    center_line_right = 2131362293;
    chain = 2131362295;
    chain2 = 2131362296;
    chains = 2131362297;
    changeView = 2131362303;
    change_default_play_layout = 2131362304;
    change_default_play_tv = 2131362305;
    characterLayout = 2131362306;
    characterRadioGroup = 2131362307;
    characterTitle = 2131362308;
    chart_sleep_day = 2131362312;
    chart_sleep_history = 2131362313;
    chart_sleep_quality = 2131362314;
    checkAppVersion = 2131362316;
    checkAppVersionResult = 2131362317;
    checkBackground = 2131362318;
    checkCard = 2131362323;
    checkDevicePower = 2131362325;
    checkDevicePowerResult = 2131362326;
    checkFailedBack = 2131362327;
    checkFailedLayout = 2131362328;
    checkFailedRetry = 2131362329;
    checkFirmwareVersion = 2131362330;
    checkFirmwareVersionResult = 2131362331;
    checkNetworkInfo = 2131362334;
    checkNetworkInfoResult = 2131362335;
    checkReasonView = 2131362336;
    checkSuccessfully = 2131362337;
    checkWiFi = 2131362339;
    check_view = 2131362340;
    checkbox = 2131362341;
    checkbox_collect = 2131362342;
    checkbox_live = 2131362343;
    checkbox_menu = 2131362344;
    checkbox_micro = 2131362345;
    checkbox_music = 2131362346;
    checkbox_news = 2131362347;
    checkbox_playback = 2131362348;
    checkbox_video = 2131362349;
    checkbox_voice = 2131362350;
    checkbox_wonderful = 2131362351;
    checked = 2131362352;
    checkedView = 2131362353;
    choose = 2131362354;
    chronometer = 2131362355;
    circle = 2131362356;
    circleBarView = 2131362357;
    circleIndicator = 2131362358;
    circle_center = 2131362359;
    circular_bubble = 2131362360;
    cl_baby_off = 2131362361;
    cl_baby_state = 2131362362;
    cl_blue_content = 2131362363;
    cl_blue_tips = 2131362364;
    cl_collect = 2131362365;
    cl_content = 2131362366;
    cl_head = 2131362368;
    cl_live = 2131362370;
    cl_menu = 2131362371;
    cl_micro = 2131362372;
    cl_music = 2131362373;
    cl_news = 2131362375;
    cl_playback = 2131362376;
    cl_private = 2131362377;
    cl_sleep_cry_number = 2131362379;
    cl_sleep_total_time = 2131362380;
    cl_title = 2131362382;
    cl_video = 2131362383;
    cl_voice = 2131362384;
    cl_wonderful = 2131362386;
    clear_text = 2131362390;
    clip_menu_filter = 2131362392;
    clip_menu_music = 2131362393;
    clip_menu_pag_bg = 2131362394;
    clip_menu_parent_view = 2131362395;
    clip_menu_tab = 2131362396;
    clockwise = 2131362398;
    close = 2131362399;
    closeIv = 2131362402;
    closeTv = 2131362403;
    closeView = 2131362404;
    close_time_end = 2131362406;
    closest = 2131362408;
    collapsing_toolbar = 2131362419;
    collectAlbum = 2131362420;
    collectCard = 2131362421;
    collectSelect = 2131362422;
    collectSong = 2131362423;
    collectStatus = 2131362424;
    collectView = 2131362426;
    color = 2131362427;
    colorTempCard = 2131362433;
    colorTempLayout = 2131362434;
    colorTempSeekbar = 2131362435;
    colorTempValueView = 2131362436;
    colorTempView = 2131362437;
    compress = 2131362443;
    confirm = 2131362444;
    confirmBtn = 2131362445;
    confirmCard = 2131362446;
    confirmCardView = 2131362447;
    confirmTv = 2131362452;
    confirmView = 2131362453;
    confirm_button = 2131362454;
    connectIv = 2131362455;
    connectLayout = 2131362456;
    connectProgressBar = 2131362457;
    connectProgressTv = 2131362458;
    connectSuccessIv = 2131362459;
    connectTv = 2131362460;
    constrain_layout_title = 2131362465;
    constraint = 2131362466;
    container = 2131362467;
    content = 2131362468;
    contentBgView = 2131362470;
    contentCardView = 2131362471;
    contentIv = 2131362472;
    contentLayout = 2131362473;
    contentPanel = 2131362474;
    contentParent = 2131362475;
    contentRecyclerView = 2131362476;
    contentScrolView = 2131362477;
    contentTitle = 2131362479;
    contentTv = 2131362480;
    contentView = 2131362481;
    contentViewPager = 2131362482;
    contiguous = 2131362484;
    continuousVelocity = 2131362485;
    controlDown = 2131362486;
    controlDownTouch = 2131362487;
    controlLayout = 2131362488;
    controlLeft = 2131362489;
    controlLeftTouch = 2131362490;
    controlMenuView = 2131362491;
    controlRight = 2131362492;
    controlRightTouch = 2131362493;
    controlUp = 2131362494;
    controlUpTouch = 2131362495;
    controls_shadow = 2131362496;
    controls_wrapper = 2131362497;
    coordinator = 2131362498;
    cos = 2131362501;
    counterclockwise = 2131362503;
    cradle = 2131362507;
    cryTitle = 2131362510;
    ctv_no_longer_remind = 2131362511;
    ctv_tips = 2131362512;
    current = 2131362513;
    currentPlayFlag = 2131362515;
    currentState = 2131362516;
    custom = 2131362517;
    customIv = 2131362518;
    customPanel = 2131362519;
    customTimeTitleTv = 2131362521;
    customTimeTv = 2131362522;
    cut = 2131362525;
    cv_cover = 2131362526;
    dash = 2131362527;
    date = 2131362529;
    dateLayout = 2131362530;
    dateTv = 2131362534;
    dateTxt = 2131362535;
    dateView = 2131362536;
    date_picker_actions = 2131362537;
    days_checkbox = 2131362539;
    days_textView = 2131362540;
    deadlineTextView = 2131362541;
    deadlineTimeView = 2131362542;
    deadlineTips = 2131362543;
    decelerate = 2131362544;
    decelerateAndComplete = 2131362545;
    decode = 2131362546;
    decode_description = 2131362547;
    decode_error = 2131362548;
    decode_failed = 2131362549;
    decode_succeeded = 2131362550;
    decode_switch = 2131362551;
    decor_content_parent = 2131362552;
    defaultPlayRecyclerView = 2131362553;
    default_activity_button = 2131362554;
    default_mode = 2131362555;
    delayCloseCard = 2131362556;
    delayTimeGroup = 2131362557;
    delete = 2131362558;
    deleteAccount_cancel = 2131362559;
    deleteIv = 2131362561;
    deleteReason = 2131362562;
    deleteShareIv = 2131362563;
    deleteShareTv = 2131362564;
    deleteTv = 2131362565;
    deleteView = 2131362566;
    delete_text = 2131362567;
    deltaRelative = 2131362568;
    design_bottom_sheet = 2131362570;
    design_menu_item_action_area = 2131362571;
    design_menu_item_action_area_stub = 2131362572;
    design_menu_item_text = 2131362573;
    design_navigation_view = 2131362574;
    detect_switch = 2131362578;
    detect_title = 2131362579;
    deviceAccount = 2131362582;
    deviceConnectState = 2131362584;
    deviceIcon = 2131362586;
    deviceLogo = 2131362595;
    deviceName = 2131362603;
    deviceNum = 2131362608;
    devicePermission = 2131362609;
    devicePower = 2131362610;
    deviceRecyclerView = 2131362611;
    deviceShareState = 2131362613;
    deviceType = 2131362619;
    deviceTypeName = 2131362621;
    device_name = 2131362628;
    device_share_title = 2131362630;
    device_share_title01 = 2131362631;
    dialogCancelTv = 2131362633;
    dialogCenterWheelView = 2131362634;
    dialogConfirmTv = 2131362635;
    dialogContent = 2131362636;
    dialogContentTv = 2131362637;
    dialogLeftWheelView = 2131362638;
    dialogRightWheelView = 2131362639;
    dialogSureTv = 2131362640;
    dialogTitleIv = 2131362641;
    dialogTitleLeftTv = 2131362642;
    dialogTitleRightTv = 2131362643;
    dialogTitleTv = 2131362644;
    dialog_button = 2131362645;
    dialog_confirm = 2131362646;
    dialog_content_1 = 2131362647;
    dialog_content_2 = 2131362648;
    dialog_content_3 = 2131362649;
    dialog_content_4 = 2131362650;
    dialog_content_5 = 2131362651;
    dialog_content_6 = 2131362652;
    dialog_modal_cancel = 2131362653;
    dialog_modal_ok = 2131362654;
    dialog_modal_title = 2131362655;
    dialog_title = 2131362656;
    disabled = 2131362691;
    disjoint = 2131362697;
    divider = 2131362698;
    downIv = 2131362701;
    download = 2131362702;
    download_again = 2131362710;
    download_text = 2131362711;
    dragAnticlockwise = 2131362712;
    dragClockwise = 2131362713;
    dragDown = 2131362714;
    dragEnd = 2131362715;
    dragLeft = 2131362716;
    dragRight = 2131362717;
    dragStart = 2131362718;
    dragUp = 2131362719;
    drawerContentContainer = 2131362720;
    drawerLayout = 2131362721;
    dropdown_menu = 2131362727;
    duration15s = 2131362728;
    duration30s = 2131362729;
    duration60s = 2131362730;
    easeIn = 2131362733;
    easeInOut = 2131362734;
    easeOut = 2131362735;
    east = 2131362736;
    eceButton = 2131362737;
    edge = 2131362738;
    editNicknameView = 2131362741;
    editSaveView = 2131362742;
    editTextClear = 2131362743;
    edit_query = 2131362746;
    edit_text_id = 2131362747;
    elastic = 2131362748;
    embed = 2131362750;
    empty = 2131362751;
    emptyLayout = 2131362755;
    emptyParent = 2131362756;
    emptyTips = 2131362757;
    emptyTipsView = 2131362759;
    emptyView = 2131362761;
    end = 2131362764;
    endTime = 2131362765;
    endTimeTips = 2131362766;
    endToStart = 2131362768;
    end_padder = 2131362769;
    entireSpace = 2131362776;
    escape = 2131362780;
    et_device_name = 2131362781;
    et_device_name_clear = 2131362782;
    et_device_name_layout = 2131362783;
    et_hum = 2131362784;
    et_hum_layout = 2131362785;
    et_input = 2131362786;
    et_tem = 2131362787;
    et_tem_layout = 2131362788;
    et_wifi_account = 2131362789;
    et_wifi_pwd = 2131362790;
    eventCheckBox = 2131362791;
    eventDownload = 2131362792;
    eventFilterRv = 2131362793;
    eventLogo = 2131362794;
    eventTime = 2131362798;
    eventType = 2131362800;
    eventTypeTv = 2131362801;
    event_load_bg = 2131362803;
    exceptionTipsView = 2131362804;
    exceptionView = 2131362805;
    exchangeCardView = 2131362806;
    expand = 2131362810;
    expandView = 2131362811;
    expand_activities_button = 2131362812;
    expanded_menu = 2131362813;
    expendCard = 2131362814;
    expendView = 2131362815;
    faceCoverLayout = 2131362820;
    faceCoverShow = 2131362821;
    faceCoverTitle = 2131362822;
    faceCoverWarnLayout = 2131362823;
    faceCoverWarnSwitch = 2131362824;
    faceCoverWarnTips = 2131362825;
    faceCoverWarnTitle = 2131362826;
    face_occlusion = 2131362827;
    fade = 2131362828;
    failedLayout = 2131362832;
    feedback = 2131362840;
    fenceLayout = 2131362843;
    fill = 2131362845;
    filled = 2131362848;
    filterName = 2131362849;
    filterTv = 2131362850;
    filters = 2131362851;
    firmWareIv = 2131362853;
    firmwareVersion = 2131362858;
    firmware_update_arrow = 2131362859;
    first_day_of_month = 2131362861;
    first_item = 2131362862;
    first_item_image = 2131362863;
    first_item_layout = 2131362864;
    first_item_text = 2131362865;
    fitCenter = 2131362866;
    fitEnd = 2131362867;
    fitStart = 2131362868;
    fitXY = 2131362870;
    fixed = 2131362871;
    fl_fm_button = 2131362872;
    fl_progress = 2131362873;
    flagView = 2131362874;
    flip = 2131362875;
    float_window = 2131362877;
    floating = 2131362878;
    fmDetailIv = 2131362879;
    fmElderlyDetailIv = 2131362880;
    fmParlorCheck = 2131362881;
    fmParlorLayout = 2131362882;
    fmParlorLine = 2131362883;
    forever = 2131362890;
    formatCardView = 2131362891;
    fppTextView = 2131362892;
    fppTipsView = 2131362893;
    fragment_container = 2131362894;
    fragment_container_view_tag = 2131362895;
    frameContent = 2131362897;
    frameLayout = 2131362899;
    frame_layout_main_fragment_container = 2131362902;
    freeEmptyView = 2131362903;
    freeRadioGroup = 2131362904;
    freeRecyclerView = 2131362905;
    freeView = 2131362907;
    freeZoneView = 2131362908;
    freq_title = 2131362909;
    frequency = 2131362910;
    frost = 2131362912;
    fullBtn = 2131362913;
    fullHumidity = 2131362914;
    fullLightView = 2131362915;
    fullPopupContainer = 2131362916;
    fullRecord_layout = 2131362917;
    fullRecord_time = 2131362918;
    fullScreenBack = 2131362919;
    fullScreenDownload = 2131362920;
    fullScreenSwitch = 2131362921;
    fullScreenTitle = 2131362922;
    fullTemperature = 2131362923;
    full_float_window = 2131362924;
    full_screen = 2131362925;
    fullback_video = 2131362926;
    fullscreen = 2131362927;
    fullscreen_header = 2131362928;
    getBtn = 2131362932;
    ghost_view = 2131362933;
    ghost_view_holder = 2131362934;
    glVideoView = 2131362935;
    gl_sleep_cry_number = 2131362936;
    gl_sleep_max_time = 2131362937;
    gl_sleep_moving_number = 2131362938;
    gl_sleep_total_time = 2131362939;
    gl_vertical_line = 2131362940;
    glide_custom_view_target_tag = 2131362941;
    gone = 2131362943;
    goneTitleSpace = 2131362944;
    group_divider = 2131362957;
    group_media_library_edit = 2131362958;
    guardModeLayout = 2131362972;
    guardModeView = 2131362973;
    guidance2View = 2131362975;
    guidance3View = 2131362976;
    guidance4View = 2131362977;
    guidanceClickView = 2131362978;
    guidanceLayout = 2131362979;
    guidanceTipsCardView = 2131362980;
    guideline = 2131362994;
    guidelineHorizontal = 2131362995;
    guidelineVertical = 2131362996;
    headView = 2131362999;
    header_title = 2131363000;
    helpLayout = 2131363012;
    helpMore = 2131363013;
    hidden = 2131363014;
    hide_ime_id = 2131363015;
    historyDelete = 2131363017;
    historyParent = 2131363018;
    historyRecyclerView = 2131363019;
    historyTitle = 2131363020;
    historyTitleLayout = 2131363021;
    historyView = 2131363022;
    home = 2131363023;
    honorRequest = 2131363037;
    horizontal = 2131363038;
    horizontal_only = 2131363040;
    hour_12_has_second = 2131363045;
    hour_12_no_second = 2131363046;
    hour_24_has_second = 2131363047;
    hour_24_no_second = 2131363048;
    humCurveChart = 2131363049;
    humCurveView = 2131363050;
    icon = 2131363052;
    icon_group = 2131363065;
    ignore = 2131363067;
    ignoreRequest = 2131363068;
    image = 2131363069;
    imageBeauty = 2131363071;
    imageBeautyLayout = 2131363072;
    imageCardView = 2131363073;
    imageDown = 2131363074;
    imageLayout = 2131363077;
    imageLike = 2131363080;
    imageShare = 2131363086;
    imageView = 2131363087;
    image_view_crop = 2131363095;
    image_view_logo = 2131363096;
    image_view_state_aspect_ratio = 2131363097;
    image_view_state_rotate = 2131363098;
    image_view_state_scale = 2131363099;
    imgRl = 2131363103;
    immediateStop = 2131363107;
    immersion_fits_layout_overlap = 2131363108;
    immersion_navigation_bar_view = 2131363109;
    immersion_status_bar_view = 2131363110;
    included = 2131363116;
    indeterminate = 2131363117;
    indexTv = 2131363118;
    indicator = 2131363120;
    indicatorLeft = 2131363121;
    indicatorRight = 2131363122;
    indicatorSeekBar = 2131363123;
    indicatorStayLayout = 2131363124;
    indicatorView = 2131363125;
    indicator_arrow = 2131363126;
    indicator_container = 2131363127;
    info = 2131363128;
    inputCardView = 2131363131;
    inputView = 2131363141;
    invisible = 2131363143;
    inviteTitleView = 2131363144;
    inward = 2131363146;
    isb_progress = 2131363149;
    italic = 2131363150;
    item = 2131363152;
    itemContent = 2131363156;
    itemLayout = 2131363160;
    itemRecyclerView = 2131363168;
    itemView = 2131363172;
    item_check = 2131363173;
    item_playing_status = 2131363175;
    item_selected = 2131363176;
    item_sub_title = 2131363177;
    item_text = 2131363178;
    item_title = 2131363179;
    item_touch_helper_previous_elevation = 2131363180;
    item_view = 2131363181;
    itemsRecyclerView = 2131363182;
    ivClose = 2131363183;
    ivFmParlor = 2131363184;
    ivNoDataIcon = 2131363185;
    iv_arow = 2131363187;
    iv_arrow = 2131363188;
    iv_back = 2131363190;
    iv_back_state = 2131363191;
    iv_bg = 2131363192;
    iv_bg_sleep_report_top = 2131363193;
    iv_blue_search = 2131363194;
    iv_camera = 2131363196;
    iv_catalogue = 2131363198;
    iv_clip = 2131363199;
    iv_close = 2131363200;
    iv_cover = 2131363204;
    iv_cover_bg = 2131363205;
    iv_device_state = 2131363210;
    iv_download_status = 2131363212;
    iv_fm_cancel = 2131363214;
    iv_fm_detail = 2131363215;
    iv_fm_elderly_enter = 2131363216;
    iv_fm_enter = 2131363217;
    iv_head = 2131363218;
    iv_image = 2131363227;
    iv_instruction = 2131363229;
    iv_light = 2131363230;
    iv_logo = 2131363231;
    iv_media_library_close = 2131363232;
    iv_monitor_background = 2131363233;
    iv_music_state = 2131363235;
    iv_no_picture = 2131363237;
    iv_picture_enter = 2131363239;
    iv_playState = 2131363240;
    iv_play_forward = 2131363241;
    iv_play_like = 2131363242;
    iv_play_music = 2131363243;
    iv_privacy_enter = 2131363245;
    iv_quxiao = 2131363246;
    iv_reset = 2131363248;
    iv_sdcard = 2131363250;
    iv_set = 2131363253;
    iv_sleep = 2131363255;
    iv_sleep_enter = 2131363256;
    iv_snap = 2131363257;
    iv_status = 2131363258;
    iv_tab_icon = 2131363259;
    iv_thumb = 2131363260;
    iv_tijiao = 2131363261;
    iv_title_left = 2131363263;
    iv_title_middle = 2131363264;
    iv_title_right = 2131363265;
    iv_vip_res = 2131363267;
    iv_volume = 2131363269;
    jumpToEnd = 2131363273;
    jumpToStart = 2131363274;
    labeled = 2131363278;
    landscapeControl = 2131363279;
    last_click_time = 2131363282;
    last_select_day = 2131363283;
    last_select_day_ignore_current = 2131363284;
    laterCardView = 2131363285;
    layout = 2131363286;
    layout_aspect_ratio = 2131363291;
    layout_bottom = 2131363292;
    layout_rotate_wheel = 2131363295;
    layout_scale_wheel = 2131363296;
    layout_top = 2131363297;
    learningLayout = 2131363298;
    learningModeState = 2131363299;
    learningTitle = 2131363300;
    left = 2131363301;
    leftBtnTv = 2131363302;
    leftLayout = 2131363304;
    leftLine = 2131363305;
    leftToRight = 2131363307;
    leftView = 2131363308;
    legacy = 2131363309;
    lifeReportTv = 2131363310;
    light = 2131363312;
    lightEnableView = 2131363313;
    lightModeLayout = 2131363314;
    lightModeTipsView = 2131363315;
    lightOnLayout = 2131363316;
    lightOnView = 2131363317;
    lightTitleView = 2131363318;
    like_image = 2131363321;
    like_image0 = 2131363322;
    like_image1 = 2131363323;
    like_image2 = 2131363324;
    like_image3 = 2131363325;
    like_image4 = 2131363326;
    like_image5 = 2131363327;
    like_image6 = 2131363328;
    liked = 2131363330;
    liked1 = 2131363331;
    liked2 = 2131363332;
    liked3 = 2131363333;
    liked4 = 2131363334;
    line = 2131363336;
    line1 = 2131363337;
    line3 = 2131363338;
    lineLayout = 2131363340;
    lineView = 2131363341;
    linear = 2131363343;
    listMode = 2131363344;
    listView = 2131363345;
    list_item = 2131363346;
    ll_ai = 2131363348;
    ll_content = 2131363349;
    ll_fullscreen_bottom = 2131363350;
    ll_last_day = 2131363352;
    ll_next_day = 2131363353;
    ll_set_content = 2131363356;
    ll_sleep_chart_label = 2131363358;
    ll_sleep_monitor_title = 2131363359;
    ll_tap = 2131363361;
    ll_time = 2131363362;
    ll_week = 2131363363;
    loadProgress = 2131363364;
    load_more_load_end_view = 2131363366;
    load_more_load_fail_view = 2131363367;
    load_more_loading_view = 2131363368;
    loading = 2131363369;
    loadingIcon = 2131363370;
    loadingLayout = 2131363371;
    loadingView = 2131363372;
    loading_msg = 2131363373;
    loading_progress = 2131363374;
    loading_text = 2131363375;
    loadview = 2131363376;
    m3_side_sheet = 2131363387;
    main_bottom_rg = 2131363392;
    main_rb_alert = 2131363394;
    main_rb_device = 2131363395;
    main_rb_media = 2131363396;
    main_rb_playback = 2131363397;
    marquee = 2131363401;
    masked = 2131363405;
    match_constraint = 2131363406;
    match_parent = 2131363407;
    material_clock_display = 2131363408;
    material_clock_display_and_toggle = 2131363409;
    material_clock_face = 2131363410;
    material_clock_hand = 2131363411;
    material_clock_level = 2131363412;
    material_clock_period_am_button = 2131363413;
    material_clock_period_pm_button = 2131363414;
    material_clock_period_toggle = 2131363415;
    material_hour_text_input = 2131363416;
    material_hour_tv = 2131363417;
    material_label = 2131363418;
    material_minute_text_input = 2131363419;
    material_minute_tv = 2131363420;
    material_textinput_timepicker = 2131363421;
    material_timepicker_cancel_button = 2131363422;
    material_timepicker_container = 2131363423;
    material_timepicker_mode_button = 2131363424;
    material_timepicker_ok_button = 2131363425;
    material_timepicker_view = 2131363426;
    material_value_index = 2131363427;
    matrix = 2131363428;
    maxTime = 2131363429;
    mediaCacheMaxTips = 2131363438;
    media_actions = 2131363441;
    menu_crop = 2131363442;
    menu_loader = 2131363443;
    message = 2131363444;
    messageEmptyLayout = 2131363447;
    messageRecyclerView = 2131363448;
    messageText = 2131363449;
    middle = 2131363457;
    mini = 2131363469;
    modeDetailTv = 2131363471;
    modeIcon = 2131363472;
    modeTips = 2131363473;
    modeTitleTv = 2131363474;
    mode_all = 2131363475;
    mode_fix = 2131363476;
    mode_only_current = 2131363477;
    momentPlayer = 2131363486;
    mon = 2131363487;
    monitor = 2131363488;
    monitorTips = 2131363489;
    monitor_background = 2131363490;
    monitor_control = 2131363491;
    monitor_top = 2131363492;
    monospace = 2131363493;
    month_day = 2131363495;
    month_grid = 2131363496;
    month_navigation_bar = 2131363497;
    month_navigation_fragment_toggle = 2131363498;
    month_navigation_next = 2131363499;
    month_navigation_previous = 2131363500;
    month_title = 2131363501;
    moreTv = 2131363507;
    motion_base = 2131363509;
    mouthNorseCoverWarnLayout = 2131363510;
    mouthNorseCoverWarnSwitch = 2131363511;
    mouthNorseCoverWarnTips = 2131363512;
    mouthNorseCoverWarnTitle = 2131363513;
    msg = 2131363515;
    msgAllTv = 2131363516;
    msgCancel = 2131363518;
    msgDelete = 2131363519;
    msgDeleteCb = 2131363520;
    msgMenuLayout = 2131363521;
    msgType = 2131363522;
    mtrl_calendar_day_selector_frame = 2131363524;
    mtrl_calendar_days_of_week = 2131363525;
    mtrl_calendar_frame = 2131363526;
    mtrl_calendar_main_pane = 2131363527;
    mtrl_calendar_months = 2131363528;
    mtrl_calendar_selection_frame = 2131363529;
    mtrl_calendar_text_input_frame = 2131363530;
    mtrl_calendar_year_selector_frame = 2131363531;
    mtrl_card_checked_layer_id = 2131363532;
    mtrl_child_content_container = 2131363533;
    mtrl_internal_children_alpha_tag = 2131363534;
    mtrl_motion_snapshot_view = 2131363535;
    mtrl_picker_fullscreen = 2131363536;
    mtrl_picker_header = 2131363537;
    mtrl_picker_header_selection_text = 2131363538;
    mtrl_picker_header_title_and_selection = 2131363539;
    mtrl_picker_header_toggle = 2131363540;
    mtrl_picker_text_input_date = 2131363541;
    mtrl_picker_text_input_range_end = 2131363542;
    mtrl_picker_text_input_range_start = 2131363543;
    mtrl_picker_title_text = 2131363544;
    mtrl_view_tag_bottom_padding = 2131363545;
    multi_mode = 2131363547;
    multiply = 2131363548;
    musicCheck = 2131363549;
    musicCover = 2131363550;
    musicDetail = 2131363551;
    musicElderlyCheck = 2131363552;
    musicElderlyLine = 2131363553;
    musicLine = 2131363554;
    musicName = 2131363555;
    musicPlayParent = 2131363556;
    musicSettingLayout = 2131363557;
    musicStatus = 2131363558;
    music_list = 2131363559;
    music_list_empty_tips = 2131363560;
    music_name = 2131363561;
    music_player_control_group = 2131363563;
    nameEditText = 2131363572;
    navigationBarBackground = 2131363576;
    navigation_bar_item_active_indicator_view = 2131363577;
    navigation_bar_item_content_container = 2131363578;
    navigation_bar_item_icon_container = 2131363579;
    navigation_bar_item_icon_view = 2131363580;
    navigation_bar_item_inner_content_container = 2131363581;
    navigation_bar_item_labels_group = 2131363582;
    navigation_bar_item_large_label_view = 2131363583;
    navigation_bar_item_small_label_view = 2131363584;
    navigation_header_container = 2131363585;
    navigation_menu_subheader_label = 2131363586;
    negativeBtn = 2131363587;
    negativeLayout = 2131363588;
    networkInfo = 2131363590;
    neverCompleteToEnd = 2131363592;
    neverCompleteToStart = 2131363593;
    night = 2131363605;
    nightCryCard = 2131363606;
    nightCrySwitch = 2131363607;
    nightModeLayout = 2131363608;
    nightModeView = 2131363609;
    nineRadio = 2131363610;
    noMoreHintCb = 2131363613;
    noMoreSet = 2131363614;
    noPictureLayout = 2131363615;
    noState = 2131363617;
    none = 2131363618;
    noneVipView = 2131363619;
    normal = 2131363620;
    north = 2131363621;
    notification_background = 2131363623;
    notification_main_column = 2131363624;
    notification_main_column_container = 2131363625;
    nowPrice = 2131363628;
    off = 2131363631;
    okTv = 2131363632;
    on = 2131363635;
    only_month_view = 2131363638;
    only_week_view = 2131363639;
    openLayout = 2131363643;
    open_search_bar_placeholder_text_view = 2131363647;
    open_search_bar_text_view = 2131363648;
    open_search_bar_text_view_container = 2131363649;
    open_search_view_background = 2131363650;
    open_search_view_clear_button = 2131363651;
    open_search_view_content_container = 2131363652;
    open_search_view_divider = 2131363653;
    open_search_view_dummy_toolbar = 2131363654;
    open_search_view_edit_text = 2131363655;
    open_search_view_header_container = 2131363656;
    open_search_view_root = 2131363657;
    open_search_view_scrim = 2131363658;
    open_search_view_search_prefix = 2131363659;
    open_search_view_status_bar_spacer = 2131363660;
    open_search_view_text_container = 2131363661;
    open_search_view_toolbar = 2131363662;
    open_search_view_toolbar_container = 2131363663;
    orderRecordView = 2131363664;
    outline = 2131363668;
    outward = 2131363669;
    oval = 2131363670;
    overshoot = 2131363671;
    packed = 2131363672;
    pagView = 2131363673;
    pagViewCV = 2131363674;
    pagViewParent = 2131363675;
    pager = 2131363676;
    parallax = 2131363677;
    parent = 2131363678;
    parentLayout = 2131363680;
    parentPanel = 2131363681;
    parentRelative = 2131363682;
    parent_matrix = 2131363683;
    parlorCheckedState = 2131363685;
    parlorLayout = 2131363686;
    parlorModeState = 2131363687;
    parlorTitle = 2131363688;
    password_toggle = 2131363690;
    path = 2131363691;
    pathRelative = 2131363692;
    payAccount = 2131363693;
    payExpireLayout = 2131363694;
    payExpireView = 2131363695;
    payOder = 2131363696;
    payOpenTextView = 2131363697;
    payParentLayout = 2131363698;
    payPrice = 2131363699;
    payPriceTextView = 2131363700;
    payResultParentLayout = 2131363701;
    paySelectedLayout = 2131363702;
    paySelectedTitle = 2131363703;
    payTime = 2131363704;
    payTipsTextView = 2131363705;
    payType = 2131363706;
    payTypeTitle = 2131363707;
    percent = 2131363718;
    permissionCancelTv = 2131363719;
    permissionContentTv = 2131363720;
    permissionIcon = 2131363721;
    permissionSureTv = 2131363722;
    permissionText = 2131363723;
    permissionTitleTv = 2131363724;
    permissionsLayout = 2131363725;
    photoViewContainer = 2131363736;
    photo_album = 2131363737;
    pin = 2131363738;
    placeholder = 2131363739;
    placeholderView = 2131363740;
    playAllView = 2131363742;
    playAppease = 2131363743;
    playBottomParent = 2131363744;
    playCollect = 2131363745;
    playLast = 2131363747;
    playLayout = 2131363748;
    playList = 2131363749;
    playNext = 2131363750;
    playOrder = 2131363751;
    playProgress = 2131363752;
    playProgressLayout = 2131363753;
    playRecyclerView = 2131363756;
    playSongView = 2131363757;
    playStatus = 2131363758;
    playStatusImage = 2131363759;
    playSwitch = 2131363760;
    playTimer = 2131363761;
    playTypeView = 2131363762;
    playView = 2131363763;
    playVolume = 2131363764;
    playerIcon = 2131363765;
    playerImg = 2131363766;
    point = 2131363767;
    pointIv = 2131363768;
    popup_clip_bg = 2131363783;
    popup_clip_items = 2131363784;
    popup_clip_items_bg = 2131363785;
    popup_clip_items_pag = 2131363786;
    popup_clip_pag = 2131363787;
    portraitTopLayout = 2131363788;
    position = 2131363789;
    positionPopupContainer = 2131363790;
    positiveBtn = 2131363791;
    positiveLayout = 2131363792;
    postInviteCardView = 2131363793;
    postLayout = 2131363794;
    postWiFiIv = 2131363795;
    postWiFiSuccessIv = 2131363796;
    postWiFiTv = 2131363797;
    pressed = 2131363799;
    previewMediaPic = 2131363804;
    priceImageView = 2131363809;
    priceLayout = 2131363810;
    pricePerMonth = 2131363811;
    pricePerMonthCardView = 2131363812;
    priceRecyclerView = 2131363813;
    priceRecyclerViewLayout = 2131363814;
    priceSelectImageView = 2131363815;
    priceTitle = 2131363816;
    privacySongLayout = 2131363853;
    privacyView = 2131363854;
    privateTimes = 2131363857;
    privateTitle = 2131363858;
    privateTv = 2131363859;
    proLoadingLayout = 2131363860;
    proLoadingView = 2131363861;
    pro_myTestView = 2131363862;
    progress = 2131363863;
    progressBar = 2131363864;
    progressBarText = 2131363865;
    progressLayout = 2131363866;
    progressTime = 2131363867;
    progress_Hum = 2131363869;
    progress_Tem = 2131363870;
    progress_bar = 2131363871;
    progress_circular = 2131363872;
    progress_horizontal = 2131363873;
    pushInterval = 2131363882;
    pushIntervalLayout = 2131363883;
    pushIntervalTitle = 2131363884;
    push_switch = 2131363887;
    push_title = 2131363888;
    pwdEditText = 2131363892;
    pwdHiddenCheck = 2131363894;
    quality_change = 2131363903;
    qualitychange_bt = 2131363904;
    quit = 2131363905;
    radial = 2131363906;
    radio = 2131363907;
    range_mode = 2131363909;
    realPlayLayout = 2131363912;
    reasonView = 2131363913;
    recommendChange = 2131363921;
    recommendLayout = 2131363923;
    recommendRecyclerView = 2131363924;
    recommendView = 2131363925;
    reconnectTv = 2131363928;
    recordDurationRg = 2131363929;
    record_point = 2131363936;
    recordsRecyclerView = 2131363937;
    rectangle = 2131363939;
    rectangles = 2131363940;
    recycleViewLayout = 2131363944;
    recyclerVie = 2131363945;
    recyclerView = 2131363947;
    recyclerViewLayout = 2131363948;
    recyclerView_content = 2131363949;
    recyclerView_title = 2131363950;
    refreshLayout = 2131363958;
    remind_tips = 2131363968;
    renewText = 2131363970;
    renewTips = 2131363971;
    renewTipsClose = 2131363972;
    renewTipsLayout = 2131363973;
    renewTitleText = 2131363974;
    renewalReminder = 2131363975;
    report_drawn = 2131363976;
    restart_preview = 2131363979;
    result = 2131363980;
    resultDetail = 2131363982;
    resultLogo = 2131363985;
    retreat = 2131363987;
    retryTextView = 2131363988;
    retryView = 2131363989;
    return_scan_result = 2131363990;
    reverseSawtooth = 2131363991;
    reviewTxt = 2131363992;
    right = 2131363993;
    rightBtnTv = 2131363995;
    rightToLeft = 2131363998;
    right_icon = 2131363999;
    right_side = 2131364000;
    rightsIcon = 2131364001;
    rightsTitle = 2131364002;
    rightsView = 2131364003;
    ring = 2131364004;
    rlCareTime = 2131364005;
    rl_agree = 2131364008;
    rl_ai_check = 2131364009;
    rl_baby_sleep_medal = 2131364010;
    rl_bottom = 2131364012;
    rl_breath = 2131364013;
    rl_camera_access = 2131364014;
    rl_camera_info = 2131364015;
    rl_camera_name = 2131364016;
    rl_camera_setting = 2131364017;
    rl_camera_share = 2131364018;
    rl_content = 2131364019;
    rl_contrast = 2131364020;
    rl_cry = 2131364021;
    rl_detect = 2131364022;
    rl_error = 2131364026;
    rl_fence = 2131364027;
    rl_firmware_update = 2131364028;
    rl_format_sd_card = 2131364029;
    rl_fpp = 2131364030;
    rl_freq = 2131364031;
    rl_fullscreen_title = 2131364032;
    rl_hd_night = 2131364033;
    rl_ild = 2131364036;
    rl_image = 2131364037;
    rl_instructions = 2131364039;
    rl_light = 2131364040;
    rl_light_face = 2131364042;
    rl_live_view = 2131364043;
    rl_luminance = 2131364044;
    rl_message_notify = 2131364045;
    rl_music_appeasing = 2131364046;
    rl_mute = 2131364047;
    rl_network_timing = 2131364048;
    rl_parlor = 2131364050;
    rl_picture = 2131364051;
    rl_playback = 2131364052;
    rl_playback_content = 2131364053;
    rl_portrait_title = 2131364054;
    rl_privaet_set_layout = 2131364055;
    rl_ptz_trace = 2131364057;
    rl_purpose = 2131364058;
    rl_push = 2131364059;
    rl_reset_camera = 2131364061;
    rl_reset_wifi = 2131364062;
    rl_rpp = 2131364065;
    rl_rrp = 2131364066;
    rl_saturation = 2131364067;
    rl_sens = 2131364069;
    rl_sensitivity = 2131364070;
    rl_setting = 2131364071;
    rl_setting_calibration = 2131364072;
    rl_setting_picture = 2131364073;
    rl_setting_volume = 2131364074;
    rl_sleep_check_new = 2131364075;
    rl_sleep_face = 2131364076;
    rl_smile = 2131364077;
    rl_start = 2131364079;
    rl_temp_curve = 2131364080;
    rl_test = 2131364082;
    rl_time = 2131364083;
    rl_title = 2131364084;
    rl_voice_tips = 2131364086;
    rlayout_reconding = 2131364088;
    root_cl = 2131364090;
    rotate_scroll_wheel = 2131364091;
    round_rect = 2131364092;
    rounded = 2131364093;
    rounded_rectangle = 2131364094;
    row_index_key = 2131364095;
    rppTextView = 2131364096;
    rtl = 2131364097;
    rtv_msg_tip = 2131364098;
    sVideoMonitor = 2131364099;
    sans = 2131364100;
    sat = 2131364101;
    save = 2131364102;
    saveBtn = 2131364105;
    saveLayout = 2131364106;
    saveOrShare = 2131364107;
    save_non_transition_alpha = 2131364110;
    save_overlay_view = 2131364111;
    sawtooth = 2131364112;
    scale = 2131364113;
    scale_scroll_wheel = 2131364114;
    scanBlueLayout = 2131364115;
    sceneTitle = 2131364117;
    screen = 2131364118;
    scrollIndicatorDown = 2131364120;
    scrollIndicatorUp = 2131364121;
    scrollView = 2131364122;
    scrollable = 2131364123;
    sd_card_iv = 2131364124;
    searchLayout = 2131364129;
    searchResultTitle = 2131364130;
    searchView = 2131364132;
    search_badge = 2131364133;
    search_bar = 2131364134;
    search_button = 2131364135;
    search_close_btn = 2131364136;
    search_edit_frame = 2131364137;
    search_go_btn = 2131364138;
    search_mag_icon = 2131364139;
    search_plate = 2131364140;
    search_src_text = 2131364141;
    search_voice_btn = 2131364142;
    secondLayout = 2131364143;
    secondTitleView = 2131364144;
    second_item = 2131364145;
    second_item_image = 2131364146;
    second_item_layout = 2131364147;
    second_item_text = 2131364148;
    seek_bar_contrast = 2131364150;
    seek_bar_luminance = 2131364151;
    seek_bar_saturation = 2131364152;
    seek_bar_temp = 2131364153;
    seek_bar_volume = 2131364154;
    seekbar = 2131364155;
    selectIv = 2131364160;
    selectLayout = 2131364161;
    select_cover_bg = 2131364165;
    select_dialog_listview = 2131364167;
    select_flag = 2131364168;
    selected = 2131364169;
    selected1Title = 2131364170;
    selected2Title = 2131364171;
    selectedAppear = 2131364173;
    selectedEnglish = 2131364174;
    selectedLayout = 2131364176;
    selectedView = 2131364178;
    selection_type = 2131364179;
    sens_title = 2131364181;
    sensitivityTitle = 2131364182;
    serif = 2131364183;
    setFence = 2131364184;
    set_cry_music = 2131364188;
    setting = 2131364189;
    settingContent = 2131364193;
    settingRecyclerView = 2131364195;
    settingTitle = 2131364197;
    settingTypeRecyclerView = 2131364198;
    settingTypeTitles = 2131364199;
    share = 2131364202;
    shareCheckView = 2131364204;
    shareEmptyLayout = 2131364205;
    shareFriend = 2131364206;
    shareHeadView = 2131364207;
    shareIv = 2131364208;
    shareNameView = 2131364210;
    shareNumMaxTips = 2131364211;
    sharePhoneView = 2131364212;
    sharePicIv = 2131364213;
    shareToName = 2131364215;
    shareToObj = 2131364216;
    shareWechat = 2131364218;
    sharedValueSet = 2131364219;
    sharedValueUnset = 2131364220;
    shortcut = 2131364221;
    showSwitch = 2131364232;
    showTypeLayout = 2131364235;
    shrink = 2131364237;
    sin = 2131364239;
    single_mode = 2131364240;
    sixRadio = 2131364241;
    skipped = 2131364251;
    sleepCheck = 2131364252;
    sleepCheckedState = 2131364253;
    sleepDetectionTips = 2131364254;
    sleepLayout = 2131364256;
    sleepModeState = 2131364257;
    sleepRecordCode = 2131364258;
    sleepRecordCryLayout = 2131364259;
    sleepRecordCryTv = 2131364260;
    sleepRecordDays = 2131364261;
    sleepRecordHead = 2131364262;
    sleepRecordMaxLayout = 2131364263;
    sleepRecordMaxTv = 2131364264;
    sleepRecordName = 2131364265;
    sleepRecordTotalLayout = 2131364266;
    sleepRecordTotalTv = 2131364267;
    sleepRecordmotionTv = 2131364268;
    sleepStateDivide = 2131364269;
    sleepStateLayout = 2131364270;
    sleepTitle = 2131364271;
    sleep_quality_chart_title = 2131364273;
    sleep_report_chart_title = 2131364274;
    slide = 2131364275;
    smartButton = 2131364283;
    smartRefreshLayout = 2131364284;
    smooth = 2131364285;
    snackbar_action = 2131364288;
    snackbar_text = 2131364289;
    songAlbum = 2131364292;
    songCircleBar = 2131364293;
    songCoverCard = 2131364294;
    songCoverCardView = 2131364295;
    songCoverLayout = 2131364296;
    songCoverView = 2131364297;
    songDefaultView = 2131364298;
    songDuration = 2131364299;
    songInfoLayout = 2131364300;
    songLayout = 2131364301;
    songListView = 2131364302;
    songLogo = 2131364303;
    songLogoCard = 2131364304;
    songName = 2131364305;
    songNameLayout = 2131364306;
    songNameView = 2131364307;
    songNum = 2131364308;
    songNumbers = 2131364309;
    songParent = 2131364310;
    songPayStatus = 2131364311;
    songRecyclerView = 2131364312;
    songScrollView = 2131364313;
    songStatus = 2131364314;
    songTitle = 2131364315;
    songTitleLayout = 2131364316;
    songType = 2131364317;
    song_name = 2131364318;
    south = 2131364323;
    space = 2131364324;
    spacer = 2131364325;
    spannerPage = 2131364326;
    special_effects_controller_view_tag = 2131364327;
    spline = 2131364331;
    split_action_bar = 2131364333;
    spread = 2131364334;
    spread_inside = 2131364335;
    spring = 2131364336;
    square = 2131364337;
    srcPrice = 2131364338;
    src_atop = 2131364339;
    src_in = 2131364340;
    src_over = 2131364341;
    srl_classics_arrow = 2131364342;
    srl_classics_center = 2131364343;
    srl_classics_progress = 2131364344;
    srl_classics_title = 2131364345;
    srl_classics_update = 2131364346;
    standard = 2131364347;
    start = 2131364348;
    startHorizontal = 2131364349;
    startToEnd = 2131364352;
    startVertical = 2131364353;
    start_center = 2131364354;
    state_aspect_ratio = 2131364356;
    state_rotate = 2131364357;
    state_scale = 2131364358;
    staticLayout = 2131364359;
    staticPostLayout = 2131364360;
    status_bar_latest_event_content = 2131364364;
    stl_tab = 2131364370;
    stop = 2131364371;
    stretch = 2131364377;
    submenuarrow = 2131364380;
    submit_area = 2131364381;
    successTips = 2131364383;
    sun = 2131364385;
    surface_container = 2131364389;
    sweep = 2131364390;
    swipeRecyclerView = 2131364391;
    swipe_content = 2131364392;
    swipe_left = 2131364393;
    swipe_right = 2131364394;
    switchPrivacy = 2131364396;
    switchPrivacyTv = 2131364397;
    switchSpeed = 2131364398;
    switchSpeedRl = 2131364399;
    switch_btn_breath = 2131364401;
    switch_btn_cry = 2131364402;
    switch_btn_crying = 2131364403;
    switch_btn_face = 2131364404;
    switch_btn_fence = 2131364405;
    switch_btn_light = 2131364407;
    switch_btn_private = 2131364408;
    switch_btn_share = 2131364409;
    switch_btn_sleep = 2131364410;
    switch_button_ai = 2131364414;
    switch_button_collect = 2131364415;
    switch_button_fence = 2131364416;
    switch_button_forced_color = 2131364417;
    switch_button_fpp = 2131364418;
    switch_button_horizontal_flip = 2131364419;
    switch_button_ild = 2131364420;
    switch_button_live = 2131364421;
    switch_button_menu = 2131364422;
    switch_button_micro = 2131364423;
    switch_button_monitor = 2131364424;
    switch_button_music = 2131364425;
    switch_button_mute = 2131364426;
    switch_button_news = 2131364427;
    switch_button_playback = 2131364428;
    switch_button_rpp = 2131364430;
    switch_button_vertical_flip = 2131364432;
    switch_button_video = 2131364433;
    switch_button_voice = 2131364434;
    switch_button_watermark = 2131364435;
    switch_button_wonderful = 2131364436;
    switch_growing = 2131364437;
    switch_h264 = 2131364438;
    switch_h265 = 2131364439;
    switch_music_appeasing = 2131364440;
    switch_parlor = 2131364441;
    switch_temp = 2131364447;
    tabLayout = 2131364449;
    tabLayoutRl = 2131364450;
    tabMode = 2131364451;
    tab_menu_filter = 2131364453;
    tab_menu_music = 2131364454;
    tab_menu_pag = 2131364455;
    tag_accessibility_actions = 2131364456;
    tag_accessibility_clickable_spans = 2131364457;
    tag_accessibility_heading = 2131364458;
    tag_accessibility_pane_title = 2131364459;
    tag_on_apply_window_listener = 2131364461;
    tag_on_receive_content_listener = 2131364462;
    tag_on_receive_content_mime_types = 2131364463;
    tag_screen_reader_focusable = 2131364464;
    tag_state_description = 2131364465;
    tag_transition_group = 2131364467;
    tag_unhandled_key_event_manager = 2131364468;
    tag_unhandled_key_listeners = 2131364469;
    tag_window_insets_animation_callback = 2131364470;
    tempCurveChart = 2131364471;
    tempCurveView = 2131364472;
    tencentMonitor = 2131364480;
    testCardView = 2131364481;
    test_title = 2131364482;
    text = 2131364483;
    text2 = 2131364484;
    textSpacerNoButtons = 2131364491;
    textSpacerNoTitle = 2131364492;
    text_input_end_icon = 2131364496;
    text_input_error_icon = 2131364497;
    text_input_start_icon = 2131364498;
    text_view_crop = 2131364500;
    text_view_rotate = 2131364501;
    text_view_scale = 2131364502;
    textinput_counter = 2131364503;
    textinput_error = 2131364504;
    textinput_helper_text = 2131364505;
    textinput_placeholder = 2131364506;
    textinput_prefix_text = 2131364507;
    textinput_suffix_text = 2131364508;
    textureview = 2131364509;
    textview = 2131364510;
    third_item = 2131364511;
    third_item_image = 2131364512;
    third_item_layout = 2131364513;
    third_item_text = 2131364514;
    threeRadio = 2131364515;
    time = 2131364518;
    timeLayout = 2131364527;
    timeLineRecyclerView = 2131364530;
    timeTV = 2131364532;
    time_close = 2131364537;
    time_to_close = 2131364538;
    tipsArrow = 2131364543;
    tipsMessage = 2131364547;
    tipsText = 2131364548;
    tipsView = 2131364551;
    tips_surface = 2131364552;
    title = 2131364553;
    title01 = 2131364554;
    titleBack = 2131364555;
    titleBgView = 2131364557;
    titleDividerNoCustom = 2131364560;
    titleGroup = 2131364561;
    titleLayout = 2131364565;
    titleLayoutRl = 2131364566;
    titleLeftView = 2131364567;
    titleRecyclerView = 2131364568;
    titleRight = 2131364569;
    titleTextView = 2131364570;
    titleTipsText = 2131364571;
    titleTv = 2131364573;
    titleTxt = 2131364574;
    titleView = 2131364575;
    title_template = 2131364576;
    titlebar_back = 2131364577;
    tl_device_sort = 2131364579;
    tl_link_guide = 2131364581;
    tl_picture_and_sound = 2131364582;
    tl_setting = 2131364583;
    tl_setting_picture = 2131364584;
    tl_wifi = 2131364588;
    to_last_song = 2131364593;
    to_next_song = 2131364594;
    toggleOtherMode = 2131364596;
    toolbar = 2131364597;
    toolbar_title = 2131364598;
    top = 2131364599;
    topEndToBottomStart = 2131364601;
    topLeftToBottomRight = 2131364604;
    topLine = 2131364605;
    topPanel = 2131364606;
    topRightToBottomLeft = 2131364607;
    topStartToBottomEnd = 2131364608;
    topTitleLayout = 2131364610;
    topToBottom = 2131364611;
    top_center = 2131364613;
    total = 2131364614;
    touch_outside = 2131364616;
    transition_clip = 2131364619;
    transition_current_scene = 2131364620;
    transition_image_transform = 2131364621;
    transition_layout_save = 2131364622;
    transition_pause_alpha = 2131364623;
    transition_position = 2131364624;
    transition_scene_layoutid_cache = 2131364625;
    transition_transform = 2131364626;
    transparent = 2131364627;
    triangle = 2131364628;
    tv = 2131364630;
    tvCareTime = 2131364631;
    tvFmParlor = 2131364632;
    tvNoDataText = 2131364635;
    tv_01 = 2131364637;
    tv_02 = 2131364638;
    tv_account = 2131364641;
    tv_ai_check_title = 2131364645;
    tv_alpha_version = 2131364647;
    tv_auto_play = 2131364654;
    tv_baby_event = 2131364658;
    tv_basic_settings = 2131364666;
    tv_bind_tips = 2131364667;
    tv_breath = 2131364669;
    tv_breath_title = 2131364671;
    tv_calibration_hum = 2131364673;
    tv_calibration_tem = 2131364674;
    tv_camera_name = 2131364675;
    tv_cancel = 2131364676;
    tv_choice_tips = 2131364681;
    tv_confirm = 2131364683;
    tv_content = 2131364684;
    tv_contrast = 2131364685;
    tv_contrast_progress = 2131364686;
    tv_cry = 2131364687;
    tv_cry_title = 2131364688;
    tv_cur_music = 2131364689;
    tv_deep_sleep_time = 2131364690;
    tv_delete_sure = 2131364692;
    tv_device_state = 2131364698;
    tv_device_state01 = 2131364699;
    tv_device_volume = 2131364701;
    tv_download_progress = 2131364704;
    tv_download_status = 2131364705;
    tv_elderly_cur_music = 2131364706;
    tv_end_date = 2131364707;
    tv_end_time = 2131364708;
    tv_error = 2131364709;
    tv_event_cancel = 2131364710;
    tv_face_detect = 2131364712;
    tv_fence = 2131364713;
    tv_fence_tips = 2131364714;
    tv_fence_title = 2131364715;
    tv_freq = 2131364716;
    tv_instruction = 2131364726;
    tv_light_face = 2131364727;
    tv_light_sleep_time = 2131364729;
    tv_line = 2131364731;
    tv_list_item_resolution = 2131364733;
    tv_load_more_message = 2131364735;
    tv_luminance = 2131364737;
    tv_luminance_progress = 2131364738;
    tv_media_library_edit = 2131364739;
    tv_media_library_select_all = 2131364740;
    tv_media_library_selected = 2131364741;
    tv_menu_filter = 2131364742;
    tv_menu_music = 2131364743;
    tv_menu_pag = 2131364744;
    tv_message_notify_title = 2131364745;
    tv_monitor = 2131364748;
    tv_msg = 2131364750;
    tv_music_appeasing = 2131364751;
    tv_name = 2131364757;
    tv_next_step = 2131364764;
    tv_next_wifi = 2131364765;
    tv_no_picture = 2131364767;
    tv_pager_indicator = 2131364768;
    tv_parlor_title = 2131364769;
    tv_picture_center = 2131364771;
    tv_picture_tips = 2131364772;
    tv_playback_setting = 2131364773;
    tv_pre_collect = 2131364774;
    tv_pre_live = 2131364775;
    tv_pre_menu = 2131364776;
    tv_pre_micro = 2131364777;
    tv_pre_music = 2131364778;
    tv_pre_news = 2131364779;
    tv_pre_playback = 2131364780;
    tv_pre_private = 2131364781;
    tv_pre_video = 2131364782;
    tv_pre_voice = 2131364783;
    tv_pre_wonderful = 2131364784;
    tv_prompt = 2131364786;
    tv_ptz = 2131364787;
    tv_ptz_trace_title = 2131364788;
    tv_purpose = 2131364789;
    tv_record_time = 2131364791;
    tv_report_help = 2131364795;
    tv_rpp = 2131364798;
    tv_rpp_clean = 2131364799;
    tv_rpp_content = 2131364800;
    tv_rpp_tips = 2131364801;
    tv_rpp_title = 2131364802;
    tv_saturation = 2131364803;
    tv_saturation_progress = 2131364804;
    tv_save = 2131364805;
    tv_sdcard_status = 2131364806;
    tv_search_again = 2131364808;
    tv_search_tips = 2131364809;
    tv_searching = 2131364810;
    tv_select_time = 2131364811;
    tv_sens = 2131364812;
    tv_sensitivity = 2131364813;
    tv_sensitivity_show = 2131364814;
    tv_set_fence = 2131364816;
    tv_set_fence_clean = 2131364817;
    tv_set_rpp = 2131364818;
    tv_setting = 2131364819;
    tv_share = 2131364820;
    tv_share_cancel = 2131364821;
    tv_show_monitor = 2131364822;
    tv_show_monitor_tips = 2131364823;
    tv_signal_quality = 2131364824;
    tv_signal_strength = 2131364825;
    tv_sleep_check_new = 2131364826;
    tv_sleep_check_title = 2131364827;
    tv_sleep_cry_number = 2131364828;
    tv_sleep_face = 2131364829;
    tv_sleep_max_time = 2131364830;
    tv_sleep_moving_number = 2131364831;
    tv_sleep_quality_end_date = 2131364832;
    tv_sleep_quality_start_date = 2131364833;
    tv_sleep_tips = 2131364834;
    tv_sleep_total_time = 2131364835;
    tv_smile = 2131364836;
    tv_start = 2131364839;
    tv_start_date = 2131364840;
    tv_start_time = 2131364841;
    tv_sum = 2131364842;
    tv_tab_title = 2131364844;
    tv_temp = 2131364845;
    tv_test = 2131364849;
    tv_text = 2131364850;
    tv_time = 2131364851;
    tv_time_header = 2131364853;
    tv_time_show = 2131364854;
    tv_tips = 2131364857;
    tv_tips_title = 2131364858;
    tv_title = 2131364859;
    tv_title_full = 2131364862;
    tv_title_left = 2131364863;
    tv_title_middle = 2131364864;
    tv_title_right = 2131364865;
    tv_title_time = 2131364866;
    tv_total = 2131364867;
    tv_update_content = 2131364870;
    tv_update_title = 2131364871;
    tv_username = 2131364872;
    tv_version_info = 2131364874;
    tv_volume = 2131364877;
    tv_volume_current = 2131364878;
    tv_wifi_detail = 2131364882;
    tv_wifi_name = 2131364883;
    tv_wifi_offline_size = 2131364884;
    tv_wifi_prompt = 2131364885;
    tv_wifi_size = 2131364886;
    tv_wifi_status = 2131364887;
    txt_seekbar_indicated_progress = 2131364890;
    ucrop = 2131364905;
    ucrop_frame = 2131364906;
    ucrop_photobox = 2131364907;
    unFullHumidity = 2131364908;
    unFullTemperature = 2131364909;
    unchecked = 2131364911;
    uniform = 2131364913;
    unit_temp_c = 2131364914;
    unit_temp_f = 2131364915;
    unlabeled = 2131364916;
    up = 2131364919;
    updateCancel = 2131364920;
    updateContentView = 2131364921;
    updateSubmit = 2131364922;
    updateTitleTv = 2131364924;
    updateVersionNo = 2131364925;
    update_firmware_tips = 2131364926;
    userAccount = 2131364937;
    userHeadCardView = 2131364938;
    userHeadImageView = 2131364939;
    userInfoLayout = 2131364942;
    username = 2131364946;
    using = 2131364947;
    usingTutorial = 2131364948;
    utvBottomIconView = 2131364949;
    utvLeftIconView = 2131364950;
    utvRightIconView = 2131364951;
    utvTopIconView = 2131364952;
    vertical = 2131364956;
    vertical_drawer_control_layout = 2131364957;
    vertical_line = 2131364958;
    vertical_only = 2131364959;
    videAndControlLayout = 2131364961;
    video = 2131364962;
    videoArea = 2131364963;
    videoContainer = 2131364964;
    videoCut = 2131364965;
    videoDown = 2131364966;
    videoDuration = 2131364967;
    videoFlag = 2131364968;
    videoFlag1 = 2131364969;
    videoFlag2 = 2131364970;
    videoFlag3 = 2131364971;
    videoFlag4 = 2131364972;
    videoFlag5 = 2131364973;
    videoFlag6 = 2131364974;
    videoLayout = 2131364975;
    videoLike = 2131364976;
    videoLoadingTips = 2131364977;
    videoLoadingView = 2131364978;
    videoMonitor = 2131364979;
    videoMusic = 2131364980;
    videoPlayer = 2131364982;
    videoPlayerLayout = 2131364983;
    videoRightControlLayout = 2131364985;
    videoRulerControlLayout = 2131364986;
    videoScale = 2131364987;
    videoShare = 2131364989;
    videoStatusSwitch = 2131364990;
    videoView = 2131364994;
    video_cover = 2131364995;
    video_progress_bar = 2131364996;
    video_progress_bar_parent = 2131364997;
    video_status = 2131364998;
    view = 2131364999;
    viewPager = 2131365001;
    viewStatusGl = 2131365002;
    viewStatusIv = 2131365003;
    viewStatusLayout = 2131365004;
    viewStatusTv = 2131365005;
    viewStub = 2131365006;
    view_line = 2131365011;
    view_line_baby_guard = 2131365012;
    view_line_picture = 2131365015;
    view_mode_line = 2131365016;
    view_music_line = 2131365017;
    view_offset_helper = 2131365018;
    view_overlay = 2131365019;
    view_privacy_line = 2131365020;
    view_sleep_line = 2131365021;
    view_space = 2131365022;
    view_transition = 2131365025;
    view_tree_lifecycle_owner = 2131365027;
    view_tree_on_back_pressed_dispatcher_owner = 2131365028;
    view_tree_saved_state_registry_owner = 2131365029;
    view_tree_view_model_store_owner = 2131365030;
    viewpager = 2131365031;
    vipElderlyStatusView = 2131365032;
    vipExpireView = 2131365033;
    vipStatus = 2131365034;
    vipStatusView = 2131365035;
    vipStatusViewParlor = 2131365036;
    vipView = 2131365038;
    vip_view = 2131365039;
    visible = 2131365040;
    visible_removing_fragment_view_tag = 2131365041;
    visitor_content = 2131365046;
    visitorsRecyclerView = 2131365047;
    voice_tips_switch = 2131365072;
    voice_tips_title = 2131365073;
    volumeSeekBar = 2131365078;
    volumeSwitch = 2131365079;
    vpGuide = 2131365081;
    vp_month = 2131365083;
    vp_week = 2131365084;
    vv_divider = 2131365085;
    wechatCheck = 2131365086;
    wechatLayout = 2131365087;
    weekView = 2131365088;
    welfareCodeInput = 2131365096;
    west = 2131365097;
    wheelView = 2131365098;
    wheel_picker_date_day_label = 2131365099;
    wheel_picker_date_day_wheel = 2131365100;
    wheel_picker_date_month_label = 2131365101;
    wheel_picker_date_month_wheel = 2131365102;
    wheel_picker_date_wheel = 2131365103;
    wheel_picker_date_year_label = 2131365104;
    wheel_picker_date_year_wheel = 2131365105;
    wheel_picker_linkage_first_label = 2131365106;
    wheel_picker_linkage_first_wheel = 2131365107;
    wheel_picker_linkage_loading = 2131365108;
    wheel_picker_linkage_second_label = 2131365109;
    wheel_picker_linkage_second_wheel = 2131365110;
    wheel_picker_linkage_third_label = 2131365111;
    wheel_picker_linkage_third_wheel = 2131365112;
    wheel_picker_number_label = 2131365113;
    wheel_picker_number_wheel = 2131365114;
    wheel_picker_option_label = 2131365115;
    wheel_picker_option_wheel = 2131365116;
    wheel_picker_time_hour_label = 2131365117;
    wheel_picker_time_hour_wheel = 2131365118;
    wheel_picker_time_meridiem_wheel = 2131365119;
    wheel_picker_time_minute_label = 2131365120;
    wheel_picker_time_minute_wheel = 2131365121;
    wheel_picker_time_second_label = 2131365122;
    wheel_picker_time_second_wheel = 2131365123;
    wheel_picker_time_wheel = 2131365124;
    wheel_view_start_time = 2131365125;
    wifiCheckLayout = 2131365126;
    wifiCheckPagView = 2131365127;
    wifiCheckView = 2131365128;
    wifiInfoState = 2131365129;
    wifiListIcon = 2131365130;
    wifiLogo = 2131365131;
    wifiRecyclerView = 2131365132;
    wifiStatusView = 2131365134;
    wifi_choose = 2131365136;
    wifi_list_iv = 2131365139;
    wifi_name_ic = 2131365140;
    with_icon = 2131365143;
    withinBounds = 2131365144;
    worm = 2131365148;
    wrap = 2131365149;
    wrap_content = 2131365150;
    wrap_content_constrained = 2131365151;
    wrapper_controls = 2131365152;
    wrapper_reset_rotate = 2131365153;
    wrapper_rotate_by_angle = 2131365154;
    wrapper_seekbar_indicator = 2131365155;
    wrapper_states = 2131365156;
    x_left = 2131365158;
    x_right = 2131365159;
    xpopup_divider = 2131365160;
    xpopup_divider1 = 2131365161;
    xpopup_divider2 = 2131365162;
    yearMonthDayTv = 2131365163;
    year_month = 2131365165;
    year_month_day = 2131365166;
    // zeroRadio takes 2131365167, the last and largest assignment. Once this line runs, every
    // field declared above holds its final value unless other code reassigns it.
    zeroRadio = 2131365167;
  }

  /**
   * The private, empty constructor keeps the class from being instantiated from outside. Nothing
   * in the class calls it, so no instance ever exists and every member is reached statically.
   */
  private id() {}
        public static int agora_controls = 0x7f0a516a;
        public static int agora_float_window = 0x7f0a6e65;
        public static int agora_monitor = 0x7f0a45f3;
        public static int agora_mute = 0x7f0a60e5;
        public static int agora_name = 0x7f0a6dbf;
        public static int agora_playback = 0x7f0a6557;
        public static int agora_record = 0x7f0a4654;
        public static int agora_refresh = 0x7f0a6c8d;
        public static int agora_setting = 0x7f0a44ee;
        public static int agora_snapshot = 0x7f0a6860;
        public static int agora_speak = 0x7f0a6388;
        public static int agora_status = 0x7f0a5cd9;
    }

/*
 * Holds the IDs of integer resources in the 0x7F0B block, not the integers themselves. The
 * seventy-two values run without a gap from 2131427328 (0x7F0B0000) to 2131427399 (0x7F0B0047).
 * The real number is known only after Resources.getInteger resolves an ID, and it can differ
 * between resource configurations while the ID stays fixed.
 */
    public static final class integer {
    /**
     * Every value here is above two billion. Any use that treats a field as a count or a time
     * without first resolving it through Resources will get a nonsensical result.
     */
    public static int abc_config_activityDefaultDur = 2131427328;
    public static int abc_config_activityShortDur = 2131427329;
    /**
     * Fields named *_duration or *_ms are still IDs. Passing one straight to Animator.setDuration
     * would use about 2.1 billion milliseconds as the length instead of the configured duration.
     */
    public static int app_bar_elevation_anim_duration = 2131427330;
    public static int bottom_sheet_slide_duration = 2131427331;
    public static int cancel_button_image_alpha = 2131427332;
    public static int config_tooltipAnimTime = 2131427333;
    public static int design_snackbar_text_max_lines = 2131427334;
    public static int design_tab_indicator_anim_duration_ms = 2131427335;
    public static int hide_password_duration = 2131427336;
    /**
     * The badge limits m3_badge_max_number and mtrl_badge_max_character_count are read from
     * resources. Changing a cap means editing the resource value, not this field.
     */
    public static int m3_badge_max_number = 2131427337;
    public static int m3_btn_anim_delay_ms = 2131427338;
    public static int m3_btn_anim_duration_ms = 2131427339;
    public static int m3_card_anim_delay_ms = 2131427340;
    public static int m3_card_anim_duration_ms = 2131427341;
    public static int m3_chip_anim_duration = 2131427342;
    public static int m3_sys_motion_duration_extra_long1 = 2131427343;
    public static int m3_sys_motion_duration_extra_long2 = 2131427344;
    public static int m3_sys_motion_duration_extra_long3 = 2131427345;
    public static int m3_sys_motion_duration_extra_long4 = 2131427346;
    public static int m3_sys_motion_duration_long1 = 2131427347;
    public static int m3_sys_motion_duration_long2 = 2131427348;
    public static int m3_sys_motion_duration_long3 = 2131427349;
    public static int m3_sys_motion_duration_long4 = 2131427350;
    public static int m3_sys_motion_duration_medium1 = 2131427351;
    public static int m3_sys_motion_duration_medium2 = 2131427352;
    public static int m3_sys_motion_duration_medium3 = 2131427353;
    public static int m3_sys_motion_duration_medium4 = 2131427354;
    public static int m3_sys_motion_duration_short1 = 2131427355;
    public static int m3_sys_motion_duration_short2 = 2131427356;
    public static int m3_sys_motion_duration_short3 = 2131427357;
    public static int m3_sys_motion_duration_short4 = 2131427358;
    public static int m3_sys_motion_path = 2131427359;
    public static int m3_sys_shape_corner_extra_extra_large_corner_family = 2131427360;
    public static int m3_sys_shape_corner_extra_large_corner_family = 2131427361;
    public static int m3_sys_shape_corner_extra_large_increased_corner_family = 2131427362;
    public static int m3_sys_shape_corner_extra_small_corner_family = 2131427363;
    public static int m3_sys_shape_corner_full_corner_family = 2131427364;
    public static int m3_sys_shape_corner_large_corner_family = 2131427365;
    public static int m3_sys_shape_corner_large_increased_corner_family = 2131427366;
    public static int m3_sys_shape_corner_medium_corner_family = 2131427367;
    public static int m3_sys_shape_corner_small_corner_family = 2131427368;
    public static int material_motion_duration_long_1 = 2131427369;
    public static int material_motion_duration_long_2 = 2131427370;
    public static int material_motion_duration_medium_1 = 2131427371;
    public static int material_motion_duration_medium_2 = 2131427372;
    public static int material_motion_duration_short_1 = 2131427373;
    public static int material_motion_duration_short_2 = 2131427374;
    public static int material_motion_path = 2131427375;
    public static int mtrl_badge_max_character_count = 2131427376;
    public static int mtrl_btn_anim_delay_ms = 2131427377;
    public static int mtrl_btn_anim_duration_ms = 2131427378;
    public static int mtrl_calendar_header_orientation = 2131427379;
    public static int mtrl_calendar_selection_text_lines = 2131427380;
    public static int mtrl_calendar_year_selector_span = 2131427381;
    public static int mtrl_card_anim_delay_ms = 2131427382;
    public static int mtrl_card_anim_duration_ms = 2131427383;
    public static int mtrl_chip_anim_duration = 2131427384;
    public static int mtrl_switch_thumb_motion_duration = 2131427385;
    public static int mtrl_switch_thumb_post_morphing_duration = 2131427386;
    public static int mtrl_switch_thumb_pre_morphing_duration = 2131427387;
    public static int mtrl_switch_thumb_pressed_duration = 2131427388;
    public static int mtrl_switch_thumb_viewport_center_coordinate = 2131427389;
    public static int mtrl_switch_thumb_viewport_size = 2131427390;
    public static int mtrl_switch_track_viewport_height = 2131427391;
    public static int mtrl_switch_track_viewport_width = 2131427392;
    public static int mtrl_tab_indicator_anim_duration_ms = 2131427393;
    /**
     * These three are resource IDs, not the View.GONE, View.INVISIBLE and View.VISIBLE constants.
     * Passing one directly to setVisibility would hand over a large ID instead of a visibility
     * flag.
     */
    public static int mtrl_view_gone = 2131427394;
    public static int mtrl_view_invisible = 2131427395;
    public static int mtrl_view_visible = 2131427396;
    public static int show_password_duration = 2131427397;
    public static int status_bar_notification_info_maxnum = 2131427398;
    /**
     * ucrop_progress_loading_anim_time is the last and highest value, at offset 71 (2131427399
     * minus 2131427328).
     */
    public static int ucrop_progress_loading_anim_time = 2131427399;

    private integer() {
    }
    }

/*
 * Holds interpolator resource IDs, 0x7F0C0000 through 0x7F0C0011, eighteen values with no gaps.
 * Each is resolved with AnimationUtils.loadInterpolator(context, id), which builds the
 * interpolator object. Like the other resource classes, the fields are mutable statics rather than
 * constants, so they cannot be switch case labels.
 */


/**
 * Worked check: m3_sys_motion_easing_standard_decelerate is 2131492877, which is offset 13, or
 * 0x7F0C000D.
 */
    public static final class interpolator {
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864;
    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867;
    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492868;
    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492869;
    public static int fast_out_slow_in = 2131492870;
    public static int m3_sys_motion_easing_emphasized = 2131492871;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131492872;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131492873;
    public static int m3_sys_motion_easing_linear = 2131492874;
    public static int m3_sys_motion_easing_standard = 2131492875;
    public static int m3_sys_motion_easing_standard_accelerate = 2131492876;
    public static int m3_sys_motion_easing_standard_decelerate = 2131492877;
    public static int mtrl_fast_out_linear_in = 2131492878;
    public static int mtrl_fast_out_slow_in = 2131492879;
    public static int mtrl_linear = 2131492880;
    public static int mtrl_linear_out_slow_in = 2131492881;

    private interpolator() {
    }
    }

/*
 * Holds one menu resource ID, 0x7F0F0000, which is the value MenuInflater.inflate takes to build
 * ucrop_menu_activity.
 */
    public static final class menu {
    public static int ucrop_menu_activity = 2131689472;

    private menu() {
    }
    }

/*
 * Names three mipmap IDs that start at offset 2 of the 0x7F10 block, running from 0x7F100002 to
 * 0x7F100004.
 */
    public static final class mipmap {
    public static int dialog_close_icon = 2131755010;
    public static int ic_launcher = 2131755011;
    public static int ic_launcher_round = 2131755012;

    private mipmap() {
    }
    }

/*
 * Holds one plurals ID, read with Resources.getQuantityString, which picks a string form from a
 * count.
 */
    public static final class plurals {
    public static int mtrl_badge_content_description = 2131820544;

    private plurals() {
    }
    }

/*
 * Holds raw resource IDs in the 0x7F12 block. Resources.openRawResource turns an ID into an
 * InputStream over the file's bytes, which is how code reads the shader sources, sounds and clips
 * named here. The numbers have gaps at offsets 17, 30, 31 and 35, so an ID cannot be derived from
 * a field's position. Like the other resource classes, the fields are mutable statics rather than
 * constants, so they cannot be switch case labels.
 */
    public static final class raw {
    public static int baby2_connect_net = 2131886080;
    public static int baby2_connect_reset = 2131886081;
    public static int baby3_tencent_connect_net = 2131886082;
    public static int baby3_tencent_connect_reset = 2131886083;
    public static int baby4_connect_net = 2131886084;
    public static int baby4_connect_reset = 2131886085;
    public static int baby_connect_net = 2131886086;
    public static int baby_connect_reset = 2131886087;
    public static int babypro_connect_net = 2131886088;
    public static int babypro_connect_reset = 2131886089;
    public static int beep = 2131886090;
    public static int chair_connect_net = 2131886091;
    public static int chair_connect_reset = 2131886092;
    /**
     * Each shader source has its own ID. Code that compiles a program has to open both the
     * fragment and the vertex resource of a pair separately.
     */
    public static int default_fragment_shader = 2131886093;
    public static int default_vertex_shader = 2131886094;
    public static int filter_fragment_shader = 2131886095;
    public static int filter_vertex_shader = 2131886096;
    /**
     * The music entries are numbered in character order, not numeric order. Because "0" sorts
     * before "s", music_10s gets offset 18 while music_1s gets offset 21 and music_9s offset 29.
     */
    public static int music_10s = 2131886098;
    public static int music_11s = 2131886099;
    public static int music_12s = 2131886100;
    public static int music_1s = 2131886101;
    public static int music_2s = 2131886102;
    public static int music_3s = 2131886103;
    public static int music_4s = 2131886104;
    public static int music_5s = 2131886105;
    public static int music_6s = 2131886106;
    public static int music_7s = 2131886107;
    public static int music_8s = 2131886108;
    public static int music_9s = 2131886109;
    /**
     * novioce, 2131886112, is offset 32, after the gap left by offsets 30 and 31.
     */
    public static int novioce = 2131886112;
    public static int pag_fragment_shader = 2131886113;
    public static int pag_vertex_shader = 2131886114;
    public static int screen_connect_net = 2131886116;
    public static int simple_fragment_shader = 2131886117;
    public static int simple_vertex_shader = 2131886118;
    public static int video_fbo_fragment_shader = 2131886119;
    public static int video_fbo_vertex_shader = 2131886120;
    public static int video_mediacodec_fragment_shader = 2131886121;
    public static int video_mediacodec_vertex_shader = 2131886122;
    public static int video_screen_fragment_shader = 2131886123;
    public static int video_screen_vertex_shader = 2131886124;

    private raw() {
    }
    }

/**
 * Holds one int field per string resource, giving each resource name the integer id that Android
 * lookups such as getString take. The class is final and its only constructor is private, so it is
 * a namespace of static fields: it is never instantiated or subclassed. There are 1990 fields.
 * Their values run from 2131951616 (Active_Time) to 2131954393 (zxing_title). That span of 2778
 * values is wider than the field count, so the ids are not dense. Every value is below
 * Integer.MAX_VALUE (2147483647), so every id is a positive int and none is 0.
 */
    public static final class string {
    /**
     * Private so no instance can exist; every member is static and is reached through the class
     * name.
     */
    private string() {}

    /**
     * These fields are static but not final, so Java does not treat them as constant expressions.
     * Callers read each value at run time instead of copying the number into their own code. None
     * of them can be a case label in a switch, because a case label needs a compile-time constant;
     * code that branches on these ids has to compare with if/else. Values rise strictly in
     * declaration order, and that order is plain character order of the names. Upper-case letters
     * sort before the underscore, and the underscore sorts before lower-case letters. That is why
     * the capitalised names come first, then the two names starting with an underscore, then
     * everything in lower case.
     */
    public static int Active_Time = 2131951616;

    public static int Cancel = 2131951617;

    public static int Clips = 2131951618;

    /**
     * Neighbouring values are not always consecutive: Clips is 2131951618 but the next field,
     * Log_in_again, is 2131951620. No id may be derived by adding an offset to another field;
     * refer to each one by name.
     */
    public static int Log_in_again = 2131951620;

    public static int NoCard = 2131951622;

    public static int Ok = 2131951623;

    /**
     * PrivacyPolicy (2131951626) and Privacy_Policy (2131951627) are two separate resources with
     * distinct ids. Swapping one reference for the other changes which text is loaded.
     */
    public static int PrivacyPolicy = 2131951626;

    public static int Privacy_Policy = 2131951627;

    public static int Recommendation = 2131951628;

    public static int Register = 2131951629;

    public static int Reset_WiFi = 2131951630;

    public static int Setting = 2131951631;

    public static int Share = 2131951632;

    /**
     * UserAgreement (2131951633) and User_Agreement (2131951635) are likewise distinct ids, not
     * spellings of one entry.
     */
    public static int UserAgreement = 2131951633;

    public static int UserPermission = 2131951634;

    public static int User_Agreement = 2131951635;

    /**
     * The leading underscore puts these two after User_Agreement and before
     * abc_action_bar_home_description, because '_' lies between 'Z' and 'a' in character order.
     */
    public static int _statelayout_load_failed = 2131951638;

    public static int _statelayout_nodata = 2131951639;

    /**
     * The abc_ names are numbered in the same single sequence as every other name here. Nothing in
     * a value marks which prefix group it belongs to, so an id cannot be tested for group
     * membership by range.
     */
    public static int abc_action_bar_home_description = 2131951640;

    public static int abc_action_bar_up_description = 2131951641;

    public static int abc_action_menu_overflow_description = 2131951642;

    public static int abc_action_mode_done = 2131951643;

    public static int abc_activity_chooser_view_see_all = 2131951644;

    public static int abc_activitychooserview_choose_application = 2131951645;

    public static int abc_capital_off = 2131951646;

    public static int abc_capital_on = 2131951647;

    public static int abc_menu_alt_shortcut_label = 2131951648;

    public static int abc_menu_ctrl_shortcut_label = 2131951649;

    public static int abc_menu_delete_shortcut_label = 2131951650;

    public static int abc_menu_enter_shortcut_label = 2131951651;

    public static int abc_menu_function_shortcut_label = 2131951652;

    public static int abc_menu_meta_shortcut_label = 2131951653;

    public static int abc_menu_shift_shortcut_label = 2131951654;

    public static int abc_menu_space_shortcut_label = 2131951655;

    public static int abc_menu_sym_shortcut_label = 2131951656;

    public static int abc_prepend_shortcut_label = 2131951657;

    public static int abc_search_hint = 2131951658;

    public static int abc_searchview_description_clear = 2131951659;

    public static int abc_searchview_description_query = 2131951660;

    public static int abc_searchview_description_search = 2131951661;

    public static int abc_searchview_description_submit = 2131951662;

    public static int abc_searchview_description_voice = 2131951663;

    public static int abc_shareactionprovider_share_with = 2131951664;

    public static int abc_shareactionprovider_share_with_application = 2131951665;

    public static int abc_toolbar_collapse_description = 2131951666;

    public static int accepted = 2131951667;

    public static int accompany_days = 2131951668;

    public static int account_authorization = 2131951670;

    public static int add_baby_info = 2131951671;

    public static int add_baby_info_btn_text = 2131951672;

    public static int add_baby_info_content = 2131951673;

    public static int add_baby_info_title = 2131951674;

    public static int add_device_more_device = 2131951679;

    public static int add_device_pack_up = 2131951680;

    public static int add_nickname = 2131951681;

    public static int addbaby_notyet = 2131951682;

    public static int adding_type = 2131951683;

    /**
     * agora_baby_active is 2131951800 while adding_type just above is 2131951683, a jump of 117.
     * The distance between neighbouring values carries no meaning.
     */
    public static int agora_baby_active = 2131951800;

    public static int agora_baby_appearing = 2131951801;

    public static int agora_baby_awake = 2131951802;

    public static int agora_baby_breath_monitor = 2131951803;

    public static int agora_baby_breath_monitoring = 2131951804;

    /**
     * agora_baby_breath_monitoring (2131951804) and agora_baby_breath_monitoring_2 (2131951805)
     * are separate resources. A shorter name always sorts directly before its longer extensions.
     */
    public static int agora_baby_breath_monitoring_2 = 2131951805;

    public static int agora_baby_breath_not_enter = 2131951806;

    public static int agora_baby_breath_rate_monitoring = 2131951807;

    public static int agora_baby_breath_rate_placeholder = 2131951808;

    public static int agora_baby_breath_rate_unit = 2131951809;

    public static int agora_baby_breath_unsleep = 2131951810;

    public static int agora_baby_close_privacy = 2131951811;

    public static int agora_baby_close_privacy_tips = 2131951812;

    public static int agora_baby_color_temp = 2131951813;

    public static int agora_baby_confirm_close = 2131951814;

    public static int agora_baby_confirm_open = 2131951815;

    public static int agora_baby_confirm_open_4k = 2131951816;

    public static int agora_baby_correction_explanation = 2131951817;

    public static int agora_baby_correction_no_target = 2131951818;

    public static int agora_baby_correction_target = 2131951819;

    public static int agora_baby_correction_tips = 2131951820;

    public static int agora_baby_correction_title = 2131951821;

    public static int agora_baby_crying = 2131951822;

    public static int agora_baby_face_cover = 2131951823;

    public static int agora_baby_face_occlusion_running = 2131951824;

    public static int agora_baby_face_occlusion_unstart = 2131951825;

    public static int agora_baby_family_privacy = 2131951826;

    /**
     * The _v2 and _v4 variants each have their own id (2131951827 and 2131951828). Choosing
     * between them means choosing the field; the id cannot be computed from a version number.
     */
    public static int agora_baby_family_privacy_tips_v2 = 2131951827;

    public static int agora_baby_family_privacy_tips_v4 = 2131951828;

    public static int agora_baby_family_privacy_warning = 2131951829;

    public static int agora_baby_guarding = 2131951830;

    public static int agora_baby_guarding_mouth_cover = 2131951831;

    public static int agora_baby_guarding_tips = 2131951832;

    public static int agora_baby_guarding_title = 2131951833;

    public static int agora_baby_light = 2131951834;

    public static int agora_baby_light_appease = 2131951835;

    public static int agora_baby_light_appease_tips = 2131951836;

    public static int agora_baby_light_awake = 2131951837;

    public static int agora_baby_light_awake_tips = 2131951838;

    public static int agora_baby_light_delay_close = 2131951839;

    public static int agora_baby_light_guard = 2131951840;

    public static int agora_baby_light_guard_tips = 2131951841;

    public static int agora_baby_light_mode = 2131951842;

    public static int agora_baby_light_night = 2131951843;

    public static int agora_baby_light_night_cry = 2131951844;

    public static int agora_baby_light_night_cry_tips = 2131951845;

    public static int agora_baby_light_night_tips = 2131951846;

    public static int agora_baby_light_off = 2131951847;

    public static int agora_baby_light_on = 2131951848;

    public static int agora_baby_light_setting = 2131951849;

    public static int agora_baby_loading = 2131951850;

    public static int agora_baby_loading_title = 2131951851;

    public static int agora_baby_missing = 2131951852;

    public static int agora_baby_missing_tips = 2131951853;

    public static int agora_baby_missing_title = 2131951854;

    public static int agora_baby_mouth_cover = 2131951855;

    public static int agora_baby_open_4k = 2131951856;

    public static int agora_baby_open_4k_tips = 2131951857;

    public static int agora_baby_open_privacy = 2131951858;

    /**
     * As above, agora_baby_open_privacy_tips_v2 (2131951859) and _v4 (2131951860) are chosen by
     * field, not by arithmetic.
     */
    public static int agora_baby_open_privacy_tips_v2 = 2131951859;

    public static int agora_baby_open_privacy_tips_v4 = 2131951860;

    public static int agora_baby_privacy = 2131951861;

    public static int agora_baby_privacy_mode = 2131951862;

    public static int agora_baby_privacy_not_allow_download = 2131951863;

    public static int agora_baby_privacy_not_allow_record = 2131951864;

    public static int agora_baby_privacy_not_allow_snapshot = 2131951865;

    public static int agora_baby_privacy_tips = 2131951866;

    public static int agora_baby_share_account_privacy_tips = 2131951867;

    public static int agora_baby_sleep = 2131951868;

    public static int agora_baby_sleeping_tips = 2131951869;

    public static int agora_baby_sleeping_title = 2131951870;

    /**
     * agora_baby_vague_adult_v2 (2131951871) and _v4 (2131951872) follow the same rule.
     */
    public static int agora_baby_vague_adult_v2 = 2131951871;

    public static int agora_baby_vague_adult_v4 = 2131951872;

    public static int agora_baby_warning = 2131951873;

    public static int album_recent_projects = 2131951876;

    public static int album_unknown = 2131951877;

    public static int alipay_standard_sdk_loading = 2131951878;

    public static int alipay_standard_sdk_loading_go_auth = 2131951879;

    public static int alipay_standard_sdk_loading_go_pay = 2131951880;

    public static int all_storage = 2131951881;

    public static int always_monitor = 2131951882;

    public static int always_monitor_tips = 2131951883;

    public static int app_ipc = 2131951913;

    public static int app_name = 2131951919;

    public static int app_newest_version = 2131951920;

    public static int app_update_version = 2131951938;

    public static int app_version_checking = 2131951940;

    public static int app_version_no = 2131951942;

    public static int appbar_scrolling_view_behavior = 2131951943;

    public static int apply_firmware_alpha = 2131951944;

    public static int apply_firmware_alpha_able = 2131951945;

    public static int apply_firmware_alpha_loading = 2131951946;

    public static int asr_error_init_audio = 2131951947;

    public static int asr_error_init_failed = 2131951948;

    public static int asr_error_recognition = 2131951949;

    public static int asr_error_recording = 2131951950;

    public static int asr_error_start_failed = 2131951951;

    public static int asr_error_websocket = 2131951952;

    public static int associated_baby_info_title = 2131951953;

    public static int aws_download = 2131951959;

    public static int baby = 2131951960;

    public static int baby2_plus = 2131951961;

    public static int baby2_plus_new = 2131951962;

    public static int baby2_pro = 2131951963;

    public static int baby3 = 2131951964;

    public static int baby3_body_temp_notify = 2131951965;

    public static int baby3_calibration = 2131951966;

    public static int baby3_click_calibration = 2131951967;

    public static int baby3_current_hum = 2131951968;

    public static int baby3_current_tem = 2131951969;

    public static int baby3_guide_hot_photo = 2131951970;

    public static int baby3_hot_photo = 2131951971;

    public static int baby3_hot_photo_close_tips = 2131951972;

    public static int baby3_hot_photo_closed = 2131951973;

    public static int baby3_hot_photo_room_temp_hight = 2131951974;

    public static int baby3_hot_photo_temp_monitoring = 2131951975;

    public static int baby3_hot_photo_temp_normal = 2131951976;

    public static int baby3_hot_photo_temp_prepare = 2131951977;

    public static int baby3_hot_photo_temp_x = 2131951978;

    public static int baby3_input_correct_value = 2131951979;

    public static int baby3_input_hum = 2131951980;

    public static int baby3_input_tem = 2131951981;

    public static int baby3_monitoring_sensitivity = 2131951982;

    public static int baby3_quilt_cover_monitor = 2131951983;

    public static int baby3_quilt_cover_monitor_close_tips = 2131951984;

    public static int baby3_quilt_cover_monitor_tips = 2131951985;

    public static int baby3_quilt_cover_notify = 2131951986;

    /**
     * The level words sort alphabetically, not by level: hight_quilt_cover 2131951987, hight_spilt
     * 2131951988, low_quilt_cover 2131951989, low_spilt 2131951990, middle_quilt_cover 2131951991,
     * middle_spilt 2131951992. A sensitivity level has to be mapped to its field explicitly.
     */
    public static int baby3_setting_hight_quilt_cover = 2131951987;

    public static int baby3_setting_hight_spilt = 2131951988;

    public static int baby3_setting_low_quilt_cover = 2131951989;

    public static int baby3_setting_low_spilt = 2131951990;

    public static int baby3_setting_middle_quilt_cover = 2131951991;

    public static int baby3_setting_middle_spilt = 2131951992;

    public static int baby3_spit_monitor = 2131951993;

    public static int baby3_spit_monitor_install_tips = 2131951994;

    public static int baby3_spit_monitor_notify = 2131951995;

    public static int baby3_spit_monitor_tips = 2131951996;

    public static int baby3_temp_distance = 2131951997;

    public static int baby3_temp_distance_tips = 2131951998;

    public static int baby3_temp_distance_value = 2131951999;

    public static int baby3_temp_monitor = 2131952000;

    public static int baby3_temp_monitor_install_tips = 2131952001;

    public static int baby3_temp_monitor_tips = 2131952002;

    public static int baby3_title_beat = 2131952003;

    public static int baby4 = 2131952004;

    public static int baby4_connect_guide_reset_tips = 2131952008;

    public static int baby_2k_content = 2131952042;

    public static int baby_2k_not_reminder = 2131952043;

    public static int baby_2k_tips = 2131952044;

    public static int baby_3k_content = 2131952045;

    public static int baby_4k_content = 2131952046;

    /**
     * These upper-case suffixes sort before lower-case ones. So baby_SATU (2131952057) comes
     * before baby_ai_check (2131952060), even though baby_4k_content (2131952046) sits just ahead
     * of the whole group.
     */
    public static int baby_CONT = 2131952047;

    public static int baby_FH = 2131952048;

    public static int baby_FM = 2131952049;

    public static int baby_FM_detail = 2131952050;

    public static int baby_FM_music = 2131952051;

    public static int baby_FM_tips = 2131952052;

    public static int baby_FV = 2131952053;

    public static int baby_LIGHT = 2131952054;

    public static int baby_LUMI = 2131952055;

    public static int baby_MUTE = 2131952056;

    public static int baby_SATU = 2131952057;

    public static int baby_ai_check = 2131952060;

    public static int baby_ai_close_content = 2131952061;

    public static int baby_ai_close_sure = 2131952062;

    public static int baby_ai_close_title = 2131952063;

    public static int baby_ai_open01 = 2131952064;

    public static int baby_ai_open02 = 2131952065;

    public static int baby_ai_open_content = 2131952066;

    public static int baby_ai_open_sure = 2131952067;

    public static int baby_ai_open_title = 2131952068;

    public static int baby_ai_setting_adjustment = 2131952069;

    public static int baby_ai_setting_cry = 2131952070;

    public static int baby_ai_setting_face = 2131952071;

    public static int baby_ai_setting_fence = 2131952072;

    /**
     * Number words sort alphabetically: baby_ai_setting_nine is 2131952073, six is 2131952079,
     * three is 2131952085 and zero is 2131952092. The ids therefore run opposite to the numeric
     * order of the words.
     */
    public static int baby_ai_setting_nine = 2131952073;

    public static int baby_ai_setting_nine_face = 2131952074;

    public static int baby_ai_setting_nine_fence = 2131952075;

    public static int baby_ai_setting_nine_tips = 2131952076;

    public static int baby_ai_setting_nine_title = 2131952077;

    public static int baby_ai_setting_recommend = 2131952078;

    public static int baby_ai_setting_six = 2131952079;

    public static int baby_ai_setting_six_face_sleep = 2131952080;

    public static int baby_ai_setting_six_sleep_detection = 2131952081;

    public static int baby_ai_setting_six_tips = 2131952082;

    public static int baby_ai_setting_six_title = 2131952083;

    public static int baby_ai_setting_sleep = 2131952084;

    public static int baby_ai_setting_three = 2131952085;

    public static int baby_ai_setting_three_fence_all_day = 2131952086;

    public static int baby_ai_setting_three_fence_area = 2131952087;

    public static int baby_ai_setting_three_tips = 2131952088;

    public static int baby_ai_setting_three_title = 2131952089;

    public static int baby_ai_setting_tips = 2131952090;

    public static int baby_ai_setting_title = 2131952091;

    public static int baby_ai_setting_zero = 2131952092;

    public static int baby_ai_setting_zero_cry_music = 2131952093;

    public static int baby_ai_setting_zero_cry_sensor = 2131952094;

    public static int baby_ai_setting_zero_cry_time = 2131952095;

    public static int baby_ai_setting_zero_face_all_day = 2131952096;

    public static int baby_ai_setting_zero_face_tips = 2131952097;

    public static int baby_ai_setting_zero_nine_sensor = 2131952098;

    public static int baby_ai_setting_zero_nine_time = 2131952099;

    public static int baby_ai_setting_zero_sleep_action = 2131952100;

    public static int baby_ai_setting_zero_sleep_detection = 2131952101;

    public static int baby_ai_setting_zero_sleep_tips = 2131952102;

    public static int baby_ai_setting_zero_tips = 2131952103;

    public static int baby_ai_setting_zero_title = 2131952104;

    public static int baby_birth = 2131952107;

    public static int baby_born = 2131952108;

    public static int baby_breathe_monitoring = 2131952109;

    public static int baby_breathe_monitoring_closed = 2131952110;

    public static int baby_breathe_monitoring_normal = 2131952111;

    public static int baby_breathe_monitoring_tips_null = 2131952112;

    public static int baby_connect_error_back_title = 2131952113;

    public static int baby_connect_guide = 2131952114;

    public static int baby_connect_guide1 = 2131952115;

    public static int baby_connect_guide2 = 2131952116;

    public static int baby_connect_guide_led_light = 2131952117;

    public static int baby_connect_guide_reset_camera = 2131952118;

    public static int baby_connect_guide_reset_complete = 2131952119;

    public static int baby_connect_guide_reset_tips = 2131952120;

    public static int baby_connect_guide_reset_tips1 = 2131952121;

    public static int baby_connect_guide_reset_tips2 = 2131952122;

    public static int baby_connect_guide_reset_title = 2131952123;

    public static int baby_connect_guide_reset_title1 = 2131952124;

    public static int baby_cry_check_time = 2131952125;

    public static int baby_dangerous_tips = 2131952127;

    public static int baby_dangerous_tips_commit = 2131952128;

    public static int baby_day = 2131952129;

    public static int baby_default_playback = 2131952131;

    public static int baby_device_VO = 2131952134;

    public static int baby_device_hd_night_vision = 2131952135;

    public static int baby_device_hd_night_vision_tips = 2131952136;

    public static int baby_device_offline_1 = 2131952137;

    public static int baby_device_offline_2 = 2131952138;

    public static int baby_device_picture = 2131952139;

    public static int baby_dialog_crying_tips = 2131952140;

    /**
     * baby_face_detection_high (2131952142) sorts before baby_face_detection_normal (2131952143)
     * by spelling alone.
     */
    public static int baby_face_detection_high = 2131952142;

    public static int baby_face_detection_normal = 2131952143;

    public static int baby_face_dialog_tips = 2131952144;

    public static int baby_fence = 2131952147;

    public static int baby_fence_check_time = 2131952148;

    public static int baby_fence_settings_tips = 2131952149;

    public static int baby_fence_tips = 2131952150;

    public static int baby_fence_tips2 = 2131952151;

    public static int baby_forced_color = 2131952152;

    public static int baby_fullscreen_scale = 2131952153;

    public static int baby_have_setting = 2131952162;

    public static int baby_humidity = 2131952171;

    public static int baby_info_birthday = 2131952173;

    public static int baby_info_chose_nursing_title01 = 2131952175;

    public static int baby_info_chose_nursing_title02 = 2131952176;

    public static int baby_info_nick = 2131952178;

    public static int baby_info_save = 2131952182;

    public static int baby_info_title = 2131952183;

    public static int baby_main_rg_alert = 2131952186;

    public static int baby_main_rg_device = 2131952187;

    public static int baby_main_rg_library = 2131952188;

    public static int baby_menu_fence = 2131952190;

    public static int baby_menu_fence_tips = 2131952191;

    public static int baby_menu_reset = 2131952192;

    public static int baby_menu_reset_tips = 2131952193;

    public static int baby_message_title = 2131952194;

    public static int baby_monitor = 2131952198;

    /**
     * baby_monitor2 (2131952199) and baby_monitor3 (2131952200) sort before baby_monitor_baby
     * (2131952201) because the digits '2' and '3' come before '_'.
     */
    public static int baby_monitor2 = 2131952199;

    public static int baby_monitor3 = 2131952200;

    public static int baby_monitor_baby = 2131952201;

    public static int baby_monitor_pedestrian = 2131952202;

    public static int baby_monitor_pro = 2131952203;

    /**
     * Resolution suffixes compare character by character, so the order is 1080 (2131952204), 2k
     * (2131952205), 360 (2131952206), 3k (2131952207), 4k (2131952208). The 360 label lands
     * between 2k and 3k. The ids do not follow picture size, so a resolution setting must be
     * paired with its field through an explicit mapping.
     */
    public static int baby_monitor_resolution_1080 = 2131952204;

    public static int baby_monitor_resolution_2k = 2131952205;

    public static int baby_monitor_resolution_360 = 2131952206;

    public static int baby_monitor_resolution_3k = 2131952207;

    public static int baby_monitor_resolution_4k = 2131952208;

    public static int baby_month = 2131952209;

    public static int baby_moving_count = 2131952211;

    public static int baby_msg_baby_event_reminder = 2131952212;

    public static int baby_msg_snap_all = 2131952213;

    public static int baby_msg_snap_baby = 2131952214;

    public static int baby_msg_snap_character = 2131952215;

    public static int baby_msg_type_all = 2131952216;

    public static int baby_msg_type_appears = 2131952217;

    public static int baby_msg_type_awaken = 2131952218;

    public static int baby_msg_type_crying = 2131952219;

    public static int baby_msg_type_danger = 2131952220;

    public static int baby_msg_type_detection = 2131952221;

    public static int baby_msg_type_fence = 2131952222;

    public static int baby_msg_type_fever = 2131952223;

    public static int baby_msg_type_fever2 = 2131952224;

    public static int baby_msg_type_light = 2131952225;

    public static int baby_msg_type_light_off = 2131952226;

    public static int baby_msg_type_off_bed = 2131952227;

    public static int baby_msg_type_off_bed_tips = 2131952228;

    public static int baby_msg_type_quilt_off = 2131952229;

    public static int baby_msg_type_quilt_off2 = 2131952230;

    public static int baby_msg_type_spit_up = 2131952231;

    public static int baby_msg_type_spit_up2 = 2131952232;

    public static int baby_music_auto_tips = 2131952233;

    public static int baby_music_check_time_tips = 2131952234;

    public static int baby_music_player_song_list = 2131952235;

    public static int baby_music_player_song_list_empty = 2131952236;

    public static int baby_name_limit = 2131952240;

    public static int baby_next = 2131952241;

    public static int baby_nice_everyday = 2131952242;

    public static int baby_nickname_empty = 2131952243;

    public static int baby_nickname_enter_hint = 2131952244;

    public static int baby_no_association_content = 2131952245;

    public static int baby_no_equipment_available = 2131952247;

    public static int baby_no_message = 2131952248;

    public static int baby_no_more_content = 2131952249;

    public static int baby_no_more_wonderful = 2131952250;

    public static int baby_no_more_wonderful_picture = 2131952251;

    public static int baby_no_more_wonderful_video = 2131952252;

    public static int baby_no_picture = 2131952253;

    public static int baby_not_devices = 2131952254;

    public static int baby_not_devices_tips = 2131952255;

    public static int baby_not_setting = 2131952256;

    public static int baby_notify_check_time = 2131952257;

    public static int baby_notify_check_time_tips = 2131952258;

    public static int baby_offline = 2131952260;

    public static int baby_pedestrian_tracking = 2131952261;

    public static int baby_play_error_back_no = 2131952262;

    public static int baby_play_error_back_title = 2131952263;

    public static int baby_play_error_back_yes = 2131952264;

    public static int baby_playback = 2131952265;

    public static int baby_playback_select_tips = 2131952266;

    public static int baby_pre_playback = 2131952267;

    public static int baby_pro = 2131952268;

    public static int baby_pro2 = 2131952269;

    public static int baby_pro2_new = 2131952270;

    public static int baby_relay_loading = 2131952271;

    public static int baby_remind = 2131952272;

    public static int baby_remind_connecting = 2131952273;

    public static int baby_remind_disconnect = 2131952274;

    public static int baby_report_actioning = 2131952275;

    public static int baby_report_crying = 2131952276;

    /**
     * baby_report_crying_data4 (2131952280) comes directly before data4_1, data4_2 and data4_3
     * (2131952281 to 2131952283), because a name sorts before its own extensions.
     */
    public static int baby_report_crying_data1 = 2131952277;

    public static int baby_report_crying_data2 = 2131952278;

    public static int baby_report_crying_data3 = 2131952279;

    public static int baby_report_crying_data4 = 2131952280;

    public static int baby_report_crying_data4_1 = 2131952281;

    public static int baby_report_crying_data4_2 = 2131952282;

    public static int baby_report_crying_data4_3 = 2131952283;

    public static int baby_report_data_analyse1 = 2131952284;

    public static int baby_report_data_analyse2 = 2131952285;

    public static int baby_report_data_analyse3 = 2131952286;

    public static int baby_report_data_analyse4 = 2131952287;

    public static int baby_report_data_show1 = 2131952288;

    public static int baby_report_data_show2 = 2131952289;

    public static int baby_report_data_show3 = 2131952290;

    public static int baby_report_data_show4 = 2131952291;

    public static int baby_report_deep = 2131952292;

    public static int baby_report_more = 2131952293;

    /**
     * The moving_data series repeats that layout: data4 is 2131952297 and data4_1 to data4_3 are
     * 2131952298 to 2131952300.
     */
    public static int baby_report_moving_data1 = 2131952294;

    public static int baby_report_moving_data2 = 2131952295;

    public static int baby_report_moving_data3 = 2131952296;

    public static int baby_report_moving_data4 = 2131952297;

    public static int baby_report_moving_data4_1 = 2131952298;

    public static int baby_report_moving_data4_2 = 2131952299;

    public static int baby_report_moving_data4_3 = 2131952300;

    public static int baby_report_shallow = 2131952301;

    public static int baby_report_sleeping = 2131952302;

    public static int baby_report_timeLine1 = 2131952303;

    public static int baby_report_timeLine2 = 2131952304;

    public static int baby_resolution_unavailable = 2131952305;

    public static int baby_screen = 2131952306;

    public static int baby_select_pic_sum = 2131952307;

    public static int baby_select_pic_sum1 = 2131952308;

    public static int baby_sensitivity = 2131952309;

    public static int baby_set_scene = 2131952310;

    public static int baby_set_successful = 2131952311;

    /**
     * The cry and move distance labels are grouped by prefix, not by distance.
     * baby_setting_five_meter (2131952315) falls between cry03 and move01, while ten_meter
     * (2131952324) and two_meter (2131952325) follow the name settings. Ten therefore sorts before
     * two.
     */
    public static int baby_setting_cry01_meter = 2131952312;

    public static int baby_setting_cry02_meter = 2131952313;

    public static int baby_setting_cry03_meter = 2131952314;

    public static int baby_setting_five_meter = 2131952315;

    public static int baby_setting_move01_meter = 2131952316;

    public static int baby_setting_move02_meter = 2131952317;

    public static int baby_setting_move03_meter = 2131952318;

    public static int baby_setting_name_settings = 2131952319;

    public static int baby_setting_name_settings_enter_hint = 2131952320;

    public static int baby_setting_sens_close = 2131952321;

    public static int baby_setting_sens_close_tips = 2131952322;

    public static int baby_setting_sens_closed = 2131952323;

    public static int baby_setting_ten_meter = 2131952324;

    public static int baby_setting_two_meter = 2131952325;

    public static int baby_show_monitor = 2131952326;

    public static int baby_show_monitor_tips = 2131952327;

    public static int baby_signal_value = 2131952328;

    public static int baby_sleep_abalyze = 2131952330;

    public static int baby_sleep_check_tips = 2131952331;

    public static int baby_sleep_close_music = 2131952332;

    public static int baby_sleep_close_music_tips = 2131952333;

    public static int baby_sleep_hour = 2131952334;

    public static int baby_sleep_minute = 2131952335;

    public static int baby_sleep_quality = 2131952336;

    public static int baby_sleep_quality_tips = 2131952337;

    public static int baby_sleep_today = 2131952338;

    public static int baby_sleeping = 2131952339;

    public static int baby_sleeping2 = 2131952340;

    public static int baby_sleeping_wakeup = 2131952343;

    public static int baby_temp_curve = 2131952344;

    public static int baby_temp_monitor_distance = 2131952345;

    public static int baby_temperature = 2131952346;

    public static int baby_unit = 2131952347;

    /**
     * baby_unit, baby_unit_C and baby_unit_F are consecutive (2131952347, 2131952348, 2131952349).
     * The upper-case suffixes are distinct entries and are not derived from baby_unit.
     */
    public static int baby_unit_C = 2131952348;

    public static int baby_unit_F = 2131952349;

    public static int baby_video_back_live = 2131952350;

    public static int baby_video_empty = 2131952351;

    public static int baby_video_load_fail = 2131952352;

    public static int baby_video_processing = 2131952353;

    public static int baby_video_recording = 2131952354;

    public static int baby_voice_music_tips = 2131952355;

    public static int baby_wifi = 2131952369;

    public static int baby_wonderful_date_today = 2131952370;

    public static int baby_work_time_end_time = 2131952371;

    public static int baby_work_time_start_time = 2131952372;

    public static int baby_year = 2131952373;

    public static int babypro2_app_name = 2131952374;

    public static int babypro2_back_to_main = 2131952375;

    public static int babypro2_breath_PTZ_trace = 2131952376;

    public static int babypro2_breath_PTZ_trace_tips = 2131952377;

    public static int babypro2_breath_detecting = 2131952378;

    public static int babypro2_breath_install_tips = 2131952379;

    public static int babypro2_breath_no_sleeping = 2131952380;

    public static int babypro2_breath_notice_help = 2131952381;

    public static int babypro2_breath_notice_setting = 2131952382;

    public static int babypro2_breath_notice_tips = 2131952383;

    public static int babypro2_breath_playing = 2131952384;

    public static int babypro2_breath_tips = 2131952385;

    public static int babypro2_clear_regional_privacy_protection = 2131952386;

    public static int babypro2_clear_regional_privacy_protection_tips = 2131952387;

    public static int babypro2_face_check_tips = 2131952388;

    public static int babypro2_face_monitor_install_tips = 2131952389;

    public static int babypro2_fence_check_tips = 2131952390;

    public static int babypro2_fence_invalid_tips = 2131952391;

    public static int babypro2_goto_fm = 2131952392;

    public static int babypro2_guide_breath = 2131952393;

    public static int babypro2_guide_moment = 2131952394;

    public static int babypro2_guide_review = 2131952395;

    public static int babypro2_guide_share = 2131952396;

    public static int babypro2_guide_sleep = 2131952397;

    public static int babypro2_guide_smart = 2131952398;

    public static int babypro2_main_using_tutorial = 2131952399;

    public static int babypro2_moment_setting_close = 2131952400;

    public static int babypro2_moment_setting_p = 2131952401;

    public static int babypro2_moment_setting_p_tips = 2131952402;

    public static int babypro2_moment_setting_pv = 2131952403;

    public static int babypro2_moment_setting_pv_tips = 2131952404;

    public static int babypro2_moment_setting_v = 2131952405;

    public static int babypro2_moment_setting_v_tips = 2131952406;

    public static int babypro2_more_event_remind_tips = 2131952407;

    public static int babypro2_no_picture = 2131952408;

    public static int babypro2_none_regional_privacy_protection = 2131952409;

    public static int babypro2_open_regional_privacy_protection_tips = 2131952410;

    public static int babypro2_parlor_caretime = 2131952411;

    public static int babypro2_parlor_caretime_info = 2131952412;

    public static int babypro2_regional_privacy_protection_content = 2131952413;

    public static int babypro2_regional_privacy_protection_title = 2131952414;

    public static int babypro2_rpp_check_tips = 2131952415;

    public static int babypro2_set_ai_face_tips = 2131952416;

    public static int babypro2_set_regional_privacy_protection = 2131952417;

    public static int babypro2_setting_ai = 2131952418;

    public static int babypro2_setting_alone_content = 2131952419;

    public static int babypro2_setting_alone_sleep = 2131952420;

    public static int babypro2_setting_alone_title = 2131952421;

    public static int babypro2_setting_base = 2131952422;

    public static int babypro2_setting_learning_content = 2131952423;

    public static int babypro2_setting_learning_error_content = 2131952424;

    public static int babypro2_setting_learning_error_title = 2131952425;

    public static int babypro2_setting_learning_purpose_content = 2131952426;

    public static int babypro2_setting_learning_purpose_title = 2131952427;

    public static int babypro2_setting_learning_start_content = 2131952428;

    public static int babypro2_setting_learning_start_title = 2131952429;

    public static int babypro2_setting_learning_title = 2131952430;

    public static int babypro2_setting_moment_album = 2131952431;

    public static int babypro2_setting_open_ptz_tips = 2131952432;

    public static int babypro2_setting_open_sleep = 2131952433;

    public static int babypro2_setting_parlor_content = 2131952434;

    public static int babypro2_setting_parlor_event_content = 2131952435;

    public static int babypro2_setting_parlor_event_title = 2131952436;

    public static int babypro2_setting_parlor_title = 2131952437;

    public static int babypro2_setting_sleep_content = 2131952438;

    public static int babypro2_setting_sleep_title = 2131952439;

    public static int babypro2_setting_sleep_use = 2131952440;

    public static int babypro2_setting_sleep_using = 2131952441;

    public static int babypro2_setting_wrong_sitting_detect_freq = 2131952442;

    public static int babypro2_setting_wrong_sitting_detect_sens = 2131952443;

    public static int babypro2_setting_wrong_sitting_push_content = 2131952444;

    public static int babypro2_setting_wrong_sitting_push_title = 2131952445;

    public static int babypro2_setting_wrong_sitting_test = 2131952446;

    public static int babypro2_setting_wrong_sitting_title = 2131952447;

    public static int babypro2_setting_wrong_sitting_voice_tips = 2131952448;

    public static int babypro2_smile_capture_tips = 2131952449;

    public static int babypro2_smile_dialog_tips = 2131952450;

    public static int babypro2_title_beat = 2131952451;

    public static int babypro2_toggle_other_ai_mode = 2131952452;

    public static int back_main = 2131952454;

    public static int bar_string_placeholder = 2131952455;

    public static int battery_name = 2131952457;

    public static int battery_setting_name_settings_enter_hint = 2131952458;

    public static int bind_device = 2131952459;

    /**
     * Each connect step has fail, ing and success in that alphabetical order. The twelve values
     * run consecutively from step01_fail at 2131952460 to step04_success at 2131952471. Code
     * should still reference each field rather than compute 2131952460 + 3 × (step − 1) + state.
     */
    public static int bind_device_connect_step01_fail = 2131952460;

    public static int bind_device_connect_step01_ing = 2131952461;

    public static int bind_device_connect_step01_success = 2131952462;

    public static int bind_device_connect_step02_fail = 2131952463;

    public static int bind_device_connect_step02_ing = 2131952464;

    public static int bind_device_connect_step02_success = 2131952465;

    public static int bind_device_connect_step03_fail = 2131952466;

    public static int bind_device_connect_step03_ing = 2131952467;

    public static int bind_device_connect_step03_success = 2131952468;

    public static int bind_device_connect_step04_fail = 2131952469;

    public static int bind_device_connect_step04_ing = 2131952470;

    public static int bind_device_connect_step04_success = 2131952471;

    public static int bind_device_connecting_subtitle = 2131952472;

    public static int bind_device_connecting_title = 2131952473;

    public static int bind_device_fail = 2131952474;

    public static int bind_device_fail_tips = 2131952475;

    public static int bind_device_success_back_home = 2131952476;

    public static int bind_device_success_title = 2131952477;

    public static int bind_failed = 2131952478;

    public static int bind_success = 2131952479;

    public static int birthday_informal = 2131952480;

    public static int blue_connect_failed = 2131952481;

    public static int blue_connect_success = 2131952482;

    public static int blue_connect_tips = 2131952483;

    public static int blue_post_wifi = 2131952484;

    public static int blue_post_wifi_success = 2131952485;

    public static int blue_print = 2131952486;

    public static int blue_scan_limit = 2131952487;

    public static int blue_scan_to = 2131952488;

    public static int blue_searching = 2131952489;

    public static int blue_wifi = 2131952490;

    public static int blue_wifi_add = 2131952491;

    public static int blue_wifi_command = 2131952492;

    public static int blue_wifi_connect = 2131952493;

    public static int blue_wifi_connected = 2131952494;

    public static int blue_wifi_connecting = 2131952495;

    public static int blue_wifi_enable = 2131952496;

    public static int blue_wifi_nearby = 2131952497;

    public static int blue_wifi_operation = 2131952498;

    public static int blue_wifi_search = 2131952499;

    public static int blue_wifi_search_again = 2131952500;

    public static int blue_wifi_search_set_blue_go = 2131952501;

    public static int blue_wifi_search_set_blue_tips = 2131952502;

    public static int blue_wifi_search_set_go = 2131952503;

    public static int blue_wifi_search_set_gps_tips = 2131952504;

    public static int blue_wifi_search_set_tips = 2131952505;

    public static int blue_wifi_search_tips = 2131952506;

    public static int blue_wifi_tips = 2131952507;

    public static int blue_wifi_title = 2131952508;

    public static int blue_wifi_title_command = 2131952509;

    public static int blue_wifi_unknown = 2131952510;

    public static int bottom_sheet_behavior = 2131952511;

    public static int bottomsheet_action_collapse = 2131952512;

    public static int bottomsheet_action_expand = 2131952513;

    public static int bottomsheet_action_expand_halfway = 2131952514;

    public static int bottomsheet_drag_handle_content_description = 2131952515;

    public static int breathing_led = 2131952516;

    public static int breathing_led_tips = 2131952517;

    /**
     * The weekday names sort alphabetically, not in week order: friday 2131952518, monday
     * 2131952519, saturday 2131952520, sunday 2131952521, thursday 2131952522, tuesday 2131952523,
     * wednesday 2131952524. A weekday index must go through an explicit table.
     */
    public static int calendar_friday = 2131952518;

    public static int calendar_monday = 2131952519;

    public static int calendar_saturday = 2131952520;

    public static int calendar_sunday = 2131952521;

    public static int calendar_thursday = 2131952522;

    public static int calendar_tuesday = 2131952523;

    public static int calendar_wednesday = 2131952524;

    public static int calibration = 2131952525;

    public static int calibration_begin_tips = 2131952526;

    public static int calibration_confirm = 2131952527;

    public static int calibration_distance = 2131952528;

    public static int calibration_failed = 2131952529;

    public static int calibration_input_error = 2131952530;

    public static int calibration_input_hint = 2131952531;

    public static int calibration_repeat_tips = 2131952532;

    public static int calibration_successful = 2131952533;

    public static int calibration_temp_data = 2131952534;

    public static int calibration_temp_now = 2131952535;

    public static int calibration_temp_real = 2131952536;

    public static int call = 2131952537;

    public static int call_notification_answer_action = 2131952538;

    public static int call_notification_answer_video_action = 2131952539;

    public static int call_notification_decline_action = 2131952540;

    public static int call_notification_hang_up_action = 2131952541;

    public static int call_notification_incoming_text = 2131952542;

    public static int call_notification_ongoing_text = 2131952543;

    public static int call_notification_screening_text = 2131952544;

    public static int camera_connet = 2131952545;

    public static int camera_info_copy = 2131952546;

    public static int camera_information = 2131952547;

    public static int camera_model = 2131952548;

    public static int camera_restart = 2131952549;

    public static int camera_turn_off = 2131952550;

    public static int camera_turn_on = 2131952551;

    public static int cancel_collected = 2131952552;

    public static int cancel_record = 2131952553;

    public static int chair = 2131952554;

    public static int chair_connect_guide_reset_tips = 2131952555;

    public static int chair_no_association_content = 2131952556;

    public static int chair_time_capsule = 2131952557;

    public static int change_baby = 2131952558;

    public static int change_route = 2131952560;

    public static int change_route_success = 2131952561;

    public static int character_counter_content_description = 2131952562;

    public static int character_counter_overflowed_content_description = 2131952563;

    public static int character_counter_pattern = 2131952564;

    public static int check_again = 2131952565;

    public static int check_all = 2131952566;

    public static int check_connect = 2131952567;

    public static int check_not_info = 2131952568;

    public static int chose_baby_device = 2131952570;

    public static int chose_chair_device = 2131952571;

    public static int chose_height_device = 2131952572;

    public static int chose_part_device = 2131952573;

    public static int chose_weight_device = 2131952574;

    public static int clear_text_end_icon_content_description = 2131952576;

    public static int clip_same_back_edit = 2131952577;

    public static int clip_same_close = 2131952578;

    public static int clip_same_saved_to_album = 2131952579;

    public static int clip_same_saving = 2131952580;

    public static int clip_same_tab_filter = 2131952581;

    public static int clip_same_tab_music = 2131952582;

    public static int clip_same_tab_pag = 2131952583;

    public static int clip_vip_temp = 2131952584;

    public static int clips_tips = 2131952585;

    public static int close_auto_download = 2131952586;

    public static int close_auto_download_tips = 2131952587;

    public static int cloud_album_privileges = 2131952596;

    public static int cloud_album_privileges_tips = 2131952597;

    public static int common_add = 2131952686;

    public static int common_all = 2131952687;

    public static int common_all_select = 2131952688;

    public static int common_all_select_cancel = 2131952689;

    public static int common_auto = 2131952690;

    public static int common_back = 2131952691;

    /**
     * common_cancel (2131952692) is a separate resource from Cancel (2131951617),
     * common_dialog_cancel (2131952700) and dialog_negative_button_cancel (2131952927). Each field
     * loads its own text.
     */
    public static int common_cancel = 2131952692;

    public static int common_close = 2131952693;

    public static int common_completed = 2131952694;

    public static int common_confirm = 2131952695;

    public static int common_confirm2 = 2131952696;

    public static int common_content_empty = 2131952697;

    public static int common_default = 2131952698;

    public static int common_delete = 2131952699;

    public static int common_dialog_cancel = 2131952700;

    public static int common_dialog_confirm = 2131952701;

    public static int common_dialog_ok = 2131952702;

    public static int common_dialog_save = 2131952703;

    public static int common_distance_unit_km = 2131952704;

    public static int common_download = 2131952705;

    public static int common_error = 2131952706;

    public static int common_exit = 2131952707;

    public static int common_got_it = 2131952708;

    public static int common_help = 2131952709;

    public static int common_i_known = 2131952710;

    public static int common_ignore = 2131952711;

    public static int common_join = 2131952712;

    public static int common_later = 2131952713;

    public static int common_message_empty = 2131952714;

    public static int common_next_step = 2131952715;

    public static int common_no_content = 2131952716;

    public static int common_none = 2131952717;

    public static int common_open = 2131952718;

    public static int common_open_now = 2131952719;

    public static int common_prompt = 2131952720;

    public static int common_remove = 2131952721;

    public static int common_retry = 2131952722;

    public static int common_save = 2131952723;

    public static int common_save_success = 2131952724;

    public static int common_screen = 2131952725;

    public static int common_select = 2131952726;

    public static int common_setting = 2131952727;

    public static int common_submit = 2131952728;

    public static int common_think_again = 2131952729;

    public static int common_time_this_month = 2131952730;

    public static int common_time_this_week = 2131952731;

    public static int common_time_this_year = 2131952732;

    /**
     * Time-unit names sort by spelling, not duration: day, hour, minute, month, second, year run
     * 2131952733 to 2131952738. Month therefore sits between minute and second.
     */
    public static int common_time_unit_day = 2131952733;

    public static int common_time_unit_hour = 2131952734;

    public static int common_time_unit_minute = 2131952735;

    public static int common_time_unit_month = 2131952736;

    public static int common_time_unit_second = 2131952737;

    public static int common_time_unit_year = 2131952738;

    public static int common_unknown = 2131952739;

    public static int common_update_now = 2131952740;

    public static int confirm = 2131952741;

    public static int confirm_add_baby_info_btn_text = 2131952742;

    public static int confirm_add_baby_info_btn_text1 = 2131952743;

    public static int connect_wifi_tips1 = 2131952744;

    public static int connect_wifi_tips2 = 2131952745;

    public static int connect_wifi_tips3 = 2131952746;

    public static int connstus_connecting = 2131952747;

    public static int contact_customer_service = 2131952748;

    public static int cry = 2131952749;

    public static int cry_appeasing = 2131952750;

    public static int cry_close_tips = 2131952751;

    public static int cry_detail = 2131952752;

    public static int cry_detail_tips = 2131952753;

    public static int cry_music_appeasing = 2131952754;

    public static int cry_music_appeasing_tips = 2131952755;

    public static int cry_tips = 2131952756;

    public static int cv_app_name = 2131952758;

    public static int dangerous_local = 2131952759;

    public static int dangerous_local_tips = 2131952760;

    public static int date_format_today_time = 2131952761;

    public static int decoder_init_failed = 2131952762;

    public static int deep_sleep = 2131952763;

    public static int deep_sleep_tips = 2131952764;

    public static int default_music_list_sum = 2131952765;

    public static int delete = 2131952767;

    public static int delete_account_agreement = 2131952768;

    public static int delete_account_content = 2131952769;

    public static int delete_account_content01 = 2131952770;

    public static int delete_account_content02 = 2131952771;

    public static int delete_account_content03 = 2131952772;

    public static int delete_account_reason = 2131952773;

    public static int delete_account_sure = 2131952774;

    public static int delete_account_tips = 2131952775;

    public static int delete_account_title = 2131952776;

    public static int delete_account_title01 = 2131952777;

    public static int delete_device = 2131952778;

    public static int delete_sure = 2131952779;

    public static int detection_distance_tips = 2131952780;

    public static int dev_connect_title = 2131952781;

    public static int dev_connect_wifi_title = 2131952782;

    public static int dev_default_name_magic_box = 2131952783;

    public static int dev_search_title = 2131952784;

    public static int device_2new_bind = 2131952785;

    public static int device_2plus_bind = 2131952786;

    public static int device_access_no_records = 2131952787;

    public static int device_access_ptz = 2131952788;

    public static int device_access_records = 2131952789;

    public static int device_access_records_tips = 2131952790;

    public static int device_access_speech = 2131952791;

    public static int device_access_stream = 2131952792;

    public static int device_add_share_tips = 2131952793;

    public static int device_add_to_home = 2131952794;

    public static int device_add_to_home_tips = 2131952795;

    public static int device_app_name = 2131952796;

    public static int device_baby2plus_new_bind = 2131952797;

    public static int device_baby2pro_bind = 2131952798;

    public static int device_baby3_bind = 2131952799;

    public static int device_baby4_bind = 2131952800;

    public static int device_beta_version_btn = 2131952801;

    public static int device_bind_failed = 2131952802;

    public static int device_bind_success = 2131952803;

    public static int device_binding = 2131952804;

    public static int device_connect_slow = 2131952805;

    public static int device_connect_wifi = 2131952806;

    public static int device_connect_wifi_failed = 2131952807;

    public static int device_connect_wifi_success = 2131952808;

    public static int device_connecting = 2131952809;

    public static int device_current_version = 2131952810;

    public static int device_delete_successful = 2131952811;

    public static int device_divided = 2131952812;

    public static int device_firmware_update = 2131952813;

    public static int device_firmware_update_now = 2131952814;

    public static int device_install_guidance = 2131952815;

    /**
     * device_install_guidance_1 to _4 (2131952816 to 2131952819) come before _evaluate, _risk and
     * _tips, because digits sort before letters.
     */
    public static int device_install_guidance_1 = 2131952816;

    public static int device_install_guidance_2 = 2131952817;

    public static int device_install_guidance_3 = 2131952818;

    public static int device_install_guidance_4 = 2131952819;

    public static int device_install_guidance_evaluate = 2131952820;

    public static int device_install_guidance_risk = 2131952821;

    public static int device_install_guidance_tips = 2131952822;

    public static int device_latest_version = 2131952823;

    public static int device_mode = 2131952824;

    public static int device_name = 2131952825;

    public static int device_name_empty = 2131952826;

    public static int device_name_limit = 2131952827;

    public static int device_not_online = 2131952828;

    public static int device_not_online_tips = 2131952829;

    public static int device_original = 2131952830;

    public static int device_ota_get_version_failed_01 = 2131952831;

    public static int device_ota_get_version_failed_02 = 2131952832;

    public static int device_ota_get_version_wait = 2131952833;

    public static int device_ota_update_fail_not_allow = 2131952834;

    public static int device_ota_update_failed = 2131952835;

    public static int device_ota_update_success = 2131952836;

    public static int device_ota_updating = 2131952837;

    public static int device_param_error = 2131952838;

    public static int device_playing = 2131952839;

    public static int device_print_cut = 2131952840;

    public static int device_print_cut_hint = 2131952841;

    public static int device_print_failed = 2131952842;

    public static int device_print_flip_image = 2131952843;

    public static int device_print_for_enlightenment = 2131952844;

    public static int device_print_for_favorite_image_library = 2131952845;

    public static int device_print_for_memo = 2131952846;

    public static int device_print_for_original = 2131952847;

    public static int device_print_for_sketch = 2131952848;

    public static int device_print_last_project = 2131952849;

    public static int device_print_no_record = 2131952850;

    public static int device_print_optional_device = 2131952851;

    public static int device_print_photo = 2131952852;

    public static int device_print_settings = 2131952853;

    public static int device_print_settings_style = 2131952854;

    public static int device_print_settings_text = 2131952855;

    public static int device_print_style_big_kids = 2131952856;

    public static int device_print_style_card_en = 2131952857;

    public static int device_print_style_card_zh = 2131952858;

    public static int device_print_style_card_zh_en = 2131952859;

    public static int device_print_style_little_kids = 2131952860;

    public static int device_print_style_picture_only = 2131952861;

    public static int device_print_success = 2131952862;

    public static int device_printing = 2131952863;

    public static int device_pro_bind = 2131952864;

    public static int device_save = 2131952865;

    public static int device_scene = 2131952866;

    public static int device_search_print_records_hint = 2131952867;

    public static int device_set_watermark = 2131952868;

    public static int device_setup_params_success_tips_card_text = 2131952869;

    public static int device_setup_params_success_tips_print_style = 2131952870;

    public static int device_share = 2131952871;

    public static int device_share_allow_control = 2131952872;

    public static int device_share_control_title = 2131952873;

    public static int device_share_edit_nickname = 2131952874;

    public static int device_share_history = 2131952875;

    public static int device_share_only_see = 2131952876;

    public static int device_share_pre_collect = 2131952877;

    public static int device_share_pre_live = 2131952878;

    public static int device_share_pre_menu = 2131952879;

    public static int device_share_pre_micro = 2131952880;

    public static int device_share_pre_music = 2131952881;

    public static int device_share_pre_news = 2131952882;

    public static int device_share_pre_playback = 2131952883;

    public static int device_share_pre_private = 2131952884;

    public static int device_share_pre_vedio = 2131952885;

    public static int device_share_pre_video = 2131952886;

    public static int device_share_pre_voice = 2131952887;

    public static int device_share_private_time = 2131952888;

    public static int device_share_save = 2131952889;

    public static int device_share_title = 2131952890;

    public static int device_share_title01 = 2131952891;

    public static int device_share_unshare = 2131952892;

    public static int device_share_unshare_sure = 2131952893;

    public static int device_smart_frame_bind = 2131952894;

    public static int device_system_settings = 2131952895;

    public static int device_timing_failed = 2131952896;

    public static int device_unbind = 2131952897;

    public static int device_unbind_dialog_confirm = 2131952898;

    public static int device_unbind_dialog_content = 2131952899;

    public static int device_unbind_dialog_title = 2131952900;

    public static int dialog_baby_offline_help_confirm = 2131952901;

    /**
     * The offline help texts order by their suffix strings: content_1 2131952902, content_2_1 to
     * 2_3 2131952903 to 2131952905, content_3 2131952906, content_4, content_5, then content_6_1
     * to 6_3 ending at 2131952911. The title follows at 2131952912.
     */
    public static int dialog_baby_offline_help_content_1 = 2131952902;

    public static int dialog_baby_offline_help_content_2_1 = 2131952903;

    public static int dialog_baby_offline_help_content_2_2 = 2131952904;

    public static int dialog_baby_offline_help_content_2_3 = 2131952905;

    public static int dialog_baby_offline_help_content_3 = 2131952906;

    public static int dialog_baby_offline_help_content_4 = 2131952907;

    public static int dialog_baby_offline_help_content_5 = 2131952908;

    public static int dialog_baby_offline_help_content_6_1 = 2131952909;

    public static int dialog_baby_offline_help_content_6_2 = 2131952910;

    public static int dialog_baby_offline_help_content_6_3 = 2131952911;

    public static int dialog_baby_offline_help_title = 2131952912;

    public static int dialog_contact_save_pic = 2131952913;

    public static int dialog_delete = 2131952914;

    public static int dialog_delete_file = 2131952915;

    public static int dialog_delete_my_collect = 2131952916;

    public static int dialog_delete_print_record_content = 2131952917;

    public static int dialog_delete_print_record_title = 2131952918;

    public static int dialog_delete_time_album = 2131952919;

    public static int dialog_generate_failed_content = 2131952920;

    public static int dialog_loading = 2131952921;

    public static int dialog_loading_generating = 2131952922;

    public static int dialog_login_loading = 2131952923;

    public static int dialog_modify_dev_name_cancel = 2131952924;

    public static int dialog_modify_dev_name_content = 2131952925;

    public static int dialog_modify_dev_name_title = 2131952926;

    public static int dialog_negative_button_cancel = 2131952927;

    public static int dialog_no = 2131952928;

    public static int dialog_no_new_version = 2131952929;

    public static int dialog_open_wifi = 2131952930;

    public static int dialog_permission_cancel = 2131952931;

    public static int dialog_permission_confirm = 2131952932;

    public static int dialog_permission_content_notify = 2131952933;

    public static int dialog_permission_title_notify = 2131952934;

    public static int dialog_positive_button_ok = 2131952935;

    public static int dialog_print_confirm = 2131952936;

    public static int dialog_print_memo_empty = 2131952937;

    public static int dialog_src_loading = 2131952938;

    public static int dialog_title_choice_hour = 2131952939;

    public static int dialog_title_choice_minutes = 2131952940;

    public static int dialog_title_generate_failed = 2131952941;

    public static int dialog_unprinted_warning = 2131952942;

    public static int dialog_yes = 2131952943;

    public static int doorbell_WiFiAccountEmpty = 2131953100;

    public static int doorbell_button_update_immediately = 2131953101;

    public static int doorbell_config_24Gwifi = 2131953102;

    public static int doorbell_config_wifi_tips_text = 2131953103;

    public static int doorbell_connect_failed = 2131953104;

    public static int doorbell_passWordEmpty = 2131953106;

    public static int doorbell_popup_connect_wifi = 2131953107;

    public static int doorbell_popup_network_config = 2131953108;

    public static int doorbell_prompt = 2131953109;

    public static int doorbell_reconnect = 2131953110;

    public static int doorbell_renewal_reminder = 2131953111;

    public static int doorbell_setting_dialog_confirm = 2131953112;

    public static int doorbell_setting_firmware_download_processing = 2131953113;

    /**
     * Sensitivity words sort alphabetically: high 2131953114, low 2131953116, medium 2131953118,
     * normal 2131953121. Each has a 01 twin directly after it, so the ids neither follow level
     * order nor step by one between levels.
     */
    public static int doorbell_setting_high_sensitivity = 2131953114;

    public static int doorbell_setting_high_sensitivity01 = 2131953115;

    public static int doorbell_setting_low_sensitivity = 2131953116;

    public static int doorbell_setting_low_sensitivity01 = 2131953117;

    public static int doorbell_setting_medium_sensitivity = 2131953118;

    public static int doorbell_setting_medium_sensitivity01 = 2131953119;

    public static int doorbell_setting_name_settings = 2131953120;

    public static int doorbell_setting_normal_sensitivity = 2131953121;

    public static int doorbell_unbind_fail = 2131953122;

    public static int doorbell_unbind_successful = 2131953123;

    public static int doorbell_wifi_account = 2131953124;

    public static int doorbell_wifi_activity_can_not_open_gps_description = 2131953125;

    public static int doorbell_wifi_activity_open_gps_description = 2131953126;

    public static int doorbell_wifi_interface_prompt = 2131953127;

    public static int doorbell_wifi_pwd = 2131953128;

    public static int download_again = 2131953129;

    public static int download_cannel = 2131953130;

    public static int download_error = 2131953131;

    /**
     * download_fail (2131953132) and download_failed (2131953133) are different resources; picking
     * one for the other changes the message shown.
     */
    public static int download_fail = 2131953132;

    public static int download_failed = 2131953133;

    public static int download_ing = 2131953134;

    public static int download_save_failed = 2131953135;

    public static int download_success = 2131953136;

    public static int download_successful = 2131953137;

    public static int downloading = 2131953138;

    public static int elderly_mode = 2131953139;

    public static int electronic_fence_set = 2131953140;

    public static int electronic_fence_set_tips = 2131953141;

    public static int end_of_release = 2131953142;

    public static int enter_no_empty = 2131953146;

    public static int error_a11y_label = 2131953148;

    public static int error_icon_content_description = 2131953149;

    public static int every_day_fun = 2131953151;

    public static int exit_elderly_mode = 2131953152;

    public static int exit_mode = 2131953153;

    public static int exposed_dropdown_menu_content_description = 2131953154;

    public static int fab_transformation_scrim_behavior = 2131953155;

    public static int fab_transformation_sheet_behavior = 2131953156;

    public static int face_baby = 2131953157;

    public static int face_baby_tips = 2131953158;

    public static int face_cover_close_warn = 2131953159;

    public static int face_cover_mode = 2131953160;

    public static int face_cover_monitor = 2131953161;

    public static int face_cover_monitor_tips = 2131953162;

    public static int face_cover_warn = 2131953163;

    public static int face_cover_warn_tips1 = 2131953164;

    public static int face_cover_warn_tips2 = 2131953165;

    public static int face_detection = 2131953166;

    public static int face_occlusion = 2131953167;

    public static int face_occlusion_tips = 2131953168;

    public static int failed_collected = 2131953169;

    public static int failed_to_get_data = 2131953170;

    public static int fence_clean_dialog_tips = 2131953171;

    public static int fence_dialog_tips = 2131953172;

    public static int fence_dialog_tips01 = 2131953173;

    public static int fence_dialog_tips_set = 2131953174;

    public static int file_download_fail = 2131953175;

    public static int file_download_success_to_album = 2131953176;

    public static int file_download_success_to_library = 2131953177;

    public static int file_downloaded = 2131953178;

    public static int file_downloading = 2131953179;

    public static int file_not_found = 2131953180;

    public static int firmware_alpha = 2131953181;

    public static int firmware_alpha_content = 2131953182;

    public static int firmware_download_failed = 2131953183;

    public static int firmware_download_final = 2131953184;

    public static int firmware_download_successful = 2131953185;

    public static int firmware_newest_version = 2131953186;

    public static int firmware_no_version = 2131953187;

    public static int firmware_try_again = 2131953188;

    public static int firmware_update_alpha = 2131953189;

    public static int firmware_update_discover_new_version = 2131953190;

    public static int firmware_update_no_hint = 2131953191;

    public static int firmware_update_sure = 2131953192;

    public static int firmware_update_tips = 2131953193;

    public static int firmware_update_title = 2131953194;

    public static int firmware_update_version = 2131953195;

    public static int firmware_version = 2131953196;

    public static int firmware_version_checking = 2131953197;

    public static int firmware_version_getting_failed = 2131953198;

    public static int firmware_version_getting_retry = 2131953199;

    public static int firmware_version_info_current = 2131953200;

    public static int firmware_version_info_new = 2131953201;

    public static int firmware_version_no = 2131953202;

    public static int float_window_permission = 2131953203;

    public static int float_window_permission_tips = 2131953204;

    public static int fm_music_list = 2131953205;

    /**
     * Each fm play mode has a plain entry followed by its _mode entry: circle 2131953206 and
     * circle_mode 2131953207, random 2131953208 and random_mode 2131953209, single 2131953210 and
     * single_mode 2131953211.
     */
    public static int fm_play_circle = 2131953206;

    public static int fm_play_circle_mode = 2131953207;

    public static int fm_play_random = 2131953208;

    public static int fm_play_random_mode = 2131953209;

    public static int fm_play_single = 2131953210;

    public static int fm_play_single_mode = 2131953211;

    public static int fm_soothing_music_have_set = 2131953212;

    public static int fm_soothing_music_set = 2131953213;

    public static int fm_timer_close = 2131953214;

    public static int fm_timer_close_not_open = 2131953215;

    public static int fm_timer_close_not_open_tips = 2131953216;

    public static int fm_timer_close_not_opened = 2131953217;

    public static int fm_timer_close_play_complete_music = 2131953218;

    public static int fm_timer_close_play_complete_music_tips = 2131953219;

    public static int fm_timer_close_time_minute_custom = 2131953220;

    public static int fm_timer_close_time_minute_unit = 2131953221;

    public static int fm_timer_stop_off = 2131953222;

    public static int fm_timer_stop_on = 2131953223;

    public static int fm_volume_off = 2131953224;

    public static int fm_volume_on = 2131953225;

    /**
     * The footer_ and header_ names are a set apart from srl_footer_ and srl_header_. For example
     * footer_failed is 2131953226 while srl_footer_failed is 2131954132. Each reference picks one
     * set explicitly.
     */
    public static int footer_failed = 2131953226;

    public static int footer_finish = 2131953227;

    public static int footer_nothing = 2131953228;

    public static int footer_pulling = 2131953229;

    public static int footer_refreshing = 2131953230;

    public static int footer_release = 2131953231;

    public static int format_sd_card_prompt = 2131953232;

    /**
     * The short weekday names are far apart because they sort among all other names: fri is
     * 2131953233, mon 2131953480, sat 2131953861, sun 2131954150, thu 2131954156, tue 2131954187,
     * wed 2131954341. No arithmetic links them to the calendar_ entries.
     */
    public static int fri = 2131953233;

    public static int get_baby_medal = 2131953234;

    public static int get_firmware_alpha = 2131953235;

    public static int get_firmware_alpha01 = 2131953236;

    public static int get_firmware_alpha02 = 2131953237;

    public static int get_online_state_failed = 2131953239;

    public static int go_buy_height = 2131953240;

    public static int go_unbind = 2131953241;

    public static int grow_month = 2131953242;

    public static int grow_month_first = 2131953243;

    public static int growing_time = 2131953244;

    public static int growing_time_tips = 2131953245;

    public static int growth_tips = 2131953246;

    public static int gt4_device_not_supported = 2131953247;

    public static int gt4_parameter_config_error = 2131953248;

    public static int gt4_user_cancel = 2131953249;

    public static int gt4_web_callback_error = 2131953250;

    public static int gt4_web_view_load_error = 2131953251;

    public static int gt4_web_view_ssl_error = 2131953252;

    public static int guidebaby_days = 2131953253;

    public static int happy_music_album = 2131953254;

    public static int happy_music_album_source = 2131953255;

    public static int happy_music_appease_title = 2131953256;

    public static int happy_music_change = 2131953257;

    public static int happy_music_clear_search = 2131953258;

    public static int happy_music_clear_search_tips = 2131953259;

    public static int happy_music_collect = 2131953260;

    public static int happy_music_ece_title = 2131953261;

    public static int happy_music_empty = 2131953262;

    public static int happy_music_expend = 2131953263;

    public static int happy_music_free_zone = 2131953264;

    public static int happy_music_history = 2131953265;

    public static int happy_music_history_tips = 2131953266;

    public static int happy_music_name = 2131953267;

    public static int happy_music_non_collect_records = 2131953268;

    public static int happy_music_non_play_records = 2131953269;

    public static int happy_music_privileges = 2131953270;

    public static int happy_music_recommendation = 2131953271;

    public static int happy_music_renew_tips = 2131953272;

    public static int happy_music_search_hint = 2131953273;

    public static int happy_music_search_history = 2131953274;

    public static int happy_music_search_nothing = 2131953275;

    public static int happy_music_search_result = 2131953276;

    public static int happy_music_selected = 2131953277;

    /**
     * happy_music_selected_1_content (2131953278) sorts before _1_title (2131953279), so content
     * precedes title within each numbered pair.
     */
    public static int happy_music_selected_1_content = 2131953278;

    public static int happy_music_selected_1_title = 2131953279;

    public static int happy_music_selected_2_content = 2131953280;

    public static int happy_music_selected_2_title = 2131953281;

    public static int happy_music_shrink = 2131953282;

    public static int happy_music_sleep = 2131953283;

    public static int happy_music_song = 2131953284;

    public static int happy_music_total_song = 2131953285;

    public static int header_failed = 2131953286;

    public static int header_finish = 2131953287;

    public static int header_loading = 2131953288;

    public static int header_pulling = 2131953289;

    public static int header_refreshing = 2131953290;

    public static int header_release = 2131953291;

    public static int header_update = 2131953292;

    public static int height = 2131953293;

    public static int height_device_name = 2131953294;

    public static int height_end = 2131953295;

    public static int height_end1 = 2131953296;

    public static int height_no_association_content = 2131953297;

    public static int height_record = 2131953298;

    public static int height_record_delete = 2131953299;

    public static int height_wifi = 2131953300;

    public static int help = 2131953301;

    public static int hide_bottom_view_on_scroll_behavior = 2131953302;

    public static int home_accompany_days = 2131953310;

    public static int home_add_device = 2131953311;

    public static int home_baby_face_content = 2131953312;

    public static int home_baby_face_title = 2131953313;

    public static int home_baby_guide_go = 2131953314;

    public static int home_baby_guide_title = 2131953315;

    public static int home_baby_guide_title01 = 2131953316;

    public static int home_baby_guide_title02 = 2131953317;

    public static int home_baby_guide_title03 = 2131953318;

    public static int home_baby_privaet_time_tips = 2131953319;

    public static int home_baby_privaet_tips2 = 2131953320;

    public static int home_baby_private_custom_time = 2131953321;

    public static int home_baby_private_set_go = 2131953322;

    public static int home_baby_private_tips = 2131953323;

    public static int home_baby_upper_limit = 2131953324;

    public static int home_device_chairing_offline = 2131953326;

    public static int home_device_enter = 2131953327;

    public static int home_device_offline = 2131953328;

    public static int home_device_online = 2131953329;

    public static int home_device_sub_enter = 2131953330;

    public static int home_login_email = 2131953333;

    public static int home_login_forget_psd = 2131953334;

    public static int home_login_psd = 2131953335;

    public static int home_login_register = 2131953336;

    public static int home_no_contents = 2131953337;

    public static int home_not_addbaby = 2131953339;

    public static int home_not_adddevice = 2131953340;

    public static int http_loading = 2131953342;

    public static int icon_content_description = 2131953343;

    public static int ijkplayer_dummy = 2131953344;

    public static int image_hare_to = 2131953345;

    public static int image_library_cancel_favorite = 2131953346;

    public static int image_library_empty_hint = 2131953347;

    public static int image_library_favorite_cancel_dialog = 2131953348;

    public static int image_library_selected_count = 2131953349;

    public static int image_library_title = 2131953350;

    public static int image_preview_guide_text = 2131953351;

    public static int image_preview_title = 2131953352;

    public static int init_gesture_tips = 2131953353;

    public static int install_wechat = 2131953358;

    public static int invalid = 2131953359;

    public static int invaliding = 2131953360;

    public static int ip_address = 2131953361;

    public static int item_view_role_description = 2131953362;

    public static int last_check = 2131953368;

    public static int last_day = 2131953369;

    public static int led_off = 2131953370;

    public static int led_on = 2131953371;

    public static int light_sleep = 2131953372;

    public static int light_sleep_tips = 2131953373;

    public static int like_setting = 2131953374;

    public static int live_view_activity_commit_motion_detection_area_prompt = 2131953376;

    public static int live_view_dialog_draw_shape_instruction_no_longer_remind = 2131953377;

    public static int live_view_record_resolution_block = 2131953378;

    /**
     * Quality words sort alphabetically, high 2131953379, standard 2131953380, super 2131953381,
     * so the ids do not rise with quality.
     */
    public static int live_view_stream_quality_high = 2131953379;

    public static int live_view_stream_quality_standard = 2131953380;

    public static int live_view_stream_quality_super = 2131953381;

    /**
     * The switching messages likewise run fhd, hd, sd (2131953382 to 2131953384) by spelling, not
     * by resolution.
     */
    public static int live_view_switching_to_fhd_please_wait = 2131953382;

    public static int live_view_switching_to_hd_please_wait = 2131953383;

    public static int live_view_switching_to_sd_please_wait = 2131953384;

    public static int load_end = 2131953385;

    public static int load_failed = 2131953386;

    public static int loading = 2131953387;

    public static int look_back_part = 2131953393;

    public static int m3_exceed_max_badge_text_suffix = 2131953394;

    public static int m3_loading_indicator_content_description = 2131953395;

    public static int m3_ref_typeface_brand_medium = 2131953396;

    public static int m3_ref_typeface_brand_regular = 2131953397;

    public static int m3_ref_typeface_plain_medium = 2131953398;

    public static int m3_ref_typeface_plain_regular = 2131953399;

    public static int m3_sys_motion_easing_emphasized = 2131953400;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2131953401;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2131953402;

    public static int m3_sys_motion_easing_emphasized_path_data = 2131953403;

    public static int m3_sys_motion_easing_legacy = 2131953404;

    public static int m3_sys_motion_easing_legacy_accelerate = 2131953405;

    public static int m3_sys_motion_easing_legacy_decelerate = 2131953406;

    public static int m3_sys_motion_easing_linear = 2131953407;

    public static int m3_sys_motion_easing_standard = 2131953408;

    public static int m3_sys_motion_easing_standard_accelerate = 2131953409;

    public static int m3_sys_motion_easing_standard_decelerate = 2131953410;

    public static int mac_address = 2131953411;

    public static int magic_box = 2131953412;

    public static int magic_box_blue_wifi_search = 2131953413;

    public static int magic_box_blue_wifi_search_set_blue_go = 2131953414;

    public static int magic_box_blue_wifi_search_set_blue_tips = 2131953415;

    public static int magic_box_blue_wifi_search_set_gps_tips = 2131953416;

    public static int magic_box_blue_wifi_search_set_tips = 2131953417;

    public static int magic_box_blue_wifi_search_tips = 2131953418;

    public static int magic_box_blue_wifi_search_tips02 = 2131953419;

    public static int magic_box_connect_guide_not_find_bluetooth_icon = 2131953420;

    public static int magic_box_connect_guide_tips_connect = 2131953421;

    public static int magic_box_connect_reset_guide_tips_content = 2131953422;

    public static int magic_box_connect_reset_guide_tips_title = 2131953423;

    public static int magic_box_connect_reset_guide_title = 2131953424;

    public static int magic_box_connect_reset_success_btn = 2131953425;

    public static int manual_addition = 2131953426;

    public static int material_clock_display_divider = 2131953427;

    public static int material_clock_toggle_content_description = 2131953428;

    public static int material_hour_24h_suffix = 2131953429;

    public static int material_hour_selection = 2131953430;

    public static int material_hour_suffix = 2131953431;

    public static int material_minute_selection = 2131953432;

    public static int material_minute_suffix = 2131953433;

    public static int material_motion_easing_accelerated = 2131953434;

    public static int material_motion_easing_decelerated = 2131953435;

    public static int material_motion_easing_emphasized = 2131953436;

    public static int material_motion_easing_linear = 2131953437;

    public static int material_motion_easing_standard = 2131953438;

    public static int material_slider_range_end = 2131953439;

    public static int material_slider_range_start = 2131953440;

    public static int material_slider_value = 2131953441;

    public static int material_timepicker_am = 2131953442;

    public static int material_timepicker_clock_mode_description = 2131953443;

    public static int material_timepicker_hour = 2131953444;

    public static int material_timepicker_minute = 2131953445;

    public static int material_timepicker_pm = 2131953446;

    public static int material_timepicker_select_time = 2131953447;

    public static int material_timepicker_text_input_mode_description = 2131953448;

    public static int maximum_length_tips = 2131953449;

    public static int media_cache_max = 2131953450;

    public static int media_library_empty = 2131953451;

    public static int media_library_picture = 2131953452;

    public static int media_library_select_all = 2131953453;

    public static int media_library_selected = 2131953454;

    public static int media_library_video = 2131953455;

    public static int memo_border = 2131953456;

    public static int memo_border_horizontal = 2131953457;

    public static int memo_border_vertical = 2131953458;

    public static int memo_brush = 2131953459;

    public static int memo_print = 2131953460;

    public static int memo_text = 2131953461;

    public static int memo_text_bold_italic = 2131953462;

    public static int memo_text_color = 2131953463;

    public static int memo_text_input_hint = 2131953464;

    public static int memo_text_keyboard = 2131953465;

    public static int memo_text_opacity = 2131953466;

    public static int memo_text_size = 2131953467;

    public static int memo_text_style_bold = 2131953468;

    public static int memo_text_style_italic = 2131953469;

    public static int memo_text_style_tab = 2131953470;

    public static int memo_text_style_underline = 2131953471;

    public static int memo_title = 2131953472;

    public static int message_calendar_year_month = 2131953473;

    public static int message_notify = 2131953474;

    public static int mine_device = 2131953476;

    public static int mine_liked = 2131953477;

    public static int mine_liked_all = 2131953478;

    public static int mine_sort = 2131953479;

    public static int mon = 2131953480;

    /**
     * Month names compare as text, so month_1 is 2131953481, month_10 to month_12 are 2131953482
     * to 2131953484, and month_2 is 2131953485. Month n is therefore not 2131953480 + n; a month
     * number has to be mapped through an explicit table.
     */
    public static int month_1 = 2131953481;

    public static int month_10 = 2131953482;

    public static int month_11 = 2131953483;

    public static int month_12 = 2131953484;

    public static int month_2 = 2131953485;

    public static int month_3 = 2131953486;

    public static int month_4 = 2131953487;

    public static int month_5 = 2131953488;

    public static int month_6 = 2131953489;

    public static int month_7 = 2131953490;

    public static int month_8 = 2131953491;

    public static int month_9 = 2131953492;

    public static int more = 2131953493;

    public static int mouth_norse_detection = 2131953494;

    public static int mouth_norse_warn = 2131953495;

    public static int mouth_norse_warn_tips1 = 2131953496;

    public static int mouth_norse_warn_tips2 = 2131953497;

    public static int mtrl_badge_numberless_content_description = 2131953498;

    public static int mtrl_button_collapsed_content_description = 2131953499;

    public static int mtrl_button_expanded_content_description = 2131953500;

    public static int mtrl_checkbox_button_icon_path_checked = 2131953501;

    public static int mtrl_checkbox_button_icon_path_group_name = 2131953502;

    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131953503;

    public static int mtrl_checkbox_button_icon_path_name = 2131953504;

    public static int mtrl_checkbox_button_path_checked = 2131953505;

    public static int mtrl_checkbox_button_path_group_name = 2131953506;

    public static int mtrl_checkbox_button_path_name = 2131953507;

    public static int mtrl_checkbox_button_path_unchecked = 2131953508;

    public static int mtrl_checkbox_state_description_checked = 2131953509;

    public static int mtrl_checkbox_state_description_indeterminate = 2131953510;

    public static int mtrl_checkbox_state_description_unchecked = 2131953511;

    public static int mtrl_chip_close_icon_content_description = 2131953512;

    public static int mtrl_exceed_max_badge_number_content_description = 2131953513;

    public static int mtrl_exceed_max_badge_number_suffix = 2131953514;

    public static int mtrl_picker_a11y_next_month = 2131953515;

    public static int mtrl_picker_a11y_prev_month = 2131953516;

    public static int mtrl_picker_announce_current_range_selection = 2131953517;

    public static int mtrl_picker_announce_current_selection = 2131953518;

    public static int mtrl_picker_announce_current_selection_none = 2131953519;

    public static int mtrl_picker_cancel = 2131953520;

    public static int mtrl_picker_confirm = 2131953521;

    public static int mtrl_picker_date_header_selected = 2131953522;

    public static int mtrl_picker_date_header_title = 2131953523;

    public static int mtrl_picker_date_header_unselected = 2131953524;

    public static int mtrl_picker_day_of_week_column_header = 2131953525;

    public static int mtrl_picker_end_date_description = 2131953526;

    public static int mtrl_picker_invalid_format = 2131953527;

    public static int mtrl_picker_invalid_format_example = 2131953528;

    public static int mtrl_picker_invalid_format_use = 2131953529;

    public static int mtrl_picker_invalid_range = 2131953530;

    public static int mtrl_picker_navigate_to_current_year_description = 2131953531;

    public static int mtrl_picker_navigate_to_year_description = 2131953532;

    public static int mtrl_picker_out_of_range = 2131953533;

    public static int mtrl_picker_range_header_only_end_selected = 2131953534;

    public static int mtrl_picker_range_header_only_start_selected = 2131953535;

    public static int mtrl_picker_range_header_selected = 2131953536;

    public static int mtrl_picker_range_header_title = 2131953537;

    public static int mtrl_picker_range_header_unselected = 2131953538;

    public static int mtrl_picker_save = 2131953539;

    public static int mtrl_picker_start_date_description = 2131953540;

    public static int mtrl_picker_text_input_date_hint = 2131953541;

    public static int mtrl_picker_text_input_date_range_end_hint = 2131953542;

    public static int mtrl_picker_text_input_date_range_start_hint = 2131953543;

    public static int mtrl_picker_text_input_day_abbr = 2131953544;

    public static int mtrl_picker_text_input_month_abbr = 2131953545;

    public static int mtrl_picker_text_input_year_abbr = 2131953546;

    public static int mtrl_picker_today_description = 2131953547;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131953548;

    public static int mtrl_picker_toggle_to_day_selection = 2131953549;

    public static int mtrl_picker_toggle_to_text_input_mode = 2131953550;

    public static int mtrl_picker_toggle_to_year_selection = 2131953551;

    public static int mtrl_picker_toggled_to_day_selection = 2131953552;

    public static int mtrl_picker_toggled_to_year_selection = 2131953553;

    public static int mtrl_switch_thumb_group_name = 2131953554;

    public static int mtrl_switch_thumb_path_checked = 2131953555;

    public static int mtrl_switch_thumb_path_morphing = 2131953556;

    public static int mtrl_switch_thumb_path_name = 2131953557;

    public static int mtrl_switch_thumb_path_pressed = 2131953558;

    public static int mtrl_switch_thumb_path_unchecked = 2131953559;

    public static int mtrl_switch_track_decoration_path = 2131953560;

    public static int mtrl_switch_track_path = 2131953561;

    public static int mtrl_timepicker_cancel = 2131953562;

    public static int mtrl_timepicker_confirm = 2131953563;

    public static int music_close = 2131953564;

    public static int music_list = 2131953565;

    /**
     * music_name_1 to _12 have the same text ordering. music_name_1 is 2131953566, music_name_10
     * to _12 take 2131953567 to 2131953569, and music_name_2 is 2131953570.
     */
    public static int music_name_1 = 2131953566;

    public static int music_name_10 = 2131953567;

    public static int music_name_11 = 2131953568;

    public static int music_name_12 = 2131953569;

    public static int music_name_2 = 2131953570;

    public static int music_name_3 = 2131953571;

    public static int music_name_4 = 2131953572;

    public static int music_name_5 = 2131953573;

    public static int music_name_6 = 2131953574;

    public static int music_name_7 = 2131953575;

    public static int music_name_8 = 2131953576;

    public static int music_name_9 = 2131953577;

    public static int music_open = 2131953578;

    public static int must_above_one = 2131953579;

    public static int my_fragment_add_emergency_contact = 2131953580;

    public static int my_fragment_common_problems = 2131953581;

    public static int my_fragment_common_recommendation = 2131953582;

    public static int my_like_empty = 2131953585;

    public static int nav_rail_collapsed_a11y_label = 2131953586;

    public static int nav_rail_expanded_a11y_label = 2131953587;

    public static int network_to_telephony = 2131953588;

    public static int next_day = 2131953591;

    public static int nice_mode = 2131953592;

    public static int no_data = 2131953594;

    public static int no_net = 2131953595;

    public static int no_shareable = 2131953596;

    public static int no_unbind = 2131953597;

    public static int node_address = 2131953598;

    public static int not_support = 2131953599;

    public static int not_valid_version = 2131953600;

    public static int notify_all_open_tips = 2131953607;

    public static int notify_cry = 2131953608;

    public static int notify_fence = 2131953609;

    public static int notify_fence_close_tips = 2131953610;

    public static int notify_share_account = 2131953611;

    public static int notify_share_account_open_tips = 2131953612;

    public static int notify_sleep = 2131953613;

    public static int notify_sleep_close_tips = 2131953614;

    public static int obtain = 2131953615;

    public static int open_auto_download = 2131953617;

    public static int open_auto_download_tips = 2131953618;

    public static int open_sleep_block = 2131953619;

    public static int open_sleep_block_tips = 2131953620;

    public static int original_price = 2131953621;

    public static int other_ways = 2131953622;

    public static int part_no_association_content = 2131953624;

    public static int password_toggle_content_description = 2131953627;

    public static int path_password_eye = 2131953629;

    public static int path_password_eye_mask_strike_through = 2131953630;

    public static int path_password_eye_mask_visible = 2131953631;

    public static int path_password_strike_through = 2131953632;

    public static int pay = 2131953633;

    public static int permission_bluetooth_scan = 2131953634;

    public static int permission_bluetooth_scan_explain = 2131953635;

    public static int permission_camera = 2131953636;

    public static int permission_camera_explain = 2131953637;

    public static int permission_common_desc = 2131953638;

    public static int permission_desc = 2131953639;

    public static int permission_explain = 2131953640;

    public static int permission_go_open = 2131953641;

    public static int permission_location = 2131953642;

    public static int permission_location_explain = 2131953643;

    public static int permission_micro = 2131953644;

    public static int permission_micro_explain = 2131953645;

    public static int permission_opened = 2131953646;

    public static int permission_record_audio = 2131953647;

    public static int permission_record_audio_desc = 2131953648;

    public static int permission_request = 2131953649;

    public static int permission_setting_news = 2131953650;

    public static int permission_storage = 2131953651;

    public static int permission_storage_desc = 2131953652;

    public static int permission_storage_explain = 2131953653;

    public static int permission_to_set = 2131953654;

    public static int permissionx_access_background_location = 2131953655;

    public static int permissionx_body_sensor_background = 2131953656;

    public static int permissionx_manage_external_storage = 2131953657;

    public static int permissionx_post_notification = 2131953658;

    public static int permissionx_request_install_packages = 2131953659;

    public static int permissionx_system_alert_window = 2131953660;

    public static int permissionx_write_settings = 2131953661;

    public static int personal_album = 2131953662;

    public static int personal_camera = 2131953663;

    public static int phone_number_error = 2131953664;

    public static int picture_from_album = 2131953665;

    public static int picture_from_camera = 2131953666;

    public static int picture_no_content = 2131953667;

    public static int picture_no_content01 = 2131953668;

    public static int play_all = 2131953670;

    public static int play_collect = 2131953671;

    public static int play_collected = 2131953672;

    public static int playback_device_disconnect = 2131953673;

    public static int playback_device_offline = 2131953674;

    public static int playback_device_reconnect = 2131953675;

    public static int playback_filter = 2131953676;

    public static int playback_filter01 = 2131953677;

    public static int playback_filter02 = 2131953678;

    public static int playback_filter03 = 2131953679;

    public static int playback_filter04 = 2131953680;

    public static int playback_filter05 = 2131953681;

    public static int playback_no_content = 2131953682;

    public static int playback_no_records = 2131953683;

    public static int playback_no_sdcard = 2131953684;

    public static int playback_video_file_not_found = 2131953685;

    public static int playback_video_read_error = 2131953686;

    public static int print_back_home = 2131953687;

    public static int print_completed = 2131953688;

    public static int print_detail_title = 2131953689;

    public static int print_dev_empty = 2131953690;

    public static int print_enable_device = 2131953691;

    /**
     * print_error_code_1 to _5 are consecutive, 2131953692 to 2131953696. Their single-digit
     * suffixes keep text order and numeric order the same here, but each code should still be tied
     * to its field by name.
     */
    public static int print_error_code_1 = 2131953692;

    public static int print_error_code_2 = 2131953693;

    public static int print_error_code_3 = 2131953694;

    public static int print_error_code_4 = 2131953695;

    public static int print_error_code_5 = 2131953696;

    public static int print_error_timeout = 2131953697;

    public static int print_failed = 2131953698;

    public static int print_history = 2131953699;

    public static int print_history_all = 2131953700;

    public static int print_image_original = 2131953701;

    public static int print_image_original_retry = 2131953702;

    public static int print_image_sketch = 2131953703;

    public static int print_image_sketch_retry = 2131953704;

    /**
     * Language codes sort as text, so fil (2131953712) falls between fi (2131953711) and fr
     * (2131953713), and yue (2131953730) sits just before zh (2131953731). Matching a code string
     * to an id needs an explicit table.
     */
    public static int print_lang_ar = 2131953705;

    public static int print_lang_cs = 2131953706;

    public static int print_lang_da = 2131953707;

    public static int print_lang_de = 2131953708;

    public static int print_lang_en = 2131953709;

    public static int print_lang_es = 2131953710;

    public static int print_lang_fi = 2131953711;

    public static int print_lang_fil = 2131953712;

    public static int print_lang_fr = 2131953713;

    public static int print_lang_hi = 2131953714;

    public static int print_lang_id = 2131953715;

    public static int print_lang_is = 2131953716;

    public static int print_lang_it = 2131953717;

    public static int print_lang_ja = 2131953718;

    public static int print_lang_ko = 2131953719;

    public static int print_lang_ms = 2131953720;

    public static int print_lang_no = 2131953721;

    public static int print_lang_pl = 2131953722;

    public static int print_lang_pt = 2131953723;

    public static int print_lang_ru = 2131953724;

    public static int print_lang_sv = 2131953725;

    public static int print_lang_th = 2131953726;

    public static int print_lang_tr = 2131953727;

    public static int print_lang_uk = 2131953728;

    public static int print_lang_vi = 2131953729;

    public static int print_lang_yue = 2131953730;

    public static int print_lang_zh = 2131953731;

    public static int print_mqtt_error = 2131953732;

    public static int print_preview = 2131953733;

    public static int print_printer_title = 2131953734;

    public static int print_printing_wait = 2131953735;

    public static int print_printing_wait_hint = 2131953736;

    public static int print_prompt_title = 2131953737;

    public static int print_reprint = 2131953738;

    public static int print_save_to_album = 2131953739;

    public static int print_sending_wait = 2131953740;

    public static int print_status_title = 2131953741;

    public static int print_time_title = 2131953742;

    public static int printer_enlightenment = 2131953743;

    public static int printer_enlightenment_card = 2131953744;

    public static int printer_image_print = 2131953745;

    public static int printer_memo = 2131953746;

    public static int printer_voice_to_image = 2131953747;

    public static int privacy_agreement_and = 2131953748;

    public static int privacy_agreement_btn_agree = 2131953749;

    public static int privacy_agreement_btn_disagree = 2131953750;

    public static int privacy_agreement_content01 = 2131953751;

    public static int privacy_agreement_content02 = 2131953752;

    public static int privacy_agreement_title = 2131953753;

    public static int problem_to_service = 2131953754;

    public static int push_interval = 2131953761;

    public static int push_interval_tips = 2131953762;

    public static int qr_scan_limit = 2131953763;

    public static int qr_wifi_tips = 2131953764;

    public static int quick_reply_time_tips = 2131953765;

    public static int rang = 2131953766;

    public static int rebind_wifi = 2131953767;

    public static int rebind_wifi_account = 2131953768;

    public static int rebind_wifi_all_know = 2131953769;

    public static int rebind_wifi_clear = 2131953770;

    public static int reboot_device = 2131953771;

    public static int reboot_route = 2131953772;

    public static int recoed_too_short = 2131953773;

    public static int recommend_mode = 2131953774;

    public static int refresh_gesture_tips = 2131953775;

    public static int remind_call = 2131953777;

    public static int remind_device_name = 2131953778;

    public static int remind_device_offline = 2131953779;

    public static int remind_device_online = 2131953780;

    public static int remind_device_status = 2131953781;

    public static int remind_electricity = 2131953782;

    public static int remind_fullBattery = 2131953783;

    public static int remind_light_color = 2131953784;

    public static int remind_light_normal = 2131953785;

    public static int remind_light_save = 2131953786;

    public static int remind_light_tips = 2131953787;

    public static int remind_light_tips01 = 2131953788;

    public static int remind_light_twinkle = 2131953789;

    public static int remind_lowBattery = 2131953790;

    public static int remind_offline = 2131953791;

    public static int remind_ring_set = 2131953792;

    public static int remind_ring_setting = 2131953793;

    public static int remind_ring_tips = 2131953794;

    public static int remind_single = 2131953795;

    public static int remind_time = 2131953796;

    public static int remind_voice = 2131953797;

    public static int remind_wifi_name = 2131953798;

    public static int remote_print = 2131953853;

    public static int remove_share = 2131953854;

    public static int remove_share_successful = 2131953855;

    public static int renew_tips = 2131953856;

    public static int reset_fence = 2131953857;

    public static int reset_five_light = 2131953858;

    public static int root_tips = 2131953859;

    public static int rtsp_streaming_address = 2131953860;

    public static int sat = 2131953861;

    public static int save_and_share = 2131953862;

    public static int scan_wifi = 2131953863;

    public static int scan_wifi_tips = 2131953864;

    public static int scene_default = 2131953865;

    public static int scene_drawing = 2131953866;

    public static int scene_select_title = 2131953867;

    public static int scene_sticker = 2131953868;

    public static int screen_device_name_hint = 2131953869;

    public static int screen_device_title_name_title = 2131953870;

    public static int screen_setting_name_settings_enter_hint = 2131953871;

    public static int sd_exception = 2131953872;

    public static int sd_exception_operation1 = 2131953873;

    public static int sd_exception_operation2 = 2131953874;

    public static int sd_exception_operation3 = 2131953875;

    public static int sd_exception_tips = 2131953876;

    public static int sd_format = 2131953877;

    public static int sd_none_tips = 2131953878;

    public static int sd_operate_later = 2131953879;

    public static int sdcard_err = 2131953880;

    public static int sdk_log_export = 2131953881;

    public static int sdk_log_title = 2131953882;

    public static int search_menu_title = 2131953883;

    public static int searchbar_scrolling_view_behavior = 2131953884;

    public static int searchview_clear_text_content_description = 2131953885;

    public static int searchview_navigation_content_description = 2131953886;

    public static int select_all = 2131953887;

    public static int select_file_please = 2131953888;

    public static int select_pic_please = 2131953889;

    public static int select_song_auto = 2131953890;

    public static int select_song_none = 2131953891;

    public static int select_video_please = 2131953892;

    public static int selectall_cancel = 2131953893;

    public static int service_Fail = 2131953894;

    public static int service_Fail_bind_with_facial = 2131953895;

    public static int service_Fail_delete_face = 2131953896;

    public static int service_Fail_delete_voice = 2131953897;

    public static int service_Fail_modify_facial = 2131953898;

    public static int service_Fail_synchronize_voice = 2131953899;

    public static int service_Fail_unbind_face = 2131953900;

    public static int service_account_error_tips = 2131953901;

    public static int service_account_not_activated = 2131953902;

    public static int service_account_not_registered = 2131953903;

    public static int service_account_registered = 2131953904;

    public static int service_bind_tips_no_bind = 2131953905;

    public static int service_block_login = 2131953906;

    public static int service_cannot_share_yourselves = 2131953907;

    public static int service_cannot_shared_repeatedly = 2131953908;

    public static int service_cccount_password_error = 2131953909;

    public static int service_cccount_password_error_retry = 2131953910;

    public static int service_cccount_password_error_tips = 2131953911;

    public static int service_currency_type_exception = 2131953912;

    public static int service_device_has_shared = 2131953913;

    public static int service_device_is_bound = 2131953914;

    public static int service_exception = 2131953915;

    public static int service_fail_send_emails = 2131953916;

    public static int service_llegal_request = 2131953917;

    public static int service_logout = 2131953918;

    public static int service_membership_period_has_expired = 2131953919;

    public static int service_no_TUTKId_available = 2131953920;

    public static int service_no_parameter_error = 2131953921;

    public static int service_no_related_information_found = 2131953922;

    public static int service_nonactivated = 2131953923;

    public static int service_order_amount_is_abnormal = 2131953924;

    public static int service_order_not_completed = 2131953925;

    public static int service_parameter_check_exception = 2131953926;

    public static int service_pay_repeat_tips = 2131953927;

    public static int service_paypal_server_exception = 2131953928;

    public static int service_response_add_repeat = 2131953929;

    public static int service_response_db_save_fail = 2131953930;

    public static int service_response_name_already_used = 2131953931;

    public static int service_response_not_found_data = 2131953932;

    public static int service_response_redis_bind_key_null = 2131953933;

    public static int service_response_request_error = 2131953934;

    public static int service_response_send_sms_ping = 2131953935;

    public static int service_response_special_char = 2131953936;

    public static int service_response_time_out = 2131953937;

    public static int service_response_verify_error = 2131953938;

    public static int service_sms_code_error = 2131953939;

    public static int service_user_not_exist = 2131953940;

    public static int service_wrong_password = 2131953941;

    public static int set_ai_face_tips = 2131953942;

    public static int set_ai_tips = 2131953943;

    public static int set_baby_event_reminder_tips = 2131953944;

    public static int set_dangerous = 2131953945;

    public static int set_dangerous_tips = 2131953946;

    public static int set_deep_sleep_tips = 2131953947;

    public static int set_fence = 2131953948;

    public static int set_fence_clean = 2131953949;

    public static int set_fence_tips = 2131953950;

    public static int setting_baby_info = 2131953951;

    public static int setting_basic_settings = 2131953952;

    public static int setting_camera_set = 2131953953;

    public static int setting_camera_unbind = 2131953954;

    public static int setting_firmware_update = 2131953955;

    public static int setting_intelligent = 2131953956;

    public static int setting_network_timing = 2131953957;

    public static int setting_no_sd_card = 2131953958;

    public static int setting_notify = 2131953959;

    public static int setting_notify_tips = 2131953960;

    public static int setting_reset_wifi_prompt = 2131953961;

    public static int setting_sd_card = 2131953962;

    public static int setting_system_settings = 2131953963;

    public static int setting_videoformat = 2131953964;

    public static int setting_videoformat_tips = 2131953965;

    public static int share_account_tips = 2131953967;

    public static int share_accout_no_permission = 2131953968;

    public static int share_download = 2131953969;

    public static int share_fail = 2131953970;

    public static int share_have_receipt = 2131953971;

    public static int share_manage_remove = 2131953972;

    public static int share_manage_remove1 = 2131953973;

    public static int share_moment = 2131953974;

    public static int share_qq = 2131953975;

    public static int share_qzone = 2131953976;

    public static int share_sina = 2131953977;

    /**
     * share_success (2131953978) and share_successful (2131953979) are distinct resources, as are
     * download_success and download_successful.
     */
    public static int share_success = 2131953978;

    public static int share_successful = 2131953979;

    public static int share_system = 2131953980;

    public static int share_to = 2131953981;

    public static int share_users_num = 2131953982;

    public static int share_wechat = 2131953983;

    public static int shareable = 2131953984;

    public static int show_monitor_dangerous = 2131953985;

    public static int show_monitor_tips_red = 2131953986;

    public static int show_un_download = 2131953987;

    public static int side_sheet_accessibility_pane_title = 2131953988;

    public static int side_sheet_behavior = 2131953989;

    public static int simcam_account_share_btn_tips = 2131953991;

    public static int simcam_account_share_permission_control = 2131953992;

    public static int simcam_account_share_permission_view = 2131953993;

    public static int simcam_account_share_tips_first_content = 2131953994;

    public static int simcam_account_share_tips_first_title = 2131953995;

    public static int simcam_account_share_tips_second_content = 2131953996;

    public static int simcam_account_share_tips_second_title = 2131953997;

    public static int simcam_account_share_tips_title = 2131953998;

    public static int simcam_add_face_success = 2131953999;

    public static int simcam_connect_wifi_title = 2131954000;

    public static int simcam_device_connection_guide_tips1 = 2131954001;

    public static int simcam_device_connection_guide_title = 2131954002;

    public static int simcam_device_connection_next = 2131954003;

    public static int simcam_encode_format_h264_content = 2131954004;

    public static int simcam_encode_format_h265_content = 2131954005;

    public static int simcam_remove_share = 2131954006;

    public static int simcam_sd_normal = 2131954007;

    public static int simhome_account = 2131954008;

    public static int sleep_mode_tips = 2131954009;

    public static int sleep_monitor = 2131954010;

    public static int sleep_monitor_tips = 2131954011;

    public static int sleep_tracking = 2131954012;

    public static int smart_auto = 2131954013;

    public static int smart_frame = 2131954014;

    public static int smile_capture = 2131954124;

    public static int smile_capture_tips = 2131954125;

    public static int smile_dialog_tips = 2131954126;

    public static int splash_screen_update_vertion_dialog_negative_button_later = 2131954128;

    public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 2131954129;

    public static int srl_component_falsify = 2131954130;

    public static int srl_content_empty = 2131954131;

    public static int srl_footer_failed = 2131954132;

    public static int srl_footer_finish = 2131954133;

    public static int srl_footer_loading = 2131954134;

    public static int srl_footer_nothing = 2131954135;

    public static int srl_footer_pulling = 2131954136;

    public static int srl_footer_refreshing = 2131954137;

    public static int srl_footer_release = 2131954138;

    public static int srl_header_failed = 2131954139;

    public static int srl_header_finish = 2131954140;

    public static int srl_header_loading = 2131954141;

    public static int srl_header_pulling = 2131954142;

    public static int srl_header_refreshing = 2131954143;

    public static int srl_header_release = 2131954144;

    public static int srl_header_secondary = 2131954145;

    public static int srl_header_update = 2131954146;

    public static int ssdk_oks_sharing = 2131954147;

    public static int status_bar_notification_info_overflow = 2131954148;

    public static int successfully_modified = 2131954149;

    public static int sun = 2131954150;

    public static int sure_record = 2131954151;

    public static int temp_dangerous = 2131954153;

    public static int temp_dangerous_tips = 2131954154;

    public static int tencent_device_p2p_info_failed = 2131954155;

    public static int thu = 2131954156;

    public static int time_capsule = 2131954157;

    /**
     * time_unit_ names are a set apart from common_time_unit_ names. For example time_unit_day is
     * 2131954167 while common_time_unit_day is 2131952733. Only time_unit_ has a millisecond entry
     * (2131954169).
     */
    public static int time_unit_day = 2131954167;

    public static int time_unit_hour = 2131954168;

    public static int time_unit_millisecond = 2131954169;

    public static int time_unit_minute = 2131954170;

    public static int time_unit_second = 2131954171;

    public static int timer_all_day = 2131954172;

    public static int timer_close = 2131954173;

    public static int timer_every_day = 2131954174;

    public static int timer_next_day = 2131954175;

    public static int tips_no_sdcard = 2131954176;

    public static int tips_snapshot_failed = 2131954177;

    public static int title_baby_beat = 2131954178;

    public static int title_babypro_beat = 2131954179;

    public static int to_simhome = 2131954180;

    public static int toast_record_error = 2131954181;

    public static int toast_record_fail = 2131954182;

    public static int toast_record_ok = 2131954183;

    public static int toast_snapshot_faile = 2131954184;

    public static int toast_snapshot_ok = 2131954185;

    public static int today = 2131954186;

    public static int tue = 2131954187;

    public static int tv_frome = 2131954188;

    public static int tv_share_tips = 2131954189;

    public static int tv_tiao = 2131954190;

    public static int tv_update = 2131954191;

    public static int ucrop_crop = 2131954192;

    public static int ucrop_error_input_data_is_absent = 2131954193;

    public static int ucrop_label_edit_photo = 2131954194;

    public static int ucrop_label_original = 2131954195;

    public static int ucrop_menu_crop = 2131954196;

    public static int ucrop_mutate_exception_hint = 2131954197;

    public static int ucrop_rotate = 2131954198;

    public static int ucrop_scale = 2131954199;

    public static int unbind_tips_1 = 2131954200;

    public static int unbind_tips_2 = 2131954201;

    public static int unbind_tips_3 = 2131954202;

    public static int unbinding_equipment_content01 = 2131954203;

    public static int unbinding_equipment_content02 = 2131954204;

    public static int unbinding_equipment_content03 = 2131954205;

    public static int unbinding_equipment_tips = 2131954206;

    public static int unbinding_equipment_title = 2131954207;

    public static int unbinding_equipment_v2_delete_data = 2131954208;

    public static int unbinding_equipment_v2_save_data = 2131954209;

    public static int unbinding_equipment_v2_tips = 2131954210;

    public static int unbinding_smart_frame_content01 = 2131954211;

    public static int unbinding_smart_frame_content02 = 2131954212;

    public static int uopdate_get_versioning_tips = 2131954213;

    public static int uopdate_tips = 2131954214;

    public static int usage_instruction_title = 2131954217;

    public static int usage_instruction_title2 = 2131954218;

    public static int user_manual = 2131954220;

    public static int video_downloading = 2131954221;

    public static int video_duration = 2131954222;

    public static int video_loading = 2131954223;

    public static int video_recording_not_switch = 2131954224;

    public static int vip = 2131954225;

    public static int vip_action_loading = 2131954226;

    public static int vip_agreement_title = 2131954227;

    public static int vip_all_rights = 2131954228;

    public static int vip_confirm_exchange = 2131954229;

    public static int vip_confirm_oder = 2131954230;

    public static int vip_currency = 2131954231;

    public static int vip_deadline = 2131954232;

    public static int vip_device_numbers = 2131954233;

    public static int vip_exchange_non_records = 2131954234;

    public static int vip_exchange_records = 2131954235;

    /**
     * vip_exchange_success (2131954236) and vip_exchange_success_0 (2131954237) are separate
     * entries; the _0 suffix is part of the name, not an index.
     */
    public static int vip_exchange_success = 2131954236;

    public static int vip_exchange_success_0 = 2131954237;

    public static int vip_exchange_time = 2131954238;

    public static int vip_expire_tips = 2131954240;

    public static int vip_free = 2131954241;

    public static int vip_get_failed = 2131954242;

    /**
     * vip_get_success (2131954243) and vip_get_success_0 (2131954244) follow the same rule.
     */
    public static int vip_get_success = 2131954243;

    public static int vip_get_success_0 = 2131954244;

    public static int vip_help = 2131954245;

    public static int vip_invite_min = 2131954246;

    public static int vip_invite_tips = 2131954247;

    public static int vip_invite_title = 2131954248;

    public static int vip_main_account = 2131954249;

    public static int vip_main_rights = 2131954250;

    public static int vip_month_price = 2131954251;

    public static int vip_my_oder = 2131954252;

    public static int vip_my_oder_non_records = 2131954253;

    public static int vip_non_device = 2131954254;

    public static int vip_open_now = 2131954255;

    public static int vip_open_title = 2131954257;

    public static int vip_order_record = 2131954258;

    public static int vip_pay = 2131954259;

    public static int vip_pay_agreement = 2131954260;

    public static int vip_pay_alipay = 2131954261;

    public static int vip_pay_buy = 2131954262;

    public static int vip_pay_deadline = 2131954263;

    public static int vip_pay_failed = 2131954264;

    public static int vip_pay_for = 2131954265;

    public static int vip_pay_help_1 = 2131954266;

    public static int vip_pay_help_2 = 2131954267;

    public static int vip_pay_help_tips_1 = 2131954268;

    public static int vip_pay_help_tips_2 = 2131954269;

    public static int vip_pay_more = 2131954270;

    public static int vip_pay_now = 2131954271;

    public static int vip_pay_oder = 2131954272;

    public static int vip_pay_oder_num = 2131954273;

    public static int vip_pay_read = 2131954274;

    public static int vip_pay_read_agreement = 2131954275;

    public static int vip_pay_redemption_code = 2131954276;

    public static int vip_pay_retry = 2131954277;

    public static int vip_pay_success = 2131954278;

    public static int vip_pay_time = 2131954279;

    public static int vip_pay_tips = 2131954280;

    public static int vip_pay_type = 2131954281;

    public static int vip_pay_wechat = 2131954282;

    public static int vip_renew = 2131954283;

    public static int vip_rights = 2131954284;

    public static int vip_rights_backup = 2131954285;

    public static int vip_rights_backup_content = 2131954286;

    public static int vip_rights_backup_second = 2131954287;

    public static int vip_rights_contrast = 2131954288;

    public static int vip_rights_customer = 2131954289;

    public static int vip_rights_customer_content = 2131954290;

    public static int vip_rights_customer_second = 2131954291;

    public static int vip_rights_identity = 2131954292;

    public static int vip_rights_identity_content = 2131954293;

    public static int vip_rights_identity_second = 2131954294;

    public static int vip_rights_media = 2131954295;

    public static int vip_rights_media_content = 2131954296;

    public static int vip_rights_media_second = 2131954297;

    public static int vip_rights_multi = 2131954298;

    public static int vip_rights_multi_content = 2131954299;

    public static int vip_rights_multi_second = 2131954300;

    public static int vip_rights_music = 2131954301;

    public static int vip_rights_music_content = 2131954302;

    public static int vip_rights_music_second = 2131954303;

    public static int vip_rights_service = 2131954304;

    public static int vip_rights_share = 2131954305;

    public static int vip_rights_share_content = 2131954306;

    public static int vip_rights_share_second = 2131954307;

    public static int vip_rights_space = 2131954308;

    public static int vip_rights_space_content = 2131954309;

    public static int vip_rights_space_second = 2131954310;

    public static int vip_rights_storage = 2131954311;

    public static int vip_rights_storage_content = 2131954312;

    public static int vip_rights_storage_second = 2131954313;

    public static int vip_select_account = 2131954314;

    public static int vip_send_visit = 2131954315;

    public static int vip_shared_main_account = 2131954316;

    public static int vip_tips = 2131954317;

    public static int vip_to_renew = 2131954318;

    public static int vip_try_now = 2131954319;

    public static int vip_view_rights = 2131954320;

    public static int vip_vip_rights = 2131954321;

    public static int vip_welfare_code = 2131954322;

    public static int voice_input_language = 2131954324;

    public static int voice_to_image_empty_hint = 2131954325;

    public static int voice_to_image_empty_subtitle = 2131954326;

    public static int voice_to_image_example = 2131954327;

    public static int voice_to_image_favorite_added = 2131954328;

    public static int voice_to_image_generating = 2131954329;

    public static int voice_to_image_guide_confirm = 2131954330;

    public static int voice_to_image_guide_desc = 2131954331;

    public static int voice_to_image_guide_highlight = 2131954332;

    public static int voice_to_image_guide_title = 2131954333;

    public static int voice_to_image_hint = 2131954334;

    public static int voice_to_image_hold_to_generate = 2131954335;

    public static int voice_to_image_print_now = 2131954336;

    public static int voice_to_image_realtime_recognition = 2131954337;

    public static int voice_to_image_regenerate = 2131954338;

    public static int voice_to_image_release_to_cancel = 2131954339;

    public static int voice_to_image_send = 2131954340;

    public static int wed = 2131954341;

    public static int weight = 2131954342;

    public static int weight_device_name = 2131954343;

    public static int weight_end = 2131954344;

    public static int weight_end1 = 2131954345;

    public static int weight_no_association_content = 2131954346;

    public static int weight_record = 2131954347;

    public static int weight_wifi = 2131954348;

    /**
     * wifi_2_4g (2131954349) sorts before wifi_5g (2131954350) because '2' comes before '5'.
     */
    public static int wifi_2_4g = 2131954349;

    public static int wifi_5g = 2131954350;

    public static int wifi_bed_tips = 2131954353;

    public static int wifi_bed_tips1 = 2131954354;

    public static int wifi_bed_tips2 = 2131954355;

    public static int wifi_bed_tips3 = 2131954356;

    public static int wifi_diagnose = 2131954357;

    public static int wifi_signal_quality = 2131954359;

    /**
     * wifi_signal_quality_low (2131954360) comes before _medium (2131954361) by spelling, not by
     * strength.
     */
    public static int wifi_signal_quality_low = 2131954360;

    public static int wifi_signal_quality_medium = 2131954361;

    public static int wifi_signal_strength = 2131954362;

    public static int wifi_status_back = 2131954364;

    public static int wifi_status_back_retry = 2131954365;

    public static int wifi_status_check = 2131954366;

    public static int wifi_status_connected = 2131954367;

    public static int wifi_status_connecting = 2131954368;

    public static int wifi_status_failed = 2131954369;

    public static int wifi_status_input_name = 2131954370;

    public static int wifi_status_input_pwd = 2131954371;

    public static int wifi_status_test = 2131954372;

    public static int wifi_status_test_retry = 2131954373;

    public static int wifi_status_test_tips = 2131954374;

    public static int wifi_status_tips = 2131954375;

    public static int wifi_status_tips01 = 2131954376;

    public static int wonderful_video = 2131954377;

    public static int x_recycler_click_load_more = 2131954378;

    public static int x_recycler_data_empty = 2131954379;

    public static int x_recycler_load_error = 2131954380;

    public static int x_recycler_load_more_message = 2131954381;

    public static int x_recycler_more_not = 2131954382;

    public static int xpopup_cancel = 2131954383;

    public static int xpopup_image_not_exist = 2131954384;

    public static int xpopup_ok = 2131954385;

    public static int xpopup_save = 2131954386;

    public static int xpopup_saved_fail = 2131954387;

    public static int xpopup_saved_to_gallery = 2131954388;

    public static int yesterday = 2131954389;

    public static int zxing_loading_tips = 2131954390;

    public static int zxing_tips = 2131954391;

    public static int zxing_tips_new = 2131954392;

    /**
     * zxing_title holds the largest value, 2131954393.
     */
    public static int zxing_title = 2131954393;
        public static int agora_device_connecting = 0x7f135443;
        public static int agora_device_live = 0x7f13574b;
        public static int agora_device_live_signal = 0x7f13562f;
        public static int agora_device_offline = 0x7f134efc;
        public static int agora_device_snapshot_failed = 0x7f135a75;
        public static int agora_device_snapshot_saved = 0x7f1361ce;
    }

/*
 * Holds XML resource IDs from 0x7F160001 to 0x7F160007. Offsets 0 and 6 are absent, so
 * util_code_provider_paths sits at 2132148231 rather than directly after network_security_config
 * at 2132148229.
 */
    public static final class xml {
    public static int m3_button_group_child_size_change = 2132148225;
    public static int m3_split_button_inner_corner_size_state_list = 2132148226;
    public static int m3expressive_button_shape_state_list = 2132148227;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132148228;
    public static int network_security_config = 2132148229;
    public static int util_code_provider_paths = 2132148231;

    private xml() {
    }
    }

    public static final class layout {
        public static int agora_baby_fragment_device = 0x7f0d5911;
        public static int agora_baby_fragment_message = 0x7f0d4455;
        public static int playback_item = 0x7f0d0416;
        public static int agora_activity_sleep_breathing = 0x7f0d5d7a;
        public static int agora_baby_activity_alone_setting = 0x7f0d5053;
        public static int agora_baby_activity_calibration = 0x7f0d52f4;
        public static int agora_baby_activity_calming_music = 0x7f0d53fb;
        public static int agora_baby_activity_camera_info = 0x7f0d4bfc;
        public static int agora_baby_activity_camera_screen_setting = 0x7f0d6d83;
        public static int agora_baby_activity_camera_setting = 0x7f0d49bc;
        public static int agora_baby_activity_connect_guide = 0x7f0d67ce;
        public static int agora_baby_activity_connect_reset = 0x7f0d6fb6;
        public static int agora_baby_activity_container = 0x7f0d4161;
        public static int agora_baby_activity_crying_calming = 0x7f0d558e;
        public static int agora_baby_activity_daily_monent = 0x7f0d681d;
        public static int agora_baby_activity_face_detection = 0x7f0d6aac;
        public static int agora_baby_activity_face_monitor = 0x7f0d628b;
        public static int agora_baby_activity_firmware_update = 0x7f0d6ad9;
        public static int agora_baby_activity_firmware_update_beta = 0x7f0d6785;
        public static int agora_baby_activity_learning_setting = 0x7f0d5661;
        public static int agora_baby_activity_light = 0x7f0d4802;
        public static int agora_baby_activity_main = 0x7f0d5b23;
        public static int agora_baby_activity_message_notify = 0x7f0d58c7;
        public static int agora_baby_activity_painting_frame = 0x7f0d59f3;
        public static int agora_baby_activity_parlor_setting = 0x7f0d48ef;
        public static int agora_baby_activity_regional_privacy_protection = 0x7f0d5af3;
        public static int agora_baby_activity_setting = 0x7f0d4392;
        public static int agora_baby_activity_sleep_detection = 0x7f0d5965;
        public static int agora_baby_activity_sleep_setting = 0x7f0d578f;
        public static int agora_baby_activity_virtual_fence = 0x7f0d5902;
        public static int agora_baby_activity_wifi = 0x7f0d540c;
        public static int agora_baby_activity_wrong_sitting = 0x7f0d4f4b;
        public static int agora_baby_default_play_item = 0x7f0d46a3;
        public static int agora_baby_dialog_correction = 0x7f0d5d21;
        public static int agora_baby_first_enter_guide_popup = 0x7f0d49d7;
        public static int agora_baby_first_enter_guide_popup_item = 0x7f0d5b4a;
        public static int agora_baby_fragment_basis_setting = 0x7f0d48fa;
        public static int agora_baby_fragment_playback = 0x7f0d69c0;
        public static int agora_baby_fragment_smart_setting = 0x7f0d40f8;
        public static int agora_baby_message_item = 0x7f0d65ff;
        public static int agora_baby_message_timeline_item = 0x7f0d5caf;
        public static int agora_baby_playback_calendar_popup = 0x7f0d632d;
        public static int agora_baby_playback_calendar_popup_full = 0x7f0d57b4;
        public static int agora_baby_playback_pro_fiter_item = 0x7f0d6cff;
        public static int agora_baby_playback_week_bar = 0x7f0d411d;
        public static int agora_baby_view_fence_guide = 0x7f0d6742;
        public static int agora_baby_view_guide_review = 0x7f0d6d3d;
        public static int agora_baby_view_guide_share = 0x7f0d47d5;
        public static int agora_baby_view_guide_smart = 0x7f0d5715;
        public static int agora_baby_view_message_video_player = 0x7f0d6546;
        public static int agora_baby_view_playback = 0x7f0d43c0;
        public static int agora_baby_view_playback_fullscreen = 0x7f0d46a4;
        public static int dialog_baby_live_view_draw_shape_instruction = 0x7f0d0280;
    }

    public static final class drawable {
        public static int corners_shape_playback_select_6 = 0x7f080254;
        public static int agora_baby_light_mode_checked = 0x7f080093;
        public static int agora_baby_light_mode_uncheck = 0x7f080096;
        public static int baby2_alone_mode_unused = 0x7f0800c2;
        public static int baby2_alone_mode_using = 0x7f0800c3;
        public static int baby2_learning_mode_unused = 0x7f0800d2;
        public static int baby2_learning_mode_using = 0x7f0800d3;
        public static int baby2_parlor_mode_unused = 0x7f0800d6;
        public static int baby2_parlor_mode_using = 0x7f0800d7;
        public static int baby2_sleep_mode_unused = 0x7f0800dd;
        public static int baby2_sleep_mode_using = 0x7f0800de;
        public static int baby_camera_update_nomal = 0x7f08011a;
        public static int baby_first_enter_guide_1 = 0x7f080122;
        public static int baby_first_enter_guide_2 = 0x7f080123;
        public static int baby_first_enter_guide_3 = 0x7f080124;
        public static int baby_smart_use_shape = 0x7f08016c;
        public static int baby_smart_using_shape = 0x7f08016d;
        public static int bg_small_baby2 = 0x7f08019c;
        public static int bg_small_baby4 = 0x7f08019e;
        public static int bg_small_message_privacy_cover = 0x7f0801a1;
        public static int camera_ic_full = 0x7f0801c3;
        public static int firmware_updating = 0x7f0802dd;
        public static int general_btn_shape = 0x7f0802e0;
        public static int icon_move = 0x7f0803de;
        public static int icon_zoom = 0x7f0803fc;
        public static int iv_baby2_logo = 0x7f080423;
        public static int iv_baby2plus_logo = 0x7f080424;
        public static int iv_baby4_logo = 0x7f080426;
        public static int live_view_dialog_draw_fence_area = 0x7f080469;
        public static int set_switch = 0x7f0805aa;
        public static int set_switch_disable = 0x7f0805ab;
        public static int shape_dialog_baby_info_bg = 0x7f0805bb;
        public static int simcam_camera_update_fail = 0x7f0805f0;
        public static int table_shape = 0x7f0806e7;
        public static int video_play_icon_new = 0x7f08072c;
        public static int video_stop_icon_new = 0x7f080731;
        public static int voice_close_icon_new = 0x7f08076a;
        public static int voice_play_icon_new = 0x7f08076b;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int DialogRightAnimationStyle = 0x7f14669b;
        public static int DialogUpAnimationStyle = 0x7f1463d8;
    }

    public static final class dimen {
        public static int dp_16 = 0x7f076daa;
        public static int dp_6 = 0x7f07631a;
    }

    public static final class attr {
        public static int agora_baby_pbv_isFullScreen = 0x7f044eb5;
        public static int seekBarStyle = 0x7f046124;
    }

    public static final class styleable {
        public static int[] AgoraBabyPlaybackViewBase = {0x7f044eb5};
        public static int AgoraBabyPlaybackViewBase_agora_baby_pbv_isFullScreen = 0;
    }
}
