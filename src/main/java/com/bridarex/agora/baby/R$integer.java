/*
 * Holds the IDs of integer resources in the 0x7F0B block, not the integers themselves. The
 * seventy-two values run without a gap from 2131427328 (0x7F0B0000) to 2131427399 (0x7F0B0047).
 * The real number is known only after Resources.getInteger resolves an ID, and it can differ
 * between resource configurations while the ID stays fixed.
 */
package com.bridarex.agora.baby;

public final class R$integer {
    /**
     * Every value here is above two billion. Any use that treats a field as a count or a time
     * without first resolving it through Resources will get a nonsensical result.
     */
    public static int abc_config_activityDefaultDur = 2131427328;
    public static int abc_config_activityShortDur = 2131427329;
    /**
     * Fields named *_duration or *_ms are still IDs. Passing one straight to Animator.setDuration
     * would use about 2.1 billion milliseconds as the length instead of the configured duration.
     */
    public static int app_bar_elevation_anim_duration = 2131427330;
    public static int bottom_sheet_slide_duration = 2131427331;
    public static int cancel_button_image_alpha = 2131427332;
    public static int config_tooltipAnimTime = 2131427333;
    public static int design_snackbar_text_max_lines = 2131427334;
    public static int design_tab_indicator_anim_duration_ms = 2131427335;
    public static int hide_password_duration = 2131427336;
    /**
     * The badge limits m3_badge_max_number and mtrl_badge_max_character_count are read from
     * resources. Changing a cap means editing the resource value, not this field.
     */
    public static int m3_badge_max_number = 2131427337;
    public static int m3_btn_anim_delay_ms = 2131427338;
    public static int m3_btn_anim_duration_ms = 2131427339;
    public static int m3_card_anim_delay_ms = 2131427340;
    public static int m3_card_anim_duration_ms = 2131427341;
    public static int m3_chip_anim_duration = 2131427342;
    public static int m3_sys_motion_duration_extra_long1 = 2131427343;
    public static int m3_sys_motion_duration_extra_long2 = 2131427344;
    public static int m3_sys_motion_duration_extra_long3 = 2131427345;
    public static int m3_sys_motion_duration_extra_long4 = 2131427346;
    public static int m3_sys_motion_duration_long1 = 2131427347;
    public static int m3_sys_motion_duration_long2 = 2131427348;
    public static int m3_sys_motion_duration_long3 = 2131427349;
    public static int m3_sys_motion_duration_long4 = 2131427350;
    public static int m3_sys_motion_duration_medium1 = 2131427351;
    public static int m3_sys_motion_duration_medium2 = 2131427352;
    public static int m3_sys_motion_duration_medium3 = 2131427353;
    public static int m3_sys_motion_duration_medium4 = 2131427354;
    public static int m3_sys_motion_duration_short1 = 2131427355;
    public static int m3_sys_motion_duration_short2 = 2131427356;
    public static int m3_sys_motion_duration_short3 = 2131427357;
    public static int m3_sys_motion_duration_short4 = 2131427358;
    public static int m3_sys_motion_path = 2131427359;
    public static int m3_sys_shape_corner_extra_extra_large_corner_family = 2131427360;
    public static int m3_sys_shape_corner_extra_large_corner_family = 2131427361;
    public static int m3_sys_shape_corner_extra_large_increased_corner_family = 2131427362;
    public static int m3_sys_shape_corner_extra_small_corner_family = 2131427363;
    public static int m3_sys_shape_corner_full_corner_family = 2131427364;
    public static int m3_sys_shape_corner_large_corner_family = 2131427365;
    public static int m3_sys_shape_corner_large_increased_corner_family = 2131427366;
    public static int m3_sys_shape_corner_medium_corner_family = 2131427367;
    public static int m3_sys_shape_corner_small_corner_family = 2131427368;
    public static int material_motion_duration_long_1 = 2131427369;
    public static int material_motion_duration_long_2 = 2131427370;
    public static int material_motion_duration_medium_1 = 2131427371;
    public static int material_motion_duration_medium_2 = 2131427372;
    public static int material_motion_duration_short_1 = 2131427373;
    public static int material_motion_duration_short_2 = 2131427374;
    public static int material_motion_path = 2131427375;
    public static int mtrl_badge_max_character_count = 2131427376;
    public static int mtrl_btn_anim_delay_ms = 2131427377;
    public static int mtrl_btn_anim_duration_ms = 2131427378;
    public static int mtrl_calendar_header_orientation = 2131427379;
    public static int mtrl_calendar_selection_text_lines = 2131427380;
    public static int mtrl_calendar_year_selector_span = 2131427381;
    public static int mtrl_card_anim_delay_ms = 2131427382;
    public static int mtrl_card_anim_duration_ms = 2131427383;
    public static int mtrl_chip_anim_duration = 2131427384;
    public static int mtrl_switch_thumb_motion_duration = 2131427385;
    public static int mtrl_switch_thumb_post_morphing_duration = 2131427386;
    public static int mtrl_switch_thumb_pre_morphing_duration = 2131427387;
    public static int mtrl_switch_thumb_pressed_duration = 2131427388;
    public static int mtrl_switch_thumb_viewport_center_coordinate = 2131427389;
    public static int mtrl_switch_thumb_viewport_size = 2131427390;
    public static int mtrl_switch_track_viewport_height = 2131427391;
    public static int mtrl_switch_track_viewport_width = 2131427392;
    public static int mtrl_tab_indicator_anim_duration_ms = 2131427393;
    /**
     * These three are resource IDs, not the View.GONE, View.INVISIBLE and View.VISIBLE constants.
     * Passing one directly to setVisibility would hand over a large ID instead of a visibility
     * flag.
     */
    public static int mtrl_view_gone = 2131427394;
    public static int mtrl_view_invisible = 2131427395;
    public static int mtrl_view_visible = 2131427396;
    public static int show_password_duration = 2131427397;
    public static int status_bar_notification_info_maxnum = 2131427398;
    /**
     * ucrop_progress_loading_anim_time is the last and highest value, at offset 71 (2131427399
     * minus 2131427328).
     */
    public static int ucrop_progress_loading_anim_time = 2131427399;

    private R$integer() {
    }
}
