/*
 * Builds a two-button confirm dialog from dialog_common_v3, sizes and positions its window, fills
 * in the title, content and buttons, then shows it and returns it. The steps run in a fixed order:
 * inflate, create the AppCompatDialog with BaseDialogFullStyle, set the cancel rules, set up the
 * window, bind the views, then call showDialog. The return is null only when the dialog has no
 * window, and in that case nothing is bound or shown.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.bridarex.baselib.R
import com.bridarex.baselib.util.ResourceUtils
import ui.showDialog

object CommonDialog2 {

    fun createDialog(
        context: Context?,
        title: String = "",
        content: CharSequence,
        gravity: Int = Gravity.CENTER,
        leftBtnTxt: String = ResourceUtils.getString4(R.string.common_cancel),
        rightBtnTxt: String = ResourceUtils.getString4(R.string.common_confirm),
        leftColor: Int = ResourceUtils.getColor(R.color.dialog_cancel_color),
        rightColor: Int = ResourceUtils.getColor(R.color.dialog_confirm_color),
        isTouchCancel: Boolean = true,
        windowWidth: Int = (ScreenUtils.getScreenWidth() * 0.8f).toInt(),
        contentGravity: Int = Gravity.CENTER,
        leftClick: ((AppCompatDialog) -> Unit)? = null,
        rightClick: ((AppCompatDialog) -> Unit)? = null,
    ): AppCompatDialog? {
        // With a null context, Utils.getApp() is used for inflation, the dialog and showing.
        val c = context ?: Utils.getApp()
        val inflater = LayoutInflater.from(c)
        val container = FrameLayout(c)
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // params resolve without attaching the view anywhere.
        val layout = inflater.inflate(R.layout.dialog_common_v3, container, false)
        val dialog = AppCompatDialog(c, R.style.BaseDialogFullStyle)
        dialog.setContentView(layout)
        dialog.setCanceledOnTouchOutside(isTouchCancel)
        // isTouchCancel controls both outside-touch and back-key cancelling, so false makes the
        // dialog close only through its buttons.
        dialog.setCancelable(isTouchCancel)
        // Bailing out here happens before any binding or showDialog call, so a caller receiving
        // null has no dialog on screen.
        val window: Window = dialog.window ?: return null
        val lp: WindowManager.LayoutParams = window.attributes

        // contentGravity places the window on screen, while the gravity parameter aligns the
        // content text further down.
        window.setGravity(contentGravity)
        // The default width is 80% of ScreenUtils.getScreenWidth(), e.g. 1080 gives 864.
        lp.width = windowWidth

        window.attributes = lp
        /* 绑定UI 等代码 start  */
        val goneTitleSpace = layout.findViewById<Space>(R.id.goneTitleSpace)
        val titleTv = layout.findViewById<TextView>(R.id.titleTv)
        val contentTv = layout.findViewById<TextView>(R.id.contentTv)
        val leftTv = layout.findViewById<TextView>(R.id.leftBtnTv)
        val rightTv = layout.findViewById<TextView>(R.id.rightBtnTv)
        titleTv.text = title
        // An empty title hides titleTv and shows goneTitleSpace in its place, so the spacing above
        // the content still exists without a title.
        if (title.isNotEmpty()) {
            titleTv.visibility = View.VISIBLE
            goneTitleSpace.visibility = View.GONE
        } else {
            titleTv.visibility = View.GONE
            goneTitleSpace.visibility = View.VISIBLE
        }
        contentTv.text = content
        contentTv.gravity = gravity
        leftTv.text = leftBtnTxt
        leftTv.setTextColor(leftColor)
        rightTv.text = rightBtnTxt
        rightTv.setTextColor(rightColor)
        // The callback runs first and receives the still-showing dialog; dismiss follows whether
        // or not a callback was passed.
        leftTv.setOnClickListener {
            leftClick?.invoke(dialog)
            dialog.dismiss()
        }
        rightTv.setOnClickListener {
            rightClick?.invoke(dialog)
            dialog.dismiss()
        }
        /* 绑定UI 等代码 end  */
        dialog.showDialog(c)
        // The returned dialog has already been handed to showDialog, so callers only keep it for
        // later dismissal or inspection.
        return dialog
    }

}
