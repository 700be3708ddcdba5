/*
 * Animated loading spinner. A looping ValueAnimator feeds onAnimationUpdate, which snaps the angle
 * to 30-degree steps and invalidates the drawable. draw then rotates twelve copies of one cached
 * capsule around the centre with rising opacity. start registers the update listener before
 * starting, and stop removes the listeners and cancels.
 */
package graphics;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class SpinnerDrawable extends IconDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public ValueAnimator animator;

    public int rotation = 0;
    public Path dotsPath = new Path();

    public SpinnerDrawable() {
        // Counts from 30 to 3600 over 10 seconds, so the spinner makes ten turns per cycle. The
        // null interpolator makes the progress linear.
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Integer division snaps the angle down to a multiple of 30, so 47 becomes 30 and 359
        // becomes 330, and the dots jump one slot at a time.
        rotation = value / 30 * 30;

        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The dot radius is 1/22 of the width but at least 1 pixel, so a 44-pixel drawable gets r
        // = 2.
        float r = Math.max(1, width / 22f);

        /*
         * The spinner has 12 dots, spaced 30 degrees from one another,
         * each drawn with a higher alpha than the one before.
         */

        if (cachedWidth != width || cachedHeight != height) {
            dotsPath.reset();

            // A circle at the right edge, a rectangle and a second circle 4r further in together
            // form one capsule on the horizontal centre line.
            dotsPath.addCircle(width - r, height / 2f,
                    r, Path.Direction.CW);
            dotsPath.addRect(width - r * 5,
                    height / 2f - r,
                    width - r,
                    height / 2f + r,
                    Path.Direction.CW);
            dotsPath.addCircle(width - r * 5,
                    height / 2f,
                    r, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();

        canvas.rotate(rotation, width / 2f, height / 2f);

        for (int i = 0; i < 12; i++) {
            // Each dot is 17 alpha steps more opaque than the one before, starting at 68.
            int alpha = (i + 4) * 17;
            // With i running 0 to 11, the last dot reaches (11 + 4) * 17 = 255, fully opaque.
            paint.setAlpha(alpha);
            canvas.rotate(30f, width / 2f, height / 2f);
            canvas.drawPath(dotsPath, paint);
        }

        canvas.restore();
    }
}
