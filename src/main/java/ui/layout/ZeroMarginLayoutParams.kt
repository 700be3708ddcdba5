package ui.layout

import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide

class ZeroMarginLayoutParams(width: Int, height: Int) : RelativeGuide(width, height) {

    override fun offsetMargin(
        marginInfo: RelativeGuide.MarginInfo,
        viewGroup: ViewGroup,
        view: View
    ) {
        // Clears the top margin before delegating, so the base class always applies zero.
        marginInfo.topMargin = 0
        super.offsetMargin(marginInfo, viewGroup, view)
    }
}
