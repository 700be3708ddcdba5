package com.bridarex.baby3;


public final class R {
    private R() {
    }

    public static final class anim {
        public static int abc_fade_in = 2130771968;
        public static int abc_fade_out = 2130771969;
        public static int abc_grow_fade_in_from_bottom = 2130771970;
        public static int abc_popup_enter = 2130771971;
        public static int abc_popup_exit = 2130771972;
        public static int abc_shrink_fade_out_from_bottom = 2130771973;
        public static int abc_slide_in_bottom = 2130771974;
        public static int abc_slide_in_top = 2130771975;
        public static int abc_slide_out_bottom = 2130771976;
        public static int abc_slide_out_top = 2130771977;
        public static int abc_tooltip_enter = 2130771978;
        public static int abc_tooltip_exit = 2130771979;
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;
        public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;
        public static int design_bottom_sheet_slide_in = 2130771992;
        public static int design_bottom_sheet_slide_out = 2130771993;
        public static int design_snackbar_in = 2130771994;
        public static int design_snackbar_out = 2130771995;
        public static int dialog_sheet_enter = 2130771996;
        public static int dialog_sheet_exit = 2130771997;
        public static int fragment_fast_out_extra_slow_in = 2130771998;
        public static int linear_indeterminate_line1_head_interpolator = 2130771999;
        public static int linear_indeterminate_line1_tail_interpolator = 2130772000;
        public static int linear_indeterminate_line2_head_interpolator = 2130772001;
        public static int linear_indeterminate_line2_tail_interpolator = 2130772002;
        public static int m3_bottom_sheet_slide_in = 2130772003;
        public static int m3_bottom_sheet_slide_out = 2130772004;
        public static int m3_motion_fade_enter = 2130772005;
        public static int m3_motion_fade_exit = 2130772006;
        public static int m3_side_sheet_enter_from_left = 2130772007;
        public static int m3_side_sheet_enter_from_right = 2130772008;
        public static int m3_side_sheet_exit_to_left = 2130772009;
        public static int m3_side_sheet_exit_to_right = 2130772010;
        public static int mtrl_bottom_sheet_slide_in = 2130772011;
        public static int mtrl_bottom_sheet_slide_out = 2130772012;
        public static int mtrl_card_lowers_interpolator = 2130772013;
        public static int push_left_in = 2130772014;
        public static int push_left_out = 2130772015;
        public static int push_right_in = 2130772016;
        public static int push_right_out = 2130772017;
        public static int push_up_in = 2130772018;
        public static int push_up_out = 2130772019;
        public static int snapshot_anim = 2130772024;
        public static int ucrop_loader_circle_path = 2130772025;
        public static int ucrop_loader_circle_scale = 2130772026;
    
    }

/*
 * Maps drawable names to int resource ids, held as public static int fields on a class that is
 * never instantiated. A caller reads a field such as R$drawable.app_icon and hands the int to an
 * Android call that takes a drawable resource id; this class loads and checks nothing itself. In
 * the order shown, each value is larger than the one before, and the order follows the character
 * codes of the names, so '_' and digits sort ahead of lowercase letters. The values have gaps, so
 * no id can be worked out from another by arithmetic. The fields are not final, so readers fetch
 * them at run time, and the first such read runs the static initializer that assigns all of them.
 */


/**
 * Final, with only static fields and a private constructor, so it can be neither subclassed nor
 * instantiated. Every use is a static read such as R$drawable.baby3. Across the 1148 fields the
 * values run from 2131230761 to 2131232644, which is a span of 1884 values, so many values in that
 * span belong to no field here.
 */
    public static final class drawable {
    /**
     * This empty private constructor is the only one, so `new R$drawable()` does not compile
     * outside the class. Deleting it would give the class a public default constructor that builds
     * an object with no instance state.
     */
    private drawable() {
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

/**
 * Holds one integer id per name as static fields. Every value differs from every other, so a value
 * found at run time maps back to exactly one name here.
 */
    public static final class id {
    /**
     * Private and empty, so no instance can be made. The class only serves as a namespace for its
     * static fields.
     */
    private id() {}

    /**
     * These fields are static but not final, so none is a compile-time constant. They cannot be
     * used as switch case labels or annotation values; compare them with == or if-chains instead.
     * Any code can also assign to them, and an assignment changes the id for every later reader in
     * the process.
     */
    public static int BLOCK = 2131361793;

    /**
     * Declarations run in ascending value and in plain character-code order of the names, with
     * uppercase before lowercase. For example: BLOCK 2131361793, BOTH 2131361794, BOTTOM
     * 2131361795.
     */
    public static int BOTH = 2131361794;

    /**
     * BOTTOM and bottom (2131362148) are separate ids because Java names are case-sensitive. The
     * same holds for LEFT/left, RIGHT/right, TOP/top, NONE/none, NORMAL/normal, Scale/scale and
     * TRIANGLE/triangle, so changing a name's case picks a different id.
     */
    public static int BOTTOM = 2131361795;

    public static int BOTTOM_END = 2131361796;

    public static int BOTTOM_START = 2131361797;

    public static int BaseQuickAdapter_databinding_support = 2131361798;

    public static int BaseQuickAdapter_dragging_support = 2131361799;

    public static int BaseQuickAdapter_swiping_support = 2131361800;

    public static int BaseQuickAdapter_viewholder_support = 2131361801;

    /**
     * Neighbouring names need not hold neighbouring values. BaseQuickAdapter_viewholder_support is
     * 2131361801 but the next field is 2131361803, so no id can be worked out from the one
     * declared before it.
     */
    public static int FHD_item_resolution = 2131361803;

    public static int FixedBehind = 2131361805;

    public static int FixedFront = 2131361806;

    public static int HD_item_resolution = 2131361808;

    public static int LEFT = 2131361809;

    public static int MatchLayout = 2131361811;

    public static int NONE = 2131361812;

    public static int NORMAL = 2131361813;

    public static int NO_DEBUG = 2131361814;

    public static int RIGHT = 2131361816;

    public static int SD_item_resolution = 2131361817;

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

    /**
     * _ll_temp sorts after Translate and before accelerate because underscore has character code
     * 95. That falls between the uppercase letters (65 to 90) and the lowercase letters (97 to
     * 122).
     */
    public static int _ll_temp = 2131361830;

    public static int accelerate = 2131361831;

    public static int accessRecordsTips = 2131361837;

    public static int accessibility_action_clickable_span = 2131361838;

    public static int accessibility_custom_action_0 = 2131361839;

    public static int accessibility_custom_action_1 = 2131361840;

    /**
     * Names compare character by character, not numerically, so _10 through _19 come before _2.
     * action_0 is 2131361839, and adding 2 gives 2131361841, which is action_10, not action_2
     * (2131361851). Never derive an action's id from action_0 plus its index.
     */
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

    public static int account = 2131361871;

    public static int accountCheckBox = 2131361872;

    public static int accountInfoLayout = 2131361874;

    public static int accountLayout = 2131361875;

    public static int accountType = 2131361878;

    public static int accountTypeCard = 2131361879;

    public static int accountView = 2131361880;

    public static int action0 = 2131361881;

    public static int actionBackView = 2131361882;

    public static int actionCard = 2131361883;

    public static int actionDown = 2131361885;

    public static int actionDownUp = 2131361886;

    public static int actionGetImage = 2131361887;

    public static int actionUp = 2131361890;

    public static int actionView = 2131361891;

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

    public static int activityCard = 2131361911;

    public static int activityImageView = 2131361912;

    public static int activity_chooser_view_content = 2131361913;

    public static int add = 2131361916;

    public static int addBabyInTv = 2131361918;

    public static int addInfoCancel = 2131361922;

    public static int addInfoContextTitle = 2131361923;

    public static int addInfoContextTv = 2131361924;

    public static int addRecordTv = 2131361927;

    public static int addShare = 2131361928;

    public static int add_to_device = 2131361933;

    public static int advance = 2131361934;

    public static int ageRadioGroup = 2131361936;

    public static int ageView = 2131361937;

    public static int ageViewCard = 2131361938;

    public static int agree = 2131361942;

    public static int agreementCheckBox = 2131361943;

    public static int agreementLayout = 2131361944;

    public static int agreementText = 2131361945;

    public static int aiSettingTips = 2131361948;

    public static int aiTitleTv = 2131361949;

    public static int albumCover = 2131361952;

    public static int albumCoverCard = 2131361953;

    public static int albumCoverView = 2131361955;

    public static int albumDetail = 2131361956;

    public static int albumDetailLayout = 2131361957;

    public static int albumInfoView = 2131361961;

    public static int albumLayout = 2131361962;

    public static int albumName = 2131361963;

    public static int albumParentInfo = 2131361967;

    public static int albumRecyclerView = 2131361968;

    public static int albumSource = 2131361969;

    public static int albumTitle = 2131361970;

    public static int albumType = 2131361972;

    public static int albumTypeCard = 2131361973;

    public static int albumView = 2131361974;

    public static int album_name = 2131361975;

    public static int alertTitle = 2131361976;

    public static int aligned = 2131361977;

    public static int alipayCheck = 2131361978;

    public static int alipayLayout = 2131361979;

    public static int all = 2131361980;

    public static int allImage = 2131361981;

    public static int allRightsView = 2131361982;

    public static int allStates = 2131361983;

    public static int aloneCheckedState = 2131361984;

    public static int aloneLayout = 2131361985;

    public static int aloneModeState = 2131361986;

    public static int aloneTitle = 2131361987;

    public static int alwaysCheck = 2131361989;

    public static int alwaysLayout = 2131361990;

    public static int alwaysTitle = 2131361991;

    public static int animateToEnd = 2131361992;

    public static int animateToStart = 2131361993;

    public static int antiClockwise = 2131361994;

    public static int anticipate = 2131361995;

    public static int appVersion = 2131362001;

    public static int appbar = 2131362003;

    public static int appeaseButton = 2131362004;

    public static int arc = 2131362007;

    public static int arrow = 2131362008;

    public static int asConfigured = 2131362011;

    public static int asleepMuteLayout = 2131362012;

    public static int asleepMuteSwitch = 2131362013;

    public static int async = 2131362014;

    public static int attachPopupContainer = 2131362015;

    public static int audioSwitch = 2131362016;

    public static int audio_status = 2131362017;

    public static int auto = 2131362021;

    public static int autoComplete = 2131362023;

    public static int autoCompleteToEnd = 2131362024;

    public static int autoCompleteToStart = 2131362025;

    public static int autoHide = 2131362026;

    public static int autoLimit = 2131362027;

    public static int autoReload = 2131362028;

    public static int availableSpace = 2131362029;

    public static int babyHeadIv = 2131362056;

    public static int babyHeadLayout = 2131362057;

    public static int babyName = 2131362064;

    public static int babyProSleepTopLayout = 2131362067;

    public static int babySelet = 2131362070;

    public static int babySleepCancel = 2131362071;

    public static int baby_pro_videoPlayer = 2131362080;

    public static int baby_sleep_medal = 2131362081;

    public static int baby_tv_sensitivity = 2131362082;

    public static int babypro_playbackView = 2131362083;

    public static int babypro_playbackViewFull = 2131362084;

    public static int babypro_videoLineBar = 2131362085;

    public static int back = 2131362086;

    public static int backImageView = 2131362089;

    public static int backIv = 2131362090;

    public static int backToLive = 2131362091;

    public static int backToMain = 2131362092;

    public static int background = 2131362094;

    public static int barrier = 2131362098;

    public static int baseWebView = 2131362101;

    public static int baseline = 2131362102;

    public static int basisButton = 2131362103;

    public static int beautyProgress = 2131362105;

    public static int bestChoice = 2131362108;

    public static int bindIv = 2131362112;

    public static int bindLayout = 2131362113;

    public static int bindResultIv = 2131362114;

    public static int bindResultTv = 2131362115;

    public static int bindStatusLayout = 2131362116;

    public static int bindSuccessIv = 2131362117;

    public static int bindTitleTv = 2131362119;

    public static int bindTv = 2131362120;

    public static int bindingLayout = 2131362121;

    public static int blocking = 2131362123;

    public static int blueLoading = 2131362124;

    public static int bluetoothConnectIv = 2131362125;

    public static int bluetoothConnectLayout = 2131362126;

    public static int bluetoothConnectSuccessIv = 2131362127;

    public static int bluetoothConnectTv = 2131362128;

    public static int blurOverlay = 2131362130;

    public static int bold = 2131362132;

    public static int both_month_week_view = 2131362146;

    public static int bottom = 2131362148;

    public static int bottomControlLayout = 2131362151;

    public static int bottomEndToTopStart = 2131362152;

    public static int bottomLayout = 2131362153;

    public static int bottomLeftToTopRight = 2131362155;

    public static int bottomLine = 2131362156;

    public static int bottomPopupContainer = 2131362157;

    public static int bottomRightToTopLeft = 2131362159;

    public static int bottomStartToTopEnd = 2131362161;

    public static int bottomToTop = 2131362162;

    public static int bottom_edit_area = 2131362166;

    public static int bottom_guide_line = 2131362167;

    public static int bottom_right = 2131362168;

    public static int bounce = 2131362169;

    public static int box_agree = 2131362173;

    public static int bt_picture = 2131362200;

    public static int bt_speak = 2131362202;

    public static int bt_videoRecord = 2131362203;

    public static int bt_voice = 2131362204;

    public static int btn_cancel = 2131362205;

    public static int btn_confirm = 2131362206;

    public static int btn_full_snapshot = 2131362208;

    public static int btn_full_speak = 2131362209;

    public static int btn_full_videoRecord = 2131362210;

    public static int btn_get_beat = 2131362211;

    public static int btn_local_voice = 2131362212;

    public static int btn_menu_fence = 2131362213;

    public static int btn_menu_reset = 2131362214;

    public static int btn_retry = 2131362217;

    public static int btn_start = 2131362218;

    public static int btn_update = 2131362220;

    public static int bubbleContainer = 2131362221;

    public static int buttonPanel = 2131362224;

    public static int calendarArrowIv = 2131362226;

    public static int calendarLayout = 2131362227;

    public static int calendarTv = 2131362228;

    public static int calendarView = 2131362229;

    public static int calibrationCard = 2131362230;

    public static int callMeasure = 2131362231;

    public static int camera = 2131362232;

    public static int cameraDeviceTipsView = 2131362233;

    public static int cameraFirmware = 2131362234;

    public static int cameraFirmwareRl = 2131362235;

    public static int cameraIp = 2131362236;

    public static int cameraIpRl = 2131362237;

    public static int cameraMAC = 2131362238;

    public static int cameraMACRl = 2131362239;

    public static int cameraModel = 2131362240;

    public static int cameraModelRl = 2131362241;

    public static int cameraWIFI = 2131362244;

    public static int cameraWifiRl = 2131362245;

    public static int cameraWifi_Singal = 2131362246;

    public static int camera_unbind = 2131362250;

    public static int camera_wifi_name = 2131362251;

    public static int cancel = 2131362252;

    public static int cancelBtn = 2131362253;

    public static int cancelIv = 2131362256;

    public static int cancelTv = 2131362257;

    public static int cancelView = 2131362258;

    public static int cancel_action = 2131362259;

    public static int cancel_button = 2131362260;

    public static int cardFmParlor = 2131362267;

    public static int cardHotPhoto = 2131362268;

    public static int cardView = 2131362271;

    public static int cardViewHum = 2131362272;

    public static int cardViewTem = 2131362273;

    public static int card_fm = 2131362276;

    public static int card_hot_photo = 2131362278;

    public static int card_mode = 2131362279;

    public static int card_picture = 2131362280;

    public static int card_sleep = 2131362281;

    public static int careTimeTitle = 2131362282;

    public static int carryVelocity = 2131362283;

    public static int center = 2131362286;

    public static int centerCrop = 2131362287;

    public static int centerInside = 2131362288;

    public static int centerLine = 2131362289;

    public static int centerPopupContainer = 2131362290;

    public static int center_line_left = 2131362292;

    public static int center_line_right = 2131362293;

    public static int chain = 2131362295;

    public static int chain2 = 2131362296;

    public static int chains = 2131362297;

    public static int changeView = 2131362303;

    public static int change_default_play_layout = 2131362304;

    public static int change_default_play_tv = 2131362305;

    public static int characterLayout = 2131362306;

    public static int characterRadioGroup = 2131362307;

    public static int characterTitle = 2131362308;

    public static int chart_sleep_day = 2131362312;

    public static int chart_sleep_history = 2131362313;

    public static int chart_sleep_quality = 2131362314;

    public static int checkAppVersion = 2131362316;

    public static int checkAppVersionResult = 2131362317;

    public static int checkBackground = 2131362318;

    public static int checkCard = 2131362323;

    public static int checkDevicePower = 2131362325;

    public static int checkDevicePowerResult = 2131362326;

    public static int checkFailedBack = 2131362327;

    public static int checkFailedLayout = 2131362328;

    public static int checkFailedRetry = 2131362329;

    public static int checkFirmwareVersion = 2131362330;

    public static int checkFirmwareVersionResult = 2131362331;

    public static int checkNetworkInfo = 2131362334;

    public static int checkNetworkInfoResult = 2131362335;

    public static int checkReasonView = 2131362336;

    public static int checkSuccessfully = 2131362337;

    public static int checkWiFi = 2131362339;

    public static int check_view = 2131362340;

    public static int checkbox = 2131362341;

    public static int checkbox_collect = 2131362342;

    public static int checkbox_live = 2131362343;

    public static int checkbox_menu = 2131362344;

    public static int checkbox_micro = 2131362345;

    public static int checkbox_music = 2131362346;

    public static int checkbox_news = 2131362347;

    public static int checkbox_playback = 2131362348;

    public static int checkbox_video = 2131362349;

    public static int checkbox_voice = 2131362350;

    public static int checkbox_wonderful = 2131362351;

    public static int checked = 2131362352;

    public static int checkedView = 2131362353;

    public static int choose = 2131362354;

    public static int chronometer = 2131362355;

    public static int circle = 2131362356;

    public static int circleBarView = 2131362357;

    public static int circleIndicator = 2131362358;

    public static int circle_center = 2131362359;

    public static int circular_bubble = 2131362360;

    public static int cl_baby_off = 2131362361;

    public static int cl_baby_state = 2131362362;

    public static int cl_blue_content = 2131362363;

    public static int cl_blue_tips = 2131362364;

    public static int cl_collect = 2131362365;

    public static int cl_content = 2131362366;

    public static int cl_head = 2131362368;

    public static int cl_live = 2131362370;

    public static int cl_menu = 2131362371;

    public static int cl_micro = 2131362372;

    public static int cl_music = 2131362373;

    public static int cl_news = 2131362375;

    public static int cl_playback = 2131362376;

    public static int cl_private = 2131362377;

    public static int cl_sleep_cry_number = 2131362379;

    public static int cl_sleep_total_time = 2131362380;

    public static int cl_title = 2131362382;

    public static int cl_video = 2131362383;

    public static int cl_voice = 2131362384;

    public static int cl_wonderful = 2131362386;

    public static int clear_text = 2131362390;

    public static int clip_menu_filter = 2131362392;

    public static int clip_menu_music = 2131362393;

    public static int clip_menu_pag_bg = 2131362394;

    public static int clip_menu_parent_view = 2131362395;

    public static int clip_menu_tab = 2131362396;

    public static int clockwise = 2131362398;

    public static int close = 2131362399;

    public static int closeIv = 2131362402;

    public static int closeTv = 2131362403;

    public static int closeView = 2131362404;

    public static int close_time_end = 2131362406;

    public static int closest = 2131362408;

    public static int collapsing_toolbar = 2131362419;

    public static int collectAlbum = 2131362420;

    public static int collectCard = 2131362421;

    public static int collectSelect = 2131362422;

    public static int collectSong = 2131362423;

    public static int collectStatus = 2131362424;

    public static int collectView = 2131362426;

    public static int color = 2131362427;

    public static int compress = 2131362443;

    public static int confirm = 2131362444;

    public static int confirmBtn = 2131362445;

    public static int confirmCard = 2131362446;

    public static int confirmCardView = 2131362447;

    public static int confirmTv = 2131362452;

    public static int confirmView = 2131362453;

    public static int confirm_button = 2131362454;

    public static int connectIv = 2131362455;

    public static int connectLayout = 2131362456;

    public static int connectProgressBar = 2131362457;

    public static int connectProgressTv = 2131362458;

    public static int connectSuccessIv = 2131362459;

    public static int connectTv = 2131362460;

    public static int constrain_layout_title = 2131362465;

    public static int constraint = 2131362466;

    public static int container = 2131362467;

    public static int content = 2131362468;

    public static int contentBgView = 2131362470;

    public static int contentIv = 2131362472;

    public static int contentLayout = 2131362473;

    public static int contentPanel = 2131362474;

    public static int contentParent = 2131362475;

    public static int contentRecyclerView = 2131362476;

    public static int contentScrolView = 2131362477;

    public static int contentTitle = 2131362479;

    public static int contentTv = 2131362480;

    public static int contentView = 2131362481;

    public static int contentViewPager = 2131362482;

    public static int contiguous = 2131362484;

    public static int continuousVelocity = 2131362485;

    public static int controlDown = 2131362486;

    public static int controlDownTouch = 2131362487;

    public static int controlLayout = 2131362488;

    public static int controlLeft = 2131362489;

    public static int controlLeftTouch = 2131362490;

    public static int controlMenuView = 2131362491;

    public static int controlRight = 2131362492;

    public static int controlRightTouch = 2131362493;

    public static int controlUp = 2131362494;

    public static int controlUpTouch = 2131362495;

    public static int controls_shadow = 2131362496;

    public static int controls_wrapper = 2131362497;

    public static int coordinator = 2131362498;

    public static int cos = 2131362501;

    public static int counterclockwise = 2131362503;

    public static int cradle = 2131362507;

    public static int cryTitle = 2131362510;

    public static int ctv_no_longer_remind = 2131362511;

    public static int ctv_tips = 2131362512;

    public static int current = 2131362513;

    public static int currentPlayFlag = 2131362515;

    public static int currentState = 2131362516;

    public static int custom = 2131362517;

    public static int customIv = 2131362518;

    public static int customPanel = 2131362519;

    public static int customTimeTitleTv = 2131362521;

    public static int customTimeTv = 2131362522;

    public static int cut = 2131362525;

    public static int cv_cover = 2131362526;

    public static int dash = 2131362527;

    public static int date = 2131362529;

    public static int dateLayout = 2131362530;

    public static int dateTv = 2131362534;

    public static int dateTxt = 2131362535;

    public static int dateView = 2131362536;

    public static int date_picker_actions = 2131362537;

    public static int days_checkbox = 2131362539;

    public static int days_textView = 2131362540;

    public static int deadlineTextView = 2131362541;

    public static int deadlineTimeView = 2131362542;

    public static int deadlineTips = 2131362543;

    public static int decelerate = 2131362544;

    public static int decelerateAndComplete = 2131362545;

    public static int decode = 2131362546;

    public static int decode_description = 2131362547;

    public static int decode_error = 2131362548;

    public static int decode_failed = 2131362549;

    public static int decode_succeeded = 2131362550;

    public static int decode_switch = 2131362551;

    public static int decor_content_parent = 2131362552;

    public static int defaultPlayRecyclerView = 2131362553;

    public static int default_activity_button = 2131362554;

    public static int default_mode = 2131362555;

    public static int delete = 2131362558;

    public static int deleteAccount_cancel = 2131362559;

    public static int deleteIv = 2131362561;

    public static int deleteReason = 2131362562;

    public static int deleteShareIv = 2131362563;

    public static int deleteShareTv = 2131362564;

    public static int deleteTv = 2131362565;

    public static int deleteView = 2131362566;

    public static int delete_text = 2131362567;

    public static int deltaRelative = 2131362568;

    public static int design_bottom_sheet = 2131362570;

    public static int design_menu_item_action_area = 2131362571;

    public static int design_menu_item_action_area_stub = 2131362572;

    public static int design_menu_item_text = 2131362573;

    public static int design_navigation_view = 2131362574;

    public static int detect_switch = 2131362578;

    public static int detect_title = 2131362579;

    public static int deviceAccount = 2131362582;

    public static int deviceConnectState = 2131362584;

    public static int deviceIcon = 2131362586;

    public static int deviceLogo = 2131362595;

    public static int deviceName = 2131362603;

    public static int deviceNum = 2131362608;

    public static int devicePermission = 2131362609;

    public static int devicePower = 2131362610;

    public static int deviceRecyclerView = 2131362611;

    public static int deviceShareState = 2131362613;

    public static int deviceType = 2131362619;

    public static int deviceTypeName = 2131362621;

    public static int device_name = 2131362628;

    public static int device_share_title = 2131362630;

    public static int device_share_title01 = 2131362631;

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

    public static int dialog_confirm = 2131362646;

    public static int dialog_content_1 = 2131362647;

    public static int dialog_content_2 = 2131362648;

    public static int dialog_content_3 = 2131362649;

    public static int dialog_content_4 = 2131362650;

    public static int dialog_content_5 = 2131362651;

    public static int dialog_content_6 = 2131362652;

    public static int dialog_modal_cancel = 2131362653;

    public static int dialog_modal_ok = 2131362654;

    public static int dialog_modal_title = 2131362655;

    public static int dialog_title = 2131362656;

    public static int disabled = 2131362691;

    public static int disjoint = 2131362697;

    public static int divider = 2131362698;

    public static int downIv = 2131362701;

    public static int download = 2131362702;

    public static int download_again = 2131362710;

    public static int download_text = 2131362711;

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

    public static int duration15s = 2131362728;

    public static int duration30s = 2131362729;

    public static int duration60s = 2131362730;

    public static int easeIn = 2131362733;

    public static int easeInOut = 2131362734;

    public static int easeOut = 2131362735;

    public static int east = 2131362736;

    public static int eceButton = 2131362737;

    public static int edge = 2131362738;

    public static int editNicknameView = 2131362741;

    public static int editSaveView = 2131362742;

    public static int editTextClear = 2131362743;

    public static int edit_query = 2131362746;

    public static int edit_text_id = 2131362747;

    public static int elastic = 2131362748;

    public static int embed = 2131362750;

    public static int empty = 2131362751;

    public static int emptyLayout = 2131362755;

    public static int emptyParent = 2131362756;

    public static int emptyTips = 2131362757;

    public static int emptyTipsView = 2131362759;

    public static int emptyView = 2131362761;

    public static int end = 2131362764;

    public static int endTime = 2131362765;

    public static int endTimeTips = 2131362766;

    public static int endToStart = 2131362768;

    public static int end_padder = 2131362769;

    public static int entireSpace = 2131362776;

    public static int escape = 2131362780;

    public static int et_device_name = 2131362781;

    public static int et_device_name_clear = 2131362782;

    public static int et_device_name_layout = 2131362783;

    public static int et_hum = 2131362784;

    public static int et_hum_layout = 2131362785;

    public static int et_input = 2131362786;

    public static int et_tem = 2131362787;

    public static int et_tem_layout = 2131362788;

    public static int et_wifi_account = 2131362789;

    public static int et_wifi_pwd = 2131362790;

    public static int eventCheckBox = 2131362791;

    public static int eventDownload = 2131362792;

    public static int eventFilterRv = 2131362793;

    public static int eventLogo = 2131362794;

    public static int eventTime = 2131362798;

    public static int eventType = 2131362800;

    public static int eventTypeTv = 2131362801;

    public static int event_load_bg = 2131362803;

    public static int exceptionTipsView = 2131362804;

    public static int exceptionView = 2131362805;

    public static int exchangeCardView = 2131362806;

    public static int expand = 2131362810;

    public static int expandView = 2131362811;

    public static int expand_activities_button = 2131362812;

    public static int expanded_menu = 2131362813;

    public static int expendCard = 2131362814;

    public static int expendView = 2131362815;

    public static int faceCoverLayout = 2131362820;

    public static int faceCoverShow = 2131362821;

    public static int faceCoverTitle = 2131362822;

    public static int faceCoverWarnLayout = 2131362823;

    public static int faceCoverWarnSwitch = 2131362824;

    public static int faceCoverWarnTips = 2131362825;

    public static int faceCoverWarnTitle = 2131362826;

    public static int face_occlusion = 2131362827;

    public static int fade = 2131362828;

    public static int failedLayout = 2131362832;

    public static int feedback = 2131362840;

    public static int fenceLayout = 2131362843;

    public static int fill = 2131362845;

    public static int filled = 2131362848;

    public static int filterName = 2131362849;

    public static int filterTv = 2131362850;

    public static int filters = 2131362851;

    public static int firmWareIv = 2131362853;

    public static int firmwareVersion = 2131362858;

    public static int firmware_update_arrow = 2131362859;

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

    public static int fl_fm_button = 2131362872;

    public static int fl_progress = 2131362873;

    public static int flagView = 2131362874;

    public static int flip = 2131362875;

    public static int float_window = 2131362877;

    public static int floating = 2131362878;

    public static int fmDetailIv = 2131362879;

    public static int fmParlorCheck = 2131362881;

    public static int fmParlorLayout = 2131362882;

    public static int fmParlorLine = 2131362883;

    public static int forever = 2131362890;

    public static int formatCardView = 2131362891;

    public static int fragment_container = 2131362894;

    public static int fragment_container_view_tag = 2131362895;

    public static int frameContent = 2131362897;

    public static int frameLayout = 2131362899;

    public static int frame_layout_main_fragment_container = 2131362902;

    public static int freeEmptyView = 2131362903;

    public static int freeRadioGroup = 2131362904;

    public static int freeRecyclerView = 2131362905;

    public static int freeView = 2131362907;

    public static int freeZoneView = 2131362908;

    public static int freq_title = 2131362909;

    public static int frost = 2131362912;

    public static int fullBtn = 2131362913;

    public static int fullHumidity = 2131362914;

    public static int fullPopupContainer = 2131362916;

    public static int fullRecord_layout = 2131362917;

    public static int fullRecord_time = 2131362918;

    public static int fullScreenBack = 2131362919;

    public static int fullScreenDownload = 2131362920;

    public static int fullScreenSwitch = 2131362921;

    public static int fullScreenTitle = 2131362922;

    public static int fullTemperature = 2131362923;

    public static int full_float_window = 2131362924;

    public static int full_screen = 2131362925;

    public static int fullback_video = 2131362926;

    /**
     * fullscreen (2131362927) and full_screen (2131362925) are different ids, so the two spellings
     * are not interchangeable.
     */
    public static int fullscreen = 2131362927;

    public static int fullscreen_header = 2131362928;

    public static int getBtn = 2131362932;

    public static int ghost_view = 2131362933;

    public static int ghost_view_holder = 2131362934;

    public static int glVideoView = 2131362935;

    public static int gl_sleep_cry_number = 2131362936;

    public static int gl_sleep_max_time = 2131362937;

    public static int gl_sleep_moving_number = 2131362938;

    public static int gl_sleep_total_time = 2131362939;

    public static int gl_vertical_line = 2131362940;

    public static int glide_custom_view_target_tag = 2131362941;

    public static int gone = 2131362943;

    public static int goneTitleSpace = 2131362944;

    public static int group_divider = 2131362957;

    public static int group_media_library_edit = 2131362958;

    public static int guidance2View = 2131362975;

    public static int guidance3View = 2131362976;

    public static int guidance4View = 2131362977;

    public static int guidanceClickView = 2131362978;

    public static int guidanceLayout = 2131362979;

    public static int guidanceTipsCardView = 2131362980;

    public static int guideline = 2131362994;

    public static int guidelineHorizontal = 2131362995;

    public static int guidelineVertical = 2131362996;

    public static int headView = 2131362999;

    public static int header_title = 2131363000;

    public static int helpLayout = 2131363012;

    public static int helpMore = 2131363013;

    public static int hidden = 2131363014;

    public static int hide_ime_id = 2131363015;

    public static int historyDelete = 2131363017;

    public static int historyParent = 2131363018;

    public static int historyRecyclerView = 2131363019;

    public static int historyTitle = 2131363020;

    public static int historyTitleLayout = 2131363021;

    public static int historyView = 2131363022;

    public static int home = 2131363023;

    public static int honorRequest = 2131363037;

    public static int horizontal = 2131363038;

    public static int horizontal_only = 2131363040;

    public static int hotMonitor = 2131363041;

    public static int hotPhotoLayout = 2131363042;

    public static int hot_photo_view = 2131363043;

    public static int hour_12_has_second = 2131363045;

    public static int hour_12_no_second = 2131363046;

    public static int hour_24_has_second = 2131363047;

    public static int hour_24_no_second = 2131363048;

    public static int humCurveChart = 2131363049;

    public static int humCurveView = 2131363050;

    public static int icon = 2131363052;

    public static int icon_group = 2131363065;

    public static int ignore = 2131363067;

    public static int ignoreRequest = 2131363068;

    public static int image = 2131363069;

    public static int imageBeauty = 2131363071;

    public static int imageBeautyLayout = 2131363072;

    public static int imageCardView = 2131363073;

    public static int imageDown = 2131363074;

    public static int imageLayout = 2131363077;

    public static int imageLike = 2131363080;

    public static int imageShare = 2131363086;

    public static int imageView = 2131363087;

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

    public static int indexTv = 2131363118;

    public static int indicator = 2131363120;

    public static int indicatorSeekBar = 2131363123;

    public static int indicatorStayLayout = 2131363124;

    public static int indicator_arrow = 2131363126;

    public static int indicator_container = 2131363127;

    public static int info = 2131363128;

    public static int inputCardView = 2131363131;

    public static int inputTempErrorView = 2131363137;

    public static int inputTempLayout = 2131363138;

    public static int inputTempTitle = 2131363139;

    public static int inputTempView = 2131363140;

    public static int inputView = 2131363141;

    public static int invisible = 2131363143;

    public static int inviteTitleView = 2131363144;

    public static int inward = 2131363146;

    public static int isb_progress = 2131363149;

    public static int italic = 2131363150;

    public static int item = 2131363152;

    public static int itemContent = 2131363156;

    public static int itemLayout = 2131363160;

    public static int itemRecyclerView = 2131363168;

    public static int itemView = 2131363172;

    public static int item_check = 2131363173;

    public static int item_playing_status = 2131363175;

    public static int item_selected = 2131363176;

    public static int item_sub_title = 2131363177;

    public static int item_text = 2131363178;

    public static int item_title = 2131363179;

    public static int item_touch_helper_previous_elevation = 2131363180;

    public static int item_view = 2131363181;

    public static int itemsRecyclerView = 2131363182;

    public static int ivFmParlor = 2131363184;

    public static int ivNoDataIcon = 2131363185;

    /**
     * iv_arow (2131363187) and iv_arrow (2131363188) are two distinct ids. Using one where the
     * other is meant looks up a different entry.
     */
    public static int iv_arow = 2131363187;

    public static int iv_arrow = 2131363188;

    public static int iv_back = 2131363190;

    public static int iv_back_state = 2131363191;

    public static int iv_bg = 2131363192;

    public static int iv_bg_sleep_report_top = 2131363193;

    public static int iv_blue_search = 2131363194;

    public static int iv_camera = 2131363196;

    public static int iv_catalogue = 2131363198;

    public static int iv_clip = 2131363199;

    public static int iv_close = 2131363200;

    public static int iv_cover = 2131363204;

    public static int iv_cover_bg = 2131363205;

    public static int iv_device_state = 2131363210;

    public static int iv_download_status = 2131363212;

    public static int iv_fm_cancel = 2131363214;

    public static int iv_fm_detail = 2131363215;

    public static int iv_fm_enter = 2131363217;

    public static int iv_head = 2131363218;

    public static int iv_hot_photo_enter = 2131363225;

    public static int iv_hot_photo_sleeping = 2131363226;

    public static int iv_image = 2131363227;

    public static int iv_instruction = 2131363229;

    public static int iv_light = 2131363230;

    public static int iv_logo = 2131363231;

    public static int iv_media_library_close = 2131363232;

    public static int iv_monitor_background = 2131363233;

    public static int iv_music_state = 2131363235;

    public static int iv_no_picture = 2131363237;

    public static int iv_picture_enter = 2131363239;

    public static int iv_playState = 2131363240;

    public static int iv_play_forward = 2131363241;

    public static int iv_play_like = 2131363242;

    public static int iv_play_music = 2131363243;

    public static int iv_quxiao = 2131363246;

    public static int iv_reset = 2131363248;

    public static int iv_sdcard = 2131363250;

    public static int iv_set = 2131363253;

    public static int iv_sleep = 2131363255;

    public static int iv_sleep_enter = 2131363256;

    public static int iv_snap = 2131363257;

    public static int iv_status = 2131363258;

    public static int iv_tab_icon = 2131363259;

    public static int iv_thumb = 2131363260;

    public static int iv_tijiao = 2131363261;

    public static int iv_title_left = 2131363263;

    public static int iv_title_middle = 2131363264;

    public static int iv_title_right = 2131363265;

    public static int iv_vip_res = 2131363267;

    public static int iv_volume = 2131363269;

    public static int jumpToEnd = 2131363273;

    public static int jumpToStart = 2131363274;

    public static int labeled = 2131363278;

    public static int landscapeControl = 2131363279;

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

    public static int learningLayout = 2131363298;

    public static int learningModeState = 2131363299;

    public static int learningTitle = 2131363300;

    public static int left = 2131363301;

    public static int leftBtnTv = 2131363302;

    public static int leftLayout = 2131363304;

    public static int leftLine = 2131363305;

    public static int leftToRight = 2131363307;

    public static int leftView = 2131363308;

    public static int legacy = 2131363309;

    public static int lifeReportTv = 2131363310;

    public static int light = 2131363312;

    public static int like_image = 2131363321;

    public static int like_image0 = 2131363322;

    public static int like_image1 = 2131363323;

    public static int like_image2 = 2131363324;

    public static int like_image3 = 2131363325;

    public static int like_image4 = 2131363326;

    public static int like_image5 = 2131363327;

    public static int like_image6 = 2131363328;

    public static int liked = 2131363330;

    public static int liked1 = 2131363331;

    public static int liked2 = 2131363332;

    public static int liked3 = 2131363333;

    public static int liked4 = 2131363334;

    public static int line = 2131363336;

    public static int line1 = 2131363337;

    public static int line3 = 2131363338;

    public static int lineLayout = 2131363340;

    public static int lineView = 2131363341;

    public static int linear = 2131363343;

    public static int listMode = 2131363344;

    public static int listView = 2131363345;

    public static int list_item = 2131363346;

    public static int ll_ai = 2131363348;

    public static int ll_content = 2131363349;

    public static int ll_fullscreen_bottom = 2131363350;

    public static int ll_last_day = 2131363352;

    public static int ll_next_day = 2131363353;

    public static int ll_set_content = 2131363356;

    public static int ll_sleep_chart_label = 2131363358;

    public static int ll_sleep_monitor_title = 2131363359;

    public static int ll_tap = 2131363361;

    public static int ll_time = 2131363362;

    public static int ll_week = 2131363363;

    public static int loadProgress = 2131363364;

    public static int load_more_load_end_view = 2131363366;

    public static int load_more_load_fail_view = 2131363367;

    public static int load_more_loading_view = 2131363368;

    public static int loading = 2131363369;

    public static int loadingIcon = 2131363370;

    public static int loadingLayout = 2131363371;

    public static int loadingView = 2131363372;

    public static int loading_msg = 2131363373;

    public static int loading_progress = 2131363374;

    public static int loading_text = 2131363375;

    public static int loadview = 2131363376;

    public static int m3_side_sheet = 2131363387;

    public static int main_bottom_rg = 2131363392;

    public static int main_rb_alert = 2131363394;

    public static int main_rb_device = 2131363395;

    public static int main_rb_media = 2131363396;

    public static int main_rb_playback = 2131363397;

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

    public static int maxTime = 2131363429;

    public static int mediaCacheMaxTips = 2131363438;

    public static int media_actions = 2131363441;

    public static int menu_crop = 2131363442;

    public static int menu_loader = 2131363443;

    public static int message = 2131363444;

    public static int messageEmptyLayout = 2131363447;

    public static int messageRecyclerView = 2131363448;

    public static int messageText = 2131363449;

    public static int middle = 2131363457;

    public static int mini = 2131363469;

    public static int modeDetailTv = 2131363471;

    public static int modeIcon = 2131363472;

    public static int modeTips = 2131363473;

    public static int modeTitleTv = 2131363474;

    public static int mode_all = 2131363475;

    public static int mode_fix = 2131363476;

    public static int mode_only_current = 2131363477;

    public static int momentPlayer = 2131363486;

    public static int mon = 2131363487;

    public static int monitor = 2131363488;

    public static int monitorTips = 2131363489;

    public static int monitor_background = 2131363490;

    public static int monitor_control = 2131363491;

    public static int monitor_top = 2131363492;

    public static int monospace = 2131363493;

    public static int month_day = 2131363495;

    public static int month_grid = 2131363496;

    public static int month_navigation_bar = 2131363497;

    public static int month_navigation_fragment_toggle = 2131363498;

    public static int month_navigation_next = 2131363499;

    public static int month_navigation_previous = 2131363500;

    public static int month_title = 2131363501;

    public static int moreTv = 2131363507;

    public static int motion_base = 2131363509;

    public static int mouthNorseCoverWarnLayout = 2131363510;

    public static int mouthNorseCoverWarnSwitch = 2131363511;

    public static int mouthNorseCoverWarnTips = 2131363512;

    public static int mouthNorseCoverWarnTitle = 2131363513;

    public static int msg = 2131363515;

    public static int msgAllTv = 2131363516;

    public static int msgCancel = 2131363518;

    public static int msgDelete = 2131363519;

    public static int msgDeleteCb = 2131363520;

    public static int msgMenuLayout = 2131363521;

    public static int msgType = 2131363522;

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

    public static int musicCheck = 2131363549;

    public static int musicCover = 2131363550;

    public static int musicDetail = 2131363551;

    public static int musicLine = 2131363554;

    public static int musicName = 2131363555;

    public static int musicPlayParent = 2131363556;

    public static int musicSettingLayout = 2131363557;

    public static int musicStatus = 2131363558;

    public static int music_list = 2131363559;

    public static int music_list_empty_tips = 2131363560;

    public static int music_name = 2131363561;

    public static int music_player_control_group = 2131363563;

    public static int nameEditText = 2131363572;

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

    public static int networkInfo = 2131363590;

    public static int neverCompleteToEnd = 2131363592;

    public static int neverCompleteToStart = 2131363593;

    public static int night = 2131363605;

    public static int nineRadio = 2131363610;

    public static int noMoreHintCb = 2131363613;

    public static int noMoreSet = 2131363614;

    public static int noPictureLayout = 2131363615;

    public static int noState = 2131363617;

    public static int none = 2131363618;

    public static int noneVipView = 2131363619;

    public static int normal = 2131363620;

    public static int north = 2131363621;

    public static int notification_background = 2131363623;

    public static int notification_main_column = 2131363624;

    public static int notification_main_column_container = 2131363625;

    public static int nowPrice = 2131363628;

    public static int off = 2131363631;

    public static int okTv = 2131363632;

    public static int on = 2131363635;

    public static int only_month_view = 2131363638;

    public static int only_week_view = 2131363639;

    public static int openLayout = 2131363643;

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

    public static int orderRecordView = 2131363664;

    public static int outline = 2131363668;

    public static int outward = 2131363669;

    public static int oval = 2131363670;

    public static int overshoot = 2131363671;

    public static int packed = 2131363672;

    public static int pagView = 2131363673;

    public static int pagViewCV = 2131363674;

    public static int pagViewParent = 2131363675;

    public static int pager = 2131363676;

    public static int parallax = 2131363677;

    public static int parent = 2131363678;

    public static int parentLayout = 2131363680;

    public static int parentPanel = 2131363681;

    public static int parentRelative = 2131363682;

    public static int parent_matrix = 2131363683;

    public static int parlorCheckedState = 2131363685;

    public static int parlorLayout = 2131363686;

    public static int parlorModeState = 2131363687;

    public static int parlorTitle = 2131363688;

    public static int password_toggle = 2131363690;

    public static int path = 2131363691;

    public static int pathRelative = 2131363692;

    public static int payAccount = 2131363693;

    public static int payExpireLayout = 2131363694;

    public static int payExpireView = 2131363695;

    public static int payOder = 2131363696;

    public static int payOpenTextView = 2131363697;

    public static int payParentLayout = 2131363698;

    public static int payPrice = 2131363699;

    public static int payPriceTextView = 2131363700;

    public static int payResultParentLayout = 2131363701;

    public static int paySelectedLayout = 2131363702;

    public static int paySelectedTitle = 2131363703;

    public static int payTime = 2131363704;

    public static int payTipsTextView = 2131363705;

    public static int payType = 2131363706;

    public static int payTypeTitle = 2131363707;

    public static int percent = 2131363718;

    public static int permissionCancelTv = 2131363719;

    public static int permissionContentTv = 2131363720;

    public static int permissionIcon = 2131363721;

    public static int permissionSureTv = 2131363722;

    public static int permissionText = 2131363723;

    public static int permissionTitleTv = 2131363724;

    public static int permissionsLayout = 2131363725;

    public static int photoViewContainer = 2131363736;

    public static int photo_album = 2131363737;

    public static int pin = 2131363738;

    public static int placeholder = 2131363739;

    public static int placeholderView = 2131363740;

    public static int playAllView = 2131363742;

    public static int playAppease = 2131363743;

    public static int playBottomParent = 2131363744;

    public static int playCollect = 2131363745;

    public static int playLast = 2131363747;

    public static int playLayout = 2131363748;

    public static int playList = 2131363749;

    public static int playNext = 2131363750;

    public static int playOrder = 2131363751;

    public static int playProgress = 2131363752;

    public static int playProgressLayout = 2131363753;

    public static int playRecyclerView = 2131363756;

    public static int playSongView = 2131363757;

    public static int playStatus = 2131363758;

    public static int playStatusImage = 2131363759;

    public static int playSwitch = 2131363760;

    public static int playTimer = 2131363761;

    public static int playTypeView = 2131363762;

    public static int playView = 2131363763;

    public static int playVolume = 2131363764;

    public static int playerIcon = 2131363765;

    public static int playerImg = 2131363766;

    public static int point = 2131363767;

    public static int pointIv = 2131363768;

    public static int popup_clip_bg = 2131363783;

    public static int popup_clip_items = 2131363784;

    public static int popup_clip_items_bg = 2131363785;

    public static int popup_clip_items_pag = 2131363786;

    public static int popup_clip_pag = 2131363787;

    public static int portraitTopLayout = 2131363788;

    public static int position = 2131363789;

    public static int positionPopupContainer = 2131363790;

    public static int positiveBtn = 2131363791;

    public static int positiveLayout = 2131363792;

    public static int postInviteCardView = 2131363793;

    public static int postLayout = 2131363794;

    public static int postWiFiIv = 2131363795;

    public static int postWiFiSuccessIv = 2131363796;

    public static int postWiFiTv = 2131363797;

    public static int pressed = 2131363799;

    public static int previewMediaPic = 2131363804;

    public static int priceImageView = 2131363809;

    public static int priceLayout = 2131363810;

    public static int pricePerMonth = 2131363811;

    public static int pricePerMonthCardView = 2131363812;

    public static int priceRecyclerView = 2131363813;

    public static int priceRecyclerViewLayout = 2131363814;

    public static int priceSelectImageView = 2131363815;

    public static int priceTitle = 2131363816;

    public static int privateTimes = 2131363857;

    public static int privateTitle = 2131363858;

    public static int privateTv = 2131363859;

    public static int proLoadingLayout = 2131363860;

    public static int proLoadingView = 2131363861;

    public static int pro_myTestView = 2131363862;

    public static int progress = 2131363863;

    public static int progressBar = 2131363864;

    public static int progressBarText = 2131363865;

    public static int progressLayout = 2131363866;

    public static int progressTime = 2131363867;

    public static int progress_Hum = 2131363869;

    public static int progress_Tem = 2131363870;

    public static int progress_bar = 2131363871;

    public static int progress_circular = 2131363872;

    public static int progress_horizontal = 2131363873;

    public static int pushInterval = 2131363882;

    public static int pushIntervalLayout = 2131363883;

    public static int pushIntervalTitle = 2131363884;

    public static int push_switch = 2131363887;

    public static int push_title = 2131363888;

    public static int pwdEditText = 2131363892;

    public static int pwdHiddenCheck = 2131363894;

    public static int pwd_see_cb = 2131363898;

    public static int quality_change = 2131363903;

    public static int qualitychange_bt = 2131363904;

    public static int quit = 2131363905;

    public static int radial = 2131363906;

    public static int radio = 2131363907;

    public static int range_mode = 2131363909;

    public static int realPlayLayout = 2131363912;

    public static int reasonView = 2131363913;

    public static int recommendChange = 2131363921;

    public static int recommendLayout = 2131363923;

    public static int recommendRecyclerView = 2131363924;

    public static int recommendView = 2131363925;

    public static int reconnectTv = 2131363928;

    public static int recordDurationRg = 2131363929;

    public static int record_point = 2131363936;

    public static int recordsRecyclerView = 2131363937;

    public static int rectangle = 2131363939;

    public static int rectangles = 2131363940;

    public static int recycleViewLayout = 2131363944;

    /**
     * recyclerVie (2131363945) and recyclerView (2131363947) are distinct ids, so neither can
     * stand in for the other.
     */
    public static int recyclerVie = 2131363945;

    public static int recyclerView = 2131363947;

    public static int recyclerViewLayout = 2131363948;

    public static int recyclerView_content = 2131363949;

    public static int recyclerView_title = 2131363950;

    public static int refreshLayout = 2131363958;

    public static int remind_tips = 2131363968;

    public static int renewText = 2131363970;

    public static int renewTips = 2131363971;

    public static int renewTipsClose = 2131363972;

    public static int renewTipsLayout = 2131363973;

    public static int renewTitleText = 2131363974;

    public static int renewalReminder = 2131363975;

    public static int report_drawn = 2131363976;

    public static int restart_preview = 2131363979;

    public static int result = 2131363980;

    public static int resultDetail = 2131363982;

    public static int resultLogo = 2131363985;

    public static int retreat = 2131363987;

    public static int retryTextView = 2131363988;

    public static int retryView = 2131363989;

    public static int return_scan_result = 2131363990;

    public static int reverseSawtooth = 2131363991;

    public static int right = 2131363993;

    public static int rightBtnTv = 2131363995;

    public static int rightToLeft = 2131363998;

    public static int right_icon = 2131363999;

    public static int right_side = 2131364000;

    public static int rightsIcon = 2131364001;

    public static int rightsTitle = 2131364002;

    public static int rightsView = 2131364003;

    public static int ring = 2131364004;

    public static int rlCareTime = 2131364005;

    public static int rl_agree = 2131364008;

    public static int rl_ai_check = 2131364009;

    public static int rl_baby_sleep_medal = 2131364010;

    public static int rl_body_temp = 2131364011;

    public static int rl_bottom = 2131364012;

    public static int rl_camera_access = 2131364014;

    public static int rl_camera_info = 2131364015;

    public static int rl_camera_name = 2131364016;

    public static int rl_camera_setting = 2131364017;

    public static int rl_camera_share = 2131364018;

    public static int rl_content = 2131364019;

    public static int rl_contrast = 2131364020;

    public static int rl_cry = 2131364021;

    public static int rl_detect = 2131364022;

    public static int rl_error = 2131364026;

    public static int rl_fence = 2131364027;

    public static int rl_firmware_update = 2131364028;

    public static int rl_format_sd_card = 2131364029;

    public static int rl_freq = 2131364031;

    public static int rl_fullscreen_title = 2131364032;

    public static int rl_hd_night = 2131364033;

    public static int rl_hot_photo = 2131364034;

    public static int rl_hot_photo_sleeping = 2131364035;

    public static int rl_ild = 2131364036;

    public static int rl_image = 2131364037;

    public static int rl_instructions = 2131364039;

    public static int rl_light_face = 2131364042;

    public static int rl_live_view = 2131364043;

    public static int rl_luminance = 2131364044;

    public static int rl_message_notify = 2131364045;

    public static int rl_music_appeasing = 2131364046;

    public static int rl_mute = 2131364047;

    public static int rl_network_timing = 2131364048;

    public static int rl_parlor = 2131364050;

    public static int rl_picture = 2131364051;

    public static int rl_playback = 2131364052;

    public static int rl_playback_content = 2131364053;

    public static int rl_portrait_title = 2131364054;

    public static int rl_privaet_set_layout = 2131364055;

    public static int rl_ptz_trace = 2131364057;

    public static int rl_purpose = 2131364058;

    public static int rl_push = 2131364059;

    public static int rl_quilt_cover = 2131364060;

    public static int rl_reset_camera = 2131364061;

    public static int rl_reset_wifi = 2131364062;

    public static int rl_rpp = 2131364065;

    public static int rl_rrp = 2131364066;

    public static int rl_saturation = 2131364067;

    public static int rl_sens = 2131364069;

    public static int rl_sensitivity = 2131364070;

    public static int rl_setting = 2131364071;

    public static int rl_setting_calibration = 2131364072;

    public static int rl_setting_picture = 2131364073;

    public static int rl_setting_volume = 2131364074;

    public static int rl_sleep_check_new = 2131364075;

    public static int rl_smile = 2131364077;

    public static int rl_spilt_monitor = 2131364078;

    public static int rl_start = 2131364079;

    public static int rl_temp_monitor = 2131364081;

    public static int rl_test = 2131364082;

    public static int rl_time = 2131364083;

    public static int rl_title = 2131364084;

    public static int rl_voice_tips = 2131364086;

    public static int rlayout_reconding = 2131364088;

    public static int root_cl = 2131364090;

    public static int rotate_scroll_wheel = 2131364091;

    public static int round_rect = 2131364092;

    public static int rounded = 2131364093;

    public static int rounded_rectangle = 2131364094;

    public static int row_index_key = 2131364095;

    public static int rtl = 2131364097;

    public static int rtv_msg_tip = 2131364098;

    public static int sVideoMonitor = 2131364099;

    public static int sans = 2131364100;

    public static int sat = 2131364101;

    public static int save = 2131364102;

    public static int saveBtn = 2131364105;

    public static int saveLayout = 2131364106;

    public static int saveOrShare = 2131364107;

    public static int save_non_transition_alpha = 2131364110;

    public static int save_overlay_view = 2131364111;

    public static int sawtooth = 2131364112;

    public static int scale = 2131364113;

    public static int scale_scroll_wheel = 2131364114;

    public static int scanBlueLayout = 2131364115;

    public static int sceneTitle = 2131364117;

    public static int screen = 2131364118;

    public static int scrollIndicatorDown = 2131364120;

    public static int scrollIndicatorUp = 2131364121;

    public static int scrollView = 2131364122;

    public static int scrollable = 2131364123;

    public static int sd_card_iv = 2131364124;

    public static int searchLayout = 2131364129;

    public static int searchResultTitle = 2131364130;

    public static int searchView = 2131364132;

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

    public static int secondLayout = 2131364143;

    public static int secondTitleView = 2131364144;

    public static int second_item = 2131364145;

    public static int second_item_image = 2131364146;

    public static int second_item_layout = 2131364147;

    public static int second_item_text = 2131364148;

    public static int seek_bar_contrast = 2131364150;

    public static int seek_bar_luminance = 2131364151;

    public static int seek_bar_saturation = 2131364152;

    public static int seek_bar_temp = 2131364153;

    public static int seek_bar_volume = 2131364154;

    public static int seekbar = 2131364155;

    public static int selectIv = 2131364160;

    public static int selectLayout = 2131364161;

    public static int select_cover_bg = 2131364165;

    public static int select_dialog_listview = 2131364167;

    public static int select_flag = 2131364168;

    public static int selected = 2131364169;

    public static int selected1Title = 2131364170;

    public static int selected2Title = 2131364171;

    public static int selectedAppear = 2131364173;

    public static int selectedEnglish = 2131364174;

    public static int selectedLayout = 2131364176;

    public static int selectedView = 2131364178;

    public static int selection_type = 2131364179;

    public static int sens_title = 2131364181;

    public static int serif = 2131364183;

    public static int setFence = 2131364184;

    public static int set_cry_music = 2131364188;

    public static int setting = 2131364189;

    public static int settingContent = 2131364193;

    public static int settingRecyclerView = 2131364195;

    public static int settingTitle = 2131364197;

    public static int settingTypeRecyclerView = 2131364198;

    public static int settingTypeTitles = 2131364199;

    public static int share = 2131364202;

    public static int shareCheckView = 2131364204;

    public static int shareEmptyLayout = 2131364205;

    public static int shareFriend = 2131364206;

    public static int shareHeadView = 2131364207;

    public static int shareIv = 2131364208;

    public static int shareNameView = 2131364210;

    public static int shareNumMaxTips = 2131364211;

    public static int sharePhoneView = 2131364212;

    public static int sharePicIv = 2131364213;

    public static int shareToName = 2131364215;

    public static int shareToObj = 2131364216;

    public static int shareWechat = 2131364218;

    public static int sharedValueSet = 2131364219;

    public static int sharedValueUnset = 2131364220;

    public static int shortcut = 2131364221;

    public static int showSwitch = 2131364232;

    public static int showTypeLayout = 2131364235;

    public static int shrink = 2131364237;

    public static int sin = 2131364239;

    public static int single_mode = 2131364240;

    public static int sixRadio = 2131364241;

    public static int skipped = 2131364251;

    public static int sleepCheck = 2131364252;

    public static int sleepCheckedState = 2131364253;

    public static int sleepDetectionTips = 2131364254;

    public static int sleepLayout = 2131364256;

    public static int sleepModeState = 2131364257;

    public static int sleepRecordCode = 2131364258;

    public static int sleepRecordCryLayout = 2131364259;

    public static int sleepRecordCryTv = 2131364260;

    public static int sleepRecordDays = 2131364261;

    public static int sleepRecordHead = 2131364262;

    public static int sleepRecordMaxLayout = 2131364263;

    public static int sleepRecordMaxTv = 2131364264;

    public static int sleepRecordName = 2131364265;

    public static int sleepRecordTotalLayout = 2131364266;

    public static int sleepRecordTotalTv = 2131364267;

    public static int sleepRecordmotionTv = 2131364268;

    public static int sleepStateDivide = 2131364269;

    public static int sleepStateLayout = 2131364270;

    public static int sleepTitle = 2131364271;

    public static int sleep_quality_chart_title = 2131364273;

    public static int sleep_report_chart_title = 2131364274;

    public static int slide = 2131364275;

    public static int smartButton = 2131364283;

    public static int smartRefreshLayout = 2131364284;

    public static int smooth = 2131364285;

    public static int snackbar_action = 2131364288;

    public static int snackbar_text = 2131364289;

    public static int songAlbum = 2131364292;

    public static int songCircleBar = 2131364293;

    public static int songCoverCard = 2131364294;

    public static int songCoverCardView = 2131364295;

    public static int songCoverLayout = 2131364296;

    public static int songCoverView = 2131364297;

    public static int songDefaultView = 2131364298;

    public static int songDuration = 2131364299;

    public static int songInfoLayout = 2131364300;

    public static int songLayout = 2131364301;

    public static int songListView = 2131364302;

    public static int songLogo = 2131364303;

    public static int songLogoCard = 2131364304;

    public static int songName = 2131364305;

    public static int songNameLayout = 2131364306;

    public static int songNameView = 2131364307;

    public static int songNum = 2131364308;

    public static int songNumbers = 2131364309;

    public static int songParent = 2131364310;

    public static int songPayStatus = 2131364311;

    public static int songRecyclerView = 2131364312;

    public static int songScrollView = 2131364313;

    public static int songStatus = 2131364314;

    public static int songTitle = 2131364315;

    public static int songTitleLayout = 2131364316;

    public static int songType = 2131364317;

    public static int song_name = 2131364318;

    public static int south = 2131364323;

    public static int space = 2131364324;

    public static int spacer = 2131364325;

    public static int spannerPage = 2131364326;

    public static int special_effects_controller_view_tag = 2131364327;

    public static int spitLayout = 2131364328;

    public static int spitShow = 2131364329;

    public static int spitTitle = 2131364330;

    public static int spline = 2131364331;

    public static int split_action_bar = 2131364333;

    public static int spread = 2131364334;

    public static int spread_inside = 2131364335;

    public static int spring = 2131364336;

    public static int square = 2131364337;

    public static int srcPrice = 2131364338;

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

    public static int stl_tab = 2131364370;

    public static int stop = 2131364371;

    public static int stretch = 2131364377;

    public static int submenuarrow = 2131364380;

    public static int submit_area = 2131364381;

    public static int successTips = 2131364383;

    public static int sun = 2131364385;

    public static int surface_container = 2131364389;

    public static int sweep = 2131364390;

    public static int swipeRecyclerView = 2131364391;

    public static int swipe_content = 2131364392;

    public static int swipe_left = 2131364393;

    public static int swipe_right = 2131364394;

    public static int switchSpeed = 2131364398;

    public static int switchSpeedRl = 2131364399;

    public static int switch_body_temp = 2131364400;

    public static int switch_btn_cry = 2131364402;

    public static int switch_btn_crying = 2131364403;

    public static int switch_btn_fence = 2131364405;

    public static int switch_btn_hot_photo = 2131364406;

    public static int switch_btn_light = 2131364407;

    public static int switch_btn_private = 2131364408;

    public static int switch_btn_share = 2131364409;

    public static int switch_btn_sleep = 2131364410;

    public static int switch_btn_spilt_monitor = 2131364412;

    public static int switch_btn_temp_monitor = 2131364413;

    public static int switch_button_ai = 2131364414;

    public static int switch_button_collect = 2131364415;

    public static int switch_button_fence = 2131364416;

    public static int switch_button_forced_color = 2131364417;

    public static int switch_button_horizontal_flip = 2131364419;

    public static int switch_button_ild = 2131364420;

    public static int switch_button_live = 2131364421;

    public static int switch_button_menu = 2131364422;

    public static int switch_button_micro = 2131364423;

    public static int switch_button_monitor = 2131364424;

    public static int switch_button_music = 2131364425;

    public static int switch_button_mute = 2131364426;

    public static int switch_button_news = 2131364427;

    public static int switch_button_playback = 2131364428;

    public static int switch_button_rpp = 2131364430;

    public static int switch_button_vertical_flip = 2131364432;

    public static int switch_button_video = 2131364433;

    public static int switch_button_voice = 2131364434;

    public static int switch_button_watermark = 2131364435;

    public static int switch_button_wonderful = 2131364436;

    public static int switch_growing = 2131364437;

    public static int switch_h264 = 2131364438;

    public static int switch_h265 = 2131364439;

    public static int switch_music_appeasing = 2131364440;

    public static int switch_parlor = 2131364441;

    public static int switch_ptz_trace = 2131364442;

    public static int switch_quilt_cover = 2131364443;

    public static int switch_spilt_monitor = 2131364446;

    public static int switch_temp = 2131364447;

    public static int tabLayout = 2131364449;

    public static int tabLayoutRl = 2131364450;

    public static int tabMode = 2131364451;

    public static int tab_menu_filter = 2131364453;

    public static int tab_menu_music = 2131364454;

    public static int tab_menu_pag = 2131364455;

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

    public static int tempCurveChart = 2131364471;

    public static int tempCurveView = 2131364472;

    public static int tempDistanceView = 2131364473;

    public static int tempView = 2131364478;

    public static int tencentMonitor = 2131364480;

    public static int testCardView = 2131364481;

    public static int test_title = 2131364482;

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

    public static int textureview = 2131364509;

    public static int textview = 2131364510;

    public static int third_item = 2131364511;

    public static int third_item_image = 2131364512;

    public static int third_item_layout = 2131364513;

    public static int third_item_text = 2131364514;

    public static int threeRadio = 2131364515;

    public static int time = 2131364518;

    public static int timeLayout = 2131364527;

    public static int timeLineRecyclerView = 2131364530;

    public static int timeTV = 2131364532;

    public static int time_close = 2131364537;

    public static int time_to_close = 2131364538;

    public static int tipsArrow = 2131364543;

    public static int tipsMessage = 2131364547;

    public static int tipsText = 2131364548;

    public static int tipsView = 2131364551;

    public static int tips_surface = 2131364552;

    public static int title = 2131364553;

    public static int title01 = 2131364554;

    public static int titleBack = 2131364555;

    public static int titleBgView = 2131364557;

    public static int titleDividerNoCustom = 2131364560;

    public static int titleGroup = 2131364561;

    public static int titleLayout = 2131364565;

    public static int titleLayoutRl = 2131364566;

    public static int titleLeftView = 2131364567;

    public static int titleRecyclerView = 2131364568;

    public static int titleRight = 2131364569;

    public static int titleTextView = 2131364570;

    public static int titleTipsText = 2131364571;

    public static int titleTv = 2131364573;

    public static int titleTxt = 2131364574;

    public static int titleView = 2131364575;

    public static int title_template = 2131364576;

    public static int titlebar_back = 2131364577;

    public static int tl_device_sort = 2131364579;

    public static int tl_link_guide = 2131364581;

    public static int tl_picture_and_sound = 2131364582;

    public static int tl_setting = 2131364583;

    public static int tl_setting_picture = 2131364584;

    public static int tl_wifi = 2131364588;

    public static int to_last_song = 2131364593;

    public static int to_next_song = 2131364594;

    public static int toggleOtherMode = 2131364596;

    public static int toolbar = 2131364597;

    public static int toolbar_title = 2131364598;

    public static int top = 2131364599;

    public static int topEndToBottomStart = 2131364601;

    public static int topLeftToBottomRight = 2131364604;

    public static int topLine = 2131364605;

    public static int topPanel = 2131364606;

    public static int topRightToBottomLeft = 2131364607;

    public static int topStartToBottomEnd = 2131364608;

    public static int topTitleLayout = 2131364610;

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

    public static int triangle = 2131364628;

    public static int tv = 2131364630;

    public static int tvCareTime = 2131364631;

    public static int tvFmParlor = 2131364632;

    public static int tvNoDataText = 2131364635;

    public static int tv_01 = 2131364637;

    public static int tv_02 = 2131364638;

    public static int tv_account = 2131364641;

    public static int tv_ai_check_title = 2131364645;

    public static int tv_alpha_version = 2131364647;

    public static int tv_auto_play = 2131364654;

    public static int tv_baby_event = 2131364658;

    public static int tv_baby_quilt_cover = 2131364661;

    public static int tv_baby_spilt_monitor = 2131364662;

    public static int tv_baby_temp_monitor = 2131364663;

    public static int tv_basic_settings = 2131364666;

    public static int tv_bind_tips = 2131364667;

    public static int tv_body_temp = 2131364668;

    public static int tv_calibration_hum = 2131364673;

    public static int tv_calibration_tem = 2131364674;

    public static int tv_camera_name = 2131364675;

    public static int tv_cancel = 2131364676;

    public static int tv_choice_tips = 2131364681;

    public static int tv_confirm = 2131364683;

    public static int tv_content = 2131364684;

    public static int tv_contrast = 2131364685;

    public static int tv_contrast_progress = 2131364686;

    public static int tv_cry = 2131364687;

    public static int tv_cry_title = 2131364688;

    public static int tv_cur_music = 2131364689;

    public static int tv_deep_sleep_time = 2131364690;

    public static int tv_delete_sure = 2131364692;

    public static int tv_device_state = 2131364698;

    public static int tv_device_state01 = 2131364699;

    public static int tv_device_volume = 2131364701;

    public static int tv_download_progress = 2131364704;

    public static int tv_download_status = 2131364705;

    public static int tv_end_date = 2131364707;

    public static int tv_end_time = 2131364708;

    public static int tv_error = 2131364709;

    public static int tv_event_cancel = 2131364710;

    public static int tv_fence = 2131364713;

    public static int tv_fence_tips = 2131364714;

    public static int tv_fence_title = 2131364715;

    public static int tv_freq = 2131364716;

    public static int tv_hot_photo_enter = 2131364721;

    public static int tv_hot_photo_sleeping = 2131364722;

    public static int tv_hot_photo_state = 2131364723;

    public static int tv_instruction = 2131364726;

    public static int tv_light_face = 2131364727;

    public static int tv_light_sleep_time = 2131364729;

    public static int tv_line = 2131364731;

    public static int tv_list_item_resolution = 2131364733;

    public static int tv_load_more_message = 2131364735;

    public static int tv_luminance = 2131364737;

    public static int tv_luminance_progress = 2131364738;

    public static int tv_media_library_edit = 2131364739;

    public static int tv_media_library_select_all = 2131364740;

    public static int tv_media_library_selected = 2131364741;

    public static int tv_menu_filter = 2131364742;

    public static int tv_menu_music = 2131364743;

    public static int tv_menu_pag = 2131364744;

    public static int tv_message_notify_title = 2131364745;

    public static int tv_monitor = 2131364748;

    public static int tv_msg = 2131364750;

    public static int tv_music_appeasing = 2131364751;

    public static int tv_name = 2131364757;

    public static int tv_next_step = 2131364764;

    public static int tv_next_wifi = 2131364765;

    public static int tv_no_picture = 2131364767;

    public static int tv_pager_indicator = 2131364768;

    public static int tv_parlor_title = 2131364769;

    public static int tv_picture_center = 2131364771;

    public static int tv_picture_tips = 2131364772;

    public static int tv_playback_setting = 2131364773;

    public static int tv_pre_collect = 2131364774;

    public static int tv_pre_live = 2131364775;

    public static int tv_pre_menu = 2131364776;

    public static int tv_pre_micro = 2131364777;

    public static int tv_pre_music = 2131364778;

    public static int tv_pre_news = 2131364779;

    public static int tv_pre_playback = 2131364780;

    public static int tv_pre_private = 2131364781;

    public static int tv_pre_video = 2131364782;

    public static int tv_pre_voice = 2131364783;

    public static int tv_pre_wonderful = 2131364784;

    public static int tv_prompt = 2131364786;

    public static int tv_ptz = 2131364787;

    public static int tv_ptz_trace_title = 2131364788;

    public static int tv_purpose = 2131364789;

    public static int tv_quilt_cover = 2131364790;

    public static int tv_record_time = 2131364791;

    public static int tv_report_help = 2131364795;

    public static int tv_rpp = 2131364798;

    public static int tv_rpp_clean = 2131364799;

    public static int tv_rpp_tips = 2131364801;

    public static int tv_rpp_title = 2131364802;

    public static int tv_saturation = 2131364803;

    public static int tv_saturation_progress = 2131364804;

    public static int tv_save = 2131364805;

    public static int tv_sdcard_status = 2131364806;

    public static int tv_search_again = 2131364808;

    public static int tv_search_tips = 2131364809;

    public static int tv_searching = 2131364810;

    public static int tv_select_time = 2131364811;

    public static int tv_sens = 2131364812;

    public static int tv_sensitivity = 2131364813;

    public static int tv_sensitivity_show = 2131364814;

    public static int tv_set_fence = 2131364816;

    public static int tv_set_fence_clean = 2131364817;

    public static int tv_set_rpp = 2131364818;

    public static int tv_setting = 2131364819;

    public static int tv_share = 2131364820;

    public static int tv_share_cancel = 2131364821;

    public static int tv_show_monitor = 2131364822;

    public static int tv_show_monitor_tips = 2131364823;

    public static int tv_signal_quality = 2131364824;

    public static int tv_signal_strength = 2131364825;

    public static int tv_sleep_check_new = 2131364826;

    public static int tv_sleep_check_title = 2131364827;

    public static int tv_sleep_cry_number = 2131364828;

    public static int tv_sleep_max_time = 2131364830;

    public static int tv_sleep_moving_number = 2131364831;

    public static int tv_sleep_quality_end_date = 2131364832;

    public static int tv_sleep_quality_start_date = 2131364833;

    public static int tv_sleep_tips = 2131364834;

    public static int tv_sleep_total_time = 2131364835;

    public static int tv_smile = 2131364836;

    public static int tv_spilt_monitor = 2131364838;

    public static int tv_start = 2131364839;

    public static int tv_start_date = 2131364840;

    public static int tv_start_time = 2131364841;

    public static int tv_sum = 2131364842;

    public static int tv_tab_title = 2131364844;

    public static int tv_temp = 2131364845;

    public static int tv_temp_distance = 2131364846;

    public static int tv_temp_monitor = 2131364847;

    public static int tv_temp_title = 2131364848;

    public static int tv_test = 2131364849;

    public static int tv_text = 2131364850;

    public static int tv_time = 2131364851;

    public static int tv_time_header = 2131364853;

    public static int tv_time_show = 2131364854;

    public static int tv_tips = 2131364857;

    public static int tv_tips_title = 2131364858;

    public static int tv_title = 2131364859;

    public static int tv_title_full = 2131364862;

    public static int tv_title_left = 2131364863;

    public static int tv_title_middle = 2131364864;

    public static int tv_title_right = 2131364865;

    public static int tv_title_time = 2131364866;

    public static int tv_total = 2131364867;

    public static int tv_update_content = 2131364870;

    public static int tv_update_title = 2131364871;

    public static int tv_username = 2131364872;

    public static int tv_version_info = 2131364874;

    public static int tv_volume = 2131364877;

    public static int tv_volume_current = 2131364878;

    public static int tv_wifi_detail = 2131364882;

    public static int tv_wifi_name = 2131364883;

    public static int tv_wifi_offline_size = 2131364884;

    public static int tv_wifi_prompt = 2131364885;

    public static int tv_wifi_size = 2131364886;

    public static int tv_wifi_status = 2131364887;

    public static int txt_seekbar_indicated_progress = 2131364890;

    public static int ucrop = 2131364905;

    public static int ucrop_frame = 2131364906;

    public static int ucrop_photobox = 2131364907;

    public static int unFullHumidity = 2131364908;

    public static int unFullTemperature = 2131364909;

    public static int unchecked = 2131364911;

    public static int uniform = 2131364913;

    public static int unit_temp_c = 2131364914;

    public static int unit_temp_f = 2131364915;

    public static int unlabeled = 2131364916;

    public static int up = 2131364919;

    public static int updateCancel = 2131364920;

    public static int updateContentView = 2131364921;

    public static int updateSubmit = 2131364922;

    public static int updateTitleTv = 2131364924;

    public static int updateVersionNo = 2131364925;

    public static int update_firmware_tips = 2131364926;

    public static int userAccount = 2131364937;

    public static int userHeadCardView = 2131364938;

    public static int userHeadImageView = 2131364939;

    public static int userInfoLayout = 2131364942;

    public static int username = 2131364946;

    public static int using = 2131364947;

    public static int usingTutorial = 2131364948;

    public static int utvBottomIconView = 2131364949;

    public static int utvLeftIconView = 2131364950;

    public static int utvRightIconView = 2131364951;

    public static int utvTopIconView = 2131364952;

    public static int vertical = 2131364956;

    public static int vertical_drawer_control_layout = 2131364957;

    public static int vertical_line = 2131364958;

    public static int vertical_only = 2131364959;

    public static int videAndControlLayout = 2131364961;

    public static int video = 2131364962;

    public static int videoArea = 2131364963;

    public static int videoContainer = 2131364964;

    public static int videoCut = 2131364965;

    public static int videoDown = 2131364966;

    public static int videoDuration = 2131364967;

    public static int videoFlag = 2131364968;

    public static int videoFlag1 = 2131364969;

    public static int videoFlag2 = 2131364970;

    public static int videoFlag3 = 2131364971;

    public static int videoFlag4 = 2131364972;

    public static int videoFlag5 = 2131364973;

    public static int videoFlag6 = 2131364974;

    public static int videoLayout = 2131364975;

    public static int videoLike = 2131364976;

    public static int videoLoadingTips = 2131364977;

    public static int videoLoadingView = 2131364978;

    public static int videoMonitor = 2131364979;

    public static int videoMusic = 2131364980;

    public static int videoPlayer = 2131364982;

    public static int videoPlayerLayout = 2131364983;

    public static int videoRightControlLayout = 2131364985;

    public static int videoRulerControlLayout = 2131364986;

    public static int videoScale = 2131364987;

    public static int videoShare = 2131364989;

    public static int videoStatusSwitch = 2131364990;

    public static int videoView = 2131364994;

    public static int video_cover = 2131364995;

    public static int video_progress_bar = 2131364996;

    public static int video_progress_bar_parent = 2131364997;

    public static int video_status = 2131364998;

    public static int view = 2131364999;

    /**
     * viewPager here (2131365001) and viewpager (2131365031) differ only in case but hold
     * different values.
     */
    public static int viewPager = 2131365001;

    public static int viewStatusGl = 2131365002;

    public static int viewStatusIv = 2131365003;

    public static int viewStatusLayout = 2131365004;

    public static int viewStatusTv = 2131365005;

    public static int viewStub = 2131365006;

    public static int view_line = 2131365011;

    public static int view_line_hot_photo = 2131365014;

    public static int view_line_picture = 2131365015;

    public static int view_mode_line = 2131365016;

    public static int view_offset_helper = 2131365018;

    public static int view_overlay = 2131365019;

    public static int view_sleep_line = 2131365021;

    public static int view_space = 2131365022;

    public static int view_transition = 2131365025;

    public static int view_tree_lifecycle_owner = 2131365027;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131365028;

    public static int view_tree_saved_state_registry_owner = 2131365029;

    public static int view_tree_view_model_store_owner = 2131365030;

    public static int viewpager = 2131365031;

    public static int vipExpireView = 2131365033;

    public static int vipStatus = 2131365034;

    public static int vipStatusView = 2131365035;

    public static int vipStatusViewParlor = 2131365036;

    /**
     * vipView (2131365038) and vip_view (2131365039) are separate ids; they differ only by the
     * underscore.
     */
    public static int vipView = 2131365038;

    public static int vip_view = 2131365039;

    public static int visible = 2131365040;

    public static int visible_removing_fragment_view_tag = 2131365041;

    public static int visitor_content = 2131365046;

    public static int visitorsRecyclerView = 2131365047;

    public static int voice_tips_switch = 2131365072;

    public static int voice_tips_title = 2131365073;

    public static int volumeSeekBar = 2131365078;

    public static int volumeSwitch = 2131365079;

    public static int vp_month = 2131365083;

    public static int vp_week = 2131365084;

    public static int vv_divider = 2131365085;

    public static int wechatCheck = 2131365086;

    public static int wechatLayout = 2131365087;

    public static int weekView = 2131365088;

    public static int welfareCodeInput = 2131365096;

    public static int west = 2131365097;

    public static int wheelView = 2131365098;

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

    public static int wifiCheckLayout = 2131365126;

    public static int wifiCheckPagView = 2131365127;

    public static int wifiCheckView = 2131365128;

    public static int wifiInfoState = 2131365129;

    public static int wifiListIcon = 2131365130;

    public static int wifiLogo = 2131365131;

    public static int wifiRecyclerView = 2131365132;

    public static int wifiStatusView = 2131365134;

    public static int wifi_choose = 2131365136;

    public static int wifi_list_iv = 2131365139;

    public static int wifi_name_ic = 2131365140;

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

    public static int yearMonthDayTv = 2131365163;

    public static int year_month = 2131365165;

    public static int year_month_day = 2131365166;

    /**
     * This is the largest value declared, still below Integer.MAX_VALUE (2147483647). Every field
     * is positive, so 0 or a negative value never equals any id in this class.
     */
    public static int zeroRadio = 2131365167;
        public static int rl_sleep_face = 0x7f0a08ec;
        public static int tv_face_detect = 0x7f0a0b68;
        public static int tv_sleep_face = 0x7f0a0bdd;
    }

/*
 * Gives each string resource a fixed int identifier, which Android lookups such as
 * Context.getString and Resources.getString take in place of the text itself. There is no logic
 * here, only public static int fields. All of them are assigned when the class is first
 * initialized, and reading any one of them triggers that initialization. The fields are the only
 * shared state. Their values rise with the character-code order of the field names, so no two
 * fields in this table share a value.
 */


/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated. Every
 * member is reached statically, as in R$string.Ok.
 */
    public static final class string {
    /**
     * Private and empty, so no code outside the class can create an instance. Nothing inside the
     * class calls it either, so no instance ever exists.
     */
    private string() {
    }

    /**
     * Every field below is public static but not final, so none is a compile-time constant. A
     * switch case label cannot name one, so branching on these values needs if/else. Readers get
     * the field's current value at run time, and an assignment anywhere changes what every later
     * reader sees. 2131951616 is the lowest value in the table. None of the values is 0, which
     * Android treats as meaning no resource.
     */
    public static int Active_Time = 2131951616;

    /**
     * Cancel is one above Active_Time (2131951617 - 2131951616 = 1). Uppercase names come first
     * because their character codes, 65 to 90, are lower than the underscore (95) and the
     * lowercase letters (97 to 122).
     */
    public static int Cancel = 2131951617;

    public static int Clips = 2131951618;

    /**
     * Steps between neighbours are not always one. Clips is 2131951618 and Log_in_again is
     * 2131951620, a step of two. An id must therefore be read from its named field, never computed
     * from a neighbour by adding an offset.
     */
    public static int Log_in_again = 2131951620;

    public static int NoCard = 2131951622;

    public static int Ok = 2131951623;

    /**
     * PrivacyPolicy (2131951626) comes just before Privacy_Policy (2131951627) because at the
     * eighth character 'P' (80) sorts below '_' (95). The two names differ only by that underscore
     * but are separate fields with separate values, so picking the wrong one resolves to a
     * different resource.
     */
    public static int PrivacyPolicy = 2131951626;

    public static int Privacy_Policy = 2131951627;

    public static int Recommendation = 2131951628;

    public static int Register = 2131951629;

    public static int Reset_WiFi = 2131951630;

    public static int Setting = 2131951631;

    public static int Share = 2131951632;

    /**
     * UserAgreement (2131951633), UserPermission (2131951634) and User_Agreement (2131951635) are
     * ordered by their fifth character: 'A' is 65, 'P' is 80 and '_' is 95.
     */
    public static int UserAgreement = 2131951633;

    public static int UserPermission = 2131951634;

    public static int User_Agreement = 2131951635;

    /**
     * A name that starts with an underscore sorts after every uppercase name and before every
     * lowercase one. That is why _statelayout_load_failed (2131951638) sits between User_Agreement
     * (2131951635) and the abc_ run that starts at 2131951640.
     */
    public static int _statelayout_load_failed = 2131951638;

    public static int _statelayout_nodata = 2131951639;

    /**
     * The abc_ run climbs by exactly one per field, from 2131951640 to 2131951666: 27 fields over
     * a span of 26. Within it, order follows the characters after the shared prefix, so
     * abc_action_bar_home_description comes before abc_action_bar_up_description because 'h' (104)
     * is below 'u' (117).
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

    /**
     * accepted (2131951667) follows abc_toolbar_collapse_description (2131951666) because at the
     * second character 'b' (98) is below 'c' (99).
     */
    public static int accepted = 2131951667;

    public static int accompany_days = 2131951668;

    public static int account_authorization = 2131951670;

    /**
     * A name that is a prefix of another sorts before it. So add_baby_info (2131951671) comes
     * before add_baby_info_btn_text (2131951672), add_baby_info_content (2131951673) and
     * add_baby_info_title (2131951674).
     */
    public static int add_baby_info = 2131951671;

    public static int add_baby_info_btn_text = 2131951672;

    public static int add_baby_info_content = 2131951673;

    public static int add_baby_info_title = 2131951674;

    /**
     * add_device_more_device is 2131951679, five above add_baby_info_title (2131951674). It comes
     * after the add_baby_ names because 'd' (100) is above 'b' (98).
     */
    public static int add_device_more_device = 2131951679;

    public static int add_device_pack_up = 2131951680;

    public static int add_nickname = 2131951681;

    public static int addbaby_notyet = 2131951682;

    public static int adding_type = 2131951683;

    /**
     * album_recent_projects (2131951876) is 193 above adding_type (2131951683). The order still
     * follows the names, since "al" is above "ad" ('l' 108 against 'd' 100).
     */
    public static int album_recent_projects = 2131951876;

    public static int album_unknown = 2131951877;

    public static int alipay_standard_sdk_loading = 2131951878;

    public static int alipay_standard_sdk_loading_go_auth = 2131951879;

    public static int alipay_standard_sdk_loading_go_pay = 2131951880;

    public static int all_storage = 2131951881;

    public static int always_monitor = 2131951882;

    public static int always_monitor_tips = 2131951883;

    /**
     * app_ipc (2131951913) comes after always_monitor_tips (2131951883), a step of 30, because at
     * the second character 'p' (112) is above 'l' (108).
     */
    public static int app_ipc = 2131951913;

    public static int app_name = 2131951919;

    public static int app_newest_version = 2131951920;

    /**
     * app_update_version (2131951938) is 18 above app_newest_version (2131951920). Neighbouring
     * names can sit far apart in value, so the gap between two ids says nothing about how the
     * strings relate.
     */
    public static int app_update_version = 2131951938;

    public static int app_version_checking = 2131951940;

    public static int app_version_no = 2131951942;

    /**
     * appbar_scrolling_view_behavior (2131951943) follows app_version_no (2131951942). At the
     * fourth character '_' (95) is below 'b' (98), so every app_ name comes before every appb
     * name.
     */
    public static int appbar_scrolling_view_behavior = 2131951943;

    public static int apply_firmware_alpha = 2131951944;

    public static int apply_firmware_alpha_able = 2131951945;

    public static int apply_firmware_alpha_loading = 2131951946;

    /**
     * The six asr_error_ fields run without a gap from 2131951947 to 2131951952, ordered by the
     * character after the prefix: a, a, r, r, s, w. Ties go to later characters, so init_audio
     * comes before init_failed.
     */
    public static int asr_error_init_audio = 2131951947;

    public static int asr_error_init_failed = 2131951948;

    public static int asr_error_recognition = 2131951949;

    public static int asr_error_recording = 2131951950;

    public static int asr_error_start_failed = 2131951951;

    public static int asr_error_websocket = 2131951952;

    public static int associated_baby_info_title = 2131951953;

    public static int aws_download = 2131951959;

    /**
     * baby (2131951960) is a prefix of every baby field that follows, so it comes first. Digits
     * (48 to 57) are below '_' (95), so baby2_plus (2131951961) comes before any baby_ name.
     */
    public static int baby = 2131951960;

    /**
     * baby2_plus (2131951961) comes before baby2_plus_new (2131951962) by the prefix rule.
     * baby2_pro (2131951963) comes next because at the eighth character 'r' (114) is above 'l'
     * (108).
     */
    public static int baby2_plus = 2131951961;

    public static int baby2_plus_new = 2131951962;

    public static int baby2_pro = 2131951963;

    /**
     * baby3 (2131951964) comes before all its baby3_ names by the prefix rule. The run of baby3_
     * names ends at baby3_title_beat (2131952003), and baby4 follows at 2131952004 because '3'
     * (51) is below '4' (52).
     */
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

    /**
     * baby3_monitoring_sensitivity (2131951982) comes before baby3_quilt_cover_monitor
     * (2131951983), which comes before the baby3_setting_ names, following m, q, s at the seventh
     * character.
     */
    public static int baby3_monitoring_sensitivity = 2131951982;

    public static int baby3_quilt_cover_monitor = 2131951983;

    public static int baby3_quilt_cover_monitor_close_tips = 2131951984;

    public static int baby3_quilt_cover_monitor_tips = 2131951985;

    public static int baby3_quilt_cover_notify = 2131951986;

    /**
     * The baby3_setting_ names sort hight, low, middle, and each level pairs a quilt_cover name
     * with a spilt name. hight_quilt_cover is 2131951987, hight_spilt is 2131951988 and
     * low_quilt_cover is 2131951989, so the two ids for one level always sit side by side,
     * quilt_cover first because 'q' (113) is below 's' (115).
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

    /**
     * baby4 is 2131952004 and baby4_connect_guide_reset_tips is 2131952008, a step of four.
     * baby_2k_content follows at 2131952042 because after "baby" the character '4' (52) is below
     * '_' (95).
     */
    public static int baby4 = 2131952004;

    public static int baby4_connect_guide_reset_tips = 2131952008;

    /**
     * The baby_2k_ names come first (content 2131952042, not_reminder 2131952043, tips
     * 2131952044), then baby_3k_content (2131952045) and baby_4k_content (2131952046). The digit
     * right after "baby_" decides the order: '2', '3', '4'.
     */
    public static int baby_2k_content = 2131952042;

    public static int baby_2k_not_reminder = 2131952043;

    public static int baby_2k_tips = 2131952044;

    public static int baby_3k_content = 2131952045;

    public static int baby_4k_content = 2131952046;

    /**
     * baby_CONT (2131952047) and the other uppercase baby_ names up to baby_SATU (2131952057) sit
     * between baby_4k_content and baby_ai_check (2131952060). Uppercase codes (65 to 90) are above
     * the digits and below the lowercase letters.
     */
    public static int baby_CONT = 2131952047;

    /**
     * baby_FH (2131952048) comes before baby_FM (2131952049) because 'H' (72) is below 'M' (77).
     * baby_FM then comes before baby_FM_detail, baby_FM_music and baby_FM_tips by the prefix rule,
     * and baby_FV (2131952053) follows because 'V' (86) is above 'M'.
     */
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

    /**
     * The baby_ai_ run has 45 fields with no gap, from 2131952060 to 2131952104 (2131952104 -
     * 2131952060 = 44). baby_ai_check comes first because 'c' (99) is below 'o' (111) of
     * baby_ai_open01 and 's' (115) of baby_ai_setting_.
     */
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
     * baby_ai_setting_nine (2131952073) comes before baby_ai_setting_nine_face (2131952074) and
     * baby_ai_setting_nine_fence (2131952075) by the prefix rule. face comes before fence because
     * 'a' (97) is below 'e' (101).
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

    /**
     * baby_ai_setting_three (2131952085) comes after baby_ai_setting_sleep (2131952084) because
     * 's' (115) is below 't' (116). The number words sort by spelling, so the order is nine, six,
     * three, zero, not by the values they name.
     */
    public static int baby_ai_setting_three = 2131952085;

    public static int baby_ai_setting_three_fence_all_day = 2131952086;

    public static int baby_ai_setting_three_fence_area = 2131952087;

    public static int baby_ai_setting_three_tips = 2131952088;

    public static int baby_ai_setting_three_title = 2131952089;

    public static int baby_ai_setting_tips = 2131952090;

    public static int baby_ai_setting_title = 2131952091;

    /**
     * baby_ai_setting_zero (2131952092) comes before its eleven zero_ names, which end at
     * baby_ai_setting_zero_title (2131952104), the last value of the baby_ai_ run.
     */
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

    /**
     * baby_monitor (2131952198) comes before baby_monitor2 (2131952199) and baby_monitor3
     * (2131952200), which both come before baby_monitor_baby (2131952201), because the digits '2'
     * (50) and '3' (51) are below '_' (95).
     */
    public static int baby_monitor = 2131952198;

    public static int baby_monitor2 = 2131952199;

    public static int baby_monitor3 = 2131952200;

    public static int baby_monitor_baby = 2131952201;

    public static int baby_monitor_pedestrian = 2131952202;

    public static int baby_monitor_pro = 2131952203;

    /**
     * The resolution names sort by character, not by the size of the number in the label: 1080
     * (2131952204), 2k (2131952205), 360 (2131952206), 3k (2131952207), 4k (2131952208). 360 comes
     * before 3k because at the second character '6' (54) is below 'k' (107). Ordering these ids
     * numerically therefore gives this character order.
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

    /**
     * baby_pro (2131952268), baby_pro2 (2131952269) and baby_pro2_new (2131952270) follow the
     * prefix rule. Each name extends the one before it, so each value is exactly one higher.
     */
    public static int baby_pro = 2131952268;

    public static int baby_pro2 = 2131952269;

    public static int baby_pro2_new = 2131952270;

    public static int baby_relay_loading = 2131952271;

    public static int baby_remind = 2131952272;

    public static int baby_remind_connecting = 2131952273;

    public static int baby_remind_disconnect = 2131952274;

    public static int baby_report_actioning = 2131952275;

    public static int baby_report_crying = 2131952276;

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
     * baby_setting_cry01_meter to cry03_meter are 2131952312 to 2131952314, and the move01 to
     * move03 names are 2131952316 to 2131952318. Between them sits baby_setting_five_meter
     * (2131952315), because 'f' (102) falls between 'c' (99) and 'm' (109).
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

    /**
     * baby_setting_ten_meter (2131952324) and baby_setting_two_meter (2131952325) come after
     * baby_setting_sens_closed (2131952323). They sort by spelling, so five, ten and two are not
     * in numeric order: 'f' is below 't', and "te" is below "tw".
     */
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

    /**
     * babypro2_app_name (2131952374) follows baby_year (2131952373) because after "baby" the
     * character '_' (95) is below 'p' (112). So every babypro2_ name sorts after every baby_ name.
     */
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

    /**
     * battery_name (2131952457) is two above bar_string_placeholder (2131952455). It sorts after
     * it because at the third character 't' (116) is above 'r' (114).
     */
    public static int battery_name = 2131952457;

    public static int battery_setting_name_settings_enter_hint = 2131952458;

    public static int bind_device = 2131952459;

    /**
     * Each bind_device_connect_stepNN has three names in the order fail, ing, success, since 'f'
     * (102) < 'i' (105) < 's' (115). With no gaps, a step's fail id is 2131952460 + 3 × (NN - 1):
     * for step 04 that gives 2131952460 + 9 = 2131952469, which matches. Read the named field
     * rather than relying on this arithmetic.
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
     * The calendar_ names run from friday (2131952518) to wednesday (2131952524) in alphabetical
     * order: friday, monday, saturday, sunday, thursday, tuesday, wednesday. To index them by
     * position in the week, a caller needs its own mapping, because adding a day number to one id
     * does not give the next weekday.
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

    /**
     * The common_ run starts at common_add (2131952686), 89 above cloud_album_privileges_tips
     * (2131952597). It ends at common_update_now (2131952740). Related names sit side by side, for
     * example common_confirm (2131952695) and common_confirm2 (2131952696).
     */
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
     * common_time_unit_day to common_time_unit_year (2131952733 to 2131952738) are separate from
     * the time_unit_ fields further down, such as time_unit_day at 2131954167. Two names that end
     * alike still resolve to different ids.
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
     * The offline help content names sort by character: 1, 2_1, 2_2, 2_3, 3, 4, 5, 6_1, 6_2, 6_3,
     * which are 2131952902 to 2131952911 with no gap. The confirm name (2131952901) comes before
     * them because "conf" is below "cont", and the title name (2131952912) comes after them.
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

    /**
     * doorbell_WiFiAccountEmpty (2131953100) is 157 above dialog_yes (2131952943). It comes before
     * doorbell_button_update_immediately (2131953101) because the uppercase 'W' (87) is below the
     * lowercase 'b' (98).
     */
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

    /**
     * download_again through download_successful (2131953129 to 2131953137) and downloading
     * (2131953138) are separate ids. download_fail, download_failed and file_download_fail are
     * three different fields with three values.
     */
    public static int download_again = 2131953129;

    public static int download_cannel = 2131953130;

    public static int download_error = 2131953131;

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
     * The footer_ names (2131953226 to 2131953231) and header_ names (2131953286 to 2131953292)
     * are separate from the srl_footer_ and srl_header_ names, which start at 2131954132.
     * footer_failed and srl_footer_failed never share a value.
     */
    public static int footer_failed = 2131953226;

    public static int footer_finish = 2131953227;

    public static int footer_nothing = 2131953228;

    public static int footer_pulling = 2131953229;

    public static int footer_refreshing = 2131953230;

    public static int footer_release = 2131953231;

    public static int format_sd_card_prompt = 2131953232;

    /**
     * fri (2131953233) sits among the f names, after format_sd_card_prompt (2131953232), because
     * "fr" is above "fo". The other short day names are spread through the table by first letter,
     * from mon at 2131953480 to wed at 2131954341, so their ids are far from one another.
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

    /**
     * height (2131953293) comes before height_device_name (2131953294) by the prefix rule. help
     * (2131953301) follows height_wifi (2131953300) because at the fourth character "hei" is below
     * "hel" ('i' 105 < 'l' 108).
     */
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

    /**
     * home_accompany_days (2131953310) is eight above hide_bottom_view_on_scroll_behavior
     * (2131953302). It sorts after it because at the second character 'o' (111) is above 'i'
     * (105).
     */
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

    public static int live_view_stream_quality_high = 2131953379;

    public static int live_view_stream_quality_standard = 2131953380;

    public static int live_view_stream_quality_super = 2131953381;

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

    /**
     * mon (2131953480) follows mine_sort (2131953479) because "mo" is above "mi". It comes before
     * month_1 (2131953481) by the prefix rule.
     */
    public static int mon = 2131953480;

    /**
     * The month_ names sort by character, so month_10, month_11 and month_12 (2131953482 to
     * 2131953484) come between month_1 (2131953481) and month_2 (2131953485). A month's id cannot
     * be found as month_1 + (n - 1): for n = 2 that gives 2131953482, which is month_10.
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
     * music_name_1 to music_name_12 follow the same character order as the months. _1 is
     * 2131953566, _10 to _12 are 2131953567 to 2131953569, and _2 is 2131953570. So music_name_2
     * is four above music_name_1, not one.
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
     * print_error_code_1 to print_error_code_5 run with no gap from 2131953692 to 2131953696. With
     * single digits, character order matches numeric order. print_error_timeout (2131953697)
     * follows because "c" is below "t".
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
     * The 27 print_lang_ names run with no gap from ar (2131953705) to zh (2131953731). fi
     * (2131953711) comes before fil (2131953712) by the prefix rule, and yue (2131953730) comes
     * before zh because 'y' (121) is below 'z' (122).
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

    /**
     * remote_print (2131953853) is 55 above remind_wifi_name (2131953798). It sorts after it
     * because at the fourth character "remo" is above "remi".
     */
    public static int remote_print = 2131953853;

    public static int remove_share = 2131953854;

    public static int remove_share_successful = 2131953855;

    public static int renew_tips = 2131953856;

    public static int reset_fence = 2131953857;

    public static int reset_five_light = 2131953858;

    public static int root_tips = 2131953859;

    public static int rtsp_streaming_address = 2131953860;

    /**
     * sat (2131953861) follows rtsp_streaming_address (2131953860). It comes before save_and_share
     * (2131953862) because at the third character 't' (116) is below 'v' (118).
     */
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

    /**
     * service_Fail (2131953894) and the six service_Fail_ names after it (up to 2131953900) come
     * before service_account_error_tips (2131953901) because 'F' (70) is below 'a' (97).
     * service_Fail comes first among them by the prefix rule.
     */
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

    /**
     * simhome_account (2131954008) follows the simcam_ run, which ends at simcam_sd_normal
     * (2131954007), because at the fourth character 'c' (99) is below 'h' (104).
     */
    public static int simhome_account = 2131954008;

    public static int sleep_mode_tips = 2131954009;

    public static int sleep_monitor = 2131954010;

    public static int sleep_monitor_tips = 2131954011;

    public static int sleep_tracking = 2131954012;

    public static int smart_auto = 2131954013;

    public static int smart_frame = 2131954014;

    /**
     * smile_capture (2131954124) is 110 above smart_frame (2131954014). It sorts after it because
     * "smi" is above "sma".
     */
    public static int smile_capture = 2131954124;

    public static int smile_capture_tips = 2131954125;

    public static int smile_dialog_tips = 2131954126;

    public static int splash_screen_update_vertion_dialog_negative_button_later = 2131954128;

    public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 2131954129;

    /**
     * The srl_ names run from srl_component_falsify (2131954130) to srl_header_update (2131954146)
     * with no gap. Within them, component and content come before footer and header: "com" and
     * "con" both start with 'c', and 'c' (99) is below 'f' (102) and 'h' (104).
     */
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

    /**
     * sun (2131954150) falls between successfully_modified (2131954149) and sure_record
     * (2131954151), because at the third character 'c' (99) < 'n' (110) < 'r' (114).
     */
    public static int sun = 2131954150;

    public static int sure_record = 2131954151;

    public static int temp_dangerous = 2131954153;

    public static int temp_dangerous_tips = 2131954154;

    public static int tencent_device_p2p_info_failed = 2131954155;

    /**
     * thu (2131954156) comes before time_capsule (2131954157) because "th" is below "ti". tue
     * (2131954187) sits later, between today (2131954186) and tv_frome (2131954188).
     */
    public static int thu = 2131954156;

    public static int time_capsule = 2131954157;

    /**
     * time_unit_day to time_unit_second (2131954167 to 2131954171) are ten above time_capsule
     * (2131954157). millisecond (2131954169) comes before minute (2131954170) because at the third
     * character 'l' (108) is below 'n' (110).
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

    /**
     * vip (2131954225) comes before its 95 vip_ names by the prefix rule. The run ends at
     * vip_welfare_code (2131954322), so 96 fields cover 98 values. The two steps of two are
     * vip_exchange_time (2131954238) to vip_expire_tips (2131954240), and vip_open_now
     * (2131954255) to vip_open_title (2131954257).
     */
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

    public static int vip_exchange_success = 2131954236;

    public static int vip_exchange_success_0 = 2131954237;

    public static int vip_exchange_time = 2131954238;

    public static int vip_expire_tips = 2131954240;

    public static int vip_free = 2131954241;

    public static int vip_get_failed = 2131954242;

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

    /**
     * wed (2131954341) comes before weight (2131954342) because at the third character 'd' (100)
     * is below 'i' (105). weight comes before weight_device_name (2131954343) by the prefix rule.
     */
    public static int wed = 2131954341;

    public static int weight = 2131954342;

    public static int weight_device_name = 2131954343;

    public static int weight_end = 2131954344;

    public static int weight_end1 = 2131954345;

    public static int weight_no_association_content = 2131954346;

    public static int weight_record = 2131954347;

    public static int weight_wifi = 2131954348;

    public static int wifi_2_4g = 2131954349;

    public static int wifi_5g = 2131954350;

    public static int wifi_bed_tips = 2131954353;

    public static int wifi_bed_tips1 = 2131954354;

    public static int wifi_bed_tips2 = 2131954355;

    public static int wifi_bed_tips3 = 2131954356;

    public static int wifi_diagnose = 2131954357;

    public static int wifi_signal_quality = 2131954359;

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

    /**
     * x_recycler_click_load_more (2131954378) to x_recycler_more_not (2131954382) come before
     * xpopup_cancel (2131954383) because at the second character '_' (95) is below 'p' (112).
     */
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
     * zxing_title (2131954393) is the highest value, 2777 above Active_Time (2131954393 -
     * 2131951616). The table holds 1916 fields, so steps larger than one are common. Every value
     * is positive and stays below Integer.MAX_VALUE (2147483647) with 15529254 to spare, so none
     * wraps to a negative int.
     */
    public static int zxing_title = 2131954393;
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
  public static int activity_sleep_report = 2131558495;
  public static int activity_testvideo = 2131558498;
  public static int activity_web = 2131558500;
  public static int activity_web_parenting = 2131558501;
  public static int activity_wifi_status_check = 2131558503;
  public static int activity_wifistatus = 2131558504;
  public static int activity_wonderfun_moment = 2131558505;
  public static int adapter_baby_playback_event = 2131558510;
  public static int adapter_device_access_records = 2131558511;
  public static int adapter_device_access_records_info = 2131558512;
  public static int baby3_activity_alone_setting = 2131558764;
  public static int baby3_activity_calibration = 2131558765;
  public static int baby3_activity_calming_music = 2131558766;
  public static int baby3_activity_camera_info = 2131558767;
  public static int baby3_activity_camera_screen_setting = 2131558768;
  public static int baby3_activity_camera_setting = 2131558769;
  public static int baby3_activity_connect_guide = 2131558770;
  public static int baby3_activity_connect_reset = 2131558771;
  public static int baby3_activity_crying_calming = 2131558772;
  public static int baby3_activity_daily_monent = 2131558773;
  public static int baby3_activity_device_update_name = 2131558774;
  public static int baby3_activity_face_monitor = 2131558775;
  public static int baby3_activity_firmware_update = 2131558776;
  public static int baby3_activity_firmware_update_beta = 2131558777;
  public static int baby3_activity_learning_setting = 2131558778;
  public static int baby3_activity_main = 2131558779;
  public static int baby3_activity_message_notify = 2131558780;
  public static int baby3_activity_message_player = 2131558781;
  public static int baby3_activity_painting_frame = 2131558782;
  public static int baby3_activity_parlor_setting = 2131558783;
  public static int baby3_activity_playback = 2131558784;
  public static int baby3_activity_regional_privacy_protection = 2131558785;
  public static int baby3_activity_setting = 2131558786;
  public static int baby3_activity_sleep_detection = 2131558787;
  public static int baby3_activity_sleep_setting = 2131558788;
  public static int baby3_activity_spilt_monitor = 2131558789;
  public static int baby3_activity_temp_monitor = 2131558790;
  public static int baby3_activity_virtual_fence = 2131558791;
  public static int baby3_activity_wifi = 2131558792;
  public static int baby3_activity_wrong_sitting = 2131558793;
  public static int baby3_default_play_item = 2131558794;
  public static int baby3_dialog_temp_calibration = 2131558795;
  public static int baby3_dialog_temp_tips = 2131558796;
  public static int baby3_fragment_basis_setting = 2131558797;
  public static int baby3_fragment_device_title_fullscreen = 2131558798;
  public static int baby3_fragment_device_title_portrait = 2131558799;
  public static int baby3_fragment_device_unfullscreen = 2131558800;
  public static int baby3_fragment_message = 2131558801;
  public static int baby3_fragment_smart_setting = 2131558802;
  public static int baby3_include_sleep_music = 2131558803;
  public static int baby3_item_time_header = 2131558804;
  public static int baby3_live_view_toggle_resolution_list_item_layout = 2131558805;
  public static int baby3_message_empty_layout = 2131558806;
  public static int baby3_message_item = 2131558807;
  public static int baby3_message_timeline_item = 2131558808;
  public static int baby3_playback_calendar_popup = 2131558809;
  public static int baby3_playback_calendar_popup_full = 2131558810;
  public static int baby3_playback_pro_fiter_item = 2131558811;
  public static int baby3_playback_week_bar = 2131558812;
  public static int baby3_view_fence_guide = 2131558813;
  public static int baby3_view_guide3 = 2131558814;
  public static int baby3_view_guide_breath = 2131558815;
  public static int baby3_view_guide_hot_photo = 2131558816;
  public static int baby3_view_guide_like = 2131558817;
  public static int baby3_view_guide_moment = 2131558818;
  public static int baby3_view_guide_review = 2131558819;
  public static int baby3_view_guide_share = 2131558820;
  public static int baby3_view_guide_sleep = 2131558821;
  public static int baby3_view_guide_smart = 2131558822;
  public static int baby3_view_history_nocontents = 2131558823;
  public static int baby3_view_message_video_player = 2131558824;
  public static int baby3_view_playback = 2131558825;
  public static int baby3_view_playback_fullscreen = 2131558826;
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
  public static int dialog_sleep_report_help = 2131559087;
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
  public static int happy_music_activity_album = 2131559186;
  public static int happy_music_activity_collect = 2131559187;
  public static int happy_music_activity_detail = 2131559188;
  public static int happy_music_activity_free = 2131559189;
  public static int happy_music_activity_history = 2131559190;
  public static int happy_music_activity_list = 2131559191;
  public static int happy_music_activity_play = 2131559192;
  public static int happy_music_activity_search = 2131559193;
  public static int happy_music_activity_timer = 2131559194;
  public static int happy_music_adapter_album = 2131559195;
  public static int happy_music_adapter_appease = 2131559196;
  public static int happy_music_adapter_collect_album = 2131559197;
  public static int happy_music_adapter_collect_song = 2131559198;
  public static int happy_music_adapter_content = 2131559199;
  public static int happy_music_adapter_ece = 2131559200;
  public static int happy_music_adapter_fm = 2131559201;
  public static int happy_music_adapter_list = 2131559202;
  public static int happy_music_adapter_recommend = 2131559203;
  public static int happy_music_adapter_search_album = 2131559204;
  public static int happy_music_adapter_search_history = 2131559205;
  public static int happy_music_adapter_search_song = 2131559206;
  public static int happy_music_adapter_song = 2131559207;
  public static int happy_music_adapter_spanner = 2131559208;
  public static int happy_music_adapter_timer = 2131559209;
  public static int happy_music_dialog_age = 2131559210;
  public static int happy_music_dialog_list = 2131559211;
  public static int happy_music_item_banner = 2131559212;
  public static int happy_music_item_bottom = 2131559213;
  public static int happy_music_item_content = 2131559214;
  public static int happy_music_item_empty = 2131559215;
  public static int happy_music_item_play = 2131559216;
  public static int happy_music_item_recommendation = 2131559217;
  public static int happy_music_item_search_empty = 2131559218;
  public static int happy_music_item_search_history = 2131559219;
  public static int happy_music_item_search_song = 2131559220;
  public static int happy_music_item_selected = 2131559221;
  public static int happy_music_item_zone = 2131559222;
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
  public static int item_sleep_date = 2131559292;
  public static int item_sleep_divide = 2131559293;
  public static int item_sleep_record = 2131559294;
  public static int item_sleep_report = 2131559295;
  public static int item_sleep_state = 2131559296;
  public static int item_sleep_title = 2131559298;
  public static int item_vip = 2131559303;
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
  public static int vip_activity_action = 2131559636;
  public static int vip_activity_cloud = 2131559637;
  public static int vip_activity_main = 2131559638;
  public static int vip_activity_pay_oder = 2131559639;
  public static int vip_activity_rights = 2131559640;
  public static int vip_adapter_account = 2131559641;
  public static int vip_adapter_cloud = 2131559642;
  public static int vip_adapter_device = 2131559643;
  public static int vip_adapter_oder = 2131559644;
  public static int vip_adapter_price = 2131559645;
  public static int vip_adapter_rights_content = 2131559646;
  public static int vip_adapter_rights_title = 2131559647;
  public static int vip_dialog_exchange = 2131559648;
  public static int vip_dialog_exchange_success = 2131559649;
  public static int vip_dialog_main = 2131559650;
  public static int vip_dialog_order = 2131559651;
  public static int vip_dialog_pay = 2131559652;
  public static int vip_dialog_pay_result = 2131559653;
  public static int vip_dialog_renew = 2131559654;
  public static int vip_item_pay = 2131559655;
  public static int vip_item_pay_help = 2131559656;
  public static int vip_item_pay_open = 2131559657;
  public static int vip_item_pay_result = 2131559658;
  public static int vip_item_pay_selected = 2131559659;
  public static int vip_item_rights = 2131559660;
  public static int vip_item_rights_contrast = 2131559661;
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
        public static int app_color = 0x7f06002d;
        public static int baby_mode_using = 0x7f060037;
        public static int basis_black = 0x7f06003d;
        public static int basis_gray = 0x7f060041;
        public static int basis_gray_2 = 0x7f060042;
        public static int bg = 0x7f060046;
        public static int black = 0x7f060047;
        public static int black_transparent_30 = 0x7f06005d;
        public static int color_30 = 0x7f06007f;
        public static int color_F7 = 0x7f06008c;
        public static int color_delete_red_bg = 0x7f060093;
        public static int color_remove = 0x7f06009c;
        public static int device_tv_no_camera_color = 0x7f0600cb;
        public static int dialog_cancel_color = 0x7f0600cd;
        public static int dialog_confirm_color = 0x7f0600ce;
        public static int dialog_title_color = 0x7f0600d0;
        public static int doorbell_red = 0x7f0600f0;
        public static int growth_tips_color = 0x7f060103;
        public static int personal_text_gray_color = 0x7f060477;
        public static int personal_text_green_color = 0x7f060478;
        public static int pic_delete_red = 0x7f060479;
        public static int pic_delete_shadow_red = 0x7f06047a;
        public static int simcam_gray_bg_color = 0x7f0604a5;
        public static int version_name_text_black = 0x7f0604d2;
        public static int white = 0x7f0604d9;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int BottomSheetDialogStyle = 0x7f144918;
        public static int DialogRightAnimationStyle = 0x7f14669b;
        public static int DialogUpAnimationStyle = 0x7f1463d8;
    }

    public static final class raw {
        public static int baby3_tencent_connect_net = 0x7f120002;
        public static int baby3_tencent_connect_reset = 0x7f120003;
    }

    public static final class dimen {
        public static int dp_13 = 0x7f076925;
        public static int dp_20 = 0x7f076b5c;
        public static int dp_45 = 0x7f076855;
        public static int dp_80 = 0x7f0753d6;
    }

    public static final class attr {
        public static int baby3_pbv_isFullScreen = 0x7f0446b5;
    }

    public static final class styleable {
        public static int[] Baby3PlaybackViewBase = {0x7f0446b5};
        public static int Baby3PlaybackViewBase_baby3_pbv_isFullScreen = 0;
    }
}
