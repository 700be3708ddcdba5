/*
 * Holds one plurals ID, read with Resources.getQuantityString, which picks a string form from a
 * count.
 */
package com.bridarex.agora.baby;

public final class R$plurals {
    public static int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
