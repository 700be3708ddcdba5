/*
 * Holds a flat table of named int identifiers, one public static field per name, each set by its
 * own initializer and read elsewhere through plain static field access. No method computes or
 * checks anything here; the only behaviour is the JVM's class initialization, which runs every
 * initializer in textual order the first time any field is read. Names are sorted in ASCII order
 * and the assigned values rise strictly along that same order, so a field further down always
 * holds a larger number than any field above it. The values are not dense: runs of consecutive
 * numbers are broken by numbers that no field here holds, so no value can be worked out from a
 * neighbour by adding an offset.
 */
package com.bridarex.feed_diary;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and every
 * access goes through the class name, as in R$id.BLOCK. The '$' is a legal Java identifier
 * character, so R$id is an ordinary top-level class name as written. The fields are static but not
 * final, so they are not compile-time constants: they cannot serve as case labels in a switch, the
 * compiler does not inline them into callers, and an assignment from any code would change the
 * value that every later reader sees.
 */
public final class R$id {
  /**
   * Private and empty, so no instance can be created from outside the class; nothing inside the
   * class calls it either, which means the class only ever serves as a holder for its static
   * fields.
   */
  private R$id() {}

  /**
   * First field in the ASCII-ordered list and also the smallest value in the class. Uppercase
   * names come first because uppercase letters sort before the underscore and lowercase letters;
   * the last field, year_month_day, holds 2131365166, so all values lie in a span of 2131365166
   * minus 2131361793, which is 3373. With about a thousand fields spread over that span, many
   * numbers in between belong to no field.
   */
  public static int BLOCK = 2131361793;

  /**
   * One more than BLOCK: 2131361793 plus 1 gives 2131361794. BOTH sorts before BOTTOM because at
   * the fourth character 'H' comes before 'T', and the values follow the same order.
   */
  public static int BOTH = 2131361794;

  /**
   * Distinct from the lowercase field bottom further down, since Java identifiers are
   * case-sensitive; the two hold different numbers, 2131361795 here and 2131362148 there, a
   * difference of 353, so using one in place of the other gives a different identifier.
   */
  public static int BOTTOM = 2131361795;

  /**
   * BOTTOM, BOTTOM_END and BOTTOM_START take 2131361795, 2131361796 and 2131361797: a name that is
   * a prefix of another sorts first, and after the shared prefix 'E' sorts before 'S'.
   */
  public static int BOTTOM_END = 2131361796;

  public static int BOTTOM_START = 2131361797;

  /**
   * The four BaseQuickAdapter fields take the consecutive values 2131361798 through 2131361801,
   * ordered by the word after the second underscore: databinding, dragging, swiping, viewholder.
   */
  public static int BaseQuickAdapter_databinding_support = 2131361798;

  public static int BaseQuickAdapter_dragging_support = 2131361799;

  public static int BaseQuickAdapter_swiping_support = 2131361800;

  public static int BaseQuickAdapter_viewholder_support = 2131361801;

  /**
   * The value jumps from 2131361801 on the field above to 2131361805 here, so 2131361802 through
   * 2131361804 belong to no field in this class; this is the first of many such jumps, which is
   * why values here must be read by name rather than computed from a neighbour.
   */
  public static int FixedBehind = 2131361805;

  public static int FixedFront = 2131361806;

  /**
   * A second gap: FixedFront holds 2131361806 and LEFT holds 2131361809, leaving 2131361807 and
   * 2131361808 unused in this class.
   */
  public static int LEFT = 2131361809;

  public static int MatchLayout = 2131361811;

  /**
   * NONE, NORMAL and NO_DEBUG hold 2131361812, 2131361813 and 2131361814. After the shared "NO",
   * 'N' sorts before 'R', and 'R' (82) sorts before '_' (95), so NO_DEBUG comes last even though
   * it looks like a prefix match.
   */
  public static int NONE = 2131361812;

  public static int NORMAL = 2131361813;

  public static int NO_DEBUG = 2131361814;

  public static int RIGHT = 2131361816;

  public static int SELECT = 2131361818;

  /**
   * The three SHOW_ fields are consecutive, 2131361820 to 2131361822, and all sort ahead of Scale
   * at 2131361824 because at the second character uppercase 'H' (72) is below lowercase 'c' (99).
   */
  public static int SHOW_ALL = 2131361820;

  public static int SHOW_PATH = 2131361821;

  public static int SHOW_PROGRESS = 2131361822;

  public static int Scale = 2131361824;

  public static int TOP = 2131361825;

  public static int TOP_END = 2131361826;

  public static int TOP_START = 2131361827;

  /**
   * TRIANGLE at 2131361828 sorts before Translate at 2131361829 for the same reason: at the second
   * character uppercase 'R' is below lowercase 'r'. The lowercase field triangle further down is a
   * separate field with its own value, 2131364628.
   */
  public static int TRIANGLE = 2131361828;

  public static int Translate = 2131361829;

  /**
   * Sits between the uppercase and lowercase names because the underscore (95) lies above 'Z' (90)
   * and below 'a' (97); its value 2131361830 is one less than accelerate's 2131361831, which opens
   * the lowercase run.
   */
  public static int _ll_temp = 2131361830;

  public static int accelerate = 2131361831;

  /**
   * Holds 2131361838, seven above accelerate's 2131361831, so 2131361832 through 2131361837 are
   * unused here. The single action_clickable_span field sorts before the custom_action run because
   * 'a' comes before 'c'.
   */
  public static int accessibility_action_clickable_span = 2131361838;

  /**
   * Start of thirty-two accessibility_custom_action fields with suffixes 0 to 31, holding the
   * unbroken run 2131361839 to 2131361870. The suffix is part of the name, so the run is ordered
   * as text, not by the number in the suffix.
   */
  public static int accessibility_custom_action_0 = 2131361839;

  /**
   * The value for suffix 1 is 2131361840, but the next value, 2131361841, goes to suffix 10, not
   * 2, because "1" followed by "0" sorts as text right after "1".
   */
  public static int accessibility_custom_action_1 = 2131361840;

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
   * Suffix 2 holds 2131361851, eleven above suffix 1's 2131361840, because suffixes 10 through 19
   * are placed between them. The suffix therefore cannot be added to the suffix-0 value 2131361839
   * to find a field's value; suffix 2 would give 2131361841, which is suffix 10's value.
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

  public static int accessibility_custom_action_3 = 2131361862;

  public static int accessibility_custom_action_30 = 2131361863;

  public static int accessibility_custom_action_31 = 2131361864;

  public static int accessibility_custom_action_4 = 2131361865;

  public static int accessibility_custom_action_5 = 2131361866;

  public static int accessibility_custom_action_6 = 2131361867;

  public static int accessibility_custom_action_7 = 2131361868;

  public static int accessibility_custom_action_8 = 2131361869;

  /**
   * Suffix 9 closes the run at 2131361870, the highest value of the thirty-two, even though 31 is
   * the largest suffix, because "9" is the greatest leading digit in text order.
   */
  public static int accessibility_custom_action_9 = 2131361870;

  /**
   * Holds 2131361881, eleven above the last custom action value; 2131361871 through 2131361880
   * belong to no field here. The digit '0' (48) sorts before every letter, so action0 comes before
   * actionDataView.
   */
  public static int action0 = 2131361881;

  /**
   * The camel-case action fields run from 2131361884 to 2131361890 and all come before action_bar,
   * because their fifth-letter uppercase characters ('D', 'L', 'T', 'U') sort below '_' (95).
   */
  public static int actionDataView = 2131361884;

  public static int actionDown = 2131361885;

  /**
   * actionDownUp at 2131361886 directly follows actionDown at 2131361885 because a name that is a
   * prefix of another sorts first; the next value, 2131361887, belongs to no field, so
   * actionLayout holds 2131361888.
   */
  public static int actionDownUp = 2131361886;

  public static int actionLayout = 2131361888;

  public static int actionTimeView = 2131361889;

  public static int actionUp = 2131361890;

  /**
   * First of the action_bar group, 2131361892 to 2131361898; action_bar itself comes first as the
   * shortest name, followed by the underscore-extended names in letter order (activity, container,
   * root, spinner, subtitle, title).
   */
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

  /**
   * actions at 2131361910 sorts after every action_ field because 's' (115) lies above '_' (95);
   * the gap from action_text's 2131361908 skips 2131361909.
   */
  public static int actions = 2131361910;

  public static int activity_chooser_view_content = 2131361913;

  /**
   * add at 2131361916 precedes addBabyView at 2131361919 as a prefix, and the two values in
   * between belong to no field here.
   */
  public static int add = 2131361916;

  public static int addBabyView = 2131361919;

  public static int addCardView = 2131361920;

  public static int addRecordButton = 2131361926;

  public static int addRecordTv = 2131361927;

  public static int addTitleView = 2131361930;

  public static int add_to_device = 2131361933;

  public static int advance = 2131361934;

  public static int agree = 2131361942;

  public static int album = 2131361950;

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

  /**
   * The baby fields start at 2131362033 and are spread out to 2131362075 with several jumps, such
   * as babyAge 2131362034 to babyHeadCard 2131362055, a distance of 21.
   */
  public static int babyActionView = 2131362033;

  public static int babyAge = 2131362034;

  public static int babyHeadCard = 2131362055;

  public static int babyHeadIv = 2131362056;

  public static int babyHeadLayout = 2131362057;

  public static int babyHeadView = 2131362059;

  public static int babyInfoLayout = 2131362062;

  public static int babyLayout = 2131362063;

  public static int babyName = 2131362064;

  public static int babyNameView = 2131362065;

  public static int babyRecyclerView = 2131362069;

  public static int babySourceCard = 2131362072;

  public static int babySourceView = 2131362073;

  public static int babyYearView = 2131362075;

  public static int back = 2131362086;

  public static int barrier = 2131362098;

  public static int baseline = 2131362102;

  public static int bestChoice = 2131362108;

  public static int birthdayLayout = 2131362122;

  public static int blocking = 2131362123;

  public static int bold = 2131362132;

  public static int both_month_week_view = 2131362146;

  public static int bottleButton = 2131362147;

  /**
   * Lowercase counterpart of BOTTOM: 2131362148 here against 2131361795 there. The name-order rule
   * puts every lowercase name after every uppercase one, which is why the two are far apart.
   */
  public static int bottom = 2131362148;

  public static int bottomEndToTopStart = 2131362152;

  public static int bottomLayout = 2131362153;

  public static int bottomLeftToTopRight = 2131362155;

  public static int bottomPopupContainer = 2131362157;

  public static int bottomRightToTopLeft = 2131362159;

  public static int bottomStartToTopEnd = 2131362161;

  /**
   * bottomToTop at 2131362162 sorts after the bottomXToY pairs because 'T' follows 'E', 'L', 'P',
   * 'R' and 'S', and bottom_right at 2131362168 sorts after it since '_' lies above all uppercase
   * letters.
   */
  public static int bottomToTop = 2131362162;

  public static int bottom_right = 2131362168;

  public static int bounce = 2131362169;

  public static int box_agree = 2131362173;

  public static int btn_cancel = 2131362205;

  public static int btn_confirm = 2131362206;

  public static int btn_retry = 2131362217;

  public static int bubbleContainer = 2131362221;

  public static int buttonPanel = 2131362224;

  public static int calendarLayout = 2131362227;

  public static int calendarView = 2131362229;

  public static int callMeasure = 2131362231;

  public static int camera = 2131362232;

  public static int cancel = 2131362252;

  public static int cancelBtn = 2131362253;

  public static int cancelTv = 2131362257;

  public static int cancelView = 2131362258;

  public static int cancel_action = 2131362259;

  public static int cancel_button = 2131362260;

  public static int cardView = 2131362271;

  public static int carryVelocity = 2131362283;

  /**
   * center 2131362286, centerCrop 2131362287 and centerInside 2131362288 are consecutive, with the
   * bare name first as the shared prefix; centerPopupContainer then holds 2131362290, leaving
   * 2131362289 unused here.
   */
  public static int center = 2131362286;

  public static int centerCrop = 2131362287;

  public static int centerInside = 2131362288;

  public static int centerPopupContainer = 2131362290;

  /**
   * chain 2131362295, chain2 2131362296 and chains 2131362297 are consecutive: '2' (50) sorts
   * before 's' (115), so the digit form comes between the bare name and the plural.
   */
  public static int chain = 2131362295;

  public static int chain2 = 2131362296;

  public static int chains = 2131362297;

  public static int chartCardView = 2131362309;

  public static int chartView = 2131362310;

  public static int checkBackground = 2131362318;

  public static int checkLayout = 2131362333;

  /**
   * checkView at 2131362338 and check_view at 2131362340 are distinct fields whose names differ
   * only by case and an underscore; one cannot stand in for the other. 'V' (86) sorts before '_'
   * (95), and checkbox at 2131362341 follows both because 'b' (98) is above '_'.
   */
  public static int checkView = 2131362338;

  public static int check_view = 2131362340;

  public static int checkbox = 2131362341;

  public static int checked = 2131362352;

  public static int choose = 2131362354;

  public static int chronometer = 2131362355;

  public static int circle = 2131362356;

  public static int circle_center = 2131362359;

  public static int cl_content = 2131362366;

  public static int clear_text = 2131362390;

  public static int clockwise = 2131362398;

  public static int closeIv = 2131362402;

  public static int closest = 2131362408;

  public static int color = 2131362427;

  public static int colorCardView = 2131362429;

  public static int colorView = 2131362438;

  public static int completeCard = 2131362440;

  public static int compress = 2131362443;

  public static int confirm = 2131362444;

  public static int confirmBtn = 2131362445;

  public static int confirmView = 2131362453;

  public static int confirm_button = 2131362454;

  public static int constraint = 2131362466;

  public static int container = 2131362467;

  public static int content = 2131362468;

  public static int contentAccount = 2131362469;

  public static int contentLayout = 2131362473;

  public static int contentPanel = 2131362474;

  public static int contentTime = 2131362478;

  public static int contentTv = 2131362480;

  public static int contiguous = 2131362484;

  public static int continuousVelocity = 2131362485;

  public static int controls_shadow = 2131362496;

  public static int controls_wrapper = 2131362497;

  public static int coordinator = 2131362498;

  public static int cos = 2131362501;

  /**
   * counterclockwise at 2131362503 and antiClockwise at 2131361994 are separate fields with
   * separate values; similar wording in names does not share a value.
   */
  public static int counterclockwise = 2131362503;

  public static int cradle = 2131362507;

  public static int current = 2131362513;

  public static int currentState = 2131362516;

  public static int custom = 2131362517;

  public static int customPanel = 2131362519;

  public static int customTimeLayout = 2131362520;

  public static int customTimeView = 2131362523;

  public static int customTitleView = 2131362524;

  public static int cut = 2131362525;

  public static int dash = 2131362527;

  public static int dataChartView = 2131362528;

  public static int dateTextView = 2131362531;

  public static int dateTimeView = 2131362532;

  public static int dateView = 2131362536;

  public static int date_picker_actions = 2131362537;

  public static int dayView = 2131362538;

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

  public static int deleteTv = 2131362565;

  public static int deleteView = 2131362566;

  public static int deltaRelative = 2131362568;

  public static int design_bottom_sheet = 2131362570;

  public static int design_menu_item_action_area = 2131362571;

  public static int design_menu_item_action_area_stub = 2131362572;

  public static int design_menu_item_text = 2131362573;

  public static int design_navigation_view = 2131362574;

  public static int detailLayout = 2131362575;

  public static int detailRecyclerView = 2131362576;

  public static int detailScrollView = 2131362577;

  /**
   * The dialog camel-case fields form an unbroken run from 2131362633 to 2131362644, twelve fields
   * on twelve numbers, and dialog_button continues it at 2131362645 because '_' sorts after every
   * uppercase letter.
   */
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

  /**
   * After dialog_button at 2131362645 the run breaks: dialog_modal_cancel holds 2131362653, so
   * 2131362646 through 2131362652 belong to no field in this class.
   */
  public static int dialog_modal_cancel = 2131362653;

  public static int dialog_modal_ok = 2131362654;

  public static int dialog_modal_title = 2131362655;

  public static int diaperCardView = 2131362657;

  public static int diaperParentLayout = 2131362658;

  public static int diaperRecyclerView = 2131362659;

  public static int diaperStatusLayout = 2131362660;

  public static int diaperView = 2131362661;

  public static int diaryBarChart = 2131362665;

  public static int diaryEmptyAddLayout = 2131362666;

  public static int diaryEmptyBabyLayout = 2131362667;

  public static int diaryEmptyContentLayout = 2131362668;

  public static int diaryShareEmptyLayout = 2131362671;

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

  /**
   * east holds 2131362736, while north (2131363621), south (2131364323) and west (2131365097) sit
   * far down the class; the global sort by name, not any grouping by meaning, decides where each
   * field falls.
   */
  public static int east = 2131362736;

  public static int edge = 2131362738;

  public static int edit = 2131362739;

  public static int edit_query = 2131362746;

  public static int edit_text_id = 2131362747;

  public static int elastic = 2131362748;

  public static int embed = 2131362750;

  public static int emptyTipsView = 2131362759;

  public static int end = 2131362764;

  public static int endTimeView = 2131362767;

  public static int endToStart = 2131362768;

  public static int end_padder = 2131362769;

  public static int entireSpace = 2131362776;

  public static int escape = 2131362780;

  public static int et_input = 2131362786;

  public static int eventDownload = 2131362792;

  public static int eventLogo = 2131362794;

  public static int eventNameView = 2131362795;

  public static int eventRecyclerView = 2131362796;

  public static int eventStatisticsView = 2131362797;

  public static int eventTime = 2131362798;

  public static int eventTitle = 2131362799;

  public static int eventType = 2131362800;

  public static int eventView = 2131362802;

  public static int event_load_bg = 2131362803;

  public static int exceptionTipsView = 2131362804;

  public static int exceptionView = 2131362805;

  public static int expand = 2131362810;

  public static int expand_activities_button = 2131362812;

  public static int expanded_menu = 2131362813;

  public static int fade = 2131362828;

  public static int feedCardView = 2131362834;

  public static int femaleBaby = 2131362842;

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

  public static int foodInputView = 2131362884;

  public static int foodNameTitleView = 2131362885;

  public static int foodNameView = 2131362886;

  public static int foodTimeView = 2131362887;

  public static int foodTypeView = 2131362888;

  public static int forever = 2131362890;

  public static int formatCardView = 2131362891;

  public static int fragment_container_view_tag = 2131362895;

  public static int frameContent = 2131362897;

  public static int freeShareView = 2131362906;

  public static int frost = 2131362912;

  public static int fullPopupContainer = 2131362916;

  public static int fullscreen = 2131362927;

  public static int fullscreen_header = 2131362928;

  public static int genderLayout = 2131362930;

  public static int ghost_view = 2131362933;

  public static int ghost_view_holder = 2131362934;

  public static int glide_custom_view_target_tag = 2131362941;

  public static int gone = 2131362943;

  public static int goneTitleSpace = 2131362944;

  public static int group_divider = 2131362957;

  public static int guideline = 2131362994;

  public static int headCardView = 2131362997;

  public static int headView = 2131362999;

  public static int header_title = 2131363000;

  public static int heiWeiTimeView = 2131363004;

  public static int heightInputView = 2131363006;

  public static int heightTitleView = 2131363008;

  public static int heightUnitView = 2131363010;

  public static int heightView = 2131363011;

  public static int hidden = 2131363014;

  public static int hide_ime_id = 2131363015;

  public static int home = 2131363023;

  public static int honorRequest = 2131363037;

  public static int horizontal = 2131363038;

  public static int horizontal_only = 2131363040;

  public static int hourView = 2131363044;

  /**
   * The four hour_ fields hold 2131363045 to 2131363048 in text order: "12" before "24", and
   * within each, "has" before "no".
   */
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

  public static int importCardView = 2131363111;

  public static int importTextView = 2131363112;

  public static int included = 2131363116;

  public static int indeterminate = 2131363117;

  public static int indicator = 2131363120;

  public static int info = 2131363128;

  public static int inputBabyBirthday = 2131363129;

  public static int inputBabyNickName = 2131363130;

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

  /**
   * ivNoDataIcon at 2131363185 comes before iv_image at 2131363227 because 'N' (78) sorts below
   * '_' (95); the distance of 42 means no arithmetic links the two.
   */
  public static int ivNoDataIcon = 2131363185;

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

  public static int leftTimeView = 2131363306;

  public static int leftToRight = 2131363307;

  public static int legacy = 2131363309;

  public static int lifeRuleLayout = 2131363311;

  public static int light = 2131363312;

  /**
   * like_image 2131363321 and like_image0 to like_image4 2131363322 to 2131363326 form one run;
   * the digit suffixes happen to be in numeric order here only because each is a single digit.
   */
  public static int like_image = 2131363321;

  public static int like_image0 = 2131363322;

  public static int like_image1 = 2131363323;

  public static int like_image2 = 2131363324;

  public static int like_image3 = 2131363325;

  public static int like_image4 = 2131363326;

  /**
   * liked at 2131363330 sorts after all like_image fields since '_' (95) lies below 'd' (100);
   * liked1 to liked4 take 2131363331 to 2131363334, with no liked0 in this class.
   */
  public static int liked = 2131363330;

  public static int liked1 = 2131363331;

  public static int liked2 = 2131363332;

  public static int liked3 = 2131363333;

  public static int liked4 = 2131363334;

  public static int line = 2131363336;

  public static int line1 = 2131363337;

  /**
   * line1 holds 2131363337 and line3 holds 2131363338, consecutive values despite the skipped
   * digit in the names; the number in a name never says how far apart two values are.
   */
  public static int line3 = 2131363338;

  public static int lineView = 2131363341;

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

  public static int maleBaby = 2131363398;

  public static int marquee = 2131363401;

  public static int masked = 2131363405;

  public static int match_constraint = 2131363406;

  public static int match_parent = 2131363407;

  /**
   * The material_ run is unbroken: twenty fields from material_clock_display on take 2131363408
   * through 2131363427, one value each.
   */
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

  public static int milkButton = 2131363460;

  public static int milkLayout = 2131363461;

  public static int milkParentLayout = 2131363462;

  public static int milkTimesButton = 2131363463;

  public static int milkTypeCardView = 2131363464;

  public static int milkTypeGroup = 2131363465;

  public static int milkTypeLayout = 2131363466;

  public static int milkView = 2131363467;

  public static int milkVolumeButton = 2131363468;

  public static int mini = 2131363469;

  public static int minuteView = 2131363470;

  public static int mode_all = 2131363475;

  public static int mode_fix = 2131363476;

  public static int mode_only_current = 2131363477;

  public static int momButton = 2131363478;

  public static int momLeftView = 2131363479;

  public static int momLeftViewLayout = 2131363480;

  public static int momParentLayout = 2131363481;

  public static int momRightView = 2131363482;

  public static int momRightViewLayout = 2131363483;

  public static int momTotalLayout = 2131363484;

  public static int momTotalView = 2131363485;

  public static int mon = 2131363487;

  public static int monthView = 2131363494;

  public static int month_day = 2131363495;

  public static int month_grid = 2131363496;

  public static int month_navigation_bar = 2131363497;

  public static int month_navigation_fragment_toggle = 2131363498;

  public static int month_navigation_next = 2131363499;

  public static int month_navigation_previous = 2131363500;

  public static int month_title = 2131363501;

  public static int motion_base = 2131363509;

  /**
   * The mtrl_ fields take twenty-two consecutive values, 2131363524 through 2131363545, with no
   * gap.
   */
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

  public static int nameTitle = 2131363574;

  public static int navigationBarBackground = 2131363576;

  /**
   * The eight navigation_bar_item fields hold 2131363577 through 2131363584 without a gap, ordered
   * by the words after "item_".
   */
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

  public static int nickNameLayout = 2131363603;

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

  public static int nursingMachineLayout = 2131363629;

  public static int nursingMachineType = 2131363630;

  public static int off = 2131363631;

  public static int okTv = 2131363632;

  public static int on = 2131363635;

  public static int only_month_view = 2131363638;

  public static int only_week_view = 2131363639;

  /**
   * The seventeen open_search fields take the unbroken range 2131363647 to 2131363663; the bar
   * fields come before the view fields because 'b' comes before 'v'.
   */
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

  public static int peeColorCard = 2131363708;

  public static int peeColorCardView = 2131363709;

  public static int peeColorDetail = 2131363710;

  public static int peeColorLayout = 2131363711;

  public static int peeColorRecyclerView = 2131363712;

  public static int peeColorView = 2131363713;

  public static int peeParentLayout = 2131363714;

  public static int peeStatusLayout = 2131363715;

  public static int peeTimeView = 2131363716;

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

  public static int planView = 2131363741;

  public static int poopColorCardView = 2131363771;

  public static int poopColorLayout = 2131363772;

  public static int poopColorRecyclerView = 2131363773;

  public static int poopColorView = 2131363774;

  public static int poopParentLayout = 2131363775;

  public static int poopStatusLayout = 2131363776;

  public static int poopStatusRecyclerView = 2131363777;

  public static int poopStatusView = 2131363778;

  public static int poopTimeView = 2131363779;

  public static int poopVolumeRecyclerView = 2131363780;

  public static int poopVolumeView = 2131363781;

  public static int position = 2131363789;

  public static int positionPopupContainer = 2131363790;

  public static int positiveBtn = 2131363791;

  public static int positiveLayout = 2131363792;

  public static int postLayout = 2131363794;

  public static int pressed = 2131363799;

  public static int previewMediaPic = 2131363804;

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

  public static int remarkLayout = 2131363966;

  public static int remarkView = 2131363967;

  public static int report_drawn = 2131363976;

  public static int restart_preview = 2131363979;

  public static int retreat = 2131363987;

  public static int return_scan_result = 2131363990;

  public static int reverseSawtooth = 2131363991;

  public static int right = 2131363993;

  public static int rightBtnTv = 2131363995;

  public static int rightTimeView = 2131363997;

  public static int rightToLeft = 2131363998;

  public static int right_icon = 2131363999;

  public static int right_side = 2131364000;

  public static int ring = 2131364004;

  public static int rl_agree = 2131364008;

  public static int rl_content = 2131364019;

  public static int rl_image = 2131364037;

  public static int rl_time = 2131364083;

  public static int rotate_scroll_wheel = 2131364091;

  public static int round_rect = 2131364092;

  public static int rounded = 2131364093;

  /**
   * row_index_key is one value in the same sequence as the other fields, 2131364095; nothing in
   * this class gives it a different kind or range from its neighbours.
   */
  public static int row_index_key = 2131364095;

  public static int rtl = 2131364097;

  public static int rtv_msg_tip = 2131364098;

  public static int sat = 2131364101;

  public static int saveBabyInfo = 2131364104;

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

  public static int selectBaby = 2131364157;

  public static int selectBabySex = 2131364158;

  public static int selectFeedGroup = 2131364159;

  public static int selectLayout = 2131364161;

  public static int select_dialog_listview = 2131364167;

  public static int select_flag = 2131364168;

  public static int selected = 2131364169;

  public static int selectedView = 2131364178;

  public static int selection_type = 2131364179;

  public static int setFence = 2131364184;

  public static int set_cry_music = 2131364188;

  public static int setting = 2131364189;

  public static int settingView = 2131364200;

  public static int shareCardView = 2131364203;

  public static int shareRecyclerView = 2131364214;

  public static int shareToObj = 2131364216;

  public static int sharedValueSet = 2131364219;

  public static int sharedValueUnset = 2131364220;

  public static int shortcut = 2131364221;

  public static int showRecyclerView = 2131364230;

  public static int showStatistics = 2131364231;

  public static int showTimes = 2131364233;

  public static int showTitle = 2131364234;

  public static int shrink = 2131364237;

  public static int sin = 2131364239;

  public static int single_mode = 2131364240;

  public static int skipped = 2131364251;

  public static int slide = 2131364275;

  public static int smartRefreshLayout = 2131364284;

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

  public static int startTimeView = 2131364351;

  public static int startToEnd = 2131364352;

  public static int startVertical = 2131364353;

  public static int start_center = 2131364354;

  public static int state_aspect_ratio = 2131364356;

  public static int state_rotate = 2131364357;

  public static int state_scale = 2131364358;

  public static int staticLayout = 2131364359;

  public static int staticPostLayout = 2131364360;

  public static int statusView = 2131364363;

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

  public static int tabMode = 2131364451;

  /**
   * The tag_ fields hold 2131364456 to 2131364459, 2131364461 to 2131364465 and 2131364467 to
   * 2131364470, so 2131364460 and 2131364466 are not held by any field here even inside this run.
   */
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

  public static int tempInputView = 2131364474;

  public static int tempTimeView = 2131364475;

  public static int tempTitleView = 2131364476;

  public static int tempUnitView = 2131364477;

  public static int tempView = 2131364478;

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

  public static int third_item = 2131364511;

  public static int third_item_image = 2131364512;

  public static int third_item_layout = 2131364513;

  public static int third_item_text = 2131364514;

  public static int time = 2131364518;

  public static int timeLine2View = 2131364528;

  public static int timeLine3View = 2131364529;

  public static int timeLineView = 2131364531;

  public static int timeView = 2131364535;

  public static int timeViewLayout = 2131364536;

  public static int time_close = 2131364537;

  public static int time_to_close = 2131364538;

  public static int tipsView = 2131364551;

  public static int title = 2131364553;

  public static int titleDividerNoCustom = 2131364560;

  public static int titleImageView = 2131364562;

  public static int titleImageViw = 2131364563;

  public static int titleInputView = 2131364564;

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

  public static int totalTimeView = 2131364615;

  public static int touch_outside = 2131364616;

  /**
   * The eight transition_ fields cover 2131364619 through 2131364626 without a break.
   */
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

  /**
   * The tv_ fields are widely spaced: tv_cancel 2131364676, tv_confirm 2131364683 and tv_content
   * 2131364684, then tv_delete_sure 2131364692; consecutive fields in the list may be several
   * values apart.
   */
  public static int tv_cancel = 2131364676;

  public static int tv_confirm = 2131364683;

  public static int tv_content = 2131364684;

  public static int tv_delete_sure = 2131364692;

  public static int tv_end_time = 2131364708;

  public static int tv_load_more_message = 2131364735;

  public static int tv_pager_indicator = 2131364768;

  public static int tv_prompt = 2131364786;

  public static int tv_save = 2131364805;

  public static int tv_share = 2131364820;

  public static int tv_start_time = 2131364841;

  public static int tv_sum = 2131364842;

  public static int tv_tab_title = 2131364844;

  public static int tv_temp = 2131364845;

  public static int tv_text = 2131364850;

  public static int tv_title = 2131364859;

  public static int tv_title_left = 2131364863;

  public static int tv_title_middle = 2131364864;

  public static int tv_title_right = 2131364865;

  public static int tv_volume = 2131364877;

  public static int txt_seekbar_indicated_progress = 2131364890;

  /**
   * typeAllRadio through typePoopRadio run from 2131364891 to 2131364900, then typeSelectGroup
   * jumps to 2131364902, leaving 2131364901 without a field here.
   */
  public static int typeAllRadio = 2131364891;

  public static int typeBarChart = 2131364892;

  public static int typeBottleRadio = 2131364893;

  public static int typeCardView = 2131364894;

  public static int typeDiaperRadio = 2131364895;

  public static int typeLayout = 2131364896;

  public static int typeMilkRadio = 2131364897;

  public static int typeMotherRadio = 2131364898;

  public static int typePeeRadio = 2131364899;

  public static int typePoopRadio = 2131364900;

  public static int typeSelectGroup = 2131364902;

  public static int typeTextView = 2131364903;

  public static int typeView = 2131364904;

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

  /**
   * The four utv fields hold 2131364949 to 2131364952 in letter order of the side named: Bottom,
   * Left, Right, Top.
   */
  public static int utvBottomIconView = 2131364949;

  public static int utvLeftIconView = 2131364950;

  public static int utvRightIconView = 2131364951;

  public static int utvTopIconView = 2131364952;

  public static int vertical = 2131364956;

  public static int vertical_line = 2131364958;

  public static int vertical_only = 2131364959;

  public static int video = 2131364962;

  public static int videoDuration = 2131364967;

  /**
   * videoFlag at 2131364968 and videoFlag1 to videoFlag5 at 2131364969 to 2131364973 are
   * consecutive, the bare name first as the shared prefix.
   */
  public static int videoFlag = 2131364968;

  public static int videoFlag1 = 2131364969;

  public static int videoFlag2 = 2131364970;

  public static int videoFlag3 = 2131364971;

  public static int videoFlag4 = 2131364972;

  public static int videoFlag5 = 2131364973;

  public static int videoPlayerLayout = 2131364983;

  public static int video_status = 2131364998;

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

  public static int visitor_content = 2131365046;

  public static int volumeView = 2131365080;

  public static int vp_month = 2131365083;

  public static int vp_week = 2131365084;

  public static int vv_divider = 2131365085;

  public static int weightInputView = 2131365091;

  public static int weightTitleView = 2131365092;

  public static int weightUnitView = 2131365094;

  public static int weightView = 2131365095;

  public static int west = 2131365097;

  public static int wheelView = 2131365098;

  /**
   * The twenty-six wheel_picker fields form the unbroken run 2131365099 through 2131365124; date
   * fields precede linkage, number, option and time fields by name order.
   */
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

  public static int withoutBabyView = 2131365145;

  public static int worm = 2131365148;

  /**
   * wrap 2131365149, wrap_content 2131365150 and wrap_content_constrained 2131365151 are
   * consecutive; wrapper_controls follows at 2131365152 because '_' (95) sorts below 'p' (112).
   */
  public static int wrap = 2131365149;

  public static int wrap_content = 2131365150;

  public static int wrap_content_constrained = 2131365151;

  public static int wrapper_controls = 2131365152;

  public static int wrapper_reset_rotate = 2131365153;

  public static int wrapper_rotate_by_angle = 2131365154;

  public static int wrapper_seekbar_indicator = 2131365155;

  public static int wrapper_states = 2131365156;

  /**
   * x_left 2131365158 and x_right 2131365159 come before xpopup_divider at 2131365160 since '_'
   * sorts below 'p'.
   */
  public static int x_left = 2131365158;

  public static int x_right = 2131365159;

  public static int xpopup_divider = 2131365160;

  public static int xpopup_divider1 = 2131365161;

  public static int xpopup_divider2 = 2131365162;

  /**
   * yearView at 2131365164 precedes year_month at 2131365165 because 'V' (86) sorts below '_'
   * (95).
   */
  public static int yearView = 2131365164;

  public static int year_month = 2131365165;

  /**
   * Last field and largest value, 2131365166; every value in the class is a positive int well
   * below Integer.MAX_VALUE, 2147483647, so the full span of 3373 fits an int with no overflow.
   */
  public static int year_month_day = 2131365166;
}
