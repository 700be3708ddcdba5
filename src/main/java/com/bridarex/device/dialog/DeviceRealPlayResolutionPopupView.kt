/*
 * A drop-down popup offers three resolution rows and reports the tapped row's index to a
 * ResolutionListener. The five-argument constructor stores the current index, the device type, the
 * 4K flag and the listener. onCreate reads these once to set the labels of the top two rows and
 * tint the current row blue. Values changed after onCreate don't alter labels or tint. The
 * listener is read only when a row is tapped, so it can still be assigned later. The one-argument
 * constructor keeps the defaults: index 0, empty type, 4K supported and no listener.
 */
package com.bridarex.device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.device.R
import androidx.core.content.ContextCompat
import callback.ResolutionListener

class DeviceRealPlayResolutionPopupView : PartShadowPopupView {
    /**
     * Source of the colour and string lookups in getColorRes and getStringRes.
     */
    private val popupContext: Context
    /**
     * Read only for device types "37" and "337", where false adds the unavailable line under the
     * 4K label.
     */
    private var supportsFourK: Boolean = true
    /**
     * Row to tint: 0 is the top row, 1 the middle and 2 the bottom.
     */
    private var resolutionValue: Int = 0
    /**
     * Compared as an exact string. A type outside the listed groups, "baby" included, keeps the
     * layout's own row texts.
     */
    private var deviceType: String = ""
    /**
     * When null, tapping a row only dismisses the popup.
     */
    var listener : ResolutionListener? = null
    constructor(context: Context)  : super(context) {
        this.popupContext = context
    }

    constructor(context: Context,value:Int,
                deviceType :String,supportFourdK : Boolean, listener: ResolutionListener?) : super(context) {
        this.popupContext = context
        this.resolutionValue = value
       this.deviceType = deviceType
        this.supportsFourK = supportFourdK
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_device_realplay_resolution
    }

    override fun onCreate() {
        super.onCreate()
        val emptyView = findViewById<View>(R.id.empty)
        val fhdItemResolutionView = findViewById<TextView>(R.id.FHD_item_resolution)
        val hdItemResolutionView = findViewById<TextView>(R.id.HD_item_resolution)
        val sdItemResolutionView = findViewById<TextView>(R.id.SD_item_resolution)

        // Only the top and middle labels are set here, and the bottom row always keeps its layout
        // text. For example, "336" gives 4K on top and 1080 in the middle.
        if(deviceType == "5" || deviceType == "9" ||
            deviceType == "30"|| deviceType == "32"){
            fhdItemResolutionView.text = getStringRes(R.string.baby_monitor_resolution_2k)
            hdItemResolutionView.text = getStringRes(R.string.baby_monitor_resolution_1080)
        }else if(deviceType == "31" || deviceType == "336"){
            fhdItemResolutionView.text = getStringRes(R.string.baby_monitor_resolution_4k)
            hdItemResolutionView.text = getStringRes(R.string.baby_monitor_resolution_1080)
        }else if(deviceType == "33" || deviceType == "34"||
            deviceType == "338"){
            fhdItemResolutionView.text = getStringRes(R.string.baby_monitor_resolution_3k)
            hdItemResolutionView.text = getStringRes(R.string.baby_monitor_resolution_1080)
        }else if(deviceType == "37" || deviceType == "337"){
            // The top row stays clickable even when 4K is unsupported, and a tap still reports 0.
            if (supportsFourK) {
                fhdItemResolutionView.text = getStringRes(R.string.baby_monitor_resolution_4k)
            } else {
                // 不支持4K时在4K文字下方追加不可用提示
                SpanUtils.with(fhdItemResolutionView)
                    .append(getStringRes(R.string.baby_monitor_resolution_4k))
                    .setForegroundColor(getColorRes(R.color.white))
                    .setFontSize(13, true)
                    .appendLine()
                    .append(getStringRes(R.string.baby_resolution_unavailable))
                    .setForegroundColor(getColorRes(R.color.white30))
                    .setFontSize(10, true)
                    .create()
            }
            hdItemResolutionView.text = getStringRes(R.string.baby_monitor_resolution_1080)
        }
        // For "baby" the middle row is hidden, so index 1 or 2 highlights the third row, and tapping
        // that row reports 2. Any value other than 0, 1 or 2 highlights nothing.
        if(deviceType == "baby" ){
            hdItemResolutionView.visibility = GONE
            when (resolutionValue) {
                0 -> fhdItemResolutionView.setTextColor(getColorRes(R.color.activity_myhb_tv_blue))
                1, 2 -> sdItemResolutionView.setTextColor(getColorRes(R.color.activity_myhb_tv_blue))
            }
        }else{
            when (resolutionValue) {
                0 -> fhdItemResolutionView.setTextColor(getColorRes(R.color.activity_myhb_tv_blue))
                1 -> hdItemResolutionView.setTextColor(getColorRes(R.color.activity_myhb_tv_blue))
                2 -> sdItemResolutionView.setTextColor(getColorRes(R.color.activity_myhb_tv_blue))
            }
        }


        // Tapping outside the rows closes the popup without calling the listener.
        emptyView.setOnClickListener { dismiss() }

        // Each row reports a fixed index whatever its label says. dismiss() is called before the
        // listener runs.
        fhdItemResolutionView.setOnClickListener {
            dismiss()
            listener?.onResolutionSelected(0)
        }

        hdItemResolutionView.setOnClickListener {
            dismiss()
            listener?.onResolutionSelected(1)
        }

        sdItemResolutionView.setOnClickListener {
            dismiss()
            listener?.onResolutionSelected(2)
        }
    }
    /**
     * Resolves the colour through ContextCompat, which also works on API levels that lack
     * Resources.getColor(int, Theme).
     */
    private fun getColorRes(@ColorRes color: Int): Int {
        return ContextCompat.getColor(popupContext, color)
    }
    private fun getStringRes(@StringRes id: Int): String {
        val resources = popupContext.resources
        return resources.getString(id)
    }
}
