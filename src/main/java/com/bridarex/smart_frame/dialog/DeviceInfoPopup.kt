/*
 * Shows a small popup under a target view with the device's last update time, battery state and
 * Wi-Fi signal. showDeviceInfo fills three text views from DeviceDataInfo and updateTime, then
 * uses the measured width of the time text to shift the popup left before showing it as a
 * drop-down. Nothing is returned and no dismiss callback is set.
 */
package com.bridarex.smart_frame.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.data.DeviceDataInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DeviceInfoPopup {


    internal fun showDeviceInfo(
        activity: AppCompatActivity,
        targetView: View,
        data: DeviceDataInfo,
        updateTime: Long
    ) {

        val popupView = activity.layoutInflater.inflate(
            R.layout.smart_frame_view_device_info, FrameLayout(activity), false,
        )

        // 创建一个 PopupWindow
        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f

        var updateTimeView = popupView.findViewById<AppCompatTextView>(R.id.updateTimeView)
        // A zero updateTime leaves the time blank, which also means it adds no width to the offset
        // computed below.
        if (updateTime == 0L) {
            updateTimeView.text = ""
        } else {
            val updateTimeCalendar = Calendar.getInstance()
            updateTimeCalendar.setTimeInMillis(updateTime)
            val sdf = SimpleDateFormat("yy/MM/dd HH:mm", Locale.getDefault())
            // updateTime is read as epoch milliseconds and shown in the device locale as a
            // two-digit year, month, day, hours and minutes.
            updateTimeView.text = sdf.format(updateTimeCalendar.time)
        }


        // 显示电池信息
        val batteryView = popupView.findViewById<AppCompatTextView>(R.id.batteryView)
        val batteryInfo = StringBuilder()
        // charging "1" shows the charging text and "2" a fixed 100%; any other value, null
        // included, shows battery with a percent sign, or "0%" when battery is null.
        batteryInfo.append(
            if (data.charging == "1") {
                "充电中"
            } else if (data.charging == "2") {
                "100%"
            } else {
                "${data.battery ?: "0"}%"
            }
        )
        batteryView.text = batteryInfo.toString()


        // 显示信号信息
        val signalView = popupView.findViewById<AppCompatTextView>(R.id.signalView)
        val signalInfo = StringBuilder()
        // Only the part before the first underscore is shown, e.g. "68_x" gives "68%"; a value
        // without an underscore is shown whole, and null gives "0%".
        signalInfo.append((data.wifi_signal?.substringBefore("_") ?: "0") + "%")
        signalView.text = signalInfo.toString()


        // 获取 targetView 在屏幕上的位置
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)

        // 设置弹窗位置，显示在 targetView 的下方
        val text = updateTimeView.text.toString()
        // measureText needs no layout, so the width is known before the popup is shown. The offset
        // is minus half of 74dp plus the text width, moving the popup left of the anchor's left
        // edge; e.g. if 74dp is 200px and the text 300px, xOffset is -250.
        val xOffset =
            -(CommonUtils.dpToPx(activity, 74f) + updateTimeView.paint.measureText(text).toInt()) / 2
        val yOffset = 0
        popupWindow.showAsDropDown(targetView, xOffset, yOffset) // 显示在 targetView 下方
    }
}
