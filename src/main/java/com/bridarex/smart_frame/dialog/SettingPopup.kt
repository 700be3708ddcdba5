/*
 * Shows a two-item popup near the top end of the screen, under a target view, for opening settings
 * or preview. Each item runs its callback first and then dismisses the popup; touches outside just
 * close it, since no dismiss listener is set.
 */
package com.bridarex.smart_frame.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.smart_frame.R

internal object SettingPopup {
    internal fun showSettingPopup(
        activity: AppCompatActivity,
        targetView: View,
        onSetting: () -> Unit,
        onPreview: () -> Unit
    ) {
        val popupView = activity.layoutInflater.inflate(
            R.layout.smart_frame_view_setting, FrameLayout(activity), false,
        )

        // 创建一个 PopupWindow
        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f

        val mSettingView = popupView.findViewById<AppCompatTextView>(R.id.settingView)
        val mPreviewView = popupView.findViewById<AppCompatTextView>(R.id.previewView)

        // 处理设置项的点击事件
        mSettingView.setOnClickListener {
            onSetting.invoke()

            // 关闭弹窗
            popupWindow.dismiss()

        }

        // 处理预览项的点击事件
        mPreviewView.setOnClickListener {
            onPreview.invoke()
            // 关闭弹窗
            popupWindow.dismiss()

        }

        // 获取 targetView 在屏幕上的位置
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)

        // 设置弹窗位置，显示在 targetView 的下方
        val xOffset = CommonUtils.dpToPx(activity, 17f)
        // With TOP or END gravity the offsets count from the screen's top and end edges: 17dp in
        // from the end, and down to the target's vertical middle plus 16dp; e.g. a target at y=200
        // with height 100 gives 250 plus 16dp in pixels.
        val yOffset = location[1] + targetView.height / 2 + CommonUtils.dpToPx(activity, 16f)

        // 显示弹窗
        popupWindow.showAtLocation(targetView, Gravity.TOP or Gravity.END, xOffset, yOffset)
    }
}
