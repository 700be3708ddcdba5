/*
 * Shows a modal full-style dialog with a looping PAG animation and two controls that both dismiss
 * it. show() returns early if a dialog from this object is already on screen or the MMKV flag
 * under IGNORE_KEY is true. Otherwise it builds and shows the dialog, keeps it in correctionDialog
 * until it is dismissed, and sets the flag right after showing.
 */
package app.dialog4

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bridarex.baby4.R
import com.bridarex.baselib.util.CommonUtils
import com.tencent.mmkv.MMKV
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * 校正提示弹窗，只显示一次
 */
object CorrectionDialog {
    private const val IGNORE_KEY = "BABY4_CORRECTION_TIPS"

    private var correctionDialog: Dialog? = null

    fun show(context: Context) {
        if (correctionDialog?.isShowing == true) return

        val hasShown = MMKV.defaultMMKV().getBoolean(IGNORE_KEY, false)
        if (hasShown) return

        val dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(context).inflate(
            R.layout.baby4_dialog_correction,
            FrameLayout(context),
            false
        )

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        // Back press and outside taps cannot close it. Only the close and confirm views dismiss
        // it.
        dialog.setCancelable(false)

        val window = dialog.window!!
        val layoutParams = window.attributes
        window.setGravity(Gravity.CENTER)
        val screenHeight = CommonUtils.getScreenHeight(context)
        val screenWidth = CommonUtils.getScreenWidth(context)
        val targetRatio = 0.4f
        val screenScale = screenWidth.toFloat() / screenHeight
        // Width is 40% of screen width when width/height is above the threshold, and 80%
        // otherwise. For example, 1080x2400 gives 0.45, so the width is 0.8 × 1080 = 864.
        layoutParams.width = (screenWidth * if (screenScale > 0.5467512f) targetRatio else 0.8f).toInt()
        window.attributes = layoutParams

        val background = view.findViewById<PAGImageView>(R.id.background)
        val confirmCardView = view.findViewById<CardView>(R.id.confirmCardView)
        val closeView = view.findViewById<AppCompatImageView>(R.id.closeView)

        val pagFile = PAGFile.Load(context.getAssets(), "baby4_correction.pag")
        background.setPath(pagFile.path())
        background.setRepeatCount(-1)
        background.play()

        closeView.setOnClickListener(View.OnClickListener { v: View? ->
            this.onCloseClick(dialog, v)
        })

        confirmCardView.setOnClickListener(View.OnClickListener { v: View? ->
            this.onConfirmClick(dialog, v)
        })

        dialog.show()
        CorrectionDialog.correctionDialog = dialog
        // Clears the field only while it still points at this dialog, so a newer dialog's
        // reference is not wiped.
        dialog.setOnDismissListener { if (correctionDialog === dialog) correctionDialog = null }
        MMKV.defaultMMKV().encode(IGNORE_KEY, true)
    }

    private fun onCloseClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }

    private fun onConfirmClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }
}
