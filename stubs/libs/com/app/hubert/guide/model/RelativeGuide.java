// Stand-in for NewbieGuide (com.app.hubert.guide.model): a guide layout placed on one side of its
// highlight (Gravity.LEFT, TOP, RIGHT or BOTTOM); subclasses may adjust the margins it gets.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RelativeGuide {

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    final int layout;
    final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    /** Called with the margins worked out for the guide view, before they are applied. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    View inflate(ViewGroup parent, RectF highlight) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        MarginInfo info = new MarginInfo();
        int width = parent.getWidth();
        int height = parent.getHeight();
        switch (gravity) {
            case Gravity.LEFT:
                info.gravity = Gravity.END;
                info.rightMargin = (int) (width - highlight.left);
                info.topMargin = (int) highlight.top;
                break;
            case Gravity.RIGHT:
                info.gravity = Gravity.START;
                info.leftMargin = (int) highlight.right;
                info.topMargin = (int) highlight.top;
                break;
            case Gravity.TOP:
                info.gravity = Gravity.BOTTOM;
                info.bottomMargin = (int) (height - highlight.top);
                info.leftMargin = (int) highlight.left;
                break;
            case Gravity.BOTTOM:
            default:
                info.gravity = Gravity.TOP;
                info.topMargin = (int) highlight.bottom;
                info.leftMargin = (int) highlight.left;
                break;
        }
        offsetMargin(info, parent, view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                view.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : view.getLayoutParams().width,
                view.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : view.getLayoutParams().height,
                info.gravity);
        params.setMargins(info.leftMargin, info.topMargin, info.rightMargin, info.bottomMargin);
        view.setLayoutParams(params);
        return view;
    }
}
