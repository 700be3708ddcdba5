/*
 * Lets an implementer register itself as the click listener for many views. bindClicks resolves
 * each id through the implementer's findViewById. onClick does nothing unless overridden.
 */
package ui.click;

import android.view.View;

public interface OnClickBinder extends View.OnClickListener {

    /**
     * 查找控件
     */
    <V extends View> V findViewById(int id);

    /**
     * 给view设置一个监听器
     */
    default void bindClicks(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    default void onClick(View v) {

    }
}
