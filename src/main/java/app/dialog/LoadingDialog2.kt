/*
 * Wraps a loading dialog whose text is the message set through setMessage, or the default
 * dialog_loading string. Each show() rebuilds a fresh Dialog, so setMessage has to be called
 * before show to take effect. dismiss() cancels the current dialog and drops the reference.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.bridarex.baselib.R
import ui.cancelDialog
import ui.showDialog

class LoadingDialog2(private val context: Context){
    private var message: String? = null
    private var dialog: Dialog? = null

    fun build() {
        // Tearing down any existing dialog first keeps repeated show() calls from stacking several
        // dialogs.
        dismiss()
        dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val inflater = LayoutInflater.from(context)
        val container = FrameLayout(context)
        val layout = inflater.inflate(R.layout.dialog_loading3, container, false)
        val loadingMsg = layout.findViewById<TextView>(R.id.loading_msg)
        dialog!!.setContentView(layout)
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        loadingMsg?.apply {
            // A null or empty message falls back to the dialog_loading string.
            if (TextUtils.isEmpty(message)) {
                text = context.getString(R.string.dialog_loading)
            } else {
                text = message
            }
        }
    }


    fun show() {
        build()
        dialog?.let {
            it.showDialog(context)
        }
    }

    fun dismiss() {
        dialog?.let {
            it.cancelDialog(context)
        }
        // Clearing the field makes further dismiss() calls do nothing until the next build.
        dialog = null
    }

   fun setMessage(message: String?): LoadingDialog2 {
        this.message = message
        return this
    }

}
