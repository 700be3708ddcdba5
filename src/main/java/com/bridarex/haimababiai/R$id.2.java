package com.bridarex.haimababiai;

/**
 * Resource id constants for view identifiers.
 */
public final class R$id {

    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x0a for view ids, then a 16-bit entry index. For 0x7f0a01de that gives package 0x7f, type
     * 0x0a and entry 0x01de (478). Every field in this class shares the 0x7f0a prefix, so only the
     * low 16 bits tell them apart.
     */
    public static int cardPrivacy=0x7f0a01de;

    /**
     * ASCII order puts uppercase letters before the underscore, so cardView (0x01df) sorts ahead
     * of card_baby_guard (0x01e2). Mixed-case and snake_case names interleave throughout the class
     * by that rule rather than by word.
     */
    public static int cardView=0x7f0a01df;

    public static int cardViewHum=0x7f0a01e0;

    public static int cardViewTem=0x7f0a01e1;

    public static int card_baby_guard=0x7f0a01e2;

    public static int card_breathe_monitoring=0x7f0a01e3;

    public static int card_fm=0x7f0a01e4;

    public static int card_heart_chart=0x7f0a01e5;

    public static int card_hot_photo=0x7f0a01e6;

    public static int card_mode=0x7f0a01e7;

    public static int card_picture=0x7f0a01e8;

    public static int card_sleep=0x7f0a01e9;

    public static int careTimeTitle=0x7f0a01ea;

    public static int carryVelocity=0x7f0a01eb;

    public static int cb_step_find_device=0x7f0a01ec;

    public static int cb_step_init_device=0x7f0a01ed;

    public static int center=0x7f0a01ee;

    public static int centerCrop=0x7f0a01ef;

    public static int centerInside=0x7f0a01f0;

    public static int centerLine=0x7f0a01f1;

    public static int centerPopupContainer=0x7f0a01f2;

    public static int center_horizontal=0x7f0a01f3;

    public static int center_line_left=0x7f0a01f4;

    public static int center_line_right=0x7f0a01f5;

    public static int center_vertical=0x7f0a01f6;

    public static int chain=0x7f0a01f7;

    public static int chain2=0x7f0a01f8;

    public static int chains=0x7f0a01f9;

    public static int chairBatteryIv=0x7f0a01fa;

    public static int chairMealTimeLayout=0x7f0a01fb;

    public static int chairTopDeviceInfoLayout=0x7f0a01fc;

    public static int changeAccountView=0x7f0a01fd;

    public static int changeBabyIv=0x7f0a01fe;

    public static int changeView=0x7f0a01ff;

    public static int change_default_play_layout=0x7f0a0200;

    public static int change_default_play_tv=0x7f0a0201;

    public static int characterLayout=0x7f0a0202;

    public static int characterRadioGroup=0x7f0a0203;

    public static int characterTitle=0x7f0a0204;

    public static int chartCardView=0x7f0a0205;

    public static int chartView=0x7f0a0206;

    public static int chartViewPager=0x7f0a0207;

    public static int chart_sleep_day=0x7f0a0208;

    public static int chart_sleep_history=0x7f0a0209;

    public static int chart_sleep_quality=0x7f0a020a;

    public static int checkAlbum=0x7f0a020b;

    public static int checkAppVersion=0x7f0a020c;

    public static int checkAppVersionResult=0x7f0a020d;

    public static int checkBackground=0x7f0a020e;

    /**
     * checkBox and checkbox (0x7f0a0225) are separate ids because names are case-sensitive. They
     * are 22 entries apart, since every uppercase-B name sorts before every lowercase-b name.
     * Using one where a layout declares the other makes the lookup miss that view.
     */
    public static int checkBox=0x7f0a020f;

    public static int checkBox1=0x7f0a0210;

    public static int checkBox2=0x7f0a0211;

    public static int checkBox3=0x7f0a0212;

    public static int checkCard=0x7f0a0213;

    public static int checkCardView=0x7f0a0214;

    public static int checkDevicePower=0x7f0a0215;

    public static int checkDevicePowerResult=0x7f0a0216;

    public static int checkFailedBack=0x7f0a0217;

    public static int checkFailedLayout=0x7f0a0218;

    public static int checkFailedRetry=0x7f0a0219;

    public static int checkFirmwareVersion=0x7f0a021a;

    public static int checkFirmwareVersionResult=0x7f0a021b;

    public static int checkFlag=0x7f0a021c;

    public static int checkLayout=0x7f0a021d;

    public static int checkNetworkInfo=0x7f0a021e;

    public static int checkNetworkInfoResult=0x7f0a021f;

    public static int checkReasonView=0x7f0a0220;

    public static int checkSuccessfully=0x7f0a0221;

    /**
     * checkView and check_view (0x7f0a0224) are two distinct ids, not aliases. A lookup finds only
     * the view whose layout declares the exact spelling used.
     */
    public static int checkView=0x7f0a0222;

    public static int checkWiFi=0x7f0a0223;

    public static int check_view=0x7f0a0224;

    public static int checkbox=0x7f0a0225;

    public static int checkbox_collect=0x7f0a0226;

    public static int checkbox_live=0x7f0a0227;

    public static int checkbox_menu=0x7f0a0228;

    public static int checkbox_micro=0x7f0a0229;

    public static int checkbox_music=0x7f0a022a;

    public static int checkbox_news=0x7f0a022b;

    public static int checkbox_playback=0x7f0a022c;

    public static int checkbox_video=0x7f0a022d;

    public static int checkbox_voice=0x7f0a022e;

    public static int checkbox_wonderful=0x7f0a022f;

    public static int checked=0x7f0a0230;

    public static int checkedView=0x7f0a0231;

    public static int choose=0x7f0a0232;

    public static int chronometer=0x7f0a0233;

    public static int circle=0x7f0a0234;

    public static int circleBarView=0x7f0a0235;

    public static int circleIndicator=0x7f0a0236;

    public static int circle_center=0x7f0a0237;

    public static int circular_bubble=0x7f0a0238;

    public static int cl_baby_off=0x7f0a0239;

    public static int cl_baby_state=0x7f0a023a;

    public static int cl_blue_content=0x7f0a023b;

    public static int cl_blue_tips=0x7f0a023c;

    public static int cl_collect=0x7f0a023d;

    public static int cl_content=0x7f0a023e;

    public static int cl_device_info=0x7f0a023f;

    public static int cl_head=0x7f0a0240;

    public static int cl_height=0x7f0a0241;

    public static int cl_live=0x7f0a0242;

    public static int cl_menu=0x7f0a0243;

    public static int cl_micro=0x7f0a0244;

    public static int cl_music=0x7f0a0245;

    public static int cl_name=0x7f0a0246;

    public static int cl_news=0x7f0a0247;

    public static int cl_playback=0x7f0a0248;

    public static int cl_private=0x7f0a0249;

    public static int cl_ring=0x7f0a024a;

    public static int cl_sleep_cry_number=0x7f0a024b;

    public static int cl_sleep_total_time=0x7f0a024c;

    public static int cl_time=0x7f0a024d;

    public static int cl_title=0x7f0a024e;

    public static int cl_video=0x7f0a024f;

    public static int cl_voice=0x7f0a0250;

    public static int cl_weight=0x7f0a0251;

    public static int cl_wonderful=0x7f0a0252;

    public static int cl_working_time=0x7f0a0253;

    public static int claimView=0x7f0a0254;

    public static int clearInput=0x7f0a0255;

    public static int clear_text=0x7f0a0256;

    public static int clip_horizontal=0x7f0a0257;

    public static int clip_menu_filter=0x7f0a0258;

    public static int clip_menu_music=0x7f0a0259;

    public static int clip_menu_pag_bg=0x7f0a025a;

    public static int clip_menu_parent_view=0x7f0a025b;

    public static int clip_menu_tab=0x7f0a025c;

    public static int clip_vertical=0x7f0a025d;

    public static int clockwise=0x7f0a025e;

    public static int close=0x7f0a025f;

    public static int closeCapsuleView=0x7f0a0260;

    public static int closeImportantReminder=0x7f0a0261;

    public static int closeIv=0x7f0a0262;

    public static int closeTv=0x7f0a0263;

    public static int closeView=0x7f0a0264;

    public static int close_time=0x7f0a0265;

    public static int close_time_end=0x7f0a0266;

    public static int close_time_tips=0x7f0a0267;

    public static int closest=0x7f0a0268;

    public static int cloudAlbumTab=0x7f0a0269;

    public static int cloudAlbumTabIcon=0x7f0a026a;

    public static int cloudAlbumTabLayout=0x7f0a026b;

    public static int cloudAlbumView=0x7f0a026c;

    public static int cloudDayView=0x7f0a026d;

    public static int cloudMonthView=0x7f0a026e;

    public static int cloudNumView=0x7f0a026f;

    public static int cloudTitleLayout=0x7f0a0270;

    public static int collapseActionView=0x7f0a0271;

    public static int collapsingToolbarLayout=0x7f0a0272;

    public static int collapsing_toolbar=0x7f0a0273;

    public static int collectAlbum=0x7f0a0274;

    public static int collectCard=0x7f0a0275;

    public static int collectSelect=0x7f0a0276;

    public static int collectSong=0x7f0a0277;

    public static int collectStatus=0x7f0a0278;

    public static int collectTitleView=0x7f0a0279;

    public static int collectView=0x7f0a027a;

    public static int color=0x7f0a027b;

    public static int colorBlackBtn=0x7f0a027c;

    public static int colorCardView=0x7f0a027d;

    public static int colorContentLayout=0x7f0a027e;

    public static int colorOptionsLayout=0x7f0a027f;

    public static int colorSubTabTv=0x7f0a0280;

    public static int colorTempCard=0x7f0a0281;

    public static int colorTempLayout=0x7f0a0282;

    public static int colorTempSeekbar=0x7f0a0283;

    public static int colorTempValueView=0x7f0a0284;

    public static int colorTempView=0x7f0a0285;

    public static int colorView=0x7f0a0286;

    public static int colorWhiteBtn=0x7f0a0287;

    public static int completeCard=0x7f0a0288;

    public static int completeDelete=0x7f0a0289;

    public static int completeLayout=0x7f0a028a;

    public static int compress=0x7f0a028b;

    public static int confirm=0x7f0a028c;

    public static int confirmBtn=0x7f0a028d;

    public static int confirmCard=0x7f0a028e;

    public static int confirmCardView=0x7f0a028f;

    public static int confirmEdit=0x7f0a0290;

    public static int confirmNew=0x7f0a0291;

    public static int confirmNewPwEt=0x7f0a0292;

    public static int confirmNewPwLayout=0x7f0a0293;

    public static int confirmTv=0x7f0a0294;

    public static int confirmView=0x7f0a0295;

    public static int confirm_button=0x7f0a0296;

    public static int connectIv=0x7f0a0297;

    public static int connectLayout=0x7f0a0298;

    public static int connectProgressBar=0x7f0a0299;

    public static int connectProgressTv=0x7f0a029a;

    public static int connectSuccessIv=0x7f0a029b;

    public static int connectTv=0x7f0a029c;

    public static int connect_wifi_tv=0x7f0a029d;

    public static int connectingSubTitleTv=0x7f0a029e;

    public static int connectingTitleTv=0x7f0a029f;

    public static int connectionTv=0x7f0a02a0;

    public static int constrain_layout_title=0x7f0a02a1;

    public static int constraint=0x7f0a02a2;

    public static int container=0x7f0a02a3;

    public static int content=0x7f0a02a4;

    public static int contentAccount=0x7f0a02a5;

    public static int contentBgView=0x7f0a02a6;

    public static int contentCardView=0x7f0a02a7;

    public static int contentIv=0x7f0a02a8;

    public static int contentLayout=0x7f0a02a9;

    public static int contentPanel=0x7f0a02aa;

    public static int contentParent=0x7f0a02ab;

    public static int contentRecyclerView=0x7f0a02ac;

    public static int contentScrolView=0x7f0a02ad;

    public static int contentTime=0x7f0a02ae;

    public static int contentTitle=0x7f0a02af;

    public static int contentTv=0x7f0a02b0;

    /**
     * contentView, content_view (0x7f0a02b3) and contentViewPager are three different ids. Like
     * every other name here, each one matches only a view declared with exactly that name.
     */
    public static int contentView=0x7f0a02b1;

    public static int contentViewPager=0x7f0a02b2;

    public static int content_view=0x7f0a02b3;

    public static int contiguous=0x7f0a02b4;

    public static int continuousVelocity=0x7f0a02b5;

    public static int controlDown=0x7f0a02b6;

    public static int controlDownTouch=0x7f0a02b7;

    public static int controlLayout=0x7f0a02b8;

    public static int controlLeft=0x7f0a02b9;

    public static int controlLeftTouch=0x7f0a02ba;

    public static int controlMenuView=0x7f0a02bb;

    public static int controlRight=0x7f0a02bc;

    public static int controlRightTouch=0x7f0a02bd;

    public static int controlUp=0x7f0a02be;

    public static int controlUpTouch=0x7f0a02bf;

    public static int controls_shadow=0x7f0a02c0;

    public static int controls_wrapper=0x7f0a02c1;

    public static int coordinator=0x7f0a02c2;

    public static int coordinatorLayout=0x7f0a02c3;

    public static int copy=0x7f0a02c4;

    public static int cos=0x7f0a02c5;

    public static int countdown_container=0x7f0a02c6;

    public static int counterclockwise=0x7f0a02c7;

    public static int cover=0x7f0a02c8;

    public static int coverCard=0x7f0a02c9;

    public static int coverView=0x7f0a02ca;

    public static int cradle=0x7f0a02cb;

    public static int createDescTitleTv=0x7f0a02cc;

    public static int cropImageView=0x7f0a02cd;

    public static int cryTitle=0x7f0a02ce;

    public static int ctv_no_longer_remind=0x7f0a02cf;

    public static int ctv_tips=0x7f0a02d0;

    public static int current=0x7f0a02d1;

    public static int currentDevice=0x7f0a02d2;

    public static int currentPlayFlag=0x7f0a02d3;

    public static int currentState=0x7f0a02d4;

    public static int custom=0x7f0a02d5;

    public static int customIv=0x7f0a02d6;

    public static int customPanel=0x7f0a02d7;

    public static int customTimeLayout=0x7f0a02d8;

    public static int customTimeTitleTv=0x7f0a02d9;

    public static int customTimeTv=0x7f0a02da;

    public static int customTimeView=0x7f0a02db;

    public static int customTitleView=0x7f0a02dc;

    public static int cut=0x7f0a02dd;

    public static int cv_cover=0x7f0a02de;

    public static int dash=0x7f0a02df;

    public static int dataChartView=0x7f0a02e0;

    public static int date=0x7f0a02e1;

    public static int dateLayout=0x7f0a02e2;

    public static int dateTextView=0x7f0a02e3;

    public static int dateTimeView=0x7f0a02e4;

    public static int dateTitleView=0x7f0a02e5;

    public static int dateTv=0x7f0a02e6;

    public static int dateTxt=0x7f0a02e7;

    public static int dateView=0x7f0a02e8;

    public static int date_picker_actions=0x7f0a02e9;

    public static int dayView=0x7f0a02ea;

    public static int days_checkbox=0x7f0a02eb;

    public static int days_textView=0x7f0a02ec;

    public static int deadlineTextView=0x7f0a02ed;

    public static int deadlineTimeView=0x7f0a02ee;

    public static int deadlineTips=0x7f0a02ef;

    public static int decelerate=0x7f0a02f0;

    public static int decelerateAndComplete=0x7f0a02f1;

    public static int decode=0x7f0a02f2;

    public static int decode_description=0x7f0a02f3;

    public static int decode_error=0x7f0a02f4;

    public static int decode_failed=0x7f0a02f5;

    public static int decode_succeeded=0x7f0a02f6;

    public static int decode_switch=0x7f0a02f7;

    public static int decor_content_parent=0x7f0a02f8;

    public static int defaultPlayRecyclerView=0x7f0a02f9;

    public static int default_activity_button=0x7f0a02fa;

    public static int default_mode=0x7f0a02fb;

    public static int delayCloseCard=0x7f0a02fc;

    public static int delayTimeGroup=0x7f0a02fd;

    public static int delete=0x7f0a02fe;

    public static int deleteAccount_cancel=0x7f0a02ff;

    public static int deleteDevice=0x7f0a0300;

    public static int deleteIv=0x7f0a0301;

    public static int deleteReason=0x7f0a0302;

    public static int deleteShareIv=0x7f0a0303;

    public static int deleteShareTv=0x7f0a0304;

    public static int deleteTv=0x7f0a0305;

    public static int deleteView=0x7f0a0306;

    public static int delete_text=0x7f0a0307;

    public static int deltaRelative=0x7f0a0308;

    public static int dependency_ordering=0x7f0a0309;

    public static int design_bottom_sheet=0x7f0a030a;

    public static int design_menu_item_action_area=0x7f0a030b;

    public static int design_menu_item_action_area_stub=0x7f0a030c;

    public static int design_menu_item_text=0x7f0a030d;

    public static int design_navigation_view=0x7f0a030e;

    public static int detailLayout=0x7f0a030f;

    public static int detailRecyclerView=0x7f0a0310;

    public static int detailScrollView=0x7f0a0311;

    public static int detect_switch=0x7f0a0312;

    public static int detect_title=0x7f0a0313;

    public static int devStateLayout=0x7f0a0314;

    public static int developmentalGuideCardview=0x7f0a0315;

    public static int deviceAccount=0x7f0a0316;

    public static int deviceAddView=0x7f0a0317;

    public static int deviceConnectState=0x7f0a0318;

    public static int deviceFrameLayout=0x7f0a0319;

    public static int deviceIcon=0x7f0a031a;

    public static int deviceImageEdit=0x7f0a031b;

    public static int deviceImageEmptyLayout=0x7f0a031c;

    public static int deviceImageLayout=0x7f0a031d;

    public static int deviceImageTitle=0x7f0a031e;

    public static int deviceInfoLayout=0x7f0a031f;

    public static int deviceInfoView=0x7f0a0320;

    public static int deviceIv=0x7f0a0321;

    public static int deviceListLayout=0x7f0a0322;

    public static int deviceLogo=0x7f0a0323;

    public static int deviceLogoView=0x7f0a0324;

    public static int deviceMac=0x7f0a0325;

    public static int deviceMediaLayout=0x7f0a0326;

    public static int deviceMode=0x7f0a0327;

    public static int deviceModeCardView=0x7f0a0328;

    public static int deviceModel=0x7f0a0329;

    public static int deviceMsgLayout=0x7f0a032a;

    public static int deviceName=0x7f0a032b;

    public static int deviceNameLayout=0x7f0a032c;

    public static int deviceNameTitle=0x7f0a032d;

    public static int deviceNameTv=0x7f0a032e;

    public static int deviceNameView=0x7f0a032f;

    public static int deviceNum=0x7f0a0330;

    public static int devicePermission=0x7f0a0331;

    public static int devicePower=0x7f0a0332;

    public static int deviceRecyclerView=0x7f0a0333;

    public static int deviceShareLayout=0x7f0a0334;

    public static int deviceShareState=0x7f0a0335;

    public static int deviceSignal=0x7f0a0336;

    public static int deviceStateView=0x7f0a0337;

    public static int deviceStatueLayout=0x7f0a0338;

    public static int deviceStatueTv=0x7f0a0339;

    public static int deviceTv=0x7f0a033a;

    public static int deviceType=0x7f0a033b;

    public static int deviceTypeIv=0x7f0a033c;

    public static int deviceTypeName=0x7f0a033d;

    public static int deviceTypeTv=0x7f0a033e;

    public static int deviceWifi=0x7f0a033f;

    public static int device_and_babyinfo_ll=0x7f0a0340;

    public static int device_delete=0x7f0a0341;

    public static int device_delete_cancel=0x7f0a0342;

    public static int device_info_tv=0x7f0a0343;

    public static int device_name=0x7f0a0344;

    public static int device_share_iv=0x7f0a0345;

    public static int device_share_title=0x7f0a0346;

    public static int device_share_title01=0x7f0a0347;

    public static int devideNameLayout=0x7f0a0348;

    public static int dialogCancelTv=0x7f0a0349;

    public static int dialogCenterWheelView=0x7f0a034a;

    public static int dialogConfirmTv=0x7f0a034b;

    public static int dialogContent=0x7f0a034c;

    public static int dialogContentTv=0x7f0a034d;

    public static int dialogLeftWheelView=0x7f0a034e;

    public static int dialogRightWheelView=0x7f0a034f;

    public static int dialogSureTv=0x7f0a0350;

    public static int dialogTitleIv=0x7f0a0351;

    public static int dialogTitleLeftTv=0x7f0a0352;

    public static int dialogTitleRightTv=0x7f0a0353;

    public static int dialogTitleTv=0x7f0a0354;

    public static int dialog_button=0x7f0a0355;

    public static int dialog_confirm=0x7f0a0356;

    public static int dialog_content_1=0x7f0a0357;

    public static int dialog_content_2=0x7f0a0358;

    public static int dialog_content_3=0x7f0a0359;

    public static int dialog_content_4=0x7f0a035a;

    public static int dialog_content_5=0x7f0a035b;

    public static int dialog_content_6=0x7f0a035c;

    public static int dialog_modal_cancel=0x7f0a035d;

    public static int dialog_modal_ok=0x7f0a035e;

    public static int dialog_modal_title=0x7f0a035f;

    public static int dialog_title=0x7f0a0360;

    public static int diaperCardView=0x7f0a0361;

    public static int diaperParentLayout=0x7f0a0362;

    public static int diaperRecyclerView=0x7f0a0363;

    public static int diaperStatusLayout=0x7f0a0364;

    public static int diaperView=0x7f0a0365;

    public static int diaryAlbumCard=0x7f0a0366;

    public static int diaryAlbumView=0x7f0a0367;

    public static int diaryAnimationView=0x7f0a0368;

    public static int diaryBarChart=0x7f0a0369;

    public static int diaryEmptyAddLayout=0x7f0a036a;

    public static int diaryEmptyBabyLayout=0x7f0a036b;

    public static int diaryEmptyContentLayout=0x7f0a036c;

    public static int diaryNewImageView=0x7f0a036d;

    public static int diaryPickCard=0x7f0a036e;

    public static int diaryShareEmptyLayout=0x7f0a036f;

    public static int diaryToImageLayout=0x7f0a0370;

    public static int diaryToImageView=0x7f0a0371;

    public static int diaryToVideoCard=0x7f0a0372;

    public static int diaryToVideoPreview=0x7f0a0373;

    public static int dimensions=0x7f0a0374;

    public static int dirCard=0x7f0a0375;

    public static int dirLayout=0x7f0a0376;

    public static int dirLoadMore=0x7f0a0377;

    public static int dirMore=0x7f0a0378;

    public static int dirName=0x7f0a0379;

    public static int dirNameLayout=0x7f0a037a;

    public static int dirNameView=0x7f0a037b;

    public static int dirNum=0x7f0a037c;

    public static int dirRecyclerView=0x7f0a037d;

    public static int direct=0x7f0a037e;

    public static int disableHome=0x7f0a037f;

    public static int disableIntraAutoTransition=0x7f0a0380;

    public static int disablePostScroll=0x7f0a0381;

    public static int disableScroll=0x7f0a0382;

    public static int disabled=0x7f0a0383;

    public static int discoverAlbum=0x7f0a0384;

    public static int discoverTab=0x7f0a0385;

    public static int discoverTabIcon=0x7f0a0386;

    public static int discoverTabLayout=0x7f0a0387;

    public static int discover_fragment_container=0x7f0a0388;

    public static int disjoint=0x7f0a0389;

    public static int divider=0x7f0a038a;

    public static int dividerLine=0x7f0a038b;

    public static int doorbell_wifi_pwd_Iv=0x7f0a038c;

    public static int downIv=0x7f0a038d;

    public static int download=0x7f0a038e;

    public static int downloadCard=0x7f0a038f;

    public static int downloadLogo=0x7f0a0390;

    public static int downloadPhotoIv=0x7f0a0391;

    public static int downloadProgress=0x7f0a0392;

    public static int downloadResult=0x7f0a0393;

    public static int downloadTips=0x7f0a0394;

    public static int downloadView=0x7f0a0395;

    public static int download_again=0x7f0a0396;

    public static int download_text=0x7f0a0397;

    public static int dragAnticlockwise=0x7f0a0398;

    public static int dragClockwise=0x7f0a0399;

    public static int dragDown=0x7f0a039a;

    public static int dragEnd=0x7f0a039b;

    public static int dragLeft=0x7f0a039c;

    public static int dragRight=0x7f0a039d;

    public static int dragStart=0x7f0a039e;

    public static int dragUp=0x7f0a039f;

    public static int drawerContentContainer=0x7f0a03a0;

    public static int drawerLayout=0x7f0a03a1;

    public static int drawer_menu_user_info=0x7f0a03a2;

    public static int drawingImageContainer=0x7f0a03a3;

    public static int drawingSceneIv=0x7f0a03a4;

    public static int drawingSceneLl=0x7f0a03a5;

    public static int drawingSceneTv=0x7f0a03a6;

    public static int dropdown_menu=0x7f0a03a7;

    public static int duration15s=0x7f0a03a8;

    public static int duration30s=0x7f0a03a9;

    public static int duration60s=0x7f0a03aa;

    public static int duration_normal=0x7f0a03ab;

    public static int duration_twinkle=0x7f0a03ac;

    public static int easeIn=0x7f0a03ad;

    public static int easeInOut=0x7f0a03ae;

    public static int easeOut=0x7f0a03af;

    public static int east=0x7f0a03b0;

    public static int eceButton=0x7f0a03b1;

    public static int edge=0x7f0a03b2;

    public static int edit=0x7f0a03b3;

    public static int editLayout=0x7f0a03b4;

    public static int editNicknameView=0x7f0a03b5;

    public static int editSaveView=0x7f0a03b6;

    public static int editTextClear=0x7f0a03b7;

    public static int editTitle=0x7f0a03b8;

    public static int editView=0x7f0a03b9;

    public static int edit_query=0x7f0a03ba;

    public static int edit_text_id=0x7f0a03bb;

    public static int elastic=0x7f0a03bc;

    public static int elderlyModeCardView=0x7f0a03bd;

    public static int embed=0x7f0a03be;

    public static int empty=0x7f0a03bf;

    public static int emptyAddBabyTv=0x7f0a03c0;

    public static int emptyContentTv=0x7f0a03c1;

    public static int emptyIconIv=0x7f0a03c2;

    public static int emptyLayout=0x7f0a03c3;

    public static int emptyParent=0x7f0a03c4;

    public static int emptyTips=0x7f0a03c5;

    public static int emptyTipsTv=0x7f0a03c6;

    public static int emptyTipsView=0x7f0a03c7;

    public static int emptyToUpload=0x7f0a03c8;

    /**
     * This is the last entry in the class, at index 0x03c9 (969). The range runs from 0x01de to
     * 0x03c9, which is 969 − 478 + 1 = 492 consecutive ids with no gaps. Finding a gap or a repeat
     * means the values no longer come from a single numbering pass.
     */
    public static int emptyView=0x7f0a03c9;

}
