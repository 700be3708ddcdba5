package com.bridarex.time_diary;

import androidx.annotation.ColorRes;

public final class R {
    private R() {
    }

    public static final class drawable {
    public static int _statelayout_empty = 0x7f080029;

    public static int _statelayout_error = 0x7f08002a;

    public static int _xpopup_shadow = 0x7f08002b;

    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;

    public static int abc_action_bar_item_background_material = 0x7f08002d;

    public static int abc_btn_borderless_material = 0x7f08002e;

    public static int abc_btn_check_material = 0x7f08002f;

    public static int abc_btn_check_material_anim = 0x7f080030;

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

    public static int add_screen_icon = 0x7f080084;

    public static int agree_user_check = 0x7f0800a1;

    public static int agree_user_checked = 0x7f0800a2;

    public static int agree_user_private_normal = 0x7f0800a3;

    public static int agree_user_private_pre = 0x7f0800a4;

    public static int album_header = 0x7f0800a6;

    public static int album_no_picture = 0x7f0800a7;

    public static int album_video = 0x7f0800a8;

    public static int app_home_skin_icon = 0x7f0800aa;

    public static int app_icon = 0x7f0800ab;

    public static int app_skin = 0x7f0800ad;

    public static int app_skin_checked = 0x7f0800ae;

    public static int app_skin_preview_0 = 0x7f0800af;

    public static int app_skin_preview_1 = 0x7f0800b0;

    public static int app_skin_preview_2 = 0x7f0800b1;

    public static int app_skin_preview_3 = 0x7f0800b2;

    public static int app_skin_preview_4 = 0x7f0800b3;

    public static int app_skin_preview_5 = 0x7f0800b4;

    public static int app_skin_preview_6 = 0x7f0800b5;

    public static int app_skin_preview_7 = 0x7f0800b6;

    public static int arrow_down = 0x7f0800b7;

    public static int arrow_down_black = 0x7f0800b8;

    public static int arrow_down_pink = 0x7f0800ba;

    public static int arrow_down_yellow = 0x7f0800bb;

    public static int arrow_up = 0x7f0800bc;

    public static int avd_hide_password = 0x7f0800bd;

    public static int avd_show_password = 0x7f0800be;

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

    public static int baby4 = 0x7f0800f5;

    public static int baby4_ic_privacy_mode = 0x7f0800f9;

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

    public static int camera_loading_1 = 0x7f0801c5;

    public static int camera_loading_10 = 0x7f0801c6;

    public static int camera_loading_11 = 0x7f0801c7;

    public static int camera_loading_12 = 0x7f0801c8;

    public static int camera_loading_13 = 0x7f0801c9;

    public static int camera_loading_14 = 0x7f0801ca;

    public static int camera_loading_15 = 0x7f0801cb;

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

    public static int diary_capsule_full_moon = 0x7f080289;

    public static int diary_capsule_half_year = 0x7f08028a;

    public static int diary_capsule_head = 0x7f08028b;

    public static int diary_capsule_hundred_days = 0x7f08028c;

    public static int diary_capsule_year = 0x7f08028d;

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

    public static int happy_music_free = 0x7f0802f7;

    public static int happy_music_vip_next = 0x7f080302;

    public static int height_weight_baby_check_shape = 0x7f08030a;

    public static int height_weight_baby_uncheck_shape = 0x7f08030b;

    public static int history_item_download = 0x7f08030c;

    public static int home_add_baby_info_cancel = 0x7f08030d;

    public static int home_add_device_shape = 0x7f08030e;

    public static int home_baby_head_bg = 0x7f08030f;

    public static int home_baby_head_edit = 0x7f080310;

    public static int home_bg = 0x7f080314;

    public static int home_boy_baby = 0x7f080315;

    public static int home_content_bg = 0x7f080316;

    public static int home_content_red_bg = 0x7f080317;

    public static int home_device_online_selector = 0x7f080318;

    public static int home_girl_baby = 0x7f08031b;

    public static int home_ic_add_device = 0x7f08031c;

    public static int home_recycler_item_video_play = 0x7f080327;

    public static int home_system_message = 0x7f08032a;

    public static int home_system_message_point = 0x7f08032b;

    public static int home_system_newarrivals = 0x7f08032c;

    public static int home_table_shape = 0x7f08032d;

    public static int home_upload = 0x7f080330;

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

    public static int icon_ad_title_fire = 0x7f0803a9;

    public static int icon_add_blue = 0x7f0803aa;

    public static int icon_add_qr = 0x7f0803ab;

    public static int icon_alipay = 0x7f0803ac;

    public static int icon_baby2_humidity = 0x7f0803b2;

    public static int icon_baby2_temperature = 0x7f0803b6;

    public static int icon_baby_guard = 0x7f0803b7;

    public static int icon_baby_tencent_cry = 0x7f0803b8;

    public static int icon_baby_tencent_face = 0x7f0803b9;

    public static int icon_baby_tencent_fence = 0x7f0803ba;

    public static int icon_baby_tencent_sleep = 0x7f0803bb;

    public static int icon_baby_tencent_title = 0x7f0803bc;

    public static int icon_checked = 0x7f0803c1;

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

    public static int icon_loading_data = 0x7f0803db;

    public static int icon_move = 0x7f0803de;

    public static int icon_shrink = 0x7f0803ea;

    public static int icon_unchecked = 0x7f0803ef;

    public static int icon_vip_baby2 = 0x7f0803f0;

    public static int icon_vip_baby3 = 0x7f0803f1;

    public static int icon_vip_baby4 = 0x7f0803f2;

    public static int icon_vip_babypro = 0x7f0803f3;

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

    public static int indicator_point = 0x7f08041c;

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

    public static int shape_device_group_check = 0x7f0805b7;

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

    public static int skin1_app_diary_0 = 0x7f080618;

    public static int skin1_app_diary_1 = 0x7f080619;

    public static int skin1_app_discover_0 = 0x7f08061a;

    public static int skin1_app_discover_1 = 0x7f08061b;

    public static int skin1_app_item_check = 0x7f08061c;

    public static int skin1_app_main_0 = 0x7f08061d;

    public static int skin1_app_main_1 = 0x7f08061e;

    public static int skin1_app_my_0 = 0x7f08061f;

    public static int skin1_app_my_1 = 0x7f080620;

    public static int skin1_baby_info_bg = 0x7f080621;

    public static int skin1_baby_use_days = 0x7f080622;

    public static int skin1_home_bg = 0x7f080623;

    public static int skin1_home_boy_baby = 0x7f080624;

    public static int skin1_home_girl_baby = 0x7f080625;

    public static int skin1_home_ic_add_device = 0x7f080626;

    public static int skin1_home_system_message = 0x7f080627;

    public static int skin1_home_system_message_point = 0x7f080628;

    public static int skin1_time_diary_bottom = 0x7f080629;

    public static int skin1_time_diary_main_bg = 0x7f08062a;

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

    public static int skin_app_new = 0x7f080695;

    public static int stroke_dddd_shape_white_12 = 0x7f0806e5;

    public static int switch_watermark = 0x7f0806e6;

    public static int table_shape = 0x7f0806e7;

    public static int test_level_drawable = 0x7f0806e8;

    public static int time_capsule_button_shape = 0x7f0806eb;

    public static int time_capsule_icon = 0x7f0806ec;

    public static int time_capsule_image_template = 0x7f0806ed;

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

    public static int zxing_radius = 0x7f080784;
  
    }

/*
 * Maps color resource names to the int identifiers that Android resource lookups take; none of
 * these numbers is a color by itself. A caller reads a field and passes it to a platform API such
 * as Resources.getColor or getColorStateList, which returns the actual color or state list for the
 * current configuration. Only static int fields and a private constructor are declared, so all
 * access is static and the fields are the only shared state. Fields appear in character-code order
 * of their names, and their values rise in that same order from 0x7f060000 to 0x7f0604f4, with no
 * value held by two fields.
 */



/**
 * Final and holding only static members, so it serves purely as a namespace: code writes
 * R$color.name and never needs an instance. The fields are static int but not final, so none is a
 * compile-time constant. javac therefore reads each one at run time instead of copying the number
 * into the calling class, and a field cannot be a case label in a switch statement, so code that
 * branches on these IDs has to compare with if/else. None of the values is 0, so a 0 found where
 * one of these IDs is expected did not come from this table.
 */
    public static final class color {
    @ColorRes
    public static int _statelayout_hint_color = 0x7f060000;

    /**
     * The _xpopup_ fields take the seven consecutive values 0x7f060001 to 0x7f060007. The leading
     * underscore is part of each name and must be written exactly as declared.
     */
    @ColorRes
    public static int _xpopup_content_color = 0x7f060001;

    @ColorRes
    public static int _xpopup_dark_color = 0x7f060002;

    @ColorRes
    public static int _xpopup_light_color = 0x7f060003;

    @ColorRes
    public static int _xpopup_list_dark_divider = 0x7f060004;

    @ColorRes
    public static int _xpopup_list_divider = 0x7f060005;

    @ColorRes
    public static int _xpopup_title_color = 0x7f060006;

    @ColorRes
    public static int _xpopup_white_color = 0x7f060007;

    /**
     * The abc_ fields run from 0x7f060008 here to 0x7f060020 at abc_tint_switch_track, 25
     * consecutive IDs. Names ending in _dark and _light are separate resources with separate IDs,
     * here 0x7f060008 and 0x7f060009, so switching between them means reading a different field,
     * never adjusting a number.
     */
    @ColorRes
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060008;

    @ColorRes
    public static int abc_background_cache_hint_selector_material_light = 0x7f060009;

    @ColorRes
    public static int abc_btn_colored_borderless_text_material = 0x7f06000a;

    @ColorRes
    public static int abc_btn_colored_text_material = 0x7f06000b;

    @ColorRes
    public static int abc_color_highlight_material = 0x7f06000c;

    @ColorRes
    public static int abc_decor_view_status_guard = 0x7f06000d;

    @ColorRes
    public static int abc_decor_view_status_guard_light = 0x7f06000e;

    @ColorRes
    public static int abc_hint_foreground_material_dark = 0x7f06000f;

    @ColorRes
    public static int abc_hint_foreground_material_light = 0x7f060010;

    @ColorRes
    public static int abc_primary_text_disable_only_material_dark = 0x7f060011;

    @ColorRes
    public static int abc_primary_text_disable_only_material_light = 0x7f060012;

    @ColorRes
    public static int abc_primary_text_material_dark = 0x7f060013;

    @ColorRes
    public static int abc_primary_text_material_light = 0x7f060014;

    @ColorRes
    public static int abc_search_url_text = 0x7f060015;

    @ColorRes
    public static int abc_search_url_text_normal = 0x7f060016;

    @ColorRes
    public static int abc_search_url_text_pressed = 0x7f060017;

    @ColorRes
    public static int abc_search_url_text_selected = 0x7f060018;

    @ColorRes
    public static int abc_secondary_text_material_dark = 0x7f060019;

    @ColorRes
    public static int abc_secondary_text_material_light = 0x7f06001a;

    @ColorRes
    public static int abc_tint_btn_checkable = 0x7f06001b;

    @ColorRes
    public static int abc_tint_default = 0x7f06001c;

    @ColorRes
    public static int abc_tint_edittext = 0x7f06001d;

    @ColorRes
    public static int abc_tint_seek_thumb = 0x7f06001e;

    @ColorRes
    public static int abc_tint_spinner = 0x7f06001f;

    @ColorRes
    public static int abc_tint_switch_track = 0x7f060020;

    /**
     * accent_material_dark and accent_material_light follow the abc_ run directly at 0x7f060021
     * and 0x7f060022. They are independent of colorAccent (0x7f06007b) and device_colorAccent
     * (0x7f0600c4), even though the names overlap.
     */
    @ColorRes
    public static int accent_material_dark = 0x7f060021;

    @ColorRes
    public static int accent_material_light = 0x7f060022;

    @ColorRes
    public static int activity_7b = 0x7f060023;

    @ColorRes
    public static int activity_myhb_tv_blue = 0x7f060024;

    @ColorRes
    public static int activity_myhb_tv_red = 0x7f060025;

    @ColorRes
    public static int activity_notice_tvlight = 0x7f060026;

    @ColorRes
    public static int add_camera_work_hours_text_black = 0x7f060027;

    /**
     * Values are not contiguous across the table. add_camera_work_hours_text_black above is
     * 0x7f060027, this field is 0x7f06002a, and no field here holds 0x7f060028 or 0x7f060029. An
     * ID must never be derived by adding an offset to a neighbouring field; each color is read
     * from its own field.
     */
    @ColorRes
    public static int ai_scene_color_4d = 0x7f06002a;

    /**
     * The two androidx_core_ fields, 0x7f06002b and 0x7f06002c, sort after ai_scene_color_4d
     * because "an" follows "ai" by character code. They have no numeric relation to the abc_
     * entries above.
     */
    @ColorRes
    public static int androidx_core_ripple_material_light = 0x7f06002b;

    @ColorRes
    public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

    @ColorRes
    public static int app_color = 0x7f06002d;

    /**
     * A second jump: app_color is 0x7f06002d and this field is 0x7f060036, so the eight values
     * 0x7f06002e to 0x7f060035 belong to no field in this table. A loop that walks every number
     * between the first and last value and treats each one as a color ID would land on numbers
     * that nothing here defines.
     */
    @ColorRes
    public static int baby_item_shape = 0x7f060036;

    @ColorRes
    public static int baby_mode_using = 0x7f060037;

    /**
     * baby_mode_using is 0x7f060037 and this field is 0x7f060039, a skip of one value. The four
     * background_ fields that follow are consecutive again, running from 0x7f060039 to 0x7f06003c.
     */
    @ColorRes
    public static int background_floating_material_dark = 0x7f060039;

    @ColorRes
    public static int background_floating_material_light = 0x7f06003a;

    @ColorRes
    public static int background_material_dark = 0x7f06003b;

    @ColorRes
    public static int background_material_light = 0x7f06003c;

    /**
     * The basis_ fields occupy nine consecutive IDs, 0x7f06003d to 0x7f060045. basis_black and
     * basis_black15 are distinct resources even though one name extends the other, so a prefix
     * match on names would pick up both.
     */
    @ColorRes
    public static int basis_black = 0x7f06003d;

    @ColorRes
    public static int basis_black15 = 0x7f06003e;

    @ColorRes
    public static int basis_connected_blue = 0x7f06003f;

    @ColorRes
    public static int basis_cyan = 0x7f060040;

    @ColorRes
    public static int basis_gray = 0x7f060041;

    @ColorRes
    public static int basis_gray_2 = 0x7f060042;

    @ColorRes
    public static int basis_skip_black = 0x7f060043;

    @ColorRes
    public static int basis_text_v2_black = 0x7f060044;

    @ColorRes
    public static int basis_text_v2_gray = 0x7f060045;

    @ColorRes
    public static int bg = 0x7f060046;

    /**
     * black through black95 occupy 0x7f060047 to 0x7f06005a, twenty consecutive IDs. Suffixes are
     * ordered as text, not as numbers, so the order runs black, black10, black15 up to black45,
     * then black5, then black50. black5 (0x7f060050) therefore sits between black45 (0x7f06004f)
     * and black50 (0x7f060051), and the size of a suffix says nothing about where its ID falls.
     */
    @ColorRes
    public static int black = 0x7f060047;

    @ColorRes
    public static int black10 = 0x7f060048;

    @ColorRes
    public static int black15 = 0x7f060049;

    @ColorRes
    public static int black20 = 0x7f06004a;

    @ColorRes
    public static int black25 = 0x7f06004b;

    @ColorRes
    public static int black30 = 0x7f06004c;

    @ColorRes
    public static int black35 = 0x7f06004d;

    @ColorRes
    public static int black40 = 0x7f06004e;

    @ColorRes
    public static int black45 = 0x7f06004f;

    /**
     * Placed after black45 rather than before black10 because the character '5' sorts after '4'.
     * Its value, 0x7f060050, follows that text order.
     */
    @ColorRes
    public static int black5 = 0x7f060050;

    @ColorRes
    public static int black50 = 0x7f060051;

    @ColorRes
    public static int black55 = 0x7f060052;

    @ColorRes
    public static int black60 = 0x7f060053;

    @ColorRes
    public static int black65 = 0x7f060054;

    @ColorRes
    public static int black70 = 0x7f060055;

    @ColorRes
    public static int black75 = 0x7f060056;

    @ColorRes
    public static int black80 = 0x7f060057;

    @ColorRes
    public static int black85 = 0x7f060058;

    @ColorRes
    public static int black90 = 0x7f060059;

    @ColorRes
    public static int black95 = 0x7f06005a;

    /**
     * The black_transparent_ set follows the same text ordering. _0 is 0x7f06005b, _100 comes next
     * at 0x7f06005c, and only then _30 at 0x7f06005d, because '1' sorts before '3'. The set covers
     * eight consecutive IDs, ending at black_transparent_90 with 0x7f060062.
     */
    @ColorRes
    public static int black_transparent_0 = 0x7f06005b;

    @ColorRes
    public static int black_transparent_100 = 0x7f06005c;

    @ColorRes
    public static int black_transparent_30 = 0x7f06005d;

    @ColorRes
    public static int black_transparent_40 = 0x7f06005e;

    @ColorRes
    public static int black_transparent_50 = 0x7f06005f;

    @ColorRes
    public static int black_transparent_60 = 0x7f060060;

    @ColorRes
    public static int black_transparent_80 = 0x7f060061;

    @ColorRes
    public static int black_transparent_90 = 0x7f060062;

    /**
     * blue (0x7f060063) is a single resource with no relation to the m3_ref_palette_blue tones or
     * to color_blue_3B6DF1. Each of those has its own ID further down.
     */
    @ColorRes
    public static int blue = 0x7f060063;

    @ColorRes
    public static int bright_foreground_disabled_material_dark = 0x7f060064;

    @ColorRes
    public static int bright_foreground_disabled_material_light = 0x7f060065;

    @ColorRes
    public static int bright_foreground_inverse_material_dark = 0x7f060066;

    @ColorRes
    public static int bright_foreground_inverse_material_light = 0x7f060067;

    @ColorRes
    public static int bright_foreground_material_dark = 0x7f060068;

    @ColorRes
    public static int bright_foreground_material_light = 0x7f060069;

    @ColorRes
    public static int btn_light_gray = 0x7f06006a;

    @ColorRes
    public static int button_material_dark = 0x7f06006b;

    @ColorRes
    public static int button_material_light = 0x7f06006c;

    /**
     * calibration_hum_progress_color and calibration_tem_progress_color (0x7f06006d, 0x7f06006e)
     * are separate from progress_hum_degree_color and progress_tem_degree_color (0x7f060489,
     * 0x7f06048a). Changing one pair leaves the other untouched.
     */
    @ColorRes
    public static int calibration_hum_progress_color = 0x7f06006d;

    @ColorRes
    public static int calibration_tem_progress_color = 0x7f06006e;

    @ColorRes
    public static int call_notification_answer_color = 0x7f06006f;

    @ColorRes
    public static int call_notification_decline_color = 0x7f060070;

    @ColorRes
    public static int camera_working_schedule_start_time_color = 0x7f060071;

    /**
     * The four cardview_ fields run consecutively from 0x7f060072 to 0x7f060075. shadow_end_color
     * comes before shadow_start_color because 'e' sorts before 's', not because of any drawing
     * order.
     */
    @ColorRes
    public static int cardview_dark_background = 0x7f060072;

    @ColorRes
    public static int cardview_light_background = 0x7f060073;

    @ColorRes
    public static int cardview_shadow_end_color = 0x7f060074;

    @ColorRes
    public static int cardview_shadow_start_color = 0x7f060075;

    @ColorRes
    public static int chair_current_day = 0x7f060076;

    @ColorRes
    public static int chair_progress_bg = 0x7f060077;

    @ColorRes
    public static int chair_progress_deep_color = 0x7f060078;

    @ColorRes
    public static int chair_progress_gray_color = 0x7f060079;

    @ColorRes
    public static int chair_progress_shallow_color = 0x7f06007a;

    /**
     * colorAccent, colorPrimary and colorPrimaryDark come before every color_ field because an
     * upper-case letter has a lower character code than the underscore. Their IDs, 0x7f06007b to
     * 0x7f06007d, therefore precede color_2C100A at 0x7f06007e. The device_ fields with the same
     * suffixes (0x7f0600c4 to 0x7f0600c6) are separate resources, so reading one never yields the
     * other's color.
     */
    @ColorRes
    public static int colorAccent = 0x7f06007b;

    @ColorRes
    public static int colorPrimary = 0x7f06007c;

    @ColorRes
    public static int colorPrimaryDark = 0x7f06007d;

    /**
     * The color_ fields span 0x7f06007e to 0x7f06009d, 32 consecutive IDs. Within them, suffixes
     * starting with digits or upper-case letters sort before lower-case ones, so color_FFB at
     * 0x7f06008f precedes color_bf at 0x7f060090. The color a field resolves to comes from the
     * resource lookup, so nothing about it should be inferred from the suffix.
     */
    @ColorRes
    public static int color_2C100A = 0x7f06007e;

    @ColorRes
    public static int color_30 = 0x7f06007f;

    @ColorRes
    public static int color_46 = 0x7f060080;

    @ColorRes
    public static int color_47 = 0x7f060081;

    @ColorRes
    public static int color_79 = 0x7f060082;

    @ColorRes
    public static int color_80B7ED = 0x7f060083;

    @ColorRes
    public static int color_8CD069 = 0x7f060084;

    @ColorRes
    public static int color_A89688 = 0x7f060085;

    @ColorRes
    public static int color_D8 = 0x7f060086;

    @ColorRes
    public static int color_DDDDDD = 0x7f060087;

    @ColorRes
    public static int color_E0D6CF = 0x7f060088;

    @ColorRes
    public static int color_EEEEEE = 0x7f060089;

    @ColorRes
    public static int color_F0 = 0x7f06008a;

    @ColorRes
    public static int color_F6 = 0x7f06008b;

    @ColorRes
    public static int color_F7 = 0x7f06008c;

    @ColorRes
    public static int color_FCB419 = 0x7f06008d;

    @ColorRes
    public static int color_FF9 = 0x7f06008e;

    @ColorRes
    public static int color_FFB = 0x7f06008f;

    @ColorRes
    public static int color_bf = 0x7f060090;

    @ColorRes
    public static int color_blue_3B6DF1 = 0x7f060091;

    @ColorRes
    public static int color_d3 = 0x7f060092;

    @ColorRes
    public static int color_delete_red_bg = 0x7f060093;

    /**
     * color_dev_offline (0x7f060094) and color_dev_online (0x7f060095) are adjacent only because
     * of name order. Showing a status means choosing between two separate fields, not stepping
     * from one value to the next.
     */
    @ColorRes
    public static int color_dev_offline = 0x7f060094;

    @ColorRes
    public static int color_dev_online = 0x7f060095;

    @ColorRes
    public static int color_e5 = 0x7f060096;

    @ColorRes
    public static int color_gray_ec = 0x7f060097;

    /**
     * color_magic_box_theme (0x7f060098) and color_magic_box_theme_blue (0x7f060099) are two
     * independent resources. The longer name is not a variant that the shorter one falls back to.
     */
    @ColorRes
    public static int color_magic_box_theme = 0x7f060098;

    @ColorRes
    public static int color_magic_box_theme_blue = 0x7f060099;

    @ColorRes
    public static int color_progress_bg = 0x7f06009a;

    @ColorRes
    public static int color_progress_stroke = 0x7f06009b;

    @ColorRes
    public static int color_remove = 0x7f06009c;

    @ColorRes
    public static int color_remove_title = 0x7f06009d;

    /**
     * The design_ fields fill 0x7f06009e to 0x7f0600c3, 38 consecutive IDs. The
     * design_dark_default_color_ set (0x7f0600a0 to 0x7f0600ac) and the design_default_color_ set
     * (0x7f0600ad to 0x7f0600b9) each hold 13 entries with the same suffixes in the same order. A
     * matching pair is therefore 13 apart, for example _background at 0x7f0600a0 and 0x7f0600ad,
     * but this holds only while both sets keep identical members.
     */
    @ColorRes
    public static int design_bottom_navigation_shadow_color = 0x7f06009e;

    @ColorRes
    public static int design_box_stroke_color = 0x7f06009f;

    @ColorRes
    public static int design_dark_default_color_background = 0x7f0600a0;

    @ColorRes
    public static int design_dark_default_color_error = 0x7f0600a1;

    @ColorRes
    public static int design_dark_default_color_on_background = 0x7f0600a2;

    @ColorRes
    public static int design_dark_default_color_on_error = 0x7f0600a3;

    @ColorRes
    public static int design_dark_default_color_on_primary = 0x7f0600a4;

    @ColorRes
    public static int design_dark_default_color_on_secondary = 0x7f0600a5;

    @ColorRes
    public static int design_dark_default_color_on_surface = 0x7f0600a6;

    @ColorRes
    public static int design_dark_default_color_primary = 0x7f0600a7;

    @ColorRes
    public static int design_dark_default_color_primary_dark = 0x7f0600a8;

    @ColorRes
    public static int design_dark_default_color_primary_variant = 0x7f0600a9;

    @ColorRes
    public static int design_dark_default_color_secondary = 0x7f0600aa;

    @ColorRes
    public static int design_dark_default_color_secondary_variant = 0x7f0600ab;

    @ColorRes
    public static int design_dark_default_color_surface = 0x7f0600ac;

    @ColorRes
    public static int design_default_color_background = 0x7f0600ad;

    @ColorRes
    public static int design_default_color_error = 0x7f0600ae;

    @ColorRes
    public static int design_default_color_on_background = 0x7f0600af;

    @ColorRes
    public static int design_default_color_on_error = 0x7f0600b0;

    @ColorRes
    public static int design_default_color_on_primary = 0x7f0600b1;

    @ColorRes
    public static int design_default_color_on_secondary = 0x7f0600b2;

    @ColorRes
    public static int design_default_color_on_surface = 0x7f0600b3;

    @ColorRes
    public static int design_default_color_primary = 0x7f0600b4;

    @ColorRes
    public static int design_default_color_primary_dark = 0x7f0600b5;

    @ColorRes
    public static int design_default_color_primary_variant = 0x7f0600b6;

    @ColorRes
    public static int design_default_color_secondary = 0x7f0600b7;

    @ColorRes
    public static int design_default_color_secondary_variant = 0x7f0600b8;

    @ColorRes
    public static int design_default_color_surface = 0x7f0600b9;

    @ColorRes
    public static int design_error = 0x7f0600ba;

    @ColorRes
    public static int design_fab_shadow_end_color = 0x7f0600bb;

    @ColorRes
    public static int design_fab_shadow_mid_color = 0x7f0600bc;

    @ColorRes
    public static int design_fab_shadow_start_color = 0x7f0600bd;

    @ColorRes
    public static int design_fab_stroke_end_inner_color = 0x7f0600be;

    @ColorRes
    public static int design_fab_stroke_end_outer_color = 0x7f0600bf;

    @ColorRes
    public static int design_fab_stroke_top_inner_color = 0x7f0600c0;

    @ColorRes
    public static int design_fab_stroke_top_outer_color = 0x7f0600c1;

    @ColorRes
    public static int design_icon_tint = 0x7f0600c2;

    @ColorRes
    public static int design_snackbar_background_color = 0x7f0600c3;

    /**
     * The device_ fields take eight consecutive IDs, 0x7f0600c4 to 0x7f0600cb. Within them
     * colorAccent, colorPrimary and colorPrimaryDark sort before list_item because 'c' sorts
     * before 'l'.
     */
    @ColorRes
    public static int device_colorAccent = 0x7f0600c4;

    @ColorRes
    public static int device_colorPrimary = 0x7f0600c5;

    @ColorRes
    public static int device_colorPrimaryDark = 0x7f0600c6;

    @ColorRes
    public static int device_list_item_tv_device_name = 0x7f0600c7;

    @ColorRes
    public static int device_pag_player_seekbar_bg = 0x7f0600c8;

    @ColorRes
    public static int device_pag_player_seekbar_progress = 0x7f0600c9;

    @ColorRes
    public static int device_recycler_item_tv_camera_name_color = 0x7f0600ca;

    @ColorRes
    public static int device_tv_no_camera_color = 0x7f0600cb;

    /**
     * dialog_bottom_color through dialog_title_color take 0x7f0600cc to 0x7f0600d0. The
     * doorbell_dialog_ fields further down are different resources with their own IDs
     * (doorbell_dialog_bottom_color is 0x7f0600ea), so the two families are not interchangeable.
     */
    @ColorRes
    public static int dialog_bottom_color = 0x7f0600cc;

    @ColorRes
    public static int dialog_cancel_color = 0x7f0600cd;

    @ColorRes
    public static int dialog_confirm_color = 0x7f0600ce;

    @ColorRes
    public static int dialog_content_color = 0x7f0600cf;

    @ColorRes
    public static int dialog_title_color = 0x7f0600d0;

    /**
     * The largest jump in the table: dialog_title_color is 0x7f0600d0 and this field is
     * 0x7f0600e3, so the 18 values 0x7f0600d1 to 0x7f0600e2 have no field here. The four
     * dim_foreground_ entries then run consecutively to 0x7f0600e6.
     */
    @ColorRes
    public static int dim_foreground_disabled_material_dark = 0x7f0600e3;

    @ColorRes
    public static int dim_foreground_disabled_material_light = 0x7f0600e4;

    @ColorRes
    public static int dim_foreground_material_dark = 0x7f0600e5;

    @ColorRes
    public static int dim_foreground_material_light = 0x7f0600e6;

    /**
     * The doorbell_ fields occupy eleven consecutive IDs, 0x7f0600e7 to 0x7f0600f1. doorbell_red
     * (0x7f0600f0) and doorbell_red_30 (0x7f0600f1) are separate resources, and neither is the
     * same ID as the plain red field at 0x7f060491.
     */
    @ColorRes
    public static int doorbell_buy_cloud_hl_color = 0x7f0600e7;

    @ColorRes
    public static int doorbell_buy_cloud_shallow_color = 0x7f0600e8;

    @ColorRes
    public static int doorbell_color_33 = 0x7f0600e9;

    @ColorRes
    public static int doorbell_dialog_bottom_color = 0x7f0600ea;

    @ColorRes
    public static int doorbell_dialog_title_color = 0x7f0600eb;

    @ColorRes
    public static int doorbell_login_btn_bg_start_color = 0x7f0600ec;

    @ColorRes
    public static int doorbell_main_rg_normal_color = 0x7f0600ed;

    @ColorRes
    public static int doorbell_msg_swip_delete_color = 0x7f0600ee;

    @ColorRes
    public static int doorbell_network_title_gray_color = 0x7f0600ef;

    @ColorRes
    public static int doorbell_red = 0x7f0600f0;

    @ColorRes
    public static int doorbell_red_30 = 0x7f0600f1;

    /**
     * doorbell_red_30 is 0x7f0600f1 and this field is 0x7f0600f5, so 0x7f0600f2 to 0x7f0600f4 have
     * no field. The _dark and _light error colors that follow are consecutive again.
     */
    @ColorRes
    public static int error_color_material_dark = 0x7f0600f5;

    @ColorRes
    public static int error_color_material_light = 0x7f0600f6;

    @ColorRes
    public static int fifty_percent_transparent = 0x7f0600f7;

    @ColorRes
    public static int foreground_material_dark = 0x7f0600f8;

    @ColorRes
    public static int foreground_material_light = 0x7f0600f9;

    @ColorRes
    public static int gold = 0x7f0600fa;

    @ColorRes
    public static int gray = 0x7f0600fb;

    @ColorRes
    public static int green = 0x7f0600fc;

    @ColorRes
    public static int grow_tips_home_bg = 0x7f0600fd;

    /**
     * growth_bg1_color through growth_bg4_color (0x7f0600fe to 0x7f060101) come before
     * growth_bg_color (0x7f060102) because digits sort before the underscore. The unnumbered name
     * is therefore last in the run, not first.
     */
    @ColorRes
    public static int growth_bg1_color = 0x7f0600fe;

    @ColorRes
    public static int growth_bg2_color = 0x7f0600ff;

    @ColorRes
    public static int growth_bg3_color = 0x7f060100;

    @ColorRes
    public static int growth_bg4_color = 0x7f060101;

    @ColorRes
    public static int growth_bg_color = 0x7f060102;

    @ColorRes
    public static int growth_tips_color = 0x7f060103;

    /**
     * The happy_music_ fields take 22 consecutive IDs, 0x7f060104 to 0x7f060119. Suffixes starting
     * with a digit come first, then those starting with a lower-case letter, which is why
     * happy_music_gray_d8 and happy_music_red close the run after happy_music_fb_fb.
     */
    @ColorRes
    public static int happy_music_2e_ff = 0x7f060104;

    @ColorRes
    public static int happy_music_38_38 = 0x7f060105;

    @ColorRes
    public static int happy_music_44_5a = 0x7f060106;

    @ColorRes
    public static int happy_music_52_52 = 0x7f060107;

    @ColorRes
    public static int happy_music_73_2e = 0x7f060108;

    @ColorRes
    public static int happy_music_78_77 = 0x7f060109;

    @ColorRes
    public static int happy_music_7f_46 = 0x7f06010a;

    @ColorRes
    public static int happy_music_9f_ae = 0x7f06010b;

    @ColorRes
    public static int happy_music_a7_a7 = 0x7f06010c;

    @ColorRes
    public static int happy_music_ae_a1 = 0x7f06010d;

    @ColorRes
    public static int happy_music_b8_b5 = 0x7f06010e;

    @ColorRes
    public static int happy_music_c0_a9 = 0x7f06010f;

    @ColorRes
    public static int happy_music_cc_cc = 0x7f060110;

    @ColorRes
    public static int happy_music_d5_d5 = 0x7f060111;

    @ColorRes
    public static int happy_music_d7_9b = 0x7f060112;

    @ColorRes
    public static int happy_music_e3_e3 = 0x7f060113;

    @ColorRes
    public static int happy_music_ed_d5 = 0x7f060114;

    @ColorRes
    public static int happy_music_f5_d1 = 0x7f060115;

    @ColorRes
    public static int happy_music_fa_f2 = 0x7f060116;

    @ColorRes
    public static int happy_music_fb_fb = 0x7f060117;

    @ColorRes
    public static int happy_music_gray_d8 = 0x7f060118;

    @ColorRes
    public static int happy_music_red = 0x7f060119;

    /**
     * The five hei_wei_ fields run consecutively from 0x7f06011a to 0x7f06011e. They share a name
     * prefix and nothing else: each resolves independently.
     */
    @ColorRes
    public static int hei_wei_chart_unselect_text = 0x7f06011a;

    @ColorRes
    public static int hei_wei_main_adapter_bg = 0x7f06011b;

    @ColorRes
    public static int hei_wei_main_add = 0x7f06011c;

    @ColorRes
    public static int hei_wei_main_bg = 0x7f06011d;

    @ColorRes
    public static int hei_wei_main_tab = 0x7f06011e;

    @ColorRes
    public static int highlighted_text_material_dark = 0x7f06011f;

    @ColorRes
    public static int highlighted_text_material_light = 0x7f060120;

    /**
     * The six home_ fields occupy 0x7f060121 to 0x7f060126. home_item_bg_color comes last because
     * 'i' sorts after 'c' and 'b'.
     */
    @ColorRes
    public static int home_baby_developmental_guide_color = 0x7f060121;

    @ColorRes
    public static int home_baby_slee_guide_color = 0x7f060122;

    @ColorRes
    public static int home_bike_green_ebebeb = 0x7f060123;

    @ColorRes
    public static int home_chair_meal_bg = 0x7f060124;

    @ColorRes
    public static int home_chair_meal_color = 0x7f060125;

    @ColorRes
    public static int home_item_bg_color = 0x7f060126;

    /**
     * isb_selector_tick_marks_color (0x7f060127) and isb_selector_tick_texts_color (0x7f060128)
     * are distinct IDs. Their names differ only in marks and texts, so a typo swapping them still
     * compiles and picks the other resource.
     */
    @ColorRes
    public static int isb_selector_tick_marks_color = 0x7f060127;

    @ColorRes
    public static int isb_selector_tick_texts_color = 0x7f060128;

    @ColorRes
    public static int library_delete_dialog_confirm_color = 0x7f060129;

    @ColorRes
    public static int line_dialog = 0x7f06012a;

    @ColorRes
    public static int login_agreement_textr_color = 0x7f06012b;

    @ColorRes
    public static int login_tv_agree_color = 0x7f06012c;

    /**
     * The m3_ fields form one consecutive block from 0x7f06012d here to 0x7f060382 at
     * m3_vibrant_toolbar_icon_button_ripple_color_selector, 598 IDs with no jump. Names ending in
     * _selector, _tint or _color are just names; whether a field resolves to one color or a state
     * list depends on the resource, so callers choose getColor or getColorStateList accordingly.
     */
    @ColorRes
    public static int m3_appbar_overlay_color = 0x7f06012d;

    @ColorRes
    public static int m3_assist_chip_icon_tint_color = 0x7f06012e;

    @ColorRes
    public static int m3_assist_chip_stroke_color = 0x7f06012f;

    @ColorRes
    public static int m3_bottom_sheet_drag_handle_color = 0x7f060130;

    @ColorRes
    public static int m3_button_background_color_selector = 0x7f060131;

    @ColorRes
    public static int m3_button_foreground_color_selector = 0x7f060132;

    @ColorRes
    public static int m3_button_outline_color_selector = 0x7f060133;

    @ColorRes
    public static int m3_button_ripple_color = 0x7f060134;

    @ColorRes
    public static int m3_button_ripple_color_selector = 0x7f060135;

    @ColorRes
    public static int m3_calendar_item_disabled_text = 0x7f060136;

    @ColorRes
    public static int m3_calendar_item_stroke_color = 0x7f060137;

    @ColorRes
    public static int m3_card_foreground_color = 0x7f060138;

    @ColorRes
    public static int m3_card_ripple_color = 0x7f060139;

    @ColorRes
    public static int m3_card_stroke_color = 0x7f06013a;

    @ColorRes
    public static int m3_checkbox_button_icon_tint = 0x7f06013b;

    @ColorRes
    public static int m3_checkbox_button_tint = 0x7f06013c;

    @ColorRes
    public static int m3_chip_assist_text_color = 0x7f06013d;

    @ColorRes
    public static int m3_chip_background_color = 0x7f06013e;

    @ColorRes
    public static int m3_chip_ripple_color = 0x7f06013f;

    @ColorRes
    public static int m3_chip_stroke_color = 0x7f060140;

    @ColorRes
    public static int m3_chip_text_color = 0x7f060141;

    @ColorRes
    public static int m3_dark_default_color_primary_text = 0x7f060142;

    @ColorRes
    public static int m3_dark_default_color_secondary_text = 0x7f060143;

    @ColorRes
    public static int m3_dark_highlighted_text = 0x7f060144;

    @ColorRes
    public static int m3_dark_hint_foreground = 0x7f060145;

    @ColorRes
    public static int m3_dark_primary_text_disable_only = 0x7f060146;

    @ColorRes
    public static int m3_default_color_primary_text = 0x7f060147;

    @ColorRes
    public static int m3_default_color_secondary_text = 0x7f060148;

    @ColorRes
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f060149;

    @ColorRes
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f06014a;

    @ColorRes
    public static int m3_dynamic_dark_highlighted_text = 0x7f06014b;

    @ColorRes
    public static int m3_dynamic_dark_hint_foreground = 0x7f06014c;

    @ColorRes
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f06014d;

    @ColorRes
    public static int m3_dynamic_default_color_primary_text = 0x7f06014e;

    @ColorRes
    public static int m3_dynamic_default_color_secondary_text = 0x7f06014f;

    @ColorRes
    public static int m3_dynamic_highlighted_text = 0x7f060150;

    @ColorRes
    public static int m3_dynamic_hint_foreground = 0x7f060151;

    @ColorRes
    public static int m3_dynamic_primary_text_disable_only = 0x7f060152;

    @ColorRes
    public static int m3_efab_ripple_color_selector = 0x7f060153;

    @ColorRes
    public static int m3_elevated_chip_background_color = 0x7f060154;

    @ColorRes
    public static int m3_fab_efab_background_color_selector = 0x7f060155;

    @ColorRes
    public static int m3_fab_efab_foreground_color_selector = 0x7f060156;

    @ColorRes
    public static int m3_fab_ripple_color_selector = 0x7f060157;

    @ColorRes
    public static int m3_filled_icon_button_container_color_selector = 0x7f060158;

    @ColorRes
    public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7f060159;

    @ColorRes
    public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7f06015a;

    @ColorRes
    public static int m3_highlighted_text = 0x7f06015b;

    @ColorRes
    public static int m3_hint_foreground = 0x7f06015c;

    @ColorRes
    public static int m3_icon_button_icon_color_selector = 0x7f06015d;

    @ColorRes
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06015e;

    @ColorRes
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06015f;

    @ColorRes
    public static int m3_navigation_bar_ripple_color_selector = 0x7f060160;

    @ColorRes
    public static int m3_navigation_item_background_color = 0x7f060161;

    @ColorRes
    public static int m3_navigation_item_icon_tint = 0x7f060162;

    @ColorRes
    public static int m3_navigation_item_ripple_color = 0x7f060163;

    @ColorRes
    public static int m3_navigation_item_text_color = 0x7f060164;

    @ColorRes
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060165;

    @ColorRes
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060166;

    @ColorRes
    public static int m3_navigation_rail_ripple_color_selector = 0x7f060167;

    @ColorRes
    public static int m3_popupmenu_overlay_color = 0x7f060168;

    @ColorRes
    public static int m3_primary_text_disable_only = 0x7f060169;

    @ColorRes
    public static int m3_radiobutton_button_tint = 0x7f06016a;

    @ColorRes
    public static int m3_radiobutton_ripple_tint = 0x7f06016b;

    /**
     * m3_ref_palette_black and m3_ref_palette_white (0x7f0602a7) are single entries. Each tonal
     * set, such as blue0 to blue98, is a run of 13 consecutive IDs, here from 0x7f06016d to
     * 0x7f060179.
     */
    @ColorRes
    public static int m3_ref_palette_black = 0x7f06016c;

    @ColorRes
    public static int m3_ref_palette_blue0 = 0x7f06016d;

    @ColorRes
    public static int m3_ref_palette_blue10 = 0x7f06016e;

    /**
     * blue100 (0x7f06016f) sits between blue10 and blue20 because the suffix is ordered as text.
     * The same holds in every palette set, so a higher tone number does not mean a higher ID.
     */
    @ColorRes
    public static int m3_ref_palette_blue100 = 0x7f06016f;

    @ColorRes
    public static int m3_ref_palette_blue20 = 0x7f060170;

    @ColorRes
    public static int m3_ref_palette_blue30 = 0x7f060171;

    @ColorRes
    public static int m3_ref_palette_blue40 = 0x7f060172;

    @ColorRes
    public static int m3_ref_palette_blue50 = 0x7f060173;

    @ColorRes
    public static int m3_ref_palette_blue60 = 0x7f060174;

    @ColorRes
    public static int m3_ref_palette_blue70 = 0x7f060175;

    @ColorRes
    public static int m3_ref_palette_blue80 = 0x7f060176;

    @ColorRes
    public static int m3_ref_palette_blue90 = 0x7f060177;

    @ColorRes
    public static int m3_ref_palette_blue95 = 0x7f060178;

    @ColorRes
    public static int m3_ref_palette_blue98 = 0x7f060179;

    /**
     * The blue_variant set follows blue98 directly, because '9' sorts before '_'. It repeats the
     * 13 tones of the blue set, so each variant ID is exactly 13 above its blue counterpart:
     * blue40 is 0x7f060172 and blue_variant40 is 0x7f06017f.
     */
    @ColorRes
    public static int m3_ref_palette_blue_variant0 = 0x7f06017a;

    @ColorRes
    public static int m3_ref_palette_blue_variant10 = 0x7f06017b;

    @ColorRes
    public static int m3_ref_palette_blue_variant100 = 0x7f06017c;

    @ColorRes
    public static int m3_ref_palette_blue_variant20 = 0x7f06017d;

    @ColorRes
    public static int m3_ref_palette_blue_variant30 = 0x7f06017e;

    @ColorRes
    public static int m3_ref_palette_blue_variant40 = 0x7f06017f;

    @ColorRes
    public static int m3_ref_palette_blue_variant50 = 0x7f060180;

    @ColorRes
    public static int m3_ref_palette_blue_variant60 = 0x7f060181;

    @ColorRes
    public static int m3_ref_palette_blue_variant70 = 0x7f060182;

    @ColorRes
    public static int m3_ref_palette_blue_variant80 = 0x7f060183;

    @ColorRes
    public static int m3_ref_palette_blue_variant90 = 0x7f060184;

    @ColorRes
    public static int m3_ref_palette_blue_variant95 = 0x7f060185;

    @ColorRes
    public static int m3_ref_palette_blue_variant98 = 0x7f060186;

    @ColorRes
    public static int m3_ref_palette_cyan0 = 0x7f060187;

    @ColorRes
    public static int m3_ref_palette_cyan10 = 0x7f060188;

    @ColorRes
    public static int m3_ref_palette_cyan100 = 0x7f060189;

    @ColorRes
    public static int m3_ref_palette_cyan20 = 0x7f06018a;

    @ColorRes
    public static int m3_ref_palette_cyan30 = 0x7f06018b;

    @ColorRes
    public static int m3_ref_palette_cyan40 = 0x7f06018c;

    @ColorRes
    public static int m3_ref_palette_cyan50 = 0x7f06018d;

    @ColorRes
    public static int m3_ref_palette_cyan60 = 0x7f06018e;

    @ColorRes
    public static int m3_ref_palette_cyan70 = 0x7f06018f;

    @ColorRes
    public static int m3_ref_palette_cyan80 = 0x7f060190;

    @ColorRes
    public static int m3_ref_palette_cyan90 = 0x7f060191;

    @ColorRes
    public static int m3_ref_palette_cyan95 = 0x7f060192;

    @ColorRes
    public static int m3_ref_palette_cyan98 = 0x7f060193;

    /**
     * The dynamic_neutral set has 24 entries, 0x7f060194 to 0x7f0601ab, against 13 in blue0 to
     * blue98. Its text order interleaves the one-digit tones: neutral4 (0x7f06019d) falls after
     * neutral30, and neutral6 (0x7f0601a0) after neutral50.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f060194;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f060195;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060196;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f060197;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f060198;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f060199;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f06019a;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f06019b;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f06019c;

    /**
     * neutral4 follows neutral30 and precedes neutral40 because '4' matches the first character of
     * "40" and the shorter name sorts first. Its value, 0x7f06019d, sits accordingly.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f06019d;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f06019e;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f06019f;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f0601a0;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f0601a1;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f0601a2;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f0601a3;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f0601a4;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f0601a5;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f0601a6;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f0601a7;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f0601a8;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f0601a9;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f0601aa;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f0601ab;

    /**
     * The dynamic_neutral_variant set repeats the 24 tones of dynamic_neutral in the same order,
     * so each variant ID is exactly 24 above its counterpart: neutral12 is 0x7f060197 and
     * neutral_variant12 is 0x7f0601af.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601ac;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601ad;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601ae;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0601af;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0601b0;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601b1;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0601b2;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0601b3;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601b4;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0601b5;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601b6;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601b7;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0601b8;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601b9;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601ba;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601bb;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0601bc;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601bd;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0601be;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0601bf;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601c0;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0601c1;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0601c2;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601c3;

    /**
     * The dynamic_primary, dynamic_secondary and dynamic_tertiary sets each hold 14 tones in the
     * same order: 0, 10, 100, 20 through 90, then 95, 98 and 99. Matching tones are therefore 14
     * apart, for example dynamic_primary40 at 0x7f0601c9 and dynamic_secondary40 at 0x7f0601d7,
     * but only while every set keeps those same members.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_primary0 = 0x7f0601c4;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary10 = 0x7f0601c5;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary100 = 0x7f0601c6;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary20 = 0x7f0601c7;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary30 = 0x7f0601c8;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary40 = 0x7f0601c9;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary50 = 0x7f0601ca;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary60 = 0x7f0601cb;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary70 = 0x7f0601cc;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary80 = 0x7f0601cd;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary90 = 0x7f0601ce;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary95 = 0x7f0601cf;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary98 = 0x7f0601d0;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary99 = 0x7f0601d1;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f0601d2;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f0601d3;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f0601d4;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f0601d5;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f0601d6;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f0601d7;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f0601d8;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f0601d9;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f0601da;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f0601db;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f0601dc;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f0601dd;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary98 = 0x7f0601de;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f0601df;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0601e0;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f0601e1;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f0601e2;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f0601e3;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f0601e4;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f0601e5;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f0601e6;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0601e7;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0601e8;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0601e9;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0601ea;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0601eb;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary98 = 0x7f0601ec;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0601ed;

    /**
     * The error palette holds 14 tones, 0x7f0601ee to 0x7f0601fb, including error99. It is
     * unrelated to design_error, mtrl_error and the m3_sys_color_ error entries, each of which has
     * its own ID.
     */
    @ColorRes
    public static int m3_ref_palette_error0 = 0x7f0601ee;

    @ColorRes
    public static int m3_ref_palette_error10 = 0x7f0601ef;

    @ColorRes
    public static int m3_ref_palette_error100 = 0x7f0601f0;

    @ColorRes
    public static int m3_ref_palette_error20 = 0x7f0601f1;

    @ColorRes
    public static int m3_ref_palette_error30 = 0x7f0601f2;

    @ColorRes
    public static int m3_ref_palette_error40 = 0x7f0601f3;

    @ColorRes
    public static int m3_ref_palette_error50 = 0x7f0601f4;

    @ColorRes
    public static int m3_ref_palette_error60 = 0x7f0601f5;

    @ColorRes
    public static int m3_ref_palette_error70 = 0x7f0601f6;

    @ColorRes
    public static int m3_ref_palette_error80 = 0x7f0601f7;

    @ColorRes
    public static int m3_ref_palette_error90 = 0x7f0601f8;

    @ColorRes
    public static int m3_ref_palette_error95 = 0x7f0601f9;

    @ColorRes
    public static int m3_ref_palette_error98 = 0x7f0601fa;

    @ColorRes
    public static int m3_ref_palette_error99 = 0x7f0601fb;

    /**
     * The green set stops at green98 with 13 entries (0x7f0601fc to 0x7f060208), while primary,
     * secondary, tertiary and error also have a 99 tone. Code that builds a field name from a tone
     * number cannot assume every tone exists in every set.
     */
    @ColorRes
    public static int m3_ref_palette_green0 = 0x7f0601fc;

    @ColorRes
    public static int m3_ref_palette_green10 = 0x7f0601fd;

    @ColorRes
    public static int m3_ref_palette_green100 = 0x7f0601fe;

    @ColorRes
    public static int m3_ref_palette_green20 = 0x7f0601ff;

    @ColorRes
    public static int m3_ref_palette_green30 = 0x7f060200;

    @ColorRes
    public static int m3_ref_palette_green40 = 0x7f060201;

    @ColorRes
    public static int m3_ref_palette_green50 = 0x7f060202;

    @ColorRes
    public static int m3_ref_palette_green60 = 0x7f060203;

    @ColorRes
    public static int m3_ref_palette_green70 = 0x7f060204;

    @ColorRes
    public static int m3_ref_palette_green80 = 0x7f060205;

    @ColorRes
    public static int m3_ref_palette_green90 = 0x7f060206;

    @ColorRes
    public static int m3_ref_palette_green95 = 0x7f060207;

    @ColorRes
    public static int m3_ref_palette_green98 = 0x7f060208;

    /**
     * grey and grey_variant are two 13-entry runs, 0x7f060209 to 0x7f060215 and 0x7f060216 to
     * 0x7f060222, so a grey tone and its variant are 13 apart.
     */
    @ColorRes
    public static int m3_ref_palette_grey0 = 0x7f060209;

    @ColorRes
    public static int m3_ref_palette_grey10 = 0x7f06020a;

    @ColorRes
    public static int m3_ref_palette_grey100 = 0x7f06020b;

    @ColorRes
    public static int m3_ref_palette_grey20 = 0x7f06020c;

    @ColorRes
    public static int m3_ref_palette_grey30 = 0x7f06020d;

    @ColorRes
    public static int m3_ref_palette_grey40 = 0x7f06020e;

    @ColorRes
    public static int m3_ref_palette_grey50 = 0x7f06020f;

    @ColorRes
    public static int m3_ref_palette_grey60 = 0x7f060210;

    @ColorRes
    public static int m3_ref_palette_grey70 = 0x7f060211;

    @ColorRes
    public static int m3_ref_palette_grey80 = 0x7f060212;

    @ColorRes
    public static int m3_ref_palette_grey90 = 0x7f060213;

    @ColorRes
    public static int m3_ref_palette_grey95 = 0x7f060214;

    @ColorRes
    public static int m3_ref_palette_grey98 = 0x7f060215;

    @ColorRes
    public static int m3_ref_palette_grey_variant0 = 0x7f060216;

    @ColorRes
    public static int m3_ref_palette_grey_variant10 = 0x7f060217;

    @ColorRes
    public static int m3_ref_palette_grey_variant100 = 0x7f060218;

    @ColorRes
    public static int m3_ref_palette_grey_variant20 = 0x7f060219;

    @ColorRes
    public static int m3_ref_palette_grey_variant30 = 0x7f06021a;

    @ColorRes
    public static int m3_ref_palette_grey_variant40 = 0x7f06021b;

    @ColorRes
    public static int m3_ref_palette_grey_variant50 = 0x7f06021c;

    @ColorRes
    public static int m3_ref_palette_grey_variant60 = 0x7f06021d;

    @ColorRes
    public static int m3_ref_palette_grey_variant70 = 0x7f06021e;

    @ColorRes
    public static int m3_ref_palette_grey_variant80 = 0x7f06021f;

    @ColorRes
    public static int m3_ref_palette_grey_variant90 = 0x7f060220;

    @ColorRes
    public static int m3_ref_palette_grey_variant95 = 0x7f060221;

    @ColorRes
    public static int m3_ref_palette_grey_variant98 = 0x7f060222;

    /**
     * The non-dynamic neutral set has the same 24 tones as dynamic_neutral (0x7f060223 to
     * 0x7f06023a). Its neutral_variant set, however, has only 14 entries (0x7f06023b to
     * 0x7f060248), without the 12, 17, 22 and similar tones. The fixed distance that holds between
     * dynamic_neutral and dynamic_neutral_variant does not hold here.
     */
    @ColorRes
    public static int m3_ref_palette_neutral0 = 0x7f060223;

    @ColorRes
    public static int m3_ref_palette_neutral10 = 0x7f060224;

    @ColorRes
    public static int m3_ref_palette_neutral100 = 0x7f060225;

    @ColorRes
    public static int m3_ref_palette_neutral12 = 0x7f060226;

    @ColorRes
    public static int m3_ref_palette_neutral17 = 0x7f060227;

    @ColorRes
    public static int m3_ref_palette_neutral20 = 0x7f060228;

    @ColorRes
    public static int m3_ref_palette_neutral22 = 0x7f060229;

    @ColorRes
    public static int m3_ref_palette_neutral24 = 0x7f06022a;

    @ColorRes
    public static int m3_ref_palette_neutral30 = 0x7f06022b;

    @ColorRes
    public static int m3_ref_palette_neutral4 = 0x7f06022c;

    @ColorRes
    public static int m3_ref_palette_neutral40 = 0x7f06022d;

    @ColorRes
    public static int m3_ref_palette_neutral50 = 0x7f06022e;

    @ColorRes
    public static int m3_ref_palette_neutral6 = 0x7f06022f;

    @ColorRes
    public static int m3_ref_palette_neutral60 = 0x7f060230;

    @ColorRes
    public static int m3_ref_palette_neutral70 = 0x7f060231;

    @ColorRes
    public static int m3_ref_palette_neutral80 = 0x7f060232;

    @ColorRes
    public static int m3_ref_palette_neutral87 = 0x7f060233;

    @ColorRes
    public static int m3_ref_palette_neutral90 = 0x7f060234;

    @ColorRes
    public static int m3_ref_palette_neutral92 = 0x7f060235;

    @ColorRes
    public static int m3_ref_palette_neutral94 = 0x7f060236;

    @ColorRes
    public static int m3_ref_palette_neutral95 = 0x7f060237;

    @ColorRes
    public static int m3_ref_palette_neutral96 = 0x7f060238;

    @ColorRes
    public static int m3_ref_palette_neutral98 = 0x7f060239;

    @ColorRes
    public static int m3_ref_palette_neutral99 = 0x7f06023a;

    /**
     * neutral_variant follows neutral99 directly because '9' sorts before '_'. The set has the 14
     * tones 0, 10, 100, 20 through 90, 95, 98 and 99.
     */
    @ColorRes
    public static int m3_ref_palette_neutral_variant0 = 0x7f06023b;

    @ColorRes
    public static int m3_ref_palette_neutral_variant10 = 0x7f06023c;

    @ColorRes
    public static int m3_ref_palette_neutral_variant100 = 0x7f06023d;

    @ColorRes
    public static int m3_ref_palette_neutral_variant20 = 0x7f06023e;

    @ColorRes
    public static int m3_ref_palette_neutral_variant30 = 0x7f06023f;

    @ColorRes
    public static int m3_ref_palette_neutral_variant40 = 0x7f060240;

    @ColorRes
    public static int m3_ref_palette_neutral_variant50 = 0x7f060241;

    @ColorRes
    public static int m3_ref_palette_neutral_variant60 = 0x7f060242;

    @ColorRes
    public static int m3_ref_palette_neutral_variant70 = 0x7f060243;

    @ColorRes
    public static int m3_ref_palette_neutral_variant80 = 0x7f060244;

    @ColorRes
    public static int m3_ref_palette_neutral_variant90 = 0x7f060245;

    @ColorRes
    public static int m3_ref_palette_neutral_variant95 = 0x7f060246;

    @ColorRes
    public static int m3_ref_palette_neutral_variant98 = 0x7f060247;

    @ColorRes
    public static int m3_ref_palette_neutral_variant99 = 0x7f060248;

    /**
     * orange, pink, purple and red each repeat the 13-tone pattern ending at 98, in consecutive
     * runs starting at 0x7f060249, 0x7f060256, 0x7f060271 and 0x7f06027e. The primary set between
     * pink and purple has 14 tones because it includes primary99.
     */
    @ColorRes
    public static int m3_ref_palette_orange0 = 0x7f060249;

    @ColorRes
    public static int m3_ref_palette_orange10 = 0x7f06024a;

    @ColorRes
    public static int m3_ref_palette_orange100 = 0x7f06024b;

    @ColorRes
    public static int m3_ref_palette_orange20 = 0x7f06024c;

    @ColorRes
    public static int m3_ref_palette_orange30 = 0x7f06024d;

    @ColorRes
    public static int m3_ref_palette_orange40 = 0x7f06024e;

    @ColorRes
    public static int m3_ref_palette_orange50 = 0x7f06024f;

    @ColorRes
    public static int m3_ref_palette_orange60 = 0x7f060250;

    @ColorRes
    public static int m3_ref_palette_orange70 = 0x7f060251;

    @ColorRes
    public static int m3_ref_palette_orange80 = 0x7f060252;

    @ColorRes
    public static int m3_ref_palette_orange90 = 0x7f060253;

    @ColorRes
    public static int m3_ref_palette_orange95 = 0x7f060254;

    @ColorRes
    public static int m3_ref_palette_orange98 = 0x7f060255;

    @ColorRes
    public static int m3_ref_palette_pink0 = 0x7f060256;

    @ColorRes
    public static int m3_ref_palette_pink10 = 0x7f060257;

    @ColorRes
    public static int m3_ref_palette_pink100 = 0x7f060258;

    @ColorRes
    public static int m3_ref_palette_pink20 = 0x7f060259;

    @ColorRes
    public static int m3_ref_palette_pink30 = 0x7f06025a;

    @ColorRes
    public static int m3_ref_palette_pink40 = 0x7f06025b;

    @ColorRes
    public static int m3_ref_palette_pink50 = 0x7f06025c;

    @ColorRes
    public static int m3_ref_palette_pink60 = 0x7f06025d;

    @ColorRes
    public static int m3_ref_palette_pink70 = 0x7f06025e;

    @ColorRes
    public static int m3_ref_palette_pink80 = 0x7f06025f;

    @ColorRes
    public static int m3_ref_palette_pink90 = 0x7f060260;

    @ColorRes
    public static int m3_ref_palette_pink95 = 0x7f060261;

    @ColorRes
    public static int m3_ref_palette_pink98 = 0x7f060262;

    @ColorRes
    public static int m3_ref_palette_primary0 = 0x7f060263;

    @ColorRes
    public static int m3_ref_palette_primary10 = 0x7f060264;

    @ColorRes
    public static int m3_ref_palette_primary100 = 0x7f060265;

    @ColorRes
    public static int m3_ref_palette_primary20 = 0x7f060266;

    @ColorRes
    public static int m3_ref_palette_primary30 = 0x7f060267;

    @ColorRes
    public static int m3_ref_palette_primary40 = 0x7f060268;

    @ColorRes
    public static int m3_ref_palette_primary50 = 0x7f060269;

    @ColorRes
    public static int m3_ref_palette_primary60 = 0x7f06026a;

    @ColorRes
    public static int m3_ref_palette_primary70 = 0x7f06026b;

    @ColorRes
    public static int m3_ref_palette_primary80 = 0x7f06026c;

    @ColorRes
    public static int m3_ref_palette_primary90 = 0x7f06026d;

    @ColorRes
    public static int m3_ref_palette_primary95 = 0x7f06026e;

    @ColorRes
    public static int m3_ref_palette_primary98 = 0x7f06026f;

    @ColorRes
    public static int m3_ref_palette_primary99 = 0x7f060270;

    @ColorRes
    public static int m3_ref_palette_purple0 = 0x7f060271;

    @ColorRes
    public static int m3_ref_palette_purple10 = 0x7f060272;

    @ColorRes
    public static int m3_ref_palette_purple100 = 0x7f060273;

    @ColorRes
    public static int m3_ref_palette_purple20 = 0x7f060274;

    @ColorRes
    public static int m3_ref_palette_purple30 = 0x7f060275;

    @ColorRes
    public static int m3_ref_palette_purple40 = 0x7f060276;

    @ColorRes
    public static int m3_ref_palette_purple50 = 0x7f060277;

    @ColorRes
    public static int m3_ref_palette_purple60 = 0x7f060278;

    @ColorRes
    public static int m3_ref_palette_purple70 = 0x7f060279;

    @ColorRes
    public static int m3_ref_palette_purple80 = 0x7f06027a;

    @ColorRes
    public static int m3_ref_palette_purple90 = 0x7f06027b;

    @ColorRes
    public static int m3_ref_palette_purple95 = 0x7f06027c;

    @ColorRes
    public static int m3_ref_palette_purple98 = 0x7f06027d;

    @ColorRes
    public static int m3_ref_palette_red0 = 0x7f06027e;

    @ColorRes
    public static int m3_ref_palette_red10 = 0x7f06027f;

    @ColorRes
    public static int m3_ref_palette_red100 = 0x7f060280;

    @ColorRes
    public static int m3_ref_palette_red20 = 0x7f060281;

    @ColorRes
    public static int m3_ref_palette_red30 = 0x7f060282;

    @ColorRes
    public static int m3_ref_palette_red40 = 0x7f060283;

    @ColorRes
    public static int m3_ref_palette_red50 = 0x7f060284;

    @ColorRes
    public static int m3_ref_palette_red60 = 0x7f060285;

    @ColorRes
    public static int m3_ref_palette_red70 = 0x7f060286;

    @ColorRes
    public static int m3_ref_palette_red80 = 0x7f060287;

    @ColorRes
    public static int m3_ref_palette_red90 = 0x7f060288;

    @ColorRes
    public static int m3_ref_palette_red95 = 0x7f060289;

    @ColorRes
    public static int m3_ref_palette_red98 = 0x7f06028a;

    @ColorRes
    public static int m3_ref_palette_secondary0 = 0x7f06028b;

    @ColorRes
    public static int m3_ref_palette_secondary10 = 0x7f06028c;

    @ColorRes
    public static int m3_ref_palette_secondary100 = 0x7f06028d;

    @ColorRes
    public static int m3_ref_palette_secondary20 = 0x7f06028e;

    @ColorRes
    public static int m3_ref_palette_secondary30 = 0x7f06028f;

    @ColorRes
    public static int m3_ref_palette_secondary40 = 0x7f060290;

    @ColorRes
    public static int m3_ref_palette_secondary50 = 0x7f060291;

    @ColorRes
    public static int m3_ref_palette_secondary60 = 0x7f060292;

    @ColorRes
    public static int m3_ref_palette_secondary70 = 0x7f060293;

    @ColorRes
    public static int m3_ref_palette_secondary80 = 0x7f060294;

    @ColorRes
    public static int m3_ref_palette_secondary90 = 0x7f060295;

    @ColorRes
    public static int m3_ref_palette_secondary95 = 0x7f060296;

    @ColorRes
    public static int m3_ref_palette_secondary98 = 0x7f060297;

    @ColorRes
    public static int m3_ref_palette_secondary99 = 0x7f060298;

    /**
     * tertiary0 to tertiary99 (0x7f060299 to 0x7f0602a6) is the last 14-tone set. It is followed
     * by the single white entry and then a 13-tone yellow set ending at 0x7f0602b4.
     */
    @ColorRes
    public static int m3_ref_palette_tertiary0 = 0x7f060299;

    @ColorRes
    public static int m3_ref_palette_tertiary10 = 0x7f06029a;

    @ColorRes
    public static int m3_ref_palette_tertiary100 = 0x7f06029b;

    @ColorRes
    public static int m3_ref_palette_tertiary20 = 0x7f06029c;

    @ColorRes
    public static int m3_ref_palette_tertiary30 = 0x7f06029d;

    @ColorRes
    public static int m3_ref_palette_tertiary40 = 0x7f06029e;

    @ColorRes
    public static int m3_ref_palette_tertiary50 = 0x7f06029f;

    @ColorRes
    public static int m3_ref_palette_tertiary60 = 0x7f0602a0;

    @ColorRes
    public static int m3_ref_palette_tertiary70 = 0x7f0602a1;

    @ColorRes
    public static int m3_ref_palette_tertiary80 = 0x7f0602a2;

    @ColorRes
    public static int m3_ref_palette_tertiary90 = 0x7f0602a3;

    @ColorRes
    public static int m3_ref_palette_tertiary95 = 0x7f0602a4;

    @ColorRes
    public static int m3_ref_palette_tertiary98 = 0x7f0602a5;

    @ColorRes
    public static int m3_ref_palette_tertiary99 = 0x7f0602a6;

    @ColorRes
    public static int m3_ref_palette_white = 0x7f0602a7;

    @ColorRes
    public static int m3_ref_palette_yellow0 = 0x7f0602a8;

    @ColorRes
    public static int m3_ref_palette_yellow10 = 0x7f0602a9;

    @ColorRes
    public static int m3_ref_palette_yellow100 = 0x7f0602aa;

    @ColorRes
    public static int m3_ref_palette_yellow20 = 0x7f0602ab;

    @ColorRes
    public static int m3_ref_palette_yellow30 = 0x7f0602ac;

    @ColorRes
    public static int m3_ref_palette_yellow40 = 0x7f0602ad;

    @ColorRes
    public static int m3_ref_palette_yellow50 = 0x7f0602ae;

    @ColorRes
    public static int m3_ref_palette_yellow60 = 0x7f0602af;

    @ColorRes
    public static int m3_ref_palette_yellow70 = 0x7f0602b0;

    @ColorRes
    public static int m3_ref_palette_yellow80 = 0x7f0602b1;

    @ColorRes
    public static int m3_ref_palette_yellow90 = 0x7f0602b2;

    @ColorRes
    public static int m3_ref_palette_yellow95 = 0x7f0602b3;

    @ColorRes
    public static int m3_ref_palette_yellow98 = 0x7f0602b4;

    @ColorRes
    public static int m3_selection_control_ripple_color_selector = 0x7f0602b5;

    @ColorRes
    public static int m3_simple_item_ripple_color = 0x7f0602b6;

    @ColorRes
    public static int m3_slider_active_tick_marks_color = 0x7f0602b7;

    @ColorRes
    public static int m3_slider_active_track_color = 0x7f0602b8;

    @ColorRes
    public static int m3_slider_active_track_color_legacy = 0x7f0602b9;

    @ColorRes
    public static int m3_slider_halo_color_legacy = 0x7f0602ba;

    @ColorRes
    public static int m3_slider_inactive_tick_marks_color = 0x7f0602bb;

    @ColorRes
    public static int m3_slider_inactive_track_color = 0x7f0602bc;

    @ColorRes
    public static int m3_slider_inactive_track_color_legacy = 0x7f0602bd;

    @ColorRes
    public static int m3_slider_thumb_color = 0x7f0602be;

    @ColorRes
    public static int m3_slider_thumb_color_legacy = 0x7f0602bf;

    @ColorRes
    public static int m3_standard_toolbar_button_text_color_selector = 0x7f0602c0;

    @ColorRes
    public static int m3_standard_toolbar_icon_button_container_color_selector = 0x7f0602c1;

    @ColorRes
    public static int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f0602c2;

    @ColorRes
    public static int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f0602c3;

    @ColorRes
    public static int m3_switch_thumb_tint = 0x7f0602c4;

    @ColorRes
    public static int m3_switch_track_tint = 0x7f0602c5;

    /**
     * The m3_sys_color_dark_ set has 34 entries, 0x7f0602c6 to 0x7f0602e7. The dynamic_dark,
     * dynamic_light and light sets list the same 34 suffixes in the same order, so matching names
     * sit at fixed distances of 34, 68 and 114: dark_background 0x7f0602c6,
     * dynamic_dark_background 0x7f0602e8, dynamic_light_background 0x7f06030a, light_background
     * 0x7f060338. These distances hold only while all four sets keep identical members.
     */
    @ColorRes
    public static int m3_sys_color_dark_background = 0x7f0602c6;

    @ColorRes
    public static int m3_sys_color_dark_error = 0x7f0602c7;

    @ColorRes
    public static int m3_sys_color_dark_error_container = 0x7f0602c8;

    @ColorRes
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f0602c9;

    @ColorRes
    public static int m3_sys_color_dark_inverse_primary = 0x7f0602ca;

    @ColorRes
    public static int m3_sys_color_dark_inverse_surface = 0x7f0602cb;

    @ColorRes
    public static int m3_sys_color_dark_on_background = 0x7f0602cc;

    @ColorRes
    public static int m3_sys_color_dark_on_error = 0x7f0602cd;

    @ColorRes
    public static int m3_sys_color_dark_on_error_container = 0x7f0602ce;

    @ColorRes
    public static int m3_sys_color_dark_on_primary = 0x7f0602cf;

    @ColorRes
    public static int m3_sys_color_dark_on_primary_container = 0x7f0602d0;

    @ColorRes
    public static int m3_sys_color_dark_on_secondary = 0x7f0602d1;

    @ColorRes
    public static int m3_sys_color_dark_on_secondary_container = 0x7f0602d2;

    @ColorRes
    public static int m3_sys_color_dark_on_surface = 0x7f0602d3;

    @ColorRes
    public static int m3_sys_color_dark_on_surface_variant = 0x7f0602d4;

    @ColorRes
    public static int m3_sys_color_dark_on_tertiary = 0x7f0602d5;

    @ColorRes
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f0602d6;

    @ColorRes
    public static int m3_sys_color_dark_outline = 0x7f0602d7;

    @ColorRes
    public static int m3_sys_color_dark_outline_variant = 0x7f0602d8;

    @ColorRes
    public static int m3_sys_color_dark_primary = 0x7f0602d9;

    @ColorRes
    public static int m3_sys_color_dark_primary_container = 0x7f0602da;

    @ColorRes
    public static int m3_sys_color_dark_secondary = 0x7f0602db;

    @ColorRes
    public static int m3_sys_color_dark_secondary_container = 0x7f0602dc;

    @ColorRes
    public static int m3_sys_color_dark_surface = 0x7f0602dd;

    @ColorRes
    public static int m3_sys_color_dark_surface_bright = 0x7f0602de;

    @ColorRes
    public static int m3_sys_color_dark_surface_container = 0x7f0602df;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_high = 0x7f0602e0;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_highest = 0x7f0602e1;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_low = 0x7f0602e2;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f0602e3;

    @ColorRes
    public static int m3_sys_color_dark_surface_dim = 0x7f0602e4;

    @ColorRes
    public static int m3_sys_color_dark_surface_variant = 0x7f0602e5;

    @ColorRes
    public static int m3_sys_color_dark_tertiary = 0x7f0602e6;

    @ColorRes
    public static int m3_sys_color_dark_tertiary_container = 0x7f0602e7;

    /**
     * The dynamic_dark set sorts after the plain dark set because "dy" follows "da". Each of its
     * entries is 34 above the dark entry with the same suffix: dark_tertiary_container 0x7f0602e7,
     * dynamic_dark_tertiary_container 0x7f060309.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_dark_background = 0x7f0602e8;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_error = 0x7f0602e9;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_error_container = 0x7f0602ea;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602eb;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602ec;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602ed;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f0602ee;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_error = 0x7f0602ef;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f0602f0;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f0602f1;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602f2;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602f3;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602f4;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f0602f5;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602f6;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602f7;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602f8;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_outline = 0x7f0602f9;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f0602fa;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_primary = 0x7f0602fb;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0602fc;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f0602fd;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602fe;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface = 0x7f0602ff;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060300;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060301;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060302;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060303;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060304;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060305;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f060306;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f060307;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f060308;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060309;

    /**
     * The dynamic_light set runs from 0x7f06030a to 0x7f06032b. Each entry is 34 above its
     * dynamic_dark counterpart, for example dynamic_dark_primary 0x7f0602fb and
     * dynamic_light_primary 0x7f06031d.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_light_background = 0x7f06030a;

    @ColorRes
    public static int m3_sys_color_dynamic_light_error = 0x7f06030b;

    @ColorRes
    public static int m3_sys_color_dynamic_light_error_container = 0x7f06030c;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06030d;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f06030e;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f06030f;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_background = 0x7f060310;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_error = 0x7f060311;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060312;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f060313;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060314;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060315;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060316;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f060317;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060318;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f060319;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06031a;

    @ColorRes
    public static int m3_sys_color_dynamic_light_outline = 0x7f06031b;

    @ColorRes
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06031c;

    @ColorRes
    public static int m3_sys_color_dynamic_light_primary = 0x7f06031d;

    @ColorRes
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f06031e;

    @ColorRes
    public static int m3_sys_color_dynamic_light_secondary = 0x7f06031f;

    @ColorRes
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060320;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface = 0x7f060321;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060322;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f060323;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060324;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060325;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060326;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060327;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f060328;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f060329;

    @ColorRes
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f06032a;

    @ColorRes
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06032b;

    /**
     * The twelve dynamic _fixed entries (0x7f06032c to 0x7f060337) belong to neither the dark nor
     * the light set. They sort after dynamic_light because 'o' and 'p' follow 'l'. Their
     * non-dynamic counterparts run from 0x7f06035a to 0x7f060365, 46 higher each.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06032c;

    @ColorRes
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06032d;

    @ColorRes
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06032e;

    @ColorRes
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f06032f;

    @ColorRes
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060330;

    @ColorRes
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060331;

    @ColorRes
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f060332;

    @ColorRes
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060333;

    @ColorRes
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060334;

    @ColorRes
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060335;

    @ColorRes
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060336;

    @ColorRes
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060337;

    /**
     * The plain light set comes after every dynamic_ field because 'l' follows 'd'. It ends at
     * 0x7f060359 with light_tertiary_container, exactly 114 above dark_tertiary_container.
     */
    @ColorRes
    public static int m3_sys_color_light_background = 0x7f060338;

    @ColorRes
    public static int m3_sys_color_light_error = 0x7f060339;

    @ColorRes
    public static int m3_sys_color_light_error_container = 0x7f06033a;

    @ColorRes
    public static int m3_sys_color_light_inverse_on_surface = 0x7f06033b;

    @ColorRes
    public static int m3_sys_color_light_inverse_primary = 0x7f06033c;

    @ColorRes
    public static int m3_sys_color_light_inverse_surface = 0x7f06033d;

    @ColorRes
    public static int m3_sys_color_light_on_background = 0x7f06033e;

    @ColorRes
    public static int m3_sys_color_light_on_error = 0x7f06033f;

    @ColorRes
    public static int m3_sys_color_light_on_error_container = 0x7f060340;

    @ColorRes
    public static int m3_sys_color_light_on_primary = 0x7f060341;

    @ColorRes
    public static int m3_sys_color_light_on_primary_container = 0x7f060342;

    @ColorRes
    public static int m3_sys_color_light_on_secondary = 0x7f060343;

    @ColorRes
    public static int m3_sys_color_light_on_secondary_container = 0x7f060344;

    @ColorRes
    public static int m3_sys_color_light_on_surface = 0x7f060345;

    @ColorRes
    public static int m3_sys_color_light_on_surface_variant = 0x7f060346;

    @ColorRes
    public static int m3_sys_color_light_on_tertiary = 0x7f060347;

    @ColorRes
    public static int m3_sys_color_light_on_tertiary_container = 0x7f060348;

    @ColorRes
    public static int m3_sys_color_light_outline = 0x7f060349;

    @ColorRes
    public static int m3_sys_color_light_outline_variant = 0x7f06034a;

    @ColorRes
    public static int m3_sys_color_light_primary = 0x7f06034b;

    @ColorRes
    public static int m3_sys_color_light_primary_container = 0x7f06034c;

    @ColorRes
    public static int m3_sys_color_light_secondary = 0x7f06034d;

    @ColorRes
    public static int m3_sys_color_light_secondary_container = 0x7f06034e;

    @ColorRes
    public static int m3_sys_color_light_surface = 0x7f06034f;

    @ColorRes
    public static int m3_sys_color_light_surface_bright = 0x7f060350;

    @ColorRes
    public static int m3_sys_color_light_surface_container = 0x7f060351;

    @ColorRes
    public static int m3_sys_color_light_surface_container_high = 0x7f060352;

    @ColorRes
    public static int m3_sys_color_light_surface_container_highest = 0x7f060353;

    @ColorRes
    public static int m3_sys_color_light_surface_container_low = 0x7f060354;

    @ColorRes
    public static int m3_sys_color_light_surface_container_lowest = 0x7f060355;

    @ColorRes
    public static int m3_sys_color_light_surface_dim = 0x7f060356;

    @ColorRes
    public static int m3_sys_color_light_surface_variant = 0x7f060357;

    @ColorRes
    public static int m3_sys_color_light_tertiary = 0x7f060358;

    @ColorRes
    public static int m3_sys_color_light_tertiary_container = 0x7f060359;

    /**
     * The non-dynamic _fixed entries occupy 0x7f06035a to 0x7f060365 in the same suffix order as
     * the dynamic ones, so on_primary_fixed is 0x7f06035a and dynamic_on_primary_fixed is
     * 0x7f06032c.
     */
    @ColorRes
    public static int m3_sys_color_on_primary_fixed = 0x7f06035a;

    @ColorRes
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f06035b;

    @ColorRes
    public static int m3_sys_color_on_secondary_fixed = 0x7f06035c;

    @ColorRes
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06035d;

    @ColorRes
    public static int m3_sys_color_on_tertiary_fixed = 0x7f06035e;

    @ColorRes
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f06035f;

    @ColorRes
    public static int m3_sys_color_primary_fixed = 0x7f060360;

    @ColorRes
    public static int m3_sys_color_primary_fixed_dim = 0x7f060361;

    @ColorRes
    public static int m3_sys_color_secondary_fixed = 0x7f060362;

    @ColorRes
    public static int m3_sys_color_secondary_fixed_dim = 0x7f060363;

    @ColorRes
    public static int m3_sys_color_tertiary_fixed = 0x7f060364;

    @ColorRes
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f060365;

    /**
     * m3_tabs_ fields alternate a plain and a _secondary variant, six IDs from 0x7f060366 to
     * 0x7f06036b. The _secondary form is always the next value after its plain counterpart in this
     * run.
     */
    @ColorRes
    public static int m3_tabs_icon_color = 0x7f060366;

    @ColorRes
    public static int m3_tabs_icon_color_secondary = 0x7f060367;

    @ColorRes
    public static int m3_tabs_ripple_color = 0x7f060368;

    @ColorRes
    public static int m3_tabs_ripple_color_secondary = 0x7f060369;

    @ColorRes
    public static int m3_tabs_text_color = 0x7f06036a;

    @ColorRes
    public static int m3_tabs_text_color_secondary = 0x7f06036b;

    @ColorRes
    public static int m3_text_button_background_color_selector = 0x7f06036c;

    @ColorRes
    public static int m3_text_button_foreground_color_selector = 0x7f06036d;

    @ColorRes
    public static int m3_text_button_ripple_color_selector = 0x7f06036e;

    @ColorRes
    public static int m3_textfield_filled_background_color = 0x7f06036f;

    @ColorRes
    public static int m3_textfield_indicator_text_color = 0x7f060370;

    @ColorRes
    public static int m3_textfield_input_text_color = 0x7f060371;

    @ColorRes
    public static int m3_textfield_label_color = 0x7f060372;

    @ColorRes
    public static int m3_textfield_stroke_color = 0x7f060373;

    /**
     * The m3_timepicker_ fields take ten consecutive IDs, 0x7f060374 to 0x7f06037d. They are
     * separate from the material_timepicker_ fields at 0x7f06042d to 0x7f060431.
     */
    @ColorRes
    public static int m3_timepicker_button_background_color = 0x7f060374;

    @ColorRes
    public static int m3_timepicker_button_ripple_color = 0x7f060375;

    @ColorRes
    public static int m3_timepicker_button_text_color = 0x7f060376;

    @ColorRes
    public static int m3_timepicker_clock_text_color = 0x7f060377;

    @ColorRes
    public static int m3_timepicker_display_background_color = 0x7f060378;

    @ColorRes
    public static int m3_timepicker_display_ripple_color = 0x7f060379;

    @ColorRes
    public static int m3_timepicker_display_text_color = 0x7f06037a;

    @ColorRes
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f06037b;

    @ColorRes
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f06037c;

    @ColorRes
    public static int m3_timepicker_time_input_stroke_color = 0x7f06037d;

    @ColorRes
    public static int m3_tonal_button_ripple_color_selector = 0x7f06037e;

    @ColorRes
    public static int m3_vibrant_toolbar_button_text_color_selector = 0x7f06037f;

    @ColorRes
    public static int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7f060380;

    @ColorRes
    public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7f060381;

    @ColorRes
    public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7f060382;

    /**
     * m3expressive_ fields come after every m3_ field because 'e' has a higher character code than
     * '_'. Their eight IDs, 0x7f060383 to 0x7f06038a, continue the m3_ block without a jump.
     */
    @ColorRes
    public static int m3expressive_bottom_nav_item_icon_tint = 0x7f060383;

    @ColorRes
    public static int m3expressive_bottom_nav_item_label_tint = 0x7f060384;

    @ColorRes
    public static int m3expressive_bottom_nav_item_ripple_tint = 0x7f060385;

    @ColorRes
    public static int m3expressive_button_outline_color_selector = 0x7f060386;

    @ColorRes
    public static int m3expressive_button_outlined_background_color_selector = 0x7f060387;

    @ColorRes
    public static int m3expressive_nav_rail_item_icon_tint = 0x7f060388;

    @ColorRes
    public static int m3expressive_nav_rail_item_label_tint = 0x7f060389;

    @ColorRes
    public static int m3expressive_nav_rail_item_ripple_tint = 0x7f06038a;

    @ColorRes
    public static int main_gray = 0x7f06038b;

    @ColorRes
    public static int main_line = 0x7f06038c;

    @ColorRes
    public static int main_text_color = 0x7f06038d;

    /**
     * The material_ fields start here at 0x7f06038e and run consecutively to
     * material_timepicker_modebutton_tint at 0x7f060431. Within them, blue_grey, cursor,
     * deep_teal, divider, dynamic, grey, harmonized, on_ and personalized follow plain character
     * order.
     */
    @ColorRes
    public static int material_blue_grey_800 = 0x7f06038e;

    @ColorRes
    public static int material_blue_grey_900 = 0x7f06038f;

    @ColorRes
    public static int material_blue_grey_950 = 0x7f060390;

    @ColorRes
    public static int material_cursor_color = 0x7f060391;

    @ColorRes
    public static int material_deep_teal_200 = 0x7f060392;

    @ColorRes
    public static int material_deep_teal_500 = 0x7f060393;

    @ColorRes
    public static int material_divider_color = 0x7f060394;

    /**
     * material_dynamic_color_ error entries come in dark and light groups of four, 0x7f060395 to
     * 0x7f060398 and 0x7f060399 to 0x7f06039c. A light entry is 4 above the dark entry with the
     * same suffix.
     */
    @ColorRes
    public static int material_dynamic_color_dark_error = 0x7f060395;

    @ColorRes
    public static int material_dynamic_color_dark_error_container = 0x7f060396;

    @ColorRes
    public static int material_dynamic_color_dark_on_error = 0x7f060397;

    @ColorRes
    public static int material_dynamic_color_dark_on_error_container = 0x7f060398;

    @ColorRes
    public static int material_dynamic_color_light_error = 0x7f060399;

    @ColorRes
    public static int material_dynamic_color_light_error_container = 0x7f06039a;

    @ColorRes
    public static int material_dynamic_color_light_on_error = 0x7f06039b;

    @ColorRes
    public static int material_dynamic_color_light_on_error_container = 0x7f06039c;

    /**
     * The material_dynamic_neutral set has 13 tones (0x7f06039d to 0x7f0603a9), unlike the 24-tone
     * m3_ref_palette_dynamic_neutral set. The two families have different members and unrelated
     * IDs, so one cannot be swapped for the other by changing the prefix.
     */
    @ColorRes
    public static int material_dynamic_neutral0 = 0x7f06039d;

    @ColorRes
    public static int material_dynamic_neutral10 = 0x7f06039e;

    @ColorRes
    public static int material_dynamic_neutral100 = 0x7f06039f;

    @ColorRes
    public static int material_dynamic_neutral20 = 0x7f0603a0;

    @ColorRes
    public static int material_dynamic_neutral30 = 0x7f0603a1;

    @ColorRes
    public static int material_dynamic_neutral40 = 0x7f0603a2;

    @ColorRes
    public static int material_dynamic_neutral50 = 0x7f0603a3;

    @ColorRes
    public static int material_dynamic_neutral60 = 0x7f0603a4;

    @ColorRes
    public static int material_dynamic_neutral70 = 0x7f0603a5;

    @ColorRes
    public static int material_dynamic_neutral80 = 0x7f0603a6;

    @ColorRes
    public static int material_dynamic_neutral90 = 0x7f0603a7;

    @ColorRes
    public static int material_dynamic_neutral95 = 0x7f0603a8;

    @ColorRes
    public static int material_dynamic_neutral99 = 0x7f0603a9;

    @ColorRes
    public static int material_dynamic_neutral_variant0 = 0x7f0603aa;

    @ColorRes
    public static int material_dynamic_neutral_variant10 = 0x7f0603ab;

    @ColorRes
    public static int material_dynamic_neutral_variant100 = 0x7f0603ac;

    @ColorRes
    public static int material_dynamic_neutral_variant20 = 0x7f0603ad;

    @ColorRes
    public static int material_dynamic_neutral_variant30 = 0x7f0603ae;

    @ColorRes
    public static int material_dynamic_neutral_variant40 = 0x7f0603af;

    @ColorRes
    public static int material_dynamic_neutral_variant50 = 0x7f0603b0;

    @ColorRes
    public static int material_dynamic_neutral_variant60 = 0x7f0603b1;

    @ColorRes
    public static int material_dynamic_neutral_variant70 = 0x7f0603b2;

    @ColorRes
    public static int material_dynamic_neutral_variant80 = 0x7f0603b3;

    @ColorRes
    public static int material_dynamic_neutral_variant90 = 0x7f0603b4;

    @ColorRes
    public static int material_dynamic_neutral_variant95 = 0x7f0603b5;

    @ColorRes
    public static int material_dynamic_neutral_variant99 = 0x7f0603b6;

    @ColorRes
    public static int material_dynamic_primary0 = 0x7f0603b7;

    @ColorRes
    public static int material_dynamic_primary10 = 0x7f0603b8;

    @ColorRes
    public static int material_dynamic_primary100 = 0x7f0603b9;

    @ColorRes
    public static int material_dynamic_primary20 = 0x7f0603ba;

    @ColorRes
    public static int material_dynamic_primary30 = 0x7f0603bb;

    @ColorRes
    public static int material_dynamic_primary40 = 0x7f0603bc;

    @ColorRes
    public static int material_dynamic_primary50 = 0x7f0603bd;

    @ColorRes
    public static int material_dynamic_primary60 = 0x7f0603be;

    @ColorRes
    public static int material_dynamic_primary70 = 0x7f0603bf;

    @ColorRes
    public static int material_dynamic_primary80 = 0x7f0603c0;

    @ColorRes
    public static int material_dynamic_primary90 = 0x7f0603c1;

    @ColorRes
    public static int material_dynamic_primary95 = 0x7f0603c2;

    @ColorRes
    public static int material_dynamic_primary99 = 0x7f0603c3;

    @ColorRes
    public static int material_dynamic_secondary0 = 0x7f0603c4;

    @ColorRes
    public static int material_dynamic_secondary10 = 0x7f0603c5;

    @ColorRes
    public static int material_dynamic_secondary100 = 0x7f0603c6;

    @ColorRes
    public static int material_dynamic_secondary20 = 0x7f0603c7;

    @ColorRes
    public static int material_dynamic_secondary30 = 0x7f0603c8;

    @ColorRes
    public static int material_dynamic_secondary40 = 0x7f0603c9;

    @ColorRes
    public static int material_dynamic_secondary50 = 0x7f0603ca;

    @ColorRes
    public static int material_dynamic_secondary60 = 0x7f0603cb;

    @ColorRes
    public static int material_dynamic_secondary70 = 0x7f0603cc;

    @ColorRes
    public static int material_dynamic_secondary80 = 0x7f0603cd;

    @ColorRes
    public static int material_dynamic_secondary90 = 0x7f0603ce;

    @ColorRes
    public static int material_dynamic_secondary95 = 0x7f0603cf;

    @ColorRes
    public static int material_dynamic_secondary99 = 0x7f0603d0;

    @ColorRes
    public static int material_dynamic_tertiary0 = 0x7f0603d1;

    @ColorRes
    public static int material_dynamic_tertiary10 = 0x7f0603d2;

    @ColorRes
    public static int material_dynamic_tertiary100 = 0x7f0603d3;

    @ColorRes
    public static int material_dynamic_tertiary20 = 0x7f0603d4;

    @ColorRes
    public static int material_dynamic_tertiary30 = 0x7f0603d5;

    @ColorRes
    public static int material_dynamic_tertiary40 = 0x7f0603d6;

    @ColorRes
    public static int material_dynamic_tertiary50 = 0x7f0603d7;

    @ColorRes
    public static int material_dynamic_tertiary60 = 0x7f0603d8;

    @ColorRes
    public static int material_dynamic_tertiary70 = 0x7f0603d9;

    @ColorRes
    public static int material_dynamic_tertiary80 = 0x7f0603da;

    @ColorRes
    public static int material_dynamic_tertiary90 = 0x7f0603db;

    @ColorRes
    public static int material_dynamic_tertiary95 = 0x7f0603dc;

    @ColorRes
    public static int material_dynamic_tertiary99 = 0x7f0603dd;

    /**
     * material_grey_ suffixes are ordered as text: 100 (0x7f0603de), 300 (0x7f0603df), 50
     * (0x7f0603e0), then 600, 800, 850, 900. The 50 tone therefore sits between 300 and 600.
     */
    @ColorRes
    public static int material_grey_100 = 0x7f0603de;

    @ColorRes
    public static int material_grey_300 = 0x7f0603df;

    @ColorRes
    public static int material_grey_50 = 0x7f0603e0;

    @ColorRes
    public static int material_grey_600 = 0x7f0603e1;

    @ColorRes
    public static int material_grey_800 = 0x7f0603e2;

    @ColorRes
    public static int material_grey_850 = 0x7f0603e3;

    @ColorRes
    public static int material_grey_900 = 0x7f0603e4;

    @ColorRes
    public static int material_harmonized_color_error = 0x7f0603e5;

    @ColorRes
    public static int material_harmonized_color_error_container = 0x7f0603e6;

    @ColorRes
    public static int material_harmonized_color_on_error = 0x7f0603e7;

    @ColorRes
    public static int material_harmonized_color_on_error_container = 0x7f0603e8;

    /**
     * The material_on_ fields come in threes for background, primary and surface, each with
     * disabled, emphasis_high_type and emphasis_medium in that order. material_on_surface_stroke
     * (0x7f0603f2) is an extra fourth entry for surface only.
     */
    @ColorRes
    public static int material_on_background_disabled = 0x7f0603e9;

    @ColorRes
    public static int material_on_background_emphasis_high_type = 0x7f0603ea;

    @ColorRes
    public static int material_on_background_emphasis_medium = 0x7f0603eb;

    @ColorRes
    public static int material_on_primary_disabled = 0x7f0603ec;

    @ColorRes
    public static int material_on_primary_emphasis_high_type = 0x7f0603ed;

    @ColorRes
    public static int material_on_primary_emphasis_medium = 0x7f0603ee;

    @ColorRes
    public static int material_on_surface_disabled = 0x7f0603ef;

    @ColorRes
    public static int material_on_surface_emphasis_high_type = 0x7f0603f0;

    @ColorRes
    public static int material_on_surface_emphasis_medium = 0x7f0603f1;

    @ColorRes
    public static int material_on_surface_stroke = 0x7f0603f2;

    /**
     * The double underscore in material_personalized__highlighted_text is part of the name and has
     * to be written exactly. It also sorts this entry and its _inverse form (0x7f0603f3,
     * 0x7f0603f4) ahead of every material_personalized_color_ field, because '_' comes before 'c'.
     */
    @ColorRes
    public static int material_personalized__highlighted_text = 0x7f0603f3;

    @ColorRes
    public static int material_personalized__highlighted_text_inverse = 0x7f0603f4;

    /**
     * The material_personalized_color_ fields run from 0x7f0603f5 to 0x7f060422, 46 consecutive
     * IDs. The material_personalized_hint_ and _primary_ fields that follow continue the same run
     * up to 0x7f060426.
     */
    @ColorRes
    public static int material_personalized_color_background = 0x7f0603f5;

    @ColorRes
    public static int material_personalized_color_control_activated = 0x7f0603f6;

    @ColorRes
    public static int material_personalized_color_control_highlight = 0x7f0603f7;

    @ColorRes
    public static int material_personalized_color_control_normal = 0x7f0603f8;

    @ColorRes
    public static int material_personalized_color_error = 0x7f0603f9;

    @ColorRes
    public static int material_personalized_color_error_container = 0x7f0603fa;

    @ColorRes
    public static int material_personalized_color_on_background = 0x7f0603fb;

    @ColorRes
    public static int material_personalized_color_on_error = 0x7f0603fc;

    @ColorRes
    public static int material_personalized_color_on_error_container = 0x7f0603fd;

    @ColorRes
    public static int material_personalized_color_on_primary = 0x7f0603fe;

    @ColorRes
    public static int material_personalized_color_on_primary_container = 0x7f0603ff;

    @ColorRes
    public static int material_personalized_color_on_secondary = 0x7f060400;

    @ColorRes
    public static int material_personalized_color_on_secondary_container = 0x7f060401;

    @ColorRes
    public static int material_personalized_color_on_surface = 0x7f060402;

    @ColorRes
    public static int material_personalized_color_on_surface_inverse = 0x7f060403;

    @ColorRes
    public static int material_personalized_color_on_surface_variant = 0x7f060404;

    @ColorRes
    public static int material_personalized_color_on_tertiary = 0x7f060405;

    @ColorRes
    public static int material_personalized_color_on_tertiary_container = 0x7f060406;

    @ColorRes
    public static int material_personalized_color_outline = 0x7f060407;

    @ColorRes
    public static int material_personalized_color_outline_variant = 0x7f060408;

    @ColorRes
    public static int material_personalized_color_primary = 0x7f060409;

    @ColorRes
    public static int material_personalized_color_primary_container = 0x7f06040a;

    @ColorRes
    public static int material_personalized_color_primary_inverse = 0x7f06040b;

    @ColorRes
    public static int material_personalized_color_primary_text = 0x7f06040c;

    @ColorRes
    public static int material_personalized_color_primary_text_inverse = 0x7f06040d;

    @ColorRes
    public static int material_personalized_color_secondary = 0x7f06040e;

    @ColorRes
    public static int material_personalized_color_secondary_container = 0x7f06040f;

    @ColorRes
    public static int material_personalized_color_secondary_text = 0x7f060410;

    @ColorRes
    public static int material_personalized_color_secondary_text_inverse = 0x7f060411;

    @ColorRes
    public static int material_personalized_color_surface = 0x7f060412;

    @ColorRes
    public static int material_personalized_color_surface_bright = 0x7f060413;

    @ColorRes
    public static int material_personalized_color_surface_container = 0x7f060414;

    @ColorRes
    public static int material_personalized_color_surface_container_high = 0x7f060415;

    @ColorRes
    public static int material_personalized_color_surface_container_highest = 0x7f060416;

    @ColorRes
    public static int material_personalized_color_surface_container_low = 0x7f060417;

    @ColorRes
    public static int material_personalized_color_surface_container_lowest = 0x7f060418;

    @ColorRes
    public static int material_personalized_color_surface_dim = 0x7f060419;

    @ColorRes
    public static int material_personalized_color_surface_inverse = 0x7f06041a;

    @ColorRes
    public static int material_personalized_color_surface_variant = 0x7f06041b;

    @ColorRes
    public static int material_personalized_color_tertiary = 0x7f06041c;

    @ColorRes
    public static int material_personalized_color_tertiary_container = 0x7f06041d;

    @ColorRes
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f06041e;

    @ColorRes
    public static int material_personalized_color_text_primary_inverse = 0x7f06041f;

    @ColorRes
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060420;

    @ColorRes
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060421;

    @ColorRes
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060422;

    @ColorRes
    public static int material_personalized_hint_foreground = 0x7f060423;

    @ColorRes
    public static int material_personalized_hint_foreground_inverse = 0x7f060424;

    @ColorRes
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f060425;

    @ColorRes
    public static int material_personalized_primary_text_disable_only = 0x7f060426;

    /**
     * material_slider_ fields (0x7f060427 to 0x7f06042c) are separate from the m3_slider_ ones,
     * including the m3_slider_ _legacy entries. Each family resolves on its own.
     */
    @ColorRes
    public static int material_slider_active_tick_marks_color = 0x7f060427;

    @ColorRes
    public static int material_slider_active_track_color = 0x7f060428;

    @ColorRes
    public static int material_slider_halo_color = 0x7f060429;

    @ColorRes
    public static int material_slider_inactive_tick_marks_color = 0x7f06042a;

    @ColorRes
    public static int material_slider_inactive_track_color = 0x7f06042b;

    @ColorRes
    public static int material_slider_thumb_color = 0x7f06042c;

    @ColorRes
    public static int material_timepicker_button_background = 0x7f06042d;

    @ColorRes
    public static int material_timepicker_button_stroke = 0x7f06042e;

    @ColorRes
    public static int material_timepicker_clock_text_color = 0x7f06042f;

    @ColorRes
    public static int material_timepicker_clockface = 0x7f060430;

    @ColorRes
    public static int material_timepicker_modebutton_tint = 0x7f060431;

    @ColorRes
    public static int modify_camera_name_et_hint_color = 0x7f060432;

    /**
     * The mtrl_ fields fill 0x7f060433 to 0x7f060469, 55 consecutive IDs. Several have close
     * counterparts in the m3_ block, such as mtrl_btn_ripple_color and m3_button_ripple_color, but
     * each pair is two resources with different values.
     */
    @ColorRes
    public static int mtrl_btn_bg_color_selector = 0x7f060433;

    @ColorRes
    public static int mtrl_btn_ripple_color = 0x7f060434;

    @ColorRes
    public static int mtrl_btn_stroke_color_selector = 0x7f060435;

    @ColorRes
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060436;

    @ColorRes
    public static int mtrl_btn_text_btn_ripple_color = 0x7f060437;

    @ColorRes
    public static int mtrl_btn_text_color_disabled = 0x7f060438;

    @ColorRes
    public static int mtrl_btn_text_color_selector = 0x7f060439;

    @ColorRes
    public static int mtrl_btn_transparent_bg_color = 0x7f06043a;

    @ColorRes
    public static int mtrl_calendar_item_stroke_color = 0x7f06043b;

    @ColorRes
    public static int mtrl_calendar_selected_range = 0x7f06043c;

    @ColorRes
    public static int mtrl_card_view_foreground = 0x7f06043d;

    @ColorRes
    public static int mtrl_card_view_ripple = 0x7f06043e;

    @ColorRes
    public static int mtrl_chip_background_color = 0x7f06043f;

    @ColorRes
    public static int mtrl_chip_close_icon_tint = 0x7f060440;

    @ColorRes
    public static int mtrl_chip_surface_color = 0x7f060441;

    @ColorRes
    public static int mtrl_chip_text_color = 0x7f060442;

    @ColorRes
    public static int mtrl_choice_chip_background_color = 0x7f060443;

    @ColorRes
    public static int mtrl_choice_chip_ripple_color = 0x7f060444;

    @ColorRes
    public static int mtrl_choice_chip_text_color = 0x7f060445;

    @ColorRes
    public static int mtrl_error = 0x7f060446;

    @ColorRes
    public static int mtrl_fab_bg_color_selector = 0x7f060447;

    @ColorRes
    public static int mtrl_fab_icon_text_color_selector = 0x7f060448;

    @ColorRes
    public static int mtrl_fab_ripple_color = 0x7f060449;

    @ColorRes
    public static int mtrl_filled_background_color = 0x7f06044a;

    @ColorRes
    public static int mtrl_filled_icon_tint = 0x7f06044b;

    @ColorRes
    public static int mtrl_filled_stroke_color = 0x7f06044c;

    @ColorRes
    public static int mtrl_indicator_text_color = 0x7f06044d;

    @ColorRes
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f06044e;

    @ColorRes
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f06044f;

    @ColorRes
    public static int mtrl_navigation_bar_item_tint = 0x7f060450;

    @ColorRes
    public static int mtrl_navigation_bar_ripple_color = 0x7f060451;

    @ColorRes
    public static int mtrl_navigation_item_background_color = 0x7f060452;

    @ColorRes
    public static int mtrl_navigation_item_icon_tint = 0x7f060453;

    @ColorRes
    public static int mtrl_navigation_item_text_color = 0x7f060454;

    @ColorRes
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060455;

    @ColorRes
    public static int mtrl_on_surface_ripple_color = 0x7f060456;

    @ColorRes
    public static int mtrl_outlined_icon_tint = 0x7f060457;

    @ColorRes
    public static int mtrl_outlined_stroke_color = 0x7f060458;

    @ColorRes
    public static int mtrl_popupmenu_overlay_color = 0x7f060459;

    @ColorRes
    public static int mtrl_scrim_color = 0x7f06045a;

    @ColorRes
    public static int mtrl_switch_thumb_icon_tint = 0x7f06045b;

    @ColorRes
    public static int mtrl_switch_thumb_tint = 0x7f06045c;

    @ColorRes
    public static int mtrl_switch_track_decoration_tint = 0x7f06045d;

    @ColorRes
    public static int mtrl_switch_track_tint = 0x7f06045e;

    @ColorRes
    public static int mtrl_tabs_colored_ripple_color = 0x7f06045f;

    @ColorRes
    public static int mtrl_tabs_icon_color_selector = 0x7f060460;

    @ColorRes
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f060461;

    @ColorRes
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f060462;

    @ColorRes
    public static int mtrl_tabs_ripple_color = 0x7f060463;

    @ColorRes
    public static int mtrl_text_btn_text_color_selector = 0x7f060464;

    @ColorRes
    public static int mtrl_textinput_default_box_stroke_color = 0x7f060465;

    @ColorRes
    public static int mtrl_textinput_disabled_color = 0x7f060466;

    @ColorRes
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f060467;

    @ColorRes
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f060468;

    @ColorRes
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060469;

    /**
     * myfragment_like_color and myfragment_media_color (0x7f06046a, 0x7f06046b) follow the last
     * mtrl_ entry directly. 'y' sorts after 't'.
     */
    @ColorRes
    public static int myfragment_like_color = 0x7f06046a;

    @ColorRes
    public static int myfragment_media_color = 0x7f06046b;

    @ColorRes
    public static int notification_action_color_filter = 0x7f06046c;

    @ColorRes
    public static int notification_icon_bg_color = 0x7f06046d;

    @ColorRes
    public static int notification_material_background_media_default_color = 0x7f06046e;

    @ColorRes
    public static int orange = 0x7f06046f;

    @ColorRes
    public static int panda = 0x7f060470;

    @ColorRes
    public static int parenting_bg = 0x7f060471;

    @ColorRes
    public static int parenting_content_color = 0x7f060472;

    /**
     * The four permissionx_ fields run consecutively from 0x7f060473 to 0x7f060476.
     */
    @ColorRes
    public static int permissionx_default_dialog_bg = 0x7f060473;

    @ColorRes
    public static int permissionx_split_line = 0x7f060474;

    @ColorRes
    public static int permissionx_text_color = 0x7f060475;

    @ColorRes
    public static int permissionx_tint_color = 0x7f060476;

    @ColorRes
    public static int personal_text_gray_color = 0x7f060477;

    @ColorRes
    public static int personal_text_green_color = 0x7f060478;

    @ColorRes
    public static int pic_delete_red = 0x7f060479;

    @ColorRes
    public static int pic_delete_shadow_red = 0x7f06047a;

    /**
     * picture_tv_all_choose_bg_color_end (0x7f06047b) comes before _start (0x7f06047c) only
     * because 'e' sorts before 's'. Code that needs start then end must read the two fields by
     * name rather than in ID order.
     */
    @ColorRes
    public static int picture_tv_all_choose_bg_color_end = 0x7f06047b;

    @ColorRes
    public static int picture_tv_all_choose_bg_color_start = 0x7f06047c;

    @ColorRes
    public static int pink = 0x7f06047d;

    @ColorRes
    public static int play_video_layout_bg = 0x7f06047e;

    @ColorRes
    public static int playback_event_filter_color_selector = 0x7f06047f;

    @ColorRes
    public static int point_zong = 0x7f060480;

    /**
     * The primary_ fields take eight consecutive IDs, 0x7f060481 to 0x7f060488. They are
     * independent of colorPrimary, device_colorPrimary and the design_ and m3_ primary entries.
     */
    @ColorRes
    public static int primary_dark_material_dark = 0x7f060481;

    @ColorRes
    public static int primary_dark_material_light = 0x7f060482;

    @ColorRes
    public static int primary_material_dark = 0x7f060483;

    @ColorRes
    public static int primary_material_light = 0x7f060484;

    @ColorRes
    public static int primary_text_default_material_dark = 0x7f060485;

    @ColorRes
    public static int primary_text_default_material_light = 0x7f060486;

    @ColorRes
    public static int primary_text_disabled_material_dark = 0x7f060487;

    @ColorRes
    public static int primary_text_disabled_material_light = 0x7f060488;

    @ColorRes
    public static int progress_hum_degree_color = 0x7f060489;

    @ColorRes
    public static int progress_tem_degree_color = 0x7f06048a;

    /**
     * purple (0x7f06048b) comes before purple_200, purple_500 and purple_700 because it is a
     * prefix of them. The numbered entries follow as 0x7f06048c to 0x7f06048e.
     */
    @ColorRes
    public static int purple = 0x7f06048b;

    @ColorRes
    public static int purple_200 = 0x7f06048c;

    @ColorRes
    public static int purple_500 = 0x7f06048d;

    @ColorRes
    public static int purple_700 = 0x7f06048e;

    @ColorRes
    public static int radiobtn_selector_text_bg = 0x7f06048f;

    @ColorRes
    public static int record_video_time_color = 0x7f060490;

    @ColorRes
    public static int red = 0x7f060491;

    @ColorRes
    public static int remind_gray = 0x7f060492;

    /**
     * remind_gray01 (0x7f060493) follows remind_gray because the longer name extends the shorter
     * one. The two are separate resources.
     */
    @ColorRes
    public static int remind_gray01 = 0x7f060493;

    /**
     * remind_gray01 is 0x7f060493 and this field is 0x7f060499, so the five values 0x7f060494 to
     * 0x7f060498 have no field here. ripple_dark and the two ripple_material_ fields then continue
     * consecutively.
     */
    @ColorRes
    public static int ripple_dark = 0x7f060499;

    @ColorRes
    public static int ripple_material_dark = 0x7f06049a;

    @ColorRes
    public static int ripple_material_light = 0x7f06049b;

    @ColorRes
    public static int secondary_text_default_material_dark = 0x7f06049c;

    @ColorRes
    public static int secondary_text_default_material_light = 0x7f06049d;

    @ColorRes
    public static int secondary_text_disabled_material_dark = 0x7f06049e;

    @ColorRes
    public static int secondary_text_disabled_material_light = 0x7f06049f;

    /**
     * setting_tv_basic_settings_color and its _two form are adjacent IDs, 0x7f0604a0 and
     * 0x7f0604a1, but neither falls back to the other.
     */
    @ColorRes
    public static int setting_tv_basic_settings_color = 0x7f0604a0;

    @ColorRes
    public static int setting_tv_basic_settings_color_two = 0x7f0604a1;

    @ColorRes
    public static int shadow = 0x7f0604a2;

    /**
     * The six simcam_ fields run consecutively from 0x7f0604a3 to 0x7f0604a8.
     */
    @ColorRes
    public static int simcam_black_title_color = 0x7f0604a3;

    @ColorRes
    public static int simcam_get_verification_code = 0x7f0604a4;

    @ColorRes
    public static int simcam_gray_bg_color = 0x7f0604a5;

    @ColorRes
    public static int simcam_gray_camera_tv = 0x7f0604a6;

    @ColorRes
    public static int simcam_time_non_choose = 0x7f0604a7;

    @ColorRes
    public static int simcam_white_color = 0x7f0604a8;

    /**
     * simcam_white_color is 0x7f0604a8 and this field is 0x7f0604ab, so 0x7f0604a9 and 0x7f0604aa
     * have no field. The switch_thumb_ entries that follow are consecutive again.
     */
    @ColorRes
    public static int surface = 0x7f0604ab;

    /**
     * The six switch_thumb_ fields pair _dark and _light for the disabled, plain and normal
     * states, from 0x7f0604ac to 0x7f0604b1. A _light entry is always the value right after its
     * _dark one.
     */
    @ColorRes
    public static int switch_thumb_disabled_material_dark = 0x7f0604ac;

    @ColorRes
    public static int switch_thumb_disabled_material_light = 0x7f0604ad;

    @ColorRes
    public static int switch_thumb_material_dark = 0x7f0604ae;

    @ColorRes
    public static int switch_thumb_material_light = 0x7f0604af;

    @ColorRes
    public static int switch_thumb_normal_material_dark = 0x7f0604b0;

    @ColorRes
    public static int switch_thumb_normal_material_light = 0x7f0604b1;

    @ColorRes
    public static int teal_200 = 0x7f0604b2;

    @ColorRes
    public static int teal_700 = 0x7f0604b3;

    @ColorRes
    public static int text_hint_color = 0x7f0604b4;

    @ColorRes
    public static int time_dairy_all = 0x7f0604b5;

    @ColorRes
    public static int title_end_color = 0x7f0604b6;

    @ColorRes
    public static int tooltip_background_dark = 0x7f0604b7;

    @ColorRes
    public static int tooltip_background_light = 0x7f0604b8;

    /**
     * transparent (0x7f0604b9) is a separate resource from fifty_percent_transparent,
     * zero_percent_transparent and the black_ and white_transparent_ entries.
     */
    @ColorRes
    public static int transparent = 0x7f0604b9;

    /**
     * The ucrop_ fields take 24 consecutive IDs, 0x7f0604ba to 0x7f0604d1. The active and inactive
     * aspect-ratio and control colors are separate entries, placed apart by name order rather than
     * side by side.
     */
    @ColorRes
    public static int ucrop_color_active_aspect_ratio = 0x7f0604ba;

    @ColorRes
    public static int ucrop_color_active_controls_color = 0x7f0604bb;

    @ColorRes
    public static int ucrop_color_black = 0x7f0604bc;

    @ColorRes
    public static int ucrop_color_blaze_orange = 0x7f0604bd;

    @ColorRes
    public static int ucrop_color_crop_background = 0x7f0604be;

    @ColorRes
    public static int ucrop_color_default_crop_frame = 0x7f0604bf;

    @ColorRes
    public static int ucrop_color_default_crop_grid = 0x7f0604c0;

    @ColorRes
    public static int ucrop_color_default_dimmed = 0x7f0604c1;

    @ColorRes
    public static int ucrop_color_default_logo = 0x7f0604c2;

    @ColorRes
    public static int ucrop_color_ebony_clay = 0x7f0604c3;

    @ColorRes
    public static int ucrop_color_heather = 0x7f0604c4;

    @ColorRes
    public static int ucrop_color_inactive_aspect_ratio = 0x7f0604c5;

    @ColorRes
    public static int ucrop_color_inactive_controls_color = 0x7f0604c6;

    @ColorRes
    public static int ucrop_color_progress_wheel_line = 0x7f0604c7;

    @ColorRes
    public static int ucrop_color_toolbar = 0x7f0604c8;

    @ColorRes
    public static int ucrop_color_toolbar_widget = 0x7f0604c9;

    @ColorRes
    public static int ucrop_color_white = 0x7f0604ca;

    @ColorRes
    public static int ucrop_color_widget = 0x7f0604cb;

    @ColorRes
    public static int ucrop_color_widget_active = 0x7f0604cc;

    @ColorRes
    public static int ucrop_color_widget_background = 0x7f0604cd;

    @ColorRes
    public static int ucrop_color_widget_rotate_angle = 0x7f0604ce;

    @ColorRes
    public static int ucrop_color_widget_rotate_mid_line = 0x7f0604cf;

    @ColorRes
    public static int ucrop_color_widget_text = 0x7f0604d0;

    @ColorRes
    public static int ucrop_scale_text_view_selector = 0x7f0604d1;

    @ColorRes
    public static int version_name_text_black = 0x7f0604d2;

    /**
     * The four vip_ fields run consecutively from 0x7f0604d3 to 0x7f0604d6.
     */
    @ColorRes
    public static int vip_main_text = 0x7f0604d3;

    @ColorRes
    public static int vip_price_bg = 0x7f0604d4;

    @ColorRes
    public static int vip_price_text = 0x7f0604d5;

    @ColorRes
    public static int vip_rights_square = 0x7f0604d6;

    @ColorRes
    public static int volume_color = 0x7f0604d7;

    @ColorRes
    public static int week_text_selector = 0x7f0604d8;

    /**
     * white through white95 occupy 0x7f0604d9 to 0x7f0604ec, twenty consecutive IDs, ordered like
     * the black set. white5 (0x7f0604e2) sits between white45 and white50, so it is not the first
     * of the numbered entries.
     */
    @ColorRes
    public static int white = 0x7f0604d9;

    @ColorRes
    public static int white10 = 0x7f0604da;

    @ColorRes
    public static int white15 = 0x7f0604db;

    @ColorRes
    public static int white20 = 0x7f0604dc;

    @ColorRes
    public static int white25 = 0x7f0604dd;

    @ColorRes
    public static int white30 = 0x7f0604de;

    @ColorRes
    public static int white35 = 0x7f0604df;

    @ColorRes
    public static int white40 = 0x7f0604e0;

    @ColorRes
    public static int white45 = 0x7f0604e1;

    /**
     * Placed after white45 because the character '5' sorts after '4'. Its value, 0x7f0604e2,
     * follows that text order.
     */
    @ColorRes
    public static int white5 = 0x7f0604e2;

    @ColorRes
    public static int white50 = 0x7f0604e3;

    @ColorRes
    public static int white55 = 0x7f0604e4;

    @ColorRes
    public static int white60 = 0x7f0604e5;

    @ColorRes
    public static int white65 = 0x7f0604e6;

    @ColorRes
    public static int white70 = 0x7f0604e7;

    @ColorRes
    public static int white75 = 0x7f0604e8;

    @ColorRes
    public static int white80 = 0x7f0604e9;

    @ColorRes
    public static int white85 = 0x7f0604ea;

    @ColorRes
    public static int white90 = 0x7f0604eb;

    @ColorRes
    public static int white95 = 0x7f0604ec;

    /**
     * white_transparent_40 (0x7f0604ed) is the only white_transparent_ entry. It has no
     * counterpart at a fixed distance from black_transparent_40 (0x7f06005e).
     */
    @ColorRes
    public static int white_transparent_40 = 0x7f0604ed;

    @ColorRes
    public static int wifi_tv_account_hint_color = 0x7f0604ee;

    /**
     * The three x_recycler_color_loading_ fields are consecutive IDs, 0x7f0604ef to 0x7f0604f1,
     * followed by x_recycler_color_text_gray at 0x7f0604f2.
     */
    @ColorRes
    public static int x_recycler_color_loading_color1 = 0x7f0604ef;

    @ColorRes
    public static int x_recycler_color_loading_color2 = 0x7f0604f0;

    @ColorRes
    public static int x_recycler_color_loading_color3 = 0x7f0604f1;

    @ColorRes
    public static int x_recycler_color_text_gray = 0x7f0604f2;

    @ColorRes
    public static int yellow = 0x7f0604f3;

    /**
     * Last by name and highest in value, 0x7f0604f4. Together with 0x7f060000 at the top, it
     * bounds every value declared here, but the jumps noted above mean not every number in between
     * is a field.
     */
    @ColorRes
    public static int zero_percent_transparent = 0x7f0604f4;

    /**
     * Private and empty, so no code outside the class can create an instance. An instance would
     * carry no state anyway, since every member is static.
     */
    private color() {
    }
    }

/**
 * Table of layout resource IDs, one field per layout. Each value has the form 0xPPTTEEEE: package
 * byte, type byte, then a 16-bit entry index. Every field here shares the prefix 0x7f0d, so only
 * the low 16 bits tell entries apart. For example, 0x7f0d0003 is package 0x7f, type 0x0d, entry 3.
 * Fields are looked up by name, so renaming a field breaks every reference to that layout.
 */
    public static final class layout {
  /**
   * The fields are static but not final, so they are not compile-time constants. They cannot be
   * used as switch case labels, because Java requires constant expressions there. A reference
   * reads the value at run time instead of copying it into the caller, so the value can change
   * without recompiling the callers.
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

  /**
   * Indices are not contiguous: abc_tooltip is entry 0x2f and the next field is 0x33. Adding or
   * subtracting offsets from one ID to reach a neighbour can land on an entry that is not a field
   * of this class. Always use the named field.
   */
  public static int abc_tooltip = 0x7f0d002f;

  /**
   * Here the name order also holds when one name is a prefix of another. The shorter name comes
   * first, for example dialog_common (0x287) before dialog_common_birthday_choice (0x288).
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

  /**
   * Digits sort before letters and the underscore. That puts dialog_loading (0x29d) ahead of
   * dialog_loading2 (0x29e) and dialog_loading3 (0x29f).
   */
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

  public static int fragment_home_no_data_layout = 0x7f0d0309;

  public static int fragment_media_library = 0x7f0d030c;

  public static int fragment_picture = 0x7f0d030e;

  public static int fragment_update = 0x7f0d030f;

  public static int fragment_video = 0x7f0d0310;

  public static int fragment_wonderful_moment = 0x7f0d0311;

  public static int image_beauty_filter = 0x7f0d0342;

  public static int ime_base_split_test_activity = 0x7f0d0343;

  public static int ime_secondary_split_test_activity = 0x7f0d0344;

  public static int indicaor_layout = 0x7f0d0345;

  public static int isb_indicator = 0x7f0d0347;

  /**
   * item_album_1 to item_album_6 take consecutive entries 0x348 to 0x34d. Any code that picks one
   * by a number must keep that number within 1 to 6.
   */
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

  public static int item_home_device_show = 0x7f0d0364;

  public static int item_menu_control = 0x7f0d036b;

  /**
   * These five are ordered by the spelling of their suffix, not by its numeric meaning. five
   * (0x36c) comes before one (0x36e) and two (0x370), so ID order cannot stand in for count order.
   */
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

  /**
   * The underscore sorts below 's', so mtrl_calendar_day_of_week (0x3ea) comes before
   * mtrl_calendar_days_of_week (0x3eb). The two names differ by one letter but point at different
   * layouts.
   */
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

  /**
   * The digit in popup_baby3 sorts before the underscore, so the popup_baby3 entries (0x417 to
   * 0x419) precede popup_baby_choice_item (0x41a).
   */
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

  /**
   * skin0 to skin7 each have the same four layouts: adapter_baby_info_item,
   * adapter_home_device_group, fragment_home and time_diary_fragment_main. Within this block, each
   * skin index moves every ID by 4. For example, skin0_fragment_home is 0x7f0d0447 and
   * skin1_fragment_home is 0x7f0d044b. Selecting a layout by skin index is only valid for 0 to 7,
   * and adding a skin needs all four layouts.
   */
  public static int skin0_adapter_baby_info_item = 0x7f0d0445;

  public static int skin0_adapter_home_device_group = 0x7f0d0446;

  public static int skin0_fragment_home = 0x7f0d0447;

  public static int skin0_time_diary_fragment_main = 0x7f0d0448;

  public static int skin1_adapter_baby_info_item = 0x7f0d0449;

  public static int skin1_adapter_home_device_group = 0x7f0d044a;

  public static int skin1_fragment_home = 0x7f0d044b;

  public static int skin1_time_diary_fragment_main = 0x7f0d044c;

  public static int skin2_adapter_baby_info_item = 0x7f0d044d;

  public static int skin2_adapter_home_device_group = 0x7f0d044e;

  public static int skin2_fragment_home = 0x7f0d044f;

  public static int skin2_time_diary_fragment_main = 0x7f0d0450;

  public static int skin3_adapter_baby_info_item = 0x7f0d0451;

  public static int skin3_adapter_home_device_group = 0x7f0d0452;

  public static int skin3_fragment_home = 0x7f0d0453;

  public static int skin3_time_diary_fragment_main = 0x7f0d0454;

  public static int skin4_adapter_baby_info_item = 0x7f0d0455;

  public static int skin4_adapter_home_device_group = 0x7f0d0456;

  public static int skin4_fragment_home = 0x7f0d0457;

  public static int skin4_time_diary_fragment_main = 0x7f0d0458;

  public static int skin5_adapter_baby_info_item = 0x7f0d0459;

  public static int skin5_adapter_home_device_group = 0x7f0d045a;

  public static int skin5_fragment_home = 0x7f0d045b;

  public static int skin5_time_diary_fragment_main = 0x7f0d045c;

  public static int skin6_adapter_baby_info_item = 0x7f0d045d;

  public static int skin6_adapter_home_device_group = 0x7f0d045e;

  public static int skin6_fragment_home = 0x7f0d045f;

  public static int skin6_time_diary_fragment_main = 0x7f0d0460;

  public static int skin7_adapter_baby_info_item = 0x7f0d0461;

  public static int skin7_adapter_home_device_group = 0x7f0d0462;

  public static int skin7_fragment_home = 0x7f0d0463;

  public static int skin7_time_diary_fragment_main = 0x7f0d0464;

  /**
   * The skin_ layouts sort after skin7, because '_' (0x5F) is above every digit.
   * skin_activity_main therefore follows skin7_time_diary_fragment_main directly at 0x465.
   */
  public static int skin_activity_main = 0x7f0d0465;

  public static int skin_adapter_main = 0x7f0d0466;

  public static int skin_dialog_popup = 0x7f0d0467;

  public static int skin_dialog_popup_item = 0x7f0d0468;

  public static int srl_classics_footer = 0x7f0d0492;

  public static int srl_classics_header = 0x7f0d0493;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0494;

  public static int time_capsule_activity = 0x7f0d0495;

  public static int time_capsule_adapter_main = 0x7f0d0496;

  public static int time_capsule_image_activity = 0x7f0d0497;

  public static int time_capsule_image_adapter = 0x7f0d0498;

  public static int time_capsule_new_image_dialog = 0x7f0d0499;

  public static int time_capsule_new_video_dialog = 0x7f0d049a;

  public static int time_capsule_player_activity = 0x7f0d049b;

  public static int time_capsule_preview_activity = 0x7f0d049c;

  public static int time_capsule_preview_adapter = 0x7f0d049d;

  public static int time_capsule_template_main_activity = 0x7f0d049e;

  public static int time_diary_activity_main = 0x7f0d049f;

  public static int time_diary_adapter_main = 0x7f0d04a0;

  public static int time_diary_empty_view = 0x7f0d04a1;

  /**
   * time_diary_item_album_0 to _6 are consecutive, entries 0x4a2 to 0x4a8. An index used to pick
   * one of them must stay within 0 to 6.
   */
  public static int time_diary_item_album_0 = 0x7f0d04a2;

  public static int time_diary_item_album_1 = 0x7f0d04a3;

  public static int time_diary_item_album_2 = 0x7f0d04a4;

  public static int time_diary_item_album_3 = 0x7f0d04a5;

  public static int time_diary_item_album_4 = 0x7f0d04a6;

  public static int time_diary_item_album_5 = 0x7f0d04a7;

  public static int time_diary_item_album_6 = 0x7f0d04a8;

  /**
   * This prefix has only suffixes 0, 2 and 3, at consecutive entries 0x4a9 to 0x4ab. An
   * index-to-layout mapping for these cannot reuse the 0 to 6 range of time_diary_item_album_*.
   * There is no field for index 1 here.
   */
  public static int time_diary_main_item_album_0 = 0x7f0d04a9;

  public static int time_diary_main_item_album_2 = 0x7f0d04aa;

  public static int time_diary_main_item_album_3 = 0x7f0d04ab;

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

  /**
   * view_music_playerold sorts just after view_music_player because it extends that name. It is a
   * separate layout with its own ID, 0x4cf.
   */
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
   * This is the highest entry in the table, 0x4f8. No field here has a larger index.
   */
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

  /**
   * The private constructor stops instances from being created. All access goes through the static
   * fields.
   */
  private layout() {
  }
    }

    public static final class id {
        public static int dateTitleView = 0x7f0a02e5;
        public static int dateView = 0x7f0a02e8;
        public static int diaryAlbumView = 0x7f0a0367;
        public static int imageCardView = 0x7f0a0501;
        public static int obmeTixBackground = 0x7f0a5c17;
        public static int obmeTixView = 0x7f0a4ce7;
        public static int previewImage = 0x7f0a502f;
        public static int bottomCard = 0x7f0a0166;
        public static int deleteIv = 0x7f0a0301;
        public static int downIv = 0x7f0a038d;
        public static int imageIndex = 0x7f0a5280;
        public static int imageSelectRecyclerView = 0x7f0a620d;
        public static int shareIv = 0x7f0a0970;
        public static int titleBack = 0x7f0a0acb;
        public static int titleLayout = 0x7f0a0ad5;
        public static int viewpager = 0x7f0a0ca7;
        public static int closeView = 0x7f0a0264;
        public static int contentLayout = 0x7f0a02a9;
        public static int deleteView = 0x7f0a0306;
        public static int downloadView = 0x7f0a0395;
        public static int mediaPlayer = 0x7f0a577e;
        public static int noContentLayout = 0x7f0a5e43;
        public static int parentLayout = 0x7f0a0760;
        public static int recyclerView = 0x7f0a086b;
        public static int shareView = 0x7f0a58ba;
        public static int smartRefreshLayout = 0x7f0a09bc;
        public static int circleBarView = 0x7f0a0235;
        public static int cl_content = 0x7f0a023e;
        public static int closeCapsuleView = 0x7f0a0260;
        public static int diaryAnimationView = 0x7f0a0368;
        public static int diaryNewImageView = 0x7f0a036d;
        public static int diaryToImageLayout = 0x7f0a0370;
        public static int diaryToVideoCard = 0x7f0a0372;
        public static int diaryToVideoPreview = 0x7f0a0373;
        public static int iv_back = 0x7f0a0576;
        public static int iv_playState = 0x7f0a05a8;
        public static int like_image1 = 0x7f0a05fb;
        public static int like_image2 = 0x7f0a05fc;
        public static int like_image3 = 0x7f0a05fd;
        public static int like_image4 = 0x7f0a05fe;
        public static int like_image5 = 0x7f0a05ff;
        public static int like_image6 = 0x7f0a0600;
        public static int moreTv = 0x7f0a06b3;
        public static int obmeTixCard = 0x7f0a6fba;
        public static int obmeTixImageView = 0x7f0a6413;
        public static int obmeTixLayout = 0x7f0a55a4;
        public static int openCapsuleView = 0x7f0a56bd;
        public static int pagView = 0x7f0a0759;
        public static int previewPhotoView = 0x7f0a41fd;
        public static int showCardView = 0x7f0a4743;
        public static int showImageView = 0x7f0a6b35;
        public static int timeDiaryEmptyLayout = 0x7f0a686d;
        public static int titleDate = 0x7f0a699b;
        public static int titlebar_back = 0x7f0a0ae1;
        public static int tv_save = 0x7f0a0bc5;
        public static int tv_share_cancel = 0x7f0a0bd5;
        public static int videoFlag1 = 0x7f0a0c69;
        public static int videoFlag2 = 0x7f0a0c6a;
        public static int videoFlag3 = 0x7f0a0c6b;
        public static int videoFlag4 = 0x7f0a0c6c;
        public static int videoFlag5 = 0x7f0a0c6d;
        public static int videoFlag6 = 0x7f0a0c6e;
        public static int videoPlayerLayout = 0x7f0a0c77;
        public static int video_cover = 0x7f0a0c83;
        public static int video_progress_bar = 0x7f0a0c84;
    }

    public static final class string {
        public static int Cancel = 0x7f130001;
        public static int dialog_delete = 0x7f130512;
        public static int file_download_success_to_album = 0x7f130618;
        public static int share_wechat = 0x7f13093f;
        public static int ssdk_oks_sharing = 0x7f1309e3;
        public static int time_capsule_delete_tips = 0x7f13609c;
        public static int app_name = 0x7f13012f;
        public static int baby_no_more_content = 0x7f130279;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int dialog_src_loading = 0x7f13052a;
        public static int failed_to_get_data = 0x7f130612;
        public static int mine_liked_all = 0x7f130746;
        public static int share_system = 0x7f13093c;
        public static int time_capsule_save_error = 0x7f1365c0;
    }

    public static final class font {
        public static int tianxinpaopao = 0x7f090003;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
    }
}
