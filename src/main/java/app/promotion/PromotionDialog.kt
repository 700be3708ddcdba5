/*
 * Shows a non-cancelable promotion dialog. The claim button's art and enabled state follow a
 * status code, and claim and more taps are passed to caller callbacks after the dialog is
 * dismissed. currentDialog holds the latest dialog and is cleared on any dismiss; together with
 * the owner activity, it decides whether a new call is ignored. Setup runs inside a catch-all that
 * only logs, so a failure leaves the caller without a dialog and without an error.
 */
package app.promotion

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.promotion.R
import com.tencent.mm.opensdk.utils.Log

object PromotionDialog {

    var currentDialog: Dialog? = null

    fun showPromotionDialog(
        context: Context,
        status: Int,
        onClaim: () -> Unit,
        onMore: () -> Unit,
    ) {
        // Returns early while a dialog is still showing over a live activity, so repeated calls
        // never stack a second dialog.
        val owner = currentDialog?.ownerActivity
        if (currentDialog != null && currentDialog?.isShowing == true &&
            owner?.isFinishing != true && owner?.isDestroyed != true
        ) return

        try {
            // An Activity context also becomes the owner checked by the guard above; other
            // contexts leave the owner null, which the guard treats as a live owner.
            val dialog = Dialog(context, R.style.BaseDialogFullStyle)
            (context as? Activity)?.let { dialog.setOwnerActivity(it) }
            currentDialog = dialog

            val dialogView =
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_promotion_action, FrameLayout(context), false)

            dialog.setContentView(dialogView)
            dialog.setCanceledOnTouchOutside(false) // 禁止点击背景关闭
            dialog.setCancelable(false) // 禁止点击返回键关闭

            val window = dialog.window
            val layoutParams = window!!.attributes
            window.setGravity(Gravity.CENTER)
            val screenWidth = CommonUtils.getScreenWidth(context)
            // Example: a 1080 px wide screen gives a dialog width of 864 px.
            layoutParams.width = (screenWidth * 0.8).toInt()
            window.setAttributes(layoutParams)
            val moreView = dialogView.findViewById<AppCompatTextView>(R.id.moreAction)
            moreView.paint.isUnderlineText = true
            val claimView = dialogView.findViewById<AppCompatImageView>(R.id.claimView)
            val closeView = dialogView.findViewById<AppCompatImageView>(R.id.closeView)

            // Status 1 shows the claimed art and 3 shows the claim art; every other value, such as
            // 2 or 0, shows the sold-out art.
            claimView.background =
                when (status) {
                    1 -> {
                        // Density 0 asks Resources for the drawable at the current configuration's
                        // density.
                        context.resources.getDrawableForDensity(
                            R.drawable.promotion_dialog_claimed,
                            0,
                            null,
                        )
                    }

                    3 -> {
                        context.resources.getDrawableForDensity(
                            R.drawable.promotion_dialog_claim,
                            0,
                            null,
                        )
                    }

                    else -> {
                        context.resources.getDrawableForDensity(
                            R.drawable.promotion_dialog_sold_out,
                            0,
                            null,
                        )
                    }
                }

            // Only status 3 leaves the claim view tappable, so onClaim cannot run in the claimed
            // or sold-out states.
            claimView.isEnabled = status == 3

            claimView.setOnClickListener { onClaimClick(dialog, onClaim, it) }

            moreView.setOnClickListener { onMoreClick(dialog, onMore, it) }

            // Close only dismisses and invokes no callback.
            closeView.setOnClickListener { onCloseClick(dialog, it) }

            dialog.setOnDismissListener { onDismiss(it) }

            dialog.show()
        } catch (e: Throwable) {
            Log.e("PromotionDialog", "加载PromotionDialog弹窗出现异常:[$e]")
        }
    }

    private fun onCloseClick(dialog: Dialog, it: View?) {
        dialog.dismiss()
    }

    private fun onMoreClick(dialog: Dialog, onMore: () -> Unit, it: View?) {
        dialog.dismiss()
        onMore.invoke()
    }

    private fun onClaimClick(dialog: Dialog, onClaim: () -> Unit, it: View?) {
        dialog.dismiss()
        onClaim.invoke()
    }

    private fun onDismiss(it: DialogInterface) {
        // Cleared unconditionally, whichever dialog triggered the dismiss.
        currentDialog = null
    }
}
