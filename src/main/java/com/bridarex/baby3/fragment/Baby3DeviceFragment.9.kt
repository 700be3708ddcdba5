package com.bridarex.baby3.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.DalleNex.decoder.util.ThreadDecodeH264
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.event.base.RetryState
import ja.UrlBuilder
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import okhttp3.Call
import sh.EventBus
import java.io.IOException
import java.util.Collections

class Baby3DeviceFragment : BaseFragment(), View.OnClickListener, FirmwareUpdateDialog.FirmwareUpdateListener, UpdateVersionDialog.UpdateVersionListener, TencentMonitor.OnSurfaceRenderListener {


    private var isLandscape = false
    private var rootView: View? = null
    private var titleText: TextView? = null
    private var deviceNameSubView: TextView? = null
    private var backIcon: ImageView? = null
    private var backButton: ImageView? = null
    private var scrollView: ScrollView? = null
    private var controlsLayout: LinearLayout? = null
    private var portraitTitleLayout: RelativeLayout? = null
    private var batteryText: TextView? = null
    private var deviceStateText: TextView? = null
    private var humidityText: TextView? = null
    private var coverImage: ImageView? = null
    private var infoBarView: TextView? = null
    private var portraitBottomBar: TextView? = null
    private var controlBarView: TextView? = null
    private var videoRecordButton: ImageView? = null
    private var controlIconB: ImageView? = null
    private var fullscreenIcon: ImageView? = null
    private var deviceStateIcon: ImageView? = null
    private var sdCardIcon: ImageView? = null
    private var bottomLayout: RelativeLayout? = null
    private var clTop: ConstraintLayout? = null
    private var bottomBar: ConstraintLayout? = null
    private var bottomBar2: RelativeLayout? = null
    private var fullScreenLayout: RelativeLayout? = null
    private var actionButton: ButtonM? = null
    private var modeDetailText: MarqueeTextView? = null
    private var loadingAnimation: AnimationDrawable? = null
    private var noticeDialog: UpdateVersionDialog? = null
    private var firmwareDialog: FirmwareUpdateDialog? = null
    private var decoder: ThreadDecodeH264? = null
    private var hasNewVersion = false
    private var controlView: ControlView? = null
    private val commandQueue: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var monitor: TencentMonitor? = null
    private var isActive = true
    private var isRecording = false
    private var hasPendingSpeak = false
    private var isStreaming = false
    private var retryCount = 0
    private var camera: IOTCamera? = null
    private var cameraId: String? = null
    private var permissionStatus = 0
    private var settings: String? = null
    private var deviceKey: String? = null
    private var countDownTimer: CountDownTimer? = null
    private lateinit var commandCallback: TencentIOT.OnCommandCallback
    private var handler: Handler? = null
    private var autoTimerCount = -1
    private var recordButtonContainer: RelativeLayout? = null
    private var resolutionState = 4
    private val resolutionNames = intArrayOf(
            R.string.baby_monitor_resolution_3k,
            R.string.baby_monitor_resolution_1080,
            R.string.baby_monitor_resolution_360
    )

    /**
     * Switches every view between the landscape and portrait layouts, and records the mode in
     * isLandscape.
     */
    private fun updateFullScreenLayout(landscape: Boolean) {
        isLandscape = landscape

        batteryText!!.visibility = if (landscape) View.GONE else View.VISIBLE
        portraitBottomBar!!.visibility = if (landscape) View.GONE else View.VISIBLE
        deviceStateText!!.visibility = if (landscape) View.VISIBLE else View.GONE
        humidityText!!.visibility = if (landscape) View.VISIBLE else View.GONE

        // The voice and speak icons are re-applied from isActive and hasPendingSpeak on every
        // switch, so both layouts reflect the current state.
        updateVoiceIcon(isActive)
        updateSpeakIcon(hasPendingSpeak)

        if (landscape) {
            // In each layout the record bar and record icon follow isRecording.
            bottomBar2!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullscreenIcon!!.setImageResource(
                    if (isRecording) R.drawable.live_view_iv_record_disable
                    else R.drawable.live_view_iv_record_enable
            )
            controlBarView!!.visibility = View.GONE
            infoBarView!!.visibility = View.INVISIBLE
            portraitTitleLayout!!.visibility = View.GONE
            bottomLayout!!.visibility = View.GONE
            fullScreenLayout!!.visibility = View.VISIBLE
            bottomBar!!.visibility = View.VISIBLE
            controlsLayout!!.visibility = View.GONE
            scrollView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.GONE

            // Landscape shows the control view only when permissionStatus is 0, or when it is
            // nonzero and the camera's permissionControl is "0"; portrait always hides it.
            if ((permissionStatus != 0 && "0" == camera?.permissionControl) || permissionStatus == 0) {
                controlView!!.visibility = View.VISIBLE
            }
        } else {
            controlBarView!!.visibility = View.VISIBLE
            infoBarView!!.visibility = View.VISIBLE
            portraitTitleLayout!!.visibility = View.VISIBLE
            bottomLayout!!.visibility = View.VISIBLE
            fullScreenLayout!!.visibility = View.GONE
            bottomBar!!.visibility = View.GONE
            controlsLayout!!.visibility = View.VISIBLE
            scrollView!!.visibility = View.VISIBLE
            controlView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.VISIBLE

            recordButtonContainer!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            // A density of 0 makes the drawable load at the configuration's own density.
            videoRecordButton!!.setImageDrawable(
                    resources.getDrawableForDensity(
                            if (isRecording) R.drawable.simcam_window_video_press
                            else R.drawable.simcam_window_video_nonpress,
                            0, null
                    )
            )
        }
    }

    private fun showNoticeDialog(msg: String, deviceId: String, forceUpdate: String, changeLog: String, displayStatus: String, displayChangelog: String) {
        // Nothing is shown once the fragment is detached or its activity is no longer alive.
        val hostActivity = context ?: return
        if (!ActivityUtils.isActivityAlive(hostActivity)) return

        // Only one notice dialog is ever created; while the reference is held, later calls do
        // nothing.
        if (noticeDialog == null) {
            noticeDialog = UpdateVersionDialog.newInstance(msg, deviceId, forceUpdate, changeLog, displayStatus, displayChangelog, this)
            noticeDialog?.setCancelable(false)
            noticeDialog?.show(parentFragmentManager, "noticeDialog")
            hasNewVersion = false
        }
    }

    private fun checkFirmwareUpdate() {
        val url = UrlBuilder.build("ota/ota/app/getNewVersion", 0)
        val okHttp3Utils = OkHttp3Utils.getInstance()
        // The device type defaults to 33 when no camera is set.
        okHttp3Utils.post(url,
                QueryParamUtil.wrapEncryptedData(RequestParamBuilder.buildDeviceTypeParams(camera?.deviceType ?: 33)),
                object : GsonObjectCallback<FirmwareVersionBean>() {
                    // A network failure is ignored, so no update check happens on that attempt.
                    override fun onError(call: Call, e: IOException) {
                    }

                    override fun onSuccess(bean: FirmwareVersionBean?) {
                        if (bean == null) return
                        // VER is read from baby3Data below, and releaseResources clears it, so a
                        // late response after release stops here.
                        if (Baby3App.baby3Data == null) return

                        if (bean.is_success == 1) {
                            val nextVersion = bean.data
                            // The text between the first "." and ".zip" becomes the baby age;
                            // "fw.120.zip" gives "120".
                            if (nextVersion.contains(".zip")) {
                                val endIndex = nextVersion.indexOf(".")
                                setBabyAge(nextVersion.substring(endIndex + 1, nextVersion.indexOf(".zip")))
                            }

                            var currentVersion = Baby3App.baby3Data!!.VER
                            // Only the part before the last "/" is kept as the version; "123/45"
                            // becomes "123".
                            if (currentVersion.contains("/")) currentVersion = currentVersion.substringBeforeLast("/")

                            if (!TextUtils.isEmpty(getPreviousDeviceId()) && !TextUtils.isEmpty(currentVersion)) {
                                // Both values must be plain integers. The command is sent only
                                // when the stored id is numerically greater than the current
                                // version.
                                val prev = getPreviousDeviceId()!!.toInt()
                                val cur = currentVersion.toInt()
                                if (prev > cur) {
                                    sendCommand("CHECK_UPDATE,${getPreviousDeviceId()}")
                                    setPendingRefresh(true)
                                }
                            }
                        }
                    }
                })
    }

    private fun saveVersion(nextVersion: String?) {
        val shareUtil = SPUtils.getInstance("BABY3")
        shareUtil.put("BABY3_VER_${camera?.deviceId}", nextVersion)
    }

    private fun startTimeout(type: Int) {
        // The countdown starts only for types below 30, and countDownTimer must already be set.
        if (type < 30) {
            countDownTimer!!.start()
        }
    }

    private fun connectStream() {
        // The stream is only started when the permission check passes.
        try {
            // A private-mode setting whose watch time covers the current synced time closes the
            // activity without starting the stream. Settings that fail to parse, or parse to null,
            // fall through and the stream starts.
            val setBaby = Gson().fromJson(settings, SetPermissionBean::class.java)
            if (setBaby != null && setBaby.isPrivate == 0) {
                if (WatchTimeUtils.isInWatchTime(WatchTimeUtils.getSyncedTime(), setBaby.watchtime)) {
                    if (activity != null) {
                        activity!!.finish()
                    }
                    return
                }
            }
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
        // The command callback is registered before the stream starts.
        TencentIOT.getInstance().registerCallback(commandCallback)
        NetworkApi.pushPrimaryAccountNotice(
            PreferenceHelper.getString2(context, "USERUID"),
            camera?.deviceId,
            camera?.shareName
        )
        resetStreamState()
        // The quality pair is split: first drives the resolution UI on the main thread, second is
        // passed to startStream.
        val quality = getSaveQuality()
        val remoteDesired = quality.second
        val remoteDesired2 = quality.first
        val handler = Handler(Looper.getMainLooper())
        // Posting defers applyResolution to a later main-loop turn, after startStream has been
        // called when this runs on the main thread.
        handler.post {
            applyResolution(remoteDesired2)
        }
        TencentIOT.getInstance()
            .startStream(monitor!!, remoteDesired, 0, isActive)
        queryDeviceStatus()
    }

    private fun openFloatWindow() {
        // The activity is finished first; the reference is still used afterwards to send the
        // ordered broadcast.
        if (activity != null) {
            activity!!.finish()
        }
        val intent = Intent()
        intent.action = "com.bridarex.haimababiai.action.FLOATWINDOW"
        val bundle = Bundle()
        // The camera is passed as its toString text, not as a parcel.
        bundle.putString("IOT-CAMERA", camera.toString())
        bundle.putString("type", "tencent")
        bundle.putBoolean("isVolumeMute", isActive)
        bundle.putString("settings", settings)
        bundle.putString("deviceType", "baby3-tencent")
        intent.putExtras(bundle)
        activity?.sendOrderedBroadcast(intent, null)
    }

    private fun playWonderfulMoments() {
        clTop!!.visibility = View.GONE
        loadingAnimation = AnimationDrawable()

        try {
            // Each queued entry is read as an image file path and becomes an 8-second frame with
            // 1.5-second fades in a looping animation. With an empty queue the top bar is still
            // hidden but the cover keeps its old image.
            commandQueue.forEach { url ->
                val bitmap = BitmapFactory.decodeFile(url)
                val bg: Drawable = BitmapDrawable(resources, bitmap)
                loadingAnimation!!.addFrame(bg, 8000)
                loadingAnimation!!.isOneShot = false
                loadingAnimation!!.setEnterFadeDuration(1500)
                loadingAnimation!!.setExitFadeDuration(1500)
                coverImage!!.setImageDrawable(loadingAnimation)
                loadingAnimation!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the stream service, closes dialogs, drops pending message 91 and clears the shared
     * baby3 data. RetryState(true) is posted before this fragment unregisters from the bus.
     */
    fun releaseResources() {
        release()
        HappyMusicApp.release()
        // A missing device key is passed as an empty string.
        TencentIOT.getInstance().stopService(deviceKey ?: "")
        decoder?.stop()

        context?.let {
            ResolutionDialogHelper.getOrCreate(it).dismissDialog()//清除旧对话框
            ResolutionPopupHelper.getOrCreate(it).dismiss()
        }

        noticeDialog?.dismiss()
        firmwareDialog?.dismiss()
        dismissLoadingDialog()
        handler?.removeMessages(91)
        Baby3App.parseBaby3Data(null)

        EventBus.getDefault().post(RetryState(true))
        // countDownTimer must be non-null here.
        countDownTimer!!.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data ?: return
        val extras = data.extras ?: return

        // Only a successful result for request code 1 carrying a non-empty name renames the
        // device.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            val newDeviceName = extras.getString("deviceName")
            if (!TextUtils.isEmpty(newDeviceName)) {
                titleText!!.text = newDeviceName
                titleText!!.isSingleLine = true
                titleText!!.isSelected = true
                deviceNameSubView!!.text = newDeviceName
                camera?.name = newDeviceName ?: ""
            }
        }
    }

    companion object {

        /**
         * The age may be null; it is stored under the "babyAge" argument.
         */
        fun newInstance(babyAge: String?): Baby3DeviceFragment {
            val fragment = Baby3DeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }

}
