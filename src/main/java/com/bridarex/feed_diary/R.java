package com.bridarex.feed_diary;


public final class R {
    private R() {
    }

/*
 * Holds the integer IDs of animation and interpolator resources, one public static field per
 * resource name, for code that passes them to resource-loading calls. Every value shares the
 * 0x7f01 upper half, and the values rise with the alphabetical order of the names. The class has
 * no methods and no state beyond these fields.
 */
    public static final class anim {
  /**
   * The fields are static but not final, so they are not compile-time constants. The compiler does
   * not inline them into callers, each use reads the field at run time, and none can serve as a
   * case label in a switch statement.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  /**
   * The btn_checkbox_ and btn_radio_ fields each name one piece of a transition, such as the inner
   * box or the outer ring. Code driving a transition looks up each piece by its own field.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;

  public static int design_bottom_sheet_slide_in = 0x7f010018;

  public static int design_bottom_sheet_slide_out = 0x7f010019;

  public static int design_snackbar_in = 0x7f01001a;

  public static int design_snackbar_out = 0x7f01001b;

  public static int dialog_sheet_enter = 0x7f01001c;

  public static int dialog_sheet_exit = 0x7f01001d;

  public static int fragment_fast_out_extra_slow_in = 0x7f01001e;

  /**
   * The linear_indeterminate_ interpolators and mtrl_card_lowers_interpolator sit in this same
   * table as the animations. An interpolator ID is therefore read from this class like any other
   * field here.
   */
  public static int linear_indeterminate_line1_head_interpolator = 0x7f01001f;

  public static int linear_indeterminate_line1_tail_interpolator = 0x7f010020;

  public static int linear_indeterminate_line2_head_interpolator = 0x7f010021;

  public static int linear_indeterminate_line2_tail_interpolator = 0x7f010022;

  public static int m3_bottom_sheet_slide_in = 0x7f010023;

  public static int m3_bottom_sheet_slide_out = 0x7f010024;

  public static int m3_motion_fade_enter = 0x7f010025;

  public static int m3_motion_fade_exit = 0x7f010026;

  public static int m3_side_sheet_enter_from_left = 0x7f010027;

  public static int m3_side_sheet_enter_from_right = 0x7f010028;

  public static int m3_side_sheet_exit_to_left = 0x7f010029;

  public static int m3_side_sheet_exit_to_right = 0x7f01002a;

  public static int mtrl_bottom_sheet_slide_in = 0x7f01002b;

  public static int mtrl_bottom_sheet_slide_out = 0x7f01002c;

  public static int mtrl_card_lowers_interpolator = 0x7f01002d;

  public static int push_left_in = 0x7f01002e;

  public static int push_left_out = 0x7f01002f;

  public static int push_right_in = 0x7f010030;

  public static int push_right_out = 0x7f010031;

  public static int push_up_in = 0x7f010032;

  public static int push_up_out = 0x7f010033;

  /**
   * The value jumps from 0x7f010033 on push_up_out to 0x7f010038 here. No ID should be computed by
   * adding an offset to another field.
   */
  public static int snapshot_anim = 0x7f010038;

  public static int ucrop_loader_circle_path = 0x7f010039;

  public static int ucrop_loader_circle_scale = 0x7f01003a;

  /**
   * Private and empty, so the class cannot be instantiated from outside and its IDs are reached
   * through static access.
   */
  private anim() {}
    }

/**
 * Holds one int ID per drawable resource, and each field name matches the resource name. Every ID
 * has three parts: the top byte is the package (0x7f), the next byte is the resource type (0x08
 * for every field here), and the low 16 bits are the entry index. Fields are listed in ascending
 * name order, and their values also ascend in that order. No two fields share a value, so the gaps
 * between neighbours are never zero.
 */
    public static final class drawable {
  /**
   * Worked split: 0x7f080029 is package 0x7f, type 0x08 and entry 0x0029, which is 41. Underscore
   * (0x5F) sorts before lowercase letters (0x61 and up). That is why the leading-underscore names
   * come first and hold the lowest values in this table.
   */
  public static int _statelayout_empty = 0x7f080029;

  /**
   * The value is exactly one more than the field above, because the two names are adjacent. Do not
   * rely on that spacing elsewhere: later neighbours differ by more than one.
   */
  public static int _statelayout_error = 0x7f08002a;

  /**
   * These fields are static but not final, so they are not compile-time constants. Callers read
   * the value at run time instead of having it copied into their own class files. For the same
   * reason, a field cannot be used as a case label in a switch statement; compare with if/else
   * instead.
   */
  public static int _xpopup_shadow = 0x7f08002b;

  /**
   * Consecutive here as well: 0x7f08002b above is followed by 0x7f08002c. The run of values that
   * differ by one ends at 0x7f08007a, three fields further on.
   */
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

  /**
   * This is the last value in the run that steps by one from 0x7f080029. The next field is
   * 0x7f080084, which is 0x7f08007a plus 10. Code must never derive one drawable's ID by adding an
   * offset to another's.
   */
  public static int abc_vector_test = 0x7f08007a;

  /**
   * This field and the next are 0x7f080084 and 0x7f080086, which differ by 2. Neighbouring names
   * can skip entry indices.
   */
  public static int add_screen_icon = 0x7f080084;

  /**
   * IDs are assigned when the resources are compiled, and they may shift when drawables are added
   * or removed. If a choice of drawable has to survive a rebuild, store the name and resolve it at
   * run time. Do not store this number.
   */
  public static int add_vector = 0x7f080086;

  public static int agree_user_check = 0x7f0800a1;

  public static int agree_user_checked = 0x7f0800a2;

  public static int agree_user_private_normal = 0x7f0800a3;

  public static int agree_user_private_pre = 0x7f0800a4;

  public static int app_skin = 0x7f0800ad;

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

  public static int baby3_popup_set_temp_monitor_distance = 0x7f0800f1;

  public static int baby4 = 0x7f0800f5;

  public static int baby4_ic_privacy_mode = 0x7f0800f9;

  public static int baby_add_baby = 0x7f08010f;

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

  public static int baby_default_icon = 0x7f08011b;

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

  public static int baby_item_select_shape = 0x7f08012d;

  public static int baby_item_shape = 0x7f08012e;

  public static int baby_light_bg_selector = 0x7f08012f;

  public static int baby_like_pic = 0x7f080130;

  public static int baby_like_pic_bg = 0x7f080131;

  public static int baby_live_view_dialog_draw_shape_rb_bg_selector = 0x7f080132;

  public static int baby_message_play = 0x7f080136;

  public static int baby_mouth_norse_cover = 0x7f080137;

  public static int baby_news_awake = 0x7f080139;

  public static int baby_news_cry = 0x7f08013a;

  public static int baby_news_deepsleep = 0x7f08013b;

  public static int baby_news_face = 0x7f08013c;

  public static int baby_news_lightsleep = 0x7f08013d;

  public static int baby_news_outoffence = 0x7f08013e;

  public static int baby_picture_bg = 0x7f080140;

  public static int baby_playback_awake = 0x7f080141;

  public static int baby_playback_cry = 0x7f080142;

  public static int baby_playback_deepsleep = 0x7f080143;

  public static int baby_playback_face = 0x7f080144;

  public static int baby_playback_lightsleep = 0x7f080146;

  public static int baby_playback_outoffence = 0x7f080148;

  public static int baby_regional_background = 0x7f080149;

  public static int baby_sdcard_failed = 0x7f08014b;

  public static int baby_select_shape = 0x7f08014d;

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

  /**
   * Frame names sort as text, not as numbers: _1, _10, _11 … _15, then _2 … _9. So
   * camera_loading_1 is 0x7f0801c5, but camera_loading_2 is 0x7f0801cc, seven entries later. An
   * animation that steps through frames must map each frame number to its field. It cannot add the
   * frame number to the first ID.
   */
  public static int camera_loading_1 = 0x7f0801c5;

  /**
   * camera_loading_10 sits between _1 and _2 in both name order and value order. Its value is
   * 0x7f0801c6, only one above camera_loading_1.
   */
  public static int camera_loading_10 = 0x7f0801c6;

  public static int camera_loading_11 = 0x7f0801c7;

  public static int camera_loading_12 = 0x7f0801c8;

  public static int camera_loading_13 = 0x7f0801c9;

  public static int camera_loading_14 = 0x7f0801ca;

  public static int camera_loading_15 = 0x7f0801cb;

  /**
   * camera_loading_2 follows camera_loading_15 (0x7f0801cb). The numeric sequence 1 → 2 is
   * therefore not adjacent in value.
   */
  public static int camera_loading_2 = 0x7f0801cc;

  public static int camera_loading_3 = 0x7f0801cd;

  public static int camera_loading_4 = 0x7f0801ce;

  public static int camera_loading_5 = 0x7f0801cf;

  public static int camera_loading_6 = 0x7f0801d0;

  public static int camera_loading_7 = 0x7f0801d1;

  public static int camera_loading_8 = 0x7f0801d2;

  /**
   * camera_loading_9 holds the highest value of the fifteen frames, 0x7f0801d3. The lowest is
   * camera_loading_1 at 0x7f0801c5. Together the frames fill the 15 consecutive entries 0x1c5 to
   * 0x1d3.
   */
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

  public static int chose = 0x7f080200;

  public static int chose_nursing_filter_bg_selecter = 0x7f080201;

  public static int chose_nursing_filter_color_selecter = 0x7f080202;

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

  public static int device_update_tips = 0x7f080271;

  public static int device_update_tips_bottom_shape = 0x7f080272;

  public static int device_validation_high_shape = 0x7f080273;

  public static int device_validation_shape = 0x7f080274;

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

  public static int diary_action = 0x7f080283;

  public static int diary_baby_delete = 0x7f080284;

  public static int diary_baby_edit = 0x7f080285;

  public static int diary_bottle_milk = 0x7f080286;

  public static int diary_bottle_select = 0x7f080287;

  public static int diary_camera_icon = 0x7f080288;

  public static int diary_chart = 0x7f08028e;

  public static int diary_chart_temp = 0x7f08028f;

  public static int diary_color_select = 0x7f080290;

  public static int diary_create_baby_bg = 0x7f080291;

  public static int diary_custom = 0x7f080292;

  public static int diary_diaper = 0x7f080293;

  public static int diary_diary = 0x7f080294;

  public static int diary_event_shape = 0x7f080295;

  public static int diary_food = 0x7f080296;

  public static int diary_hei_wei = 0x7f080297;

  public static int diary_main_background = 0x7f080298;

  public static int diary_milk_select = 0x7f080299;

  public static int diary_milk_statistics_selector = 0x7f08029a;

  public static int diary_milk_text_selector = 0x7f08029b;

  public static int diary_mom_left = 0x7f08029c;

  public static int diary_mom_right = 0x7f08029d;

  public static int diary_mom_total = 0x7f08029e;

  public static int diary_more = 0x7f08029f;

  public static int diary_mother_milk = 0x7f0802a0;

  public static int diary_mother_select = 0x7f0802a1;

  public static int diary_pee = 0x7f0802a2;

  public static int diary_poop = 0x7f0802a3;

  public static int diary_power_milk = 0x7f0802a4;

  public static int diary_radio_selector = 0x7f0802a5;

  public static int diary_radio_text_selector = 0x7f0802a6;

  public static int diary_select_baby_arrow = 0x7f0802a7;

  public static int diary_share_icon = 0x7f0802a8;

  public static int diary_sleep = 0x7f0802a9;

  public static int diary_statistics = 0x7f0802aa;

  public static int diary_statistics_action = 0x7f0802ab;

  public static int diary_statistics_bottle = 0x7f0802ac;

  public static int diary_statistics_diaper = 0x7f0802ad;

  public static int diary_statistics_food = 0x7f0802ae;

  public static int diary_statistics_milk = 0x7f0802af;

  public static int diary_statistics_mother = 0x7f0802b0;

  public static int diary_statistics_pee = 0x7f0802b1;

  public static int diary_statistics_poop = 0x7f0802b2;

  public static int diary_statistics_scroll = 0x7f0802b3;

  public static int diary_statistics_sleep = 0x7f0802b4;

  public static int diary_statistics_time_down = 0x7f0802b5;

  public static int diary_statistics_time_up = 0x7f0802b6;

  public static int diary_temp = 0x7f0802b7;

  public static int diary_title_action = 0x7f0802b8;

  public static int diary_title_bottle = 0x7f0802b9;

  public static int diary_title_custom = 0x7f0802ba;

  public static int diary_title_diaper = 0x7f0802bb;

  public static int diary_title_diary = 0x7f0802bc;

  public static int diary_title_food = 0x7f0802bd;

  public static int diary_title_hei_wei = 0x7f0802be;

  public static int diary_title_milk = 0x7f0802bf;

  public static int diary_title_mother = 0x7f0802c0;

  public static int diary_title_pee = 0x7f0802c1;

  public static int diary_title_poop = 0x7f0802c2;

  public static int diary_title_sleep = 0x7f0802c3;

  public static int diary_title_temp = 0x7f0802c4;

  public static int doorbell_config_wifi_not = 0x7f0802ca;

  public static int doorbell_config_wifi_tips = 0x7f0802cb;

  public static int doorbell_config_wifi_yes = 0x7f0802cc;

  public static int doorbell_popup_config_network_bg = 0x7f0802cd;

  public static int doorbell_popup_config_network_bg_arrow = 0x7f0802ce;

  public static int doorbell_video_play = 0x7f0802cf;

  public static int download = 0x7f0802d0;

  public static int et_update_name_shape_new = 0x7f0802d2;

  public static int event_type_select_shape = 0x7f0802d3;

  public static int event_type_shape = 0x7f0802d4;

  public static int face_add_dialog_cancel = 0x7f0802d6;

  public static int feed_type_background_selector = 0x7f0802d7;

  public static int feed_type_default_shape = 0x7f0802d8;

  public static int feed_type_selected_shape = 0x7f0802d9;

  public static int feed_type_text_selector = 0x7f0802da;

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

  public static int history_item_download = 0x7f08030c;

  public static int home_add_baby_info_cancel = 0x7f08030d;

  public static int home_content_bg = 0x7f080316;

  public static int home_content_red_bg = 0x7f080317;

  public static int home_device_online_selector = 0x7f080318;

  public static int home_recycler_item_video_play = 0x7f080327;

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

  public static int icon_add_blue = 0x7f0803aa;

  public static int icon_add_qr = 0x7f0803ab;

  public static int icon_baby2_humidity = 0x7f0803b2;

  public static int icon_baby2_temperature = 0x7f0803b6;

  public static int icon_baby_guard = 0x7f0803b7;

  public static int icon_baby_tencent_cry = 0x7f0803b8;

  public static int icon_baby_tencent_face = 0x7f0803b9;

  public static int icon_baby_tencent_fence = 0x7f0803ba;

  public static int icon_baby_tencent_sleep = 0x7f0803bb;

  public static int icon_baby_tencent_title = 0x7f0803bc;

  public static int icon_elderly_mode = 0x7f0803d2;

  public static int icon_exit = 0x7f0803d4;

  public static int icon_loading_data = 0x7f0803db;

  public static int icon_move = 0x7f0803de;

  public static int icon_warning_tips = 0x7f0803f7;

  public static int icon_white_arrow = 0x7f0803f9;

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

  public static int input_shape = 0x7f08041d;

  public static int instruction_iv_dot_bg = 0x7f08041e;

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

  public static int left_arrow_vector = 0x7f080460;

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

  public static int right_arrow_vector = 0x7f08058b;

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

  public static int select_device_selector = 0x7f08059d;

  public static int select_device_text_selector = 0x7f08059e;

  public static int selected = 0x7f08059f;

  public static int selector_snap = 0x7f0805a4;

  public static int set_open_disable_icon = 0x7f0805a7;

  public static int set_open_icon = 0x7f0805a8;

  public static int set_shut_icon = 0x7f0805a9;

  public static int set_switch = 0x7f0805aa;

  public static int set_switch_disable = 0x7f0805ab;

  public static int setting_choose_ic = 0x7f0805ac;

  public static int setting_durantion_selector = 0x7f0805ae;

  public static int setting_ic_arrow_right_gray = 0x7f0805af;

  public static int shape_catalogue_line = 0x7f0805b5;

  public static int shape_enter_face_ok = 0x7f0805bd;

  public static int shape_oval_bg = 0x7f0805c2;

  public static int shape_point = 0x7f0805c4;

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

  public static int share = 0x7f0805e0;

  public static int share_account_name_ic = 0x7f0805e1;

  public static int share_account_new_ic = 0x7f0805e2;

  public static int share_baby2_plus = 0x7f0805e3;

  public static int share_baby2_three_icon = 0x7f0805e4;

  public static int share_baby3 = 0x7f0805e5;

  public static int share_baby4 = 0x7f0805e6;

  public static int share_baby_three_icon = 0x7f0805e7;

  public static int share_babypro_three_icon = 0x7f0805e8;

  public static int share_height_icon = 0x7f0805eb;

  public static int share_weight_icon = 0x7f0805ee;

  public static int simcam_camera_play_picture_bg_selector = 0x7f0805ef;

  public static int simcam_camera_update_fail = 0x7f0805f0;

  public static int simcam_library = 0x7f0805f1;

  public static int simcam_library_click = 0x7f0805f2;

  /**
   * These frame names use spelled-out numbers, so alphabetical order scrambles them. "eight" comes
   * first at 0x7f0805f3, and "one" falls in the middle at 0x7f0805fa. Build any frame sequence
   * from an explicit list of fields, not from the range of values.
   */
  public static int simcam_loading_eight = 0x7f0805f3;

  public static int simcam_loading_eleven = 0x7f0805f4;

  public static int simcam_loading_fifteen = 0x7f0805f5;

  public static int simcam_loading_five = 0x7f0805f6;

  public static int simcam_loading_four = 0x7f0805f7;

  public static int simcam_loading_fourteen = 0x7f0805f8;

  public static int simcam_loading_nine = 0x7f0805f9;

  /**
   * simcam_loading_one is the seventh field of its group by value. It is not the first, even
   * though it names the first frame.
   */
  public static int simcam_loading_one = 0x7f0805fa;

  public static int simcam_loading_seven = 0x7f0805fb;

  public static int simcam_loading_six = 0x7f0805fc;

  public static int simcam_loading_ten = 0x7f0805fd;

  public static int simcam_loading_thirteen = 0x7f0805fe;

  public static int simcam_loading_three = 0x7f0805ff;

  public static int simcam_loading_twelve = 0x7f080600;

  /**
   * simcam_loading_two is the last of its group by value, at 0x7f080601. The fifteen fields fill
   * 0x5f3 to 0x601 with no gaps.
   */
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

  /**
   * The jump from six_month_tips (0x7f080617) to this field is 0x6e4 - 0x617 = 0xCD, which is 205
   * entry indices. A large distance in value does not mean the drawables are unrelated or that one
   * is missing.
   */
  public static int statistics_type_selector = 0x7f0806e4;

  public static int switch_watermark = 0x7f0806e6;

  public static int table_shape = 0x7f0806e7;

  public static int test_level_drawable = 0x7f0806e8;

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

  public static int voice_close_icon_new = 0x7f08076a;

  public static int voice_play_icon_new = 0x7f08076b;

  public static int volume_seekbar_thum = 0x7f08076c;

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

  /**
   * The private constructor, together with the final class, means the class is never instantiated
   * or subclassed. All access goes through the static fields.
   */
  private drawable() {}
    }

/*
 * Holds a flat table of named int identifiers, one public static field per name, each set by its
 * own initializer and read elsewhere through plain static field access. No method computes or
 * checks anything here; the only behaviour is the JVM's class initialization, which runs every
 * initializer in textual order the first time any field is read. Names are sorted in ASCII order
 * and the assigned values rise strictly along that same order, so a field further down always
 * holds a larger number than any field above it. The values are not dense: runs of consecutive
 * numbers are broken by numbers that no field here holds, so no value can be worked out from a
 * neighbour by adding an offset.
 */


/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and every
 * access goes through the class name, as in R$id.BLOCK. The '$' is a legal Java identifier
 * character, so R$id is an ordinary top-level class name as written. The fields are static but not
 * final, so they are not compile-time constants: they cannot serve as case labels in a switch, the
 * compiler does not inline them into callers, and an assignment from any code would change the
 * value that every later reader sees.
 */
    public static final class id {
  /**
   * Private and empty, so no instance can be created from outside the class; nothing inside the
   * class calls it either, which means the class only ever serves as a holder for its static
   * fields.
   */
  private id() {}

  /**
   * First field in the ASCII-ordered list and also the smallest value in the class. Uppercase
   * names come first because uppercase letters sort before the underscore and lowercase letters;
   * the last field, year_month_day, holds 2131365166, so all values lie in a span of 2131365166
   * minus 2131361793, which is 3373. With about a thousand fields spread over that span, many
   * numbers in between belong to no field.
   */
  public static int BLOCK = 2131361793;

  /**
   * One more than BLOCK: 2131361793 plus 1 gives 2131361794. BOTH sorts before BOTTOM because at
   * the fourth character 'H' comes before 'T', and the values follow the same order.
   */
  public static int BOTH = 2131361794;

  /**
   * Distinct from the lowercase field bottom further down, since Java identifiers are
   * case-sensitive; the two hold different numbers, 2131361795 here and 2131362148 there, a
   * difference of 353, so using one in place of the other gives a different identifier.
   */
  public static int BOTTOM = 2131361795;

  /**
   * BOTTOM, BOTTOM_END and BOTTOM_START take 2131361795, 2131361796 and 2131361797: a name that is
   * a prefix of another sorts first, and after the shared prefix 'E' sorts before 'S'.
   */
  public static int BOTTOM_END = 2131361796;

  public static int BOTTOM_START = 2131361797;

  /**
   * The four BaseQuickAdapter fields take the consecutive values 2131361798 through 2131361801,
   * ordered by the word after the second underscore: databinding, dragging, swiping, viewholder.
   */
  public static int BaseQuickAdapter_databinding_support = 2131361798;

  public static int BaseQuickAdapter_dragging_support = 2131361799;

  public static int BaseQuickAdapter_swiping_support = 2131361800;

  public static int BaseQuickAdapter_viewholder_support = 2131361801;

  /**
   * The value jumps from 2131361801 on the field above to 2131361805 here, so 2131361802 through
   * 2131361804 belong to no field in this class; this is the first of many such jumps, which is
   * why values here must be read by name rather than computed from a neighbour.
   */
  public static int FixedBehind = 2131361805;

  public static int FixedFront = 2131361806;

  /**
   * A second gap: FixedFront holds 2131361806 and LEFT holds 2131361809, leaving 2131361807 and
   * 2131361808 unused in this class.
   */
  public static int LEFT = 2131361809;

  public static int MatchLayout = 2131361811;

  /**
   * NONE, NORMAL and NO_DEBUG hold 2131361812, 2131361813 and 2131361814. After the shared "NO",
   * 'N' sorts before 'R', and 'R' (82) sorts before '_' (95), so NO_DEBUG comes last even though
   * it looks like a prefix match.
   */
  public static int NONE = 2131361812;

  public static int NORMAL = 2131361813;

  public static int NO_DEBUG = 2131361814;

  public static int RIGHT = 2131361816;

  public static int SELECT = 2131361818;

  /**
   * The three SHOW_ fields are consecutive, 2131361820 to 2131361822, and all sort ahead of Scale
   * at 2131361824 because at the second character uppercase 'H' (72) is below lowercase 'c' (99).
   */
  public static int SHOW_ALL = 2131361820;

  public static int SHOW_PATH = 2131361821;

  public static int SHOW_PROGRESS = 2131361822;

  public static int Scale = 2131361824;

  public static int TOP = 2131361825;

  public static int TOP_END = 2131361826;

  public static int TOP_START = 2131361827;

  /**
   * TRIANGLE at 2131361828 sorts before Translate at 2131361829 for the same reason: at the second
   * character uppercase 'R' is below lowercase 'r'. The lowercase field triangle further down is a
   * separate field with its own value, 2131364628.
   */
  public static int TRIANGLE = 2131361828;

  public static int Translate = 2131361829;

  /**
   * Sits between the uppercase and lowercase names because the underscore (95) lies above 'Z' (90)
   * and below 'a' (97); its value 2131361830 is one less than accelerate's 2131361831, which opens
   * the lowercase run.
   */
  public static int _ll_temp = 2131361830;

  public static int accelerate = 2131361831;

  /**
   * Holds 2131361838, seven above accelerate's 2131361831, so 2131361832 through 2131361837 are
   * unused here. The single action_clickable_span field sorts before the custom_action run because
   * 'a' comes before 'c'.
   */
  public static int accessibility_action_clickable_span = 2131361838;

  /**
   * Start of thirty-two accessibility_custom_action fields with suffixes 0 to 31, holding the
   * unbroken run 2131361839 to 2131361870. The suffix is part of the name, so the run is ordered
   * as text, not by the number in the suffix.
   */
  public static int accessibility_custom_action_0 = 2131361839;

  /**
   * The value for suffix 1 is 2131361840, but the next value, 2131361841, goes to suffix 10, not
   * 2, because "1" followed by "0" sorts as text right after "1".
   */
  public static int accessibility_custom_action_1 = 2131361840;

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

  /**
   * Suffix 2 holds 2131361851, eleven above suffix 1's 2131361840, because suffixes 10 through 19
   * are placed between them. The suffix therefore cannot be added to the suffix-0 value 2131361839
   * to find a field's value; suffix 2 would give 2131361841, which is suffix 10's value.
   */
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

  /**
   * Suffix 9 closes the run at 2131361870, the highest value of the thirty-two, even though 31 is
   * the largest suffix, because "9" is the greatest leading digit in text order.
   */
  public static int accessibility_custom_action_9 = 2131361870;

  /**
   * Holds 2131361881, eleven above the last custom action value; 2131361871 through 2131361880
   * belong to no field here. The digit '0' (48) sorts before every letter, so action0 comes before
   * actionDataView.
   */
  public static int action0 = 2131361881;

  /**
   * The camel-case action fields run from 2131361884 to 2131361890 and all come before action_bar,
   * because their fifth-letter uppercase characters ('D', 'L', 'T', 'U') sort below '_' (95).
   */
  public static int actionDataView = 2131361884;

  public static int actionDown = 2131361885;

  /**
   * actionDownUp at 2131361886 directly follows actionDown at 2131361885 because a name that is a
   * prefix of another sorts first; the next value, 2131361887, belongs to no field, so
   * actionLayout holds 2131361888.
   */
  public static int actionDownUp = 2131361886;

  public static int actionLayout = 2131361888;

  public static int actionTimeView = 2131361889;

  public static int actionUp = 2131361890;

  /**
   * First of the action_bar group, 2131361892 to 2131361898; action_bar itself comes first as the
   * shortest name, followed by the underscore-extended names in letter order (activity, container,
   * root, spinner, subtitle, title).
   */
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

  /**
   * actions at 2131361910 sorts after every action_ field because 's' (115) lies above '_' (95);
   * the gap from action_text's 2131361908 skips 2131361909.
   */
  public static int actions = 2131361910;

  public static int activity_chooser_view_content = 2131361913;

  /**
   * add at 2131361916 precedes addBabyView at 2131361919 as a prefix, and the two values in
   * between belong to no field here.
   */
  public static int add = 2131361916;

  public static int addBabyView = 2131361919;

  public static int addCardView = 2131361920;

  public static int addRecordButton = 2131361926;

  public static int addRecordTv = 2131361927;

  public static int addTitleView = 2131361930;

  public static int add_to_device = 2131361933;

  public static int advance = 2131361934;

  public static int agree = 2131361942;

  public static int album = 2131361950;

  public static int alertTitle = 2131361976;

  public static int aligned = 2131361977;

  public static int all = 2131361980;

  public static int allImage = 2131361981;

  public static int allStates = 2131361983;

  public static int animateToEnd = 2131361992;

  public static int animateToStart = 2131361993;

  public static int antiClockwise = 2131361994;

  public static int anticipate = 2131361995;

  public static int arc = 2131362007;

  public static int arrow = 2131362008;

  public static int asConfigured = 2131362011;

  public static int async = 2131362014;

  public static int attachPopupContainer = 2131362015;

  public static int audio_status = 2131362017;

  public static int auto = 2131362021;

  public static int autoComplete = 2131362023;

  public static int autoCompleteToEnd = 2131362024;

  public static int autoCompleteToStart = 2131362025;

  public static int autoHide = 2131362026;

  public static int autoLimit = 2131362027;

  public static int availableSpace = 2131362029;

  /**
   * The baby fields start at 2131362033 and are spread out to 2131362075 with several jumps, such
   * as babyAge 2131362034 to babyHeadCard 2131362055, a distance of 21.
   */
  public static int babyActionView = 2131362033;

  public static int babyAge = 2131362034;

  public static int babyHeadCard = 2131362055;

  public static int babyHeadIv = 2131362056;

  public static int babyHeadLayout = 2131362057;

  public static int babyHeadView = 2131362059;

  public static int babyInfoLayout = 2131362062;

  public static int babyLayout = 2131362063;

  public static int babyName = 2131362064;

  public static int babyNameView = 2131362065;

  public static int babyRecyclerView = 2131362069;

  public static int babySourceCard = 2131362072;

  public static int babySourceView = 2131362073;

  public static int babyYearView = 2131362075;

  public static int back = 2131362086;

  public static int barrier = 2131362098;

  public static int baseline = 2131362102;

  public static int bestChoice = 2131362108;

  public static int birthdayLayout = 2131362122;

  public static int blocking = 2131362123;

  public static int bold = 2131362132;

  public static int both_month_week_view = 2131362146;

  public static int bottleButton = 2131362147;

  /**
   * Lowercase counterpart of BOTTOM: 2131362148 here against 2131361795 there. The name-order rule
   * puts every lowercase name after every uppercase one, which is why the two are far apart.
   */
  public static int bottom = 2131362148;

  public static int bottomEndToTopStart = 2131362152;

  public static int bottomLayout = 2131362153;

  public static int bottomLeftToTopRight = 2131362155;

  public static int bottomPopupContainer = 2131362157;

  public static int bottomRightToTopLeft = 2131362159;

  public static int bottomStartToTopEnd = 2131362161;

  /**
   * bottomToTop at 2131362162 sorts after the bottomXToY pairs because 'T' follows 'E', 'L', 'P',
   * 'R' and 'S', and bottom_right at 2131362168 sorts after it since '_' lies above all uppercase
   * letters.
   */
  public static int bottomToTop = 2131362162;

  public static int bottom_right = 2131362168;

  public static int bounce = 2131362169;

  public static int box_agree = 2131362173;

  public static int btn_cancel = 2131362205;

  public static int btn_confirm = 2131362206;

  public static int btn_retry = 2131362217;

  public static int bubbleContainer = 2131362221;

  public static int buttonPanel = 2131362224;

  public static int calendarLayout = 2131362227;

  public static int calendarView = 2131362229;

  public static int callMeasure = 2131362231;

  public static int camera = 2131362232;

  public static int cancel = 2131362252;

  public static int cancelBtn = 2131362253;

  public static int cancelTv = 2131362257;

  public static int cancelView = 2131362258;

  public static int cancel_action = 2131362259;

  public static int cancel_button = 2131362260;

  public static int cardView = 2131362271;

  public static int carryVelocity = 2131362283;

  /**
   * center 2131362286, centerCrop 2131362287 and centerInside 2131362288 are consecutive, with the
   * bare name first as the shared prefix; centerPopupContainer then holds 2131362290, leaving
   * 2131362289 unused here.
   */
  public static int center = 2131362286;

  public static int centerCrop = 2131362287;

  public static int centerInside = 2131362288;

  public static int centerPopupContainer = 2131362290;

  /**
   * chain 2131362295, chain2 2131362296 and chains 2131362297 are consecutive: '2' (50) sorts
   * before 's' (115), so the digit form comes between the bare name and the plural.
   */
  public static int chain = 2131362295;

  public static int chain2 = 2131362296;

  public static int chains = 2131362297;

  public static int chartCardView = 2131362309;

  public static int chartView = 2131362310;

  public static int checkBackground = 2131362318;

  public static int checkLayout = 2131362333;

  /**
   * checkView at 2131362338 and check_view at 2131362340 are distinct fields whose names differ
   * only by case and an underscore; one cannot stand in for the other. 'V' (86) sorts before '_'
   * (95), and checkbox at 2131362341 follows both because 'b' (98) is above '_'.
   */
  public static int checkView = 2131362338;

  public static int check_view = 2131362340;

  public static int checkbox = 2131362341;

  public static int checked = 2131362352;

  public static int choose = 2131362354;

  public static int chronometer = 2131362355;

  public static int circle = 2131362356;

  public static int circle_center = 2131362359;

  public static int cl_content = 2131362366;

  public static int clear_text = 2131362390;

  public static int clockwise = 2131362398;

  public static int closeIv = 2131362402;

  public static int closest = 2131362408;

  public static int color = 2131362427;

  public static int colorCardView = 2131362429;

  public static int colorView = 2131362438;

  public static int completeCard = 2131362440;

  public static int compress = 2131362443;

  public static int confirm = 2131362444;

  public static int confirmBtn = 2131362445;

  public static int confirmView = 2131362453;

  public static int confirm_button = 2131362454;

  public static int constraint = 2131362466;

  public static int container = 2131362467;

  public static int content = 2131362468;

  public static int contentAccount = 2131362469;

  public static int contentLayout = 2131362473;

  public static int contentPanel = 2131362474;

  public static int contentTime = 2131362478;

  public static int contentTv = 2131362480;

  public static int contiguous = 2131362484;

  public static int continuousVelocity = 2131362485;

  public static int controls_shadow = 2131362496;

  public static int controls_wrapper = 2131362497;

  public static int coordinator = 2131362498;

  public static int cos = 2131362501;

  /**
   * counterclockwise at 2131362503 and antiClockwise at 2131361994 are separate fields with
   * separate values; similar wording in names does not share a value.
   */
  public static int counterclockwise = 2131362503;

  public static int cradle = 2131362507;

  public static int current = 2131362513;

  public static int currentState = 2131362516;

  public static int custom = 2131362517;

  public static int customPanel = 2131362519;

  public static int customTimeLayout = 2131362520;

  public static int customTimeView = 2131362523;

  public static int customTitleView = 2131362524;

  public static int cut = 2131362525;

  public static int dash = 2131362527;

  public static int dataChartView = 2131362528;

  public static int dateTextView = 2131362531;

  public static int dateTimeView = 2131362532;

  public static int dateView = 2131362536;

  public static int date_picker_actions = 2131362537;

  public static int dayView = 2131362538;

  public static int decelerate = 2131362544;

  public static int decelerateAndComplete = 2131362545;

  public static int decode = 2131362546;

  public static int decode_error = 2131362548;

  public static int decode_failed = 2131362549;

  public static int decode_succeeded = 2131362550;

  public static int decor_content_parent = 2131362552;

  public static int default_activity_button = 2131362554;

  public static int default_mode = 2131362555;

  public static int delete = 2131362558;

  public static int deleteAccount_cancel = 2131362559;

  public static int deleteReason = 2131362562;

  public static int deleteTv = 2131362565;

  public static int deleteView = 2131362566;

  public static int deltaRelative = 2131362568;

  public static int design_bottom_sheet = 2131362570;

  public static int design_menu_item_action_area = 2131362571;

  public static int design_menu_item_action_area_stub = 2131362572;

  public static int design_menu_item_text = 2131362573;

  public static int design_navigation_view = 2131362574;

  public static int detailLayout = 2131362575;

  public static int detailRecyclerView = 2131362576;

  public static int detailScrollView = 2131362577;

  /**
   * The dialog camel-case fields form an unbroken run from 2131362633 to 2131362644, twelve fields
   * on twelve numbers, and dialog_button continues it at 2131362645 because '_' sorts after every
   * uppercase letter.
   */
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

  /**
   * After dialog_button at 2131362645 the run breaks: dialog_modal_cancel holds 2131362653, so
   * 2131362646 through 2131362652 belong to no field in this class.
   */
  public static int dialog_modal_cancel = 2131362653;

  public static int dialog_modal_ok = 2131362654;

  public static int dialog_modal_title = 2131362655;

  public static int diaperCardView = 2131362657;

  public static int diaperParentLayout = 2131362658;

  public static int diaperRecyclerView = 2131362659;

  public static int diaperStatusLayout = 2131362660;

  public static int diaperView = 2131362661;

  public static int diaryBarChart = 2131362665;

  public static int diaryEmptyAddLayout = 2131362666;

  public static int diaryEmptyBabyLayout = 2131362667;

  public static int diaryEmptyContentLayout = 2131362668;

  public static int diaryShareEmptyLayout = 2131362671;

  public static int disabled = 2131362691;

  public static int disjoint = 2131362697;

  public static int download = 2131362702;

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

  public static int easeIn = 2131362733;

  public static int easeInOut = 2131362734;

  public static int easeOut = 2131362735;

  /**
   * east holds 2131362736, while north (2131363621), south (2131364323) and west (2131365097) sit
   * far down the class; the global sort by name, not any grouping by meaning, decides where each
   * field falls.
   */
  public static int east = 2131362736;

  public static int edge = 2131362738;

  public static int edit = 2131362739;

  public static int edit_query = 2131362746;

  public static int edit_text_id = 2131362747;

  public static int elastic = 2131362748;

  public static int embed = 2131362750;

  public static int emptyTipsView = 2131362759;

  public static int end = 2131362764;

  public static int endTimeView = 2131362767;

  public static int endToStart = 2131362768;

  public static int end_padder = 2131362769;

  public static int entireSpace = 2131362776;

  public static int escape = 2131362780;

  public static int et_input = 2131362786;

  public static int eventDownload = 2131362792;

  public static int eventLogo = 2131362794;

  public static int eventNameView = 2131362795;

  public static int eventRecyclerView = 2131362796;

  public static int eventStatisticsView = 2131362797;

  public static int eventTime = 2131362798;

  public static int eventTitle = 2131362799;

  public static int eventType = 2131362800;

  public static int eventView = 2131362802;

  public static int event_load_bg = 2131362803;

  public static int exceptionTipsView = 2131362804;

  public static int exceptionView = 2131362805;

  public static int expand = 2131362810;

  public static int expand_activities_button = 2131362812;

  public static int expanded_menu = 2131362813;

  public static int fade = 2131362828;

  public static int feedCardView = 2131362834;

  public static int femaleBaby = 2131362842;

  public static int fill = 2131362845;

  public static int filled = 2131362848;

  public static int filterName = 2131362849;

  public static int firmWareIv = 2131362853;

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

  public static int flip = 2131362875;

  public static int floating = 2131362878;

  public static int foodInputView = 2131362884;

  public static int foodNameTitleView = 2131362885;

  public static int foodNameView = 2131362886;

  public static int foodTimeView = 2131362887;

  public static int foodTypeView = 2131362888;

  public static int forever = 2131362890;

  public static int formatCardView = 2131362891;

  public static int fragment_container_view_tag = 2131362895;

  public static int frameContent = 2131362897;

  public static int freeShareView = 2131362906;

  public static int frost = 2131362912;

  public static int fullPopupContainer = 2131362916;

  public static int fullscreen = 2131362927;

  public static int fullscreen_header = 2131362928;

  public static int genderLayout = 2131362930;

  public static int ghost_view = 2131362933;

  public static int ghost_view_holder = 2131362934;

  public static int glide_custom_view_target_tag = 2131362941;

  public static int gone = 2131362943;

  public static int goneTitleSpace = 2131362944;

  public static int group_divider = 2131362957;

  public static int guideline = 2131362994;

  public static int headCardView = 2131362997;

  public static int headView = 2131362999;

  public static int header_title = 2131363000;

  public static int heiWeiTimeView = 2131363004;

  public static int heightInputView = 2131363006;

  public static int heightTitleView = 2131363008;

  public static int heightUnitView = 2131363010;

  public static int heightView = 2131363011;

  public static int hidden = 2131363014;

  public static int hide_ime_id = 2131363015;

  public static int home = 2131363023;

  public static int honorRequest = 2131363037;

  public static int horizontal = 2131363038;

  public static int horizontal_only = 2131363040;

  public static int hourView = 2131363044;

  /**
   * The four hour_ fields hold 2131363045 to 2131363048 in text order: "12" before "24", and
   * within each, "has" before "no".
   */
  public static int hour_12_has_second = 2131363045;

  public static int hour_12_no_second = 2131363046;

  public static int hour_24_has_second = 2131363047;

  public static int hour_24_no_second = 2131363048;

  public static int icon = 2131363052;

  public static int icon_group = 2131363065;

  public static int ignore = 2131363067;

  public static int ignoreRequest = 2131363068;

  public static int image = 2131363069;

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

  public static int importCardView = 2131363111;

  public static int importTextView = 2131363112;

  public static int included = 2131363116;

  public static int indeterminate = 2131363117;

  public static int indicator = 2131363120;

  public static int info = 2131363128;

  public static int inputBabyBirthday = 2131363129;

  public static int inputBabyNickName = 2131363130;

  public static int invisible = 2131363143;

  public static int inward = 2131363146;

  public static int italic = 2131363150;

  public static int item = 2131363152;

  public static int itemRecyclerView = 2131363168;

  public static int itemView = 2131363172;

  public static int item_check = 2131363173;

  public static int item_sub_title = 2131363177;

  public static int item_text = 2131363178;

  public static int item_title = 2131363179;

  public static int item_touch_helper_previous_elevation = 2131363180;

  public static int itemsRecyclerView = 2131363182;

  /**
   * ivNoDataIcon at 2131363185 comes before iv_image at 2131363227 because 'N' (78) sorts below
   * '_' (95); the distance of 42 means no arithmetic links the two.
   */
  public static int ivNoDataIcon = 2131363185;

  public static int iv_image = 2131363227;

  public static int iv_playState = 2131363240;

  public static int iv_tab_icon = 2131363259;

  public static int iv_title_left = 2131363263;

  public static int iv_title_middle = 2131363264;

  public static int iv_title_right = 2131363265;

  public static int jumpToEnd = 2131363273;

  public static int jumpToStart = 2131363274;

  public static int labeled = 2131363278;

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

  public static int left = 2131363301;

  public static int leftBtnTv = 2131363302;

  public static int leftTimeView = 2131363306;

  public static int leftToRight = 2131363307;

  public static int legacy = 2131363309;

  public static int lifeRuleLayout = 2131363311;

  public static int light = 2131363312;

  /**
   * like_image 2131363321 and like_image0 to like_image4 2131363322 to 2131363326 form one run;
   * the digit suffixes happen to be in numeric order here only because each is a single digit.
   */
  public static int like_image = 2131363321;

  public static int like_image0 = 2131363322;

  public static int like_image1 = 2131363323;

  public static int like_image2 = 2131363324;

  public static int like_image3 = 2131363325;

  public static int like_image4 = 2131363326;

  /**
   * liked at 2131363330 sorts after all like_image fields since '_' (95) lies below 'd' (100);
   * liked1 to liked4 take 2131363331 to 2131363334, with no liked0 in this class.
   */
  public static int liked = 2131363330;

  public static int liked1 = 2131363331;

  public static int liked2 = 2131363332;

  public static int liked3 = 2131363333;

  public static int liked4 = 2131363334;

  public static int line = 2131363336;

  public static int line1 = 2131363337;

  /**
   * line1 holds 2131363337 and line3 holds 2131363338, consecutive values despite the skipped
   * digit in the names; the number in a name never says how far apart two values are.
   */
  public static int line3 = 2131363338;

  public static int lineView = 2131363341;

  public static int linear = 2131363343;

  public static int listMode = 2131363344;

  public static int list_item = 2131363346;

  public static int ll_content = 2131363349;

  public static int ll_tap = 2131363361;

  public static int ll_week = 2131363363;

  public static int loadProgress = 2131363364;

  public static int load_more_load_end_view = 2131363366;

  public static int load_more_load_fail_view = 2131363367;

  public static int load_more_loading_view = 2131363368;

  public static int loadingIcon = 2131363370;

  public static int loading_msg = 2131363373;

  public static int loading_progress = 2131363374;

  public static int loading_text = 2131363375;

  public static int loadview = 2131363376;

  public static int m3_side_sheet = 2131363387;

  public static int maleBaby = 2131363398;

  public static int marquee = 2131363401;

  public static int masked = 2131363405;

  public static int match_constraint = 2131363406;

  public static int match_parent = 2131363407;

  /**
   * The material_ run is unbroken: twenty fields from material_clock_display on take 2131363408
   * through 2131363427, one value each.
   */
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

  public static int media_actions = 2131363441;

  public static int menu_crop = 2131363442;

  public static int menu_loader = 2131363443;

  public static int message = 2131363444;

  public static int messageText = 2131363449;

  public static int middle = 2131363457;

  public static int milkButton = 2131363460;

  public static int milkLayout = 2131363461;

  public static int milkParentLayout = 2131363462;

  public static int milkTimesButton = 2131363463;

  public static int milkTypeCardView = 2131363464;

  public static int milkTypeGroup = 2131363465;

  public static int milkTypeLayout = 2131363466;

  public static int milkView = 2131363467;

  public static int milkVolumeButton = 2131363468;

  public static int mini = 2131363469;

  public static int minuteView = 2131363470;

  public static int mode_all = 2131363475;

  public static int mode_fix = 2131363476;

  public static int mode_only_current = 2131363477;

  public static int momButton = 2131363478;

  public static int momLeftView = 2131363479;

  public static int momLeftViewLayout = 2131363480;

  public static int momParentLayout = 2131363481;

  public static int momRightView = 2131363482;

  public static int momRightViewLayout = 2131363483;

  public static int momTotalLayout = 2131363484;

  public static int momTotalView = 2131363485;

  public static int mon = 2131363487;

  public static int monthView = 2131363494;

  public static int month_day = 2131363495;

  public static int month_grid = 2131363496;

  public static int month_navigation_bar = 2131363497;

  public static int month_navigation_fragment_toggle = 2131363498;

  public static int month_navigation_next = 2131363499;

  public static int month_navigation_previous = 2131363500;

  public static int month_title = 2131363501;

  public static int motion_base = 2131363509;

  /**
   * The mtrl_ fields take twenty-two consecutive values, 2131363524 through 2131363545, with no
   * gap.
   */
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

  public static int nameTitle = 2131363574;

  public static int navigationBarBackground = 2131363576;

  /**
   * The eight navigation_bar_item fields hold 2131363577 through 2131363584 without a gap, ordered
   * by the words after "item_".
   */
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

  public static int neverCompleteToEnd = 2131363592;

  public static int neverCompleteToStart = 2131363593;

  public static int nickNameLayout = 2131363603;

  public static int night = 2131363605;

  public static int noMoreHintCb = 2131363613;

  public static int noMoreSet = 2131363614;

  public static int noState = 2131363617;

  public static int none = 2131363618;

  public static int normal = 2131363620;

  public static int north = 2131363621;

  public static int notification_background = 2131363623;

  public static int notification_main_column = 2131363624;

  public static int notification_main_column_container = 2131363625;

  public static int nursingMachineLayout = 2131363629;

  public static int nursingMachineType = 2131363630;

  public static int off = 2131363631;

  public static int okTv = 2131363632;

  public static int on = 2131363635;

  public static int only_month_view = 2131363638;

  public static int only_week_view = 2131363639;

  /**
   * The seventeen open_search fields take the unbroken range 2131363647 to 2131363663; the bar
   * fields come before the view fields because 'b' comes before 'v'.
   */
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

  public static int outline = 2131363668;

  public static int outward = 2131363669;

  public static int oval = 2131363670;

  public static int overshoot = 2131363671;

  public static int packed = 2131363672;

  public static int pager = 2131363676;

  public static int parallax = 2131363677;

  public static int parent = 2131363678;

  public static int parentLayout = 2131363680;

  public static int parentPanel = 2131363681;

  public static int parentRelative = 2131363682;

  public static int parent_matrix = 2131363683;

  public static int password_toggle = 2131363690;

  public static int path = 2131363691;

  public static int pathRelative = 2131363692;

  public static int peeColorCard = 2131363708;

  public static int peeColorCardView = 2131363709;

  public static int peeColorDetail = 2131363710;

  public static int peeColorLayout = 2131363711;

  public static int peeColorRecyclerView = 2131363712;

  public static int peeColorView = 2131363713;

  public static int peeParentLayout = 2131363714;

  public static int peeStatusLayout = 2131363715;

  public static int peeTimeView = 2131363716;

  public static int percent = 2131363718;

  public static int permissionCancelTv = 2131363719;

  public static int permissionContentTv = 2131363720;

  public static int permissionIcon = 2131363721;

  public static int permissionSureTv = 2131363722;

  public static int permissionText = 2131363723;

  public static int permissionTitleTv = 2131363724;

  public static int permissionsLayout = 2131363725;

  public static int photoViewContainer = 2131363736;

  public static int pin = 2131363738;

  public static int placeholderView = 2131363740;

  public static int planView = 2131363741;

  public static int poopColorCardView = 2131363771;

  public static int poopColorLayout = 2131363772;

  public static int poopColorRecyclerView = 2131363773;

  public static int poopColorView = 2131363774;

  public static int poopParentLayout = 2131363775;

  public static int poopStatusLayout = 2131363776;

  public static int poopStatusRecyclerView = 2131363777;

  public static int poopStatusView = 2131363778;

  public static int poopTimeView = 2131363779;

  public static int poopVolumeRecyclerView = 2131363780;

  public static int poopVolumeView = 2131363781;

  public static int position = 2131363789;

  public static int positionPopupContainer = 2131363790;

  public static int positiveBtn = 2131363791;

  public static int positiveLayout = 2131363792;

  public static int postLayout = 2131363794;

  public static int pressed = 2131363799;

  public static int previewMediaPic = 2131363804;

  public static int progress = 2131363863;

  public static int progress_bar = 2131363871;

  public static int progress_circular = 2131363872;

  public static int progress_horizontal = 2131363873;

  public static int quit = 2131363905;

  public static int radial = 2131363906;

  public static int radio = 2131363907;

  public static int range_mode = 2131363909;

  public static int reasonView = 2131363913;

  public static int rectangle = 2131363939;

  public static int rectangles = 2131363940;

  public static int recyclerView = 2131363947;

  public static int refreshLayout = 2131363958;

  public static int remarkLayout = 2131363966;

  public static int remarkView = 2131363967;

  public static int report_drawn = 2131363976;

  public static int restart_preview = 2131363979;

  public static int retreat = 2131363987;

  public static int return_scan_result = 2131363990;

  public static int reverseSawtooth = 2131363991;

  public static int right = 2131363993;

  public static int rightBtnTv = 2131363995;

  public static int rightTimeView = 2131363997;

  public static int rightToLeft = 2131363998;

  public static int right_icon = 2131363999;

  public static int right_side = 2131364000;

  public static int ring = 2131364004;

  public static int rl_agree = 2131364008;

  public static int rl_content = 2131364019;

  public static int rl_image = 2131364037;

  public static int rl_time = 2131364083;

  public static int rotate_scroll_wheel = 2131364091;

  public static int round_rect = 2131364092;

  public static int rounded = 2131364093;

  /**
   * row_index_key is one value in the same sequence as the other fields, 2131364095; nothing in
   * this class gives it a different kind or range from its neighbours.
   */
  public static int row_index_key = 2131364095;

  public static int rtl = 2131364097;

  public static int rtv_msg_tip = 2131364098;

  public static int sat = 2131364101;

  public static int saveBabyInfo = 2131364104;

  public static int save_non_transition_alpha = 2131364110;

  public static int save_overlay_view = 2131364111;

  public static int sawtooth = 2131364112;

  public static int scale = 2131364113;

  public static int scale_scroll_wheel = 2131364114;

  public static int screen = 2131364118;

  public static int scrollIndicatorDown = 2131364120;

  public static int scrollIndicatorUp = 2131364121;

  public static int scrollView = 2131364122;

  public static int scrollable = 2131364123;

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

  public static int second_item = 2131364145;

  public static int second_item_image = 2131364146;

  public static int second_item_layout = 2131364147;

  public static int second_item_text = 2131364148;

  public static int seek_bar_temp = 2131364153;

  public static int seek_bar_volume = 2131364154;

  public static int seekbar = 2131364155;

  public static int selectBaby = 2131364157;

  public static int selectBabySex = 2131364158;

  public static int selectFeedGroup = 2131364159;

  public static int selectLayout = 2131364161;

  public static int select_dialog_listview = 2131364167;

  public static int select_flag = 2131364168;

  public static int selected = 2131364169;

  public static int selectedView = 2131364178;

  public static int selection_type = 2131364179;

  public static int setFence = 2131364184;

  public static int set_cry_music = 2131364188;

  public static int setting = 2131364189;

  public static int settingView = 2131364200;

  public static int shareCardView = 2131364203;

  public static int shareRecyclerView = 2131364214;

  public static int shareToObj = 2131364216;

  public static int sharedValueSet = 2131364219;

  public static int sharedValueUnset = 2131364220;

  public static int shortcut = 2131364221;

  public static int showRecyclerView = 2131364230;

  public static int showStatistics = 2131364231;

  public static int showTimes = 2131364233;

  public static int showTitle = 2131364234;

  public static int shrink = 2131364237;

  public static int sin = 2131364239;

  public static int single_mode = 2131364240;

  public static int skipped = 2131364251;

  public static int slide = 2131364275;

  public static int smartRefreshLayout = 2131364284;

  public static int smooth = 2131364285;

  public static int snackbar_action = 2131364288;

  public static int snackbar_text = 2131364289;

  public static int south = 2131364323;

  public static int spacer = 2131364325;

  public static int special_effects_controller_view_tag = 2131364327;

  public static int spline = 2131364331;

  public static int split_action_bar = 2131364333;

  public static int spread = 2131364334;

  public static int spread_inside = 2131364335;

  public static int spring = 2131364336;

  public static int square = 2131364337;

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

  public static int startTimeView = 2131364351;

  public static int startToEnd = 2131364352;

  public static int startVertical = 2131364353;

  public static int start_center = 2131364354;

  public static int state_aspect_ratio = 2131364356;

  public static int state_rotate = 2131364357;

  public static int state_scale = 2131364358;

  public static int staticLayout = 2131364359;

  public static int staticPostLayout = 2131364360;

  public static int statusView = 2131364363;

  public static int status_bar_latest_event_content = 2131364364;

  public static int stop = 2131364371;

  public static int stretch = 2131364377;

  public static int submenuarrow = 2131364380;

  public static int submit_area = 2131364381;

  public static int sun = 2131364385;

  public static int surface_container = 2131364389;

  public static int sweep = 2131364390;

  public static int swipe_content = 2131364392;

  public static int swipe_left = 2131364393;

  public static int swipe_right = 2131364394;

  public static int tabMode = 2131364451;

  /**
   * The tag_ fields hold 2131364456 to 2131364459, 2131364461 to 2131364465 and 2131364467 to
   * 2131364470, so 2131364460 and 2131364466 are not held by any field here even inside this run.
   */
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

  public static int tempInputView = 2131364474;

  public static int tempTimeView = 2131364475;

  public static int tempTitleView = 2131364476;

  public static int tempUnitView = 2131364477;

  public static int tempView = 2131364478;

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

  public static int third_item = 2131364511;

  public static int third_item_image = 2131364512;

  public static int third_item_layout = 2131364513;

  public static int third_item_text = 2131364514;

  public static int time = 2131364518;

  public static int timeLine2View = 2131364528;

  public static int timeLine3View = 2131364529;

  public static int timeLineView = 2131364531;

  public static int timeView = 2131364535;

  public static int timeViewLayout = 2131364536;

  public static int time_close = 2131364537;

  public static int time_to_close = 2131364538;

  public static int tipsView = 2131364551;

  public static int title = 2131364553;

  public static int titleDividerNoCustom = 2131364560;

  public static int titleImageView = 2131364562;

  public static int titleImageViw = 2131364563;

  public static int titleInputView = 2131364564;

  public static int titleLayout = 2131364565;

  public static int titleTv = 2131364573;

  public static int titleView = 2131364575;

  public static int title_template = 2131364576;

  public static int toolbar = 2131364597;

  public static int toolbar_title = 2131364598;

  public static int top = 2131364599;

  public static int topEndToBottomStart = 2131364601;

  public static int topLeftToBottomRight = 2131364604;

  public static int topPanel = 2131364606;

  public static int topRightToBottomLeft = 2131364607;

  public static int topStartToBottomEnd = 2131364608;

  public static int topToBottom = 2131364611;

  public static int top_center = 2131364613;

  public static int total = 2131364614;

  public static int totalTimeView = 2131364615;

  public static int touch_outside = 2131364616;

  /**
   * The eight transition_ fields cover 2131364619 through 2131364626 without a break.
   */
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

  public static int tvNoDataText = 2131364635;

  /**
   * The tv_ fields are widely spaced: tv_cancel 2131364676, tv_confirm 2131364683 and tv_content
   * 2131364684, then tv_delete_sure 2131364692; consecutive fields in the list may be several
   * values apart.
   */
  public static int tv_cancel = 2131364676;

  public static int tv_confirm = 2131364683;

  public static int tv_content = 2131364684;

  public static int tv_delete_sure = 2131364692;

  public static int tv_end_time = 2131364708;

  public static int tv_load_more_message = 2131364735;

  public static int tv_pager_indicator = 2131364768;

  public static int tv_prompt = 2131364786;

  public static int tv_save = 2131364805;

  public static int tv_share = 2131364820;

  public static int tv_start_time = 2131364841;

  public static int tv_sum = 2131364842;

  public static int tv_tab_title = 2131364844;

  public static int tv_temp = 2131364845;

  public static int tv_text = 2131364850;

  public static int tv_title = 2131364859;

  public static int tv_title_left = 2131364863;

  public static int tv_title_middle = 2131364864;

  public static int tv_title_right = 2131364865;

  public static int tv_volume = 2131364877;

  public static int txt_seekbar_indicated_progress = 2131364890;

  /**
   * typeAllRadio through typePoopRadio run from 2131364891 to 2131364900, then typeSelectGroup
   * jumps to 2131364902, leaving 2131364901 without a field here.
   */
  public static int typeAllRadio = 2131364891;

  public static int typeBarChart = 2131364892;

  public static int typeBottleRadio = 2131364893;

  public static int typeCardView = 2131364894;

  public static int typeDiaperRadio = 2131364895;

  public static int typeLayout = 2131364896;

  public static int typeMilkRadio = 2131364897;

  public static int typeMotherRadio = 2131364898;

  public static int typePeeRadio = 2131364899;

  public static int typePoopRadio = 2131364900;

  public static int typeSelectGroup = 2131364902;

  public static int typeTextView = 2131364903;

  public static int typeView = 2131364904;

  public static int ucrop = 2131364905;

  public static int ucrop_frame = 2131364906;

  public static int ucrop_photobox = 2131364907;

  public static int unchecked = 2131364911;

  public static int uniform = 2131364913;

  public static int unlabeled = 2131364916;

  public static int up = 2131364919;

  public static int updateCancel = 2131364920;

  public static int updateContentView = 2131364921;

  public static int updateSubmit = 2131364922;

  public static int updateTitleTv = 2131364924;

  public static int updateVersionNo = 2131364925;

  /**
   * The four utv fields hold 2131364949 to 2131364952 in letter order of the side named: Bottom,
   * Left, Right, Top.
   */
  public static int utvBottomIconView = 2131364949;

  public static int utvLeftIconView = 2131364950;

  public static int utvRightIconView = 2131364951;

  public static int utvTopIconView = 2131364952;

  public static int vertical = 2131364956;

  public static int vertical_line = 2131364958;

  public static int vertical_only = 2131364959;

  public static int video = 2131364962;

  public static int videoDuration = 2131364967;

  /**
   * videoFlag at 2131364968 and videoFlag1 to videoFlag5 at 2131364969 to 2131364973 are
   * consecutive, the bare name first as the shared prefix.
   */
  public static int videoFlag = 2131364968;

  public static int videoFlag1 = 2131364969;

  public static int videoFlag2 = 2131364970;

  public static int videoFlag3 = 2131364971;

  public static int videoFlag4 = 2131364972;

  public static int videoFlag5 = 2131364973;

  public static int videoPlayerLayout = 2131364983;

  public static int video_status = 2131364998;

  public static int view_line = 2131365011;

  public static int view_offset_helper = 2131365018;

  public static int view_overlay = 2131365019;

  public static int view_transition = 2131365025;

  public static int view_tree_lifecycle_owner = 2131365027;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131365028;

  public static int view_tree_saved_state_registry_owner = 2131365029;

  public static int view_tree_view_model_store_owner = 2131365030;

  public static int visible = 2131365040;

  public static int visible_removing_fragment_view_tag = 2131365041;

  public static int visitor_content = 2131365046;

  public static int volumeView = 2131365080;

  public static int vp_month = 2131365083;

  public static int vp_week = 2131365084;

  public static int vv_divider = 2131365085;

  public static int weightInputView = 2131365091;

  public static int weightTitleView = 2131365092;

  public static int weightUnitView = 2131365094;

  public static int weightView = 2131365095;

  public static int west = 2131365097;

  public static int wheelView = 2131365098;

  /**
   * The twenty-six wheel_picker fields form the unbroken run 2131365099 through 2131365124; date
   * fields precede linkage, number, option and time fields by name order.
   */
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

  public static int wifiInfoState = 2131365129;

  public static int wifiLogo = 2131365131;

  public static int with_icon = 2131365143;

  public static int withinBounds = 2131365144;

  public static int withoutBabyView = 2131365145;

  public static int worm = 2131365148;

  /**
   * wrap 2131365149, wrap_content 2131365150 and wrap_content_constrained 2131365151 are
   * consecutive; wrapper_controls follows at 2131365152 because '_' (95) sorts below 'p' (112).
   */
  public static int wrap = 2131365149;

  public static int wrap_content = 2131365150;

  public static int wrap_content_constrained = 2131365151;

  public static int wrapper_controls = 2131365152;

  public static int wrapper_reset_rotate = 2131365153;

  public static int wrapper_rotate_by_angle = 2131365154;

  public static int wrapper_seekbar_indicator = 2131365155;

  public static int wrapper_states = 2131365156;

  /**
   * x_left 2131365158 and x_right 2131365159 come before xpopup_divider at 2131365160 since '_'
   * sorts below 'p'.
   */
  public static int x_left = 2131365158;

  public static int x_right = 2131365159;

  public static int xpopup_divider = 2131365160;

  public static int xpopup_divider1 = 2131365161;

  public static int xpopup_divider2 = 2131365162;

  /**
   * yearView at 2131365164 precedes year_month at 2131365165 because 'V' (86) sorts below '_'
   * (95).
   */
  public static int yearView = 2131365164;

  public static int year_month = 2131365165;

  /**
   * Last field and largest value, 2131365166; every value in the class is a positive int well
   * below Integer.MAX_VALUE, 2147483647, so the full span of 3373 fits an int with no overflow.
   */
  public static int year_month_day = 2131365166;
        public static int toString = 0x7f0a5a33;
    }

/*
 * Maps each layout resource name to its integer ID, one public static field per layout, for code
 * that inflates views or sets content by ID. Every value carries the 0x7f0d upper half, and the
 * values rise with the sort order of the names, with underscore-prefixed names first. The fields
 * are static and not final, so each use reads the value at run time and none can be a switch case
 * label. The values are sparse rather than a dense range, so callers must always name the field
 * instead of deriving one ID from another.
 */
    public static final class layout {
  /**
   * The three _loading_layout_ entries take the lowest values, 0x7f0d0000 to 0x7f0d0002, because a
   * leading underscore sorts ahead of letters. Their order is empty, error, loading by name only,
   * so code choosing one per state must name each field rather than step through the values.
   */
  public static int _loading_layout_empty = 0x7f0d0000;

  public static int _loading_layout_error = 0x7f0d0001;

  public static int _loading_layout_loading = 0x7f0d0002;

  /**
   * The _xpopup_ layouts run consecutively from 0x7f0d0003 to 0x7f0d0013, seventeen entries. A
   * bare value does not tell which popup style it is without comparing it against these fields.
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
   * The abc_ block runs without gaps from 0x7f0d0014 to 0x7f0d002f, which is 47 - 20 + 1 = 28
   * entries.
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

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d002c;

  public static int abc_search_view = 0x7f0d002d;

  public static int abc_select_dialog_material = 0x7f0d002e;

  public static int abc_tooltip = 0x7f0d002f;

  /**
   * activity_create_baby is 0x7f0d003d, while abc_tooltip above is 0x7f0d002f. That is a step of
   * 14, and no field in this class holds any of the thirteen values in between.
   */
  public static int activity_create_baby = 0x7f0d003d;

  /**
   * custom_dialog jumps again, from 0x7f0d003d to 0x7f0d0268. The class is a sparse table of
   * names, not a contiguous range.
   */
  public static int custom_dialog = 0x7f0d0268;

  public static int cv_layout_calendar_view = 0x7f0d0269;

  public static int cv_week_bar = 0x7f0d026a;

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
   * The dialog_ fields span 0x7f0d0284 to 0x7f0d02b7 with uneven steps. For example,
   * dialog_common_v3 at 0x7f0d028a is followed directly by dialog_common_wheel_choice at
   * 0x7f0d028b, but dialog_edit at 0x7f0d028e is followed by dialog_footer_style_1 at 0x7f0d0290.
   */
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

  /**
   * The footer styles 1 to 3 are 0x7f0d0290 to 0x7f0d0292 and the header styles 1 to 3 are
   * 0x7f0d0297 to 0x7f0d0299. The header run continues into dialog_header_style_default at
   * 0x7f0d029a, so a style number must be mapped to a field, not added to the style_1 value and
   * range-checked.
   */
  public static int dialog_footer_style_1 = 0x7f0d0290;

  public static int dialog_footer_style_2 = 0x7f0d0291;

  public static int dialog_footer_style_3 = 0x7f0d0292;

  public static int dialog_header_style_1 = 0x7f0d0297;

  public static int dialog_header_style_2 = 0x7f0d0298;

  public static int dialog_header_style_3 = 0x7f0d0299;

  public static int dialog_header_style_default = 0x7f0d029a;

  /**
   * dialog_loading, dialog_loading2 and dialog_loading3 are 0x7f0d029d to 0x7f0d029f. The
   * unnumbered name sorts first and takes the lowest value.
   */
  public static int dialog_loading = 0x7f0d029d;

  public static int dialog_loading2 = 0x7f0d029e;

  public static int dialog_loading3 = 0x7f0d029f;

  public static int dialog_permission = 0x7f0d02a0;

  public static int dialog_permission_single = 0x7f0d02a1;

  public static int dialog_sd_exception = 0x7f0d02a9;

  public static int dialog_sd_status = 0x7f0d02aa;

  public static int dialog_set_temp = 0x7f0d02ab;

  public static int dialog_set_volume = 0x7f0d02ac;

  public static int dialog_setting = 0x7f0d02ad;

  public static int dialog_time_dairy_setting = 0x7f0d02b1;

  public static int dialog_unbinding_single = 0x7f0d02b2;

  public static int dialog_wifi_status = 0x7f0d02b7;

  /**
   * The diary_ fields are one contiguous run from 0x7f0d02b8 to 0x7f0d02fa, which is 67 entries.
   * Within it the activity_, adapter_, event_, record_ and select_ groups follow one another in
   * name order.
   */
  public static int diary_activity_action_statistics = 0x7f0d02b8;

  public static int diary_activity_daily_rule = 0x7f0d02b9;

  public static int diary_activity_excretion_statistics = 0x7f0d02ba;

  public static int diary_activity_food_statistics = 0x7f0d02bb;

  public static int diary_activity_milk_statistics = 0x7f0d02bc;

  public static int diary_activity_record_action = 0x7f0d02bd;

  public static int diary_activity_record_custom = 0x7f0d02be;

  public static int diary_activity_record_diaper = 0x7f0d02bf;

  public static int diary_activity_record_diary = 0x7f0d02c0;

  public static int diary_activity_record_feed = 0x7f0d02c1;

  public static int diary_activity_record_food = 0x7f0d02c2;

  public static int diary_activity_record_hei_wei = 0x7f0d02c3;

  public static int diary_activity_record_pee = 0x7f0d02c4;

  public static int diary_activity_record_poop = 0x7f0d02c5;

  public static int diary_activity_record_sleep = 0x7f0d02c6;

  public static int diary_activity_record_temp = 0x7f0d02c7;

  public static int diary_activity_share_baby = 0x7f0d02c8;

  public static int diary_activity_statistics_chart = 0x7f0d02c9;

  public static int diary_adapter_event_type = 0x7f0d02ca;

  public static int diary_adapter_food_type = 0x7f0d02cb;

  public static int diary_adapter_import_baby = 0x7f0d02cc;

  public static int diary_adapter_pee_color = 0x7f0d02cd;

  public static int diary_adapter_poop_status = 0x7f0d02ce;

  public static int diary_adapter_select_baby = 0x7f0d02cf;

  public static int diary_adapter_select_device = 0x7f0d02d0;

  public static int diary_adapter_select_event = 0x7f0d02d1;

  public static int diary_adapter_share_baby = 0x7f0d02d2;

  public static int diary_adapter_statistics_event = 0x7f0d02d3;

  public static int diary_adapter_statistics_show = 0x7f0d02d4;

  public static int diary_adapter_statistics_type = 0x7f0d02d5;

  public static int diary_baby_select_popup_item = 0x7f0d02d6;

  public static int diary_baby_select_popup_view = 0x7f0d02d7;

  public static int diary_dialog_edit = 0x7f0d02d8;

  public static int diary_empty_add_view = 0x7f0d02d9;

  public static int diary_empty_baby_share = 0x7f0d02da;

  public static int diary_empty_baby_view = 0x7f0d02db;

  public static int diary_empty_content_view = 0x7f0d02dc;

  /**
   * The fourteen diary_event_ layouts, 0x7f0d02dd to 0x7f0d02ea, are ordered action, bottle,
   * custom, diaper, diary, empty, food, hei_wei, milk, mother, pee, poop, sleep, temp. A table
   * that maps an event kind to a layout has to list each field, because a kind's place in this
   * order is purely alphabetical.
   */
  public static int diary_event_action = 0x7f0d02dd;

  public static int diary_event_bottle = 0x7f0d02de;

  public static int diary_event_custom = 0x7f0d02df;

  public static int diary_event_diaper = 0x7f0d02e0;

  public static int diary_event_diary = 0x7f0d02e1;

  public static int diary_event_empty = 0x7f0d02e2;

  public static int diary_event_food = 0x7f0d02e3;

  public static int diary_event_hei_wei = 0x7f0d02e4;

  public static int diary_event_milk = 0x7f0d02e5;

  public static int diary_event_mother = 0x7f0d02e6;

  public static int diary_event_pee = 0x7f0d02e7;

  public static int diary_event_poop = 0x7f0d02e8;

  public static int diary_event_sleep = 0x7f0d02e9;

  public static int diary_event_temp = 0x7f0d02ea;

  public static int diary_fragment_main = 0x7f0d02eb;

  public static int diary_import_baby = 0x7f0d02ec;

  public static int diary_item_remark = 0x7f0d02ed;

  public static int diary_record_diaper_view = 0x7f0d02ee;

  public static int diary_record_feed_view = 0x7f0d02ef;

  public static int diary_record_feed_volume = 0x7f0d02f0;

  public static int diary_record_pee_view = 0x7f0d02f1;

  public static int diary_record_poop_view = 0x7f0d02f2;

  public static int diary_select_baby = 0x7f0d02f3;

  public static int diary_select_device = 0x7f0d02f4;

  public static int diary_select_event = 0x7f0d02f5;

  public static int diary_select_image = 0x7f0d02f6;

  public static int diary_select_time = 0x7f0d02f7;

  public static int diary_select_wheel = 0x7f0d02f8;

  public static int diary_share_baby = 0x7f0d02f9;

  public static int diary_title_main = 0x7f0d02fa;

  public static int doorbell_visitor_week_bar = 0x7f0d02fb;

  public static int fm_setting_choice_dialog = 0x7f0d02fc;

  public static int fm_time_layout = 0x7f0d02fd;

  public static int fragment_firmware = 0x7f0d0304;

  public static int fragment_update = 0x7f0d030f;

  public static int image_beauty_filter = 0x7f0d0342;

  public static int ime_base_split_test_activity = 0x7f0d0343;

  public static int ime_secondary_split_test_activity = 0x7f0d0344;

  public static int indicaor_layout = 0x7f0d0345;

  public static int item_baby_preview_media_pic = 0x7f0d0351;

  public static int item_catalogue_content = 0x7f0d0353;

  public static int item_catalogue_title = 0x7f0d0354;

  public static int item_dialog_unbinding_single = 0x7f0d0360;

  /**
   * These five fields sort as five, four, one, three, two, giving 0x7f0d036c, 0x7f0d036d,
   * 0x7f0d036e, 0x7f0d036f, 0x7f0d0370. Code picking a layout for a count of 1 to 5 cannot use
   * item_mine_like_pic_one plus the count minus one. For a count of 2 that gives 0x7f0d036f, which
   * is item_mine_like_pic_three.
   */
  public static int item_mine_like_pic_five = 0x7f0d036c;

  public static int item_mine_like_pic_four = 0x7f0d036d;

  public static int item_mine_like_pic_one = 0x7f0d036e;

  public static int item_mine_like_pic_three = 0x7f0d036f;

  public static int item_mine_like_pic_two = 0x7f0d0370;

  /**
   * layout_tab and its five variants run 0x7f0d0393 to 0x7f0d0398 in the order bottom, left,
   * right, segment, top. The value order follows the names, not screen positions, so each side
   * must be named directly.
   */
  public static int layout_tab = 0x7f0d0393;

  public static int layout_tab_bottom = 0x7f0d0394;

  public static int layout_tab_left = 0x7f0d0395;

  public static int layout_tab_right = 0x7f0d0396;

  public static int layout_tab_segment = 0x7f0d0397;

  public static int layout_tab_top = 0x7f0d0398;

  public static int local_photo_item_content = 0x7f0d0399;

  public static int local_video_item_content = 0x7f0d039b;

  /**
   * The m3_ entries 0x7f0d039d to 0x7f0d03a3 and the material_ entries starting at 0x7f0d03d0 are
   * separate blocks. Each is ordered by name within itself.
   */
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
   * The mtrl_calendar_ layouts are consecutive from 0x7f0d03e9 to 0x7f0d03f2 and sit between
   * mtrl_auto_complete_simple_item and mtrl_layout_snackbar only because of name order.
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

  /**
   * The notification_template_ fields run consecutively from 0x7f0d0406 to 0x7f0d0410. Their big,
   * narrow, custom and part_ variants each have their own field, so a caller chooses a variant by
   * name rather than by offset.
   */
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
   * srl_classics_footer at 0x7f0d0492 follows simcam_setting_choice_dialog at 0x7f0d0444, a step
   * of 0x4e. Footer sorts before header, so the footer has the lower value.
   */
  public static int srl_classics_footer = 0x7f0d0492;

  public static int srl_classics_header = 0x7f0d0493;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0494;

  public static int title_layout = 0x7f0d04ac;

  public static int toast_icon_prompt = 0x7f0d04ad;

  /**
   * The ucrop_ layouts are consecutive from 0x7f0d04ae to 0x7f0d04b4, and utils_toast_view follows
   * at 0x7f0d04b5.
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

  public static int view_chose_nursing_item = 0x7f0d04c1;

  public static int view_common_nodata = 0x7f0d04ca;

  public static int view_seekbar_indicated = 0x7f0d04d0;

  public static int view_share_item = 0x7f0d04d1;

  public static int view_toast_default = 0x7f0d04d2;

  public static int view_toast_icon = 0x7f0d04d3;

  public static int visitor_new_video_player = 0x7f0d04ee;

  public static int visitor_protrait_video_player = 0x7f0d04ef;

  /**
   * The wheel_picker_ names sort date, datime, linkage, number, option, time, because "date" sorts
   * before "datime". They take 0x7f0d04f0 to 0x7f0d04f5 in that order.
   */
  public static int wheel_picker_date = 0x7f0d04f0;

  public static int wheel_picker_datime = 0x7f0d04f1;

  public static int wheel_picker_linkage = 0x7f0d04f2;

  public static int wheel_picker_number = 0x7f0d04f3;

  public static int wheel_picker_option = 0x7f0d04f4;

  public static int wheel_picker_time = 0x7f0d04f5;

  public static int x_recycler_view_item = 0x7f0d04f6;

  public static int x_recycler_view_load_more = 0x7f0d04f7;

  /**
   * This field holds the highest value in the class, 0x7f0d04f8, while the underscore-prefixed
   * popup layouts hold the lowest. A range check from _xpopup_adapter_text to
   * _xpopup_position_popup_view, 0x7f0d0004 to 0x7f0d0013, would therefore never include it.
   */
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

  /**
   * Private and empty, so no instance can be made from outside and every ID is read through static
   * access.
   */
  private layout() {}
    }

    public static final class string {
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int dialog_delete = 0x7f130512;
        public static int diary_Eggs = 0x7f1346fb;
        public static int diary_action = 0x7f13536c;
        public static int diary_add = 0x7f1363b2;
        public static int diary_add_baby_select_tips = 0x7f136b4c;
        public static int diary_add_baby_tips = 0x7f13648c;
        public static int diary_apple = 0x7f134071;
        public static int diary_baby = 0x7f136095;
        public static int diary_baby_from_share = 0x7f135323;
        public static int diary_baby_info = 0x7f13509e;
        public static int diary_baby_share = 0x7f136e3f;
        public static int diary_banana = 0x7f136831;
        public static int diary_beef = 0x7f13637b;
        public static int diary_bottle_milk = 0x7f135608;
        public static int diary_carrot = 0x7f135b30;
        public static int diary_chicken = 0x7f135988;
        public static int diary_custom = 0x7f135965;
        public static int diary_custom_title_hint = 0x7f135578;
        public static int diary_delete_baby = 0x7f1342df;
        public static int diary_delete_baby_tips = 0x7f135099;
        public static int diary_diaper = 0x7f1361e9;
        public static int diary_diaper_dry = 0x7f135d97;
        public static int diary_diary = 0x7f134dc3;
        public static int diary_dragon_fruit = 0x7f135fc3;
        public static int diary_duration_select = 0x7f1360a5;
        public static int diary_fish = 0x7f134598;
        public static int diary_food = 0x7f13585c;
        public static int diary_hei_wei = 0x7f135602;
        public static int diary_kiwifruit = 0x7f136f59;
        public static int diary_milk_volume = 0x7f13472c;
        public static int diary_mother_milk = 0x7f13515a;
        public static int diary_mother_overflow_tips = 0x7f136aeb;
        public static int diary_noodle = 0x7f13453e;
        public static int diary_overflow_tips = 0x7f136892;
        public static int diary_pee = 0x7f135b22;
        public static int diary_pee_normal = 0x7f13527b;
        public static int diary_pee_pink = 0x7f136808;
        public static int diary_pee_red = 0x7f1357fc;
        public static int diary_pee_tea = 0x7f136fc1;
        public static int diary_pee_white = 0x7f1350de;
        public static int diary_pee_yellow = 0x7f136600;
        public static int diary_pig_liver = 0x7f1347d4;
        public static int diary_poop = 0x7f136462;
        public static int diary_poop_black = 0x7f136308;
        public static int diary_poop_bloody_stool = 0x7f135f5b;
        public static int diary_poop_brown = 0x7f136d74;
        public static int diary_poop_creamy = 0x7f13576d;
        public static int diary_poop_dark_green = 0x7f135ea0;
        public static int diary_poop_egg_shape = 0x7f1350e1;
        public static int diary_poop_foam = 0x7f1355d9;
        public static int diary_poop_food_residue = 0x7f13613e;
        public static int diary_poop_gray = 0x7f1356e2;
        public static int diary_poop_green = 0x7f134701;
        public static int diary_poop_milk_flap = 0x7f136014;
        public static int diary_poop_sheep_feces = 0x7f13568b;
        public static int diary_poop_volume_less = 0x7f13431d;
        public static int diary_poop_volume_many = 0x7f1349a6;
        public static int diary_poop_volume_normal = 0x7f135869;
        public static int diary_poop_watery_stool = 0x7f13409d;
        public static int diary_pork = 0x7f136192;
        public static int diary_potato = 0x7f1355e7;
        public static int diary_power_milk = 0x7f135a32;
        public static int diary_pumpkin = 0x7f134f23;
        public static int diary_rice_noodles = 0x7f134059;
        public static int diary_save_success = 0x7f1360cc;
        public static int diary_shrimp = 0x7f1361d0;
        public static int diary_spinach = 0x7f136a08;
        public static int diary_sweet_potato = 0x7f135887;
        public static int diary_time_future_tips = 0x7f13667f;
        public static int diary_time_overflow_tips = 0x7f1360f7;
        public static int diary_times = 0x7f136ead;
        public static int diary_tomato = 0x7f135fe4;
        public static int diary_yam = 0x7f135d9b;
        public static int firmware_update_sure = 0x7f130628;
        public static int share_to = 0x7f13093d;
        public static int time_unit_hour = 0x7f1309f8;
        public static int time_unit_minute = 0x7f1309fa;
    }

    public static final class color {
        public static int basis_black = 0x7f06003d;
        public static int basis_gray = 0x7f060041;
        public static int basis_gray_2 = 0x7f060042;
        public static int black = 0x7f060047;
        public static int color_F7 = 0x7f06008c;
        public static int dialog_cancel_color = 0x7f0600cd;
        public static int dialog_confirm_color = 0x7f0600ce;
        public static int diary_baby_shared_bg = 0x7f0600d2;
        public static int diary_baby_used_bg = 0x7f0600d3;
        public static int diary_baby_used_text = 0x7f0600d4;
        public static int diary_delete_baby = 0x7f0600d6;
        public static int diary_pee_normal = 0x7f0600d9;
        public static int diary_pee_pink = 0x7f0600da;
        public static int diary_pee_red = 0x7f0600db;
        public static int diary_pee_tea = 0x7f0600dc;
        public static int diary_pee_white = 0x7f0600dd;
        public static int diary_pee_yellow = 0x7f0600de;
        public static int diary_poop_black = 0x7f0600df;
        public static int diary_poop_dark_green = 0x7f0600e0;
        public static int diary_poop_gray = 0x7f0600e1;
        public static int diary_poop_green = 0x7f0600e2;
        public static int growth_tips_color = 0x7f060103;
        public static int main_text_color = 0x7f06038d;
        public static int parenting_content_color = 0x7f060472;
        public static int white = 0x7f0604d9;
    }

    public static final class font {
        public static int alibabapupuiti_medium = 0x7f090000;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int BottomSheetDialogStyle = 0x7f144918;
        public static int no_title = 0x7f1444b8;
    }
}
