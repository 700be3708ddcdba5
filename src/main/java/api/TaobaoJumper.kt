/*
 * Routes a URL either to the Taobao app's item page, to the browser, or to a bottom dialog
 * offering the app store or the browser. openTaobaoUrl is the entry point: it checks the URL text
 * and whether the Taobao package is installed, then calls one of the other functions.
 * openTaobaoDetail falls back to openInBrowser when the app launch throws.
 */
package api

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.net.toUri

import com.bridarex.baselib.util.DimenUtils
import com.bridarex.haimababiai.R

/**
 * Covers the deprecated GET_UNINSTALLED_PACKAGES flag used in isTaobaoInstalled.
 */
@Suppress("DEPRECATION")
object TaobaoJumper {

    fun isTaobaoInstalled(context: AppCompatActivity): Boolean {
        return try {
            val packageManager: PackageManager = context.packageManager
            // getApplicationInfo throws NameNotFoundException when the package is not found, which
            // is the only path that returns false.
            packageManager.getApplicationInfo("com.taobao.taobao", PackageManager.GET_UNINSTALLED_PACKAGES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun openTaobaoUrl(activity: AppCompatActivity, url: String) {
        if (url.contains("taobao") || url.contains("tmall")) {
            if (isTaobaoInstalled(activity)) {
                if (url.contains("?id=")) {
                    openTaobaoDetail(activity, url.toUri())
                } else {
                    openInBrowser(activity, url.toUri())
                }
            } else {
                showChoiceDialog(activity, url)
            }
        } else {
            openInBrowser(activity, url.toUri())
        }
    }

    fun openInBrowser(context: AppCompatActivity, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openAppStore(context: AppCompatActivity) {
        val uri = "market://details?id=com.taobao.taobao".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    /** Opens the item page in the Taobao app, falling back to the browser on failure. */
    fun openTaobaoDetail(context: AppCompatActivity, uri: Uri) {
        // Any exception, such as ActivityNotFoundException when that activity class cannot be
        // resolved, sends the same uri to the browser instead.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            openInBrowser(context, uri)
        }
    }

    fun showChoiceDialog(context: AppCompatActivity, url: String) {
        val dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choice_url, FrameLayout(context), false)
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        // If the dialog has no window, the function returns before the listeners are wired and
        // without showing anything.
        val window = dialog.window ?: return
        val layoutParams = window.attributes
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Width is 90% of the screen, so a 1080-pixel-wide screen gives 972.
        layoutParams.width = (DimenUtils.getScreenWidth(context) * 0.9).toInt()
        window.attributes = layoutParams

        // Each button performs its action first and then dismisses the dialog; cancel only
        // dismisses.
        dialogView.findViewById<AppCompatTextView>(R.id.appStoreView).setOnClickListener {
            openAppStore(context)
            dialog.dismiss()
        }
        dialogView.findViewById<AppCompatTextView>(R.id.browserView).setOnClickListener {
            openInBrowser(context, url.toUri())
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
