package extensions

import a0.h_2
import android.graphics.Typeface
import com.blankj.utilcode.util.c0_2
import com.hjq.bar.TitleBar
import com.bridarex.baselib.R

fun TitleBar.applyTypeface() {
    // The typeface may be null; each view then gets the default typeface.
    val typeface: Typeface? = h_2.g(c0_2.a(),R.font.alibabapupuiti_medium)

    titleView?.typeface = typeface
    leftView?.typeface = typeface
    rightView?.typeface = typeface
}
