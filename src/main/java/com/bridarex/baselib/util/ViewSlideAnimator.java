/*
 * Each method forwards the view and duration to ViewAnimUtils.animateIn or animateOut with one
 * direction constant. Which of the two is called decides the behaviour, not the method name:
 * slideInFromTop, slideInFromLeft and slideInFromBottom call animateOut, and the other three call
 * animateIn.
 */
package com.bridarex.baselib.util;

import android.view.View;

public class ViewSlideAnimator {
    public static void slideInFromTop(View view, long duration) {
        ViewAnimUtils.animateOut(view, ViewAnimUtils.Anim.TOP_TO_BOTTOM, duration);
    }

    public static void slideOutToBottom(View view, long duration) {
        ViewAnimUtils.animateIn(view, ViewAnimUtils.Anim.TOP_TO_BOTTOM, duration);
    }

    public static void slideInFromLeft(View view, long duration) {
        ViewAnimUtils.animateOut(view, ViewAnimUtils.Anim.LEFT_TO_RIGHT, duration);
    }

    public static void slideOutToLeft(View view, long duration) {
        ViewAnimUtils.animateIn(view, ViewAnimUtils.Anim.RIGHT_TO_LEFT, duration);
    }

    public static void slideOutToTop(View view, long duration) {
        ViewAnimUtils.animateIn(view, ViewAnimUtils.Anim.BOTTOM_TO_TOP, duration);
    }

    public static void slideInFromBottom(View view, long duration) {
        ViewAnimUtils.animateOut(view, ViewAnimUtils.Anim.BOTTOM_TO_TOP, duration);
    }
}
