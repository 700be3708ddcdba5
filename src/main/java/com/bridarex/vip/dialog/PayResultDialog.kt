/*
 * Shows a bottom sheet with the outcome of a VIP payment and, after a qualifying success, may open
 * the invite-code screen. showPayResultDialog resets resultHandled and builds the sheet.
 * bindResultViews switches the icon, text colour and visible views on isSuccess, and wires three
 * actions. Confirm and close each dismiss the sheet, call their callback and then go through
 * maybeShowInvite, while retry only dismisses and calls onRetry. resultHandled is state shared by
 * these clicks and is reset on every show.
 */
package com.bridarex.vip.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.vip.R
import com.bridarex.vip.activity.VipInviteActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.manager.PayType
import app.dialog.NavBarBottomSheet

class PayResultDialog {

    // 避免多次加载跳转邀请码
    private var resultHandled: Boolean = false

    fun showPayResultDialog(
        context: Activity,
        canInviteCode: Boolean,
        isFirst: Boolean,
        price: Double,
        isSuccess: Boolean,
        payType: PayType,
        onConfirm: () -> Unit,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Cleared on every show, so a reused instance gets one fresh invite check per result
        // sheet.
        resultHandled = false
        val dialog = NavBarBottomSheet(context, R.style.BottomSheetGrayDialogStyle)
        val binding = context.layoutInflater
            .inflate(R.layout.vip_dialog_pay_result, FrameLayout(context), false)
        bindResultViews(
            context, binding, dialog, canInviteCode,
            isFirst, price, isSuccess, payType, onConfirm, onRetry, onDismiss
        )
        dialog.behavior.isDraggable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding)
        dialog.show()
    }

    private fun bindResultViews(
        context: Activity,
        contentView: View,
        dialog: BottomSheetDialog,
        canInviteCode: Boolean,
        isFirst: Boolean,
        price: Double,
        isSuccess: Boolean,
        payType: PayType,
        onConfirm: () -> Unit,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val closeView = contentView.findViewById<AppCompatImageView>(R.id.closeView)
        val resultLogo = contentView.findViewById<AppCompatImageView>(R.id.resultLogo)
        val resultDetail = contentView.findViewById<TextView>(R.id.resultDetail)
        val payPrice = contentView.findViewById<TextView>(R.id.payPrice)
        val payTypeView = contentView.findViewById<TextView>(R.id.payType)
        val retryTextView = contentView.findViewById<TextView>(R.id.retryTextView)
        val confirmCardView = contentView.findViewById<CardView>(R.id.confirmCardView)
        // Any PayType other than WECHAT is labelled as Alipay; the label is the method name
        // followed by the R.string.pay text.
        val pay = if (payType == PayType.WECHAT) {
            context.getString(R.string.vip_pay_wechat)
        } else {
            context.getString(R.string.vip_pay_alipay)
        }
        payTypeView.text = pay + context.getString(R.string.pay)

        if (isSuccess) {
            // A density of 0 asks Resources for the drawable at the current configuration's
            // density; the image is applied as the view background.
            val drawable =
                context.resources.getDrawableForDensity(
                    R.drawable.vip_pay_success, 0,
                    null
                )
            resultLogo.background = drawable
            resultDetail.text = context.getString(R.string.vip_pay_success)
            resultDetail.setTextColor(context.getColor(R.color.basis_black))
            // On success the pay method shows and retry is hidden; the failure branch inverts
            // both, so retry can only be tapped after a failed payment.
            payTypeView.isVisible = true
            retryTextView.isVisible = false
        } else {
            val drawable =
                context.resources.getDrawableForDensity(
                    R.drawable.vip_pay_failed, 0,
                    null
                )
            resultLogo.background = drawable
            resultDetail.text = context.getString(R.string.vip_pay_failed)
            resultDetail.setTextColor(context.getColor(R.color.doorbell_red))
            payTypeView.isVisible = false
            retryTextView.isVisible = true
        }
        // Uses the same two-size price layout as the pay sheet: currency at 20sp, amount at 38sp.
        SpanUtils.with(payPrice)
            .append(context.getString(R.string.vip_currency))
            .setFontSize(CommonUtils.spToPx(context, 20f))
            .append(price.toString())
            .setFontSize(CommonUtils.spToPx(context, 38f))
            .create()

        confirmCardView.setOnClickListener {
            onResultConfirmClick(dialog, onConfirm, context, canInviteCode, isFirst, isSuccess, it)
        }
        retryTextView.setOnClickListener {
            onRetryClick(dialog, onRetry, it)
        }
        closeView.setOnClickListener {
            onResultDismissClick(dialog, onDismiss, context, canInviteCode, isFirst, isSuccess, it)
        }
    }

    private fun onResultConfirmClick(
        dialog: BottomSheetDialog,
        onConfirm: () -> Unit,
        context: Activity, canInviteCode: Boolean,
        isFirst: Boolean, isSuccess: Boolean, it: View
    ) {
        // Order is dismiss, then the caller's callback, then the invite check, so the check starts
        // only after onConfirm returns.
        dialog.dismiss()
        onConfirm.invoke()
        maybeShowInvite(context, canInviteCode, isFirst, isSuccess)
    }

    private fun onRetryClick(
        dialog: BottomSheetDialog,
        onRetry: () -> Unit,
        it: View
    ) {
        // Retry skips maybeShowInvite, so this path never opens the invite screen.
        dialog.dismiss()
        onRetry.invoke()
    }

    private fun onResultDismissClick(
        dialog: BottomSheetDialog,
        onDismiss: () -> Unit,
        context: Activity, canInviteCode: Boolean,
        isFirst: Boolean, isSuccess: Boolean, it: View
    ) {
        dialog.dismiss()
        onDismiss.invoke()
        maybeShowInvite(context, canInviteCode, isFirst, isSuccess)
    }

    /**
     * 只有会员付费成功，且具备填写邀请码权限、且是第一次付费，才允许跳转邀请码页面
     */
    private fun maybeShowInvite(
        context: Context, canInviteCode: Boolean,
        isFirst: Boolean, isSuccess: Boolean
    ) {
        // For example, a failed payment, or one with isFirst false, returns here without loading
        // anything or touching resultHandled.
        if (canInviteCode && isFirst && isSuccess) {
            // Only the first qualifying click per showing gets past this point; confirm and close
            // share the flag.
            if (resultHandled) return
            resultHandled = true
            VipApp.loadUnboundBabyUids(context) { openInviteIfNotEmpty(context, it) }
        }
    }

    private fun openInviteIfNotEmpty(context: Context, permission: List<com.bridarex.vip.data.ShareAccountData>) {
        // An empty list from loadUnboundBabyUids leaves the user where they are; the entries
        // themselves are not read.
        if (permission.isNotEmpty()) {
            ActivityNavigator.startActivity(context, VipInviteActivity::class.java, null)
        }
    }
}
