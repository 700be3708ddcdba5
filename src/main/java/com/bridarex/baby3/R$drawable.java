/*
 * Maps drawable names to int resource ids, held as public static int fields on a class that is
 * never instantiated. A caller reads a field such as R$drawable.app_icon and hands the int to an
 * Android call that takes a drawable resource id; this class loads and checks nothing itself. In
 * the order shown, each value is larger than the one before, and the order follows the character
 * codes of the names, so '_' and digits sort ahead of lowercase letters. The values have gaps, so
 * no id can be worked out from another by arithmetic. The fields are not final, so readers fetch
 * them at run time, and the first such read runs the static initializer that assigns all of them.
 */
package com.bridarex.baby3;

/**
 * Final, with only static fields and a private constructor, so it can be neither subclassed nor
 * instantiated. Every use is a static read such as R$drawable.baby3. Across the 1148 fields the
 * values run from 2131230761 to 2131232644, which is a span of 1884 values, so many values in that
 * span belong to no field here.
 */
public final class R$drawable {

    /**
     * This empty private constructor is the only one, so `new R$drawable()` does not compile
     * outside the class. Deleting it would give the class a public default constructor that builds
     * an object with no instance state.
     */
    private R$drawable() {
    }

    /**
     * Comes first and holds the lowest value, 2131230761, because '_' has a lower character code
     * than any lowercase letter. The field is static but not final, so javac does not inline
     * 2131230761 into callers. For the same reason it is not a constant expression and cannot
     * serve as a switch case label; callers that branch on a drawable id need an if/else chain
     * instead.
     */
    public static int _statelayout_empty = 2131230761;

    public static int _statelayout_error = 2131230762;

    /**
     * _xpopup_shadow (2131230763) follows both _statelayout_ entries because 'x' sorts after 's'.
     * It comes before every abc_ name because its leading '_' sorts ahead of 'a'.
     */
    public static int _xpopup_shadow = 2131230763;

    /**
     * The abc_ entries begin here at 2131230764 and end at abc_vector_test, 2131230842. That is 79
     * names, each exactly one above the last. This is the longest run in the class with no gap.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230764;

    public static int abc_action_bar_item_background_material = 2131230765;

    public static int abc_btn_borderless_material = 2131230766;

    public static int abc_btn_check_material = 2131230767;

    public static int abc_btn_check_material_anim = 2131230768;

    /**
     * The numeric suffixes are compared as text, one character at a time. 000 gets 2131230769 and
     * 015 gets 2131230770 because '0' sorts before '1' in the second character, not because 0 is
     * less than 15.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230769;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230770;

    public static int abc_btn_colored_material = 2131230771;

    public static int abc_btn_default_mtrl_shape = 2131230772;

    public static int abc_btn_radio_material = 2131230773;

    public static int abc_btn_radio_material_anim = 2131230774;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230775;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230776;

    /**
     * The suffixes 00001 and 00012 sit at 2131230777 and 2131230778. Nothing lies between them, so
     * a loop that steps from one suffix to the other by frame number would not find intermediate
     * ids here.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230777;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230778;

    public static int abc_cab_background_internal_bg = 2131230779;

    public static int abc_cab_background_top_material = 2131230780;

    public static int abc_cab_background_top_mtrl_alpha = 2131230781;

    public static int abc_control_background_material = 2131230782;

    public static int abc_dialog_material_background = 2131230783;

    public static int abc_edit_text_material = 2131230784;

    public static int abc_ic_ab_back_material = 2131230785;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230786;

    public static int abc_ic_clear_material = 2131230787;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230788;

    public static int abc_ic_go_search_api_material = 2131230789;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230790;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230791;

    public static int abc_ic_menu_overflow_material = 2131230792;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230793;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230794;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230795;

    public static int abc_ic_search_api_material = 2131230796;

    public static int abc_ic_voice_search_api_material = 2131230797;

    /**
     * holo_dark (2131230798) precedes holo_light (2131230799), and the same pattern repeats for
     * every dark/light pair below: 'd' sorts before 'l'. As a result the light variant is one
     * above the dark one in each of these pairs.
     */
    public static int abc_item_background_holo_dark = 2131230798;

    public static int abc_item_background_holo_light = 2131230799;

    public static int abc_list_divider_material = 2131230800;

    public static int abc_list_divider_mtrl_alpha = 2131230801;

    public static int abc_list_focused_holo = 2131230802;

    public static int abc_list_longpressed_holo = 2131230803;

    public static int abc_list_pressed_holo_dark = 2131230804;

    public static int abc_list_pressed_holo_light = 2131230805;

    /**
     * The transition pair takes 2131230806 and 2131230807. The disabled pair follows at 2131230808
     * and 2131230809, ahead of the plain selector pair at 2131230810 and 2131230811, because
     * "disabled_" sorts before "holo_".
     */
    public static int abc_list_selector_background_transition_holo_dark = 2131230806;

    public static int abc_list_selector_background_transition_holo_light = 2131230807;

    public static int abc_list_selector_disabled_holo_dark = 2131230808;

    public static int abc_list_selector_disabled_holo_light = 2131230809;

    public static int abc_list_selector_holo_dark = 2131230810;

    public static int abc_list_selector_holo_light = 2131230811;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230812;

    public static int abc_popup_background_mtrl_mult = 2131230813;

    public static int abc_ratingbar_indicator_material = 2131230814;

    public static int abc_ratingbar_material = 2131230815;

    public static int abc_ratingbar_small_material = 2131230816;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230817;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230818;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230819;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230820;

    public static int abc_scrubber_track_mtrl_alpha = 2131230821;

    public static int abc_seekbar_thumb_material = 2131230822;

    public static int abc_seekbar_tick_mark_material = 2131230823;

    public static int abc_seekbar_track_material = 2131230824;

    public static int abc_spinner_mtrl_am_alpha = 2131230825;

    public static int abc_spinner_textfield_background_material = 2131230826;

    public static int abc_star_black_48dp = 2131230827;

    public static int abc_star_half_black_48dp = 2131230828;

    public static int abc_switch_thumb_material = 2131230829;

    public static int abc_switch_track_mtrl_alpha = 2131230830;

    public static int abc_tab_indicator_material = 2131230831;

    public static int abc_tab_indicator_mtrl_alpha = 2131230832;

    public static int abc_text_cursor_material = 2131230833;

    public static int abc_text_select_handle_left_mtrl = 2131230834;

    public static int abc_text_select_handle_middle_mtrl = 2131230835;

    public static int abc_text_select_handle_right_mtrl = 2131230836;

    public static int abc_textfield_activated_mtrl_alpha = 2131230837;

    public static int abc_textfield_default_mtrl_alpha = 2131230838;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230839;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230840;

    public static int abc_textfield_search_material = 2131230841;

    /**
     * abc_vector_test, at 2131230842, is the last of the gapless run. The next field,
     * add_screen_icon, is ten higher at 2131230852, which is the first gap in the class.
     */
    public static int abc_vector_test = 2131230842;

    /**
     * add_screen_icon (2131230852) is followed by agree_user_check at 2131230881, a jump of 29.
     * Nearby names can therefore be far apart in value.
     */
    public static int add_screen_icon = 2131230852;

    /**
     * agree_user_check (2131230881) comes before agree_user_checked (2131230882). Whenever one
     * name is a prefix of another, the shorter name gets the smaller value.
     */
    public static int agree_user_check = 2131230881;

    public static int agree_user_checked = 2131230882;

    public static int agree_user_private_normal = 2131230883;

    public static int agree_user_private_pre = 2131230884;

    /**
     * album_header, album_no_picture and album_video hold the consecutive values 2131230886 to
     * 2131230888.
     */
    public static int album_header = 2131230886;

    public static int album_no_picture = 2131230887;

    public static int album_video = 2131230888;

    public static int app_icon = 2131230891;

    public static int app_skin = 2131230893;

    /**
     * arrow_down at 2131230903 is followed by its four suffixed forms, black, hollow, pink and
     * yellow, at 904 to 907. arrow_up comes after them at 2131230908, because "down" sorts before
     * "up" whatever follows it.
     */
    public static int arrow_down = 2131230903;

    public static int arrow_down_black = 2131230904;

    public static int arrow_down_hollow = 2131230905;

    public static int arrow_down_pink = 2131230906;

    public static int arrow_down_yellow = 2131230907;

    public static int arrow_up = 2131230908;

    public static int avd_hide_password = 2131230909;

    public static int avd_show_password = 2131230910;

    /**
     * The bare name baby takes 2131230911, then baby1 takes 912 and baby2 takes 913. The baby2_
     * names fill 914 to 942. baby3 jumps to 2131230953, eleven above the last baby2_ entry.
     */
    public static int baby = 2131230911;

    public static int baby1 = 2131230912;

    public static int baby2 = 2131230913;

    /**
     * In every unused/using pair here, unused (914) comes before using (915), because 'n' sorts
     * before 's' at the third letter. The learning, parlor and sleep pairs below follow the same
     * order.
     */
    public static int baby2_alone_mode_unused = 2131230914;

    public static int baby2_alone_mode_using = 2131230915;

    public static int baby2_breath_detecting = 2131230916;

    public static int baby2_breath_no_sleeping = 2131230917;

    public static int baby2_breath_notice = 2131230918;

    /**
     * baby2_breath_notice (918) comes before baby2_breath_notice_btn_shape (919) by the prefix
     * rule. baby2_breath_playing then follows at 920.
     */
    public static int baby2_breath_notice_btn_shape = 2131230919;

    public static int baby2_breath_playing = 2131230920;

    public static int baby2_ic_alone_mode = 2131230921;

    public static int baby2_ic_breathe_monitoring = 2131230922;

    public static int baby2_ic_fm_time = 2131230923;

    public static int baby2_ic_moment = 2131230924;

    public static int baby2_ic_music_close = 2131230925;

    public static int baby2_ic_music_open = 2131230926;

    public static int baby2_ic_parlor_mode = 2131230927;

    public static int baby2_ic_sleep_mode = 2131230928;

    public static int baby2_ic_sleep_report = 2131230929;

    /**
     * baby2_learning_mode_unused and _using are at 2131230930 and 2131230931. They fall between
     * baby2_ic_sleep_report (929) and baby2_moment_arrow (932) because 'l' sorts between 'i' and
     * 'm'.
     */
    public static int baby2_learning_mode_unused = 2131230930;

    public static int baby2_learning_mode_using = 2131230931;

    public static int baby2_moment_arrow = 2131230932;

    public static int baby2_new_appears = 2131230933;

    public static int baby2_parlor_mode_unused = 2131230934;

    public static int baby2_parlor_mode_using = 2131230935;

    public static int baby2_setting_durantion_selector = 2131230936;

    public static int baby2_shape_device = 2131230937;

    public static int baby2_shape_video_bottom = 2131230938;

    public static int baby2_shape_video_top = 2131230939;

    public static int baby2_sleep_arrow = 2131230940;

    public static int baby2_sleep_mode_unused = 2131230941;

    public static int baby2_sleep_mode_using = 2131230942;

    /**
     * The baby3 names run consecutively from 2131230953 to baby3_temp_input_legal at 2131230964.
     */
    public static int baby3 = 2131230953;

    public static int baby3_hot_photo_closed = 2131230954;

    public static int baby3_hot_photo_sleeping = 2131230955;

    public static int baby3_ic_hot_photo = 2131230956;

    public static int baby3_msg_spit_up = 2131230957;

    public static int baby3_playback_body_temp = 2131230958;

    public static int baby3_playback_quilt_off = 2131230959;

    public static int baby3_playback_spit_up = 2131230960;

    public static int baby3_popup_set_temp_monitor_distance = 2131230961;

    public static int baby3_set_temp_monitor_distance_custom_indicator = 2131230962;

    /**
     * _illegal (963) sorts before _legal (964) because 'i' comes before 'l'. The two ids are
     * adjacent even though the names differ in length.
     */
    public static int baby3_temp_input_illegal = 2131230963;

    public static int baby3_temp_input_legal = 2131230964;

    /**
     * baby4 (2131230965) sits directly after the baby3_ names and before every baby_ name, because
     * '4' sorts ahead of '_'. The next field, baby4_ic_privacy_mode, is four higher at 2131230969.
     */
    public static int baby4 = 2131230965;

    public static int baby4_ic_privacy_mode = 2131230969;

    /**
     * The baby_ names start here at 2131230991, which is 22 above baby4_ic_privacy_mode. They
     * continue, with small gaps, up to baby_wonderful_default at 2131231097.
     */
    public static int baby_add_baby = 2131230991;

    public static int baby_arrow_black = 2131230992;

    public static int baby_back_live_shape = 2131230993;

    public static int baby_basis_setting_text_selector = 2131230994;

    public static int baby_bg_sleep_cry_number = 2131230995;

    public static int baby_bg_sleep_max_time = 2131230996;

    public static int baby_bg_sleep_moving_number = 2131230997;

    public static int baby_bg_sleep_report_icon = 2131230998;

    public static int baby_bg_sleep_report_top = 2131230999;

    public static int baby_bg_sleep_total_time = 2131231000;

    public static int baby_camera_info = 2131231001;

    /**
     * baby_camera_update_nomal (2131231002) is followed by baby_device_sleeping_new at 2131231004.
     * The value in between belongs to no field here.
     */
    public static int baby_camera_update_nomal = 2131231002;

    public static int baby_device_sleeping_new = 2131231004;

    public static int baby_dialog_btn_shape = 2131231005;

    public static int baby_drawa_view_cancel = 2131231006;

    public static int baby_drawa_view_finish = 2131231007;

    public static int baby_drawa_view_reset = 2131231008;

    public static int baby_face_cover = 2131231009;

    /**
     * The three numbered guide entries take 1010 to 1012 and _close takes 1013, because digits
     * sort ahead of letters. Their order therefore matches the numeric order for 1 to 3.
     */
    public static int baby_first_enter_guide_1 = 2131231010;

    public static int baby_first_enter_guide_2 = 2131231011;

    public static int baby_first_enter_guide_3 = 2131231012;

    public static int baby_first_enter_guide_close = 2131231013;

    /**
     * baby_ic_cry_report_help is at 2131231020, seven above baby_first_enter_guide_close.
     */
    public static int baby_ic_cry_report_help = 2131231020;

    public static int baby_light_bg_selector = 2131231023;

    public static int baby_like_pic = 2131231024;

    public static int baby_like_pic_bg = 2131231025;

    public static int baby_live_view_dialog_draw_shape_rb_bg_selector = 2131231026;

    public static int baby_message_play = 2131231030;

    public static int baby_mouth_norse_cover = 2131231031;

    public static int baby_new_appears = 2131231032;

    /**
     * The baby_news_ entries run from 1033 to 1038, and the baby_playback_ entries from 1041 to
     * 1048. Both groups share the bases awake, cry, deepsleep, face, lightsleep and outoffence,
     * but the playback group also has face_cover and mouth_norse_cover. The gap between matching
     * names is therefore not fixed: awake goes 1033 to 1041, a gap of 8, while outoffence goes
     * 1038 to 1048, a gap of 10. A news id cannot be mapped to its playback id by adding a
     * constant.
     */
    public static int baby_news_awake = 2131231033;

    public static int baby_news_cry = 2131231034;

    public static int baby_news_deepsleep = 2131231035;

    public static int baby_news_face = 2131231036;

    public static int baby_news_lightsleep = 2131231037;

    public static int baby_news_outoffence = 2131231038;

    public static int baby_out_bed = 2131231039;

    public static int baby_picture_bg = 2131231040;

    public static int baby_playback_awake = 2131231041;

    public static int baby_playback_cry = 2131231042;

    public static int baby_playback_deepsleep = 2131231043;

    public static int baby_playback_face = 2131231044;

    /**
     * baby_playback_face (1044) is followed by baby_playback_face_cover (1045) by the prefix rule,
     * which pushes lightsleep to 1046.
     */
    public static int baby_playback_face_cover = 2131231045;

    public static int baby_playback_lightsleep = 2131231046;

    public static int baby_playback_mouth_norse_cover = 2131231047;

    public static int baby_playback_outoffence = 2131231048;

    public static int baby_regional_background = 2131231049;

    public static int baby_save_ok = 2131231050;

    public static int baby_sdcard_failed = 2131231051;

    public static int baby_select = 2131231052;

    public static int baby_shape_hum_curve = 2131231054;

    public static int baby_shape_temp_curve = 2131231055;

    public static int baby_sleep = 2131231056;

    public static int baby_sleep_beta = 2131231057;

    public static int baby_sleep_history_marker_bg = 2131231058;

    public static int baby_sleep_history_title = 2131231059;

    public static int baby_sleep_last_day_icon = 2131231060;

    /**
     * Each medal name is followed by its _click form at the next value: anger is 1061 and
     * anger_click is 1062; super_sleep is 1064 and its _click is 1065. baby_sleep_medal_none
     * (1063) has no _click form and sits between anger and super_sleep.
     */
    public static int baby_sleep_medal_anger = 2131231061;

    public static int baby_sleep_medal_anger_click = 2131231062;

    public static int baby_sleep_medal_none = 2131231063;

    public static int baby_sleep_medal_super_sleep = 2131231064;

    public static int baby_sleep_medal_super_sleep_click = 2131231065;

    public static int baby_sleep_medal_super_voice = 2131231066;

    public static int baby_sleep_medal_super_voice_click = 2131231067;

    public static int baby_sleep_medal_vitality = 2131231068;

    public static int baby_sleep_medal_vitality_click = 2131231069;

    public static int baby_sleep_monitor_title = 2131231070;

    public static int baby_sleep_next_day_icon = 2131231071;

    public static int baby_sleep_quality_flag = 2131231072;

    public static int baby_sleep_quality_title = 2131231073;

    public static int baby_sleep_record_angel_bg = 2131231074;

    public static int baby_sleep_record_code = 2131231075;

    public static int baby_sleep_record_cry = 2131231076;

    public static int baby_sleep_record_max = 2131231077;

    public static int baby_sleep_record_motion = 2131231078;

    public static int baby_sleep_record_save_shape = 2131231079;

    public static int baby_sleep_record_sport_bg = 2131231080;

    public static int baby_sleep_record_super_bg = 2131231081;

    public static int baby_sleep_record_total = 2131231082;

    public static int baby_sleep_record_voice_bg = 2131231083;

    public static int baby_smart_use_shape = 2131231084;

    public static int baby_smart_using_shape = 2131231085;

    /**
     * The six switch names fill 1086 to 1091 in the order 264, 265, decode_h264, decode_h265,
     * no_264, no_265. Digit-leading suffixes come first, then "decode", then "no".
     */
    public static int baby_switch_264 = 2131231086;

    public static int baby_switch_265 = 2131231087;

    public static int baby_switch_decode_h264 = 2131231088;

    public static int baby_switch_decode_h265 = 2131231089;

    public static int baby_switch_no_264 = 2131231090;

    public static int baby_switch_no_265 = 2131231091;

    public static int baby_video_bottom_bg = 2131231092;

    public static int baby_view_guide_arrow1 = 2131231093;

    public static int baby_view_guide_arrow2 = 2131231094;

    public static int baby_view_guide_arrow_menu01 = 2131231095;

    public static int baby_view_guide_arrow_music = 2131231096;

    public static int baby_wonderful_default = 2131231097;

    /**
     * babypro_ names begin at 2131231099. They come after every baby_ name because '_' sorts
     * before 'p', and two above baby_wonderful_default.
     */
    public static int babypro_menu_center = 2131231099;

    public static int babypro_menu_center_translate = 2131231100;

    public static int babypro_menu_full_arrow = 2131231101;

    public static int babypro_menu_select = 2131231102;

    public static int babypro_menu_unselect = 2131231103;

    /**
     * babypro_mune_bg_selector (1104) sorts after babypro_menu_unselect (1103) because 'u' follows
     * 'e' in the second letter of "mune". It sits before babypro_remind_nonpress (1105).
     */
    public static int babypro_mune_bg_selector = 2131231104;

    public static int babypro_remind_nonpress = 2131231105;

    public static int babypro_speak_nonpress = 2131231106;

    public static int babypro_speak_press = 2131231107;

    /**
     * The bar_arrows_left black and white pair holds 1109 and 1110. The black entry comes first
     * because 'b' sorts before 'w'.
     */
    public static int bar_arrows_left_black = 2131231109;

    public static int bar_arrows_left_white = 2131231110;

    public static int bar_drawable_placeholder = 2131231111;

    public static int basis_background_shape = 2131231112;

    /**
     * The bg_big_ names run without a gap from 1113 to 1124. bg_big_baby4 (1116) comes before
     * bg_big_baby_pro (1117) because '4' sorts ahead of '_'.
     */
    public static int bg_big_baby = 2131231113;

    public static int bg_big_baby2 = 2131231114;

    public static int bg_big_baby3 = 2131231115;

    public static int bg_big_baby4 = 2131231116;

    /**
     * This name is bg_big_baby_pro, but its small counterpart is bg_small_babypro (2131231135).
     * Swapping "big" for "small" in this name therefore yields a name that has no field.
     */
    public static int bg_big_baby_pro = 2131231117;

    public static int bg_big_chair = 2131231118;

    public static int bg_big_chair_square = 2131231119;

    public static int bg_big_height = 2131231120;

    public static int bg_big_reminder = 2131231121;

    public static int bg_big_screen = 2131231122;

    public static int bg_big_studydesk = 2131231123;

    public static int bg_big_weight = 2131231124;

    public static int bg_developmental_guide_shape = 2131231125;

    /**
     * bg_player_bottom_shape, at 1128, is three above bg_developmental_guide_shape (1125).
     * bg_player_title_shape and bg_press_color_surface follow at 1129 and 1130.
     */
    public static int bg_player_bottom_shape = 2131231128;

    public static int bg_player_title_shape = 2131231129;

    public static int bg_press_color_surface = 2131231130;

    /**
     * The bg_small_ names run from 1131 to 1138. bg_small_battery and
     * bg_small_message_privacy_cover appear here but have no bg_big_ partner.
     */
    public static int bg_small_baby = 2131231131;

    public static int bg_small_baby2 = 2131231132;

    public static int bg_small_baby3 = 2131231133;

    public static int bg_small_baby4 = 2131231134;

    public static int bg_small_babypro = 2131231135;

    public static int bg_small_battery = 2131231136;

    public static int bg_small_message_privacy_cover = 2131231137;

    public static int bg_small_studydesk = 2131231138;

    public static int bind_failed = 2131231139;

    public static int bind_success = 2131231140;

    public static int black_point_shape = 2131231141;

    public static int blue_loaction_service = 2131231142;

    public static int blue_wifi_search = 2131231143;

    /**
     * Alerts, camera and playback each come as a plain, _normal and _press triple in that order,
     * for example 1147, 1148 and 1149. bottom_tab_ic_library, at 1153, is a single entry between
     * the camera and playback triples.
     */
    public static int bottom_tab_ic_alerts = 2131231147;

    public static int bottom_tab_ic_alerts_normal = 2131231148;

    public static int bottom_tab_ic_alerts_press = 2131231149;

    public static int bottom_tab_ic_camera = 2131231150;

    public static int bottom_tab_ic_camera_normal = 2131231151;

    public static int bottom_tab_ic_camera_press = 2131231152;

    public static int bottom_tab_ic_library = 2131231153;

    public static int bottom_tab_ic_playback = 2131231154;

    public static int bottom_tab_ic_playback_normal = 2131231155;

    public static int bottom_tab_ic_playback_press = 2131231156;

    public static int boy_baby = 2131231157;

    /**
     * The checkbox and radio entries fill 1158 to 1165 with no gaps. In both groups the static
     * checked or on state precedes its animation name.
     */
    public static int btn_checkbox_checked_mtrl = 2131231158;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231159;

    public static int btn_checkbox_unchecked_mtrl = 2131231160;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231161;

    public static int btn_radio_off_mtrl = 2131231162;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231163;

    public static int btn_radio_on_mtrl = 2131231164;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231165;

    public static int btn_shape03 = 2131231166;

    public static int btn_shape03_press = 2131231167;

    public static int calibration_hum_shape = 2131231169;

    public static int calibration_tem_shape = 2131231170;

    /**
     * camera_load_anim (1172) precedes camera_loading_1 (1173) because '_' sorts before 'i'. A
     * frame loop that starts from the anim id is off by one.
     */
    public static int camera_ic_full = 2131231171;

    public static int camera_load_anim = 2131231172;

    /**
     * Frames are numbered by text, not by value: _1 is 1173, _10 to _15 are 1174 to 1179, and _2
     * to _9 are 1180 to 1187. Computing frame n as camera_loading_1 + (n - 1) is correct only for
     * n = 1; for n = 2 it gives 1174, which is camera_loading_10.
     */
    public static int camera_loading_1 = 2131231173;

    public static int camera_loading_10 = 2131231174;

    public static int camera_loading_11 = 2131231175;

    public static int camera_loading_12 = 2131231176;

    public static int camera_loading_13 = 2131231177;

    public static int camera_loading_14 = 2131231178;

    public static int camera_loading_15 = 2131231179;

    public static int camera_loading_2 = 2131231180;

    public static int camera_loading_3 = 2131231181;

    public static int camera_loading_4 = 2131231182;

    public static int camera_loading_5 = 2131231183;

    public static int camera_loading_6 = 2131231184;

    public static int camera_loading_7 = 2131231185;

    public static int camera_loading_8 = 2131231186;

    public static int camera_loading_9 = 2131231187;

    /**
     * camera_pause (1188) precedes camera_play (1189). The record, screenshot and volume groups
     * each follow a base, base_press, base_selector order, for example 1191, 1192 and 1193.
     */
    public static int camera_pause = 2131231188;

    public static int camera_play = 2131231189;

    public static int camera_play_selector = 2131231190;

    public static int camera_record = 2131231191;

    public static int camera_record_press = 2131231192;

    public static int camera_record_selector = 2131231193;

    public static int camera_screenshot = 2131231194;

    public static int camera_screenshot_press = 2131231195;

    public static int camera_screenshot_selector = 2131231196;

    public static int camera_sleep = 2131231197;

    public static int camera_sleeping = 2131231198;

    public static int camera_video_processing = 2131231199;

    public static int camera_volume = 2131231200;

    public static int camera_volume_press = 2131231201;

    public static int camera_volume_selector = 2131231202;

    /**
     * The chair_guide_ entries 1 to 3 take 1211 to 1213, nine above camera_volume_selector (1202).
     * The chair_ names continue to chair_recommended at 1218.
     */
    public static int chair_guide_1 = 2131231211;

    public static int chair_guide_2 = 2131231212;

    public static int chair_guide_3 = 2131231213;

    public static int chair_ic_connect_guide = 2131231214;

    public static int chair_like_pic_bg = 2131231215;

    public static int chair_media = 2131231216;

    public static int chair_part = 2131231217;

    public static int chair_recommended = 2131231218;

    /**
     * check_close is 1222 and check_failed is 1223. check_success, at 1225, skips a value, and
     * check_unknow follows at 1226.
     */
    public static int check_close = 2131231222;

    public static int check_failed = 2131231223;

    public static int check_success = 2131231225;

    public static int check_unknow = 2131231226;

    /**
     * The checked_ names sort after every check_ name because "check_" is lower than "checke" in
     * its sixth character. They run 1227 to 1229, and checked_sleep_icon skips to 1231.
     */
    public static int checked_alone_icon = 2131231227;

    public static int checked_not_icon = 2131231228;

    public static int checked_parlor_icon = 2131231229;

    public static int checked_sleep_icon = 2131231231;

    /**
     * chose (1232) precedes its two filter forms at 1233 and 1234 by the prefix rule. In those
     * forms "bg" sorts ahead of "color".
     */
    public static int chose = 2131231232;

    public static int chose_nursing_filter_bg_selecter = 2131231233;

    public static int chose_nursing_filter_color_selecter = 2131231234;

    public static int circle_text_progress_head = 2131231235;

    /**
     * The clip_ names form a gapless run of 13, from 1236 to 1248. Within it,
     * clip_menu_tab_indicate_def, _pre and _sel take 1239 to 1241 in the order d, p, s.
     */
    public static int clip_bg_blur = 2131231236;

    public static int clip_menu_select_item_bg = 2131231237;

    public static int clip_menu_tab_filter = 2131231238;

    public static int clip_menu_tab_indicate_def = 2131231239;

    public static int clip_menu_tab_indicate_pre = 2131231240;

    public static int clip_menu_tab_indicate_sel = 2131231241;

    public static int clip_menu_tab_music = 2131231242;

    public static int clip_menu_tab_pag = 2131231243;

    public static int clip_music_pause = 2131231244;

    public static int clip_music_play = 2131231245;

    public static int clip_no_res = 2131231246;

    public static int clip_video_bottom_bg = 2131231247;

    public static int clip_vip_res = 2131231248;

    /**
     * comment_red_shape, at 1303, is 55 above clip_vip_res (1248), one of the widest jumps between
     * adjacent fields.
     */
    public static int comment_red_shape = 2131231303;

    public static int comment_shape = 2131231304;

    public static int comment_shape_big = 2131231305;

    public static int common_small_btn_white_gray_r5_selector = 2131231306;

    public static int connect_height = 2131231307;

    public static int connect_weight = 2131231308;

    /**
     * corners_shape_10 (1309) comes before corners_shape_8 (1310) because '1' sorts ahead of '8'.
     * Numeric suffixes here do not follow numeric order.
     */
    public static int corners_shape_10 = 2131231309;

    public static int corners_shape_8 = 2131231310;

    public static int corners_shape_eafdf9 = 2131231311;

    public static int corners_shape_f7f7f7_12 = 2131231312;

    public static int corners_shape_fdf4f4 = 2131231313;

    public static int corners_shape_gray_4 = 2131231314;

    /**
     * corners_shape_playback_select_6 is at 1316, two above corners_shape_gray_4 (1314).
     * current_playback follows at 1318, again skipping a value.
     */
    public static int corners_shape_playback_select_6 = 2131231316;

    public static int current_playback = 2131231318;

    public static int cv_bg_material = 2131231319;

    /**
     * The days_ names take 1320 to 1324 with no gaps. days_selected (1323) precedes
     * days_unselected (1324).
     */
    public static int days_iv_select_selector = 2131231320;

    public static int days_moment_download_fail = 2131231321;

    public static int days_moment_downloading = 2131231322;

    public static int days_selected = 2131231323;

    public static int days_unselected = 2131231324;

    public static int default_head = 2131231325;

    public static int delete_account_shape = 2131231326;

    public static int delete_device = 2131231327;

    public static int delete_face_ic = 2131231328;

    /**
     * The design_ names are consecutive from 1329 to 1333. design_ic_visibility (1330) precedes
     * its _off form (1331) by the prefix rule.
     */
    public static int design_fab_background = 2131231329;

    public static int design_ic_visibility = 2131231330;

    public static int design_ic_visibility_off = 2131231331;

    public static int design_password_eye = 2131231332;

    public static int design_snackbar_background = 2131231333;

    /**
     * The device_ names run from 1335 to 1348 with gaps at 1341, 1343 and 1344.
     * device_validation_high_shape (1347) precedes device_validation_shape (1348) because 'h'
     * sorts before 's'. The longer name gets the lower id here, since neither name is a prefix of
     * the other.
     */
    public static int device_disconnect = 2131231335;

    public static int device_info_obtain_shape = 2131231336;

    public static int device_no_records = 2131231337;

    public static int device_no_sdcard = 2131231338;

    public static int device_offline = 2131231339;

    public static int device_pag_player_seekbar_progress = 2131231340;

    public static int device_share_dialog_f7_shape = 2131231342;

    public static int device_update_tips = 2131231345;

    public static int device_update_tips_bottom_shape = 2131231346;

    public static int device_validation_high_shape = 2131231347;

    public static int device_validation_shape = 2131231348;

    /**
     * The dialog_ names run from 1350 to 1361. dialog_loading_bg_shape, shape2 and shape3 take
     * 1358 to 1360, then dialog_loading_shape takes 1361 because "bg" sorts before "shape".
     */
    public static int dialog_baby3_readme_before_bind_bg = 2131231350;

    public static int dialog_baby3_readme_before_bind_btn = 2131231351;

    public static int dialog_bg_cecece_dp_28 = 2131231352;

    public static int dialog_bg_permission_cancel = 2131231353;

    public static int dialog_bg_permission_confirm = 2131231354;

    public static int dialog_bg_permission_single = 2131231355;

    public static int dialog_bg_permission_single_content = 2131231356;

    public static int dialog_commit_only_shape = 2131231357;

    public static int dialog_loading_bg_shape = 2131231358;

    public static int dialog_loading_bg_shape2 = 2131231359;

    public static int dialog_loading_bg_shape3 = 2131231360;

    public static int dialog_loading_shape = 2131231361;

    /**
     * dialogbg_shape (1362) comes after every dialog_ name because '_' sorts before 'b'.
     */
    public static int dialogbg_shape = 2131231362;

    /**
     * diary_main_background, at 1384, is 22 above dialogbg_shape.
     */
    public static int diary_main_background = 2131231384;

    /**
     * The doorbell_ names start at 1434, a jump of 50 from diary_main_background, and run
     * gaplessly to 1439. In the config_wifi set, "not" (1434) precedes "tips" (1435) and "yes"
     * (1436).
     */
    public static int doorbell_config_wifi_not = 2131231434;

    public static int doorbell_config_wifi_tips = 2131231435;

    public static int doorbell_config_wifi_yes = 2131231436;

    public static int doorbell_popup_config_network_bg = 2131231437;

    public static int doorbell_popup_config_network_bg_arrow = 2131231438;

    public static int doorbell_video_play = 2131231439;

    /**
     * download is at 1440. The values between here and firmware_chose_selector skip unevenly:
     * 1442, 1446, then 1451.
     */
    public static int download = 2131231440;

    public static int et_update_name_shape_new = 2131231442;

    public static int face_add_dialog_cancel = 2131231446;

    public static int firmware_chose_selector = 2131231451;

    public static int firmware_update_connecting = 2131231452;

    public static int firmware_updating = 2131231453;

    /**
     * The general_btn_ shapes take 1454 to 1456 in the order deep, gray, plain, by the letter
     * after "general_btn_". girl_baby follows at 1457.
     */
    public static int general_btn_deep_shape = 2131231454;

    public static int general_btn_gray_shape = 2131231455;

    public static int general_btn_shape = 2131231456;

    public static int girl_baby = 2131231457;

    public static int gray_buttons_bg = 2131231459;

    public static int gray_radius_14 = 2131231460;

    public static int grid_pholder = 2131231461;

    public static int growthtips = 2131231462;

    /**
     * The happy_music_ names form a gapless run of 26, from 1465 to 1490.
     */
    public static int happy_music_all = 2131231465;

    public static int happy_music_appear = 2131231466;

    public static int happy_music_button_f4_f9_shape = 2131231467;

    public static int happy_music_button_f5_d1_shape = 2131231468;

    public static int happy_music_change = 2131231469;

    /**
     * happy_music_collect_select (1470) precedes _selector (1471) by the prefix rule, and
     * _text_selector follows at 1472.
     */
    public static int happy_music_collect_select = 2131231470;

    public static int happy_music_collect_selector = 2131231471;

    public static int happy_music_collect_text_selector = 2131231472;

    public static int happy_music_detail = 2131231473;

    public static int happy_music_dialog_df_df_shape = 2131231474;

    public static int happy_music_dialog_ff_shape = 2131231475;

    public static int happy_music_ece = 2131231476;

    public static int happy_music_fb_fb_shape = 2131231477;

    public static int happy_music_ff_shape = 2131231478;

    public static int happy_music_free = 2131231479;

    public static int happy_music_free_text_selector = 2131231480;

    public static int happy_music_history = 2131231481;

    /**
     * The indicator_point select and unselect pair holds 1482 and 1483.
     */
    public static int happy_music_indicator_point_select = 2131231482;

    public static int happy_music_indicator_point_unselect = 2131231483;

    public static int happy_music_seekbar_shape = 2131231484;

    public static int happy_music_seekbar_thumb_shape = 2131231485;

    public static int happy_music_small_list = 2131231486;

    public static int happy_music_small_pause = 2131231487;

    public static int happy_music_small_play = 2131231488;

    public static int happy_music_title_shape = 2131231489;

    public static int happy_music_vip_next = 2131231490;

    /**
     * The height_weight_baby check and uncheck shapes hold 1498 and 1499. history_item_download
     * follows at 1500 and home_add_baby_info_cancel at 1501.
     */
    public static int height_weight_baby_check_shape = 2131231498;

    public static int height_weight_baby_uncheck_shape = 2131231499;

    public static int history_item_download = 2131231500;

    public static int home_add_baby_info_cancel = 2131231501;

    /**
     * home_content_bg jumps to 1510, nine above home_add_baby_info_cancel. home_content_red_bg is
     * 1511 and home_device_online_selector is 1512.
     */
    public static int home_content_bg = 2131231510;

    public static int home_content_red_bg = 2131231511;

    public static int home_device_online_selector = 2131231512;

    /**
     * home_recycler_item_video_play, at 1527, is 15 above the previous home_ entry.
     */
    public static int home_recycler_item_video_play = 2131231527;

    /**
     * The ic_ names start at 1539 and run, with gaps, to ic_wifi_state03 at 1655.
     */
    public static int ic_all = 2131231539;

    public static int ic_arrow_back_black_24 = 2131231540;

    public static int ic_baby_breath = 2131231541;

    public static int ic_baby_calendar_playback_full = 2131231542;

    public static int ic_baby_fence = 2131231543;

    /**
     * Each blue and red humidity pair, 1544 and 1545, and each blue and red temperatur pair, 1550
     * and 1551, puts blue first. The red id is one above the blue id in both pairs.
     */
    public static int ic_baby_humidity_blue = 2131231544;

    public static int ic_baby_humidity_red = 2131231545;

    public static int ic_baby_live_view_select = 2131231546;

    public static int ic_baby_live_view_unselect = 2131231547;

    public static int ic_baby_no_message = 2131231548;

    public static int ic_baby_no_picture = 2131231549;

    public static int ic_baby_temperatur_blue = 2131231550;

    public static int ic_baby_temperatur_red = 2131231551;

    /**
     * The call names run from 1552 to 1557 in the order answer, answer_low, answer_video,
     * answer_video_low, decline, decline_low. Each _low form sits directly after its base.
     */
    public static int ic_call_answer = 2131231552;

    public static int ic_call_answer_low = 2131231553;

    public static int ic_call_answer_video = 2131231554;

    public static int ic_call_answer_video_low = 2131231555;

    public static int ic_call_decline = 2131231556;

    public static int ic_call_decline_low = 2131231557;

    public static int ic_check_circle = 2131231558;

    public static int ic_clear_black_24 = 2131231559;

    public static int ic_clock_black_24dp = 2131231560;

    public static int ic_close_dialog = 2131231561;

    public static int ic_dangerous = 2131231562;

    public static int ic_default_music = 2131231563;

    public static int ic_dialog_permission_notify = 2131231564;

    public static int ic_drawer_menu_contact = 2131231565;

    public static int ic_drawer_menu_device_share = 2131231566;

    public static int ic_drawer_menu_usage_instruction = 2131231567;

    public static int ic_drawer_menu_user_info_arrow = 2131231568;

    public static int ic_edit_babyinfo = 2131231569;

    public static int ic_expand_less_22px = 2131231570;

    public static int ic_expand_more_22px = 2131231571;

    public static int ic_flip_horizontal = 2131231572;

    public static int ic_flip_vertical = 2131231573;

    public static int ic_float_window = 2131231574;

    public static int ic_float_window_close = 2131231575;

    public static int ic_float_window_reset = 2131231576;

    public static int ic_fm_playing_bg = 2131231577;

    public static int ic_fm_playing_cancel = 2131231578;

    /**
     * ic_juhua is at 1583, five above ic_fm_playing_cancel (1578).
     */
    public static int ic_juhua = 2131231583;

    public static int ic_keyboard_black_24dp = 2131231584;

    public static int ic_last_month = 2131231585;

    public static int ic_launcher_background = 2131231586;

    public static int ic_launcher_foreground = 2131231587;

    public static int ic_light_night = 2131231588;

    public static int ic_light_night_press = 2131231589;

    /**
     * ic_live_1 to _3 take 1590 to 1592. With single digits, text order and numeric order agree.
     */
    public static int ic_live_1 = 2131231590;

    public static int ic_live_2 = 2131231591;

    public static int ic_live_3 = 2131231592;

    public static int ic_loading = 2131231593;

    /**
     * The three ic_m3_chip_ entries take 1594 to 1596. The next field,
     * ic_message_type_selected_flag, jumps 22 to 1618.
     */
    public static int ic_m3_chip_check = 2131231594;

    public static int ic_m3_chip_checked_circle = 2131231595;

    public static int ic_m3_chip_close = 2131231596;

    public static int ic_message_type_selected_flag = 2131231618;

    public static int ic_msg_black_arrow_down = 2131231619;

    public static int ic_msg_gray_arrow_down = 2131231620;

    /**
     * The ic_mtrl_ entries run from 1621 to 1625 with no gaps.
     */
    public static int ic_mtrl_arrow_circle = 2131231621;

    public static int ic_mtrl_checked_circle = 2131231622;

    public static int ic_mtrl_chip_checked_black = 2131231623;

    public static int ic_mtrl_chip_checked_circle = 2131231624;

    public static int ic_mtrl_chip_close_circle = 2131231625;

    public static int ic_music = 2131231626;

    public static int ic_music_press = 2131231627;

    public static int ic_next_month = 2131231628;

    public static int ic_night_light = 2131231629;

    public static int ic_night_light_press = 2131231630;

    /**
     * ic_password_invisiable (1631) and ic_password_visiable (1633) sit on either side of
     * ic_password_toggle_selector (1632). The split comes from the letters 'i', 't' and 'v'.
     */
    public static int ic_password_invisiable = 2131231631;

    public static int ic_password_toggle_selector = 2131231632;

    public static int ic_password_visiable = 2131231633;

    /**
     * ic_search_black_24 is at 1647, fourteen above ic_password_visiable.
     */
    public static int ic_search_black_24 = 2131231647;

    public static int ic_tupian = 2131231649;

    public static int ic_video_item_pause = 2131231650;

    public static int ic_watermark_close = 2131231651;

    public static int ic_watermark_open = 2131231652;

    /**
     * The zero-padded suffixes 01 to 03, at 1653 to 1655, sort the same way as numbers. This is
     * unlike the unpadded camera_loading_ frames.
     */
    public static int ic_wifi_state01 = 2131231653;

    public static int ic_wifi_state02 = 2131231654;

    public static int ic_wifi_state03 = 2131231655;

    /**
     * The icon_ names begin at 1658. They come after every ic_ name because "ic_" sorts below
     * "ico".
     */
    public static int icon_add_blue = 2131231658;

    public static int icon_add_qr = 2131231659;

    public static int icon_alipay = 2131231660;

    public static int icon_appease = 2131231661;

    public static int icon_arrow_down = 2131231662;

    public static int icon_arrow_up = 2131231663;

    /**
     * icon_baby2_humidity (1666) and icon_baby2_temperature (1670) are four apart. icon_baby_guard
     * follows at 1671, after both, because '2' sorts ahead of '_'.
     */
    public static int icon_baby2_humidity = 2131231666;

    public static int icon_baby2_temperature = 2131231670;

    public static int icon_baby_guard = 2131231671;

    public static int icon_baby_tencent_cry = 2131231672;

    public static int icon_baby_tencent_face = 2131231673;

    public static int icon_baby_tencent_fence = 2131231674;

    public static int icon_baby_tencent_sleep = 2131231675;

    public static int icon_baby_tencent_title = 2131231676;

    public static int icon_card_collect = 2131231678;

    public static int icon_card_free = 2131231679;

    public static int icon_card_history = 2131231680;

    public static int icon_checked = 2131231681;

    public static int icon_clock = 2131231682;

    public static int icon_collect = 2131231683;

    public static int icon_collected = 2131231684;

    public static int icon_delete = 2131231685;

    public static int icon_device_install_guidance = 2131231686;

    /**
     * The landscape control set is not named in one pattern. down and right are
     * icon_device_landscape_control_down (1689) and _control_right (1690), but left and up are
     * icon_device_landscape_icon_control_left (1695) and _icon_control_up (1696). The four touch_
     * names sit between them at 1691 to 1694.
     */
    public static int icon_device_landscape_control_center = 2131231687;

    public static int icon_device_landscape_control_circle = 2131231688;

    public static int icon_device_landscape_control_down = 2131231689;

    public static int icon_device_landscape_control_right = 2131231690;

    public static int icon_device_landscape_control_touch_down = 2131231691;

    public static int icon_device_landscape_control_touch_left = 2131231692;

    public static int icon_device_landscape_control_touch_right = 2131231693;

    public static int icon_device_landscape_control_touch_up = 2131231694;

    public static int icon_device_landscape_icon_control_left = 2131231695;

    public static int icon_device_landscape_icon_control_up = 2131231696;

    public static int icon_device_share = 2131231697;

    public static int icon_elderly_mode = 2131231698;

    public static int icon_exchange = 2131231699;

    public static int icon_exit = 2131231700;

    public static int icon_expend = 2131231701;

    public static int icon_expire = 2131231702;

    /**
     * icon_help is at 1705, three above icon_expire. icon_loading_data and icon_move follow at
     * 1707 and 1710.
     */
    public static int icon_help = 2131231705;

    public static int icon_loading_data = 2131231707;

    public static int icon_move = 2131231710;

    public static int icon_music = 2131231711;

    public static int icon_music_cover = 2131231712;

    /**
     * The music names run from 1712 to 1718: last and last_press take 1713 and 1714, next and
     * next_press take 1715 and 1716, then pause and play take 1717 and 1718.
     */
    public static int icon_music_last = 2131231713;

    public static int icon_music_last_press = 2131231714;

    public static int icon_music_next = 2131231715;

    public static int icon_music_next_press = 2131231716;

    public static int icon_music_pause = 2131231717;

    public static int icon_music_play = 2131231718;

    public static int icon_non_vip = 2131231719;

    public static int icon_play_pause = 2131231720;

    public static int icon_search = 2131231721;

    public static int icon_shrink = 2131231722;

    public static int icon_small_collect = 2131231723;

    public static int icon_small_collected = 2131231724;

    public static int icon_timer_close = 2131231725;

    public static int icon_timer_open = 2131231726;

    public static int icon_unchecked = 2131231727;

    /**
     * The four icon_vip_ names take 1728 to 1731, ending with icon_vip_babypro. Here the name uses
     * "babypro" without an underscore.
     */
    public static int icon_vip_baby2 = 2131231728;

    public static int icon_vip_baby3 = 2131231729;

    public static int icon_vip_baby4 = 2131231730;

    public static int icon_vip_babypro = 2131231731;

    public static int icon_volume_close = 2131231732;

    public static int icon_volume_open = 2131231733;

    public static int icon_warning = 2131231734;

    public static int icon_warning_tips = 2131231735;

    public static int icon_wechat = 2131231736;

    public static int icon_white_arrow = 2131231737;

    public static int icon_wifi_check_failed = 2131231738;

    public static int icon_wifi_check_success = 2131231739;

    public static int icon_zoom = 2131231740;

    /**
     * The image_beauty names run from 1741 to 1747, and image_checked_agree is at 1748.
     */
    public static int image_beauty = 2131231741;

    public static int image_beauty_cancel = 2131231742;

    public static int image_beauty_choose = 2131231743;

    public static int image_beauty_download = 2131231744;

    public static int image_beauty_seekbar = 2131231745;

    public static int image_beauty_share = 2131231746;

    public static int image_beauty_thumb = 2131231747;

    public static int image_checked_agree = 2131231748;

    /**
     * img_text_to_image_loading, at 1768, is 20 above image_checked_agree. "img" sorts after "ima"
     * because 'g' follows 'a'.
     */
    public static int img_text_to_image_loading = 2131231768;

    public static int input_shape = 2131231773;

    public static int instruction_iv_dot_bg = 2131231774;

    /**
     * The rounded and square indicator shapes hold 1775 and 1776.
     */
    public static int isb_indicator_rounded_corners = 2131231775;

    public static int isb_indicator_square_corners = 2131231776;

    /**
     * The iv_ names run from 1777 to 1827. iv_baby2_logo (1779) precedes iv_baby2plus_logo (1780)
     * because '_' sorts ahead of 'p'.
     */
    public static int iv_album_beauty = 2131231777;

    public static int iv_arrow_white = 2131231778;

    public static int iv_baby2_logo = 2131231779;

    public static int iv_baby2plus_logo = 2131231780;

    public static int iv_baby3_logo = 2131231781;

    public static int iv_baby4_logo = 2131231782;

    public static int iv_baby_fm_bottom_pause = 2131231783;

    public static int iv_baby_pro_logo = 2131231784;

    public static int iv_catalogue = 2131231785;

    /**
     * The iv_fm_ names run gaplessly from 1786 to 1806. iv_fm_music_last (1792) precedes
     * iv_fm_music_list (1793) because 'a' sorts before 'i'.
     */
    public static int iv_fm_bg = 2131231786;

    public static int iv_fm_bottom_playing = 2131231787;

    public static int iv_fm_enter = 2131231788;

    public static int iv_fm_item_pause = 2131231789;

    public static int iv_fm_item_play = 2131231790;

    public static int iv_fm_item_playing = 2131231791;

    public static int iv_fm_music_last = 2131231792;

    public static int iv_fm_music_list = 2131231793;

    public static int iv_fm_music_mute = 2131231794;

    public static int iv_fm_music_next = 2131231795;

    public static int iv_fm_music_pause = 2131231796;

    public static int iv_fm_music_play = 2131231797;

    public static int iv_fm_music_volume = 2131231798;

    public static int iv_fm_next = 2131231799;

    public static int iv_fm_play_circle = 2131231800;

    public static int iv_fm_play_random = 2131231801;

    public static int iv_fm_play_single = 2131231802;

    public static int iv_fm_set = 2131231803;

    public static int iv_fm_soothing_music = 2131231804;

    /**
     * The timer_stop off and on pair holds 1805 and 1806. The off entry comes first because 'f'
     * sorts before 'n'.
     */
    public static int iv_fm_timer_stop_off = 2131231805;

    public static int iv_fm_timer_stop_on = 2131231806;

    public static int iv_liked_big = 2131231807;

    /**
     * iv_next is at 1808. iv_play_collect follows three higher, at 1811.
     */
    public static int iv_next = 2131231808;

    public static int iv_play_collect = 2131231811;

    /**
     * Each base name here is followed by its _play form at the next value: download is 1812 and
     * download_play is 1813; forward is 1815 and forward_play is 1816; like is 1817 and like_play
     * is 1818; music is 1819 and music_play is 1820. iv_play_edit, at 1814, has no _play form.
     */
    public static int iv_play_download = 2131231812;

    public static int iv_play_download_play = 2131231813;

    public static int iv_play_edit = 2131231814;

    public static int iv_play_forward = 2131231815;

    public static int iv_play_forward_play = 2131231816;

    public static int iv_play_like = 2131231817;

    public static int iv_play_like_play = 2131231818;

    public static int iv_play_music = 2131231819;

    public static int iv_play_music_play = 2131231820;

    public static int iv_play_uncollect = 2131231821;

    public static int iv_play_unlike = 2131231822;

    public static int iv_playvideo_pause = 2131231823;

    /**
     * iv_sleep_enter is at 1824. iv_studydesk_logo skips to 1826, and iv_unliked_big takes 1827.
     */
    public static int iv_sleep_enter = 2131231824;

    public static int iv_studydesk_logo = 2131231826;

    public static int iv_unliked_big = 2131231827;

    public static int jpush_notification_icon = 2131231835;

    public static int juhua_loading_shape = 2131231838;

    public static int juhua_loading_shape3 = 2131231839;

    /**
     * The liked_select and liked_unselect pair holds 1841 and 1842.
     */
    public static int liked_select = 2131231841;

    public static int liked_unselect = 2131231842;

    /**
     * The listview_black side backgrounds take 1843 to 1845 in the order bottom, right, top, which
     * is alphabetical rather than positional.
     */
    public static int listview_black_bottom_side_bg = 2131231843;

    public static int listview_black_right_side_bg = 2131231844;

    public static int listview_black_top_side_bg = 2131231845;

    public static int listview_shape = 2131231846;

    /**
     * The live_view_ names run from 1847 to 1860. In each record, snap, speak and voice pair the
     * _disable form precedes _enable, for example 1853 and 1854.
     */
    public static int live_view_cb_speak_bg_selector = 2131231847;

    public static int live_view_dialog_draw_dangerous_area = 2131231848;

    public static int live_view_dialog_draw_fence_area = 2131231849;

    public static int live_view_dialog_draw_hand_gesture = 2131231850;

    public static int live_view_dialog_draw_object_monitoring_area = 2131231851;

    public static int live_view_dialog_draw_shape_btn_bg_shape = 2131231852;

    public static int live_view_iv_record_disable = 2131231853;

    public static int live_view_iv_record_enable = 2131231854;

    public static int live_view_iv_snap_disable = 2131231855;

    public static int live_view_iv_snap_enable = 2131231856;

    public static int live_view_iv_speak_disable = 2131231857;

    public static int live_view_iv_speak_enable = 2131231858;

    public static int live_view_iv_voice_disable = 2131231859;

    public static int live_view_iv_voice_enable = 2131231860;

    /**
     * loading_video (1861) precedes loading_video_anim (1862) by the prefix rule.
     */
    public static int loading_video = 2131231861;

    public static int loading_video_anim = 2131231862;

    public static int login_btn_shape = 2131231863;

    public static int login_checked_agree = 2131231864;

    public static int login_et_cursor_shape = 2131231865;

    public static int login_ic_clear = 2131231866;

    public static int login_ic_password = 2131231867;

    public static int login_ic_username = 2131231868;

    /**
     * login_input_new_shape (1869) precedes login_input_shape (1870) because 'n' sorts before 's'.
     * The two waring forms repeat this order at 1871 and 1872.
     */
    public static int login_input_new_shape = 2131231869;

    public static int login_input_shape = 2131231870;

    public static int login_input_waring_new_shape = 2131231871;

    public static int login_input_waring_shape = 2131231872;

    /**
     * The m3_ names form a gapless run of 12, from 1874 to 1885.
     */
    public static int m3_avd_hide_password = 2131231874;

    public static int m3_avd_show_password = 2131231875;

    public static int m3_bottom_sheet_drag_handle = 2131231876;

    public static int m3_password_eye = 2131231877;

    public static int m3_popupmenu_background_overlay = 2131231878;

    public static int m3_radiobutton_ripple = 2131231879;

    public static int m3_selection_control_ripple = 2131231880;

    public static int m3_split_button_chevron_avd = 2131231881;

    public static int m3_tabs_background = 2131231882;

    public static int m3_tabs_line_indicator = 2131231883;

    public static int m3_tabs_rounded_line_indicator = 2131231884;

    public static int m3_tabs_transparent_background = 2131231885;

    /**
     * main_chair_enter is at 1893. main_item_ic_banner jumps 15 to 1908, and main_shape is at
     * 1909.
     */
    public static int main_chair_enter = 2131231893;

    public static int main_item_ic_banner = 2131231908;

    public static int main_shape = 2131231909;

    /**
     * The material_ names run gaplessly from 1912 to 1921.
     */
    public static int material_cursor_drawable = 2131231912;

    public static int material_ic_calendar_black_24dp = 2131231913;

    public static int material_ic_clear_black_24dp = 2131231914;

    public static int material_ic_edit_black_24dp = 2131231915;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231916;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231917;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231918;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231919;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231920;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231921;

    /**
     * mealduration is at 1922, directly before the media_library_ names at 1923 to 1926, because
     * 'a' sorts before 'd' at the third letter.
     */
    public static int mealduration = 2131231922;

    public static int media_library_empty = 2131231923;

    /**
     * media_library_iv_select_selector (1924) precedes _selected (1925) because '_' sorts ahead of
     * 'e'. _unselected follows at 1926.
     */
    public static int media_library_iv_select_selector = 2131231924;

    public static int media_library_iv_selected = 2131231925;

    public static int media_library_iv_unselected = 2131231926;

    /**
     * memu_fence (1930) sorts before menu_line (1931) because 'm' comes before 'n' in the third
     * letter.
     */
    public static int memu_fence = 2131231930;

    public static int menu_line = 2131231931;

    public static int menu_reset = 2131231932;

    public static int modify_camera_name_dialog_cl_shape = 2131231933;

    public static int moment = 2131231934;

    public static int month_selector = 2131231935;

    public static int month_unselect = 2131231936;

    /**
     * The mtrl_ names form a gapless run of 37, from 1939 to 1975.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231939;

    public static int mtrl_checkbox_button = 2131231940;

    public static int mtrl_checkbox_button_checked_unchecked = 2131231941;

    public static int mtrl_checkbox_button_icon = 2131231942;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231943;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231944;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231945;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231946;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231947;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231948;

    public static int mtrl_checkbox_button_unchecked_checked = 2131231949;

    public static int mtrl_dialog_background = 2131231950;

    public static int mtrl_dropdown_arrow = 2131231951;

    public static int mtrl_ic_arrow_drop_down = 2131231952;

    public static int mtrl_ic_arrow_drop_up = 2131231953;

    public static int mtrl_ic_cancel = 2131231954;

    public static int mtrl_ic_check_mark = 2131231955;

    public static int mtrl_ic_checkbox_checked = 2131231956;

    public static int mtrl_ic_checkbox_unchecked = 2131231957;

    public static int mtrl_ic_error = 2131231958;

    public static int mtrl_ic_indeterminate = 2131231959;

    public static int mtrl_navigation_bar_item_background = 2131231960;

    public static int mtrl_popupmenu_background = 2131231961;

    public static int mtrl_popupmenu_background_overlay = 2131231962;

    /**
     * The ten mtrl_switch_thumb names take 1963 to 1972. The bare name comes first, then the
     * checked, pressed and unchecked groups, each ordered by its own suffix.
     */
    public static int mtrl_switch_thumb = 2131231963;

    public static int mtrl_switch_thumb_checked = 2131231964;

    public static int mtrl_switch_thumb_checked_pressed = 2131231965;

    public static int mtrl_switch_thumb_checked_unchecked = 2131231966;

    public static int mtrl_switch_thumb_pressed = 2131231967;

    public static int mtrl_switch_thumb_pressed_checked = 2131231968;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131231969;

    public static int mtrl_switch_thumb_unchecked = 2131231970;

    public static int mtrl_switch_thumb_unchecked_checked = 2131231971;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131231972;

    public static int mtrl_switch_track = 2131231973;

    public static int mtrl_switch_track_decoration = 2131231974;

    public static int mtrl_tabs_default_indicator = 2131231975;

    /**
     * The cover numbers sort as text. _1 is 1976, _10 to _12 are 1977 to 1979, and _2 to _9 are
     * 1980 to 1987. With these values, cover n for 2 to 9 is 1976 + n + 2 (n = 2 gives 1980), and
     * for 10 to 12 it is 1976 + n - 9 (n = 10 gives 1977). Any renamed or added cover changes both
     * formulas.
     */
    public static int muisc_cover_1 = 2131231976;

    public static int muisc_cover_10 = 2131231977;

    public static int muisc_cover_11 = 2131231978;

    public static int muisc_cover_12 = 2131231979;

    public static int muisc_cover_2 = 2131231980;

    public static int muisc_cover_3 = 2131231981;

    public static int muisc_cover_4 = 2131231982;

    public static int muisc_cover_5 = 2131231983;

    public static int muisc_cover_6 = 2131231984;

    public static int muisc_cover_7 = 2131231985;

    public static int muisc_cover_8 = 2131231986;

    public static int muisc_cover_9 = 2131231987;

    /**
     * The music_list_ and music_player_ names run from 1988 to 2001. music_player_seekbar_progress
     * (1999) precedes _progress_old (2000) by the prefix rule.
     */
    public static int music_list_item_pause = 2131231988;

    public static int music_list_item_playing = 2131231989;

    public static int music_list_slider = 2131231990;

    public static int music_player_close_audio = 2131231991;

    public static int music_player_last_song = 2131231992;

    public static int music_player_music_list_expansion = 2131231993;

    public static int music_player_music_list_normal = 2131231994;

    public static int music_player_next_song = 2131231995;

    public static int music_player_open_audio = 2131231996;

    public static int music_player_pause = 2131231997;

    public static int music_player_playing = 2131231998;

    public static int music_player_seekbar_progress = 2131231999;

    public static int music_player_seekbar_progress_old = 2131232000;

    public static int music_player_seekbar_thumb_shape = 2131232001;

    /**
     * The my_iv_ names take 2003 to 2009, two above music_player_seekbar_thumb_shape.
     */
    public static int my_iv_common_problems = 2131232003;

    public static int my_iv_instructions = 2131232004;

    public static int my_iv_recommendation = 2131232005;

    public static int my_iv_sdk_log = 2131232006;

    public static int my_iv_user_agreement = 2131232007;

    public static int my_iv_user_permission = 2131232008;

    public static int my_iv_user_private = 2131232009;

    /**
     * navigation_empty_icon is at 2010. The new_ and no_data names follow gaplessly to 2014.
     */
    public static int navigation_empty_icon = 2131232010;

    public static int new_btn_cancel_shape = 2131232011;

    public static int new_btn_delete_shape = 2131232012;

    public static int new_version = 2131232013;

    public static int no_data = 2131232014;

    /**
     * The notification_ names run from 2015 to 2026. notification_bg (2016) is followed by _low,
     * _low_normal and _low_pressed, and only then by _normal and _normal_pressed at 2020 and 2021.
     */
    public static int notification_action_background = 2131232015;

    public static int notification_bg = 2131232016;

    public static int notification_bg_low = 2131232017;

    public static int notification_bg_low_normal = 2131232018;

    public static int notification_bg_low_pressed = 2131232019;

    public static int notification_bg_normal = 2131232020;

    public static int notification_bg_normal_pressed = 2131232021;

    public static int notification_icon_background = 2131232022;

    public static int notification_oversize_large_icon_bg = 2131232023;

    public static int notification_template_icon_bg = 2131232024;

    public static int notification_template_icon_low_bg = 2131232025;

    public static int notification_tile_bg = 2131232026;

    public static int notify_panel_notification_icon_bg = 2131232027;

    /**
     * parenting_web_bg is at 2039, twelve above notify_panel_notification_icon_bg (2027).
     */
    public static int parenting_web_bg = 2131232039;

    public static int pay_alipay_icon = 2131232041;

    /**
     * pay_rb_bg_selector is 2042, pay_select_no is 2043 and pay_select_on is 2044. "no" sorts
     * before "on".
     */
    public static int pay_rb_bg_selector = 2131232042;

    public static int pay_select_no = 2131232043;

    public static int pay_select_on = 2131232044;

    public static int pay_weixin_icon = 2131232045;

    /**
     * per_live and per_video hold 2046 and 2047. The permissionx_ names that follow run gaplessly
     * from 2048 to 2057.
     */
    public static int per_live = 2131232046;

    public static int per_video = 2131232047;

    public static int permissionx_default_dialog_bg = 2131232048;

    public static int permissionx_ic_alert = 2131232049;

    public static int permissionx_ic_bluetooth = 2131232050;

    public static int permissionx_ic_camera = 2131232051;

    public static int permissionx_ic_install = 2131232052;

    public static int permissionx_ic_location = 2131232053;

    public static int permissionx_ic_micro = 2131232054;

    public static int permissionx_ic_notification = 2131232055;

    public static int permissionx_ic_setting = 2131232056;

    public static int permissionx_ic_storage = 2131232057;

    /**
     * The picture_and_sound_ pair takes 2059 and 2060, and the playback_event_filter_ pair follows
     * at 2061 and 2062.
     */
    public static int picture_and_sound_ic_seek_bar_thumb = 2131232059;

    public static int picture_and_sound_seek_bar_luminance_drawable = 2131232060;

    public static int playback_event_filter_bg_selecter = 2131232061;

    public static int playback_event_filter_item_bg = 2131232062;

    /**
     * The pre_ names run from 2063 to 2075. pre_select (2070) precedes pre_select_selector (2071),
     * and pre_unselect follows at 2072.
     */
    public static int pre_collect = 2131232063;

    public static int pre_micro = 2131232064;

    public static int pre_mune = 2131232065;

    public static int pre_music = 2131232066;

    public static int pre_news = 2131232067;

    public static int pre_playback = 2131232068;

    public static int pre_private = 2131232069;

    public static int pre_select = 2131232070;

    public static int pre_select_selector = 2131232071;

    public static int pre_unselect = 2131232072;

    public static int pre_video = 2131232073;

    public static int pre_voice = 2131232074;

    public static int pre_wonderful = 2131232075;

    /**
     * progress_bar is at 2077. The next field is 14 higher.
     */
    public static int progress_bar = 2131232077;

    public static int qq = 2131232091;

    public static int qrcode_refresh = 2131232092;

    /**
     * question_mark_blue (2093) precedes question_mark_gray (2094).
     */
    public static int question_mark_blue = 2131232093;

    public static int question_mark_gray = 2131232094;

    public static int quick_reply_close = 2131232096;

    public static int qzone = 2131232097;

    /**
     * reminder_rename_edittext_clear is at 2121, and rename_edittext_clear is 17 higher at 2138. A
     * shared suffix does not put the two close together.
     */
    public static int reminder_rename_edittext_clear = 2131232121;

    public static int rename_edittext_clear = 2131232138;

    /**
     * The ringing_ names take 2140 to 2146. The speak set is ordered close, open, sel, at 2144 to
     * 2146.
     */
    public static int ringing_connection = 2131232140;

    public static int ringing_fullscreen_enter = 2131232141;

    public static int ringing_fullscreen_exit = 2131232142;

    public static int ringing_hand_up = 2131232143;

    public static int ringing_speak_close = 2131232144;

    public static int ringing_speak_open = 2131232145;

    public static int ringing_speak_sel = 2131232146;

    /**
     * The sale_ai_ names take 2147 to 2149, and sample_footer_loading and its _progress form take
     * 2150 and 2151.
     */
    public static int sale_ai_chair = 2131232147;

    public static int sale_ai_dining_chair = 2131232148;

    public static int sale_ai_hei = 2131232149;

    public static int sample_footer_loading = 2131232150;

    public static int sample_footer_loading_progress = 2131232151;

    /**
     * screen_device_reset is at 2152. seekbar_thumb_shape jumps to 2156, and selected to 2159.
     */
    public static int screen_device_reset = 2131232152;

    public static int seekbar_thumb_shape = 2131232156;

    /**
     * selected (2159) comes before the selector_ names at 2160 to 2166 because 'e' sorts before
     * 'o'.
     */
    public static int selected = 2131232159;

    public static int selector_alone_mode = 2131232160;

    public static int selector_background_white_or_green = 2131232161;

    public static int selector_parlor_mode = 2131232162;

    public static int selector_sleep_mode = 2131232163;

    public static int selector_snap = 2131232164;

    public static int selector_text_white_or_gray = 2131232165;

    public static int selector_wonderful_item_title = 2131232166;

    /**
     * The disabled form is not at a fixed offset. For "open", set_open_disable_icon (2167) comes
     * before set_open_icon (2168) because 'd' sorts before 'i'. For "switch", set_switch (2170)
     * comes before set_switch_disable (2171) by the prefix rule.
     */
    public static int set_open_disable_icon = 2131232167;

    public static int set_open_icon = 2131232168;

    public static int set_shut_icon = 2131232169;

    public static int set_switch = 2131232170;

    public static int set_switch_disable = 2131232171;

    public static int setting_choose_ic = 2131232172;

    public static int setting_durantion_selector = 2131232174;

    public static int setting_ic_arrow_right_gray = 2131232175;

    /**
     * The shape_ names run from 2178 to 2223. Names beginning with a digit, such as
     * shape_00bcc6_12 at 2178, come first.
     */
    public static int shape_00bcc6_12 = 2131232178;

    public static int shape_00bcc6_18 = 2131232179;

    public static int shape_4dd0d2_47debd_10dp = 2131232180;

    public static int shape_catalogue_line = 2131232181;

    public static int shape_device_video_download_bg = 2131232184;

    public static int shape_dialog_baby3_readme_confirm_btn = 2131232185;

    public static int shape_dialog_baby3_seekbar_thumb = 2131232186;

    public static int shape_dialog_baby_info_bg = 2131232187;

    public static int shape_dialog_baby_offline_confirm_btn = 2131232188;

    public static int shape_enter_face_ok = 2131232189;

    public static int shape_line_album = 2131232192;

    public static int shape_music_rad8_bg = 2131232193;

    public static int shape_oval_bg = 2131232194;

    public static int shape_player_window = 2131232195;

    public static int shape_point = 2131232196;

    public static int shape_point_album = 2131232197;

    public static int shape_point_green = 2131232198;

    public static int shape_point_record = 2131232199;

    public static int shape_popup_black_bg = 2131232201;

    public static int shape_popup_music_list_bg = 2131232202;

    public static int shape_quick_reply = 2131232203;

    /**
     * Every shape_ractangle_ name, 2204 to 2208, sorts before every shape_rectangle_ name, 2209 to
     * 2217, because 'a' comes before 'e'. A lookup by name must use the spelling as it stands.
     */
    public static int shape_ractangle_bottom_witer_rad15 = 2131232204;

    public static int shape_ractangle_gray_rad15 = 2131232205;

    public static int shape_ractangle_left_witer_rad25 = 2131232206;

    public static int shape_ractangle_music_rad36 = 2131232207;

    public static int shape_ractangle_white_rad10 = 2131232208;

    public static int shape_rectangle_black30_rad8 = 2131232209;

    public static int shape_rectangle_cyan_rad10 = 2131232210;

    public static int shape_rectangle_cyan_rad4 = 2131232211;

    public static int shape_rectangle_f7_rad16 = 2131232212;

    public static int shape_rectangle_f7_rad4 = 2131232213;

    public static int shape_rectangle_gray_rad10 = 2131232214;

    public static int shape_rectangle_white_rad16 = 2131232215;

    public static int shape_rectangle_white_rad8 = 2131232216;

    public static int shape_rectangle_white_top_rad16 = 2131232217;

    /**
     * shape_stroke_8_bg is at 2218. shape_view_placeholder skips to 2220.
     */
    public static int shape_stroke_8_bg = 2131232218;

    public static int shape_view_placeholder = 2131232220;

    public static int shape_warning = 2131232221;

    public static int shape_weight_rad8 = 2131232222;

    public static int shape_weight_rad8_bg = 2131232223;

    /**
     * share (2224) precedes its share_ forms by the prefix rule. share_baby4 (2230) comes before
     * share_baby_three_icon (2231), which comes before share_babypro_three_icon (2232), following
     * '4', '_' and 'p'.
     */
    public static int share = 2131232224;

    public static int share_account_name_ic = 2131232225;

    public static int share_account_new_ic = 2131232226;

    public static int share_baby2_plus = 2131232227;

    public static int share_baby2_three_icon = 2131232228;

    public static int share_baby3 = 2131232229;

    public static int share_baby4 = 2131232230;

    public static int share_baby_three_icon = 2131232231;

    public static int share_babypro_three_icon = 2131232232;

    public static int share_chair_icon = 2131232233;

    public static int share_device_btn_new_shape = 2131232234;

    public static int share_height_icon = 2131232235;

    public static int share_magic_box = 2131232236;

    public static int share_smart_frame = 2131232237;

    public static int share_weight_icon = 2131232238;

    /**
     * The simcam_ names run from 2239 to 2278.
     */
    public static int simcam_camera_play_picture_bg_selector = 2131232239;

    public static int simcam_camera_update_fail = 2131232240;

    public static int simcam_library = 2131232241;

    public static int simcam_library_click = 2131232242;

    /**
     * The loading frames are ordered by the spelled-out word, not its number: eight is 2243, one
     * is 2250, three is 2255 and two is 2257. Stepping through the frames in numeric order needs
     * an explicit list of fields.
     */
    public static int simcam_loading_eight = 2131232243;

    public static int simcam_loading_eleven = 2131232244;

    public static int simcam_loading_fifteen = 2131232245;

    public static int simcam_loading_five = 2131232246;

    public static int simcam_loading_four = 2131232247;

    public static int simcam_loading_fourteen = 2131232248;

    public static int simcam_loading_nine = 2131232249;

    public static int simcam_loading_one = 2131232250;

    public static int simcam_loading_seven = 2131232251;

    public static int simcam_loading_six = 2131232252;

    public static int simcam_loading_ten = 2131232253;

    public static int simcam_loading_thirteen = 2131232254;

    public static int simcam_loading_three = 2131232255;

    public static int simcam_loading_twelve = 2131232256;

    public static int simcam_loading_two = 2131232257;

    public static int simcam_media_library_close = 2131232258;

    public static int simcam_media_library_delete = 2131232259;

    public static int simcam_media_library_delete_hl = 2131232260;

    public static int simcam_media_library_edit = 2131232261;

    public static int simcam_media_library_no_select = 2131232262;

    public static int simcam_media_library_select_all = 2131232263;

    public static int simcam_media_pic_close = 2131232264;

    public static int simcam_media_pic_share = 2131232265;

    public static int simcam_new_share_shape = 2131232266;

    public static int simcam_setting_durantion_selector = 2131232267;

    /**
     * simcam_setting_new_checkbox_checked is at 2268. _failed skips to 2270, and _nonchecked
     * follows at 2271.
     */
    public static int simcam_setting_new_checkbox_checked = 2131232268;

    public static int simcam_setting_new_checkbox_failed = 2131232270;

    public static int simcam_setting_new_checkbox_nonchecked = 2131232271;

    /**
     * Each window pair places _nonpress before _press because 'n' sorts before 'p': picture is
     * 2272 and 2273, video is 2274 and 2275, and voice is 2277 and 2278. video_press_red takes
     * 2276, directly after video_press.
     */
    public static int simcam_window_picture_nonpress = 2131232272;

    public static int simcam_window_picture_press = 2131232273;

    public static int simcam_window_video_nonpress = 2131232274;

    public static int simcam_window_video_press = 2131232275;

    public static int simcam_window_video_press_red = 2131232276;

    public static int simcam_window_voice_nonpress = 2131232277;

    public static int simcam_window_voice_press = 2131232278;

    /**
     * six_month_tips is at 2279. The next field, sleep_report_chart_shape, is 2406, a jump of 127,
     * which is the widest gap between adjacent fields in the class.
     */
    public static int six_month_tips = 2131232279;

    public static int sleep_report_chart_shape = 2131232406;

    public static int sleep_report_label_shape = 2131232407;

    /**
     * song_progress_shape, at 2481, is 74 above sleep_report_label_shape (2407).
     */
    public static int song_progress_shape = 2131232481;

    /**
     * The next four names, stroke_dddd_shape_white_12, switch_watermark, table_shape and
     * test_level_drawable, take 2485 to 2488 with no gaps.
     */
    public static int stroke_dddd_shape_white_12 = 2131232485;

    public static int switch_watermark = 2131232486;

    public static int table_shape = 2131232487;

    public static int test_level_drawable = 2131232488;

    /**
     * The titlebar_ pairs are not adjacent. back_black is 2509 and back_white is 2512;
     * delete_black is 2516 and delete_white is 2518; only setting_black and setting_white, at 2522
     * and 2523, differ by one. A white id cannot be found by adding one to the black id.
     */
    public static int titlebar_back_black = 2131232509;

    public static int titlebar_back_up = 2131232511;

    public static int titlebar_back_white = 2131232512;

    public static int titlebar_delete_black = 2131232516;

    public static int titlebar_delete_white = 2131232518;

    public static int titlebar_download_white = 2131232519;

    public static int titlebar_setting_black = 2131232522;

    public static int titlebar_setting_white = 2131232523;

    /**
     * The toast_ pair holds 2526 and 2527, and tooltip_frame_dark and _light hold 2528 and 2529.
     */
    public static int toast_default_bg = 2131232526;

    public static int toast_ic_prompt = 2131232527;

    public static int tooltip_frame_dark = 2131232528;

    public static int tooltip_frame_light = 2131232529;

    /**
     * The ucrop_ names form a gapless run of 19, from 2530 to 2548. Each ic_ name that has an
     * _unselected form sits directly before it, for example ic_crop at 2532 and its _unselected
     * form at 2533.
     */
    public static int ucrop_crop = 2131232530;

    public static int ucrop_ic_angle = 2131232531;

    public static int ucrop_ic_crop = 2131232532;

    public static int ucrop_ic_crop_unselected = 2131232533;

    public static int ucrop_ic_cross = 2131232534;

    public static int ucrop_ic_done = 2131232535;

    public static int ucrop_ic_next = 2131232536;

    public static int ucrop_ic_reset = 2131232537;

    public static int ucrop_ic_rotate = 2131232538;

    public static int ucrop_ic_rotate_unselected = 2131232539;

    public static int ucrop_ic_scale = 2131232540;

    public static int ucrop_ic_scale_unselected = 2131232541;

    public static int ucrop_rotate = 2131232542;

    public static int ucrop_scale = 2131232543;

    public static int ucrop_shadow_upside = 2131232544;

    public static int ucrop_vector_ic_crop = 2131232545;

    public static int ucrop_vector_loader = 2131232546;

    public static int ucrop_vector_loader_animated = 2131232547;

    public static int ucrop_wrapper_controls_shape = 2131232548;

    /**
     * unchose, unselector and utils_toast_bg hold 2549 to 2551.
     */
    public static int unchose = 2131232549;

    public static int unselector = 2131232550;

    public static int utils_toast_bg = 2131232551;

    /**
     * The video_ names run gaplessly from 2552 to 2562. videoplayer_download (2563) follows all of
     * them because '_' sorts ahead of 'p'.
     */
    public static int video_bottom_background = 2131232552;

    public static int video_click_enter_fullscreen = 2131232553;

    public static int video_click_enter_fullscreen_new = 2131232554;

    public static int video_click_exit_fullscreen = 2131232555;

    public static int video_play_icon_new = 2131232556;

    /**
     * video_seek_progress (2557) precedes its _new form (2558). video_seek_thumb_custom (2559)
     * precedes video_seek_thumb_normal_custom (2560) because 'c' sorts before 'n'.
     */
    public static int video_seek_progress = 2131232557;

    public static int video_seek_progress_new = 2131232558;

    public static int video_seek_thumb_custom = 2131232559;

    public static int video_seek_thumb_normal_custom = 2131232560;

    public static int video_stop_icon_new = 2131232561;

    public static int video_title_background = 2131232562;

    public static int videoplayer_download = 2131232563;

    /**
     * The bare name vip is 2564, then vip_0 and vip_1 are 2565 and 2566. The vip_ names run
     * without a gap to vip_user_check at 2617, 54 names in all.
     */
    public static int vip = 2131232564;

    public static int vip_0 = 2131232565;

    public static int vip_1 = 2131232566;

    /**
     * The vip_action_ names take 2567 to 2569 in the order get, got, loading. get precedes got
     * because 'e' sorts before 'o'.
     */
    public static int vip_action_get = 2131232567;

    public static int vip_action_got = 2131232568;

    public static int vip_action_loading = 2131232569;

    public static int vip_check = 2131232570;

    public static int vip_dialog_e0_ff_shape = 2131232571;

    public static int vip_dialog_f7_shape = 2131232572;

    public static int vip_dialog_ff_shape = 2131232573;

    public static int vip_exchange_success = 2131232574;

    public static int vip_main_0 = 2131232575;

    public static int vip_main_bg = 2131232576;

    public static int vip_main_dialog = 2131232577;

    public static int vip_main_dialog_price = 2131232578;

    public static int vip_main_head = 2131232579;

    public static int vip_main_shape = 2131232580;

    public static int vip_pay_failed = 2131232581;

    public static int vip_pay_success = 2131232582;

    public static int vip_price_bg = 2131232583;

    public static int vip_price_check_shape = 2131232584;

    public static int vip_price_checked = 2131232585;

    public static int vip_price_shape = 2131232586;

    public static int vip_renew_title = 2131232587;

    public static int vip_retry_shape = 2131232588;

    /**
     * In the vip_rights_ set, each name with a _bg form sits directly before it: backup is 2589
     * and backup_bg is 2590; storage is 2607 and storage_bg is 2608. This holds for backup,
     * customer, identity, media, multi, music, share, space and storage. vip_rights_bg (2591) and
     * vip_rights_contrast_bg (2592) are single entries.
     */
    public static int vip_rights_backup = 2131232589;

    public static int vip_rights_backup_bg = 2131232590;

    public static int vip_rights_bg = 2131232591;

    public static int vip_rights_contrast_bg = 2131232592;

    public static int vip_rights_customer = 2131232593;

    public static int vip_rights_customer_bg = 2131232594;

    public static int vip_rights_identity = 2131232595;

    public static int vip_rights_identity_bg = 2131232596;

    public static int vip_rights_media = 2131232597;

    public static int vip_rights_media_bg = 2131232598;

    public static int vip_rights_multi = 2131232599;

    public static int vip_rights_multi_bg = 2131232600;

    public static int vip_rights_music = 2131232601;

    public static int vip_rights_music_bg = 2131232602;

    public static int vip_rights_share = 2131232603;

    public static int vip_rights_share_bg = 2131232604;

    public static int vip_rights_space = 2131232605;

    public static int vip_rights_space_bg = 2131232606;

    public static int vip_rights_storage = 2131232607;

    public static int vip_rights_storage_bg = 2131232608;

    /**
     * vip_rights_title_left and _right hold 2609 and 2610. vip_setting follows at 2611 because 'r'
     * sorts before 's'.
     */
    public static int vip_rights_title_left = 2131232609;

    public static int vip_rights_title_right = 2131232610;

    public static int vip_setting = 2131232611;

    public static int vip_share_bg = 2131232612;

    public static int vip_share_email = 2131232613;

    public static int vip_share_family = 2131232614;

    public static int vip_share_text = 2131232615;

    public static int vip_star = 2131232616;

    public static int vip_user_check = 2131232617;

    /**
     * voice_close_icon_new and voice_play_icon_new take 2618 and 2619. volume_seekbar_thum follows
     * at 2620 because 'i' sorts before 'l'.
     */
    public static int voice_close_icon_new = 2131232618;

    public static int voice_play_icon_new = 2131232619;

    public static int volume_seekbar_thum = 2131232620;

    /**
     * week_checked and week_selector take 2621 and 2622. The weight_ names follow at 2624 and
     * 2625.
     */
    public static int week_checked = 2131232621;

    public static int week_selector = 2131232622;

    public static int weibo = 2131232623;

    public static int weight_cancel = 2131232624;

    /**
     * weight_height_chart_marker_bg is at 2625. The next field is five higher.
     */
    public static int weight_height_chart_marker_bg = 2131232625;

    public static int weixin = 2131232630;

    public static int white_point_shape = 2131232631;

    /**
     * The wifi_ names run gaplessly from 2632 to 2640. wifi_signal_low (2638) precedes
     * wifi_signal_medium (2639) by letter, not by signal level.
     */
    public static int wifi_bg = 2131232632;

    public static int wifi_cancel = 2131232633;

    public static int wifi_choose_v2_ic = 2131232634;

    public static int wifi_diagnose = 2131232635;

    public static int wifi_more_choose_v2_ic = 2131232636;

    public static int wifi_pwd_v2_ic = 2131232637;

    public static int wifi_signal_low = 2131232638;

    public static int wifi_signal_medium = 2131232639;

    public static int wifi_v2_ic = 2131232640;

    /**
     * wonderful_delete and yello_buttons_bg hold 2641 and 2642.
     */
    public static int wonderful_delete = 2131232641;

    public static int yello_buttons_bg = 2131232642;

    /**
     * The zxing_ pair, 2643 and 2644, ends the class. zxing_radius, at 2131232644, is the highest
     * value of all 1148 fields.
     */
    public static int zxing_fail_icon = 2131232643;

    public static int zxing_radius = 2131232644;
}
