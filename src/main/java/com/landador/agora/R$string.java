/*
 * Gives each string resource a named static int ID, so other code refers to a string by field,
 * such as `Cancel`, instead of by a raw number. The class has no methods and no logic. Each value
 * is set in its own declaration and read wherever the field is used. Down the file, the fields run
 * in character order of their names, and the values rise strictly with them. So no two fields
 * share an ID.
 */
package com.landador.agora;

/**
 * The class is final, so it cannot be subclassed. Together with the private constructor at the
 * end, this leaves it as a holder of static fields only. Every use goes through the class name, as
 * in `R$string.Ok`.
 */
public final class R$string {
  /**
   * None of these fields is declared final. That means none is a constant expression, and javac
   * cannot inline it. It also means none can appear as a `case` label in a `switch`. Code that
   * branches on one of these IDs has to compare with `if`/`else`, and it sees whatever value the
   * field holds at run time. This first field has the lowest value in the file, 0x7f130000.
   * `Cancel`, the next one, is exactly one higher at 0x7f130001.
   */
  public static int Active_Time = 0x7f130000;

  public static int Cancel = 0x7f130001;

  public static int Clips = 0x7f130002;

  public static int Log_in_again = 0x7f130004;

  public static int NoCard = 0x7f130006;

  public static int Ok = 0x7f130007;

  /**
   * `PrivacyPolicy` (0x7f13000a) and `Privacy_Policy` (0x7f13000b) differ only by an underscore.
   * They are still separate fields with separate values. Swapping one for the other makes a lookup
   * return a different entry, and nothing fails at compile time.
   */
  public static int PrivacyPolicy = 0x7f13000a;

  public static int Privacy_Policy = 0x7f13000b;

  public static int Recommendation = 0x7f13000c;

  public static int Register = 0x7f13000d;

  public static int Reset_WiFi = 0x7f13000e;

  public static int Setting = 0x7f13000f;

  public static int Share = 0x7f130010;

  /**
   * `UserAgreement` is 0x7f130011 and `User_Agreement` further down is 0x7f130013. This is the
   * same near-duplicate naming as the privacy pair above, so check which spelling a caller uses
   * before changing either.
   */
  public static int UserAgreement = 0x7f130011;

  public static int UserPermission = 0x7f130012;

  public static int User_Agreement = 0x7f130013;

  /**
   * Names that begin with an underscore sort after all the names that begin with a capital letter,
   * and before the lowercase ones. That is why this entry sits between `User_Agreement` and the
   * `abc_` block. It follows from the character-order rule that links position in the file to the
   * value.
   */
  public static int _statelayout_load_failed = 0x7f130016;

  public static int _statelayout_nodata = 0x7f130017;

  public static int abc_action_bar_home_description = 0x7f130018;

  public static int abc_action_bar_up_description = 0x7f130019;

  public static int abc_action_menu_overflow_description = 0x7f13001a;

  public static int abc_action_mode_done = 0x7f13001b;

  public static int abc_activity_chooser_view_see_all = 0x7f13001c;

  public static int abc_activitychooserview_choose_application = 0x7f13001d;

  public static int abc_capital_off = 0x7f13001e;

  public static int abc_capital_on = 0x7f13001f;

  public static int abc_menu_alt_shortcut_label = 0x7f130020;

  public static int abc_menu_ctrl_shortcut_label = 0x7f130021;

  public static int abc_menu_delete_shortcut_label = 0x7f130022;

  public static int abc_menu_enter_shortcut_label = 0x7f130023;

  public static int abc_menu_function_shortcut_label = 0x7f130024;

  public static int abc_menu_meta_shortcut_label = 0x7f130025;

  public static int abc_menu_shift_shortcut_label = 0x7f130026;

  public static int abc_menu_space_shortcut_label = 0x7f130027;

  public static int abc_menu_sym_shortcut_label = 0x7f130028;

  public static int abc_prepend_shortcut_label = 0x7f130029;

  public static int abc_search_hint = 0x7f13002a;

  public static int abc_searchview_description_clear = 0x7f13002b;

  public static int abc_searchview_description_query = 0x7f13002c;

  public static int abc_searchview_description_search = 0x7f13002d;

  public static int abc_searchview_description_submit = 0x7f13002e;

  public static int abc_searchview_description_voice = 0x7f13002f;

  public static int abc_shareactionprovider_share_with = 0x7f130030;

  public static int abc_shareactionprovider_share_with_application = 0x7f130031;

  public static int abc_toolbar_collapse_description = 0x7f130032;

  public static int accepted = 0x7f130033;

  public static int accompany_days = 0x7f130034;

  public static int account_authorization = 0x7f130036;

  public static int add_baby_info = 0x7f130037;

  public static int add_baby_info_btn_text = 0x7f130038;

  public static int add_baby_info_content = 0x7f130039;

  public static int add_baby_info_title = 0x7f13003a;

  public static int add_device_more_device = 0x7f13003f;

  public static int add_device_pack_up = 0x7f130040;

  public static int add_nickname = 0x7f130041;

  public static int addbaby_notyet = 0x7f130042;

  public static int adding_type = 0x7f130043;

  public static int album_recent_projects = 0x7f130104;

  public static int album_unknown = 0x7f130105;

  public static int alipay_standard_sdk_loading = 0x7f130106;

  public static int alipay_standard_sdk_loading_go_auth = 0x7f130107;

  public static int alipay_standard_sdk_loading_go_pay = 0x7f130108;

  public static int all_storage = 0x7f130109;

  public static int app_ipc = 0x7f130129;

  public static int app_name = 0x7f13012f;

  public static int app_version_no = 0x7f130146;

  public static int appbar_scrolling_view_behavior = 0x7f130147;

  public static int apply_firmware_alpha = 0x7f130148;

  public static int apply_firmware_alpha_able = 0x7f130149;

  public static int apply_firmware_alpha_loading = 0x7f13014a;

  public static int asr_error_init_audio = 0x7f13014b;

  public static int asr_error_init_failed = 0x7f13014c;

  public static int asr_error_recognition = 0x7f13014d;

  public static int asr_error_recording = 0x7f13014e;

  public static int asr_error_start_failed = 0x7f13014f;

  public static int asr_error_websocket = 0x7f130150;

  public static int associated_baby_info_title = 0x7f130151;

  public static int aws_download = 0x7f130157;

  public static int baby = 0x7f130158;

  public static int baby2_plus = 0x7f130159;

  public static int baby2_plus_new = 0x7f13015a;

  public static int baby2_pro = 0x7f13015b;

  public static int baby3 = 0x7f13015c;

  public static int baby3_body_temp_notify = 0x7f13015d;

  public static int baby3_calibration = 0x7f13015e;

  public static int baby3_click_calibration = 0x7f13015f;

  public static int baby3_current_hum = 0x7f130160;

  public static int baby3_current_tem = 0x7f130161;

  public static int baby3_guide_hot_photo = 0x7f130162;

  public static int baby3_hot_photo = 0x7f130163;

  public static int baby3_hot_photo_close_tips = 0x7f130164;

  public static int baby3_hot_photo_closed = 0x7f130165;

  public static int baby3_hot_photo_room_temp_hight = 0x7f130166;

  public static int baby3_hot_photo_temp_monitoring = 0x7f130167;

  public static int baby3_hot_photo_temp_normal = 0x7f130168;

  public static int baby3_hot_photo_temp_prepare = 0x7f130169;

  public static int baby3_hot_photo_temp_x = 0x7f13016a;

  public static int baby3_input_correct_value = 0x7f13016b;

  public static int baby3_input_hum = 0x7f13016c;

  public static int baby3_input_tem = 0x7f13016d;

  public static int baby3_monitoring_sensitivity = 0x7f13016e;

  public static int baby3_quilt_cover_monitor = 0x7f13016f;

  public static int baby3_quilt_cover_monitor_close_tips = 0x7f130170;

  public static int baby3_quilt_cover_monitor_tips = 0x7f130171;

  public static int baby3_quilt_cover_notify = 0x7f130172;

  public static int baby3_setting_hight_quilt_cover = 0x7f130173;

  public static int baby3_setting_hight_spilt = 0x7f130174;

  public static int baby3_setting_low_quilt_cover = 0x7f130175;

  public static int baby3_setting_low_spilt = 0x7f130176;

  public static int baby3_setting_middle_quilt_cover = 0x7f130177;

  public static int baby3_setting_middle_spilt = 0x7f130178;

  public static int baby3_spit_monitor = 0x7f130179;

  public static int baby3_spit_monitor_install_tips = 0x7f13017a;

  public static int baby3_spit_monitor_notify = 0x7f13017b;

  public static int baby3_spit_monitor_tips = 0x7f13017c;

  public static int baby3_temp_distance = 0x7f13017d;

  public static int baby3_temp_distance_tips = 0x7f13017e;

  public static int baby3_temp_distance_value = 0x7f13017f;

  public static int baby3_temp_monitor = 0x7f130180;

  public static int baby3_temp_monitor_install_tips = 0x7f130181;

  public static int baby3_temp_monitor_tips = 0x7f130182;

  public static int baby3_title_beat = 0x7f130183;

  public static int baby4 = 0x7f130184;

  public static int baby4_connect_guide_reset_tips = 0x7f130188;

  public static int baby_2k_content = 0x7f1301aa;

  public static int baby_2k_not_reminder = 0x7f1301ab;

  public static int baby_2k_tips = 0x7f1301ac;

  public static int baby_3k_content = 0x7f1301ad;

  public static int baby_4k_content = 0x7f1301ae;

  public static int baby_CONT = 0x7f1301af;

  public static int baby_FH = 0x7f1301b0;

  public static int baby_FM = 0x7f1301b1;

  public static int baby_FM_detail = 0x7f1301b2;

  public static int baby_FM_music = 0x7f1301b3;

  public static int baby_FM_tips = 0x7f1301b4;

  public static int baby_FV = 0x7f1301b5;

  public static int baby_LIGHT = 0x7f1301b6;

  public static int baby_LUMI = 0x7f1301b7;

  public static int baby_MUTE = 0x7f1301b8;

  public static int baby_SATU = 0x7f1301b9;

  public static int baby_ai_check = 0x7f1301bc;

  public static int baby_ai_close_content = 0x7f1301bd;

  public static int baby_ai_close_sure = 0x7f1301be;

  public static int baby_ai_close_title = 0x7f1301bf;

  public static int baby_ai_open01 = 0x7f1301c0;

  public static int baby_ai_open02 = 0x7f1301c1;

  public static int baby_ai_open_content = 0x7f1301c2;

  public static int baby_ai_open_sure = 0x7f1301c3;

  public static int baby_ai_open_title = 0x7f1301c4;

  public static int baby_ai_setting_adjustment = 0x7f1301c5;

  public static int baby_ai_setting_cry = 0x7f1301c6;

  public static int baby_ai_setting_face = 0x7f1301c7;

  public static int baby_ai_setting_fence = 0x7f1301c8;

  public static int baby_ai_setting_nine = 0x7f1301c9;

  public static int baby_ai_setting_nine_face = 0x7f1301ca;

  public static int baby_ai_setting_nine_fence = 0x7f1301cb;

  public static int baby_ai_setting_nine_tips = 0x7f1301cc;

  public static int baby_ai_setting_nine_title = 0x7f1301cd;

  public static int baby_ai_setting_recommend = 0x7f1301ce;

  public static int baby_ai_setting_six = 0x7f1301cf;

  public static int baby_ai_setting_six_face_sleep = 0x7f1301d0;

  public static int baby_ai_setting_six_sleep_detection = 0x7f1301d1;

  public static int baby_ai_setting_six_tips = 0x7f1301d2;

  public static int baby_ai_setting_six_title = 0x7f1301d3;

  public static int baby_ai_setting_sleep = 0x7f1301d4;

  public static int baby_ai_setting_three = 0x7f1301d5;

  public static int baby_ai_setting_three_fence_all_day = 0x7f1301d6;

  public static int baby_ai_setting_three_fence_area = 0x7f1301d7;

  public static int baby_ai_setting_three_tips = 0x7f1301d8;

  public static int baby_ai_setting_three_title = 0x7f1301d9;

  public static int baby_ai_setting_tips = 0x7f1301da;

  public static int baby_ai_setting_title = 0x7f1301db;

  public static int baby_ai_setting_zero = 0x7f1301dc;

  public static int baby_ai_setting_zero_cry_music = 0x7f1301dd;

  public static int baby_ai_setting_zero_cry_sensor = 0x7f1301de;

  public static int baby_ai_setting_zero_cry_time = 0x7f1301df;

  public static int baby_ai_setting_zero_face_all_day = 0x7f1301e0;

  public static int baby_ai_setting_zero_face_tips = 0x7f1301e1;

  public static int baby_ai_setting_zero_nine_sensor = 0x7f1301e2;

  public static int baby_ai_setting_zero_nine_time = 0x7f1301e3;

  public static int baby_ai_setting_zero_sleep_action = 0x7f1301e4;

  public static int baby_ai_setting_zero_sleep_detection = 0x7f1301e5;

  public static int baby_ai_setting_zero_sleep_tips = 0x7f1301e6;

  public static int baby_ai_setting_zero_tips = 0x7f1301e7;

  public static int baby_ai_setting_zero_title = 0x7f1301e8;

  public static int baby_birth = 0x7f1301eb;

  public static int baby_born = 0x7f1301ec;

  public static int baby_breathe_monitoring = 0x7f1301ed;

  public static int baby_breathe_monitoring_closed = 0x7f1301ee;

  public static int baby_breathe_monitoring_normal = 0x7f1301ef;

  public static int baby_breathe_monitoring_tips_null = 0x7f1301f0;

  public static int baby_connect_error_back_title = 0x7f1301f1;

  public static int baby_connect_guide = 0x7f1301f2;

  public static int baby_connect_guide1 = 0x7f1301f3;

  public static int baby_connect_guide2 = 0x7f1301f4;

  public static int baby_connect_guide_led_light = 0x7f1301f5;

  public static int baby_connect_guide_reset_camera = 0x7f1301f6;

  public static int baby_connect_guide_reset_complete = 0x7f1301f7;

  public static int baby_connect_guide_reset_tips = 0x7f1301f8;

  public static int baby_connect_guide_reset_tips1 = 0x7f1301f9;

  public static int baby_connect_guide_reset_tips2 = 0x7f1301fa;

  public static int baby_connect_guide_reset_title = 0x7f1301fb;

  public static int baby_connect_guide_reset_title1 = 0x7f1301fc;

  public static int baby_cry_check_time = 0x7f1301fd;

  public static int baby_dangerous_tips = 0x7f1301ff;

  public static int baby_dangerous_tips_commit = 0x7f130200;

  public static int baby_day = 0x7f130201;

  public static int baby_default_playback = 0x7f130203;

  public static int baby_device_VO = 0x7f130206;

  public static int baby_device_hd_night_vision = 0x7f130207;

  public static int baby_device_hd_night_vision_tips = 0x7f130208;

  public static int baby_device_offline_1 = 0x7f130209;

  public static int baby_device_offline_2 = 0x7f13020a;

  public static int baby_device_picture = 0x7f13020b;

  public static int baby_dialog_crying_tips = 0x7f13020c;

  public static int baby_face_detection_high = 0x7f13020e;

  public static int baby_face_detection_normal = 0x7f13020f;

  public static int baby_face_dialog_tips = 0x7f130210;

  public static int baby_fence = 0x7f130213;

  public static int baby_fence_check_time = 0x7f130214;

  public static int baby_fence_settings_tips = 0x7f130215;

  public static int baby_fence_tips = 0x7f130216;

  public static int baby_fence_tips2 = 0x7f130217;

  public static int baby_forced_color = 0x7f130218;

  public static int baby_have_setting = 0x7f130222;

  public static int baby_info_birthday = 0x7f13022d;

  public static int baby_info_chose_nursing_title01 = 0x7f13022f;

  public static int baby_info_chose_nursing_title02 = 0x7f130230;

  public static int baby_info_nick = 0x7f130232;

  public static int baby_info_save = 0x7f130236;

  public static int baby_info_title = 0x7f130237;

  public static int baby_main_rg_alert = 0x7f13023a;

  public static int baby_main_rg_device = 0x7f13023b;

  public static int baby_main_rg_library = 0x7f13023c;

  public static int baby_menu_fence = 0x7f13023e;

  public static int baby_menu_fence_tips = 0x7f13023f;

  public static int baby_menu_reset = 0x7f130240;

  public static int baby_menu_reset_tips = 0x7f130241;

  public static int baby_message_title = 0x7f130242;

  public static int baby_monitor = 0x7f130246;

  public static int baby_monitor2 = 0x7f130247;

  public static int baby_monitor3 = 0x7f130248;

  public static int baby_monitor_baby = 0x7f130249;

  public static int baby_monitor_pedestrian = 0x7f13024a;

  public static int baby_monitor_pro = 0x7f13024b;

  public static int baby_monitor_resolution_1080 = 0x7f13024c;

  public static int baby_monitor_resolution_2k = 0x7f13024d;

  public static int baby_monitor_resolution_360 = 0x7f13024e;

  public static int baby_monitor_resolution_3k = 0x7f13024f;

  public static int baby_monitor_resolution_4k = 0x7f130250;

  public static int baby_month = 0x7f130251;

  public static int baby_moving_count = 0x7f130253;

  public static int baby_msg_baby_event_reminder = 0x7f130254;

  public static int baby_msg_snap_all = 0x7f130255;

  public static int baby_msg_snap_baby = 0x7f130256;

  public static int baby_msg_snap_character = 0x7f130257;

  public static int baby_msg_type_all = 0x7f130258;

  public static int baby_msg_type_appears = 0x7f130259;

  public static int baby_msg_type_awaken = 0x7f13025a;

  public static int baby_msg_type_crying = 0x7f13025b;

  public static int baby_msg_type_danger = 0x7f13025c;

  public static int baby_msg_type_detection = 0x7f13025d;

  public static int baby_msg_type_fence = 0x7f13025e;

  public static int baby_msg_type_light = 0x7f130261;

  public static int baby_msg_type_light_off = 0x7f130262;

  public static int baby_music_auto_tips = 0x7f130269;

  public static int baby_music_check_time_tips = 0x7f13026a;

  public static int baby_music_player_song_list = 0x7f13026b;

  public static int baby_music_player_song_list_empty = 0x7f13026c;

  public static int baby_name_limit = 0x7f130270;

  public static int baby_next = 0x7f130271;

  public static int baby_nice_everyday = 0x7f130272;

  public static int baby_nickname_empty = 0x7f130273;

  public static int baby_nickname_enter_hint = 0x7f130274;

  public static int baby_no_association_content = 0x7f130275;

  public static int baby_no_equipment_available = 0x7f130277;

  public static int baby_no_message = 0x7f130278;

  public static int baby_no_more_content = 0x7f130279;

  public static int baby_no_more_wonderful = 0x7f13027a;

  public static int baby_no_more_wonderful_picture = 0x7f13027b;

  public static int baby_no_more_wonderful_video = 0x7f13027c;

  public static int baby_no_picture = 0x7f13027d;

  public static int baby_not_devices = 0x7f13027e;

  public static int baby_not_devices_tips = 0x7f13027f;

  public static int baby_not_setting = 0x7f130280;

  public static int baby_notify_check_time = 0x7f130281;

  public static int baby_notify_check_time_tips = 0x7f130282;

  public static int baby_offline = 0x7f130284;

  public static int baby_pedestrian_tracking = 0x7f130285;

  public static int baby_play_error_back_no = 0x7f130286;

  public static int baby_play_error_back_title = 0x7f130287;

  public static int baby_play_error_back_yes = 0x7f130288;

  public static int baby_playback = 0x7f130289;

  public static int baby_playback_select_tips = 0x7f13028a;

  public static int baby_pre_playback = 0x7f13028b;

  public static int baby_pro = 0x7f13028c;

  public static int baby_pro2 = 0x7f13028d;

  public static int baby_pro2_new = 0x7f13028e;

  public static int baby_relay_loading = 0x7f13028f;

  public static int baby_remind = 0x7f130290;

  public static int baby_remind_connecting = 0x7f130291;

  public static int baby_remind_disconnect = 0x7f130292;

  public static int baby_report_actioning = 0x7f130293;

  public static int baby_report_crying = 0x7f130294;

  /**
   * The crying report entries hold `data1` to `data4` at 0x7f130295 to 0x7f130298, then `data4_1`
   * to `data4_3` at 0x7f130299 to 0x7f13029b. The moving report entries further down repeat the
   * same shape from 0x7f1302a6 to 0x7f1302ac. In each group the sub-entries sort straight after
   * their parent `data4` name.
   */
  public static int baby_report_crying_data1 = 0x7f130295;

  public static int baby_report_crying_data2 = 0x7f130296;

  public static int baby_report_crying_data3 = 0x7f130297;

  public static int baby_report_crying_data4 = 0x7f130298;

  public static int baby_report_crying_data4_1 = 0x7f130299;

  public static int baby_report_crying_data4_2 = 0x7f13029a;

  public static int baby_report_crying_data4_3 = 0x7f13029b;

  public static int baby_report_data_analyse1 = 0x7f13029c;

  public static int baby_report_data_analyse2 = 0x7f13029d;

  public static int baby_report_data_analyse3 = 0x7f13029e;

  public static int baby_report_data_analyse4 = 0x7f13029f;

  public static int baby_report_data_show1 = 0x7f1302a0;

  public static int baby_report_data_show2 = 0x7f1302a1;

  public static int baby_report_data_show3 = 0x7f1302a2;

  public static int baby_report_data_show4 = 0x7f1302a3;

  public static int baby_report_deep = 0x7f1302a4;

  public static int baby_report_more = 0x7f1302a5;

  public static int baby_report_moving_data1 = 0x7f1302a6;

  public static int baby_report_moving_data2 = 0x7f1302a7;

  public static int baby_report_moving_data3 = 0x7f1302a8;

  public static int baby_report_moving_data4 = 0x7f1302a9;

  public static int baby_report_moving_data4_1 = 0x7f1302aa;

  public static int baby_report_moving_data4_2 = 0x7f1302ab;

  public static int baby_report_moving_data4_3 = 0x7f1302ac;

  public static int baby_report_shallow = 0x7f1302ad;

  public static int baby_report_sleeping = 0x7f1302ae;

  public static int baby_report_timeLine1 = 0x7f1302af;

  public static int baby_report_timeLine2 = 0x7f1302b0;

  public static int baby_resolution_unavailable = 0x7f1302b1;

  public static int baby_screen = 0x7f1302b2;

  public static int baby_select_pic_sum = 0x7f1302b3;

  public static int baby_select_pic_sum1 = 0x7f1302b4;

  public static int baby_sensitivity = 0x7f1302b5;

  public static int baby_set_scene = 0x7f1302b6;

  public static int baby_set_successful = 0x7f1302b7;

  public static int baby_setting_cry01_meter = 0x7f1302b8;

  public static int baby_setting_cry02_meter = 0x7f1302b9;

  public static int baby_setting_cry03_meter = 0x7f1302ba;

  public static int baby_setting_five_meter = 0x7f1302bb;

  public static int baby_setting_move01_meter = 0x7f1302bc;

  public static int baby_setting_move02_meter = 0x7f1302bd;

  public static int baby_setting_move03_meter = 0x7f1302be;

  public static int baby_setting_name_settings = 0x7f1302bf;

  public static int baby_setting_name_settings_enter_hint = 0x7f1302c0;

  public static int baby_setting_sens_close = 0x7f1302c1;

  public static int baby_setting_sens_close_tips = 0x7f1302c2;

  public static int baby_setting_sens_closed = 0x7f1302c3;

  public static int baby_setting_ten_meter = 0x7f1302c4;

  public static int baby_setting_two_meter = 0x7f1302c5;

  public static int baby_show_monitor = 0x7f1302c6;

  public static int baby_show_monitor_tips = 0x7f1302c7;

  public static int baby_signal_value = 0x7f1302c8;

  public static int baby_sleep_abalyze = 0x7f1302ca;

  public static int baby_sleep_check_tips = 0x7f1302cb;

  public static int baby_sleep_close_music = 0x7f1302cc;

  public static int baby_sleep_close_music_tips = 0x7f1302cd;

  public static int baby_sleep_hour = 0x7f1302ce;

  public static int baby_sleep_minute = 0x7f1302cf;

  public static int baby_sleep_quality = 0x7f1302d0;

  public static int baby_sleep_quality_tips = 0x7f1302d1;

  public static int baby_sleep_today = 0x7f1302d2;

  public static int baby_sleeping = 0x7f1302d3;

  public static int baby_sleeping2 = 0x7f1302d4;

  public static int baby_sleeping_wakeup = 0x7f1302d7;

  public static int baby_temp_monitor_distance = 0x7f1302d9;

  public static int baby_unit = 0x7f1302db;

  /**
   * `baby_unit_C` (0x7f1302dc) and `baby_unit_F` (0x7f1302dd) are adjacent entries after
   * `baby_unit` (0x7f1302db). Code that picks between them on some condition must name the field
   * it wants. Adding one to `baby_unit_C` only happens to land on `baby_unit_F` because of their
   * names' character order.
   */
  public static int baby_unit_C = 0x7f1302dc;

  public static int baby_unit_F = 0x7f1302dd;

  public static int baby_video_back_live = 0x7f1302de;

  public static int baby_video_empty = 0x7f1302df;

  public static int baby_video_load_fail = 0x7f1302e0;

  public static int baby_video_processing = 0x7f1302e1;

  public static int baby_video_recording = 0x7f1302e2;

  public static int baby_voice_music_tips = 0x7f1302e3;

  public static int baby_wifi = 0x7f1302f1;

  public static int baby_wonderful_date_today = 0x7f1302f2;

  public static int baby_work_time_end_time = 0x7f1302f3;

  public static int baby_work_time_start_time = 0x7f1302f4;

  public static int baby_year = 0x7f1302f5;

  public static int babypro2_app_name = 0x7f1302f6;

  public static int babypro2_back_to_main = 0x7f1302f7;

  public static int babypro2_breath_PTZ_trace = 0x7f1302f8;

  public static int babypro2_breath_PTZ_trace_tips = 0x7f1302f9;

  public static int babypro2_breath_detecting = 0x7f1302fa;

  public static int babypro2_breath_install_tips = 0x7f1302fb;

  public static int babypro2_breath_no_sleeping = 0x7f1302fc;

  public static int babypro2_breath_notice_help = 0x7f1302fd;

  public static int babypro2_breath_notice_setting = 0x7f1302fe;

  public static int babypro2_breath_notice_tips = 0x7f1302ff;

  public static int babypro2_breath_playing = 0x7f130300;

  public static int babypro2_breath_tips = 0x7f130301;

  public static int babypro2_clear_regional_privacy_protection = 0x7f130302;

  public static int babypro2_clear_regional_privacy_protection_tips = 0x7f130303;

  public static int babypro2_face_check_tips = 0x7f130304;

  public static int babypro2_face_monitor_install_tips = 0x7f130305;

  public static int babypro2_fence_check_tips = 0x7f130306;

  public static int babypro2_fence_invalid_tips = 0x7f130307;

  public static int babypro2_goto_fm = 0x7f130308;

  public static int babypro2_guide_breath = 0x7f130309;

  public static int babypro2_guide_moment = 0x7f13030a;

  public static int babypro2_guide_review = 0x7f13030b;

  public static int babypro2_guide_share = 0x7f13030c;

  public static int babypro2_guide_sleep = 0x7f13030d;

  public static int babypro2_guide_smart = 0x7f13030e;

  public static int babypro2_main_using_tutorial = 0x7f13030f;

  public static int babypro2_moment_setting_close = 0x7f130310;

  public static int babypro2_moment_setting_p = 0x7f130311;

  public static int babypro2_moment_setting_p_tips = 0x7f130312;

  public static int babypro2_moment_setting_pv = 0x7f130313;

  public static int babypro2_moment_setting_pv_tips = 0x7f130314;

  public static int babypro2_moment_setting_v = 0x7f130315;

  public static int babypro2_moment_setting_v_tips = 0x7f130316;

  public static int babypro2_more_event_remind_tips = 0x7f130317;

  public static int babypro2_no_picture = 0x7f130318;

  public static int babypro2_none_regional_privacy_protection = 0x7f130319;

  public static int babypro2_open_regional_privacy_protection_tips = 0x7f13031a;

  public static int babypro2_parlor_caretime = 0x7f13031b;

  public static int babypro2_parlor_caretime_info = 0x7f13031c;

  public static int babypro2_regional_privacy_protection_content = 0x7f13031d;

  public static int babypro2_regional_privacy_protection_title = 0x7f13031e;

  public static int babypro2_rpp_check_tips = 0x7f13031f;

  public static int babypro2_set_ai_face_tips = 0x7f130320;

  public static int babypro2_set_regional_privacy_protection = 0x7f130321;

  public static int babypro2_setting_ai = 0x7f130322;

  public static int babypro2_setting_alone_content = 0x7f130323;

  public static int babypro2_setting_alone_sleep = 0x7f130324;

  public static int babypro2_setting_alone_title = 0x7f130325;

  public static int babypro2_setting_base = 0x7f130326;

  public static int babypro2_setting_learning_content = 0x7f130327;

  public static int babypro2_setting_learning_error_content = 0x7f130328;

  public static int babypro2_setting_learning_error_title = 0x7f130329;

  public static int babypro2_setting_learning_purpose_content = 0x7f13032a;

  public static int babypro2_setting_learning_purpose_title = 0x7f13032b;

  public static int babypro2_setting_learning_start_content = 0x7f13032c;

  public static int babypro2_setting_learning_start_title = 0x7f13032d;

  public static int babypro2_setting_learning_title = 0x7f13032e;

  public static int babypro2_setting_moment_album = 0x7f13032f;

  public static int babypro2_setting_open_ptz_tips = 0x7f130330;

  public static int babypro2_setting_open_sleep = 0x7f130331;

  public static int babypro2_setting_parlor_content = 0x7f130332;

  public static int babypro2_setting_parlor_event_content = 0x7f130333;

  public static int babypro2_setting_parlor_event_title = 0x7f130334;

  public static int babypro2_setting_parlor_title = 0x7f130335;

  public static int babypro2_setting_sleep_content = 0x7f130336;

  public static int babypro2_setting_sleep_title = 0x7f130337;

  public static int babypro2_setting_sleep_use = 0x7f130338;

  public static int babypro2_setting_sleep_using = 0x7f130339;

  public static int babypro2_setting_wrong_sitting_detect_freq = 0x7f13033a;

  public static int babypro2_setting_wrong_sitting_detect_sens = 0x7f13033b;

  public static int babypro2_setting_wrong_sitting_push_content = 0x7f13033c;

  public static int babypro2_setting_wrong_sitting_push_title = 0x7f13033d;

  public static int babypro2_setting_wrong_sitting_test = 0x7f13033e;

  public static int babypro2_setting_wrong_sitting_title = 0x7f13033f;

  public static int babypro2_setting_wrong_sitting_voice_tips = 0x7f130340;

  public static int babypro2_smile_capture_tips = 0x7f130341;

  public static int babypro2_smile_dialog_tips = 0x7f130342;

  public static int babypro2_title_beat = 0x7f130343;

  public static int babypro2_toggle_other_ai_mode = 0x7f130344;

  public static int bar_string_placeholder = 0x7f130347;

  public static int battery_name = 0x7f130349;

  public static int battery_setting_name_settings_enter_hint = 0x7f13034a;

  public static int bind_device = 0x7f13034b;

  /**
   * The connect-step entries come in groups of three, fail, ing and success, for steps 01 to 04.
   * Here they happen to be numbered one after another: `step01_fail` is 0x7f13034c, `step01_ing`
   * 0x7f13034d, `step01_success` 0x7f13034e, and `step02_fail` 0x7f13034f. Nothing in the class
   * declares that stride. Name each field directly rather than adding 3 per step to a base value.
   */
  public static int bind_device_connect_step01_fail = 0x7f13034c;

  public static int bind_device_connect_step01_ing = 0x7f13034d;

  public static int bind_device_connect_step01_success = 0x7f13034e;

  public static int bind_device_connect_step02_fail = 0x7f13034f;

  public static int bind_device_connect_step02_ing = 0x7f130350;

  public static int bind_device_connect_step02_success = 0x7f130351;

  public static int bind_device_connect_step03_fail = 0x7f130352;

  public static int bind_device_connect_step03_ing = 0x7f130353;

  public static int bind_device_connect_step03_success = 0x7f130354;

  public static int bind_device_connect_step04_fail = 0x7f130355;

  public static int bind_device_connect_step04_ing = 0x7f130356;

  public static int bind_device_connect_step04_success = 0x7f130357;

  public static int bind_device_connecting_subtitle = 0x7f130358;

  public static int bind_device_connecting_title = 0x7f130359;

  public static int bind_device_fail = 0x7f13035a;

  public static int bind_device_fail_tips = 0x7f13035b;

  public static int bind_device_success_back_home = 0x7f13035c;

  public static int bind_device_success_title = 0x7f13035d;

  public static int birthday_informal = 0x7f130360;

  public static int blue_print = 0x7f130366;

  public static int blue_scan_limit = 0x7f130367;

  public static int blue_scan_to = 0x7f130368;

  public static int blue_wifi = 0x7f13036a;

  public static int blue_wifi_add = 0x7f13036b;

  public static int blue_wifi_command = 0x7f13036c;

  public static int blue_wifi_connect = 0x7f13036d;

  public static int blue_wifi_connected = 0x7f13036e;

  public static int blue_wifi_connecting = 0x7f13036f;

  public static int blue_wifi_enable = 0x7f130370;

  public static int blue_wifi_nearby = 0x7f130371;

  public static int blue_wifi_operation = 0x7f130372;

  public static int blue_wifi_search = 0x7f130373;

  public static int blue_wifi_search_again = 0x7f130374;

  public static int blue_wifi_search_set_blue_go = 0x7f130375;

  public static int blue_wifi_search_set_blue_tips = 0x7f130376;

  public static int blue_wifi_search_set_go = 0x7f130377;

  public static int blue_wifi_search_set_gps_tips = 0x7f130378;

  public static int blue_wifi_search_set_tips = 0x7f130379;

  public static int blue_wifi_search_tips = 0x7f13037a;

  public static int blue_wifi_tips = 0x7f13037b;

  public static int blue_wifi_title = 0x7f13037c;

  public static int blue_wifi_title_command = 0x7f13037d;

  public static int bottom_sheet_behavior = 0x7f13037f;

  public static int bottomsheet_action_collapse = 0x7f130380;

  public static int bottomsheet_action_expand = 0x7f130381;

  public static int bottomsheet_action_expand_halfway = 0x7f130382;

  public static int bottomsheet_drag_handle_content_description = 0x7f130383;

  public static int breathing_led = 0x7f130384;

  public static int breathing_led_tips = 0x7f130385;

  /**
   * The weekday entries run in name order, not weekday order. `calendar_friday` is 0x7f130386,
   * then monday 0x7f130387, saturday 0x7f130388, sunday 0x7f130389, thursday 0x7f13038a, tuesday
   * 0x7f13038b and wednesday 0x7f13038c. So a day index plus `calendar_sunday` does not give the
   * right field. Map each day to its field explicitly.
   */
  public static int calendar_friday = 0x7f130386;

  public static int calendar_monday = 0x7f130387;

  public static int calendar_saturday = 0x7f130388;

  public static int calendar_sunday = 0x7f130389;

  public static int calendar_thursday = 0x7f13038a;

  public static int calendar_tuesday = 0x7f13038b;

  public static int calendar_wednesday = 0x7f13038c;

  public static int calibration = 0x7f13038d;

  public static int calibration_begin_tips = 0x7f13038e;

  public static int calibration_confirm = 0x7f13038f;

  public static int calibration_distance = 0x7f130390;

  public static int calibration_failed = 0x7f130391;

  public static int calibration_input_error = 0x7f130392;

  public static int calibration_input_hint = 0x7f130393;

  public static int calibration_repeat_tips = 0x7f130394;

  public static int calibration_successful = 0x7f130395;

  public static int calibration_temp_data = 0x7f130396;

  public static int calibration_temp_now = 0x7f130397;

  public static int calibration_temp_real = 0x7f130398;

  public static int call = 0x7f130399;

  public static int call_notification_answer_action = 0x7f13039a;

  public static int call_notification_answer_video_action = 0x7f13039b;

  public static int call_notification_decline_action = 0x7f13039c;

  public static int call_notification_hang_up_action = 0x7f13039d;

  public static int call_notification_incoming_text = 0x7f13039e;

  public static int call_notification_ongoing_text = 0x7f13039f;

  public static int call_notification_screening_text = 0x7f1303a0;

  public static int camera_connet = 0x7f1303a1;

  public static int camera_info_copy = 0x7f1303a2;

  public static int camera_information = 0x7f1303a3;

  public static int camera_model = 0x7f1303a4;

  public static int camera_restart = 0x7f1303a5;

  public static int camera_turn_off = 0x7f1303a6;

  public static int camera_turn_on = 0x7f1303a7;

  public static int cancel_record = 0x7f1303a9;

  public static int chair = 0x7f1303aa;

  public static int chair_connect_guide_reset_tips = 0x7f1303ab;

  public static int chair_no_association_content = 0x7f1303ac;

  public static int change_baby = 0x7f1303ae;

  public static int change_route_success = 0x7f1303b1;

  public static int character_counter_content_description = 0x7f1303b2;

  public static int character_counter_overflowed_content_description = 0x7f1303b3;

  public static int character_counter_pattern = 0x7f1303b4;

  public static int check_again = 0x7f1303b5;

  public static int check_all = 0x7f1303b6;

  public static int chose_baby_device = 0x7f1303ba;

  public static int chose_chair_device = 0x7f1303bb;

  public static int chose_height_device = 0x7f1303bc;

  public static int chose_part_device = 0x7f1303bd;

  public static int chose_weight_device = 0x7f1303be;

  public static int clear_text_end_icon_content_description = 0x7f1303c0;

  public static int clip_vip_temp = 0x7f1303c8;

  public static int clips_tips = 0x7f1303c9;

  public static int close_auto_download = 0x7f1303ca;

  public static int close_auto_download_tips = 0x7f1303cb;

  public static int common_add = 0x7f13042e;

  public static int common_all = 0x7f13042f;

  public static int common_all_select = 0x7f130430;

  public static int common_all_select_cancel = 0x7f130431;

  public static int common_auto = 0x7f130432;

  public static int common_back = 0x7f130433;

  public static int common_cancel = 0x7f130434;

  public static int common_close = 0x7f130435;

  public static int common_completed = 0x7f130436;

  public static int common_confirm = 0x7f130437;

  public static int common_confirm2 = 0x7f130438;

  public static int common_content_empty = 0x7f130439;

  public static int common_default = 0x7f13043a;

  public static int common_delete = 0x7f13043b;

  public static int common_dialog_cancel = 0x7f13043c;

  public static int common_dialog_confirm = 0x7f13043d;

  public static int common_dialog_ok = 0x7f13043e;

  public static int common_dialog_save = 0x7f13043f;

  public static int common_distance_unit_km = 0x7f130440;

  public static int common_download = 0x7f130441;

  public static int common_error = 0x7f130442;

  public static int common_exit = 0x7f130443;

  public static int common_got_it = 0x7f130444;

  public static int common_help = 0x7f130445;

  public static int common_i_known = 0x7f130446;

  public static int common_ignore = 0x7f130447;

  public static int common_join = 0x7f130448;

  public static int common_later = 0x7f130449;

  public static int common_message_empty = 0x7f13044a;

  public static int common_next_step = 0x7f13044b;

  public static int common_no_content = 0x7f13044c;

  public static int common_none = 0x7f13044d;

  public static int common_open = 0x7f13044e;

  public static int common_open_now = 0x7f13044f;

  public static int common_prompt = 0x7f130450;

  public static int common_remove = 0x7f130451;

  public static int common_retry = 0x7f130452;

  public static int common_save = 0x7f130453;

  public static int common_save_success = 0x7f130454;

  public static int common_screen = 0x7f130455;

  public static int common_select = 0x7f130456;

  public static int common_setting = 0x7f130457;

  public static int common_submit = 0x7f130458;

  public static int common_think_again = 0x7f130459;

  public static int common_time_this_month = 0x7f13045a;

  public static int common_time_this_week = 0x7f13045b;

  public static int common_time_this_year = 0x7f13045c;

  public static int common_time_unit_day = 0x7f13045d;

  public static int common_time_unit_hour = 0x7f13045e;

  public static int common_time_unit_minute = 0x7f13045f;

  public static int common_time_unit_month = 0x7f130460;

  public static int common_time_unit_second = 0x7f130461;

  public static int common_time_unit_year = 0x7f130462;

  public static int common_unknown = 0x7f130463;

  public static int common_update_now = 0x7f130464;

  public static int confirm = 0x7f130465;

  public static int confirm_add_baby_info_btn_text = 0x7f130466;

  public static int confirm_add_baby_info_btn_text1 = 0x7f130467;

  public static int connect_wifi_tips1 = 0x7f130468;

  public static int connect_wifi_tips2 = 0x7f130469;

  public static int connect_wifi_tips3 = 0x7f13046a;

  public static int connstus_connecting = 0x7f13046b;

  public static int contact_customer_service = 0x7f13046c;

  public static int cry = 0x7f13046d;

  public static int cry_appeasing = 0x7f13046e;

  public static int cry_close_tips = 0x7f13046f;

  public static int cry_detail = 0x7f130470;

  public static int cry_detail_tips = 0x7f130471;

  public static int cry_music_appeasing = 0x7f130472;

  public static int cry_music_appeasing_tips = 0x7f130473;

  public static int cry_tips = 0x7f130474;

  public static int cv_app_name = 0x7f130476;

  public static int dangerous_local = 0x7f130477;

  public static int dangerous_local_tips = 0x7f130478;

  public static int date_format_today_time = 0x7f130479;

  public static int decoder_init_failed = 0x7f13047a;

  public static int deep_sleep = 0x7f13047b;

  public static int deep_sleep_tips = 0x7f13047c;

  public static int default_music_list_sum = 0x7f13047d;

  public static int delete = 0x7f13047f;

  public static int delete_account_agreement = 0x7f130480;

  public static int delete_account_content = 0x7f130481;

  public static int delete_account_content01 = 0x7f130482;

  public static int delete_account_content02 = 0x7f130483;

  public static int delete_account_content03 = 0x7f130484;

  public static int delete_account_reason = 0x7f130485;

  public static int delete_account_sure = 0x7f130486;

  public static int delete_account_tips = 0x7f130487;

  public static int delete_account_title = 0x7f130488;

  public static int delete_account_title01 = 0x7f130489;

  public static int delete_device = 0x7f13048a;

  public static int delete_sure = 0x7f13048b;

  public static int dev_connect_title = 0x7f13048d;

  public static int dev_connect_wifi_title = 0x7f13048e;

  public static int dev_default_name_magic_box = 0x7f13048f;

  public static int dev_search_title = 0x7f130490;

  public static int device_add_share_tips = 0x7f130499;

  public static int device_beta_version_btn = 0x7f1304a1;

  public static int device_connecting = 0x7f1304a9;

  public static int device_current_version = 0x7f1304aa;

  public static int device_delete_successful = 0x7f1304ab;

  public static int device_divided = 0x7f1304ac;

  public static int device_firmware_update = 0x7f1304ad;

  public static int device_firmware_update_now = 0x7f1304ae;

  public static int device_latest_version = 0x7f1304b7;

  public static int device_mode = 0x7f1304b8;

  public static int device_name = 0x7f1304b9;

  public static int device_name_empty = 0x7f1304ba;

  public static int device_name_limit = 0x7f1304bb;

  public static int device_not_online = 0x7f1304bc;

  public static int device_not_online_tips = 0x7f1304bd;

  public static int device_original = 0x7f1304be;

  public static int device_ota_get_version_failed_01 = 0x7f1304bf;

  public static int device_ota_get_version_failed_02 = 0x7f1304c0;

  public static int device_ota_get_version_wait = 0x7f1304c1;

  public static int device_ota_update_fail_not_allow = 0x7f1304c2;

  public static int device_ota_update_failed = 0x7f1304c3;

  public static int device_ota_update_success = 0x7f1304c4;

  public static int device_ota_updating = 0x7f1304c5;

  public static int device_print_cut = 0x7f1304c8;

  public static int device_print_cut_hint = 0x7f1304c9;

  public static int device_print_failed = 0x7f1304ca;

  public static int device_print_flip_image = 0x7f1304cb;

  public static int device_print_for_enlightenment = 0x7f1304cc;

  public static int device_print_for_favorite_image_library = 0x7f1304cd;

  public static int device_print_for_memo = 0x7f1304ce;

  public static int device_print_for_original = 0x7f1304cf;

  public static int device_print_for_sketch = 0x7f1304d0;

  public static int device_print_last_project = 0x7f1304d1;

  public static int device_print_no_record = 0x7f1304d2;

  public static int device_print_optional_device = 0x7f1304d3;

  public static int device_print_photo = 0x7f1304d4;

  public static int device_print_settings = 0x7f1304d5;

  public static int device_print_settings_style = 0x7f1304d6;

  public static int device_print_settings_text = 0x7f1304d7;

  public static int device_print_style_big_kids = 0x7f1304d8;

  public static int device_print_style_card_en = 0x7f1304d9;

  public static int device_print_style_card_zh = 0x7f1304da;

  public static int device_print_style_card_zh_en = 0x7f1304db;

  public static int device_print_style_little_kids = 0x7f1304dc;

  public static int device_print_style_picture_only = 0x7f1304dd;

  public static int device_print_success = 0x7f1304de;

  public static int device_printing = 0x7f1304df;

  public static int device_save = 0x7f1304e1;

  public static int device_scene = 0x7f1304e2;

  public static int device_search_print_records_hint = 0x7f1304e3;

  public static int device_set_watermark = 0x7f1304e4;

  public static int device_setup_params_success_tips_card_text = 0x7f1304e5;

  public static int device_setup_params_success_tips_print_style = 0x7f1304e6;

  public static int device_share = 0x7f1304e7;

  public static int device_share_allow_control = 0x7f1304e8;

  public static int device_share_control_title = 0x7f1304e9;

  public static int device_share_edit_nickname = 0x7f1304ea;

  public static int device_share_history = 0x7f1304eb;

  public static int device_share_only_see = 0x7f1304ec;

  public static int device_share_pre_collect = 0x7f1304ed;

  public static int device_share_pre_live = 0x7f1304ee;

  public static int device_share_pre_menu = 0x7f1304ef;

  public static int device_share_pre_micro = 0x7f1304f0;

  public static int device_share_pre_music = 0x7f1304f1;

  public static int device_share_pre_news = 0x7f1304f2;

  public static int device_share_pre_playback = 0x7f1304f3;

  public static int device_share_pre_private = 0x7f1304f4;

  public static int device_share_pre_vedio = 0x7f1304f5;

  public static int device_share_pre_video = 0x7f1304f6;

  public static int device_share_pre_voice = 0x7f1304f7;

  public static int device_share_private_time = 0x7f1304f8;

  public static int device_share_save = 0x7f1304f9;

  public static int device_share_title = 0x7f1304fa;

  public static int device_share_title01 = 0x7f1304fb;

  public static int device_share_unshare = 0x7f1304fc;

  public static int device_share_unshare_sure = 0x7f1304fd;

  public static int device_system_settings = 0x7f1304ff;

  public static int device_unbind = 0x7f130501;

  public static int device_unbind_dialog_confirm = 0x7f130502;

  public static int device_unbind_dialog_content = 0x7f130503;

  public static int device_unbind_dialog_title = 0x7f130504;

  public static int dialog_baby_offline_help_confirm = 0x7f130505;

  public static int dialog_baby_offline_help_content_1 = 0x7f130506;

  public static int dialog_baby_offline_help_content_2_1 = 0x7f130507;

  public static int dialog_baby_offline_help_content_2_2 = 0x7f130508;

  public static int dialog_baby_offline_help_content_2_3 = 0x7f130509;

  public static int dialog_baby_offline_help_content_3 = 0x7f13050a;

  public static int dialog_baby_offline_help_content_4 = 0x7f13050b;

  public static int dialog_baby_offline_help_content_5 = 0x7f13050c;

  public static int dialog_baby_offline_help_content_6_1 = 0x7f13050d;

  public static int dialog_baby_offline_help_content_6_2 = 0x7f13050e;

  public static int dialog_baby_offline_help_content_6_3 = 0x7f13050f;

  public static int dialog_baby_offline_help_title = 0x7f130510;

  public static int dialog_contact_save_pic = 0x7f130511;

  public static int dialog_delete = 0x7f130512;

  public static int dialog_delete_file = 0x7f130513;

  public static int dialog_delete_my_collect = 0x7f130514;

  public static int dialog_delete_print_record_content = 0x7f130515;

  public static int dialog_delete_print_record_title = 0x7f130516;

  public static int dialog_delete_time_album = 0x7f130517;

  public static int dialog_generate_failed_content = 0x7f130518;

  public static int dialog_loading = 0x7f130519;

  public static int dialog_loading_generating = 0x7f13051a;

  public static int dialog_login_loading = 0x7f13051b;

  public static int dialog_modify_dev_name_cancel = 0x7f13051c;

  public static int dialog_modify_dev_name_content = 0x7f13051d;

  public static int dialog_modify_dev_name_title = 0x7f13051e;

  public static int dialog_negative_button_cancel = 0x7f13051f;

  public static int dialog_no = 0x7f130520;

  public static int dialog_no_new_version = 0x7f130521;

  public static int dialog_open_wifi = 0x7f130522;

  public static int dialog_permission_cancel = 0x7f130523;

  public static int dialog_permission_confirm = 0x7f130524;

  public static int dialog_permission_content_notify = 0x7f130525;

  public static int dialog_permission_title_notify = 0x7f130526;

  public static int dialog_positive_button_ok = 0x7f130527;

  public static int dialog_print_confirm = 0x7f130528;

  public static int dialog_print_memo_empty = 0x7f130529;

  public static int dialog_src_loading = 0x7f13052a;

  public static int dialog_title_choice_hour = 0x7f13052b;

  public static int dialog_title_choice_minutes = 0x7f13052c;

  public static int dialog_title_generate_failed = 0x7f13052d;

  public static int dialog_unprinted_warning = 0x7f13052e;

  public static int dialog_yes = 0x7f13052f;

  public static int doorbell_WiFiAccountEmpty = 0x7f1305cc;

  public static int doorbell_button_update_immediately = 0x7f1305cd;

  public static int doorbell_config_24Gwifi = 0x7f1305ce;

  public static int doorbell_config_wifi_tips_text = 0x7f1305cf;

  public static int doorbell_connect_failed = 0x7f1305d0;

  public static int doorbell_passWordEmpty = 0x7f1305d2;

  public static int doorbell_popup_connect_wifi = 0x7f1305d3;

  public static int doorbell_popup_network_config = 0x7f1305d4;

  public static int doorbell_prompt = 0x7f1305d5;

  public static int doorbell_reconnect = 0x7f1305d6;

  public static int doorbell_renewal_reminder = 0x7f1305d7;

  public static int doorbell_setting_dialog_confirm = 0x7f1305d8;

  public static int doorbell_setting_firmware_download_processing = 0x7f1305d9;

  public static int doorbell_setting_high_sensitivity = 0x7f1305da;

  public static int doorbell_setting_high_sensitivity01 = 0x7f1305db;

  public static int doorbell_setting_low_sensitivity = 0x7f1305dc;

  public static int doorbell_setting_low_sensitivity01 = 0x7f1305dd;

  public static int doorbell_setting_medium_sensitivity = 0x7f1305de;

  public static int doorbell_setting_medium_sensitivity01 = 0x7f1305df;

  public static int doorbell_setting_name_settings = 0x7f1305e0;

  public static int doorbell_setting_normal_sensitivity = 0x7f1305e1;

  public static int doorbell_unbind_fail = 0x7f1305e2;

  public static int doorbell_unbind_successful = 0x7f1305e3;

  public static int doorbell_wifi_account = 0x7f1305e4;

  public static int doorbell_wifi_activity_can_not_open_gps_description = 0x7f1305e5;

  public static int doorbell_wifi_activity_open_gps_description = 0x7f1305e6;

  public static int doorbell_wifi_interface_prompt = 0x7f1305e7;

  public static int doorbell_wifi_pwd = 0x7f1305e8;

  public static int download_again = 0x7f1305e9;

  public static int download_cannel = 0x7f1305ea;

  public static int download_error = 0x7f1305eb;

  public static int download_fail = 0x7f1305ec;

  public static int download_failed = 0x7f1305ed;

  public static int download_ing = 0x7f1305ee;

  public static int download_save_failed = 0x7f1305ef;

  public static int download_success = 0x7f1305f0;

  public static int download_successful = 0x7f1305f1;

  public static int downloading = 0x7f1305f2;

  public static int elderly_mode = 0x7f1305f3;

  public static int electronic_fence_set = 0x7f1305f4;

  public static int electronic_fence_set_tips = 0x7f1305f5;

  public static int end_of_release = 0x7f1305f6;

  public static int enter_no_empty = 0x7f1305fa;

  public static int error_a11y_label = 0x7f1305fc;

  public static int error_icon_content_description = 0x7f1305fd;

  public static int every_day_fun = 0x7f1305ff;

  public static int exit_elderly_mode = 0x7f130600;

  public static int exit_mode = 0x7f130601;

  public static int exposed_dropdown_menu_content_description = 0x7f130602;

  public static int fab_transformation_scrim_behavior = 0x7f130603;

  public static int fab_transformation_sheet_behavior = 0x7f130604;

  public static int face_baby = 0x7f130605;

  public static int face_baby_tips = 0x7f130606;

  public static int face_occlusion = 0x7f13060f;

  public static int face_occlusion_tips = 0x7f130610;

  public static int failed_to_get_data = 0x7f130612;

  public static int fence_clean_dialog_tips = 0x7f130613;

  public static int fence_dialog_tips = 0x7f130614;

  public static int fence_dialog_tips01 = 0x7f130615;

  public static int fence_dialog_tips_set = 0x7f130616;

  public static int file_download_fail = 0x7f130617;

  public static int file_download_success_to_album = 0x7f130618;

  public static int file_download_success_to_library = 0x7f130619;

  public static int file_downloaded = 0x7f13061a;

  public static int file_downloading = 0x7f13061b;

  public static int file_not_found = 0x7f13061c;

  public static int firmware_alpha = 0x7f13061d;

  public static int firmware_alpha_content = 0x7f13061e;

  public static int firmware_download_failed = 0x7f13061f;

  public static int firmware_download_final = 0x7f130620;

  public static int firmware_download_successful = 0x7f130621;

  public static int firmware_try_again = 0x7f130624;

  public static int firmware_update_alpha = 0x7f130625;

  public static int firmware_update_discover_new_version = 0x7f130626;

  public static int firmware_update_no_hint = 0x7f130627;

  public static int firmware_update_sure = 0x7f130628;

  public static int firmware_update_tips = 0x7f130629;

  public static int firmware_update_title = 0x7f13062a;

  public static int firmware_version = 0x7f13062c;

  public static int firmware_version_getting_failed = 0x7f13062e;

  public static int firmware_version_getting_retry = 0x7f13062f;

  public static int firmware_version_info_current = 0x7f130630;

  public static int firmware_version_info_new = 0x7f130631;

  public static int firmware_version_no = 0x7f130632;

  public static int float_window_permission = 0x7f130633;

  public static int float_window_permission_tips = 0x7f130634;

  public static int fm_music_list = 0x7f130635;

  public static int fm_play_circle = 0x7f130636;

  public static int fm_play_circle_mode = 0x7f130637;

  public static int fm_play_random = 0x7f130638;

  public static int fm_play_random_mode = 0x7f130639;

  public static int fm_play_single = 0x7f13063a;

  public static int fm_play_single_mode = 0x7f13063b;

  public static int fm_soothing_music_have_set = 0x7f13063c;

  public static int fm_soothing_music_set = 0x7f13063d;

  public static int fm_timer_close = 0x7f13063e;

  public static int fm_timer_close_not_open = 0x7f13063f;

  public static int fm_timer_close_not_open_tips = 0x7f130640;

  public static int fm_timer_close_not_opened = 0x7f130641;

  public static int fm_timer_close_play_complete_music = 0x7f130642;

  public static int fm_timer_close_play_complete_music_tips = 0x7f130643;

  public static int fm_timer_close_time_minute_custom = 0x7f130644;

  public static int fm_timer_close_time_minute_unit = 0x7f130645;

  public static int fm_timer_stop_off = 0x7f130646;

  public static int fm_timer_stop_on = 0x7f130647;

  public static int fm_volume_off = 0x7f130648;

  public static int fm_volume_on = 0x7f130649;

  public static int footer_failed = 0x7f13064a;

  public static int footer_finish = 0x7f13064b;

  public static int footer_nothing = 0x7f13064c;

  public static int footer_pulling = 0x7f13064d;

  public static int footer_refreshing = 0x7f13064e;

  public static int footer_release = 0x7f13064f;

  public static int format_sd_card_prompt = 0x7f130650;

  public static int fri = 0x7f130651;

  public static int get_baby_medal = 0x7f130652;

  public static int get_firmware_alpha = 0x7f130653;

  public static int get_firmware_alpha01 = 0x7f130654;

  public static int get_firmware_alpha02 = 0x7f130655;

  public static int get_online_state_failed = 0x7f130657;

  public static int go_buy_height = 0x7f130658;

  public static int go_unbind = 0x7f130659;

  public static int grow_month = 0x7f13065a;

  public static int grow_month_first = 0x7f13065b;

  public static int growing_time = 0x7f13065c;

  public static int growing_time_tips = 0x7f13065d;

  public static int growth_tips = 0x7f13065e;

  public static int gt4_device_not_supported = 0x7f13065f;

  public static int gt4_parameter_config_error = 0x7f130660;

  public static int gt4_user_cancel = 0x7f130661;

  public static int gt4_web_callback_error = 0x7f130662;

  public static int gt4_web_view_load_error = 0x7f130663;

  public static int gt4_web_view_ssl_error = 0x7f130664;

  public static int guidebaby_days = 0x7f130665;

  public static int header_failed = 0x7f130686;

  public static int header_finish = 0x7f130687;

  public static int header_loading = 0x7f130688;

  public static int header_pulling = 0x7f130689;

  public static int header_refreshing = 0x7f13068a;

  public static int header_release = 0x7f13068b;

  public static int header_update = 0x7f13068c;

  public static int height = 0x7f13068d;

  public static int height_device_name = 0x7f13068e;

  public static int height_end = 0x7f13068f;

  public static int height_end1 = 0x7f130690;

  public static int height_no_association_content = 0x7f130691;

  public static int height_record = 0x7f130692;

  public static int height_record_delete = 0x7f130693;

  public static int height_wifi = 0x7f130694;

  public static int help = 0x7f130695;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f130696;

  public static int home_accompany_days = 0x7f13069e;

  public static int home_add_device = 0x7f13069f;

  public static int home_baby_face_content = 0x7f1306a0;

  public static int home_baby_face_title = 0x7f1306a1;

  public static int home_baby_guide_go = 0x7f1306a2;

  public static int home_baby_guide_title = 0x7f1306a3;

  public static int home_baby_guide_title01 = 0x7f1306a4;

  public static int home_baby_guide_title02 = 0x7f1306a5;

  public static int home_baby_guide_title03 = 0x7f1306a6;

  public static int home_baby_privaet_time_tips = 0x7f1306a7;

  public static int home_baby_privaet_tips2 = 0x7f1306a8;

  public static int home_baby_private_custom_time = 0x7f1306a9;

  public static int home_baby_private_set_go = 0x7f1306aa;

  public static int home_baby_private_tips = 0x7f1306ab;

  public static int home_baby_upper_limit = 0x7f1306ac;

  public static int home_device_chairing_offline = 0x7f1306ae;

  public static int home_device_enter = 0x7f1306af;

  public static int home_device_offline = 0x7f1306b0;

  public static int home_device_online = 0x7f1306b1;

  public static int home_device_sub_enter = 0x7f1306b2;

  public static int home_login_email = 0x7f1306b5;

  public static int home_login_forget_psd = 0x7f1306b6;

  public static int home_login_psd = 0x7f1306b7;

  public static int home_login_register = 0x7f1306b8;

  public static int home_no_contents = 0x7f1306b9;

  public static int home_not_addbaby = 0x7f1306bb;

  public static int home_not_adddevice = 0x7f1306bc;

  public static int http_loading = 0x7f1306be;

  public static int icon_content_description = 0x7f1306bf;

  public static int ijkplayer_dummy = 0x7f1306c0;

  public static int image_hare_to = 0x7f1306c1;

  public static int image_library_cancel_favorite = 0x7f1306c2;

  public static int image_library_empty_hint = 0x7f1306c3;

  public static int image_library_favorite_cancel_dialog = 0x7f1306c4;

  public static int image_library_selected_count = 0x7f1306c5;

  public static int image_library_title = 0x7f1306c6;

  public static int image_preview_guide_text = 0x7f1306c7;

  public static int image_preview_title = 0x7f1306c8;

  public static int init_gesture_tips = 0x7f1306c9;

  public static int install_wechat = 0x7f1306ce;

  public static int ip_address = 0x7f1306d1;

  public static int item_view_role_description = 0x7f1306d2;

  public static int last_check = 0x7f1306d8;

  public static int led_off = 0x7f1306da;

  public static int led_on = 0x7f1306db;

  public static int light_sleep = 0x7f1306dc;

  public static int light_sleep_tips = 0x7f1306dd;

  public static int like_setting = 0x7f1306de;

  public static int live_view_activity_commit_motion_detection_area_prompt = 0x7f1306e0;

  public static int live_view_dialog_draw_shape_instruction_no_longer_remind = 0x7f1306e1;

  public static int live_view_record_resolution_block = 0x7f1306e2;

  public static int live_view_stream_quality_high = 0x7f1306e3;

  public static int live_view_stream_quality_standard = 0x7f1306e4;

  public static int live_view_stream_quality_super = 0x7f1306e5;

  public static int live_view_switching_to_fhd_please_wait = 0x7f1306e6;

  public static int live_view_switching_to_hd_please_wait = 0x7f1306e7;

  public static int live_view_switching_to_sd_please_wait = 0x7f1306e8;

  public static int load_end = 0x7f1306e9;

  public static int load_failed = 0x7f1306ea;

  public static int loading = 0x7f1306eb;

  public static int look_back_part = 0x7f1306f1;

  public static int m3_exceed_max_badge_text_suffix = 0x7f1306f2;

  public static int m3_loading_indicator_content_description = 0x7f1306f3;

  public static int m3_ref_typeface_brand_medium = 0x7f1306f4;

  public static int m3_ref_typeface_brand_regular = 0x7f1306f5;

  public static int m3_ref_typeface_plain_medium = 0x7f1306f6;

  public static int m3_ref_typeface_plain_regular = 0x7f1306f7;

  public static int m3_sys_motion_easing_emphasized = 0x7f1306f8;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1306f9;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1306fa;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1306fb;

  public static int m3_sys_motion_easing_legacy = 0x7f1306fc;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1306fd;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1306fe;

  public static int m3_sys_motion_easing_linear = 0x7f1306ff;

  public static int m3_sys_motion_easing_standard = 0x7f130700;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f130701;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f130702;

  public static int mac_address = 0x7f130703;

  public static int magic_box = 0x7f130704;

  public static int magic_box_blue_wifi_search = 0x7f130705;

  public static int magic_box_blue_wifi_search_set_blue_go = 0x7f130706;

  public static int magic_box_blue_wifi_search_set_blue_tips = 0x7f130707;

  public static int magic_box_blue_wifi_search_set_gps_tips = 0x7f130708;

  public static int magic_box_blue_wifi_search_set_tips = 0x7f130709;

  public static int magic_box_blue_wifi_search_tips = 0x7f13070a;

  public static int magic_box_blue_wifi_search_tips02 = 0x7f13070b;

  public static int magic_box_connect_guide_not_find_bluetooth_icon = 0x7f13070c;

  public static int magic_box_connect_guide_tips_connect = 0x7f13070d;

  public static int magic_box_connect_reset_guide_tips_content = 0x7f13070e;

  public static int magic_box_connect_reset_guide_tips_title = 0x7f13070f;

  public static int magic_box_connect_reset_guide_title = 0x7f130710;

  public static int magic_box_connect_reset_success_btn = 0x7f130711;

  public static int manual_addition = 0x7f130712;

  public static int material_clock_display_divider = 0x7f130713;

  public static int material_clock_toggle_content_description = 0x7f130714;

  public static int material_hour_24h_suffix = 0x7f130715;

  public static int material_hour_selection = 0x7f130716;

  public static int material_hour_suffix = 0x7f130717;

  public static int material_minute_selection = 0x7f130718;

  public static int material_minute_suffix = 0x7f130719;

  public static int material_motion_easing_accelerated = 0x7f13071a;

  public static int material_motion_easing_decelerated = 0x7f13071b;

  public static int material_motion_easing_emphasized = 0x7f13071c;

  public static int material_motion_easing_linear = 0x7f13071d;

  public static int material_motion_easing_standard = 0x7f13071e;

  public static int material_slider_range_end = 0x7f13071f;

  public static int material_slider_range_start = 0x7f130720;

  public static int material_slider_value = 0x7f130721;

  public static int material_timepicker_am = 0x7f130722;

  public static int material_timepicker_clock_mode_description = 0x7f130723;

  public static int material_timepicker_hour = 0x7f130724;

  public static int material_timepicker_minute = 0x7f130725;

  public static int material_timepicker_pm = 0x7f130726;

  public static int material_timepicker_select_time = 0x7f130727;

  public static int material_timepicker_text_input_mode_description = 0x7f130728;

  public static int maximum_length_tips = 0x7f130729;

  public static int media_cache_max = 0x7f13072a;

  public static int media_library_empty = 0x7f13072b;

  public static int media_library_picture = 0x7f13072c;

  public static int media_library_select_all = 0x7f13072d;

  public static int media_library_selected = 0x7f13072e;

  public static int media_library_video = 0x7f13072f;

  public static int memo_border = 0x7f130730;

  public static int memo_border_horizontal = 0x7f130731;

  public static int memo_border_vertical = 0x7f130732;

  public static int memo_brush = 0x7f130733;

  public static int memo_print = 0x7f130734;

  public static int memo_text = 0x7f130735;

  public static int memo_text_bold_italic = 0x7f130736;

  public static int memo_text_color = 0x7f130737;

  public static int memo_text_input_hint = 0x7f130738;

  public static int memo_text_keyboard = 0x7f130739;

  public static int memo_text_opacity = 0x7f13073a;

  public static int memo_text_size = 0x7f13073b;

  public static int memo_text_style_bold = 0x7f13073c;

  public static int memo_text_style_italic = 0x7f13073d;

  public static int memo_text_style_tab = 0x7f13073e;

  public static int memo_text_style_underline = 0x7f13073f;

  public static int memo_title = 0x7f130740;

  public static int message_calendar_year_month = 0x7f130741;

  public static int message_notify = 0x7f130742;

  public static int mine_device = 0x7f130744;

  public static int mine_liked = 0x7f130745;

  public static int mine_liked_all = 0x7f130746;

  public static int mine_sort = 0x7f130747;

  public static int mon = 0x7f130748;

  /**
   * Month fields sort by characters, so `month_10`, `month_11` and `month_12` fall between
   * `month_1` and `month_2`. Worked numbers: `month_1` is 0x7f130749, `month_10` is 0x7f13074a and
   * `month_2` is 0x7f13074d. Computing `month_1 + (n - 1)` would give `month_10` for n = 2. Choose
   * the field through an explicit table instead.
   */
  public static int month_1 = 0x7f130749;

  public static int month_10 = 0x7f13074a;

  public static int month_11 = 0x7f13074b;

  public static int month_12 = 0x7f13074c;

  public static int month_2 = 0x7f13074d;

  public static int month_3 = 0x7f13074e;

  public static int month_4 = 0x7f13074f;

  public static int month_5 = 0x7f130750;

  public static int month_6 = 0x7f130751;

  public static int month_7 = 0x7f130752;

  public static int month_8 = 0x7f130753;

  public static int month_9 = 0x7f130754;

  public static int more = 0x7f130755;

  public static int mtrl_badge_numberless_content_description = 0x7f13075a;

  public static int mtrl_button_collapsed_content_description = 0x7f13075b;

  public static int mtrl_button_expanded_content_description = 0x7f13075c;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f13075d;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f13075e;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f13075f;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f130760;

  public static int mtrl_checkbox_button_path_checked = 0x7f130761;

  public static int mtrl_checkbox_button_path_group_name = 0x7f130762;

  public static int mtrl_checkbox_button_path_name = 0x7f130763;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f130764;

  public static int mtrl_checkbox_state_description_checked = 0x7f130765;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f130766;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f130767;

  public static int mtrl_chip_close_icon_content_description = 0x7f130768;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f130769;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f13076a;

  public static int mtrl_picker_a11y_next_month = 0x7f13076b;

  public static int mtrl_picker_a11y_prev_month = 0x7f13076c;

  public static int mtrl_picker_announce_current_range_selection = 0x7f13076d;

  public static int mtrl_picker_announce_current_selection = 0x7f13076e;

  public static int mtrl_picker_announce_current_selection_none = 0x7f13076f;

  public static int mtrl_picker_cancel = 0x7f130770;

  public static int mtrl_picker_confirm = 0x7f130771;

  public static int mtrl_picker_date_header_selected = 0x7f130772;

  public static int mtrl_picker_date_header_title = 0x7f130773;

  public static int mtrl_picker_date_header_unselected = 0x7f130774;

  public static int mtrl_picker_day_of_week_column_header = 0x7f130775;

  public static int mtrl_picker_end_date_description = 0x7f130776;

  public static int mtrl_picker_invalid_format = 0x7f130777;

  public static int mtrl_picker_invalid_format_example = 0x7f130778;

  public static int mtrl_picker_invalid_format_use = 0x7f130779;

  public static int mtrl_picker_invalid_range = 0x7f13077a;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f13077b;

  public static int mtrl_picker_navigate_to_year_description = 0x7f13077c;

  public static int mtrl_picker_out_of_range = 0x7f13077d;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f13077e;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f13077f;

  public static int mtrl_picker_range_header_selected = 0x7f130780;

  public static int mtrl_picker_range_header_title = 0x7f130781;

  public static int mtrl_picker_range_header_unselected = 0x7f130782;

  public static int mtrl_picker_save = 0x7f130783;

  public static int mtrl_picker_start_date_description = 0x7f130784;

  public static int mtrl_picker_text_input_date_hint = 0x7f130785;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f130786;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f130787;

  public static int mtrl_picker_text_input_day_abbr = 0x7f130788;

  public static int mtrl_picker_text_input_month_abbr = 0x7f130789;

  public static int mtrl_picker_text_input_year_abbr = 0x7f13078a;

  public static int mtrl_picker_today_description = 0x7f13078b;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13078c;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f13078d;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f13078e;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f13078f;

  public static int mtrl_picker_toggled_to_day_selection = 0x7f130790;

  public static int mtrl_picker_toggled_to_year_selection = 0x7f130791;

  public static int mtrl_switch_thumb_group_name = 0x7f130792;

  public static int mtrl_switch_thumb_path_checked = 0x7f130793;

  public static int mtrl_switch_thumb_path_morphing = 0x7f130794;

  public static int mtrl_switch_thumb_path_name = 0x7f130795;

  public static int mtrl_switch_thumb_path_pressed = 0x7f130796;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f130797;

  public static int mtrl_switch_track_decoration_path = 0x7f130798;

  public static int mtrl_switch_track_path = 0x7f130799;

  public static int mtrl_timepicker_cancel = 0x7f13079a;

  public static int mtrl_timepicker_confirm = 0x7f13079b;

  public static int music_close = 0x7f13079c;

  public static int music_list = 0x7f13079d;

  public static int music_open = 0x7f1307aa;

  public static int must_above_one = 0x7f1307ab;

  public static int my_fragment_add_emergency_contact = 0x7f1307ac;

  public static int my_fragment_common_problems = 0x7f1307ad;

  public static int my_fragment_common_recommendation = 0x7f1307ae;

  public static int nav_rail_collapsed_a11y_label = 0x7f1307b2;

  public static int nav_rail_expanded_a11y_label = 0x7f1307b3;

  public static int nice_mode = 0x7f1307b8;

  public static int no_data = 0x7f1307ba;

  public static int no_net = 0x7f1307bb;

  public static int no_shareable = 0x7f1307bc;

  public static int no_unbind = 0x7f1307bd;

  public static int node_address = 0x7f1307be;

  public static int not_support = 0x7f1307bf;

  public static int notify_all_open_tips = 0x7f1307c7;

  public static int notify_cry = 0x7f1307c8;

  public static int notify_fence = 0x7f1307c9;

  public static int notify_fence_close_tips = 0x7f1307ca;

  public static int notify_share_account = 0x7f1307cb;

  public static int notify_share_account_open_tips = 0x7f1307cc;

  public static int notify_sleep = 0x7f1307cd;

  public static int notify_sleep_close_tips = 0x7f1307ce;

  public static int obtain = 0x7f1307cf;

  public static int open_auto_download = 0x7f1307d1;

  public static int open_auto_download_tips = 0x7f1307d2;

  public static int other_ways = 0x7f1307d6;

  public static int part_no_association_content = 0x7f1307d8;

  public static int password_toggle_content_description = 0x7f1307db;

  public static int path_password_eye = 0x7f1307dd;

  public static int path_password_eye_mask_strike_through = 0x7f1307de;

  public static int path_password_eye_mask_visible = 0x7f1307df;

  public static int path_password_strike_through = 0x7f1307e0;

  public static int permission_bluetooth_scan = 0x7f1307e2;

  public static int permission_bluetooth_scan_explain = 0x7f1307e3;

  public static int permission_camera = 0x7f1307e4;

  public static int permission_camera_explain = 0x7f1307e5;

  public static int permission_common_desc = 0x7f1307e6;

  public static int permission_desc = 0x7f1307e7;

  public static int permission_explain = 0x7f1307e8;

  public static int permission_go_open = 0x7f1307e9;

  public static int permission_location = 0x7f1307ea;

  public static int permission_location_explain = 0x7f1307eb;

  public static int permission_micro = 0x7f1307ec;

  public static int permission_micro_explain = 0x7f1307ed;

  public static int permission_opened = 0x7f1307ee;

  public static int permission_record_audio = 0x7f1307ef;

  public static int permission_record_audio_desc = 0x7f1307f0;

  public static int permission_request = 0x7f1307f1;

  public static int permission_setting_news = 0x7f1307f2;

  public static int permission_storage = 0x7f1307f3;

  public static int permission_storage_desc = 0x7f1307f4;

  public static int permission_storage_explain = 0x7f1307f5;

  public static int permission_to_set = 0x7f1307f6;

  public static int permissionx_access_background_location = 0x7f1307f7;

  public static int permissionx_body_sensor_background = 0x7f1307f8;

  public static int permissionx_manage_external_storage = 0x7f1307f9;

  public static int permissionx_post_notification = 0x7f1307fa;

  public static int permissionx_request_install_packages = 0x7f1307fb;

  public static int permissionx_system_alert_window = 0x7f1307fc;

  public static int permissionx_write_settings = 0x7f1307fd;

  public static int personal_album = 0x7f1307fe;

  public static int personal_camera = 0x7f1307ff;

  public static int phone_number_error = 0x7f130800;

  public static int picture_no_content = 0x7f130803;

  public static int picture_no_content01 = 0x7f130804;

  public static int playback_device_disconnect = 0x7f130809;

  public static int playback_device_offline = 0x7f13080a;

  public static int playback_device_reconnect = 0x7f13080b;

  public static int playback_filter = 0x7f13080c;

  public static int playback_filter01 = 0x7f13080d;

  public static int playback_filter02 = 0x7f13080e;

  public static int playback_filter03 = 0x7f13080f;

  public static int playback_filter04 = 0x7f130810;

  public static int playback_filter05 = 0x7f130811;

  public static int playback_no_content = 0x7f130812;

  public static int playback_no_records = 0x7f130813;

  public static int playback_no_sdcard = 0x7f130814;

  public static int playback_video_file_not_found = 0x7f130815;

  public static int playback_video_read_error = 0x7f130816;

  public static int print_back_home = 0x7f130817;

  public static int print_completed = 0x7f130818;

  public static int print_detail_title = 0x7f130819;

  public static int print_dev_empty = 0x7f13081a;

  public static int print_enable_device = 0x7f13081b;

  /**
   * `print_error_code_1` to `print_error_code_5` have the consecutive values 0x7f13081c to
   * 0x7f130820. The months and weekdays above show that consecutive numbering is not a rule of
   * this class. Any code that maps an error number to one of these fields should still list the
   * fields by name.
   */
  public static int print_error_code_1 = 0x7f13081c;

  public static int print_error_code_2 = 0x7f13081d;

  public static int print_error_code_3 = 0x7f13081e;

  public static int print_error_code_4 = 0x7f13081f;

  public static int print_error_code_5 = 0x7f130820;

  public static int print_error_timeout = 0x7f130821;

  public static int print_failed = 0x7f130822;

  public static int print_history = 0x7f130823;

  public static int print_history_all = 0x7f130824;

  public static int print_image_original = 0x7f130825;

  public static int print_image_original_retry = 0x7f130826;

  public static int print_image_sketch = 0x7f130827;

  public static int print_image_sketch_retry = 0x7f130828;

  /**
   * The `print_lang_` fields follow character order of their suffixes, such as `ar`, `cs`, `da`,
   * `de` and `en`, ending with `yue` and then `zh` at 0x7f130843. `fil` (0x7f130830) sorts between
   * `fi` and `fr` because a longer name that starts with a shorter one comes after it. A lookup
   * keyed by language code has to pick the field by name, not by position.
   */
  public static int print_lang_ar = 0x7f130829;

  public static int print_lang_cs = 0x7f13082a;

  public static int print_lang_da = 0x7f13082b;

  public static int print_lang_de = 0x7f13082c;

  public static int print_lang_en = 0x7f13082d;

  public static int print_lang_es = 0x7f13082e;

  public static int print_lang_fi = 0x7f13082f;

  public static int print_lang_fil = 0x7f130830;

  public static int print_lang_fr = 0x7f130831;

  public static int print_lang_hi = 0x7f130832;

  public static int print_lang_id = 0x7f130833;

  public static int print_lang_is = 0x7f130834;

  public static int print_lang_it = 0x7f130835;

  public static int print_lang_ja = 0x7f130836;

  public static int print_lang_ko = 0x7f130837;

  public static int print_lang_ms = 0x7f130838;

  public static int print_lang_no = 0x7f130839;

  public static int print_lang_pl = 0x7f13083a;

  public static int print_lang_pt = 0x7f13083b;

  public static int print_lang_ru = 0x7f13083c;

  public static int print_lang_sv = 0x7f13083d;

  public static int print_lang_th = 0x7f13083e;

  public static int print_lang_tr = 0x7f13083f;

  public static int print_lang_uk = 0x7f130840;

  public static int print_lang_vi = 0x7f130841;

  public static int print_lang_yue = 0x7f130842;

  public static int print_lang_zh = 0x7f130843;

  public static int print_mqtt_error = 0x7f130844;

  public static int print_preview = 0x7f130845;

  public static int print_printer_title = 0x7f130846;

  public static int print_printing_wait = 0x7f130847;

  public static int print_printing_wait_hint = 0x7f130848;

  public static int print_prompt_title = 0x7f130849;

  public static int print_reprint = 0x7f13084a;

  public static int print_save_to_album = 0x7f13084b;

  public static int print_sending_wait = 0x7f13084c;

  public static int print_status_title = 0x7f13084d;

  public static int print_time_title = 0x7f13084e;

  public static int printer_enlightenment = 0x7f13084f;

  public static int printer_enlightenment_card = 0x7f130850;

  public static int printer_image_print = 0x7f130851;

  public static int printer_memo = 0x7f130852;

  public static int printer_voice_to_image = 0x7f130853;

  public static int privacy_agreement_and = 0x7f130854;

  public static int privacy_agreement_btn_agree = 0x7f130855;

  public static int privacy_agreement_btn_disagree = 0x7f130856;

  public static int privacy_agreement_content01 = 0x7f130857;

  public static int privacy_agreement_content02 = 0x7f130858;

  public static int privacy_agreement_title = 0x7f130859;

  public static int qr_scan_limit = 0x7f130863;

  public static int qr_wifi_tips = 0x7f130864;

  public static int quick_reply_time_tips = 0x7f130865;

  public static int rang = 0x7f130866;

  public static int rebind_wifi = 0x7f130867;

  public static int rebind_wifi_account = 0x7f130868;

  public static int rebind_wifi_all_know = 0x7f130869;

  public static int rebind_wifi_clear = 0x7f13086a;

  public static int reboot_device = 0x7f13086b;

  public static int recoed_too_short = 0x7f13086d;

  public static int recommend_mode = 0x7f13086e;

  public static int refresh_gesture_tips = 0x7f13086f;

  public static int remind_call = 0x7f130871;

  public static int remind_device_name = 0x7f130872;

  public static int remind_device_offline = 0x7f130873;

  public static int remind_device_online = 0x7f130874;

  public static int remind_device_status = 0x7f130875;

  public static int remind_electricity = 0x7f130876;

  public static int remind_fullBattery = 0x7f130877;

  public static int remind_light_color = 0x7f130878;

  public static int remind_light_normal = 0x7f130879;

  public static int remind_light_save = 0x7f13087a;

  public static int remind_light_tips = 0x7f13087b;

  public static int remind_light_tips01 = 0x7f13087c;

  public static int remind_light_twinkle = 0x7f13087d;

  public static int remind_lowBattery = 0x7f13087e;

  public static int remind_offline = 0x7f13087f;

  public static int remind_ring_set = 0x7f130880;

  public static int remind_ring_setting = 0x7f130881;

  public static int remind_ring_tips = 0x7f130882;

  public static int remind_single = 0x7f130883;

  public static int remind_time = 0x7f130884;

  public static int remind_voice = 0x7f130885;

  public static int remind_wifi_name = 0x7f130886;

  public static int remote_print = 0x7f1308bd;

  public static int remove_share = 0x7f1308be;

  public static int remove_share_successful = 0x7f1308bf;

  public static int reset_fence = 0x7f1308c1;

  public static int reset_five_light = 0x7f1308c2;

  public static int root_tips = 0x7f1308c3;

  public static int rtsp_streaming_address = 0x7f1308c4;

  public static int sat = 0x7f1308c5;

  public static int save_and_share = 0x7f1308c6;

  public static int scan_wifi = 0x7f1308c7;

  public static int scan_wifi_tips = 0x7f1308c8;

  public static int scene_default = 0x7f1308c9;

  public static int scene_drawing = 0x7f1308ca;

  public static int scene_select_title = 0x7f1308cb;

  public static int scene_sticker = 0x7f1308cc;

  public static int screen_device_name_hint = 0x7f1308cd;

  public static int screen_device_title_name_title = 0x7f1308ce;

  public static int screen_setting_name_settings_enter_hint = 0x7f1308cf;

  public static int sd_exception = 0x7f1308d0;

  public static int sd_exception_operation1 = 0x7f1308d1;

  public static int sd_exception_operation2 = 0x7f1308d2;

  public static int sd_exception_operation3 = 0x7f1308d3;

  public static int sd_exception_tips = 0x7f1308d4;

  public static int sd_format = 0x7f1308d5;

  public static int sd_none_tips = 0x7f1308d6;

  public static int sd_operate_later = 0x7f1308d7;

  public static int sdcard_err = 0x7f1308d8;

  public static int sdk_log_export = 0x7f1308d9;

  public static int sdk_log_title = 0x7f1308da;

  public static int search_menu_title = 0x7f1308db;

  public static int searchbar_scrolling_view_behavior = 0x7f1308dc;

  public static int searchview_clear_text_content_description = 0x7f1308dd;

  public static int searchview_navigation_content_description = 0x7f1308de;

  public static int select_all = 0x7f1308df;

  public static int select_file_please = 0x7f1308e0;

  public static int select_pic_please = 0x7f1308e1;

  public static int select_song_auto = 0x7f1308e2;

  public static int select_song_none = 0x7f1308e3;

  public static int select_video_please = 0x7f1308e4;

  public static int selectall_cancel = 0x7f1308e5;

  public static int service_Fail = 0x7f1308e6;

  public static int service_Fail_bind_with_facial = 0x7f1308e7;

  public static int service_Fail_delete_face = 0x7f1308e8;

  public static int service_Fail_delete_voice = 0x7f1308e9;

  public static int service_Fail_modify_facial = 0x7f1308ea;

  public static int service_Fail_synchronize_voice = 0x7f1308eb;

  public static int service_Fail_unbind_face = 0x7f1308ec;

  public static int service_account_error_tips = 0x7f1308ed;

  public static int service_account_not_activated = 0x7f1308ee;

  public static int service_account_not_registered = 0x7f1308ef;

  public static int service_account_registered = 0x7f1308f0;

  public static int service_bind_tips_no_bind = 0x7f1308f1;

  public static int service_block_login = 0x7f1308f2;

  public static int service_cannot_share_yourselves = 0x7f1308f3;

  public static int service_cannot_shared_repeatedly = 0x7f1308f4;

  public static int service_cccount_password_error = 0x7f1308f5;

  public static int service_cccount_password_error_retry = 0x7f1308f6;

  public static int service_cccount_password_error_tips = 0x7f1308f7;

  public static int service_currency_type_exception = 0x7f1308f8;

  public static int service_device_has_shared = 0x7f1308f9;

  public static int service_device_is_bound = 0x7f1308fa;

  public static int service_exception = 0x7f1308fb;

  public static int service_fail_send_emails = 0x7f1308fc;

  public static int service_llegal_request = 0x7f1308fd;

  public static int service_logout = 0x7f1308fe;

  public static int service_membership_period_has_expired = 0x7f1308ff;

  public static int service_no_TUTKId_available = 0x7f130900;

  public static int service_no_parameter_error = 0x7f130901;

  public static int service_no_related_information_found = 0x7f130902;

  public static int service_nonactivated = 0x7f130903;

  public static int service_order_amount_is_abnormal = 0x7f130904;

  public static int service_order_not_completed = 0x7f130905;

  public static int service_parameter_check_exception = 0x7f130906;

  public static int service_pay_repeat_tips = 0x7f130907;

  public static int service_paypal_server_exception = 0x7f130908;

  public static int service_response_add_repeat = 0x7f130909;

  public static int service_response_db_save_fail = 0x7f13090a;

  public static int service_response_name_already_used = 0x7f13090b;

  public static int service_response_not_found_data = 0x7f13090c;

  public static int service_response_redis_bind_key_null = 0x7f13090d;

  public static int service_response_request_error = 0x7f13090e;

  public static int service_response_send_sms_ping = 0x7f13090f;

  public static int service_response_special_char = 0x7f130910;

  public static int service_response_time_out = 0x7f130911;

  public static int service_response_verify_error = 0x7f130912;

  public static int service_sms_code_error = 0x7f130913;

  public static int service_user_not_exist = 0x7f130914;

  public static int service_wrong_password = 0x7f130915;

  public static int set_ai_face_tips = 0x7f130916;

  public static int set_ai_tips = 0x7f130917;

  public static int set_baby_event_reminder_tips = 0x7f130918;

  public static int set_dangerous = 0x7f130919;

  public static int set_dangerous_tips = 0x7f13091a;

  public static int set_deep_sleep_tips = 0x7f13091b;

  public static int set_fence = 0x7f13091c;

  public static int set_fence_clean = 0x7f13091d;

  public static int set_fence_tips = 0x7f13091e;

  public static int setting_baby_info = 0x7f13091f;

  public static int setting_basic_settings = 0x7f130920;

  public static int setting_camera_set = 0x7f130921;

  public static int setting_camera_unbind = 0x7f130922;

  public static int setting_firmware_update = 0x7f130923;

  public static int setting_intelligent = 0x7f130924;

  public static int setting_network_timing = 0x7f130925;

  public static int setting_no_sd_card = 0x7f130926;

  public static int setting_notify = 0x7f130927;

  public static int setting_notify_tips = 0x7f130928;

  public static int setting_reset_wifi_prompt = 0x7f130929;

  public static int setting_sd_card = 0x7f13092a;

  public static int setting_system_settings = 0x7f13092b;

  public static int setting_videoformat = 0x7f13092c;

  public static int setting_videoformat_tips = 0x7f13092d;

  public static int share_account_tips = 0x7f13092f;

  public static int share_accout_no_permission = 0x7f130930;

  public static int share_download = 0x7f130931;

  public static int share_fail = 0x7f130932;

  public static int share_have_receipt = 0x7f130933;

  public static int share_manage_remove = 0x7f130934;

  public static int share_manage_remove1 = 0x7f130935;

  public static int share_moment = 0x7f130936;

  public static int share_qq = 0x7f130937;

  public static int share_qzone = 0x7f130938;

  public static int share_sina = 0x7f130939;

  public static int share_success = 0x7f13093a;

  public static int share_successful = 0x7f13093b;

  public static int share_system = 0x7f13093c;

  public static int share_to = 0x7f13093d;

  public static int share_users_num = 0x7f13093e;

  public static int share_wechat = 0x7f13093f;

  public static int shareable = 0x7f130940;

  public static int show_monitor_dangerous = 0x7f130941;

  public static int show_monitor_tips_red = 0x7f130942;

  public static int side_sheet_accessibility_pane_title = 0x7f130944;

  public static int side_sheet_behavior = 0x7f130945;

  public static int simcam_account_share_btn_tips = 0x7f130947;

  public static int simcam_account_share_permission_control = 0x7f130948;

  public static int simcam_account_share_permission_view = 0x7f130949;

  public static int simcam_account_share_tips_first_content = 0x7f13094a;

  public static int simcam_account_share_tips_first_title = 0x7f13094b;

  public static int simcam_account_share_tips_second_content = 0x7f13094c;

  public static int simcam_account_share_tips_second_title = 0x7f13094d;

  public static int simcam_account_share_tips_title = 0x7f13094e;

  public static int simcam_add_face_success = 0x7f13094f;

  public static int simcam_connect_wifi_title = 0x7f130950;

  public static int simcam_device_connection_guide_tips1 = 0x7f130951;

  public static int simcam_device_connection_guide_title = 0x7f130952;

  public static int simcam_device_connection_next = 0x7f130953;

  public static int simcam_encode_format_h264_content = 0x7f130954;

  public static int simcam_encode_format_h265_content = 0x7f130955;

  public static int simcam_remove_share = 0x7f130956;

  public static int simcam_sd_normal = 0x7f130957;

  public static int simhome_account = 0x7f130958;

  public static int sleep_tracking = 0x7f13095c;

  public static int smart_auto = 0x7f13095d;

  public static int smart_frame = 0x7f13095e;

  public static int smile_capture = 0x7f1309cc;

  public static int smile_capture_tips = 0x7f1309cd;

  public static int smile_dialog_tips = 0x7f1309ce;

  public static int splash_screen_update_vertion_dialog_negative_button_later = 0x7f1309d0;

  public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 0x7f1309d1;

  public static int srl_component_falsify = 0x7f1309d2;

  public static int srl_content_empty = 0x7f1309d3;

  public static int srl_footer_failed = 0x7f1309d4;

  public static int srl_footer_finish = 0x7f1309d5;

  public static int srl_footer_loading = 0x7f1309d6;

  public static int srl_footer_nothing = 0x7f1309d7;

  public static int srl_footer_pulling = 0x7f1309d8;

  public static int srl_footer_refreshing = 0x7f1309d9;

  public static int srl_footer_release = 0x7f1309da;

  public static int srl_header_failed = 0x7f1309db;

  public static int srl_header_finish = 0x7f1309dc;

  public static int srl_header_loading = 0x7f1309dd;

  public static int srl_header_pulling = 0x7f1309de;

  public static int srl_header_refreshing = 0x7f1309df;

  public static int srl_header_release = 0x7f1309e0;

  public static int srl_header_secondary = 0x7f1309e1;

  public static int srl_header_update = 0x7f1309e2;

  public static int ssdk_oks_sharing = 0x7f1309e3;

  public static int status_bar_notification_info_overflow = 0x7f1309e4;

  public static int successfully_modified = 0x7f1309e5;

  public static int sun = 0x7f1309e6;

  public static int sure_record = 0x7f1309e7;

  public static int temp_dangerous = 0x7f1309e9;

  public static int temp_dangerous_tips = 0x7f1309ea;

  public static int tencent_device_p2p_info_failed = 0x7f1309eb;

  public static int thu = 0x7f1309ec;

  public static int time_capsule = 0x7f1309ed;

  public static int time_unit_day = 0x7f1309f7;

  public static int time_unit_hour = 0x7f1309f8;

  public static int time_unit_millisecond = 0x7f1309f9;

  public static int time_unit_minute = 0x7f1309fa;

  public static int time_unit_second = 0x7f1309fb;

  public static int timer_all_day = 0x7f1309fc;

  public static int timer_close = 0x7f1309fd;

  public static int timer_every_day = 0x7f1309fe;

  public static int timer_next_day = 0x7f1309ff;

  public static int tips_no_sdcard = 0x7f130a00;

  public static int tips_snapshot_failed = 0x7f130a01;

  public static int title_baby_beat = 0x7f130a02;

  public static int title_babypro_beat = 0x7f130a03;

  public static int to_simhome = 0x7f130a04;

  public static int toast_record_error = 0x7f130a05;

  public static int toast_record_fail = 0x7f130a06;

  public static int toast_record_ok = 0x7f130a07;

  public static int toast_snapshot_faile = 0x7f130a08;

  public static int toast_snapshot_ok = 0x7f130a09;

  public static int today = 0x7f130a0a;

  public static int tue = 0x7f130a0b;

  public static int tv_frome = 0x7f130a0c;

  public static int tv_share_tips = 0x7f130a0d;

  public static int tv_tiao = 0x7f130a0e;

  public static int tv_update = 0x7f130a0f;

  public static int ucrop_crop = 0x7f130a10;

  public static int ucrop_error_input_data_is_absent = 0x7f130a11;

  public static int ucrop_label_edit_photo = 0x7f130a12;

  public static int ucrop_label_original = 0x7f130a13;

  public static int ucrop_menu_crop = 0x7f130a14;

  public static int ucrop_mutate_exception_hint = 0x7f130a15;

  public static int ucrop_rotate = 0x7f130a16;

  public static int ucrop_scale = 0x7f130a17;

  public static int unbind_tips_1 = 0x7f130a18;

  public static int unbind_tips_2 = 0x7f130a19;

  public static int unbind_tips_3 = 0x7f130a1a;

  public static int unbinding_equipment_content01 = 0x7f130a1b;

  public static int unbinding_equipment_content02 = 0x7f130a1c;

  public static int unbinding_equipment_content03 = 0x7f130a1d;

  public static int unbinding_equipment_tips = 0x7f130a1e;

  public static int unbinding_equipment_title = 0x7f130a1f;

  public static int unbinding_equipment_v2_delete_data = 0x7f130a20;

  public static int unbinding_equipment_v2_save_data = 0x7f130a21;

  public static int unbinding_equipment_v2_tips = 0x7f130a22;

  public static int unbinding_smart_frame_content01 = 0x7f130a23;

  public static int unbinding_smart_frame_content02 = 0x7f130a24;

  public static int uopdate_get_versioning_tips = 0x7f130a25;

  public static int uopdate_tips = 0x7f130a26;

  public static int usage_instruction_title = 0x7f130a29;

  public static int usage_instruction_title2 = 0x7f130a2a;

  public static int user_manual = 0x7f130a2c;

  public static int video_downloading = 0x7f130a2d;

  public static int video_duration = 0x7f130a2e;

  public static int video_loading = 0x7f130a2f;

  public static int video_recording_not_switch = 0x7f130a30;

  public static int voice_input_language = 0x7f130a94;

  public static int voice_to_image_empty_hint = 0x7f130a95;

  public static int voice_to_image_empty_subtitle = 0x7f130a96;

  public static int voice_to_image_example = 0x7f130a97;

  public static int voice_to_image_favorite_added = 0x7f130a98;

  public static int voice_to_image_generating = 0x7f130a99;

  public static int voice_to_image_guide_confirm = 0x7f130a9a;

  public static int voice_to_image_guide_desc = 0x7f130a9b;

  public static int voice_to_image_guide_highlight = 0x7f130a9c;

  public static int voice_to_image_guide_title = 0x7f130a9d;

  public static int voice_to_image_hint = 0x7f130a9e;

  public static int voice_to_image_hold_to_generate = 0x7f130a9f;

  public static int voice_to_image_print_now = 0x7f130aa0;

  public static int voice_to_image_realtime_recognition = 0x7f130aa1;

  public static int voice_to_image_regenerate = 0x7f130aa2;

  public static int voice_to_image_release_to_cancel = 0x7f130aa3;

  public static int voice_to_image_send = 0x7f130aa4;

  public static int wed = 0x7f130aa5;

  public static int weight = 0x7f130aa6;

  public static int weight_device_name = 0x7f130aa7;

  public static int weight_end = 0x7f130aa8;

  public static int weight_end1 = 0x7f130aa9;

  public static int weight_no_association_content = 0x7f130aaa;

  public static int weight_record = 0x7f130aab;

  public static int weight_wifi = 0x7f130aac;

  public static int wifi_2_4g = 0x7f130aad;

  public static int wifi_5g = 0x7f130aae;

  public static int wifi_bed_tips = 0x7f130ab1;

  public static int wifi_bed_tips1 = 0x7f130ab2;

  public static int wifi_bed_tips2 = 0x7f130ab3;

  public static int wifi_bed_tips3 = 0x7f130ab4;

  public static int wifi_diagnose = 0x7f130ab5;

  public static int wifi_signal_quality = 0x7f130ab7;

  public static int wifi_signal_quality_low = 0x7f130ab8;

  public static int wifi_signal_quality_medium = 0x7f130ab9;

  public static int wifi_signal_strength = 0x7f130aba;

  public static int wifi_status_tips = 0x7f130ac7;

  public static int wifi_status_tips01 = 0x7f130ac8;

  public static int wonderful_video = 0x7f130ac9;

  public static int x_recycler_click_load_more = 0x7f130aca;

  public static int x_recycler_data_empty = 0x7f130acb;

  public static int x_recycler_load_error = 0x7f130acc;

  public static int x_recycler_load_more_message = 0x7f130acd;

  public static int x_recycler_more_not = 0x7f130ace;

  public static int xpopup_cancel = 0x7f130acf;

  public static int xpopup_image_not_exist = 0x7f130ad0;

  public static int xpopup_ok = 0x7f130ad1;

  public static int xpopup_save = 0x7f130ad2;

  public static int xpopup_saved_fail = 0x7f130ad3;

  public static int xpopup_saved_to_gallery = 0x7f130ad4;

  public static int yesterday = 0x7f130ad5;

  public static int zxing_loading_tips = 0x7f130ad6;

  public static int zxing_tips = 0x7f130ad7;

  public static int zxing_tips_new = 0x7f130ad8;

  /**
   * This is the highest value in the class. 0x7f130ad9 minus the first value, 0x7f130000, is
   * 0xad9, which is 2777. So every field here lies within those 2777 steps above 0x7f130000, and
   * since the values rise strictly, they are all distinct.
   */
  public static int zxing_title = 0x7f130ad9;

  /**
   * The private constructor stops `new R$string()` from outside the class. Combined with the final
   * class and the all-static fields, no instance is ever needed or created by other code.
   */
  private R$string() {}
}
