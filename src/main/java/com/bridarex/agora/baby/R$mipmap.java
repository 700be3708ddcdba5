/*
 * Names three mipmap IDs that start at offset 2 of the 0x7F10 block, running from 0x7F100002 to
 * 0x7F100004.
 */
package com.bridarex.agora.baby;

public final class R$mipmap {
    public static int dialog_close_icon = 2131755010;
    public static int ic_launcher = 2131755011;
    public static int ic_launcher_round = 2131755012;

    private R$mipmap() {
    }
}
