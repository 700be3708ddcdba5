/*
 * Shows a full-screen-style dialog with a looping animation at most once per index. After the
 * dialog is shown, a flag keyed by the index is stored in the default MMKV, and later calls for
 * that index return early. currentDialog is shared state: it blocks a second dialog while one is
 * showing, and the dismiss listener clears it. The close and confirm views both just dismiss,
 * because the dialog cannot be cancelled by touch or back key.
 */
package app.baby

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bridarex.agora.baby.R
import com.bridarex.baselib.util.CommonUtils
import com.tencent.mmkv.MMKV
import org.libpag.PAGFile
import org.libpag.PAGImageView

object BabyCorrectionDialog {

    var currentDialog: Dialog? = null

    fun showCorrectionDialog(
        context: Context,
        index: Int,
    ) {
        if (currentDialog != null && currentDialog?.isShowing == true) return
        val key = "BABY_CORRECTION_TIPS_$index"
        val mmkv = MMKV.defaultMMKV()
        // A stored true means this index was already shown; a missing key reads as false, so the
        // first call for an index proceeds.
        if(mmkv.getBoolean(key, false)) return

        val dialog = Dialog(context, R.style.BaseDialogFullStyle)
        // The throwaway FrameLayout parent lets the layout's root layout_ attributes resolve
        // without attaching the view to anything.
        val dialogView =
            LayoutInflater.from(context)
                .inflate(R.layout.agora_baby_dialog_correction, FrameLayout(context), false)

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false) // 禁止点击背景关闭
        dialog.setCancelable(false) // 禁止点击返回键关闭

        val window = dialog.window
        val layoutParams = window!!.attributes
        window.setGravity(Gravity.CENTER)
        val screenHeight = CommonUtils.getScreenHeight(context)
        val screenWidth = CommonUtils.getScreenWidth(context)
        val ratio = screenWidth.toFloat() / screenHeight.toFloat()
        // screens wider than this ratio get a dialog of 40% width, others 80%
        val newRatio =
            if (ratio > 0.5467512f) 0.4f else 0.8f
        // Example: 1080x2400 gives a ratio of 0.45, so the factor is 0.8 and the width is 864 px;
        // 1600x2560 gives 0.625, so the factor is 0.4 and the width is 640 px.
        layoutParams.width = (screenWidth * newRatio).toInt()
        window.setAttributes(layoutParams)
        val pagImageView = dialogView.findViewById<PAGImageView>(R.id.background)
        val confirmView = dialogView.findViewById<CardView>(R.id.confirmCardView)
        val closeView = dialogView.findViewById<AppCompatImageView>(R.id.closeView)

        pagImageView.setPath(PAGFile.Load(context.assets, "baby4_correction.pag").path())
        pagImageView.setRepeatCount(-1)
        pagImageView.play()

        closeView.setOnClickListener { onCloseClick(dialog, it) }

        confirmView.setOnClickListener {
            onConfirmClick(dialog, it)
        }

        // The identity check keeps a late dismiss of an older dialog from clearing a newer one.
        dialog.setOnDismissListener { if (currentDialog === dialog) currentDialog = null }
        dialog.show()
        // Set only after show() and cleared on dismiss; the guard above also checks isShowing.
        currentDialog = dialog

        // Written after show(), so an exception before this point leaves the index unmarked and
        // the tips can appear again.
        mmkv.encode(key, true)
    }

    private fun onConfirmClick(dialog: Dialog, it: View?) {
        dialog.dismiss()
    }

    private fun onCloseClick(dialog: Dialog, it: View?) {
        dialog.dismiss()
    }
}
