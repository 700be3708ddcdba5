package com.bridarex.baby2;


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
 * Holds the integer IDs of the app's layout resources, one public static int per layout, each
 * named after its layout. Each value uses Android's packed resource ID form: the top byte 0x7f is
 * the package, the next byte 0x0d is shared by every field here as the type, and the low 16 bits
 * are the entry index. For example, 0x7f0d0003 is entry 3. Nothing is computed at run time; code
 * reads a field and hands the number to Android layout calls such as setContentView or
 * LayoutInflater.inflate. The class keeps no state beyond these fields and needs no call order.
 */


/** 资源类
 */
    public static final class layout {
  /**
   * The private constructor and the final class together mean no instance or subclass can exist.
   * Every field is therefore reached statically, as R$layout.name, and the class acts only as a
   * namespace for the IDs.
   */
  private layout() {
  }

  /**
   * This is entry 0 of the type. 0x7f0d0000 is 127 × 16777216 + 13 × 65536 = 2131558400 in
   * decimal. Because the top byte 0x7f leaves the sign bit clear, this value and every larger one
   * here is a positive int. None of the fields is zero or negative.
   */
  public static int _loading_layout_empty = 0x7f0d0000;

  /**
   * These fields are static but not final, so Java does not treat them as compile-time constants.
   * They cannot be used as case labels in a switch; compare them with if or equals chains instead.
   * Each read is an ordinary field load, so an assignment anywhere at run time changes the value
   * every later reader sees.
   */
  public static int _loading_layout_error = 0x7f0d0001;

  public static int _loading_layout_loading = 0x7f0d0002;

  /**
   * The values rise in the same order as the names sort. The underscore (0x5F) sorts before any
   * lowercase letter, which is why the names starting with an underscore hold the lowest entries.
   * This run covers entries 3 through 0x13, which is 17 consecutive IDs.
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
   * The abc_ run is contiguous from entry 0x14 (20) to 0x2f (47), which is 28 IDs. For example,
   * abc_action_bar_up_container is 0x7f0d0015 because it sorts right after
   * abc_action_bar_title_item at 0x14.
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
   * The values are not consecutive across the whole class. abc_tooltip is 0x7f0d002f, but this
   * next field is 0x7f0d0033. Never derive one layout's ID by adding an offset to another; always
   * read the named field. abc_tooltip + 1 gives 0x7f0d0030, which matches no field here.
   */
  public static int activity_baby_album = 0x7f0d0033;

  public static int activity_baby_album_preview = 0x7f0d0034;

  /**
   * Two more jumps occur here. activity_baby_album_preview is 0x34, and this field is 0x37.
   * activity_blue_scan then follows at 0x38 because it sorts directly after it.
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
   * This field sits at 0x53, twelve entries above activity_device_share_set_permission at 0x47.
   * Neighbouring names in the list can therefore be far apart in value, so equality against the
   * exact field is the only reliable test.
   */
  public static int activity_library = 0x7f0d0053;

  public static int activity_mylike_video_play = 0x7f0d005a;

  public static int activity_preview_media_pic = 0x7f0d005c;

  public static int activity_preview_media_video = 0x7f0d005d;

  public static int activity_sleep_report = 0x7f0d005f;

  public static int activity_testvideo = 0x7f0d0062;

  public static int activity_web = 0x7f0d0064;

  public static int activity_web_parenting = 0x7f0d0065;

  public static int activity_wifi_status_check = 0x7f0d0067;

  public static int activity_wifistatus = 0x7f0d0068;

  public static int activity_wonderfun_moment = 0x7f0d0069;

  /**
   * The three adapter_ IDs are contiguous at 0x6e, 0x6f and 0x70. They are ordered by name, so the
   * longer adapter_device_access_records_info comes after its prefix
   * adapter_device_access_records.
   */
  public static int adapter_baby_playback_event = 0x7f0d006e;

  public static int adapter_device_access_records = 0x7f0d006f;

  public static int adapter_device_access_records_info = 0x7f0d0070;

  /**
   * The baby2_ run is the longest contiguous block here. It runs from 0xba (186) to 0xf4 (244),
   * which is 59 IDs with no skipped entry.
   */
  public static int baby2_activity_alone_setting = 0x7f0d00ba;

  public static int baby2_activity_calming_music = 0x7f0d00bb;

  public static int baby2_activity_camera_info = 0x7f0d00bc;

  public static int baby2_activity_camera_screen_setting = 0x7f0d00bd;

  public static int baby2_activity_camera_setting = 0x7f0d00be;

  public static int baby2_activity_connect_guide = 0x7f0d00bf;

  public static int baby2_activity_connect_reset = 0x7f0d00c0;

  public static int baby2_activity_crying_calming = 0x7f0d00c1;

  public static int baby2_activity_daily_monent = 0x7f0d00c2;

  public static int baby2_activity_device_update_name = 0x7f0d00c3;

  public static int baby2_activity_face_detection = 0x7f0d00c4;

  public static int baby2_activity_face_monitor = 0x7f0d00c5;

  public static int baby2_activity_firmware_update = 0x7f0d00c6;

  public static int baby2_activity_firmware_update_beta = 0x7f0d00c7;

  public static int baby2_activity_learning_setting = 0x7f0d00c8;

  /**
   * Worked value: 0x7f0d00c9 has entry index 0xc9, which is 201. It falls in the middle of the
   * baby2_activity_ names because those names are ordered alphabetically.
   */
  public static int baby2_activity_main = 0x7f0d00c9;

  public static int baby2_activity_message_notify = 0x7f0d00ca;

  public static int baby2_activity_message_player = 0x7f0d00cb;

  public static int baby2_activity_painting_frame = 0x7f0d00cc;

  public static int baby2_activity_parlor_setting = 0x7f0d00cd;

  public static int baby2_activity_playback = 0x7f0d00ce;

  public static int baby2_activity_regional_privacy_protection = 0x7f0d00cf;

  public static int baby2_activity_setting = 0x7f0d00d0;

  public static int baby2_activity_sleep_breathing = 0x7f0d00d1;

  public static int baby2_activity_sleep_detection = 0x7f0d00d2;

  public static int baby2_activity_sleep_setting = 0x7f0d00d3;

  public static int baby2_activity_virtual_fence = 0x7f0d00d4;

  public static int baby2_activity_wrong_sitting = 0x7f0d00d5;

  public static int baby2_breath_notice_dialog = 0x7f0d00d6;

  public static int baby2_default_play_item = 0x7f0d00d7;

  public static int baby2_fragment_basis_setting = 0x7f0d00d8;

  /**
   * The two title layouts, fullscreen at 0xd9 and portrait at 0xda, are separate IDs. Code that
   * switches orientation must pick the matching field; neither value can be derived from the
   * other.
   */
  public static int baby2_fragment_device_title_fullscreen = 0x7f0d00d9;

  public static int baby2_fragment_device_title_portrait = 0x7f0d00da;

  public static int baby2_fragment_device_unfullscreen = 0x7f0d00db;

  public static int baby2_fragment_message = 0x7f0d00dc;

  public static int baby2_fragment_smart_setting = 0x7f0d00dd;

  public static int baby2_include_sleep_music = 0x7f0d00de;

  public static int baby2_item_time_header = 0x7f0d00df;

  public static int baby2_live_view_toggle_resolution_list_item_layout = 0x7f0d00e0;

  public static int baby2_message_empty_layout = 0x7f0d00e1;

  public static int baby2_message_item = 0x7f0d00e2;

  public static int baby2_message_timeline_item = 0x7f0d00e3;

  public static int baby2_playback_calendar_popup = 0x7f0d00e4;

  public static int baby2_playback_calendar_popup_full = 0x7f0d00e5;

  public static int baby2_playback_pro_fiter_item = 0x7f0d00e6;

  public static int baby2_playback_week_bar = 0x7f0d00e7;

  public static int baby2_view_fence_guide = 0x7f0d00e8;

  public static int baby2_view_guide3 = 0x7f0d00e9;

  public static int baby2_view_guide_breath = 0x7f0d00ea;

  public static int baby2_view_guide_like = 0x7f0d00eb;

  public static int baby2_view_guide_moment = 0x7f0d00ec;

  public static int baby2_view_guide_review = 0x7f0d00ed;

  public static int baby2_view_guide_share = 0x7f0d00ee;

  public static int baby2_view_guide_sleep = 0x7f0d00ef;

  public static int baby2_view_guide_smart = 0x7f0d00f0;

  public static int baby2_view_history_nocontents = 0x7f0d00f1;

  public static int baby2_view_message_video_player = 0x7f0d00f2;

  public static int baby2_view_playback = 0x7f0d00f3;

  public static int baby2_view_playback_fullscreen = 0x7f0d00f4;

  /**
   * The baby_ names come after the baby2_ names. The digit 2 (0x32) sorts before the underscore
   * (0x5F), so the baby2_ block ends at 0xf4 and the baby_ block starts later, at 0x1f1. It then
   * runs contiguously for eight IDs, up to 0x1f8.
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
   * The value jumps from 0x1f8 to 0x268 here. The same sort rule still holds: custom_ sorts after
   * every baby name, and cv_ follows at 0x269.
   */
  public static int custom_dialog = 0x7f0d0268;

  public static int cv_layout_calendar_view = 0x7f0d0269;

  public static int cv_week_bar = 0x7f0d026a;

  public static int decoding_float_window = 0x7f0d026b;

  /**
   * The design_ run is contiguous from 0x26c to 0x27a, which is 15 IDs. For example,
   * design_text_input_start_icon is the last of them, at 0x27a.
   */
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
   * The dialog_ names start at 0x280. Within the group the values skip entries in several places,
   * for example 0x281 and 0x286 between the fields shown. Iterating over a numeric range would
   * therefore hit values with no named field.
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
   * A name that is a prefix of another sorts first. That is why dialog_loading (0x29d) precedes
   * dialog_loading2 (0x29e) and dialog_loading3 (0x29f). The digit suffix is part of the name, not
   * an offset; dialog_loading + 2 happens to equal dialog_loading3 only because the three are
   * adjacent.
   */
  public static int dialog_loading = 0x7f0d029d;

  public static int dialog_loading2 = 0x7f0d029e;

  public static int dialog_loading3 = 0x7f0d029f;

  public static int dialog_permission = 0x7f0d02a0;

  public static int dialog_permission_single = 0x7f0d02a1;

  /**
   * This field is 0x2a8, while dialog_permission_single just above is 0x2a1. Six entry indexes
   * between them have no field here.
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

  public static int dialog_wifi = 0x7f0d02b4;

  public static int dialog_wifi_info_input = 0x7f0d02b5;

  public static int dialog_wifi_item = 0x7f0d02b6;

  public static int dialog_wifi_status = 0x7f0d02b7;

  /**
   * The value jumps from 0x2b7 to 0x2fb, and the name order continues from dialog_ into doorbell_.
   * Then fm_ follows at 0x2fc and 0x2fd.
   */
  public static int doorbell_visitor_week_bar = 0x7f0d02fb;

  public static int fm_setting_choice_dialog = 0x7f0d02fc;

  public static int fm_time_layout = 0x7f0d02fd;

  public static int fragment_device_share_common = 0x7f0d0303;

  public static int fragment_firmware = 0x7f0d0304;

  public static int fragment_media_library = 0x7f0d030c;

  public static int fragment_picture = 0x7f0d030e;

  public static int fragment_update = 0x7f0d030f;

  public static int fragment_video = 0x7f0d0310;

  public static int fragment_wonderful_moment = 0x7f0d0311;

  /**
   * The happy_music_ run is contiguous from 0x312 to 0x336. That is 0x24 + 1 = 37 IDs, covering
   * the activity, adapter, dialog and item layouts under that prefix.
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

  public static int image_beauty_filter = 0x7f0d0342;

  public static int ime_base_split_test_activity = 0x7f0d0343;

  public static int ime_secondary_split_test_activity = 0x7f0d0344;

  public static int indicaor_layout = 0x7f0d0345;

  public static int isb_indicator = 0x7f0d0347;

  /**
   * The digits in item_album_1 to item_album_6 are not entry numbers. item_album_1 is 0x7f0d0348,
   * and the six fields run consecutively from 0x348 to 0x34d. Picking an album layout by index
   * means mapping 1 to 0x348, not adding the index to some base.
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
   * The order follows the spelled-out words, not the numbers they name. five is 0x36c, four is
   * 0x36d, one is 0x36e, three is 0x36f and two is 0x370. A lookup by count must go through the
   * named fields rather than assume one comes lowest.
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

  public static int item_sleep_title = 0x7f0d0382;

  public static int item_vip = 0x7f0d0387;

  /**
   * item_week (0x388) and item_wonderfull_moment (0x38a) are one entry apart. They are not
   * adjacent, so the run through the item_ names ends here with gaps.
   */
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
   * The m3_ run is contiguous from 0x39d to 0x3a3, which is seven IDs. After it the value jumps to
   * 0x3d0 for the first material_ field.
   */
  public static int m3_alert_dialog = 0x7f0d039d;

  public static int m3_alert_dialog_actions = 0x7f0d039e;

  public static int m3_alert_dialog_title = 0x7f0d039f;

  public static int m3_auto_complete_simple_item = 0x7f0d03a0;

  public static int m3_navigation_menu_divider = 0x7f0d03a1;

  public static int m3_navigation_menu_subheader = 0x7f0d03a2;

  public static int m3_side_sheet_dialog = 0x7f0d03a3;

  /**
   * The material_ run is contiguous from 0x3d0 to 0x3dd, which is 14 IDs. The period_toggle pair
   * illustrates it: the base name is at 0x3d3 and the _land variant follows at 0x3d4.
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
   * The mtrl_ run is contiguous from 0x3e2 to 0x401. That is 0x1f + 1 = 32 IDs, and it crosses the
   * 0x400 boundary with no break.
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
   * The notification_ run is contiguous from 0x402 to 0x410, which is 15 IDs. It starts right
   * after mtrl_search_view at 0x401.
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
   * The two permissionx_ IDs are 0x414 and 0x415. The single playback_item at 0x416 then leads
   * straight into the popup_ names.
   */
  public static int permissionx_default_dialog_layout = 0x7f0d0414;

  public static int permissionx_permission_item = 0x7f0d0415;

  public static int playback_item = 0x7f0d0416;

  /**
   * The popup_ run is contiguous from 0x417 to 0x429, which is 19 IDs. Variants such as the _full
   * and _custom_indicator layouts each get their own consecutive entry.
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

  /**
   * The value jumps from quick_view_load_more at 0x42a to 0x43c. From there the select_, set_,
   * setting_ and simcam_ names run contiguously up to 0x444.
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
   * This field is 0x492, a jump of 0x4e entries above simcam_setting_choice_dialog at 0x444. The
   * footer (0x492) and header (0x493) sit together.
   */
  public static int srl_classics_footer = 0x7f0d0492;

  public static int srl_classics_header = 0x7f0d0493;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0494;

  public static int title_layout = 0x7f0d04ac;

  public static int toast_icon_prompt = 0x7f0d04ad;

  /**
   * The ucrop_ run is contiguous from 0x4ae to 0x4b4, which is seven IDs. utils_toast_view
   * continues the sequence at 0x4b5.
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
   * The view_ names start at 0x4b9 and are not all adjacent. view_blue_scan is 0x4bf, but
   * view_chose_nursing_item is 0x4c1, and view_device_control (0x4cb) is followed by 0x4cd.
   */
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

  public static int view_music_playerold = 0x7f0d04cf;

  public static int view_seekbar_indicated = 0x7f0d04d0;

  public static int view_share_item = 0x7f0d04d1;

  public static int view_toast_default = 0x7f0d04d2;

  public static int view_toast_icon = 0x7f0d04d3;

  /**
   * The vip_ run is contiguous from 0x4d4 to 0x4ed, which is 26 IDs. In sort order
   * vip_activity_pay_oder (0x4d7) comes before vip_activity_rights (0x4d8) because p sorts before
   * r.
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

  /**
   * The six wheel_picker_ IDs run from 0x4f0 to 0x4f5. wheel_picker_date (0x4f0) sorts before
   * wheel_picker_datime (0x4f1) because it is the shorter prefix.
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
   * This is the highest value in the class. The entry index 0x4f8 equals 1024 + 240 + 8 = 1272.
   * All fields must hold distinct values, because two fields sharing a number would refer to the
   * same layout.
   */
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;
    }
}
