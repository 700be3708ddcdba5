/*
 * Null-tolerant static helpers for searching and comparing CharSequence values. contains turns its
 * search text into a char array and delegates to containsAny, and countMatches walks the text with
 * indexOf.
 */
package text;

/**
 * Helper class for CharSequence
 */
public final class CharSequenceUtils {

    /**
     * Returns true when any single character of searchSeq occurs in seq: ("hello", "xyz") gives
     * false, but ("hello", "oz") gives true.
     */
    public static boolean contains(final CharSequence seq, final CharSequence searchSeq) {
        if (searchSeq == null) {
            return false;
        }
        return containsAny(seq, toCharArray(searchSeq));
    }


    public static boolean containsAny(CharSequence cs, char[] searchChars) {
        if (isEmpty(cs) || isEmpty(searchChars)) {
            return false;
        }
        final int csLength = cs.length();
        final int searchLength = searchChars.length;
        final int csLast = csLength - 1;
        final int searchLast = searchLength - 1;
        for (int i = 0; i < csLength; i++) {
            final char ch = cs.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchChars[j] == ch) {
                    // A high surrogate counts only if the next char of both the text and the
                    // search array also match, so half of a supplementary character is not taken
                    // as a hit.
                    if (Character.isHighSurrogate(ch)) {
                        if (j == searchLast) {
                            // missing low surrogate, counted as a match
                            return true;
                        }
                        if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                            return true;
                        }
                    } else {
                        // ch is in the Basic Multilingual Plane
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static int countMatches(final CharSequence seq, final CharSequence searchSeq) {
        if (isEmpty(seq) || isEmpty(searchSeq)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        // The search resumes after the whole match, so matches never overlap: "aaaa" with "aa"
        // counts 2, not 3.
        while ((idx = indexOf(seq, searchSeq, idx)) != -1) {
            count++;
            idx += searchSeq.length();
        }
        return count;
    }

    public static boolean equalsAny(CharSequence input, CharSequence[] array) {
        // Two nulls count as equal, and a null array with non-null input gives false. Otherwise
        // the input is compared with each element's equals.
        boolean inputEqualsResult = input == null && array == null;

        if (array != null) {
            for (CharSequence seq : array) {
                inputEqualsResult = inputEqualsResult || seq.equals(input);
            }
        }

        return inputEqualsResult;
    }

    public static int indexOf(CharSequence cs, CharSequence searchChar, int start) {
        return cs.toString().indexOf(searchChar.toString(), start);
    }

    public static boolean isEmpty(char[] cs) {
        return cs == null || cs.length == 0;
    }

    public static char[] toCharArray(CharSequence cs) {

        // A String supplies its own char array through toCharArray. Any other sequence is copied
        // char by char.
        if (cs instanceof String) {
            return ((String) cs).toCharArray();
        }

        int sz = cs.length();
        char[] array = new char[cs.length()];
        for (int i = 0; i < sz; i++) {
            array[i] = cs.charAt(i);
        }
        return array;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
