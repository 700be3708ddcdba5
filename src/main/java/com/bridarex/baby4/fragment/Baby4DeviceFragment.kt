/*
 * Drives the live-view screen for one baby camera reached through TencentIOT: it binds the
 * portrait and fullscreen views, starts and stops the video stream, and turns device replies into
 * UI state. Text commands go out through sendCommand. Replies come back on onCommandCallback and
 * deviceStatusCallback, JSON replies are stored through Baby4App, and most of them reach the views
 * through handler messages keyed by what codes: 4 progress, 5 device data, 6 baby state, 8
 * climate, 9 mode, 91 record timer and 661 first frame. Most handlers read the shared state in
 * Baby4App.getBabyData(), and camera.babyState decides whether controls respond. onResume and
 * onHiddenChanged(false) register the callbacks and start a refresh, while onPause and
 * onHiddenChanged(true) undo that through releaseResources2; in createView, bindViews must run
 * before the other binding steps because they dereference the views it finds.
 */
package com.bridarex.baby4.fragment

import com.blankj.utilcode.util.ClickUtils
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
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.agora.baby.data.LightData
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
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.libpag.PAGImageView
import java.util.Collections
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby4.activity.Baby4VirtualFenceActivity
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import api.UrlBuilder
import okhttp3.Call
import callback.DialogCallback
import java.io.IOException
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.SPUtils
import com.bridarex.agora.baby.data.AgoraMarvellousBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.device.util.FirmwarePopupManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.withContext
import android.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import com.bridarex.baby4.activity.Baby4SettingActivity
import com.bridarex.agora.baby.bean.UpdateContentBean
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.device.util.BabyTypeHelper
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import android.provider.Settings
import app.skin.config.ElderlyModeStore
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.SpUtils
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.x5web.UrlLauncher
import android.app.Activity
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.NewbieGuide
import app.lightmode.NoTopMarginLayoutParams
import java.util.ArrayList
import androidx.activity.result.ActivityResult
import com.bridarex.device.util.AspectRatioUtils
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby4.activity.Baby4SettingSleepActivity
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.device.tencent.BabyTencentAISettingDialog
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.app.HappyMusicApp
import app.dialog4.CorrectionDialog
import app.event.base.RecordPair
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DisplayUtil
import com.bridarex.baselib.util.VitalRangeUtils
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.device.util.DeviceStatusHelper
import anim.AnimUtils
import app.event.base.RetryState
import voice.VoiceMode
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.bridarex.baby4.activity.Baby4FirmwareUpdateActivity
import device.DeviceSessionHelper
import org.greenrobot.eventbus.EventBus
import kotlin.time.Duration.Companion.milliseconds
import android.content.res.Configuration
import android.view.Surface
import com.bridarex.baby4.activity.Baby4PlayBackActivity
import com.bridarex.baby4.activity.Baby4SettingAloneActivity
import com.bridarex.baby4.activity.Baby4SettingParlorActivity
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.sleep_report.activity.BelreDexActivity
import app.event.base.BabyRefreshEvent
import app.event.base.TextHolder
import org.greenrobot.eventbus.ThreadMode
import ui.permission.PermissionHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 婴儿设备监控主界面（Baby4 设备类型）
 * <p>
 * 负责展示婴儿监控设备的核心功能，包括：
 * <ul>
 *   <li>FM收音机播放控制</li>
 *   <li>设备状态同步（存储、信号等）</li>
 *   <li>老人模式适配</li>
 * </ul>
 */
/**
 * Baby4 相机页面
 */
class Baby4DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    private var deviceStateText: TextView? = null
    /**
     * True while a talk session started by speakEvent is open; switchLandscape passes it to
     * updateSpeakIcon so the icon for the orientation being entered matches the session.
     */
    private var isSpeaking = false
    /**
     * Set to 1 by parsePermissions when the shared settings carry a non-zero marvellous flag. A
     * value of 1 blocks the album tap in clickListener and makes loadMarvellousInfo return before
     * any request.
     */
    var marvellousPermission: Int = 0
    private var deviceStateSubText: TextView? = null
    /**
     * Read as an open-talk flag by stopStreaming, showSleepingState and the playback button, and
     * as the record-bar state by switchLandscape. clickListener clears it before opening the
     * album, and drag events on the drawer are ignored while it is true.
     */
    private var isRecording = false
    private var babyGuardStateText: TextView? = null

    /** 加载进度开始时隐藏的文本 */
    var feedText: TextView? = null

    /** 设备权限状态（0=完整控制权限，非0=受限权限） */
    var permissionStatus: Int = 0

    private var babyGuardTitleText: TextView? = null

    /**
     * 显示状态
     */
    /** 加载进度开始时隐藏的文本 */
    var statusText: TextView? = null

    private var wifiStateText: TextView? = null

    // ==================== 权限状态 ====================
    var collectPermission: Int = 0

    /** 老人模式下设为 INVISIBLE 的布局 */
    var overlayLayout: RelativeLayout? = null

    /** 受限权限下，permissionReview 为 "0" 时显示 */
    var changeRouteText: TextView? = null

    private var titleText: TextView? = null
    private var privacyCard: CardView? = null
    private var babyGuardCard: CardView? = null

    /** 设备名称文本（第二处显示） */
    var fullTitleText: TextView? = null

    /** 模式 3 及老人模式下显示的卡片 */
    var aiCardView: CardView? = null

    // fm
    private var fmParlorLayout: LinearLayout? = null

    private var modeDetailText: MarqueeTextView? = null
    var alarmCard: CardView? = null
    private var babyGuardLoadIcon: AppCompatImageView? = null

    // mode
    private var modeIcon: AppCompatImageView? = null

    private var modeCard: CardView? = null
    private var fmParlorCheckIcon: AppCompatImageView? = null

    // === 设备卡片 ===
    var deviceCard: CardView? = null

    private var deviceStateIcon: AppCompatImageView? = null
    private var babyGuardPagImage: PAGImageView? = null
    private var wifiSizeText: TextView? = null

    /** 标准模式下的主功能按钮容器 */
    var modeLayout: LinearLayout? = null

    private var babyGuardText: TextView? = null
    var sleepCard: CardView? = null
    private var babyGuardTopText: TextView? = null
    private var linkText: TextView? = null

    /** SD 卡状态图标 */
    var sdIconView: View? = null

    /**
     * Last animation type handed to BabyTypeHelper; updateBabyStatus replays the animation only
     * when the newly computed type differs from this value.
     */
    var babyType: BabyType? = null

    // ==================== 视图控件 ====================
    /** 设备名称文本 */
    var nameText: TextView? = null

    private var noticeDialog: UpdateVersionDialog? = null
    private var babyName: String? = null
    private var modeTitleText: TextView? = null

    /** 是否已经检查过本次固件升级 */
    var checkedUpdate = false

    var portraitStatusText: TextView? = null

    /** 设备设置信息（camera.settings） */
    var cameraSettings: String? = null

    private var portraitRecordLayout: RelativeLayout? = null
    /**
     * Registered in createView with the StartActivityForResult contract; its result goes to
     * handleDeviceNameResult, so a rename made on the settings screen shows up here on return.
     */
    var settingLauncher: ActivityResultLauncher<Intent>? = null
    private var anchorLayout: RelativeLayout? = null
    /**
     * Set by checkOtaContent when a notice could not be shown at that moment; exitFullScreen
     * checks it on the way back to portrait, and showUpdateNotice clears it once a notice is
     * created.
     */
    private var hasPendingUpdate = false

    /** 滚动视图（内容容器） */
    var scrollView: ScrollView? = null

    /**
     * Mirrors the masking field of the SEI data: "1" gives true, any other value false.
     */
    private var isUploading: Boolean = false

    /** 设备上报的固件状态（FIRMWARE） */
    var actionType: String? = null

    // UI Controls
    var fmParlorCard: CardView? = null

    var controlsLayout: ConstraintLayout? = null

    /** 加载进度布局 */
    var loadingLayout: LinearLayout? = null

    private var currentMusicText: TextView? = null
    private var babyStateLayout: ConstraintLayout? = null

    /** 连接进度百分比显示视图 */
    // ==================== UI Components ====================
    var loadingProgressView: CricleProgressBarTextView? = null

    private var elderlyCurrentMusicText: TextView? = null

    /**
     * 显示监控画面
     */
    private var monitorView: TencentMonitor? = null

    private var percentText: TextView? = null
    /**
     * Ticks counted since startProgress reset it; message 4 shows it as the percentage, one point
     * per tick.
     */
    private var progressCount: Int = 0
    private var temperatureText: TextView? = null
    var controlView: ControlView? = null
    var fullscreenRecordButton: AppCompatImageView? = null
    private var fullscreenSpeakButton: AppCompatImageView? = null

    /** 垂直抽屉控制布局 */
    var drawerLayout: VerticalDrawerControlLayout? = null

    /** 根视图引用 */
    // ==================== 视图组件 ====================
    // === 核心UI ===
    var rootView: View? = null

    // === 横屏控制 ===
    var fullscreenSnapshotButton: AppCompatImageView? = null

    private var controlMenuView: ControlMenuView? = null
    /**
     * Job of the last speakEvent toggle. While it is still active further toggles are refused,
     * which gives each toggle a one-second guard.
     */
    private var coroutineJob: Job? = null
    private var fmCard: CardView? = null

    var fullScreenIcon: AppCompatImageView? = null

    private var coverImage: AppCompatImageView? = null
    private var noPictureIcon: AppCompatImageView? = null
    private var dateText: AppCompatTextView? = null
    var bottomIcon: AppCompatImageView? = null

    /** 加载进度开始时显示的图标 */
    var closeIcon: AppCompatImageView? = null

    private var fenceMenuButton: AppCompatTextView? = null

    /** 画面遮罩开关图标 */
    var drawMaskIcon: AppCompatImageView? = null

    /** SD 卡插入时显示的图标 */
    var loadingImage: ImageView? = null

    private var shareDialog: Dialog? = null
    private var floatWindowButton: AppCompatImageView? = null
    var formatDialog: Dialog? = null
    private var loadingText: TextView? = null
    private var loadingDialog: Dialog? = null

    /** 老人模式下移入底栏的按钮 */
    var cameraIcon: ImageView? = null

    /** 显示当前画质文本的按钮 */
    var actionButton: ButtonM? = null

    private var backgroundView: ImageView? = null
    private var cancelButton: ButtonM? = null

    // ==================== State Variables ====================
    private var loadingAnimation: AnimationDrawable? = null

    private var hintIcon: AppCompatImageView? = null
    private var fullScreenPercentText: TextView? = null

    /**
     * 1 when the shared settings forbid talking; both speak buttons check it before anything else
     * and show the authorization toast.
     */
    private var speakPermission: Int = 0

    private var lightIcon: AppCompatImageView? = null
    private var fullScreenTemperature: TextView? = null

    /** 设备的 babyVoicePermission 值 */
    var voicePermission: Int = 0

    // ==================== 状态标识 ====================
    var isLandscape = false

    /**
     * 1 when the shared settings carry a non-zero music flag; the FM cards, music toggles,
     * openMusicPlayer and onMusicClick then show the no-permission toast instead of acting.
     */
    private var mode: Int = 0

    private var videoQuality: Int = 0

    /**
     * Filled in createView with exactly two labels: index 0 is the fullscreen-scale text and index
     * 1 is "16:9". applyVideoScale and the videoScale button index into it, so a stored scale
     * index must stay 0 or 1.
     */
    var scaleOptions: Array<String>? = null

    private var deviceName: String? = null

    // ==================== Tencent IOT Components ====================
    // ==================== 设备信息 ====================
    var camera: IOTCamera? = null

    var overlayLauncher: ActivityResultLauncher<Intent>? = null

    /** 固件升级提示图标 */
    var firmwareTipIcon: ImageView? = null

    private var retryButton: ButtonM? = null
    private var productId: String? = null
    private var lampIcon: ImageView? = null

    /** 加载进度开始时隐藏的布局 */
    // === 自动刷新 ===
    var autoReloadLayout: ConstraintLayout? = null

    private var firmwareDialog: FirmwareUpdateDialog? = null
    private var speakIcon: AppCompatImageView? = null

    // === 控制面板 ===
    var controlBar: ConstraintLayout? = null

    private var deviceVersion: String? = null

    /** 老人模式下移入底栏的第一个按钮 */
    var musicIcon: ImageView? = null

    private var popupView: BasePopupView? = null
    private var offlineHelpPopup: BasePopupView? = null
    private var snapshotIcon: AppCompatImageView? = null
    /**
     * Set while loadVideoList waits for a reload. render() sends message 661 when this or
     * isConnecting is true, and message 661 clears it again.
     */
    private var connected = false
    private var updateUrl: String? = null
    private var collectImageView: ImageView? = null

    /** 是否正在显示连接进度 */
    var isConnecting = false

    /** UI更新消息 Handler */
    var handler: Handler? = null

    private var musicPlayIcon: AppCompatImageView? = null
    /**
     * Lamp state as last reported by a GET_PWM_LED or SET_PWM_LED reply; the lamp buttons send its
     * opposite.
     */
    private var isLightOn: Boolean = false
    private var hintText: TextView? = null
    /**
     * Copied from the YSGN flag by setSleepViewState. handleSleeping turns it into a toast and an
     * early return for most controls, startAutoTimer pauses its count while it is true, and
     * releaseResources2 skips the thumbnail snapshot.
     */
    private var isSleeping = false

    /** 可选画质的文本资源 */
    val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_4k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    /**
     * Filled from the "babyAge" argument in bindDeviceInfo and parsed into an Int for the AI
     * settings dialog; keeps its previous value when the argument is absent.
     */
    var babyAge = ""

    private var resolutionIndex = 1

    /** 服务 ID，为空时取 productId/deviceName */
    var babyNickname = ""

    /** 连接进度轮询定时器 */
    val pollTimer = TencentTimer()

    /**
     * Tracks the drawer as last set by updateDrawerState or a drag. The reset and fence menu
     * buttons do nothing while it is true, and the control button passes it to updateDrawerState,
     * which toggles the drawer.
     */
    private var drawerClosed = true

    private var isMuted = true

    /**
     * A synchronized wrapper, so each single call on it is serialized whatever thread makes it.
     * notifyWonderLoaded copies its paths into the slideshow list, and loadMarvellousInfo and
     * releaseResources2 clear it.
     */
    val commandQueue = Collections.synchronizedList<String>(ArrayList<String>())

    /**
     * Drives the per-second counter set up in startAutoTimer; stopPolling stops it.
     */
    private val retryTimer = TencentTimer()

    /**
     * Frame counter used with retryTimer: -1 means disarmed, render() arms it at 0, and
     * startAutoTimer counts it up to 5 before disarming it again.
     */
    private var currentMode = -1

    private var lastStatusText = ""
    private val fmControlPanel = FmControlPanel()

    /** 设备固件版本号（"/" 之前的部分） */
    var firmwareVersion = ""

    private val activityContract = ActivityResultContracts.StartActivityForResult()
    private var isFirstLoad = true

    /**
     * Route level passed to changeRoute. At 11 or below showConnectingState adds the clickable
     * change-route link; a failed route change sets it to 999, so after that only the plain
     * message appears.
     */
    internal var connectionLevel = 4

    private val musicPlayerAction: () -> Unit = { openMusicPlayer() }
    private val musicClickAction: () -> Unit = { onMusicClick(this) }

    /**
     * Bound to the picture card (rl_picture) and the settings area (rl_setting) in bindListeners,
     * where it replaces the fragment's own listener. All work happens in onBeforeTriggerClick and
     * only when count is 1, so the later clicks of a rapid run are ignored.
     */
    private val clickListener = object : ClickUtils.OnMultiClickListener(10) {
        override fun onBeforeTriggerClick(view: View, count: Int) {
            if (view.id == R.id.rl_picture) {
                // A shared account whose settings disable highlight moments may not open the album
                // at all.
                if (marvellousPermission == 1) {
                    showToast(0, R.string.share_accout_no_permission)
                    return
                }
                if (1 == count) {
                    // Clears the flag and, through applyVoiceFlag, disables the sleep card before
                    // leaving for the album.
                    isRecording = false
                    applyVoiceFlag(this@Baby4DeviceFragment, false)
                    // The album page receives the device id, both permission values and the fixed
                    // values 30 and "baby4-tencent", which are the same for every camera shown
                    // here.
                    launchActivity(BabyAlbumActivity::class.java, Bundle().apply {
                        putString("deviceId", camera?.deviceId)
                        putInt("permissionStatus", permissionStatus)
                        putInt("collect", collectPermission)
                        putInt("deviceType", 30)
                        putString("flag", "baby4-tencent")
                    })
                }
            } else if (view.id == R.id.rl_setting) {
                // Only the owner (permissionStatus 0) with a live context may open settings, and
                // only on the first click of a run.
                if (permissionStatus != 0) return
                if (this@Baby4DeviceFragment.context == null) return
                if (1 != count) return
                // With no stored device info, the camera's state is asked for instead of opening anything.
                if (null == Baby4App.getCamera()) {
                    // With no stored camera in Baby4App the click only queries the camera state.
                    queryDeviceState()
                } else {
                    // A connected camera opens settings unless it is sleeping, in which case
                    // handleSleeping shows its toast instead; a camera that is not connected gets
                    // the connecting toast.
                    if (isBabyStateValid()) {
                        if (!handleSleeping()) {
                            openSetting()
                        }
                    } else showToast(2, R.string.camera_connet)
                }
            }
        }

        override fun onTriggerClick(view: View) {
        }
    }

    /**
     * Shared by the portrait drawer menu and the landscape control pad, so both send the same key
     * commands through handleLightAction.
     */
    private val directionListener: (Int) -> Unit = { direction -> handleLightAction(direction) }

    /**
     * 初始化事件处理器
     */
    private val handlerCallback = Handler.Callback { message -> handleMessage(message) }

    /**
     * Runs five one-second ticks. The first tick creates the Wi-Fi status dialog and keeps it in
     * shareDialog, later ticks find it set and return, and onFinish dismisses it.
     */
    private val countDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (shareDialog != null) return
            shareDialog = (CommonDialog.showWiFiStatusDialog(requireContext(), WiFiStatusDialogCallback(this@Baby4DeviceFragment)))
        }

        override fun onFinish() {
            shareDialog?.dismiss()
        }
    }

    /**
     * 初始化设备状态监听器
     */
    val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        // Maps connection events onto camera.babyState. 1004 stores the only positive value, which
        // isBabyStateValid accepts; 1003 and 1005 store -1003 and any other code stores -1004, and
        // both of those fail the check.
        override fun status(status: Int) {
            when (status) {
                // These codes redraw from the stored baby data on the main dispatcher without
                // sending new queries.
                1003, 1005 -> {
                    camera?.babyState = -1003
                    lifecycleScope.launch(Dispatchers.Main) { applyDeviceData() }
                }
                // Only a 1004 event queries the camera; its replies then update the stored data
                // through onCommandCallback.
                1004 -> {
                    camera?.babyState = 1004
                    queryDeviceState()
                }
                else -> {
                    camera?.babyState = -1004
                    lifecycleScope.launch(Dispatchers.Main) { applyDeviceData() }
                }
            }
        }
    }

    /**
     * Registered with TencentIOT while the screen is visible and unregistered on pause, hide or
     * refresh. Replies are matched by substring in a fixed order, so a reply naming 4K_Enable, a
     * PWM_LED command or SET_BABY_LOC is handled by its own branch and is never stored as baby
     * data.
     */
    private val onCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, size: Int) {
        }

        @Throws(JSONException::class)
        override fun commandRequest(id: String, requestCmd: String) {
            // For a reply such as {"4K_Enable": 0} isFourKAvailable becomes false, and the quality
            // popup and dialog receive that value the next time they are built.
            if (requestCmd.contains("4K_Enable")) {
                isFourKAvailable = (JSONObject(requestCmd).getInt("4K_Enable") == 1)
                return
            }
            if (requestCmd.contains("GET_PWM_LED") || requestCmd.contains("SET_PWM_LED")) {
                // Both the query and the set reply carry the lamp state, so the lamp icons follow
                // what the device reports rather than the last tap.
                val lightData = Gson().fromJson(requestCmd, LightData::class.java)
                lifecycleScope.launch(Dispatchers.Main) { updateLightIcons(lightData) }
                return
            }
            if (requestCmd.contains("SET_BABY_LOC")) {
                // STATUS "1" counts as a located target; any other value makes
                // showCorrectionResult toast that no target was found.
                val location = JSONObject(requestCmd).getString("STATUS")
                lifecycleScope.launch(Dispatchers.Main) { showCorrectionResult(location == "1") }
                return
            }
            // Any remaining JSON reply replaces the stored baby data, and message 5 re-applies it
            // to the views on the main looper.
            if (CommandUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                handler?.sendEmptyMessage(5)
            }
        }

        @Throws(JSONException::class)
        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, size: Int) {
            // The bytes are decoded as UTF-8, Kotlin's default for String(ByteArray); a message
            // containing YSGN opens the drawer for "1" and closes it for any other value.
            data?.let {
                val text = String(it)
                if (text.contains("YSGN")) {
                    val ysgn = JSONObject(text).getString("YSGN")
                    updateDrawerState("1" == ysgn)
                }
            }
        }

        // SEI side data carried with the video. Each key check is independent, so one payload can
        // trigger several branches, and because all of them run inside one try an exception in a
        // later branch leaves the earlier ones applied.
        override fun onInfoSEI(jsonInfo: String?) {
            if (jsonInfo.isNullOrEmpty()) return
            try {
                if (jsonInfo.contains("masking")) {
                    val masking = Gson().fromJson(jsonInfo, DeviceMsg::class.java).masking
                    // masking "1" sets isUploading; either way checkPrivacyMask runs, which turns
                    // the mask off directly when DRAW_MASK is already "1" and otherwise asks
                    // before turning it on.
                    isUploading = masking == "1"
                    checkPrivacyMask()
                }

                if (jsonInfo.contains("4K_Enable")) {
                    val enable = Gson().fromJson(jsonInfo, DeviceMsg::class.java).fourKEnable
                    isFourKAvailable = (enable == 1)
                    // When 4K is reported unavailable, startPlayback runs, which sends
                    // CHECK_ONLINE and shows the FM bar.
                    if (!isFourKAvailable) {
                        startPlayback()
                    }
                }

                if (jsonInfo.contains("privete")) {
                    val privete = Gson().fromJson(jsonInfo, DeviceMsg::class.java).privete
                    updateDrawerState(privete == "1")
                }

                // The substring test matches any key containing "state". The parsed fields are
                // copied into a Bundle for message 6, which the main-looper handler passes to
                // updateBabyStatus with nulls turned into empty strings.
                if (jsonInfo.contains("state")) {
                    val state = Gson().fromJson(jsonInfo, DeviceMsg::class.java)
                    val message = Message()
                    val bundle = Bundle()
                    bundle.putString("state", state.state)
                    bundle.putString("evt", state.evt)
                    bundle.putString("faceinit", state.faceinit)
                    message.what = 6
                    message.data = bundle
                    handler?.sendMessage(message)
                }

                // Both values travel as the whole DeviceMsg in obj; message 8 validates and
                // formats them.
                if (jsonInfo.contains("hum") && jsonInfo.contains("tmp")) {
                    val data = Gson().fromJson(jsonInfo, DeviceMsg::class.java)
                    val message = Message()
                    message.what = 8
                    message.obj = data
                    handler?.sendMessage(message)
                }

                // Every payload that gets this far is also parsed as a JSONObject; a
                // GET_MP3_PLAYINFO reply is stored as baby data and re-applied so the FM and music
                // views refresh.
                val json = JSONObject(jsonInfo)
                if (json.has("REQUEST_CMD") && json.getString("REQUEST_CMD") == "GET_MP3_PLAYINFO") {
                    Baby4App.updateBabyData(jsonInfo)
                    lifecycleScope.launch(Dispatchers.Main) { applyDeviceData() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * isLandscape is set first because applyMute and updateSpeakIcon pick their target view from
     * it; both are re-run so the icons of the orientation being entered match the current sound
     * and talk state.
     */
    private fun switchLandscape(landscape: Boolean) {
        isLandscape = landscape
        percentText!!.visibility = if (landscape) View.GONE else View.VISIBLE
        temperatureText!!.visibility = if (landscape) View.GONE else View.VISIBLE
        fullScreenPercentText!!.visibility = if (landscape) View.VISIBLE else View.GONE
        fullScreenTemperature!!.visibility = if (landscape) View.VISIBLE else View.GONE
        applyMute(isVoiceEnabled)
        updateSpeakIcon(isSpeaking)
        if (landscape) {
            // Landscape shows the fullscreen record bar and record icon according to isRecording,
            // then hides every portrait section including the scroll content and drawer.
            controlBar2!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullscreenRecordButton!!.setImageResource(
                if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable
            )
            nameText!!.visibility = View.GONE
            portraitStatusText!!.visibility = View.INVISIBLE
            anchorLayout!!.visibility = View.GONE
            bottomLayout!!.visibility = View.GONE
            controlRow!!.visibility = View.VISIBLE
            bottomBar2!!.visibility = View.VISIBLE
            bottomBar3!!.visibility = View.GONE
            scrollView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.GONE
            // A shared user only gets the control pad when control permission was granted
            if (permissionStatus != 0 && "0" != camera?.permissionControl) {
                // Returning here skips only the control pad, because every other landscape view
                // has already been set above; bindDeviceInfo already hid the pad for such users.
                return
            }
            controlView!!.visibility = View.VISIBLE
        } else {
            nameText!!.visibility = View.VISIBLE
            portraitStatusText!!.visibility = View.VISIBLE
            anchorLayout!!.visibility = View.VISIBLE
            bottomLayout!!.visibility = View.VISIBLE
            controlRow!!.visibility = View.GONE
            bottomBar2!!.visibility = View.GONE
            bottomBar3!!.visibility = View.VISIBLE
            scrollView!!.visibility = View.VISIBLE
            controlView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.VISIBLE
            // Portrait shows the record bar and record icon according to isRecording, mirroring
            // the landscape branch.
            portraitRecordLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            musicIcon!!.setImageDrawable(
                getDensityDrawable(
                    if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress
                )
            )
        }
    }

    // 命令回调
    // ==================== 设备命令回调 ====================
    /**
     * 设备命令回调处理器
     */

    private var active = true

    // ==================== 对话框 ====================
    var privacyDialog: Dialog? = null

    /**
     * Parsed by checkWatchPermission as SetPermissionBean. Gson returns null for a null string,
     * which the bean check skips, and malformed JSON falls into the catch; the stream still starts
     * in the finally block.
     */
    private var permissionJson: String? = null

    /** 老人模式下的底栏容器 */
    lateinit var bottomBar3 :LinearLayout

    private var rootLayout: View? = null
    var fullScreenButton: AppCompatImageView? = null
    private var iconView: AppCompatImageView? = null
    var controlBar2: RelativeLayout? = null
    /**
     * Sound state passed to startStream and the float window. applySound is the only place that
     * changes it, and it forces true whenever voicePermission is non-zero.
     */
    var isVoiceEnabled = true

    /** 显示当前画质文本的按钮 */
    // === 主要按钮 ===
    var leftButton : ButtonM? = null

    var rightButton : ButtonM? = null

    /**
     * action true opens the drawer and false closes it. drawerClosed is updated before the null
     * check, so the flag stays right even when the views are gone. The bottom bar turns plain
     * white for an open drawer and gets the rounded shape for a closed one, and nothing else
     * happens when the drawer is already in the wanted state.
     */
    private fun updateDrawerState(action: Boolean) {
        drawerClosed = !action
        // 解决Activity销毁后的空指针问题
        if ((context == null) || (drawerLayout == null)) {
            return
        }
        if (!action) {
            if (drawerLayout!!.isOpen) {
                bottomBar3.background=getDensityDrawable(R.drawable.shape_ractangle_bottom_witer_rad15)
                drawerLayout!!.close()
            }
        } else {
            if (!drawerLayout!!.isOpen) {
                bottomBar3.setBackgroundColor(getColorCompat(R.color.white))
                drawerLayout!!.open()
            }
        }
    }

    /**
     * Asks the OTA server for the newest package of this device type, 30 when camera is null.
     * Network errors are ignored, and a reply is only used when baby data is stored.
     */
    private fun checkFirmwareUpdate() {
        OkHttp3Utils.getInstance().post(
            UrlBuilder.build("ota/ota/app/getNewVersion", 0),
            QueryParamUtil.wrapEncryptedData(
                RequestParamBuilder.buildDeviceTypeParams(
                    camera?.deviceType?:30
                )
            ),
            object : GsonObjectCallback<FirmwareVersionBean>() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(bean: FirmwareVersionBean?) {
                    if (bean == null || Baby4App.getBabyData() == null) {
                       return
                    }
                    if (bean.`is_success` == 1) {
                        // The newest version sits between the first "." and ".zip": for
                        // "fw.105.zip" babyAge2 becomes "105". Without ".zip" in the reply
                        // babyAge2 keeps its previous value.
                        if(bean.data.contains(".zip")){
                            setDeviceName(this@Baby4DeviceFragment, bean.data.substring(bean.data.indexOf(".")+1,bean.data.indexOf(".zip")))
                        }

                        // VER may carry a second part after "/". For VER "101/2" only "101" is
                        // compared, so a newest version of "105" sends CHECK_UPDATE,105 and sets
                        // checkedUpdate, which stops applyDeviceData asking the server again.
                        var ver = Baby4App.getBabyData()!!.VER
                        if (ver.contains("/")) {
                            ver = ver.substringBeforeLast("/")
                        }
                        // 如果当前版本小于最新版本
                        if (!TextUtils.isEmpty(babyAge2) && !TextUtils.isEmpty(ver) && Integer.parseInt(babyAge2) > ver.toInt()) {
                            sendCommand("CHECK_UPDATE,${babyAge2}")
                            checkedUpdate = true
                        }
                    }
                }
            })
    }

    /**
     * A private flag of 0 combined with the synced time falling inside the configured watch time
     * posts a refresh event and finishes the screen; the finally block still runs in that case.
     */
    private fun checkWatchPermission() {
        try {
            val bean = Gson().fromJson(permissionJson, SetPermissionBean::class.java)
            if (bean != null && bean.isPrivate == 0
                && WatchTimeUtils.isInWatchTime(WatchTimeUtils.getSyncedTime(), bean.watchtime)) {
                postRefreshAndFinish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 无论权限检查结果如何都开始拉流
            TencentIOT.getInstance().registerCallback(onCommandCallback)
            // Before the stream starts, the primary account is notified with the stored user id
            // and the access is recorded with the default action accessDevice.
            val uid = PreferenceHelper.getString2(context, "USERUID")
            NetworkApi.pushPrimaryAccountNotice(uid, camera?.deviceId, camera?.shareName)
            accessDevice()
            val (level, liveSolution) = getSaveQuality()
            // Dispatchers.Main dispatches instead of running at once, so applySaveQuality runs
            // after startStream and queryDeviceState below, and the job is dropped if the lifecycle is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                applySaveQuality(this@Baby4DeviceFragment, level)
            }
            TencentIOT.getInstance().startStream(monitorView, liveSolution, 0, isVoiceEnabled)
            // The six queries sent right after the stream starts fill the baby data that the
            // replies then turn into UI state.
            queryDeviceState()
        }
    }

    /**
     * SD_STATE "1" and "2" keep the SD dialog; any other value clears the stored SD state for this
     * device and dismisses the dialog. The dialog is built once for "1" or "2" and then kept, so a
     * change between those two states does not rebuild it.
     */
    private fun showSdCardDialog(state: String?) {
        if ("1" != state && "2" != state) {
            DeviceSDUtils.clearSdState(camera?.deviceId)
            if (privacyDialog != null) {
                privacyDialog!!.dismiss()
            }
            return
        }
        if (privacyDialog == null) {
            privacyDialog =
                DeviceSDUtils.createSdStatusDialog(requireContext(), TextUtils.equals(state, "1"))
        }

        // State "2" also offers formatting, only to the owner and only while formatDialog is still
        // unset; its action sends FORMAT_SDCARD.
        if ("2" == state && formatDialog == null && 0 == permissionStatus) {
            formatDialog = DeviceSDUtils.showSdExceptionDialog(activity, camera?.deviceId) { sendCommand("FORMAT_SDCARD") }
        }
    }

    private fun getColorCompat(colorId: Int): Int {
        return requireContext().resources.getColor(colorId, null)
    }

    /**
     * Turns a direction index from the drawer or control pad into a key command built from prefix
     * "37", the direction word, the stored phone number and the FH field: 1 LEFT, 2 RIGHT, 3 DOWN,
     * 0 UP. Shared users without control permission, a sleeping camera, missing baby data, an
     * empty PHONE preference or an index outside 0..3 send nothing.
     */
    private fun handleLightAction(action: Int) {
        if(permissionStatus != 0 && "0" != camera?.permissionControl){
            return
        }
        if (handleSleeping()) {
            return
        }
        if (Baby4App.getBabyData() == null) {
            return
        }
        val prefix = "37"
        val phone = PreferenceHelper.getString2(context, "PHONE")
        if (!TextUtils.isEmpty(phone) && action >= 0 && action < 4) {
            val value = when (action) {
                1 -> "LEFT"
                2 -> "RIGHT"
                3 -> "DOWN"
                else -> "UP"
            }
            val keycmd = KeyCommandBuilder.buildKeyCommand(prefix, value, phone, Baby4App.getBabyData()!!.FH)
            sendCommand(keycmd!!)
        }
    }

    /**
     * 显示虚拟围栏的设置对话框
     */
    private fun showVirtualFenceDialog() {
        // Confirming hides the drawer and opens the fence screen with the current AI mode; missing
        // baby data only queries the camera, and mode "3" is refused with a toast.
        if (context == null) {
            return
        }
        val contentText = requireContext().resources.getString(R.string.fence_dialog_tips01)
        val cancelText = requireContext().resources.getString(R.string.Cancel)
        val confirmText = requireContext().resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(context)
            .setContentTextAndColor(contentText, getColorCompat(R.color.basis_black))
            .setCancelTextAndColor(cancelText, getColorCompat(R.color.basis_gray))
            .setConfirmTextAndColor(confirmText, getColorCompat(R.color.app_color))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    // 取消虚拟围栏的Tips
                    updateDrawerState(false)
                    dialog.dismiss()
                    val babyData = Baby4App.getBabyData()
                    // Without baby data the fence screen is not opened; the camera's state is
                    // asked for instead.
                    if (babyData == null) {
                        queryDeviceState()
                        return
                    }
                    if (TextUtils.equals(babyData.curAIMode, "3")) {
                        ToastUtil.showDefault(context, "该模式下无法设置虚拟围栏 ")
                        return
                    }
                    // 直接设置虚拟围栏
                    val args = Bundle()
                    args.putString("mode", babyData.curAIMode)
                    launchActivity(Baby4VirtualFenceActivity::class.java, args)
                }
            })
            .show()
    }

    /**
     * Records an access for the current camera; speakEvent passes "intercom" instead of the
     * default. context is cast to AppCompatActivity, so this must run while the fragment sits in
     * such an activity.
     */
    private fun accessDevice(action: String = "accessDevice") {
        camera?.let {
            DeviceAccessUtils.commitAccess(context as AppCompatActivity, it.deviceId, it.deviceType, it.originalUid,action)
        }
    }

    /**
     * Used by the FM panel's switch callback. Music-restricted shared users get the no-permission
     * toast, a sleeping camera the sleeping toast, and only a connected camera opens the player.
     */
    private fun openMusicPlayer() {
        if (mode == 1) {
            showToast(0, R.string.share_accout_no_permission)
        } else if (!handleSleeping()) {
            if (isBabyStateValid()) {
                launchActivity(HappyMusicPlayActivity::class.java)
            } else {
                showToast(2, R.string.camera_connet)
            }
        }
    }

    /**
     * 显示休眠模式的开关编程对话框
     */
    private fun showSleepModeDialog(isSleeping: Boolean) {
        // isSleeping true asks to turn the camera off and sends SET_SLEEP_MODE,1 on confirm; false
        // sends SET_SLEEP_MODE,0. After sending, the state is queried again and sound is
        // re-applied as enabled.
        if (context == null) {
            return
        }
        val contentText: String = requireContext().resources.getString(if (isSleeping) R.string.camera_turn_off else R.string.camera_turn_on)
        val cancelText = resources.getString(R.string.Cancel)
        val confirmText = resources.getString(R.string.confirm)
        CommonDialog.create(context)
            .setContentTextAndColor(contentText, getColorCompat(R.color.basis_black))
            .setCancelTextAndColor(cancelText, getColorCompat(R.color.basis_gray))
            .setConfirmTextAndColor(confirmText, getColorCompat(R.color.app_color))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    val action = "SET_SLEEP_MODE," + if (isSleeping) 1 else 0
                    sendCommand(action)
                    queryDeviceState()
                    applySound(true)
                }
            })
            .show()
    }

    /**
     * Shows the live area and restarts the connection: progress starts with target 100, the stream
     * and the xp2p service stop, and refreshDevice starts them again 500 ms later if handler is
     * set.
     */
    private fun showLiveView() {
        startProgress(100f)
        babyStateLayout!!.visibility = View.GONE
        controlsLayout!!.visibility = View.VISIBLE
        applyMute(isVoiceEnabled)
        stopStreaming()
        Baby4App.stopXp2pService()
        handler?.postDelayed({ refreshDevice() }, 500)
    }

    private var countdownTimer: CountDownTimer? = null
    private var SCBabyAge2: String = ""
    var coverImageView: AppCompatImageView? = null

    // ==================== Dialogs & Utils ====================
    private var dialog: Dialog? = null

    /**
     * True while a local video recording runs; toggleRecording flips it, quality changes are
     * blocked while it is set, and the sleeping and offline states stop the recording.
     */
    private var isRecording2 = false
    internal var bottomBar: RelativeLayout? = null

    /**
     * Thumbnail paths for the highlight slideshow; synchronized because filterWonderData adds to
     * it from the IO dispatcher.
     */
    private val wonderfulMomentList: MutableList<String> = Collections.synchronizedList(
        ArrayList()
    )

    private var firmwareDialogFragment: FirmwareUpdateDialog? = null

    /** FM 收音机控制面板对象 */
    val deviceStatusHelper: FmControlPanel = FmControlPanel()

    /**
     * Shows the sleeping card in place of the video with the wake link only for the owner, stops a
     * local recording and an open talk, hides the FM bar, re-applies sound as enabled and makes
     * the video controls clickable.
     */
    private fun showSleepingState() {
        hideOverlay()
        babyStateLayout!!.visibility = View.VISIBLE
        controlsLayout!!.visibility = View.INVISIBLE
        deviceStateIcon!!.setImageResource(R.drawable.baby_device_sleeping_new)
        deviceStateIcon!!.isEnabled = false
        if (permissionStatus == 0) {
            deviceStateSubText!!.visibility = View.VISIBLE
            deviceStateText!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceStateText!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateSubText!!.visibility = View.GONE
        }
        if (isRecording2) {
            toggleRecording()
        }
        if (isRecording) {
            speakEvent()
        }
        hideFmTips()
        applySound(true)
        setViewsClickable(true)
        showSleepingOrLoading(true)
    }

    /**
     * A density of 0 makes the resources pick the drawable for the device's own density.
     */
    private fun getDensityDrawable(resId: Int): Drawable? {
        return resources.getDrawableForDensity(resId, 0, null)
    }

    /**
     * Only the icon for the current orientation changes; switchLandscape calls this again after a
     * rotation so the other orientation's icon catches up.
     */
    private fun updateSpeakIcon(isSpeaking: Boolean) {
        if (isLandscape) {
            fullscreenSpeakButton!!.setImageResource(
                if (isSpeaking) R.drawable.live_view_iv_speak_disable
                else R.drawable.live_view_iv_speak_enable
            )
        } else {
            iconTwo!!.setImageResource(
                if (isSpeaking) {
                    R.drawable.babypro_speak_press
                } else {
                    R.drawable.babypro_speak_nonpress
                }
            )
        }
    }

    /**
     * Stretches the video container, its placeholder and the monitor to fill the parent, puts the
     * saved thumbnail into the placeholder, switches to the landscape control set, locks landscape
     * orientation and hides the status bar. Open update dialogs are dismissed and the stored
     * VideoScale, 0 when unset, is applied again.
     */
    private fun enterFullScreen() {
        val controlsParams = controlsLayout!!.layoutParams
        controlsParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        controlsParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        controlsLayout!!.layoutParams = controlsParams

        val closeIconParams = closeIcon!!.layoutParams
        closeIconParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        closeIconParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        closeIcon!!.layoutParams = closeIconParams

        val monitorParams = monitorView!!.layoutParams
        monitorParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        monitorParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        monitorView!!.layoutParams = monitorParams

        loadThumbnail()
        switchLandscape(true)
        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        noticeDialog?.dismiss()
        firmwareDialogFragment?.dismiss()
        applyVideoScale(MMKV.defaultMMKV().decodeInt("VideoScale", 0))
    }

    /**
     * Acts only while the FM bar is visible: hides it, resets both now-playing texts to the FM
     * hint and stops the FM panel's countdown.
     */
    internal fun hideFmTips() {
        if (bottomBar?.visibility == View.VISIBLE) {
            bottomBar!!.visibility = View.GONE
            currentMusicText?.text = getText(R.string.baby_FM_tips)
            elderlyCurrentMusicText?.text = getText(R.string.baby_FM_tips)
            deviceStatusHelper.stopCountdown()
        }
    }

    /**
     * Shared accounts only see a privacy note with one button. The owner confirms to send
     * SET_DRAW_MASK,0 and switch to the 4K stream; the first confirmation also stores the 2K flag,
     * so isQualityReminderSaved is true afterwards.
     */
    private fun showSuperDialog() {
        if (permissionStatus != 0) {
            CommonDialog.getInstance(activity).setContentTextAndColor(
                getString((R.string.baby4_share_account_privacy_tips)),
                getColorCompat(R.color.basis_black)
            ).setButtonVisibility(false, true).show()
        } else {
            val contentStr = getString(R.string.baby4_open_4k_tips)
            CommonDialog.getInstance(activity).setTitleText(
                getString(R.string.baby4_open_4k)
            ).setContentStyleFull(
                contentStr, getColorCompat(R.color.basis_gray),
                Gravity.START, 13f, 40f, 10f
            ).setCancelTextAndColor(
                getString(R.string.common_dialog_cancel),
                getColorCompat(R.color.basis_gray)
            ).setConfirmTextAndColor(
                getString(R.string.baby4_confirm_open_4k),
                getColorCompat(R.color.growth_tips_color)
            ).setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    sendCommand("SET_DRAW_MASK,0")
                    if (!isQualityReminderSaved()) {
                        // The first-time path runs on the main dispatcher, so the flag write and
                        // the stream switch happen after the dialog callback has returned.
                        lifecycleScope.launch(Dispatchers.Main) {
                            save2kFlag()
                            switchStreamQuality(0)
                        }
                    } else {
                        switchStreamQuality(0)
                    }
                }
            }).show()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullScreen() {
        // Restores portrait: the drawer is closed, portrait orientation is locked and the
        // fullscreen flag cleared, then the container and monitor get the full screen width and a
        // 16:9 height before the portrait views come back.
        updateDrawerState(false)

        val controlsParams = controlsLayout!!.layoutParams
        val monitorParams = monitorView!!.layoutParams

        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        // For a 1080 px wide screen the height is 1080 × 9 / 16 = 607.5, which becomes 607 px when
        // converted to Int.
        val videoHeight = resources.displayMetrics.widthPixels * 9f / 16f

        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        controlsParams.width = screenWidth.toInt()
        controlsParams.height = videoHeight.toInt()
        monitorParams.width = controlsParams.width
        monitorParams.height = controlsParams.height

        controlsLayout!!.layoutParams = controlsParams
        monitorView!!.layoutParams = monitorParams

        switchLandscape(false)

        // A pending update notice appears only when its version equals firmwareVersion and differs
        // from the version saved for this device.
        if (hasPendingUpdate && SCBabyAge2.isNotEmpty() &&
            !firmwareVersion.isNullOrEmpty() && !isLandscape &&
            firmwareVersion == SCBabyAge2 && isVersionChanged(firmwareVersion)
        ) {
            showUpdateNotice(
                getString(R.string.firmware_update_discover_new_version),
                babyName,
                SCBabyAge2,
                getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                getString(R.string.firmware_version_no)
            )
        }
    }

    /**
     * Resets the baby-guard card to the static load icon with either the sleeping or the loading
     * texts; updateBabyStatus later swaps in the animation.
     */
    private fun showSleepingOrLoading(showSleeping: Boolean) {
        babyGuardLoadIcon?.visibility = View.VISIBLE
        babyGuardPagImage?.visibility = View.GONE
        babyGuardTopText?.text = ""
        babyGuardTopText?.visibility = View.INVISIBLE
        babyGuardText?.text = getString(
            if (showSleeping) R.string.baby_sleeping
            else R.string.baby_loading
        )
        babyGuardTitleText?.text = getString(
            if (showSleeping) R.string.baby_sleeping2
            else R.string.baby_loading_title
        )
        babyGuardStateText?.text = getString(
            if (showSleeping) R.string.baby_sleeping
            else R.string.baby_loading
        )
    }

    /**
     * At most one notice exists, and none is shown once the host activity is gone. isCancelable
     * false keeps back presses and outside taps from closing it, and the buttons report to
     * onConfirm and onCancel because this fragment is the listener.
     */
    private fun showUpdateNotice(
        title: String?,
        name: String?,
        version: String?,
        confirmText: String?,
        cancelText: String?,
        versionLabel: String?
    ) {
        val hostActivity = activity ?: return
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(hostActivity) || noticeDialog != null) return

        noticeDialog = UpdateVersionDialog.newInstance(
            title, name, version,
            confirmText, cancelText, versionLabel, this
        )
        noticeDialog?.isCancelable = false
        noticeDialog?.show(parentFragmentManager, "noticeDialog")
        hasPendingUpdate = false
    }

    /**
     * Takes at most the first five entries and the thumbnail of each entry's last info item,
     * skipping empty ones; the paths are gathered on the IO dispatcher and played back on the main
     * one. It appends without clearing, so wonderfulMomentList must be cleared first to avoid
     * repeated frames.
     */
    private fun filterWonderData(data: List<AgoraMarvellousBean.DataBeanX.DataBean>) {
        val count = minOf(data.size, 5)
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 0 until count) {
                val uri = data[i].info.lastOrNull()?.thumbnail
                if (!uri.isNullOrEmpty()) {
                    wonderfulMomentList.add(uri)
                }
            }
            withContext(Dispatchers.Main) {
                if (wonderfulMomentList.isNotEmpty()) {
                    playWonderfulMoments()
                }
            }
        }
    }

    /**
     * Only the presence of the key matters, since isQualityReminderSaved checks contains and never
     * reads the stored value.
     */
    private fun save2kFlag() {
        SPUtils.getInstance("BABY2").put(
            "BABY2_2K_${camera?.deviceId}", true
        )
    }

    /**
     * A value of 29 or less calls start on countdownTimer when it is set; 30 and above do nothing.
     */
    private fun startCountdownIfNeeded(timeLeft: Int) {
        if (timeLeft < 30) {
            countdownTimer?.start()
        }
    }

    /**
     * Stores the version that isVersionChanged compares against, in the same BABY2 preference
     * file.
     */
    private fun saveDeviceVersion(version: String) {
        SPUtils.getInstance("BABY2").put(
            "BABY2_VER_${camera?.deviceId}", version
        )
    }

    /** Plays the moments whose thumbnails collectWonderItems has decrypted into commandQueue. */
    internal fun notifyWonderLoaded() {
        // The list is replaced rather than appended, so repeated loads do not repeat frames.
        wonderfulMomentList.clear()
        wonderfulMomentList.addAll(commandQueue)
        lifecycleScope.launch(Dispatchers.Main) { playWonderfulMoments() }
    }

    /**
     * Builds a looping slideshow on coverImage in which each path becomes an 8-second frame with
     * 1.5-second fades, and hides the no-picture layout. A decoding or drawable error is printed
     * and ends the loop, leaving the frames added before it running.
     */
    private fun playWonderfulMoments() {
        controlBar!!.visibility = View.GONE
        loadingAnimation = AnimationDrawable()
        try {
            for (path in wonderfulMomentList) {
                val bitmap: Bitmap = BitmapFactory.decodeFile(path)
                val drawable = BitmapDrawable(
                    resources,
                    bitmap
                )
                loadingAnimation!!.addFrame(drawable, 8000)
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
     * Fetches the prompt for device type 37 and shows it as a firmware dialog, using 0 when the
     * prompt carries no index.
     */
    private fun showShareDialog(deviceId: String, deviceName: String) {
        activity?.let {
            FirmwarePopupManager.fetchPromptBox(
                it, 37, deviceId, deviceName
            ) { deviceId, title, index, img ->
                showFirmwareDialog(deviceId, title, index ?: 0, img)
            }
        }
    }

    /**
     * Finishes the host activity and hands the camera, sound state and settings to
     * FloatWindowReceiver through an ordered broadcast limited to this app's package. The activity
     * reference still works after finish(), which only schedules the close.
     */
    private fun sendFloatWindowBroadcast() {
        activity?.finish()
        val intent = Intent().apply {
            action = "com.bridarex.haimababiai.action.FLOATWINDOW"
            setPackage(activity?.packageName)
            val bundle = Bundle()
            bundle.putString("IOT-CAMERA", camera.toString())
            bundle.putString("type", "tencent")
            bundle.putBoolean("isVolumeMute", isVoiceEnabled)
            bundle.putString("settings", cameraSettings)
            bundle.putString("deviceType", "baby4-tencent")
            putExtras(bundle)
        }
        activity?.sendOrderedBroadcast(intent, null)
    }

    /**
     * Nothing happens without mounted external storage. The snapshot button is tinted for 200 ms
     * as feedback, the frame goes to the device's photo path, and once the SDK reports back
     * message 2 shows the success toast and the file is registered with the media database.
     */
    private fun takeSnapshot() {
        val context = activity ?: return
        if (!CommonUtils.isExternalStorageMounted()) {
            showToast(0, R.string.tips_no_sdcard)
            return
        }
        coverImageView?.setImageTintList(
            ColorStateList.valueOf(
                context.resources.getColor(
                    R.color.growth_tips_color, null
                )
            )
        )

        val path = FilePathUtil.getPhotoFilePath(
            context, camera?.deviceId
        )
        TencentIOT.instance.snapShot(
            monitorView!!, path!!
        ) { _, _ ->
            val message = Message()
            message.what = 2
            handler?.sendMessage(message)
            MediaFileDBUtils.onMediaChanged(path)
        }
        coverImageView?.postDelayed({
            coverImageView?.setImageTintList(
                ColorStateList.valueOf(
                    activity.resources.getColor(R.color.white, null)
                )
            )
        }, 200)
    }

    /**
     * Every device command passes through here, addressed with the service id and xp2p info held
     * by Baby4App; sync defaults to true.
     */
    private fun sendCommand(cmd: String, sync: Boolean = true) {
        TencentIOT.instance.sendCmdSync(
            Baby4App.getServiceId(), Baby4App.getXp2pInfo(), cmd, 0, sync
        )
    }

    /**
     * Maps the stored quality index, 1 when unset, to a stream name: 0 is super/4k, 1 high, 2
     * standard. Any other index also streams high, but the index is returned unchanged.
     */
    private fun getSaveQuality(): Pair<Int, String> {
        val level = MMKV.defaultMMKV().decodeInt("baby2_save_quality", 1)
        return when (level) {
            0 -> level to "super/4k"
            2 -> level to "standard"
            1 -> level to "high"
            else -> level to "high"
        }
    }

    // ==================== Flags & States ====================
    var babyIndex: Int = 0

    private var babyStatusText: String? = null
    private var babyGuardTipsText: TextView? = null

    /**
     * Fetches the release notes for this device type. They are shown as an update notice when the
     * server's version equals version and differs from the saved one; otherwise the notice is only
     * marked as pending. Code 500713 sends the user to login, and errors are ignored.
     */
    private fun checkOtaContent(version: String) {
        if (activity == null) {
            return
        }
        val url = UrlBuilder.buildUrl("ota/ota/getOtaContent", 0)
        val params = QueryParamUtil.toParamMap(DeviceApiSigner.sign("" + camera?.deviceType.toString()))
        OkHttp3Utils.getInstance().doRequest(url, params, object : GsonObjectCallback<UpdateContentBean>() {
            var newVersion: String? = null

            override fun onError(call: Call, e: IOException) {
            }

            override fun onSuccess(bean: UpdateContentBean?) {
                if (bean == null) {
                    return
                }
                if (500713 == bean.is_success) {
                    Router.redirectToLogin(activity, true, true)
                } else if (1 == bean.is_success) {
                    val data = bean.data ?: return
                    // The server's version sits between the first "." and ".zip", as in
                    // checkFirmwareUpdate; without ".zip" newVersion stays null and no notice is
                    // shown.
                    if (data.versionNum.contains(".zip")) {
                        // the version sits between the first "." and ".zip"
                        newVersion = data.versionNum.substring(
                            data.versionNum.indexOf(".") + 1,
                            data.versionNum.indexOf(".zip")
                        )
                    }
                    if (data.content.isEmpty()) {
                        return
                    }
                    // Each full-width vertical bar in the notes becomes a line break.
                    val updateContent = data.content.replace("\uff5c", "\n")
                    if (noticeDialog == null && !TextUtils.isEmpty(version)
                        && !TextUtils.isEmpty(newVersion) && TextUtils.equals(version, newVersion)
                        && isVersionChanged(version)
                    ) {
                        showUpdateNotice(
                            activity.getString(R.string.firmware_update_discover_new_version),
                            updateContent,
                            newVersion,
                            activity.getString(R.string.firmware_download_final),
                            activity.getString(R.string.dialog_permission_cancel),
                            activity.getString(R.string.firmware_version_no)
                        )
                    } else {
                        hasPendingUpdate = true
                    }
                }
            }
        })
    }

    /**
     * Three layers decide the status. state sets a base (0 missing, 1 guarding, 2 sleeping,
     * anything else missing), a known event then overrides type and status, and in AI mode "0"
     * with a state and no event the face flag refines it. For example state "1" with event "cry"
     * gives CRYING under the guarding title, while state "2", no event and faceinit "1" gives
     * SLEEPING_FACE_1 with yellow running text.
     */
    private fun updateBabyStatus(state: String, event: String, faceState: String) {
        var type = BabyType.MISSING
        var status = getString(R.string.baby_missing)
        babyGuardLoadIcon?.visibility = View.GONE
        babyGuardPagImage?.visibility = View.VISIBLE
        when (state) {
            "0" -> {
                status = getString(R.string.baby_missing)
                babyGuardTitleText?.text = getString(R.string.baby_missing_title)
                babyGuardTipsText?.text = getString(R.string.baby_missing_tips)
            }

            "1" -> {
                type = BabyType.GUARDING
                status = getString(R.string.baby_guarding)
                babyGuardTitleText?.text = getString(R.string.baby_guarding_title)
                babyGuardTipsText?.text = getString(R.string.baby_guarding_tips)
            }

            "2" -> {
                type = BabyType.SLEEPING
                status = getString(R.string.baby_sleep)
                babyGuardTitleText?.text = getString(R.string.baby_sleeping_title)
                babyGuardTipsText?.text = getString(R.string.baby_sleeping_tips)
            }
        }
        when (event) {
            "active" -> {
                type = BabyType.ACTIVE
                status = getString(R.string.baby_active)
            }

            "appear" -> {
                type = BabyType.APPEARING
                status = getString(R.string.baby_appearing)
            }

            "cry" -> {
                type = BabyType.CRYING
                status = getString(R.string.baby_crying)
            }

            "face" -> {
                type = BabyType.FACE_COVER
                status = getString(R.string.baby_face_cover)
            }

            "nose" -> {
                type = BabyType.MOUTH_COVER
                status = getString(R.string.baby_mouth_cover)
            }

            "awake" -> {
                type = BabyType.AWAKE
                status = getString(R.string.baby_awake)
            }

            "fence" -> {
                type = BabyType.WARING
                status = getString(R.string.baby_warning)
            }
        }
        val data = Baby4App.getBabyData()
        val aiMode = data?.curAIMode.toString()
        var textColor = Color.parseColor("#22D8D8")
        var faceText: CharSequence = ""
        // Face-cover text is produced only in this branch; in every other case faceText stays
        // empty and the state text is hidden.
        if (aiMode == "0" && state.isNotEmpty() && event.isEmpty()) {
            if (state == "1") {
                if (faceState == "0") {
                    type = BabyType.GUARDING_FACE_0
                    status = getString(R.string.baby_guarding_mouth_cover)
                    faceText = getString(R.string.baby_face_occlusion_unstart)
                    textColor = Color.parseColor("#22D8D8")
                } else if (faceState == "1") {
                    type = BabyType.GUARDING_FACE_1
                    status = getString(R.string.baby_guarding)
                    faceText = getString(R.string.baby_face_occlusion_running)
                    textColor = Color.parseColor("#F2B511")
                }
            } else if (state == "2") {
                status = getString(R.string.baby_sleep)
                if (faceState == "0") {
                    type = BabyType.SLEEPING_FACE_0
                    faceText = getString(R.string.baby_guarding_mouth_cover)
                    textColor = Color.parseColor("#22D8D8")
                } else if (faceState == "1") {
                    type = BabyType.SLEEPING_FACE_1
                    faceText = getString(R.string.baby_face_occlusion_running)
                    textColor = Color.parseColor("#F2B511")
                }
            }
        }
        // The animation restarts only when the type changes, so repeated identical reports do not
        // replay it.
        if (type != babyType) {
            babyType = type
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                babyGuardPagImage?.let { BabyTypeHelper.showBabyType(it, fragmentActivity, type) }
            }
        }
        if (status != babyStatusText) {
            babyGuardText?.text = status
        }
        babyGuardStateText?.let {
            it.setTextColor(textColor)
            it.text = faceText
            it.visibility = if (faceText.length <= 0) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Toggles talk: opening starts speech and records an intercom access, closing stops it. The
     * job then waits one second before cancelling itself, and because a new toggle is refused
     * while the job is active, taps inside that second are ignored.
     */
    private fun speakEvent() {
        if (coroutineJob?.isActive == true) {
            return
        }
        coroutineJob = lifecycleScope.launch(Dispatchers.Main) {
            isSpeaking = !isSpeaking
            if (isSpeaking) {
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    TencentIOT.getInstance().startSpeech(fragmentActivity, camera?.deviceId ?: "", 0)
                }
                accessDevice("intercom")
            } else {
                TencentIOT.getInstance().stopSpeech(camera?.deviceId ?: "")
            }
            updateSpeakIcon(isSpeaking)
            delay(1.toDuration(DurationUnit.SECONDS))
            cancel()
        }
    }

    /**
     * Owner only. The sleep card is disabled, the settings screen is launched for a result, and
     * the stream is stopped while it is open; onResume sets everything up again on return.
     */
    private fun openSetting() {
        if (permissionStatus != 0) {
            if (activity == null) return
            showToast(0, R.string.account_authorization)
            return
        }

        setControlEnabled(false)

        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "BABYCAM")
        bundle.putString("deviceName", camera?.name ?: "")
        bundle.putString("deviceId", camera?.deviceId ?: "")
        bundle.putInt("permissionStatus", permissionStatus)
        bundle.putInt("babyVoicePermission", voicePermission)

        val intent = Intent()
        intent.setClass(activity, Baby4SettingActivity::class.java)
        intent.putExtras(bundle)
        settingLauncher?.launch(intent)
        stopStreaming()
        TencentIOT.getInstance().setSound(true)
        playState = 0
    }

    /**
     * Silent when the device reported a target; otherwise shows a default toast that none was
     * found.
     */
    internal fun showCorrectionResult(hasTarget: Boolean) {
        if (hasTarget) {
            return
        }
        ToastUtil.showDefault(activity, getString(R.string.baby4_correction_no_target))
    }

    /**
     * The timer may tick on another thread, so the reset to -1 is posted to the main dispatcher.
     */
    private fun startAutoTimer() {
        // counts seconds while the counter is armed (not -1)
        retryTimer.start(0L, 1000L) {
            if (isSleeping) {
                return@start
            }
            if (currentMode == -1) {
                return@start
            }
            // Starting from 0 after render(), the fifth counted tick reaches 5 and queues the
            // reset to -1; ticks while sleeping or disarmed leave the count alone.
            currentMode++
            if (currentMode == 5) {
                lifecycleScope.launch(Dispatchers.Main) {
                    currentMode = -1
                }
            }
        }
    }

    /**
     * Stops the slideshow and drops the reference so a later load builds a new one.
     */
    private fun stopLoadingAnimation() {
        loadingAnimation?.stop()
        loadingAnimation = null
    }

    /**
     * Builds the mode title from the AI label, "·" and the mode name, plus a feature list joined
     * by "、". For mode 0 with APPEASE and FENCE set the list "哭声、围栏、" loses its last separator and
     * becomes "哭声、围栏". Modes other than 0, 1 and 3 leave the icon id at 0 and the title ending in
     * "·".
     */
    private fun updateAiModeView() {
        val data = Baby4App.getBabyData() ?: return

        val curAIMode = data.curAIMode.toInt()

        val textBuilder = StringBuilder()
        val descriptionBuilder = StringBuilder()
        var iconResId = 0

        textBuilder.append(getString(R.string.babypro2_setting_ai))
        textBuilder.append("·")

        when (curAIMode) {
            0 -> {
                iconResId = R.drawable.baby2_ic_sleep_mode
                textBuilder.append("睡眠")

                if ("1" == data.APPEASE) {
                    descriptionBuilder.append("哭声、")
                }
                if ("1" == data.SLEEP_TRACKING) {
                    descriptionBuilder.append("睡眠、")
                }
                if ("1" == data.FENCE) {
                    descriptionBuilder.append("围栏、")
                }

                // Face cover is listed when BLOCK_TYPE is set and not "0", either under BLOCK_MODE
                // "0" or, in any other block mode, only while sleep tracking is on.
                if (data.BLOCK_MODE == "0") {
                    if (data.BLOCK_TYPE.isNotEmpty() && "0" != data.BLOCK_TYPE) {
                        descriptionBuilder.append("遮脸、")
                    }
                } else if ("1" == data.SLEEP_TRACKING) {
                    if (data.BLOCK_TYPE.isNotEmpty() && "0" != data.BLOCK_TYPE) {
                        descriptionBuilder.append("遮脸、")
                    }
                }
            }

            1 -> {
                iconResId = R.drawable.baby2_ic_parlor_mode
                textBuilder.append("客厅")

                if ("1" == data.APPEASE) {
                    descriptionBuilder.append("哭声、")
                }
                if ("1" == data.FENCE) {
                    descriptionBuilder.append("围栏、")
                }
                if ("1" == data.babyAppearNotify) {
                    descriptionBuilder.append("活动提醒、")
                }
            }

            3 -> {
                iconResId = R.drawable.baby2_ic_alone_mode
                textBuilder.append("分房")

                if ("1" == data.APPEASE) {
                    descriptionBuilder.append("哭声、")
                }
                if ("1" == data.SLEEP_TRACKING) {
                    descriptionBuilder.append("睡眠、")
                }
            }
        }

        // Removes only the trailing separator; an empty list stays empty.
        if (descriptionBuilder.contains("、")) {
            descriptionBuilder.deleteCharAt(descriptionBuilder.lastIndexOf("、"))
        }

        modeIcon?.setImageResource(iconResId)

        modeTitleText?.text = textBuilder

        // The marquee restarts only when the text changes, so repeated updates do not reset the
        // scrolling.
        if (descriptionBuilder.toString() != modeDetailText?.getText()?.toString()) {
            modeDetailText?.text = descriptionBuilder
            enableMarquee(modeDetailText)
        }
    }

    /** 音乐功能文本（老人模式下隐藏） */
    var musicCheckText: TextView? = null

    /** 老人模式音乐功能文本 */
    var elderlyMusicCheckText: TextView? = null

    /** 老人模式下动态调整高度的卡片 */
    var heightCard: CardView? = null

    /** 老人模式下移入底栏的第二个按钮 */
    var iconTwo: ImageView?= null

    var flipIcon: ImageView?= null
    /**
     * Newest firmware version from the OTA server, written by checkFirmwareUpdate through
     * setDeviceName and compared there with the device's VER.
     */
    var babyAge2: String ?= ""

    /** 当前画质索引（对应 resolutionLabels） */
    var deviceType: Int = 1

    /** 老人模式下隐藏的图标 */
    var hintLayout: AppCompatImageView? = null

    /** 老人模式下移入底栏的按钮 */
    var cameraPreview: ImageView?= null

    /**
     * 绑定设备固定信息（名称、权限、视图状态等）
     *
     * <p>设备权限说明：
     * <ul>
     *   <li>{@code permissionStatus == 0} — 完整控制权</li>
     *   <li>{@code permissionStatus != 0} — 受限权限</li>
     * </ul>
     * </p>
     */
    private fun bindDeviceInfo() {
        // babyNickname is the service id, or productId/deviceName when that is empty: productId P1
        // with deviceName cam01 gives "P1/cam01". It is later passed to stopSpeech and
        // stopService.
        val serviceId = Baby4App.getServiceId()

        babyNickname = if (serviceId.isEmpty()) {
            camera?.productId + "/" + camera?.deviceName
        } else {
            serviceId
        }
        permissionStatus = camera?.permissionStatus ?: 0
        voicePermission = camera?.babyVoicePermission ?: 0
        nameText!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        fullTitleText!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        cameraSettings = camera?.settings
        nameText!!.apply {
            isSingleLine = true
            isSelected = true
        }
        fullTitleText!!.apply {
            isSingleLine = true
            isSelected = true
        }
        // The drawer accepts control for the owner and for shared users whose permissionControl is
        // "0".
        drawerLayout!!.setPermissionStatus(permissionStatus == 0 || "0" == camera?.permissionControl)
        // Shared accounts lose the settings hint and sleep icon, get a 45 dp spacer, see
        // changeRouteText when permissionReview is "0", lose the control pad without control
        // permission, and have their restrictions parsed from the settings.
        if (permissionStatus != 0) {
            portraitStatusText!!.setVisibility(View.GONE)
            hintLayout!!.setVisibility(View.GONE)
            sdIconView!!.setVisibility(View.VISIBLE)
            var layoutParams = sdIconView!!.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_45)
            sdIconView!!.setLayoutParams(layoutParams)
            changeRouteText!!.setVisibility(if ("0" == camera?.permissionReview) View.VISIBLE else View.GONE)
            if ("0" != camera?.permissionControl) {
                controlView!!.setVisibility(View.GONE)
            }
            parsePermissions(cameraSettings)
        } else {
            // For the owner these three view updates are posted 500 ms later instead of applied
            // now.
            portraitStatusText?.postDelayed({ showSdHint(this) }, 500)
            hintLayout?.postDelayed({ updateHintVisibility(this) }, 500)
            sdIconView?.postDelayed({ hideSdIcon(this) }, 500)
        }
        val arguments = getArguments() ?: return
        babyAge = arguments.getString("babyAge") ?: babyAge
    }

    /**
     * 应用婴儿的工作模式配置（老人模式 / 标准模式）
     */
    private fun applyBabyMode() {
        // Elderly mode uses the compact layout and ignores the device mode. Otherwise mode 1 swaps
        // the guard and sleep cards for the FM parlor card, mode 2 hides both cards, mode 3 shows
        // the AI card, and only modes 1 and 2 switch the picture card to the 16:9 layout.
        if (ElderlyModeStore.isElderlyMode()) {
            setCompactMode(true)
            return
        }
        setCompactMode(false)
        modeLayout!!.setVisibility(View.VISIBLE)
        alarmCard!!.setVisibility(View.VISIBLE)
        sleepCard!!.setVisibility(View.VISIBLE)
        fmParlorCard!!.setVisibility(View.GONE)
        updateLayoutForOrientation(true)
        when (camera?.babyMode) {
            1 -> {
                alarmCard!!.setVisibility(View.GONE)
                sleepCard!!.setVisibility(View.GONE)
                modeLayout!!.setVisibility(View.GONE)
                fmParlorCard!!.setVisibility(View.VISIBLE)
                updateLayoutForOrientation(false)
            }

            2 -> {
                modeLayout!!.setVisibility(View.GONE)
                alarmCard!!.setVisibility(View.GONE)
                sleepCard!!.setVisibility(View.GONE)
                updateLayoutForOrientation(false)
            }

            3 -> {
                modeLayout!!.setVisibility(View.GONE)
                aiCardView?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 检查悬浮窗权限，有权限时调用 sendFloatWindowBroadcast
     */
    private fun checkOverlayPermission() {
        // Without overlay permission nothing happens here; the click handlers show the permission
        // dialog in that case.
        if (Settings.canDrawOverlays(getActivity())) {
            sendFloatWindowBroadcast()
        }
    }

    /**
     * 应用画质选择并更新UI
     * @param fragment 所属 Fragment 实例
     * @param index 画质索引（0/1/2）
     */
    fun applySaveQuality(fragment: Baby4DeviceFragment, index: Int) {
        // Forwards the index to setQualityIndex, so it is persisted as well as shown.
        fragment.setQualityIndex(index)
    }

    /**
     * 显示 portraitStatusText
     * @param fragment 所属 Fragment 实例
     */
    fun showSdHint(fragment: Baby4DeviceFragment) {
        fragment.portraitStatusText?.setVisibility(View.VISIBLE)
    }

    /**
     * 持久化并更新画质索引
     *
     * <p>索引对应 resolutionLabels 中的文本</p>
     *
     * @param index 画质索引
     */
    private fun setQualityIndex(index: Int) {
        // index must be 0, 1 or 2 because it indexes resolutionLabels. deviceType doubles as the
        // current quality index that the quality popups and updateResolution read.
        MMKV.defaultMMKV()!!.encode("baby2_save_quality", index)
        deviceType = index
        actionButton!!.setText(resolutionLabels[index])
        leftButton!!.setText(resolutionLabels[index])
    }

    /**
     * 启动进度条 — 开始轮询
     * <p>
     * 每 40ms 回调一次，通过 Handler（what=4）刷新进度条
     * </p>
     */
    private fun startProgress(progress: Float) {
        // Ignored while a connection progress already runs. The target goes unchanged into every
        // tick: 100 climbs to 99 and holds, while any other target, such as PROGRESS_THRESHOLD
        // (90), switches to the connecting-state message on the 90th tick.
        if (isConnecting) return
        stopTimer()
        isConnecting = true
        progressCount = 0
        closeIcon!!.setVisibility(View.VISIBLE)
        loadingLayout!!.visibility = View.VISIBLE
        autoReloadLayout?.setVisibility(View.GONE)
        feedText?.setVisibility(View.GONE)
        statusText?.setVisibility(View.GONE)
        loadingProgressView!!.setMaxNum(100f)
        val fragment = this
        pollTimer.start(0, 40, { sendProgressMessage(progress, fragment) })
    }

    /**
     * 转交 setControlEnabled
     *
     * @param fragment 所属 Fragment 实例
     */
    fun applyVoiceFlag(fragment: Baby4DeviceFragment, enabled: Boolean) {
        // Forwards to setControlEnabled, so only the sleep card changes.
        fragment.setControlEnabled(enabled)
    }

    /**
     * 更新 hintLayout 的可见性
     * <p>
     * 老人模式 → 隐藏，标准模式 → 显示
     * </p>
     *
     * @param fragment 所属 Fragment 实例
     */
    fun updateHintVisibility(fragment: Baby4DeviceFragment) {
        // 8 and 0 are the values of View.GONE and View.VISIBLE.
        fragment.hintLayout?.visibility = if (ElderlyModeStore.isElderlyMode()) 8 else 0
    }

    /**
     * 根据设备上报的数据同步界面状态（模式、固件、SD 卡、遮罩、信号、FM 等）
     */
    private fun applyDeviceData() {
        // Applies the stored baby data to the whole screen. It runs on the main thread through
        // message 5, the status callback and the MP3 info branch of onInfoSEI, and returns at once
        // when no data is stored.
        val baby4Data = Baby4App.getBabyData() ?: return
        val iotCamera = this.camera

        // A GetAIMode reply, a missing camera or a changed mode copies the mode to the camera and
        // sends message 9, which dismisses the loading dialog and sends all six queries again.
        if ("GetAIMode" == baby4Data.REQUEST_CMD || iotCamera == null || iotCamera.babyMode != baby4Data.curAIMode.toInt()) {
            iotCamera?.babyMode = baby4Data.curAIMode.toInt()
            this.handler?.sendEmptyMessage(9)
        }

        updateAiModeView()
        setSleepViewState("1" == baby4Data.YSGN)

        // Message 12 runs handleSleeping, which shows the sleeping toast whenever the camera
        // sleeps.
        this.handler?.sendEmptyMessage(12)
        if ("CHECK_UPDATE" == baby4Data.REQUEST_CMD || "CHECK_ONLINE" == baby4Data.REQUEST_CMD) {
            actionType = baby4Data.FIRMWARE
            // FIRMWARE "1" for the owner shows the update tip and checks the release notes; any
            // other value, or a shared viewer, hides the tip and asks the OTA server until
            // checkedUpdate is set.
            if ("1" == actionType && permissionStatus == 0) {
                firmwareTipIcon!!.setVisibility(View.VISIBLE)
                val fwVersion = firmwareVersion
                if (!fwVersion.isNullOrEmpty()) {
                    checkOtaContent(fwVersion)
                }
            } else {
                firmwareTipIcon!!.setVisibility(View.GONE)
                if (!checkedUpdate) {
                    checkFirmwareUpdate()
                }
            }
            if (baby4Data.VER.isNotEmpty()) {
                val cachedCamera = Baby4App.getCamera()
                val cacheKey = "baby_firmware_version_30_" + cachedCamera?.deviceId
                val verString = baby4Data.VER
                val cacheValue: String
                // For VER "101/2.3" firmwareVersion becomes "101" and "2.3" is cached under
                // baby_firmware_version_30_ plus the device id; without "/" the whole value is
                // cached and firmwareVersion keeps its old value.
                if (verString.contains("/")) {
                    firmwareVersion = verString.substringBefore("/")
                    cacheValue = verString.substringAfter("/")
                } else {
                    cacheValue = verString
                }
                SPUtils.getInstance().put(cacheKey, cacheValue)
                val activity = this.activity
                // The per-device value that onBeforeCreate empties on a new day lets the prompt
                // box be fetched while it is empty.
                if (TextUtils.isEmpty(SpUtils.getString2(activity, this.camera?.deviceId))) {
                    showShareDialog(baby4Data.VER, baby4Data.DEVID)
                }
            }
        }
        val sdState = baby4Data.SD_STATE
        // SD states "1" and "2" show the card icon. Shared users get a 20 dp spacer with the icon
        // and a 45 dp one without it; the owner's title gets a 20 dp left margin with the icon,
        // and otherwise the spacer is hidden.
        if ("1" == sdState || "2" == sdState) {
            loadingImage!!.setVisibility(View.VISIBLE)
            sdIconView!!.setVisibility(View.VISIBLE)
            if (permissionStatus != 0) {
                val layoutParams = sdIconView!!.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                sdIconView!!.setLayoutParams(layoutParams)
            } else {
                val layoutParams2 = nameText!!.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams2.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                nameText!!.setLayoutParams(layoutParams2)
            }
        } else {
            loadingImage!!.setVisibility(View.GONE)
            if (permissionStatus != 0) {
                sdIconView!!.setVisibility(View.VISIBLE)
                val layoutParams3 = sdIconView!!.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams3.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                sdIconView!!.setLayoutParams(layoutParams3)
            } else {
                sdIconView!!.setVisibility(View.GONE)
            }
        }
        // DRAW_MASK "1" shows the open switch and any other non-empty value the shut one; an empty
        // value leaves the switch as it is.
        if (baby4Data.DRAW_MASK.length > 0) {
            val drawMaskState = baby4Data.DRAW_MASK
            val iconResId = if (drawMaskState == "1") R.drawable.set_open_icon else R.drawable.set_shut_icon
            drawMaskIcon?.setBackground(resources.getDrawableForDensity(iconResId, 0, null))
        }
        showSdCardDialog(baby4Data.SD_STATE)
        // WIFI_SIGNAL goes through updateBatteryLevel, which updates the Wi-Fi icon.
        updateBatteryLevel(baby4Data.WIFI_SIGNAL)
        this.deviceStatusHelper.setPlayMode(baby4Data.FM_MODE)
        this.deviceStatusHelper.setDeadline(baby4Data.END_PLAYTIME)
        updateMusicState(baby4Data.MUSIC_APPEASING, baby4Data.APPEASE)
    }

    /**
     * 发送进度消息到 UI 线程
     * @param progress 进度参数
     */
    fun sendProgressMessage(progress: Float, fragment: Baby4DeviceFragment) {
        // A new Message is built per tick, carrying progress boxed as obj. If handler is null, the
        // tick is dropped silently.
        val msg = Message()
        msg.what = 4
        msg.obj = progress
        fragment.handler?.sendMessage(msg)
    }

    /**
     * 设置 babyAge2 字段
     *
     * @param value 新值
     */
    fun setDeviceName(fragment: Baby4DeviceFragment, value: String) {
        fragment.babyAge2 = value
    }

    /**
     * 隐藏 SD 卡图标
     */
    fun hideSdIcon(fragment: Baby4DeviceFragment) {
        fragment.sdIconView?.setVisibility(View.GONE)
    }

    /**
     * 根据老人模式切换UI布局
     *
     * @param isCompact true=老人模式（紧凑布局），false=标准模式
     */
    private fun setCompactMode(isCompact: Boolean) {
        // 核心区域联动显隐
        modeLayout?.visibility = if (isCompact) View.GONE else View.VISIBLE
        aiCardView?.visibility = if (isCompact) View.VISIBLE else View.GONE

        overlayLayout?.visibility = if (isCompact) View.INVISIBLE else View.VISIBLE
        alarmCard?.visibility = if (isCompact) View.GONE else View.VISIBLE
        rootView?.findViewById<LinearLayout>(R.id.secondLayout)?.visibility =
            if (isCompact) View.GONE else View.VISIBLE
        fullscreenRecordButton?.visibility = if (isCompact) View.GONE else View.VISIBLE
        fullscreenSnapshotButton?.visibility = if (isCompact) View.GONE else View.VISIBLE
        musicIcon?.visibility = if (isCompact) View.GONE else View.VISIBLE
        coverImageView?.visibility = if (isCompact) View.GONE else View.VISIBLE
        flipIcon?.visibility = if (isCompact) View.GONE else View.VISIBLE
        bottomIcon?.visibility = if (isCompact) View.GONE else View.VISIBLE

        // 音乐功能显隐
        musicCheckText?.visibility = if (isCompact) View.GONE else View.VISIBLE
        elderlyMusicCheckText?.visibility = if (isCompact) View.GONE else View.VISIBLE
        rootView?.findViewById<View>(R.id.musicLine)?.visibility =
            if (isCompact) View.GONE else View.VISIBLE
        rootView?.findViewById<View>(R.id.musicElderlyLine)?.visibility =
            if (isCompact) View.GONE else View.VISIBLE

        // 老人模式预留底部空间
        scrollView?.setPadding(0, 0, 0, if (isCompact) 100 else 0)

        // The picture card is 200 dp tall in compact mode and 103 dp otherwise, converted with the
        // host activity's density.
        val layoutParams = heightCard?.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams?.let { params ->
            activity?.let {
                params.height = DimenUtils.dpToPx(it, if (isCompact) 200f else 103f)
                heightCard?.layoutParams = params
            }
        }

        // Compact mode clears bottomBar3 and moves the sound, speak and control buttons into it;
        // leaving compact mode does not move them back.
        if (isCompact) {
            bottomBar3?.removeAllViews()
            bottomBar3?.addView(cameraIcon)
            bottomBar3?.addView(iconTwo)
            bottomBar3?.addView(cameraPreview)
            hintLayout?.visibility = View.GONE
        }
    }

    internal var cameraName: String = ""
    private var needCorrection = false
    private var labelText: TextView? = null
    private var bottomBar2: ConstraintLayout? = null
    private var controlRow: RelativeLayout? = null
    private var floatWindowButton2: AppCompatImageView? = null
    private var fullscreenFloatButton: AppCompatImageView? = null

    /**
     * Full reconnect path: arms the frame-counter timer, checks the network, starts progress with
     * target 100, loads highlights, and through checkWatchPermission registers the command
     * callback, starts the stream and queries state. Without a network only a toast appears.
     */
    private fun refreshDevice() {
        needCorrection = false
        startAutoTimer()
        val act = activity ?: return
        if (!CommonUtils.isNetworkConnected(act)) {
            showToast(0, R.string.no_net)
            return
        }
        startProgress(100f)
        loadMarvellousInfo()
        checkWatchPermission()
        applySound(isVoiceEnabled)
        updateSpeakIcon(isRecording)
        setControlEnabled(true)
    }

    @Synchronized
    internal fun queryDeviceState() {
        sendCommand("GET_4K_Enable")
        sendCommand("CHECK_ONLINE")
        val data = Baby4App.getBabyData()
        sendCommand("AIModePage,${data?.curAIMode ?: camera?.babyMode ?: 0}")
        sendCommand("GetAIMode")
        sendCommand("GET_MP3_PLAYINFO")
        sendCommand("GET_PWM_LED")
    }

    /**
     * Only the sleep card is switched, covering enabled, clickable and focusable together.
     */
    private fun setControlEnabled(enabled: Boolean) {
        sleepCard!!.isEnabled = enabled
        sleepCard!!.isClickable = enabled
        sleepCard!!.isFocusable = enabled
    }

    /**
     * Disarms the frame counter and clears the reload flag along with stopping the timer.
     */
    private fun stopPolling() {
        retryTimer.stop()
        currentMode = -1
        connected = false
    }

    // ==================== 事件绑定 ====================

    /**
     * 绑定所有监听器
     */
    private fun bindListeners() {
        // Most views share the fragment's onClick. setViewsClickable(false) then blocks the video
        // controls until message 661 or the sleeping state enables them.
        floatWindowButton2!!.visibility = View.VISIBLE
        fullscreenFloatButton!!.visibility = View.VISIBLE
        fullScreenButton!!.setOnClickListener(this)
        floatWindowButton2!!.setOnClickListener(this)
        fullscreenFloatButton!!.setOnClickListener(this)
        actionButton!!.setOnClickListener(this)
        musicIcon!!.setOnClickListener(this)
        iconTwo!!.setOnClickListener(this)
        cameraIcon!!.setOnClickListener(this)
        monitorView!!.setOnSurfaceRenderListener(this)
        coverImageView!!.setOnClickListener(this)
        musicCheckText!!.setOnClickListener(this)
        elderlyMusicCheckText!!.setOnClickListener(this)
        cameraPreview!!.setOnClickListener(this)
        backgroundView!!.setOnClickListener(this)
        deviceStateIcon!!.setOnClickListener(this)
        heightCard!!.setOnClickListener(this)
        hintLayout!!.setOnClickListener(this)
        deviceStateSubText!!.setOnClickListener(this)
        setViewsClickable(false)

        floatWindowButton!!.setOnClickListener(this)
        fullscreenRecordButton!!.setOnClickListener(this)
        fullScreenIcon!!.setOnClickListener(this)
        fullscreenSpeakButton!!.setOnClickListener(this)

        leftButton!!.setOnClickListener(this)
        rightButton!!.setOnClickListener(this)
        fullscreenSnapshotButton!!.setOnClickListener(this)
        sleepCard!!.setOnClickListener(this)
        fmCard!!.setOnClickListener(this)
        aiCardView!!.setOnClickListener(this)
        privacyCard!!.setOnClickListener(this)
        controlRow!!.setOnClickListener(this)
        bottomBar2!!.setOnClickListener(this)
        bottomBar3!!.isFocusable = false

        dateText!!.setOnClickListener(this)
        fenceMenuButton!!.setOnClickListener(this)
        feedText!!.setOnClickListener(this)
        alarmCard!!.setOnClickListener(this)
        modeCard!!.setOnClickListener(this)
        fmParlorLayout!!.setOnClickListener(this)
        fmParlorCard!!.setOnClickListener(this)
        flipIcon!!.setOnClickListener(this)
        bottomIcon!!.setOnClickListener(this)

        // setOnClickListener replaces the fragment listener set above on these two views, so their
        // taps go through clickListener.
        heightCard!!.setOnClickListener(clickListener)
        overlayLayout!!.setOnClickListener(clickListener)

        bindDrawerCallback()
        bindControlListeners()

        monitorView!!.setOnClickListener { updateTopBarVisibility() }
        // A long press hands its view coordinates to the correction dialog as floats.
        monitorView?.setOnLongClick { x, y -> showCorrectionDialog(x.toFloat(), y.toFloat()) }

        linkText!!.setOnClickListener {
            UrlLauncher.openBabyPlusVideo(activity)
        }
    }

    /**
     * Covers the video and fullscreen controls only; the cards keep their own state.
     */
    private fun setViewsClickable(clickable: Boolean) {
        hintLayout?.isClickable = clickable
        musicIcon?.isClickable = clickable
        coverImageView?.isClickable = clickable
        iconTwo?.isClickable = clickable
        cameraIcon?.isClickable = clickable
        flipIcon?.isClickable = clickable
        cameraPreview?.isClickable = clickable
        floatWindowButton2?.isClickable = clickable
        actionButton?.isClickable = clickable

        fullScreenButton?.isClickable = clickable
        fullscreenSnapshotButton?.isClickable = clickable
        fullscreenSpeakButton?.isClickable = clickable
        fullscreenRecordButton?.isClickable = clickable
        bottomIcon?.isClickable = clickable
        fullScreenIcon?.isClickable = clickable
        fullscreenFloatButton?.isClickable = clickable
        leftButton?.isClickable = clickable
    }

    private fun stopTimer() {
        pollTimer.stop()
    }

    /**
     * Ends an active recording and an open talk before stopping the stream.
     */
    private fun stopStreaming() {
        if (isRecording2) {
            toggleRecording()
        }
        if (isRecording) {
            updateSpeakIcon(false)
            TencentIOT.getInstance().stopSpeech(babyNickname ?: "")
            isRecording = false
        }
        TencentIOT.getInstance().stopStream()
    }

    /**
     * Loads the last saved frame into the placeholder when the thumbnail file checks out;
     * runCatching drops any failure from setting the bitmap.
     */
    private fun loadThumbnail() {
        val deviceType = camera?.deviceType ?: 30
        val deviceId = camera?.deviceId
        val filePath = SimThumbnailUtils.getThumbnailFilePath(activity, deviceType, deviceId)
        SimThumbnailUtils.checkThumbnailValid(filePath) { loaded ->
            if (loaded) {
                SimThumbnailUtils.getThumbnail(filePath) { bitmap ->
                    runCatching { closeIcon?.setImageBitmap(bitmap) }
                }
            }
        }
    }

    /**
     * The placeholder hides one second later while the loading state ends at once, so the
     * thumbnail stays over the video for a moment.
     */
    private fun hideOverlay() {
        closeIcon?.postDelayed({
            closeIcon?.visibility = View.GONE
        }, 1000)
        isConnecting = false
        loadingLayout!!.visibility = View.GONE
        stopTimer()
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        // From API 33 a receiver for non-system broadcasts must declare its export flag.
        // RECEIVER_NOT_EXPORTED lets only this app's broadcasts reach it. If activity returns null, nothing
        // is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(FloatWindowReceiver.instance, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(FloatWindowReceiver.instance, intentFilter)
        }
    }

    /**
     * Shows cry music as on only when both MUSIC_APPEASING and APPEASE are "1"; the portrait text
     * ends in "\n开" or "\n关" and the elderly text in "·开" or "·关".
     */
    private fun updateMusicState(musicState: String, elderlyState: String) {
        if (musicState == "1" && elderlyState == "1") {
            musicCheckText?.setTextColor(getColorCompat(R.color.personal_text_green_color))
            elderlyMusicCheckText?.setTextColor(getColorCompat(R.color.personal_text_green_color))
            musicCheckText?.setCompoundDrawablesWithIntrinsicBounds(null, getDensityDrawable(R.drawable.baby2_ic_music_open), null, null)
            elderlyMusicCheckText?.setCompoundDrawablesWithIntrinsicBounds(null, getDensityDrawable(R.drawable.baby2_ic_music_open), null, null)
            musicCheckText?.text = getString(R.string.cry_music_appeasing) + "\n开"
            elderlyMusicCheckText?.text = getString(R.string.cry_music_appeasing) + "·开"
            fmParlorCheckIcon?.background = getDensityDrawable(R.drawable.set_open_icon)
        } else {
            musicCheckText?.setTextColor(getColorCompat(R.color.personal_text_gray_color))
            musicCheckText?.setCompoundDrawablesWithIntrinsicBounds(null, getDensityDrawable(R.drawable.baby2_ic_music_close), null, null)
            musicCheckText?.text = getString(R.string.cry_music_appeasing) + "\n关"
            elderlyMusicCheckText?.setTextColor(getColorCompat(R.color.personal_text_gray_color))
            elderlyMusicCheckText?.setCompoundDrawablesWithIntrinsicBounds(null, getDensityDrawable(R.drawable.baby2_ic_music_close), null, null)
            elderlyMusicCheckText?.text = getString(R.string.cry_music_appeasing) + "·关"
            fmParlorCheckIcon?.background = getDensityDrawable(R.drawable.set_shut_icon)
        }
    }

    /**
     * Shared teardown for pause and hide. Unless the camera sleeps, a thumbnail is saved before
     * stopStreaming while frames still arrive; then recording, talk and the stream stop, the queue
     * and timers are cleared, pending handler messages are dropped, the placeholder is reset to
     * 16:9 and the monitor is detached.
     */
    private fun releaseResources2() {
        stopPolling()
        TencentIOT.getInstance().unregisterCallback(onCommandCallback)

        if (!isSleeping) {
            takeSnapshot2()
        }
        stopStreaming()
        commandQueue.clear()
        hideOverlay()
        autoReloadLayout!!.visibility = View.GONE
        updateDrawerState(false)
        setViewsClickable(false)
        stopLoadingAnimation()

        handler?.removeCallbacksAndMessages(null)
        activity?.let { AspectRatioUtil.adjustViewTo16x9(it, closeIcon) }
        monitorView?.detach()
    }

    private var fullScreenBattery: TextView? = null

    /**
     * Binds the fullscreen views from the same inflated layout and makes the scale button visible.
     */
    private fun bindFullscreenViews() {
        fullscreenFloatButton = rootView?.findViewById(R.id.full_float_window)
        bottomBar2 = rootView?.findViewById(R.id.ll_fullscreen_bottom)
        controlRow = rootView?.findViewById(R.id.rl_fullscreen_title)
        fullscreenSnapshotButton = rootView?.findViewById(R.id.btn_full_snapshot)
        fullscreenRecordButton = rootView?.findViewById(R.id.btn_full_videoRecord)
        bottomIcon = rootView?.findViewById(R.id.fullLightView)
        fullscreenSpeakButton = rootView?.findViewById(R.id.btn_full_speak)
        fullScreenIcon = rootView?.findViewById(R.id.btn_local_voice)
        leftButton = rootView?.findViewById(R.id.qualitychange_bt)
        rightButton = rootView?.findViewById(R.id.videoScale)
        fullScreenPercentText = rootView?.findViewById(R.id.fullRecord_time)
        controlBar2 = rootView?.findViewById(R.id.fullRecord_layout)
        floatWindowButton = rootView?.findViewById(R.id.fullback_video)
        controlView = rootView?.findViewById(R.id.landscapeControl)
        fullScreenTemperature = rootView?.findViewById(R.id.fullTemperature)
        fullScreenBattery = rootView?.findViewById(R.id.fullHumidity)
        rightButton?.visibility = View.VISIBLE
    }

    /**
     * With voicePermission 0 the requested state is used; any other value forces sound on, so
     * enabled false with voicePermission 1 still leaves isVoiceEnabled true. The icon and
     * VoiceMode follow the requested value.
     */
    private fun applySound(enabled: Boolean) {
        isVoiceEnabled = if (voicePermission == 0) enabled else true
        TencentIOT.instance.setSound(isVoiceEnabled)
        applyMute(enabled)
    }

    /**
     * Restarts the stream at the chosen quality: 0 super/4k, 2 standard, anything else high. The
     * index is persisted and a top toast names the switch while an activity exists.
     */
    private fun switchStreamQuality(quality: Int) {
        val (streamId, messageRes) = when (quality) {
            0 -> "super/4k" to R.string.live_view_switching_to_fhd_please_wait
            2 -> "standard" to R.string.live_view_switching_to_sd_please_wait
            else -> "high" to R.string.live_view_switching_to_hd_please_wait
        }
        TencentIOT.instance.stopStream()
        TencentIOT.instance.startStream(monitorView, streamId, 0, isVoiceEnabled)
        setQualityIndex(quality)
        if (activity != null) {
            showToast(2, messageRes)
        }
    }

    /**
     * Not shown while hidden or when the host activity is finishing.
     */
    private fun showGuide() {
        if (isHidden) return
        // 48 = Gravity.TOP
        val sleepHighlight = GuidePage.newInstance().addHighLight(
            sleepCard,
            HighLight.Shape.ROUND_RECTANGLE,
            35,
            0,
            RelativeGuide(R.layout.baby4_view_guide_sleep, 48)
        )
        val momentHighlight = GuidePage.newInstance().addHighLight(
            deviceCard,
            HighLight.Shape.ROUND_RECTANGLE,
            35,
            0,
            NoTopMarginLayoutParams(R.layout.baby4_view_guide_moment, 48)
        )
        val hostActivity: Activity? = activity
        if (hostActivity != null && !hostActivity.isFinishing) {
            // The label lets the guide library recognise this guide, and alwaysShow(false) keeps
            // it from repeating once shown.
            val builder = NewbieGuide.with(hostActivity)
            builder.setLabel("Baby4DeviceGuide")
            builder.alwaysShow(false)
            // The sleep page is added only outside elderly mode for babyMode 0 or 3; the moment
            // page is always added.
            if (!ElderlyModeStore.isElderlyMode() &&
                (
                    (camera != null && camera!!.babyMode == 0) ||
                        (camera != null && camera!!.babyMode == 3)
                    )
            ) {
                builder.addGuidePage(sleepHighlight)
            }
            builder.addGuidePage(momentHighlight)
            builder.show()
        }
    }

    /**
     * Any non-zero flag becomes 1, and 1 means restricted; empty or null settings clear all four
     * restrictions. Only called for shared accounts.
     */
    private fun parsePermissions(json: String?) {
        if (!TextUtils.isEmpty(json)) {
            val permission = Gson().fromJson(json, SetPermissionBean::class.java)
            mode = if (permission.music != 0) 1 else 0
            marvellousPermission = if (permission.marvellous != 0) 1 else 0
            speakPermission = if (permission.allowSpeak != 0) 1 else 0
            collectPermission = if (permission.collect != 0) 1 else 0
        } else {
            mode = 0
            marvellousPermission = 0
            speakPermission = 0
            collectPermission = 0
        }
    }

    /**
     * Blocked while recording. Choosing 4K shows the reminder dialog until its flag is stored and
     * switches directly after that; other qualities switch at once.
     */
    private fun onQualitySelected(quality: Int) {
        if (isRecording2 && activity != null) {
            showToast(2, R.string.live_view_record_resolution_block)
            return
        }
        // quality 0 is the 4K stream
        if (quality == 0) {
            if (!active) {
                showSuperDialog()
            } else if (!isQualityReminderSaved()) {
                showQualityReminderDialog()
            } else {
                switchStreamQuality(quality)
            }
        } else {
            switchStreamQuality(quality)
        }
    }

    /**
     * Saves the current frame as the camera thumbnail that loadThumbnail shows on the next visit;
     * nothing happens without mounted storage.
     */
    private fun takeSnapshot2() {
        if (CommonUtils.isExternalStorageMounted()) {
            val act = activity
            if (act != null) {
                val deviceType = camera?.deviceType ?: 30
                val thumbPath = SimThumbnailUtils.getThumbnailFilePath(act, deviceType, camera?.deviceId)
                TencentIOT.instance.snapShot(monitorView!!, thumbPath) { _, _ ->
                    SimThumbnailUtils.saveThumbnail(thumbPath)
                }
            }
        }
    }

    /**
     * Clears the decrypted list, then fetches highlight moments unless the device id is empty or
     * the shared settings forbid them. Errors and unsuccessful replies show the no-picture layout,
     * and 500713 sends the user to login.
     */
    internal fun loadMarvellousInfo() {
        if (activity == null) return
        commandQueue.clear()
        if (TextUtils.isEmpty(camera?.deviceId) || marvellousPermission == 1) return

        val userId = SpUtils.getString2(activity, "USERUID")
        val deviceId = camera?.deviceId ?: ""
        val signedQuery = DeviceApiSigner.signDeviceQuery(deviceId, "1", "5", userId!!)
        val url = UrlBuilder.buildUrl("event/marvellous/v2/getMarvellousInfo", signedQuery, 0)

        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<AgoraMarvellousBean>() {
            override fun onError(call: Call, e: IOException) {
                controlBar!!.visibility = View.VISIBLE
            }

            override fun onSuccess(response: AgoraMarvellousBean?) {
                if (response != null && 500713 == response.is_success) {
                    Router.redirectToLogin(activity, true, true)
                } else if (response != null && response.is_success == 1) {
                    val data = response.data.data
                    // An empty list shows the control bar and clears the moments image. A
                    // non-empty list has the thumbnails of its first five days decrypted to files,
                    // which the slideshow then plays.
                    if (data.isEmpty()) {
                        controlBar!!.visibility = View.VISIBLE
                        coverImage!!.setImageDrawable(null)
                    } else {
                        collectWonderItems(minOf(data.size, 5), data)
                    }
                } else {
                    controlBar!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * When the check reports allowed, a refresh event is posted and the screen finishes.
     */
    private fun checkWatchTime() {
        WatchTimeUtils.checkWatchTimeAllowed(cameraSettings) { allowed ->
            if (allowed) {
                postRefreshAndFinish()
            }
        }
    }

    /**
     * Drag events are ignored while isRecording is set or the activity is gone.
     */
    private fun bindDrawerCallback() {
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.OnDragCallback {
            override fun onDrag(offset: Float) {
                if (isRecording) return
                if (activity == null) return
                // Only an exact 0.0 offset counts as closed. Every other offset, including small
                // ones mid-drag, counts as open and swaps the icon and background.
                if (offset == 0.0f) {
                    drawerClosed = true
                    cameraPreview!!.setImageResource(R.drawable.babypro_menu_unselect)
                    bottomBar3.background = getDensityDrawable(R.drawable.shape_ractangle_bottom_witer_rad15)
                } else {
                    drawerClosed = false
                    cameraPreview!!.setImageResource(R.drawable.babypro_menu_select)
                    bottomBar3.setBackgroundColor(getColorCompat(R.color.white))
                }
            }
        })
    }

    /**
     * type 1 shows a centred toast, 2 a top toast and anything else the default one.
     */
    private fun showToast(type: Int, resId: Int) {
        when (type) {
            1 -> ToastUtil.showCenter(activity, resources.getString(resId))
            2 -> ToastUtil.showTop(activity, resources.getString(resId))
            else -> ToastUtil.showDefault(activity, resources.getString(resId))
        }
    }

    private fun bindControlListeners() {
        controlView?.setOnControlListener(directionListener)
        controlMenuView?.setOnControlListener(directionListener)
    }

    /**
     * Both record buttons are disabled while recording; message 91 re-enables them after three
     * seconds.
     */
    private fun updateRecordState(isRecording: Boolean, time: String) {
        musicIcon!!.isEnabled = !isRecording
        fullscreenRecordButton!!.isEnabled = !isRecording
        if (isLandscape) {
            fullScreenPercentText!!.text = time
            controlBar2!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullscreenRecordButton!!.setImageResource(
                if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable
            )
        } else {
            percentText!!.text = time
            portraitRecordLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            musicIcon!!.setImageResource(
                if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress
            )
        }
    }

    /**
     * Re-queries online state and shows the FM bar, with "playing" plus cameraName when a name is
     * known; the FM panel gets the name even when it is empty.
     */
    internal fun startPlayback() {
        sendCommand("CHECK_ONLINE")
        bottomBar?.visibility = View.VISIBLE
        if (cameraName.isNotEmpty()) {
            currentMusicText?.text = resources.getString(R.string.device_playing) + cameraName
            enableMarquee(currentMusicText)
            elderlyCurrentMusicText?.text = resources.getString(R.string.device_playing) + cameraName
            enableMarquee(elderlyCurrentMusicText)
        }
        deviceStatusHelper.setSongName(cameraName)
    }

    /**
     * enable 1 turns both lamp icons on; null data, as passed by setSleepViewState, or any other
     * value turns them off.
     */
    internal fun updateLightIcons(data: LightData?) {
        if (data != null && 1 == data.enable) {
            isLightOn = true
            flipIcon?.setImageResource(R.drawable.baby4_icon_light_on)
            bottomIcon?.setImageResource(R.drawable.baby4_fullscreen_icon_light_on)
        } else {
            isLightOn = false
            flipIcon?.setImageResource(R.drawable.baby4_icon_light_off)
            bottomIcon?.setImageResource(R.drawable.baby4_fullscreen_icon_light_off)
        }
    }

    /**
     * true gives the picture card a fixed 103 dp height with 10 dp icon margins. false lets the
     * height follow a 16:9 ratio of the width with 25 dp margins, so a 360 dp wide card becomes
     * 202.5 dp tall.
     */
    private fun updateLayoutForOrientation(portrait: Boolean) {
        val cardLp = heightCard!!.layoutParams as ConstraintLayout.LayoutParams
        val iconLp = noPictureIcon!!.layoutParams as ConstraintLayout.LayoutParams
        if (portrait) {
            // In portrait the ratio set by a landscape pass stays on the params but has no effect,
            // since neither dimension is 0.
            cardLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            cardLp.height = CommonUtils.dpToPx(activity, 103f)
            iconLp.topMargin = CommonUtils.dpToPx(activity, 10f)
            iconLp.bottomMargin = CommonUtils.dpToPx(activity, 10f)
        } else {
            cardLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            cardLp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            cardLp.dimensionRatio = "h,16:9"
            iconLp.topMargin = CommonUtils.dpToPx(activity, 25f)
            iconLp.bottomMargin = CommonUtils.dpToPx(activity, 25f)
        }
        heightCard!!.layoutParams = cardLp
        noPictureIcon!!.layoutParams = iconLp
    }

    private var isFullScreen = false
    private var pictureCard: CardView? = null
    private var connectTipText: TextView? = null
    private var bottomLayout: RelativeLayout? = null
    private var portraitTopLayout: RelativeLayout? = null

    /**
     * 绑定布局中的所有视图
     */
    private fun bindViews() {
        // 顶部布局相关
        portraitTopLayout = rootView?.findViewById(R.id.portraitTopLayout)
        // All lookups use rootView, so createView must inflate it before calling this.
        anchorLayout = rootView?.findViewById(R.id.rl_portrait_title)
        bottomLayout = rootView?.findViewById(R.id.bottomLayout)
        heightCard = rootView?.findViewById(R.id.rl_picture)
        pictureCard = rootView?.findViewById(R.id.card_picture)
        // deviceCard is only an alias for pictureCard; showGuide highlights it.
        deviceCard = pictureCard
        overlayLayout = rootView?.findViewById(R.id.rl_setting)
        nameText = rootView?.findViewById(R.id.tv_title)
        firmwareTipIcon = rootView?.findViewById(R.id.update_firmware_tips)
        backgroundView = rootView?.findViewById(R.id.iv_back)
        // 相机相关
        coverImage = rootView?.findViewById(R.id.iv_cover)
        monitorView = rootView?.findViewById(R.id.tv_monitor)
        fullScreenButton = rootView?.findViewById(R.id.full_screen)
        floatWindowButton2 = rootView?.findViewById(R.id.float_window)
        musicIcon = rootView?.findViewById(R.id.bt_videoRecord)
        percentText = rootView?.findViewById(R.id.tv_record_time)
        iconTwo = rootView?.findViewById(R.id.bt_speak)
        cameraIcon = rootView?.findViewById(R.id.bt_voice)
        portraitRecordLayout = rootView?.findViewById(R.id.rlayout_reconding)
        actionButton = rootView?.findViewById(R.id.quality_change)
        coverImageView = rootView?.findViewById(R.id.bt_picture)
        controlsLayout = rootView?.findViewById(R.id.monitor_top)
        noPictureIcon = rootView?.findViewById(R.id.iv_no_picture)
        controlBar = rootView?.findViewById(R.id.noPictureLayout)
        cameraPreview = rootView?.findViewById(R.id.bt_control)
        flipIcon = rootView?.findViewById(R.id.bt_light)
        closeIcon = rootView?.findViewById(R.id.iv_monitor_background)
        // 宝宝状态相关
        babyStateLayout = rootView?.findViewById(R.id.cl_baby_state)
        deviceStateIcon = rootView?.findViewById(R.id.iv_device_state)
        deviceStateText = rootView?.findViewById(R.id.tv_device_state)
        deviceStateSubText = rootView?.findViewById(R.id.tv_device_state01)
        hintLayout = rootView?.findViewById(R.id.iv_sleep)
        // 卡片相关
        sleepCard = rootView?.findViewById(R.id.card_sleep)
        alarmCard = rootView?.findViewById(R.id.card_baby_guard)
        fmCard = rootView?.findViewById(R.id.card_fm)
        aiCardView = rootView?.findViewById(R.id.cardElderlyFm)
        privacyCard = rootView?.findViewById(R.id.cardPrivacy)
        modeLayout = rootView?.findViewById(R.id.privacySongLayout)
        drawMaskIcon = rootView?.findViewById(R.id.switchPrivacy)
        loadingImage = rootView?.findViewById(R.id.iv_sdcard)
        portraitStatusText = rootView?.findViewById(R.id.tv_setting)
        sdIconView = rootView?.findViewById(R.id.view_space)
        // bottomBar3 is lateinit, so this is the first point where it may be used.
        bottomBar3 = rootView!!.findViewById(R.id.monitor_control)
        scrollView = rootView?.findViewById(R.id.scrollView)
        loadingLayout = rootView?.findViewById(R.id.proLoadingLayout)
        loadingProgressView = rootView?.findViewById(R.id.proLoadingView)
        drawerLayout =
            rootView?.findViewById(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById(R.id.controlMenuView)
        dateText = rootView?.findViewById(R.id.btn_menu_reset)
        fenceMenuButton = rootView?.findViewById(R.id.btn_menu_fence)
        fullTitleText = rootView?.findViewById(R.id.tv_title_full)
        feedText = rootView?.findViewById(R.id.tv_playback_setting)
        currentMusicText = rootView?.findViewById(R.id.tv_cur_music)
        elderlyCurrentMusicText = rootView?.findViewById(R.id.tv_elderly_cur_music)
        musicCheckText = rootView?.findViewById(R.id.musicCheck)
        elderlyMusicCheckText = rootView?.findViewById(R.id.musicElderlyCheck)
        // Mode 相关
        modeTitleText = rootView?.findViewById(R.id.modeTitleTv)
        modeDetailText = rootView?.findViewById(R.id.modeDetailTv)
        modeIcon = rootView?.findViewById(R.id.modeIcon)
        modeCard = rootView?.findViewById(R.id.card_mode)
        loadingText = rootView?.findViewById(R.id.tv_wifi_offline_size)
        wifiSizeText = rootView?.findViewById(R.id.tv_wifi_size)
        temperatureText = rootView?.findViewById(R.id.unFullTemperature)
        statusText = rootView?.findViewById(R.id.unFullHumidity)
        babyGuardStateText = rootView?.findViewById(R.id.baby_guard_state)
        babyGuardTitleText = rootView?.findViewById(R.id.baby_guard_title)
        babyGuardPagImage = rootView?.findViewById(R.id.babyGuardImage)
        babyGuardLoadIcon = rootView?.findViewById(R.id.babyGuardLoadView)
        babyGuardText = rootView?.findViewById(R.id.babyGuardText)
        babyGuardTopText = rootView?.findViewById(R.id.babyGuardTextTop)
        linkText = rootView?.findViewById(R.id.usingTutorial)
        connectTipText = rootView?.findViewById(R.id.deviceConnectState)
        changeRouteText = rootView?.findViewById(R.id.checkReasonView)
        bottomBar = rootView?.findViewById(R.id.fl_fm_button)
        fmParlorCard = rootView?.findViewById(R.id.cardFmParlor)
        fmParlorLayout = rootView?.findViewById(R.id.fmParlorLayout)
        fmParlorCheckIcon = rootView?.findViewById(R.id.fmParlorCheck)
        // The FM panel gets the two callback properties, which are already initialised because
        // property initialisers run before createView.
        deviceStatusHelper.bind(
            this@Baby4DeviceFragment.activity,
            drawerLayout,
            bottomBar,
            fmStateCallback,
            fmSwitchCallback
        )
        updateVipStatus()
    }

    /**
     * 应用视频缩放比例
     */
    private fun applyVideoScale(scaleIndex: Int) {
        // Persists the scale index and applies it to the placeholder and the monitor: 0 is the
        // fullscreen-scale option and 1 is 16:9. With 16:9 the side controls sit 10 dp from the
        // edges; any other scale uses 48 dp.
        MMKV.defaultMMKV().encode("VideoScale", scaleIndex)

        rightButton!!.text = scaleOptions!![scaleIndex]

        // 应用到画面视图
        closeIcon?.let {
            AspectRatioUtils.applyAspectRatio(
                requireContext(), it, R.id.monitor_top, scaleIndex
            )
        }

        // 应用到主画面
        monitorView?.let {
            AspectRatioUtils.applyAspectRatio(
                requireContext(), it, R.id.monitor_top, scaleIndex
            )
        }

        // 调整控制项的右边距
        bottomBar2?.let {
            val sidebarLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            if (scaleIndex == 1) {
                sidebarLayoutParams.marginEnd = CommonUtils.dpToPx(context, 10f)
            } else {
                sidebarLayoutParams.marginEnd = CommonUtils.dpToPx(context, 48f)
            }
            it.layoutParams = sidebarLayoutParams
        }

        // 调整控制视图的左边距
        controlView?.let {
            val controlLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            if (scaleIndex == 1) {
                controlLayoutParams.marginStart = CommonUtils.dpToPx(context, 10f)
            } else {
                controlLayoutParams.marginStart = CommonUtils.dpToPx(context, 48f)
            }
            it.layoutParams = controlLayoutParams
        }
    }

    /**
     * Falls back from 4K (index 0) to index 1 on the main dispatcher; other indexes are left as
     * they are.
     */
    private fun updateResolution() {
        if (deviceType != 0) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            applySaveQuality(this@Baby4DeviceFragment, 1)
        }
    }

    /**
     * 处理返回结果中的设备名称，非空时更新标题和设备名
     */
    private fun handleDeviceNameResult(result: ActivityResult) {
        // A non-empty deviceName extra from settings renames both titles and the camera; a missing
        // intent, missing extras or an empty name change nothing.
        val intent = result.data
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val deviceName = extras.getString("deviceName", "")
                if (deviceName!!.length > 0) {
                    nameText!!.text = deviceName
                    nameText!!.setSingleLine(true)
                    nameText!!.isSelected = true
                    fullTitleText!!.text = deviceName
                    camera?.name = deviceName
                }
            }
        }
    }

    /**
     * 设置睡眠状态视图显示
     * @param isSleeping 是否处于睡眠状态
     */
    private fun setSleepViewState(isSleeping: Boolean) {
        // Sleeping turns the lamp icons off, resets the stored MP3 state and shows the sleeping
        // card on the main dispatcher.
        this.isSleeping = isSleeping
        if (isSleeping) {
            updateLightIcons(null)
            Baby4App.getBabyData()?.setMp3_state(0)
            lifecycleScope.launch(Dispatchers.Main) {
                showSleepingState()
            }
        } else {
            // 非睡眠状态且宝宝状态布局可见时，通知 handler
            if (babyStateLayout != null && babyStateLayout!!.visibility == View.VISIBLE) {
                // When the sleeping card is still up after wake-up, message 661 brings the video
                // back.
                if (handler != null) {
                    handler!!.sendEmptyMessage(661)
                }
            }
        }
    }

    /**
     * Hands the FM panel's switch tap to openMusicPlayer.
     */
    val fmSwitchCallback: () -> Unit = {
        openMusicPlayer()
    }

    // fm停止回调
    val fmStateCallback: () -> Unit = {
        val baby4App = Baby4App.getBabyData()
        if (baby4App != null) {
            // Stopping FM resets the stored MP3 state, restores the live view through message 661,
            // then sends a pause through onMusicClick.
            baby4App.setMp3_state(0)
        }
        if (handler != null) {
            handler!!.sendEmptyMessage(661)
        }

        onMusicClick(this@Baby4DeviceFragment)
    }

    private var containerLayout: RelativeLayout? = null
    private var coroutineTask: Job? = null
    private var firstIconView: AppCompatImageView? = null
    private var secondIconView: AppCompatImageView? = null
    private var shownDialog: Dialog? = null
    private var thirdIconView: AppCompatImageView? = null
    private var infoText: TextView? = null
    private var previewImage: ImageView? = null
    private var recordPath = ""

    /**
     * Returns true and shows the sleeping toast when the camera sleeps; callers return early on
     * true.
     */
    private fun handleSleeping(): Boolean {
        if (isSleeping) {
            if (context != null) {
                showToast(2, R.string.baby_sleeping)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Marquee scrolling needs a single line and a selected view; focusability is set as well.
     */
    private fun enableMarquee(view: TextView?) {
        if (view != null) {
            view.setEllipsize(TextUtils.TruncateAt.MARQUEE)
            view.setSingleLine()
            view.setSelected(true)
            view.setFocusable(true)
            view.setFocusableInTouchMode(true)
        }
    }

    /**
     * Starts or stops local recording. A start creates the file and updates the UI, undoing both
     * with an error toast if startRecord returns non-zero, and otherwise starts the timer with
     * message 91 at arg1 0. A stop cancels the timer and keeps and registers the file only when
     * stopRecord returns 0.
     */
    internal fun toggleRecording() {
        if (context == null) {
            return
        }
        if (!CommonUtils.isExternalStorageMounted()) {
            showToast(0, R.string.tips_no_sdcard)
            return
        }
        if (!isRecording2) {
            val path = FilePathUtil.getLocalVideoPath(context, camera?.deviceId)
            recordPath = path
            FileUtils.createOrExistsFile(path)
            isRecording2 = true
            updateRecordState(true, "00:00")
            if (TencentIOT.instance.startRecord(recordPath) != 0) {
                showToast(1, R.string.toast_record_error)
                FileUtils.delete(recordPath)
                isRecording2 = false
                updateRecordState(false, "")
            } else {
                val message = Message()
                message.what = 91
                message.arg1 = 0
                // Keep trying until the record timer message is queued
                var sent = handler?.sendMessage(message) ?: false
                while (!sent) {
                    sent = handler?.sendMessage(message) ?: false
                }
            }
        } else {
            isRecording2 = false
            val stopRecordResult = TencentIOT.instance.stopRecord()
            handler?.removeMessages(91)
            if (stopRecordResult == 0) MediaFileDBUtils.onMediaAdded(recordPath)
            if (stopRecordResult == 0) showToast(
                2,
                R.string.toast_record_ok
            )
            else {
                FileUtils.delete(recordPath)
                showToast(2, R.string.toast_record_fail)
            }
            updateRecordState(false, "")
        }
    }

    /**
     * Below 30 shows the weakest icon, 30 to 59 the middle one and 60 and above the strongest: 25
     * gives state01, 45 state02, 75 state03.
     */
    private fun updateWifiIcon(sizeText: Int) {
        val iconDrawable: Drawable?
        if (sizeText < 30) iconDrawable = getDensityDrawable(R.drawable.ic_wifi_state01)
        else if (sizeText < 60) iconDrawable =
            getDensityDrawable(R.drawable.ic_wifi_state02)
        else iconDrawable = getDensityDrawable(R.drawable.ic_wifi_state03)

        wifiSizeText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)
    }

    /**
     * The three VIP badges show only for device types in the VIP list and are then bound to the
     * owner's account.
     */
    private fun updateVipStatus() {
        val vipStatusView = rootView?.findViewById<AppCompatImageView?>(R.id.vipStatusView)
        val vipElderlyStatusView =
            rootView?.findViewById<AppCompatImageView?>(R.id.vipElderlyStatusView)
        val vipStatusViewParlor =
            rootView?.findViewById<AppCompatImageView?>(R.id.vipStatusViewParlor)

        val deviceType = if (camera != null) camera!!.deviceType else 0
        if (MusicCoverUtils.isInVipList(deviceType)) {
            vipStatusView?.visibility = View.VISIBLE
            vipStatusViewParlor?.visibility = View.VISIBLE
            vipElderlyStatusView?.visibility = View.VISIBLE

            val vipStatusBinder = VipStatusBinder()
            vipStatusBinder.bindVipStatusViews(activity as AppCompatActivity, camera?.originalUid, arrayOf(vipStatusView, vipStatusViewParlor, vipElderlyStatusView))
        } else {
            vipStatusView?.visibility = View.GONE
            vipStatusViewParlor?.visibility = View.GONE
            vipElderlyStatusView?.visibility = View.GONE
        }
    }

    /**
     * Takes the second "_"-separated part of WIFI_SIGNAL and strips "%": "1_75%" gives 75, which
     * starts no countdown and shows the strongest Wi-Fi icon. The text is hidden in landscape.
     */
    private fun updateBatteryLevel(battery: String) {
        var battery = battery
        if (battery.contains("_")) {
            battery = battery.split("_")[1]
        }

        wifiSizeText!!.setVisibility(if (isLandscape) View.INVISIBLE else View.VISIBLE)
        if (battery.length > 0) {
            var sizeText = if (battery.contains("_")) battery.substringAfter("_") else battery
            sizeText = sizeText.replace("%", "")
            startCountdownIfNeeded(sizeText.toInt())
            updateWifiIcon(sizeText.toInt())
        }
    }

    /**
     * Only a positive babyState passes. Of the values set in this class that is 1004, while -1003,
     * -1004 and a missing camera, counted as 0, fail.
     */
    private fun isBabyStateValid(): Boolean {
        val babyState = if (camera != null) camera!!.babyState else 0
        return babyState > 0
    }

    /**
     * Both buttons switch quality with switchStreamQuality(0). Only the cancel button also stores
     * the "don't remind" flag.
     */
    private fun showQualityReminderDialog() {
        if (context == null) {
            return
        }
        val content = resources.getString(R.string.baby_4k_content)
        val notReminder = resources.getString(R.string.baby_2k_not_reminder)
        val confirm = resources.getString(R.string.confirm)
        val confirmColor = getColorCompat(R.color.app_color)
        val dialog = CommonDialog.create(context)
        dialog.setContentStyle(content, getColorCompat(R.color.black), Gravity.START)
        dialog.setCancelTextAndColor(notReminder, getColorCompat(R.color.basis_gray))
        dialog.setConfirmTextAndColor(confirm, confirmColor)
        // In landscape the dialog takes half the screen width and is shown without taking focus.
        if (isLandscape) {
            dialog.setWidth((CommonUtils.getScreenWidth(context) * 0.5).toInt())
            dialog.setShowWithoutFocus(true)
        }
        dialog.setDialogGravity(Gravity.CENTER)
        dialog.setCallback(object : DialogCallback {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
                save2kFlag()
                switchStreamQuality(0)
            }

            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                switchStreamQuality(0)
            }
        }).show()
    }

    /**
     * Same key as save2kFlag in the BABY2 preference file.
     */
    private fun isQualityReminderSaved(): Boolean {
        val key = "BABY2_2K_" + camera?.deviceId
        return SPUtils.getInstance("BABY2").contains(key)
    }

    /**
     * Owner only and not while sleeping; the dialog's callback opens the sleep-mode settings.
     */
    private fun showAiSettings() {
        if (permissionStatus == 0 && !isSleeping) {
            BabyTencentAISettingDialog.show(parentFragmentManager, CommonUtils.parseInt(babyAge), camera?.deviceId) {
                launchActivity(Baby4SettingSleepActivity::class.java)
            }
        }
    }

    /**
     * True when version differs from the one saved by saveDeviceVersion, which for SPUtils' empty
     * default covers any non-empty version when nothing has been saved.
     */
    private fun isVersionChanged(version: String?): Boolean {
        val spUtils = SPUtils.getInstance("BABY2")
        return !TextUtils.equals(version, spUtils.getString("BABY2_VER_" + camera?.deviceId))
    }

    /**
     * extraData may be null, in which case the page is opened without extras.
     */
    internal fun launchActivity(page: Class<*>, extraData: Bundle? = null) {
        ActivityNavigator.startActivity(context, page, extraData)
    }

    /**
     * Runs only when needCorrection is set. Confirming sends the long-press point as floats: x 120
     * and y 300 give SET_BABY_LOC,120.0,300.0, and the reply reaches showCorrectionResult.
     */
    private fun showCorrectionDialog(x: Float, y: Float) {
        if (!needCorrection) {
            return
        }
        val title = getString(R.string.baby4_correction_title)
        val explanation = getString(R.string.baby4_correction_explanation)
        val cancel = getString(R.string.common_dialog_cancel)
        val sure = getString(R.string.firmware_update_sure)
        CommonDialog.create(activity).setTitleText(title)
            .setContentStyleFull(explanation, getColorCompat(R.color.basis_gray), Gravity.START, 13.0f, 40.0f, 12.0f)
            .setCancelTextAndColor(cancel, getColorCompat(R.color.basis_gray))
            .setConfirmTextAndColor(sure, getColorCompat(R.color.growth_tips_color))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    sendCommand("SET_BABY_LOC,$x,$y")
                }
            }).show()
    }

    /**
     * Only when needCorrection is set; the guide is shown on the main dispatcher.
     */
    private fun showCorrectionGuide() {
        if (!needCorrection) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            CorrectionDialog.show(requireContext())
        }
    }

    /**
     * Hands the music list and camera to the music module and starts its session before opening
     * the page; the sleep card is disabled meanwhile.
     */
    private fun openPlayer(page: Class<*>) {
        setControlEnabled(false)
        val extraData = Bundle()
        extraData.putInt("permissionStatus", permissionStatus)
        HappyMusicApp.setupIotDevice(Baby4App.getMusicList(),  camera)
        HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
        launchActivity(page, extraData)
    }

    /**
     * Stops the progress timer and shows the slow-connection message with the video controls
     * blocked; changeRouteText opens the connection-check popup for device type 37.
     */
    private fun showConnectingState() {
        stopTimer()
        loadingLayout!!.visibility = View.VISIBLE
        autoReloadLayout!!.visibility = View.GONE
        connectTipText?.visibility = View.VISIBLE
        changeRouteText?.visibility = View.VISIBLE
        changeRouteText?.setOnClickListener { v ->
            DevicePopups.showBabyCheckConnectPopup(activity, 37, Baby4App.getCamera()?.deviceId)
        }

        setViewsClickable(false)
        // At level 11 or below, such as the initial 4, the message ends with an underlined
        // change-route link that calls changeRoute; above 11 only the message shows, with its
        // full-width commas removed.
        if (connectionLevel <= 11) {
            SpanUtils.with(connectTipText)
                .append(resources.getString(R.string.device_connect_slow))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .append(resources.getString(R.string.change_route))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        changeRoute()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(resources.getColor(R.color.growth_tips_color, null))
                        ds.setUnderlineText(true)
                    }
                })
                .create()
        } else {
            val initMsg = resources.getString(R.string.device_connect_slow)
            SpanUtils.with(connectTipText)
                .append(initMsg.replace("，", ""))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .create()
        }
    }

    /**
     * Posts a NeedRefresh event, then finishes the host activity.
     */
    private fun postRefreshAndFinish() {
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
        ActivityNavigator.finishActivity(activity)
    }

    private var videoLayout: ConstraintLayout? = null
    /**
     * Set by the snapshot and record buttons just before the storage request; the permission
     * callbacks read it to choose the action.
     */
    private var pendingAction = ""

    private var playState = 0

    private var mVoiceEnabled = true

    /**
     * Shows one firmware dialog at a time, only while the activity is alive; it cannot be
     * dismissed by back or outside taps and uses the firmwareDialog tag.
     */
    private fun showFirmwareDialog(currentVersion: String, latestVersion: String, deviceType: Int, downloadUrl: String) {
        val activity = activity ?: return
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) return
        if (firmwareDialogFragment != null) return

        firmwareDialogFragment = FirmwareUpdateDialog.newInstance(currentVersion, latestVersion, deviceType, downloadUrl, 30, this)
        firmwareDialogFragment?.isCancelable = false
        firmwareDialogFragment?.show(parentFragmentManager, FIRMWARE_DIALOG_TAG)
    }

    /**
     * Retries a reload up to three times: babyIndex goes 0 to 1, 1 to 2 and 2 to 3, and the next
     * call with 3 shows the connecting state instead. Message 661 resets babyIndex to 0 once a
     * frame renders.
     */
    private fun loadVideoList() {
        // 检查是否超过重试次数
        if (babyIndex > 2) {
            showConnectingState()
            return
        }
        babyIndex += 1
        isConnecting = false
        connected = true
        autoReloadLayout!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.GONE
        applyMute(mVoiceEnabled)

        stopStreaming()

        Baby4App.getMusicList()

        // The device is refreshed 500 ms after streaming is stopped. If handler is null, it is
        // never refreshed at all.
        handler?.postDelayed({ refreshDevice() }, 500)
    }

    // 显示悬浮窗权限弹窗
    private fun showOverlayPermissionDialog() {
        // Confirming opens the system overlay permission screen through overlayLauncher, whose
        // result registers the float receiver through onLauncherResult.
        CommonDialog.create(activity)
            .setTitleTextAndColor(resources.getString(R.string.float_window_permission), getColorCompat(R.color.basis_black))
            .setContentTextAndColor(resources.getString(R.string.float_window_permission_tips), getColorCompat(R.color.basis_black))
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.dialog_permission_confirm), getColorCompat(R.color.growth_tips_color))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    overlayLauncher!!.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                }
            }).show()
    }

    // 重置布局状态
    private fun resetLayout() {
        // Restarts progress with target 90, so on the 90th tick the connecting state appears
        // instead of the bar holding at 99.
        hideOverlay()
        dismissLoadingDialog()
        startProgress(PROGRESS_THRESHOLD)
    }

    // 处理 Handler 消息
    private fun handleMessage(msg: Message): Boolean {
        // All UI work queued by the callbacks arrives here on the main looper; returning true
        // marks every message as handled.
        when (msg.what) {
            2 -> {
                if (activity != null) {
                    showToast(2, R.string.toast_snapshot_ok)
                }
            }
            12 -> handleSleeping()
            91 -> {
                // 每秒更新计时
                val seconds = msg.arg1
                // arg1 counts elapsed seconds. The label stays 45 dp wide up to 3599 s and widens
                // to 70 dp from 3600 s on, changing the layout only when the width differs.
                val timeText = DateUtil.formatDuration(seconds)
                val timeView = percentText
                if (timeView != null) {
                    val params = timeView.layoutParams as RelativeLayout.LayoutParams
                    if (seconds < 3600 && timeView.width != DisplayUtil.dp2px(activity, 45f)) {
                        params.width = DisplayUtil.dp2px(activity, 45f)
                        timeView.layoutParams = params
                    } else if (seconds >= 3600 && timeView.width != DisplayUtil.dp2px(activity, 70f)) {
                        params.width = DisplayUtil.dp2px(activity, 70f)
                        timeView.layoutParams = params
                    }
                }
                val targetText = if (isLandscape) fullScreenPercentText else percentText
                targetText?.text = timeText
                // Stopping becomes possible again after three seconds of recording.
                if (seconds == 3) {
                    musicIcon!!.isEnabled = true
                    fullscreenRecordButton!!.isEnabled = true
                }
                // Each tick schedules the next with seconds + 1; toggleRecording removes pending
                // 91 messages to end the chain.
                val message = Message()
                message.what = 91
                message.arg1 = seconds + 1
                handler?.sendMessageDelayed(message, 1000L)
            }
            // Sent on the first rendered frame while loading and when the camera wakes: shows the
            // video, enables the controls, fills the bar to 100 and resets the retry state.
            661 -> {
                autoReloadLayout!!.visibility = View.GONE
                babyStateLayout!!.visibility = View.GONE
                controlsLayout!!.visibility = View.VISIBLE
                setControlEnabled(true)
                setViewsClickable(true)
                loadingProgressView?.setProgressNum(100f)
                hideOverlay()
                connected = false
                babyIndex = 0
            }
            // Counts ticks for startProgress: with target 100 the bar follows the count up to 99
            // and then holds; with any other target it follows the count up to 89 and the 90th
            // tick shows the connecting state.
            4 -> {
                val progress = msg.obj as Float
                progressCount += 1
                if (progress == 100f) {
                    if (progressCount < 100f) {
                        loadingProgressView!!.setProgressNum(progressCount.toFloat())
                    }
                } else if (progressCount < 90f) {
                    loadingProgressView!!.setProgressNum(progressCount.toFloat())
                } else {
                    showConnectingState()
                }
            }
            // Errors from applying device data are printed instead of thrown.
            5 -> {
                try {
                    applyDeviceData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                val state = msg.data.getString("state")
                val evt = msg.data.getString("evt")
                val faceInit = msg.data.getString("faceinit")
                updateBabyStatus(state ?: "", evt ?: "", faceInit ?: "")
            }
            // The DeviceMsg is destructured as humidity then temperature. Values that are not
            // numbers or fall outside the valid ranges show "--"; temperature "25.5" and humidity
            // "60" give "25.5℃" and "60%". Each text is visible only in its orientation.
            8 -> {
                val deviceMsg = msg.obj as DeviceMsg
                val (humidity, temperature) = deviceMsg
                val temperatureValid = try {
                    VitalRangeUtils.isValidOutdoorTemperature(temperature.toFloat())
                } catch (e: Exception) {
                    false
                }
                val humidityValid = try {
                    VitalRangeUtils.isValidPercentage(humidity.toFloat())
                } catch (e: Exception) {
                    false
                }
                val temperatureValue = if (temperatureValid) "$temperature\u2103" else "--"
                val humidityValue = if (humidityValid) "$humidity%" else "--"
                temperatureText!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                statusText!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                fullScreenTemperature!!.visibility = if (isLandscape) View.VISIBLE else View.GONE
                fullScreenBattery!!.visibility = if (!isLandscape) View.GONE else View.VISIBLE
                temperatureText!!.text = temperatureValue
                statusText!!.text = humidityValue
                fullScreenTemperature!!.text = temperatureValue
                fullScreenBattery!!.text = humidityValue
                // A climate update also hides the auto-reload layout.
                if (autoReloadLayout != null && autoReloadLayout!!.visibility == View.VISIBLE) {
                    autoReloadLayout!!.visibility = View.GONE
                }
            }
            // After a mode change the loading dialog closes and all six queries are sent again.
            9 -> {
                dismissLoadingDialog()
                queryDeviceState()
            }
        }
        return true
    }

    /**
     * Runs the action in pendingAction once storage is granted: "picture" takes a snapshot and
     * "videoRecord" toggles recording; a denial does nothing.
     */
    private fun onStoragePermissionResult(granted: Boolean) {
        if (!granted) return
        if ("picture" == pendingAction) {
            takeSnapshot()
        } else if ("videoRecord" == pendingAction) {
            toggleRecording()
        }
    }

    /**
     * Same dispatch as the storage permission result, for a grant made on the settings screen.
     */
    private fun onStorageSettingResult(granted: Boolean) {
        if (!granted) return
        if ("picture" == pendingAction) {
            takeSnapshot()
        } else if ("videoRecord" == pendingAction) {
            toggleRecording()
        }
    }

    /**
     * Talk starts one second after the microphone grant.
     */
    private fun onAudioPermissionResult(granted: Boolean) {
        if (!granted) return
        handler?.postDelayed({ speakEvent() }, 1000L)
    }

    /**
     * Recording toggles one second after the grant.
     */
    private fun onRecordPermissionResult(granted: Boolean) {
        if (!granted) return
        handler?.postDelayed({ toggleRecording() }, 1000L)
    }

    /**
     * A tap on the video toggles the bars of the current orientation with animations; in landscape
     * the control pad reappears only for the owner or a shared user with control.
     */
    private fun updateTopBarVisibility() {
        if (!isLandscape) {
            if (bottomLayout!!.visibility == View.VISIBLE) {
                AnimUtils.hide(bottomLayout, 2)
                AnimUtils.hide(portraitTopLayout, 1)
            } else {
                AnimUtils.show(bottomLayout, 2)
                AnimUtils.show(portraitTopLayout, 1)
            }
        } else {
            // 横屏模式
            if (controlRow!!.visibility == View.VISIBLE) {
                AnimUtils.hide(controlRow, 1)
                AnimUtils.hide(bottomBar2, 4)
                AnimUtils.hide(controlView, 2)
            } else {
                AnimUtils.show(controlRow, 1)
                AnimUtils.show(bottomBar2, 4)
                // 如果有权限，显示控制视图
                if (permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl)) {
                    AnimUtils.show(controlView, 2)
                }
            }
        }
    }

    /**
     * 切换路线
     */
    private fun changeRoute() {
        // Requests a route change for the camera at connectionLevel. Success reloads on the main
        // dispatcher; failure sets the level to 999, so the link is not offered again, and
        // reloads.
        showLoadingDialog()
        camera?.let {
            val cameraId = it.deviceName
            val productId = it.productId
            DeviceStatusHelper.changeOtaRoute(cameraId, productId, connectionLevel.toString(),
                {
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoadingDialog()
                        loadVideoList()
                    }
                }, {
                    connectionLevel = 999
                    loadVideoList()
                    dismissLoadingDialog()
                })
        }
    }

    /**
     * true shows the disabled-voice icon and sets VoiceMode 6; false shows the enabled one and
     * sets 5. Only the icon of the current orientation changes.
     */
    private fun applyMute(newState: Boolean) {
        if (isLandscape) fullScreenIcon!!.setImageResource(if (newState) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable)
        else cameraIcon!!.setImageResource(if (newState) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press)
        VoiceMode.mode = if (newState) 6 else 5
    }

    /**
     * Offline view with a tappable help link that toggles the offline help popup; a running
     * recording is stopped.
     */
    private fun showOfflineState() {
        dismissLoadingDialog()
        loadingText!!.visibility = View.GONE
        controlsLayout!!.visibility = View.INVISIBLE
        deviceStateSubText!!.visibility = View.GONE
        babyStateLayout!!.visibility = View.VISIBLE
        deviceStateIcon!!.setImageResource(R.drawable.device_offline)
        deviceStateIcon!!.isEnabled = false
        activity?.let { ctx ->
            SpanUtils.with(deviceStateText)
                .append(ctx.resources.getString(R.string.baby_device_offline_1))
                .setForegroundColor(getColorCompat(R.color.white))
                .append(" ")
                .append(ctx.resources.getString(R.string.baby_device_offline_2))
                .setForegroundColor(getColorCompat(R.color.app_color))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val popupView = offlineHelpPopup
                        if (popupView != null && popupView.isShow()) {
                            offlineHelpPopup!!.dismiss()
                        } else {
                            offlineHelpPopup = DevicePopups.showBabyOfflineHelpPopup(activity)
                        }
                    }
                })
                .create()
        }
        if (isRecording2) toggleRecording()
    }

    /**
     * DRAW_MASK "1" turns the mask off at once; otherwise a dialog asks before sending
     * SET_DRAW_MASK,1.
     */
    private fun checkPrivacyMask() {
        val babyInfo = Baby4App.getBabyData()
        val mask = babyInfo?.DRAW_MASK
        if (mask == "1") {
            sendCommand("SET_DRAW_MASK,0")
            return
        }
        val title = getString(R.string.baby4_open_privacy)
        val content = getString(R.string.baby4_open_privacy_tips)
        val cancel = getString(R.string.common_dialog_cancel)
        val confirm = getString(R.string.baby4_confirm_open)
        CommonDialog.create(activity)
            .setTitleText(title)
            .setContentStyleFull(content, getColorCompat(R.color.basis_gray),
                Gravity.START, 13f, 40f, 10f)
            .setCancelTextAndColor(cancel, getColorCompat(R.color.basis_gray))
            .setConfirmTextAndColor(confirm, getColorCompat(R.color.growth_tips_color))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    sendCommand("SET_DRAW_MASK,1")
                }
            }).show()
    }

    /**
     * Full teardown beyond releaseResources2: stops music polling and the Tencent service,
     * dismisses every dialog and popup, stops the record timer, posts a sticky RetryState and
     * unregisters from EventBus.
     */
    fun releaseResources() {
        releaseResources2()
        HappyMusicApp.stopStatusPolling()
        TencentIOT.getInstance().stopService(babyNickname ?: "")
        activity?.let {
            ResolutionDialogHelper.getOrCreate(it).dismissDialog()
            ResolutionPopupHelper.getOrCreate(it).dismiss()
        }
        noticeDialog?.dismiss()
        firmwareDialogFragment?.dismiss()
        dismissLoadingDialog()
        handler?.removeMessages(91)
        Baby4App.clearActivities()
        EventBus.getDefault().postSticky(RetryState(true))
        countdownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    // ==================== ActivityLauncher ====================
    val activityResultContract = ActivityResultContracts.StartActivityForResult()

    // ==================== 事件处理器 ====================

    override fun destroy() {
        // Stops only the xp2p service; other resources are released in releaseResources.
        Baby4App.stopXp2pService()
    }

    /**
     * Status 0 marks the camera connected (1004), reloads the thumbnail and refreshes; any other
     * status marks it -1003 and restarts through showLiveView.
     */
    private fun onRefreshMessage(status: Int) {
        if (status == 0) { // 刷新成功
            camera?.babyState = 1004
            loadThumbnail()

            refreshDevice()
        } else {
            camera?.babyState = -1003
            showLiveView()
        }
    }

    /**
     * Status 0 only marks the camera connected; any other status marks it -1003 and restarts
     * through showLiveView.
     */
    private fun onReconnectMessage(status: Int) {
        if (status == 0) { // 连接成功
            camera?.babyState = 1004
        } else {
            camera?.babyState = -1003
            showLiveView()
        }
    }

    /* ==================== 对话框回调 ==================== */

    override fun onConfirm(dialog: DialogFragment, type: Int) {
        // type 0 opens firmware update for this device; type 1 re-checks the release notes when
        // the device reported FIRMWARE "1" and the viewer is the owner.
        dialog.dismiss()

        if (type == 0) {
            // 进入固件升级页面
            val bundle = Bundle()
            bundle.putString("deviceId", camera?.deviceId)
            bundle.putString("BEAT", "")
            launchActivity(Baby4FirmwareUpdateActivity::class.java, bundle)
        } else if (type == 1) {
            if (!actionType.isNullOrEmpty() && !firmwareVersion.isNullOrEmpty()) {
                if ("1" == actionType && permissionStatus == 0) {
                    checkOtaContent(firmwareVersion!!)
                }
            }
        }
    }

    override fun onCancel(dialog: DialogFragment, type: Int) {
        dialog.dismiss()

        // type 0 saves the part after "/" of VER when the part before it parses above 20220826:
        // "30000000/1.2" saves "1.2". A first part that is not a number is printed and nothing is
        // saved.
        if (type == 0) {
            val data = Baby4App.getBabyData() ?: return
            var ver = data.VER

            if (TextUtils.isEmpty(ver)) return

            var firmwareVer = ""
            if (ver.contains("/")) {
                val v = ver.substring(0, ver.indexOf("/"))
                firmwareVer = ver.substring(ver.indexOf("/") + 1)
                ver = v
            }
            try {
                if (ver.toInt() > 20220826) {
                    if (!TextUtils.isEmpty(firmwareVer)) {
                        saveDeviceVersion(firmwareVer)
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    // ==================== 设备状态恢复 ====================

    override fun onBeforeCreate() {
        // Compares the value stored under the device id with today's date and empties it when they
        // differ; applyDeviceData fetches the prompt box only while that value is empty.
        super.onBeforeCreate()
        val currentDate = DateUtil.getTodayDate()
        val savedDate = SpUtils.getString2(activity, camera?.deviceId)
        if (savedDate != currentDate) {
            SpUtils.putString(activity, camera?.deviceId, "")
        }
    }

    /**
     * Order matters: the launcher and handler exist before any view binding, camera is read before
     * bindDeviceInfo, and bindViews runs before the other bind steps because they use its views.
     */
    override fun createView(): View {
        settingLauncher = registerForActivityResult(activityResultContract) { result ->
            handleDeviceNameResult(result)
        }
        // The guard avoids a second registration when the view is recreated, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                .register(this)
        }
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        scaleOptions = arrayOf(
            activity.getString(R.string.baby_fullscreen_scale),
            "16:9"
        )
        camera = Baby4App.getCamera()

        // The float receiver is registered now only when overlay permission is already granted;
        // otherwise the launcher registers it once the permission screen returns.
        if (!Settings.canDrawOverlays(context)) {
            overlayLauncher = registerForActivityResult(activityResultContract) { result ->
                onLauncherResult(this, result)
            }
        } else {
            registerFloatReceiver()
        }

        // An inflated view is kept and reused if the fragment builds its view again.
        if (rootView == null) {
            rootView = View.inflate(
                activity,
                R.layout.baby4_fragment_device_unfullscreen,
                null as ViewGroup?
            )
        }
        bindViews()
        bindFullscreenViews()
        bindDeviceInfo()
        applyBabyMode()
        showGuide()
        autoReloadLayout = rootView?.findViewById(R.id.autoReload)
        autoReloadLayout?.setOnClickListener { v -> onNoopClick(v) }
        AspectRatioUtil.adjustViewTo16x9(activity, controlsLayout)
        AspectRatioUtil.adjustViewTo16x9(activity, closeIcon)
        setControlEnabled(true)
        bindListeners()
        applyMute(false)
        showSleepingOrLoading(false)
        camera?.deviceId?.let {
            DeviceSessionHelper.bindDevice(activity, it)
        }
        return rootView!!
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    /**
     * Hiding tears down like onPause. Showing mirrors onResume, but a plain refresh waits 500 ms
     * on the main dispatcher.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            releaseResources2()
            TencentIOT.getInstance().unregisterCallback(onCommandCallback)
            Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
        } else {
            HappyMusicApp.getMp3Info()
            TencentIOT.getInstance().registerCallback(onCommandCallback)
            Baby4App.addDeviceStatusCallback(deviceStatusCallback)
            loadThumbnail()
            checkWatchTime()
            when (camera?.babyState) {
                -1003 -> showLiveView()
                0 -> showOfflineState()
                else -> lifecycleScope.launch(Dispatchers.Main) {
                    delay(500.milliseconds)
                    refreshDevice()
                }
            }
            applySound(isVoiceEnabled)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment was already released in onHiddenChanged, so pause and resume skip it.
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()
        releaseResources2()
        TencentIOT.getInstance().unregisterCallback(onCommandCallback)
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onResume() {
        super.onResume()
        if (isHidden) return
        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().registerCallback(onCommandCallback)
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)
        loadThumbnail()
        checkWatchTime()
        // babyState -1003 restarts through showLiveView, 0 shows the offline state, and anything
        // else refreshes at once.
        when (camera?.babyState) {
            -1003 -> showLiveView()
            0 -> showOfflineState()
            else -> refreshDevice()
        }
        applySound(isVoiceEnabled)
    }

    /**
     * Marks the camera -1003 and detaches both callbacks; onReconnect attaches them again.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (isHidden) return
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(onCommandCallback)
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onReconnect() {
        super.onReconnect()
        if (isHidden) return
        TencentIOT.getInstance().registerCallback(onCommandCallback)
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)
    }

    // Resolution configurations

    private var isFourKAvailable = true

    /**
     * Does nothing once the fragment has no context.
     */
    override fun onClick(v: View) {
        if (context == null) return

        when (v.id) {
            // Music-restricted shared users and a sleeping camera are refused; each of the three
            // cards is checked for fast clicks, and a connected camera opens the music detail
            // page.
            R.id.card_fm, R.id.cardElderlyFm, R.id.cardFmParlor -> {
                if (mode == 1) {
                    showToast(0, R.string.share_accout_no_permission)
                    return
                }
                if (handleSleeping()) return

                if (FastClickUtils.isFastClickSlow(fmCard!!, true)) return
                if (FastClickUtils.isFastClickSlow(aiCardView!!, true)) return
                if (FastClickUtils.isFastClickSlow(fmParlorCard!!, true)) return

                if (isBabyStateValid()) {
                    openPlayer(HappyMusicDetailActivity::class.java)
                } else {
                    showToast(2, R.string.camera_connet)
                }
            }

            // Opens the sleep report with device type 37 and disables the sleep card meanwhile.
            R.id.card_sleep -> {
                if (FastClickUtils.isFastClickSlow(sleepCard!!, true)) return

                setControlEnabled(false)
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putInt("deviceType", 37)
                launchActivity(BelreDexActivity::class.java, bundle)
            }

            // Missing baby data triggers a query instead of a command.
            R.id.fullLightView, R.id.bt_light -> {
                if (handleSleeping()) return
                if (Baby4App.getBabyData() == null) {
                    queryDeviceState()
                    return
                }
                if (FastClickUtils.isFastClickSlow(bottomIcon!!, true)) return
                if (!isBabyStateValid()) {
                    showToast(0, R.string.camera_connet)
                    return
                }
                // This sends the opposite of isLightOn. With isLightOn false the command is
                // SET_PWM_LED,{"enable": 1}. isLightOn itself is not changed here.
                val cmd = "SET_PWM_LED,{\"enable\": " + (if (!isLightOn) 1 else 0) + "}"
                sendCommand(cmd)
            }

            // Toggles the drawer: passing drawerClosed opens a closed drawer and closes an open
            // one. Missing baby data only queries.
            R.id.bt_control -> {
                if (0 != permissionStatus && "0" != (camera?.permissionControl)) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (camera == null || !isBabyStateValid()) {
                    showToast(0, R.string.baby_offline)
                    return
                }
                if (Baby4App.getBabyData() == null) {
                    queryDeviceState()
                    return
                }

                updateDrawerState(drawerClosed)
            }

            // Both float buttons ask for overlay permission first, then broadcast the camera to
            // the float window.
            R.id.float_window -> {
                if (!Settings.canDrawOverlays(activity)) {
                    showOverlayPermissionDialog()
                } else {
                    checkOverlayPermission()
                }
            }

            R.id.full_float_window -> {
                if (!Settings.canDrawOverlays(activity)) {
                    showOverlayPermissionDialog()
                } else {
                    checkOverlayPermission()
                }
            }

            // Resets the drawer icon and closes the drawer before switching to landscape.
            R.id.full_screen -> {
                cameraPreview!!.setImageResource(R.drawable.babypro_menu_unselect)
                isLandscape = true
                updateDrawerState(false)
                enterFullScreen()
            }

            R.id.iv_back -> postRefreshAndFinish()

            R.id.fullback_video -> exitFullScreen()

            // Asks to turn the camera off; only for a connected camera.
            R.id.iv_sleep -> {
                if (isBabyStateValid()) {
                    showSleepModeDialog(true)
                }
            }

            R.id.tv_device_state01 -> {
                if (isBabyStateValid()) {
                    showSleepModeDialog(false)
                }
            }

            // Checks the talk restriction and sleep first, then asks for the microphone when it is
            // missing.
            R.id.bt_speak -> {
                if (0 != speakPermission) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (handleSleeping()) return
                if (PermissionHelper.hasMicrophonePermission(context)) {
                    speakEvent()
                } else {
                    PermissionHelper.requestMicrophone(requireActivity()) { granted: Boolean ->
                        onAudioPermissionResult(granted)
                    }
                }
            }

            // Toggles the quality popup anchored under the title bar; the popup offers 4K
            // according to isFourKAvailable and routes a choice through onQualitySelected.
            R.id.quality_change -> {
                if (!isBabyStateValid()) return
                if (isRecording2) {
                    showToast(2, R.string.live_view_record_resolution_block)
                    return
                }
                if (activity?.isFinishing == true) return

                if (ResolutionPopupHelper.getOrCreate(requireContext()).isShowing()) {
                    ResolutionPopupHelper.getOrCreate(requireContext()).dismiss()
                } else {
                    ResolutionPopupHelper.getOrCreate(requireContext())
                        .createPopup("37", anchorLayout, controlsLayout, deviceType, isFourKAvailable) { level ->
                            onQualitySelected(level)
                        }
                        .scheduleShow(200L)
                }
            }

            // The landscape dialog switches quality directly, without the 4K reminder used in
            // portrait.
            R.id.qualitychange_bt -> {
                if (isRecording2) {
                    showToast(2, R.string.live_view_record_resolution_block)
                    return
                }
                if (activity?.isFinishing == true) return

                // Use helper class for resolution dialog
                if (ResolutionDialogHelper.getOrCreate(requireContext()).isShowing()) {
                    ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
                } else {
                    if (activity?.isFinishing == false) {
                        if (activity?.isDestroyed == false) {
                            ResolutionDialogHelper.getOrCreate(requireContext())
                                .setDevice(deviceType, "37")
                                .setFourKAvailable(isFourKAvailable)
                                .setListener { level -> switchStreamQuality(level) }
                                .showResolutionMenu()
                        }
                    }
                }
            }

            R.id.videoScale -> {
                // Use helper class for custom resolutions
                if (ResolutionDialogHelper.getOrCreate(requireContext()).isShowing()) {
                    ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
                }

                // The stored "VideoScale" index, 0 if unset, is passed as the device value.
                // scaleOptions must hold at least two entries here.
                ResolutionDialogHelper.getOrCreate(requireContext())
                    .setDevice(
                        MMKV.defaultMMKV().decodeInt("VideoScale", 0),
                        ""
                    )
                    .setListener { sizeIndex -> applyVideoScale(sizeIndex) }
                    .showCustomResolutions(
                        scaleOptions!![0],
                        scaleOptions!![1],
                        ""
                    )
            }

            // Owner only; opens the settings page for babyMode 0, 1 or 3, and other modes do
            // nothing.
            R.id.card_mode -> {
                if (0 != permissionStatus) {
                    showToast(0, R.string.account_authorization)
                    return
                }

                if (FastClickUtils.isFastClickSlow(modeCard!!, true)) return

                if (handleSleeping()) return

                if (isBabyStateValid()) {
                    when (camera?.babyMode) {
                        0 -> launchActivity(Baby4SettingSleepActivity::class.java)
                        1 -> launchActivity(Baby4SettingParlorActivity::class.java)
                        3 -> launchActivity(Baby4SettingAloneActivity::class.java)
                    }
                } else {
                    showToast(2, R.string.camera_connet)
                }
            }

            // Shared users without the music restriction open the music page instead of toggling.
            // For the owner, both APPEASE and MUSIC_APPEASING "1" turn cry music off; otherwise
            // cry soothing is enabled with the stored CRY_APPEASE value, a single space becoming
            // "0", and music is turned on.
            R.id.musicCheck, R.id.musicElderlyCheck, R.id.fmParlorLayout -> {
                if (camera == null || !isBabyStateValid()) {
                    showToast(0, R.string.baby_offline)
                    return
                }

                if (0 != permissionStatus) {
                    if (mode == 1) {
                        showToast(0, R.string.share_accout_no_permission)
                    } else {
                        openPlayer(HappyMusicDetailActivity::class.java)
                    }
                    return
                }

                if (handleSleeping()) return

                val baby4Data = Baby4App.getBabyData() ?: return

                if ("1" == baby4Data.getAPPEASE() && "1" == baby4Data.getMUSIC_APPEASING()) {
                    sendCommand("MUSIC_APPEASING,0")
                } else {
                    val ss = if (" " == baby4Data.getCRY_APPEASE()) "0" else baby4Data.getCRY_APPEASE()
                    sendCommand("BABY_CRY_APPEASE,1,$ss")
                    sendCommand("MUSIC_APPEASING,1")
                }
            }

            // Works only with the drawer open; sends the motor reset.
            R.id.btn_menu_reset -> {
                if (drawerClosed) return
                if (handleSleeping()) return

                if (!isBabyStateValid()) {
                    showToast(0, R.string.baby_offline)
                    return
                }

                sendCommand("SET_MOTOR_RESET")
                showToast(2, R.string.baby_menu_reset_tips)
            }

            R.id.btn_menu_fence -> {
                if (0 != permissionStatus) {
                    showToast(0, R.string.account_authorization)
                    return
                }

                if (drawerClosed) return
                if (handleSleeping()) return

                if (!isBabyStateValid()) {
                    showToast(0, R.string.baby_offline)
                    return
                }

                if (Baby4App.getBabyData() == null) {
                    queryDeviceState()
                    return
                }

                val baby4Data = Baby4App.getBabyData()!!
                // FENCE_ACTIVITY "0" offers to set up the fence; any other value sends
                // SET_MOTOR_BACK.
                if ("0" == baby4Data.getFENCE_ACTIVITY()) {
                    showVirtualFenceDialog()
                } else {
                    sendCommand("SET_MOTOR_BACK")
                    showToast(2, R.string.baby_menu_fence_tips)
                }
            }

            R.id.tv_playback_setting -> {
                if (Baby4App.getBabyData() == null) {
                    queryDeviceState()
                    return
                }

                val data = Baby4App.getBabyData()!!
                val sdState = data.getSD_STATE()

                // SD state "1" reports no card and "2" a card error; any other state opens
                // playback after ending an open talk.
                if ("1" == sdState) {
                    showToast(0, R.string.playback_no_sdcard)
                } else if ("2" == sdState) {
                    showToast(0, R.string.sd_exception)
                } else {
                    hideOverlay()
                    if (isRecording) speakEvent()
                    launchActivity(Baby4PlayBackActivity::class.java)
                }
            }

            // Requires a connected camera, unlike the fullscreen voice button, which skips that
            // check and the sleep check.
            R.id.bt_voice -> {
                if (!isBabyStateValid()) return
                if (0 != voicePermission) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (handleSleeping()) return
                applySound(!isVoiceEnabled)
            }

            R.id.btn_local_voice -> {
                if (0 != voicePermission) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                applySound(!isVoiceEnabled)
            }

            R.id.bt_picture, R.id.btn_full_snapshot -> {
                if (handleSleeping()) return

                // pendingAction is set before the storage request so the result callback can
                // tell a picture from a video.
                pendingAction = "picture"
                PermissionHelper.requestStorage(requireActivity()) { granted: Boolean ->
                    onStoragePermissionResult(granted)
                }
            }

            // Uses the same storage callback as the snapshot, which tells the two apart by
            // pendingAction.
            R.id.bt_videoRecord, R.id.btn_full_videoRecord -> {
                if (handleSleeping()) return

                pendingAction = "videoRecord"
                PermissionHelper.requestStorage(requireActivity()) { granted: Boolean ->
                    onStoragePermissionResult(granted)
                }
            }

            // Same rules as the portrait speak button.
            R.id.btn_full_speak -> {
                if (0 != speakPermission) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (handleSleeping()) return

                if (PermissionHelper.hasMicrophonePermission(context)) {
                    speakEvent()
                } else {
                    PermissionHelper.requestMicrophone(requireActivity()) { granted: Boolean ->
                        onAudioPermissionResult(granted)
                    }
                }
            }

            // Owner only; missing baby data toasts and queries before anything else.
            R.id.cardPrivacy -> {
                if (0 != permissionStatus) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (handleSleeping()) return

                if (Baby4App.getBabyData() == null) {
                    showToast(0, R.string.camera_connet)
                    queryDeviceState()
                    return
                }

                if (!isBabyStateValid()) {
                    showToast(0, R.string.camera_connet)
                    return
                }

                checkPrivacyMask()
            }
        }
    }

    /**
     * Rotation is handled in place: landscape enters fullscreen and any other orientation leaves
     * it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
    }

    /**
     * A refresh event reloads the highlight moments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousInfo()
        }
    }

    /**
     * Sticky, so a rename posted before registration still arrives; removing the event keeps later
     * registrations from receiving it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        val string = messageEvent.text
        camera!!.name = string
        nameText!!.text = camera?.name
        fullTitleText!!.text = camera?.name
        nameText!!.isSingleLine = true
        nameText!!.isSelected = true
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    /**
     * Called when a frame renders: arms the frame counter and, while loading or reloading,
     * finishes the loading state through message 661.
     */
    override fun render() {
        currentMode = 0
        if (isConnecting || connected) {
            handler?.sendEmptyMessage(661)
        }
    }

    override fun start(surface: Surface) {
    }

    companion object {
        /**
         * Called with the overlay permission screen's result, whatever it is, and registers the
         * float receiver.
         */
        @JvmStatic
        fun onLauncherResult(fragment: Baby4DeviceFragment, result: ActivityResult) {
            fragment.registerFloatReceiver()
        }

        private fun onNoopClick(v: View?) {
        }

        /**
         * Pauses what the device plays: album "Music" sends SET_LULLABY_PLAY,pause plus the track
         * name, any other album SET_FM_PLAY with album, play id and pause. Missing baby data only
         * queries.
         */
        @JvmStatic
        fun onMusicClick(fragment: Baby4DeviceFragment) {
            if (Baby4App.getBabyData() == null) {
                fragment.queryDeviceState()
                return
            }

            // Shared accounts may not control playback
            if (fragment.mode == 1) {
                ToastUtil.showDefault(fragment.context, fragment.resources.getString(R.string.share_accout_no_permission))
                return
            }

            if (fragment.isBabyStateValid()) {
                val albumName = Baby4App.getBabyData()!!.CUR_ALBUM
                val playId = Baby4App.getBabyData()!!.CUR_PLAYID
                val musicName = Baby4App.getBabyData()!!.CUR_MUSIC

                val command = if (("Music" == albumName)) "SET_LULLABY_PLAY,pause,$musicName"
                else "SET_FM_PLAY,$albumName,$playId,pause"

                fragment.sendCommand(command)
            } else {
                fragment.showToast(2, R.string.camera_connet)
            }
        }
        private const val ARG_BABY_AGE = "babyAge"
        private const val FIRMWARE_DIALOG_TAG = "firmwareDialog"
        private const val PROGRESS_THRESHOLD = 90f

        /**
         * 创建 Baby4DeviceFragment 实例
         *
         * @param age 婴儿年龄
         * @return 配置好的 Fragment 实例
         */
        /**
         * 创建 Baby4DeviceFragment 实例
         * @param babyAge 宝宝年龄参数
         * @return Baby4DeviceFragment 实例
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            // The age is stored under "babyAge" and read back in bindDeviceInfo.
            val fragment = Baby4DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
