package com.bridarex.wifi;

/**
 * Holds one int resource id per drawable name. Every value shares the top two bytes 0x7F08. For
 * example, 2131230761 is 0x7F080029: 0x7F in the top byte, 0x08 in the next byte, and entry 0x0029
 * in the low 16 bits. Look these ids up by name and never by arithmetic, because the numbers are
 * not contiguous.
 */
public final class R$drawable {
  /**
   * These fields are static but not final. Javac therefore does not inline them into callers, and
   * each read happens at run time. They also cannot be used as case labels in a switch, so compare
   * them with if/else instead.
   */
  public static int _statelayout_empty;

  public static int _statelayout_error;

  public static int _xpopup_shadow;

  public static int abc_ab_share_pack_mtrl_alpha;

  public static int abc_action_bar_item_background_material;

  public static int abc_btn_borderless_material;

  public static int abc_btn_check_material;

  public static int abc_btn_check_material_anim;

  public static int abc_btn_check_to_on_mtrl_000;

  public static int abc_btn_check_to_on_mtrl_015;

  public static int abc_btn_colored_material;

  public static int abc_btn_default_mtrl_shape;

  public static int abc_btn_radio_material;

  public static int abc_btn_radio_material_anim;

  public static int abc_btn_radio_to_on_mtrl_000;

  public static int abc_btn_radio_to_on_mtrl_015;

  public static int abc_btn_switch_to_on_mtrl_00001;

  public static int abc_btn_switch_to_on_mtrl_00012;

  public static int abc_cab_background_internal_bg;

  public static int abc_cab_background_top_material;

  public static int abc_cab_background_top_mtrl_alpha;

  public static int abc_control_background_material;

  public static int abc_dialog_material_background;

  public static int abc_edit_text_material;

  public static int abc_ic_ab_back_material;

  public static int abc_ic_arrow_drop_right_black_24dp;

  public static int abc_ic_clear_material;

  public static int abc_ic_commit_search_api_mtrl_alpha;

  public static int abc_ic_go_search_api_material;

  public static int abc_ic_menu_copy_mtrl_am_alpha;

  public static int abc_ic_menu_cut_mtrl_alpha;

  public static int abc_ic_menu_overflow_material;

  public static int abc_ic_menu_paste_mtrl_am_alpha;

  public static int abc_ic_menu_selectall_mtrl_alpha;

  public static int abc_ic_menu_share_mtrl_alpha;

  public static int abc_ic_search_api_material;

  public static int abc_ic_voice_search_api_material;

  public static int abc_item_background_holo_dark;

  public static int abc_item_background_holo_light;

  public static int abc_list_divider_material;

  public static int abc_list_divider_mtrl_alpha;

  public static int abc_list_focused_holo;

  public static int abc_list_longpressed_holo;

  public static int abc_list_pressed_holo_dark;

  public static int abc_list_pressed_holo_light;

  public static int abc_list_selector_background_transition_holo_dark;

  public static int abc_list_selector_background_transition_holo_light;

  public static int abc_list_selector_disabled_holo_dark;

  public static int abc_list_selector_disabled_holo_light;

  public static int abc_list_selector_holo_dark;

  public static int abc_list_selector_holo_light;

  public static int abc_menu_hardkey_panel_mtrl_mult;

  public static int abc_popup_background_mtrl_mult;

  public static int abc_ratingbar_indicator_material;

  public static int abc_ratingbar_material;

  public static int abc_ratingbar_small_material;

  public static int abc_scrubber_control_off_mtrl_alpha;

  public static int abc_scrubber_control_to_pressed_mtrl_000;

  public static int abc_scrubber_control_to_pressed_mtrl_005;

  public static int abc_scrubber_primary_mtrl_alpha;

  public static int abc_scrubber_track_mtrl_alpha;

  public static int abc_seekbar_thumb_material;

  public static int abc_seekbar_tick_mark_material;

  public static int abc_seekbar_track_material;

  public static int abc_spinner_mtrl_am_alpha;

  public static int abc_spinner_textfield_background_material;

  public static int abc_star_black_48dp;

  public static int abc_star_half_black_48dp;

  public static int abc_switch_thumb_material;

  public static int abc_switch_track_mtrl_alpha;

  public static int abc_tab_indicator_material;

  public static int abc_tab_indicator_mtrl_alpha;

  public static int abc_text_cursor_material;

  public static int abc_text_select_handle_left_mtrl;

  public static int abc_text_select_handle_middle_mtrl;

  public static int abc_text_select_handle_right_mtrl;

  public static int abc_textfield_activated_mtrl_alpha;

  public static int abc_textfield_default_mtrl_alpha;

  public static int abc_textfield_search_activated_mtrl_alpha;

  public static int abc_textfield_search_default_mtrl_alpha;

  public static int abc_textfield_search_material;

  public static int abc_vector_test;

  public static int add_screen_icon;

  public static int agree_user_check;

  public static int agree_user_checked;

  public static int agree_user_private_normal;

  public static int agree_user_private_pre;

  public static int app_skin;

  public static int arrow_down;

  public static int arrow_down_black;

  public static int arrow_down_pink;

  public static int arrow_down_yellow;

  public static int arrow_up;

  public static int avd_hide_password;

  public static int avd_show_password;

  public static int baby;

  public static int baby1;

  public static int baby2;

  public static int baby2_alone_mode_unused;

  public static int baby2_alone_mode_using;

  public static int baby2_breath_detecting;

  public static int baby2_breath_no_sleeping;

  public static int baby2_breath_notice;

  public static int baby2_breath_playing;

  public static int baby2_ic_alone_mode;

  public static int baby2_ic_breathe_monitoring;

  public static int baby2_ic_fm_time;

  public static int baby2_ic_moment;

  public static int baby2_ic_music_close;

  public static int baby2_ic_music_open;

  public static int baby2_ic_parlor_mode;

  public static int baby2_ic_sleep_mode;

  public static int baby2_ic_sleep_report;

  public static int baby2_learning_mode_unused;

  public static int baby2_learning_mode_using;

  public static int baby2_moment_arrow;

  public static int baby2_new_appears;

  public static int baby2_parlor_mode_unused;

  public static int baby2_parlor_mode_using;

  public static int baby2_sleep_arrow;

  public static int baby2_sleep_mode_unused;

  public static int baby2_sleep_mode_using;

  public static int baby3;

  public static int baby3_hot_photo_closed;

  public static int baby3_hot_photo_sleeping;

  public static int baby3_ic_hot_photo;

  public static int baby3_msg_spit_up;

  public static int baby3_popup_set_temp_monitor_distance;

  public static int baby4;

  public static int baby4_ic_privacy_mode;

  public static int baby_add_baby;

  public static int baby_back_live_shape;

  public static int baby_basis_setting_text_selector;

  public static int baby_bg_sleep_cry_number;

  public static int baby_bg_sleep_max_time;

  public static int baby_bg_sleep_moving_number;

  public static int baby_bg_sleep_report_icon;

  public static int baby_bg_sleep_report_top;

  public static int baby_bg_sleep_total_time;

  public static int baby_camera_info;

  public static int baby_camera_update_nomal;

  public static int baby_device_sleeping_new;

  public static int baby_dialog_btn_shape;

  public static int baby_drawa_view_cancel;

  public static int baby_drawa_view_finish;

  public static int baby_drawa_view_reset;

  public static int baby_face_cover;

  public static int baby_first_enter_guide_1;

  public static int baby_first_enter_guide_2;

  public static int baby_first_enter_guide_3;

  public static int baby_first_enter_guide_close;

  public static int baby_ic_cry_report_help;

  public static int baby_light_bg_selector;

  public static int baby_like_pic;

  public static int baby_like_pic_bg;

  public static int baby_live_view_dialog_draw_shape_rb_bg_selector;

  public static int baby_message_play;

  public static int baby_mouth_norse_cover;

  public static int baby_news_awake;

  public static int baby_news_cry;

  public static int baby_news_deepsleep;

  public static int baby_news_face;

  public static int baby_news_lightsleep;

  public static int baby_news_outoffence;

  public static int baby_picture_bg;

  public static int baby_playback_awake;

  public static int baby_playback_cry;

  public static int baby_playback_deepsleep;

  public static int baby_playback_face;

  public static int baby_playback_lightsleep;

  public static int baby_playback_outoffence;

  public static int baby_regional_background;

  public static int baby_sdcard_failed;

  public static int baby_sleep;

  public static int baby_sleep_beta;

  public static int baby_sleep_history_marker_bg;

  public static int baby_sleep_history_title;

  public static int baby_sleep_last_day_icon;

  public static int baby_sleep_medal_anger;

  public static int baby_sleep_medal_anger_click;

  public static int baby_sleep_medal_none;

  public static int baby_sleep_medal_super_sleep;

  public static int baby_sleep_medal_super_sleep_click;

  public static int baby_sleep_medal_super_voice;

  public static int baby_sleep_medal_super_voice_click;

  public static int baby_sleep_medal_vitality;

  public static int baby_sleep_medal_vitality_click;

  public static int baby_sleep_monitor_title;

  public static int baby_sleep_next_day_icon;

  public static int baby_sleep_quality_title;

  public static int baby_sleep_record_angel_bg;

  public static int baby_sleep_record_code;

  public static int baby_sleep_record_cry;

  public static int baby_sleep_record_max;

  public static int baby_sleep_record_motion;

  public static int baby_sleep_record_save_shape;

  public static int baby_sleep_record_sport_bg;

  public static int baby_sleep_record_super_bg;

  public static int baby_sleep_record_total;

  public static int baby_sleep_record_voice_bg;

  public static int baby_switch_264;

  public static int baby_switch_265;

  public static int baby_switch_decode_h264;

  public static int baby_switch_decode_h265;

  public static int baby_switch_no_264;

  public static int baby_switch_no_265;

  public static int baby_video_bottom_bg;

  public static int baby_view_guide_arrow1;

  public static int baby_view_guide_arrow2;

  public static int baby_view_guide_arrow_menu01;

  public static int baby_view_guide_arrow_music;

  public static int baby_wonderful_default;

  public static int babypro_menu_center;

  public static int babypro_menu_center_translate;

  public static int babypro_menu_full_arrow;

  public static int babypro_menu_select;

  public static int babypro_menu_unselect;

  public static int babypro_mune_bg_selector;

  public static int babypro_remind_nonpress;

  public static int babypro_speak_nonpress;

  public static int babypro_speak_press;

  public static int bar_arrows_left_black;

  public static int bar_arrows_left_white;

  public static int bar_drawable_placeholder;

  public static int basis_background_shape;

  public static int bg_big_baby;

  public static int bg_big_baby2;

  public static int bg_big_baby3;

  public static int bg_big_baby4;

  public static int bg_big_baby_pro;

  public static int bg_big_chair;

  public static int bg_big_chair_square;

  public static int bg_big_height;

  public static int bg_big_reminder;

  public static int bg_big_screen;

  public static int bg_big_studydesk;

  public static int bg_big_weight;

  public static int bg_developmental_guide_shape;

  public static int bg_player_bottom_shape;

  public static int bg_player_title_shape;

  public static int bg_press_color_surface;

  public static int bg_small_baby;

  public static int bg_small_baby2;

  public static int bg_small_baby3;

  public static int bg_small_baby4;

  public static int bg_small_babypro;

  public static int bg_small_battery;

  public static int bg_small_message_privacy_cover;

  public static int bg_small_studydesk;

  public static int bind_failed;

  public static int bind_success;

  public static int black_point_shape;

  public static int blue_loaction_service;

  public static int blue_wifi_search;

  public static int bottom_tab_ic_alerts;

  public static int bottom_tab_ic_alerts_normal;

  public static int bottom_tab_ic_alerts_press;

  public static int bottom_tab_ic_camera;

  public static int bottom_tab_ic_camera_normal;

  public static int bottom_tab_ic_camera_press;

  public static int bottom_tab_ic_library;

  public static int bottom_tab_ic_playback;

  public static int bottom_tab_ic_playback_normal;

  public static int bottom_tab_ic_playback_press;

  public static int boy_baby;

  public static int btn_checkbox_checked_mtrl;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation;

  public static int btn_checkbox_unchecked_mtrl;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation;

  public static int btn_radio_off_mtrl;

  public static int btn_radio_off_to_on_mtrl_animation;

  public static int btn_radio_on_mtrl;

  public static int btn_radio_on_to_off_mtrl_animation;

  public static int btn_shape03;

  public static int btn_shape03_press;

  public static int calibration_hum_shape;

  public static int calibration_tem_shape;

  public static int camera_ic_full;

  public static int camera_load_anim;

  /**
   * The names end in 1 to 15, but the ids follow the text order of the names, not the frame order.
   * Ten to fifteen fall between 1 and 2, so frame n is not camera_loading_1 plus n minus 1.
   */
  public static int camera_loading_1;

  public static int camera_loading_10;

  public static int camera_loading_11;

  public static int camera_loading_12;

  public static int camera_loading_13;

  public static int camera_loading_14;

  public static int camera_loading_15;

  public static int camera_loading_2;

  public static int camera_loading_3;

  public static int camera_loading_4;

  public static int camera_loading_5;

  public static int camera_loading_6;

  public static int camera_loading_7;

  public static int camera_loading_8;

  public static int camera_loading_9;

  public static int camera_pause;

  public static int camera_play;

  public static int camera_play_selector;

  public static int camera_record;

  public static int camera_record_press;

  public static int camera_record_selector;

  public static int camera_screenshot;

  public static int camera_screenshot_press;

  public static int camera_screenshot_selector;

  public static int camera_sleep;

  public static int camera_sleeping;

  public static int camera_video_processing;

  public static int camera_volume;

  public static int camera_volume_press;

  public static int camera_volume_selector;

  public static int chair_guide_1;

  public static int chair_guide_2;

  public static int chair_guide_3;

  public static int chair_ic_connect_guide;

  public static int chair_like_pic_bg;

  public static int chair_media;

  public static int chair_part;

  public static int chair_recommended;

  public static int check_close;

  public static int chose;

  public static int chose_nursing_filter_bg_selecter;

  public static int chose_nursing_filter_color_selecter;

  public static int comment_red_shape;

  public static int comment_shape;

  public static int comment_shape_big;

  public static int common_small_btn_white_gray_r5_selector;

  public static int connect_height;

  public static int connect_weight;

  public static int corners_shape_10;

  public static int corners_shape_8;

  public static int corners_shape_eafdf9;

  public static int corners_shape_f7f7f7_12;

  public static int corners_shape_fdf4f4;

  public static int corners_shape_gray_4;

  public static int corners_shape_playback_select_6;

  public static int current_playback;

  public static int cv_bg_material;

  public static int days_iv_select_selector;

  public static int days_selected;

  public static int days_unselected;

  public static int default_head;

  public static int delete_account_shape;

  public static int delete_device;

  public static int delete_face_ic;

  public static int design_fab_background;

  public static int design_ic_visibility;

  public static int design_ic_visibility_off;

  public static int design_password_eye;

  public static int design_snackbar_background;

  public static int device_disconnect;

  public static int device_info_obtain_shape;

  public static int device_no_records;

  public static int device_no_sdcard;

  public static int device_offline;

  public static int device_update_tips;

  public static int device_update_tips_bottom_shape;

  public static int device_validation_high_shape;

  public static int device_validation_shape;

  public static int dialog_bg_cecece_dp_28;

  public static int dialog_bg_permission_cancel;

  public static int dialog_bg_permission_confirm;

  public static int dialog_bg_permission_single;

  public static int dialog_bg_permission_single_content;

  public static int dialog_commit_only_shape;

  public static int dialog_loading_bg_shape;

  public static int dialog_loading_bg_shape2;

  public static int dialog_loading_bg_shape3;

  public static int dialog_loading_shape;

  public static int dialogbg_shape;

  public static int diary_main_background;

  public static int doorbell_config_wifi_not;

  public static int doorbell_config_wifi_tips;

  public static int doorbell_config_wifi_yes;

  public static int doorbell_popup_config_network_bg;

  public static int doorbell_popup_config_network_bg_arrow;

  public static int doorbell_video_play;

  public static int download;

  public static int et_update_name_shape_new;

  public static int face_add_dialog_cancel;

  public static int firmware_chose_selector;

  public static int firmware_update_connecting;

  public static int firmware_updating;

  public static int general_btn_deep_shape;

  public static int general_btn_gray_shape;

  public static int general_btn_shape;

  public static int girl_baby;

  public static int gray_buttons_bg;

  public static int gray_radius_14;

  public static int grid_pholder;

  public static int growthtips;

  public static int history_item_download;

  public static int home_add_baby_info_cancel;

  public static int home_content_bg;

  public static int home_content_red_bg;

  public static int home_device_online_selector;

  public static int home_recycler_item_video_play;

  public static int ic_all;

  public static int ic_arrow_back_black_24;

  public static int ic_baby_breath;

  public static int ic_baby_calendar_playback_full;

  public static int ic_baby_fence;

  public static int ic_baby_humidity_blue;

  public static int ic_baby_humidity_red;

  public static int ic_baby_live_view_select;

  public static int ic_baby_live_view_unselect;

  public static int ic_baby_no_message;

  public static int ic_baby_no_picture;

  public static int ic_baby_temperatur_blue;

  public static int ic_baby_temperatur_red;

  public static int ic_call_answer;

  public static int ic_call_answer_low;

  public static int ic_call_answer_video;

  public static int ic_call_answer_video_low;

  public static int ic_call_decline;

  public static int ic_call_decline_low;

  public static int ic_check_circle;

  public static int ic_clear_black_24;

  public static int ic_clock_black_24dp;

  public static int ic_close_dialog;

  public static int ic_dangerous;

  public static int ic_default_music;

  public static int ic_dialog_permission_notify;

  public static int ic_drawer_menu_contact;

  public static int ic_drawer_menu_device_share;

  public static int ic_drawer_menu_usage_instruction;

  public static int ic_drawer_menu_user_info_arrow;

  public static int ic_edit_babyinfo;

  public static int ic_expand_less_22px;

  public static int ic_expand_more_22px;

  public static int ic_flip_horizontal;

  public static int ic_flip_vertical;

  public static int ic_float_window;

  public static int ic_float_window_close;

  public static int ic_float_window_reset;

  public static int ic_fm_playing_bg;

  public static int ic_fm_playing_cancel;

  public static int ic_juhua;

  public static int ic_keyboard_black_24dp;

  public static int ic_last_month;

  public static int ic_light_night;

  public static int ic_light_night_press;

  public static int ic_live_1;

  public static int ic_live_2;

  public static int ic_live_3;

  public static int ic_loading;

  public static int ic_m3_chip_check;

  public static int ic_m3_chip_checked_circle;

  public static int ic_m3_chip_close;

  public static int ic_message_type_selected_flag;

  public static int ic_msg_black_arrow_down;

  public static int ic_msg_gray_arrow_down;

  public static int ic_mtrl_arrow_circle;

  public static int ic_mtrl_checked_circle;

  public static int ic_mtrl_chip_checked_black;

  public static int ic_mtrl_chip_checked_circle;

  public static int ic_mtrl_chip_close_circle;

  public static int ic_music;

  public static int ic_music_press;

  public static int ic_next_month;

  public static int ic_night_light;

  public static int ic_night_light_press;

  public static int ic_password_invisiable;

  public static int ic_password_toggle_selector;

  public static int ic_password_visiable;

  public static int ic_search_black_24;

  public static int ic_tupian;

  public static int ic_video_item_pause;

  public static int ic_watermark_close;

  public static int ic_watermark_open;

  public static int ic_wifi_state01;

  public static int ic_wifi_state02;

  public static int ic_wifi_state03;

  public static int icon_add_blue;

  public static int icon_add_qr;

  public static int icon_baby2_humidity;

  public static int icon_baby2_temperature;

  public static int icon_baby_guard;

  public static int icon_baby_tencent_cry;

  public static int icon_baby_tencent_face;

  public static int icon_baby_tencent_fence;

  public static int icon_baby_tencent_sleep;

  public static int icon_baby_tencent_title;

  public static int icon_elderly_mode;

  public static int icon_exit;

  public static int icon_loading_data;

  public static int icon_move;

  public static int icon_warning_tips;

  public static int icon_white_arrow;

  public static int icon_zoom;

  public static int image_beauty;

  public static int image_beauty_cancel;

  public static int image_beauty_choose;

  public static int image_beauty_download;

  public static int image_beauty_seekbar;

  public static int image_beauty_share;

  public static int image_beauty_thumb;

  public static int image_checked_agree;

  public static int img_text_to_image_loading;

  public static int input_shape;

  public static int instruction_iv_dot_bg;

  public static int iv_album_beauty;

  public static int iv_arrow_white;

  public static int iv_baby2_logo;

  public static int iv_baby2plus_logo;

  public static int iv_baby3_logo;

  public static int iv_baby4_logo;

  public static int iv_baby_fm_bottom_pause;

  public static int iv_baby_pro_logo;

  public static int iv_catalogue;

  public static int iv_fm_bg;

  public static int iv_fm_bottom_playing;

  public static int iv_fm_enter;

  public static int iv_fm_item_pause;

  public static int iv_fm_item_play;

  public static int iv_fm_item_playing;

  public static int iv_fm_music_last;

  public static int iv_fm_music_list;

  public static int iv_fm_music_mute;

  public static int iv_fm_music_next;

  public static int iv_fm_music_pause;

  public static int iv_fm_music_play;

  public static int iv_fm_music_volume;

  public static int iv_fm_next;

  public static int iv_fm_play_circle;

  public static int iv_fm_play_random;

  public static int iv_fm_play_single;

  public static int iv_fm_set;

  public static int iv_fm_soothing_music;

  public static int iv_fm_timer_stop_off;

  public static int iv_fm_timer_stop_on;

  public static int iv_liked_big;

  public static int iv_next;

  public static int iv_play_collect;

  public static int iv_play_download;

  public static int iv_play_download_play;

  public static int iv_play_edit;

  public static int iv_play_forward;

  public static int iv_play_forward_play;

  public static int iv_play_like;

  public static int iv_play_like_play;

  public static int iv_play_music;

  public static int iv_play_music_play;

  public static int iv_play_uncollect;

  public static int iv_play_unlike;

  public static int iv_playvideo_pause;

  public static int iv_sleep_enter;

  public static int iv_studydesk_logo;

  public static int iv_unliked_big;

  public static int jpush_notification_icon;

  public static int juhua_loading_shape;

  public static int juhua_loading_shape3;

  public static int liked_select;

  public static int liked_unselect;

  public static int listview_black_bottom_side_bg;

  public static int listview_black_right_side_bg;

  public static int listview_black_top_side_bg;

  public static int listview_shape;

  public static int live_view_cb_speak_bg_selector;

  public static int live_view_dialog_draw_dangerous_area;

  public static int live_view_dialog_draw_fence_area;

  public static int live_view_dialog_draw_hand_gesture;

  public static int live_view_dialog_draw_object_monitoring_area;

  public static int live_view_dialog_draw_shape_btn_bg_shape;

  public static int live_view_iv_record_disable;

  public static int live_view_iv_record_enable;

  public static int live_view_iv_snap_disable;

  public static int live_view_iv_snap_enable;

  public static int live_view_iv_speak_disable;

  public static int live_view_iv_speak_enable;

  public static int live_view_iv_voice_disable;

  public static int live_view_iv_voice_enable;

  public static int loading_video;

  public static int login_btn_shape;

  public static int login_checked_agree;

  public static int login_et_cursor_shape;

  public static int login_ic_clear;

  public static int login_ic_password;

  public static int login_ic_username;

  public static int login_input_new_shape;

  public static int login_input_shape;

  public static int login_input_waring_new_shape;

  public static int login_input_waring_shape;

  public static int m3_avd_hide_password;

  public static int m3_avd_show_password;

  public static int m3_bottom_sheet_drag_handle;

  public static int m3_password_eye;

  public static int m3_popupmenu_background_overlay;

  public static int m3_radiobutton_ripple;

  public static int m3_selection_control_ripple;

  public static int m3_split_button_chevron_avd;

  public static int m3_tabs_background;

  public static int m3_tabs_line_indicator;

  public static int m3_tabs_rounded_line_indicator;

  public static int m3_tabs_transparent_background;

  public static int main_chair_enter;

  public static int main_item_ic_banner;

  public static int main_shape;

  public static int material_cursor_drawable;

  public static int material_ic_calendar_black_24dp;

  public static int material_ic_clear_black_24dp;

  public static int material_ic_edit_black_24dp;

  public static int material_ic_keyboard_arrow_left_black_24dp;

  public static int material_ic_keyboard_arrow_next_black_24dp;

  public static int material_ic_keyboard_arrow_previous_black_24dp;

  public static int material_ic_keyboard_arrow_right_black_24dp;

  public static int material_ic_menu_arrow_down_black_24dp;

  public static int material_ic_menu_arrow_up_black_24dp;

  public static int media_library_empty;

  public static int media_library_iv_select_selector;

  public static int media_library_iv_selected;

  public static int media_library_iv_unselected;

  public static int memu_fence;

  public static int menu_line;

  public static int menu_reset;

  public static int modify_camera_name_dialog_cl_shape;

  public static int moment;

  public static int month_selector;

  public static int month_unselect;

  public static int mtrl_bottomsheet_drag_handle;

  public static int mtrl_checkbox_button;

  public static int mtrl_checkbox_button_checked_unchecked;

  public static int mtrl_checkbox_button_icon;

  public static int mtrl_checkbox_button_icon_checked_indeterminate;

  public static int mtrl_checkbox_button_icon_checked_unchecked;

  public static int mtrl_checkbox_button_icon_indeterminate_checked;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked;

  public static int mtrl_checkbox_button_icon_unchecked_checked;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate;

  public static int mtrl_checkbox_button_unchecked_checked;

  public static int mtrl_dialog_background;

  public static int mtrl_dropdown_arrow;

  public static int mtrl_ic_arrow_drop_down;

  public static int mtrl_ic_arrow_drop_up;

  public static int mtrl_ic_cancel;

  public static int mtrl_ic_check_mark;

  public static int mtrl_ic_checkbox_checked;

  public static int mtrl_ic_checkbox_unchecked;

  public static int mtrl_ic_error;

  public static int mtrl_ic_indeterminate;

  public static int mtrl_navigation_bar_item_background;

  public static int mtrl_popupmenu_background;

  public static int mtrl_popupmenu_background_overlay;

  public static int mtrl_switch_thumb;

  public static int mtrl_switch_thumb_checked;

  public static int mtrl_switch_thumb_checked_pressed;

  public static int mtrl_switch_thumb_checked_unchecked;

  public static int mtrl_switch_thumb_pressed;

  public static int mtrl_switch_thumb_pressed_checked;

  public static int mtrl_switch_thumb_pressed_unchecked;

  public static int mtrl_switch_thumb_unchecked;

  public static int mtrl_switch_thumb_unchecked_checked;

  public static int mtrl_switch_thumb_unchecked_pressed;

  public static int mtrl_switch_track;

  public static int mtrl_switch_track_decoration;

  public static int mtrl_tabs_default_indicator;

  public static int music_list_item_pause;

  public static int music_list_item_playing;

  public static int music_list_slider;

  public static int music_player_close_audio;

  public static int music_player_last_song;

  public static int music_player_music_list_expansion;

  public static int music_player_music_list_normal;

  public static int music_player_next_song;

  public static int music_player_open_audio;

  public static int music_player_pause;

  public static int music_player_playing;

  public static int my_iv_common_problems;

  public static int my_iv_instructions;

  public static int my_iv_recommendation;

  public static int my_iv_sdk_log;

  public static int my_iv_user_agreement;

  public static int my_iv_user_permission;

  public static int my_iv_user_private;

  public static int navigation_empty_icon;

  public static int new_btn_cancel_shape;

  public static int new_btn_delete_shape;

  public static int new_version;

  public static int no_data;

  public static int notification_action_background;

  public static int notification_bg;

  public static int notification_bg_low;

  public static int notification_bg_low_normal;

  public static int notification_bg_low_pressed;

  public static int notification_bg_normal;

  public static int notification_bg_normal_pressed;

  public static int notification_icon_background;

  public static int notification_oversize_large_icon_bg;

  public static int notification_template_icon_bg;

  public static int notification_template_icon_low_bg;

  public static int notification_tile_bg;

  public static int notify_panel_notification_icon_bg;

  public static int parenting_web_bg;

  public static int pay_alipay_icon;

  public static int pay_rb_bg_selector;

  public static int pay_select_no;

  public static int pay_select_on;

  public static int pay_weixin_icon;

  public static int per_live;

  public static int per_video;

  public static int permissionx_default_dialog_bg;

  public static int permissionx_ic_alert;

  public static int permissionx_ic_bluetooth;

  public static int permissionx_ic_camera;

  public static int permissionx_ic_install;

  public static int permissionx_ic_location;

  public static int permissionx_ic_micro;

  public static int permissionx_ic_notification;

  public static int permissionx_ic_setting;

  public static int permissionx_ic_storage;

  public static int picture_and_sound_ic_seek_bar_thumb;

  public static int picture_and_sound_seek_bar_luminance_drawable;

  public static int playback_event_filter_bg_selecter;

  public static int playback_event_filter_item_bg;

  public static int pre_collect;

  public static int pre_micro;

  public static int pre_mune;

  public static int pre_music;

  public static int pre_news;

  public static int pre_playback;

  public static int pre_private;

  public static int pre_select;

  public static int pre_select_selector;

  public static int pre_unselect;

  public static int pre_video;

  public static int pre_voice;

  public static int pre_wonderful;

  public static int progress_bar;

  public static int qq;

  public static int qrcode_refresh;

  public static int question_mark_blue;

  public static int question_mark_gray;

  public static int quick_reply_close;

  public static int qzone;

  public static int reminder_rename_edittext_clear;

  public static int rename_edittext_clear;

  public static int ringing_connection;

  public static int ringing_fullscreen_enter;

  public static int ringing_fullscreen_exit;

  public static int ringing_hand_up;

  public static int ringing_speak_close;

  public static int ringing_speak_open;

  public static int ringing_speak_sel;

  public static int sale_ai_chair;

  public static int sale_ai_dining_chair;

  public static int sale_ai_hei;

  public static int sample_footer_loading;

  public static int sample_footer_loading_progress;

  public static int screen_device_reset;

  public static int seekbar_thumb_shape;

  public static int selected;

  public static int selector_snap;

  public static int set_open_disable_icon;

  public static int set_open_icon;

  public static int set_shut_icon;

  public static int set_switch;

  public static int set_switch_disable;

  public static int setting_choose_ic;

  public static int setting_durantion_selector;

  public static int setting_ic_arrow_right_gray;

  public static int shape_catalogue_line;

  public static int shape_enter_face_ok;

  public static int shape_oval_bg;

  public static int shape_point;

  public static int shape_ractangle_bottom_witer_rad15;

  public static int shape_ractangle_gray_rad15;

  public static int shape_ractangle_left_witer_rad25;

  public static int shape_ractangle_music_rad36;

  public static int shape_ractangle_white_rad10;

  public static int shape_rectangle_black30_rad8;

  public static int shape_rectangle_cyan_rad10;

  public static int shape_rectangle_cyan_rad4;

  public static int shape_rectangle_f7_rad16;

  public static int shape_rectangle_f7_rad4;

  public static int shape_rectangle_gray_rad10;

  public static int shape_rectangle_white_rad16;

  public static int shape_rectangle_white_rad8;

  public static int shape_rectangle_white_top_rad16;

  public static int shape_stroke_8_bg;

  public static int shape_view_placeholder;

  public static int shape_warning;

  public static int share;

  public static int share_account_name_ic;

  public static int share_account_new_ic;

  public static int share_baby2_plus;

  public static int share_baby2_three_icon;

  public static int share_baby3;

  public static int share_baby4;

  public static int share_baby_three_icon;

  public static int share_babypro_three_icon;

  public static int share_height_icon;

  public static int share_weight_icon;

  public static int simcam_camera_play_picture_bg_selector;

  public static int simcam_camera_update_fail;

  public static int simcam_library;

  public static int simcam_library_click;

  /**
   * The frame number is spelled out, so these ids follow the alphabetical order of the words.
   * Eight comes first and two comes last. Pick each frame by its field and not by an offset from
   * another.
   */
  public static int simcam_loading_eight;

  public static int simcam_loading_eleven;

  public static int simcam_loading_fifteen;

  public static int simcam_loading_five;

  public static int simcam_loading_four;

  public static int simcam_loading_fourteen;

  public static int simcam_loading_nine;

  public static int simcam_loading_one;

  public static int simcam_loading_seven;

  public static int simcam_loading_six;

  public static int simcam_loading_ten;

  public static int simcam_loading_thirteen;

  public static int simcam_loading_three;

  public static int simcam_loading_twelve;

  public static int simcam_loading_two;

  public static int simcam_media_library_close;

  public static int simcam_media_library_delete;

  public static int simcam_media_library_delete_hl;

  public static int simcam_media_library_edit;

  public static int simcam_media_library_no_select;

  public static int simcam_media_library_select_all;

  public static int simcam_media_pic_close;

  public static int simcam_media_pic_share;

  public static int simcam_new_share_shape;

  public static int simcam_setting_durantion_selector;

  public static int simcam_setting_new_checkbox_checked;

  public static int simcam_setting_new_checkbox_failed;

  public static int simcam_setting_new_checkbox_nonchecked;

  public static int simcam_window_picture_nonpress;

  public static int simcam_window_picture_press;

  public static int simcam_window_video_nonpress;

  public static int simcam_window_video_press;

  public static int simcam_window_video_press_red;

  public static int simcam_window_voice_nonpress;

  public static int simcam_window_voice_press;

  public static int six_month_tips;

  public static int switch_watermark;

  public static int table_shape;

  public static int test_level_drawable;

  public static int titlebar_back_black;

  public static int titlebar_back_up;

  public static int titlebar_back_white;

  public static int titlebar_delete_black;

  public static int titlebar_delete_white;

  public static int titlebar_download_white;

  public static int titlebar_setting_black;

  public static int titlebar_setting_white;

  public static int toast_default_bg;

  public static int toast_ic_prompt;

  public static int tooltip_frame_dark;

  public static int tooltip_frame_light;

  public static int ucrop_crop;

  public static int ucrop_ic_angle;

  public static int ucrop_ic_crop;

  public static int ucrop_ic_crop_unselected;

  public static int ucrop_ic_cross;

  public static int ucrop_ic_done;

  public static int ucrop_ic_next;

  public static int ucrop_ic_reset;

  public static int ucrop_ic_rotate;

  public static int ucrop_ic_rotate_unselected;

  public static int ucrop_ic_scale;

  public static int ucrop_ic_scale_unselected;

  public static int ucrop_rotate;

  public static int ucrop_scale;

  public static int ucrop_shadow_upside;

  public static int ucrop_vector_ic_crop;

  public static int ucrop_vector_loader;

  public static int ucrop_vector_loader_animated;

  public static int ucrop_wrapper_controls_shape;

  public static int unchose;

  public static int unselector;

  public static int utils_toast_bg;

  public static int video_bottom_background;

  public static int video_click_enter_fullscreen;

  public static int video_click_enter_fullscreen_new;

  public static int video_click_exit_fullscreen;

  public static int video_play_icon_new;

  public static int video_seek_progress;

  public static int video_seek_progress_new;

  public static int video_seek_thumb_custom;

  public static int video_seek_thumb_normal_custom;

  public static int video_stop_icon_new;

  public static int video_title_background;

  public static int videoplayer_download;

  public static int voice_close_icon_new;

  public static int voice_play_icon_new;

  public static int volume_seekbar_thum;

  public static int weibo;

  public static int weight_cancel;

  public static int weight_height_chart_marker_bg;

  public static int weixin;

  public static int white_point_shape;

  public static int wifi_bg;

  public static int wifi_cancel;

  public static int wifi_choose_v2_ic;

  public static int wifi_diagnose;

  public static int wifi_more_choose_v2_ic;

  public static int wifi_pwd_v2_ic;

  public static int wifi_signal_low;

  public static int wifi_signal_medium;

  public static int wifi_v2_ic;

  public static int wonderful_delete;

  public static int yello_buttons_bg;

  public static int zxing_fail_icon;

  public static int zxing_radius;

  static {
    // Runs once when the class is first initialised, before any field value can be read from
    // outside. Until then each field holds 0, which the platform treats as no resource. The values
    // rise in the same order as the field names.
    _statelayout_empty = 2131230761;
    _statelayout_error = 2131230762;
    _xpopup_shadow = 2131230763;
    abc_ab_share_pack_mtrl_alpha = 2131230764;
    abc_action_bar_item_background_material = 2131230765;
    abc_btn_borderless_material = 2131230766;
    abc_btn_check_material = 2131230767;
    abc_btn_check_material_anim = 2131230768;
    abc_btn_check_to_on_mtrl_000 = 2131230769;
    abc_btn_check_to_on_mtrl_015 = 2131230770;
    abc_btn_colored_material = 2131230771;
    abc_btn_default_mtrl_shape = 2131230772;
    abc_btn_radio_material = 2131230773;
    abc_btn_radio_material_anim = 2131230774;
    abc_btn_radio_to_on_mtrl_000 = 2131230775;
    abc_btn_radio_to_on_mtrl_015 = 2131230776;
    abc_btn_switch_to_on_mtrl_00001 = 2131230777;
    abc_btn_switch_to_on_mtrl_00012 = 2131230778;
    abc_cab_background_internal_bg = 2131230779;
    abc_cab_background_top_material = 2131230780;
    abc_cab_background_top_mtrl_alpha = 2131230781;
    abc_control_background_material = 2131230782;
    abc_dialog_material_background = 2131230783;
    abc_edit_text_material = 2131230784;
    abc_ic_ab_back_material = 2131230785;
    abc_ic_arrow_drop_right_black_24dp = 2131230786;
    abc_ic_clear_material = 2131230787;
    abc_ic_commit_search_api_mtrl_alpha = 2131230788;
    abc_ic_go_search_api_material = 2131230789;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230790;
    abc_ic_menu_cut_mtrl_alpha = 2131230791;
    abc_ic_menu_overflow_material = 2131230792;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230793;
    abc_ic_menu_selectall_mtrl_alpha = 2131230794;
    abc_ic_menu_share_mtrl_alpha = 2131230795;
    abc_ic_search_api_material = 2131230796;
    abc_ic_voice_search_api_material = 2131230797;
    abc_item_background_holo_dark = 2131230798;
    abc_item_background_holo_light = 2131230799;
    abc_list_divider_material = 2131230800;
    abc_list_divider_mtrl_alpha = 2131230801;
    abc_list_focused_holo = 2131230802;
    abc_list_longpressed_holo = 2131230803;
    abc_list_pressed_holo_dark = 2131230804;
    abc_list_pressed_holo_light = 2131230805;
    abc_list_selector_background_transition_holo_dark = 2131230806;
    abc_list_selector_background_transition_holo_light = 2131230807;
    abc_list_selector_disabled_holo_dark = 2131230808;
    abc_list_selector_disabled_holo_light = 2131230809;
    abc_list_selector_holo_dark = 2131230810;
    abc_list_selector_holo_light = 2131230811;
    abc_menu_hardkey_panel_mtrl_mult = 2131230812;
    abc_popup_background_mtrl_mult = 2131230813;
    abc_ratingbar_indicator_material = 2131230814;
    abc_ratingbar_material = 2131230815;
    abc_ratingbar_small_material = 2131230816;
    abc_scrubber_control_off_mtrl_alpha = 2131230817;
    abc_scrubber_control_to_pressed_mtrl_000 = 2131230818;
    abc_scrubber_control_to_pressed_mtrl_005 = 2131230819;
    abc_scrubber_primary_mtrl_alpha = 2131230820;
    abc_scrubber_track_mtrl_alpha = 2131230821;
    abc_seekbar_thumb_material = 2131230822;
    abc_seekbar_tick_mark_material = 2131230823;
    abc_seekbar_track_material = 2131230824;
    abc_spinner_mtrl_am_alpha = 2131230825;
    abc_spinner_textfield_background_material = 2131230826;
    abc_star_black_48dp = 2131230827;
    abc_star_half_black_48dp = 2131230828;
    abc_switch_thumb_material = 2131230829;
    abc_switch_track_mtrl_alpha = 2131230830;
    abc_tab_indicator_material = 2131230831;
    abc_tab_indicator_mtrl_alpha = 2131230832;
    abc_text_cursor_material = 2131230833;
    abc_text_select_handle_left_mtrl = 2131230834;
    abc_text_select_handle_middle_mtrl = 2131230835;
    abc_text_select_handle_right_mtrl = 2131230836;
    abc_textfield_activated_mtrl_alpha = 2131230837;
    abc_textfield_default_mtrl_alpha = 2131230838;
    abc_textfield_search_activated_mtrl_alpha = 2131230839;
    abc_textfield_search_default_mtrl_alpha = 2131230840;
    abc_textfield_search_material = 2131230841;
    // The next value jumps from 2131230842 to 2131230852. Gaps like this occur all through the
    // block, so two neighbouring names can be more than one apart.
    abc_vector_test = 2131230842;
    add_screen_icon = 2131230852;
    agree_user_check = 2131230881;
    agree_user_checked = 2131230882;
    agree_user_private_normal = 2131230883;
    agree_user_private_pre = 2131230884;
    app_skin = 2131230893;
    arrow_down = 2131230903;
    arrow_down_black = 2131230904;
    // This id is 2131230906, two above arrow_down_black at 2131230904. Being listed next to each
    // other here does not mean the ids are consecutive.
    arrow_down_pink = 2131230906;
    arrow_down_yellow = 2131230907;
    arrow_up = 2131230908;
    avd_hide_password = 2131230909;
    avd_show_password = 2131230910;
    baby = 2131230911;
    baby1 = 2131230912;
    baby2 = 2131230913;
    baby2_alone_mode_unused = 2131230914;
    baby2_alone_mode_using = 2131230915;
    baby2_breath_detecting = 2131230916;
    baby2_breath_no_sleeping = 2131230917;
    baby2_breath_notice = 2131230918;
    // This id skips 2131230919 after baby2_breath_notice. This is another case where adjacent
    // fields are not one apart.
    baby2_breath_playing = 2131230920;
    baby2_ic_alone_mode = 2131230921;
    baby2_ic_breathe_monitoring = 2131230922;
    baby2_ic_fm_time = 2131230923;
    baby2_ic_moment = 2131230924;
    baby2_ic_music_close = 2131230925;
    baby2_ic_music_open = 2131230926;
    baby2_ic_parlor_mode = 2131230927;
    baby2_ic_sleep_mode = 2131230928;
    baby2_ic_sleep_report = 2131230929;
    baby2_learning_mode_unused = 2131230930;
    baby2_learning_mode_using = 2131230931;
    baby2_moment_arrow = 2131230932;
    baby2_new_appears = 2131230933;
    baby2_parlor_mode_unused = 2131230934;
    baby2_parlor_mode_using = 2131230935;
    baby2_sleep_arrow = 2131230940;
    baby2_sleep_mode_unused = 2131230941;
    baby2_sleep_mode_using = 2131230942;
    baby3 = 2131230953;
    baby3_hot_photo_closed = 2131230954;
    baby3_hot_photo_sleeping = 2131230955;
    baby3_ic_hot_photo = 2131230956;
    baby3_msg_spit_up = 2131230957;
    baby3_popup_set_temp_monitor_distance = 2131230961;
    baby4 = 2131230965;
    baby4_ic_privacy_mode = 2131230969;
    baby_add_baby = 2131230991;
    baby_back_live_shape = 2131230993;
    baby_basis_setting_text_selector = 2131230994;
    baby_bg_sleep_cry_number = 2131230995;
    baby_bg_sleep_max_time = 2131230996;
    baby_bg_sleep_moving_number = 2131230997;
    baby_bg_sleep_report_icon = 2131230998;
    baby_bg_sleep_report_top = 2131230999;
    baby_bg_sleep_total_time = 2131231000;
    baby_camera_info = 2131231001;
    baby_camera_update_nomal = 2131231002;
    baby_device_sleeping_new = 2131231004;
    baby_dialog_btn_shape = 2131231005;
    baby_drawa_view_cancel = 2131231006;
    baby_drawa_view_finish = 2131231007;
    baby_drawa_view_reset = 2131231008;
    baby_face_cover = 2131231009;
    baby_first_enter_guide_1 = 2131231010;
    baby_first_enter_guide_2 = 2131231011;
    baby_first_enter_guide_3 = 2131231012;
    baby_first_enter_guide_close = 2131231013;
    baby_ic_cry_report_help = 2131231020;
    baby_light_bg_selector = 2131231023;
    baby_like_pic = 2131231024;
    baby_like_pic_bg = 2131231025;
    baby_live_view_dialog_draw_shape_rb_bg_selector = 2131231026;
    baby_message_play = 2131231030;
    baby_mouth_norse_cover = 2131231031;
    baby_news_awake = 2131231033;
    baby_news_cry = 2131231034;
    baby_news_deepsleep = 2131231035;
    baby_news_face = 2131231036;
    baby_news_lightsleep = 2131231037;
    baby_news_outoffence = 2131231038;
    baby_picture_bg = 2131231040;
    baby_playback_awake = 2131231041;
    baby_playback_cry = 2131231042;
    baby_playback_deepsleep = 2131231043;
    baby_playback_face = 2131231044;
    baby_playback_lightsleep = 2131231046;
    baby_playback_outoffence = 2131231048;
    baby_regional_background = 2131231049;
    baby_sdcard_failed = 2131231051;
    baby_sleep = 2131231056;
    baby_sleep_beta = 2131231057;
    baby_sleep_history_marker_bg = 2131231058;
    baby_sleep_history_title = 2131231059;
    baby_sleep_last_day_icon = 2131231060;
    baby_sleep_medal_anger = 2131231061;
    baby_sleep_medal_anger_click = 2131231062;
    baby_sleep_medal_none = 2131231063;
    baby_sleep_medal_super_sleep = 2131231064;
    baby_sleep_medal_super_sleep_click = 2131231065;
    baby_sleep_medal_super_voice = 2131231066;
    baby_sleep_medal_super_voice_click = 2131231067;
    baby_sleep_medal_vitality = 2131231068;
    baby_sleep_medal_vitality_click = 2131231069;
    baby_sleep_monitor_title = 2131231070;
    baby_sleep_next_day_icon = 2131231071;
    baby_sleep_quality_title = 2131231073;
    baby_sleep_record_angel_bg = 2131231074;
    baby_sleep_record_code = 2131231075;
    baby_sleep_record_cry = 2131231076;
    baby_sleep_record_max = 2131231077;
    baby_sleep_record_motion = 2131231078;
    baby_sleep_record_save_shape = 2131231079;
    baby_sleep_record_sport_bg = 2131231080;
    baby_sleep_record_super_bg = 2131231081;
    baby_sleep_record_total = 2131231082;
    baby_sleep_record_voice_bg = 2131231083;
    baby_switch_264 = 2131231086;
    baby_switch_265 = 2131231087;
    baby_switch_decode_h264 = 2131231088;
    baby_switch_decode_h265 = 2131231089;
    baby_switch_no_264 = 2131231090;
    baby_switch_no_265 = 2131231091;
    baby_video_bottom_bg = 2131231092;
    baby_view_guide_arrow1 = 2131231093;
    baby_view_guide_arrow2 = 2131231094;
    baby_view_guide_arrow_menu01 = 2131231095;
    baby_view_guide_arrow_music = 2131231096;
    baby_wonderful_default = 2131231097;
    babypro_menu_center = 2131231099;
    babypro_menu_center_translate = 2131231100;
    babypro_menu_full_arrow = 2131231101;
    babypro_menu_select = 2131231102;
    babypro_menu_unselect = 2131231103;
    babypro_mune_bg_selector = 2131231104;
    babypro_remind_nonpress = 2131231105;
    babypro_speak_nonpress = 2131231106;
    babypro_speak_press = 2131231107;
    bar_arrows_left_black = 2131231109;
    bar_arrows_left_white = 2131231110;
    bar_drawable_placeholder = 2131231111;
    basis_background_shape = 2131231112;
    bg_big_baby = 2131231113;
    bg_big_baby2 = 2131231114;
    bg_big_baby3 = 2131231115;
    bg_big_baby4 = 2131231116;
    bg_big_baby_pro = 2131231117;
    bg_big_chair = 2131231118;
    bg_big_chair_square = 2131231119;
    bg_big_height = 2131231120;
    bg_big_reminder = 2131231121;
    bg_big_screen = 2131231122;
    bg_big_studydesk = 2131231123;
    bg_big_weight = 2131231124;
    bg_developmental_guide_shape = 2131231125;
    bg_player_bottom_shape = 2131231128;
    bg_player_title_shape = 2131231129;
    bg_press_color_surface = 2131231130;
    bg_small_baby = 2131231131;
    bg_small_baby2 = 2131231132;
    bg_small_baby3 = 2131231133;
    bg_small_baby4 = 2131231134;
    bg_small_babypro = 2131231135;
    bg_small_battery = 2131231136;
    bg_small_message_privacy_cover = 2131231137;
    bg_small_studydesk = 2131231138;
    bind_failed = 2131231139;
    bind_success = 2131231140;
    black_point_shape = 2131231141;
    blue_loaction_service = 2131231142;
    blue_wifi_search = 2131231143;
    bottom_tab_ic_alerts = 2131231147;
    bottom_tab_ic_alerts_normal = 2131231148;
    bottom_tab_ic_alerts_press = 2131231149;
    bottom_tab_ic_camera = 2131231150;
    bottom_tab_ic_camera_normal = 2131231151;
    bottom_tab_ic_camera_press = 2131231152;
    bottom_tab_ic_library = 2131231153;
    bottom_tab_ic_playback = 2131231154;
    bottom_tab_ic_playback_normal = 2131231155;
    bottom_tab_ic_playback_press = 2131231156;
    boy_baby = 2131231157;
    btn_checkbox_checked_mtrl = 2131231158;
    btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231159;
    btn_checkbox_unchecked_mtrl = 2131231160;
    btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231161;
    btn_radio_off_mtrl = 2131231162;
    btn_radio_off_to_on_mtrl_animation = 2131231163;
    btn_radio_on_mtrl = 2131231164;
    btn_radio_on_to_off_mtrl_animation = 2131231165;
    btn_shape03 = 2131231166;
    btn_shape03_press = 2131231167;
    calibration_hum_shape = 2131231169;
    calibration_tem_shape = 2131231170;
    camera_ic_full = 2131231171;
    camera_load_anim = 2131231172;
    // This is 2131231173. camera_loading_10 follows at 2131231174 and camera_loading_2 comes later
    // at 2131231180, because the numbering follows the text order of the names.
    camera_loading_1 = 2131231173;
    camera_loading_10 = 2131231174;
    camera_loading_11 = 2131231175;
    camera_loading_12 = 2131231176;
    camera_loading_13 = 2131231177;
    camera_loading_14 = 2131231178;
    camera_loading_15 = 2131231179;
    // This is 2131231180, seven above camera_loading_1, even though the name suggests the next
    // frame. The six names ending in 10 to 15 sit between them.
    camera_loading_2 = 2131231180;
    camera_loading_3 = 2131231181;
    camera_loading_4 = 2131231182;
    camera_loading_5 = 2131231183;
    camera_loading_6 = 2131231184;
    camera_loading_7 = 2131231185;
    camera_loading_8 = 2131231186;
    camera_loading_9 = 2131231187;
    camera_pause = 2131231188;
    camera_play = 2131231189;
    camera_play_selector = 2131231190;
    camera_record = 2131231191;
    camera_record_press = 2131231192;
    camera_record_selector = 2131231193;
    camera_screenshot = 2131231194;
    camera_screenshot_press = 2131231195;
    camera_screenshot_selector = 2131231196;
    camera_sleep = 2131231197;
    camera_sleeping = 2131231198;
    camera_video_processing = 2131231199;
    camera_volume = 2131231200;
    camera_volume_press = 2131231201;
    camera_volume_selector = 2131231202;
    chair_guide_1 = 2131231211;
    chair_guide_2 = 2131231212;
    chair_guide_3 = 2131231213;
    chair_ic_connect_guide = 2131231214;
    chair_like_pic_bg = 2131231215;
    chair_media = 2131231216;
    chair_part = 2131231217;
    chair_recommended = 2131231218;
    check_close = 2131231222;
    chose = 2131231232;
    chose_nursing_filter_bg_selecter = 2131231233;
    chose_nursing_filter_color_selecter = 2131231234;
    comment_red_shape = 2131231303;
    comment_shape = 2131231304;
    comment_shape_big = 2131231305;
    common_small_btn_white_gray_r5_selector = 2131231306;
    connect_height = 2131231307;
    connect_weight = 2131231308;
    corners_shape_10 = 2131231309;
    corners_shape_8 = 2131231310;
    corners_shape_eafdf9 = 2131231311;
    corners_shape_f7f7f7_12 = 2131231312;
    corners_shape_fdf4f4 = 2131231313;
    corners_shape_gray_4 = 2131231314;
    corners_shape_playback_select_6 = 2131231316;
    current_playback = 2131231318;
    cv_bg_material = 2131231319;
    days_iv_select_selector = 2131231320;
    days_selected = 2131231323;
    days_unselected = 2131231324;
    default_head = 2131231325;
    delete_account_shape = 2131231326;
    delete_device = 2131231327;
    delete_face_ic = 2131231328;
    design_fab_background = 2131231329;
    design_ic_visibility = 2131231330;
    design_ic_visibility_off = 2131231331;
    design_password_eye = 2131231332;
    design_snackbar_background = 2131231333;
    device_disconnect = 2131231335;
    device_info_obtain_shape = 2131231336;
    device_no_records = 2131231337;
    device_no_sdcard = 2131231338;
    device_offline = 2131231339;
    device_update_tips = 2131231345;
    device_update_tips_bottom_shape = 2131231346;
    device_validation_high_shape = 2131231347;
    device_validation_shape = 2131231348;
    dialog_bg_cecece_dp_28 = 2131231352;
    dialog_bg_permission_cancel = 2131231353;
    dialog_bg_permission_confirm = 2131231354;
    dialog_bg_permission_single = 2131231355;
    dialog_bg_permission_single_content = 2131231356;
    dialog_commit_only_shape = 2131231357;
    dialog_loading_bg_shape = 2131231358;
    dialog_loading_bg_shape2 = 2131231359;
    dialog_loading_bg_shape3 = 2131231360;
    dialog_loading_shape = 2131231361;
    dialogbg_shape = 2131231362;
    diary_main_background = 2131231384;
    doorbell_config_wifi_not = 2131231434;
    doorbell_config_wifi_tips = 2131231435;
    doorbell_config_wifi_yes = 2131231436;
    doorbell_popup_config_network_bg = 2131231437;
    doorbell_popup_config_network_bg_arrow = 2131231438;
    doorbell_video_play = 2131231439;
    download = 2131231440;
    et_update_name_shape_new = 2131231442;
    face_add_dialog_cancel = 2131231446;
    firmware_chose_selector = 2131231451;
    firmware_update_connecting = 2131231452;
    firmware_updating = 2131231453;
    general_btn_deep_shape = 2131231454;
    general_btn_gray_shape = 2131231455;
    general_btn_shape = 2131231456;
    girl_baby = 2131231457;
    gray_buttons_bg = 2131231459;
    gray_radius_14 = 2131231460;
    grid_pholder = 2131231461;
    growthtips = 2131231462;
    history_item_download = 2131231500;
    home_add_baby_info_cancel = 2131231501;
    home_content_bg = 2131231510;
    home_content_red_bg = 2131231511;
    home_device_online_selector = 2131231512;
    home_recycler_item_video_play = 2131231527;
    ic_all = 2131231539;
    ic_arrow_back_black_24 = 2131231540;
    ic_baby_breath = 2131231541;
    ic_baby_calendar_playback_full = 2131231542;
    ic_baby_fence = 2131231543;
    ic_baby_humidity_blue = 2131231544;
    ic_baby_humidity_red = 2131231545;
    ic_baby_live_view_select = 2131231546;
    ic_baby_live_view_unselect = 2131231547;
    ic_baby_no_message = 2131231548;
    ic_baby_no_picture = 2131231549;
    ic_baby_temperatur_blue = 2131231550;
    ic_baby_temperatur_red = 2131231551;
    ic_call_answer = 2131231552;
    ic_call_answer_low = 2131231553;
    ic_call_answer_video = 2131231554;
    ic_call_answer_video_low = 2131231555;
    ic_call_decline = 2131231556;
    ic_call_decline_low = 2131231557;
    ic_check_circle = 2131231558;
    ic_clear_black_24 = 2131231559;
    ic_clock_black_24dp = 2131231560;
    ic_close_dialog = 2131231561;
    ic_dangerous = 2131231562;
    ic_default_music = 2131231563;
    ic_dialog_permission_notify = 2131231564;
    ic_drawer_menu_contact = 2131231565;
    ic_drawer_menu_device_share = 2131231566;
    ic_drawer_menu_usage_instruction = 2131231567;
    ic_drawer_menu_user_info_arrow = 2131231568;
    ic_edit_babyinfo = 2131231569;
    ic_expand_less_22px = 2131231570;
    ic_expand_more_22px = 2131231571;
    ic_flip_horizontal = 2131231572;
    ic_flip_vertical = 2131231573;
    ic_float_window = 2131231574;
    ic_float_window_close = 2131231575;
    ic_float_window_reset = 2131231576;
    ic_fm_playing_bg = 2131231577;
    ic_fm_playing_cancel = 2131231578;
    ic_juhua = 2131231583;
    ic_keyboard_black_24dp = 2131231584;
    ic_last_month = 2131231585;
    ic_light_night = 2131231588;
    ic_light_night_press = 2131231589;
    ic_live_1 = 2131231590;
    ic_live_2 = 2131231591;
    ic_live_3 = 2131231592;
    ic_loading = 2131231593;
    ic_m3_chip_check = 2131231594;
    ic_m3_chip_checked_circle = 2131231595;
    ic_m3_chip_close = 2131231596;
    ic_message_type_selected_flag = 2131231618;
    ic_msg_black_arrow_down = 2131231619;
    ic_msg_gray_arrow_down = 2131231620;
    ic_mtrl_arrow_circle = 2131231621;
    ic_mtrl_checked_circle = 2131231622;
    ic_mtrl_chip_checked_black = 2131231623;
    ic_mtrl_chip_checked_circle = 2131231624;
    ic_mtrl_chip_close_circle = 2131231625;
    ic_music = 2131231626;
    ic_music_press = 2131231627;
    ic_next_month = 2131231628;
    ic_night_light = 2131231629;
    ic_night_light_press = 2131231630;
    ic_password_invisiable = 2131231631;
    ic_password_toggle_selector = 2131231632;
    ic_password_visiable = 2131231633;
    ic_search_black_24 = 2131231647;
    ic_tupian = 2131231649;
    ic_video_item_pause = 2131231650;
    ic_watermark_close = 2131231651;
    ic_watermark_open = 2131231652;
    ic_wifi_state01 = 2131231653;
    ic_wifi_state02 = 2131231654;
    ic_wifi_state03 = 2131231655;
    icon_add_blue = 2131231658;
    icon_add_qr = 2131231659;
    icon_baby2_humidity = 2131231666;
    icon_baby2_temperature = 2131231670;
    icon_baby_guard = 2131231671;
    icon_baby_tencent_cry = 2131231672;
    icon_baby_tencent_face = 2131231673;
    icon_baby_tencent_fence = 2131231674;
    icon_baby_tencent_sleep = 2131231675;
    icon_baby_tencent_title = 2131231676;
    icon_elderly_mode = 2131231698;
    icon_exit = 2131231700;
    icon_loading_data = 2131231707;
    icon_move = 2131231710;
    icon_warning_tips = 2131231735;
    icon_white_arrow = 2131231737;
    icon_zoom = 2131231740;
    image_beauty = 2131231741;
    image_beauty_cancel = 2131231742;
    image_beauty_choose = 2131231743;
    image_beauty_download = 2131231744;
    image_beauty_seekbar = 2131231745;
    image_beauty_share = 2131231746;
    image_beauty_thumb = 2131231747;
    image_checked_agree = 2131231748;
    img_text_to_image_loading = 2131231768;
    input_shape = 2131231773;
    instruction_iv_dot_bg = 2131231774;
    iv_album_beauty = 2131231777;
    iv_arrow_white = 2131231778;
    iv_baby2_logo = 2131231779;
    iv_baby2plus_logo = 2131231780;
    iv_baby3_logo = 2131231781;
    iv_baby4_logo = 2131231782;
    iv_baby_fm_bottom_pause = 2131231783;
    iv_baby_pro_logo = 2131231784;
    iv_catalogue = 2131231785;
    iv_fm_bg = 2131231786;
    iv_fm_bottom_playing = 2131231787;
    iv_fm_enter = 2131231788;
    iv_fm_item_pause = 2131231789;
    iv_fm_item_play = 2131231790;
    iv_fm_item_playing = 2131231791;
    iv_fm_music_last = 2131231792;
    iv_fm_music_list = 2131231793;
    iv_fm_music_mute = 2131231794;
    iv_fm_music_next = 2131231795;
    iv_fm_music_pause = 2131231796;
    iv_fm_music_play = 2131231797;
    iv_fm_music_volume = 2131231798;
    iv_fm_next = 2131231799;
    iv_fm_play_circle = 2131231800;
    iv_fm_play_random = 2131231801;
    iv_fm_play_single = 2131231802;
    iv_fm_set = 2131231803;
    iv_fm_soothing_music = 2131231804;
    iv_fm_timer_stop_off = 2131231805;
    iv_fm_timer_stop_on = 2131231806;
    iv_liked_big = 2131231807;
    iv_next = 2131231808;
    iv_play_collect = 2131231811;
    iv_play_download = 2131231812;
    iv_play_download_play = 2131231813;
    iv_play_edit = 2131231814;
    iv_play_forward = 2131231815;
    iv_play_forward_play = 2131231816;
    iv_play_like = 2131231817;
    iv_play_like_play = 2131231818;
    iv_play_music = 2131231819;
    iv_play_music_play = 2131231820;
    iv_play_uncollect = 2131231821;
    iv_play_unlike = 2131231822;
    iv_playvideo_pause = 2131231823;
    iv_sleep_enter = 2131231824;
    iv_studydesk_logo = 2131231826;
    iv_unliked_big = 2131231827;
    jpush_notification_icon = 2131231835;
    juhua_loading_shape = 2131231838;
    juhua_loading_shape3 = 2131231839;
    liked_select = 2131231841;
    liked_unselect = 2131231842;
    listview_black_bottom_side_bg = 2131231843;
    listview_black_right_side_bg = 2131231844;
    listview_black_top_side_bg = 2131231845;
    listview_shape = 2131231846;
    live_view_cb_speak_bg_selector = 2131231847;
    live_view_dialog_draw_dangerous_area = 2131231848;
    live_view_dialog_draw_fence_area = 2131231849;
    live_view_dialog_draw_hand_gesture = 2131231850;
    live_view_dialog_draw_object_monitoring_area = 2131231851;
    live_view_dialog_draw_shape_btn_bg_shape = 2131231852;
    live_view_iv_record_disable = 2131231853;
    live_view_iv_record_enable = 2131231854;
    live_view_iv_snap_disable = 2131231855;
    live_view_iv_snap_enable = 2131231856;
    live_view_iv_speak_disable = 2131231857;
    live_view_iv_speak_enable = 2131231858;
    live_view_iv_voice_disable = 2131231859;
    live_view_iv_voice_enable = 2131231860;
    loading_video = 2131231861;
    login_btn_shape = 2131231863;
    login_checked_agree = 2131231864;
    login_et_cursor_shape = 2131231865;
    login_ic_clear = 2131231866;
    login_ic_password = 2131231867;
    login_ic_username = 2131231868;
    login_input_new_shape = 2131231869;
    login_input_shape = 2131231870;
    login_input_waring_new_shape = 2131231871;
    login_input_waring_shape = 2131231872;
    m3_avd_hide_password = 2131231874;
    m3_avd_show_password = 2131231875;
    m3_bottom_sheet_drag_handle = 2131231876;
    m3_password_eye = 2131231877;
    m3_popupmenu_background_overlay = 2131231878;
    m3_radiobutton_ripple = 2131231879;
    m3_selection_control_ripple = 2131231880;
    m3_split_button_chevron_avd = 2131231881;
    m3_tabs_background = 2131231882;
    m3_tabs_line_indicator = 2131231883;
    m3_tabs_rounded_line_indicator = 2131231884;
    m3_tabs_transparent_background = 2131231885;
    main_chair_enter = 2131231893;
    main_item_ic_banner = 2131231908;
    main_shape = 2131231909;
    material_cursor_drawable = 2131231912;
    material_ic_calendar_black_24dp = 2131231913;
    material_ic_clear_black_24dp = 2131231914;
    material_ic_edit_black_24dp = 2131231915;
    material_ic_keyboard_arrow_left_black_24dp = 2131231916;
    material_ic_keyboard_arrow_next_black_24dp = 2131231917;
    material_ic_keyboard_arrow_previous_black_24dp = 2131231918;
    material_ic_keyboard_arrow_right_black_24dp = 2131231919;
    material_ic_menu_arrow_down_black_24dp = 2131231920;
    material_ic_menu_arrow_up_black_24dp = 2131231921;
    media_library_empty = 2131231923;
    media_library_iv_select_selector = 2131231924;
    media_library_iv_selected = 2131231925;
    media_library_iv_unselected = 2131231926;
    memu_fence = 2131231930;
    menu_line = 2131231931;
    menu_reset = 2131231932;
    modify_camera_name_dialog_cl_shape = 2131231933;
    moment = 2131231934;
    month_selector = 2131231935;
    month_unselect = 2131231936;
    mtrl_bottomsheet_drag_handle = 2131231939;
    mtrl_checkbox_button = 2131231940;
    mtrl_checkbox_button_checked_unchecked = 2131231941;
    mtrl_checkbox_button_icon = 2131231942;
    mtrl_checkbox_button_icon_checked_indeterminate = 2131231943;
    mtrl_checkbox_button_icon_checked_unchecked = 2131231944;
    mtrl_checkbox_button_icon_indeterminate_checked = 2131231945;
    mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231946;
    mtrl_checkbox_button_icon_unchecked_checked = 2131231947;
    mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231948;
    mtrl_checkbox_button_unchecked_checked = 2131231949;
    mtrl_dialog_background = 2131231950;
    mtrl_dropdown_arrow = 2131231951;
    mtrl_ic_arrow_drop_down = 2131231952;
    mtrl_ic_arrow_drop_up = 2131231953;
    mtrl_ic_cancel = 2131231954;
    mtrl_ic_check_mark = 2131231955;
    mtrl_ic_checkbox_checked = 2131231956;
    mtrl_ic_checkbox_unchecked = 2131231957;
    mtrl_ic_error = 2131231958;
    mtrl_ic_indeterminate = 2131231959;
    mtrl_navigation_bar_item_background = 2131231960;
    mtrl_popupmenu_background = 2131231961;
    mtrl_popupmenu_background_overlay = 2131231962;
    mtrl_switch_thumb = 2131231963;
    mtrl_switch_thumb_checked = 2131231964;
    mtrl_switch_thumb_checked_pressed = 2131231965;
    mtrl_switch_thumb_checked_unchecked = 2131231966;
    mtrl_switch_thumb_pressed = 2131231967;
    mtrl_switch_thumb_pressed_checked = 2131231968;
    mtrl_switch_thumb_pressed_unchecked = 2131231969;
    mtrl_switch_thumb_unchecked = 2131231970;
    mtrl_switch_thumb_unchecked_checked = 2131231971;
    mtrl_switch_thumb_unchecked_pressed = 2131231972;
    mtrl_switch_track = 2131231973;
    mtrl_switch_track_decoration = 2131231974;
    mtrl_tabs_default_indicator = 2131231975;
    music_list_item_pause = 2131231988;
    music_list_item_playing = 2131231989;
    music_list_slider = 2131231990;
    music_player_close_audio = 2131231991;
    music_player_last_song = 2131231992;
    music_player_music_list_expansion = 2131231993;
    music_player_music_list_normal = 2131231994;
    music_player_next_song = 2131231995;
    music_player_open_audio = 2131231996;
    music_player_pause = 2131231997;
    music_player_playing = 2131231998;
    my_iv_common_problems = 2131232003;
    my_iv_instructions = 2131232004;
    my_iv_recommendation = 2131232005;
    my_iv_sdk_log = 2131232006;
    my_iv_user_agreement = 2131232007;
    my_iv_user_permission = 2131232008;
    my_iv_user_private = 2131232009;
    navigation_empty_icon = 2131232010;
    new_btn_cancel_shape = 2131232011;
    new_btn_delete_shape = 2131232012;
    new_version = 2131232013;
    no_data = 2131232014;
    notification_action_background = 2131232015;
    notification_bg = 2131232016;
    notification_bg_low = 2131232017;
    notification_bg_low_normal = 2131232018;
    notification_bg_low_pressed = 2131232019;
    notification_bg_normal = 2131232020;
    notification_bg_normal_pressed = 2131232021;
    notification_icon_background = 2131232022;
    notification_oversize_large_icon_bg = 2131232023;
    notification_template_icon_bg = 2131232024;
    notification_template_icon_low_bg = 2131232025;
    notification_tile_bg = 2131232026;
    notify_panel_notification_icon_bg = 2131232027;
    parenting_web_bg = 2131232039;
    pay_alipay_icon = 2131232041;
    pay_rb_bg_selector = 2131232042;
    pay_select_no = 2131232043;
    pay_select_on = 2131232044;
    pay_weixin_icon = 2131232045;
    per_live = 2131232046;
    per_video = 2131232047;
    permissionx_default_dialog_bg = 2131232048;
    permissionx_ic_alert = 2131232049;
    permissionx_ic_bluetooth = 2131232050;
    permissionx_ic_camera = 2131232051;
    permissionx_ic_install = 2131232052;
    permissionx_ic_location = 2131232053;
    permissionx_ic_micro = 2131232054;
    permissionx_ic_notification = 2131232055;
    permissionx_ic_setting = 2131232056;
    permissionx_ic_storage = 2131232057;
    picture_and_sound_ic_seek_bar_thumb = 2131232059;
    picture_and_sound_seek_bar_luminance_drawable = 2131232060;
    playback_event_filter_bg_selecter = 2131232061;
    playback_event_filter_item_bg = 2131232062;
    pre_collect = 2131232063;
    pre_micro = 2131232064;
    pre_mune = 2131232065;
    pre_music = 2131232066;
    pre_news = 2131232067;
    pre_playback = 2131232068;
    pre_private = 2131232069;
    pre_select = 2131232070;
    pre_select_selector = 2131232071;
    pre_unselect = 2131232072;
    pre_video = 2131232073;
    pre_voice = 2131232074;
    pre_wonderful = 2131232075;
    progress_bar = 2131232077;
    qq = 2131232091;
    qrcode_refresh = 2131232092;
    question_mark_blue = 2131232093;
    question_mark_gray = 2131232094;
    quick_reply_close = 2131232096;
    qzone = 2131232097;
    reminder_rename_edittext_clear = 2131232121;
    rename_edittext_clear = 2131232138;
    ringing_connection = 2131232140;
    ringing_fullscreen_enter = 2131232141;
    ringing_fullscreen_exit = 2131232142;
    ringing_hand_up = 2131232143;
    ringing_speak_close = 2131232144;
    ringing_speak_open = 2131232145;
    ringing_speak_sel = 2131232146;
    sale_ai_chair = 2131232147;
    sale_ai_dining_chair = 2131232148;
    sale_ai_hei = 2131232149;
    sample_footer_loading = 2131232150;
    sample_footer_loading_progress = 2131232151;
    screen_device_reset = 2131232152;
    seekbar_thumb_shape = 2131232156;
    selected = 2131232159;
    selector_snap = 2131232164;
    set_open_disable_icon = 2131232167;
    set_open_icon = 2131232168;
    set_shut_icon = 2131232169;
    set_switch = 2131232170;
    set_switch_disable = 2131232171;
    setting_choose_ic = 2131232172;
    setting_durantion_selector = 2131232174;
    setting_ic_arrow_right_gray = 2131232175;
    shape_catalogue_line = 2131232181;
    shape_enter_face_ok = 2131232189;
    shape_oval_bg = 2131232194;
    shape_point = 2131232196;
    shape_ractangle_bottom_witer_rad15 = 2131232204;
    shape_ractangle_gray_rad15 = 2131232205;
    shape_ractangle_left_witer_rad25 = 2131232206;
    shape_ractangle_music_rad36 = 2131232207;
    shape_ractangle_white_rad10 = 2131232208;
    shape_rectangle_black30_rad8 = 2131232209;
    shape_rectangle_cyan_rad10 = 2131232210;
    shape_rectangle_cyan_rad4 = 2131232211;
    shape_rectangle_f7_rad16 = 2131232212;
    shape_rectangle_f7_rad4 = 2131232213;
    shape_rectangle_gray_rad10 = 2131232214;
    shape_rectangle_white_rad16 = 2131232215;
    shape_rectangle_white_rad8 = 2131232216;
    shape_rectangle_white_top_rad16 = 2131232217;
    shape_stroke_8_bg = 2131232218;
    shape_view_placeholder = 2131232220;
    shape_warning = 2131232221;
    share = 2131232224;
    share_account_name_ic = 2131232225;
    share_account_new_ic = 2131232226;
    share_baby2_plus = 2131232227;
    share_baby2_three_icon = 2131232228;
    share_baby3 = 2131232229;
    share_baby4 = 2131232230;
    share_baby_three_icon = 2131232231;
    share_babypro_three_icon = 2131232232;
    share_height_icon = 2131232235;
    share_weight_icon = 2131232238;
    simcam_camera_play_picture_bg_selector = 2131232239;
    simcam_camera_update_fail = 2131232240;
    simcam_library = 2131232241;
    simcam_library_click = 2131232242;
    // This is the lowest of the spelled-out simcam frames at 2131232243, and simcam_loading_two is
    // the highest at 2131232257. Together they fill fifteen consecutive ids in alphabetical order
    // of the words.
    simcam_loading_eight = 2131232243;
    simcam_loading_eleven = 2131232244;
    simcam_loading_fifteen = 2131232245;
    simcam_loading_five = 2131232246;
    simcam_loading_four = 2131232247;
    simcam_loading_fourteen = 2131232248;
    simcam_loading_nine = 2131232249;
    simcam_loading_one = 2131232250;
    simcam_loading_seven = 2131232251;
    simcam_loading_six = 2131232252;
    simcam_loading_ten = 2131232253;
    simcam_loading_thirteen = 2131232254;
    simcam_loading_three = 2131232255;
    simcam_loading_twelve = 2131232256;
    simcam_loading_two = 2131232257;
    simcam_media_library_close = 2131232258;
    simcam_media_library_delete = 2131232259;
    simcam_media_library_delete_hl = 2131232260;
    simcam_media_library_edit = 2131232261;
    simcam_media_library_no_select = 2131232262;
    simcam_media_library_select_all = 2131232263;
    simcam_media_pic_close = 2131232264;
    simcam_media_pic_share = 2131232265;
    simcam_new_share_shape = 2131232266;
    simcam_setting_durantion_selector = 2131232267;
    simcam_setting_new_checkbox_checked = 2131232268;
    simcam_setting_new_checkbox_failed = 2131232270;
    simcam_setting_new_checkbox_nonchecked = 2131232271;
    simcam_window_picture_nonpress = 2131232272;
    simcam_window_picture_press = 2131232273;
    simcam_window_video_nonpress = 2131232274;
    simcam_window_video_press = 2131232275;
    simcam_window_video_press_red = 2131232276;
    simcam_window_voice_nonpress = 2131232277;
    simcam_window_voice_press = 2131232278;
    six_month_tips = 2131232279;
    switch_watermark = 2131232486;
    table_shape = 2131232487;
    test_level_drawable = 2131232488;
    titlebar_back_black = 2131232509;
    titlebar_back_up = 2131232511;
    titlebar_back_white = 2131232512;
    titlebar_delete_black = 2131232516;
    titlebar_delete_white = 2131232518;
    titlebar_download_white = 2131232519;
    titlebar_setting_black = 2131232522;
    titlebar_setting_white = 2131232523;
    toast_default_bg = 2131232526;
    toast_ic_prompt = 2131232527;
    tooltip_frame_dark = 2131232528;
    tooltip_frame_light = 2131232529;
    ucrop_crop = 2131232530;
    ucrop_ic_angle = 2131232531;
    ucrop_ic_crop = 2131232532;
    ucrop_ic_crop_unselected = 2131232533;
    ucrop_ic_cross = 2131232534;
    ucrop_ic_done = 2131232535;
    ucrop_ic_next = 2131232536;
    ucrop_ic_reset = 2131232537;
    ucrop_ic_rotate = 2131232538;
    ucrop_ic_rotate_unselected = 2131232539;
    ucrop_ic_scale = 2131232540;
    ucrop_ic_scale_unselected = 2131232541;
    ucrop_rotate = 2131232542;
    ucrop_scale = 2131232543;
    ucrop_shadow_upside = 2131232544;
    ucrop_vector_ic_crop = 2131232545;
    ucrop_vector_loader = 2131232546;
    ucrop_vector_loader_animated = 2131232547;
    ucrop_wrapper_controls_shape = 2131232548;
    unchose = 2131232549;
    unselector = 2131232550;
    utils_toast_bg = 2131232551;
    video_bottom_background = 2131232552;
    video_click_enter_fullscreen = 2131232553;
    video_click_enter_fullscreen_new = 2131232554;
    video_click_exit_fullscreen = 2131232555;
    video_play_icon_new = 2131232556;
    video_seek_progress = 2131232557;
    video_seek_progress_new = 2131232558;
    video_seek_thumb_custom = 2131232559;
    video_seek_thumb_normal_custom = 2131232560;
    video_stop_icon_new = 2131232561;
    video_title_background = 2131232562;
    videoplayer_download = 2131232563;
    voice_close_icon_new = 2131232618;
    voice_play_icon_new = 2131232619;
    volume_seekbar_thum = 2131232620;
    weibo = 2131232623;
    weight_cancel = 2131232624;
    weight_height_chart_marker_bg = 2131232625;
    weixin = 2131232630;
    white_point_shape = 2131232631;
    wifi_bg = 2131232632;
    wifi_cancel = 2131232633;
    wifi_choose_v2_ic = 2131232634;
    wifi_diagnose = 2131232635;
    wifi_more_choose_v2_ic = 2131232636;
    wifi_pwd_v2_ic = 2131232637;
    wifi_signal_low = 2131232638;
    wifi_signal_medium = 2131232639;
    wifi_v2_ic = 2131232640;
    wonderful_delete = 2131232641;
    yello_buttons_bg = 2131232642;
    zxing_fail_icon = 2131232643;
    // This is the largest value in the class, 2131232644 or 0x7F080784. Its low 16 bits, 0x0784 or
    // 1924, are the highest entry index listed here.
    zxing_radius = 2131232644;
  }

  /**
   * The private constructor and the final class allow no instances and no subclasses. The class is
   * only a holder for the static ids.
   */
  private R$drawable() {}
}
