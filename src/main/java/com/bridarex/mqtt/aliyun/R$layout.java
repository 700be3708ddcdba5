package com.bridarex.mqtt.aliyun;

/**
 * Holds one int ID per layout resource, as passed to inflation calls such as
 * LayoutInflater.inflate or setContentView. A value has to equal the ID the resource build
 * assigned. Changing it by hand inflates the wrong layout or fails with a resource-not-found
 * error.
 */
public final class R$layout {
    /**
     * Private constructor, because only the static members are meant to be used and no instance is
     * ever created.
     */
    private R$layout() {
    }

    /**
     * The fields are sorted by name, and the IDs rise in the same order. That is why the names
     * starting with an underscore come first and hold the lowest values.
     */
    public static int _loading_layout_empty = 2131558400;
    public static int _loading_layout_error = 2131558401;
    public static int _loading_layout_loading = 2131558402;
    /**
     * None of these fields is final, so callers read them at run time instead of getting inlined
     * copies. Nothing guards against assignment, so writing one of them would redirect every later
     * inflation that reads it.
     */
    public static int _xpopup_adapter_text = 2131558403;
    public static int _xpopup_adapter_text_match = 2131558404;
    public static int _xpopup_attach_impl_list = 2131558405;
    public static int _xpopup_attach_popup_view = 2131558406;
    public static int _xpopup_bottom_impl_list = 2131558407;
    public static int _xpopup_bottom_popup_view = 2131558408;
    public static int _xpopup_bubble_attach_popup_view = 2131558409;
    public static int _xpopup_center_impl_confirm = 2131558410;
    public static int _xpopup_center_impl_list = 2131558411;
    public static int _xpopup_center_impl_loading = 2131558412;
    public static int _xpopup_center_popup_view = 2131558413;
    public static int _xpopup_divider = 2131558414;
    public static int _xpopup_drawer_popup_view = 2131558415;
    public static int _xpopup_fullscreen_popup_view = 2131558416;
    public static int _xpopup_image_viewer_popup_view = 2131558417;
    public static int _xpopup_partshadow_popup_view = 2131558418;
    public static int _xpopup_position_popup_view = 2131558419;
    /**
     * Each value appears only once in this class. If two fields shared a value, both names would
     * inflate the same layout.
     */
    public static int abc_action_bar_title_item = 2131558420;
    public static int abc_action_bar_up_container = 2131558421;
    public static int abc_action_menu_item_layout = 2131558422;
    public static int abc_action_menu_layout = 2131558423;
    public static int abc_action_mode_bar = 2131558424;
    public static int abc_action_mode_close_item_material = 2131558425;
    public static int abc_activity_chooser_view = 2131558426;
    public static int abc_activity_chooser_view_list_item = 2131558427;
    public static int abc_alert_dialog_button_bar_material = 2131558428;
    public static int abc_alert_dialog_material = 2131558429;
    public static int abc_alert_dialog_title_material = 2131558430;
    public static int abc_cascading_menu_item_layout = 2131558431;
    public static int abc_dialog_title_material = 2131558432;
    public static int abc_expanded_menu_layout = 2131558433;
    public static int abc_list_menu_item_checkbox = 2131558434;
    public static int abc_list_menu_item_icon = 2131558435;
    public static int abc_list_menu_item_layout = 2131558436;
    public static int abc_list_menu_item_radio = 2131558437;
    public static int abc_popup_menu_header_item_layout = 2131558438;
    public static int abc_popup_menu_item_layout = 2131558439;
    public static int abc_screen_content_include = 2131558440;
    public static int abc_screen_simple = 2131558441;
    public static int abc_screen_simple_overlay_action_mode = 2131558442;
    public static int abc_screen_toolbar = 2131558443;
    public static int abc_search_dropdown_item_icons_2line = 2131558444;
    public static int abc_search_view = 2131558445;
    public static int abc_select_dialog_material = 2131558446;
    public static int abc_tooltip = 2131558447;
    /**
     * The value jumps from 2131558447 to 2131559016 here, and smaller gaps follow throughout. Do
     * not compute one layout ID from another, and do not treat the field count as the width of the
     * ID range.
     */
    public static int custom_dialog = 2131559016;
    public static int cv_layout_calendar_view = 2131559017;
    public static int cv_week_bar = 2131559018;
    public static int design_bottom_navigation_item = 2131559020;
    public static int design_bottom_sheet_dialog = 2131559021;
    public static int design_layout_snackbar = 2131559022;
    public static int design_layout_snackbar_include = 2131559023;
    public static int design_layout_tab_icon = 2131559024;
    public static int design_layout_tab_text = 2131559025;
    public static int design_menu_item_action_area = 2131559026;
    public static int design_navigation_item = 2131559027;
    public static int design_navigation_item_header = 2131559028;
    public static int design_navigation_item_separator = 2131559029;
    public static int design_navigation_item_subheader = 2131559030;
    public static int design_navigation_menu = 2131559031;
    public static int design_navigation_menu_item = 2131559032;
    public static int design_text_input_end_icon = 2131559033;
    public static int design_text_input_start_icon = 2131559034;
    public static int dialog_choice_nursing = 2131559044;
    public static int dialog_choice_share = 2131559045;
    public static int dialog_common = 2131559047;
    public static int dialog_common_birthday_choice = 2131559048;
    public static int dialog_common_setting_choice_item = 2131559049;
    public static int dialog_common_v3 = 2131559050;
    public static int dialog_common_wheel_choice = 2131559051;
    public static int dialog_delete = 2131559052;
    public static int dialog_delete_account_single = 2131559053;
    public static int dialog_edit = 2131559054;
    public static int dialog_footer_style_1 = 2131559056;
    public static int dialog_footer_style_2 = 2131559057;
    public static int dialog_footer_style_3 = 2131559058;
    public static int dialog_header_style_1 = 2131559063;
    public static int dialog_header_style_2 = 2131559064;
    public static int dialog_header_style_3 = 2131559065;
    public static int dialog_header_style_default = 2131559066;
    public static int dialog_loading = 2131559069;
    public static int dialog_loading2 = 2131559070;
    public static int dialog_loading3 = 2131559071;
    public static int dialog_permission = 2131559072;
    public static int dialog_permission_single = 2131559073;
    public static int dialog_sd_exception = 2131559081;
    public static int dialog_sd_status = 2131559082;
    public static int dialog_set_temp = 2131559083;
    public static int dialog_set_volume = 2131559084;
    public static int dialog_setting = 2131559085;
    public static int dialog_time_dairy_setting = 2131559089;
    public static int dialog_unbinding_single = 2131559090;
    public static int dialog_wifi_status = 2131559095;
    public static int doorbell_visitor_week_bar = 2131559163;
    public static int fm_setting_choice_dialog = 2131559164;
    public static int fm_time_layout = 2131559165;
    public static int fragment_firmware = 2131559172;
    public static int fragment_update = 2131559183;
    public static int image_beauty_filter = 2131559234;
    public static int ime_base_split_test_activity = 2131559235;
    public static int ime_secondary_split_test_activity = 2131559236;
    /**
     * The field name has to match the layout resource it refers to exactly. Renaming the field
     * alone leaves code that uses the resource without a matching field, so keep the spelling as
     * it stands.
     */
    public static int indicaor_layout = 2131559237;
    public static int item_baby_preview_media_pic = 2131559249;
    public static int item_catalogue_content = 2131559251;
    public static int item_catalogue_title = 2131559252;
    public static int item_dialog_unbinding_single = 2131559264;
    public static int item_mine_like_pic_five = 2131559276;
    public static int item_mine_like_pic_four = 2131559277;
    public static int item_mine_like_pic_one = 2131559278;
    public static int item_mine_like_pic_three = 2131559279;
    public static int item_mine_like_pic_two = 2131559280;
    public static int layout_tab = 2131559315;
    public static int layout_tab_bottom = 2131559316;
    public static int layout_tab_left = 2131559317;
    public static int layout_tab_right = 2131559318;
    public static int layout_tab_segment = 2131559319;
    public static int layout_tab_top = 2131559320;
    public static int local_photo_item_content = 2131559321;
    public static int local_video_item_content = 2131559323;
    public static int m3_alert_dialog = 2131559325;
    public static int m3_alert_dialog_actions = 2131559326;
    public static int m3_alert_dialog_title = 2131559327;
    public static int m3_auto_complete_simple_item = 2131559328;
    public static int m3_navigation_menu_divider = 2131559329;
    public static int m3_navigation_menu_subheader = 2131559330;
    public static int m3_side_sheet_dialog = 2131559331;
    public static int material_chip_input_combo = 2131559376;
    public static int material_clock_display = 2131559377;
    public static int material_clock_display_divider = 2131559378;
    public static int material_clock_period_toggle = 2131559379;
    public static int material_clock_period_toggle_land = 2131559380;
    public static int material_clockface_textview = 2131559381;
    public static int material_clockface_view = 2131559382;
    public static int material_radial_view_group = 2131559383;
    public static int material_textinput_timepicker = 2131559384;
    public static int material_time_chip = 2131559385;
    public static int material_time_input = 2131559386;
    public static int material_timepicker = 2131559387;
    public static int material_timepicker_dialog = 2131559388;
    public static int material_timepicker_textinput_display = 2131559389;
    public static int media_library_empty_layout = 2131559390;
    public static int mtrl_alert_dialog = 2131559394;
    public static int mtrl_alert_dialog_actions = 2131559395;
    public static int mtrl_alert_dialog_title = 2131559396;
    public static int mtrl_alert_select_dialog_item = 2131559397;
    public static int mtrl_alert_select_dialog_multichoice = 2131559398;
    public static int mtrl_alert_select_dialog_singlechoice = 2131559399;
    public static int mtrl_auto_complete_simple_item = 2131559400;
    public static int mtrl_calendar_day = 2131559401;
    public static int mtrl_calendar_day_of_week = 2131559402;
    public static int mtrl_calendar_days_of_week = 2131559403;
    public static int mtrl_calendar_horizontal = 2131559404;
    public static int mtrl_calendar_month = 2131559405;
    public static int mtrl_calendar_month_labeled = 2131559406;
    public static int mtrl_calendar_month_navigation = 2131559407;
    public static int mtrl_calendar_months = 2131559408;
    public static int mtrl_calendar_vertical = 2131559409;
    public static int mtrl_calendar_year = 2131559410;
    public static int mtrl_layout_snackbar = 2131559411;
    public static int mtrl_layout_snackbar_include = 2131559412;
    public static int mtrl_navigation_rail_item = 2131559413;
    public static int mtrl_picker_actions = 2131559414;
    public static int mtrl_picker_dialog = 2131559415;
    public static int mtrl_picker_fullscreen = 2131559416;
    public static int mtrl_picker_header_dialog = 2131559417;
    public static int mtrl_picker_header_fullscreen = 2131559418;
    public static int mtrl_picker_header_selection_text = 2131559419;
    public static int mtrl_picker_header_title_text = 2131559420;
    public static int mtrl_picker_header_toggle = 2131559421;
    public static int mtrl_picker_text_input_date = 2131559422;
    public static int mtrl_picker_text_input_date_range = 2131559423;
    public static int mtrl_search_bar = 2131559424;
    public static int mtrl_search_view = 2131559425;
    public static int notification_action = 2131559426;
    public static int notification_action_tombstone = 2131559427;
    public static int notification_media_action = 2131559428;
    public static int notification_media_cancel_action = 2131559429;
    public static int notification_template_big_media = 2131559430;
    public static int notification_template_big_media_custom = 2131559431;
    public static int notification_template_big_media_narrow = 2131559432;
    public static int notification_template_big_media_narrow_custom = 2131559433;
    public static int notification_template_custom_big = 2131559434;
    public static int notification_template_icon_group = 2131559435;
    public static int notification_template_lines_media = 2131559436;
    public static int notification_template_media = 2131559437;
    public static int notification_template_media_custom = 2131559438;
    public static int notification_template_part_chronometer = 2131559439;
    public static int notification_template_part_time = 2131559440;
    public static int permissionx_default_dialog_layout = 2131559444;
    public static int permissionx_permission_item = 2131559445;
    public static int playback_item = 2131559446;
    public static int quick_view_load_more = 2131559466;
    public static int select_dialog_item_material = 2131559484;
    public static int select_dialog_multichoice_material = 2131559485;
    public static int select_dialog_singlechoice_material = 2131559486;
    public static int set_fence_dialog = 2131559487;
    public static int setting_choice_list_adapter = 2131559488;
    public static int setting_choice_list_dialog = 2131559489;
    public static int setting_choice_v2_dialog = 2131559490;
    public static int simcam_message_week_bar = 2131559491;
    public static int simcam_setting_choice_dialog = 2131559492;
    public static int srl_classics_footer = 2131559570;
    public static int srl_classics_header = 2131559571;
    public static int support_simple_spinner_dropdown_item = 2131559572;
    public static int title_layout = 2131559596;
    public static int toast_icon_prompt = 2131559597;
    public static int ucrop_activity_photobox = 2131559598;
    public static int ucrop_aspect_ratio = 2131559599;
    public static int ucrop_controls = 2131559600;
    public static int ucrop_fragment_photobox = 2131559601;
    public static int ucrop_layout_rotate_wheel = 2131559602;
    public static int ucrop_layout_scale_wheel = 2131559603;
    public static int ucrop_view = 2131559604;
    public static int utils_toast_view = 2131559605;
    public static int video_delete_dialog = 2131559606;
    /**
     * Same rule as above: this name must stay identical to its resource name, spelling included.
     */
    public static int video_delete_protrait_dialog = 2131559607;
    public static int view_chose_nursing_item = 2131559617;
    public static int view_common_nodata = 2131559626;
    public static int view_seekbar_indicated = 2131559632;
    public static int view_share_item = 2131559633;
    public static int view_toast_default = 2131559634;
    public static int view_toast_icon = 2131559635;
    public static int visitor_new_video_player = 2131559662;
    /**
     * This name, too, must not be renamed apart from its resource.
     */
    public static int visitor_protrait_video_player = 2131559663;
    public static int wheel_picker_date = 2131559664;
    public static int wheel_picker_datime = 2131559665;
    public static int wheel_picker_linkage = 2131559666;
    public static int wheel_picker_number = 2131559667;
    public static int wheel_picker_option = 2131559668;
    public static int wheel_picker_time = 2131559669;
    public static int x_recycler_view_item = 2131559670;
    public static int x_recycler_view_load_more = 2131559671;
    /**
     * This is the highest ID in this class. All values here lie between 2131558400 and 2131559672,
     * well above every value in R$anim, so an int taken from one class never equals one from the
     * other.
     */
    public static int xpopup_common_bottom_dialog = 2131559672;
}
