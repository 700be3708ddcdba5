package com.bridarex.device.widget

import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.view.animation.Transformation

/** The endless turn of the FM disc icon (FmControlPanel.startRotation): a rotation about a pivot. */
class SpinAnimation(
    fromDegrees: Float,
    toDegrees: Float,
    pivotXType: Int,
    pivotXValue: Float,
    pivotYType: Int,
    pivotYValue: Float
) : RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue) {

    private var pausedAt = 0L
    private var pausedFor = 0L
    private var lastTime = 0L

    /** Halts the turn where it stands (false) or lets it go on from there (true), e.g. while a song plays. */
    fun setSpinning(spinning: Boolean) {
        if (!spinning && pausedAt == 0L) {
            pausedAt = if (lastTime != 0L) lastTime else AnimationUtils.currentAnimationTimeMillis()
        } else if (spinning && pausedAt != 0L) {
            pausedFor += (if (lastTime != 0L) lastTime else AnimationUtils.currentAnimationTimeMillis()) - pausedAt
            pausedAt = 0L
        }
    }

    override fun getTransformation(currentTime: Long, outTransformation: Transformation): Boolean {
        lastTime = currentTime
        val time = if (pausedAt != 0L) pausedAt else currentTime
        return super.getTransformation(time - pausedFor, outTransformation)
    }
}
