package com.bridarex.baby2.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import com.blankj.utilcode.util.SPUtils
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import api.UrlBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import java.io.IOException

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    lateinit var rootView: View
    lateinit var controlBarView: TextView
    lateinit var scrollView: ScrollView
    lateinit var drawerContainer: LinearLayout
    lateinit var liveTitleView: TextView
    lateinit var layoutRecordBar: RelativeLayout
    lateinit var drawerLayout: VerticalDrawerControlLayout
    lateinit var portraitTitleLayout: RelativeLayout
    lateinit var bottomLayout: RelativeLayout
    var controlBar: RelativeLayout? = null
    lateinit var monitorView: TencentMonitor
    lateinit var contentLayout: ConstraintLayout
    lateinit var btnMonitorTop: ImageView
    lateinit var btnSpeak: ImageView
    lateinit var btnMicrophone: ImageView
    lateinit var noPictureLayout: ConstraintLayout
    lateinit var btnVideoRecord: ImageView
    lateinit var controlView: ControlView
    lateinit var fullScreenLayout: RelativeLayout
    lateinit var btnFullVideoRecord: ImageView
    lateinit var btnFullSpeak: ImageView
    lateinit var btnBack: ImageView
    lateinit var landscapeControlBar: RelativeLayout
    var pictureButton: ImageView? = null
    lateinit var landscapeBottomLayout: ConstraintLayout
    lateinit var breathIcon: ImageView
    lateinit var heartRateLabel: TextView
    lateinit var breathRateLabel: TextView
    lateinit var heartRateLabelLandscape: TextView
    lateinit var breathRateLabelLandscape: TextView
    lateinit var captureIcon: ImageView
    private var scaleOptions: Array<out String>? = null
    private var coroutineScope: Job? = null
    private var handler: Handler? = null
    private var camera: IOTCamera? = null
    private var permissionStatus = 0
    private var collectEnabled = 0
    private var deviceName: String? = null

    private var autoTimerCount = -1
    private var isLandscape = false
    private var isMuted = false
    private var isMicMuted = true
    private var isRecording = false
    private var isPaused = false

    private val autoTimer = TencentTimer()
    private var deviceId: String? = null
    private var babyAge = ""
    private var firmwareDialog: FirmwareUpdateDialog? = null
    private var landscapeDialog: UpdateVersionDialog? = null
    private var currentMusicView: TextView? = null
    val deviceStateManager = FmControlPanel()

    companion object {
        fun newInstance(babyAge: String): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            val args = Bundle()
            // Arguments are kept when the fragment is recreated, so babyAge is not lost.
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }

        private const val AUTO_TIMER_INTERVAL = 1000L
    }

    private fun takeSnapshot2() {
        val activityCtx = mActivity ?: return
        // Without mounted external storage, only a toast is shown and no snapshot is taken.
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(activityCtx, activityCtx.resources.getString(R.string.tips_no_sdcard))
            return
        }
        // The pressed image is shown for 200 ms as tap feedback, regardless of when the snapshot
        // finishes.
        pictureButton!!.setImageResource(R.drawable.simcam_window_picture_press)
        val photoPath = FilePathUtil.getPhotoFilePath(activityCtx, camera?.deviceId)
        TencentIOT.getInstance().snapShot(monitorView, photoPath!!) { fileName, uri ->
            val message = Message()
            // The handler is told the snapshot finished. If the handler is null, the message is
            // dropped.
            message.what = 2
            handler?.sendMessage(message)

            MediaFileDBUtils.onMediaChanged(photoPath)
        }
        pictureButton?.postDelayed({
            pictureButton!!.setImageResource(R.drawable.simcam_window_picture_nonpress)
        }, 200)
    }


    /**
     * 设置横竖屏切换后的布局
     */
    private fun setLandscapeLayout(landscape: Boolean) {
        isLandscape = landscape
        heartRateLabel.visibility = if (landscape) View.GONE else View.VISIBLE
        breathRateLabel.visibility = if (landscape) View.GONE else View.VISIBLE
        heartRateLabelLandscape.visibility = if (landscape) View.VISIBLE else View.GONE
        breathRateLabelLandscape.visibility = if (landscape) View.VISIBLE else View.GONE
        setLoading(isMicMuted)
        setSpeaking(isMuted)

        // The recording indicator follows isRecording, so it survives the switch between
        // orientations.
        if (landscape) {
            fullScreenLayout.visibility = if (isRecording) View.VISIBLE else View.GONE
            btnFullVideoRecord.setImageResource(if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
            liveTitleView.visibility = View.GONE
            controlBarView.visibility = View.INVISIBLE
            portraitTitleLayout.visibility = View.GONE
            bottomLayout.visibility = View.GONE
            landscapeControlBar.visibility = View.VISIBLE
            landscapeBottomLayout.visibility = View.VISIBLE
            drawerContainer.visibility = View.GONE
            scrollView.visibility = View.GONE
            drawerLayout.visibility = View.GONE
            // The control view stays hidden when permissionStatus is nonzero and permissionControl
            // is not "0". A null camera also counts as not "0".
            if (permissionStatus != 0 && "0" != camera?.permissionControl) {
                return
            }
            controlView.visibility = View.VISIBLE
        } else {
            liveTitleView.visibility = View.VISIBLE
            controlBarView.visibility = View.VISIBLE
            portraitTitleLayout.visibility = View.VISIBLE
            bottomLayout.visibility = View.VISIBLE
            landscapeControlBar.visibility = View.GONE
            landscapeBottomLayout.visibility = View.GONE
            drawerContainer.visibility = View.VISIBLE
            scrollView.visibility = View.VISIBLE
            controlView.visibility = View.GONE
            drawerLayout.visibility = View.VISIBLE
            layoutRecordBar.visibility = if (isRecording) View.VISIBLE else View.GONE
            // A density of 0 makes Android pick the drawable for the current configuration's
            // densityDpi.
            btnVideoRecord.setImageDrawable(resources.getDrawableForDensity(if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress, 0, null))
        }
    }

    private fun hideFmPanel() {
        // Hiding also resets the music label and stops the countdown, but only when the panel was
        // showing.
        if (controlBar?.visibility == View.VISIBLE) {
            controlBar!!.visibility = View.GONE
            currentMusicView?.setText(getString(R.string.baby_FM_tips))
            deviceStateManager.stopCountdown()
        }
    }

    private fun checkFirmwareUpdate() {
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        val json = RequestParamBuilder.buildDeviceTypeParams(camera?.deviceType ?: 30)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(json), object : GsonObjectCallback<FirmwareVersionBean?>() {
            // A network error is ignored, so no update prompt appears.
            override fun onError(call: Call, e: IOException) {
            }

            override fun onSuccess(result: FirmwareVersionBean?) {
                if (result != null && Baby2App.babyData != null && result.is_success == 1) {
                    if (result.data.contains(".zip")) {
                        // This keeps the text between the first "." and ".zip". For example,
                        // "fw.205.zip" gives "205". If there is no ".zip", deviceName keeps its
                        // earlier value.
                        deviceName = result.data.substring(result.data.indexOf(".") + 1, result.data.indexOf(".zip"))
                    }
                    var currentVer = Baby2App.babyData!!.VER
                    // Only the part before "/" is compared. For example, "203/b" gives "203". Both
                    // values must be plain decimal integers for toInt.
                    if (currentVer.contains("/")) { currentVer = currentVer.substringBefore("/") }
                    // A prompt is sent only when the server build number is strictly greater. For
                    // example, 205 > 203 sends "CHECK_UPDATE,205".
                    if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(currentVer) && deviceName!!.toInt() > currentVer.toInt()) {
                        sendCmd("CHECK_UPDATE,$deviceName")
                        setLoadingState(true)
                    }
                }
            }
        })
    }

    private fun onAutoTimerExpired() {
        // Going back to -1 disarms the timer, so the expiry cannot repeat until the count is set
        // to 0 again.
        autoTimerCount = -1
        if (isLandscape) {
            saveDeviceFlag()
            dismissUpdateNotification()
            checkFirmwareUpdate()
        } else {
            openFloatWindow()
        }
    }

    private fun saveDeviceFlag() {
        // The key is per device in the "BABY2" preferences file. A null camera puts "null" into
        // the key.
        SPUtils.getInstance("BABY2").put("BABY2_2K_${camera?.deviceId}", true)
    }

    private fun saveDeviceVersion(version: String) {
        SPUtils.getInstance("BABY2").put("BABY2_VER_${camera?.deviceId}", version)
    }

    // 开始对讲
    private fun startTalk() {
        // A new toggle can start only when the previous job has finished. Each job lives about one
        // second, so taps during that second are ignored.
        if (coroutineScope == null || !coroutineScope!!.isActive) {
            coroutineScope = lifecycleScope.launch(Dispatchers.Main) {
                setPreviewShown(!getTalking())
                if (getTalking()) {
                    activity?.let { TencentIOT.getInstance().startSpeech(it, getDeviceId() ?: "", 0)}
                    applyFirmwareVersion(this@Baby2DeviceFragment, "intercom")
                } else {
                    TencentIOT.getInstance().stopSpeech(getDeviceId() ?: "")
                }
                applyVoiceState(getTalking())
                // The one-second delay followed by cancel() keeps the job active for that second,
                // which blocks repeated toggles.
                delay(1000)
                cancel()
            }
        }
    }

    private fun openFloatWindow() {
        // The host activity is finished first. The float window is then requested by an ordered
        // broadcast that carries the camera, the mic mute flag and deviceId under "settings".
        activity?.finish()
        Intent().apply {
            action = "com.bridarex.haimababiai.action.FLOATWINDOW"
            Bundle().apply {
                // If camera is null, this stores the string "null".
                putString("IOT-CAMERA", camera.toString())
                putString("type", "tencent")
                putBoolean("isVolumeMute", isMicMuted)
                putString("settings", deviceId)
                putString("deviceType", "baby2-tencent")
                putExtras(this)
            }
        }.apply {
            activity?.sendOrderedBroadcast(this,null)
        }
    }

    private fun startAutoTimer() {
        autoTimer.start(0, AUTO_TIMER_INTERVAL) {
            if (isPaused || autoTimerCount == -1) { return@start }
            // The counter rests at -1 until something arms it, and paused ticks are not counted.
            // Once armed at 0, it fires exactly once, when it reaches 5: five 1000 ms ticks, about
            // 5 seconds.
            if (++autoTimerCount == 5) {
                // lifecycleScope only runs the expiry while the fragment's lifecycle is alive, and
                // the main dispatcher keeps the view work on the UI thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    onAutoTimerExpired()
                }
            }
        }
    }

    private fun accessDevice(action: String = "accessDevice") {
        // mActivity must be an AppCompatActivity. Nothing is committed when camera is null.
        camera?.let { camera -> DeviceAccessUtils.commitAccess(mActivity as AppCompatActivity, camera.deviceId, camera.deviceType, camera.originalUid, action) }
    }

    private fun sendCmd(cmd: String, isACK: Boolean = true) {
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, cmd, 0, isACK)
    }

    private fun checkOverlayPermission() {
        // Nothing happens unless overlay permission has already been granted.
        if (Settings.canDrawOverlays(activity)) {
            openFloatWindow()
        }
    }

    private fun enterFullScreen() {
        contentLayout.layoutParams = contentLayout.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        btnMonitorTop.layoutParams = btnMonitorTop.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        monitorView.layoutParams = monitorView.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        loadThumbnail()
        // The views are switched to the landscape state before the orientation request, so the
        // layout matches when the rotation arrives.
        setLandscapeLayout(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        landscapeDialog?.k2()
        firmwareDialog?.k2()

        // This reapplies the saved scale, which defaults to 0 when none has been stored.
        applyVideoScale(MMKV.defaultMMKV().decodeInt("VideoScale", 0))
    }
}
