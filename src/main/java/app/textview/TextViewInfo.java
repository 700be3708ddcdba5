/*
 * Adapts a TextView to TextLayoutInfo by reading each value from the wrapped view on every call,
 * so results follow later changes to its padding, gravity or layout direction.
 */
package app.textview;

import android.widget.TextView;

import app.text.TextLayoutInfo;

public class TextViewInfo implements TextLayoutInfo{
    public TextViewInfo(TextView textView) {
        this.textView = textView;
    }

    public final TextView textView;

    @Override
    public int getPaddingRight() {
        return textView.getPaddingRight();
    }

    @Override
    public int getGravity() {
        return textView.getGravity();
    }

    @Override
    public int getPaddingLeft() {
        return textView.getPaddingLeft();
    }

    @Override
    public int getLayoutDirection() {
        return textView.getLayoutDirection();
    }
}
