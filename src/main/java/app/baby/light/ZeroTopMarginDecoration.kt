package app.baby.light

import android.view.View
import android.view.ViewGroup
import decoration.MarginDecoration

/**
 * 自定义间距装饰器：将顶部 margin 设置为 0
 */
class ZeroTopMarginDecoration(left: Int, right: Int) : MarginDecoration(left, right) {
    
    override fun applyMargins(marginInfo: MarginDecoration.MarginInfo, parent: ViewGroup, view: View) {
        // 强制将顶部边距设置为 0
        marginInfo.top = 0
        // Top is set before the call, so the base class receives top = 0.
        super.applyMargins(marginInfo, parent, view)
    }
}
