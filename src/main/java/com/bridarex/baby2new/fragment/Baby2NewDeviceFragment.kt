/*
 * Runs the live-view screen for one baby camera. It inflates a portrait layout that also holds the
 * fullscreen controls, starts the TencentIOT video stream and turns device replies into view
 * state. Replies arrive on commandCallback and deviceStatusCallback. These either update the
 * shared Baby2NewApp data and post numbered messages to a main-looper Handler, whose handleMessage
 * applies them to the views, or they launch work on the main dispatcher. Outgoing commands are
 * comma-joined strings sent through sendCommand, and requestAiMode asks for the online state, AI
 * mode and music info, which come back through those same callbacks. createView has to run first,
 * because it creates the handler, takes the camera and binds every view that later code
 * dereferences with !!. onResume and onHiddenChanged(false) register the callbacks and show or
 * reload the stream, while onPause and onHiddenChanged(true) call release, which stops streams,
 * timers and queued messages.
 */
package com.bridarex.baby2new.fragment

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
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.activity.Baby2NewSettingActivity
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.GlideHelper
import anim.AnimUtils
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
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.libpag.PAGImageView
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import app.skin.config.ElderlyModeStore
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.GuidePage
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.util.AspectRatioUtils
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.WatchTimeUtils
import com.tencent.mmkv.MMKV
import com.app.hubert.guide.NewbieGuide
import app.diary.layout.ZeroMarginLayoutParams
import com.app.hubert.guide.model.RelativeGuide
import android.view.Gravity
import com.bridarex.baselib.util.DimenUtils
import callback.DialogCallback
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.appcompat.app.AppCompatActivity
import state.PageState
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SPUtils
import com.bridarex.baby2new.activity.Baby2NewSettingSleepActivity
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.device.tencent.BabyTencentAISettingDialog
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.app.HappyMusicApp
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder
import com.bridarex.baby2new.activity.Baby2NewVirtualFenceActivity
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.VitalRangeUtils
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.provider.Settings
import android.view.WindowManager
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.device.util.BabyTypeHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.bridarex.device.bean.BabyMarvellousBean
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.util.FirmwarePopupManager
import config.PathConfig
import storage.CacheStore
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bridarex.baby2new.activity.Baby2NewFirmwareUpdateActivity
import com.bridarex.agora.baby.bean.UpdateContentBean
import com.bridarex.baselib.util.AspectRatioUtil
import app.guide.GuidePopupHelper
import org.greenrobot.eventbus.EventBus
import android.content.res.Configuration
import android.view.Surface
import com.bridarex.baby2new.activity.Baby2NewPlayBackActivity
import com.bridarex.baby2new.activity.Baby2NewSettingAloneActivity
import com.bridarex.baby2new.activity.Baby2NewSettingParlorActivity
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.sleep_report.activity.BelreDexActivity
import app.event.base.BabyRefreshEvent
import app.event.base.TextHolder
import app.event.base.RetryState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.permission.PermissionHelper

/**
 * Every bound view routes its taps to onClick, except the two entries that use multiClickListener.
 * The update dialogs report back through onConfirm and onCancel. The monitor calls render when it
 * draws, and render ends the loading overlay whenever a connect or retry is still pending.
 */
class Baby2NewDeviceFragment : BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    // UI 組件
    var titleText: TextView? = null

    /**
     * 0 unlocks the settings entry, mode card, fence, sleep wake button and firmware prompts. Any
     * nonzero value, copied from camera.permissionStatus in refreshDeviceInfo, hides those entries
     * or answers them with an authorization toast.
     */
    var permissionStatus: Int = 0

    private var deviceStateText: TextView? = null
    var babyGuardCard: CardView? = null
    private var deviceStateText2: TextView? = null
    /**
     * A nonzero value makes applySound keep sound on whatever is asked, and makes bt_voice and
     * btn_local_voice show an authorization toast instead of toggling.
     */
    var babyVoicePermission: Int = 0
    var cameraContainer: LinearLayout? = null
    var deviceNameSubView: TextView? = null
    var fmParlorCheck: AppCompatImageView? = null
    private var tutorialText: TextView? = null
    var fmCard: CardView? = null
    private var babyGuardLoadView: AppCompatImageView? = null
    var musicCheckText: TextView? = null
    var modeCard: CardView? = null
    private var pagImageView: PAGImageView? = null
    var modeTitleText: TextView? = null
    private var modeCard2: CardView? = null
    private var babyGuardText: TextView? = null
    var featureTextView: MarqueeTextView? = null
    var playCard: CardView? = null
    private var babyGuardTopText: TextView? = null
    var modeIcon: AppCompatImageView? = null
    var sdStateView: View? = null
    /**
     * The BabyType last drawn. updateBabyStatus redraws the PAG animation only when the newly
     * computed type differs from this one.
     */
    private var babyType: BabyType? = null
    var pictureLayout: CardView? = null
    private var updateVersionDialog: UpdateVersionDialog? = null

    /*宝宝年龄*/
    var babyAge: String? = null

    private var connectTipView: TextView? = null
    private var isBusy = false
    private var babyGuardStateText: TextView? = null

    // ========== 通用状态 ==========
    var deviceId: String? = null

    var hintView2: TextView? = null
    var autoReloadLayout: ConstraintLayout? = null
    private var changeRouteView: TextView? = null
    var doubleClickLayout: RelativeLayout? = null
    var playbackSettingText: TextView? = null
    private var bottomLayout: LinearLayout? = null
    var fullTemperatureText: TextView? = null
    var scrollView: ScrollView? = null
    var portraitTitleLayout: RelativeLayout? = null
    var firmwareVersion: String? = null
    /**
     * While this job is active, speakEvent ignores further calls. Because the job waits one second
     * before ending, talk toggles closer together than that are dropped.
     */
    private var speechJob: Job? = null
    var fmButtonLayout: RelativeLayout? = null
    private var findLayout: LinearLayout? = null
    private var fmButtonLayout2: RelativeLayout? = null
    private var progressView: CricleProgressBarTextView? = null
    private var portraitControlLayout: RelativeLayout? = null
    private var hintLayout: RelativeLayout? = null
    var controlPanel: ConstraintLayout? = null
    var controlView: ControlView? = null
    var fullscreenLayout: ConstraintLayout? = null
    var monitorView: TencentMonitor? = null
    var drawerLayout: VerticalDrawerControlLayout? = null
    var controlHintView: TextView? = null
    private var fmControlView: ControlMenuView? = null
    var fullRecordTimeText: TextView? = null
    var hintView: AppCompatImageView? = null
    private var fenceButton: AppCompatTextView? = null
    var closeButton: AppCompatImageView? = null
    private var fullPlaybackText: AppCompatTextView? = null
    private var speakButton2: AppCompatImageView? = null
    private var countDownDialog: Dialog? = null
    var rootView: View? = null
    var closeButton2: AppCompatImageView? = null
    private var sdFormatDialog: Dialog? = null
    var aloneModeCard: CardView? = null
    private var firmwareImageView: AppCompatImageView? = null

    /*SD卡弹窗*/
    private var sdCardPromptDialog: Dialog? = null

    var fullSnapshotButton: AppCompatImageView? = null
    var sdCardIcon: ImageView? = null
    var containerView: AppCompatImageView? = null
    var fullRecordLayout: RelativeLayout? = null
    private var animationDrawable: AnimationDrawable? = null
    var fullFloatButton: AppCompatImageView? = null
    private var fullHumidityText: TextView? = null
    private var collectStatus: Int = 0
    private var fullBackButton: AppCompatImageView? = null
    var cancelButton: ButtonM? = null
    /**
     * Counts retryConnect attempts. With the limit check at > 2, three retries run (count 0→1→2→3)
     * and the fourth call shows the slow-connection tips. Message 661 resets it to 0 once a frame
     * is live.
     */
    internal var retryCount: Int = 0
    private var backButton: ImageView? = null
    private var cancelFullscreenButton: ButtonM? = null
    /**
     * Ticks of the progress animation. setProgress resets it to 0 and each message 4 adds one, so
     * at the 40 ms tick rate a target other than 100 reaches 90, and with it the slow-connection
     * tips, after about 3.6 seconds.
     */
    private var progressCount: Int = 0
    var speakButton: ImageView? = null
    private var babyGuardTitleText: TextView? = null
    /**
     * 1 when the shared-account settings carry a nonzero marvellous flag (see parsePermissions).
     * That value makes the album entry show a no-permission toast and makes loadMarvellousInfo
     * return without a request.
     */
    var cameraState: Int = 0
    var lightButton: ImageView? = null
    private var fullHumidityText2: TextView? = null
    private var lastStatusText: String? = null
    var portraitTalkIcon: ImageView? = null
    private var isLandscape = false
    /**
     * Registered in createView only when overlay permission is missing at that moment. Its result
     * callback registers the float-window receiver, and showFloatWindowPermissionDialog launches
     * the overlay settings screen through it.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    var backButton2: AppCompatImageView? = null
    private var deviceName: String? = null
    /**
     * Two labels for the video-scale choice: index 0 is the fullscreen-scale string and index 1 is
     * "16:9". applyVideoScale indexes into it, so only 0 and 1 are valid there.
     */
    var ageOptions: Array<String>? = null
    var firmwareDialog: FirmwareUpdateDialog? = null

    /*设备对象*/
    var camera: IOTCamera? = null

    private var streamQuality: String? = null
    private var fullVideoScaleButton: ButtonM? = null
    private var popupView: BasePopupView? = null
    private var rootLayout: ConstraintLayout? = null
    private var tipText: String? = null
    var coverImage: ImageView? = null
    private var bottomControlLayout: ConstraintLayout? = null
    /**
     * Main-looper handler created in createView with handlerCallback. The codes in use are 2
     * snapshot toast, 4 progress tick, 5 device state, 6 baby status, 8 temperature and humidity,
     * 9 hide loading, 12 AI settings, 91 recording timer and 661 live view shown.
     */
    var handler: Handler? = null
    var coverImageView: AppCompatImageView? = null
    var babyImage: ImageView? = null
    private var isTalkStopped = false
    private var imageView: AppCompatImageView? = null
    private var hasNewFirmware = false

    /**
     * Seconds counted by autoTimer while the baby is awake. render resets it to 0 on every drawn
     * frame and performAutoPlay sets -1, which stops the counting. The refresh fires when the
     * count reaches exactly 5, so it needs five seconds without a frame.
     */
    var autoTimerCount: Int = 0

    var fullVoiceButton: ImageView? = null
    private var fromSettings = false
    var statusText: TextView? = null
    private var fullRecordButton: AppCompatImageView? = null
    private var deviceStateText3: TextView? = null
    private var babyGuardStateText2: TextView? = null
    /**
     * Set only by setSleepViewState from the device's YSGN flag. checkBabySleeping reads it to
     * refuse record, photo, talk, sound, direction, fence, music and mode actions while the camera
     * sleeps.
     */
    var babySleeping = false
    private var babyGuardTitleText2: TextView? = null
    /**
     * Follows isPlaying after each speakEvent toggle, and stopAllStreams clears it.
     * setMicEnabled(audioEnabled) redraws the talk icon from it on reload and on orientation
     * changes.
     */
    var audioEnabled = false
    private var imageText2: TextView? = null
    private var isRecording = false
    private var fullscreenTitleBar: RelativeLayout? = null

    /*画质*/
    val resolutions = intArrayOf(
        R.string.baby_monitor_resolution_3k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    /**
     * Set when a local recording starts. When recording stops, toggleRecording uses the same path
     * to register the file in the media database or to delete it.
     */
    var localVideoPath = ""

    /**
     * Index into resolutions, 1 (high) at first. saveResolution updates it, and both quality
     * popups open with it preselected.
     */
    var resolutionIndex = 1

    /**
     * Either "picture" or "videoRecord", set just before the storage permission request. The
     * shared permission-result handlers read it to decide between a photo and a recording.
     */
    var captureMode = ""
    private val tencentTimer = TencentTimer()

    /**
     * Mirror of the drawer state. updateDrawerState always writes it, even when no drawer or
     * activity is present, and the iv_light branch passes it back so that each tap flips the
     * drawer.
     */
    var isDrawerClosed = true

    /**
     * Desired sound state. It is passed as the play flag to every startStream call, so a restarted
     * stream keeps the current sound choice.
     */
    var autoPlay = true

    /**
     * Synchronized because it is appended from decrypt callbacks and cleared on each reload.
     */
    //内部用于存储日志的安全列表
    val logList: MutableList<String> = Collections.synchronizedList(ArrayList<String>())

    /**
     * Fires every second once startAutoTimer runs; performAutoPlay stops it.
     */
    val autoTimer = TencentTimer()
    private var checkedPosition = -1
    private var funcName = ""
    /**
     * Bound in findViews to the drawer and the FM button layout. updateDeviceState feeds it the
     * play mode and end time, and startPlaying and hideLoadingLayer drive its song name and
     * countdown.
     */
    val controlHelper = FmControlPanel()
    private var babyStateText = ""

    /**
     * Sent as the route value to changeOtaRoute and compared with SIGNAL_LEVEL_LOW. With the
     * default 4, the check 4 <= 11 holds, so showSlowConnectionTips builds the clickable
     * change-route text.
     */
    internal var channel = 4


    // Album and settings entries react on the first click of a multi-click sequence
    private val multiClickListener = object : ClickUtils.OnMultiClickListener(10) {
        // All the work happens here on count 1, so a quick run of taps opens one screen. The
        // listener is built with 10, and onTriggerClick is left empty.
        override fun onBeforeTriggerClick(v: View, count: Int) {
            // The album opens with the camera id, permission status, collect flag, device type 30
            // and the tencent flag, after the sleep card is disabled and the drawer is closed.
            if (v.id == R.id.rl_picture) {
                // A cameraState of 1 (the moments right withheld from a shared account) blocks
                // the album with a toast before any click counting applies.
                if (cameraState == 1) {
                    ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                if (1 == count) {
                    setPlayCardEnabled(false)
                    updateDrawerState(false)
                    val bundle = Bundle()
                    bundle.putString("deviceId", camera?.deviceId)
                    bundle.putInt("permissionStatus", permissionStatus)
                    bundle.putInt("collect", collectStatus)
                    bundle.putInt("deviceType", 30)
                    bundle.putString("flag", "baby2new-tencent")
                    ActivityNavigator.startActivity(context, BabyAlbumActivity::class.java, bundle)
                }
            } else if (v.id == R.id.rl_setting) {
                // The settings entry is for accounts with permissionStatus 0 only, and needs an
                // attached context for its toasts and navigation.
                if (permissionStatus != 0) {
                    return
                }
                if (context == null) {
                    return
                }
                if (1 == count) {
                    // With no device data cached yet, the first tap only asks the camera for its
                    // mode, and a later tap after the reply arrives does the navigation.
                    if (Baby2NewApp.baby2NewData == null) {
                        requestAiMode()
                        return
                    }
                    // Only a positive babyState counts as online. Otherwise a connecting toast is
                    // shown instead of opening Baby2NewSettingActivity through openMusicPlayer.
                    if (isBabyStateActive()) {
                        if (!isBusy) {
                            openMusicPlayer()
                        }
                    } else {
                        ToastUtil.showTop(context, getString(R.string.camera_connet))
                    }
                }
            }
        }

        override fun onTriggerClick(v: View) {
        }
    }

    /**
     * Delegates every message to handleMessage. Because that method always returns true, the
     * handler treats each message as consumed.
     */
    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }

    // Keeps a dialog on screen for five seconds
    val countDownTimer = object : CountDownTimer(5000L, 1000L) {
        override fun onFinish() {
            countDownDialog?.dismiss()
        }

        // Started by startCountdown when the Wi-Fi value is below 30. The WiFi status dialog is
        // created on the first tick that finds countDownDialog null and is dismissed by onFinish
        // after 5000 ms.
        override fun onTick(millisUntilFinished: Long) {
            if (countDownDialog == null) {
                countDownDialog = CommonDialog.showWiFiStatusDialog(requireContext(), WifiStatusDialogListener(this@Baby2NewDeviceFragment))
            }
        }
    }

    /**
     * Maps connection status codes onto camera.babyState. 1003 becomes -1003, 1004 becomes the
     * positive 1004 and then asks for the AI mode, and every other code becomes -1004. Since
     * isBabyStateActive needs a positive value, only status 1004 makes the camera count as online.
     */
    val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            when (status) {
                // -1003 is the value onResume and onHiddenChanged test for to call showLiveView,
                // which restarts the stream.
                1003 -> {
                    camera?.babyState = -1003
                    lifecycleScope.launch(Dispatchers.Main) { refreshOnStatusCallback() }
                }

                1004 -> {
                    camera?.babyState = 1004
                    requestAiMode()
                }

                else -> {
                    camera?.babyState = -1004
                    lifecycleScope.launch(Dispatchers.Main) { refreshOnStatusCallback() }
                }
            }
        }
    }

    /*设备消息|指令回调*/
    val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, bytes: ByteArray?, length: Int) {
        }

        // The command reply path. A JSON reply is merged into Baby2NewApp's shared data, and
        // message 5 then runs updateDeviceState on the main looper, which reads that data. Replies
        // that are not JSON are dropped.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler?.sendEmptyMessage(5)
            }
        }

        override fun onDeviceMsgArrived(id: String?, bytes: ByteArray?, length: Int) {
            // A raw device message that contains "YSGN" is parsed as JSON, and a value of "1"
            // opens the drawer while any other value closes it.
            if (bytes != null) {
                val data = String(bytes)
                if (data.contains("YSGN")) {
                    val json = JSONObject(data)
                    val func = json.getString("YSGN")
                    updateDrawerState("1" == func)
                }
            }
        }

        override fun onInfoSEI(info: String?) {
            if (info.isNullOrEmpty())
                return

            try {
                // A SEI string containing "privete" opens the drawer when that field is "1" and
                // closes it otherwise.
                if (info.contains("privete")) {
                    val msg = Gson().fromJson(info, DeviceMsg::class.java)
                    updateDrawerState(msg.privete == "1")
                }

                // Baby status is copied into a Bundle and sent as message 6, because the callback
                // thread cannot touch views. Null fields are replaced with "" when the message is
                // handled.
                if (info.contains("state")) {
                    val msg = Gson().fromJson(info, DeviceMsg::class.java)
                    val message = Message()
                    val bundle = Bundle()
                    bundle.putString("state", msg.state)
                    bundle.putString("evt", msg.evt)
                    bundle.putString("faceinit", msg.faceinit)
                    message.what = 6
                    message.data = bundle
                    handler?.sendMessage(message)
                }

                // Both "hum" and "tmp" must occur. The parsed DeviceMsg itself travels as the
                // message object, and message 8 destructures it.
                if (info.contains("hum") && info.contains("tmp")) {
                    val msg = Gson().fromJson(info, DeviceMsg::class.java)
                    val message = Message()
                    message.what = 8
                    message.obj = msg
                    handler?.sendMessage(message)
                }

                // Every non-empty SEI string is parsed as a JSONObject at the end, after the
                // checks above have run. Text that is not JSON throws here and is handled by the
                // catch below.
                val json = JSONObject(info)
                if (json.has("REQUEST_CMD")) {
                    val cmd = json.getString("REQUEST_CMD")
                    if (cmd == "GET_MP3_PLAYINFO") {
                        Baby2NewApp.updateFromJson(info)
                        // The playing track is shown (or its bar hidden) on Main.
                        lifecycleScope.launch(Dispatchers.Main) { updateMusicInfo() }
                    }
                }

            } catch (e: Exception) {
                // Gson and JSON errors from any branch end up here, so one bad SEI packet is
                // skipped without affecting later ones.
                e.printStackTrace()
            }
        }
    }

    /**
     * Shared accounts get an authorization toast. Otherwise Baby2NewSettingActivity opens with
     * request code 1, and onActivityResult applies the new device name it returns. Sound is turned
     * on and the drawer closed as it opens, and the sleep card stays disabled until reloadDevice
     * or createView enables it again.
     */
    private fun openMusicPlayer() {
        if (permissionStatus != 0) {
            if (context == null) return
            ToastUtil.showDefault(context, getString(R.string.account_authorization))
            return
        }
        setPlayCardEnabled(false)
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "BABYCAM")
        bundle.putString("deviceName", camera?.name ?: "")
        bundle.putString("deviceId", camera?.deviceId ?: "")
        bundle.putInt("permissionStatus", permissionStatus)
        bundle.putInt("babyVoicePermission", babyVoicePermission)
        val intent = Intent()
        intent.setClass(context, Baby2NewSettingActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1)

        hideHint()
        TencentIOT.getInstance().setSound(true)
        updateDrawerState(false)
    }

    /**
     * The path depends on the device type (30 when there is no camera) and the device id. The
     * bitmap is loaded only when the validity check reports the file exists, and it ends up in
     * animationImage.
     */
    private fun loadThumbnail() {
        val path = SimThumbnailUtils.getThumbnailFilePath(context, camera?.deviceType ?: 30, camera?.deviceId)
        SimThumbnailUtils.checkThumbnailValid(path) { exists ->
            if (exists) {
                SimThumbnailUtils.getThumbnail(path) { bitmap -> onThumbnailLoaded(bitmap) }
            }
        }
    }

    /**
     * Teardown used by onPause, onHiddenChanged(true) and releaseResources. Its order matters: the
     * snapshot is taken before stopAllStreams, while a frame still exists, and the handler queue
     * is cleared after the streams stop, so no timer tick or delayed P2P request fires later.
     * fullscreenLayout and animationImage are dereferenced with !!, so this needs createView to
     * have run.
     */
    fun release() {
        stopTimer()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        if (!isTalkStopped) {
            stopTalk()
        }
        // The last frame is kept as the home list's thumbnail while the stream still runs; a
        // sleeping camera keeps its earlier one.
        if (!babySleeping) takeSnapshot()
        // Stops an active recording first, which saves or deletes its file, then stops talk and
        // finally the stream.
        stopAllStreams()
        logList.clear()
        hideHint()
        fullscreenLayout!!.visibility = View.GONE
        updateDrawerState(false)
        updateDrawerState(false)
        releaseAnimation()
        // A null token removes every queued message and runnable, including the 91 recording tick
        // and the delayed requestP2pInfo posts.
        handler?.removeCallbacksAndMessages(null)
        if (context != null) {
            GlideHelper.getRequestManager(context)?.clear(animationImage!!)
        }
        // Detaching the monitor last leaves it without a surface until the next startStream.
        monitorView?.detach()
    }

    private fun releaseAnimation() {
        animationDrawable?.stop()
        animationDrawable = null
    }

    /**
     * Index 0 is 3K, 1 is high and 2 is standard, and any other index does nothing. Each switch
     * stops the stream, starts it again at the new quality with the current sound flag, and then
     * saves the index and shows a toast.
     */
    private fun switchResolution(index: Int) {
        if (isRecording) {
            context?.let {
                ToastUtil.showTop(it, it.resources.getString(R.string.live_view_record_resolution_block))
                return
            }
        }
        when (index) {
            0 -> {
                // Until the per-device BABY2_2K_ flag is stored, choosing 3K shows showFhdDialog,
                // and both of its buttons then switch to 3K themselves.
                if (!isBaby2KTipShown()) {
                    showFhdDialog()
                } else {
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(monitorView, "super/3k", 0, autoPlay)
                    changeResolution(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }

            1 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitorView, "high", 0, autoPlay)
                changeResolution(1, R.string.live_view_switching_to_hd_please_wait)
            }

            2 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitorView, "standard", 0, autoPlay)
                changeResolution(2, R.string.live_view_switching_to_sd_please_wait)
            }
        }
    }

    var currentMusicText: TextView? = null
    var actionImageView: AppCompatImageView? = null

    var shareRole: Int = 0

    var actionButton: ButtonM? = null
    var collectEnabled: Int = 0
    var allowSpeakEnabled: Int = 0
    var babyAge2: String? = null
    var deviceId2: String? = null
    var babyAge4 = ""
    var isOfflineRecording = false

    /**
     * Fills the header, permission fields and share flags from the camera, and must run after both
     * findViews and initFullscreenViews, since it dereferences controlView and the title views.
     */
    private fun refreshDeviceInfo() {
        val deviceKey = Baby2NewApp.deviceId

        // When Baby2NewApp.deviceId is empty, the id used for speech and stopService is built as
        // productId/deviceName. For example, product "P1" and name "cam" give "P1/cam".
        deviceId2 = if (deviceKey.isEmpty()) {
            "${camera?.productId}/${camera?.deviceName}"
        } else {
            deviceKey
        }

        permissionStatus = camera?.permissionStatus ?: 0
        babyVoicePermission = camera?.babyVoicePermission ?: 0
        titleText!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        deviceNameSubView!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        // deviceId holds camera.settings, the share-permission JSON, not an id. parsePermissions
        // and loadDeviceInfo parse it, and the float-window broadcast forwards it as "settings".
        deviceId = camera?.settings

        // Single line plus the selected state lets the title scroll like a marquee when the name
        // is too long.
        titleText!!.setSingleLine(true)
        titleText!!.isSelected = true
        deviceNameSubView!!.setSingleLine(true)
        deviceNameSubView!!.isSelected = true

        // The drawer is allowed for the owner, and for shared accounts whose permissionControl is
        // "0".
        drawerLayout!!.setPermissionStatus(permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl))

        // Shared-account layout: the settings text and sleep button are hidden, a 45dp spacer is
        // shown, playback appears only when permissionReview is "0", and the landscape controls
        // are hidden unless control is allowed.
        if (permissionStatus != 0) {
            hintView2!!.visibility = View.GONE
            closeButton2!!.visibility = View.GONE
            sdStateView!!.visibility = View.VISIBLE
            val layoutParams = sdStateView!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_45)
            sdStateView!!.layoutParams = layoutParams
            playbackSettingText!!.visibility =
                if (TextUtils.equals("0", camera?.permissionReview)) View.VISIBLE else View.GONE

            if (!TextUtils.equals("0", camera?.permissionControl)) {
                controlView!!.visibility = View.GONE
            }
            parsePermissions(deviceId)
        } else {
            // For the owner, three posts run 500 ms later: they show the settings text, show the
            // sleep button unless elderly mode is on, and hide the spacer.
            hintView2?.postDelayed({
                showHint(this)
            }, 500L)
            closeButton2?.postDelayed({
                syncPlayImage(this)
            }, 500L)
            sdStateView?.postDelayed({
                hideSettingsView(this)
            }, 500L)
        }
        // newInstance stores the age under "babyAge"; openAiSettings reads the same argument
        // through ARG_BABY_AGE.
        arguments?.let {
            babyAge2 = it.getString("babyAge")
        }
    }

    private fun takeSnapshot() {
        if (CommonUtils.isExternalStorageMounted()) {
            this@Baby2NewDeviceFragment.activity?.let {
                val deviceType = camera?.deviceType ?: 30
                val saveThumbnailPath = SimThumbnailUtils.getThumbnailFilePath(it, deviceType, camera?.deviceId)
                val instance = TencentIOT.Companion.getInstance()
                // The snapshot is written straight to the home-list thumbnail path. Its callback
                // ignores the file name and URI and passes only that path to
                // SimThumbnailUtils.saveThumbnail.
                instance.snapShot(
                    monitorView!!,
                    saveThumbnailPath
                ) { fileName, uri -> deleteThumbnail(saveThumbnailPath, fileName, uri) }
            }
        }
    }

    /**
     * The switch reads as on only when both flags are "1". For example, musicAppeasing "1" with
     * appease "0" still shows the grey closed icon, the off suffix and the shut switch.
     */
    private fun updateMusicState(musicAppeasing: String?, appease: String?) {
        if (musicAppeasing == "1" && appease == "1") {
            musicCheckText?.setTextColor(resources.getColor(R.color.personal_text_green_color, null))
            musicCheckText?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawableForDensity(R.drawable.baby2_ic_music_open, 0, null),
                null,
                null
            )
            musicCheckText?.text = getString(R.string.cry_music_appeasing) + "·开"
            fmParlorCheck?.background = resources.getDrawableForDensity(R.drawable.set_open_icon, 0, null)
            return
        }

        musicCheckText?.setTextColor(resources.getColor(R.color.personal_text_gray_color, null))
        musicCheckText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            resources.getDrawableForDensity(R.drawable.baby2_ic_music_close, 0, null),
            null,
            null
        )
        musicCheckText?.text = getString(R.string.cry_music_appeasing) + "·关"
        fmParlorCheck?.background = resources.getDrawableForDensity(R.drawable.set_shut_icon, 0, null)
    }

    private fun applySound(soundOn: Boolean) {
        // A nonzero babyVoicePermission forces sound on whatever soundOn is, but the icon still
        // follows soundOn. For example, babyVoicePermission 1 and soundOn false give autoPlay true
        // with the icon drawn for false.
        autoPlay = if (babyVoicePermission != 0) true else soundOn
        TencentIOT.Companion.getInstance().setSound(autoPlay)
        updateVoiceIcon(soundOn)
    }

    /**
     * Asks the device whether it is online, shows the FM button layout, and writes the playing
     * line only when babyAge4 has text. The panel gets babyAge4 as the song name even when it is
     * empty.
     */
    internal fun startPlaying() {
        sendCommand("CHECK_ONLINE")

        fmButtonLayout?.visibility = View.VISIBLE
        if (babyAge4.isNotEmpty()) {
            currentMusicText?.text = resources.getString(R.string.device_playing) + babyAge4
            setMarqueeStyle(currentMusicText)
        }

        controlHelper.setSongName(babyAge4)
    }

    /**
     * Each of the four share flags maps 0 to 0 and any other value to 1. For example, music 2
     * gives shareRole 1, which blocks the music and FM entries. Empty or null settings reset all
     * four flags to 0.
     */
    private fun parsePermissions(settings: String?) {
        if (!TextUtils.isEmpty(settings)) {
            val shareDeviceItemBean: SetPermissionBean = Gson().fromJson<SetPermissionBean>(
                settings,
                SetPermissionBean::class.java
            )
            // shareRole comes from the music field; cameraState from marvellous; allowSpeakEnabled
            // gates talk; collectEnabled from collect.
            shareRole = if (shareDeviceItemBean.music == 0) 0 else 1
            cameraState = if (shareDeviceItemBean.marvellous == 0) 0 else 1
            allowSpeakEnabled = if (shareDeviceItemBean.allowSpeak == 0) 0 else 1
            collectEnabled = if (shareDeviceItemBean.collect == 0) 0 else 1
            return
        }
        shareRole = 0
        cameraState = 0
        allowSpeakEnabled = 0
        collectEnabled = 0
    }

    /**
     * Returns true and shows the sleeping toast while babySleeping is set, and every caller
     * returns at once on true.
     */
    private fun checkBabySleeping(): Boolean {
        if (babySleeping) {
            this@Baby2NewDeviceFragment.activity?.let {
                ToastUtil.showTop(it, getString(R.string.baby_sleeping))
            }
            return true
        }
        return false
    }

    /**
     * Synchronized on the fragment, so the device-status thread and click handlers send their four
     * commands as whole batches rather than interleaved. The mode sent is the cached curAIMode, or
     * else camera.babyMode, or else 0. For example, with no device data and babyMode 1 the page
     * command is "AIModePage,1".
     */
    @Synchronized
    private fun requestAiMode() {
        sendCommand("CHECK_ONLINE")

        var mode = Baby2NewApp.baby2NewData?.curAIMode ?: camera?.babyMode ?: 0
        sendCommand("AIModePage,$mode")
        sendCommand("GetAIMode")
        sendCommand("GET_MP3_PLAYINFO")
    }

    /**
     * true gives the picture card a fixed 103dp height with 10dp margins on the placeholder. false
     * makes the height follow the width at 16:9 with 25dp margins, which updateModeVisibility uses
     * for modes 1 and 2.
     */
    private fun setSettingsVisible(visible: Boolean) {
        var layoutParams = pictureLayout!!.layoutParams as ConstraintLayout.LayoutParams
        var layoutParams3 = containerView!!.layoutParams as ConstraintLayout.LayoutParams

        if (visible) {
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = CommonUtils.dpToPx(context, 103f)
            layoutParams3.topMargin = CommonUtils.dpToPx(context, 10f)
            layoutParams3.bottomMargin = CommonUtils.dpToPx(context, 10f)
        } else {
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            layoutParams.dimensionRatio = "h,16:9"
            layoutParams3.topMargin = CommonUtils.dpToPx(context, 25f)
            layoutParams3.bottomMargin = CommonUtils.dpToPx(context, 25f)
        }

        pictureLayout!!.layoutParams = layoutParams
        containerView!!.layoutParams = layoutParams3
    }

    /**
     * Starts or stops local recording to a per-device file. The flag and UI are set before
     * startRecord, so a nonzero result has to undo them: the file is deleted, the flag cleared and
     * the UI reset. setRecordingState(true) disables both record buttons, and message 91
     * re-enables them at second 3, so a recording can't be stopped in its first three seconds.
     */
    private fun toggleRecording() {
        var activity = this@Baby2NewDeviceFragment.activity ?: return

        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(activity, getString(R.string.tips_no_sdcard))
            return
        }

        // Any state other than recording counts as a new start, which also covers showOfflineState
        // and showSleepingState calling this only when isOfflineRecording is set.
        if (!isOfflineRecording) {
            localVideoPath = FilePathUtil.getLocalVideoPath(activity, camera?.deviceId)
            FileUtils.createOrExistsFile(localVideoPath)

            isOfflineRecording = true
            setRecordingState(true, "00:00")

            var instance = TencentIOT.Companion.getInstance()
            // 0 means the recorder started. Any other value is treated as failure.
            if (instance.startRecord(localVideoPath) != 0) {
                ToastUtil.showCenter(
                    context,
                    getString(R.string.toast_record_error)
                )
                FileUtils.delete(localVideoPath)

                isOfflineRecording = false
                setRecordingState(false, "")
            } else {
                // arg1 carries the elapsed seconds. Message 91 shows it, then queues itself again
                // with arg1 + 1 one second later.
                var message = Message()
                message.what = 91
                message.arg1 = 0

                // Keep trying until the recording timer message is queued
                var sent = handler?.sendMessage(message) ?: false
                while (!sent) {
                    sent = handler?.sendMessage(message) ?: false
                }
            }
        } else {
            // The flag is cleared and timer messages under code 91 are removed before the result
            // is checked. The path is passed to MediaFileDBUtils only when stopRecord returned 0.
            isOfflineRecording = false
            var instance = TencentIOT.Companion.getInstance()
            var stopRecord = instance.stopRecord()

            handler?.removeMessages(91)

            if (stopRecord == 0) {
                MediaFileDBUtils.onMediaAdded(localVideoPath)
                ToastUtil.showTop(activity, activity.resources.getString(R.string.toast_record_ok))
            } else {
                FileUtils.delete(localVideoPath)
                ToastUtil.showTop(
                    activity,
                    activity.resources.getString(R.string.toast_record_fail)
                )
            }

            setRecordingState(false, "")
        }
    }

    /**
     * 是否处于全屏模式
     */
    var isFullScreen: Boolean = false

    var floatWindowButton: AppCompatImageView? = null
    var nameLabel: TextView? = null
    var bottomLayout2: ConstraintLayout? = null
    private var saveImageView: AppCompatImageView? = null
    private var videoRecordButton: AppCompatImageView? = null
    private var portraitButton: ButtonM? = null
    private var momentGuideCard: CardView? = null
    private var babyAge3: String? = ""

    /**
     * The debounced listener does not act on its own. It forwards a tap on pictureLayout to
     * videoRecordButton and a tap on double_click to closeButton2, so those buttons' own click
     * handling runs. Taps on any other view are ignored.
     */
    private val debounceClickListener = View.OnClickListener(
        { v ->
            if (v != null && v.id == R.id.pictureLayout) {
                videoRecordButton?.performClick()
            }

            if (v != null && v.id == R.id.double_click) {
                closeButton2?.performClick()
            }
        },
    )

    /**
     * Must run after findViews and initFullscreenViews have bound every view, since each is
     * dereferenced with !!. Controls start disabled through setAllClickable(false), and message
     * 661 or showSleepingState enables them.
     */
    private fun initViewListeners() {
        floatWindowButton!!.visibility = View.VISIBLE
        fullFloatButton!!.visibility = View.VISIBLE
        // All of these views share onClick, which tells them apart by id.
        closeButton!!.setOnClickListener(this)
        floatWindowButton!!.setOnClickListener(this)
        fullFloatButton!!.setOnClickListener(this)
        cancelButton!!.setOnClickListener(this)
        lightButton!!.setOnClickListener(this)
        speakButton!!.setOnClickListener(this)
        portraitTalkIcon!!.setOnClickListener(this)
        monitorView!!.setOnSurfaceRenderListener(this)
        babyImage!!.setOnClickListener(this)
        musicCheckText!!.setOnClickListener(this)
        backButton!!.setOnClickListener(this)
        coverImage!!.setOnClickListener(this)
        closeButton2!!.setOnClickListener(this)
        pictureLayout!!.setOnClickListener(this)
        backButton2!!.setOnClickListener(this)
        deviceStateText2!!.setOnClickListener(this)
        // The playback buttons stay inert until the stream is live or sleep is shown, so a tap
        // during loading does nothing.
        setAllClickable(false)
        fullBackButton!!.setOnClickListener(this)
        videoRecordButton!!.setOnClickListener(this)
        fullVoiceButton!!.setOnClickListener(this)
        actionImageView!!.setOnClickListener(this)
        actionButton!!.setOnClickListener(this)
        fullVideoScaleButton!!.setOnClickListener(this)
        fullSnapshotButton!!.setOnClickListener(this)
        playCard!!.setOnClickListener(this)
        modeCard!!.setOnClickListener(this)
        fullscreenTitleBar!!.setOnClickListener(this)
        bottomLayout2!!.setOnClickListener(this)
        bottomLayout!!.isFocusable = false
        fenceButton!!.setOnClickListener(this)
        fullPlaybackText!!.setOnClickListener(this)
        playbackSettingText!!.setOnClickListener(this)
        fmCard!!.setOnClickListener(this)
        babyGuardCard!!.setOnClickListener(this)
        cameraContainer!!.setOnClickListener(this)
        aloneModeCard!!.setOnClickListener(this)
        // 这两个视图改用防抖点击: the album and settings entries act on the first click of a sequence
        pictureLayout!!.setOnClickListener(multiClickListener)
        doubleClickLayout!!.setOnClickListener(multiClickListener)
        initDrawerCallback()
        bindControlListeners()
        // A tap on the live picture shows or hides the overlays through updateViewVisibility.
        monitorView!!.setOnClickListener { updateViewVisibility() }
        tutorialText!!.setOnClickListener { UrlLauncher.openBabyPlusVideo(activity) }
    }

    // 观看时长到期时关闭当前页面
    private fun startWatchTimeCheck() {
        WatchTimeUtils.checkWatchTimeAllowed(camera?.settings) { timeUp ->
            if (timeUp) {
                activity?.finish()
            }
        }
    }

    private var floatReceiverHost: Activity? = null

    /**
     * Called from createView directly, or from the overlay-permission result. Release happens in
     * destroy, on the activity stored in floatReceiverHost.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        // Repeated calls do nothing once an activity is stored, so the receiver is registered
        // once.
        if (floatReceiverHost != null) return
        val filter = IntentFilter()
        filter.addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so only this
        // app's broadcasts reach it. Older versions lack that overload and use the
        // two-argument form, which the lint suppression covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(FloatWindowReceiver.instance, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(FloatWindowReceiver.instance, filter)
        }
        floatReceiverHost = activity
    }

    /**
     * Persists the index, relabels both quality buttons through saveResolution, then shows the
     * switching toast when a context exists.
     */
    private fun changeResolution(index: Int, msgRes: Int) {
        saveResolution(index)
        context?.let {
            ToastUtil.showDefault(it, it.resources.getString(msgRes))
        }
    }

    /**
     * Binds the landscape controls from the same rootView. It runs after findViews in createView
     * and before refreshDeviceInfo and initViewListeners, which use these fields.
     */
    private fun initFullscreenViews() {

        fullFloatButton = rootView?.findViewById(R.id.full_float_window)

        fullscreenTitleBar = rootView?.findViewById(R.id.rl_fullscreen_title)
        bottomLayout2 = rootView?.findViewById(R.id.ll_fullscreen_bottom)
        fullSnapshotButton = rootView?.findViewById(R.id.btn_full_snapshot)

        videoRecordButton = rootView?.findViewById(R.id.btn_full_videoRecord)
        actionImageView = rootView?.findViewById(R.id.btn_full_speak)

        fullVoiceButton = rootView?.findViewById(R.id.btn_local_voice)
        actionButton = rootView?.findViewById(R.id.qualitychange_bt)
        fullVideoScaleButton = rootView?.findViewById(R.id.videoScale)
        fullRecordTimeText = rootView?.findViewById(R.id.fullRecord_time)
        fullRecordLayout = rootView?.findViewById(R.id.fullRecord_layout)

        fullBackButton = rootView?.findViewById(R.id.fullback_video)
        controlView = rootView?.findViewById(R.id.landscapeControl)
        fullTemperatureText = rootView?.findViewById(R.id.fullTemperature)
        fullHumidityText = rootView?.findViewById(R.id.fullHumidity)

        fullVideoScaleButton?.visibility = View.VISIBLE
    }

    /**
     * The chosen index is stored under "VideoScale", where enterFullscreen and the videoScale menu
     * read it back. The background image and the monitor get the same aspect ratio, which keeps
     * the cover aligned with the video.
     */
    private fun applyVideoScale(index: Int) {
        val kv = MMKV.defaultMMKV()
        kv.encode("VideoScale", index)

        // ageOptions has two entries, so only indexes 0 and 1 can label the button.
        fullVideoScaleButton!!.text = ageOptions!![index]
        hintView?.let {
            AspectRatioUtils.applyAspectRatio(
                requireContext(),
                it,
                R.id.monitor_top,
                index,
            )
        }
        monitorView?.let {
            AspectRatioUtils.applyAspectRatio(
                requireContext(),
                it,
                R.id.monitor_top,
                index,
            )
        }

        // 根据画面比例调整底部栏和控制面板的边距
        bottomLayout2?.let { view ->
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // Index 1 (16:9) uses 10dp side margins for the bottom bar and controls, and any other
            // index uses 48dp. For example, index 0 pushes the landscape controls 48dp from the
            // edge.
            params.marginEnd = CommonUtils.dpToPx(context, if (index == 1) 10f else 48f)
            view.layoutParams = params
        }
        controlView?.let { view ->
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = CommonUtils.dpToPx(context, if (index == 1) 10f else 48f)
            view.layoutParams = params
        }
    }

    /**
     * Builds the sleep-card guide and the moment guide under one label. Nothing is shown while the
     * fragment is hidden or the activity is finishing.
     */
    private fun showUserGuide() {


        if (isHidden) return

        val playCardGuide = GuidePage.newInstance()
            .addHighLight(
                playCard,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                RelativeGuide(R.layout.baby2new_view_guide_sleep, 48),
            )

        val momentGuide = GuidePage.newInstance()
            .addHighLight(
                momentGuideCard, HighLight.Shape.ROUND_RECTANGLE,
                35, 0,
                ZeroMarginLayoutParams(R.layout.baby2new_view_guide_moment, 48),
            )

        activity?.takeUnless { it.isFinishing }?.also { act ->
            val guide = NewbieGuide.with(act)
            guide.setLabel("Baby2NewDeviceGuide")
            // With alwaysShow(false), the guide library can skip pages once this label has been
            // shown.
            guide.alwaysShow(false)

            // 舒睡模式引导
            if (!ElderlyModeStore.isElderlyMode()) {
                when {
                    // The sleep-card page is added only outside elderly mode and only for babyMode
                    // 0 or 3. Every other mode gets the moment page alone.
                    camera?.babyMode == 0 -> guide.addGuidePage(playCardGuide)
                    camera?.babyMode == 3 -> guide.addGuidePage(playCardGuide)
                }
            }

            // 留念时刻通用引导
            guide.addGuidePage(momentGuide)
            guide.show()
        }
    }

    private fun setSleepViewState(session: Boolean) {
        babySleeping = session

        // Entering sleep resets mp3_state to 0 and shows the sleeping state on the main dispatcher.
        // Leaving sleep only posts message 661, and only while controlPanel is visible. A null
        // handler drops the message.
        if (babySleeping) {
            Baby2NewApp.baby2NewData?.mp3_state = 0
            lifecycleScope.launch(Dispatchers.Main) {
                showSleepingState()
            }
        } else if (controlPanel?.visibility == View.VISIBLE) {
            handler?.sendEmptyMessage(661)
        }
    }

    /**
     * Only the current mode's indicator is updated here. setFullScreenMode redraws the other
     * mode's record icon and timer visibility from isOfflineRecording when the orientation
     * changes.
     */
    private fun setRecordingState(record: Boolean, remainingTime: String?) {
        videoRecordButton!!.isEnabled = !record
        lightButton!!.isEnabled = !record
        if (isFullScreen) {
            fullRecordTimeText!!.text = remainingTime
            fullRecordLayout!!.visibility = if (record) View.VISIBLE else View.GONE
            videoRecordButton!!.setImageResource(if (record) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
        } else {
            nameLabel!!.text = remainingTime
            portraitControlLayout!!.visibility = if (record) View.VISIBLE else View.GONE
            lightButton!!.setImageResource(if (record) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress)
        }
    }

    private var controlMenuView: ControlMenuView? = null
    /**
     * Shows either the cached thumbnail or the looping moment animation. release clears its Glide
     * request.
     */
    var animationImage:AppCompatImageView? = null
    var loadingLayout:LinearLayout? = null
    var containerLayout:ConstraintLayout? = null
    var firmwareDot: ImageView?= null
    private var bottomExtraLayout:RelativeLayout? = null
    private var bottomLayout3:RelativeLayout? = null
    private var tempText:TextView? = null
    private var humidityText:TextView? = null

    private val onCloseCallback: () -> Unit = {
    }

    private val onOpenCallback: () -> Unit = {
    }

    private val onControlCallback: (Int) -> Unit = {
    }

    /**
     * The drag callback keeps isDrawerClosed, the menu icon and the container background in step
     * with manual drags, the same way updateDrawerState does for programmatic opens and closes.
     */
    private fun initDrawerCallback(){
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.OnDragCallback {
            override fun onDrag(offset: Float) {
                // Drag updates are ignored while isPlaying() is true, and also once the fragment
                // has no activity, since this@Baby2NewDeviceFragment.activity resources are used below.
                if(isPlaying)return
                if (this@Baby2NewDeviceFragment.activity == null)return
                // An offset of exactly 0 counts as closed, and any other offset, even a partial
                // drag, counts as open.
                if (offset == 0f) {
                    isDrawerClosed = true
                    babyImage!!.setImageResource(R.drawable.babypro_menu_unselect)
                    cameraContainer!!.background = this@Baby2NewDeviceFragment.activity!!.resources.getDrawableForDensity(
                        R.drawable.shape_ractangle_bottom_witer_rad15,0,null)
                } else {
                    isDrawerClosed = false
                    babyImage!!.setImageResource(R.drawable.babypro_menu_select)
                    cameraContainer!!.setBackgroundColor(this@Baby2NewDeviceFragment.activity!!.resources.getColor(R.color.white,null))
                }
            }
        })
    }

    // Makes the text scroll as a marquee
    private fun setMarqueeStyle(view: TextView?){
        // Marquee scrolling in a TextView runs only when the view is single-line and selected, so
        // callers use this after each text change.
        view?.ellipsize = TextUtils.TruncateAt.MARQUEE
        view?.setSingleLine(true)
        view?.isSelected = true
        view?.isFocusable = true
        view?.isFocusableInTouchMode = true
    }

    /**
     * controlMenuView is bound in utilsFindViews and controlView in initFullscreenViews, so this
     * must run after both.
     */
    private fun bindControlListeners() {
        controlView?.setOnControlListener(onControlCallback)
        controlMenuView?.setOnControlListener(onControlCallback)
    }

    /**
     * Below 30 the icon shows one level, from 30 to 59 two, and from 60 up three. For example, 45
     * picks ic_wifi_state02.
     */
    private fun updateWifiIcon(wifiLevel: Int){
        if(wifiLevel < 30){
            statusText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.ic_wifi_state01,0,null), null, null, null)
        }else if(wifiLevel < 60){
            statusText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.ic_wifi_state02,0,null), null, null, null)
        }else{
            statusText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.ic_wifi_state03,0,null), null, null, null)
        }
    }

    private fun findViews(){
        utilsFindViews()
        // The panel is given the drawer and FM layout just bound, so it can't be bound before
        // utilsFindViews.
        controlHelper.bind(
            requireContext(),
            drawerLayout,
            fmButtonLayout,
            onCloseCallback,
            onOpenCallback
        )
        refreshVipStatus()
    }

    /**
     * The field names don't follow the layout ids: lightButton is bt_videoRecord, babyImage is
     * iv_light and closeButton2 is iv_sleep. onClick matches on ids, so check the id when tracing
     * a tap.
     */
    private fun utilsFindViews(){
        bottomExtraLayout = rootView?.findViewById<RelativeLayout>(R.id.portraitTopLayout)
        portraitTitleLayout = rootView?.findViewById<RelativeLayout>(R.id.rl_portrait_title)
        bottomLayout3 = rootView?.findViewById<RelativeLayout>(R.id.bottomLayout)
        pictureLayout = rootView?.findViewById<CardView>(R.id.rl_picture)
        momentGuideCard = rootView?.findViewById<CardView>(R.id.card_picture)
        doubleClickLayout = rootView?.findViewById<RelativeLayout>(R.id.rl_setting)
        titleText = rootView?.findViewById<TextView>(R.id.tv_title)
        firmwareDot = rootView?.findViewById<ImageView>(R.id.update_firmware_tips)
        backButton = rootView?.findViewById<ImageView>(R.id.iv_back)
        animationImage = rootView?.findViewById<AppCompatImageView>(R.id.iv_cover)
        monitorView = rootView?.findViewById<TencentMonitor>(R.id.tv_monitor)
        closeButton = rootView?.findViewById<AppCompatImageView>(R.id.full_screen)
        floatWindowButton = rootView?.findViewById<AppCompatImageView>(R.id.float_window)
        lightButton = rootView?.findViewById<ImageView>(R.id.bt_videoRecord)
        nameLabel = rootView?.findViewById<TextView>(R.id.tv_record_time)
        speakButton = rootView?.findViewById<ImageView>(R.id.bt_speak)
        portraitTalkIcon = rootView?.findViewById<ImageView>(R.id.bt_voice)
        portraitControlLayout = rootView?.findViewById<RelativeLayout>(R.id.rlayout_reconding)
        cancelButton = rootView?.findViewById<ButtonM>(R.id.quality_change)
        coverImage = rootView?.findViewById<ImageView>(R.id.bt_picture)
        fullscreenLayout = rootView?.findViewById<ConstraintLayout>(R.id.monitor_top)
        containerView = rootView?.findViewById<AppCompatImageView>(R.id.iv_no_picture)
        containerLayout = rootView?.findViewById<ConstraintLayout>(R.id.noPictureLayout)

        babyImage = rootView?.findViewById<ImageView>(R.id.iv_light)
        hintView = rootView?.findViewById<AppCompatImageView>(R.id.iv_monitor_background)
        controlPanel = rootView?.findViewById<ConstraintLayout>(R.id.cl_baby_state)
        backButton2 = rootView?.findViewById<AppCompatImageView>(R.id.iv_device_state)
        deviceStateText = rootView?.findViewById<TextView>(R.id.tv_device_state)
        deviceStateText2 = rootView?.findViewById<TextView>(R.id.tv_device_state01)
        closeButton2 = rootView?.findViewById<AppCompatImageView>(R.id.iv_sleep)
        playCard = rootView?.findViewById<CardView>(R.id.card_sleep)
        babyGuardCard = rootView?.findViewById<CardView>(R.id.card_baby_guard)
        fmCard = rootView?.findViewById<CardView>(R.id.card_fm)
        sdCardIcon = rootView?.findViewById<ImageView>(R.id.iv_sdcard)
        hintView2 = rootView?.findViewById<TextView>(R.id.tv_setting)
        sdStateView = rootView?.findViewById<View>(R.id.view_space)
        cameraContainer = rootView?.findViewById<LinearLayout>(R.id.monitor_control)
        scrollView = rootView?.findViewById<ScrollView>(R.id.scrollView)
        loadingLayout = rootView?.findViewById<LinearLayout>(R.id.proLoadingLayout)
        progressView = rootView?.findViewById<CricleProgressBarTextView>(R.id.proLoadingView)
        drawerLayout = rootView?.findViewById<VerticalDrawerControlLayout>(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById<ControlMenuView>(R.id.controlMenuView)
        fullPlaybackText = rootView?.findViewById<AppCompatTextView>(R.id.btn_menu_reset)
        fenceButton = rootView?.findViewById<AppCompatTextView>(R.id.btn_menu_fence)
        deviceNameSubView = rootView?.findViewById<TextView>(R.id.tv_title_full)
        playbackSettingText = rootView?.findViewById<TextView>(R.id.tv_playback_setting)
        currentMusicText = rootView?.findViewById<TextView>(R.id.tv_cur_music)
        musicCheckText = rootView?.findViewById<TextView>(R.id.musicCheck)
        modeTitleText = rootView?.findViewById<TextView>(R.id.modeTitleTv)
        featureTextView = rootView?.findViewById<MarqueeTextView>(R.id.modeDetailTv)
        modeIcon = rootView?.findViewById<AppCompatImageView>(R.id.modeIcon)
        modeCard = rootView?.findViewById<CardView>(R.id.card_mode)
        controlHintView = rootView?.findViewById<TextView>(R.id.tv_wifi_offline_size)
        statusText = rootView?.findViewById<TextView>(R.id.tv_wifi_size)
        tempText = rootView?.findViewById<TextView>(R.id.unFullTemperature)
        humidityText = rootView?.findViewById<TextView>(R.id.unFullHumidity)
        babyGuardStateText = rootView?.findViewById<TextView>(R.id.baby_guard_state)
        babyGuardTitleText = rootView?.findViewById<TextView>(R.id.baby_guard_title)
        pagImageView = rootView?.findViewById<PAGImageView>(R.id.babyGuardImage)
        babyGuardLoadView = rootView?.findViewById<AppCompatImageView>(R.id.babyGuardLoadView)
        babyGuardText = rootView?.findViewById<TextView>(R.id.babyGuardText)
        babyGuardTopText = rootView?.findViewById<TextView>(R.id.babyGuardTextTop)
        tutorialText = rootView?.findViewById<TextView>(R.id.usingTutorial)
        connectTipView = rootView?.findViewById<TextView>(R.id.deviceConnectState)
        changeRouteView = rootView?.findViewById<TextView>(R.id.checkReasonView)
        fmButtonLayout = rootView?.findViewById<RelativeLayout>(R.id.fl_fm_button)
        aloneModeCard = rootView?.findViewById<CardView>(R.id.cardFmParlor)
        bottomLayout = rootView?.findViewById<LinearLayout>(R.id.fmParlorLayout)
        fmParlorCheck = rootView?.findViewById<AppCompatImageView>(R.id.fmParlorCheck)
    }

    /**
     * Takes the part after "_" when present and strips "%". For example, "x_45%" becomes 45, which
     * starts no countdown and picks the middle Wi-Fi icon. Values below 30 also start the
     * five-second Wi-Fi dialog.
     */
    private fun setWifiSignal(value:String){
        var fullValue = value
        // split gives the second field only, so "a_b_c" keeps "b" before the second check below.
        if(fullValue.contains("_")){
            fullValue = value.split("_")[1]
        }
        statusText!!.visibility = if(isFullScreen)View.INVISIBLE else View.VISIBLE
        if(fullValue.isNotEmpty()) {
            val sliceValue = if(fullValue.contains("_"))fullValue.substringAfter("_") else fullValue
            val result = sliceValue.replace("%", "")
            // toInt runs on the text left after the prefix and "%" are removed.
            startCountdown(result.toInt())
            updateWifiIcon(result.toInt())
        }
    }

    /**
     * Shown once per device before the first 3K switch. Both buttons switch to 3K, but only the
     * cancel button stores the flag that stops the dialog from showing again, while confirm also
     * refreshes the AI mode. In fullscreen the dialog is half the screen wide and doesn't take
     * focus.
     */
    private fun showFhdDialog(){
        // Returns silently without an activity, since the dialog and its colours are built from
        // this@Baby2NewDeviceFragment.activity.
        if(this@Baby2NewDeviceFragment.activity == null)return
        val dialogTitle = getString(R.string.baby_3k_content)
        val ignore = getString(R.string.baby_2k_not_reminder)
        val ok = getString(R.string.confirm)
        var titleColor = resources.getColor(R.color.app_color,null)
        CommonDialog.obtain(this@Baby2NewDeviceFragment.activity!!).apply {
            setContentStyle(dialogTitle,this@Baby2NewDeviceFragment.activity!!.resources.getColor(R.color.black,null), Gravity.START)
            setCancelTextAndColor(ignore,this@Baby2NewDeviceFragment.activity!!.resources.getColor(R.color.basis_gray,null))
            setConfirmTextAndColor(ok, titleColor)
            if(isFullScreen){
                setWidth((DimenUtils.getScreenWidth(this@Baby2NewDeviceFragment.activity!!) * 0.5).toInt())
                setShowWithoutFocus(true)
            }
            setDialogGravity(Gravity.CENTER)
            setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    // 确认
                    dialog.dismiss()
                    requestAiMode()
                    TencentIOT.instance.stopStream()
                    TencentIOT.instance.startStream(monitorView, "super/3k", 0,autoPlay)
                    changeResolution(0,R.string.live_view_switching_to_fhd_please_wait)
                }

                override fun onCancel(dialog: Dialog) {
                    // 取消
                    dialog.dismiss()
                    // Writes BABY2_2K_<deviceId> = true, which isBaby2KTipShown reads.
                    saveResolutionFlag()
                    TencentIOT.instance.stopStream()
                    TencentIOT.instance.startStream(monitorView, "super/3k", 0,autoPlay)
                    changeResolution(0,R.string.live_view_switching_to_fhd_please_wait)
                }

            })
        }.show()
    }

    private var isListenAndTalk = false
    private var loadingDialog: Dialog? = null

    /**
     * Reached through message 12, which updateDeviceState posts on each device update. The dialog
     * opens only for the owner while the camera is awake, with the age in months taken from the
     * "babyAge" argument, and its callback opens the sleep settings.
     */
    private fun openAiSettings() {
        if (permissionStatus == 0 && !babySleeping) {
            BabyTencentAISettingDialog.show(
                parentFragmentManager,
                CommonUtils.getAgeInMonths(arguments?.getString(ARG_BABY_AGE)),
                camera?.deviceId
            ) {
                ActivityNavigator.startActivity(activity, Baby2NewSettingSleepActivity::class.java, null)
            }
        }
    }

    /**
     * The badges are shown only when the device type is in the VIP list, with type 0 used when
     * there is no camera. The binder receives both views and the camera's original uid.
     */
    private fun refreshVipStatus() {
        val vipStatusView = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusView)
        val vipStatusViewParlor = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusViewParlor)
        if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
            vipStatusView?.visibility = View.VISIBLE
            vipStatusViewParlor?.visibility = View.VISIBLE
            VipStatusBinder().bindVipStatusViews(
                activity as AppCompatActivity,
                camera?.originalUid,
                arrayOf(vipStatusView, vipStatusViewParlor)
            )
        } else {
            vipStatusView?.visibility = View.GONE
            vipStatusViewParlor?.visibility = View.GONE
        }
    }

    /**
     * Only a positive babyState is online. deviceStatusCallback writes 1004 for that case and
     * negative codes otherwise, and a null camera counts as 0, which is offline.
     */
    private fun isBabyStateActive(): Boolean = (camera?.babyState ?: 0) > 0

    /**
     * Replaces the progress ring with the slow-connection text and a check-reason link, stops the
     * tick timer and disables the playback controls. message 4 reaches it when a non-100 target
     * runs to 90, and retryConnect reaches it after three retries.
     */
    private fun showSlowConnectionTips() {
        stopTimer()
        loadingLayout!!.visibility = View.VISIBLE
        autoReloadLayout!!.visibility = View.GONE
        connectTipView?.visibility = View.VISIBLE
        changeRouteView?.visibility = View.VISIBLE
        changeRouteView?.setOnClickListener {
            DevicePopups.showBabyCheckConnectPopup(activity, 34, Baby2NewApp.camera?.deviceId)
        }
        setAllClickable(false)
        // At or below SIGNAL_LEVEL_LOW the text ends in an underlined change-route link that calls
        // openRouteChange. Above it, only the plain tip is shown.
        if (channel <= SIGNAL_LEVEL_LOW) {
            SpanUtils.with(connectTipView)
                .append(resources.getString(R.string.device_connect_slow))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .append(resources.getString(R.string.change_route))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openRouteChange()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.growth_tips_color, null)
                        ds.isUnderlineText = true
                    }
                })
                .create()
        } else {
            val slow_tips = resources.getString(R.string.device_connect_slow)
            // The plain variant drops that one character from the tip before showing it.
            val text = slow_tips.replace("\uff0c", "")
            SpanUtils.with(connectTipView)
                .append(text)
                .setForegroundColor(resources.getColor(R.color.white, null))
                .create()
        }
    }

    /**
     * Per-device flag in the "BABY2" preferences. saveResolutionFlag sets it from the 3K dialog's
     * cancel button, after which 3K switches go straight to the stream.
     */
    private fun isBaby2KTipShown(): Boolean {
        val key = "BABY2_2K_" + camera?.deviceId
        return SPUtils.getInstance("BABY2").getBoolean(key)
    }

    /**
     * Compares the given version with the one stored under BABY2_VER_<deviceId>. A difference
     * allows the update notice.
     */
    private fun isVersionChanged(version: String?): Boolean {
        val spStore = SPUtils.getInstance("BABY2")
        return !TextUtils.equals(version, spStore.getString("BABY2_VER_" + camera?.deviceId))
    }

    /**
     * Opens FirmwareUpdateDialog with device type 30, non-cancelable, with this fragment as
     * listener, so its buttons arrive in onConfirm with a type.
     */
    private fun showFirmwareDialog(version: String?, title: String?, level: Int, content: String?) {
        val activity = this@Baby2NewDeviceFragment.activity ?: return
        // A dead activity or an existing dialog field stops a second dialog from stacking.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity) || firmwareDialog != null) {
            return
        }
        firmwareDialog = FirmwareUpdateDialog.newInstance(version, title, level, content, 30, this)
        firmwareDialog?.isCancelable = false
        firmwareDialog?.show(parentFragmentManager, "firmwareDialog")
    }

    /**
     * The music screens need the HappyMusicApp session: the song list and camera are handed over,
     * and the session is started with the camera's original uid, before the target screen opens
     * with the permission status.
     */
    private fun openActivityWithCamera(targetClass: Class<*>) {
        setPlayCardEnabled(false)
        val bundle = Bundle()
        bundle.putInt("permissionStatus", permissionStatus)
        HappyMusicApp.setupIotDevice(Baby2NewApp.musicList, camera)
        HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
        ActivityNavigator.startActivity(this@Baby2NewDeviceFragment.activity, targetClass, bundle)
    }

    /**
     * Confirming launches the overlay-permission settings screen through activityLauncher. Its
     * result registers the float-window receiver, but it does not open the float window.
     */
    private fun showFloatWindowPermissionDialog() {
        CommonDialog.create(activity)
            .setTitleTextAndColor(
                resources.getString(R.string.float_window_permission),
                resources.getColor(R.color.basis_black, null)
            )
            .setContentTextAndColor(
                resources.getString(R.string.float_window_permission_tips),
                resources.getColor(R.color.basis_black, null)
            )
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(
                getString(R.string.dialog_permission_confirm),
                resources.getColor(R.color.growth_tips_color, null)
            )
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    activityLauncher
                        .launch(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"))
                }
            })
            .show()
    }

    /**
     * Sends a pause for what the device reports as playing. Album "Music" pauses the lullaby by
     * its music value, and anything else pauses FM. For example, album "A1" with play id "7" sends
     * "SET_FM_PLAY,A1,7,pause".
     */
    private fun pauseDevicePlayback() {
        if (Baby2NewApp.baby2NewData == null) {
            requestAiMode()
            return
        }
        if (shareRole == 1) {
            ToastUtil.showDefault(this@Baby2NewDeviceFragment.activity, resources.getString(R.string.share_accout_no_permission))
            return
        }
        if (isBabyStateActive()) {
            val curAlbum = Baby2NewApp.baby2NewData!!.CUR_ALBUM
            val curPlayId = Baby2NewApp.baby2NewData!!.CUR_PLAYID
            val curMusic = Baby2NewApp.baby2NewData!!.CUR_MUSIC
            sendCommand(
                if ("Music" == curAlbum) "SET_LULLABY_PLAY,pause,$curMusic"
                else "SET_FM_PLAY,$curAlbum,$curPlayId,pause"
            )
        } else {
            ToastUtil.showDefault(this@Baby2NewDeviceFragment.activity, getString(R.string.camera_connet))
        }
    }

    /**
     * Ordering matters: hideHint clears connecting first, which lets setProgress start a fresh
     * run, because setProgress returns at once while connecting is true.
     */
    private fun resetDisplayState() {
        hideHint()
        dismissLoadingDialog()
        setProgress(90f)
    }

    /**
     * In portrait a tap toggles the bottom bar and the top layout together. In fullscreen it
     * toggles the title bar, bottom bar and landscape controls.
     */
    private fun updateViewVisibility() {
        if (!this.isFullScreen) {
            if (this.bottomLayout3!!.visibility == View.VISIBLE) {
                AnimUtils.hide(this.bottomLayout3, 2)
                AnimUtils.hide(this.bottomExtraLayout, 1)
            } else {
                AnimUtils.show(this.bottomLayout3, 2)
                AnimUtils.show(this.bottomExtraLayout, 1)
            }
            return
        }
        // The title bar's visibility decides the direction for all three fullscreen views, so they
        // move together.
        val isTitleBarVisible = this.fullscreenTitleBar!!.visibility == View.VISIBLE
        if (isTitleBarVisible) {
            AnimUtils.hide(this.fullscreenTitleBar, 1)
            AnimUtils.hide(this.bottomLayout2, 4)
            AnimUtils.hide(this.controlView, 2)
        } else {
            AnimUtils.show(this.fullscreenTitleBar, 1)
            AnimUtils.show(this.bottomLayout2, 4)
            // Without full permission the control view only shows when control is granted
            if (permissionStatus != 0 && !TextUtils.equals("0", camera?.permissionControl)) {
                return
            }
            AnimUtils.show(this.controlView, 2)
        }
    }

    /**
     * Storage-permission result for record and photo taps. A refusal does nothing, and
     * captureMode, set before the request, decides the action.
     */
    private fun onCapturePermissionResult(granted: Boolean) {
        if (!granted) {
            return
        }
        if ("picture" == captureMode) {
            takeSnapshot2()
        } else if ("videoRecord" == captureMode) {
            toggleRecording()
        }
    }

    /**
     * Only the icon for the current orientation changes. setFullScreenMode calls this again after
     * each switch so the other icon catches up.
     */
    private fun updateVoiceIcon(enabled: Boolean) {
        if (this.isFullScreen) {
            this.fullVoiceButton!!.setImageResource(if (enabled) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable)
        } else {
            this.portraitTalkIcon!!.setImageResource(if (enabled) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press)
        }
        // PageState.current becomes 6 with sound on and 5 with sound off.
        PageState.current = if (enabled) 6 else 5
    }

    /**
     * Same routing as onCapturePermissionResult. The photo branch of onClick passes its result
     * here.
     */
    private fun onCapturePermissionDialogResult(granted: Boolean) {
        if (!granted) {
            return
        }
        if ("picture" == captureMode) {
            takeSnapshot2()
        } else if ("videoRecord" == captureMode) {
            toggleRecording()
        }
    }

    /**
     * Shows the offline panel in place of the hidden picture, disables the state button and builds
     * a two-part message whose second part opens or closes the offline help popup. An active
     * recording is stopped so its file is saved.
     */
    private fun showOfflineState() {
        dismissLoadingDialog()
        controlHintView!!.visibility = View.GONE
        fullscreenLayout!!.visibility = View.INVISIBLE
        deviceStateText2!!.visibility = View.GONE
        controlPanel!!.visibility = View.VISIBLE
        backButton2!!.setImageResource(R.drawable.device_offline)
        backButton2!!.isEnabled = false
        val activity = this@Baby2NewDeviceFragment.activity
        if (activity != null) {
            SpanUtils.with(deviceStateText)
                .append(activity.resources.getString(R.string.baby_device_offline_1))
                .setForegroundColor(activity.resources.getColor(R.color.white, null))
                .append(" ")
                .append(activity.resources.getString(R.string.baby_device_offline_2))
                .setForegroundColor(activity.resources.getColor(R.color.app_color, null))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // The help popup is kept in offlineHelpPopup, so a second tap on the link
                        // closes the open popup instead of stacking another.
                        val popup = offlineHelpPopup
                        if (popup != null && popup.isShow) {
                            offlineHelpPopup!!.dismiss()
                        } else {
                            offlineHelpPopup = DevicePopups.showBabyOfflineHelpPopup(this@Baby2NewDeviceFragment.activity)
                        }
                    }
                })
                .create()
        }
        if (isOfflineRecording) {
            toggleRecording()
        }
    }

    /**
     * After the microphone is granted, the talk toggle is posted one second later rather than run
     * at once.
     */
    private fun scheduleRefreshIfGranted(granted: Boolean) {
        if (!granted) {
            return
        }
        handler?.postDelayed({ speakEvent() }, 1000L)
    }

    /**
     * Opens or closes the drawer only when its current state differs, swapping the container
     * between the rounded background when closed and solid white when open. isDrawerClosed is
     * written before the checks. For example, a close request while the drawer is already closed
     * only sets the flag.
     */
    private fun updateDrawerState(open: Boolean) {
        isDrawerClosed = !open
        val activity = this@Baby2NewDeviceFragment.activity
        if (activity != null) {
            val layout = drawerLayout
            if (layout != null) {
                if (!open) {
                    if (layout.isOpen) {
                        cameraContainer!!.background = activity.resources
                            .getDrawableForDensity(R.drawable.shape_ractangle_bottom_witer_rad15, 0, null)
                        drawerLayout!!.close()
                    }
                } else {
                    if (!layout.isOpen) {
                        cameraContainer!!.setBackgroundColor(activity.resources.getColor(R.color.white, null))
                        drawerLayout!!.open()
                    }
                }
            }
        }
    }

    /**
     * SD states "1" and "2" create the status dialog once. State "2" additionally shows, to the
     * owner only and once, an exception dialog whose confirm sends FORMAT_SDCARD. Any other state
     * clears the stored SD state and dismisses the status dialog.
     */
    private fun updateSdCardState(state: String?) {
        if ("1" == state || "2" == state) {
            if (sdFormatDialog == null) {
                sdFormatDialog = DeviceSDUtils.createSdStatusDialog(this@Baby2NewDeviceFragment.activity, "1" == state)
            }
            if ("2" == state && sdCardPromptDialog == null && permissionStatus == 0) {
                sdCardPromptDialog = DeviceSDUtils.showSdExceptionDialog(
                    this@Baby2NewDeviceFragment.activity, camera?.deviceId
                ) { sendCommand("FORMAT_SDCARD") }
            }
        } else {
            DeviceSDUtils.clearSdState(camera?.deviceId)
            sdFormatDialog?.dismiss()
        }
    }

    /**
     * Used by the fullscreen talk button. It posts the same one-second-delayed toggle as
     * scheduleRefreshIfGranted.
     */
    private fun scheduleRefreshOnResult(granted: Boolean) {
        if (!granted) {
            return
        }
        handler?.postDelayed({ speakEvent() }, 1000L)
    }

    private var recordTimeText: TextView? = null
    private var recordButton: ImageView? = null
    private var babyAgeText: String? = null
    var dialogFragment: UpdateVersionDialog? = null
    /**
     * True from setProgress until hideHint or retryConnect. setProgress ignores calls while it is
     * set, and render posts 661 while it is set.
     */
    var connecting = false
    /**
     * Set by retryConnect so that the next rendered frame posts 661. Message 661 and
     * performAutoPlay clear it.
     */
    var isMonitoring = false

    /**
     * Prompts the user to set up a virtual fence. Confirming clears the fence button's selected
     * state, then either opens Baby2NewVirtualFenceActivity with the current mode or, when
     * curAIMode is "3", shows a toast instead. Without device data it only requests the mode.
     */
    private fun showFenceDialog() {
        val context = this@Baby2NewDeviceFragment.activity ?: return
        val content = context.resources.getString(R.string.fence_dialog_tips01)
        val cancel = context.resources.getString(R.string.Cancel)
        val confirm = context.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(context)
            .setContentTextAndColor(content, context.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, context.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, context.resources.getColor(R.color.app_color, null))
            .setPersistent(false)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    updateFenceTips(false)
                    dialog.dismiss()
                    if (Baby2NewApp.baby2NewData == null) {
                        requestAiMode()
                        return
                    }
                    if (TextUtils.equals(Baby2NewApp.baby2NewData!!.curAIMode, "3")) {
                        ToastUtil.showDefault(
                            this@Baby2NewDeviceFragment.activity,
                            "\u8be5\u6a21\u5f0f\u4e0b\u65e0\u6cd5\u8bbe\u7f6e\u865a\u62df\u56f4\u680f "
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("mode", Baby2NewApp.baby2NewData!!.curAIMode)
                        ActivityNavigator.startActivity(this@Baby2NewDeviceFragment.activity, Baby2NewVirtualFenceActivity::class.java, bundle)
                    }
                }
            }).show()
    }

    private fun showCameraToggleDialog(closeCamera: Boolean) {
        val context = this@Baby2NewDeviceFragment.activity ?: return
        val msg = context.resources.getString(if (closeCamera) R.string.camera_turn_off else R.string.camera_turn_on)
        val cancel = resources.getString(R.string.Cancel)
        val confirm = resources.getString(R.string.confirm)
        CommonDialog.create(context)
            .setContentTextAndColor(msg, resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, resources.getColor(R.color.app_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // "1" puts the camera to sleep and "0" wakes it. The mode is then requested
                    // again and the guard card shows its sleeping texts.
                    sendCommand("SET_SLEEP_MODE," + if (closeCamera) "1" else "0")
                    requestAiMode()
                    updateFullscreenState(true)
                }
            }).show()
    }

    /**
     * A retry stops every stream and the app service and asks for fresh P2P info 500 ms later. The
     * auto-reload layer replaces the progress ring meanwhile.
     */
    private fun retryConnect() {
        if (retryCount > 2) {
            showSlowConnectionTips()
            return
        }
        retryCount++
        connecting = false
        isMonitoring = true
        autoReloadLayout!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.GONE
        updateVoiceIcon(autoPlay)
        stopAllStreams()
        Baby2NewApp.stopService()
        // The delay lets stopService finish before new connection info is requested; release
        // clears this post if the page goes away first.
        handler?.postDelayed({ Baby2NewApp.requestP2pInfo() }, 500L)
    }

    /**
     * Sleeping layout: the picture is hidden, the panel shows the sleeping icon, and only the
     * owner sees the wake text, whose click sends the wake command. Recording and talk are
     * stopped, sound is forced on, and the controls are enabled.
     */
    private fun showSleepingState() {
        hideHint()
        controlPanel!!.visibility = View.VISIBLE
        fullscreenLayout!!.visibility = View.INVISIBLE
        backButton2!!.setImageResource(R.drawable.baby_device_sleeping_new)
        backButton2!!.isEnabled = false
        if (permissionStatus == 0) {
            deviceStateText2!!.visibility = View.VISIBLE
            deviceStateText!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceStateText!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateText2!!.visibility = View.GONE
        }
        if (isOfflineRecording) toggleRecording()
        if (audioEnabled) speakEvent()
        hideLoadingLayer()
        applySound(true)
        setAllClickable(true)
        showLoadingState(true)
    }

    // Direction: 0 up, 1 left, 2 right, 3 down.
    private fun onDirectionClick(direction: Int) {
        // The direction pad needs the owner or a shared account whose permissionControl is "0", an
        // awake camera, cached device data and a stored phone value, and otherwise it sends
        // nothing.
        if (permissionStatus != 0 && "0" != camera?.permissionControl) return
        if (checkBabySleeping()) return
        if (Baby2NewApp.baby2NewData == null) return
        val phone = SpUtils.getString(this@Baby2NewDeviceFragment.activity, "PHONE")
        // Directions outside 0..3 are skipped. The key command is built from "34", the direction
        // name, the phone value and the device's FH field.
        if (!TextUtils.isEmpty(phone) && direction >= 0 && direction < 4) {
            val data = Baby2NewApp.baby2NewData!!
            val command = KeyCommandBuilder.buildKeyCommand(
                "34",
                when (direction) {
                    1 -> "LEFT"
                    2 -> "RIGHT"
                    3 -> "DOWN"
                    else -> "UP"
                },
                phone,
                data.FH
            )!!
            sendCommand(command)
        }
    }

    /**
     * The talk icon is only redrawn for the current orientation. setFullScreenMode calls this with
     * audioEnabled after each switch.
     */
    private fun setMicEnabled(enabled: Boolean) {
        if (isFullScreen) {
            actionImageView!!.setImageResource(
                if (enabled) R.drawable.live_view_iv_speak_disable
                else R.drawable.live_view_iv_speak_enable
            )
        } else {
            speakButton!!.setImageResource(
                if (enabled) R.drawable.babypro_speak_press
                else R.drawable.babypro_speak_nonpress
            )
        }
    }

    /**
     * Runs on the main looper for every code posted by the callbacks and timers. Unknown codes
     * fall through, and the result is always true.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // Posted from the photo snapshot callback once the file is written.
            2 -> {
                this@Baby2NewDeviceFragment.activity?.let { ToastUtil.showDefault(it, resources.getString(R.string.toast_snapshot_ok)) }
            }
            // Posted on every updateDeviceState.
            12 -> openAiSettings()
            // Recording timer tick; reschedules itself every second.
            91 -> {
                val seconds = msg.arg1
                val timeText = DateUtil.formatSeconds(seconds)
                nameLabel?.let { view ->
                    val params = view.layoutParams as RelativeLayout.LayoutParams
                    // Below 3600 seconds the label is 45dp wide, and from 3600 on it is 70dp. The
                    // width is always read from nameLabel, even in fullscreen. Layout params
                    // are only reassigned when the measured width differs, so most ticks skip a
                    // relayout.
                    if (seconds < 3600 && view.width != CommonUtils.dp2px(this@Baby2NewDeviceFragment.activity, 45.0f)) {
                        params.width = CommonUtils.dp2px(this@Baby2NewDeviceFragment.activity, 45.0f)
                        view.layoutParams = params
                    } else if (seconds >= 3600 && view.width != CommonUtils.dp2px(this@Baby2NewDeviceFragment.activity, 70.0f)) {
                        params.width = CommonUtils.dp2px(this@Baby2NewDeviceFragment.activity, 70.0f)
                        view.layoutParams = params
                    }
                }
                val timeView = if (isFullScreen) fullRecordTimeText else nameLabel
                timeView?.text = timeText
                // Second 3 re-enables the record buttons that setRecordingState(true) disabled.
                if (seconds == 3) {
                    lightButton!!.isEnabled = true
                    videoRecordButton!!.isEnabled = true
                }
                // The next tick carries seconds + 1. toggleRecording, release and releaseResources
                // end the chain with removeMessages(91) or by clearing the queue.
                val message = Message()
                message.what = 91
                message.arg1 = seconds + 1
                handler?.sendMessageDelayed(message, 1000L)
            }
            // The live picture replaces any reload or offline panel. The controls are enabled, the
            // ring is filled, and the retry state is reset so later failures get three fresh
            // attempts.
            661 -> {
                autoReloadLayout!!.visibility = View.GONE
                controlPanel!!.visibility = View.GONE
                fullscreenLayout!!.visibility = View.VISIBLE
                setAllClickable(true)
                progressView?.setProgressNum(100.0f)
                hideHint()
                isMonitoring = false
                retryCount = 0
            }
            4 -> {
                val progress = msg.obj as Float
                // For target 100 the bar climbs one step per tick to 99 and stays there without
                // tips. For any other target, tick 90 (about 3.6 s at 40 ms) shows the
                // slow-connection tips.
                progressCount++
                if (progress == 100.0f) {
                    if (progressCount < 100.0f) {
                        progressView!!.setProgressNum(progressCount.toFloat())
                    }
                } else if (progressCount < 90.0f) {
                    progressView!!.setProgressNum(progressCount.toFloat())
                } else {
                    // showSlowConnectionTips stops progressTimer, so no further ticks arrive.
                    showSlowConnectionTips()
                }
            }
            // updateDeviceState converts device strings to numbers, so its exceptions are caught
            // here and do not stop the handler.
            5 -> {
                try {
                    updateDeviceState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Baby status from SEI, with null fields already replaced by "" for updateBabyStatus.
            6 -> {
                val state = msg.data.getString("state")
                val evt = msg.data.getString("evt")
                val faceInit = msg.data.getString("faceinit")
                updateBabyStatus(state ?: "", evt ?: "", faceInit ?: "")
            }
            // The destructuring takes DeviceMsg's first two components as humidity, then
            // temperature.
            8 -> {
                val (humidity, temperature) = msg.obj as DeviceMsg
                // Values that fail to parse are shown as "--".
                var temperatureValid = false
                try {
                    temperatureValid = VitalRangeUtils.isValidOutdoorTemperature(temperature.toFloat())
                } catch (e: Exception) {
                }
                var humidityValid = false
                try {
                    humidityValid = VitalRangeUtils.isValidPercentage(humidity.toFloat())
                } catch (e: Exception) {
                }
                // For example, temperature "24.5" within range shows with the unit sign, while
                // humidity "abc" fails toFloat and shows "--".
                val temperatureValue = if (temperatureValid) temperature + "\u2103" else "--"
                val humidityValue = if (humidityValid) "$humidity%" else "--"
                tempText!!.visibility = if (isFullScreen) View.GONE else View.VISIBLE
                humidityText!!.visibility = if (isFullScreen) View.GONE else View.VISIBLE
                fullTemperatureText!!.visibility = if (isFullScreen) View.VISIBLE else View.GONE
                fullHumidityText!!.visibility = if (!isFullScreen) View.GONE else View.VISIBLE
                tempText!!.text = temperatureValue
                humidityText!!.text = humidityValue
                fullTemperatureText!!.text = temperatureValue
                fullHumidityText!!.text = humidityValue
                // A fresh reading also hides the auto-reload layer.
                if (autoReloadLayout != null && autoReloadLayout!!.visibility == View.VISIBLE) {
                    autoReloadLayout!!.visibility = View.GONE
                }
            }
            // Posted by updateDeviceState when the AI mode changes or a GetAIMode reply arrives.
            9 -> {
                dismissLoadingDialog()
                hideLoadingLayer()
            }
        }
        return true
    }

    /**
     * Shared accounts whose share settings carry a nonzero music flag (shareRole 1) get a
     * no-permission toast. Otherwise the music player opens through openActivityWithCamera, but
     * only while the camera is awake and online.
     */
    private fun onMusicClick() {
        if (shareRole == 1) {
            ToastUtil.showDefault(this@Baby2NewDeviceFragment.activity, resources.getString(R.string.share_accout_no_permission))
            return
        }
        if (checkBabySleeping()) return
        if (isBabyStateActive()) {
            openActivityWithCamera(HappyMusicPlayActivity::class.java)
        } else {
            ToastUtil.showDefault(this@Baby2NewDeviceFragment.activity, getString(R.string.camera_connet))
        }
    }

    /**
     * Opens the non-cancelable update notice with this fragment as listener, at most once while
     * dialogFragment is set, and clears hasNewFirmware as it shows.
     */
    private fun showNoticeDialog(version: String, date: String, content: String, productId: String, subDeviceName: String, currentVersion: String) {
        val context = this@Baby2NewDeviceFragment.activity ?: return
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(context)) return
        if (dialogFragment != null) return

        dialogFragment = UpdateVersionDialog.newInstance(version, date, content, productId, subDeviceName, currentVersion, this)
        dialogFragment?.isCancelable = false
        dialogFragment?.show(parentFragmentManager, "noticeDialog")
        hasNewFirmware = false
    }

    private fun openRouteChange() {
        showLoadingDialog()
        val cam = camera ?: return
        // The route value is the current channel. On success the result is shown on the main
        // dispatcher, and on failure only the loading dialog closes.
        DeviceStatusHelper.changeOtaRoute(
            cam.deviceName,
            cam.productId,
            channel.toString(),
            {
                // The success callback reports the new route on the main dispatcher; the failure
                // callback dismisses directly.
                lifecycleScope.launch(Dispatchers.Main) {
                    completeRouteChange()
                }
            },
            { dismissLoadingDialog() }
        )
    }

    /**
     * Fills the progress to 100 if no run is active, shows the picture, and restarts the
     * connection: the stream and service stop, and P2P info is requested again 500 ms later.
     */
    private fun showLiveView() {
        setProgress(100f)
        controlPanel!!.visibility = View.GONE
        fullscreenLayout!!.visibility = View.VISIBLE
        updateVoiceIcon(autoPlay)
        stopAllStreams()
        Baby2NewApp.stopService()
        handler?.postDelayed({ Baby2NewApp.requestP2pInfo() }, 500L)
    }

    /**
     * Values below 30 start the five-second Wi-Fi status dialog.
     */
    private fun startCountdown(counting: Int) {
        if (counting < 30) countDownTimer.start()
    }

    private var contentLayout: ConstraintLayout? = null
    private var isVideoPlaying: Boolean = false
    private val wonderfulMomentList: MutableList<String> = Collections.synchronizedList(ArrayList())

    /**
     * 轮播显示精彩瞬间图片
     */
    private fun showWonderfulMoments() {
        // Hides the empty-state placeholder and builds a looping animation from the decrypted
        // moment images. loadMarvellousInfo calls this once the callback for its last index has
        // added a path.
        containerLayout!!.visibility = View.GONE
        animationDrawable = AnimationDrawable()
        try {
            // Iterates a copy taken under the list's lock, so paths added by later decrypt
            // callbacks don't disturb the loop.
            for (imagePath in synchronized(logList) { ArrayList(logList) }) {
                //每张图片显示8秒
                animationDrawable!!.addFrame(
                    BitmapDrawable(
                        resources,
                        imagePath.let { BitmapFactory.decodeFile(it) }), 8000
                )
                animationDrawable!!.isOneShot = false
                //进入时长
                animationDrawable!!.setEnterFadeDuration(1500)
                //退出时长
                animationDrawable!!.setExitFadeDuration(1500)
                animationImage!!.setImageDrawable(animationDrawable)
                animationDrawable!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only acts while the FM loading layout is visible: it hides that layout, resets the text to
     * the FM tip and stops the panel's countdown.
     */
    internal fun hideLoadingLayer() {
        val fmLoadingView = fmButtonLayout
        if (fmLoadingView != null && fmLoadingView.visibility == View.VISIBLE) {
            fmLoadingView.visibility = View.GONE
            currentMusicText?.text = getString(R.string.baby_FM_tips)
            controlHelper.stopCountdown()
        }
    }

    /**
     * A user photo goes to the per-device photo path. The button shows its pressed image for 200
     * ms, and the callback posts the saved toast (message 2) and tells the media database about
     * the file.
     */
    private fun takeSnapshot2() {
        val context = activity ?: return
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(context, context.resources.getString(R.string.tips_no_sdcard))
            return
        }
        coverImage!!.setImageResource(R.drawable.simcam_window_picture_press)
        val path = FilePathUtil.getPhotoFilePath(context, camera?.deviceId)
        // The callback runs when the file is ready, and it only posts to the handler, so the toast
        // appears on the main looper.
        TencentIOT.instance.snapShot(monitorView!!, path!!) { _, _ ->
            val msg = Message()
            msg.what = 2
            handler?.sendMessage(msg)
            MediaFileDBUtils.onMediaChanged(path)
        }
        coverImage?.postDelayed({
            coverImage!!.setImageResource(R.drawable.simcam_window_picture_nonpress)
        }, 200L)
    }

    /**
     * 切换全屏/竖屏界面
     */
    private fun setFullScreenMode(fullScreen: Boolean) {
        // The flag is set first because updateVoiceIcon and setMicEnabled, called just below, read
        // it to choose which icons to redraw.
        isFullScreen = fullScreen
        tempText!!.visibility = if (fullScreen) View.GONE else View.VISIBLE
        humidityText!!.visibility = if (fullScreen) View.GONE else View.VISIBLE
        fullTemperatureText!!.visibility = if (fullScreen) View.VISIBLE else View.GONE
        fullHumidityText!!.visibility = if (fullScreen) View.VISIBLE else View.GONE
        updateVoiceIcon(autoPlay)
        setMicEnabled(audioEnabled)

        // Entering fullscreen copies the recording state onto the landscape timer and record icon,
        // and leaving it copies that state back to the portrait ones, so a recording keeps its
        // indicator across rotations.
        if (fullScreen) {
            // ---- 进入全屏 UI ----
            fullRecordLayout!!.visibility = if (isOfflineRecording) View.VISIBLE else View.GONE
            videoRecordButton!!.setImageResource(if (isOfflineRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
            controlHintView!!.visibility = View.GONE
            statusText!!.visibility = View.INVISIBLE
            portraitTitleLayout!!.visibility = View.GONE
            bottomLayout3!!.visibility = View.GONE
            fullscreenTitleBar!!.visibility = View.VISIBLE
            bottomLayout2!!.visibility = View.VISIBLE
            cameraContainer!!.visibility = View.GONE
            scrollView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.GONE
            // 无权限限制或拥有控制权限时显示控制面板
            if (this.permissionStatus == 0 || "0" == camera?.permissionControl) {
                controlView!!.setVisibility(View.VISIBLE)
            }
        } else {
            // ---- 退出全屏 UI ----
            controlHintView!!.visibility = View.VISIBLE
            statusText!!.visibility = View.VISIBLE
            portraitTitleLayout!!.visibility = View.VISIBLE
            bottomLayout3!!.visibility = View.VISIBLE
            fullscreenTitleBar!!.visibility = View.GONE
            bottomLayout2!!.visibility = View.GONE
            cameraContainer!!.visibility = View.VISIBLE
            scrollView!!.visibility = View.VISIBLE
            controlView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.VISIBLE
            // The portrait timer and record icon are restored from isOfflineRecording, since
            // setRecordingState only touched the fullscreen ones while in landscape.
            portraitControlLayout!!.visibility = if (isOfflineRecording) View.VISIBLE else View.GONE
            lightButton!!.setImageDrawable(
                resources.getDrawableForDensity(
                    if (isOfflineRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress,
                    0,
                    null
                )
            )
        }

    }

    /**
     * 显示加载中或睡眠中的状态文案
     */
    private fun showLoadingState(sleeping: Boolean) {
        // Swaps the PAG animation for the loading icon and clears the top line. true picks the
        // three sleeping strings and false the loading strings.
        babyGuardLoadView?.visibility = View.VISIBLE
        pagImageView?.visibility = View.GONE
        babyGuardTopText?.let {
            it.text = ""
            it.visibility = View.INVISIBLE
        }
        babyGuardText?.text = getString(if (sleeping) R.string.baby_sleeping else R.string.baby_loading)
        babyGuardTitleText?.text = getString(if (sleeping) R.string.baby_sleeping2 else R.string.baby_loading_title)
        babyGuardStateText?.text = getString(if (sleeping) R.string.baby_sleeping else R.string.baby_loading)
    }

    /**
     * Asks the server for the latest firmware of this device type (30 when there is no camera).
     * When it is higher than the camera's VER, CHECK_UPDATE is sent with it. Failures are ignored.
     */
    private fun checkFirmwareUpdate() {
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        val params = RequestParamBuilder.buildDeviceTypeParams(
            camera?.deviceType ?: 30 // 使用相机的 deviceType，默认30
        )
        OkHttp3Utils.getInstance().post(
            url, QueryParamUtil.wrapEncryptedData(params),
            object : GsonObjectCallback<FirmwareVersionBean?>() {
                override fun onError(call: Call, e: IOException) {}

                override fun onSuccess(response: FirmwareVersionBean?) {

                    if (null != response && null != Baby2NewApp.baby2NewData && response.is_success == 1) {
                        // The version number is taken from the file name only when it ends in a
                        // ".zip" part; otherwise no version is compared.
                        var newVersion: String? = null
                        // The new version is the text between the first "." and ".zip". For
                        // example, "fw.1203.zip" gives "1203".
                        if (response.data.contains(".zip")) {
                            newVersion =
                                response.data.substring(response.data.indexOf(".") + 1, response.data.indexOf(".zip"))
                        }
                        val now = Baby2NewApp.baby2NewData!!.VER
                        var currentVersion = now
                        // Only the part before the last "/" of VER is compared. For example,
                        // "1200/45" compares 1200 with the server's number.
                        if (currentVersion.contains("/")) {
                            currentVersion = currentVersion.substringBeforeLast("/")
                        }
                        // Both versions are compared as whole numbers, and a newer server version
                        // makes the device check for the update.
                        if (!TextUtils.isEmpty(newVersion) && !TextUtils.isEmpty(currentVersion) && (newVersion!!.toInt() > currentVersion.toInt())) {
                            sendCommand("CHECK_UPDATE,$newVersion")
                            isVideoPlaying = true
                        }
                    }
                }
            })
    }

    /**
     * 保存分辨率类型标记，key = "BABY2_2K_" + 设备ID，value = true 表示 2K
     */
    private fun saveResolutionFlag() {
        // Written only from the 3K dialog's cancel button.
        val key = "BABY2_2K_" + camera?.deviceId
        SPUtils.getInstance("BABY2").put(key, true)
    }

    /**
     * 校验观看权限后注册回调并开始推流
     */
    private fun loadDeviceInfo() {
        // A shared account with isPrivate 0 whose watchtime contains the current synced time
        // finishes the activity. Parse errors are only logged.
        try {
            val bean = Gson().fromJson<SetPermissionBean?>(
                deviceId,
                SetPermissionBean::class.java
            )
            if (null != bean) {
                // Even after finish is called, the finally block below still registers the
                // callback and starts the stream.
                if (bean.isPrivate == 0 && WatchTimeUtils.isInWatchTime(WatchTimeUtils.getSyncedTime(), bean.watchtime)) {
                    activity?.finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 注册回调并开始推流
            TencentIOT.instance.registerCallback(commandCallback)
            // Tells the primary account that this user opened the device, using the stored user id
            // and the camera's share name.
            NetworkApi.pushPrimaryAccountNotice(
                PreferenceHelper.getString2(activity, "USERUID"), camera?.deviceId, camera?.shareName
            )
            requestAiMode()
            // The saved quality index and its stream name come from MMKV. The index is also passed
            // to applyVideoScale, posted to the main looper.
            val (tvMode, quality) = getSaveQuality()
            Handler(Looper.getMainLooper()).post { applyVideoScale(tvMode) }
            TencentIOT.instance.startStream(monitorView, quality, 0, autoPlay)
            requestAiMode()
        }

    }

    /**
     * Stores the version under the key isVersionChanged compares against.
     */
    private fun saveVersion(version: String) {
        val key = "BABY2_VER_" + camera?.deviceId
        SPUtils.getInstance("BABY2").put(key, version)
    }

    /**
     * Ticks every 40 ms once setProgress starts it, and each tick posts message 4.
     */
    val progressTimer = TencentTimer()
    private var permissions: Array<String>? = null
    private var statusEvent = ""
    private var fullScreen = false

    /**
     * Toggles talk. Starting opens speech on deviceId2, logs an "intercom" access and marks the
     * mic icon; stopping closes speech.
     */
    private fun speakEvent() {
        // An active job means a toggle less than a second old, so this call is dropped.
        if (speechJob?.isActive == true) return
        speechJob = lifecycleScope.launch(Dispatchers.Main) {
            isPlaying = !isPlaying
            audioEnabled = isPlaying
            if (isPlaying) {
                activity?.let {
                    TencentIOT.getInstance().startSpeech(it, deviceId2 ?: "", 0)
                }
                accessDevice("intercom")
            } else {
                TencentIOT.getInstance().stopSpeech(deviceId2 ?: "")
            }
            setMicEnabled(isPlaying)
            // The one-second delay keeps the job active, which blocks further toggles for that
            // time.
            delay(1.toDuration(DurationUnit.SECONDS))
            cancel()
        }
    }

    /**
     * The activity finishes first, then the ordered broadcast, limited to this app's package,
     * carries the camera, its settings JSON and the sound flag to FloatWindowReceiver.
     */
    private fun sendFloatWindowBroadcast() {
        val context = activity
        // finish only schedules the close, so the activity can still send the broadcast below.
        context?.finish()
        val intent = Intent()
        intent.action = "com.bridarex.haimababiai.action.FLOATWINDOW"
        intent.setPackage(context?.packageName)
        val bundle = Bundle()
        bundle.putString("IOT-CAMERA", camera.toString())
        bundle.putString("type", "tencent")
        bundle.putBoolean("isVolumeMute", autoPlay)
        bundle.putString("settings", deviceId)
        bundle.putString("deviceType", "baby2new-tencent")
        intent.putExtras(bundle)
        context?.sendOrderedBroadcast(intent, null)
    }

    /**
     * Counts seconds while the baby is awake and counting is not disabled with -1. Exactly at 5 it
     * launches refreshOnAutoTimer once. Since render resets the count to 0, the refresh needs five
     * seconds without a frame.
     */
    private fun startAutoTimer() {
        autoTimer.start(0, 1000) {
            if (!babySleeping && autoTimerCount != -1) {
                autoTimerCount += 1
                if (autoTimerCount == 5) {
                    // The refresh is posted to the main thread because it touches views.
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshOnAutoTimer()
                    }
                }
            }
        }
    }

    /**
     * Reports an access for this camera with the given tag. The default is "accessDevice", and
     * speakEvent passes "intercom".
     */
    private fun accessDevice(deviceSign: String = "accessDevice") {
        camera?.apply {
            DeviceAccessUtils.commitAccess(
                this@Baby2NewDeviceFragment.activity as AppCompatActivity,
                deviceId,
                deviceType,
                originalUid,
                deviceSign,
            )
        }
    }

    /**
     * Every command goes to the device named by Baby2NewApp's id and product, not by camera.
     * responseState defaults to true.
     */
    private fun sendCommand(property: String, responseState: Boolean = true) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId, property, 0, responseState
        )
    }

    /**
     * Re-checks overlay permission, so the broadcast is sent only when the float window can be
     * drawn.
     */
    private fun showFloatWindowIfAllowed() {
        if (Settings.canDrawOverlays(activity)) {
            sendFloatWindowBroadcast()
        }
    }

    /**
     * Stretches the container, background and monitor to fill the screen, loads the cached
     * thumbnail into animationImage, swaps to the landscape views and locks landscape. Open update
     * dialogs are closed, and the saved video scale is applied last, after the full-size layout
     * params are set.
     */
    private fun enterFullscreen() {
        fullscreenLayout!!.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }.also { fullscreenLayout!!.layoutParams = it }

        hintView!!.layoutParams.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.MATCH_PARENT
        }.also { hintView!!.layoutParams = it }

        monitorView!!.layoutParams.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.MATCH_PARENT
        }.also { monitorView!!.layoutParams = it }

        // The thumbnail fills animationImage while the layout changes.
        loadThumbnail()
        setFullScreenMode(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialogFragment?.dismiss()
        firmwareDialog?.dismiss()

        // Uses the same "VideoScale" key that applyVideoScale writes, with 0 as the default.
        val scale = MMKV.defaultMMKV().decodeInt("VideoScale", 0)
        applyVideoScale(scale)
    }

    /**
     * The status sets a base type and the title and state texts. An event overrides the type and
     * status line. In AI mode "0", with a status but no event, the face flag refines the result.
     * For example, status "2", face "1" and no event give SLEEPING_FACE_1 with the
     * occlusion-running top line.
     */
    private fun updateBabyStatus(status: String, event: String, face: String) {
        var curBabyType = BabyType.MISSING
        var statusText = getString(R.string.baby_missing)
        var topText = ""
        var topTextColor = Color.parseColor("#22D8D8")

        babyGuardLoadView?.visibility = View.GONE
        pagImageView?.visibility = View.VISIBLE

        // An unknown status keeps MISSING and the missing text but leaves the title and state
        // texts unchanged.
        when (status) {
            "0" -> {
                statusText = getString(R.string.baby_missing)
                babyGuardTitleText?.text = getString(R.string.baby_missing_title)
                babyGuardStateText?.text = getString(R.string.baby_missing_tips)
            }
            "1" -> {
                curBabyType = BabyType.GUARDING
                statusText = getString(R.string.baby_guarding)
                babyGuardTitleText?.text = getString(R.string.baby_guarding_title)
                babyGuardStateText?.text = getString(R.string.baby_guarding_tips)
            }
            "2" -> {
                curBabyType = BabyType.SLEEPING
                statusText = getString(R.string.baby_sleep)
                babyGuardTitleText?.text = getString(R.string.baby_sleeping_title)
                babyGuardStateText?.text = getString(R.string.baby_sleeping_tips)
            }
        }
        // Event names override the status type. An empty or unknown event keeps the status-based
        // result.
        when (event) {
            "cry" -> {
                curBabyType = BabyType.CRYING
                statusText = getString(R.string.baby_crying)
            }
            "appear" -> {
                curBabyType = BabyType.APPEARING
                statusText = getString(R.string.baby_appearing)
            }
            "active" -> {
                curBabyType = BabyType.ACTIVE
                statusText = getString(R.string.baby_active)
            }
            "awake" -> {
                curBabyType = BabyType.AWAKE
                statusText = getString(R.string.baby_awake)
            }
            "nose" -> {
                curBabyType = BabyType.MOUTH_COVER
                statusText = getString(R.string.baby_mouth_cover)
            }
            "face" -> {
                curBabyType = BabyType.FACE_COVER
                statusText = getString(R.string.baby_face_cover)
            }
            "fence" -> {
                curBabyType = BabyType.WARING
                statusText = getString(R.string.baby_warning)
            }
        }
        // curAIMode.toString() turns a null mode into "null", which never matches "0".
        val aiMode = Baby2NewApp.baby2NewData?.curAIMode.toString()
        if (aiMode == "0" && status.isNotEmpty() && event.isEmpty()) {
            //捂脸判断
            if (status == "1") {
                //盯着
                if (face == "0") {
                    curBabyType = BabyType.GUARDING_FACE_0
                    statusText = getString(R.string.baby_guarding_mouth_cover)
                    topText = getString(R.string.baby_face_occlusion_unstart)
                    topTextColor = Color.parseColor("#22D8D8")
                } else if (face == "1") {
                    //1捂脸
                    curBabyType = BabyType.GUARDING_FACE_1
                    statusText = getString(R.string.baby_guarding)
                    topText = getString(R.string.baby_face_occlusion_running)
                    topTextColor = Color.parseColor("#F2B511")
                }
            } else if (status == "2") {
                //睡着
                statusText = getString(R.string.baby_sleep)
                if (face == "0") {
                    curBabyType = BabyType.SLEEPING_FACE_0
                    topText = getString(R.string.baby_guarding_mouth_cover)
                    topTextColor = Color.parseColor("#22D8D8")
                } else if (face == "1") {
                    //1捂脸
                    curBabyType = BabyType.SLEEPING_FACE_1
                    topText = getString(R.string.baby_face_occlusion_running)
                    topTextColor = Color.parseColor("#F2B511")
                }
            }
        }
        // Redrawing only on a type change keeps the PAG animation from restarting on every SEI
        // packet.
        if (curBabyType != babyType) {
            babyType = curBabyType
            activity?.let {
                pagImageView?.let { view ->
                    BabyTypeHelper.showBabyType(view, it, curBabyType)
                }
            }
        }
        // The status line is only written when its text differs.
        if (statusText != lastStatusText) {
            babyGuardText?.text = statusText
        }

        babyGuardTopText?.apply {
            setTextColor(topTextColor)
            text = topText
            visibility = if (topText.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Starts the progress ring toward a target and shows the background and loading layer. It does
     * nothing while a previous run is active (connecting).
     */
    private fun setProgress(target: Float) {
        if (connecting) return
        stopTimer()
        connecting = true
        progressCount = 0
        hintView!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.VISIBLE

        autoReloadLayout?.visibility = View.GONE
        connectTipView?.visibility = View.GONE
        changeRouteView?.visibility = View.GONE

        progressView!!.setMaxNum(100f)
        // Each 40 ms tick posts message 4 with the target, and handleMessage advances the ring or
        // shows the tips.
        progressTimer.start(0, 40) {
            postProgress(target)
        }
    }

    /**
     * Restores portrait: closes the drawer, sizes the picture to the screen width at 16:9 and
     * switches views. It then may show the firmware notice that was held back while fullscreen.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullscreen() {
        updateDrawerState(false)
        val fullscreenParams = fullscreenLayout!!.layoutParams
        val monitorViewParams = monitorView!!.layoutParams
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        // For example, a width of 1080 px gives 607.5, stored as 607 after toInt.
        val targetHeight = (screenWidth * 9f) / 16f

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        fullscreenParams.width = screenWidth.toInt()
        fullscreenParams.height = targetHeight.toInt()
        monitorViewParams.width = screenWidth.toInt()
        monitorViewParams.height = targetHeight.toInt()
        fullscreenLayout!!.layoutParams = fullscreenParams
        monitorView!!.layoutParams = monitorViewParams

        setFullScreenMode(false)

        // The notice needs hasNewFirmware, non-empty and equal babyAge3 and firmwareVersion, the
        // fullScreen field false, and a version different from the one saved for this device.
        if (hasNewFirmware && !TextUtils.isEmpty(firmwareVersion)
            && !TextUtils.isEmpty(babyAge3) && fullScreen.not()
            && babyAge3 == firmwareVersion && isVersionChanged(babyAge3)) {
            showNoticeDialog(
                getString(R.string.firmware_update_discover_new_version),
                babyAge!!,
                firmwareVersion!!,
                getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                getString(R.string.firmware_version_no)
            )
        }
    }

    var dialog: Dialog? = null
    /**
     * The device's FIRMWARE field from the last CHECK_UPDATE or CHECK_ONLINE reply; onConfirm type
     * 1 re-checks only when it is "1".
     */
    var firmwareStatus: String? = null
    var thumbnailImage: AppCompatImageView? = null
    /**
     * While false, a firmware flag other than "1" triggers checkFirmwareUpdate().
     */
    var firmwareHintShown = false
    var pageMode = 4

    /**
     * Builds the mode card from the device data: the title is the AI label plus the mode name, and
     * the description lists the enabled features separated by "、". Modes other than 0, 1 and 3 get
     * icon 0.
     */
    private fun refreshModeDisplay() {
        val deviceData = Baby2NewApp.baby2NewData ?: return
        // curAIMode is a string, so a non-numeric value throws here.
        val aiMode = deviceData.curAIMode.toInt()
        val title = StringBuilder().append(getString(R.string.babypro2_setting_ai)).append("·")
        val content = StringBuilder()
        val iconRes: Int = when (aiMode) {
            0 -> {
                title.append("睡眠")
                if ("1" == deviceData.APPEASE) content.append("哭声、")
                if ("1" == deviceData.SLEEP_TRACKING) content.append("睡眠、")
                if ("1" == deviceData.FENCE) content.append("围栏、")
                // With BLOCK_MODE "0", face cover is listed whenever BLOCK_TYPE is set and not
                // "0". With any other BLOCK_MODE, sleep tracking must also be on.
                if (deviceData.BLOCK_MODE == "0") {
                    if (deviceData.BLOCK_TYPE.isNotEmpty() && "0" != deviceData.BLOCK_TYPE) content.append("遮脸、")
                } else {
                    if ("1" == deviceData.SLEEP_TRACKING && deviceData.BLOCK_TYPE.isNotEmpty() && "0" != deviceData.BLOCK_TYPE) content.append("遮脸、")
                }
                R.drawable.baby2_ic_sleep_mode
            }

            1 -> {
                title.append("客厅")
                if ("1" == deviceData.APPEASE) content.append("哭声、")
                if ("1" == deviceData.FENCE) content.append("围栏、")
                if ("1" == deviceData.babyAppearNotify) content.append("活动提醒、")
                R.drawable.baby2_ic_parlor_mode
            }

            3 -> {
                title.append("分房")
                if ("1" == deviceData.APPEASE) content.append("哭声、")
                if ("1" == deviceData.SLEEP_TRACKING) content.append("睡眠、")
                R.drawable.baby2_ic_alone_mode
            }

            else -> 0
        }
        // Removes only the trailing separator. For example, two features end as "A、B" rather than
        // "A、B、".
        if (content.contains("、")) {
            content.deleteCharAt(content.lastIndexOf("、"))
        }
        modeIcon?.setImageResource(iconRes)
        modeTitleText?.text = title
        val newDesc = content.toString()
        val oldDesc = featureTextView?.text?.toString()
        // The text and marquee are re-applied only when the description changes, which leaves a
        // running marquee alone on repeated updates.
        if (newDesc != oldDesc) {
            featureTextView?.text = content
            setMarqueeStyle(featureTextView)
        }
    }

    /**
     * Elderly mode switches to the simplified layout and returns. Otherwise every card starts in
     * its default state, and babyMode 2 or 1 then hides cards.
     */
    private fun updateModeVisibility() {
        if (ElderlyModeStore.isElderlyMode()) {
            setFullscreenLayout(true)
            return
        }
        setFullscreenLayout(false)
        fmCard!!.visibility = View.VISIBLE
        playCard!!.visibility = View.VISIBLE
        babyGuardCard!!.visibility = View.VISIBLE
        aloneModeCard!!.visibility = View.GONE
        setSettingsVisible(true)
        // Mode 2 hides the FM, sleep and guard cards, and mode 1 shows only the alone card. Both
        // use the 16:9 picture. Modes 0 and 3 keep the defaults.
        when (camera?.babyMode) {
            2 -> {
                fmCard!!.visibility = View.GONE
                playCard!!.visibility = View.GONE
                babyGuardCard!!.visibility = View.GONE
                setSettingsVisible(false)
            }

            1 -> {
                playCard!!.visibility = View.GONE
                babyGuardCard!!.visibility = View.GONE
                fmCard!!.visibility = View.GONE
                aloneModeCard!!.visibility = View.VISIBLE
                setSettingsVisible(false)
            }
        }
    }

    /**
     * Restarts the live view: progress, moment images, stream, sound and mic icon, then re-enables
     * the sleep card that navigation disabled. reloadDevice returns early with no activity or no
     * network.
     */
    internal fun reloadDevice() {
        resetDisplayState()
        // The picture block release() hid comes back for the stream started below: its first frame can't
        // show it while it is hidden.
        fullscreenLayout!!.visibility = View.VISIBLE
        val hostActivity = this@Baby2NewDeviceFragment.activity ?: return
        // Without a network the reset state stays and a toast explains why.
        if (!CommonUtils.isNetworkConnected(hostActivity)) {
            ToastUtil.showDefault(hostActivity, hostActivity.resources.getString(R.string.no_net))
            return
        }
        // resetDisplayState has just started a run, so this call returns early while connecting is
        // set.
        setProgress(100f)
        loadMarvellousInfo()
        loadDeviceInfo()
        applySound(autoPlay)
        setMicEnabled(audioEnabled)
        setPlayCardEnabled(true)
    }

    /**
     * Asks for a firmware prompt for device type 34. Its result opens FirmwareUpdateDialog, with a
     * null type treated as 0.
     */
    private fun showFirmwareUpdateDialog(version: String, deviceId: String) {
        val activity = activity ?: return
        FirmwarePopupManager.fetchPromptBox(activity, 34, version, deviceId) { promptDeviceId, title, type, img ->
            showFirmwareDialog(promptDeviceId, title, type ?: 0, img)
        }
    }

    /**
     * 保存清晰度到 MMKV
     * @param index 清晰度索引
     */
    private fun saveResolution(index: Int) {
        // The same key getSaveQuality reads when the stream starts, so the choice survives
        // reloads.
        MMKV.defaultMMKV().encode("baby2_save_quality", index)
        resolutionIndex = index
        cancelButton!!.setText(resolutions[index])
        actionButton!!.setText(resolutions[index])
    }

    /**
     * 重置自动计时器
     */
    private fun performAutoPlay() {
        // Stops the auto timer and sets the count to -1, which also stops counting if the timer
        // fires again. Monitoring is cleared so render won't post 661.
        autoTimer.stop()
        autoTimerCount = -1
        isMonitoring = false
    }

    /**
     * Applies the shared device data after each JSON reply (message 5): mode, sleep state,
     * firmware flags and versions, SD card state, Wi-Fi and music settings. Nothing happens
     * without data.
     */
    internal fun updateDeviceState() {
        val deviceData = Baby2NewApp.baby2NewData
        if (deviceData == null) return
        val currentCamera = camera
        // A GetAIMode reply, a missing camera or a changed mode stores the new mode and posts 9 to
        // hide the loading layers.
        if ("GetAIMode" == deviceData.REQUEST_CMD || currentCamera == null || currentCamera.babyMode != deviceData.curAIMode.toInt()) {
            camera?.babyMode = deviceData.curAIMode.toInt()
            handler?.sendEmptyMessage(9)
        }
        refreshModeDisplay()
        // YSGN "1" means sleeping.
        setSleepViewState("1" == deviceData.YSGN)
        // Posted on every update.
        handler?.sendEmptyMessage(12)
        // Firmware fields are read only from CHECK_UPDATE and CHECK_ONLINE replies.
        if ("CHECK_UPDATE" == deviceData.REQUEST_CMD || "CHECK_ONLINE" == deviceData.REQUEST_CMD) {
            firmwareStatus = deviceData.FIRMWARE
            // The firmware dot and content check are for the owner only. Otherwise the dot is
            // hidden and the latest-version check runs while firmwareHintShown is false.
            if ("1" == firmwareStatus && permissionStatus == 0) {
                firmwareDot!!.visibility = View.VISIBLE
                if (!firmwareVersion.isNullOrEmpty()) checkFirmwareUpdate(firmwareVersion!!)
            } else {
                firmwareDot!!.visibility = View.GONE
                if (!firmwareHintShown) checkFirmwareUpdate()
            }
            // When VER contains "/", firmwareVersion takes the part before it and the cache the
            // part after. For example, "1203/45" gives firmwareVersion "1203" and caches "45".
            // Without "/", the whole VER is cached and firmwareVersion keeps its value.
            if (deviceData.VER.isNotEmpty()) {
                val deviceModel = Baby2NewApp.camera
                val cacheKey = "baby_firmware_version_30_" + deviceModel?.deviceId
                val cachedVersion: String
                // VER 含 "/" 时拆分为两段版本号
                if (deviceData.VER.contains("/")) {
                    firmwareVersion = deviceData.VER.substringBefore("/")
                    cachedVersion = deviceData.VER.substringAfter("/")
                } else {
                    cachedVersion = deviceData.VER
                }
                // The cache key includes type 30 and the id of Baby2NewApp.camera.
                CacheStore.getInstance().put(cacheKey, cachedVersion)
                // The prompt box is fetched only while the preference stored under the device id
                // is empty.
                if (TextUtils.isEmpty(SpUtils.getString2(this@Baby2NewDeviceFragment.activity, camera?.deviceId))) {
                    showFirmwareUpdateDialog(deviceData.VER, deviceData.DEVID)
                }
            }
        }
        // States "1" and "2" show the SD icon. Shared accounts get a 20dp spacer, and the owner
        // gets a 20dp left margin on the title.
        if ("1" == deviceData.SD_STATE || "2" == deviceData.SD_STATE) {
            sdCardIcon!!.visibility = View.VISIBLE
            sdStateView!!.visibility = View.VISIBLE
            if (permissionStatus != 0) {
                val layoutParams = sdStateView!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                sdStateView!!.layoutParams = layoutParams
            } else {
                val layoutParams = titleText!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                titleText!!.layoutParams = layoutParams
            }
        } else {
            // Without an SD issue the icon is hidden. Shared accounts keep a 45dp spacer, and for
            // the owner the spacer is removed.
            sdCardIcon!!.visibility = View.GONE
            if (permissionStatus != 0) {
                sdStateView!!.visibility = View.VISIBLE
                val layoutParams = sdStateView!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                sdStateView!!.layoutParams = layoutParams
            } else sdStateView!!.visibility = View.GONE
        }
        updateSdCardState(deviceData.SD_STATE)
        setWifiSignal(deviceData.WIFI_SIGNAL)
        controlHelper.setPlayMode(deviceData.FM_MODE)
        controlHelper.setDeadline(deviceData.END_PLAYTIME)
        updateMusicState(deviceData.MUSIC_APPEASING, deviceData.APPEASE)
    }

    private fun stopTimer() {
        progressTimer.stop()
    }

    /**
     * Loads up to five moment entries for the camera and decrypts the newest image of each into
     * the cache. The images are shown as a looping animation, or the placeholder appears when
     * there are none or the request fails.
     */
    private fun loadMarvellousInfo() {
        logList.clear()
        // logList is cleared even when the request is skipped, so the old images are not reused.
        if (TextUtils.isEmpty(camera?.deviceId) || cameraState == 1) return
        val userId = SpUtils.getString2(this@Baby2NewDeviceFragment.activity, "USERUID")
        val deviceId = camera?.deviceId ?: ""
        val url = UrlBuilder.buildUrl("event/marvellous/v2/getMarvellousInfo", DeviceApiSigner.signDeviceQuery(deviceId, "1", "5", userId!!), 0)
        if (this@Baby2NewDeviceFragment.activity == null) return
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<BabyMarvellousBean>() {
            override fun onError(call: Call, e: IOException) {
                containerLayout!!.visibility = View.VISIBLE
            }

            override fun onSuccess(response: BabyMarvellousBean?) {
                // 500713 sends the user to login, 1 is success, and any other code shows the
                // placeholder.
                if (response != null && 500713 == response.is_success) {
                    Router.redirectToLogin(this@Baby2NewDeviceFragment.activity, true, true)
                } else if (response != null && response.is_success == 1) {
                    if (response.data.data.isEmpty()) {
                        containerLayout!!.visibility = View.VISIBLE
                        animationImage!!.setImageDrawable(null)
                    } else {
                        // At most five entries are used, so count is between 1 and 5.
                        val count = minOf(response.data.data.size, 5)
                        for (i in 0 until count) {
                            val infoList = response.data.data[i].info
                            if (infoList.isNotEmpty()) {
                                // Each entry's last info item is decrypted.
                                val info = infoList[infoList.size - 1]
                                SimFileUtils.setImageDecrypt(this@Baby2NewDeviceFragment.activity, PathConfig.CACHE_DIR, camera?.deviceId ?: "", info.thumbnail, info.secretName) { path ->
                                    logList.add(path)
                                    // The animation starts when the callback for index count-1
                                    // runs, using whatever paths have arrived by then.
                                    if (i == count - 1) showWonderfulMoments()
                                }
                            }
                        }
                    }
                } else containerLayout!!.visibility = View.VISIBLE
            }
        })
    }

    var fullDeviceNameText: TextView? = null
    var fullFloatBigButton: AppCompatImageView? = null
    var cameraBottomBg: AppCompatImageView? = null
    var bottomBar: ConstraintLayout? = null
    var play_card: CardView? = null

    /**
     * true means elderly mode. It hides the settings entry, guard card, second row, fullscreen,
     * snapshot, record, photo and music controls, then enlarges the picture card to 200dp and
     * moves the sound, talk and menu buttons into cameraContainer. false shows them again with a
     * 103dp card.
     */
    private fun setFullscreenLayout(isSelected: Boolean) {
        doubleClickLayout?.visibility = if (isSelected) View.INVISIBLE else View.VISIBLE
        babyGuardCard?.isVisible = !isSelected
        rootView?.findViewById<LinearLayout>(R.id.secondLayout)?.isVisible = !isSelected
        closeButton?.isVisible = !isSelected
        fullSnapshotButton?.isVisible = !isSelected
        lightButton?.isVisible = !isSelected
        coverImage?.isVisible = !isSelected
        musicCheckText?.isVisible = !isSelected
        rootView?.findViewById<View>(R.id.musicLine)?.isVisible = !isSelected

        // 100 px of bottom padding in the simplified layout.
        scrollView?.setPadding(0, 0, 0, if (isSelected) 100 else 0)

        (pictureLayout?.layoutParams as ConstraintLayout.LayoutParams?)?.let { layoutParams ->
            activity?.let {
                layoutParams.height = DimenUtils.dpToPx(it, if (isSelected) 200F else 103F)
                pictureLayout?.layoutParams = layoutParams
            }
        }
        // The container is emptied before the three buttons are added in order: sound, talk, menu.
        if (isSelected) {
            cameraContainer?.removeAllViews()
            cameraContainer?.addView(portraitTalkIcon)
            cameraContainer?.addView(speakButton)
            cameraContainer?.addView(babyImage)
            closeButton2?.isVisible = false
        }
    }

    /**
     * Stops an active recording first so its file is saved or deleted, then stops talk, then the
     * stream.
     */
    private fun stopAllStreams() {
        if (isOfflineRecording) toggleRecording()
        if (audioEnabled) {
            setMicEnabled(false)
            TencentIOT.instance.stopSpeech(deviceId2 ?: "")
            audioEnabled = false
            isPlaying = false
        }
        // The stream stops last.
        TencentIOT.instance.stopStream()
    }

    /**
     * Reads the saved quality index, with 1 (high) as the default. 0 maps to "super/3k", 2 to
     * "standard", and 1 or any unknown index to "high".
     */
    private fun getSaveQuality(): Pair<Int, String> {
        val qualityValue = MMKV.defaultMMKV().decodeInt("baby2_save_quality", 1)
        val qualityText = when (qualityValue) {
            0 -> "super/3k"
            1 -> "high"
            2 -> "standard"
            else -> "high"
        }
        return Pair(qualityValue, qualityText)
    }

    /**
     * Before each navigation the sleep card is disabled. reloadDevice and createView enable it
     * again.
     */
    private fun setPlayCardEnabled(isEnabled: Boolean) {
        // playCard must be bound before this runs.
        playCard!!.apply {
            this.isEnabled = isEnabled
            isClickable = isEnabled
            isFocusable = isEnabled
        }
    }

    /**
     * The loading layer hides at once and the background one second later. connecting is cleared
     * so the next setProgress can start.
     */
    private fun hideHint() {
        // The background image stays visible for one more second after the loading layer hides.
        hintView?.postDelayed({ hintView?.visibility = View.GONE }, 1000)
        connecting = false
        loadingLayout!!.isVisible = false
        stopTimer()
    }

    /**
     * Fetches the update text for this device type. When the server version equals the given one
     * and it has not been shown for this version, the notice opens. Otherwise the firmware dot is
     * shown. 500713 sends the user to login.
     */
    private fun checkFirmwareUpdate(version: String?) {
        if (this@Baby2NewDeviceFragment.activity == null) return
        OkHttp3Utils.getInstance().post(UrlBuilder.build("ota/ota/getOtaContent", 0),
                QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signDeviceType("${camera?.deviceType}")),
                object : GsonObjectCallback<UpdateContentBean>() {
                    private var mVersion: String? = null
                    override fun onSuccess(bean: UpdateContentBean?) {
                        if (bean == null) return
                        if (500713 == bean.is_success)
                            Router.redirectToLogin(this@Baby2NewDeviceFragment.activity, true, true)
                        else if (1 == bean.is_success) {
                            val data = bean.data ?: return
                            val ver = data.versionNum
                            if (ver.contains(".zip")) {
                                // Same parsing as checkFirmwareUpdate(): the text between the
                                // first "." and ".zip".
                                val sub = ver.substring(ver.indexOf(".") + 1, ver.indexOf(".zip"))
                                mVersion = sub
                            }
                            if (!TextUtils.isEmpty(data.content)) {
                                // Each "｜" in the server text becomes a line break. The result is
                                // stored in babyAge and passed to the notice as its second
                                // argument.
                                babyAge = data.content.replace("｜", "\n")
                                // The tip shows only when no update dialog is open, both versions
                                // are non-empty and equal, and shouldShowUpdateTip allows it. Any
                                // other case falls back to firmwareDot!!.visibility = View.VISIBLE, and empty content
                                // does neither.
                                if (dialogFragment?.isVisible != true && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(mVersion) && TextUtils.equals(version, mVersion) && shouldShowUpdateTip(version)) {
                                    showNoticeDialog(this@Baby2NewDeviceFragment.activity.getString(R.string.firmware_update_discover_new_version), babyAge!!, mVersion!!, this@Baby2NewDeviceFragment.activity.getString(R.string.firmware_download_final), this@Baby2NewDeviceFragment.activity.getString(R.string.dialog_permission_cancel), this@Baby2NewDeviceFragment.activity.getString(R.string.firmware_version_no))
                                } else
                                    firmwareDot!!.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onError(call: Call, e: IOException) {}
                })
    }

    /**
     * 设置控件是否可点击
     */
    private fun setAllClickable(enable: Boolean) {
        // Disabled by initViewListeners and showSlowConnectionTips; enabled by message 661 and
        // showSleepingState.
        closeButton2?.isClickable = enable
        lightButton?.isClickable = enable
        coverImage?.isClickable = enable
        speakButton?.isClickable = enable
        portraitTalkIcon?.isClickable = enable
        babyImage?.isClickable = enable
        floatWindowButton?.isClickable = enable
        cancelButton?.isClickable = enable
        fullVoiceButton?.isClickable = enable
        fullSnapshotButton?.isClickable = enable
        actionImageView?.isClickable = enable
        closeButton?.isClickable = enable
        fullFloatButton?.isClickable = enable
        backButton2?.isClickable = enable
        actionButton?.isClickable = enable
    }

    /**
     * Only request 1 from openMusicPlayer is handled. An OK result with a non-empty deviceName
     * renames the title, the subtitle and the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data or extras are ignored, whatever the result code.
        data ?: return
        val bundle = data.extras ?: return
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1 -> {
                    bundle.getString("deviceName")?.let {
                        if (!TextUtils.isEmpty(it)) {
                            titleText!!.apply {
                                text = it
                                isSingleLine = true
                                isSelected = true
                            }
                            deviceNameSubView!!.text = it
                            camera?.name = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Hiding mirrors onPause and showing mirrors onResume, except that an active or unknown state
     * reloads after 500 ms on the main dispatcher.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            release()
            TencentIOT.instance.unregisterCallback(commandCallback)
            Baby2NewApp.removeStatusCallback(deviceStatusCallback)
        } else {
            HappyMusicApp.mp3Info
            TencentIOT.instance.registerCallback(commandCallback)
            Baby2NewApp.addStatusCallback(deviceStatusCallback)
            loadThumbnail()
            startWatchTimeCheck()
            // -1003 restarts the stream through showLiveView and 0 shows the offline panel.
            when (camera?.babyState) {
                -1003 -> showLiveView()
                0 -> showOfflineState()
                else -> lifecycleScope.launch(Dispatchers.Main) {
                    delay(500.toDuration(DurationUnit.MILLISECONDS))
                    reloadDevice()
                }
            }

            applySound(autoPlay)
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Type 0 opens the firmware update screen for this camera. Type 1 re-checks the update text
     * when the firmware flag is "1", a version is known and the account is the owner.
     */
    override fun onConfirm(dialog: DialogFragment, type: Int) {
        dialog.dismiss()
        when (type) {
            0 -> ActivityNavigator.startActivity(this@Baby2NewDeviceFragment.activity, Baby2NewFirmwareUpdateActivity::class.java, Bundle().apply {
                putString("deviceId", camera?.deviceId)
                putString("BEAT", "")
            })

            1 -> if (!TextUtils.isEmpty(firmwareStatus) && !TextUtils.isEmpty(firmwareVersion) && "1" == firmwareStatus && permissionStatus == 0) checkFirmwareUpdate(firmwareVersion)
        }
    }

    /**
     * A hidden fragment was already released by onHiddenChanged(true), so pausing it does nothing.
     */
    override fun onPause() {
        super.onPause()
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()
        release()
        TencentIOT.instance.unregisterCallback(commandCallback)
        Baby2NewApp.removeStatusCallback(deviceStatusCallback)
    }

    /**
     * Unregisters from the same activity stored at registration. runCatching absorbs the error if
     * the receiver is already gone.
     */
    override fun destroy() {
        Baby2NewApp.release()
        floatReceiverHost?.let { runCatching { it.unregisterReceiver(FloatWindowReceiver.instance) } }
        floatReceiverHost = null
    }

    /**
     * Re-registers both callbacks, shows the cached thumbnail and starts the watch-time check. A
     * babyState of -1003 restarts the stream, 0 shows offline, and any other value refreshes.
     * Nothing runs while hidden.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) return

        HappyMusicApp.mp3Info
        TencentIOT.instance.registerCallback(commandCallback)
        Baby2NewApp.addStatusCallback(deviceStatusCallback)

        loadThumbnail()
        startWatchTimeCheck()

        when (camera?.babyState) {
            -1003 -> showLiveView()
            0 -> showOfflineState()
            else -> refreshOnStatusResume()
        }
        applySound(autoPlay)
    }

    /**
     * Clears the per-device preference when its stored value isn't today's date. For example, a
     * value saved yesterday becomes "".
     */
    override fun onBeforeCreate() {
        super.onBeforeCreate()
        if (PreferenceHelper.getString2(this@Baby2NewDeviceFragment.activity, camera?.deviceId) != DateUtil.getTodayDate())
            PreferenceHelper.putString(this@Baby2NewDeviceFragment.activity, camera?.deviceId, "")
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    /**
     * Setup order matters: EventBus registration, handler, scale labels, camera, overlay launcher
     * or receiver, inflated root, views, device info, mode cards and guide, then listeners and the
     * initial icons.
     */
    override fun createView(): View {
        // The guard makes repeated createView calls safe, since EventBus rejects a second register
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The handler exists before any callback is registered, so no message is posted to a null
        // handler.
        handler = Handler(Looper.getMainLooper(), handlerCallback)

        ageOptions = arrayOf(this@Baby2NewDeviceFragment.activity.getString(R.string.baby_fullscreen_scale), "16:9")
        camera = Baby2NewApp.camera
        // With overlay permission the receiver is registered now. Without it, registration waits
        // for the settings result.
        if (!Settings.canDrawOverlays(activity)) {
            activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> registerFloatWindowReceiver() }
        } else {
            registerFloatWindowReceiver()
        }

        // The inflated root is kept, so a later createView rebinds the same views instead of
        // inflating again.
        if (null == rootView) {
            rootView = View.inflate(this@Baby2NewDeviceFragment.activity, R.layout.baby2new_fragment_device_unfullscreen, null)
        }

        findViews()
        initFullscreenViews()
        refreshDeviceInfo()
        updateModeVisibility()
        showUserGuide()

        autoReloadLayout = rootView?.findViewById(R.id.autoReload)
        autoReloadLayout?.setOnClickListener { view -> noop(view) }

        // Both the picture block and its background start at 16:9 of the screen width.
        AspectRatioUtil.adjustViewTo16x9(this@Baby2NewDeviceFragment.activity, fullscreenLayout)
        AspectRatioUtil.adjustViewTo16x9(this@Baby2NewDeviceFragment.activity, hintView)
        setPlayCardEnabled(true)

        initViewListeners()
        // Sound starts drawn as off and the guard card as loading until device data arrives.
        updateVoiceIcon(false)
        showLoadingState(false)
        camera?.deviceId?.let { GuidePopupHelper.showFirstEnterGuide(this@Baby2NewDeviceFragment.activity, it) }
        return rootView!!
    }

    var currentState = 0

    /**
     * Only re-registers the callbacks after a reconnect; the stream itself is not restarted here.
     */
    override fun onReconnect() {
        super.onReconnect()
        if (isHidden) return
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby2NewApp.addStatusCallback(deviceStatusCallback)
    }

    /**
     * This undoes onReconnect. The baby state is set to -1003 and both callbacks are dropped. Both
     * methods return early while isHidden, so keep their guards matching.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (isHidden) return
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2NewApp.removeStatusCallback(deviceStatusCallback)
    }

    /**
     * Dispatches every tap by view id. Taps are ignored when the fragment has no context.
     */
    override fun onClick(v: View) {
        if (context == null) return
        if (v.id == R.id.full_screen) {
            // isFullScreen is set before enterFullscreen, whose icon updates read it.
            babyImage!!.setImageResource(R.drawable.babypro_menu_unselect)
            isFullScreen = true
            updateDrawerState(false)
            enterFullscreen()
        } else if (v.id == R.id.float_window || v.id == R.id.full_float_window) {
            // With overlay permission, the float-window broadcast is sent and the activity
            // finishes. Otherwise the permission dialog opens.
            if (Settings.canDrawOverlays(this@Baby2NewDeviceFragment.activity)) {
                showFloatWindowIfAllowed()
            } else {
                showFloatWindowPermissionDialog()
            }
        } else if (v.id == R.id.quality_change) {
            // Quality changes need an online camera and no active recording. The popup toggles: a
            // second tap closes it, and a new one appears after 200 ms.
            if (!isBabyStateActive()) return
            if (isOfflineRecording) {
                ToastUtil.showTop(context, requireContext().resources.getString(R.string.live_view_record_resolution_block))
                return
            }
            if (this@Baby2NewDeviceFragment.activity != null && this@Baby2NewDeviceFragment.activity.isFinishing) return
            if (ResolutionPopupHelper.getOrCreate(requireContext()).isShowing()) {
                ResolutionPopupHelper.getOrCreate(requireContext()).dismiss()
            } else {
                ResolutionPopupHelper.getOrCreate(requireContext())
                    .createPopup("34", portraitTitleLayout, fullscreenLayout, resolutionIndex) { index: Int ->
                        switchResolution(index)
                    }
                    .scheduleShow(200L)
            }
        } else if (v.id == R.id.bt_videoRecord || v.id == R.id.btn_full_videoRecord) {
            // Record and photo share one path: sleep check, captureMode, then the storage request
            // whose result decides the action.
            if (checkBabySleeping()) {
                return
            }
            captureMode = "videoRecord"
            PermissionHelper.requestStorage(requireActivity()) { granted: Boolean -> this.onCapturePermissionResult(granted) }
        } else if (v.id == R.id.bt_picture || v.id == R.id.btn_full_snapshot) {
            if (checkBabySleeping()) {
                return
            }
            captureMode = "picture"
            PermissionHelper.requestStorage(requireActivity()) { granted: Boolean ->
                this.onCapturePermissionDialogResult(
                    granted
                )
            }
        } else if (v.id == R.id.musicCheck || v.id == R.id.fmParlorLayout) {
            // Shared accounts with music allowed go to the music detail screen. The owner toggles
            // cry appeasing directly on the device.
            if (camera == null || !isBabyStateActive()) {
                ToastUtil.showDefault(context, getString(R.string.baby_offline))
                return
            }
            if (permissionStatus != 0) {
                if (shareRole == 1) {
                    ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                openActivityWithCamera(HappyMusicDetailActivity::class.java)
                return
            }
            if (checkBabySleeping()) {
                return
            }
            val mData = Baby2NewApp.baby2NewData ?: return
            // Both flags "1" turn appeasing off. Any other combination sends the cry-appease
            // setting and turns it on.
            if (mData.APPEASE == "1" && mData.MUSIC_APPEASING == "1") {
                // 发送停止安抚音乐指令
                sendCommand("MUSIC_APPEASING,0")
            } else {
                // 发送安抚音乐播放指令
                val cryAppease = if (mData.CRY_APPEASE != " ") mData.CRY_APPEASE else "0"
                // A CRY_APPEASE of a single space is sent as "0". For example, the command then
                // reads "BABY_CRY_APPEASE,1,0".
                sendCommand("BABY_CRY_APPEASE,1,$cryAppease")
                sendCommand("MUSIC_APPEASING,1")
            }
        } else if (v.id == R.id.bt_speak) {
            // Any nonzero allowSpeakEnabled blocks talk for shared accounts.
            if (allowSpeakEnabled != 0) {
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
                return
            }
            if (checkBabySleeping()) {
                return
            }
            // With the microphone granted, talk toggles at once. Otherwise the toggle runs one
            // second after the user grants it.
            if (PermissionHelper.hasMicrophonePermission(context)) {
                speakEvent()
            } else {
                PermissionHelper.requestMicrophone(requireActivity()) { granted: Boolean ->
                    this.scheduleRefreshIfGranted(
                        granted
                    )
                }
            }
        } else if (v.id == R.id.bt_voice) {
            // The portrait sound button needs an online camera and an awake baby. The fullscreen
            // one only checks permission.
            if (!isBabyStateActive()) return
            if (babyVoicePermission != 0) {
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
                return
            }
            if (checkBabySleeping()) {
                return
            }
            applySound(!autoPlay)
        } else if (v.id == R.id.iv_light) {
            // Shared accounts need permissionControl "0" for the menu drawer.
            if (permissionStatus != 0) {
                val camera2 = camera
                if (camera2 == null || "0" != camera2.permissionControl) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
            }
            if (camera == null || !isBabyStateActive()) {
                ToastUtil.showDefault(context, getString(R.string.baby_offline))
                return
            }
            val mData2 = Baby2NewApp.baby2NewData
            if (mData2 == null) {
                requestAiMode()
            } else {
                // Passing isDrawerClosed opens a closed drawer and closes an open one.
                updateDrawerState(isDrawerClosed)
            }
        } else if (v.id == R.id.iv_back) {
            this@Baby2NewDeviceFragment.activity?.finish()
        } else if (v.id == R.id.iv_sleep) {
            // The sleep button asks to turn the camera off, and the sleeping panel's text asks to
            // turn it on.
            if (isBabyStateActive()) {
                showCameraToggleDialog(true)
            }
        } else if (v.id == R.id.tv_device_state01) {
            if (isBabyStateActive()) {
                showCameraToggleDialog(false)
            }
        } else if (v.id == R.id.fullback_video) {
            // Back in landscape returns to portrait through the same path as a rotation.
            exitFullscreen()
        } else if (v.id == R.id.btn_local_voice) {
            // 本地音效
            if (babyVoicePermission != 0) {
                // Unlike bt_voice, this doesn't check online or sleep state.
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
            } else {
                applySound(!autoPlay)
            }
        } else if (v.id == R.id.btn_full_speak) {
            // 对讲
            if (allowSpeakEnabled != 0) {
                // The fullscreen talk button uses the same checks as bt_speak.
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
                return
            }
            if (checkBabySleeping()) {
                return
            }
            if (PermissionHelper.hasMicrophonePermission(context)) {
                speakEvent()
            } else {
                PermissionHelper.requestMicrophone(requireActivity()) { granted: Boolean ->
                    this.scheduleRefreshOnResult(
                        granted
                    )
                }
            }
        } else if (v.id == R.id.qualitychange_bt) {
            // 清晰度变更
            if (isOfflineRecording) {
                // The fullscreen quality menu uses the dialog helper instead of the popup, with
                // the same recording block.
                ToastUtil.showTop(context, requireContext().resources.getString(R.string.live_view_record_resolution_block))
                return
            }
            if (this@Baby2NewDeviceFragment.activity != null && this@Baby2NewDeviceFragment.activity.isFinishing) return
            if (ResolutionDialogHelper.getOrCreate(requireContext()).isShowing()) {
                ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
            } else {
                if (this@Baby2NewDeviceFragment.activity == null || this@Baby2NewDeviceFragment.activity.isFinishing || this@Baby2NewDeviceFragment.activity.isDestroyed) return

                ResolutionDialogHelper.getOrCreate(requireContext())
                    .setDevice(resolutionIndex, "34")
                    .setListener { id: Int -> this.switchResolution(id) }
                    .showResolutionMenu()
            }
        } else if (v.id == R.id.card_sleep) {
            // The fast-click check is keyed on playCard, which the FM cards below also use.
            if (FastClickUtils.isFastClickSlow(playCard!!, true)) return
            this.setPlayCardEnabled(false)

            val bundle = Bundle()
            bundle.putString("deviceId", camera?.deviceId)
            bundle.putInt("deviceType", 34)
            ActivityNavigator.startActivity(this@Baby2NewDeviceFragment.activity, BelreDexActivity::class.java, bundle)
        } else if (v.id == R.id.card_fm || v.id == R.id.cardFmParlor) {
            // FM needs shareRole 0, an awake and online camera, and no rapid repeat on the shared
            // playCard key.
            if (shareRole == 1) {
                ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                return
            }
            if (checkBabySleeping()) {
                return
            }
            if (FastClickUtils.isFastClickSlow(playCard!!, true)) return

            if (isBabyStateActive()) {
                openActivityWithCamera(HappyMusicDetailActivity::class.java)
            } else {
                ToastUtil.showTop(context, getString(R.string.camera_connet))
            }
        } else if (v.id == R.id.btn_menu_reset) {
            // Motor reset works only with the drawer open, the baby awake and the camera online.
            if (isDrawerClosed) return
            if (checkBabySleeping()) return
            if (!isBabyStateActive()) {
                ToastUtil.showDefault(context, getString(R.string.baby_offline))
                return
            }
            // 初始化
            sendCommand("SET_MOTOR_RESET")

            ToastUtil.showTop(context, getString(R.string.baby_menu_reset_tips))
        } else if (v.id == R.id.btn_menu_fence) {
            // The fence button is owner-only. FENCE_ACTIVITY "0" opens the fence setup prompt, and
            // otherwise the motor is sent back to its fence position.
            if (permissionStatus != 0) {
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
                return
            }
            if (isDrawerClosed) return
            if (checkBabySleeping()) return
            if (!isBabyStateActive()) {
                ToastUtil.showDefault(context, getString(R.string.baby_offline))
                return
            }
            val mData3 = Baby2NewApp.baby2NewData
            if (mData3 == null) {
                requestAiMode()
                return
            }
            if ("0" == mData3.FENCE_ACTIVITY) {
                showFenceDialog()
            } else {
                sendCommand("SET_MOTOR_BACK")

                ToastUtil.showTop(context, getString(R.string.baby_menu_fence_tips))
            }
        } else if (v.id == R.id.tv_playback_setting) {
            // Playback needs device data and a healthy SD card. State "1" means no card and "2"
            // means a card fault, each with its own toast.
            val mData3 = Baby2NewApp.baby2NewData
            if (mData3 == null) {
                requestAiMode()
                return
            }
            val sdState = mData3.SD_STATE
            if ("1" == sdState) {
                ToastUtil.showDefault(context, resources.getString(R.string.playback_no_sdcard))
                return
            }
            if ("2" == sdState) {
                ToastUtil.showDefault(context, resources.getString(R.string.sd_exception))
                return
            }
            hideHint()
            // When autoPlay is set, speakEvent() runs before playback opens.
            if (autoPlay) {
                speakEvent()
            }
            ActivityNavigator.startActivity(context, Baby2NewPlayBackActivity::class.java, null)
        } else if (v.id == R.id.videoScale) {
            // 视频缩放
            if (ResolutionDialogHelper.getOrCreate(requireContext()).isShowing()) {
                ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
            }
            // The scale menu opens on the stored "VideoScale" index with the two labels, and a
            // choice goes to applyVideoScale.
            ResolutionDialogHelper.getOrCreate(requireContext())
                .setDevice(MMKV.defaultMMKV().decodeInt("VideoScale", 0), "")
                .setListener { position: Int ->
                    this.applyVideoScale(
                        position
                    )
                }
                .showCustomResolutions(ageOptions!![0], ageOptions!![1], "")
        } else if (v.id == R.id.card_mode) {
            // Mode settings are owner-only. The screen opened depends on babyMode: 0 sleep, 1
            // parlor and 3 alone. Mode 2 opens nothing.
            if (permissionStatus != 0) {
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
                return
            }
            if (FastClickUtils.isFastClickSlow(modeCard!!, true)) return
            if (checkBabySleeping()) {
                return
            }
            // 跳转设置界面
            if (isBabyStateActive()) {
                when (camera?.babyMode) {
                    0 -> ActivityNavigator.startActivity(this@Baby2NewDeviceFragment.activity, Baby2NewSettingSleepActivity::class.java, null)
                    1 -> ActivityNavigator.startActivity(this@Baby2NewDeviceFragment.activity, Baby2NewSettingParlorActivity::class.java, null)
                    3 -> ActivityNavigator.startActivity(this@Baby2NewDeviceFragment.activity, Baby2NewSettingAloneActivity::class.java, null)
                }
            } else {
                ToastUtil.showTop(context, getString(R.string.camera_connet))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation drives the same enter and exit paths as the fullscreen buttons.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        // Reloads the moment images when the event asks for a refresh.
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousInfo()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        // Sticky, so a rename posted before registration is still delivered. camera must be set,
        // which createView does.
        camera!!.name = messageEvent.text
        titleText!!.text = camera?.name
        deviceNameSubView!!.text = camera?.name
        titleText!!.setSingleLine(true)
        titleText!!.isSelected = true
        // The sticky event is removed after use so it isn't delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    override fun render() {
        // Every frame resets the auto-timer count, so the five-second refresh only fires after
        // frames stop.
        autoTimerCount = 0
        // 视频渲染
        if (connecting || isMonitoring) {
            // 661 is posted only while a connect or retry is pending, so later frames do no extra
            // layout work.
            handler?.sendEmptyMessage(661)
        }
    }

    override fun start(surface: Surface) {
    }

    /**
     * Cleared data makes later Baby2NewApp.baby2NewData calls return null, and the click handlers
     * then fall back to requestAiMode(). Unregistering from EventBus comes last, after RetryState
     * is posted.
     */
    fun releaseResources() {
        // release runs first, stopping streams, timers and the handler queue, before the service
        // for deviceId2 is stopped.
        release()
        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().stopService(deviceId2 ?: "")
        if (context != null) {
            ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
            ResolutionPopupHelper.getOrCreate(requireContext()).dismiss()
        }
        dialogFragment?.dismissAllowingStateLoss()
        firmwareDialog?.dismissAllowingStateLoss()
        dismissLoadingDialog()
        handler?.removeMessages(91)
        Baby2NewApp.updateFromJson(null)
        // RetryState(true) is posted before this subscriber unregisters.
        EventBus.getDefault().post(RetryState(true))
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    // Members the merged pieces call; bodies worked out from their callers.
    private fun noop(view: View) {}
    /**
     * runCatching keeps a late bitmap callback from failing when the view is gone.
     */
    private fun onThumbnailLoaded(bitmap: Bitmap?) { runCatching { animationImage?.setImageBitmap(bitmap) } }
    /**
     * The target travels as a Float in obj, and message 4 compares it with 100.
     */
    private fun postProgress(target: Float) { handler?.sendMessage(Message().apply { what = 4; obj = target }) }
    private fun shouldShowUpdateTip(version: String?) = isVersionChanged(version)
    /**
     * Talk is stopped through the same toggle, only when it is on.
     */
    private fun stopTalk() { if (isPlaying) speakEvent() }
    /**
     * Talk state flipped by speakEvent and cleared by stopAllStreams; the drawer drag callback
     * ignores drags while it is true.
     */
    private var isPlaying = false
    private var offlineHelpPopup: BasePopupView? = null
    override fun onCancel(fragment: DialogFragment, tag: Int) { fragment.dismiss() }
    /**
     * The fence dialog's confirm clears the button's selected state.
     */
    private fun updateFenceTips(show: Boolean) { fenceButton?.isSelected = show }
    /**
     * Shows the guard card's sleeping or loading texts according to the flag.
     */
    private fun updateFullscreenState(reconnecting: Boolean) = showLoadingState(reconnecting)

    companion object {
        fun setSnapshotBitmap(fragment: Baby2NewDeviceFragment, snapshot: Bitmap?) {
            kotlin.runCatching {
                // runCatching keeps a missing or detached view from throwing.
                fragment.hintView?.setImageBitmap(snapshot)
            }
        }

        fun showHint(fragment: Baby2NewDeviceFragment) {
            fragment.hintView2?.visibility = View.VISIBLE
        }

        private fun deleteThumbnail(path: String, fileName: String?, uri: Uri?) {
            // Only the path is used, and it goes to saveThumbnail.
            SimThumbnailUtils.saveThumbnail(path)
        }

        fun syncPlayImage(fragment: Baby2NewDeviceFragment) {
            // Elderly mode keeps the sleep button hidden.
            fragment.closeButton2?.visibility =
                if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        }

        fun hideSettingsView(fragment: Baby2NewDeviceFragment) {
            fragment.sdStateView?.visibility = View.GONE
        }
        // Channels at or below this value get the clickable change-route tip.
        private const val SIGNAL_LEVEL_LOW = 11
        private const val ARG_BABY_AGE: String = "babyAge"

        // Stores the age under "babyAge", the key refreshDeviceInfo and openAiSettings read.
        fun newInstance(babyAge: String?): Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
