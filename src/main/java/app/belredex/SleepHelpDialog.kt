/*
 * Shows the sleep-report help dialog as a single shared instance. It is sized by the width and
 * height that setWidth and setHeight store for later show calls. Back presses and outside touches
 * are disabled, so only the confirm button or dismissDialog closes it.
 */
package app.belredex

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.sleep_report.R

object SleepHelpDialog {

    private var dialog: Dialog? = null
    /**
     * A value of 0 means the default size. Values persist across show calls and are never reset.
     */
    private var width = 0
    private var height = 0
    private var gravity = Gravity.CENTER

    /**
     * 取消弹出框
     */
    fun onSureClick(view: View) {
        dismissDialog()
    }

    fun dismissDialog() {
        if (dialog?.isShowing == true) {
            dialog?.apply {
                dismiss()
                cancel()
            }
        }
        // The reference is cleared even when the dialog was not showing, so the next show builds a
        // fresh one.
        dialog = null
    }

    fun setHeight(height: Int): SleepHelpDialog {
        this.height = height
        return this
    }

    fun setWidth(width: Int): SleepHelpDialog {
        this.width = width
        return this
    }

    @SuppressLint("InflateParams")
    fun show(activity: Activity) {
        if (dialog?.isShowing == true) return
        dialog = Dialog(activity, R.style.BaseDialogFullStyle)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_sleep_report_help, null)
        dialog!!.apply {
            setContentView(inflate)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.apply {
                val lp = attributes
                setGravity(gravity)
                // A width of 0 falls back to 85% of the screen width, so 1080 px gives 918 px. A
                // height of 0 wraps the content.
                lp.width = if (width == 0) (CommonUtils.getScreenWidth(activity) * 0.85).toInt() else width
                lp.height = if (height == 0) WindowManager.LayoutParams.WRAP_CONTENT else height
                val dialogSureTv = inflate.findViewById<TextView>(R.id.dialogSureTv)
                setAttributes(lp)
                dialogSureTv.setOnClickListener { onSureClick(it) }
            }
            // Nothing is shown for a finishing or destroyed activity, yet dialog still holds the
            // new instance.
            if (!activity.isFinishing && !activity.isDestroyed) show()
        }
    }

}
