/*
 * Shows a bottom sheet where the user picks WeChat or Alipay for a VIP payment, then reports the
 * choice. showPayDialog inflates the layout and hands it to bindPayViews. bindPayViews fills in
 * the price and deadline text and wires the listeners. The two check boxes keep each other
 * exclusive through their change listeners. The confirm view dismisses the sheet and passes the
 * chosen PayType to the caller's callback.
 */
package com.bridarex.vip.dialog

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.vip.R
import com.bridarex.vip.manager.DataUtils
import com.bridarex.vip.manager.PayType
import app.dialog.NavBarBottomSheet

class PayDialog {

    fun showPayDialog(
        context: Activity, deadline: String?, price: Double,
        days: Int,
        onConfirm: (PayType) -> Unit,
    ) {
        val dialog = NavBarBottomSheet(context, R.style.BottomSheetDialogStyle)
        val binding = context.layoutInflater
            .inflate(R.layout.vip_dialog_pay, FrameLayout(context), false)
        bindPayViews(context, binding, dialog, deadline, price, days, onConfirm)
        // Swipes and outside taps cannot close the sheet, so closing goes through the close or
        // confirm view.
        dialog.behavior.isDraggable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding)
        dialog.show()
    }

    private fun bindPayViews(
        context: Activity, contentView: View,
        dialog: BottomSheetDialog, deadline: String?, price: Double,
        days: Int,
        onConfirm: (PayType) -> Unit,
    ) {
        val closeView = contentView.findViewById<AppCompatImageView>(R.id.closeView)
        val payPriceTextView = contentView.findViewById<TextView>(R.id.payPriceTextView)
        val deadlineTextView = contentView.findViewById<TextView>(R.id.deadlineTextView)
        val wechatCheck = contentView.findViewById<CheckBox>(R.id.wechatCheck)
        val alipayCheck = contentView.findViewById<CheckBox>(R.id.alipayCheck)
        val confirmCardView = contentView.findViewById<CardView>(R.id.confirmCardView)
        // Shows the currency text at 20sp and then the raw Double text at 38sp; a price of 19.9
        // shows as 19.9, and 30.0 shows as 30.0, because Double.toString keeps one decimal for
        // whole values.
        SpanUtils.with(payPriceTextView)
            .append(context.getString(R.string.vip_currency))
            .setFontSize(CommonUtils.spToPx(context, 20f))
            .append(price.toString())
            .setFontSize(CommonUtils.spToPx(context, 38f))
            .create()

        deadlineTextView.text = context.getString(R.string.vip_pay_deadline) +
                DataUtils.formatDateOffset(deadline, days)


        // Each toggle sets the other box to the opposite state. That change fires the other
        // listener, which writes back the value the first box already has, so no further event
        // fires and exactly one box ends up checked.
        alipayCheck.setOnCheckedChangeListener { _, isChecked ->
            exclusiveCheckAlipay(wechatCheck, isChecked)
        }
        wechatCheck.setOnCheckedChangeListener { _, isChecked ->
            exclusiveCheckWechat(alipayCheck, isChecked)
        }
        confirmCardView.setOnClickListener {
            onPayClick(dialog, wechatCheck, onConfirm, it)
        }
        closeView.setOnClickListener {
            onDismissClick(dialog, it)
        }
    }

    private fun onPayClick(
        dialog: BottomSheetDialog,
        wechatCheck: CheckBox,
        onConfirm: (PayType) -> Unit,
        it: View?
    ) {
        dialog.dismiss()
        // Any state other than WeChat checked is paid as Alipay; the sheet is dismissed before the
        // callback runs.
        if (wechatCheck.isChecked) {
            onConfirm.invoke(PayType.WECHAT)
        } else {
            onConfirm.invoke(PayType.ALIPAY)
        }
    }

    // 切换微信与支付宝选中状态
    private fun exclusiveCheckWechat(alipayCheck: CheckBox, isChecked: Boolean) {
        alipayCheck.isChecked = !isChecked
    }

    // 切换支付宝与微信选中状态
    private fun exclusiveCheckAlipay(wechatCheck: CheckBox, isChecked: Boolean) {
        wechatCheck.isChecked = !isChecked
    }

    private fun onDismissClick(dialog: BottomSheetDialog, it: View?) {
        dialog.dismiss()
    }
}
