package app.lightmode

import android.view.View
import android.view.ViewGroup
import decoration.MarginDecoration

class NoTopMarginLayoutParams(
    width: Int,
    height: Int
) : MarginDecoration(width, height) {
    override fun applyMargin(marginInfo: MarginDecoration.MarginInfo, viewGroup: ViewGroup, view: View) {
        // The top margin is forced to 0 before the base class applies it, discarding any earlier
        // value.
        marginInfo.top = 0
        super.applyMargin(marginInfo, viewGroup, view)
    }
}
