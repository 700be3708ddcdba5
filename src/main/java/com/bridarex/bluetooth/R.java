package com.bridarex.bluetooth;


public final class R {
    private R() {
    }

/**
 * Colour resource IDs to pass to Resources.getColor. The numbers identify resource entries, not
 * ARGB values.
 */
    public static final class color {
    /**
     * Cannot be instantiated; only the static fields are used.
     */
    private color() {
    }
    /**
     * The fields are not final, so code compiled against them reads each value at run time instead
     * of inlining it as a constant.
     */
    public static int black = 2131099719;
    public static int black10 = 2131099720;
    public static int black15 = 2131099721;
    public static int black20 = 2131099722;
    public static int black25 = 2131099723;
    public static int black30 = 2131099724;
    public static int black35 = 2131099725;
    public static int black40 = 2131099726;
    public static int black45 = 2131099727;
    public static int black5 = 2131099728;
    public static int black50 = 2131099729;
    public static int black55 = 2131099730;
    public static int black60 = 2131099731;
    public static int black65 = 2131099732;
    public static int black70 = 2131099733;
    public static int black75 = 2131099734;
    public static int black80 = 2131099735;
    public static int black85 = 2131099736;
    public static int black90 = 2131099737;
    public static int black95 = 2131099738;
    public static int blue = 2131099747;
    public static int gold = 2131099898;
    public static int gray = 2131099899;
    public static int green = 2131099900;
    public static int orange = 2131100783;
    public static int pink = 2131100797;
    public static int purple = 2131100811;
    public static int red = 2131100817;
    public static int transparent = 2131100857;
    public static int white = 2131100889;
    public static int white10 = 2131100890;
    public static int white15 = 2131100891;
    public static int white20 = 2131100892;
    public static int white25 = 2131100893;
    public static int white30 = 2131100894;
    public static int white35 = 2131100895;
    public static int white40 = 2131100896;
    public static int white45 = 2131100897;
    public static int white5 = 2131100898;
    public static int white50 = 2131100899;
    public static int white55 = 2131100900;
    public static int white60 = 2131100901;
    public static int white65 = 2131100902;
    public static int white70 = 2131100903;
    public static int white75 = 2131100904;
    public static int white80 = 2131100905;
    public static int white85 = 2131100906;
    public static int white90 = 2131100907;
    public static int white95 = 2131100908;
    public static int yellow = 2131100915;
    }
}
