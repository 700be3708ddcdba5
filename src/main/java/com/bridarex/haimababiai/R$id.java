package com.bridarex.haimababiai;

/**
 * Each field is an Android view ID in the 0xPPTTEEEE resource-ID layout. The top byte 0x7f marks
 * the app's own package, and the next byte, 0x0a, is the same for every field here. The low 16
 * bits are an entry index that starts at 0x0000 and rises by exactly one per field in declaration
 * order. The fields are public static but not final, so they are not compile-time constants: javac
 * reads them at run time instead of inlining them, and they cannot be used as case labels in a
 * switch, so branch on them with if/else. Nothing in this class stops a field from being
 * reassigned, and every later read sees the new value. Entries are ordered by plain ASCII
 * comparison of their names, so inserting or removing a name shifts the index of every field after
 * it. Any ID number stored outside the process is therefore only meaningful together with this
 * exact table.
 */
public final class R$id {
    /**
     * Entry index 0 gives 0x7f0a0000, the lowest value in the class. A zero low half is a real
     * entry, not an unset marker. Every full value here is nonzero because the top byte is 0x7f,
     * so 0 can never collide with one of these IDs.
     */
    public static int ALT = 0x7f0a0000;
    public static int BLOCK = 0x7f0a0001;
    public static int BOTH = 0x7f0a0002;
    /**
     * BOTTOM (0x7f0a0003) and bottom (0x7f0a0164) differ only in case and are separate IDs. A view
     * tagged with one is not found by a lookup using the other.
     */
    public static int BOTTOM = 0x7f0a0003;
    public static int BOTTOM_END = 0x7f0a0004;
    public static int BOTTOM_START = 0x7f0a0005;
    /**
     * BaseQuickAdapter... follows BOTTOM_START because the ordering is byte-wise ASCII: 'O' (0x4F)
     * sorts before 'a' (0x61), so all-caps names come ahead of mixed-case names that share a first
     * letter.
     */
    public static int BaseQuickAdapter_databinding_support = 0x7f0a0006;
    public static int BaseQuickAdapter_dragging_support = 0x7f0a0007;
    public static int BaseQuickAdapter_swiping_support = 0x7f0a0008;
    public static int BaseQuickAdapter_viewholder_support = 0x7f0a0009;
    public static int CTRL = 0x7f0a000a;
    public static int FHD_item_resolution = 0x7f0a000b;
    public static int FUNCTION = 0x7f0a000c;
    public static int FixedBehind = 0x7f0a000d;
    public static int FixedFront = 0x7f0a000e;
    public static int GrowthTipsIv = 0x7f0a000f;
    public static int HD_item_resolution = 0x7f0a0010;
    public static int LEFT = 0x7f0a0011;
    public static int META = 0x7f0a0012;
    public static int MatchLayout = 0x7f0a0013;
    public static int NONE = 0x7f0a0014;
    public static int NORMAL = 0x7f0a0015;
    public static int NO_DEBUG = 0x7f0a0016;
    public static int PartsRecycleView = 0x7f0a0017;
    public static int RIGHT = 0x7f0a0018;
    public static int SD_item_resolution = 0x7f0a0019;
    public static int SELECT = 0x7f0a001a;
    public static int SHIFT = 0x7f0a001b;
    public static int SHOW_ALL = 0x7f0a001c;
    public static int SHOW_PATH = 0x7f0a001d;
    public static int SHOW_PROGRESS = 0x7f0a001e;
    public static int SYM = 0x7f0a001f;
    public static int Scale = 0x7f0a0020;
    public static int TOP = 0x7f0a0021;
    public static int TOP_END = 0x7f0a0022;
    public static int TOP_START = 0x7f0a0023;
    public static int TRIANGLE = 0x7f0a0024;
    public static int Translate = 0x7f0a0025;
    /**
     * The leading underscore places this entry between Translate and accelerate. '_' (0x5F) sorts
     * after every uppercase letter (up to 0x5A) and before every lowercase letter (from 0x61),
     * giving index 0x26.
     */
    public static int _ll_temp = 0x7f0a0026;
    public static int accelerate = 0x7f0a0027;
    public static int acceptCardView = 0x7f0a0028;
    public static int acceptLayout = 0x7f0a0029;
    public static int acceptView = 0x7f0a002a;
    public static int acceptedCardView = 0x7f0a002b;
    public static int acceptedView = 0x7f0a002c;
    public static int accessRecordsTips = 0x7f0a002d;
    public static int accessibility_action_clickable_span = 0x7f0a002e;
    /**
     * The numbered accessibility_custom_action_N entries are ordered as text, not as numbers.
     * Entry 0 is 0x7f0a002f, 1 is 0x7f0a0030, 10 is 0x7f0a0031, up to 19 at 0x7f0a003a, and only
     * then 2 at 0x7f0a003b. Action N is therefore not 0x7f0a002f + N, so read each field by name
     * instead of computing the ID.
     */
    public static int accessibility_custom_action_0 = 0x7f0a002f;
    public static int accessibility_custom_action_1 = 0x7f0a0030;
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
     * Suffix 2 lands here at 0x7f0a003b, after 10 through 19, because "2" sorts after "19"
     * character by character. Its value is 0x7f0a002f + 12, not + 2.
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
     * Suffix 3 (0x7f0a0046) follows 29, and 30 and 31 sit between it and 4 (0x7f0a0049). The last
     * numbered entry by value is 9 at 0x7f0a004e.
     */
    public static int accessibility_custom_action_3 = 0x7f0a0046;
    public static int accessibility_custom_action_30 = 0x7f0a0047;
    public static int accessibility_custom_action_31 = 0x7f0a0048;
    public static int accessibility_custom_action_4 = 0x7f0a0049;
    public static int accessibility_custom_action_5 = 0x7f0a004a;
    public static int accessibility_custom_action_6 = 0x7f0a004b;
    public static int accessibility_custom_action_7 = 0x7f0a004c;
    public static int accessibility_custom_action_8 = 0x7f0a004d;
    public static int accessibility_custom_action_9 = 0x7f0a004e;
    public static int account = 0x7f0a004f;
    public static int accountCheckBox = 0x7f0a0050;
    public static int accountEditText = 0x7f0a0051;
    public static int accountInfoLayout = 0x7f0a0052;
    public static int accountLayout = 0x7f0a0053;
    public static int accountNameView = 0x7f0a0054;
    public static int accountSourceView = 0x7f0a0055;
    public static int accountType = 0x7f0a0056;
    public static int accountTypeCard = 0x7f0a0057;
    public static int accountView = 0x7f0a0058;
    public static int action0 = 0x7f0a0059;
    public static int actionBackView = 0x7f0a005a;
    public static int actionCard = 0x7f0a005b;
    public static int actionDataView = 0x7f0a005c;
    /**
     * actionDown, actionDownUp and actionUp are three distinct IDs (0x5d, 0x5e, 0x62). A name that
     * is a prefix of another always sorts just before it, which is why actionDownUp directly
     * follows actionDown.
     */
    public static int actionDown = 0x7f0a005d;
    public static int actionDownUp = 0x7f0a005e;
    public static int actionGetImage = 0x7f0a005f;
    public static int actionLayout = 0x7f0a0060;
    public static int actionTimeView = 0x7f0a0061;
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
    public static int actionbarLayoutId = 0x7f0a0075;
    public static int actions = 0x7f0a0076;
    public static int activityCard = 0x7f0a0077;
    public static int activityImageView = 0x7f0a0078;
    public static int activity_chooser_view_content = 0x7f0a0079;
    public static int actualTv = 0x7f0a007a;
    public static int actualValueTv = 0x7f0a007b;
    public static int add = 0x7f0a007c;
    public static int addBaby = 0x7f0a007d;
    public static int addBabyInTv = 0x7f0a007e;
    public static int addBabyView = 0x7f0a007f;
    public static int addCardView = 0x7f0a0080;
    public static int addDeviceBtn = 0x7f0a0081;
    public static int addInfoCancel = 0x7f0a0082;
    public static int addInfoContextTitle = 0x7f0a0083;
    public static int addInfoContextTv = 0x7f0a0084;
    public static int addNewImgView = 0x7f0a0085;
    public static int addRecordButton = 0x7f0a0086;
    public static int addRecordTv = 0x7f0a0087;
    public static int addShare = 0x7f0a0088;
    public static int addTitleLayout = 0x7f0a0089;
    public static int addTitleView = 0x7f0a008a;
    public static int addTo = 0x7f0a008b;
    public static int addView = 0x7f0a008c;
    public static int add_to_device = 0x7f0a008d;
    public static int advance = 0x7f0a008e;
    public static int againRecordCard = 0x7f0a008f;
    public static int ageRadioGroup = 0x7f0a0090;
    public static int ageView = 0x7f0a0091;
    public static int ageViewCard = 0x7f0a0092;
    public static int agora_baby_playbackView = 0x7f0a0093;
    public static int agora_baby_playbackViewFull = 0x7f0a0094;
    public static int agora_baby_videoPlayer = 0x7f0a0095;
    public static int agree = 0x7f0a0096;
    public static int agreementCheckBox = 0x7f0a0097;
    public static int agreementLayout = 0x7f0a0098;
    public static int agreementText = 0x7f0a0099;
    public static int aiLayout = 0x7f0a009a;
    public static int aiRecyclerView = 0x7f0a009b;
    public static int aiSettingTips = 0x7f0a009c;
    public static int aiTitleTv = 0x7f0a009d;
    public static int album = 0x7f0a009e;
    public static int albumCountTv = 0x7f0a009f;
    public static int albumCover = 0x7f0a00a0;
    public static int albumCoverCard = 0x7f0a00a1;
    public static int albumCoverIv = 0x7f0a00a2;
    public static int albumCoverView = 0x7f0a00a3;
    public static int albumDetail = 0x7f0a00a4;
    public static int albumDetailLayout = 0x7f0a00a5;
    public static int albumImage = 0x7f0a00a6;
    public static int albumImageEdit = 0x7f0a00a7;
    public static int albumImageTitle = 0x7f0a00a8;
    public static int albumInfoView = 0x7f0a00a9;
    public static int albumLayout = 0x7f0a00aa;
    public static int albumName = 0x7f0a00ab;
    public static int albumNameTv = 0x7f0a00ac;
    public static int albumNameView = 0x7f0a00ad;
    public static int albumNum = 0x7f0a00ae;
    public static int albumParentInfo = 0x7f0a00af;
    public static int albumRecyclerView = 0x7f0a00b0;
    public static int albumSource = 0x7f0a00b1;
    public static int albumTitle = 0x7f0a00b2;
    public static int albumTitleLayout = 0x7f0a00b3;
    public static int albumType = 0x7f0a00b4;
    public static int albumTypeCard = 0x7f0a00b5;
    public static int albumView = 0x7f0a00b6;
    /**
     * album_name (0x7f0a00b7) and albumName (0x7f0a00ab) are separate IDs despite the similar
     * spelling. '_' sorts after the uppercase 'N', which puts album_name after albumView rather
     * than beside albumName.
     */
    public static int album_name = 0x7f0a00b7;
    public static int alertTitle = 0x7f0a00b8;
    public static int aligned = 0x7f0a00b9;
    public static int alipayCheck = 0x7f0a00ba;
    public static int alipayLayout = 0x7f0a00bb;
    public static int all = 0x7f0a00bc;
    public static int allImage = 0x7f0a00bd;
    public static int allRightsView = 0x7f0a00be;
    public static int allStates = 0x7f0a00bf;
    public static int aloneCheckedState = 0x7f0a00c0;
    public static int aloneLayout = 0x7f0a00c1;
    public static int aloneModeState = 0x7f0a00c2;
    public static int aloneTitle = 0x7f0a00c3;
    public static int always = 0x7f0a00c4;
    public static int alwaysCheck = 0x7f0a00c5;
    public static int alwaysLayout = 0x7f0a00c6;
    public static int alwaysTitle = 0x7f0a00c7;
    public static int animateToEnd = 0x7f0a00c8;
    public static int animateToStart = 0x7f0a00c9;
    public static int antiClockwise = 0x7f0a00ca;
    public static int anticipate = 0x7f0a00cb;
    public static int any = 0x7f0a00cc;
    public static int appBarLayout = 0x7f0a00cd;
    public static int appMessage = 0x7f0a00ce;
    public static int appMessageTipsView = 0x7f0a00cf;
    public static int appStoreView = 0x7f0a00d0;
    public static int appVersion = 0x7f0a00d1;
    public static int appVersionView = 0x7f0a00d2;
    public static int appbar = 0x7f0a00d3;
    public static int appeaseButton = 0x7f0a00d4;
    public static int appeaseModeLayout = 0x7f0a00d5;
    public static int appeaseModeView = 0x7f0a00d6;
    public static int arc = 0x7f0a00d7;
    public static int arrow = 0x7f0a00d8;
    public static int arrow_go = 0x7f0a00d9;
    public static int article_title = 0x7f0a00da;
    public static int asConfigured = 0x7f0a00db;
    public static int asleepMuteLayout = 0x7f0a00dc;
    public static int asleepMuteSwitch = 0x7f0a00dd;
    public static int async = 0x7f0a00de;
    public static int attachPopupContainer = 0x7f0a00df;
    public static int audioSwitch = 0x7f0a00e0;
    public static int audio_status = 0x7f0a00e1;
    public static int authCodeInput = 0x7f0a00e2;
    public static int authCodeView = 0x7f0a00e3;
    public static int authTips = 0x7f0a00e4;
    public static int auto = 0x7f0a00e5;
    public static int autoCard = 0x7f0a00e6;
    public static int autoComplete = 0x7f0a00e7;
    public static int autoCompleteToEnd = 0x7f0a00e8;
    public static int autoCompleteToStart = 0x7f0a00e9;
    public static int autoHide = 0x7f0a00ea;
    public static int autoLimit = 0x7f0a00eb;
    public static int autoReload = 0x7f0a00ec;
    public static int availableSpace = 0x7f0a00ed;
    public static int avatarLayout = 0x7f0a00ee;
    public static int awakeModeLayout = 0x7f0a00ef;
    public static int awakeModeView = 0x7f0a00f0;
    public static int babyActionView = 0x7f0a00f1;
    public static int babyAge = 0x7f0a00f2;
    public static int babyAgeTv = 0x7f0a00f3;
    public static int babyBreathBgView = 0x7f0a00f4;
    public static int babyBreathImage = 0x7f0a00f5;
    public static int babyBreathLoadBgView = 0x7f0a00f6;
    public static int babyBreathLoadView = 0x7f0a00f7;
    public static int babyBreathRateNumber = 0x7f0a00f8;
    public static int babyBreathRateUnit = 0x7f0a00f9;
    public static int babyBreathText = 0x7f0a00fa;
    public static int babyBreathWaveView = 0x7f0a00fb;
    public static int babyCardLayout = 0x7f0a00fc;
    public static int babyCheck = 0x7f0a00fd;
    public static int babyCheckBox = 0x7f0a00fe;
    public static int babyChoiceArrow = 0x7f0a00ff;
    public static int babyDefalutcb = 0x7f0a0100;
    public static int babyGuardFlipper = 0x7f0a0101;
    public static int babyGuardImage = 0x7f0a0102;
    public static int babyGuardLoadView = 0x7f0a0103;
    public static int babyGuardText = 0x7f0a0104;
    public static int babyGuardTextTop = 0x7f0a0105;
    public static int babyHead = 0x7f0a0106;
    public static int babyHeadCard = 0x7f0a0107;
    public static int babyHeadIv = 0x7f0a0108;
    public static int babyHeadLayout = 0x7f0a0109;
    public static int babyHeadRl = 0x7f0a010a;
    public static int babyHeadView = 0x7f0a010b;
    public static int babyInfoBackground = 0x7f0a010c;
    public static int babyInfoEdit = 0x7f0a010d;
    public static int babyInfoLayout = 0x7f0a010e;
    public static int babyLayout = 0x7f0a010f;
    public static int babyName = 0x7f0a0110;
    public static int babyNameView = 0x7f0a0111;
    public static int babyNames = 0x7f0a0112;
    public static int babyProSleepTopLayout = 0x7f0a0113;
    public static int babyRecordRecyclerView = 0x7f0a0114;
    public static int babyRecyclerView = 0x7f0a0115;
    public static int babySelet = 0x7f0a0116;
    public static int babySleepCancel = 0x7f0a0117;
    public static int babySourceCard = 0x7f0a0118;
    public static int babySourceView = 0x7f0a0119;
    public static int babyUseDays = 0x7f0a011a;
    public static int babyYearView = 0x7f0a011b;
    public static int babyYears = 0x7f0a011c;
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
    public static int backHome = 0x7f0a0127;
    public static int backHomeBtn = 0x7f0a0128;
    public static int backImageView = 0x7f0a0129;
    public static int backIv = 0x7f0a012a;
    public static int backToLive = 0x7f0a012b;
    public static int backToMain = 0x7f0a012c;
    public static int backView = 0x7f0a012d;
    public static int background = 0x7f0a012e;
    public static int backgroundImage = 0x7f0a012f;
    public static int banner = 0x7f0a0130;
    public static int banner_content = 0x7f0a0131;
    public static int barrier = 0x7f0a0132;
    /**
     * baseLine (0x7f0a0133) and baseline (0x7f0a0136) differ only in the case of one letter and
     * are distinct IDs. baseLine2 and baseWebView fall between them because uppercase 'L' sorts
     * before lowercase 'l'.
     */
    public static int baseLine = 0x7f0a0133;
    public static int baseLine2 = 0x7f0a0134;
    public static int baseWebView = 0x7f0a0135;
    public static int baseline = 0x7f0a0136;
    public static int basisButton = 0x7f0a0137;
    public static int batteryView = 0x7f0a0138;
    public static int beautyProgress = 0x7f0a0139;
    public static int beginOnFirstDraw = 0x7f0a013a;
    public static int beginning = 0x7f0a013b;
    public static int bestChoice = 0x7f0a013c;
    public static int betaVersionTv = 0x7f0a013d;
    public static int bg_view = 0x7f0a013e;
    public static int bigLayout = 0x7f0a013f;
    public static int bindIv = 0x7f0a0140;
    public static int bindLayout = 0x7f0a0141;
    public static int bindResultIv = 0x7f0a0142;
    public static int bindResultTv = 0x7f0a0143;
    public static int bindStatusLayout = 0x7f0a0144;
    public static int bindSuccessIv = 0x7f0a0145;
    public static int bindTips = 0x7f0a0146;
    public static int bindTitleTv = 0x7f0a0147;
    public static int bindTv = 0x7f0a0148;
    public static int bindingLayout = 0x7f0a0149;
    public static int birthdayLayout = 0x7f0a014a;
    public static int blocking = 0x7f0a014b;
    public static int blueLoading = 0x7f0a014c;
    public static int bluetoothConnectIv = 0x7f0a014d;
    public static int bluetoothConnectLayout = 0x7f0a014e;
    public static int bluetoothConnectSuccessIv = 0x7f0a014f;
    public static int bluetoothConnectTv = 0x7f0a0150;
    public static int bluetoothScanRv = 0x7f0a0151;
    public static int blurOverlay = 0x7f0a0152;
    public static int blurOverlayFull = 0x7f0a0153;
    public static int bold = 0x7f0a0154;
    public static int boldBtn = 0x7f0a0155;
    public static int boldItalicContentLayout = 0x7f0a0156;
    public static int boldItalicSubTabTv = 0x7f0a0157;
    public static int borderBtn = 0x7f0a0158;
    public static int borderCloseBtn = 0x7f0a0159;
    public static int borderConfirmBtn = 0x7f0a015a;
    public static int borderItemIv = 0x7f0a015b;
    public static int borderItemStroke = 0x7f0a015c;
    public static int borderPanel = 0x7f0a015d;
    public static int borderRecyclerView = 0x7f0a015e;
    public static int borderTabHorizontalTv = 0x7f0a015f;
    public static int borderTabLayout = 0x7f0a0160;
    public static int borderTabVerticalTv = 0x7f0a0161;
    public static int both_month_week_view = 0x7f0a0162;
    public static int bottleButton = 0x7f0a0163;
    /**
     * This lowercase bottom is a different ID from BOTTOM above; the low halves are 0x0164 versus
     * 0x0003.
     */
    public static int bottom = 0x7f0a0164;
    public static int bottomActionArea = 0x7f0a0165;
    public static int bottomCard = 0x7f0a0166;
    public static int bottomControlLayout = 0x7f0a0167;
    public static int bottomEndToTopStart = 0x7f0a0168;
    public static int bottomLayout = 0x7f0a0169;
    public static int bottomLeft = 0x7f0a016a;
    public static int bottomLeftToTopRight = 0x7f0a016b;
    public static int bottomLine = 0x7f0a016c;
    public static int bottomPopupContainer = 0x7f0a016d;
    public static int bottomRight = 0x7f0a016e;
    public static int bottomRightToTopLeft = 0x7f0a016f;
    public static int bottomSheet = 0x7f0a0170;
    public static int bottomStartToTopEnd = 0x7f0a0171;
    public static int bottomToTop = 0x7f0a0172;
    public static int bottomToolLayout = 0x7f0a0173;
    public static int bottomToolbar = 0x7f0a0174;
    /**
     * bottom_2_top follows bottomToolbar because '_' sorts after every letter in "bottomToolbar"
     * at the first differing position. Names joined with underscores and camelCase names for
     * similar things therefore do not sit next to each other.
     */
    public static int bottom_2_top = 0x7f0a0175;
    public static int bottom_edit_area = 0x7f0a0176;
    public static int bottom_guide_line = 0x7f0a0177;
    public static int bottom_right = 0x7f0a0178;
    public static int bounce = 0x7f0a0179;
    public static int bounceBoth = 0x7f0a017a;
    public static int bounceEnd = 0x7f0a017b;
    public static int bounceStart = 0x7f0a017c;
    public static int box_agree = 0x7f0a017d;
    public static int box_light_normal = 0x7f0a017e;
    public static int box_light_twinkle = 0x7f0a017f;
    public static int breath_chart = 0x7f0a0180;
    public static int breath_cover = 0x7f0a0181;
    public static int breath_frequency = 0x7f0a0182;
    public static int breath_layout = 0x7f0a0183;
    public static int breath_state_cover = 0x7f0a0184;
    public static int breath_state_tips = 0x7f0a0185;
    public static int breath_title = 0x7f0a0186;
    public static int brightnessCard = 0x7f0a0187;
    public static int brightnessLayout = 0x7f0a0188;
    public static int brightnessSeekbar = 0x7f0a0189;
    public static int brightnessValueView = 0x7f0a018a;
    public static int brightnessView = 0x7f0a018b;
    public static int browserView = 0x7f0a018c;
    public static int brushBtn = 0x7f0a018d;
    public static int brushCloseBtn = 0x7f0a018e;
    public static int brushColorBlackBtn = 0x7f0a018f;
    public static int brushConfirmBtn = 0x7f0a0190;
    public static int brushEraserBtn = 0x7f0a0191;
    public static int brushPanel = 0x7f0a0192;
    public static int brushRedoBtn = 0x7f0a0193;
    public static int brushSizeSeekBar = 0x7f0a0194;
    public static int brushUndoBtn = 0x7f0a0195;
    public static int bt_control = 0x7f0a0196;
    public static int bt_light = 0x7f0a0197;
    public static int bt_picture = 0x7f0a0198;
    public static int bt_snapshot = 0x7f0a0199;
    public static int bt_speak = 0x7f0a019a;
    public static int bt_videoRecord = 0x7f0a019b;
    public static int bt_voice = 0x7f0a019c;
    public static int btn_cancel = 0x7f0a019d;
    public static int btn_confirm = 0x7f0a019e;
    public static int btn_countdown = 0x7f0a019f;
    public static int btn_full_snapshot = 0x7f0a01a0;
    public static int btn_full_speak = 0x7f0a01a1;
    public static int btn_full_videoRecord = 0x7f0a01a2;
    public static int btn_get_beat = 0x7f0a01a3;
    public static int btn_local_voice = 0x7f0a01a4;
    public static int btn_menu_fence = 0x7f0a01a5;
    public static int btn_menu_reset = 0x7f0a01a6;
    public static int btn_one = 0x7f0a01a7;
    public static int btn_parent_view = 0x7f0a01a8;
    public static int btn_retry = 0x7f0a01a9;
    public static int btn_start = 0x7f0a01aa;
    public static int btn_two = 0x7f0a01ab;
    public static int btn_update = 0x7f0a01ac;
    public static int bubbleContainer = 0x7f0a01ad;
    public static int bulkOperationView = 0x7f0a01ae;
    public static int buttonLayout = 0x7f0a01af;
    public static int buttonPanel = 0x7f0a01b0;
    public static int cache_measures = 0x7f0a01b1;
    public static int calendarArrowIv = 0x7f0a01b2;
    public static int calendarLayout = 0x7f0a01b3;
    public static int calendarTv = 0x7f0a01b4;
    public static int calendarView = 0x7f0a01b5;
    public static int calibrationCard = 0x7f0a01b6;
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
    public static int cameraNodeIp = 0x7f0a01c2;
    public static int cameraNodeIpLayout = 0x7f0a01c3;
    public static int cameraWIFI = 0x7f0a01c4;
    public static int cameraWifiRl = 0x7f0a01c5;
    public static int cameraWifi_Singal = 0x7f0a01c6;
    public static int camera_explain = 0x7f0a01c7;
    public static int camera_layout = 0x7f0a01c8;
    public static int camera_switch = 0x7f0a01c9;
    public static int camera_unbind = 0x7f0a01ca;
    public static int camera_wifi_name = 0x7f0a01cb;
    public static int cancel = 0x7f0a01cc;
    public static int cancelBtn = 0x7f0a01cd;
    public static int cancelCard = 0x7f0a01ce;
    public static int cancelFavoriteBtn = 0x7f0a01cf;
    public static int cancelIv = 0x7f0a01d0;
    public static int cancelTv = 0x7f0a01d1;
    public static int cancelView = 0x7f0a01d2;
    public static int cancel_action = 0x7f0a01d3;
    public static int cancel_button = 0x7f0a01d4;
    public static int canvasArea = 0x7f0a01d5;
    public static int canvasBorderIv = 0x7f0a01d6;
    public static int canvasContainer = 0x7f0a01d7;
    public static int canvasContentRotateView = 0x7f0a01d8;
    public static int canvasRotateView = 0x7f0a01d9;
    public static int cardElderlyFm = 0x7f0a01da;
    public static int cardFmParlor = 0x7f0a01db;
    public static int cardHotPhoto = 0x7f0a01dc;
    /**
     * cardLayout is the final entry with index 0x01dd (477), so the class holds 478 IDs from
     * 0x7f0a0000 through 0x7f0a01dd. Any value outside that range is not one of these fields.
     */
    public static int cardLayout = 0x7f0a01dd;
}
