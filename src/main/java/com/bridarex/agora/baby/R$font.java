/*
 * Names three font IDs, 0x7F090000, 0x7F090001 and 0x7F090003, with offset 2 absent.
 */
package com.bridarex.agora.baby;

public final class R$font {
    public static int alibabapupuiti_medium = 2131296256;
    public static int impact = 2131296257;
    public static int tianxinpaopao = 2131296259;

    private R$font() {
    }
}
