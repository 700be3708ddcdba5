package com.bridarex.haimababiai;

/**
 * The menu id uses type byte 0x0f and is passed to MenuInflater.inflate. This is the only entry,
 * so its index is 0.
 */
public final class R$menu {
    public static int ucrop_menu_activity = 0x7f0f0000;

    private R$menu() {
    }
}
