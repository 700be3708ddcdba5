/*
 * Shows the SD exception dialog once per device and records the choice in MMKV under a key built
 * from the device id. Later calls skip the dialog until clearSdState resets that key. Choosing
 * format runs the caller's callback. Choosing later posts the signed device id to the resetEvent
 * endpoint and, on success, navigates to the /app/MainActivity route after two seconds. A separate
 * bottom dialog reports either a missing or a faulty card.
 */
package com.bridarex.baselib.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import api.UrlBuilder
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.R
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.tencent.mmkv.MMKV
import app.dialog.LoadingDialog
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call

object DeviceSDUtils {


    /**
     * Returns null and shows nothing when there is no activity, when the device is already marked
     * as handled, or when the dialog has no window.
     */
    fun showSdExceptionDialog(
        activity: Activity?,
        deviceId: String?,
        onFormat: () -> Unit
    ): Dialog? {
        if (activity == null) {
            return null
        }
        // A null or empty deviceId is never treated as handled, so for such ids the dialog appears
        // on every call.
        if (isSdExceptionHandled(deviceId)) {
            return null
        }
        val holder: Dialog = Dialog(activity, R.style.BaseDialogFullStyle)
        // Inflating against a throwaway FrameLayout without attaching lets the layout's root
        // layout parameters be resolved.
        val contentView: View = LayoutInflater.from(activity).inflate(
            R.layout.dialog_sd_exception, FrameLayout(activity),
            false
        )
        holder.setContentView(contentView)
        // Dismissing by back or by an outside touch marks nothing, so the dialog shows again on
        // the next call.
        holder.setCanceledOnTouchOutside(true)
        holder.setCancelable(true)
        val window = holder.window
            ?: return null
        val layoutParams = window.attributes
        window.setGravity(Gravity.CENTER)
        // Width is 85% of the screen, e.g. 1080 px gives 918; it takes effect only once
        // setAttributes runs below.
        layoutParams.width = (CommonUtils.getScreenWidth(activity) * 0.85).toInt()
        // Builds the tip from three string resources, the middle one in red, and applies the
        // styled text to the view.
        SpanUtils.with(contentView.findViewById<AppCompatTextView>(R.id.exceptionTipsView))
            .append(activity.resources.getString(R.string.sd_exception_operation1))
            .setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
            .append(activity.resources.getString(R.string.sd_exception_operation2))
            .setForegroundColor(ResourceUtils.getColor(R.color.pic_delete_red))
            .append(activity.resources.getString(R.string.sd_exception_operation3))
            .setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
            .create()
        val formatCardView: View = contentView.findViewById(R.id.formatCardView)
        val laterCardView: View = contentView.findViewById(R.id.laterCardView)
        window.setAttributes(layoutParams)
        formatCardView.setOnClickListener { onFormatClick(onFormat, deviceId, holder, it) }
        laterCardView.setOnClickListener { onLaterClick(deviceId, activity, holder, it) }
        holder.show()
        return holder


    }

    /**
     * The callback runs before the device is marked and the dialog dismissed, so a throwing
     * callback leaves both undone.
     */
    fun onFormatClick(onFormat: () -> Unit, deviceId: String?, dialog: Dialog, view: View) {

        onFormat.invoke()
        markSdState(deviceId)
        dialog.dismiss()
    }

    /**
     * Marking happens before the server call, so the dialog stays suppressed even if the request
     * fails.
     */
    fun onLaterClick(deviceId: String?, activity: Activity, dialog: Dialog, view: View) {

        markSdState(deviceId)
        notifySDFormat(activity, deviceId)
        dialog.dismiss()
    }


    fun isSdExceptionHandled(deviceId: String?): Boolean {
        if (deviceId.isNullOrEmpty()) {
            return false
        }
        // For deviceId "A1" the key is DEV_SD_STATE_A1; clearSdState and markSdState build the
        // same format, so all three must stay identical.
        val key = "DEV_SD_STATE_$deviceId"
        return MMKV.defaultMMKV().decodeBool(key, false)
    }


    fun clearSdState(deviceId: String?) {
        if (deviceId.isNullOrEmpty()) {
            return
        }
        val key = "DEV_SD_STATE_$deviceId"
        MMKV.defaultMMKV().encode(key, false)
    }

    /**
     * 记录设备 SD 异常操作状态
     */
    fun markSdState(deviceId: String?) {
        if (deviceId.isNullOrEmpty()) {
            return
        }
        val key = "DEV_SD_STATE_$deviceId"
        MMKV.defaultMMKV().encode(key, true)
    }


    @JvmStatic
    fun createSdStatusDialog(context: Context, isEmpty: Boolean): Dialog? {
        // Neither reads nor changes the stored per-device state; isEmpty picks the no-card tip
        // over the exception tip.
        val holder: Dialog = Dialog(context, R.style.BaseDialogFullNoBgStyle)
        val contentView: View = LayoutInflater.from(context).inflate(
            R.layout.dialog_sd_status, FrameLayout(context),
            false
        )
        holder.setContentView(contentView)
        holder.setCanceledOnTouchOutside(true)
        holder.setCancelable(true)
        val window = holder.window
            ?: return null
        val layoutParams = window.attributes
        window.setGravity(Gravity.BOTTOM)
        layoutParams.width = (CommonUtils.getScreenWidth(context) * 0.85).toInt()
        val exceptionView: TextView = contentView.findViewById(R.id.exceptionView)
        exceptionView.text =
            context.resources.getString(if (isEmpty) R.string.sd_none_tips else R.string.sd_exception_tips)
        val cancelView: AppCompatImageView = contentView.findViewById(R.id.cancel)
        window.setAttributes(layoutParams)
        cancelView.setOnClickListener { dialog: View? -> holder.dismiss() }
        holder.show()
        return holder


    }


    /**
     * SD 卡异常：通知格式化接口（带设备唯一标识）
     * @param activity 当前页面 Activity（用于显示 LoadingDialog）
     * @param devId 设备唯一标识（必须）
     */
    private fun notifySDFormat(activity: Activity, devId: String?) {
        // Without an id nothing is sent and no loading dialog appears.
        if (devId.isNullOrEmpty()) return

        // 显示加载中
        LoadingDialog.Companion.instance.show(activity)

        // Step1: 构造请求 URL
        val url = UrlBuilder.buildUrl(
            "event/app/baby/resetEvent",
            0
        )

        // Step2: 构造请求体
        val params = DeviceApiSigner.signDeviceInfo(devId)
        val requestBody = QueryParamUtil.wrapEncryptedData(params)

        // Step3: 发起网络请求
        OkHttp3Utils.getInstance().post(url, requestBody, object : GsonObjectCallback<BaseBean>() {
            // Both outcomes dismiss the shared loading dialog; only success navigates.
            override fun onError(call: Call, e: IOException) {
                // 请求失败也关闭加载框
                LoadingDialog.Companion.instance.dismiss()
            }

            override fun onSuccess(parameter: BaseBean?) {
                LoadingDialog.Companion.instance.dismiss()

                // 2 秒后跳转到首页
                MainScope().launch(Dispatchers.Main) {
                    // The wait runs in a new MainScope on the main dispatcher, then routes through
                    // ARouter.
                    delay(2000)
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }
            }
        })
    }

}
