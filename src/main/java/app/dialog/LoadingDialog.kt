/*
 * Shows one app-wide loading dialog, reached through LoadingDialog.instance, with a message line
 * at the bottom of the screen. withMessage and updateMessage set the text. show builds a fresh
 * dialog each time, and dismiss tears it down and forgets the message, view and activity.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.bridarex.baselib.R
import com.bridarex.baselib.util.CommonUtils

class LoadingDialog private constructor() {

    private var message : String? = null
    private var dialog: Dialog? = null
    /**
     * This also nulls the message, so a message meant for the next show must be set again after a
     * dismiss.
     */
    fun dismiss(){
        if (dialog != null && dialog!!.isShowing()) {
            dialog!!.dismiss()
            dialog!!.cancel()
        }
        dialog =null
        messageView = null
        message = null
        context = null
    }

    fun isShowing() = dialog?.isShowing == true

    fun withMessage(message: String?): LoadingDialog {
        this.message = message
        return this
    }
    private var messageView : TextView? = null

    private var context : Context? = null
    fun show(context: Activity) {
        // When the dialog is reopened while shown, the pending message is kept across the dismiss,
        // which would otherwise clear it.
        if(this.isShowing()) {
            val pendingMessage = message
            dismiss()
            message = pendingMessage
        }
        this.context = context
        dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val frameLayout = FrameLayout(context)

        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_loading,
            frameLayout
            , false
        )
        messageView = view.findViewById(R.id.loading_msg)

        dialog!!.setContentView(view)
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window!!
        val lp = window.attributes
        window.setGravity(Gravity.BOTTOM)
        val width = CommonUtils.getScreenWidth(context)
        // The dialog is 85% of the screen width: 1080 px gives 918.
        lp.width = (width * 0.85).toInt()
        window.attributes = lp

        // A null or empty message falls back to the dialog_loading string.
        val finalMessage = if (messageView != null) {
            if (message != null && !message!!.isEmpty()) {
                message!!
            } else {
                context.getString(R.string.dialog_loading)
            }
        } else {
            null
        }
        messageView?.apply {
            text = finalMessage
        }
        // For a finishing or destroyed activity the dialog is built but not shown, so isShowing
        // reports false.
        if (!context.isFinishing && !context.isDestroyed){
            dialog!!.show()
        }

    }

    /**
     * A null or empty text is stored but leaves the visible text unchanged. Before show there is
     * no view, so the text only takes effect at the next show.
     */
    fun updateMessage(newMessage: String?) : LoadingDialog{
        this.message = newMessage
        if (newMessage != null && !newMessage.isEmpty()) {
            messageView?.let{
                it.text = newMessage
            }
        }
        return this
    }

    companion object {
        val instance: LoadingDialog by lazy { createInstance() }
        private fun createInstance() = LoadingDialog()
    }

}
