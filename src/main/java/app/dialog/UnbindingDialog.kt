/*
 * Shows a centered unbinding dialog that lists fixed reasons, asks the user to type a confirmation
 * phrase and runs a callback on confirm. showUnbindDialog builds the whole dialog on each call and
 * stores it in dialog, which dismissDialog closes and clears. The confirm button is enabled only
 * while the typed text matches the phrase. Confirming does not close the dialog, so the callback
 * or the caller must call dismissDialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.R
import com.bridarex.baselib.util.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.baselib.util.ResourceUtils

class UnbindingDialog(private val context: Context, private val isEquipment : Boolean = true) {

     var dialog : Dialog? = null

    /**
     * Runs only the caller's action; the dialog stays open.
     */
    private fun confirmClick(func0In: () -> Unit, v : View ){
        func0In.invoke()
    }
    private fun cancelClick(current: UnbindingDialog, v: View){
        current!!.dismissDialog()
    }

    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing){
            dialog!!.dismiss()
            dialog!!.cancel()
        }
        dialog = null
    }

    fun showUnbindDialog( func0In: () -> Unit) {
        dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val frameLayout = FrameLayout(context)
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_unbinding_single,
            frameLayout
            , false
        )
        dialog!!.setContentView(view)
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window!!
        val lp = window.attributes
        window.setGravity(Gravity.CENTER)
        val width = CommonUtils.getScreenWidth(context)
        // The width is 90% of the screen width, for example 1080 px gives 972. lp is applied later
        // with setAttributes.
        lp.width = (width * 0.9).toInt()

        val cells = view.findViewById<View>(R.id.itemRecyclerView) as RecyclerView
        cells.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))

        // Equipment unbinding lists three reason strings, and any other kind lists two.
        val list = if (isEquipment) {
            listOf<String>(
                ResourceUtils.getString4(R.string.unbinding_equipment_content01),
                ResourceUtils.getString4(R.string.unbinding_equipment_content02),
                ResourceUtils.getString4(R.string.unbinding_equipment_content03),
            )
        } else {
            listOf<String>(
                ResourceUtils.getString4(R.string.unbinding_smart_frame_content01),
                ResourceUtils.getString4(R.string.unbinding_smart_frame_content02),
            )
        }

        val adapter = UnbindItemAdapter(list)
        cells.setAdapter(adapter)

        val deleteView = view.findViewById<AppCompatEditText>(R.id.deleteReason)
        // The prompt is built as one span string. The asterisk and the second tip share one color,
        // and the first and third tips share another. The second tip is the phrase the text field
        // is checked against.
        SpanUtils.with(view.findViewById(R.id.deleteView))
            .append("*").setForegroundColor(Color.parseColor("#FFF55558"))
            .append(context.resources.getString(R.string.unbind_tips_1)).setForegroundColor(Color.parseColor("#FF131317"))
            .append(context.resources.getString(R.string.unbind_tips_2)).setForegroundColor(Color.parseColor("#FFF55558"))
            .append(context.resources.getString(R.string.unbind_tips_3)).setForegroundColor(Color.parseColor("#FF131317"))
            .create()

        val tvDeleteSure = view.findViewById<TextView>(R.id.tv_delete_sure)
        val tvDeleteCancel = view.findViewById<TextView>(R.id.deleteAccount_cancel)
        window.setAttributes(lp)

        deleteView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Only an exact match with the unbind_tips_2 string enables the button at full
                // opacity. Any other text, including extra spaces or a different case, disables it
                // at half opacity.
                if (s.toString() == context.getString(R.string.unbind_tips_2)) {
                    tvDeleteSure.setEnabled(true)
                    tvDeleteSure.setAlpha(1.0f)
                } else {
                    tvDeleteSure.setEnabled(false)
                    tvDeleteSure.setAlpha(0.5f)
                }
            }
        })
        tvDeleteSure.setOnClickListener {
            confirmClick(func0In ,it)
        }
        // Cancel dismisses through dismissDialog; touching outside also closes the dialog.
        tvDeleteCancel.setOnClickListener {
            cancelClick(this, it)
        }
        dialog!!.show()
    }

    /**
     * Binds each reason string into the itemView text of its row, one row per list entry.
     */
    class UnbindItemAdapter(data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_unbinding_single, data){
            override fun convert(
                holder: BaseViewHolder,
                item: String
            ) {
                holder.itemView.findViewById<TextView>(R.id.itemView)
                    .setText(item)
            }

    }
}
