/*
 * Shows a horizontal row of dot indicators, one per page, with the current position tinted
 * differently from the rest. Both constructors inflate a layout into this view and keep its inner
 * container, which holds the dots. updateState stores the index and count and rebuilds every dot.
 * Each dot is a tinted copy of one drawable, coloured from SkinManager's selected or unselected
 * tab background colour. The deprecated setters only store values, which take effect on the next
 * rebuild.
 */
package com.bridarex.skin.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridarex.skin.R;

import androidx.core.content.ContextCompat;

import app.skin.SkinManager;

public class CircleIndicator extends LinearLayout {

    /**
     * Set by initView, which both constructors call, so the dot-handling methods can use it right
     * after construction.
     */
    public LinearLayout indicatorContainer;
    public int count = 0;
    public int currentIndex = 0;
    public final Context context;

    public CircleIndicator(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    @Deprecated
    public void refreshIndicators() {
        // 重建所有圆点，当前位置使用选中颜色
        if (count > 0) {
            indicatorContainer.removeAllViews();
            // Example: count 3 and currentIndex 1 give three dots with only the middle one in the
            // selected colour; an index outside 0..count-1 leaves every dot unselected.
            for (int i = 0; i < count; i++) {
                final ImageView iv = new ImageView(context);
                final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(38, 38);
                iv.setLayoutParams(lp);
                iv.setPadding(10, 0, 10, 0);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.indicator_point);
                if (drawable != null) {
                    // Drawables loaded from the same resource share state, so without mutate()
                    // tinting one dot would recolour all of them.
                    drawable = drawable.mutate();
                    if (i == currentIndex) {
                        drawable.setTint(SkinManager.INSTANCE.getTabBackgroundColor(true));
                    } else {
                        drawable.setTint(SkinManager.INSTANCE.getTabBackgroundColor(false));
                    }
                }
                iv.setImageDrawable(drawable);
                indicatorContainer.addView(iv);
            }
            // 重绘指示器
            invalidate();
        }
    }

    public final void initView(Context context) {
        // Passing this as the root attaches the inflated layout as a child, which is what lets
        // findViewById below find the container.
        LayoutInflater.from(context).inflate(R.layout.indicaor_layout, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        indicatorContainer = (LinearLayout) findViewById(R.id.indicator);
    }

    /**
     * 更新当前选中的位置，总数不变
     *
     * @param index 当前选中的位置
     */
    public void setCurrentIndex(int index) {

        // Passing the stored count keeps the number of dots and changes only which one is
        // selected.
        updateState(index, count);
    }

    public void updateState(int currentIndex, int total) {
        // Returns early when nothing changed, so repeated calls with the same values do not
        // rebuild the dots.
        if ((this.currentIndex == currentIndex) && (this.count == total)) {
            return;
        }
        this.currentIndex = currentIndex;
        this.count = total;
        if (total > 0) {
            refreshIndicators();
        } else {
            // A total of zero or less clears the dots directly.
            indicatorContainer.removeAllViews();
        }
    }

    @Override
    @Deprecated
    public void removeAllViews() {
        // Clears only the dots; the inflated layout stays attached, so the indicator can be filled
        // again later.
        indicatorContainer.removeAllViews();
    }

    @Deprecated
    public void setLenght(int count) {
        // Because updateState compares against these fields, a later updateState with the same
        // count and index returns without redrawing.
        this.count = count;
    }

    @Deprecated
    public void setSelected(int index) {
        this.currentIndex = index;
    }
}
