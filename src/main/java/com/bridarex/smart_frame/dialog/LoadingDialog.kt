/*
 * Builds a centred loading dialog with a tip text and an optional animated drawable, and returns
 * it without showing it, so the caller must show and dismiss it. createLoadingDialog tints the
 * drawable white, sets it as the image view's background and starts it when it is Animatable.
 */
package com.bridarex.smart_frame.dialog

import android.app.Dialog
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.smart_frame.R
import ui.ResourceUtils

object LoadingDialog {


    internal fun createLoadingDialog(
        activity: AppCompatActivity,
        text: String,
        drawable: Drawable?
    ): Dialog {
        // 创建自定义的对话框
        val dialog = Dialog(activity, R.style.BaseDialogFullStyle)


        val view = LayoutInflater.from(activity).inflate(
            R.layout.smart_frame_dialog_loading, FrameLayout(activity), false,
        )

        // 设置对话框的视图
        dialog.setContentView(view)

        // Outside touches do not close it; the back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false)

        // 调整对话框的位置
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)

        // 获取视图中的 ImageView 和 TextView
        val mLoadingView = view.findViewById<AppCompatImageView>(R.id.loadingView)
        val mTipView = view.findViewById<AppCompatTextView>(R.id.loadTextView)

        // 设置加载提示文字
        mTipView.text = text

        // A null drawable skips the tint and the animation and leaves the image view with no
        // background.
        drawable?.setTint(ResourceUtils.getColor(R.color.white))

        // 设置加载动画
        mLoadingView.background = drawable

        // Posting defers the start until the view is attached, so the animation begins once it can
        // be drawn.
        mLoadingView.post {
            if (drawable is Animatable) (drawable as Animatable).start()
        }

        // 返回创建的对话框
        return dialog
    }
}
