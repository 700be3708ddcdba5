package com.bridarex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The photo previewers' list of pictures, a RecyclerView of its own type for their layouts.
 */
public class PhotoRecycleView extends RecyclerView {
    public PhotoRecycleView(Context context) {
        super(context);
    }

    public PhotoRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
