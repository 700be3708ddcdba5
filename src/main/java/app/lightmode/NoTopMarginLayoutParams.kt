/*
 * Positions a guide view as RelativeGuide does, but forces the top margin to zero before the
 * parent offset logic runs.
 */
package app.lightmode

import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide

class NoTopMarginLayoutParams(
    width: Int,
    height: Int
) : RelativeGuide(width, height) {
    override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, viewGroup: ViewGroup, view: View) {
        marginInfo.topMargin = 0
        super.offsetMargin(marginInfo, viewGroup, view)
    }
}
