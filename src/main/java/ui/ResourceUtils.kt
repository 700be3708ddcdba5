package ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.net.toUri
<<<<<<< HEAD
import com.blankj.utilcode.util.Utils
import java.io.File
import androidx.core.content.ContextCompat
=======
import androidx.core.content.ContextCompat
import core.AppHolder
import java.io.File
>>>>>>> h-baseD

/**
 * The receiver is ignored. Values always resolve against the application's resources and
 * configuration, not an Activity theme.
 */
fun Any.getResources3(): Resources =
<<<<<<< HEAD
    Utils.getApp().resources

fun Int.getColor(
    context: Context = Utils.getApp()
=======
    AppHolder.getApp().resources

fun Int.getColor(
    context: Context = AppHolder.getApp()
>>>>>>> h-baseD
): Int = ContextCompat.getColor(context, this)

fun Int.getDimension2(): Float =
    getResources3().getDimension(this)

fun Int.getDimensionPixelSize2(): Int =
    getResources3().getDimensionPixelSize(this)

fun Int.getDrawable(): Drawable? =
<<<<<<< HEAD
    ContextCompat.getDrawable(Utils.getApp(), this)

fun Int.getResourceUri(): Uri {
    val pkg = Utils.getApp().packageName
=======
    ContextCompat.getDrawable(AppHolder.getApp(), this)

fun Int.getResourceUri(): Uri {
    val pkg = AppHolder.getApp().packageName
>>>>>>> h-baseD
    return "android.resource://$pkg${File.separator}$this".toUri()
}

fun Int.getString4(): String =
    getResources3().getString(this)

fun Int.getFormattedString(vararg formatArgs: Any): String =
    getResources3().getString(this, *formatArgs)
