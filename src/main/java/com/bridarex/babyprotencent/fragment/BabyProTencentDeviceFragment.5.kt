package com.bridarex.babyprotencent.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import api.UrlBuilder
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import java.io.IOException

class BabyProTencentDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    SetFenceDialog.FenceDialogListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    private lateinit var rootView: View
    private var proLoadingView: CricleProgressBarTextView? = null // 进度圆环
    private var wifiOfflineSizeView: TextView? = null
    private var changeRouteView: TextView? = null
    private var deviceConnectStateView: TextView? = null
    private var deviceStateTextView: TextView? = null // 录制的时间
    private var curMusicView: TextView? = null
    private var controlView: ControlView? = null // 控制view
    private var autoPlay = true // 是否静音
    private var ivQuality: ImageView? = null
    private var deviceName: String? = null
    private var marvellousPermission = 0
    private var collectPermission = 0
    private var connectedLayout: LinearLayout? = null
    private var backgroundView: ImageView? = null
    private var isRecording = false //是否录制中
    private var resolutionItems: Array<out String>? = null
    private var currentResolution = 0
    private var isPlaybackPaused = false
    private var sleepState = 0
    val connectTimer = TencentTimer()
    private var frameState = -1
    private var isSpeakerOn = false
    private var controlPanel: ConstraintLayout? = null
    private var fmButtonLayout: RelativeLayout? = null
    private var babyAge: String? = null //宝宝的婴儿时期,用于判断是否弹窗提示设置电子围栏
    private val deviceState = FmControlPanel()
    private lateinit var cardPreview: CardView
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var isBabySleeping = false
    private var hasNewFirmware = false
    private var isMicOn = false
    private var bottomLayout: RelativeLayout? = null
    private var lowerBar: RelativeLayout? = null
    private var scrollView: ScrollView? = null
    private var uiHandler: Handler? = null
    private var monitorControlLayout: LinearLayout? = null
    private lateinit var fullScreenButton: ImageView
    private var menuAnchorLayout: RelativeLayout? = null
    private lateinit var coverView2: ImageView
    private var babyStateLayout: ConstraintLayout? = null
    private var fullscreenLayout: ConstraintLayout? = null
    private var camera: IOTCamera? = null
    private var babyAge2: String? = null

    private val cameraTimer = TencentTimer()
    private var babyAge3 = "" // 宝宝固件版本

    private var fullScreenTitleLayout: RelativeLayout? = null
    private var bottomControlLayout: ConstraintLayout? = null
    private var fullVideoRecordButton: ImageView? = null
    private var fullRecordLayout: RelativeLayout? = null
    private var fullRecordTimeText: TextView? = null //全屏下录制的时间显示
    private var fullScreen = false //是否全屏
    private var isFirstLoad = true
    private var popupView: BasePopupView? = null
    private var lastCommand = ""
    private var resolutionMode = 4
    private var permissionStatus = 0



    /**
     * Guarded by isPlaybackPaused so a second call cannot start a second ticker. hideCoverAndStop
     * clears the flag. The timer callback only posts message 4, so the views are touched on the
     * handler's thread, not the timer's.
     */
    private fun startProgressAnimation(progress: Float) {
        if (isPlaybackPaused) return
        stopCameraTimer()
        isPlaybackPaused = true
        backgroundView!!.visibility = View.VISIBLE
        connectedLayout!!.visibility = View.VISIBLE
        controlPanel?.visibility = View.GONE
        deviceConnectStateView?.visibility = View.GONE
        changeRouteView?.visibility = View.GONE
        proLoadingView!!.setMaxNum(100f)
        cameraTimer.start(0L, 40L) {
            val msg = Message()
            msg.what = 4
            msg.obj = progress
            uiHandler?.sendMessage(msg)
        }
    }

    /**
     * The order is: stop the stream, then the service, then request xp2p info 500 ms later.
     */
    private fun showInitialState() {
        startProgressAnimation(100f)
        babyStateLayout!!.visibility = View.GONE
        fullscreenLayout!!.visibility = View.VISIBLE
        setFullscreenEnabled(autoPlay)
        stopStreaming()
        BabyProTencentApp.stopTencentService()
        uiHandler?.postDelayed({ BabyProTencentApp.requestXp2pInfo() }, 500)
    }

    /**
     * resetLiveState runs before the network check, so an offline device is still reset. It then
     * only gets a toast.
     */
    private fun showOnlineState() {
        resetLiveState()
        val activity = mActivity ?: return
        if (!CommonUtils.isNetworkConnected(activity)) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
            return
        }
        startProgressAnimation(100f)
        loadMarvellousList()
        startLiveStream()
        applySound(autoPlay)
        setSpeaking(isMicOn)
        setLoadingState(true)
    }

    /**
     * resolutionMode is sent as text. The success callback hops to the main thread through
     * lifecycleScope before touching views. The failure callback sets resolutionMode to 999 and
     * stops the connect timers.
     */
    private fun changeRouteOta() {
        showLoadingDialog()
        camera?.let {
            DeviceStatusHelper.changeOtaRoute(
                it.deviceName,
                it.productId,
                resolutionMode.toString(),
                {
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoadingDialog()
                        showOnlineState()
                    }
                },
                {
                    resolutionMode = 999
                    stopConnectTimers()
                    dismissLoadingDialog()
                })
        }
    }

    private fun hideFmButton() {
        // Acts only while the FM layout is visible, so repeated calls do not reset the text or the
        // countdown again.
        fmButtonLayout?.takeIf { it.visibility == View.VISIBLE }?.let {
            it.visibility = View.GONE
            setTextWidth(curMusicView, R.dimen.dp_120)
            curMusicView?.text = getString(R.string.baby_FM_tips)
            deviceState.stopCountdown()
        }
    }

    /**
     * Returns the connect timer, frame state and speaker flag to their starting values. frameState
     * -1 is the starting value.
     */
    private fun resetConnectState() {
        connectTimer.stop()
        frameState = -1
        isSpeakerOn = false
    }

    /**
     * Keys are per device in the "BABY2" store. With no camera, Kotlin string concatenation makes
     * the suffix "null".
     */
    private fun saveDeviceKey() {
        val key = "BABY2_2K_" + camera?.deviceId
        SPUtils.getInstance("BABY2").put(key, true)
    }

    private fun stopCameraTimer() {
        cameraTimer.stop()
    }

    private fun saveVersion(version: String) {
        val key = "BABY2_VER_" + camera?.deviceId
        SPUtils.getInstance("BABY2").put(key, version)
    }

    /**
     * Recording and talk-back are ended before the stream itself is stopped.
     */
    private fun stopStreaming() {
        if (isRecording) {
            toggleRecord()
        }
        if (isMicOn) {
            setSpeaking(false)
            // An empty string is passed when babyAge2 is null.
            TencentIOT.getInstance().stopSpeech(babyAge2 ?: "")
            isMicOn = false
        }
        TencentIOT.getInstance().stopStream()
    }

    private fun applyFullscreenState(fullscreen: Boolean) {
        fullScreen = fullscreen
        setFullscreenEnabled(autoPlay)
        setSpeaking(isMicOn)
        if (fullscreen) {
            fullRecordLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullVideoRecordButton!!.setImageResource(
                if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable
            )
            wifiOfflineSizeView!!.visibility = View.GONE
            menuAnchorLayout!!.visibility = View.GONE
            bottomLayout!!.visibility = View.GONE
            fullScreenTitleLayout!!.visibility = View.VISIBLE
            bottomControlLayout!!.visibility = View.VISIBLE
            monitorControlLayout!!.visibility = View.GONE
            scrollView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.GONE
            // The on-video control view is shown only when permissionStatus is 0 or the camera's
            // permissionControl is "0". In the windowed layout it is always hidden.
            if (permissionStatus == 0 || "0" == camera?.permissionControl) {
                controlView!!.visibility = View.VISIBLE
            }
        } else {
            wifiOfflineSizeView!!.visibility = View.VISIBLE
            menuAnchorLayout!!.visibility = View.VISIBLE
            bottomLayout!!.visibility = View.VISIBLE
            fullScreenTitleLayout!!.visibility = View.GONE
            bottomControlLayout!!.visibility = View.GONE
            monitorControlLayout!!.visibility = View.VISIBLE
            scrollView!!.visibility = View.VISIBLE
            controlView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.VISIBLE
            lowerBar!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            ivQuality!!.setImageDrawable(
                resources.getDrawableForDensity(
                    if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress,
                    0,
                    null
                )
            )
        }
    }

    fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> {
                mActivity?.let { activity ->
                    ToastUtil.showTop(activity, resources.getString(R.string.toast_snapshot_ok))
                }
            }

            // Case 4 arrives every 40 ms from the camera timer. currentResolution counts the ticks
            // and doubles as the ring value. With a 100f target the ring stops at 99 and waits for
            // case 661 to set 100. With any other target it stops at 89, and from tick 90 on
            // (about 3.6 s) it shows the slow-connection tip on every tick.
            4 -> {
                val progress = (msg.obj as Float)
                currentResolution++
                if (progress == 100f) {
                    if (currentResolution < 100f) {
                        proLoadingView!!.setProgressNum(currentResolution.toFloat())
                    }
                } else {
                    if (currentResolution < 90f) {
                        proLoadingView!!.setProgressNum(currentResolution.toFloat())
                    } else {
                        showConnectSlowTips()
                    }
                }
            }

            5 -> try {
                applyDeviceData()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            6 -> {
                if (controlPanel?.visibility == View.VISIBLE) {
                    controlPanel!!.visibility = View.GONE
                }
            }

            8 -> {
                isFirstLoad = SpUtils.getBooleanOrDefault(mActivity, "BABYPRO_TENCENT", true)
                // The fence prompt needs all of these: babyAge in a form containing "-", the
                // stored first-load flag (true when absent), permissionStatus 0, and a baby not
                // marked sleeping.
                if (babyAge != null && babyAge!!.contains("-") && isFirstLoad && permissionStatus == 0 && !isBabySleeping) {
                    val babyMonth = CommonUtils.getAgeInMonths(babyAge)
                    // 弹窗提示用户设置电子围栏
                    if (babyMonth in 3..12) {
                        val title = mActivity.resources.getString(R.string.electronic_fence_set)
                        val msg = mActivity.resources.getString(R.string.electronic_fence_set_tips)
                        val ok = mActivity.resources.getString(R.string.permission_to_set)
                        val cancel = mActivity.resources.getString(R.string.baby_2k_not_reminder)
                        showNoticeDialog(title, msg, ok, cancel)
                    }
                }
            }

            // Case 661 forces the ring to 100 before hideCoverAndStop, which also stops the
            // ticker.
            661 -> {
                controlPanel!!.visibility = View.GONE
                babyStateLayout!!.visibility = View.GONE
                fullscreenLayout!!.visibility = View.VISIBLE
                setControlsClickable(true)
                proLoadingView?.setProgressNum(100f)
                hideCoverAndStop()
                isSpeakerOn = false
                sleepState = 0
            }

            // Case 91 is a self-rescheduling recording clock. arg1 is elapsed seconds, and each
            // tick posts the next with arg1 + 1 after 1000 ms, so it keeps running until message
            // 91 is no longer delivered.
            91 -> {
                val duration = msg.arg1
                val time = DateUtil.formatDuration(duration)
                deviceStateTextView?.let {
                    val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
                    // The label is 45 dp below 3600 s and 70 dp from the first hour on. Width is
                    // only reassigned when it differs, so most ticks cause no relayout.
                    if (duration < 3600 && it.width != CommonUtils.dpToPx(mActivity, 45f)) {
                        layoutParams.width = CommonUtils.dpToPx(mActivity, 45f)
                        it.layoutParams = layoutParams
                    } else if (duration >= 3600 && it.width != CommonUtils.dpToPx(mActivity, 70f)) {
                        layoutParams.width = CommonUtils.dpToPx(mActivity, 70f)
                        it.layoutParams = layoutParams
                    }
                }
                val targetView = if (fullScreen) fullRecordTimeText else deviceStateTextView
                targetView?.text = time
                // The record buttons become clickable again once the clock reaches 3 s.
                if (duration == 3) {
                    ivQuality!!.isEnabled = true //可点击
                    fullVideoRecordButton!!.isEnabled = true //可点击

                }
                val message = Message().apply {
                    what = 91
                    arg1 = duration + 1
                }
                uiHandler?.sendMessageDelayed(message, 1000)
            }
        }
        return true
    }

    private fun checkFirmwareUpdate() {
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        OkHttp3Utils.getInstance().request(
            url,
            QueryParamUtil.build(RequestParamBuilder.firmwareParams(camera?.deviceType ?: 32)),
            object : GsonObjectCallback<FirmwareVersionBean>() {
                // A failed request leaves hasNewFirmware and babyAge3 unchanged.
                override fun onError(call: Call, e: IOException) {

                }

                override fun onSuccess(bean: FirmwareVersionBean?) {
                    bean?.let {
                        if (BabyProTencentApp.getData() != null) {
                            if (bean.is_success == 1) { // 有版本更新
                                // babyAge3 is the text between the first "." and ".zip" in data.
                                // For example, "fw.105.zip" gives "105".
                                if (bean.data.contains(".zip")) {
                                    babyAge3 = bean.data.substring(
                                        bean.data.indexOf(".") + 1,
                                        bean.data.indexOf(".zip")
                                    )
                                }
                                // Only the part after the last "/" of the local version is
                                // compared. For example, "x/100" gives "100".
                                var ver = BabyProTencentApp.getData()!!.ver
                                if (ver.contains("/")) {//只取最后一个“/”之后的部分
                                    ver = ver.substringAfterLast("/")
                                }
                                if (!TextUtils.isEmpty(babyAge3) && !TextUtils.isEmpty(ver)) {
                                    // Both sides are parsed with toInt, so the comparison is
                                    // numeric: "105" > "99" is true even though it is false as
                                    // text.
                                    if (babyAge3.toInt() > ver.toInt()) { //比较本地版本，看是否需要更新
                                        sendCommand("CHECK_UPDATE,$babyAge3")
                                        hasNewFirmware = true
                                    }
                                }
                            }
                        }
                    }
                }

            })
    }

    /**
     * The activity is finished before the broadcast is sent. The extras carry camera.toString(),
     * and autoPlay is passed as isVolumeMute.
     */
    private fun openFloatWindow() {
        activity?.finish()
        val intent = Intent()
        intent.action = "com.bridarex.haimababiai.action.FLOATWINDOW" //Action名称
        val bundle = Bundle()
        bundle.putString("IOT-CAMERA", camera.toString())
        bundle.putString("type", "tencent")
        bundle.putBoolean("isVolumeMute", autoPlay)
        bundle.putString("deviceType", "babypro-tencent")
        bundle.putString("settings", deviceName)
        intent.putExtras(bundle)
        activity?.sendOrderedBroadcast(intent, null)
    }

    private fun hideCoverAndStop() {
        backgroundView!!.visibility = View.GONE
        isPlaybackPaused = false
        connectedLayout!!.visibility = View.GONE
        stopCameraTimer()
    }

    companion object Factory {
        /**
         * The age string is stored under the "babyAge" argument key.
         */
        fun newInstance(babyAge: String?): BabyProTencentDeviceFragment {
            val fragment = BabyProTencentDeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }
}
