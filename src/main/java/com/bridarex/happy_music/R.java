package com.bridarex.happy_music;


public final class R {
    private R() {
    }

/**
 * Holds only int IDs of color resources; no instance state and no methods. The fields are static
 * but not final. So they are not compile-time constants: none can be a case label in a switch, and
 * javac reads each one at run time instead of copying its number into callers. These numbers are
 * Android resource IDs, which can differ between builds, so code should look them up through these
 * fields each time and never store or send the raw number.
 */
    public static final class color {
    /**
     * Each value has the layout 0xPPTTEEEE. The high byte 0x7f is the application package, the
     * next byte is the resource type, and the low 16 bits are the entry index. Every value in this
     * class starts with 0x7f06, so all of them are positive Java ints. For example, 0x7f060000 is
     * 2131099648, entry index 0. Names are ordered by character code, and the entry indices rise
     * in that same order. This entry comes first because '_' (0x5F) sorts before every lowercase
     * letter.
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
     * Java forbids two fields with the same name, and the values only ever rise from one field to
     * the next. So within this class no two names share an ID, and each name maps to exactly one
     * ID.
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
     * The numbering is not dense: add_camera_work_hours_text_black is 0x7f060027 and this field is
     * 0x7f06002a. Never reach a field by adding an offset to another field's ID; name the field.
     */
    public static int ai_scene_color_4d = 0x7f06002a;
    public static int androidx_core_ripple_material_light = 0x7f06002b;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;
    public static int app_color = 0x7f06002d;
    /**
     * Another jump in the numbering: app_color ends at entry 0x2d, and this field is entry 0x37,
     * ten places on.
     */
    public static int baby_mode_using = 0x7f060037;
    /**
     * Entry 0x38 is skipped between baby_mode_using (0x37) and this field (0x39). Adjacent fields
     * do not always hold adjacent numbers.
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
     * The value is an ID, not a color. To get the color, resolve it through the Context or
     * Resources. Because both are int, passing the ID directly to a method that expects a color
     * compiles without error but paints the wrong color.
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
     * Order is by text, not by number. black5 (0x50) comes after black45 (0x4f) and before black50
     * (0x51), because the character '5' followed by end of name sorts before '5' followed by '0'.
     * Do not assume numeric suffixes appear in numeric order.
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
    /**
     * colorAccent (0x7b) sorts before color_2C100A (0x7e) because 'A' (0x41) comes before '_'
     * (0x5F). Uppercase letters sort before underscore, and underscore sorts before lowercase.
     * This puts the colorPrimary names ahead of the color_ names.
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
     * The largest jump in this class is here: dialog_title_color is 0x7f0600d0 and this field is
     * 0x7f0600e3, so eighteen entry numbers lie between them.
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
     * doorbell_red_30 is 0x7f0600f1 and this field is 0x7f0600f5, three numbers apart.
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
    public static int m3_ref_palette_blue0 = 0x7f06016d;
    public static int m3_ref_palette_blue10 = 0x7f06016e;
    /**
     * blue100 falls between blue10 and blue20 for the same text-order reason. The same holds for
     * every palette family below that has a 100 entry.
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
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060196;
    /**
     * The neutral series mixes one- and two-digit suffixes, and text order scatters them.
     * neutral12 and neutral17 come right after neutral100, and neutral4 sits between neutral30 and
     * neutral40.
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
     * remind_gray01 is 0x7f060493 and this field is 0x7f060499, with five numbers between them.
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
     * simcam_white_color is 0x7f0604a8 and this field is 0x7f0604ab.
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
     * text_hint_color is 0x7f0604b4 and this field is 0x7f0604b6.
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
     * The last and highest entry index is 0x4f4, which is 1268. Indices 0 through 1268 allow 1269
     * values, but the class declares 1228 fields, so 41 numbers are unused. The field count cannot
     * be worked out from the last ID.
     */
    public static int zero_percent_transparent = 0x7f0604f4;

    /**
     * The explicit private constructor stops Java from adding an implicit public one, so no code
     * outside this class can create an instance. Every member is static, so an instance would
     * carry nothing anyway.
     */
    private color() {
    }
    }

/**
 * Holds one int id per layout resource. Each value must equal the id the packaged resource table
 * gives that layout, because Android resolves inflation and lookups by this number alone. Editing
 * a value here does not move the resource. It makes every reader fetch a different layout, or fail
 * to find one at runtime.
 */
    public static final class layout {
  /**
   * Android resource ids have the form 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
   * index. For example, 0x7f0d0000 is package 0x7f, type 0x0d, entry 0. Every field in this class
   * shares the 0x7f0d prefix, so the layouts differ only in the low 16 bits.
   */
  public static int _loading_layout_empty = 0x7f0d0000;

  /**
   * The fields are public static but not final. Any code can reassign them, and the new value is
   * seen by every reader in the process. They are also not constant expressions, so they cannot be
   * used as case labels in a switch; compare them with if/else instead.
   */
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
   * Ids rise in name order but are not consecutive: the previous entry is 0x7f0d002f and this one
   * is 0x7f0d0033. Never derive one layout's id from another by adding an offset, and do not treat
   * the skipped numbers as free to assign.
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

  public static int activity_wifistatus = 0x7f0d0068;

  public static int activity_wonderfun_moment = 0x7f0d0069;

  public static int adapter_baby_playback_event = 0x7f0d006e;

  public static int adapter_device_access_records = 0x7f0d006f;

  public static int adapter_device_access_records_info = 0x7f0d0070;

  /**
   * The step here is 0x7f0d0070 to 0x7f0d01f1, a jump of 0x181, which is 385 entry indices. It is
   * another reason to look ids up by field name and never by position or arithmetic.
   */
  public static int baby_activity_all_photo_view = 0x7f0d01f1;

  public static int baby_activity_curve = 0x7f0d01f2;

  public static int baby_tencent_ai_setting_activity = 0x7f0d01f3;

  public static int baby_tencent_ai_setting_age_item = 0x7f0d01f4;

  public static int baby_tencent_setting_adapter_item = 0x7f0d01f5;

  public static int baby_tencent_setting_adapter_type = 0x7f0d01f6;

  public static int baby_tencent_setting_ai_item = 0x7f0d01f7;

  public static int baby_tencent_setting_dialog = 0x7f0d01f8;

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

  /**
   * Worked split for this value: 0x7f0d0312 is package 0x7f, type 0x0d, entry 0x0312. That entry
   * is 3*256 + 1*16 + 2 = 786.
   */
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
   * This is the highest value in the class, 0x7f0d04f8, entry 1272. Values strictly increase from
   * top to bottom, so no two fields share an id. A lookup by value therefore maps back to exactly
   * one name here.
   */
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

  /**
   * The private constructor, together with the final class, stops instances and subclasses. All
   * access goes through the static fields.
   */
  private layout() {}
    }

/**
 * Holds one int id per string resource, each in a public static field named after the resource. An
 * id only has meaning when passed to the resource lookup APIs. Every value here is positive and
 * none is 0, so callers can keep using 0 as the platform's "no resource" marker.
 */
    public static final class string {
    /**
     * These fields are static but not final, so they are not compile-time constants. None of them
     * can be a case label in a switch; code that branches on a string id must compare with
     * if/else. Each use reads the field at run time rather than having the number copied in. Names
     * are ordered by character code: uppercase letters, then digits, then '_', then lowercase. Ids
     * rise in that order, with the one exception at ijkplayer_dummy. The ids are not dense.
     * Log_in_again is only the fourth field, yet 2131951620 − 2131951616 = 4, not 3, so
     * subtracting this first id does not give a field index.
     */
    public static int Active_Time = 2131951616;
    /**
     * Cancel, common_cancel (2131952692), dialog_negative_button_cancel (2131952927) and
     * xpopup_cancel (2131954383) are four distinct ids that compare unequal. Changing which one a
     * screen passes changes which resource is loaded.
     */
    public static int Cancel = 2131951617;
    public static int Clips = 2131951618;
    public static int Log_in_again = 2131951620;
    public static int NoCard = 2131951622;
    /**
     * Ok, common_dialog_ok (2131952702), dialog_positive_button_ok (2131952935) and xpopup_ok
     * (2131954385) are separate ids. Swapping one for another loads a different resource.
     */
    public static int Ok = 2131951623;
    /**
     * PrivacyPolicy (2131951626) and Privacy_Policy (2131951627) differ only by the underscore.
     * Typing one for the other still compiles and silently loads the other resource.
     */
    public static int PrivacyPolicy = 2131951626;
    public static int Privacy_Policy = 2131951627;
    /**
     * Recommendation (2131951628), happy_music_recommendation (2131953271) and
     * my_fragment_common_recommendation (2131953582) are unrelated ids despite the shared word.
     */
    public static int Recommendation = 2131951628;
    public static int Register = 2131951629;
    public static int Reset_WiFi = 2131951630;
    /**
     * Setting (2131951631) and common_setting (2131952727) are distinct ids.
     */
    public static int Setting = 2131951631;
    public static int Share = 2131951632;
    /**
     * UserAgreement (2131951633) and User_Agreement (2131951635) are distinct, and UserPermission
     * (2131951634) sits between them. Picking the wrong spelling compiles and loads a different
     * resource.
     */
    public static int UserAgreement = 2131951633;
    public static int UserPermission = 2131951634;
    public static int User_Agreement = 2131951635;
    /**
     * The leading underscore is part of the name. '_' sorts after uppercase letters but before
     * lowercase, so these two (2131951638, 2131951639) come after Active_Time through
     * User_Agreement and before every abc_ entry.
     */
    public static int _statelayout_load_failed = 2131951638;
    public static int _statelayout_nodata = 2131951639;
    public static int abc_action_bar_home_description = 2131951640;
    public static int abc_action_bar_up_description = 2131951641;
    public static int abc_action_menu_overflow_description = 2131951642;
    public static int abc_action_mode_done = 2131951643;
    public static int abc_activity_chooser_view_see_all = 2131951644;
    public static int abc_activitychooserview_choose_application = 2131951645;
    /**
     * abc_capital_off (2131951646) precedes abc_capital_on (2131951647) only because "off" sorts
     * before "on". The same holds for led_off/led_on, camera_turn_off/camera_turn_on,
     * fm_volume_off/fm_volume_on and fm_timer_stop_off/fm_timer_stop_on. Id order cannot stand in
     * for a true/false state.
     */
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
    /**
     * Digits sort before '_', so baby (2131951960) is followed by baby2_plus (2131951961), baby3
     * and baby4 (2131952004). Only then come baby_2k_content (2131952042) and the rest of the
     * baby_ names.
     */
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
     * baby_CONT through baby_SATU (2131952047 to 2131952057) come before baby_ai_check
     * (2131952060) because uppercase letters sort before lowercase. A lowercase baby_ name can
     * never fall inside this run.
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
     * baby_face_detection_high (2131952142) has a smaller id than baby_face_detection_normal
     * (2131952143) purely by spelling. Do not compare these ids to rank detection levels.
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
    public static int baby_monitor2 = 2131952199;
    public static int baby_monitor3 = 2131952200;
    public static int baby_monitor_baby = 2131952201;
    public static int baby_monitor_pedestrian = 2131952202;
    public static int baby_monitor_pro = 2131952203;
    /**
     * The resolution ids run 1080, 2k, 360, 3k, 4k (2131952204 to 2131952208), which is text
     * order, not size order. For example, 360 sits at offset 2 from 1080. A resolution picker has
     * to map each level to its field explicitly.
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
     * baby_setting_cry01_meter to cry03_meter (2131952312 to 2131952314) and move01_meter to
     * move03_meter (2131952316 to 2131952318) happen to run in suffix order.
     * baby_setting_five_meter (2131952315) sits between the two groups, so the groups are not
     * contiguous with each other.
     */
    public static int baby_setting_cry01_meter = 2131952312;
    public static int baby_setting_cry02_meter = 2131952313;
    public static int baby_setting_cry03_meter = 2131952314;
    /**
     * baby_setting_five_meter (2131952315), baby_setting_ten_meter (2131952324) and
     * baby_setting_two_meter (2131952325) follow spelling, so "two" has the largest id of the
     * three. Map distances to fields one by one.
     */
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
     * Each step has fail, ing and success entries in that order, three ids per step. Step N in
     * state s is 2131952460 + 3·(N−1) + s, with fail = 0, ing = 1 and success = 2. For example,
     * step03_ing = 2131952460 + 6 + 1 = 2131952467. The pattern comes only from name sorting, so
     * resolve states through the fields, not through this sum.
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
    /**
     * bind_device_connecting_subtitle and bind_device_connecting_title follow the step entries
     * (2131952472, 2131952473). They are not part of the three-per-step pattern above.
     */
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
     * Weekday ids follow English spelling. calendar_friday (2131952518) is first, calendar_sunday
     * is 2131952521 and calendar_wednesday (2131952524) is last. A table indexed by day of week
     * must list the fields in weekday order by hand.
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
     * common_time_unit_day (2131952733) and time_unit_day (2131954167) are distinct ids with
     * parallel names, and so are the hour, minute and second pairs. Within this class, month and
     * year exist only with the common_ prefix, and millisecond exists only with the time_unit_
     * prefix.
     */
    public static int common_time_unit_day = 2131952733;
    public static int common_time_unit_hour = 2131952734;
    public static int common_time_unit_minute = 2131952735;
    public static int common_time_unit_month = 2131952736;
    public static int common_time_unit_second = 2131952737;
    public static int common_time_unit_year = 2131952738;
    public static int common_unknown = 2131952739;
    public static int common_update_now = 2131952740;
    /**
     * confirm (2131952741), common_confirm (2131952695), common_confirm2 (2131952696) and
     * common_dialog_confirm (2131952701) are four separate ids.
     */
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
    /**
     * delete (2131952767), common_delete (2131952699) and dialog_delete (2131952914) are separate
     * ids.
     */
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
     * Each doorbell sensitivity entry is followed by its 01 partner at +1: high
     * 2131953114/2131953115, low 2131953116/2131953117, medium 2131953118/2131953119.
     * doorbell_setting_name_settings (2131953120) sorts in between, so normal lands on 2131953121
     * and has no 01 partner in this class.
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
    public static int download_fail = 2131953132;
    /**
     * download_fail (2131953132) and download_failed (2131953133) differ by one letter. So do
     * download_success (2131953136) and download_successful (2131953137). Each pair is two
     * distinct ids.
     */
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
    /**
     * This is the one field out of place. By value (2131953344) it belongs between
     * icon_content_description (2131953343) and image_hare_to (2131953345). It is declared,
     * however, between end_of_release (2131953142) and enter_no_empty (2131953146). Declaration
     * order therefore does not guarantee id order; sort by value wherever order matters.
     */
    public static int ijkplayer_dummy = 2131953344;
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
     * footer_* (from 2131953226) and header_* (from 2131953286) parallel srl_footer_* and
     * srl_header_* (from 2131954132) but use different ids. srl_footer_loading and
     * srl_header_secondary have no unprefixed partner in this class.
     */
    public static int footer_failed = 2131953226;
    public static int footer_finish = 2131953227;
    public static int footer_nothing = 2131953228;
    public static int footer_pulling = 2131953229;
    public static int footer_refreshing = 2131953230;
    public static int footer_release = 2131953231;
    public static int format_sd_card_prompt = 2131953232;
    /**
     * The short day names fri (2131953233), mon, sat, sun, thu, tue and wed (2131954341) are
     * spread far apart because many other names sort between them. They have no numeric link to
     * the calendar_* ids.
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
    public static int led_off = 2131953370;
    public static int led_on = 2131953371;
    public static int light_sleep = 2131953372;
    public static int light_sleep_tips = 2131953373;
    public static int like_setting = 2131953374;
    public static int live_view_activity_commit_motion_detection_area_prompt = 2131953376;
    public static int live_view_dialog_draw_shape_instruction_no_longer_remind = 2131953377;
    public static int live_view_record_resolution_block = 2131953378;
    /**
     * live_view_stream_quality_high (2131953379), standard (2131953380) and super (2131953381)
     * follow spelling, not quality level.
     */
    public static int live_view_stream_quality_high = 2131953379;
    public static int live_view_stream_quality_standard = 2131953380;
    public static int live_view_stream_quality_super = 2131953381;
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
    /**
     * material_slider_range_end (2131953439) sorts before material_slider_range_start
     * (2131953440). The smaller id is the end label, not the start.
     */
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
     * Month ids do not follow the month number. month_1 is 2131953481, month_10 to month_12 are
     * 2131953482 to 2131953484, and month_2 to month_9 run from 2131953485 to 2131953492. month_1
     * + (n − 1) is right only for n = 1; for n = 2 it gives 2131953482, which is month_10.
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
     * Same ordering as the months. music_name_1 is 2131953566, music_name_10 to music_name_12 take
     * 2131953567 to 2131953569, and music_name_2 starts at 2131953570. Index into a list of
     * fields, not into an offset.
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
     * print_error_code_1 to print_error_code_5 are consecutive (2131953692 to 2131953696), so code
     * n happens to equal 2131953691 + n. That holds only while every code is a single digit. A
     * code 10 would sort between 1 and 2, as month_10 does.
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
     * print_lang_ covers 27 suffixes, ar to zh, on the consecutive ids 2131953705 to 2131953731.
     * fi (2131953711) is immediately followed by fil (2131953712), so matching on a suffix prefix
     * would pick the wrong one. Match the whole suffix.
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
    /**
     * select_all (2131953887), common_all_select (2131952688) and media_library_select_all
     * (2131953453) are separate ids.
     */
    public static int select_all = 2131953887;
    public static int select_file_please = 2131953888;
    public static int select_pic_please = 2131953889;
    public static int select_song_auto = 2131953890;
    public static int select_song_none = 2131953891;
    public static int select_video_please = 2131953892;
    public static int selectall_cancel = 2131953893;
    /**
     * service_Fail (2131953894) and its service_Fail_ variants come before
     * service_account_error_tips (2131953901) because uppercase F sorts before lowercase a.
     */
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
     * share_success (2131953978) and share_successful (2131953979) are two distinct ids.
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
    public static int vip_exchange_success = 2131954236;
    public static int vip_exchange_success_0 = 2131954237;
    public static int vip_exchange_time = 2131954238;
    public static int vip_expire_tips = 2131954240;
    public static int vip_free = 2131954241;
    public static int vip_get_failed = 2131954242;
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
     * wifi_2_4g (2131954349) precedes wifi_5g (2131954350) only because '2' sorts before '5'.
     */
    public static int wifi_2_4g = 2131954349;
    public static int wifi_5g = 2131954350;
    public static int wifi_bed_tips = 2131954353;
    public static int wifi_bed_tips1 = 2131954354;
    public static int wifi_bed_tips2 = 2131954355;
    public static int wifi_bed_tips3 = 2131954356;
    public static int wifi_diagnose = 2131954357;
    public static int wifi_signal_quality = 2131954359;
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
     * This is the largest id in the class. 2131954393 − 2131951616 = 2777, while the class
     * declares 1914 fields, so the span is not filled and no id can be worked out from a count or
     * position.
     */
    public static int zxing_title = 2131954393;

    /**
     * The class has only static fields. The private constructor stops other classes from creating
     * an instance, and the final modifier stops subclassing.
     */
    private string() {
    }
    }

    public static final class id {
        public static int ageView = 0x7f0a0091;
        public static int ageViewCard = 0x7f0a0092;
        public static int albumCover = 0x7f0a00a0;
        public static int albumCoverView = 0x7f0a00a3;
        public static int albumDetail = 0x7f0a00a4;
        public static int albumInfoView = 0x7f0a00a9;
        public static int albumLayout = 0x7f0a00aa;
        public static int albumName = 0x7f0a00ab;
        public static int albumParentInfo = 0x7f0a00af;
        public static int albumRecyclerView = 0x7f0a00b0;
        public static int albumSource = 0x7f0a00b1;
        public static int albumType = 0x7f0a00b4;
        public static int albumTypeCard = 0x7f0a00b5;
        public static int appeaseButton = 0x7f0a00d4;
        public static int asleepMuteLayout = 0x7f0a00dc;
        public static int asleepMuteSwitch = 0x7f0a00dd;
        public static int cancel = 0x7f0a01cc;
        public static int cancelView = 0x7f0a01d2;
        public static int changeView = 0x7f0a01ff;
        public static int circleIndicator = 0x7f0a0236;
        public static int close_time_end = 0x7f0a0266;
        public static int collectAlbum = 0x7f0a0274;
        public static int collectCard = 0x7f0a0275;
        public static int collectSelect = 0x7f0a0276;
        public static int collectSong = 0x7f0a0277;
        public static int collectStatus = 0x7f0a0278;
        public static int collectView = 0x7f0a027a;
        public static int confirm = 0x7f0a028c;
        public static int contentLayout = 0x7f0a02a9;
        public static int contentRecyclerView = 0x7f0a02ac;
        public static int contentTitle = 0x7f0a02af;
        public static int eceButton = 0x7f0a03b1;
        public static int editTextClear = 0x7f0a03b7;
        public static int emptyParent = 0x7f0a03c4;
        public static int emptyView = 0x7f0a03c9;
        public static int endTime = 0x7f0a03cd;
        public static int endTimeTips = 0x7f0a03ce;
        public static int expendCard = 0x7f0a03fe;
        public static int expendView = 0x7f0a03ff;
        public static int freeEmptyView = 0x7f0a0457;
        public static int freeRadioGroup = 0x7f0a0458;
        public static int freeRecyclerView = 0x7f0a0459;
        public static int freeZoneView = 0x7f0a045c;
        public static int historyDelete = 0x7f0a04c9;
        public static int historyParent = 0x7f0a04ca;
        public static int historyRecyclerView = 0x7f0a04cb;
        public static int historyView = 0x7f0a04ce;
        public static int imageView = 0x7f0a050f;
        public static int maxTime = 0x7f0a0665;
        public static int musicCover = 0x7f0a06de;
        public static int musicDetail = 0x7f0a06df;
        public static int musicName = 0x7f0a06e3;
        public static int musicStatus = 0x7f0a06e6;
        public static int parentLayout = 0x7f0a0760;
        public static int playAllView = 0x7f0a079e;
        public static int playAppease = 0x7f0a079f;
        public static int playCollect = 0x7f0a07a1;
        public static int playLast = 0x7f0a07a3;
        public static int playList = 0x7f0a07a5;
        public static int playNext = 0x7f0a07a6;
        public static int playOrder = 0x7f0a07a7;
        public static int playProgress = 0x7f0a07a8;
        public static int playRecyclerView = 0x7f0a07ac;
        public static int playStatus = 0x7f0a07ae;
        public static int playStatusImage = 0x7f0a07af;
        public static int playTimer = 0x7f0a07b1;
        public static int playVolume = 0x7f0a07b4;
        public static int progressTime = 0x7f0a081b;
        public static int recommendChange = 0x7f0a0851;
        public static int recommendLayout = 0x7f0a0853;
        public static int recommendRecyclerView = 0x7f0a0854;
        public static int recyclerView = 0x7f0a086b;
        public static int renewTips = 0x7f0a0883;
        public static int renewTipsClose = 0x7f0a0884;
        public static int renewTipsLayout = 0x7f0a0885;
        public static int searchLayout = 0x7f0a0921;
        public static int searchView = 0x7f0a0924;
        public static int selectIv = 0x7f0a0940;
        public static int selectedAppear = 0x7f0a094d;
        public static int selectedEnglish = 0x7f0a094e;
        public static int smartRefreshLayout = 0x7f0a09bc;
        public static int songAlbum = 0x7f0a09c4;
        public static int songCircleBar = 0x7f0a09c5;
        public static int songCoverCardView = 0x7f0a09c7;
        public static int songCoverView = 0x7f0a09c9;
        public static int songDefaultView = 0x7f0a09ca;
        public static int songDuration = 0x7f0a09cb;
        public static int songInfoLayout = 0x7f0a09cc;
        public static int songLayout = 0x7f0a09cd;
        public static int songListView = 0x7f0a09ce;
        public static int songLogo = 0x7f0a09cf;
        public static int songName = 0x7f0a09d1;
        public static int songNameView = 0x7f0a09d3;
        public static int songNum = 0x7f0a09d4;
        public static int songNumbers = 0x7f0a09d5;
        public static int songRecyclerView = 0x7f0a09d8;
        public static int songScrollView = 0x7f0a09d9;
        public static int songStatus = 0x7f0a09da;
        public static int songType = 0x7f0a09dd;
        public static int spannerPage = 0x7f0a09e6;
        public static int titleLayout = 0x7f0a0ad5;
        public static int titleLeftView = 0x7f0a0ad7;
        public static int titleRight = 0x7f0a0ad9;
        public static int titleView = 0x7f0a0adf;
        public static int vipStatus = 0x7f0a0caa;
        public static int vipView = 0x7f0a0cae;
        public static int wheelView = 0x7f0a0cea;
    }

    public static final class drawable {
        public static int happy_music_small_pause = 0x7f0802ff;
        public static int happy_music_small_play = 0x7f080300;
        public static int icon_arrow_down = 0x7f0803ae;
        public static int icon_arrow_up = 0x7f0803af;
        public static int icon_collect = 0x7f0803c3;
        public static int icon_collected = 0x7f0803c4;
        public static int icon_music_cover = 0x7f0803e0;
        public static int icon_music_pause = 0x7f0803e5;
        public static int icon_music_play = 0x7f0803e6;
        public static int icon_small_collect = 0x7f0803eb;
        public static int icon_small_collected = 0x7f0803ec;
        public static int icon_timer_close = 0x7f0803ed;
        public static int icon_timer_open = 0x7f0803ee;
        public static int icon_volume_close = 0x7f0803f4;
        public static int icon_volume_open = 0x7f0803f5;
        public static int iv_fm_bg = 0x7f08042a;
        public static int iv_fm_item_pause = 0x7f08042d;
        public static int iv_fm_item_play = 0x7f08042e;
        public static int iv_fm_play_circle = 0x7f080438;
        public static int iv_fm_play_random = 0x7f080439;
        public static int iv_fm_play_single = 0x7f08043a;
        public static int vip_1 = 0x7f080736;
    }

    public static final class font {
        public static int alibabapupuiti_medium = 0x7f090000;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int BottomSheetDialogStyle = 0x7f144918;
    }
}
