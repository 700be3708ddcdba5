/*
 * Extension shortcuts that resolve resource ids against the application from Utils.getApp(), so no
 * Activity is needed. The ResourceUtils object repeats them as plain calls.
 */
package ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.net.toUri
import com.blankj.utilcode.util.Utils
import java.io.File
import androidx.core.content.ContextCompat

/**
 * The receiver is ignored, and every caller gets the application's resources, so no activity theme
 * or configuration override applies.
 */
fun Any.getResources3(): Resources =
    Utils.getApp().resources

fun Int.getColor(
    context: Context = Utils.getApp()
): Int = ContextCompat.getColor(context, this)

fun Int.getDimension2(): Float =
    getResources3().getDimension(this)

fun Int.getDimensionPixelSize2(): Int =
    getResources3().getDimensionPixelSize(this)

fun Int.getDrawable(): Drawable? =
    ContextCompat.getDrawable(Utils.getApp(), this)

fun Int.getResourceUri(): Uri {
    val pkg = Utils.getApp().packageName
    return "android.resource://$pkg${File.separator}$this".toUri()
}

fun Int.getString4(): String =
    getResources3().getString(this)

fun Int.getFormattedString(vararg formatArgs: Any): String =
    getResources3().getString(this, *formatArgs)

/**
 * The same look-ups for callers that name them on ResourceUtils (ResourceUtils.getString4(id)).
 */
object ResourceUtils {
    // getString4 and getString are the same look-up under two names.
    fun getString4(resId: Int): String = resId.getString4()

    fun getString(resId: Int): String = resId.getString4()

    fun getDrawable(resId: Int): Drawable? = resId.getDrawable()

    fun getColor(resId: Int): Int = resId.getColor()
}
