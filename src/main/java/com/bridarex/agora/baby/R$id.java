/*
 * Holds one int identifier per name, 2042 in all, as static fields that the static initializer
 * fills in a single pass the first time the class is initialized. The values rise strictly in
 * declaration order, from 2131361793 for BLOCK up to 2131365167 for zeroRadio. The declaration
 * order is the character-code order of the names, so every uppercase-led name comes first, '_'
 * falls between 'Z' and 'a', and digits inside names sort as text rather than as numbers. The
 * class has no methods and no state beyond these fields. Names that differ only in case,
 * underscores or spelling still hold separate values.
 */
package com.bridarex.agora.baby;

/**
 * The class is final and its only constructor is private, so it is never instantiated or
 * subclassed and is reached only through its static fields. The fields are not final, so they are
 * not compile-time constants. Javac therefore cannot inline them into other classes, and they
 * cannot serve as case labels in a switch; a caller that branches on an id has to compare with
 * if/else. Any code can also assign to them, since nothing here guards against it.
 */
public final class R$id {
  /**
   * BLOCK holds the smallest value in the class, 2131361793. It comes first because 'B','L' sorts
   * before every other name, and it is not the lowest only because of where it sits in the
   * alphabet. Every later field is larger, so the whole table spans 2131361793 to 2131365167.
   */
  public static int BLOCK;

  /**
   * BOTH and BOTTOM through BOTTOM_START take 2131361794 to 2131361797, one after another.
   * Contiguous runs like this break wherever a value is skipped further down.
   */
  public static int BOTH;

  public static int BOTTOM;

  public static int BOTTOM_END;

  public static int BOTTOM_START;

  /**
   * These four BaseQuickAdapter_ fields take 2131361798 to 2131361801 in a row. They sit after
   * BOTTOM_START because lowercase 'a' (97) sorts after uppercase 'O' (79), even though "Base"
   * would come first in dictionary order.
   */
  public static int BaseQuickAdapter_databinding_support;

  public static int BaseQuickAdapter_dragging_support;

  public static int BaseQuickAdapter_swiping_support;

  public static int BaseQuickAdapter_viewholder_support;

  /**
   * FHD_item_resolution is 2131361803, so 2131361802 is held by no field in this class. Code that
   * counts on ids being dense, for example computing one from BaseQuickAdapter_viewholder_support
   * plus one, would land on a value that matches nothing here.
   */
  public static int FHD_item_resolution;

  public static int FixedBehind;

  public static int FixedFront;

  /**
   * HD_item_resolution (2131361808) and SD_item_resolution (2131361817) are not neighbours of
   * FHD_item_resolution (2131361803). The three sit wherever their names fall alphabetically, so
   * they cannot be reached from one another by adding an offset.
   */
  public static int HD_item_resolution;

  /**
   * LEFT (2131361809) and left further down (2131363301) are different fields with different
   * values. Java names are case-sensitive, so swapping one for the other silently targets a
   * different id rather than failing to compile.
   */
  public static int LEFT;

  public static int MatchLayout;

  /**
   * NONE is 2131361812, while lowercase none is 2131363618. Each of the uppercase/lowercase pairs
   * in this class resolves to its own value.
   */
  public static int NONE;

  /**
   * NORMAL is 2131361813; the lowercase normal, 2131363620, is a separate id about 1800 values
   * higher.
   */
  public static int NORMAL;

  public static int NO_DEBUG;

  /**
   * RIGHT is 2131361816, while right is 2131363993. 2131361815 between NO_DEBUG and RIGHT is held
   * by no field.
   */
  public static int RIGHT;

  public static int SD_item_resolution;

  public static int SELECT;

  public static int SHOW_ALL;

  public static int SHOW_PATH;

  public static int SHOW_PROGRESS;

  /**
   * Scale (2131361824) differs only in its first letter from scale (2131364113). The uppercase 'S'
   * places it among the early block of uppercase-led names.
   */
  public static int Scale;

  /**
   * TOP is 2131361825; the lowercase top is 2131364599.
   */
  public static int TOP;

  public static int TOP_END;

  public static int TOP_START;

  /**
   * TRIANGLE is 2131361828 and Translate is 2131361829. TRIANGLE sorts first because 'R' (82) is
   * below 'r' (114). The lowercase triangle is a separate field with 2131364628.
   */
  public static int TRIANGLE;

  public static int Translate;

  /**
   * _ll_temp (2131361830) sits between the uppercase-led names and accelerate. '_' is character
   * 95, which falls between 'Z' (90) and 'a' (97), so a leading underscore sorts after every
   * capital and before every lowercase letter.
   */
  public static int _ll_temp;

  /**
   * accelerate is 2131361831 and accessRecordsTips is 2131361837, so the five values 2131361832 to
   * 2131361836 belong to no field here.
   */
  public static int accelerate;

  public static int accessRecordsTips;

  public static int accessibility_action_clickable_span;

  /**
   * The 32 accessibility_custom_action_ fields hold the unbroken run 2131361839 to 2131361870.
   * They are ordered by the text of their suffix, not its number: _0, _1, _10 to _19, _2, _20 to
   * _29, _3, _30, _31, then _4 to _9. The value for suffix n therefore cannot be computed as
   * 2131361839 + n.
   */
  public static int accessibility_custom_action_0;

  /**
   * accessibility_custom_action_1 is 2131361840, which is 2131361839 + 1. That happens to match
   * the suffix, but the pattern stops at the next field.
   */
  public static int accessibility_custom_action_1;

  /**
   * accessibility_custom_action_10 takes 2131361841, right after _1, because "10" sorts as text
   * before "2". Its value is 2131361839 + 2, not + 10.
   */
  public static int accessibility_custom_action_10;

  public static int accessibility_custom_action_11;

  public static int accessibility_custom_action_12;

  public static int accessibility_custom_action_13;

  public static int accessibility_custom_action_14;

  public static int accessibility_custom_action_15;

  public static int accessibility_custom_action_16;

  public static int accessibility_custom_action_17;

  public static int accessibility_custom_action_18;

  public static int accessibility_custom_action_19;

  /**
   * accessibility_custom_action_2 is 2131361851: the ten fields _10 to _19 come before it, so
   * 2131361839 + 2 (2131361841) is actually _10. Any loop that maps an index to one of these ids
   * needs an explicit table in this order rather than arithmetic.
   */
  public static int accessibility_custom_action_2;

  public static int accessibility_custom_action_20;

  public static int accessibility_custom_action_21;

  public static int accessibility_custom_action_22;

  public static int accessibility_custom_action_23;

  public static int accessibility_custom_action_24;

  public static int accessibility_custom_action_25;

  public static int accessibility_custom_action_26;

  public static int accessibility_custom_action_27;

  public static int accessibility_custom_action_28;

  public static int accessibility_custom_action_29;

  public static int accessibility_custom_action_3;

  public static int accessibility_custom_action_30;

  public static int accessibility_custom_action_31;

  public static int accessibility_custom_action_4;

  public static int accessibility_custom_action_5;

  public static int accessibility_custom_action_6;

  public static int accessibility_custom_action_7;

  public static int accessibility_custom_action_8;

  public static int accessibility_custom_action_9;

  /**
   * account is 2131361871, accountCheckBox is 2131361872 and accountInfoLayout is 2131361874.
   * 2131361873 is skipped between the last two, so neighbouring names do not guarantee
   * neighbouring values.
   */
  public static int account;

  public static int accountCheckBox;

  public static int accountInfoLayout;

  public static int accountLayout;

  public static int accountType;

  public static int accountTypeCard;

  public static int accountView;

  public static int action0;

  public static int actionBackView;

  public static int actionCard;

  public static int actionDown;

  public static int actionDownUp;

  public static int actionGetImage;

  public static int actionUp;

  public static int actionView;

  public static int action_bar;

  public static int action_bar_activity_content;

  public static int action_bar_container;

  public static int action_bar_root;

  public static int action_bar_spinner;

  public static int action_bar_subtitle;

  public static int action_bar_title;

  public static int action_container;

  public static int action_context_bar;

  public static int action_divider;

  public static int action_image;

  public static int action_menu_divider;

  public static int action_menu_presenter;

  public static int action_mode_bar;

  public static int action_mode_bar_stub;

  public static int action_mode_close_button;

  public static int action_text;

  public static int actions;

  public static int activityCard;

  public static int activityImageView;

  public static int activity_chooser_view_content;

  public static int add;

  public static int addBabyInTv;

  public static int addInfoCancel;

  public static int addInfoContextTitle;

  public static int addInfoContextTv;

  public static int addRecordTv;

  public static int addShare;

  public static int add_to_device;

  public static int advance;

  public static int ageRadioGroup;

  public static int ageView;

  public static int ageViewCard;

  /**
   * The three agora_baby_ fields hold 2131361939, 2131361940 and 2131361941 in a row. The names
   * sort agora_baby_playbackView, then agora_baby_playbackViewFull (the longer string after its
   * prefix), then agora_baby_videoPlayer.
   */
  public static int agora_baby_playbackView;

  public static int agora_baby_playbackViewFull;

  public static int agora_baby_videoPlayer;

  public static int agree;

  public static int agreementCheckBox;

  public static int agreementLayout;

  public static int agreementText;

  public static int aiSettingTips;

  public static int aiTitleTv;

  public static int albumCover;

  public static int albumCoverCard;

  public static int albumCoverView;

  public static int albumDetail;

  public static int albumDetailLayout;

  public static int albumInfoView;

  public static int albumLayout;

  public static int albumName;

  public static int albumParentInfo;

  public static int albumRecyclerView;

  public static int albumSource;

  public static int albumTitle;

  public static int albumType;

  public static int albumTypeCard;

  public static int albumView;

  public static int album_name;

  public static int alertTitle;

  public static int aligned;

  public static int alipayCheck;

  public static int alipayLayout;

  public static int all;

  public static int allImage;

  public static int allRightsView;

  public static int allStates;

  public static int aloneCheckedState;

  public static int aloneLayout;

  public static int aloneModeState;

  public static int aloneTitle;

  public static int alwaysCheck;

  public static int alwaysLayout;

  public static int alwaysTitle;

  /**
   * animateToEnd (2131361992) and animateToStart (2131361993) are adjacent only because no other
   * name sorts between them, not because they are grouped on purpose.
   */
  public static int animateToEnd;

  public static int animateToStart;

  /**
   * antiClockwise (2131361994), clockwise (2131362398) and counterclockwise (2131362503) are three
   * separate ids spread across the table, as are dragAnticlockwise and dragClockwise.
   */
  public static int antiClockwise;

  public static int anticipate;

  public static int appVersion;

  public static int appbar;

  public static int appeaseButton;

  public static int appeaseModeLayout;

  public static int appeaseModeView;

  public static int arc;

  public static int arrow;

  public static int asConfigured;

  public static int asleepMuteLayout;

  public static int asleepMuteSwitch;

  public static int async;

  public static int attachPopupContainer;

  public static int audioSwitch;

  public static int audio_status;

  public static int auto;

  public static int autoComplete;

  public static int autoCompleteToEnd;

  public static int autoCompleteToStart;

  public static int autoHide;

  public static int autoLimit;

  public static int autoReload;

  public static int availableSpace;

  public static int awakeModeLayout;

  public static int awakeModeView;

  public static int babyBreathBgView;

  public static int babyBreathImage;

  public static int babyBreathLoadBgView;

  public static int babyBreathLoadView;

  public static int babyBreathRateNumber;

  public static int babyBreathRateUnit;

  public static int babyBreathText;

  public static int babyBreathWaveView;

  public static int babyGuardFlipper;

  public static int babyGuardImage;

  public static int babyGuardLoadView;

  public static int babyGuardText;

  public static int babyGuardTextTop;

  public static int babyHeadIv;

  public static int babyHeadLayout;

  public static int babyName;

  public static int babyProSleepTopLayout;

  public static int babySelet;

  public static int babySleepCancel;

  public static int baby_guard_logo;

  public static int baby_guard_state;

  public static int baby_guard_title;

  public static int baby_sleep_medal;

  public static int baby_tv_sensitivity;

  public static int babypro_videoLineBar;

  /**
   * back (2131362086), backIv (2131362090), iv_back (2131363190), titleBack (2131364555) and
   * titlebar_back (2131364577) all name something different. Each holds its own value, so picking
   * the one with the nearest-looking name does not give the same id.
   */
  public static int back;

  public static int backImageView;

  public static int backIv;

  public static int backToLive;

  public static int backToMain;

  public static int background;

  public static int barrier;

  public static int baseWebView;

  public static int baseline;

  public static int basisButton;

  public static int beautyProgress;

  public static int bestChoice;

  public static int bindIv;

  public static int bindLayout;

  public static int bindResultIv;

  public static int bindResultTv;

  public static int bindStatusLayout;

  public static int bindSuccessIv;

  public static int bindTitleTv;

  public static int bindTv;

  public static int bindingLayout;

  public static int blocking;

  public static int blueLoading;

  public static int bluetoothConnectIv;

  public static int bluetoothConnectLayout;

  public static int bluetoothConnectSuccessIv;

  public static int bluetoothConnectTv;

  public static int blurOverlay;

  public static int blurOverlayFull;

  public static int bold;

  public static int both_month_week_view;

  /**
   * bottom is 2131362148, far from BOTTOM at 2131361795. The same split by case applies to
   * TOP/top, LEFT/left and RIGHT/right.
   */
  public static int bottom;

  public static int bottomControlLayout;

  public static int bottomEndToTopStart;

  public static int bottomLayout;

  public static int bottomLeftToTopRight;

  public static int bottomLine;

  public static int bottomPopupContainer;

  public static int bottomRightToTopLeft;

  public static int bottomStartToTopEnd;

  public static int bottomToTop;

  public static int bottom_edit_area;

  public static int bottom_guide_line;

  public static int bottom_right;

  public static int bounce;

  public static int box_agree;

  public static int breath_chart;

  public static int breath_frequency;

  public static int breath_layout;

  public static int breath_state_cover;

  public static int breath_state_tips;

  public static int breath_title;

  public static int brightnessCard;

  public static int brightnessLayout;

  public static int brightnessSeekbar;

  public static int brightnessValueView;

  public static int brightnessView;

  public static int bt_control;

  public static int bt_light;

  public static int bt_picture;

  public static int bt_snapshot;

  public static int bt_speak;

  public static int bt_videoRecord;

  public static int bt_voice;

  /**
   * btn_cancel (2131362205) is one of four cancel ids, along with cancel (2131362252), cancelBtn
   * (2131362253) and cancel_button (2131362260). None of them is an alias of another.
   */
  public static int btn_cancel;

  /**
   * btn_confirm (2131362206) likewise stands apart from confirm (2131362444), confirmBtn
   * (2131362445) and confirm_button (2131362454).
   */
  public static int btn_confirm;

  public static int btn_full_snapshot;

  public static int btn_full_speak;

  public static int btn_full_videoRecord;

  public static int btn_get_beat;

  public static int btn_local_voice;

  public static int btn_menu_fence;

  public static int btn_menu_reset;

  public static int btn_retry;

  public static int btn_start;

  public static int btn_update;

  public static int bubbleContainer;

  public static int buttonPanel;

  public static int calendarArrowIv;

  public static int calendarLayout;

  public static int calendarTv;

  public static int calendarView;

  public static int callMeasure;

  public static int camera;

  public static int cameraDeviceTipsView;

  public static int cameraFirmware;

  public static int cameraFirmwareRl;

  public static int cameraIp;

  public static int cameraIpRl;

  public static int cameraMAC;

  public static int cameraMACRl;

  public static int cameraModel;

  public static int cameraModelRl;

  public static int cameraWIFI;

  public static int cameraWifiRl;

  public static int cameraWifi_Singal;

  public static int camera_unbind;

  public static int camera_wifi_name;

  /**
   * cancel and cancelBtn hold consecutive values, 2131362252 and 2131362253, only because they
   * sort next to each other. btn_cancel, at 2131362205, is nowhere near them.
   */
  public static int cancel;

  public static int cancelBtn;

  public static int cancelIv;

  public static int cancelTv;

  public static int cancelView;

  public static int cancel_action;

  /**
   * cancel_button is 2131362260, after cancel_action (2131362259). "_a" sorts before "_b", and
   * both underscore names come after cancelView because '_' (95) is below 'v'.
   */
  public static int cancel_button;

  public static int cardElderlyFm;

  public static int cardFmParlor;

  public static int cardPrivacy;

  public static int cardView;

  public static int cardViewHum;

  public static int cardViewTem;

  public static int card_baby_guard;

  public static int card_fm;

  public static int card_mode;

  public static int card_picture;

  public static int card_sleep;

  public static int careTimeTitle;

  public static int carryVelocity;

  public static int center;

  public static int centerCrop;

  public static int centerInside;

  public static int centerLine;

  public static int centerPopupContainer;

  public static int center_line_left;

  public static int center_line_right;

  public static int chain;

  public static int chain2;

  public static int chains;

  public static int changeView;

  public static int change_default_play_layout;

  public static int change_default_play_tv;

  public static int characterLayout;

  public static int characterRadioGroup;

  public static int characterTitle;

  public static int chart_sleep_day;

  public static int chart_sleep_history;

  public static int chart_sleep_quality;

  public static int checkAppVersion;

  public static int checkAppVersionResult;

  public static int checkBackground;

  public static int checkCard;

  public static int checkDevicePower;

  public static int checkDevicePowerResult;

  public static int checkFailedBack;

  public static int checkFailedLayout;

  public static int checkFailedRetry;

  public static int checkFirmwareVersion;

  public static int checkFirmwareVersionResult;

  public static int checkNetworkInfo;

  public static int checkNetworkInfoResult;

  public static int checkReasonView;

  public static int checkSuccessfully;

  public static int checkWiFi;

  public static int check_view;

  /**
   * checkbox (2131362341) is followed by ten checkbox_ fields from checkbox_collect (2131362342)
   * to checkbox_wonderful (2131362351), an unbroken run of 11 values.
   */
  public static int checkbox;

  public static int checkbox_collect;

  public static int checkbox_live;

  public static int checkbox_menu;

  public static int checkbox_micro;

  /**
   * The suffixes collect, live, menu, micro, music, news, playback, video, voice and wonderful
   * recur under the checkbox_, cl_, switch_button_ and tv_pre_ prefixes, each with its own value.
   * For music these are 2131362346 here, cl_music 2131362373, switch_button_music 2131364425 and
   * tv_pre_music 2131364778. cl_ and tv_pre_ also have a private member that checkbox_ lacks.
   */
  public static int checkbox_music;

  public static int checkbox_news;

  public static int checkbox_playback;

  public static int checkbox_video;

  public static int checkbox_voice;

  public static int checkbox_wonderful;

  public static int checked;

  /**
   * checkedView (2131362353) and check_view (2131362340) differ in more than style. Their values
   * are 13 apart and they are not interchangeable.
   */
  public static int checkedView;

  public static int choose;

  public static int chronometer;

  public static int circle;

  public static int circleBarView;

  public static int circleIndicator;

  public static int circle_center;

  public static int circular_bubble;

  /**
   * The cl_ fields run from cl_baby_off (2131362361) to cl_wonderful (2131362386), with gaps. For
   * example, cl_content is 2131362366 and cl_head is 2131362368, so 2131362367 is skipped.
   */
  public static int cl_baby_off;

  public static int cl_baby_state;

  public static int cl_blue_content;

  public static int cl_blue_tips;

  public static int cl_collect;

  public static int cl_content;

  public static int cl_head;

  public static int cl_live;

  public static int cl_menu;

  public static int cl_micro;

  /**
   * cl_music (2131362373) and cl_news (2131362375) skip 2131362374, so the cl_ family is not one
   * contiguous run even though its names are consecutive here.
   */
  public static int cl_music;

  public static int cl_news;

  public static int cl_playback;

  public static int cl_private;

  public static int cl_sleep_cry_number;

  public static int cl_sleep_total_time;

  public static int cl_title;

  public static int cl_video;

  public static int cl_voice;

  public static int cl_wonderful;

  public static int clear_text;

  public static int clip_menu_filter;

  public static int clip_menu_music;

  public static int clip_menu_pag_bg;

  public static int clip_menu_parent_view;

  public static int clip_menu_tab;

  public static int clockwise;

  public static int close;

  public static int closeIv;

  public static int closeTv;

  public static int closeView;

  public static int close_time_end;

  public static int closest;

  public static int collapsing_toolbar;

  public static int collectAlbum;

  public static int collectCard;

  public static int collectSelect;

  public static int collectSong;

  public static int collectStatus;

  public static int collectView;

  public static int color;

  public static int colorTempCard;

  public static int colorTempLayout;

  public static int colorTempSeekbar;

  public static int colorTempValueView;

  public static int colorTempView;

  public static int compress;

  public static int confirm;

  public static int confirmBtn;

  public static int confirmCard;

  public static int confirmCardView;

  public static int confirmTv;

  public static int confirmView;

  public static int confirm_button;

  public static int connectIv;

  public static int connectLayout;

  public static int connectProgressBar;

  public static int connectProgressTv;

  public static int connectSuccessIv;

  public static int connectTv;

  public static int constrain_layout_title;

  public static int constraint;

  public static int container;

  public static int content;

  public static int contentBgView;

  public static int contentCardView;

  public static int contentIv;

  public static int contentLayout;

  public static int contentPanel;

  public static int contentParent;

  public static int contentRecyclerView;

  public static int contentScrolView;

  public static int contentTitle;

  public static int contentTv;

  public static int contentView;

  public static int contentViewPager;

  public static int contiguous;

  public static int continuousVelocity;

  public static int controlDown;

  public static int controlDownTouch;

  public static int controlLayout;

  public static int controlLeft;

  public static int controlLeftTouch;

  public static int controlMenuView;

  public static int controlRight;

  public static int controlRightTouch;

  public static int controlUp;

  public static int controlUpTouch;

  public static int controls_shadow;

  public static int controls_wrapper;

  public static int coordinator;

  /**
   * cos is 2131362501 and sin is 2131364239. They sit in unrelated places because each is placed
   * by its own spelling.
   */
  public static int cos;

  public static int counterclockwise;

  public static int cradle;

  public static int cryTitle;

  public static int ctv_no_longer_remind;

  public static int ctv_tips;

  public static int current;

  public static int currentPlayFlag;

  public static int currentState;

  public static int custom;

  public static int customIv;

  public static int customPanel;

  public static int customTimeTitleTv;

  public static int customTimeTv;

  public static int cut;

  public static int cv_cover;

  public static int dash;

  public static int date;

  public static int dateLayout;

  public static int dateTv;

  public static int dateTxt;

  public static int dateView;

  public static int date_picker_actions;

  public static int days_checkbox;

  public static int days_textView;

  public static int deadlineTextView;

  public static int deadlineTimeView;

  public static int deadlineTips;

  public static int decelerate;

  public static int decelerateAndComplete;

  public static int decode;

  public static int decode_description;

  public static int decode_error;

  public static int decode_failed;

  public static int decode_succeeded;

  public static int decode_switch;

  public static int decor_content_parent;

  public static int defaultPlayRecyclerView;

  public static int default_activity_button;

  public static int default_mode;

  public static int delayCloseCard;

  public static int delayTimeGroup;

  public static int delete;

  public static int deleteAccount_cancel;

  public static int deleteIv;

  public static int deleteReason;

  public static int deleteShareIv;

  public static int deleteShareTv;

  public static int deleteTv;

  public static int deleteView;

  public static int delete_text;

  public static int deltaRelative;

  public static int design_bottom_sheet;

  public static int design_menu_item_action_area;

  public static int design_menu_item_action_area_stub;

  public static int design_menu_item_text;

  public static int design_navigation_view;

  public static int detect_switch;

  public static int detect_title;

  public static int deviceAccount;

  public static int deviceConnectState;

  public static int deviceIcon;

  public static int deviceLogo;

  /**
   * deviceName (2131362603) and device_name (2131362628) are different ids. The same camel-case
   * against underscore split repeats for albumName/album_name, musicName/music_name and
   * songName/song_name.
   */
  public static int deviceName;

  public static int deviceNum;

  public static int devicePermission;

  public static int devicePower;

  public static int deviceRecyclerView;

  public static int deviceShareState;

  public static int deviceType;

  public static int deviceTypeName;

  public static int device_name;

  public static int device_share_title;

  public static int device_share_title01;

  public static int dialogCancelTv;

  public static int dialogCenterWheelView;

  public static int dialogConfirmTv;

  public static int dialogContent;

  public static int dialogContentTv;

  public static int dialogLeftWheelView;

  public static int dialogRightWheelView;

  public static int dialogSureTv;

  public static int dialogTitleIv;

  public static int dialogTitleLeftTv;

  public static int dialogTitleRightTv;

  public static int dialogTitleTv;

  public static int dialog_button;

  public static int dialog_confirm;

  /**
   * dialog_content_1 to dialog_content_6 take the run 2131362647 to 2131362652. Their single-digit
   * suffixes sort in numeric order, so dialog_content_n = 2131362646 + n holds for n from 1 to 6,
   * unlike the accessibility_custom_action_ fields.
   */
  public static int dialog_content_1;

  public static int dialog_content_2;

  public static int dialog_content_3;

  public static int dialog_content_4;

  public static int dialog_content_5;

  public static int dialog_content_6;

  public static int dialog_modal_cancel;

  public static int dialog_modal_ok;

  public static int dialog_modal_title;

  public static int dialog_title;

  public static int disabled;

  public static int disjoint;

  public static int divider;

  public static int downIv;

  public static int download;

  public static int download_again;

  public static int download_text;

  public static int dragAnticlockwise;

  public static int dragClockwise;

  public static int dragDown;

  public static int dragEnd;

  public static int dragLeft;

  public static int dragRight;

  public static int dragStart;

  public static int dragUp;

  public static int drawerContentContainer;

  public static int drawerLayout;

  public static int dropdown_menu;

  /**
   * duration15s, duration30s and duration60s are 2131362728, 2131362729 and 2131362730. "15" <
   * "30" < "60" as text and as numbers, so here the two orders agree.
   */
  public static int duration15s;

  public static int duration30s;

  public static int duration60s;

  public static int easeIn;

  public static int easeInOut;

  public static int easeOut;

  /**
   * east (2131362736), north (2131363621), south (2131364323) and west (2131365097) are spread
   * across the table in alphabetical order, not compass order.
   */
  public static int east;

  public static int eceButton;

  public static int edge;

  public static int editNicknameView;

  public static int editSaveView;

  public static int editTextClear;

  public static int edit_query;

  public static int edit_text_id;

  public static int elastic;

  public static int embed;

  public static int empty;

  public static int emptyLayout;

  public static int emptyParent;

  public static int emptyTips;

  public static int emptyTipsView;

  public static int emptyView;

  public static int end;

  public static int endTime;

  public static int endTimeTips;

  public static int endToStart;

  public static int end_padder;

  public static int entireSpace;

  public static int escape;

  public static int et_device_name;

  public static int et_device_name_clear;

  public static int et_device_name_layout;

  public static int et_hum;

  public static int et_hum_layout;

  public static int et_input;

  public static int et_tem;

  public static int et_tem_layout;

  public static int et_wifi_account;

  public static int et_wifi_pwd;

  public static int eventCheckBox;

  public static int eventDownload;

  public static int eventFilterRv;

  public static int eventLogo;

  public static int eventTime;

  public static int eventType;

  public static int eventTypeTv;

  public static int event_load_bg;

  public static int exceptionTipsView;

  public static int exceptionView;

  public static int exchangeCardView;

  public static int expand;

  public static int expandView;

  public static int expand_activities_button;

  public static int expanded_menu;

  public static int expendCard;

  public static int expendView;

  public static int faceCoverLayout;

  public static int faceCoverShow;

  public static int faceCoverTitle;

  public static int faceCoverWarnLayout;

  public static int faceCoverWarnSwitch;

  public static int faceCoverWarnTips;

  public static int faceCoverWarnTitle;

  public static int face_occlusion;

  public static int fade;

  public static int failedLayout;

  public static int feedback;

  public static int fenceLayout;

  public static int fill;

  public static int filled;

  public static int filterName;

  public static int filterTv;

  public static int filters;

  public static int firmWareIv;

  public static int firmwareVersion;

  public static int firmware_update_arrow;

  public static int first_day_of_month;

  public static int first_item;

  public static int first_item_image;

  public static int first_item_layout;

  public static int first_item_text;

  public static int fitCenter;

  public static int fitEnd;

  public static int fitStart;

  public static int fitXY;

  public static int fixed;

  public static int fl_fm_button;

  public static int fl_progress;

  public static int flagView;

  public static int flip;

  public static int float_window;

  public static int floating;

  public static int fmDetailIv;

  public static int fmElderlyDetailIv;

  public static int fmParlorCheck;

  public static int fmParlorLayout;

  public static int fmParlorLine;

  public static int forever;

  public static int formatCardView;

  public static int fppTextView;

  public static int fppTipsView;

  public static int fragment_container;

  public static int fragment_container_view_tag;

  public static int frameContent;

  public static int frameLayout;

  public static int frame_layout_main_fragment_container;

  public static int freeEmptyView;

  public static int freeRadioGroup;

  public static int freeRecyclerView;

  public static int freeView;

  public static int freeZoneView;

  public static int freq_title;

  public static int frequency;

  public static int frost;

  public static int fullBtn;

  public static int fullHumidity;

  public static int fullLightView;

  public static int fullPopupContainer;

  public static int fullRecord_layout;

  public static int fullRecord_time;

  public static int fullScreenBack;

  public static int fullScreenDownload;

  public static int fullScreenSwitch;

  public static int fullScreenTitle;

  public static int fullTemperature;

  public static int full_float_window;

  /**
   * full_screen (2131362925) and fullscreen (2131362927) hold separate values, with fullback_video
   * (2131362926) between them. "l_" sorts before "lb" and "ls" because '_' is below every
   * lowercase letter.
   */
  public static int full_screen;

  public static int fullback_video;

  public static int fullscreen;

  public static int fullscreen_header;

  public static int getBtn;

  public static int ghost_view;

  public static int ghost_view_holder;

  public static int glVideoView;

  public static int gl_sleep_cry_number;

  public static int gl_sleep_max_time;

  public static int gl_sleep_moving_number;

  public static int gl_sleep_total_time;

  public static int gl_vertical_line;

  public static int glide_custom_view_target_tag;

  public static int gone;

  public static int goneTitleSpace;

  public static int group_divider;

  public static int group_media_library_edit;

  public static int guardModeLayout;

  public static int guardModeView;

  public static int guidance2View;

  public static int guidance3View;

  public static int guidance4View;

  public static int guidanceClickView;

  public static int guidanceLayout;

  public static int guidanceTipsCardView;

  public static int guideline;

  public static int guidelineHorizontal;

  public static int guidelineVertical;

  public static int headView;

  public static int header_title;

  public static int helpLayout;

  public static int helpMore;

  public static int hidden;

  public static int hide_ime_id;

  public static int historyDelete;

  public static int historyParent;

  public static int historyRecyclerView;

  public static int historyTitle;

  public static int historyTitleLayout;

  public static int historyView;

  public static int home;

  public static int honorRequest;

  public static int horizontal;

  public static int horizontal_only;

  /**
   * The four hour_ fields take the run 2131363045 to 2131363048. The order is 12_has, 12_no,
   * 24_has, 24_no, because "12" sorts before "24" and "has" before "no".
   */
  public static int hour_12_has_second;

  public static int hour_12_no_second;

  public static int hour_24_has_second;

  public static int hour_24_no_second;

  public static int humCurveChart;

  public static int humCurveView;

  public static int icon;

  public static int icon_group;

  public static int ignore;

  public static int ignoreRequest;

  public static int image;

  public static int imageBeauty;

  public static int imageBeautyLayout;

  public static int imageCardView;

  public static int imageDown;

  public static int imageLayout;

  public static int imageLike;

  public static int imageShare;

  public static int imageView;

  public static int image_view_crop;

  public static int image_view_logo;

  public static int image_view_state_aspect_ratio;

  public static int image_view_state_rotate;

  public static int image_view_state_scale;

  public static int imgRl;

  public static int immediateStop;

  public static int immersion_fits_layout_overlap;

  public static int immersion_navigation_bar_view;

  public static int immersion_status_bar_view;

  public static int included;

  public static int indeterminate;

  public static int indexTv;

  public static int indicator;

  public static int indicatorLeft;

  public static int indicatorRight;

  public static int indicatorSeekBar;

  public static int indicatorStayLayout;

  public static int indicatorView;

  public static int indicator_arrow;

  public static int indicator_container;

  public static int info;

  public static int inputCardView;

  public static int inputView;

  public static int invisible;

  public static int inviteTitleView;

  public static int inward;

  public static int isb_progress;

  public static int italic;

  public static int item;

  public static int itemContent;

  public static int itemLayout;

  public static int itemRecyclerView;

  /**
   * itemView (2131363172) and item_view (2131363181) are distinct. Capital 'V' (86) sorts before
   * '_' (95), which is why itemView comes first.
   */
  public static int itemView;

  public static int item_check;

  public static int item_playing_status;

  public static int item_selected;

  public static int item_sub_title;

  public static int item_text;

  public static int item_title;

  public static int item_touch_helper_previous_elevation;

  public static int item_view;

  public static int itemsRecyclerView;

  public static int ivClose;

  public static int ivFmParlor;

  public static int ivNoDataIcon;

  /**
   * iv_arow (2131363187) and iv_arrow (2131363188) are two separate fields one value apart. The
   * name as written decides which id a caller gets.
   */
  public static int iv_arow;

  public static int iv_arrow;

  public static int iv_back;

  public static int iv_back_state;

  public static int iv_bg;

  public static int iv_bg_sleep_report_top;

  public static int iv_blue_search;

  public static int iv_camera;

  public static int iv_catalogue;

  public static int iv_clip;

  public static int iv_close;

  public static int iv_cover;

  public static int iv_cover_bg;

  public static int iv_device_state;

  public static int iv_download_status;

  public static int iv_fm_cancel;

  public static int iv_fm_detail;

  public static int iv_fm_elderly_enter;

  public static int iv_fm_enter;

  public static int iv_head;

  public static int iv_image;

  public static int iv_instruction;

  public static int iv_light;

  public static int iv_logo;

  public static int iv_media_library_close;

  public static int iv_monitor_background;

  public static int iv_music_state;

  public static int iv_no_picture;

  public static int iv_picture_enter;

  public static int iv_playState;

  public static int iv_play_forward;

  public static int iv_play_like;

  public static int iv_play_music;

  public static int iv_privacy_enter;

  public static int iv_quxiao;

  public static int iv_reset;

  public static int iv_sdcard;

  public static int iv_set;

  public static int iv_sleep;

  public static int iv_sleep_enter;

  public static int iv_snap;

  public static int iv_status;

  public static int iv_tab_icon;

  public static int iv_thumb;

  public static int iv_tijiao;

  public static int iv_title_left;

  public static int iv_title_middle;

  public static int iv_title_right;

  public static int iv_vip_res;

  public static int iv_volume;

  public static int jumpToEnd;

  public static int jumpToStart;

  public static int labeled;

  public static int landscapeControl;

  public static int last_click_time;

  public static int last_select_day;

  public static int last_select_day_ignore_current;

  public static int laterCardView;

  public static int layout;

  public static int layout_aspect_ratio;

  public static int layout_bottom;

  public static int layout_rotate_wheel;

  public static int layout_scale_wheel;

  public static int layout_top;

  public static int learningLayout;

  public static int learningModeState;

  public static int learningTitle;

  /**
   * left is 2131363301. leftToRight (2131363307) and rightToLeft (2131363998) are their own fields
   * and are not derived from left or right.
   */
  public static int left;

  public static int leftBtnTv;

  public static int leftLayout;

  public static int leftLine;

  public static int leftToRight;

  public static int leftView;

  public static int legacy;

  public static int lifeReportTv;

  public static int light;

  public static int lightEnableView;

  public static int lightModeLayout;

  public static int lightModeTipsView;

  public static int lightOnLayout;

  public static int lightOnView;

  public static int lightTitleView;

  /**
   * like_image is 2131363321 and like_image0 to like_image6 follow as 2131363322 to 2131363328, so
   * like_imagen = 2131363322 + n for n from 0 to 6. That arithmetic holds only because the
   * suffixes are single digits.
   */
  public static int like_image;

  public static int like_image0;

  public static int like_image1;

  public static int like_image2;

  public static int like_image3;

  public static int like_image4;

  public static int like_image5;

  public static int like_image6;

  /**
   * liked is 2131363330, so 2131363329 is skipped after like_image6. liked1 to liked4 continue at
   * 2131363331 to 2131363334, giving likedn = 2131363330 + n for n from 1 to 4.
   */
  public static int liked;

  public static int liked1;

  public static int liked2;

  public static int liked3;

  public static int liked4;

  public static int line;

  public static int line1;

  public static int line3;

  public static int lineLayout;

  public static int lineView;

  public static int linear;

  public static int listMode;

  public static int listView;

  public static int list_item;

  public static int ll_ai;

  public static int ll_content;

  public static int ll_fullscreen_bottom;

  public static int ll_last_day;

  public static int ll_next_day;

  public static int ll_set_content;

  public static int ll_sleep_chart_label;

  public static int ll_sleep_monitor_title;

  public static int ll_tap;

  public static int ll_time;

  public static int ll_week;

  public static int loadProgress;

  public static int load_more_load_end_view;

  public static int load_more_load_fail_view;

  public static int load_more_loading_view;

  public static int loading;

  public static int loadingIcon;

  public static int loadingLayout;

  public static int loadingView;

  public static int loading_msg;

  public static int loading_progress;

  public static int loading_text;

  public static int loadview;

  public static int m3_side_sheet;

  public static int main_bottom_rg;

  public static int main_rb_alert;

  public static int main_rb_device;

  public static int main_rb_media;

  public static int main_rb_playback;

  public static int marquee;

  public static int masked;

  public static int match_constraint;

  public static int match_parent;

  /**
   * The material_ fields from material_clock_display to material_value_index fill the unbroken run
   * 2131363408 to 2131363427, 20 values for 20 names.
   */
  public static int material_clock_display;

  public static int material_clock_display_and_toggle;

  public static int material_clock_face;

  public static int material_clock_hand;

  public static int material_clock_level;

  public static int material_clock_period_am_button;

  public static int material_clock_period_pm_button;

  public static int material_clock_period_toggle;

  public static int material_hour_text_input;

  public static int material_hour_tv;

  public static int material_label;

  public static int material_minute_text_input;

  public static int material_minute_tv;

  public static int material_textinput_timepicker;

  public static int material_timepicker_cancel_button;

  public static int material_timepicker_container;

  public static int material_timepicker_mode_button;

  public static int material_timepicker_ok_button;

  public static int material_timepicker_view;

  public static int material_value_index;

  public static int matrix;

  public static int maxTime;

  public static int mediaCacheMaxTips;

  public static int media_actions;

  public static int menu_crop;

  public static int menu_loader;

  public static int message;

  public static int messageEmptyLayout;

  public static int messageRecyclerView;

  public static int messageText;

  public static int middle;

  public static int mini;

  public static int modeDetailTv;

  public static int modeIcon;

  public static int modeTips;

  public static int modeTitleTv;

  public static int mode_all;

  public static int mode_fix;

  public static int mode_only_current;

  public static int momentPlayer;

  public static int mon;

  public static int monitor;

  public static int monitorTips;

  public static int monitor_background;

  public static int monitor_control;

  public static int monitor_top;

  public static int monospace;

  public static int month_day;

  public static int month_grid;

  public static int month_navigation_bar;

  public static int month_navigation_fragment_toggle;

  public static int month_navigation_next;

  public static int month_navigation_previous;

  public static int month_title;

  public static int moreTv;

  public static int motion_base;

  public static int mouthNorseCoverWarnLayout;

  public static int mouthNorseCoverWarnSwitch;

  public static int mouthNorseCoverWarnTips;

  public static int mouthNorseCoverWarnTitle;

  public static int msg;

  public static int msgAllTv;

  public static int msgCancel;

  public static int msgDelete;

  public static int msgDeleteCb;

  public static int msgMenuLayout;

  public static int msgType;

  /**
   * The mtrl_ fields take 22 consecutive values, 2131363524 through 2131363545, ending with
   * mtrl_view_tag_bottom_padding.
   */
  public static int mtrl_calendar_day_selector_frame;

  public static int mtrl_calendar_days_of_week;

  public static int mtrl_calendar_frame;

  public static int mtrl_calendar_main_pane;

  public static int mtrl_calendar_months;

  public static int mtrl_calendar_selection_frame;

  public static int mtrl_calendar_text_input_frame;

  public static int mtrl_calendar_year_selector_frame;

  public static int mtrl_card_checked_layer_id;

  public static int mtrl_child_content_container;

  public static int mtrl_internal_children_alpha_tag;

  public static int mtrl_motion_snapshot_view;

  public static int mtrl_picker_fullscreen;

  public static int mtrl_picker_header;

  public static int mtrl_picker_header_selection_text;

  public static int mtrl_picker_header_title_and_selection;

  public static int mtrl_picker_header_toggle;

  public static int mtrl_picker_text_input_date;

  public static int mtrl_picker_text_input_range_end;

  public static int mtrl_picker_text_input_range_start;

  public static int mtrl_picker_title_text;

  public static int mtrl_view_tag_bottom_padding;

  public static int multi_mode;

  public static int multiply;

  public static int musicCheck;

  public static int musicCover;

  public static int musicDetail;

  public static int musicElderlyCheck;

  public static int musicElderlyLine;

  public static int musicLine;

  /**
   * musicName (2131363555) and music_name (2131363561) are separate ids. Six other music fields
   * sort between them because capital letters come before '_'.
   */
  public static int musicName;

  public static int musicPlayParent;

  public static int musicSettingLayout;

  public static int musicStatus;

  public static int music_list;

  public static int music_list_empty_tips;

  public static int music_name;

  public static int music_player_control_group;

  public static int nameEditText;

  public static int navigationBarBackground;

  /**
   * The eight navigation_bar_item_ fields run without a gap from 2131363577 to 2131363584.
   */
  public static int navigation_bar_item_active_indicator_view;

  public static int navigation_bar_item_content_container;

  public static int navigation_bar_item_icon_container;

  public static int navigation_bar_item_icon_view;

  public static int navigation_bar_item_inner_content_container;

  public static int navigation_bar_item_labels_group;

  public static int navigation_bar_item_large_label_view;

  public static int navigation_bar_item_small_label_view;

  public static int navigation_header_container;

  public static int navigation_menu_subheader_label;

  public static int negativeBtn;

  public static int negativeLayout;

  public static int networkInfo;

  public static int neverCompleteToEnd;

  public static int neverCompleteToStart;

  public static int night;

  public static int nightCryCard;

  public static int nightCrySwitch;

  public static int nightModeLayout;

  public static int nightModeView;

  /**
   * nineRadio (2131363610), sixRadio (2131364241), threeRadio (2131364515) and zeroRadio
   * (2131365167) are ordered by their spelled-out words, not by the numbers the words name.
   */
  public static int nineRadio;

  public static int noMoreHintCb;

  public static int noMoreSet;

  public static int noPictureLayout;

  public static int noState;

  /**
   * none (2131363618) and normal (2131363620) are split by noneVipView (2131363619), because
   * "noneV" sorts before "nor".
   */
  public static int none;

  public static int noneVipView;

  public static int normal;

  public static int north;

  public static int notification_background;

  public static int notification_main_column;

  public static int notification_main_column_container;

  public static int nowPrice;

  public static int off;

  public static int okTv;

  public static int on;

  public static int only_month_view;

  public static int only_week_view;

  public static int openLayout;

  /**
   * The 17 open_search_ fields hold the run 2131363647 to 2131363663. openLayout, at 2131363643,
   * sorts before them because capital 'L' comes before '_'.
   */
  public static int open_search_bar_placeholder_text_view;

  public static int open_search_bar_text_view;

  public static int open_search_bar_text_view_container;

  public static int open_search_view_background;

  public static int open_search_view_clear_button;

  public static int open_search_view_content_container;

  public static int open_search_view_divider;

  public static int open_search_view_dummy_toolbar;

  public static int open_search_view_edit_text;

  public static int open_search_view_header_container;

  public static int open_search_view_root;

  public static int open_search_view_scrim;

  public static int open_search_view_search_prefix;

  public static int open_search_view_status_bar_spacer;

  public static int open_search_view_text_container;

  public static int open_search_view_toolbar;

  public static int open_search_view_toolbar_container;

  public static int orderRecordView;

  public static int outline;

  public static int outward;

  public static int oval;

  public static int overshoot;

  public static int packed;

  public static int pagView;

  public static int pagViewCV;

  public static int pagViewParent;

  /**
   * pager (2131363676), viewPager (2131365001) and viewpager (2131365031) are three distinct ids.
   * viewPager and viewpager differ only in one letter's case yet are 30 values apart.
   */
  public static int pager;

  public static int parallax;

  public static int parent;

  public static int parentLayout;

  public static int parentPanel;

  public static int parentRelative;

  public static int parent_matrix;

  public static int parlorCheckedState;

  public static int parlorLayout;

  public static int parlorModeState;

  public static int parlorTitle;

  public static int password_toggle;

  public static int path;

  public static int pathRelative;

  public static int payAccount;

  public static int payExpireLayout;

  public static int payExpireView;

  public static int payOder;

  public static int payOpenTextView;

  public static int payParentLayout;

  public static int payPrice;

  public static int payPriceTextView;

  public static int payResultParentLayout;

  public static int paySelectedLayout;

  public static int paySelectedTitle;

  public static int payTime;

  public static int payTipsTextView;

  public static int payType;

  public static int payTypeTitle;

  public static int percent;

  public static int permissionCancelTv;

  public static int permissionContentTv;

  public static int permissionIcon;

  public static int permissionSureTv;

  public static int permissionText;

  public static int permissionTitleTv;

  public static int permissionsLayout;

  public static int photoViewContainer;

  public static int photo_album;

  public static int pin;

  public static int placeholder;

  public static int placeholderView;

  public static int playAllView;

  public static int playAppease;

  public static int playBottomParent;

  public static int playCollect;

  public static int playLast;

  public static int playLayout;

  public static int playList;

  public static int playNext;

  public static int playOrder;

  public static int playProgress;

  public static int playProgressLayout;

  public static int playRecyclerView;

  public static int playSongView;

  public static int playStatus;

  public static int playStatusImage;

  public static int playSwitch;

  public static int playTimer;

  public static int playTypeView;

  public static int playView;

  public static int playVolume;

  public static int playerIcon;

  public static int playerImg;

  public static int point;

  public static int pointIv;

  public static int popup_clip_bg;

  public static int popup_clip_items;

  public static int popup_clip_items_bg;

  public static int popup_clip_items_pag;

  public static int popup_clip_pag;

  public static int portraitTopLayout;

  public static int position;

  public static int positionPopupContainer;

  public static int positiveBtn;

  public static int positiveLayout;

  public static int postInviteCardView;

  public static int postLayout;

  public static int postWiFiIv;

  public static int postWiFiSuccessIv;

  public static int postWiFiTv;

  public static int pressed;

  public static int previewMediaPic;

  public static int priceImageView;

  public static int priceLayout;

  public static int pricePerMonth;

  public static int pricePerMonthCardView;

  public static int priceRecyclerView;

  public static int priceRecyclerViewLayout;

  public static int priceSelectImageView;

  public static int priceTitle;

  public static int privacySongLayout;

  public static int privacyView;

  public static int privateTimes;

  public static int privateTitle;

  public static int privateTv;

  public static int proLoadingLayout;

  public static int proLoadingView;

  public static int pro_myTestView;

  public static int progress;

  /**
   * progressBar (2131363864) and progress_bar (2131363871) are separate values, with progress_Hum
   * and progress_Tem among the names between them.
   */
  public static int progressBar;

  public static int progressBarText;

  public static int progressLayout;

  public static int progressTime;

  public static int progress_Hum;

  public static int progress_Tem;

  public static int progress_bar;

  public static int progress_circular;

  public static int progress_horizontal;

  public static int pushInterval;

  public static int pushIntervalLayout;

  public static int pushIntervalTitle;

  public static int push_switch;

  public static int push_title;

  public static int pwdEditText;

  public static int pwdHiddenCheck;

  public static int quality_change;

  public static int qualitychange_bt;

  public static int quit;

  public static int radial;

  public static int radio;

  public static int range_mode;

  public static int realPlayLayout;

  public static int reasonView;

  public static int recommendChange;

  public static int recommendLayout;

  public static int recommendRecyclerView;

  public static int recommendView;

  public static int reconnectTv;

  public static int recordDurationRg;

  public static int record_point;

  public static int recordsRecyclerView;

  public static int rectangle;

  public static int rectangles;

  public static int recycleViewLayout;

  /**
   * recyclerVie (2131363945) is its own field, two values below recyclerView (2131363947). It is
   * not a shorthand that resolves to recyclerView.
   */
  public static int recyclerVie;

  public static int recyclerView;

  public static int recyclerViewLayout;

  public static int recyclerView_content;

  public static int recyclerView_title;

  public static int refreshLayout;

  public static int remind_tips;

  public static int renewText;

  public static int renewTips;

  public static int renewTipsClose;

  public static int renewTipsLayout;

  public static int renewTitleText;

  public static int renewalReminder;

  public static int report_drawn;

  public static int restart_preview;

  public static int result;

  public static int resultDetail;

  public static int resultLogo;

  public static int retreat;

  public static int retryTextView;

  public static int retryView;

  public static int return_scan_result;

  public static int reverseSawtooth;

  public static int reviewTxt;

  /**
   * right is 2131363993, while right_icon is 2131363999 and right_side is 2131364000. rightBtnTv
   * and rightToLeft sort in between because capitals precede '_'.
   */
  public static int right;

  public static int rightBtnTv;

  public static int rightToLeft;

  public static int right_icon;

  public static int right_side;

  public static int rightsIcon;

  public static int rightsTitle;

  public static int rightsView;

  public static int ring;

  public static int rlCareTime;

  public static int rl_agree;

  public static int rl_ai_check;

  public static int rl_baby_sleep_medal;

  public static int rl_bottom;

  public static int rl_breath;

  public static int rl_camera_access;

  public static int rl_camera_info;

  public static int rl_camera_name;

  public static int rl_camera_setting;

  public static int rl_camera_share;

  public static int rl_content;

  public static int rl_contrast;

  public static int rl_cry;

  public static int rl_detect;

  public static int rl_error;

  public static int rl_fence;

  public static int rl_firmware_update;

  public static int rl_format_sd_card;

  public static int rl_fpp;

  public static int rl_freq;

  public static int rl_fullscreen_title;

  public static int rl_hd_night;

  public static int rl_ild;

  public static int rl_image;

  public static int rl_instructions;

  public static int rl_light;

  public static int rl_light_face;

  public static int rl_live_view;

  public static int rl_luminance;

  public static int rl_message_notify;

  public static int rl_music_appeasing;

  public static int rl_mute;

  public static int rl_network_timing;

  public static int rl_parlor;

  public static int rl_picture;

  public static int rl_playback;

  public static int rl_playback_content;

  public static int rl_portrait_title;

  public static int rl_privaet_set_layout;

  public static int rl_ptz_trace;

  public static int rl_purpose;

  public static int rl_push;

  public static int rl_reset_camera;

  public static int rl_reset_wifi;

  public static int rl_rpp;

  public static int rl_rrp;

  public static int rl_saturation;

  public static int rl_sens;

  public static int rl_sensitivity;

  public static int rl_setting;

  public static int rl_setting_calibration;

  public static int rl_setting_picture;

  public static int rl_setting_volume;

  public static int rl_sleep_check_new;

  public static int rl_sleep_face;

  public static int rl_smile;

  public static int rl_start;

  public static int rl_temp_curve;

  public static int rl_test;

  public static int rl_time;

  public static int rl_title;

  public static int rl_voice_tips;

  public static int rlayout_reconding;

  public static int root_cl;

  public static int rotate_scroll_wheel;

  public static int round_rect;

  public static int rounded;

  public static int rounded_rectangle;

  public static int row_index_key;

  public static int rppTextView;

  public static int rtl;

  public static int rtv_msg_tip;

  public static int sVideoMonitor;

  public static int sans;

  public static int sat;

  public static int save;

  public static int saveBtn;

  public static int saveLayout;

  public static int saveOrShare;

  public static int save_non_transition_alpha;

  public static int save_overlay_view;

  public static int sawtooth;

  /**
   * scale is 2131364113, separate from Scale (2131361824). scale_scroll_wheel follows at
   * 2131364114.
   */
  public static int scale;

  public static int scale_scroll_wheel;

  public static int scanBlueLayout;

  public static int sceneTitle;

  public static int screen;

  public static int scrollIndicatorDown;

  public static int scrollIndicatorUp;

  public static int scrollView;

  public static int scrollable;

  public static int sd_card_iv;

  public static int searchLayout;

  public static int searchResultTitle;

  public static int searchView;

  public static int search_badge;

  public static int search_bar;

  public static int search_button;

  public static int search_close_btn;

  public static int search_edit_frame;

  public static int search_go_btn;

  public static int search_mag_icon;

  public static int search_plate;

  public static int search_src_text;

  public static int search_voice_btn;

  public static int secondLayout;

  public static int secondTitleView;

  public static int second_item;

  public static int second_item_image;

  public static int second_item_layout;

  public static int second_item_text;

  public static int seek_bar_contrast;

  public static int seek_bar_luminance;

  public static int seek_bar_saturation;

  public static int seek_bar_temp;

  public static int seek_bar_volume;

  public static int seekbar;

  public static int selectIv;

  public static int selectLayout;

  public static int select_cover_bg;

  public static int select_dialog_listview;

  public static int select_flag;

  public static int selected;

  public static int selected1Title;

  public static int selected2Title;

  public static int selectedAppear;

  public static int selectedEnglish;

  public static int selectedLayout;

  public static int selectedView;

  public static int selection_type;

  public static int sens_title;

  public static int sensitivityTitle;

  public static int serif;

  public static int setFence;

  public static int set_cry_music;

  public static int setting;

  public static int settingContent;

  public static int settingRecyclerView;

  public static int settingTitle;

  public static int settingTypeRecyclerView;

  public static int settingTypeTitles;

  public static int share;

  public static int shareCheckView;

  public static int shareEmptyLayout;

  public static int shareFriend;

  public static int shareHeadView;

  public static int shareIv;

  public static int shareNameView;

  public static int shareNumMaxTips;

  public static int sharePhoneView;

  public static int sharePicIv;

  public static int shareToName;

  public static int shareToObj;

  public static int shareWechat;

  public static int sharedValueSet;

  public static int sharedValueUnset;

  public static int shortcut;

  public static int showSwitch;

  public static int showTypeLayout;

  public static int shrink;

  public static int sin;

  public static int single_mode;

  /**
   * sixRadio is 2131364241. It falls between single_mode (2131364240) and skipped (2131364251)
   * purely by spelling.
   */
  public static int sixRadio;

  public static int skipped;

  public static int sleepCheck;

  public static int sleepCheckedState;

  public static int sleepDetectionTips;

  public static int sleepLayout;

  public static int sleepModeState;

  public static int sleepRecordCode;

  public static int sleepRecordCryLayout;

  public static int sleepRecordCryTv;

  public static int sleepRecordDays;

  public static int sleepRecordHead;

  public static int sleepRecordMaxLayout;

  public static int sleepRecordMaxTv;

  public static int sleepRecordName;

  public static int sleepRecordTotalLayout;

  public static int sleepRecordTotalTv;

  public static int sleepRecordmotionTv;

  public static int sleepStateDivide;

  public static int sleepStateLayout;

  public static int sleepTitle;

  public static int sleep_quality_chart_title;

  public static int sleep_report_chart_title;

  public static int slide;

  public static int smartButton;

  public static int smartRefreshLayout;

  public static int smooth;

  public static int snackbar_action;

  public static int snackbar_text;

  public static int songAlbum;

  public static int songCircleBar;

  public static int songCoverCard;

  public static int songCoverCardView;

  public static int songCoverLayout;

  public static int songCoverView;

  public static int songDefaultView;

  public static int songDuration;

  public static int songInfoLayout;

  public static int songLayout;

  public static int songListView;

  public static int songLogo;

  public static int songLogoCard;

  /**
   * songName (2131364305) and song_name (2131364318) are 13 values apart. A dozen other song
   * fields sort between them.
   */
  public static int songName;

  public static int songNameLayout;

  public static int songNameView;

  public static int songNum;

  public static int songNumbers;

  public static int songParent;

  public static int songPayStatus;

  public static int songRecyclerView;

  public static int songScrollView;

  public static int songStatus;

  public static int songTitle;

  public static int songTitleLayout;

  public static int songType;

  public static int song_name;

  public static int south;

  public static int space;

  public static int spacer;

  public static int spannerPage;

  public static int special_effects_controller_view_tag;

  public static int spline;

  public static int split_action_bar;

  public static int spread;

  public static int spread_inside;

  public static int spring;

  public static int square;

  public static int srcPrice;

  public static int src_atop;

  public static int src_in;

  public static int src_over;

  public static int srl_classics_arrow;

  public static int srl_classics_center;

  public static int srl_classics_progress;

  public static int srl_classics_title;

  public static int srl_classics_update;

  public static int standard;

  public static int start;

  public static int startHorizontal;

  public static int startToEnd;

  public static int startVertical;

  public static int start_center;

  public static int state_aspect_ratio;

  public static int state_rotate;

  public static int state_scale;

  public static int staticLayout;

  public static int staticPostLayout;

  public static int status_bar_latest_event_content;

  public static int stl_tab;

  public static int stop;

  public static int stretch;

  public static int submenuarrow;

  public static int submit_area;

  public static int successTips;

  public static int sun;

  public static int surface_container;

  public static int sweep;

  public static int swipeRecyclerView;

  public static int swipe_content;

  public static int swipe_left;

  public static int swipe_right;

  public static int switchPrivacy;

  public static int switchPrivacyTv;

  public static int switchSpeed;

  public static int switchSpeedRl;

  public static int switch_btn_breath;

  public static int switch_btn_cry;

  public static int switch_btn_crying;

  public static int switch_btn_face;

  /**
   * switch_btn_fence (2131364405) and switch_button_fence (2131364416) are two fields. The
   * switch_btn_ and switch_button_ prefixes do not share values even where the suffix is the same.
   */
  public static int switch_btn_fence;

  /**
   * switch_btn_light is 2131364407, so 2131364406 after switch_btn_fence is held by no field.
   */
  public static int switch_btn_light;

  public static int switch_btn_private;

  public static int switch_btn_share;

  public static int switch_btn_sleep;

  public static int switch_button_ai;

  public static int switch_button_collect;

  public static int switch_button_fence;

  public static int switch_button_forced_color;

  public static int switch_button_fpp;

  public static int switch_button_horizontal_flip;

  public static int switch_button_ild;

  public static int switch_button_live;

  public static int switch_button_menu;

  public static int switch_button_micro;

  public static int switch_button_monitor;

  public static int switch_button_music;

  public static int switch_button_mute;

  public static int switch_button_news;

  public static int switch_button_playback;

  /**
   * switch_button_rpp is 2131364430 after switch_button_playback at 2131364428, and
   * switch_button_vertical_flip is 2131364432. 2131364429 and 2131364431 are therefore skipped
   * inside this family.
   */
  public static int switch_button_rpp;

  public static int switch_button_vertical_flip;

  public static int switch_button_video;

  public static int switch_button_voice;

  public static int switch_button_watermark;

  public static int switch_button_wonderful;

  public static int switch_growing;

  /**
   * switch_h264 (2131364438) and switch_h265 (2131364439) are adjacent because their names differ
   * only in the last digit.
   */
  public static int switch_h264;

  public static int switch_h265;

  public static int switch_music_appeasing;

  public static int switch_parlor;

  public static int switch_temp;

  public static int tabLayout;

  public static int tabLayoutRl;

  public static int tabMode;

  public static int tab_menu_filter;

  public static int tab_menu_music;

  public static int tab_menu_pag;

  /**
   * The tag_ fields run from 2131364456 to 2131364470 but are not contiguous. 2131364460 falls
   * between tag_accessibility_pane_title and tag_on_apply_window_listener, and 2131364466 between
   * tag_state_description and tag_transition_group; neither is held by any field.
   */
  public static int tag_accessibility_actions;

  public static int tag_accessibility_clickable_spans;

  public static int tag_accessibility_heading;

  public static int tag_accessibility_pane_title;

  public static int tag_on_apply_window_listener;

  public static int tag_on_receive_content_listener;

  public static int tag_on_receive_content_mime_types;

  public static int tag_screen_reader_focusable;

  public static int tag_state_description;

  public static int tag_transition_group;

  public static int tag_unhandled_key_event_manager;

  public static int tag_unhandled_key_listeners;

  public static int tag_window_insets_animation_callback;

  public static int tempCurveChart;

  public static int tempCurveView;

  public static int tencentMonitor;

  public static int testCardView;

  public static int test_title;

  /**
   * text (2131364483), text2 (2131364484) and textview (2131364510) are distinct. text2 follows
   * text directly because a longer string with the same prefix sorts right after it.
   */
  public static int text;

  public static int text2;

  public static int textSpacerNoButtons;

  public static int textSpacerNoTitle;

  public static int text_input_end_icon;

  public static int text_input_error_icon;

  public static int text_input_start_icon;

  public static int text_view_crop;

  public static int text_view_rotate;

  public static int text_view_scale;

  public static int textinput_counter;

  public static int textinput_error;

  public static int textinput_helper_text;

  public static int textinput_placeholder;

  public static int textinput_prefix_text;

  public static int textinput_suffix_text;

  public static int textureview;

  public static int textview;

  public static int third_item;

  public static int third_item_image;

  public static int third_item_layout;

  public static int third_item_text;

  public static int threeRadio;

  public static int time;

  public static int timeLayout;

  public static int timeLineRecyclerView;

  public static int timeTV;

  public static int time_close;

  public static int time_to_close;

  public static int tipsArrow;

  public static int tipsMessage;

  public static int tipsText;

  public static int tipsView;

  public static int tips_surface;

  /**
   * title (2131364553), titleTextView (2131364570), titleTv (2131364573), titleTxt (2131364574),
   * titleView (2131364575) and tv_title (2131364859) are six separate ids. A view found under one
   * will not be found under another.
   */
  public static int title;

  public static int title01;

  public static int titleBack;

  public static int titleBgView;

  public static int titleDividerNoCustom;

  public static int titleGroup;

  public static int titleLayout;

  public static int titleLayoutRl;

  public static int titleLeftView;

  public static int titleRecyclerView;

  public static int titleRight;

  public static int titleTextView;

  public static int titleTipsText;

  public static int titleTv;

  public static int titleTxt;

  public static int titleView;

  public static int title_template;

  public static int titlebar_back;

  public static int tl_device_sort;

  public static int tl_link_guide;

  public static int tl_picture_and_sound;

  public static int tl_setting;

  public static int tl_setting_picture;

  public static int tl_wifi;

  public static int to_last_song;

  public static int to_next_song;

  public static int toggleOtherMode;

  public static int toolbar;

  public static int toolbar_title;

  /**
   * top is 2131364599. topEndToBottomStart through topToBottom and top_center follow between
   * 2131364601 and 2131364613, with gaps.
   */
  public static int top;

  public static int topEndToBottomStart;

  public static int topLeftToBottomRight;

  public static int topLine;

  public static int topPanel;

  public static int topRightToBottomLeft;

  public static int topStartToBottomEnd;

  public static int topTitleLayout;

  public static int topToBottom;

  public static int top_center;

  public static int total;

  public static int touch_outside;

  public static int transition_clip;

  public static int transition_current_scene;

  public static int transition_image_transform;

  public static int transition_layout_save;

  public static int transition_pause_alpha;

  public static int transition_position;

  public static int transition_scene_layoutid_cache;

  public static int transition_transform;

  public static int transparent;

  /**
   * triangle is 2131364628, about 2800 values above TRIANGLE at 2131361828.
   */
  public static int triangle;

  public static int tv;

  public static int tvCareTime;

  public static int tvFmParlor;

  public static int tvNoDataText;

  /**
   * tv_01 and tv_02 are 2131364637 and 2131364638. They sort before tv_account because '0' (48) is
   * below every letter.
   */
  public static int tv_01;

  public static int tv_02;

  public static int tv_account;

  public static int tv_ai_check_title;

  public static int tv_alpha_version;

  public static int tv_auto_play;

  public static int tv_baby_event;

  public static int tv_basic_settings;

  public static int tv_bind_tips;

  public static int tv_breath;

  public static int tv_breath_title;

  public static int tv_calibration_hum;

  public static int tv_calibration_tem;

  public static int tv_camera_name;

  public static int tv_cancel;

  public static int tv_choice_tips;

  public static int tv_confirm;

  public static int tv_content;

  public static int tv_contrast;

  public static int tv_contrast_progress;

  public static int tv_cry;

  public static int tv_cry_title;

  public static int tv_cur_music;

  public static int tv_deep_sleep_time;

  public static int tv_delete_sure;

  public static int tv_device_state;

  public static int tv_device_state01;

  public static int tv_device_volume;

  public static int tv_download_progress;

  public static int tv_download_status;

  public static int tv_elderly_cur_music;

  public static int tv_end_date;

  public static int tv_end_time;

  public static int tv_error;

  public static int tv_event_cancel;

  public static int tv_face_detect;

  public static int tv_fence;

  public static int tv_fence_tips;

  public static int tv_fence_title;

  public static int tv_freq;

  public static int tv_instruction;

  public static int tv_light_face;

  public static int tv_light_sleep_time;

  public static int tv_line;

  public static int tv_list_item_resolution;

  public static int tv_load_more_message;

  public static int tv_luminance;

  public static int tv_luminance_progress;

  public static int tv_media_library_edit;

  public static int tv_media_library_select_all;

  public static int tv_media_library_selected;

  public static int tv_menu_filter;

  public static int tv_menu_music;

  public static int tv_menu_pag;

  public static int tv_message_notify_title;

  public static int tv_monitor;

  public static int tv_msg;

  public static int tv_music_appeasing;

  public static int tv_name;

  public static int tv_next_step;

  public static int tv_next_wifi;

  public static int tv_no_picture;

  public static int tv_pager_indicator;

  public static int tv_parlor_title;

  public static int tv_picture_center;

  public static int tv_picture_tips;

  public static int tv_playback_setting;

  /**
   * tv_pre_collect through tv_pre_wonderful fill the run 2131364774 to 2131364784 without a gap.
   * Unlike the checkbox_ family, this one includes tv_pre_private at 2131364781.
   */
  public static int tv_pre_collect;

  public static int tv_pre_live;

  public static int tv_pre_menu;

  public static int tv_pre_micro;

  public static int tv_pre_music;

  public static int tv_pre_news;

  public static int tv_pre_playback;

  public static int tv_pre_private;

  public static int tv_pre_video;

  public static int tv_pre_voice;

  public static int tv_pre_wonderful;

  public static int tv_prompt;

  public static int tv_ptz;

  public static int tv_ptz_trace_title;

  public static int tv_purpose;

  public static int tv_record_time;

  public static int tv_report_help;

  public static int tv_rpp;

  public static int tv_rpp_clean;

  public static int tv_rpp_content;

  public static int tv_rpp_tips;

  public static int tv_rpp_title;

  public static int tv_saturation;

  public static int tv_saturation_progress;

  public static int tv_save;

  public static int tv_sdcard_status;

  public static int tv_search_again;

  public static int tv_search_tips;

  public static int tv_searching;

  public static int tv_select_time;

  public static int tv_sens;

  public static int tv_sensitivity;

  public static int tv_sensitivity_show;

  public static int tv_set_fence;

  public static int tv_set_fence_clean;

  public static int tv_set_rpp;

  public static int tv_setting;

  public static int tv_share;

  public static int tv_share_cancel;

  public static int tv_show_monitor;

  public static int tv_show_monitor_tips;

  public static int tv_signal_quality;

  public static int tv_signal_strength;

  public static int tv_sleep_check_new;

  public static int tv_sleep_check_title;

  public static int tv_sleep_cry_number;

  public static int tv_sleep_face;

  public static int tv_sleep_max_time;

  public static int tv_sleep_moving_number;

  public static int tv_sleep_quality_end_date;

  public static int tv_sleep_quality_start_date;

  public static int tv_sleep_tips;

  public static int tv_sleep_total_time;

  public static int tv_smile;

  public static int tv_start;

  public static int tv_start_date;

  public static int tv_start_time;

  public static int tv_sum;

  public static int tv_tab_title;

  public static int tv_temp;

  public static int tv_test;

  public static int tv_text;

  public static int tv_time;

  public static int tv_time_header;

  public static int tv_time_show;

  public static int tv_tips;

  public static int tv_tips_title;

  /**
   * tv_title is 2131364859, and tv_title_full follows at 2131364862 after two skipped values.
   * tv_title_left, tv_title_middle, tv_title_right and tv_title_time then run 2131364863 to
   * 2131364866.
   */
  public static int tv_title;

  public static int tv_title_full;

  public static int tv_title_left;

  public static int tv_title_middle;

  public static int tv_title_right;

  public static int tv_title_time;

  public static int tv_total;

  public static int tv_update_content;

  public static int tv_update_title;

  public static int tv_username;

  public static int tv_version_info;

  public static int tv_volume;

  public static int tv_volume_current;

  public static int tv_wifi_detail;

  public static int tv_wifi_name;

  public static int tv_wifi_offline_size;

  public static int tv_wifi_prompt;

  public static int tv_wifi_size;

  public static int tv_wifi_status;

  public static int txt_seekbar_indicated_progress;

  public static int ucrop;

  public static int ucrop_frame;

  public static int ucrop_photobox;

  public static int unFullHumidity;

  public static int unFullTemperature;

  public static int unchecked;

  public static int uniform;

  /**
   * unit_temp_c and unit_temp_f are adjacent, 2131364914 and 2131364915, because their names
   * differ only in the final letter.
   */
  public static int unit_temp_c;

  public static int unit_temp_f;

  public static int unlabeled;

  public static int up;

  public static int updateCancel;

  public static int updateContentView;

  public static int updateSubmit;

  public static int updateTitleTv;

  public static int updateVersionNo;

  public static int update_firmware_tips;

  public static int userAccount;

  public static int userHeadCardView;

  public static int userHeadImageView;

  public static int userInfoLayout;

  public static int username;

  public static int using;

  public static int usingTutorial;

  public static int utvBottomIconView;

  public static int utvLeftIconView;

  public static int utvRightIconView;

  public static int utvTopIconView;

  public static int vertical;

  public static int vertical_drawer_control_layout;

  public static int vertical_line;

  public static int vertical_only;

  public static int videAndControlLayout;

  public static int video;

  public static int videoArea;

  public static int videoContainer;

  public static int videoCut;

  public static int videoDown;

  public static int videoDuration;

  /**
   * videoFlag is 2131364968 and videoFlag1 to videoFlag6 follow as 2131364969 to 2131364974, so
   * videoFlagn = 2131364968 + n for n from 1 to 6.
   */
  public static int videoFlag;

  public static int videoFlag1;

  public static int videoFlag2;

  public static int videoFlag3;

  public static int videoFlag4;

  public static int videoFlag5;

  public static int videoFlag6;

  public static int videoLayout;

  public static int videoLike;

  public static int videoLoadingTips;

  public static int videoLoadingView;

  public static int videoMonitor;

  public static int videoMusic;

  public static int videoPlayer;

  public static int videoPlayerLayout;

  public static int videoRightControlLayout;

  public static int videoRulerControlLayout;

  public static int videoScale;

  public static int videoShare;

  public static int videoStatusSwitch;

  public static int videoView;

  public static int video_cover;

  public static int video_progress_bar;

  public static int video_progress_bar_parent;

  public static int video_status;

  public static int view;

  /**
   * viewPager is 2131365001. Lowercase viewpager is 2131365031, and the view_ names between them
   * sort there because 'P' < '_' < 'p'.
   */
  public static int viewPager;

  public static int viewStatusGl;

  public static int viewStatusIv;

  public static int viewStatusLayout;

  public static int viewStatusTv;

  public static int viewStub;

  public static int view_line;

  public static int view_line_baby_guard;

  public static int view_line_picture;

  public static int view_mode_line;

  public static int view_music_line;

  public static int view_offset_helper;

  public static int view_overlay;

  public static int view_privacy_line;

  public static int view_sleep_line;

  public static int view_space;

  public static int view_transition;

  public static int view_tree_lifecycle_owner;

  public static int view_tree_on_back_pressed_dispatcher_owner;

  public static int view_tree_saved_state_registry_owner;

  public static int view_tree_view_model_store_owner;

  public static int viewpager;

  public static int vipElderlyStatusView;

  public static int vipExpireView;

  public static int vipStatus;

  public static int vipStatusView;

  public static int vipStatusViewParlor;

  /**
   * vipView (2131365038) and vip_view (2131365039) are consecutive but still two ids. Which one a
   * caller passes decides which element it resolves.
   */
  public static int vipView;

  public static int vip_view;

  public static int visible;

  public static int visible_removing_fragment_view_tag;

  public static int visitor_content;

  public static int visitorsRecyclerView;

  public static int voice_tips_switch;

  public static int voice_tips_title;

  public static int volumeSeekBar;

  public static int volumeSwitch;

  public static int vpGuide;

  public static int vp_month;

  public static int vp_week;

  public static int vv_divider;

  public static int wechatCheck;

  public static int wechatLayout;

  public static int weekView;

  public static int welfareCodeInput;

  public static int west;

  public static int wheelView;

  /**
   * The 26 wheel_picker_ fields, from wheel_picker_date_day_label to wheel_picker_time_wheel, take
   * the unbroken run 2131365099 to 2131365124. wheel_view_start_time continues it at 2131365125.
   */
  public static int wheel_picker_date_day_label;

  public static int wheel_picker_date_day_wheel;

  public static int wheel_picker_date_month_label;

  public static int wheel_picker_date_month_wheel;

  public static int wheel_picker_date_wheel;

  public static int wheel_picker_date_year_label;

  public static int wheel_picker_date_year_wheel;

  public static int wheel_picker_linkage_first_label;

  public static int wheel_picker_linkage_first_wheel;

  public static int wheel_picker_linkage_loading;

  public static int wheel_picker_linkage_second_label;

  public static int wheel_picker_linkage_second_wheel;

  public static int wheel_picker_linkage_third_label;

  public static int wheel_picker_linkage_third_wheel;

  public static int wheel_picker_number_label;

  public static int wheel_picker_number_wheel;

  public static int wheel_picker_option_label;

  public static int wheel_picker_option_wheel;

  public static int wheel_picker_time_hour_label;

  public static int wheel_picker_time_hour_wheel;

  public static int wheel_picker_time_meridiem_wheel;

  public static int wheel_picker_time_minute_label;

  public static int wheel_picker_time_minute_wheel;

  public static int wheel_picker_time_second_label;

  public static int wheel_picker_time_second_wheel;

  public static int wheel_picker_time_wheel;

  public static int wheel_view_start_time;

  public static int wifiCheckLayout;

  public static int wifiCheckPagView;

  public static int wifiCheckView;

  public static int wifiInfoState;

  public static int wifiListIcon;

  public static int wifiLogo;

  public static int wifiRecyclerView;

  public static int wifiStatusView;

  public static int wifi_choose;

  public static int wifi_list_iv;

  public static int wifi_name_ic;

  public static int with_icon;

  public static int withinBounds;

  public static int worm;

  public static int wrap;

  public static int wrap_content;

  public static int wrap_content_constrained;

  public static int wrapper_controls;

  public static int wrapper_reset_rotate;

  public static int wrapper_rotate_by_angle;

  public static int wrapper_seekbar_indicator;

  public static int wrapper_states;

  public static int x_left;

  public static int x_right;

  public static int xpopup_divider;

  public static int xpopup_divider1;

  public static int xpopup_divider2;

  public static int yearMonthDayTv;

  public static int year_month;

  public static int year_month_day;

  /**
   * zeroRadio holds the largest value, 2131365167, and is the last field declared. From 2131361793
   * to 2131365167 there are 3375 possible values, of which the 2042 fields hold 2042, leaving 1333
   * values that no field here holds.
   */
  public static int zeroRadio;

  static {
    // The static block assigns every field in the same order as the declarations, once, when the
    // JVM first initializes the class. An outside read of any field triggers that initialization
    // first, so such a read sees these values rather than the default 0.
    BLOCK = 2131361793;
    BOTH = 2131361794;
    BOTTOM = 2131361795;
    BOTTOM_END = 2131361796;
    BOTTOM_START = 2131361797;
    BaseQuickAdapter_databinding_support = 2131361798;
    BaseQuickAdapter_dragging_support = 2131361799;
    BaseQuickAdapter_swiping_support = 2131361800;
    BaseQuickAdapter_viewholder_support = 2131361801;
    // FHD_item_resolution is assigned 2131361803, one more than the skipped 2131361802. The gap
    // shows up here as a jump of two from the previous line's 2131361801.
    FHD_item_resolution = 2131361803;
    FixedBehind = 2131361805;
    FixedFront = 2131361806;
    HD_item_resolution = 2131361808;
    LEFT = 2131361809;
    MatchLayout = 2131361811;
    NONE = 2131361812;
    NORMAL = 2131361813;
    NO_DEBUG = 2131361814;
    RIGHT = 2131361816;
    SD_item_resolution = 2131361817;
    SELECT = 2131361818;
    SHOW_ALL = 2131361820;
    SHOW_PATH = 2131361821;
    SHOW_PROGRESS = 2131361822;
    Scale = 2131361824;
    TOP = 2131361825;
    TOP_END = 2131361826;
    TOP_START = 2131361827;
    TRIANGLE = 2131361828;
    Translate = 2131361829;
    _ll_temp = 2131361830;
    accelerate = 2131361831;
    accessRecordsTips = 2131361837;
    accessibility_action_clickable_span = 2131361838;
    // accessibility_custom_action_0 starts its run at 2131361839. The next 31 assignments each add
    // one, ending at 2131361870 for accessibility_custom_action_9, not for _31.
    accessibility_custom_action_0 = 2131361839;
    accessibility_custom_action_1 = 2131361840;
    accessibility_custom_action_10 = 2131361841;
    accessibility_custom_action_11 = 2131361842;
    accessibility_custom_action_12 = 2131361843;
    accessibility_custom_action_13 = 2131361844;
    accessibility_custom_action_14 = 2131361845;
    accessibility_custom_action_15 = 2131361846;
    accessibility_custom_action_16 = 2131361847;
    accessibility_custom_action_17 = 2131361848;
    accessibility_custom_action_18 = 2131361849;
    accessibility_custom_action_19 = 2131361850;
    // Here the value 2131361851 goes to accessibility_custom_action_2, eleven lines after _1 was
    // given 2131361840. This shows in the assignments themselves that the suffix number does not
    // fix the value.
    accessibility_custom_action_2 = 2131361851;
    accessibility_custom_action_20 = 2131361852;
    accessibility_custom_action_21 = 2131361853;
    accessibility_custom_action_22 = 2131361854;
    accessibility_custom_action_23 = 2131361855;
    accessibility_custom_action_24 = 2131361856;
    accessibility_custom_action_25 = 2131361857;
    accessibility_custom_action_26 = 2131361858;
    accessibility_custom_action_27 = 2131361859;
    accessibility_custom_action_28 = 2131361860;
    accessibility_custom_action_29 = 2131361861;
    accessibility_custom_action_3 = 2131361862;
    accessibility_custom_action_30 = 2131361863;
    accessibility_custom_action_31 = 2131361864;
    accessibility_custom_action_4 = 2131361865;
    accessibility_custom_action_5 = 2131361866;
    accessibility_custom_action_6 = 2131361867;
    accessibility_custom_action_7 = 2131361868;
    accessibility_custom_action_8 = 2131361869;
    accessibility_custom_action_9 = 2131361870;
    account = 2131361871;
    accountCheckBox = 2131361872;
    accountInfoLayout = 2131361874;
    accountLayout = 2131361875;
    accountType = 2131361878;
    accountTypeCard = 2131361879;
    accountView = 2131361880;
    action0 = 2131361881;
    actionBackView = 2131361882;
    actionCard = 2131361883;
    actionDown = 2131361885;
    actionDownUp = 2131361886;
    actionGetImage = 2131361887;
    actionUp = 2131361890;
    actionView = 2131361891;
    action_bar = 2131361892;
    action_bar_activity_content = 2131361893;
    action_bar_container = 2131361894;
    action_bar_root = 2131361895;
    action_bar_spinner = 2131361896;
    action_bar_subtitle = 2131361897;
    action_bar_title = 2131361898;
    action_container = 2131361899;
    action_context_bar = 2131361900;
    action_divider = 2131361901;
    action_image = 2131361902;
    action_menu_divider = 2131361903;
    action_menu_presenter = 2131361904;
    action_mode_bar = 2131361905;
    action_mode_bar_stub = 2131361906;
    action_mode_close_button = 2131361907;
    action_text = 2131361908;
    actions = 2131361910;
    activityCard = 2131361911;
    activityImageView = 2131361912;
    activity_chooser_view_content = 2131361913;
    add = 2131361916;
    addBabyInTv = 2131361918;
    addInfoCancel = 2131361922;
    addInfoContextTitle = 2131361923;
    addInfoContextTv = 2131361924;
    addRecordTv = 2131361927;
    addShare = 2131361928;
    add_to_device = 2131361933;
    advance = 2131361934;
    ageRadioGroup = 2131361936;
    ageView = 2131361937;
    ageViewCard = 2131361938;
    agora_baby_playbackView = 2131361939;
    agora_baby_playbackViewFull = 2131361940;
    agora_baby_videoPlayer = 2131361941;
    agree = 2131361942;
    agreementCheckBox = 2131361943;
    agreementLayout = 2131361944;
    agreementText = 2131361945;
    aiSettingTips = 2131361948;
    aiTitleTv = 2131361949;
    albumCover = 2131361952;
    albumCoverCard = 2131361953;
    albumCoverView = 2131361955;
    albumDetail = 2131361956;
    albumDetailLayout = 2131361957;
    albumInfoView = 2131361961;
    albumLayout = 2131361962;
    albumName = 2131361963;
    albumParentInfo = 2131361967;
    albumRecyclerView = 2131361968;
    albumSource = 2131361969;
    albumTitle = 2131361970;
    albumType = 2131361972;
    albumTypeCard = 2131361973;
    albumView = 2131361974;
    album_name = 2131361975;
    alertTitle = 2131361976;
    aligned = 2131361977;
    alipayCheck = 2131361978;
    alipayLayout = 2131361979;
    all = 2131361980;
    allImage = 2131361981;
    allRightsView = 2131361982;
    allStates = 2131361983;
    aloneCheckedState = 2131361984;
    aloneLayout = 2131361985;
    aloneModeState = 2131361986;
    aloneTitle = 2131361987;
    alwaysCheck = 2131361989;
    alwaysLayout = 2131361990;
    alwaysTitle = 2131361991;
    animateToEnd = 2131361992;
    animateToStart = 2131361993;
    antiClockwise = 2131361994;
    anticipate = 2131361995;
    appVersion = 2131362001;
    appbar = 2131362003;
    appeaseButton = 2131362004;
    appeaseModeLayout = 2131362005;
    appeaseModeView = 2131362006;
    arc = 2131362007;
    arrow = 2131362008;
    asConfigured = 2131362011;
    asleepMuteLayout = 2131362012;
    asleepMuteSwitch = 2131362013;
    async = 2131362014;
    attachPopupContainer = 2131362015;
    audioSwitch = 2131362016;
    audio_status = 2131362017;
    auto = 2131362021;
    autoComplete = 2131362023;
    autoCompleteToEnd = 2131362024;
    autoCompleteToStart = 2131362025;
    autoHide = 2131362026;
    autoLimit = 2131362027;
    autoReload = 2131362028;
    availableSpace = 2131362029;
    awakeModeLayout = 2131362031;
    awakeModeView = 2131362032;
    babyBreathBgView = 2131362036;
    babyBreathImage = 2131362037;
    babyBreathLoadBgView = 2131362038;
    babyBreathLoadView = 2131362039;
    babyBreathRateNumber = 2131362040;
    babyBreathRateUnit = 2131362041;
    babyBreathText = 2131362042;
    babyBreathWaveView = 2131362043;
    babyGuardFlipper = 2131362049;
    babyGuardImage = 2131362050;
    babyGuardLoadView = 2131362051;
    babyGuardText = 2131362052;
    babyGuardTextTop = 2131362053;
    babyHeadIv = 2131362056;
    babyHeadLayout = 2131362057;
    babyName = 2131362064;
    babyProSleepTopLayout = 2131362067;
    babySelet = 2131362070;
    babySleepCancel = 2131362071;
    baby_guard_logo = 2131362077;
    baby_guard_state = 2131362078;
    baby_guard_title = 2131362079;
    baby_sleep_medal = 2131362081;
    baby_tv_sensitivity = 2131362082;
    babypro_videoLineBar = 2131362085;
    back = 2131362086;
    backImageView = 2131362089;
    backIv = 2131362090;
    backToLive = 2131362091;
    backToMain = 2131362092;
    background = 2131362094;
    barrier = 2131362098;
    baseWebView = 2131362101;
    baseline = 2131362102;
    basisButton = 2131362103;
    beautyProgress = 2131362105;
    bestChoice = 2131362108;
    bindIv = 2131362112;
    bindLayout = 2131362113;
    bindResultIv = 2131362114;
    bindResultTv = 2131362115;
    bindStatusLayout = 2131362116;
    bindSuccessIv = 2131362117;
    bindTitleTv = 2131362119;
    bindTv = 2131362120;
    bindingLayout = 2131362121;
    blocking = 2131362123;
    blueLoading = 2131362124;
    bluetoothConnectIv = 2131362125;
    bluetoothConnectLayout = 2131362126;
    bluetoothConnectSuccessIv = 2131362127;
    bluetoothConnectTv = 2131362128;
    blurOverlay = 2131362130;
    blurOverlayFull = 2131362131;
    bold = 2131362132;
    both_month_week_view = 2131362146;
    bottom = 2131362148;
    bottomControlLayout = 2131362151;
    bottomEndToTopStart = 2131362152;
    bottomLayout = 2131362153;
    bottomLeftToTopRight = 2131362155;
    bottomLine = 2131362156;
    bottomPopupContainer = 2131362157;
    bottomRightToTopLeft = 2131362159;
    bottomStartToTopEnd = 2131362161;
    bottomToTop = 2131362162;
    bottom_edit_area = 2131362166;
    bottom_guide_line = 2131362167;
    bottom_right = 2131362168;
    bounce = 2131362169;
    box_agree = 2131362173;
    breath_chart = 2131362176;
    breath_frequency = 2131362178;
    breath_layout = 2131362179;
    breath_state_cover = 2131362180;
    breath_state_tips = 2131362181;
    breath_title = 2131362182;
    brightnessCard = 2131362183;
    brightnessLayout = 2131362184;
    brightnessSeekbar = 2131362185;
    brightnessValueView = 2131362186;
    brightnessView = 2131362187;
    bt_control = 2131362198;
    bt_light = 2131362199;
    bt_picture = 2131362200;
    bt_snapshot = 2131362201;
    bt_speak = 2131362202;
    bt_videoRecord = 2131362203;
    bt_voice = 2131362204;
    btn_cancel = 2131362205;
    btn_confirm = 2131362206;
    btn_full_snapshot = 2131362208;
    btn_full_speak = 2131362209;
    btn_full_videoRecord = 2131362210;
    btn_get_beat = 2131362211;
    btn_local_voice = 2131362212;
    btn_menu_fence = 2131362213;
    btn_menu_reset = 2131362214;
    btn_retry = 2131362217;
    btn_start = 2131362218;
    btn_update = 2131362220;
    bubbleContainer = 2131362221;
    buttonPanel = 2131362224;
    calendarArrowIv = 2131362226;
    calendarLayout = 2131362227;
    calendarTv = 2131362228;
    calendarView = 2131362229;
    callMeasure = 2131362231;
    camera = 2131362232;
    cameraDeviceTipsView = 2131362233;
    cameraFirmware = 2131362234;
    cameraFirmwareRl = 2131362235;
    cameraIp = 2131362236;
    cameraIpRl = 2131362237;
    cameraMAC = 2131362238;
    cameraMACRl = 2131362239;
    cameraModel = 2131362240;
    cameraModelRl = 2131362241;
    cameraWIFI = 2131362244;
    cameraWifiRl = 2131362245;
    cameraWifi_Singal = 2131362246;
    camera_unbind = 2131362250;
    camera_wifi_name = 2131362251;
    cancel = 2131362252;
    cancelBtn = 2131362253;
    cancelIv = 2131362256;
    cancelTv = 2131362257;
    cancelView = 2131362258;
    cancel_action = 2131362259;
    cancel_button = 2131362260;
    cardElderlyFm = 2131362266;
    cardFmParlor = 2131362267;
    cardPrivacy = 2131362270;
    cardView = 2131362271;
    cardViewHum = 2131362272;
    cardViewTem = 2131362273;
    card_baby_guard = 2131362274;
    card_fm = 2131362276;
    card_mode = 2131362279;
    card_picture = 2131362280;
    card_sleep = 2131362281;
    careTimeTitle = 2131362282;
    carryVelocity = 2131362283;
    center = 2131362286;
    centerCrop = 2131362287;
    centerInside = 2131362288;
    centerLine = 2131362289;
    centerPopupContainer = 2131362290;
    center_line_left = 2131362292;
    center_line_right = 2131362293;
    chain = 2131362295;
    chain2 = 2131362296;
    chains = 2131362297;
    changeView = 2131362303;
    change_default_play_layout = 2131362304;
    change_default_play_tv = 2131362305;
    characterLayout = 2131362306;
    characterRadioGroup = 2131362307;
    characterTitle = 2131362308;
    chart_sleep_day = 2131362312;
    chart_sleep_history = 2131362313;
    chart_sleep_quality = 2131362314;
    checkAppVersion = 2131362316;
    checkAppVersionResult = 2131362317;
    checkBackground = 2131362318;
    checkCard = 2131362323;
    checkDevicePower = 2131362325;
    checkDevicePowerResult = 2131362326;
    checkFailedBack = 2131362327;
    checkFailedLayout = 2131362328;
    checkFailedRetry = 2131362329;
    checkFirmwareVersion = 2131362330;
    checkFirmwareVersionResult = 2131362331;
    checkNetworkInfo = 2131362334;
    checkNetworkInfoResult = 2131362335;
    checkReasonView = 2131362336;
    checkSuccessfully = 2131362337;
    checkWiFi = 2131362339;
    check_view = 2131362340;
    checkbox = 2131362341;
    checkbox_collect = 2131362342;
    checkbox_live = 2131362343;
    checkbox_menu = 2131362344;
    checkbox_micro = 2131362345;
    checkbox_music = 2131362346;
    checkbox_news = 2131362347;
    checkbox_playback = 2131362348;
    checkbox_video = 2131362349;
    checkbox_voice = 2131362350;
    checkbox_wonderful = 2131362351;
    checked = 2131362352;
    checkedView = 2131362353;
    choose = 2131362354;
    chronometer = 2131362355;
    circle = 2131362356;
    circleBarView = 2131362357;
    circleIndicator = 2131362358;
    circle_center = 2131362359;
    circular_bubble = 2131362360;
    cl_baby_off = 2131362361;
    cl_baby_state = 2131362362;
    cl_blue_content = 2131362363;
    cl_blue_tips = 2131362364;
    cl_collect = 2131362365;
    cl_content = 2131362366;
    cl_head = 2131362368;
    cl_live = 2131362370;
    cl_menu = 2131362371;
    cl_micro = 2131362372;
    cl_music = 2131362373;
    cl_news = 2131362375;
    cl_playback = 2131362376;
    cl_private = 2131362377;
    cl_sleep_cry_number = 2131362379;
    cl_sleep_total_time = 2131362380;
    cl_title = 2131362382;
    cl_video = 2131362383;
    cl_voice = 2131362384;
    cl_wonderful = 2131362386;
    clear_text = 2131362390;
    clip_menu_filter = 2131362392;
    clip_menu_music = 2131362393;
    clip_menu_pag_bg = 2131362394;
    clip_menu_parent_view = 2131362395;
    clip_menu_tab = 2131362396;
    clockwise = 2131362398;
    close = 2131362399;
    closeIv = 2131362402;
    closeTv = 2131362403;
    closeView = 2131362404;
    close_time_end = 2131362406;
    closest = 2131362408;
    collapsing_toolbar = 2131362419;
    collectAlbum = 2131362420;
    collectCard = 2131362421;
    collectSelect = 2131362422;
    collectSong = 2131362423;
    collectStatus = 2131362424;
    collectView = 2131362426;
    color = 2131362427;
    colorTempCard = 2131362433;
    colorTempLayout = 2131362434;
    colorTempSeekbar = 2131362435;
    colorTempValueView = 2131362436;
    colorTempView = 2131362437;
    compress = 2131362443;
    confirm = 2131362444;
    confirmBtn = 2131362445;
    confirmCard = 2131362446;
    confirmCardView = 2131362447;
    confirmTv = 2131362452;
    confirmView = 2131362453;
    confirm_button = 2131362454;
    connectIv = 2131362455;
    connectLayout = 2131362456;
    connectProgressBar = 2131362457;
    connectProgressTv = 2131362458;
    connectSuccessIv = 2131362459;
    connectTv = 2131362460;
    constrain_layout_title = 2131362465;
    constraint = 2131362466;
    container = 2131362467;
    content = 2131362468;
    contentBgView = 2131362470;
    contentCardView = 2131362471;
    contentIv = 2131362472;
    contentLayout = 2131362473;
    contentPanel = 2131362474;
    contentParent = 2131362475;
    contentRecyclerView = 2131362476;
    contentScrolView = 2131362477;
    contentTitle = 2131362479;
    contentTv = 2131362480;
    contentView = 2131362481;
    contentViewPager = 2131362482;
    contiguous = 2131362484;
    continuousVelocity = 2131362485;
    controlDown = 2131362486;
    controlDownTouch = 2131362487;
    controlLayout = 2131362488;
    controlLeft = 2131362489;
    controlLeftTouch = 2131362490;
    controlMenuView = 2131362491;
    controlRight = 2131362492;
    controlRightTouch = 2131362493;
    controlUp = 2131362494;
    controlUpTouch = 2131362495;
    controls_shadow = 2131362496;
    controls_wrapper = 2131362497;
    coordinator = 2131362498;
    cos = 2131362501;
    counterclockwise = 2131362503;
    cradle = 2131362507;
    cryTitle = 2131362510;
    ctv_no_longer_remind = 2131362511;
    ctv_tips = 2131362512;
    current = 2131362513;
    currentPlayFlag = 2131362515;
    currentState = 2131362516;
    custom = 2131362517;
    customIv = 2131362518;
    customPanel = 2131362519;
    customTimeTitleTv = 2131362521;
    customTimeTv = 2131362522;
    cut = 2131362525;
    cv_cover = 2131362526;
    dash = 2131362527;
    date = 2131362529;
    dateLayout = 2131362530;
    dateTv = 2131362534;
    dateTxt = 2131362535;
    dateView = 2131362536;
    date_picker_actions = 2131362537;
    days_checkbox = 2131362539;
    days_textView = 2131362540;
    deadlineTextView = 2131362541;
    deadlineTimeView = 2131362542;
    deadlineTips = 2131362543;
    decelerate = 2131362544;
    decelerateAndComplete = 2131362545;
    decode = 2131362546;
    decode_description = 2131362547;
    decode_error = 2131362548;
    decode_failed = 2131362549;
    decode_succeeded = 2131362550;
    decode_switch = 2131362551;
    decor_content_parent = 2131362552;
    defaultPlayRecyclerView = 2131362553;
    default_activity_button = 2131362554;
    default_mode = 2131362555;
    delayCloseCard = 2131362556;
    delayTimeGroup = 2131362557;
    delete = 2131362558;
    deleteAccount_cancel = 2131362559;
    deleteIv = 2131362561;
    deleteReason = 2131362562;
    deleteShareIv = 2131362563;
    deleteShareTv = 2131362564;
    deleteTv = 2131362565;
    deleteView = 2131362566;
    delete_text = 2131362567;
    deltaRelative = 2131362568;
    design_bottom_sheet = 2131362570;
    design_menu_item_action_area = 2131362571;
    design_menu_item_action_area_stub = 2131362572;
    design_menu_item_text = 2131362573;
    design_navigation_view = 2131362574;
    detect_switch = 2131362578;
    detect_title = 2131362579;
    deviceAccount = 2131362582;
    deviceConnectState = 2131362584;
    deviceIcon = 2131362586;
    deviceLogo = 2131362595;
    deviceName = 2131362603;
    deviceNum = 2131362608;
    devicePermission = 2131362609;
    devicePower = 2131362610;
    deviceRecyclerView = 2131362611;
    deviceShareState = 2131362613;
    deviceType = 2131362619;
    deviceTypeName = 2131362621;
    device_name = 2131362628;
    device_share_title = 2131362630;
    device_share_title01 = 2131362631;
    dialogCancelTv = 2131362633;
    dialogCenterWheelView = 2131362634;
    dialogConfirmTv = 2131362635;
    dialogContent = 2131362636;
    dialogContentTv = 2131362637;
    dialogLeftWheelView = 2131362638;
    dialogRightWheelView = 2131362639;
    dialogSureTv = 2131362640;
    dialogTitleIv = 2131362641;
    dialogTitleLeftTv = 2131362642;
    dialogTitleRightTv = 2131362643;
    dialogTitleTv = 2131362644;
    dialog_button = 2131362645;
    dialog_confirm = 2131362646;
    dialog_content_1 = 2131362647;
    dialog_content_2 = 2131362648;
    dialog_content_3 = 2131362649;
    dialog_content_4 = 2131362650;
    dialog_content_5 = 2131362651;
    dialog_content_6 = 2131362652;
    dialog_modal_cancel = 2131362653;
    dialog_modal_ok = 2131362654;
    dialog_modal_title = 2131362655;
    dialog_title = 2131362656;
    disabled = 2131362691;
    disjoint = 2131362697;
    divider = 2131362698;
    downIv = 2131362701;
    download = 2131362702;
    download_again = 2131362710;
    download_text = 2131362711;
    dragAnticlockwise = 2131362712;
    dragClockwise = 2131362713;
    dragDown = 2131362714;
    dragEnd = 2131362715;
    dragLeft = 2131362716;
    dragRight = 2131362717;
    dragStart = 2131362718;
    dragUp = 2131362719;
    drawerContentContainer = 2131362720;
    drawerLayout = 2131362721;
    dropdown_menu = 2131362727;
    duration15s = 2131362728;
    duration30s = 2131362729;
    duration60s = 2131362730;
    easeIn = 2131362733;
    easeInOut = 2131362734;
    easeOut = 2131362735;
    east = 2131362736;
    eceButton = 2131362737;
    edge = 2131362738;
    editNicknameView = 2131362741;
    editSaveView = 2131362742;
    editTextClear = 2131362743;
    edit_query = 2131362746;
    edit_text_id = 2131362747;
    elastic = 2131362748;
    embed = 2131362750;
    empty = 2131362751;
    emptyLayout = 2131362755;
    emptyParent = 2131362756;
    emptyTips = 2131362757;
    emptyTipsView = 2131362759;
    emptyView = 2131362761;
    end = 2131362764;
    endTime = 2131362765;
    endTimeTips = 2131362766;
    endToStart = 2131362768;
    end_padder = 2131362769;
    entireSpace = 2131362776;
    escape = 2131362780;
    et_device_name = 2131362781;
    et_device_name_clear = 2131362782;
    et_device_name_layout = 2131362783;
    et_hum = 2131362784;
    et_hum_layout = 2131362785;
    et_input = 2131362786;
    et_tem = 2131362787;
    et_tem_layout = 2131362788;
    et_wifi_account = 2131362789;
    et_wifi_pwd = 2131362790;
    eventCheckBox = 2131362791;
    eventDownload = 2131362792;
    eventFilterRv = 2131362793;
    eventLogo = 2131362794;
    eventTime = 2131362798;
    eventType = 2131362800;
    eventTypeTv = 2131362801;
    event_load_bg = 2131362803;
    exceptionTipsView = 2131362804;
    exceptionView = 2131362805;
    exchangeCardView = 2131362806;
    expand = 2131362810;
    expandView = 2131362811;
    expand_activities_button = 2131362812;
    expanded_menu = 2131362813;
    expendCard = 2131362814;
    expendView = 2131362815;
    faceCoverLayout = 2131362820;
    faceCoverShow = 2131362821;
    faceCoverTitle = 2131362822;
    faceCoverWarnLayout = 2131362823;
    faceCoverWarnSwitch = 2131362824;
    faceCoverWarnTips = 2131362825;
    faceCoverWarnTitle = 2131362826;
    face_occlusion = 2131362827;
    fade = 2131362828;
    failedLayout = 2131362832;
    feedback = 2131362840;
    fenceLayout = 2131362843;
    fill = 2131362845;
    filled = 2131362848;
    filterName = 2131362849;
    filterTv = 2131362850;
    filters = 2131362851;
    firmWareIv = 2131362853;
    firmwareVersion = 2131362858;
    firmware_update_arrow = 2131362859;
    first_day_of_month = 2131362861;
    first_item = 2131362862;
    first_item_image = 2131362863;
    first_item_layout = 2131362864;
    first_item_text = 2131362865;
    fitCenter = 2131362866;
    fitEnd = 2131362867;
    fitStart = 2131362868;
    fitXY = 2131362870;
    fixed = 2131362871;
    fl_fm_button = 2131362872;
    fl_progress = 2131362873;
    flagView = 2131362874;
    flip = 2131362875;
    float_window = 2131362877;
    floating = 2131362878;
    fmDetailIv = 2131362879;
    fmElderlyDetailIv = 2131362880;
    fmParlorCheck = 2131362881;
    fmParlorLayout = 2131362882;
    fmParlorLine = 2131362883;
    forever = 2131362890;
    formatCardView = 2131362891;
    fppTextView = 2131362892;
    fppTipsView = 2131362893;
    fragment_container = 2131362894;
    fragment_container_view_tag = 2131362895;
    frameContent = 2131362897;
    frameLayout = 2131362899;
    frame_layout_main_fragment_container = 2131362902;
    freeEmptyView = 2131362903;
    freeRadioGroup = 2131362904;
    freeRecyclerView = 2131362905;
    freeView = 2131362907;
    freeZoneView = 2131362908;
    freq_title = 2131362909;
    frequency = 2131362910;
    frost = 2131362912;
    fullBtn = 2131362913;
    fullHumidity = 2131362914;
    fullLightView = 2131362915;
    fullPopupContainer = 2131362916;
    fullRecord_layout = 2131362917;
    fullRecord_time = 2131362918;
    fullScreenBack = 2131362919;
    fullScreenDownload = 2131362920;
    fullScreenSwitch = 2131362921;
    fullScreenTitle = 2131362922;
    fullTemperature = 2131362923;
    full_float_window = 2131362924;
    full_screen = 2131362925;
    fullback_video = 2131362926;
    fullscreen = 2131362927;
    fullscreen_header = 2131362928;
    getBtn = 2131362932;
    ghost_view = 2131362933;
    ghost_view_holder = 2131362934;
    glVideoView = 2131362935;
    gl_sleep_cry_number = 2131362936;
    gl_sleep_max_time = 2131362937;
    gl_sleep_moving_number = 2131362938;
    gl_sleep_total_time = 2131362939;
    gl_vertical_line = 2131362940;
    glide_custom_view_target_tag = 2131362941;
    gone = 2131362943;
    goneTitleSpace = 2131362944;
    group_divider = 2131362957;
    group_media_library_edit = 2131362958;
    guardModeLayout = 2131362972;
    guardModeView = 2131362973;
    guidance2View = 2131362975;
    guidance3View = 2131362976;
    guidance4View = 2131362977;
    guidanceClickView = 2131362978;
    guidanceLayout = 2131362979;
    guidanceTipsCardView = 2131362980;
    guideline = 2131362994;
    guidelineHorizontal = 2131362995;
    guidelineVertical = 2131362996;
    headView = 2131362999;
    header_title = 2131363000;
    helpLayout = 2131363012;
    helpMore = 2131363013;
    hidden = 2131363014;
    hide_ime_id = 2131363015;
    historyDelete = 2131363017;
    historyParent = 2131363018;
    historyRecyclerView = 2131363019;
    historyTitle = 2131363020;
    historyTitleLayout = 2131363021;
    historyView = 2131363022;
    home = 2131363023;
    honorRequest = 2131363037;
    horizontal = 2131363038;
    horizontal_only = 2131363040;
    hour_12_has_second = 2131363045;
    hour_12_no_second = 2131363046;
    hour_24_has_second = 2131363047;
    hour_24_no_second = 2131363048;
    humCurveChart = 2131363049;
    humCurveView = 2131363050;
    icon = 2131363052;
    icon_group = 2131363065;
    ignore = 2131363067;
    ignoreRequest = 2131363068;
    image = 2131363069;
    imageBeauty = 2131363071;
    imageBeautyLayout = 2131363072;
    imageCardView = 2131363073;
    imageDown = 2131363074;
    imageLayout = 2131363077;
    imageLike = 2131363080;
    imageShare = 2131363086;
    imageView = 2131363087;
    image_view_crop = 2131363095;
    image_view_logo = 2131363096;
    image_view_state_aspect_ratio = 2131363097;
    image_view_state_rotate = 2131363098;
    image_view_state_scale = 2131363099;
    imgRl = 2131363103;
    immediateStop = 2131363107;
    immersion_fits_layout_overlap = 2131363108;
    immersion_navigation_bar_view = 2131363109;
    immersion_status_bar_view = 2131363110;
    included = 2131363116;
    indeterminate = 2131363117;
    indexTv = 2131363118;
    indicator = 2131363120;
    indicatorLeft = 2131363121;
    indicatorRight = 2131363122;
    indicatorSeekBar = 2131363123;
    indicatorStayLayout = 2131363124;
    indicatorView = 2131363125;
    indicator_arrow = 2131363126;
    indicator_container = 2131363127;
    info = 2131363128;
    inputCardView = 2131363131;
    inputView = 2131363141;
    invisible = 2131363143;
    inviteTitleView = 2131363144;
    inward = 2131363146;
    isb_progress = 2131363149;
    italic = 2131363150;
    item = 2131363152;
    itemContent = 2131363156;
    itemLayout = 2131363160;
    itemRecyclerView = 2131363168;
    itemView = 2131363172;
    item_check = 2131363173;
    item_playing_status = 2131363175;
    item_selected = 2131363176;
    item_sub_title = 2131363177;
    item_text = 2131363178;
    item_title = 2131363179;
    item_touch_helper_previous_elevation = 2131363180;
    item_view = 2131363181;
    itemsRecyclerView = 2131363182;
    ivClose = 2131363183;
    ivFmParlor = 2131363184;
    ivNoDataIcon = 2131363185;
    iv_arow = 2131363187;
    iv_arrow = 2131363188;
    iv_back = 2131363190;
    iv_back_state = 2131363191;
    iv_bg = 2131363192;
    iv_bg_sleep_report_top = 2131363193;
    iv_blue_search = 2131363194;
    iv_camera = 2131363196;
    iv_catalogue = 2131363198;
    iv_clip = 2131363199;
    iv_close = 2131363200;
    iv_cover = 2131363204;
    iv_cover_bg = 2131363205;
    iv_device_state = 2131363210;
    iv_download_status = 2131363212;
    iv_fm_cancel = 2131363214;
    iv_fm_detail = 2131363215;
    iv_fm_elderly_enter = 2131363216;
    iv_fm_enter = 2131363217;
    iv_head = 2131363218;
    iv_image = 2131363227;
    iv_instruction = 2131363229;
    iv_light = 2131363230;
    iv_logo = 2131363231;
    iv_media_library_close = 2131363232;
    iv_monitor_background = 2131363233;
    iv_music_state = 2131363235;
    iv_no_picture = 2131363237;
    iv_picture_enter = 2131363239;
    iv_playState = 2131363240;
    iv_play_forward = 2131363241;
    iv_play_like = 2131363242;
    iv_play_music = 2131363243;
    iv_privacy_enter = 2131363245;
    iv_quxiao = 2131363246;
    iv_reset = 2131363248;
    iv_sdcard = 2131363250;
    iv_set = 2131363253;
    iv_sleep = 2131363255;
    iv_sleep_enter = 2131363256;
    iv_snap = 2131363257;
    iv_status = 2131363258;
    iv_tab_icon = 2131363259;
    iv_thumb = 2131363260;
    iv_tijiao = 2131363261;
    iv_title_left = 2131363263;
    iv_title_middle = 2131363264;
    iv_title_right = 2131363265;
    iv_vip_res = 2131363267;
    iv_volume = 2131363269;
    jumpToEnd = 2131363273;
    jumpToStart = 2131363274;
    labeled = 2131363278;
    landscapeControl = 2131363279;
    last_click_time = 2131363282;
    last_select_day = 2131363283;
    last_select_day_ignore_current = 2131363284;
    laterCardView = 2131363285;
    layout = 2131363286;
    layout_aspect_ratio = 2131363291;
    layout_bottom = 2131363292;
    layout_rotate_wheel = 2131363295;
    layout_scale_wheel = 2131363296;
    layout_top = 2131363297;
    learningLayout = 2131363298;
    learningModeState = 2131363299;
    learningTitle = 2131363300;
    left = 2131363301;
    leftBtnTv = 2131363302;
    leftLayout = 2131363304;
    leftLine = 2131363305;
    leftToRight = 2131363307;
    leftView = 2131363308;
    legacy = 2131363309;
    lifeReportTv = 2131363310;
    light = 2131363312;
    lightEnableView = 2131363313;
    lightModeLayout = 2131363314;
    lightModeTipsView = 2131363315;
    lightOnLayout = 2131363316;
    lightOnView = 2131363317;
    lightTitleView = 2131363318;
    like_image = 2131363321;
    like_image0 = 2131363322;
    like_image1 = 2131363323;
    like_image2 = 2131363324;
    like_image3 = 2131363325;
    like_image4 = 2131363326;
    like_image5 = 2131363327;
    like_image6 = 2131363328;
    liked = 2131363330;
    liked1 = 2131363331;
    liked2 = 2131363332;
    liked3 = 2131363333;
    liked4 = 2131363334;
    line = 2131363336;
    line1 = 2131363337;
    line3 = 2131363338;
    lineLayout = 2131363340;
    lineView = 2131363341;
    linear = 2131363343;
    listMode = 2131363344;
    listView = 2131363345;
    list_item = 2131363346;
    ll_ai = 2131363348;
    ll_content = 2131363349;
    ll_fullscreen_bottom = 2131363350;
    ll_last_day = 2131363352;
    ll_next_day = 2131363353;
    ll_set_content = 2131363356;
    ll_sleep_chart_label = 2131363358;
    ll_sleep_monitor_title = 2131363359;
    ll_tap = 2131363361;
    ll_time = 2131363362;
    ll_week = 2131363363;
    loadProgress = 2131363364;
    load_more_load_end_view = 2131363366;
    load_more_load_fail_view = 2131363367;
    load_more_loading_view = 2131363368;
    loading = 2131363369;
    loadingIcon = 2131363370;
    loadingLayout = 2131363371;
    loadingView = 2131363372;
    loading_msg = 2131363373;
    loading_progress = 2131363374;
    loading_text = 2131363375;
    loadview = 2131363376;
    m3_side_sheet = 2131363387;
    main_bottom_rg = 2131363392;
    main_rb_alert = 2131363394;
    main_rb_device = 2131363395;
    main_rb_media = 2131363396;
    main_rb_playback = 2131363397;
    marquee = 2131363401;
    masked = 2131363405;
    match_constraint = 2131363406;
    match_parent = 2131363407;
    material_clock_display = 2131363408;
    material_clock_display_and_toggle = 2131363409;
    material_clock_face = 2131363410;
    material_clock_hand = 2131363411;
    material_clock_level = 2131363412;
    material_clock_period_am_button = 2131363413;
    material_clock_period_pm_button = 2131363414;
    material_clock_period_toggle = 2131363415;
    material_hour_text_input = 2131363416;
    material_hour_tv = 2131363417;
    material_label = 2131363418;
    material_minute_text_input = 2131363419;
    material_minute_tv = 2131363420;
    material_textinput_timepicker = 2131363421;
    material_timepicker_cancel_button = 2131363422;
    material_timepicker_container = 2131363423;
    material_timepicker_mode_button = 2131363424;
    material_timepicker_ok_button = 2131363425;
    material_timepicker_view = 2131363426;
    material_value_index = 2131363427;
    matrix = 2131363428;
    maxTime = 2131363429;
    mediaCacheMaxTips = 2131363438;
    media_actions = 2131363441;
    menu_crop = 2131363442;
    menu_loader = 2131363443;
    message = 2131363444;
    messageEmptyLayout = 2131363447;
    messageRecyclerView = 2131363448;
    messageText = 2131363449;
    middle = 2131363457;
    mini = 2131363469;
    modeDetailTv = 2131363471;
    modeIcon = 2131363472;
    modeTips = 2131363473;
    modeTitleTv = 2131363474;
    mode_all = 2131363475;
    mode_fix = 2131363476;
    mode_only_current = 2131363477;
    momentPlayer = 2131363486;
    mon = 2131363487;
    monitor = 2131363488;
    monitorTips = 2131363489;
    monitor_background = 2131363490;
    monitor_control = 2131363491;
    monitor_top = 2131363492;
    monospace = 2131363493;
    month_day = 2131363495;
    month_grid = 2131363496;
    month_navigation_bar = 2131363497;
    month_navigation_fragment_toggle = 2131363498;
    month_navigation_next = 2131363499;
    month_navigation_previous = 2131363500;
    month_title = 2131363501;
    moreTv = 2131363507;
    motion_base = 2131363509;
    mouthNorseCoverWarnLayout = 2131363510;
    mouthNorseCoverWarnSwitch = 2131363511;
    mouthNorseCoverWarnTips = 2131363512;
    mouthNorseCoverWarnTitle = 2131363513;
    msg = 2131363515;
    msgAllTv = 2131363516;
    msgCancel = 2131363518;
    msgDelete = 2131363519;
    msgDeleteCb = 2131363520;
    msgMenuLayout = 2131363521;
    msgType = 2131363522;
    mtrl_calendar_day_selector_frame = 2131363524;
    mtrl_calendar_days_of_week = 2131363525;
    mtrl_calendar_frame = 2131363526;
    mtrl_calendar_main_pane = 2131363527;
    mtrl_calendar_months = 2131363528;
    mtrl_calendar_selection_frame = 2131363529;
    mtrl_calendar_text_input_frame = 2131363530;
    mtrl_calendar_year_selector_frame = 2131363531;
    mtrl_card_checked_layer_id = 2131363532;
    mtrl_child_content_container = 2131363533;
    mtrl_internal_children_alpha_tag = 2131363534;
    mtrl_motion_snapshot_view = 2131363535;
    mtrl_picker_fullscreen = 2131363536;
    mtrl_picker_header = 2131363537;
    mtrl_picker_header_selection_text = 2131363538;
    mtrl_picker_header_title_and_selection = 2131363539;
    mtrl_picker_header_toggle = 2131363540;
    mtrl_picker_text_input_date = 2131363541;
    mtrl_picker_text_input_range_end = 2131363542;
    mtrl_picker_text_input_range_start = 2131363543;
    mtrl_picker_title_text = 2131363544;
    mtrl_view_tag_bottom_padding = 2131363545;
    multi_mode = 2131363547;
    multiply = 2131363548;
    musicCheck = 2131363549;
    musicCover = 2131363550;
    musicDetail = 2131363551;
    musicElderlyCheck = 2131363552;
    musicElderlyLine = 2131363553;
    musicLine = 2131363554;
    musicName = 2131363555;
    musicPlayParent = 2131363556;
    musicSettingLayout = 2131363557;
    musicStatus = 2131363558;
    music_list = 2131363559;
    music_list_empty_tips = 2131363560;
    music_name = 2131363561;
    music_player_control_group = 2131363563;
    nameEditText = 2131363572;
    navigationBarBackground = 2131363576;
    navigation_bar_item_active_indicator_view = 2131363577;
    navigation_bar_item_content_container = 2131363578;
    navigation_bar_item_icon_container = 2131363579;
    navigation_bar_item_icon_view = 2131363580;
    navigation_bar_item_inner_content_container = 2131363581;
    navigation_bar_item_labels_group = 2131363582;
    navigation_bar_item_large_label_view = 2131363583;
    navigation_bar_item_small_label_view = 2131363584;
    navigation_header_container = 2131363585;
    navigation_menu_subheader_label = 2131363586;
    negativeBtn = 2131363587;
    negativeLayout = 2131363588;
    networkInfo = 2131363590;
    neverCompleteToEnd = 2131363592;
    neverCompleteToStart = 2131363593;
    night = 2131363605;
    nightCryCard = 2131363606;
    nightCrySwitch = 2131363607;
    nightModeLayout = 2131363608;
    nightModeView = 2131363609;
    nineRadio = 2131363610;
    noMoreHintCb = 2131363613;
    noMoreSet = 2131363614;
    noPictureLayout = 2131363615;
    noState = 2131363617;
    none = 2131363618;
    noneVipView = 2131363619;
    normal = 2131363620;
    north = 2131363621;
    notification_background = 2131363623;
    notification_main_column = 2131363624;
    notification_main_column_container = 2131363625;
    nowPrice = 2131363628;
    off = 2131363631;
    okTv = 2131363632;
    on = 2131363635;
    only_month_view = 2131363638;
    only_week_view = 2131363639;
    openLayout = 2131363643;
    open_search_bar_placeholder_text_view = 2131363647;
    open_search_bar_text_view = 2131363648;
    open_search_bar_text_view_container = 2131363649;
    open_search_view_background = 2131363650;
    open_search_view_clear_button = 2131363651;
    open_search_view_content_container = 2131363652;
    open_search_view_divider = 2131363653;
    open_search_view_dummy_toolbar = 2131363654;
    open_search_view_edit_text = 2131363655;
    open_search_view_header_container = 2131363656;
    open_search_view_root = 2131363657;
    open_search_view_scrim = 2131363658;
    open_search_view_search_prefix = 2131363659;
    open_search_view_status_bar_spacer = 2131363660;
    open_search_view_text_container = 2131363661;
    open_search_view_toolbar = 2131363662;
    open_search_view_toolbar_container = 2131363663;
    orderRecordView = 2131363664;
    outline = 2131363668;
    outward = 2131363669;
    oval = 2131363670;
    overshoot = 2131363671;
    packed = 2131363672;
    pagView = 2131363673;
    pagViewCV = 2131363674;
    pagViewParent = 2131363675;
    pager = 2131363676;
    parallax = 2131363677;
    parent = 2131363678;
    parentLayout = 2131363680;
    parentPanel = 2131363681;
    parentRelative = 2131363682;
    parent_matrix = 2131363683;
    parlorCheckedState = 2131363685;
    parlorLayout = 2131363686;
    parlorModeState = 2131363687;
    parlorTitle = 2131363688;
    password_toggle = 2131363690;
    path = 2131363691;
    pathRelative = 2131363692;
    payAccount = 2131363693;
    payExpireLayout = 2131363694;
    payExpireView = 2131363695;
    payOder = 2131363696;
    payOpenTextView = 2131363697;
    payParentLayout = 2131363698;
    payPrice = 2131363699;
    payPriceTextView = 2131363700;
    payResultParentLayout = 2131363701;
    paySelectedLayout = 2131363702;
    paySelectedTitle = 2131363703;
    payTime = 2131363704;
    payTipsTextView = 2131363705;
    payType = 2131363706;
    payTypeTitle = 2131363707;
    percent = 2131363718;
    permissionCancelTv = 2131363719;
    permissionContentTv = 2131363720;
    permissionIcon = 2131363721;
    permissionSureTv = 2131363722;
    permissionText = 2131363723;
    permissionTitleTv = 2131363724;
    permissionsLayout = 2131363725;
    photoViewContainer = 2131363736;
    photo_album = 2131363737;
    pin = 2131363738;
    placeholder = 2131363739;
    placeholderView = 2131363740;
    playAllView = 2131363742;
    playAppease = 2131363743;
    playBottomParent = 2131363744;
    playCollect = 2131363745;
    playLast = 2131363747;
    playLayout = 2131363748;
    playList = 2131363749;
    playNext = 2131363750;
    playOrder = 2131363751;
    playProgress = 2131363752;
    playProgressLayout = 2131363753;
    playRecyclerView = 2131363756;
    playSongView = 2131363757;
    playStatus = 2131363758;
    playStatusImage = 2131363759;
    playSwitch = 2131363760;
    playTimer = 2131363761;
    playTypeView = 2131363762;
    playView = 2131363763;
    playVolume = 2131363764;
    playerIcon = 2131363765;
    playerImg = 2131363766;
    point = 2131363767;
    pointIv = 2131363768;
    popup_clip_bg = 2131363783;
    popup_clip_items = 2131363784;
    popup_clip_items_bg = 2131363785;
    popup_clip_items_pag = 2131363786;
    popup_clip_pag = 2131363787;
    portraitTopLayout = 2131363788;
    position = 2131363789;
    positionPopupContainer = 2131363790;
    positiveBtn = 2131363791;
    positiveLayout = 2131363792;
    postInviteCardView = 2131363793;
    postLayout = 2131363794;
    postWiFiIv = 2131363795;
    postWiFiSuccessIv = 2131363796;
    postWiFiTv = 2131363797;
    pressed = 2131363799;
    previewMediaPic = 2131363804;
    priceImageView = 2131363809;
    priceLayout = 2131363810;
    pricePerMonth = 2131363811;
    pricePerMonthCardView = 2131363812;
    priceRecyclerView = 2131363813;
    priceRecyclerViewLayout = 2131363814;
    priceSelectImageView = 2131363815;
    priceTitle = 2131363816;
    privacySongLayout = 2131363853;
    privacyView = 2131363854;
    privateTimes = 2131363857;
    privateTitle = 2131363858;
    privateTv = 2131363859;
    proLoadingLayout = 2131363860;
    proLoadingView = 2131363861;
    pro_myTestView = 2131363862;
    progress = 2131363863;
    progressBar = 2131363864;
    progressBarText = 2131363865;
    progressLayout = 2131363866;
    progressTime = 2131363867;
    progress_Hum = 2131363869;
    progress_Tem = 2131363870;
    progress_bar = 2131363871;
    progress_circular = 2131363872;
    progress_horizontal = 2131363873;
    pushInterval = 2131363882;
    pushIntervalLayout = 2131363883;
    pushIntervalTitle = 2131363884;
    push_switch = 2131363887;
    push_title = 2131363888;
    pwdEditText = 2131363892;
    pwdHiddenCheck = 2131363894;
    quality_change = 2131363903;
    qualitychange_bt = 2131363904;
    quit = 2131363905;
    radial = 2131363906;
    radio = 2131363907;
    range_mode = 2131363909;
    realPlayLayout = 2131363912;
    reasonView = 2131363913;
    recommendChange = 2131363921;
    recommendLayout = 2131363923;
    recommendRecyclerView = 2131363924;
    recommendView = 2131363925;
    reconnectTv = 2131363928;
    recordDurationRg = 2131363929;
    record_point = 2131363936;
    recordsRecyclerView = 2131363937;
    rectangle = 2131363939;
    rectangles = 2131363940;
    recycleViewLayout = 2131363944;
    recyclerVie = 2131363945;
    recyclerView = 2131363947;
    recyclerViewLayout = 2131363948;
    recyclerView_content = 2131363949;
    recyclerView_title = 2131363950;
    refreshLayout = 2131363958;
    remind_tips = 2131363968;
    renewText = 2131363970;
    renewTips = 2131363971;
    renewTipsClose = 2131363972;
    renewTipsLayout = 2131363973;
    renewTitleText = 2131363974;
    renewalReminder = 2131363975;
    report_drawn = 2131363976;
    restart_preview = 2131363979;
    result = 2131363980;
    resultDetail = 2131363982;
    resultLogo = 2131363985;
    retreat = 2131363987;
    retryTextView = 2131363988;
    retryView = 2131363989;
    return_scan_result = 2131363990;
    reverseSawtooth = 2131363991;
    reviewTxt = 2131363992;
    right = 2131363993;
    rightBtnTv = 2131363995;
    rightToLeft = 2131363998;
    right_icon = 2131363999;
    right_side = 2131364000;
    rightsIcon = 2131364001;
    rightsTitle = 2131364002;
    rightsView = 2131364003;
    ring = 2131364004;
    rlCareTime = 2131364005;
    rl_agree = 2131364008;
    rl_ai_check = 2131364009;
    rl_baby_sleep_medal = 2131364010;
    rl_bottom = 2131364012;
    rl_breath = 2131364013;
    rl_camera_access = 2131364014;
    rl_camera_info = 2131364015;
    rl_camera_name = 2131364016;
    rl_camera_setting = 2131364017;
    rl_camera_share = 2131364018;
    rl_content = 2131364019;
    rl_contrast = 2131364020;
    rl_cry = 2131364021;
    rl_detect = 2131364022;
    rl_error = 2131364026;
    rl_fence = 2131364027;
    rl_firmware_update = 2131364028;
    rl_format_sd_card = 2131364029;
    rl_fpp = 2131364030;
    rl_freq = 2131364031;
    rl_fullscreen_title = 2131364032;
    rl_hd_night = 2131364033;
    rl_ild = 2131364036;
    rl_image = 2131364037;
    rl_instructions = 2131364039;
    rl_light = 2131364040;
    rl_light_face = 2131364042;
    rl_live_view = 2131364043;
    rl_luminance = 2131364044;
    rl_message_notify = 2131364045;
    rl_music_appeasing = 2131364046;
    rl_mute = 2131364047;
    rl_network_timing = 2131364048;
    rl_parlor = 2131364050;
    rl_picture = 2131364051;
    rl_playback = 2131364052;
    rl_playback_content = 2131364053;
    rl_portrait_title = 2131364054;
    rl_privaet_set_layout = 2131364055;
    rl_ptz_trace = 2131364057;
    rl_purpose = 2131364058;
    rl_push = 2131364059;
    rl_reset_camera = 2131364061;
    rl_reset_wifi = 2131364062;
    rl_rpp = 2131364065;
    rl_rrp = 2131364066;
    rl_saturation = 2131364067;
    rl_sens = 2131364069;
    rl_sensitivity = 2131364070;
    rl_setting = 2131364071;
    rl_setting_calibration = 2131364072;
    rl_setting_picture = 2131364073;
    rl_setting_volume = 2131364074;
    rl_sleep_check_new = 2131364075;
    rl_sleep_face = 2131364076;
    rl_smile = 2131364077;
    rl_start = 2131364079;
    rl_temp_curve = 2131364080;
    rl_test = 2131364082;
    rl_time = 2131364083;
    rl_title = 2131364084;
    rl_voice_tips = 2131364086;
    rlayout_reconding = 2131364088;
    root_cl = 2131364090;
    rotate_scroll_wheel = 2131364091;
    round_rect = 2131364092;
    rounded = 2131364093;
    rounded_rectangle = 2131364094;
    row_index_key = 2131364095;
    rppTextView = 2131364096;
    rtl = 2131364097;
    rtv_msg_tip = 2131364098;
    sVideoMonitor = 2131364099;
    sans = 2131364100;
    sat = 2131364101;
    save = 2131364102;
    saveBtn = 2131364105;
    saveLayout = 2131364106;
    saveOrShare = 2131364107;
    save_non_transition_alpha = 2131364110;
    save_overlay_view = 2131364111;
    sawtooth = 2131364112;
    scale = 2131364113;
    scale_scroll_wheel = 2131364114;
    scanBlueLayout = 2131364115;
    sceneTitle = 2131364117;
    screen = 2131364118;
    scrollIndicatorDown = 2131364120;
    scrollIndicatorUp = 2131364121;
    scrollView = 2131364122;
    scrollable = 2131364123;
    sd_card_iv = 2131364124;
    searchLayout = 2131364129;
    searchResultTitle = 2131364130;
    searchView = 2131364132;
    search_badge = 2131364133;
    search_bar = 2131364134;
    search_button = 2131364135;
    search_close_btn = 2131364136;
    search_edit_frame = 2131364137;
    search_go_btn = 2131364138;
    search_mag_icon = 2131364139;
    search_plate = 2131364140;
    search_src_text = 2131364141;
    search_voice_btn = 2131364142;
    secondLayout = 2131364143;
    secondTitleView = 2131364144;
    second_item = 2131364145;
    second_item_image = 2131364146;
    second_item_layout = 2131364147;
    second_item_text = 2131364148;
    seek_bar_contrast = 2131364150;
    seek_bar_luminance = 2131364151;
    seek_bar_saturation = 2131364152;
    seek_bar_temp = 2131364153;
    seek_bar_volume = 2131364154;
    seekbar = 2131364155;
    selectIv = 2131364160;
    selectLayout = 2131364161;
    select_cover_bg = 2131364165;
    select_dialog_listview = 2131364167;
    select_flag = 2131364168;
    selected = 2131364169;
    selected1Title = 2131364170;
    selected2Title = 2131364171;
    selectedAppear = 2131364173;
    selectedEnglish = 2131364174;
    selectedLayout = 2131364176;
    selectedView = 2131364178;
    selection_type = 2131364179;
    sens_title = 2131364181;
    sensitivityTitle = 2131364182;
    serif = 2131364183;
    setFence = 2131364184;
    set_cry_music = 2131364188;
    setting = 2131364189;
    settingContent = 2131364193;
    settingRecyclerView = 2131364195;
    settingTitle = 2131364197;
    settingTypeRecyclerView = 2131364198;
    settingTypeTitles = 2131364199;
    share = 2131364202;
    shareCheckView = 2131364204;
    shareEmptyLayout = 2131364205;
    shareFriend = 2131364206;
    shareHeadView = 2131364207;
    shareIv = 2131364208;
    shareNameView = 2131364210;
    shareNumMaxTips = 2131364211;
    sharePhoneView = 2131364212;
    sharePicIv = 2131364213;
    shareToName = 2131364215;
    shareToObj = 2131364216;
    shareWechat = 2131364218;
    sharedValueSet = 2131364219;
    sharedValueUnset = 2131364220;
    shortcut = 2131364221;
    showSwitch = 2131364232;
    showTypeLayout = 2131364235;
    shrink = 2131364237;
    sin = 2131364239;
    single_mode = 2131364240;
    sixRadio = 2131364241;
    skipped = 2131364251;
    sleepCheck = 2131364252;
    sleepCheckedState = 2131364253;
    sleepDetectionTips = 2131364254;
    sleepLayout = 2131364256;
    sleepModeState = 2131364257;
    sleepRecordCode = 2131364258;
    sleepRecordCryLayout = 2131364259;
    sleepRecordCryTv = 2131364260;
    sleepRecordDays = 2131364261;
    sleepRecordHead = 2131364262;
    sleepRecordMaxLayout = 2131364263;
    sleepRecordMaxTv = 2131364264;
    sleepRecordName = 2131364265;
    sleepRecordTotalLayout = 2131364266;
    sleepRecordTotalTv = 2131364267;
    sleepRecordmotionTv = 2131364268;
    sleepStateDivide = 2131364269;
    sleepStateLayout = 2131364270;
    sleepTitle = 2131364271;
    sleep_quality_chart_title = 2131364273;
    sleep_report_chart_title = 2131364274;
    slide = 2131364275;
    smartButton = 2131364283;
    smartRefreshLayout = 2131364284;
    smooth = 2131364285;
    snackbar_action = 2131364288;
    snackbar_text = 2131364289;
    songAlbum = 2131364292;
    songCircleBar = 2131364293;
    songCoverCard = 2131364294;
    songCoverCardView = 2131364295;
    songCoverLayout = 2131364296;
    songCoverView = 2131364297;
    songDefaultView = 2131364298;
    songDuration = 2131364299;
    songInfoLayout = 2131364300;
    songLayout = 2131364301;
    songListView = 2131364302;
    songLogo = 2131364303;
    songLogoCard = 2131364304;
    songName = 2131364305;
    songNameLayout = 2131364306;
    songNameView = 2131364307;
    songNum = 2131364308;
    songNumbers = 2131364309;
    songParent = 2131364310;
    songPayStatus = 2131364311;
    songRecyclerView = 2131364312;
    songScrollView = 2131364313;
    songStatus = 2131364314;
    songTitle = 2131364315;
    songTitleLayout = 2131364316;
    songType = 2131364317;
    song_name = 2131364318;
    south = 2131364323;
    space = 2131364324;
    spacer = 2131364325;
    spannerPage = 2131364326;
    special_effects_controller_view_tag = 2131364327;
    spline = 2131364331;
    split_action_bar = 2131364333;
    spread = 2131364334;
    spread_inside = 2131364335;
    spring = 2131364336;
    square = 2131364337;
    srcPrice = 2131364338;
    src_atop = 2131364339;
    src_in = 2131364340;
    src_over = 2131364341;
    srl_classics_arrow = 2131364342;
    srl_classics_center = 2131364343;
    srl_classics_progress = 2131364344;
    srl_classics_title = 2131364345;
    srl_classics_update = 2131364346;
    standard = 2131364347;
    start = 2131364348;
    startHorizontal = 2131364349;
    startToEnd = 2131364352;
    startVertical = 2131364353;
    start_center = 2131364354;
    state_aspect_ratio = 2131364356;
    state_rotate = 2131364357;
    state_scale = 2131364358;
    staticLayout = 2131364359;
    staticPostLayout = 2131364360;
    status_bar_latest_event_content = 2131364364;
    stl_tab = 2131364370;
    stop = 2131364371;
    stretch = 2131364377;
    submenuarrow = 2131364380;
    submit_area = 2131364381;
    successTips = 2131364383;
    sun = 2131364385;
    surface_container = 2131364389;
    sweep = 2131364390;
    swipeRecyclerView = 2131364391;
    swipe_content = 2131364392;
    swipe_left = 2131364393;
    swipe_right = 2131364394;
    switchPrivacy = 2131364396;
    switchPrivacyTv = 2131364397;
    switchSpeed = 2131364398;
    switchSpeedRl = 2131364399;
    switch_btn_breath = 2131364401;
    switch_btn_cry = 2131364402;
    switch_btn_crying = 2131364403;
    switch_btn_face = 2131364404;
    switch_btn_fence = 2131364405;
    switch_btn_light = 2131364407;
    switch_btn_private = 2131364408;
    switch_btn_share = 2131364409;
    switch_btn_sleep = 2131364410;
    switch_button_ai = 2131364414;
    switch_button_collect = 2131364415;
    switch_button_fence = 2131364416;
    switch_button_forced_color = 2131364417;
    switch_button_fpp = 2131364418;
    switch_button_horizontal_flip = 2131364419;
    switch_button_ild = 2131364420;
    switch_button_live = 2131364421;
    switch_button_menu = 2131364422;
    switch_button_micro = 2131364423;
    switch_button_monitor = 2131364424;
    switch_button_music = 2131364425;
    switch_button_mute = 2131364426;
    switch_button_news = 2131364427;
    switch_button_playback = 2131364428;
    switch_button_rpp = 2131364430;
    switch_button_vertical_flip = 2131364432;
    switch_button_video = 2131364433;
    switch_button_voice = 2131364434;
    switch_button_watermark = 2131364435;
    switch_button_wonderful = 2131364436;
    switch_growing = 2131364437;
    switch_h264 = 2131364438;
    switch_h265 = 2131364439;
    switch_music_appeasing = 2131364440;
    switch_parlor = 2131364441;
    switch_temp = 2131364447;
    tabLayout = 2131364449;
    tabLayoutRl = 2131364450;
    tabMode = 2131364451;
    tab_menu_filter = 2131364453;
    tab_menu_music = 2131364454;
    tab_menu_pag = 2131364455;
    tag_accessibility_actions = 2131364456;
    tag_accessibility_clickable_spans = 2131364457;
    tag_accessibility_heading = 2131364458;
    tag_accessibility_pane_title = 2131364459;
    tag_on_apply_window_listener = 2131364461;
    tag_on_receive_content_listener = 2131364462;
    tag_on_receive_content_mime_types = 2131364463;
    tag_screen_reader_focusable = 2131364464;
    tag_state_description = 2131364465;
    tag_transition_group = 2131364467;
    tag_unhandled_key_event_manager = 2131364468;
    tag_unhandled_key_listeners = 2131364469;
    tag_window_insets_animation_callback = 2131364470;
    tempCurveChart = 2131364471;
    tempCurveView = 2131364472;
    tencentMonitor = 2131364480;
    testCardView = 2131364481;
    test_title = 2131364482;
    text = 2131364483;
    text2 = 2131364484;
    textSpacerNoButtons = 2131364491;
    textSpacerNoTitle = 2131364492;
    text_input_end_icon = 2131364496;
    text_input_error_icon = 2131364497;
    text_input_start_icon = 2131364498;
    text_view_crop = 2131364500;
    text_view_rotate = 2131364501;
    text_view_scale = 2131364502;
    textinput_counter = 2131364503;
    textinput_error = 2131364504;
    textinput_helper_text = 2131364505;
    textinput_placeholder = 2131364506;
    textinput_prefix_text = 2131364507;
    textinput_suffix_text = 2131364508;
    textureview = 2131364509;
    textview = 2131364510;
    third_item = 2131364511;
    third_item_image = 2131364512;
    third_item_layout = 2131364513;
    third_item_text = 2131364514;
    threeRadio = 2131364515;
    time = 2131364518;
    timeLayout = 2131364527;
    timeLineRecyclerView = 2131364530;
    timeTV = 2131364532;
    time_close = 2131364537;
    time_to_close = 2131364538;
    tipsArrow = 2131364543;
    tipsMessage = 2131364547;
    tipsText = 2131364548;
    tipsView = 2131364551;
    tips_surface = 2131364552;
    title = 2131364553;
    title01 = 2131364554;
    titleBack = 2131364555;
    titleBgView = 2131364557;
    titleDividerNoCustom = 2131364560;
    titleGroup = 2131364561;
    titleLayout = 2131364565;
    titleLayoutRl = 2131364566;
    titleLeftView = 2131364567;
    titleRecyclerView = 2131364568;
    titleRight = 2131364569;
    titleTextView = 2131364570;
    titleTipsText = 2131364571;
    titleTv = 2131364573;
    titleTxt = 2131364574;
    titleView = 2131364575;
    title_template = 2131364576;
    titlebar_back = 2131364577;
    tl_device_sort = 2131364579;
    tl_link_guide = 2131364581;
    tl_picture_and_sound = 2131364582;
    tl_setting = 2131364583;
    tl_setting_picture = 2131364584;
    tl_wifi = 2131364588;
    to_last_song = 2131364593;
    to_next_song = 2131364594;
    toggleOtherMode = 2131364596;
    toolbar = 2131364597;
    toolbar_title = 2131364598;
    top = 2131364599;
    topEndToBottomStart = 2131364601;
    topLeftToBottomRight = 2131364604;
    topLine = 2131364605;
    topPanel = 2131364606;
    topRightToBottomLeft = 2131364607;
    topStartToBottomEnd = 2131364608;
    topTitleLayout = 2131364610;
    topToBottom = 2131364611;
    top_center = 2131364613;
    total = 2131364614;
    touch_outside = 2131364616;
    transition_clip = 2131364619;
    transition_current_scene = 2131364620;
    transition_image_transform = 2131364621;
    transition_layout_save = 2131364622;
    transition_pause_alpha = 2131364623;
    transition_position = 2131364624;
    transition_scene_layoutid_cache = 2131364625;
    transition_transform = 2131364626;
    transparent = 2131364627;
    triangle = 2131364628;
    tv = 2131364630;
    tvCareTime = 2131364631;
    tvFmParlor = 2131364632;
    tvNoDataText = 2131364635;
    tv_01 = 2131364637;
    tv_02 = 2131364638;
    tv_account = 2131364641;
    tv_ai_check_title = 2131364645;
    tv_alpha_version = 2131364647;
    tv_auto_play = 2131364654;
    tv_baby_event = 2131364658;
    tv_basic_settings = 2131364666;
    tv_bind_tips = 2131364667;
    tv_breath = 2131364669;
    tv_breath_title = 2131364671;
    tv_calibration_hum = 2131364673;
    tv_calibration_tem = 2131364674;
    tv_camera_name = 2131364675;
    tv_cancel = 2131364676;
    tv_choice_tips = 2131364681;
    tv_confirm = 2131364683;
    tv_content = 2131364684;
    tv_contrast = 2131364685;
    tv_contrast_progress = 2131364686;
    tv_cry = 2131364687;
    tv_cry_title = 2131364688;
    tv_cur_music = 2131364689;
    tv_deep_sleep_time = 2131364690;
    tv_delete_sure = 2131364692;
    tv_device_state = 2131364698;
    tv_device_state01 = 2131364699;
    tv_device_volume = 2131364701;
    tv_download_progress = 2131364704;
    tv_download_status = 2131364705;
    tv_elderly_cur_music = 2131364706;
    tv_end_date = 2131364707;
    tv_end_time = 2131364708;
    tv_error = 2131364709;
    tv_event_cancel = 2131364710;
    tv_face_detect = 2131364712;
    tv_fence = 2131364713;
    tv_fence_tips = 2131364714;
    tv_fence_title = 2131364715;
    tv_freq = 2131364716;
    tv_instruction = 2131364726;
    tv_light_face = 2131364727;
    tv_light_sleep_time = 2131364729;
    tv_line = 2131364731;
    tv_list_item_resolution = 2131364733;
    tv_load_more_message = 2131364735;
    tv_luminance = 2131364737;
    tv_luminance_progress = 2131364738;
    tv_media_library_edit = 2131364739;
    tv_media_library_select_all = 2131364740;
    tv_media_library_selected = 2131364741;
    tv_menu_filter = 2131364742;
    tv_menu_music = 2131364743;
    tv_menu_pag = 2131364744;
    tv_message_notify_title = 2131364745;
    tv_monitor = 2131364748;
    tv_msg = 2131364750;
    tv_music_appeasing = 2131364751;
    tv_name = 2131364757;
    tv_next_step = 2131364764;
    tv_next_wifi = 2131364765;
    tv_no_picture = 2131364767;
    tv_pager_indicator = 2131364768;
    tv_parlor_title = 2131364769;
    tv_picture_center = 2131364771;
    tv_picture_tips = 2131364772;
    tv_playback_setting = 2131364773;
    tv_pre_collect = 2131364774;
    tv_pre_live = 2131364775;
    tv_pre_menu = 2131364776;
    tv_pre_micro = 2131364777;
    tv_pre_music = 2131364778;
    tv_pre_news = 2131364779;
    tv_pre_playback = 2131364780;
    tv_pre_private = 2131364781;
    tv_pre_video = 2131364782;
    tv_pre_voice = 2131364783;
    tv_pre_wonderful = 2131364784;
    tv_prompt = 2131364786;
    tv_ptz = 2131364787;
    tv_ptz_trace_title = 2131364788;
    tv_purpose = 2131364789;
    tv_record_time = 2131364791;
    tv_report_help = 2131364795;
    tv_rpp = 2131364798;
    tv_rpp_clean = 2131364799;
    tv_rpp_content = 2131364800;
    tv_rpp_tips = 2131364801;
    tv_rpp_title = 2131364802;
    tv_saturation = 2131364803;
    tv_saturation_progress = 2131364804;
    tv_save = 2131364805;
    tv_sdcard_status = 2131364806;
    tv_search_again = 2131364808;
    tv_search_tips = 2131364809;
    tv_searching = 2131364810;
    tv_select_time = 2131364811;
    tv_sens = 2131364812;
    tv_sensitivity = 2131364813;
    tv_sensitivity_show = 2131364814;
    tv_set_fence = 2131364816;
    tv_set_fence_clean = 2131364817;
    tv_set_rpp = 2131364818;
    tv_setting = 2131364819;
    tv_share = 2131364820;
    tv_share_cancel = 2131364821;
    tv_show_monitor = 2131364822;
    tv_show_monitor_tips = 2131364823;
    tv_signal_quality = 2131364824;
    tv_signal_strength = 2131364825;
    tv_sleep_check_new = 2131364826;
    tv_sleep_check_title = 2131364827;
    tv_sleep_cry_number = 2131364828;
    tv_sleep_face = 2131364829;
    tv_sleep_max_time = 2131364830;
    tv_sleep_moving_number = 2131364831;
    tv_sleep_quality_end_date = 2131364832;
    tv_sleep_quality_start_date = 2131364833;
    tv_sleep_tips = 2131364834;
    tv_sleep_total_time = 2131364835;
    tv_smile = 2131364836;
    tv_start = 2131364839;
    tv_start_date = 2131364840;
    tv_start_time = 2131364841;
    tv_sum = 2131364842;
    tv_tab_title = 2131364844;
    tv_temp = 2131364845;
    tv_test = 2131364849;
    tv_text = 2131364850;
    tv_time = 2131364851;
    tv_time_header = 2131364853;
    tv_time_show = 2131364854;
    tv_tips = 2131364857;
    tv_tips_title = 2131364858;
    tv_title = 2131364859;
    tv_title_full = 2131364862;
    tv_title_left = 2131364863;
    tv_title_middle = 2131364864;
    tv_title_right = 2131364865;
    tv_title_time = 2131364866;
    tv_total = 2131364867;
    tv_update_content = 2131364870;
    tv_update_title = 2131364871;
    tv_username = 2131364872;
    tv_version_info = 2131364874;
    tv_volume = 2131364877;
    tv_volume_current = 2131364878;
    tv_wifi_detail = 2131364882;
    tv_wifi_name = 2131364883;
    tv_wifi_offline_size = 2131364884;
    tv_wifi_prompt = 2131364885;
    tv_wifi_size = 2131364886;
    tv_wifi_status = 2131364887;
    txt_seekbar_indicated_progress = 2131364890;
    ucrop = 2131364905;
    ucrop_frame = 2131364906;
    ucrop_photobox = 2131364907;
    unFullHumidity = 2131364908;
    unFullTemperature = 2131364909;
    unchecked = 2131364911;
    uniform = 2131364913;
    unit_temp_c = 2131364914;
    unit_temp_f = 2131364915;
    unlabeled = 2131364916;
    up = 2131364919;
    updateCancel = 2131364920;
    updateContentView = 2131364921;
    updateSubmit = 2131364922;
    updateTitleTv = 2131364924;
    updateVersionNo = 2131364925;
    update_firmware_tips = 2131364926;
    userAccount = 2131364937;
    userHeadCardView = 2131364938;
    userHeadImageView = 2131364939;
    userInfoLayout = 2131364942;
    username = 2131364946;
    using = 2131364947;
    usingTutorial = 2131364948;
    utvBottomIconView = 2131364949;
    utvLeftIconView = 2131364950;
    utvRightIconView = 2131364951;
    utvTopIconView = 2131364952;
    vertical = 2131364956;
    vertical_drawer_control_layout = 2131364957;
    vertical_line = 2131364958;
    vertical_only = 2131364959;
    videAndControlLayout = 2131364961;
    video = 2131364962;
    videoArea = 2131364963;
    videoContainer = 2131364964;
    videoCut = 2131364965;
    videoDown = 2131364966;
    videoDuration = 2131364967;
    videoFlag = 2131364968;
    videoFlag1 = 2131364969;
    videoFlag2 = 2131364970;
    videoFlag3 = 2131364971;
    videoFlag4 = 2131364972;
    videoFlag5 = 2131364973;
    videoFlag6 = 2131364974;
    videoLayout = 2131364975;
    videoLike = 2131364976;
    videoLoadingTips = 2131364977;
    videoLoadingView = 2131364978;
    videoMonitor = 2131364979;
    videoMusic = 2131364980;
    videoPlayer = 2131364982;
    videoPlayerLayout = 2131364983;
    videoRightControlLayout = 2131364985;
    videoRulerControlLayout = 2131364986;
    videoScale = 2131364987;
    videoShare = 2131364989;
    videoStatusSwitch = 2131364990;
    videoView = 2131364994;
    video_cover = 2131364995;
    video_progress_bar = 2131364996;
    video_progress_bar_parent = 2131364997;
    video_status = 2131364998;
    view = 2131364999;
    viewPager = 2131365001;
    viewStatusGl = 2131365002;
    viewStatusIv = 2131365003;
    viewStatusLayout = 2131365004;
    viewStatusTv = 2131365005;
    viewStub = 2131365006;
    view_line = 2131365011;
    view_line_baby_guard = 2131365012;
    view_line_picture = 2131365015;
    view_mode_line = 2131365016;
    view_music_line = 2131365017;
    view_offset_helper = 2131365018;
    view_overlay = 2131365019;
    view_privacy_line = 2131365020;
    view_sleep_line = 2131365021;
    view_space = 2131365022;
    view_transition = 2131365025;
    view_tree_lifecycle_owner = 2131365027;
    view_tree_on_back_pressed_dispatcher_owner = 2131365028;
    view_tree_saved_state_registry_owner = 2131365029;
    view_tree_view_model_store_owner = 2131365030;
    viewpager = 2131365031;
    vipElderlyStatusView = 2131365032;
    vipExpireView = 2131365033;
    vipStatus = 2131365034;
    vipStatusView = 2131365035;
    vipStatusViewParlor = 2131365036;
    vipView = 2131365038;
    vip_view = 2131365039;
    visible = 2131365040;
    visible_removing_fragment_view_tag = 2131365041;
    visitor_content = 2131365046;
    visitorsRecyclerView = 2131365047;
    voice_tips_switch = 2131365072;
    voice_tips_title = 2131365073;
    volumeSeekBar = 2131365078;
    volumeSwitch = 2131365079;
    vpGuide = 2131365081;
    vp_month = 2131365083;
    vp_week = 2131365084;
    vv_divider = 2131365085;
    wechatCheck = 2131365086;
    wechatLayout = 2131365087;
    weekView = 2131365088;
    welfareCodeInput = 2131365096;
    west = 2131365097;
    wheelView = 2131365098;
    wheel_picker_date_day_label = 2131365099;
    wheel_picker_date_day_wheel = 2131365100;
    wheel_picker_date_month_label = 2131365101;
    wheel_picker_date_month_wheel = 2131365102;
    wheel_picker_date_wheel = 2131365103;
    wheel_picker_date_year_label = 2131365104;
    wheel_picker_date_year_wheel = 2131365105;
    wheel_picker_linkage_first_label = 2131365106;
    wheel_picker_linkage_first_wheel = 2131365107;
    wheel_picker_linkage_loading = 2131365108;
    wheel_picker_linkage_second_label = 2131365109;
    wheel_picker_linkage_second_wheel = 2131365110;
    wheel_picker_linkage_third_label = 2131365111;
    wheel_picker_linkage_third_wheel = 2131365112;
    wheel_picker_number_label = 2131365113;
    wheel_picker_number_wheel = 2131365114;
    wheel_picker_option_label = 2131365115;
    wheel_picker_option_wheel = 2131365116;
    wheel_picker_time_hour_label = 2131365117;
    wheel_picker_time_hour_wheel = 2131365118;
    wheel_picker_time_meridiem_wheel = 2131365119;
    wheel_picker_time_minute_label = 2131365120;
    wheel_picker_time_minute_wheel = 2131365121;
    wheel_picker_time_second_label = 2131365122;
    wheel_picker_time_second_wheel = 2131365123;
    wheel_picker_time_wheel = 2131365124;
    wheel_view_start_time = 2131365125;
    wifiCheckLayout = 2131365126;
    wifiCheckPagView = 2131365127;
    wifiCheckView = 2131365128;
    wifiInfoState = 2131365129;
    wifiListIcon = 2131365130;
    wifiLogo = 2131365131;
    wifiRecyclerView = 2131365132;
    wifiStatusView = 2131365134;
    wifi_choose = 2131365136;
    wifi_list_iv = 2131365139;
    wifi_name_ic = 2131365140;
    with_icon = 2131365143;
    withinBounds = 2131365144;
    worm = 2131365148;
    wrap = 2131365149;
    wrap_content = 2131365150;
    wrap_content_constrained = 2131365151;
    wrapper_controls = 2131365152;
    wrapper_reset_rotate = 2131365153;
    wrapper_rotate_by_angle = 2131365154;
    wrapper_seekbar_indicator = 2131365155;
    wrapper_states = 2131365156;
    x_left = 2131365158;
    x_right = 2131365159;
    xpopup_divider = 2131365160;
    xpopup_divider1 = 2131365161;
    xpopup_divider2 = 2131365162;
    yearMonthDayTv = 2131365163;
    year_month = 2131365165;
    year_month_day = 2131365166;
    // zeroRadio takes 2131365167, the last and largest assignment. Once this line runs, every
    // field declared above holds its final value unless other code reassigns it.
    zeroRadio = 2131365167;
  }

  /**
   * The private, empty constructor keeps the class from being instantiated from outside. Nothing
   * in the class calls it, so no instance ever exists and every member is reached statically.
   */
  private R$id() {}
}
