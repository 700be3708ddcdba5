package ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.net.toUri
import core.AppProvider
import java.io.File
import z.a_2

/**
 * The receiver is ignored. Values always resolve against the application's resources and
 * configuration, not an Activity theme.
 */
fun Any.getResources3(): Resources =
    AppProvider.application().resources

fun Int.getColor(
    context: Context = AppProvider.application()
): Int = a_2.b(context, this)

fun Int.getDimension2(): Float =
    getResources3().getDimension(this)

fun Int.getDimensionPixelSize2(): Int =
    getResources3().getDimensionPixelSize(this)

fun Int.getDrawable(): Drawable? =
    a_2.d(AppProvider.application(), this)

fun Int.getResourceUri(): Uri {
    val pkg = AppProvider.application().packageName
    return "android.resource://$pkg${File.separator}$this".toUri()
}

fun Int.getString4(): String =
    getResources3().getString(this)

fun Int.getFormattedString(vararg formatArgs: Any): String =
    getResources3().getString(this, *formatArgs)
