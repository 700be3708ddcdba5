package com.bridarex.promotion;


public final class R {
    private R() {
    }

/**  aapt-generated file that maps application resources to Java constants.  */
    public static final class string {
        public static int Active_Time = 2131951616, Cancel = 2131951617, Clips = 2131951618, Log_in_again = 2131951620,
                NoCard = 2131951622, Ok = 2131951623, PrivacyPolicy = 2131951626, Privacy_Policy = 2131951627, Recommendation = 2131951628,
                Register = 2131951629, Reset_WiFi = 2131951630, Setting = 2131951631, Share = 2131951632, UserAgreement = 2131951633,
                UserPermission = 2131951634, User_Agreement = 2131951635, _statelayout_load_failed = 2131951638, _statelayout_nodata = 2131951639,
                abc_action_bar_home_description = 2131951640, abc_action_bar_up_description = 2131951641,
                abc_action_menu_overflow_description = 2131951642, abc_action_mode_done = 2131951643, abc_activity_chooser_view_see_all = 2131951644,
                abc_activitychooserview_choose_application = 2131951645, abc_capital_off = 2131951646, abc_capital_on = 2131951647,
                abc_menu_alt_shortcut_label = 2131951648, abc_menu_ctrl_shortcut_label = 2131951649, abc_menu_delete_shortcut_label = 2131951650,
                abc_menu_enter_shortcut_label = 2131951651, abc_menu_function_shortcut_label = 2131951652,
                abc_menu_meta_shortcut_label = 2131951653, abc_menu_shift_shortcut_label = 2131951654,
                abc_menu_space_shortcut_label = 2131951655, abc_menu_sym_shortcut_label = 2131951656, abc_prepend_shortcut_label = 2131951657,
                abc_search_hint = 2131951658, abc_searchview_description_clear = 2131951659, abc_searchview_description_query = 2131951660,
                abc_searchview_description_search = 2131951661, abc_searchview_description_submit = 2131951662,
                abc_searchview_description_voice = 2131951663, abc_shareactionprovider_share_with = 2131951664,
                abc_shareactionprovider_share_with_application = 2131951665, abc_toolbar_collapse_description = 2131951666, accepted = 2131951667,
                accompany_days = 2131951668, account_authorization = 2131951670, add_baby_info = 2131951671, add_baby_info_btn_text = 2131951672,
                add_baby_info_content = 2131951673, add_baby_info_title = 2131951674, add_device_more_device = 2131951679,
                add_device_pack_up = 2131951680, add_nickname = 2131951681, addbaby_notyet = 2131951682, adding_type = 2131951683,
                album_recent_projects = 2131951876, album_unknown = 2131951877, alipay_standard_sdk_loading = 2131951878,
                alipay_standard_sdk_loading_go_auth = 2131951879, alipay_standard_sdk_loading_go_pay = 2131951880,
                all_storage = 2131951881, app_ipc = 2131951913, app_name = 2131951919, app_version_no = 2131951942,
                appbar_scrolling_view_behavior = 2131951943, apply_firmware_alpha = 2131951944, apply_firmware_alpha_able = 2131951945,
                apply_firmware_alpha_loading = 2131951946, asr_error_init_audio = 2131951947, asr_error_init_failed = 2131951948,
                asr_error_recognition = 2131951949, asr_error_recording = 2131951950, asr_error_start_failed = 2131951951,
                asr_error_websocket = 2131951952, associated_baby_info_title = 2131951953, aws_download = 2131951959, baby = 2131951960,
                baby2_plus = 2131951961, baby2_plus_new = 2131951962, baby2_pro = 2131951963, baby3 = 2131951964,
                baby3_body_temp_notify = 2131951965, baby3_calibration = 2131951966, baby3_click_calibration = 2131951967,
                baby3_current_hum = 2131951968, baby3_current_tem = 2131951969, baby3_guide_hot_photo = 2131951970, baby3_hot_photo = 2131951971,
                baby3_hot_photo_close_tips = 2131951972, baby3_hot_photo_closed = 2131951973, baby3_hot_photo_room_temp_hight = 2131951974,
                baby3_hot_photo_temp_monitoring = 2131951975, baby3_hot_photo_temp_normal = 2131951976,
                baby3_hot_photo_temp_prepare = 2131951977, baby3_hot_photo_temp_x = 2131951978, baby3_input_correct_value = 2131951979,
                baby3_input_hum = 2131951980, baby3_input_tem = 2131951981, baby3_monitoring_sensitivity = 2131951982,
                baby3_quilt_cover_monitor = 2131951983, baby3_quilt_cover_monitor_close_tips = 2131951984,
                baby3_quilt_cover_monitor_tips = 2131951985, baby3_quilt_cover_notify = 2131951986, baby3_setting_hight_quilt_cover = 2131951987,
                baby3_setting_hight_spilt = 2131951988, baby3_setting_low_quilt_cover = 2131951989,
                baby3_setting_low_spilt = 2131951990, baby3_setting_middle_quilt_cover = 2131951991,
                baby3_setting_middle_spilt = 2131951992, baby3_spit_monitor = 2131951993, baby3_spit_monitor_install_tips = 2131951994,
                baby3_spit_monitor_notify = 2131951995, baby3_spit_monitor_tips = 2131951996, baby3_temp_distance = 2131951997,
                baby3_temp_distance_tips = 2131951998, baby3_temp_distance_value = 2131951999, baby3_temp_monitor = 2131952000,
                baby3_temp_monitor_install_tips = 2131952001, baby3_temp_monitor_tips = 2131952002, baby3_title_beat = 2131952003,
                baby4 = 2131952004, baby4_connect_guide_reset_tips = 2131952008, baby_2k_content = 2131952042,
                baby_2k_not_reminder = 2131952043, baby_2k_tips = 2131952044, baby_3k_content = 2131952045, baby_4k_content = 2131952046,
                baby_CONT = 2131952047, baby_FH = 2131952048, baby_FM = 2131952049, baby_FM_detail = 2131952050,
                baby_FM_music = 2131952051, baby_FM_tips = 2131952052, baby_FV = 2131952053, baby_LIGHT = 2131952054,
                baby_LUMI = 2131952055, baby_MUTE = 2131952056, baby_SATU = 2131952057, baby_ai_check = 2131952060,
                baby_ai_close_content = 2131952061, baby_ai_close_sure = 2131952062, baby_ai_close_title = 2131952063,
                baby_ai_open01 = 2131952064, baby_ai_open02 = 2131952065, baby_ai_open_content = 2131952066,
                baby_ai_open_sure = 2131952067, baby_ai_open_title = 2131952068, baby_ai_setting_adjustment = 2131952069,
                baby_ai_setting_cry = 2131952070, baby_ai_setting_face = 2131952071, baby_ai_setting_fence = 2131952072,
                baby_ai_setting_nine = 2131952073, baby_ai_setting_nine_face = 2131952074, baby_ai_setting_nine_fence = 2131952075,
                baby_ai_setting_nine_tips = 2131952076, baby_ai_setting_nine_title = 2131952077,
                baby_ai_setting_recommend = 2131952078, baby_ai_setting_six = 2131952079, baby_ai_setting_six_face_sleep = 2131952080,
                baby_ai_setting_six_sleep_detection = 2131952081, baby_ai_setting_six_tips = 2131952082,
                baby_ai_setting_six_title = 2131952083, baby_ai_setting_sleep = 2131952084, baby_ai_setting_three = 2131952085,
                baby_ai_setting_three_fence_all_day = 2131952086, baby_ai_setting_three_fence_area = 2131952087,
                baby_ai_setting_three_tips = 2131952088, baby_ai_setting_three_title = 2131952089, baby_ai_setting_tips = 2131952090,
                baby_ai_setting_title = 2131952091, baby_ai_setting_zero = 2131952092, baby_ai_setting_zero_cry_music = 2131952093,
                baby_ai_setting_zero_cry_sensor = 2131952094, baby_ai_setting_zero_cry_time = 2131952095,
                baby_ai_setting_zero_face_all_day = 2131952096, baby_ai_setting_zero_face_tips = 2131952097,
                baby_ai_setting_zero_nine_sensor = 2131952098, baby_ai_setting_zero_nine_time = 2131952099,
                baby_ai_setting_zero_sleep_action = 2131952100, baby_ai_setting_zero_sleep_detection = 2131952101,
                baby_ai_setting_zero_sleep_tips = 2131952102, baby_ai_setting_zero_tips = 2131952103,
                baby_ai_setting_zero_title = 2131952104, baby_birth = 2131952107, baby_born = 2131952108,
                baby_breathe_monitoring = 2131952109, baby_breathe_monitoring_closed = 2131952110,
                baby_breathe_monitoring_normal = 2131952111, baby_breathe_monitoring_tips_null = 2131952112,
                baby_connect_error_back_title = 2131952113, baby_connect_guide = 2131952114, baby_connect_guide1 = 2131952115,
                baby_connect_guide2 = 2131952116, baby_connect_guide_led_light = 2131952117,
                baby_connect_guide_reset_camera = 2131952118, baby_connect_guide_reset_complete = 2131952119,
                baby_connect_guide_reset_tips = 2131952120, baby_connect_guide_reset_tips1 = 2131952121,
                baby_connect_guide_reset_tips2 = 2131952122, baby_connect_guide_reset_title = 2131952123,
                baby_connect_guide_reset_title1 = 2131952124, baby_cry_check_time = 2131952125, baby_dangerous_tips = 2131952127,
                baby_dangerous_tips_commit = 2131952128, baby_day = 2131952129, baby_default_playback = 2131952131,
                baby_device_VO = 2131952134, baby_device_hd_night_vision = 2131952135, baby_device_hd_night_vision_tips = 2131952136,
                baby_device_offline_1 = 2131952137, baby_device_offline_2 = 2131952138, baby_device_picture = 2131952139,
                baby_dialog_crying_tips = 2131952140, baby_face_detection_high = 2131952142, baby_face_detection_normal = 2131952143,
                baby_face_dialog_tips = 2131952144, baby_fence = 2131952147, baby_fence_check_time = 2131952148,
                baby_fence_settings_tips = 2131952149, baby_fence_tips = 2131952150, baby_fence_tips2 = 2131952151,
                baby_forced_color = 2131952152, baby_have_setting = 2131952162, baby_info_birthday = 2131952173,
                baby_info_chose_nursing_title01 = 2131952175, baby_info_chose_nursing_title02 = 2131952176,
                baby_info_nick = 2131952178, baby_info_save = 2131952182, baby_info_title = 2131952183,
                baby_main_rg_alert = 2131952186, baby_main_rg_device = 2131952187, baby_main_rg_library = 2131952188,
                baby_menu_fence = 2131952190, baby_menu_fence_tips = 2131952191, baby_menu_reset = 2131952192,
                baby_menu_reset_tips = 2131952193, baby_message_title = 2131952194, baby_monitor = 2131952198,
                baby_monitor2 = 2131952199, baby_monitor3 = 2131952200, baby_monitor_baby = 2131952201,
                baby_monitor_pedestrian = 2131952202, baby_monitor_pro = 2131952203, baby_monitor_resolution_1080 = 2131952204,
                baby_monitor_resolution_2k = 2131952205, baby_monitor_resolution_360 = 2131952206,
                baby_monitor_resolution_3k = 2131952207, baby_monitor_resolution_4k = 2131952208,
                baby_month = 2131952209, baby_moving_count = 2131952211, baby_msg_baby_event_reminder = 2131952212,
                baby_msg_snap_all = 2131952213, baby_msg_snap_baby = 2131952214, baby_msg_snap_character = 2131952215,
                baby_msg_type_all = 2131952216, baby_msg_type_appears = 2131952217, baby_msg_type_awaken = 2131952218,
                baby_msg_type_crying = 2131952219, baby_msg_type_danger = 2131952220, baby_msg_type_detection = 2131952221,
                baby_msg_type_fence = 2131952222, baby_msg_type_light = 2131952225, baby_msg_type_light_off = 2131952226,
                baby_music_auto_tips = 2131952233, baby_music_check_time_tips = 2131952234, baby_music_player_song_list = 2131952235,
                baby_music_player_song_list_empty = 2131952236, baby_name_limit = 2131952240, baby_next = 2131952241,
                baby_nice_everyday = 2131952242, baby_nickname_empty = 2131952243, baby_nickname_enter_hint = 2131952244,
                baby_no_association_content = 2131952245, baby_no_equipment_available = 2131952247,
                baby_no_message = 2131952248, baby_no_more_content = 2131952249, baby_no_more_wonderful = 2131952250,
                baby_no_more_wonderful_picture = 2131952251, baby_no_more_wonderful_video = 2131952252,
                baby_no_picture = 2131952253, baby_not_devices = 2131952254, baby_not_devices_tips = 2131952255,
                baby_not_setting = 2131952256, baby_notify_check_time = 2131952257, baby_notify_check_time_tips = 2131952258,
                baby_offline = 2131952260, baby_pedestrian_tracking = 2131952261, baby_play_error_back_no = 2131952262,
                baby_play_error_back_title = 2131952263, baby_play_error_back_yes = 2131952264, baby_playback = 2131952265,
                baby_playback_select_tips = 2131952266, baby_pre_playback = 2131952267, baby_pro = 2131952268,
                baby_pro2 = 2131952269, baby_pro2_new = 2131952270, baby_relay_loading = 2131952271,
                baby_remind = 2131952272, baby_remind_connecting = 2131952273, baby_remind_disconnect = 2131952274,
                baby_report_actioning = 2131952275, baby_report_crying = 2131952276, baby_report_crying_data1 = 2131952277,
                baby_report_crying_data2 = 2131952278, baby_report_crying_data3 = 2131952279, baby_report_crying_data4 = 2131952280,
                baby_report_crying_data4_1 = 2131952281, baby_report_crying_data4_2 = 2131952282,
                baby_report_crying_data4_3 = 2131952283, baby_report_data_analyse1 = 2131952284,
                baby_report_data_analyse2 = 2131952285, baby_report_data_analyse3 = 2131952286,
                baby_report_data_analyse4 = 2131952287, baby_report_data_show1 = 2131952288, baby_report_data_show2 = 2131952289,
                baby_report_data_show3 = 2131952290, baby_report_data_show4 = 2131952291, baby_report_deep = 2131952292,
                baby_report_more = 2131952293, baby_report_moving_data1 = 2131952294, baby_report_moving_data2 = 2131952295,
                baby_report_moving_data3 = 2131952296, baby_report_moving_data4 = 2131952297,
                baby_report_moving_data4_1 = 2131952298, baby_report_moving_data4_2 = 2131952299,
                baby_report_moving_data4_3 = 2131952300, baby_report_shallow = 2131952301, baby_report_sleeping = 2131952302,
                baby_report_timeLine1 = 2131952303, baby_report_timeLine2 = 2131952304, baby_resolution_unavailable = 2131952305,
                baby_screen = 2131952306, baby_select_pic_sum = 2131952307, baby_select_pic_sum1 = 2131952308,
                baby_sensitivity = 2131952309, baby_set_scene = 2131952310, baby_set_successful = 2131952311,
                baby_setting_cry01_meter = 2131952312, baby_setting_cry02_meter = 2131952313, baby_setting_cry03_meter = 2131952314,
                baby_setting_five_meter = 2131952315, baby_setting_move01_meter = 2131952316, baby_setting_move02_meter = 2131952317,
                baby_setting_move03_meter = 2131952318, baby_setting_name_settings = 2131952319,
                baby_setting_name_settings_enter_hint = 2131952320, baby_setting_sens_close = 2131952321,
                baby_setting_sens_close_tips = 2131952322, baby_setting_sens_closed = 2131952323,
                baby_setting_ten_meter = 2131952324, baby_setting_two_meter = 2131952325, baby_show_monitor = 2131952326,
                baby_show_monitor_tips = 2131952327, baby_signal_value = 2131952328, baby_sleep_abalyze = 2131952330,
                baby_sleep_check_tips = 2131952331, baby_sleep_close_music = 2131952332, baby_sleep_close_music_tips = 2131952333,
                baby_sleep_hour = 2131952334, baby_sleep_minute = 2131952335, baby_sleep_quality = 2131952336,
                baby_sleep_quality_tips = 2131952337, baby_sleep_today = 2131952338, baby_sleeping = 2131952339,
                baby_sleeping2 = 2131952340, baby_sleeping_wakeup = 2131952343, baby_temp_monitor_distance = 2131952345,
                baby_unit = 2131952347, baby_unit_C = 2131952348, baby_unit_F = 2131952349, baby_video_back_live = 2131952350,
                baby_video_empty = 2131952351, baby_video_load_fail = 2131952352, baby_video_processing = 2131952353,
                baby_video_recording = 2131952354, baby_voice_music_tips = 2131952355, baby_wifi = 2131952369,
                baby_wonderful_date_today = 2131952370, baby_work_time_end_time = 2131952371, baby_work_time_start_time = 2131952372,
                baby_year = 2131952373, babypro2_app_name = 2131952374, babypro2_back_to_main = 2131952375,
                babypro2_breath_PTZ_trace = 2131952376, babypro2_breath_PTZ_trace_tips = 2131952377,
                babypro2_breath_detecting = 2131952378, babypro2_breath_install_tips = 2131952379,
                babypro2_breath_no_sleeping = 2131952380, babypro2_breath_notice_help = 2131952381,
                babypro2_breath_notice_setting = 2131952382, babypro2_breath_notice_tips = 2131952383,
                babypro2_breath_playing = 2131952384, babypro2_breath_tips = 2131952385, babypro2_clear_regional_privacy_protection = 2131952386,
                babypro2_clear_regional_privacy_protection_tips = 2131952387, babypro2_face_check_tips = 2131952388,
                babypro2_face_monitor_install_tips = 2131952389, babypro2_fence_check_tips = 2131952390,
                babypro2_fence_invalid_tips = 2131952391, babypro2_goto_fm = 2131952392, babypro2_guide_breath = 2131952393,
                babypro2_guide_moment = 2131952394, babypro2_guide_review = 2131952395, babypro2_guide_share = 2131952396,
                babypro2_guide_sleep = 2131952397, babypro2_guide_smart = 2131952398, babypro2_main_using_tutorial = 2131952399,
                babypro2_moment_setting_close = 2131952400, babypro2_moment_setting_p = 2131952401,
                babypro2_moment_setting_p_tips = 2131952402, babypro2_moment_setting_pv = 2131952403,
                babypro2_moment_setting_pv_tips = 2131952404, babypro2_moment_setting_v = 2131952405,
                babypro2_moment_setting_v_tips = 2131952406, babypro2_more_event_remind_tips = 2131952407,
                babypro2_no_picture = 2131952408, babypro2_none_regional_privacy_protection = 2131952409,
                babypro2_open_regional_privacy_protection_tips = 2131952410, babypro2_parlor_caretime = 2131952411,
                babypro2_parlor_caretime_info = 2131952412, babypro2_regional_privacy_protection_content = 2131952413,
                babypro2_regional_privacy_protection_title = 2131952414, babypro2_rpp_check_tips = 2131952415,
                babypro2_set_ai_face_tips = 2131952416, babypro2_set_regional_privacy_protection = 2131952417,
                babypro2_setting_ai = 2131952418, babypro2_setting_alone_content = 2131952419, babypro2_setting_alone_sleep = 2131952420,
                babypro2_setting_alone_title = 2131952421, babypro2_setting_base = 2131952422,
                babypro2_setting_learning_content = 2131952423, babypro2_setting_learning_error_content = 2131952424,
                babypro2_setting_learning_error_title = 2131952425, babypro2_setting_learning_purpose_content = 2131952426,
                babypro2_setting_learning_purpose_title = 2131952427, babypro2_setting_learning_start_content = 2131952428,
                babypro2_setting_learning_start_title = 2131952429, babypro2_setting_learning_title = 2131952430,
                babypro2_setting_moment_album = 2131952431, babypro2_setting_open_ptz_tips = 2131952432,
                babypro2_setting_open_sleep = 2131952433, babypro2_setting_parlor_content = 2131952434,
                babypro2_setting_parlor_event_content = 2131952435, babypro2_setting_parlor_event_title = 2131952436,
                babypro2_setting_parlor_title = 2131952437, babypro2_setting_sleep_content = 2131952438,
                babypro2_setting_sleep_title = 2131952439, babypro2_setting_sleep_use = 2131952440,
                babypro2_setting_sleep_using = 2131952441, babypro2_setting_wrong_sitting_detect_freq = 2131952442,
                babypro2_setting_wrong_sitting_detect_sens = 2131952443, babypro2_setting_wrong_sitting_push_content = 2131952444,
                babypro2_setting_wrong_sitting_push_title = 2131952445, babypro2_setting_wrong_sitting_test = 2131952446,
                babypro2_setting_wrong_sitting_title = 2131952447, babypro2_setting_wrong_sitting_voice_tips = 2131952448,
                babypro2_smile_capture_tips = 2131952449, babypro2_smile_dialog_tips = 2131952450,
                babypro2_title_beat = 2131952451, babypro2_toggle_other_ai_mode = 2131952452,
                bar_string_placeholder = 2131952455, battery_name = 2131952457, battery_setting_name_settings_enter_hint = 2131952458,
                bind_device = 2131952459, bind_device_connect_step01_fail = 2131952460, bind_device_connect_step01_ing = 2131952461,
                bind_device_connect_step01_success = 2131952462, bind_device_connect_step02_fail = 2131952463,
                bind_device_connect_step02_ing = 2131952464, bind_device_connect_step02_success = 2131952465,
                bind_device_connect_step03_fail = 2131952466, bind_device_connect_step03_ing = 2131952467,
                bind_device_connect_step03_success = 2131952468, bind_device_connect_step04_fail = 2131952469,
                bind_device_connect_step04_ing = 2131952470, bind_device_connect_step04_success = 2131952471,
                bind_device_connecting_subtitle = 2131952472, bind_device_connecting_title = 2131952473,
                bind_device_fail = 2131952474, bind_device_fail_tips = 2131952475, bind_device_success_back_home = 2131952476,
                bind_device_success_title = 2131952477, birthday_informal = 2131952480, blue_print = 2131952486,
                blue_scan_limit = 2131952487, blue_scan_to = 2131952488, blue_wifi = 2131952490,
                blue_wifi_add = 2131952491, blue_wifi_command = 2131952492, blue_wifi_connect = 2131952493,
                blue_wifi_connected = 2131952494, blue_wifi_connecting = 2131952495, blue_wifi_enable = 2131952496,
                blue_wifi_nearby = 2131952497, blue_wifi_operation = 2131952498, blue_wifi_search = 2131952499,
                blue_wifi_search_again = 2131952500, blue_wifi_search_set_blue_go = 2131952501,
                blue_wifi_search_set_blue_tips = 2131952502, blue_wifi_search_set_go = 2131952503,
                blue_wifi_search_set_gps_tips = 2131952504, blue_wifi_search_set_tips = 2131952505,
                blue_wifi_search_tips = 2131952506, blue_wifi_tips = 2131952507, blue_wifi_title = 2131952508,
                blue_wifi_title_command = 2131952509, bottom_sheet_behavior = 2131952511, bottomsheet_action_collapse = 2131952512,
                bottomsheet_action_expand = 2131952513, bottomsheet_action_expand_halfway = 2131952514,
                bottomsheet_drag_handle_content_description = 2131952515, breathing_led = 2131952516,
                breathing_led_tips = 2131952517, calendar_friday = 2131952518, calendar_monday = 2131952519,
                calendar_saturday = 2131952520, calendar_sunday = 2131952521, calendar_thursday = 2131952522,
                calendar_tuesday = 2131952523, calendar_wednesday = 2131952524, calibration = 2131952525,
                calibration_begin_tips = 2131952526, calibration_confirm = 2131952527, calibration_distance = 2131952528,
                calibration_failed = 2131952529, calibration_input_error = 2131952530, calibration_input_hint = 2131952531,
                calibration_repeat_tips = 2131952532, calibration_successful = 2131952533, calibration_temp_data = 2131952534,
                calibration_temp_now = 2131952535, calibration_temp_real = 2131952536, call = 2131952537,
                call_notification_answer_action = 2131952538, call_notification_answer_video_action = 2131952539,
                call_notification_decline_action = 2131952540, call_notification_hang_up_action = 2131952541,
                call_notification_incoming_text = 2131952542, call_notification_ongoing_text = 2131952543,
                call_notification_screening_text = 2131952544, camera_connet = 2131952545, camera_info_copy = 2131952546,
                camera_information = 2131952547, camera_model = 2131952548, camera_restart = 2131952549,
                camera_turn_off = 2131952550, camera_turn_on = 2131952551, cancel_record = 2131952553,
                chair = 2131952554, chair_connect_guide_reset_tips = 2131952555, chair_no_association_content = 2131952556,
                change_baby = 2131952558, change_route_success = 2131952561, character_counter_content_description = 2131952562,
                character_counter_overflowed_content_description = 2131952563, character_counter_pattern = 2131952564,
                check_again = 2131952565, check_all = 2131952566, chose_baby_device = 2131952570,
                chose_chair_device = 2131952571, chose_height_device = 2131952572, chose_part_device = 2131952573,
                chose_weight_device = 2131952574, clear_text_end_icon_content_description = 2131952576,
                clip_vip_temp = 2131952584, clips_tips = 2131952585, close_auto_download = 2131952586,
                close_auto_download_tips = 2131952587, common_add = 2131952686, common_all = 2131952687,
                common_all_select = 2131952688, common_all_select_cancel = 2131952689, common_auto = 2131952690,
                common_back = 2131952691, common_cancel = 2131952692, common_close = 2131952693,
                common_completed = 2131952694, common_confirm = 2131952695, common_confirm2 = 2131952696,
                common_content_empty = 2131952697, common_default = 2131952698, common_delete = 2131952699,
                common_dialog_cancel = 2131952700, common_dialog_confirm = 2131952701, common_dialog_ok = 2131952702,
                common_dialog_save = 2131952703, common_distance_unit_km = 2131952704, common_download = 2131952705,
                common_error = 2131952706, common_exit = 2131952707, common_got_it = 2131952708,
                common_help = 2131952709, common_i_known = 2131952710, common_ignore = 2131952711,
                common_join = 2131952712, common_later = 2131952713, common_message_empty = 2131952714,
                common_next_step = 2131952715, common_no_content = 2131952716, common_none = 2131952717,
                common_open = 2131952718, common_open_now = 2131952719, common_prompt = 2131952720,
                common_remove = 2131952721, common_retry = 2131952722, common_save = 2131952723,
                common_save_success = 2131952724, common_screen = 2131952725, common_select = 2131952726,
                common_setting = 2131952727, common_submit = 2131952728, common_think_again = 2131952729,
                common_time_this_month = 2131952730, common_time_this_week = 2131952731, common_time_this_year = 2131952732,
                common_time_unit_day = 2131952733, common_time_unit_hour = 2131952734, common_time_unit_minute = 2131952735,
                common_time_unit_month = 2131952736, common_time_unit_second = 2131952737, common_time_unit_year = 2131952738,
                common_unknown = 2131952739, common_update_now = 2131952740, confirm = 2131952741,
                confirm_add_baby_info_btn_text = 2131952742, confirm_add_baby_info_btn_text1 = 2131952743,
                connect_wifi_tips1 = 2131952744, connect_wifi_tips2 = 2131952745, connect_wifi_tips3 = 2131952746,
                connstus_connecting = 2131952747, contact_customer_service = 2131952748, cry = 2131952749,
                cry_appeasing = 2131952750, cry_close_tips = 2131952751, cry_detail = 2131952752,
                cry_detail_tips = 2131952753, cry_music_appeasing = 2131952754, cry_music_appeasing_tips = 2131952755,
                cry_tips = 2131952756, cv_app_name = 2131952758, dangerous_local = 2131952759,
                dangerous_local_tips = 2131952760, date_format_today_time = 2131952761, decoder_init_failed = 2131952762,
                deep_sleep = 2131952763, deep_sleep_tips = 2131952764, default_music_list_sum = 2131952765,
                delete = 2131952767, delete_account_agreement = 2131952768, delete_account_content = 2131952769,
                delete_account_content01 = 2131952770, delete_account_content02 = 2131952771,
                delete_account_content03 = 2131952772, delete_account_reason = 2131952773, delete_account_sure = 2131952774,
                delete_account_tips = 2131952775, delete_account_title = 2131952776, delete_account_title01 = 2131952777,
                delete_device = 2131952778, delete_sure = 2131952779, dev_connect_title = 2131952781,
                dev_connect_wifi_title = 2131952782, dev_default_name_magic_box = 2131952783,
                dev_search_title = 2131952784, device_add_share_tips = 2131952793, device_beta_version_btn = 2131952801,
                device_connecting = 2131952809, device_current_version = 2131952810, device_delete_successful = 2131952811,
                device_divided = 2131952812, device_firmware_update = 2131952813, device_firmware_update_now = 2131952814,
                device_latest_version = 2131952823, device_mode = 2131952824, device_name = 2131952825,
                device_name_empty = 2131952826, device_name_limit = 2131952827, device_not_online = 2131952828,
                device_not_online_tips = 2131952829, device_original = 2131952830, device_ota_get_version_failed_01 = 2131952831,
                device_ota_get_version_failed_02 = 2131952832, device_ota_get_version_wait = 2131952833,
                device_ota_update_fail_not_allow = 2131952834, device_ota_update_failed = 2131952835,
                device_ota_update_success = 2131952836, device_ota_updating = 2131952837, device_print_cut = 2131952840,
                device_print_cut_hint = 2131952841, device_print_failed = 2131952842, device_print_flip_image = 2131952843,
                device_print_for_enlightenment = 2131952844, device_print_for_favorite_image_library = 2131952845,
                device_print_for_memo = 2131952846, device_print_for_original = 2131952847,
                device_print_for_sketch = 2131952848, device_print_last_project = 2131952849,
                device_print_no_record = 2131952850, device_print_optional_device = 2131952851,
                device_print_photo = 2131952852, device_print_settings = 2131952853, device_print_settings_style = 2131952854,
                device_print_settings_text = 2131952855, device_print_style_big_kids = 2131952856,
                device_print_style_card_en = 2131952857, device_print_style_card_zh = 2131952858,
                device_print_style_card_zh_en = 2131952859, device_print_style_little_kids = 2131952860,
                device_print_style_picture_only = 2131952861, device_print_success = 2131952862,
                device_printing = 2131952863, device_save = 2131952865, device_scene = 2131952866,
                device_search_print_records_hint = 2131952867, device_set_watermark = 2131952868,
                device_setup_params_success_tips_card_text = 2131952869, device_setup_params_success_tips_print_style = 2131952870,
                device_share = 2131952871, device_share_allow_control = 2131952872, device_share_control_title = 2131952873,
                device_share_edit_nickname = 2131952874, device_share_history = 2131952875,
                device_share_only_see = 2131952876, device_share_pre_collect = 2131952877,
                device_share_pre_live = 2131952878, device_share_pre_menu = 2131952879, device_share_pre_micro = 2131952880,
                device_share_pre_music = 2131952881, device_share_pre_news = 2131952882, device_share_pre_playback = 2131952883,
                device_share_pre_private = 2131952884, device_share_pre_vedio = 2131952885, device_share_pre_video = 2131952886,
                device_share_pre_voice = 2131952887, device_share_private_time = 2131952888,
                device_share_save = 2131952889, device_share_title = 2131952890, device_share_title01 = 2131952891,
                device_share_unshare = 2131952892, device_share_unshare_sure = 2131952893,
                device_system_settings = 2131952895, device_unbind = 2131952897, device_unbind_dialog_confirm = 2131952898,
                device_unbind_dialog_content = 2131952899, device_unbind_dialog_title = 2131952900,
                dialog_baby_offline_help_confirm = 2131952901, dialog_baby_offline_help_content_1 = 2131952902,
                dialog_baby_offline_help_content_2_1 = 2131952903, dialog_baby_offline_help_content_2_2 = 2131952904,
                dialog_baby_offline_help_content_2_3 = 2131952905, dialog_baby_offline_help_content_3 = 2131952906,
                dialog_baby_offline_help_content_4 = 2131952907, dialog_baby_offline_help_content_5 = 2131952908,
                dialog_baby_offline_help_content_6_1 = 2131952909, dialog_baby_offline_help_content_6_2 = 2131952910,
                dialog_baby_offline_help_content_6_3 = 2131952911, dialog_baby_offline_help_title = 2131952912,
                dialog_contact_save_pic = 2131952913, dialog_delete = 2131952914, dialog_delete_file = 2131952915,
                dialog_delete_my_collect = 2131952916, dialog_delete_print_record_content = 2131952917,
                dialog_delete_print_record_title = 2131952918, dialog_delete_time_album = 2131952919,
                dialog_generate_failed_content = 2131952920, dialog_loading = 2131952921, dialog_loading_generating = 2131952922,
                dialog_login_loading = 2131952923, dialog_modify_dev_name_cancel = 2131952924,
                dialog_modify_dev_name_content = 2131952925, dialog_modify_dev_name_title = 2131952926,
                dialog_negative_button_cancel = 2131952927, dialog_no = 2131952928, dialog_no_new_version = 2131952929,
                dialog_open_wifi = 2131952930, dialog_permission_cancel = 2131952931, dialog_permission_confirm = 2131952932,
                dialog_permission_content_notify = 2131952933, dialog_permission_title_notify = 2131952934,
                dialog_positive_button_ok = 2131952935, dialog_print_confirm = 2131952936,
                dialog_print_memo_empty = 2131952937, dialog_src_loading = 2131952938, dialog_title_choice_hour = 2131952939,
                dialog_title_choice_minutes = 2131952940, dialog_title_generate_failed = 2131952941,
                dialog_unprinted_warning = 2131952942, dialog_yes = 2131952943, doorbell_WiFiAccountEmpty = 2131953100,
                doorbell_button_update_immediately = 2131953101, doorbell_config_24Gwifi = 2131953102,
                doorbell_config_wifi_tips_text = 2131953103, doorbell_connect_failed = 2131953104,
                doorbell_passWordEmpty = 2131953106, doorbell_popup_connect_wifi = 2131953107,
                doorbell_popup_network_config = 2131953108, doorbell_prompt = 2131953109, doorbell_reconnect = 2131953110,
                doorbell_renewal_reminder = 2131953111, doorbell_setting_dialog_confirm = 2131953112,
                doorbell_setting_firmware_download_processing = 2131953113, doorbell_setting_high_sensitivity = 2131953114,
                doorbell_setting_high_sensitivity01 = 2131953115, doorbell_setting_low_sensitivity = 2131953116,
                doorbell_setting_low_sensitivity01 = 2131953117, doorbell_setting_medium_sensitivity = 2131953118,
                doorbell_setting_medium_sensitivity01 = 2131953119, doorbell_setting_name_settings = 2131953120,
                doorbell_setting_normal_sensitivity = 2131953121, doorbell_unbind_fail = 2131953122,
                doorbell_unbind_successful = 2131953123, doorbell_wifi_account = 2131953124,
                doorbell_wifi_activity_can_not_open_gps_description = 2131953125,
                doorbell_wifi_activity_open_gps_description = 2131953126, doorbell_wifi_interface_prompt = 2131953127,
                doorbell_wifi_pwd = 2131953128, download_again = 2131953129, download_cannel = 2131953130,
                download_error = 2131953131, download_fail = 2131953132, download_failed = 2131953133,
                download_ing = 2131953134, download_save_failed = 2131953135, download_success = 2131953136,
                download_successful = 2131953137, downloading = 2131953138, elderly_mode = 2131953139,
                electronic_fence_set = 2131953140, electronic_fence_set_tips = 2131953141, end_of_release = 2131953142,
                enter_no_empty = 2131953146, error_a11y_label = 2131953148, error_icon_content_description = 2131953149,
                every_day_fun = 2131953151, exit_elderly_mode = 2131953152, exit_mode = 2131953153,
                exposed_dropdown_menu_content_description = 2131953154, fab_transformation_scrim_behavior = 2131953155,
                fab_transformation_sheet_behavior = 2131953156, face_baby = 2131953157, face_baby_tips = 2131953158,
                face_occlusion = 2131953167, face_occlusion_tips = 2131953168, failed_to_get_data = 2131953170,
                fence_clean_dialog_tips = 2131953171, fence_dialog_tips = 2131953172, fence_dialog_tips01 = 2131953173,
                fence_dialog_tips_set = 2131953174, file_download_fail = 2131953175, file_download_success_to_album = 2131953176,
                file_download_success_to_library = 2131953177, file_downloaded = 2131953178,
                file_downloading = 2131953179, file_not_found = 2131953180, firmware_alpha = 2131953181,
                firmware_alpha_content = 2131953182, firmware_download_failed = 2131953183,
                firmware_download_final = 2131953184, firmware_download_successful = 2131953185,
                firmware_try_again = 2131953188, firmware_update_alpha = 2131953189, firmware_update_discover_new_version = 2131953190,
                firmware_update_no_hint = 2131953191, firmware_update_sure = 2131953192, firmware_update_tips = 2131953193,
                firmware_update_title = 2131953194, firmware_version = 2131953196, firmware_version_getting_failed = 2131953198,
                firmware_version_getting_retry = 2131953199, firmware_version_info_current = 2131953200,
                firmware_version_info_new = 2131953201, firmware_version_no = 2131953202, float_window_permission = 2131953203,
                float_window_permission_tips = 2131953204, fm_music_list = 2131953205, fm_play_circle = 2131953206,
                fm_play_circle_mode = 2131953207, fm_play_random = 2131953208, fm_play_random_mode = 2131953209,
                fm_play_single = 2131953210, fm_play_single_mode = 2131953211, fm_soothing_music_have_set = 2131953212,
                fm_soothing_music_set = 2131953213, fm_timer_close = 2131953214, fm_timer_close_not_open = 2131953215,
                fm_timer_close_not_open_tips = 2131953216, fm_timer_close_not_opened = 2131953217,
                fm_timer_close_play_complete_music = 2131953218, fm_timer_close_play_complete_music_tips = 2131953219,
                fm_timer_close_time_minute_custom = 2131953220, fm_timer_close_time_minute_unit = 2131953221,
                fm_timer_stop_off = 2131953222, fm_timer_stop_on = 2131953223, fm_volume_off = 2131953224,
                fm_volume_on = 2131953225, footer_failed = 2131953226, footer_finish = 2131953227,
                footer_nothing = 2131953228, footer_pulling = 2131953229, footer_refreshing = 2131953230,
                footer_release = 2131953231, format_sd_card_prompt = 2131953232, fri = 2131953233,
                get_baby_medal = 2131953234, get_firmware_alpha = 2131953235, get_firmware_alpha01 = 2131953236,
                get_firmware_alpha02 = 2131953237, get_online_state_failed = 2131953239, go_buy_height = 2131953240,
                go_unbind = 2131953241, grow_month = 2131953242, grow_month_first = 2131953243,
                growing_time = 2131953244, growing_time_tips = 2131953245, growth_tips = 2131953246,
                gt4_device_not_supported = 2131953247, gt4_parameter_config_error = 2131953248,
                gt4_user_cancel = 2131953249, gt4_web_callback_error = 2131953250, gt4_web_view_load_error = 2131953251,
                gt4_web_view_ssl_error = 2131953252, guidebaby_days = 2131953253, header_failed = 2131953286,
                header_finish = 2131953287, header_loading = 2131953288, header_pulling = 2131953289,
                header_refreshing = 2131953290, header_release = 2131953291, header_update = 2131953292,
                height = 2131953293, height_device_name = 2131953294, height_end = 2131953295,
                height_end1 = 2131953296, height_no_association_content = 2131953297, height_record = 2131953298,
                height_record_delete = 2131953299, height_wifi = 2131953300, help = 2131953301,
                hide_bottom_view_on_scroll_behavior = 2131953302, home_accompany_days = 2131953310,
                home_add_device = 2131953311, home_baby_face_content = 2131953312, home_baby_face_title = 2131953313,
                home_baby_guide_go = 2131953314, home_baby_guide_title = 2131953315, home_baby_guide_title01 = 2131953316,
                home_baby_guide_title02 = 2131953317, home_baby_guide_title03 = 2131953318,
                home_baby_privaet_time_tips = 2131953319, home_baby_privaet_tips2 = 2131953320,
                home_baby_private_custom_time = 2131953321, home_baby_private_set_go = 2131953322,
                home_baby_private_tips = 2131953323, home_baby_upper_limit = 2131953324, home_device_chairing_offline = 2131953326,
                home_device_enter = 2131953327, home_device_offline = 2131953328, home_device_online = 2131953329,
                home_device_sub_enter = 2131953330, home_login_email = 2131953333, home_login_forget_psd = 2131953334,
                home_login_psd = 2131953335, home_login_register = 2131953336, home_no_contents = 2131953337,
                home_not_addbaby = 2131953339, home_not_adddevice = 2131953340, http_loading = 2131953342,
                icon_content_description = 2131953343, ijkplayer_dummy = 2131953344, image_hare_to = 2131953345,
                image_library_cancel_favorite = 2131953346, image_library_empty_hint = 2131953347,
                image_library_favorite_cancel_dialog = 2131953348, image_library_selected_count = 2131953349,
                image_library_title = 2131953350, image_preview_guide_text = 2131953351, image_preview_title = 2131953352,
                init_gesture_tips = 2131953353, install_wechat = 2131953358, ip_address = 2131953361,
                item_view_role_description = 2131953362, last_check = 2131953368, led_off = 2131953370,
                led_on = 2131953371, light_sleep = 2131953372, light_sleep_tips = 2131953373,
                like_setting = 2131953374, live_view_activity_commit_motion_detection_area_prompt = 2131953376,
                live_view_dialog_draw_shape_instruction_no_longer_remind = 2131953377, live_view_record_resolution_block = 2131953378,
                live_view_stream_quality_high = 2131953379, live_view_stream_quality_standard = 2131953380,
                live_view_stream_quality_super = 2131953381, live_view_switching_to_fhd_please_wait = 2131953382,
                live_view_switching_to_hd_please_wait = 2131953383, live_view_switching_to_sd_please_wait = 2131953384,
                load_end = 2131953385, load_failed = 2131953386, loading = 2131953387, look_back_part = 2131953393,
                m3_exceed_max_badge_text_suffix = 2131953394, m3_loading_indicator_content_description = 2131953395,
                m3_ref_typeface_brand_medium = 2131953396, m3_ref_typeface_brand_regular = 2131953397,
                m3_ref_typeface_plain_medium = 2131953398, m3_ref_typeface_plain_regular = 2131953399,
                m3_sys_motion_easing_emphasized = 2131953400, m3_sys_motion_easing_emphasized_accelerate = 2131953401,
                m3_sys_motion_easing_emphasized_decelerate = 2131953402, m3_sys_motion_easing_emphasized_path_data = 2131953403,
                m3_sys_motion_easing_legacy = 2131953404, m3_sys_motion_easing_legacy_accelerate = 2131953405,
                m3_sys_motion_easing_legacy_decelerate = 2131953406, m3_sys_motion_easing_linear = 2131953407,
                m3_sys_motion_easing_standard = 2131953408, m3_sys_motion_easing_standard_accelerate = 2131953409,
                m3_sys_motion_easing_standard_decelerate = 2131953410, mac_address = 2131953411,
                magic_box = 2131953412, magic_box_blue_wifi_search = 2131953413, magic_box_blue_wifi_search_set_blue_go = 2131953414,
                magic_box_blue_wifi_search_set_blue_tips = 2131953415, magic_box_blue_wifi_search_set_gps_tips = 2131953416,
                magic_box_blue_wifi_search_set_tips = 2131953417, magic_box_blue_wifi_search_tips = 2131953418,
                magic_box_blue_wifi_search_tips02 = 2131953419, magic_box_connect_guide_not_find_bluetooth_icon = 2131953420,
                magic_box_connect_guide_tips_connect = 2131953421, magic_box_connect_reset_guide_tips_content = 2131953422,
                magic_box_connect_reset_guide_tips_title = 2131953423, magic_box_connect_reset_guide_title = 2131953424,
                magic_box_connect_reset_success_btn = 2131953425, manual_addition = 2131953426,
                material_clock_display_divider = 2131953427, material_clock_toggle_content_description = 2131953428,
                material_hour_24h_suffix = 2131953429, material_hour_selection = 2131953430,
                material_hour_suffix = 2131953431, material_minute_selection = 2131953432, material_minute_suffix = 2131953433,
                material_motion_easing_accelerated = 2131953434, material_motion_easing_decelerated = 2131953435,
                material_motion_easing_emphasized = 2131953436, material_motion_easing_linear = 2131953437,
                material_motion_easing_standard = 2131953438, material_slider_range_end = 2131953439,
                material_slider_range_start = 2131953440, material_slider_value = 2131953441,
                material_timepicker_am = 2131953442, material_timepicker_clock_mode_description = 2131953443,
                material_timepicker_hour = 2131953444, material_timepicker_minute = 2131953445,
                material_timepicker_pm = 2131953446, material_timepicker_select_time = 2131953447,
                material_timepicker_text_input_mode_description = 2131953448, maximum_length_tips = 2131953449,
                media_cache_max = 2131953450, media_library_empty = 2131953451, media_library_picture = 2131953452,
                media_library_select_all = 2131953453, media_library_selected = 2131953454,
                media_library_video = 2131953455, memo_border = 2131953456, memo_border_horizontal = 2131953457,
                memo_border_vertical = 2131953458, memo_brush = 2131953459, memo_print = 2131953460,
                memo_text = 2131953461, memo_text_bold_italic = 2131953462, memo_text_color = 2131953463,
                memo_text_input_hint = 2131953464, memo_text_keyboard = 2131953465, memo_text_opacity = 2131953466,
                memo_text_size = 2131953467, memo_text_style_bold = 2131953468, memo_text_style_italic = 2131953469,
                memo_text_style_tab = 2131953470, memo_text_style_underline = 2131953471,
                memo_title = 2131953472, message_calendar_year_month = 2131953473, message_notify = 2131953474,
                mine_device = 2131953476, mine_liked = 2131953477, mine_liked_all = 2131953478,
                mine_sort = 2131953479, mon = 2131953480, month_1 = 2131953481, month_10 = 2131953482,
                month_11 = 2131953483, month_12 = 2131953484, month_2 = 2131953485, month_3 = 2131953486,
                month_4 = 2131953487, month_5 = 2131953488, month_6 = 2131953489, month_7 = 2131953490,
                month_8 = 2131953491, month_9 = 2131953492, more = 2131953493, mtrl_badge_numberless_content_description = 2131953498,
                mtrl_button_collapsed_content_description = 2131953499, mtrl_button_expanded_content_description = 2131953500,
                mtrl_checkbox_button_icon_path_checked = 2131953501, mtrl_checkbox_button_icon_path_group_name = 2131953502,
                mtrl_checkbox_button_icon_path_indeterminate = 2131953503, mtrl_checkbox_button_icon_path_name = 2131953504,
                mtrl_checkbox_button_path_checked = 2131953505, mtrl_checkbox_button_path_group_name = 2131953506,
                mtrl_checkbox_button_path_name = 2131953507, mtrl_checkbox_button_path_unchecked = 2131953508,
                mtrl_checkbox_state_description_checked = 2131953509, mtrl_checkbox_state_description_indeterminate = 2131953510,
                mtrl_checkbox_state_description_unchecked = 2131953511, mtrl_chip_close_icon_content_description = 2131953512,
                mtrl_exceed_max_badge_number_content_description = 2131953513, mtrl_exceed_max_badge_number_suffix = 2131953514,
                mtrl_picker_a11y_next_month = 2131953515, mtrl_picker_a11y_prev_month = 2131953516,
                mtrl_picker_announce_current_range_selection = 2131953517, mtrl_picker_announce_current_selection = 2131953518,
                mtrl_picker_announce_current_selection_none = 2131953519, mtrl_picker_cancel = 2131953520,
                mtrl_picker_confirm = 2131953521, mtrl_picker_date_header_selected = 2131953522,
                mtrl_picker_date_header_title = 2131953523, mtrl_picker_date_header_unselected = 2131953524,
                mtrl_picker_day_of_week_column_header = 2131953525, mtrl_picker_end_date_description = 2131953526,
                mtrl_picker_invalid_format = 2131953527, mtrl_picker_invalid_format_example = 2131953528,
                mtrl_picker_invalid_format_use = 2131953529, mtrl_picker_invalid_range = 2131953530,
                mtrl_picker_navigate_to_current_year_description = 2131953531, mtrl_picker_navigate_to_year_description = 2131953532,
                mtrl_picker_out_of_range = 2131953533, mtrl_picker_range_header_only_end_selected = 2131953534,
                mtrl_picker_range_header_only_start_selected = 2131953535, mtrl_picker_range_header_selected = 2131953536,
                mtrl_picker_range_header_title = 2131953537, mtrl_picker_range_header_unselected = 2131953538,
                mtrl_picker_save = 2131953539, mtrl_picker_start_date_description = 2131953540,
                mtrl_picker_text_input_date_hint = 2131953541, mtrl_picker_text_input_date_range_end_hint = 2131953542,
                mtrl_picker_text_input_date_range_start_hint = 2131953543, mtrl_picker_text_input_day_abbr = 2131953544,
                mtrl_picker_text_input_month_abbr = 2131953545, mtrl_picker_text_input_year_abbr = 2131953546,
                mtrl_picker_today_description = 2131953547, mtrl_picker_toggle_to_calendar_input_mode = 2131953548,
                mtrl_picker_toggle_to_day_selection = 2131953549, mtrl_picker_toggle_to_text_input_mode = 2131953550,
                mtrl_picker_toggle_to_year_selection = 2131953551, mtrl_picker_toggled_to_day_selection = 2131953552,
                mtrl_picker_toggled_to_year_selection = 2131953553, mtrl_switch_thumb_group_name = 2131953554,
                mtrl_switch_thumb_path_checked = 2131953555, mtrl_switch_thumb_path_morphing = 2131953556,
                mtrl_switch_thumb_path_name = 2131953557, mtrl_switch_thumb_path_pressed = 2131953558,
                mtrl_switch_thumb_path_unchecked = 2131953559, mtrl_switch_track_decoration_path = 2131953560,
                mtrl_switch_track_path = 2131953561, mtrl_timepicker_cancel = 2131953562, mtrl_timepicker_confirm = 2131953563,
                music_close = 2131953564, music_list = 2131953565, music_open = 2131953578,
                must_above_one = 2131953579, my_fragment_add_emergency_contact = 2131953580,
                my_fragment_common_problems = 2131953581, my_fragment_common_recommendation = 2131953582,
                nav_rail_collapsed_a11y_label = 2131953586, nav_rail_expanded_a11y_label = 2131953587,
                nice_mode = 2131953592, no_data = 2131953594, no_net = 2131953595, no_shareable = 2131953596,
                no_unbind = 2131953597, node_address = 2131953598, not_support = 2131953599,
                notify_all_open_tips = 2131953607, notify_cry = 2131953608, notify_fence = 2131953609,
                notify_fence_close_tips = 2131953610, notify_share_account = 2131953611, notify_share_account_open_tips = 2131953612,
                notify_sleep = 2131953613, notify_sleep_close_tips = 2131953614, obtain = 2131953615,
                open_auto_download = 2131953617, open_auto_download_tips = 2131953618, other_ways = 2131953622,
                part_no_association_content = 2131953624, password_toggle_content_description = 2131953627,
                path_password_eye = 2131953629, path_password_eye_mask_strike_through = 2131953630,
                path_password_eye_mask_visible = 2131953631, path_password_strike_through = 2131953632,
                permission_bluetooth_scan = 2131953634, permission_bluetooth_scan_explain = 2131953635,
                permission_camera = 2131953636, permission_camera_explain = 2131953637, permission_common_desc = 2131953638,
                permission_desc = 2131953639, permission_explain = 2131953640, permission_go_open = 2131953641,
                permission_location = 2131953642, permission_location_explain = 2131953643,
                permission_micro = 2131953644, permission_micro_explain = 2131953645, permission_opened = 2131953646,
                permission_record_audio = 2131953647, permission_record_audio_desc = 2131953648,
                permission_request = 2131953649, permission_setting_news = 2131953650, permission_storage = 2131953651,
                permission_storage_desc = 2131953652, permission_storage_explain = 2131953653,
                permission_to_set = 2131953654, permissionx_access_background_location = 2131953655,
                permissionx_body_sensor_background = 2131953656, permissionx_manage_external_storage = 2131953657,
                permissionx_post_notification = 2131953658, permissionx_request_install_packages = 2131953659,
                permissionx_system_alert_window = 2131953660, permissionx_write_settings = 2131953661,
                personal_album = 2131953662, personal_camera = 2131953663, phone_number_error = 2131953664,
                picture_no_content = 2131953667, picture_no_content01 = 2131953668, playback_device_disconnect = 2131953673,
                playback_device_offline = 2131953674, playback_device_reconnect = 2131953675,
                playback_filter = 2131953676, playback_filter01 = 2131953677, playback_filter02 = 2131953678,
                playback_filter03 = 2131953679, playback_filter04 = 2131953680, playback_filter05 = 2131953681,
                playback_no_content = 2131953682, playback_no_records = 2131953683, playback_no_sdcard = 2131953684,
                playback_video_file_not_found = 2131953685, playback_video_read_error = 2131953686,
                print_back_home = 2131953687, print_completed = 2131953688, print_detail_title = 2131953689,
                print_dev_empty = 2131953690, print_enable_device = 2131953691, print_error_code_1 = 2131953692,
                print_error_code_2 = 2131953693, print_error_code_3 = 2131953694, print_error_code_4 = 2131953695,
                print_error_code_5 = 2131953696, print_error_timeout = 2131953697, print_failed = 2131953698,
                print_history = 2131953699, print_history_all = 2131953700, print_image_original = 2131953701,
                print_image_original_retry = 2131953702, print_image_sketch = 2131953703,
                print_image_sketch_retry = 2131953704, print_lang_ar = 2131953705, print_lang_cs = 2131953706,
                print_lang_da = 2131953707, print_lang_de = 2131953708, print_lang_en = 2131953709,
                print_lang_es = 2131953710, print_lang_fi = 2131953711, print_lang_fil = 2131953712,
                print_lang_fr = 2131953713, print_lang_hi = 2131953714, print_lang_id = 2131953715,
                print_lang_is = 2131953716, print_lang_it = 2131953717, print_lang_ja = 2131953718,
                print_lang_ko = 2131953719, print_lang_ms = 2131953720, print_lang_no = 2131953721,
                print_lang_pl = 2131953722, print_lang_pt = 2131953723, print_lang_ru = 2131953724,
                print_lang_sv = 2131953725, print_lang_th = 2131953726, print_lang_tr = 2131953727,
                print_lang_uk = 2131953728, print_lang_vi = 2131953729, print_lang_yue = 2131953730,
                print_lang_zh = 2131953731, print_mqtt_error = 2131953732, print_preview = 2131953733,
                print_printer_title = 2131953734, print_printing_wait = 2131953735, print_printing_wait_hint = 2131953736,
                print_prompt_title = 2131953737, print_reprint = 2131953738, print_save_to_album = 2131953739,
                print_sending_wait = 2131953740, print_status_title = 2131953741, print_time_title = 2131953742,
                printer_enlightenment = 2131953743, printer_enlightenment_card = 2131953744,
                printer_image_print = 2131953745, printer_memo = 2131953746, printer_voice_to_image = 2131953747,
                privacy_agreement_and = 2131953748, privacy_agreement_btn_agree = 2131953749,
                privacy_agreement_btn_disagree = 2131953750, privacy_agreement_content01 = 2131953751,
                privacy_agreement_content02 = 2131953752, privacy_agreement_title = 2131953753,
                promotion_claim_sold_out = 2131953755, promotion_claim_success = 2131953756,
                promotion_more_action = 2131953757, qr_scan_limit = 2131953763, qr_wifi_tips = 2131953764,
                quick_reply_time_tips = 2131953765, rang = 2131953766, rebind_wifi = 2131953767,
                rebind_wifi_account = 2131953768, rebind_wifi_all_know = 2131953769, rebind_wifi_clear = 2131953770,
                reboot_device = 2131953771, recoed_too_short = 2131953773, recommend_mode = 2131953774,
                refresh_gesture_tips = 2131953775, remind_call = 2131953777, remind_device_name = 2131953778,
                remind_device_offline = 2131953779, remind_device_online = 2131953780, remind_device_status = 2131953781,
                remind_electricity = 2131953782, remind_fullBattery = 2131953783, remind_light_color = 2131953784,
                remind_light_normal = 2131953785, remind_light_save = 2131953786, remind_light_tips = 2131953787,
                remind_light_tips01 = 2131953788, remind_light_twinkle = 2131953789, remind_lowBattery = 2131953790,
                remind_offline = 2131953791, remind_ring_set = 2131953792, remind_ring_setting = 2131953793,
                remind_ring_tips = 2131953794, remind_single = 2131953795, remind_time = 2131953796,
                remind_voice = 2131953797, remind_wifi_name = 2131953798, remote_print = 2131953853,
                remove_share = 2131953854, remove_share_successful = 2131953855, reset_fence = 2131953857,
                reset_five_light = 2131953858, root_tips = 2131953859, rtsp_streaming_address = 2131953860,
                sat = 2131953861, save_and_share = 2131953862, scan_wifi = 2131953863, scan_wifi_tips = 2131953864,
                scene_default = 2131953865, scene_drawing = 2131953866, scene_select_title = 2131953867,
                scene_sticker = 2131953868, screen_device_name_hint = 2131953869, screen_device_title_name_title = 2131953870,
                screen_setting_name_settings_enter_hint = 2131953871, sd_exception = 2131953872,
                sd_exception_operation1 = 2131953873, sd_exception_operation2 = 2131953874,
                sd_exception_operation3 = 2131953875, sd_exception_tips = 2131953876, sd_format = 2131953877,
                sd_none_tips = 2131953878, sd_operate_later = 2131953879, sdcard_err = 2131953880,
                sdk_log_export = 2131953881, sdk_log_title = 2131953882, search_menu_title = 2131953883,
                searchbar_scrolling_view_behavior = 2131953884, searchview_clear_text_content_description = 2131953885,
                searchview_navigation_content_description = 2131953886, select_all = 2131953887,
                select_file_please = 2131953888, select_pic_please = 2131953889, select_song_auto = 2131953890,
                select_song_none = 2131953891, select_video_please = 2131953892, selectall_cancel = 2131953893,
                service_Fail = 2131953894, service_Fail_bind_with_facial = 2131953895, service_Fail_delete_face = 2131953896,
                service_Fail_delete_voice = 2131953897, service_Fail_modify_facial = 2131953898,
                service_Fail_synchronize_voice = 2131953899, service_Fail_unbind_face = 2131953900,
                service_account_error_tips = 2131953901, service_account_not_activated = 2131953902,
                service_account_not_registered = 2131953903, service_account_registered = 2131953904,
                service_bind_tips_no_bind = 2131953905, service_block_login = 2131953906,
                service_cannot_share_yourselves = 2131953907, service_cannot_shared_repeatedly = 2131953908,
                service_cccount_password_error = 2131953909, service_cccount_password_error_retry = 2131953910,
                service_cccount_password_error_tips = 2131953911, service_currency_type_exception = 2131953912,
                service_device_has_shared = 2131953913, service_device_is_bound = 2131953914,
                service_exception = 2131953915, service_fail_send_emails = 2131953916, service_llegal_request = 2131953917,
                service_logout = 2131953918, service_membership_period_has_expired = 2131953919,
                service_no_TUTKId_available = 2131953920, service_no_parameter_error = 2131953921,
                service_no_related_information_found = 2131953922, service_nonactivated = 2131953923,
                service_order_amount_is_abnormal = 2131953924, service_order_not_completed = 2131953925,
                service_parameter_check_exception = 2131953926, service_pay_repeat_tips = 2131953927,
                service_paypal_server_exception = 2131953928, service_response_add_repeat = 2131953929,
                service_response_db_save_fail = 2131953930, service_response_name_already_used = 2131953931,
                service_response_not_found_data = 2131953932, service_response_redis_bind_key_null = 2131953933,
                service_response_request_error = 2131953934, service_response_send_sms_ping = 2131953935,
                service_response_special_char = 2131953936, service_response_time_out = 2131953937,
                service_response_verify_error = 2131953938, service_sms_code_error = 2131953939,
                service_user_not_exist = 2131953940, service_wrong_password = 2131953941, set_ai_face_tips = 2131953942,
                set_ai_tips = 2131953943, set_baby_event_reminder_tips = 2131953944, set_dangerous = 2131953945,
                set_dangerous_tips = 2131953946, set_deep_sleep_tips = 2131953947, set_fence = 2131953948,
                set_fence_clean = 2131953949, set_fence_tips = 2131953950, setting_baby_info = 2131953951,
                setting_basic_settings = 2131953952, setting_camera_set = 2131953953, setting_camera_unbind = 2131953954,
                setting_firmware_update = 2131953955, setting_intelligent = 2131953956, setting_network_timing = 2131953957,
                setting_no_sd_card = 2131953958, setting_notify = 2131953959, setting_notify_tips = 2131953960,
                setting_reset_wifi_prompt = 2131953961, setting_sd_card = 2131953962, setting_system_settings = 2131953963,
                setting_videoformat = 2131953964, setting_videoformat_tips = 2131953965, share_account_tips = 2131953967,
                share_accout_no_permission = 2131953968, share_download = 2131953969, share_fail = 2131953970,
                share_have_receipt = 2131953971, share_manage_remove = 2131953972, share_manage_remove1 = 2131953973,
                share_moment = 2131953974, share_qq = 2131953975, share_qzone = 2131953976,
                share_sina = 2131953977, share_success = 2131953978, share_successful = 2131953979,
                share_system = 2131953980, share_to = 2131953981, share_users_num = 2131953982,
                share_wechat = 2131953983, shareable = 2131953984, show_monitor_dangerous = 2131953985,
                show_monitor_tips_red = 2131953986, side_sheet_accessibility_pane_title = 2131953988,
                side_sheet_behavior = 2131953989, simcam_account_share_btn_tips = 2131953991,
                simcam_account_share_permission_control = 2131953992, simcam_account_share_permission_view = 2131953993,
                simcam_account_share_tips_first_content = 2131953994, simcam_account_share_tips_first_title = 2131953995,
                simcam_account_share_tips_second_content = 2131953996, simcam_account_share_tips_second_title = 2131953997,
                simcam_account_share_tips_title = 2131953998, simcam_add_face_success = 2131953999,
                simcam_connect_wifi_title = 2131954000, simcam_device_connection_guide_tips1 = 2131954001,
                simcam_device_connection_guide_title = 2131954002, simcam_device_connection_next = 2131954003,
                simcam_encode_format_h264_content = 2131954004, simcam_encode_format_h265_content = 2131954005,
                simcam_remove_share = 2131954006, simcam_sd_normal = 2131954007, simhome_account = 2131954008,
                sleep_tracking = 2131954012, smart_auto = 2131954013, smart_frame = 2131954014,
                smile_capture = 2131954124, smile_capture_tips = 2131954125, smile_dialog_tips = 2131954126,
                splash_screen_update_vertion_dialog_negative_button_later = 2131954128, splash_screen_update_vertion_dialog_positive_button_update_immediately = 2131954129,
                srl_component_falsify = 2131954130, srl_content_empty = 2131954131, srl_footer_failed = 2131954132,
                srl_footer_finish = 2131954133, srl_footer_loading = 2131954134, srl_footer_nothing = 2131954135,
                srl_footer_pulling = 2131954136, srl_footer_refreshing = 2131954137, srl_footer_release = 2131954138,
                srl_header_failed = 2131954139, srl_header_finish = 2131954140, srl_header_loading = 2131954141,
                srl_header_pulling = 2131954142, srl_header_refreshing = 2131954143, srl_header_release = 2131954144,
                srl_header_secondary = 2131954145, srl_header_update = 2131954146, ssdk_oks_sharing = 2131954147,
                status_bar_notification_info_overflow = 2131954148, successfully_modified = 2131954149,
                sun = 2131954150, sure_record = 2131954151, temp_dangerous = 2131954153, temp_dangerous_tips = 2131954154,
                tencent_device_p2p_info_failed = 2131954155, thu = 2131954156, time_capsule = 2131954157,
                time_unit_day = 2131954167, time_unit_hour = 2131954168, time_unit_millisecond = 2131954169,
                time_unit_minute = 2131954170, time_unit_second = 2131954171, timer_all_day = 2131954172,
                timer_close = 2131954173, timer_every_day = 2131954174, timer_next_day = 2131954175,
                tips_no_sdcard = 2131954176, tips_snapshot_failed = 2131954177, title_baby_beat = 2131954178,
                title_babypro_beat = 2131954179, to_simhome = 2131954180, toast_record_error = 2131954181,
                toast_record_fail = 2131954182, toast_record_ok = 2131954183, toast_snapshot_faile = 2131954184,
                toast_snapshot_ok = 2131954185, today = 2131954186, tue = 2131954187, tv_frome = 2131954188,
                tv_share_tips = 2131954189, tv_tiao = 2131954190, tv_update = 2131954191, ucrop_crop = 2131954192,
                ucrop_error_input_data_is_absent = 2131954193, ucrop_label_edit_photo = 2131954194,
                ucrop_label_original = 2131954195, ucrop_menu_crop = 2131954196, ucrop_mutate_exception_hint = 2131954197,
                ucrop_rotate = 2131954198, ucrop_scale = 2131954199, unbind_tips_1 = 2131954200,
                unbind_tips_2 = 2131954201, unbind_tips_3 = 2131954202, unbinding_equipment_content01 = 2131954203,
                unbinding_equipment_content02 = 2131954204, unbinding_equipment_content03 = 2131954205,
                unbinding_equipment_tips = 2131954206, unbinding_equipment_title = 2131954207,
                unbinding_equipment_v2_delete_data = 2131954208, unbinding_equipment_v2_save_data = 2131954209,
                unbinding_equipment_v2_tips = 2131954210, unbinding_smart_frame_content01 = 2131954211,
                unbinding_smart_frame_content02 = 2131954212, uopdate_get_versioning_tips = 2131954213,
                uopdate_tips = 2131954214, usage_instruction_title = 2131954217, usage_instruction_title2 = 2131954218,
                user_manual = 2131954220, video_downloading = 2131954221, video_duration = 2131954222,
                video_loading = 2131954223, video_recording_not_switch = 2131954224, voice_input_language = 2131954324,
                voice_to_image_empty_hint = 2131954325, voice_to_image_empty_subtitle = 2131954326,
                voice_to_image_example = 2131954327, voice_to_image_favorite_added = 2131954328,
                voice_to_image_generating = 2131954329, voice_to_image_guide_confirm = 2131954330,
                voice_to_image_guide_desc = 2131954331, voice_to_image_guide_highlight = 2131954332,
                voice_to_image_guide_title = 2131954333, voice_to_image_hint = 2131954334, voice_to_image_hold_to_generate = 2131954335,
                voice_to_image_print_now = 2131954336, voice_to_image_realtime_recognition = 2131954337,
                voice_to_image_regenerate = 2131954338, voice_to_image_release_to_cancel = 2131954339,
                voice_to_image_send = 2131954340, wed = 2131954341, weight = 2131954342, weight_device_name = 2131954343,
                weight_end = 2131954344, weight_end1 = 2131954345, weight_no_association_content = 2131954346,
                weight_record = 2131954347, weight_wifi = 2131954348, wifi_2_4g = 2131954349,
                wifi_5g = 2131954350, wifi_bed_tips = 2131954353, wifi_bed_tips1 = 2131954354,
                wifi_bed_tips2 = 2131954355, wifi_bed_tips3 = 2131954356, wifi_diagnose = 2131954357,
                wifi_signal_quality = 2131954359, wifi_signal_quality_low = 2131954360, wifi_signal_quality_medium = 2131954361,
                wifi_signal_strength = 2131954362, wifi_status_tips = 2131954375, wifi_status_tips01 = 2131954376,
                wonderful_video = 2131954377, x_recycler_click_load_more = 2131954378, x_recycler_data_empty = 2131954379,
                x_recycler_load_error = 2131954380, x_recycler_load_more_message = 2131954381,
                x_recycler_more_not = 2131954382, xpopup_cancel = 2131954383, xpopup_image_not_exist = 2131954384,
                xpopup_ok = 2131954385, xpopup_save = 2131954386, xpopup_saved_fail = 2131954387,
                xpopup_saved_to_gallery = 2131954388, yesterday = 2131954389, zxing_loading_tips = 2131954390,
                zxing_tips = 2131954391, zxing_tips_new = 2131954392, zxing_title = 2131954393;
    
    }

/**
 * Holds one int resource ID per color, for calls such as Context.getColor or
 * ContextCompat.getColor to look up. Every value lies between 2131099648 (0x7F060000) and
 * 2131100916 (0x7F0604F4). In the standard Android layout, the top byte is 0x7F, the next byte
 * 0x06 is shared by all of them, and the low 16 bits are the entry index. A number that does not
 * match an entry in the packaged resource table makes those lookups throw
 * Resources.NotFoundException, so a hand-written field here does not create a color. The fields
 * are static but not final, so they are not compile-time constants. javac rejects them as switch
 * case labels, and each use reads the field at run time instead of copying the number into the
 * caller. Nothing in this class assigns them after initialization. Each value is only a number, so
 * storing it in preferences or a bundle ties the stored data to this table. If a number here
 * changes, the stored value names a different color or none.
 */
    public static final class color {
    /**
     * white is declared first but is not the smallest ID. 2131100889 is 0x7F0604D9, which falls
     * between volume_color at 2131100887 and white10 at 2131100890. Everywhere else, declaration
     * order matches ascending ID order, so code that takes the first field as the lowest ID gets
     * this one wrongly. Its decimal value is exactly 1000 more than doorbell_red_30 (2131099889).
     * One mistyped digit swaps the two without any compile error.
     */
    public static int white = 2131100889;
    /**
     * Lowest ID in the table: 2131099648 = 0x7F060000, entry index 0. From here on, IDs rise in
     * step with the ASCII order of the names. A leading '_' (0x5F) sorts before every lowercase
     * letter, so these names come before abc_ and the rest.
     */
    public static int _statelayout_hint_color = 2131099648;
    public static int _xpopup_content_color = 2131099649;
    public static int _xpopup_dark_color = 2131099650;
    public static int _xpopup_light_color = 2131099651;
    public static int _xpopup_list_dark_divider = 2131099652;
    public static int _xpopup_list_divider = 2131099653;
    public static int _xpopup_title_color = 2131099654;
    public static int _xpopup_white_color = 2131099655;
    /**
     * Example of reading an index: 2131099656 - 2131099648 = 8, so this entry is 0x7F060008.
     */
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
    /**
     * IDs are not contiguous. The field above is 2131099687 and this one is 2131099690. Treat each
     * value as an opaque handle, because adding an offset to one field does not reliably give
     * another field's ID.
     */
    public static int ai_scene_color_4d = 2131099690;
    public static int androidx_core_ripple_material_light = 2131099691;
    public static int androidx_core_secondary_text_default_material_light = 2131099692;
    public static int app_color = 2131099693;
    /**
     * Another jump: app_color is 2131099693 and this is 2131099705, a step of 12.
     */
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
    /**
     * The numeric suffixes compare as text, not as numbers. black5 (2131099728) therefore comes
     * after black45 and before black50, so stepping from black10 upward by ID does not go through
     * shades in numeric order.
     */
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
    /**
     * Same text ordering: black_transparent_100 (2131099740) comes before black_transparent_30
     * (2131099741).
     */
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
    /**
     * Uppercase letters (0x41 to 0x5A) sort before '_' (0x5F). colorAccent, colorPrimary and
     * colorPrimaryDark therefore hold 2131099771 to 2131099773, below color_2C100A at 2131099774.
     */
    public static int colorAccent = 2131099771;
    public static int colorPrimary = 2131099772;
    public static int colorPrimaryDark = 2131099773;
    /**
     * Suffixes after color_ are compared character by character. Digits sort before uppercase
     * letters, uppercase letters before '_', and '_' before lowercase letters. That puts color_FFB
     * at 2131099791 just before color_bf at 2131099792.
     */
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
    /**
     * Jump of 4 from design_snackbar_background_color at 2131099843.
     */
    public static int device_list_item_tv_device_name = 2131099847;
    public static int device_recycler_item_tv_camera_name_color = 2131099850;
    public static int device_tv_no_camera_color = 2131099851;
    public static int dialog_bottom_color = 2131099852;
    public static int dialog_cancel_color = 2131099853;
    public static int dialog_confirm_color = 2131099854;
    public static int dialog_content_color = 2131099855;
    public static int dialog_title_color = 2131099856;
    /**
     * Jump of 19 from dialog_title_color at 2131099856.
     */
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
    /**
     * Jump of 23 from growth_tips_color at 2131099907.
     */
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
    /**
     * Jump of 3 from home_item_bg_color at 2131099942.
     */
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
    /**
     * Index check: 2131100000 - 2131099648 = 352 = 0x160, so this is 0x7F060160.
     */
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
    /**
     * Shade numbers in this block compare as text. blue100 (2131100015) has a lower ID than blue20
     * (2131100016), and the same holds in every palette group below. A loop over a range of IDs
     * visits shades in that text order, not in numeric order.
     */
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
    /**
     * The text ordering also splits two-digit and one-digit suffixes. neutral12 (2131100055)
     * follows neutral100, neutral4 (2131100061) sits between neutral30 and neutral40, and neutral6
     * (2131100064) sits between neutral50 and neutral60.
     */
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
    /**
     * m3_ref_palette_white sits between the tertiary and yellow groups because 'w' sorts after 't'
     * and before 'y'.
     */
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
    /**
     * The dark and light families use the same role names but no fixed offset links them.
     * dark_background is 2131100358 and light_background is 2131100472, a gap of 114.
     * dynamic_dark_background is 2131100392 and dynamic_light_background is 2131100426, a gap of
     * 34. Map one to the other by name, not by arithmetic.
     */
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
    /**
     * These names come after every m3_ name because '_' (0x5F) sorts before 'e' (0x65). The first
     * one here, 2131100547, directly follows 2131100546 above.
     */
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
    /**
     * The double underscore puts these two names before every material_personalized_color name,
     * because the second '_' sorts before 'c'.
     */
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
    /**
     * Jump of 4 from purple at 2131100811.
     */
    public static int radiobtn_selector_text_bg = 2131100815;
    public static int record_video_time_color = 2131100816;
    public static int red = 2131100817;
    public static int remind_gray = 2131100818;
    public static int remind_gray01 = 2131100819;
    /**
     * Jump of 6 from remind_gray01 at 2131100819.
     */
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
    /**
     * Jump of 3 from simcam_white_color at 2131100840.
     */
    public static int surface = 2131100843;
    public static int switch_thumb_disabled_material_dark = 2131100844;
    public static int switch_thumb_disabled_material_light = 2131100845;
    public static int switch_thumb_material_dark = 2131100846;
    public static int switch_thumb_material_light = 2131100847;
    public static int switch_thumb_normal_material_dark = 2131100848;
    public static int switch_thumb_normal_material_light = 2131100849;
    /**
     * Jump of 3 from 2131100849, and title_end_color below is a further 2 on at 2131100854.
     */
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
    /**
     * version_name_text_black above is 2131100882 and this is 2131100887. The next value after
     * this one is white, declared at the top as 2131100889, not white10.
     */
    public static int volume_color = 2131100887;
    /**
     * white5 (2131100898) comes after white45 and before white50 because the suffixes compare as
     * text.
     */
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
    /**
     * Highest ID: 2131100916 - 2131099648 = 1268, so this is 0x7F0604F4. That span holds 1269
     * index slots, but this class declares 1188 fields, because of the jumps noted above.
     */
    public static int zero_percent_transparent = 2131100916;

    /**
     * The only constructor is private, so the class is never instantiated and every use goes
     * through the static fields. Being final with no other constructor, it cannot be subclassed
     * either.
     */
    private color() {
    }
    }

    public static final class drawable {
        public static int promotion_bottom_claim = 0x7f080551;
        public static int promotion_bottom_claimed = 0x7f080552;
        public static int promotion_bottom_sold_out = 0x7f080554;
        public static int promotion_dialog_claim = 0x7f080557;
        public static int promotion_dialog_claimed = 0x7f080558;
        public static int promotion_dialog_sold_out = 0x7f080559;
    }

    public static final class id {
        public static int claimView = 0x7f0a0254;
        public static int closeView = 0x7f0a0264;
        public static int moreAction = 0x7f0a446b;
        public static int promotionBackground = 0x7f0a47b1;
        public static int promotionView = 0x7f0a6f75;
    }

    public static final class layout {
        public static int dialog_promotion_action = 0x7f0d689a;
        public static int item_main_promotion = 0x7f0d6d87;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
    }
}
