/*
 * Shows a bottom picker dialog with two linked wheels, configured through chained setters and then
 * show(activity). The left wheel's selection decides what the right wheel holds. If the left item
 * equals the mine_liked_all string, the right wheel shows a single placeholder; otherwise it shows
 * rightData. The confirm and cancel buttons notify the listener and then call dismissDialog. The
 * dialog field tracks the current instance: show() refuses to open a second one while it is
 * showing, and dismissDialog clears it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.bridarex.baselib.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.WheelView
import androidx.core.content.ContextCompat
import kotlin.math.max

class WheelChoiceDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private var leftTitle: String? = null
    private var rightTitle: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * The button and title colours default to 0 and are only applied when a matching non-empty
     * text or title has been set.
     */
    private var cancelColor: Int = 0
    private var confirmColor: Int = 0
    private var titleColor: Int = 0
    private val leftData = ArrayList<String>()
    private val rightData = ArrayList<String>()
    private var leftSelectedIndex: Int = 0
    private var rightSelectedIndex: Int = 0
    /**
     * show() overwrites this with its emptyStr argument, and onConfirmClick reports it as the
     * right text for the mine_liked_all case.
     */
    private var rightPlaceholder: String = "--"

    /**
     * None of the setters here change gravity, width or isTouchCancel, so the dialog always sits
     * at the bottom at 85% of the screen width.
     */
    private var gravity: Int = Gravity.BOTTOM
    private var width: Int = (CommonUtils.getScreenWidth(context) * 0.85).toInt()
    /**
     * When false, show() makes the dialog ignore both outside touches and the back key.
     */
    private var isTouchCancel: Boolean = false

    private var listener: WheelChoiceListener? = null


    interface WheelChoiceListener {
        fun onConfirm(dialog: Dialog, left: String, right: String, leftIndex: Int, rightIndex: Int)
        fun onCancel(dialog: Dialog)
    }

    companion object Factory {
        fun create(context: Context) = WheelChoiceDialog(context)
    }

    fun setListener(listener: WheelChoiceListener?): WheelChoiceDialog {
        this.listener = listener
        return this
    }
    /**
     * If cancelTxt is null or empty, bindViews uses the default string and colour and ignores this
     * colour.
     */
    fun setCancelText(cancelTxt: String?, color: Int): WheelChoiceDialog {
        cancelText = cancelTxt
        cancelColor = color
        return this
    }
    fun setConfirmText(confirmTxt: String?, color: Int): WheelChoiceDialog {
        confirmText = confirmTxt
        confirmColor = color
        return this
    }

    /**
     * Passing a null theme to getColor resolves the colour without theme attributes.
     */
    fun setTitles(leftTitle: String?, rightTitle: String?) = setTitlesWithColor(leftTitle, rightTitle, context.resources.getColor(
        R.color.dialog_title_color, null))

    fun setTitlesWithColor(
        leftTitle: String?,
        rightTitle: String?,
        titleColorInt: Int
    ): WheelChoiceDialog {
        this.leftTitle = leftTitle
        this.rightTitle = rightTitle
        titleColor = titleColorInt
        return this
    }
    fun setData(
        leftDatas: List<String>,
        rightDatas: List<String>,
        leftSelectedIndex: Int,
        rightSelectedIndex: Int
    ): WheelChoiceDialog {
        // The data is appended to the existing lists rather than replacing them, and empty strings
        // are dropped. The indices are stored as given, so they refer to positions in the filtered
        // list; for example, ["a","","b"] with index 2 leaves ["a","b"].
        leftData.addAll(leftDatas.toList().filter { it.isNotEmpty() })
        rightData.addAll(rightDatas.toList().filter { it.isNotEmpty() })
        this.leftSelectedIndex = leftSelectedIndex
        this.rightSelectedIndex = rightSelectedIndex
        return this
    }

    /**
     * This is wired as the dialog's dismiss listener in show(), so any dismissal also runs
     * dismissDialog.
     */
    private fun onDismiss(dialog: DialogInterface) {
        dismissDialog()
    }

    /**
     * The field is cleared even when nothing is showing, which lets the next show() build a new
     * dialog.
     */
    fun dismissDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing()) {
                dialog!!.dismiss()
                dialog!!.cancel()
            }
        }
        dialog = null
    }

    /**
     * If a dialog is already showing, the call returns and reuses nothing; otherwise a new Dialog
     * and layout are built each time.
     */
    fun show(activity: Activity, emptyStr: String = "--") {
        if (dialog != null && dialog!!.isShowing()) {
            return
        }
        dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val inflater = LayoutInflater.from(context)
        val container = FrameLayout(context)
        val layout = inflater.inflate(R.layout.dialog_common_wheel_choice, container, false)

        dialog?.let { it ->

            it.setContentView(layout)

            // The non-touch-cancel branch also disables the back key, so only the two buttons
            // close the dialog.
            if (isTouchCancel) {
                it.setCanceledOnTouchOutside(true)
            } else {
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
            }

            val window: Window = it.window ?: return

            val lp: WindowManager.LayoutParams = window.attributes

            window.setGravity(gravity)
            lp.width = width

            window.attributes = lp
            /* 绑定UI 等代码 start  */
            bindViews(window, emptyStr)

            /* 绑定UI 等代码 end  */
            if (!activity.isFinishing && !activity.isDestroyed) {
                it.show()
            }
            it.setOnDismissListener {openUserDialog ->
                onDismiss(openUserDialog)
            }
        }
    }

    fun bindViews(window: Window, emptyStr: String) {
        val leftTitleTv = window.findViewById<TextView>(R.id.dialogTitleLeftTv)
        val rightTitleTv = window.findViewById<TextView>(R.id.dialogTitleRightTv)
        val leftWV = window.findViewById<WheelView>(R.id.dialogLeftWheelView)
        val rightWV = window.findViewById<WheelView>(R.id.dialogRightWheelView)
        val rightTv = window.findViewById<TextView>(R.id.dialogSureTv)
        val leftTv = window.findViewById<TextView>(R.id.dialogCancelTv)

        val empty = ArrayList<String>()
        empty.add(emptyStr)
        rightPlaceholder = emptyStr
        // The lambda's leftSelectedIndex is the wheel's new index and shadows the field of the
        // same name.
        leftWV.setOnItemSelectListener { leftSelectedIndex -> onWheelSelected(rightWV, empty, leftSelectedIndex)  }
        /** init data */
        leftSelectedIndex = max(leftSelectedIndex, 0)
        rightSelectedIndex = max(rightSelectedIndex, 0)
        setupWheel(context, leftWV, leftData, leftSelectedIndex)

        // The right wheel's starting items follow the initial left item, just as onWheelSelected
        // does on later scrolls.
        if (leftData[leftSelectedIndex] == context.resources.getString(
                R.string.mine_liked_all
            )) {
            rightWV.isCycleDisable = true
            setupWheel(context, rightWV, empty, rightSelectedIndex)
        } else {
            rightWV.isCycleDisable = false
            setupWheel(context, rightWV, rightData, rightSelectedIndex)
        }

        // A missing title hides its TextView; titleColor is only applied to titles that are shown.
        if (leftTitle.isNullOrEmpty()) {
            leftTitleTv.visibility = View.GONE
        } else {
            leftTitleTv.text = leftTitle
            leftTitleTv.setTextColor(titleColor)
        }
        if (rightTitle.isNullOrEmpty()) {
            rightTitleTv.visibility = View.GONE
        } else {
            rightTitleTv.text = rightTitle
            rightTitleTv.setTextColor(titleColor)
        }

        // Missing button texts fall back to the common_dialog strings together with the default
        // dialog colours.
        if (cancelText.isNullOrEmpty()) {
            leftTv.text = context.resources.getString(R.string.common_dialog_cancel)
            leftTv.setTextColor(
                context.resources.getColor(
                    R.color.dialog_cancel_color,
                    null
                )
            )
        } else {
            leftTv.text = cancelText
            leftTv.setTextColor(cancelColor)
        }

        if (confirmText.isNullOrEmpty()) {
            rightTv.text = context.resources.getString(R.string.common_dialog_confirm)
            rightTv.setTextColor(
                context.resources.getColor(
                    R.color.dialog_confirm_color,
                    null
                )
            )
        } else {
            rightTv.text = confirmText
            rightTv.setTextColor(confirmColor)
        }

        leftTv.setOnClickListener{
            this.onCancelClick(it)
        }

        rightTv.setOnClickListener{
            this.onConfirmClick(leftWV, rightWV, it)
        }
    }

    /**
     * Switching to mine_liked_all swaps in the one-item placeholder list and selects index 0. Any
     * other item restores rightData and re-applies the index the wheel reports after setItems.
     */
    fun onWheelSelected(rightWV: WheelView, empty: ArrayList<String>, leftSelectedIndex: Int) {
        if (leftData[leftSelectedIndex] == context.resources.getString(
                R.string.mine_liked_all
            )) {
            rightWV.isCycleDisable = true
            rightWV.setItems(empty)
            rightWV.setSelectedIndex(0)
        } else {
            rightWV.isCycleDisable = false
            rightWV.setItems(rightData)
            rightWV.setSelectedIndex(rightWV.selectedIndex)
        }

    }

    /**
     * The listener runs before dismissDialog, so it receives the dialog while it is still
     * referenced. When the left item is the mine_liked_all entry, the right text is the
     * placeholder; otherwise it is read from rightData, which must hold at least right + 1
     * entries.
     */
    fun onConfirmClick(leftWV: WheelView, rightWV: WheelView, rightTv:View) {
        // In the mine_liked_all case the right wheel holds only the placeholder, so right is 0 and
        // is passed unchanged as rightIndex.
        val left = leftWV.getSelectedIndex()
        val right = rightWV.getSelectedIndex()
        if (dialog != null) {
            listener?.also {
                val leftTxt = leftData[left]
                val rightTxt = if (leftTxt == context.resources.getString(R.string.mine_liked_all)) rightPlaceholder else rightData[right]
                it.onConfirm(dialog!!, leftTxt, rightTxt, left, right)
            }
        }
        dismissDialog()
    }

    /**
     * The listener gets the dialog before dismissDialog clears the field.
     */
    fun onCancelClick(leftTv: View) {
        if (dialog != null) {
            listener?.also{
                it.onCancel(dialog!!)
            }
        }
        dismissDialog()
    }

    /**
     * Applies the same look to both wheels: five visible items, text sizes 17 and 15, the
     * alibabapupuiti_medium font, and the color_d3 and basis_black colours.
     */
    fun setupWheel(
        context: Context,
        wheelView: WheelView,
        wheelDataList: List<String>,
        selectedIdx: Int
    ) {
        wheelView.run {
            setVisibleItemCount(5)
            setItems(wheelDataList)
            setCenterTextSize(17f)
            setOuterTextSize(15f)
            // The selected index is applied after setItems so that it indexes the new list.
            setSelectedIndex(selectedIdx)
            setTypeface(context.resources.getFont(R.font.alibabapupuiti_medium))
            setTextColor(
                ContextCompat.getColor(context, R.color.color_d3),
                ContextCompat.getColor(context, R.color.basis_black)
            )
            setDividerConfig(null)
        }
    }


}
