package com.bridarex.agora.baby;

/**
 * Holds one int field per string resource, giving each resource name the integer id that Android
 * lookups such as getString take. The class is final and its only constructor is private, so it is
 * a namespace of static fields: it is never instantiated or subclassed. There are 1990 fields.
 * Their values run from 2131951616 (Active_Time) to 2131954393 (zxing_title). That span of 2778
 * values is wider than the field count, so the ids are not dense. Every value is below
 * Integer.MAX_VALUE (2147483647), so every id is a positive int and none is 0.
 */
public final class R$string {

    /**
     * Private so no instance can exist; every member is static and is reached through the class
     * name.
     */
    private R$string() {}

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
}
