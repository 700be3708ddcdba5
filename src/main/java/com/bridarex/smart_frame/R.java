package com.bridarex.smart_frame;

import androidx.annotation.AnimRes;

public final class R {
    private R() {
    }

    public static final class anim {
    @AnimRes
    public static int abc_fade_in = 2130771968;

    @AnimRes
    public static int abc_fade_out = 2130771969;

    @AnimRes
    public static int abc_grow_fade_in_from_bottom = 2130771970;

    @AnimRes
    public static int abc_popup_enter = 2130771971;

    @AnimRes
    public static int abc_popup_exit = 2130771972;

    @AnimRes
    public static int abc_shrink_fade_out_from_bottom = 2130771973;

    @AnimRes
    public static int abc_slide_in_bottom = 2130771974;

    @AnimRes
    public static int abc_slide_in_top = 2130771975;

    @AnimRes
    public static int abc_slide_out_bottom = 2130771976;

    @AnimRes
    public static int abc_slide_out_top = 2130771977;

    @AnimRes
    public static int abc_tooltip_enter = 2130771978;

    @AnimRes
    public static int abc_tooltip_exit = 2130771979;

    @AnimRes
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;

    @AnimRes
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;

    @AnimRes
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;

    @AnimRes
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;

    @AnimRes
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;

    @AnimRes
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;

    @AnimRes
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;

    @AnimRes
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;

    @AnimRes
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;

    @AnimRes
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;

    @AnimRes
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;

    @AnimRes
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;

    @AnimRes
    public static int design_bottom_sheet_slide_in = 2130771992;

    @AnimRes
    public static int design_bottom_sheet_slide_out = 2130771993;

    @AnimRes
    public static int design_snackbar_in = 2130771994;

    @AnimRes
    public static int design_snackbar_out = 2130771995;

    @AnimRes
    public static int dialog_sheet_enter = 2130771996;

    @AnimRes
    public static int dialog_sheet_exit = 2130771997;

    @AnimRes
    public static int fragment_fast_out_extra_slow_in = 2130771998;

    @AnimRes
    public static int linear_indeterminate_line1_head_interpolator = 2130771999;

    @AnimRes
    public static int linear_indeterminate_line1_tail_interpolator = 2130772000;

    @AnimRes
    public static int linear_indeterminate_line2_head_interpolator = 2130772001;

    @AnimRes
    public static int linear_indeterminate_line2_tail_interpolator = 2130772002;

    @AnimRes
    public static int m3_bottom_sheet_slide_in = 2130772003;

    @AnimRes
    public static int m3_bottom_sheet_slide_out = 2130772004;

    @AnimRes
    public static int m3_motion_fade_enter = 2130772005;

    @AnimRes
    public static int m3_motion_fade_exit = 2130772006;

    @AnimRes
    public static int m3_side_sheet_enter_from_left = 2130772007;

    @AnimRes
    public static int m3_side_sheet_enter_from_right = 2130772008;

    @AnimRes
    public static int m3_side_sheet_exit_to_left = 2130772009;

    @AnimRes
    public static int m3_side_sheet_exit_to_right = 2130772010;

    @AnimRes
    public static int mtrl_bottom_sheet_slide_in = 2130772011;

    @AnimRes
    public static int mtrl_bottom_sheet_slide_out = 2130772012;

    @AnimRes
    public static int mtrl_card_lowers_interpolator = 2130772013;

    @AnimRes
    public static int push_left_in = 2130772014;

    @AnimRes
    public static int push_left_out = 2130772015;

    @AnimRes
    public static int push_right_in = 2130772016;

    @AnimRes
    public static int push_right_out = 2130772017;

    @AnimRes
    public static int push_up_in = 2130772018;

    @AnimRes
    public static int push_up_out = 2130772019;

    @AnimRes
    public static int snapshot_anim = 2130772024;

    @AnimRes
    public static int ucrop_loader_circle_path = 2130772025;

    @AnimRes
    public static int ucrop_loader_circle_scale = 2130772026;
  
    }

    public static final class layout {
        public static int _loading_layout_empty = 2131558400;
        public static int _loading_layout_error = 2131558401;
        public static int _loading_layout_loading = 2131558402;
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
        public static int activity_baby_album = 2131558451;
        public static int activity_baby_album_preview = 2131558452;
        public static int activity_blue_binding = 2131558455;
        public static int activity_blue_scan = 2131558456;
        public static int activity_clip_the_same_export = 2131558458;
        public static int activity_clip_the_same_main = 2131558459;
        public static int activity_clip_the_same_result_share = 2131558460;
        public static int activity_device_access_records = 2131558462;
        public static int activity_device_share_edit_permission = 2131558465;
        public static int activity_device_share_history = 2131558466;
        public static int activity_device_share_main = 2131558467;
        public static int activity_device_share_manage = 2131558468;
        public static int activity_device_share_private_time = 2131558469;
        public static int activity_device_share_set_account = 2131558470;
        public static int activity_device_share_set_permission = 2131558471;
        public static int activity_library = 2131558483;
        public static int activity_mylike_video_play = 2131558490;
        public static int activity_preview_media_pic = 2131558492;
        public static int activity_preview_media_video = 2131558493;
        public static int activity_testvideo = 2131558498;
        public static int activity_web = 2131558500;
        public static int activity_web_parenting = 2131558501;
        public static int activity_wifi_status_check = 2131558503;
        public static int activity_wifistatus = 2131558504;
        public static int activity_wonderfun_moment = 2131558505;
        public static int adapter_baby_playback_event = 2131558510;
        public static int adapter_device_access_records = 2131558511;
        public static int adapter_device_access_records_info = 2131558512;
        public static int baby_activity_all_photo_view = 2131558897;
        public static int baby_activity_curve = 2131558898;
        public static int baby_tencent_ai_setting_activity = 2131558899;
        public static int baby_tencent_ai_setting_age_item = 2131558900;
        public static int baby_tencent_setting_adapter_item = 2131558901;
        public static int baby_tencent_setting_adapter_type = 2131558902;
        public static int baby_tencent_setting_ai_item = 2131558903;
        public static int baby_tencent_setting_dialog = 2131558904;
        public static int custom_dialog = 2131559016;
        public static int cv_layout_calendar_view = 2131559017;
        public static int cv_week_bar = 2131559018;
        public static int decoding_float_window = 2131559019;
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
        public static int dialog_baby_live_view_draw_shape_instruction = 2131559040;
        public static int dialog_check_connect = 2131559042;
        public static int dialog_choice_avator = 2131559043;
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
        public static int dialog_filter_playback_event = 2131559055;
        public static int dialog_footer_style_1 = 2131559056;
        public static int dialog_footer_style_2 = 2131559057;
        public static int dialog_footer_style_3 = 2131559058;
        public static int dialog_fragment_add_baby_info = 2131559059;
        public static int dialog_fragment_baby_sleep_record = 2131559060;
        public static int dialog_fragment_baby_sleep_share = 2131559061;
        public static int dialog_fragment_month_baby_info = 2131559062;
        public static int dialog_header_style_1 = 2131559063;
        public static int dialog_header_style_2 = 2131559064;
        public static int dialog_header_style_3 = 2131559065;
        public static int dialog_header_style_default = 2131559066;
        public static int dialog_loading = 2131559069;
        public static int dialog_loading2 = 2131559070;
        public static int dialog_loading3 = 2131559071;
        public static int dialog_permission = 2131559072;
        public static int dialog_permission_single = 2131559073;
        public static int dialog_qr_tips = 2131559080;
        public static int dialog_sd_exception = 2131559081;
        public static int dialog_sd_status = 2131559082;
        public static int dialog_set_temp = 2131559083;
        public static int dialog_set_volume = 2131559084;
        public static int dialog_setting = 2131559085;
        public static int dialog_share_private_time = 2131559086;
        public static int dialog_switch_decode = 2131559088;
        public static int dialog_time_dairy_setting = 2131559089;
        public static int dialog_unbinding_single = 2131559090;
        public static int dialog_wifi = 2131559092;
        public static int dialog_wifi_info_input = 2131559093;
        public static int dialog_wifi_item = 2131559094;
        public static int dialog_wifi_status = 2131559095;
        public static int doorbell_visitor_week_bar = 2131559163;
        public static int fm_setting_choice_dialog = 2131559164;
        public static int fm_time_layout = 2131559165;
        public static int fragment_device_share_common = 2131559171;
        public static int fragment_firmware = 2131559172;
        public static int fragment_media_library = 2131559180;
        public static int fragment_picture = 2131559182;
        public static int fragment_update = 2131559183;
        public static int fragment_video = 2131559184;
        public static int fragment_wonderful_moment = 2131559185;
        public static int image_beauty_filter = 2131559234;
        public static int ime_base_split_test_activity = 2131559235;
        public static int ime_secondary_split_test_activity = 2131559236;
        public static int indicaor_layout = 2131559237;
        public static int isb_indicator = 2131559239;
        public static int item_album_1 = 2131559240;
        public static int item_album_2 = 2131559241;
        public static int item_album_3 = 2131559242;
        public static int item_album_4 = 2131559243;
        public static int item_album_5 = 2131559244;
        public static int item_album_6 = 2131559245;
        public static int item_baby_album_preview = 2131559247;
        public static int item_baby_preview_media_pic = 2131559249;
        public static int item_selsaria = 2131559250;
        public static int item_catalogue_content = 2131559251;
        public static int item_catalogue_title = 2131559252;
        public static int item_device_fm_window = 2131559253;
        public static int item_device_install_guidance = 2131559254;
        public static int item_device_landscape_bottom = 2131559255;
        public static int item_device_monitor_control = 2131559256;
        public static int item_device_portrait_bottom = 2131559257;
        public static int item_device_share_accepted = 2131559258;
        public static int item_device_share_manage_v1 = 2131559259;
        public static int item_device_share_manage_v2 = 2131559260;
        public static int item_device_shareable = 2131559261;
        public static int item_device_shared_user = 2131559262;
        public static int item_dialog_unbinding_single = 2131559264;
        public static int item_menu_control = 2131559275;
        public static int item_mine_like_pic_five = 2131559276;
        public static int item_mine_like_pic_four = 2131559277;
        public static int item_mine_like_pic_one = 2131559278;
        public static int item_mine_like_pic_three = 2131559279;
        public static int item_mine_like_pic_two = 2131559280;
        public static int item_music_select = 2131559281;
        public static int item_music_select_portrait = 2131559282;
        public static int item_name_edit = 2131559285;
        public static int item_preview_media_pic = 2131559289;
        public static int item_share_item = 2131559290;
        public static int item_share_item_detail = 2131559291;
        public static int item_week = 2131559304;
        public static int item_wonderfull_moment = 2131559306;
        public static int layout_empty_default = 2131559314;
        public static int layout_tab = 2131559315;
        public static int layout_tab_bottom = 2131559316;
        public static int layout_tab_left = 2131559317;
        public static int layout_tab_right = 2131559318;
        public static int layout_tab_segment = 2131559319;
        public static int layout_tab_top = 2131559320;
        public static int local_photo_item_content = 2131559321;
        public static int local_photo_item_title = 2131559322;
        public static int local_video_item_content = 2131559323;
        public static int local_video_item_title = 2131559324;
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
        public static int popup_baby3_readme_before_bind = 2131559447;
        public static int popup_baby3_set_temp_monitor_distance = 2131559448;
        public static int popup_baby3_set_temp_monitor_distance_custom_indicator = 2131559449;
        public static int popup_baby_choice_item = 2131559450;
        public static int popup_baby_message = 2131559451;
        public static int popup_baby_message_item = 2131559452;
        public static int popup_baby_music_list = 2131559453;
        public static int popup_baby_music_list_item = 2131559454;
        public static int popup_baby_music_volume = 2131559455;
        public static int popup_baby_offline_help = 2131559456;
        public static int popup_clip_vip_review_baby = 2131559457;
        public static int popup_clip_vip_review_chair = 2131559458;
        public static int popup_days_moment_download = 2131559459;
        public static int popup_device_realplay_resolution = 2131559460;
        public static int popup_device_realplay_resolution_full = 2131559461;
        public static int popup_device_video_download = 2131559462;
        public static int popup_music_select = 2131559463;
        public static int popup_parenting_baby_catalogue_list = 2131559464;
        public static int popup_portait_music_select = 2131559465;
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
        public static int smart_frame_activity_album = 2131559529;
        public static int smart_frame_activity_auto_setting = 2131559530;
        public static int smart_frame_activity_connect_guide = 2131559531;
        public static int smart_frame_activity_connect_reset = 2131559532;
        public static int smart_frame_activity_device_info = 2131559533;
        public static int smart_frame_activity_library = 2131559534;
        public static int smart_frame_activity_main = 2131559535;
        public static int smart_frame_activity_new_image = 2131559536;
        public static int smart_frame_activity_setting = 2131559537;
        public static int smart_frame_activity_share = 2131559538;
        public static int smart_frame_activity_share_manager = 2131559539;
        public static int smart_frame_activity_time_diary = 2131559540;
        public static int smart_frame_activity_wifi = 2131559541;
        public static int smart_frame_album_item = 2131559542;
        public static int smart_frame_device_album_item = 2131559543;
        public static int smart_frame_dialog_auto = 2131559544;
        public static int smart_frame_dialog_choice = 2131559545;
        public static int smart_frame_dialog_loading = 2131559546;
        public static int smart_frame_dialog_pick = 2131559547;
        public static int smart_frame_dialog_preivew = 2131559548;
        public static int smart_frame_dialog_quick = 2131559549;
        public static int smart_frame_dialog_select_time = 2131559550;
        public static int smart_frame_dialog_voice = 2131559551;
        public static int smart_frame_dialog_warn = 2131559552;
        public static int smart_frame_home_album_item = 2131559553;
        public static int smart_frame_item_preview = 2131559554;
        public static int smart_frame_item_style = 2131559555;
        public static int smart_frame_view_album = 2131559556;
        public static int smart_frame_view_album_adapter = 2131559557;
        public static int smart_frame_view_device_info = 2131559558;
        public static int smart_frame_view_image = 2131559559;
        public static int smart_frame_view_library = 2131559560;
        public static int smart_frame_view_main_bottom = 2131559561;
        public static int smart_frame_view_main_image = 2131559562;
        public static int smart_frame_view_pick = 2131559563;
        public static int smart_frame_view_quick = 2131559564;
        public static int smart_frame_view_record_bottom = 2131559565;
        public static int smart_frame_view_select = 2131559566;
        public static int smart_frame_view_setting = 2131559567;
        public static int smart_frame_view_time = 2131559568;
        public static int smart_frame_view_time_diary = 2131559569;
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
        public static int video_delete_protrait_dialog = 2131559607;
        public static int view_baby_album = 2131559609;
        public static int view_baby_album_beauty = 2131559610;
        public static int view_baby_album_image = 2131559611;
        public static int view_baby_album_video = 2131559612;
        public static int view_baby_info_item = 2131559613;
        public static int view_blue_loading = 2131559614;
        public static int view_blue_scan = 2131559615;
        public static int view_chose_nursing_item = 2131559617;
        public static int view_clip_menu = 2131559618;
        public static int view_clip_menu_filter = 2131559619;
        public static int view_clip_menu_filter_items = 2131559620;
        public static int view_clip_menu_music = 2131559621;
        public static int view_clip_menu_music_items = 2131559622;
        public static int view_clip_menu_pag_bg = 2131559623;
        public static int view_clip_menu_pag_bg_items = 2131559624;
        public static int view_clip_menu_pag_items = 2131559625;
        public static int view_common_nodata = 2131559626;
        public static int view_device_control = 2131559627;
        public static int view_mode_setting_bottom = 2131559629;
        public static int view_music_player = 2131559630;
        public static int view_music_playerold = 2131559631;
        public static int view_seekbar_indicated = 2131559632;
        public static int view_share_item = 2131559633;
        public static int view_toast_default = 2131559634;
        public static int view_toast_icon = 2131559635;
        public static int visitor_new_video_player = 2131559662;
        public static int visitor_protrait_video_player = 2131559663;
        public static int wheel_picker_date = 2131559664;
        public static int wheel_picker_datime = 2131559665;
        public static int wheel_picker_linkage = 2131559666;
        public static int wheel_picker_number = 2131559667;
        public static int wheel_picker_option = 2131559668;
        public static int wheel_picker_time = 2131559669;
        public static int x_recycler_view_item = 2131559670;
        public static int x_recycler_view_load_more = 2131559671;
        public static int xpopup_common_bottom_dialog = 2131559672;
    
    }
}
