/*
 * Slides views in or out along one of four directions with TranslateAnimation, and makes a view
 * blink by fading its alpha. animateOut plays the slide and sets the view GONE when it ends.
 * animateIn sets the view VISIBLE first, forces a layout, then slides it into its laid-out place.
 * Both only set the final visibility, with no animation, when isShown already matches the end
 * state or runTime is 0, and both ignore a null view.
 */
package com.bridarex.baselib.util;

import android.view.View;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class ViewAnimUtils
{

    public enum Anim
    {
        TOP_TO_BOTTOM, BOTTOM_TO_TOP, LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    public static void animateOut(final View view, Anim anim, long runTime)
    {
        if (view == null)
            return;

        // isShown is also false when an ancestor is hidden or the view is detached, so such views
        // are hidden without animating.
        if (!view.isShown())
        {
            view.setVisibility(View.GONE);
            return;
        }
        if (runTime == 0)
        {
            view.setVisibility(View.GONE);
            return;
        }

        Animation animOut = null;
        switch (anim)
        {
            case BOTTOM_TO_TOP:
                // X values are fractions of the parent's width and Y values of the view's own
                // height; here the view rises by its full height.
                animOut = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f);
                break;
            case LEFT_TO_RIGHT:
                animOut = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                break;
            case RIGHT_TO_LEFT:
                animOut = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                break;
            case TOP_TO_BOTTOM:
                animOut = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
                break;
            default:
                break;
        }
        // The view stays in layout while sliding and only becomes GONE in onAnimationEnd.
        animOut.setDuration(runTime);
        view.startAnimation(animOut);
        animOut.setAnimationListener(new Animation.AnimationListener()
        {

            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                view.setVisibility(View.GONE);
            }
        });
    }

    public static void animateIn(final View view, Anim anim, long runTime)
    {
        if (view == null)
            return;

        // A view already on screen gets no entrance animation.
        if (view.isShown())
        {
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (runTime == 0)
        {
            view.setVisibility(View.VISIBLE);
            return;
        }

        // Made visible before animating so that layout gives the view its size, which the
        // self-relative offsets below depend on.
        view.setVisibility(View.VISIBLE);

        ViewParent p = view.getParent();
        // Climbs while the parent is a View and stops at the first parent that is not one.
        while (p instanceof View)
        {
            View pv = (View) (p);
            pv.requestLayout();
            p = pv.getParent();
        }
        // cause view's parent to be laid out now
        view.requestLayout();

        Animation animIn = null;
        switch (anim)
        {
            case BOTTOM_TO_TOP:
                // Starts one own height below its place and ends at offset 0, so it settles
                // exactly where layout put it.
                animIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                break;
            case LEFT_TO_RIGHT:
                animIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                break;
            case RIGHT_TO_LEFT:
                animIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                break;
            case TOP_TO_BOTTOM:
                animIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                break;
            default:
                break;
        }
        animIn.setDuration(runTime);
        view.startAnimation(animIn);
    }

    public static void startBlink(View view)
    {
        if (view == null)
            return;

        // An animation that has already started is left running, so repeated calls do not restart
        // the fade; a set but unstarted one is replaced.
        Animation anim = view.getAnimation();
        if (anim != null)
        {
            if (anim.hasStarted())
                return;
        }
        // Alpha goes from 1.0 to 0.1 over 1000 ms and REVERSE plays it back, so one blink takes 2
        // s and repeats until the animation is cleared.
        anim = new AlphaAnimation(1.0f, 0.1f);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(anim);
    }

}
