/*
 * Maps color resource names to the int identifiers that Android resource lookups take; none of
 * these numbers is a color by itself. A caller reads a field and passes it to a platform API such
 * as Resources.getColor or getColorStateList, which returns the actual color or state list for the
 * current configuration. Only static int fields and a private constructor are declared, so all
 * access is static and the fields are the only shared state. Fields appear in character-code order
 * of their names, and their values rise in that same order from 0x7f060000 to 0x7f0604f4, with no
 * value held by two fields.
 */
package com.bridarex.time_diary;

import androidx.annotation.ColorRes;

/**
 * Final and holding only static members, so it serves purely as a namespace: code writes
 * R$color.name and never needs an instance. The fields are static int but not final, so none is a
 * compile-time constant. javac therefore reads each one at run time instead of copying the number
 * into the calling class, and a field cannot be a case label in a switch statement, so code that
 * branches on these IDs has to compare with if/else. None of the values is 0, so a 0 found where
 * one of these IDs is expected did not come from this table.
 */
public final class R$color {
    @ColorRes
    public static int _statelayout_hint_color = 0x7f060000;

    /**
     * The _xpopup_ fields take the seven consecutive values 0x7f060001 to 0x7f060007. The leading
     * underscore is part of each name and must be written exactly as declared.
     */
    @ColorRes
    public static int _xpopup_content_color = 0x7f060001;

    @ColorRes
    public static int _xpopup_dark_color = 0x7f060002;

    @ColorRes
    public static int _xpopup_light_color = 0x7f060003;

    @ColorRes
    public static int _xpopup_list_dark_divider = 0x7f060004;

    @ColorRes
    public static int _xpopup_list_divider = 0x7f060005;

    @ColorRes
    public static int _xpopup_title_color = 0x7f060006;

    @ColorRes
    public static int _xpopup_white_color = 0x7f060007;

    /**
     * The abc_ fields run from 0x7f060008 here to 0x7f060020 at abc_tint_switch_track, 25
     * consecutive IDs. Names ending in _dark and _light are separate resources with separate IDs,
     * here 0x7f060008 and 0x7f060009, so switching between them means reading a different field,
     * never adjusting a number.
     */
    @ColorRes
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060008;

    @ColorRes
    public static int abc_background_cache_hint_selector_material_light = 0x7f060009;

    @ColorRes
    public static int abc_btn_colored_borderless_text_material = 0x7f06000a;

    @ColorRes
    public static int abc_btn_colored_text_material = 0x7f06000b;

    @ColorRes
    public static int abc_color_highlight_material = 0x7f06000c;

    @ColorRes
    public static int abc_decor_view_status_guard = 0x7f06000d;

    @ColorRes
    public static int abc_decor_view_status_guard_light = 0x7f06000e;

    @ColorRes
    public static int abc_hint_foreground_material_dark = 0x7f06000f;

    @ColorRes
    public static int abc_hint_foreground_material_light = 0x7f060010;

    @ColorRes
    public static int abc_primary_text_disable_only_material_dark = 0x7f060011;

    @ColorRes
    public static int abc_primary_text_disable_only_material_light = 0x7f060012;

    @ColorRes
    public static int abc_primary_text_material_dark = 0x7f060013;

    @ColorRes
    public static int abc_primary_text_material_light = 0x7f060014;

    @ColorRes
    public static int abc_search_url_text = 0x7f060015;

    @ColorRes
    public static int abc_search_url_text_normal = 0x7f060016;

    @ColorRes
    public static int abc_search_url_text_pressed = 0x7f060017;

    @ColorRes
    public static int abc_search_url_text_selected = 0x7f060018;

    @ColorRes
    public static int abc_secondary_text_material_dark = 0x7f060019;

    @ColorRes
    public static int abc_secondary_text_material_light = 0x7f06001a;

    @ColorRes
    public static int abc_tint_btn_checkable = 0x7f06001b;

    @ColorRes
    public static int abc_tint_default = 0x7f06001c;

    @ColorRes
    public static int abc_tint_edittext = 0x7f06001d;

    @ColorRes
    public static int abc_tint_seek_thumb = 0x7f06001e;

    @ColorRes
    public static int abc_tint_spinner = 0x7f06001f;

    @ColorRes
    public static int abc_tint_switch_track = 0x7f060020;

    /**
     * accent_material_dark and accent_material_light follow the abc_ run directly at 0x7f060021
     * and 0x7f060022. They are independent of colorAccent (0x7f06007b) and device_colorAccent
     * (0x7f0600c4), even though the names overlap.
     */
    @ColorRes
    public static int accent_material_dark = 0x7f060021;

    @ColorRes
    public static int accent_material_light = 0x7f060022;

    @ColorRes
    public static int activity_7b = 0x7f060023;

    @ColorRes
    public static int activity_myhb_tv_blue = 0x7f060024;

    @ColorRes
    public static int activity_myhb_tv_red = 0x7f060025;

    @ColorRes
    public static int activity_notice_tvlight = 0x7f060026;

    @ColorRes
    public static int add_camera_work_hours_text_black = 0x7f060027;

    /**
     * Values are not contiguous across the table. add_camera_work_hours_text_black above is
     * 0x7f060027, this field is 0x7f06002a, and no field here holds 0x7f060028 or 0x7f060029. An
     * ID must never be derived by adding an offset to a neighbouring field; each color is read
     * from its own field.
     */
    @ColorRes
    public static int ai_scene_color_4d = 0x7f06002a;

    /**
     * The two androidx_core_ fields, 0x7f06002b and 0x7f06002c, sort after ai_scene_color_4d
     * because "an" follows "ai" by character code. They have no numeric relation to the abc_
     * entries above.
     */
    @ColorRes
    public static int androidx_core_ripple_material_light = 0x7f06002b;

    @ColorRes
    public static int androidx_core_secondary_text_default_material_light = 0x7f06002c;

    @ColorRes
    public static int app_color = 0x7f06002d;

    /**
     * A second jump: app_color is 0x7f06002d and this field is 0x7f060036, so the eight values
     * 0x7f06002e to 0x7f060035 belong to no field in this table. A loop that walks every number
     * between the first and last value and treats each one as a color ID would land on numbers
     * that nothing here defines.
     */
    @ColorRes
    public static int baby_item_shape = 0x7f060036;

    @ColorRes
    public static int baby_mode_using = 0x7f060037;

    /**
     * baby_mode_using is 0x7f060037 and this field is 0x7f060039, a skip of one value. The four
     * background_ fields that follow are consecutive again, running from 0x7f060039 to 0x7f06003c.
     */
    @ColorRes
    public static int background_floating_material_dark = 0x7f060039;

    @ColorRes
    public static int background_floating_material_light = 0x7f06003a;

    @ColorRes
    public static int background_material_dark = 0x7f06003b;

    @ColorRes
    public static int background_material_light = 0x7f06003c;

    /**
     * The basis_ fields occupy nine consecutive IDs, 0x7f06003d to 0x7f060045. basis_black and
     * basis_black15 are distinct resources even though one name extends the other, so a prefix
     * match on names would pick up both.
     */
    @ColorRes
    public static int basis_black = 0x7f06003d;

    @ColorRes
    public static int basis_black15 = 0x7f06003e;

    @ColorRes
    public static int basis_connected_blue = 0x7f06003f;

    @ColorRes
    public static int basis_cyan = 0x7f060040;

    @ColorRes
    public static int basis_gray = 0x7f060041;

    @ColorRes
    public static int basis_gray_2 = 0x7f060042;

    @ColorRes
    public static int basis_skip_black = 0x7f060043;

    @ColorRes
    public static int basis_text_v2_black = 0x7f060044;

    @ColorRes
    public static int basis_text_v2_gray = 0x7f060045;

    @ColorRes
    public static int bg = 0x7f060046;

    /**
     * black through black95 occupy 0x7f060047 to 0x7f06005a, twenty consecutive IDs. Suffixes are
     * ordered as text, not as numbers, so the order runs black, black10, black15 up to black45,
     * then black5, then black50. black5 (0x7f060050) therefore sits between black45 (0x7f06004f)
     * and black50 (0x7f060051), and the size of a suffix says nothing about where its ID falls.
     */
    @ColorRes
    public static int black = 0x7f060047;

    @ColorRes
    public static int black10 = 0x7f060048;

    @ColorRes
    public static int black15 = 0x7f060049;

    @ColorRes
    public static int black20 = 0x7f06004a;

    @ColorRes
    public static int black25 = 0x7f06004b;

    @ColorRes
    public static int black30 = 0x7f06004c;

    @ColorRes
    public static int black35 = 0x7f06004d;

    @ColorRes
    public static int black40 = 0x7f06004e;

    @ColorRes
    public static int black45 = 0x7f06004f;

    /**
     * Placed after black45 rather than before black10 because the character '5' sorts after '4'.
     * Its value, 0x7f060050, follows that text order.
     */
    @ColorRes
    public static int black5 = 0x7f060050;

    @ColorRes
    public static int black50 = 0x7f060051;

    @ColorRes
    public static int black55 = 0x7f060052;

    @ColorRes
    public static int black60 = 0x7f060053;

    @ColorRes
    public static int black65 = 0x7f060054;

    @ColorRes
    public static int black70 = 0x7f060055;

    @ColorRes
    public static int black75 = 0x7f060056;

    @ColorRes
    public static int black80 = 0x7f060057;

    @ColorRes
    public static int black85 = 0x7f060058;

    @ColorRes
    public static int black90 = 0x7f060059;

    @ColorRes
    public static int black95 = 0x7f06005a;

    /**
     * The black_transparent_ set follows the same text ordering. _0 is 0x7f06005b, _100 comes next
     * at 0x7f06005c, and only then _30 at 0x7f06005d, because '1' sorts before '3'. The set covers
     * eight consecutive IDs, ending at black_transparent_90 with 0x7f060062.
     */
    @ColorRes
    public static int black_transparent_0 = 0x7f06005b;

    @ColorRes
    public static int black_transparent_100 = 0x7f06005c;

    @ColorRes
    public static int black_transparent_30 = 0x7f06005d;

    @ColorRes
    public static int black_transparent_40 = 0x7f06005e;

    @ColorRes
    public static int black_transparent_50 = 0x7f06005f;

    @ColorRes
    public static int black_transparent_60 = 0x7f060060;

    @ColorRes
    public static int black_transparent_80 = 0x7f060061;

    @ColorRes
    public static int black_transparent_90 = 0x7f060062;

    /**
     * blue (0x7f060063) is a single resource with no relation to the m3_ref_palette_blue tones or
     * to color_blue_3B6DF1. Each of those has its own ID further down.
     */
    @ColorRes
    public static int blue = 0x7f060063;

    @ColorRes
    public static int bright_foreground_disabled_material_dark = 0x7f060064;

    @ColorRes
    public static int bright_foreground_disabled_material_light = 0x7f060065;

    @ColorRes
    public static int bright_foreground_inverse_material_dark = 0x7f060066;

    @ColorRes
    public static int bright_foreground_inverse_material_light = 0x7f060067;

    @ColorRes
    public static int bright_foreground_material_dark = 0x7f060068;

    @ColorRes
    public static int bright_foreground_material_light = 0x7f060069;

    @ColorRes
    public static int btn_light_gray = 0x7f06006a;

    @ColorRes
    public static int button_material_dark = 0x7f06006b;

    @ColorRes
    public static int button_material_light = 0x7f06006c;

    /**
     * calibration_hum_progress_color and calibration_tem_progress_color (0x7f06006d, 0x7f06006e)
     * are separate from progress_hum_degree_color and progress_tem_degree_color (0x7f060489,
     * 0x7f06048a). Changing one pair leaves the other untouched.
     */
    @ColorRes
    public static int calibration_hum_progress_color = 0x7f06006d;

    @ColorRes
    public static int calibration_tem_progress_color = 0x7f06006e;

    @ColorRes
    public static int call_notification_answer_color = 0x7f06006f;

    @ColorRes
    public static int call_notification_decline_color = 0x7f060070;

    @ColorRes
    public static int camera_working_schedule_start_time_color = 0x7f060071;

    /**
     * The four cardview_ fields run consecutively from 0x7f060072 to 0x7f060075. shadow_end_color
     * comes before shadow_start_color because 'e' sorts before 's', not because of any drawing
     * order.
     */
    @ColorRes
    public static int cardview_dark_background = 0x7f060072;

    @ColorRes
    public static int cardview_light_background = 0x7f060073;

    @ColorRes
    public static int cardview_shadow_end_color = 0x7f060074;

    @ColorRes
    public static int cardview_shadow_start_color = 0x7f060075;

    @ColorRes
    public static int chair_current_day = 0x7f060076;

    @ColorRes
    public static int chair_progress_bg = 0x7f060077;

    @ColorRes
    public static int chair_progress_deep_color = 0x7f060078;

    @ColorRes
    public static int chair_progress_gray_color = 0x7f060079;

    @ColorRes
    public static int chair_progress_shallow_color = 0x7f06007a;

    /**
     * colorAccent, colorPrimary and colorPrimaryDark come before every color_ field because an
     * upper-case letter has a lower character code than the underscore. Their IDs, 0x7f06007b to
     * 0x7f06007d, therefore precede color_2C100A at 0x7f06007e. The device_ fields with the same
     * suffixes (0x7f0600c4 to 0x7f0600c6) are separate resources, so reading one never yields the
     * other's color.
     */
    @ColorRes
    public static int colorAccent = 0x7f06007b;

    @ColorRes
    public static int colorPrimary = 0x7f06007c;

    @ColorRes
    public static int colorPrimaryDark = 0x7f06007d;

    /**
     * The color_ fields span 0x7f06007e to 0x7f06009d, 32 consecutive IDs. Within them, suffixes
     * starting with digits or upper-case letters sort before lower-case ones, so color_FFB at
     * 0x7f06008f precedes color_bf at 0x7f060090. The color a field resolves to comes from the
     * resource lookup, so nothing about it should be inferred from the suffix.
     */
    @ColorRes
    public static int color_2C100A = 0x7f06007e;

    @ColorRes
    public static int color_30 = 0x7f06007f;

    @ColorRes
    public static int color_46 = 0x7f060080;

    @ColorRes
    public static int color_47 = 0x7f060081;

    @ColorRes
    public static int color_79 = 0x7f060082;

    @ColorRes
    public static int color_80B7ED = 0x7f060083;

    @ColorRes
    public static int color_8CD069 = 0x7f060084;

    @ColorRes
    public static int color_A89688 = 0x7f060085;

    @ColorRes
    public static int color_D8 = 0x7f060086;

    @ColorRes
    public static int color_DDDDDD = 0x7f060087;

    @ColorRes
    public static int color_E0D6CF = 0x7f060088;

    @ColorRes
    public static int color_EEEEEE = 0x7f060089;

    @ColorRes
    public static int color_F0 = 0x7f06008a;

    @ColorRes
    public static int color_F6 = 0x7f06008b;

    @ColorRes
    public static int color_F7 = 0x7f06008c;

    @ColorRes
    public static int color_FCB419 = 0x7f06008d;

    @ColorRes
    public static int color_FF9 = 0x7f06008e;

    @ColorRes
    public static int color_FFB = 0x7f06008f;

    @ColorRes
    public static int color_bf = 0x7f060090;

    @ColorRes
    public static int color_blue_3B6DF1 = 0x7f060091;

    @ColorRes
    public static int color_d3 = 0x7f060092;

    @ColorRes
    public static int color_delete_red_bg = 0x7f060093;

    /**
     * color_dev_offline (0x7f060094) and color_dev_online (0x7f060095) are adjacent only because
     * of name order. Showing a status means choosing between two separate fields, not stepping
     * from one value to the next.
     */
    @ColorRes
    public static int color_dev_offline = 0x7f060094;

    @ColorRes
    public static int color_dev_online = 0x7f060095;

    @ColorRes
    public static int color_e5 = 0x7f060096;

    @ColorRes
    public static int color_gray_ec = 0x7f060097;

    /**
     * color_magic_box_theme (0x7f060098) and color_magic_box_theme_blue (0x7f060099) are two
     * independent resources. The longer name is not a variant that the shorter one falls back to.
     */
    @ColorRes
    public static int color_magic_box_theme = 0x7f060098;

    @ColorRes
    public static int color_magic_box_theme_blue = 0x7f060099;

    @ColorRes
    public static int color_progress_bg = 0x7f06009a;

    @ColorRes
    public static int color_progress_stroke = 0x7f06009b;

    @ColorRes
    public static int color_remove = 0x7f06009c;

    @ColorRes
    public static int color_remove_title = 0x7f06009d;

    /**
     * The design_ fields fill 0x7f06009e to 0x7f0600c3, 38 consecutive IDs. The
     * design_dark_default_color_ set (0x7f0600a0 to 0x7f0600ac) and the design_default_color_ set
     * (0x7f0600ad to 0x7f0600b9) each hold 13 entries with the same suffixes in the same order. A
     * matching pair is therefore 13 apart, for example _background at 0x7f0600a0 and 0x7f0600ad,
     * but this holds only while both sets keep identical members.
     */
    @ColorRes
    public static int design_bottom_navigation_shadow_color = 0x7f06009e;

    @ColorRes
    public static int design_box_stroke_color = 0x7f06009f;

    @ColorRes
    public static int design_dark_default_color_background = 0x7f0600a0;

    @ColorRes
    public static int design_dark_default_color_error = 0x7f0600a1;

    @ColorRes
    public static int design_dark_default_color_on_background = 0x7f0600a2;

    @ColorRes
    public static int design_dark_default_color_on_error = 0x7f0600a3;

    @ColorRes
    public static int design_dark_default_color_on_primary = 0x7f0600a4;

    @ColorRes
    public static int design_dark_default_color_on_secondary = 0x7f0600a5;

    @ColorRes
    public static int design_dark_default_color_on_surface = 0x7f0600a6;

    @ColorRes
    public static int design_dark_default_color_primary = 0x7f0600a7;

    @ColorRes
    public static int design_dark_default_color_primary_dark = 0x7f0600a8;

    @ColorRes
    public static int design_dark_default_color_primary_variant = 0x7f0600a9;

    @ColorRes
    public static int design_dark_default_color_secondary = 0x7f0600aa;

    @ColorRes
    public static int design_dark_default_color_secondary_variant = 0x7f0600ab;

    @ColorRes
    public static int design_dark_default_color_surface = 0x7f0600ac;

    @ColorRes
    public static int design_default_color_background = 0x7f0600ad;

    @ColorRes
    public static int design_default_color_error = 0x7f0600ae;

    @ColorRes
    public static int design_default_color_on_background = 0x7f0600af;

    @ColorRes
    public static int design_default_color_on_error = 0x7f0600b0;

    @ColorRes
    public static int design_default_color_on_primary = 0x7f0600b1;

    @ColorRes
    public static int design_default_color_on_secondary = 0x7f0600b2;

    @ColorRes
    public static int design_default_color_on_surface = 0x7f0600b3;

    @ColorRes
    public static int design_default_color_primary = 0x7f0600b4;

    @ColorRes
    public static int design_default_color_primary_dark = 0x7f0600b5;

    @ColorRes
    public static int design_default_color_primary_variant = 0x7f0600b6;

    @ColorRes
    public static int design_default_color_secondary = 0x7f0600b7;

    @ColorRes
    public static int design_default_color_secondary_variant = 0x7f0600b8;

    @ColorRes
    public static int design_default_color_surface = 0x7f0600b9;

    @ColorRes
    public static int design_error = 0x7f0600ba;

    @ColorRes
    public static int design_fab_shadow_end_color = 0x7f0600bb;

    @ColorRes
    public static int design_fab_shadow_mid_color = 0x7f0600bc;

    @ColorRes
    public static int design_fab_shadow_start_color = 0x7f0600bd;

    @ColorRes
    public static int design_fab_stroke_end_inner_color = 0x7f0600be;

    @ColorRes
    public static int design_fab_stroke_end_outer_color = 0x7f0600bf;

    @ColorRes
    public static int design_fab_stroke_top_inner_color = 0x7f0600c0;

    @ColorRes
    public static int design_fab_stroke_top_outer_color = 0x7f0600c1;

    @ColorRes
    public static int design_icon_tint = 0x7f0600c2;

    @ColorRes
    public static int design_snackbar_background_color = 0x7f0600c3;

    /**
     * The device_ fields take eight consecutive IDs, 0x7f0600c4 to 0x7f0600cb. Within them
     * colorAccent, colorPrimary and colorPrimaryDark sort before list_item because 'c' sorts
     * before 'l'.
     */
    @ColorRes
    public static int device_colorAccent = 0x7f0600c4;

    @ColorRes
    public static int device_colorPrimary = 0x7f0600c5;

    @ColorRes
    public static int device_colorPrimaryDark = 0x7f0600c6;

    @ColorRes
    public static int device_list_item_tv_device_name = 0x7f0600c7;

    @ColorRes
    public static int device_pag_player_seekbar_bg = 0x7f0600c8;

    @ColorRes
    public static int device_pag_player_seekbar_progress = 0x7f0600c9;

    @ColorRes
    public static int device_recycler_item_tv_camera_name_color = 0x7f0600ca;

    @ColorRes
    public static int device_tv_no_camera_color = 0x7f0600cb;

    /**
     * dialog_bottom_color through dialog_title_color take 0x7f0600cc to 0x7f0600d0. The
     * doorbell_dialog_ fields further down are different resources with their own IDs
     * (doorbell_dialog_bottom_color is 0x7f0600ea), so the two families are not interchangeable.
     */
    @ColorRes
    public static int dialog_bottom_color = 0x7f0600cc;

    @ColorRes
    public static int dialog_cancel_color = 0x7f0600cd;

    @ColorRes
    public static int dialog_confirm_color = 0x7f0600ce;

    @ColorRes
    public static int dialog_content_color = 0x7f0600cf;

    @ColorRes
    public static int dialog_title_color = 0x7f0600d0;

    /**
     * The largest jump in the table: dialog_title_color is 0x7f0600d0 and this field is
     * 0x7f0600e3, so the 18 values 0x7f0600d1 to 0x7f0600e2 have no field here. The four
     * dim_foreground_ entries then run consecutively to 0x7f0600e6.
     */
    @ColorRes
    public static int dim_foreground_disabled_material_dark = 0x7f0600e3;

    @ColorRes
    public static int dim_foreground_disabled_material_light = 0x7f0600e4;

    @ColorRes
    public static int dim_foreground_material_dark = 0x7f0600e5;

    @ColorRes
    public static int dim_foreground_material_light = 0x7f0600e6;

    /**
     * The doorbell_ fields occupy eleven consecutive IDs, 0x7f0600e7 to 0x7f0600f1. doorbell_red
     * (0x7f0600f0) and doorbell_red_30 (0x7f0600f1) are separate resources, and neither is the
     * same ID as the plain red field at 0x7f060491.
     */
    @ColorRes
    public static int doorbell_buy_cloud_hl_color = 0x7f0600e7;

    @ColorRes
    public static int doorbell_buy_cloud_shallow_color = 0x7f0600e8;

    @ColorRes
    public static int doorbell_color_33 = 0x7f0600e9;

    @ColorRes
    public static int doorbell_dialog_bottom_color = 0x7f0600ea;

    @ColorRes
    public static int doorbell_dialog_title_color = 0x7f0600eb;

    @ColorRes
    public static int doorbell_login_btn_bg_start_color = 0x7f0600ec;

    @ColorRes
    public static int doorbell_main_rg_normal_color = 0x7f0600ed;

    @ColorRes
    public static int doorbell_msg_swip_delete_color = 0x7f0600ee;

    @ColorRes
    public static int doorbell_network_title_gray_color = 0x7f0600ef;

    @ColorRes
    public static int doorbell_red = 0x7f0600f0;

    @ColorRes
    public static int doorbell_red_30 = 0x7f0600f1;

    /**
     * doorbell_red_30 is 0x7f0600f1 and this field is 0x7f0600f5, so 0x7f0600f2 to 0x7f0600f4 have
     * no field. The _dark and _light error colors that follow are consecutive again.
     */
    @ColorRes
    public static int error_color_material_dark = 0x7f0600f5;

    @ColorRes
    public static int error_color_material_light = 0x7f0600f6;

    @ColorRes
    public static int fifty_percent_transparent = 0x7f0600f7;

    @ColorRes
    public static int foreground_material_dark = 0x7f0600f8;

    @ColorRes
    public static int foreground_material_light = 0x7f0600f9;

    @ColorRes
    public static int gold = 0x7f0600fa;

    @ColorRes
    public static int gray = 0x7f0600fb;

    @ColorRes
    public static int green = 0x7f0600fc;

    @ColorRes
    public static int grow_tips_home_bg = 0x7f0600fd;

    /**
     * growth_bg1_color through growth_bg4_color (0x7f0600fe to 0x7f060101) come before
     * growth_bg_color (0x7f060102) because digits sort before the underscore. The unnumbered name
     * is therefore last in the run, not first.
     */
    @ColorRes
    public static int growth_bg1_color = 0x7f0600fe;

    @ColorRes
    public static int growth_bg2_color = 0x7f0600ff;

    @ColorRes
    public static int growth_bg3_color = 0x7f060100;

    @ColorRes
    public static int growth_bg4_color = 0x7f060101;

    @ColorRes
    public static int growth_bg_color = 0x7f060102;

    @ColorRes
    public static int growth_tips_color = 0x7f060103;

    /**
     * The happy_music_ fields take 22 consecutive IDs, 0x7f060104 to 0x7f060119. Suffixes starting
     * with a digit come first, then those starting with a lower-case letter, which is why
     * happy_music_gray_d8 and happy_music_red close the run after happy_music_fb_fb.
     */
    @ColorRes
    public static int happy_music_2e_ff = 0x7f060104;

    @ColorRes
    public static int happy_music_38_38 = 0x7f060105;

    @ColorRes
    public static int happy_music_44_5a = 0x7f060106;

    @ColorRes
    public static int happy_music_52_52 = 0x7f060107;

    @ColorRes
    public static int happy_music_73_2e = 0x7f060108;

    @ColorRes
    public static int happy_music_78_77 = 0x7f060109;

    @ColorRes
    public static int happy_music_7f_46 = 0x7f06010a;

    @ColorRes
    public static int happy_music_9f_ae = 0x7f06010b;

    @ColorRes
    public static int happy_music_a7_a7 = 0x7f06010c;

    @ColorRes
    public static int happy_music_ae_a1 = 0x7f06010d;

    @ColorRes
    public static int happy_music_b8_b5 = 0x7f06010e;

    @ColorRes
    public static int happy_music_c0_a9 = 0x7f06010f;

    @ColorRes
    public static int happy_music_cc_cc = 0x7f060110;

    @ColorRes
    public static int happy_music_d5_d5 = 0x7f060111;

    @ColorRes
    public static int happy_music_d7_9b = 0x7f060112;

    @ColorRes
    public static int happy_music_e3_e3 = 0x7f060113;

    @ColorRes
    public static int happy_music_ed_d5 = 0x7f060114;

    @ColorRes
    public static int happy_music_f5_d1 = 0x7f060115;

    @ColorRes
    public static int happy_music_fa_f2 = 0x7f060116;

    @ColorRes
    public static int happy_music_fb_fb = 0x7f060117;

    @ColorRes
    public static int happy_music_gray_d8 = 0x7f060118;

    @ColorRes
    public static int happy_music_red = 0x7f060119;

    /**
     * The five hei_wei_ fields run consecutively from 0x7f06011a to 0x7f06011e. They share a name
     * prefix and nothing else: each resolves independently.
     */
    @ColorRes
    public static int hei_wei_chart_unselect_text = 0x7f06011a;

    @ColorRes
    public static int hei_wei_main_adapter_bg = 0x7f06011b;

    @ColorRes
    public static int hei_wei_main_add = 0x7f06011c;

    @ColorRes
    public static int hei_wei_main_bg = 0x7f06011d;

    @ColorRes
    public static int hei_wei_main_tab = 0x7f06011e;

    @ColorRes
    public static int highlighted_text_material_dark = 0x7f06011f;

    @ColorRes
    public static int highlighted_text_material_light = 0x7f060120;

    /**
     * The six home_ fields occupy 0x7f060121 to 0x7f060126. home_item_bg_color comes last because
     * 'i' sorts after 'c' and 'b'.
     */
    @ColorRes
    public static int home_baby_developmental_guide_color = 0x7f060121;

    @ColorRes
    public static int home_baby_slee_guide_color = 0x7f060122;

    @ColorRes
    public static int home_bike_green_ebebeb = 0x7f060123;

    @ColorRes
    public static int home_chair_meal_bg = 0x7f060124;

    @ColorRes
    public static int home_chair_meal_color = 0x7f060125;

    @ColorRes
    public static int home_item_bg_color = 0x7f060126;

    /**
     * isb_selector_tick_marks_color (0x7f060127) and isb_selector_tick_texts_color (0x7f060128)
     * are distinct IDs. Their names differ only in marks and texts, so a typo swapping them still
     * compiles and picks the other resource.
     */
    @ColorRes
    public static int isb_selector_tick_marks_color = 0x7f060127;

    @ColorRes
    public static int isb_selector_tick_texts_color = 0x7f060128;

    @ColorRes
    public static int library_delete_dialog_confirm_color = 0x7f060129;

    @ColorRes
    public static int line_dialog = 0x7f06012a;

    @ColorRes
    public static int login_agreement_textr_color = 0x7f06012b;

    @ColorRes
    public static int login_tv_agree_color = 0x7f06012c;

    /**
     * The m3_ fields form one consecutive block from 0x7f06012d here to 0x7f060382 at
     * m3_vibrant_toolbar_icon_button_ripple_color_selector, 598 IDs with no jump. Names ending in
     * _selector, _tint or _color are just names; whether a field resolves to one color or a state
     * list depends on the resource, so callers choose getColor or getColorStateList accordingly.
     */
    @ColorRes
    public static int m3_appbar_overlay_color = 0x7f06012d;

    @ColorRes
    public static int m3_assist_chip_icon_tint_color = 0x7f06012e;

    @ColorRes
    public static int m3_assist_chip_stroke_color = 0x7f06012f;

    @ColorRes
    public static int m3_bottom_sheet_drag_handle_color = 0x7f060130;

    @ColorRes
    public static int m3_button_background_color_selector = 0x7f060131;

    @ColorRes
    public static int m3_button_foreground_color_selector = 0x7f060132;

    @ColorRes
    public static int m3_button_outline_color_selector = 0x7f060133;

    @ColorRes
    public static int m3_button_ripple_color = 0x7f060134;

    @ColorRes
    public static int m3_button_ripple_color_selector = 0x7f060135;

    @ColorRes
    public static int m3_calendar_item_disabled_text = 0x7f060136;

    @ColorRes
    public static int m3_calendar_item_stroke_color = 0x7f060137;

    @ColorRes
    public static int m3_card_foreground_color = 0x7f060138;

    @ColorRes
    public static int m3_card_ripple_color = 0x7f060139;

    @ColorRes
    public static int m3_card_stroke_color = 0x7f06013a;

    @ColorRes
    public static int m3_checkbox_button_icon_tint = 0x7f06013b;

    @ColorRes
    public static int m3_checkbox_button_tint = 0x7f06013c;

    @ColorRes
    public static int m3_chip_assist_text_color = 0x7f06013d;

    @ColorRes
    public static int m3_chip_background_color = 0x7f06013e;

    @ColorRes
    public static int m3_chip_ripple_color = 0x7f06013f;

    @ColorRes
    public static int m3_chip_stroke_color = 0x7f060140;

    @ColorRes
    public static int m3_chip_text_color = 0x7f060141;

    @ColorRes
    public static int m3_dark_default_color_primary_text = 0x7f060142;

    @ColorRes
    public static int m3_dark_default_color_secondary_text = 0x7f060143;

    @ColorRes
    public static int m3_dark_highlighted_text = 0x7f060144;

    @ColorRes
    public static int m3_dark_hint_foreground = 0x7f060145;

    @ColorRes
    public static int m3_dark_primary_text_disable_only = 0x7f060146;

    @ColorRes
    public static int m3_default_color_primary_text = 0x7f060147;

    @ColorRes
    public static int m3_default_color_secondary_text = 0x7f060148;

    @ColorRes
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f060149;

    @ColorRes
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f06014a;

    @ColorRes
    public static int m3_dynamic_dark_highlighted_text = 0x7f06014b;

    @ColorRes
    public static int m3_dynamic_dark_hint_foreground = 0x7f06014c;

    @ColorRes
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f06014d;

    @ColorRes
    public static int m3_dynamic_default_color_primary_text = 0x7f06014e;

    @ColorRes
    public static int m3_dynamic_default_color_secondary_text = 0x7f06014f;

    @ColorRes
    public static int m3_dynamic_highlighted_text = 0x7f060150;

    @ColorRes
    public static int m3_dynamic_hint_foreground = 0x7f060151;

    @ColorRes
    public static int m3_dynamic_primary_text_disable_only = 0x7f060152;

    @ColorRes
    public static int m3_efab_ripple_color_selector = 0x7f060153;

    @ColorRes
    public static int m3_elevated_chip_background_color = 0x7f060154;

    @ColorRes
    public static int m3_fab_efab_background_color_selector = 0x7f060155;

    @ColorRes
    public static int m3_fab_efab_foreground_color_selector = 0x7f060156;

    @ColorRes
    public static int m3_fab_ripple_color_selector = 0x7f060157;

    @ColorRes
    public static int m3_filled_icon_button_container_color_selector = 0x7f060158;

    @ColorRes
    public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7f060159;

    @ColorRes
    public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7f06015a;

    @ColorRes
    public static int m3_highlighted_text = 0x7f06015b;

    @ColorRes
    public static int m3_hint_foreground = 0x7f06015c;

    @ColorRes
    public static int m3_icon_button_icon_color_selector = 0x7f06015d;

    @ColorRes
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06015e;

    @ColorRes
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06015f;

    @ColorRes
    public static int m3_navigation_bar_ripple_color_selector = 0x7f060160;

    @ColorRes
    public static int m3_navigation_item_background_color = 0x7f060161;

    @ColorRes
    public static int m3_navigation_item_icon_tint = 0x7f060162;

    @ColorRes
    public static int m3_navigation_item_ripple_color = 0x7f060163;

    @ColorRes
    public static int m3_navigation_item_text_color = 0x7f060164;

    @ColorRes
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060165;

    @ColorRes
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060166;

    @ColorRes
    public static int m3_navigation_rail_ripple_color_selector = 0x7f060167;

    @ColorRes
    public static int m3_popupmenu_overlay_color = 0x7f060168;

    @ColorRes
    public static int m3_primary_text_disable_only = 0x7f060169;

    @ColorRes
    public static int m3_radiobutton_button_tint = 0x7f06016a;

    @ColorRes
    public static int m3_radiobutton_ripple_tint = 0x7f06016b;

    /**
     * m3_ref_palette_black and m3_ref_palette_white (0x7f0602a7) are single entries. Each tonal
     * set, such as blue0 to blue98, is a run of 13 consecutive IDs, here from 0x7f06016d to
     * 0x7f060179.
     */
    @ColorRes
    public static int m3_ref_palette_black = 0x7f06016c;

    @ColorRes
    public static int m3_ref_palette_blue0 = 0x7f06016d;

    @ColorRes
    public static int m3_ref_palette_blue10 = 0x7f06016e;

    /**
     * blue100 (0x7f06016f) sits between blue10 and blue20 because the suffix is ordered as text.
     * The same holds in every palette set, so a higher tone number does not mean a higher ID.
     */
    @ColorRes
    public static int m3_ref_palette_blue100 = 0x7f06016f;

    @ColorRes
    public static int m3_ref_palette_blue20 = 0x7f060170;

    @ColorRes
    public static int m3_ref_palette_blue30 = 0x7f060171;

    @ColorRes
    public static int m3_ref_palette_blue40 = 0x7f060172;

    @ColorRes
    public static int m3_ref_palette_blue50 = 0x7f060173;

    @ColorRes
    public static int m3_ref_palette_blue60 = 0x7f060174;

    @ColorRes
    public static int m3_ref_palette_blue70 = 0x7f060175;

    @ColorRes
    public static int m3_ref_palette_blue80 = 0x7f060176;

    @ColorRes
    public static int m3_ref_palette_blue90 = 0x7f060177;

    @ColorRes
    public static int m3_ref_palette_blue95 = 0x7f060178;

    @ColorRes
    public static int m3_ref_palette_blue98 = 0x7f060179;

    /**
     * The blue_variant set follows blue98 directly, because '9' sorts before '_'. It repeats the
     * 13 tones of the blue set, so each variant ID is exactly 13 above its blue counterpart:
     * blue40 is 0x7f060172 and blue_variant40 is 0x7f06017f.
     */
    @ColorRes
    public static int m3_ref_palette_blue_variant0 = 0x7f06017a;

    @ColorRes
    public static int m3_ref_palette_blue_variant10 = 0x7f06017b;

    @ColorRes
    public static int m3_ref_palette_blue_variant100 = 0x7f06017c;

    @ColorRes
    public static int m3_ref_palette_blue_variant20 = 0x7f06017d;

    @ColorRes
    public static int m3_ref_palette_blue_variant30 = 0x7f06017e;

    @ColorRes
    public static int m3_ref_palette_blue_variant40 = 0x7f06017f;

    @ColorRes
    public static int m3_ref_palette_blue_variant50 = 0x7f060180;

    @ColorRes
    public static int m3_ref_palette_blue_variant60 = 0x7f060181;

    @ColorRes
    public static int m3_ref_palette_blue_variant70 = 0x7f060182;

    @ColorRes
    public static int m3_ref_palette_blue_variant80 = 0x7f060183;

    @ColorRes
    public static int m3_ref_palette_blue_variant90 = 0x7f060184;

    @ColorRes
    public static int m3_ref_palette_blue_variant95 = 0x7f060185;

    @ColorRes
    public static int m3_ref_palette_blue_variant98 = 0x7f060186;

    @ColorRes
    public static int m3_ref_palette_cyan0 = 0x7f060187;

    @ColorRes
    public static int m3_ref_palette_cyan10 = 0x7f060188;

    @ColorRes
    public static int m3_ref_palette_cyan100 = 0x7f060189;

    @ColorRes
    public static int m3_ref_palette_cyan20 = 0x7f06018a;

    @ColorRes
    public static int m3_ref_palette_cyan30 = 0x7f06018b;

    @ColorRes
    public static int m3_ref_palette_cyan40 = 0x7f06018c;

    @ColorRes
    public static int m3_ref_palette_cyan50 = 0x7f06018d;

    @ColorRes
    public static int m3_ref_palette_cyan60 = 0x7f06018e;

    @ColorRes
    public static int m3_ref_palette_cyan70 = 0x7f06018f;

    @ColorRes
    public static int m3_ref_palette_cyan80 = 0x7f060190;

    @ColorRes
    public static int m3_ref_palette_cyan90 = 0x7f060191;

    @ColorRes
    public static int m3_ref_palette_cyan95 = 0x7f060192;

    @ColorRes
    public static int m3_ref_palette_cyan98 = 0x7f060193;

    /**
     * The dynamic_neutral set has 24 entries, 0x7f060194 to 0x7f0601ab, against 13 in blue0 to
     * blue98. Its text order interleaves the one-digit tones: neutral4 (0x7f06019d) falls after
     * neutral30, and neutral6 (0x7f0601a0) after neutral50.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f060194;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f060195;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060196;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f060197;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f060198;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f060199;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f06019a;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f06019b;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f06019c;

    /**
     * neutral4 follows neutral30 and precedes neutral40 because '4' matches the first character of
     * "40" and the shorter name sorts first. Its value, 0x7f06019d, sits accordingly.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f06019d;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f06019e;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f06019f;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f0601a0;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f0601a1;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f0601a2;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f0601a3;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f0601a4;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f0601a5;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f0601a6;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f0601a7;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f0601a8;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f0601a9;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f0601aa;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f0601ab;

    /**
     * The dynamic_neutral_variant set repeats the 24 tones of dynamic_neutral in the same order,
     * so each variant ID is exactly 24 above its counterpart: neutral12 is 0x7f060197 and
     * neutral_variant12 is 0x7f0601af.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601ac;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601ad;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601ae;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0601af;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0601b0;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601b1;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0601b2;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0601b3;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601b4;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0601b5;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601b6;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601b7;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0601b8;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601b9;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601ba;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601bb;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0601bc;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601bd;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0601be;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0601bf;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601c0;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0601c1;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0601c2;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601c3;

    /**
     * The dynamic_primary, dynamic_secondary and dynamic_tertiary sets each hold 14 tones in the
     * same order: 0, 10, 100, 20 through 90, then 95, 98 and 99. Matching tones are therefore 14
     * apart, for example dynamic_primary40 at 0x7f0601c9 and dynamic_secondary40 at 0x7f0601d7,
     * but only while every set keeps those same members.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_primary0 = 0x7f0601c4;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary10 = 0x7f0601c5;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary100 = 0x7f0601c6;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary20 = 0x7f0601c7;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary30 = 0x7f0601c8;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary40 = 0x7f0601c9;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary50 = 0x7f0601ca;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary60 = 0x7f0601cb;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary70 = 0x7f0601cc;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary80 = 0x7f0601cd;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary90 = 0x7f0601ce;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary95 = 0x7f0601cf;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary98 = 0x7f0601d0;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary99 = 0x7f0601d1;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f0601d2;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f0601d3;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f0601d4;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f0601d5;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f0601d6;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f0601d7;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f0601d8;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f0601d9;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f0601da;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f0601db;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f0601dc;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f0601dd;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary98 = 0x7f0601de;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f0601df;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0601e0;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f0601e1;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f0601e2;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f0601e3;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f0601e4;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f0601e5;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f0601e6;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0601e7;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0601e8;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0601e9;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0601ea;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0601eb;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary98 = 0x7f0601ec;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0601ed;

    /**
     * The error palette holds 14 tones, 0x7f0601ee to 0x7f0601fb, including error99. It is
     * unrelated to design_error, mtrl_error and the m3_sys_color_ error entries, each of which has
     * its own ID.
     */
    @ColorRes
    public static int m3_ref_palette_error0 = 0x7f0601ee;

    @ColorRes
    public static int m3_ref_palette_error10 = 0x7f0601ef;

    @ColorRes
    public static int m3_ref_palette_error100 = 0x7f0601f0;

    @ColorRes
    public static int m3_ref_palette_error20 = 0x7f0601f1;

    @ColorRes
    public static int m3_ref_palette_error30 = 0x7f0601f2;

    @ColorRes
    public static int m3_ref_palette_error40 = 0x7f0601f3;

    @ColorRes
    public static int m3_ref_palette_error50 = 0x7f0601f4;

    @ColorRes
    public static int m3_ref_palette_error60 = 0x7f0601f5;

    @ColorRes
    public static int m3_ref_palette_error70 = 0x7f0601f6;

    @ColorRes
    public static int m3_ref_palette_error80 = 0x7f0601f7;

    @ColorRes
    public static int m3_ref_palette_error90 = 0x7f0601f8;

    @ColorRes
    public static int m3_ref_palette_error95 = 0x7f0601f9;

    @ColorRes
    public static int m3_ref_palette_error98 = 0x7f0601fa;

    @ColorRes
    public static int m3_ref_palette_error99 = 0x7f0601fb;

    /**
     * The green set stops at green98 with 13 entries (0x7f0601fc to 0x7f060208), while primary,
     * secondary, tertiary and error also have a 99 tone. Code that builds a field name from a tone
     * number cannot assume every tone exists in every set.
     */
    @ColorRes
    public static int m3_ref_palette_green0 = 0x7f0601fc;

    @ColorRes
    public static int m3_ref_palette_green10 = 0x7f0601fd;

    @ColorRes
    public static int m3_ref_palette_green100 = 0x7f0601fe;

    @ColorRes
    public static int m3_ref_palette_green20 = 0x7f0601ff;

    @ColorRes
    public static int m3_ref_palette_green30 = 0x7f060200;

    @ColorRes
    public static int m3_ref_palette_green40 = 0x7f060201;

    @ColorRes
    public static int m3_ref_palette_green50 = 0x7f060202;

    @ColorRes
    public static int m3_ref_palette_green60 = 0x7f060203;

    @ColorRes
    public static int m3_ref_palette_green70 = 0x7f060204;

    @ColorRes
    public static int m3_ref_palette_green80 = 0x7f060205;

    @ColorRes
    public static int m3_ref_palette_green90 = 0x7f060206;

    @ColorRes
    public static int m3_ref_palette_green95 = 0x7f060207;

    @ColorRes
    public static int m3_ref_palette_green98 = 0x7f060208;

    /**
     * grey and grey_variant are two 13-entry runs, 0x7f060209 to 0x7f060215 and 0x7f060216 to
     * 0x7f060222, so a grey tone and its variant are 13 apart.
     */
    @ColorRes
    public static int m3_ref_palette_grey0 = 0x7f060209;

    @ColorRes
    public static int m3_ref_palette_grey10 = 0x7f06020a;

    @ColorRes
    public static int m3_ref_palette_grey100 = 0x7f06020b;

    @ColorRes
    public static int m3_ref_palette_grey20 = 0x7f06020c;

    @ColorRes
    public static int m3_ref_palette_grey30 = 0x7f06020d;

    @ColorRes
    public static int m3_ref_palette_grey40 = 0x7f06020e;

    @ColorRes
    public static int m3_ref_palette_grey50 = 0x7f06020f;

    @ColorRes
    public static int m3_ref_palette_grey60 = 0x7f060210;

    @ColorRes
    public static int m3_ref_palette_grey70 = 0x7f060211;

    @ColorRes
    public static int m3_ref_palette_grey80 = 0x7f060212;

    @ColorRes
    public static int m3_ref_palette_grey90 = 0x7f060213;

    @ColorRes
    public static int m3_ref_palette_grey95 = 0x7f060214;

    @ColorRes
    public static int m3_ref_palette_grey98 = 0x7f060215;

    @ColorRes
    public static int m3_ref_palette_grey_variant0 = 0x7f060216;

    @ColorRes
    public static int m3_ref_palette_grey_variant10 = 0x7f060217;

    @ColorRes
    public static int m3_ref_palette_grey_variant100 = 0x7f060218;

    @ColorRes
    public static int m3_ref_palette_grey_variant20 = 0x7f060219;

    @ColorRes
    public static int m3_ref_palette_grey_variant30 = 0x7f06021a;

    @ColorRes
    public static int m3_ref_palette_grey_variant40 = 0x7f06021b;

    @ColorRes
    public static int m3_ref_palette_grey_variant50 = 0x7f06021c;

    @ColorRes
    public static int m3_ref_palette_grey_variant60 = 0x7f06021d;

    @ColorRes
    public static int m3_ref_palette_grey_variant70 = 0x7f06021e;

    @ColorRes
    public static int m3_ref_palette_grey_variant80 = 0x7f06021f;

    @ColorRes
    public static int m3_ref_palette_grey_variant90 = 0x7f060220;

    @ColorRes
    public static int m3_ref_palette_grey_variant95 = 0x7f060221;

    @ColorRes
    public static int m3_ref_palette_grey_variant98 = 0x7f060222;

    /**
     * The non-dynamic neutral set has the same 24 tones as dynamic_neutral (0x7f060223 to
     * 0x7f06023a). Its neutral_variant set, however, has only 14 entries (0x7f06023b to
     * 0x7f060248), without the 12, 17, 22 and similar tones. The fixed distance that holds between
     * dynamic_neutral and dynamic_neutral_variant does not hold here.
     */
    @ColorRes
    public static int m3_ref_palette_neutral0 = 0x7f060223;

    @ColorRes
    public static int m3_ref_palette_neutral10 = 0x7f060224;

    @ColorRes
    public static int m3_ref_palette_neutral100 = 0x7f060225;

    @ColorRes
    public static int m3_ref_palette_neutral12 = 0x7f060226;

    @ColorRes
    public static int m3_ref_palette_neutral17 = 0x7f060227;

    @ColorRes
    public static int m3_ref_palette_neutral20 = 0x7f060228;

    @ColorRes
    public static int m3_ref_palette_neutral22 = 0x7f060229;

    @ColorRes
    public static int m3_ref_palette_neutral24 = 0x7f06022a;

    @ColorRes
    public static int m3_ref_palette_neutral30 = 0x7f06022b;

    @ColorRes
    public static int m3_ref_palette_neutral4 = 0x7f06022c;

    @ColorRes
    public static int m3_ref_palette_neutral40 = 0x7f06022d;

    @ColorRes
    public static int m3_ref_palette_neutral50 = 0x7f06022e;

    @ColorRes
    public static int m3_ref_palette_neutral6 = 0x7f06022f;

    @ColorRes
    public static int m3_ref_palette_neutral60 = 0x7f060230;

    @ColorRes
    public static int m3_ref_palette_neutral70 = 0x7f060231;

    @ColorRes
    public static int m3_ref_palette_neutral80 = 0x7f060232;

    @ColorRes
    public static int m3_ref_palette_neutral87 = 0x7f060233;

    @ColorRes
    public static int m3_ref_palette_neutral90 = 0x7f060234;

    @ColorRes
    public static int m3_ref_palette_neutral92 = 0x7f060235;

    @ColorRes
    public static int m3_ref_palette_neutral94 = 0x7f060236;

    @ColorRes
    public static int m3_ref_palette_neutral95 = 0x7f060237;

    @ColorRes
    public static int m3_ref_palette_neutral96 = 0x7f060238;

    @ColorRes
    public static int m3_ref_palette_neutral98 = 0x7f060239;

    @ColorRes
    public static int m3_ref_palette_neutral99 = 0x7f06023a;

    /**
     * neutral_variant follows neutral99 directly because '9' sorts before '_'. The set has the 14
     * tones 0, 10, 100, 20 through 90, 95, 98 and 99.
     */
    @ColorRes
    public static int m3_ref_palette_neutral_variant0 = 0x7f06023b;

    @ColorRes
    public static int m3_ref_palette_neutral_variant10 = 0x7f06023c;

    @ColorRes
    public static int m3_ref_palette_neutral_variant100 = 0x7f06023d;

    @ColorRes
    public static int m3_ref_palette_neutral_variant20 = 0x7f06023e;

    @ColorRes
    public static int m3_ref_palette_neutral_variant30 = 0x7f06023f;

    @ColorRes
    public static int m3_ref_palette_neutral_variant40 = 0x7f060240;

    @ColorRes
    public static int m3_ref_palette_neutral_variant50 = 0x7f060241;

    @ColorRes
    public static int m3_ref_palette_neutral_variant60 = 0x7f060242;

    @ColorRes
    public static int m3_ref_palette_neutral_variant70 = 0x7f060243;

    @ColorRes
    public static int m3_ref_palette_neutral_variant80 = 0x7f060244;

    @ColorRes
    public static int m3_ref_palette_neutral_variant90 = 0x7f060245;

    @ColorRes
    public static int m3_ref_palette_neutral_variant95 = 0x7f060246;

    @ColorRes
    public static int m3_ref_palette_neutral_variant98 = 0x7f060247;

    @ColorRes
    public static int m3_ref_palette_neutral_variant99 = 0x7f060248;

    /**
     * orange, pink, purple and red each repeat the 13-tone pattern ending at 98, in consecutive
     * runs starting at 0x7f060249, 0x7f060256, 0x7f060271 and 0x7f06027e. The primary set between
     * pink and purple has 14 tones because it includes primary99.
     */
    @ColorRes
    public static int m3_ref_palette_orange0 = 0x7f060249;

    @ColorRes
    public static int m3_ref_palette_orange10 = 0x7f06024a;

    @ColorRes
    public static int m3_ref_palette_orange100 = 0x7f06024b;

    @ColorRes
    public static int m3_ref_palette_orange20 = 0x7f06024c;

    @ColorRes
    public static int m3_ref_palette_orange30 = 0x7f06024d;

    @ColorRes
    public static int m3_ref_palette_orange40 = 0x7f06024e;

    @ColorRes
    public static int m3_ref_palette_orange50 = 0x7f06024f;

    @ColorRes
    public static int m3_ref_palette_orange60 = 0x7f060250;

    @ColorRes
    public static int m3_ref_palette_orange70 = 0x7f060251;

    @ColorRes
    public static int m3_ref_palette_orange80 = 0x7f060252;

    @ColorRes
    public static int m3_ref_palette_orange90 = 0x7f060253;

    @ColorRes
    public static int m3_ref_palette_orange95 = 0x7f060254;

    @ColorRes
    public static int m3_ref_palette_orange98 = 0x7f060255;

    @ColorRes
    public static int m3_ref_palette_pink0 = 0x7f060256;

    @ColorRes
    public static int m3_ref_palette_pink10 = 0x7f060257;

    @ColorRes
    public static int m3_ref_palette_pink100 = 0x7f060258;

    @ColorRes
    public static int m3_ref_palette_pink20 = 0x7f060259;

    @ColorRes
    public static int m3_ref_palette_pink30 = 0x7f06025a;

    @ColorRes
    public static int m3_ref_palette_pink40 = 0x7f06025b;

    @ColorRes
    public static int m3_ref_palette_pink50 = 0x7f06025c;

    @ColorRes
    public static int m3_ref_palette_pink60 = 0x7f06025d;

    @ColorRes
    public static int m3_ref_palette_pink70 = 0x7f06025e;

    @ColorRes
    public static int m3_ref_palette_pink80 = 0x7f06025f;

    @ColorRes
    public static int m3_ref_palette_pink90 = 0x7f060260;

    @ColorRes
    public static int m3_ref_palette_pink95 = 0x7f060261;

    @ColorRes
    public static int m3_ref_palette_pink98 = 0x7f060262;

    @ColorRes
    public static int m3_ref_palette_primary0 = 0x7f060263;

    @ColorRes
    public static int m3_ref_palette_primary10 = 0x7f060264;

    @ColorRes
    public static int m3_ref_palette_primary100 = 0x7f060265;

    @ColorRes
    public static int m3_ref_palette_primary20 = 0x7f060266;

    @ColorRes
    public static int m3_ref_palette_primary30 = 0x7f060267;

    @ColorRes
    public static int m3_ref_palette_primary40 = 0x7f060268;

    @ColorRes
    public static int m3_ref_palette_primary50 = 0x7f060269;

    @ColorRes
    public static int m3_ref_palette_primary60 = 0x7f06026a;

    @ColorRes
    public static int m3_ref_palette_primary70 = 0x7f06026b;

    @ColorRes
    public static int m3_ref_palette_primary80 = 0x7f06026c;

    @ColorRes
    public static int m3_ref_palette_primary90 = 0x7f06026d;

    @ColorRes
    public static int m3_ref_palette_primary95 = 0x7f06026e;

    @ColorRes
    public static int m3_ref_palette_primary98 = 0x7f06026f;

    @ColorRes
    public static int m3_ref_palette_primary99 = 0x7f060270;

    @ColorRes
    public static int m3_ref_palette_purple0 = 0x7f060271;

    @ColorRes
    public static int m3_ref_palette_purple10 = 0x7f060272;

    @ColorRes
    public static int m3_ref_palette_purple100 = 0x7f060273;

    @ColorRes
    public static int m3_ref_palette_purple20 = 0x7f060274;

    @ColorRes
    public static int m3_ref_palette_purple30 = 0x7f060275;

    @ColorRes
    public static int m3_ref_palette_purple40 = 0x7f060276;

    @ColorRes
    public static int m3_ref_palette_purple50 = 0x7f060277;

    @ColorRes
    public static int m3_ref_palette_purple60 = 0x7f060278;

    @ColorRes
    public static int m3_ref_palette_purple70 = 0x7f060279;

    @ColorRes
    public static int m3_ref_palette_purple80 = 0x7f06027a;

    @ColorRes
    public static int m3_ref_palette_purple90 = 0x7f06027b;

    @ColorRes
    public static int m3_ref_palette_purple95 = 0x7f06027c;

    @ColorRes
    public static int m3_ref_palette_purple98 = 0x7f06027d;

    @ColorRes
    public static int m3_ref_palette_red0 = 0x7f06027e;

    @ColorRes
    public static int m3_ref_palette_red10 = 0x7f06027f;

    @ColorRes
    public static int m3_ref_palette_red100 = 0x7f060280;

    @ColorRes
    public static int m3_ref_palette_red20 = 0x7f060281;

    @ColorRes
    public static int m3_ref_palette_red30 = 0x7f060282;

    @ColorRes
    public static int m3_ref_palette_red40 = 0x7f060283;

    @ColorRes
    public static int m3_ref_palette_red50 = 0x7f060284;

    @ColorRes
    public static int m3_ref_palette_red60 = 0x7f060285;

    @ColorRes
    public static int m3_ref_palette_red70 = 0x7f060286;

    @ColorRes
    public static int m3_ref_palette_red80 = 0x7f060287;

    @ColorRes
    public static int m3_ref_palette_red90 = 0x7f060288;

    @ColorRes
    public static int m3_ref_palette_red95 = 0x7f060289;

    @ColorRes
    public static int m3_ref_palette_red98 = 0x7f06028a;

    @ColorRes
    public static int m3_ref_palette_secondary0 = 0x7f06028b;

    @ColorRes
    public static int m3_ref_palette_secondary10 = 0x7f06028c;

    @ColorRes
    public static int m3_ref_palette_secondary100 = 0x7f06028d;

    @ColorRes
    public static int m3_ref_palette_secondary20 = 0x7f06028e;

    @ColorRes
    public static int m3_ref_palette_secondary30 = 0x7f06028f;

    @ColorRes
    public static int m3_ref_palette_secondary40 = 0x7f060290;

    @ColorRes
    public static int m3_ref_palette_secondary50 = 0x7f060291;

    @ColorRes
    public static int m3_ref_palette_secondary60 = 0x7f060292;

    @ColorRes
    public static int m3_ref_palette_secondary70 = 0x7f060293;

    @ColorRes
    public static int m3_ref_palette_secondary80 = 0x7f060294;

    @ColorRes
    public static int m3_ref_palette_secondary90 = 0x7f060295;

    @ColorRes
    public static int m3_ref_palette_secondary95 = 0x7f060296;

    @ColorRes
    public static int m3_ref_palette_secondary98 = 0x7f060297;

    @ColorRes
    public static int m3_ref_palette_secondary99 = 0x7f060298;

    /**
     * tertiary0 to tertiary99 (0x7f060299 to 0x7f0602a6) is the last 14-tone set. It is followed
     * by the single white entry and then a 13-tone yellow set ending at 0x7f0602b4.
     */
    @ColorRes
    public static int m3_ref_palette_tertiary0 = 0x7f060299;

    @ColorRes
    public static int m3_ref_palette_tertiary10 = 0x7f06029a;

    @ColorRes
    public static int m3_ref_palette_tertiary100 = 0x7f06029b;

    @ColorRes
    public static int m3_ref_palette_tertiary20 = 0x7f06029c;

    @ColorRes
    public static int m3_ref_palette_tertiary30 = 0x7f06029d;

    @ColorRes
    public static int m3_ref_palette_tertiary40 = 0x7f06029e;

    @ColorRes
    public static int m3_ref_palette_tertiary50 = 0x7f06029f;

    @ColorRes
    public static int m3_ref_palette_tertiary60 = 0x7f0602a0;

    @ColorRes
    public static int m3_ref_palette_tertiary70 = 0x7f0602a1;

    @ColorRes
    public static int m3_ref_palette_tertiary80 = 0x7f0602a2;

    @ColorRes
    public static int m3_ref_palette_tertiary90 = 0x7f0602a3;

    @ColorRes
    public static int m3_ref_palette_tertiary95 = 0x7f0602a4;

    @ColorRes
    public static int m3_ref_palette_tertiary98 = 0x7f0602a5;

    @ColorRes
    public static int m3_ref_palette_tertiary99 = 0x7f0602a6;

    @ColorRes
    public static int m3_ref_palette_white = 0x7f0602a7;

    @ColorRes
    public static int m3_ref_palette_yellow0 = 0x7f0602a8;

    @ColorRes
    public static int m3_ref_palette_yellow10 = 0x7f0602a9;

    @ColorRes
    public static int m3_ref_palette_yellow100 = 0x7f0602aa;

    @ColorRes
    public static int m3_ref_palette_yellow20 = 0x7f0602ab;

    @ColorRes
    public static int m3_ref_palette_yellow30 = 0x7f0602ac;

    @ColorRes
    public static int m3_ref_palette_yellow40 = 0x7f0602ad;

    @ColorRes
    public static int m3_ref_palette_yellow50 = 0x7f0602ae;

    @ColorRes
    public static int m3_ref_palette_yellow60 = 0x7f0602af;

    @ColorRes
    public static int m3_ref_palette_yellow70 = 0x7f0602b0;

    @ColorRes
    public static int m3_ref_palette_yellow80 = 0x7f0602b1;

    @ColorRes
    public static int m3_ref_palette_yellow90 = 0x7f0602b2;

    @ColorRes
    public static int m3_ref_palette_yellow95 = 0x7f0602b3;

    @ColorRes
    public static int m3_ref_palette_yellow98 = 0x7f0602b4;

    @ColorRes
    public static int m3_selection_control_ripple_color_selector = 0x7f0602b5;

    @ColorRes
    public static int m3_simple_item_ripple_color = 0x7f0602b6;

    @ColorRes
    public static int m3_slider_active_tick_marks_color = 0x7f0602b7;

    @ColorRes
    public static int m3_slider_active_track_color = 0x7f0602b8;

    @ColorRes
    public static int m3_slider_active_track_color_legacy = 0x7f0602b9;

    @ColorRes
    public static int m3_slider_halo_color_legacy = 0x7f0602ba;

    @ColorRes
    public static int m3_slider_inactive_tick_marks_color = 0x7f0602bb;

    @ColorRes
    public static int m3_slider_inactive_track_color = 0x7f0602bc;

    @ColorRes
    public static int m3_slider_inactive_track_color_legacy = 0x7f0602bd;

    @ColorRes
    public static int m3_slider_thumb_color = 0x7f0602be;

    @ColorRes
    public static int m3_slider_thumb_color_legacy = 0x7f0602bf;

    @ColorRes
    public static int m3_standard_toolbar_button_text_color_selector = 0x7f0602c0;

    @ColorRes
    public static int m3_standard_toolbar_icon_button_container_color_selector = 0x7f0602c1;

    @ColorRes
    public static int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f0602c2;

    @ColorRes
    public static int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f0602c3;

    @ColorRes
    public static int m3_switch_thumb_tint = 0x7f0602c4;

    @ColorRes
    public static int m3_switch_track_tint = 0x7f0602c5;

    /**
     * The m3_sys_color_dark_ set has 34 entries, 0x7f0602c6 to 0x7f0602e7. The dynamic_dark,
     * dynamic_light and light sets list the same 34 suffixes in the same order, so matching names
     * sit at fixed distances of 34, 68 and 114: dark_background 0x7f0602c6,
     * dynamic_dark_background 0x7f0602e8, dynamic_light_background 0x7f06030a, light_background
     * 0x7f060338. These distances hold only while all four sets keep identical members.
     */
    @ColorRes
    public static int m3_sys_color_dark_background = 0x7f0602c6;

    @ColorRes
    public static int m3_sys_color_dark_error = 0x7f0602c7;

    @ColorRes
    public static int m3_sys_color_dark_error_container = 0x7f0602c8;

    @ColorRes
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f0602c9;

    @ColorRes
    public static int m3_sys_color_dark_inverse_primary = 0x7f0602ca;

    @ColorRes
    public static int m3_sys_color_dark_inverse_surface = 0x7f0602cb;

    @ColorRes
    public static int m3_sys_color_dark_on_background = 0x7f0602cc;

    @ColorRes
    public static int m3_sys_color_dark_on_error = 0x7f0602cd;

    @ColorRes
    public static int m3_sys_color_dark_on_error_container = 0x7f0602ce;

    @ColorRes
    public static int m3_sys_color_dark_on_primary = 0x7f0602cf;

    @ColorRes
    public static int m3_sys_color_dark_on_primary_container = 0x7f0602d0;

    @ColorRes
    public static int m3_sys_color_dark_on_secondary = 0x7f0602d1;

    @ColorRes
    public static int m3_sys_color_dark_on_secondary_container = 0x7f0602d2;

    @ColorRes
    public static int m3_sys_color_dark_on_surface = 0x7f0602d3;

    @ColorRes
    public static int m3_sys_color_dark_on_surface_variant = 0x7f0602d4;

    @ColorRes
    public static int m3_sys_color_dark_on_tertiary = 0x7f0602d5;

    @ColorRes
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f0602d6;

    @ColorRes
    public static int m3_sys_color_dark_outline = 0x7f0602d7;

    @ColorRes
    public static int m3_sys_color_dark_outline_variant = 0x7f0602d8;

    @ColorRes
    public static int m3_sys_color_dark_primary = 0x7f0602d9;

    @ColorRes
    public static int m3_sys_color_dark_primary_container = 0x7f0602da;

    @ColorRes
    public static int m3_sys_color_dark_secondary = 0x7f0602db;

    @ColorRes
    public static int m3_sys_color_dark_secondary_container = 0x7f0602dc;

    @ColorRes
    public static int m3_sys_color_dark_surface = 0x7f0602dd;

    @ColorRes
    public static int m3_sys_color_dark_surface_bright = 0x7f0602de;

    @ColorRes
    public static int m3_sys_color_dark_surface_container = 0x7f0602df;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_high = 0x7f0602e0;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_highest = 0x7f0602e1;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_low = 0x7f0602e2;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f0602e3;

    @ColorRes
    public static int m3_sys_color_dark_surface_dim = 0x7f0602e4;

    @ColorRes
    public static int m3_sys_color_dark_surface_variant = 0x7f0602e5;

    @ColorRes
    public static int m3_sys_color_dark_tertiary = 0x7f0602e6;

    @ColorRes
    public static int m3_sys_color_dark_tertiary_container = 0x7f0602e7;

    /**
     * The dynamic_dark set sorts after the plain dark set because "dy" follows "da". Each of its
     * entries is 34 above the dark entry with the same suffix: dark_tertiary_container 0x7f0602e7,
     * dynamic_dark_tertiary_container 0x7f060309.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_dark_background = 0x7f0602e8;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_error = 0x7f0602e9;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_error_container = 0x7f0602ea;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602eb;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602ec;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602ed;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f0602ee;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_error = 0x7f0602ef;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f0602f0;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f0602f1;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602f2;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602f3;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602f4;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f0602f5;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602f6;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602f7;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602f8;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_outline = 0x7f0602f9;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f0602fa;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_primary = 0x7f0602fb;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0602fc;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f0602fd;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602fe;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface = 0x7f0602ff;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060300;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060301;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060302;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060303;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060304;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060305;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f060306;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f060307;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f060308;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060309;

    /**
     * The dynamic_light set runs from 0x7f06030a to 0x7f06032b. Each entry is 34 above its
     * dynamic_dark counterpart, for example dynamic_dark_primary 0x7f0602fb and
     * dynamic_light_primary 0x7f06031d.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_light_background = 0x7f06030a;

    @ColorRes
    public static int m3_sys_color_dynamic_light_error = 0x7f06030b;

    @ColorRes
    public static int m3_sys_color_dynamic_light_error_container = 0x7f06030c;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06030d;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f06030e;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f06030f;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_background = 0x7f060310;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_error = 0x7f060311;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060312;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f060313;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060314;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060315;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060316;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f060317;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060318;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f060319;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06031a;

    @ColorRes
    public static int m3_sys_color_dynamic_light_outline = 0x7f06031b;

    @ColorRes
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06031c;

    @ColorRes
    public static int m3_sys_color_dynamic_light_primary = 0x7f06031d;

    @ColorRes
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f06031e;

    @ColorRes
    public static int m3_sys_color_dynamic_light_secondary = 0x7f06031f;

    @ColorRes
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060320;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface = 0x7f060321;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060322;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f060323;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060324;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060325;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060326;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060327;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f060328;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f060329;

    @ColorRes
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f06032a;

    @ColorRes
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06032b;

    /**
     * The twelve dynamic _fixed entries (0x7f06032c to 0x7f060337) belong to neither the dark nor
     * the light set. They sort after dynamic_light because 'o' and 'p' follow 'l'. Their
     * non-dynamic counterparts run from 0x7f06035a to 0x7f060365, 46 higher each.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06032c;

    @ColorRes
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06032d;

    @ColorRes
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06032e;

    @ColorRes
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f06032f;

    @ColorRes
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060330;

    @ColorRes
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060331;

    @ColorRes
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f060332;

    @ColorRes
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060333;

    @ColorRes
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060334;

    @ColorRes
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060335;

    @ColorRes
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060336;

    @ColorRes
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060337;

    /**
     * The plain light set comes after every dynamic_ field because 'l' follows 'd'. It ends at
     * 0x7f060359 with light_tertiary_container, exactly 114 above dark_tertiary_container.
     */
    @ColorRes
    public static int m3_sys_color_light_background = 0x7f060338;

    @ColorRes
    public static int m3_sys_color_light_error = 0x7f060339;

    @ColorRes
    public static int m3_sys_color_light_error_container = 0x7f06033a;

    @ColorRes
    public static int m3_sys_color_light_inverse_on_surface = 0x7f06033b;

    @ColorRes
    public static int m3_sys_color_light_inverse_primary = 0x7f06033c;

    @ColorRes
    public static int m3_sys_color_light_inverse_surface = 0x7f06033d;

    @ColorRes
    public static int m3_sys_color_light_on_background = 0x7f06033e;

    @ColorRes
    public static int m3_sys_color_light_on_error = 0x7f06033f;

    @ColorRes
    public static int m3_sys_color_light_on_error_container = 0x7f060340;

    @ColorRes
    public static int m3_sys_color_light_on_primary = 0x7f060341;

    @ColorRes
    public static int m3_sys_color_light_on_primary_container = 0x7f060342;

    @ColorRes
    public static int m3_sys_color_light_on_secondary = 0x7f060343;

    @ColorRes
    public static int m3_sys_color_light_on_secondary_container = 0x7f060344;

    @ColorRes
    public static int m3_sys_color_light_on_surface = 0x7f060345;

    @ColorRes
    public static int m3_sys_color_light_on_surface_variant = 0x7f060346;

    @ColorRes
    public static int m3_sys_color_light_on_tertiary = 0x7f060347;

    @ColorRes
    public static int m3_sys_color_light_on_tertiary_container = 0x7f060348;

    @ColorRes
    public static int m3_sys_color_light_outline = 0x7f060349;

    @ColorRes
    public static int m3_sys_color_light_outline_variant = 0x7f06034a;

    @ColorRes
    public static int m3_sys_color_light_primary = 0x7f06034b;

    @ColorRes
    public static int m3_sys_color_light_primary_container = 0x7f06034c;

    @ColorRes
    public static int m3_sys_color_light_secondary = 0x7f06034d;

    @ColorRes
    public static int m3_sys_color_light_secondary_container = 0x7f06034e;

    @ColorRes
    public static int m3_sys_color_light_surface = 0x7f06034f;

    @ColorRes
    public static int m3_sys_color_light_surface_bright = 0x7f060350;

    @ColorRes
    public static int m3_sys_color_light_surface_container = 0x7f060351;

    @ColorRes
    public static int m3_sys_color_light_surface_container_high = 0x7f060352;

    @ColorRes
    public static int m3_sys_color_light_surface_container_highest = 0x7f060353;

    @ColorRes
    public static int m3_sys_color_light_surface_container_low = 0x7f060354;

    @ColorRes
    public static int m3_sys_color_light_surface_container_lowest = 0x7f060355;

    @ColorRes
    public static int m3_sys_color_light_surface_dim = 0x7f060356;

    @ColorRes
    public static int m3_sys_color_light_surface_variant = 0x7f060357;

    @ColorRes
    public static int m3_sys_color_light_tertiary = 0x7f060358;

    @ColorRes
    public static int m3_sys_color_light_tertiary_container = 0x7f060359;

    /**
     * The non-dynamic _fixed entries occupy 0x7f06035a to 0x7f060365 in the same suffix order as
     * the dynamic ones, so on_primary_fixed is 0x7f06035a and dynamic_on_primary_fixed is
     * 0x7f06032c.
     */
    @ColorRes
    public static int m3_sys_color_on_primary_fixed = 0x7f06035a;

    @ColorRes
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f06035b;

    @ColorRes
    public static int m3_sys_color_on_secondary_fixed = 0x7f06035c;

    @ColorRes
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06035d;

    @ColorRes
    public static int m3_sys_color_on_tertiary_fixed = 0x7f06035e;

    @ColorRes
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f06035f;

    @ColorRes
    public static int m3_sys_color_primary_fixed = 0x7f060360;

    @ColorRes
    public static int m3_sys_color_primary_fixed_dim = 0x7f060361;

    @ColorRes
    public static int m3_sys_color_secondary_fixed = 0x7f060362;

    @ColorRes
    public static int m3_sys_color_secondary_fixed_dim = 0x7f060363;

    @ColorRes
    public static int m3_sys_color_tertiary_fixed = 0x7f060364;

    @ColorRes
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f060365;

    /**
     * m3_tabs_ fields alternate a plain and a _secondary variant, six IDs from 0x7f060366 to
     * 0x7f06036b. The _secondary form is always the next value after its plain counterpart in this
     * run.
     */
    @ColorRes
    public static int m3_tabs_icon_color = 0x7f060366;

    @ColorRes
    public static int m3_tabs_icon_color_secondary = 0x7f060367;

    @ColorRes
    public static int m3_tabs_ripple_color = 0x7f060368;

    @ColorRes
    public static int m3_tabs_ripple_color_secondary = 0x7f060369;

    @ColorRes
    public static int m3_tabs_text_color = 0x7f06036a;

    @ColorRes
    public static int m3_tabs_text_color_secondary = 0x7f06036b;

    @ColorRes
    public static int m3_text_button_background_color_selector = 0x7f06036c;

    @ColorRes
    public static int m3_text_button_foreground_color_selector = 0x7f06036d;

    @ColorRes
    public static int m3_text_button_ripple_color_selector = 0x7f06036e;

    @ColorRes
    public static int m3_textfield_filled_background_color = 0x7f06036f;

    @ColorRes
    public static int m3_textfield_indicator_text_color = 0x7f060370;

    @ColorRes
    public static int m3_textfield_input_text_color = 0x7f060371;

    @ColorRes
    public static int m3_textfield_label_color = 0x7f060372;

    @ColorRes
    public static int m3_textfield_stroke_color = 0x7f060373;

    /**
     * The m3_timepicker_ fields take ten consecutive IDs, 0x7f060374 to 0x7f06037d. They are
     * separate from the material_timepicker_ fields at 0x7f06042d to 0x7f060431.
     */
    @ColorRes
    public static int m3_timepicker_button_background_color = 0x7f060374;

    @ColorRes
    public static int m3_timepicker_button_ripple_color = 0x7f060375;

    @ColorRes
    public static int m3_timepicker_button_text_color = 0x7f060376;

    @ColorRes
    public static int m3_timepicker_clock_text_color = 0x7f060377;

    @ColorRes
    public static int m3_timepicker_display_background_color = 0x7f060378;

    @ColorRes
    public static int m3_timepicker_display_ripple_color = 0x7f060379;

    @ColorRes
    public static int m3_timepicker_display_text_color = 0x7f06037a;

    @ColorRes
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f06037b;

    @ColorRes
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f06037c;

    @ColorRes
    public static int m3_timepicker_time_input_stroke_color = 0x7f06037d;

    @ColorRes
    public static int m3_tonal_button_ripple_color_selector = 0x7f06037e;

    @ColorRes
    public static int m3_vibrant_toolbar_button_text_color_selector = 0x7f06037f;

    @ColorRes
    public static int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7f060380;

    @ColorRes
    public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7f060381;

    @ColorRes
    public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7f060382;

    /**
     * m3expressive_ fields come after every m3_ field because 'e' has a higher character code than
     * '_'. Their eight IDs, 0x7f060383 to 0x7f06038a, continue the m3_ block without a jump.
     */
    @ColorRes
    public static int m3expressive_bottom_nav_item_icon_tint = 0x7f060383;

    @ColorRes
    public static int m3expressive_bottom_nav_item_label_tint = 0x7f060384;

    @ColorRes
    public static int m3expressive_bottom_nav_item_ripple_tint = 0x7f060385;

    @ColorRes
    public static int m3expressive_button_outline_color_selector = 0x7f060386;

    @ColorRes
    public static int m3expressive_button_outlined_background_color_selector = 0x7f060387;

    @ColorRes
    public static int m3expressive_nav_rail_item_icon_tint = 0x7f060388;

    @ColorRes
    public static int m3expressive_nav_rail_item_label_tint = 0x7f060389;

    @ColorRes
    public static int m3expressive_nav_rail_item_ripple_tint = 0x7f06038a;

    @ColorRes
    public static int main_gray = 0x7f06038b;

    @ColorRes
    public static int main_line = 0x7f06038c;

    @ColorRes
    public static int main_text_color = 0x7f06038d;

    /**
     * The material_ fields start here at 0x7f06038e and run consecutively to
     * material_timepicker_modebutton_tint at 0x7f060431. Within them, blue_grey, cursor,
     * deep_teal, divider, dynamic, grey, harmonized, on_ and personalized follow plain character
     * order.
     */
    @ColorRes
    public static int material_blue_grey_800 = 0x7f06038e;

    @ColorRes
    public static int material_blue_grey_900 = 0x7f06038f;

    @ColorRes
    public static int material_blue_grey_950 = 0x7f060390;

    @ColorRes
    public static int material_cursor_color = 0x7f060391;

    @ColorRes
    public static int material_deep_teal_200 = 0x7f060392;

    @ColorRes
    public static int material_deep_teal_500 = 0x7f060393;

    @ColorRes
    public static int material_divider_color = 0x7f060394;

    /**
     * material_dynamic_color_ error entries come in dark and light groups of four, 0x7f060395 to
     * 0x7f060398 and 0x7f060399 to 0x7f06039c. A light entry is 4 above the dark entry with the
     * same suffix.
     */
    @ColorRes
    public static int material_dynamic_color_dark_error = 0x7f060395;

    @ColorRes
    public static int material_dynamic_color_dark_error_container = 0x7f060396;

    @ColorRes
    public static int material_dynamic_color_dark_on_error = 0x7f060397;

    @ColorRes
    public static int material_dynamic_color_dark_on_error_container = 0x7f060398;

    @ColorRes
    public static int material_dynamic_color_light_error = 0x7f060399;

    @ColorRes
    public static int material_dynamic_color_light_error_container = 0x7f06039a;

    @ColorRes
    public static int material_dynamic_color_light_on_error = 0x7f06039b;

    @ColorRes
    public static int material_dynamic_color_light_on_error_container = 0x7f06039c;

    /**
     * The material_dynamic_neutral set has 13 tones (0x7f06039d to 0x7f0603a9), unlike the 24-tone
     * m3_ref_palette_dynamic_neutral set. The two families have different members and unrelated
     * IDs, so one cannot be swapped for the other by changing the prefix.
     */
    @ColorRes
    public static int material_dynamic_neutral0 = 0x7f06039d;

    @ColorRes
    public static int material_dynamic_neutral10 = 0x7f06039e;

    @ColorRes
    public static int material_dynamic_neutral100 = 0x7f06039f;

    @ColorRes
    public static int material_dynamic_neutral20 = 0x7f0603a0;

    @ColorRes
    public static int material_dynamic_neutral30 = 0x7f0603a1;

    @ColorRes
    public static int material_dynamic_neutral40 = 0x7f0603a2;

    @ColorRes
    public static int material_dynamic_neutral50 = 0x7f0603a3;

    @ColorRes
    public static int material_dynamic_neutral60 = 0x7f0603a4;

    @ColorRes
    public static int material_dynamic_neutral70 = 0x7f0603a5;

    @ColorRes
    public static int material_dynamic_neutral80 = 0x7f0603a6;

    @ColorRes
    public static int material_dynamic_neutral90 = 0x7f0603a7;

    @ColorRes
    public static int material_dynamic_neutral95 = 0x7f0603a8;

    @ColorRes
    public static int material_dynamic_neutral99 = 0x7f0603a9;

    @ColorRes
    public static int material_dynamic_neutral_variant0 = 0x7f0603aa;

    @ColorRes
    public static int material_dynamic_neutral_variant10 = 0x7f0603ab;

    @ColorRes
    public static int material_dynamic_neutral_variant100 = 0x7f0603ac;

    @ColorRes
    public static int material_dynamic_neutral_variant20 = 0x7f0603ad;

    @ColorRes
    public static int material_dynamic_neutral_variant30 = 0x7f0603ae;

    @ColorRes
    public static int material_dynamic_neutral_variant40 = 0x7f0603af;

    @ColorRes
    public static int material_dynamic_neutral_variant50 = 0x7f0603b0;

    @ColorRes
    public static int material_dynamic_neutral_variant60 = 0x7f0603b1;

    @ColorRes
    public static int material_dynamic_neutral_variant70 = 0x7f0603b2;

    @ColorRes
    public static int material_dynamic_neutral_variant80 = 0x7f0603b3;

    @ColorRes
    public static int material_dynamic_neutral_variant90 = 0x7f0603b4;

    @ColorRes
    public static int material_dynamic_neutral_variant95 = 0x7f0603b5;

    @ColorRes
    public static int material_dynamic_neutral_variant99 = 0x7f0603b6;

    @ColorRes
    public static int material_dynamic_primary0 = 0x7f0603b7;

    @ColorRes
    public static int material_dynamic_primary10 = 0x7f0603b8;

    @ColorRes
    public static int material_dynamic_primary100 = 0x7f0603b9;

    @ColorRes
    public static int material_dynamic_primary20 = 0x7f0603ba;

    @ColorRes
    public static int material_dynamic_primary30 = 0x7f0603bb;

    @ColorRes
    public static int material_dynamic_primary40 = 0x7f0603bc;

    @ColorRes
    public static int material_dynamic_primary50 = 0x7f0603bd;

    @ColorRes
    public static int material_dynamic_primary60 = 0x7f0603be;

    @ColorRes
    public static int material_dynamic_primary70 = 0x7f0603bf;

    @ColorRes
    public static int material_dynamic_primary80 = 0x7f0603c0;

    @ColorRes
    public static int material_dynamic_primary90 = 0x7f0603c1;

    @ColorRes
    public static int material_dynamic_primary95 = 0x7f0603c2;

    @ColorRes
    public static int material_dynamic_primary99 = 0x7f0603c3;

    @ColorRes
    public static int material_dynamic_secondary0 = 0x7f0603c4;

    @ColorRes
    public static int material_dynamic_secondary10 = 0x7f0603c5;

    @ColorRes
    public static int material_dynamic_secondary100 = 0x7f0603c6;

    @ColorRes
    public static int material_dynamic_secondary20 = 0x7f0603c7;

    @ColorRes
    public static int material_dynamic_secondary30 = 0x7f0603c8;

    @ColorRes
    public static int material_dynamic_secondary40 = 0x7f0603c9;

    @ColorRes
    public static int material_dynamic_secondary50 = 0x7f0603ca;

    @ColorRes
    public static int material_dynamic_secondary60 = 0x7f0603cb;

    @ColorRes
    public static int material_dynamic_secondary70 = 0x7f0603cc;

    @ColorRes
    public static int material_dynamic_secondary80 = 0x7f0603cd;

    @ColorRes
    public static int material_dynamic_secondary90 = 0x7f0603ce;

    @ColorRes
    public static int material_dynamic_secondary95 = 0x7f0603cf;

    @ColorRes
    public static int material_dynamic_secondary99 = 0x7f0603d0;

    @ColorRes
    public static int material_dynamic_tertiary0 = 0x7f0603d1;

    @ColorRes
    public static int material_dynamic_tertiary10 = 0x7f0603d2;

    @ColorRes
    public static int material_dynamic_tertiary100 = 0x7f0603d3;

    @ColorRes
    public static int material_dynamic_tertiary20 = 0x7f0603d4;

    @ColorRes
    public static int material_dynamic_tertiary30 = 0x7f0603d5;

    @ColorRes
    public static int material_dynamic_tertiary40 = 0x7f0603d6;

    @ColorRes
    public static int material_dynamic_tertiary50 = 0x7f0603d7;

    @ColorRes
    public static int material_dynamic_tertiary60 = 0x7f0603d8;

    @ColorRes
    public static int material_dynamic_tertiary70 = 0x7f0603d9;

    @ColorRes
    public static int material_dynamic_tertiary80 = 0x7f0603da;

    @ColorRes
    public static int material_dynamic_tertiary90 = 0x7f0603db;

    @ColorRes
    public static int material_dynamic_tertiary95 = 0x7f0603dc;

    @ColorRes
    public static int material_dynamic_tertiary99 = 0x7f0603dd;

    /**
     * material_grey_ suffixes are ordered as text: 100 (0x7f0603de), 300 (0x7f0603df), 50
     * (0x7f0603e0), then 600, 800, 850, 900. The 50 tone therefore sits between 300 and 600.
     */
    @ColorRes
    public static int material_grey_100 = 0x7f0603de;

    @ColorRes
    public static int material_grey_300 = 0x7f0603df;

    @ColorRes
    public static int material_grey_50 = 0x7f0603e0;

    @ColorRes
    public static int material_grey_600 = 0x7f0603e1;

    @ColorRes
    public static int material_grey_800 = 0x7f0603e2;

    @ColorRes
    public static int material_grey_850 = 0x7f0603e3;

    @ColorRes
    public static int material_grey_900 = 0x7f0603e4;

    @ColorRes
    public static int material_harmonized_color_error = 0x7f0603e5;

    @ColorRes
    public static int material_harmonized_color_error_container = 0x7f0603e6;

    @ColorRes
    public static int material_harmonized_color_on_error = 0x7f0603e7;

    @ColorRes
    public static int material_harmonized_color_on_error_container = 0x7f0603e8;

    /**
     * The material_on_ fields come in threes for background, primary and surface, each with
     * disabled, emphasis_high_type and emphasis_medium in that order. material_on_surface_stroke
     * (0x7f0603f2) is an extra fourth entry for surface only.
     */
    @ColorRes
    public static int material_on_background_disabled = 0x7f0603e9;

    @ColorRes
    public static int material_on_background_emphasis_high_type = 0x7f0603ea;

    @ColorRes
    public static int material_on_background_emphasis_medium = 0x7f0603eb;

    @ColorRes
    public static int material_on_primary_disabled = 0x7f0603ec;

    @ColorRes
    public static int material_on_primary_emphasis_high_type = 0x7f0603ed;

    @ColorRes
    public static int material_on_primary_emphasis_medium = 0x7f0603ee;

    @ColorRes
    public static int material_on_surface_disabled = 0x7f0603ef;

    @ColorRes
    public static int material_on_surface_emphasis_high_type = 0x7f0603f0;

    @ColorRes
    public static int material_on_surface_emphasis_medium = 0x7f0603f1;

    @ColorRes
    public static int material_on_surface_stroke = 0x7f0603f2;

    /**
     * The double underscore in material_personalized__highlighted_text is part of the name and has
     * to be written exactly. It also sorts this entry and its _inverse form (0x7f0603f3,
     * 0x7f0603f4) ahead of every material_personalized_color_ field, because '_' comes before 'c'.
     */
    @ColorRes
    public static int material_personalized__highlighted_text = 0x7f0603f3;

    @ColorRes
    public static int material_personalized__highlighted_text_inverse = 0x7f0603f4;

    /**
     * The material_personalized_color_ fields run from 0x7f0603f5 to 0x7f060422, 46 consecutive
     * IDs. The material_personalized_hint_ and _primary_ fields that follow continue the same run
     * up to 0x7f060426.
     */
    @ColorRes
    public static int material_personalized_color_background = 0x7f0603f5;

    @ColorRes
    public static int material_personalized_color_control_activated = 0x7f0603f6;

    @ColorRes
    public static int material_personalized_color_control_highlight = 0x7f0603f7;

    @ColorRes
    public static int material_personalized_color_control_normal = 0x7f0603f8;

    @ColorRes
    public static int material_personalized_color_error = 0x7f0603f9;

    @ColorRes
    public static int material_personalized_color_error_container = 0x7f0603fa;

    @ColorRes
    public static int material_personalized_color_on_background = 0x7f0603fb;

    @ColorRes
    public static int material_personalized_color_on_error = 0x7f0603fc;

    @ColorRes
    public static int material_personalized_color_on_error_container = 0x7f0603fd;

    @ColorRes
    public static int material_personalized_color_on_primary = 0x7f0603fe;

    @ColorRes
    public static int material_personalized_color_on_primary_container = 0x7f0603ff;

    @ColorRes
    public static int material_personalized_color_on_secondary = 0x7f060400;

    @ColorRes
    public static int material_personalized_color_on_secondary_container = 0x7f060401;

    @ColorRes
    public static int material_personalized_color_on_surface = 0x7f060402;

    @ColorRes
    public static int material_personalized_color_on_surface_inverse = 0x7f060403;

    @ColorRes
    public static int material_personalized_color_on_surface_variant = 0x7f060404;

    @ColorRes
    public static int material_personalized_color_on_tertiary = 0x7f060405;

    @ColorRes
    public static int material_personalized_color_on_tertiary_container = 0x7f060406;

    @ColorRes
    public static int material_personalized_color_outline = 0x7f060407;

    @ColorRes
    public static int material_personalized_color_outline_variant = 0x7f060408;

    @ColorRes
    public static int material_personalized_color_primary = 0x7f060409;

    @ColorRes
    public static int material_personalized_color_primary_container = 0x7f06040a;

    @ColorRes
    public static int material_personalized_color_primary_inverse = 0x7f06040b;

    @ColorRes
    public static int material_personalized_color_primary_text = 0x7f06040c;

    @ColorRes
    public static int material_personalized_color_primary_text_inverse = 0x7f06040d;

    @ColorRes
    public static int material_personalized_color_secondary = 0x7f06040e;

    @ColorRes
    public static int material_personalized_color_secondary_container = 0x7f06040f;

    @ColorRes
    public static int material_personalized_color_secondary_text = 0x7f060410;

    @ColorRes
    public static int material_personalized_color_secondary_text_inverse = 0x7f060411;

    @ColorRes
    public static int material_personalized_color_surface = 0x7f060412;

    @ColorRes
    public static int material_personalized_color_surface_bright = 0x7f060413;

    @ColorRes
    public static int material_personalized_color_surface_container = 0x7f060414;

    @ColorRes
    public static int material_personalized_color_surface_container_high = 0x7f060415;

    @ColorRes
    public static int material_personalized_color_surface_container_highest = 0x7f060416;

    @ColorRes
    public static int material_personalized_color_surface_container_low = 0x7f060417;

    @ColorRes
    public static int material_personalized_color_surface_container_lowest = 0x7f060418;

    @ColorRes
    public static int material_personalized_color_surface_dim = 0x7f060419;

    @ColorRes
    public static int material_personalized_color_surface_inverse = 0x7f06041a;

    @ColorRes
    public static int material_personalized_color_surface_variant = 0x7f06041b;

    @ColorRes
    public static int material_personalized_color_tertiary = 0x7f06041c;

    @ColorRes
    public static int material_personalized_color_tertiary_container = 0x7f06041d;

    @ColorRes
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f06041e;

    @ColorRes
    public static int material_personalized_color_text_primary_inverse = 0x7f06041f;

    @ColorRes
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060420;

    @ColorRes
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060421;

    @ColorRes
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060422;

    @ColorRes
    public static int material_personalized_hint_foreground = 0x7f060423;

    @ColorRes
    public static int material_personalized_hint_foreground_inverse = 0x7f060424;

    @ColorRes
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f060425;

    @ColorRes
    public static int material_personalized_primary_text_disable_only = 0x7f060426;

    /**
     * material_slider_ fields (0x7f060427 to 0x7f06042c) are separate from the m3_slider_ ones,
     * including the m3_slider_ _legacy entries. Each family resolves on its own.
     */
    @ColorRes
    public static int material_slider_active_tick_marks_color = 0x7f060427;

    @ColorRes
    public static int material_slider_active_track_color = 0x7f060428;

    @ColorRes
    public static int material_slider_halo_color = 0x7f060429;

    @ColorRes
    public static int material_slider_inactive_tick_marks_color = 0x7f06042a;

    @ColorRes
    public static int material_slider_inactive_track_color = 0x7f06042b;

    @ColorRes
    public static int material_slider_thumb_color = 0x7f06042c;

    @ColorRes
    public static int material_timepicker_button_background = 0x7f06042d;

    @ColorRes
    public static int material_timepicker_button_stroke = 0x7f06042e;

    @ColorRes
    public static int material_timepicker_clock_text_color = 0x7f06042f;

    @ColorRes
    public static int material_timepicker_clockface = 0x7f060430;

    @ColorRes
    public static int material_timepicker_modebutton_tint = 0x7f060431;

    @ColorRes
    public static int modify_camera_name_et_hint_color = 0x7f060432;

    /**
     * The mtrl_ fields fill 0x7f060433 to 0x7f060469, 55 consecutive IDs. Several have close
     * counterparts in the m3_ block, such as mtrl_btn_ripple_color and m3_button_ripple_color, but
     * each pair is two resources with different values.
     */
    @ColorRes
    public static int mtrl_btn_bg_color_selector = 0x7f060433;

    @ColorRes
    public static int mtrl_btn_ripple_color = 0x7f060434;

    @ColorRes
    public static int mtrl_btn_stroke_color_selector = 0x7f060435;

    @ColorRes
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060436;

    @ColorRes
    public static int mtrl_btn_text_btn_ripple_color = 0x7f060437;

    @ColorRes
    public static int mtrl_btn_text_color_disabled = 0x7f060438;

    @ColorRes
    public static int mtrl_btn_text_color_selector = 0x7f060439;

    @ColorRes
    public static int mtrl_btn_transparent_bg_color = 0x7f06043a;

    @ColorRes
    public static int mtrl_calendar_item_stroke_color = 0x7f06043b;

    @ColorRes
    public static int mtrl_calendar_selected_range = 0x7f06043c;

    @ColorRes
    public static int mtrl_card_view_foreground = 0x7f06043d;

    @ColorRes
    public static int mtrl_card_view_ripple = 0x7f06043e;

    @ColorRes
    public static int mtrl_chip_background_color = 0x7f06043f;

    @ColorRes
    public static int mtrl_chip_close_icon_tint = 0x7f060440;

    @ColorRes
    public static int mtrl_chip_surface_color = 0x7f060441;

    @ColorRes
    public static int mtrl_chip_text_color = 0x7f060442;

    @ColorRes
    public static int mtrl_choice_chip_background_color = 0x7f060443;

    @ColorRes
    public static int mtrl_choice_chip_ripple_color = 0x7f060444;

    @ColorRes
    public static int mtrl_choice_chip_text_color = 0x7f060445;

    @ColorRes
    public static int mtrl_error = 0x7f060446;

    @ColorRes
    public static int mtrl_fab_bg_color_selector = 0x7f060447;

    @ColorRes
    public static int mtrl_fab_icon_text_color_selector = 0x7f060448;

    @ColorRes
    public static int mtrl_fab_ripple_color = 0x7f060449;

    @ColorRes
    public static int mtrl_filled_background_color = 0x7f06044a;

    @ColorRes
    public static int mtrl_filled_icon_tint = 0x7f06044b;

    @ColorRes
    public static int mtrl_filled_stroke_color = 0x7f06044c;

    @ColorRes
    public static int mtrl_indicator_text_color = 0x7f06044d;

    @ColorRes
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f06044e;

    @ColorRes
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f06044f;

    @ColorRes
    public static int mtrl_navigation_bar_item_tint = 0x7f060450;

    @ColorRes
    public static int mtrl_navigation_bar_ripple_color = 0x7f060451;

    @ColorRes
    public static int mtrl_navigation_item_background_color = 0x7f060452;

    @ColorRes
    public static int mtrl_navigation_item_icon_tint = 0x7f060453;

    @ColorRes
    public static int mtrl_navigation_item_text_color = 0x7f060454;

    @ColorRes
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060455;

    @ColorRes
    public static int mtrl_on_surface_ripple_color = 0x7f060456;

    @ColorRes
    public static int mtrl_outlined_icon_tint = 0x7f060457;

    @ColorRes
    public static int mtrl_outlined_stroke_color = 0x7f060458;

    @ColorRes
    public static int mtrl_popupmenu_overlay_color = 0x7f060459;

    @ColorRes
    public static int mtrl_scrim_color = 0x7f06045a;

    @ColorRes
    public static int mtrl_switch_thumb_icon_tint = 0x7f06045b;

    @ColorRes
    public static int mtrl_switch_thumb_tint = 0x7f06045c;

    @ColorRes
    public static int mtrl_switch_track_decoration_tint = 0x7f06045d;

    @ColorRes
    public static int mtrl_switch_track_tint = 0x7f06045e;

    @ColorRes
    public static int mtrl_tabs_colored_ripple_color = 0x7f06045f;

    @ColorRes
    public static int mtrl_tabs_icon_color_selector = 0x7f060460;

    @ColorRes
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f060461;

    @ColorRes
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f060462;

    @ColorRes
    public static int mtrl_tabs_ripple_color = 0x7f060463;

    @ColorRes
    public static int mtrl_text_btn_text_color_selector = 0x7f060464;

    @ColorRes
    public static int mtrl_textinput_default_box_stroke_color = 0x7f060465;

    @ColorRes
    public static int mtrl_textinput_disabled_color = 0x7f060466;

    @ColorRes
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f060467;

    @ColorRes
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f060468;

    @ColorRes
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060469;

    /**
     * myfragment_like_color and myfragment_media_color (0x7f06046a, 0x7f06046b) follow the last
     * mtrl_ entry directly. 'y' sorts after 't'.
     */
    @ColorRes
    public static int myfragment_like_color = 0x7f06046a;

    @ColorRes
    public static int myfragment_media_color = 0x7f06046b;

    @ColorRes
    public static int notification_action_color_filter = 0x7f06046c;

    @ColorRes
    public static int notification_icon_bg_color = 0x7f06046d;

    @ColorRes
    public static int notification_material_background_media_default_color = 0x7f06046e;

    @ColorRes
    public static int orange = 0x7f06046f;

    @ColorRes
    public static int panda = 0x7f060470;

    @ColorRes
    public static int parenting_bg = 0x7f060471;

    @ColorRes
    public static int parenting_content_color = 0x7f060472;

    /**
     * The four permissionx_ fields run consecutively from 0x7f060473 to 0x7f060476.
     */
    @ColorRes
    public static int permissionx_default_dialog_bg = 0x7f060473;

    @ColorRes
    public static int permissionx_split_line = 0x7f060474;

    @ColorRes
    public static int permissionx_text_color = 0x7f060475;

    @ColorRes
    public static int permissionx_tint_color = 0x7f060476;

    @ColorRes
    public static int personal_text_gray_color = 0x7f060477;

    @ColorRes
    public static int personal_text_green_color = 0x7f060478;

    @ColorRes
    public static int pic_delete_red = 0x7f060479;

    @ColorRes
    public static int pic_delete_shadow_red = 0x7f06047a;

    /**
     * picture_tv_all_choose_bg_color_end (0x7f06047b) comes before _start (0x7f06047c) only
     * because 'e' sorts before 's'. Code that needs start then end must read the two fields by
     * name rather than in ID order.
     */
    @ColorRes
    public static int picture_tv_all_choose_bg_color_end = 0x7f06047b;

    @ColorRes
    public static int picture_tv_all_choose_bg_color_start = 0x7f06047c;

    @ColorRes
    public static int pink = 0x7f06047d;

    @ColorRes
    public static int play_video_layout_bg = 0x7f06047e;

    @ColorRes
    public static int playback_event_filter_color_selector = 0x7f06047f;

    @ColorRes
    public static int point_zong = 0x7f060480;

    /**
     * The primary_ fields take eight consecutive IDs, 0x7f060481 to 0x7f060488. They are
     * independent of colorPrimary, device_colorPrimary and the design_ and m3_ primary entries.
     */
    @ColorRes
    public static int primary_dark_material_dark = 0x7f060481;

    @ColorRes
    public static int primary_dark_material_light = 0x7f060482;

    @ColorRes
    public static int primary_material_dark = 0x7f060483;

    @ColorRes
    public static int primary_material_light = 0x7f060484;

    @ColorRes
    public static int primary_text_default_material_dark = 0x7f060485;

    @ColorRes
    public static int primary_text_default_material_light = 0x7f060486;

    @ColorRes
    public static int primary_text_disabled_material_dark = 0x7f060487;

    @ColorRes
    public static int primary_text_disabled_material_light = 0x7f060488;

    @ColorRes
    public static int progress_hum_degree_color = 0x7f060489;

    @ColorRes
    public static int progress_tem_degree_color = 0x7f06048a;

    /**
     * purple (0x7f06048b) comes before purple_200, purple_500 and purple_700 because it is a
     * prefix of them. The numbered entries follow as 0x7f06048c to 0x7f06048e.
     */
    @ColorRes
    public static int purple = 0x7f06048b;

    @ColorRes
    public static int purple_200 = 0x7f06048c;

    @ColorRes
    public static int purple_500 = 0x7f06048d;

    @ColorRes
    public static int purple_700 = 0x7f06048e;

    @ColorRes
    public static int radiobtn_selector_text_bg = 0x7f06048f;

    @ColorRes
    public static int record_video_time_color = 0x7f060490;

    @ColorRes
    public static int red = 0x7f060491;

    @ColorRes
    public static int remind_gray = 0x7f060492;

    /**
     * remind_gray01 (0x7f060493) follows remind_gray because the longer name extends the shorter
     * one. The two are separate resources.
     */
    @ColorRes
    public static int remind_gray01 = 0x7f060493;

    /**
     * remind_gray01 is 0x7f060493 and this field is 0x7f060499, so the five values 0x7f060494 to
     * 0x7f060498 have no field here. ripple_dark and the two ripple_material_ fields then continue
     * consecutively.
     */
    @ColorRes
    public static int ripple_dark = 0x7f060499;

    @ColorRes
    public static int ripple_material_dark = 0x7f06049a;

    @ColorRes
    public static int ripple_material_light = 0x7f06049b;

    @ColorRes
    public static int secondary_text_default_material_dark = 0x7f06049c;

    @ColorRes
    public static int secondary_text_default_material_light = 0x7f06049d;

    @ColorRes
    public static int secondary_text_disabled_material_dark = 0x7f06049e;

    @ColorRes
    public static int secondary_text_disabled_material_light = 0x7f06049f;

    /**
     * setting_tv_basic_settings_color and its _two form are adjacent IDs, 0x7f0604a0 and
     * 0x7f0604a1, but neither falls back to the other.
     */
    @ColorRes
    public static int setting_tv_basic_settings_color = 0x7f0604a0;

    @ColorRes
    public static int setting_tv_basic_settings_color_two = 0x7f0604a1;

    @ColorRes
    public static int shadow = 0x7f0604a2;

    /**
     * The six simcam_ fields run consecutively from 0x7f0604a3 to 0x7f0604a8.
     */
    @ColorRes
    public static int simcam_black_title_color = 0x7f0604a3;

    @ColorRes
    public static int simcam_get_verification_code = 0x7f0604a4;

    @ColorRes
    public static int simcam_gray_bg_color = 0x7f0604a5;

    @ColorRes
    public static int simcam_gray_camera_tv = 0x7f0604a6;

    @ColorRes
    public static int simcam_time_non_choose = 0x7f0604a7;

    @ColorRes
    public static int simcam_white_color = 0x7f0604a8;

    /**
     * simcam_white_color is 0x7f0604a8 and this field is 0x7f0604ab, so 0x7f0604a9 and 0x7f0604aa
     * have no field. The switch_thumb_ entries that follow are consecutive again.
     */
    @ColorRes
    public static int surface = 0x7f0604ab;

    /**
     * The six switch_thumb_ fields pair _dark and _light for the disabled, plain and normal
     * states, from 0x7f0604ac to 0x7f0604b1. A _light entry is always the value right after its
     * _dark one.
     */
    @ColorRes
    public static int switch_thumb_disabled_material_dark = 0x7f0604ac;

    @ColorRes
    public static int switch_thumb_disabled_material_light = 0x7f0604ad;

    @ColorRes
    public static int switch_thumb_material_dark = 0x7f0604ae;

    @ColorRes
    public static int switch_thumb_material_light = 0x7f0604af;

    @ColorRes
    public static int switch_thumb_normal_material_dark = 0x7f0604b0;

    @ColorRes
    public static int switch_thumb_normal_material_light = 0x7f0604b1;

    @ColorRes
    public static int teal_200 = 0x7f0604b2;

    @ColorRes
    public static int teal_700 = 0x7f0604b3;

    @ColorRes
    public static int text_hint_color = 0x7f0604b4;

    @ColorRes
    public static int time_dairy_all = 0x7f0604b5;

    @ColorRes
    public static int title_end_color = 0x7f0604b6;

    @ColorRes
    public static int tooltip_background_dark = 0x7f0604b7;

    @ColorRes
    public static int tooltip_background_light = 0x7f0604b8;

    /**
     * transparent (0x7f0604b9) is a separate resource from fifty_percent_transparent,
     * zero_percent_transparent and the black_ and white_transparent_ entries.
     */
    @ColorRes
    public static int transparent = 0x7f0604b9;

    /**
     * The ucrop_ fields take 24 consecutive IDs, 0x7f0604ba to 0x7f0604d1. The active and inactive
     * aspect-ratio and control colors are separate entries, placed apart by name order rather than
     * side by side.
     */
    @ColorRes
    public static int ucrop_color_active_aspect_ratio = 0x7f0604ba;

    @ColorRes
    public static int ucrop_color_active_controls_color = 0x7f0604bb;

    @ColorRes
    public static int ucrop_color_black = 0x7f0604bc;

    @ColorRes
    public static int ucrop_color_blaze_orange = 0x7f0604bd;

    @ColorRes
    public static int ucrop_color_crop_background = 0x7f0604be;

    @ColorRes
    public static int ucrop_color_default_crop_frame = 0x7f0604bf;

    @ColorRes
    public static int ucrop_color_default_crop_grid = 0x7f0604c0;

    @ColorRes
    public static int ucrop_color_default_dimmed = 0x7f0604c1;

    @ColorRes
    public static int ucrop_color_default_logo = 0x7f0604c2;

    @ColorRes
    public static int ucrop_color_ebony_clay = 0x7f0604c3;

    @ColorRes
    public static int ucrop_color_heather = 0x7f0604c4;

    @ColorRes
    public static int ucrop_color_inactive_aspect_ratio = 0x7f0604c5;

    @ColorRes
    public static int ucrop_color_inactive_controls_color = 0x7f0604c6;

    @ColorRes
    public static int ucrop_color_progress_wheel_line = 0x7f0604c7;

    @ColorRes
    public static int ucrop_color_toolbar = 0x7f0604c8;

    @ColorRes
    public static int ucrop_color_toolbar_widget = 0x7f0604c9;

    @ColorRes
    public static int ucrop_color_white = 0x7f0604ca;

    @ColorRes
    public static int ucrop_color_widget = 0x7f0604cb;

    @ColorRes
    public static int ucrop_color_widget_active = 0x7f0604cc;

    @ColorRes
    public static int ucrop_color_widget_background = 0x7f0604cd;

    @ColorRes
    public static int ucrop_color_widget_rotate_angle = 0x7f0604ce;

    @ColorRes
    public static int ucrop_color_widget_rotate_mid_line = 0x7f0604cf;

    @ColorRes
    public static int ucrop_color_widget_text = 0x7f0604d0;

    @ColorRes
    public static int ucrop_scale_text_view_selector = 0x7f0604d1;

    @ColorRes
    public static int version_name_text_black = 0x7f0604d2;

    /**
     * The four vip_ fields run consecutively from 0x7f0604d3 to 0x7f0604d6.
     */
    @ColorRes
    public static int vip_main_text = 0x7f0604d3;

    @ColorRes
    public static int vip_price_bg = 0x7f0604d4;

    @ColorRes
    public static int vip_price_text = 0x7f0604d5;

    @ColorRes
    public static int vip_rights_square = 0x7f0604d6;

    @ColorRes
    public static int volume_color = 0x7f0604d7;

    @ColorRes
    public static int week_text_selector = 0x7f0604d8;

    /**
     * white through white95 occupy 0x7f0604d9 to 0x7f0604ec, twenty consecutive IDs, ordered like
     * the black set. white5 (0x7f0604e2) sits between white45 and white50, so it is not the first
     * of the numbered entries.
     */
    @ColorRes
    public static int white = 0x7f0604d9;

    @ColorRes
    public static int white10 = 0x7f0604da;

    @ColorRes
    public static int white15 = 0x7f0604db;

    @ColorRes
    public static int white20 = 0x7f0604dc;

    @ColorRes
    public static int white25 = 0x7f0604dd;

    @ColorRes
    public static int white30 = 0x7f0604de;

    @ColorRes
    public static int white35 = 0x7f0604df;

    @ColorRes
    public static int white40 = 0x7f0604e0;

    @ColorRes
    public static int white45 = 0x7f0604e1;

    /**
     * Placed after white45 because the character '5' sorts after '4'. Its value, 0x7f0604e2,
     * follows that text order.
     */
    @ColorRes
    public static int white5 = 0x7f0604e2;

    @ColorRes
    public static int white50 = 0x7f0604e3;

    @ColorRes
    public static int white55 = 0x7f0604e4;

    @ColorRes
    public static int white60 = 0x7f0604e5;

    @ColorRes
    public static int white65 = 0x7f0604e6;

    @ColorRes
    public static int white70 = 0x7f0604e7;

    @ColorRes
    public static int white75 = 0x7f0604e8;

    @ColorRes
    public static int white80 = 0x7f0604e9;

    @ColorRes
    public static int white85 = 0x7f0604ea;

    @ColorRes
    public static int white90 = 0x7f0604eb;

    @ColorRes
    public static int white95 = 0x7f0604ec;

    /**
     * white_transparent_40 (0x7f0604ed) is the only white_transparent_ entry. It has no
     * counterpart at a fixed distance from black_transparent_40 (0x7f06005e).
     */
    @ColorRes
    public static int white_transparent_40 = 0x7f0604ed;

    @ColorRes
    public static int wifi_tv_account_hint_color = 0x7f0604ee;

    /**
     * The three x_recycler_color_loading_ fields are consecutive IDs, 0x7f0604ef to 0x7f0604f1,
     * followed by x_recycler_color_text_gray at 0x7f0604f2.
     */
    @ColorRes
    public static int x_recycler_color_loading_color1 = 0x7f0604ef;

    @ColorRes
    public static int x_recycler_color_loading_color2 = 0x7f0604f0;

    @ColorRes
    public static int x_recycler_color_loading_color3 = 0x7f0604f1;

    @ColorRes
    public static int x_recycler_color_text_gray = 0x7f0604f2;

    @ColorRes
    public static int yellow = 0x7f0604f3;

    /**
     * Last by name and highest in value, 0x7f0604f4. Together with 0x7f060000 at the top, it
     * bounds every value declared here, but the jumps noted above mean not every number in between
     * is a field.
     */
    @ColorRes
    public static int zero_percent_transparent = 0x7f0604f4;

    /**
     * Private and empty, so no code outside the class can create an instance. An instance would
     * carry no state anyway, since every member is static.
     */
    private R$color() {
    }
}
