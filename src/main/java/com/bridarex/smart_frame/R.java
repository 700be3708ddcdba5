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

    public static final class color {
        public static int basis_black = 0x7f06003d;
        public static int basis_gray = 0x7f060041;
        public static int basis_gray_2 = 0x7f060042;
        public static int black = 0x7f060047;
        public static int black60 = 0x7f060053;
        public static int color_F6 = 0x7f06008b;
        public static int color_F7 = 0x7f06008c;
        public static int color_blue_3B6DF1 = 0x7f060091;
        public static int doorbell_red = 0x7f0600f0;
        public static int smart_frame_gray = 0x7f0604a9;
        public static int smart_frame_yellow = 0x7f0604aa;
        public static int transparent = 0x7f0604b9;
        public static int white = 0x7f0604d9;
    }

    public static final class id {
        public static int accountEditText = 0x7f0a0051;
        public static int addNewImgView = 0x7f0a0085;
        public static int addTitleLayout = 0x7f0a0089;
        public static int addView = 0x7f0a008c;
        public static int againRecordCard = 0x7f0a008f;
        public static int albumImage = 0x7f0a00a6;
        public static int albumImageEdit = 0x7f0a00a7;
        public static int albumLayout = 0x7f0a00aa;
        public static int albumName = 0x7f0a00ab;
        public static int albumNameView = 0x7f0a00ad;
        public static int albumNum = 0x7f0a00ae;
        public static int albumRecyclerView = 0x7f0a00b0;
        public static int albumTitleLayout = 0x7f0a00b3;
        public static int autoCard = 0x7f0a00e6;
        public static int backView = 0x7f0a012d;
        public static int batteryView = 0x7f0a0138;
        public static int bigLayout = 0x7f0a013f;
        public static int bottomLayout = 0x7f0a0169;
        public static int bottomSheet = 0x7f0a0170;
        public static int camera = 0x7f0a01b8;
        public static int cancel = 0x7f0a01cc;
        public static int checkCardView = 0x7f0a0214;
        public static int checkView = 0x7f0a0222;
        public static int checkedView = 0x7f0a0231;
        public static int closeView = 0x7f0a0264;
        public static int completeLayout = 0x7f0a028a;
        public static int confirmView = 0x7f0a0295;
        public static int coordinatorLayout = 0x7f0a02c3;
        public static int coverView = 0x7f0a02ca;
        public static int cropImageView = 0x7f0a02cd;
        public static int deviceAddView = 0x7f0a0317;
        public static int deviceImageEdit = 0x7f0a031b;
        public static int deviceImageEmptyLayout = 0x7f0a031c;
        public static int deviceImageLayout = 0x7f0a031d;
        public static int deviceImageTitle = 0x7f0a031e;
        public static int deviceInfoLayout = 0x7f0a031f;
        public static int deviceMac = 0x7f0a0325;
        public static int deviceModel = 0x7f0a0329;
        public static int deviceNameLayout = 0x7f0a032c;
        public static int deviceNameView = 0x7f0a032f;
        public static int deviceRecyclerView = 0x7f0a0333;
        public static int deviceSignal = 0x7f0a0336;
        public static int deviceStateView = 0x7f0a0337;
        public static int deviceWifi = 0x7f0a033f;
        public static int diaryPickCard = 0x7f0a036e;
        public static int editLayout = 0x7f0a03b4;
        public static int editTitle = 0x7f0a03b8;
        public static int emptyLayout = 0x7f0a03c3;
        public static int et_wifi_account = 0x7f0a03e5;
        public static int et_wifi_pwd = 0x7f0a03e6;
        public static int exitView = 0x7f0a5ccb;
        public static int firmwareVersion = 0x7f0a042a;
        public static int frameLandLayout = 0x7f0a5698;
        public static int frameLayout = 0x7f0a0453;
        public static int frameView = 0x7f0a5229;
        public static int iconDelete = 0x7f0a4710;
        public static int iconExit = 0x7f0a620e;
        public static int iconFlip = 0x7f0a4255;
        public static int iconFrame = 0x7f0a42fb;
        public static int iconRotate = 0x7f0a599b;
        public static int iconVertical = 0x7f0a4ca7;
        public static int imageLandLayout = 0x7f0a45fe;
        public static int imageLayout = 0x7f0a0505;
        public static int imageParentLayout = 0x7f0a5463;
        public static int imageSelectView = 0x7f0a050d;
        public static int imageView = 0x7f0a050f;
        public static int imagesAutoLayout = 0x7f0a6445;
        public static int imagesAutoSwitch = 0x7f0a44bf;
        public static int indexView = 0x7f0a052f;
        public static int instructionLayout = 0x7f0a421e;
        public static int itemView = 0x7f0a0564;
        public static int knowCardView = 0x7f0a4602;
        public static int lastView = 0x7f0a4f00;
        public static int loadTextView = 0x7f0a568f;
        public static int loadingLayout = 0x7f0a062b;
        public static int loadingView = 0x7f0a062c;
        public static int maskView = 0x7f0a5fcd;
        public static int newCardView = 0x7f0a494e;
        public static int newImageCard = 0x7f0a65ab;
        public static int newImageTips = 0x7f0a6c70;
        public static int nextStepBtn = 0x7f0a401e;
        public static int nextView = 0x7f0a4cad;
        public static int parentCardView = 0x7f0a4ee6;
        public static int parentLayout = 0x7f0a0760;
        public static int photo_album = 0x7f0a0799;
        public static int playRecordCard = 0x7f0a594a;
        public static int playRecordView = 0x7f0a6a17;
        public static int pressRecordCard = 0x7f0a6c64;
        public static int previewMediaPic = 0x7f0a07dc;
        public static int previewTextView = 0x7f0a461f;
        public static int previewView = 0x7f0a6aea;
        public static int recordLayout = 0x7f0a5314;
        public static int recordProgress = 0x7f0a4110;
        public static int recordTextView = 0x7f0a4218;
        public static int recordTips = 0x7f0a4e01;
        public static int recordTitleLayout = 0x7f0a6f61;
        public static int recyclerView = 0x7f0a086b;
        public static int redNotSplashView = 0x7f0a6d12;
        public static int removeView = 0x7f0a5d13;
        public static int resetOkBtn = 0x7f0a4547;
        public static int save = 0x7f0a0906;
        public static int saveAndShowCard = 0x7f0a486e;
        public static int saveTextView = 0x7f0a41d6;
        public static int saveView = 0x7f0a4306;
        public static int selectNextView = 0x7f0a41df;
        public static int selectRecyclerView = 0x7f0a4715;
        public static int sendRecordCard = 0x7f0a40c4;
        public static int settingLayout = 0x7f0a4129;
        public static int settingView = 0x7f0a0968;
        public static int shareEmptyLayout = 0x7f0a096d;
        public static int shareLayout = 0x7f0a6ea5;
        public static int showImageView = 0x7f0a6b35;
        public static int showLandImageView = 0x7f0a536e;
        public static int showLandLayout = 0x7f0a45a2;
        public static int showLandView = 0x7f0a470f;
        public static int showLayout = 0x7f0a5694;
        public static int showView = 0x7f0a5164;
        public static int signalView = 0x7f0a6217;
        public static int smallLayout = 0x7f0a532b;
        public static int smartRefreshLayout = 0x7f0a09bc;
        public static int timeView = 0x7f0a0ab7;
        public static int timerLayout = 0x7f0a497e;
        public static int timerView = 0x7f0a6628;
        public static int tipsContentTv = 0x7f0a6b03;
        public static int tipsView = 0x7f0a0ac7;
        public static int titleLayout = 0x7f0a0ad5;
        public static int titleView = 0x7f0a0adf;
        public static int tl_wifi = 0x7f0a0aec;
        public static int tv_next_step = 0x7f0a0b9c;
        public static int updateTimeView = 0x7f0a0c3b;
        public static int uploadLayout = 0x7f0a0c40;
        public static int uploadText = 0x7f0a0c44;
        public static int validTimeLayout = 0x7f0a0c59;
        public static int validTimeView = 0x7f0a0c5a;
        public static int viewpager = 0x7f0a0ca7;
        public static int voiceContentView = 0x7f0a0cbc;
        public static int voiceDateView = 0x7f0a0cbd;
        public static int voiceInfoLayout = 0x7f0a0cbf;
        public static int voiceInfoView = 0x7f0a0cc0;
        public static int voiceLayout = 0x7f0a0cc1;
        public static int voicePagLayout = 0x7f0a0cc3;
        public static int voicePagView = 0x7f0a0cc4;
        public static int voicePlayLayout = 0x7f0a0cc5;
        public static int voicePlayView = 0x7f0a0cc6;
        public static int voiceTitleLayout = 0x7f0a0ccc;
        public static int voiceValidSettingView = 0x7f0a0ccd;
        public static int voiceValidView = 0x7f0a0cce;
        public static int voidEmptyLayout = 0x7f0a0cd2;
        public static int voidNewMsg = 0x7f0a0cd3;
        public static int volumeBar = 0x7f0a0cd4;
        public static int volumeView = 0x7f0a0cd8;
        public static int wifi_list_iv = 0x7f0a0d13;
    }

    public static final class string {
        public static int baby_next = 0x7f130271;
        public static int baby_no_more_content = 0x7f130279;
        public static int common_confirm2 = 0x7f130438;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_retry = 0x7f130452;
        public static int common_select = 0x7f130456;
        public static int device_name = 0x7f1304b9;
        public static int dialog_delete = 0x7f130512;
        public static int doorbell_WiFiAccountEmpty = 0x7f1305cc;
        public static int doorbell_config_24Gwifi = 0x7f1305ce;
        public static int doorbell_passWordEmpty = 0x7f1305d2;
        public static int failed_to_get_data = 0x7f130612;
        public static int smart_frame = 0x7f13095e;
        public static int smart_frame_all_images = 0x7f134657;
        public static int smart_frame_clear = 0x7f136730;
        public static int smart_frame_confirm_exit = 0x7f134daf;
        public static int smart_frame_connect_guide = 0x7f1369aa;
        public static int smart_frame_connect_red = 0x7f136100;
        public static int smart_frame_connect_red_none = 0x7f136108;
        public static int smart_frame_connect_reset_tips1 = 0x7f1364f6;
        public static int smart_frame_connect_reset_tips2 = 0x7f13654c;
        public static int smart_frame_delete_failed = 0x7f136fa8;
        public static int smart_frame_delete_image = 0x7f13600a;
        public static int smart_frame_delete_success = 0x7f134f6b;
        public static int smart_frame_device_interval = 0x7f136ece;
        public static int smart_frame_device_interval_warning = 0x7f13459f;
        public static int smart_frame_diary_pick_error = 0x7f1347ff;
        public static int smart_frame_diary_pick_failed = 0x7f136a9b;
        public static int smart_frame_diary_pick_loading = 0x7f134bce;
        public static int smart_frame_image_land = 0x7f136ffa;
        public static int smart_frame_image_max_title = 0x7f135a11;
        public static int smart_frame_image_now = 0x7f134f1a;
        public static int smart_frame_image_portrait = 0x7f134edc;
        public static int smart_frame_image_processing_error = 0x7f135f28;
        public static int smart_frame_image_select = 0x7f135a3d;
        public static int smart_frame_image_selected = 0x7f1365a1;
        public static int smart_frame_image_show = 0x7f136323;
        public static int smart_frame_image_upload_failed = 0x7f136dbb;
        public static int smart_frame_image_upload_success = 0x7f1340f7;
        public static int smart_frame_image_upload_waiting = 0x7f1362eb;
        public static int smart_frame_image_uploading = 0x7f13671f;
        public static int smart_frame_new_dir_failed = 0x7f1341a7;
        public static int smart_frame_record_finish = 0x7f1363db;
        public static int smart_frame_record_listen = 0x7f136f3e;
        public static int smart_frame_record_listening = 0x7f1354a4;
        public static int smart_frame_record_listening1 = 0x7f134cf2;
        public static int smart_frame_record_max = 0x7f135bf8;
        public static int smart_frame_record_min = 0x7f1364a1;
        public static int smart_frame_record_send = 0x7f135d5e;
        public static int smart_frame_record_send_tips = 0x7f135fa0;
        public static int smart_frame_record_stop = 0x7f135125;
        public static int smart_frame_record_title = 0x7f134702;
        public static int smart_frame_record_to_listen = 0x7f135d5b;
        public static int smart_frame_record_upload_failed = 0x7f136e4b;
        public static int smart_frame_recording = 0x7f1358d6;
        public static int smart_frame_saving = 0x7f135b03;
        public static int smart_frame_set_failed = 0x7f13565a;
        public static int smart_frame_set_success = 0x7f136f12;
        public static int smart_frame_set_tips = 0x7f13643b;
        public static int smart_frame_show_image = 0x7f13603f;
        public static int smart_frame_show_image_tips = 0x7f13571a;
        public static int smart_frame_to_record = 0x7f135089;
        public static int smart_frame_upload_exit_tips = 0x7f134eff;
        public static int smart_frame_upload_image_failed = 0x7f134f9b;
        public static int smart_frame_upload_timeout = 0x7f135bf3;
        public static int smart_frame_upload_timeout_tips = 0x7f134914;
        public static int smart_frame_voice_clear = 0x7f136f3a;
        public static int smart_frame_voice_expired_time = 0x7f135f7e;
        public static int smart_frame_voice_valid = 0x7f134bc3;
        public static int smart_frame_voice_valid_time = 0x7f134b7f;
        public static int smart_frame_voice_valid_tips1 = 0x7f1353e5;
        public static int time_unit_day = 0x7f1309f7;
        public static int time_unit_hour = 0x7f1309f8;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int BottomSheetDialogStyle = 0x7f144918;
        public static int no_title = 0x7f1444b8;
    }

    public static final class drawable {
        public static int arrow_down = 0x7f0800b7;
        public static int arrow_up = 0x7f0800bc;
        public static int check_adapter_shape = 0x7f0801f4;
        public static int check_shape = 0x7f0801f8;
        public static int checked_shape = 0x7f0801fe;
        public static int juhua_loading_shape3 = 0x7f08045f;
        public static int smart_frame_default_bg = 0x7f08069d;
        public static int smart_frame_icon_23 = 0x7f0806a4;
        public static int smart_frame_icon_32 = 0x7f0806a5;
        public static int smart_frame_image_check = 0x7f0806d4;
        public static int smart_frame_image_checked = 0x7f0806d5;
        public static int smart_frame_record_listen_icon = 0x7f0806da;
        public static int smart_frame_record_listening_icon = 0x7f0806db;
    }
}
