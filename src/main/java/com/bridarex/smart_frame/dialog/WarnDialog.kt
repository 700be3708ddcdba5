/*
 * Shows a fixed layout in a bottom sheet whose single card closes it; nothing is reported back to
 * the caller. The view is set as content before the sheet is shown.
 */
package com.bridarex.smart_frame.dialog

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.dialog.NavBarBottomSheet
import com.bridarex.smart_frame.R

object WarnDialog {
    internal fun showWarnDialog(activity: AppCompatActivity) {

        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val view = activity.layoutInflater.inflate(R.layout.smart_frame_dialog_warn, FrameLayout(activity), false)

        val knowCardView = view.findViewById<CardView>(R.id.knowCardView)
        // 点击后关闭对话框
        knowCardView.setOnClickListener {

            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.show()
    }
}
