package blufi.espressif;


public final class R {
    private R() {
    }

/*
 * Holds one integer handle per drawable resource name, so code can pass a field such as
 * abc_vector_test to an Android resource lookup instead of a raw number. Every value shares the
 * 0x7f08 prefix. In the Android resource ID layout, 0x7f marks the app package and the next byte
 * marks one resource type shared by every field here, while the low 16 bits give the entry index
 * within that type. The class has no behaviour: callers only read its fields, and the private
 * constructor keeps it from being instantiated.
 */


/**
 * The fields are static but not final, so javac cannot fold them into callers as compile-time
 * constants. Each use reads the field at run time, and an assignment to one would change the ID
 * that every later reader passes to a resource lookup.
 */
    public static final class drawable {
  /**
   * Worked example: 0x7f08002c keeps 0x7f08 in its top 16 bits and 0x002c, that is 44, in its low
   * 16 bits. The next field is 0x7f08002d, and the abc_ run climbs by one per name up to
   * 0x7f08007a, giving 79 contiguous values in alphabetical order of the names.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;
  
  public static int abc_action_bar_item_background_material = 0x7f08002d;
  
  public static int abc_btn_borderless_material = 0x7f08002e;
  
  public static int abc_btn_check_material = 0x7f08002f;
  
  public static int abc_btn_check_material_anim = 0x7f080030;
  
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
  
  public static int abc_vector_test = 0x7f08007a;
  
  /**
   * Here the values jump from 0x7f08007a to 0x7f0800bd, so the numbers are not contiguous across
   * the class. An ID cannot be taken as a neighbouring field's value plus one; each must be read
   * from its own field.
   */
  public static int avd_hide_password = 0x7f0800bd;
  
  public static int avd_show_password = 0x7f0800be;
  
  /**
   * The btn_ run, 0x7f0801b6 through 0x7f0801bd, is contiguous with eight names. Across the whole
   * class, sorting the fields by name and sorting them by value give the same sequence.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0801b6;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801b7;
  
  public static int btn_checkbox_unchecked_mtrl = 0x7f0801b8;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801b9;
  
  public static int btn_radio_off_mtrl = 0x7f0801ba;
  
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0801bb;
  
  public static int btn_radio_on_mtrl = 0x7f0801bc;
  
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0801bd;
  
  /**
   * The design_ entries, 0x7f080261 to 0x7f080265, sit far above the btn_ run. Adjacent fields are
   * therefore not guaranteed to differ by one, even when their names are close in spelling.
   */
  public static int design_fab_background = 0x7f080261;
  
  public static int design_ic_visibility = 0x7f080262;
  
  public static int design_ic_visibility_off = 0x7f080263;
  
  public static int design_password_eye = 0x7f080264;
  
  public static int design_snackbar_background = 0x7f080265;
  
  /**
   * Within ic_ the gaps are smaller but still present. For example, ic_arrow_back_black_24 is
   * 0x7f080334 and ic_call_answer is 0x7f080340, twelve values apart. Names with a shared prefix
   * do not always have adjacent IDs.
   */
  public static int ic_arrow_back_black_24 = 0x7f080334;
  
  public static int ic_call_answer = 0x7f080340;
  
  public static int ic_call_answer_low = 0x7f080341;
  
  public static int ic_call_answer_video = 0x7f080342;
  
  public static int ic_call_answer_video_low = 0x7f080343;
  
  public static int ic_call_decline = 0x7f080344;
  
  public static int ic_call_decline_low = 0x7f080345;
  
  public static int ic_clear_black_24 = 0x7f080347;
  
  public static int ic_clock_black_24dp = 0x7f080348;
  
  public static int ic_expand_less_22px = 0x7f080352;
  
  public static int ic_expand_more_22px = 0x7f080353;
  
  public static int ic_keyboard_black_24dp = 0x7f080360;
  
  public static int ic_m3_chip_check = 0x7f08036a;
  
  public static int ic_m3_chip_checked_circle = 0x7f08036b;
  
  public static int ic_m3_chip_close = 0x7f08036c;
  
  public static int ic_mtrl_arrow_circle = 0x7f080385;
  
  public static int ic_mtrl_checked_circle = 0x7f080386;
  
  public static int ic_mtrl_chip_checked_black = 0x7f080387;
  
  public static int ic_mtrl_chip_checked_circle = 0x7f080388;
  
  public static int ic_mtrl_chip_close_circle = 0x7f080389;
  
  public static int ic_search_black_24 = 0x7f08039f;
  
  /**
   * The m3_ entries are contiguous, twelve names from 0x7f080482 to 0x7f08048d, an index span of
   * 0x48d minus 0x482, that is 11. They are distinct handles from the material_ and mtrl_ fields
   * that follow, despite the similar prefixes.
   */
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
  
  /**
   * The material_ run covers ten names, 0x7f0804a8 through 0x7f0804b1. Its arrow names differ only
   * by direction word (left, next, previous, right, down, up), and each has its own ID, so
   * choosing the wrong field selects a different drawable without any compile error.
   */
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
  
  /**
   * The mtrl_ run is contiguous, 37 names from 0x7f0804c3 to 0x7f0804e7. The word order in a name
   * selects a different handle: mtrl_switch_thumb_checked_unchecked is 0x7f0804de, while
   * mtrl_switch_thumb_unchecked_checked is 0x7f0804e3. Swapping them compiles cleanly but refers
   * to another resource.
   */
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
  
  /**
   * navigation_empty_icon is 0x7f08050a. The notification_ run that follows starts at 0x7f08050f
   * and holds twelve contiguous names up to 0x7f08051a, and notify_panel_notification_icon_bg
   * takes the next value, 0x7f08051b.
   */
  public static int navigation_empty_icon = 0x7f08050a;
  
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
  
  /**
   * test_level_drawable at 0x7f0806e8 and the two tooltip_ fields at 0x7f080710 and 0x7f080711 are
   * the largest values here. They still fit the 16-bit entry index under the shared 0x7f08 prefix.
   */
  public static int test_level_drawable = 0x7f0806e8;
  
  public static int tooltip_frame_dark = 0x7f080710;
  
  public static int tooltip_frame_light = 0x7f080711;
  
  /**
   * This private constructor is the only constructor, so no instance can be created from outside
   * the class. Because the class is final, no subclass can add a constructor either, and every use
   * goes through the static fields.
   */
  private drawable() {}
    }
}
