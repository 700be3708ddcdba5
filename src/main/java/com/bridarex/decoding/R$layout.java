package com.bridarex.decoding;

/**
 * The fields are static but not final, so javac does not copy their values into callers and every
 * use reads the field here. None of them can appear as a switch case label, which needs a constant
 * expression, so compare layout IDs with if/else or a map.
 */
public final class R$layout {

    /**
     * Private, so the class cannot be instantiated from outside; it only groups IDs.
     */
    private R$layout() {}

    /**
     * Names sort by character code, and '_' (0x5F) comes before every lowercase letter ('a' is
     * 0x61). That is why the underscore-led names take the lowest entry indices, starting at
     * 0x0000. Java accepts a leading underscore in a field name, so these names can be kept as
     * they stand.
     */
    public static int _loading_layout_empty=0x7f0d0000;
    public static int _loading_layout_error=0x7f0d0001;
    public static int _loading_layout_loading=0x7f0d0002;
    public static int _xpopup_adapter_text=0x7f0d0003;
    public static int _xpopup_adapter_text_match=0x7f0d0004;
    public static int _xpopup_attach_impl_list=0x7f0d0005;
    public static int _xpopup_attach_popup_view=0x7f0d0006;
    public static int _xpopup_bottom_impl_list=0x7f0d0007;
    public static int _xpopup_bottom_popup_view=0x7f0d0008;
    public static int _xpopup_bubble_attach_popup_view=0x7f0d0009;
    public static int _xpopup_center_impl_confirm=0x7f0d000a;
    public static int _xpopup_center_impl_list=0x7f0d000b;
    public static int _xpopup_center_impl_loading=0x7f0d000c;
    public static int _xpopup_center_popup_view=0x7f0d000d;
    public static int _xpopup_divider=0x7f0d000e;
    public static int _xpopup_drawer_popup_view=0x7f0d000f;
    public static int _xpopup_fullscreen_popup_view=0x7f0d0010;
    public static int _xpopup_image_viewer_popup_view=0x7f0d0011;
    public static int _xpopup_partshadow_popup_view=0x7f0d0012;
    public static int _xpopup_position_popup_view=0x7f0d0013;
    public static int abc_action_bar_title_item=0x7f0d0014;
    public static int abc_action_bar_up_container=0x7f0d0015;
    public static int abc_action_menu_item_layout=0x7f0d0016;
    public static int abc_action_menu_layout=0x7f0d0017;
    public static int abc_action_mode_bar=0x7f0d0018;
    public static int abc_action_mode_close_item_material=0x7f0d0019;
    public static int abc_activity_chooser_view=0x7f0d001a;
    public static int abc_activity_chooser_view_list_item=0x7f0d001b;
    public static int abc_alert_dialog_button_bar_material=0x7f0d001c;
    public static int abc_alert_dialog_material=0x7f0d001d;
    public static int abc_alert_dialog_title_material=0x7f0d001e;
    public static int abc_cascading_menu_item_layout=0x7f0d001f;
    public static int abc_dialog_title_material=0x7f0d0020;
    public static int abc_expanded_menu_layout=0x7f0d0021;
    public static int abc_list_menu_item_checkbox=0x7f0d0022;
    public static int abc_list_menu_item_icon=0x7f0d0023;
    public static int abc_list_menu_item_layout=0x7f0d0024;
    public static int abc_list_menu_item_radio=0x7f0d0025;
    public static int abc_popup_menu_header_item_layout=0x7f0d0026;
    public static int abc_popup_menu_item_layout=0x7f0d0027;
    public static int abc_screen_content_include=0x7f0d0028;
    public static int abc_screen_simple=0x7f0d0029;
    public static int abc_screen_simple_overlay_action_mode=0x7f0d002a;
    public static int abc_screen_toolbar=0x7f0d002b;
    public static int abc_search_dropdown_item_icons_2line=0x7f0d002c;
    public static int abc_search_view=0x7f0d002d;
    public static int abc_select_dialog_material=0x7f0d002e;
    public static int abc_tooltip=0x7f0d002f;
    /**
     * Entry indices jump here from 0x002f to 0x0041, and further on from 0x0047 to 0x0268. Gaps
     * like these are allowed, so a range of layout IDs cannot be walked by incrementing.
     */
    public static int activity_device_share_edit_permission=0x7f0d0041;
    public static int activity_device_share_history=0x7f0d0042;
    public static int activity_device_share_main=0x7f0d0043;
    public static int activity_device_share_manage=0x7f0d0044;
    public static int activity_device_share_private_time=0x7f0d0045;
    public static int activity_device_share_set_account=0x7f0d0046;
    public static int activity_device_share_set_permission=0x7f0d0047;
    public static int custom_dialog=0x7f0d0268;
    public static int cv_layout_calendar_view=0x7f0d0269;
    public static int cv_week_bar=0x7f0d026a;
    /**
     * As a worked split, 0x7f0d026b is package byte 0x7f, type byte 0x0d (shared by every layout
     * ID here), and entry index 0x026b, which is 619 in decimal. The top byte 0x7f is below 0x80,
     * so the ID stays positive as a signed int. Such an int is what LayoutInflater.inflate and
     * Activity.setContentView take.
     */
    public static int decoding_float_window=0x7f0d026b;
    public static int design_bottom_navigation_item=0x7f0d026c;
    public static int design_bottom_sheet_dialog=0x7f0d026d;
    public static int design_layout_snackbar=0x7f0d026e;
    public static int design_layout_snackbar_include=0x7f0d026f;
    public static int design_layout_tab_icon=0x7f0d0270;
    public static int design_layout_tab_text=0x7f0d0271;
    public static int design_menu_item_action_area=0x7f0d0272;
    public static int design_navigation_item=0x7f0d0273;
    public static int design_navigation_item_header=0x7f0d0274;
    public static int design_navigation_item_separator=0x7f0d0275;
    public static int design_navigation_item_subheader=0x7f0d0276;
    public static int design_navigation_menu=0x7f0d0277;
    public static int design_navigation_menu_item=0x7f0d0278;
    public static int design_text_input_end_icon=0x7f0d0279;
    public static int design_text_input_start_icon=0x7f0d027a;
    public static int dialog_choice_nursing=0x7f0d0284;
    public static int dialog_choice_share=0x7f0d0285;
    public static int dialog_common=0x7f0d0287;
    public static int dialog_common_birthday_choice=0x7f0d0288;
    public static int dialog_common_setting_choice_item=0x7f0d0289;
    public static int dialog_common_v3=0x7f0d028a;
    public static int dialog_common_wheel_choice=0x7f0d028b;
    public static int dialog_delete=0x7f0d028c;
    public static int dialog_delete_account_single=0x7f0d028d;
    public static int dialog_edit=0x7f0d028e;
    public static int dialog_footer_style_1=0x7f0d0290;
    public static int dialog_footer_style_2=0x7f0d0291;
    public static int dialog_footer_style_3=0x7f0d0292;
    public static int dialog_header_style_1=0x7f0d0297;
    public static int dialog_header_style_2=0x7f0d0298;
    public static int dialog_header_style_3=0x7f0d0299;
    public static int dialog_header_style_default=0x7f0d029a;
    /**
     * Name order and number agree here only because a shorter name sorts first. That is why
     * dialog_loading, dialog_loading2 and dialog_loading3 take 0x029d, 0x029e and 0x029f.
     */
    public static int dialog_loading=0x7f0d029d;
    public static int dialog_loading2=0x7f0d029e;
    public static int dialog_loading3=0x7f0d029f;
    public static int dialog_permission=0x7f0d02a0;
    public static int dialog_permission_single=0x7f0d02a1;
    public static int dialog_sd_exception=0x7f0d02a9;
    public static int dialog_sd_status=0x7f0d02aa;
    public static int dialog_set_temp=0x7f0d02ab;
    public static int dialog_set_volume=0x7f0d02ac;
    public static int dialog_setting=0x7f0d02ad;
    public static int dialog_share_private_time=0x7f0d02ae;
    public static int dialog_time_dairy_setting=0x7f0d02b1;
    public static int dialog_unbinding_single=0x7f0d02b2;
    public static int dialog_wifi_status=0x7f0d02b7;
    public static int doorbell_visitor_week_bar=0x7f0d02fb;
    public static int fm_setting_choice_dialog=0x7f0d02fc;
    public static int fm_time_layout=0x7f0d02fd;
    public static int fragment_device_share_common=0x7f0d0303;
    public static int fragment_firmware=0x7f0d0304;
    public static int fragment_update=0x7f0d030f;
    public static int image_beauty_filter=0x7f0d0342;
    public static int ime_base_split_test_activity=0x7f0d0343;
    public static int ime_secondary_split_test_activity=0x7f0d0344;
    public static int indicaor_layout=0x7f0d0345;
    public static int item_baby_preview_media_pic=0x7f0d0351;
    public static int item_catalogue_content=0x7f0d0353;
    public static int item_catalogue_title=0x7f0d0354;
    public static int item_device_share_accepted=0x7f0d035a;
    public static int item_device_share_manage_v1=0x7f0d035b;
    public static int item_device_share_manage_v2=0x7f0d035c;
    public static int item_device_shareable=0x7f0d035d;
    public static int item_device_shared_user=0x7f0d035e;
    public static int item_dialog_unbinding_single=0x7f0d0360;
    /**
     * Indices follow the spelling of the name, not any number in it: five gets 0x036c and one gets
     * 0x036e. Code that picks one of these five layouts by count must map each one explicitly
     * rather than add to a base ID.
     */
    public static int item_mine_like_pic_five=0x7f0d036c;
    public static int item_mine_like_pic_four=0x7f0d036d;
    public static int item_mine_like_pic_one=0x7f0d036e;
    public static int item_mine_like_pic_three=0x7f0d036f;
    public static int item_mine_like_pic_two=0x7f0d0370;
    public static int item_name_edit=0x7f0d0375;
    public static int item_share_item=0x7f0d037a;
    public static int item_share_item_detail=0x7f0d037b;
    public static int item_week=0x7f0d0388;
    public static int layout_empty_default=0x7f0d0392;
    public static int layout_tab=0x7f0d0393;
    public static int layout_tab_bottom=0x7f0d0394;
    public static int layout_tab_left=0x7f0d0395;
    public static int layout_tab_right=0x7f0d0396;
    public static int layout_tab_segment=0x7f0d0397;
    public static int layout_tab_top=0x7f0d0398;
    public static int local_photo_item_content=0x7f0d0399;
    public static int local_video_item_content=0x7f0d039b;
    public static int m3_alert_dialog=0x7f0d039d;
    public static int m3_alert_dialog_actions=0x7f0d039e;
    public static int m3_alert_dialog_title=0x7f0d039f;
    public static int m3_auto_complete_simple_item=0x7f0d03a0;
    public static int m3_navigation_menu_divider=0x7f0d03a1;
    public static int m3_navigation_menu_subheader=0x7f0d03a2;
    public static int m3_side_sheet_dialog=0x7f0d03a3;
    public static int material_chip_input_combo=0x7f0d03d0;
    public static int material_clock_display=0x7f0d03d1;
    public static int material_clock_display_divider=0x7f0d03d2;
    public static int material_clock_period_toggle=0x7f0d03d3;
    public static int material_clock_period_toggle_land=0x7f0d03d4;
    public static int material_clockface_textview=0x7f0d03d5;
    public static int material_clockface_view=0x7f0d03d6;
    public static int material_radial_view_group=0x7f0d03d7;
    public static int material_textinput_timepicker=0x7f0d03d8;
    public static int material_time_chip=0x7f0d03d9;
    public static int material_time_input=0x7f0d03da;
    public static int material_timepicker=0x7f0d03db;
    public static int material_timepicker_dialog=0x7f0d03dc;
    public static int material_timepicker_textinput_display=0x7f0d03dd;
    public static int media_library_empty_layout=0x7f0d03de;
    public static int mtrl_alert_dialog=0x7f0d03e2;
    public static int mtrl_alert_dialog_actions=0x7f0d03e3;
    public static int mtrl_alert_dialog_title=0x7f0d03e4;
    public static int mtrl_alert_select_dialog_item=0x7f0d03e5;
    public static int mtrl_alert_select_dialog_multichoice=0x7f0d03e6;
    public static int mtrl_alert_select_dialog_singlechoice=0x7f0d03e7;
    public static int mtrl_auto_complete_simple_item=0x7f0d03e8;
    public static int mtrl_calendar_day=0x7f0d03e9;
    public static int mtrl_calendar_day_of_week=0x7f0d03ea;
    public static int mtrl_calendar_days_of_week=0x7f0d03eb;
    public static int mtrl_calendar_horizontal=0x7f0d03ec;
    public static int mtrl_calendar_month=0x7f0d03ed;
    public static int mtrl_calendar_month_labeled=0x7f0d03ee;
    public static int mtrl_calendar_month_navigation=0x7f0d03ef;
    public static int mtrl_calendar_months=0x7f0d03f0;
    public static int mtrl_calendar_vertical=0x7f0d03f1;
    public static int mtrl_calendar_year=0x7f0d03f2;
    public static int mtrl_layout_snackbar=0x7f0d03f3;
    public static int mtrl_layout_snackbar_include=0x7f0d03f4;
    public static int mtrl_navigation_rail_item=0x7f0d03f5;
    public static int mtrl_picker_actions=0x7f0d03f6;
    public static int mtrl_picker_dialog=0x7f0d03f7;
    public static int mtrl_picker_fullscreen=0x7f0d03f8;
    public static int mtrl_picker_header_dialog=0x7f0d03f9;
    public static int mtrl_picker_header_fullscreen=0x7f0d03fa;
    public static int mtrl_picker_header_selection_text=0x7f0d03fb;
    public static int mtrl_picker_header_title_text=0x7f0d03fc;
    public static int mtrl_picker_header_toggle=0x7f0d03fd;
    public static int mtrl_picker_text_input_date=0x7f0d03fe;
    public static int mtrl_picker_text_input_date_range=0x7f0d03ff;
    public static int mtrl_search_bar=0x7f0d0400;
    public static int mtrl_search_view=0x7f0d0401;
    public static int notification_action=0x7f0d0402;
    public static int notification_action_tombstone=0x7f0d0403;
    public static int notification_media_action=0x7f0d0404;
    public static int notification_media_cancel_action=0x7f0d0405;
    public static int notification_template_big_media=0x7f0d0406;
    public static int notification_template_big_media_custom=0x7f0d0407;
    public static int notification_template_big_media_narrow=0x7f0d0408;
    public static int notification_template_big_media_narrow_custom=0x7f0d0409;
    public static int notification_template_custom_big=0x7f0d040a;
    public static int notification_template_icon_group=0x7f0d040b;
    public static int notification_template_lines_media=0x7f0d040c;
    public static int notification_template_media=0x7f0d040d;
    public static int notification_template_media_custom=0x7f0d040e;
    public static int notification_template_part_chronometer=0x7f0d040f;
    public static int notification_template_part_time=0x7f0d0410;
    public static int permissionx_default_dialog_layout=0x7f0d0414;
    public static int permissionx_permission_item=0x7f0d0415;
    public static int playback_item=0x7f0d0416;
    public static int quick_view_load_more=0x7f0d042a;
    public static int select_dialog_item_material=0x7f0d043c;
    public static int select_dialog_multichoice_material=0x7f0d043d;
    public static int select_dialog_singlechoice_material=0x7f0d043e;
    public static int set_fence_dialog=0x7f0d043f;
    public static int setting_choice_list_adapter=0x7f0d0440;
    public static int setting_choice_list_dialog=0x7f0d0441;
    public static int setting_choice_v2_dialog=0x7f0d0442;
    public static int simcam_message_week_bar=0x7f0d0443;
    public static int simcam_setting_choice_dialog=0x7f0d0444;
    public static int srl_classics_footer=0x7f0d0492;
    public static int srl_classics_header=0x7f0d0493;
    public static int support_simple_spinner_dropdown_item=0x7f0d0494;
    public static int title_layout=0x7f0d04ac;
    public static int toast_icon_prompt=0x7f0d04ad;
    public static int ucrop_activity_photobox=0x7f0d04ae;
    public static int ucrop_aspect_ratio=0x7f0d04af;
    public static int ucrop_controls=0x7f0d04b0;
    public static int ucrop_fragment_photobox=0x7f0d04b1;
    public static int ucrop_layout_rotate_wheel=0x7f0d04b2;
    public static int ucrop_layout_scale_wheel=0x7f0d04b3;
    public static int ucrop_view=0x7f0d04b4;
    public static int utils_toast_view=0x7f0d04b5;
    public static int video_delete_dialog=0x7f0d04b6;
    public static int video_delete_protrait_dialog=0x7f0d04b7;
    public static int view_chose_nursing_item=0x7f0d04c1;
    public static int view_common_nodata=0x7f0d04ca;
    public static int view_seekbar_indicated=0x7f0d04d0;
    public static int view_share_item=0x7f0d04d1;
    public static int view_toast_default=0x7f0d04d2;
    public static int view_toast_icon=0x7f0d04d3;
    public static int visitor_new_video_player=0x7f0d04ee;
    public static int visitor_protrait_video_player=0x7f0d04ef;
    public static int wheel_picker_date=0x7f0d04f0;
    public static int wheel_picker_datime=0x7f0d04f1;
    public static int wheel_picker_linkage=0x7f0d04f2;
    public static int wheel_picker_number=0x7f0d04f3;
    public static int wheel_picker_option=0x7f0d04f4;
    public static int wheel_picker_time=0x7f0d04f5;
    public static int x_recycler_view_item=0x7f0d04f6;
    public static int x_recycler_view_load_more=0x7f0d04f7;
    /**
     * Entry indices are 16 bits wide, so one type holds at most 65536 entries. This last one,
     * 0x04f8, is 1272 in decimal.
     */
    public static int xpopup_common_bottom_dialog=0x7f0d04f8;
}
