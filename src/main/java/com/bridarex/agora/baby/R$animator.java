/*
 * Holds the integer IDs of animator and state-list-animator resources in the 0x7F02 block. The
 * forty values run without a gap from 2130837504 (0x7F020000) to 2130837543 (0x7F020027). Field
 * order does not follow numeric order, so a maintainer cannot infer an ID from its position in the
 * list.
 */
package com.bridarex.agora.baby;

/**
 * Like the other resource classes here, the fields are mutable statics rather than constants, so
 * switch statements cannot use them as case labels.
 */
public final class R$animator {
    /**
     * The three design_* entries come first in the source but hold offsets 2 to 4. The two
     * chevron_* entries that follow hold offsets 0 and 1.
     */
    public static int design_appbar_state_list_animator = 2130837506;
    public static int design_fab_hide_motion_spec = 2130837507;
    public static int design_fab_show_motion_spec = 2130837508;
    public static int chevron_checked_unchecked = 2130837504;
    public static int chevron_unchecked_checked = 2130837505;
    public static int fragment_close_enter = 2130837509;
    public static int fragment_close_exit = 2130837510;
    public static int fragment_fade_enter = 2130837511;
    public static int fragment_fade_exit = 2130837512;
    public static int fragment_open_enter = 2130837513;
    public static int fragment_open_exit = 2130837514;
    /**
     * The state-list-animator IDs are meant for loaders such as
     * AnimatorInflater.loadStateListAnimator, which builds the animator from the resource rather
     * than from this number.
     */
    public static int m3_appbar_state_list_animator = 2130837515;
    public static int m3_btn_elevated_btn_state_list_anim = 2130837516;
    public static int m3_btn_state_list_anim = 2130837517;
    public static int m3_card_elevated_state_list_anim = 2130837518;
    public static int m3_card_state_list_anim = 2130837519;
    public static int m3_chip_state_list_anim = 2130837520;
    public static int m3_elevated_chip_state_list_anim = 2130837521;
    public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837522;
    public static int m3_extended_fab_change_size_expand_motion_spec = 2130837523;
    public static int m3_extended_fab_hide_motion_spec = 2130837524;
    public static int m3_extended_fab_show_motion_spec = 2130837525;
    public static int m3_extended_fab_state_list_animator = 2130837526;
    public static int m3_fab_state_list_animator = 2130837527;
    public static int m3_split_button_chevron_overshoot_interpolator = 2130837528;
    public static int m3_split_button_chevron_reverse_rotation = 2130837529;
    public static int m3_split_button_chevron_rotation = 2130837530;
    public static int mtrl_btn_state_list_anim = 2130837531;
    public static int mtrl_btn_unelevated_state_list_anim = 2130837532;
    public static int mtrl_card_state_list_anim = 2130837533;
    public static int mtrl_chip_state_list_anim = 2130837534;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837535;
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837536;
    public static int mtrl_extended_fab_hide_motion_spec = 2130837537;
    public static int mtrl_extended_fab_show_motion_spec = 2130837538;
    public static int mtrl_extended_fab_state_list_animator = 2130837539;
    public static int mtrl_fab_hide_motion_spec = 2130837540;
    public static int mtrl_fab_show_motion_spec = 2130837541;
    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837542;
    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837543;

    private R$animator() {
    }
}
