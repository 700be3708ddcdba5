/*
 * Moves a popup view along one axis, picked with its side by the PopupAnimation value, between a
 * translation past its parent's edge and the translation it had when prepared. prepareAnimation
 * records the current translation in savedTranslationX/Y, shifts the view past the chosen edge,
 * and stores the resulting translation in offsetX/offsetY. Unless skipAnimation is set, animateIn
 * recomputes the edge offset from the layout bounds and animates toward it. animateOut animates
 * back to the saved translation.
 */
package app.popup.animator;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

import interpolator.MotionInterpolator;

public class TranslatePopupAnimator extends BasePopupAnimator {
    /**
     * When true, prepareAnimation leaves the view and the saved translations untouched.
     */
    public boolean skipPrepare = false;
    public float savedTranslationX;
    public float savedTranslationY;
    public float offsetX;
    public float offsetY;

    public TranslatePopupAnimator(View t, int d, PopupAnimation p) {
        super(t, d, p);
    }

    @Override
    public void animateIn() {
        if (skipAnimation)
            return;

        ViewPropertyAnimator anim = null;
        switch (animation) {
        case TranslateFromBottom:
            // Distance from the view's top to the parent's bottom, e.g. parent height 2000 and top
            // 1400 give 600; unlike applyInitialOffset it ignores any existing translation.
            offsetY = ((View) view.getParent()).getMeasuredHeight() - view.getTop();
            anim = view.animate().translationY(offsetY);
            break;
        case TranslateFromTop:
            // Moves the view's bottom edge to the parent's top, e.g. a bottom of 500 gives -500.
            offsetY = -view.getBottom();
            anim = view.animate().translationY(offsetY);
            break;
        case TranslateFromLeft:
            offsetX = -view.getRight();
            anim = view.animate().translationX(offsetX);
            break;
        case TranslateFromRight:
            offsetX = ((View) view.getParent()).getMeasuredWidth() - view.getLeft();
            anim = view.animate().translationX(offsetX);
            break;
        }
        if (anim != null) {
            // Runs at 80% of the duration, e.g. 300 ms becomes 240 ms with fractions truncated;
            // withLayer uses a hardware layer only while the animation runs.
            startAnimator(anim
                    .setInterpolator(new MotionInterpolator())
                    .setDuration((long) (duration * 0.8))
                    .withLayer()
            ).start();
        }
    }

    @Override
    public void animateOut() {
        // Targets the translation saved by prepareAnimation; if it never ran with skipPrepare
        // false, the fields keep their previous values, zero at first.
        ViewPropertyAnimator anim = null;
        switch (animation) {
            case TranslateFromLeft:
            case TranslateFromRight:
                anim = view.animate().translationX(savedTranslationX);
                break;
            case TranslateFromBottom:
            case TranslateFromTop:
                anim = view.animate().translationY(savedTranslationY);
                break;
        }

        if (anim != null) {
            anim.setInterpolator(new MotionInterpolator()).setDuration(duration)
                    .withLayer().start();
        }
    }

    @Override
    public void prepareAnimation() {
        if (!skipPrepare) {
            savedTranslationX = view.getTranslationX();
            savedTranslationY = view.getTranslationY();
            // The edge offset is added to the saved translation, and offsetX/Y are read back from
            // the view so they include both.
            applyInitialOffset();
            offsetX = view.getTranslationX();
            offsetY = view.getTranslationY();
        }
    }

    /**
     * Each case adds the edge distance to the current translation; e.g. TranslateFromRight with
     * parent width 1080, left 100 and translationX 20 sets 1000.
     */
    private void applyInitialOffset() {
        switch (animation) {
            case TranslateFromBottom:
                view.setTranslationY(((View) view.getParent()).getMeasuredHeight() - view.getTop() + view.getTranslationY());
                break;
            case TranslateFromTop:
                view.setTranslationY(-view.getBottom() + view.getTranslationY());
                break;
            case TranslateFromLeft:
                view.setTranslationX(-view.getRight() + view.getTranslationX());
                break;
            case TranslateFromRight:
                view.setTranslationX(((View) view.getParent()).getMeasuredWidth() - view.getLeft() + view.getTranslationX());
                break;
        }
    }
}
