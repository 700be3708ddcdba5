package com.bridarex.device_share;

/**
 * Holds one int per view ID name, read as static fields; nothing here creates views or resolves
 * names at runtime. The fields are not final, so they are not compile-time constants. A reader
 * gets the stored value when it runs, not a copy fixed into its own code, and no field can be used
 * as a case label in a switch. Any code can assign to them, and a change is seen by every later
 * reader, including lookups that must match IDs already set on views.
 */
public final class R$id {
  /**
   * This and the other fields declared without a value stay 0 until the static block at the end of
   * the class runs. Class initialization runs that block before any outside code can read a field,
   * so a reader outside this class never sees the 0.
   */
  public static int BLOCK;
  
  public static int BOTH;
  
  public static int BOTTOM;
  
  public static int BOTTOM_END;
  
  public static int BOTTOM_START;
  
  public static int BaseQuickAdapter_databinding_support;
  
  public static int BaseQuickAdapter_dragging_support;
  
  public static int BaseQuickAdapter_swiping_support;
  
  public static int BaseQuickAdapter_viewholder_support;
  
  public static int FixedBehind;
  
  public static int FixedFront;
  
  public static int LEFT;
  
  public static int MatchLayout;
  
  public static int NONE;
  
  public static int NORMAL;
  
  public static int NO_DEBUG;
  
  public static int RIGHT;
  
  public static int SELECT;
  
  public static int SHOW_ALL;
  
  public static int SHOW_PATH;
  
  public static int SHOW_PROGRESS;
  
  public static int Scale;
  
  public static int TOP;
  
  public static int TOP_END;
  
  public static int TOP_START;
  
  public static int TRIANGLE;
  
  public static int Translate;
  
  public static int _ll_temp;
  
  /**
   * From here on each field carries its value inline, and the values rise as the names go on in
   * plain character order. accelerate = 2131361831 is one above _ll_temp = 2131361830, the largest
   * value set in the static block. So the uppercase names and _ll_temp, which sort before
   * lowercase letters in that order, hold the lowest values of the whole table.
   */
  public static int accelerate = 2131361831;
  
  public static int accessibility_action_clickable_span = 2131361838;
  
  /**
   * The numbered names follow string order, not numeric order: _0, _1, _10 … _19, _2, _20 and so
   * on. The value is therefore not _0 plus the suffix. For example accessibility_custom_action_2
   * is 2131361851, not 2131361839 + 2 = 2131361841, which belongs to _10. Look each one up by name
   * instead of adding an offset.
   */
  public static int accessibility_custom_action_0 = 2131361839;
  
  public static int accessibility_custom_action_1 = 2131361840;
  
  /**
   * _10 = 2131361841 sits right after _1 = 2131361840, because "10" sorts before "2".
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
  
  /**
   * _2 = 2131361851 comes only after _1 and all of _10 … _19 (2131361840 … 2131361850).
   */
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
  
  /**
   * _3 = 2131361862 follows _29 and _2's block, again by string order.
   */
  public static int accessibility_custom_action_3 = 2131361862;
  
  public static int accessibility_custom_action_30 = 2131361863;
  
  public static int accessibility_custom_action_31 = 2131361864;
  
  public static int accessibility_custom_action_4 = 2131361865;
  
  public static int accessibility_custom_action_5 = 2131361866;
  
  public static int accessibility_custom_action_6 = 2131361867;
  
  public static int accessibility_custom_action_7 = 2131361868;
  
  public static int accessibility_custom_action_8 = 2131361869;
  
  public static int accessibility_custom_action_9 = 2131361870;
  
  /**
   * action0 = 2131361881 sorts before actionDown because '0' comes before 'D' in character order.
   */
  public static int action0 = 2131361881;
  
  public static int actionDown = 2131361885;
  
  public static int actionDownUp = 2131361886;
  
  public static int actionUp = 2131361890;
  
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
  
  public static int activity_chooser_view_content = 2131361913;
  
  /**
   * Values are not contiguous: add = 2131361916 follows activity_chooser_view_content = 2131361913
   * with a gap of 3. Only the order is kept, so no value can be inferred from its neighbour.
   */
  public static int add = 2131361916;
  
  public static int addRecordTv = 2131361927;
  
  public static int addShare = 2131361928;
  
  public static int add_to_device = 2131361933;
  
  public static int advance = 2131361934;
  
  public static int agree = 2131361942;
  
  public static int alertTitle = 2131361976;
  
  public static int aligned = 2131361977;
  
  public static int all = 2131361980;
  
  public static int allImage = 2131361981;
  
  public static int allStates = 2131361983;
  
  public static int animateToEnd = 2131361992;
  
  public static int animateToStart = 2131361993;
  
  public static int antiClockwise = 2131361994;
  
  public static int anticipate = 2131361995;
  
  public static int arc = 2131362007;
  
  public static int arrow = 2131362008;
  
  public static int asConfigured = 2131362011;
  
  public static int async = 2131362014;
  
  public static int attachPopupContainer = 2131362015;
  
  public static int audio_status = 2131362017;
  
  public static int auto = 2131362021;
  
  public static int autoComplete = 2131362023;
  
  public static int autoCompleteToEnd = 2131362024;
  
  public static int autoCompleteToStart = 2131362025;
  
  public static int autoHide = 2131362026;
  
  public static int autoLimit = 2131362027;
  
  public static int availableSpace = 2131362029;
  
  public static int back = 2131362086;
  
  public static int barrier = 2131362098;
  
  public static int baseline = 2131362102;
  
  public static int bestChoice = 2131362108;
  
  public static int blocking = 2131362123;
  
  public static int bold = 2131362132;
  
  public static int both_month_week_view = 2131362146;
  
  public static int bottom = 2131362148;
  
  public static int bottomEndToTopStart = 2131362152;
  
  public static int bottomLayout = 2131362153;
  
  public static int bottomLeftToTopRight = 2131362155;
  
  public static int bottomPopupContainer = 2131362157;
  
  public static int bottomRightToTopLeft = 2131362159;
  
  public static int bottomStartToTopEnd = 2131362161;
  
  public static int bottomToTop = 2131362162;
  
  public static int bottom_right = 2131362168;
  
  public static int bounce = 2131362169;
  
  /**
   * box_agree and bottom_right both use underscores, yet b-o-t sorts before b-o-x, so bottom_right
   * = 2131362168 comes first.
   */
  public static int box_agree = 2131362173;
  
  public static int btn_cancel = 2131362205;
  
  public static int btn_confirm = 2131362206;
  
  public static int btn_retry = 2131362217;
  
  public static int bubbleContainer = 2131362221;
  
  public static int buttonPanel = 2131362224;
  
  public static int callMeasure = 2131362231;
  
  public static int cameraDeviceTipsView = 2131362233;
  
  public static int cancel = 2131362252;
  
  public static int cancelBtn = 2131362253;
  
  public static int cancelTv = 2131362257;
  
  public static int cancelView = 2131362258;
  
  public static int cancel_action = 2131362259;
  
  public static int cancel_button = 2131362260;
  
  public static int cardView = 2131362271;
  
  public static int carryVelocity = 2131362283;
  
  public static int center = 2131362286;
  
  public static int centerCrop = 2131362287;
  
  public static int centerInside = 2131362288;
  
  public static int centerPopupContainer = 2131362290;
  
  public static int chain = 2131362295;
  
  public static int chain2 = 2131362296;
  
  public static int chains = 2131362297;
  
  public static int checkBackground = 2131362318;
  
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
  
  public static int circle_center = 2131362359;
  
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
  
  public static int cl_title = 2131362382;
  
  public static int cl_video = 2131362383;
  
  public static int cl_voice = 2131362384;
  
  public static int cl_wonderful = 2131362386;
  
  public static int clear_text = 2131362390;
  
  public static int clockwise = 2131362398;
  
  public static int closeIv = 2131362402;
  
  public static int closest = 2131362408;
  
  public static int color = 2131362427;
  
  public static int compress = 2131362443;
  
  public static int confirm = 2131362444;
  
  public static int confirmBtn = 2131362445;
  
  public static int confirmCard = 2131362446;
  
  public static int confirmCardView = 2131362447;
  
  public static int confirmTv = 2131362452;
  
  public static int confirmView = 2131362453;
  
  public static int confirm_button = 2131362454;
  
  public static int constraint = 2131362466;
  
  public static int container = 2131362467;
  
  public static int content = 2131362468;
  
  public static int contentLayout = 2131362473;
  
  public static int contentPanel = 2131362474;
  
  public static int contentScrolView = 2131362477;
  
  public static int contentTv = 2131362480;
  
  public static int contiguous = 2131362484;
  
  public static int continuousVelocity = 2131362485;
  
  public static int controlLayout = 2131362488;
  
  public static int controls_shadow = 2131362496;
  
  public static int controls_wrapper = 2131362497;
  
  public static int coordinator = 2131362498;
  
  public static int cos = 2131362501;
  
  public static int counterclockwise = 2131362503;
  
  public static int cradle = 2131362507;
  
  public static int current = 2131362513;
  
  public static int currentState = 2131362516;
  
  public static int custom = 2131362517;
  
  public static int customPanel = 2131362519;
  
  public static int customTimeTitleTv = 2131362521;
  
  public static int customTimeTv = 2131362522;
  
  public static int cut = 2131362525;
  
  public static int dash = 2131362527;
  
  public static int date_picker_actions = 2131362537;
  
  public static int decelerate = 2131362544;
  
  public static int decelerateAndComplete = 2131362545;
  
  public static int decode = 2131362546;
  
  public static int decode_error = 2131362548;
  
  public static int decode_failed = 2131362549;
  
  public static int decode_succeeded = 2131362550;
  
  public static int decor_content_parent = 2131362552;
  
  public static int default_activity_button = 2131362554;
  
  public static int default_mode = 2131362555;
  
  public static int delete = 2131362558;
  
  public static int deleteAccount_cancel = 2131362559;
  
  public static int deleteReason = 2131362562;
  
  public static int deleteShareIv = 2131362563;
  
  public static int deleteShareTv = 2131362564;
  
  public static int deleteTv = 2131362565;
  
  public static int deleteView = 2131362566;
  
  public static int deltaRelative = 2131362568;
  
  public static int design_bottom_sheet = 2131362570;
  
  public static int design_menu_item_action_area = 2131362571;
  
  public static int design_menu_item_action_area_stub = 2131362572;
  
  public static int design_menu_item_text = 2131362573;
  
  public static int design_navigation_view = 2131362574;
  
  public static int deviceAccount = 2131362582;
  
  public static int deviceIcon = 2131362586;
  
  public static int deviceName = 2131362603;
  
  public static int devicePermission = 2131362609;
  
  public static int deviceShareState = 2131362613;
  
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
  
  public static int dialog_modal_cancel = 2131362653;
  
  public static int dialog_modal_ok = 2131362654;
  
  public static int dialog_modal_title = 2131362655;
  
  public static int disabled = 2131362691;
  
  public static int disjoint = 2131362697;
  
  public static int download = 2131362702;
  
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
  
  public static int easeIn = 2131362733;
  
  public static int easeInOut = 2131362734;
  
  public static int easeOut = 2131362735;
  
  public static int east = 2131362736;
  
  public static int edge = 2131362738;
  
  public static int editNicknameView = 2131362741;
  
  public static int editSaveView = 2131362742;
  
  public static int edit_query = 2131362746;
  
  public static int edit_text_id = 2131362747;
  
  public static int elastic = 2131362748;
  
  public static int embed = 2131362750;
  
  public static int emptyLayout = 2131362755;
  
  public static int emptyTips = 2131362757;
  
  public static int end = 2131362764;
  
  public static int endToStart = 2131362768;
  
  public static int end_padder = 2131362769;
  
  public static int entireSpace = 2131362776;
  
  public static int escape = 2131362780;
  
  public static int et_input = 2131362786;
  
  public static int eventDownload = 2131362792;
  
  public static int eventLogo = 2131362794;
  
  public static int eventTime = 2131362798;
  
  public static int eventType = 2131362800;
  
  public static int event_load_bg = 2131362803;
  
  public static int exceptionTipsView = 2131362804;
  
  public static int exceptionView = 2131362805;
  
  public static int expand = 2131362810;
  
  public static int expand_activities_button = 2131362812;
  
  public static int expanded_menu = 2131362813;
  
  public static int fade = 2131362828;
  
  public static int fill = 2131362845;
  
  public static int filled = 2131362848;
  
  public static int filterName = 2131362849;
  
  public static int firmWareIv = 2131362853;
  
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
  
  public static int flip = 2131362875;
  
  public static int floating = 2131362878;
  
  public static int forever = 2131362890;
  
  public static int formatCardView = 2131362891;
  
  public static int fragment_container_view_tag = 2131362895;
  
  public static int frameContent = 2131362897;
  
  public static int frost = 2131362912;
  
  public static int fullPopupContainer = 2131362916;
  
  public static int fullscreen = 2131362927;
  
  public static int fullscreen_header = 2131362928;
  
  public static int ghost_view = 2131362933;
  
  public static int ghost_view_holder = 2131362934;
  
  public static int glide_custom_view_target_tag = 2131362941;
  
  public static int gone = 2131362943;
  
  public static int goneTitleSpace = 2131362944;
  
  public static int group_divider = 2131362957;
  
  public static int guideline = 2131362994;
  
  public static int header_title = 2131363000;
  
  public static int hidden = 2131363014;
  
  public static int hide_ime_id = 2131363015;
  
  public static int home = 2131363023;
  
  public static int honorRequest = 2131363037;
  
  public static int horizontal = 2131363038;
  
  public static int horizontal_only = 2131363040;
  
  public static int hour_12_has_second = 2131363045;
  
  public static int hour_12_no_second = 2131363046;
  
  public static int hour_24_has_second = 2131363047;
  
  public static int hour_24_no_second = 2131363048;
  
  public static int icon = 2131363052;
  
  public static int icon_group = 2131363065;
  
  public static int ignore = 2131363067;
  
  public static int ignoreRequest = 2131363068;
  
  public static int image = 2131363069;
  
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
  
  public static int indicator = 2131363120;
  
  public static int info = 2131363128;
  
  public static int inputCardView = 2131363131;
  
  public static int inputView = 2131363141;
  
  public static int invisible = 2131363143;
  
  public static int inward = 2131363146;
  
  public static int italic = 2131363150;
  
  public static int item = 2131363152;
  
  public static int itemRecyclerView = 2131363168;
  
  public static int itemView = 2131363172;
  
  public static int item_check = 2131363173;
  
  public static int item_sub_title = 2131363177;
  
  public static int item_text = 2131363178;
  
  public static int item_title = 2131363179;
  
  public static int item_touch_helper_previous_elevation = 2131363180;
  
  public static int itemsRecyclerView = 2131363182;
  
  public static int ivNoDataIcon = 2131363185;
  
  public static int iv_head = 2131363218;
  
  public static int iv_image = 2131363227;
  
  public static int iv_playState = 2131363240;
  
  public static int iv_tab_icon = 2131363259;
  
  public static int iv_title_left = 2131363263;
  
  public static int iv_title_middle = 2131363264;
  
  public static int iv_title_right = 2131363265;
  
  public static int jumpToEnd = 2131363273;
  
  public static int jumpToStart = 2131363274;
  
  public static int labeled = 2131363278;
  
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
  
  public static int left = 2131363301;
  
  public static int leftBtnTv = 2131363302;
  
  public static int leftToRight = 2131363307;
  
  public static int legacy = 2131363309;
  
  public static int light = 2131363312;
  
  public static int like_image = 2131363321;
  
  public static int like_image0 = 2131363322;
  
  public static int like_image1 = 2131363323;
  
  public static int like_image2 = 2131363324;
  
  public static int like_image3 = 2131363325;
  
  public static int like_image4 = 2131363326;
  
  public static int liked = 2131363330;
  
  public static int liked1 = 2131363331;
  
  public static int liked2 = 2131363332;
  
  public static int liked3 = 2131363333;
  
  public static int liked4 = 2131363334;
  
  public static int line = 2131363336;
  
  public static int line1 = 2131363337;
  
  public static int line3 = 2131363338;
  
  public static int linear = 2131363343;
  
  public static int listMode = 2131363344;
  
  public static int list_item = 2131363346;
  
  public static int ll_content = 2131363349;
  
  public static int ll_tap = 2131363361;
  
  public static int ll_week = 2131363363;
  
  public static int loadProgress = 2131363364;
  
  public static int load_more_load_end_view = 2131363366;
  
  public static int load_more_load_fail_view = 2131363367;
  
  public static int load_more_loading_view = 2131363368;
  
  public static int loadingIcon = 2131363370;
  
  public static int loading_msg = 2131363373;
  
  public static int loading_progress = 2131363374;
  
  public static int loading_text = 2131363375;
  
  public static int loadview = 2131363376;
  
  public static int m3_side_sheet = 2131363387;
  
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
  
  public static int media_actions = 2131363441;
  
  public static int menu_crop = 2131363442;
  
  public static int menu_loader = 2131363443;
  
  public static int message = 2131363444;
  
  public static int messageText = 2131363449;
  
  public static int middle = 2131363457;
  
  public static int mini = 2131363469;
  
  public static int mode_all = 2131363475;
  
  public static int mode_fix = 2131363476;
  
  public static int mode_only_current = 2131363477;
  
  public static int mon = 2131363487;
  
  public static int month_day = 2131363495;
  
  public static int month_grid = 2131363496;
  
  public static int month_navigation_bar = 2131363497;
  
  public static int month_navigation_fragment_toggle = 2131363498;
  
  public static int month_navigation_next = 2131363499;
  
  public static int month_navigation_previous = 2131363500;
  
  public static int month_title = 2131363501;
  
  public static int motion_base = 2131363509;
  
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
  
  public static int neverCompleteToEnd = 2131363592;
  
  public static int neverCompleteToStart = 2131363593;
  
  public static int night = 2131363605;
  
  public static int noMoreHintCb = 2131363613;
  
  public static int noMoreSet = 2131363614;
  
  public static int noState = 2131363617;
  
  public static int none = 2131363618;
  
  public static int normal = 2131363620;
  
  public static int north = 2131363621;
  
  public static int notification_background = 2131363623;
  
  public static int notification_main_column = 2131363624;
  
  public static int notification_main_column_container = 2131363625;
  
  public static int off = 2131363631;
  
  public static int okTv = 2131363632;
  
  public static int on = 2131363635;
  
  public static int only_month_view = 2131363638;
  
  public static int only_week_view = 2131363639;
  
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
  
  public static int outline = 2131363668;
  
  public static int outward = 2131363669;
  
  public static int oval = 2131363670;
  
  public static int overshoot = 2131363671;
  
  public static int packed = 2131363672;
  
  public static int pager = 2131363676;
  
  public static int parallax = 2131363677;
  
  public static int parent = 2131363678;
  
  public static int parentLayout = 2131363680;
  
  public static int parentPanel = 2131363681;
  
  public static int parentRelative = 2131363682;
  
  public static int parent_matrix = 2131363683;
  
  public static int password_toggle = 2131363690;
  
  public static int path = 2131363691;
  
  public static int pathRelative = 2131363692;
  
  public static int percent = 2131363718;
  
  public static int permissionCancelTv = 2131363719;
  
  public static int permissionContentTv = 2131363720;
  
  public static int permissionIcon = 2131363721;
  
  public static int permissionSureTv = 2131363722;
  
  public static int permissionText = 2131363723;
  
  public static int permissionTitleTv = 2131363724;
  
  public static int permissionsLayout = 2131363725;
  
  public static int photoViewContainer = 2131363736;
  
  public static int pin = 2131363738;
  
  public static int placeholderView = 2131363740;
  
  public static int position = 2131363789;
  
  public static int positionPopupContainer = 2131363790;
  
  public static int positiveBtn = 2131363791;
  
  public static int positiveLayout = 2131363792;
  
  public static int postLayout = 2131363794;
  
  public static int pressed = 2131363799;
  
  public static int previewMediaPic = 2131363804;
  
  public static int privateTimes = 2131363857;
  
  public static int privateTitle = 2131363858;
  
  public static int privateTv = 2131363859;
  
  public static int progress = 2131363863;
  
  public static int progress_bar = 2131363871;
  
  public static int progress_circular = 2131363872;
  
  public static int progress_horizontal = 2131363873;
  
  public static int quit = 2131363905;
  
  public static int radial = 2131363906;
  
  public static int radio = 2131363907;
  
  public static int range_mode = 2131363909;
  
  public static int reasonView = 2131363913;
  
  public static int rectangle = 2131363939;
  
  public static int rectangles = 2131363940;
  
  public static int recyclerView = 2131363947;
  
  public static int refreshLayout = 2131363958;
  
  public static int report_drawn = 2131363976;
  
  public static int restart_preview = 2131363979;
  
  public static int retreat = 2131363987;
  
  public static int return_scan_result = 2131363990;
  
  public static int reverseSawtooth = 2131363991;
  
  public static int right = 2131363993;
  
  public static int rightBtnTv = 2131363995;
  
  public static int rightToLeft = 2131363998;
  
  public static int right_icon = 2131363999;
  
  public static int right_side = 2131364000;
  
  public static int ring = 2131364004;
  
  public static int rl_agree = 2131364008;
  
  public static int rl_content = 2131364019;
  
  public static int rl_image = 2131364037;
  
  public static int rl_privaet_set_layout = 2131364055;
  
  public static int rl_time = 2131364083;
  
  public static int rotate_scroll_wheel = 2131364091;
  
  public static int round_rect = 2131364092;
  
  public static int rounded = 2131364093;
  
  public static int row_index_key = 2131364095;
  
  public static int rtl = 2131364097;
  
  /**
   * Names that differ only in case are separate fields with separate values, for example BOTTOM =
   * 2131361795 and bottom = 2131362148. Java names are case-sensitive, so a change to one does not
   * touch the other.
   */
  public static int rtv_msg_tip = 2131364098;
  
  public static int sat = 2131364101;
  
  public static int save_non_transition_alpha = 2131364110;
  
  public static int save_overlay_view = 2131364111;
  
  public static int sawtooth = 2131364112;
  
  public static int scale = 2131364113;
  
  public static int scale_scroll_wheel = 2131364114;
  
  public static int screen = 2131364118;
  
  public static int scrollIndicatorDown = 2131364120;
  
  public static int scrollIndicatorUp = 2131364121;
  
  public static int scrollView = 2131364122;
  
  public static int scrollable = 2131364123;
  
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
  
  public static int second_item = 2131364145;
  
  public static int second_item_image = 2131364146;
  
  public static int second_item_layout = 2131364147;
  
  public static int second_item_text = 2131364148;
  
  public static int seek_bar_temp = 2131364153;
  
  public static int seek_bar_volume = 2131364154;
  
  public static int seekbar = 2131364155;
  
  public static int selectLayout = 2131364161;
  
  public static int select_dialog_listview = 2131364167;
  
  public static int select_flag = 2131364168;
  
  public static int selected = 2131364169;
  
  public static int selection_type = 2131364179;
  
  public static int setFence = 2131364184;
  
  public static int set_cry_music = 2131364188;
  
  public static int setting = 2131364189;
  
  public static int shareEmptyLayout = 2131364205;
  
  public static int shareNumMaxTips = 2131364211;
  
  public static int shareToName = 2131364215;
  
  public static int shareToObj = 2131364216;
  
  public static int sharedValueSet = 2131364219;
  
  public static int sharedValueUnset = 2131364220;
  
  public static int shortcut = 2131364221;
  
  public static int shrink = 2131364237;
  
  public static int sin = 2131364239;
  
  public static int single_mode = 2131364240;
  
  public static int skipped = 2131364251;
  
  public static int slide = 2131364275;
  
  public static int smooth = 2131364285;
  
  public static int snackbar_action = 2131364288;
  
  public static int snackbar_text = 2131364289;
  
  public static int south = 2131364323;
  
  public static int spacer = 2131364325;
  
  public static int special_effects_controller_view_tag = 2131364327;
  
  public static int spline = 2131364331;
  
  public static int split_action_bar = 2131364333;
  
  public static int spread = 2131364334;
  
  public static int spread_inside = 2131364335;
  
  public static int spring = 2131364336;
  
  public static int square = 2131364337;
  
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
  
  public static int stop = 2131364371;
  
  public static int stretch = 2131364377;
  
  public static int submenuarrow = 2131364380;
  
  public static int submit_area = 2131364381;
  
  public static int sun = 2131364385;
  
  public static int surface_container = 2131364389;
  
  public static int sweep = 2131364390;
  
  public static int swipe_content = 2131364392;
  
  public static int swipe_left = 2131364393;
  
  public static int swipe_right = 2131364394;
  
  public static int switch_btn_private = 2131364408;
  
  public static int switch_button_collect = 2131364415;
  
  public static int switch_button_live = 2131364421;
  
  public static int switch_button_menu = 2131364422;
  
  public static int switch_button_micro = 2131364423;
  
  public static int switch_button_music = 2131364425;
  
  public static int switch_button_news = 2131364427;
  
  public static int switch_button_playback = 2131364428;
  
  public static int switch_button_video = 2131364433;
  
  public static int switch_button_voice = 2131364434;
  
  public static int switch_button_wonderful = 2131364436;
  
  public static int tabLayout = 2131364449;
  
  public static int tabLayoutRl = 2131364450;
  
  public static int tabMode = 2131364451;
  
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
  
  public static int text = 2131364483;
  
  /**
   * text2 = 2131364484 sits right after text = 2131364483. The suffix is part of the name, not an
   * index into a run of values.
   */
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
  
  public static int third_item = 2131364511;
  
  public static int third_item_image = 2131364512;
  
  public static int third_item_layout = 2131364513;
  
  public static int third_item_text = 2131364514;
  
  public static int time = 2131364518;
  
  public static int timeLayout = 2131364527;
  
  public static int time_close = 2131364537;
  
  public static int time_to_close = 2131364538;
  
  public static int title = 2131364553;
  
  public static int titleDividerNoCustom = 2131364560;
  
  public static int titleLayout = 2131364565;
  
  public static int titleTv = 2131364573;
  
  public static int titleView = 2131364575;
  
  public static int title_template = 2131364576;
  
  public static int toolbar = 2131364597;
  
  public static int toolbar_title = 2131364598;
  
  public static int top = 2131364599;
  
  public static int topEndToBottomStart = 2131364601;
  
  public static int topLeftToBottomRight = 2131364604;
  
  public static int topPanel = 2131364606;
  
  public static int topRightToBottomLeft = 2131364607;
  
  public static int topStartToBottomEnd = 2131364608;
  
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
  
  public static int tvNoDataText = 2131364635;
  
  public static int tv_account = 2131364641;
  
  public static int tv_cancel = 2131364676;
  
  public static int tv_confirm = 2131364683;
  
  public static int tv_content = 2131364684;
  
  public static int tv_delete_sure = 2131364692;
  
  public static int tv_end_time = 2131364708;
  
  public static int tv_load_more_message = 2131364735;
  
  public static int tv_pager_indicator = 2131364768;
  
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
  
  public static int tv_save = 2131364805;
  
  public static int tv_share = 2131364820;
  
  public static int tv_start_time = 2131364841;
  
  public static int tv_sum = 2131364842;
  
  public static int tv_tab_title = 2131364844;
  
  public static int tv_temp = 2131364845;
  
  public static int tv_text = 2131364850;
  
  public static int tv_time = 2131364851;
  
  public static int tv_title = 2131364859;
  
  public static int tv_title_left = 2131364863;
  
  public static int tv_title_middle = 2131364864;
  
  public static int tv_title_right = 2131364865;
  
  public static int tv_title_time = 2131364866;
  
  public static int tv_total = 2131364867;
  
  public static int tv_username = 2131364872;
  
  public static int tv_volume = 2131364877;
  
  public static int txt_seekbar_indicated_progress = 2131364890;
  
  public static int ucrop = 2131364905;
  
  public static int ucrop_frame = 2131364906;
  
  public static int ucrop_photobox = 2131364907;
  
  public static int unchecked = 2131364911;
  
  public static int uniform = 2131364913;
  
  public static int unlabeled = 2131364916;
  
  public static int up = 2131364919;
  
  public static int updateCancel = 2131364920;
  
  public static int updateContentView = 2131364921;
  
  public static int updateSubmit = 2131364922;
  
  public static int updateTitleTv = 2131364924;
  
  public static int updateVersionNo = 2131364925;
  
  public static int username = 2131364946;
  
  public static int utvBottomIconView = 2131364949;
  
  public static int utvLeftIconView = 2131364950;
  
  public static int utvRightIconView = 2131364951;
  
  public static int utvTopIconView = 2131364952;
  
  public static int vertical = 2131364956;
  
  public static int vertical_line = 2131364958;
  
  public static int vertical_only = 2131364959;
  
  public static int video = 2131364962;
  
  public static int videoDuration = 2131364967;
  
  public static int videoFlag = 2131364968;
  
  public static int videoFlag1 = 2131364969;
  
  public static int videoFlag2 = 2131364970;
  
  public static int videoFlag3 = 2131364971;
  
  public static int videoFlag4 = 2131364972;
  
  public static int videoFlag5 = 2131364973;
  
  public static int videoPlayerLayout = 2131364983;
  
  public static int video_status = 2131364998;
  
  public static int viewPager = 2131365001;
  
  public static int view_line = 2131365011;
  
  public static int view_offset_helper = 2131365018;
  
  public static int view_overlay = 2131365019;
  
  public static int view_transition = 2131365025;
  
  public static int view_tree_lifecycle_owner = 2131365027;
  
  public static int view_tree_on_back_pressed_dispatcher_owner = 2131365028;
  
  public static int view_tree_saved_state_registry_owner = 2131365029;
  
  public static int view_tree_view_model_store_owner = 2131365030;
  
  public static int visible = 2131365040;
  
  public static int visible_removing_fragment_view_tag = 2131365041;
  
  public static int vp_month = 2131365083;
  
  public static int vp_week = 2131365084;
  
  public static int vv_divider = 2131365085;
  
  public static int weekView = 2131365088;
  
  public static int west = 2131365097;
  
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
  
  public static int wifiInfoState = 2131365129;
  
  public static int wifiLogo = 2131365131;
  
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
  
  public static int year_month = 2131365165;
  
  /**
   * The largest value in the table; every field holds a distinct value between this and BLOCK =
   * 2131361793.
   */
  public static int year_month_day = 2131365166;
  
  static {
    // Sets the 28 fields declared without a value. No assignment reads another field, so the order
    // of these lines has no effect on the result. Each value still fits the character order of the
    // whole table. Scale = 2131361824 is below TOP = 2131361825 because 'c' sorts after 'O' … no,
    // because "Sc" sorts before "TO": 'S' comes before 'T'. TRIANGLE = 2131361828 is below
    // Translate = 2131361829 because 'R' sorts before 'r'.
    Scale = 2131361824;
    TRIANGLE = 2131361828;
    Translate = 2131361829;
    // _ll_temp = 2131361830 is the largest value set in this block. '_' sorts after all uppercase
    // letters and before all lowercase ones, so it lands between Translate = 2131361829 and
    // accelerate = 2131361831.
    _ll_temp = 2131361830;
    BOTTOM = 2131361795;
    // BOTH = 2131361794 is below BOTTOM = 2131361795 because "BOTH" sorts before "BOTT" ('H'
    // before 'T'), even though it is written after BOTTOM here.
    BOTH = 2131361794;
    BOTTOM_END = 2131361796;
    TOP_END = 2131361826;
    BOTTOM_START = 2131361797;
    // BLOCK = 2131361793 is the smallest value in the whole table, since "BLOCK" sorts first of
    // all the names.
    BLOCK = 2131361793;
    // SELECT, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361818, 2131361820, 2131361821 and
    // 2131361822, rising in the same order as their names.
    SELECT = 2131361818;
    SHOW_ALL = 2131361820;
    SHOW_PATH = 2131361821;
    SHOW_PROGRESS = 2131361822;
    // NONE = 2131361812 differs from none = 2131363618. Only the exact-case name selects this
    // value.
    NONE = 2131361812;
    RIGHT = 2131361816;
    TOP_START = 2131361827;
    TOP = 2131361825;
    LEFT = 2131361809;
    NORMAL = 2131361813;
    NO_DEBUG = 2131361814;
    // FixedBehind = 2131361805 and FixedFront = 2131361806 sit after the BaseQuickAdapter_* values
    // (2131361798 … 2131361801) and before LEFT = 2131361809, matching the name order B < F < L.
    FixedBehind = 2131361805;
    FixedFront = 2131361806;
    MatchLayout = 2131361811;
    // These four hold consecutive values 2131361798 … 2131361801 in the same order as their
    // suffixes databinding < dragging < swiping < viewholder.
    BaseQuickAdapter_databinding_support = 2131361798;
    BaseQuickAdapter_dragging_support = 2131361799;
    BaseQuickAdapter_swiping_support = 2131361800;
    BaseQuickAdapter_viewholder_support = 2131361801;
  }
  
  /**
   * Private and empty, so the class cannot be instantiated from outside. All access goes through
   * the static fields.
   */
  private R$id() {}
}
