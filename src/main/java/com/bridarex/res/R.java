package com.bridarex.res;


public final class R {
    private R() {
    }

/**
 * Holds one int ID per string name. The values rise with the names in alphabetical order, each is
 * distinct, and all are positive, from 2131951640 here to 2131954350 for wifi_5g. That is well
 * under Integer.MAX_VALUE (2147483647), so a caller holding 0 never matches any of them.
 */
    public static final class string {
    /**
     * The private constructor together with final means no instance or subclass can be made
     * outside this class. Only the static fields are meant to be used.
     */
    private string() {
    }

    /**
     * These fields are static but not final, so javac does not inline them. Every use reads the
     * field at run time, and none can be a switch case label or an annotation argument. An
     * assignment anywhere changes the ID that every later reader sees.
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

    /**
     * SearchView
     *  -------------------------
     */
    public static int abc_search_hint = 2131951658;
    /**
     * These five description IDs, 2131951659 to 2131951663, follow straight on from
     * abc_search_hint (2131951658) in name order: clear, query, search, submit, voice.
     */
    public static int abc_searchview_description_clear = 2131951659;
    public static int abc_searchview_description_query = 2131951660;
    public static int abc_searchview_description_search = 2131951661;
    public static int abc_searchview_description_submit = 2131951662;
    public static int abc_searchview_description_voice = 2131951663;
    public static int abc_shareactionprovider_share_with = 2131951664;
    public static int abc_shareactionprovider_share_with_application = 2131951665;
    public static int abc_toolbar_collapse_description = 2131951666;
    /**
     * The value jumps by 210 from abc_toolbar_collapse_description (2131951666) to 2131951876.
     * Values between two fields shown here are not contiguous, so no code should treat a number in
     * that range as one of these names.
     */
    public static int album_recent_projects = 2131951876;
    public static int album_unknown = 2131951877;
    public static int appbar_scrolling_view_behavior = 2131951943;
    /**
     * Six asr_error_ IDs, 2131951947 to 2131951952, are consecutive in name order, not grouped by
     * when each error occurs.
     */
    public static int asr_error_init_audio = 2131951947;
    public static int asr_error_init_failed = 2131951948;
    public static int asr_error_recognition = 2131951949;
    public static int asr_error_recording = 2131951950;
    public static int asr_error_start_failed = 2131951951;
    public static int asr_error_websocket = 2131951952;
    /**
     * The baby3_ block is 39 consecutive IDs, 2131951965 to 2131952003, after a gap of 13 from
     * asr_error_websocket (2131951952).
     */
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
    /**
     * The baby_ai_setting_ block has 36 consecutive IDs, 2131952069 to 2131952104. Number words
     * sort alphabetically, so nine, six, three and zero appear in that order, not in numeric
     * order.
     */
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

    /**
     * babypro2相关
     * -------------------------------------------------------
     */
    public static int babypro2_app_name = 2131952374;
    /**
     * The babypro2_ block runs 79 consecutive IDs, from babypro2_app_name (2131952374) through
     * babypro2_toggle_other_ai_mode (2131952452).
     */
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

    /**
     * bindDevice绑定设备
     * -----------------------------------------------------
     */
    public static int bind_device = 2131952459;
    /**
     * Steps 01 to 04 each take three consecutive IDs in name order (fail, ing, success), not in
     * flow order. For example, step03_fail is 2131952460 + 3 × 2 = 2131952466. Pick these fields
     * by name rather than by offset from step01_fail.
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
    public static int blue_print = 2131952486;
    public static int bottom_sheet_behavior = 2131952511;
    public static int bottomsheet_action_collapse = 2131952512;
    public static int bottomsheet_action_expand = 2131952513;
    public static int bottomsheet_action_expand_halfway = 2131952514;
    public static int bottomsheet_drag_handle_content_description = 2131952515;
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
    public static int call_notification_answer_action = 2131952538;
    public static int call_notification_answer_video_action = 2131952539;
    public static int call_notification_decline_action = 2131952540;
    public static int call_notification_hang_up_action = 2131952541;
    public static int call_notification_incoming_text = 2131952542;
    public static int call_notification_ongoing_text = 2131952543;
    public static int call_notification_screening_text = 2131952544;
    public static int change_route_success = 2131952561;
    public static int character_counter_content_description = 2131952562;
    public static int character_counter_overflowed_content_description = 2131952563;
    public static int character_counter_pattern = 2131952564;
    public static int clear_text_end_icon_content_description = 2131952576;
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
    /**
     * common_confirm2 (2131952696) is its own ID, one above common_confirm (2131952695). Both
     * names resolve to separate entries.
     */
    public static int common_confirm2 = 2131952696;
    public static int common_content_empty = 2131952697;
    public static int common_default = 2131952698;
    public static int common_delete = 2131952699;
    /**
     * common_delete is 2131952699 and this is 2131952704, a step of 5. Names that sort next to
     * each other here need not have adjacent values.
     */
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
     * The time units are in name order (day, hour, minute, month, second, year), not in size
     * order. So the IDs 2131952733 to 2131952738 cannot be indexed by unit magnitude.
     */
    public static int common_time_unit_day = 2131952733;
    public static int common_time_unit_hour = 2131952734;
    public static int common_time_unit_minute = 2131952735;
    public static int common_time_unit_month = 2131952736;
    public static int common_time_unit_second = 2131952737;
    public static int common_time_unit_year = 2131952738;
    public static int common_unknown = 2131952739;
    public static int common_update_now = 2131952740;
    public static int date_format_today_time = 2131952761;
    public static int dev_connect_title = 2131952781;
    public static int dev_connect_wifi_title = 2131952782;
    public static int dev_default_name_magic_box = 2131952783;
    public static int dev_search_title = 2131952784;
    public static int device_beta_version_btn = 2131952801;
    public static int device_connecting = 2131952809;
    public static int device_current_version = 2131952810;
    public static int device_firmware_update = 2131952813;
    public static int device_firmware_update_now = 2131952814;
    public static int device_latest_version = 2131952823;
    public static int device_name = 2131952825;
    public static int device_original = 2131952830;
    public static int device_ota_get_version_failed_01 = 2131952831;
    public static int device_ota_get_version_failed_02 = 2131952832;
    public static int device_ota_get_version_wait = 2131952833;
    public static int device_ota_update_fail_not_allow = 2131952834;
    public static int device_ota_update_failed = 2131952835;
    public static int device_ota_update_success = 2131952836;
    public static int device_ota_updating = 2131952837;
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
    public static int device_search_print_records_hint = 2131952867;
    public static int device_setup_params_success_tips_card_text = 2131952869;
    public static int device_setup_params_success_tips_print_style = 2131952870;
    public static int device_system_settings = 2131952895;
    public static int device_unbind = 2131952897;
    public static int device_unbind_dialog_confirm = 2131952898;
    public static int device_unbind_dialog_content = 2131952899;
    public static int device_unbind_dialog_title = 2131952900;
    /**
     * The content ID (2131952917) is one below the title ID (2131952918) because "content" sorts
     * before "title". The pair is ordered by name, not by display order.
     */
    public static int dialog_delete_print_record_content = 2131952917;

    /**
     * 打印历史删除确认
     */
    public static int dialog_delete_print_record_title = 2131952918;
    public static int dialog_generate_failed_content = 2131952920;
    public static int dialog_loading_generating = 2131952922;
    public static int dialog_modify_dev_name_cancel = 2131952924;
    public static int dialog_modify_dev_name_content = 2131952925;
    public static int dialog_modify_dev_name_title = 2131952926;
    /**
     * dialog_no (2131952928) and dialog_yes (2131952943) are 15 apart because other dialog_ names
     * sort between them. Do not derive one from the other.
     */
    public static int dialog_no = 2131952928;
    public static int dialog_no_new_version = 2131952929;
    public static int dialog_print_confirm = 2131952936;
    public static int dialog_print_memo_empty = 2131952937;
    public static int dialog_title_choice_hour = 2131952939;
    public static int dialog_title_choice_minutes = 2131952940;
    public static int dialog_title_generate_failed = 2131952941;
    public static int dialog_unprinted_warning = 2131952942;
    public static int dialog_yes = 2131952943;
    public static int download_error = 2131953131;
    public static int download_failed = 2131953133;
    public static int download_save_failed = 2131953135;
    public static int download_success = 2131953136;
    public static int download_successful = 2131953137;
    public static int error_a11y_label = 2131953148;
    public static int error_icon_content_description = 2131953149;
    public static int exposed_dropdown_menu_content_description = 2131953154;
    public static int fab_transformation_scrim_behavior = 2131953155;
    public static int fab_transformation_sheet_behavior = 2131953156;
    public static int file_download_fail = 2131953175;
    public static int file_download_success_to_album = 2131953176;
    public static int file_download_success_to_library = 2131953177;
    public static int file_downloaded = 2131953178;
    public static int file_downloading = 2131953179;
    public static int file_not_found = 2131953180;
    public static int hide_bottom_view_on_scroll_behavior = 2131953302;
    public static int home_no_contents = 2131953337;
    public static int http_loading = 2131953342;
    public static int icon_content_description = 2131953343;
    public static int image_library_cancel_favorite = 2131953346;
    public static int image_library_empty_hint = 2131953347;
    public static int image_library_favorite_cancel_dialog = 2131953348;
    public static int image_library_selected_count = 2131953349;
    public static int image_library_title = 2131953350;
    public static int image_preview_guide_text = 2131953351;
    public static int image_preview_title = 2131953352;
    public static int item_view_role_description = 2131953362;
    public static int m3_exceed_max_badge_text_suffix = 2131953394;
    public static int m3_loading_indicator_content_description = 2131953395;
    public static int m3_ref_typeface_brand_medium = 2131953396;
    public static int m3_ref_typeface_brand_regular = 2131953397;
    public static int m3_ref_typeface_plain_medium = 2131953398;
    public static int m3_ref_typeface_plain_regular = 2131953399;
    /**
     * M3动画系统相关资源
     * -------------------------------------------------------
     */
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

    /**
     * MagicBox 设备相关字符
     * -------------------------------------------------------
     */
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
    /**
     * This int only identifies a string entry. Any cache limit lives in that string's text, not in
     * 2131953450.
     */
    public static int media_cache_max = 2131953450;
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
    public static int more = 2131953493;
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
    /**
     * The mtrl_picker_ entries are 39 consecutive IDs, 2131953515 to 2131953553. The a11y_ names
     * sort first, so next_month comes before prev_month.
     */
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
    public static int nav_rail_collapsed_a11y_label = 2131953586;
    public static int nav_rail_expanded_a11y_label = 2131953587;
    public static int no_data = 2131953594;
    public static int other_ways = 2131953622;
    public static int password_toggle_content_description = 2131953627;
    public static int path_password_eye = 2131953629;
    public static int path_password_eye_mask_strike_through = 2131953630;
    public static int path_password_eye_mask_visible = 2131953631;
    public static int path_password_strike_through = 2131953632;
    public static int print_back_home = 2131953687;
    public static int print_completed = 2131953688;
    public static int print_detail_title = 2131953689;
    public static int print_dev_empty = 2131953690;
    public static int print_enable_device = 2131953691;
    /**
     * print_error_code_1 to _5 happen to be consecutive, 2131953692 to 2131953696. Building one as
     * 2131953691 + n breaks at the ends: n = 0 gives print_enable_device (2131953691) and n = 6
     * gives print_error_timeout (2131953697). Map each code to its field explicitly.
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
     * The print_lang_ entries are 27 consecutive IDs, 2131953705 to 2131953731, sorted by suffix,
     * so yue sits between vi and zh. Choose an entry by its suffix, not by its position.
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
    public static int remote_print = 2131953853;
    public static int scene_drawing = 2131953866;
    public static int scene_select_title = 2131953867;
    public static int scene_sticker = 2131953868;
    public static int search_menu_title = 2131953883;
    public static int searchbar_scrolling_view_behavior = 2131953884;
    public static int searchview_clear_text_content_description = 2131953885;
    public static int searchview_navigation_content_description = 2131953886;
    public static int side_sheet_accessibility_pane_title = 2131953988;
    public static int side_sheet_behavior = 2131953989;
    public static int status_bar_notification_info_overflow = 2131954148;
    public static int toast_record_fail = 2131954182;
    public static int toast_record_ok = 2131954183;
    public static int toast_snapshot_ok = 2131954185;
    public static int video_downloading = 2131954221;
    public static int video_loading = 2131954223;
    public static int video_recording_not_switch = 2131954224;
    public static int voice_input_language = 2131954324;


    /**
     * Voice to Image
     * -----------------------------------------------------
     */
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
    /**
     * wifi_2_4g (2131954349) and wifi_5g (2131954350) are the last and highest IDs in the class.
     */
    public static int wifi_2_4g = 2131954349;
    public static int wifi_5g = 2131954350;
    }
}
