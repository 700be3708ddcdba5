package com.bridarex.device.widget

import android.view.animation.RotateAnimation

/** The endless turn of the FM disc icon (FmControlPanel.startRotation): a rotation about a pivot. */
class SpinAnimation(
    fromDegrees: Float,
    toDegrees: Float,
    pivotXType: Int,
    pivotXValue: Float,
    pivotYType: Int,
    pivotYValue: Float
) : RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue)
