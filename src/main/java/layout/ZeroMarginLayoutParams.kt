/*
 * Forces a RelativeGuide's top margin to zero in offsetMargin, then lets RelativeGuide apply its
 * own offsets with that zeroed value, so the guide view gets no top shift.
 */
package layout

import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide

/**
 * 自定义的一个不为View增加顶部位移的参数
 *
 */
class ZeroMarginLayoutParams(width: Int, height: Int) : RelativeGuide(width, height) {

    override fun offsetMargin(
        margins: RelativeGuide.MarginInfo,
        parent: ViewGroup,
        child: View
    ) {
        // 重新设置顶部边距为0
        margins.topMargin = 0
        super.offsetMargin(margins, parent, child)
    }
}
