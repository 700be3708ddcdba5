package com.bridarex.baby3.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import api.PathConfig
import api.UrlBuilder
import cache.CacheStore
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.data.Baby3MarvellousBean
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.FirmwarePopupManager
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import okhttp3.Call

class Baby3DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    private var cameraType = 0

    private var cvHeader: CardView? = null
    private var clTop: ConstraintLayout? = null
    private var hotPhotoCard: CardView? = null

    private var titleText: TextView? = null
    private var liveTimerText: TextView? = null
    private var deviceStateText: TextView? = null
    private var deviceConnectStateText: TextView? = null

    private var deviceId: String? = null
    private var firmwareState: String? = null
    private var isLandscape = false
    private var isFullScreen = false

    private var videoRecordButton: ImageView? = null
    private var pictureButton: ImageView? = null
    private var cancelText: TextView? = null

    private var handler: Handler? = null

    private var scrollView: ScrollView? = null

    private var rlTwo: RelativeLayout? = null

    private var bottomBar2: RelativeLayout? = null

    private var changeRouteView: TextView? = null

    private var btnThree: ButtonM? = null

    /**
     * Synchronized because image decrypt callbacks add to this list while loadMarvellousList
     * clears it.
     */
    private val wonderfulMomentList: MutableList<String> = Collections.synchronizedList(ArrayList<String>())

    private var connectLayout: LinearLayout? = null
    private var autoReloadView: ConstraintLayout? = null
    private var textureView: TextureView? = null
    private var permissionStatus = 0
    private var progressView: CricleProgressBarTextView? = null

    private var fullscreenIcon: ImageView? = null

    private var backIcon: ImageView? = null
    private var rootView: View? = null
    private var isFirmwareChecked = false
    private var sdCardIcon: ImageView? = null
    private var dividerView: View? = null

    private var distancePopup: BasePopupView? = null
    private var firmwareTipsIcon: ImageView? = null
    private var tempDistanceText: TextView? = null
    private var volumeLevel = 0

    private var cancelAutoTimer = false
    private var isDecoding = false
    private var isActive: Boolean = true
    private var hasPendingSpeak: Boolean = false
    private var isLive = false
    private val deviceCallbacks = FmControlPanel()
    private var autoTimerCount: Int = -1

    private var captureButton2: ImageView? = null
    private var actionButton2: ButtonM? = null
    private var hotMonitorView: TencentMonitor? = null
    private var controlPanel: ImageView? = null
    private var fullScreenIcon: ImageView? = null
    private var controlIconB: ImageView? = null
    private var speakButton: ImageView? = null
    private var controlsLayout: LinearLayout? = null
    private var camera: IOTCamera? = null

    private var fullscreenIcon2: ImageView? = null
    private var moreIcon: ImageView? = null
    private var ivSeventeen: ImageView? = null

    private val timer = TencentTimer()
    private val resolutionNames = intArrayOf(
        R.string.baby_monitor_resolution_3k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    companion object {

        // The age is stored under the argument key "babyAge".
        fun newInstance(babyAge: String): Baby3DeviceFragment {
            val args = Bundle()
            args.putString("babyAge", babyAge)
            val fragment = Baby3DeviceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun refreshDeviceData() {
        val data = Baby3App.baby3Data ?: return

        updateDeviceInfo()

        // Mode and distance state are re-applied on a GetAIMode reply, when there is no camera, or
        // when the camera's mode differs from curAIMode. With no camera, setBabyMode does nothing
        // but message 9 is still sent.
        if (data.REQUEST_CMD == "GetAIMode" || camera == null || camera?.getBabyMode() != data.curAIMode.toInt()) {
            camera?.setBabyMode(data.curAIMode.toInt())
            if (handler != null) {
                handler?.sendEmptyMessage(9)
            }

            // The temperature distance label is only visible in modes 0 and 3. INVISIBLE keeps its
            // space in the layout.
            tempDistanceText?.visibility =
                if (camera?.getBabyMode() == 0 || camera?.getBabyMode() == 3) View.VISIBLE else View.INVISIBLE

            if (data.BODY_TEMP_DISTANCE.isNotEmpty()) {
                // BODY_TEMP_DISTANCE arrives in hundredths, e.g. "150" is shown as 1.5.
                val distanceValue = data.BODY_TEMP_DISTANCE.toFloat() / 100
                tempDistanceText?.text =
                    String.format(resources.getString(R.string.baby3_temp_distance_value), distanceValue.toString())

                // The distance popup opens only when permissionStatus is 0,
                // BODY_TEMP_DISTANCE_ACTIVITY is "0" and the mode is 0 or 3. The isShow check
                // keeps a second popup from stacking on an open one.
                if (permissionStatus == 0 && data.BODY_TEMP_DISTANCE_ACTIVITY == "0" && (camera?.getBabyMode() == 0 || camera?.getBabyMode() == 3)) {
                    if (distancePopup?.isShow() != true) {
                        distancePopup = DevicePopups.showBaby3SetTempMonitorDistancePopup(
                            activity,
                            data.BODY_TEMP_DISTANCE.toInt()
                        ) { distance ->
                            val cmdStr = "BODY_TEMP_DISTANCE,$distance"
                            sendCommand(cmdStr)
                            // The stream is refreshed 500 ms after the new distance is sent, not
                            // at once.
                            handler?.postDelayed({
                                refreshStream()
                            }, 500)
                        }
                    }
                }
            }
        }

        updateModeViews()

        updateYsgnState("1" == data.YSGN)

        if (handler != null) {
            handler?.sendEmptyMessage(12)
        }

        // The firmware and version handling runs only for CHECK_UPDATE and CHECK_ONLINE replies.
        if (data.REQUEST_CMD == "CHECK_UPDATE" || data.REQUEST_CMD == "CHECK_ONLINE") {
            firmwareState = data.FIRMWARE
            if ("1" == firmwareState && permissionStatus == 0) {
                firmwareTipsIcon!!.visibility = View.VISIBLE
                if (deviceId != null && deviceId!!.isNotEmpty()) {
                    checkFirmwareUpdate(deviceId!!)
                }
            } else {
                firmwareTipsIcon!!.visibility = View.GONE
                // The version check runs only while isFirmwareChecked is false.
                if (!isFirmwareChecked) {
                    checkFirmwareVersion()

                }
            }

            if (data.VER.isNotEmpty()) {
                val app = Baby3App
                // This key uses the app-level camera's deviceId, not the deviceId parsed from VER
                // below.
                val VerKey = "baby_firmware_version_33_" + app.camera?.deviceId
                var verNumber = data.VER
                // VER may carry a device id before the first slash, e.g. "ABC/20250901" gives
                // deviceId "ABC" and version "20250901". A VER without a slash is used whole as
                // the version.
                if (data.VER.contains("/")) {
                    deviceId = data.VER.substringBefore("/")
                    verNumber = data.VER.substringAfter("/")
                }

                try {
                    val verInt = verNumber.toInt()

                    // 版本号不低于 20250820 时改用 TencentMonitor 播放第二路码流
                    if (verInt >= 20250820) {
                        textureView?.visibility = View.GONE
                        hotMonitorView?.visibility = View.VISIBLE

                        // Posting waits until hotMonitorView has run its pending layout.
                        // isDecoding keeps repeated status replies from starting the second stream
                        // again.
                        hotMonitorView?.post {
                            if (!isDecoding) {
                                isDecoding = true
                                TencentIOT.getInstance().startSecondStream(hotMonitorView, "standard", 1, true)
                            }
                        }
                    } else {
                        textureView?.visibility = View.VISIBLE
                        hotMonitorView?.visibility = View.GONE

                    }
                } catch (e: Exception) {
                    textureView?.visibility = View.VISIBLE
                    hotMonitorView?.visibility = View.GONE
                }

                // The version is cached even when it could not be parsed as a number.
                CacheStore.getInstance().put(VerKey, verNumber)

                // The upgrade prompt appears only while nothing is stored in SpUtils under the
                // camera's deviceId.
                if (TextUtils.isEmpty(SpUtils.getString2(mActivity, camera?.deviceId))) {
                    showUpgradeDialog(data.VER, data.DEVID)
                }
            }
        }

        if (data.SD_STATE == "1" || data.SD_STATE == "2") {
            sdCardIcon!!.visibility = View.VISIBLE
            dividerView!!.visibility = View.VISIBLE

            // With a card present, a nonzero permissionStatus narrows the divider to 20dp.
            // Otherwise the title gets a 20dp left margin instead.
            if (permissionStatus != 0) {
                val params = dividerView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                dividerView!!.layoutParams = params
            } else {
                val titleParams = titleText!!.layoutParams as RelativeLayout.LayoutParams
                titleParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                titleText!!.layoutParams = titleParams
            }
        } else {
            sdCardIcon!!.visibility = View.GONE

            // Without a card, a nonzero permissionStatus keeps the divider but widens it to 45dp.
            if (permissionStatus != 0) {
                val params = dividerView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                dividerView!!.layoutParams = params
                dividerView!!.visibility = View.VISIBLE
            } else {
                dividerView!!.visibility = View.GONE

            }
        }

        updateSdCardState(data.SD_STATE)
        updateWifiSignal(data.WIFI_SIGNAL)
        deviceCallbacks.setPlayMode(data.FM_MODE)
        deviceCallbacks.setDeadline(data.END_PLAYTIME)
        updateAppeaseState(data.MUSIC_APPEASING, data.APPEASE)

    }

    private fun showUpgradeDialog(firmwareVer: String, resp: String?) {
        activity?.let {
            FirmwarePopupManager.instance.fetchPromptBox(it, 33, firmwareVer, resp) { deviceId, title, versionCode, img ->
                showFirmwareDialog(deviceId, title, versionCode, img)
            }
        }
    }

    /**
     * 已获得悬浮窗权限时才继续
     */
    private fun checkOverlayPermission() {
        if (Settings.canDrawOverlays(activity)) {
            showFloatWindow()
        }
    }

    private fun showProgress(numValue: Float) {
        // isLive keeps repeated calls from restarting the progress timer.
        if (isLive) {
            return
        }

        // Any earlier progress timer is stopped before a new one is started.
        stopProgressTimer()
        isLive = true

        ivSeventeen!!.visibility = View.VISIBLE
        connectLayout!!.visibility = View.VISIBLE
        autoReloadView?.visibility = View.GONE

        deviceConnectStateText?.visibility = View.GONE
        changeRouteView?.visibility = View.GONE

        progressView!!.setMaxNum(100f)

        // The timer callback doesn't touch views. It passes numValue to the handler as message 4.
        timer.start(0, 40) {
            sendProgressMessage(numValue)
        }
    }

    private fun sendProgressMessage(numValue: Float) {
        val message = Message()
        message.what = 4
        message.obj = numValue
        handler?.sendMessage(message)
    }

    private fun loadMarvellousList() {
        // The list is cleared before the early return, so cameraType 1 or a missing deviceId
        // leaves no old moments behind.
        wonderfulMomentList.clear()
        if (TextUtils.isEmpty(camera?.deviceId) || cameraType == 1) return

        val userid = SpUtils.getString2(mActivity, "USERUID")
        var deviceIdParam = if (camera?.deviceId == null) "" else camera?.deviceId
        deviceIdParam = deviceIdParam!!
        val url = UrlBuilder.build(
            "event/marvellous/v2/getMarvellousInfo", DeviceApiSigner.signDeviceQuery(deviceIdParam, "1", "5", userid!!), 0
        )

        if (mActivity == null) return

        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<Baby3MarvellousBean?>() {
            override fun onFailure(call: Call, e: IOException) {
                momentsEmptyLayout(this@Baby3DeviceFragment)!!.visibility = View.VISIBLE
            }

            override fun onSuccess(response: Baby3MarvellousBean?) {
                // is_success 500713 sends the user to login. 1 is success. Any other value or a
                // null response shows the empty layout.
                if (response != null && 500713 == response.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                } else if (response != null && response.is_success == 1) {
                    if (response.data.data.isEmpty()) {
                        momentsEmptyLayout(this@Baby3DeviceFragment)!!.visibility = View.VISIBLE
                        momentsCoverImage(this@Baby3DeviceFragment)!!.setImageDrawable(null)
                    } else {
                        // At most five moments are shown, whatever the server returns.
                        val dataSize = response.data.data.size.coerceAtMost(5)
                        for (i in 0 until dataSize) {
                            val data = response.data.data[i]
                            val info = data.info
                            if (info.size > 0) {
                                // Each moment uses the last entry of its info list for the
                                // thumbnail. Moments with an empty info list add nothing.
                                val thumbnail = info[info.size - 1].thumbnail
                                val secretName = info[info.size - 1].secretName
                                SimFileUtils.setImageDecrypt(
                                    mActivity, PathConfig.IMAGE_PATH,
                                    camera?.deviceId ?: "", thumbnail,
                                    secretName
                                ) { uri ->
                                    wonderfulMomentList.add(uri)
                                    // showMoments is triggered from the decrypt callback for the
                                    // last index.
                                    if (i == dataSize - 1) {
                                        showMoments(this@Baby3DeviceFragment)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    momentsEmptyLayout(this@Baby3DeviceFragment)!!.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun getSaveQuality(): Pair<Int, String> {
        val mmkv = MMKV.defaultMMKV()
        // The default is 1 ("high"). Stored values outside 0..2 also map to "high" but keep their
        // raw int in the pair.
        val localQuality = mmkv.decodeInt("baby3_save_quality", 1)

        val qualityStr = when (localQuality) {
            0 -> "super/3k"
            1 -> "high"
            2 -> "standard"
            else -> "high"
        }
        return Pair(localQuality, qualityStr)
    }

    private fun setControlsHidden(isHidden: Boolean) {
        bottomBar2?.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE

        hotPhotoCard?.visibility = if (isHidden) View.GONE else View.VISIBLE

        rootView?.findViewById<LinearLayout>(R.id.secondLayout)?.visibility =
            if (isHidden) View.GONE else View.VISIBLE

        controlIconB?.visibility = if (isHidden) View.GONE else View.VISIBLE
        fullscreenIcon?.visibility = if (isHidden) View.GONE else View.VISIBLE
        videoRecordButton?.visibility = if (isHidden) View.GONE else View.VISIBLE

        pictureButton?.visibility = if (isHidden) View.GONE else View.VISIBLE

        cancelText?.visibility = if (isHidden) View.GONE else View.VISIBLE

        rootView?.findViewById<View>(R.id.musicLine)?.visibility = if (isHidden) View.GONE else View.VISIBLE

        // A bottom padding of 100 px is added while the controls are hidden.
        scrollView?.setPadding(0, 0, 0, if (isHidden) 100 else 0)

        val params = cvHeader?.layoutParams as ConstraintLayout.LayoutParams?
        params?.let {
            val context = activity ?: return@let
            // The header grows to 200dp while the controls are hidden and returns to 103dp when
            // they show.
            val targetHeight = if (isHidden) 200.0f else 103.0f
            it.height = CommonUtils.dp2px(context, targetHeight)
            cvHeader?.layoutParams = it
        }

        // When hidden, the panel, speak and full-screen icons are re-added to controlsLayout in
        // that order. Showing again does not restore them.
        if (isHidden) {
            controlsLayout?.removeAllViews()
            controlsLayout?.addView(controlPanel)
            controlsLayout?.addView(speakButton)
            controlsLayout?.addView(fullScreenIcon)
            captureButton2?.visibility = View.GONE
        }
    }

    private fun retryLoad() {
        // The preview timer starts before the network check, so it runs even when the retry stops
        // for no network.
        startPreviewTimer()

        val hostActivity = mActivity ?: return
        if (!CommonUtils.isNetworkAvailable(hostActivity)) {
            ToastUtil.showDefault(hostActivity, hostActivity.resources.getString(R.string.no_net))
            return
        }

        // Progress starts before the moments, status and settings requests are issued.
        showProgress(100f)

        loadMarvellousList()

        loadDeviceStatus()

        updateActiveState(isActive)
        updateSpeakState(hasPendingSpeak)

        refreshDeviceSettings(true)
    }

}
