package com.bridarex.haimababiai;

/**
 * Font ids use type byte 0x09. Load them with ResourcesCompat.getFont, which takes a Context.
 */
public final class R$font {
    public static int alibabapupuiti_medium = 0x7f090000;
    public static int impact = 0x7f090001;
    public static int kingnamype_yuan_mosc = 0x7f090002;
    public static int tianxinpaopao = 0x7f090003;

    private R$font() {
    }
}
