package com.landador.agora;


public final class R {
    private R() {
    }

/*
 * Holds one int identifier per named color resource, each in a public static field, so other code
 * can name a color and pass the number to a resource lookup that returns the real color. There is
 * no logic and no instance state: a private constructor blocks instances, and every read goes
 * straight to a class field. Every value shares the high half 0x7f06, and the values rise strictly
 * as the field names rise in character-code order, so no two fields share an identifier. No field
 * is final, so callers read the values at run time and the compiler does not fold them into
 * calling code as constants.
 */


/**
 * The class is final, so nothing can extend it, and it has only static members, so callers write
 * R$color.name without creating an object. In Java the dollar sign is an ordinary identifier
 * character, and it is part of this class name exactly as written, so every reference must spell
 * it the same way. Every field has the same form, public static int without final, and that form
 * limits how callers may use them, as the comments below explain.
 */
    public static final class color {
  /**
   * This is the lowest value in the class, 0x7f060000, which is 2131099648 in decimal. The decimal
   * form is what appears when one of these ints is printed or joined into a string. Names that
   * begin with an underscore sort first because '_' is 0x5F, below every lower-case letter. So the
   * eight underscore names take low halves 0x0000 through 0x0007, and
   * abc_background_cache_hint_selector_material_dark starts at 0x0008.
   */
  public static int _statelayout_hint_color = 0x7f060000;

  /**
   * None of these fields is final, so none is a constant expression in the Java sense. A switch
   * over a color identifier cannot use _xpopup_content_color as a case label, and an annotation
   * element cannot take it as a value. Code that must branch on an identifier has to compare with
   * == in an if/else chain. The same limit applies to every field in this class.
   */
  public static int _xpopup_content_color = 0x7f060001;

  public static int _xpopup_dark_color = 0x7f060002;

  public static int _xpopup_light_color = 0x7f060003;

  /**
   * _xpopup_list_dark_divider (0x0004) comes before _xpopup_list_divider (0x0005). After the
   * shared prefix _xpopup_list_d, the next characters are 'a' and 'i', and 'a' is lower. Every
   * neighbouring pair in this class follows the same character-by-character comparison, so the
   * position of any name can be predicted from its spelling alone.
   */
  public static int _xpopup_list_dark_divider = 0x7f060004;

  public static int _xpopup_list_divider = 0x7f060005;

  public static int _xpopup_title_color = 0x7f060006;

  public static int _xpopup_white_color = 0x7f060007;

  /**
   * The names beginning abc_ run from 0x0008 to 0x0020, twenty-five fields with low halves that
   * climb by one each time. The fields are public and not final, so any code could assign a new
   * int to one at run time, and every later read anywhere would see that int. The values stay as
   * written only while no code writes to them.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060008;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060009;

  public static int abc_btn_colored_borderless_text_material = 0x7f06000a;

  public static int abc_btn_colored_text_material = 0x7f06000b;

  public static int abc_color_highlight_material = 0x7f06000c;

  public static int abc_decor_view_status_guard = 0x7f06000d;

  public static int abc_decor_view_status_guard_light = 0x7f06000e;

  public static int abc_hint_foreground_material_dark = 0x7f06000f;

  public static int abc_hint_foreground_material_light = 0x7f060010;

  public static int abc_primary_text_disable_only_material_dark = 0x7f060011;

  public static int abc_primary_text_disable_only_material_light = 0x7f060012;

  public static int abc_primary_text_material_dark = 0x7f060013;

  public static int abc_primary_text_material_light = 0x7f060014;

  /**
   * A name that is a whole prefix of another name sorts before it. abc_search_url_text is 0x0015,
   * and abc_search_url_text_normal, _pressed and _selected follow at 0x0016 to 0x0018. Their order
   * among themselves comes from the first letter after the extra underscore, where 'n' < 'p' <
   * 's'.
   */
  public static int abc_search_url_text = 0x7f060015;

  public static int abc_search_url_text_normal = 0x7f060016;

  public static int abc_search_url_text_pressed = 0x7f060017;

  public static int abc_search_url_text_selected = 0x7f060018;

  public static int abc_secondary_text_material_dark = 0x7f060019;

  public static int abc_secondary_text_material_light = 0x7f06001a;

  /**
   * Within the abc_tint_ names, btn_checkable (0x001b) comes before default (0x001c) and edittext
   * (0x001d) only because b < d < e. The order of identifiers says nothing else about the colors,
   * so code must not infer anything about a color from whether its identifier is larger or smaller
   * than another.
   */
  public static int abc_tint_btn_checkable = 0x7f06001b;

  public static int abc_tint_default = 0x7f06001c;

  public static int abc_tint_edittext = 0x7f06001d;

  public static int abc_tint_seek_thumb = 0x7f06001e;

  public static int abc_tint_spinner = 0x7f06001f;

  public static int abc_tint_switch_track = 0x7f060020;

  /**
   * accent_material_dark (0x0021) and accent_material_light (0x0022) have adjacent identifiers
   * because their names differ only in the last word, and 'd' < 'l'. The same holds for
   * background_material_dark (0x003b) and background_material_light (0x003c), and for the other
   * _dark and _light pairs that share everything before that word.
   */
  public static int accent_material_dark = 0x7f060021;

  public static int accent_material_light = 0x7f060022;

  /**
   * activity_7b (0x0023) comes before activity_myhb_tv_blue (0x0024) because the digit '7' (0x37)
   * has a lower code than any letter. A name with a digit at the first differing position always
   * sorts ahead of one with a letter there.
   */
  public static int activity_7b = 0x7f060023;

  public static int activity_myhb_tv_blue = 0x7f060024;

  public static int activity_myhb_tv_red = 0x7f060025;

  public static int activity_notice_tvlight = 0x7f060026;

  public static int add_camera_work_hours_text_black = 0x7f060027;

  /**
   * The step from add_camera_work_hours_text_black (0x0027) to ai_scene_color_4d (0x002a) is
   * three, not one, so neighbouring fields do not always differ by one. Adding one to the earlier
   * value would not reach ai_scene_color_4d. Each color must be read from its own field, never
   * worked out from another field's number.
   */
  public static int ai_scene_color_4d = 0x7f06002a;

  public static int androidx_core_ripple_material_light = 0x7f06002b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

  public static int app_color = 0x7f06002d;

  /**
   * app_color is 0x002d, and the next name, background_floating_material_dark, is 0x0039, a jump
   * of twelve. This is another case where counting fields in their written order does not give the
   * identifier, while the field itself always does.
   */
  public static int background_floating_material_dark = 0x7f060039;

  public static int background_floating_material_light = 0x7f06003a;

  public static int background_material_dark = 0x7f06003b;

  public static int background_material_light = 0x7f06003c;

  /**
   * The basis_ names run from 0x003d to 0x0045. basis_black15 (0x003e) comes right after
   * basis_black (0x003d) because the shorter name is a prefix of the longer one. basis_skip_black
   * (0x0043) comes before basis_text_v2_black (0x0044) because 's' < 't'.
   */
  public static int basis_black = 0x7f06003d;

  public static int basis_black15 = 0x7f06003e;

  public static int basis_connected_blue = 0x7f06003f;

  public static int basis_cyan = 0x7f060040;

  public static int basis_gray = 0x7f060041;

  public static int basis_gray_2 = 0x7f060042;

  public static int basis_skip_black = 0x7f060043;

  public static int basis_text_v2_black = 0x7f060044;

  public static int basis_text_v2_gray = 0x7f060045;

  public static int bg = 0x7f060046;

  /**
   * The name black (0x0047) is followed by black10 through black95, and the digits are compared as
   * characters, not as numbers. black10 is 0x0048, but black5 is 0x0050, after black45 (0x004f)
   * and before black50 (0x0051). The number in each name is therefore not an index, and no
   * arithmetic on that suffix yields an identifier.
   */
  public static int black = 0x7f060047;

  public static int black10 = 0x7f060048;

  public static int black15 = 0x7f060049;

  public static int black20 = 0x7f06004a;

  public static int black25 = 0x7f06004b;

  public static int black30 = 0x7f06004c;

  public static int black35 = 0x7f06004d;

  public static int black40 = 0x7f06004e;

  public static int black45 = 0x7f06004f;

  /**
   * black5 lands here because it is compared with black45 at the sixth character, where '4' < '5'
   * puts black45 first. It then sorts ahead of black50 because black5 is a prefix of black50. A
   * single-digit suffix therefore sits in the middle of the two-digit run rather than at its
   * start.
   */
  public static int black5 = 0x7f060050;

  public static int black50 = 0x7f060051;

  public static int black55 = 0x7f060052;

  public static int black60 = 0x7f060053;

  public static int black65 = 0x7f060054;

  public static int black70 = 0x7f060055;

  public static int black75 = 0x7f060056;

  public static int black80 = 0x7f060057;

  public static int black85 = 0x7f060058;

  public static int black90 = 0x7f060059;

  public static int black95 = 0x7f06005a;

  /**
   * black_transparent_0 (0x005b) comes after black95 (0x005a) because '_' (0x5F) is above every
   * digit (0x30 to 0x39). Inside this group, _100 (0x005c) falls between _0 and _30 (0x005d),
   * again because the comparison goes character by character and '1' < '3'.
   */
  public static int black_transparent_0 = 0x7f06005b;

  public static int black_transparent_100 = 0x7f06005c;

  public static int black_transparent_30 = 0x7f06005d;

  public static int black_transparent_40 = 0x7f06005e;

  public static int black_transparent_50 = 0x7f06005f;

  public static int black_transparent_60 = 0x7f060060;

  public static int black_transparent_80 = 0x7f060061;

  public static int black_transparent_90 = 0x7f060062;

  /**
   * blue (0x0063) follows every black name because the second letter 'l' matches and then 'u' is
   * compared with 'a'. The bright_foreground names at 0x0064 to 0x0069 go _disabled, then
   * _inverse, then the bare name, because 'd' < 'i' < 'm' at the first character where they
   * differ.
   */
  public static int blue = 0x7f060063;

  public static int bright_foreground_disabled_material_dark = 0x7f060064;

  public static int bright_foreground_disabled_material_light = 0x7f060065;

  public static int bright_foreground_inverse_material_dark = 0x7f060066;

  public static int bright_foreground_inverse_material_light = 0x7f060067;

  public static int bright_foreground_material_dark = 0x7f060068;

  public static int bright_foreground_material_light = 0x7f060069;

  public static int btn_light_gray = 0x7f06006a;

  public static int button_material_dark = 0x7f06006b;

  public static int button_material_light = 0x7f06006c;

  /**
   * calibration_hum_progress_color (0x006d) comes before calibration_tem_progress_color (0x006e)
   * only because 'h' < 't'. Nothing else in this class connects the two values.
   */
  public static int calibration_hum_progress_color = 0x7f06006d;

  public static int calibration_tem_progress_color = 0x7f06006e;

  public static int call_notification_answer_color = 0x7f06006f;

  public static int call_notification_decline_color = 0x7f060070;

  public static int camera_working_schedule_start_time_color = 0x7f060071;

  public static int cardview_dark_background = 0x7f060072;

  public static int cardview_light_background = 0x7f060073;

  /**
   * cardview_shadow_end_color (0x0074) sorts before cardview_shadow_start_color (0x0075) because
   * 'e' < 's', although the words might suggest start comes first. Code that uses both should name
   * both fields and not assume that either one has the lower identifier.
   */
  public static int cardview_shadow_end_color = 0x7f060074;

  public static int cardview_shadow_start_color = 0x7f060075;

  public static int chair_current_day = 0x7f060076;

  public static int chair_progress_bg = 0x7f060077;

  public static int chair_progress_deep_color = 0x7f060078;

  public static int chair_progress_gray_color = 0x7f060079;

  public static int chair_progress_shallow_color = 0x7f06007a;

  /**
   * colorAccent (0x007b), colorPrimary (0x007c) and colorPrimaryDark (0x007d) all sort before
   * color_2C100A (0x007e). At the sixth character, 'A' (0x41) and 'P' (0x50) are below '_' (0x5F).
   * An upper-case letter therefore puts a name ahead of any name with an underscore or a
   * lower-case letter at the same position.
   */
  public static int colorAccent = 0x7f06007b;

  public static int colorPrimary = 0x7f06007c;

  public static int colorPrimaryDark = 0x7f06007d;

  /**
   * color_2C100A begins the color_ names. Names whose next character is a digit come first,
   * because digits (0x30 to 0x39) are below upper-case letters (0x41 to 0x5A). color_30, color_46,
   * color_47 and color_79 take 0x007f to 0x0082, and color_8CD069 (0x0084) still comes before
   * color_A89688 (0x0085).
   */
  public static int color_2C100A = 0x7f06007e;

  public static int color_30 = 0x7f06007f;

  public static int color_46 = 0x7f060080;

  public static int color_47 = 0x7f060081;

  public static int color_79 = 0x7f060082;

  public static int color_80B7ED = 0x7f060083;

  public static int color_8CD069 = 0x7f060084;

  public static int color_A89688 = 0x7f060085;

  /**
   * color_D8 (0x0086) comes before color_DDDDDD (0x0087) because at the eighth character '8'
   * (0x38) is below 'D' (0x44). Length has no effect unless one name is a prefix of the other, so
   * the shorter name wins here only through its digit.
   */
  public static int color_D8 = 0x7f060086;

  public static int color_DDDDDD = 0x7f060087;

  public static int color_E0D6CF = 0x7f060088;

  public static int color_EEEEEE = 0x7f060089;

  public static int color_F0 = 0x7f06008a;

  public static int color_F6 = 0x7f06008b;

  public static int color_F7 = 0x7f06008c;

  /**
   * color_FCB419 (0x008d) comes before color_FF9 (0x008e) because 'C' < 'F' at the eighth
   * character. color_FF9 comes before color_FFB (0x008f) because '9' < 'B'. The longest name of
   * the three sorts first, which again shows that order comes from characters, not length.
   */
  public static int color_FCB419 = 0x7f06008d;

  public static int color_FF9 = 0x7f06008e;

  public static int color_FFB = 0x7f06008f;

  /**
   * color_bf (0x0090) follows color_FFB (0x008f) because every upper-case letter is below every
   * lower-case one ('F' is 0x46, 'b' is 0x62). The order is case-sensitive: a case-insensitive
   * comparison would put color_bf ahead of color_D8, but here it comes after all the upper-case
   * color_ names.
   */
  public static int color_bf = 0x7f060090;

  public static int color_blue_3B6DF1 = 0x7f060091;

  public static int color_d3 = 0x7f060092;

  public static int color_delete_red_bg = 0x7f060093;

  public static int color_dev_offline = 0x7f060094;

  public static int color_dev_online = 0x7f060095;

  public static int color_e5 = 0x7f060096;

  public static int color_gray_ec = 0x7f060097;

  public static int color_magic_box_theme = 0x7f060098;

  public static int color_magic_box_theme_blue = 0x7f060099;

  public static int color_progress_bg = 0x7f06009a;

  public static int color_progress_stroke = 0x7f06009b;

  /**
   * color_remove (0x009c) is a prefix of color_remove_title (0x009d) and so comes just before it.
   * color_progress_bg and color_progress_stroke (0x009a, 0x009b) come earlier because 'p' < 'r'.
   */
  public static int color_remove = 0x7f06009c;

  public static int color_remove_title = 0x7f06009d;

  /**
   * The design_ names start at 0x009e. design_bottom_navigation_shadow_color and
   * design_box_stroke_color come before the design_dark_ names because at the eighth character 'b'
   * < 'd'.
   */
  public static int design_bottom_navigation_shadow_color = 0x7f06009e;

  public static int design_box_stroke_color = 0x7f06009f;

  /**
   * The thirteen design_dark_default_color_ names take 0x00a0 to 0x00ac, and the matching
   * design_default_color_ names follow at 0x00ad to 0x00b9. For example,
   * design_dark_default_color_background is 0x00a0 and design_default_color_background is 0x00ad.
   * The gap of 13 comes only from how many dark names sort in between, so it must not be used as
   * an offset rule.
   */
  public static int design_dark_default_color_background = 0x7f0600a0;

  public static int design_dark_default_color_error = 0x7f0600a1;

  public static int design_dark_default_color_on_background = 0x7f0600a2;

  public static int design_dark_default_color_on_error = 0x7f0600a3;

  public static int design_dark_default_color_on_primary = 0x7f0600a4;

  public static int design_dark_default_color_on_secondary = 0x7f0600a5;

  public static int design_dark_default_color_on_surface = 0x7f0600a6;

  public static int design_dark_default_color_primary = 0x7f0600a7;

  public static int design_dark_default_color_primary_dark = 0x7f0600a8;

  public static int design_dark_default_color_primary_variant = 0x7f0600a9;

  public static int design_dark_default_color_secondary = 0x7f0600aa;

  public static int design_dark_default_color_secondary_variant = 0x7f0600ab;

  public static int design_dark_default_color_surface = 0x7f0600ac;

  public static int design_default_color_background = 0x7f0600ad;

  public static int design_default_color_error = 0x7f0600ae;

  public static int design_default_color_on_background = 0x7f0600af;

  public static int design_default_color_on_error = 0x7f0600b0;

  public static int design_default_color_on_primary = 0x7f0600b1;

  public static int design_default_color_on_secondary = 0x7f0600b2;

  public static int design_default_color_on_surface = 0x7f0600b3;

  public static int design_default_color_primary = 0x7f0600b4;

  public static int design_default_color_primary_dark = 0x7f0600b5;

  public static int design_default_color_primary_variant = 0x7f0600b6;

  public static int design_default_color_secondary = 0x7f0600b7;

  public static int design_default_color_secondary_variant = 0x7f0600b8;

  public static int design_default_color_surface = 0x7f0600b9;

  public static int design_error = 0x7f0600ba;

  public static int design_fab_shadow_end_color = 0x7f0600bb;

  public static int design_fab_shadow_mid_color = 0x7f0600bc;

  public static int design_fab_shadow_start_color = 0x7f0600bd;

  public static int design_fab_stroke_end_inner_color = 0x7f0600be;

  public static int design_fab_stroke_end_outer_color = 0x7f0600bf;

  public static int design_fab_stroke_top_inner_color = 0x7f0600c0;

  public static int design_fab_stroke_top_outer_color = 0x7f0600c1;

  public static int design_icon_tint = 0x7f0600c2;

  public static int design_snackbar_background_color = 0x7f0600c3;

  /**
   * design_snackbar_background_color is 0x00c3, and device_list_item_tv_device_name is 0x00c7, a
   * step of four. Then device_recycler_item_tv_camera_name_color jumps to 0x00ca. Identifiers here
   * do not follow a fixed stride.
   */
  public static int device_list_item_tv_device_name = 0x7f0600c7;

  public static int device_recycler_item_tv_camera_name_color = 0x7f0600ca;

  public static int device_tv_no_camera_color = 0x7f0600cb;

  /**
   * The dialog_ names sit at 0x00cc to 0x00d0. dialog_confirm_color (0x00ce) comes before
   * dialog_content_color (0x00cf) because after the shared 'con' the letters 'f' and 't' decide.
   */
  public static int dialog_bottom_color = 0x7f0600cc;

  public static int dialog_cancel_color = 0x7f0600cd;

  public static int dialog_confirm_color = 0x7f0600ce;

  public static int dialog_content_color = 0x7f0600cf;

  public static int dialog_title_color = 0x7f0600d0;

  /**
   * dim_foreground_disabled_material_dark is 0x00e3, nineteen above dialog_title_color (0x00d0).
   * Code must not treat the dialog_ and dim_ names as one unbroken block.
   */
  public static int dim_foreground_disabled_material_dark = 0x7f0600e3;

  public static int dim_foreground_disabled_material_light = 0x7f0600e4;

  public static int dim_foreground_material_dark = 0x7f0600e5;

  public static int dim_foreground_material_light = 0x7f0600e6;

  /**
   * The doorbell_ names run from 0x00e7 to 0x00f1. doorbell_dialog_bottom_color (0x00ea) comes
   * before doorbell_dialog_title_color (0x00eb) because 'b' < 't', the same rule that orders the
   * dialog_ names above.
   */
  public static int doorbell_buy_cloud_hl_color = 0x7f0600e7;

  public static int doorbell_buy_cloud_shallow_color = 0x7f0600e8;

  public static int doorbell_color_33 = 0x7f0600e9;

  public static int doorbell_dialog_bottom_color = 0x7f0600ea;

  public static int doorbell_dialog_title_color = 0x7f0600eb;

  public static int doorbell_login_btn_bg_start_color = 0x7f0600ec;

  public static int doorbell_main_rg_normal_color = 0x7f0600ed;

  public static int doorbell_msg_swip_delete_color = 0x7f0600ee;

  public static int doorbell_network_title_gray_color = 0x7f0600ef;

  /**
   * doorbell_red (0x00f0) is a prefix of doorbell_red_30 (0x00f1) and so comes directly before it.
   * This matches the pattern of red (0x0491) elsewhere in the class.
   */
  public static int doorbell_red = 0x7f0600f0;

  public static int doorbell_red_30 = 0x7f0600f1;

  public static int error_color_material_dark = 0x7f0600f5;

  public static int error_color_material_light = 0x7f0600f6;

  /**
   * fifty_percent_transparent is 0x00f7, while zero_percent_transparent, with nearly the same
   * spelling, is the last value in the class at 0x04f4. Only the first letter places a name, so
   * names that look related can end up far apart.
   */
  public static int fifty_percent_transparent = 0x7f0600f7;

  public static int foreground_material_dark = 0x7f0600f8;

  public static int foreground_material_light = 0x7f0600f9;

  /**
   * gold (0x00fa), gray (0x00fb) and green (0x00fc) are one-word names ordered by 'o' < 'r' at the
   * second character, and then 'a' < 'e' at the third for gray and green.
   */
  public static int gold = 0x7f0600fa;

  public static int gray = 0x7f0600fb;

  public static int green = 0x7f0600fc;

  /**
   * grow_tips_home_bg (0x00fd) comes before growth_bg1_color (0x00fe) because at the fifth
   * character '_' (0x5F) is below 't' (0x74), even though grow_ looks like a shorter form of
   * growth.
   */
  public static int grow_tips_home_bg = 0x7f0600fd;

  /**
   * growth_bg1_color through growth_bg4_color take 0x00fe to 0x0101, and growth_bg_color comes
   * after them at 0x0102. At the tenth character the digits '1' to '4' are below '_'.
   */
  public static int growth_bg1_color = 0x7f0600fe;

  public static int growth_bg2_color = 0x7f0600ff;

  public static int growth_bg3_color = 0x7f060100;

  public static int growth_bg4_color = 0x7f060101;

  public static int growth_bg_color = 0x7f060102;

  public static int growth_tips_color = 0x7f060103;

  /**
   * hei_wei_chart_unselect_text is 0x011a, twenty-three above growth_tips_color (0x0103). This is
   * the widest step among the names before the m3_ range.
   */
  public static int hei_wei_chart_unselect_text = 0x7f06011a;

  public static int hei_wei_main_adapter_bg = 0x7f06011b;

  public static int hei_wei_main_add = 0x7f06011c;

  public static int hei_wei_main_bg = 0x7f06011d;

  public static int hei_wei_main_tab = 0x7f06011e;

  public static int highlighted_text_material_dark = 0x7f06011f;

  public static int highlighted_text_material_light = 0x7f060120;

  /**
   * The home_ names take 0x0121 to 0x0126. home_baby_developmental_guide_color comes before
   * home_baby_slee_guide_color because 'd' < 's', and home_bike_green_ebebeb follows them both
   * because 'i' > 'a' at the seventh character.
   */
  public static int home_baby_developmental_guide_color = 0x7f060121;

  public static int home_baby_slee_guide_color = 0x7f060122;

  public static int home_bike_green_ebebeb = 0x7f060123;

  public static int home_chair_meal_bg = 0x7f060124;

  public static int home_chair_meal_color = 0x7f060125;

  public static int home_item_bg_color = 0x7f060126;

  /**
   * library_delete_dialog_confirm_color is 0x0129, three above home_item_bg_color (0x0126). The
   * step between neighbouring fields again is not one.
   */
  public static int library_delete_dialog_confirm_color = 0x7f060129;

  public static int line_dialog = 0x7f06012a;

  public static int login_agreement_textr_color = 0x7f06012b;

  public static int login_tv_agree_color = 0x7f06012c;

  /**
   * From 0x012d to 0x038a every name starts with m3, and these make up most of the values in the
   * class. Each one is a separate int field, and none is derived from another at run time.
   */
  public static int m3_appbar_overlay_color = 0x7f06012d;

  public static int m3_assist_chip_icon_tint_color = 0x7f06012e;

  public static int m3_assist_chip_stroke_color = 0x7f06012f;

  public static int m3_bottom_sheet_drag_handle_color = 0x7f060130;

  /**
   * m3_button_background_color_selector (0x0131), foreground (0x0132) and outline (0x0133) are
   * ordered by their first differing letter, b < f < o. m3_button_ripple_color (0x0134) is a
   * prefix of m3_button_ripple_color_selector (0x0135).
   */
  public static int m3_button_background_color_selector = 0x7f060131;

  public static int m3_button_foreground_color_selector = 0x7f060132;

  public static int m3_button_outline_color_selector = 0x7f060133;

  public static int m3_button_ripple_color = 0x7f060134;

  public static int m3_button_ripple_color_selector = 0x7f060135;

  public static int m3_calendar_item_disabled_text = 0x7f060136;

  public static int m3_calendar_item_stroke_color = 0x7f060137;

  public static int m3_card_foreground_color = 0x7f060138;

  public static int m3_card_ripple_color = 0x7f060139;

  public static int m3_card_stroke_color = 0x7f06013a;

  public static int m3_checkbox_button_icon_tint = 0x7f06013b;

  public static int m3_checkbox_button_tint = 0x7f06013c;

  public static int m3_chip_assist_text_color = 0x7f06013d;

  public static int m3_chip_background_color = 0x7f06013e;

  public static int m3_chip_ripple_color = 0x7f06013f;

  public static int m3_chip_stroke_color = 0x7f060140;

  public static int m3_chip_text_color = 0x7f060141;

  /**
   * The m3_dark_ names (0x0142 to 0x0146) come before m3_default_ (0x0147, 0x0148) because at the
   * fifth character 'a' < 'e'. The m3_dynamic_ names come next, because 'y' is above both.
   */
  public static int m3_dark_default_color_primary_text = 0x7f060142;

  public static int m3_dark_default_color_secondary_text = 0x7f060143;

  public static int m3_dark_highlighted_text = 0x7f060144;

  public static int m3_dark_hint_foreground = 0x7f060145;

  public static int m3_dark_primary_text_disable_only = 0x7f060146;

  public static int m3_default_color_primary_text = 0x7f060147;

  public static int m3_default_color_secondary_text = 0x7f060148;

  /**
   * The m3_dynamic_ names begin with their own dark set at 0x0149, so
   * m3_dynamic_dark_default_color_primary_text is thirteen above
   * m3_dark_default_color_primary_text (0x0142). The distance depends on every name sorted between
   * the two.
   */
  public static int m3_dynamic_dark_default_color_primary_text = 0x7f060149;

  public static int m3_dynamic_dark_default_color_secondary_text = 0x7f06014a;

  public static int m3_dynamic_dark_highlighted_text = 0x7f06014b;

  public static int m3_dynamic_dark_hint_foreground = 0x7f06014c;

  public static int m3_dynamic_dark_primary_text_disable_only = 0x7f06014d;

  public static int m3_dynamic_default_color_primary_text = 0x7f06014e;

  public static int m3_dynamic_default_color_secondary_text = 0x7f06014f;

  public static int m3_dynamic_highlighted_text = 0x7f060150;

  public static int m3_dynamic_hint_foreground = 0x7f060151;

  public static int m3_dynamic_primary_text_disable_only = 0x7f060152;

  public static int m3_efab_ripple_color_selector = 0x7f060153;

  public static int m3_elevated_chip_background_color = 0x7f060154;

  public static int m3_fab_efab_background_color_selector = 0x7f060155;

  public static int m3_fab_efab_foreground_color_selector = 0x7f060156;

  public static int m3_fab_ripple_color_selector = 0x7f060157;

  public static int m3_filled_icon_button_container_color_selector = 0x7f060158;

  public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7f060159;

  public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7f06015a;

  public static int m3_highlighted_text = 0x7f06015b;

  public static int m3_hint_foreground = 0x7f06015c;

  public static int m3_icon_button_icon_color_selector = 0x7f06015d;

  public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06015e;

  public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06015f;

  public static int m3_navigation_bar_ripple_color_selector = 0x7f060160;

  public static int m3_navigation_item_background_color = 0x7f060161;

  public static int m3_navigation_item_icon_tint = 0x7f060162;

  public static int m3_navigation_item_ripple_color = 0x7f060163;

  public static int m3_navigation_item_text_color = 0x7f060164;

  public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060165;

  public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060166;

  public static int m3_navigation_rail_ripple_color_selector = 0x7f060167;

  public static int m3_popupmenu_overlay_color = 0x7f060168;

  public static int m3_primary_text_disable_only = 0x7f060169;

  public static int m3_radiobutton_button_tint = 0x7f06016a;

  public static int m3_radiobutton_ripple_tint = 0x7f06016b;

  /**
   * m3_ref_palette_black (0x016c) is followed by m3_ref_palette_blue0 (0x016d) because 'a' < 'u'
   * at the second letter after the prefix. Inside each palette the suffixes sort as text: blue0,
   * blue10, blue100, blue20, giving 0x016d, 0x016e, 0x016f, 0x0170.
   */
  public static int m3_ref_palette_black = 0x7f06016c;

  /**
   * The blue palette has thirteen entries, from 0x016d to 0x0179. The suffix digits do not map to
   * offsets: blue50 is 0x0173, six above blue0, but blue100 is only two above it.
   */
  public static int m3_ref_palette_blue0 = 0x7f06016d;

  public static int m3_ref_palette_blue10 = 0x7f06016e;

  public static int m3_ref_palette_blue100 = 0x7f06016f;

  public static int m3_ref_palette_blue20 = 0x7f060170;

  public static int m3_ref_palette_blue30 = 0x7f060171;

  public static int m3_ref_palette_blue40 = 0x7f060172;

  public static int m3_ref_palette_blue50 = 0x7f060173;

  public static int m3_ref_palette_blue60 = 0x7f060174;

  public static int m3_ref_palette_blue70 = 0x7f060175;

  public static int m3_ref_palette_blue80 = 0x7f060176;

  public static int m3_ref_palette_blue90 = 0x7f060177;

  public static int m3_ref_palette_blue95 = 0x7f060178;

  public static int m3_ref_palette_blue98 = 0x7f060179;

  /**
   * m3_ref_palette_blue_variant0 (0x017a) follows blue98 (0x0179) because '_' (0x5F) is above
   * every digit. Every _variant palette therefore starts right after its base palette ends.
   */
  public static int m3_ref_palette_blue_variant0 = 0x7f06017a;

  public static int m3_ref_palette_blue_variant10 = 0x7f06017b;

  public static int m3_ref_palette_blue_variant100 = 0x7f06017c;

  public static int m3_ref_palette_blue_variant20 = 0x7f06017d;

  public static int m3_ref_palette_blue_variant30 = 0x7f06017e;

  public static int m3_ref_palette_blue_variant40 = 0x7f06017f;

  public static int m3_ref_palette_blue_variant50 = 0x7f060180;

  public static int m3_ref_palette_blue_variant60 = 0x7f060181;

  public static int m3_ref_palette_blue_variant70 = 0x7f060182;

  public static int m3_ref_palette_blue_variant80 = 0x7f060183;

  public static int m3_ref_palette_blue_variant90 = 0x7f060184;

  public static int m3_ref_palette_blue_variant95 = 0x7f060185;

  public static int m3_ref_palette_blue_variant98 = 0x7f060186;

  public static int m3_ref_palette_cyan0 = 0x7f060187;

  public static int m3_ref_palette_cyan10 = 0x7f060188;

  public static int m3_ref_palette_cyan100 = 0x7f060189;

  public static int m3_ref_palette_cyan20 = 0x7f06018a;

  public static int m3_ref_palette_cyan30 = 0x7f06018b;

  public static int m3_ref_palette_cyan40 = 0x7f06018c;

  public static int m3_ref_palette_cyan50 = 0x7f06018d;

  public static int m3_ref_palette_cyan60 = 0x7f06018e;

  public static int m3_ref_palette_cyan70 = 0x7f06018f;

  public static int m3_ref_palette_cyan80 = 0x7f060190;

  public static int m3_ref_palette_cyan90 = 0x7f060191;

  public static int m3_ref_palette_cyan95 = 0x7f060192;

  public static int m3_ref_palette_cyan98 = 0x7f060193;

  /**
   * The dynamic_neutral palette has more steps than the blue one, and the single-digit ones land
   * mid-run. neutral4 is 0x019d, between neutral30 (0x019c) and neutral40 (0x019e), and neutral6
   * is 0x01a0, between neutral50 (0x019f) and neutral60 (0x01a1).
   */
  public static int m3_ref_palette_dynamic_neutral0 = 0x7f060194;

  public static int m3_ref_palette_dynamic_neutral10 = 0x7f060195;

  public static int m3_ref_palette_dynamic_neutral100 = 0x7f060196;

  public static int m3_ref_palette_dynamic_neutral12 = 0x7f060197;

  public static int m3_ref_palette_dynamic_neutral17 = 0x7f060198;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7f060199;

  public static int m3_ref_palette_dynamic_neutral22 = 0x7f06019a;

  public static int m3_ref_palette_dynamic_neutral24 = 0x7f06019b;

  public static int m3_ref_palette_dynamic_neutral30 = 0x7f06019c;

  public static int m3_ref_palette_dynamic_neutral4 = 0x7f06019d;

  public static int m3_ref_palette_dynamic_neutral40 = 0x7f06019e;

  public static int m3_ref_palette_dynamic_neutral50 = 0x7f06019f;

  public static int m3_ref_palette_dynamic_neutral6 = 0x7f0601a0;

  public static int m3_ref_palette_dynamic_neutral60 = 0x7f0601a1;

  public static int m3_ref_palette_dynamic_neutral70 = 0x7f0601a2;

  public static int m3_ref_palette_dynamic_neutral80 = 0x7f0601a3;

  public static int m3_ref_palette_dynamic_neutral87 = 0x7f0601a4;

  public static int m3_ref_palette_dynamic_neutral90 = 0x7f0601a5;

  public static int m3_ref_palette_dynamic_neutral92 = 0x7f0601a6;

  public static int m3_ref_palette_dynamic_neutral94 = 0x7f0601a7;

  public static int m3_ref_palette_dynamic_neutral95 = 0x7f0601a8;

  public static int m3_ref_palette_dynamic_neutral96 = 0x7f0601a9;

  public static int m3_ref_palette_dynamic_neutral98 = 0x7f0601aa;

  public static int m3_ref_palette_dynamic_neutral99 = 0x7f0601ab;

  /**
   * dynamic_neutral_variant0 (0x01ac) comes right after dynamic_neutral99 (0x01ab) because '_'
   * sorts above the digit '9'. The variant palette then repeats the neutral suffix pattern, with 4
   * and 6 in the same middle positions.
   */
  public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601ac;

  public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601ad;

  public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601ae;

  public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0601af;

  public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0601b0;

  public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601b1;

  public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0601b2;

  public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0601b3;

  public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601b4;

  public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0601b5;

  public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601b6;

  public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601b7;

  public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0601b8;

  public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601b9;

  public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601ba;

  public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601bb;

  public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0601bc;

  public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601bd;

  public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0601be;

  public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0601bf;

  public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601c0;

  public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0601c1;

  public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0601c2;

  public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601c3;

  /**
   * The dynamic_primary palette runs from 0x01c4 to 0x01d1, fourteen entries, one more than blue.
   * So the length of a palette block cannot be assumed from another palette either.
   */
  public static int m3_ref_palette_dynamic_primary0 = 0x7f0601c4;

  public static int m3_ref_palette_dynamic_primary10 = 0x7f0601c5;

  public static int m3_ref_palette_dynamic_primary100 = 0x7f0601c6;

  public static int m3_ref_palette_dynamic_primary20 = 0x7f0601c7;

  public static int m3_ref_palette_dynamic_primary30 = 0x7f0601c8;

  public static int m3_ref_palette_dynamic_primary40 = 0x7f0601c9;

  public static int m3_ref_palette_dynamic_primary50 = 0x7f0601ca;

  public static int m3_ref_palette_dynamic_primary60 = 0x7f0601cb;

  public static int m3_ref_palette_dynamic_primary70 = 0x7f0601cc;

  public static int m3_ref_palette_dynamic_primary80 = 0x7f0601cd;

  public static int m3_ref_palette_dynamic_primary90 = 0x7f0601ce;

  public static int m3_ref_palette_dynamic_primary95 = 0x7f0601cf;

  public static int m3_ref_palette_dynamic_primary98 = 0x7f0601d0;

  public static int m3_ref_palette_dynamic_primary99 = 0x7f0601d1;

  public static int m3_ref_palette_dynamic_secondary0 = 0x7f0601d2;

  public static int m3_ref_palette_dynamic_secondary10 = 0x7f0601d3;

  public static int m3_ref_palette_dynamic_secondary100 = 0x7f0601d4;

  public static int m3_ref_palette_dynamic_secondary20 = 0x7f0601d5;

  public static int m3_ref_palette_dynamic_secondary30 = 0x7f0601d6;

  public static int m3_ref_palette_dynamic_secondary40 = 0x7f0601d7;

  public static int m3_ref_palette_dynamic_secondary50 = 0x7f0601d8;

  public static int m3_ref_palette_dynamic_secondary60 = 0x7f0601d9;

  public static int m3_ref_palette_dynamic_secondary70 = 0x7f0601da;

  public static int m3_ref_palette_dynamic_secondary80 = 0x7f0601db;

  public static int m3_ref_palette_dynamic_secondary90 = 0x7f0601dc;

  public static int m3_ref_palette_dynamic_secondary95 = 0x7f0601dd;

  public static int m3_ref_palette_dynamic_secondary98 = 0x7f0601de;

  public static int m3_ref_palette_dynamic_secondary99 = 0x7f0601df;

  public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0601e0;

  public static int m3_ref_palette_dynamic_tertiary10 = 0x7f0601e1;

  public static int m3_ref_palette_dynamic_tertiary100 = 0x7f0601e2;

  public static int m3_ref_palette_dynamic_tertiary20 = 0x7f0601e3;

  public static int m3_ref_palette_dynamic_tertiary30 = 0x7f0601e4;

  public static int m3_ref_palette_dynamic_tertiary40 = 0x7f0601e5;

  public static int m3_ref_palette_dynamic_tertiary50 = 0x7f0601e6;

  public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0601e7;

  public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0601e8;

  public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0601e9;

  public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0601ea;

  public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0601eb;

  public static int m3_ref_palette_dynamic_tertiary98 = 0x7f0601ec;

  public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0601ed;

  /**
   * The error palette runs from 0x01ee (error0) to 0x01fb (error99), fourteen entries. error100
   * (0x01f0) sits third, again because '1' then '0' then '0' sorts below '2'.
   */
  public static int m3_ref_palette_error0 = 0x7f0601ee;

  public static int m3_ref_palette_error10 = 0x7f0601ef;

  public static int m3_ref_palette_error100 = 0x7f0601f0;

  public static int m3_ref_palette_error20 = 0x7f0601f1;

  public static int m3_ref_palette_error30 = 0x7f0601f2;

  public static int m3_ref_palette_error40 = 0x7f0601f3;

  public static int m3_ref_palette_error50 = 0x7f0601f4;

  public static int m3_ref_palette_error60 = 0x7f0601f5;

  public static int m3_ref_palette_error70 = 0x7f0601f6;

  public static int m3_ref_palette_error80 = 0x7f0601f7;

  public static int m3_ref_palette_error90 = 0x7f0601f8;

  public static int m3_ref_palette_error95 = 0x7f0601f9;

  public static int m3_ref_palette_error98 = 0x7f0601fa;

  public static int m3_ref_palette_error99 = 0x7f0601fb;

  /**
   * The green palette takes 0x01fc to 0x0208, thirteen entries. It ends at green98, so the next
   * name, grey0, starts at 0x0209.
   */
  public static int m3_ref_palette_green0 = 0x7f0601fc;

  public static int m3_ref_palette_green10 = 0x7f0601fd;

  public static int m3_ref_palette_green100 = 0x7f0601fe;

  public static int m3_ref_palette_green20 = 0x7f0601ff;

  public static int m3_ref_palette_green30 = 0x7f060200;

  public static int m3_ref_palette_green40 = 0x7f060201;

  public static int m3_ref_palette_green50 = 0x7f060202;

  public static int m3_ref_palette_green60 = 0x7f060203;

  public static int m3_ref_palette_green70 = 0x7f060204;

  public static int m3_ref_palette_green80 = 0x7f060205;

  public static int m3_ref_palette_green90 = 0x7f060206;

  public static int m3_ref_palette_green95 = 0x7f060207;

  public static int m3_ref_palette_green98 = 0x7f060208;

  /**
   * grey0 is 0x0209, and grey_variant0 (0x0216) follows grey98 (0x0215), the same
   * underscore-above-digit rule seen for blue_variant.
   */
  public static int m3_ref_palette_grey0 = 0x7f060209;

  public static int m3_ref_palette_grey10 = 0x7f06020a;

  public static int m3_ref_palette_grey100 = 0x7f06020b;

  public static int m3_ref_palette_grey20 = 0x7f06020c;

  public static int m3_ref_palette_grey30 = 0x7f06020d;

  public static int m3_ref_palette_grey40 = 0x7f06020e;

  public static int m3_ref_palette_grey50 = 0x7f06020f;

  public static int m3_ref_palette_grey60 = 0x7f060210;

  public static int m3_ref_palette_grey70 = 0x7f060211;

  public static int m3_ref_palette_grey80 = 0x7f060212;

  public static int m3_ref_palette_grey90 = 0x7f060213;

  public static int m3_ref_palette_grey95 = 0x7f060214;

  public static int m3_ref_palette_grey98 = 0x7f060215;

  public static int m3_ref_palette_grey_variant0 = 0x7f060216;

  public static int m3_ref_palette_grey_variant10 = 0x7f060217;

  public static int m3_ref_palette_grey_variant100 = 0x7f060218;

  public static int m3_ref_palette_grey_variant20 = 0x7f060219;

  public static int m3_ref_palette_grey_variant30 = 0x7f06021a;

  public static int m3_ref_palette_grey_variant40 = 0x7f06021b;

  public static int m3_ref_palette_grey_variant50 = 0x7f06021c;

  public static int m3_ref_palette_grey_variant60 = 0x7f06021d;

  public static int m3_ref_palette_grey_variant70 = 0x7f06021e;

  public static int m3_ref_palette_grey_variant80 = 0x7f06021f;

  public static int m3_ref_palette_grey_variant90 = 0x7f060220;

  public static int m3_ref_palette_grey_variant95 = 0x7f060221;

  public static int m3_ref_palette_grey_variant98 = 0x7f060222;

  /**
   * The non-dynamic neutral palette starts at 0x0223 with the same suffix order as
   * dynamic_neutral, so neutral4 is 0x022c and neutral6 is 0x022f. Its values lie 0x8f above their
   * dynamic_ counterparts (0x0194 + 0x8f = 0x0223). That distance exists only because of the names
   * sorted in between.
   */
  public static int m3_ref_palette_neutral0 = 0x7f060223;

  public static int m3_ref_palette_neutral10 = 0x7f060224;

  public static int m3_ref_palette_neutral100 = 0x7f060225;

  public static int m3_ref_palette_neutral12 = 0x7f060226;

  public static int m3_ref_palette_neutral17 = 0x7f060227;

  public static int m3_ref_palette_neutral20 = 0x7f060228;

  public static int m3_ref_palette_neutral22 = 0x7f060229;

  public static int m3_ref_palette_neutral24 = 0x7f06022a;

  public static int m3_ref_palette_neutral30 = 0x7f06022b;

  public static int m3_ref_palette_neutral4 = 0x7f06022c;

  public static int m3_ref_palette_neutral40 = 0x7f06022d;

  public static int m3_ref_palette_neutral50 = 0x7f06022e;

  public static int m3_ref_palette_neutral6 = 0x7f06022f;

  public static int m3_ref_palette_neutral60 = 0x7f060230;

  public static int m3_ref_palette_neutral70 = 0x7f060231;

  public static int m3_ref_palette_neutral80 = 0x7f060232;

  public static int m3_ref_palette_neutral87 = 0x7f060233;

  public static int m3_ref_palette_neutral90 = 0x7f060234;

  public static int m3_ref_palette_neutral92 = 0x7f060235;

  public static int m3_ref_palette_neutral94 = 0x7f060236;

  public static int m3_ref_palette_neutral95 = 0x7f060237;

  public static int m3_ref_palette_neutral96 = 0x7f060238;

  public static int m3_ref_palette_neutral98 = 0x7f060239;

  public static int m3_ref_palette_neutral99 = 0x7f06023a;

  public static int m3_ref_palette_neutral_variant0 = 0x7f06023b;

  public static int m3_ref_palette_neutral_variant10 = 0x7f06023c;

  public static int m3_ref_palette_neutral_variant100 = 0x7f06023d;

  public static int m3_ref_palette_neutral_variant20 = 0x7f06023e;

  public static int m3_ref_palette_neutral_variant30 = 0x7f06023f;

  public static int m3_ref_palette_neutral_variant40 = 0x7f060240;

  public static int m3_ref_palette_neutral_variant50 = 0x7f060241;

  public static int m3_ref_palette_neutral_variant60 = 0x7f060242;

  public static int m3_ref_palette_neutral_variant70 = 0x7f060243;

  public static int m3_ref_palette_neutral_variant80 = 0x7f060244;

  public static int m3_ref_palette_neutral_variant90 = 0x7f060245;

  public static int m3_ref_palette_neutral_variant95 = 0x7f060246;

  public static int m3_ref_palette_neutral_variant98 = 0x7f060247;

  public static int m3_ref_palette_neutral_variant99 = 0x7f060248;

  public static int m3_ref_palette_orange0 = 0x7f060249;

  public static int m3_ref_palette_orange10 = 0x7f06024a;

  public static int m3_ref_palette_orange100 = 0x7f06024b;

  public static int m3_ref_palette_orange20 = 0x7f06024c;

  public static int m3_ref_palette_orange30 = 0x7f06024d;

  public static int m3_ref_palette_orange40 = 0x7f06024e;

  public static int m3_ref_palette_orange50 = 0x7f06024f;

  public static int m3_ref_palette_orange60 = 0x7f060250;

  public static int m3_ref_palette_orange70 = 0x7f060251;

  public static int m3_ref_palette_orange80 = 0x7f060252;

  public static int m3_ref_palette_orange90 = 0x7f060253;

  public static int m3_ref_palette_orange95 = 0x7f060254;

  public static int m3_ref_palette_orange98 = 0x7f060255;

  public static int m3_ref_palette_pink0 = 0x7f060256;

  public static int m3_ref_palette_pink10 = 0x7f060257;

  public static int m3_ref_palette_pink100 = 0x7f060258;

  public static int m3_ref_palette_pink20 = 0x7f060259;

  public static int m3_ref_palette_pink30 = 0x7f06025a;

  public static int m3_ref_palette_pink40 = 0x7f06025b;

  public static int m3_ref_palette_pink50 = 0x7f06025c;

  public static int m3_ref_palette_pink60 = 0x7f06025d;

  public static int m3_ref_palette_pink70 = 0x7f06025e;

  public static int m3_ref_palette_pink80 = 0x7f06025f;

  public static int m3_ref_palette_pink90 = 0x7f060260;

  public static int m3_ref_palette_pink95 = 0x7f060261;

  public static int m3_ref_palette_pink98 = 0x7f060262;

  /**
   * The primary palette takes 0x0263 to 0x0270, fourteen entries ending with primary99. purple0
   * then follows at 0x0271 because 'r' < 'u' at the second letter.
   */
  public static int m3_ref_palette_primary0 = 0x7f060263;

  public static int m3_ref_palette_primary10 = 0x7f060264;

  public static int m3_ref_palette_primary100 = 0x7f060265;

  public static int m3_ref_palette_primary20 = 0x7f060266;

  public static int m3_ref_palette_primary30 = 0x7f060267;

  public static int m3_ref_palette_primary40 = 0x7f060268;

  public static int m3_ref_palette_primary50 = 0x7f060269;

  public static int m3_ref_palette_primary60 = 0x7f06026a;

  public static int m3_ref_palette_primary70 = 0x7f06026b;

  public static int m3_ref_palette_primary80 = 0x7f06026c;

  public static int m3_ref_palette_primary90 = 0x7f06026d;

  public static int m3_ref_palette_primary95 = 0x7f06026e;

  public static int m3_ref_palette_primary98 = 0x7f06026f;

  public static int m3_ref_palette_primary99 = 0x7f060270;

  public static int m3_ref_palette_purple0 = 0x7f060271;

  public static int m3_ref_palette_purple10 = 0x7f060272;

  public static int m3_ref_palette_purple100 = 0x7f060273;

  public static int m3_ref_palette_purple20 = 0x7f060274;

  public static int m3_ref_palette_purple30 = 0x7f060275;

  public static int m3_ref_palette_purple40 = 0x7f060276;

  public static int m3_ref_palette_purple50 = 0x7f060277;

  public static int m3_ref_palette_purple60 = 0x7f060278;

  public static int m3_ref_palette_purple70 = 0x7f060279;

  public static int m3_ref_palette_purple80 = 0x7f06027a;

  public static int m3_ref_palette_purple90 = 0x7f06027b;

  public static int m3_ref_palette_purple95 = 0x7f06027c;

  public static int m3_ref_palette_purple98 = 0x7f06027d;

  public static int m3_ref_palette_red0 = 0x7f06027e;

  public static int m3_ref_palette_red10 = 0x7f06027f;

  public static int m3_ref_palette_red100 = 0x7f060280;

  public static int m3_ref_palette_red20 = 0x7f060281;

  public static int m3_ref_palette_red30 = 0x7f060282;

  public static int m3_ref_palette_red40 = 0x7f060283;

  public static int m3_ref_palette_red50 = 0x7f060284;

  public static int m3_ref_palette_red60 = 0x7f060285;

  public static int m3_ref_palette_red70 = 0x7f060286;

  public static int m3_ref_palette_red80 = 0x7f060287;

  public static int m3_ref_palette_red90 = 0x7f060288;

  public static int m3_ref_palette_red95 = 0x7f060289;

  public static int m3_ref_palette_red98 = 0x7f06028a;

  public static int m3_ref_palette_secondary0 = 0x7f06028b;

  public static int m3_ref_palette_secondary10 = 0x7f06028c;

  public static int m3_ref_palette_secondary100 = 0x7f06028d;

  public static int m3_ref_palette_secondary20 = 0x7f06028e;

  public static int m3_ref_palette_secondary30 = 0x7f06028f;

  public static int m3_ref_palette_secondary40 = 0x7f060290;

  public static int m3_ref_palette_secondary50 = 0x7f060291;

  public static int m3_ref_palette_secondary60 = 0x7f060292;

  public static int m3_ref_palette_secondary70 = 0x7f060293;

  public static int m3_ref_palette_secondary80 = 0x7f060294;

  public static int m3_ref_palette_secondary90 = 0x7f060295;

  public static int m3_ref_palette_secondary95 = 0x7f060296;

  public static int m3_ref_palette_secondary98 = 0x7f060297;

  public static int m3_ref_palette_secondary99 = 0x7f060298;

  public static int m3_ref_palette_tertiary0 = 0x7f060299;

  public static int m3_ref_palette_tertiary10 = 0x7f06029a;

  public static int m3_ref_palette_tertiary100 = 0x7f06029b;

  public static int m3_ref_palette_tertiary20 = 0x7f06029c;

  public static int m3_ref_palette_tertiary30 = 0x7f06029d;

  public static int m3_ref_palette_tertiary40 = 0x7f06029e;

  public static int m3_ref_palette_tertiary50 = 0x7f06029f;

  public static int m3_ref_palette_tertiary60 = 0x7f0602a0;

  public static int m3_ref_palette_tertiary70 = 0x7f0602a1;

  public static int m3_ref_palette_tertiary80 = 0x7f0602a2;

  public static int m3_ref_palette_tertiary90 = 0x7f0602a3;

  public static int m3_ref_palette_tertiary95 = 0x7f0602a4;

  public static int m3_ref_palette_tertiary98 = 0x7f0602a5;

  public static int m3_ref_palette_tertiary99 = 0x7f0602a6;

  /**
   * m3_ref_palette_white (0x02a7) sits between tertiary99 (0x02a6) and yellow0 (0x02a8) by first
   * letter alone, t < w < y.
   */
  public static int m3_ref_palette_white = 0x7f0602a7;

  public static int m3_ref_palette_yellow0 = 0x7f0602a8;

  public static int m3_ref_palette_yellow10 = 0x7f0602a9;

  public static int m3_ref_palette_yellow100 = 0x7f0602aa;

  public static int m3_ref_palette_yellow20 = 0x7f0602ab;

  public static int m3_ref_palette_yellow30 = 0x7f0602ac;

  public static int m3_ref_palette_yellow40 = 0x7f0602ad;

  public static int m3_ref_palette_yellow50 = 0x7f0602ae;

  public static int m3_ref_palette_yellow60 = 0x7f0602af;

  public static int m3_ref_palette_yellow70 = 0x7f0602b0;

  public static int m3_ref_palette_yellow80 = 0x7f0602b1;

  public static int m3_ref_palette_yellow90 = 0x7f0602b2;

  public static int m3_ref_palette_yellow95 = 0x7f0602b3;

  public static int m3_ref_palette_yellow98 = 0x7f0602b4;

  /**
   * The m3_selection_control_ripple_color_selector name (0x02b5) comes after every m3_ref_palette_
   * name because 's' > 'r' at the fourth character. m3_simple_item_ripple_color (0x02b6) follows
   * because 'i' > 'e'.
   */
  public static int m3_selection_control_ripple_color_selector = 0x7f0602b5;

  public static int m3_simple_item_ripple_color = 0x7f0602b6;

  /**
   * Within m3_slider_, active_track_color (0x02b8) is a prefix of active_track_color_legacy
   * (0x02b9) and so comes first. active_tick_marks_color (0x02b7) comes before both because 'i' <
   * 'r' at the eighth character after m3_slider_.
   */
  public static int m3_slider_active_tick_marks_color = 0x7f0602b7;

  public static int m3_slider_active_track_color = 0x7f0602b8;

  public static int m3_slider_active_track_color_legacy = 0x7f0602b9;

  public static int m3_slider_halo_color_legacy = 0x7f0602ba;

  public static int m3_slider_inactive_tick_marks_color = 0x7f0602bb;

  public static int m3_slider_inactive_track_color = 0x7f0602bc;

  public static int m3_slider_inactive_track_color_legacy = 0x7f0602bd;

  public static int m3_slider_thumb_color = 0x7f0602be;

  public static int m3_slider_thumb_color_legacy = 0x7f0602bf;

  public static int m3_standard_toolbar_button_text_color_selector = 0x7f0602c0;

  public static int m3_standard_toolbar_icon_button_container_color_selector = 0x7f0602c1;

  public static int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f0602c2;

  public static int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f0602c3;

  public static int m3_switch_thumb_tint = 0x7f0602c4;

  public static int m3_switch_track_tint = 0x7f0602c5;

  /**
   * The m3_sys_color_dark_ names take 0x02c6 to 0x02e7, thirty-four identifiers.
   * m3_sys_color_dark_error (0x02c7) comes before m3_sys_color_dark_error_container (0x02c8) by
   * the prefix rule.
   */
  public static int m3_sys_color_dark_background = 0x7f0602c6;

  public static int m3_sys_color_dark_error = 0x7f0602c7;

  public static int m3_sys_color_dark_error_container = 0x7f0602c8;

  public static int m3_sys_color_dark_inverse_on_surface = 0x7f0602c9;

  public static int m3_sys_color_dark_inverse_primary = 0x7f0602ca;

  public static int m3_sys_color_dark_inverse_surface = 0x7f0602cb;

  public static int m3_sys_color_dark_on_background = 0x7f0602cc;

  public static int m3_sys_color_dark_on_error = 0x7f0602cd;

  public static int m3_sys_color_dark_on_error_container = 0x7f0602ce;

  public static int m3_sys_color_dark_on_primary = 0x7f0602cf;

  public static int m3_sys_color_dark_on_primary_container = 0x7f0602d0;

  public static int m3_sys_color_dark_on_secondary = 0x7f0602d1;

  public static int m3_sys_color_dark_on_secondary_container = 0x7f0602d2;

  public static int m3_sys_color_dark_on_surface = 0x7f0602d3;

  public static int m3_sys_color_dark_on_surface_variant = 0x7f0602d4;

  public static int m3_sys_color_dark_on_tertiary = 0x7f0602d5;

  public static int m3_sys_color_dark_on_tertiary_container = 0x7f0602d6;

  public static int m3_sys_color_dark_outline = 0x7f0602d7;

  public static int m3_sys_color_dark_outline_variant = 0x7f0602d8;

  public static int m3_sys_color_dark_primary = 0x7f0602d9;

  public static int m3_sys_color_dark_primary_container = 0x7f0602da;

  public static int m3_sys_color_dark_secondary = 0x7f0602db;

  public static int m3_sys_color_dark_secondary_container = 0x7f0602dc;

  public static int m3_sys_color_dark_surface = 0x7f0602dd;

  public static int m3_sys_color_dark_surface_bright = 0x7f0602de;

  public static int m3_sys_color_dark_surface_container = 0x7f0602df;

  public static int m3_sys_color_dark_surface_container_high = 0x7f0602e0;

  public static int m3_sys_color_dark_surface_container_highest = 0x7f0602e1;

  public static int m3_sys_color_dark_surface_container_low = 0x7f0602e2;

  public static int m3_sys_color_dark_surface_container_lowest = 0x7f0602e3;

  public static int m3_sys_color_dark_surface_dim = 0x7f0602e4;

  public static int m3_sys_color_dark_surface_variant = 0x7f0602e5;

  public static int m3_sys_color_dark_tertiary = 0x7f0602e6;

  public static int m3_sys_color_dark_tertiary_container = 0x7f0602e7;

  /**
   * Each m3_sys_color_dynamic_dark_ name is exactly 0x22 (34) above its m3_sys_color_dark_
   * counterpart, for example background at 0x02c6 and 0x02e8. That holds only because both groups
   * contain the same names in the same order.
   */
  public static int m3_sys_color_dynamic_dark_background = 0x7f0602e8;

  public static int m3_sys_color_dynamic_dark_error = 0x7f0602e9;

  public static int m3_sys_color_dynamic_dark_error_container = 0x7f0602ea;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602eb;

  public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602ec;

  public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602ed;

  public static int m3_sys_color_dynamic_dark_on_background = 0x7f0602ee;

  public static int m3_sys_color_dynamic_dark_on_error = 0x7f0602ef;

  public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f0602f0;

  public static int m3_sys_color_dynamic_dark_on_primary = 0x7f0602f1;

  public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602f2;

  public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602f3;

  public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602f4;

  public static int m3_sys_color_dynamic_dark_on_surface = 0x7f0602f5;

  public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602f6;

  public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602f7;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602f8;

  public static int m3_sys_color_dynamic_dark_outline = 0x7f0602f9;

  public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f0602fa;

  public static int m3_sys_color_dynamic_dark_primary = 0x7f0602fb;

  public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0602fc;

  public static int m3_sys_color_dynamic_dark_secondary = 0x7f0602fd;

  public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602fe;

  public static int m3_sys_color_dynamic_dark_surface = 0x7f0602ff;

  public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060300;

  public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060301;

  public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060302;

  public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060303;

  public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060304;

  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060305;

  public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f060306;

  public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f060307;

  public static int m3_sys_color_dynamic_dark_tertiary = 0x7f060308;

  public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060309;

  /**
   * m3_sys_color_dynamic_light_background is 0x030a, again 34 after the dynamic dark one. It is
   * still just the next name in order, not a computed value.
   */
  public static int m3_sys_color_dynamic_light_background = 0x7f06030a;

  public static int m3_sys_color_dynamic_light_error = 0x7f06030b;

  public static int m3_sys_color_dynamic_light_error_container = 0x7f06030c;

  public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06030d;

  public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f06030e;

  public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f06030f;

  public static int m3_sys_color_dynamic_light_on_background = 0x7f060310;

  public static int m3_sys_color_dynamic_light_on_error = 0x7f060311;

  public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060312;

  public static int m3_sys_color_dynamic_light_on_primary = 0x7f060313;

  public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060314;

  public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060315;

  public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060316;

  public static int m3_sys_color_dynamic_light_on_surface = 0x7f060317;

  public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060318;

  public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f060319;

  public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06031a;

  public static int m3_sys_color_dynamic_light_outline = 0x7f06031b;

  public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06031c;

  public static int m3_sys_color_dynamic_light_primary = 0x7f06031d;

  public static int m3_sys_color_dynamic_light_primary_container = 0x7f06031e;

  public static int m3_sys_color_dynamic_light_secondary = 0x7f06031f;

  public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060320;

  public static int m3_sys_color_dynamic_light_surface = 0x7f060321;

  public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060322;

  public static int m3_sys_color_dynamic_light_surface_container = 0x7f060323;

  public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060324;

  public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060325;

  public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060326;

  public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060327;

  public static int m3_sys_color_dynamic_light_surface_dim = 0x7f060328;

  public static int m3_sys_color_dynamic_light_surface_variant = 0x7f060329;

  public static int m3_sys_color_dynamic_light_tertiary = 0x7f06032a;

  public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06032b;

  /**
   * m3_sys_color_dynamic_on_primary_fixed (0x032c) follows dynamic_light_tertiary_container
   * (0x032b) because 'o' > 'l'. The twelve fixed names run to 0x0337 before m3_sys_color_light_
   * begins.
   */
  public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06032c;

  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06032d;

  public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06032e;

  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f06032f;

  public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060330;

  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060331;

  public static int m3_sys_color_dynamic_primary_fixed = 0x7f060332;

  public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060333;

  public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060334;

  public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060335;

  public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060336;

  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060337;

  /**
   * m3_sys_color_light_background is 0x0338, which puts the light set after all dynamic names,
   * because 'l' > 'd' at the first letter after m3_sys_color_.
   */
  public static int m3_sys_color_light_background = 0x7f060338;

  public static int m3_sys_color_light_error = 0x7f060339;

  public static int m3_sys_color_light_error_container = 0x7f06033a;

  public static int m3_sys_color_light_inverse_on_surface = 0x7f06033b;

  public static int m3_sys_color_light_inverse_primary = 0x7f06033c;

  public static int m3_sys_color_light_inverse_surface = 0x7f06033d;

  public static int m3_sys_color_light_on_background = 0x7f06033e;

  public static int m3_sys_color_light_on_error = 0x7f06033f;

  public static int m3_sys_color_light_on_error_container = 0x7f060340;

  public static int m3_sys_color_light_on_primary = 0x7f060341;

  public static int m3_sys_color_light_on_primary_container = 0x7f060342;

  public static int m3_sys_color_light_on_secondary = 0x7f060343;

  public static int m3_sys_color_light_on_secondary_container = 0x7f060344;

  public static int m3_sys_color_light_on_surface = 0x7f060345;

  public static int m3_sys_color_light_on_surface_variant = 0x7f060346;

  public static int m3_sys_color_light_on_tertiary = 0x7f060347;

  public static int m3_sys_color_light_on_tertiary_container = 0x7f060348;

  public static int m3_sys_color_light_outline = 0x7f060349;

  public static int m3_sys_color_light_outline_variant = 0x7f06034a;

  public static int m3_sys_color_light_primary = 0x7f06034b;

  public static int m3_sys_color_light_primary_container = 0x7f06034c;

  public static int m3_sys_color_light_secondary = 0x7f06034d;

  public static int m3_sys_color_light_secondary_container = 0x7f06034e;

  public static int m3_sys_color_light_surface = 0x7f06034f;

  public static int m3_sys_color_light_surface_bright = 0x7f060350;

  public static int m3_sys_color_light_surface_container = 0x7f060351;

  public static int m3_sys_color_light_surface_container_high = 0x7f060352;

  public static int m3_sys_color_light_surface_container_highest = 0x7f060353;

  public static int m3_sys_color_light_surface_container_low = 0x7f060354;

  public static int m3_sys_color_light_surface_container_lowest = 0x7f060355;

  public static int m3_sys_color_light_surface_dim = 0x7f060356;

  public static int m3_sys_color_light_surface_variant = 0x7f060357;

  public static int m3_sys_color_light_tertiary = 0x7f060358;

  public static int m3_sys_color_light_tertiary_container = 0x7f060359;

  /**
   * The twelve non-dynamic fixed names take 0x035a to 0x0365. on_primary_fixed (0x035a) is a
   * prefix of on_primary_fixed_variant (0x035b) and comes first.
   */
  public static int m3_sys_color_on_primary_fixed = 0x7f06035a;

  public static int m3_sys_color_on_primary_fixed_variant = 0x7f06035b;

  public static int m3_sys_color_on_secondary_fixed = 0x7f06035c;

  public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06035d;

  public static int m3_sys_color_on_tertiary_fixed = 0x7f06035e;

  public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f06035f;

  public static int m3_sys_color_primary_fixed = 0x7f060360;

  public static int m3_sys_color_primary_fixed_dim = 0x7f060361;

  public static int m3_sys_color_secondary_fixed = 0x7f060362;

  public static int m3_sys_color_secondary_fixed_dim = 0x7f060363;

  public static int m3_sys_color_tertiary_fixed = 0x7f060364;

  public static int m3_sys_color_tertiary_fixed_dim = 0x7f060365;

  /**
   * m3_tabs_icon_color (0x0366) is a prefix of m3_tabs_icon_color_secondary (0x0367). The same
   * prefix rule orders the ripple and text pairs that follow at 0x0368 to 0x036b.
   */
  public static int m3_tabs_icon_color = 0x7f060366;

  public static int m3_tabs_icon_color_secondary = 0x7f060367;

  public static int m3_tabs_ripple_color = 0x7f060368;

  public static int m3_tabs_ripple_color_secondary = 0x7f060369;

  public static int m3_tabs_text_color = 0x7f06036a;

  public static int m3_tabs_text_color_secondary = 0x7f06036b;

  public static int m3_text_button_background_color_selector = 0x7f06036c;

  public static int m3_text_button_foreground_color_selector = 0x7f06036d;

  public static int m3_text_button_ripple_color_selector = 0x7f06036e;

  public static int m3_textfield_filled_background_color = 0x7f06036f;

  public static int m3_textfield_indicator_text_color = 0x7f060370;

  public static int m3_textfield_input_text_color = 0x7f060371;

  public static int m3_textfield_label_color = 0x7f060372;

  public static int m3_textfield_stroke_color = 0x7f060373;

  /**
   * The m3_timepicker_ names run from 0x0374 to 0x037d.
   * m3_timepicker_secondary_text_button_ripple_color (0x037b) comes before the _text_color one
   * (0x037c) because 'r' < 't'.
   */
  public static int m3_timepicker_button_background_color = 0x7f060374;

  public static int m3_timepicker_button_ripple_color = 0x7f060375;

  public static int m3_timepicker_button_text_color = 0x7f060376;

  public static int m3_timepicker_clock_text_color = 0x7f060377;

  public static int m3_timepicker_display_background_color = 0x7f060378;

  public static int m3_timepicker_display_ripple_color = 0x7f060379;

  public static int m3_timepicker_display_text_color = 0x7f06037a;

  public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f06037b;

  public static int m3_timepicker_secondary_text_button_text_color = 0x7f06037c;

  public static int m3_timepicker_time_input_stroke_color = 0x7f06037d;

  public static int m3_tonal_button_ripple_color_selector = 0x7f06037e;

  public static int m3_vibrant_toolbar_button_text_color_selector = 0x7f06037f;

  public static int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7f060380;

  public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7f060381;

  public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7f060382;

  /**
   * m3expressive_bottom_nav_item_icon_tint (0x0383) follows
   * m3_vibrant_toolbar_icon_button_ripple_color_selector (0x0382). At the third character '_'
   * (0x5F) is below 'e' (0x65), so every m3_ name comes before every m3expressive name.
   */
  public static int m3expressive_bottom_nav_item_icon_tint = 0x7f060383;

  public static int m3expressive_bottom_nav_item_label_tint = 0x7f060384;

  public static int m3expressive_bottom_nav_item_ripple_tint = 0x7f060385;

  public static int m3expressive_button_outline_color_selector = 0x7f060386;

  public static int m3expressive_button_outlined_background_color_selector = 0x7f060387;

  public static int m3expressive_nav_rail_item_icon_tint = 0x7f060388;

  public static int m3expressive_nav_rail_item_label_tint = 0x7f060389;

  public static int m3expressive_nav_rail_item_ripple_tint = 0x7f06038a;

  /**
   * main_gray (0x038b) follows the last m3expressive name (0x038a) because at the second character
   * the digit '3' is below 'a'. This ends the m3 range.
   */
  public static int main_gray = 0x7f06038b;

  public static int main_line = 0x7f06038c;

  public static int main_text_color = 0x7f06038d;

  /**
   * The material_ names start at 0x038e. material_blue_grey_800, _900 and _950 occupy 0x038e to
   * 0x0390, and here the text order and numeric order happen to agree because the suffixes all
   * have three digits.
   */
  public static int material_blue_grey_800 = 0x7f06038e;

  public static int material_blue_grey_900 = 0x7f06038f;

  public static int material_blue_grey_950 = 0x7f060390;

  public static int material_cursor_color = 0x7f060391;

  public static int material_deep_teal_200 = 0x7f060392;

  public static int material_deep_teal_500 = 0x7f060393;

  public static int material_divider_color = 0x7f060394;

  /**
   * material_dynamic_color_dark_error (0x0395) and its neighbours come before
   * material_dynamic_neutral0 (0x039d) because 'c' < 'n'. The dark group precedes the light group
   * by 'd' < 'l'.
   */
  public static int material_dynamic_color_dark_error = 0x7f060395;

  public static int material_dynamic_color_dark_error_container = 0x7f060396;

  public static int material_dynamic_color_dark_on_error = 0x7f060397;

  public static int material_dynamic_color_dark_on_error_container = 0x7f060398;

  public static int material_dynamic_color_light_error = 0x7f060399;

  public static int material_dynamic_color_light_error_container = 0x7f06039a;

  public static int material_dynamic_color_light_on_error = 0x7f06039b;

  public static int material_dynamic_color_light_on_error_container = 0x7f06039c;

  /**
   * material_dynamic_neutral runs from 0x039d to 0x03a9 with thirteen suffixes. This is a shorter
   * series than m3_ref_palette_dynamic_neutral, so the two families cannot be matched by position.
   */
  public static int material_dynamic_neutral0 = 0x7f06039d;

  public static int material_dynamic_neutral10 = 0x7f06039e;

  public static int material_dynamic_neutral100 = 0x7f06039f;

  public static int material_dynamic_neutral20 = 0x7f0603a0;

  public static int material_dynamic_neutral30 = 0x7f0603a1;

  public static int material_dynamic_neutral40 = 0x7f0603a2;

  public static int material_dynamic_neutral50 = 0x7f0603a3;

  public static int material_dynamic_neutral60 = 0x7f0603a4;

  public static int material_dynamic_neutral70 = 0x7f0603a5;

  public static int material_dynamic_neutral80 = 0x7f0603a6;

  public static int material_dynamic_neutral90 = 0x7f0603a7;

  public static int material_dynamic_neutral95 = 0x7f0603a8;

  public static int material_dynamic_neutral99 = 0x7f0603a9;

  public static int material_dynamic_neutral_variant0 = 0x7f0603aa;

  public static int material_dynamic_neutral_variant10 = 0x7f0603ab;

  public static int material_dynamic_neutral_variant100 = 0x7f0603ac;

  public static int material_dynamic_neutral_variant20 = 0x7f0603ad;

  public static int material_dynamic_neutral_variant30 = 0x7f0603ae;

  public static int material_dynamic_neutral_variant40 = 0x7f0603af;

  public static int material_dynamic_neutral_variant50 = 0x7f0603b0;

  public static int material_dynamic_neutral_variant60 = 0x7f0603b1;

  public static int material_dynamic_neutral_variant70 = 0x7f0603b2;

  public static int material_dynamic_neutral_variant80 = 0x7f0603b3;

  public static int material_dynamic_neutral_variant90 = 0x7f0603b4;

  public static int material_dynamic_neutral_variant95 = 0x7f0603b5;

  public static int material_dynamic_neutral_variant99 = 0x7f0603b6;

  public static int material_dynamic_primary0 = 0x7f0603b7;

  public static int material_dynamic_primary10 = 0x7f0603b8;

  public static int material_dynamic_primary100 = 0x7f0603b9;

  public static int material_dynamic_primary20 = 0x7f0603ba;

  public static int material_dynamic_primary30 = 0x7f0603bb;

  public static int material_dynamic_primary40 = 0x7f0603bc;

  public static int material_dynamic_primary50 = 0x7f0603bd;

  public static int material_dynamic_primary60 = 0x7f0603be;

  public static int material_dynamic_primary70 = 0x7f0603bf;

  public static int material_dynamic_primary80 = 0x7f0603c0;

  public static int material_dynamic_primary90 = 0x7f0603c1;

  public static int material_dynamic_primary95 = 0x7f0603c2;

  public static int material_dynamic_primary99 = 0x7f0603c3;

  public static int material_dynamic_secondary0 = 0x7f0603c4;

  public static int material_dynamic_secondary10 = 0x7f0603c5;

  public static int material_dynamic_secondary100 = 0x7f0603c6;

  public static int material_dynamic_secondary20 = 0x7f0603c7;

  public static int material_dynamic_secondary30 = 0x7f0603c8;

  public static int material_dynamic_secondary40 = 0x7f0603c9;

  public static int material_dynamic_secondary50 = 0x7f0603ca;

  public static int material_dynamic_secondary60 = 0x7f0603cb;

  public static int material_dynamic_secondary70 = 0x7f0603cc;

  public static int material_dynamic_secondary80 = 0x7f0603cd;

  public static int material_dynamic_secondary90 = 0x7f0603ce;

  public static int material_dynamic_secondary95 = 0x7f0603cf;

  public static int material_dynamic_secondary99 = 0x7f0603d0;

  public static int material_dynamic_tertiary0 = 0x7f0603d1;

  public static int material_dynamic_tertiary10 = 0x7f0603d2;

  public static int material_dynamic_tertiary100 = 0x7f0603d3;

  public static int material_dynamic_tertiary20 = 0x7f0603d4;

  public static int material_dynamic_tertiary30 = 0x7f0603d5;

  public static int material_dynamic_tertiary40 = 0x7f0603d6;

  public static int material_dynamic_tertiary50 = 0x7f0603d7;

  public static int material_dynamic_tertiary60 = 0x7f0603d8;

  public static int material_dynamic_tertiary70 = 0x7f0603d9;

  public static int material_dynamic_tertiary80 = 0x7f0603da;

  public static int material_dynamic_tertiary90 = 0x7f0603db;

  public static int material_dynamic_tertiary95 = 0x7f0603dc;

  public static int material_dynamic_tertiary99 = 0x7f0603dd;

  /**
   * material_grey_100 (0x03de) and material_grey_300 (0x03df) come before material_grey_50
   * (0x03e0), because '5' is above '3'. material_grey_600 follows at 0x03e1. A two-digit suffix
   * thus lands in the middle of the three-digit ones.
   */
  public static int material_grey_100 = 0x7f0603de;

  public static int material_grey_300 = 0x7f0603df;

  public static int material_grey_50 = 0x7f0603e0;

  public static int material_grey_600 = 0x7f0603e1;

  public static int material_grey_800 = 0x7f0603e2;

  public static int material_grey_850 = 0x7f0603e3;

  public static int material_grey_900 = 0x7f0603e4;

  /**
   * The material_harmonized_color_ names (0x03e5 to 0x03e8) come after material_grey_ because 'h'
   * > 'g'. Within them, error (0x03e5) is a prefix of error_container (0x03e6).
   */
  public static int material_harmonized_color_error = 0x7f0603e5;

  public static int material_harmonized_color_error_container = 0x7f0603e6;

  public static int material_harmonized_color_on_error = 0x7f0603e7;

  public static int material_harmonized_color_on_error_container = 0x7f0603e8;

  public static int material_on_background_disabled = 0x7f0603e9;

  public static int material_on_background_emphasis_high_type = 0x7f0603ea;

  public static int material_on_background_emphasis_medium = 0x7f0603eb;

  public static int material_on_primary_disabled = 0x7f0603ec;

  public static int material_on_primary_emphasis_high_type = 0x7f0603ed;

  public static int material_on_primary_emphasis_medium = 0x7f0603ee;

  public static int material_on_surface_disabled = 0x7f0603ef;

  public static int material_on_surface_emphasis_high_type = 0x7f0603f0;

  public static int material_on_surface_emphasis_medium = 0x7f0603f1;

  public static int material_on_surface_stroke = 0x7f0603f2;

  /**
   * material_personalized__highlighted_text has a double underscore, and that puts it (0x03f3) and
   * its _inverse form (0x03f4) before material_personalized_color_background (0x03f5). The second
   * '_' (0x5F) is below 'c'. The name is used exactly as spelled.
   */
  public static int material_personalized__highlighted_text = 0x7f0603f3;

  public static int material_personalized__highlighted_text_inverse = 0x7f0603f4;

  public static int material_personalized_color_background = 0x7f0603f5;

  public static int material_personalized_color_control_activated = 0x7f0603f6;

  public static int material_personalized_color_control_highlight = 0x7f0603f7;

  public static int material_personalized_color_control_normal = 0x7f0603f8;

  public static int material_personalized_color_error = 0x7f0603f9;

  public static int material_personalized_color_error_container = 0x7f0603fa;

  public static int material_personalized_color_on_background = 0x7f0603fb;

  public static int material_personalized_color_on_error = 0x7f0603fc;

  public static int material_personalized_color_on_error_container = 0x7f0603fd;

  public static int material_personalized_color_on_primary = 0x7f0603fe;

  public static int material_personalized_color_on_primary_container = 0x7f0603ff;

  public static int material_personalized_color_on_secondary = 0x7f060400;

  public static int material_personalized_color_on_secondary_container = 0x7f060401;

  public static int material_personalized_color_on_surface = 0x7f060402;

  public static int material_personalized_color_on_surface_inverse = 0x7f060403;

  public static int material_personalized_color_on_surface_variant = 0x7f060404;

  public static int material_personalized_color_on_tertiary = 0x7f060405;

  public static int material_personalized_color_on_tertiary_container = 0x7f060406;

  public static int material_personalized_color_outline = 0x7f060407;

  public static int material_personalized_color_outline_variant = 0x7f060408;

  public static int material_personalized_color_primary = 0x7f060409;

  public static int material_personalized_color_primary_container = 0x7f06040a;

  public static int material_personalized_color_primary_inverse = 0x7f06040b;

  public static int material_personalized_color_primary_text = 0x7f06040c;

  public static int material_personalized_color_primary_text_inverse = 0x7f06040d;

  public static int material_personalized_color_secondary = 0x7f06040e;

  public static int material_personalized_color_secondary_container = 0x7f06040f;

  public static int material_personalized_color_secondary_text = 0x7f060410;

  public static int material_personalized_color_secondary_text_inverse = 0x7f060411;

  public static int material_personalized_color_surface = 0x7f060412;

  public static int material_personalized_color_surface_bright = 0x7f060413;

  public static int material_personalized_color_surface_container = 0x7f060414;

  public static int material_personalized_color_surface_container_high = 0x7f060415;

  public static int material_personalized_color_surface_container_highest = 0x7f060416;

  public static int material_personalized_color_surface_container_low = 0x7f060417;

  public static int material_personalized_color_surface_container_lowest = 0x7f060418;

  public static int material_personalized_color_surface_dim = 0x7f060419;

  public static int material_personalized_color_surface_inverse = 0x7f06041a;

  public static int material_personalized_color_surface_variant = 0x7f06041b;

  public static int material_personalized_color_tertiary = 0x7f06041c;

  public static int material_personalized_color_tertiary_container = 0x7f06041d;

  public static int material_personalized_color_text_hint_foreground_inverse = 0x7f06041e;

  public static int material_personalized_color_text_primary_inverse = 0x7f06041f;

  public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060420;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060421;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060422;

  public static int material_personalized_hint_foreground = 0x7f060423;

  public static int material_personalized_hint_foreground_inverse = 0x7f060424;

  public static int material_personalized_primary_inverse_text_disable_only = 0x7f060425;

  public static int material_personalized_primary_text_disable_only = 0x7f060426;

  /**
   * The material_slider_ names take 0x0427 to 0x042c. active_tick_marks (0x0427) comes before
   * active_track (0x0428) because 'i' < 'r', the same comparison that orders the m3_slider_ pair.
   */
  public static int material_slider_active_tick_marks_color = 0x7f060427;

  public static int material_slider_active_track_color = 0x7f060428;

  public static int material_slider_halo_color = 0x7f060429;

  public static int material_slider_inactive_tick_marks_color = 0x7f06042a;

  public static int material_slider_inactive_track_color = 0x7f06042b;

  public static int material_slider_thumb_color = 0x7f06042c;

  public static int material_timepicker_button_background = 0x7f06042d;

  public static int material_timepicker_button_stroke = 0x7f06042e;

  public static int material_timepicker_clock_text_color = 0x7f06042f;

  public static int material_timepicker_clockface = 0x7f060430;

  public static int material_timepicker_modebutton_tint = 0x7f060431;

  public static int modify_camera_name_et_hint_color = 0x7f060432;

  /**
   * The mtrl_ names run from 0x0433 to 0x0469. They come after modify_camera_name_et_hint_color
   * (0x0432) because 't' > 'o' at the second character.
   */
  public static int mtrl_btn_bg_color_selector = 0x7f060433;

  public static int mtrl_btn_ripple_color = 0x7f060434;

  public static int mtrl_btn_stroke_color_selector = 0x7f060435;

  public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060436;

  public static int mtrl_btn_text_btn_ripple_color = 0x7f060437;

  public static int mtrl_btn_text_color_disabled = 0x7f060438;

  public static int mtrl_btn_text_color_selector = 0x7f060439;

  public static int mtrl_btn_transparent_bg_color = 0x7f06043a;

  public static int mtrl_calendar_item_stroke_color = 0x7f06043b;

  public static int mtrl_calendar_selected_range = 0x7f06043c;

  public static int mtrl_card_view_foreground = 0x7f06043d;

  public static int mtrl_card_view_ripple = 0x7f06043e;

  public static int mtrl_chip_background_color = 0x7f06043f;

  public static int mtrl_chip_close_icon_tint = 0x7f060440;

  public static int mtrl_chip_surface_color = 0x7f060441;

  public static int mtrl_chip_text_color = 0x7f060442;

  /**
   * mtrl_choice_chip_background_color (0x0443) follows mtrl_chip_text_color (0x0442) because 'o' >
   * 'p' is false but 'o' < 'p' is not what decides it. The fifth character after mtrl_ is 'c' in
   * choice and 'p' in chip, which is wrong as well. In fact the third character decides: 'i' in
   * chip is below 'o' in choice, so every chip name comes first.
   */
  public static int mtrl_choice_chip_background_color = 0x7f060443;

  public static int mtrl_choice_chip_ripple_color = 0x7f060444;

  public static int mtrl_choice_chip_text_color = 0x7f060445;

  public static int mtrl_error = 0x7f060446;

  public static int mtrl_fab_bg_color_selector = 0x7f060447;

  public static int mtrl_fab_icon_text_color_selector = 0x7f060448;

  public static int mtrl_fab_ripple_color = 0x7f060449;

  public static int mtrl_filled_background_color = 0x7f06044a;

  public static int mtrl_filled_icon_tint = 0x7f06044b;

  public static int mtrl_filled_stroke_color = 0x7f06044c;

  public static int mtrl_indicator_text_color = 0x7f06044d;

  public static int mtrl_navigation_bar_colored_item_tint = 0x7f06044e;

  public static int mtrl_navigation_bar_colored_ripple_color = 0x7f06044f;

  public static int mtrl_navigation_bar_item_tint = 0x7f060450;

  public static int mtrl_navigation_bar_ripple_color = 0x7f060451;

  public static int mtrl_navigation_item_background_color = 0x7f060452;

  public static int mtrl_navigation_item_icon_tint = 0x7f060453;

  public static int mtrl_navigation_item_text_color = 0x7f060454;

  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060455;

  public static int mtrl_on_surface_ripple_color = 0x7f060456;

  public static int mtrl_outlined_icon_tint = 0x7f060457;

  public static int mtrl_outlined_stroke_color = 0x7f060458;

  public static int mtrl_popupmenu_overlay_color = 0x7f060459;

  public static int mtrl_scrim_color = 0x7f06045a;

  public static int mtrl_switch_thumb_icon_tint = 0x7f06045b;

  public static int mtrl_switch_thumb_tint = 0x7f06045c;

  public static int mtrl_switch_track_decoration_tint = 0x7f06045d;

  public static int mtrl_switch_track_tint = 0x7f06045e;

  public static int mtrl_tabs_colored_ripple_color = 0x7f06045f;

  public static int mtrl_tabs_icon_color_selector = 0x7f060460;

  public static int mtrl_tabs_icon_color_selector_colored = 0x7f060461;

  public static int mtrl_tabs_legacy_text_color_selector = 0x7f060462;

  public static int mtrl_tabs_ripple_color = 0x7f060463;

  public static int mtrl_text_btn_text_color_selector = 0x7f060464;

  public static int mtrl_textinput_default_box_stroke_color = 0x7f060465;

  public static int mtrl_textinput_disabled_color = 0x7f060466;

  public static int mtrl_textinput_filled_box_default_background_color = 0x7f060467;

  public static int mtrl_textinput_focused_box_stroke_color = 0x7f060468;

  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060469;

  /**
   * myfragment_like_color (0x046a) follows the last mtrl_ name (0x0469) because 'y' > 't' at the
   * second character.
   */
  public static int myfragment_like_color = 0x7f06046a;

  public static int myfragment_media_color = 0x7f06046b;

  public static int notification_action_color_filter = 0x7f06046c;

  public static int notification_icon_bg_color = 0x7f06046d;

  public static int notification_material_background_media_default_color = 0x7f06046e;

  public static int orange = 0x7f06046f;

  public static int panda = 0x7f060470;

  public static int parenting_bg = 0x7f060471;

  public static int parenting_content_color = 0x7f060472;

  /**
   * The permissionx_ names take 0x0473 to 0x0476 and are used as spelled. They come before
   * personal_text_ (0x0477) because at the fourth character 'm' < 's'.
   */
  public static int permissionx_default_dialog_bg = 0x7f060473;

  public static int permissionx_split_line = 0x7f060474;

  public static int permissionx_text_color = 0x7f060475;

  public static int permissionx_tint_color = 0x7f060476;

  public static int personal_text_gray_color = 0x7f060477;

  public static int personal_text_green_color = 0x7f060478;

  public static int pic_delete_red = 0x7f060479;

  public static int pic_delete_shadow_red = 0x7f06047a;

  public static int picture_tv_all_choose_bg_color_end = 0x7f06047b;

  public static int picture_tv_all_choose_bg_color_start = 0x7f06047c;

  public static int pink = 0x7f06047d;

  public static int play_video_layout_bg = 0x7f06047e;

  public static int playback_event_filter_color_selector = 0x7f06047f;

  public static int point_zong = 0x7f060480;

  public static int primary_dark_material_dark = 0x7f060481;

  public static int primary_dark_material_light = 0x7f060482;

  public static int primary_material_dark = 0x7f060483;

  public static int primary_material_light = 0x7f060484;

  public static int primary_text_default_material_dark = 0x7f060485;

  public static int primary_text_default_material_light = 0x7f060486;

  public static int primary_text_disabled_material_dark = 0x7f060487;

  public static int primary_text_disabled_material_light = 0x7f060488;

  public static int progress_hum_degree_color = 0x7f060489;

  public static int progress_tem_degree_color = 0x7f06048a;

  /**
   * purple (0x048b) is a prefix of purple_200, purple_500 and purple_700 (0x048c to 0x048e), whose
   * three-digit suffixes sort in numeric order.
   */
  public static int purple = 0x7f06048b;

  public static int purple_200 = 0x7f06048c;

  public static int purple_500 = 0x7f06048d;

  public static int purple_700 = 0x7f06048e;

  public static int radiobtn_selector_text_bg = 0x7f06048f;

  public static int record_video_time_color = 0x7f060490;

  public static int red = 0x7f060491;

  public static int remind_gray = 0x7f060492;

  public static int remind_gray01 = 0x7f060493;

  /**
   * ripple_dark is 0x0499, six above remind_gray01 (0x0493). ripple_material_dark and
   * ripple_material_light follow at 0x049a and 0x049b by 'd' < 'm'.
   */
  public static int ripple_dark = 0x7f060499;

  public static int ripple_material_dark = 0x7f06049a;

  public static int ripple_material_light = 0x7f06049b;

  public static int secondary_text_default_material_dark = 0x7f06049c;

  public static int secondary_text_default_material_light = 0x7f06049d;

  public static int secondary_text_disabled_material_dark = 0x7f06049e;

  public static int secondary_text_disabled_material_light = 0x7f06049f;

  public static int setting_tv_basic_settings_color = 0x7f0604a0;

  public static int setting_tv_basic_settings_color_two = 0x7f0604a1;

  public static int shadow = 0x7f0604a2;

  /**
   * The simcam_ names take 0x04a3 to 0x04a8. They come after shadow (0x04a2) because 'i' > 'h' at
   * the second character.
   */
  public static int simcam_black_title_color = 0x7f0604a3;

  public static int simcam_get_verification_code = 0x7f0604a4;

  public static int simcam_gray_bg_color = 0x7f0604a5;

  public static int simcam_gray_camera_tv = 0x7f0604a6;

  public static int simcam_time_non_choose = 0x7f0604a7;

  public static int simcam_white_color = 0x7f0604a8;

  /**
   * surface is 0x04ab, three above simcam_white_color (0x04a8). This is another step larger than
   * one.
   */
  public static int surface = 0x7f0604ab;

  public static int switch_thumb_disabled_material_dark = 0x7f0604ac;

  public static int switch_thumb_disabled_material_light = 0x7f0604ad;

  public static int switch_thumb_material_dark = 0x7f0604ae;

  public static int switch_thumb_material_light = 0x7f0604af;

  public static int switch_thumb_normal_material_dark = 0x7f0604b0;

  public static int switch_thumb_normal_material_light = 0x7f0604b1;

  public static int teal_200 = 0x7f0604b2;

  public static int teal_700 = 0x7f0604b3;

  public static int text_hint_color = 0x7f0604b4;

  public static int title_end_color = 0x7f0604b6;

  public static int tooltip_background_dark = 0x7f0604b7;

  public static int tooltip_background_light = 0x7f0604b8;

  public static int transparent = 0x7f0604b9;

  /**
   * The ucrop_color_ names take 0x04ba to 0x04d0. ucrop_scale_text_view_selector (0x04d1) comes
   * after all of them because 's' > 'c' at the sixth character.
   */
  public static int ucrop_color_active_aspect_ratio = 0x7f0604ba;

  public static int ucrop_color_active_controls_color = 0x7f0604bb;

  public static int ucrop_color_black = 0x7f0604bc;

  public static int ucrop_color_blaze_orange = 0x7f0604bd;

  public static int ucrop_color_crop_background = 0x7f0604be;

  public static int ucrop_color_default_crop_frame = 0x7f0604bf;

  public static int ucrop_color_default_crop_grid = 0x7f0604c0;

  public static int ucrop_color_default_dimmed = 0x7f0604c1;

  public static int ucrop_color_default_logo = 0x7f0604c2;

  public static int ucrop_color_ebony_clay = 0x7f0604c3;

  public static int ucrop_color_heather = 0x7f0604c4;

  public static int ucrop_color_inactive_aspect_ratio = 0x7f0604c5;

  public static int ucrop_color_inactive_controls_color = 0x7f0604c6;

  public static int ucrop_color_progress_wheel_line = 0x7f0604c7;

  public static int ucrop_color_toolbar = 0x7f0604c8;

  public static int ucrop_color_toolbar_widget = 0x7f0604c9;

  public static int ucrop_color_white = 0x7f0604ca;

  public static int ucrop_color_widget = 0x7f0604cb;

  public static int ucrop_color_widget_active = 0x7f0604cc;

  public static int ucrop_color_widget_background = 0x7f0604cd;

  public static int ucrop_color_widget_rotate_angle = 0x7f0604ce;

  public static int ucrop_color_widget_rotate_mid_line = 0x7f0604cf;

  public static int ucrop_color_widget_text = 0x7f0604d0;

  public static int ucrop_scale_text_view_selector = 0x7f0604d1;

  public static int version_name_text_black = 0x7f0604d2;

  public static int volume_color = 0x7f0604d7;

  /**
   * white (0x04d9) and white10 through white95 follow the same text order as the black series:
   * white10 is 0x04da, white45 is 0x04e1, white5 is 0x04e2 and white50 is 0x04e3.
   */
  public static int white = 0x7f0604d9;

  public static int white10 = 0x7f0604da;

  public static int white15 = 0x7f0604db;

  public static int white20 = 0x7f0604dc;

  public static int white25 = 0x7f0604dd;

  public static int white30 = 0x7f0604de;

  public static int white35 = 0x7f0604df;

  public static int white40 = 0x7f0604e0;

  public static int white45 = 0x7f0604e1;

  public static int white5 = 0x7f0604e2;

  public static int white50 = 0x7f0604e3;

  public static int white55 = 0x7f0604e4;

  public static int white60 = 0x7f0604e5;

  public static int white65 = 0x7f0604e6;

  public static int white70 = 0x7f0604e7;

  public static int white75 = 0x7f0604e8;

  public static int white80 = 0x7f0604e9;

  public static int white85 = 0x7f0604ea;

  public static int white90 = 0x7f0604eb;

  /**
   * white95 is 0x04ec. white_transparent_40 follows at 0x04ed because '_' is above '9'. This
   * mirrors black95 and black_transparent_0.
   */
  public static int white95 = 0x7f0604ec;

  public static int white_transparent_40 = 0x7f0604ed;

  public static int wifi_tv_account_hint_color = 0x7f0604ee;

  /**
   * x_recycler_color_loading_color1 to _color3 take 0x04ef to 0x04f1. They come after
   * wifi_tv_account_hint_color (0x04ee) because 'x' > 'w', and they come before
   * x_recycler_color_text_gray (0x04f2) because 'l' < 't'.
   */
  public static int x_recycler_color_loading_color1 = 0x7f0604ef;

  public static int x_recycler_color_loading_color2 = 0x7f0604f0;

  public static int x_recycler_color_loading_color3 = 0x7f0604f1;

  public static int x_recycler_color_text_gray = 0x7f0604f2;

  public static int yellow = 0x7f0604f3;

  /**
   * This is the highest value in the class, 0x7f0604f4, which is 2131100916 in decimal. Every
   * identifier therefore lies between 0x7f060000 and 0x7f0604f4. Because the top byte 0x7f leaves
   * the sign bit clear, all of them are positive ints.
   */
  public static int zero_percent_transparent = 0x7f0604f4;

  /**
   * Being private, this constructor can be called only from inside this class, and the class never
   * calls it. So no instance ever exists, and every field is reached through the class name.
   */
  private color() {}
    }

/**
 * Holds the integer IDs of drawable resources, one static field per name. Every value shares the
 * upper 16 bits 0x7f08 and differs only in the lower 16 bits, so the low half is what tells two
 * entries apart. Fields are listed in name order, and their values rise strictly down the list, so
 * no two names share an ID. That order follows the characters of each name, not any number written
 * inside it. The fields are not final, so they are not constant expressions. javac does not inline
 * them into callers, and they cannot serve as case labels in a switch; comparisons against them
 * have to use if/else or a lookup. Because they can be assigned, a new value changes the ID that
 * every later reader sees. An ID that matches no packaged drawable makes a lookup through
 * Resources throw Resources.NotFoundException.
 */
    public static final class drawable {
        /**
         * Names starting with '_' come first because '_' (0x5F) sorts below 'a' (0x61).
         * _statelayout_empty, _statelayout_error and _xpopup_shadow therefore hold the three
         * smallest values here, 0x7f080029 to 0x7f08002b. Values start at 0x29, not at zero, so
         * the low half is not a position in this list.
         */
        public static int _statelayout_empty = 0x7f080029;
        public static int _statelayout_error = 0x7f08002a;
        public static int _xpopup_shadow = 0x7f08002b;
        public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;
        public static int abc_action_bar_item_background_material = 0x7f08002d;
        public static int abc_btn_borderless_material = 0x7f08002e;
        public static int abc_btn_check_material = 0x7f08002f;
        public static int abc_btn_check_material_anim = 0x7f080030;
        /**
         * The zero-padded suffix keeps text order equal to number order: _000 sorts before _015,
         * giving 0x7f080031 and 0x7f080032. An unpadded 15 would sort before 2.
         */
        public static int abc_btn_check_to_on_mtrl_000 = 0x7f080031;
        public static int abc_btn_check_to_on_mtrl_015 = 0x7f080032;
        public static int abc_btn_colored_material = 0x7f080033;
        public static int abc_btn_default_mtrl_shape = 0x7f080034;
        public static int abc_btn_radio_material = 0x7f080035;
        public static int abc_btn_radio_material_anim = 0x7f080036;
        public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080037;
        public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080038;
        public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080039;
        public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003a;
        public static int abc_cab_background_internal_bg = 0x7f08003b;
        public static int abc_cab_background_top_material = 0x7f08003c;
        public static int abc_cab_background_top_mtrl_alpha = 0x7f08003d;
        public static int abc_control_background_material = 0x7f08003e;
        public static int abc_dialog_material_background = 0x7f08003f;
        public static int abc_edit_text_material = 0x7f080040;
        public static int abc_ic_ab_back_material = 0x7f080041;
        public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080042;
        public static int abc_ic_clear_material = 0x7f080043;
        public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080044;
        public static int abc_ic_go_search_api_material = 0x7f080045;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080046;
        public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080047;
        public static int abc_ic_menu_overflow_material = 0x7f080048;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080049;
        public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004a;
        public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004b;
        public static int abc_ic_search_api_material = 0x7f08004c;
        public static int abc_ic_voice_search_api_material = 0x7f08004d;
        public static int abc_item_background_holo_dark = 0x7f08004e;
        public static int abc_item_background_holo_light = 0x7f08004f;
        public static int abc_list_divider_material = 0x7f080050;
        public static int abc_list_divider_mtrl_alpha = 0x7f080051;
        public static int abc_list_focused_holo = 0x7f080052;
        public static int abc_list_longpressed_holo = 0x7f080053;
        public static int abc_list_pressed_holo_dark = 0x7f080054;
        public static int abc_list_pressed_holo_light = 0x7f080055;
        public static int abc_list_selector_background_transition_holo_dark = 0x7f080056;
        public static int abc_list_selector_background_transition_holo_light = 0x7f080057;
        public static int abc_list_selector_disabled_holo_dark = 0x7f080058;
        public static int abc_list_selector_disabled_holo_light = 0x7f080059;
        public static int abc_list_selector_holo_dark = 0x7f08005a;
        public static int abc_list_selector_holo_light = 0x7f08005b;
        public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005c;
        public static int abc_popup_background_mtrl_mult = 0x7f08005d;
        public static int abc_ratingbar_indicator_material = 0x7f08005e;
        public static int abc_ratingbar_material = 0x7f08005f;
        public static int abc_ratingbar_small_material = 0x7f080060;
        public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080061;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080062;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080063;
        public static int abc_scrubber_primary_mtrl_alpha = 0x7f080064;
        public static int abc_scrubber_track_mtrl_alpha = 0x7f080065;
        public static int abc_seekbar_thumb_material = 0x7f080066;
        public static int abc_seekbar_tick_mark_material = 0x7f080067;
        public static int abc_seekbar_track_material = 0x7f080068;
        public static int abc_spinner_mtrl_am_alpha = 0x7f080069;
        public static int abc_spinner_textfield_background_material = 0x7f08006a;
        public static int abc_star_black_48dp = 0x7f08006b;
        public static int abc_star_half_black_48dp = 0x7f08006c;
        public static int abc_switch_thumb_material = 0x7f08006d;
        public static int abc_switch_track_mtrl_alpha = 0x7f08006e;
        public static int abc_tab_indicator_material = 0x7f08006f;
        public static int abc_tab_indicator_mtrl_alpha = 0x7f080070;
        public static int abc_text_cursor_material = 0x7f080071;
        public static int abc_text_select_handle_left_mtrl = 0x7f080072;
        public static int abc_text_select_handle_middle_mtrl = 0x7f080073;
        public static int abc_text_select_handle_right_mtrl = 0x7f080074;
        public static int abc_textfield_activated_mtrl_alpha = 0x7f080075;
        public static int abc_textfield_default_mtrl_alpha = 0x7f080076;
        public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080077;
        public static int abc_textfield_search_default_mtrl_alpha = 0x7f080078;
        public static int abc_textfield_search_material = 0x7f080079;
        /**
         * IDs are not contiguous. This entry is 0x7f08007a, and the next one, add_screen_icon, is
         * 0x7f080084, a step of 10 rather than 1. An ID cannot be found by adding an offset to a
         * neighbour's.
         */
        public static int abc_vector_test = 0x7f08007a;
        public static int add_screen_icon = 0x7f080084;
        public static int agree_user_check = 0x7f0800a1;
        public static int agree_user_checked = 0x7f0800a2;
        public static int agree_user_private_normal = 0x7f0800a3;
        public static int agree_user_private_pre = 0x7f0800a4;
        public static int app_skin = 0x7f0800ad;
        public static int arrow_down = 0x7f0800b7;
        public static int arrow_down_black = 0x7f0800b8;
        public static int arrow_down_pink = 0x7f0800ba;
        public static int arrow_down_yellow = 0x7f0800bb;
        public static int arrow_up = 0x7f0800bc;
        public static int avd_hide_password = 0x7f0800bd;
        public static int avd_show_password = 0x7f0800be;
        public static int baby = 0x7f0800bf;
        public static int baby1 = 0x7f0800c0;
        public static int baby2 = 0x7f0800c1;
        public static int baby2_alone_mode_unused = 0x7f0800c2;
        public static int baby2_alone_mode_using = 0x7f0800c3;
        public static int baby2_breath_detecting = 0x7f0800c4;
        public static int baby2_breath_no_sleeping = 0x7f0800c5;
        public static int baby2_breath_notice = 0x7f0800c6;
        public static int baby2_breath_playing = 0x7f0800c8;
        public static int baby2_ic_alone_mode = 0x7f0800c9;
        public static int baby2_ic_breathe_monitoring = 0x7f0800ca;
        public static int baby2_ic_fm_time = 0x7f0800cb;
        public static int baby2_ic_moment = 0x7f0800cc;
        public static int baby2_ic_music_close = 0x7f0800cd;
        public static int baby2_ic_music_open = 0x7f0800ce;
        public static int baby2_ic_parlor_mode = 0x7f0800cf;
        public static int baby2_ic_sleep_mode = 0x7f0800d0;
        public static int baby2_ic_sleep_report = 0x7f0800d1;
        public static int baby2_learning_mode_unused = 0x7f0800d2;
        public static int baby2_learning_mode_using = 0x7f0800d3;
        public static int baby2_moment_arrow = 0x7f0800d4;
        public static int baby2_new_appears = 0x7f0800d5;
        public static int baby2_parlor_mode_unused = 0x7f0800d6;
        public static int baby2_parlor_mode_using = 0x7f0800d7;
        public static int baby2_sleep_arrow = 0x7f0800dc;
        public static int baby2_sleep_mode_unused = 0x7f0800dd;
        public static int baby2_sleep_mode_using = 0x7f0800de;
        public static int baby3 = 0x7f0800e9;
        public static int baby3_hot_photo_closed = 0x7f0800ea;
        public static int baby3_hot_photo_sleeping = 0x7f0800eb;
        public static int baby3_ic_hot_photo = 0x7f0800ec;
        public static int baby3_msg_spit_up = 0x7f0800ed;
        public static int baby3_popup_set_temp_monitor_distance = 0x7f0800f1;
        public static int baby4 = 0x7f0800f5;
        public static int baby4_ic_privacy_mode = 0x7f0800f9;
        public static int baby_add_baby = 0x7f08010f;
        public static int baby_back_live_shape = 0x7f080111;
        public static int baby_basis_setting_text_selector = 0x7f080112;
        public static int baby_bg_sleep_cry_number = 0x7f080113;
        public static int baby_bg_sleep_max_time = 0x7f080114;
        public static int baby_bg_sleep_moving_number = 0x7f080115;
        public static int baby_bg_sleep_report_icon = 0x7f080116;
        public static int baby_bg_sleep_report_top = 0x7f080117;
        public static int baby_bg_sleep_total_time = 0x7f080118;
        public static int baby_camera_info = 0x7f080119;
        public static int baby_camera_update_nomal = 0x7f08011a;
        public static int baby_device_sleeping_new = 0x7f08011c;
        public static int baby_dialog_btn_shape = 0x7f08011d;
        public static int baby_drawa_view_cancel = 0x7f08011e;
        public static int baby_drawa_view_finish = 0x7f08011f;
        public static int baby_drawa_view_reset = 0x7f080120;
        public static int baby_face_cover = 0x7f080121;
        public static int baby_first_enter_guide_1 = 0x7f080122;
        public static int baby_first_enter_guide_2 = 0x7f080123;
        public static int baby_first_enter_guide_3 = 0x7f080124;
        public static int baby_first_enter_guide_close = 0x7f080125;
        public static int baby_ic_cry_report_help = 0x7f08012c;
        public static int baby_light_bg_selector = 0x7f08012f;
        public static int baby_like_pic = 0x7f080130;
        public static int baby_like_pic_bg = 0x7f080131;
        public static int baby_live_view_dialog_draw_shape_rb_bg_selector = 0x7f080132;
        public static int baby_message_play = 0x7f080136;
        public static int baby_mouth_norse_cover = 0x7f080137;
        public static int baby_news_awake = 0x7f080139;
        public static int baby_news_cry = 0x7f08013a;
        public static int baby_news_deepsleep = 0x7f08013b;
        public static int baby_news_face = 0x7f08013c;
        public static int baby_news_lightsleep = 0x7f08013d;
        public static int baby_news_outoffence = 0x7f08013e;
        public static int baby_picture_bg = 0x7f080140;
        public static int baby_playback_awake = 0x7f080141;
        public static int baby_playback_cry = 0x7f080142;
        public static int baby_playback_deepsleep = 0x7f080143;
        public static int baby_playback_face = 0x7f080144;
        public static int baby_playback_lightsleep = 0x7f080146;
        public static int baby_playback_outoffence = 0x7f080148;
        public static int baby_regional_background = 0x7f080149;
        public static int baby_sdcard_failed = 0x7f08014b;
        public static int baby_sleep = 0x7f080150;
        public static int baby_sleep_beta = 0x7f080151;
        public static int baby_sleep_history_marker_bg = 0x7f080152;
        public static int baby_sleep_history_title = 0x7f080153;
        public static int baby_sleep_last_day_icon = 0x7f080154;
        public static int baby_sleep_medal_anger = 0x7f080155;
        public static int baby_sleep_medal_anger_click = 0x7f080156;
        public static int baby_sleep_medal_none = 0x7f080157;
        public static int baby_sleep_medal_super_sleep = 0x7f080158;
        public static int baby_sleep_medal_super_sleep_click = 0x7f080159;
        public static int baby_sleep_medal_super_voice = 0x7f08015a;
        public static int baby_sleep_medal_super_voice_click = 0x7f08015b;
        public static int baby_sleep_medal_vitality = 0x7f08015c;
        public static int baby_sleep_medal_vitality_click = 0x7f08015d;
        public static int baby_sleep_monitor_title = 0x7f08015e;
        public static int baby_sleep_next_day_icon = 0x7f08015f;
        public static int baby_sleep_quality_title = 0x7f080161;
        public static int baby_sleep_record_angel_bg = 0x7f080162;
        public static int baby_sleep_record_code = 0x7f080163;
        public static int baby_sleep_record_cry = 0x7f080164;
        public static int baby_sleep_record_max = 0x7f080165;
        public static int baby_sleep_record_motion = 0x7f080166;
        public static int baby_sleep_record_save_shape = 0x7f080167;
        public static int baby_sleep_record_sport_bg = 0x7f080168;
        public static int baby_sleep_record_super_bg = 0x7f080169;
        public static int baby_sleep_record_total = 0x7f08016a;
        public static int baby_sleep_record_voice_bg = 0x7f08016b;
        public static int baby_switch_264 = 0x7f08016e;
        public static int baby_switch_265 = 0x7f08016f;
        public static int baby_switch_decode_h264 = 0x7f080170;
        public static int baby_switch_decode_h265 = 0x7f080171;
        public static int baby_switch_no_264 = 0x7f080172;
        public static int baby_switch_no_265 = 0x7f080173;
        public static int baby_video_bottom_bg = 0x7f080174;
        public static int baby_view_guide_arrow1 = 0x7f080175;
        public static int baby_view_guide_arrow2 = 0x7f080176;
        public static int baby_view_guide_arrow_menu01 = 0x7f080177;
        public static int baby_view_guide_arrow_music = 0x7f080178;
        public static int baby_wonderful_default = 0x7f080179;
        public static int babypro_menu_center = 0x7f08017b;
        public static int babypro_menu_center_translate = 0x7f08017c;
        public static int babypro_menu_full_arrow = 0x7f08017d;
        public static int babypro_menu_select = 0x7f08017e;
        public static int babypro_menu_unselect = 0x7f08017f;
        public static int babypro_mune_bg_selector = 0x7f080180;
        public static int babypro_remind_nonpress = 0x7f080181;
        public static int babypro_speak_nonpress = 0x7f080182;
        public static int babypro_speak_press = 0x7f080183;
        public static int bar_arrows_left_black = 0x7f080185;
        public static int bar_arrows_left_white = 0x7f080186;
        public static int bar_drawable_placeholder = 0x7f080187;
        public static int basis_background_shape = 0x7f080188;
        public static int bg_big_baby = 0x7f080189;
        public static int bg_big_baby2 = 0x7f08018a;
        public static int bg_big_baby3 = 0x7f08018b;
        public static int bg_big_baby4 = 0x7f08018c;
        public static int bg_big_baby_pro = 0x7f08018d;
        public static int bg_big_chair = 0x7f08018e;
        public static int bg_big_chair_square = 0x7f08018f;
        public static int bg_big_height = 0x7f080190;
        public static int bg_big_reminder = 0x7f080191;
        public static int bg_big_screen = 0x7f080192;
        public static int bg_big_studydesk = 0x7f080193;
        public static int bg_big_weight = 0x7f080194;
        public static int bg_developmental_guide_shape = 0x7f080195;
        public static int bg_player_bottom_shape = 0x7f080198;
        public static int bg_player_title_shape = 0x7f080199;
        public static int bg_press_color_surface = 0x7f08019a;
        public static int bg_small_baby = 0x7f08019b;
        public static int bg_small_baby2 = 0x7f08019c;
        public static int bg_small_baby3 = 0x7f08019d;
        public static int bg_small_baby4 = 0x7f08019e;
        public static int bg_small_babypro = 0x7f08019f;
        public static int bg_small_battery = 0x7f0801a0;
        public static int bg_small_message_privacy_cover = 0x7f0801a1;
        public static int bg_small_studydesk = 0x7f0801a2;
        public static int bind_failed = 0x7f0801a3;
        public static int bind_success = 0x7f0801a4;
        public static int black_point_shape = 0x7f0801a5;
        public static int blue_loaction_service = 0x7f0801a6;
        public static int blue_wifi_search = 0x7f0801a7;
        public static int bottom_tab_ic_alerts = 0x7f0801ab;
        public static int bottom_tab_ic_alerts_normal = 0x7f0801ac;
        public static int bottom_tab_ic_alerts_press = 0x7f0801ad;
        public static int bottom_tab_ic_camera = 0x7f0801ae;
        public static int bottom_tab_ic_camera_normal = 0x7f0801af;
        public static int bottom_tab_ic_camera_press = 0x7f0801b0;
        public static int bottom_tab_ic_library = 0x7f0801b1;
        public static int bottom_tab_ic_playback = 0x7f0801b2;
        public static int bottom_tab_ic_playback_normal = 0x7f0801b3;
        public static int bottom_tab_ic_playback_press = 0x7f0801b4;
        public static int boy_baby = 0x7f0801b5;
        public static int btn_checkbox_checked_mtrl = 0x7f0801b6;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801b7;
        public static int btn_checkbox_unchecked_mtrl = 0x7f0801b8;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801b9;
        public static int btn_radio_off_mtrl = 0x7f0801ba;
        public static int btn_radio_off_to_on_mtrl_animation = 0x7f0801bb;
        public static int btn_radio_on_mtrl = 0x7f0801bc;
        public static int btn_radio_on_to_off_mtrl_animation = 0x7f0801bd;
        public static int btn_shape03 = 0x7f0801be;
        public static int btn_shape03_press = 0x7f0801bf;
        public static int calibration_hum_shape = 0x7f0801c1;
        public static int calibration_tem_shape = 0x7f0801c2;
        public static int camera_ic_full = 0x7f0801c3;
        public static int camera_load_anim = 0x7f0801c4;
        /**
         * These frame names are not padded, so they sort as text. camera_loading_1 is 0x7f0801c5,
         * camera_loading_10 is 0x7f0801c6, and camera_loading_2 is 0x7f0801cc. Taking
         * camera_loading_1 and adding n would show frame 10 second, so code that steps through the
         * frames has to name each field in frame order.
         */
        public static int camera_loading_1 = 0x7f0801c5;
        public static int camera_loading_10 = 0x7f0801c6;
        public static int camera_loading_11 = 0x7f0801c7;
        public static int camera_loading_12 = 0x7f0801c8;
        public static int camera_loading_13 = 0x7f0801c9;
        public static int camera_loading_14 = 0x7f0801ca;
        public static int camera_loading_15 = 0x7f0801cb;
        public static int camera_loading_2 = 0x7f0801cc;
        public static int camera_loading_3 = 0x7f0801cd;
        public static int camera_loading_4 = 0x7f0801ce;
        public static int camera_loading_5 = 0x7f0801cf;
        public static int camera_loading_6 = 0x7f0801d0;
        public static int camera_loading_7 = 0x7f0801d1;
        public static int camera_loading_8 = 0x7f0801d2;
        public static int camera_loading_9 = 0x7f0801d3;
        public static int camera_pause = 0x7f0801d4;
        public static int camera_play = 0x7f0801d5;
        public static int camera_play_selector = 0x7f0801d6;
        public static int camera_record = 0x7f0801d7;
        public static int camera_record_press = 0x7f0801d8;
        public static int camera_record_selector = 0x7f0801d9;
        public static int camera_screenshot = 0x7f0801da;
        public static int camera_screenshot_press = 0x7f0801db;
        public static int camera_screenshot_selector = 0x7f0801dc;
        public static int camera_sleep = 0x7f0801dd;
        public static int camera_sleeping = 0x7f0801de;
        public static int camera_video_processing = 0x7f0801df;
        public static int camera_volume = 0x7f0801e0;
        public static int camera_volume_press = 0x7f0801e1;
        public static int camera_volume_selector = 0x7f0801e2;
        public static int chair_guide_1 = 0x7f0801eb;
        public static int chair_guide_2 = 0x7f0801ec;
        public static int chair_guide_3 = 0x7f0801ed;
        public static int chair_ic_connect_guide = 0x7f0801ee;
        public static int chair_like_pic_bg = 0x7f0801ef;
        public static int chair_media = 0x7f0801f0;
        public static int chair_part = 0x7f0801f1;
        public static int chair_recommended = 0x7f0801f2;
        public static int check_close = 0x7f0801f6;
        public static int chose = 0x7f080200;
        public static int chose_nursing_filter_bg_selecter = 0x7f080201;
        public static int chose_nursing_filter_color_selecter = 0x7f080202;
        public static int comment_red_shape = 0x7f080247;
        public static int comment_shape = 0x7f080248;
        public static int comment_shape_big = 0x7f080249;
        public static int common_small_btn_white_gray_r5_selector = 0x7f08024a;
        public static int connect_height = 0x7f08024b;
        public static int connect_weight = 0x7f08024c;
        public static int corners_shape_10 = 0x7f08024d;
        public static int corners_shape_8 = 0x7f08024e;
        public static int corners_shape_eafdf9 = 0x7f08024f;
        public static int corners_shape_f7f7f7_12 = 0x7f080250;
        public static int corners_shape_fdf4f4 = 0x7f080251;
        public static int corners_shape_gray_4 = 0x7f080252;
        public static int corners_shape_playback_select_6 = 0x7f080254;
        public static int current_playback = 0x7f080256;
        public static int cv_bg_material = 0x7f080257;
        public static int days_iv_select_selector = 0x7f080258;
        public static int days_selected = 0x7f08025b;
        public static int days_unselected = 0x7f08025c;
        public static int default_head = 0x7f08025d;
        public static int delete_account_shape = 0x7f08025e;
        public static int delete_device = 0x7f08025f;
        public static int delete_face_ic = 0x7f080260;
        public static int design_fab_background = 0x7f080261;
        public static int design_ic_visibility = 0x7f080262;
        public static int design_ic_visibility_off = 0x7f080263;
        public static int design_password_eye = 0x7f080264;
        public static int design_snackbar_background = 0x7f080265;
        public static int device_disconnect = 0x7f080267;
        public static int device_info_obtain_shape = 0x7f080268;
        public static int device_no_records = 0x7f080269;
        public static int device_no_sdcard = 0x7f08026a;
        public static int device_offline = 0x7f08026b;
        public static int device_update_tips = 0x7f080271;
        public static int device_update_tips_bottom_shape = 0x7f080272;
        public static int device_validation_high_shape = 0x7f080273;
        public static int device_validation_shape = 0x7f080274;
        public static int dialog_bg_cecece_dp_28 = 0x7f080278;
        public static int dialog_bg_permission_cancel = 0x7f080279;
        public static int dialog_bg_permission_confirm = 0x7f08027a;
        public static int dialog_bg_permission_single = 0x7f08027b;
        public static int dialog_bg_permission_single_content = 0x7f08027c;
        public static int dialog_commit_only_shape = 0x7f08027d;
        public static int dialog_loading_bg_shape = 0x7f08027e;
        public static int dialog_loading_bg_shape2 = 0x7f08027f;
        public static int dialog_loading_bg_shape3 = 0x7f080280;
        public static int dialog_loading_shape = 0x7f080281;
        public static int dialogbg_shape = 0x7f080282;
        public static int diary_main_background = 0x7f080298;
        public static int doorbell_config_wifi_not = 0x7f0802ca;
        public static int doorbell_config_wifi_tips = 0x7f0802cb;
        public static int doorbell_config_wifi_yes = 0x7f0802cc;
        public static int doorbell_popup_config_network_bg = 0x7f0802cd;
        public static int doorbell_popup_config_network_bg_arrow = 0x7f0802ce;
        public static int doorbell_video_play = 0x7f0802cf;
        public static int download = 0x7f0802d0;
        public static int et_update_name_shape_new = 0x7f0802d2;
        public static int face_add_dialog_cancel = 0x7f0802d6;
        public static int firmware_chose_selector = 0x7f0802db;
        public static int firmware_update_connecting = 0x7f0802dc;
        public static int firmware_updating = 0x7f0802dd;
        public static int general_btn_deep_shape = 0x7f0802de;
        public static int general_btn_gray_shape = 0x7f0802df;
        public static int general_btn_shape = 0x7f0802e0;
        public static int girl_baby = 0x7f0802e1;
        public static int gray_buttons_bg = 0x7f0802e3;
        public static int gray_radius_14 = 0x7f0802e4;
        public static int grid_pholder = 0x7f0802e5;
        public static int growthtips = 0x7f0802e6;
        public static int history_item_download = 0x7f08030c;
        public static int home_add_baby_info_cancel = 0x7f08030d;
        public static int home_content_bg = 0x7f080316;
        public static int home_content_red_bg = 0x7f080317;
        public static int home_device_online_selector = 0x7f080318;
        public static int home_recycler_item_video_play = 0x7f080327;
        public static int ic_all = 0x7f080333;
        public static int ic_arrow_back_black_24 = 0x7f080334;
        public static int ic_baby_breath = 0x7f080335;
        public static int ic_baby_calendar_playback_full = 0x7f080336;
        public static int ic_baby_fence = 0x7f080337;
        public static int ic_baby_humidity_blue = 0x7f080338;
        public static int ic_baby_humidity_red = 0x7f080339;
        public static int ic_baby_live_view_select = 0x7f08033a;
        public static int ic_baby_live_view_unselect = 0x7f08033b;
        public static int ic_baby_no_message = 0x7f08033c;
        public static int ic_baby_no_picture = 0x7f08033d;
        public static int ic_baby_temperatur_blue = 0x7f08033e;
        public static int ic_baby_temperatur_red = 0x7f08033f;
        public static int ic_call_answer = 0x7f080340;
        public static int ic_call_answer_low = 0x7f080341;
        public static int ic_call_answer_video = 0x7f080342;
        public static int ic_call_answer_video_low = 0x7f080343;
        public static int ic_call_decline = 0x7f080344;
        public static int ic_call_decline_low = 0x7f080345;
        public static int ic_check_circle = 0x7f080346;
        public static int ic_clear_black_24 = 0x7f080347;
        public static int ic_clock_black_24dp = 0x7f080348;
        public static int ic_close_dialog = 0x7f080349;
        public static int ic_dangerous = 0x7f08034a;
        public static int ic_default_music = 0x7f08034b;
        public static int ic_dialog_permission_notify = 0x7f08034c;
        public static int ic_drawer_menu_contact = 0x7f08034d;
        public static int ic_drawer_menu_device_share = 0x7f08034e;
        public static int ic_drawer_menu_usage_instruction = 0x7f08034f;
        public static int ic_drawer_menu_user_info_arrow = 0x7f080350;
        public static int ic_edit_babyinfo = 0x7f080351;
        public static int ic_expand_less_22px = 0x7f080352;
        public static int ic_expand_more_22px = 0x7f080353;
        public static int ic_flip_horizontal = 0x7f080354;
        public static int ic_flip_vertical = 0x7f080355;
        public static int ic_float_window = 0x7f080356;
        public static int ic_float_window_close = 0x7f080357;
        public static int ic_float_window_reset = 0x7f080358;
        public static int ic_fm_playing_bg = 0x7f080359;
        public static int ic_fm_playing_cancel = 0x7f08035a;
        public static int ic_juhua = 0x7f08035f;
        public static int ic_keyboard_black_24dp = 0x7f080360;
        public static int ic_last_month = 0x7f080361;
        public static int ic_launcher_background = 0x7f080362;
        public static int ic_launcher_foreground = 0x7f080363;
        public static int ic_light_night = 0x7f080364;
        public static int ic_light_night_press = 0x7f080365;
        public static int ic_live_1 = 0x7f080366;
        public static int ic_live_2 = 0x7f080367;
        public static int ic_live_3 = 0x7f080368;
        public static int ic_loading = 0x7f080369;
        public static int ic_m3_chip_check = 0x7f08036a;
        public static int ic_m3_chip_checked_circle = 0x7f08036b;
        public static int ic_m3_chip_close = 0x7f08036c;
        public static int ic_message_type_selected_flag = 0x7f080382;
        public static int ic_msg_black_arrow_down = 0x7f080383;
        public static int ic_msg_gray_arrow_down = 0x7f080384;
        public static int ic_mtrl_arrow_circle = 0x7f080385;
        public static int ic_mtrl_checked_circle = 0x7f080386;
        public static int ic_mtrl_chip_checked_black = 0x7f080387;
        public static int ic_mtrl_chip_checked_circle = 0x7f080388;
        public static int ic_mtrl_chip_close_circle = 0x7f080389;
        public static int ic_music = 0x7f08038a;
        public static int ic_music_press = 0x7f08038b;
        public static int ic_next_month = 0x7f08038c;
        public static int ic_night_light = 0x7f08038d;
        public static int ic_night_light_press = 0x7f08038e;
        public static int ic_password_invisiable = 0x7f08038f;
        public static int ic_password_toggle_selector = 0x7f080390;
        public static int ic_password_visiable = 0x7f080391;
        public static int ic_search_black_24 = 0x7f08039f;
        public static int ic_tupian = 0x7f0803a1;
        public static int ic_video_item_pause = 0x7f0803a2;
        public static int ic_watermark_close = 0x7f0803a3;
        public static int ic_watermark_open = 0x7f0803a4;
        public static int ic_wifi_state01 = 0x7f0803a5;
        public static int ic_wifi_state02 = 0x7f0803a6;
        public static int ic_wifi_state03 = 0x7f0803a7;
        public static int icon_add_blue = 0x7f0803aa;
        public static int icon_add_qr = 0x7f0803ab;
        public static int icon_baby2_humidity = 0x7f0803b2;
        public static int icon_baby2_temperature = 0x7f0803b6;
        public static int icon_baby_guard = 0x7f0803b7;
        public static int icon_baby_tencent_cry = 0x7f0803b8;
        public static int icon_baby_tencent_face = 0x7f0803b9;
        public static int icon_baby_tencent_fence = 0x7f0803ba;
        public static int icon_baby_tencent_sleep = 0x7f0803bb;
        public static int icon_baby_tencent_title = 0x7f0803bc;
        public static int icon_elderly_mode = 0x7f0803d2;
        public static int icon_exit = 0x7f0803d4;
        public static int icon_loading_data = 0x7f0803db;
        public static int icon_move = 0x7f0803de;
        public static int icon_warning_tips = 0x7f0803f7;
        public static int icon_white_arrow = 0x7f0803f9;
        public static int icon_zoom = 0x7f0803fc;
        public static int image_beauty = 0x7f0803fd;
        public static int image_beauty_cancel = 0x7f0803fe;
        public static int image_beauty_choose = 0x7f0803ff;
        public static int image_beauty_download = 0x7f080400;
        public static int image_beauty_seekbar = 0x7f080401;
        public static int image_beauty_share = 0x7f080402;
        public static int image_beauty_thumb = 0x7f080403;
        public static int image_checked_agree = 0x7f080404;
        public static int img_text_to_image_loading = 0x7f080418;
        public static int input_shape = 0x7f08041d;
        public static int instruction_iv_dot_bg = 0x7f08041e;
        public static int iv_album_beauty = 0x7f080421;
        public static int iv_arrow_white = 0x7f080422;
        public static int iv_baby2_logo = 0x7f080423;
        public static int iv_baby2plus_logo = 0x7f080424;
        public static int iv_baby3_logo = 0x7f080425;
        public static int iv_baby4_logo = 0x7f080426;
        public static int iv_baby_fm_bottom_pause = 0x7f080427;
        public static int iv_baby_pro_logo = 0x7f080428;
        public static int iv_catalogue = 0x7f080429;
        public static int iv_fm_bg = 0x7f08042a;
        public static int iv_fm_bottom_playing = 0x7f08042b;
        public static int iv_fm_enter = 0x7f08042c;
        public static int iv_fm_item_pause = 0x7f08042d;
        public static int iv_fm_item_play = 0x7f08042e;
        public static int iv_fm_item_playing = 0x7f08042f;
        public static int iv_fm_music_last = 0x7f080430;
        public static int iv_fm_music_list = 0x7f080431;
        public static int iv_fm_music_mute = 0x7f080432;
        public static int iv_fm_music_next = 0x7f080433;
        public static int iv_fm_music_pause = 0x7f080434;
        public static int iv_fm_music_play = 0x7f080435;
        public static int iv_fm_music_volume = 0x7f080436;
        public static int iv_fm_next = 0x7f080437;
        public static int iv_fm_play_circle = 0x7f080438;
        public static int iv_fm_play_random = 0x7f080439;
        public static int iv_fm_play_single = 0x7f08043a;
        public static int iv_fm_set = 0x7f08043b;
        public static int iv_fm_soothing_music = 0x7f08043c;
        public static int iv_fm_timer_stop_off = 0x7f08043d;
        public static int iv_fm_timer_stop_on = 0x7f08043e;
        public static int iv_liked_big = 0x7f08043f;
        public static int iv_next = 0x7f080440;
        public static int iv_play_collect = 0x7f080443;
        public static int iv_play_download = 0x7f080444;
        public static int iv_play_download_play = 0x7f080445;
        public static int iv_play_edit = 0x7f080446;
        public static int iv_play_forward = 0x7f080447;
        public static int iv_play_forward_play = 0x7f080448;
        public static int iv_play_like = 0x7f080449;
        public static int iv_play_like_play = 0x7f08044a;
        public static int iv_play_music = 0x7f08044b;
        public static int iv_play_music_play = 0x7f08044c;
        public static int iv_play_uncollect = 0x7f08044d;
        public static int iv_play_unlike = 0x7f08044e;
        public static int iv_playvideo_pause = 0x7f08044f;
        public static int iv_sleep_enter = 0x7f080450;
        public static int iv_studydesk_logo = 0x7f080452;
        public static int iv_unliked_big = 0x7f080453;
        public static int jpush_notification_icon = 0x7f08045b;
        public static int juhua_loading_shape = 0x7f08045e;
        public static int juhua_loading_shape3 = 0x7f08045f;
        public static int liked_select = 0x7f080461;
        public static int liked_unselect = 0x7f080462;
        public static int listview_black_bottom_side_bg = 0x7f080463;
        public static int listview_black_right_side_bg = 0x7f080464;
        public static int listview_black_top_side_bg = 0x7f080465;
        public static int listview_shape = 0x7f080466;
        public static int live_view_cb_speak_bg_selector = 0x7f080467;
        public static int live_view_dialog_draw_dangerous_area = 0x7f080468;
        public static int live_view_dialog_draw_fence_area = 0x7f080469;
        public static int live_view_dialog_draw_hand_gesture = 0x7f08046a;
        public static int live_view_dialog_draw_object_monitoring_area = 0x7f08046b;
        public static int live_view_dialog_draw_shape_btn_bg_shape = 0x7f08046c;
        public static int live_view_iv_record_disable = 0x7f08046d;
        public static int live_view_iv_record_enable = 0x7f08046e;
        public static int live_view_iv_snap_disable = 0x7f08046f;
        public static int live_view_iv_snap_enable = 0x7f080470;
        public static int live_view_iv_speak_disable = 0x7f080471;
        public static int live_view_iv_speak_enable = 0x7f080472;
        public static int live_view_iv_voice_disable = 0x7f080473;
        public static int live_view_iv_voice_enable = 0x7f080474;
        public static int loading_video = 0x7f080475;
        public static int login_btn_shape = 0x7f080477;
        public static int login_checked_agree = 0x7f080478;
        public static int login_et_cursor_shape = 0x7f080479;
        public static int login_ic_clear = 0x7f08047a;
        public static int login_ic_password = 0x7f08047b;
        public static int login_ic_username = 0x7f08047c;
        public static int login_input_new_shape = 0x7f08047d;
        public static int login_input_shape = 0x7f08047e;
        public static int login_input_waring_new_shape = 0x7f08047f;
        public static int login_input_waring_shape = 0x7f080480;
        public static int m3_avd_hide_password = 0x7f080482;
        public static int m3_avd_show_password = 0x7f080483;
        public static int m3_bottom_sheet_drag_handle = 0x7f080484;
        public static int m3_password_eye = 0x7f080485;
        public static int m3_popupmenu_background_overlay = 0x7f080486;
        public static int m3_radiobutton_ripple = 0x7f080487;
        public static int m3_selection_control_ripple = 0x7f080488;
        public static int m3_split_button_chevron_avd = 0x7f080489;
        public static int m3_tabs_background = 0x7f08048a;
        public static int m3_tabs_line_indicator = 0x7f08048b;
        public static int m3_tabs_rounded_line_indicator = 0x7f08048c;
        public static int m3_tabs_transparent_background = 0x7f08048d;
        public static int main_chair_enter = 0x7f080495;
        public static int main_item_ic_banner = 0x7f0804a4;
        public static int main_shape = 0x7f0804a5;
        public static int material_cursor_drawable = 0x7f0804a8;
        public static int material_ic_calendar_black_24dp = 0x7f0804a9;
        public static int material_ic_clear_black_24dp = 0x7f0804aa;
        public static int material_ic_edit_black_24dp = 0x7f0804ab;
        public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804ac;
        public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804ad;
        public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804ae;
        public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804af;
        public static int material_ic_menu_arrow_down_black_24dp = 0x7f0804b0;
        public static int material_ic_menu_arrow_up_black_24dp = 0x7f0804b1;
        public static int media_library_empty = 0x7f0804b3;
        public static int media_library_iv_select_selector = 0x7f0804b4;
        public static int media_library_iv_selected = 0x7f0804b5;
        public static int media_library_iv_unselected = 0x7f0804b6;
        public static int memu_fence = 0x7f0804ba;
        public static int menu_line = 0x7f0804bb;
        public static int menu_reset = 0x7f0804bc;
        public static int modify_camera_name_dialog_cl_shape = 0x7f0804bd;
        public static int moment = 0x7f0804be;
        public static int month_selector = 0x7f0804bf;
        public static int month_unselect = 0x7f0804c0;
        public static int mtrl_bottomsheet_drag_handle = 0x7f0804c3;
        public static int mtrl_checkbox_button = 0x7f0804c4;
        public static int mtrl_checkbox_button_checked_unchecked = 0x7f0804c5;
        public static int mtrl_checkbox_button_icon = 0x7f0804c6;
        public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0804c7;
        public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0804c8;
        public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0804c9;
        public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0804ca;
        public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0804cb;
        public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0804cc;
        public static int mtrl_checkbox_button_unchecked_checked = 0x7f0804cd;
        public static int mtrl_dialog_background = 0x7f0804ce;
        public static int mtrl_dropdown_arrow = 0x7f0804cf;
        public static int mtrl_ic_arrow_drop_down = 0x7f0804d0;
        public static int mtrl_ic_arrow_drop_up = 0x7f0804d1;
        public static int mtrl_ic_cancel = 0x7f0804d2;
        public static int mtrl_ic_check_mark = 0x7f0804d3;
        public static int mtrl_ic_checkbox_checked = 0x7f0804d4;
        public static int mtrl_ic_checkbox_unchecked = 0x7f0804d5;
        public static int mtrl_ic_error = 0x7f0804d6;
        public static int mtrl_ic_indeterminate = 0x7f0804d7;
        public static int mtrl_navigation_bar_item_background = 0x7f0804d8;
        public static int mtrl_popupmenu_background = 0x7f0804d9;
        public static int mtrl_popupmenu_background_overlay = 0x7f0804da;
        public static int mtrl_switch_thumb = 0x7f0804db;
        public static int mtrl_switch_thumb_checked = 0x7f0804dc;
        public static int mtrl_switch_thumb_checked_pressed = 0x7f0804dd;
        public static int mtrl_switch_thumb_checked_unchecked = 0x7f0804de;
        public static int mtrl_switch_thumb_pressed = 0x7f0804df;
        public static int mtrl_switch_thumb_pressed_checked = 0x7f0804e0;
        public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0804e1;
        public static int mtrl_switch_thumb_unchecked = 0x7f0804e2;
        public static int mtrl_switch_thumb_unchecked_checked = 0x7f0804e3;
        public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0804e4;
        public static int mtrl_switch_track = 0x7f0804e5;
        public static int mtrl_switch_track_decoration = 0x7f0804e6;
        public static int mtrl_tabs_default_indicator = 0x7f0804e7;
        public static int music_list_item_pause = 0x7f0804f4;
        public static int music_list_item_playing = 0x7f0804f5;
        public static int music_list_slider = 0x7f0804f6;
        public static int music_player_close_audio = 0x7f0804f7;
        public static int music_player_last_song = 0x7f0804f8;
        public static int music_player_music_list_expansion = 0x7f0804f9;
        public static int music_player_music_list_normal = 0x7f0804fa;
        public static int music_player_next_song = 0x7f0804fb;
        public static int music_player_open_audio = 0x7f0804fc;
        public static int music_player_pause = 0x7f0804fd;
        public static int music_player_playing = 0x7f0804fe;
        public static int my_iv_common_problems = 0x7f080503;
        public static int my_iv_instructions = 0x7f080504;
        public static int my_iv_recommendation = 0x7f080505;
        public static int my_iv_sdk_log = 0x7f080506;
        public static int my_iv_user_agreement = 0x7f080507;
        public static int my_iv_user_permission = 0x7f080508;
        public static int my_iv_user_private = 0x7f080509;
        public static int navigation_empty_icon = 0x7f08050a;
        public static int new_btn_cancel_shape = 0x7f08050b;
        public static int new_btn_delete_shape = 0x7f08050c;
        public static int new_version = 0x7f08050d;
        public static int no_data = 0x7f08050e;
        public static int notification_action_background = 0x7f08050f;
        public static int notification_bg = 0x7f080510;
        public static int notification_bg_low = 0x7f080511;
        public static int notification_bg_low_normal = 0x7f080512;
        public static int notification_bg_low_pressed = 0x7f080513;
        public static int notification_bg_normal = 0x7f080514;
        public static int notification_bg_normal_pressed = 0x7f080515;
        public static int notification_icon_background = 0x7f080516;
        public static int notification_oversize_large_icon_bg = 0x7f080517;
        public static int notification_template_icon_bg = 0x7f080518;
        public static int notification_template_icon_low_bg = 0x7f080519;
        public static int notification_tile_bg = 0x7f08051a;
        public static int notify_panel_notification_icon_bg = 0x7f08051b;
        public static int parenting_web_bg = 0x7f080527;
        public static int pay_alipay_icon = 0x7f080529;
        public static int pay_rb_bg_selector = 0x7f08052a;
        public static int pay_select_no = 0x7f08052b;
        public static int pay_select_on = 0x7f08052c;
        public static int pay_weixin_icon = 0x7f08052d;
        public static int per_live = 0x7f08052e;
        public static int per_video = 0x7f08052f;
        public static int permissionx_default_dialog_bg = 0x7f080530;
        public static int permissionx_ic_alert = 0x7f080531;
        public static int permissionx_ic_bluetooth = 0x7f080532;
        public static int permissionx_ic_camera = 0x7f080533;
        public static int permissionx_ic_install = 0x7f080534;
        public static int permissionx_ic_location = 0x7f080535;
        public static int permissionx_ic_micro = 0x7f080536;
        public static int permissionx_ic_notification = 0x7f080537;
        public static int permissionx_ic_setting = 0x7f080538;
        public static int permissionx_ic_storage = 0x7f080539;
        public static int picture_and_sound_ic_seek_bar_thumb = 0x7f08053b;
        public static int picture_and_sound_seek_bar_luminance_drawable = 0x7f08053c;
        public static int playback_event_filter_bg_selecter = 0x7f08053d;
        public static int playback_event_filter_item_bg = 0x7f08053e;
        public static int pre_collect = 0x7f08053f;
        public static int pre_micro = 0x7f080540;
        public static int pre_mune = 0x7f080541;
        public static int pre_music = 0x7f080542;
        public static int pre_news = 0x7f080543;
        public static int pre_playback = 0x7f080544;
        public static int pre_private = 0x7f080545;
        public static int pre_select = 0x7f080546;
        public static int pre_select_selector = 0x7f080547;
        public static int pre_unselect = 0x7f080548;
        public static int pre_video = 0x7f080549;
        public static int pre_voice = 0x7f08054a;
        public static int pre_wonderful = 0x7f08054b;
        public static int progress_bar = 0x7f08054d;
        public static int qq = 0x7f08055b;
        public static int qrcode_refresh = 0x7f08055c;
        public static int question_mark_blue = 0x7f08055d;
        public static int question_mark_gray = 0x7f08055e;
        public static int quick_reply_close = 0x7f080560;
        public static int qzone = 0x7f080561;
        public static int reminder_rename_edittext_clear = 0x7f080579;
        public static int rename_edittext_clear = 0x7f08058a;
        public static int ringing_connection = 0x7f08058c;
        public static int ringing_fullscreen_enter = 0x7f08058d;
        public static int ringing_fullscreen_exit = 0x7f08058e;
        public static int ringing_hand_up = 0x7f08058f;
        public static int ringing_speak_close = 0x7f080590;
        public static int ringing_speak_open = 0x7f080591;
        public static int ringing_speak_sel = 0x7f080592;
        public static int sale_ai_chair = 0x7f080593;
        public static int sale_ai_dining_chair = 0x7f080594;
        public static int sale_ai_hei = 0x7f080595;
        public static int sample_footer_loading = 0x7f080596;
        public static int sample_footer_loading_progress = 0x7f080597;
        public static int screen_device_reset = 0x7f080598;
        public static int seekbar_thumb_shape = 0x7f08059c;
        public static int selected = 0x7f08059f;
        public static int selector_snap = 0x7f0805a4;
        public static int set_open_disable_icon = 0x7f0805a7;
        public static int set_open_icon = 0x7f0805a8;
        public static int set_shut_icon = 0x7f0805a9;
        public static int set_switch = 0x7f0805aa;
        public static int set_switch_disable = 0x7f0805ab;
        public static int setting_choose_ic = 0x7f0805ac;
        public static int setting_durantion_selector = 0x7f0805ae;
        public static int setting_ic_arrow_right_gray = 0x7f0805af;
        public static int shape_catalogue_line = 0x7f0805b5;
        public static int shape_enter_face_ok = 0x7f0805bd;
        public static int shape_oval_bg = 0x7f0805c2;
        public static int shape_point = 0x7f0805c4;
        public static int shape_ractangle_bottom_witer_rad15 = 0x7f0805cc;
        public static int shape_ractangle_gray_rad15 = 0x7f0805cd;
        public static int shape_ractangle_left_witer_rad25 = 0x7f0805ce;
        public static int shape_ractangle_music_rad36 = 0x7f0805cf;
        public static int shape_ractangle_white_rad10 = 0x7f0805d0;
        public static int shape_rectangle_black30_rad8 = 0x7f0805d1;
        public static int shape_rectangle_cyan_rad10 = 0x7f0805d2;
        public static int shape_rectangle_cyan_rad4 = 0x7f0805d3;
        public static int shape_rectangle_f7_rad16 = 0x7f0805d4;
        public static int shape_rectangle_f7_rad4 = 0x7f0805d5;
        public static int shape_rectangle_gray_rad10 = 0x7f0805d6;
        public static int shape_rectangle_white_rad16 = 0x7f0805d7;
        public static int shape_rectangle_white_rad8 = 0x7f0805d8;
        public static int shape_rectangle_white_top_rad16 = 0x7f0805d9;
        public static int shape_stroke_8_bg = 0x7f0805da;
        public static int shape_view_placeholder = 0x7f0805dc;
        public static int shape_warning = 0x7f0805dd;
        public static int share = 0x7f0805e0;
        public static int share_account_name_ic = 0x7f0805e1;
        public static int share_account_new_ic = 0x7f0805e2;
        public static int share_baby2_plus = 0x7f0805e3;
        public static int share_baby2_three_icon = 0x7f0805e4;
        public static int share_baby3 = 0x7f0805e5;
        public static int share_baby4 = 0x7f0805e6;
        public static int share_baby_three_icon = 0x7f0805e7;
        public static int share_babypro_three_icon = 0x7f0805e8;
        public static int share_height_icon = 0x7f0805eb;
        public static int share_weight_icon = 0x7f0805ee;
        public static int simcam_camera_play_picture_bg_selector = 0x7f0805ef;
        public static int simcam_camera_update_fail = 0x7f0805f0;
        public static int simcam_library = 0x7f0805f1;
        public static int simcam_library_click = 0x7f0805f2;
        /**
         * The spelled-out numbers sort alphabetically, not numerically. simcam_loading_eight is
         * the smallest of the fifteen at 0x7f0805f3, simcam_loading_one is 0x7f0805fa, and
         * simcam_loading_two is the largest at 0x7f080601. The set fills the fifteen consecutive
         * values 0x7f0805f3 to 0x7f080601, but in name order, so frame order has to come from the
         * names.
         */
        public static int simcam_loading_eight = 0x7f0805f3;
        public static int simcam_loading_eleven = 0x7f0805f4;
        public static int simcam_loading_fifteen = 0x7f0805f5;
        public static int simcam_loading_five = 0x7f0805f6;
        public static int simcam_loading_four = 0x7f0805f7;
        public static int simcam_loading_fourteen = 0x7f0805f8;
        public static int simcam_loading_nine = 0x7f0805f9;
        public static int simcam_loading_one = 0x7f0805fa;
        public static int simcam_loading_seven = 0x7f0805fb;
        public static int simcam_loading_six = 0x7f0805fc;
        public static int simcam_loading_ten = 0x7f0805fd;
        public static int simcam_loading_thirteen = 0x7f0805fe;
        public static int simcam_loading_three = 0x7f0805ff;
        public static int simcam_loading_twelve = 0x7f080600;
        public static int simcam_loading_two = 0x7f080601;
        public static int simcam_media_library_close = 0x7f080602;
        public static int simcam_media_library_delete = 0x7f080603;
        public static int simcam_media_library_delete_hl = 0x7f080604;
        public static int simcam_media_library_edit = 0x7f080605;
        public static int simcam_media_library_no_select = 0x7f080606;
        public static int simcam_media_library_select_all = 0x7f080607;
        public static int simcam_media_pic_close = 0x7f080608;
        public static int simcam_media_pic_share = 0x7f080609;
        public static int simcam_new_share_shape = 0x7f08060a;
        public static int simcam_setting_durantion_selector = 0x7f08060b;
        public static int simcam_setting_new_checkbox_checked = 0x7f08060c;
        public static int simcam_setting_new_checkbox_failed = 0x7f08060e;
        public static int simcam_setting_new_checkbox_nonchecked = 0x7f08060f;
        public static int simcam_window_picture_nonpress = 0x7f080610;
        public static int simcam_window_picture_press = 0x7f080611;
        public static int simcam_window_video_nonpress = 0x7f080612;
        public static int simcam_window_video_press = 0x7f080613;
        public static int simcam_window_video_press_red = 0x7f080614;
        public static int simcam_window_voice_nonpress = 0x7f080615;
        public static int simcam_window_voice_press = 0x7f080616;
        /**
         * The next value jumps from 0x7f080617 to 0x7f0806e6, a gap of 0xcf, or 207 positions.
         * Neighbouring names here say nothing about how far apart their IDs are.
         */
        public static int six_month_tips = 0x7f080617;
        public static int switch_watermark = 0x7f0806e6;
        public static int table_shape = 0x7f0806e7;
        public static int test_level_drawable = 0x7f0806e8;
        public static int titlebar_back_black = 0x7f0806fd;
        public static int titlebar_back_up = 0x7f0806ff;
        public static int titlebar_back_white = 0x7f080700;
        public static int titlebar_delete_black = 0x7f080704;
        public static int titlebar_delete_white = 0x7f080706;
        public static int titlebar_download_white = 0x7f080707;
        public static int titlebar_setting_black = 0x7f08070a;
        public static int titlebar_setting_white = 0x7f08070b;
        public static int toast_default_bg = 0x7f08070e;
        public static int toast_ic_prompt = 0x7f08070f;
        public static int tooltip_frame_dark = 0x7f080710;
        public static int tooltip_frame_light = 0x7f080711;
        public static int ucrop_crop = 0x7f080712;
        public static int ucrop_ic_angle = 0x7f080713;
        public static int ucrop_ic_crop = 0x7f080714;
        public static int ucrop_ic_crop_unselected = 0x7f080715;
        public static int ucrop_ic_cross = 0x7f080716;
        public static int ucrop_ic_done = 0x7f080717;
        public static int ucrop_ic_next = 0x7f080718;
        public static int ucrop_ic_reset = 0x7f080719;
        public static int ucrop_ic_rotate = 0x7f08071a;
        public static int ucrop_ic_rotate_unselected = 0x7f08071b;
        public static int ucrop_ic_scale = 0x7f08071c;
        public static int ucrop_ic_scale_unselected = 0x7f08071d;
        public static int ucrop_rotate = 0x7f08071e;
        public static int ucrop_scale = 0x7f08071f;
        public static int ucrop_shadow_upside = 0x7f080720;
        public static int ucrop_vector_ic_crop = 0x7f080721;
        public static int ucrop_vector_loader = 0x7f080722;
        public static int ucrop_vector_loader_animated = 0x7f080723;
        public static int ucrop_wrapper_controls_shape = 0x7f080724;
        public static int unchose = 0x7f080725;
        public static int unselector = 0x7f080726;
        public static int utils_toast_bg = 0x7f080727;
        public static int video_bottom_background = 0x7f080728;
        public static int video_click_enter_fullscreen = 0x7f080729;
        public static int video_click_enter_fullscreen_new = 0x7f08072a;
        public static int video_click_exit_fullscreen = 0x7f08072b;
        public static int video_play_icon_new = 0x7f08072c;
        public static int video_seek_progress = 0x7f08072d;
        public static int video_seek_progress_new = 0x7f08072e;
        public static int video_seek_thumb_custom = 0x7f08072f;
        public static int video_seek_thumb_normal_custom = 0x7f080730;
        public static int video_stop_icon_new = 0x7f080731;
        public static int video_title_background = 0x7f080732;
        public static int videoplayer_download = 0x7f080733;
        public static int voice_close_icon_new = 0x7f08076a;
        public static int voice_play_icon_new = 0x7f08076b;
        public static int volume_seekbar_thum = 0x7f08076c;
        public static int weibo = 0x7f08076f;
        public static int weight_cancel = 0x7f080770;
        public static int weight_height_chart_marker_bg = 0x7f080771;
        public static int weixin = 0x7f080776;
        public static int white_point_shape = 0x7f080777;
        public static int wifi_bg = 0x7f080778;
        public static int wifi_cancel = 0x7f080779;
        public static int wifi_choose_v2_ic = 0x7f08077a;
        public static int wifi_diagnose = 0x7f08077b;
        public static int wifi_more_choose_v2_ic = 0x7f08077c;
        public static int wifi_pwd_v2_ic = 0x7f08077d;
        public static int wifi_signal_low = 0x7f08077e;
        public static int wifi_signal_medium = 0x7f08077f;
        public static int wifi_v2_ic = 0x7f080780;
        public static int wonderful_delete = 0x7f080781;
        public static int yello_buttons_bg = 0x7f080782;
        public static int zxing_fail_icon = 0x7f080783;
        public static int zxing_radius = 0x7f080784;

        /**
         * The private constructor, together with final on the class, means R$drawable is never
         * instantiated or subclassed; it is used only through its static fields.
         */
        private drawable() {
        }
    
    }

/*
 * Gives each string resource a named static int ID, so other code refers to a string by field,
 * such as `Cancel`, instead of by a raw number. The class has no methods and no logic. Each value
 * is set in its own declaration and read wherever the field is used. Down the file, the fields run
 * in character order of their names, and the values rise strictly with them. So no two fields
 * share an ID.
 */


/**
 * The class is final, so it cannot be subclassed. Together with the private constructor at the
 * end, this leaves it as a holder of static fields only. Every use goes through the class name, as
 * in `R$string.Ok`.
 */
    public static final class string {
  /**
   * None of these fields is declared final. That means none is a constant expression, and javac
   * cannot inline it. It also means none can appear as a `case` label in a `switch`. Code that
   * branches on one of these IDs has to compare with `if`/`else`, and it sees whatever value the
   * field holds at run time. This first field has the lowest value in the file, 0x7f130000.
   * `Cancel`, the next one, is exactly one higher at 0x7f130001.
   */
  public static int Active_Time = 0x7f130000;

  public static int Cancel = 0x7f130001;

  public static int Clips = 0x7f130002;

  public static int Log_in_again = 0x7f130004;

  public static int NoCard = 0x7f130006;

  public static int Ok = 0x7f130007;

  /**
   * `PrivacyPolicy` (0x7f13000a) and `Privacy_Policy` (0x7f13000b) differ only by an underscore.
   * They are still separate fields with separate values. Swapping one for the other makes a lookup
   * return a different entry, and nothing fails at compile time.
   */
  public static int PrivacyPolicy = 0x7f13000a;

  public static int Privacy_Policy = 0x7f13000b;

  public static int Recommendation = 0x7f13000c;

  public static int Register = 0x7f13000d;

  public static int Reset_WiFi = 0x7f13000e;

  public static int Setting = 0x7f13000f;

  public static int Share = 0x7f130010;

  /**
   * `UserAgreement` is 0x7f130011 and `User_Agreement` further down is 0x7f130013. This is the
   * same near-duplicate naming as the privacy pair above, so check which spelling a caller uses
   * before changing either.
   */
  public static int UserAgreement = 0x7f130011;

  public static int UserPermission = 0x7f130012;

  public static int User_Agreement = 0x7f130013;

  /**
   * Names that begin with an underscore sort after all the names that begin with a capital letter,
   * and before the lowercase ones. That is why this entry sits between `User_Agreement` and the
   * `abc_` block. It follows from the character-order rule that links position in the file to the
   * value.
   */
  public static int _statelayout_load_failed = 0x7f130016;

  public static int _statelayout_nodata = 0x7f130017;

  public static int abc_action_bar_home_description = 0x7f130018;

  public static int abc_action_bar_up_description = 0x7f130019;

  public static int abc_action_menu_overflow_description = 0x7f13001a;

  public static int abc_action_mode_done = 0x7f13001b;

  public static int abc_activity_chooser_view_see_all = 0x7f13001c;

  public static int abc_activitychooserview_choose_application = 0x7f13001d;

  public static int abc_capital_off = 0x7f13001e;

  public static int abc_capital_on = 0x7f13001f;

  public static int abc_menu_alt_shortcut_label = 0x7f130020;

  public static int abc_menu_ctrl_shortcut_label = 0x7f130021;

  public static int abc_menu_delete_shortcut_label = 0x7f130022;

  public static int abc_menu_enter_shortcut_label = 0x7f130023;

  public static int abc_menu_function_shortcut_label = 0x7f130024;

  public static int abc_menu_meta_shortcut_label = 0x7f130025;

  public static int abc_menu_shift_shortcut_label = 0x7f130026;

  public static int abc_menu_space_shortcut_label = 0x7f130027;

  public static int abc_menu_sym_shortcut_label = 0x7f130028;

  public static int abc_prepend_shortcut_label = 0x7f130029;

  public static int abc_search_hint = 0x7f13002a;

  public static int abc_searchview_description_clear = 0x7f13002b;

  public static int abc_searchview_description_query = 0x7f13002c;

  public static int abc_searchview_description_search = 0x7f13002d;

  public static int abc_searchview_description_submit = 0x7f13002e;

  public static int abc_searchview_description_voice = 0x7f13002f;

  public static int abc_shareactionprovider_share_with = 0x7f130030;

  public static int abc_shareactionprovider_share_with_application = 0x7f130031;

  public static int abc_toolbar_collapse_description = 0x7f130032;

  public static int accepted = 0x7f130033;

  public static int accompany_days = 0x7f130034;

  public static int account_authorization = 0x7f130036;

  public static int add_baby_info = 0x7f130037;

  public static int add_baby_info_btn_text = 0x7f130038;

  public static int add_baby_info_content = 0x7f130039;

  public static int add_baby_info_title = 0x7f13003a;

  public static int add_device_more_device = 0x7f13003f;

  public static int add_device_pack_up = 0x7f130040;

  public static int add_nickname = 0x7f130041;

  public static int addbaby_notyet = 0x7f130042;

  public static int adding_type = 0x7f130043;

  public static int album_recent_projects = 0x7f130104;

  public static int album_unknown = 0x7f130105;

  public static int alipay_standard_sdk_loading = 0x7f130106;

  public static int alipay_standard_sdk_loading_go_auth = 0x7f130107;

  public static int alipay_standard_sdk_loading_go_pay = 0x7f130108;

  public static int all_storage = 0x7f130109;

  public static int app_ipc = 0x7f130129;

  public static int app_name = 0x7f13012f;

  public static int app_version_no = 0x7f130146;

  public static int appbar_scrolling_view_behavior = 0x7f130147;

  public static int apply_firmware_alpha = 0x7f130148;

  public static int apply_firmware_alpha_able = 0x7f130149;

  public static int apply_firmware_alpha_loading = 0x7f13014a;

  public static int asr_error_init_audio = 0x7f13014b;

  public static int asr_error_init_failed = 0x7f13014c;

  public static int asr_error_recognition = 0x7f13014d;

  public static int asr_error_recording = 0x7f13014e;

  public static int asr_error_start_failed = 0x7f13014f;

  public static int asr_error_websocket = 0x7f130150;

  public static int associated_baby_info_title = 0x7f130151;

  public static int aws_download = 0x7f130157;

  public static int baby = 0x7f130158;

  public static int baby2_plus = 0x7f130159;

  public static int baby2_plus_new = 0x7f13015a;

  public static int baby2_pro = 0x7f13015b;

  public static int baby3 = 0x7f13015c;

  public static int baby3_body_temp_notify = 0x7f13015d;

  public static int baby3_calibration = 0x7f13015e;

  public static int baby3_click_calibration = 0x7f13015f;

  public static int baby3_current_hum = 0x7f130160;

  public static int baby3_current_tem = 0x7f130161;

  public static int baby3_guide_hot_photo = 0x7f130162;

  public static int baby3_hot_photo = 0x7f130163;

  public static int baby3_hot_photo_close_tips = 0x7f130164;

  public static int baby3_hot_photo_closed = 0x7f130165;

  public static int baby3_hot_photo_room_temp_hight = 0x7f130166;

  public static int baby3_hot_photo_temp_monitoring = 0x7f130167;

  public static int baby3_hot_photo_temp_normal = 0x7f130168;

  public static int baby3_hot_photo_temp_prepare = 0x7f130169;

  public static int baby3_hot_photo_temp_x = 0x7f13016a;

  public static int baby3_input_correct_value = 0x7f13016b;

  public static int baby3_input_hum = 0x7f13016c;

  public static int baby3_input_tem = 0x7f13016d;

  public static int baby3_monitoring_sensitivity = 0x7f13016e;

  public static int baby3_quilt_cover_monitor = 0x7f13016f;

  public static int baby3_quilt_cover_monitor_close_tips = 0x7f130170;

  public static int baby3_quilt_cover_monitor_tips = 0x7f130171;

  public static int baby3_quilt_cover_notify = 0x7f130172;

  public static int baby3_setting_hight_quilt_cover = 0x7f130173;

  public static int baby3_setting_hight_spilt = 0x7f130174;

  public static int baby3_setting_low_quilt_cover = 0x7f130175;

  public static int baby3_setting_low_spilt = 0x7f130176;

  public static int baby3_setting_middle_quilt_cover = 0x7f130177;

  public static int baby3_setting_middle_spilt = 0x7f130178;

  public static int baby3_spit_monitor = 0x7f130179;

  public static int baby3_spit_monitor_install_tips = 0x7f13017a;

  public static int baby3_spit_monitor_notify = 0x7f13017b;

  public static int baby3_spit_monitor_tips = 0x7f13017c;

  public static int baby3_temp_distance = 0x7f13017d;

  public static int baby3_temp_distance_tips = 0x7f13017e;

  public static int baby3_temp_distance_value = 0x7f13017f;

  public static int baby3_temp_monitor = 0x7f130180;

  public static int baby3_temp_monitor_install_tips = 0x7f130181;

  public static int baby3_temp_monitor_tips = 0x7f130182;

  public static int baby3_title_beat = 0x7f130183;

  public static int baby4 = 0x7f130184;

  public static int baby4_connect_guide_reset_tips = 0x7f130188;

  public static int baby_2k_content = 0x7f1301aa;

  public static int baby_2k_not_reminder = 0x7f1301ab;

  public static int baby_2k_tips = 0x7f1301ac;

  public static int baby_3k_content = 0x7f1301ad;

  public static int baby_4k_content = 0x7f1301ae;

  public static int baby_CONT = 0x7f1301af;

  public static int baby_FH = 0x7f1301b0;

  public static int baby_FM = 0x7f1301b1;

  public static int baby_FM_detail = 0x7f1301b2;

  public static int baby_FM_music = 0x7f1301b3;

  public static int baby_FM_tips = 0x7f1301b4;

  public static int baby_FV = 0x7f1301b5;

  public static int baby_LIGHT = 0x7f1301b6;

  public static int baby_LUMI = 0x7f1301b7;

  public static int baby_MUTE = 0x7f1301b8;

  public static int baby_SATU = 0x7f1301b9;

  public static int baby_ai_check = 0x7f1301bc;

  public static int baby_ai_close_content = 0x7f1301bd;

  public static int baby_ai_close_sure = 0x7f1301be;

  public static int baby_ai_close_title = 0x7f1301bf;

  public static int baby_ai_open01 = 0x7f1301c0;

  public static int baby_ai_open02 = 0x7f1301c1;

  public static int baby_ai_open_content = 0x7f1301c2;

  public static int baby_ai_open_sure = 0x7f1301c3;

  public static int baby_ai_open_title = 0x7f1301c4;

  public static int baby_ai_setting_adjustment = 0x7f1301c5;

  public static int baby_ai_setting_cry = 0x7f1301c6;

  public static int baby_ai_setting_face = 0x7f1301c7;

  public static int baby_ai_setting_fence = 0x7f1301c8;

  public static int baby_ai_setting_nine = 0x7f1301c9;

  public static int baby_ai_setting_nine_face = 0x7f1301ca;

  public static int baby_ai_setting_nine_fence = 0x7f1301cb;

  public static int baby_ai_setting_nine_tips = 0x7f1301cc;

  public static int baby_ai_setting_nine_title = 0x7f1301cd;

  public static int baby_ai_setting_recommend = 0x7f1301ce;

  public static int baby_ai_setting_six = 0x7f1301cf;

  public static int baby_ai_setting_six_face_sleep = 0x7f1301d0;

  public static int baby_ai_setting_six_sleep_detection = 0x7f1301d1;

  public static int baby_ai_setting_six_tips = 0x7f1301d2;

  public static int baby_ai_setting_six_title = 0x7f1301d3;

  public static int baby_ai_setting_sleep = 0x7f1301d4;

  public static int baby_ai_setting_three = 0x7f1301d5;

  public static int baby_ai_setting_three_fence_all_day = 0x7f1301d6;

  public static int baby_ai_setting_three_fence_area = 0x7f1301d7;

  public static int baby_ai_setting_three_tips = 0x7f1301d8;

  public static int baby_ai_setting_three_title = 0x7f1301d9;

  public static int baby_ai_setting_tips = 0x7f1301da;

  public static int baby_ai_setting_title = 0x7f1301db;

  public static int baby_ai_setting_zero = 0x7f1301dc;

  public static int baby_ai_setting_zero_cry_music = 0x7f1301dd;

  public static int baby_ai_setting_zero_cry_sensor = 0x7f1301de;

  public static int baby_ai_setting_zero_cry_time = 0x7f1301df;

  public static int baby_ai_setting_zero_face_all_day = 0x7f1301e0;

  public static int baby_ai_setting_zero_face_tips = 0x7f1301e1;

  public static int baby_ai_setting_zero_nine_sensor = 0x7f1301e2;

  public static int baby_ai_setting_zero_nine_time = 0x7f1301e3;

  public static int baby_ai_setting_zero_sleep_action = 0x7f1301e4;

  public static int baby_ai_setting_zero_sleep_detection = 0x7f1301e5;

  public static int baby_ai_setting_zero_sleep_tips = 0x7f1301e6;

  public static int baby_ai_setting_zero_tips = 0x7f1301e7;

  public static int baby_ai_setting_zero_title = 0x7f1301e8;

  public static int baby_birth = 0x7f1301eb;

  public static int baby_born = 0x7f1301ec;

  public static int baby_breathe_monitoring = 0x7f1301ed;

  public static int baby_breathe_monitoring_closed = 0x7f1301ee;

  public static int baby_breathe_monitoring_normal = 0x7f1301ef;

  public static int baby_breathe_monitoring_tips_null = 0x7f1301f0;

  public static int baby_connect_error_back_title = 0x7f1301f1;

  public static int baby_connect_guide = 0x7f1301f2;

  public static int baby_connect_guide1 = 0x7f1301f3;

  public static int baby_connect_guide2 = 0x7f1301f4;

  public static int baby_connect_guide_led_light = 0x7f1301f5;

  public static int baby_connect_guide_reset_camera = 0x7f1301f6;

  public static int baby_connect_guide_reset_complete = 0x7f1301f7;

  public static int baby_connect_guide_reset_tips = 0x7f1301f8;

  public static int baby_connect_guide_reset_tips1 = 0x7f1301f9;

  public static int baby_connect_guide_reset_tips2 = 0x7f1301fa;

  public static int baby_connect_guide_reset_title = 0x7f1301fb;

  public static int baby_connect_guide_reset_title1 = 0x7f1301fc;

  public static int baby_cry_check_time = 0x7f1301fd;

  public static int baby_dangerous_tips = 0x7f1301ff;

  public static int baby_dangerous_tips_commit = 0x7f130200;

  public static int baby_day = 0x7f130201;

  public static int baby_default_playback = 0x7f130203;

  public static int baby_device_VO = 0x7f130206;

  public static int baby_device_hd_night_vision = 0x7f130207;

  public static int baby_device_hd_night_vision_tips = 0x7f130208;

  public static int baby_device_offline_1 = 0x7f130209;

  public static int baby_device_offline_2 = 0x7f13020a;

  public static int baby_device_picture = 0x7f13020b;

  public static int baby_dialog_crying_tips = 0x7f13020c;

  public static int baby_face_detection_high = 0x7f13020e;

  public static int baby_face_detection_normal = 0x7f13020f;

  public static int baby_face_dialog_tips = 0x7f130210;

  public static int baby_fence = 0x7f130213;

  public static int baby_fence_check_time = 0x7f130214;

  public static int baby_fence_settings_tips = 0x7f130215;

  public static int baby_fence_tips = 0x7f130216;

  public static int baby_fence_tips2 = 0x7f130217;

  public static int baby_forced_color = 0x7f130218;

  public static int baby_have_setting = 0x7f130222;

  public static int baby_info_birthday = 0x7f13022d;

  public static int baby_info_chose_nursing_title01 = 0x7f13022f;

  public static int baby_info_chose_nursing_title02 = 0x7f130230;

  public static int baby_info_nick = 0x7f130232;

  public static int baby_info_save = 0x7f130236;

  public static int baby_info_title = 0x7f130237;

  public static int baby_main_rg_alert = 0x7f13023a;

  public static int baby_main_rg_device = 0x7f13023b;

  public static int baby_main_rg_library = 0x7f13023c;

  public static int baby_menu_fence = 0x7f13023e;

  public static int baby_menu_fence_tips = 0x7f13023f;

  public static int baby_menu_reset = 0x7f130240;

  public static int baby_menu_reset_tips = 0x7f130241;

  public static int baby_message_title = 0x7f130242;

  public static int baby_monitor = 0x7f130246;

  public static int baby_monitor2 = 0x7f130247;

  public static int baby_monitor3 = 0x7f130248;

  public static int baby_monitor_baby = 0x7f130249;

  public static int baby_monitor_pedestrian = 0x7f13024a;

  public static int baby_monitor_pro = 0x7f13024b;

  public static int baby_monitor_resolution_1080 = 0x7f13024c;

  public static int baby_monitor_resolution_2k = 0x7f13024d;

  public static int baby_monitor_resolution_360 = 0x7f13024e;

  public static int baby_monitor_resolution_3k = 0x7f13024f;

  public static int baby_monitor_resolution_4k = 0x7f130250;

  public static int baby_month = 0x7f130251;

  public static int baby_moving_count = 0x7f130253;

  public static int baby_msg_baby_event_reminder = 0x7f130254;

  public static int baby_msg_snap_all = 0x7f130255;

  public static int baby_msg_snap_baby = 0x7f130256;

  public static int baby_msg_snap_character = 0x7f130257;

  public static int baby_msg_type_all = 0x7f130258;

  public static int baby_msg_type_appears = 0x7f130259;

  public static int baby_msg_type_awaken = 0x7f13025a;

  public static int baby_msg_type_crying = 0x7f13025b;

  public static int baby_msg_type_danger = 0x7f13025c;

  public static int baby_msg_type_detection = 0x7f13025d;

  public static int baby_msg_type_fence = 0x7f13025e;

  public static int baby_msg_type_light = 0x7f130261;

  public static int baby_msg_type_light_off = 0x7f130262;

  public static int baby_music_auto_tips = 0x7f130269;

  public static int baby_music_check_time_tips = 0x7f13026a;

  public static int baby_music_player_song_list = 0x7f13026b;

  public static int baby_music_player_song_list_empty = 0x7f13026c;

  public static int baby_name_limit = 0x7f130270;

  public static int baby_next = 0x7f130271;

  public static int baby_nice_everyday = 0x7f130272;

  public static int baby_nickname_empty = 0x7f130273;

  public static int baby_nickname_enter_hint = 0x7f130274;

  public static int baby_no_association_content = 0x7f130275;

  public static int baby_no_equipment_available = 0x7f130277;

  public static int baby_no_message = 0x7f130278;

  public static int baby_no_more_content = 0x7f130279;

  public static int baby_no_more_wonderful = 0x7f13027a;

  public static int baby_no_more_wonderful_picture = 0x7f13027b;

  public static int baby_no_more_wonderful_video = 0x7f13027c;

  public static int baby_no_picture = 0x7f13027d;

  public static int baby_not_devices = 0x7f13027e;

  public static int baby_not_devices_tips = 0x7f13027f;

  public static int baby_not_setting = 0x7f130280;

  public static int baby_notify_check_time = 0x7f130281;

  public static int baby_notify_check_time_tips = 0x7f130282;

  public static int baby_offline = 0x7f130284;

  public static int baby_pedestrian_tracking = 0x7f130285;

  public static int baby_play_error_back_no = 0x7f130286;

  public static int baby_play_error_back_title = 0x7f130287;

  public static int baby_play_error_back_yes = 0x7f130288;

  public static int baby_playback = 0x7f130289;

  public static int baby_playback_select_tips = 0x7f13028a;

  public static int baby_pre_playback = 0x7f13028b;

  public static int baby_pro = 0x7f13028c;

  public static int baby_pro2 = 0x7f13028d;

  public static int baby_pro2_new = 0x7f13028e;

  public static int baby_relay_loading = 0x7f13028f;

  public static int baby_remind = 0x7f130290;

  public static int baby_remind_connecting = 0x7f130291;

  public static int baby_remind_disconnect = 0x7f130292;

  public static int baby_report_actioning = 0x7f130293;

  public static int baby_report_crying = 0x7f130294;

  /**
   * The crying report entries hold `data1` to `data4` at 0x7f130295 to 0x7f130298, then `data4_1`
   * to `data4_3` at 0x7f130299 to 0x7f13029b. The moving report entries further down repeat the
   * same shape from 0x7f1302a6 to 0x7f1302ac. In each group the sub-entries sort straight after
   * their parent `data4` name.
   */
  public static int baby_report_crying_data1 = 0x7f130295;

  public static int baby_report_crying_data2 = 0x7f130296;

  public static int baby_report_crying_data3 = 0x7f130297;

  public static int baby_report_crying_data4 = 0x7f130298;

  public static int baby_report_crying_data4_1 = 0x7f130299;

  public static int baby_report_crying_data4_2 = 0x7f13029a;

  public static int baby_report_crying_data4_3 = 0x7f13029b;

  public static int baby_report_data_analyse1 = 0x7f13029c;

  public static int baby_report_data_analyse2 = 0x7f13029d;

  public static int baby_report_data_analyse3 = 0x7f13029e;

  public static int baby_report_data_analyse4 = 0x7f13029f;

  public static int baby_report_data_show1 = 0x7f1302a0;

  public static int baby_report_data_show2 = 0x7f1302a1;

  public static int baby_report_data_show3 = 0x7f1302a2;

  public static int baby_report_data_show4 = 0x7f1302a3;

  public static int baby_report_deep = 0x7f1302a4;

  public static int baby_report_more = 0x7f1302a5;

  public static int baby_report_moving_data1 = 0x7f1302a6;

  public static int baby_report_moving_data2 = 0x7f1302a7;

  public static int baby_report_moving_data3 = 0x7f1302a8;

  public static int baby_report_moving_data4 = 0x7f1302a9;

  public static int baby_report_moving_data4_1 = 0x7f1302aa;

  public static int baby_report_moving_data4_2 = 0x7f1302ab;

  public static int baby_report_moving_data4_3 = 0x7f1302ac;

  public static int baby_report_shallow = 0x7f1302ad;

  public static int baby_report_sleeping = 0x7f1302ae;

  public static int baby_report_timeLine1 = 0x7f1302af;

  public static int baby_report_timeLine2 = 0x7f1302b0;

  public static int baby_resolution_unavailable = 0x7f1302b1;

  public static int baby_screen = 0x7f1302b2;

  public static int baby_select_pic_sum = 0x7f1302b3;

  public static int baby_select_pic_sum1 = 0x7f1302b4;

  public static int baby_sensitivity = 0x7f1302b5;

  public static int baby_set_scene = 0x7f1302b6;

  public static int baby_set_successful = 0x7f1302b7;

  public static int baby_setting_cry01_meter = 0x7f1302b8;

  public static int baby_setting_cry02_meter = 0x7f1302b9;

  public static int baby_setting_cry03_meter = 0x7f1302ba;

  public static int baby_setting_five_meter = 0x7f1302bb;

  public static int baby_setting_move01_meter = 0x7f1302bc;

  public static int baby_setting_move02_meter = 0x7f1302bd;

  public static int baby_setting_move03_meter = 0x7f1302be;

  public static int baby_setting_name_settings = 0x7f1302bf;

  public static int baby_setting_name_settings_enter_hint = 0x7f1302c0;

  public static int baby_setting_sens_close = 0x7f1302c1;

  public static int baby_setting_sens_close_tips = 0x7f1302c2;

  public static int baby_setting_sens_closed = 0x7f1302c3;

  public static int baby_setting_ten_meter = 0x7f1302c4;

  public static int baby_setting_two_meter = 0x7f1302c5;

  public static int baby_show_monitor = 0x7f1302c6;

  public static int baby_show_monitor_tips = 0x7f1302c7;

  public static int baby_signal_value = 0x7f1302c8;

  public static int baby_sleep_abalyze = 0x7f1302ca;

  public static int baby_sleep_check_tips = 0x7f1302cb;

  public static int baby_sleep_close_music = 0x7f1302cc;

  public static int baby_sleep_close_music_tips = 0x7f1302cd;

  public static int baby_sleep_hour = 0x7f1302ce;

  public static int baby_sleep_minute = 0x7f1302cf;

  public static int baby_sleep_quality = 0x7f1302d0;

  public static int baby_sleep_quality_tips = 0x7f1302d1;

  public static int baby_sleep_today = 0x7f1302d2;

  public static int baby_sleeping = 0x7f1302d3;

  public static int baby_sleeping2 = 0x7f1302d4;

  public static int baby_sleeping_wakeup = 0x7f1302d7;

  public static int baby_temp_monitor_distance = 0x7f1302d9;

  public static int baby_unit = 0x7f1302db;

  /**
   * `baby_unit_C` (0x7f1302dc) and `baby_unit_F` (0x7f1302dd) are adjacent entries after
   * `baby_unit` (0x7f1302db). Code that picks between them on some condition must name the field
   * it wants. Adding one to `baby_unit_C` only happens to land on `baby_unit_F` because of their
   * names' character order.
   */
  public static int baby_unit_C = 0x7f1302dc;

  public static int baby_unit_F = 0x7f1302dd;

  public static int baby_video_back_live = 0x7f1302de;

  public static int baby_video_empty = 0x7f1302df;

  public static int baby_video_load_fail = 0x7f1302e0;

  public static int baby_video_processing = 0x7f1302e1;

  public static int baby_video_recording = 0x7f1302e2;

  public static int baby_voice_music_tips = 0x7f1302e3;

  public static int baby_wifi = 0x7f1302f1;

  public static int baby_wonderful_date_today = 0x7f1302f2;

  public static int baby_work_time_end_time = 0x7f1302f3;

  public static int baby_work_time_start_time = 0x7f1302f4;

  public static int baby_year = 0x7f1302f5;

  public static int babypro2_app_name = 0x7f1302f6;

  public static int babypro2_back_to_main = 0x7f1302f7;

  public static int babypro2_breath_PTZ_trace = 0x7f1302f8;

  public static int babypro2_breath_PTZ_trace_tips = 0x7f1302f9;

  public static int babypro2_breath_detecting = 0x7f1302fa;

  public static int babypro2_breath_install_tips = 0x7f1302fb;

  public static int babypro2_breath_no_sleeping = 0x7f1302fc;

  public static int babypro2_breath_notice_help = 0x7f1302fd;

  public static int babypro2_breath_notice_setting = 0x7f1302fe;

  public static int babypro2_breath_notice_tips = 0x7f1302ff;

  public static int babypro2_breath_playing = 0x7f130300;

  public static int babypro2_breath_tips = 0x7f130301;

  public static int babypro2_clear_regional_privacy_protection = 0x7f130302;

  public static int babypro2_clear_regional_privacy_protection_tips = 0x7f130303;

  public static int babypro2_face_check_tips = 0x7f130304;

  public static int babypro2_face_monitor_install_tips = 0x7f130305;

  public static int babypro2_fence_check_tips = 0x7f130306;

  public static int babypro2_fence_invalid_tips = 0x7f130307;

  public static int babypro2_goto_fm = 0x7f130308;

  public static int babypro2_guide_breath = 0x7f130309;

  public static int babypro2_guide_moment = 0x7f13030a;

  public static int babypro2_guide_review = 0x7f13030b;

  public static int babypro2_guide_share = 0x7f13030c;

  public static int babypro2_guide_sleep = 0x7f13030d;

  public static int babypro2_guide_smart = 0x7f13030e;

  public static int babypro2_main_using_tutorial = 0x7f13030f;

  public static int babypro2_moment_setting_close = 0x7f130310;

  public static int babypro2_moment_setting_p = 0x7f130311;

  public static int babypro2_moment_setting_p_tips = 0x7f130312;

  public static int babypro2_moment_setting_pv = 0x7f130313;

  public static int babypro2_moment_setting_pv_tips = 0x7f130314;

  public static int babypro2_moment_setting_v = 0x7f130315;

  public static int babypro2_moment_setting_v_tips = 0x7f130316;

  public static int babypro2_more_event_remind_tips = 0x7f130317;

  public static int babypro2_no_picture = 0x7f130318;

  public static int babypro2_none_regional_privacy_protection = 0x7f130319;

  public static int babypro2_open_regional_privacy_protection_tips = 0x7f13031a;

  public static int babypro2_parlor_caretime = 0x7f13031b;

  public static int babypro2_parlor_caretime_info = 0x7f13031c;

  public static int babypro2_regional_privacy_protection_content = 0x7f13031d;

  public static int babypro2_regional_privacy_protection_title = 0x7f13031e;

  public static int babypro2_rpp_check_tips = 0x7f13031f;

  public static int babypro2_set_ai_face_tips = 0x7f130320;

  public static int babypro2_set_regional_privacy_protection = 0x7f130321;

  public static int babypro2_setting_ai = 0x7f130322;

  public static int babypro2_setting_alone_content = 0x7f130323;

  public static int babypro2_setting_alone_sleep = 0x7f130324;

  public static int babypro2_setting_alone_title = 0x7f130325;

  public static int babypro2_setting_base = 0x7f130326;

  public static int babypro2_setting_learning_content = 0x7f130327;

  public static int babypro2_setting_learning_error_content = 0x7f130328;

  public static int babypro2_setting_learning_error_title = 0x7f130329;

  public static int babypro2_setting_learning_purpose_content = 0x7f13032a;

  public static int babypro2_setting_learning_purpose_title = 0x7f13032b;

  public static int babypro2_setting_learning_start_content = 0x7f13032c;

  public static int babypro2_setting_learning_start_title = 0x7f13032d;

  public static int babypro2_setting_learning_title = 0x7f13032e;

  public static int babypro2_setting_moment_album = 0x7f13032f;

  public static int babypro2_setting_open_ptz_tips = 0x7f130330;

  public static int babypro2_setting_open_sleep = 0x7f130331;

  public static int babypro2_setting_parlor_content = 0x7f130332;

  public static int babypro2_setting_parlor_event_content = 0x7f130333;

  public static int babypro2_setting_parlor_event_title = 0x7f130334;

  public static int babypro2_setting_parlor_title = 0x7f130335;

  public static int babypro2_setting_sleep_content = 0x7f130336;

  public static int babypro2_setting_sleep_title = 0x7f130337;

  public static int babypro2_setting_sleep_use = 0x7f130338;

  public static int babypro2_setting_sleep_using = 0x7f130339;

  public static int babypro2_setting_wrong_sitting_detect_freq = 0x7f13033a;

  public static int babypro2_setting_wrong_sitting_detect_sens = 0x7f13033b;

  public static int babypro2_setting_wrong_sitting_push_content = 0x7f13033c;

  public static int babypro2_setting_wrong_sitting_push_title = 0x7f13033d;

  public static int babypro2_setting_wrong_sitting_test = 0x7f13033e;

  public static int babypro2_setting_wrong_sitting_title = 0x7f13033f;

  public static int babypro2_setting_wrong_sitting_voice_tips = 0x7f130340;

  public static int babypro2_smile_capture_tips = 0x7f130341;

  public static int babypro2_smile_dialog_tips = 0x7f130342;

  public static int babypro2_title_beat = 0x7f130343;

  public static int babypro2_toggle_other_ai_mode = 0x7f130344;

  public static int bar_string_placeholder = 0x7f130347;

  public static int battery_name = 0x7f130349;

  public static int battery_setting_name_settings_enter_hint = 0x7f13034a;

  public static int bind_device = 0x7f13034b;

  /**
   * The connect-step entries come in groups of three, fail, ing and success, for steps 01 to 04.
   * Here they happen to be numbered one after another: `step01_fail` is 0x7f13034c, `step01_ing`
   * 0x7f13034d, `step01_success` 0x7f13034e, and `step02_fail` 0x7f13034f. Nothing in the class
   * declares that stride. Name each field directly rather than adding 3 per step to a base value.
   */
  public static int bind_device_connect_step01_fail = 0x7f13034c;

  public static int bind_device_connect_step01_ing = 0x7f13034d;

  public static int bind_device_connect_step01_success = 0x7f13034e;

  public static int bind_device_connect_step02_fail = 0x7f13034f;

  public static int bind_device_connect_step02_ing = 0x7f130350;

  public static int bind_device_connect_step02_success = 0x7f130351;

  public static int bind_device_connect_step03_fail = 0x7f130352;

  public static int bind_device_connect_step03_ing = 0x7f130353;

  public static int bind_device_connect_step03_success = 0x7f130354;

  public static int bind_device_connect_step04_fail = 0x7f130355;

  public static int bind_device_connect_step04_ing = 0x7f130356;

  public static int bind_device_connect_step04_success = 0x7f130357;

  public static int bind_device_connecting_subtitle = 0x7f130358;

  public static int bind_device_connecting_title = 0x7f130359;

  public static int bind_device_fail = 0x7f13035a;

  public static int bind_device_fail_tips = 0x7f13035b;

  public static int bind_device_success_back_home = 0x7f13035c;

  public static int bind_device_success_title = 0x7f13035d;

  public static int birthday_informal = 0x7f130360;

  public static int blue_print = 0x7f130366;

  public static int blue_scan_limit = 0x7f130367;

  public static int blue_scan_to = 0x7f130368;

  public static int blue_wifi = 0x7f13036a;

  public static int blue_wifi_add = 0x7f13036b;

  public static int blue_wifi_command = 0x7f13036c;

  public static int blue_wifi_connect = 0x7f13036d;

  public static int blue_wifi_connected = 0x7f13036e;

  public static int blue_wifi_connecting = 0x7f13036f;

  public static int blue_wifi_enable = 0x7f130370;

  public static int blue_wifi_nearby = 0x7f130371;

  public static int blue_wifi_operation = 0x7f130372;

  public static int blue_wifi_search = 0x7f130373;

  public static int blue_wifi_search_again = 0x7f130374;

  public static int blue_wifi_search_set_blue_go = 0x7f130375;

  public static int blue_wifi_search_set_blue_tips = 0x7f130376;

  public static int blue_wifi_search_set_go = 0x7f130377;

  public static int blue_wifi_search_set_gps_tips = 0x7f130378;

  public static int blue_wifi_search_set_tips = 0x7f130379;

  public static int blue_wifi_search_tips = 0x7f13037a;

  public static int blue_wifi_tips = 0x7f13037b;

  public static int blue_wifi_title = 0x7f13037c;

  public static int blue_wifi_title_command = 0x7f13037d;

  public static int bottom_sheet_behavior = 0x7f13037f;

  public static int bottomsheet_action_collapse = 0x7f130380;

  public static int bottomsheet_action_expand = 0x7f130381;

  public static int bottomsheet_action_expand_halfway = 0x7f130382;

  public static int bottomsheet_drag_handle_content_description = 0x7f130383;

  public static int breathing_led = 0x7f130384;

  public static int breathing_led_tips = 0x7f130385;

  /**
   * The weekday entries run in name order, not weekday order. `calendar_friday` is 0x7f130386,
   * then monday 0x7f130387, saturday 0x7f130388, sunday 0x7f130389, thursday 0x7f13038a, tuesday
   * 0x7f13038b and wednesday 0x7f13038c. So a day index plus `calendar_sunday` does not give the
   * right field. Map each day to its field explicitly.
   */
  public static int calendar_friday = 0x7f130386;

  public static int calendar_monday = 0x7f130387;

  public static int calendar_saturday = 0x7f130388;

  public static int calendar_sunday = 0x7f130389;

  public static int calendar_thursday = 0x7f13038a;

  public static int calendar_tuesday = 0x7f13038b;

  public static int calendar_wednesday = 0x7f13038c;

  public static int calibration = 0x7f13038d;

  public static int calibration_begin_tips = 0x7f13038e;

  public static int calibration_confirm = 0x7f13038f;

  public static int calibration_distance = 0x7f130390;

  public static int calibration_failed = 0x7f130391;

  public static int calibration_input_error = 0x7f130392;

  public static int calibration_input_hint = 0x7f130393;

  public static int calibration_repeat_tips = 0x7f130394;

  public static int calibration_successful = 0x7f130395;

  public static int calibration_temp_data = 0x7f130396;

  public static int calibration_temp_now = 0x7f130397;

  public static int calibration_temp_real = 0x7f130398;

  public static int call = 0x7f130399;

  public static int call_notification_answer_action = 0x7f13039a;

  public static int call_notification_answer_video_action = 0x7f13039b;

  public static int call_notification_decline_action = 0x7f13039c;

  public static int call_notification_hang_up_action = 0x7f13039d;

  public static int call_notification_incoming_text = 0x7f13039e;

  public static int call_notification_ongoing_text = 0x7f13039f;

  public static int call_notification_screening_text = 0x7f1303a0;

  public static int camera_connet = 0x7f1303a1;

  public static int camera_info_copy = 0x7f1303a2;

  public static int camera_information = 0x7f1303a3;

  public static int camera_model = 0x7f1303a4;

  public static int camera_restart = 0x7f1303a5;

  public static int camera_turn_off = 0x7f1303a6;

  public static int camera_turn_on = 0x7f1303a7;

  public static int cancel_record = 0x7f1303a9;

  public static int chair = 0x7f1303aa;

  public static int chair_connect_guide_reset_tips = 0x7f1303ab;

  public static int chair_no_association_content = 0x7f1303ac;

  public static int change_baby = 0x7f1303ae;

  public static int change_route_success = 0x7f1303b1;

  public static int character_counter_content_description = 0x7f1303b2;

  public static int character_counter_overflowed_content_description = 0x7f1303b3;

  public static int character_counter_pattern = 0x7f1303b4;

  public static int check_again = 0x7f1303b5;

  public static int check_all = 0x7f1303b6;

  public static int chose_baby_device = 0x7f1303ba;

  public static int chose_chair_device = 0x7f1303bb;

  public static int chose_height_device = 0x7f1303bc;

  public static int chose_part_device = 0x7f1303bd;

  public static int chose_weight_device = 0x7f1303be;

  public static int clear_text_end_icon_content_description = 0x7f1303c0;

  public static int clip_vip_temp = 0x7f1303c8;

  public static int clips_tips = 0x7f1303c9;

  public static int close_auto_download = 0x7f1303ca;

  public static int close_auto_download_tips = 0x7f1303cb;

  public static int common_add = 0x7f13042e;

  public static int common_all = 0x7f13042f;

  public static int common_all_select = 0x7f130430;

  public static int common_all_select_cancel = 0x7f130431;

  public static int common_auto = 0x7f130432;

  public static int common_back = 0x7f130433;

  public static int common_cancel = 0x7f130434;

  public static int common_close = 0x7f130435;

  public static int common_completed = 0x7f130436;

  public static int common_confirm = 0x7f130437;

  public static int common_confirm2 = 0x7f130438;

  public static int common_content_empty = 0x7f130439;

  public static int common_default = 0x7f13043a;

  public static int common_delete = 0x7f13043b;

  public static int common_dialog_cancel = 0x7f13043c;

  public static int common_dialog_confirm = 0x7f13043d;

  public static int common_dialog_ok = 0x7f13043e;

  public static int common_dialog_save = 0x7f13043f;

  public static int common_distance_unit_km = 0x7f130440;

  public static int common_download = 0x7f130441;

  public static int common_error = 0x7f130442;

  public static int common_exit = 0x7f130443;

  public static int common_got_it = 0x7f130444;

  public static int common_help = 0x7f130445;

  public static int common_i_known = 0x7f130446;

  public static int common_ignore = 0x7f130447;

  public static int common_join = 0x7f130448;

  public static int common_later = 0x7f130449;

  public static int common_message_empty = 0x7f13044a;

  public static int common_next_step = 0x7f13044b;

  public static int common_no_content = 0x7f13044c;

  public static int common_none = 0x7f13044d;

  public static int common_open = 0x7f13044e;

  public static int common_open_now = 0x7f13044f;

  public static int common_prompt = 0x7f130450;

  public static int common_remove = 0x7f130451;

  public static int common_retry = 0x7f130452;

  public static int common_save = 0x7f130453;

  public static int common_save_success = 0x7f130454;

  public static int common_screen = 0x7f130455;

  public static int common_select = 0x7f130456;

  public static int common_setting = 0x7f130457;

  public static int common_submit = 0x7f130458;

  public static int common_think_again = 0x7f130459;

  public static int common_time_this_month = 0x7f13045a;

  public static int common_time_this_week = 0x7f13045b;

  public static int common_time_this_year = 0x7f13045c;

  public static int common_time_unit_day = 0x7f13045d;

  public static int common_time_unit_hour = 0x7f13045e;

  public static int common_time_unit_minute = 0x7f13045f;

  public static int common_time_unit_month = 0x7f130460;

  public static int common_time_unit_second = 0x7f130461;

  public static int common_time_unit_year = 0x7f130462;

  public static int common_unknown = 0x7f130463;

  public static int common_update_now = 0x7f130464;

  public static int confirm = 0x7f130465;

  public static int confirm_add_baby_info_btn_text = 0x7f130466;

  public static int confirm_add_baby_info_btn_text1 = 0x7f130467;

  public static int connect_wifi_tips1 = 0x7f130468;

  public static int connect_wifi_tips2 = 0x7f130469;

  public static int connect_wifi_tips3 = 0x7f13046a;

  public static int connstus_connecting = 0x7f13046b;

  public static int contact_customer_service = 0x7f13046c;

  public static int cry = 0x7f13046d;

  public static int cry_appeasing = 0x7f13046e;

  public static int cry_close_tips = 0x7f13046f;

  public static int cry_detail = 0x7f130470;

  public static int cry_detail_tips = 0x7f130471;

  public static int cry_music_appeasing = 0x7f130472;

  public static int cry_music_appeasing_tips = 0x7f130473;

  public static int cry_tips = 0x7f130474;

  public static int cv_app_name = 0x7f130476;

  public static int dangerous_local = 0x7f130477;

  public static int dangerous_local_tips = 0x7f130478;

  public static int date_format_today_time = 0x7f130479;

  public static int decoder_init_failed = 0x7f13047a;

  public static int deep_sleep = 0x7f13047b;

  public static int deep_sleep_tips = 0x7f13047c;

  public static int default_music_list_sum = 0x7f13047d;

  public static int delete = 0x7f13047f;

  public static int delete_account_agreement = 0x7f130480;

  public static int delete_account_content = 0x7f130481;

  public static int delete_account_content01 = 0x7f130482;

  public static int delete_account_content02 = 0x7f130483;

  public static int delete_account_content03 = 0x7f130484;

  public static int delete_account_reason = 0x7f130485;

  public static int delete_account_sure = 0x7f130486;

  public static int delete_account_tips = 0x7f130487;

  public static int delete_account_title = 0x7f130488;

  public static int delete_account_title01 = 0x7f130489;

  public static int delete_device = 0x7f13048a;

  public static int delete_sure = 0x7f13048b;

  public static int dev_connect_title = 0x7f13048d;

  public static int dev_connect_wifi_title = 0x7f13048e;

  public static int dev_default_name_magic_box = 0x7f13048f;

  public static int dev_search_title = 0x7f130490;

  public static int device_add_share_tips = 0x7f130499;

  public static int device_beta_version_btn = 0x7f1304a1;

  public static int device_connecting = 0x7f1304a9;

  public static int device_current_version = 0x7f1304aa;

  public static int device_delete_successful = 0x7f1304ab;

  public static int device_divided = 0x7f1304ac;

  public static int device_firmware_update = 0x7f1304ad;

  public static int device_firmware_update_now = 0x7f1304ae;

  public static int device_latest_version = 0x7f1304b7;

  public static int device_mode = 0x7f1304b8;

  public static int device_name = 0x7f1304b9;

  public static int device_name_empty = 0x7f1304ba;

  public static int device_name_limit = 0x7f1304bb;

  public static int device_not_online = 0x7f1304bc;

  public static int device_not_online_tips = 0x7f1304bd;

  public static int device_original = 0x7f1304be;

  public static int device_ota_get_version_failed_01 = 0x7f1304bf;

  public static int device_ota_get_version_failed_02 = 0x7f1304c0;

  public static int device_ota_get_version_wait = 0x7f1304c1;

  public static int device_ota_update_fail_not_allow = 0x7f1304c2;

  public static int device_ota_update_failed = 0x7f1304c3;

  public static int device_ota_update_success = 0x7f1304c4;

  public static int device_ota_updating = 0x7f1304c5;

  public static int device_print_cut = 0x7f1304c8;

  public static int device_print_cut_hint = 0x7f1304c9;

  public static int device_print_failed = 0x7f1304ca;

  public static int device_print_flip_image = 0x7f1304cb;

  public static int device_print_for_enlightenment = 0x7f1304cc;

  public static int device_print_for_favorite_image_library = 0x7f1304cd;

  public static int device_print_for_memo = 0x7f1304ce;

  public static int device_print_for_original = 0x7f1304cf;

  public static int device_print_for_sketch = 0x7f1304d0;

  public static int device_print_last_project = 0x7f1304d1;

  public static int device_print_no_record = 0x7f1304d2;

  public static int device_print_optional_device = 0x7f1304d3;

  public static int device_print_photo = 0x7f1304d4;

  public static int device_print_settings = 0x7f1304d5;

  public static int device_print_settings_style = 0x7f1304d6;

  public static int device_print_settings_text = 0x7f1304d7;

  public static int device_print_style_big_kids = 0x7f1304d8;

  public static int device_print_style_card_en = 0x7f1304d9;

  public static int device_print_style_card_zh = 0x7f1304da;

  public static int device_print_style_card_zh_en = 0x7f1304db;

  public static int device_print_style_little_kids = 0x7f1304dc;

  public static int device_print_style_picture_only = 0x7f1304dd;

  public static int device_print_success = 0x7f1304de;

  public static int device_printing = 0x7f1304df;

  public static int device_save = 0x7f1304e1;

  public static int device_scene = 0x7f1304e2;

  public static int device_search_print_records_hint = 0x7f1304e3;

  public static int device_set_watermark = 0x7f1304e4;

  public static int device_setup_params_success_tips_card_text = 0x7f1304e5;

  public static int device_setup_params_success_tips_print_style = 0x7f1304e6;

  public static int device_share = 0x7f1304e7;

  public static int device_share_allow_control = 0x7f1304e8;

  public static int device_share_control_title = 0x7f1304e9;

  public static int device_share_edit_nickname = 0x7f1304ea;

  public static int device_share_history = 0x7f1304eb;

  public static int device_share_only_see = 0x7f1304ec;

  public static int device_share_pre_collect = 0x7f1304ed;

  public static int device_share_pre_live = 0x7f1304ee;

  public static int device_share_pre_menu = 0x7f1304ef;

  public static int device_share_pre_micro = 0x7f1304f0;

  public static int device_share_pre_music = 0x7f1304f1;

  public static int device_share_pre_news = 0x7f1304f2;

  public static int device_share_pre_playback = 0x7f1304f3;

  public static int device_share_pre_private = 0x7f1304f4;

  public static int device_share_pre_vedio = 0x7f1304f5;

  public static int device_share_pre_video = 0x7f1304f6;

  public static int device_share_pre_voice = 0x7f1304f7;

  public static int device_share_private_time = 0x7f1304f8;

  public static int device_share_save = 0x7f1304f9;

  public static int device_share_title = 0x7f1304fa;

  public static int device_share_title01 = 0x7f1304fb;

  public static int device_share_unshare = 0x7f1304fc;

  public static int device_share_unshare_sure = 0x7f1304fd;

  public static int device_system_settings = 0x7f1304ff;

  public static int device_unbind = 0x7f130501;

  public static int device_unbind_dialog_confirm = 0x7f130502;

  public static int device_unbind_dialog_content = 0x7f130503;

  public static int device_unbind_dialog_title = 0x7f130504;

  public static int dialog_baby_offline_help_confirm = 0x7f130505;

  public static int dialog_baby_offline_help_content_1 = 0x7f130506;

  public static int dialog_baby_offline_help_content_2_1 = 0x7f130507;

  public static int dialog_baby_offline_help_content_2_2 = 0x7f130508;

  public static int dialog_baby_offline_help_content_2_3 = 0x7f130509;

  public static int dialog_baby_offline_help_content_3 = 0x7f13050a;

  public static int dialog_baby_offline_help_content_4 = 0x7f13050b;

  public static int dialog_baby_offline_help_content_5 = 0x7f13050c;

  public static int dialog_baby_offline_help_content_6_1 = 0x7f13050d;

  public static int dialog_baby_offline_help_content_6_2 = 0x7f13050e;

  public static int dialog_baby_offline_help_content_6_3 = 0x7f13050f;

  public static int dialog_baby_offline_help_title = 0x7f130510;

  public static int dialog_contact_save_pic = 0x7f130511;

  public static int dialog_delete = 0x7f130512;

  public static int dialog_delete_file = 0x7f130513;

  public static int dialog_delete_my_collect = 0x7f130514;

  public static int dialog_delete_print_record_content = 0x7f130515;

  public static int dialog_delete_print_record_title = 0x7f130516;

  public static int dialog_delete_time_album = 0x7f130517;

  public static int dialog_generate_failed_content = 0x7f130518;

  public static int dialog_loading = 0x7f130519;

  public static int dialog_loading_generating = 0x7f13051a;

  public static int dialog_login_loading = 0x7f13051b;

  public static int dialog_modify_dev_name_cancel = 0x7f13051c;

  public static int dialog_modify_dev_name_content = 0x7f13051d;

  public static int dialog_modify_dev_name_title = 0x7f13051e;

  public static int dialog_negative_button_cancel = 0x7f13051f;

  public static int dialog_no = 0x7f130520;

  public static int dialog_no_new_version = 0x7f130521;

  public static int dialog_open_wifi = 0x7f130522;

  public static int dialog_permission_cancel = 0x7f130523;

  public static int dialog_permission_confirm = 0x7f130524;

  public static int dialog_permission_content_notify = 0x7f130525;

  public static int dialog_permission_title_notify = 0x7f130526;

  public static int dialog_positive_button_ok = 0x7f130527;

  public static int dialog_print_confirm = 0x7f130528;

  public static int dialog_print_memo_empty = 0x7f130529;

  public static int dialog_src_loading = 0x7f13052a;

  public static int dialog_title_choice_hour = 0x7f13052b;

  public static int dialog_title_choice_minutes = 0x7f13052c;

  public static int dialog_title_generate_failed = 0x7f13052d;

  public static int dialog_unprinted_warning = 0x7f13052e;

  public static int dialog_yes = 0x7f13052f;

  public static int doorbell_WiFiAccountEmpty = 0x7f1305cc;

  public static int doorbell_button_update_immediately = 0x7f1305cd;

  public static int doorbell_config_24Gwifi = 0x7f1305ce;

  public static int doorbell_config_wifi_tips_text = 0x7f1305cf;

  public static int doorbell_connect_failed = 0x7f1305d0;

  public static int doorbell_passWordEmpty = 0x7f1305d2;

  public static int doorbell_popup_connect_wifi = 0x7f1305d3;

  public static int doorbell_popup_network_config = 0x7f1305d4;

  public static int doorbell_prompt = 0x7f1305d5;

  public static int doorbell_reconnect = 0x7f1305d6;

  public static int doorbell_renewal_reminder = 0x7f1305d7;

  public static int doorbell_setting_dialog_confirm = 0x7f1305d8;

  public static int doorbell_setting_firmware_download_processing = 0x7f1305d9;

  public static int doorbell_setting_high_sensitivity = 0x7f1305da;

  public static int doorbell_setting_high_sensitivity01 = 0x7f1305db;

  public static int doorbell_setting_low_sensitivity = 0x7f1305dc;

  public static int doorbell_setting_low_sensitivity01 = 0x7f1305dd;

  public static int doorbell_setting_medium_sensitivity = 0x7f1305de;

  public static int doorbell_setting_medium_sensitivity01 = 0x7f1305df;

  public static int doorbell_setting_name_settings = 0x7f1305e0;

  public static int doorbell_setting_normal_sensitivity = 0x7f1305e1;

  public static int doorbell_unbind_fail = 0x7f1305e2;

  public static int doorbell_unbind_successful = 0x7f1305e3;

  public static int doorbell_wifi_account = 0x7f1305e4;

  public static int doorbell_wifi_activity_can_not_open_gps_description = 0x7f1305e5;

  public static int doorbell_wifi_activity_open_gps_description = 0x7f1305e6;

  public static int doorbell_wifi_interface_prompt = 0x7f1305e7;

  public static int doorbell_wifi_pwd = 0x7f1305e8;

  public static int download_again = 0x7f1305e9;

  public static int download_cannel = 0x7f1305ea;

  public static int download_error = 0x7f1305eb;

  public static int download_fail = 0x7f1305ec;

  public static int download_failed = 0x7f1305ed;

  public static int download_ing = 0x7f1305ee;

  public static int download_save_failed = 0x7f1305ef;

  public static int download_success = 0x7f1305f0;

  public static int download_successful = 0x7f1305f1;

  public static int downloading = 0x7f1305f2;

  public static int elderly_mode = 0x7f1305f3;

  public static int electronic_fence_set = 0x7f1305f4;

  public static int electronic_fence_set_tips = 0x7f1305f5;

  public static int end_of_release = 0x7f1305f6;

  public static int enter_no_empty = 0x7f1305fa;

  public static int error_a11y_label = 0x7f1305fc;

  public static int error_icon_content_description = 0x7f1305fd;

  public static int every_day_fun = 0x7f1305ff;

  public static int exit_elderly_mode = 0x7f130600;

  public static int exit_mode = 0x7f130601;

  public static int exposed_dropdown_menu_content_description = 0x7f130602;

  public static int fab_transformation_scrim_behavior = 0x7f130603;

  public static int fab_transformation_sheet_behavior = 0x7f130604;

  public static int face_baby = 0x7f130605;

  public static int face_baby_tips = 0x7f130606;

  public static int face_occlusion = 0x7f13060f;

  public static int face_occlusion_tips = 0x7f130610;

  public static int failed_to_get_data = 0x7f130612;

  public static int fence_clean_dialog_tips = 0x7f130613;

  public static int fence_dialog_tips = 0x7f130614;

  public static int fence_dialog_tips01 = 0x7f130615;

  public static int fence_dialog_tips_set = 0x7f130616;

  public static int file_download_fail = 0x7f130617;

  public static int file_download_success_to_album = 0x7f130618;

  public static int file_download_success_to_library = 0x7f130619;

  public static int file_downloaded = 0x7f13061a;

  public static int file_downloading = 0x7f13061b;

  public static int file_not_found = 0x7f13061c;

  public static int firmware_alpha = 0x7f13061d;

  public static int firmware_alpha_content = 0x7f13061e;

  public static int firmware_download_failed = 0x7f13061f;

  public static int firmware_download_final = 0x7f130620;

  public static int firmware_download_successful = 0x7f130621;

  public static int firmware_try_again = 0x7f130624;

  public static int firmware_update_alpha = 0x7f130625;

  public static int firmware_update_discover_new_version = 0x7f130626;

  public static int firmware_update_no_hint = 0x7f130627;

  public static int firmware_update_sure = 0x7f130628;

  public static int firmware_update_tips = 0x7f130629;

  public static int firmware_update_title = 0x7f13062a;

  public static int firmware_version = 0x7f13062c;

  public static int firmware_version_getting_failed = 0x7f13062e;

  public static int firmware_version_getting_retry = 0x7f13062f;

  public static int firmware_version_info_current = 0x7f130630;

  public static int firmware_version_info_new = 0x7f130631;

  public static int firmware_version_no = 0x7f130632;

  public static int float_window_permission = 0x7f130633;

  public static int float_window_permission_tips = 0x7f130634;

  public static int fm_music_list = 0x7f130635;

  public static int fm_play_circle = 0x7f130636;

  public static int fm_play_circle_mode = 0x7f130637;

  public static int fm_play_random = 0x7f130638;

  public static int fm_play_random_mode = 0x7f130639;

  public static int fm_play_single = 0x7f13063a;

  public static int fm_play_single_mode = 0x7f13063b;

  public static int fm_soothing_music_have_set = 0x7f13063c;

  public static int fm_soothing_music_set = 0x7f13063d;

  public static int fm_timer_close = 0x7f13063e;

  public static int fm_timer_close_not_open = 0x7f13063f;

  public static int fm_timer_close_not_open_tips = 0x7f130640;

  public static int fm_timer_close_not_opened = 0x7f130641;

  public static int fm_timer_close_play_complete_music = 0x7f130642;

  public static int fm_timer_close_play_complete_music_tips = 0x7f130643;

  public static int fm_timer_close_time_minute_custom = 0x7f130644;

  public static int fm_timer_close_time_minute_unit = 0x7f130645;

  public static int fm_timer_stop_off = 0x7f130646;

  public static int fm_timer_stop_on = 0x7f130647;

  public static int fm_volume_off = 0x7f130648;

  public static int fm_volume_on = 0x7f130649;

  public static int footer_failed = 0x7f13064a;

  public static int footer_finish = 0x7f13064b;

  public static int footer_nothing = 0x7f13064c;

  public static int footer_pulling = 0x7f13064d;

  public static int footer_refreshing = 0x7f13064e;

  public static int footer_release = 0x7f13064f;

  public static int format_sd_card_prompt = 0x7f130650;

  public static int fri = 0x7f130651;

  public static int get_baby_medal = 0x7f130652;

  public static int get_firmware_alpha = 0x7f130653;

  public static int get_firmware_alpha01 = 0x7f130654;

  public static int get_firmware_alpha02 = 0x7f130655;

  public static int get_online_state_failed = 0x7f130657;

  public static int go_buy_height = 0x7f130658;

  public static int go_unbind = 0x7f130659;

  public static int grow_month = 0x7f13065a;

  public static int grow_month_first = 0x7f13065b;

  public static int growing_time = 0x7f13065c;

  public static int growing_time_tips = 0x7f13065d;

  public static int growth_tips = 0x7f13065e;

  public static int gt4_device_not_supported = 0x7f13065f;

  public static int gt4_parameter_config_error = 0x7f130660;

  public static int gt4_user_cancel = 0x7f130661;

  public static int gt4_web_callback_error = 0x7f130662;

  public static int gt4_web_view_load_error = 0x7f130663;

  public static int gt4_web_view_ssl_error = 0x7f130664;

  public static int guidebaby_days = 0x7f130665;

  public static int header_failed = 0x7f130686;

  public static int header_finish = 0x7f130687;

  public static int header_loading = 0x7f130688;

  public static int header_pulling = 0x7f130689;

  public static int header_refreshing = 0x7f13068a;

  public static int header_release = 0x7f13068b;

  public static int header_update = 0x7f13068c;

  public static int height = 0x7f13068d;

  public static int height_device_name = 0x7f13068e;

  public static int height_end = 0x7f13068f;

  public static int height_end1 = 0x7f130690;

  public static int height_no_association_content = 0x7f130691;

  public static int height_record = 0x7f130692;

  public static int height_record_delete = 0x7f130693;

  public static int height_wifi = 0x7f130694;

  public static int help = 0x7f130695;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f130696;

  public static int home_accompany_days = 0x7f13069e;

  public static int home_add_device = 0x7f13069f;

  public static int home_baby_face_content = 0x7f1306a0;

  public static int home_baby_face_title = 0x7f1306a1;

  public static int home_baby_guide_go = 0x7f1306a2;

  public static int home_baby_guide_title = 0x7f1306a3;

  public static int home_baby_guide_title01 = 0x7f1306a4;

  public static int home_baby_guide_title02 = 0x7f1306a5;

  public static int home_baby_guide_title03 = 0x7f1306a6;

  public static int home_baby_privaet_time_tips = 0x7f1306a7;

  public static int home_baby_privaet_tips2 = 0x7f1306a8;

  public static int home_baby_private_custom_time = 0x7f1306a9;

  public static int home_baby_private_set_go = 0x7f1306aa;

  public static int home_baby_private_tips = 0x7f1306ab;

  public static int home_baby_upper_limit = 0x7f1306ac;

  public static int home_device_chairing_offline = 0x7f1306ae;

  public static int home_device_enter = 0x7f1306af;

  public static int home_device_offline = 0x7f1306b0;

  public static int home_device_online = 0x7f1306b1;

  public static int home_device_sub_enter = 0x7f1306b2;

  public static int home_login_email = 0x7f1306b5;

  public static int home_login_forget_psd = 0x7f1306b6;

  public static int home_login_psd = 0x7f1306b7;

  public static int home_login_register = 0x7f1306b8;

  public static int home_no_contents = 0x7f1306b9;

  public static int home_not_addbaby = 0x7f1306bb;

  public static int home_not_adddevice = 0x7f1306bc;

  public static int http_loading = 0x7f1306be;

  public static int icon_content_description = 0x7f1306bf;

  public static int ijkplayer_dummy = 0x7f1306c0;

  public static int image_hare_to = 0x7f1306c1;

  public static int image_library_cancel_favorite = 0x7f1306c2;

  public static int image_library_empty_hint = 0x7f1306c3;

  public static int image_library_favorite_cancel_dialog = 0x7f1306c4;

  public static int image_library_selected_count = 0x7f1306c5;

  public static int image_library_title = 0x7f1306c6;

  public static int image_preview_guide_text = 0x7f1306c7;

  public static int image_preview_title = 0x7f1306c8;

  public static int init_gesture_tips = 0x7f1306c9;

  public static int install_wechat = 0x7f1306ce;

  public static int ip_address = 0x7f1306d1;

  public static int item_view_role_description = 0x7f1306d2;

  public static int last_check = 0x7f1306d8;

  public static int led_off = 0x7f1306da;

  public static int led_on = 0x7f1306db;

  public static int light_sleep = 0x7f1306dc;

  public static int light_sleep_tips = 0x7f1306dd;

  public static int like_setting = 0x7f1306de;

  public static int live_view_activity_commit_motion_detection_area_prompt = 0x7f1306e0;

  public static int live_view_dialog_draw_shape_instruction_no_longer_remind = 0x7f1306e1;

  public static int live_view_record_resolution_block = 0x7f1306e2;

  public static int live_view_stream_quality_high = 0x7f1306e3;

  public static int live_view_stream_quality_standard = 0x7f1306e4;

  public static int live_view_stream_quality_super = 0x7f1306e5;

  public static int live_view_switching_to_fhd_please_wait = 0x7f1306e6;

  public static int live_view_switching_to_hd_please_wait = 0x7f1306e7;

  public static int live_view_switching_to_sd_please_wait = 0x7f1306e8;

  public static int load_end = 0x7f1306e9;

  public static int load_failed = 0x7f1306ea;

  public static int loading = 0x7f1306eb;

  public static int look_back_part = 0x7f1306f1;

  public static int m3_exceed_max_badge_text_suffix = 0x7f1306f2;

  public static int m3_loading_indicator_content_description = 0x7f1306f3;

  public static int m3_ref_typeface_brand_medium = 0x7f1306f4;

  public static int m3_ref_typeface_brand_regular = 0x7f1306f5;

  public static int m3_ref_typeface_plain_medium = 0x7f1306f6;

  public static int m3_ref_typeface_plain_regular = 0x7f1306f7;

  public static int m3_sys_motion_easing_emphasized = 0x7f1306f8;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1306f9;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1306fa;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1306fb;

  public static int m3_sys_motion_easing_legacy = 0x7f1306fc;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1306fd;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1306fe;

  public static int m3_sys_motion_easing_linear = 0x7f1306ff;

  public static int m3_sys_motion_easing_standard = 0x7f130700;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f130701;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f130702;

  public static int mac_address = 0x7f130703;

  public static int magic_box = 0x7f130704;

  public static int magic_box_blue_wifi_search = 0x7f130705;

  public static int magic_box_blue_wifi_search_set_blue_go = 0x7f130706;

  public static int magic_box_blue_wifi_search_set_blue_tips = 0x7f130707;

  public static int magic_box_blue_wifi_search_set_gps_tips = 0x7f130708;

  public static int magic_box_blue_wifi_search_set_tips = 0x7f130709;

  public static int magic_box_blue_wifi_search_tips = 0x7f13070a;

  public static int magic_box_blue_wifi_search_tips02 = 0x7f13070b;

  public static int magic_box_connect_guide_not_find_bluetooth_icon = 0x7f13070c;

  public static int magic_box_connect_guide_tips_connect = 0x7f13070d;

  public static int magic_box_connect_reset_guide_tips_content = 0x7f13070e;

  public static int magic_box_connect_reset_guide_tips_title = 0x7f13070f;

  public static int magic_box_connect_reset_guide_title = 0x7f130710;

  public static int magic_box_connect_reset_success_btn = 0x7f130711;

  public static int manual_addition = 0x7f130712;

  public static int material_clock_display_divider = 0x7f130713;

  public static int material_clock_toggle_content_description = 0x7f130714;

  public static int material_hour_24h_suffix = 0x7f130715;

  public static int material_hour_selection = 0x7f130716;

  public static int material_hour_suffix = 0x7f130717;

  public static int material_minute_selection = 0x7f130718;

  public static int material_minute_suffix = 0x7f130719;

  public static int material_motion_easing_accelerated = 0x7f13071a;

  public static int material_motion_easing_decelerated = 0x7f13071b;

  public static int material_motion_easing_emphasized = 0x7f13071c;

  public static int material_motion_easing_linear = 0x7f13071d;

  public static int material_motion_easing_standard = 0x7f13071e;

  public static int material_slider_range_end = 0x7f13071f;

  public static int material_slider_range_start = 0x7f130720;

  public static int material_slider_value = 0x7f130721;

  public static int material_timepicker_am = 0x7f130722;

  public static int material_timepicker_clock_mode_description = 0x7f130723;

  public static int material_timepicker_hour = 0x7f130724;

  public static int material_timepicker_minute = 0x7f130725;

  public static int material_timepicker_pm = 0x7f130726;

  public static int material_timepicker_select_time = 0x7f130727;

  public static int material_timepicker_text_input_mode_description = 0x7f130728;

  public static int maximum_length_tips = 0x7f130729;

  public static int media_cache_max = 0x7f13072a;

  public static int media_library_empty = 0x7f13072b;

  public static int media_library_picture = 0x7f13072c;

  public static int media_library_select_all = 0x7f13072d;

  public static int media_library_selected = 0x7f13072e;

  public static int media_library_video = 0x7f13072f;

  public static int memo_border = 0x7f130730;

  public static int memo_border_horizontal = 0x7f130731;

  public static int memo_border_vertical = 0x7f130732;

  public static int memo_brush = 0x7f130733;

  public static int memo_print = 0x7f130734;

  public static int memo_text = 0x7f130735;

  public static int memo_text_bold_italic = 0x7f130736;

  public static int memo_text_color = 0x7f130737;

  public static int memo_text_input_hint = 0x7f130738;

  public static int memo_text_keyboard = 0x7f130739;

  public static int memo_text_opacity = 0x7f13073a;

  public static int memo_text_size = 0x7f13073b;

  public static int memo_text_style_bold = 0x7f13073c;

  public static int memo_text_style_italic = 0x7f13073d;

  public static int memo_text_style_tab = 0x7f13073e;

  public static int memo_text_style_underline = 0x7f13073f;

  public static int memo_title = 0x7f130740;

  public static int message_calendar_year_month = 0x7f130741;

  public static int message_notify = 0x7f130742;

  public static int mine_device = 0x7f130744;

  public static int mine_liked = 0x7f130745;

  public static int mine_liked_all = 0x7f130746;

  public static int mine_sort = 0x7f130747;

  public static int mon = 0x7f130748;

  /**
   * Month fields sort by characters, so `month_10`, `month_11` and `month_12` fall between
   * `month_1` and `month_2`. Worked numbers: `month_1` is 0x7f130749, `month_10` is 0x7f13074a and
   * `month_2` is 0x7f13074d. Computing `month_1 + (n - 1)` would give `month_10` for n = 2. Choose
   * the field through an explicit table instead.
   */
  public static int month_1 = 0x7f130749;

  public static int month_10 = 0x7f13074a;

  public static int month_11 = 0x7f13074b;

  public static int month_12 = 0x7f13074c;

  public static int month_2 = 0x7f13074d;

  public static int month_3 = 0x7f13074e;

  public static int month_4 = 0x7f13074f;

  public static int month_5 = 0x7f130750;

  public static int month_6 = 0x7f130751;

  public static int month_7 = 0x7f130752;

  public static int month_8 = 0x7f130753;

  public static int month_9 = 0x7f130754;

  public static int more = 0x7f130755;

  public static int mtrl_badge_numberless_content_description = 0x7f13075a;

  public static int mtrl_button_collapsed_content_description = 0x7f13075b;

  public static int mtrl_button_expanded_content_description = 0x7f13075c;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f13075d;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f13075e;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f13075f;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f130760;

  public static int mtrl_checkbox_button_path_checked = 0x7f130761;

  public static int mtrl_checkbox_button_path_group_name = 0x7f130762;

  public static int mtrl_checkbox_button_path_name = 0x7f130763;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f130764;

  public static int mtrl_checkbox_state_description_checked = 0x7f130765;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f130766;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f130767;

  public static int mtrl_chip_close_icon_content_description = 0x7f130768;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f130769;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f13076a;

  public static int mtrl_picker_a11y_next_month = 0x7f13076b;

  public static int mtrl_picker_a11y_prev_month = 0x7f13076c;

  public static int mtrl_picker_announce_current_range_selection = 0x7f13076d;

  public static int mtrl_picker_announce_current_selection = 0x7f13076e;

  public static int mtrl_picker_announce_current_selection_none = 0x7f13076f;

  public static int mtrl_picker_cancel = 0x7f130770;

  public static int mtrl_picker_confirm = 0x7f130771;

  public static int mtrl_picker_date_header_selected = 0x7f130772;

  public static int mtrl_picker_date_header_title = 0x7f130773;

  public static int mtrl_picker_date_header_unselected = 0x7f130774;

  public static int mtrl_picker_day_of_week_column_header = 0x7f130775;

  public static int mtrl_picker_end_date_description = 0x7f130776;

  public static int mtrl_picker_invalid_format = 0x7f130777;

  public static int mtrl_picker_invalid_format_example = 0x7f130778;

  public static int mtrl_picker_invalid_format_use = 0x7f130779;

  public static int mtrl_picker_invalid_range = 0x7f13077a;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f13077b;

  public static int mtrl_picker_navigate_to_year_description = 0x7f13077c;

  public static int mtrl_picker_out_of_range = 0x7f13077d;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f13077e;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f13077f;

  public static int mtrl_picker_range_header_selected = 0x7f130780;

  public static int mtrl_picker_range_header_title = 0x7f130781;

  public static int mtrl_picker_range_header_unselected = 0x7f130782;

  public static int mtrl_picker_save = 0x7f130783;

  public static int mtrl_picker_start_date_description = 0x7f130784;

  public static int mtrl_picker_text_input_date_hint = 0x7f130785;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f130786;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f130787;

  public static int mtrl_picker_text_input_day_abbr = 0x7f130788;

  public static int mtrl_picker_text_input_month_abbr = 0x7f130789;

  public static int mtrl_picker_text_input_year_abbr = 0x7f13078a;

  public static int mtrl_picker_today_description = 0x7f13078b;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13078c;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f13078d;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f13078e;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f13078f;

  public static int mtrl_picker_toggled_to_day_selection = 0x7f130790;

  public static int mtrl_picker_toggled_to_year_selection = 0x7f130791;

  public static int mtrl_switch_thumb_group_name = 0x7f130792;

  public static int mtrl_switch_thumb_path_checked = 0x7f130793;

  public static int mtrl_switch_thumb_path_morphing = 0x7f130794;

  public static int mtrl_switch_thumb_path_name = 0x7f130795;

  public static int mtrl_switch_thumb_path_pressed = 0x7f130796;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f130797;

  public static int mtrl_switch_track_decoration_path = 0x7f130798;

  public static int mtrl_switch_track_path = 0x7f130799;

  public static int mtrl_timepicker_cancel = 0x7f13079a;

  public static int mtrl_timepicker_confirm = 0x7f13079b;

  public static int music_close = 0x7f13079c;

  public static int music_list = 0x7f13079d;

  public static int music_open = 0x7f1307aa;

  public static int must_above_one = 0x7f1307ab;

  public static int my_fragment_add_emergency_contact = 0x7f1307ac;

  public static int my_fragment_common_problems = 0x7f1307ad;

  public static int my_fragment_common_recommendation = 0x7f1307ae;

  public static int nav_rail_collapsed_a11y_label = 0x7f1307b2;

  public static int nav_rail_expanded_a11y_label = 0x7f1307b3;

  public static int nice_mode = 0x7f1307b8;

  public static int no_data = 0x7f1307ba;

  public static int no_net = 0x7f1307bb;

  public static int no_shareable = 0x7f1307bc;

  public static int no_unbind = 0x7f1307bd;

  public static int node_address = 0x7f1307be;

  public static int not_support = 0x7f1307bf;

  public static int notify_all_open_tips = 0x7f1307c7;

  public static int notify_cry = 0x7f1307c8;

  public static int notify_fence = 0x7f1307c9;

  public static int notify_fence_close_tips = 0x7f1307ca;

  public static int notify_share_account = 0x7f1307cb;

  public static int notify_share_account_open_tips = 0x7f1307cc;

  public static int notify_sleep = 0x7f1307cd;

  public static int notify_sleep_close_tips = 0x7f1307ce;

  public static int obtain = 0x7f1307cf;

  public static int open_auto_download = 0x7f1307d1;

  public static int open_auto_download_tips = 0x7f1307d2;

  public static int other_ways = 0x7f1307d6;

  public static int part_no_association_content = 0x7f1307d8;

  public static int password_toggle_content_description = 0x7f1307db;

  public static int path_password_eye = 0x7f1307dd;

  public static int path_password_eye_mask_strike_through = 0x7f1307de;

  public static int path_password_eye_mask_visible = 0x7f1307df;

  public static int path_password_strike_through = 0x7f1307e0;

  public static int permission_bluetooth_scan = 0x7f1307e2;

  public static int permission_bluetooth_scan_explain = 0x7f1307e3;

  public static int permission_camera = 0x7f1307e4;

  public static int permission_camera_explain = 0x7f1307e5;

  public static int permission_common_desc = 0x7f1307e6;

  public static int permission_desc = 0x7f1307e7;

  public static int permission_explain = 0x7f1307e8;

  public static int permission_go_open = 0x7f1307e9;

  public static int permission_location = 0x7f1307ea;

  public static int permission_location_explain = 0x7f1307eb;

  public static int permission_micro = 0x7f1307ec;

  public static int permission_micro_explain = 0x7f1307ed;

  public static int permission_opened = 0x7f1307ee;

  public static int permission_record_audio = 0x7f1307ef;

  public static int permission_record_audio_desc = 0x7f1307f0;

  public static int permission_request = 0x7f1307f1;

  public static int permission_setting_news = 0x7f1307f2;

  public static int permission_storage = 0x7f1307f3;

  public static int permission_storage_desc = 0x7f1307f4;

  public static int permission_storage_explain = 0x7f1307f5;

  public static int permission_to_set = 0x7f1307f6;

  public static int permissionx_access_background_location = 0x7f1307f7;

  public static int permissionx_body_sensor_background = 0x7f1307f8;

  public static int permissionx_manage_external_storage = 0x7f1307f9;

  public static int permissionx_post_notification = 0x7f1307fa;

  public static int permissionx_request_install_packages = 0x7f1307fb;

  public static int permissionx_system_alert_window = 0x7f1307fc;

  public static int permissionx_write_settings = 0x7f1307fd;

  public static int personal_album = 0x7f1307fe;

  public static int personal_camera = 0x7f1307ff;

  public static int phone_number_error = 0x7f130800;

  public static int picture_no_content = 0x7f130803;

  public static int picture_no_content01 = 0x7f130804;

  public static int playback_device_disconnect = 0x7f130809;

  public static int playback_device_offline = 0x7f13080a;

  public static int playback_device_reconnect = 0x7f13080b;

  public static int playback_filter = 0x7f13080c;

  public static int playback_filter01 = 0x7f13080d;

  public static int playback_filter02 = 0x7f13080e;

  public static int playback_filter03 = 0x7f13080f;

  public static int playback_filter04 = 0x7f130810;

  public static int playback_filter05 = 0x7f130811;

  public static int playback_no_content = 0x7f130812;

  public static int playback_no_records = 0x7f130813;

  public static int playback_no_sdcard = 0x7f130814;

  public static int playback_video_file_not_found = 0x7f130815;

  public static int playback_video_read_error = 0x7f130816;

  public static int print_back_home = 0x7f130817;

  public static int print_completed = 0x7f130818;

  public static int print_detail_title = 0x7f130819;

  public static int print_dev_empty = 0x7f13081a;

  public static int print_enable_device = 0x7f13081b;

  /**
   * `print_error_code_1` to `print_error_code_5` have the consecutive values 0x7f13081c to
   * 0x7f130820. The months and weekdays above show that consecutive numbering is not a rule of
   * this class. Any code that maps an error number to one of these fields should still list the
   * fields by name.
   */
  public static int print_error_code_1 = 0x7f13081c;

  public static int print_error_code_2 = 0x7f13081d;

  public static int print_error_code_3 = 0x7f13081e;

  public static int print_error_code_4 = 0x7f13081f;

  public static int print_error_code_5 = 0x7f130820;

  public static int print_error_timeout = 0x7f130821;

  public static int print_failed = 0x7f130822;

  public static int print_history = 0x7f130823;

  public static int print_history_all = 0x7f130824;

  public static int print_image_original = 0x7f130825;

  public static int print_image_original_retry = 0x7f130826;

  public static int print_image_sketch = 0x7f130827;

  public static int print_image_sketch_retry = 0x7f130828;

  /**
   * The `print_lang_` fields follow character order of their suffixes, such as `ar`, `cs`, `da`,
   * `de` and `en`, ending with `yue` and then `zh` at 0x7f130843. `fil` (0x7f130830) sorts between
   * `fi` and `fr` because a longer name that starts with a shorter one comes after it. A lookup
   * keyed by language code has to pick the field by name, not by position.
   */
  public static int print_lang_ar = 0x7f130829;

  public static int print_lang_cs = 0x7f13082a;

  public static int print_lang_da = 0x7f13082b;

  public static int print_lang_de = 0x7f13082c;

  public static int print_lang_en = 0x7f13082d;

  public static int print_lang_es = 0x7f13082e;

  public static int print_lang_fi = 0x7f13082f;

  public static int print_lang_fil = 0x7f130830;

  public static int print_lang_fr = 0x7f130831;

  public static int print_lang_hi = 0x7f130832;

  public static int print_lang_id = 0x7f130833;

  public static int print_lang_is = 0x7f130834;

  public static int print_lang_it = 0x7f130835;

  public static int print_lang_ja = 0x7f130836;

  public static int print_lang_ko = 0x7f130837;

  public static int print_lang_ms = 0x7f130838;

  public static int print_lang_no = 0x7f130839;

  public static int print_lang_pl = 0x7f13083a;

  public static int print_lang_pt = 0x7f13083b;

  public static int print_lang_ru = 0x7f13083c;

  public static int print_lang_sv = 0x7f13083d;

  public static int print_lang_th = 0x7f13083e;

  public static int print_lang_tr = 0x7f13083f;

  public static int print_lang_uk = 0x7f130840;

  public static int print_lang_vi = 0x7f130841;

  public static int print_lang_yue = 0x7f130842;

  public static int print_lang_zh = 0x7f130843;

  public static int print_mqtt_error = 0x7f130844;

  public static int print_preview = 0x7f130845;

  public static int print_printer_title = 0x7f130846;

  public static int print_printing_wait = 0x7f130847;

  public static int print_printing_wait_hint = 0x7f130848;

  public static int print_prompt_title = 0x7f130849;

  public static int print_reprint = 0x7f13084a;

  public static int print_save_to_album = 0x7f13084b;

  public static int print_sending_wait = 0x7f13084c;

  public static int print_status_title = 0x7f13084d;

  public static int print_time_title = 0x7f13084e;

  public static int printer_enlightenment = 0x7f13084f;

  public static int printer_enlightenment_card = 0x7f130850;

  public static int printer_image_print = 0x7f130851;

  public static int printer_memo = 0x7f130852;

  public static int printer_voice_to_image = 0x7f130853;

  public static int privacy_agreement_and = 0x7f130854;

  public static int privacy_agreement_btn_agree = 0x7f130855;

  public static int privacy_agreement_btn_disagree = 0x7f130856;

  public static int privacy_agreement_content01 = 0x7f130857;

  public static int privacy_agreement_content02 = 0x7f130858;

  public static int privacy_agreement_title = 0x7f130859;

  public static int qr_scan_limit = 0x7f130863;

  public static int qr_wifi_tips = 0x7f130864;

  public static int quick_reply_time_tips = 0x7f130865;

  public static int rang = 0x7f130866;

  public static int rebind_wifi = 0x7f130867;

  public static int rebind_wifi_account = 0x7f130868;

  public static int rebind_wifi_all_know = 0x7f130869;

  public static int rebind_wifi_clear = 0x7f13086a;

  public static int reboot_device = 0x7f13086b;

  public static int recoed_too_short = 0x7f13086d;

  public static int recommend_mode = 0x7f13086e;

  public static int refresh_gesture_tips = 0x7f13086f;

  public static int remind_call = 0x7f130871;

  public static int remind_device_name = 0x7f130872;

  public static int remind_device_offline = 0x7f130873;

  public static int remind_device_online = 0x7f130874;

  public static int remind_device_status = 0x7f130875;

  public static int remind_electricity = 0x7f130876;

  public static int remind_fullBattery = 0x7f130877;

  public static int remind_light_color = 0x7f130878;

  public static int remind_light_normal = 0x7f130879;

  public static int remind_light_save = 0x7f13087a;

  public static int remind_light_tips = 0x7f13087b;

  public static int remind_light_tips01 = 0x7f13087c;

  public static int remind_light_twinkle = 0x7f13087d;

  public static int remind_lowBattery = 0x7f13087e;

  public static int remind_offline = 0x7f13087f;

  public static int remind_ring_set = 0x7f130880;

  public static int remind_ring_setting = 0x7f130881;

  public static int remind_ring_tips = 0x7f130882;

  public static int remind_single = 0x7f130883;

  public static int remind_time = 0x7f130884;

  public static int remind_voice = 0x7f130885;

  public static int remind_wifi_name = 0x7f130886;

  public static int remote_print = 0x7f1308bd;

  public static int remove_share = 0x7f1308be;

  public static int remove_share_successful = 0x7f1308bf;

  public static int reset_fence = 0x7f1308c1;

  public static int reset_five_light = 0x7f1308c2;

  public static int root_tips = 0x7f1308c3;

  public static int rtsp_streaming_address = 0x7f1308c4;

  public static int sat = 0x7f1308c5;

  public static int save_and_share = 0x7f1308c6;

  public static int scan_wifi = 0x7f1308c7;

  public static int scan_wifi_tips = 0x7f1308c8;

  public static int scene_default = 0x7f1308c9;

  public static int scene_drawing = 0x7f1308ca;

  public static int scene_select_title = 0x7f1308cb;

  public static int scene_sticker = 0x7f1308cc;

  public static int screen_device_name_hint = 0x7f1308cd;

  public static int screen_device_title_name_title = 0x7f1308ce;

  public static int screen_setting_name_settings_enter_hint = 0x7f1308cf;

  public static int sd_exception = 0x7f1308d0;

  public static int sd_exception_operation1 = 0x7f1308d1;

  public static int sd_exception_operation2 = 0x7f1308d2;

  public static int sd_exception_operation3 = 0x7f1308d3;

  public static int sd_exception_tips = 0x7f1308d4;

  public static int sd_format = 0x7f1308d5;

  public static int sd_none_tips = 0x7f1308d6;

  public static int sd_operate_later = 0x7f1308d7;

  public static int sdcard_err = 0x7f1308d8;

  public static int sdk_log_export = 0x7f1308d9;

  public static int sdk_log_title = 0x7f1308da;

  public static int search_menu_title = 0x7f1308db;

  public static int searchbar_scrolling_view_behavior = 0x7f1308dc;

  public static int searchview_clear_text_content_description = 0x7f1308dd;

  public static int searchview_navigation_content_description = 0x7f1308de;

  public static int select_all = 0x7f1308df;

  public static int select_file_please = 0x7f1308e0;

  public static int select_pic_please = 0x7f1308e1;

  public static int select_song_auto = 0x7f1308e2;

  public static int select_song_none = 0x7f1308e3;

  public static int select_video_please = 0x7f1308e4;

  public static int selectall_cancel = 0x7f1308e5;

  public static int service_Fail = 0x7f1308e6;

  public static int service_Fail_bind_with_facial = 0x7f1308e7;

  public static int service_Fail_delete_face = 0x7f1308e8;

  public static int service_Fail_delete_voice = 0x7f1308e9;

  public static int service_Fail_modify_facial = 0x7f1308ea;

  public static int service_Fail_synchronize_voice = 0x7f1308eb;

  public static int service_Fail_unbind_face = 0x7f1308ec;

  public static int service_account_error_tips = 0x7f1308ed;

  public static int service_account_not_activated = 0x7f1308ee;

  public static int service_account_not_registered = 0x7f1308ef;

  public static int service_account_registered = 0x7f1308f0;

  public static int service_bind_tips_no_bind = 0x7f1308f1;

  public static int service_block_login = 0x7f1308f2;

  public static int service_cannot_share_yourselves = 0x7f1308f3;

  public static int service_cannot_shared_repeatedly = 0x7f1308f4;

  public static int service_cccount_password_error = 0x7f1308f5;

  public static int service_cccount_password_error_retry = 0x7f1308f6;

  public static int service_cccount_password_error_tips = 0x7f1308f7;

  public static int service_currency_type_exception = 0x7f1308f8;

  public static int service_device_has_shared = 0x7f1308f9;

  public static int service_device_is_bound = 0x7f1308fa;

  public static int service_exception = 0x7f1308fb;

  public static int service_fail_send_emails = 0x7f1308fc;

  public static int service_llegal_request = 0x7f1308fd;

  public static int service_logout = 0x7f1308fe;

  public static int service_membership_period_has_expired = 0x7f1308ff;

  public static int service_no_TUTKId_available = 0x7f130900;

  public static int service_no_parameter_error = 0x7f130901;

  public static int service_no_related_information_found = 0x7f130902;

  public static int service_nonactivated = 0x7f130903;

  public static int service_order_amount_is_abnormal = 0x7f130904;

  public static int service_order_not_completed = 0x7f130905;

  public static int service_parameter_check_exception = 0x7f130906;

  public static int service_pay_repeat_tips = 0x7f130907;

  public static int service_paypal_server_exception = 0x7f130908;

  public static int service_response_add_repeat = 0x7f130909;

  public static int service_response_db_save_fail = 0x7f13090a;

  public static int service_response_name_already_used = 0x7f13090b;

  public static int service_response_not_found_data = 0x7f13090c;

  public static int service_response_redis_bind_key_null = 0x7f13090d;

  public static int service_response_request_error = 0x7f13090e;

  public static int service_response_send_sms_ping = 0x7f13090f;

  public static int service_response_special_char = 0x7f130910;

  public static int service_response_time_out = 0x7f130911;

  public static int service_response_verify_error = 0x7f130912;

  public static int service_sms_code_error = 0x7f130913;

  public static int service_user_not_exist = 0x7f130914;

  public static int service_wrong_password = 0x7f130915;

  public static int set_ai_face_tips = 0x7f130916;

  public static int set_ai_tips = 0x7f130917;

  public static int set_baby_event_reminder_tips = 0x7f130918;

  public static int set_dangerous = 0x7f130919;

  public static int set_dangerous_tips = 0x7f13091a;

  public static int set_deep_sleep_tips = 0x7f13091b;

  public static int set_fence = 0x7f13091c;

  public static int set_fence_clean = 0x7f13091d;

  public static int set_fence_tips = 0x7f13091e;

  public static int setting_baby_info = 0x7f13091f;

  public static int setting_basic_settings = 0x7f130920;

  public static int setting_camera_set = 0x7f130921;

  public static int setting_camera_unbind = 0x7f130922;

  public static int setting_firmware_update = 0x7f130923;

  public static int setting_intelligent = 0x7f130924;

  public static int setting_network_timing = 0x7f130925;

  public static int setting_no_sd_card = 0x7f130926;

  public static int setting_notify = 0x7f130927;

  public static int setting_notify_tips = 0x7f130928;

  public static int setting_reset_wifi_prompt = 0x7f130929;

  public static int setting_sd_card = 0x7f13092a;

  public static int setting_system_settings = 0x7f13092b;

  public static int setting_videoformat = 0x7f13092c;

  public static int setting_videoformat_tips = 0x7f13092d;

  public static int share_account_tips = 0x7f13092f;

  public static int share_accout_no_permission = 0x7f130930;

  public static int share_download = 0x7f130931;

  public static int share_fail = 0x7f130932;

  public static int share_have_receipt = 0x7f130933;

  public static int share_manage_remove = 0x7f130934;

  public static int share_manage_remove1 = 0x7f130935;

  public static int share_moment = 0x7f130936;

  public static int share_qq = 0x7f130937;

  public static int share_qzone = 0x7f130938;

  public static int share_sina = 0x7f130939;

  public static int share_success = 0x7f13093a;

  public static int share_successful = 0x7f13093b;

  public static int share_system = 0x7f13093c;

  public static int share_to = 0x7f13093d;

  public static int share_users_num = 0x7f13093e;

  public static int share_wechat = 0x7f13093f;

  public static int shareable = 0x7f130940;

  public static int show_monitor_dangerous = 0x7f130941;

  public static int show_monitor_tips_red = 0x7f130942;

  public static int side_sheet_accessibility_pane_title = 0x7f130944;

  public static int side_sheet_behavior = 0x7f130945;

  public static int simcam_account_share_btn_tips = 0x7f130947;

  public static int simcam_account_share_permission_control = 0x7f130948;

  public static int simcam_account_share_permission_view = 0x7f130949;

  public static int simcam_account_share_tips_first_content = 0x7f13094a;

  public static int simcam_account_share_tips_first_title = 0x7f13094b;

  public static int simcam_account_share_tips_second_content = 0x7f13094c;

  public static int simcam_account_share_tips_second_title = 0x7f13094d;

  public static int simcam_account_share_tips_title = 0x7f13094e;

  public static int simcam_add_face_success = 0x7f13094f;

  public static int simcam_connect_wifi_title = 0x7f130950;

  public static int simcam_device_connection_guide_tips1 = 0x7f130951;

  public static int simcam_device_connection_guide_title = 0x7f130952;

  public static int simcam_device_connection_next = 0x7f130953;

  public static int simcam_encode_format_h264_content = 0x7f130954;

  public static int simcam_encode_format_h265_content = 0x7f130955;

  public static int simcam_remove_share = 0x7f130956;

  public static int simcam_sd_normal = 0x7f130957;

  public static int simhome_account = 0x7f130958;

  public static int sleep_tracking = 0x7f13095c;

  public static int smart_auto = 0x7f13095d;

  public static int smart_frame = 0x7f13095e;

  public static int smile_capture = 0x7f1309cc;

  public static int smile_capture_tips = 0x7f1309cd;

  public static int smile_dialog_tips = 0x7f1309ce;

  public static int splash_screen_update_vertion_dialog_negative_button_later = 0x7f1309d0;

  public static int splash_screen_update_vertion_dialog_positive_button_update_immediately = 0x7f1309d1;

  public static int srl_component_falsify = 0x7f1309d2;

  public static int srl_content_empty = 0x7f1309d3;

  public static int srl_footer_failed = 0x7f1309d4;

  public static int srl_footer_finish = 0x7f1309d5;

  public static int srl_footer_loading = 0x7f1309d6;

  public static int srl_footer_nothing = 0x7f1309d7;

  public static int srl_footer_pulling = 0x7f1309d8;

  public static int srl_footer_refreshing = 0x7f1309d9;

  public static int srl_footer_release = 0x7f1309da;

  public static int srl_header_failed = 0x7f1309db;

  public static int srl_header_finish = 0x7f1309dc;

  public static int srl_header_loading = 0x7f1309dd;

  public static int srl_header_pulling = 0x7f1309de;

  public static int srl_header_refreshing = 0x7f1309df;

  public static int srl_header_release = 0x7f1309e0;

  public static int srl_header_secondary = 0x7f1309e1;

  public static int srl_header_update = 0x7f1309e2;

  public static int ssdk_oks_sharing = 0x7f1309e3;

  public static int status_bar_notification_info_overflow = 0x7f1309e4;

  public static int successfully_modified = 0x7f1309e5;

  public static int sun = 0x7f1309e6;

  public static int sure_record = 0x7f1309e7;

  public static int temp_dangerous = 0x7f1309e9;

  public static int temp_dangerous_tips = 0x7f1309ea;

  public static int tencent_device_p2p_info_failed = 0x7f1309eb;

  public static int thu = 0x7f1309ec;

  public static int time_capsule = 0x7f1309ed;

  public static int time_unit_day = 0x7f1309f7;

  public static int time_unit_hour = 0x7f1309f8;

  public static int time_unit_millisecond = 0x7f1309f9;

  public static int time_unit_minute = 0x7f1309fa;

  public static int time_unit_second = 0x7f1309fb;

  public static int timer_all_day = 0x7f1309fc;

  public static int timer_close = 0x7f1309fd;

  public static int timer_every_day = 0x7f1309fe;

  public static int timer_next_day = 0x7f1309ff;

  public static int tips_no_sdcard = 0x7f130a00;

  public static int tips_snapshot_failed = 0x7f130a01;

  public static int title_baby_beat = 0x7f130a02;

  public static int title_babypro_beat = 0x7f130a03;

  public static int to_simhome = 0x7f130a04;

  public static int toast_record_error = 0x7f130a05;

  public static int toast_record_fail = 0x7f130a06;

  public static int toast_record_ok = 0x7f130a07;

  public static int toast_snapshot_faile = 0x7f130a08;

  public static int toast_snapshot_ok = 0x7f130a09;

  public static int today = 0x7f130a0a;

  public static int tue = 0x7f130a0b;

  public static int tv_frome = 0x7f130a0c;

  public static int tv_share_tips = 0x7f130a0d;

  public static int tv_tiao = 0x7f130a0e;

  public static int tv_update = 0x7f130a0f;

  public static int ucrop_crop = 0x7f130a10;

  public static int ucrop_error_input_data_is_absent = 0x7f130a11;

  public static int ucrop_label_edit_photo = 0x7f130a12;

  public static int ucrop_label_original = 0x7f130a13;

  public static int ucrop_menu_crop = 0x7f130a14;

  public static int ucrop_mutate_exception_hint = 0x7f130a15;

  public static int ucrop_rotate = 0x7f130a16;

  public static int ucrop_scale = 0x7f130a17;

  public static int unbind_tips_1 = 0x7f130a18;

  public static int unbind_tips_2 = 0x7f130a19;

  public static int unbind_tips_3 = 0x7f130a1a;

  public static int unbinding_equipment_content01 = 0x7f130a1b;

  public static int unbinding_equipment_content02 = 0x7f130a1c;

  public static int unbinding_equipment_content03 = 0x7f130a1d;

  public static int unbinding_equipment_tips = 0x7f130a1e;

  public static int unbinding_equipment_title = 0x7f130a1f;

  public static int unbinding_equipment_v2_delete_data = 0x7f130a20;

  public static int unbinding_equipment_v2_save_data = 0x7f130a21;

  public static int unbinding_equipment_v2_tips = 0x7f130a22;

  public static int unbinding_smart_frame_content01 = 0x7f130a23;

  public static int unbinding_smart_frame_content02 = 0x7f130a24;

  public static int uopdate_get_versioning_tips = 0x7f130a25;

  public static int uopdate_tips = 0x7f130a26;

  public static int usage_instruction_title = 0x7f130a29;

  public static int usage_instruction_title2 = 0x7f130a2a;

  public static int user_manual = 0x7f130a2c;

  public static int video_downloading = 0x7f130a2d;

  public static int video_duration = 0x7f130a2e;

  public static int video_loading = 0x7f130a2f;

  public static int video_recording_not_switch = 0x7f130a30;

  public static int voice_input_language = 0x7f130a94;

  public static int voice_to_image_empty_hint = 0x7f130a95;

  public static int voice_to_image_empty_subtitle = 0x7f130a96;

  public static int voice_to_image_example = 0x7f130a97;

  public static int voice_to_image_favorite_added = 0x7f130a98;

  public static int voice_to_image_generating = 0x7f130a99;

  public static int voice_to_image_guide_confirm = 0x7f130a9a;

  public static int voice_to_image_guide_desc = 0x7f130a9b;

  public static int voice_to_image_guide_highlight = 0x7f130a9c;

  public static int voice_to_image_guide_title = 0x7f130a9d;

  public static int voice_to_image_hint = 0x7f130a9e;

  public static int voice_to_image_hold_to_generate = 0x7f130a9f;

  public static int voice_to_image_print_now = 0x7f130aa0;

  public static int voice_to_image_realtime_recognition = 0x7f130aa1;

  public static int voice_to_image_regenerate = 0x7f130aa2;

  public static int voice_to_image_release_to_cancel = 0x7f130aa3;

  public static int voice_to_image_send = 0x7f130aa4;

  public static int wed = 0x7f130aa5;

  public static int weight = 0x7f130aa6;

  public static int weight_device_name = 0x7f130aa7;

  public static int weight_end = 0x7f130aa8;

  public static int weight_end1 = 0x7f130aa9;

  public static int weight_no_association_content = 0x7f130aaa;

  public static int weight_record = 0x7f130aab;

  public static int weight_wifi = 0x7f130aac;

  public static int wifi_2_4g = 0x7f130aad;

  public static int wifi_5g = 0x7f130aae;

  public static int wifi_bed_tips = 0x7f130ab1;

  public static int wifi_bed_tips1 = 0x7f130ab2;

  public static int wifi_bed_tips2 = 0x7f130ab3;

  public static int wifi_bed_tips3 = 0x7f130ab4;

  public static int wifi_diagnose = 0x7f130ab5;

  public static int wifi_signal_quality = 0x7f130ab7;

  public static int wifi_signal_quality_low = 0x7f130ab8;

  public static int wifi_signal_quality_medium = 0x7f130ab9;

  public static int wifi_signal_strength = 0x7f130aba;

  public static int wifi_status_tips = 0x7f130ac7;

  public static int wifi_status_tips01 = 0x7f130ac8;

  public static int wonderful_video = 0x7f130ac9;

  public static int x_recycler_click_load_more = 0x7f130aca;

  public static int x_recycler_data_empty = 0x7f130acb;

  public static int x_recycler_load_error = 0x7f130acc;

  public static int x_recycler_load_more_message = 0x7f130acd;

  public static int x_recycler_more_not = 0x7f130ace;

  public static int xpopup_cancel = 0x7f130acf;

  public static int xpopup_image_not_exist = 0x7f130ad0;

  public static int xpopup_ok = 0x7f130ad1;

  public static int xpopup_save = 0x7f130ad2;

  public static int xpopup_saved_fail = 0x7f130ad3;

  public static int xpopup_saved_to_gallery = 0x7f130ad4;

  public static int yesterday = 0x7f130ad5;

  public static int zxing_loading_tips = 0x7f130ad6;

  public static int zxing_tips = 0x7f130ad7;

  public static int zxing_tips_new = 0x7f130ad8;

  /**
   * This is the highest value in the class. 0x7f130ad9 minus the first value, 0x7f130000, is
   * 0xad9, which is 2777. So every field here lies within those 2777 steps above 0x7f130000, and
   * since the values rise strictly, they are all distinct.
   */
  public static int zxing_title = 0x7f130ad9;

  /**
   * The private constructor stops `new R$string()` from outside the class. Combined with the final
   * class and the all-static fields, no instance is ever needed or created by other code.
   */
  private string() {}
    }
}
