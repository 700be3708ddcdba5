// Stand-in for NewbieGuide (com.app.hubert.guide): the view that shows one guide page over the
// screen: a translucent cover with holes over the highlighted views, the guide layouts beside
// them and the page's own layout. A tap anywhere (a click on the cover) moves on.
package com.app.hubert.guide.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

@SuppressLint("ViewConstructor")
public class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable onTap;
    private final java.util.List<View> tips = new java.util.ArrayList<>();

    public GuideLayout(Context context, GuidePage page, Controller controller, Runnable onTap) {
        super(context);
        this.page = page;
        this.onTap = onTap;
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(v -> onTap.run());
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(page.layoutRes, this, false);
            addView(view);
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, controller);
        }
    }

    /** Places the guide layouts beside their highlights once this layout has its size, in place of the earlier ones. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(() -> {
            for (View tip : tips) removeView(tip);
            tips.clear();
            for (HighLight highLight : page.highLights) {
                if (highLight.relativeGuide != null) {
                    View tip = highLight.relativeGuide.inflate(this, highLight.rectIn(this));
                    tips.add(tip);
                    addView(tip);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cover is drawn on its own layer, so the CLEAR-mode shapes punch transparent holes
        // through the background colour only.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(page.backgroundColor);
        for (HighLight highLight : page.highLights) {
            RectF rect = highLight.rectIn(this);
            switch (highLight.shape) {
                case CIRCLE:
                    // The circle's diameter is the longer side of the highlight rectangle: a 100
                    // by 40 rect gives a radius of 50 around its centre.
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.round, highLight.round, clearPaint);
                    break;
                case RECTANGLE:
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
        canvas.restoreToCount(save);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }
}
