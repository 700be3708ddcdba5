/*
 * Sets one bundled medium font on a TitleBar's title, left and right text views.
 */
package extensions

import androidx.core.content.res.ResourcesCompat
import android.graphics.Typeface
import com.blankj.utilcode.util.Utils
import com.hjq.bar.TitleBar
import com.bridarex.baselib.R

fun TitleBar.applyTypeface() {
    // The typed Typeface? allows a null result.
    val typeface: Typeface? = ResourcesCompat.getFont(Utils.getApp(), R.font.alibabapupuiti_medium)

    titleView?.typeface = typeface
    leftView?.typeface = typeface
    rightView?.typeface = typeface
}
