/*
 * Shows a bottom-anchored dialog at 90% of screen width offering camera, album and cancel. The
 * matching callback runs before the dialog is dismissed. Cancel or a touch outside closes it
 * without calling either callback.
 */
package app.diary.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.feed_diary.R

object ImagePickDialog {

    fun show(
        context: Context,
        onPhoto: () -> Unit,
        onAlbum: () -> Unit,
    ) {
        val dialog = Dialog(context, R.style.no_title)
        val view = LayoutInflater.from(context).inflate(R.layout.diary_select_image, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window!!
        val wl = window.attributes

        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // For example, a 720 px wide screen gives 648 px; this takes effect once the attributes
        // are assigned back below.
        wl.width = (DimenUtils.getScreenWidth(context) * 0.9).toInt()

        val tv1: TextView = view.findViewById(R.id.camera)
        val tv2: TextView = view.findViewById(R.id.album)
        val cancel: TextView = view.findViewById(R.id.cancel)

        window.attributes = wl

        tv1.setOnClickListener { onPhoto.invoke(); dialog.dismiss() }
        tv2.setOnClickListener { onAlbum.invoke(); dialog.dismiss() }
        cancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }
}
