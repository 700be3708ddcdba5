package com.bridarex.happy_music.view

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Endless turn of a view about its centre (the record cover, the refresh icon). */
class CircleRotateAnimation : RotateAnimation(
    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
) {
    init {
        duration = 8000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }
}
