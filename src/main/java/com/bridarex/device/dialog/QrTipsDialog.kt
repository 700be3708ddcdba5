/*
 * Builds and shows a centred, non-cancellable tips dialog with coloured text and a clickable span
 * that opens WeChat customer service. Its confirm button stays disabled until a three-second
 * countdown ends. One instance holds at most one Dialog. show() builds a new one unless the
 * current one is showing, and dismissDialog() closes it and drops the reference. The countdown
 * runs in a coroutine that writes the button's label, background and enabled state on the main
 * thread.
 */
package com.bridarex.device.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.device.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.wechat.WeChatCustomerService

class QrTipsDialog {
    /**
     * Null until show() runs and again after dismissDialog().
     */
    private var dialog: Dialog? = null

    // 确认按钮剩余倒计时秒数
    private var countDown = 3

    /**
     * Dismiss and cancel run only when the dialog is showing, but the reference is always cleared
     * so that the next show() builds a fresh dialog.
     */
    fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
                it.cancel()
            }
        }
        dialog = null
    }

    fun show(activity: Activity) {
        // A second show() while the dialog is visible does nothing. A built but hidden dialog is
        // replaced.
        if (dialog?.isShowing == true) return

        dialog = Dialog(activity, R.style.BaseDialogFullStyle)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_qr_tips, FrameLayout(activity), false)
        dialog?.setContentView(dialogView)
        // With both back and outside taps disabled, only the enabled confirm button or a
        // dismissDialog() call closes the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        dialog?.window?.let { window ->
            val lp = window.attributes
            window.setGravity(Gravity.CENTER)
            val width = CommonUtils.getScreenWidth(activity)
            // For a screen 1080 px wide the dialog is 756 px wide.
            lp.width = (0.7 * width).toInt()//设置dialog宽度为屏幕的70%
            val colorOut = activity.resources.getColor(R.color.basis_black, null)
            val colorError = activity.resources.getColor(R.color.doorbell_red, null)
            val colorNormal = activity.resources.getColor(R.color.basis_connected_blue, null)
            // Both labels use the same string, so the countdown shows that text followed by
            // "(3s)", "(2s)" and "(1s)", then the plain text.
            val sureCountdownText = activity.resources.getString(R.string.rebind_wifi_all_know)
            val sureNormalText = activity.resources.getString(R.string.rebind_wifi_all_know)
            // A density of 0 uses the density of the current configuration. This drawable becomes
            // the button background once the countdown ends.
            val sureErrorBg = activity.resources.getDrawableForDensity(R.drawable.dialog_bg_permission_confirm, 0, null)
            val contentTv = dialogView.findViewById<TextView>(R.id.dialogContentTv)
            val sureTv = dialogView.findViewById<TextView>(R.id.dialogSureTv)
            sureTv.isEnabled = false
            window.attributes = lp
            SpanUtils.with(contentTv)
                .append(activity.resources.getString(R.string.rebind_wifi))
                .setForegroundColor(colorOut)
                .append(activity.resources.getString(R.string.rebind_wifi_account))
                .setForegroundColor(colorError)
                .append(activity.resources.getString(R.string.rebind_wifi_clear))
                .setForegroundColor(colorOut)
                .append(activity.resources.getString(R.string.contact_customer_service))
                .setClickSpan(colorNormal, true) {
                    WeChatCustomerService.getInstance(activity).openCustomerService()
                }.create()
            sureTv.setOnClickListener{
                dismissDialog()
            }


            // Each step sleeps off the main thread and posts the label update to Main. Starting
            // from 3, the button reads 3s, 2s, 1s, then is enabled about three seconds later.
            // countDown is reset here, so every show() on the same instance waits the full
            // countdown.
            countDown = 3
            MainScope().launch(Dispatchers.IO) {
                while (countDown > 0){
                    launch(Dispatchers.Main) {
                        sureTv.text = "$sureCountdownText(${countDown}s)"
                    }
                    delay(1000)
                    countDown--
                }
                launch(Dispatchers.Main) {
                    sureTv.background = sureErrorBg
                    sureTv.text = sureNormalText
                    sureTv.isEnabled = true
                }
            }

            // For a finishing or destroyed activity the dialog is built but never shown, and the
            // field stays non-null.
            if(!activity.isFinishing && !activity.isDestroyed){
                dialog?.show()
            }
            // Any dismissal runs dismissDialog(). At that point the dialog is no longer showing,
            // so the call only clears the reference.
            dialog?.setOnDismissListener { dismissDialog() }
        }
    }
}
