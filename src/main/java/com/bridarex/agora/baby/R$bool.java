/*
 * Names three boolean resource IDs in the 0x7F05 block; the offsets jump from 1 to 5, so they are
 * not consecutive.
 */
package com.bridarex.agora.baby;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int mtrl_btn_textappearance_all_caps = 2131034117;

    private R$bool() {
    }
}
