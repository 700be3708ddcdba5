/*
 * An InputFilter that cuts down what may be inserted once the field's text already holds digits
 * after a dot.
 */
package com.bridarex.baselib.util;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 输入为空时不处理
        if ("".equals(source.toString())) {
            return null;
        }
        // Splits on every dot and measures the text between the first and second dot; if it is
        // non-empty, only source characters from start to max(start, end minus that length) are
        // kept. Example: dest "3.14" with "567" pasted (start 0, end 3) gives 2 digits, cut point
        // max(0, 1) = 1, so only "5" is inserted. dstart is not consulted. Returning null accepts
        // the source as typed.
        String dValue = dest.toString();
        String[] splitArray = dValue.split("\\.");
        if (splitArray.length > 1) {
            String dotValue = splitArray[1];
            int diff = dotValue.length();
            if (diff > 0) {
                int trimCount = Math.max(start, end - diff);
                return source.subSequence(start, trimCount);
            }
        }
        return null;
    }
}
