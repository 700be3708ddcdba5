/*
 * A horizontal LinearLayout with two TextViews. The label on the left takes all spare width, and
 * the value on the right sizes to its text. The label is read once from android:text when the view
 * is built. The value changes only through setRightText.
 */
package com.bridarex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings page: its label (android:text) on the left and a value on the right
 * (setRightText).
 */
public class SettingBar extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END);
        // Width 0 with weight 1 gives the label whatever width the value leaves, which pushes the
        // value to the right edge.
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // Only android:text is read. The TypedArray is recycled right after use.
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            leftView.setText(a.getText(0));
            a.recycle();
        }
    }

    /**
     * Empty until called, since no attribute fills it.
     */
    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }
}
