/*
 * Holds one menu resource ID, 0x7F0F0000, which is the value MenuInflater.inflate takes to build
 * ucrop_menu_activity.
 */
package com.bridarex.agora.baby;

public final class R$menu {
    public static int ucrop_menu_activity = 2131689472;

    private R$menu() {
    }
}
