package com.bridarex.cloud;


public final class R {
    private R() {
    }

/**
 * Holds one int per view or item id. Each value is the key that layout lookups such as
 * findViewById and resource lookups use. The class is final and has only static members.
 */
    public static final class id {
        public static int shareWord = 0x7f0a6fc0;
        public static int downloadWord = 0x7f0a6fc3;
  /**
   * These fields are static but not final, so they are not compile-time constants. They cannot be
   * used as case labels in a switch, and every read fetches the field at run time instead of using
   * an inlined copy.
   */
  public static int BLOCK = 0x7F0A0001;

  public static int BOTH = 0x7F0A0002;

  /**
   * Java names are case-sensitive, so BOTTOM (0x7F0A0003) and bottom (0x7F0A0164) are different
   * ids. Using the wrong one makes findViewById look for a different view, and it returns null
   * when no view in the hierarchy carries that id.
   */
  public static int BOTTOM = 0x7F0A0003;

  public static int BOTTOM_END = 0x7F0A0004;

  public static int BOTTOM_START = 0x7F0A0005;

  public static int BaseQuickAdapter_databinding_support = 0x7F0A0006;

  public static int BaseQuickAdapter_dragging_support = 0x7F0A0007;

  public static int BaseQuickAdapter_swiping_support = 0x7F0A0008;

  public static int BaseQuickAdapter_viewholder_support = 0x7F0A0009;

  /**
   * Entry indexes are not contiguous. BaseQuickAdapter_viewholder_support is 0x7F0A0009 and this
   * field is 0x7F0A000B, and no field in this class holds 0x7F0A000A. Likewise 0x7F0A000F and
   * 0x7F0A0012 are skipped, so a value cannot be found by stepping from the one above.
   */
  public static int FHD_item_resolution = 0x7F0A000B;

  public static int FixedBehind = 0x7F0A000D;

  public static int FixedFront = 0x7F0A000E;

  public static int HD_item_resolution = 0x7F0A0010;

  public static int LEFT = 0x7F0A0011;

  public static int MatchLayout = 0x7F0A0013;

  /**
   * NONE (0x7F0A0014) and none (0x7F0A0722) are separate ids, as are NORMAL and normal, LEFT and
   * left, RIGHT and right, TOP and top, and TRIANGLE and triangle.
   */
  public static int NONE = 0x7F0A0014;

  public static int NORMAL = 0x7F0A0015;

  public static int NO_DEBUG = 0x7F0A0016;

  public static int RIGHT = 0x7F0A0018;

  public static int SD_item_resolution = 0x7F0A0019;

  public static int SELECT = 0x7F0A001A;

  public static int SHOW_ALL = 0x7F0A001C;

  public static int SHOW_PATH = 0x7F0A001D;

  public static int SHOW_PROGRESS = 0x7F0A001E;

  /**
   * Scale (0x7F0A0020) and scale (0x7F0A0911) differ only in case and hold different values.
   */
  public static int Scale = 0x7F0A0020;

  public static int TOP = 0x7F0A0021;

  public static int TOP_END = 0x7F0A0022;

  public static int TOP_START = 0x7F0A0023;

  public static int TRIANGLE = 0x7F0A0024;

  public static int Translate = 0x7F0A0025;

  /**
   * Values rise in the same order as the names compare by character code. Upper-case letters (0x41
   * to 0x5A) come before '_' (0x5F), which comes before lower-case letters (0x61 to 0x7A). That is
   * why _ll_temp sits after Translate and before accelerate.
   */
  public static int _ll_temp = 0x7F0A0026;

  public static int accelerate = 0x7F0A0027;

  public static int acceptCardView = 0x7F0A0028;

  public static int acceptView = 0x7F0A002A;

  public static int accessRecordsTips = 0x7F0A002D;

  public static int accessibility_action_clickable_span = 0x7F0A002E;

  /**
   * The numbered actions are ordered as strings, not as numbers: _0, _1, _10 to _19, _2, _20 to
   * _29, _3, _30, _31, then _4 to _9. So accessibility_custom_action_0 plus 2 gives 0x7F0A0031,
   * which is accessibility_custom_action_10, while accessibility_custom_action_2 is 0x7F0A003B.
   * Look each one up by its own field and never compute it from a neighbour.
   */
  public static int accessibility_custom_action_0 = 0x7F0A002F;

  public static int accessibility_custom_action_1 = 0x7F0A0030;

  public static int accessibility_custom_action_10 = 0x7F0A0031;

  public static int accessibility_custom_action_11 = 0x7F0A0032;

  public static int accessibility_custom_action_12 = 0x7F0A0033;

  public static int accessibility_custom_action_13 = 0x7F0A0034;

  public static int accessibility_custom_action_14 = 0x7F0A0035;

  public static int accessibility_custom_action_15 = 0x7F0A0036;

  public static int accessibility_custom_action_16 = 0x7F0A0037;

  public static int accessibility_custom_action_17 = 0x7F0A0038;

  public static int accessibility_custom_action_18 = 0x7F0A0039;

  public static int accessibility_custom_action_19 = 0x7F0A003A;

  public static int accessibility_custom_action_2 = 0x7F0A003B;

  public static int accessibility_custom_action_20 = 0x7F0A003C;

  public static int accessibility_custom_action_21 = 0x7F0A003D;

  public static int accessibility_custom_action_22 = 0x7F0A003E;

  public static int accessibility_custom_action_23 = 0x7F0A003F;

  public static int accessibility_custom_action_24 = 0x7F0A0040;

  public static int accessibility_custom_action_25 = 0x7F0A0041;

  public static int accessibility_custom_action_26 = 0x7F0A0042;

  public static int accessibility_custom_action_27 = 0x7F0A0043;

  public static int accessibility_custom_action_28 = 0x7F0A0044;

  public static int accessibility_custom_action_29 = 0x7F0A0045;

  public static int accessibility_custom_action_3 = 0x7F0A0046;

  public static int accessibility_custom_action_30 = 0x7F0A0047;

  public static int accessibility_custom_action_31 = 0x7F0A0048;

  public static int accessibility_custom_action_4 = 0x7F0A0049;

  public static int accessibility_custom_action_5 = 0x7F0A004A;

  public static int accessibility_custom_action_6 = 0x7F0A004B;

  public static int accessibility_custom_action_7 = 0x7F0A004C;

  public static int accessibility_custom_action_8 = 0x7F0A004D;

  public static int accessibility_custom_action_9 = 0x7F0A004E;

  public static int account = 0x7F0A004F;

  public static int accountCheckBox = 0x7F0A0050;

  public static int accountInfoLayout = 0x7F0A0052;

  public static int accountLayout = 0x7F0A0053;

  public static int accountNameView = 0x7F0A0054;

  public static int accountSourceView = 0x7F0A0055;

  public static int accountType = 0x7F0A0056;

  public static int accountTypeCard = 0x7F0A0057;

  public static int accountView = 0x7F0A0058;

  public static int action0 = 0x7F0A0059;

  public static int actionBackView = 0x7F0A005A;

  public static int actionCard = 0x7F0A005B;

  public static int actionDown = 0x7F0A005D;

  public static int actionDownUp = 0x7F0A005E;

  public static int actionGetImage = 0x7F0A005F;

  public static int actionLayout = 0x7F0A0060;

  public static int actionUp = 0x7F0A0062;

  public static int actionView = 0x7F0A0063;

  public static int action_bar = 0x7F0A0064;

  public static int action_bar_activity_content = 0x7F0A0065;

  public static int action_bar_container = 0x7F0A0066;

  public static int action_bar_root = 0x7F0A0067;

  public static int action_bar_spinner = 0x7F0A0068;

  public static int action_bar_subtitle = 0x7F0A0069;

  public static int action_bar_title = 0x7F0A006A;

  public static int action_container = 0x7F0A006B;

  public static int action_context_bar = 0x7F0A006C;

  public static int action_divider = 0x7F0A006D;

  public static int action_image = 0x7F0A006E;

  public static int action_menu_divider = 0x7F0A006F;

  public static int action_menu_presenter = 0x7F0A0070;

  public static int action_mode_bar = 0x7F0A0071;

  public static int action_mode_bar_stub = 0x7F0A0072;

  public static int action_mode_close_button = 0x7F0A0073;

  public static int action_text = 0x7F0A0074;

  public static int actions = 0x7F0A0076;

  public static int activityCard = 0x7F0A0077;

  public static int activityImageView = 0x7F0A0078;

  public static int activity_chooser_view_content = 0x7F0A0079;

  public static int add = 0x7F0A007C;

  public static int addBabyInTv = 0x7F0A007E;

  public static int addInfoCancel = 0x7F0A0082;

  public static int addInfoContextTitle = 0x7F0A0083;

  public static int addInfoContextTv = 0x7F0A0084;

  public static int addRecordTv = 0x7F0A0087;

  public static int addShare = 0x7F0A0088;

  public static int addTo = 0x7F0A008B;

  public static int add_to_device = 0x7F0A008D;

  public static int advance = 0x7F0A008E;

  public static int ageRadioGroup = 0x7F0A0090;

  public static int agree = 0x7F0A0096;

  public static int agreementCheckBox = 0x7F0A0097;

  public static int agreementLayout = 0x7F0A0098;

  public static int agreementText = 0x7F0A0099;

  public static int aiTitleTv = 0x7F0A009D;

  public static int albumName = 0x7F0A00AB;

  public static int albumRecyclerView = 0x7F0A00B0;

  public static int albumView = 0x7F0A00B6;

  /**
   * album_name (0x7F0A00B7) and albumName (0x7F0A00AB) are separate ids. Looking up one where the
   * layout declares the other finds nothing.
   */
  public static int album_name = 0x7F0A00B7;

  public static int alertTitle = 0x7F0A00B8;

  public static int aligned = 0x7F0A00B9;

  public static int alipayCheck = 0x7F0A00BA;

  public static int alipayLayout = 0x7F0A00BB;

  public static int all = 0x7F0A00BC;

  public static int allImage = 0x7F0A00BD;

  public static int allRightsView = 0x7F0A00BE;

  public static int allStates = 0x7F0A00BF;

  public static int animateToEnd = 0x7F0A00C8;

  public static int animateToStart = 0x7F0A00C9;

  public static int antiClockwise = 0x7F0A00CA;

  public static int anticipate = 0x7F0A00CB;

  public static int appVersion = 0x7F0A00D1;

  public static int appbar = 0x7F0A00D3;

  public static int arc = 0x7F0A00D7;

  public static int arrow = 0x7F0A00D8;

  public static int asConfigured = 0x7F0A00DB;

  public static int async = 0x7F0A00DE;

  public static int attachPopupContainer = 0x7F0A00DF;

  public static int audio_status = 0x7F0A00E1;

  public static int auto = 0x7F0A00E5;

  public static int autoComplete = 0x7F0A00E7;

  public static int autoCompleteToEnd = 0x7F0A00E8;

  public static int autoCompleteToStart = 0x7F0A00E9;

  public static int autoHide = 0x7F0A00EA;

  public static int autoLimit = 0x7F0A00EB;

  public static int availableSpace = 0x7F0A00ED;

  public static int babyHeadIv = 0x7F0A0108;

  public static int babyHeadLayout = 0x7F0A0109;

  public static int babyName = 0x7F0A0110;

  public static int babySelet = 0x7F0A0116;

  public static int babySleepCancel = 0x7F0A0117;

  public static int back = 0x7F0A0126;

  public static int backImageView = 0x7F0A0129;

  public static int backToMain = 0x7F0A012C;

  public static int backView = 0x7F0A012D;

  public static int background = 0x7F0A012E;

  public static int barrier = 0x7F0A0132;

  public static int baseLine = 0x7F0A0133;

  public static int baseLine2 = 0x7F0A0134;

  public static int baseWebView = 0x7F0A0135;

  public static int baseline = 0x7F0A0136;

  public static int beautyProgress = 0x7F0A0139;

  public static int bestChoice = 0x7F0A013C;

  public static int bindIv = 0x7F0A0140;

  public static int bindLayout = 0x7F0A0141;

  public static int bindResultIv = 0x7F0A0142;

  public static int bindResultTv = 0x7F0A0143;

  public static int bindStatusLayout = 0x7F0A0144;

  public static int bindSuccessIv = 0x7F0A0145;

  public static int bindTitleTv = 0x7F0A0147;

  public static int bindTv = 0x7F0A0148;

  public static int bindingLayout = 0x7F0A0149;

  public static int blocking = 0x7F0A014B;

  public static int blueLoading = 0x7F0A014C;

  public static int bluetoothConnectIv = 0x7F0A014D;

  public static int bluetoothConnectLayout = 0x7F0A014E;

  public static int bluetoothConnectSuccessIv = 0x7F0A014F;

  public static int bluetoothConnectTv = 0x7F0A0150;

  public static int blurOverlay = 0x7F0A0152;

  public static int bold = 0x7F0A0154;

  public static int both_month_week_view = 0x7F0A0162;

  public static int bottom = 0x7F0A0164;

  public static int bottomEndToTopStart = 0x7F0A0168;

  public static int bottomLayout = 0x7F0A0169;

  public static int bottomLeftToTopRight = 0x7F0A016B;

  public static int bottomPopupContainer = 0x7F0A016D;

  public static int bottomRightToTopLeft = 0x7F0A016F;

  public static int bottomStartToTopEnd = 0x7F0A0171;

  public static int bottomToTop = 0x7F0A0172;

  public static int bottom_edit_area = 0x7F0A0176;

  public static int bottom_guide_line = 0x7F0A0177;

  public static int bottom_right = 0x7F0A0178;

  public static int bounce = 0x7F0A0179;

  public static int box_agree = 0x7F0A017D;

  public static int bt_picture = 0x7F0A0198;

  public static int bt_speak = 0x7F0A019A;

  public static int bt_videoRecord = 0x7F0A019B;

  public static int bt_voice = 0x7F0A019C;

  public static int btn_cancel = 0x7F0A019D;

  public static int btn_confirm = 0x7F0A019E;

  public static int btn_full_snapshot = 0x7F0A01A0;

  public static int btn_full_speak = 0x7F0A01A1;

  public static int btn_full_videoRecord = 0x7F0A01A2;

  public static int btn_local_voice = 0x7F0A01A4;

  public static int btn_menu_fence = 0x7F0A01A5;

  public static int btn_menu_reset = 0x7F0A01A6;

  public static int btn_retry = 0x7F0A01A9;

  public static int btn_start = 0x7F0A01AA;

  public static int bubbleContainer = 0x7F0A01AD;

  public static int bulkOperationView = 0x7F0A01AE;

  public static int buttonLayout = 0x7F0A01AF;

  public static int buttonPanel = 0x7F0A01B0;

  public static int callMeasure = 0x7F0A01B7;

  public static int camera = 0x7F0A01B8;

  public static int cameraDeviceTipsView = 0x7F0A01B9;

  public static int cancel = 0x7F0A01CC;

  public static int cancelBtn = 0x7F0A01CD;

  public static int cancelCard = 0x7F0A01CE;

  public static int cancelIv = 0x7F0A01D0;

  public static int cancelTv = 0x7F0A01D1;

  public static int cancelView = 0x7F0A01D2;

  public static int cancel_action = 0x7F0A01D3;

  public static int cancel_button = 0x7F0A01D4;

  public static int cardView = 0x7F0A01DF;

  public static int carryVelocity = 0x7F0A01EB;

  public static int center = 0x7F0A01EE;

  public static int centerCrop = 0x7F0A01EF;

  public static int centerInside = 0x7F0A01F0;

  public static int centerPopupContainer = 0x7F0A01F2;

  public static int chain = 0x7F0A01F7;

  public static int chain2 = 0x7F0A01F8;

  public static int chains = 0x7F0A01F9;

  public static int changeAccountView = 0x7F0A01FD;

  public static int checkAppVersion = 0x7F0A020C;

  public static int checkAppVersionResult = 0x7F0A020D;

  public static int checkBackground = 0x7F0A020E;

  public static int checkBox = 0x7F0A020F;

  /**
   * checkBox1 to checkBox3 are adjacent (0x7F0A0210 to 0x7F0A0212) only because no other name
   * sorts between them. Refer to each field by name rather than adding an offset to checkBox1.
   */
  public static int checkBox1 = 0x7F0A0210;

  public static int checkBox2 = 0x7F0A0211;

  public static int checkBox3 = 0x7F0A0212;

  public static int checkCard = 0x7F0A0213;

  public static int checkDevicePower = 0x7F0A0215;

  public static int checkDevicePowerResult = 0x7F0A0216;

  public static int checkFailedBack = 0x7F0A0217;

  public static int checkFailedLayout = 0x7F0A0218;

  public static int checkFailedRetry = 0x7F0A0219;

  public static int checkFirmwareVersion = 0x7F0A021A;

  public static int checkFirmwareVersionResult = 0x7F0A021B;

  public static int checkNetworkInfo = 0x7F0A021E;

  public static int checkNetworkInfoResult = 0x7F0A021F;

  public static int checkSuccessfully = 0x7F0A0221;

  public static int checkWiFi = 0x7F0A0223;

  public static int check_view = 0x7F0A0224;

  /**
   * checkbox (0x7F0A0225) is a different id from checkBox (0x7F0A020F). The two are not
   * interchangeable when looking up a view.
   */
  public static int checkbox = 0x7F0A0225;

  public static int checkbox_collect = 0x7F0A0226;

  public static int checkbox_live = 0x7F0A0227;

  public static int checkbox_menu = 0x7F0A0228;

  public static int checkbox_micro = 0x7F0A0229;

  public static int checkbox_music = 0x7F0A022A;

  public static int checkbox_news = 0x7F0A022B;

  public static int checkbox_playback = 0x7F0A022C;

  public static int checkbox_video = 0x7F0A022D;

  public static int checkbox_voice = 0x7F0A022E;

  public static int checkbox_wonderful = 0x7F0A022F;

  public static int checked = 0x7F0A0230;

  public static int checkedView = 0x7F0A0231;

  public static int choose = 0x7F0A0232;

  public static int chronometer = 0x7F0A0233;

  public static int circle = 0x7F0A0234;

  public static int circleBarView = 0x7F0A0235;

  public static int circle_center = 0x7F0A0237;

  public static int circular_bubble = 0x7F0A0238;

  public static int cl_blue_content = 0x7F0A023B;

  public static int cl_blue_tips = 0x7F0A023C;

  public static int cl_collect = 0x7F0A023D;

  public static int cl_content = 0x7F0A023E;

  public static int cl_head = 0x7F0A0240;

  public static int cl_live = 0x7F0A0242;

  public static int cl_menu = 0x7F0A0243;

  public static int cl_micro = 0x7F0A0244;

  public static int cl_music = 0x7F0A0245;

  public static int cl_news = 0x7F0A0247;

  public static int cl_playback = 0x7F0A0248;

  public static int cl_private = 0x7F0A0249;

  public static int cl_title = 0x7F0A024E;

  public static int cl_video = 0x7F0A024F;

  public static int cl_voice = 0x7F0A0250;

  public static int cl_wonderful = 0x7F0A0252;

  public static int clearInput = 0x7F0A0255;

  public static int clear_text = 0x7F0A0256;

  public static int clip_menu_filter = 0x7F0A0258;

  public static int clip_menu_music = 0x7F0A0259;

  public static int clip_menu_pag_bg = 0x7F0A025A;

  public static int clip_menu_parent_view = 0x7F0A025B;

  public static int clip_menu_tab = 0x7F0A025C;

  public static int clockwise = 0x7F0A025E;

  public static int close = 0x7F0A025F;

  public static int closeIv = 0x7F0A0262;

  public static int closeTv = 0x7F0A0263;

  public static int closeView = 0x7F0A0264;

  public static int closest = 0x7F0A0268;

  public static int cloudAlbumView = 0x7F0A026C;

  public static int cloudDayView = 0x7F0A026D;

  public static int cloudMonthView = 0x7F0A026E;

  public static int cloudNumView = 0x7F0A026F;

  public static int cloudTitleLayout = 0x7F0A0270;

  public static int collapsing_toolbar = 0x7F0A0273;

  public static int collectTitleView = 0x7F0A0279;

  public static int collectView = 0x7F0A027A;

  public static int color = 0x7F0A027B;

  public static int completeDelete = 0x7F0A0289;

  public static int compress = 0x7F0A028B;

  public static int confirm = 0x7F0A028C;

  public static int confirmBtn = 0x7F0A028D;

  public static int confirmCard = 0x7F0A028E;

  public static int confirmCardView = 0x7F0A028F;

  public static int confirmTv = 0x7F0A0294;

  public static int confirmView = 0x7F0A0295;

  public static int confirm_button = 0x7F0A0296;

  public static int connectIv = 0x7F0A0297;

  public static int connectLayout = 0x7F0A0298;

  public static int connectProgressBar = 0x7F0A0299;

  public static int connectProgressTv = 0x7F0A029A;

  public static int connectSuccessIv = 0x7F0A029B;

  public static int connectTv = 0x7F0A029C;

  public static int constrain_layout_title = 0x7F0A02A1;

  public static int constraint = 0x7F0A02A2;

  public static int container = 0x7F0A02A3;

  public static int content = 0x7F0A02A4;

  public static int contentBgView = 0x7F0A02A6;

  public static int contentIv = 0x7F0A02A8;

  public static int contentLayout = 0x7F0A02A9;

  public static int contentPanel = 0x7F0A02AA;

  public static int contentScrolView = 0x7F0A02AD;

  public static int contentTv = 0x7F0A02B0;

  public static int contentView = 0x7F0A02B1;

  public static int contentViewPager = 0x7F0A02B2;

  public static int contiguous = 0x7F0A02B4;

  public static int continuousVelocity = 0x7F0A02B5;

  public static int controlDown = 0x7F0A02B6;

  public static int controlDownTouch = 0x7F0A02B7;

  public static int controlLayout = 0x7F0A02B8;

  public static int controlLeft = 0x7F0A02B9;

  public static int controlLeftTouch = 0x7F0A02BA;

  public static int controlMenuView = 0x7F0A02BB;

  public static int controlRight = 0x7F0A02BC;

  public static int controlRightTouch = 0x7F0A02BD;

  public static int controlUp = 0x7F0A02BE;

  public static int controlUpTouch = 0x7F0A02BF;

  public static int controls_shadow = 0x7F0A02C0;

  public static int controls_wrapper = 0x7F0A02C1;

  public static int coordinator = 0x7F0A02C2;

  public static int copy = 0x7F0A02C4;

  public static int cos = 0x7F0A02C5;

  public static int counterclockwise = 0x7F0A02C7;

  public static int cover = 0x7F0A02C8;

  public static int coverCard = 0x7F0A02C9;

  public static int coverView = 0x7F0A02CA;

  public static int cradle = 0x7F0A02CB;

  public static int ctv_no_longer_remind = 0x7F0A02CF;

  public static int current = 0x7F0A02D1;

  public static int currentState = 0x7F0A02D4;

  public static int custom = 0x7F0A02D5;

  public static int customIv = 0x7F0A02D6;

  public static int customPanel = 0x7F0A02D7;

  public static int customTimeTitleTv = 0x7F0A02D9;

  public static int customTimeTv = 0x7F0A02DA;

  public static int cut = 0x7F0A02DD;

  public static int cv_cover = 0x7F0A02DE;

  public static int dash = 0x7F0A02DF;

  public static int dateLayout = 0x7F0A02E2;

  public static int dateTv = 0x7F0A02E6;

  public static int dateView = 0x7F0A02E8;

  public static int date_picker_actions = 0x7F0A02E9;

  public static int days_checkbox = 0x7F0A02EB;

  public static int days_textView = 0x7F0A02EC;

  public static int deadlineTextView = 0x7F0A02ED;

  public static int deadlineTimeView = 0x7F0A02EE;

  public static int deadlineTips = 0x7F0A02EF;

  public static int decelerate = 0x7F0A02F0;

  public static int decelerateAndComplete = 0x7F0A02F1;

  public static int decode = 0x7F0A02F2;

  public static int decode_description = 0x7F0A02F3;

  public static int decode_error = 0x7F0A02F4;

  public static int decode_failed = 0x7F0A02F5;

  public static int decode_succeeded = 0x7F0A02F6;

  public static int decode_switch = 0x7F0A02F7;

  public static int decor_content_parent = 0x7F0A02F8;

  public static int default_activity_button = 0x7F0A02FA;

  public static int default_mode = 0x7F0A02FB;

  public static int delete = 0x7F0A02FE;

  public static int deleteAccount_cancel = 0x7F0A02FF;

  public static int deleteIv = 0x7F0A0301;

  public static int deleteReason = 0x7F0A0302;

  public static int deleteShareIv = 0x7F0A0303;

  public static int deleteShareTv = 0x7F0A0304;

  public static int deleteTv = 0x7F0A0305;

  public static int deleteView = 0x7F0A0306;

  public static int delete_text = 0x7F0A0307;

  public static int deltaRelative = 0x7F0A0308;

  public static int design_bottom_sheet = 0x7F0A030A;

  public static int design_menu_item_action_area = 0x7F0A030B;

  public static int design_menu_item_action_area_stub = 0x7F0A030C;

  public static int design_menu_item_text = 0x7F0A030D;

  public static int design_navigation_view = 0x7F0A030E;

  public static int deviceAccount = 0x7F0A0316;

  public static int deviceIcon = 0x7F0A031A;

  public static int deviceLogo = 0x7F0A0323;

  public static int deviceName = 0x7F0A032B;

  public static int deviceNum = 0x7F0A0330;

  public static int devicePermission = 0x7F0A0331;

  public static int devicePower = 0x7F0A0332;

  public static int deviceRecyclerView = 0x7F0A0333;

  public static int deviceShareState = 0x7F0A0335;

  public static int deviceType = 0x7F0A033B;

  public static int deviceTypeName = 0x7F0A033D;

  public static int device_share_title = 0x7F0A0346;

  public static int device_share_title01 = 0x7F0A0347;

  public static int dialogCancelTv = 0x7F0A0349;

  public static int dialogCenterWheelView = 0x7F0A034A;

  public static int dialogConfirmTv = 0x7F0A034B;

  public static int dialogContent = 0x7F0A034C;

  public static int dialogContentTv = 0x7F0A034D;

  public static int dialogLeftWheelView = 0x7F0A034E;

  public static int dialogRightWheelView = 0x7F0A034F;

  public static int dialogSureTv = 0x7F0A0350;

  public static int dialogTitleIv = 0x7F0A0351;

  public static int dialogTitleLeftTv = 0x7F0A0352;

  public static int dialogTitleRightTv = 0x7F0A0353;

  public static int dialogTitleTv = 0x7F0A0354;

  public static int dialog_button = 0x7F0A0355;

  public static int dialog_confirm = 0x7F0A0356;

  public static int dialog_content_1 = 0x7F0A0357;

  public static int dialog_content_2 = 0x7F0A0358;

  public static int dialog_content_3 = 0x7F0A0359;

  public static int dialog_content_4 = 0x7F0A035A;

  public static int dialog_content_5 = 0x7F0A035B;

  public static int dialog_content_6 = 0x7F0A035C;

  public static int dialog_modal_cancel = 0x7F0A035D;

  public static int dialog_modal_ok = 0x7F0A035E;

  public static int dialog_modal_title = 0x7F0A035F;

  public static int dialog_title = 0x7F0A0360;

  public static int dirCard = 0x7F0A0375;

  public static int dirLayout = 0x7F0A0376;

  public static int dirLoadMore = 0x7F0A0377;

  public static int dirMore = 0x7F0A0378;

  public static int dirName = 0x7F0A0379;

  public static int dirNameLayout = 0x7F0A037A;

  public static int dirNameView = 0x7F0A037B;

  public static int dirNum = 0x7F0A037C;

  public static int dirRecyclerView = 0x7F0A037D;

  public static int disabled = 0x7F0A0383;

  public static int disjoint = 0x7F0A0389;

  public static int divider = 0x7F0A038A;

  public static int downIv = 0x7F0A038D;

  public static int download = 0x7F0A038E;

  public static int downloadCard = 0x7F0A038F;

  public static int downloadLogo = 0x7F0A0390;

  public static int downloadProgress = 0x7F0A0392;

  public static int downloadResult = 0x7F0A0393;

  public static int downloadTips = 0x7F0A0394;

  public static int download_again = 0x7F0A0396;

  public static int download_text = 0x7F0A0397;

  public static int dragAnticlockwise = 0x7F0A0398;

  public static int dragClockwise = 0x7F0A0399;

  public static int dragDown = 0x7F0A039A;

  public static int dragEnd = 0x7F0A039B;

  public static int dragLeft = 0x7F0A039C;

  public static int dragRight = 0x7F0A039D;

  public static int dragStart = 0x7F0A039E;

  public static int dragUp = 0x7F0A039F;

  public static int drawerContentContainer = 0x7F0A03A0;

  public static int drawerLayout = 0x7F0A03A1;

  public static int dropdown_menu = 0x7F0A03A7;

  public static int easeIn = 0x7F0A03AD;

  public static int easeInOut = 0x7F0A03AE;

  public static int easeOut = 0x7F0A03AF;

  public static int east = 0x7F0A03B0;

  public static int edge = 0x7F0A03B2;

  public static int editLayout = 0x7F0A03B4;

  public static int editNicknameView = 0x7F0A03B5;

  public static int editSaveView = 0x7F0A03B6;

  public static int editView = 0x7F0A03B9;

  public static int edit_query = 0x7F0A03BA;

  public static int edit_text_id = 0x7F0A03BB;

  public static int elastic = 0x7F0A03BC;

  public static int embed = 0x7F0A03BE;

  public static int empty = 0x7F0A03BF;

  public static int emptyLayout = 0x7F0A03C3;

  public static int emptyTips = 0x7F0A03C5;

  public static int emptyToUpload = 0x7F0A03C8;

  public static int emptyView = 0x7F0A03C9;

  public static int end = 0x7F0A03CC;

  public static int endToStart = 0x7F0A03D0;

  public static int end_padder = 0x7F0A03D1;

  public static int entireSpace = 0x7F0A03D8;

  public static int escape = 0x7F0A03DC;

  public static int et_input = 0x7F0A03E2;

  public static int eventCheckBox = 0x7F0A03E7;

  public static int eventDownload = 0x7F0A03E8;

  public static int eventLogo = 0x7F0A03EA;

  public static int eventTime = 0x7F0A03EE;

  public static int eventType = 0x7F0A03F0;

  public static int event_load_bg = 0x7F0A03F3;

  public static int exceptionTipsView = 0x7F0A03F4;

  public static int exceptionView = 0x7F0A03F5;

  public static int exchangeCardView = 0x7F0A03F6;

  public static int expand = 0x7F0A03FA;

  public static int expandView = 0x7F0A03FB;

  public static int expand_activities_button = 0x7F0A03FC;

  public static int expanded_menu = 0x7F0A03FD;

  public static int expireCloseView = 0x7F0A0400;

  public static int expireLayout = 0x7F0A0401;

  public static int expireView = 0x7F0A0402;

  public static int fade = 0x7F0A040C;

  public static int failedLayout = 0x7F0A0410;

  public static int feedback = 0x7F0A0418;

  public static int fileSelectView = 0x7F0A041C;

  public static int fill = 0x7F0A041D;

  public static int filled = 0x7F0A0420;

  public static int filterName = 0x7F0A0421;

  public static int filters = 0x7F0A0423;

  public static int firmWareIv = 0x7F0A0425;

  public static int firmwareVersion = 0x7F0A042A;

  public static int first_day_of_month = 0x7F0A042D;

  public static int first_item = 0x7F0A042E;

  public static int first_item_image = 0x7F0A042F;

  public static int first_item_layout = 0x7F0A0430;

  public static int first_item_text = 0x7F0A0431;

  public static int fitCenter = 0x7F0A0432;

  public static int fitEnd = 0x7F0A0433;

  public static int fitStart = 0x7F0A0434;

  public static int fitXY = 0x7F0A0436;

  public static int fixed = 0x7F0A0437;

  public static int fl_fm_button = 0x7F0A0438;

  public static int fl_progress = 0x7F0A0439;

  public static int flagView = 0x7F0A043A;

  public static int flip = 0x7F0A043B;

  public static int float_window = 0x7F0A043D;

  public static int floating = 0x7F0A043E;

  public static int forbiddenLayout = 0x7F0A0449;

  public static int forever = 0x7F0A044A;

  public static int formatCardView = 0x7F0A044B;

  public static int fragment_container = 0x7F0A044E;

  public static int fragment_container_view_tag = 0x7F0A044F;

  public static int frameContent = 0x7F0A0451;

  public static int frameLayout = 0x7F0A0453;

  public static int freeView = 0x7F0A045B;

  public static int frost = 0x7F0A0460;

  public static int fullBtn = 0x7F0A0461;

  public static int fullPopupContainer = 0x7F0A0464;

  public static int full_screen = 0x7F0A046D;

  /**
   * fullscreen (0x7F0A046F) and full_screen (0x7F0A046D) are two separate ids. Match the spelling
   * used in the layout.
   */
  public static int fullscreen = 0x7F0A046F;

  public static int fullscreen_header = 0x7F0A0470;

  public static int ghost_view = 0x7F0A0475;

  public static int ghost_view_holder = 0x7F0A0476;

  public static int glVideoView = 0x7F0A0477;

  public static int glide_custom_view_target_tag = 0x7F0A047D;

  public static int gone = 0x7F0A047F;

  public static int goneTitleSpace = 0x7F0A0480;

  public static int group_divider = 0x7F0A048D;

  public static int group_media_library_edit = 0x7F0A048E;

  public static int guidance2View = 0x7F0A049F;

  public static int guidance3View = 0x7F0A04A0;

  public static int guidance4View = 0x7F0A04A1;

  public static int guidanceClickView = 0x7F0A04A2;

  public static int guidanceLayout = 0x7F0A04A3;

  public static int guidanceTipsCardView = 0x7F0A04A4;

  public static int guideline = 0x7F0A04B2;

  public static int guidelineHorizontal = 0x7F0A04B3;

  public static int guidelineVertical = 0x7F0A04B4;

  public static int headCardView = 0x7F0A04B5;

  public static int headImage = 0x7F0A04B6;

  public static int headView = 0x7F0A04B7;

  public static int header_title = 0x7F0A04B8;

  public static int helpLayout = 0x7F0A04C4;

  public static int helpMore = 0x7F0A04C5;

  public static int hidden = 0x7F0A04C6;

  public static int hide_ime_id = 0x7F0A04C7;

  public static int home = 0x7F0A04CF;

  public static int honorRequest = 0x7F0A04DD;

  public static int horizontal = 0x7F0A04DE;

  public static int horizontal_only = 0x7F0A04E0;

  public static int hour_12_has_second = 0x7F0A04E5;

  public static int hour_12_no_second = 0x7F0A04E6;

  public static int hour_24_has_second = 0x7F0A04E7;

  public static int hour_24_no_second = 0x7F0A04E8;

  public static int humCurveChart = 0x7F0A04E9;

  public static int humCurveView = 0x7F0A04EA;

  public static int icon = 0x7F0A04EC;

  public static int icon_group = 0x7F0A04F9;

  public static int ignore = 0x7F0A04FB;

  public static int ignoreRequest = 0x7F0A04FC;

  public static int image = 0x7F0A04FD;

  public static int imageBeauty = 0x7F0A04FF;

  public static int imageBeautyLayout = 0x7F0A0500;

  public static int imageDown = 0x7F0A0502;

  public static int imageLayout = 0x7F0A0505;

  public static int imageLike = 0x7F0A0508;

  public static int imageOrVideoRadio = 0x7F0A0509;

  public static int imageRadio = 0x7F0A050B;

  public static int imageSelectView = 0x7F0A050D;

  public static int imageShare = 0x7F0A050E;

  public static int imageView = 0x7F0A050F;

  /**
   * imageView1 to imageView4 are adjacent (0x7F0A0510 to 0x7F0A0513) only because nothing else
   * sorts between them.
   */
  public static int imageView1 = 0x7F0A0510;

  public static int imageView2 = 0x7F0A0511;

  public static int imageView3 = 0x7F0A0512;

  public static int imageView4 = 0x7F0A0513;

  public static int image_view_crop = 0x7F0A0517;

  public static int image_view_logo = 0x7F0A0518;

  public static int image_view_state_aspect_ratio = 0x7F0A0519;

  public static int image_view_state_rotate = 0x7F0A051A;

  public static int image_view_state_scale = 0x7F0A051B;

  public static int imgRl = 0x7F0A051F;

  public static int immediateStop = 0x7F0A0523;

  public static int immersion_fits_layout_overlap = 0x7F0A0524;

  public static int immersion_navigation_bar_view = 0x7F0A0525;

  public static int immersion_status_bar_view = 0x7F0A0526;

  public static int included = 0x7F0A052C;

  public static int indeterminate = 0x7F0A052D;

  public static int indexTv = 0x7F0A052E;

  public static int indexView = 0x7F0A052F;

  public static int indicator = 0x7F0A0530;

  public static int indicatorSeekBar = 0x7F0A0533;

  public static int indicatorStayLayout = 0x7F0A0534;

  public static int indicator_arrow = 0x7F0A0536;

  public static int indicator_container = 0x7F0A0537;

  public static int info = 0x7F0A0538;

  public static int inputCardView = 0x7F0A053B;

  public static int inputView = 0x7F0A0545;

  public static int invisible = 0x7F0A0547;

  public static int inviteTitleView = 0x7F0A0548;

  public static int inviteView = 0x7F0A0549;

  public static int inward = 0x7F0A054A;

  public static int isb_progress = 0x7F0A054D;

  public static int italic = 0x7F0A054E;

  public static int item = 0x7F0A0550;

  public static int itemContent = 0x7F0A0554;

  public static int itemRecyclerView = 0x7F0A0560;

  public static int itemView = 0x7F0A0564;

  public static int item_check = 0x7F0A0565;

  public static int item_playing_status = 0x7F0A0567;

  public static int item_sub_title = 0x7F0A0569;

  public static int item_text = 0x7F0A056A;

  public static int item_title = 0x7F0A056B;

  public static int item_touch_helper_previous_elevation = 0x7F0A056C;

  public static int item_view = 0x7F0A056D;

  public static int itemsRecyclerView = 0x7F0A056E;

  public static int ivNoDataIcon = 0x7F0A0571;

  public static int iv_back = 0x7F0A0576;

  public static int iv_bg = 0x7F0A0578;

  public static int iv_blue_search = 0x7F0A057A;

  public static int iv_catalogue = 0x7F0A057E;

  public static int iv_clip = 0x7F0A057F;

  public static int iv_close = 0x7F0A0580;

  public static int iv_cover = 0x7F0A0584;

  public static int iv_cover_bg = 0x7F0A0585;

  public static int iv_download_status = 0x7F0A058C;

  public static int iv_fm_cancel = 0x7F0A058E;

  public static int iv_fm_detail = 0x7F0A058F;

  public static int iv_head = 0x7F0A0592;

  public static int iv_image = 0x7F0A059B;

  public static int iv_instruction = 0x7F0A059D;

  public static int iv_light = 0x7F0A059E;

  public static int iv_media_library_close = 0x7F0A05A0;

  public static int iv_music_state = 0x7F0A05A3;

  public static int iv_playState = 0x7F0A05A8;

  public static int iv_play_forward = 0x7F0A05A9;

  public static int iv_play_like = 0x7F0A05AA;

  public static int iv_play_music = 0x7F0A05AB;

  public static int iv_set = 0x7F0A05B5;

  public static int iv_sleep = 0x7F0A05B7;

  public static int iv_status = 0x7F0A05BA;

  public static int iv_tab_icon = 0x7F0A05BB;

  public static int iv_thumb = 0x7F0A05BC;

  public static int iv_title_left = 0x7F0A05BF;

  public static int iv_title_middle = 0x7F0A05C0;

  public static int iv_title_right = 0x7F0A05C1;

  public static int iv_vip_res = 0x7F0A05C3;

  public static int iv_volume = 0x7F0A05C5;

  public static int jumpToEnd = 0x7F0A05C9;

  public static int jumpToStart = 0x7F0A05CA;

  public static int labeled = 0x7F0A05CE;

  public static int last_click_time = 0x7F0A05D2;

  public static int last_select_day = 0x7F0A05D3;

  public static int last_select_day_ignore_current = 0x7F0A05D4;

  public static int laterCardView = 0x7F0A05D5;

  public static int layout = 0x7F0A05D6;

  public static int layout1 = 0x7F0A05D7;

  public static int layout4 = 0x7F0A05D8;

  public static int layout5 = 0x7F0A05D9;

  public static int layout_aspect_ratio = 0x7F0A05DB;

  public static int layout_bottom = 0x7F0A05DC;

  public static int layout_rotate_wheel = 0x7F0A05DF;

  public static int layout_scale_wheel = 0x7F0A05E0;

  public static int layout_top = 0x7F0A05E1;

  public static int left = 0x7F0A05E5;

  public static int leftBtnTv = 0x7F0A05E6;

  public static int leftLine = 0x7F0A05E9;

  public static int leftToRight = 0x7F0A05EB;

  public static int leftView = 0x7F0A05EC;

  public static int legacy = 0x7F0A05ED;

  public static int light = 0x7F0A05F0;

  public static int likeRadioGroup = 0x7F0A05F7;

  public static int like_image = 0x7F0A05F9;

  /**
   * like_image0 to like_image6 currently run without a gap, from 0x7F0A05FA to 0x7F0A0600 (0x05FA
   * + 6). That holds only while no other name sorts between them. If ids stay in name order, a
   * name such as like_image10 would fall between like_image1 and like_image2 and move every value
   * after it.
   */
  public static int like_image0 = 0x7F0A05FA;

  public static int like_image1 = 0x7F0A05FB;

  public static int like_image2 = 0x7F0A05FC;

  public static int like_image3 = 0x7F0A05FD;

  public static int like_image4 = 0x7F0A05FE;

  public static int like_image5 = 0x7F0A05FF;

  public static int like_image6 = 0x7F0A0600;

  public static int liked = 0x7F0A0602;

  public static int liked1 = 0x7F0A0603;

  public static int liked2 = 0x7F0A0604;

  public static int liked3 = 0x7F0A0605;

  public static int liked4 = 0x7F0A0606;

  public static int line = 0x7F0A0608;

  public static int line1 = 0x7F0A0609;

  public static int line3 = 0x7F0A060A;

  public static int lineView = 0x7F0A060D;

  public static int linear = 0x7F0A060F;

  public static int listMode = 0x7F0A0610;

  public static int listView = 0x7F0A0611;

  public static int list_item = 0x7F0A0612;

  public static int ll_content = 0x7F0A0615;

  public static int ll_fullscreen_bottom = 0x7F0A0616;

  public static int ll_tap = 0x7F0A0621;

  public static int ll_week = 0x7F0A0623;

  public static int loadProgress = 0x7F0A0624;

  public static int load_more_load_end_view = 0x7F0A0626;

  public static int load_more_load_fail_view = 0x7F0A0627;

  public static int load_more_loading_view = 0x7F0A0628;

  public static int loading = 0x7F0A0629;

  public static int loadingIcon = 0x7F0A062A;

  public static int loadingLayout = 0x7F0A062B;

  public static int loadingView = 0x7F0A062C;

  public static int loading_msg = 0x7F0A062D;

  public static int loading_progress = 0x7F0A062E;

  public static int loading_text = 0x7F0A062F;

  public static int loadview = 0x7F0A0630;

  public static int m3_side_sheet = 0x7F0A063B;

  public static int marquee = 0x7F0A0649;

  public static int marvellousDataRecyclerView = 0x7F0A064A;

  public static int marvellousTitleLayout = 0x7F0A064B;

  public static int masked = 0x7F0A064D;

  public static int match_constraint = 0x7F0A064E;

  public static int match_parent = 0x7F0A064F;

  public static int material_clock_display = 0x7F0A0650;

  public static int material_clock_display_and_toggle = 0x7F0A0651;

  public static int material_clock_face = 0x7F0A0652;

  public static int material_clock_hand = 0x7F0A0653;

  public static int material_clock_level = 0x7F0A0654;

  public static int material_clock_period_am_button = 0x7F0A0655;

  public static int material_clock_period_pm_button = 0x7F0A0656;

  public static int material_clock_period_toggle = 0x7F0A0657;

  public static int material_hour_text_input = 0x7F0A0658;

  public static int material_hour_tv = 0x7F0A0659;

  public static int material_label = 0x7F0A065A;

  public static int material_minute_text_input = 0x7F0A065B;

  public static int material_minute_tv = 0x7F0A065C;

  public static int material_textinput_timepicker = 0x7F0A065D;

  public static int material_timepicker_cancel_button = 0x7F0A065E;

  public static int material_timepicker_container = 0x7F0A065F;

  public static int material_timepicker_mode_button = 0x7F0A0660;

  public static int material_timepicker_ok_button = 0x7F0A0661;

  public static int material_timepicker_view = 0x7F0A0662;

  public static int material_value_index = 0x7F0A0663;

  public static int matrix = 0x7F0A0664;

  public static int mediaCacheMaxTips = 0x7F0A066E;

  public static int media_actions = 0x7F0A0671;

  public static int menu_crop = 0x7F0A0672;

  public static int menu_loader = 0x7F0A0673;

  public static int message = 0x7F0A0674;

  public static int messageText = 0x7F0A0679;

  public static int messageView = 0x7F0A067C;

  public static int middle = 0x7F0A0681;

  public static int mini = 0x7F0A068D;

  public static int mode_all = 0x7F0A0693;

  public static int mode_fix = 0x7F0A0694;

  public static int mode_only_current = 0x7F0A0695;

  public static int momentPlayer = 0x7F0A069E;

  public static int mon = 0x7F0A069F;

  public static int monitor_background = 0x7F0A06A2;

  public static int monospace = 0x7F0A06A5;

  public static int month_day = 0x7F0A06A7;

  public static int month_grid = 0x7F0A06A8;

  public static int month_navigation_bar = 0x7F0A06A9;

  public static int month_navigation_fragment_toggle = 0x7F0A06AA;

  public static int month_navigation_next = 0x7F0A06AB;

  public static int month_navigation_previous = 0x7F0A06AC;

  public static int month_title = 0x7F0A06AD;

  public static int moreDir = 0x7F0A06B2;

  public static int moreTv = 0x7F0A06B3;

  public static int moreView = 0x7F0A06B4;

  public static int motion_base = 0x7F0A06B5;

  public static int move = 0x7F0A06BA;

  public static int msg = 0x7F0A06BB;

  public static int msgType = 0x7F0A06C2;

  public static int mtrl_calendar_day_selector_frame = 0x7F0A06C4;

  public static int mtrl_calendar_days_of_week = 0x7F0A06C5;

  public static int mtrl_calendar_frame = 0x7F0A06C6;

  public static int mtrl_calendar_main_pane = 0x7F0A06C7;

  public static int mtrl_calendar_months = 0x7F0A06C8;

  public static int mtrl_calendar_selection_frame = 0x7F0A06C9;

  public static int mtrl_calendar_text_input_frame = 0x7F0A06CA;

  public static int mtrl_calendar_year_selector_frame = 0x7F0A06CB;

  public static int mtrl_card_checked_layer_id = 0x7F0A06CC;

  public static int mtrl_child_content_container = 0x7F0A06CD;

  public static int mtrl_internal_children_alpha_tag = 0x7F0A06CE;

  public static int mtrl_motion_snapshot_view = 0x7F0A06CF;

  public static int mtrl_picker_fullscreen = 0x7F0A06D0;

  public static int mtrl_picker_header = 0x7F0A06D1;

  public static int mtrl_picker_header_selection_text = 0x7F0A06D2;

  public static int mtrl_picker_header_title_and_selection = 0x7F0A06D3;

  public static int mtrl_picker_header_toggle = 0x7F0A06D4;

  public static int mtrl_picker_text_input_date = 0x7F0A06D5;

  public static int mtrl_picker_text_input_range_end = 0x7F0A06D6;

  public static int mtrl_picker_text_input_range_start = 0x7F0A06D7;

  public static int mtrl_picker_title_text = 0x7F0A06D8;

  public static int mtrl_view_tag_bottom_padding = 0x7F0A06D9;

  public static int multi_mode = 0x7F0A06DB;

  public static int multiply = 0x7F0A06DC;

  public static int music_list = 0x7F0A06E7;

  public static int music_list_empty_tips = 0x7F0A06E8;

  public static int music_name = 0x7F0A06E9;

  public static int music_player_control_group = 0x7F0A06EB;

  public static int myDirLayout = 0x7F0A06ED;

  public static int myDirTitle = 0x7F0A06EE;

  public static int myDirTitleLayout = 0x7F0A06EF;

  public static int nameEditText = 0x7F0A06F4;

  public static int navigationBarBackground = 0x7F0A06F8;

  public static int navigation_bar_item_active_indicator_view = 0x7F0A06F9;

  public static int navigation_bar_item_content_container = 0x7F0A06FA;

  public static int navigation_bar_item_icon_container = 0x7F0A06FB;

  public static int navigation_bar_item_icon_view = 0x7F0A06FC;

  public static int navigation_bar_item_inner_content_container = 0x7F0A06FD;

  public static int navigation_bar_item_labels_group = 0x7F0A06FE;

  public static int navigation_bar_item_large_label_view = 0x7F0A06FF;

  public static int navigation_bar_item_small_label_view = 0x7F0A0700;

  public static int navigation_header_container = 0x7F0A0701;

  public static int navigation_menu_subheader_label = 0x7F0A0702;

  public static int negativeBtn = 0x7F0A0703;

  public static int negativeLayout = 0x7F0A0704;

  public static int nestedScrollView = 0x7F0A0705;

  public static int networkInfo = 0x7F0A0706;

  public static int neverCompleteToEnd = 0x7F0A0708;

  public static int neverCompleteToStart = 0x7F0A0709;

  public static int nickname = 0x7F0A0714;

  public static int night = 0x7F0A0715;

  public static int nineRadio = 0x7F0A071A;

  public static int noMoreHintCb = 0x7F0A071D;

  public static int noMoreSet = 0x7F0A071E;

  public static int noState = 0x7F0A0721;

  public static int none = 0x7F0A0722;

  public static int noneVipView = 0x7F0A0723;

  public static int normal = 0x7F0A0724;

  public static int north = 0x7F0A0725;

  public static int notification_background = 0x7F0A0727;

  public static int notification_main_column = 0x7F0A0728;

  public static int notification_main_column_container = 0x7F0A0729;

  public static int nowPrice = 0x7F0A072C;

  public static int off = 0x7F0A072F;

  public static int okTv = 0x7F0A0730;

  public static int on = 0x7F0A0733;

  public static int only_month_view = 0x7F0A0736;

  public static int only_week_view = 0x7F0A0737;

  public static int openLayout = 0x7F0A073B;

  public static int openTipsView = 0x7F0A073C;

  public static int openView = 0x7F0A073D;

  public static int openVipLayout = 0x7F0A073E;

  public static int open_search_bar_placeholder_text_view = 0x7F0A073F;

  public static int open_search_bar_text_view = 0x7F0A0740;

  public static int open_search_bar_text_view_container = 0x7F0A0741;

  public static int open_search_view_background = 0x7F0A0742;

  public static int open_search_view_clear_button = 0x7F0A0743;

  public static int open_search_view_content_container = 0x7F0A0744;

  public static int open_search_view_divider = 0x7F0A0745;

  public static int open_search_view_dummy_toolbar = 0x7F0A0746;

  public static int open_search_view_edit_text = 0x7F0A0747;

  public static int open_search_view_header_container = 0x7F0A0748;

  public static int open_search_view_root = 0x7F0A0749;

  public static int open_search_view_scrim = 0x7F0A074A;

  public static int open_search_view_search_prefix = 0x7F0A074B;

  public static int open_search_view_status_bar_spacer = 0x7F0A074C;

  public static int open_search_view_text_container = 0x7F0A074D;

  public static int open_search_view_toolbar = 0x7F0A074E;

  public static int open_search_view_toolbar_container = 0x7F0A074F;

  public static int orderRecordView = 0x7F0A0750;

  public static int outline = 0x7F0A0754;

  public static int outward = 0x7F0A0755;

  public static int oval = 0x7F0A0756;

  public static int overshoot = 0x7F0A0757;

  public static int packed = 0x7F0A0758;

  public static int pagView = 0x7F0A0759;

  public static int pagViewCV = 0x7F0A075A;

  public static int pagViewParent = 0x7F0A075B;

  public static int pager = 0x7F0A075C;

  public static int parallax = 0x7F0A075D;

  public static int parent = 0x7F0A075E;

  public static int parentLayout = 0x7F0A0760;

  public static int parentPanel = 0x7F0A0761;

  public static int parentRelative = 0x7F0A0762;

  public static int parent_matrix = 0x7F0A0763;

  public static int password_toggle = 0x7F0A076A;

  public static int path = 0x7F0A076B;

  public static int pathRelative = 0x7F0A076C;

  public static int payAccount = 0x7F0A076D;

  public static int payExpireLayout = 0x7F0A076E;

  public static int payExpireView = 0x7F0A076F;

  public static int payOder = 0x7F0A0770;

  public static int payOpenTextView = 0x7F0A0771;

  public static int payParentLayout = 0x7F0A0772;

  public static int payPrice = 0x7F0A0773;

  public static int payPriceTextView = 0x7F0A0774;

  public static int payResultParentLayout = 0x7F0A0775;

  public static int paySelectedLayout = 0x7F0A0776;

  public static int paySelectedTitle = 0x7F0A0777;

  public static int payTime = 0x7F0A0778;

  public static int payTipsTextView = 0x7F0A0779;

  public static int payType = 0x7F0A077A;

  public static int payTypeTitle = 0x7F0A077B;

  public static int percent = 0x7F0A0786;

  public static int permissionCancelTv = 0x7F0A0787;

  public static int permissionContentTv = 0x7F0A0788;

  public static int permissionIcon = 0x7F0A0789;

  public static int permissionSureTv = 0x7F0A078A;

  public static int permissionText = 0x7F0A078B;

  public static int permissionTitleTv = 0x7F0A078C;

  public static int permissionsLayout = 0x7F0A078D;

  public static int phoneNum = 0x7F0A0791;

  public static int phoneView = 0x7F0A0792;

  public static int photoLayout = 0x7F0A0793;

  public static int photoNumber = 0x7F0A0794;

  public static int photoThumb = 0x7F0A0795;

  public static int photoThumbCardView = 0x7F0A0796;

  public static int photoTitle = 0x7F0A0797;

  public static int photoViewContainer = 0x7F0A0798;

  public static int photo_album = 0x7F0A0799;

  public static int pin = 0x7F0A079A;

  public static int placeholderView = 0x7F0A079C;

  public static int playLayout = 0x7F0A07A4;

  public static int playSongView = 0x7F0A07AD;

  public static int playTypeView = 0x7F0A07B2;

  public static int pointIv = 0x7F0A07B8;

  public static int popup_clip_bg = 0x7F0A07C7;

  public static int popup_clip_items = 0x7F0A07C8;

  public static int popup_clip_items_bg = 0x7F0A07C9;

  public static int popup_clip_items_pag = 0x7F0A07CA;

  public static int popup_clip_pag = 0x7F0A07CB;

  public static int position = 0x7F0A07CD;

  public static int positionPopupContainer = 0x7F0A07CE;

  public static int positiveBtn = 0x7F0A07CF;

  public static int positiveLayout = 0x7F0A07D0;

  public static int postInviteCardView = 0x7F0A07D1;

  public static int postLayout = 0x7F0A07D2;

  public static int postWiFiIv = 0x7F0A07D3;

  public static int postWiFiSuccessIv = 0x7F0A07D4;

  public static int postWiFiTv = 0x7F0A07D5;

  public static int pressed = 0x7F0A07D7;

  public static int previewLayout = 0x7F0A07DB;

  public static int previewMediaPic = 0x7F0A07DC;

  public static int priceImageView = 0x7F0A07E1;

  public static int priceLayout = 0x7F0A07E2;

  public static int pricePerMonth = 0x7F0A07E3;

  public static int pricePerMonthCardView = 0x7F0A07E4;

  public static int priceRecyclerView = 0x7F0A07E5;

  public static int priceRecyclerViewLayout = 0x7F0A07E6;

  public static int priceSelectImageView = 0x7F0A07E7;

  public static int priceTitle = 0x7F0A07E8;

  public static int privateTimes = 0x7F0A0811;

  public static int privateTitle = 0x7F0A0812;

  public static int privateTv = 0x7F0A0813;

  public static int progress = 0x7F0A0817;

  public static int progressBar = 0x7F0A0818;

  public static int progressLayout = 0x7F0A081A;

  public static int progressView = 0x7F0A081C;

  public static int progress_bar = 0x7F0A081F;

  public static int progress_circular = 0x7F0A0820;

  public static int progress_horizontal = 0x7F0A0821;

  public static int pwdEditText = 0x7F0A0834;

  public static int pwdHiddenCheck = 0x7F0A0836;

  public static int quality_change = 0x7F0A083F;

  public static int quit = 0x7F0A0841;

  public static int radial = 0x7F0A0842;

  public static int radio = 0x7F0A0843;

  public static int range_mode = 0x7F0A0845;

  public static int reasonView = 0x7F0A0849;

  public static int recordsRecyclerView = 0x7F0A0861;

  public static int recover = 0x7F0A0862;

  public static int rectangle = 0x7F0A0863;

  public static int rectangles = 0x7F0A0864;

  public static int recycleTips = 0x7F0A0866;

  public static int recycleView = 0x7F0A0867;

  public static int recycleViewLayout = 0x7F0A0868;

  public static int recyclerView = 0x7F0A086B;

  public static int recyclerView_content = 0x7F0A086D;

  public static int recyclerView_title = 0x7F0A086E;

  public static int refreshLayout = 0x7F0A0876;

  public static int refuseCardView = 0x7F0A0879;

  public static int refuseView = 0x7F0A087A;

  public static int remind_tips = 0x7F0A0880;

  public static int renewText = 0x7F0A0882;

  public static int renewTitleText = 0x7F0A0886;

  public static int report_drawn = 0x7F0A0888;

  public static int restart_preview = 0x7F0A088B;

  public static int result = 0x7F0A088C;

  public static int resultDetail = 0x7F0A088E;

  public static int resultLogo = 0x7F0A0891;

  public static int retreat = 0x7F0A0893;

  public static int retryTextView = 0x7F0A0894;

  public static int retryView = 0x7F0A0895;

  public static int return_scan_result = 0x7F0A0896;

  public static int reverseSawtooth = 0x7F0A0897;

  public static int right = 0x7F0A0899;

  public static int rightBtnTv = 0x7F0A089B;

  public static int rightToLeft = 0x7F0A089E;

  public static int right_icon = 0x7F0A089F;

  public static int right_side = 0x7F0A08A0;

  public static int rightsIcon = 0x7F0A08A1;

  public static int rightsTitle = 0x7F0A08A2;

  public static int rightsView = 0x7F0A08A3;

  public static int ring = 0x7F0A08A4;

  public static int rl_agree = 0x7F0A08A8;

  public static int rl_bottom = 0x7F0A08AC;

  public static int rl_content = 0x7F0A08B3;

  public static int rl_image = 0x7F0A08C5;

  public static int rl_privaet_set_layout = 0x7F0A08D7;

  public static int rl_time = 0x7F0A08F3;

  public static int rl_title = 0x7F0A08F4;

  public static int root_cl = 0x7F0A08FA;

  public static int rotate_scroll_wheel = 0x7F0A08FB;

  public static int round_rect = 0x7F0A08FC;

  public static int rounded = 0x7F0A08FD;

  public static int rounded_rectangle = 0x7F0A08FE;

  public static int row_index_key = 0x7F0A08FF;

  public static int rtl = 0x7F0A0901;

  public static int rtv_msg_tip = 0x7F0A0902;

  public static int sVideoMonitor = 0x7F0A0903;

  public static int sans = 0x7F0A0904;

  public static int sat = 0x7F0A0905;

  public static int save = 0x7F0A0906;

  public static int saveLayout = 0x7F0A090A;

  public static int saveOrShare = 0x7F0A090B;

  public static int save_non_transition_alpha = 0x7F0A090E;

  public static int save_overlay_view = 0x7F0A090F;

  public static int sawtooth = 0x7F0A0910;

  public static int scale = 0x7F0A0911;

  public static int scale_scroll_wheel = 0x7F0A0912;

  public static int scanBlueLayout = 0x7F0A0913;

  public static int screen = 0x7F0A0916;

  public static int scrollIndicatorDown = 0x7F0A0918;

  public static int scrollIndicatorUp = 0x7F0A0919;

  public static int scrollView = 0x7F0A091A;

  public static int scrollable = 0x7F0A091B;

  public static int search_badge = 0x7F0A0925;

  public static int search_bar = 0x7F0A0926;

  public static int search_button = 0x7F0A0927;

  public static int search_close_btn = 0x7F0A0928;

  public static int search_edit_frame = 0x7F0A0929;

  public static int search_go_btn = 0x7F0A092A;

  public static int search_mag_icon = 0x7F0A092B;

  public static int search_plate = 0x7F0A092C;

  public static int search_src_text = 0x7F0A092D;

  public static int search_voice_btn = 0x7F0A092E;

  public static int secondTitleView = 0x7F0A0930;

  public static int second_item = 0x7F0A0931;

  public static int second_item_image = 0x7F0A0932;

  public static int second_item_layout = 0x7F0A0933;

  public static int second_item_text = 0x7F0A0934;

  public static int seek_bar_temp = 0x7F0A0939;

  public static int seek_bar_volume = 0x7F0A093A;

  public static int seekbar = 0x7F0A093B;

  public static int selectLayout = 0x7F0A0941;

  public static int select_cover_bg = 0x7F0A0945;

  public static int select_dialog_listview = 0x7F0A0947;

  public static int select_flag = 0x7F0A0948;

  public static int selected = 0x7F0A0949;

  public static int selectedAllView = 0x7F0A094C;

  public static int selectedItemView = 0x7F0A094F;

  public static int selection_type = 0x7F0A0953;

  public static int serif = 0x7F0A0957;

  public static int setFence = 0x7F0A0958;

  public static int set_cry_music = 0x7F0A095C;

  public static int setting = 0x7F0A095D;

  public static int settingContent = 0x7F0A0961;

  public static int settingRecyclerView = 0x7F0A0963;

  public static int settingText = 0x7F0A0964;

  public static int settingTitle = 0x7F0A0965;

  public static int settingTypeRecyclerView = 0x7F0A0966;

  public static int settingTypeTitles = 0x7F0A0967;

  public static int settingView = 0x7F0A0968;

  public static int share = 0x7F0A096A;

  public static int shareCheckView = 0x7F0A096C;

  public static int shareEmptyLayout = 0x7F0A096D;

  public static int shareFriend = 0x7F0A096E;

  public static int shareHeadView = 0x7F0A096F;

  public static int shareIv = 0x7F0A0970;

  public static int shareNameView = 0x7F0A0972;

  public static int shareNumMaxTips = 0x7F0A0973;

  public static int sharePhoneView = 0x7F0A0974;

  public static int sharePicIv = 0x7F0A0975;

  public static int shareToName = 0x7F0A0977;

  public static int shareToObj = 0x7F0A0978;

  public static int shareWechat = 0x7F0A097A;

  public static int sharedValueSet = 0x7F0A097B;

  public static int sharedValueUnset = 0x7F0A097C;

  public static int shortcut = 0x7F0A097D;

  public static int showSwitch = 0x7F0A0988;

  public static int showTypeLayout = 0x7F0A098B;

  public static int shrink = 0x7F0A098D;

  public static int sin = 0x7F0A098F;

  public static int single_mode = 0x7F0A0990;

  public static int sixRadio = 0x7F0A0991;

  public static int skipped = 0x7F0A099B;

  public static int sleepRecordCode = 0x7F0A09A2;

  public static int sleepRecordCryLayout = 0x7F0A09A3;

  public static int sleepRecordCryTv = 0x7F0A09A4;

  public static int sleepRecordDays = 0x7F0A09A5;

  public static int sleepRecordHead = 0x7F0A09A6;

  public static int sleepRecordMaxLayout = 0x7F0A09A7;

  public static int sleepRecordMaxTv = 0x7F0A09A8;

  public static int sleepRecordName = 0x7F0A09A9;

  public static int sleepRecordTotalLayout = 0x7F0A09AA;

  public static int sleepRecordTotalTv = 0x7F0A09AB;

  public static int sleepRecordmotionTv = 0x7F0A09AC;

  public static int slide = 0x7F0A09B3;

  public static int smartRefreshLayout = 0x7F0A09BC;

  public static int smooth = 0x7F0A09BD;

  public static int snackbar_action = 0x7F0A09C0;

  public static int snackbar_text = 0x7F0A09C1;

  public static int song_name = 0x7F0A09DE;

  public static int sourceCardView = 0x7F0A09E0;

  public static int sourceRecyclerView = 0x7F0A09E1;

  public static int sourceView = 0x7F0A09E2;

  public static int south = 0x7F0A09E3;

  public static int spacer = 0x7F0A09E5;

  public static int special_effects_controller_view_tag = 0x7F0A09E7;

  public static int spline = 0x7F0A09EB;

  public static int splitLine = 0x7F0A09EC;

  public static int split_action_bar = 0x7F0A09ED;

  public static int spread = 0x7F0A09EE;

  public static int spread_inside = 0x7F0A09EF;

  public static int spring = 0x7F0A09F0;

  public static int square = 0x7F0A09F1;

  public static int srcPrice = 0x7F0A09F2;

  public static int src_atop = 0x7F0A09F3;

  public static int src_in = 0x7F0A09F4;

  public static int src_over = 0x7F0A09F5;

  public static int srl_classics_arrow = 0x7F0A09F6;

  public static int srl_classics_center = 0x7F0A09F7;

  public static int srl_classics_progress = 0x7F0A09F8;

  public static int srl_classics_title = 0x7F0A09F9;

  public static int srl_classics_update = 0x7F0A09FA;

  public static int standard = 0x7F0A09FB;

  public static int start = 0x7F0A09FC;

  public static int startHorizontal = 0x7F0A09FD;

  public static int startLineView = 0x7F0A09FE;

  public static int startToEnd = 0x7F0A0A00;

  public static int startVertical = 0x7F0A0A01;

  public static int start_center = 0x7F0A0A02;

  public static int state_aspect_ratio = 0x7F0A0A04;

  public static int state_rotate = 0x7F0A0A05;

  public static int state_scale = 0x7F0A0A06;

  public static int staticLayout = 0x7F0A0A07;

  public static int staticPostLayout = 0x7F0A0A08;

  public static int status_bar_latest_event_content = 0x7F0A0A0C;

  public static int stl_tab = 0x7F0A0A12;

  public static int stop = 0x7F0A0A13;

  public static int stretch = 0x7F0A0A19;

  public static int submenuarrow = 0x7F0A0A1C;

  public static int submit_area = 0x7F0A0A1D;

  public static int successTips = 0x7F0A0A1F;

  public static int sun = 0x7F0A0A21;

  public static int surface_container = 0x7F0A0A25;

  public static int sweep = 0x7F0A0A26;

  public static int swipe_content = 0x7F0A0A28;

  public static int swipe_left = 0x7F0A0A29;

  public static int swipe_right = 0x7F0A0A2A;

  public static int switch_btn_private = 0x7F0A0A38;

  public static int switch_button_collect = 0x7F0A0A3F;

  public static int switch_button_live = 0x7F0A0A45;

  public static int switch_button_menu = 0x7F0A0A46;

  public static int switch_button_micro = 0x7F0A0A47;

  public static int switch_button_music = 0x7F0A0A49;

  public static int switch_button_news = 0x7F0A0A4B;

  public static int switch_button_playback = 0x7F0A0A4C;

  public static int switch_button_video = 0x7F0A0A51;

  public static int switch_button_voice = 0x7F0A0A52;

  public static int switch_button_wonderful = 0x7F0A0A54;

  public static int switch_h264 = 0x7F0A0A56;

  public static int switch_h265 = 0x7F0A0A57;

  public static int tabLayout = 0x7F0A0A61;

  public static int tabLayoutRl = 0x7F0A0A62;

  public static int tabMode = 0x7F0A0A63;

  public static int tab_menu_filter = 0x7F0A0A65;

  public static int tab_menu_music = 0x7F0A0A66;

  public static int tab_menu_pag = 0x7F0A0A67;

  /**
   * Like every field in this class, these values are accepted as keys by View.setTag(int, Object).
   * That method rejects keys whose top byte is below 2, and 0x7F passes.
   */
  public static int tag_accessibility_actions = 0x7F0A0A68;

  public static int tag_accessibility_clickable_spans = 0x7F0A0A69;

  public static int tag_accessibility_heading = 0x7F0A0A6A;

  public static int tag_accessibility_pane_title = 0x7F0A0A6B;

  public static int tag_on_apply_window_listener = 0x7F0A0A6D;

  public static int tag_on_receive_content_listener = 0x7F0A0A6E;

  public static int tag_on_receive_content_mime_types = 0x7F0A0A6F;

  public static int tag_screen_reader_focusable = 0x7F0A0A70;

  public static int tag_state_description = 0x7F0A0A71;

  public static int tag_transition_group = 0x7F0A0A73;

  public static int tag_unhandled_key_event_manager = 0x7F0A0A74;

  public static int tag_unhandled_key_listeners = 0x7F0A0A75;

  public static int tag_window_insets_animation_callback = 0x7F0A0A76;

  public static int tempCurveChart = 0x7F0A0A77;

  public static int tempCurveView = 0x7F0A0A78;

  public static int tencentMonitor = 0x7F0A0A80;

  public static int testCardView = 0x7F0A0A81;

  public static int text = 0x7F0A0A83;

  public static int text2 = 0x7F0A0A84;

  public static int textSpacerNoButtons = 0x7F0A0A8B;

  public static int textSpacerNoTitle = 0x7F0A0A8C;

  public static int text_input_end_icon = 0x7F0A0A90;

  public static int text_input_error_icon = 0x7F0A0A91;

  public static int text_input_start_icon = 0x7F0A0A92;

  public static int text_view_crop = 0x7F0A0A94;

  public static int text_view_rotate = 0x7F0A0A95;

  public static int text_view_scale = 0x7F0A0A96;

  public static int textinput_counter = 0x7F0A0A97;

  public static int textinput_error = 0x7F0A0A98;

  public static int textinput_helper_text = 0x7F0A0A99;

  public static int textinput_placeholder = 0x7F0A0A9A;

  public static int textinput_prefix_text = 0x7F0A0A9B;

  public static int textinput_suffix_text = 0x7F0A0A9C;

  public static int textureview = 0x7F0A0A9D;

  public static int textview = 0x7F0A0A9E;

  public static int third_item = 0x7F0A0A9F;

  public static int third_item_image = 0x7F0A0AA0;

  public static int third_item_layout = 0x7F0A0AA1;

  public static int third_item_text = 0x7F0A0AA2;

  public static int threeRadio = 0x7F0A0AA3;

  public static int thumbnailView = 0x7F0A0AA5;

  public static int time = 0x7F0A0AA6;

  public static int timeLayout = 0x7F0A0AAF;

  public static int timeTV = 0x7F0A0AB4;

  public static int timeView = 0x7F0A0AB7;

  public static int time_close = 0x7F0A0AB9;

  public static int time_to_close = 0x7F0A0ABA;

  public static int tipsView = 0x7F0A0AC7;

  public static int title = 0x7F0A0AC9;

  public static int title01 = 0x7F0A0ACA;

  public static int titleBack = 0x7F0A0ACB;

  public static int titleBgView = 0x7F0A0ACD;

  public static int titleDividerNoCustom = 0x7F0A0AD0;

  public static int titleLayout = 0x7F0A0AD5;

  public static int titleRecyclerView = 0x7F0A0AD8;

  public static int titleTextView = 0x7F0A0ADA;

  public static int titleTipsText = 0x7F0A0ADB;

  public static int titleTv = 0x7F0A0ADD;

  public static int titleTxt = 0x7F0A0ADE;

  public static int titleView = 0x7F0A0ADF;

  public static int title_template = 0x7F0A0AE0;

  public static int titlebar_back = 0x7F0A0AE1;

  public static int toVisit = 0x7F0A0AF0;

  public static int to_last_song = 0x7F0A0AF1;

  public static int to_next_song = 0x7F0A0AF2;

  public static int toggleOtherMode = 0x7F0A0AF4;

  public static int toolbar = 0x7F0A0AF5;

  public static int toolbar_title = 0x7F0A0AF6;

  public static int top = 0x7F0A0AF7;

  public static int topEndToBottomStart = 0x7F0A0AF9;

  public static int topImageView = 0x7F0A0AFA;

  public static int topLeftToBottomRight = 0x7F0A0AFC;

  public static int topPanel = 0x7F0A0AFE;

  public static int topRightToBottomLeft = 0x7F0A0AFF;

  public static int topStartToBottomEnd = 0x7F0A0B00;

  public static int topToBottom = 0x7F0A0B03;

  public static int top_center = 0x7F0A0B05;

  public static int total = 0x7F0A0B06;

  public static int touch_outside = 0x7F0A0B08;

  public static int transition_clip = 0x7F0A0B0B;

  public static int transition_current_scene = 0x7F0A0B0C;

  public static int transition_image_transform = 0x7F0A0B0D;

  public static int transition_layout_save = 0x7F0A0B0E;

  public static int transition_pause_alpha = 0x7F0A0B0F;

  public static int transition_position = 0x7F0A0B10;

  public static int transition_scene_layoutid_cache = 0x7F0A0B11;

  public static int transition_transform = 0x7F0A0B12;

  public static int transparent = 0x7F0A0B13;

  public static int triangle = 0x7F0A0B14;

  public static int tvNoDataText = 0x7F0A0B1B;

  public static int tv_account = 0x7F0A0B21;

  public static int tv_bind_tips = 0x7F0A0B3B;

  public static int tv_cancel = 0x7F0A0B44;

  public static int tv_choice_tips = 0x7F0A0B49;

  public static int tv_confirm = 0x7F0A0B4B;

  public static int tv_content = 0x7F0A0B4C;

  public static int tv_delete_sure = 0x7F0A0B54;

  public static int tv_download_progress = 0x7F0A0B60;

  public static int tv_download_status = 0x7F0A0B61;

  public static int tv_end_time = 0x7F0A0B64;

  public static int tv_instruction = 0x7F0A0B76;

  public static int tv_load_more_message = 0x7F0A0B7F;

  public static int tv_media_library_edit = 0x7F0A0B83;

  public static int tv_media_library_select_all = 0x7F0A0B84;

  public static int tv_media_library_selected = 0x7F0A0B85;

  public static int tv_menu_filter = 0x7F0A0B86;

  public static int tv_menu_music = 0x7F0A0B87;

  public static int tv_menu_pag = 0x7F0A0B88;

  public static int tv_monitor = 0x7F0A0B8C;

  public static int tv_name = 0x7F0A0B95;

  public static int tv_pager_indicator = 0x7F0A0BA0;

  public static int tv_pre_collect = 0x7F0A0BA6;

  public static int tv_pre_live = 0x7F0A0BA7;

  public static int tv_pre_menu = 0x7F0A0BA8;

  public static int tv_pre_micro = 0x7F0A0BA9;

  public static int tv_pre_music = 0x7F0A0BAA;

  public static int tv_pre_news = 0x7F0A0BAB;

  public static int tv_pre_playback = 0x7F0A0BAC;

  public static int tv_pre_private = 0x7F0A0BAD;

  public static int tv_pre_video = 0x7F0A0BAE;

  public static int tv_pre_voice = 0x7F0A0BAF;

  public static int tv_pre_wonderful = 0x7F0A0BB0;

  public static int tv_prompt = 0x7F0A0BB2;

  public static int tv_save = 0x7F0A0BC5;

  public static int tv_search_again = 0x7F0A0BC8;

  public static int tv_search_tips = 0x7F0A0BC9;

  public static int tv_searching = 0x7F0A0BCA;

  public static int tv_share = 0x7F0A0BD4;

  public static int tv_share_cancel = 0x7F0A0BD5;

  public static int tv_signal_quality = 0x7F0A0BD8;

  public static int tv_signal_strength = 0x7F0A0BD9;

  public static int tv_start_time = 0x7F0A0BE9;

  public static int tv_sum = 0x7F0A0BEA;

  public static int tv_tab_title = 0x7F0A0BEC;

  public static int tv_temp = 0x7F0A0BED;

  public static int tv_text = 0x7F0A0BF2;

  public static int tv_time = 0x7F0A0BF3;

  public static int tv_tips_title = 0x7F0A0BFA;

  public static int tv_title = 0x7F0A0BFB;

  public static int tv_title_left = 0x7F0A0BFF;

  public static int tv_title_middle = 0x7F0A0C00;

  public static int tv_title_right = 0x7F0A0C01;

  public static int tv_title_time = 0x7F0A0C02;

  public static int tv_total = 0x7F0A0C03;

  public static int tv_username = 0x7F0A0C08;

  public static int tv_volume = 0x7F0A0C0D;

  public static int tv_volume_current = 0x7F0A0C0E;

  public static int tv_wifi_detail = 0x7F0A0C12;

  public static int tv_wifi_name = 0x7F0A0C13;

  public static int tv_wifi_status = 0x7F0A0C17;

  public static int txt_seekbar_indicated_progress = 0x7F0A0C1A;

  public static int typeRadioGroup = 0x7F0A0C25;

  public static int ucrop = 0x7F0A0C29;

  public static int ucrop_frame = 0x7F0A0C2A;

  public static int ucrop_photobox = 0x7F0A0C2B;

  public static int unchecked = 0x7F0A0C2F;

  public static int uniform = 0x7F0A0C31;

  public static int unlabeled = 0x7F0A0C34;

  public static int up = 0x7F0A0C37;

  public static int updateCancel = 0x7F0A0C38;

  public static int updateContentView = 0x7F0A0C39;

  public static int updateSubmit = 0x7F0A0C3A;

  public static int updateTitleTv = 0x7F0A0C3C;

  public static int updateVersionNo = 0x7F0A0C3D;

  public static int uploadLayout = 0x7F0A0C40;

  public static int uploadProgress = 0x7F0A0C41;

  public static int uploadProgressTips = 0x7F0A0C42;

  public static int uploadStatusView = 0x7F0A0C43;

  public static int uploadView = 0x7F0A0C45;

  public static int uploadingTips = 0x7F0A0C46;

  public static int uploadingView = 0x7F0A0C47;

  public static int userAccount = 0x7F0A0C49;

  public static int userHeadCardView = 0x7F0A0C4A;

  public static int userHeadImageView = 0x7F0A0C4B;

  public static int userHeadView = 0x7F0A0C4C;

  public static int userInfoLayout = 0x7F0A0C4E;

  public static int username = 0x7F0A0C52;

  public static int using = 0x7F0A0C53;

  public static int utvBottomIconView = 0x7F0A0C55;

  public static int utvLeftIconView = 0x7F0A0C56;

  public static int utvRightIconView = 0x7F0A0C57;

  public static int utvTopIconView = 0x7F0A0C58;

  public static int vertical = 0x7F0A0C5C;

  public static int vertical_line = 0x7F0A0C5E;

  public static int vertical_only = 0x7F0A0C5F;

  public static int video = 0x7F0A0C62;

  public static int videoContainer = 0x7F0A0C64;

  public static int videoCut = 0x7F0A0C65;

  public static int videoDown = 0x7F0A0C66;

  public static int videoDuration = 0x7F0A0C67;

  public static int videoFlag = 0x7F0A0C68;

  /**
   * videoFlag1 to videoFlag6 follow videoFlag in one run (0x7F0A0C69 to 0x7F0A0C6E). The run holds
   * only while no other name sorts inside it, so index by field, not by arithmetic.
   */
  public static int videoFlag1 = 0x7F0A0C69;

  public static int videoFlag2 = 0x7F0A0C6A;

  public static int videoFlag3 = 0x7F0A0C6B;

  public static int videoFlag4 = 0x7F0A0C6C;

  public static int videoFlag5 = 0x7F0A0C6D;

  public static int videoFlag6 = 0x7F0A0C6E;

  public static int videoLayout = 0x7F0A0C6F;

  public static int videoLike = 0x7F0A0C70;

  public static int videoMonitor = 0x7F0A0C73;

  public static int videoMusic = 0x7F0A0C74;

  public static int videoNumber = 0x7F0A0C75;

  public static int videoPlayer = 0x7F0A0C76;

  public static int videoPlayerLayout = 0x7F0A0C77;

  public static int videoRadio = 0x7F0A0C78;

  public static int videoSelectView = 0x7F0A0C7C;

  public static int videoShare = 0x7F0A0C7D;

  public static int videoThumb = 0x7F0A0C7F;

  public static int videoThumbCardView = 0x7F0A0C80;

  public static int videoTitle = 0x7F0A0C81;

  public static int videoView = 0x7F0A0C82;

  public static int video_cover = 0x7F0A0C83;

  public static int video_progress_bar = 0x7F0A0C84;

  public static int video_progress_bar_parent = 0x7F0A0C85;

  public static int video_status = 0x7F0A0C86;

  public static int viewPager = 0x7F0A0C89;

  public static int view_line = 0x7F0A0C93;

  public static int view_offset_helper = 0x7F0A0C9A;

  public static int view_overlay = 0x7F0A0C9B;

  public static int view_transition = 0x7F0A0CA1;

  public static int view_tree_lifecycle_owner = 0x7F0A0CA3;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7F0A0CA4;

  public static int view_tree_saved_state_registry_owner = 0x7F0A0CA5;

  public static int view_tree_view_model_store_owner = 0x7F0A0CA6;

  /**
   * viewpager (0x7F0A0CA7) and viewPager (0x7F0A0C89) are separate ids that differ only in case. A
   * layout that declares one will not be found through the other.
   */
  public static int viewpager = 0x7F0A0CA7;

  public static int vipExpireView = 0x7F0A0CA9;

  public static int vipToRenew = 0x7F0A0CAD;

  public static int vip_view = 0x7F0A0CAF;

  public static int visible = 0x7F0A0CB0;

  public static int visible_removing_fragment_view_tag = 0x7F0A0CB1;

  public static int visitView = 0x7F0A0CB2;

  public static int visitorImageView = 0x7F0A0CB3;

  public static int visitorNickname = 0x7F0A0CB4;

  public static int visitorPhone = 0x7F0A0CB5;

  public static int volumeSeekBar = 0x7F0A0CD6;

  public static int vp_month = 0x7F0A0CDB;

  public static int vp_week = 0x7F0A0CDC;

  public static int vv_divider = 0x7F0A0CDD;

  public static int wechatCheck = 0x7F0A0CDE;

  public static int wechatLayout = 0x7F0A0CDF;

  public static int weekView = 0x7F0A0CE0;

  public static int welfareCodeInput = 0x7F0A0CE8;

  public static int west = 0x7F0A0CE9;

  public static int wheel_picker_date_day_label = 0x7F0A0CEB;

  public static int wheel_picker_date_day_wheel = 0x7F0A0CEC;

  public static int wheel_picker_date_month_label = 0x7F0A0CED;

  public static int wheel_picker_date_month_wheel = 0x7F0A0CEE;

  public static int wheel_picker_date_wheel = 0x7F0A0CEF;

  public static int wheel_picker_date_year_label = 0x7F0A0CF0;

  public static int wheel_picker_date_year_wheel = 0x7F0A0CF1;

  public static int wheel_picker_linkage_first_label = 0x7F0A0CF2;

  public static int wheel_picker_linkage_first_wheel = 0x7F0A0CF3;

  public static int wheel_picker_linkage_loading = 0x7F0A0CF4;

  public static int wheel_picker_linkage_second_label = 0x7F0A0CF5;

  public static int wheel_picker_linkage_second_wheel = 0x7F0A0CF6;

  public static int wheel_picker_linkage_third_label = 0x7F0A0CF7;

  public static int wheel_picker_linkage_third_wheel = 0x7F0A0CF8;

  public static int wheel_picker_number_label = 0x7F0A0CF9;

  public static int wheel_picker_number_wheel = 0x7F0A0CFA;

  public static int wheel_picker_option_label = 0x7F0A0CFB;

  public static int wheel_picker_option_wheel = 0x7F0A0CFC;

  public static int wheel_picker_time_hour_label = 0x7F0A0CFD;

  public static int wheel_picker_time_hour_wheel = 0x7F0A0CFE;

  public static int wheel_picker_time_meridiem_wheel = 0x7F0A0CFF;

  public static int wheel_picker_time_minute_label = 0x7F0A0D00;

  public static int wheel_picker_time_minute_wheel = 0x7F0A0D01;

  public static int wheel_picker_time_second_label = 0x7F0A0D02;

  public static int wheel_picker_time_second_wheel = 0x7F0A0D03;

  public static int wheel_picker_time_wheel = 0x7F0A0D04;

  public static int wheel_view_start_time = 0x7F0A0D05;

  public static int wifiCheckLayout = 0x7F0A0D06;

  public static int wifiCheckPagView = 0x7F0A0D07;

  public static int wifiCheckView = 0x7F0A0D08;

  public static int wifiInfoState = 0x7F0A0D09;

  public static int wifiListIcon = 0x7F0A0D0A;

  public static int wifiLogo = 0x7F0A0D0B;

  public static int wifiRecyclerView = 0x7F0A0D0C;

  public static int wifiStatusView = 0x7F0A0D0E;

  public static int wifi_choose = 0x7F0A0D10;

  public static int wifi_name_ic = 0x7F0A0D14;

  public static int with_icon = 0x7F0A0D17;

  public static int withinBounds = 0x7F0A0D18;

  public static int worm = 0x7F0A0D1C;

  public static int wrap = 0x7F0A0D1D;

  public static int wrap_content = 0x7F0A0D1E;

  public static int wrap_content_constrained = 0x7F0A0D1F;

  public static int wrapper_controls = 0x7F0A0D20;

  public static int wrapper_reset_rotate = 0x7F0A0D21;

  public static int wrapper_rotate_by_angle = 0x7F0A0D22;

  public static int wrapper_seekbar_indicator = 0x7F0A0D23;

  public static int wrapper_states = 0x7F0A0D24;

  public static int x_left = 0x7F0A0D26;

  public static int x_right = 0x7F0A0D27;

  public static int xpopup_divider = 0x7F0A0D28;

  public static int xpopup_divider1 = 0x7F0A0D29;

  public static int xpopup_divider2 = 0x7F0A0D2A;

  public static int year_month = 0x7F0A0D2D;

  public static int year_month_day = 0x7F0A0D2E;

  /**
   * This is the highest value in the class, entry 0x0D2F (3,375). The 1,505 fields are spread
   * across entries 0x0001 to 0x0D2F, so most indexes in that range belong to no field here.
   */
  public static int zeroRadio = 0x7F0A0D2F;

  /**
   * The private constructor keeps the class from being instantiated. Everything here is reached
   * through the static fields.
   */
  private id() {}
    }

/*
 * Maps each of 444 names to a fixed int, so callers can refer to a value by field name instead of
 * writing the hex literal. Every value shares the upper sixteen bits 0x7f0d, and the lower sixteen
 * bits rise from 0x0000 to 0x04f8 in the same order as the names sort by ASCII. There is no
 * behaviour here and no state beyond these static fields. Each field is set by its initializer
 * when the class is first initialized, so no call order is needed before reading one.
 */


/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and its only
 * use is static field access. Because the fields are static but not final, they are not
 * compile-time constants. Other classes read them at run time rather than having the numbers
 * copied in. They also cannot serve as case labels in a switch statement, which Java requires to
 * be constant expressions, so matching a value against them needs if/else comparisons.
 */
    public static final class layout {
  /**
   * Smallest value in the class: 0x7f0d0000 is 127 × 16777216 + 13 × 65536 = 2130706432 + 851968 =
   * 2131558400 in decimal. The top byte 0x7f is below 0x80, so every value here is a positive Java
   * int, and sign never affects comparison or sorting. Names that start with an underscore come
   * first because '_' (0x5F) sorts before the lowercase letters (0x61 and up).
   */
  public static int _loading_layout_empty = 0x7f0d0000;

  /**
   * Being public, static and non-final, any code can assign a new int to a field like this one.
   * There is a single copy per loaded class, so every later reader sees the new value, not the
   * literal written here.
   */
  public static int _loading_layout_error = 0x7f0d0001;

  public static int _loading_layout_loading = 0x7f0d0002;

  /**
   * The _xpopup group runs from 0x0003 to 0x0013 with no skipped values, so inside this group each
   * field is exactly one more than the one before it.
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
   * The abc_ group picks up at 0x0014, directly after the last _xpopup value 0x0013, and runs
   * without a break to 0x002f.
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
   * Values skip here: 0x7f0d002f is followed by 0x7f0d0033, so no field holds 0x30, 0x31 or 0x32.
   * Such skips recur throughout the class. Code therefore must not derive one field from another
   * by adding an offset; read each field by name.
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

  /**
   * Another skip: activity_device_share_set_permission is 0x0047 and this field is 0x0053, a
   * difference of 0x0c = 12, which leaves 11 values unused between them.
   */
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
   * Largest jump in the class: 0x0070 to 0x01f1 is a difference of 0x181 = 385, leaving 384 values
   * unused. The ascending order still holds, so the values are sorted as listed. However, a
   * field's position in this list is not its low sixteen bits; this field is the 79th but has low
   * part 0x01f1 = 497.
   */
  public static int baby_activity_all_photo_view = 0x7f0d01f1;

  public static int baby_activity_curve = 0x7f0d01f2;

  public static int baby_tencent_ai_setting_activity = 0x7f0d01f3;

  public static int baby_tencent_ai_setting_age_item = 0x7f0d01f4;

  public static int baby_tencent_setting_adapter_item = 0x7f0d01f5;

  public static int baby_tencent_setting_adapter_type = 0x7f0d01f6;

  public static int baby_tencent_setting_ai_item = 0x7f0d01f7;

  public static int baby_tencent_setting_dialog = 0x7f0d01f8;

  public static int cloud_activity_album = 0x7f0d0230;

  public static int cloud_activity_all = 0x7f0d0231;

  public static int cloud_activity_day = 0x7f0d0232;

  public static int cloud_activity_dir_detail = 0x7f0d0233;

  public static int cloud_activity_invite = 0x7f0d0234;

  public static int cloud_activity_main = 0x7f0d0235;

  public static int cloud_activity_preview = 0x7f0d0236;

  public static int cloud_activity_recycle_bin = 0x7f0d0237;

  public static int cloud_activity_storage = 0x7f0d0238;

  public static int cloud_activity_storage_detail = 0x7f0d0239;

  public static int cloud_activity_upload = 0x7f0d023a;

  public static int cloud_adapter_account_select = 0x7f0d023b;

  public static int cloud_adapter_day = 0x7f0d023c;

  public static int cloud_adapter_file = 0x7f0d023d;

  public static int cloud_adapter_main_album = 0x7f0d023e;

  public static int cloud_adapter_main_dir = 0x7f0d023f;

  public static int cloud_adapter_marvellous = 0x7f0d0240;

  public static int cloud_adapter_marvellous_info = 0x7f0d0241;

  public static int cloud_adapter_preview = 0x7f0d0242;

  public static int cloud_adapter_source = 0x7f0d0243;

  public static int cloud_adapter_storage = 0x7f0d0244;

  public static int cloud_adapter_upload = 0x7f0d0245;

  public static int cloud_adapter_visitor = 0x7f0d0246;

  public static int cloud_peldetra_account = 0x7f0d0247;

  public static int cloud_peldetra_copy_or_move = 0x7f0d0248;

  public static int cloud_peldetra_create_album = 0x7f0d0249;

  public static int cloud_peldetra_delete = 0x7f0d024a;

  public static int cloud_peldetra_dir_selelct = 0x7f0d024b;

  public static int cloud_peldetra_download = 0x7f0d024c;

  public static int cloud_peldetra_invite_message = 0x7f0d024d;

  public static int cloud_peldetra_invite_tips = 0x7f0d024e;

  public static int cloud_peldetra_move_dir = 0x7f0d024f;

  public static int cloud_peldetra_source_select = 0x7f0d0250;

  public static int cloud_peldetra_visitor = 0x7f0d0251;

  public static int cloud_item_action = 0x7f0d0252;

  /**
   * cloud_item_album_0 through cloud_item_album_6 take seven consecutive values, 0x0253 to 0x0259.
   * So here, and only because of these literals, album_n equals cloud_item_album_0 + n; for
   * example, album_4 is 0x0253 + 4 = 0x0257.
   */
  public static int cloud_item_album_0 = 0x7f0d0253;

  public static int cloud_item_album_1 = 0x7f0d0254;

  public static int cloud_item_album_2 = 0x7f0d0255;

  public static int cloud_item_album_3 = 0x7f0d0256;

  public static int cloud_item_album_4 = 0x7f0d0257;

  public static int cloud_item_album_5 = 0x7f0d0258;

  public static int cloud_item_album_6 = 0x7f0d0259;

  public static int cloud_item_all = 0x7f0d025a;

  public static int cloud_item_bottom = 0x7f0d025b;

  public static int cloud_item_day_1 = 0x7f0d025c;

  public static int cloud_item_day_2 = 0x7f0d025d;

  public static int cloud_item_day_3_left = 0x7f0d025e;

  public static int cloud_item_day_3_right = 0x7f0d025f;

  public static int cloud_item_day_title = 0x7f0d0260;

  public static int cloud_item_empty = 0x7f0d0261;

  public static int cloud_item_forbidden = 0x7f0d0262;

  public static int cloud_item_month_1 = 0x7f0d0263;

  public static int cloud_item_month_2 = 0x7f0d0264;

  public static int cloud_item_month_3 = 0x7f0d0265;

  public static int cloud_item_month_4 = 0x7f0d0266;

  public static int cloud_item_upload = 0x7f0d0267;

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

  /**
   * dialog_choice_share is 0x0285 and this is 0x0287, so even two neighbours in name order can
   * differ by two, with 0x0286 held by no field.
   */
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
   * dialog_loading, dialog_loading2 and dialog_loading3 get 0x029d, 0x029e and 0x029f. The bare
   * name sorts first because it is a prefix of the others, and the digit suffixes happen to agree
   * with value order.
   */
  public static int dialog_loading = 0x7f0d029d;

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

  /**
   * item_album_1 to item_album_6 are consecutive, 0x0348 to 0x034d, but their numbering starts at
   * 1, while the cloud_item_album run starts at 0. An index n therefore maps to item_album_1 + (n
   * − 1) here, not + n.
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
   * The suffixes five, four, one, three, two are in alphabetical order, so value order does not
   * follow the numbers the names spell. item_mine_like_pic_five is the lowest at 0x036c, one is
   * 0x036e and two is the highest at 0x0370. Code that picks one of these by a count must map each
   * count to its field explicitly rather than stepping through values.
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

  public static int m3_alert_dialog = 0x7f0d039d;

  public static int m3_alert_dialog_actions = 0x7f0d039e;

  public static int m3_alert_dialog_title = 0x7f0d039f;

  public static int m3_auto_complete_simple_item = 0x7f0d03a0;

  public static int m3_navigation_menu_divider = 0x7f0d03a1;

  public static int m3_navigation_menu_subheader = 0x7f0d03a2;

  public static int m3_side_sheet_dialog = 0x7f0d03a3;

  /**
   * The m3_ group ends at 0x03a3 and the material_ group starts here at 0x03d0, a difference of
   * 0x2d = 45, so 44 values between them belong to no field.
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
   * media_library_empty_layout is 0x03de and the mtrl_ group begins at 0x03e2, so 0x03df to 0x03e1
   * are unused.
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
   * The notification_ group runs from 0x0402 to 0x0410 with no break: fifteen fields, each one
   * above the previous.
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

  /**
   * quick_view_load_more is 0x042a and the next field, select_dialog_item_material, is 0x043c, a
   * difference of 0x12 = 18, leaving 17 unused values.
   */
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
   * srl_classics_footer at 0x0492 follows simcam_setting_choice_dialog at 0x0444, a difference of
   * 0x4e = 78 and the second largest gap after the one at 0x0070.
   */
  public static int srl_classics_footer = 0x7f0d0492;

  public static int srl_classics_header = 0x7f0d0493;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0494;

  /**
   * support_simple_spinner_dropdown_item is 0x0494 and this field is 0x04ac, a difference of 0x18
   * = 24, so 23 values between them are unused.
   */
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
   * view_music_player sorts before view_music_playerold because a name that is a prefix of another
   * comes first, which gives 0x04ce and then 0x04cf.
   */
  public static int view_music_playerold = 0x7f0d04cf;

  public static int view_seekbar_indicated = 0x7f0d04d0;

  public static int view_share_item = 0x7f0d04d1;

  public static int view_toast_default = 0x7f0d04d2;

  public static int view_toast_icon = 0x7f0d04d3;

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
   * The wheel_picker_ fields take six consecutive values, 0x04f0 to 0x04f5, in the alphabetical
   * order date, datime, linkage, number, option, time.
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
   * Largest value in the class: 0x7f0d04f8 is 2131558400 + 0x04f8 = 2131558400 + 1272 =
   * 2131559672. For any field, value & 0xffff gives its low part (here 1272), and value &
   * 0xffff0000 gives 0x7f0d0000 for every field in this class.
   */
  public static int xpopup_common_bottom_dialog = 0x7f0d04f8;

  /**
   * The constructor exists only to block instantiation. Without it, Java would generate a public
   * no-argument constructor for this public class, and new R$layout() would compile.
   */
  private layout() {}
    }

    public static final class drawable {
        public static int app_icon = 0x7f0800ab;
        public static int cloud_default_media = 0x7f080217;
        public static int cloud_icon_back = 0x7f080222;
        public static int cloud_icon_cancel = 0x7f080225;
        public static int cloud_icon_complete = 0x7f080229;
        public static int cloud_icon_device = 0x7f08022b;
        public static int cloud_icon_library = 0x7f080232;
        public static int cloud_icon_like = 0x7f080233;
        public static int cloud_upload_failed_seekbar = 0x7f080245;
        public static int cloud_upload_seekbar = 0x7f080246;
        public static int default_head = 0x7f08025d;
        public static int delete_face_ic = 0x7f080260;
    }

    public static final class string {
        public static int Cancel = 0x7f130001;
        public static int baby_main_rg_library = 0x7f13023c;
        public static int baby_no_more_content = 0x7f130279;
        public static int cloud_accepting = 0x7f136cde;
        public static int cloud_account_mime = 0x7f135859;
        public static int cloud_account_visited = 0x7f136f9e;
        public static int cloud_adding = 0x7f135d4b;
        public static int cloud_adding_failed = 0x7f13572d;
        public static int cloud_adding_successful = 0x7f134de3;
        public static int cloud_all_photo = 0x7f134c2c;
        public static int cloud_all_video = 0x7f134218;
        public static int cloud_backed_up = 0x7f135e04;
        public static int cloud_backup_title = 0x7f135822;
        public static int cloud_cancel_visit = 0x7f134b26;
        public static int cloud_cancel_visit_tips = 0x7f136d59;
        public static int cloud_complete_delete = 0x7f134853;
        public static int cloud_complete_download = 0x7f1348e0;
        public static int cloud_create_album = 0x7f135981;
        public static int cloud_create_album_failed = 0x7f134e58;
        public static int cloud_create_album_success = 0x7f135df6;
        public static int cloud_delete_dir_tips = 0x7f13405d;
        public static int cloud_delete_file_failed = 0x7f135b6f;
        public static int cloud_delete_file_success = 0x7f13437c;
        public static int cloud_delete_successful = 0x7f135337;
        public static int cloud_delete_task_warning = 0x7f1353d9;
        public static int cloud_delete_visit = 0x7f136cfa;
        public static int cloud_delete_visit_tips = 0x7f13627c;
        public static int cloud_deleting = 0x7f13485c;
        public static int cloud_dir_edit_failed = 0x7f134541;
        public static int cloud_dir_edit_successful = 0x7f135509;
        public static int cloud_download_view = 0x7f1367af;
        public static int cloud_edit_dir = 0x7f1345b7;
        public static int cloud_forbidden = 0x7f1343ca;
        public static int cloud_ge = 0x7f136dfe;
        public static int cloud_invite_refused = 0x7f135f26;
        public static int cloud_ok = 0x7f136af1;
        public static int cloud_picture = 0x7f136c8c;
        public static int cloud_recover_failed = 0x7f135a99;
        public static int cloud_recover_success = 0x7f136694;
        public static int cloud_recycler_success = 0x7f134ab0;
        public static int cloud_reinvite = 0x7f13632e;
        public static int cloud_selected = 0x7f13671a;
        public static int cloud_selected_error = 0x7f134a84;
        public static int cloud_selected_max = 0x7f1368cc;
        public static int cloud_selected_one = 0x7f135cb4;
        public static int cloud_thorough_delete_tips = 0x7f1365f4;
        public static int cloud_upload_ing = 0x7f1340f0;
        public static int cloud_upload_over = 0x7f135857;
        public static int cloud_upload_retry = 0x7f13535f;
        public static int cloud_upload_waiting = 0x7f134aee;
        public static int cloud_uploaded = 0x7f134eae;
        public static int cloud_uploading = 0x7f134349;
        public static int cloud_video = 0x7f134b4f;
        public static int cloud_visit_failed = 0x7f1348e1;
        public static int cloud_visit_success = 0x7f135c68;
        public static int cloud_visited = 0x7f134f41;
        public static int cloud_visited_mime = 0x7f134a33;
        public static int cloud_zhang = 0x7f135239;
        public static int common_dialog_cancel = 0x7f13043c;
        public static int confirm = 0x7f130465;
        public static int delete = 0x7f13047f;
        public static int fail_delete = 0x7f1344a8;
        public static int fail_recv = 0x7f134f19;
        public static int fail_to_get_dir = 0x7f1348f2;
        public static int file_download_success_to_album = 0x7f130618;
        public static int media_library_picture = 0x7f13072c;
        public static int media_library_selected = 0x7f13072e;
        public static int media_library_video = 0x7f13072f;
        public static int mine_liked = 0x7f130745;
        public static int no_net = 0x7f1307bb;
        public static int select_all = 0x7f1308df;
        public static int selectall_cancel = 0x7f1308e5;
        public static int share_wechat = 0x7f13093f;
        public static int ssdk_oks_sharing = 0x7f1309e3;
        public static int today = 0x7f130a0a;
        public static int vip_expiration = 0x7f1361af;
        public static int vip_open_tips = 0x7f1368f7;
        public static int vip_renew = 0x7f130a6b;
        public static int vip_to_renew = 0x7f130a8e;
        public static int vip_will_expiration = 0x7f1354f0;
        public static int cloud_invite_accept = 0x7f1350fa;
        public static int cloud_invite_notify_message = 0x7f1354f5;
        public static int cloud_invite_refuse = 0x7f13451c;
        public static int input_phone = 0x7f136f69;
        public static int nickname = 0x7f134e64;
    }

    public static final class color {
        public static int basis_black = 0x7f06003d;
        public static int basis_gray = 0x7f060041;
        public static int basis_gray_2 = 0x7f060042;
        public static int color_F7 = 0x7f06008c;
        public static int doorbell_red = 0x7f0600f0;
        public static int growth_tips_color = 0x7f060103;
        public static int happy_music_52_52 = 0x7f060107;
        public static int pic_delete_red = 0x7f060479;
        public static int text_hint_color = 0x7f0604b4;
        public static int transparent = 0x7f0604b9;
        public static int white = 0x7f0604d9;
    }

    public static final class style {
        public static int BaseDialogFullStyle = 0x7f144509;
        public static int BottomSheetDialogStyle = 0x7f144918;
    }
}
