/*
 * Builds and shows a bottom-anchored dialog offering two sources, camera or album, and returns it
 * already visible. Each choice dismisses the dialog before calling onSelect with 1 for camera or 2
 * for album; cancel and outside touches dismiss with no callback.
 */
package com.bridarex.smart_frame.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.smart_frame.R

internal object ChoiceDialog {
    internal fun createChoiceDialog(
        context: Context,
        onSelect: (Int) -> Unit
    ): Dialog {
        val dialog = Dialog(context,R.style.no_title)
        val view = LayoutInflater.from(context).inflate(R.layout.smart_frame_dialog_choice, FrameLayout(context), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        // The !! throws if the dialog has no window.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val attributes = window.attributes
        // 90% of the screen width, e.g. a 1080px screen gives 972px; it takes effect only once
        // setAttributes runs below.
        attributes.width = (CommonUtils.getScreenWidth(context) * 0.9).toInt()

        val mCameraView = view.findViewById<TextView>(R.id.camera)
        val mPhotoAlbumView = view.findViewById<TextView>(R.id.photo_album)
        val mCancelView = view.findViewById<TextView>(R.id.cancel)

        window.setAttributes(attributes)

        mCameraView.setOnClickListener {
            dialog.dismiss()
            onSelect.invoke(1)
        }

        mPhotoAlbumView.setOnClickListener {
            dialog.dismiss()
            onSelect.invoke(2)
        }

        mCancelView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }
}
