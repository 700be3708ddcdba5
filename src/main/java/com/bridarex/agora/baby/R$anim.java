/*
 * Holds the integer IDs of the app's animation resources, one public static field per animation,
 * so callers can pass a name such as slide_in_left to the Android resource APIs instead of a raw
 * number. Every value has the same upper half, 0x7F01, and the lower half counts up by one in
 * field order. So abc_fade_in, 2130771968, is 0x7F010000, and ucrop_loader_circle_scale,
 * 2130772026, is 0x7F01003A, fifty-eight steps later. The class only carries data, and its fields
 * are the only thing code reads from it.
 */
package com.bridarex.agora.baby;

/**
 * The fields are static but not final, so they are not compile-time constants. They cannot be case
 * labels in a switch, and callers read the current field value at run time rather than having the
 * number inlined.
 */
public final class R$anim {
    /**
     * Each value must match the packaged resource table. An ID that names no animation makes a
     * load such as AnimationUtils.loadAnimation fail with Resources.NotFoundException.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;
    public static int design_bottom_sheet_slide_in = 2130771992;
    public static int design_bottom_sheet_slide_out = 2130771993;
    public static int design_snackbar_in = 2130771994;
    public static int design_snackbar_out = 2130771995;
    public static int dialog_sheet_enter = 2130771996;
    public static int dialog_sheet_exit = 2130771997;
    public static int fragment_fast_out_extra_slow_in = 2130771998;
    /**
     * The interpolator entries listed here share the same numbering as the animations around them,
     * continuing the count at offset 31 (2130771999 minus 2130771968).
     */
    public static int linear_indeterminate_line1_head_interpolator = 2130771999;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772000;
    public static int linear_indeterminate_line2_head_interpolator = 2130772001;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772002;
    public static int m3_bottom_sheet_slide_in = 2130772003;
    public static int m3_bottom_sheet_slide_out = 2130772004;
    public static int m3_motion_fade_enter = 2130772005;
    public static int m3_motion_fade_exit = 2130772006;
    public static int m3_side_sheet_enter_from_left = 2130772007;
    public static int m3_side_sheet_enter_from_right = 2130772008;
    public static int m3_side_sheet_exit_to_left = 2130772009;
    public static int m3_side_sheet_exit_to_right = 2130772010;
    public static int mtrl_bottom_sheet_slide_in = 2130772011;
    public static int mtrl_bottom_sheet_slide_out = 2130772012;
    public static int mtrl_card_lowers_interpolator = 2130772013;
    public static int push_left_in = 2130772014;
    public static int push_left_out = 2130772015;
    public static int push_right_in = 2130772016;
    public static int push_right_out = 2130772017;
    public static int push_up_in = 2130772018;
    public static int push_up_out = 2130772019;
    public static int slide_in_left = 2130772020;
    public static int slide_in_right = 2130772021;
    public static int slide_out_left = 2130772022;
    public static int slide_out_right = 2130772023;
    /**
     * As a worked offset, snapshot_anim is 2130772024 minus 2130771968, which is 56, or
     * 0x7F010038.
     */
    public static int snapshot_anim = 2130772024;
    public static int ucrop_loader_circle_path = 2130772025;
    public static int ucrop_loader_circle_scale = 2130772026;

    /**
     * The private constructor stops instances from being created, so all access goes through the
     * static fields.
     */
    private R$anim() {
    }
}
