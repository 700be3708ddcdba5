/*
 * Builds bottom-anchored Android dialogs and hands the user's choice back through listener
 * callbacks. The choices are one of two or three fixed options, one entry from a list, a share
 * target, or a set of nursing devices. Every builder follows the same sequence: inflate a layout
 * into a Dialog with the full-screen base style, return the bare dialog early if it has no window,
 * place the window at bottom-center at 90% of screen width, then bind texts and click handlers.
 * Each builder returns the dialog without showing it, so the caller must call show. Selection
 * state lives in local variables captured by the click lambdas, so each dialog keeps its own, and
 * the five methods at the end only forward to the builders.
 */
package com.bridarex.baselib.util

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.chooser.ChoiceAdapter
import app.device.chooser.ChosenDeviceAdapter
import app.device.chooser.ShareAdapter
import app.ui.SpacingItemDecoration
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.R
import com.bridarex.baselib.bean.DataBean
import com.bridarex.baselib.bean.SensitivityBean
import listener.ConfirmListener
import listener.ItemClickListener
import listener.NursingListener
import listener.ShareListener

/**
 * Holds no fields, so the shared instance carries no state from one dialog to the next; each call
 * builds an independent dialog.
 */
class ChoiceDialogs {

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so the first call from any
         * thread creates the single instance and later calls reuse it.
         */
        private val lazyInstance: Lazy<ChoiceDialogs> = lazy() { ChoiceDialogs() }
        @JvmStatic
        fun getInstance(): ChoiceDialogs = lazyInstance.value

        /**
         * Returns the very same instance as getInstance; the two differ only in name.
         */
        @JvmStatic
        fun getLazyInstance(): ChoiceDialogs = lazyInstance.value
    }

    /**
     * Builds a two-option dialog that commits on the first tap, with no confirm step. Tapping a
     * row marks it, reports 1 or 2 to itemClickListener with null as the third argument, and
     * closes the dialog. state pre-marks the row whose label contains it, case-sensitively. For
     * example, state "Auto" with labels "Auto mode" and "Manual" marks the first row.
     */
    fun createTwoItemDialog(
        mContext: Context,
        title: String?,
        firstItemText: String,
        secondItemText: String,
        firstItemTextInfo: String,
        secondItemTextInfo: String,
        state: String,
        itemClickListener: ItemClickListener?
    ): Dialog {

        val dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.simcam_setting_choice_dialog, FrameLayout(mContext), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        // Without a window, the dialog is returned with its view set but no texts or listeners
        // bound.
        val window: Window = dialog.getWindow() ?: return dialog
        val lp: WindowManager.LayoutParams? = window.getAttributes()
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Width is 90% of the screen width, truncated to an int; for example, 1080 px gives 972
        // px. It takes effect only once lp is assigned back to window.attributes further down.
        lp!!.width = (CommonUtils.getScreenWidth(mContext) * 0.9).toInt()

        val tvTitle: TextView = view.findViewById(R.id.title)

        val tvFirstItem: TextView = view.findViewById(R.id.first_item)
        val tvSecondItem: TextView = view.findViewById(R.id.second_item)
        val tvFirstItemText: TextView = view.findViewById(R.id.first_item_text)
        val tvSecondItemText: TextView = view.findViewById(R.id.second_item_text)

        val ivFirstItem: ImageView = view.findViewById(R.id.first_item_image)
        val ivSecondItem: ImageView = view.findViewById(R.id.second_item_image)
        val flFirstItem: RelativeLayout = view.findViewById(R.id.first_item_layout)
        val flSecondItem: RelativeLayout = view.findViewById(R.id.second_item_layout)


        tvTitle.text = title
        tvFirstItem.text = firstItemText
        tvSecondItem.text = secondItemText

        // At most one checkmark is shown at first. If both labels contain state, the first row
        // wins; if neither does, no row is marked.
        if (firstItemText.contains(state, ignoreCase = false)) {
            ivFirstItem.visibility = View.VISIBLE
        } else if (secondItemText.contains(state, ignoreCase = false)) {
            ivSecondItem.visibility = View.VISIBLE
        }
        // The info lines appear only as a pair. If either string is empty, this block leaves both
        // views untouched.
        if (firstItemTextInfo.isNotEmpty() && secondItemTextInfo.isNotEmpty()) {
            tvFirstItemText.visibility = View.VISIBLE
            tvSecondItemText.visibility = View.VISIBLE
            tvFirstItemText.text = firstItemTextInfo
            tvSecondItemText.text = secondItemTextInfo
        }



        window.attributes = lp
        flFirstItem.setOnClickListener {
            ivFirstItem.visibility = View.VISIBLE
            ivSecondItem.visibility = View.INVISIBLE
            // The view passed to the listener is the tapped row layout, not its text view.
            itemClickListener?.onItemClick(it, 1, null)
            dialog.dismiss()
        }
        flSecondItem.setOnClickListener {
            ivFirstItem.visibility = View.INVISIBLE
            ivSecondItem.visibility = View.VISIBLE
            itemClickListener?.onItemClick(it, 2, null)
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Builds a three-option dialog with cancel and confirm buttons, where taps only move the
     * checkmark and the choice is reported on confirm. A row whose label is an empty string is
     * hidden, so the same dialog also serves for one or two options. Confirm passes the dialog and
     * the selected index (1 to 3) to confirmListener without dismissing, leaving closing to the
     * listener. Cancel just dismisses.
     */
    fun createThreeItemDialog(
        mContext: Context,
        title: String?,
        firstItemText: String,
        secondItemText: String,
        thirdItemText: String,
        firstItemTextInfo: String,
        secondItemTextInfo: String?,
        thirdItemTextInfo: String?,
        state: String,
        cancelBtnText: String,
        confirmBtnText: String,
        confirmListener: ConfirmListener?
    ): Dialog {

        // Stays 0 until a row is tapped. The checkmark set from state below does not update it, so
        // confirming without a tap reports 0.
        var selectedItem = 0
        val dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.setting_choice_v2_dialog, FrameLayout(mContext), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.getWindow() ?: return dialog
        val lp: WindowManager.LayoutParams? = window.getAttributes()
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp!!.width = (CommonUtils.getScreenWidth(mContext) * 0.9).toInt()

        val tvTitle: TextView = view.findViewById(R.id.title)

        val tvFirstItem: TextView = view.findViewById(R.id.first_item)
        val tvSecondItem: TextView = view.findViewById(R.id.second_item)
        val tvThirdItem: TextView = view.findViewById(R.id.third_item)
        val tvFirstItemText: TextView = view.findViewById(R.id.first_item_text)
        val tvSecondItemText: TextView = view.findViewById(R.id.second_item_text)
        val tvThirdItemText: TextView = view.findViewById(R.id.third_item_text)

        val ivFirstItem: ImageView = view.findViewById(R.id.first_item_image)
        val ivSecondItem: ImageView = view.findViewById(R.id.second_item_image)
        val ivThirdItem: ImageView = view.findViewById(R.id.third_item_image)

        val tvCancel: TextView = view.findViewById(R.id.cancel)
        val tvConfirm: TextView = view.findViewById(R.id.confirm)
        val flFirstItem: RelativeLayout = view.findViewById(R.id.first_item_layout)
        val flSecondItem: RelativeLayout = view.findViewById(R.id.second_item_layout)
        val flThirdItem: RelativeLayout = view.findViewById(R.id.third_item_layout)


        tvTitle.text = title
        tvFirstItem.text = firstItemText
        tvSecondItem.text = secondItemText
        tvThirdItem.text = thirdItemText
        tvCancel.text = cancelBtnText
        tvConfirm.text = confirmBtnText

        // Hiding uses GONE, so the row takes no space. A label made only of spaces is not equal to
        // "" and still shows.
        if (firstItemText == "") {
            flFirstItem.visibility = View.GONE
        }
        if (secondItemText == "") {
            flSecondItem.visibility = View.GONE
        }
        if (thirdItemText == "") {
            flThirdItem.visibility = View.GONE
        }
        // Uses the same first-match rule as the two-item dialog, checking rows in order: first,
        // second, third.
        if (firstItemText.contains(state, ignoreCase = false)) {
            ivFirstItem.visibility = View.VISIBLE
        } else if (secondItemText.contains(state, ignoreCase = false)) {
            ivSecondItem.visibility = View.VISIBLE
        } else if (thirdItemText.contains(state, ignoreCase = false)) {
            ivThirdItem.visibility = View.VISIBLE
        }
        // Each info line is shown on its own, unlike the two-item dialog, which needs both. The
        // second and third may be null and are then skipped like empty ones.
        if (firstItemTextInfo.isNotEmpty()) {
            tvFirstItemText.visibility = View.VISIBLE
            tvFirstItemText.text = firstItemTextInfo
        }
        if (!secondItemTextInfo.isNullOrEmpty()) {
            tvSecondItemText.visibility = View.VISIBLE
            tvSecondItemText.text = secondItemTextInfo
        }
        if (!thirdItemTextInfo.isNullOrEmpty()) {
            tvThirdItemText.visibility = View.VISIBLE
            tvThirdItemText.text = thirdItemTextInfo
        }

        window.attributes = lp
        // Each row click marks only itself and records its 1-based index; nothing is sent until
        // confirm.
        flFirstItem.setOnClickListener {
            ivFirstItem.visibility = View.VISIBLE
            ivSecondItem.visibility = View.INVISIBLE
            ivThirdItem.visibility = View.INVISIBLE
            selectedItem = 1
        }
        flSecondItem.setOnClickListener {
            ivFirstItem.visibility = View.INVISIBLE
            ivSecondItem.visibility = View.VISIBLE
            ivThirdItem.visibility = View.INVISIBLE
            selectedItem = 2
        }
        flThirdItem.setOnClickListener {
            ivFirstItem.visibility = View.INVISIBLE
            ivSecondItem.visibility = View.INVISIBLE
            ivThirdItem.visibility = View.VISIBLE
            selectedItem = 3
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is not dismissed here. The listener receives it and is responsible for
        // closing it.
        tvConfirm.setOnClickListener {
            confirmListener?.onConfirm(dialog, selectedItem)
        }

        return dialog
    }

    /**
     * Builds a single-choice list dialog from checkItems, shown in a vertical RecyclerView with 12
     * dp spacing. It preselects the item whose title equals selectedTitle. Tapping a row tells the
     * adapter the new position and records it. Confirm passes the dialog and the 0-based position
     * to confirmListener without dismissing; cancel dismisses.
     */
    fun createCheckListDialog(
        mContext: Context,
        title: String?,
        checkItems: MutableList<SensitivityBean>,
        selectedTitle: String?,
        cancelBtnText: String,
        confirmBtnText: String,
        confirmListener: ConfirmListener?
    ): Dialog {

        var selectedItem = 0
        val dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.setting_choice_list_dialog, FrameLayout(mContext), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.getWindow() ?: return dialog
        val lp: WindowManager.LayoutParams? = window.getAttributes()
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp!!.width = (CommonUtils.getScreenWidth(mContext) * 0.9).toInt()
        window.attributes = lp

        val tvTitle: TextView = view.findViewById(R.id.title)
        val tvConfirm: TextView = view.findViewById(R.id.confirm)
        val tvCancel: TextView = view.findViewById(R.id.cancel)

        tvTitle.text = title
        tvCancel.text = cancelBtnText
        tvConfirm.text = confirmBtnText

        val rvItems: RecyclerView = view.findViewById(R.id.itemsRecyclerView)
        val linerLayoutManager = LinearLayoutManager(mContext)
        linerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)

        // index of the item whose title matches selectedTitle, or the list size if none does
        for (item in checkItems) {
            // Compares titles by equality, so a null selectedTitle matches only an item whose
            // title is null. For example, titles [Low, Mid, High] with selectedTitle "High" give
            // 2, and an unknown title gives 3, one past the last index, which the adapter receives
            // as is.
            if (item.title == selectedTitle) {
                break
            }
            selectedItem++
        }
        // The adapter starts from this position and selectedItem keeps the same value. Confirming
        // without a tap therefore returns the preselected index, or the list size if nothing
        // matched.
        val deviceListAdapter = ChoiceAdapter(selectedItem, checkItems)

        rvItems.apply {
            layoutManager = linerLayoutManager
            addItemDecoration(
                SpacingItemDecoration(
                    0, DensityUtil.dp2px(mContext, 12f)
                )
            )
            adapter = deviceListAdapter
        }

        // Updates both the adapter's selected position and the local selectedItem, so the row
        // shown as selected and the index confirm reports stay the same.
        deviceListAdapter.setOnItemClickListener { _, _, position ->
            deviceListAdapter.setSelectedPosition(position)
            selectedItem = position
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvConfirm.setOnClickListener {
            confirmListener?.onConfirm(dialog, selectedItem)
        }

        return dialog
    }

    /**
     * Builds a delete confirmation with delete and cancel views. Delete reports index 0 and null
     * to itemClickListener and then closes the dialog; cancel only closes it.
     */
    fun createVideoDeleteDialog(mContext: Context, itemClickListener: ItemClickListener?): Dialog {
        val dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.video_delete_dialog, FrameLayout(mContext), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.getWindow() ?: return dialog
        val lp: WindowManager.LayoutParams = window.getAttributes()
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp!!.width = (CommonUtils.getScreenWidth(mContext) * 0.9).toInt()

        val delete: View = view.findViewById(R.id.delete)
        val cancel: View = view.findViewById(R.id.cancel)


        window.attributes = lp
        delete.setOnClickListener {
            itemClickListener?.onItemClick(it, 0, null)
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Builds a grid of share targets from mList. Tapping one passes that string to
     * shareListener.onShare and closes the dialog; cancel closes without any callback.
     */
    fun createShareDialog(context: Context, mList: MutableList<String>, shareListener: ShareListener?): Dialog {

        val dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_choice_share, FrameLayout(context), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.getWindow() ?: return dialog
        val lp: WindowManager.LayoutParams = window.getAttributes()

        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp!!.width = (CommonUtils.getScreenWidth(context) * 0.9).toInt()

        window.attributes = lp

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val cancel: View = view.findViewById(R.id.cancel)

        // one column per item, between 1 and 4 columns
        val spanCount: Int = mList.size.coerceAtMost(4).coerceAtLeast(1)
        // For example, 3 items give 3 columns in one row and 6 items give 4 columns over two rows.
        // An empty list still gets 1 column, since GridLayoutManager rejects a span count below 1.
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)

        val shareAdapter= ShareAdapter(context, mList)
        recyclerView.adapter = shareAdapter

        // The position indexes mList directly, so this relies on the adapter listing its cells in
        // mList order.
        shareAdapter.setCommonOnItemClickListener { _, position, _ ->
            shareListener?.onShare(mList[position])
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Builds a three-column grid for choosing nursing devices, giving both list and map to
     * ChosenDeviceAdapter. Unlike the other dialogs, a touch outside does not close it. OK passes
     * the dialog and the adapter's checkedStates to nursingListener and then dismisses; cancel
     * dismisses without a callback.
     */
    fun createNursingDialog(context: Context, title: String?,list: MutableList<DataBean>?, map: MutableMap<Int, Boolean>?, nursingListener: NursingListener?): Dialog {

        val dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_choice_nursing, FrameLayout(context), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window: Window = dialog.getWindow() ?: return dialog
        val lp: WindowManager.LayoutParams = window.getAttributes()

        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp!!.width = (CommonUtils.getScreenWidth(context) * 0.9).toInt()

        window.attributes = lp

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val tv_title: TextView = view.findViewById(R.id.dialogTitleTv)
        val cancel: View = view.findViewById(R.id.cancelTv)
        val ok: View = view.findViewById(R.id.okTv)

        recyclerView.layoutManager = GridLayoutManager(context, 3)

        // title only decides whether the header shows; its text is never used. The header instead
        // joins two string resources, styled as 15 sp black and 13 sp gray.
        if (!TextUtils.isEmpty(title)){
            tv_title.visibility=View.VISIBLE
            SpanUtils.with(tv_title)
                .append(context.resources.getString(R.string.baby_info_chose_nursing_title01))
                .setForegroundColor(context.resources.getColor(R.color.black, null))
                .setFontSize(CommonUtils.spToPx(context, 15f))
                .append(context.resources.getString(R.string.baby_info_chose_nursing_title02))
                .setForegroundColor(context.resources.getColor(R.color.basis_text_v2_gray, null))
                .setFontSize(CommonUtils.spToPx(context, 13f))
                .create()

        }else{
            tv_title.visibility=View.GONE
        }

        val adapter= ChosenDeviceAdapter(context,list,map)
        recyclerView.adapter = adapter

        ok.setOnClickListener {
            // checkedStates is read when OK is tapped, not when the dialog is built.
            nursingListener?.onConfirm(dialog,adapter.checkedStates)
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    // Names other screens call for the dialogs above.

    fun createChoiceDialog(
        mContext: Context, title: String?, checkItems: MutableList<SensitivityBean>, selectedTitle: String?,
        cancelBtnText: String, confirmBtnText: String, confirmListener: ConfirmListener?
    ): Dialog = createCheckListDialog(mContext, title, checkItems, selectedTitle, cancelBtnText, confirmBtnText, confirmListener)

    /**
     * Another name for the check-list builder; it forwards every argument unchanged.
     */
    fun createSelectDialog(
        mContext: Context, title: String?, checkItems: MutableList<SensitivityBean>, selectedTitle: String?,
        cancelBtnText: String, confirmBtnText: String, confirmListener: ConfirmListener?
    ): Dialog = createCheckListDialog(mContext, title, checkItems, selectedTitle, cancelBtnText, confirmBtnText, confirmListener)

    /**
     * This overload takes three labels instead of a list and forwards to the three-item builder.
     * Selection is 1-based here but 0-based in the list overload of the same name.
     */
    fun createChoiceDialog(
        mContext: Context, title: String?, firstItemText: String, secondItemText: String, thirdItemText: String,
        firstItemTextInfo: String, secondItemTextInfo: String?, thirdItemTextInfo: String?, state: String,
        cancelBtnText: String, confirmBtnText: String, confirmListener: ConfirmListener?
    ): Dialog = createThreeItemDialog(
        mContext, title, firstItemText, secondItemText, thirdItemText, firstItemTextInfo, secondItemTextInfo,
        thirdItemTextInfo, state, cancelBtnText, confirmBtnText, confirmListener
    )

    /**
     * Forwards to createShareDialog with the same arguments.
     */
    fun createListDialog(context: Context, mList: MutableList<String>, shareListener: ShareListener?): Dialog =
        createShareDialog(context, mList, shareListener)

    /**
     * Like createListDialog, it returns the built dialog without calling show, so the caller must
     * still show it.
     */
    fun showListDialog(context: Context, mList: MutableList<String>, shareListener: ShareListener?): Dialog =
        createShareDialog(context, mList, shareListener)
}
