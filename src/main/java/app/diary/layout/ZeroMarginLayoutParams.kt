package app.diary.layout

import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide

class ZeroMarginLayoutParams(width: Int, height: Int) :
    RelativeGuide(width, height) {
    /**
     * Field topMargin is zeroed before the superclass call, so super.offsetMargin always gets 0
     * there, whatever the caller passed in.
     */
    override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, viewGroup: ViewGroup, view: View) {
        marginInfo.topMargin = 0
        super.offsetMargin(marginInfo, viewGroup, view)
    }
}
