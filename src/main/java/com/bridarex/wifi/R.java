package com.bridarex.wifi;


public final class R {
    private R() {
    }

    public static final class color {
        public static int _statelayout_hint_color = 2131099648;
        public static int _xpopup_content_color = 2131099649;
        public static int _xpopup_dark_color = 2131099650;
        public static int _xpopup_light_color = 2131099651;
        public static int _xpopup_list_dark_divider = 2131099652;
        public static int _xpopup_list_divider = 2131099653;
        public static int _xpopup_title_color = 2131099654;
        public static int _xpopup_white_color = 2131099655;
        public static int abc_background_cache_hint_selector_material_dark = 2131099656;
        public static int abc_background_cache_hint_selector_material_light = 2131099657;
        public static int abc_btn_colored_borderless_text_material = 2131099658;
        public static int abc_btn_colored_text_material = 2131099659;
        public static int abc_color_highlight_material = 2131099660;
        public static int abc_decor_view_status_guard = 2131099661;
        public static int abc_decor_view_status_guard_light = 2131099662;
        public static int abc_hint_foreground_material_dark = 2131099663;
        public static int abc_hint_foreground_material_light = 2131099664;
        public static int abc_primary_text_disable_only_material_dark = 2131099665;
        public static int abc_primary_text_disable_only_material_light = 2131099666;
        public static int abc_primary_text_material_dark = 2131099667;
        public static int abc_primary_text_material_light = 2131099668;
        public static int abc_search_url_text = 2131099669;
        public static int abc_search_url_text_normal = 2131099670;
        public static int abc_search_url_text_pressed = 2131099671;
        public static int abc_search_url_text_selected = 2131099672;
        public static int abc_secondary_text_material_dark = 2131099673;
        public static int abc_secondary_text_material_light = 2131099674;
        public static int abc_tint_btn_checkable = 2131099675;
        public static int abc_tint_default = 2131099676;
        public static int abc_tint_edittext = 2131099677;
        public static int abc_tint_seek_thumb = 2131099678;
        public static int abc_tint_spinner = 2131099679;
        public static int abc_tint_switch_track = 2131099680;
        public static int accent_material_dark = 2131099681;
        public static int accent_material_light = 2131099682;
        public static int activity_7b = 2131099683;
        public static int activity_myhb_tv_blue = 2131099684;
        public static int activity_myhb_tv_red = 2131099685;
        public static int activity_notice_tvlight = 2131099686;
        public static int add_camera_work_hours_text_black = 2131099687;
        public static int ai_scene_color_4d = 2131099690;
        public static int androidx_core_ripple_material_light = 2131099691;
        public static int androidx_core_secondary_text_default_material_light = 2131099692;
        public static int app_color = 2131099693;
        public static int background_floating_material_dark = 2131099705;
        public static int background_floating_material_light = 2131099706;
        public static int background_material_dark = 2131099707;
        public static int background_material_light = 2131099708;
        public static int basis_black = 2131099709;
        public static int basis_black15 = 2131099710;
        public static int basis_connected_blue = 2131099711;
        public static int basis_cyan = 2131099712;
        public static int basis_gray = 2131099713;
        public static int basis_gray_2 = 2131099714;
        public static int basis_skip_black = 2131099715;
        public static int basis_text_v2_black = 2131099716;
        public static int basis_text_v2_gray = 2131099717;
        public static int bg = 2131099718;
        public static int black = 2131099719;
        public static int black10 = 2131099720;
        public static int black15 = 2131099721;
        public static int black20 = 2131099722;
        public static int black25 = 2131099723;
        public static int black30 = 2131099724;
        public static int black35 = 2131099725;
        public static int black40 = 2131099726;
        public static int black45 = 2131099727;
        public static int black5 = 2131099728;
        public static int black50 = 2131099729;
        public static int black55 = 2131099730;
        public static int black60 = 2131099731;
        public static int black65 = 2131099732;
        public static int black70 = 2131099733;
        public static int black75 = 2131099734;
        public static int black80 = 2131099735;
        public static int black85 = 2131099736;
        public static int black90 = 2131099737;
        public static int black95 = 2131099738;
        public static int black_transparent_0 = 2131099739;
        public static int black_transparent_100 = 2131099740;
        public static int black_transparent_30 = 2131099741;
        public static int black_transparent_40 = 2131099742;
        public static int black_transparent_50 = 2131099743;
        public static int black_transparent_60 = 2131099744;
        public static int black_transparent_80 = 2131099745;
        public static int black_transparent_90 = 2131099746;
        public static int blue = 2131099747;
        public static int bright_foreground_disabled_material_dark = 2131099748;
        public static int bright_foreground_disabled_material_light = 2131099749;
        public static int bright_foreground_inverse_material_dark = 2131099750;
        public static int bright_foreground_inverse_material_light = 2131099751;
        public static int bright_foreground_material_dark = 2131099752;
        public static int bright_foreground_material_light = 2131099753;
        public static int btn_light_gray = 2131099754;
        public static int button_material_dark = 2131099755;
        public static int button_material_light = 2131099756;
        public static int calibration_hum_progress_color = 2131099757;
        public static int calibration_tem_progress_color = 2131099758;
        public static int call_notification_answer_color = 2131099759;
        public static int call_notification_decline_color = 2131099760;
        public static int camera_working_schedule_start_time_color = 2131099761;
        public static int cardview_dark_background = 2131099762;
        public static int cardview_light_background = 2131099763;
        public static int cardview_shadow_end_color = 2131099764;
        public static int cardview_shadow_start_color = 2131099765;
        public static int chair_current_day = 2131099766;
        public static int chair_progress_bg = 2131099767;
        public static int chair_progress_deep_color = 2131099768;
        public static int chair_progress_gray_color = 2131099769;
        public static int chair_progress_shallow_color = 2131099770;
        public static int colorAccent = 2131099771;
        public static int colorPrimary = 2131099772;
        public static int colorPrimaryDark = 2131099773;
        public static int color_2C100A = 2131099774;
        public static int color_30 = 2131099775;
        public static int color_46 = 2131099776;
        public static int color_47 = 2131099777;
        public static int color_79 = 2131099778;
        public static int color_80B7ED = 2131099779;
        public static int color_8CD069 = 2131099780;
        public static int color_A89688 = 2131099781;
        public static int color_D8 = 2131099782;
        public static int color_DDDDDD = 2131099783;
        public static int color_E0D6CF = 2131099784;
        public static int color_EEEEEE = 2131099785;
        public static int color_F0 = 2131099786;
        public static int color_F6 = 2131099787;
        public static int color_F7 = 2131099788;
        public static int color_FCB419 = 2131099789;
        public static int color_FF9 = 2131099790;
        public static int color_FFB = 2131099791;
        public static int color_bf = 2131099792;
        public static int color_blue_3B6DF1 = 2131099793;
        public static int color_d3 = 2131099794;
        public static int color_delete_red_bg = 2131099795;
        public static int color_dev_offline = 2131099796;
        public static int color_dev_online = 2131099797;
        public static int color_e5 = 2131099798;
        public static int color_gray_ec = 2131099799;
        public static int color_magic_box_theme = 2131099800;
        public static int color_magic_box_theme_blue = 2131099801;
        public static int color_progress_bg = 2131099802;
        public static int color_progress_stroke = 2131099803;
        public static int color_remove = 2131099804;
        public static int color_remove_title = 2131099805;
        public static int design_bottom_navigation_shadow_color = 2131099806;
        public static int design_box_stroke_color = 2131099807;
        public static int design_dark_default_color_background = 2131099808;
        public static int design_dark_default_color_error = 2131099809;
        public static int design_dark_default_color_on_background = 2131099810;
        public static int design_dark_default_color_on_error = 2131099811;
        public static int design_dark_default_color_on_primary = 2131099812;
        public static int design_dark_default_color_on_secondary = 2131099813;
        public static int design_dark_default_color_on_surface = 2131099814;
        public static int design_dark_default_color_primary = 2131099815;
        public static int design_dark_default_color_primary_dark = 2131099816;
        public static int design_dark_default_color_primary_variant = 2131099817;
        public static int design_dark_default_color_secondary = 2131099818;
        public static int design_dark_default_color_secondary_variant = 2131099819;
        public static int design_dark_default_color_surface = 2131099820;
        public static int design_default_color_background = 2131099821;
        public static int design_default_color_error = 2131099822;
        public static int design_default_color_on_background = 2131099823;
        public static int design_default_color_on_error = 2131099824;
        public static int design_default_color_on_primary = 2131099825;
        public static int design_default_color_on_secondary = 2131099826;
        public static int design_default_color_on_surface = 2131099827;
        public static int design_default_color_primary = 2131099828;
        public static int design_default_color_primary_dark = 2131099829;
        public static int design_default_color_primary_variant = 2131099830;
        public static int design_default_color_secondary = 2131099831;
        public static int design_default_color_secondary_variant = 2131099832;
        public static int design_default_color_surface = 2131099833;
        public static int design_error = 2131099834;
        public static int design_fab_shadow_end_color = 2131099835;
        public static int design_fab_shadow_mid_color = 2131099836;
        public static int design_fab_shadow_start_color = 2131099837;
        public static int design_fab_stroke_end_inner_color = 2131099838;
        public static int design_fab_stroke_end_outer_color = 2131099839;
        public static int design_fab_stroke_top_inner_color = 2131099840;
        public static int design_fab_stroke_top_outer_color = 2131099841;
        public static int design_icon_tint = 2131099842;
        public static int design_snackbar_background_color = 2131099843;
        public static int device_list_item_tv_device_name = 2131099847;
        public static int device_recycler_item_tv_camera_name_color = 2131099850;
        public static int device_tv_no_camera_color = 2131099851;
        public static int dialog_bottom_color = 2131099852;
        public static int dialog_cancel_color = 2131099853;
        public static int dialog_confirm_color = 2131099854;
        public static int dialog_content_color = 2131099855;
        public static int dialog_title_color = 2131099856;
        public static int dim_foreground_disabled_material_dark = 2131099875;
        public static int dim_foreground_disabled_material_light = 2131099876;
        public static int dim_foreground_material_dark = 2131099877;
        public static int dim_foreground_material_light = 2131099878;
        public static int doorbell_buy_cloud_hl_color = 2131099879;
        public static int doorbell_buy_cloud_shallow_color = 2131099880;
        public static int doorbell_color_33 = 2131099881;
        public static int doorbell_dialog_bottom_color = 2131099882;
        public static int doorbell_dialog_title_color = 2131099883;
        public static int doorbell_login_btn_bg_start_color = 2131099884;
        public static int doorbell_main_rg_normal_color = 2131099885;
        public static int doorbell_msg_swip_delete_color = 2131099886;
        public static int doorbell_network_title_gray_color = 2131099887;
        public static int doorbell_red = 2131099888;
        public static int doorbell_red_30 = 2131099889;
        public static int error_color_material_dark = 2131099893;
        public static int error_color_material_light = 2131099894;
        public static int fifty_percent_transparent = 2131099895;
        public static int foreground_material_dark = 2131099896;
        public static int foreground_material_light = 2131099897;
        public static int gold = 2131099898;
        public static int gray = 2131099899;
        public static int green = 2131099900;
        public static int grow_tips_home_bg = 2131099901;
        public static int growth_bg1_color = 2131099902;
        public static int growth_bg2_color = 2131099903;
        public static int growth_bg3_color = 2131099904;
        public static int growth_bg4_color = 2131099905;
        public static int growth_bg_color = 2131099906;
        public static int growth_tips_color = 2131099907;
        public static int hei_wei_chart_unselect_text = 2131099930;
        public static int hei_wei_main_adapter_bg = 2131099931;
        public static int hei_wei_main_add = 2131099932;
        public static int hei_wei_main_bg = 2131099933;
        public static int hei_wei_main_tab = 2131099934;
        public static int highlighted_text_material_dark = 2131099935;
        public static int highlighted_text_material_light = 2131099936;
        public static int home_baby_developmental_guide_color = 2131099937;
        public static int home_baby_slee_guide_color = 2131099938;
        public static int home_bike_green_ebebeb = 2131099939;
        public static int home_chair_meal_bg = 2131099940;
        public static int home_chair_meal_color = 2131099941;
        public static int home_item_bg_color = 2131099942;
        public static int library_delete_dialog_confirm_color = 2131099945;
        public static int line_dialog = 2131099946;
        public static int login_agreement_textr_color = 2131099947;
        public static int login_tv_agree_color = 2131099948;
        public static int m3_appbar_overlay_color = 2131099949;
        public static int m3_assist_chip_icon_tint_color = 2131099950;
        public static int m3_assist_chip_stroke_color = 2131099951;
        public static int m3_bottom_sheet_drag_handle_color = 2131099952;
        public static int m3_button_background_color_selector = 2131099953;
        public static int m3_button_foreground_color_selector = 2131099954;
        public static int m3_button_outline_color_selector = 2131099955;
        public static int m3_button_ripple_color = 2131099956;
        public static int m3_button_ripple_color_selector = 2131099957;
        public static int m3_calendar_item_disabled_text = 2131099958;
        public static int m3_calendar_item_stroke_color = 2131099959;
        public static int m3_card_foreground_color = 2131099960;
        public static int m3_card_ripple_color = 2131099961;
        public static int m3_card_stroke_color = 2131099962;
        public static int m3_checkbox_button_icon_tint = 2131099963;
        public static int m3_checkbox_button_tint = 2131099964;
        public static int m3_chip_assist_text_color = 2131099965;
        public static int m3_chip_background_color = 2131099966;
        public static int m3_chip_ripple_color = 2131099967;
        public static int m3_chip_stroke_color = 2131099968;
        public static int m3_chip_text_color = 2131099969;
        public static int m3_dark_default_color_primary_text = 2131099970;
        public static int m3_dark_default_color_secondary_text = 2131099971;
        public static int m3_dark_highlighted_text = 2131099972;
        public static int m3_dark_hint_foreground = 2131099973;
        public static int m3_dark_primary_text_disable_only = 2131099974;
        public static int m3_default_color_primary_text = 2131099975;
        public static int m3_default_color_secondary_text = 2131099976;
        public static int m3_dynamic_dark_default_color_primary_text = 2131099977;
        public static int m3_dynamic_dark_default_color_secondary_text = 2131099978;
        public static int m3_dynamic_dark_highlighted_text = 2131099979;
        public static int m3_dynamic_dark_hint_foreground = 2131099980;
        public static int m3_dynamic_dark_primary_text_disable_only = 2131099981;
        public static int m3_dynamic_default_color_primary_text = 2131099982;
        public static int m3_dynamic_default_color_secondary_text = 2131099983;
        public static int m3_dynamic_highlighted_text = 2131099984;
        public static int m3_dynamic_hint_foreground = 2131099985;
        public static int m3_dynamic_primary_text_disable_only = 2131099986;
        public static int m3_efab_ripple_color_selector = 2131099987;
        public static int m3_elevated_chip_background_color = 2131099988;
        public static int m3_fab_efab_background_color_selector = 2131099989;
        public static int m3_fab_efab_foreground_color_selector = 2131099990;
        public static int m3_fab_ripple_color_selector = 2131099991;
        public static int m3_filled_icon_button_container_color_selector = 2131099992;
        public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131099993;
        public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131099994;
        public static int m3_highlighted_text = 2131099995;
        public static int m3_hint_foreground = 2131099996;
        public static int m3_icon_button_icon_color_selector = 2131099997;
        public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099998;
        public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099999;
        public static int m3_navigation_bar_ripple_color_selector = 2131100000;
        public static int m3_navigation_item_background_color = 2131100001;
        public static int m3_navigation_item_icon_tint = 2131100002;
        public static int m3_navigation_item_ripple_color = 2131100003;
        public static int m3_navigation_item_text_color = 2131100004;
        public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131100005;
        public static int m3_navigation_rail_item_with_indicator_label_tint = 2131100006;
        public static int m3_navigation_rail_ripple_color_selector = 2131100007;
        public static int m3_popupmenu_overlay_color = 2131100008;
        public static int m3_primary_text_disable_only = 2131100009;
        public static int m3_radiobutton_button_tint = 2131100010;
        public static int m3_radiobutton_ripple_tint = 2131100011;
        public static int m3_ref_palette_black = 2131100012;
        public static int m3_ref_palette_blue0 = 2131100013;
        public static int m3_ref_palette_blue10 = 2131100014;
        public static int m3_ref_palette_blue100 = 2131100015;
        public static int m3_ref_palette_blue20 = 2131100016;
        public static int m3_ref_palette_blue30 = 2131100017;
        public static int m3_ref_palette_blue40 = 2131100018;
        public static int m3_ref_palette_blue50 = 2131100019;
        public static int m3_ref_palette_blue60 = 2131100020;
        public static int m3_ref_palette_blue70 = 2131100021;
        public static int m3_ref_palette_blue80 = 2131100022;
        public static int m3_ref_palette_blue90 = 2131100023;
        public static int m3_ref_palette_blue95 = 2131100024;
        public static int m3_ref_palette_blue98 = 2131100025;
        public static int m3_ref_palette_blue_variant0 = 2131100026;
        public static int m3_ref_palette_blue_variant10 = 2131100027;
        public static int m3_ref_palette_blue_variant100 = 2131100028;
        public static int m3_ref_palette_blue_variant20 = 2131100029;
        public static int m3_ref_palette_blue_variant30 = 2131100030;
        public static int m3_ref_palette_blue_variant40 = 2131100031;
        public static int m3_ref_palette_blue_variant50 = 2131100032;
        public static int m3_ref_palette_blue_variant60 = 2131100033;
        public static int m3_ref_palette_blue_variant70 = 2131100034;
        public static int m3_ref_palette_blue_variant80 = 2131100035;
        public static int m3_ref_palette_blue_variant90 = 2131100036;
        public static int m3_ref_palette_blue_variant95 = 2131100037;
        public static int m3_ref_palette_blue_variant98 = 2131100038;
        public static int m3_ref_palette_cyan0 = 2131100039;
        public static int m3_ref_palette_cyan10 = 2131100040;
        public static int m3_ref_palette_cyan100 = 2131100041;
        public static int m3_ref_palette_cyan20 = 2131100042;
        public static int m3_ref_palette_cyan30 = 2131100043;
        public static int m3_ref_palette_cyan40 = 2131100044;
        public static int m3_ref_palette_cyan50 = 2131100045;
        public static int m3_ref_palette_cyan60 = 2131100046;
        public static int m3_ref_palette_cyan70 = 2131100047;
        public static int m3_ref_palette_cyan80 = 2131100048;
        public static int m3_ref_palette_cyan90 = 2131100049;
        public static int m3_ref_palette_cyan95 = 2131100050;
        public static int m3_ref_palette_cyan98 = 2131100051;
        public static int m3_ref_palette_dynamic_neutral0 = 2131100052;
        public static int m3_ref_palette_dynamic_neutral10 = 2131100053;
        public static int m3_ref_palette_dynamic_neutral100 = 2131100054;
        public static int m3_ref_palette_dynamic_neutral12 = 2131100055;
        public static int m3_ref_palette_dynamic_neutral17 = 2131100056;
        public static int m3_ref_palette_dynamic_neutral20 = 2131100057;
        public static int m3_ref_palette_dynamic_neutral22 = 2131100058;
        public static int m3_ref_palette_dynamic_neutral24 = 2131100059;
        public static int m3_ref_palette_dynamic_neutral30 = 2131100060;
        public static int m3_ref_palette_dynamic_neutral4 = 2131100061;
        public static int m3_ref_palette_dynamic_neutral40 = 2131100062;
        public static int m3_ref_palette_dynamic_neutral50 = 2131100063;
        public static int m3_ref_palette_dynamic_neutral6 = 2131100064;
        public static int m3_ref_palette_dynamic_neutral60 = 2131100065;
        public static int m3_ref_palette_dynamic_neutral70 = 2131100066;
        public static int m3_ref_palette_dynamic_neutral80 = 2131100067;
        public static int m3_ref_palette_dynamic_neutral87 = 2131100068;
        public static int m3_ref_palette_dynamic_neutral90 = 2131100069;
        public static int m3_ref_palette_dynamic_neutral92 = 2131100070;
        public static int m3_ref_palette_dynamic_neutral94 = 2131100071;
        public static int m3_ref_palette_dynamic_neutral95 = 2131100072;
        public static int m3_ref_palette_dynamic_neutral96 = 2131100073;
        public static int m3_ref_palette_dynamic_neutral98 = 2131100074;
        public static int m3_ref_palette_dynamic_neutral99 = 2131100075;
        public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100076;
        public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100077;
        public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100078;
        public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100079;
        public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100080;
        public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100081;
        public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100082;
        public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100083;
        public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100084;
        public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100085;
        public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100086;
        public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100087;
        public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100088;
        public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100089;
        public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100090;
        public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100091;
        public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100092;
        public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100093;
        public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100094;
        public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100095;
        public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100096;
        public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100097;
        public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100098;
        public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100099;
        public static int m3_ref_palette_dynamic_primary0 = 2131100100;
        public static int m3_ref_palette_dynamic_primary10 = 2131100101;
        public static int m3_ref_palette_dynamic_primary100 = 2131100102;
        public static int m3_ref_palette_dynamic_primary20 = 2131100103;
        public static int m3_ref_palette_dynamic_primary30 = 2131100104;
        public static int m3_ref_palette_dynamic_primary40 = 2131100105;
        public static int m3_ref_palette_dynamic_primary50 = 2131100106;
        public static int m3_ref_palette_dynamic_primary60 = 2131100107;
        public static int m3_ref_palette_dynamic_primary70 = 2131100108;
        public static int m3_ref_palette_dynamic_primary80 = 2131100109;
        public static int m3_ref_palette_dynamic_primary90 = 2131100110;
        public static int m3_ref_palette_dynamic_primary95 = 2131100111;
        public static int m3_ref_palette_dynamic_primary98 = 2131100112;
        public static int m3_ref_palette_dynamic_primary99 = 2131100113;
        public static int m3_ref_palette_dynamic_secondary0 = 2131100114;
        public static int m3_ref_palette_dynamic_secondary10 = 2131100115;
        public static int m3_ref_palette_dynamic_secondary100 = 2131100116;
        public static int m3_ref_palette_dynamic_secondary20 = 2131100117;
        public static int m3_ref_palette_dynamic_secondary30 = 2131100118;
        public static int m3_ref_palette_dynamic_secondary40 = 2131100119;
        public static int m3_ref_palette_dynamic_secondary50 = 2131100120;
        public static int m3_ref_palette_dynamic_secondary60 = 2131100121;
        public static int m3_ref_palette_dynamic_secondary70 = 2131100122;
        public static int m3_ref_palette_dynamic_secondary80 = 2131100123;
        public static int m3_ref_palette_dynamic_secondary90 = 2131100124;
        public static int m3_ref_palette_dynamic_secondary95 = 2131100125;
        public static int m3_ref_palette_dynamic_secondary98 = 2131100126;
        public static int m3_ref_palette_dynamic_secondary99 = 2131100127;
        public static int m3_ref_palette_dynamic_tertiary0 = 2131100128;
        public static int m3_ref_palette_dynamic_tertiary10 = 2131100129;
        public static int m3_ref_palette_dynamic_tertiary100 = 2131100130;
        public static int m3_ref_palette_dynamic_tertiary20 = 2131100131;
        public static int m3_ref_palette_dynamic_tertiary30 = 2131100132;
        public static int m3_ref_palette_dynamic_tertiary40 = 2131100133;
        public static int m3_ref_palette_dynamic_tertiary50 = 2131100134;
        public static int m3_ref_palette_dynamic_tertiary60 = 2131100135;
        public static int m3_ref_palette_dynamic_tertiary70 = 2131100136;
        public static int m3_ref_palette_dynamic_tertiary80 = 2131100137;
        public static int m3_ref_palette_dynamic_tertiary90 = 2131100138;
        public static int m3_ref_palette_dynamic_tertiary95 = 2131100139;
        public static int m3_ref_palette_dynamic_tertiary98 = 2131100140;
        public static int m3_ref_palette_dynamic_tertiary99 = 2131100141;
        public static int m3_ref_palette_error0 = 2131100142;
        public static int m3_ref_palette_error10 = 2131100143;
        public static int m3_ref_palette_error100 = 2131100144;
        public static int m3_ref_palette_error20 = 2131100145;
        public static int m3_ref_palette_error30 = 2131100146;
        public static int m3_ref_palette_error40 = 2131100147;
        public static int m3_ref_palette_error50 = 2131100148;
        public static int m3_ref_palette_error60 = 2131100149;
        public static int m3_ref_palette_error70 = 2131100150;
        public static int m3_ref_palette_error80 = 2131100151;
        public static int m3_ref_palette_error90 = 2131100152;
        public static int m3_ref_palette_error95 = 2131100153;
        public static int m3_ref_palette_error98 = 2131100154;
        public static int m3_ref_palette_error99 = 2131100155;
        public static int m3_ref_palette_green0 = 2131100156;
        public static int m3_ref_palette_green10 = 2131100157;
        public static int m3_ref_palette_green100 = 2131100158;
        public static int m3_ref_palette_green20 = 2131100159;
        public static int m3_ref_palette_green30 = 2131100160;
        public static int m3_ref_palette_green40 = 2131100161;
        public static int m3_ref_palette_green50 = 2131100162;
        public static int m3_ref_palette_green60 = 2131100163;
        public static int m3_ref_palette_green70 = 2131100164;
        public static int m3_ref_palette_green80 = 2131100165;
        public static int m3_ref_palette_green90 = 2131100166;
        public static int m3_ref_palette_green95 = 2131100167;
        public static int m3_ref_palette_green98 = 2131100168;
        public static int m3_ref_palette_grey0 = 2131100169;
        public static int m3_ref_palette_grey10 = 2131100170;
        public static int m3_ref_palette_grey100 = 2131100171;
        public static int m3_ref_palette_grey20 = 2131100172;
        public static int m3_ref_palette_grey30 = 2131100173;
        public static int m3_ref_palette_grey40 = 2131100174;
        public static int m3_ref_palette_grey50 = 2131100175;
        public static int m3_ref_palette_grey60 = 2131100176;
        public static int m3_ref_palette_grey70 = 2131100177;
        public static int m3_ref_palette_grey80 = 2131100178;
        public static int m3_ref_palette_grey90 = 2131100179;
        public static int m3_ref_palette_grey95 = 2131100180;
        public static int m3_ref_palette_grey98 = 2131100181;
        public static int m3_ref_palette_grey_variant0 = 2131100182;
        public static int m3_ref_palette_grey_variant10 = 2131100183;
        public static int m3_ref_palette_grey_variant100 = 2131100184;
        public static int m3_ref_palette_grey_variant20 = 2131100185;
        public static int m3_ref_palette_grey_variant30 = 2131100186;
        public static int m3_ref_palette_grey_variant40 = 2131100187;
        public static int m3_ref_palette_grey_variant50 = 2131100188;
        public static int m3_ref_palette_grey_variant60 = 2131100189;
        public static int m3_ref_palette_grey_variant70 = 2131100190;
        public static int m3_ref_palette_grey_variant80 = 2131100191;
        public static int m3_ref_palette_grey_variant90 = 2131100192;
        public static int m3_ref_palette_grey_variant95 = 2131100193;
        public static int m3_ref_palette_grey_variant98 = 2131100194;
        public static int m3_ref_palette_neutral0 = 2131100195;
        public static int m3_ref_palette_neutral10 = 2131100196;
        public static int m3_ref_palette_neutral100 = 2131100197;
        public static int m3_ref_palette_neutral12 = 2131100198;
        public static int m3_ref_palette_neutral17 = 2131100199;
        public static int m3_ref_palette_neutral20 = 2131100200;
        public static int m3_ref_palette_neutral22 = 2131100201;
        public static int m3_ref_palette_neutral24 = 2131100202;
        public static int m3_ref_palette_neutral30 = 2131100203;
        public static int m3_ref_palette_neutral4 = 2131100204;
        public static int m3_ref_palette_neutral40 = 2131100205;
        public static int m3_ref_palette_neutral50 = 2131100206;
        public static int m3_ref_palette_neutral6 = 2131100207;
        public static int m3_ref_palette_neutral60 = 2131100208;
        public static int m3_ref_palette_neutral70 = 2131100209;
        public static int m3_ref_palette_neutral80 = 2131100210;
        public static int m3_ref_palette_neutral87 = 2131100211;
        public static int m3_ref_palette_neutral90 = 2131100212;
        public static int m3_ref_palette_neutral92 = 2131100213;
        public static int m3_ref_palette_neutral94 = 2131100214;
        public static int m3_ref_palette_neutral95 = 2131100215;
        public static int m3_ref_palette_neutral96 = 2131100216;
        public static int m3_ref_palette_neutral98 = 2131100217;
        public static int m3_ref_palette_neutral99 = 2131100218;
        public static int m3_ref_palette_neutral_variant0 = 2131100219;
        public static int m3_ref_palette_neutral_variant10 = 2131100220;
        public static int m3_ref_palette_neutral_variant100 = 2131100221;
        public static int m3_ref_palette_neutral_variant20 = 2131100222;
        public static int m3_ref_palette_neutral_variant30 = 2131100223;
        public static int m3_ref_palette_neutral_variant40 = 2131100224;
        public static int m3_ref_palette_neutral_variant50 = 2131100225;
        public static int m3_ref_palette_neutral_variant60 = 2131100226;
        public static int m3_ref_palette_neutral_variant70 = 2131100227;
        public static int m3_ref_palette_neutral_variant80 = 2131100228;
        public static int m3_ref_palette_neutral_variant90 = 2131100229;
        public static int m3_ref_palette_neutral_variant95 = 2131100230;
        public static int m3_ref_palette_neutral_variant98 = 2131100231;
        public static int m3_ref_palette_neutral_variant99 = 2131100232;
        public static int m3_ref_palette_orange0 = 2131100233;
        public static int m3_ref_palette_orange10 = 2131100234;
        public static int m3_ref_palette_orange100 = 2131100235;
        public static int m3_ref_palette_orange20 = 2131100236;
        public static int m3_ref_palette_orange30 = 2131100237;
        public static int m3_ref_palette_orange40 = 2131100238;
        public static int m3_ref_palette_orange50 = 2131100239;
        public static int m3_ref_palette_orange60 = 2131100240;
        public static int m3_ref_palette_orange70 = 2131100241;
        public static int m3_ref_palette_orange80 = 2131100242;
        public static int m3_ref_palette_orange90 = 2131100243;
        public static int m3_ref_palette_orange95 = 2131100244;
        public static int m3_ref_palette_orange98 = 2131100245;
        public static int m3_ref_palette_pink0 = 2131100246;
        public static int m3_ref_palette_pink10 = 2131100247;
        public static int m3_ref_palette_pink100 = 2131100248;
        public static int m3_ref_palette_pink20 = 2131100249;
        public static int m3_ref_palette_pink30 = 2131100250;
        public static int m3_ref_palette_pink40 = 2131100251;
        public static int m3_ref_palette_pink50 = 2131100252;
        public static int m3_ref_palette_pink60 = 2131100253;
        public static int m3_ref_palette_pink70 = 2131100254;
        public static int m3_ref_palette_pink80 = 2131100255;
        public static int m3_ref_palette_pink90 = 2131100256;
        public static int m3_ref_palette_pink95 = 2131100257;
        public static int m3_ref_palette_pink98 = 2131100258;
        public static int m3_ref_palette_primary0 = 2131100259;
        public static int m3_ref_palette_primary10 = 2131100260;
        public static int m3_ref_palette_primary100 = 2131100261;
        public static int m3_ref_palette_primary20 = 2131100262;
        public static int m3_ref_palette_primary30 = 2131100263;
        public static int m3_ref_palette_primary40 = 2131100264;
        public static int m3_ref_palette_primary50 = 2131100265;
        public static int m3_ref_palette_primary60 = 2131100266;
        public static int m3_ref_palette_primary70 = 2131100267;
        public static int m3_ref_palette_primary80 = 2131100268;
        public static int m3_ref_palette_primary90 = 2131100269;
        public static int m3_ref_palette_primary95 = 2131100270;
        public static int m3_ref_palette_primary98 = 2131100271;
        public static int m3_ref_palette_primary99 = 2131100272;
        public static int m3_ref_palette_purple0 = 2131100273;
        public static int m3_ref_palette_purple10 = 2131100274;
        public static int m3_ref_palette_purple100 = 2131100275;
        public static int m3_ref_palette_purple20 = 2131100276;
        public static int m3_ref_palette_purple30 = 2131100277;
        public static int m3_ref_palette_purple40 = 2131100278;
        public static int m3_ref_palette_purple50 = 2131100279;
        public static int m3_ref_palette_purple60 = 2131100280;
        public static int m3_ref_palette_purple70 = 2131100281;
        public static int m3_ref_palette_purple80 = 2131100282;
        public static int m3_ref_palette_purple90 = 2131100283;
        public static int m3_ref_palette_purple95 = 2131100284;
        public static int m3_ref_palette_purple98 = 2131100285;
        public static int m3_ref_palette_red0 = 2131100286;
        public static int m3_ref_palette_red10 = 2131100287;
        public static int m3_ref_palette_red100 = 2131100288;
        public static int m3_ref_palette_red20 = 2131100289;
        public static int m3_ref_palette_red30 = 2131100290;
        public static int m3_ref_palette_red40 = 2131100291;
        public static int m3_ref_palette_red50 = 2131100292;
        public static int m3_ref_palette_red60 = 2131100293;
        public static int m3_ref_palette_red70 = 2131100294;
        public static int m3_ref_palette_red80 = 2131100295;
        public static int m3_ref_palette_red90 = 2131100296;
        public static int m3_ref_palette_red95 = 2131100297;
        public static int m3_ref_palette_red98 = 2131100298;
        public static int m3_ref_palette_secondary0 = 2131100299;
        public static int m3_ref_palette_secondary10 = 2131100300;
        public static int m3_ref_palette_secondary100 = 2131100301;
        public static int m3_ref_palette_secondary20 = 2131100302;
        public static int m3_ref_palette_secondary30 = 2131100303;
        public static int m3_ref_palette_secondary40 = 2131100304;
        public static int m3_ref_palette_secondary50 = 2131100305;
        public static int m3_ref_palette_secondary60 = 2131100306;
        public static int m3_ref_palette_secondary70 = 2131100307;
        public static int m3_ref_palette_secondary80 = 2131100308;
        public static int m3_ref_palette_secondary90 = 2131100309;
        public static int m3_ref_palette_secondary95 = 2131100310;
        public static int m3_ref_palette_secondary98 = 2131100311;
        public static int m3_ref_palette_secondary99 = 2131100312;
        public static int m3_ref_palette_tertiary0 = 2131100313;
        public static int m3_ref_palette_tertiary10 = 2131100314;
        public static int m3_ref_palette_tertiary100 = 2131100315;
        public static int m3_ref_palette_tertiary20 = 2131100316;
        public static int m3_ref_palette_tertiary30 = 2131100317;
        public static int m3_ref_palette_tertiary40 = 2131100318;
        public static int m3_ref_palette_tertiary50 = 2131100319;
        public static int m3_ref_palette_tertiary60 = 2131100320;
        public static int m3_ref_palette_tertiary70 = 2131100321;
        public static int m3_ref_palette_tertiary80 = 2131100322;
        public static int m3_ref_palette_tertiary90 = 2131100323;
        public static int m3_ref_palette_tertiary95 = 2131100324;
        public static int m3_ref_palette_tertiary98 = 2131100325;
        public static int m3_ref_palette_tertiary99 = 2131100326;
        public static int m3_ref_palette_white = 2131100327;
        public static int m3_ref_palette_yellow0 = 2131100328;
        public static int m3_ref_palette_yellow10 = 2131100329;
        public static int m3_ref_palette_yellow100 = 2131100330;
        public static int m3_ref_palette_yellow20 = 2131100331;
        public static int m3_ref_palette_yellow30 = 2131100332;
        public static int m3_ref_palette_yellow40 = 2131100333;
        public static int m3_ref_palette_yellow50 = 2131100334;
        public static int m3_ref_palette_yellow60 = 2131100335;
        public static int m3_ref_palette_yellow70 = 2131100336;
        public static int m3_ref_palette_yellow80 = 2131100337;
        public static int m3_ref_palette_yellow90 = 2131100338;
        public static int m3_ref_palette_yellow95 = 2131100339;
        public static int m3_ref_palette_yellow98 = 2131100340;
        public static int m3_selection_control_ripple_color_selector = 2131100341;
        public static int m3_simple_item_ripple_color = 2131100342;
        public static int m3_slider_active_tick_marks_color = 2131100343;
        public static int m3_slider_active_track_color = 2131100344;
        public static int m3_slider_active_track_color_legacy = 2131100345;
        public static int m3_slider_halo_color_legacy = 2131100346;
        public static int m3_slider_inactive_tick_marks_color = 2131100347;
        public static int m3_slider_inactive_track_color = 2131100348;
        public static int m3_slider_inactive_track_color_legacy = 2131100349;
        public static int m3_slider_thumb_color = 2131100350;
        public static int m3_slider_thumb_color_legacy = 2131100351;
        public static int m3_standard_toolbar_button_text_color_selector = 2131100352;
        public static int m3_standard_toolbar_icon_button_container_color_selector = 2131100353;
        public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131100354;
        public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131100355;
        public static int m3_switch_thumb_tint = 2131100356;
        public static int m3_switch_track_tint = 2131100357;
        public static int m3_sys_color_dark_background = 2131100358;
        public static int m3_sys_color_dark_error = 2131100359;
        public static int m3_sys_color_dark_error_container = 2131100360;
        public static int m3_sys_color_dark_inverse_on_surface = 2131100361;
        public static int m3_sys_color_dark_inverse_primary = 2131100362;
        public static int m3_sys_color_dark_inverse_surface = 2131100363;
        public static int m3_sys_color_dark_on_background = 2131100364;
        public static int m3_sys_color_dark_on_error = 2131100365;
        public static int m3_sys_color_dark_on_error_container = 2131100366;
        public static int m3_sys_color_dark_on_primary = 2131100367;
        public static int m3_sys_color_dark_on_primary_container = 2131100368;
        public static int m3_sys_color_dark_on_secondary = 2131100369;
        public static int m3_sys_color_dark_on_secondary_container = 2131100370;
        public static int m3_sys_color_dark_on_surface = 2131100371;
        public static int m3_sys_color_dark_on_surface_variant = 2131100372;
        public static int m3_sys_color_dark_on_tertiary = 2131100373;
        public static int m3_sys_color_dark_on_tertiary_container = 2131100374;
        public static int m3_sys_color_dark_outline = 2131100375;
        public static int m3_sys_color_dark_outline_variant = 2131100376;
        public static int m3_sys_color_dark_primary = 2131100377;
        public static int m3_sys_color_dark_primary_container = 2131100378;
        public static int m3_sys_color_dark_secondary = 2131100379;
        public static int m3_sys_color_dark_secondary_container = 2131100380;
        public static int m3_sys_color_dark_surface = 2131100381;
        public static int m3_sys_color_dark_surface_bright = 2131100382;
        public static int m3_sys_color_dark_surface_container = 2131100383;
        public static int m3_sys_color_dark_surface_container_high = 2131100384;
        public static int m3_sys_color_dark_surface_container_highest = 2131100385;
        public static int m3_sys_color_dark_surface_container_low = 2131100386;
        public static int m3_sys_color_dark_surface_container_lowest = 2131100387;
        public static int m3_sys_color_dark_surface_dim = 2131100388;
        public static int m3_sys_color_dark_surface_variant = 2131100389;
        public static int m3_sys_color_dark_tertiary = 2131100390;
        public static int m3_sys_color_dark_tertiary_container = 2131100391;
        public static int m3_sys_color_dynamic_dark_background = 2131100392;
        public static int m3_sys_color_dynamic_dark_error = 2131100393;
        public static int m3_sys_color_dynamic_dark_error_container = 2131100394;
        public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100395;
        public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100396;
        public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100397;
        public static int m3_sys_color_dynamic_dark_on_background = 2131100398;
        public static int m3_sys_color_dynamic_dark_on_error = 2131100399;
        public static int m3_sys_color_dynamic_dark_on_error_container = 2131100400;
        public static int m3_sys_color_dynamic_dark_on_primary = 2131100401;
        public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100402;
        public static int m3_sys_color_dynamic_dark_on_secondary = 2131100403;
        public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100404;
        public static int m3_sys_color_dynamic_dark_on_surface = 2131100405;
        public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100406;
        public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100407;
        public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100408;
        public static int m3_sys_color_dynamic_dark_outline = 2131100409;
        public static int m3_sys_color_dynamic_dark_outline_variant = 2131100410;
        public static int m3_sys_color_dynamic_dark_primary = 2131100411;
        public static int m3_sys_color_dynamic_dark_primary_container = 2131100412;
        public static int m3_sys_color_dynamic_dark_secondary = 2131100413;
        public static int m3_sys_color_dynamic_dark_secondary_container = 2131100414;
        public static int m3_sys_color_dynamic_dark_surface = 2131100415;
        public static int m3_sys_color_dynamic_dark_surface_bright = 2131100416;
        public static int m3_sys_color_dynamic_dark_surface_container = 2131100417;
        public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100418;
        public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100419;
        public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100420;
        public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100421;
        public static int m3_sys_color_dynamic_dark_surface_dim = 2131100422;
        public static int m3_sys_color_dynamic_dark_surface_variant = 2131100423;
        public static int m3_sys_color_dynamic_dark_tertiary = 2131100424;
        public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100425;
        public static int m3_sys_color_dynamic_light_background = 2131100426;
        public static int m3_sys_color_dynamic_light_error = 2131100427;
        public static int m3_sys_color_dynamic_light_error_container = 2131100428;
        public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100429;
        public static int m3_sys_color_dynamic_light_inverse_primary = 2131100430;
        public static int m3_sys_color_dynamic_light_inverse_surface = 2131100431;
        public static int m3_sys_color_dynamic_light_on_background = 2131100432;
        public static int m3_sys_color_dynamic_light_on_error = 2131100433;
        public static int m3_sys_color_dynamic_light_on_error_container = 2131100434;
        public static int m3_sys_color_dynamic_light_on_primary = 2131100435;
        public static int m3_sys_color_dynamic_light_on_primary_container = 2131100436;
        public static int m3_sys_color_dynamic_light_on_secondary = 2131100437;
        public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100438;
        public static int m3_sys_color_dynamic_light_on_surface = 2131100439;
        public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100440;
        public static int m3_sys_color_dynamic_light_on_tertiary = 2131100441;
        public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100442;
        public static int m3_sys_color_dynamic_light_outline = 2131100443;
        public static int m3_sys_color_dynamic_light_outline_variant = 2131100444;
        public static int m3_sys_color_dynamic_light_primary = 2131100445;
        public static int m3_sys_color_dynamic_light_primary_container = 2131100446;
        public static int m3_sys_color_dynamic_light_secondary = 2131100447;
        public static int m3_sys_color_dynamic_light_secondary_container = 2131100448;
        public static int m3_sys_color_dynamic_light_surface = 2131100449;
        public static int m3_sys_color_dynamic_light_surface_bright = 2131100450;
        public static int m3_sys_color_dynamic_light_surface_container = 2131100451;
        public static int m3_sys_color_dynamic_light_surface_container_high = 2131100452;
        public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100453;
        public static int m3_sys_color_dynamic_light_surface_container_low = 2131100454;
        public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100455;
        public static int m3_sys_color_dynamic_light_surface_dim = 2131100456;
        public static int m3_sys_color_dynamic_light_surface_variant = 2131100457;
        public static int m3_sys_color_dynamic_light_tertiary = 2131100458;
        public static int m3_sys_color_dynamic_light_tertiary_container = 2131100459;
        public static int m3_sys_color_dynamic_on_primary_fixed = 2131100460;
        public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100461;
        public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100462;
        public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100463;
        public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100464;
        public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100465;
        public static int m3_sys_color_dynamic_primary_fixed = 2131100466;
        public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100467;
        public static int m3_sys_color_dynamic_secondary_fixed = 2131100468;
        public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100469;
        public static int m3_sys_color_dynamic_tertiary_fixed = 2131100470;
        public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100471;
        public static int m3_sys_color_light_background = 2131100472;
        public static int m3_sys_color_light_error = 2131100473;
        public static int m3_sys_color_light_error_container = 2131100474;
        public static int m3_sys_color_light_inverse_on_surface = 2131100475;
        public static int m3_sys_color_light_inverse_primary = 2131100476;
        public static int m3_sys_color_light_inverse_surface = 2131100477;
        public static int m3_sys_color_light_on_background = 2131100478;
        public static int m3_sys_color_light_on_error = 2131100479;
        public static int m3_sys_color_light_on_error_container = 2131100480;
        public static int m3_sys_color_light_on_primary = 2131100481;
        public static int m3_sys_color_light_on_primary_container = 2131100482;
        public static int m3_sys_color_light_on_secondary = 2131100483;
        public static int m3_sys_color_light_on_secondary_container = 2131100484;
        public static int m3_sys_color_light_on_surface = 2131100485;
        public static int m3_sys_color_light_on_surface_variant = 2131100486;
        public static int m3_sys_color_light_on_tertiary = 2131100487;
        public static int m3_sys_color_light_on_tertiary_container = 2131100488;
        public static int m3_sys_color_light_outline = 2131100489;
        public static int m3_sys_color_light_outline_variant = 2131100490;
        public static int m3_sys_color_light_primary = 2131100491;
        public static int m3_sys_color_light_primary_container = 2131100492;
        public static int m3_sys_color_light_secondary = 2131100493;
        public static int m3_sys_color_light_secondary_container = 2131100494;
        public static int m3_sys_color_light_surface = 2131100495;
        public static int m3_sys_color_light_surface_bright = 2131100496;
        public static int m3_sys_color_light_surface_container = 2131100497;
        public static int m3_sys_color_light_surface_container_high = 2131100498;
        public static int m3_sys_color_light_surface_container_highest = 2131100499;
        public static int m3_sys_color_light_surface_container_low = 2131100500;
        public static int m3_sys_color_light_surface_container_lowest = 2131100501;
        public static int m3_sys_color_light_surface_dim = 2131100502;
        public static int m3_sys_color_light_surface_variant = 2131100503;
        public static int m3_sys_color_light_tertiary = 2131100504;
        public static int m3_sys_color_light_tertiary_container = 2131100505;
        public static int m3_sys_color_on_primary_fixed = 2131100506;
        public static int m3_sys_color_on_primary_fixed_variant = 2131100507;
        public static int m3_sys_color_on_secondary_fixed = 2131100508;
        public static int m3_sys_color_on_secondary_fixed_variant = 2131100509;
        public static int m3_sys_color_on_tertiary_fixed = 2131100510;
        public static int m3_sys_color_on_tertiary_fixed_variant = 2131100511;
        public static int m3_sys_color_primary_fixed = 2131100512;
        public static int m3_sys_color_primary_fixed_dim = 2131100513;
        public static int m3_sys_color_secondary_fixed = 2131100514;
        public static int m3_sys_color_secondary_fixed_dim = 2131100515;
        public static int m3_sys_color_tertiary_fixed = 2131100516;
        public static int m3_sys_color_tertiary_fixed_dim = 2131100517;
        public static int m3_tabs_icon_color = 2131100518;
        public static int m3_tabs_icon_color_secondary = 2131100519;
        public static int m3_tabs_ripple_color = 2131100520;
        public static int m3_tabs_ripple_color_secondary = 2131100521;
        public static int m3_tabs_text_color = 2131100522;
        public static int m3_tabs_text_color_secondary = 2131100523;
        public static int m3_text_button_background_color_selector = 2131100524;
        public static int m3_text_button_foreground_color_selector = 2131100525;
        public static int m3_text_button_ripple_color_selector = 2131100526;
        public static int m3_textfield_filled_background_color = 2131100527;
        public static int m3_textfield_indicator_text_color = 2131100528;
        public static int m3_textfield_input_text_color = 2131100529;
        public static int m3_textfield_label_color = 2131100530;
        public static int m3_textfield_stroke_color = 2131100531;
        public static int m3_timepicker_button_background_color = 2131100532;
        public static int m3_timepicker_button_ripple_color = 2131100533;
        public static int m3_timepicker_button_text_color = 2131100534;
        public static int m3_timepicker_clock_text_color = 2131100535;
        public static int m3_timepicker_display_background_color = 2131100536;
        public static int m3_timepicker_display_ripple_color = 2131100537;
        public static int m3_timepicker_display_text_color = 2131100538;
        public static int m3_timepicker_secondary_text_button_ripple_color = 2131100539;
        public static int m3_timepicker_secondary_text_button_text_color = 2131100540;
        public static int m3_timepicker_time_input_stroke_color = 2131100541;
        public static int m3_tonal_button_ripple_color_selector = 2131100542;
        public static int m3_vibrant_toolbar_button_text_color_selector = 2131100543;
        public static int m3_vibrant_toolbar_icon_button_container_color_selector = 2131100544;
        public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100545;
        public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100546;
        public static int m3expressive_bottom_nav_item_icon_tint = 2131100547;
        public static int m3expressive_bottom_nav_item_label_tint = 2131100548;
        public static int m3expressive_bottom_nav_item_ripple_tint = 2131100549;
        public static int m3expressive_button_outline_color_selector = 2131100550;
        public static int m3expressive_button_outlined_background_color_selector = 2131100551;
        public static int m3expressive_nav_rail_item_icon_tint = 2131100552;
        public static int m3expressive_nav_rail_item_label_tint = 2131100553;
        public static int m3expressive_nav_rail_item_ripple_tint = 2131100554;
        public static int main_gray = 2131100555;
        public static int main_line = 2131100556;
        public static int main_text_color = 2131100557;
        public static int material_blue_grey_800 = 2131100558;
        public static int material_blue_grey_900 = 2131100559;
        public static int material_blue_grey_950 = 2131100560;
        public static int material_cursor_color = 2131100561;
        public static int material_deep_teal_200 = 2131100562;
        public static int material_deep_teal_500 = 2131100563;
        public static int material_divider_color = 2131100564;
        public static int material_dynamic_color_dark_error = 2131100565;
        public static int material_dynamic_color_dark_error_container = 2131100566;
        public static int material_dynamic_color_dark_on_error = 2131100567;
        public static int material_dynamic_color_dark_on_error_container = 2131100568;
        public static int material_dynamic_color_light_error = 2131100569;
        public static int material_dynamic_color_light_error_container = 2131100570;
        public static int material_dynamic_color_light_on_error = 2131100571;
        public static int material_dynamic_color_light_on_error_container = 2131100572;
        public static int material_dynamic_neutral0 = 2131100573;
        public static int material_dynamic_neutral10 = 2131100574;
        public static int material_dynamic_neutral100 = 2131100575;
        public static int material_dynamic_neutral20 = 2131100576;
        public static int material_dynamic_neutral30 = 2131100577;
        public static int material_dynamic_neutral40 = 2131100578;
        public static int material_dynamic_neutral50 = 2131100579;
        public static int material_dynamic_neutral60 = 2131100580;
        public static int material_dynamic_neutral70 = 2131100581;
        public static int material_dynamic_neutral80 = 2131100582;
        public static int material_dynamic_neutral90 = 2131100583;
        public static int material_dynamic_neutral95 = 2131100584;
        public static int material_dynamic_neutral99 = 2131100585;
        public static int material_dynamic_neutral_variant0 = 2131100586;
        public static int material_dynamic_neutral_variant10 = 2131100587;
        public static int material_dynamic_neutral_variant100 = 2131100588;
        public static int material_dynamic_neutral_variant20 = 2131100589;
        public static int material_dynamic_neutral_variant30 = 2131100590;
        public static int material_dynamic_neutral_variant40 = 2131100591;
        public static int material_dynamic_neutral_variant50 = 2131100592;
        public static int material_dynamic_neutral_variant60 = 2131100593;
        public static int material_dynamic_neutral_variant70 = 2131100594;
        public static int material_dynamic_neutral_variant80 = 2131100595;
        public static int material_dynamic_neutral_variant90 = 2131100596;
        public static int material_dynamic_neutral_variant95 = 2131100597;
        public static int material_dynamic_neutral_variant99 = 2131100598;
        public static int material_dynamic_primary0 = 2131100599;
        public static int material_dynamic_primary10 = 2131100600;
        public static int material_dynamic_primary100 = 2131100601;
        public static int material_dynamic_primary20 = 2131100602;
        public static int material_dynamic_primary30 = 2131100603;
        public static int material_dynamic_primary40 = 2131100604;
        public static int material_dynamic_primary50 = 2131100605;
        public static int material_dynamic_primary60 = 2131100606;
        public static int material_dynamic_primary70 = 2131100607;
        public static int material_dynamic_primary80 = 2131100608;
        public static int material_dynamic_primary90 = 2131100609;
        public static int material_dynamic_primary95 = 2131100610;
        public static int material_dynamic_primary99 = 2131100611;
        public static int material_dynamic_secondary0 = 2131100612;
        public static int material_dynamic_secondary10 = 2131100613;
        public static int material_dynamic_secondary100 = 2131100614;
        public static int material_dynamic_secondary20 = 2131100615;
        public static int material_dynamic_secondary30 = 2131100616;
        public static int material_dynamic_secondary40 = 2131100617;
        public static int material_dynamic_secondary50 = 2131100618;
        public static int material_dynamic_secondary60 = 2131100619;
        public static int material_dynamic_secondary70 = 2131100620;
        public static int material_dynamic_secondary80 = 2131100621;
        public static int material_dynamic_secondary90 = 2131100622;
        public static int material_dynamic_secondary95 = 2131100623;
        public static int material_dynamic_secondary99 = 2131100624;
        public static int material_dynamic_tertiary0 = 2131100625;
        public static int material_dynamic_tertiary10 = 2131100626;
        public static int material_dynamic_tertiary100 = 2131100627;
        public static int material_dynamic_tertiary20 = 2131100628;
        public static int material_dynamic_tertiary30 = 2131100629;
        public static int material_dynamic_tertiary40 = 2131100630;
        public static int material_dynamic_tertiary50 = 2131100631;
        public static int material_dynamic_tertiary60 = 2131100632;
        public static int material_dynamic_tertiary70 = 2131100633;
        public static int material_dynamic_tertiary80 = 2131100634;
        public static int material_dynamic_tertiary90 = 2131100635;
        public static int material_dynamic_tertiary95 = 2131100636;
        public static int material_dynamic_tertiary99 = 2131100637;
        public static int material_grey_100 = 2131100638;
        public static int material_grey_300 = 2131100639;
        public static int material_grey_50 = 2131100640;
        public static int material_grey_600 = 2131100641;
        public static int material_grey_800 = 2131100642;
        public static int material_grey_850 = 2131100643;
        public static int material_grey_900 = 2131100644;
        public static int material_harmonized_color_error = 2131100645;
        public static int material_harmonized_color_error_container = 2131100646;
        public static int material_harmonized_color_on_error = 2131100647;
        public static int material_harmonized_color_on_error_container = 2131100648;
        public static int material_on_background_disabled = 2131100649;
        public static int material_on_background_emphasis_high_type = 2131100650;
        public static int material_on_background_emphasis_medium = 2131100651;
        public static int material_on_primary_disabled = 2131100652;
        public static int material_on_primary_emphasis_high_type = 2131100653;
        public static int material_on_primary_emphasis_medium = 2131100654;
        public static int material_on_surface_disabled = 2131100655;
        public static int material_on_surface_emphasis_high_type = 2131100656;
        public static int material_on_surface_emphasis_medium = 2131100657;
        public static int material_on_surface_stroke = 2131100658;
        public static int material_personalized__highlighted_text = 2131100659;
        public static int material_personalized__highlighted_text_inverse = 2131100660;
        public static int material_personalized_color_background = 2131100661;
        public static int material_personalized_color_control_activated = 2131100662;
        public static int material_personalized_color_control_highlight = 2131100663;
        public static int material_personalized_color_control_normal = 2131100664;
        public static int material_personalized_color_error = 2131100665;
        public static int material_personalized_color_error_container = 2131100666;
        public static int material_personalized_color_on_background = 2131100667;
        public static int material_personalized_color_on_error = 2131100668;
        public static int material_personalized_color_on_error_container = 2131100669;
        public static int material_personalized_color_on_primary = 2131100670;
        public static int material_personalized_color_on_primary_container = 2131100671;
        public static int material_personalized_color_on_secondary = 2131100672;
        public static int material_personalized_color_on_secondary_container = 2131100673;
        public static int material_personalized_color_on_surface = 2131100674;
        public static int material_personalized_color_on_surface_inverse = 2131100675;
        public static int material_personalized_color_on_surface_variant = 2131100676;
        public static int material_personalized_color_on_tertiary = 2131100677;
        public static int material_personalized_color_on_tertiary_container = 2131100678;
        public static int material_personalized_color_outline = 2131100679;
        public static int material_personalized_color_outline_variant = 2131100680;
        public static int material_personalized_color_primary = 2131100681;
        public static int material_personalized_color_primary_container = 2131100682;
        public static int material_personalized_color_primary_inverse = 2131100683;
        public static int material_personalized_color_primary_text = 2131100684;
        public static int material_personalized_color_primary_text_inverse = 2131100685;
        public static int material_personalized_color_secondary = 2131100686;
        public static int material_personalized_color_secondary_container = 2131100687;
        public static int material_personalized_color_secondary_text = 2131100688;
        public static int material_personalized_color_secondary_text_inverse = 2131100689;
        public static int material_personalized_color_surface = 2131100690;
        public static int material_personalized_color_surface_bright = 2131100691;
        public static int material_personalized_color_surface_container = 2131100692;
        public static int material_personalized_color_surface_container_high = 2131100693;
        public static int material_personalized_color_surface_container_highest = 2131100694;
        public static int material_personalized_color_surface_container_low = 2131100695;
        public static int material_personalized_color_surface_container_lowest = 2131100696;
        public static int material_personalized_color_surface_dim = 2131100697;
        public static int material_personalized_color_surface_inverse = 2131100698;
        public static int material_personalized_color_surface_variant = 2131100699;
        public static int material_personalized_color_tertiary = 2131100700;
        public static int material_personalized_color_tertiary_container = 2131100701;
        public static int material_personalized_color_text_hint_foreground_inverse = 2131100702;
        public static int material_personalized_color_text_primary_inverse = 2131100703;
        public static int material_personalized_color_text_primary_inverse_disable_only = 2131100704;
        public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100705;
        public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100706;
        public static int material_personalized_hint_foreground = 2131100707;
        public static int material_personalized_hint_foreground_inverse = 2131100708;
        public static int material_personalized_primary_inverse_text_disable_only = 2131100709;
        public static int material_personalized_primary_text_disable_only = 2131100710;
        public static int material_slider_active_tick_marks_color = 2131100711;
        public static int material_slider_active_track_color = 2131100712;
        public static int material_slider_halo_color = 2131100713;
        public static int material_slider_inactive_tick_marks_color = 2131100714;
        public static int material_slider_inactive_track_color = 2131100715;
        public static int material_slider_thumb_color = 2131100716;
        public static int material_timepicker_button_background = 2131100717;
        public static int material_timepicker_button_stroke = 2131100718;
        public static int material_timepicker_clock_text_color = 2131100719;
        public static int material_timepicker_clockface = 2131100720;
        public static int material_timepicker_modebutton_tint = 2131100721;
        public static int modify_camera_name_et_hint_color = 2131100722;
        public static int mtrl_btn_bg_color_selector = 2131100723;
        public static int mtrl_btn_ripple_color = 2131100724;
        public static int mtrl_btn_stroke_color_selector = 2131100725;
        public static int mtrl_btn_text_btn_bg_color_selector = 2131100726;
        public static int mtrl_btn_text_btn_ripple_color = 2131100727;
        public static int mtrl_btn_text_color_disabled = 2131100728;
        public static int mtrl_btn_text_color_selector = 2131100729;
        public static int mtrl_btn_transparent_bg_color = 2131100730;
        public static int mtrl_calendar_item_stroke_color = 2131100731;
        public static int mtrl_calendar_selected_range = 2131100732;
        public static int mtrl_card_view_foreground = 2131100733;
        public static int mtrl_card_view_ripple = 2131100734;
        public static int mtrl_chip_background_color = 2131100735;
        public static int mtrl_chip_close_icon_tint = 2131100736;
        public static int mtrl_chip_surface_color = 2131100737;
        public static int mtrl_chip_text_color = 2131100738;
        public static int mtrl_choice_chip_background_color = 2131100739;
        public static int mtrl_choice_chip_ripple_color = 2131100740;
        public static int mtrl_choice_chip_text_color = 2131100741;
        public static int mtrl_error = 2131100742;
        public static int mtrl_fab_bg_color_selector = 2131100743;
        public static int mtrl_fab_icon_text_color_selector = 2131100744;
        public static int mtrl_fab_ripple_color = 2131100745;
        public static int mtrl_filled_background_color = 2131100746;
        public static int mtrl_filled_icon_tint = 2131100747;
        public static int mtrl_filled_stroke_color = 2131100748;
        public static int mtrl_indicator_text_color = 2131100749;
        public static int mtrl_navigation_bar_colored_item_tint = 2131100750;
        public static int mtrl_navigation_bar_colored_ripple_color = 2131100751;
        public static int mtrl_navigation_bar_item_tint = 2131100752;
        public static int mtrl_navigation_bar_ripple_color = 2131100753;
        public static int mtrl_navigation_item_background_color = 2131100754;
        public static int mtrl_navigation_item_icon_tint = 2131100755;
        public static int mtrl_navigation_item_text_color = 2131100756;
        public static int mtrl_on_primary_text_btn_text_color_selector = 2131100757;
        public static int mtrl_on_surface_ripple_color = 2131100758;
        public static int mtrl_outlined_icon_tint = 2131100759;
        public static int mtrl_outlined_stroke_color = 2131100760;
        public static int mtrl_popupmenu_overlay_color = 2131100761;
        public static int mtrl_scrim_color = 2131100762;
        public static int mtrl_switch_thumb_icon_tint = 2131100763;
        public static int mtrl_switch_thumb_tint = 2131100764;
        public static int mtrl_switch_track_decoration_tint = 2131100765;
        public static int mtrl_switch_track_tint = 2131100766;
        public static int mtrl_tabs_colored_ripple_color = 2131100767;
        public static int mtrl_tabs_icon_color_selector = 2131100768;
        public static int mtrl_tabs_icon_color_selector_colored = 2131100769;
        public static int mtrl_tabs_legacy_text_color_selector = 2131100770;
        public static int mtrl_tabs_ripple_color = 2131100771;
        public static int mtrl_text_btn_text_color_selector = 2131100772;
        public static int mtrl_textinput_default_box_stroke_color = 2131100773;
        public static int mtrl_textinput_disabled_color = 2131100774;
        public static int mtrl_textinput_filled_box_default_background_color = 2131100775;
        public static int mtrl_textinput_focused_box_stroke_color = 2131100776;
        public static int mtrl_textinput_hovered_box_stroke_color = 2131100777;
        public static int myfragment_like_color = 2131100778;
        public static int myfragment_media_color = 2131100779;
        public static int notification_action_color_filter = 2131100780;
        public static int notification_icon_bg_color = 2131100781;
        public static int notification_material_background_media_default_color = 2131100782;
        public static int orange = 2131100783;
        public static int panda = 2131100784;
        public static int parenting_bg = 2131100785;
        public static int parenting_content_color = 2131100786;
        public static int permissionx_default_dialog_bg = 2131100787;
        public static int permissionx_split_line = 2131100788;
        public static int permissionx_text_color = 2131100789;
        public static int permissionx_tint_color = 2131100790;
        public static int personal_text_gray_color = 2131100791;
        public static int personal_text_green_color = 2131100792;
        public static int pic_delete_red = 2131100793;
        public static int pic_delete_shadow_red = 2131100794;
        public static int picture_tv_all_choose_bg_color_end = 2131100795;
        public static int picture_tv_all_choose_bg_color_start = 2131100796;
        public static int pink = 2131100797;
        public static int play_video_layout_bg = 2131100798;
        public static int playback_event_filter_color_selector = 2131100799;
        public static int point_zong = 2131100800;
        public static int primary_dark_material_dark = 2131100801;
        public static int primary_dark_material_light = 2131100802;
        public static int primary_material_dark = 2131100803;
        public static int primary_material_light = 2131100804;
        public static int primary_text_default_material_dark = 2131100805;
        public static int primary_text_default_material_light = 2131100806;
        public static int primary_text_disabled_material_dark = 2131100807;
        public static int primary_text_disabled_material_light = 2131100808;
        public static int progress_hum_degree_color = 2131100809;
        public static int progress_tem_degree_color = 2131100810;
        public static int purple = 2131100811;
        public static int radiobtn_selector_text_bg = 2131100815;
        public static int record_video_time_color = 2131100816;
        public static int red = 2131100817;
        public static int remind_gray = 2131100818;
        public static int remind_gray01 = 2131100819;
        public static int ripple_dark = 2131100825;
        public static int ripple_material_dark = 2131100826;
        public static int ripple_material_light = 2131100827;
        public static int secondary_text_default_material_dark = 2131100828;
        public static int secondary_text_default_material_light = 2131100829;
        public static int secondary_text_disabled_material_dark = 2131100830;
        public static int secondary_text_disabled_material_light = 2131100831;
        public static int setting_tv_basic_settings_color = 2131100832;
        public static int setting_tv_basic_settings_color_two = 2131100833;
        public static int shadow = 2131100834;
        public static int simcam_black_title_color = 2131100835;
        public static int simcam_get_verification_code = 2131100836;
        public static int simcam_gray_bg_color = 2131100837;
        public static int simcam_gray_camera_tv = 2131100838;
        public static int simcam_time_non_choose = 2131100839;
        public static int simcam_white_color = 2131100840;
        public static int surface = 2131100843;
        public static int switch_thumb_disabled_material_dark = 2131100844;
        public static int switch_thumb_disabled_material_light = 2131100845;
        public static int switch_thumb_material_dark = 2131100846;
        public static int switch_thumb_material_light = 2131100847;
        public static int switch_thumb_normal_material_dark = 2131100848;
        public static int switch_thumb_normal_material_light = 2131100849;
        public static int text_hint_color = 2131100852;
        public static int title_end_color = 2131100854;
        public static int tooltip_background_dark = 2131100855;
        public static int tooltip_background_light = 2131100856;
        public static int transparent = 2131100857;
        public static int ucrop_color_active_aspect_ratio = 2131100858;
        public static int ucrop_color_active_controls_color = 2131100859;
        public static int ucrop_color_black = 2131100860;
        public static int ucrop_color_blaze_orange = 2131100861;
        public static int ucrop_color_crop_background = 2131100862;
        public static int ucrop_color_default_crop_frame = 2131100863;
        public static int ucrop_color_default_crop_grid = 2131100864;
        public static int ucrop_color_default_dimmed = 2131100865;
        public static int ucrop_color_default_logo = 2131100866;
        public static int ucrop_color_ebony_clay = 2131100867;
        public static int ucrop_color_heather = 2131100868;
        public static int ucrop_color_inactive_aspect_ratio = 2131100869;
        public static int ucrop_color_inactive_controls_color = 2131100870;
        public static int ucrop_color_progress_wheel_line = 2131100871;
        public static int ucrop_color_toolbar = 2131100872;
        public static int ucrop_color_toolbar_widget = 2131100873;
        public static int ucrop_color_white = 2131100874;
        public static int ucrop_color_widget = 2131100875;
        public static int ucrop_color_widget_active = 2131100876;
        public static int ucrop_color_widget_background = 2131100877;
        public static int ucrop_color_widget_rotate_angle = 2131100878;
        public static int ucrop_color_widget_rotate_mid_line = 2131100879;
        public static int ucrop_color_widget_text = 2131100880;
        public static int ucrop_scale_text_view_selector = 2131100881;
        public static int version_name_text_black = 2131100882;
        public static int volume_color = 2131100887;
        public static int white = 2131100889;
        public static int white10 = 2131100890;
        public static int white15 = 2131100891;
        public static int white20 = 2131100892;
        public static int white25 = 2131100893;
        public static int white30 = 2131100894;
        public static int white35 = 2131100895;
        public static int white40 = 2131100896;
        public static int white45 = 2131100897;
        public static int white5 = 2131100898;
        public static int white50 = 2131100899;
        public static int white55 = 2131100900;
        public static int white60 = 2131100901;
        public static int white65 = 2131100902;
        public static int white70 = 2131100903;
        public static int white75 = 2131100904;
        public static int white80 = 2131100905;
        public static int white85 = 2131100906;
        public static int white90 = 2131100907;
        public static int white95 = 2131100908;
        public static int white_transparent_40 = 2131100909;
        public static int wifi_tv_account_hint_color = 2131100910;
        public static int x_recycler_color_loading_color1 = 2131100911;
        public static int x_recycler_color_loading_color2 = 2131100912;
        public static int x_recycler_color_loading_color3 = 2131100913;
        public static int x_recycler_color_text_gray = 2131100914;
        public static int yellow = 2131100915;
        public static int zero_percent_transparent = 2131100916;
    
    }

/**
 * Holds one int resource id per drawable name. Every value shares the top two bytes 0x7F08. For
 * example, 2131230761 is 0x7F080029: 0x7F in the top byte, 0x08 in the next byte, and entry 0x0029
 * in the low 16 bits. Look these ids up by name and never by arithmetic, because the numbers are
 * not contiguous.
 */
    public static final class drawable {
  /**
   * These fields are static but not final. Javac therefore does not inline them into callers, and
   * each read happens at run time. They also cannot be used as case labels in a switch, so compare
   * them with if/else instead.
   */
  public static int _statelayout_empty;

  public static int _statelayout_error;

  public static int _xpopup_shadow;

  public static int abc_ab_share_pack_mtrl_alpha;

  public static int abc_action_bar_item_background_material;

  public static int abc_btn_borderless_material;

  public static int abc_btn_check_material;

  public static int abc_btn_check_material_anim;

  public static int abc_btn_check_to_on_mtrl_000;

  public static int abc_btn_check_to_on_mtrl_015;

  public static int abc_btn_colored_material;

  public static int abc_btn_default_mtrl_shape;

  public static int abc_btn_radio_material;

  public static int abc_btn_radio_material_anim;

  public static int abc_btn_radio_to_on_mtrl_000;

  public static int abc_btn_radio_to_on_mtrl_015;

  public static int abc_btn_switch_to_on_mtrl_00001;

  public static int abc_btn_switch_to_on_mtrl_00012;

  public static int abc_cab_background_internal_bg;

  public static int abc_cab_background_top_material;

  public static int abc_cab_background_top_mtrl_alpha;

  public static int abc_control_background_material;

  public static int abc_dialog_material_background;

  public static int abc_edit_text_material;

  public static int abc_ic_ab_back_material;

  public static int abc_ic_arrow_drop_right_black_24dp;

  public static int abc_ic_clear_material;

  public static int abc_ic_commit_search_api_mtrl_alpha;

  public static int abc_ic_go_search_api_material;

  public static int abc_ic_menu_copy_mtrl_am_alpha;

  public static int abc_ic_menu_cut_mtrl_alpha;

  public static int abc_ic_menu_overflow_material;

  public static int abc_ic_menu_paste_mtrl_am_alpha;

  public static int abc_ic_menu_selectall_mtrl_alpha;

  public static int abc_ic_menu_share_mtrl_alpha;

  public static int abc_ic_search_api_material;

  public static int abc_ic_voice_search_api_material;

  public static int abc_item_background_holo_dark;

  public static int abc_item_background_holo_light;

  public static int abc_list_divider_material;

  public static int abc_list_divider_mtrl_alpha;

  public static int abc_list_focused_holo;

  public static int abc_list_longpressed_holo;

  public static int abc_list_pressed_holo_dark;

  public static int abc_list_pressed_holo_light;

  public static int abc_list_selector_background_transition_holo_dark;

  public static int abc_list_selector_background_transition_holo_light;

  public static int abc_list_selector_disabled_holo_dark;

  public static int abc_list_selector_disabled_holo_light;

  public static int abc_list_selector_holo_dark;

  public static int abc_list_selector_holo_light;

  public static int abc_menu_hardkey_panel_mtrl_mult;

  public static int abc_popup_background_mtrl_mult;

  public static int abc_ratingbar_indicator_material;

  public static int abc_ratingbar_material;

  public static int abc_ratingbar_small_material;

  public static int abc_scrubber_control_off_mtrl_alpha;

  public static int abc_scrubber_control_to_pressed_mtrl_000;

  public static int abc_scrubber_control_to_pressed_mtrl_005;

  public static int abc_scrubber_primary_mtrl_alpha;

  public static int abc_scrubber_track_mtrl_alpha;

  public static int abc_seekbar_thumb_material;

  public static int abc_seekbar_tick_mark_material;

  public static int abc_seekbar_track_material;

  public static int abc_spinner_mtrl_am_alpha;

  public static int abc_spinner_textfield_background_material;

  public static int abc_star_black_48dp;

  public static int abc_star_half_black_48dp;

  public static int abc_switch_thumb_material;

  public static int abc_switch_track_mtrl_alpha;

  public static int abc_tab_indicator_material;

  public static int abc_tab_indicator_mtrl_alpha;

  public static int abc_text_cursor_material;

  public static int abc_text_select_handle_left_mtrl;

  public static int abc_text_select_handle_middle_mtrl;

  public static int abc_text_select_handle_right_mtrl;

  public static int abc_textfield_activated_mtrl_alpha;

  public static int abc_textfield_default_mtrl_alpha;

  public static int abc_textfield_search_activated_mtrl_alpha;

  public static int abc_textfield_search_default_mtrl_alpha;

  public static int abc_textfield_search_material;

  public static int abc_vector_test;

  public static int add_screen_icon;

  public static int agree_user_check;

  public static int agree_user_checked;

  public static int agree_user_private_normal;

  public static int agree_user_private_pre;

  public static int app_skin;

  public static int arrow_down;

  public static int arrow_down_black;

  public static int arrow_down_pink;

  public static int arrow_down_yellow;

  public static int arrow_up;

  public static int avd_hide_password;

  public static int avd_show_password;

  public static int baby;

  public static int baby1;

  public static int baby2;

  public static int baby2_alone_mode_unused;

  public static int baby2_alone_mode_using;

  public static int baby2_breath_detecting;

  public static int baby2_breath_no_sleeping;

  public static int baby2_breath_notice;

  public static int baby2_breath_playing;

  public static int baby2_ic_alone_mode;

  public static int baby2_ic_breathe_monitoring;

  public static int baby2_ic_fm_time;

  public static int baby2_ic_moment;

  public static int baby2_ic_music_close;

  public static int baby2_ic_music_open;

  public static int baby2_ic_parlor_mode;

  public static int baby2_ic_sleep_mode;

  public static int baby2_ic_sleep_report;

  public static int baby2_learning_mode_unused;

  public static int baby2_learning_mode_using;

  public static int baby2_moment_arrow;

  public static int baby2_new_appears;

  public static int baby2_parlor_mode_unused;

  public static int baby2_parlor_mode_using;

  public static int baby2_sleep_arrow;

  public static int baby2_sleep_mode_unused;

  public static int baby2_sleep_mode_using;

  public static int baby3;

  public static int baby3_hot_photo_closed;

  public static int baby3_hot_photo_sleeping;

  public static int baby3_ic_hot_photo;

  public static int baby3_msg_spit_up;

  public static int baby3_popup_set_temp_monitor_distance;

  public static int baby4;

  public static int baby4_ic_privacy_mode;

  public static int baby_add_baby;

  public static int baby_back_live_shape;

  public static int baby_basis_setting_text_selector;

  public static int baby_bg_sleep_cry_number;

  public static int baby_bg_sleep_max_time;

  public static int baby_bg_sleep_moving_number;

  public static int baby_bg_sleep_report_icon;

  public static int baby_bg_sleep_report_top;

  public static int baby_bg_sleep_total_time;

  public static int baby_camera_info;

  public static int baby_camera_update_nomal;

  public static int baby_device_sleeping_new;

  public static int baby_dialog_btn_shape;

  public static int baby_drawa_view_cancel;

  public static int baby_drawa_view_finish;

  public static int baby_drawa_view_reset;

  public static int baby_face_cover;

  public static int baby_first_enter_guide_1;

  public static int baby_first_enter_guide_2;

  public static int baby_first_enter_guide_3;

  public static int baby_first_enter_guide_close;

  public static int baby_ic_cry_report_help;

  public static int baby_light_bg_selector;

  public static int baby_like_pic;

  public static int baby_like_pic_bg;

  public static int baby_live_view_dialog_draw_shape_rb_bg_selector;

  public static int baby_message_play;

  public static int baby_mouth_norse_cover;

  public static int baby_news_awake;

  public static int baby_news_cry;

  public static int baby_news_deepsleep;

  public static int baby_news_face;

  public static int baby_news_lightsleep;

  public static int baby_news_outoffence;

  public static int baby_picture_bg;

  public static int baby_playback_awake;

  public static int baby_playback_cry;

  public static int baby_playback_deepsleep;

  public static int baby_playback_face;

  public static int baby_playback_lightsleep;

  public static int baby_playback_outoffence;

  public static int baby_regional_background;

  public static int baby_sdcard_failed;

  public static int baby_sleep;

  public static int baby_sleep_beta;

  public static int baby_sleep_history_marker_bg;

  public static int baby_sleep_history_title;

  public static int baby_sleep_last_day_icon;

  public static int baby_sleep_medal_anger;

  public static int baby_sleep_medal_anger_click;

  public static int baby_sleep_medal_none;

  public static int baby_sleep_medal_super_sleep;

  public static int baby_sleep_medal_super_sleep_click;

  public static int baby_sleep_medal_super_voice;

  public static int baby_sleep_medal_super_voice_click;

  public static int baby_sleep_medal_vitality;

  public static int baby_sleep_medal_vitality_click;

  public static int baby_sleep_monitor_title;

  public static int baby_sleep_next_day_icon;

  public static int baby_sleep_quality_title;

  public static int baby_sleep_record_angel_bg;

  public static int baby_sleep_record_code;

  public static int baby_sleep_record_cry;

  public static int baby_sleep_record_max;

  public static int baby_sleep_record_motion;

  public static int baby_sleep_record_save_shape;

  public static int baby_sleep_record_sport_bg;

  public static int baby_sleep_record_super_bg;

  public static int baby_sleep_record_total;

  public static int baby_sleep_record_voice_bg;

  public static int baby_switch_264;

  public static int baby_switch_265;

  public static int baby_switch_decode_h264;

  public static int baby_switch_decode_h265;

  public static int baby_switch_no_264;

  public static int baby_switch_no_265;

  public static int baby_video_bottom_bg;

  public static int baby_view_guide_arrow1;

  public static int baby_view_guide_arrow2;

  public static int baby_view_guide_arrow_menu01;

  public static int baby_view_guide_arrow_music;

  public static int baby_wonderful_default;

  public static int babypro_menu_center;

  public static int babypro_menu_center_translate;

  public static int babypro_menu_full_arrow;

  public static int babypro_menu_select;

  public static int babypro_menu_unselect;

  public static int babypro_mune_bg_selector;

  public static int babypro_remind_nonpress;

  public static int babypro_speak_nonpress;

  public static int babypro_speak_press;

  public static int bar_arrows_left_black;

  public static int bar_arrows_left_white;

  public static int bar_drawable_placeholder;

  public static int basis_background_shape;

  public static int bg_big_baby;

  public static int bg_big_baby2;

  public static int bg_big_baby3;

  public static int bg_big_baby4;

  public static int bg_big_baby_pro;

  public static int bg_big_chair;

  public static int bg_big_chair_square;

  public static int bg_big_height;

  public static int bg_big_reminder;

  public static int bg_big_screen;

  public static int bg_big_studydesk;

  public static int bg_big_weight;

  public static int bg_developmental_guide_shape;

  public static int bg_player_bottom_shape;

  public static int bg_player_title_shape;

  public static int bg_press_color_surface;

  public static int bg_small_baby;

  public static int bg_small_baby2;

  public static int bg_small_baby3;

  public static int bg_small_baby4;

  public static int bg_small_babypro;

  public static int bg_small_battery;

  public static int bg_small_message_privacy_cover;

  public static int bg_small_studydesk;

  public static int bind_failed;

  public static int bind_success;

  public static int black_point_shape;

  public static int blue_loaction_service;

  public static int blue_wifi_search;

  public static int bottom_tab_ic_alerts;

  public static int bottom_tab_ic_alerts_normal;

  public static int bottom_tab_ic_alerts_press;

  public static int bottom_tab_ic_camera;

  public static int bottom_tab_ic_camera_normal;

  public static int bottom_tab_ic_camera_press;

  public static int bottom_tab_ic_library;

  public static int bottom_tab_ic_playback;

  public static int bottom_tab_ic_playback_normal;

  public static int bottom_tab_ic_playback_press;

  public static int boy_baby;

  public static int btn_checkbox_checked_mtrl;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation;

  public static int btn_checkbox_unchecked_mtrl;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation;

  public static int btn_radio_off_mtrl;

  public static int btn_radio_off_to_on_mtrl_animation;

  public static int btn_radio_on_mtrl;

  public static int btn_radio_on_to_off_mtrl_animation;

  public static int btn_shape03;

  public static int btn_shape03_press;

  public static int calibration_hum_shape;

  public static int calibration_tem_shape;

  public static int camera_ic_full;

  public static int camera_load_anim;

  /**
   * The names end in 1 to 15, but the ids follow the text order of the names, not the frame order.
   * Ten to fifteen fall between 1 and 2, so frame n is not camera_loading_1 plus n minus 1.
   */
  public static int camera_loading_1;

  public static int camera_loading_10;

  public static int camera_loading_11;

  public static int camera_loading_12;

  public static int camera_loading_13;

  public static int camera_loading_14;

  public static int camera_loading_15;

  public static int camera_loading_2;

  public static int camera_loading_3;

  public static int camera_loading_4;

  public static int camera_loading_5;

  public static int camera_loading_6;

  public static int camera_loading_7;

  public static int camera_loading_8;

  public static int camera_loading_9;

  public static int camera_pause;

  public static int camera_play;

  public static int camera_play_selector;

  public static int camera_record;

  public static int camera_record_press;

  public static int camera_record_selector;

  public static int camera_screenshot;

  public static int camera_screenshot_press;

  public static int camera_screenshot_selector;

  public static int camera_sleep;

  public static int camera_sleeping;

  public static int camera_video_processing;

  public static int camera_volume;

  public static int camera_volume_press;

  public static int camera_volume_selector;

  public static int chair_guide_1;

  public static int chair_guide_2;

  public static int chair_guide_3;

  public static int chair_ic_connect_guide;

  public static int chair_like_pic_bg;

  public static int chair_media;

  public static int chair_part;

  public static int chair_recommended;

  public static int check_close;

  public static int chose;

  public static int chose_nursing_filter_bg_selecter;

  public static int chose_nursing_filter_color_selecter;

  public static int comment_red_shape;

  public static int comment_shape;

  public static int comment_shape_big;

  public static int common_small_btn_white_gray_r5_selector;

  public static int connect_height;

  public static int connect_weight;

  public static int corners_shape_10;

  public static int corners_shape_8;

  public static int corners_shape_eafdf9;

  public static int corners_shape_f7f7f7_12;

  public static int corners_shape_fdf4f4;

  public static int corners_shape_gray_4;

  public static int corners_shape_playback_select_6;

  public static int current_playback;

  public static int cv_bg_material;

  public static int days_iv_select_selector;

  public static int days_selected;

  public static int days_unselected;

  public static int default_head;

  public static int delete_account_shape;

  public static int delete_device;

  public static int delete_face_ic;

  public static int design_fab_background;

  public static int design_ic_visibility;

  public static int design_ic_visibility_off;

  public static int design_password_eye;

  public static int design_snackbar_background;

  public static int device_disconnect;

  public static int device_info_obtain_shape;

  public static int device_no_records;

  public static int device_no_sdcard;

  public static int device_offline;

  public static int device_update_tips;

  public static int device_update_tips_bottom_shape;

  public static int device_validation_high_shape;

  public static int device_validation_shape;

  public static int dialog_bg_cecece_dp_28;

  public static int dialog_bg_permission_cancel;

  public static int dialog_bg_permission_confirm;

  public static int dialog_bg_permission_single;

  public static int dialog_bg_permission_single_content;

  public static int dialog_commit_only_shape;

  public static int dialog_loading_bg_shape;

  public static int dialog_loading_bg_shape2;

  public static int dialog_loading_bg_shape3;

  public static int dialog_loading_shape;

  public static int dialogbg_shape;

  public static int diary_main_background;

  public static int doorbell_config_wifi_not;

  public static int doorbell_config_wifi_tips;

  public static int doorbell_config_wifi_yes;

  public static int doorbell_popup_config_network_bg;

  public static int doorbell_popup_config_network_bg_arrow;

  public static int doorbell_video_play;

  public static int download;

  public static int et_update_name_shape_new;

  public static int face_add_dialog_cancel;

  public static int firmware_chose_selector;

  public static int firmware_update_connecting;

  public static int firmware_updating;

  public static int general_btn_deep_shape;

  public static int general_btn_gray_shape;

  public static int general_btn_shape;

  public static int girl_baby;

  public static int gray_buttons_bg;

  public static int gray_radius_14;

  public static int grid_pholder;

  public static int growthtips;

  public static int history_item_download;

  public static int home_add_baby_info_cancel;

  public static int home_content_bg;

  public static int home_content_red_bg;

  public static int home_device_online_selector;

  public static int home_recycler_item_video_play;

  public static int ic_all;

  public static int ic_arrow_back_black_24;

  public static int ic_baby_breath;

  public static int ic_baby_calendar_playback_full;

  public static int ic_baby_fence;

  public static int ic_baby_humidity_blue;

  public static int ic_baby_humidity_red;

  public static int ic_baby_live_view_select;

  public static int ic_baby_live_view_unselect;

  public static int ic_baby_no_message;

  public static int ic_baby_no_picture;

  public static int ic_baby_temperatur_blue;

  public static int ic_baby_temperatur_red;

  public static int ic_call_answer;

  public static int ic_call_answer_low;

  public static int ic_call_answer_video;

  public static int ic_call_answer_video_low;

  public static int ic_call_decline;

  public static int ic_call_decline_low;

  public static int ic_check_circle;

  public static int ic_clear_black_24;

  public static int ic_clock_black_24dp;

  public static int ic_close_dialog;

  public static int ic_dangerous;

  public static int ic_default_music;

  public static int ic_dialog_permission_notify;

  public static int ic_drawer_menu_contact;

  public static int ic_drawer_menu_device_share;

  public static int ic_drawer_menu_usage_instruction;

  public static int ic_drawer_menu_user_info_arrow;

  public static int ic_edit_babyinfo;

  public static int ic_expand_less_22px;

  public static int ic_expand_more_22px;

  public static int ic_flip_horizontal;

  public static int ic_flip_vertical;

  public static int ic_float_window;

  public static int ic_float_window_close;

  public static int ic_float_window_reset;

  public static int ic_fm_playing_bg;

  public static int ic_fm_playing_cancel;

  public static int ic_juhua;

  public static int ic_keyboard_black_24dp;

  public static int ic_last_month;

  public static int ic_light_night;

  public static int ic_light_night_press;

  public static int ic_live_1;

  public static int ic_live_2;

  public static int ic_live_3;

  public static int ic_loading;

  public static int ic_m3_chip_check;

  public static int ic_m3_chip_checked_circle;

  public static int ic_m3_chip_close;

  public static int ic_message_type_selected_flag;

  public static int ic_msg_black_arrow_down;

  public static int ic_msg_gray_arrow_down;

  public static int ic_mtrl_arrow_circle;

  public static int ic_mtrl_checked_circle;

  public static int ic_mtrl_chip_checked_black;

  public static int ic_mtrl_chip_checked_circle;

  public static int ic_mtrl_chip_close_circle;

  public static int ic_music;

  public static int ic_music_press;

  public static int ic_next_month;

  public static int ic_night_light;

  public static int ic_night_light_press;

  public static int ic_password_invisiable;

  public static int ic_password_toggle_selector;

  public static int ic_password_visiable;

  public static int ic_search_black_24;

  public static int ic_tupian;

  public static int ic_video_item_pause;

  public static int ic_watermark_close;

  public static int ic_watermark_open;

  public static int ic_wifi_state01;

  public static int ic_wifi_state02;

  public static int ic_wifi_state03;

  public static int icon_add_blue;

  public static int icon_add_qr;

  public static int icon_baby2_humidity;

  public static int icon_baby2_temperature;

  public static int icon_baby_guard;

  public static int icon_baby_tencent_cry;

  public static int icon_baby_tencent_face;

  public static int icon_baby_tencent_fence;

  public static int icon_baby_tencent_sleep;

  public static int icon_baby_tencent_title;

  public static int icon_elderly_mode;

  public static int icon_exit;

  public static int icon_loading_data;

  public static int icon_move;

  public static int icon_warning_tips;

  public static int icon_white_arrow;

  public static int icon_zoom;

  public static int image_beauty;

  public static int image_beauty_cancel;

  public static int image_beauty_choose;

  public static int image_beauty_download;

  public static int image_beauty_seekbar;

  public static int image_beauty_share;

  public static int image_beauty_thumb;

  public static int image_checked_agree;

  public static int img_text_to_image_loading;

  public static int input_shape;

  public static int instruction_iv_dot_bg;

  public static int iv_album_beauty;

  public static int iv_arrow_white;

  public static int iv_baby2_logo;

  public static int iv_baby2plus_logo;

  public static int iv_baby3_logo;

  public static int iv_baby4_logo;

  public static int iv_baby_fm_bottom_pause;

  public static int iv_baby_pro_logo;

  public static int iv_catalogue;

  public static int iv_fm_bg;

  public static int iv_fm_bottom_playing;

  public static int iv_fm_enter;

  public static int iv_fm_item_pause;

  public static int iv_fm_item_play;

  public static int iv_fm_item_playing;

  public static int iv_fm_music_last;

  public static int iv_fm_music_list;

  public static int iv_fm_music_mute;

  public static int iv_fm_music_next;

  public static int iv_fm_music_pause;

  public static int iv_fm_music_play;

  public static int iv_fm_music_volume;

  public static int iv_fm_next;

  public static int iv_fm_play_circle;

  public static int iv_fm_play_random;

  public static int iv_fm_play_single;

  public static int iv_fm_set;

  public static int iv_fm_soothing_music;

  public static int iv_fm_timer_stop_off;

  public static int iv_fm_timer_stop_on;

  public static int iv_liked_big;

  public static int iv_next;

  public static int iv_play_collect;

  public static int iv_play_download;

  public static int iv_play_download_play;

  public static int iv_play_edit;

  public static int iv_play_forward;

  public static int iv_play_forward_play;

  public static int iv_play_like;

  public static int iv_play_like_play;

  public static int iv_play_music;

  public static int iv_play_music_play;

  public static int iv_play_uncollect;

  public static int iv_play_unlike;

  public static int iv_playvideo_pause;

  public static int iv_sleep_enter;

  public static int iv_studydesk_logo;

  public static int iv_unliked_big;

  public static int jpush_notification_icon;

  public static int juhua_loading_shape;

  public static int juhua_loading_shape3;

  public static int liked_select;

  public static int liked_unselect;

  public static int listview_black_bottom_side_bg;

  public static int listview_black_right_side_bg;

  public static int listview_black_top_side_bg;

  public static int listview_shape;

  public static int live_view_cb_speak_bg_selector;

  public static int live_view_dialog_draw_dangerous_area;

  public static int live_view_dialog_draw_fence_area;

  public static int live_view_dialog_draw_hand_gesture;

  public static int live_view_dialog_draw_object_monitoring_area;

  public static int live_view_dialog_draw_shape_btn_bg_shape;

  public static int live_view_iv_record_disable;

  public static int live_view_iv_record_enable;

  public static int live_view_iv_snap_disable;

  public static int live_view_iv_snap_enable;

  public static int live_view_iv_speak_disable;

  public static int live_view_iv_speak_enable;

  public static int live_view_iv_voice_disable;

  public static int live_view_iv_voice_enable;

  public static int loading_video;

  public static int login_btn_shape;

  public static int login_checked_agree;

  public static int login_et_cursor_shape;

  public static int login_ic_clear;

  public static int login_ic_password;

  public static int login_ic_username;

  public static int login_input_new_shape;

  public static int login_input_shape;

  public static int login_input_waring_new_shape;

  public static int login_input_waring_shape;

  public static int m3_avd_hide_password;

  public static int m3_avd_show_password;

  public static int m3_bottom_sheet_drag_handle;

  public static int m3_password_eye;

  public static int m3_popupmenu_background_overlay;

  public static int m3_radiobutton_ripple;

  public static int m3_selection_control_ripple;

  public static int m3_split_button_chevron_avd;

  public static int m3_tabs_background;

  public static int m3_tabs_line_indicator;

  public static int m3_tabs_rounded_line_indicator;

  public static int m3_tabs_transparent_background;

  public static int main_chair_enter;

  public static int main_item_ic_banner;

  public static int main_shape;

  public static int material_cursor_drawable;

  public static int material_ic_calendar_black_24dp;

  public static int material_ic_clear_black_24dp;

  public static int material_ic_edit_black_24dp;

  public static int material_ic_keyboard_arrow_left_black_24dp;

  public static int material_ic_keyboard_arrow_next_black_24dp;

  public static int material_ic_keyboard_arrow_previous_black_24dp;

  public static int material_ic_keyboard_arrow_right_black_24dp;

  public static int material_ic_menu_arrow_down_black_24dp;

  public static int material_ic_menu_arrow_up_black_24dp;

  public static int media_library_empty;

  public static int media_library_iv_select_selector;

  public static int media_library_iv_selected;

  public static int media_library_iv_unselected;

  public static int memu_fence;

  public static int menu_line;

  public static int menu_reset;

  public static int modify_camera_name_dialog_cl_shape;

  public static int moment;

  public static int month_selector;

  public static int month_unselect;

  public static int mtrl_bottomsheet_drag_handle;

  public static int mtrl_checkbox_button;

  public static int mtrl_checkbox_button_checked_unchecked;

  public static int mtrl_checkbox_button_icon;

  public static int mtrl_checkbox_button_icon_checked_indeterminate;

  public static int mtrl_checkbox_button_icon_checked_unchecked;

  public static int mtrl_checkbox_button_icon_indeterminate_checked;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked;

  public static int mtrl_checkbox_button_icon_unchecked_checked;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate;

  public static int mtrl_checkbox_button_unchecked_checked;

  public static int mtrl_dialog_background;

  public static int mtrl_dropdown_arrow;

  public static int mtrl_ic_arrow_drop_down;

  public static int mtrl_ic_arrow_drop_up;

  public static int mtrl_ic_cancel;

  public static int mtrl_ic_check_mark;

  public static int mtrl_ic_checkbox_checked;

  public static int mtrl_ic_checkbox_unchecked;

  public static int mtrl_ic_error;

  public static int mtrl_ic_indeterminate;

  public static int mtrl_navigation_bar_item_background;

  public static int mtrl_popupmenu_background;

  public static int mtrl_popupmenu_background_overlay;

  public static int mtrl_switch_thumb;

  public static int mtrl_switch_thumb_checked;

  public static int mtrl_switch_thumb_checked_pressed;

  public static int mtrl_switch_thumb_checked_unchecked;

  public static int mtrl_switch_thumb_pressed;

  public static int mtrl_switch_thumb_pressed_checked;

  public static int mtrl_switch_thumb_pressed_unchecked;

  public static int mtrl_switch_thumb_unchecked;

  public static int mtrl_switch_thumb_unchecked_checked;

  public static int mtrl_switch_thumb_unchecked_pressed;

  public static int mtrl_switch_track;

  public static int mtrl_switch_track_decoration;

  public static int mtrl_tabs_default_indicator;

  public static int music_list_item_pause;

  public static int music_list_item_playing;

  public static int music_list_slider;

  public static int music_player_close_audio;

  public static int music_player_last_song;

  public static int music_player_music_list_expansion;

  public static int music_player_music_list_normal;

  public static int music_player_next_song;

  public static int music_player_open_audio;

  public static int music_player_pause;

  public static int music_player_playing;

  public static int my_iv_common_problems;

  public static int my_iv_instructions;

  public static int my_iv_recommendation;

  public static int my_iv_sdk_log;

  public static int my_iv_user_agreement;

  public static int my_iv_user_permission;

  public static int my_iv_user_private;

  public static int navigation_empty_icon;

  public static int new_btn_cancel_shape;

  public static int new_btn_delete_shape;

  public static int new_version;

  public static int no_data;

  public static int notification_action_background;

  public static int notification_bg;

  public static int notification_bg_low;

  public static int notification_bg_low_normal;

  public static int notification_bg_low_pressed;

  public static int notification_bg_normal;

  public static int notification_bg_normal_pressed;

  public static int notification_icon_background;

  public static int notification_oversize_large_icon_bg;

  public static int notification_template_icon_bg;

  public static int notification_template_icon_low_bg;

  public static int notification_tile_bg;

  public static int notify_panel_notification_icon_bg;

  public static int parenting_web_bg;

  public static int pay_alipay_icon;

  public static int pay_rb_bg_selector;

  public static int pay_select_no;

  public static int pay_select_on;

  public static int pay_weixin_icon;

  public static int per_live;

  public static int per_video;

  public static int permissionx_default_dialog_bg;

  public static int permissionx_ic_alert;

  public static int permissionx_ic_bluetooth;

  public static int permissionx_ic_camera;

  public static int permissionx_ic_install;

  public static int permissionx_ic_location;

  public static int permissionx_ic_micro;

  public static int permissionx_ic_notification;

  public static int permissionx_ic_setting;

  public static int permissionx_ic_storage;

  public static int picture_and_sound_ic_seek_bar_thumb;

  public static int picture_and_sound_seek_bar_luminance_drawable;

  public static int playback_event_filter_bg_selecter;

  public static int playback_event_filter_item_bg;

  public static int pre_collect;

  public static int pre_micro;

  public static int pre_mune;

  public static int pre_music;

  public static int pre_news;

  public static int pre_playback;

  public static int pre_private;

  public static int pre_select;

  public static int pre_select_selector;

  public static int pre_unselect;

  public static int pre_video;

  public static int pre_voice;

  public static int pre_wonderful;

  public static int progress_bar;

  public static int qq;

  public static int qrcode_refresh;

  public static int question_mark_blue;

  public static int question_mark_gray;

  public static int quick_reply_close;

  public static int qzone;

  public static int reminder_rename_edittext_clear;

  public static int rename_edittext_clear;

  public static int ringing_connection;

  public static int ringing_fullscreen_enter;

  public static int ringing_fullscreen_exit;

  public static int ringing_hand_up;

  public static int ringing_speak_close;

  public static int ringing_speak_open;

  public static int ringing_speak_sel;

  public static int sale_ai_chair;

  public static int sale_ai_dining_chair;

  public static int sale_ai_hei;

  public static int sample_footer_loading;

  public static int sample_footer_loading_progress;

  public static int screen_device_reset;

  public static int seekbar_thumb_shape;

  public static int selected;

  public static int selector_snap;

  public static int set_open_disable_icon;

  public static int set_open_icon;

  public static int set_shut_icon;

  public static int set_switch;

  public static int set_switch_disable;

  public static int setting_choose_ic;

  public static int setting_durantion_selector;

  public static int setting_ic_arrow_right_gray;

  public static int shape_catalogue_line;

  public static int shape_enter_face_ok;

  public static int shape_oval_bg;

  public static int shape_point;

  public static int shape_ractangle_bottom_witer_rad15;

  public static int shape_ractangle_gray_rad15;

  public static int shape_ractangle_left_witer_rad25;

  public static int shape_ractangle_music_rad36;

  public static int shape_ractangle_white_rad10;

  public static int shape_rectangle_black30_rad8;

  public static int shape_rectangle_cyan_rad10;

  public static int shape_rectangle_cyan_rad4;

  public static int shape_rectangle_f7_rad16;

  public static int shape_rectangle_f7_rad4;

  public static int shape_rectangle_gray_rad10;

  public static int shape_rectangle_white_rad16;

  public static int shape_rectangle_white_rad8;

  public static int shape_rectangle_white_top_rad16;

  public static int shape_stroke_8_bg;

  public static int shape_view_placeholder;

  public static int shape_warning;

  public static int share;

  public static int share_account_name_ic;

  public static int share_account_new_ic;

  public static int share_baby2_plus;

  public static int share_baby2_three_icon;

  public static int share_baby3;

  public static int share_baby4;

  public static int share_baby_three_icon;

  public static int share_babypro_three_icon;

  public static int share_height_icon;

  public static int share_weight_icon;

  public static int simcam_camera_play_picture_bg_selector;

  public static int simcam_camera_update_fail;

  public static int simcam_library;

  public static int simcam_library_click;

  /**
   * The frame number is spelled out, so these ids follow the alphabetical order of the words.
   * Eight comes first and two comes last. Pick each frame by its field and not by an offset from
   * another.
   */
  public static int simcam_loading_eight;

  public static int simcam_loading_eleven;

  public static int simcam_loading_fifteen;

  public static int simcam_loading_five;

  public static int simcam_loading_four;

  public static int simcam_loading_fourteen;

  public static int simcam_loading_nine;

  public static int simcam_loading_one;

  public static int simcam_loading_seven;

  public static int simcam_loading_six;

  public static int simcam_loading_ten;

  public static int simcam_loading_thirteen;

  public static int simcam_loading_three;

  public static int simcam_loading_twelve;

  public static int simcam_loading_two;

  public static int simcam_media_library_close;

  public static int simcam_media_library_delete;

  public static int simcam_media_library_delete_hl;

  public static int simcam_media_library_edit;

  public static int simcam_media_library_no_select;

  public static int simcam_media_library_select_all;

  public static int simcam_media_pic_close;

  public static int simcam_media_pic_share;

  public static int simcam_new_share_shape;

  public static int simcam_setting_durantion_selector;

  public static int simcam_setting_new_checkbox_checked;

  public static int simcam_setting_new_checkbox_failed;

  public static int simcam_setting_new_checkbox_nonchecked;

  public static int simcam_window_picture_nonpress;

  public static int simcam_window_picture_press;

  public static int simcam_window_video_nonpress;

  public static int simcam_window_video_press;

  public static int simcam_window_video_press_red;

  public static int simcam_window_voice_nonpress;

  public static int simcam_window_voice_press;

  public static int six_month_tips;

  public static int switch_watermark;

  public static int table_shape;

  public static int test_level_drawable;

  public static int titlebar_back_black;

  public static int titlebar_back_up;

  public static int titlebar_back_white;

  public static int titlebar_delete_black;

  public static int titlebar_delete_white;

  public static int titlebar_download_white;

  public static int titlebar_setting_black;

  public static int titlebar_setting_white;

  public static int toast_default_bg;

  public static int toast_ic_prompt;

  public static int tooltip_frame_dark;

  public static int tooltip_frame_light;

  public static int ucrop_crop;

  public static int ucrop_ic_angle;

  public static int ucrop_ic_crop;

  public static int ucrop_ic_crop_unselected;

  public static int ucrop_ic_cross;

  public static int ucrop_ic_done;

  public static int ucrop_ic_next;

  public static int ucrop_ic_reset;

  public static int ucrop_ic_rotate;

  public static int ucrop_ic_rotate_unselected;

  public static int ucrop_ic_scale;

  public static int ucrop_ic_scale_unselected;

  public static int ucrop_rotate;

  public static int ucrop_scale;

  public static int ucrop_shadow_upside;

  public static int ucrop_vector_ic_crop;

  public static int ucrop_vector_loader;

  public static int ucrop_vector_loader_animated;

  public static int ucrop_wrapper_controls_shape;

  public static int unchose;

  public static int unselector;

  public static int utils_toast_bg;

  public static int video_bottom_background;

  public static int video_click_enter_fullscreen;

  public static int video_click_enter_fullscreen_new;

  public static int video_click_exit_fullscreen;

  public static int video_play_icon_new;

  public static int video_seek_progress;

  public static int video_seek_progress_new;

  public static int video_seek_thumb_custom;

  public static int video_seek_thumb_normal_custom;

  public static int video_stop_icon_new;

  public static int video_title_background;

  public static int videoplayer_download;

  public static int voice_close_icon_new;

  public static int voice_play_icon_new;

  public static int volume_seekbar_thum;

  public static int weibo;

  public static int weight_cancel;

  public static int weight_height_chart_marker_bg;

  public static int weixin;

  public static int white_point_shape;

  public static int wifi_bg;

  public static int wifi_cancel;

  public static int wifi_choose_v2_ic;

  public static int wifi_diagnose;

  public static int wifi_more_choose_v2_ic;

  public static int wifi_pwd_v2_ic;

  public static int wifi_signal_low;

  public static int wifi_signal_medium;

  public static int wifi_v2_ic;

  public static int wonderful_delete;

  public static int yello_buttons_bg;

  public static int zxing_fail_icon;

  public static int zxing_radius;

  static {
    // Runs once when the class is first initialised, before any field value can be read from
    // outside. Until then each field holds 0, which the platform treats as no resource. The values
    // rise in the same order as the field names.
    _statelayout_empty = 2131230761;
    _statelayout_error = 2131230762;
    _xpopup_shadow = 2131230763;
    abc_ab_share_pack_mtrl_alpha = 2131230764;
    abc_action_bar_item_background_material = 2131230765;
    abc_btn_borderless_material = 2131230766;
    abc_btn_check_material = 2131230767;
    abc_btn_check_material_anim = 2131230768;
    abc_btn_check_to_on_mtrl_000 = 2131230769;
    abc_btn_check_to_on_mtrl_015 = 2131230770;
    abc_btn_colored_material = 2131230771;
    abc_btn_default_mtrl_shape = 2131230772;
    abc_btn_radio_material = 2131230773;
    abc_btn_radio_material_anim = 2131230774;
    abc_btn_radio_to_on_mtrl_000 = 2131230775;
    abc_btn_radio_to_on_mtrl_015 = 2131230776;
    abc_btn_switch_to_on_mtrl_00001 = 2131230777;
    abc_btn_switch_to_on_mtrl_00012 = 2131230778;
    abc_cab_background_internal_bg = 2131230779;
    abc_cab_background_top_material = 2131230780;
    abc_cab_background_top_mtrl_alpha = 2131230781;
    abc_control_background_material = 2131230782;
    abc_dialog_material_background = 2131230783;
    abc_edit_text_material = 2131230784;
    abc_ic_ab_back_material = 2131230785;
    abc_ic_arrow_drop_right_black_24dp = 2131230786;
    abc_ic_clear_material = 2131230787;
    abc_ic_commit_search_api_mtrl_alpha = 2131230788;
    abc_ic_go_search_api_material = 2131230789;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230790;
    abc_ic_menu_cut_mtrl_alpha = 2131230791;
    abc_ic_menu_overflow_material = 2131230792;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230793;
    abc_ic_menu_selectall_mtrl_alpha = 2131230794;
    abc_ic_menu_share_mtrl_alpha = 2131230795;
    abc_ic_search_api_material = 2131230796;
    abc_ic_voice_search_api_material = 2131230797;
    abc_item_background_holo_dark = 2131230798;
    abc_item_background_holo_light = 2131230799;
    abc_list_divider_material = 2131230800;
    abc_list_divider_mtrl_alpha = 2131230801;
    abc_list_focused_holo = 2131230802;
    abc_list_longpressed_holo = 2131230803;
    abc_list_pressed_holo_dark = 2131230804;
    abc_list_pressed_holo_light = 2131230805;
    abc_list_selector_background_transition_holo_dark = 2131230806;
    abc_list_selector_background_transition_holo_light = 2131230807;
    abc_list_selector_disabled_holo_dark = 2131230808;
    abc_list_selector_disabled_holo_light = 2131230809;
    abc_list_selector_holo_dark = 2131230810;
    abc_list_selector_holo_light = 2131230811;
    abc_menu_hardkey_panel_mtrl_mult = 2131230812;
    abc_popup_background_mtrl_mult = 2131230813;
    abc_ratingbar_indicator_material = 2131230814;
    abc_ratingbar_material = 2131230815;
    abc_ratingbar_small_material = 2131230816;
    abc_scrubber_control_off_mtrl_alpha = 2131230817;
    abc_scrubber_control_to_pressed_mtrl_000 = 2131230818;
    abc_scrubber_control_to_pressed_mtrl_005 = 2131230819;
    abc_scrubber_primary_mtrl_alpha = 2131230820;
    abc_scrubber_track_mtrl_alpha = 2131230821;
    abc_seekbar_thumb_material = 2131230822;
    abc_seekbar_tick_mark_material = 2131230823;
    abc_seekbar_track_material = 2131230824;
    abc_spinner_mtrl_am_alpha = 2131230825;
    abc_spinner_textfield_background_material = 2131230826;
    abc_star_black_48dp = 2131230827;
    abc_star_half_black_48dp = 2131230828;
    abc_switch_thumb_material = 2131230829;
    abc_switch_track_mtrl_alpha = 2131230830;
    abc_tab_indicator_material = 2131230831;
    abc_tab_indicator_mtrl_alpha = 2131230832;
    abc_text_cursor_material = 2131230833;
    abc_text_select_handle_left_mtrl = 2131230834;
    abc_text_select_handle_middle_mtrl = 2131230835;
    abc_text_select_handle_right_mtrl = 2131230836;
    abc_textfield_activated_mtrl_alpha = 2131230837;
    abc_textfield_default_mtrl_alpha = 2131230838;
    abc_textfield_search_activated_mtrl_alpha = 2131230839;
    abc_textfield_search_default_mtrl_alpha = 2131230840;
    abc_textfield_search_material = 2131230841;
    // The next value jumps from 2131230842 to 2131230852. Gaps like this occur all through the
    // block, so two neighbouring names can be more than one apart.
    abc_vector_test = 2131230842;
    add_screen_icon = 2131230852;
    agree_user_check = 2131230881;
    agree_user_checked = 2131230882;
    agree_user_private_normal = 2131230883;
    agree_user_private_pre = 2131230884;
    app_skin = 2131230893;
    arrow_down = 2131230903;
    arrow_down_black = 2131230904;
    // This id is 2131230906, two above arrow_down_black at 2131230904. Being listed next to each
    // other here does not mean the ids are consecutive.
    arrow_down_pink = 2131230906;
    arrow_down_yellow = 2131230907;
    arrow_up = 2131230908;
    avd_hide_password = 2131230909;
    avd_show_password = 2131230910;
    baby = 2131230911;
    baby1 = 2131230912;
    baby2 = 2131230913;
    baby2_alone_mode_unused = 2131230914;
    baby2_alone_mode_using = 2131230915;
    baby2_breath_detecting = 2131230916;
    baby2_breath_no_sleeping = 2131230917;
    baby2_breath_notice = 2131230918;
    // This id skips 2131230919 after baby2_breath_notice. This is another case where adjacent
    // fields are not one apart.
    baby2_breath_playing = 2131230920;
    baby2_ic_alone_mode = 2131230921;
    baby2_ic_breathe_monitoring = 2131230922;
    baby2_ic_fm_time = 2131230923;
    baby2_ic_moment = 2131230924;
    baby2_ic_music_close = 2131230925;
    baby2_ic_music_open = 2131230926;
    baby2_ic_parlor_mode = 2131230927;
    baby2_ic_sleep_mode = 2131230928;
    baby2_ic_sleep_report = 2131230929;
    baby2_learning_mode_unused = 2131230930;
    baby2_learning_mode_using = 2131230931;
    baby2_moment_arrow = 2131230932;
    baby2_new_appears = 2131230933;
    baby2_parlor_mode_unused = 2131230934;
    baby2_parlor_mode_using = 2131230935;
    baby2_sleep_arrow = 2131230940;
    baby2_sleep_mode_unused = 2131230941;
    baby2_sleep_mode_using = 2131230942;
    baby3 = 2131230953;
    baby3_hot_photo_closed = 2131230954;
    baby3_hot_photo_sleeping = 2131230955;
    baby3_ic_hot_photo = 2131230956;
    baby3_msg_spit_up = 2131230957;
    baby3_popup_set_temp_monitor_distance = 2131230961;
    baby4 = 2131230965;
    baby4_ic_privacy_mode = 2131230969;
    baby_add_baby = 2131230991;
    baby_back_live_shape = 2131230993;
    baby_basis_setting_text_selector = 2131230994;
    baby_bg_sleep_cry_number = 2131230995;
    baby_bg_sleep_max_time = 2131230996;
    baby_bg_sleep_moving_number = 2131230997;
    baby_bg_sleep_report_icon = 2131230998;
    baby_bg_sleep_report_top = 2131230999;
    baby_bg_sleep_total_time = 2131231000;
    baby_camera_info = 2131231001;
    baby_camera_update_nomal = 2131231002;
    baby_device_sleeping_new = 2131231004;
    baby_dialog_btn_shape = 2131231005;
    baby_drawa_view_cancel = 2131231006;
    baby_drawa_view_finish = 2131231007;
    baby_drawa_view_reset = 2131231008;
    baby_face_cover = 2131231009;
    baby_first_enter_guide_1 = 2131231010;
    baby_first_enter_guide_2 = 2131231011;
    baby_first_enter_guide_3 = 2131231012;
    baby_first_enter_guide_close = 2131231013;
    baby_ic_cry_report_help = 2131231020;
    baby_light_bg_selector = 2131231023;
    baby_like_pic = 2131231024;
    baby_like_pic_bg = 2131231025;
    baby_live_view_dialog_draw_shape_rb_bg_selector = 2131231026;
    baby_message_play = 2131231030;
    baby_mouth_norse_cover = 2131231031;
    baby_news_awake = 2131231033;
    baby_news_cry = 2131231034;
    baby_news_deepsleep = 2131231035;
    baby_news_face = 2131231036;
    baby_news_lightsleep = 2131231037;
    baby_news_outoffence = 2131231038;
    baby_picture_bg = 2131231040;
    baby_playback_awake = 2131231041;
    baby_playback_cry = 2131231042;
    baby_playback_deepsleep = 2131231043;
    baby_playback_face = 2131231044;
    baby_playback_lightsleep = 2131231046;
    baby_playback_outoffence = 2131231048;
    baby_regional_background = 2131231049;
    baby_sdcard_failed = 2131231051;
    baby_sleep = 2131231056;
    baby_sleep_beta = 2131231057;
    baby_sleep_history_marker_bg = 2131231058;
    baby_sleep_history_title = 2131231059;
    baby_sleep_last_day_icon = 2131231060;
    baby_sleep_medal_anger = 2131231061;
    baby_sleep_medal_anger_click = 2131231062;
    baby_sleep_medal_none = 2131231063;
    baby_sleep_medal_super_sleep = 2131231064;
    baby_sleep_medal_super_sleep_click = 2131231065;
    baby_sleep_medal_super_voice = 2131231066;
    baby_sleep_medal_super_voice_click = 2131231067;
    baby_sleep_medal_vitality = 2131231068;
    baby_sleep_medal_vitality_click = 2131231069;
    baby_sleep_monitor_title = 2131231070;
    baby_sleep_next_day_icon = 2131231071;
    baby_sleep_quality_title = 2131231073;
    baby_sleep_record_angel_bg = 2131231074;
    baby_sleep_record_code = 2131231075;
    baby_sleep_record_cry = 2131231076;
    baby_sleep_record_max = 2131231077;
    baby_sleep_record_motion = 2131231078;
    baby_sleep_record_save_shape = 2131231079;
    baby_sleep_record_sport_bg = 2131231080;
    baby_sleep_record_super_bg = 2131231081;
    baby_sleep_record_total = 2131231082;
    baby_sleep_record_voice_bg = 2131231083;
    baby_switch_264 = 2131231086;
    baby_switch_265 = 2131231087;
    baby_switch_decode_h264 = 2131231088;
    baby_switch_decode_h265 = 2131231089;
    baby_switch_no_264 = 2131231090;
    baby_switch_no_265 = 2131231091;
    baby_video_bottom_bg = 2131231092;
    baby_view_guide_arrow1 = 2131231093;
    baby_view_guide_arrow2 = 2131231094;
    baby_view_guide_arrow_menu01 = 2131231095;
    baby_view_guide_arrow_music = 2131231096;
    baby_wonderful_default = 2131231097;
    babypro_menu_center = 2131231099;
    babypro_menu_center_translate = 2131231100;
    babypro_menu_full_arrow = 2131231101;
    babypro_menu_select = 2131231102;
    babypro_menu_unselect = 2131231103;
    babypro_mune_bg_selector = 2131231104;
    babypro_remind_nonpress = 2131231105;
    babypro_speak_nonpress = 2131231106;
    babypro_speak_press = 2131231107;
    bar_arrows_left_black = 2131231109;
    bar_arrows_left_white = 2131231110;
    bar_drawable_placeholder = 2131231111;
    basis_background_shape = 2131231112;
    bg_big_baby = 2131231113;
    bg_big_baby2 = 2131231114;
    bg_big_baby3 = 2131231115;
    bg_big_baby4 = 2131231116;
    bg_big_baby_pro = 2131231117;
    bg_big_chair = 2131231118;
    bg_big_chair_square = 2131231119;
    bg_big_height = 2131231120;
    bg_big_reminder = 2131231121;
    bg_big_screen = 2131231122;
    bg_big_studydesk = 2131231123;
    bg_big_weight = 2131231124;
    bg_developmental_guide_shape = 2131231125;
    bg_player_bottom_shape = 2131231128;
    bg_player_title_shape = 2131231129;
    bg_press_color_surface = 2131231130;
    bg_small_baby = 2131231131;
    bg_small_baby2 = 2131231132;
    bg_small_baby3 = 2131231133;
    bg_small_baby4 = 2131231134;
    bg_small_babypro = 2131231135;
    bg_small_battery = 2131231136;
    bg_small_message_privacy_cover = 2131231137;
    bg_small_studydesk = 2131231138;
    bind_failed = 2131231139;
    bind_success = 2131231140;
    black_point_shape = 2131231141;
    blue_loaction_service = 2131231142;
    blue_wifi_search = 2131231143;
    bottom_tab_ic_alerts = 2131231147;
    bottom_tab_ic_alerts_normal = 2131231148;
    bottom_tab_ic_alerts_press = 2131231149;
    bottom_tab_ic_camera = 2131231150;
    bottom_tab_ic_camera_normal = 2131231151;
    bottom_tab_ic_camera_press = 2131231152;
    bottom_tab_ic_library = 2131231153;
    bottom_tab_ic_playback = 2131231154;
    bottom_tab_ic_playback_normal = 2131231155;
    bottom_tab_ic_playback_press = 2131231156;
    boy_baby = 2131231157;
    btn_checkbox_checked_mtrl = 2131231158;
    btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231159;
    btn_checkbox_unchecked_mtrl = 2131231160;
    btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231161;
    btn_radio_off_mtrl = 2131231162;
    btn_radio_off_to_on_mtrl_animation = 2131231163;
    btn_radio_on_mtrl = 2131231164;
    btn_radio_on_to_off_mtrl_animation = 2131231165;
    btn_shape03 = 2131231166;
    btn_shape03_press = 2131231167;
    calibration_hum_shape = 2131231169;
    calibration_tem_shape = 2131231170;
    camera_ic_full = 2131231171;
    camera_load_anim = 2131231172;
    // This is 2131231173. camera_loading_10 follows at 2131231174 and camera_loading_2 comes later
    // at 2131231180, because the numbering follows the text order of the names.
    camera_loading_1 = 2131231173;
    camera_loading_10 = 2131231174;
    camera_loading_11 = 2131231175;
    camera_loading_12 = 2131231176;
    camera_loading_13 = 2131231177;
    camera_loading_14 = 2131231178;
    camera_loading_15 = 2131231179;
    // This is 2131231180, seven above camera_loading_1, even though the name suggests the next
    // frame. The six names ending in 10 to 15 sit between them.
    camera_loading_2 = 2131231180;
    camera_loading_3 = 2131231181;
    camera_loading_4 = 2131231182;
    camera_loading_5 = 2131231183;
    camera_loading_6 = 2131231184;
    camera_loading_7 = 2131231185;
    camera_loading_8 = 2131231186;
    camera_loading_9 = 2131231187;
    camera_pause = 2131231188;
    camera_play = 2131231189;
    camera_play_selector = 2131231190;
    camera_record = 2131231191;
    camera_record_press = 2131231192;
    camera_record_selector = 2131231193;
    camera_screenshot = 2131231194;
    camera_screenshot_press = 2131231195;
    camera_screenshot_selector = 2131231196;
    camera_sleep = 2131231197;
    camera_sleeping = 2131231198;
    camera_video_processing = 2131231199;
    camera_volume = 2131231200;
    camera_volume_press = 2131231201;
    camera_volume_selector = 2131231202;
    chair_guide_1 = 2131231211;
    chair_guide_2 = 2131231212;
    chair_guide_3 = 2131231213;
    chair_ic_connect_guide = 2131231214;
    chair_like_pic_bg = 2131231215;
    chair_media = 2131231216;
    chair_part = 2131231217;
    chair_recommended = 2131231218;
    check_close = 2131231222;
    chose = 2131231232;
    chose_nursing_filter_bg_selecter = 2131231233;
    chose_nursing_filter_color_selecter = 2131231234;
    comment_red_shape = 2131231303;
    comment_shape = 2131231304;
    comment_shape_big = 2131231305;
    common_small_btn_white_gray_r5_selector = 2131231306;
    connect_height = 2131231307;
    connect_weight = 2131231308;
    corners_shape_10 = 2131231309;
    corners_shape_8 = 2131231310;
    corners_shape_eafdf9 = 2131231311;
    corners_shape_f7f7f7_12 = 2131231312;
    corners_shape_fdf4f4 = 2131231313;
    corners_shape_gray_4 = 2131231314;
    corners_shape_playback_select_6 = 2131231316;
    current_playback = 2131231318;
    cv_bg_material = 2131231319;
    days_iv_select_selector = 2131231320;
    days_selected = 2131231323;
    days_unselected = 2131231324;
    default_head = 2131231325;
    delete_account_shape = 2131231326;
    delete_device = 2131231327;
    delete_face_ic = 2131231328;
    design_fab_background = 2131231329;
    design_ic_visibility = 2131231330;
    design_ic_visibility_off = 2131231331;
    design_password_eye = 2131231332;
    design_snackbar_background = 2131231333;
    device_disconnect = 2131231335;
    device_info_obtain_shape = 2131231336;
    device_no_records = 2131231337;
    device_no_sdcard = 2131231338;
    device_offline = 2131231339;
    device_update_tips = 2131231345;
    device_update_tips_bottom_shape = 2131231346;
    device_validation_high_shape = 2131231347;
    device_validation_shape = 2131231348;
    dialog_bg_cecece_dp_28 = 2131231352;
    dialog_bg_permission_cancel = 2131231353;
    dialog_bg_permission_confirm = 2131231354;
    dialog_bg_permission_single = 2131231355;
    dialog_bg_permission_single_content = 2131231356;
    dialog_commit_only_shape = 2131231357;
    dialog_loading_bg_shape = 2131231358;
    dialog_loading_bg_shape2 = 2131231359;
    dialog_loading_bg_shape3 = 2131231360;
    dialog_loading_shape = 2131231361;
    dialogbg_shape = 2131231362;
    diary_main_background = 2131231384;
    doorbell_config_wifi_not = 2131231434;
    doorbell_config_wifi_tips = 2131231435;
    doorbell_config_wifi_yes = 2131231436;
    doorbell_popup_config_network_bg = 2131231437;
    doorbell_popup_config_network_bg_arrow = 2131231438;
    doorbell_video_play = 2131231439;
    download = 2131231440;
    et_update_name_shape_new = 2131231442;
    face_add_dialog_cancel = 2131231446;
    firmware_chose_selector = 2131231451;
    firmware_update_connecting = 2131231452;
    firmware_updating = 2131231453;
    general_btn_deep_shape = 2131231454;
    general_btn_gray_shape = 2131231455;
    general_btn_shape = 2131231456;
    girl_baby = 2131231457;
    gray_buttons_bg = 2131231459;
    gray_radius_14 = 2131231460;
    grid_pholder = 2131231461;
    growthtips = 2131231462;
    history_item_download = 2131231500;
    home_add_baby_info_cancel = 2131231501;
    home_content_bg = 2131231510;
    home_content_red_bg = 2131231511;
    home_device_online_selector = 2131231512;
    home_recycler_item_video_play = 2131231527;
    ic_all = 2131231539;
    ic_arrow_back_black_24 = 2131231540;
    ic_baby_breath = 2131231541;
    ic_baby_calendar_playback_full = 2131231542;
    ic_baby_fence = 2131231543;
    ic_baby_humidity_blue = 2131231544;
    ic_baby_humidity_red = 2131231545;
    ic_baby_live_view_select = 2131231546;
    ic_baby_live_view_unselect = 2131231547;
    ic_baby_no_message = 2131231548;
    ic_baby_no_picture = 2131231549;
    ic_baby_temperatur_blue = 2131231550;
    ic_baby_temperatur_red = 2131231551;
    ic_call_answer = 2131231552;
    ic_call_answer_low = 2131231553;
    ic_call_answer_video = 2131231554;
    ic_call_answer_video_low = 2131231555;
    ic_call_decline = 2131231556;
    ic_call_decline_low = 2131231557;
    ic_check_circle = 2131231558;
    ic_clear_black_24 = 2131231559;
    ic_clock_black_24dp = 2131231560;
    ic_close_dialog = 2131231561;
    ic_dangerous = 2131231562;
    ic_default_music = 2131231563;
    ic_dialog_permission_notify = 2131231564;
    ic_drawer_menu_contact = 2131231565;
    ic_drawer_menu_device_share = 2131231566;
    ic_drawer_menu_usage_instruction = 2131231567;
    ic_drawer_menu_user_info_arrow = 2131231568;
    ic_edit_babyinfo = 2131231569;
    ic_expand_less_22px = 2131231570;
    ic_expand_more_22px = 2131231571;
    ic_flip_horizontal = 2131231572;
    ic_flip_vertical = 2131231573;
    ic_float_window = 2131231574;
    ic_float_window_close = 2131231575;
    ic_float_window_reset = 2131231576;
    ic_fm_playing_bg = 2131231577;
    ic_fm_playing_cancel = 2131231578;
    ic_juhua = 2131231583;
    ic_keyboard_black_24dp = 2131231584;
    ic_last_month = 2131231585;
    ic_light_night = 2131231588;
    ic_light_night_press = 2131231589;
    ic_live_1 = 2131231590;
    ic_live_2 = 2131231591;
    ic_live_3 = 2131231592;
    ic_loading = 2131231593;
    ic_m3_chip_check = 2131231594;
    ic_m3_chip_checked_circle = 2131231595;
    ic_m3_chip_close = 2131231596;
    ic_message_type_selected_flag = 2131231618;
    ic_msg_black_arrow_down = 2131231619;
    ic_msg_gray_arrow_down = 2131231620;
    ic_mtrl_arrow_circle = 2131231621;
    ic_mtrl_checked_circle = 2131231622;
    ic_mtrl_chip_checked_black = 2131231623;
    ic_mtrl_chip_checked_circle = 2131231624;
    ic_mtrl_chip_close_circle = 2131231625;
    ic_music = 2131231626;
    ic_music_press = 2131231627;
    ic_next_month = 2131231628;
    ic_night_light = 2131231629;
    ic_night_light_press = 2131231630;
    ic_password_invisiable = 2131231631;
    ic_password_toggle_selector = 2131231632;
    ic_password_visiable = 2131231633;
    ic_search_black_24 = 2131231647;
    ic_tupian = 2131231649;
    ic_video_item_pause = 2131231650;
    ic_watermark_close = 2131231651;
    ic_watermark_open = 2131231652;
    ic_wifi_state01 = 2131231653;
    ic_wifi_state02 = 2131231654;
    ic_wifi_state03 = 2131231655;
    icon_add_blue = 2131231658;
    icon_add_qr = 2131231659;
    icon_baby2_humidity = 2131231666;
    icon_baby2_temperature = 2131231670;
    icon_baby_guard = 2131231671;
    icon_baby_tencent_cry = 2131231672;
    icon_baby_tencent_face = 2131231673;
    icon_baby_tencent_fence = 2131231674;
    icon_baby_tencent_sleep = 2131231675;
    icon_baby_tencent_title = 2131231676;
    icon_elderly_mode = 2131231698;
    icon_exit = 2131231700;
    icon_loading_data = 2131231707;
    icon_move = 2131231710;
    icon_warning_tips = 2131231735;
    icon_white_arrow = 2131231737;
    icon_zoom = 2131231740;
    image_beauty = 2131231741;
    image_beauty_cancel = 2131231742;
    image_beauty_choose = 2131231743;
    image_beauty_download = 2131231744;
    image_beauty_seekbar = 2131231745;
    image_beauty_share = 2131231746;
    image_beauty_thumb = 2131231747;
    image_checked_agree = 2131231748;
    img_text_to_image_loading = 2131231768;
    input_shape = 2131231773;
    instruction_iv_dot_bg = 2131231774;
    iv_album_beauty = 2131231777;
    iv_arrow_white = 2131231778;
    iv_baby2_logo = 2131231779;
    iv_baby2plus_logo = 2131231780;
    iv_baby3_logo = 2131231781;
    iv_baby4_logo = 2131231782;
    iv_baby_fm_bottom_pause = 2131231783;
    iv_baby_pro_logo = 2131231784;
    iv_catalogue = 2131231785;
    iv_fm_bg = 2131231786;
    iv_fm_bottom_playing = 2131231787;
    iv_fm_enter = 2131231788;
    iv_fm_item_pause = 2131231789;
    iv_fm_item_play = 2131231790;
    iv_fm_item_playing = 2131231791;
    iv_fm_music_last = 2131231792;
    iv_fm_music_list = 2131231793;
    iv_fm_music_mute = 2131231794;
    iv_fm_music_next = 2131231795;
    iv_fm_music_pause = 2131231796;
    iv_fm_music_play = 2131231797;
    iv_fm_music_volume = 2131231798;
    iv_fm_next = 2131231799;
    iv_fm_play_circle = 2131231800;
    iv_fm_play_random = 2131231801;
    iv_fm_play_single = 2131231802;
    iv_fm_set = 2131231803;
    iv_fm_soothing_music = 2131231804;
    iv_fm_timer_stop_off = 2131231805;
    iv_fm_timer_stop_on = 2131231806;
    iv_liked_big = 2131231807;
    iv_next = 2131231808;
    iv_play_collect = 2131231811;
    iv_play_download = 2131231812;
    iv_play_download_play = 2131231813;
    iv_play_edit = 2131231814;
    iv_play_forward = 2131231815;
    iv_play_forward_play = 2131231816;
    iv_play_like = 2131231817;
    iv_play_like_play = 2131231818;
    iv_play_music = 2131231819;
    iv_play_music_play = 2131231820;
    iv_play_uncollect = 2131231821;
    iv_play_unlike = 2131231822;
    iv_playvideo_pause = 2131231823;
    iv_sleep_enter = 2131231824;
    iv_studydesk_logo = 2131231826;
    iv_unliked_big = 2131231827;
    jpush_notification_icon = 2131231835;
    juhua_loading_shape = 2131231838;
    juhua_loading_shape3 = 2131231839;
    liked_select = 2131231841;
    liked_unselect = 2131231842;
    listview_black_bottom_side_bg = 2131231843;
    listview_black_right_side_bg = 2131231844;
    listview_black_top_side_bg = 2131231845;
    listview_shape = 2131231846;
    live_view_cb_speak_bg_selector = 2131231847;
    live_view_dialog_draw_dangerous_area = 2131231848;
    live_view_dialog_draw_fence_area = 2131231849;
    live_view_dialog_draw_hand_gesture = 2131231850;
    live_view_dialog_draw_object_monitoring_area = 2131231851;
    live_view_dialog_draw_shape_btn_bg_shape = 2131231852;
    live_view_iv_record_disable = 2131231853;
    live_view_iv_record_enable = 2131231854;
    live_view_iv_snap_disable = 2131231855;
    live_view_iv_snap_enable = 2131231856;
    live_view_iv_speak_disable = 2131231857;
    live_view_iv_speak_enable = 2131231858;
    live_view_iv_voice_disable = 2131231859;
    live_view_iv_voice_enable = 2131231860;
    loading_video = 2131231861;
    login_btn_shape = 2131231863;
    login_checked_agree = 2131231864;
    login_et_cursor_shape = 2131231865;
    login_ic_clear = 2131231866;
    login_ic_password = 2131231867;
    login_ic_username = 2131231868;
    login_input_new_shape = 2131231869;
    login_input_shape = 2131231870;
    login_input_waring_new_shape = 2131231871;
    login_input_waring_shape = 2131231872;
    m3_avd_hide_password = 2131231874;
    m3_avd_show_password = 2131231875;
    m3_bottom_sheet_drag_handle = 2131231876;
    m3_password_eye = 2131231877;
    m3_popupmenu_background_overlay = 2131231878;
    m3_radiobutton_ripple = 2131231879;
    m3_selection_control_ripple = 2131231880;
    m3_split_button_chevron_avd = 2131231881;
    m3_tabs_background = 2131231882;
    m3_tabs_line_indicator = 2131231883;
    m3_tabs_rounded_line_indicator = 2131231884;
    m3_tabs_transparent_background = 2131231885;
    main_chair_enter = 2131231893;
    main_item_ic_banner = 2131231908;
    main_shape = 2131231909;
    material_cursor_drawable = 2131231912;
    material_ic_calendar_black_24dp = 2131231913;
    material_ic_clear_black_24dp = 2131231914;
    material_ic_edit_black_24dp = 2131231915;
    material_ic_keyboard_arrow_left_black_24dp = 2131231916;
    material_ic_keyboard_arrow_next_black_24dp = 2131231917;
    material_ic_keyboard_arrow_previous_black_24dp = 2131231918;
    material_ic_keyboard_arrow_right_black_24dp = 2131231919;
    material_ic_menu_arrow_down_black_24dp = 2131231920;
    material_ic_menu_arrow_up_black_24dp = 2131231921;
    media_library_empty = 2131231923;
    media_library_iv_select_selector = 2131231924;
    media_library_iv_selected = 2131231925;
    media_library_iv_unselected = 2131231926;
    memu_fence = 2131231930;
    menu_line = 2131231931;
    menu_reset = 2131231932;
    modify_camera_name_dialog_cl_shape = 2131231933;
    moment = 2131231934;
    month_selector = 2131231935;
    month_unselect = 2131231936;
    mtrl_bottomsheet_drag_handle = 2131231939;
    mtrl_checkbox_button = 2131231940;
    mtrl_checkbox_button_checked_unchecked = 2131231941;
    mtrl_checkbox_button_icon = 2131231942;
    mtrl_checkbox_button_icon_checked_indeterminate = 2131231943;
    mtrl_checkbox_button_icon_checked_unchecked = 2131231944;
    mtrl_checkbox_button_icon_indeterminate_checked = 2131231945;
    mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231946;
    mtrl_checkbox_button_icon_unchecked_checked = 2131231947;
    mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231948;
    mtrl_checkbox_button_unchecked_checked = 2131231949;
    mtrl_dialog_background = 2131231950;
    mtrl_dropdown_arrow = 2131231951;
    mtrl_ic_arrow_drop_down = 2131231952;
    mtrl_ic_arrow_drop_up = 2131231953;
    mtrl_ic_cancel = 2131231954;
    mtrl_ic_check_mark = 2131231955;
    mtrl_ic_checkbox_checked = 2131231956;
    mtrl_ic_checkbox_unchecked = 2131231957;
    mtrl_ic_error = 2131231958;
    mtrl_ic_indeterminate = 2131231959;
    mtrl_navigation_bar_item_background = 2131231960;
    mtrl_popupmenu_background = 2131231961;
    mtrl_popupmenu_background_overlay = 2131231962;
    mtrl_switch_thumb = 2131231963;
    mtrl_switch_thumb_checked = 2131231964;
    mtrl_switch_thumb_checked_pressed = 2131231965;
    mtrl_switch_thumb_checked_unchecked = 2131231966;
    mtrl_switch_thumb_pressed = 2131231967;
    mtrl_switch_thumb_pressed_checked = 2131231968;
    mtrl_switch_thumb_pressed_unchecked = 2131231969;
    mtrl_switch_thumb_unchecked = 2131231970;
    mtrl_switch_thumb_unchecked_checked = 2131231971;
    mtrl_switch_thumb_unchecked_pressed = 2131231972;
    mtrl_switch_track = 2131231973;
    mtrl_switch_track_decoration = 2131231974;
    mtrl_tabs_default_indicator = 2131231975;
    music_list_item_pause = 2131231988;
    music_list_item_playing = 2131231989;
    music_list_slider = 2131231990;
    music_player_close_audio = 2131231991;
    music_player_last_song = 2131231992;
    music_player_music_list_expansion = 2131231993;
    music_player_music_list_normal = 2131231994;
    music_player_next_song = 2131231995;
    music_player_open_audio = 2131231996;
    music_player_pause = 2131231997;
    music_player_playing = 2131231998;
    my_iv_common_problems = 2131232003;
    my_iv_instructions = 2131232004;
    my_iv_recommendation = 2131232005;
    my_iv_sdk_log = 2131232006;
    my_iv_user_agreement = 2131232007;
    my_iv_user_permission = 2131232008;
    my_iv_user_private = 2131232009;
    navigation_empty_icon = 2131232010;
    new_btn_cancel_shape = 2131232011;
    new_btn_delete_shape = 2131232012;
    new_version = 2131232013;
    no_data = 2131232014;
    notification_action_background = 2131232015;
    notification_bg = 2131232016;
    notification_bg_low = 2131232017;
    notification_bg_low_normal = 2131232018;
    notification_bg_low_pressed = 2131232019;
    notification_bg_normal = 2131232020;
    notification_bg_normal_pressed = 2131232021;
    notification_icon_background = 2131232022;
    notification_oversize_large_icon_bg = 2131232023;
    notification_template_icon_bg = 2131232024;
    notification_template_icon_low_bg = 2131232025;
    notification_tile_bg = 2131232026;
    notify_panel_notification_icon_bg = 2131232027;
    parenting_web_bg = 2131232039;
    pay_alipay_icon = 2131232041;
    pay_rb_bg_selector = 2131232042;
    pay_select_no = 2131232043;
    pay_select_on = 2131232044;
    pay_weixin_icon = 2131232045;
    per_live = 2131232046;
    per_video = 2131232047;
    permissionx_default_dialog_bg = 2131232048;
    permissionx_ic_alert = 2131232049;
    permissionx_ic_bluetooth = 2131232050;
    permissionx_ic_camera = 2131232051;
    permissionx_ic_install = 2131232052;
    permissionx_ic_location = 2131232053;
    permissionx_ic_micro = 2131232054;
    permissionx_ic_notification = 2131232055;
    permissionx_ic_setting = 2131232056;
    permissionx_ic_storage = 2131232057;
    picture_and_sound_ic_seek_bar_thumb = 2131232059;
    picture_and_sound_seek_bar_luminance_drawable = 2131232060;
    playback_event_filter_bg_selecter = 2131232061;
    playback_event_filter_item_bg = 2131232062;
    pre_collect = 2131232063;
    pre_micro = 2131232064;
    pre_mune = 2131232065;
    pre_music = 2131232066;
    pre_news = 2131232067;
    pre_playback = 2131232068;
    pre_private = 2131232069;
    pre_select = 2131232070;
    pre_select_selector = 2131232071;
    pre_unselect = 2131232072;
    pre_video = 2131232073;
    pre_voice = 2131232074;
    pre_wonderful = 2131232075;
    progress_bar = 2131232077;
    qq = 2131232091;
    qrcode_refresh = 2131232092;
    question_mark_blue = 2131232093;
    question_mark_gray = 2131232094;
    quick_reply_close = 2131232096;
    qzone = 2131232097;
    reminder_rename_edittext_clear = 2131232121;
    rename_edittext_clear = 2131232138;
    ringing_connection = 2131232140;
    ringing_fullscreen_enter = 2131232141;
    ringing_fullscreen_exit = 2131232142;
    ringing_hand_up = 2131232143;
    ringing_speak_close = 2131232144;
    ringing_speak_open = 2131232145;
    ringing_speak_sel = 2131232146;
    sale_ai_chair = 2131232147;
    sale_ai_dining_chair = 2131232148;
    sale_ai_hei = 2131232149;
    sample_footer_loading = 2131232150;
    sample_footer_loading_progress = 2131232151;
    screen_device_reset = 2131232152;
    seekbar_thumb_shape = 2131232156;
    selected = 2131232159;
    selector_snap = 2131232164;
    set_open_disable_icon = 2131232167;
    set_open_icon = 2131232168;
    set_shut_icon = 2131232169;
    set_switch = 2131232170;
    set_switch_disable = 2131232171;
    setting_choose_ic = 2131232172;
    setting_durantion_selector = 2131232174;
    setting_ic_arrow_right_gray = 2131232175;
    shape_catalogue_line = 2131232181;
    shape_enter_face_ok = 2131232189;
    shape_oval_bg = 2131232194;
    shape_point = 2131232196;
    shape_ractangle_bottom_witer_rad15 = 2131232204;
    shape_ractangle_gray_rad15 = 2131232205;
    shape_ractangle_left_witer_rad25 = 2131232206;
    shape_ractangle_music_rad36 = 2131232207;
    shape_ractangle_white_rad10 = 2131232208;
    shape_rectangle_black30_rad8 = 2131232209;
    shape_rectangle_cyan_rad10 = 2131232210;
    shape_rectangle_cyan_rad4 = 2131232211;
    shape_rectangle_f7_rad16 = 2131232212;
    shape_rectangle_f7_rad4 = 2131232213;
    shape_rectangle_gray_rad10 = 2131232214;
    shape_rectangle_white_rad16 = 2131232215;
    shape_rectangle_white_rad8 = 2131232216;
    shape_rectangle_white_top_rad16 = 2131232217;
    shape_stroke_8_bg = 2131232218;
    shape_view_placeholder = 2131232220;
    shape_warning = 2131232221;
    share = 2131232224;
    share_account_name_ic = 2131232225;
    share_account_new_ic = 2131232226;
    share_baby2_plus = 2131232227;
    share_baby2_three_icon = 2131232228;
    share_baby3 = 2131232229;
    share_baby4 = 2131232230;
    share_baby_three_icon = 2131232231;
    share_babypro_three_icon = 2131232232;
    share_height_icon = 2131232235;
    share_weight_icon = 2131232238;
    simcam_camera_play_picture_bg_selector = 2131232239;
    simcam_camera_update_fail = 2131232240;
    simcam_library = 2131232241;
    simcam_library_click = 2131232242;
    // This is the lowest of the spelled-out simcam frames at 2131232243, and simcam_loading_two is
    // the highest at 2131232257. Together they fill fifteen consecutive ids in alphabetical order
    // of the words.
    simcam_loading_eight = 2131232243;
    simcam_loading_eleven = 2131232244;
    simcam_loading_fifteen = 2131232245;
    simcam_loading_five = 2131232246;
    simcam_loading_four = 2131232247;
    simcam_loading_fourteen = 2131232248;
    simcam_loading_nine = 2131232249;
    simcam_loading_one = 2131232250;
    simcam_loading_seven = 2131232251;
    simcam_loading_six = 2131232252;
    simcam_loading_ten = 2131232253;
    simcam_loading_thirteen = 2131232254;
    simcam_loading_three = 2131232255;
    simcam_loading_twelve = 2131232256;
    simcam_loading_two = 2131232257;
    simcam_media_library_close = 2131232258;
    simcam_media_library_delete = 2131232259;
    simcam_media_library_delete_hl = 2131232260;
    simcam_media_library_edit = 2131232261;
    simcam_media_library_no_select = 2131232262;
    simcam_media_library_select_all = 2131232263;
    simcam_media_pic_close = 2131232264;
    simcam_media_pic_share = 2131232265;
    simcam_new_share_shape = 2131232266;
    simcam_setting_durantion_selector = 2131232267;
    simcam_setting_new_checkbox_checked = 2131232268;
    simcam_setting_new_checkbox_failed = 2131232270;
    simcam_setting_new_checkbox_nonchecked = 2131232271;
    simcam_window_picture_nonpress = 2131232272;
    simcam_window_picture_press = 2131232273;
    simcam_window_video_nonpress = 2131232274;
    simcam_window_video_press = 2131232275;
    simcam_window_video_press_red = 2131232276;
    simcam_window_voice_nonpress = 2131232277;
    simcam_window_voice_press = 2131232278;
    six_month_tips = 2131232279;
    switch_watermark = 2131232486;
    table_shape = 2131232487;
    test_level_drawable = 2131232488;
    titlebar_back_black = 2131232509;
    titlebar_back_up = 2131232511;
    titlebar_back_white = 2131232512;
    titlebar_delete_black = 2131232516;
    titlebar_delete_white = 2131232518;
    titlebar_download_white = 2131232519;
    titlebar_setting_black = 2131232522;
    titlebar_setting_white = 2131232523;
    toast_default_bg = 2131232526;
    toast_ic_prompt = 2131232527;
    tooltip_frame_dark = 2131232528;
    tooltip_frame_light = 2131232529;
    ucrop_crop = 2131232530;
    ucrop_ic_angle = 2131232531;
    ucrop_ic_crop = 2131232532;
    ucrop_ic_crop_unselected = 2131232533;
    ucrop_ic_cross = 2131232534;
    ucrop_ic_done = 2131232535;
    ucrop_ic_next = 2131232536;
    ucrop_ic_reset = 2131232537;
    ucrop_ic_rotate = 2131232538;
    ucrop_ic_rotate_unselected = 2131232539;
    ucrop_ic_scale = 2131232540;
    ucrop_ic_scale_unselected = 2131232541;
    ucrop_rotate = 2131232542;
    ucrop_scale = 2131232543;
    ucrop_shadow_upside = 2131232544;
    ucrop_vector_ic_crop = 2131232545;
    ucrop_vector_loader = 2131232546;
    ucrop_vector_loader_animated = 2131232547;
    ucrop_wrapper_controls_shape = 2131232548;
    unchose = 2131232549;
    unselector = 2131232550;
    utils_toast_bg = 2131232551;
    video_bottom_background = 2131232552;
    video_click_enter_fullscreen = 2131232553;
    video_click_enter_fullscreen_new = 2131232554;
    video_click_exit_fullscreen = 2131232555;
    video_play_icon_new = 2131232556;
    video_seek_progress = 2131232557;
    video_seek_progress_new = 2131232558;
    video_seek_thumb_custom = 2131232559;
    video_seek_thumb_normal_custom = 2131232560;
    video_stop_icon_new = 2131232561;
    video_title_background = 2131232562;
    videoplayer_download = 2131232563;
    voice_close_icon_new = 2131232618;
    voice_play_icon_new = 2131232619;
    volume_seekbar_thum = 2131232620;
    weibo = 2131232623;
    weight_cancel = 2131232624;
    weight_height_chart_marker_bg = 2131232625;
    weixin = 2131232630;
    white_point_shape = 2131232631;
    wifi_bg = 2131232632;
    wifi_cancel = 2131232633;
    wifi_choose_v2_ic = 2131232634;
    wifi_diagnose = 2131232635;
    wifi_more_choose_v2_ic = 2131232636;
    wifi_pwd_v2_ic = 2131232637;
    wifi_signal_low = 2131232638;
    wifi_signal_medium = 2131232639;
    wifi_v2_ic = 2131232640;
    wonderful_delete = 2131232641;
    yello_buttons_bg = 2131232642;
    zxing_fail_icon = 2131232643;
    // This is the largest value in the class, 2131232644 or 0x7F080784. Its low 16 bits, 0x0784 or
    // 1924, are the highest entry index listed here.
    zxing_radius = 2131232644;
  }

  /**
   * The private constructor and the final class allow no instances and no subclasses. The class is
   * only a holder for the static ids.
   */
  private drawable() {}
    }

/**
 * Holds the view id numbers for package com.bridarex.wifi, one public static int per name. Every
 * value has the form 0x7F0A0000 plus an entry index. The top byte 0x7F is the app package, the
 * next byte 0x0A is the resource type, and the low 16 bits are the entry. For example, 2131361793
 * is 0x7F0A0001, which is entry 1.
 */
    public static final class id {
   /**
    * The constructor is private, so the class can never be instantiated. Callers only read the
    * static fields.
    */
   private id() {
   }

   /**
    * These fields are static but not final, so they are not compile-time constants. They cannot be
    * used as case labels in a switch; compare them with if/else instead. Each use reads the
    * field's current value, so an assignment anywhere changes the id for every reader in the
    * process.
    */
   public static int BLOCK = 2131361793;
   public static int BOTH = 2131361794;
   public static int BOTTOM = 2131361795;
   public static int BOTTOM_END = 2131361796;
   public static int BOTTOM_START = 2131361797;
   /**
    * The values rise strictly from top to bottom, so no two names share an id. A single int is
    * therefore enough to tell any two of these views apart.
    */
   public static int BaseQuickAdapter_databinding_support = 2131361798;
   public static int BaseQuickAdapter_dragging_support = 2131361799;
   public static int BaseQuickAdapter_swiping_support = 2131361800;
   public static int BaseQuickAdapter_viewholder_support = 2131361801;
   /**
    * The numbers jump from 2131361801 to 2131361805, so entries 0x0A to 0x0C are absent from this
    * class. Never find a neighbouring view by adding or subtracting 1 from an id; always use the
    * named field.
    */
   public static int FixedBehind = 2131361805;
   public static int FixedFront = 2131361806;
   /**
    * LEFT and left (2131361809 versus 2131363301) are separate ids, because Java names are
    * case-sensitive. Swapping the case silently points at a different view.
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
   public static int _ll_temp = 2131361830;
   public static int accelerate = 2131361831;
   public static int accessibility_action_clickable_span = 2131361838;
   /**
    * The ids follow the sorted order of the names, not the numeric suffix. So _10 sits between _1
    * and _2, and accessibility_custom_action_2 is 2131361851, not 2131361839 + 2 = 2131361841.
    * Build any index-to-id table from the named fields, not from base + n.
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
   /**
    * This is the first single-digit suffix after the run _10 to _19. The ten-entry jump from _1
    * (2131361840) to this field comes from that sort order.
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
   /**
    * actionDown, actionDownUp and actionUp are 2131361885, 2131361886 and 2131361890. Related
    * names are not evenly spaced, so their ids carry no arithmetic meaning.
    */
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
    * bottom (2131362148) and BOTTOM (2131361795) are different ids. The same holds for top and TOP
    * at 2131364599 and 2131361825.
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
    * like_image0 to like_image4 happen to be consecutive, 2131363322 to 2131363326, directly after
    * like_image at 2131363321. Code that loops over base + i depends on that spacing staying
    * unbroken.
    */
   public static int like_image0 = 2131363322;
   public static int like_image1 = 2131363323;
   public static int like_image2 = 2131363324;
   public static int like_image3 = 2131363325;
   public static int like_image4 = 2131363326;
   /**
    * liked and liked1 to liked4 run 2131363330 to 2131363334. That run starts three entries after
    * like_image4, so the two groups cannot be reached from one base id.
    */
   public static int liked = 2131363330;
   public static int liked1 = 2131363331;
   public static int liked2 = 2131363332;
   public static int liked3 = 2131363333;
   public static int liked4 = 2131363334;
   public static int line = 2131363336;
   /**
    * There is no line2, so line3 is line1 + 1 (2131363337 to 2131363338), not line1 + 2. The
    * numeric suffix does not predict the id.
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
   /**
    * none (2131363618) and NONE (2131361812) are distinct. So are normal (2131363620) and NORMAL
    * (2131361813).
    */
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
   public static int row_index_key = 2131364095;
   public static int rtl = 2131364097;
   public static int rtv_msg_tip = 2131364098;
   public static int sat = 2131364101;
   public static int save_non_transition_alpha = 2131364110;
   public static int save_overlay_view = 2131364111;
   public static int sawtooth = 2131364112;
   /**
    * scale (2131364113) and Scale (2131361824) are distinct ids. Check the capital letter when
    * wiring a view.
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
   /**
    * triangle (2131364628) and TRIANGLE (2131361828) differ only in case but refer to different
    * views.
    */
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
    * videoFlag1 to videoFlag5 follow videoFlag directly, 2131364968 to 2131364973. This is one of
    * the few runs where the suffix and the id offset agree: videoFlag3 is videoFlag + 3 =
    * 2131364971.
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
    * This is the highest entry: 2131365166 is 0x7F0A0D2E, entry index 3374. That leaves the 16-bit
    * entry field, which tops out at 65535, far from full.
    */
   public static int year_month_day = 2131365166;
    }
}
