/*
 * Runs the live-view page of a baby camera reached through the TencentIOT client: createView
 * inflates one layout, binds its views and click handlers, and the stream is started or stopped
 * from onResume, onPause and onHiddenChanged. Device data arrives asynchronously as JSON replies
 * saved by Baby2App.updateBabyData, SEI strings carrying breath and climate readings, and online
 * status codes, and is routed through a main-looper Handler whose message codes update the loading
 * ring, status panel, breath chart and recording timer. Commands go back to the camera as
 * comma-separated strings through sendCmd. Rotating swaps a portrait layout, with cards under the
 * video, for a full-screen landscape layout. Most state lives in mutable fields shared by these
 * paths, and many views are dereferenced with !!, so bindViews and findFullscreenViews must run
 * before any handler message or click is processed.
 */
package com.bridarex.baby2.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import api.UrlBuilder
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2.R
import com.bridarex.baby2.activity.Baby2SettingActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.agora.baby.bean.UpdateContentBean
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.activity.BabyAlbumActivity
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
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject
import android.content.Context
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.SimThumbnailUtils
import app.skin.config.ElderlyModeStore
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentFilter
import android.os.Build
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.util.AspectRatioUtils
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.WatchTimeUtils
import com.tencent.mmkv.MMKV
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.NewbieGuide
import android.view.Gravity
import androidx.activity.result.ActivityResult
import com.bridarex.baby2.activity.Baby2SettingSleepActivity
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.device.tencent.BabyTencentAISettingDialog
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.appcompat.app.AppCompatActivity
import anim.AnimUtils
import callback.DialogCallback
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SPUtils
import com.bridarex.baby2.activity.Baby2VirtualFenceActivity
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.app.HappyMusicApp
import app.event.base.RecordPair
import state.PageState
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DisplayUtil
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.VitalRangeUtils
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.view.WindowManager
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.device.util.DeviceAccessUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import storage.CacheStore
import com.bridarex.device.util.FirmwarePopupManager
import android.graphics.Color
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import app.breath.BreathNoticeDialog
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baby2.activity.Baby2FirmwareUpdateActivity
import com.bridarex.baby2.activity.Baby2SleepBreathingActivity
import com.bridarex.baselib.util.AspectRatioUtil
import kotlin.time.Duration.Companion.milliseconds
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import android.content.res.Configuration
import com.bridarex.baby2.activity.Baby2PlayBackActivity
import com.bridarex.baby2.activity.Baby2SettingAloneActivity
import com.bridarex.baby2.activity.Baby2SettingParlorActivity
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.sleep_report.activity.BelreDexActivity
import ui.permission.PermissionHelper
import android.view.Surface
import com.bridarex.device.bean.BabyMarvellousBean
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.SimFileUtils
import app.event.base.BabyRefreshEvent
import app.event.base.RetryState
import app.event.base.TextHolder
import config.PathConfig
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Device page of the Tencent IoT baby camera.
 */
class Baby2DeviceFragment() : BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    var aiModeText: TextView? = null
    /**
     * Mirrors the device's YSGN flag through setSleepViewState; while true, auto-timer ticks are
     * ignored and openAiSettingDialog returns without showing anything.
     */
    var isPaused: Boolean = false
    var sleepState: Int = 0
    var heartRateLabel: TextView? = null
    /**
     * Set true by retryConnect and false by openSetting and stopRecordTimer; render posts message
     * 661 on each frame while this or fullscreenPending is true.
     */
    var isMonitoring: Boolean = false
    var playbackSetting: TextView? = null
    var breathRateLabel: TextView? = null
    var collectEnabled: Boolean = false
    var resolutionStateTips: TextView? = null
    var heartRateLabelLandscape: TextView? = null
    var allowSpeak: Boolean = false
    var breathRateLabelLandscape: TextView? = null

    // ==================== State ====================
    var permissionStatus: Int = 0

    var monitorLayout: RelativeLayout? = null
    var heartRate: TextView? = null
    var hintText: TextView? = null
    /**
     * Copied from the camera in initDeviceInfo; a non-zero value makes setSoundEnabled keep live
     * audio on whatever the caller asks for.
     */
    var babyVoicePermission: Int = 0
    var cardPlayback: CardView? = null
    var aiModeDetail: MarqueeTextView? = null
    var fmParlorLayout: LinearLayout? = null
    var aiModeIcon: AppCompatImageView? = null
    var breathingCard: CardView? = null
    var fmParlorCheckView: AppCompatImageView? = null
    var modeCard: CardView? = null
    var cardHum: CardView? = null
    var checkReason: TextView? = null
    var cardLullaby: CardView? = null
    var deviceStateDetail: TextView? = null
    var cardSnapshot: CardView? = null
    var connectTips: TextView? = null
    var permissionView: View? = null
    var breathStateTips: TextView? = null
    var updateVersionDialog: UpdateVersionDialog? = null
    /**
     * Guard for setLoadingProgress so a second call cannot restart the progress ring while one run
     * is active; pauseLiveStream and message 661 clear it again.
     */
    var fullscreenPending: Boolean = false
    var bottomLayout: RelativeLayout? = null
    /**
     * Peer key used for speech: the xp2p info from Baby2App, or "productId/deviceName" built from
     * the camera when that info is empty.
     */
    var deviceId: String? = null
    /**
     * Job of the most recent startTalk toggle; while it is still active, further talk taps are
     * ignored.
     */
    var coroutineScope: Job? = null
    var portraitTitleLayout: RelativeLayout? = null
    var landscapeBottomLayout: ConstraintLayout? = null
    var portraitBottomBar: RelativeLayout? = null
    var landscapeControlBar: RelativeLayout? = null
    var controlBar: RelativeLayout? = null
    var drawerContainer: LinearLayout? = null
    var layoutLandscapeBar: RelativeLayout? = null
    var scrollView: ScrollView? = null
    var contentLayout: ConstraintLayout? = null
    var deviceName: String? = null
    var noPictureLayout: ConstraintLayout? = null
    var loadingLayout2: LinearLayout? = null
    var monitorView: TencentMonitor? = null
    var progressView: CricleProgressBarTextView? = null
    var tvDeviceName: TextView? = null
    var deviceNameSubView: TextView? = null
    var progressCount: Int = 0
    var liveTitleView: TextView? = null
    var controlView: ControlView? = null
    var previewView: TextView? = null
    var breathIcon: ImageView? = null
    var drawerLayout: VerticalDrawerControlLayout? = null
    var infoPanel: ImageView? = null
    var controlMenuView: ControlMenuView? = null
    var rootView: View? = null
    var heartChart: Baby2HeartChart? = null
    var sleepCard: CardView? = null
    var firmwareTips: ImageView? = null
    var resetMenuButton: AppCompatTextView? = null
    var btnBack: ImageView? = null
    var btnMicrophone: ImageView? = null
    var fenceMenuButton: AppCompatTextView? = null
    var btnSettings: ImageView? = null
    var btnMonitorTop: ImageView? = null
    var loadingDialog: Dialog? = null
    var btnVideoRecord: ImageView? = null
    var backButton: ImageView? = null
    var loadingDialog2: Dialog? = null
    var btnSnapshot: ImageView? = null
    var actionImage: ImageView? = null
    var dialog: Dialog? = null
    var btnPlayback: ImageView? = null
    var btnVideoRecord2: ImageView? = null
    /**
     * Time of the last accepted breath reading; message 6 drops readings that arrive within 3000
     * ms of it, so the chart moves at most once every three seconds.
     */
    var lastHeartTime: Long = 0
    var btnMenu: ImageView? = null
    var fullScreenLayout: RelativeLayout? = null
    var btnFullSnapshot: ImageView? = null
    var heartTimerView: TextView? = null
    var loadingAnimation: AnimationDrawable? = null
    var btnFullSpeak: ImageView? = null
    var btnQuality: ButtonM? = null
    /**
     * Retry counter for retryConnect; it grows by one on each retry and is not reset anywhere in
     * this class.
     */
    var pageIndex: Int = 0
    var btnFullVideoRecord: ImageView? = null
    var btnVideoScale: ButtonM? = null
    var videoWidth: Int = 0
    var musicCheckView: TextView? = null
    var videoHeight: Int = 0
    var currentMusicView: TextView? = null
    var retryCount: Int = 0
    var isRecording: Boolean = false
    var bindStatus: String? = null
    var overlayPermissionLauncher: ActivityResultLauncher<Intent>? = null
    var btnLocalVoice: ImageView? = null
    /**
     * Two labels for the video-scale button, filled in createView: index 0 from a string resource
     * and index 1 the literal "16:9". applyVideoScale indexes it directly, so a stored scale must
     * be 0 or 1.
     */
    var scaleOptions: Array<String>? = null
    var babyAge2: String? = null
    var btnFullFloat: ImageView? = null
    /**
     * The camera being viewed, taken from Baby2App.camera in createView and initDeviceData; almost
     * every command and stored key is derived from its deviceId.
     */
    var camera: IOTCamera? = null
    var firmwareUpdateDialog: FirmwareUpdateDialog? = null
    var sdCardIcon: ImageView? = null
    var btnSleepMode: ButtonM? = null
    var deviceId2: String? = null
    var captureIcon: ImageView? = null
    var awakeLayout: ConstraintLayout? = null
    var popupView: BasePopupView? = null
    var breathCover: ImageView? = null
    var loadingLayout: ConstraintLayout? = null
    var babyAge3: String? = null
    var btnSpeak: ImageView? = null
    /**
     * Created in createView on the main looper with handlerCallback; before that it is null, so
     * the ?. sends made earlier are silently dropped.
     */
    var handler: Handler? = null
    var breathState: TextView? = null
    var isLandscape: Boolean = false
    var deviceState: TextView? = null
    /**
     * When true, refreshLiveLayout stops speech and resets the speak button before stopping the
     * stream.
     */
    var isMuted: Boolean = false

    /**
     * Indexed by the quality value used everywhere in this class: 0 for 2K, 1 for 1080 and 2 for
     * 360, the same order getSaveQuality maps to "super/2k", "high" and "standard".
     */
    val resolutionStringIds = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    var babyAge: String = ""
    /**
     * Last applied quality index; starts at 1 and is updated only by applyQuality.
     */
    var qualityMode: Int = 1
    var captureType: String = ""
    /**
     * Fires every AUTO_TIMER_INTERVAL once startAutoTimer runs and counts seconds without a
     * rendered frame; stopRecordTimer stops it.
     */
    val autoTimer = TencentTimer()
    var isDeviceReady: Boolean = true

    /**
     * Passed straight to setSoundEnabled on resume and show, so its true default means live sound
     * starts on; it also travels to the floating window as "isVolumeMute".
     */
    var isMicMuted: Boolean = true

    /**
     * Paths of decrypted moment thumbnails added by loadMarvellousInfo and played by
     * playWonderfulMoments. A synchronized list makes single add and clear calls atomic, but
     * iterating it still needs its lock, which is why playWonderfulMoments copies it inside
     * synchronized.
     */
    val logList: MutableList<String> = Collections.synchronizedList(ArrayList<String>())

    /**
     * Drives the loading ring: each tick only posts message 4, and clearPreview stops it.
     */
    val progressTimer = TencentTimer()

    /**
     * Seconds since the last rendered frame; -1 switches counting off. render resets it to 0 on
     * every frame and startAutoTimer's tick raises it, so reaching 5 means five ticks passed with
     * no frame.
     */
    var autoTimerCount: Int = -1

    var recordPath: String = ""
    /**
     * Controls the FM or lullaby bar; bindViews hands it the drawer, the bar and the play and stop
     * callbacks, and refreshDeviceState feeds it the play mode and end time.
     */
    val deviceStateManager: FmControlPanel = FmControlPanel()
    var recordPathValue: String = ""
    /**
     * Only read by showConnectSlowTips, which offers the route-change link when this is 11 or
     * below.
     */
    var babyMode: Int = 4

    /**
     * Given to deviceStateManager in bindViews; opens the music player through openActivity, which
     * also prepares the music session for this camera.
     */
    private val onPlayCallback: () -> Unit = {
        openActivity(HappyMusicPlayActivity::class.java)
    }

    /**
     * Given to deviceStateManager in bindViews so the FM bar can be hidden from there through
     * hideFmPanel.
     */
    val onStopCallback: () -> Unit = {
        hideFmPanel()
    }

    // Needs 10 taps in a row; the actions only run on the first tap.
    private val itemClickCallback: ClickUtils.OnMultiClickListener = object :
        ClickUtils.OnMultiClickListener(10) {
        // Called on each tap with its running count. Views are matched by id: rl_picture is
        // cardSnapshot and rl_setting is layoutLandscapeBar (see bindViews), the only two views
        // given this listener.
        override fun onBeforeTriggerClick(view: View, count: Int) {
            if (view.id == R.id.rl_picture) {
                // This check comes before the count check, so a user with marvellousPermission 1
                // gets the no-permission toast on every tap, not only the first.
                if (marvellousPermission == 1) {
                    ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                    return
                }

                // Closing the drawer before leaving also sets lightSwitch back to true through
                // setDrawerOpen, so the menu buttons are inactive when the page comes back.
                if (1 == count) {
                    setDrawerOpen(false)
                    drawerExpanded = false
                    val bundle = Bundle()
                    bundle.putString("deviceId", camera?.deviceId)
                    bundle.putInt("permissionStatus", permissionStatus)
                    bundle.putInt("collect", collectPermission)
                    // 30 is the device-type value this page passes to other screens and helpers
                    // for this camera throughout the class.
                    bundle.putInt("deviceType", 30)
                    bundle.putString("flag", "baby2-tencent")
                    ActivityNavigator.startActivity(context, BabyAlbumActivity::class.java, bundle)
                }
            } else if (view.id == R.id.rl_setting) {
                // The settings path works only for the owner account (permissionStatus 0) and a
                // live context; shared accounts get no feedback here.
                if (permissionStatus != 0) {
                    return
                }
                if (context == null) {
                    return
                }
                if (1 == count) {
                    // Without device data the tap only sends the state requests; the reply arrives
                    // later through commandRequest, so the user must tap again once it is in.
                    if (Baby2App.babyData == null) {
                        requestDeviceState()
                        return
                    }
                    if (isBabyStateOn()) {
                        // Settings are not opened while a local recording runs, because
                        // openSetting stops the stream underneath it.
                        if (!isRecording) {
                            openSetting()
                        }
                    } else {
                        ToastUtil.showTop(context, getString(R.string.camera_connet))
                    }
                }
            }
        }

        // Left empty: finishing the whole tap sequence triggers nothing beyond what
        // onBeforeTriggerClick already did.
        override fun onTriggerClick(view: View) {
        }
    }

    /**
     * Receives a direction index from either control pad (ControlView in landscape,
     * ControlMenuView in the drawer) and forwards it to onDirectionClick.
     */
    private val onControlCallback: (Int) -> Unit = {
        onDirectionClick(it)
    }

    /**
     * Message codes posted in this class: 5 means a request command was saved, 6 carries a breath
     * value in arg1, and 8 carries a DeviceMsg in obj.
     */
    // --- callbacks ---
    var handlerCallback = Handler.Callback { msg -> handleMessage(msg) }

    // Shows the network tip dialog while counting down and closes it when the time is up.
    private val countDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        // Ticks once a second for five seconds; the null check means the Wi-Fi status dialog is
        // created on the first tick only and reused until onFinish dismisses and clears it.
        override fun onTick(millisUntilFinished: Long) {
            if (updateDialog == null) {
                updateDialog = CommonDialog.showWiFiStatusDialog(
                    requireContext(), WifiStatusDialogListener(this@Baby2DeviceFragment)
                )
            }
        }

        // Clearing the field lets the next countdown create a fresh dialog.
        override fun onFinish() {
            updateDialog?.dismiss()
            updateDialog = null
        }
    }

    /**
     * Maps connection codes onto camera.babyState, which isBabyStateOn reads as "online" only when
     * positive. 1004 becomes 1004 (online) and requests fresh state; 1003 becomes -1003, which
     * onResume and onHiddenChanged treat as "reconnect"; any other code becomes -1004 (offline).
     */
    val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(statusCode: Int) {
            when (statusCode) {
                1003 -> {
                    camera?.babyState = -1003
                    // The state refresh touches views, so it is launched on the main dispatcher
                    // rather than run in the callback.
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshDeviceState()
                    }
                }
                1004 -> {
                    camera?.babyState = 1004
                    onDeviceOnline()
                }
                else -> {
                    camera?.babyState = -1004
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshDeviceState()
                    }
                }
            }
        }
    }

    val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(devId: String?, buf: ByteArray?, userData: Int) {}

        // Replies from the camera arrive here as JSON; the reply is stored globally and message 5
        // makes refreshDeviceState read it on the main looper. Non-JSON replies are ignored.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler?.sendEmptyMessage(5)
            }
        }

        // The payload is decoded as UTF-8 and only the YSGN key is used: "1" sets the device-side
        // record flag that blocks resolution changes, anything else clears it.
        override fun onDeviceMsgArrived(devId: String?, buf: ByteArray?, userData: Int) {
            if (buf != null) {
                val msg: String = String(buf, Charsets.UTF_8)
                if (msg.contains("YSGN")) {
                    applyRecordState("1" == JSONObject(msg).getString("YSGN"))
                }
            }
        }

        // SEI strings are JSON and may carry several keys at once; each recognised key is turned
        // into a message or state change. Any parse error, such as a non-numeric breath value, is
        // caught below and also skips the keys not yet handled in that string.
        override fun onInfoSEI(sei: String?) {
            if (sei == null) return
            try {
                val jsonObject = JSONObject(sei)
                // The key is matched exactly as spelled here; its "1" value sets the same record
                // flag as YSGN.
                if (jsonObject.has("privete")) {
                    applyRecordState(jsonObject.getString("privete") == "1")
                }
                if (jsonObject.has("breath")) {
                    // The breath value goes to the handler as arg1 of message 6, where ranges
                    // decide what is shown.
                    if (!TextUtils.isEmpty(jsonObject.getString("breath"))) {
                        val msg: Message = Message()
                        msg.what = 6
                        msg.arg1 = jsonObject.getString("breath").toInt()
                        if (handler != null) {
                            handler!!.sendMessage(msg)
                        }
                    }
                }
                // Only when both humidity and temperature are present is the whole SEI string
                // mapped onto DeviceMsg and passed to message 8 for display.
                if (jsonObject.has("hum") && jsonObject.has("tmp")) {
                    val msg: Message = Message()
                    msg.what = 8
                    msg.obj = Gson().fromJson(sei, DeviceMsg::class.java)
                    if (handler != null) {
                        handler!!.sendMessage(msg)
                    }
                }

                if (jsonObject.has("REQUEST_CMD") && "GET_MP3_PLAYINFO" == jsonObject.getString("REQUEST_CMD")) {
                    //音乐相关代码
                    Baby2App.updateBabyData(sei)
                    // handleInfoSei is launched on the main dispatcher because the SEI callback is
                    // not assumed to run on the UI thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        handleInfoSei()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the OTA notes for this device type and offers the firmware update
     * when the server version matches [version].
     */
    private fun checkFirmwareUpdate(version: String) {
        // Fetches release notes for this device type and offers an update only if the server's
        // version equals the version argument and that version was not already declined. The
        // request is asynchronous, so the fragment may have lost its context by the time onSuccess
        // runs.
        if (context == null) {
            return
        }
        OkHttp3Utils.getInstance().postAsync(
            UrlBuilder.build("ota/ota/getOtaContent", 0),
            DeviceApiSigner.sign(QueryParamUtil.deviceTypeParams("" + camera?.deviceType)),
            object : GsonObjectCallback<UpdateContentBean>() {
                // Stays null when the server's file name has no ".zip", which then fails the
                // TextUtils.isEmpty check below and skips the dialog.
                var versionName: String? = null

                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(bean: UpdateContentBean?) {
                    if (bean == null) {
                        return
                    }
                    // 500713 is handled as an expired login: the user is sent to the login screen
                    // and nothing else is done.
                    if (500713 == bean.is_success) {
                        Router.redirectToLogin(context, true, true)
                    } else if (1 == bean.is_success) {
                        val data = bean.data ?: return
                        // The version sits between the first "." and ".zip" of the file name.
                        if (data.versionNum.contains(".zip")) {
                            // Worked example: versionNum "pkg.105.zip" gives indexOf(".") = 3 and
                            // indexOf(".zip") = 7, so versionName becomes "105". A name with more
                            // dots keeps everything between the first dot and ".zip".
                            versionName = data.versionNum.substring(
                                data.versionNum.indexOf(".") + 1,
                                data.versionNum.indexOf(".zip")
                            )
                        }
                        if (!TextUtils.isEmpty(data.content)) {
                            // A separator character in the notes is turned into line breaks before
                            // the text is shown.
                            updateContent = data.content.replace("\uff5c", "\n")
                            // All four conditions must hold: no firmware dialog visible, both
                            // versions present and equal, and isFirmwareVersionChanged, which is
                            // false once onCancel has saved this version as declined.
                            if (!isFirmwareUpgrading() && !TextUtils.isEmpty(version)
                                && !TextUtils.isEmpty(versionName) && TextUtils.equals(version, versionName)
                                && isFirmwareVersionChanged(version)
                            ) {
                                showUpdateVersionDialog(
                                    requireContext().getString(R.string.firmware_update_discover_new_version),
                                    updateContent,
                                    versionName,
                                    requireContext().getString(R.string.firmware_download_final),
                                    requireContext().getString(R.string.dialog_permission_cancel),
                                    requireContext().getString(R.string.firmware_version_no)
                                )
                            } else {
                                // When the dialog is not offered, only the red update marker on
                                // the title bar is shown.
                                headerLayout?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
    }

    /**
     * Enables or disables the live controls as a group: bindClickListeners and showConnectSlowTips
     * disable them, message 661 and showSleepingState enable them.
     */
    private fun setControlsClickable(clickable: Boolean) {
        btnSpeak?.isClickable = clickable
        btnPlayback?.isClickable = clickable
        btnFullSpeak?.isClickable = clickable
        btnMenu?.isClickable = clickable
        btnFullSnapshot?.isClickable = clickable
        btnLocalVoice?.isClickable = clickable
        btnVideoRecord?.isClickable = clickable
        btnSleepMode?.isClickable = clickable
        btnSettings?.isClickable = clickable
        btnMicrophone?.isClickable = clickable
        actionImage?.isClickable = clickable
        headerLayout?.isClickable = clickable
        btnBack?.isClickable = clickable
        btnSnapshot?.isClickable = clickable
        btnQuality?.isClickable = clickable
    }

    private fun hideFullFloatButton() {
        btnFullFloat!!.visibility = View.GONE
    }

    /**
     * Owner accounts only. Leaving for settings stops the stream, forces audio on and stops talk,
     * so the live view is started again by onResume; request code 1 is matched in onActivityResult
     * to pick up a rename.
     */
    private fun openSetting() {
        if (permissionStatus != 0) {
            val host = context ?: return
            ToastUtil.showDefault(host, getString(R.string.account_authorization))
            return
        }
        // Cleared so render does not post message 661 for frames arriving while settings is open.
        isMonitoring = false
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "BABYCAM")
        bundle.putString("deviceName", camera?.name ?: "")
        bundle.putString("deviceId", camera?.deviceId ?: "")
        bundle.putInt("permissionStatus", permissionStatus)
        bundle.putInt("babyVoicePermission", babyVoicePermission)
        val intent = Intent()
        intent.setClass(context, Baby2SettingActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1)
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().setSound(true)
        setMicOpen(false)
    }

    // UI 组件
    private var deviceNameView: TextView? = null

    private var musicCheckThemeView: AppCompatImageView? = null
    private var hintView: TextView? = null
    private var monitorCard: CardView? = null
    private var btnFullRecord: ImageView? = null

    // 权限设置
    var musicPermission = 0

    private var optionView: ImageView? = null
    /**
     * 1 blocks opening the album from cardSnapshot; set by parsePermissionSettings.
     */
    private var marvellousPermission = 0
    /**
     * Passed to the album screen as "collect"; set by parsePermissionSettings.
     */
    private var collectPermission = 0
    /**
     * Any non-zero value blocks both talk buttons in onClick.
     */
    var speakPermission = 0
    private var thumbnailView: ImageView? = null
    private var permissionSettings: String? = null
    private var manageView: TextView? = null
    /**
     * When true, stopMonitor skips saving a thumbnail and checkBabySleeping blocks most actions
     * with a toast.
     */
    private var isBabySleeping = false
    private var isSoundOn = true
    /**
     * Name of the track shown in the FM bar by showPlayingMusic; nothing is shown while it is
     * empty.
     */
    internal var currentSongName = ""

    private fun loadThumbnail() {
        // 30 为未获取到设备时的默认设备类型
        val path = SimThumbnailUtils.getThumbnailFilePath(this@Baby2DeviceFragment.activity, camera?.deviceType ?: 30, camera?.deviceId)
        // Nothing is loaded when no file exists yet, so coverView keeps its current image.
        SimThumbnailUtils.checkThumbnailValid(path) { exists ->
            if (exists) {
                // Decoding runs in SimThumbnailUtils and the result is set inside runCatching, so
                // a view that is gone by then does not throw here.
                SimThumbnailUtils.getThumbnail(path) { bitmap ->
                    runCatching { coverView?.setImageBitmap(bitmap) }
                }
            }
        }
    }

    private fun stopMonitor() {
        // The auto timer counts seconds without frames; left running once the live view stops, it
        // opened the floating window and closed the camera's screens five seconds later.
        stopRecordTimer()
        // Talk and recording are stopped before the stream is detached so neither keeps writing
        // from a dead stream.
        stopTalking()
        TencentIOT.instance.unregisterCallback(commandCallback)
        if (!isBabySleeping) {
            // The last frame is saved as the page thumbnail, which loadThumbnail shows next time;
            // it must happen before monitorView.detach below.
            saveSnapshot()
        }
        stopRecordingVideo()
        logList.clear()
        playState = 0
        loadingLayout!!.visibility = View.GONE
        setLandscapeLayout(false)
        applyLayoutMode(false)
        stopLoadingAnimation()
        // Drops every pending handler message, including the self-reposting recording timer 91 and
        // queued progress ticks.
        handler?.removeCallbacksAndMessages(null)
        val activity = this@Baby2DeviceFragment.activity
        if (activity != null) {
            GlideHelper.getRequestManager(activity)?.clear(coverView!!)
        }
        monitorView?.detach()
    }

    private fun stopLoadingAnimation() {
        loadingAnimation?.stop()
        loadingAnimation = null
    }

    /**
     * Index follows resolutionStringIds: 0 is 2K, 1 is 1080 and 2 is 360. Each branch restarts the
     * stream at the new quality with the current sound setting and then stores it through
     * showToastAndReset, so the next startLiveStream reopens at the same quality.
     */
    private fun switchResolution(index: Int) {
        if (isRecording) {
            val context: Context? = this@Baby2DeviceFragment.activity
            if (context != null) {
                ToastUtil.showTop(context, requireContext().resources.getString(R.string.live_view_record_resolution_block))
                return
            }
        }
        when (index) {
            0 -> {
                // isSupport2K only reports whether the 2K reminder was dismissed; the first 2K
                // request shows showSwitchTo2kDialog, and both of its buttons still switch to 2K.
                if (!isSupport2K()) {
                    showUpgradeTip()
                } else {
                    TencentIOT.instance.stopStream()
                    TencentIOT.instance.startStream(monitorView, "super/2k", 0, isSoundOn)
                    showToastAndReset(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }

            1 -> {
                TencentIOT.instance.stopStream()
                TencentIOT.instance.startStream(monitorView, "high", 0, isSoundOn)
                showToastAndReset(1, R.string.live_view_switching_to_hd_please_wait)
            }

            2 -> {
                TencentIOT.instance.stopStream()
                TencentIOT.instance.startStream(monitorView, "standard", 0, isSoundOn)
                showToastAndReset(2, R.string.live_view_switching_to_sd_please_wait)
            }
        }
    }

    private fun initDeviceInfo() {
        // Runs from startLiveStream each time the stream starts, so titles and
        // permission-dependent layout are rebuilt from the current camera every time.
        var key = Baby2App.xp2pInfo
        if (key.length == 0) {
            key = "${camera?.productId}/${camera?.deviceName}"
        }
        deviceId = key
        permissionStatus = camera?.permissionStatus ?: 0
        babyVoicePermission = camera?.babyVoicePermission ?: 0
        babyAgeView!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        deviceNameSubView!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        permissionSettings = camera?.settings
        babyAgeView!!.setSingleLine(true)
        babyAgeView!!.isSelected = true
        deviceNameSubView!!.setSingleLine(true)
        deviceNameSubView!!.isSelected = true
        // The drawer controls stay enabled for the owner, and for a shared account only when
        // permissionControl is "0".
        drawerLayout!!.setPermissionStatus(
            permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl)
        )
        // Shared accounts lose the playback and settings entries, get a 45 dp spacer, and the
        // preview label and landscape control pad are shown only when their permission fields are
        // "0".
        if (permissionStatus != 0) {
            playbackSettingView!!.visibility = View.GONE
            btnSettings!!.visibility = View.GONE
            permissionView!!.visibility = View.VISIBLE
            val params = permissionView!!.layoutParams as RelativeLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
            permissionView!!.layoutParams = params
            previewView!!.visibility =
                if (!TextUtils.equals("0", camera?.permissionReview)) View.GONE else View.VISIBLE
            if (!TextUtils.equals("0", camera?.permissionControl)) {
                controlView!!.visibility = View.GONE
            }
            parsePermissionSettings(permissionSettings)
        } else {
            // The owner's entries are shown after a 500 ms delay, and settings stays hidden in
            // elderly mode.
            playbackSettingView?.postDelayed({ playbackSettingView?.visibility = View.VISIBLE }, 500L)
            btnSettings?.postDelayed({
                btnSettings?.visibility = if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
            }, 500L)
            permissionView?.postDelayed({ permissionView?.visibility = View.GONE }, 500L)
        }
        // The baby age from the arguments is later turned into months for the AI setting dialog.
        val bundle = arguments ?: return
        babyAge = bundle.getString("babyAge") ?: ""
    }

    private fun saveSnapshot() {
        // The frame is written to the same per-device path loadThumbnail reads; saveThumbnail runs
        // only after snapShot reports completion.
        if (DimenUtils.canSaveSnapshot()) {
            val activity = this@Baby2DeviceFragment.activity
            if (activity != null) {
                val path = SimThumbnailUtils.getThumbnailFilePath(activity, camera?.deviceType ?: 30, camera?.deviceId)
                TencentIOT.instance.snapShot(monitorView!!, path) { _, _ -> SimThumbnailUtils.saveThumbnail(path) }
            }
        }
    }

    private fun updateMusicState(status: String?, enabled: String?) {
        // Music appeasing counts as on only when both flags are "1"; the label, icon and FM parlor
        // switch are all driven from this one test, and onClick uses the same pair to decide
        // whether a tap turns it off or on.
        if (status == "1" && enabled == "1") {
            musicCheckView?.setTextColor(resources.getColor(R.color.personal_text_green_color, null))
            musicCheckView?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawableForDensity(R.drawable.baby2_ic_music_open, 0, null), null, null
            )
            musicCheckView?.text = getString(R.string.cry_music_appeasing) + "\u00b7\u5f00"
            fmParlorCheckView?.background = resources.getDrawableForDensity(R.drawable.set_open_icon, 0, null)
        } else {
            musicCheckView?.setTextColor(resources.getColor(R.color.personal_text_gray_color, null))
            musicCheckView?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawableForDensity(R.drawable.baby2_ic_music_close, 0, null), null, null
            )
            musicCheckView?.text = getString(R.string.cry_music_appeasing) + "\u00b7\u5173"
            fmParlorCheckView?.background = resources.getDrawableForDensity(R.drawable.set_shut_icon, 0, null)
        }
    }

    /**
     * Stores the effective sound state and applies it to TencentIOT. A non-zero
     * babyVoicePermission pins it to true.
     */
    private fun setSoundEnabled(isSoundOn: Boolean) {
        // 有宝宝声音权限时强制开启声音
        if (babyVoicePermission != 0) {
            this.isSoundOn = true
        } else {
            this.isSoundOn = isSoundOn
        }
        TencentIOT.instance.setSound(this.isSoundOn)
        // setLoading only swaps the voice icon and PageState value; it shows no loading UI.
        setLoading(isSoundOn)
    }

    internal fun showPlayingMusic() {
        // Asks the camera for its state so the bar can be refreshed from the reply, then shows the
        // bar and the track name if one is known.
        sendCmd("CHECK_ONLINE")
        controlBar?.visibility = View.VISIBLE
        if (currentSongName.length > 0) {
            currentMusicView?.text = resources.getString(R.string.device_playing) + currentSongName
            enableMarquee(currentMusicView)
        }
        deviceStateManager.setSongName(currentSongName)
    }

    private fun parsePermissionSettings(settings: String?) {
        // Any non-zero value in the JSON becomes 1, so later checks compare only with 0 or 1; an
        // empty string resets all four to 0.
        if (!TextUtils.isEmpty(settings)) {
            val bean = Gson().fromJson(settings, SetPermissionBean::class.java)
            musicPermission = if (bean.music != 0) 1 else 0
            marvellousPermission = if (bean.marvellous != 0) 1 else 0
            speakPermission = if (bean.allowSpeak != 0) 1 else 0
            collectPermission = if (bean.collect != 0) 1 else 0
        } else {
            musicPermission = 0
            marvellousPermission = 0
            speakPermission = 0
            collectPermission = 0
        }
    }

    /**
     * Shows the sleeping toast when needed and returns true, so callers can return early in one
     * line.
     */
    private fun checkBabySleeping(): Boolean {
        if (isBabySleeping) {
            val activity = this@Baby2DeviceFragment.activity
            if (activity != null) {
                ToastUtil.showTop(activity, getString(R.string.baby_sleeping))
            }
            return true
        }
        return false
    }

    /**
     * Synchronized on the fragment so two callers cannot interleave their command sequences. Four
     * commands are sent; each reply comes back through commandRequest and message 5.
     */
    @Synchronized
    private fun requestDeviceState() {
        sendCmd("CHECK_ONLINE")
        // The mode falls back from the latest device data to the camera's stored mode and then to
        // 0, giving for example "AIModePage,3".
        val curAIMode: Any = Baby2App.babyData?.curAIMode ?: camera?.babyMode ?: 0
        sendCmd("AIModePage,$curAIMode")
        sendCmd("GetAIMode")
        sendCmd("GET_MP3_PLAYINFO")
    }

    // compact 为 true 时使用固定高度，否则按 16:9 显示
    private fun updateLayoutAspect(compact: Boolean) {
        // In compact mode the snapshot card gets a fixed 103 dp height and the placeholder image
        // 10 dp margins. Otherwise "h,16:9" lets the constraint layout derive the height from the
        // width (a 360 dp wide card becomes 202.5 dp high) with 25 dp margins.
        val params = cardSnapshot!!.layoutParams as ConstraintLayout.LayoutParams
        val params1 = infoPanel!!.layoutParams as ConstraintLayout.LayoutParams
        if (compact) {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = DimenUtils.dp2px(context, 103.0f)
            params1.topMargin = DimenUtils.dp2px(context, 10.0f)
            params1.bottomMargin = DimenUtils.dp2px(context, 10.0f)
        } else {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            params.dimensionRatio = "h,16:9"
            params1.topMargin = DimenUtils.dp2px(context, 25.0f)
            params1.bottomMargin = DimenUtils.dp2px(context, 25.0f)
        }
        cardSnapshot!!.layoutParams = params
        infoPanel!!.layoutParams = params1
    }

    private var deviceStateDetailView: TextView? = null
    private var cardSleepMode: CardView? = null
    private var breatheMonitoringCard: CardView? = null

    // ==================== UI Components ====================
    private var playbackSettingView: TextView? = null

    private var breatheCard: CardView? = null
    private var drawerExpanded = false
    var layoutRecordBar: RelativeLayout? = null
    private var btnVoice: ImageView? = null
    private var babyAge4: String? = ""

    private fun bindClickListeners() {
        // The fragment itself is the listener for most views, and onClick tells them apart by view
        // id rather than by field.
        btnVoice!!.visibility = View.VISIBLE
        btnFullFloat!!.visibility = View.VISIBLE
        btnBack!!.setOnClickListener(this)
        btnVoice!!.setOnClickListener(this)
        fullScreenButton!!.setOnClickListener(this)
        btnFullFloat!!.setOnClickListener(this)
        btnSleepMode!!.setOnClickListener(this)
        btnVideoRecord!!.setOnClickListener(this)
        btnPlayback!!.setOnClickListener(this)
        btnMenu!!.setOnClickListener(this)
        monitorView!!.setOnSurfaceRenderListener(this)
        btnSnapshot!!.setOnClickListener(this)
        musicCheckView!!.setOnClickListener(this)
        btnMicrophone!!.setOnClickListener(this)
        btnBack!!.setOnClickListener(this)
        btnSpeak!!.setOnClickListener(this)
        cardSnapshot!!.setOnClickListener(this)
        btnSettings!!.setOnClickListener(this)
        deviceStateDetailView!!.setOnClickListener(this)
        // View.setOnClickListener makes a view clickable again, so the views given a listener
        // after this line (actionImage, btnFullVideoRecord, btnLocalVoice, btnFullSpeak,
        // btnQuality, btnFullSnapshot) are clickable from the start; moving this call changes
        // which controls begin disabled.
        setControlsClickable(false)
        actionImage!!.setOnClickListener(this)
        btnFullVideoRecord!!.setOnClickListener(this)
        btnLocalVoice!!.setOnClickListener(this)
        btnFullSpeak!!.setOnClickListener(this)
        btnQuality!!.setOnClickListener(this)
        btnVideoScale!!.setOnClickListener(this)
        btnFullSnapshot!!.setOnClickListener(this)
        sleepCard!!.setOnClickListener(this)
        breatheCard!!.setOnClickListener(this)
        landscapeControlBar!!.setOnClickListener(this)
        landscapeBottomLayout!!.setOnClickListener(this)
        drawerContainer!!.setFocusable(false)
        resetMenuButton!!.setOnClickListener(this)
        fenceMenuButton!!.setOnClickListener(this)
        playbackSettingView!!.setOnClickListener(this)
        breatheMonitoringCard!!.setOnClickListener(this)
        modeCard!!.setOnClickListener(this)
        fmParlorLayout!!.setOnClickListener(this)
        cardSleepMode!!.setOnClickListener(this)
        // This replaces the listener set on cardSnapshot above, so rl_picture taps reach only
        // itemClickCallback; onClick has no branch for that id.
        cardSnapshot!!.setOnClickListener(itemClickCallback)
        layoutLandscapeBar!!.setOnClickListener(itemClickCallback)

        setupDrawerCallback()
        bindControlListeners()
        // Tapping the video shows or hides the overlay bars for the current orientation.
        monitorView!!.setOnClickListener { view: View? ->
            toggleControlBarVisibility()
        }
        tvDeviceName!!.setOnClickListener { view: View? ->
            UrlLauncher.openBabyPlusVideo(activity)
        }
    }

    private fun checkWatchTime() {
        // When WatchTimeUtils reports true, the page closes through goBack.
        WatchTimeUtils.checkWatchTimeAllowed(this.deviceId, { allowed: Boolean ->
            if (allowed) {
                this.goBack()
            }
        })
    }

    /**
     * Both record buttons are disabled as soon as a recording starts; message 91 enables them
     * again three seconds in. Only the timer and icon of the current orientation are updated here;
     * setLandscapeLayout syncs the other one on rotation.
     */
    private fun setRecordingUi(isRecording: Boolean, statusText: String) {
        btnVideoRecord!!.isEnabled = !isRecording
        btnFullVideoRecord!!.isEnabled = !isRecording
        if (isLandscape) {
            hintText!!.text = statusText
            fullScreenLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            btnFullVideoRecord!!.setImageResource(if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
        } else {
            heartTimerView!!.text = statusText
            layoutRecordBar!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            btnVideoRecord!!.setImageResource(if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress)
        }
    }

    /**
     * The activity the float-window receiver is registered on; it prevents registering twice on
     * the same activity and tells destroy where to unregister.
     */
    private var floatReceiverHost: Context? = null

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        val host = activity ?: return
        // Already registered on this activity, so nothing is done.
        if (host === floatReceiverHost) return
        val filter = IntentFilter()
        filter.addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        // From API 33 the register call takes an export flag. RECEIVER_NOT_EXPORTED lets only this
        // app's broadcasts reach this receiver. The lint suppression covers the older call without
        // the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                FloatWindowReceiver.instance, filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                FloatWindowReceiver.instance,
                filter
            )
        }
        floatReceiverHost = host
    }

    private fun findFullscreenViews() {
        // Binds the landscape-only controls; must run before bindClickListeners, which
        // dereferences several of them with !!.
        btnFullFloat = rootView?.findViewById<ImageView>(R.id.full_float_window)
        landscapeBottomLayout =
            rootView?.findViewById<ConstraintLayout>(R.id.ll_fullscreen_bottom)
        landscapeControlBar =
            rootView?.findViewById<RelativeLayout>(R.id.rl_fullscreen_title)
        btnFullSnapshot =
            rootView?.findViewById<ImageView>(R.id.btn_full_snapshot)
        btnFullVideoRecord =
            rootView?.findViewById<ImageView>(R.id.btn_full_videoRecord)
        btnFullSpeak =
            rootView?.findViewById<ImageView>(R.id.btn_full_speak)
        btnLocalVoice =
            rootView?.findViewById<ImageView>(R.id.btn_local_voice)
        btnQuality = rootView?.findViewById<ButtonM>(R.id.qualitychange_bt)
        btnVideoScale = rootView?.findViewById<ButtonM>(R.id.videoScale)
        hintText = rootView?.findViewById<TextView>(R.id.fullRecord_time)
        fullScreenLayout =
            rootView?.findViewById<RelativeLayout>(R.id.fullRecord_layout)
        actionImage =
            rootView?.findViewById<ImageView>(R.id.fullback_video)
        controlView =
            rootView?.findViewById<ControlView>(R.id.landscapeControl)
        heartRateLabelLandscape =
            rootView?.findViewById<TextView>(R.id.fullTemperature)
        breathRateLabelLandscape =
            rootView?.findViewById<TextView>(R.id.fullHumidity)
        btnVideoScale?.visibility = View.VISIBLE
    }

    private fun applyVideoScale(scaleIndex: Int) {
        // The chosen index is persisted under "VideoScale" and reread by enterFullScreen. Index 1
        // ("16:9") uses 10 dp side margins for the bottom bar and control pad; any other index
        // uses 48 dp.
        MMKV.defaultMMKV().encode("VideoScale", scaleIndex)
        btnVideoScale!!.text = scaleOptions!![scaleIndex]
        if (monitorBackgroundView != null) {
            AspectRatioUtils.applyAspectRatio(
                requireContext(),
                monitorBackgroundView!!,
                R.id.monitor_top,
                scaleIndex
            )
        }
        if (monitorView != null) {
            AspectRatioUtils.applyAspectRatio(requireContext(), monitorView!!, R.id.monitor_top, scaleIndex)
        }
        if (landscapeBottomLayout != null) {
            val params = landscapeBottomLayout!!.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = CommonUtils.dpToPx(context, if (scaleIndex == 1) 10.0f else 48.0f)
            landscapeBottomLayout!!.layoutParams = params
        }
        if (controlView != null) {
            val params = controlView!!.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = CommonUtils.dpToPx(context, if (scaleIndex == 1) 10.0f else 48.0f)
            controlView!!.layoutParams = params
        }
    }

    private fun loadDeviceConfig() {
        // Shows the first-run guide only while the page is visible. NewbieGuide keeps track of the
        // label, so with alwaysShow(false) the pages are shown once per label.
        if (isHidden) return
        val sleepControl = GuidePage.newInstance().addHighLight(
            sleepCard, HighLight.Shape.ROUND_RECTANGLE, 35, 0,
            RelativeGuide(R.layout.baby2_view_guide_sleep, 48)
        )
        val breathControl = GuidePage.newInstance().addHighLight(
            breatheMonitoringCard, HighLight.Shape.ROUND_RECTANGLE, 35, 0,
            RelativeGuide(R.layout.baby2_view_guide_breath, 48)
        )
        val miracleControl = GuidePage.newInstance().addHighLight(
            cardLullaby, HighLight.Shape.ROUND_RECTANGLE, 35, 0,
            RelativeGuide(R.layout.baby2_view_guide_moment, 48)
        )
        val activity: Activity? = this.activity
        if (activity != null && !activity.isFinishing()) {
            val controller = NewbieGuide.with(this.activity)
            controller.setLabel("Baby2DeviceGuide")
            controller.alwaysShow(false)
            if (!ElderlyModeStore.isElderlyMode()) {
                // Sleep and breath guides only for baby modes 0 and 3
                if (camera?.babyMode == 0) {
                    controller.addGuidePage(sleepControl)
                    controller.addGuidePage(breathControl)
                } else if (camera?.babyMode == 3) {
                    controller.addGuidePage(sleepControl)
                    controller.addGuidePage(breathControl)
                }
            }
            // The moments page is added in every case, so the guide always has at least one page.
            controller.addGuidePage(miracleControl)
            controller.show()
        }
    }

    private fun setSleepViewState(paused: Boolean) {
        // A paused device marks its MP3 state as stopped and refreshes the music view. When it
        // resumes while the sleep overlay is visible, message 661 hides the overlay and shows the
        // video again.
        isPaused = paused
        if (isPaused) {
            val cmdData = Baby2App.babyData
            cmdData?.mp3_state = 0
            lifecycleScope.launch(Dispatchers.Main) {
                handleInfoSei()
            }
        } else if (awakeLayout?.visibility == View.VISIBLE) {
            handler?.sendEmptyMessage(661)
        }
    }

    private fun setupDrawerCallback() {
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.OnDragCallback {
            override fun onDrag(progress: Float) {
                // Drags are ignored while isPlay is true; message 661 sets it back to false.
                if (isPlay) return
                if (context == null) return
                // Progress 0 means the drawer is closed, which sets lightSwitch to true; the reset
                // and fence buttons return early while lightSwitch is true, so they work only with
                // the drawer at least partly open.
                if (progress == 0f) {
                    lightSwitch = true

                    btnMenu!!.setImageResource(R.drawable.babypro_menu_unselect)
                    controlBar!!.background = requireContext().resources.getDrawableForDensity(
                        R.drawable.shape_ractangle_bottom_witer_rad15,
                        0, null
                    )
                } else {
                    lightSwitch = false

                    btnMenu!!.setImageResource(R.drawable.babypro_menu_select)
                    controlBar!!.setBackgroundColor(
                        requireContext().resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                }
            }
        })
    }

    private var playButton: ButtonM? = null
    private var headerLayout: ImageView? = null
    var controlBarView: TextView? = null
    private var aiModeIconView: AppCompatImageView? = null
    private var layoutPortraitTitle: RelativeLayout? = null
    var aiDetailTextView: MarqueeTextView? = null
    private var connectSlowTipsView: TextView? = null
    private var aiModeTextView: TextView? = null
    var babyAgeView: TextView? = null
    var breathRateText: TextView? = null
    var coverView: ImageView? = null
    private var fullScreenButton: ImageView? = null
    private var monitorBackgroundView: ImageView? = null
    private var deviceStateView: TextView? = null
    var breathStateTipsView: TextView? = null
    var breathStateView: TextView? = null
    private var checkReasonView: TextView? = null
    private var stateChanged: Boolean = false
    private var firstShow: Boolean = true
    private var stateCode: Int = 4
    private var statusText: String? = null
    private var extraText: String? = null

    private fun enableMarquee(textView: TextView?) {
        // A marquee only scrolls in a single-line view that is selected, so all these flags are
        // set together.
        textView?.apply {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true

            isSelected = true
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * 绑定控制监听器
     */
    private fun bindControlListeners() {
        // Both pads share one callback, so a direction from either reaches onDirectionClick the
        // same way.
        controlView?.setOnControlListener(onControlCallback)
        controlMenuView?.setOnControlListener(onControlCallback)
    }

    /**
     * 更新Wi-Fi图标状态
     *
     * @param wifiLevel Wi-Fi信号强度值
     */
    private fun updateWifiIcon(wifiLevel: Int) {
        // Thresholds on a 0 to 100 value: below 30 shows the weakest icon, 30 to 59 the middle
        // one, and 60 or more the strongest. Example: 45 picks ic_wifi_state02.
        when {
            wifiLevel < 30 -> controlBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state01, 0, null),
                null,
                null,
                null
            )

            wifiLevel < 60 -> controlBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state02, 0, null),
                null,
                null,
                null
            )

            else -> controlBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state03, 0, null),
                null,
                null,
                null
            )
        }
    }

    private fun bindViews() {
        // Fields are matched to layout ids, and onClick dispatches by id, so the id stored in each
        // field decides which onClick branch its taps reach.
        portraitBottomBar = rootView?.findViewById(R.id.portraitTopLayout)
        layoutPortraitTitle = rootView?.findViewById(R.id.rl_portrait_title)
        bottomLayout = rootView?.findViewById(R.id.bottomLayout)
        cardSnapshot = rootView?.findViewById(R.id.rl_picture)
        cardLullaby = rootView?.findViewById(R.id.card_picture)
        layoutLandscapeBar = rootView?.findViewById(R.id.rl_setting)
        babyAgeView = rootView?.findViewById(R.id.tv_title)
        headerLayout = rootView?.findViewById(R.id.update_firmware_tips)
        btnBack = rootView?.findViewById(R.id.iv_back)
        coverView = rootView?.findViewById(R.id.iv_cover)
        monitorView = rootView?.findViewById(R.id.tv_monitor)
        fullScreenButton = rootView?.findViewById(R.id.full_screen)
        btnVoice = rootView?.findViewById(R.id.float_window)
        btnVideoRecord = rootView?.findViewById(R.id.bt_videoRecord)
        heartTimerView = rootView?.findViewById(R.id.tv_record_time)
        btnPlayback = rootView?.findViewById(R.id.bt_speak)
        btnMenu = rootView?.findViewById(R.id.bt_voice)
        layoutRecordBar = rootView?.findViewById(R.id.rlayout_reconding)
        btnSleepMode = rootView?.findViewById(R.id.quality_change)
        btnSnapshot = rootView?.findViewById(R.id.bt_picture)
        contentLayout = rootView?.findViewById(R.id.monitor_top)
        infoPanel = rootView?.findViewById(R.id.iv_no_picture)
        noPictureLayout = rootView?.findViewById(R.id.noPictureLayout)
        btnMicrophone = rootView?.findViewById(R.id.iv_light)
        monitorBackgroundView = rootView?.findViewById(R.id.iv_monitor_background)
        awakeLayout = rootView?.findViewById(R.id.cl_baby_state)
        btnSpeak = rootView?.findViewById(R.id.iv_device_state)
        deviceStateView = rootView?.findViewById(R.id.tv_device_state)
        deviceStateDetailView = rootView?.findViewById(R.id.tv_device_state01)
        btnSettings = rootView?.findViewById(R.id.iv_sleep)
        sleepCard = rootView?.findViewById(R.id.card_sleep)
        breatheMonitoringCard = rootView?.findViewById(R.id.card_breathe_monitoring)
        breatheCard = rootView?.findViewById(R.id.card_fm)
        sdCardIcon = rootView?.findViewById(R.id.iv_sdcard)
        previewView = rootView?.findViewById(R.id.tv_setting)
        permissionView = rootView?.findViewById(R.id.view_space)
        drawerContainer = rootView?.findViewById(R.id.monitor_control)
        scrollView = rootView?.findViewById(R.id.scrollView)
        loadingLayout2 = rootView?.findViewById(R.id.proLoadingLayout)
        progressView = rootView?.findViewById(R.id.proLoadingView)
        drawerLayout = rootView?.findViewById(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById(R.id.controlMenuView)
        resetMenuButton = rootView?.findViewById(R.id.btn_menu_reset)
        fenceMenuButton = rootView?.findViewById(R.id.btn_menu_fence)
        deviceNameSubView = rootView?.findViewById(R.id.tv_title_full)
        playbackSettingView = rootView?.findViewById(R.id.tv_playback_setting)
        currentMusicView = rootView?.findViewById(R.id.tv_cur_music)
        musicCheckView = rootView?.findViewById(R.id.musicCheck)
        aiModeTextView = rootView?.findViewById(R.id.modeTitleTv)
        aiDetailTextView = rootView?.findViewById(R.id.modeDetailTv)
        aiModeIconView = rootView?.findViewById(R.id.modeIcon)
        modeCard = rootView?.findViewById(R.id.card_mode)
        liveTitleView = rootView?.findViewById(R.id.tv_wifi_offline_size)
        controlBarView = rootView?.findViewById(R.id.tv_wifi_size)
        heartRateLabel = rootView?.findViewById(R.id.unFullTemperature)
        breathRateLabel = rootView?.findViewById(R.id.unFullHumidity)
        breathStateTipsView = rootView?.findViewById(R.id.breath_state_tips)
        breathIcon = rootView?.findViewById(R.id.breath_state_cover)
        breathCover = rootView?.findViewById(R.id.breath_cover)
        breathRateText = rootView?.findViewById(R.id.tv_heart)
        heartChart = rootView?.findViewById(R.id.heart_chart)
        breathStateView = rootView?.findViewById(R.id.tv_breath_state)
        tvDeviceName = rootView?.findViewById(R.id.usingTutorial)
        connectSlowTipsView = rootView?.findViewById(R.id.deviceConnectState)
        checkReasonView = rootView?.findViewById(R.id.checkReasonView)
        controlBar = rootView?.findViewById(R.id.fl_fm_button)
        cardSleepMode = rootView?.findViewById(R.id.cardFmParlor)
        fmParlorLayout = rootView?.findViewById(R.id.fmParlorLayout)
        fmParlorCheckView = rootView?.findViewById(R.id.fmParlorCheck)
        loadingLayout = rootView?.findViewById(R.id.loadingLayout)
        // videoLayout, clPortrait and contentLayout all refer to the same monitor_top container,
        // so hiding one hides the others.
        videoLayout = rootView?.findViewById(R.id.monitor_top)
        clPortrait = rootView?.findViewById(R.id.monitor_top)

        deviceStateManager.bind(activity, drawerLayout, controlBar, onPlayCallback, onStopCallback)

        // Reads camera, so createView must assign camera before calling bindViews.
        bindVipStatus()
    }

    private fun updateWifiSignal(rawLevel: String) {
        // 信号强度可能带 "_" 前缀和 "%" 后缀，只取数值部分
        var rawLevel = rawLevel
        // The level may come as "prefix_72%". Splitting on "_" and taking index 1 leaves "72%",
        // the "%" is removed and 72 is used; a value without "_" is used as it is.
        rawLevel = if (rawLevel.contains("_")) {
            rawLevel.split("_")[1]
        } else {
            rawLevel
        }
        // The signal label is kept hidden in landscape, where the full-screen layout has no room
        // for it.
        if (isLandscape) {
            controlBarView!!.visibility = View.INVISIBLE
        } else {
            controlBarView!!.visibility = View.VISIBLE
        }

        if (rawLevel.isNotEmpty()) {
            val wifiLevel = if (rawLevel.contains("_")) {
                rawLevel.substringAfter("_")
            } else {
                rawLevel
            }
            val wifiValue = wifiLevel.replace("%", "")
            // A level below 30 starts the five-second network dialog; startCountdown ignores
            // higher values.
            startCountdown(wifiValue.toInt())
            updateWifiIcon(wifiValue.toInt())
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Runs whatever the user chose in the overlay settings screen; the receiver is registered
        // even if permission was refused.
        registerFloatWindowReceiver()
    }

    private fun showSwitchTo2kDialog() {
        // Both buttons switch to 2K; only cancel stores the per-device flag, so the dialog keeps
        // appearing until the user picks that button. In landscape the dialog is half the screen
        // wide and shown without taking focus.
        val ctx = this@Baby2DeviceFragment.activity ?: return
        val content = resources.getString(R.string.baby_2k_content)
        val cancelText = resources.getString(R.string.baby_2k_not_reminder)
        val confirmText = resources.getString(R.string.confirm)
        val textColor = resources.getColor(R.color.app_color, null)
        val dialog = CommonDialog.create(ctx).apply {
            setContentStyle(content, ctx.resources.getColor(R.color.black, null), Gravity.START)
            setCancelTextAndColor(cancelText, ctx.resources.getColor(R.color.basis_gray, null))
            setConfirmTextAndColor(confirmText, textColor)
            if (isLandscape) {
                setWidth((CommonUtils.getScreenWidth(ctx) * 0.5).toInt())
                setShowWithoutFocus(true)
            }
            setDialogGravity(Gravity.CENTER)
            setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    refreshDeviceState()
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(monitorView, "super/2k", 0, isSoundOn)
                    showToastAndReset(0, R.string.live_view_switching_to_fhd_please_wait)
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    saveDeviceFlag()
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(monitorView, "super/2k", 0, isSoundOn)
                    showToastAndReset(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            })
        }
        dialog.show()
    }

    /**
     * Swallows taps on the autoReload area so they do not reach the views behind it.
     */
    private fun onEmptyClick(view: View) {}

    /**
     * 显示 AI 设置对话框
     */
    private fun openAiSettingDialog() {
        // Runs on every message 12, which refreshDeviceState posts after each device reply; only
        // the owner sees it, and not while the device is paused.
        if (permissionStatus != 0 || isPaused) {
            return
        }

        // The dialog gets the baby age in months and the device id; its callback opens the
        // sleep-mode settings screen.
        BabyTencentAISettingDialog.show(
            parentFragmentManager,
            CommonUtils.getAgeInMonths(babyAge),
            camera?.deviceId
        ) {
            ActivityUtils.startActivity(activity, Baby2SettingSleepActivity::class.java, null)
        }
    }

    /**
     * 绑定VIP状态视图
     * 根据设备是否在VIP列表中，设置VIP标识的可见性和绑定状态
     */
    private fun bindVipStatus() {
        // Both badges are shown only for device types in the VIP list, and VipStatusBinder then
        // sets them from the owner's VIP state; the host activity must be an AppCompatActivity for
        // the cast.
        val vipView = rootView?.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.vipStatusView)
        val vipParlorView = rootView?.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.vipStatusViewParlor)
        if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
            vipView?.visibility = View.VISIBLE
            vipParlorView?.visibility = View.VISIBLE
            val vipViews = arrayOf(vipView, vipParlorView)
            VipStatusBinder().bindVipStatusViews(
                activity as androidx.appcompat.app.AppCompatActivity,
                camera?.originalUid,
                vipViews
            )
        } else {
            vipView?.visibility = View.GONE
            vipParlorView?.visibility = View.GONE
        }
    }

    /**
     * 1 blocks music playback and pausing with a no-permission toast.
     */
    private var accountPermissionLevel = 0
    /**
     * Compared with "picture" and "videoRecord" to decide what a granted permission result should
     * run.
     */
    private var pendingCaptureType = ""
    var firmwareDialog: FirmwareUpdateDialog? = null

    /**
     * Only a positive babyState counts as online: 1004 passes, while 0, -1003, -1004 and a null
     * camera all fail.
     */
    private fun isBabyStateOn(): Boolean {
        val device = camera
        return (device?.babyState ?: 0) > 0
    }

    private fun showConnectSlowTips() {
        // Stops the progress ring, swaps the loader for the slow-connection panel and disables the
        // controls until a frame arrives.
        clearPreview()
        loadingLayout2!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.GONE
        connectSlowTipsView?.visibility = View.VISIBLE
        checkReasonView?.visibility = View.VISIBLE
        checkReasonView?.setOnClickListener {
            DevicePopups.showBabyCheckConnectPopup(activity, 30, Baby2App.camera?.deviceId)
        }
        setControlsClickable(false)
        // With babyMode 11 or below the message gets an underlined link that calls changeRoute.
        // Otherwise the plain message is shown with its comma removed, since no link follows it.
        if (babyMode <= 11) {
            SpanUtils.with(connectSlowTipsView)
                .append(resources.getString(R.string.device_connect_slow))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .append(resources.getString(R.string.change_route))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        changeRoute()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(resources.getColor(R.color.growth_tips_color, null))
                        ds.isUnderlineText = true
                    }
                })
                .create()
        } else {
            var msg = resources.getString(R.string.device_connect_slow)
            msg = msg.replace("，", "")
            SpanUtils.with(connectSlowTipsView)
                .append(msg)
                .setForegroundColor(resources.getColor(R.color.white, null))
                .create()
        }
    }

    private fun is2KModeSaved(): Boolean {
        // Set by saveDeviceFlag when the user cancels the 2K dialog, and read as isSupport2K by
        // switchResolution.
        val key = "BABY2_2K_" + camera?.deviceId
        return SPUtils.getInstance("BABY2").getBoolean(key)
    }

    /**
     * The stored value is the version the user declined in onCancel. Example: saved "105" and
     * version "105" gives false, so that update is not offered again; any other version, or
     * nothing stored, gives true.
     */
    private fun isFirmwareVersionChanged(version: String?): Boolean {
        val prefs = SPUtils.getInstance("BABY2")
        val saved = prefs.getString("BABY2_VER_" + camera?.deviceId)
        return !TextUtils.equals(version, saved)
    }

    private fun showFirmwareDialog(latestVer: String, url: String, size: Int, note: String) {
        // Only one firmware dialog is kept at a time, and it cannot be dismissed by tapping
        // outside; listener callbacks come back to this fragment through onConfirm and onCancel.
        val act = context ?: return
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(act) && firmwareDialog == null) {
            firmwareDialog =
                FirmwareUpdateDialog.newInstance(latestVer, url, size, note, 30, this@Baby2DeviceFragment)
            firmwareDialog?.isCancelable = false
            firmwareDialog?.show(parentFragmentManager, "firmwareDialog")
        }
    }

    private fun openActivity(cls: Class<*>) {
        // Disables the sleep card, hands the music module this camera and its song list, starts a
        // music session for the owner account, and then opens the screen with the current
        // permission status.
        setActionEnabled(false)
        val args = Bundle()
        args.putInt("permissionStatus", permissionStatus)
        HappyMusicApp.setupIotDevice(Baby2App.musicList, camera)
        HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
        ActivityNavigator.startActivity(context, cls, args)
    }

    private fun requestOverlayPermission() {
        CommonDialog.create(activity)
            .setTitleTextAndColor(resources.getString(R.string.float_window_permission), resources.getColor(R.color.basis_black, null))
            .setContentTextAndColor(resources.getString(R.string.float_window_permission_tips), resources.getColor(R.color.basis_black, null))
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.dialog_permission_confirm), resources.getColor(R.color.growth_tips_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // The settings result is delivered to handleActivityResult through the
                    // launcher registered in createView.
                    overlayPermissionLauncher!!.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                }
            }).show()
    }

    private fun goBack() {
        // Listeners of the event are told to refresh before the hosting activity is finished.
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
        ActivityNavigator.finishActivity(activity)
    }

    private fun pauseBabyAudio() {
        // Requires device data (otherwise it only requests it), a non-blocked account and an
        // online device.
        if (Baby2App.babyData == null) {
            requestDeviceState()
            return
        }
        if (accountPermissionLevel == 1) {
            ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
            return
        }
        if (isBabyStateOn()) {
            // The lullaby album "Music" is paused by music id; any other album is paused by album
            // and play id.
            val curAlbum = Baby2App.babyData!!.CUR_ALBUM
            val curPlayId = Baby2App.babyData!!.CUR_PLAYID
            val curMusic = Baby2App.babyData!!.CUR_MUSIC
            // Lullabies and FM albums are paused with different device commands
            sendCmd(
                if ("Music" == curAlbum) "SET_LULLABY_PLAY,pause,$curMusic"
                else "SET_FM_PLAY,$curAlbum,$curPlayId,pause"
            )
        } else {
            ToastUtil.showTop(context, getString(R.string.camera_connet))
        }
    }

    private fun toggleControlBarVisibility() {
        // Each orientation has its own bars, so visibility is read from bottomLayout in portrait
        // and from landscapeControlBar in landscape, and everything is shown or hidden together.
        if (!isLandscape) {
            if (bottomLayout!!.visibility == View.VISIBLE) {
                AnimUtils.hide(bottomLayout, 2)
                AnimUtils.hide(portraitBottomBar, 1)
            } else {
                AnimUtils.show(bottomLayout, 2)
                AnimUtils.show(portraitBottomBar, 1)
            }
        } else {
            if (landscapeControlBar!!.visibility == View.VISIBLE) {
                AnimUtils.hide(landscapeControlBar, 1)
                AnimUtils.hide(landscapeBottomLayout, 4)
                AnimUtils.hide(controlView, 2)
            } else {
                AnimUtils.show(landscapeControlBar, 1)
                AnimUtils.show(landscapeBottomLayout, 4)
                // The landscape control pad reappears only for the owner or for a share whose
                // permissionControl is "0".
                if (permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl)) {
                    AnimUtils.show(controlView, 2)
                }
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        // Only the icon of the current orientation changes. PageState.current gets 6 for true and
        // 5 for false.
        if (!isLandscape) {
            btnMenu!!.setImageResource(if (loading) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press)
        } else {
            btnLocalVoice!!.setImageResource(if (loading) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable)
        }
        PageState.current = if (loading) 6 else 5
    }

    private fun onCapturePermissionResult(granted: Boolean) {
        // Runs the action chosen before the permission request, according to pendingCaptureType.
        if (!granted) return
        if ("picture" == pendingCaptureType) {
            takeSnapshot2()
        } else if ("videoRecord" == pendingCaptureType) {
            toggleRecording()
        }
    }

    private fun showOfflineState() {
        // Replaces the video with the offline overlay and gives the text a tappable part that
        // opens the help popup. Any local recording is stopped, since no frames will arrive.
        dismissLoadingDialog()
        liveTitleView!!.visibility = View.GONE
        contentLayout!!.visibility = View.INVISIBLE
        deviceStateDetailView!!.visibility = View.GONE
        awakeLayout!!.visibility = View.VISIBLE
        btnSpeak!!.setImageResource(R.drawable.device_offline)
        btnSpeak!!.setEnabled(false)
        val act = context
        if (act != null) {
            SpanUtils.with(deviceStateView)
                .append(act.resources.getString(R.string.baby_device_offline_1))
                .setForegroundColor(act.resources.getColor(R.color.white, null))
                .append(" ")
                .append(act.resources.getString(R.string.baby_device_offline_2))
                .setForegroundColor(act.resources.getColor(R.color.app_color, null))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // An existing popup is closed when isShow holds. Otherwise a new one is
                        // created and kept in popupView.
                        if (popupView != null && popupView!!.isShow) {
                            popupView!!.dismiss()
                        } else {
                            popupView =
                                DevicePopups.showBabyOfflineHelpPopup(context)
                        }
                    }
                })
                .create()
        }
        if (isRecording) toggleRecording()
    }

    private fun onCapturePermissionRetryResult(granted: Boolean) {
        // Same dispatch as onCapturePermissionResult.
        if (!granted) return
        if ("picture" == pendingCaptureType) {
            takeSnapshot2()
        } else if ("videoRecord" == pendingCaptureType) {
            toggleRecording()
        }
    }

    private fun setDrawerOpen(open: Boolean) {
        // lightSwitch is updated before the context check, so it changes even when the drawer
        // cannot be touched. The drawer is only opened or closed when its current state differs.
        lightSwitch = !open
        val act = context
        if (act == null) return
        val drawer = drawerLayout ?: return
        if (!open) {
            if (drawer.isOpen) {
                drawerContainer!!.background =
                    act.resources.getDrawableForDensity(
                        R.drawable.shape_ractangle_bottom_witer_rad15,
                        0,
                        null
                    )
                drawerLayout!!.close()
            }
        } else {
            if (!drawer.isOpen) {
                drawerContainer!!.setBackgroundColor(act.resources.getColor(R.color.white, null))
                drawerLayout!!.open()
            }
        }
    }

    private fun onResumePermissionResult(granted: Boolean) {
        // The action runs one second after the grant, through the handler.
        if (!granted) return
        handler?.postDelayed({ resumeAfterPermission() }, 1000L)
    }

    private fun showSdCardDialog(sdState: String?) {
        // "1" and "2" are the two SD states that need attention: "1" shows the status dialog, and
        // "2" also shows the owner an exception dialog whose action sends FORMAT_SDCARD. Each
        // dialog is created only once. Any other state clears the stored per-device SD state and
        // dismisses the status dialog.
        if ("1" == sdState || "2" == sdState) {
            if (loadingDialog == null) {
                loadingDialog = DeviceSDUtils.createSdStatusDialog(requireContext(), "1" == sdState)
            }
            if ("2" == sdState && loadingDialog2 == null && permissionStatus == 0) {
                loadingDialog2 = DeviceSDUtils.showSdExceptionDialog(
                    activity, camera?.deviceId
                ) { sendCmd("FORMAT_SDCARD") }
            }
        } else {
            DeviceSDUtils.clearSdState(camera?.deviceId)
            loadingDialog?.dismiss()
        }
    }

    private fun onContinuePermissionResult(granted: Boolean) {
        // Same one-second delay as onResumePermissionResult.
        if (!granted) return
        handler?.postDelayed({ continueAfterPermission() }, 1000L)
    }

    private fun openFenceSettings() {
        // The fence screen is opened only after confirmation and with fresh device data; AI mode
        // "3" is refused, and the current mode is passed to the fence screen.
        val act = context ?: return
        val res = act.resources
        CommonDialog.create(act)
            .setContentTextAndColor(
                res.getString(R.string.fence_dialog_tips01),
                res.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                res.getString(R.string.Cancel),
                res.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                res.getString(R.string.fence_dialog_tips_set),
                res.getColor(R.color.app_color, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    setDrawerOpen(false)
                    dialog.dismiss()
                    if (Baby2App.babyData == null) {
                        requestDeviceState()
                        return
                    }
                    if (TextUtils.equals(Baby2App.babyData!!.curAIMode, "3")) {
                        ToastUtil.showDefault(context, "该模式下无法设置虚拟围栏 ")
                        return
                    }
                    val args = Bundle()
                    args.putString("mode", Baby2App.babyData!!.curAIMode)
                    ActivityNavigator.startActivity(context, Baby2VirtualFenceActivity::class.java, args)
                }
            }).show()
    }

    // Retries the connection three times before the slow-connection tips are shown
    internal fun retryConnect() {
        // pageIndex 0, 1 and 2 are allowed, giving three retries; the fourth call shows the
        // slow-connection tips.
        if (pageIndex > 2) {
            showConnectSlowTips()
            return
        }
        pageIndex++
        fullscreenPending = false
        isMonitoring = true
        loadingLayout!!.visibility = View.VISIBLE
        loadingLayout2!!.visibility = View.GONE
        // The voice icon is reset, the live layout is cleared, and the service is restarted, with
        // the xp2p info requested 500 ms later.
        setLoading(isSoundOn)
        refreshLiveLayout()
        Baby2App.stopTencentService()
        handler?.postDelayed({ Baby2App.requestXp2pInfo() }, 500)
    }

    /**
     * A connection another screen left down (the message player marks the camera -1003 when it closes) is
     * made again, as Baby2New's and Baby2Plus's live views do, and the live picture starts on it.
     */
    private fun reconnectLive() {
        // Unlike retryConnect, startMonitoring runs at once and does not wait for the 500 ms xp2p
        // request.
        Baby2App.stopTencentService()
        handler?.postDelayed({ Baby2App.requestXp2pInfo() }, 500)
        startMonitoring()
    }

    /**
     * Checked by the drawer drag callback and cleared by message 661.
     */
    private var isPlay = false
    private var isTalking = false
    var accessLevel = 0
    private var controlLayout: RelativeLayout? = null
    private var updateLimitDialog: UpdateVersionDialog? = null
    /**
     * Set when a newer firmware has been sent to the device and cleared once the update dialog is
     * shown.
     */
    private var needShowNotice = false
    private var placeholderLayout: ConstraintLayout? = null
    private var progressBar: CricleProgressBarTextView? = null
    private var breathStatusText: TextView? = null
    private var progressBarNum = 0
    private var breathStatusIcon: ImageView? = null
    private var btnVideoRecordLandscape: ImageView? = null
    private var momentImage: ImageView? = null
    private var coverImage: ImageView? = null
    private var speakButtonLandscape: ImageView? = null
    private var tipDialog: Dialog? = null
    private var speakButton: ImageView? = null
    private var momentAnimation: AnimationDrawable? = null
    private var iconImage: ImageView? = null
    /**
     * Reset to 0 by stopMonitor.
     */
    private var playState = 0
    private var connectState = 0
    private var deviceStatusImage: ImageView? = null
    private var videoLayout: ConstraintLayout? = null
    private var sleepLayout: ConstraintLayout? = null
    private var isSleeping = false
    private val wonderfulMomentList = Collections.synchronizedList(ArrayList<String>())

    /**
     * Passed to changeOtaRoute as a string; after a successful switch it becomes 999 and the
     * connection is retried.
     */
    private var route = 4
    private var updateDialog: Dialog? = null
    private var updateContent: String = ""


    private fun showSleepModeDialog(sleep: Boolean) {
        // Confirming sends "SET_SLEEP_MODE,1" when sleep is true and "SET_SLEEP_MODE,0" otherwise,
        // then asks for fresh state so the page follows the device.
        val context = this@Baby2DeviceFragment.activity ?: return
        val content = context.resources.getString(if (sleep) R.string.camera_turn_off else R.string.camera_turn_on)
        val cancelText = resources.getString(R.string.Cancel)
        val confirmText = resources.getString(R.string.confirm)
        CommonDialog.create(this@Baby2DeviceFragment.activity).setContentTextAndColor(content, resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancelText, resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, resources.getColor(R.color.app_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    sendCmd("SET_SLEEP_MODE," + (if (sleep) 1 else 0))
                    requestDeviceState()
                    setActionEnabled(true)
                }
            }).show()
    }

    private fun showSleepingState() {
        // Stops the loader, covers the video with the sleeping overlay, and lets only the owner
        // see the detail line that leads to the wake-up dialog.
        pauseLiveStream()
        awakeLayout!!.visibility = View.VISIBLE
        videoLayout!!.visibility = View.INVISIBLE
        btnSpeak!!.setImageResource(R.drawable.baby_device_sleeping_new)
        btnSpeak!!.isEnabled = false
        if (accessLevel == 0) {
            deviceStateDetailView!!.visibility = View.VISIBLE
            deviceStateView!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceStateView!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateDetailView!!.visibility = View.GONE
        }
        if (isRecording) {
            toggleRecording()
        }
        // startTalk toggles isSpeaking, so calling it while talking ends the talk.
        if (isSpeaking) {
            startTalk()
        }
        hideFmPanel()
        // Audio is forced on and the controls enabled so the overlay's own actions can be used.
        setSoundEnabled(true)
        setControlsClickable(true)
    }

    private fun updateSpeakButton(talking: Boolean) {
        // The pressed icon marks an active talk; only the current orientation's button is updated.
        if (isLandscape) {
            btnFullSpeak!!.setImageResource(
                if (talking) R.drawable.live_view_iv_speak_disable else R.drawable.live_view_iv_speak_enable
            )
        } else {
            btnPlayback!!.setImageResource(
                if (talking) R.drawable.babypro_speak_press else R.drawable.babypro_speak_nonpress
            )
        }
    }

    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // Snapshot done: posted from the snapshot callback so the toast is shown on the main
            // looper.
            2 -> {
                val activity = this@Baby2DeviceFragment.activity
                if (activity != null) {
                    ToastUtil.showTop(activity, resources.getString(R.string.toast_snapshot_ok))
                }
            }

            12 -> openAiSettingDialog()

            // Recording timer: arg1 holds elapsed seconds, and the message reposts itself every
            // second with arg1 + 1 until toggleRecording or stopMonitor removes it.
            91 -> {
                /*录像状态文字显示处理*/
                val time = msg.arg1
                val timeVal = DateUtil.formatDuration(time)
                val timerView = heartTimerView
                if (timerView != null) {
                    val lp = timerView.layoutParams as RelativeLayout.LayoutParams
                    // The label is 45 dp wide below an hour and 70 dp from an hour on. Example:
                    // 3599 keeps 45 dp and 3600 widens to 70 dp; the width is changed only when it
                    // differs.
                    if (time < 3600 && timerView.width != DisplayUtil.dpToPx(this@Baby2DeviceFragment.activity, 45f)) {
                        lp.width = DisplayUtil.dpToPx(this@Baby2DeviceFragment.activity, 45f)
                        timerView.layoutParams = lp
                    } else if (time >= 3600 && timerView.width != DisplayUtil.dpToPx(this@Baby2DeviceFragment.activity, 70f)) {
                        lp.width = DisplayUtil.dpToPx(this@Baby2DeviceFragment.activity, 70f)
                        timerView.layoutParams = lp
                    }
                }
                val timeView = if (isLandscape) hintText else heartTimerView
                timeView?.text = timeVal
                if (time == 3) {
                    /*开始录像三秒后再次激活录像按钮*/
                    btnVideoRecord!!.isEnabled = true
                    btnFullVideoRecord!!.isEnabled = true
                }
                val msgProgress = Message()
                msgProgress.what = 91
                msgProgress.arg1 = time + 1
                handler?.sendMessageDelayed(msgProgress, 1000L)
            }

            // Video is showing: the loader and sleep overlay are hidden, controls enabled, the
            // ring filled, and the connection retry counter cleared.
            661 -> {
                /*开始视频播放*/
                loadingLayout!!.visibility = View.GONE
                awakeLayout!!.visibility = View.GONE
                videoLayout!!.visibility = View.VISIBLE
                setControlsClickable(true)
                progressView?.setProgressNum(100f)
                pauseLiveStream()
                isPlay = false
                retryCount = 0
            }

            4 -> {
                /*0---5%----90%----100*/
                val progress = msg.obj as Float
                // Each tick adds one to progressBarNum. With progress 100 the ring follows the
                // counter up to 99 and never gives up; with any other value the counter is shown
                // up to 89 and showConnectSlowTips runs from tick 90. Example: restoreLayout
                // passes 90f, so ticks 1 to 89 move the ring and tick 90 shows the tips.
                progressBarNum++
                if (progress == 100f) {
                    if (progressBarNum < 100f) {
                        progressView!!.setProgressNum(progressBarNum.toFloat())
                    }
                } else if (progressBarNum < 90f) {
                    progressView!!.setProgressNum(progressBarNum.toFloat())
                } else {
                    /*连接不上的提示*/
                    showConnectSlowTips()
                }
            }

            // The refresh reads shared device data with several !! dereferences, so any exception
            // is caught and printed rather than stopping the looper.
            5 -> try {
                refreshDeviceState()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            6 -> {
                /*视频窗口底部文字更新*/
                if ("1" != Baby2App.babyData?.BE) {
                    return false
                }
                if (lastHeartTime == 0L || System.currentTimeMillis() - lastHeartTime > 3000L) {
                    lastHeartTime = System.currentTimeMillis()
                    val heartRate = msg.arg1
                    heartChart!!.setData(heartRate)
                    // Ranges of the reading: below 0 shows not sleeping, 0 to 6 shows detecting, 7
                    // to 100 shows the rate with a per-minute unit, and above 100 shows the
                    // playing state. Example: 24 shows the chart and "24" with the unit.
                    if (heartRate < 0) {
                        updateControlVisibility(false)
                        breathStateTipsView!!.setText(R.string.babypro2_breath_no_sleeping)
                        breathIcon!!.background =
                            resources.getDrawableForDensity(R.drawable.baby2_breath_no_sleeping, 0, null)
                    } else if (heartRate <= 6) {
                        updateControlVisibility(false)
                        breathStateTipsView!!.setText(R.string.babypro2_breath_detecting)
                        breathIcon!!.background =
                            resources.getDrawableForDensity(R.drawable.baby2_breath_detecting, 0, null)
                    } else if (heartRate <= 100) {
                        updateControlVisibility(true)
                        val value = String.format("%1\$s次/分", heartRate)
                        breathRateText!!.text = value
                    } else {
                        updateControlVisibility(false)
                        breathStateTipsView!!.setText(R.string.babypro2_breath_playing)
                        breathIcon!!.background =
                            resources.getDrawableForDensity(R.drawable.baby2_breath_playing, 0, null)
                    }
                }
            }

            8 -> {
                // The first DeviceMsg component is taken as humidity and the second as
                // temperature.
                val deviceMsg = msg.obj as DeviceMsg
                val (humidity, temperature) = deviceMsg
                // A value that is not a number or fails the range check is shown as "--". Example:
                // "23.5" passes and shows as 23.5 followed by the Celsius sign, while "abc" shows
                // "--".
                var isTemp = false
                try {
                    isTemp = VitalRangeUtils.isValidOutdoorTemperature(temperature.toFloat())
                } catch (e: Exception) {
                    // not a number: shown as "--"
                }
                var isHumidity = false
                try {
                    isHumidity = VitalRangeUtils.isValidPercentage(humidity.toFloat())
                } catch (e: Exception) {
                    // not a number: shown as "--"
                }
                val temperatureText = if (isTemp) temperature + "℃" else "--"
                val humidityText = if (isHumidity) "$humidity%" else "--"
                // Both label pairs get the same text, and only the pair for the current
                // orientation is shown.
                heartRateLabel!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                breathRateLabel!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                heartRateLabelLandscape!!.visibility = if (isLandscape) View.VISIBLE else View.GONE
                breathRateLabelLandscape!!.visibility = if (!isLandscape) View.GONE else View.VISIBLE
                heartRateLabel!!.text = temperatureText
                breathRateLabel!!.text = humidityText
                heartRateLabelLandscape!!.text = temperatureText
                breathRateLabelLandscape!!.text = humidityText
                // A climate reading means the stream is working, so a visible loader is hidden.
                val loading = loadingLayout
                if (loading != null && loading.visibility == View.VISIBLE) {
                    loadingLayout!!.visibility = View.GONE
                }
            }

            // Posted by refreshDeviceState after the AI mode changes, to rebuild the cards for the
            // new mode.
            9 -> {
                dismissLoadingDialog()
                resetHeartChart()
            }
        }
        return true
    }

    private fun onDirectionClick(direction: Int) {
        // Blocked for a shared account unless permissionControl is "0", and also while the baby
        // sleeps or device data is missing.
        if (accessLevel != 0 && "0" != camera?.permissionControl) {
            return
        }
        if (checkBabySleeping()) {
            return
        }
        if (Baby2App.babyData == null) {
            return
        }
        val phone = SpUtils.getString(this@Baby2DeviceFragment.activity, "PHONE")
        // Needs a stored phone number and a direction from 0 to 3: 0 is UP, 1 LEFT, 2 RIGHT and 3
        // DOWN. The command is built with device type "30" and the device's FH value.
        if (!TextUtils.isEmpty(phone) && direction >= 0 && direction < 4) {
            val data = Baby2App.babyData!!
            val directionKey = when (direction) {
                1 -> "LEFT"
                2 -> "RIGHT"
                3 -> "DOWN"
                else -> "UP"
            }
            val command = KeyCommandBuilder.buildKeyCommand("30", directionKey, phone, data.FH)!!
            sendCmd(command)
        }
    }

    private fun showUpdateVersionDialog(
        title: String?,
        content: String?,
        version: String?,
        description: String?,
        negativeText: String?,
        positiveText: String?
    ) {
        // Only one update dialog exists at a time, shown through the child fragment manager, and
        // it cannot be dismissed by tapping outside; its buttons come back through onConfirm and
        // onCancel.
        val activity = this@Baby2DeviceFragment.activity ?: return
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity) && updateLimitDialog == null) {
            val dialog = UpdateVersionDialog.newInstance(
                title, content, version, description, negativeText, positiveText, this
            )
            updateLimitDialog = dialog
            dialog?.isCancelable = false
            updateLimitDialog?.show(childFragmentManager, "noticeDialog")
            needShowNotice = false
        }
    }

    private fun changeRoute() {
        // The first callback only hides the loading dialog on the main dispatcher. The second
        // stores route 999 and calls retryConnect before hiding it.
        showLoadingDialog()
        val camera = this.camera
        if (camera != null) {
            DeviceStatusHelper.changeOtaRoute(camera.deviceName, camera.productId, route.toString(), {
                lifecycleScope.launch(Dispatchers.Main) {
                    dismissLoadingDialog()
                }
            }, {
                route = 999
                retryConnect()
                dismissLoadingDialog()
            })
        }
    }

    private fun onMusicClick() {
        // Music is blocked for accountPermissionLevel 1 and while the baby sleeps; an offline
        // device gets a connection toast.
        if (accountPermissionLevel == 1) {
            ToastUtil.showDefault(this@Baby2DeviceFragment.activity, resources.getString(R.string.share_accout_no_permission))
            return
        }
        if (checkBabySleeping()) {
            return
        }
        if (isBabyStateOn()) {
            openActivity(HappyMusicPlayActivity::class.java)
        } else {
            ToastUtil.showTop(this@Baby2DeviceFragment.activity, getString(R.string.camera_connet))
        }
    }

    private fun startCountdown(count: Int) {
        // Only a weak signal below 30 starts the five-second network dialog.
        if (count < 30) {
            countDownTimer.start()
        }
    }

    private fun playWonderfulMoments() {
        // Every path in logList becomes an 8000 ms frame with 1500 ms fades, looping. The drawable
        // is set and started again after each added frame, so once the loop ends it runs with all
        // frames.
        noPictureLayout!!.visibility = View.GONE
        momentAnimation = AnimationDrawable()
        try {
            // logList is copied under its own lock, as synchronizedList needs for iteration, so
            // adds from decrypt callbacks cannot break the loop.
            for (path in synchronized(logList) { ArrayList(logList) }) {
                val bitmap: Bitmap = BitmapFactory.decodeFile(path)
                val drawable = BitmapDrawable(resources, bitmap)
                momentAnimation!!.addFrame(drawable, 8000)
                momentAnimation!!.isOneShot = false
                momentAnimation!!.setEnterFadeDuration(1500)
                momentAnimation!!.setExitFadeDuration(1500)
                coverView!!.setImageDrawable(momentAnimation)
                momentAnimation!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var pictureButton: ImageView? = null
    var landscapeDialog: UpdateVersionDialog? = null

    private fun takeSnapshot2() {
        // Needs mounted external storage. The button shows its pressed icon for 200 ms, and the
        // capture result arrives later in the callback, which posts message 2 and tells the media
        // index about the new file.
        val activityCtx = this@Baby2DeviceFragment.activity ?: return
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(activityCtx, activityCtx.resources.getString(R.string.tips_no_sdcard))
            return
        }
        btnSnapshot!!.setImageResource(R.drawable.simcam_window_picture_press)
        val photoPath = FilePathUtil.getPhotoFilePath(activityCtx, camera?.deviceId)
        TencentIOT.getInstance().snapShot(monitorView!!, photoPath!!) { fileName, uri ->
            val message = Message()
            message.what = 2
            handler?.sendMessage(message)

            MediaFileDBUtils.onMediaChanged(photoPath)
        }
        btnSnapshot?.postDelayed({
            btnSnapshot!!.setImageResource(R.drawable.simcam_window_picture_nonpress)
        }, 200)
    }

    /**
     * 设置横竖屏切换后的布局
     */
    private fun setLandscapeLayout(landscape: Boolean) {
        // All label visibility and button icons are derived from the flag and the current
        // recording and talk state, so this can be called again without drifting.
        isLandscape = landscape
        heartRateLabel!!.visibility = if (landscape) View.GONE else View.VISIBLE
        breathRateLabel!!.visibility = if (landscape) View.GONE else View.VISIBLE
        heartRateLabelLandscape!!.visibility = if (landscape) View.VISIBLE else View.GONE
        breathRateLabelLandscape!!.visibility = if (landscape) View.VISIBLE else View.GONE
        setLoading(isSoundOn)
        updateSpeakButton(isSpeaking)

        if (landscape) {
            fullScreenLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            btnFullVideoRecord!!.setImageResource(if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
            liveTitleView!!.visibility = View.GONE
            controlBarView!!.visibility = View.INVISIBLE
            layoutPortraitTitle!!.visibility = View.GONE
            bottomLayout!!.visibility = View.GONE
            landscapeControlBar!!.visibility = View.VISIBLE
            landscapeBottomLayout!!.visibility = View.VISIBLE
            drawerContainer!!.visibility = View.GONE
            scrollView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.GONE
            // For a share without control permission the method returns before the landscape
            // control pad is shown.
            if (permissionStatus != 0 && "0" != camera?.permissionControl) {
                return
            }
            controlView!!.visibility = View.VISIBLE
        } else {
            liveTitleView!!.visibility = View.VISIBLE
            controlBarView!!.visibility = View.VISIBLE
            layoutPortraitTitle!!.visibility = View.VISIBLE
            bottomLayout!!.visibility = View.VISIBLE
            landscapeControlBar!!.visibility = View.GONE
            landscapeBottomLayout!!.visibility = View.GONE
            drawerContainer!!.visibility = View.VISIBLE
            scrollView!!.visibility = View.VISIBLE
            controlView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.VISIBLE
            // The portrait record bar and icon are synced with any recording started in landscape.
            layoutRecordBar!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            btnVideoRecord!!.setImageDrawable(resources.getDrawableForDensity(if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress, 0, null))
        }
    }

    internal fun hideFmPanel() {
        // Does nothing if the FM bar is already hidden; otherwise it resets the bar's text and
        // stops the player countdown.
        if (controlBar?.visibility == View.VISIBLE) {
            controlBar!!.visibility = View.GONE
            currentMusicView?.setText(getString(R.string.baby_FM_tips))
            deviceStateManager.stopCountdown()
        }
    }

    private fun checkFirmwareUpdate() {
        // Compares the newest server firmware with the device's version. Example: "pkg.120.zip"
        // and VER "110/2" give 120 against 110, so "CHECK_UPDATE,120" is sent and needShowNotice
        // is set. The parsed version is stored in the deviceName field.
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        val json = RequestParamBuilder.buildDeviceTypeParams(camera?.deviceType ?: 30)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(json), object : GsonObjectCallback<FirmwareVersionBean?>() {
            override fun onError(call: Call, e: IOException) {
            }

            override fun onSuccess(result: FirmwareVersionBean?) {
                if (result != null && Baby2App.babyData != null && result.is_success == 1) {
                    if (result.data.contains(".zip")) {
                        deviceName = result.data.substring(result.data.indexOf(".") + 1, result.data.indexOf(".zip"))
                    }
                    var currentVer = Baby2App.babyData!!.VER
                    // Only the part before "/" is the version compared as an integer here.
                    if (currentVer.contains("/")) { currentVer = currentVer.substringBefore("/") }
                    if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(currentVer) && deviceName!!.toInt() > currentVer.toInt()) {
                        sendCmd("CHECK_UPDATE,$deviceName")
                        needShowNotice = true
                    }
                }
            }
        })
    }

    private fun onAutoTimerExpired() {
        // Setting -1 stops counting until the next frame sets it back to 0 in render.
        autoTimerCount = -1
        // In landscape the 2K reminder is marked as seen, the network dialog closed and the
        // firmware check started; in portrait the floating window opens if overlays are allowed.
        if (isLandscape) {
            saveDeviceFlag()
            updateDialog?.dismiss()
            checkFirmwareUpdate()
        } else {
            checkOverlayPermission()
        }
    }

    private fun saveDeviceFlag() {
        // Read by is2KModeSaved; the key is per device.
        SPUtils.getInstance("BABY2").put("BABY2_2K_${camera?.deviceId}", true)
    }

    private fun saveDeviceVersion(version: String) {
        // Read by isFirmwareVersionChanged to suppress offering this version again.
        SPUtils.getInstance("BABY2").put("BABY2_VER_${camera?.deviceId}", version)
    }

    // 开始对讲
    private fun startTalk() {
        // Each tap toggles talk inside a main-dispatcher job. The job waits 1000 ms before
        // cancelling itself and further taps are ignored while it is active, so toggles are at
        // least one second apart.
        if (coroutineScope == null || !coroutineScope!!.isActive) {
            coroutineScope = lifecycleScope.launch(Dispatchers.Main) {
                isSpeaking = !isSpeaking
                if (isSpeaking) {
                    activity?.let { TencentIOT.getInstance().startSpeech(it, deviceId ?: "", 0)}
                    // Starting a talk is also recorded with the "intercom" action.
                    accessDevice("intercom")
                } else {
                    TencentIOT.getInstance().stopSpeech(deviceId ?: "")
                }
                updateSpeakButton(isSpeaking)
                delay(1000)
                cancel()
            }
        }
    }

    private fun openFloatWindow() {
        // finish only schedules the close, so activity is still available for the broadcast below.
        // The ordered broadcast is limited to this app's package and carries the camera, sound
        // state, key and device type for the floating window.
        activity?.finish()
        Intent().apply {
            action = "com.bridarex.haimababiai.action.FLOATWINDOW"
            setPackage(activity?.packageName)
            Bundle().apply {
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
        // Each tick is skipped while paused or while counting is off (-1). Example: render sets 0
        // on the last frame, ticks raise it to 1, 2, 3, 4 and 5, and on the fifth
        // onAutoTimerExpired runs on the main dispatcher.
        autoTimer.start(0, AUTO_TIMER_INTERVAL) {
            if (isPaused || autoTimerCount == -1) { return@start }
            if (++autoTimerCount == 5) {
                lifecycleScope.launch(Dispatchers.Main) {
                    onAutoTimerExpired()
                }
            }
        }
    }

    /**
     * Records an access event with the given action for the current camera.
     */
    private fun accessDevice(action: String = "accessDevice") {
        // this@Baby2DeviceFragment.activity must be an AppCompatActivity. Nothing is committed when camera is null.
        camera?.let { camera -> DeviceAccessUtils.commitAccess(this@Baby2DeviceFragment.activity as AppCompatActivity, camera.deviceId, camera.deviceType, camera.originalUid, action) }
    }

    private fun sendCmd(cmd: String, isACK: Boolean = true) {
        // Commands go through the stored xp2p and pending info with ack on by default; replies
        // arrive through commandCallback.
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, cmd, 0, isACK)
    }

    private fun checkOverlayPermission() {
        // Does nothing when overlays are not allowed.
        if (Settings.canDrawOverlays(activity)) {
            openFloatWindow()
        }
    }

    private fun enterFullScreen() {
        // The container, background and video all fill the screen before the orientation switch,
        // so the landscape layout needs no ratio.
        contentLayout!!.layoutParams = contentLayout!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        monitorBackgroundView!!.layoutParams = monitorBackgroundView!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        monitorView!!.layoutParams = monitorView!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Shows the stored thumbnail behind the video while the layout changes.
        loadThumbnail()
        setLandscapeLayout(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Open update dialogs are dismissed with state loss allowed, since rotation may already
        // have saved state.
        landscapeDialog?.dismissAllowingStateLoss()
        firmwareDialog?.dismissAllowingStateLoss()

        // Reapplies the stored scale, 0 by default.
        applyVideoScale(MMKV.defaultMMKV().decodeInt("VideoScale", 0))
    }

    private var isDeviceReady2 = false
    private var firmwareTipsView: ImageView? = null

    private fun setLoadingProgress(progress: Float) {
        // A run that is already active is kept, so calling twice does not restart the ring.
        if (fullscreenPending) {
            return
        }
        clearPreview()
        fullscreenPending = true
        // The counter starts from 0, and message 4 compares it with the passed progress value.
        progressBarNum = 0
        monitorBackgroundView!!.visibility = View.VISIBLE
        loadingLayout2!!.visibility = View.VISIBLE
        loadingLayout?.visibility = View.GONE
        connectSlowTipsView?.visibility = View.GONE
        checkReasonView?.visibility = View.GONE

        progressView!!.setMaxNum(100f)
        // TencentTimer runs the callback, which only posts message 4 with progress as its obj, so
        // the progress view itself is updated from the handler and not inside the timer callback.
        progressTimer.start(0, 40) {
            val message = Message()
            message.what = 4
            message.obj = progress
            handler?.sendMessage(message)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun enterPortraitLayout() {
        setDrawerOpen(false)
        val params = contentLayout!!.layoutParams
        val layoutParams = monitorView!!.layoutParams

        val width = resources.displayMetrics.widthPixels.toFloat()
        val height = resources.displayMetrics.widthPixels * 9.0f / 16.0f

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        params.width = width.toInt()
        params.height = height.toInt()
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        contentLayout!!.layoutParams = params
        monitorView!!.layoutParams = layoutParams

        setLandscapeLayout(false)

        // setLandscapeLayout(false) has just cleared isLandscape, so that check passes here. The
        // dialog appears only with the drawer flag set, both versions present and equal, and this
        // version not declined.
        val version = babyAge2
        if (drawerExpanded && !TextUtils.isEmpty(babyAge4) && !TextUtils.isEmpty(version) && !isLandscape) {
            if (version == babyAge4 && isFirmwareVersionChanged(version)) {
                showUpdateVersionDialog(
                    getString(R.string.firmware_update_discover_new_version),
                    deviceName,
                    babyAge4,
                    getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                    getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                    getString(R.string.firmware_version_no)
                )
            }
        }
    }

    private fun updateAiModeView() {
        // Rebuilds the AI mode title and feature list from the latest device data. Mode 0, 1 and 3
        // each get an icon and label; any other mode clears the icon. Each enabled feature appends
        // its label and a separator.
        val appData = Baby2App.babyData
        if(appData != null) {
            val mode = appData.curAIMode.toInt()

            val builder = StringBuilder()
            builder.append(getString(R.string.babypro2_setting_ai))
            builder.append("·")

            var aiModeDetail = StringBuilder()
            val iconRes: Int

            when (mode) {
                0 -> {
                    iconRes = R.drawable.baby2_ic_sleep_mode
                    builder.append("睡眠")
                    if ("1" == appData.APPEASE) {
                        aiModeDetail.append("哭声、")
                    }
                    if ("1" == appData.SLEEP_TRACKING) {
                        aiModeDetail.append("睡眠、")
                    }
                    if ("1" == appData.FENCE) {
                        aiModeDetail.append("围栏、")
                    }
                    // With BLOCK_MODE "0" the face-cover label depends only on BLOCK_TYPE; in
                    // other modes it also needs sleep tracking on.
                    if ("0" == appData.BLOCK_MODE) {
                        if (appData.BLOCK_TYPE.isNotEmpty() && "0" != appData.BLOCK_TYPE) {
                            aiModeDetail.append("遮脸、")
                        }
                    } else if ("1" == appData.SLEEP_TRACKING) {
                        if (appData.BLOCK_TYPE.isNotEmpty() && "0" != appData.BLOCK_TYPE) {
                            aiModeDetail.append("遮脸、")
                        }
                    }
                }
                1 -> {
                    iconRes = R.drawable.baby2_ic_parlor_mode
                    builder.append("客厅")
                    if ("1" == appData.APPEASE) {
                        aiModeDetail.append("哭声、")
                    }
                    if ("1" == appData.FENCE) {
                        aiModeDetail.append("围栏、")
                    }
                    if ("1" == appData.babyAppearNotify) {
                        aiModeDetail.append("活动提醒、")
                    }
                }
                3 -> {
                    iconRes = R.drawable.baby2_ic_alone_mode
                    builder.append("分房")
                    if ("1" == appData.APPEASE) {
                        aiModeDetail.append("哭声、")
                    }
                    if ("1" == appData.SLEEP_TRACKING) {
                        aiModeDetail.append("睡眠、")
                    }
                }
                else -> iconRes = 0
            }
            // drop the trailing separator
            if (aiModeDetail.contains("、")) {
                // Only the last separator is removed. Example: mode 1 with APPEASE and FENCE both
                // "1" ends with two labels and one separator between them.
                val index = aiModeDetail.lastIndexOf("、")
                aiModeDetail.deleteCharAt(index)
            }

            aiModeIconView?.setImageResource(iconRes)
            aiModeTextView?.text = builder

            val detail = aiModeDetail.toString()
            // The detail text is replaced only when it changes, so a running marquee is not
            // restarted on every reply.
            if (detail != aiDetailTextView?.text?.toString()) {
                aiDetailTextView?.text = aiModeDetail
                enableMarquee(aiDetailTextView)
            }
        }
    }

    private fun resetHeartChart() {
        // Elderly mode uses the reduced layout. Otherwise mode 1 shows only the parlor music card
        // with a 16:9 snapshot, mode 2 hides the three feature cards with a 16:9 snapshot, and
        // other modes show the three cards with a compact snapshot.
        if (ElderlyModeStore.isElderlyMode()) {
            applyLayoutMode(true)
            return
        }
        applyLayoutMode(false)
        breatheCard!!.visibility = View.VISIBLE
        breatheMonitoringCard!!.visibility = View.VISIBLE
        sleepCard!!.visibility = View.VISIBLE
        cardSleepMode!!.visibility = View.GONE
        updateLayoutAspect(true)

        if (camera?.babyMode == 1) {
            breatheMonitoringCard!!.visibility = View.GONE
            sleepCard!!.visibility = View.GONE
            breatheCard!!.visibility = View.GONE

            cardSleepMode!!.visibility = View.VISIBLE
            updateLayoutAspect(false)
        } else if (camera?.babyMode == 2) {
            breatheCard!!.visibility = View.GONE
            breatheMonitoringCard!!.visibility = View.GONE
            sleepCard!!.visibility = View.GONE
            updateLayoutAspect(false)
        }
    }

    private fun startMonitoring() {
        // The auto timer starts even when there is no network; it only counts after render sets
        // the counter to 0.
        startAutoTimer()

        val context = this@Baby2DeviceFragment.activity ?: return

        if (!CommonUtils.isNetworkConnected(context)) {
            ToastUtil.showDefault(context, context.resources.getString(R.string.no_net))
            return
        }
        // 100f becomes the progress value posted with each progress message; the progress maximum
        // is also 100.
        setLoadingProgress(100f)
        loadMarvellousInfo()
        startLiveStream()

        setSoundEnabled(isMicMuted)

        // The speak icon follows isMuted, which only refreshLiveLayout clears.
        updateSpeakButton(isMuted)

        // Re-enables the sleep card that openActivity disabled.
        setActionEnabled(true)
    }

    private fun requestFirmwarePopup(version: String, deviceId: String) {
        // Asks the server for a firmware prompt for this version and device, and shows the
        // firmware dialog with what comes back; popupId defaults to 0.
        activity?.let {
            FirmwarePopupManager.fetchPromptBox(it, 30, version, deviceId
            ) { promptDeviceId, title, popupId, img ->
                showFirmwareDialog(promptDeviceId, title, popupId ?: 0, img) }
        }
    }

    private fun applyQuality(quality: Int) {
        // Persists the index under the key getSaveQuality reads. quality indexes
        // resolutionStringIds, so only 0, 1 and 2 are valid.
        MMKV.defaultMMKV().encode("baby2_save_quality", quality)
        qualityMode = quality
        btnSleepMode!!.setText(resolutionStringIds[quality])
        btnQuality!!.setText(resolutionStringIds[quality])
    }

    private fun stopRecordTimer() {
        // Turning the count off as well stops the tick from reaching 5 if the timer fires once
        // more.
        autoTimer.stop()
        autoTimerCount = -1
        isMonitoring = false
    }

    internal fun refreshDeviceState() {
        // Applies the latest device reply to the whole page; returns at once when no reply exists
        // yet. It runs from message 5, from initStatusViews, and after the 2K and status
        // callbacks.
        val data = Baby2App.babyData ?: return
        val current = camera
        // A GetAIMode reply, a missing camera or a changed mode stores the new mode and posts
        // message 9, which rebuilds the cards for it.
        if ("GetAIMode" == data.REQUEST_CMD || current == null
            || current.babyMode != data.curAIMode.toInt()
        ) {
            camera?.babyMode = data.curAIMode.toInt()
            handler?.sendEmptyMessage(9)
        }
        updateAiModeView()
        setSleepViewState("1" == data.YSGN)
        // Message 12 opens the AI setting dialog, which checks for a paused device itself.
        handler?.sendEmptyMessage(12)
        // Firmware fields are read only from CHECK_UPDATE and CHECK_ONLINE replies.
        if ("CHECK_UPDATE" == data.REQUEST_CMD || "CHECK_ONLINE" == data.REQUEST_CMD) {
            bindStatus = data.FIRMWARE
            // A FIRMWARE value of "1" for the owner shows the update marker and checks notes for
            // the first version part; otherwise the marker is hidden and the newest server version
            // is checked.
            if ("1" == bindStatus && permissionStatus == 0) {
                headerLayout!!.visibility = View.VISIBLE
                if (!babyAge2.isNullOrEmpty()) {
                    checkFirmwareUpdate(babyAge2!!)
                }
            } else {
                headerLayout!!.visibility = View.GONE
                if (!isDeviceReady2) {
                    checkFirmwareUpdate()
                }
            }
            if (data.VER.isNotEmpty()) {
                val appCamera = Baby2App.camera
                val cacheKey = "baby_firmware_version_30_" + appCamera?.deviceId
                val version: String
                // VER may carry two versions separated by "/"
                if (data.VER.contains("/")) {
                    // Example: VER "120/35" stores "120" in babyAge2 and caches "35"; without "/"
                    // the whole value is cached.
                    babyAge2 = data.VER.substringBefore("/")
                    version = data.VER.substringAfter("/")
                } else {
                    version = data.VER
                }
                CacheStore.getInstance().put(cacheKey, version)
                // The per-device value is cleared each new day by onBeforeCreate and set to
                // today's date by updateReportBadge, so the prompt is requested only while it is
                // empty.
                if (TextUtils.isEmpty(SpUtils.getString(this@Baby2DeviceFragment.activity, camera?.deviceId))) {
                    requestFirmwarePopup(data.VER, data.DEVID)
                }
            }
        }
        // SD states other than "1" and "2" hide the SD icon. For a share the spacer keeps 45 dp;
        // with an SD warning the icon and a 20 dp spacer are shown, or the owner's title moves 20
        // dp to the right.
        if ("1" != data.SD_STATE && "2" != data.SD_STATE) {
            sdCardIcon!!.visibility = View.GONE
            if (permissionStatus != 0) {
                permissionView!!.visibility = View.VISIBLE
                val params = permissionView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                permissionView!!.layoutParams = params
            } else {
                permissionView!!.visibility = View.GONE
            }
        } else {
            sdCardIcon!!.visibility = View.VISIBLE
            permissionView!!.visibility = View.VISIBLE
            if (permissionStatus != 0) {
                val params = permissionView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                permissionView!!.layoutParams = params
            } else {
                val params = babyAgeView!!.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                babyAgeView!!.layoutParams = params
            }
        }
        showSdCardDialog(data.SD_STATE)
        updateWifiSignal(data.WIFI_SIGNAL)
        // BE "1" means breath monitoring is on; otherwise the chart line and card are reset to the
        // off state.
        if ("1" == data.BE) {
            heartChart!!.setLineVisible(true)
            breathStateView!!.text = resources.getString(R.string.baby_breathe_monitoring_normal)
        } else {
            heartChart!!.setLineVisible(false)
            resetHeartChart()
            breathRateText!!.setText(R.string.baby_breathe_monitoring_tips_null)
            breathStateView!!.text = resources.getString(R.string.baby_breathe_monitoring_closed)
        }
        deviceStateManager.setPlayMode(data.FM_MODE)
        deviceStateManager.setDeadline(data.END_PLAYTIME)
        updateMusicState(data.MUSIC_APPEASING, data.APPEASE)
    }

    private fun clearPreview() {
        // Stopping the timer is enough: the ring only moves through message 4, which the timer
        // posts.
        progressTimer.stop()
    }

    private fun applyLayoutMode(fullscreen: Boolean) {
        // true is the reduced elderly layout, which hides feature cards and record and snapshot
        // buttons, adds 100 px bottom padding, uses a 200 dp snapshot card and moves three buttons
        // into the drawer container; false restores the default with a 103 dp card.
        layoutLandscapeBar?.visibility = if (fullscreen) View.INVISIBLE else View.VISIBLE
        breatheMonitoringCard?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        rootView?.findViewById<LinearLayout>(R.id.secondLayout)?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        btnFullVideoRecord?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        btnFullSnapshot?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        btnVideoRecord?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        btnSnapshot?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        musicCheckView?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        rootView?.findViewById<View>(R.id.musicLine)?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        scrollView?.setPadding(0, 0, 0, if (fullscreen) 100 else 0)

        val layoutParams = cardSnapshot?.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams?.let {
            activity?.let { act ->
                it.height = CommonUtils.dpToPx(act, if (fullscreen) 200F else 103f)
                cardSnapshot?.layoutParams = it
            }
        }

        if (fullscreen) {
            drawerContainer?.removeAllViews()
            drawerContainer?.addView(btnMenu)
            drawerContainer?.addView(btnPlayback)
            drawerContainer?.addView(btnMicrophone)
            btnSettings?.visibility = View.GONE
        }
    }

    private fun refreshLiveLayout() {
        // Ends any recording or talk before stopping the stream, so no recording file is left open
        // on a dead stream.
        if (isRecording) toggleRecording()
        if (isMuted) {
            updateSpeakButton(false)
            TencentIOT.getInstance().stopSpeech(deviceId2 ?: "")
            isMuted = false
        }
        TencentIOT.getInstance().stopStream()
    }

    /** resolve current video quality from settings **/
    private fun getSaveQuality(): Pair<Int, String> {
        // Reads the stored quality, 1 by default, and maps 0, 1 and 2 to the stream names used by
        // startStream; any other stored value gets "high" but keeps its id.
        val id = MMKV.defaultMMKV().decodeInt("baby2_save_quality", 1)
        val label = when (id) {
            0 -> "super/2k"
            1 -> "high"
            2 -> "standard"
            else -> "high"
        }
        return id to label
    }

    private fun setActionEnabled(enabled: Boolean) {
        // Sets the sleep card's enabled, clickable and focusable states together.
        sleepCard!!.isEnabled = enabled
        sleepCard!!.isClickable = enabled
        sleepCard!!.isFocusable = enabled
    }

    private fun pauseLiveStream() {
        // Hides the background image one second later, so the first frames cover it first, and
        // stops the loading ring.
        monitorBackgroundView?.postDelayed({ hideImageView() }, 1000L)
        fullscreenPending = false
        loadingLayout2!!.visibility = View.GONE
        clearPreview()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || data.extras == null) return
        // Request code 1 comes from openSetting; a non-empty new name replaces both title views
        // and the camera's name.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            data.extras?.getString("deviceName")?.let { name ->
                if (!TextUtils.isEmpty(name)) {
                    babyAgeView!!.text = name
                    babyAgeView!!.setSingleLine(true)
                    babyAgeView!!.isSelected = true
                    deviceNameSubView!!.text = name
                    camera?.name = name ?: ""
                }
            }
        }
    }

    /**
     * Starts or stops a local recording, driven by isRecording. Starting creates the file and
     * updates the UI before startRecord; a non-zero result deletes the file and rolls the UI back.
     * Stopping removes timer message 91, keeps the file on result 0 and deletes it otherwise.
     */
    fun toggleRecording() {
        if (this@Baby2DeviceFragment.activity == null) return
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(this@Baby2DeviceFragment.activity, getString(R.string.tips_no_sdcard))
            return
        }
        if (!isRecording) {
            recordPath = FilePathUtil.getLocalVideoPath(this@Baby2DeviceFragment.activity, camera?.deviceId)
            FileUtils.createOrExistsFile(recordPath)
            isRecording = true
            setRecordingUi(true, "00:00")
            if (TencentIOT.getInstance().startRecord(recordPath) != 0) {
                ToastUtil.showCenter(activity, getString(R.string.toast_record_error))
                FileUtils.delete(recordPath)
                isRecording = false
                setRecordingUi(false, "")
                return
            }
            // Starts the recording timer at 0 seconds; message 91 then reposts itself every
            // second.
            val msg = Message()
            msg.what = 91
            msg.arg1 = 0
            // Retry until the timer message is queued
            var sent = handler?.sendMessage(msg) ?: false
            while (!sent) {
                sent = handler?.sendMessage(msg) ?: false
            }
        } else {
            isRecording = false
            val retCode = TencentIOT.getInstance().stopRecord()
            handler?.removeMessages(91)
            if (retCode == 0) {
                MediaFileDBUtils.onMediaAdded(recordPath)
                ToastUtil.showTop(this@Baby2DeviceFragment.activity, this@Baby2DeviceFragment.activity.resources.getString(R.string.toast_record_ok))
            } else {
                FileUtils.delete(recordPath)
                ToastUtil.showTop(this@Baby2DeviceFragment.activity, this@Baby2DeviceFragment.activity.resources.getString(R.string.toast_record_fail))
            }
            setRecordingUi(false, "")
        }
    }

    fun showToastAndReset(quality: Int, toastText: Int) {
        // The quality is set even without a host activity; only the toast needs one.
        applyQuality(quality)
        if (this@Baby2DeviceFragment.activity != null) {
            ToastUtil.showTop(this@Baby2DeviceFragment.activity, this@Baby2DeviceFragment.activity.resources.getString(toastText))
        }
    }

    // --- lifecycle: onHiddenChanged ---
    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding and showing through fragment transactions mirror onPause and onResume, which
        // return early while hidden, so exactly one of the two paths runs for each change.
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            stopMonitor()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
        } else {
            HappyMusicApp.getMp3Info()
            TencentIOT.getInstance().registerCallback(commandCallback)
            Baby2App.addDeviceStatusCallback(deviceStatusCallback)
            loadThumbnail()
            checkWatchTime()
            // Unlike onResume, monitoring starts after a 500 ms delay on the main dispatcher.
            val state = camera?.babyState
            when {
                // Babystate 0 shows the offline screen; -1003 connects again and starts the video.
                state != null && state == 0 -> showOfflineState()
                state != null && state == -1003 -> reconnectLive()
                else -> lifecycleScope.launch(Dispatchers.Main) {
                    delay(500.milliseconds)
                    startMonitoring()
                }
            }
            setSoundEnabled(isMicMuted)
        }
        super.onHiddenChanged(hidden)
    }

    fun restoreLayout() {
        // Restarts the loader with progress 90, so the slow-connection tips appear after 90 ticks
        // without a frame.
        pauseLiveStream()
        resetHeartChart()
        setLoadingProgress(90f)
    }

    // --- update / firmware dialog callbacks ---
    override fun onConfirm(fragment: DialogFragment, tag: Int) {
        // Tag 0 opens the firmware update screen for this device. Tag 1 runs the release-notes
        // check again, for the owner only and only when the firmware flag is "1".
        fragment.dismiss()
        when (tag) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putString("BEAT", "")
                ActivityUtils.startActivity(this@Baby2DeviceFragment.activity, Baby2FirmwareUpdateActivity::class.java, bundle)
            }

            1 -> {
                if (!TextUtils.isEmpty(bindStatus) && !TextUtils.isEmpty(babyAge2)) {
                    if ("1" == bindStatus && permissionStatus == 0) {
                        if (!TextUtils.isEmpty(babyAge2)) {
                            checkFirmwareUpdate(babyAge2 ?: "")
                        }
                    }
                }
            }
        }
    }

    override fun destroy() {
        // Stops the service and unregisters the float receiver from the activity it was registered
        // on; runCatching covers a receiver that is no longer registered.
        Baby2App.stopTencentService()
        floatReceiverHost?.let { runCatching { it.unregisterReceiver(FloatWindowReceiver.instance) } }
        floatReceiverHost = null
    }

    override fun onPause() {
        // Stops monitoring and drops both callbacks while the page is not in front; a hidden page
        // was already stopped by onHiddenChanged.
        super.onPause()
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()
        stopMonitor()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onResume() {
        // Registers callbacks and picks a start path from babyState: 0 shows the offline screen,
        // -1003 reconnects, and anything else starts monitoring straight away.
        super.onResume()
        if (isHidden) return
        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
        loadThumbnail()
        checkWatchTime()
        val state = camera?.babyState
        when {
            state != null && state == 0 -> showOfflineState()
            state != null && state == -1003 -> reconnectLive()
            else -> startMonitoring()
        }
        setSoundEnabled(isMicMuted)
    }

    fun showBreathNotice() {
        // The listener is attached after show; the dialog's buttons can only be pressed later, so
        // they still reach it.
        if (ActivityUtils.isActivityAlive(this@Baby2DeviceFragment.activity)) {
            val noticeDialog = BreathNoticeDialog()
            noticeDialog.isCancelable = false
            noticeDialog.show(childFragmentManager, "breathNotice")
            noticeDialog.listener = object : BreathNoticeDialog.Listener {
                override fun onBreathSettingClick(dialogFragment: DialogFragment) {
                    // Breath settings need an online device, a slow enough tap and the owner
                    // account; the current BE value is passed as "isBreathOpen".
                    if (!isBabyStateOn()) {
                        ToastUtil.showCenter(this@Baby2DeviceFragment.activity, this@Baby2DeviceFragment.activity.getString(R.string.device_not_online))
                        return
                    }
                    if (FastClickUtils.isFastClick(this@Baby2DeviceFragment.requireView())) {
                        return
                    }
                    if (permissionStatus != 0) {
                        ToastUtil.showDefault(this@Baby2DeviceFragment.activity, resources.getString(R.string.share_accout_no_permission))
                        return
                    }
                    dialogFragment?.dismissAllowingStateLoss()
                    val be = if (Baby2App.babyData != null) {
                        Baby2App.babyData!!.BE
                    } else {
                        ""
                    }
                    val bundle = Bundle()
                    bundle.putBoolean("isBreathOpen", TextUtils.equals("1", be))
                    ActivityUtils.startActivity(activity, Baby2SleepBreathingActivity::class.java, bundle)
                }

                override fun onHelpVideoClick(dialogFragment: DialogFragment) {
                    dialogFragment?.dismissAllowingStateLoss()
                    UrlLauncher.openUrl(
                        activity,
                        "https://www.vendor.example/baby-plus-app/baby-plus-sleep-quality.html"
                    )
                }
            }
        }
    }

    // --- view creation ---

    override fun onBeforeCreate() {
        // Resets the per-device daily value when it is not today's date, which lets
        // refreshDeviceState request the firmware prompt again that day.
        super.onBeforeCreate()
        initDeviceData()
        // Reset the stored per-device value when it does not match today's date
        if (SpUtils.getString2(this@Baby2DeviceFragment.activity, camera?.deviceId) != DateUtil.getTodayDate()) {
            SpUtils.putString(this@Baby2DeviceFragment.activity, camera?.deviceId, "")
        }
    }

    override fun createView(): View {
        // The order below matters: EventBus subscribers and the handler must exist before messages
        // arrive, and camera must be set before bindViews, whose VIP binding reads it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        scaleOptions = arrayOf(this@Baby2DeviceFragment.activity.getString(R.string.baby_fullscreen_scale), "16:9")
        camera = Baby2App.camera

        // The launcher is registered only when overlays are not yet allowed; with permission
        // already granted the receiver is registered at once.
        if (!Settings.canDrawOverlays(activity)) {
            overlayPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleActivityResult(result)
            }
        } else {
            registerFloatWindowReceiver()
        }

        // An existing root view is reused, so views and listeners are bound to the same layout
        // again.
        if (rootView == null) {
            rootView = View.inflate(this@Baby2DeviceFragment.activity, R.layout.baby2_fragment_device_unfullscreen, null)
        }
        findFullscreenViews()
        bindViews()
        bindClickListeners()
        loadDeviceConfig()
        // contentLayout stays the picture's container (monitor_top), which full screen resizes.
        rootView?.findViewById<ConstraintLayout>(R.id.autoReload)?.setOnClickListener { onEmptyClick(it) }

        heartChart!!.setChartPadding(12, 37, 12, 7)
        heartChart!!.setParams(
            Color.parseColor("#EBF3FF"), false,
            Color.parseColor("#5F9BFF"), 45, 80, 2950L, 40f
        )
        breathRateText!!.setText(R.string.baby_breathe_monitoring_tips_null)
        // The loader and background are sized to 16:9 to match the video.
        AspectRatioUtil.adjustViewTo16x9(this@Baby2DeviceFragment.activity, loadingLayout)
        AspectRatioUtil.adjustViewTo16x9(this@Baby2DeviceFragment.activity, monitorBackgroundView)
        setActionEnabled(true)
        // Applies any device data that arrived before the views existed; it returns at once if
        // there is none.
        initStatusViews()
        setLoading(false)
        return rootView!!
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    override fun onCancel(fragment: DialogFragment, tag: Int) {
        // Tag 0 handles a declined update: the part of VER before "/" must be a number above a
        // fixed constant, and then the part after "/" is saved as declined. A non-numeric version
        // is caught and nothing is saved.
        fragment.dismiss()
        when (tag) {
            0 -> {
                if (Baby2App.babyData == null) return
                var verCode = Baby2App.babyData!!.VER ?: ""
                if (TextUtils.isEmpty(verCode)) return
                var nextUpdate = ""
                if (verCode.contains("/")) {
                    nextUpdate = verCode.substringAfter("/")
                    verCode = verCode.substringBefore("/")
                }
                try {
                    val verInt = verCode.toInt()
                    val todayInt = 20220826
                    if (verInt > todayInt) {
                        if (!TextUtils.isEmpty(nextUpdate)) saveDeviceVersion(nextUpdate)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    var isSpeaking = false
    var isRecordStatus = false

    var controlPermission = 0

    var voicePermission = 0
    var cardSleep: CardView? = null
    var cardMode: CardView? = null
    var rlVideo: RelativeLayout? = null
    var tvDeviceState: TextView? = null
    var ivLight: ImageView? = null
    var ivBack: ImageView? = null
    var ivSleep: ImageView? = null
    var ivSpeak: ImageView? = null
    var rlLoading: RelativeLayout? = null
    var tvTitle: TextView? = null
    var ivVoice: ImageView? = null
    var deviceStatusId = 0
    var netStatus = 0
    var ivMenu: ImageView? = null
    var videoScaleItems: Array<String>? = null
    var permissionJson: String? = null
    var clPortrait: ConstraintLayout? = null
    var clLandscape: ConstraintLayout? = null
    var tvBabyAge: TextView? = null

    var resolutionType = 1

    var permissionAction = ""
    var lightSwitch = true
    var isAudioEnable = true

    fun showPortraitView() {
        // Restarts the loader at progress 100, restores the portrait container, clears the stored
        // device data and asks for fresh state 500 ms later.
        setMonitorRatio(100f)
        landscapeBottomLayout!!.visibility = View.GONE
        clPortrait!!.visibility = View.VISIBLE
        setLoading(isAudioEnable)
        refreshControlViews()
        Baby2App.updateBabyData(null)
        handler?.postDelayed({ requestDeviceState() }, 500L)
    }

    override fun onRefresh() {
        // Marks the camera -1003 so the next resume or show reconnects, and drops both callbacks
        // until onReconnect.
        super.onRefresh()
        if (isHidden) return
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onReconnect() {
        super.onReconnect()
        if (isHidden) return
        // Re-registers the callbacks dropped by onRefresh, unless the page is hidden.
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onClick(v: View) {
        // Dispatches by view id; everything below needs a context for toasts and dialogs.
        if (context == null) return
        when (v.id) {
            // The full_screen button sets landscape before enterFullScreen, closes the drawer, and
            // resets the drawer icon.
            R.id.full_screen -> {
                btnMicrophone!!.setImageResource(R.drawable.babypro_menu_unselect)
                isLandscape = true
                toggleLightView(false)
                enterFullScreen()
            }
            R.id.float_window, R.id.full_float_window -> {
                // Floating window needs the overlay permission first
                if (!Settings.canDrawOverlays(activity)) {
                    requestOverlayPermission()
                } else {
                    openFloatWindow()
                }
            }
            // Resolution changes need an online device and no device-side recording
            // (isRecordStatus from YSGN or SEI). The popup is kept per context, and a tap hides it
            // if open or shows it 200 ms later.
            R.id.quality_change -> {
                if (!isBabyStateOn()) return
                if (isRecordStatus) {
                    ToastUtil.showTop(context, requireContext().resources.getString(R.string.live_view_record_resolution_block))
                    return
                }
                val act = activity
                if (act != null && act.isFinishing) return
                if (ResolutionPopupHelper.getOrCreate(requireContext()).isShowing()) {
                    ResolutionPopupHelper.getOrCreate(requireContext()).dismiss()
                } else {
                    ResolutionPopupHelper.getOrCreate(requireContext())
                        .createPopup("30", layoutPortraitTitle, clPortrait, resolutionType) { switchResolution(it) }
                        .scheduleShow(200L)
                }
            }
            // Storage permission is requested first, and the recording starts or stops only when
            // granted.
            R.id.bt_videoRecord, R.id.btn_full_videoRecord -> {
                if (!checkBabySleeping()) {
                    permissionAction = "videoRecord"
                    PermissionHelper.requestStorage(requireActivity()) { onRecordPermissionResult(it) }
                }
            }
            R.id.bt_picture, R.id.btn_full_snapshot -> {
                if (!checkBabySleeping()) {
                    permissionAction = "picture"
                    PermissionHelper.requestStorage(requireActivity()) { onPicturePermissionResult(it) }
                }
            }
            // Offline devices are refused. For a share with control restrictions this opens the
            // music detail screen unless music is blocked. Otherwise it turns appeasing off when
            // both flags are on, or sets the cry setting (a blank value becomes "0") and turns it
            // on. Example: CRY_APPEASE "2" sends "BABY_CRY_APPEASE,1,2".
            R.id.musicCheck, R.id.fmParlorLayout -> {
                if (camera == null || !isBabyStateOn()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                if (controlPermission != 0) {
                    if (musicPermission == 1) {
                        ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                        return
                    }
                    openActivity(HappyMusicDetailActivity::class.java)
                    return
                }
                if (!checkBabySleeping()) {
                    val data = Baby2App.babyData ?: return
                    if (data.APPEASE == "1" && data.MUSIC_APPEASING == "1") {
                        sendCmd("MUSIC_APPEASING,0")
                    } else {
                        sendCmd("BABY_CRY_APPEASE,1," + if (data.CRY_APPEASE != " ") data.CRY_APPEASE else "0")
                        sendCmd("MUSIC_APPEASING,1")
                    }
                }
            }
            // bt_speak is btnPlayback; talk needs speak permission, an awake baby and microphone
            // access, which is requested if missing.
            R.id.bt_speak -> {
                if (speakPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (!checkBabySleeping()) {
                    if (PermissionHelper.hasMicrophonePermission(context)) {
                        startTalk()
                    } else {
                        PermissionHelper.requestMicrophone(requireActivity()) { onSpeakPermissionResult(it) }
                    }
                }
            }
            // bt_voice is btnMenu; it flips live audio for an online device with voice permission.
            R.id.bt_voice -> {
                if (!isBabyStateOn()) return
                if (voicePermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (!checkBabySleeping()) {
                    switchAudio(!isAudioEnable)
                }
            }
            // iv_light is btnMicrophone; it toggles the drawer, where lightSwitch true means
            // closed, so passing it opens the drawer. It needs permission, an online device and
            // device data.
            R.id.iv_light -> {
                if (controlPermission != 0) {
                    if ("0" != camera?.permissionControl) {
                        ToastUtil.showDefault(context, getString(R.string.account_authorization))
                        return
                    }
                }
                if (camera == null || !isBabyStateOn()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                if (Baby2App.babyData == null) {
                    requestDeviceState()
                    return
                }
                toggleLightView(lightSwitch)
            }
            R.id.iv_back -> goBack()
            // iv_sleep is btnSettings and asks to put the camera to sleep; tv_device_state01,
            // shown on the sleep overlay, asks to wake it.
            R.id.iv_sleep -> {
                if (isBabyStateOn()) showSleepModeDialog(true)
            }
            R.id.tv_device_state01 -> {
                if (isBabyStateOn()) showSleepModeDialog(false)
            }
            R.id.fullback_video -> enterPortraitLayout()
            R.id.btn_local_voice -> {
                if (voicePermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                switchAudio(!isAudioEnable)
            }
            R.id.btn_full_speak -> {
                if (speakPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (!checkBabySleeping()) {
                    if (PermissionHelper.hasMicrophonePermission(context)) {
                        startTalk()
                    } else {
                        PermissionHelper.requestMicrophone(requireActivity()) { onSpeakPermissionResult(it) }
                    }
                }
            }
            R.id.qualitychange_bt -> {
                if (isRecordStatus) {
                    ToastUtil.showTop(context, requireContext().resources.getString(R.string.live_view_record_resolution_block))
                    return
                }
                val act = activity
                if (act != null && act.isFinishing) return
                if (ResolutionDialogHelper.getOrCreate(requireContext()).isShowing()) {
                    ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
                } else {
                    val current = activity
                    if (current != null && !current.isFinishing) {
                        val host = activity
                        if (host != null && !host.isDestroyed) {
                            ResolutionDialogHelper.getOrCreate(requireContext())
                                .setDevice(resolutionType, "30")
                                .setListener { switchResolution(it) }
                                .showResolutionMenu()
                        }
                    }
                }
            }
            // Opening the sleep report stores today's date for this device and passes device type
            // 30.
            R.id.card_sleep -> {
                if (FastClickUtils.isFastClickSlow(sleepCard!!, true)) return
                updateReportBadge(false)
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putInt("deviceType", 30)
                ActivityNavigator.startActivity(activity, BelreDexActivity::class.java, bundle)
            }
            // Both FM cards open the music detail screen; the slow fast-click check uses sleepCard
            // as its anchor for both.
            R.id.card_fm, R.id.cardFmParlor -> {
                if (musicPermission == 1) {
                    ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                if (checkBabySleeping()) return
                if (FastClickUtils.isFastClickSlow(sleepCard!!, true)) return
                if (isBabyStateOn()) {
                    openActivity(HappyMusicDetailActivity::class.java)
                } else {
                    ToastUtil.showTop(context, getString(R.string.camera_connet))
                }
            }
            // Motor reset works only with the drawer open (lightSwitch false), the baby awake and
            // the device online.
            R.id.btn_menu_reset -> {
                if (lightSwitch) return
                if (checkBabySleeping()) return
                if (!isBabyStateOn()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                sendCmd("SET_MOTOR_RESET")
                ToastUtil.showTop(context, getString(R.string.baby_menu_reset_tips))
            }
            // FENCE_ACTIVITY "0" opens the fence setup dialog; any other value sends the motor
            // back and shows a toast.
            R.id.btn_menu_fence -> {
                if (controlPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (lightSwitch) return
                if (checkBabySleeping()) return
                if (!isBabyStateOn()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                if (Baby2App.babyData == null) {
                    requestDeviceState()
                    return
                }
                val data = Baby2App.babyData!!
                if ("0" == data.FENCE_ACTIVITY) {
                    openFenceSettings()
                } else {
                    sendCmd("SET_MOTOR_BACK")
                    ToastUtil.showTop(context, getString(R.string.baby_menu_fence_tips))
                }
            }
            // SD state "1" and "2" block playback with their own toasts. Otherwise the live stream
            // and any talk are stopped before the playback screen opens.
            R.id.tv_playback_setting -> {
                if (Baby2App.babyData == null) {
                    requestDeviceState()
                    return
                }
                val data = Baby2App.babyData!!
                val sdState = data.SD_STATE
                if (sdState == "1") {
                    ToastUtil.showDefault(context, resources.getString(R.string.playback_no_sdcard))
                } else if (sdState == "2") {
                    ToastUtil.showDefault(context, resources.getString(R.string.sd_exception))
                } else {
                    refreshLiveLayout()
                    if (isSpeaking) {
                        startTalk()
                    }
                    ActivityNavigator.startActivity(context, Baby2PlayBackActivity::class.java, null)
                }
            }
            R.id.card_breathe_monitoring -> openActivity(Baby2SleepBreathingActivity::class.java)
            // The scale dialog shows two options from videoScaleItems, preselects the stored index
            // and applies the choice through applyVideoScale.
            R.id.videoScale -> {
                if (ResolutionDialogHelper.getOrCreate(requireContext()).isShowing()) {
                    ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
                }
                val scaleDialog = ResolutionDialogHelper.getOrCreate(requireContext())
                    .setDevice(MMKV.defaultMMKV().decodeInt("VideoScale", 0), "")
                    .setListener { applyVideoScale(it) }
                scaleDialog.showCustomResolutions(videoScaleItems!![0], videoScaleItems!![1], "")
            }
            // Opens the settings screen for mode 0, 1 or 3 once permission, debounce, sleep and
            // online checks pass; other modes do nothing.
            R.id.card_mode -> {
                if (controlPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (FastClickUtils.isFastClickSlow(modeCard!!, true)) return
                if (checkBabySleeping()) return
                if (isBabyStateOn()) {
                    when (camera?.babyMode) {
                        0 -> ActivityNavigator.startActivity(activity, Baby2SettingSleepActivity::class.java, null)
                        1 -> ActivityNavigator.startActivity(activity, Baby2SettingParlorActivity::class.java, null)
                        3 -> ActivityNavigator.startActivity(activity, Baby2SettingAloneActivity::class.java, null)
                    }
                } else {
                    ToastUtil.showTop(context, getString(R.string.camera_connet))
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Called only when the activity handles orientation changes itself; the two layout methods
        // also request the orientation, which repeats the current one.
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen()
        } else {
            enterPortraitLayout()
        }
    }

    fun startLiveStream() {
        // The share check may close the page, but the finally block still runs, so the stream is
        // set up in every case.
        try {
            // A private share outside its allowed watch time leaves the page
            val bean = Gson().fromJson(permissionJson, SetPermissionBean::class.java)
            // Gson returns null for a null JSON string, so a missing permission string skips the
            // check.
            if (bean != null && bean.isPrivate == 0) {
                if (WatchTimeUtils.isInWatchTime(WatchTimeUtils.getSyncedTime(), bean.watchtime)) {
                    goBack()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            TencentIOT.getInstance().registerCallback(commandCallback)
            NetworkApi.pushPrimaryAccountNotice(SpUtils.getString(context, "USERUID"), camera?.deviceId, camera?.shareName)
            initDeviceInfo()
            val (quality, streamQuality) = getSaveQuality()
            // The label update is posted to the main looper, while the stream starts at once with
            // the stored quality and current audio setting.
            Handler(Looper.getMainLooper()).post { applyQuality(quality) }
            TencentIOT.getInstance().startStream(monitorView, streamQuality, 0, isAudioEnable)
            requestDeviceState()
        }
    }

    var label: String? = null
    var iconView: ImageView? = null
    var thumbView: ImageView? = null
    var markView: ImageView? = null
    var animationDrawable: AnimationDrawable? = null
    var options: Array<String>? = null
    var note: String? = null
    var imageView: ImageView? = null

    override fun render() {
        // Called for each rendered frame: resets the no-frame counter and posts 661 while loading
        // or monitoring. 661 clears fullscreenPending but not isMonitoring, so frames keep posting
        // 661 while monitoring.
        autoTimerCount = 0
        if (fullscreenPending == true || isMonitoring == true) {
            handler?.sendEmptyMessage(661)
        }
    }

    /**
     * Empty: the surface needs no setup here.
     */
    override fun start(surface: Surface) {
    }

    fun updateControlVisibility(useCloudVideo:Boolean) {
        // true shows the chart and rate for a valid reading; false shows the status tip, icon and
        // cover.
        breathStateTipsView!!.visibility = if (useCloudVideo) View.GONE else View.VISIBLE
        breathIcon!!.visibility = if (useCloudVideo) View.GONE else View.VISIBLE
        breathCover!!.visibility = if (useCloudVideo) View.GONE else View.VISIBLE
        heartChart!!.visibility = if (useCloudVideo) View.VISIBLE else View.GONE
        breathRateText!!.visibility = if (useCloudVideo) View.VISIBLE else View.GONE
    }

    fun releaseResources() {
        // Full teardown for callers outside the lifecycle: stops monitoring and the service,
        // closes resolution menus and dialogs, posts a sticky RetryState and unregisters from
        // EventBus.
        stopMonitor()
        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().stopService(deviceId2.orEmpty())
        if (context != null) {
            ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
            ResolutionPopupHelper.getOrCreate(requireContext()).dismiss()
        }
        landscapeDialog?.dismiss()
        firmwareDialog?.dismiss()
        dismissLoadingDialog()
        handler?.removeMessages(91)
        Baby2App.bindActivity(null)
        EventBus.getDefault().postSticky(RetryState(true))
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    fun loadMarvellousInfo() {
        // Fetches the first page of five moments; skipped for shares with accessLevel 1 or when no
        // device id exists.
        logList.clear()
        val cam = camera
        if (TextUtils.isEmpty(cam?.deviceId) || accessLevel == 1) {
            return
        }
        val userUid = PreferenceHelper.getString(context, "USERUID")
        val deviceId = camera?.deviceId ?: ""
        val sVideoAll = UrlBuilder.buildUrl(
            "event/marvellous/v2/getMarvellousInfo",
            DeviceApiSigner.signDeviceQuery(deviceId, "1", "5", userUid!!),
            0
        )
        if (context == null) {
            return
        }
        OkHttp3Utils.getInstance().get(sVideoAll, object : GsonObjectCallback<BabyMarvellousBean>() {
            override fun onSuccess(baby2MarvellousBean: BabyMarvellousBean?) {
                // 500713 sends the user to login, as in checkFirmwareUpdate.
                if (baby2MarvellousBean != null && 500713 == baby2MarvellousBean.is_success) {
                    Router.redirectToLogin(context, true, true)
                    return
                }
                if (baby2MarvellousBean != null && baby2MarvellousBean.is_success == 1) {
                    // No moments shows the empty placeholder and clears the cover.
                    if (baby2MarvellousBean.data.data.isEmpty()) {
                        noPictureLayout!!.visibility = View.VISIBLE
                        coverView!!.setImageDrawable(null)
                        return
                    }
                    // Decrypt the newest thumbnail of at most five entries; refresh once the last entry's is ready
                    val h = baby2MarvellousBean.data.data.size.coerceAtMost(5)
                    // Only entries with thumbnails are decrypted; the animation starts when the
                    // callback for index h - 1 runs. Example: seven moments gives h = 5, and index
                    // 4's callback starts playback.
                    for (i in 0 until h) {
                        val info = baby2MarvellousBean.data.data[i].info
                        val size = info.size
                        if (size > 0) {
                            val thumbnail = info[size - 1].thumbnail
                            val secretName = info[size - 1].secretName
                            SimFileUtils.setImageDecrypt(
                                context,
                                PathConfig.IMAGE_DIR,
                                camera?.deviceId ?: "",
                                thumbnail,
                                secretName
                            ) { path ->
                                logList.add(path)
                                if (i == h - 1) {
                                    playWonderfulMoments()
                                }
                            }
                        }
                    }
                } else {
                    noPictureLayout!!.visibility = View.VISIBLE
                }
            }

            override fun onError(call: Call, e: IOException) {
                // A failed request shows the empty placeholder.
                noPictureLayout!!.visibility = View.VISIBLE
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        // Reloads the moments when another screen posts a refresh.
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousInfo()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        // Sticky so a rename made while the page was away still arrives; it is removed after use
        // so it is not delivered again.
        camera!!.name = messageEvent.text
        babyAgeView!!.text = camera?.name
        deviceNameSubView!!.text = camera?.name
        babyAgeView!!.isSingleLine = true
        babyAgeView!!.isSelected = true
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    // Members the merged pieces call; bodies worked out from their callers.
    private fun initDeviceData() { camera = Baby2App.camera }
    /**
     * Applies any stored device data to the freshly bound views.
     */
    private fun initStatusViews() = refreshDeviceState()
    /**
     * Rebuilds only the AI mode title and detail.
     */
    private fun refreshControlViews() = updateAiModeView()
    /**
     * True while the firmware update dialog is visible, which stops checkFirmwareUpdate from
     * offering another.
     */
    private fun isFirmwareUpgrading() = firmwareUpdateDialog?.isVisible == true
    /**
     * Reports only whether the 2K reminder was dismissed for this device.
     */
    private fun isSupport2K() = is2KModeSaved()
    private fun showUpgradeTip() = showSwitchTo2kDialog()
    /**
     * Both delayed permission paths run the stored capture action as if permission was granted.
     */
    private fun continueAfterPermission() = onCapturePermissionResult(true)
    private fun resumeAfterPermission() = onCapturePermissionResult(true)
    private fun onDeviceOnline() = requestDeviceState()
    /**
     * Each of these runs its action only on a granted result.
     */
    private fun onSpeakPermissionResult(granted: Boolean) { if (granted) startTalk() }
    private fun onRecordPermissionResult(granted: Boolean) { if (granted) toggleRecording() }
    private fun onPicturePermissionResult(granted: Boolean) { if (granted) takeSnapshot2() }
    private fun hideImageView() { monitorBackgroundView?.visibility = View.GONE }
    /**
     * Only closing has an effect: it stops speech; true does nothing.
     */
    private fun setMicOpen(open: Boolean) { if (!open) TencentIOT.getInstance().stopSpeech(deviceId2 ?: "") }
    /**
     * The ratio is forwarded as the progress value of the loading ring.
     */
    private fun setMonitorRatio(ratio: Float) = setLoadingProgress(ratio)
    /**
     * Both stop helpers call toggle methods, so they act only while recording or talking.
     */
    private fun stopRecordingVideo() { if (isRecording) toggleRecording() }
    private fun stopTalking() { if (isSpeaking) startTalk() }
    /**
     * Stores the requested audio state and applies it through setSoundEnabled.
     */
    private fun switchAudio(on: Boolean) { isAudioEnable = on; setSoundEnabled(on) }
    private fun toggleLightView(open: Boolean) = setDrawerOpen(open)
    /**
     * Holds the device-side record flag that blocks resolution changes.
     */
    private fun applyRecordState(on: Boolean) { isRecordStatus = on }
    /**
     * Writes today's date for this device, which stops firmware prompt requests until
     * onBeforeCreate clears it on another day.
     */
    private fun updateReportBadge(show: Boolean) { if (!show) SpUtils.putString(this@Baby2DeviceFragment.activity, camera?.deviceId, DateUtil.getTodayDate()) }

    companion object {
        private const val ARG_BABY_AGE = "babyAge"
        /**
         * One auto-timer tick per second, so five ticks means five seconds without a frame.
         */
        private const val AUTO_TIMER_INTERVAL = 1000L

        /**
         * Creates a new instance of [Baby2DeviceFragment] with the specified baby age.
         *
         * @param babyAge Baby age string parameter.
         * @return Configured Baby2DeviceFragment instance.
         */
        fun newInstance(babyAge: String?): Baby2DeviceFragment {
            // The age is stored under "babyAge", the key initDeviceInfo reads; a null age is read
            // back as "".
            val fragment = Baby2DeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }
}
