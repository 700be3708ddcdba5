package com.bridarex.haimababiai;

/**
 * Mipmap ids use type byte 0x10. Read them with getDrawable like other image ids; the type byte
 * keeps them distinct from drawable ids.
 */
public final class R$mipmap {
    public static int app_icon = 0x7f100000;
    public static int app_icon_round = 0x7f100001;
    public static int dialog_close_icon = 0x7f100002;
    public static int ic_launcher = 0x7f100003;
    public static int ic_launcher_round = 0x7f100004;

    private R$mipmap() {
    }
}
