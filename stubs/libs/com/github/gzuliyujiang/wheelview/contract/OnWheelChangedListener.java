// Stand-in for gzu-liyujiang WheelView (com.github.gzuliyujiang.wheelview): wheel callbacks.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** offset: pixels scrolled away from the first item. */
    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    /** state: 0 idle, 1 dragging, 2 scrolling (fling or settle). */
    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelLoopFinished(WheelView view);
}
