package com.bridarex.baby3;

/**
 * Holds one integer id per name as static fields. Every value differs from every other, so a value
 * found at run time maps back to exactly one name here.
 */
public final class R$id {
    /**
     * Private and empty, so no instance can be made. The class only serves as a namespace for its
     * static fields.
     */
    private R$id() {}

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
}
