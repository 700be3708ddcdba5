/*
 * Shows a centred text-input dialog, optionally prefilled, and passes the trimmed entry to a
 * callback. Confirm reads the callback field at the moment of the tap, so setCallback has to be
 * called before then. Each call to show builds a new dialog. The dismiss listener sends every
 * dismissal (cancel, confirm or a touch outside) to dismissDialog, which clears the dialog field.
 */
package app.share.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import callback.ResultCallback
import com.bridarex.baselib.util.DimenUtils

class ItemNameDialog {

    private var dialog: Dialog? = null
    private var callback: ResultCallback<String>? = null

    /**
     * Dismisses only a dialog that is still showing; the field is cleared in either case.
     */
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog!!.cancel()
        }
        dialog = null
    }

    /**
     * Returns this so it can be chained with show.
     */
    fun setCallback(callback: ResultCallback<String>?): ItemNameDialog {
        this.callback = callback
        return this
    }

    fun show(activity: Activity, content: String?) {
        dialog = Dialog(activity, com.bridarex.device_share.R.style.no_title)
        val layout = View.inflate(activity, com.bridarex.device_share.R.layout.item_name_edit, null)
        dialog!!.setContentView(layout)
        dialog!!.setCanceledOnTouchOutside(true)
        if (dialog!!.window != null) {
            val layoutParams = dialog!!.window!!.attributes
            val widthRatio = 0.85
            // The width is 85% of the screen width; for example, a 1080 px screen gives a 918 px
            // dialog.
            layoutParams.width = (DimenUtils.getScreenWidth(activity) * widthRatio).toInt()
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.attributes = layoutParams
        }
        val inputView = layout.findViewById<AppCompatEditText>(com.bridarex.device_share.R.id.inputView)
        if (!TextUtils.isEmpty(content)) {
            inputView.setText(content)
        }
        val cancelView = layout.findViewById<TextView>(com.bridarex.device_share.R.id.cancelView)
        val confirmView = layout.findViewById<TextView>(com.bridarex.device_share.R.id.confirmView)
        // The dialog is shown only while the activity is alive, but the listeners below are
        // attached either way.
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog!!.show()
        }
        cancelView.setOnClickListener { dialog?.dismiss() }
        confirmView.setOnClickListener { v: View? ->
            dialog?.dismiss()
            if (inputView.getText() != null) {
                val temp: String = inputView.getText().toString()
                // Characters whose code is at or below the space character are stripped from both
                // ends. For example, "  ab \n" ends with st 2 and end 3, giving "ab". An all-blank
                // input leaves st past end and produces an empty string, which is still sent to
                // the callback.
                var st = 0
                // 去除首尾空白字符
                var end = temp.length - 1
                var leadingSpaceRemoved = false
                while (st <= end) {
                    val index = if (leadingSpaceRemoved) end else st
                    val isSpace = temp[index].code <= ' '.code // 检查空白字符
                    if (!leadingSpaceRemoved) {
                        if (!isSpace) leadingSpaceRemoved = true else st++
                    } else {
                        if (!isSpace) break // 遇到非空白字符，停止尾部修剪
                        end--
                    }
                }
                val inputResult = temp.substring(st, end + 1)
                callback?.onResult(inputResult)
            }
        }
        // Registered after the dialog is created, so every way of closing it ends in dismissDialog
        // and the field is nulled.
        dialog?.setOnDismissListener { dialog: DialogInterface? -> dismissDialog() }
    }
}
