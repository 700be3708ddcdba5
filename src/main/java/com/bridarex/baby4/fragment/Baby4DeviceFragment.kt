package com.bridarex.baby4.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.f_2
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.data.LightData
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.activity.BabyAlbumActivity
import com.bridarex.device.util.BabyType
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.data.DeviceMsg
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import contract.StartActivityContract
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.ActivityLauncher
import org.json.JSONException
import org.json.JSONObject
import org.libpag.PAGImageView
import java.util.Collections

class Baby4DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    companion object {
        /**
         * A null babyAge is stored as-is under the "babyAge" key.
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            val fragment = Baby4DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var deviceStateText: TextView? = null
    private var isSpeaking = false
    private var marvellousPermission: Int = 0
    private var deviceStateSubText: TextView? = null
    private var isRecording = false
    private var babyGuardStateText: TextView? = null
    private var feedText: TextView? = null
    private var permissionStatus: Int = 0
    private var babyGuardTitleText: TextView? = null
    private var statusText: TextView? = null
    private var wifiStateText: TextView? = null
    private var collectPermission: Int = 0
    private var overlayLayout: RelativeLayout? = null
    private var changeRouteText: TextView? = null
    private var titleText: TextView? = null
    private var privacyCard: CardView? = null
    private var babyGuardCard: CardView? = null
    private var fullTitleText: TextView? = null
    private var aiCardView: CardView? = null
    private var fmParlorLayout: LinearLayout? = null
    private var modeDetailText: MarqueeTextView? = null
    private var alarmCard: CardView? = null
    private var babyGuardLoadIcon: AppCompatImageView? = null
    private var modeIcon: AppCompatImageView? = null
    private var modeCard: CardView? = null
    private var fmParlorCheckIcon: AppCompatImageView? = null
    private var deviceCard: CardView? = null
    private var deviceStateIcon: AppCompatImageView? = null
    private var babyGuardPagImage: PAGImageView? = null
    private var wifiSizeText: TextView? = null
    private var modeLayout: LinearLayout? = null
    private var babyGuardText: TextView? = null
    private var portraitInfoText: TextView? = null
    private var sleepCard: CardView? = null
    private var babyGuardTopText: TextView? = null
    private var linkText: TextView? = null
    private var sdIconView: View? = null
    var babyType: BabyType? = null
    private var nameText: TextView? = null
    private var noticeDialog: UpdateVersionDialog? = null
    private var babyName: String? = null
    private var modeTitleText: TextView? = null
    private var checkedUpdate = false
    private var portraitStatusText: TextView? = null
    private var cameraSettings: String? = null
    private var portraitRecordLayout: RelativeLayout? = null
    private var landscapeControlLayout: ConstraintLayout? = null
    private var settingLauncher: ActivityLauncher<Intent>? = null
    private var anchorLayout: RelativeLayout? = null
    private var landscapeMenuLayout: RelativeLayout? = null
    private var portraitMenuLayout: RelativeLayout? = null
    private var portraitControlLayout: LinearLayout? = null
    private var hasPendingUpdate = false
    private var portraitBottomLayout: RelativeLayout? = null
    private var scrollView: ScrollView? = null
    private var isUploading: Boolean = false
    private var bottomBarLayout: RelativeLayout? = null
    private var actionType: String? = null
    private var fmParlorCard: CardView? = null
    private var controlsLayout: ConstraintLayout? = null
    private var loadingLayout: LinearLayout? = null
    private var currentMusicText: TextView? = null
    private var babyStateLayout: ConstraintLayout? = null
    private var loadingProgressView: CricleProgressBarTextView? = null
    private var elderlyCurrentMusicText: TextView? = null
    private var monitorView: TencentMonitor? = null
    private var percentText: TextView? = null
    private var progressCount: Int = 0
    private var temperatureText: TextView? = null
    private var controlView: ControlView? = null
    private var fullscreenRecordButton: AppCompatImageView? = null
    private var fullscreenSpeakButton: AppCompatImageView? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var rootView: View? = null
    private var fullscreenSnapshotButton: AppCompatImageView? = null
    private var controlMenuView: ControlMenuView? = null
    private var coroutineJob: kotlinx.coroutines.g_2? = null
    private var fmCard: CardView? = null
    private var fullScreenIcon: AppCompatImageView? = null
    private var coverImage: AppCompatImageView? = null
    private var noPictureIcon: AppCompatImageView? = null
    private var dateText: AppCompatTextView? = null
    private var bottomIcon: AppCompatImageView? = null
    private var closeIcon: AppCompatImageView? = null
    private var fenceMenuButton: AppCompatTextView? = null
    private var drawMaskIcon: AppCompatImageView? = null
    private var loadingImage: ImageView? = null
    private var shareDialog: Dialog? = null
    private var floatWindowButton: AppCompatImageView? = null
    private var landscapeRecordLayout: RelativeLayout? = null
    private var formatDialog: Dialog? = null
    private var recordButton: ImageView? = null
    private var loadingText: TextView? = null
    private var loadingDialog: Dialog? = null
    private var cameraIcon: ImageView? = null
    private var actionButton: ButtonM? = null
    private var backgroundView: ImageView? = null
    private var cancelButton: ButtonM? = null
    private var loadingAnimation: AnimationDrawable? = null
    private var hintIcon: AppCompatImageView? = null
    private var fullScreenPercentText: TextView? = null
    private var speakPermission: Int = 0
    private var lightIcon: AppCompatImageView? = null
    private var fullScreenTemperature: TextView? = null
    private var voicePermission: Int = 0
    private var isLandscape = false
    private var mode: Int = 0
    private var videoQuality: Int = 0
    private var scaleOptions: Array<String>? = null
    private var deviceName: String? = null
    private var camera: IOTCamera? = null
    private var overlayLauncher: ActivityLauncher<Intent>? = null
    private var firmwareTipIcon: ImageView? = null
    private var retryButton: ButtonM? = null
    private var productId: String? = null
    private var lampIcon: ImageView? = null
    private var autoReloadLayout: ConstraintLayout? = null
    private var firmwareDialog: FirmwareUpdateDialog? = null
    private var speakIcon: AppCompatImageView? = null
    private var controlBar: ConstraintLayout? = null
    private var deviceVersion: String? = null
    private var musicIcon: ImageView? = null
    private var popupView: BasePopupView? = null
    private var snapshotIcon: AppCompatImageView? = null
    private var connected = false
    private var updateUrl: String? = null
    private var collectImageView: ImageView? = null
    private var isConnecting = false
    private var handler: Handler? = null
    private var musicPlayIcon: AppCompatImageView? = null
    private var isLightOn: Boolean = false
    private var hintText: TextView? = null
    private var isSleeping = false

    private val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_4k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )
    private var babyAge = ""
    /**
     * Index 1 is the middle entry of resolutionLabels, the 1080 label, out of three.
     */
    private var resolutionIndex = 1
    private var babyNickname = ""
    private val pollTimer = TencentTimer()
    private var drawerClosed = true
    /**
     * Audio starts muted.
     */
    private var isMuted = true
    /**
     * Individual calls are synchronized. Iterating still needs a manual lock on the list.
     */
    private val commandQueue = Collections.synchronizedList<String>(ArrayList<String>())
    private val retryTimer = TencentTimer()
    private var currentMode = -1
    private var lastStatusText = ""
    private val fmControlPanel = FmControlPanel()
    private var firmwareVersion = ""
    private val activityContract = StartActivityContract()
    private var isFirstLoad = true
    private var connectionLevel = 4

    private val musicPlayerAction: () -> Unit = { openMusicPlayer() }

    private val musicClickAction: () -> Unit = { onMusicClick() }

    private val clickListener = object : f_2.c_2(10) {
        override fun a(view: View, count: Int) {
            if (view.id == R.id.rl_picture) {
                // This permission check runs before the click count, so a blocked user gets the
                // toast on every tap.
                if (getMarvellousPermission() == 1) {
                    showToast(0, R.string.share_accout_no_permission)
                    return
                }
                if (1 == count) {
                    // Recording and the voice flag are switched off before the album opens.
                    setRecordingState(false)
                    applyVoiceFlag(false)
                    launchActivity(BabyAlbumActivity::class.java, Bundle().apply {
                        putString("deviceId", getCamera()?.deviceId)
                        putInt("permissionStatus", getPermissionLevel())
                        putInt("collect", getCollectPermission())
                        putInt("deviceType", 30)
                        putString("flag", "baby4-tencent")
                    })
                }
            } else if (view.id == R.id.rl_setting) {
                // Guard order: permission level must be 0, the fragment must be attached to a
                // context, and only the first counted click continues.
                if (getPermissionLevel() != 0) return
                if (this@Baby4DeviceFragment.context == null) return
                if (1 != count) return
                // With no stored device info, the stream is reset instead of opening anything.
                if (null == Baby4App.getDeviceInfo()) {
                    resetStream()
                } else {
                    // Settings open only when the monitor is ready and the device is not sleeping;
                    // if the monitor is not ready, a toast is shown instead.
                    if (isMonitorReady()) {
                        if (!isSleepingState()) {
                            onPlayReady()
                        }
                    } else showToast(2, R.string.camera_connet)
                }
            }
        }

        override fun b(view: View) {
        }
    }

    private val directionListener: (Int) -> Unit = { direction -> sendDirection(direction) }

    private val handlerCallback = Handler.Callback { message -> handleMessage(message) }

    /**
     * onTick first fires right at start and then about every second. The null check keeps it to
     * one dialog per run, and onFinish closes it after about 5 s.
     */
    private val countDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (shareDialog != null) return
            setShareDialog(CommonDialog.createDialog(context, WiFiStatusDialogCallback(this@Baby4DeviceFragment)))
        }

        override fun onFinish() {
            shareDialog?.dismiss()
        }
    }

    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            when (status) {
                // 1003 and 1005 are both stored as -1003, 1004 is stored unchanged, and every
                // other code becomes -1004.
                1003, 1005 -> {
                    getCamera()?.setBabyState(-1003)
                    // lifecycleScope moves this onto the main thread and cancels it once the
                    // fragment's lifecycle is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) { handleOfflineStatus() }
                }
                1004 -> {
                    getCamera()?.setBabyState(1004)
                    // Unlike the other branches, this call runs directly on the thread that
                    // delivered the status.
                    refreshPlayer()
                }
                else -> {
                    getCamera()?.setBabyState(-1004)
                    lifecycleScope.launch(Dispatchers.Main) { handleOtherStatus() }
                }
            }
        }
    }

    private val onCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, size: Int) {
        }

        @Throws(JSONException::class)
        override fun commandRequest(id: String, requestCmd: String) {
            // The first matching check wins and returns, so a command carrying both "4K_Enable"
            // and an LED keyword is handled only as 4K. JSON errors in these direct parses
            // propagate out of the callback.
            if (requestCmd.contains("4K_Enable")) {
                setActive(JSONObject(requestCmd).getInt("4K_Enable") == 1)
                return
            }
            if (requestCmd.contains("GET_PWM_LED") || requestCmd.contains("SET_PWM_LED")) {
                val lightData = Gson().fromJson(requestCmd, LightData::class.java)
                lifecycleScope.launch(Dispatchers.Main) { handleLightData(lightData) }
                return
            }
            if (requestCmd.contains("SET_BABY_LOC")) {
                val location = JSONObject(requestCmd).getString("STATUS")
                lifecycleScope.launch(Dispatchers.Main) { handleBabyLocation(location) }
                return
            }
            // Only this fallback verifies the text is JSON before storing it and posting message
            // 5.
            if (CommandUtil.isJson(requestCmd)) {
                Baby4App.setCommandJson(requestCmd)
                getRecordHandler()?.sendEmptyMessage(5)
            }
        }

        @Throws(JSONException::class)
        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, size: Int) {
            data?.let {
                // The whole array is decoded as UTF-8, Android's default charset.
                val text = String(it)
                if (text.contains("YSGN")) {
                    val ysgn = JSONObject(text).getString("YSGN")
                    // Controls are enabled only when YSGN is exactly "1"; any other value disables
                    // them.
                    applyControlsEnabled("1" == ysgn)
                }
            }
        }

        override fun onInfoSEI(jsonInfo: String?) {
            if (jsonInfo.isNullOrEmpty()) return
            try {
                // These checks are substring tests and not exclusive, so one SEI payload can run
                // several branches in turn. A key name that only appears inside a value also
                // matches.
                if (jsonInfo.contains("masking")) {
                    val masking = Gson().fromJson(jsonInfo, DeviceMsg::class.java).masking
                    // Only "1" turns uploading on. The player state is reset whichever value
                    // arrived.
                    setUploading(masking == "1")
                    resetPlayerState()
                }

                if (jsonInfo.contains("4K_Enable")) {
                    val enable = Gson().fromJson(jsonInfo, DeviceMsg::class.java).get4K_Enable()
                    setActive(enable == 1)
                    // This reads back the flag just set, so playback restarts exactly when the
                    // payload's 4K_Enable is not 1.
                    if (!isActive()) {
                        restartPlayback()
                    }
                }

                // The literal "privete" must match the key as spelled in the incoming payload and
                // the DeviceMsg field; changing its spelling here would stop this branch from ever
                // matching.
                if (jsonInfo.contains("privete")) {
                    val privete = Gson().fromJson(jsonInfo, DeviceMsg::class.java).privete
                    applyControlsEnabled(privete == "1")
                }

                // Only the state, evt and faceinit strings travel in the message's bundle as what
                // = 6.
                if (jsonInfo.contains("state")) {
                    val state = Gson().fromJson(jsonInfo, DeviceMsg::class.java)
                    val message = Message()
                    val bundle = Bundle()
                    bundle.putString("state", state.state)
                    bundle.putString("evt", state.evt)
                    bundle.putString("faceinit", state.faceinit)
                    message.what = 6
                    message.data = bundle
                    getRecordHandler()?.sendMessage(message)
                }

                // Both humidity and temperature keys are required. The whole DeviceMsg is passed
                // as the message object with what = 8.
                if (jsonInfo.contains("hum") && jsonInfo.contains("tmp")) {
                    val data = Gson().fromJson(jsonInfo, DeviceMsg::class.java)
                    val message = Message()
                    message.what = 8
                    message.obj = data
                    getRecordHandler()?.sendMessage(message)
                }

                // Every non-empty payload is parsed here, even one that matched no branch above.
                // Text that is not a JSON object throws, and the catch below swallows it after any
                // earlier branches have already run.
                val json = JSONObject(jsonInfo)
                // has() is checked first because getString throws when the key is absent.
                if (json.has("REQUEST_CMD") && json.getString("REQUEST_CMD") == "GET_MP3_PLAYINFO") {
                    Baby4App.setCommandJson(jsonInfo)
                    lifecycleScope.launch(Dispatchers.Main) { handleMp3PlayInfo() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun switchLandscape(landscape: Boolean) {
        isLandscape = landscape
        percentText!!.visibility = if (landscape) View.GONE else View.VISIBLE
        temperatureText!!.visibility = if (landscape) View.GONE else View.VISIBLE
        fullScreenPercentText!!.visibility = if (landscape) View.VISIBLE else View.GONE
        fullScreenTemperature!!.visibility = if (landscape) View.VISIBLE else View.GONE
        // Mute and speak icons are re-applied from the stored flags on every switch, so the newly
        // shown layout matches the current state.
        applyMute(isMuted)
        updateSpeakIcon(isSpeaking)
        if (landscape) {
            // The record indicator in either orientation is visible only while isRecording is
            // true.
            landscapeRecordLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullscreenRecordButton!!.setImageResource(
                if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable
            )
            portraitInfoText!!.visibility = View.GONE
            portraitStatusText!!.visibility = View.INVISIBLE
            portraitMenuLayout!!.visibility = View.GONE
            portraitBottomLayout!!.visibility = View.GONE
            landscapeMenuLayout!!.visibility = View.VISIBLE
            landscapeControlLayout!!.visibility = View.VISIBLE
            portraitControlLayout!!.visibility = View.GONE
            scrollView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.GONE
            // A shared user only gets the control pad when control permission was granted
            if (permissionStatus != 0 && "0" != camera?.permissionControl) {
                return
            }
            // Reached only for the owner or a shared user whose permissionControl is "0". Every
            // other visibility change above has already been applied by then.
            controlView!!.visibility = View.VISIBLE
        } else {
            portraitInfoText!!.visibility = View.VISIBLE
            portraitStatusText!!.visibility = View.VISIBLE
            portraitMenuLayout!!.visibility = View.VISIBLE
            portraitBottomLayout!!.visibility = View.VISIBLE
            landscapeMenuLayout!!.visibility = View.GONE
            landscapeControlLayout!!.visibility = View.GONE
            portraitControlLayout!!.visibility = View.VISIBLE
            scrollView!!.visibility = View.VISIBLE
            controlView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.VISIBLE
            portraitRecordLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            recordButton!!.setImageDrawable(
                getDensityDrawable(
                    if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress
                )
            )
        }
    }
}
