package com.bridarex.device.util

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baselib.util.CommonUtils

object AspectRatioUtils {
    /**
     * Sizes a View inside a ConstraintLayout according to the device screen's aspect ratio
     * @param margin If not null, the id that the View's top and bottom are constrained to
     * @param full 0 makes the View fill its parent (MATCH_PARENT width and height);
     * any other value gives it a 16:9 ratio fitted to the screen's aspect ratio
     */
    fun applyAspectRatio(context: Context, view: View, margin: Int?, full:Int) {
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        if(full == 0) {
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        } else {
            // A screen narrower than 16:9, such as 1080x2400 (0.45), keeps full width and takes
            // its height from the ratio. A wider screen keeps full height and takes its width from
            // the ratio.
            if (CommonUtils.getScreenWidth(context) / CommonUtils.getScreenHeight(context).toFloat() < 16 / 9f) {
                lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                lp.dimensionRatio = "h,16:9"
            } else {
                lp.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                lp.dimensionRatio = "w,16:9"
            }
        }
        // margin is a view id, and the view's top and bottom are both constrained to it.
        margin?.apply {
            lp.topToTop = this
            lp.bottomToBottom = this
        }
        // Assigning layoutParams again requests a new layout, which changing lp alone does not.
        view.layoutParams = lp
    }
}
