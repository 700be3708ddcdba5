/*
 * Fills guidanceClickView with two string resources: leading text in gray, then a clickable span
 * in the app colour with underline. Tapping the span opens a guide page through UrlLauncher.
 */
package com.bridarex.device.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.device.R
import com.bridarex.device.x5web.UrlLauncher

/**
 * 设备安装引导文案的设置与点击处理，通过 SpanUtils 设置可点击文本。
 */
object InstallGuidanceHelper {

    /**
     * addedLayout must contain guidanceClickView. isPlus2Mode defaults to false and decides which
     * guide the tap opens.
     */
    fun showGuidance(context: Context, addedLayout: View, isPlus2Mode: Boolean = false) {
        val guidanceView = addedLayout.findViewById<TextView>(R.id.guidanceClickView)
        SpanUtils.with(guidanceView)
            .append(context.getString(R.string.device_install_guidance_1))
            .setForegroundColor(context.getColor(R.color.basis_gray_2))
            .append(context.getString(R.string.babypro2_face_check_tips))
            .setClickSpan(context.getColor(R.color.app_color), true) { view ->
                onGuidanceClick(isPlus2Mode, context, view)
            }
            .create()
    }

    /**
     * When isPlus2Mode is true the tap opens the sleep guide; otherwise it opens a fixed web page.
     */
    private fun onGuidanceClick(isPlus2Mode: Boolean, context: Context, view: View) {
        if (isPlus2Mode) {
            UrlLauncher.openSleepGuide(context)
        } else {
            UrlLauncher.openUrl(context, "https://www.vendor.example/baby-plus-app/baby-plus-gimbal-follow.html")
        }
    }
}
