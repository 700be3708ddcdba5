/*
 * Shows a centered loading dialog tied to one context. show rebuilds the dialog each time through
 * createDialog, which first dismisses any current one, so only one dialog is held at a time.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.bridarex.baselib.R

class SimpleLoadingDialog( val context : Context) {

    /**
     * dismiss never clears this, so a message set with withMessage is reused by every later show.
     */
    private var message : String? = null
    private var dialog: Dialog? = null

    fun createDialog (){
        dismiss()
        dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val frameLayout = FrameLayout(context)

        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_loading2,
            frameLayout
            , false
        )
        val messageView = view.findViewById<TextView>(R.id.loading_msg)

        dialog!!.setContentView(view)
        dialog!!.setCanceledOnTouchOutside(false)
        var window : Window? = dialog!!.getWindow()
        if(window != null) {
            window.setGravity(Gravity.CENTER)
        }
        if (null != messageView){
            // TextUtils.isEmpty treats null and empty alike, so both show the dialog_loading
            // string.
            if (TextUtils.isEmpty(message)){
                messageView.setText(context.getString(R.string.dialog_loading))
            } else {
                messageView.setText(message)
            }
        }
    }

    /**
     * For an activity that is finishing or destroyed it returns without dismissing; any other
     * context always dismisses.
     */
    fun dismissIfAttached(){
        context.apply {
            if (this is Activity){
                if (this.isFinishing || isDestroyed){
                    return
                }
                dismiss()
            } else {
                dismiss()
            }

        }
    }

    fun isShowing() = dialog?.isShowing == true

    fun withMessage(message: String?): SimpleLoadingDialog {
        this.message = message
        return this
    }
    fun show(){
        createDialog()
        context.apply {
            // The dialog is shown unless the context is an Activity that is finishing.
            context?.takeUnless { it is Activity && it.isFinishing }?.also {
                dialog!!.show()
            }
        }
    }

    fun dismiss(){
        if (dialog != null && dialog!!.isShowing()) {
            dialog!!.dismiss()
            dialog!!.cancel()
        }
        dialog =null
    }
}
