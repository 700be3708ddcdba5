/*
 * Null-safe text helpers: content equality across CharSequence types and an empty check.
 */
package app.util;

public final class StringUtils {
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        int length;
        if ((length = cs1.length()) != cs2.length()) {
            return false;
        }
        // Two Strings compare with equals; other pairs, such as a String and a StringBuilder, fall
        // through to character-by-character comparison.
        if ((cs1 instanceof String) && (cs2 instanceof String)) {
            return cs1.equals(cs2);
        }
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
