package ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.net.toUri
import androidx.core.content.ContextCompat
import core.AppHolder
import java.io.File

/**
 * The receiver is ignored. Values always resolve against the application's resources and
 * configuration, not an Activity theme.
 */
fun Any.getResources3(): Resources =
    AppHolder.getApp().resources

fun Int.getColor(
    context: Context = AppHolder.getApp()
): Int = ContextCompat.getColor(context, this)

fun Int.getDimension2(): Float =
    getResources3().getDimension(this)

fun Int.getDimensionPixelSize2(): Int =
    getResources3().getDimensionPixelSize(this)

fun Int.getDrawable(): Drawable? =
    ContextCompat.getDrawable(AppHolder.getApp(), this)

fun Int.getResourceUri(): Uri {
    val pkg = AppHolder.getApp().packageName
    return "android.resource://$pkg${File.separator}$this".toUri()
}

fun Int.getString4(): String =
    getResources3().getString(this)

fun Int.getFormattedString(vararg formatArgs: Any): String =
    getResources3().getString(this, *formatArgs)
