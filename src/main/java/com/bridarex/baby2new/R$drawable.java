/*
 * Maps each drawable name to an int Android resource ID of the form 0xPPTTEEEE: the top byte 0x7f
 * is the package, the next byte 0x08 is the resource type shared by every field here, and the low
 * 16 bits are the entry index. Fields are listed in ascending name order by character code, and
 * their IDs rise in that same order, but the sequence has gaps, so no ID can be worked out from a
 * neighbour by arithmetic. The class has no methods and no instances; callers read the static
 * fields directly by name. The fields are static but not final, so every read happens at runtime
 * and any assignment is seen by all later readers in the process.
 */
package com.bridarex.baby2new;

/**
 * Declared final with only a private constructor, so it can neither be subclassed nor instantiated
 * and serves purely as a namespace for static int reads. Because no field is a compile-time
 * constant, a Java switch cannot use these fields as case labels; code that picks a drawable by ID
 * must compare with if/else or go through a map keyed on the values read here.
 */
public final class R$drawable {
    /**
     * Holds the lowest ID in the class, 0x7f080029. It sorts first because '_' (code 95) orders
     * before every lowercase letter (97 and up). Its entry index 0x0029 is 41, so no field here
     * names entries 0 through 40 of type 0x08, and code must not treat 0x7f080000 as the first
     * drawable in this list.
     */
    public static int _statelayout_empty = 0x7f080029;
    /**
     * Follows _statelayout_empty at exactly one higher, 0x7f08002a, because the two names first
     * differ at 'm' versus 'r'; adjacency here reflects name order only.
     */
    public static int _statelayout_error = 0x7f08002a;
    /**
     * 'x' sorts after 's', so this field comes after both _statelayout_ fields, and its leading
     * underscore still places it before all names that start with a letter.
     */
    public static int _xpopup_shadow = 0x7f08002b;
    /**
     * Starts a dense run: from 0x7f08002c here to abc_vector_test at 0x7f08007a, IDs rise by
     * exactly one per field, 0x7a − 0x2c + 1 = 79 values for 79 fields. That step of one holds
     * only inside this run.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;
    public static int abc_action_bar_item_background_material = 0x7f08002d;
    public static int abc_btn_borderless_material = 0x7f08002e;
    public static int abc_btn_check_material = 0x7f08002f;
    /**
     * A name that is a prefix of a longer name always sorts first, so abc_btn_check_material
     * (0x2f) precedes this _anim variant (0x30), and abc_btn_check_to_on_mtrl_000 follows at 0x31
     * since 'm' < 't'.
     */
    public static int abc_btn_check_material_anim = 0x7f080030;
    /**
     * Zero-padded suffixes _000 and _015 compare in numeric order, so ID order matches suffix
     * order here: 0x7f080031 then 0x7f080032. Unpadded numeric suffixes further down, such as
     * camera_loading_N, do not keep this property.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080031;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080032;
    public static int abc_btn_colored_material = 0x7f080033;
    public static int abc_btn_default_mtrl_shape = 0x7f080034;
    public static int abc_btn_radio_material = 0x7f080035;
    public static int abc_btn_radio_material_anim = 0x7f080036;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080037;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080038;
    /**
     * The five-digit suffixes _00001 (0x39) and _00012 (0x3a) are padded the same way, so
     * character order and numeric order agree.
     */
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
    /**
     * As with the _mtrl_000/_015 pairs above, the padded _000 (0x62) and _005 (0x63) suffixes give
     * IDs in numeric suffix order.
     */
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
    /**
     * Last field of the abc_ run at 0x7f08007a; the next field does not continue at 0x7b.
     */
    public static int abc_vector_test = 0x7f08007a;
    /**
     * Jumps from 0x7f08007a to 0x7f080084, so the nine values 0x7f08007b through 0x7f080083 belong
     * to no field here. Any loop that steps through IDs by +1 would reach values this class does
     * not name.
     */
    public static int add_screen_icon = 0x7f080084;
    /**
     * Jumps again from 0x84 to 0xa1, leaving the 28 values 0x85 through 0xa0 without a field.
     * agree_user_check sorts before agree_user_checked because it is a prefix of it, giving 0xa1
     * and 0xa2.
     */
    public static int agree_user_check = 0x7f0800a1;
    public static int agree_user_checked = 0x7f0800a2;
    /**
     * _normal and _pre sort by their first letters, 'n' before 'p', giving 0xa3 then 0xa4.
     */
    public static int agree_user_private_normal = 0x7f0800a3;
    public static int agree_user_private_pre = 0x7f0800a4;
    /**
     * One value, 0x7f0800a5, has no field between agree_user_private_pre and album_header.
     */
    public static int album_header = 0x7f0800a6;
    public static int album_no_picture = 0x7f0800a7;
    public static int album_video = 0x7f0800a8;
    /**
     * 0xa9 and 0xaa have no field before app_icon, and app_skin at 0xad skips 0xac.
     */
    public static int app_icon = 0x7f0800ab;
    public static int app_skin = 0x7f0800ad;
    /**
     * The nine values 0xae through 0xb6 have no field. The bare arrow_down precedes its colour
     * variants because it is a prefix of each.
     */
    public static int arrow_down = 0x7f0800b7;
    public static int arrow_down_black = 0x7f0800b8;
    public static int arrow_down_hollow = 0x7f0800b9;
    public static int arrow_down_pink = 0x7f0800ba;
    public static int arrow_down_yellow = 0x7f0800bb;
    public static int arrow_up = 0x7f0800bc;
    /**
     * The avd_ pair sorts by 'h' before 's': hide at 0xbd, show at 0xbe.
     */
    public static int avd_hide_password = 0x7f0800bd;
    public static int avd_show_password = 0x7f0800be;
    /**
     * Digits (48–57) sort before '_' (95) and before letters, and a prefix sorts before its
     * extensions. So baby (0xbf), baby1 (0xc0) and baby2 (0xc1) come before every baby2_ field,
     * while baby_add_baby lands much later at 0x10f, after baby4_ic_privacy_mode.
     */
    public static int baby = 0x7f0800bf;
    public static int baby1 = 0x7f0800c0;
    public static int baby2 = 0x7f0800c1;
    public static int baby2_alone_mode_unused = 0x7f0800c2;
    public static int baby2_alone_mode_using = 0x7f0800c3;
    public static int baby2_breath_detecting = 0x7f0800c4;
    public static int baby2_breath_no_sleeping = 0x7f0800c5;
    public static int baby2_breath_notice = 0x7f0800c6;
    /**
     * 0x7f0800c7 has no field, so baby2_breath_playing is two above baby2_breath_notice, not one.
     */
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
    /**
     * Within each baby2_*_mode pair, _unused sorts before _using ("unu" vs "usi", 'n' < 's'), so
     * _using is the higher ID here: learning 0xd2/0xd3, parlor 0xd6/0xd7, sleep 0xdd/0xde.
     */
    public static int baby2_learning_mode_unused = 0x7f0800d2;
    public static int baby2_learning_mode_using = 0x7f0800d3;
    public static int baby2_moment_arrow = 0x7f0800d4;
    public static int baby2_new_appears = 0x7f0800d5;
    public static int baby2_parlor_mode_unused = 0x7f0800d6;
    public static int baby2_parlor_mode_using = 0x7f0800d7;
    /**
     * The four values 0xd8 through 0xdb have no field, which separates baby2_parlor_mode_using
     * from baby2_sleep_arrow.
     */
    public static int baby2_sleep_arrow = 0x7f0800dc;
    public static int baby2_sleep_mode_unused = 0x7f0800dd;
    public static int baby2_sleep_mode_using = 0x7f0800de;
    /**
     * baby2new_ fields follow all baby2_ fields because '_' (95) < 'n' (110); this one sits at
     * 0xdf, directly after baby2_sleep_mode_using at 0xde.
     */
    public static int baby2new_breath_notice_btn_shape = 0x7f0800df;
    public static int baby2new_setting_durantion_selector = 0x7f0800e0;
    public static int baby2new_shape_device = 0x7f0800e1;
    public static int baby2new_shape_video_bottom = 0x7f0800e2;
    public static int baby2new_shape_video_top = 0x7f0800e3;
    /**
     * The five values 0xe4 through 0xe8 have no field. baby3 sorts after every baby2new_ name
     * because '3' > '2' at the fifth character.
     */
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
    /**
     * 0xf3 and 0xf4 have no field before baby4, and baby4_ic_privacy_mode at 0xf9 skips the three
     * values 0xf6 through 0xf8.
     */
    public static int baby4 = 0x7f0800f5;
    public static int baby4_ic_privacy_mode = 0x7f0800f9;
    /**
     * Sorts after all baby4 names because '_' (95) > '4' (52). The 21 values 0xfa through 0x10e
     * between here and baby4_ic_privacy_mode have no field.
     */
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
    /**
     * 0x7f08011b has no field, so this entry is two above baby_camera_update_nomal.
     */
    public static int baby_device_sleeping_new = 0x7f08011c;
    public static int baby_dialog_btn_shape = 0x7f08011d;
    /**
     * The three baby_drawa_view_ fields, cancel, finish and reset, are consecutive at 0x11e to
     * 0x120 in plain alphabetical order of their last word.
     */
    public static int baby_drawa_view_cancel = 0x7f08011e;
    public static int baby_drawa_view_finish = 0x7f08011f;
    public static int baby_drawa_view_reset = 0x7f080120;
    public static int baby_face_cover = 0x7f080121;
    /**
     * The guide pages _1, _2 and _3 are consecutive at 0x122 to 0x124, and _close follows at 0x125
     * because digits sort before letters.
     */
    public static int baby_first_enter_guide_1 = 0x7f080122;
    public static int baby_first_enter_guide_2 = 0x7f080123;
    public static int baby_first_enter_guide_3 = 0x7f080124;
    public static int baby_first_enter_guide_close = 0x7f080125;
    /**
     * The six values 0x126 through 0x12b have no field before this one.
     */
    public static int baby_ic_cry_report_help = 0x7f08012c;
    /**
     * 0x12d and 0x12e have no field here.
     */
    public static int baby_light_bg_selector = 0x7f08012f;
    public static int baby_like_pic = 0x7f080130;
    public static int baby_like_pic_bg = 0x7f080131;
    public static int baby_live_view_dialog_draw_shape_rb_bg_selector = 0x7f080132;
    /**
     * The three values 0x133 through 0x135 have no field before baby_message_play.
     */
    public static int baby_message_play = 0x7f080136;
    public static int baby_mouth_norse_cover = 0x7f080137;
    public static int baby_new_appears = 0x7f080138;
    /**
     * baby_news_ and baby_playback_ share state names but not a fixed offset: awake is 0x139 vs
     * 0x141 (+8), lightsleep 0x13d vs 0x146 (+9) and outoffence 0x13e vs 0x148 (+10). The playback
     * set has extra face_cover and mouth_norse_cover fields, so each pair must be listed by name.
     */
    public static int baby_news_awake = 0x7f080139;
    public static int baby_news_cry = 0x7f08013a;
    public static int baby_news_deepsleep = 0x7f08013b;
    public static int baby_news_face = 0x7f08013c;
    public static int baby_news_lightsleep = 0x7f08013d;
    public static int baby_news_outoffence = 0x7f08013e;
    public static int baby_out_bed = 0x7f08013f;
    public static int baby_picture_bg = 0x7f080140;
    /**
     * Eight playback fields run from 0x141 to 0x148; face_cover and mouth_norse_cover sit between
     * the shared state names and push the later ones up.
     */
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
    /**
     * 0x14d has no field, between baby_select and baby_shape_hum_curve.
     */
    public static int baby_shape_hum_curve = 0x7f08014e;
    public static int baby_shape_temp_curve = 0x7f08014f;
    public static int baby_sleep = 0x7f080150;
    public static int baby_sleep_beta = 0x7f080151;
    public static int baby_sleep_history_marker_bg = 0x7f080152;
    public static int baby_sleep_history_title = 0x7f080153;
    public static int baby_sleep_last_day_icon = 0x7f080154;
    /**
     * Each medal name is directly followed by its _click variant at +1: anger 0x155/0x156,
     * super_sleep 0x158/0x159, super_voice 0x15a/0x15b and vitality 0x15c/0x15d.
     * baby_sleep_medal_none (0x157) has no _click partner and sits between them.
     */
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
    public static int baby_sleep_quality_flag = 0x7f080160;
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
    /**
     * Digits sort before letters, so baby_switch_264 and _265 (0x16e, 0x16f) precede the decode_
     * pair (0x170, 0x171), which precedes the no_ pair (0x172, 0x173).
     */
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
    /**
     * 0x17a has no field. babypro_ names follow every baby_ name because 'p' (112) > '_' (95).
     */
    public static int babypro_menu_center = 0x7f08017b;
    public static int babypro_menu_center_translate = 0x7f08017c;
    public static int babypro_menu_full_arrow = 0x7f08017d;
    public static int babypro_menu_select = 0x7f08017e;
    public static int babypro_menu_unselect = 0x7f08017f;
    /**
     * Spelled mune, not menu, so it sorts after every babypro_menu_ field ('u' > 'e') at 0x180;
     * lookups must use this exact spelling.
     */
    public static int babypro_mune_bg_selector = 0x7f080180;
    public static int babypro_remind_nonpress = 0x7f080181;
    public static int babypro_speak_nonpress = 0x7f080182;
    public static int babypro_speak_press = 0x7f080183;
    /**
     * 0x184 has no field between babypro_speak_press and this entry.
     */
    public static int bar_arrows_left_black = 0x7f080185;
    public static int bar_arrows_left_white = 0x7f080186;
    public static int bar_drawable_placeholder = 0x7f080187;
    public static int basis_background_shape = 0x7f080188;
    /**
     * bg_big_baby through bg_big_baby4 run 0x189 to 0x18c, and bg_big_baby_pro follows at 0x18d
     * because '_' sorts after every digit.
     */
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
    /**
     * 0x196 and 0x197 have no field.
     */
    public static int bg_player_bottom_shape = 0x7f080198;
    public static int bg_player_title_shape = 0x7f080199;
    public static int bg_press_color_surface = 0x7f08019a;
    /**
     * The small set spells the last one babypro, not baby_pro, yet it still comes after baby4
     * (0x19e → 0x19f) because 'p' > '4'.
     */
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
    /**
     * The three values 0x1a8 through 0x1aa have no field. Alerts, camera and playback each come as
     * base, _normal and _press at consecutive IDs; bottom_tab_ic_library (0x1b1) stands alone.
     */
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
    /**
     * The bare name precedes its _press variant as a prefix: 0x1be then 0x1bf.
     */
    public static int btn_shape03 = 0x7f0801be;
    public static int btn_shape03_press = 0x7f0801bf;
    /**
     * 0x1c0 has no field.
     */
    public static int calibration_hum_shape = 0x7f0801c1;
    public static int calibration_tem_shape = 0x7f0801c2;
    public static int camera_ic_full = 0x7f0801c3;
    /**
     * "camera_load_" sorts before "camera_loadi" because '_' (95) < 'i' (105), so the _anim field
     * takes 0x1c4, just below the numbered frames.
     */
    public static int camera_load_anim = 0x7f0801c4;
    /**
     * Frame IDs follow character order, not frame number: _1 is 0x1c5, _10 to _15 take 0x1c6 to
     * 0x1cb, and _2 to _9 take 0x1cc to 0x1d3. Frame 2 is therefore 0x1cc, not 0x1c6 (which is
     * frame 10), so code building a frame list must map each number to its own field.
     */
    public static int camera_loading_1 = 0x7f0801c5;
    public static int camera_loading_10 = 0x7f0801c6;
    public static int camera_loading_11 = 0x7f0801c7;
    public static int camera_loading_12 = 0x7f0801c8;
    public static int camera_loading_13 = 0x7f0801c9;
    public static int camera_loading_14 = 0x7f0801ca;
    public static int camera_loading_15 = 0x7f0801cb;
    /**
     * Lands after camera_loading_15 because the comparison stops at the first differing character,
     * '2' > '1', ignoring the length of the number.
     */
    public static int camera_loading_2 = 0x7f0801cc;
    public static int camera_loading_3 = 0x7f0801cd;
    public static int camera_loading_4 = 0x7f0801ce;
    public static int camera_loading_5 = 0x7f0801cf;
    public static int camera_loading_6 = 0x7f0801d0;
    public static int camera_loading_7 = 0x7f0801d1;
    public static int camera_loading_8 = 0x7f0801d2;
    public static int camera_loading_9 = 0x7f0801d3;
    /**
     * camera_pause and camera_play precede camera_play_selector; the play set has no _press field,
     * unlike record, screenshot and volume.
     */
    public static int camera_pause = 0x7f0801d4;
    public static int camera_play = 0x7f0801d5;
    public static int camera_play_selector = 0x7f0801d6;
    /**
     * Record, screenshot and volume each form base, _press and _selector triples at consecutive
     * IDs: 0x1d7 to 0x1d9, 0x1da to 0x1dc and 0x1e0 to 0x1e2.
     */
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
    /**
     * The eight values 0x1e3 through 0x1ea have no field before chair_guide_1.
     */
    public static int chair_guide_1 = 0x7f0801eb;
    public static int chair_guide_2 = 0x7f0801ec;
    public static int chair_guide_3 = 0x7f0801ed;
    public static int chair_ic_connect_guide = 0x7f0801ee;
    public static int chair_like_pic_bg = 0x7f0801ef;
    public static int chair_media = 0x7f0801f0;
    public static int chair_part = 0x7f0801f1;
    public static int chair_recommended = 0x7f0801f2;
    /**
     * 0x1f3 to 0x1f5 have no field here, and check_success at 0x1f9 skips 0x1f8.
     */
    public static int check_close = 0x7f0801f6;
    public static int check_failed = 0x7f0801f7;
    public static int check_success = 0x7f0801f9;
    public static int check_unknow = 0x7f0801fa;
    /**
     * checked_ names follow every check_ name because '_' (95) < 'e' (101) at the sixth character.
     */
    public static int checked_alone_icon = 0x7f0801fb;
    public static int checked_not_icon = 0x7f0801fc;
    public static int checked_parlor_icon = 0x7f0801fd;
    /**
     * 0x1fe has no field, so checked_sleep_icon is two above checked_parlor_icon.
     */
    public static int checked_sleep_icon = 0x7f0801ff;
    /**
     * chose comes before its chose_nursing_ variants as a prefix. The names spell selecter and
     * must be used exactly as written.
     */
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
    /**
     * The 54 values 0x211 through 0x246 have no field, the widest jump so far, between
     * clip_vip_res and comment_red_shape.
     */
    public static int comment_red_shape = 0x7f080247;
    public static int comment_shape = 0x7f080248;
    public static int comment_shape_big = 0x7f080249;
    public static int common_small_btn_white_gray_r5_selector = 0x7f08024a;
    public static int connect_height = 0x7f08024b;
    public static int connect_weight = 0x7f08024c;
    /**
     * corners_shape_10 (0x24d) precedes corners_shape_8 (0x24e) because '1' < '8'; the trailing
     * number does not give numeric order.
     */
    public static int corners_shape_10 = 0x7f08024d;
    public static int corners_shape_8 = 0x7f08024e;
    public static int corners_shape_eafdf9 = 0x7f08024f;
    public static int corners_shape_f7f7f7_12 = 0x7f080250;
    public static int corners_shape_fdf4f4 = 0x7f080251;
    public static int corners_shape_gray_4 = 0x7f080252;
    /**
     * 0x253 has no field before this entry, and current_playback at 0x256 skips 0x255.
     */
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
    /**
     * 0x266 has no field.
     */
    public static int device_disconnect = 0x7f080267;
    public static int device_info_obtain_shape = 0x7f080268;
    public static int device_no_records = 0x7f080269;
    public static int device_no_sdcard = 0x7f08026a;
    public static int device_offline = 0x7f08026b;
    public static int device_pag_player_seekbar_progress = 0x7f08026c;
    /**
     * 0x26d has no field before this entry, and device_update_tips at 0x271 skips 0x26f and 0x270.
     */
    public static int device_share_dialog_f7_shape = 0x7f08026e;
    public static int device_update_tips = 0x7f080271;
    public static int device_update_tips_bottom_shape = 0x7f080272;
    public static int device_validation_high_shape = 0x7f080273;
    public static int device_validation_shape = 0x7f080274;
    /**
     * 0x275 has no field.
     */
    public static int dialog_baby3_readme_before_bind_bg = 0x7f080276;
    public static int dialog_baby3_readme_before_bind_btn = 0x7f080277;
    public static int dialog_bg_cecece_dp_28 = 0x7f080278;
    public static int dialog_bg_permission_cancel = 0x7f080279;
    public static int dialog_bg_permission_confirm = 0x7f08027a;
    public static int dialog_bg_permission_single = 0x7f08027b;
    public static int dialog_bg_permission_single_content = 0x7f08027c;
    public static int dialog_commit_only_shape = 0x7f08027d;
    /**
     * The unsuffixed name sorts first as a prefix, then _shape2 and _shape3, at 0x27e to 0x280.
     */
    public static int dialog_loading_bg_shape = 0x7f08027e;
    public static int dialog_loading_bg_shape2 = 0x7f08027f;
    public static int dialog_loading_bg_shape3 = 0x7f080280;
    public static int dialog_loading_shape = 0x7f080281;
    public static int dialogbg_shape = 0x7f080282;
    /**
     * The 21 values 0x283 through 0x297 have no field before this one.
     */
    public static int diary_main_background = 0x7f080298;
    /**
     * The 49 values 0x299 through 0x2c9 have no field between diary_main_background and
     * doorbell_config_wifi_not.
     */
    public static int doorbell_config_wifi_not = 0x7f0802ca;
    public static int doorbell_config_wifi_tips = 0x7f0802cb;
    public static int doorbell_config_wifi_yes = 0x7f0802cc;
    public static int doorbell_popup_config_network_bg = 0x7f0802cd;
    public static int doorbell_popup_config_network_bg_arrow = 0x7f0802ce;
    public static int doorbell_video_play = 0x7f0802cf;
    public static int download = 0x7f0802d0;
    /**
     * 0x2d1 has no field, face_add_dialog_cancel at 0x2d6 skips 0x2d3 to 0x2d5, and
     * firmware_chose_selector at 0x2db skips 0x2d7 to 0x2da.
     */
    public static int et_update_name_shape_new = 0x7f0802d2;
    public static int face_add_dialog_cancel = 0x7f0802d6;
    public static int firmware_chose_selector = 0x7f0802db;
    public static int firmware_update_connecting = 0x7f0802dc;
    public static int firmware_updating = 0x7f0802dd;
    public static int general_btn_deep_shape = 0x7f0802de;
    public static int general_btn_gray_shape = 0x7f0802df;
    public static int general_btn_shape = 0x7f0802e0;
    public static int girl_baby = 0x7f0802e1;
    /**
     * 0x2e2 has no field.
     */
    public static int gray_buttons_bg = 0x7f0802e3;
    public static int gray_radius_14 = 0x7f0802e4;
    public static int grid_pholder = 0x7f0802e5;
    public static int growthtips = 0x7f0802e6;
    /**
     * 0x2e7 and 0x2e8 have no field. The happy_music_ block that starts here is dense: 0x2e9 to
     * 0x302 is 26 values for 26 fields.
     */
    public static int happy_music_all = 0x7f0802e9;
    public static int happy_music_appear = 0x7f0802ea;
    public static int happy_music_button_f4_f9_shape = 0x7f0802eb;
    public static int happy_music_button_f5_d1_shape = 0x7f0802ec;
    public static int happy_music_change = 0x7f0802ed;
    public static int happy_music_collect_select = 0x7f0802ee;
    public static int happy_music_collect_selector = 0x7f0802ef;
    public static int happy_music_collect_text_selector = 0x7f0802f0;
    public static int happy_music_detail = 0x7f0802f1;
    public static int happy_music_dialog_df_df_shape = 0x7f0802f2;
    public static int happy_music_dialog_ff_shape = 0x7f0802f3;
    public static int happy_music_ece = 0x7f0802f4;
    public static int happy_music_fb_fb_shape = 0x7f0802f5;
    public static int happy_music_ff_shape = 0x7f0802f6;
    public static int happy_music_free = 0x7f0802f7;
    public static int happy_music_free_text_selector = 0x7f0802f8;
    public static int happy_music_history = 0x7f0802f9;
    public static int happy_music_indicator_point_select = 0x7f0802fa;
    public static int happy_music_indicator_point_unselect = 0x7f0802fb;
    public static int happy_music_seekbar_shape = 0x7f0802fc;
    public static int happy_music_seekbar_thumb_shape = 0x7f0802fd;
    public static int happy_music_small_list = 0x7f0802fe;
    public static int happy_music_small_pause = 0x7f0802ff;
    public static int happy_music_small_play = 0x7f080300;
    public static int happy_music_title_shape = 0x7f080301;
    public static int happy_music_vip_next = 0x7f080302;
    /**
     * The seven values 0x303 through 0x309 have no field.
     */
    public static int height_weight_baby_check_shape = 0x7f08030a;
    public static int height_weight_baby_uncheck_shape = 0x7f08030b;
    public static int history_item_download = 0x7f08030c;
    public static int home_add_baby_info_cancel = 0x7f08030d;
    /**
     * The eight values 0x30e through 0x315 have no field before home_content_bg.
     */
    public static int home_content_bg = 0x7f080316;
    public static int home_content_red_bg = 0x7f080317;
    public static int home_device_online_selector = 0x7f080318;
    /**
     * The fourteen values 0x319 through 0x326 have no field here.
     */
    public static int home_recycler_item_video_play = 0x7f080327;
    /**
     * The eleven values 0x328 through 0x332 have no field. ic_ names all precede icon_ names
     * because '_' (95) < 'o' (111).
     */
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
    /**
     * 'l' < 'v', so the order is answer (0x340), answer_low (0x341), answer_video (0x342),
     * answer_video_low (0x343); decline and decline_low follow at 0x344 and 0x345.
     */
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
    /**
     * The four values 0x35b through 0x35e have no field.
     */
    public static int ic_juhua = 0x7f08035f;
    public static int ic_keyboard_black_24dp = 0x7f080360;
    public static int ic_last_month = 0x7f080361;
    public static int ic_launcher_background = 0x7f080362;
    public static int ic_launcher_foreground = 0x7f080363;
    public static int ic_light_night = 0x7f080364;
    public static int ic_light_night_press = 0x7f080365;
    /**
     * ic_live_1 to ic_live_3 are single-digit suffixes, so here character order and number order
     * agree: 0x366 to 0x368.
     */
    public static int ic_live_1 = 0x7f080366;
    public static int ic_live_2 = 0x7f080367;
    public static int ic_live_3 = 0x7f080368;
    public static int ic_loading = 0x7f080369;
    public static int ic_m3_chip_check = 0x7f08036a;
    public static int ic_m3_chip_checked_circle = 0x7f08036b;
    public static int ic_m3_chip_close = 0x7f08036c;
    /**
     * The 21 values 0x36d through 0x381 have no field between ic_m3_chip_close and this entry.
     */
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
    /**
     * The thirteen values 0x392 through 0x39e have no field, and ic_tupian at 0x3a1 skips 0x3a0.
     */
    public static int ic_search_black_24 = 0x7f08039f;
    public static int ic_tupian = 0x7f0803a1;
    public static int ic_video_item_pause = 0x7f0803a2;
    public static int ic_watermark_close = 0x7f0803a3;
    public static int ic_watermark_open = 0x7f0803a4;
    /**
     * Zero-padded 01 to 03 keep numeric order: 0x3a5 to 0x3a7.
     */
    public static int ic_wifi_state01 = 0x7f0803a5;
    public static int ic_wifi_state02 = 0x7f0803a6;
    public static int ic_wifi_state03 = 0x7f0803a7;
    /**
     * 0x3a8 and 0x3a9 have no field before the first icon_ entry.
     */
    public static int icon_add_blue = 0x7f0803aa;
    public static int icon_add_qr = 0x7f0803ab;
    public static int icon_alipay = 0x7f0803ac;
    public static int icon_appease = 0x7f0803ad;
    public static int icon_arrow_down = 0x7f0803ae;
    public static int icon_arrow_up = 0x7f0803af;
    /**
     * 0x3b0 and 0x3b1 have no field here, and icon_baby2_temperature at 0x3b6 skips 0x3b3 to
     * 0x3b5.
     */
    public static int icon_baby2_humidity = 0x7f0803b2;
    public static int icon_baby2_temperature = 0x7f0803b6;
    /**
     * icon_baby_ names follow icon_baby2_ names because '2' (50) < '_' (95).
     */
    public static int icon_baby_guard = 0x7f0803b7;
    public static int icon_baby_tencent_cry = 0x7f0803b8;
    public static int icon_baby_tencent_face = 0x7f0803b9;
    public static int icon_baby_tencent_fence = 0x7f0803ba;
    public static int icon_baby_tencent_sleep = 0x7f0803bb;
    public static int icon_baby_tencent_title = 0x7f0803bc;
    /**
     * 0x3bd has no field.
     */
    public static int icon_card_collect = 0x7f0803be;
    public static int icon_card_free = 0x7f0803bf;
    public static int icon_card_history = 0x7f0803c0;
    public static int icon_checked = 0x7f0803c1;
    public static int icon_clock = 0x7f0803c2;
    public static int icon_collect = 0x7f0803c3;
    public static int icon_collected = 0x7f0803c4;
    public static int icon_delete = 0x7f0803c5;
    public static int icon_device_install_guidance = 0x7f0803c6;
    /**
     * Direction icons fall into two name families: control_down (0x3c9) and control_right (0x3ca)
     * here, but icon_control_left (0x3cf) and icon_control_up (0x3d0) further on, since "control"
     * sorts before "icon". A direction-to-ID table must list each field.
     */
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
    /**
     * 0x3d7 and 0x3d8 have no field here, icon_loading_data at 0x3db skips 0x3da, and icon_move at
     * 0x3de skips 0x3dc and 0x3dd.
     */
    public static int icon_help = 0x7f0803d9;
    public static int icon_loading_data = 0x7f0803db;
    public static int icon_move = 0x7f0803de;
    public static int icon_music = 0x7f0803df;
    public static int icon_music_cover = 0x7f0803e0;
    /**
     * Each direction appears as base and _press at consecutive IDs: last 0x3e1/0x3e2 and next
     * 0x3e3/0x3e4.
     */
    public static int icon_music_last = 0x7f0803e1;
    public static int icon_music_last_press = 0x7f0803e2;
    public static int icon_music_next = 0x7f0803e3;
    public static int icon_music_next_press = 0x7f0803e4;
    public static int icon_music_pause = 0x7f0803e5;
    public static int icon_music_play = 0x7f0803e6;
    public static int icon_non_vip = 0x7f0803e7;
    public static int icon_play_pause = 0x7f0803e8;
    public static int icon_search = 0x7f0803e9;
    public static int icon_shrink = 0x7f0803ea;
    public static int icon_small_collect = 0x7f0803eb;
    public static int icon_small_collected = 0x7f0803ec;
    public static int icon_timer_close = 0x7f0803ed;
    public static int icon_timer_open = 0x7f0803ee;
    public static int icon_unchecked = 0x7f0803ef;
    /**
     * The four icon_vip_ fields run 0x3f0 to 0x3f3, with babypro last because 'p' sorts after
     * every digit.
     */
    public static int icon_vip_baby2 = 0x7f0803f0;
    public static int icon_vip_baby3 = 0x7f0803f1;
    public static int icon_vip_baby4 = 0x7f0803f2;
    public static int icon_vip_babypro = 0x7f0803f3;
    public static int icon_volume_close = 0x7f0803f4;
    public static int icon_volume_open = 0x7f0803f5;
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
    /**
     * The nineteen values 0x405 through 0x417 have no field, and input_shape at 0x41d skips the
     * four values 0x419 to 0x41c.
     */
    public static int img_text_to_image_loading = 0x7f080418;
    public static int input_shape = 0x7f08041d;
    public static int instruction_iv_dot_bg = 0x7f08041e;
    public static int isb_indicator_rounded_corners = 0x7f08041f;
    public static int isb_indicator_square_corners = 0x7f080420;
    public static int iv_album_beauty = 0x7f080421;
    public static int iv_arrow_white = 0x7f080422;
    /**
     * iv_baby2plus_logo follows iv_baby2_logo because '_' (95) < 'p' (112), and
     * iv_baby_fm_bottom_pause sits between iv_baby4_logo and iv_baby_pro_logo since "_f" < "_p".
     */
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
    /**
     * 0x441 and 0x442 have no field between iv_next and iv_play_collect.
     */
    public static int iv_next = 0x7f080440;
    /**
     * iv_play_ fields pair a base name with a _play variant at +1 (download 0x444/0x445, forward
     * 0x447/0x448, like 0x449/0x44a, music 0x44b/0x44c); uncollect (0x44d) and unlike (0x44e) sort
     * away from collect and like.
     */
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
    /**
     * 0x451 has no field.
     */
    public static int iv_studydesk_logo = 0x7f080452;
    public static int iv_unliked_big = 0x7f080453;
    /**
     * The seven values 0x454 through 0x45a have no field. juhua_loading_shape at 0x45e skips 0x45c
     * and 0x45d, and liked_select at 0x461 skips 0x460.
     */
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
    /**
     * Each live_view_iv_ pair is disable then enable at +1, since 'd' < 'e': record 0x46d/0x46e,
     * snap 0x46f/0x470, speak 0x471/0x472, voice 0x473/0x474.
     */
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
    /**
     * 0x481 has no field.
     */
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
    /**
     * The seven values 0x48e through 0x494 have no field before this entry.
     */
    public static int main_chair_enter = 0x7f080495;
    /**
     * The fourteen values 0x496 through 0x4a3 have no field.
     */
    public static int main_item_ic_banner = 0x7f0804a4;
    public static int main_shape = 0x7f0804a5;
    /**
     * 0x4a6 and 0x4a7 have no field.
     */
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
    /**
     * 0x4b7 to 0x4b9 have no field. Spelled memu, this sorts before menu_line because 'm' < 'n' at
     * the fourth character.
     */
    public static int memu_fence = 0x7f0804ba;
    public static int menu_line = 0x7f0804bb;
    public static int menu_reset = 0x7f0804bc;
    public static int modify_camera_name_dialog_cl_shape = 0x7f0804bd;
    public static int moment = 0x7f0804be;
    public static int month_selector = 0x7f0804bf;
    public static int month_unselect = 0x7f0804c0;
    /**
     * 0x4c1 and 0x4c2 have no field before the mtrl_ run.
     */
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
    /**
     * Ten mtrl_switch_thumb fields run 0x4db to 0x4e4; the bare name comes first as a prefix, then
     * _checked, _checked_pressed and so on in character order.
     */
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
    /**
     * Cover IDs follow character order: _1 is 0x4e8, _10 to _12 are 0x4e9 to 0x4eb, and _2 to _9
     * are 0x4ec to 0x4f3. No single offset maps a cover number to its ID: cover 5 is 0x4ea + 5 =
     * 0x4ef, but cover 11 is 0x4ea, so each cover must be referenced by its own field.
     */
    public static int muisc_cover_1 = 0x7f0804e8;
    public static int muisc_cover_10 = 0x7f0804e9;
    public static int muisc_cover_11 = 0x7f0804ea;
    public static int muisc_cover_12 = 0x7f0804eb;
    /**
     * Sits after muisc_cover_12 because '2' > '1' decides the comparison regardless of number
     * length.
     */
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
    /**
     * The _old variant follows its base name as a prefix extension: 0x4ff then 0x500.
     */
    public static int music_player_seekbar_progress = 0x7f0804ff;
    public static int music_player_seekbar_progress_old = 0x7f080500;
    public static int music_player_seekbar_thumb_shape = 0x7f080501;
    /**
     * 0x502 has no field.
     */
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
    /**
     * The eleven values 0x51c through 0x526 have no field, and pay_alipay_icon at 0x529 skips
     * 0x528.
     */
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
    /**
     * 0x53a has no field.
     */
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
    /**
     * pre_select (0x546) precedes pre_select_selector (0x547) as a prefix, and pre_unselect
     * follows at 0x548.
     */
    public static int pre_select = 0x7f080546;
    public static int pre_select_selector = 0x7f080547;
    public static int pre_unselect = 0x7f080548;
    public static int pre_video = 0x7f080549;
    public static int pre_voice = 0x7f08054a;
    public static int pre_wonderful = 0x7f08054b;
    /**
     * 0x54c has no field here, and qq at 0x55b leaves the thirteen values 0x54e through 0x55a
     * without a field.
     */
    public static int progress_bar = 0x7f08054d;
    public static int qq = 0x7f08055b;
    public static int qrcode_refresh = 0x7f08055c;
    public static int question_mark_blue = 0x7f08055d;
    public static int question_mark_gray = 0x7f08055e;
    /**
     * 0x55f has no field.
     */
    public static int quick_reply_close = 0x7f080560;
    public static int qzone = 0x7f080561;
    /**
     * The 23 values 0x562 through 0x578 have no field, and rename_edittext_clear at 0x58a skips
     * the sixteen values 0x57a to 0x589.
     */
    public static int reminder_rename_edittext_clear = 0x7f080579;
    public static int rename_edittext_clear = 0x7f08058a;
    /**
     * 0x58b has no field.
     */
    public static int ringing_connection = 0x7f08058c;
    public static int ringing_fullscreen_enter = 0x7f08058d;
    public static int ringing_fullscreen_exit = 0x7f08058e;
    public static int ringing_hand_up = 0x7f08058f;
    /**
     * speak_close (0x590), speak_open (0x591) and speak_sel (0x592) sort by their last word.
     */
    public static int ringing_speak_close = 0x7f080590;
    public static int ringing_speak_open = 0x7f080591;
    public static int ringing_speak_sel = 0x7f080592;
    public static int sale_ai_chair = 0x7f080593;
    public static int sale_ai_dining_chair = 0x7f080594;
    public static int sale_ai_hei = 0x7f080595;
    public static int sample_footer_loading = 0x7f080596;
    public static int sample_footer_loading_progress = 0x7f080597;
    public static int screen_device_reset = 0x7f080598;
    /**
     * 0x599 to 0x59b have no field before seekbar_thumb_shape, and selected at 0x59f skips 0x59d
     * and 0x59e.
     */
    public static int seekbar_thumb_shape = 0x7f08059c;
    public static int selected = 0x7f08059f;
    /**
     * selector_background_white_or_green (0x5a1) sorts between the alone (0x5a0) and parlor
     * (0x5a2) mode selectors, so the three mode selectors are not consecutive.
     */
    public static int selector_alone_mode = 0x7f0805a0;
    public static int selector_background_white_or_green = 0x7f0805a1;
    public static int selector_parlor_mode = 0x7f0805a2;
    public static int selector_sleep_mode = 0x7f0805a3;
    public static int selector_snap = 0x7f0805a4;
    public static int selector_text_white_or_gray = 0x7f0805a5;
    public static int selector_wonderful_item_title = 0x7f0805a6;
    /**
     * set_open_disable_icon (0x5a7) sorts before set_open_icon (0x5a8) because 'd' < 'i';
     * set_switch precedes set_switch_disable as a prefix.
     */
    public static int set_open_disable_icon = 0x7f0805a7;
    public static int set_open_icon = 0x7f0805a8;
    public static int set_shut_icon = 0x7f0805a9;
    public static int set_switch = 0x7f0805aa;
    public static int set_switch_disable = 0x7f0805ab;
    public static int setting_choose_ic = 0x7f0805ac;
    /**
     * 0x5ad has no field here, and shape_00bcc6_12 at 0x5b2 skips 0x5b0 and 0x5b1.
     */
    public static int setting_durantion_selector = 0x7f0805ae;
    public static int setting_ic_arrow_right_gray = 0x7f0805af;
    /**
     * Digits sort before letters, so these three digit-led shape_ names precede every word-led
     * shape_ name.
     */
    public static int shape_00bcc6_12 = 0x7f0805b2;
    public static int shape_00bcc6_18 = 0x7f0805b3;
    public static int shape_4dd0d2_47debd_10dp = 0x7f0805b4;
    public static int shape_catalogue_line = 0x7f0805b5;
    /**
     * 0x5b6 and 0x5b7 have no field.
     */
    public static int shape_device_video_download_bg = 0x7f0805b8;
    public static int shape_dialog_baby3_readme_confirm_btn = 0x7f0805b9;
    public static int shape_dialog_baby3_seekbar_thumb = 0x7f0805ba;
    public static int shape_dialog_baby_info_bg = 0x7f0805bb;
    public static int shape_dialog_baby_offline_confirm_btn = 0x7f0805bc;
    public static int shape_enter_face_ok = 0x7f0805bd;
    /**
     * 0x5be and 0x5bf have no field.
     */
    public static int shape_line_album = 0x7f0805c0;
    public static int shape_music_rad8_bg = 0x7f0805c1;
    public static int shape_oval_bg = 0x7f0805c2;
    public static int shape_player_window = 0x7f0805c3;
    public static int shape_point = 0x7f0805c4;
    public static int shape_point_album = 0x7f0805c5;
    public static int shape_point_green = 0x7f0805c6;
    public static int shape_point_record = 0x7f0805c7;
    /**
     * 0x5c8 has no field.
     */
    public static int shape_popup_black_bg = 0x7f0805c9;
    public static int shape_popup_music_list_bg = 0x7f0805ca;
    public static int shape_quick_reply = 0x7f0805cb;
    /**
     * The ractangle spelling (0x5cc to 0x5d0) sorts before the rectangle spelling (0x5d1 to 0x5d9)
     * because 'a' < 'e'; both spellings exist, so callers must use the exact one.
     */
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
    /**
     * 0x5db has no field.
     */
    public static int shape_view_placeholder = 0x7f0805dc;
    public static int shape_warning = 0x7f0805dd;
    public static int shape_weight_rad8 = 0x7f0805de;
    public static int shape_weight_rad8_bg = 0x7f0805df;
    /**
     * share follows all shape_ names because "shap" < "shar", and it precedes
     * share_account_name_ic as a prefix.
     */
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
    /**
     * Frames named by English words sort alphabetically: eight, eleven, fifteen, five, four,
     * fourteen, nine, one, seven, six, ten, thirteen, three, twelve, two. ID minus 0x5f2 gives
     * this rank, not the frame number.
     */
    public static int simcam_loading_eight = 0x7f0805f3;
    public static int simcam_loading_eleven = 0x7f0805f4;
    public static int simcam_loading_fifteen = 0x7f0805f5;
    public static int simcam_loading_five = 0x7f0805f6;
    public static int simcam_loading_four = 0x7f0805f7;
    public static int simcam_loading_fourteen = 0x7f0805f8;
    public static int simcam_loading_nine = 0x7f0805f9;
    /**
     * Frame one is 0x5fa, eighth in ID order: 0x5fa − 0x5f2 = 8.
     */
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
    /**
     * 0x60d has no field, so failed is two above checked; nonchecked follows at 0x60f.
     */
    public static int simcam_setting_new_checkbox_checked = 0x7f08060c;
    public static int simcam_setting_new_checkbox_failed = 0x7f08060e;
    public static int simcam_setting_new_checkbox_nonchecked = 0x7f08060f;
    /**
     * Each window pair is nonpress then press, since 'n' < 'p': picture 0x610/0x611, video
     * 0x612/0x613, voice 0x615/0x616. The extra video_press_red at 0x614 pushes the voice pair up.
     */
    public static int simcam_window_picture_nonpress = 0x7f080610;
    public static int simcam_window_picture_press = 0x7f080611;
    public static int simcam_window_video_nonpress = 0x7f080612;
    public static int simcam_window_video_press = 0x7f080613;
    public static int simcam_window_video_press_red = 0x7f080614;
    public static int simcam_window_voice_nonpress = 0x7f080615;
    public static int simcam_window_voice_press = 0x7f080616;
    public static int six_month_tips = 0x7f080617;
    /**
     * The 126 values 0x618 through 0x695 have no field, the widest jump in the class, between
     * six_month_tips and this entry.
     */
    public static int sleep_report_chart_shape = 0x7f080696;
    public static int sleep_report_label_shape = 0x7f080697;
    /**
     * The 73 values 0x698 through 0x6e0 have no field, and stroke_dddd_shape_white_12 at 0x6e5
     * skips 0x6e2 to 0x6e4.
     */
    public static int song_progress_shape = 0x7f0806e1;
    public static int stroke_dddd_shape_white_12 = 0x7f0806e5;
    public static int switch_watermark = 0x7f0806e6;
    public static int table_shape = 0x7f0806e7;
    public static int test_level_drawable = 0x7f0806e8;
    /**
     * The twenty values 0x6e9 through 0x6fc have no field. The black and white variants have no
     * fixed offset: back differs by 3 (0x6fd/0x700), delete by 2 (0x704/0x706) and setting by 1
     * (0x70a/0x70b).
     */
    public static int titlebar_back_black = 0x7f0806fd;
    public static int titlebar_back_up = 0x7f0806ff;
    public static int titlebar_back_white = 0x7f080700;
    /**
     * 0x701 to 0x703 have no field before delete_black, and delete_white at 0x706 skips 0x705.
     */
    public static int titlebar_delete_black = 0x7f080704;
    public static int titlebar_delete_white = 0x7f080706;
    public static int titlebar_download_white = 0x7f080707;
    /**
     * 0x708 and 0x709 have no field, and toast_default_bg at 0x70e skips 0x70c and 0x70d.
     */
    public static int titlebar_setting_black = 0x7f08070a;
    public static int titlebar_setting_white = 0x7f08070b;
    public static int toast_default_bg = 0x7f08070e;
    public static int toast_ic_prompt = 0x7f08070f;
    public static int tooltip_frame_dark = 0x7f080710;
    public static int tooltip_frame_light = 0x7f080711;
    /**
     * ucrop_crop (0x712), ucrop_ic_crop (0x714) and ucrop_vector_ic_crop (0x721) are three
     * separate fields with similar names.
     */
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
    /**
     * vip is a prefix of every vip_ name and takes 0x734; vip_0 and vip_1 follow at 0x735 and
     * 0x736 because digits sort before letters.
     */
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
    /**
     * Rights entries pair a base name with its _bg at +1 (backup 0x74d/0x74e, customer 0x751/0x752
     * through storage 0x75f/0x760). vip_rights_bg and vip_rights_contrast_bg sit between backup_bg
     * and customer.
     */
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
    /**
     * The four values 0x772 through 0x775 have no field before weixin.
     */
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
    /**
     * Holds the highest ID, 0x7f080784. Entry indexes here run from 41 to 1924, which is 1884
     * possible values, but only 1146 fields exist, so 738 values in that span belong to no field
     * here.
     */
    public static int zxing_radius = 0x7f080784;

    /**
     * Private and empty so that no code outside the class can create an instance; every member is
     * static, so no instance is ever needed.
     */
    private R$drawable() {
    }
}
