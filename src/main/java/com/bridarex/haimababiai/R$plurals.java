package com.bridarex.haimababiai;

public final class R$plurals {
    /**
     * This single plurals id is read through Resources.getQuantityString, which picks the form
     * from the count passed in.
     */
    public static int mtrl_badge_content_description = 0x7f110000;

    private R$plurals() {
    }
}
