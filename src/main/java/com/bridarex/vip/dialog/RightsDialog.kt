/*
 * Shows a centred, non-cancellable VIP rights dialog at most once, remembering under the MMKV key
 * VIP_RIGHTS_VIEW that it has appeared. showRightsDialog returns early if its dialog is already
 * visible or the flag is set. Otherwise it sizes the window from the screen aspect ratio, lets
 * bindViews choose texts by type, shows the dialog and then writes the flag. Both buttons dismiss
 * it, and only the action button calls onSelect.
 */
package com.bridarex.vip.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.bridarex.vip.R
import com.tencent.mmkv.MMKV
import java.util.Locale

class RightsDialog {

    /**
     * Held so that a second call while the dialog is still visible returns without stacking
     * another one.
     */
    private var dialog: Dialog? = null

    fun showRightsDialog(
        context: Context, type: Int, price: Double,
        onSelect: () -> Unit
    ) {
        //正在显示就返回
        if (dialog != null && dialog?.isShowing == true) {
            return
        }
        //已显示过会员权益弹窗则不再显示
        val mmkv = MMKV.defaultMMKV()
        val isViewDialog = mmkv.getBoolean("VIP_RIGHTS_VIEW", false)
        // Once the flag is true, no later call on any instance shows the dialog again.
        if (isViewDialog) {
            return
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.vip_dialog_main, FrameLayout(context), false)
        dialog = Dialog(context, R.style.BaseDialogFullStyle).apply {
            setContentView(view)
            setCanceledOnTouchOutside(false)
            // With back press and outside taps disabled, within this class only the action and
            // close views dismiss it.
            setCancelable(false)
            val window = window!!
            val layoutParams = window.attributes
            window.setGravity(Gravity.CENTER)
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            // 计算屏幕宽高比
            val aspectRatio = screenWidth.toFloat() / screenHeight
            // The width fraction depends on aspect ratio: 2400x1080 (about 2.22) gives 0.28 × 2400
            // = 672 px, 1080x1920 (0.5625) gives 648, and 1080x2400 (0.45) falls to 0.95 for 1026;
            // toInt truncates any fraction.
            layoutParams.width = (screenWidth * when {
                aspectRatio > 1.2f -> 0.28f
                aspectRatio > 0.5f -> 0.60f
                else -> 0.95f
            }).toInt()
            window.attributes = layoutParams
        }

        // 绑定视图并设置点击事件
        bindViews(dialog, view, context, type, price, onSelect)
        // The flag is written right after show(), so it is set even if the user closes the dialog
        // without choosing the action.
        dialog?.show()
        //记录该弹窗已显示
        mmkv.encode("VIP_RIGHTS_VIEW", true)
    }

    private fun bindViews(
        dialog: Dialog?, contentView: View, context: Context, type: Int, price: Double,
        onSelect: () -> Unit
    ) {
        val rightsView = contentView.findViewById<AppCompatTextView>(R.id.rightsView)
        val actionView = contentView.findViewById<AppCompatTextView>(R.id.actionView)
        val closeView = contentView.findViewById<AppCompatImageView>(R.id.closeView)

        val noneVipView = contentView.findViewById<AppCompatTextView>(R.id.noneVipView)
        // Type 1 shows only the renew action, type 2 adds the rights text, and every other value
        // shows the monthly price offer.
        when (type) {
            1 -> {
                rightsView.isVisible = false
                noneVipView.isVisible = false
                actionView.text = context.resources.getString(R.string.vip_renew)
            }
            2 -> {
                rightsView.isVisible = true
                noneVipView.isVisible = false
                actionView.text = context.resources.getString(R.string.vip_view_rights)
            }
            else -> {
                rightsView.isVisible = false
                noneVipView.isVisible = true
                // Formatted with the default Locale, so the number format of the price follows the
                // device settings.
                val result =
                    String.format(
                        Locale.getDefault(), context.resources.getString(R.string.vip_month_price),
                        price
                    )
                noneVipView.text = result
                actionView.text = context.resources.getString(R.string.vip_open_now)
            }
        }


        actionView.setOnClickListener {
            onConfirmClick(dialog, onSelect, it)
        }
        closeView.setOnClickListener {
            onCloseClick(dialog, it)
        }
    }

    private fun onConfirmClick(
        dialog: Dialog?, onSelect: () -> Unit, it: View?
    ) {
        // Dismisses before onSelect runs; the reference stays in the field, and its isShowing is
        // false on the next call, so the early-return check lets a new dialog through.
        dialog?.dismiss()
        onSelect.invoke()
    }

    private fun onCloseClick(
        dialog: Dialog?, it: View?
    ) {
        dialog?.dismiss()
    }


}
