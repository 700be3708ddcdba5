package com.bridarex.baby2.fragment

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.data.Baby2MarvellousBean
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.event.base.BabyRefreshEvent
import app.event.base.RetryState
import app.event.base.TextHolder
import ja.PathConfig
import ja.UrlBuilder
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode
import sh.EventBus
import sh.Subscribe
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    var babyAgeView: TextView? = null
    var fullscreenPending = false
    var deviceNameSubView: TextView? = null
    var isMonitoring = false
    var landscapeDialog: UpdateVersionDialog? = null
    var label: String? = null
    var breathRateText: TextView? = null
    var breathStateTipsView: TextView? = null
    var breathIcon: ImageView? = null
    var breathCover: ImageView? = null
    var heartChart: Baby2HeartChart? = null
    var iconView: ImageView? = null
    var coverView: ImageView? = null
    var thumbView: ImageView? = null
    var markView: ImageView? = null
    var dialog: Dialog? = null
    var animationDrawable: AnimationDrawable? = null
    var accessLevel = 0
    var options: Array<String>? = null
    var note: String? = null
    var camera: IOTCamera? = null
    var firmwareDialog: FirmwareUpdateDialog? = null
    var imageView: ImageView? = null
    var deviceId2: String? = null
    var handler: Handler? = null
    /**
     * Decrypt callbacks add to this list, so it is wrapped as a synchronized list.
     */
    val logList: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * This stays at -1 until the first render callback.
     */
    var autoTimerCount = -1

    val countdownTimer: CountDownTimer

    companion object {
        /**
         * A null age is stored as is under "babyAge".
         */
        fun newInstance(babyAge: String?): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }

    override fun render() {
        // Each rendered frame resets the counter; message 661 is sent only while fullscreen is
        // pending or monitoring is on.
        autoTimerCount = 0
        if (fullscreenPending == true || isMonitoring == true) {
            handler?.sendEmptyMessage(661)
        }
    }

    override fun start(surface: Surface) {
    }


    /**
     * True shows the heart chart and rate and hides the breath views; false does the reverse. All
     * five views must be bound, or the !! throws.
     */
    fun updateControlVisibility(useCloudVideo:Boolean) {
        breathStateTipsView!!.visibility = if (useCloudVideo) View.GONE else View.VISIBLE
        breathIcon!!.visibility = if (useCloudVideo) View.GONE else View.VISIBLE
        breathCover!!.visibility = if (useCloudVideo) View.GONE else View.VISIBLE
        heartChart!!.visibility = if (useCloudVideo) View.VISIBLE else View.GONE
        breathRateText!!.visibility = if (useCloudVideo) View.VISIBLE else View.GONE
    }

    fun releaseResources() {
        // The camera is released before the IoT service for deviceId2 is stopped.
        releaseCamera()
        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().stopService(deviceId2.orEmpty())
        // The resolution dialog and popup are dismissed only while a context is attached.
        if (context != null) {
            ResolutionDialogHelper.getOrCreate(context).dismissDialog()
            ResolutionPopupHelper.getOrCreate(context).dismiss()
        }
        landscapeDialog?.l2()
        firmwareDialog?.l2()
        dismissLoadingDialog()
        handler?.removeMessages(91)
        Baby2App.setActiveDevice(null)
        EventBus.getDefault().o(RetryState(true))
        countdownTimer.cancel()
        EventBus.getDefault().t(this)
    }


    fun loadMarvellousInfo() {
        // The list is cleared before the early returns, so old decrypt results never outlive a
        // skipped or failed load.
        logList.clear()
        val cam = camera
        // No request is made when the camera has no device id or when accessLevel is 1.
        if (TextUtils.isEmpty(cam?.getDeviceId()) || accessLevel == 1) {
            return
        }
        // The !! on userUid below throws if no USERUID value is stored.
        val userUid = PreferenceHelper.getString(context, "USERUID")
        val deviceId = camera?.getDeviceId() ?: ""
        val sVideoAll = UrlBuilder.buildUrl(
            "event/marvellous/v2/getMarvellousInfo",
            DeviceApiSigner.signDeviceQuery(deviceId, "1", "5", userUid!!),
            0
        )
        if (context == null) {
            return
        }
        OkHttp3Utils.getInstance().get(sVideoAll, object : GsonObjectCallback<Baby2MarvellousBean>() {
            override fun onSuccess(baby2MarvellousBean: Baby2MarvellousBean?) {
                // The 500713 code is checked before the success flag; it sends the user to login
                // and stops processing.
                if (baby2MarvellousBean != null && 500713 == baby2MarvellousBean.getIs_success()) {
                    Router.redirectToLogin(context, true, true)
                    return
                }
                if (baby2MarvellousBean != null && baby2MarvellousBean.getIs_success() == 1) {
                    // An empty list shows rootLayout and clears the capture icon.
                    if (baby2MarvellousBean.getData().getData().isEmpty()) {
                        rootLayout!!.visibility = View.VISIBLE
                        captureIcon!!.setImageDrawable(null)
                        return
                    }
                    // Decrypt the newest thumbnail of at most five entries; refresh once the last entry's is ready
                    val h = baby2MarvellousBean.getData().getData().size.coerceAtMost(5)
                    for (i in 0 until h) {
                        val info = baby2MarvellousBean.getData().getData()[i].getInfo()
                        val size = info.size
                        if (size > 0) {
                            // Only the last info item of each entry is decrypted. With 8 entries,
                            // h is 5, so entries 0 to 4 are handled.
                            val thumbnail = info[size - 1].getThumbnail()
                            val secretName = info[size - 1].getSecretName()
                            SimFileUtils.setImageDecrypt(
                                context,
                                PathConfig.IMAGE_DIR,
                                camera?.getDeviceId() ?: "",
                                thumbnail,
                                secretName
                            ) { str ->
                                logList.add(str)
                                // This fires once per decrypted thumbnail, but only the callback
                                // for index h - 1 refreshes the live status. If that last entry
                                // has no info, nothing here triggers the refresh.
                                if (i == h - 1) {
                                    refreshLiveStatus()
                                }
                            }
                        }
                    }
                } else {
                    rootLayout!!.visibility = View.VISIBLE
                }
            }

            override fun onError(call: Call, e: IOException) {
                rootLayout!!.visibility = View.VISIBLE
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousInfo()
        }
    }

    /**
     * Because this subscriber is sticky, a rename posted before registration is still applied once
     * the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        // This throws if no camera is set yet.
        camera!!.name = messageEvent.deviceName
        babyAgeView!!.text = camera?.name
        deviceNameSubView!!.text = camera?.name
        babyAgeView!!.isSingleLine = true
        babyAgeView!!.isSelected = true
        EventBus.getDefault().r(messageEvent)
    }
}
