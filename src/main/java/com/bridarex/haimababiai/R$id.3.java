package com.bridarex.haimababiai;

/**
 * Holds the integer IDs that views and layout items are looked up by. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: the top byte is the package, the next byte is the
 * resource type, and the low 16 bits are the entry index. Every value here shares the prefix
 * 0x7f0a, so all of them sit in one package and one type table, and only the entry index tells
 * them apart. The class is final and its constructor is private, so it is only a namespace of
 * static fields.
 */
public final class R$id {
    /**
     * Worked example of the layout: 0x7f0a0b63 splits into package 0x7f, type 0x0a and entry
     * 0x0b63 (2915 in decimal). The entries from here to the end rise by exactly one per field, in
     * ASCII name order. Capitals sort before lowercase, and a name sorts before any longer name it
     * prefixes. Because of this, an entry cannot be inserted or renamed by hand without every
     * following value going out of step with the resources it must match.
     */
    public static int tv_end_date = 0x7f0a0b63;
    public static int tv_end_time = 0x7f0a0b64;
    public static int tv_error = 0x7f0a0b65;
    public static int tv_event_cancel = 0x7f0a0b66;
    public static int tv_exit = 0x7f0a0b67;
    public static int tv_face_detect = 0x7f0a0b68;
    public static int tv_fence = 0x7f0a0b69;
    public static int tv_fence_tips = 0x7f0a0b6a;
    public static int tv_fence_title = 0x7f0a0b6b;
    public static int tv_freq = 0x7f0a0b6c;
    public static int tv_heart = 0x7f0a0b6d;
    public static int tv_height = 0x7f0a0b6e;
    public static int tv_height_day = 0x7f0a0b6f;
    public static int tv_height_last = 0x7f0a0b70;
    public static int tv_hot_photo_enter = 0x7f0a0b71;
    public static int tv_hot_photo_sleeping = 0x7f0a0b72;
    public static int tv_hot_photo_state = 0x7f0a0b73;
    public static int tv_info = 0x7f0a0b74;
    public static int tv_info_detail = 0x7f0a0b75;
    public static int tv_instruction = 0x7f0a0b76;
    public static int tv_light_face = 0x7f0a0b77;
    public static int tv_light_normal = 0x7f0a0b78;
    public static int tv_light_sleep_time = 0x7f0a0b79;
    public static int tv_light_twinkle = 0x7f0a0b7a;
    public static int tv_line = 0x7f0a0b7b;
    public static int tv_line01 = 0x7f0a0b7c;
    public static int tv_list_item_resolution = 0x7f0a0b7d;
    public static int tv_live = 0x7f0a0b7e;
    public static int tv_load_more_message = 0x7f0a0b7f;
    public static int tv_loop_play = 0x7f0a0b80;
    public static int tv_luminance = 0x7f0a0b81;
    public static int tv_luminance_progress = 0x7f0a0b82;
    public static int tv_media_library_edit = 0x7f0a0b83;
    public static int tv_media_library_select_all = 0x7f0a0b84;
    public static int tv_media_library_selected = 0x7f0a0b85;
    public static int tv_menu_filter = 0x7f0a0b86;
    public static int tv_menu_music = 0x7f0a0b87;
    public static int tv_menu_pag = 0x7f0a0b88;
    public static int tv_message_notify_title = 0x7f0a0b89;
    public static int tv_mine_liked = 0x7f0a0b8a;
    public static int tv_mine_liked_all = 0x7f0a0b8b;
    public static int tv_monitor = 0x7f0a0b8c;
    public static int tv_month = 0x7f0a0b8d;
    public static int tv_msg = 0x7f0a0b8e;
    public static int tv_music_appeasing = 0x7f0a0b8f;
    public static int tv_music_detail = 0x7f0a0b90;
    public static int tv_music_end_time = 0x7f0a0b91;
    public static int tv_music_list = 0x7f0a0b92;
    public static int tv_music_start_time = 0x7f0a0b93;
    public static int tv_music_title = 0x7f0a0b94;
    public static int tv_name = 0x7f0a0b95;
    public static int tv_news_detail = 0x7f0a0b96;
    public static int tv_news_time = 0x7f0a0b97;
    public static int tv_next = 0x7f0a0b98;
    public static int tv_next_ap = 0x7f0a0b99;
    public static int tv_next_qrcode = 0x7f0a0b9a;
    public static int tv_next_setting_wifi = 0x7f0a0b9b;
    public static int tv_next_step = 0x7f0a0b9c;
    public static int tv_next_wifi = 0x7f0a0b9d;
    public static int tv_nickname = 0x7f0a0b9e;
    public static int tv_no_picture = 0x7f0a0b9f;
    public static int tv_pager_indicator = 0x7f0a0ba0;
    public static int tv_parlor_title = 0x7f0a0ba1;
    public static int tv_permission = 0x7f0a0ba2;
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
    public static int tv_private = 0x7f0a0bb1;
    public static int tv_prompt = 0x7f0a0bb2;
    public static int tv_ptz = 0x7f0a0bb3;
    public static int tv_ptz_trace_title = 0x7f0a0bb4;
    public static int tv_purpose = 0x7f0a0bb5;
    public static int tv_quilt_cover = 0x7f0a0bb6;
    public static int tv_record_time = 0x7f0a0bb7;
    public static int tv_remind_set = 0x7f0a0bb8;
    public static int tv_remind_working_time = 0x7f0a0bb9;
    public static int tv_remind_working_time_detail = 0x7f0a0bba;
    public static int tv_report_help = 0x7f0a0bbb;
    public static int tv_ring_set = 0x7f0a0bbc;
    public static int tv_ring_set_detail = 0x7f0a0bbd;
    public static int tv_rpp = 0x7f0a0bbe;
    public static int tv_rpp_clean = 0x7f0a0bbf;
    public static int tv_rpp_content = 0x7f0a0bc0;
    public static int tv_rpp_tips = 0x7f0a0bc1;
    public static int tv_rpp_title = 0x7f0a0bc2;
    public static int tv_saturation = 0x7f0a0bc3;
    public static int tv_saturation_progress = 0x7f0a0bc4;
    public static int tv_save = 0x7f0a0bc5;
    public static int tv_sdcard_status = 0x7f0a0bc6;
    public static int tv_sdk_log_title = 0x7f0a0bc7;
    public static int tv_search_again = 0x7f0a0bc8;
    public static int tv_search_tips = 0x7f0a0bc9;
    public static int tv_searching = 0x7f0a0bca;
    public static int tv_select_time = 0x7f0a0bcb;
    public static int tv_sens = 0x7f0a0bcc;
    public static int tv_sensitivity = 0x7f0a0bcd;
    public static int tv_sensitivity_show = 0x7f0a0bce;
    public static int tv_set_device_name = 0x7f0a0bcf;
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
    public static int tv_soothing_music = 0x7f0a0be5;
    public static int tv_spilt_monitor = 0x7f0a0be6;
    public static int tv_start = 0x7f0a0be7;
    public static int tv_start_date = 0x7f0a0be8;
    public static int tv_start_time = 0x7f0a0be9;
    public static int tv_sum = 0x7f0a0bea;
    public static int tv_sure_record = 0x7f0a0beb;
    public static int tv_tab_title = 0x7f0a0bec;
    public static int tv_temp = 0x7f0a0bed;
    public static int tv_temp_distance = 0x7f0a0bee;
    public static int tv_temp_monitor = 0x7f0a0bef;
    public static int tv_temp_title = 0x7f0a0bf0;
    public static int tv_test = 0x7f0a0bf1;
    public static int tv_text = 0x7f0a0bf2;
    public static int tv_time = 0x7f0a0bf3;
    public static int tv_time_detail = 0x7f0a0bf4;
    public static int tv_time_header = 0x7f0a0bf5;
    public static int tv_time_show = 0x7f0a0bf6;
    public static int tv_timer = 0x7f0a0bf7;
    public static int tv_timer_stop = 0x7f0a0bf8;
    public static int tv_tips = 0x7f0a0bf9;
    public static int tv_tips_title = 0x7f0a0bfa;
    public static int tv_title = 0x7f0a0bfb;
    public static int tv_title01 = 0x7f0a0bfc;
    public static int tv_title_detail = 0x7f0a0bfd;
    public static int tv_title_full = 0x7f0a0bfe;
    public static int tv_title_left = 0x7f0a0bff;
    public static int tv_title_middle = 0x7f0a0c00;
    public static int tv_title_right = 0x7f0a0c01;
    public static int tv_title_time = 0x7f0a0c02;
    public static int tv_total = 0x7f0a0c03;
    public static int tv_try_again = 0x7f0a0c04;
    public static int tv_update = 0x7f0a0c05;
    public static int tv_update_content = 0x7f0a0c06;
    public static int tv_update_title = 0x7f0a0c07;
    public static int tv_username = 0x7f0a0c08;
    public static int tv_version = 0x7f0a0c09;
    public static int tv_version_info = 0x7f0a0c0a;
    public static int tv_voice = 0x7f0a0c0b;
    public static int tv_voice_detail = 0x7f0a0c0c;
    public static int tv_volume = 0x7f0a0c0d;
    public static int tv_volume_current = 0x7f0a0c0e;
    public static int tv_weight_age = 0x7f0a0c0f;
    public static int tv_weight_sum = 0x7f0a0c10;
    public static int tv_weight_time = 0x7f0a0c11;
    public static int tv_wifi_detail = 0x7f0a0c12;
    public static int tv_wifi_name = 0x7f0a0c13;
    public static int tv_wifi_offline_size = 0x7f0a0c14;
    public static int tv_wifi_prompt = 0x7f0a0c15;
    public static int tv_wifi_size = 0x7f0a0c16;
    public static int tv_wifi_status = 0x7f0a0c17;
    /**
     * The names move from "tv_" to "twp_" here only because of the ASCII ordering. The values stay
     * contiguous across the change of prefix: 0x7f0a0c17 is followed by 0x7f0a0c18.
     */
    public static int twp_pwd = 0x7f0a0c18;
    public static int twp_pwd_see_cb = 0x7f0a0c19;
    public static int txt_seekbar_indicated_progress = 0x7f0a0c1a;
    public static int typeAllRadio = 0x7f0a0c1b;
    public static int typeBarChart = 0x7f0a0c1c;
    public static int typeBottleRadio = 0x7f0a0c1d;
    public static int typeCardView = 0x7f0a0c1e;
    public static int typeDiaperRadio = 0x7f0a0c1f;
    public static int typeLayout = 0x7f0a0c20;
    public static int typeMilkRadio = 0x7f0a0c21;
    public static int typeMotherRadio = 0x7f0a0c22;
    public static int typePeeRadio = 0x7f0a0c23;
    public static int typePoopRadio = 0x7f0a0c24;
    public static int typeRadioGroup = 0x7f0a0c25;
    public static int typeSelectGroup = 0x7f0a0c26;
    public static int typeTextView = 0x7f0a0c27;
    public static int typeView = 0x7f0a0c28;
    public static int ucrop = 0x7f0a0c29;
    public static int ucrop_frame = 0x7f0a0c2a;
    public static int ucrop_photobox = 0x7f0a0c2b;
    /**
     * "unFullHumidity" sorts ahead of "unbindDeviceBtn" because the capital 'F' (0x46) comes
     * before the lowercase 'b' (0x62). Ordering here is by character code, not by dictionary order
     * that ignores case.
     */
    public static int unFullHumidity = 0x7f0a0c2c;
    public static int unFullTemperature = 0x7f0a0c2d;
    public static int unbindDeviceBtn = 0x7f0a0c2e;
    public static int unchecked = 0x7f0a0c2f;
    public static int underlineBtn = 0x7f0a0c30;
    public static int uniform = 0x7f0a0c31;
    public static int unit_temp_c = 0x7f0a0c32;
    public static int unit_temp_f = 0x7f0a0c33;
    public static int unlabeled = 0x7f0a0c34;
    public static int unreadTipsView = 0x7f0a0c35;
    public static int unreadView = 0x7f0a0c36;
    public static int up = 0x7f0a0c37;
    public static int updateCancel = 0x7f0a0c38;
    public static int updateContentView = 0x7f0a0c39;
    public static int updateSubmit = 0x7f0a0c3a;
    public static int updateTimeView = 0x7f0a0c3b;
    public static int updateTitleTv = 0x7f0a0c3c;
    public static int updateVersionNo = 0x7f0a0c3d;
    public static int update_firmware_tips = 0x7f0a0c3e;
    public static int uploadIv = 0x7f0a0c3f;
    public static int uploadLayout = 0x7f0a0c40;
    public static int uploadProgress = 0x7f0a0c41;
    public static int uploadProgressTips = 0x7f0a0c42;
    public static int uploadStatusView = 0x7f0a0c43;
    public static int uploadText = 0x7f0a0c44;
    public static int uploadView = 0x7f0a0c45;
    public static int uploadingTips = 0x7f0a0c46;
    public static int uploadingView = 0x7f0a0c47;
    public static int useLogo = 0x7f0a0c48;
    public static int userAccount = 0x7f0a0c49;
    public static int userHeadCardView = 0x7f0a0c4a;
    public static int userHeadImageView = 0x7f0a0c4b;
    public static int userHeadView = 0x7f0a0c4c;
    public static int userInfoArrow = 0x7f0a0c4d;
    public static int userInfoLayout = 0x7f0a0c4e;
    public static int user_account_tv = 0x7f0a0c4f;
    public static int user_head = 0x7f0a0c50;
    public static int user_name_tv = 0x7f0a0c51;
    public static int username = 0x7f0a0c52;
    public static int using = 0x7f0a0c53;
    public static int usingTutorial = 0x7f0a0c54;
    public static int utvBottomIconView = 0x7f0a0c55;
    public static int utvLeftIconView = 0x7f0a0c56;
    public static int utvRightIconView = 0x7f0a0c57;
    public static int utvTopIconView = 0x7f0a0c58;
    public static int validTimeLayout = 0x7f0a0c59;
    public static int validTimeView = 0x7f0a0c5a;
    public static int versionLayout = 0x7f0a0c5b;
    public static int vertical = 0x7f0a0c5c;
    public static int vertical_drawer_control_layout = 0x7f0a0c5d;
    public static int vertical_line = 0x7f0a0c5e;
    public static int vertical_only = 0x7f0a0c5f;
    public static int vertical_space = 0x7f0a0c60;
    /**
     * "videAndControlLayout" and "video" are two separate names with two separate IDs, 0x7f0a0c61
     * and 0x7f0a0c62. A lookup through one will not find a view declared under the other.
     */
    public static int videAndControlLayout = 0x7f0a0c61;
    public static int video = 0x7f0a0c62;
    public static int videoArea = 0x7f0a0c63;
    public static int videoContainer = 0x7f0a0c64;
    public static int videoCut = 0x7f0a0c65;
    public static int videoDown = 0x7f0a0c66;
    public static int videoDuration = 0x7f0a0c67;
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
    public static int videoNumber = 0x7f0a0c75;
    public static int videoPlayer = 0x7f0a0c76;
    public static int videoPlayerLayout = 0x7f0a0c77;
    public static int videoRadio = 0x7f0a0c78;
    public static int videoRightControlLayout = 0x7f0a0c79;
    public static int videoRulerControlLayout = 0x7f0a0c7a;
    public static int videoScale = 0x7f0a0c7b;
    public static int videoSelectView = 0x7f0a0c7c;
    public static int videoShare = 0x7f0a0c7d;
    public static int videoStatusSwitch = 0x7f0a0c7e;
    public static int videoThumb = 0x7f0a0c7f;
    public static int videoThumbCardView = 0x7f0a0c80;
    public static int videoTitle = 0x7f0a0c81;
    public static int videoView = 0x7f0a0c82;
    public static int video_cover = 0x7f0a0c83;
    public static int video_progress_bar = 0x7f0a0c84;
    public static int video_progress_bar_parent = 0x7f0a0c85;
    public static int video_status = 0x7f0a0c86;
    /**
     * A bare name sorts before every longer name that starts with it, so "view" (0x7f0a0c87) comes
     * before "viewDetailsTv". Within the same prefix, a capital letter sorts before an underscore,
     * so "viewStub" comes before "view_bg".
     */
    public static int view = 0x7f0a0c87;
    public static int viewDetailsTv = 0x7f0a0c88;
    /**
     * "viewPager" here and "viewpager" further down differ only in case, yet each has its own ID
     * (0x7f0a0c89 and 0x7f0a0ca7). Passing one to a view lookup will not return a view that was
     * declared with the other.
     */
    public static int viewPager = 0x7f0a0c89;
    public static int viewStatusGl = 0x7f0a0c8a;
    public static int viewStatusIv = 0x7f0a0c8b;
    public static int viewStatusLayout = 0x7f0a0c8c;
    public static int viewStatusTv = 0x7f0a0c8d;
    public static int viewStub = 0x7f0a0c8e;
    public static int viewStubBottom = 0x7f0a0c8f;
    public static int view_bg = 0x7f0a0c90;
    public static int view_color = 0x7f0a0c91;
    public static int view_fm_line = 0x7f0a0c92;
    public static int view_line = 0x7f0a0c93;
    public static int view_line_baby_guard = 0x7f0a0c94;
    public static int view_line_breathe_monitoring = 0x7f0a0c95;
    public static int view_line_hot_photo = 0x7f0a0c96;
    public static int view_line_picture = 0x7f0a0c97;
    public static int view_mode_line = 0x7f0a0c98;
    public static int view_music_line = 0x7f0a0c99;
    public static int view_offset_helper = 0x7f0a0c9a;
    public static int view_overlay = 0x7f0a0c9b;
    public static int view_privacy_line = 0x7f0a0c9c;
    public static int view_sleep_line = 0x7f0a0c9d;
    public static int view_space = 0x7f0a0c9e;
    public static int view_stub_device_no_data = 0x7f0a0c9f;
    public static int view_table_bg = 0x7f0a0ca0;
    public static int view_transition = 0x7f0a0ca1;
    /**
     * The "view_tree_" entries are plain IDs like the rest. Like any value in this class, they can
     * serve as the key argument of View.setTag(int, Object), which requires a resource ID instead
     * of an arbitrary integer.
     */
    public static int view_tree_disjoint_parent = 0x7f0a0ca2;
    public static int view_tree_lifecycle_owner = 0x7f0a0ca3;
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ca4;
    public static int view_tree_saved_state_registry_owner = 0x7f0a0ca5;
    public static int view_tree_view_model_store_owner = 0x7f0a0ca6;
    public static int viewpager = 0x7f0a0ca7;
    public static int vipElderlyStatusView = 0x7f0a0ca8;
    public static int vipExpireView = 0x7f0a0ca9;
    public static int vipStatus = 0x7f0a0caa;
    public static int vipStatusView = 0x7f0a0cab;
    public static int vipStatusViewParlor = 0x7f0a0cac;
    public static int vipToRenew = 0x7f0a0cad;
    /**
     * "vipView" and "vip_view" are distinct entries, 0x7f0a0cae and 0x7f0a0caf. Code must use the
     * exact name that matches the layout, or the lookup will not find the view.
     */
    public static int vipView = 0x7f0a0cae;
    public static int vip_view = 0x7f0a0caf;
    public static int visible = 0x7f0a0cb0;
    public static int visible_removing_fragment_view_tag = 0x7f0a0cb1;
    public static int visitView = 0x7f0a0cb2;
    public static int visitorImageView = 0x7f0a0cb3;
    public static int visitorNickname = 0x7f0a0cb4;
    public static int visitorPhone = 0x7f0a0cb5;
    public static int visitor_content = 0x7f0a0cb6;
    public static int visitorsRecyclerView = 0x7f0a0cb7;
    public static int voiceActionArea = 0x7f0a0cb8;
    public static int voiceActionAreaBg1 = 0x7f0a0cb9;
    public static int voiceActionAreaBg2 = 0x7f0a0cba;
    public static int voiceContentCard = 0x7f0a0cbb;
    public static int voiceContentView = 0x7f0a0cbc;
    public static int voiceDateView = 0x7f0a0cbd;
    public static int voiceHintTv = 0x7f0a0cbe;
    public static int voiceInfoLayout = 0x7f0a0cbf;
    public static int voiceInfoView = 0x7f0a0cc0;
    public static int voiceLayout = 0x7f0a0cc1;
    public static int voiceMainLayout = 0x7f0a0cc2;
    public static int voicePagLayout = 0x7f0a0cc3;
    public static int voicePagView = 0x7f0a0cc4;
    public static int voicePlayLayout = 0x7f0a0cc5;
    public static int voicePlayView = 0x7f0a0cc6;
    public static int voiceRealTimeLabelTv = 0x7f0a0cc7;
    public static int voiceRecognizedTextTv = 0x7f0a0cc8;
    public static int voiceRecordBtn1 = 0x7f0a0cc9;
    public static int voiceRecordBtn2 = 0x7f0a0cca;
    public static int voiceRecordBtn3 = 0x7f0a0ccb;
    public static int voiceTitleLayout = 0x7f0a0ccc;
    public static int voiceValidSettingView = 0x7f0a0ccd;
    public static int voiceValidView = 0x7f0a0cce;
    public static int voiceWaveView = 0x7f0a0ccf;
    public static int voice_tips_switch = 0x7f0a0cd0;
    public static int voice_tips_title = 0x7f0a0cd1;
    public static int voidEmptyLayout = 0x7f0a0cd2;
    public static int voidNewMsg = 0x7f0a0cd3;
    public static int volumeBar = 0x7f0a0cd4;
    public static int volumeLayout = 0x7f0a0cd5;
    public static int volumeSeekBar = 0x7f0a0cd6;
    public static int volumeSwitch = 0x7f0a0cd7;
    public static int volumeView = 0x7f0a0cd8;
    public static int vpGuide = 0x7f0a0cd9;
    public static int vp_instruction = 0x7f0a0cda;
    public static int vp_month = 0x7f0a0cdb;
    public static int vp_week = 0x7f0a0cdc;
    public static int vv_divider = 0x7f0a0cdd;
    /**
     * The entry index has passed 0x0cff and carries into 0x0d00 further down
     * (wheel_picker_time_minute_label). The type byte stays 0x0a, because the index occupies the
     * full low 16 bits and this small carry never touches the type.
     */
    public static int wechatCheck = 0x7f0a0cde;
    public static int wechatLayout = 0x7f0a0cdf;
    public static int weekView = 0x7f0a0ce0;
    public static int weiTitle = 0x7f0a0ce1;
    public static int weightInput = 0x7f0a0ce2;
    public static int weightInputView = 0x7f0a0ce3;
    public static int weightTitleView = 0x7f0a0ce4;
    public static int weightUnit = 0x7f0a0ce5;
    public static int weightUnitView = 0x7f0a0ce6;
    public static int weightView = 0x7f0a0ce7;
    public static int welfareCodeInput = 0x7f0a0ce8;
    public static int west = 0x7f0a0ce9;
    public static int wheelView = 0x7f0a0cea;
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
    public static int wifiSignalFrequency = 0x7f0a0d0d;
    public static int wifiStatusView = 0x7f0a0d0e;
    public static int wifiTipsTv = 0x7f0a0d0f;
    public static int wifi_choose = 0x7f0a0d10;
    public static int wifi_config_tips_Iv = 0x7f0a0d11;
    public static int wifi_config_tips_tv = 0x7f0a0d12;
    public static int wifi_list_iv = 0x7f0a0d13;
    public static int wifi_name_ic = 0x7f0a0d14;
    public static int windowBackground = 0x7f0a0d15;
    public static int withText = 0x7f0a0d16;
    public static int with_icon = 0x7f0a0d17;
    public static int withinBounds = 0x7f0a0d18;
    public static int withoutBabyView = 0x7f0a0d19;
    public static int withoutBindBabyLayout = 0x7f0a0d1a;
    public static int wonderful_moment_view = 0x7f0a0d1b;
    public static int worm = 0x7f0a0d1c;
    public static int wrap = 0x7f0a0d1d;
    public static int wrap_content = 0x7f0a0d1e;
    public static int wrap_content_constrained = 0x7f0a0d1f;
    public static int wrapper_controls = 0x7f0a0d20;
    public static int wrapper_reset_rotate = 0x7f0a0d21;
    public static int wrapper_rotate_by_angle = 0x7f0a0d22;
    public static int wrapper_seekbar_indicator = 0x7f0a0d23;
    public static int wrapper_states = 0x7f0a0d24;
    public static int wvPopwin = 0x7f0a0d25;
    public static int x_left = 0x7f0a0d26;
    public static int x_right = 0x7f0a0d27;
    public static int xpopup_divider = 0x7f0a0d28;
    public static int xpopup_divider1 = 0x7f0a0d29;
    public static int xpopup_divider2 = 0x7f0a0d2a;
    public static int yearMonthDayTv = 0x7f0a0d2b;
    public static int yearView = 0x7f0a0d2c;
    public static int year_month = 0x7f0a0d2d;
    public static int year_month_day = 0x7f0a0d2e;
    /**
     * This is the last entry of the run, at 0x0d2f. Counting from tv_end_date at 0x0b63, the span
     * is 0x0d2f - 0x0b63 = 0x1cc = 460 steps, which makes 461 fields with no gaps and no repeated
     * values.
     */
    public static int zeroRadio = 0x7f0a0d2f;

    /**
     * The private constructor stops anyone from creating an instance, so the fields are only ever
     * reached through the class name.
     */
    private R$id() {
    }
}
