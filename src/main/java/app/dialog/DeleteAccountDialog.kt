/*
 * Shows a delete-account dialog whose delete button is meant to be usable only when the agreement
 * box is checked and the typed reason is longer than four characters. Two places apply the same
 * rule: a click on the agreement row and ReasonTextWatcher after each edit. Confirming dismisses
 * the dialog and passes the reason text to onConfirm.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.R
import com.bridarex.baselib.util.CommonUtils

object DeleteAccountDialog {

    fun show(context: Context, onConfirm: (reason: String) -> Unit) {
        val dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_delete_account_single, FrameLayout(context), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)

        // Binding, listeners and show() all sit inside this block, so if the dialog has no window
        // it is neither wired up nor shown.
        dialog.window?.run {
            val lp = attributes
            setGravity(Gravity.CENTER)
            // The width is 85% of the screen width, so for example 1080 px gives 918.
            lp.width = (CommonUtils.getScreenWidth(context) * 0.85).toInt()

            val cv = view.findViewById<AppCompatEditText>(R.id.deleteReason)
            val boxAgree = view.findViewById<CheckBox>(R.id.box_agree)
            val rlAgree = view.findViewById<LinearLayout>(R.id.rl_agree)
            val tvReason = view.findViewById<TextView>(R.id.reasonView)
            // The label is built from three spans: a red asterisk, the reason text in near-black,
            // then the tips text in red again.
            SpanUtils.with(tvReason)
                .append("*").setForegroundColor(Color.parseColor("#FFF55558"))
                .append(context.resources.getString(R.string.delete_account_reason)).setForegroundColor(Color.parseColor("#FF131317"))
                .append(context.resources.getString(R.string.delete_account_tips)).setForegroundColor(Color.parseColor("#FFF55558"))
                .create()
            val btnDelete = view.findViewById<TextView>(R.id.tv_delete_sure)
            val btnCancel = view.findViewById<TextView>(R.id.deleteAccount_cancel)

            // Writing attributes back is what applies the width changed on lp above.
            attributes = lp

            // A tap anywhere on the row flips the checkbox and then re-checks the rule. For
            // example, checked with 5 characters enables the button at alpha 1, and checked with 4
            // characters disables it at alpha 0.5.
            rlAgree.setOnClickListener{
               boxAgree.isChecked = !boxAgree.isChecked
               // The elvis binds tighter than the comparison, so a null text counts as length 0
               // and fails the check.
               btnDelete.isEnabled = boxAgree.isChecked && cv.text?.length ?: 0 > 4
               btnDelete.alpha = if(boxAgree.isChecked && cv.text?.length ?: 0 > 4) 1f else 0.5f
            }

            // The watcher covers changes made by typing, while the row listener covers changes
            // made by toggling the checkbox.
            cv.addTextChangedListener(ReasonTextWatcher(btnDelete, boxAgree))

            // The dialog is dismissed before onConfirm runs, and a null text is passed as an empty
            // string.
            btnDelete.setOnClickListener {
                dialog.dismiss()
                onConfirm(cv?.text?.toString() ?: "")
            }

            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * The watcher holds the button and checkbox and only acts in afterTextChanged; the other two
     * callbacks are required by TextWatcher and left empty.
     */
    class ReasonTextWatcher(
        private val confirmView: TextView,
        private val agreeBox: CheckBox
    ) : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // s is the full current text, so its length is the whole reason, not just the edited
            // span.
            confirmView.isEnabled = agreeBox.isChecked && s?.length ?: 0 > 4
            confirmView.alpha = if(agreeBox.isChecked && s?.length ?: 0 > 4) 1f else 0.5f
        }

    }

}
