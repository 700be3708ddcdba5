package app.diary.layout

import android.view.View
import android.view.ViewGroup
import q4.a_2

class ZeroMarginLayoutParams(width: Int, height: Int) :
    a_2(width, height) {
    /**
     * Field a is zeroed before the superclass call, so super.c always gets 0 there, whatever the
     * caller passed in.
     */
    override fun c(marginInfo: a_2.a_3, viewGroup: ViewGroup, view: View) {
        marginInfo.a = 0
        super.c(marginInfo, viewGroup, view)
    }
}
