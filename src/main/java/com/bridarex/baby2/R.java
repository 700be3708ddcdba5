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

    public static final class id {
        public static int aiSettingTips = 0x7f0a009c;
        public static int album_name = 0x7f0a00b7;
        public static int aloneCheckedState = 0x7f0a00c0;
        public static int aloneLayout = 0x7f0a00c1;
        public static int aloneModeState = 0x7f0a00c2;
        public static int alwaysCheck = 0x7f0a00c5;
        public static int alwaysLayout = 0x7f0a00c6;
        public static int alwaysTitle = 0x7f0a00c7;
        public static int audioSwitch = 0x7f0a00e0;
        public static int autoReload = 0x7f0a00ec;
        public static int baby_pro_videoPlayer = 0x7f0a0120;
        public static int baby_tv_sensitivity = 0x7f0a0122;
        public static int babypro_playbackView = 0x7f0a0123;
        public static int babypro_playbackViewFull = 0x7f0a0124;
        public static int babypro_videoLineBar = 0x7f0a0125;
        public static int backIv = 0x7f0a012a;
        public static int backToLive = 0x7f0a012b;
        public static int backToMain = 0x7f0a012c;
        public static int basisButton = 0x7f0a0137;
        public static int bottomControlLayout = 0x7f0a0167;
        public static int bottomLayout = 0x7f0a0169;
        public static int bottomLine = 0x7f0a016c;
        public static int bottom_edit_area = 0x7f0a0176;
        public static int breath_chart = 0x7f0a0180;
        public static int breath_cover = 0x7f0a0181;
        public static int breath_state_cover = 0x7f0a0184;
        public static int breath_state_tips = 0x7f0a0185;
        public static int bt_picture = 0x7f0a0198;
        public static int bt_speak = 0x7f0a019a;
        public static int bt_videoRecord = 0x7f0a019b;
        public static int bt_voice = 0x7f0a019c;
        public static int btn_confirm = 0x7f0a019e;
        public static int btn_full_snapshot = 0x7f0a01a0;
        public static int btn_full_speak = 0x7f0a01a1;
        public static int btn_full_videoRecord = 0x7f0a01a2;
        public static int btn_get_beat = 0x7f0a01a3;
        public static int btn_local_voice = 0x7f0a01a4;
        public static int btn_menu_fence = 0x7f0a01a5;
        public static int btn_menu_reset = 0x7f0a01a6;
        public static int btn_update = 0x7f0a01ac;
        public static int calendarArrowIv = 0x7f0a01b2;
        public static int calendarLayout = 0x7f0a01b3;
        public static int calendarTv = 0x7f0a01b4;
        public static int calendarView = 0x7f0a01b5;
        public static int cameraFirmware = 0x7f0a01ba;
        public static int cameraIp = 0x7f0a01bc;
        public static int cameraMAC = 0x7f0a01be;
        public static int cameraModel = 0x7f0a01c0;
        public static int cameraWIFI = 0x7f0a01c4;
        public static int camera_unbind = 0x7f0a01ca;
        public static int camera_wifi_name = 0x7f0a01cb;
        public static int cardFmParlor = 0x7f0a01db;
        public static int cardView = 0x7f0a01df;
        public static int card_breathe_monitoring = 0x7f0a01e3;
        public static int card_fm = 0x7f0a01e4;
        public static int card_mode = 0x7f0a01e7;
        public static int card_picture = 0x7f0a01e8;
        public static int card_sleep = 0x7f0a01e9;
        public static int change_default_play_layout = 0x7f0a0200;
        public static int change_default_play_tv = 0x7f0a0201;
        public static int characterLayout = 0x7f0a0202;
        public static int characterRadioGroup = 0x7f0a0203;
        public static int characterTitle = 0x7f0a0204;
        public static int checkReasonView = 0x7f0a0220;
        public static int cl_baby_off = 0x7f0a0239;
        public static int cl_baby_state = 0x7f0a023a;
        public static int cl_content = 0x7f0a023e;
        public static int closeIv = 0x7f0a0262;
        public static int controlMenuView = 0x7f0a02bb;
        public static int ctv_no_longer_remind = 0x7f0a02cf;
        public static int ctv_tips = 0x7f0a02d0;
        public static int current = 0x7f0a02d1;
        public static int currentPlayFlag = 0x7f0a02d3;
        public static int date = 0x7f0a02e1;
        public static int dateTxt = 0x7f0a02e7;
        public static int defaultPlayRecyclerView = 0x7f0a02f9;
        public static int delete_text = 0x7f0a0307;
        public static int detect_switch = 0x7f0a0312;
        public static int deviceConnectState = 0x7f0a0318;
        public static int download_text = 0x7f0a0397;
        public static int duration15s = 0x7f0a03a8;
        public static int duration30s = 0x7f0a03a9;
        public static int duration60s = 0x7f0a03aa;
        public static int emptyLayout = 0x7f0a03c3;
        public static int eventDownload = 0x7f0a03e8;
        public static int eventFilterRv = 0x7f0a03e9;
        public static int eventLogo = 0x7f0a03ea;
        public static int eventTime = 0x7f0a03ee;
        public static int eventType = 0x7f0a03f0;
        public static int eventTypeTv = 0x7f0a03f1;
        public static int faceCoverLayout = 0x7f0a0404;
        public static int faceCoverShow = 0x7f0a0405;
        public static int faceCoverWarnLayout = 0x7f0a0407;
        public static int faceCoverWarnSwitch = 0x7f0a0408;
        public static int faceCoverWarnTips = 0x7f0a0409;
        public static int faceCoverWarnTitle = 0x7f0a040a;
        public static int face_occlusion = 0x7f0a040b;
        public static int filterTv = 0x7f0a0422;
        public static int fl_fm_button = 0x7f0a0438;
        public static int float_window = 0x7f0a043d;
        public static int fmParlorCheck = 0x7f0a0441;
        public static int fmParlorLayout = 0x7f0a0442;
        public static int frame_layout_main_fragment_container = 0x7f0a0456;
        public static int frequency = 0x7f0a045e;
        public static int fullHumidity = 0x7f0a0462;
        public static int fullRecord_layout = 0x7f0a0465;
        public static int fullRecord_time = 0x7f0a0466;
        public static int fullScreenBack = 0x7f0a0467;
        public static int fullScreenDownload = 0x7f0a0468;
        public static int fullScreenSwitch = 0x7f0a0469;
        public static int fullScreenTitle = 0x7f0a046a;
        public static int fullTemperature = 0x7f0a046b;
        public static int full_float_window = 0x7f0a046c;
        public static int full_screen = 0x7f0a046d;
        public static int fullback_video = 0x7f0a046e;
        public static int getBtn = 0x7f0a0474;
        public static int guidanceLayout = 0x7f0a04a3;
        public static int heart_chart = 0x7f0a5982;
        public static int itemLayout = 0x7f0a0558;
        public static int item_selected = 0x7f0a0568;
        public static int iv_back = 0x7f0a0576;
        public static int iv_back_state = 0x7f0a0577;
        public static int iv_bg = 0x7f0a0578;
        public static int iv_close = 0x7f0a0580;
        public static int iv_cover = 0x7f0a0584;
        public static int loadingLayout = 0x7f0a062b;
        public static int iv_device_state = 0x7f0a058a;
        public static int iv_instruction = 0x7f0a059d;
        public static int iv_light = 0x7f0a059e;
        public static int iv_logo = 0x7f0a059f;
        public static int iv_monitor_background = 0x7f0a05a1;
        public static int iv_no_picture = 0x7f0a05a5;
        public static int iv_quxiao = 0x7f0a05ae;
        public static int iv_reset = 0x7f0a05b0;
        public static int iv_sdcard = 0x7f0a05b2;
        public static int iv_sleep = 0x7f0a05b7;
        public static int iv_snap = 0x7f0a05b9;
        public static int iv_tijiao = 0x7f0a05bd;
        public static int landscapeControl = 0x7f0a05cf;
        public static int learningLayout = 0x7f0a05e2;
        public static int learningModeState = 0x7f0a05e3;
        public static int leftLayout = 0x7f0a05e8;
        public static int ll_fullscreen_bottom = 0x7f0a0616;
        public static int ll_time = 0x7f0a0622;
        public static int main_bottom_rg = 0x7f0a0640;
        public static int main_rb_alert = 0x7f0a0642;
        public static int main_rb_device = 0x7f0a0643;
        public static int main_rb_media = 0x7f0a0644;
        public static int main_rb_playback = 0x7f0a0645;
        public static int message = 0x7f0a0674;
        public static int messageEmptyLayout = 0x7f0a0677;
        public static int messageRecyclerView = 0x7f0a0678;
        public static int modeDetailTv = 0x7f0a068f;
        public static int modeIcon = 0x7f0a0690;
        public static int modeTips = 0x7f0a0691;
        public static int modeTitleTv = 0x7f0a0692;
        public static int monitor = 0x7f0a06a0;
        public static int monitor_control = 0x7f0a06a3;
        public static int monitor_top = 0x7f0a06a4;
        public static int mouthNorseCoverWarnLayout = 0x7f0a06b6;
        public static int mouthNorseCoverWarnSwitch = 0x7f0a06b7;
        public static int mouthNorseCoverWarnTips = 0x7f0a06b8;
        public static int mouthNorseCoverWarnTitle = 0x7f0a06b9;
        public static int msgAllTv = 0x7f0a06bc;
        public static int msgCancel = 0x7f0a06be;
        public static int msgDelete = 0x7f0a06bf;
        public static int msgDeleteCb = 0x7f0a06c0;
        public static int msgMenuLayout = 0x7f0a06c1;
        public static int msgType = 0x7f0a06c2;
        public static int musicCheck = 0x7f0a06dd;
        public static int musicLine = 0x7f0a06e2;
        public static int noPictureLayout = 0x7f0a071f;
        public static int parlorCheckedState = 0x7f0a0765;
        public static int parlorLayout = 0x7f0a0766;
        public static int parlorModeState = 0x7f0a0767;
        public static int placeholder = 0x7f0a079b;
        public static int playSwitch = 0x7f0a07b0;
        public static int playerIcon = 0x7f0a07b5;
        public static int playerImg = 0x7f0a07b6;
        public static int point = 0x7f0a07b7;
        public static int portraitTopLayout = 0x7f0a07cc;
        public static int proLoadingLayout = 0x7f0a0814;
        public static int proLoadingView = 0x7f0a0815;
        public static int pro_myTestView = 0x7f0a0816;
        public static int progress = 0x7f0a0817;
        public static int pushInterval = 0x7f0a082a;
        public static int pushIntervalLayout = 0x7f0a082b;
        public static int pushIntervalTitle = 0x7f0a082c;
        public static int push_switch = 0x7f0a082f;
        public static int quality_change = 0x7f0a083f;
        public static int qualitychange_bt = 0x7f0a0840;
        public static int reconnectTv = 0x7f0a0858;
        public static int recordDurationRg = 0x7f0a0859;
        public static int record_point = 0x7f0a0860;
        public static int recyclerViewLayout = 0x7f0a086c;
        public static int refreshLayout = 0x7f0a0876;
        public static int rlCareTime = 0x7f0a08a5;
        public static int rl_ai_check = 0x7f0a08a9;
        public static int rl_bottom = 0x7f0a08ac;
        public static int rl_breath = 0x7f0a08ad;
        public static int rl_camera_access = 0x7f0a08ae;
        public static int rl_camera_info = 0x7f0a08af;
        public static int rl_camera_name = 0x7f0a08b0;
        public static int rl_camera_setting = 0x7f0a08b1;
        public static int rl_camera_share = 0x7f0a08b2;
        public static int rl_content = 0x7f0a08b3;
        public static int rl_cry = 0x7f0a08b5;
        public static int rl_error = 0x7f0a08ba;
        public static int rl_fence = 0x7f0a08bb;
        public static int rl_firmware_update = 0x7f0a08bc;
        public static int rl_format_sd_card = 0x7f0a08bd;
        public static int rl_freq = 0x7f0a08bf;
        public static int rl_fullscreen_title = 0x7f0a08c0;
        public static int rl_instructions = 0x7f0a08c7;
        public static int rl_light_face = 0x7f0a08ca;
        public static int rl_message_notify = 0x7f0a08cd;
        public static int rl_network_timing = 0x7f0a08d0;
        public static int rl_picture = 0x7f0a08d3;
        public static int rl_playback = 0x7f0a08d4;
        public static int rl_playback_content = 0x7f0a08d5;
        public static int rl_portrait_title = 0x7f0a08d6;
        public static int rl_ptz_trace = 0x7f0a08d9;
        public static int rl_purpose = 0x7f0a08da;
        public static int rl_reset_camera = 0x7f0a08dd;
        public static int rl_reset_wifi = 0x7f0a08de;
        public static int rl_rpp = 0x7f0a08e1;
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
        public static int rlayout_reconding = 0x7f0a08f8;
        public static int scrollView = 0x7f0a091a;
        public static int secondLayout = 0x7f0a092f;
        public static int seek_bar_contrast = 0x7f0a0936;
        public static int seek_bar_luminance = 0x7f0a0937;
        public static int seek_bar_saturation = 0x7f0a0938;
        public static int sensitivityTitle = 0x7f0a0956;
        public static int sleepCheck = 0x7f0a099c;
        public static int sleepCheckedState = 0x7f0a099d;
        public static int sleepDetectionTips = 0x7f0a099e;
        public static int sleepLayout = 0x7f0a09a0;
        public static int sleepModeState = 0x7f0a09a1;
        public static int sleepTitle = 0x7f0a09af;
        public static int smartButton = 0x7f0a09bb;
        public static int smartRefreshLayout = 0x7f0a09bc;
        public static int song_name = 0x7f0a09de;
        public static int swipeRecyclerView = 0x7f0a0a27;
        public static int switchSpeed = 0x7f0a0a2e;
        public static int switchSpeedRl = 0x7f0a0a2f;
        public static int switch_btn_breath = 0x7f0a0a31;
        public static int switch_btn_cry = 0x7f0a0a32;
        public static int switch_btn_crying = 0x7f0a0a33;
        public static int switch_btn_face = 0x7f0a0a34;
        public static int switch_btn_fence = 0x7f0a0a35;
        public static int switch_btn_light = 0x7f0a0a37;
        public static int switch_btn_share = 0x7f0a0a39;
        public static int switch_btn_sleep = 0x7f0a0a3a;
        public static int switch_button_ai = 0x7f0a0a3e;
        public static int switch_button_fence = 0x7f0a0a40;
        public static int switch_button_forced_color = 0x7f0a0a41;
        public static int switch_button_horizontal_flip = 0x7f0a0a43;
        public static int switch_button_ild = 0x7f0a0a44;
        public static int switch_button_monitor = 0x7f0a0a48;
        public static int switch_button_mute = 0x7f0a0a4a;
        public static int switch_button_rpp = 0x7f0a0a4e;
        public static int switch_button_vertical_flip = 0x7f0a0a50;
        public static int switch_button_watermark = 0x7f0a0a53;
        public static int switch_growing = 0x7f0a0a55;
        public static int switch_music_appeasing = 0x7f0a0a58;
        public static int switch_parlor = 0x7f0a0a59;
        public static int switch_ptz_trace = 0x7f0a0a5a;
        public static int switch_temp = 0x7f0a0a5f;
        public static int timeLineRecyclerView = 0x7f0a0ab2;
        public static int tipsMessage = 0x7f0a0ac3;
        public static int tips_surface = 0x7f0a0ac8;
        public static int title = 0x7f0a0ac9;
        public static int titleBack = 0x7f0a0acb;
        public static int titleGroup = 0x7f0a0ad1;
        public static int titleLayout = 0x7f0a0ad5;
        public static int tl_link_guide = 0x7f0a0ae5;
        public static int tl_picture_and_sound = 0x7f0a0ae6;
        public static int tl_setting = 0x7f0a0ae7;
        public static int tl_setting_picture = 0x7f0a0ae8;
        public static int toBreathSetting = 0x7f0a6ee5;
        public static int toHelpVideo = 0x7f0a59c5;
        public static int toggleOtherMode = 0x7f0a0af4;
        public static int topLine = 0x7f0a0afd;
        public static int topTitleLayout = 0x7f0a0b02;
        public static int total = 0x7f0a0b06;
        public static int tvCareTime = 0x7f0a0b17;
        public static int tv_01 = 0x7f0a0b1d;
        public static int tv_alpha_version = 0x7f0a0b27;
        public static int tv_auto_play = 0x7f0a0b2e;
        public static int tv_baby_event = 0x7f0a0b32;
        public static int tv_breath = 0x7f0a0b3d;
        public static int tv_breath_state = 0x7f0a67c5;
        public static int tv_breath_title = 0x7f0a0b3f;
        public static int tv_camera_name = 0x7f0a0b43;
        public static int tv_contrast_progress = 0x7f0a0b4e;
        public static int tv_cry = 0x7f0a0b4f;
        public static int tv_cur_music = 0x7f0a0b51;
        public static int tv_device_state = 0x7f0a0b5a;
        public static int tv_device_state01 = 0x7f0a0b5b;
        public static int tv_device_volume = 0x7f0a0b5d;
        public static int tv_error = 0x7f0a0b65;
        public static int tv_event_cancel = 0x7f0a0b66;
        public static int tv_face_detect = 0x7f0a0b68;
        public static int tv_fence = 0x7f0a0b69;
        public static int tv_fence_tips = 0x7f0a0b6a;
        public static int tv_freq = 0x7f0a0b6c;
        public static int tv_heart = 0x7f0a0b6d;
        public static int tv_instruction = 0x7f0a0b76;
        public static int tv_light_face = 0x7f0a0b77;
        public static int tv_luminance_progress = 0x7f0a0b82;
        public static int tv_monitor = 0x7f0a0b8c;
        public static int tv_msg = 0x7f0a0b8e;
        public static int tv_music_appeasing = 0x7f0a0b8f;
        public static int tv_next_wifi = 0x7f0a0b9d;
        public static int tv_playback_setting = 0x7f0a0ba5;
        public static int tv_ptz = 0x7f0a0bb3;
        public static int tv_purpose = 0x7f0a0bb5;
        public static int tv_record_time = 0x7f0a0bb7;
        public static int tv_rpp = 0x7f0a0bbe;
        public static int tv_rpp_clean = 0x7f0a0bbf;
        public static int tv_rpp_tips = 0x7f0a0bc1;
        public static int tv_saturation_progress = 0x7f0a0bc4;
        public static int tv_sdcard_status = 0x7f0a0bc6;
        public static int tv_sens = 0x7f0a0bcc;
        public static int tv_sensitivity = 0x7f0a0bcd;
        public static int tv_sensitivity_show = 0x7f0a0bce;
        public static int tv_set_fence = 0x7f0a0bd0;
        public static int tv_set_fence_clean = 0x7f0a0bd1;
        public static int tv_set_rpp = 0x7f0a0bd2;
        public static int tv_setting = 0x7f0a0bd3;
        public static int tv_show_monitor = 0x7f0a0bd6;
        public static int tv_show_monitor_tips = 0x7f0a0bd7;
        public static int tv_sleep_check_new = 0x7f0a0bda;
        public static int tv_sleep_face = 0x7f0a0bdd;
        public static int tv_sleep_tips = 0x7f0a0be2;
        public static int tv_smile = 0x7f0a0be4;
        public static int tv_start = 0x7f0a0be7;
        public static int tv_time = 0x7f0a0bf3;
        public static int tv_time_show = 0x7f0a0bf6;
        public static int tv_tips = 0x7f0a0bf9;
        public static int tv_tips_title = 0x7f0a0bfa;
        public static int tv_title = 0x7f0a0bfb;
        public static int tv_title_full = 0x7f0a0bfe;
        public static int tv_update_content = 0x7f0a0c06;
        public static int tv_version_info = 0x7f0a0c0a;
        public static int tv_wifi_offline_size = 0x7f0a0c14;
        public static int tv_wifi_size = 0x7f0a0c16;
        public static int unFullHumidity = 0x7f0a0c2c;
        public static int unFullTemperature = 0x7f0a0c2d;
        public static int update_firmware_tips = 0x7f0a0c3e;
        public static int using = 0x7f0a0c53;
        public static int usingTutorial = 0x7f0a0c54;
        public static int vertical_drawer_control_layout = 0x7f0a0c5d;
        public static int videoArea = 0x7f0a0c63;
        public static int videoLoadingTips = 0x7f0a0c71;
        public static int videoLoadingView = 0x7f0a0c72;
        public static int videoMonitor = 0x7f0a0c73;
        public static int videoPlayer = 0x7f0a0c76;
        public static int videoRightControlLayout = 0x7f0a0c79;
        public static int videoRulerControlLayout = 0x7f0a0c7a;
        public static int videoScale = 0x7f0a0c7b;
        public static int videoStatusSwitch = 0x7f0a0c7e;
        public static int viewPager = 0x7f0a0c89;
        public static int viewStatusIv = 0x7f0a0c8b;
        public static int viewStatusLayout = 0x7f0a0c8c;
        public static int viewStatusTv = 0x7f0a0c8d;
        public static int viewStub = 0x7f0a0c8e;
        public static int view_space = 0x7f0a0c9e;
        public static int vipStatusView = 0x7f0a0cab;
        public static int vipStatusViewParlor = 0x7f0a0cac;
        public static int visitor_content = 0x7f0a0cb6;
        public static int visitorsRecyclerView = 0x7f0a0cb7;
        public static int voice_tips_switch = 0x7f0a0cd0;
        public static int volumeSwitch = 0x7f0a0cd7;
        public static int yearMonthDayTv = 0x7f0a0d2b;
    }

    public static final class drawable {
        public static int arrow_down = 0x7f0800b7;
        public static int arrow_up = 0x7f0800bc;
        public static int baby2_alone_mode_unused = 0x7f0800c2;
        public static int baby2_alone_mode_using = 0x7f0800c3;
        public static int baby2_breath_detecting = 0x7f0800c4;
        public static int baby2_breath_no_sleeping = 0x7f0800c5;
        public static int baby2_breath_playing = 0x7f0800c8;
        public static int baby2_ic_alone_mode = 0x7f0800c9;
        public static int baby2_ic_music_close = 0x7f0800cd;
        public static int baby2_ic_music_open = 0x7f0800ce;
        public static int baby2_ic_parlor_mode = 0x7f0800cf;
        public static int baby2_ic_sleep_mode = 0x7f0800d0;
        public static int baby2_learning_mode_unused = 0x7f0800d2;
        public static int baby2_learning_mode_using = 0x7f0800d3;
        public static int baby2_parlor_mode_unused = 0x7f0800d6;
        public static int baby2_parlor_mode_using = 0x7f0800d7;
        public static int baby2_sleep_mode_unused = 0x7f0800dd;
        public static int baby2_sleep_mode_using = 0x7f0800de;
        public static int baby_camera_update_nomal = 0x7f08011a;
        public static int baby_device_sleeping_new = 0x7f08011c;
        public static int baby_smart_use_shape = 0x7f08016c;
        public static int baby_smart_using_shape = 0x7f08016d;
        public static int babypro_menu_select = 0x7f08017e;
        public static int babypro_menu_unselect = 0x7f08017f;
        public static int babypro_speak_nonpress = 0x7f080182;
        public static int babypro_speak_press = 0x7f080183;
        public static int bg_small_baby2 = 0x7f08019c;
        public static int camera_ic_full = 0x7f0801c3;
        public static int camera_video_processing = 0x7f0801df;
        public static int corners_shape_playback_select_6 = 0x7f080254;
        public static int delete_device = 0x7f08025f;
        public static int device_disconnect = 0x7f080267;
        public static int device_no_records = 0x7f080269;
        public static int device_no_sdcard = 0x7f08026a;
        public static int device_offline = 0x7f08026b;
        public static int firmware_updating = 0x7f0802dd;
        public static int general_btn_shape = 0x7f0802e0;
        public static int ic_wifi_state01 = 0x7f0803a5;
        public static int ic_wifi_state02 = 0x7f0803a6;
        public static int ic_wifi_state03 = 0x7f0803a7;
        public static int icon_move = 0x7f0803de;
        public static int icon_zoom = 0x7f0803fc;
        public static int live_view_dialog_draw_fence_area = 0x7f080469;
        public static int live_view_iv_record_disable = 0x7f08046d;
        public static int live_view_iv_record_enable = 0x7f08046e;
        public static int live_view_iv_speak_disable = 0x7f080471;
        public static int live_view_iv_speak_enable = 0x7f080472;
        public static int live_view_iv_voice_disable = 0x7f080473;
        public static int live_view_iv_voice_enable = 0x7f080474;
        public static int set_open_icon = 0x7f0805a8;
        public static int set_shut_icon = 0x7f0805a9;
        public static int set_switch = 0x7f0805aa;
        public static int set_switch_disable = 0x7f0805ab;
        public static int shape_dialog_baby_info_bg = 0x7f0805bb;
        public static int shape_ractangle_bottom_witer_rad15 = 0x7f0805cc;
        public static int simcam_camera_update_fail = 0x7f0805f0;
        public static int simcam_setting_new_checkbox_checked = 0x7f08060c;
        public static int simcam_setting_new_checkbox_nonchecked = 0x7f08060f;
        public static int simcam_window_picture_nonpress = 0x7f080610;
        public static int simcam_window_picture_press = 0x7f080611;
        public static int simcam_window_video_nonpress = 0x7f080612;
        public static int simcam_window_video_press = 0x7f080613;
        public static int simcam_window_voice_nonpress = 0x7f080615;
        public static int simcam_window_voice_press = 0x7f080616;
        public static int table_shape = 0x7f0806e7;
        public static int video_play_icon_new = 0x7f08072c;
        public static int video_stop_icon_new = 0x7f080731;
        public static int voice_close_icon_new = 0x7f08076a;
        public static int voice_play_icon_new = 0x7f08076b;
    }

    public static final class color {
        public static int app_color = 0x7f06002d;
        public static int baby_mode_using = 0x7f060037;
        public static int basis_black = 0x7f06003d;
        public static int basis_gray = 0x7f060041;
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

    public static final class string {
        public static int Cancel = 0x7f130001;
        public static int account_authorization = 0x7f130036;
        public static int always_monitor = 0x7f13010a;
        public static int apply_firmware_alpha = 0x7f130148;
        public static int apply_firmware_alpha_able = 0x7f130149;
        public static int apply_firmware_alpha_loading = 0x7f13014a;
        public static int baby_2k_content = 0x7f1301aa;
        public static int baby_2k_not_reminder = 0x7f1301ab;
        public static int baby_FM_tips = 0x7f1301b4;
        public static int baby_ai_close_sure = 0x7f1301be;
        public static int baby_ai_open_sure = 0x7f1301c3;
        public static int baby_breathe_monitoring_closed = 0x7f1301ee;
        public static int baby_breathe_monitoring_normal = 0x7f1301ef;
        public static int baby_breathe_monitoring_tips_null = 0x7f1301f0;
        public static int baby_connect_guide = 0x7f1301f2;
        public static int baby_connect_guide1 = 0x7f1301f3;
        public static int baby_connect_guide2 = 0x7f1301f4;
        public static int baby_connect_guide_reset_tips = 0x7f1301f8;
        public static int baby_connect_guide_reset_tips1 = 0x7f1301f9;
        public static int baby_connect_guide_reset_tips2 = 0x7f1301fa;
        public static int baby_connect_guide_reset_title = 0x7f1301fb;
        public static int baby_connect_guide_reset_title1 = 0x7f1301fc;
        public static int baby_dangerous_tips_commit = 0x7f130200;
        public static int baby_device_offline_1 = 0x7f130209;
        public static int baby_device_offline_2 = 0x7f13020a;
        public static int baby_dialog_crying_tips = 0x7f13020c;
        public static int baby_face_detection_high = 0x7f13020e;
        public static int baby_face_detection_normal = 0x7f13020f;
        public static int baby_fence = 0x7f130213;
        public static int baby_fence_tips = 0x7f130216;
        public static int baby_fullscreen_scale = 0x7f130219;
        public static int baby_have_setting = 0x7f130222;
        public static int baby_menu_fence_tips = 0x7f13023f;
        public static int baby_menu_reset_tips = 0x7f130241;
        public static int baby_monitor2 = 0x7f130247;
        public static int baby_monitor_baby = 0x7f130249;
        public static int baby_monitor_pedestrian = 0x7f13024a;
        public static int baby_monitor_resolution_1080 = 0x7f13024c;
        public static int baby_monitor_resolution_2k = 0x7f13024d;
        public static int baby_monitor_resolution_360 = 0x7f13024e;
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
        public static int baby_sleeping = 0x7f1302d3;
        public static int baby_video_load_fail = 0x7f1302e0;
        public static int baby_video_recording = 0x7f1302e2;
        public static int baby_work_time_end_time = 0x7f1302f3;
        public static int baby_work_time_start_time = 0x7f1302f4;
        public static int babypro2_breath_PTZ_trace = 0x7f1302f8;
        public static int babypro2_breath_detecting = 0x7f1302fa;
        public static int babypro2_breath_no_sleeping = 0x7f1302fc;
        public static int babypro2_breath_playing = 0x7f130300;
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
        public static int device_not_online = 0x7f1304bc;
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
        public static int invalid = 0x7f1306cf;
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
    }

    public static final class raw {
        public static int baby2_connect_net = 0x7f120000;
        public static int baby2_connect_reset = 0x7f120001;
    }

    public static final class dimen {
        public static int dp_13 = 0x7f076925;
        public static int dp_20 = 0x7f076b5c;
        public static int dp_45 = 0x7f076855;
        public static int dp_80 = 0x7f0753d6;
    }

    public static final class array {
        public static int week_string_array = 0x7f030014;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int DialogRightAnimationStyle = 0x7f14669b;
        public static int DialogUpAnimationStyle = 0x7f1463d8;
    }

    public static final class attr {
        public static int baby2_pbv_isFullScreen = 0x7f044054;
    }

    public static final class styleable {
        public static int[] Baby2PlaybackViewBase = {0x7f044054};
        public static int Baby2PlaybackViewBase_baby2_pbv_isFullScreen = 0;
    }
}
