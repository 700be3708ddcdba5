package ui.layout

import android.view.View
import android.view.ViewGroup
import ui.decoration.MarginDecoration

class ZeroMarginLayoutParams(width: Int, height: Int) : MarginDecoration(width, height) {

    override fun applyMargin(
        marginInfo: MarginDecoration.MarginInfo,
        viewGroup: ViewGroup,
        view: View
    ) {
        // Clears the margin before delegating, so the base class always applies zero.
        marginInfo.margin = 0
        super.applyMargin(marginInfo, viewGroup, view)
    }
}
