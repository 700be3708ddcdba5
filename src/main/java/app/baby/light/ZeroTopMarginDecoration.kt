/*
 * A guide positioning rule that drops any top margin and then lets RelativeGuide apply its own
 * offsets.
 */
package app.baby.light

import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide

/**
 * 自定义间距装饰器：将顶部 margin 设置为 0
 */
class ZeroTopMarginDecoration(left: Int, right: Int) : RelativeGuide(left, right) {
    
    override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, parent: ViewGroup, view: View) {
        // 强制将顶部边距设置为 0
        marginInfo.topMargin = 0
        // The top margin is zeroed first, so the base offsetting works from a zero top margin.
        super.offsetMargin(marginInfo, parent, view)
    }
}
