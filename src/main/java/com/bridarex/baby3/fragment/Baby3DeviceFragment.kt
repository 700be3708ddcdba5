package com.bridarex.baby3.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import c.b_2
import com.DalleNex.decoder.util.ThreadDecodeH264
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.filter.B64Codec
import com.bridarex.baselib.util.ActivityUtil
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.StorageUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.activity.BabyAlbumActivity
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.device.util.DeviceUtil
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import dialog.NoticeDialog
import dialog.OptionDialog
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.g_2
import kotlinx.coroutines.launch
import org.json.JSONObject

class Baby3DeviceFragment : BaseFragment(), View.OnClickListener, NoticeDialog.Callback, OptionDialog.Callback,
    TencentMonitor.OnSurfaceRenderListener {

    private var titleText: TextView? = null
    private var permissionLevel: Int = 0
    private var bottomPanel: View? = null
    private var batteryText: TextView? = null
    private var liveTimerText: TextView? = null
    private var deviceStateText: TextView? = null
    private var modeCard: CardView? = null
    private var hotMonitorView: TencentMonitor? = null
    private var deviceConnectStateText: TextView? = null
    private var cardAloneView: CardView? = null
    private var textureView: TextureView? = null
    private var hintText: TextView? = null
    private var cardParlorView: CardView? = null
    private var surface: Surface? = null
    private var infoText: TextView? = null
    private var cvControlThree: CardView? = null
    private var isFullScreen: Boolean = false
    private var modeTitleText: TextView? = null
    private var dividerView: View? = null
    private var isDecoding: Boolean = false
    private var modeDetailText: MarqueeTextView? = null
    private var noticeDialog: NoticeDialog? = null
    private var decoder: ThreadDecodeH264? = null
    private var modeIcon: AppCompatImageView? = null
    private var hasNewVersion: Boolean = false
    private var currentMusicText: TextView? = null
    private var sleepCard: CardView? = null
    private var deviceName: String? = null
    private var fullScreenLayout: RelativeLayout? = null
    private var recordStatusText: TextView? = null
    private var clTop: ConstraintLayout? = null
    private var portraitTitleLayout: RelativeLayout? = null
    private var autoReloadView: TextView? = null
    private var loadingLayout: RelativeLayout? = null
    private var coverImage: ImageView? = null
    private var changeRouteView: TextView? = null
    private var controlsLayout: LinearLayout? = null
    private var deviceOfflineText: TextView? = null
    private var deviceNameSubView: TextView? = null
    private var scrollView: ScrollView? = null
    private var popupView: BasePopupView? = null
    private var hotPhotoLayout: RelativeLayout? = null
    private var deviceId: String? = null
    private var stateCard: CardView? = null
    private var controlsGroup: RelativeLayout? = null
    private var fmParlorLayout: LinearLayout? = null
    private var connectLayout: LinearLayout? = null
    private var rlTwo: RelativeLayout? = null
    private var progressView: CricleProgressBarTextView? = null
    private var fmParlorCheckIcon: AppCompatImageView? = null
    private var bottomBar2: RelativeLayout? = null
    private var recordButtonContainer: RelativeLayout? = null
    private var mediaType: Int = 0
    private var portraitBottomBar: ConstraintLayout? = null
    private var controlView: ControlView? = null
    private var bottomBar: ConstraintLayout? = null
    private var monitor: TencentMonitor? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var bodyTempText: TextView? = null
    private var controlMenuView: ControlMenuView? = null
    private var tempDistanceText: TextView? = null
    private var backButton: ImageView? = null
    private var resetMenuButton: AppCompatTextView? = null
    private var jobScope: g_2? = null
    private var floatWindowButton: ImageView? = null
    private var fenceMenuButton: AppCompatTextView? = null
    private var videoRecordButton: ImageView? = null
    private var loadingDialog: Dialog? = null
    private var captureButton: ImageView? = null
    private var sdCardDialog: Dialog? = null
    private var speakButton: ImageView? = null
    private var formatDialog: Dialog? = null
    private var rootView: View? = null
    private var controlIconA: ImageView? = null
    private var cvHeader: CardView? = null
    private var bottomLayout: RelativeLayout? = null
    private var loadingAnimation: AnimationDrawable? = null
    private var controlIconB: ImageView? = null
    private var humidityText: TextView? = null
    private var volumeLevel: Int = 0
    private var hotPhotoImage: ImageView? = null
    private var actionButton: ButtonM? = null
    private var orientation: Int = 0
    private var backButton2: ImageView? = null
    private var actionButton2: ButtonM? = null
    private var accessLevel: Int = 0
    private var cardStateImg: ImageView? = null
    private var cancelText: TextView? = null
    private var displayMode: Int = 0
    private var topEmptyImg: ImageView? = null
    private var babyAgeText: TextView? = null
    private var deviceKey: String? = null
    private var backIcon: ImageView? = null
    private var isRecordingActive: Boolean = false
    private var overlayPermissionLauncher: b_2<Intent>? = null
    private var backIcon2: ImageView? = null
    private var babyAge: String? = null
    private var pictureButton: ImageView? = null
    private var cameraPermissions: Array<String>? = null
    private var dialogHost: OptionDialog? = null
    private var sdCardIcon: ImageView? = null
    private var camera: IOTCamera? = null
    private var babyAge2: String? = null
    private var btnThree: ButtonM? = null
    private var distancePopup: BasePopupView? = null
    private var babyStateLayout: ConstraintLayout? = null
    private var babyAge3: String? = null
    private var controlsContainer: ConstraintLayout? = null
    private var handler: Handler? = null
    private var fullScreenIcon: ImageView? = null
    private var isHumidityShown: Boolean = false
    private var firmwareTipsIcon: ImageView? = null
    private var hasPendingSpeak: Boolean = false
    private var timer: Int = 0
    private var deviceStateIcon: ImageView? = null
    private var aiSettingShown: Boolean = false
    private var hotPhotoEnterText: TextView? = null
    private var controlPanel: ImageView? = null
    private var isLandscape: Boolean = false
    private var hotPhotoSleepingText: TextView? = null
    private var ivTwo: ImageView? = null
    private var allowSpeakFlag: Boolean = false
    private var captureButton2: ImageView? = null
    private var isFirmwareChecked: Boolean = false
    private var closedLayout: RelativeLayout? = null
    private var deviceStateText01: TextView? = null
    private var permissionStatus: Int = 0
    private var infoBarView: TextView? = null
    private var controlBarView: TextView? = null
    private val resolutionNames = intArrayOf(
        R.string.baby_monitor_resolution_3k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )
    private var cameraId: String = ""
    /**
     * Indexes resolutionNames, so the default of 1 selects the 1080 entry.
     */
    private var resolutionIndex: Int = 1
    private var settings: String = ""
    private val previewTimer: TencentTimer = TencentTimer()
    private var isLive: Boolean = true
    private var drawerClosed: Boolean = true
    /**
     * Single add or remove calls are synchronized; iterating still requires holding the list's own
     * lock.
     */
    private val commandQueue: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val liveTimer: TencentTimer = TencentTimer()
    private var autoTimerCount: Int = -1
    private var currentMode: String = ""
    private val deviceUtil = DeviceUtil()
    private var currentSetting: String = ""
    private var frameCount: Int = 4

    private val onPhotoClick: () -> Unit = { onSpeakClick(this) }
    private val onPhotoStop: () -> Unit = { onPlayMusicClick(this) }

    private val surfaceListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // Here isFullScreen tracks whether a texture surface exists; it is cleared again in
            // onSurfaceTextureDestroyed.
            isFullScreen = true
            this@Baby3DeviceFragment.surface = Surface(surface)
            // The decoder is built once and reused across later surface recreations.
            if (decoder == null) {
                decoder = ThreadDecodeH264(getVideoTextureView(this@Baby3DeviceFragment), 80, 62)
            }
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            isFullScreen = false
            decoder?.h()
            // Returning false tells TextureView not to release the SurfaceTexture itself, so its
            // release stays with this code.
            return false
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    private val debounceClickListener = object : ClickUtils.OnMultiClickListener(10) {
        override fun onBeforeTriggerClick(v: View, count: Int) {
            if (v.id == R.id.rl_picture) {
                if (permissionLevel == 1) {
                    ToastUtil.showDefault(mActivity, g0().getString(R.string.share_accout_no_permission))
                    return
                }
                // The album opens only on the first click of a sequence, so further taps inside
                // the multi-click window do nothing; onTriggerClick is left empty on purpose.
                if (1 == count) {
                    // Video and audio are stopped before the album activity starts.
                    setVideoPlaying(this@Baby3DeviceFragment, false)
                    setAudioPlaying(this@Baby3DeviceFragment, false)
                    val bundle = Bundle()
                    bundle.putString("deviceId", camera?.deviceId)
                    bundle.putInt("permissionStatus", permissionStatus)
                    bundle.putInt("collect", mediaType)
                    bundle.putInt("deviceType", 33)
                    bundle.putString("flag", "baby3-tencent")
                    ActivityUtil.startActivity(mActivity, BabyAlbumActivity::class.java, bundle)
                }
            } else if (v.id == R.id.rl_setting) {
                if (permissionStatus != 0) return
                if (mActivity == null) return
                if (1 == count) {
                    // Without parsed device data the device is initialised instead of opening
                    // settings.
                    if (Baby3App.getBaby3Data() == null) {
                        initDevice()
                        return
                    }
                    if (isRecordingActive) {
                        // Settings open only when applyResolution returns false; the connecting
                        // toast is shown only when isRecordingActive is false.
                        if (!applyResolution()) openSettings()
                        return
                    }
                    ToastUtil.showTop(mActivity, getString(R.string.camera_connet))
                }
            }
        }

        override fun onTriggerClick(v: View) {}
    }

    private val onControlAction: (Int) -> Unit = { direction -> onDirectionClick(this, direction) }

    private val messageCallback: Handler.Callback = Handler.Callback { message ->
        handleMessage(this, message)
    }

    /**
     * Ticks every 1000 ms for 5000 ms, so the loading dialog is re-checked about five times before
     * onFinish dismisses it.
     */
    private val countdownTimer: CountDownTimer = object : CountDownTimer(5000L, 1000L) {
        override fun onFinish() {
            loadingDialog?.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
            if (loadingDialog == null) {
                // A dialog that is dismissed clears loadingDialog through this callback, so the
                // next tick shows a fresh one until the 5 s countdown finishes.
                loadingDialog = CommonDialog.showLoadingDialog(mActivity) { loadingDialog = null }
            }
        }
    }

    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            when (status) {
                1003 -> {
                    camera?.setBabyState(-1003)
                    // UI work is posted to the main dispatcher so it runs on the main thread
                    // whichever thread delivers the status.
                    lifecycleScope.launch(Dispatchers.Main) {
                        onDeviceDisconnected(this@Baby3DeviceFragment)
                    }
                }
                1004 -> {
                    camera?.setBabyState(1004)
                    // Unlike the other branches, this refresh runs directly on the thread that
                    // delivered the callback.
                    refreshDeviceState()
                }
                else -> {
                    // Every status other than 1003 and 1004 is treated as offline and recorded as
                    // -1004.
                    camera?.setBabyState(-1004)
                    lifecycleScope.launch(Dispatchers.Main) {
                        onDeviceOffline(this@Baby3DeviceFragment)
                    }
                }
            }
        }
    }

    private val onCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, size: Int) {}

        override fun commandRequest(id: String, requestCmd: String) {
            // Commands that are not JSON are ignored, and message 5 is sent only after the data
            // has been parsed.
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                handler?.sendEmptyMessage(5)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, size: Int) {
            if (data == null) return
            val text = String(data, Charsets.UTF_8)
            if (text.contains("YSGN")) {
                // The flag is true only when the value reads "1"; any other value clears it.
                setSleepState(this@Baby3DeviceFragment, "1" == JSONObject(text).getString("YSGN"))
            }
        }

        override fun onInfoSEI(sei: String?) {
            if (sei == null) return
            try {
                // The SEI payload may arrive without its surrounding braces.
                val withOpen = if (!sei.contains("{")) "{$sei" else sei
                // The wrapping checks only whether a brace appears anywhere, so `"body_temp":36`
                // becomes `{"body_temp":36}`, while a payload already holding `{` or `}` is left
                // as it is.
                val json = if (!withOpen.contains("}")) "$withOpen}" else withOpen
                val jSONObject = JSONObject(json)
                if (jSONObject.has("mi48_enc") && isPaused(this@Baby3DeviceFragment)) {
                    val decode = B64Codec.decode(jSONObject.getString("mi48_enc"))
                    // The decoder exists only after the first surface texture becomes available,
                    // so encoded frames that arrive before that are dropped by the safe call.
                    decoder?.e(decode)
                }
                if (!isLoading(this@Baby3DeviceFragment) && jSONObject.has("body_temp")) {
                    refreshMonitorState()
                    parseSettingsResponse(jSONObject)
                }
                if (jSONObject.has("hum") && jSONObject.has("tmp")) {
                    val obtainMessage = Message()
                    obtainMessage.what = 8
                    // The receiver gets one string with humidity first and temperature second,
                    // e.g. hum 55 and tmp 24.5 give "55,24.5".
                    obtainMessage.obj = jSONObject.getString("hum") + "," + jSONObject.getString("tmp")
                    handler?.sendMessage(obtainMessage)
                }
                if (jSONObject.has("privete")) {
                    setSleepState(this@Baby3DeviceFragment, "1" == jSONObject.getString("privete"))
                }
                if (jSONObject.has("REQUEST_CMD") && "GET_MP3_PLAYINFO" == jSONObject.getString("REQUEST_CMD")) {
                    Baby3App.parseBaby3Data(sei)
                    lifecycleScope.launch(Dispatchers.Main) {
                        deviceInfoAction(this@Baby3DeviceFragment)
                    }
                }
            } catch (e: Exception) {
                // Any parse or lookup failure ends handling of this packet, so fields after the
                // failing one in the same SEI string are skipped rather than reported.
                e.printStackTrace()
            }
        }
    }

    companion object Companion {
        fun newInstance(babyAge: String): Baby3DeviceFragment {
            val baby3DeviceFragment = Baby3DeviceFragment()
            val bundle = Bundle()
            // The age is read back later under the "babyAge" key.
            bundle.putString("babyAge", babyAge)
            baby3DeviceFragment.arguments = bundle
            return baby3DeviceFragment
        }
    }

    private fun sendCommand(command: String, needResponse: Boolean = true) {
        val instance = TencentIOT.getInstance()
        // needResponse defaults to true, so callers have to pass false explicitly to skip waiting
        // for a reply.
        instance.sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            command,
            0,
            needResponse
        )
    }

    private fun takePicture() {
        if (mActivity == null) return
        // Capture is refused while external storage is not mounted.
        if (!StorageUtil.isExternalStorageMounted()) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.tips_no_sdcard))
            return
        }
        pictureButton!!.setImageResource(R.drawable.simcam_window_picture_press)
        val photoFile = FilePathUtil.getPhotoFilePath(mActivity, camera?.deviceId)
        // monitor and the returned photo path must both be non-null here, or the !! operators
        // throw before any snapshot is taken.
        TencentIOT.getInstance().snapShot(monitor!!, photoFile!!) { _, _ ->
            val obtainMessage = Message()
            obtainMessage.what = 2
            handler?.sendMessage(obtainMessage)
            // The file is recorded in the media database only once the snapshot callback has
            // fired.
            MediaFileDBUtils.insertMedia(photoFile)
        }
        // The pressed image is reset after 200 ms whether or not the snapshot has completed.
        pictureButton?.postDelayed({ resetPictureButton() }, 200L)
    }

    private fun accessDevice(action: String = "accessDevice") {
        // Does nothing when no camera is attached; the host activity must be an AppCompatActivity,
        // or the cast throws.
        val device = camera ?: return
        DeviceAccessUtils.accessDevice(
            mActivity as AppCompatActivity,
            device.deviceId,
            device.deviceType,
            device.originalUid,
            action
        )
    }
}
