package com.bridarex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The temperature alarm's slider: a SeekBarIndicated of its own type for that dialog's layout.
 */
public class SeekBarIndicated2 extends SeekBarIndicated {
    public SeekBarIndicated2(Context context) {
        super(context);
    }

    public SeekBarIndicated2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
