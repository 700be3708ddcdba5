package com.bridarex.baby2new;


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
 * Maps each drawable name to an int Android resource ID of the form 0xPPTTEEEE: the top byte 0x7f
 * is the package, the next byte 0x08 is the resource type shared by every field here, and the low
 * 16 bits are the entry index. Fields are listed in ascending name order by character code, and
 * their IDs rise in that same order, but the sequence has gaps, so no ID can be worked out from a
 * neighbour by arithmetic. The class has no methods and no instances; callers read the static
 * fields directly by name. The fields are static but not final, so every read happens at runtime
 * and any assignment is seen by all later readers in the process.
 */


/**
 * Declared final with only a private constructor, so it can neither be subclassed nor instantiated
 * and serves purely as a namespace for static int reads. Because no field is a compile-time
 * constant, a Java switch cannot use these fields as case labels; code that picks a drawable by ID
 * must compare with if/else or go through a map keyed on the values read here.
 */
    public static final class drawable {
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
    private drawable() {
    }
    }

/**
 * Holds the view id constants, one public static int per name. Names run in ASCII order: capitals
 * first, then the underscore, then lower case. Values rise with that order, from 0x7f0a0001 up to
 * 0x7f0a0d2f. The fields are not final, so a write to any of them changes the id for every later
 * reader. It also means none of them is a constant expression, so they cannot appear as switch
 * case labels; compare them with if/else instead.
 */
    public static final class id {
  /**
   * 0x7f0a0001 is 2131361793 in decimal, the smallest value in the class. Every value shares the
   * top byte 0x7f and the second byte 0x0a, and only the low 16 bits differ. So every id is
   * positive: none equals 0 or View.NO_ID (-1), and either can mark "no view" without clashing
   * with a real entry.
   */
  public static int BLOCK = 0x7f0a0001;
  
  /**
   * BOTH sorts before BOTTOM because "BOTH" is a prefix-free string that compares lower at the
   * fourth character ('H' < 'T'). The values follow suit: 0x0002 before 0x0003.
   */
  public static int BOTH = 0x7f0a0002;
  
  /**
   * BOTTOM (0x7f0a0003) and bottom (0x7f0a0164) are separate ids. Names differ only by case, so
   * pick the exact spelling the layout uses, or findViewById finds a different view or none.
   */
  public static int BOTTOM = 0x7f0a0003;
  
  public static int BOTTOM_END = 0x7f0a0004;
  
  public static int BOTTOM_START = 0x7f0a0005;
  
  /**
   * Upper-case names sort ahead of any lower-case first letter. That is why the BaseQuickAdapter
   * entries sit here, before accelerate, and not among the b names.
   */
  public static int BaseQuickAdapter_databinding_support = 0x7f0a0006;
  
  public static int BaseQuickAdapter_dragging_support = 0x7f0a0007;
  
  public static int BaseQuickAdapter_swiping_support = 0x7f0a0008;
  
  public static int BaseQuickAdapter_viewholder_support = 0x7f0a0009;
  
  /**
   * Values step from 0x0009 to 0x000b here, so ids are not always one apart. Never compute an id
   * by adding to a neighbour's value.
   */
  public static int FHD_item_resolution = 0x7f0a000b;
  
  public static int FixedBehind = 0x7f0a000d;
  
  public static int FixedFront = 0x7f0a000e;
  
  public static int HD_item_resolution = 0x7f0a0010;
  
  /**
   * LEFT (0x7f0a0011) and left (0x7f0a05e5) are distinct ids with different values.
   */
  public static int LEFT = 0x7f0a0011;
  
  public static int MatchLayout = 0x7f0a0013;
  
  /**
   * NONE (0x7f0a0014) and none (0x7f0a0722) are distinct ids.
   */
  public static int NONE = 0x7f0a0014;
  
  /**
   * NORMAL (0x7f0a0015) and normal (0x7f0a0724) are distinct ids.
   */
  public static int NORMAL = 0x7f0a0015;
  
  public static int NO_DEBUG = 0x7f0a0016;
  
  /**
   * RIGHT (0x7f0a0018) and right (0x7f0a0899) are distinct ids.
   */
  public static int RIGHT = 0x7f0a0018;
  
  public static int SD_item_resolution = 0x7f0a0019;
  
  public static int SELECT = 0x7f0a001a;
  
  public static int SHOW_ALL = 0x7f0a001c;
  
  public static int SHOW_PATH = 0x7f0a001d;
  
  public static int SHOW_PROGRESS = 0x7f0a001e;
  
  /**
   * Scale (0x7f0a0020) and scale (0x7f0a0911) differ only in the first letter's case. Passing one
   * where the other is meant gives a null or unrelated view.
   */
  public static int Scale = 0x7f0a0020;
  
  /**
   * TOP (0x7f0a0021) and top (0x7f0a0af7) are distinct ids.
   */
  public static int TOP = 0x7f0a0021;
  
  public static int TOP_END = 0x7f0a0022;
  
  public static int TOP_START = 0x7f0a0023;
  
  /**
   * TRIANGLE (0x7f0a0024) and triangle (0x7f0a0b14) are distinct ids.
   */
  public static int TRIANGLE = 0x7f0a0024;
  
  /**
   * Translate sorts after TRIANGLE because 'R' (0x52) is below 'r' (0x72). Its value 0x0025 keeps
   * the ascending run.
   */
  public static int Translate = 0x7f0a0025;
  
  /**
   * The underscore (0x5F) sorts after every capital and before every lower-case letter. So
   * _ll_temp falls between Translate (0x0025) and accelerate (0x0027) with the value 0x0026.
   */
  public static int _ll_temp = 0x7f0a0026;
  
  public static int accelerate = 0x7f0a0027;
  
  public static int accessRecordsTips = 0x7f0a002d;
  
  public static int accessibility_action_clickable_span = 0x7f0a002e;
  
  /**
   * The 32 custom action ids are ordered as strings, not as numbers: _0, _1, _10 … _19, _2, _20 …
   * _29, _3, _30, _31, _4 … _9. A suffix n does not map to a fixed offset from _0.
   */
  public static int accessibility_custom_action_0 = 0x7f0a002f;
  
  public static int accessibility_custom_action_1 = 0x7f0a0030;
  
  /**
   * _10 is 0x0031, two past _0 (0x002f), because "10" sorts right after "1". Code that adds n to
   * the _0 value to reach action n lands on the wrong id for every n from 2 up.
   */
  public static int accessibility_custom_action_10 = 0x7f0a0031;
  
  public static int accessibility_custom_action_11 = 0x7f0a0032;
  
  public static int accessibility_custom_action_12 = 0x7f0a0033;
  
  public static int accessibility_custom_action_13 = 0x7f0a0034;
  
  public static int accessibility_custom_action_14 = 0x7f0a0035;
  
  public static int accessibility_custom_action_15 = 0x7f0a0036;
  
  public static int accessibility_custom_action_16 = 0x7f0a0037;
  
  public static int accessibility_custom_action_17 = 0x7f0a0038;
  
  public static int accessibility_custom_action_18 = 0x7f0a0039;
  
  public static int accessibility_custom_action_19 = 0x7f0a003a;
  
  /**
   * _2 is 0x003b, twelve past _0 (0x002f), not two. Reach a given action index through an explicit
   * table that names each field.
   */
  public static int accessibility_custom_action_2 = 0x7f0a003b;
  
  public static int accessibility_custom_action_20 = 0x7f0a003c;
  
  public static int accessibility_custom_action_21 = 0x7f0a003d;
  
  public static int accessibility_custom_action_22 = 0x7f0a003e;
  
  public static int accessibility_custom_action_23 = 0x7f0a003f;
  
  public static int accessibility_custom_action_24 = 0x7f0a0040;
  
  public static int accessibility_custom_action_25 = 0x7f0a0041;
  
  public static int accessibility_custom_action_26 = 0x7f0a0042;
  
  public static int accessibility_custom_action_27 = 0x7f0a0043;
  
  public static int accessibility_custom_action_28 = 0x7f0a0044;
  
  public static int accessibility_custom_action_29 = 0x7f0a0045;
  
  public static int accessibility_custom_action_3 = 0x7f0a0046;
  
  public static int accessibility_custom_action_30 = 0x7f0a0047;
  
  /**
   * _31 is 0x0048, the last of the 32 custom action ids. The set spans 0x002f to 0x004e with no
   * gap, but in string order, so _9 (0x004e) is the highest value.
   */
  public static int accessibility_custom_action_31 = 0x7f0a0048;
  
  public static int accessibility_custom_action_4 = 0x7f0a0049;
  
  public static int accessibility_custom_action_5 = 0x7f0a004a;
  
  public static int accessibility_custom_action_6 = 0x7f0a004b;
  
  public static int accessibility_custom_action_7 = 0x7f0a004c;
  
  public static int accessibility_custom_action_8 = 0x7f0a004d;
  
  public static int accessibility_custom_action_9 = 0x7f0a004e;
  
  /**
   * From here the names start with lower case, so every remaining entry sorts after all
   * capitalised and underscore-led names above.
   */
  public static int account = 0x7f0a004f;
  
  public static int accountCheckBox = 0x7f0a0050;
  
  /**
   * accountInfoLayout is 0x0052, two past accountCheckBox (0x0050). Even within a run of names
   * sharing a prefix, values can skip.
   */
  public static int accountInfoLayout = 0x7f0a0052;
  
  public static int accountLayout = 0x7f0a0053;
  
  public static int accountType = 0x7f0a0056;
  
  public static int accountTypeCard = 0x7f0a0057;
  
  public static int accountView = 0x7f0a0058;
  
  public static int action0 = 0x7f0a0059;
  
  public static int actionBackView = 0x7f0a005a;
  
  public static int actionCard = 0x7f0a005b;
  
  public static int actionDown = 0x7f0a005d;
  
  public static int actionDownUp = 0x7f0a005e;
  
  public static int actionGetImage = 0x7f0a005f;
  
  public static int actionUp = 0x7f0a0062;
  
  public static int actionView = 0x7f0a0063;
  
  public static int action_bar = 0x7f0a0064;
  
  public static int action_bar_activity_content = 0x7f0a0065;
  
  public static int action_bar_container = 0x7f0a0066;
  
  public static int action_bar_root = 0x7f0a0067;
  
  public static int action_bar_spinner = 0x7f0a0068;
  
  public static int action_bar_subtitle = 0x7f0a0069;
  
  public static int action_bar_title = 0x7f0a006a;
  
  public static int action_container = 0x7f0a006b;
  
  public static int action_context_bar = 0x7f0a006c;
  
  public static int action_divider = 0x7f0a006d;
  
  public static int action_image = 0x7f0a006e;
  
  public static int action_menu_divider = 0x7f0a006f;
  
  public static int action_menu_presenter = 0x7f0a0070;
  
  public static int action_mode_bar = 0x7f0a0071;
  
  public static int action_mode_bar_stub = 0x7f0a0072;
  
  public static int action_mode_close_button = 0x7f0a0073;
  
  public static int action_text = 0x7f0a0074;
  
  public static int actions = 0x7f0a0076;
  
  public static int activityCard = 0x7f0a0077;
  
  public static int activityImageView = 0x7f0a0078;
  
  public static int activity_chooser_view_content = 0x7f0a0079;
  
  public static int add = 0x7f0a007c;
  
  public static int addBabyInTv = 0x7f0a007e;
  
  public static int addInfoCancel = 0x7f0a0082;
  
  public static int addInfoContextTitle = 0x7f0a0083;
  
  public static int addInfoContextTv = 0x7f0a0084;
  
  public static int addRecordTv = 0x7f0a0087;
  
  public static int addShare = 0x7f0a0088;
  
  public static int add_to_device = 0x7f0a008d;
  
  public static int advance = 0x7f0a008e;
  
  public static int ageRadioGroup = 0x7f0a0090;
  
  public static int ageView = 0x7f0a0091;
  
  public static int ageViewCard = 0x7f0a0092;
  
  public static int agree = 0x7f0a0096;
  
  public static int agreementCheckBox = 0x7f0a0097;
  
  public static int agreementLayout = 0x7f0a0098;
  
  public static int agreementText = 0x7f0a0099;
  
  public static int aiSettingTips = 0x7f0a009c;
  
  public static int aiTitleTv = 0x7f0a009d;
  
  public static int albumCover = 0x7f0a00a0;
  
  public static int albumCoverCard = 0x7f0a00a1;
  
  public static int albumCoverView = 0x7f0a00a3;
  
  public static int albumDetail = 0x7f0a00a4;
  
  public static int albumDetailLayout = 0x7f0a00a5;
  
  public static int albumInfoView = 0x7f0a00a9;
  
  public static int albumLayout = 0x7f0a00aa;
  
  public static int albumName = 0x7f0a00ab;
  
  public static int albumParentInfo = 0x7f0a00af;
  
  public static int albumRecyclerView = 0x7f0a00b0;
  
  public static int albumSource = 0x7f0a00b1;
  
  public static int albumTitle = 0x7f0a00b2;
  
  public static int albumType = 0x7f0a00b4;
  
  public static int albumTypeCard = 0x7f0a00b5;
  
  public static int albumView = 0x7f0a00b6;
  
  /**
   * album_name (0x7f0a00b7) sorts after albumView (0x7f0a00b6) because '_' is above every capital.
   * It is a different id from albumName (0x7f0a00ab).
   */
  public static int album_name = 0x7f0a00b7;
  
  public static int alertTitle = 0x7f0a00b8;
  
  public static int aligned = 0x7f0a00b9;
  
  public static int alipayCheck = 0x7f0a00ba;
  
  public static int alipayLayout = 0x7f0a00bb;
  
  /**
   * all (0x00bc) sorts before allImage (0x00bd): a name that is a prefix of another always comes
   * first.
   */
  public static int all = 0x7f0a00bc;
  
  public static int allImage = 0x7f0a00bd;
  
  public static int allRightsView = 0x7f0a00be;
  
  public static int allStates = 0x7f0a00bf;
  
  public static int aloneCheckedState = 0x7f0a00c0;
  
  public static int aloneLayout = 0x7f0a00c1;
  
  public static int aloneModeState = 0x7f0a00c2;
  
  public static int aloneTitle = 0x7f0a00c3;
  
  public static int alwaysCheck = 0x7f0a00c5;
  
  public static int alwaysLayout = 0x7f0a00c6;
  
  public static int alwaysTitle = 0x7f0a00c7;
  
  public static int animateToEnd = 0x7f0a00c8;
  
  public static int animateToStart = 0x7f0a00c9;
  
  public static int antiClockwise = 0x7f0a00ca;
  
  public static int anticipate = 0x7f0a00cb;
  
  public static int appVersion = 0x7f0a00d1;
  
  public static int appbar = 0x7f0a00d3;
  
  public static int appeaseButton = 0x7f0a00d4;
  
  public static int arc = 0x7f0a00d7;
  
  public static int arrow = 0x7f0a00d8;
  
  public static int asConfigured = 0x7f0a00db;
  
  public static int asleepMuteLayout = 0x7f0a00dc;
  
  public static int asleepMuteSwitch = 0x7f0a00dd;
  
  public static int async = 0x7f0a00de;
  
  public static int attachPopupContainer = 0x7f0a00df;
  
  public static int audioSwitch = 0x7f0a00e0;
  
  public static int audio_status = 0x7f0a00e1;
  
  public static int auto = 0x7f0a00e5;
  
  public static int autoComplete = 0x7f0a00e7;
  
  public static int autoCompleteToEnd = 0x7f0a00e8;
  
  public static int autoCompleteToStart = 0x7f0a00e9;
  
  public static int autoHide = 0x7f0a00ea;
  
  public static int autoLimit = 0x7f0a00eb;
  
  public static int autoReload = 0x7f0a00ec;
  
  public static int availableSpace = 0x7f0a00ed;
  
  public static int babyGuardImage = 0x7f0a0102;
  
  public static int babyGuardLoadView = 0x7f0a0103;
  
  public static int babyGuardText = 0x7f0a0104;
  
  public static int babyGuardTextTop = 0x7f0a0105;
  
  public static int babyHeadIv = 0x7f0a0108;
  
  public static int babyHeadLayout = 0x7f0a0109;
  
  public static int babyName = 0x7f0a0110;
  
  public static int babyProSleepTopLayout = 0x7f0a0113;
  
  public static int babySelet = 0x7f0a0116;
  
  public static int babySleepCancel = 0x7f0a0117;
  
  public static int baby_guard_logo = 0x7f0a011d;
  
  public static int baby_guard_state = 0x7f0a011e;
  
  public static int baby_guard_title = 0x7f0a011f;
  
  public static int baby_pro_videoPlayer = 0x7f0a0120;
  
  public static int baby_sleep_medal = 0x7f0a0121;
  
  public static int baby_tv_sensitivity = 0x7f0a0122;
  
  public static int babypro_playbackView = 0x7f0a0123;
  
  public static int babypro_playbackViewFull = 0x7f0a0124;
  
  public static int babypro_videoLineBar = 0x7f0a0125;
  
  public static int back = 0x7f0a0126;
  
  public static int backImageView = 0x7f0a0129;
  
  public static int backIv = 0x7f0a012a;
  
  public static int backToLive = 0x7f0a012b;
  
  public static int backToMain = 0x7f0a012c;
  
  public static int background = 0x7f0a012e;
  
  public static int barrier = 0x7f0a0132;
  
  public static int baseWebView = 0x7f0a0135;
  
  public static int baseline = 0x7f0a0136;
  
  public static int basisButton = 0x7f0a0137;
  
  public static int beautyProgress = 0x7f0a0139;
  
  public static int bestChoice = 0x7f0a013c;
  
  /**
   * bindIv (0x0140) through bindTv (0x0148) share a prefix but are not evenly spaced. 0x0146 is
   * skipped between bindSuccessIv and bindTitleTv.
   */
  public static int bindIv = 0x7f0a0140;
  
  public static int bindLayout = 0x7f0a0141;
  
  public static int bindResultIv = 0x7f0a0142;
  
  public static int bindResultTv = 0x7f0a0143;
  
  public static int bindStatusLayout = 0x7f0a0144;
  
  public static int bindSuccessIv = 0x7f0a0145;
  
  public static int bindTitleTv = 0x7f0a0147;
  
  public static int bindTv = 0x7f0a0148;
  
  public static int bindingLayout = 0x7f0a0149;
  
  public static int blocking = 0x7f0a014b;
  
  public static int blueLoading = 0x7f0a014c;
  
  public static int bluetoothConnectIv = 0x7f0a014d;
  
  public static int bluetoothConnectLayout = 0x7f0a014e;
  
  public static int bluetoothConnectSuccessIv = 0x7f0a014f;
  
  public static int bluetoothConnectTv = 0x7f0a0150;
  
  public static int blurOverlay = 0x7f0a0152;
  
  public static int bold = 0x7f0a0154;
  
  public static int both_month_week_view = 0x7f0a0162;
  
  /**
   * bottom (0x0164) is the lower-case twin of BOTTOM (0x0003). Neither value can be derived from
   * the other.
   */
  public static int bottom = 0x7f0a0164;
  
  public static int bottomControlLayout = 0x7f0a0167;
  
  public static int bottomEndToTopStart = 0x7f0a0168;
  
  public static int bottomLayout = 0x7f0a0169;
  
  public static int bottomLeftToTopRight = 0x7f0a016b;
  
  public static int bottomLine = 0x7f0a016c;
  
  public static int bottomPopupContainer = 0x7f0a016d;
  
  public static int bottomRightToTopLeft = 0x7f0a016f;
  
  public static int bottomStartToTopEnd = 0x7f0a0171;
  
  public static int bottomToTop = 0x7f0a0172;
  
  /**
   * bottom_edit_area (0x0176) comes after bottomToTop (0x0172) since '_' sorts above 'T'. Every
   * camel-case continuation of a prefix precedes its underscore form.
   */
  public static int bottom_edit_area = 0x7f0a0176;
  
  public static int bottom_guide_line = 0x7f0a0177;
  
  public static int bottom_right = 0x7f0a0178;
  
  public static int bounce = 0x7f0a0179;
  
  public static int box_agree = 0x7f0a017d;
  
  public static int bt_picture = 0x7f0a0198;
  
  public static int bt_speak = 0x7f0a019a;
  
  public static int bt_videoRecord = 0x7f0a019b;
  
  public static int bt_voice = 0x7f0a019c;
  
  public static int btn_cancel = 0x7f0a019d;
  
  public static int btn_confirm = 0x7f0a019e;
  
  public static int btn_full_snapshot = 0x7f0a01a0;
  
  public static int btn_full_speak = 0x7f0a01a1;
  
  public static int btn_full_videoRecord = 0x7f0a01a2;
  
  public static int btn_get_beat = 0x7f0a01a3;
  
  public static int btn_local_voice = 0x7f0a01a4;
  
  public static int btn_menu_fence = 0x7f0a01a5;
  
  public static int btn_menu_reset = 0x7f0a01a6;
  
  public static int btn_retry = 0x7f0a01a9;
  
  public static int btn_start = 0x7f0a01aa;
  
  public static int btn_update = 0x7f0a01ac;
  
  public static int bubbleContainer = 0x7f0a01ad;
  
  public static int buttonPanel = 0x7f0a01b0;
  
  public static int calendarArrowIv = 0x7f0a01b2;
  
  public static int calendarLayout = 0x7f0a01b3;
  
  public static int calendarTv = 0x7f0a01b4;
  
  public static int calendarView = 0x7f0a01b5;
  
  public static int callMeasure = 0x7f0a01b7;
  
  public static int camera = 0x7f0a01b8;
  
  public static int cameraDeviceTipsView = 0x7f0a01b9;
  
  public static int cameraFirmware = 0x7f0a01ba;
  
  public static int cameraFirmwareRl = 0x7f0a01bb;
  
  public static int cameraIp = 0x7f0a01bc;
  
  public static int cameraIpRl = 0x7f0a01bd;
  
  public static int cameraMAC = 0x7f0a01be;
  
  public static int cameraMACRl = 0x7f0a01bf;
  
  public static int cameraModel = 0x7f0a01c0;
  
  public static int cameraModelRl = 0x7f0a01c1;
  
  public static int cameraWIFI = 0x7f0a01c4;
  
  public static int cameraWifiRl = 0x7f0a01c5;
  
  public static int cameraWifi_Singal = 0x7f0a01c6;
  
  public static int camera_unbind = 0x7f0a01ca;
  
  public static int camera_wifi_name = 0x7f0a01cb;
  
  public static int cancel = 0x7f0a01cc;
  
  public static int cancelBtn = 0x7f0a01cd;
  
  public static int cancelIv = 0x7f0a01d0;
  
  public static int cancelTv = 0x7f0a01d1;
  
  public static int cancelView = 0x7f0a01d2;
  
  public static int cancel_action = 0x7f0a01d3;
  
  public static int cancel_button = 0x7f0a01d4;
  
  public static int cardFmParlor = 0x7f0a01db;
  
  public static int cardView = 0x7f0a01df;
  
  public static int card_baby_guard = 0x7f0a01e2;
  
  public static int card_fm = 0x7f0a01e4;
  
  public static int card_mode = 0x7f0a01e7;
  
  public static int card_picture = 0x7f0a01e8;
  
  public static int card_sleep = 0x7f0a01e9;
  
  public static int careTimeTitle = 0x7f0a01ea;
  
  public static int carryVelocity = 0x7f0a01eb;
  
  public static int center = 0x7f0a01ee;
  
  public static int centerCrop = 0x7f0a01ef;
  
  public static int centerInside = 0x7f0a01f0;
  
  public static int centerLine = 0x7f0a01f1;
  
  public static int centerPopupContainer = 0x7f0a01f2;
  
  public static int center_line_left = 0x7f0a01f4;
  
  public static int center_line_right = 0x7f0a01f5;
  
  public static int chain = 0x7f0a01f7;
  
  public static int chain2 = 0x7f0a01f8;
  
  public static int chains = 0x7f0a01f9;
  
  public static int changeView = 0x7f0a01ff;
  
  public static int change_default_play_layout = 0x7f0a0200;
  
  public static int change_default_play_tv = 0x7f0a0201;
  
  public static int characterLayout = 0x7f0a0202;
  
  public static int characterRadioGroup = 0x7f0a0203;
  
  public static int characterTitle = 0x7f0a0204;
  
  public static int chart_sleep_day = 0x7f0a0208;
  
  public static int chart_sleep_history = 0x7f0a0209;
  
  public static int chart_sleep_quality = 0x7f0a020a;
  
  public static int checkAppVersion = 0x7f0a020c;
  
  public static int checkAppVersionResult = 0x7f0a020d;
  
  public static int checkBackground = 0x7f0a020e;
  
  public static int checkCard = 0x7f0a0213;
  
  public static int checkDevicePower = 0x7f0a0215;
  
  public static int checkDevicePowerResult = 0x7f0a0216;
  
  public static int checkFailedBack = 0x7f0a0217;
  
  public static int checkFailedLayout = 0x7f0a0218;
  
  public static int checkFailedRetry = 0x7f0a0219;
  
  public static int checkFirmwareVersion = 0x7f0a021a;
  
  public static int checkFirmwareVersionResult = 0x7f0a021b;
  
  public static int checkNetworkInfo = 0x7f0a021e;
  
  public static int checkNetworkInfoResult = 0x7f0a021f;
  
  public static int checkReasonView = 0x7f0a0220;
  
  public static int checkSuccessfully = 0x7f0a0221;
  
  public static int checkWiFi = 0x7f0a0223;
  
  /**
   * check_view (0x0224) sorts after checkWiFi (0x0223) and before checkbox (0x0225), again from
   * '_' lying between capitals and lower case.
   */
  public static int check_view = 0x7f0a0224;
  
  /**
   * checkbox (0x0225) and the checkbox_ names after it are separate ids. checkbox is not a base
   * that the suffixed names offset from.
   */
  public static int checkbox = 0x7f0a0225;
  
  public static int checkbox_collect = 0x7f0a0226;
  
  public static int checkbox_live = 0x7f0a0227;
  
  public static int checkbox_menu = 0x7f0a0228;
  
  public static int checkbox_micro = 0x7f0a0229;
  
  public static int checkbox_music = 0x7f0a022a;
  
  public static int checkbox_news = 0x7f0a022b;
  
  public static int checkbox_playback = 0x7f0a022c;
  
  public static int checkbox_video = 0x7f0a022d;
  
  public static int checkbox_voice = 0x7f0a022e;
  
  public static int checkbox_wonderful = 0x7f0a022f;
  
  /**
   * checked (0x0230) and checkedView (0x0231) are neighbours only because no other name sorts
   * between them.
   */
  public static int checked = 0x7f0a0230;
  
  public static int checkedView = 0x7f0a0231;
  
  public static int choose = 0x7f0a0232;
  
  public static int chronometer = 0x7f0a0233;
  
  public static int circle = 0x7f0a0234;
  
  public static int circleBarView = 0x7f0a0235;
  
  public static int circleIndicator = 0x7f0a0236;
  
  public static int circle_center = 0x7f0a0237;
  
  public static int circular_bubble = 0x7f0a0238;
  
  public static int cl_baby_off = 0x7f0a0239;
  
  public static int cl_baby_state = 0x7f0a023a;
  
  public static int cl_blue_content = 0x7f0a023b;
  
  public static int cl_blue_tips = 0x7f0a023c;
  
  public static int cl_collect = 0x7f0a023d;
  
  public static int cl_content = 0x7f0a023e;
  
  public static int cl_head = 0x7f0a0240;
  
  public static int cl_live = 0x7f0a0242;
  
  public static int cl_menu = 0x7f0a0243;
  
  public static int cl_micro = 0x7f0a0244;
  
  public static int cl_music = 0x7f0a0245;
  
  public static int cl_news = 0x7f0a0247;
  
  public static int cl_playback = 0x7f0a0248;
  
  public static int cl_private = 0x7f0a0249;
  
  public static int cl_sleep_cry_number = 0x7f0a024b;
  
  public static int cl_sleep_total_time = 0x7f0a024c;
  
  public static int cl_title = 0x7f0a024e;
  
  public static int cl_video = 0x7f0a024f;
  
  public static int cl_voice = 0x7f0a0250;
  
  public static int cl_wonderful = 0x7f0a0252;
  
  public static int clear_text = 0x7f0a0256;
  
  public static int clip_menu_filter = 0x7f0a0258;
  
  public static int clip_menu_music = 0x7f0a0259;
  
  public static int clip_menu_pag_bg = 0x7f0a025a;
  
  public static int clip_menu_parent_view = 0x7f0a025b;
  
  public static int clip_menu_tab = 0x7f0a025c;
  
  public static int clockwise = 0x7f0a025e;
  
  public static int close = 0x7f0a025f;
  
  public static int closeIv = 0x7f0a0262;
  
  public static int closeTv = 0x7f0a0263;
  
  public static int closeView = 0x7f0a0264;
  
  public static int close_time_end = 0x7f0a0266;
  
  public static int closest = 0x7f0a0268;
  
  public static int collapsing_toolbar = 0x7f0a0273;
  
  public static int collectAlbum = 0x7f0a0274;
  
  public static int collectCard = 0x7f0a0275;
  
  public static int collectSelect = 0x7f0a0276;
  
  public static int collectSong = 0x7f0a0277;
  
  public static int collectStatus = 0x7f0a0278;
  
  public static int collectView = 0x7f0a027a;
  
  public static int color = 0x7f0a027b;
  
  public static int compress = 0x7f0a028b;
  
  public static int confirm = 0x7f0a028c;
  
  public static int confirmBtn = 0x7f0a028d;
  
  public static int confirmCard = 0x7f0a028e;
  
  public static int confirmCardView = 0x7f0a028f;
  
  public static int confirmTv = 0x7f0a0294;
  
  public static int confirmView = 0x7f0a0295;
  
  public static int confirm_button = 0x7f0a0296;
  
  public static int connectIv = 0x7f0a0297;
  
  public static int connectLayout = 0x7f0a0298;
  
  public static int connectProgressBar = 0x7f0a0299;
  
  public static int connectProgressTv = 0x7f0a029a;
  
  public static int connectSuccessIv = 0x7f0a029b;
  
  public static int connectTv = 0x7f0a029c;
  
  public static int constrain_layout_title = 0x7f0a02a1;
  
  public static int constraint = 0x7f0a02a2;
  
  public static int container = 0x7f0a02a3;
  
  public static int content = 0x7f0a02a4;
  
  public static int contentBgView = 0x7f0a02a6;
  
  public static int contentIv = 0x7f0a02a8;
  
  public static int contentLayout = 0x7f0a02a9;
  
  public static int contentPanel = 0x7f0a02aa;
  
  public static int contentParent = 0x7f0a02ab;
  
  public static int contentRecyclerView = 0x7f0a02ac;
  
  public static int contentScrolView = 0x7f0a02ad;
  
  public static int contentTitle = 0x7f0a02af;
  
  public static int contentTv = 0x7f0a02b0;
  
  public static int contentView = 0x7f0a02b1;
  
  public static int contentViewPager = 0x7f0a02b2;
  
  public static int contiguous = 0x7f0a02b4;
  
  public static int continuousVelocity = 0x7f0a02b5;
  
  public static int controlDown = 0x7f0a02b6;
  
  public static int controlDownTouch = 0x7f0a02b7;
  
  public static int controlLayout = 0x7f0a02b8;
  
  public static int controlLeft = 0x7f0a02b9;
  
  public static int controlLeftTouch = 0x7f0a02ba;
  
  public static int controlMenuView = 0x7f0a02bb;
  
  public static int controlRight = 0x7f0a02bc;
  
  public static int controlRightTouch = 0x7f0a02bd;
  
  public static int controlUp = 0x7f0a02be;
  
  public static int controlUpTouch = 0x7f0a02bf;
  
  public static int controls_shadow = 0x7f0a02c0;
  
  public static int controls_wrapper = 0x7f0a02c1;
  
  public static int coordinator = 0x7f0a02c2;
  
  /**
   * cos (0x02c5) is followed by counterclockwise (0x02c7). The step of two shows neighbours need
   * not differ by one.
   */
  public static int cos = 0x7f0a02c5;
  
  public static int counterclockwise = 0x7f0a02c7;
  
  public static int cradle = 0x7f0a02cb;
  
  public static int cryTitle = 0x7f0a02ce;
  
  public static int ctv_no_longer_remind = 0x7f0a02cf;
  
  public static int ctv_tips = 0x7f0a02d0;
  
  public static int current = 0x7f0a02d1;
  
  public static int currentPlayFlag = 0x7f0a02d3;
  
  public static int currentState = 0x7f0a02d4;
  
  public static int custom = 0x7f0a02d5;
  
  public static int customIv = 0x7f0a02d6;
  
  public static int customPanel = 0x7f0a02d7;
  
  public static int customTimeTitleTv = 0x7f0a02d9;
  
  public static int customTimeTv = 0x7f0a02da;
  
  public static int cut = 0x7f0a02dd;
  
  public static int cv_cover = 0x7f0a02de;
  
  public static int dash = 0x7f0a02df;
  
  public static int date = 0x7f0a02e1;
  
  public static int dateLayout = 0x7f0a02e2;
  
  public static int dateTv = 0x7f0a02e6;
  
  public static int dateTxt = 0x7f0a02e7;
  
  public static int dateView = 0x7f0a02e8;
  
  public static int date_picker_actions = 0x7f0a02e9;
  
  public static int days_checkbox = 0x7f0a02eb;
  
  public static int days_textView = 0x7f0a02ec;
  
  public static int deadlineTextView = 0x7f0a02ed;
  
  public static int deadlineTimeView = 0x7f0a02ee;
  
  public static int deadlineTips = 0x7f0a02ef;
  
  public static int decelerate = 0x7f0a02f0;
  
  public static int decelerateAndComplete = 0x7f0a02f1;
  
  public static int decode = 0x7f0a02f2;
  
  public static int decode_description = 0x7f0a02f3;
  
  public static int decode_error = 0x7f0a02f4;
  
  public static int decode_failed = 0x7f0a02f5;
  
  public static int decode_succeeded = 0x7f0a02f6;
  
  public static int decode_switch = 0x7f0a02f7;
  
  public static int decor_content_parent = 0x7f0a02f8;
  
  public static int defaultPlayRecyclerView = 0x7f0a02f9;
  
  public static int default_activity_button = 0x7f0a02fa;
  
  public static int default_mode = 0x7f0a02fb;
  
  public static int delete = 0x7f0a02fe;
  
  public static int deleteAccount_cancel = 0x7f0a02ff;
  
  public static int deleteIv = 0x7f0a0301;
  
  public static int deleteReason = 0x7f0a0302;
  
  public static int deleteShareIv = 0x7f0a0303;
  
  public static int deleteShareTv = 0x7f0a0304;
  
  public static int deleteTv = 0x7f0a0305;
  
  public static int deleteView = 0x7f0a0306;
  
  public static int delete_text = 0x7f0a0307;
  
  public static int deltaRelative = 0x7f0a0308;
  
  public static int design_bottom_sheet = 0x7f0a030a;
  
  public static int design_menu_item_action_area = 0x7f0a030b;
  
  public static int design_menu_item_action_area_stub = 0x7f0a030c;
  
  public static int design_menu_item_text = 0x7f0a030d;
  
  public static int design_navigation_view = 0x7f0a030e;
  
  public static int detect_switch = 0x7f0a0312;
  
  public static int detect_title = 0x7f0a0313;
  
  public static int deviceAccount = 0x7f0a0316;
  
  public static int deviceConnectState = 0x7f0a0318;
  
  public static int deviceIcon = 0x7f0a031a;
  
  public static int deviceLogo = 0x7f0a0323;
  
  /**
   * deviceName is 0x7f0a032b. device_name further down is a different id (0x7f0a0344).
   */
  public static int deviceName = 0x7f0a032b;
  
  public static int deviceNum = 0x7f0a0330;
  
  public static int devicePermission = 0x7f0a0331;
  
  public static int devicePower = 0x7f0a0332;
  
  public static int deviceRecyclerView = 0x7f0a0333;
  
  public static int deviceShareState = 0x7f0a0335;
  
  public static int deviceType = 0x7f0a033b;
  
  public static int deviceTypeName = 0x7f0a033d;
  
  /**
   * device_name (0x0344) sorts after deviceTypeName (0x033d). Every deviceX name with a capital X
   * comes before any device_ name.
   */
  public static int device_name = 0x7f0a0344;
  
  public static int device_share_title = 0x7f0a0346;
  
  public static int device_share_title01 = 0x7f0a0347;
  
  public static int dialogCancelTv = 0x7f0a0349;
  
  public static int dialogCenterWheelView = 0x7f0a034a;
  
  public static int dialogConfirmTv = 0x7f0a034b;
  
  public static int dialogContent = 0x7f0a034c;
  
  public static int dialogContentTv = 0x7f0a034d;
  
  public static int dialogLeftWheelView = 0x7f0a034e;
  
  public static int dialogRightWheelView = 0x7f0a034f;
  
  public static int dialogSureTv = 0x7f0a0350;
  
  public static int dialogTitleIv = 0x7f0a0351;
  
  public static int dialogTitleLeftTv = 0x7f0a0352;
  
  public static int dialogTitleRightTv = 0x7f0a0353;
  
  public static int dialogTitleTv = 0x7f0a0354;
  
  public static int dialog_button = 0x7f0a0355;
  
  public static int dialog_confirm = 0x7f0a0356;
  
  /**
   * dialog_content_1 to dialog_content_6 happen to run 0x0357 to 0x035c without a gap. That holds
   * only while no other name sorts between them and the suffixes stay single digits. A seventh
   * would sort after _6, but a tenth would sort after _1.
   */
  public static int dialog_content_1 = 0x7f0a0357;
  
  public static int dialog_content_2 = 0x7f0a0358;
  
  public static int dialog_content_3 = 0x7f0a0359;
  
  public static int dialog_content_4 = 0x7f0a035a;
  
  public static int dialog_content_5 = 0x7f0a035b;
  
  public static int dialog_content_6 = 0x7f0a035c;
  
  public static int dialog_modal_cancel = 0x7f0a035d;
  
  public static int dialog_modal_ok = 0x7f0a035e;
  
  public static int dialog_modal_title = 0x7f0a035f;
  
  public static int dialog_title = 0x7f0a0360;
  
  public static int disabled = 0x7f0a0383;
  
  public static int disjoint = 0x7f0a0389;
  
  public static int divider = 0x7f0a038a;
  
  public static int downIv = 0x7f0a038d;
  
  public static int download = 0x7f0a038e;
  
  public static int download_again = 0x7f0a0396;
  
  public static int download_text = 0x7f0a0397;
  
  public static int dragAnticlockwise = 0x7f0a0398;
  
  public static int dragClockwise = 0x7f0a0399;
  
  public static int dragDown = 0x7f0a039a;
  
  public static int dragEnd = 0x7f0a039b;
  
  public static int dragLeft = 0x7f0a039c;
  
  public static int dragRight = 0x7f0a039d;
  
  public static int dragStart = 0x7f0a039e;
  
  public static int dragUp = 0x7f0a039f;
  
  public static int drawerContentContainer = 0x7f0a03a0;
  
  public static int drawerLayout = 0x7f0a03a1;
  
  public static int dropdown_menu = 0x7f0a03a7;
  
  /**
   * duration15s, duration30s and duration60s are 0x03a8, 0x03a9 and 0x03aa. Their order comes from
   * the digit strings, not from the durations, so the ids carry no duration value.
   */
  public static int duration15s = 0x7f0a03a8;
  
  public static int duration30s = 0x7f0a03a9;
  
  public static int duration60s = 0x7f0a03aa;
  
  public static int easeIn = 0x7f0a03ad;
  
  public static int easeInOut = 0x7f0a03ae;
  
  public static int easeOut = 0x7f0a03af;
  
  public static int east = 0x7f0a03b0;
  
  public static int eceButton = 0x7f0a03b1;
  
  public static int edge = 0x7f0a03b2;
  
  public static int editNicknameView = 0x7f0a03b5;
  
  public static int editSaveView = 0x7f0a03b6;
  
  public static int editTextClear = 0x7f0a03b7;
  
  public static int edit_query = 0x7f0a03ba;
  
  public static int edit_text_id = 0x7f0a03bb;
  
  public static int elastic = 0x7f0a03bc;
  
  public static int embed = 0x7f0a03be;
  
  public static int empty = 0x7f0a03bf;
  
  public static int emptyLayout = 0x7f0a03c3;
  
  public static int emptyParent = 0x7f0a03c4;
  
  public static int emptyTips = 0x7f0a03c5;
  
  public static int emptyTipsView = 0x7f0a03c7;
  
  public static int emptyView = 0x7f0a03c9;
  
  public static int end = 0x7f0a03cc;
  
  public static int endTime = 0x7f0a03cd;
  
  public static int endTimeTips = 0x7f0a03ce;
  
  public static int endToStart = 0x7f0a03d0;
  
  public static int end_padder = 0x7f0a03d1;
  
  public static int entireSpace = 0x7f0a03d8;
  
  public static int escape = 0x7f0a03dc;
  
  public static int et_device_name = 0x7f0a03dd;
  
  public static int et_device_name_clear = 0x7f0a03de;
  
  public static int et_device_name_layout = 0x7f0a03df;
  
  public static int et_input = 0x7f0a03e2;
  
  /**
   * eventCheckBox through eventTypeTv share a prefix, but their values jump (0x03ea to 0x03ee,
   * 0x03ee to 0x03f0). Look each one up by name.
   */
  public static int eventCheckBox = 0x7f0a03e7;
  
  public static int eventDownload = 0x7f0a03e8;
  
  public static int eventFilterRv = 0x7f0a03e9;
  
  public static int eventLogo = 0x7f0a03ea;
  
  public static int eventTime = 0x7f0a03ee;
  
  public static int eventType = 0x7f0a03f0;
  
  public static int eventTypeTv = 0x7f0a03f1;
  
  public static int event_load_bg = 0x7f0a03f3;
  
  public static int exceptionTipsView = 0x7f0a03f4;
  
  public static int exceptionView = 0x7f0a03f5;
  
  public static int exchangeCardView = 0x7f0a03f6;
  
  public static int expand = 0x7f0a03fa;
  
  public static int expandView = 0x7f0a03fb;
  
  public static int expand_activities_button = 0x7f0a03fc;
  
  public static int expanded_menu = 0x7f0a03fd;
  
  public static int expendCard = 0x7f0a03fe;
  
  public static int expendView = 0x7f0a03ff;
  
  public static int faceCoverLayout = 0x7f0a0404;
  
  public static int faceCoverShow = 0x7f0a0405;
  
  public static int faceCoverTitle = 0x7f0a0406;
  
  public static int faceCoverWarnLayout = 0x7f0a0407;
  
  public static int faceCoverWarnSwitch = 0x7f0a0408;
  
  public static int faceCoverWarnTips = 0x7f0a0409;
  
  public static int faceCoverWarnTitle = 0x7f0a040a;
  
  public static int face_occlusion = 0x7f0a040b;
  
  public static int fade = 0x7f0a040c;
  
  public static int failedLayout = 0x7f0a0410;
  
  public static int feedback = 0x7f0a0418;
  
  public static int fenceLayout = 0x7f0a041b;
  
  public static int fill = 0x7f0a041d;
  
  public static int filled = 0x7f0a0420;
  
  public static int filterName = 0x7f0a0421;
  
  public static int filterTv = 0x7f0a0422;
  
  public static int filters = 0x7f0a0423;
  
  public static int firmWareIv = 0x7f0a0425;
  
  public static int firmwareVersion = 0x7f0a042a;
  
  public static int firmware_update_arrow = 0x7f0a042b;
  
  public static int first_day_of_month = 0x7f0a042d;
  
  public static int first_item = 0x7f0a042e;
  
  public static int first_item_image = 0x7f0a042f;
  
  public static int first_item_layout = 0x7f0a0430;
  
  public static int first_item_text = 0x7f0a0431;
  
  public static int fitCenter = 0x7f0a0432;
  
  public static int fitEnd = 0x7f0a0433;
  
  public static int fitStart = 0x7f0a0434;
  
  public static int fitXY = 0x7f0a0436;
  
  public static int fixed = 0x7f0a0437;
  
  public static int fl_fm_button = 0x7f0a0438;
  
  public static int fl_progress = 0x7f0a0439;
  
  public static int flagView = 0x7f0a043a;
  
  public static int flip = 0x7f0a043b;
  
  public static int float_window = 0x7f0a043d;
  
  public static int floating = 0x7f0a043e;
  
  public static int fmDetailIv = 0x7f0a043f;
  
  public static int fmParlorCheck = 0x7f0a0441;
  
  public static int fmParlorLayout = 0x7f0a0442;
  
  public static int fmParlorLine = 0x7f0a0443;
  
  public static int forever = 0x7f0a044a;
  
  public static int formatCardView = 0x7f0a044b;
  
  public static int fragment_container = 0x7f0a044e;
  
  public static int fragment_container_view_tag = 0x7f0a044f;
  
  public static int frameContent = 0x7f0a0451;
  
  public static int frameLayout = 0x7f0a0453;
  
  public static int frame_layout_main_fragment_container = 0x7f0a0456;
  
  public static int freeEmptyView = 0x7f0a0457;
  
  public static int freeRadioGroup = 0x7f0a0458;
  
  public static int freeRecyclerView = 0x7f0a0459;
  
  public static int freeView = 0x7f0a045b;
  
  public static int freeZoneView = 0x7f0a045c;
  
  public static int freq_title = 0x7f0a045d;
  
  public static int frost = 0x7f0a0460;
  
  public static int fullBtn = 0x7f0a0461;
  
  public static int fullHumidity = 0x7f0a0462;
  
  public static int fullPopupContainer = 0x7f0a0464;
  
  public static int fullRecord_layout = 0x7f0a0465;
  
  public static int fullRecord_time = 0x7f0a0466;
  
  /**
   * fullScreenBack (0x0467) through fullScreenTitle (0x046a) come before full_float_window
   * (0x046c), since 'S' sorts below '_'.
   */
  public static int fullScreenBack = 0x7f0a0467;
  
  public static int fullScreenDownload = 0x7f0a0468;
  
  public static int fullScreenSwitch = 0x7f0a0469;
  
  public static int fullScreenTitle = 0x7f0a046a;
  
  public static int fullTemperature = 0x7f0a046b;
  
  public static int full_float_window = 0x7f0a046c;
  
  /**
   * full_screen (0x7f0a046d) and fullscreen (0x7f0a046f) are different ids. The underscore form
   * sorts first because '_' is below 's'.
   */
  public static int full_screen = 0x7f0a046d;
  
  public static int fullback_video = 0x7f0a046e;
  
  public static int fullscreen = 0x7f0a046f;
  
  public static int fullscreen_header = 0x7f0a0470;
  
  public static int getBtn = 0x7f0a0474;
  
  public static int ghost_view = 0x7f0a0475;
  
  public static int ghost_view_holder = 0x7f0a0476;
  
  public static int glVideoView = 0x7f0a0477;
  
  public static int gl_sleep_cry_number = 0x7f0a0478;
  
  public static int gl_sleep_max_time = 0x7f0a0479;
  
  public static int gl_sleep_moving_number = 0x7f0a047a;
  
  public static int gl_sleep_total_time = 0x7f0a047b;
  
  public static int gl_vertical_line = 0x7f0a047c;
  
  /**
   * Any id here can serve as the key of View.setTag(int, Object). The platform throws
   * IllegalArgumentException for keys whose top byte is below 2, and every value in this class has
   * top byte 0x7f.
   */
  public static int glide_custom_view_target_tag = 0x7f0a047d;
  
  public static int gone = 0x7f0a047f;
  
  public static int goneTitleSpace = 0x7f0a0480;
  
  public static int group_divider = 0x7f0a048d;
  
  public static int group_media_library_edit = 0x7f0a048e;
  
  public static int guidance2View = 0x7f0a049f;
  
  public static int guidance3View = 0x7f0a04a0;
  
  public static int guidance4View = 0x7f0a04a1;
  
  public static int guidanceClickView = 0x7f0a04a2;
  
  public static int guidanceLayout = 0x7f0a04a3;
  
  public static int guidanceTipsCardView = 0x7f0a04a4;
  
  public static int guideline = 0x7f0a04b2;
  
  public static int guidelineHorizontal = 0x7f0a04b3;
  
  public static int guidelineVertical = 0x7f0a04b4;
  
  public static int headView = 0x7f0a04b7;
  
  public static int header_title = 0x7f0a04b8;
  
  public static int helpLayout = 0x7f0a04c4;
  
  public static int helpMore = 0x7f0a04c5;
  
  public static int hidden = 0x7f0a04c6;
  
  public static int hide_ime_id = 0x7f0a04c7;
  
  public static int historyDelete = 0x7f0a04c9;
  
  public static int historyParent = 0x7f0a04ca;
  
  public static int historyRecyclerView = 0x7f0a04cb;
  
  public static int historyTitle = 0x7f0a04cc;
  
  public static int historyTitleLayout = 0x7f0a04cd;
  
  public static int historyView = 0x7f0a04ce;
  
  public static int home = 0x7f0a04cf;
  
  public static int honorRequest = 0x7f0a04dd;
  
  public static int horizontal = 0x7f0a04de;
  
  public static int horizontal_only = 0x7f0a04e0;
  
  /**
   * The four hour_ names run 0x04e5 to 0x04e8. "12" sorts before "24", and "has" before "no",
   * which fixes that order.
   */
  public static int hour_12_has_second = 0x7f0a04e5;
  
  public static int hour_12_no_second = 0x7f0a04e6;
  
  public static int hour_24_has_second = 0x7f0a04e7;
  
  public static int hour_24_no_second = 0x7f0a04e8;
  
  public static int humCurveChart = 0x7f0a04e9;
  
  public static int humCurveView = 0x7f0a04ea;
  
  public static int icon = 0x7f0a04ec;
  
  public static int icon_group = 0x7f0a04f9;
  
  public static int ignore = 0x7f0a04fb;
  
  public static int ignoreRequest = 0x7f0a04fc;
  
  public static int image = 0x7f0a04fd;
  
  public static int imageBeauty = 0x7f0a04ff;
  
  public static int imageBeautyLayout = 0x7f0a0500;
  
  public static int imageCardView = 0x7f0a0501;
  
  public static int imageDown = 0x7f0a0502;
  
  public static int imageLayout = 0x7f0a0505;
  
  public static int imageLike = 0x7f0a0508;
  
  public static int imageShare = 0x7f0a050e;
  
  public static int imageView = 0x7f0a050f;
  
  public static int image_view_crop = 0x7f0a0517;
  
  public static int image_view_logo = 0x7f0a0518;
  
  public static int image_view_state_aspect_ratio = 0x7f0a0519;
  
  public static int image_view_state_rotate = 0x7f0a051a;
  
  public static int image_view_state_scale = 0x7f0a051b;
  
  public static int imgRl = 0x7f0a051f;
  
  public static int immediateStop = 0x7f0a0523;
  
  public static int immersion_fits_layout_overlap = 0x7f0a0524;
  
  public static int immersion_navigation_bar_view = 0x7f0a0525;
  
  public static int immersion_status_bar_view = 0x7f0a0526;
  
  public static int included = 0x7f0a052c;
  
  public static int indeterminate = 0x7f0a052d;
  
  public static int indexTv = 0x7f0a052e;
  
  public static int indicator = 0x7f0a0530;
  
  public static int indicatorSeekBar = 0x7f0a0533;
  
  public static int indicatorStayLayout = 0x7f0a0534;
  
  public static int indicatorView = 0x7f0a0535;
  
  public static int indicator_arrow = 0x7f0a0536;
  
  /**
   * indicator_container (0x0537) follows indicator_arrow (0x0536). Both sort after indicatorView
   * (0x0535) because '_' is above 'V'.
   */
  public static int indicator_container = 0x7f0a0537;
  
  public static int info = 0x7f0a0538;
  
  public static int inputCardView = 0x7f0a053b;
  
  public static int inputView = 0x7f0a0545;
  
  public static int invisible = 0x7f0a0547;
  
  public static int inviteTitleView = 0x7f0a0548;
  
  public static int inward = 0x7f0a054a;
  
  public static int isb_progress = 0x7f0a054d;
  
  public static int italic = 0x7f0a054e;
  
  public static int item = 0x7f0a0550;
  
  public static int itemContent = 0x7f0a0554;
  
  public static int itemLayout = 0x7f0a0558;
  
  public static int itemRecyclerView = 0x7f0a0560;
  
  public static int itemView = 0x7f0a0564;
  
  public static int item_check = 0x7f0a0565;
  
  public static int item_playing_status = 0x7f0a0567;
  
  public static int item_selected = 0x7f0a0568;
  
  public static int item_sub_title = 0x7f0a0569;
  
  public static int item_text = 0x7f0a056a;
  
  public static int item_title = 0x7f0a056b;
  
  public static int item_touch_helper_previous_elevation = 0x7f0a056c;
  
  public static int item_view = 0x7f0a056d;
  
  public static int itemsRecyclerView = 0x7f0a056e;
  
  public static int ivClose = 0x7f0a056f;
  
  public static int ivFmParlor = 0x7f0a0570;
  
  public static int ivNoDataIcon = 0x7f0a0571;
  
  /**
   * iv_arow (0x7f0a0573) and iv_arrow (0x7f0a0574) are separate ids one apart. Use the spelling
   * the layout declares.
   */
  public static int iv_arow = 0x7f0a0573;
  
  public static int iv_arrow = 0x7f0a0574;
  
  public static int iv_back = 0x7f0a0576;
  
  public static int iv_back_state = 0x7f0a0577;
  
  public static int iv_bg = 0x7f0a0578;
  
  public static int iv_bg_sleep_report_top = 0x7f0a0579;
  
  public static int iv_blue_search = 0x7f0a057a;
  
  public static int iv_camera = 0x7f0a057c;
  
  public static int iv_catalogue = 0x7f0a057e;
  
  public static int iv_clip = 0x7f0a057f;
  
  public static int iv_close = 0x7f0a0580;
  
  public static int iv_cover = 0x7f0a0584;
  
  public static int iv_cover_bg = 0x7f0a0585;
  
  public static int iv_device_state = 0x7f0a058a;
  
  public static int iv_download_status = 0x7f0a058c;
  
  public static int iv_fm_cancel = 0x7f0a058e;
  
  public static int iv_fm_detail = 0x7f0a058f;
  
  public static int iv_fm_enter = 0x7f0a0591;
  
  public static int iv_head = 0x7f0a0592;
  
  public static int iv_image = 0x7f0a059b;
  
  public static int iv_instruction = 0x7f0a059d;
  
  public static int iv_light = 0x7f0a059e;
  
  public static int iv_logo = 0x7f0a059f;
  
  public static int iv_media_library_close = 0x7f0a05a0;
  
  public static int iv_monitor_background = 0x7f0a05a1;
  
  public static int iv_music_state = 0x7f0a05a3;
  
  public static int iv_no_picture = 0x7f0a05a5;
  
  public static int iv_picture_enter = 0x7f0a05a7;
  
  public static int iv_playState = 0x7f0a05a8;
  
  public static int iv_play_forward = 0x7f0a05a9;
  
  public static int iv_play_like = 0x7f0a05aa;
  
  public static int iv_play_music = 0x7f0a05ab;
  
  public static int iv_quxiao = 0x7f0a05ae;
  
  public static int iv_reset = 0x7f0a05b0;
  
  public static int iv_sdcard = 0x7f0a05b2;
  
  public static int iv_set = 0x7f0a05b5;
  
  public static int iv_sleep = 0x7f0a05b7;
  
  public static int iv_sleep_enter = 0x7f0a05b8;
  
  public static int iv_snap = 0x7f0a05b9;
  
  public static int iv_status = 0x7f0a05ba;
  
  public static int iv_tab_icon = 0x7f0a05bb;
  
  public static int iv_thumb = 0x7f0a05bc;
  
  public static int iv_tijiao = 0x7f0a05bd;
  
  public static int iv_title_left = 0x7f0a05bf;
  
  public static int iv_title_middle = 0x7f0a05c0;
  
  public static int iv_title_right = 0x7f0a05c1;
  
  public static int iv_vip_res = 0x7f0a05c3;
  
  public static int iv_volume = 0x7f0a05c5;
  
  public static int jumpToEnd = 0x7f0a05c9;
  
  public static int jumpToStart = 0x7f0a05ca;
  
  public static int labeled = 0x7f0a05ce;
  
  public static int landscapeControl = 0x7f0a05cf;
  
  public static int last_click_time = 0x7f0a05d2;
  
  public static int last_select_day = 0x7f0a05d3;
  
  public static int last_select_day_ignore_current = 0x7f0a05d4;
  
  public static int laterCardView = 0x7f0a05d5;
  
  public static int layout = 0x7f0a05d6;
  
  public static int layout_aspect_ratio = 0x7f0a05db;
  
  public static int layout_bottom = 0x7f0a05dc;
  
  public static int layout_rotate_wheel = 0x7f0a05df;
  
  public static int layout_scale_wheel = 0x7f0a05e0;
  
  public static int layout_top = 0x7f0a05e1;
  
  public static int learningLayout = 0x7f0a05e2;
  
  public static int learningModeState = 0x7f0a05e3;
  
  public static int learningTitle = 0x7f0a05e4;
  
  public static int left = 0x7f0a05e5;
  
  public static int leftBtnTv = 0x7f0a05e6;
  
  public static int leftLayout = 0x7f0a05e8;
  
  public static int leftLine = 0x7f0a05e9;
  
  public static int leftToRight = 0x7f0a05eb;
  
  public static int leftView = 0x7f0a05ec;
  
  public static int legacy = 0x7f0a05ed;
  
  public static int lifeReportTv = 0x7f0a05ee;
  
  public static int light = 0x7f0a05f0;
  
  /**
   * like_image is 0x05f9, and like_image0 to like_image6 run 0x05fa to 0x0600. So like_image0
   * equals like_image + 1 only because nothing sorts between them. Adding like_image10 would land
   * right after like_image1 and break any arithmetic.
   */
  public static int like_image = 0x7f0a05f9;
  
  public static int like_image0 = 0x7f0a05fa;
  
  public static int like_image1 = 0x7f0a05fb;
  
  public static int like_image2 = 0x7f0a05fc;
  
  public static int like_image3 = 0x7f0a05fd;
  
  public static int like_image4 = 0x7f0a05fe;
  
  public static int like_image5 = 0x7f0a05ff;
  
  public static int like_image6 = 0x7f0a0600;
  
  /**
   * liked (0x0602) and liked1 to liked4 (0x0603 to 0x0606) are consecutive. liked has no 0 suffix,
   * so liked + n matches likedn only for n from 1 to 4.
   */
  public static int liked = 0x7f0a0602;
  
  public static int liked1 = 0x7f0a0603;
  
  public static int liked2 = 0x7f0a0604;
  
  public static int liked3 = 0x7f0a0605;
  
  public static int liked4 = 0x7f0a0606;
  
  public static int line = 0x7f0a0608;
  
  /**
   * line1 is 0x0609 and line3 is 0x060a. The digit in a name is not an offset: line3 is only one
   * past line1.
   */
  public static int line1 = 0x7f0a0609;
  
  public static int line3 = 0x7f0a060a;
  
  public static int lineLayout = 0x7f0a060c;
  
  public static int lineView = 0x7f0a060d;
  
  public static int linear = 0x7f0a060f;
  
  public static int listMode = 0x7f0a0610;
  
  public static int listView = 0x7f0a0611;
  
  public static int list_item = 0x7f0a0612;
  
  public static int ll_ai = 0x7f0a0614;
  
  public static int ll_content = 0x7f0a0615;
  
  public static int ll_fullscreen_bottom = 0x7f0a0616;
  
  public static int ll_last_day = 0x7f0a0618;
  
  public static int ll_next_day = 0x7f0a0619;
  
  public static int ll_set_content = 0x7f0a061c;
  
  public static int ll_sleep_chart_label = 0x7f0a061e;
  
  public static int ll_sleep_monitor_title = 0x7f0a061f;
  
  public static int ll_tap = 0x7f0a0621;
  
  public static int ll_time = 0x7f0a0622;
  
  public static int ll_week = 0x7f0a0623;
  
  public static int loadProgress = 0x7f0a0624;
  
  public static int load_more_load_end_view = 0x7f0a0626;
  
  public static int load_more_load_fail_view = 0x7f0a0627;
  
  public static int load_more_loading_view = 0x7f0a0628;
  
  public static int loading = 0x7f0a0629;
  
  public static int loadingIcon = 0x7f0a062a;
  
  public static int loadingLayout = 0x7f0a062b;
  
  public static int loadingView = 0x7f0a062c;
  
  public static int loading_msg = 0x7f0a062d;
  
  public static int loading_progress = 0x7f0a062e;
  
  public static int loading_text = 0x7f0a062f;
  
  public static int loadview = 0x7f0a0630;
  
  /**
   * m3_side_sheet (0x063b) sorts before main_bottom_rg (0x0640) because the digit '3' is below
   * every letter.
   */
  public static int m3_side_sheet = 0x7f0a063b;
  
  public static int main_bottom_rg = 0x7f0a0640;
  
  public static int main_rb_alert = 0x7f0a0642;
  
  public static int main_rb_device = 0x7f0a0643;
  
  public static int main_rb_media = 0x7f0a0644;
  
  public static int main_rb_playback = 0x7f0a0645;
  
  public static int marquee = 0x7f0a0649;
  
  public static int masked = 0x7f0a064d;
  
  public static int match_constraint = 0x7f0a064e;
  
  public static int match_parent = 0x7f0a064f;
  
  public static int material_clock_display = 0x7f0a0650;
  
  public static int material_clock_display_and_toggle = 0x7f0a0651;
  
  public static int material_clock_face = 0x7f0a0652;
  
  public static int material_clock_hand = 0x7f0a0653;
  
  public static int material_clock_level = 0x7f0a0654;
  
  public static int material_clock_period_am_button = 0x7f0a0655;
  
  public static int material_clock_period_pm_button = 0x7f0a0656;
  
  public static int material_clock_period_toggle = 0x7f0a0657;
  
  public static int material_hour_text_input = 0x7f0a0658;
  
  public static int material_hour_tv = 0x7f0a0659;
  
  public static int material_label = 0x7f0a065a;
  
  public static int material_minute_text_input = 0x7f0a065b;
  
  public static int material_minute_tv = 0x7f0a065c;
  
  public static int material_textinput_timepicker = 0x7f0a065d;
  
  public static int material_timepicker_cancel_button = 0x7f0a065e;
  
  public static int material_timepicker_container = 0x7f0a065f;
  
  public static int material_timepicker_mode_button = 0x7f0a0660;
  
  public static int material_timepicker_ok_button = 0x7f0a0661;
  
  public static int material_timepicker_view = 0x7f0a0662;
  
  public static int material_value_index = 0x7f0a0663;
  
  public static int matrix = 0x7f0a0664;
  
  public static int maxTime = 0x7f0a0665;
  
  public static int mediaCacheMaxTips = 0x7f0a066e;
  
  public static int media_actions = 0x7f0a0671;
  
  public static int menu_crop = 0x7f0a0672;
  
  public static int menu_loader = 0x7f0a0673;
  
  public static int message = 0x7f0a0674;
  
  public static int messageEmptyLayout = 0x7f0a0677;
  
  public static int messageRecyclerView = 0x7f0a0678;
  
  public static int messageText = 0x7f0a0679;
  
  public static int middle = 0x7f0a0681;
  
  public static int mini = 0x7f0a068d;
  
  public static int modeDetailTv = 0x7f0a068f;
  
  public static int modeIcon = 0x7f0a0690;
  
  public static int modeTips = 0x7f0a0691;
  
  public static int modeTitleTv = 0x7f0a0692;
  
  public static int mode_all = 0x7f0a0693;
  
  public static int mode_fix = 0x7f0a0694;
  
  public static int mode_only_current = 0x7f0a0695;
  
  public static int momentPlayer = 0x7f0a069e;
  
  /**
   * mon (0x069f) precedes monitor (0x06a0) as its prefix.
   */
  public static int mon = 0x7f0a069f;
  
  public static int monitor = 0x7f0a06a0;
  
  public static int monitorTips = 0x7f0a06a1;
  
  public static int monitor_background = 0x7f0a06a2;
  
  public static int monitor_control = 0x7f0a06a3;
  
  public static int monitor_top = 0x7f0a06a4;
  
  public static int monospace = 0x7f0a06a5;
  
  public static int month_day = 0x7f0a06a7;
  
  public static int month_grid = 0x7f0a06a8;
  
  public static int month_navigation_bar = 0x7f0a06a9;
  
  public static int month_navigation_fragment_toggle = 0x7f0a06aa;
  
  public static int month_navigation_next = 0x7f0a06ab;
  
  public static int month_navigation_previous = 0x7f0a06ac;
  
  public static int month_title = 0x7f0a06ad;
  
  public static int moreTv = 0x7f0a06b3;
  
  public static int motion_base = 0x7f0a06b5;
  
  /**
   * The mouthNorseCoverWarn names run 0x06b6 to 0x06b9 in the order Layout, Switch, Tips, Title,
   * which is plain string order.
   */
  public static int mouthNorseCoverWarnLayout = 0x7f0a06b6;
  
  public static int mouthNorseCoverWarnSwitch = 0x7f0a06b7;
  
  public static int mouthNorseCoverWarnTips = 0x7f0a06b8;
  
  public static int mouthNorseCoverWarnTitle = 0x7f0a06b9;
  
  public static int msg = 0x7f0a06bb;
  
  public static int msgAllTv = 0x7f0a06bc;
  
  public static int msgCancel = 0x7f0a06be;
  
  public static int msgDelete = 0x7f0a06bf;
  
  public static int msgDeleteCb = 0x7f0a06c0;
  
  public static int msgMenuLayout = 0x7f0a06c1;
  
  public static int msgType = 0x7f0a06c2;
  
  public static int mtrl_calendar_day_selector_frame = 0x7f0a06c4;
  
  public static int mtrl_calendar_days_of_week = 0x7f0a06c5;
  
  public static int mtrl_calendar_frame = 0x7f0a06c6;
  
  public static int mtrl_calendar_main_pane = 0x7f0a06c7;
  
  public static int mtrl_calendar_months = 0x7f0a06c8;
  
  public static int mtrl_calendar_selection_frame = 0x7f0a06c9;
  
  public static int mtrl_calendar_text_input_frame = 0x7f0a06ca;
  
  public static int mtrl_calendar_year_selector_frame = 0x7f0a06cb;
  
  public static int mtrl_card_checked_layer_id = 0x7f0a06cc;
  
  public static int mtrl_child_content_container = 0x7f0a06cd;
  
  public static int mtrl_internal_children_alpha_tag = 0x7f0a06ce;
  
  public static int mtrl_motion_snapshot_view = 0x7f0a06cf;
  
  public static int mtrl_picker_fullscreen = 0x7f0a06d0;
  
  public static int mtrl_picker_header = 0x7f0a06d1;
  
  public static int mtrl_picker_header_selection_text = 0x7f0a06d2;
  
  public static int mtrl_picker_header_title_and_selection = 0x7f0a06d3;
  
  public static int mtrl_picker_header_toggle = 0x7f0a06d4;
  
  public static int mtrl_picker_text_input_date = 0x7f0a06d5;
  
  public static int mtrl_picker_text_input_range_end = 0x7f0a06d6;
  
  public static int mtrl_picker_text_input_range_start = 0x7f0a06d7;
  
  public static int mtrl_picker_title_text = 0x7f0a06d8;
  
  public static int mtrl_view_tag_bottom_padding = 0x7f0a06d9;
  
  public static int multi_mode = 0x7f0a06db;
  
  public static int multiply = 0x7f0a06dc;
  
  public static int musicCheck = 0x7f0a06dd;
  
  public static int musicCover = 0x7f0a06de;
  
  public static int musicDetail = 0x7f0a06df;
  
  public static int musicLine = 0x7f0a06e2;
  
  /**
   * musicName is 0x7f0a06e3. music_name (0x7f0a06e9) is a separate id with a different value.
   */
  public static int musicName = 0x7f0a06e3;
  
  public static int musicPlayParent = 0x7f0a06e4;
  
  public static int musicSettingLayout = 0x7f0a06e5;
  
  public static int musicStatus = 0x7f0a06e6;
  
  public static int music_list = 0x7f0a06e7;
  
  public static int music_list_empty_tips = 0x7f0a06e8;
  
  /**
   * music_name (0x06e9) sorts after music_list_empty_tips (0x06e8), because 'l' is below 'n' after
   * the shared underscore.
   */
  public static int music_name = 0x7f0a06e9;
  
  public static int music_player_control_group = 0x7f0a06eb;
  
  public static int nameEditText = 0x7f0a06f4;
  
  public static int navigationBarBackground = 0x7f0a06f8;
  
  public static int navigation_bar_item_active_indicator_view = 0x7f0a06f9;
  
  public static int navigation_bar_item_content_container = 0x7f0a06fa;
  
  public static int navigation_bar_item_icon_container = 0x7f0a06fb;
  
  public static int navigation_bar_item_icon_view = 0x7f0a06fc;
  
  public static int navigation_bar_item_inner_content_container = 0x7f0a06fd;
  
  public static int navigation_bar_item_labels_group = 0x7f0a06fe;
  
  public static int navigation_bar_item_large_label_view = 0x7f0a06ff;
  
  public static int navigation_bar_item_small_label_view = 0x7f0a0700;
  
  public static int navigation_header_container = 0x7f0a0701;
  
  public static int navigation_menu_subheader_label = 0x7f0a0702;
  
  public static int negativeBtn = 0x7f0a0703;
  
  public static int negativeLayout = 0x7f0a0704;
  
  public static int networkInfo = 0x7f0a0706;
  
  public static int neverCompleteToEnd = 0x7f0a0708;
  
  public static int neverCompleteToStart = 0x7f0a0709;
  
  public static int night = 0x7f0a0715;
  
  /**
   * nineRadio (0x071a), sixRadio (0x0991), threeRadio (0x0aa3) and zeroRadio (0x0d2f) are spread
   * by name. Their values do not follow the numbers in their names.
   */
  public static int nineRadio = 0x7f0a071a;
  
  public static int noMoreHintCb = 0x7f0a071d;
  
  public static int noMoreSet = 0x7f0a071e;
  
  public static int noPictureLayout = 0x7f0a071f;
  
  public static int noState = 0x7f0a0721;
  
  public static int none = 0x7f0a0722;
  
  public static int noneVipView = 0x7f0a0723;
  
  public static int normal = 0x7f0a0724;
  
  public static int north = 0x7f0a0725;
  
  public static int notification_background = 0x7f0a0727;
  
  public static int notification_main_column = 0x7f0a0728;
  
  public static int notification_main_column_container = 0x7f0a0729;
  
  public static int nowPrice = 0x7f0a072c;
  
  public static int off = 0x7f0a072f;
  
  public static int okTv = 0x7f0a0730;
  
  public static int on = 0x7f0a0733;
  
  public static int only_month_view = 0x7f0a0736;
  
  public static int only_week_view = 0x7f0a0737;
  
  public static int openLayout = 0x7f0a073b;
  
  public static int open_search_bar_placeholder_text_view = 0x7f0a073f;
  
  public static int open_search_bar_text_view = 0x7f0a0740;
  
  public static int open_search_bar_text_view_container = 0x7f0a0741;
  
  public static int open_search_view_background = 0x7f0a0742;
  
  public static int open_search_view_clear_button = 0x7f0a0743;
  
  public static int open_search_view_content_container = 0x7f0a0744;
  
  public static int open_search_view_divider = 0x7f0a0745;
  
  public static int open_search_view_dummy_toolbar = 0x7f0a0746;
  
  public static int open_search_view_edit_text = 0x7f0a0747;
  
  public static int open_search_view_header_container = 0x7f0a0748;
  
  public static int open_search_view_root = 0x7f0a0749;
  
  public static int open_search_view_scrim = 0x7f0a074a;
  
  public static int open_search_view_search_prefix = 0x7f0a074b;
  
  public static int open_search_view_status_bar_spacer = 0x7f0a074c;
  
  public static int open_search_view_text_container = 0x7f0a074d;
  
  public static int open_search_view_toolbar = 0x7f0a074e;
  
  public static int open_search_view_toolbar_container = 0x7f0a074f;
  
  public static int orderRecordView = 0x7f0a0750;
  
  public static int outline = 0x7f0a0754;
  
  public static int outward = 0x7f0a0755;
  
  public static int oval = 0x7f0a0756;
  
  public static int overshoot = 0x7f0a0757;
  
  public static int packed = 0x7f0a0758;
  
  public static int pagView = 0x7f0a0759;
  
  public static int pagViewCV = 0x7f0a075a;
  
  public static int pagViewParent = 0x7f0a075b;
  
  public static int pager = 0x7f0a075c;
  
  public static int parallax = 0x7f0a075d;
  
  public static int parent = 0x7f0a075e;
  
  public static int parentLayout = 0x7f0a0760;
  
  public static int parentPanel = 0x7f0a0761;
  
  public static int parentRelative = 0x7f0a0762;
  
  public static int parent_matrix = 0x7f0a0763;
  
  public static int parlorCheckedState = 0x7f0a0765;
  
  public static int parlorLayout = 0x7f0a0766;
  
  public static int parlorModeState = 0x7f0a0767;
  
  public static int parlorTitle = 0x7f0a0768;
  
  public static int password_toggle = 0x7f0a076a;
  
  public static int path = 0x7f0a076b;
  
  public static int pathRelative = 0x7f0a076c;
  
  public static int payAccount = 0x7f0a076d;
  
  public static int payExpireLayout = 0x7f0a076e;
  
  public static int payExpireView = 0x7f0a076f;
  
  public static int payOder = 0x7f0a0770;
  
  public static int payOpenTextView = 0x7f0a0771;
  
  public static int payParentLayout = 0x7f0a0772;
  
  public static int payPrice = 0x7f0a0773;
  
  public static int payPriceTextView = 0x7f0a0774;
  
  public static int payResultParentLayout = 0x7f0a0775;
  
  public static int paySelectedLayout = 0x7f0a0776;
  
  public static int paySelectedTitle = 0x7f0a0777;
  
  public static int payTime = 0x7f0a0778;
  
  public static int payTipsTextView = 0x7f0a0779;
  
  public static int payType = 0x7f0a077a;
  
  public static int payTypeTitle = 0x7f0a077b;
  
  /**
   * percent (0x0786) follows payTypeTitle (0x077b) with a jump of eleven, one of the larger gaps
   * between neighbours.
   */
  public static int percent = 0x7f0a0786;
  
  public static int permissionCancelTv = 0x7f0a0787;
  
  public static int permissionContentTv = 0x7f0a0788;
  
  public static int permissionIcon = 0x7f0a0789;
  
  public static int permissionSureTv = 0x7f0a078a;
  
  public static int permissionText = 0x7f0a078b;
  
  public static int permissionTitleTv = 0x7f0a078c;
  
  public static int permissionsLayout = 0x7f0a078d;
  
  public static int photoViewContainer = 0x7f0a0798;
  
  public static int photo_album = 0x7f0a0799;
  
  public static int pin = 0x7f0a079a;
  
  public static int placeholder = 0x7f0a079b;
  
  public static int placeholderView = 0x7f0a079c;
  
  public static int playAllView = 0x7f0a079e;
  
  public static int playAppease = 0x7f0a079f;
  
  public static int playBottomParent = 0x7f0a07a0;
  
  public static int playCollect = 0x7f0a07a1;
  
  public static int playLast = 0x7f0a07a3;
  
  public static int playLayout = 0x7f0a07a4;
  
  public static int playList = 0x7f0a07a5;
  
  public static int playNext = 0x7f0a07a6;
  
  public static int playOrder = 0x7f0a07a7;
  
  public static int playProgress = 0x7f0a07a8;
  
  public static int playProgressLayout = 0x7f0a07a9;
  
  public static int playRecyclerView = 0x7f0a07ac;
  
  public static int playSongView = 0x7f0a07ad;
  
  public static int playStatus = 0x7f0a07ae;
  
  public static int playStatusImage = 0x7f0a07af;
  
  public static int playSwitch = 0x7f0a07b0;
  
  public static int playTimer = 0x7f0a07b1;
  
  public static int playTypeView = 0x7f0a07b2;
  
  public static int playView = 0x7f0a07b3;
  
  public static int playVolume = 0x7f0a07b4;
  
  public static int playerIcon = 0x7f0a07b5;
  
  public static int playerImg = 0x7f0a07b6;
  
  public static int point = 0x7f0a07b7;
  
  public static int pointIv = 0x7f0a07b8;
  
  public static int popup_clip_bg = 0x7f0a07c7;
  
  public static int popup_clip_items = 0x7f0a07c8;
  
  public static int popup_clip_items_bg = 0x7f0a07c9;
  
  public static int popup_clip_items_pag = 0x7f0a07ca;
  
  public static int popup_clip_pag = 0x7f0a07cb;
  
  public static int portraitTopLayout = 0x7f0a07cc;
  
  public static int position = 0x7f0a07cd;
  
  public static int positionPopupContainer = 0x7f0a07ce;
  
  public static int positiveBtn = 0x7f0a07cf;
  
  public static int positiveLayout = 0x7f0a07d0;
  
  public static int postInviteCardView = 0x7f0a07d1;
  
  public static int postLayout = 0x7f0a07d2;
  
  public static int postWiFiIv = 0x7f0a07d3;
  
  public static int postWiFiSuccessIv = 0x7f0a07d4;
  
  public static int postWiFiTv = 0x7f0a07d5;
  
  public static int pressed = 0x7f0a07d7;
  
  public static int previewMediaPic = 0x7f0a07dc;
  
  public static int priceImageView = 0x7f0a07e1;
  
  public static int priceLayout = 0x7f0a07e2;
  
  public static int pricePerMonth = 0x7f0a07e3;
  
  public static int pricePerMonthCardView = 0x7f0a07e4;
  
  public static int priceRecyclerView = 0x7f0a07e5;
  
  public static int priceRecyclerViewLayout = 0x7f0a07e6;
  
  public static int priceSelectImageView = 0x7f0a07e7;
  
  /**
   * priceTitle (0x07e8) is followed by privateTimes (0x0811), a gap of 41. Neighbouring names can
   * be far apart in value.
   */
  public static int priceTitle = 0x7f0a07e8;
  
  public static int privateTimes = 0x7f0a0811;
  
  public static int privateTitle = 0x7f0a0812;
  
  public static int privateTv = 0x7f0a0813;
  
  public static int proLoadingLayout = 0x7f0a0814;
  
  public static int proLoadingView = 0x7f0a0815;
  
  public static int pro_myTestView = 0x7f0a0816;
  
  public static int progress = 0x7f0a0817;
  
  public static int progressBar = 0x7f0a0818;
  
  public static int progressBarText = 0x7f0a0819;
  
  public static int progressLayout = 0x7f0a081a;
  
  public static int progressTime = 0x7f0a081b;
  
  public static int progress_bar = 0x7f0a081f;
  
  public static int progress_circular = 0x7f0a0820;
  
  public static int progress_horizontal = 0x7f0a0821;
  
  public static int pushInterval = 0x7f0a082a;
  
  public static int pushIntervalLayout = 0x7f0a082b;
  
  public static int pushIntervalTitle = 0x7f0a082c;
  
  public static int push_switch = 0x7f0a082f;
  
  public static int push_title = 0x7f0a0830;
  
  public static int pwdEditText = 0x7f0a0834;
  
  public static int pwdHiddenCheck = 0x7f0a0836;
  
  public static int quality_change = 0x7f0a083f;
  
  public static int qualitychange_bt = 0x7f0a0840;
  
  public static int quit = 0x7f0a0841;
  
  public static int radial = 0x7f0a0842;
  
  public static int radio = 0x7f0a0843;
  
  public static int range_mode = 0x7f0a0845;
  
  public static int realPlayLayout = 0x7f0a0848;
  
  public static int reasonView = 0x7f0a0849;
  
  public static int recommendChange = 0x7f0a0851;
  
  public static int recommendLayout = 0x7f0a0853;
  
  public static int recommendRecyclerView = 0x7f0a0854;
  
  public static int recommendView = 0x7f0a0855;
  
  public static int reconnectTv = 0x7f0a0858;
  
  public static int recordDurationRg = 0x7f0a0859;
  
  public static int record_point = 0x7f0a0860;
  
  public static int recordsRecyclerView = 0x7f0a0861;
  
  public static int rectangle = 0x7f0a0863;
  
  public static int rectangles = 0x7f0a0864;
  
  public static int recycleViewLayout = 0x7f0a0868;
  
  /**
   * recyclerVie (0x7f0a0869) and recyclerView (0x7f0a086b) are distinct ids. The shorter name
   * sorts first as a prefix of the longer one.
   */
  public static int recyclerVie = 0x7f0a0869;
  
  /**
   * recyclerView (0x086b) is followed by recyclerViewLayout (0x086c) and then recyclerView_content
   * (0x086d). The capital L sorts before '_'.
   */
  public static int recyclerView = 0x7f0a086b;
  
  public static int recyclerViewLayout = 0x7f0a086c;
  
  public static int recyclerView_content = 0x7f0a086d;
  
  public static int recyclerView_title = 0x7f0a086e;
  
  public static int refreshLayout = 0x7f0a0876;
  
  public static int remind_tips = 0x7f0a0880;
  
  public static int renewText = 0x7f0a0882;
  
  public static int renewTips = 0x7f0a0883;
  
  public static int renewTipsClose = 0x7f0a0884;
  
  public static int renewTipsLayout = 0x7f0a0885;
  
  public static int renewTitleText = 0x7f0a0886;
  
  public static int renewalReminder = 0x7f0a0887;
  
  public static int report_drawn = 0x7f0a0888;
  
  public static int restart_preview = 0x7f0a088b;
  
  public static int result = 0x7f0a088c;
  
  public static int resultDetail = 0x7f0a088e;
  
  public static int resultLogo = 0x7f0a0891;
  
  public static int retreat = 0x7f0a0893;
  
  public static int retryTextView = 0x7f0a0894;
  
  public static int retryView = 0x7f0a0895;
  
  public static int return_scan_result = 0x7f0a0896;
  
  public static int reverseSawtooth = 0x7f0a0897;
  
  public static int right = 0x7f0a0899;
  
  public static int rightBtnTv = 0x7f0a089b;
  
  public static int rightToLeft = 0x7f0a089e;
  
  public static int right_icon = 0x7f0a089f;
  
  public static int right_side = 0x7f0a08a0;
  
  public static int rightsIcon = 0x7f0a08a1;
  
  public static int rightsTitle = 0x7f0a08a2;
  
  public static int rightsView = 0x7f0a08a3;
  
  public static int ring = 0x7f0a08a4;
  
  public static int rlCareTime = 0x7f0a08a5;
  
  public static int rl_agree = 0x7f0a08a8;
  
  public static int rl_ai_check = 0x7f0a08a9;
  
  public static int rl_baby_sleep_medal = 0x7f0a08aa;
  
  public static int rl_bottom = 0x7f0a08ac;
  
  public static int rl_camera_access = 0x7f0a08ae;
  
  public static int rl_camera_info = 0x7f0a08af;
  
  public static int rl_camera_name = 0x7f0a08b0;
  
  public static int rl_camera_setting = 0x7f0a08b1;
  
  public static int rl_camera_share = 0x7f0a08b2;
  
  public static int rl_content = 0x7f0a08b3;
  
  public static int rl_contrast = 0x7f0a08b4;
  
  public static int rl_cry = 0x7f0a08b5;
  
  public static int rl_detect = 0x7f0a08b6;
  
  public static int rl_error = 0x7f0a08ba;
  
  public static int rl_fence = 0x7f0a08bb;
  
  public static int rl_firmware_update = 0x7f0a08bc;
  
  public static int rl_format_sd_card = 0x7f0a08bd;
  
  public static int rl_freq = 0x7f0a08bf;
  
  public static int rl_fullscreen_title = 0x7f0a08c0;
  
  public static int rl_hd_night = 0x7f0a08c1;
  
  public static int rl_ild = 0x7f0a08c4;
  
  public static int rl_image = 0x7f0a08c5;
  
  public static int rl_instructions = 0x7f0a08c7;
  
  public static int rl_light_face = 0x7f0a08ca;
  
  public static int rl_live_view = 0x7f0a08cb;
  
  public static int rl_luminance = 0x7f0a08cc;
  
  public static int rl_message_notify = 0x7f0a08cd;
  
  public static int rl_music_appeasing = 0x7f0a08ce;
  
  public static int rl_mute = 0x7f0a08cf;
  
  public static int rl_network_timing = 0x7f0a08d0;
  
  public static int rl_parlor = 0x7f0a08d2;
  
  public static int rl_picture = 0x7f0a08d3;
  
  public static int rl_playback = 0x7f0a08d4;
  
  public static int rl_playback_content = 0x7f0a08d5;
  
  public static int rl_portrait_title = 0x7f0a08d6;
  
  public static int rl_privaet_set_layout = 0x7f0a08d7;
  
  public static int rl_ptz_trace = 0x7f0a08d9;
  
  public static int rl_purpose = 0x7f0a08da;
  
  public static int rl_push = 0x7f0a08db;
  
  public static int rl_reset_camera = 0x7f0a08dd;
  
  public static int rl_reset_wifi = 0x7f0a08de;
  
  public static int rl_rpp = 0x7f0a08e1;
  
  public static int rl_rrp = 0x7f0a08e2;
  
  public static int rl_saturation = 0x7f0a08e3;
  
  public static int rl_sens = 0x7f0a08e5;
  
  public static int rl_sensitivity = 0x7f0a08e6;
  
  public static int rl_setting = 0x7f0a08e7;
  
  public static int rl_setting_picture = 0x7f0a08e9;
  
  public static int rl_setting_volume = 0x7f0a08ea;
  
  public static int rl_sleep_check_new = 0x7f0a08eb;
  
  public static int rl_sleep_face = 0x7f0a08ec;
  
  public static int rl_smile = 0x7f0a08ed;
  
  public static int rl_start = 0x7f0a08ef;
  
  public static int rl_test = 0x7f0a08f2;
  
  public static int rl_time = 0x7f0a08f3;
  
  public static int rl_title = 0x7f0a08f4;
  
  public static int rl_voice_tips = 0x7f0a08f6;
  
  public static int rlayout_reconding = 0x7f0a08f8;
  
  public static int root_cl = 0x7f0a08fa;
  
  public static int rotate_scroll_wheel = 0x7f0a08fb;
  
  public static int round_rect = 0x7f0a08fc;
  
  public static int rounded = 0x7f0a08fd;
  
  public static int rounded_rectangle = 0x7f0a08fe;
  
  /**
   * row_index_key (0x08ff) is a plain id value like every other field. Used as a setTag key, it
   * passes the top-byte check because it starts with 0x7f.
   */
  public static int row_index_key = 0x7f0a08ff;
  
  public static int rtl = 0x7f0a0901;
  
  public static int rtv_msg_tip = 0x7f0a0902;
  
  public static int sVideoMonitor = 0x7f0a0903;
  
  public static int sans = 0x7f0a0904;
  
  public static int sat = 0x7f0a0905;
  
  public static int save = 0x7f0a0906;
  
  public static int saveBtn = 0x7f0a0909;
  
  public static int saveLayout = 0x7f0a090a;
  
  public static int saveOrShare = 0x7f0a090b;
  
  public static int save_non_transition_alpha = 0x7f0a090e;
  
  public static int save_overlay_view = 0x7f0a090f;
  
  public static int sawtooth = 0x7f0a0910;
  
  public static int scale = 0x7f0a0911;
  
  public static int scale_scroll_wheel = 0x7f0a0912;
  
  public static int scanBlueLayout = 0x7f0a0913;
  
  public static int sceneTitle = 0x7f0a0915;
  
  public static int screen = 0x7f0a0916;
  
  public static int scrollIndicatorDown = 0x7f0a0918;
  
  public static int scrollIndicatorUp = 0x7f0a0919;
  
  public static int scrollView = 0x7f0a091a;
  
  public static int scrollable = 0x7f0a091b;
  
  public static int sd_card_iv = 0x7f0a091c;
  
  public static int searchLayout = 0x7f0a0921;
  
  public static int searchResultTitle = 0x7f0a0922;
  
  public static int searchView = 0x7f0a0924;
  
  public static int search_badge = 0x7f0a0925;
  
  public static int search_bar = 0x7f0a0926;
  
  public static int search_button = 0x7f0a0927;
  
  public static int search_close_btn = 0x7f0a0928;
  
  public static int search_edit_frame = 0x7f0a0929;
  
  public static int search_go_btn = 0x7f0a092a;
  
  public static int search_mag_icon = 0x7f0a092b;
  
  public static int search_plate = 0x7f0a092c;
  
  public static int search_src_text = 0x7f0a092d;
  
  public static int search_voice_btn = 0x7f0a092e;
  
  public static int secondLayout = 0x7f0a092f;
  
  public static int secondTitleView = 0x7f0a0930;
  
  public static int second_item = 0x7f0a0931;
  
  public static int second_item_image = 0x7f0a0932;
  
  public static int second_item_layout = 0x7f0a0933;
  
  public static int second_item_text = 0x7f0a0934;
  
  public static int seek_bar_contrast = 0x7f0a0936;
  
  public static int seek_bar_luminance = 0x7f0a0937;
  
  public static int seek_bar_saturation = 0x7f0a0938;
  
  public static int seek_bar_temp = 0x7f0a0939;
  
  public static int seek_bar_volume = 0x7f0a093a;
  
  public static int seekbar = 0x7f0a093b;
  
  public static int selectIv = 0x7f0a0940;
  
  public static int selectLayout = 0x7f0a0941;
  
  public static int select_cover_bg = 0x7f0a0945;
  
  public static int select_dialog_listview = 0x7f0a0947;
  
  public static int select_flag = 0x7f0a0948;
  
  public static int selected = 0x7f0a0949;
  
  public static int selected1Title = 0x7f0a094a;
  
  public static int selected2Title = 0x7f0a094b;
  
  public static int selectedAppear = 0x7f0a094d;
  
  public static int selectedEnglish = 0x7f0a094e;
  
  public static int selectedLayout = 0x7f0a0950;
  
  public static int selectedView = 0x7f0a0952;
  
  public static int selection_type = 0x7f0a0953;
  
  public static int sens_title = 0x7f0a0955;
  
  public static int sensitivityTitle = 0x7f0a0956;
  
  public static int serif = 0x7f0a0957;
  
  public static int setFence = 0x7f0a0958;
  
  public static int set_cry_music = 0x7f0a095c;
  
  public static int setting = 0x7f0a095d;
  
  public static int settingContent = 0x7f0a0961;
  
  public static int settingRecyclerView = 0x7f0a0963;
  
  public static int settingTitle = 0x7f0a0965;
  
  public static int settingTypeRecyclerView = 0x7f0a0966;
  
  public static int settingTypeTitles = 0x7f0a0967;
  
  public static int share = 0x7f0a096a;
  
  public static int shareCheckView = 0x7f0a096c;
  
  public static int shareEmptyLayout = 0x7f0a096d;
  
  public static int shareFriend = 0x7f0a096e;
  
  public static int shareHeadView = 0x7f0a096f;
  
  public static int shareIv = 0x7f0a0970;
  
  public static int shareNameView = 0x7f0a0972;
  
  public static int shareNumMaxTips = 0x7f0a0973;
  
  public static int sharePhoneView = 0x7f0a0974;
  
  public static int sharePicIv = 0x7f0a0975;
  
  public static int shareToName = 0x7f0a0977;
  
  public static int shareToObj = 0x7f0a0978;
  
  public static int shareWechat = 0x7f0a097a;
  
  public static int sharedValueSet = 0x7f0a097b;
  
  public static int sharedValueUnset = 0x7f0a097c;
  
  public static int shortcut = 0x7f0a097d;
  
  public static int showSwitch = 0x7f0a0988;
  
  public static int showTypeLayout = 0x7f0a098b;
  
  public static int shrink = 0x7f0a098d;
  
  public static int sin = 0x7f0a098f;
  
  public static int single_mode = 0x7f0a0990;
  
  public static int sixRadio = 0x7f0a0991;
  
  public static int skipped = 0x7f0a099b;
  
  public static int sleepCheck = 0x7f0a099c;
  
  public static int sleepCheckedState = 0x7f0a099d;
  
  public static int sleepDetectionTips = 0x7f0a099e;
  
  public static int sleepLayout = 0x7f0a09a0;
  
  public static int sleepModeState = 0x7f0a09a1;
  
  public static int sleepRecordCode = 0x7f0a09a2;
  
  public static int sleepRecordCryLayout = 0x7f0a09a3;
  
  public static int sleepRecordCryTv = 0x7f0a09a4;
  
  public static int sleepRecordDays = 0x7f0a09a5;
  
  public static int sleepRecordHead = 0x7f0a09a6;
  
  public static int sleepRecordMaxLayout = 0x7f0a09a7;
  
  public static int sleepRecordMaxTv = 0x7f0a09a8;
  
  public static int sleepRecordName = 0x7f0a09a9;
  
  public static int sleepRecordTotalLayout = 0x7f0a09aa;
  
  public static int sleepRecordTotalTv = 0x7f0a09ab;
  
  public static int sleepRecordmotionTv = 0x7f0a09ac;
  
  public static int sleepStateDivide = 0x7f0a09ad;
  
  public static int sleepStateLayout = 0x7f0a09ae;
  
  public static int sleepTitle = 0x7f0a09af;
  
  public static int sleep_quality_chart_title = 0x7f0a09b1;
  
  public static int sleep_report_chart_title = 0x7f0a09b2;
  
  public static int slide = 0x7f0a09b3;
  
  public static int smartButton = 0x7f0a09bb;
  
  public static int smartRefreshLayout = 0x7f0a09bc;
  
  public static int smooth = 0x7f0a09bd;
  
  public static int snackbar_action = 0x7f0a09c0;
  
  public static int snackbar_text = 0x7f0a09c1;
  
  public static int songAlbum = 0x7f0a09c4;
  
  public static int songCircleBar = 0x7f0a09c5;
  
  public static int songCoverCard = 0x7f0a09c6;
  
  public static int songCoverCardView = 0x7f0a09c7;
  
  public static int songCoverLayout = 0x7f0a09c8;
  
  public static int songCoverView = 0x7f0a09c9;
  
  public static int songDefaultView = 0x7f0a09ca;
  
  public static int songDuration = 0x7f0a09cb;
  
  public static int songInfoLayout = 0x7f0a09cc;
  
  public static int songLayout = 0x7f0a09cd;
  
  public static int songListView = 0x7f0a09ce;
  
  public static int songLogo = 0x7f0a09cf;
  
  public static int songLogoCard = 0x7f0a09d0;
  
  public static int songName = 0x7f0a09d1;
  
  public static int songNameLayout = 0x7f0a09d2;
  
  public static int songNameView = 0x7f0a09d3;
  
  public static int songNum = 0x7f0a09d4;
  
  public static int songNumbers = 0x7f0a09d5;
  
  public static int songParent = 0x7f0a09d6;
  
  public static int songPayStatus = 0x7f0a09d7;
  
  public static int songRecyclerView = 0x7f0a09d8;
  
  public static int songScrollView = 0x7f0a09d9;
  
  public static int songStatus = 0x7f0a09da;
  
  public static int songTitle = 0x7f0a09db;
  
  public static int songTitleLayout = 0x7f0a09dc;
  
  public static int songType = 0x7f0a09dd;
  
  /**
   * song_name (0x7f0a09de) sorts after songType (0x7f0a09dd) and is not the same id as songName
   * (0x7f0a09d1).
   */
  public static int song_name = 0x7f0a09de;
  
  public static int south = 0x7f0a09e3;
  
  public static int space = 0x7f0a09e4;
  
  public static int spacer = 0x7f0a09e5;
  
  public static int spannerPage = 0x7f0a09e6;
  
  public static int special_effects_controller_view_tag = 0x7f0a09e7;
  
  public static int spline = 0x7f0a09eb;
  
  public static int split_action_bar = 0x7f0a09ed;
  
  public static int spread = 0x7f0a09ee;
  
  public static int spread_inside = 0x7f0a09ef;
  
  public static int spring = 0x7f0a09f0;
  
  public static int square = 0x7f0a09f1;
  
  public static int srcPrice = 0x7f0a09f2;
  
  public static int src_atop = 0x7f0a09f3;
  
  public static int src_in = 0x7f0a09f4;
  
  public static int src_over = 0x7f0a09f5;
  
  public static int srl_classics_arrow = 0x7f0a09f6;
  
  public static int srl_classics_center = 0x7f0a09f7;
  
  public static int srl_classics_progress = 0x7f0a09f8;
  
  public static int srl_classics_title = 0x7f0a09f9;
  
  public static int srl_classics_update = 0x7f0a09fa;
  
  public static int standard = 0x7f0a09fb;
  
  public static int start = 0x7f0a09fc;
  
  public static int startHorizontal = 0x7f0a09fd;
  
  public static int startToEnd = 0x7f0a0a00;
  
  public static int startVertical = 0x7f0a0a01;
  
  public static int start_center = 0x7f0a0a02;
  
  public static int state_aspect_ratio = 0x7f0a0a04;
  
  public static int state_rotate = 0x7f0a0a05;
  
  public static int state_scale = 0x7f0a0a06;
  
  public static int staticLayout = 0x7f0a0a07;
  
  public static int staticPostLayout = 0x7f0a0a08;
  
  public static int status_bar_latest_event_content = 0x7f0a0a0c;
  
  public static int stl_tab = 0x7f0a0a12;
  
  public static int stop = 0x7f0a0a13;
  
  public static int stretch = 0x7f0a0a19;
  
  public static int submenuarrow = 0x7f0a0a1c;
  
  public static int submit_area = 0x7f0a0a1d;
  
  public static int successTips = 0x7f0a0a1f;
  
  public static int sun = 0x7f0a0a21;
  
  public static int surface_container = 0x7f0a0a25;
  
  public static int sweep = 0x7f0a0a26;
  
  public static int swipeRecyclerView = 0x7f0a0a27;
  
  public static int swipe_content = 0x7f0a0a28;
  
  public static int swipe_left = 0x7f0a0a29;
  
  public static int swipe_right = 0x7f0a0a2a;
  
  public static int switchSpeed = 0x7f0a0a2e;
  
  public static int switchSpeedRl = 0x7f0a0a2f;
  
  public static int switch_btn_cry = 0x7f0a0a32;
  
  public static int switch_btn_crying = 0x7f0a0a33;
  
  public static int switch_btn_face = 0x7f0a0a34;
  
  public static int switch_btn_fence = 0x7f0a0a35;
  
  public static int switch_btn_light = 0x7f0a0a37;
  
  public static int switch_btn_private = 0x7f0a0a38;
  
  public static int switch_btn_share = 0x7f0a0a39;
  
  public static int switch_btn_sleep = 0x7f0a0a3a;
  
  public static int switch_button_ai = 0x7f0a0a3e;
  
  public static int switch_button_collect = 0x7f0a0a3f;
  
  public static int switch_button_fence = 0x7f0a0a40;
  
  public static int switch_button_forced_color = 0x7f0a0a41;
  
  public static int switch_button_horizontal_flip = 0x7f0a0a43;
  
  public static int switch_button_ild = 0x7f0a0a44;
  
  public static int switch_button_live = 0x7f0a0a45;
  
  public static int switch_button_menu = 0x7f0a0a46;
  
  public static int switch_button_micro = 0x7f0a0a47;
  
  public static int switch_button_monitor = 0x7f0a0a48;
  
  public static int switch_button_music = 0x7f0a0a49;
  
  public static int switch_button_mute = 0x7f0a0a4a;
  
  public static int switch_button_news = 0x7f0a0a4b;
  
  public static int switch_button_playback = 0x7f0a0a4c;
  
  public static int switch_button_rpp = 0x7f0a0a4e;
  
  public static int switch_button_vertical_flip = 0x7f0a0a50;
  
  public static int switch_button_video = 0x7f0a0a51;
  
  public static int switch_button_voice = 0x7f0a0a52;
  
  public static int switch_button_watermark = 0x7f0a0a53;
  
  public static int switch_button_wonderful = 0x7f0a0a54;
  
  public static int switch_growing = 0x7f0a0a55;
  
  public static int switch_h264 = 0x7f0a0a56;
  
  public static int switch_h265 = 0x7f0a0a57;
  
  public static int switch_music_appeasing = 0x7f0a0a58;
  
  public static int switch_parlor = 0x7f0a0a59;
  
  public static int switch_ptz_trace = 0x7f0a0a5a;
  
  public static int switch_temp = 0x7f0a0a5f;
  
  public static int tabLayout = 0x7f0a0a61;
  
  public static int tabLayoutRl = 0x7f0a0a62;
  
  public static int tabMode = 0x7f0a0a63;
  
  public static int tab_menu_filter = 0x7f0a0a65;
  
  public static int tab_menu_music = 0x7f0a0a66;
  
  public static int tab_menu_pag = 0x7f0a0a67;
  
  /**
   * The tag_ names run 0x0a68 to 0x0a76, with steps of two at 0x0a6c and 0x0a72. Any of them
   * passes the setTag top-byte check, like every other id here.
   */
  public static int tag_accessibility_actions = 0x7f0a0a68;
  
  public static int tag_accessibility_clickable_spans = 0x7f0a0a69;
  
  public static int tag_accessibility_heading = 0x7f0a0a6a;
  
  public static int tag_accessibility_pane_title = 0x7f0a0a6b;
  
  public static int tag_on_apply_window_listener = 0x7f0a0a6d;
  
  public static int tag_on_receive_content_listener = 0x7f0a0a6e;
  
  public static int tag_on_receive_content_mime_types = 0x7f0a0a6f;
  
  public static int tag_screen_reader_focusable = 0x7f0a0a70;
  
  public static int tag_state_description = 0x7f0a0a71;
  
  public static int tag_transition_group = 0x7f0a0a73;
  
  public static int tag_unhandled_key_event_manager = 0x7f0a0a74;
  
  public static int tag_unhandled_key_listeners = 0x7f0a0a75;
  
  public static int tag_window_insets_animation_callback = 0x7f0a0a76;
  
  public static int tempCurveChart = 0x7f0a0a77;
  
  public static int tempCurveView = 0x7f0a0a78;
  
  public static int tencentMonitor = 0x7f0a0a80;
  
  public static int testCardView = 0x7f0a0a81;
  
  public static int test_title = 0x7f0a0a82;
  
  /**
   * text (0x0a83) and text2 (0x0a84) are neighbours. text has no 1 suffix, so text2 is not a
   * second element of an indexed run.
   */
  public static int text = 0x7f0a0a83;
  
  public static int text2 = 0x7f0a0a84;
  
  public static int textSpacerNoButtons = 0x7f0a0a8b;
  
  public static int textSpacerNoTitle = 0x7f0a0a8c;
  
  public static int text_input_end_icon = 0x7f0a0a90;
  
  public static int text_input_error_icon = 0x7f0a0a91;
  
  public static int text_input_start_icon = 0x7f0a0a92;
  
  public static int text_view_crop = 0x7f0a0a94;
  
  public static int text_view_rotate = 0x7f0a0a95;
  
  public static int text_view_scale = 0x7f0a0a96;
  
  public static int textinput_counter = 0x7f0a0a97;
  
  public static int textinput_error = 0x7f0a0a98;
  
  public static int textinput_helper_text = 0x7f0a0a99;
  
  public static int textinput_placeholder = 0x7f0a0a9a;
  
  public static int textinput_prefix_text = 0x7f0a0a9b;
  
  public static int textinput_suffix_text = 0x7f0a0a9c;
  
  public static int textureview = 0x7f0a0a9d;
  
  public static int textview = 0x7f0a0a9e;
  
  public static int third_item = 0x7f0a0a9f;
  
  public static int third_item_image = 0x7f0a0aa0;
  
  public static int third_item_layout = 0x7f0a0aa1;
  
  public static int third_item_text = 0x7f0a0aa2;
  
  public static int threeRadio = 0x7f0a0aa3;
  
  public static int time = 0x7f0a0aa6;
  
  public static int timeLayout = 0x7f0a0aaf;
  
  public static int timeLineRecyclerView = 0x7f0a0ab2;
  
  public static int timeTV = 0x7f0a0ab4;
  
  public static int time_close = 0x7f0a0ab9;
  
  public static int time_to_close = 0x7f0a0aba;
  
  public static int tipsArrow = 0x7f0a0abf;
  
  public static int tipsMessage = 0x7f0a0ac3;
  
  public static int tipsText = 0x7f0a0ac4;
  
  public static int tipsView = 0x7f0a0ac7;
  
  public static int tips_surface = 0x7f0a0ac8;
  
  public static int title = 0x7f0a0ac9;
  
  /**
   * title01 (0x0aca) sorts before titleBack (0x0acb) because digits are below capitals.
   */
  public static int title01 = 0x7f0a0aca;
  
  public static int titleBack = 0x7f0a0acb;
  
  public static int titleBgView = 0x7f0a0acd;
  
  public static int titleDividerNoCustom = 0x7f0a0ad0;
  
  public static int titleGroup = 0x7f0a0ad1;
  
  public static int titleLayout = 0x7f0a0ad5;
  
  public static int titleLayoutRl = 0x7f0a0ad6;
  
  public static int titleLeftView = 0x7f0a0ad7;
  
  public static int titleRecyclerView = 0x7f0a0ad8;
  
  public static int titleRight = 0x7f0a0ad9;
  
  public static int titleTextView = 0x7f0a0ada;
  
  public static int titleTipsText = 0x7f0a0adb;
  
  public static int titleTv = 0x7f0a0add;
  
  public static int titleTxt = 0x7f0a0ade;
  
  public static int titleView = 0x7f0a0adf;
  
  public static int title_template = 0x7f0a0ae0;
  
  public static int titlebar_back = 0x7f0a0ae1;
  
  public static int tl_device_sort = 0x7f0a0ae3;
  
  public static int tl_link_guide = 0x7f0a0ae5;
  
  public static int tl_picture_and_sound = 0x7f0a0ae6;
  
  public static int tl_setting = 0x7f0a0ae7;
  
  public static int tl_setting_picture = 0x7f0a0ae8;
  
  public static int to_last_song = 0x7f0a0af1;
  
  public static int to_next_song = 0x7f0a0af2;
  
  public static int toggleOtherMode = 0x7f0a0af4;
  
  public static int toolbar = 0x7f0a0af5;
  
  public static int toolbar_title = 0x7f0a0af6;
  
  public static int top = 0x7f0a0af7;
  
  public static int topEndToBottomStart = 0x7f0a0af9;
  
  public static int topLeftToBottomRight = 0x7f0a0afc;
  
  public static int topLine = 0x7f0a0afd;
  
  public static int topPanel = 0x7f0a0afe;
  
  public static int topRightToBottomLeft = 0x7f0a0aff;
  
  public static int topStartToBottomEnd = 0x7f0a0b00;
  
  public static int topTitleLayout = 0x7f0a0b02;
  
  public static int topToBottom = 0x7f0a0b03;
  
  public static int top_center = 0x7f0a0b05;
  
  public static int total = 0x7f0a0b06;
  
  public static int touch_outside = 0x7f0a0b08;
  
  public static int transition_clip = 0x7f0a0b0b;
  
  public static int transition_current_scene = 0x7f0a0b0c;
  
  public static int transition_image_transform = 0x7f0a0b0d;
  
  public static int transition_layout_save = 0x7f0a0b0e;
  
  public static int transition_pause_alpha = 0x7f0a0b0f;
  
  public static int transition_position = 0x7f0a0b10;
  
  public static int transition_scene_layoutid_cache = 0x7f0a0b11;
  
  public static int transition_transform = 0x7f0a0b12;
  
  public static int transparent = 0x7f0a0b13;
  
  public static int triangle = 0x7f0a0b14;
  
  public static int tv = 0x7f0a0b16;
  
  public static int tvCareTime = 0x7f0a0b17;
  
  public static int tvFmParlor = 0x7f0a0b18;
  
  public static int tvNoDataText = 0x7f0a0b1b;
  
  /**
   * tv_01 (0x0b1d) and tv_02 (0x0b1e) are consecutive only because nothing sorts between them.
   * tv_account comes two past tv_02.
   */
  public static int tv_01 = 0x7f0a0b1d;
  
  public static int tv_02 = 0x7f0a0b1e;
  
  public static int tv_account = 0x7f0a0b21;
  
  public static int tv_ai_check_title = 0x7f0a0b25;
  
  public static int tv_alpha_version = 0x7f0a0b27;
  
  public static int tv_auto_play = 0x7f0a0b2e;
  
  public static int tv_baby_event = 0x7f0a0b32;
  
  public static int tv_basic_settings = 0x7f0a0b3a;
  
  public static int tv_bind_tips = 0x7f0a0b3b;
  
  public static int tv_camera_name = 0x7f0a0b43;
  
  public static int tv_cancel = 0x7f0a0b44;
  
  public static int tv_choice_tips = 0x7f0a0b49;
  
  public static int tv_confirm = 0x7f0a0b4b;
  
  public static int tv_content = 0x7f0a0b4c;
  
  public static int tv_contrast = 0x7f0a0b4d;
  
  public static int tv_contrast_progress = 0x7f0a0b4e;
  
  public static int tv_cry = 0x7f0a0b4f;
  
  public static int tv_cry_title = 0x7f0a0b50;
  
  public static int tv_cur_music = 0x7f0a0b51;
  
  public static int tv_deep_sleep_time = 0x7f0a0b52;
  
  public static int tv_delete_sure = 0x7f0a0b54;
  
  /**
   * tv_device_state (0x0b5a) and tv_device_state01 (0x0b5b) are separate ids. The 01 suffix is
   * part of the name, not an index.
   */
  public static int tv_device_state = 0x7f0a0b5a;
  
  public static int tv_device_state01 = 0x7f0a0b5b;
  
  public static int tv_device_volume = 0x7f0a0b5d;
  
  public static int tv_download_progress = 0x7f0a0b60;
  
  public static int tv_download_status = 0x7f0a0b61;
  
  public static int tv_end_date = 0x7f0a0b63;
  
  public static int tv_end_time = 0x7f0a0b64;
  
  public static int tv_error = 0x7f0a0b65;
  
  public static int tv_event_cancel = 0x7f0a0b66;
  
  public static int tv_face_detect = 0x7f0a0b68;
  
  public static int tv_fence = 0x7f0a0b69;
  
  public static int tv_fence_tips = 0x7f0a0b6a;
  
  public static int tv_fence_title = 0x7f0a0b6b;
  
  public static int tv_freq = 0x7f0a0b6c;
  
  public static int tv_instruction = 0x7f0a0b76;
  
  public static int tv_light_face = 0x7f0a0b77;
  
  public static int tv_light_sleep_time = 0x7f0a0b79;
  
  public static int tv_line = 0x7f0a0b7b;
  
  public static int tv_list_item_resolution = 0x7f0a0b7d;
  
  public static int tv_load_more_message = 0x7f0a0b7f;
  
  public static int tv_luminance = 0x7f0a0b81;
  
  public static int tv_luminance_progress = 0x7f0a0b82;
  
  public static int tv_media_library_edit = 0x7f0a0b83;
  
  public static int tv_media_library_select_all = 0x7f0a0b84;
  
  public static int tv_media_library_selected = 0x7f0a0b85;
  
  public static int tv_menu_filter = 0x7f0a0b86;
  
  public static int tv_menu_music = 0x7f0a0b87;
  
  public static int tv_menu_pag = 0x7f0a0b88;
  
  public static int tv_message_notify_title = 0x7f0a0b89;
  
  public static int tv_monitor = 0x7f0a0b8c;
  
  public static int tv_msg = 0x7f0a0b8e;
  
  public static int tv_music_appeasing = 0x7f0a0b8f;
  
  public static int tv_name = 0x7f0a0b95;
  
  public static int tv_next_wifi = 0x7f0a0b9d;
  
  public static int tv_no_picture = 0x7f0a0b9f;
  
  public static int tv_pager_indicator = 0x7f0a0ba0;
  
  public static int tv_parlor_title = 0x7f0a0ba1;
  
  public static int tv_picture_center = 0x7f0a0ba3;
  
  public static int tv_picture_tips = 0x7f0a0ba4;
  
  public static int tv_playback_setting = 0x7f0a0ba5;
  
  public static int tv_pre_collect = 0x7f0a0ba6;
  
  public static int tv_pre_live = 0x7f0a0ba7;
  
  public static int tv_pre_menu = 0x7f0a0ba8;
  
  public static int tv_pre_micro = 0x7f0a0ba9;
  
  public static int tv_pre_music = 0x7f0a0baa;
  
  public static int tv_pre_news = 0x7f0a0bab;
  
  public static int tv_pre_playback = 0x7f0a0bac;
  
  public static int tv_pre_private = 0x7f0a0bad;
  
  public static int tv_pre_video = 0x7f0a0bae;
  
  public static int tv_pre_voice = 0x7f0a0baf;
  
  public static int tv_pre_wonderful = 0x7f0a0bb0;
  
  public static int tv_prompt = 0x7f0a0bb2;
  
  public static int tv_ptz = 0x7f0a0bb3;
  
  public static int tv_ptz_trace_title = 0x7f0a0bb4;
  
  public static int tv_purpose = 0x7f0a0bb5;
  
  public static int tv_record_time = 0x7f0a0bb7;
  
  public static int tv_report_help = 0x7f0a0bbb;
  
  public static int tv_rpp = 0x7f0a0bbe;
  
  public static int tv_rpp_clean = 0x7f0a0bbf;
  
  public static int tv_rpp_tips = 0x7f0a0bc1;
  
  public static int tv_rpp_title = 0x7f0a0bc2;
  
  public static int tv_saturation = 0x7f0a0bc3;
  
  public static int tv_saturation_progress = 0x7f0a0bc4;
  
  public static int tv_save = 0x7f0a0bc5;
  
  public static int tv_sdcard_status = 0x7f0a0bc6;
  
  public static int tv_search_again = 0x7f0a0bc8;
  
  public static int tv_search_tips = 0x7f0a0bc9;
  
  public static int tv_searching = 0x7f0a0bca;
  
  public static int tv_select_time = 0x7f0a0bcb;
  
  public static int tv_sens = 0x7f0a0bcc;
  
  public static int tv_sensitivity = 0x7f0a0bcd;
  
  public static int tv_sensitivity_show = 0x7f0a0bce;
  
  public static int tv_set_fence = 0x7f0a0bd0;
  
  public static int tv_set_fence_clean = 0x7f0a0bd1;
  
  public static int tv_set_rpp = 0x7f0a0bd2;
  
  public static int tv_setting = 0x7f0a0bd3;
  
  public static int tv_share = 0x7f0a0bd4;
  
  public static int tv_share_cancel = 0x7f0a0bd5;
  
  public static int tv_show_monitor = 0x7f0a0bd6;
  
  public static int tv_show_monitor_tips = 0x7f0a0bd7;
  
  public static int tv_signal_quality = 0x7f0a0bd8;
  
  public static int tv_signal_strength = 0x7f0a0bd9;
  
  public static int tv_sleep_check_new = 0x7f0a0bda;
  
  public static int tv_sleep_check_title = 0x7f0a0bdb;
  
  public static int tv_sleep_cry_number = 0x7f0a0bdc;
  
  public static int tv_sleep_face = 0x7f0a0bdd;
  
  public static int tv_sleep_max_time = 0x7f0a0bde;
  
  public static int tv_sleep_moving_number = 0x7f0a0bdf;
  
  public static int tv_sleep_quality_end_date = 0x7f0a0be0;
  
  public static int tv_sleep_quality_start_date = 0x7f0a0be1;
  
  public static int tv_sleep_tips = 0x7f0a0be2;
  
  public static int tv_sleep_total_time = 0x7f0a0be3;
  
  public static int tv_smile = 0x7f0a0be4;
  
  public static int tv_start = 0x7f0a0be7;
  
  public static int tv_start_date = 0x7f0a0be8;
  
  public static int tv_start_time = 0x7f0a0be9;
  
  public static int tv_sum = 0x7f0a0bea;
  
  public static int tv_tab_title = 0x7f0a0bec;
  
  public static int tv_temp = 0x7f0a0bed;
  
  public static int tv_test = 0x7f0a0bf1;
  
  public static int tv_text = 0x7f0a0bf2;
  
  public static int tv_time = 0x7f0a0bf3;
  
  public static int tv_time_header = 0x7f0a0bf5;
  
  public static int tv_time_show = 0x7f0a0bf6;
  
  public static int tv_tips = 0x7f0a0bf9;
  
  public static int tv_tips_title = 0x7f0a0bfa;
  
  public static int tv_title = 0x7f0a0bfb;
  
  public static int tv_title_full = 0x7f0a0bfe;
  
  public static int tv_title_left = 0x7f0a0bff;
  
  public static int tv_title_middle = 0x7f0a0c00;
  
  public static int tv_title_right = 0x7f0a0c01;
  
  public static int tv_title_time = 0x7f0a0c02;
  
  public static int tv_total = 0x7f0a0c03;
  
  public static int tv_update_content = 0x7f0a0c06;
  
  public static int tv_update_title = 0x7f0a0c07;
  
  public static int tv_username = 0x7f0a0c08;
  
  public static int tv_version_info = 0x7f0a0c0a;
  
  public static int tv_volume = 0x7f0a0c0d;
  
  public static int tv_volume_current = 0x7f0a0c0e;
  
  public static int tv_wifi_detail = 0x7f0a0c12;
  
  public static int tv_wifi_name = 0x7f0a0c13;
  
  public static int tv_wifi_offline_size = 0x7f0a0c14;
  
  public static int tv_wifi_size = 0x7f0a0c16;
  
  public static int tv_wifi_status = 0x7f0a0c17;
  
  public static int txt_seekbar_indicated_progress = 0x7f0a0c1a;
  
  public static int ucrop = 0x7f0a0c29;
  
  public static int ucrop_frame = 0x7f0a0c2a;
  
  public static int ucrop_photobox = 0x7f0a0c2b;
  
  public static int unFullHumidity = 0x7f0a0c2c;
  
  public static int unFullTemperature = 0x7f0a0c2d;
  
  public static int unchecked = 0x7f0a0c2f;
  
  public static int uniform = 0x7f0a0c31;
  
  /**
   * unit_temp_c (0x0c32) and unit_temp_f (0x0c33) are one apart because 'c' and 'f' have no name
   * between them.
   */
  public static int unit_temp_c = 0x7f0a0c32;
  
  public static int unit_temp_f = 0x7f0a0c33;
  
  public static int unlabeled = 0x7f0a0c34;
  
  public static int up = 0x7f0a0c37;
  
  public static int updateCancel = 0x7f0a0c38;
  
  public static int updateContentView = 0x7f0a0c39;
  
  public static int updateSubmit = 0x7f0a0c3a;
  
  public static int updateTitleTv = 0x7f0a0c3c;
  
  public static int updateVersionNo = 0x7f0a0c3d;
  
  public static int update_firmware_tips = 0x7f0a0c3e;
  
  public static int userAccount = 0x7f0a0c49;
  
  public static int userHeadCardView = 0x7f0a0c4a;
  
  public static int userHeadImageView = 0x7f0a0c4b;
  
  public static int userInfoLayout = 0x7f0a0c4e;
  
  public static int username = 0x7f0a0c52;
  
  public static int using = 0x7f0a0c53;
  
  public static int usingTutorial = 0x7f0a0c54;
  
  public static int utvBottomIconView = 0x7f0a0c55;
  
  public static int utvLeftIconView = 0x7f0a0c56;
  
  public static int utvRightIconView = 0x7f0a0c57;
  
  public static int utvTopIconView = 0x7f0a0c58;
  
  public static int vertical = 0x7f0a0c5c;
  
  public static int vertical_drawer_control_layout = 0x7f0a0c5d;
  
  public static int vertical_line = 0x7f0a0c5e;
  
  public static int vertical_only = 0x7f0a0c5f;
  
  public static int videAndControlLayout = 0x7f0a0c61;
  
  public static int video = 0x7f0a0c62;
  
  public static int videoArea = 0x7f0a0c63;
  
  public static int videoContainer = 0x7f0a0c64;
  
  public static int videoCut = 0x7f0a0c65;
  
  public static int videoDown = 0x7f0a0c66;
  
  public static int videoDuration = 0x7f0a0c67;
  
  /**
   * videoFlag through videoFlag6 run 0x0c68 to 0x0c6e without a gap. videoFlag + n equals
   * videoFlagn for n from 1 to 6 only while the suffixes stay single digits.
   */
  public static int videoFlag = 0x7f0a0c68;
  
  public static int videoFlag1 = 0x7f0a0c69;
  
  public static int videoFlag2 = 0x7f0a0c6a;
  
  public static int videoFlag3 = 0x7f0a0c6b;
  
  public static int videoFlag4 = 0x7f0a0c6c;
  
  public static int videoFlag5 = 0x7f0a0c6d;
  
  public static int videoFlag6 = 0x7f0a0c6e;
  
  public static int videoLayout = 0x7f0a0c6f;
  
  public static int videoLike = 0x7f0a0c70;
  
  public static int videoLoadingTips = 0x7f0a0c71;
  
  public static int videoLoadingView = 0x7f0a0c72;
  
  public static int videoMonitor = 0x7f0a0c73;
  
  public static int videoMusic = 0x7f0a0c74;
  
  public static int videoPlayer = 0x7f0a0c76;
  
  public static int videoPlayerLayout = 0x7f0a0c77;
  
  public static int videoRightControlLayout = 0x7f0a0c79;
  
  public static int videoRulerControlLayout = 0x7f0a0c7a;
  
  public static int videoScale = 0x7f0a0c7b;
  
  public static int videoShare = 0x7f0a0c7d;
  
  public static int videoStatusSwitch = 0x7f0a0c7e;
  
  public static int videoView = 0x7f0a0c82;
  
  public static int video_cover = 0x7f0a0c83;
  
  public static int video_progress_bar = 0x7f0a0c84;
  
  public static int video_progress_bar_parent = 0x7f0a0c85;
  
  public static int video_status = 0x7f0a0c86;
  
  public static int view = 0x7f0a0c87;
  
  /**
   * viewPager is 0x7f0a0c89. viewpager (0x7f0a0ca7) is a different id that sorts later because 'p'
   * is above 'P'.
   */
  public static int viewPager = 0x7f0a0c89;
  
  public static int viewStatusGl = 0x7f0a0c8a;
  
  public static int viewStatusIv = 0x7f0a0c8b;
  
  public static int viewStatusLayout = 0x7f0a0c8c;
  
  public static int viewStatusTv = 0x7f0a0c8d;
  
  public static int viewStub = 0x7f0a0c8e;
  
  public static int view_line = 0x7f0a0c93;
  
  public static int view_line_baby_guard = 0x7f0a0c94;
  
  public static int view_line_picture = 0x7f0a0c97;
  
  public static int view_mode_line = 0x7f0a0c98;
  
  public static int view_offset_helper = 0x7f0a0c9a;
  
  public static int view_overlay = 0x7f0a0c9b;
  
  public static int view_sleep_line = 0x7f0a0c9d;
  
  public static int view_space = 0x7f0a0c9e;
  
  public static int view_transition = 0x7f0a0ca1;
  
  public static int view_tree_lifecycle_owner = 0x7f0a0ca3;
  
  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ca4;
  
  public static int view_tree_saved_state_registry_owner = 0x7f0a0ca5;
  
  public static int view_tree_view_model_store_owner = 0x7f0a0ca6;
  
  /**
   * viewpager (0x0ca7) and viewPager (0x0c89) differ only in one letter's case. Which view a
   * lookup finds depends on the exact spelling.
   */
  public static int viewpager = 0x7f0a0ca7;
  
  public static int vipExpireView = 0x7f0a0ca9;
  
  public static int vipStatus = 0x7f0a0caa;
  
  public static int vipStatusView = 0x7f0a0cab;
  
  public static int vipStatusViewParlor = 0x7f0a0cac;
  
  /**
   * vipView (0x0cae) and vip_view (0x0caf) are distinct ids. The camel-case form sorts first since
   * 'V' is below '_'.
   */
  public static int vipView = 0x7f0a0cae;
  
  public static int vip_view = 0x7f0a0caf;
  
  public static int visible = 0x7f0a0cb0;
  
  public static int visible_removing_fragment_view_tag = 0x7f0a0cb1;
  
  public static int visitor_content = 0x7f0a0cb6;
  
  public static int visitorsRecyclerView = 0x7f0a0cb7;
  
  public static int voice_tips_switch = 0x7f0a0cd0;
  
  public static int voice_tips_title = 0x7f0a0cd1;
  
  public static int volumeSeekBar = 0x7f0a0cd6;
  
  public static int volumeSwitch = 0x7f0a0cd7;
  
  public static int vpGuide = 0x7f0a0cd9;
  
  public static int vp_month = 0x7f0a0cdb;
  
  public static int vp_week = 0x7f0a0cdc;
  
  public static int vv_divider = 0x7f0a0cdd;
  
  public static int wechatCheck = 0x7f0a0cde;
  
  public static int wechatLayout = 0x7f0a0cdf;
  
  public static int weekView = 0x7f0a0ce0;
  
  public static int welfareCodeInput = 0x7f0a0ce8;
  
  public static int west = 0x7f0a0ce9;
  
  public static int wheelView = 0x7f0a0cea;
  
  /**
   * The wheel_picker_date names order by field name (day, month, wheel, year), then label before
   * wheel. Their values follow that string order, not calendar order.
   */
  public static int wheel_picker_date_day_label = 0x7f0a0ceb;
  
  public static int wheel_picker_date_day_wheel = 0x7f0a0cec;
  
  public static int wheel_picker_date_month_label = 0x7f0a0ced;
  
  public static int wheel_picker_date_month_wheel = 0x7f0a0cee;
  
  public static int wheel_picker_date_wheel = 0x7f0a0cef;
  
  public static int wheel_picker_date_year_label = 0x7f0a0cf0;
  
  public static int wheel_picker_date_year_wheel = 0x7f0a0cf1;
  
  public static int wheel_picker_linkage_first_label = 0x7f0a0cf2;
  
  public static int wheel_picker_linkage_first_wheel = 0x7f0a0cf3;
  
  public static int wheel_picker_linkage_loading = 0x7f0a0cf4;
  
  public static int wheel_picker_linkage_second_label = 0x7f0a0cf5;
  
  public static int wheel_picker_linkage_second_wheel = 0x7f0a0cf6;
  
  public static int wheel_picker_linkage_third_label = 0x7f0a0cf7;
  
  public static int wheel_picker_linkage_third_wheel = 0x7f0a0cf8;
  
  public static int wheel_picker_number_label = 0x7f0a0cf9;
  
  public static int wheel_picker_number_wheel = 0x7f0a0cfa;
  
  public static int wheel_picker_option_label = 0x7f0a0cfb;
  
  public static int wheel_picker_option_wheel = 0x7f0a0cfc;
  
  /**
   * wheel_picker_time_meridiem_wheel (0x0cff) has no label partner, unlike hour, minute and
   * second. Label and wheel ids do not pair at a fixed distance.
   */
  public static int wheel_picker_time_hour_label = 0x7f0a0cfd;
  
  public static int wheel_picker_time_hour_wheel = 0x7f0a0cfe;
  
  public static int wheel_picker_time_meridiem_wheel = 0x7f0a0cff;
  
  public static int wheel_picker_time_minute_label = 0x7f0a0d00;
  
  public static int wheel_picker_time_minute_wheel = 0x7f0a0d01;
  
  public static int wheel_picker_time_second_label = 0x7f0a0d02;
  
  public static int wheel_picker_time_second_wheel = 0x7f0a0d03;
  
  public static int wheel_picker_time_wheel = 0x7f0a0d04;
  
  public static int wheel_view_start_time = 0x7f0a0d05;
  
  public static int wifiCheckLayout = 0x7f0a0d06;
  
  public static int wifiCheckPagView = 0x7f0a0d07;
  
  public static int wifiCheckView = 0x7f0a0d08;
  
  public static int wifiInfoState = 0x7f0a0d09;
  
  public static int wifiListIcon = 0x7f0a0d0a;
  
  public static int wifiLogo = 0x7f0a0d0b;
  
  public static int wifiRecyclerView = 0x7f0a0d0c;
  
  public static int wifiStatusView = 0x7f0a0d0e;
  
  public static int wifi_choose = 0x7f0a0d10;
  
  public static int wifi_name_ic = 0x7f0a0d14;
  
  public static int with_icon = 0x7f0a0d17;
  
  public static int withinBounds = 0x7f0a0d18;
  
  public static int worm = 0x7f0a0d1c;
  
  public static int wrap = 0x7f0a0d1d;
  
  public static int wrap_content = 0x7f0a0d1e;
  
  public static int wrap_content_constrained = 0x7f0a0d1f;
  
  public static int wrapper_controls = 0x7f0a0d20;
  
  public static int wrapper_reset_rotate = 0x7f0a0d21;
  
  public static int wrapper_rotate_by_angle = 0x7f0a0d22;
  
  public static int wrapper_seekbar_indicator = 0x7f0a0d23;
  
  public static int wrapper_states = 0x7f0a0d24;
  
  /**
   * x_left (0x0d26) and x_right (0x0d27) are consecutive. xpopup_divider follows at 0x0d28 because
   * '_' sorts below 'p'.
   */
  public static int x_left = 0x7f0a0d26;
  
  public static int x_right = 0x7f0a0d27;
  
  public static int xpopup_divider = 0x7f0a0d28;
  
  public static int xpopup_divider1 = 0x7f0a0d29;
  
  public static int xpopup_divider2 = 0x7f0a0d2a;
  
  public static int yearMonthDayTv = 0x7f0a0d2b;
  
  public static int year_month = 0x7f0a0d2d;
  
  public static int year_month_day = 0x7f0a0d2e;
  
  /**
   * zeroRadio is the last and largest value: 0x7f0a0d2f, which is 2131365167 in decimal. Every id
   * in this class lies between 2131361793 and 2131365167 inclusive.
   */
  public static int zeroRadio = 0x7f0a0d2f;
  
  /**
   * The private constructor blocks instances. Every member is static and is read as R$id.name.
   */
  private id() {}
        public static int double_click = 0x7f0a5db1;
        public static int pictureLayout = 0x7f0a4506;
    }

/*
 * Holds one int resource ID per layout name, so code can name a layout by field instead of by
 * number. Each value follows Android's resource ID layout: the top byte 0x7f marks the app's own
 * package, the next byte 0x0d is the type, and the low 16 bits are the entry index. Names are in
 * ASCII order and the values rise strictly with them, but often by more than one. The class keeps
 * only static state and has no behaviour, so using it is just reading a field.
 */


/**
 * The class is final and its only constructor is private, so it holds static fields and nothing
 * else. It cannot be subclassed or instantiated. Java source must spell the name with the dollar
 * sign as R$layout.
 */
    public static final class layout {
  /**
   * These fields are public static but not final, so they are not compile-time constants. javac
   * reads each one at run time rather than inlining the number, and none can be a switch case
   * label; compare with == in if/else chains or use a map instead. Any assignment to a field
   * changes it for every later reader. Worked value: 0x7f0d0000 is 2131558400, and its entry index
   * (id & 0xffff) is 0.
   */
  public static int _loading_layout_empty = 0x7f0d0000;

  public static int _loading_layout_error = 0x7f0d0001;

  public static int _loading_layout_loading = 0x7f0d0002;

  /**
   * Names with a leading underscore sort before every lowercase name because '_' (0x5F) precedes
   * 'a' (0x61) in ASCII. That is why the _loading_ and _xpopup_ names hold the lowest indices,
   * 0x0000 through 0x0013 (0 to 19).
   */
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

  /**
   * The abc_ names continue straight on from 0x0013, starting at 0x0014 (20). Each step here is
   * exactly one, up to abc_tooltip at 0x002f (47).
   */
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

  /**
   * A digit inside a name sorts by its ASCII code, not by numeric meaning. Here "2line" sits after
   * "icons_" only because of the shared prefix before it.
   */
  public static int abc_search_dropdown_item_icons_2line = 0x7f0d002c;

  public static int abc_search_view = 0x7f0d002d;

  public static int abc_select_dialog_material = 0x7f0d002e;

  public static int abc_tooltip = 0x7f0d002f;

  /**
   * The index jumps from 0x002f for abc_tooltip to 0x0033 here (47 to 51). Because of jumps like
   * this, never compute a neighbouring ID by adding or subtracting one; always read the field by
   * name.
   */
  public static int activity_baby_album = 0x7f0d0033;

  public static int activity_baby_album_preview = 0x7f0d0034;

  /**
   * Another step larger than one: 0x0034 (52) for the previous name, then 0x0037 (55) here.
   */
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

  /**
   * 0x0047 (71) for activity_device_share_set_permission is followed by 0x0053 (83) here, a step
   * of 12.
   */
  public static int activity_library = 0x7f0d0053;

  public static int activity_mylike_video_play = 0x7f0d005a;

  public static int activity_preview_media_pic = 0x7f0d005c;

  public static int activity_preview_media_video = 0x7f0d005d;

  public static int activity_sleep_report = 0x7f0d005f;

  public static int activity_testvideo = 0x7f0d0062;

  /**
   * When one name is a prefix of another, the shorter sorts first, so activity_web (0x0064) comes
   * just before activity_web_parenting (0x0065).
   */
  public static int activity_web = 0x7f0d0064;

  public static int activity_web_parenting = 0x7f0d0065;

  public static int activity_wifi_status_check = 0x7f0d0067;

  public static int activity_wifistatus = 0x7f0d0068;

  public static int activity_wonderfun_moment = 0x7f0d0069;

  public static int adapter_baby_playback_event = 0x7f0d006e;

  public static int adapter_device_access_records = 0x7f0d006f;

  public static int adapter_device_access_records_info = 0x7f0d0070;

  /**
   * The step here is the widest so far, from 0x0070 (112) to 0x00f5 (245), a difference of 133.
   */
  public static int baby2new_activity_alone_setting = 0x7f0d00f5;

  public static int baby2new_activity_calming_music = 0x7f0d00f6;

  public static int baby2new_activity_camera_info = 0x7f0d00f7;

  public static int baby2new_activity_camera_screen_setting = 0x7f0d00f8;

  public static int baby2new_activity_camera_setting = 0x7f0d00f9;

  public static int baby2new_activity_connect_guide = 0x7f0d00fa;

  public static int baby2new_activity_connect_reset = 0x7f0d00fb;

  public static int baby2new_activity_crying_calming = 0x7f0d00fc;

  public static int baby2new_activity_daily_monent = 0x7f0d00fd;

  public static int baby2new_activity_device_update_name = 0x7f0d00fe;

  public static int baby2new_activity_face_detection = 0x7f0d00ff;

  public static int baby2new_activity_face_monitor = 0x7f0d0100;

  public static int baby2new_activity_firmware_update = 0x7f0d0101;

  public static int baby2new_activity_firmware_update_beta = 0x7f0d0102;

  public static int baby2new_activity_learning_setting = 0x7f0d0103;

  public static int baby2new_activity_main = 0x7f0d0104;

  public static int baby2new_activity_message_notify = 0x7f0d0105;

  public static int baby2new_activity_message_player = 0x7f0d0106;

  public static int baby2new_activity_painting_frame = 0x7f0d0107;

  public static int baby2new_activity_parlor_setting = 0x7f0d0108;

  public static int baby2new_activity_playback = 0x7f0d0109;

  public static int baby2new_activity_regional_privacy_protection = 0x7f0d010a;

  public static int baby2new_activity_setting = 0x7f0d010b;

  public static int baby2new_activity_sleep_detection = 0x7f0d010c;

  public static int baby2new_activity_sleep_setting = 0x7f0d010d;

  public static int baby2new_activity_virtual_fence = 0x7f0d010e;

  public static int baby2new_activity_wrong_sitting = 0x7f0d010f;

  /**
   * Within the baby2new_ group, "default" sorts after every "activity" name, so its index 0x0110
   * (272) is higher than all of theirs.
   */
  public static int baby2new_default_play_item = 0x7f0d0110;

  public static int baby2new_first_enter_guide_popup = 0x7f0d0111;

  public static int baby2new_first_enter_guide_popup_item = 0x7f0d0112;

  public static int baby2new_fragment_basis_setting = 0x7f0d0113;

  public static int baby2new_fragment_device_title_fullscreen = 0x7f0d0114;

  public static int baby2new_fragment_device_title_portrait = 0x7f0d0115;

  public static int baby2new_fragment_device_unfullscreen = 0x7f0d0116;

  public static int baby2new_fragment_message = 0x7f0d0117;

  public static int baby2new_fragment_smart_setting = 0x7f0d0118;

  public static int baby2new_include_sleep_music = 0x7f0d0119;

  public static int baby2new_item_time_header = 0x7f0d011a;

  public static int baby2new_live_view_toggle_resolution_list_item_layout = 0x7f0d011b;

  public static int baby2new_message_empty_layout = 0x7f0d011c;

  public static int baby2new_message_item = 0x7f0d011d;

  public static int baby2new_message_timeline_item = 0x7f0d011e;

  public static int baby2new_playback_calendar_popup = 0x7f0d011f;

  public static int baby2new_playback_calendar_popup_full = 0x7f0d0120;

  public static int baby2new_playback_pro_fiter_item = 0x7f0d0121;

  public static int baby2new_playback_week_bar = 0x7f0d0122;

  public static int baby2new_view_fence_guide = 0x7f0d0123;

  public static int baby2new_view_guide3 = 0x7f0d0124;

  public static int baby2new_view_guide_like = 0x7f0d0125;

  public static int baby2new_view_guide_moment = 0x7f0d0126;

  public static int baby2new_view_guide_review = 0x7f0d0127;

  public static int baby2new_view_guide_share = 0x7f0d0128;

  public static int baby2new_view_guide_sleep = 0x7f0d0129;

  public static int baby2new_view_guide_smart = 0x7f0d012a;

  public static int baby2new_view_history_nocontents = 0x7f0d012b;

  public static int baby2new_view_message_video_player = 0x7f0d012c;

  public static int baby2new_view_playback = 0x7f0d012d;

  public static int baby2new_view_playback_fullscreen = 0x7f0d012e;

  /**
   * Every "baby2new_" name sorts before "baby_" because '2' (0x32) precedes '_' (0x5F). So 0x012e
   * (302) for baby2new_view_playback_fullscreen is followed by 0x01f1 (497) here, a step of 195.
   */
  public static int baby_activity_all_photo_view = 0x7f0d01f1;

  public static int baby_activity_curve = 0x7f0d01f2;

  public static int baby_tencent_ai_setting_activity = 0x7f0d01f3;

  public static int baby_tencent_ai_setting_age_item = 0x7f0d01f4;

  public static int baby_tencent_setting_adapter_item = 0x7f0d01f5;

  public static int baby_tencent_setting_adapter_type = 0x7f0d01f6;

  public static int baby_tencent_setting_ai_item = 0x7f0d01f7;

  public static int baby_tencent_setting_dialog = 0x7f0d01f8;

  /**
   * 0x01f8 (504) to 0x0268 (616), a step of 112. Code that stores these numbers, for example in
   * saved state, gets back a different layout if a field's value ever differs from the stored one.
   */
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

  /**
   * The dialog_ names begin at 0x0280 (640), six above design_text_input_start_icon at 0x027a
   * (634).
   */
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
   * dialog_header_style_default is 0x029a (666) and this is 0x029d (669). The numbered
   * dialog_loading2 and dialog_loading3 follow, because the bare name is their prefix.
   */
  public static int dialog_loading = 0x7f0d029d;

  public static int dialog_loading2 = 0x7f0d029e;

  public static int dialog_loading3 = 0x7f0d029f;

  public static int dialog_permission = 0x7f0d02a0;

  public static int dialog_permission_single = 0x7f0d02a1;

  /**
   * 0x02a1 (673) to 0x02a8 (680), a step of 7.
   */
  public static int dialog_qr_tips = 0x7f0d02a8;

  public static int dialog_sd_exception = 0x7f0d02a9;

  public static int dialog_sd_status = 0x7f0d02aa;

  public static int dialog_set_temp = 0x7f0d02ab;

  public static int dialog_set_volume = 0x7f0d02ac;

  public static int dialog_setting = 0x7f0d02ad;

  public static int dialog_share_private_time = 0x7f0d02ae;

  public static int dialog_sleep_report_help = 0x7f0d02af;

  public static int dialog_switch_decode = 0x7f0d02b0;

  public static int dialog_time_dairy_setting = 0x7f0d02b1;

  public static int dialog_unbinding_single = 0x7f0d02b2;

  /**
   * dialog_unbinding_single is 0x02b2 and this field is 0x02b4, so even adjacent names in one
   * group can differ by two.
   */
  public static int dialog_wifi = 0x7f0d02b4;

  public static int dialog_wifi_info_input = 0x7f0d02b5;

  public static int dialog_wifi_item = 0x7f0d02b6;

  public static int dialog_wifi_status = 0x7f0d02b7;

  /**
   * dialog_wifi_status at 0x02b7 (695) is followed by 0x02fb (763) here, a step of 68.
   */
  public static int doorbell_visitor_week_bar = 0x7f0d02fb;

  public static int fm_setting_choice_dialog = 0x7f0d02fc;

  public static int fm_time_layout = 0x7f0d02fd;

  /**
   * The fragment_ group starts at 0x0303 (771), six above fm_time_layout at 0x02fd (765).
   */
  public static int fragment_device_share_common = 0x7f0d0303;

  public static int fragment_firmware = 0x7f0d0304;

  public static int fragment_media_library = 0x7f0d030c;

  public static int fragment_picture = 0x7f0d030e;

  public static int fragment_update = 0x7f0d030f;

  public static int fragment_video = 0x7f0d0310;

  public static int fragment_wonderful_moment = 0x7f0d0311;

  /**
   * The happy_music_ names run without a gap from 0x0312 to 0x0336 (786 to 822): 37 fields holding
   * 37 consecutive values.
   */
  public static int happy_music_activity_album = 0x7f0d0312;

  public static int happy_music_activity_collect = 0x7f0d0313;

  public static int happy_music_activity_detail = 0x7f0d0314;

  public static int happy_music_activity_free = 0x7f0d0315;

  public static int happy_music_activity_history = 0x7f0d0316;

  public static int happy_music_activity_list = 0x7f0d0317;

  public static int happy_music_activity_play = 0x7f0d0318;

  public static int happy_music_activity_search = 0x7f0d0319;

  public static int happy_music_activity_timer = 0x7f0d031a;

  public static int happy_music_adapter_album = 0x7f0d031b;

  public static int happy_music_adapter_appease = 0x7f0d031c;

  public static int happy_music_adapter_collect_album = 0x7f0d031d;

  public static int happy_music_adapter_collect_song = 0x7f0d031e;

  public static int happy_music_adapter_content = 0x7f0d031f;

  public static int happy_music_adapter_ece = 0x7f0d0320;

  public static int happy_music_adapter_fm = 0x7f0d0321;

  public static int happy_music_adapter_list = 0x7f0d0322;

  public static int happy_music_adapter_recommend = 0x7f0d0323;

  public static int happy_music_adapter_search_album = 0x7f0d0324;

  public static int happy_music_adapter_search_history = 0x7f0d0325;

  public static int happy_music_adapter_search_song = 0x7f0d0326;

  public static int happy_music_adapter_song = 0x7f0d0327;

  public static int happy_music_adapter_spanner = 0x7f0d0328;

  public static int happy_music_adapter_timer = 0x7f0d0329;

  public static int happy_music_dialog_age = 0x7f0d032a;

  public static int happy_music_dialog_list = 0x7f0d032b;

  public static int happy_music_item_banner = 0x7f0d032c;

  public static int happy_music_item_bottom = 0x7f0d032d;

  public static int happy_music_item_content = 0x7f0d032e;

  public static int happy_music_item_empty = 0x7f0d032f;

  public static int happy_music_item_play = 0x7f0d0330;

  public static int happy_music_item_recommendation = 0x7f0d0331;

  public static int happy_music_item_search_empty = 0x7f0d0332;

  public static int happy_music_item_search_history = 0x7f0d0333;

  public static int happy_music_item_search_song = 0x7f0d0334;

  public static int happy_music_item_selected = 0x7f0d0335;

  public static int happy_music_item_zone = 0x7f0d0336;

  /**
   * image_beauty_filter is 0x0342 (834), twelve above happy_music_item_zone at 0x0336 (822).
   */
  public static int image_beauty_filter = 0x7f0d0342;

  public static int ime_base_split_test_activity = 0x7f0d0343;

  public static int ime_secondary_split_test_activity = 0x7f0d0344;

  public static int indicaor_layout = 0x7f0d0345;

  public static int isb_indicator = 0x7f0d0347;

  /**
   * item_album_1 through item_album_6 hold the consecutive values 0x0348 to 0x034d (840 to 845).
   * Their order matches the digits only because each digit is a single character.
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

  public static int item_menu_control = 0x7f0d036b;

  /**
   * These names sort by spelling, not by the number words in them: five 0x036c (876), four 0x036d
   * (877), one 0x036e (878), three 0x036f (879), two 0x0370 (880). Code that needs them in numeric
   * order must list the fields explicitly.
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

  public static int item_sleep_date = 0x7f0d037c;

  public static int item_sleep_divide = 0x7f0d037d;

  public static int item_sleep_record = 0x7f0d037e;

  public static int item_sleep_report = 0x7f0d037f;

  public static int item_sleep_state = 0x7f0d0380;

  /**
   * item_sleep_state is 0x0380 (896) and this is 0x0382 (898), one above the step of one that the
   * names alone would suggest.
   */
  public static int item_sleep_title = 0x7f0d0382;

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

  /**
   * "m3_" sorts before "material_" because '3' (0x33) precedes 'a' (0x61), so the m3_ names come
   * first.
   */
  public static int m3_alert_dialog = 0x7f0d039d;

  public static int m3_alert_dialog_actions = 0x7f0d039e;

  public static int m3_alert_dialog_title = 0x7f0d039f;

  public static int m3_auto_complete_simple_item = 0x7f0d03a0;

  public static int m3_navigation_menu_divider = 0x7f0d03a1;

  public static int m3_navigation_menu_subheader = 0x7f0d03a2;

  public static int m3_side_sheet_dialog = 0x7f0d03a3;

  /**
   * 0x03a3 (931) for m3_side_sheet_dialog, then 0x03d0 (976) here, a step of 45.
   */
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

  /**
   * media_library_empty_layout is 0x03de (990) and the mtrl_ group starts at 0x03e2 (994).
   */
  public static int mtrl_alert_dialog = 0x7f0d03e2;

  public static int mtrl_alert_dialog_actions = 0x7f0d03e3;

  public static int mtrl_alert_dialog_title = 0x7f0d03e4;

  public static int mtrl_alert_select_dialog_item = 0x7f0d03e5;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d03e6;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d03e7;

  public static int mtrl_auto_complete_simple_item = 0x7f0d03e8;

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

  /**
   * The notification_ names are contiguous from 0x0402 to 0x0410 (1026 to 1040), 15 fields in all.
   */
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

  /**
   * 0x0414 (1044) follows 0x0410 (1040), a step of 4.
   */
  public static int permissionx_default_dialog_layout = 0x7f0d0414;

  public static int permissionx_permission_item = 0x7f0d0415;

  public static int playback_item = 0x7f0d0416;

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

  /**
   * quick_view_load_more at 0x042a (1066) is followed by 0x043c (1084) here, a step of 18.
   */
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
   * simcam_setting_choice_dialog at 0x0444 (1092), then 0x0492 (1170) here, a step of 78.
   * srl_classics_header and support_simple_spinner_dropdown_item then follow with steps of one.
   */
  public static int srl_classics_footer = 0x7f0d0492;

  public static int srl_classics_header = 0x7f0d0493;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0494;

  /**
   * 0x0494 (1172) to 0x04ac (1196), a step of 24.
   */
  public static int title_layout = 0x7f0d04ac;

  public static int toast_icon_prompt = 0x7f0d04ad;

  /**
   * The ucrop_ names run from 0x04ae to 0x04b4 (1198 to 1204) with no gap.
   */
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

  /**
   * video_delete_protrait_dialog is 0x04b7 (1207) and the view_ group starts at 0x04b9 (1209).
   */
  public static int view_baby_album = 0x7f0d04b9;

  public static int view_baby_album_beauty = 0x7f0d04ba;

  public static int view_baby_album_image = 0x7f0d04bb;

  public static int view_baby_album_video = 0x7f0d04bc;

  public static int view_baby_info_item = 0x7f0d04bd;

  public static int view_blue_loading = 0x7f0d04be;

  public static int view_blue_scan = 0x7f0d04bf;

  /**
   * view_blue_scan is 0x04bf and this is 0x04c1, so this group also skips a value.
   */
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

  /**
   * Another step of two: 0x04cb for view_device_control, then 0x04cd here.
   */
  public static int view_mode_setting_bottom = 0x7f0d04cd;

  public static int view_music_player = 0x7f0d04ce;

  public static int view_music_playerold = 0x7f0d04cf;

  public static int view_seekbar_indicated = 0x7f0d04d0;

  public static int view_share_item = 0x7f0d04d1;

  public static int view_toast_default = 0x7f0d04d2;

  public static int view_toast_icon = 0x7f0d04d3;

  /**
   * The vip_ names are contiguous from 0x04d4 to 0x04ed (1236 to 1261), 26 fields.
   */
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

  /**
   * "x_recycler_" sorts before "xpopup_" because '_' (0x5F) precedes 'p' (0x70), so the two
   * x_recycler_view fields come before the last field.
   */
  public static int x_recycler_view_item = 0x7f0d04f6;

  public static int x_recycler_view_load_more = 0x7f0d04f7;

  /**
   * This field has the largest value, 0x7f0d04f8 (2131559672), entry index 0x04f8 (1272). The top
   * byte 0x7f is below 0x80, so every value is a positive int. All values here are distinct, so
   * looking up a name from a number is unambiguous within this class.
   */
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

  /**
   * The constructor is private and empty, so no instance can be created from outside and the
   * static fields are the only way in.
   */
  private layout() {
  }
    }

    public static final class color {
        public static int app_color = 0x7f06002d;
        public static int baby_mode_using = 0x7f060037;
        public static int basis_black = 0x7f06003d;
        public static int basis_gray = 0x7f060041;
        public static int black = 0x7f060047;
        public static int black50 = 0x7f060051;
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
        public static int white50 = 0x7f0604e3;
    }

    public static final class string {
        public static int Cancel = 0x7f130001;
        public static int account_authorization = 0x7f130036;
        public static int apply_firmware_alpha = 0x7f130148;
        public static int apply_firmware_alpha_able = 0x7f130149;
        public static int apply_firmware_alpha_loading = 0x7f13014a;
        public static int baby_2k_not_reminder = 0x7f1301ab;
        public static int baby_3k_content = 0x7f1301ad;
        public static int baby_FM_tips = 0x7f1301b4;
        public static int baby_active = 0x7f13663d;
        public static int baby_ai_close_sure = 0x7f1301be;
        public static int baby_ai_open_sure = 0x7f1301c3;
        public static int baby_appearing = 0x7f134c9e;
        public static int baby_awake = 0x7f1351b4;
        public static int baby_connect_guide = 0x7f1301f2;
        public static int baby_connect_guide1 = 0x7f1301f3;
        public static int baby_connect_guide2 = 0x7f1301f4;
        public static int baby_connect_guide_reset_tips = 0x7f1301f8;
        public static int baby_connect_guide_reset_tips1 = 0x7f1301f9;
        public static int baby_connect_guide_reset_tips2 = 0x7f1301fa;
        public static int baby_connect_guide_reset_title = 0x7f1301fb;
        public static int baby_connect_guide_reset_title1 = 0x7f1301fc;
        public static int baby_crying = 0x7f1368ac;
        public static int baby_dangerous_tips_commit = 0x7f130200;
        public static int baby_device_offline_1 = 0x7f130209;
        public static int baby_device_offline_2 = 0x7f13020a;
        public static int baby_dialog_crying_tips = 0x7f13020c;
        public static int baby_face_cover = 0x7f134a68;
        public static int baby_face_detection_high = 0x7f13020e;
        public static int baby_face_detection_normal = 0x7f13020f;
        public static int baby_face_occlusion_running = 0x7f1365b0;
        public static int baby_face_occlusion_unstart = 0x7f134095;
        public static int baby_fence = 0x7f130213;
        public static int baby_fence_tips = 0x7f130216;
        public static int baby_fullscreen_scale = 0x7f130219;
        public static int baby_guarding = 0x7f134dab;
        public static int baby_guarding_mouth_cover = 0x7f134dfb;
        public static int baby_guarding_tips = 0x7f13594c;
        public static int baby_guarding_title = 0x7f1341da;
        public static int baby_have_setting = 0x7f130222;
        public static int baby_loading = 0x7f134a63;
        public static int baby_loading_title = 0x7f1355f8;
        public static int baby_menu_fence_tips = 0x7f13023f;
        public static int baby_menu_reset_tips = 0x7f130241;
        public static int baby_missing = 0x7f13490e;
        public static int baby_missing_tips = 0x7f135145;
        public static int baby_missing_title = 0x7f134e06;
        public static int baby_monitor2 = 0x7f130247;
        public static int baby_monitor_baby = 0x7f130249;
        public static int baby_monitor_pedestrian = 0x7f13024a;
        public static int baby_monitor_resolution_1080 = 0x7f13024c;
        public static int baby_monitor_resolution_360 = 0x7f13024e;
        public static int baby_monitor_resolution_3k = 0x7f13024f;
        public static int baby_mouth_cover = 0x7f136165;
        public static int baby_msg_baby_event_reminder = 0x7f130254;
        public static int baby_not_setting = 0x7f130280;
        public static int baby_offline = 0x7f130284;
        public static int baby_playback_select_tips = 0x7f13028a;
        public static int baby_pro2 = 0x7f13028d;
        public static int baby_sensitivity = 0x7f1302b5;
        public static int baby_setting_cry01_meter = 0x7f1302b8;
        public static int baby_setting_cry02_meter = 0x7f1302b9;
        public static int baby_setting_cry03_meter = 0x7f1302ba;
        public static int baby_setting_five_meter = 0x7f1302bb;
        public static int baby_setting_move01_meter = 0x7f1302bc;
        public static int baby_setting_move02_meter = 0x7f1302bd;
        public static int baby_setting_move03_meter = 0x7f1302be;
        public static int baby_setting_name_settings = 0x7f1302bf;
        public static int baby_setting_sens_close = 0x7f1302c1;
        public static int baby_setting_sens_close_tips = 0x7f1302c2;
        public static int baby_setting_sens_closed = 0x7f1302c3;
        public static int baby_setting_ten_meter = 0x7f1302c4;
        public static int baby_setting_two_meter = 0x7f1302c5;
        public static int baby_show_monitor = 0x7f1302c6;
        public static int baby_show_monitor_tips = 0x7f1302c7;
        public static int baby_sleep = 0x7f136471;
        public static int baby_sleeping = 0x7f1302d3;
        public static int baby_sleeping2 = 0x7f1302d4;
        public static int baby_sleeping_tips = 0x7f136803;
        public static int baby_sleeping_title = 0x7f13653a;
        public static int baby_video_load_fail = 0x7f1302e0;
        public static int baby_video_recording = 0x7f1302e2;
        public static int baby_warning = 0x7f136e11;
        public static int baby_work_time_end_time = 0x7f1302f3;
        public static int baby_work_time_start_time = 0x7f1302f4;
        public static int babypro2_breath_PTZ_trace = 0x7f1302f8;
        public static int babypro2_clear_regional_privacy_protection_tips = 0x7f130303;
        public static int babypro2_fence_invalid_tips = 0x7f130307;
        public static int babypro2_moment_setting_close = 0x7f130310;
        public static int babypro2_moment_setting_p = 0x7f130311;
        public static int babypro2_moment_setting_p_tips = 0x7f130312;
        public static int babypro2_moment_setting_pv = 0x7f130313;
        public static int babypro2_moment_setting_pv_tips = 0x7f130314;
        public static int babypro2_moment_setting_v = 0x7f130315;
        public static int babypro2_moment_setting_v_tips = 0x7f130316;
        public static int babypro2_more_event_remind_tips = 0x7f130317;
        public static int babypro2_none_regional_privacy_protection = 0x7f130319;
        public static int babypro2_setting_ai = 0x7f130322;
        public static int babypro2_setting_moment_album = 0x7f13032f;
        public static int babypro2_setting_open_ptz_tips = 0x7f130330;
        public static int babypro2_setting_open_sleep = 0x7f130331;
        public static int babypro2_setting_sleep_use = 0x7f130338;
        public static int babypro2_setting_sleep_using = 0x7f130339;
        public static int babypro2_smile_dialog_tips = 0x7f130342;
        public static int camera_connet = 0x7f1303a1;
        public static int camera_restart = 0x7f1303a5;
        public static int camera_turn_off = 0x7f1303a6;
        public static int camera_turn_on = 0x7f1303a7;
        public static int change_route = 0x7f1303b0;
        public static int change_route_success = 0x7f1303b1;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int common_dialog_save = 0x7f13043f;
        public static int confirm = 0x7f130465;
        public static int cry_music_appeasing = 0x7f130472;
        public static int detection_distance_tips = 0x7f13048c;
        public static int device_connect_slow = 0x7f1304a5;
        public static int device_not_online_tips = 0x7f1304bd;
        public static int device_playing = 0x7f1304c7;
        public static int dialog_permission_cancel = 0x7f130523;
        public static int dialog_permission_confirm = 0x7f130524;
        public static int dialog_positive_button_ok = 0x7f130527;
        public static int doorbell_setting_high_sensitivity = 0x7f1305da;
        public static int doorbell_setting_high_sensitivity01 = 0x7f1305db;
        public static int doorbell_setting_low_sensitivity = 0x7f1305dc;
        public static int doorbell_setting_low_sensitivity01 = 0x7f1305dd;
        public static int doorbell_setting_medium_sensitivity = 0x7f1305de;
        public static int doorbell_setting_medium_sensitivity01 = 0x7f1305df;
        public static int doorbell_setting_normal_sensitivity = 0x7f1305e1;
        public static int face_cover_close_warn = 0x7f130607;
        public static int face_cover_warn_tips1 = 0x7f13060c;
        public static int face_cover_warn_tips2 = 0x7f13060d;
        public static int failed_to_get_data = 0x7f130612;
        public static int fence_clean_dialog_tips = 0x7f130613;
        public static int fence_dialog_tips = 0x7f130614;
        public static int fence_dialog_tips01 = 0x7f130615;
        public static int fence_dialog_tips_set = 0x7f130616;
        public static int file_download_success_to_library = 0x7f130619;
        public static int file_downloaded = 0x7f13061a;
        public static int firmware_download_failed = 0x7f13061f;
        public static int firmware_download_final = 0x7f130620;
        public static int firmware_download_successful = 0x7f130621;
        public static int firmware_update_discover_new_version = 0x7f130626;
        public static int firmware_update_tips = 0x7f130629;
        public static int firmware_version_getting_retry = 0x7f13062f;
        public static int firmware_version_info_current = 0x7f130630;
        public static int firmware_version_info_new = 0x7f130631;
        public static int firmware_version_no = 0x7f130632;
        public static int float_window_permission = 0x7f130633;
        public static int float_window_permission_tips = 0x7f130634;
        public static int format_sd_card_prompt = 0x7f130650;
        public static int get_firmware_alpha = 0x7f130653;
        public static int get_firmware_alpha01 = 0x7f130654;
        public static int get_firmware_alpha02 = 0x7f130655;
        public static int invaliding = 0x7f1306d0;
        public static int live_view_activity_commit_motion_detection_area_prompt = 0x7f1306e0;
        public static int live_view_record_resolution_block = 0x7f1306e2;
        public static int live_view_switching_to_fhd_please_wait = 0x7f1306e6;
        public static int live_view_switching_to_hd_please_wait = 0x7f1306e7;
        public static int live_view_switching_to_sd_please_wait = 0x7f1306e8;
        public static int message_calendar_year_month = 0x7f130741;
        public static int mouth_norse_warn_tips1 = 0x7f130758;
        public static int mouth_norse_warn_tips2 = 0x7f130759;
        public static int no_net = 0x7f1307bb;
        public static int not_support = 0x7f1307bf;
        public static int open_sleep_block = 0x7f1307d3;
        public static int open_sleep_block_tips = 0x7f1307d4;
        public static int playback_device_disconnect = 0x7f130809;
        public static int playback_device_offline = 0x7f13080a;
        public static int playback_device_reconnect = 0x7f13080b;
        public static int playback_no_records = 0x7f130813;
        public static int playback_no_sdcard = 0x7f130814;
        public static int playback_video_file_not_found = 0x7f130815;
        public static int playback_video_read_error = 0x7f130816;
        public static int push_interval = 0x7f130861;
        public static int remind_light_save = 0x7f13087a;
        public static int scene_default = 0x7f1308c9;
        public static int sd_exception = 0x7f1308d0;
        public static int sdcard_err = 0x7f1308d8;
        public static int select_song_auto = 0x7f1308e2;
        public static int select_song_none = 0x7f1308e3;
        public static int service_Fail = 0x7f1308e6;
        public static int set_deep_sleep_tips = 0x7f13091b;
        public static int set_fence = 0x7f13091c;
        public static int set_fence_tips = 0x7f13091e;
        public static int setting_no_sd_card = 0x7f130926;
        public static int setting_reset_wifi_prompt = 0x7f130929;
        public static int share_accout_no_permission = 0x7f130930;
        public static int simcam_sd_normal = 0x7f130957;
        public static int sleep_monitor = 0x7f13095a;
        public static int splash_screen_update_vertion_dialog_negative_button_later = 0x7f1309d0;
        public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 0x7f1309d1;
        public static int tencent_device_p2p_info_failed = 0x7f1309eb;
        public static int time_unit_minute = 0x7f1309fa;
        public static int timer_all_day = 0x7f1309fc;
        public static int tips_no_sdcard = 0x7f130a00;
        public static int toast_record_error = 0x7f130a05;
        public static int toast_record_fail = 0x7f130a06;
        public static int toast_record_ok = 0x7f130a07;
        public static int toast_snapshot_ok = 0x7f130a09;
        public static int video_recording_not_switch = 0x7f130a30;
        public static int always_monitor = 0x7f13010a;
        public static int invalid = 0x7f1306cf;
    }

    public static final class raw {
        public static int baby2_connect_net = 0x7f120000;
        public static int baby2_connect_reset = 0x7f120001;
    }

    public static final class dimen {
        public static int dp_13 = 0x7f076925;
        public static int dp_16 = 0x7f076daa;
        public static int dp_20 = 0x7f076b5c;
        public static int dp_45 = 0x7f076855;
        public static int dp_6 = 0x7f07631a;
        public static int dp_80 = 0x7f0753d6;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int DialogRightAnimationStyle = 0x7f14669b;
        public static int DialogUpAnimationStyle = 0x7f1463d8;
    }

    public static final class attr {
        public static int baby2new_pbv_isFullScreen = 0x7f045014;
    }

    public static final class styleable {
        public static int[] Baby2NewPlaybackViewBase = {0x7f045014};
        public static int Baby2NewPlaybackViewBase_baby2new_pbv_isFullScreen = 0;
    }
}
