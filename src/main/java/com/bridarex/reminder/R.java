package com.bridarex.reminder;


public final class R {
    private R() {
    }

/**
 * Holds animation resource IDs as static ints. Each value packs three fields. The top byte 0x7f is
 * the package, the next byte 0x01 is the type shared by every entry here, and the low 16 bits are
 * the entry index. So abc_fade_in, 0x7f010000, is entry 0 and ucrop_loader_circle_scale,
 * 0x7f01003a, is entry 58.
 */
    public static final class anim {
  /**
   * The fields are not final, so they are not compile-time constants. They cannot serve as switch
   * case labels, and every read fetches the current value at run time rather than an inlined copy.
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
   * IDs are not consecutive here: push_up_out is 0x7f010033 and snapshot_anim is 0x7f010038. Never
   * derive one ID by adding an offset to another; refer to each by name.
   */
  public static int snapshot_anim = 0x7f010038;

  public static int ucrop_loader_circle_path = 0x7f010039;

  public static int ucrop_loader_circle_scale = 0x7f01003a;

  /**
   * Private so the class is never instantiated; it only carries static fields.
   */
  private anim() {}
    }

/**
 * Holds the view and tag IDs of this app as int fields, one per declared name. Each value has the
 * resource layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0a, and a 16-bit entry index. The
 * fields are static but not final, so they are not compile-time constants. Java does not inline
 * them into callers, and they cannot be used as case labels in a switch statement; use if/else
 * chains instead. A caller reads the current value at run time, so callers pick up renumbered
 * values without being recompiled themselves. Field order, and with it value order, follows ASCII
 * order of the names. Uppercase names come first, then names starting with an underscore, then
 * lowercase names, so value order is not alphabetical in a case-insensitive sense.
 */
    public static final class id {
    /**
     * Worked example of the layout: 0x7f0a0001 splits into package 0x7f, type 0x0a and entry
     * 0x0001. In decimal it is 2131361793, which is positive because the top bit is clear. Every
     * value in this class shares the 0x7f0a prefix, so all of them are positive ints and none
     * equals 0 or -1 (View.NO_ID).
     */
    public static int BLOCK = 0x7f0a0001;

    public static int BOTH = 0x7f0a0002;

    /**
     * BOTTOM and bottom (0x7f0a0164) are two different fields with two different values, because
     * Java names and resource names are case-sensitive. A layout that declares one is not found by
     * a lookup using the other.
     */
    public static int BOTTOM = 0x7f0a0003;

    public static int BOTTOM_END = 0x7f0a0004;

    public static int BOTTOM_START = 0x7f0a0005;

    /**
     * The name keeps its uppercase prefix and sorts by ASCII. 'a' (0x61) is greater than 'O'
     * (0x4F), so this entry follows BOTTOM_START and precedes FHD_item_resolution.
     */
    public static int BaseQuickAdapter_databinding_support = 0x7f0a0006;

    public static int BaseQuickAdapter_dragging_support = 0x7f0a0007;

    public static int BaseQuickAdapter_swiping_support = 0x7f0a0008;

    public static int BaseQuickAdapter_viewholder_support = 0x7f0a0009;

    public static int FHD_item_resolution = 0x7f0a000b;

    public static int FixedBehind = 0x7f0a000d;

    public static int FixedFront = 0x7f0a000e;

    public static int HD_item_resolution = 0x7f0a0010;

    /**
     * LEFT and left (0x7f0a05e5) are separate IDs; a view declared with one is not returned by
     * findViewById with the other.
     */
    public static int LEFT = 0x7f0a0011;

    public static int MatchLayout = 0x7f0a0013;

    /**
     * NONE and none (0x7f0a0722) are separate IDs, differing only in case.
     */
    public static int NONE = 0x7f0a0014;

    /**
     * NORMAL and normal (0x7f0a0724) are separate IDs, differing only in case.
     */
    public static int NORMAL = 0x7f0a0015;

    public static int NO_DEBUG = 0x7f0a0016;

    /**
     * RIGHT and right (0x7f0a0899) are separate IDs, differing only in case.
     */
    public static int RIGHT = 0x7f0a0018;

    public static int SD_item_resolution = 0x7f0a0019;

    public static int SELECT = 0x7f0a001a;

    public static int SHOW_ALL = 0x7f0a001c;

    public static int SHOW_PATH = 0x7f0a001d;

    public static int SHOW_PROGRESS = 0x7f0a001e;

    /**
     * Scale and scale (0x7f0a0911) are separate IDs. The capital S puts this one among the
     * uppercase names, far below the lowercase entry.
     */
    public static int Scale = 0x7f0a0020;

    /**
     * TOP and top (0x7f0a0af7) are separate IDs, differing only in case.
     */
    public static int TOP = 0x7f0a0021;

    public static int TOP_END = 0x7f0a0022;

    public static int TOP_START = 0x7f0a0023;

    /**
     * TRIANGLE and triangle (0x7f0a0b14) are separate IDs, differing only in case.
     */
    public static int TRIANGLE = 0x7f0a0024;

    /**
     * Translate is the last uppercase-initial name, so it holds the highest value of that group
     * (entry 0x0025).
     */
    public static int Translate = 0x7f0a0025;

    /**
     * A leading underscore (0x5F) sorts after every uppercase letter and before every lowercase
     * one. That is why this entry sits between Translate (0x7f0a0025) and accelerate (0x7f0a0027).
     */
    public static int _ll_temp = 0x7f0a0026;

    /**
     * First of the lowercase names. From here on, values keep increasing through zeroRadio, in
     * ASCII order of the rest of the name.
     */
    public static int accelerate = 0x7f0a0027;

    public static int accessRecordsTips = 0x7f0a002d;

    public static int accessibility_action_clickable_span = 0x7f0a002e;

    /**
     * The 32 accessibility_custom_action_N fields (N from 0 to 31) are ordered by the text of the
     * suffix, not its number. So the ID for index N cannot be computed as the ID for 0 plus N. For
     * example, action_0 is 0x7f0a002f but action_2 is 0x7f0a003b, not 0x7f0a0031. Any code that
     * maps an index to one of these IDs must name each field or use a table.
     */
    public static int accessibility_custom_action_0 = 0x7f0a002f;

    public static int accessibility_custom_action_1 = 0x7f0a0030;

    /**
     * Suffix "10" sorts right after "1", so action_10 (0x7f0a0031) sits immediately after action_1
     * (0x7f0a0030) and before action_2.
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
     * Suffix "2" sorts after "19", so action_2 is 0x7f0a003b even though action_1 is 0x7f0a0030.
     * The difference of 11 covers action_10 through action_19 in between.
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

    /**
     * action_3 follows action_29 (0x7f0a0045) for the same text-ordering reason, and is itself
     * followed by action_30 and action_31.
     */
    public static int accessibility_custom_action_3 = 0x7f0a0046;

    public static int accessibility_custom_action_30 = 0x7f0a0047;

    public static int accessibility_custom_action_31 = 0x7f0a0048;

    public static int accessibility_custom_action_4 = 0x7f0a0049;

    public static int accessibility_custom_action_5 = 0x7f0a004a;

    public static int accessibility_custom_action_6 = 0x7f0a004b;

    public static int accessibility_custom_action_7 = 0x7f0a004c;

    public static int accessibility_custom_action_8 = 0x7f0a004d;

    /**
     * action_9 closes the block at 0x7f0a004e, which is the highest value of the 32 even though 31
     * is the highest suffix.
     */
    public static int accessibility_custom_action_9 = 0x7f0a004e;

    public static int accountView = 0x7f0a0058;

    public static int action0 = 0x7f0a0059;

    public static int actionCard = 0x7f0a005b;

    public static int actionDown = 0x7f0a005d;

    public static int actionDownUp = 0x7f0a005e;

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

    public static int agree = 0x7f0a0096;

    public static int aiTitleTv = 0x7f0a009d;

    public static int albumView = 0x7f0a00b6;

    public static int album_name = 0x7f0a00b7;

    public static int alertTitle = 0x7f0a00b8;

    public static int aligned = 0x7f0a00b9;

    public static int all = 0x7f0a00bc;

    public static int allImage = 0x7f0a00bd;

    public static int allStates = 0x7f0a00bf;

    public static int animateToEnd = 0x7f0a00c8;

    public static int animateToStart = 0x7f0a00c9;

    public static int antiClockwise = 0x7f0a00ca;

    public static int anticipate = 0x7f0a00cb;

    public static int appVersion = 0x7f0a00d1;

    public static int appbar = 0x7f0a00d3;

    public static int arc = 0x7f0a00d7;

    public static int arrow = 0x7f0a00d8;

    public static int asConfigured = 0x7f0a00db;

    public static int async = 0x7f0a00de;

    public static int attachPopupContainer = 0x7f0a00df;

    public static int audio_status = 0x7f0a00e1;

    public static int auto = 0x7f0a00e5;

    public static int autoComplete = 0x7f0a00e7;

    public static int autoCompleteToEnd = 0x7f0a00e8;

    public static int autoCompleteToStart = 0x7f0a00e9;

    public static int autoHide = 0x7f0a00ea;

    public static int autoLimit = 0x7f0a00eb;

    public static int availableSpace = 0x7f0a00ed;

    public static int babyHeadIv = 0x7f0a0108;

    public static int babyHeadLayout = 0x7f0a0109;

    public static int babyName = 0x7f0a0110;

    public static int babySelet = 0x7f0a0116;

    public static int babySleepCancel = 0x7f0a0117;

    public static int back = 0x7f0a0126;

    public static int backToMain = 0x7f0a012c;

    public static int background = 0x7f0a012e;

    public static int barrier = 0x7f0a0132;

    public static int baseWebView = 0x7f0a0135;

    public static int baseline = 0x7f0a0136;

    public static int beautyProgress = 0x7f0a0139;

    public static int bestChoice = 0x7f0a013c;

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
     * See BOTTOM; this lowercase field has a different value, 0x7f0a0164 against 0x7f0a0003.
     */
    public static int bottom = 0x7f0a0164;

    public static int bottomEndToTopStart = 0x7f0a0168;

    public static int bottomLayout = 0x7f0a0169;

    public static int bottomLeftToTopRight = 0x7f0a016b;

    public static int bottomPopupContainer = 0x7f0a016d;

    public static int bottomRightToTopLeft = 0x7f0a016f;

    public static int bottomStartToTopEnd = 0x7f0a0171;

    public static int bottomToTop = 0x7f0a0172;

    public static int bottom_edit_area = 0x7f0a0176;

    public static int bottom_guide_line = 0x7f0a0177;

    public static int bottom_right = 0x7f0a0178;

    public static int bounce = 0x7f0a0179;

    public static int box_agree = 0x7f0a017d;

    public static int box_light_normal = 0x7f0a017e;

    public static int box_light_twinkle = 0x7f0a017f;

    public static int bt_picture = 0x7f0a0198;

    public static int bt_speak = 0x7f0a019a;

    public static int bt_videoRecord = 0x7f0a019b;

    public static int bt_voice = 0x7f0a019c;

    public static int btn_cancel = 0x7f0a019d;

    public static int btn_confirm = 0x7f0a019e;

    public static int btn_full_snapshot = 0x7f0a01a0;

    public static int btn_full_speak = 0x7f0a01a1;

    public static int btn_full_videoRecord = 0x7f0a01a2;

    public static int btn_local_voice = 0x7f0a01a4;

    public static int btn_menu_fence = 0x7f0a01a5;

    public static int btn_menu_reset = 0x7f0a01a6;

    public static int btn_retry = 0x7f0a01a9;

    public static int btn_start = 0x7f0a01aa;

    public static int bubbleContainer = 0x7f0a01ad;

    public static int buttonPanel = 0x7f0a01b0;

    public static int callMeasure = 0x7f0a01b7;

    public static int camera = 0x7f0a01b8;

    public static int cameraDeviceTipsView = 0x7f0a01b9;

    public static int cancel = 0x7f0a01cc;

    public static int cancelBtn = 0x7f0a01cd;

    public static int cancelIv = 0x7f0a01d0;

    public static int cancelTv = 0x7f0a01d1;

    public static int cancelView = 0x7f0a01d2;

    public static int cancel_action = 0x7f0a01d3;

    public static int cancel_button = 0x7f0a01d4;

    public static int cardView = 0x7f0a01df;

    public static int carryVelocity = 0x7f0a01eb;

    public static int center = 0x7f0a01ee;

    public static int centerCrop = 0x7f0a01ef;

    public static int centerInside = 0x7f0a01f0;

    public static int centerPopupContainer = 0x7f0a01f2;

    public static int chain = 0x7f0a01f7;

    public static int chain2 = 0x7f0a01f8;

    public static int chains = 0x7f0a01f9;

    public static int checkAppVersion = 0x7f0a020c;

    public static int checkAppVersionResult = 0x7f0a020d;

    public static int checkBackground = 0x7f0a020e;

    public static int checkDevicePower = 0x7f0a0215;

    public static int checkDevicePowerResult = 0x7f0a0216;

    public static int checkFailedBack = 0x7f0a0217;

    public static int checkFailedLayout = 0x7f0a0218;

    public static int checkFailedRetry = 0x7f0a0219;

    public static int checkFirmwareVersion = 0x7f0a021a;

    public static int checkFirmwareVersionResult = 0x7f0a021b;

    public static int checkNetworkInfo = 0x7f0a021e;

    public static int checkNetworkInfoResult = 0x7f0a021f;

    public static int checkSuccessfully = 0x7f0a0221;

    public static int checkWiFi = 0x7f0a0223;

    public static int check_view = 0x7f0a0224;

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

    public static int checked = 0x7f0a0230;

    public static int checkedView = 0x7f0a0231;

    public static int choose = 0x7f0a0232;

    public static int chronometer = 0x7f0a0233;

    public static int circle = 0x7f0a0234;

    public static int circleBarView = 0x7f0a0235;

    public static int circle_center = 0x7f0a0237;

    public static int circular_bubble = 0x7f0a0238;

    public static int cl_blue_content = 0x7f0a023b;

    public static int cl_blue_tips = 0x7f0a023c;

    public static int cl_collect = 0x7f0a023d;

    public static int cl_content = 0x7f0a023e;

    public static int cl_device_info = 0x7f0a023f;

    public static int cl_head = 0x7f0a0240;

    public static int cl_live = 0x7f0a0242;

    public static int cl_menu = 0x7f0a0243;

    public static int cl_micro = 0x7f0a0244;

    public static int cl_music = 0x7f0a0245;

    public static int cl_news = 0x7f0a0247;

    public static int cl_playback = 0x7f0a0248;

    public static int cl_private = 0x7f0a0249;

    public static int cl_ring = 0x7f0a024a;

    public static int cl_time = 0x7f0a024d;

    public static int cl_title = 0x7f0a024e;

    public static int cl_video = 0x7f0a024f;

    public static int cl_voice = 0x7f0a0250;

    public static int cl_wonderful = 0x7f0a0252;

    public static int cl_working_time = 0x7f0a0253;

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

    public static int closest = 0x7f0a0268;

    public static int collapsing_toolbar = 0x7f0a0273;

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

    /**
     * Every layout in the app that declares this name shares this one value. findViewById with it
     * returns a single matching view from the searched subtree, not all of them. The search must
     * start from a root that holds the intended view.
     */
    public static int container = 0x7f0a02a3;

    public static int content = 0x7f0a02a4;

    public static int contentIv = 0x7f0a02a8;

    public static int contentLayout = 0x7f0a02a9;

    public static int contentPanel = 0x7f0a02aa;

    public static int contentScrolView = 0x7f0a02ad;

    public static int contentTv = 0x7f0a02b0;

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

    public static int cos = 0x7f0a02c5;

    public static int counterclockwise = 0x7f0a02c7;

    public static int cradle = 0x7f0a02cb;

    public static int ctv_no_longer_remind = 0x7f0a02cf;

    public static int current = 0x7f0a02d1;

    public static int currentState = 0x7f0a02d4;

    public static int custom = 0x7f0a02d5;

    public static int customIv = 0x7f0a02d6;

    public static int customPanel = 0x7f0a02d7;

    public static int customTimeTitleTv = 0x7f0a02d9;

    public static int customTimeTv = 0x7f0a02da;

    public static int cut = 0x7f0a02dd;

    public static int cv_cover = 0x7f0a02de;

    public static int dash = 0x7f0a02df;

    public static int dateLayout = 0x7f0a02e2;

    public static int dateTv = 0x7f0a02e6;

    public static int dateView = 0x7f0a02e8;

    public static int date_picker_actions = 0x7f0a02e9;

    public static int days_checkbox = 0x7f0a02eb;

    public static int days_textView = 0x7f0a02ec;

    public static int deadlineTimeView = 0x7f0a02ee;

    public static int decelerate = 0x7f0a02f0;

    public static int decelerateAndComplete = 0x7f0a02f1;

    public static int decode = 0x7f0a02f2;

    public static int decode_description = 0x7f0a02f3;

    public static int decode_error = 0x7f0a02f4;

    public static int decode_failed = 0x7f0a02f5;

    public static int decode_succeeded = 0x7f0a02f6;

    public static int decode_switch = 0x7f0a02f7;

    public static int decor_content_parent = 0x7f0a02f8;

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

    public static int deviceAccount = 0x7f0a0316;

    public static int deviceIcon = 0x7f0a031a;

    /**
     * deviceName and device_name (0x7f0a0344) are separate IDs. A view declared with one is not
     * found by a lookup with the other.
     */
    public static int deviceName = 0x7f0a032b;

    public static int devicePermission = 0x7f0a0331;

    public static int devicePower = 0x7f0a0332;

    public static int deviceShareState = 0x7f0a0335;

    public static int deviceType = 0x7f0a033b;

    /**
     * device_name and deviceName (0x7f0a032b) are separate IDs, despite the similar names.
     */
    public static int device_name = 0x7f0a0344;

    public static int device_share_title = 0x7f0a0346;

    public static int device_share_title01 = 0x7f0a0347;

    public static int devideNameLayout = 0x7f0a0348;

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

    public static int duration_normal = 0x7f0a03ab;

    public static int duration_twinkle = 0x7f0a03ac;

    public static int easeIn = 0x7f0a03ad;

    public static int easeInOut = 0x7f0a03ae;

    public static int easeOut = 0x7f0a03af;

    public static int east = 0x7f0a03b0;

    public static int edge = 0x7f0a03b2;

    public static int editNicknameView = 0x7f0a03b5;

    public static int editSaveView = 0x7f0a03b6;

    public static int edit_query = 0x7f0a03ba;

    public static int edit_text_id = 0x7f0a03bb;

    public static int elastic = 0x7f0a03bc;

    public static int embed = 0x7f0a03be;

    public static int empty = 0x7f0a03bf;

    public static int emptyLayout = 0x7f0a03c3;

    public static int emptyTips = 0x7f0a03c5;

    public static int emptyView = 0x7f0a03c9;

    public static int end = 0x7f0a03cc;

    public static int endToStart = 0x7f0a03d0;

    public static int end_padder = 0x7f0a03d1;

    public static int entireSpace = 0x7f0a03d8;

    public static int escape = 0x7f0a03dc;

    public static int et_device_name = 0x7f0a03dd;

    public static int et_device_name_clear = 0x7f0a03de;

    public static int et_device_name_layout = 0x7f0a03df;

    public static int et_input = 0x7f0a03e2;

    public static int et_wifi_account = 0x7f0a03e5;

    public static int et_wifi_pwd = 0x7f0a03e6;

    public static int eventCheckBox = 0x7f0a03e7;

    public static int eventDownload = 0x7f0a03e8;

    public static int eventLogo = 0x7f0a03ea;

    public static int eventTime = 0x7f0a03ee;

    public static int eventType = 0x7f0a03f0;

    public static int event_load_bg = 0x7f0a03f3;

    public static int exceptionTipsView = 0x7f0a03f4;

    public static int exceptionView = 0x7f0a03f5;

    public static int expand = 0x7f0a03fa;

    public static int expandView = 0x7f0a03fb;

    public static int expand_activities_button = 0x7f0a03fc;

    public static int expanded_menu = 0x7f0a03fd;

    public static int fade = 0x7f0a040c;

    public static int failedLayout = 0x7f0a0410;

    public static int feedback = 0x7f0a0418;

    public static int fill = 0x7f0a041d;

    public static int filled = 0x7f0a0420;

    public static int filterName = 0x7f0a0421;

    public static int filters = 0x7f0a0423;

    public static int firmWareIv = 0x7f0a0425;

    public static int firmwareVersion = 0x7f0a042a;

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

    public static int flip = 0x7f0a043b;

    public static int float_window = 0x7f0a043d;

    public static int floating = 0x7f0a043e;

    public static int forever = 0x7f0a044a;

    public static int formatCardView = 0x7f0a044b;

    public static int fragment_container = 0x7f0a044e;

    /**
     * This value is not a resource of type 0x7f0a-declared layout content alone. Any int here can
     * serve as a key for View.setTag(int, Object). That call accepts it because the top byte 0x7f
     * is at least 2, and it rejects keys whose top byte is 0 or 1.
     */
    public static int fragment_container_view_tag = 0x7f0a044f;

    public static int frameContent = 0x7f0a0451;

    public static int frameLayout = 0x7f0a0453;

    public static int frost = 0x7f0a0460;

    public static int fullBtn = 0x7f0a0461;

    public static int fullPopupContainer = 0x7f0a0464;

    /**
     * full_screen and fullscreen (0x7f0a046f) are separate IDs; the underscore makes them
     * different names.
     */
    public static int full_screen = 0x7f0a046d;

    /**
     * See full_screen; this value, 0x7f0a046f, differs from that one's 0x7f0a046d.
     */
    public static int fullscreen = 0x7f0a046f;

    public static int fullscreen_header = 0x7f0a0470;

    public static int ghost_view = 0x7f0a0475;

    public static int ghost_view_holder = 0x7f0a0476;

    public static int glVideoView = 0x7f0a0477;

    /**
     * Used as a View.setTag(int, Object) key. The platform accepts it because (0x7f0a047d >>> 24)
     * is 0x7f, which is at least 2. Keys below that range throw IllegalArgumentException.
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

    public static int hidden = 0x7f0a04c6;

    public static int hide_ime_id = 0x7f0a04c7;

    public static int home = 0x7f0a04cf;

    public static int honorRequest = 0x7f0a04dd;

    public static int horizontal = 0x7f0a04de;

    public static int horizontal_only = 0x7f0a04e0;

    /**
     * The four hour_* IDs are ordered by text: 12 before 24, and "has" before "no". The values run
     * from 0x7f0a04e5 to 0x7f0a04e8 in that order.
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

    public static int indicator_arrow = 0x7f0a0536;

    public static int indicator_container = 0x7f0a0537;

    public static int info = 0x7f0a0538;

    public static int inputCardView = 0x7f0a053b;

    public static int inputView = 0x7f0a0545;

    public static int invisible = 0x7f0a0547;

    public static int inward = 0x7f0a054a;

    public static int isb_progress = 0x7f0a054d;

    public static int italic = 0x7f0a054e;

    public static int item = 0x7f0a0550;

    public static int itemContent = 0x7f0a0554;

    public static int itemRecyclerView = 0x7f0a0560;

    public static int itemView = 0x7f0a0564;

    public static int item_check = 0x7f0a0565;

    public static int item_playing_status = 0x7f0a0567;

    public static int item_sub_title = 0x7f0a0569;

    public static int item_text = 0x7f0a056a;

    public static int item_title = 0x7f0a056b;

    /**
     * A name of the View.setTag(int, Object) key kind. A value from this class passes that call's
     * check that the top byte is at least 2, here 0x7f.
     */
    public static int item_touch_helper_previous_elevation = 0x7f0a056c;

    public static int item_view = 0x7f0a056d;

    public static int itemsRecyclerView = 0x7f0a056e;

    public static int ivNoDataIcon = 0x7f0a0571;

    public static int iv_back = 0x7f0a0576;

    public static int iv_bg = 0x7f0a0578;

    public static int iv_blue_search = 0x7f0a057a;

    public static int iv_catalogue = 0x7f0a057e;

    public static int iv_clip = 0x7f0a057f;

    public static int iv_close = 0x7f0a0580;

    public static int iv_color = 0x7f0a0581;

    public static int iv_color_bg = 0x7f0a0582;

    public static int iv_color_go = 0x7f0a0583;

    public static int iv_cover = 0x7f0a0584;

    public static int iv_cover_bg = 0x7f0a0585;

    public static int iv_device_switch = 0x7f0a058b;

    public static int iv_download_status = 0x7f0a058c;

    public static int iv_fm_cancel = 0x7f0a058e;

    public static int iv_fm_detail = 0x7f0a058f;

    public static int iv_head = 0x7f0a0592;

    public static int iv_image = 0x7f0a059b;

    public static int iv_info = 0x7f0a059c;

    public static int iv_instruction = 0x7f0a059d;

    public static int iv_light = 0x7f0a059e;

    public static int iv_media_library_close = 0x7f0a05a0;

    public static int iv_music_state = 0x7f0a05a3;

    public static int iv_playState = 0x7f0a05a8;

    public static int iv_play_forward = 0x7f0a05a9;

    public static int iv_play_like = 0x7f0a05aa;

    public static int iv_play_music = 0x7f0a05ab;

    public static int iv_ring_arrow = 0x7f0a05b1;

    public static int iv_select = 0x7f0a05b4;

    public static int iv_set = 0x7f0a05b5;

    public static int iv_sleep = 0x7f0a05b7;

    public static int iv_status = 0x7f0a05ba;

    public static int iv_tab_icon = 0x7f0a05bb;

    public static int iv_thumb = 0x7f0a05bc;

    public static int iv_time = 0x7f0a05be;

    public static int iv_title_left = 0x7f0a05bf;

    public static int iv_title_middle = 0x7f0a05c0;

    public static int iv_title_right = 0x7f0a05c1;

    public static int iv_vip_res = 0x7f0a05c3;

    public static int iv_voice = 0x7f0a05c4;

    public static int iv_volume = 0x7f0a05c5;

    public static int iv_working_time_arrow = 0x7f0a05c6;

    public static int jumpToEnd = 0x7f0a05c9;

    public static int jumpToStart = 0x7f0a05ca;

    public static int labeled = 0x7f0a05ce;

    /**
     * If used as a View.setTag(int, Object) key, the stored object must be read back with
     * getTag(int) using this same field. The plain getTag() slot is a separate slot.
     */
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

    /**
     * See LEFT; the lowercase field has its own value, 0x7f0a05e5 against 0x7f0a0011.
     */
    public static int left = 0x7f0a05e5;

    public static int leftBtnTv = 0x7f0a05e6;

    public static int leftLine = 0x7f0a05e9;

    public static int leftToRight = 0x7f0a05eb;

    public static int leftView = 0x7f0a05ec;

    public static int legacy = 0x7f0a05ed;

    public static int light = 0x7f0a05f0;

    /**
     * like_image comes before like_image0 because a shorter prefix sorts first. like_image0
     * through like_image6 then take consecutive values 0x7f0a05fa to 0x7f0a0600, since
     * single-digit suffixes sort numerically.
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
     * liked through liked4 follow the same rule. The bare name comes first (0x7f0a0602), then
     * liked1 to liked4 as 0x7f0a0603 to 0x7f0a0606.
     */
    public static int liked = 0x7f0a0602;

    public static int liked1 = 0x7f0a0603;

    public static int liked2 = 0x7f0a0604;

    public static int liked3 = 0x7f0a0605;

    public static int liked4 = 0x7f0a0606;

    public static int line = 0x7f0a0608;

    /**
     * line, line1 and line3 take consecutive values 0x7f0a0608 to 0x7f0a060a. The entry index is
     * not derived from the digit in the name, so line3 is not line1 plus 2.
     */
    public static int line1 = 0x7f0a0609;

    public static int line3 = 0x7f0a060a;

    public static int lineView = 0x7f0a060d;

    public static int linear = 0x7f0a060f;

    public static int listMode = 0x7f0a0610;

    public static int listView = 0x7f0a0611;

    public static int list_item = 0x7f0a0612;

    public static int ll_content = 0x7f0a0615;

    public static int ll_fullscreen_bottom = 0x7f0a0616;

    public static int ll_parent = 0x7f0a061a;

    public static int ll_reminder_center = 0x7f0a061b;

    public static int ll_switch = 0x7f0a0620;

    public static int ll_tap = 0x7f0a0621;

    public static int ll_week = 0x7f0a0623;

    public static int loadProgress = 0x7f0a0624;

    public static int load_more_load_end_view = 0x7f0a0626;

    public static int load_more_load_fail_view = 0x7f0a0627;

    public static int load_more_loading_view = 0x7f0a0628;

    public static int loading = 0x7f0a0629;

    public static int loadingIcon = 0x7f0a062a;

    public static int loading_msg = 0x7f0a062d;

    public static int loading_progress = 0x7f0a062e;

    public static int loading_text = 0x7f0a062f;

    public static int loadview = 0x7f0a0630;

    public static int m3_side_sheet = 0x7f0a063b;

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

    public static int mediaCacheMaxTips = 0x7f0a066e;

    public static int media_actions = 0x7f0a0671;

    public static int menu_crop = 0x7f0a0672;

    public static int menu_loader = 0x7f0a0673;

    public static int message = 0x7f0a0674;

    public static int messageText = 0x7f0a0679;

    public static int middle = 0x7f0a0681;

    public static int mini = 0x7f0a068d;

    public static int mode_all = 0x7f0a0693;

    public static int mode_fix = 0x7f0a0694;

    public static int mode_only_current = 0x7f0a0695;

    public static int momentPlayer = 0x7f0a069e;

    public static int mon = 0x7f0a069f;

    public static int monitor_background = 0x7f0a06a2;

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

    public static int msg = 0x7f0a06bb;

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

    public static int music_list = 0x7f0a06e7;

    public static int music_list_empty_tips = 0x7f0a06e8;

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

    public static int nineRadio = 0x7f0a071a;

    public static int noMoreHintCb = 0x7f0a071d;

    public static int noMoreSet = 0x7f0a071e;

    public static int noState = 0x7f0a0721;

    /**
     * See NONE; the lowercase field is 0x7f0a0722, not 0x7f0a0014.
     */
    public static int none = 0x7f0a0722;

    /**
     * See NORMAL; the lowercase field is 0x7f0a0724, not 0x7f0a0015.
     */
    public static int normal = 0x7f0a0724;

    public static int north = 0x7f0a0725;

    public static int notification_background = 0x7f0a0727;

    public static int notification_main_column = 0x7f0a0728;

    public static int notification_main_column_container = 0x7f0a0729;

    public static int off = 0x7f0a072f;

    public static int okTv = 0x7f0a0730;

    public static int on = 0x7f0a0733;

    public static int only_month_view = 0x7f0a0736;

    public static int only_week_view = 0x7f0a0737;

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

    public static int password_toggle = 0x7f0a076a;

    public static int path = 0x7f0a076b;

    public static int pathRelative = 0x7f0a076c;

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

    public static int placeholderView = 0x7f0a079c;

    public static int playLayout = 0x7f0a07a4;

    public static int playSongView = 0x7f0a07ad;

    public static int playTypeView = 0x7f0a07b2;

    public static int pointIv = 0x7f0a07b8;

    public static int popup_clip_bg = 0x7f0a07c7;

    public static int popup_clip_items = 0x7f0a07c8;

    public static int popup_clip_items_bg = 0x7f0a07c9;

    public static int popup_clip_items_pag = 0x7f0a07ca;

    public static int popup_clip_pag = 0x7f0a07cb;

    public static int position = 0x7f0a07cd;

    public static int positionPopupContainer = 0x7f0a07ce;

    public static int positiveBtn = 0x7f0a07cf;

    public static int positiveLayout = 0x7f0a07d0;

    public static int postLayout = 0x7f0a07d2;

    public static int postWiFiIv = 0x7f0a07d3;

    public static int postWiFiSuccessIv = 0x7f0a07d4;

    public static int postWiFiTv = 0x7f0a07d5;

    public static int pressed = 0x7f0a07d7;

    public static int previewMediaPic = 0x7f0a07dc;

    public static int privateTimes = 0x7f0a0811;

    public static int privateTitle = 0x7f0a0812;

    public static int privateTv = 0x7f0a0813;

    public static int progress = 0x7f0a0817;

    /**
     * progressBar (0x7f0a0818) and progress_bar (0x7f0a081f) are separate IDs, as are progress
     * (0x7f0a0817) and loadProgress.
     */
    public static int progressBar = 0x7f0a0818;

    public static int progressLayout = 0x7f0a081a;

    /**
     * See progressBar; underscore and camel-case spellings never resolve to each other.
     */
    public static int progress_bar = 0x7f0a081f;

    public static int progress_circular = 0x7f0a0820;

    public static int progress_horizontal = 0x7f0a0821;

    public static int pwdEditText = 0x7f0a0834;

    public static int pwdHiddenCheck = 0x7f0a0836;

    public static int quality_change = 0x7f0a083f;

    public static int quit = 0x7f0a0841;

    public static int radial = 0x7f0a0842;

    public static int radio = 0x7f0a0843;

    public static int range_mode = 0x7f0a0845;

    public static int reasonView = 0x7f0a0849;

    public static int recordDurationRg = 0x7f0a0859;

    public static int recordsRecyclerView = 0x7f0a0861;

    public static int rectangle = 0x7f0a0863;

    public static int rectangles = 0x7f0a0864;

    public static int recycleViewLayout = 0x7f0a0868;

    /**
     * recyclerVie and recyclerView (0x7f0a086b) are separate IDs. A view declared with one is not
     * found by a lookup with the other.
     */
    public static int recyclerVie = 0x7f0a0869;

    public static int recyclerView = 0x7f0a086b;

    public static int recyclerViewLayout = 0x7f0a086c;

    public static int recyclerView_content = 0x7f0a086d;

    public static int recyclerView_title = 0x7f0a086e;

    public static int refreshLayout = 0x7f0a0876;

    public static int remind_tips = 0x7f0a0880;

    public static int report_drawn = 0x7f0a0888;

    public static int restart_preview = 0x7f0a088b;

    public static int retreat = 0x7f0a0893;

    public static int retryView = 0x7f0a0895;

    public static int return_scan_result = 0x7f0a0896;

    public static int reverseSawtooth = 0x7f0a0897;

    /**
     * See RIGHT; the lowercase field is 0x7f0a0899, not 0x7f0a0018.
     */
    public static int right = 0x7f0a0899;

    public static int rightBtnTv = 0x7f0a089b;

    public static int rightToLeft = 0x7f0a089e;

    public static int right_icon = 0x7f0a089f;

    public static int right_side = 0x7f0a08a0;

    public static int ring = 0x7f0a08a4;

    public static int rl_agree = 0x7f0a08a8;

    public static int rl_bottom = 0x7f0a08ac;

    public static int rl_content = 0x7f0a08b3;

    public static int rl_image = 0x7f0a08c5;

    public static int rl_light_color = 0x7f0a08c9;

    public static int rl_privaet_set_layout = 0x7f0a08d7;

    public static int rl_ring_content = 0x7f0a08df;

    public static int rl_ring_set = 0x7f0a08e0;

    public static int rl_scene = 0x7f0a08e4;

    public static int rl_time = 0x7f0a08f3;

    public static int rl_title = 0x7f0a08f4;

    public static int root_cl = 0x7f0a08fa;

    public static int rotate_scroll_wheel = 0x7f0a08fb;

    public static int round_rect = 0x7f0a08fc;

    public static int rounded = 0x7f0a08fd;

    public static int rounded_rectangle = 0x7f0a08fe;

    /**
     * If used as a View.setTag(int, Object) key, the key passes the platform range check because
     * its top byte is 0x7f.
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

    /**
     * Same key rule as the other tag-like names: any value here passes View.setTag(int, Object)'s
     * top-byte check (0x7f is at least 2).
     */
    public static int save_non_transition_alpha = 0x7f0a090e;

    public static int save_overlay_view = 0x7f0a090f;

    public static int sawtooth = 0x7f0a0910;

    /**
     * See Scale; this lowercase field is 0x7f0a0911, not 0x7f0a0020.
     */
    public static int scale = 0x7f0a0911;

    public static int scale_scroll_wheel = 0x7f0a0912;

    public static int scanBlueLayout = 0x7f0a0913;

    public static int sceneTitle = 0x7f0a0915;

    public static int screen = 0x7f0a0916;

    public static int scrollIndicatorDown = 0x7f0a0918;

    public static int scrollIndicatorUp = 0x7f0a0919;

    public static int scrollView = 0x7f0a091a;

    public static int scrollable = 0x7f0a091b;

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

    public static int second_item = 0x7f0a0931;

    public static int second_item_image = 0x7f0a0932;

    public static int second_item_layout = 0x7f0a0933;

    public static int second_item_text = 0x7f0a0934;

    public static int seek_bar_temp = 0x7f0a0939;

    public static int seek_bar_volume = 0x7f0a093a;

    public static int seekbar = 0x7f0a093b;

    public static int selectLayout = 0x7f0a0941;

    public static int select_cover_bg = 0x7f0a0945;

    public static int select_dialog_listview = 0x7f0a0947;

    public static int select_flag = 0x7f0a0948;

    public static int selected = 0x7f0a0949;

    public static int selection_type = 0x7f0a0953;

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

    public static int shareEmptyLayout = 0x7f0a096d;

    public static int shareFriend = 0x7f0a096e;

    public static int shareIv = 0x7f0a0970;

    public static int shareNumMaxTips = 0x7f0a0973;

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

    public static int slide = 0x7f0a09b3;

    public static int smartRefreshLayout = 0x7f0a09bc;

    public static int smooth = 0x7f0a09bd;

    public static int snackbar_action = 0x7f0a09c0;

    public static int snackbar_text = 0x7f0a09c1;

    public static int song_name = 0x7f0a09de;

    public static int south = 0x7f0a09e3;

    public static int spacer = 0x7f0a09e5;

    /**
     * A View.setTag(int, Object) key kind. Values from this class are accepted there because their
     * top byte is 0x7f.
     */
    public static int special_effects_controller_view_tag = 0x7f0a09e7;

    public static int spline = 0x7f0a09eb;

    public static int split_action_bar = 0x7f0a09ed;

    public static int spread = 0x7f0a09ee;

    public static int spread_inside = 0x7f0a09ef;

    public static int spring = 0x7f0a09f0;

    public static int square = 0x7f0a09f1;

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

    public static int swipe_content = 0x7f0a0a28;

    public static int swipe_left = 0x7f0a0a29;

    public static int swipe_right = 0x7f0a0a2a;

    public static int switch_btn_private = 0x7f0a0a38;

    public static int switch_button_collect = 0x7f0a0a3f;

    public static int switch_button_live = 0x7f0a0a45;

    public static int switch_button_menu = 0x7f0a0a46;

    public static int switch_button_micro = 0x7f0a0a47;

    public static int switch_button_music = 0x7f0a0a49;

    public static int switch_button_news = 0x7f0a0a4b;

    public static int switch_button_playback = 0x7f0a0a4c;

    public static int switch_button_video = 0x7f0a0a51;

    public static int switch_button_voice = 0x7f0a0a52;

    public static int switch_button_wonderful = 0x7f0a0a54;

    public static int switch_h264 = 0x7f0a0a56;

    public static int switch_h265 = 0x7f0a0a57;

    public static int switch_reminder = 0x7f0a0a5c;

    public static int switch_reminder_light = 0x7f0a0a5d;

    public static int tabLayout = 0x7f0a0a61;

    public static int tabLayoutRl = 0x7f0a0a62;

    public static int tabMode = 0x7f0a0a63;

    public static int tab_menu_filter = 0x7f0a0a65;

    public static int tab_menu_music = 0x7f0a0a66;

    public static int tab_menu_pag = 0x7f0a0a67;

    /**
     * The tag_* fields from here to tag_window_insets_animation_callback are named as view tag
     * keys. Each is a distinct int, so objects stored under different fields with View.setTag(int,
     * Object) never overwrite each other.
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

    public static int timeTV = 0x7f0a0ab4;

    public static int time_close = 0x7f0a0ab9;

    public static int time_to_close = 0x7f0a0aba;

    public static int tips_surface = 0x7f0a0ac8;

    /**
     * All layouts that declare this name share this one value. After inflation,
     * findViewById(title) on a root that contains more than one such view returns only one of
     * them.
     */
    public static int title = 0x7f0a0ac9;

    public static int title01 = 0x7f0a0aca;

    public static int titleBack = 0x7f0a0acb;

    public static int titleDividerNoCustom = 0x7f0a0ad0;

    public static int titleLayout = 0x7f0a0ad5;

    public static int titleTv = 0x7f0a0add;

    public static int titleTxt = 0x7f0a0ade;

    public static int titleView = 0x7f0a0adf;

    public static int title_template = 0x7f0a0ae0;

    public static int titlebar_back = 0x7f0a0ae1;

    public static int tl_device_sort = 0x7f0a0ae3;

    public static int tl_wifi = 0x7f0a0aec;

    public static int to_last_song = 0x7f0a0af1;

    public static int to_next_song = 0x7f0a0af2;

    public static int toggleOtherMode = 0x7f0a0af4;

    public static int toolbar = 0x7f0a0af5;

    public static int toolbar_title = 0x7f0a0af6;

    /**
     * See TOP; the lowercase field is 0x7f0a0af7, not 0x7f0a0021.
     */
    public static int top = 0x7f0a0af7;

    public static int topEndToBottomStart = 0x7f0a0af9;

    public static int topLeftToBottomRight = 0x7f0a0afc;

    public static int topPanel = 0x7f0a0afe;

    public static int topRightToBottomLeft = 0x7f0a0aff;

    public static int topStartToBottomEnd = 0x7f0a0b00;

    public static int topToBottom = 0x7f0a0b03;

    public static int top_center = 0x7f0a0b05;

    public static int total = 0x7f0a0b06;

    public static int touch_outside = 0x7f0a0b08;

    /**
     * The transition_* names form a tag-key-style group. Each key's stored object is read back
     * only with the same field via getTag(int).
     */
    public static int transition_clip = 0x7f0a0b0b;

    public static int transition_current_scene = 0x7f0a0b0c;

    public static int transition_image_transform = 0x7f0a0b0d;

    public static int transition_layout_save = 0x7f0a0b0e;

    public static int transition_pause_alpha = 0x7f0a0b0f;

    public static int transition_position = 0x7f0a0b10;

    public static int transition_scene_layoutid_cache = 0x7f0a0b11;

    public static int transition_transform = 0x7f0a0b12;

    public static int transparent = 0x7f0a0b13;

    /**
     * See TRIANGLE; the lowercase field is 0x7f0a0b14, not 0x7f0a0024.
     */
    public static int triangle = 0x7f0a0b14;

    public static int tvNoDataText = 0x7f0a0b1b;

    public static int tv_account = 0x7f0a0b21;

    public static int tv_bind_tips = 0x7f0a0b3b;

    public static int tv_cancel = 0x7f0a0b44;

    public static int tv_choice_tips = 0x7f0a0b49;

    public static int tv_confirm = 0x7f0a0b4b;

    public static int tv_content = 0x7f0a0b4c;

    public static int tv_delete_sure = 0x7f0a0b54;

    public static int tv_device_electricity = 0x7f0a0b55;

    public static int tv_device_name = 0x7f0a0b57;

    public static int tv_device_single = 0x7f0a0b59;

    public static int tv_device_status = 0x7f0a0b5c;

    public static int tv_device_wifi = 0x7f0a0b5e;

    public static int tv_download_progress = 0x7f0a0b60;

    public static int tv_download_status = 0x7f0a0b61;

    public static int tv_end_time = 0x7f0a0b64;

    public static int tv_info = 0x7f0a0b74;

    public static int tv_info_detail = 0x7f0a0b75;

    public static int tv_instruction = 0x7f0a0b76;

    public static int tv_light_normal = 0x7f0a0b78;

    public static int tv_light_twinkle = 0x7f0a0b7a;

    public static int tv_load_more_message = 0x7f0a0b7f;

    public static int tv_media_library_edit = 0x7f0a0b83;

    public static int tv_media_library_select_all = 0x7f0a0b84;

    public static int tv_media_library_selected = 0x7f0a0b85;

    public static int tv_menu_filter = 0x7f0a0b86;

    public static int tv_menu_music = 0x7f0a0b87;

    public static int tv_menu_pag = 0x7f0a0b88;

    public static int tv_monitor = 0x7f0a0b8c;

    public static int tv_name = 0x7f0a0b95;

    public static int tv_next_step = 0x7f0a0b9c;

    public static int tv_next_wifi = 0x7f0a0b9d;

    public static int tv_pager_indicator = 0x7f0a0ba0;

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

    public static int tv_remind_set = 0x7f0a0bb8;

    public static int tv_remind_working_time = 0x7f0a0bb9;

    public static int tv_remind_working_time_detail = 0x7f0a0bba;

    public static int tv_ring_set = 0x7f0a0bbc;

    public static int tv_ring_set_detail = 0x7f0a0bbd;

    public static int tv_save = 0x7f0a0bc5;

    public static int tv_search_again = 0x7f0a0bc8;

    public static int tv_search_tips = 0x7f0a0bc9;

    public static int tv_searching = 0x7f0a0bca;

    public static int tv_set_device_name = 0x7f0a0bcf;

    public static int tv_share = 0x7f0a0bd4;

    public static int tv_share_cancel = 0x7f0a0bd5;

    public static int tv_signal_quality = 0x7f0a0bd8;

    public static int tv_signal_strength = 0x7f0a0bd9;

    public static int tv_start_time = 0x7f0a0be9;

    public static int tv_sum = 0x7f0a0bea;

    public static int tv_tab_title = 0x7f0a0bec;

    public static int tv_temp = 0x7f0a0bed;

    public static int tv_text = 0x7f0a0bf2;

    public static int tv_time = 0x7f0a0bf3;

    public static int tv_time_detail = 0x7f0a0bf4;

    public static int tv_tips_title = 0x7f0a0bfa;

    public static int tv_title = 0x7f0a0bfb;

    public static int tv_title_detail = 0x7f0a0bfd;

    public static int tv_title_left = 0x7f0a0bff;

    public static int tv_title_middle = 0x7f0a0c00;

    public static int tv_title_right = 0x7f0a0c01;

    public static int tv_title_time = 0x7f0a0c02;

    public static int tv_total = 0x7f0a0c03;

    public static int tv_username = 0x7f0a0c08;

    public static int tv_voice = 0x7f0a0c0b;

    public static int tv_voice_detail = 0x7f0a0c0c;

    public static int tv_volume = 0x7f0a0c0d;

    public static int tv_volume_current = 0x7f0a0c0e;

    public static int tv_wifi_detail = 0x7f0a0c12;

    public static int tv_wifi_name = 0x7f0a0c13;

    public static int tv_wifi_prompt = 0x7f0a0c15;

    public static int tv_wifi_status = 0x7f0a0c17;

    public static int txt_seekbar_indicated_progress = 0x7f0a0c1a;

    public static int ucrop = 0x7f0a0c29;

    public static int ucrop_frame = 0x7f0a0c2a;

    public static int ucrop_photobox = 0x7f0a0c2b;

    public static int unchecked = 0x7f0a0c2f;

    public static int uniform = 0x7f0a0c31;

    public static int unlabeled = 0x7f0a0c34;

    public static int up = 0x7f0a0c37;

    public static int updateCancel = 0x7f0a0c38;

    public static int updateContentView = 0x7f0a0c39;

    public static int updateSubmit = 0x7f0a0c3a;

    public static int updateTitleTv = 0x7f0a0c3c;

    public static int updateVersionNo = 0x7f0a0c3d;

    public static int username = 0x7f0a0c52;

    public static int using = 0x7f0a0c53;

    public static int utvBottomIconView = 0x7f0a0c55;

    public static int utvLeftIconView = 0x7f0a0c56;

    public static int utvRightIconView = 0x7f0a0c57;

    public static int utvTopIconView = 0x7f0a0c58;

    public static int vertical = 0x7f0a0c5c;

    public static int vertical_line = 0x7f0a0c5e;

    public static int vertical_only = 0x7f0a0c5f;

    public static int video = 0x7f0a0c62;

    public static int videoContainer = 0x7f0a0c64;

    public static int videoCut = 0x7f0a0c65;

    public static int videoDown = 0x7f0a0c66;

    public static int videoDuration = 0x7f0a0c67;

    /**
     * videoFlag without a suffix sorts first (0x7f0a0c68). videoFlag1 to videoFlag6 follow as
     * 0x7f0a0c69 to 0x7f0a0c6e, so here index N does equal the base plus N. That holds only
     * because all suffixes are single digits; a videoFlag10 would sort between videoFlag1 and
     * videoFlag2.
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

    public static int videoMonitor = 0x7f0a0c73;

    public static int videoMusic = 0x7f0a0c74;

    public static int videoPlayer = 0x7f0a0c76;

    public static int videoPlayerLayout = 0x7f0a0c77;

    public static int videoShare = 0x7f0a0c7d;

    public static int video_cover = 0x7f0a0c83;

    public static int video_progress_bar = 0x7f0a0c84;

    public static int video_progress_bar_parent = 0x7f0a0c85;

    public static int video_status = 0x7f0a0c86;

    /**
     * viewPager and viewpager (0x7f0a0ca7) differ only in case and are separate IDs.
     */
    public static int viewPager = 0x7f0a0c89;

    public static int view_bg = 0x7f0a0c90;

    public static int view_color = 0x7f0a0c91;

    public static int view_line = 0x7f0a0c93;

    public static int view_offset_helper = 0x7f0a0c9a;

    public static int view_overlay = 0x7f0a0c9b;

    public static int view_transition = 0x7f0a0ca1;

    /**
     * The four view_tree_* names are tag-key-style IDs. A value stored under one of them with
     * View.setTag(int, Object) is visible only through getTag(int) with that same field.
     */
    public static int view_tree_lifecycle_owner = 0x7f0a0ca3;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ca4;

    public static int view_tree_saved_state_registry_owner = 0x7f0a0ca5;

    public static int view_tree_view_model_store_owner = 0x7f0a0ca6;

    /**
     * See viewPager; this lowercase-p field is 0x7f0a0ca7, not 0x7f0a0c89.
     */
    public static int viewpager = 0x7f0a0ca7;

    public static int visible = 0x7f0a0cb0;

    /**
     * Passes View.setTag(int, Object)'s key check like every value here: (0x7f0a0cb1 >>> 24) is
     * 0x7f.
     */
    public static int visible_removing_fragment_view_tag = 0x7f0a0cb1;

    public static int volumeSeekBar = 0x7f0a0cd6;

    public static int vp_month = 0x7f0a0cdb;

    public static int vp_week = 0x7f0a0cdc;

    public static int vv_divider = 0x7f0a0cdd;

    public static int weekView = 0x7f0a0ce0;

    public static int west = 0x7f0a0ce9;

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

    public static int wifi_choose = 0x7f0a0d10;

    public static int wifi_config_tips_Iv = 0x7f0a0d11;

    public static int wifi_config_tips_tv = 0x7f0a0d12;

    public static int wifi_list_iv = 0x7f0a0d13;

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

    public static int x_left = 0x7f0a0d26;

    public static int x_right = 0x7f0a0d27;

    /**
     * xpopup_divider, xpopup_divider1 and xpopup_divider2 take consecutive values 0x7f0a0d28 to
     * 0x7f0a0d2a, bare name first.
     */
    public static int xpopup_divider = 0x7f0a0d28;

    public static int xpopup_divider1 = 0x7f0a0d29;

    public static int xpopup_divider2 = 0x7f0a0d2a;

    public static int year_month = 0x7f0a0d2d;

    public static int year_month_day = 0x7f0a0d2e;

    /**
     * Last name in ASCII order, and therefore the highest value in the class. Its entry index is
     * 0x0d2f, which is 3375 decimal, well under the 16-bit entry limit of 0xFFFF.
     */
    public static int zeroRadio = 0x7f0a0d2f;


    /**
     * Private constructor on a final class with only static fields: the class can be neither
     * instantiated nor subclassed, and the fields are reached as R$id.name.
     */
    private id() {
    }
    }

/**
 * Holds layout resource IDs, the kind of value that calls such as LayoutInflater.inflate take.
 * Every value shares the prefix 0x7f0d: package byte 0x7f and type byte 0x0d. That type byte
 * differs from the 0x01 used for animations, so a layout ID never equals an animation ID. An ID
 * only means something against the resource table built with it, and a value absent from that
 * table makes a Resources lookup throw Resources.NotFoundException. Do not persist these numbers
 * or copy them elsewhere as literals.
 */
    public static final class layout {
  /**
   * Fields appear in ascending name order, and in this table their values rise with that order.
   * Names that begin with an underscore come first because '_' (0x5F) sorts before every lowercase
   * letter (0x61 and up). That is why _loading_layout_empty holds entry 0. These fields are not
   * final, so compare them with if/else rather than as switch case labels.
   */
  public static int _loading_layout_empty = 0x7f0d0000;

  public static int _loading_layout_error = 0x7f0d0001;

  public static int _loading_layout_loading = 0x7f0d0002;

  /**
   * A name that is a prefix of another sorts first, so _xpopup_adapter_text (entry 3) precedes
   * _xpopup_adapter_text_match (entry 4).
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
   * Entries are not consecutive: abc_tooltip is 0x7f0d002f and activity_baby_album is 0x7f0d0033.
   * Look IDs up by name, never by offset from a neighbour.
   */
  public static int activity_baby_album = 0x7f0d0033;

  public static int activity_baby_album_preview = 0x7f0d0034;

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

  public static int activity_library = 0x7f0d0053;

  public static int activity_mylike_video_play = 0x7f0d005a;

  public static int activity_preview_media_pic = 0x7f0d005c;

  public static int activity_preview_media_video = 0x7f0d005d;

  public static int activity_testvideo = 0x7f0d0062;

  public static int activity_web = 0x7f0d0064;

  public static int activity_web_parenting = 0x7f0d0065;

  public static int activity_wifi_status_check = 0x7f0d0067;

  public static int activity_wifistatus = 0x7f0d0068;

  public static int activity_wonderfun_moment = 0x7f0d0069;

  public static int adapter_baby_playback_event = 0x7f0d006e;

  public static int adapter_device_access_records = 0x7f0d006f;

  public static int adapter_device_access_records_info = 0x7f0d0070;

  /**
   * The index jumps here from 0x0070 (112) for adapter_device_access_records_info to 0x01f1 (497).
   * Ordering by name is kept, but the gap shows that position in this class says nothing about the
   * numeric value.
   */
  public static int baby_activity_all_photo_view = 0x7f0d01f1;

  public static int baby_activity_curve = 0x7f0d01f2;

  public static int baby_tencent_ai_setting_activity = 0x7f0d01f3;

  public static int baby_tencent_ai_setting_age_item = 0x7f0d01f4;

  public static int baby_tencent_setting_adapter_item = 0x7f0d01f5;

  public static int baby_tencent_setting_adapter_type = 0x7f0d01f6;

  public static int baby_tencent_setting_ai_item = 0x7f0d01f7;

  public static int baby_tencent_setting_dialog = 0x7f0d01f8;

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

  public static int dialog_loading = 0x7f0d029d;

  /**
   * Same prefix rule: dialog_loading, dialog_loading2 and dialog_loading3 take 0x029d, 0x029e and
   * 0x029f in that order.
   */
  public static int dialog_loading2 = 0x7f0d029e;

  public static int dialog_loading3 = 0x7f0d029f;

  public static int dialog_permission = 0x7f0d02a0;

  public static int dialog_permission_single = 0x7f0d02a1;

  public static int dialog_qr_tips = 0x7f0d02a8;

  public static int dialog_sd_exception = 0x7f0d02a9;

  public static int dialog_sd_status = 0x7f0d02aa;

  public static int dialog_set_temp = 0x7f0d02ab;

  public static int dialog_set_volume = 0x7f0d02ac;

  public static int dialog_setting = 0x7f0d02ad;

  public static int dialog_share_private_time = 0x7f0d02ae;

  public static int dialog_switch_decode = 0x7f0d02b0;

  public static int dialog_time_dairy_setting = 0x7f0d02b1;

  public static int dialog_unbinding_single = 0x7f0d02b2;

  public static int dialog_wifi = 0x7f0d02b4;

  public static int dialog_wifi_info_input = 0x7f0d02b5;

  public static int dialog_wifi_item = 0x7f0d02b6;

  public static int dialog_wifi_status = 0x7f0d02b7;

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

  public static int image_beauty_filter = 0x7f0d0342;

  public static int ime_base_split_test_activity = 0x7f0d0343;

  public static int ime_secondary_split_test_activity = 0x7f0d0344;

  public static int indicaor_layout = 0x7f0d0345;

  public static int isb_indicator = 0x7f0d0347;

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
   * Ordering is by characters, not by meaning. The five item_mine_like_pic_ entries run five,
   * four, one, three, two (0x036c to 0x0370), so their IDs do not follow the numbers in their
   * names.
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
   * The m3_ entries sort before material_ because '3' (0x33) is below 'a' (0x61). The m3_ block
   * ends at 0x03a3 with m3_side_sheet_dialog, and material_chip_input_combo starts at 0x03d0.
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

  public static int reminder_activity_selsaria_connect_guide = 0x7f0d042c;

  public static int reminder_activity_selsaria_scan = 0x7f0d042d;

  public static int reminder_activity_device_update_name_new = 0x7f0d042e;

  public static int reminder_activity_reminder = 0x7f0d042f;

  public static int reminder_activity_reminder_ring_details_set = 0x7f0d0430;

  public static int reminder_activity_reminder_ring_set = 0x7f0d0431;

  public static int reminder_activity_wifi = 0x7f0d0432;

  public static int reminder_selsaria_item = 0x7f0d0433;

  public static int reminder_color_dialog = 0x7f0d0434;

  public static int reminder_color_item = 0x7f0d0435;

  public static int reminder_info_dialog = 0x7f0d0436;

  public static int reminder_item_device_update_name_new = 0x7f0d0437;

  public static int reminder_item_reminder_ring = 0x7f0d0438;

  public static int reminder_ring_item = 0x7f0d0439;

  public static int reminder_time_dialog = 0x7f0d043a;

  public static int reminder_volume_dialog = 0x7f0d043b;

  public static int select_dialog_item_material = 0x7f0d043c;

  public static int select_dialog_multichoice_material = 0x7f0d043d;

  public static int select_dialog_singlechoice_material = 0x7f0d043e;

  public static int set_fence_dialog = 0x7f0d043f;

  public static int setting_choice_list_adapter = 0x7f0d0440;

  public static int setting_choice_list_dialog = 0x7f0d0441;

  public static int setting_choice_v2_dialog = 0x7f0d0442;

  public static int simcam_message_week_bar = 0x7f0d0443;

  public static int simcam_setting_choice_dialog = 0x7f0d0444;

  public static int srl_classics_footer = 0x7f0d0492;

  public static int srl_classics_header = 0x7f0d0493;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0494;

  public static int title_layout = 0x7f0d04ac;

  public static int toast_icon_prompt = 0x7f0d04ad;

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

  /**
   * view_music_playerold directly follows view_music_player, 0x04ce then 0x04cf, again because the
   * shorter prefix sorts first.
   */
  public static int view_music_playerold = 0x7f0d04cf;

  public static int view_seekbar_indicated = 0x7f0d04d0;

  public static int view_share_item = 0x7f0d04d1;

  public static int view_toast_default = 0x7f0d04d2;

  public static int view_toast_icon = 0x7f0d04d3;

  public static int visitor_new_video_player = 0x7f0d04ee;

  public static int visitor_protrait_video_player = 0x7f0d04ef;

  public static int wheel_picker_date = 0x7f0d04f0;

  public static int wheel_picker_datime = 0x7f0d04f1;

  public static int wheel_picker_linkage = 0x7f0d04f2;

  public static int wheel_picker_number = 0x7f0d04f3;

  public static int wheel_picker_option = 0x7f0d04f4;

  public static int wheel_picker_time = 0x7f0d04f5;

  public static int x_recycler_view_item = 0x7f0d04f6;

  public static int x_recycler_view_load_more = 0x7f0d04f7;

  /**
   * Highest ID in this table: 0x7f0d04f8, entry index 0x04f8 = 4 × 256 + 248 = 1272. The 16-bit
   * entry field allows at most 65536 entries of one type.
   */
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

  /**
   * Private so the class is never instantiated; it only carries static fields.
   */
  private layout() {}
    }

    public static final class color {
        public static int app_color = 0x7f06002d;
        public static int basis_black = 0x7f06003d;
        public static int basis_gray = 0x7f060041;
        public static int color_F7 = 0x7f06008c;
        public static int dialog_cancel_color = 0x7f0600cd;
        public static int dialog_confirm_color = 0x7f0600ce;
        public static int dialog_title_color = 0x7f0600d0;
        public static int doorbell_login_btn_bg_start_color = 0x7f0600ec;
        public static int remind_gray01 = 0x7f060493;
        public static int reminder_connected_blue = 0x7f060497;
        public static int white = 0x7f0604d9;
    }

    public static final class drawable {
        public static int connect_height = 0x7f08024b;
        public static int connect_weight = 0x7f08024c;
        public static int corners_shape_10 = 0x7f08024d;
        public static int reminder_bg_blue = 0x7f080564;
        public static int reminder_bg_gray = 0x7f080565;
        public static int reminder_blue_loaction_service = 0x7f080566;
        public static int reminder_blue_wifi_search = 0x7f080567;
        public static int reminder_color1 = 0x7f080569;
        public static int reminder_color2 = 0x7f08056a;
        public static int reminder_color3 = 0x7f08056b;
        public static int reminder_color4 = 0x7f08056c;
        public static int reminder_color5 = 0x7f08056d;
        public static int reminder_color6 = 0x7f08056e;
        public static int reminder_et_update_name_select_shape_new = 0x7f08056f;
        public static int reminder_info_blue = 0x7f080570;
        public static int reminder_info_gray = 0x7f080571;
        public static int reminder_off = 0x7f080574;
        public static int reminder_on = 0x7f080575;
        public static int reminder_record_point_shape = 0x7f080577;
        public static int reminder_record_point_shape_online = 0x7f080578;
        public static int reminder_ring_blue = 0x7f08057b;
        public static int reminder_ring_down = 0x7f08057c;
        public static int reminder_ring_gray = 0x7f08057d;
        public static int reminder_ring_up = 0x7f08057f;
        public static int reminder_set_blue = 0x7f080580;
        public static int reminder_set_gray = 0x7f080581;
        public static int reminder_time_bule = 0x7f080583;
        public static int reminder_time_gray = 0x7f080584;
        public static int reminder_voice_blue = 0x7f080585;
        public static int reminder_voice_gray = 0x7f080586;
    }

    public static final class string {
        public static int Cancel = 0x7f130001;
        public static int Ok = 0x7f130007;
        public static int baby_msg_type_appears = 0x7f130259;
        public static int baby_msg_type_awaken = 0x7f13025a;
        public static int baby_msg_type_detection = 0x7f13025d;
        public static int baby_msg_type_fever = 0x7f13025f;
        public static int baby_msg_type_off_bed_tips = 0x7f130264;
        public static int baby_msg_type_quilt_off = 0x7f130265;
        public static int baby_msg_type_spit_up = 0x7f130267;
        public static int baby_remind_connecting = 0x7f130291;
        public static int baby_remind_disconnect = 0x7f130292;
        public static int baby_setting_name_settings = 0x7f1302bf;
        public static int baby_work_time_end_time = 0x7f1302f3;
        public static int baby_work_time_start_time = 0x7f1302f4;
        public static int blue_wifi_search_set_gps_tips = 0x7f130378;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int common_dialog_confirm = 0x7f13043d;
        public static int device_divided = 0x7f1304ac;
        public static int device_name = 0x7f1304b9;
        public static int device_name_empty = 0x7f1304ba;
        public static int device_name_limit = 0x7f1304bb;
        public static int doorbell_WiFiAccountEmpty = 0x7f1305cc;
        public static int doorbell_config_24Gwifi = 0x7f1305ce;
        public static int doorbell_passWordEmpty = 0x7f1305d2;
        public static int doorbell_prompt = 0x7f1305d5;
        public static int doorbell_wifi_activity_can_not_open_gps_description = 0x7f1305e5;
        public static int doorbell_wifi_activity_open_gps_description = 0x7f1305e6;
        public static int face_detection = 0x7f13060e;
        public static int failed_to_get_data = 0x7f130612;
        public static int height_device_name = 0x7f13068e;
        public static int mouth_norse_detection = 0x7f130756;
        public static int reminder = 0x7f134f40;
        public static int reminder_blue_wifi_connect = 0x7f134d53;
        public static int reminder_blue_wifi_connected = 0x7f134039;
        public static int reminder_blue_wifi_connecting = 0x7f135e20;
        public static int reminder_blue_wifi_search_set_blue_go = 0x7f13476d;
        public static int reminder_blue_wifi_search_set_blue_tips = 0x7f13508d;
        public static int reminder_blue_wifi_search_set_go = 0x7f134dec;
        public static int reminder_blue_wifi_search_set_tips = 0x7f134af5;
        public static int reminder_blue_wifi_unknown = 0x7f13638b;
        public static int reminder_call = 0x7f134317;
        public static int reminder_charging = 0x7f135fb2;
        public static int reminder_crying = 0x7f13547b;
        public static int reminder_deep_sleep = 0x7f1343bc;
        public static int reminder_device_name = 0x7f13595d;
        public static int reminder_device_offline = 0x7f1366dd;
        public static int reminder_device_online = 0x7f136ad4;
        public static int reminder_face_id = 0x7f13558c;
        public static int reminder_fence = 0x7f135de8;
        public static int reminder_fullBattery = 0x7f136422;
        public static int reminder_light_sleep = 0x7f136400;
        public static int reminder_lowBattery = 0x7f136274;
        public static int reminder_object_Monitoring = 0x7f136b7b;
        public static int reminder_offline = 0x7f134f6e;
        public static int reminder_person_detection = 0x7f135ad6;
        public static int reminder_pet_detection = 0x7f136de7;
        public static int reminder_rang = 0x7f1358e7;
        public static int reminder_ringing_mute = 0x7f136c3b;
        public static int reminder_ringing_off = 0x7f136375;
        public static int reminder_stay = 0x7f136fb5;
        public static int reminder_vehicle_entering = 0x7f134ca0;
        public static int reminder_vehicle_exiting = 0x7f13685c;
        public static int reminder_voice = 0x7f135c8b;
        public static int scene_default = 0x7f1308c9;
        public static int timer_all_day = 0x7f1309fc;
        public static int weight_device_name = 0x7f130aa7;
    }

    public static final class font {
        public static int alibabapupuiti_medium = 0x7f090000;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
    }
}
