/*
 * Drives a baby-camera live view. TencentIOT streams video into a TencentMonitor, and a hot-photo
 * picture comes either from encoded frames in stream SEI data decoded onto a TextureView or from a
 * second stream; temperature, humidity, Wi-Fi, SD-card, sleep and mode state are shown on top.
 * Device replies reach onCommandCallback and deviceStatusCallback, are parsed into the shared
 * Baby3App.baby3Data, and are applied by refreshDeviceData, mostly through main-looper Handler
 * messages that handleMessage dispatches. onResume and onHiddenChanged register the callbacks and
 * then wake, show offline or reconnect through retryLoad and connectStream; onPause and hiding
 * call release. Clicks become text commands through sendCommand, gated by permissionStatus, the
 * sleep flag and hasBabyState.
 */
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
import com.DalleNex.decoder.util.ThreadDecodeH264
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.filter.B64Codec
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.JsonUtil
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
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import app.skin.config.ElderlyModeStore
import com.bridarex.baby3.data.Baby3Data
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import android.provider.Settings
import config.PathConfig
import api.UrlBuilder
import storage.CacheStore
import com.bridarex.device.bean.BabyMarvellousBean
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.device.util.FirmwarePopupManager
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.popupwindow.DevicePopups
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import com.bridarex.baby3.activity.Baby3SettingActivity
import com.bridarex.agora.baby.bean.UpdateContentBean
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.QueryParamUtil
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.Gravity
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.WatchTimeUtils
import com.app.hubert.guide.NewbieGuide
import ui.layout.ZeroMarginLayoutParams
import com.app.hubert.guide.model.RelativeGuide
import androidx.activity.result.ActivityResult
import com.bridarex.device.util.AspectRatioUtils
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.bridarex.baselib.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby3.activity.Baby3SettingSleepActivity
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.device.tencent.BabyTencentAISettingDialog
import com.bridarex.happy_music.app.HappyMusicApp
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder
import callback.DialogCallback
import anim.AnimUtils
import voice.VoiceMode
import com.bridarex.baby3.activity.Baby3VirtualFenceActivity
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.VitalRangeUtils
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import app.event.base.RetryState
import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.DialogFragment
import com.bridarex.baby3.activity.Baby3FirmwareUpdateActivity
import com.bridarex.baselib.util.ResourceUtils
import org.json.JSONException
import java.util.Locale
import android.content.res.Configuration
import com.bridarex.baby3.activity.Baby3BodyTempMonitorActivity
import com.bridarex.baby3.activity.Baby3PlayBackActivity
import com.bridarex.baby3.activity.Baby3SettingAloneActivity
import com.bridarex.baby3.activity.Baby3SettingParlorActivity
import app.event.base.BabyRefreshEvent
import app.event.base.TextHolder
import ui.permission.PermissionHelper
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.sleep_report.activity.BelreDexActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Baby3 设备控制 Fragment
 */
/**
 * Device screen that binds its views by hand in bindViews2. It persists the chosen video scale and
 * reacts to drawer drags, the sleep state and Wi-Fi strength.
 */
// This file shows part of the Baby3DeviceFragment class. This part covers the hidden-state
// and resume/pause handling, the switch-to-3K dialog, the body-temperature and hot-photo
// display, the firmware and version prompts, and the creation of the view.
// Members used here that the rest of the class declares:
//   fun getMonitor(): TencentMonitor
//   fun updateBabyModeViews()
//   fun retryLoad()
//   fun checkFirmwareUpdate(deviceId: String)
//   fun setCardEnabled(enabled: Boolean)
//   fun isSoundOn(): Boolean
//   fun loadThumbnail()
//   fun runRefreshState()
//   fun bindDeviceInfo()
//   fun release()
//   fun setSoundEnabled(enabled: Boolean)
//   fun bindClickListeners()
//   fun checkWatchTime()
//   fun registerFloatWindowReceiver()
//   fun bindViews()
//   fun showError(code: Int, messageRes: Int)
//   fun showGuide()
//   fun bindViews2()
//   fun onActivityResultReceived(result: ActivityResult)
//   fun ignoreClick(view: View)
//   fun showOfflineState()
//   fun showWakeProgress()
//   fun saveVersion(version: String)
//   fun hideLoading()
//   fun updateVoiceIcon(enabled: Boolean)
class Baby3DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    var titleText: TextView? = null
    var bottomPanel: View? = null
    var batteryText: TextView? = null
    var liveTimerText: TextView? = null
    var deviceStateText: TextView? = null
    var modeCard: CardView? = null
    /**
     * Second-stream view for the hot-photo picture. refreshDeviceData shows it and hides
     * textureView when the number parsed from VER is at least 20250820, and release detaches it.
     */
    var hotMonitorView: TencentMonitor? = null
    var deviceConnectStateText: TextView? = null
    var cardAloneView: CardView? = null
    /**
     * Hot-photo picture drawn by the decoder. surfaceListener creates the decoder when this view's
     * surface appears, and bindViews2 starts it GONE until refreshDeviceData picks between it and
     * hotMonitorView.
     */
    var textureView: TextureView? = null
    var hintText: TextView? = null
    var cardParlorView: CardView? = null
    /**
     * Wraps the texture's SurfaceTexture and is replaced each time onSurfaceTextureAvailable
     * fires.
     */
    private var surface: Surface? = null
    var infoText: TextView? = null
    var cvControlThree: CardView? = null
    /**
     * True only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed.
     */
    private var isFullScreen: Boolean = false
    var modeTitleText: TextView? = null
    var dividerView: View? = null
    /**
     * Guards startSecondStream so that repeated CHECK_UPDATE or CHECK_ONLINE replies start the
     * second stream only once. stopAllStreams clears it, so the next such reply can start the
     * stream again.
     */
    private var isDecoding: Boolean = false
    var modeDetailText: MarqueeTextView? = null
    /**
     * Holds the single version notice dialog. showNoticeDialog only creates one while this is
     * null, and the content check in checkFirmwareUpdate(deviceId) also requires it to be null.
     */
    private var noticeDialog: UpdateVersionDialog? = null
    /**
     * Created at most once, when the hot-photo texture first gets a surface.
     * onSurfaceTextureDestroyed and releaseResources call stop on it but leave the field set.
     */
    private var decoder: ThreadDecodeH264? = null
    var modeIcon: AppCompatImageView? = null
    /**
     * Must be true for exitFullscreen to offer the firmware notice. showNoticeDialog sets it back
     * to false once a dialog is created.
     */
    private var hasNewVersion: Boolean = false
    var currentMusicText: TextView? = null
    var sleepCard: CardView? = null
    /**
     * Path of the local video file for the current recording. toggleRecording creates the file on
     * start and registers or deletes it on stop.
     */
    private var deviceName: String? = null
    private var fullScreenLayout: RelativeLayout? = null
    var recordStatusText: TextView? = null
    var clTop: ConstraintLayout? = null
    var portraitTitleLayout: RelativeLayout? = null
    var autoReloadView: ConstraintLayout? = null
    var loadingLayout: RelativeLayout? = null
    var coverImage: ImageView? = null
    var changeRouteView: TextView? = null
    var controlsLayout: LinearLayout? = null
    var deviceOfflineText: TextView? = null
    var deviceNameSubView: TextView? = null
    var scrollView: ScrollView? = null
    /**
     * Offline help popup. Tapping the offline link shows it, and tapping again while it is shown
     * dismisses it.
     */
    private var popupView: BasePopupView? = null
    var hotPhotoLayout: RelativeLayout? = null
    /**
     * Starts null and is set by refreshDeviceData to the part of VER before "/".
     * checkFirmwareUpdate(deviceId) compares it with the version cut from the OTA file name, and
     * startSpeakLoop passes it to startSpeech and stopSpeech.
     */
    private var deviceId: String? = null
    private var stateCard: CardView? = null
    private var controlsGroup: RelativeLayout? = null
    var fmParlorLayout: LinearLayout? = null
    var connectLayout: LinearLayout? = null
    var rlTwo: RelativeLayout? = null
    var progressView: CricleProgressBarTextView? = null
    var fmParlorCheckIcon: AppCompatImageView? = null
    var bottomBar2: RelativeLayout? = null
    var recordButtonContainer: RelativeLayout? = null
    private var mediaType: Int = 0
    var portraitBottomBar: TextView? = null
    var controlView: ControlView? = null
    var bottomBar: ConstraintLayout? = null

    // 公共 monitor View （main 视图）
    var monitor: TencentMonitor? = null

    var drawerLayout: VerticalDrawerControlLayout? = null
    var bodyTempText: TextView? = null
    var controlMenuView: ControlMenuView? = null
    var tempDistanceText: TextView? = null
    var backButton: ImageView? = null
    var resetMenuButton: AppCompatTextView? = null
    /**
     * Job of the last intercom toggle. It stays active for one second, and startSpeakLoop returns
     * while it is active, so taps within that second are ignored.
     */
    private var jobScope: Job? = null
    private var floatWindowButton: ImageView? = null
    var fenceMenuButton: AppCompatTextView? = null
    var videoRecordButton: ImageView? = null
    /**
     * Loading dialog raised by countdownTimer. Its dismiss callback sets this back to null so that
     * a later countdown can show a new one.
     */
    private var loadingDialog: Dialog? = null
    var captureButton: ImageView? = null
    var sdCardDialog: Dialog? = null
    var speakButton: ImageView? = null
    var formatDialog: Dialog? = null

    // ==================== 视图引用 ====================
    var rootView: View? = null

    private var controlIconA: ImageView? = null
    var cvHeader: CardView? = null
    var bottomLayout: RelativeLayout? = null
    /**
     * Slideshow of moment pictures on coverImage. playWonderfulMoments builds it, and
     * stopAnimation stops it and drops the reference.
     */
    private var loadingAnimation: AnimationDrawable? = null
    var controlIconB: ImageView? = null
    var humidityText: TextView? = null
    /**
     * 1 when the shared-permission bean's collect flag is non-zero, else 0. It is passed to the
     * album page under "collect".
     */
    private var volumeLevel: Int = 0
    var hotPhotoImage: ImageView? = null
    private var actionButton: ButtonM? = null
    /**
     * Serves as the connecting-progress counter: showProgress resets it to 0 and each
     * MSG_ON_PROGRESS message adds 1.
     */
    var orientation: Int = 0
    var backButton2: ImageView? = null
    var actionButton2: ButtonM? = null

    /**
     * 1 when the shared-permission bean's music flag is non-zero. The value 1 blocks the music
     * cards, the music check and the play page.
     */
    var accessLevel: Int = 0

    private var cardStateImg: ImageView? = null
    var cancelText: TextView? = null

    /**
     * Used in four ways: compared against 11 in showConnectSlowHint to decide whether the
     * change-route link is offered, sent as text to changeOtaRoute, and set to PREVIEW_MODE_NONE
     * when a route change fails, which drops the link from the next slow hint.
     */
    var displayMode: Int = 0

    /**
     * Route switch in progress; changeRouteDelay clears it once the new route is in place.
     */
    var switchState: Int = 0

    /**
     * Appended to the playing label by showPlaying and passed to deviceCallbacks.setSongName.
     */
    var babyAgeText: String = ""
    /**
     * Holds the session token when Baby3App has one, otherwise "productId/deviceName" of the
     * camera. stopAllStreams uses it to stop speech and releaseResources to stop the service.
     */
    var deviceKey: String? = null
    var backIcon: ImageView? = null
    private var isRecordingActive: Boolean = false
    /**
     * Registered in createView only while overlay permission is missing, because
     * registerForActivityResult must be called before the fragment is started. Its result
     * registers the float-window receiver.
     */
    private var overlayPermissionLauncher: ActivityResultLauncher<Intent>? = null
    var backIcon2: ImageView? = null
    private var babyAge: String? = null
    var pictureButton: ImageView? = null
    /**
     * Holds two video-scale labels: index 0 is the fullscreen-scale string and index 1 is "16:9".
     * applyVideoScale and the videoScale dialog index it by the saved VideoScale value.
     */
    var cameraPermissions: Array<String>? = null
    /**
     * Firmware update dialog, created once by showFirmwareDialog and shown non-cancelable.
     * enterFullscreen dismisses it.
     */
    private var dialogHost: FirmwareUpdateDialog? = null
    var sdCardIcon: ImageView? = null
    var camera: IOTCamera? = null
    /**
     * Baby age read from the "babyAge" argument in bindDeviceInfo. It is converted to months for
     * the AI sleep setting dialog.
     */
    private var babyAge2: String? = null
    var btnThree: ButtonM? = null
    /**
     * Temperature-distance popup, kept so that refreshDeviceData does not open a second one while
     * one is showing.
     */
    private var distancePopup: BasePopupView? = null
    var babyStateLayout: ConstraintLayout? = null
    private var babyAge3: String? = null
    private var controlsContainer: ConstraintLayout? = null
    /**
     * Main-looper handler built in createView with messageCallback, so every message lands in
     * handleMessage on the UI thread. release drops all of its pending messages and posts.
     */
    var handler: Handler? = null
    var fullScreenIcon: ImageView? = null
    /**
     * Set by restartPreview so that render still posts MSG_STREAM_READY while isLive is false.
     * resetStreamState and MSG_STREAM_READY clear it.
     */
    var isHumidityShown: Boolean = false
    var firmwareTipsIcon: ImageView? = null
    /**
     * Intercom state. Each startSpeakLoop run flips it, starting speech when it becomes true and
     * stopping speech when it becomes false.
     */
    private var hasPendingSpeak: Boolean = false
    /**
     * Progress ticker that showProgress starts every 40 ms. hideStreamView and stopTimer stop it.
     */
    private val timer = TencentTimer()
    var deviceStateIcon: ImageView? = null
    /**
     * Sleep flag set by setSleepViewState from YSGN or "privete". While it is true,
     * blockIfSleeping stops most actions, body temperature is not updated and release takes no
     * snapshot.
     */
    var aiSettingShown: Boolean = false
    var hotPhotoEnterText: TextView? = null
    var controlPanel: ImageView? = null

    var isLandscape: Boolean = false

    var hotPhotoSleepingText: TextView? = null
    private var ivTwo: ImageView? = null
    /**
     * Non-zero when the shared-permission bean's allowSpeak is non-zero; it blocks both speak
     * buttons.
     */
    private var allowSpeakFlag: Int = 0
    var captureButton2: ImageView? = null
    /**
     * Set true through setPendingRefresh after a CHECK_UPDATE command is sent. While it is true,
     * refreshDeviceData does not ask the server for the newest version again.
     */
    var isFirmwareChecked: Boolean = false
    var closedLayout: RelativeLayout? = null
    var deviceStateText01: TextView? = null
    /**
     * Zero gives the full control set. Any other value hides owner-only controls, shows the
     * authorization toast on restricted actions and makes bindDeviceInfo apply the flags parsed
     * from settings.
     */
    var permissionStatus: Int = 0
    var infoBarView: TextView? = null
    var controlBarView: TextView? = null

    /**
     * Indexed by the quality values 0, 1 and 2 used throughout (3k, high, standard).
     * saveVideoQuality reads it with the saved value, so only those three indices are valid.
     */
    private val resolutionNames = intArrayOf(
        R.string.baby_monitor_resolution_3k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    private var cameraId: String = ""

    private var resolutionIndex: Int = 1

    /**
     * Shared-permission JSON from the camera. parsePermission and connectStream parse it,
     * checkWatchTime checks it and openFloatWindow forwards it.
     */
    private var settings: String = ""
    /**
     * Counts seconds through onAutoTimerTick after retryLoad starts it; resetStreamState stops it.
     */
    private val previewTimer: TencentTimer = TencentTimer()
    /**
     * True while the connecting progress is shown. It starts true, so showProgress does nothing
     * until hideStreamView or restartPreview has cleared it.
     */
    private var isLive: Boolean = true

    /**
     * Mirrors the drawer. setDrawerOpen and the drag callback write it, iv_light toggles the
     * drawer with setDrawerOpen(drawerClosed), and the reset and fence menu buttons ignore taps
     * while it is true.
     */
    var drawerClosed: Boolean = true

    /**
     * Synchronized list that release empties.
     */
    private val commandQueue: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private val liveTimer: TencentTimer = TencentTimer()

    /**
     * -1 after resetStreamState and 0 once render sees a frame; after that, onAutoTimerTick adds 1
     * per second.
     */
    private var autoTimerCount: Int = -1

    private var currentMode: String = ""
    private val deviceUtil = DeviceUtil()
    private var currentSetting: String = ""
    /**
     * Counts preview restarts. Once it exceeds 2, restartPreview shows the slow hint instead, and
     * MSG_STREAM_READY resets it to 0. From 0, restarts run at 0, 1 and 2 and the fourth call
     * shows the hint. The starting value 4 sends a restart before any frame straight to the hint.
     */
    var frameCount: Int = 4
    /**
     * Handed to FmControlPanel. It opens the music play page through onSpeakClick, with that
     * method's permission, sleep and connection checks.
     */
    val onPhotoClick: () -> Unit = { onSpeakClick(this) }
    /**
     * Handed to FmControlPanel. It hides the FM loading bar and stops its countdown.
     */
    val onPhotoStop: () -> Unit = { hideFenceTips() }

    /**
     * Tracks the hot-photo TextureView's surface; frames are only decoded onto it while a surface
     * exists.
     */
    val surfaceListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            isFullScreen = true
            this@Baby3DeviceFragment.surface = Surface(surface)
            if (decoder == null) {
                // The decoder draws straight onto textureView. The null check keeps one instance
                // across surface recreations.
                decoder = ThreadDecodeH264(textureView, 80, 62)
            }
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            isFullScreen = false
            decoder?.stop()
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /**
     * OnMultiClickListener counts rapid taps. Only the first tap of a series (count 1) acts here,
     * and later taps in the same series are ignored, which stops double navigation. onTriggerClick
     * is empty, so reaching the tenth tap does nothing.
     */
    private val debounceClickListener = object : ClickUtils.OnMultiClickListener(10) {
        override fun onBeforeTriggerClick(v: View, count: Int) {
            // rl_picture is the cvHeader card, and it opens the album page.
            if (v.id == R.id.rl_picture) {
                // cameraType holds the shared account's moments right (1: withheld).
                if (cameraType == 1) {
                    ToastUtil.showDefault(activity, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                if (1 == count) {
                    // Sound is muted and the drawer closed before leaving for the album.
                    setSoundEnabled(false)
                    setDrawerOpen(false)
                    val bundle = Bundle()
                    bundle.putString("deviceId", camera?.deviceId)
                    bundle.putInt("permissionStatus", permissionStatus)
                    bundle.putInt("collect", volumeLevel)
                    bundle.putInt("deviceType", 33)
                    bundle.putString("flag", "baby3-tencent")
                    ActivityUtils.startActivity(activity, BabyAlbumActivity::class.java, bundle)
                }
            } else if (v.id == R.id.rl_setting) {
                // Shared accounts get no settings entry from this card.
                if (permissionStatus != 0) return
                if (activity == null) return
                if (1 == count) {
                    // Without parsed device data, the tap only asks the device for its state. A
                    // later tap can open settings once a reply has filled baby3Data.
                    if (Baby3App.baby3Data == null) {
                        queryDeviceStatus()
                        return
                    }
                    if (Companion.isRecordingActive(this@Baby3DeviceFragment)) {
                        // Settings open while the camera has a state (connected) and it is not
                        // sleeping; otherwise the connecting toast is shown.
                        if (!blockIfSleeping()) openSettings()
                        return
                    }
                    // Reached when the camera has no positive babyState.
                    ToastUtil.showTop(activity, getString(R.string.camera_connet))
                }
            }
        }

        override fun onTriggerClick(v: View) {}
    }

    val onControlAction: (Int) -> Unit = { direction -> onDirectionClick(this, direction) }

    // Set up when the fragment is constructed.
    private val messageCallback: Handler.Callback = Handler.Callback { message ->
        handleMessage(this, message)
    }

    /**
     * Five-second countdown with one-second ticks. The first tick raises a loading dialog and
     * onFinish dismisses it. startTimeout starts it when the Wi-Fi signal is below 30, and
     * releaseResources cancels it.
     */
    private val countdownTimer: CountDownTimer = object : CountDownTimer(5000L, 1000L) {
        override fun onFinish() {
            loadingDialog?.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
            if (loadingDialog == null) {
                loadingDialog = CommonDialog.showLoadingDialog(activity) { loadingDialog = null }
            }
        }
    }

    /**
     * Maps connection status to camera.babyState, which hasBabyState, onResume and onHiddenChanged
     * read. Status 1003 stores -1003 and refreshes the views, 1004 stores 1004 and reconnects the
     * stream, and any other value stores -1004 and refreshes. Only 1004 leaves a positive state,
     * so only it enables the actions guarded by hasBabyState.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            when (status) {
                1003 -> {
                    camera?.babyState = -1003
                    // refreshDeviceData touches views, so it is launched on the main dispatcher.
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshDeviceData()
                    }
                }
                1004 -> {
                    camera?.babyState = 1004
                    connectStream()
                }
                else -> {
                    camera?.babyState = -1004
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshDeviceData()
                    }
                }
            }
        }
    }

    /**
     * Receives device replies and SEI side data. connectStream registers it; release, onPause,
     * onRefresh and hiding unregister it.
     */
    private val onCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, size: Int) {}

        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON requests are parsed; any other text is dropped.
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                // The refresh goes through the handler, so refreshDeviceData runs on the main
                // thread inside handleMessage's try/catch.
                handler?.sendEmptyMessage(MSG_XP2P_INFO)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, size: Int) {
            if (data == null) return
            val text = String(data, Charsets.UTF_8)
            // Only messages that mention YSGN are parsed. "1" turns the sleep view on and any
            // other value turns it off.
            if (text.contains("YSGN")) {
                setSleepState("1" == JSONObject(text).getString("YSGN"))
            }
        }

        // Each key in the SEI JSON is handled on its own, so one payload can carry hot-photo
        // frames, body temperature, humidity, sleep state and playback info at once.
        override fun onInfoSEI(sei: String?) {
            if (sei == null) return
            try {
                // The SEI payload may arrive without its surrounding braces.
                val withOpen = if (!sei.contains("{")) "{$sei" else sei
                // For example, "hum":"55","tmp":"23" becomes {"hum":"55","tmp":"23"} before
                // parsing.
                val json = if (!withOpen.contains("}")) "$withOpen}" else withOpen
                val jSONObject = JSONObject(json)
                // mi48_enc is Base64 text decoded into frames for the decoder. Frames are pushed
                // only while the texture has a surface.
                if (jSONObject.has("mi48_enc") && isPaused(this@Baby3DeviceFragment)) {
                    val decode = B64Codec.decode(jSONObject.getString("mi48_enc"))
                    decoder?.pushVideoData(decode)
                }
                // Body temperature is skipped while the connecting progress is up.
                if (!isLoading(this@Baby3DeviceFragment) && jSONObject.has("body_temp")) {
                    refreshHotPhotoView()
                    updateBodyTempView(jSONObject)
                }
                // The pair travels as one "hum,tmp" string, such as "55,23.5", which MSG_NET_LEVEL
                // splits on the comma.
                if (jSONObject.has("hum") && jSONObject.has("tmp")) {
                    val obtainMessage = Message()
                    obtainMessage.what = MSG_NET_LEVEL
                    obtainMessage.obj = jSONObject.getString("hum") + "," + jSONObject.getString("tmp")
                    handler?.sendMessage(obtainMessage)
                }
                // The key spelled "privete" sets the sleep state the same way YSGN does.
                if (jSONObject.has("privete")) {
                    setSleepState("1" == jSONObject.getString("privete"))
                }
                // A GET_MP3_PLAYINFO reply is stored as device data and then applied to the views.
                if (jSONObject.has("REQUEST_CMD") && "GET_MP3_PLAYINFO" == jSONObject.getString("REQUEST_CMD")) {
                    Baby3App.parseBaby3Data(sei)
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshDeviceData()
                    }
                }
            } catch (e: Exception) {
                // A malformed payload or a missing body_temp_status is logged, and the rest of
                // that payload is skipped.
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends one text command over the current session with Baby3App's token and info. The result
     * of sendCmdSync is not checked, so callers rely on the device's later reply.
     */
    private fun sendCommand(command: String, needResponse: Boolean = true) {
        val instance = TencentIOT.getInstance()
        instance.sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            command,
            0,
            needResponse
        )
    }

    /**
     * Needs mounted storage. The button shows its pressed image for 200 ms while the snapshot is
     * written to the device's photo path.
     */
    private fun takePicture() {
        if (activity == null) return
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(activity, activity.resources.getString(R.string.tips_no_sdcard))
            return
        }
        pictureButton!!.setImageResource(R.drawable.simcam_window_picture_press)
        val photoFile = FilePathUtil.getPhotoFilePath(activity, camera?.deviceId)
        // The completion posts MSG_SNAPSHOT_OK so the toast is shown on the main thread, then adds
        // the photo to the media database.
        TencentIOT.getInstance().snapShot(monitor!!, photoFile!!) { _, _ ->
            val obtainMessage = Message()
            obtainMessage.what = MSG_SNAPSHOT_OK
            handler?.sendMessage(obtainMessage)
            MediaFileDBUtils.onMediaAdded(photoFile)
        }
        pictureButton?.postDelayed({ resetPictureButton(this) }, 200L)
    }

    /**
     * Reports an access event for the camera; nothing happens without a camera. startSpeakLoop
     * calls it with "intercom".
     */
    private fun accessDevice(action: String = "accessDevice") {
        val device = camera ?: return
        DeviceAccessUtils.commitAccess(
            activity as AppCompatActivity,
            device.deviceId,
            device.deviceType,
            device.originalUid,
            action
        )
    }

    var hotPhotoCard: CardView? = null

    /**
     * Current quality index, 0 to 2, into resolutionNames. It starts at 1 and is set by
     * saveVideoQuality, and the resolution popup and dialog mark it as selected.
     */
    private var playState = 1

    var bottomLayout2: ConstraintLayout? = null
    /**
     * exitFullscreen offers the firmware notice only when this is non-empty and equal to deviceId.
     */
    private var EMPTY_IOT_ID3 = ""
    private var lastState = -1
    var ivSeventeen: ImageView? = null

    /**
     * Builds the mode title "<AI label>·<mode>" and a description of enabled features joined by
     * "、", then updates the mode card. Example: mode 0 with APPEASE, SLEEP_TRACKING and FENCE set
     * to "1", QUILT_COVER "0", BLOCK_MODE "0" and BLOCK_TYPE "2" ends as 哭声、睡眠、围栏、遮脸 once the
     * trailing "、" is removed. Returns with no change when baby3Data is null.
     */
    private fun refreshModeText() {
        val modeData: Baby3Data = Baby3App.baby3Data ?: return

        // curAIMode must be numeric text, or toInt throws.
        val mode = modeData.curAIMode.toInt()
        val strModeStr = StringBuilder()
        strModeStr.append(getString(R.string.babypro2_setting_ai)).append("·")
        val strIntroductionStr = StringBuilder()
        var drawableResId = 0

        // 根据当前模式设置主标题、描述和图标
        when (mode) {
            0 -> {
                // 睡眠模式
                strModeStr.append("睡眠")
                drawableResId = R.drawable.baby2_ic_sleep_mode

                if ("1" == modeData.APPEASE) {
                    strIntroductionStr.append("哭声、")
                }
                if ("1" == modeData.SLEEP_TRACKING) {
                    strIntroductionStr.append("睡眠、")
                    // Quilt detection is listed only under sleep tracking.
                    if ("1" == modeData.QUILT_COVER) {
                        strIntroductionStr.append("盖被子监测、")
                    }
                }
                if ("1" == modeData.FENCE) {
                    strIntroductionStr.append("围栏、")
                }
                // With BLOCK_MODE "0", face cover is listed whenever BLOCK_TYPE is set and not
                // "0". With any other BLOCK_MODE, sleep tracking must also be on.
                if ("0".equals(modeData.BLOCK_MODE)) {
                    if (modeData.BLOCK_TYPE.length > 0 && "0" != modeData.BLOCK_TYPE) {
                        strIntroductionStr.append("遮脸、")
                    }
                } else {
                    if ("1".equals(modeData.SLEEP_TRACKING)) {
                        if (modeData.BLOCK_TYPE.length > 0 && "0" != modeData.BLOCK_TYPE) {
                            strIntroductionStr.append("遮脸、")
                        }
                    }
                }

                if ("1" == modeData.SPIT) {
                    strIntroductionStr.append("嘴角奶渍监测、")
                }
                if ("1" == modeData.BODY_TEMP) {
                    strIntroductionStr.append("体温监测、")
                }
            }

            1 -> {
                // 客厅模式
                strModeStr.append("客厅")
                drawableResId = R.drawable.baby2_ic_parlor_mode

                if ("1" == modeData.APPEASE) {
                    strIntroductionStr.append("哭声、")
                }
                if ("1" == modeData.FENCE) {
                    strIntroductionStr.append("围栏、")
                }
                if ("1" == modeData.babyAppearNotify) {
                    strIntroductionStr.append("活动提醒、")
                }
            }

            // Mode 3 lists crying, sleep (with quilt) and body temperature. Modes other than 0, 1
            // and 3 leave the title without a mode name, the description empty and the icon id at
            // 0.
            3 -> {
                // 分房模式
                strModeStr.append("分房")
                drawableResId = R.drawable.baby2_ic_alone_mode

                if ("1" == modeData.APPEASE) {
                    strIntroductionStr.append("哭声、")
                }
                if ("1" == modeData.SLEEP_TRACKING) {
                    strIntroductionStr.append("睡眠、")
                    if ("1" == modeData.QUILT_COVER) {
                        strIntroductionStr.append("盖被子监测、")
                    }
                }
                if ("1" == modeData.BODY_TEMP) {
                    strIntroductionStr.append("体温监测、")
                }
            }
        }


        // 移除最后一个顿号
        if (strIntroductionStr.contains("、")) {
            // Removes only the last "、". Every feature text ends with one, so this is always the
            // trailing mark.
            strIntroductionStr.deleteCharAt(strIntroductionStr.lastIndexOf("、"))
        }

        // Skips all view updates when the new description and mode title equal the shown ones. An
        // unknown mode or no enabled features gives an empty description.
        if (strIntroductionStr.toString() == modeDetailText?.text?.toString() && strModeStr.toString() == modeTitleText?.text?.toString()) {
            return
        }

        modeIcon?.setImageResource(drawableResId)
        modeTitleText?.text = strModeStr
        modeDetailText?.text = strIntroductionStr
        if (strIntroductionStr.toString() != modeDetailText?.text?.toString()) {
            enableMarquee(modeDetailText)
        }
    }

    /**
     * Stretches the video containers to fill the parent and fills the background with the saved
     * thumbnail while the layout changes. Then it requests landscape and fullscreen, closes open
     * update dialogs and reapplies the saved video scale.
     */
    private fun enterFullscreen() {
        bottomLayout2!!.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        ivSeventeen!!.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        monitor!!.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        loadThumbnail()
        updateFullScreenLayout(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        noticeDialog?.dismiss()
        dialogHost?.dismiss()

        // VideoScale defaults to 0 when it was never saved.
        applyVideoScale(MMKV.defaultMMKV().decodeInt("VideoScale", 0))
    }

    /**
     * Elderly mode hides the controls and stops here. Otherwise cardParlorView, hotPhotoCard and
     * sleepCard show and cardAloneView hides. babyMode 1 shows cardAloneView in place of the
     * parlor and sleep cards, and babyMode 2 leaves only hotPhotoCard.
     */
    private fun updateBabyModeViews() {
        if (ElderlyModeStore.isElderlyMode()) {
            setControlsHidden(true)
            return
        }
        setControlsHidden(false)
        cardParlorView!!.visibility = View.VISIBLE
        hotPhotoCard!!.visibility = View.VISIBLE
        sleepCard!!.visibility = View.VISIBLE
        cardAloneView!!.visibility = View.GONE
        refreshModeText()
        when {
            camera?.babyMode == 1 -> {
                sleepCard!!.visibility = View.GONE
                cardParlorView!!.visibility = View.GONE
                cardAloneView!!.visibility = View.VISIBLE
            }

            camera?.babyMode == 2 -> {
                cardParlorView!!.visibility = View.GONE
                sleepCard!!.visibility = View.GONE
            }

        }

    }

    /**
     * Toggles the intercom. The job flips hasPendingSpeak, then either starts speech and reports
     * an "intercom" access or stops speech. It updates the icon and stays alive for one second
     * before cancelling itself.
     */
    private fun startSpeakLoop() {
        if (jobScope?.isActive == true) return
        jobScope = this.lifecycleScope.launch(Dispatchers.Main) {
            hasPendingSpeak = !hasPendingSpeak
            if (hasPendingSpeak) {
                activity?.let {
                    TencentIOT.instance.startSpeech(it, deviceId ?: "", 0)
                }
                accessDevice("intercom")
            } else {
                TencentIOT.instance.stopSpeech(deviceId ?: "")
            }
            updateSpeakIcon(hasPendingSpeak)
            delay(1.toDuration(DurationUnit.SECONDS))
            cancel()
        }
    }

    /**
     * Returns to portrait. It closes the drawer, sizes the video container and monitor to the
     * screen width at 16:9, restores the portrait overlay and may offer the firmware notice. A
     * width of 1080 px gives 1080 × 9 / 16 = 607.5, stored as 607.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullscreen() {
        setDrawerOpen(false)

        val width = resources.displayMetrics.widthPixels.toFloat()
        val height = width * 9 / 16f

        val lp = bottomLayout2!!.layoutParams
        val playerLP = monitor!!.layoutParams

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        lp.apply { this.width = width.toInt(); this.height = height.toInt() }
        playerLP.apply { this.width = width.toInt(); this.height = height.toInt() }

        bottomLayout2!!.layoutParams = lp
        monitor!!.layoutParams = playerLP

        updateFullScreenLayout(false)

        // The notice needs a pending new version, a non-empty EMPTY_IOT_ID3 equal to deviceId, the
        // portrait layout, and a version different from the one saved by saveVersion.
        if (hasNewVersion
            && !TextUtils.isEmpty(EMPTY_IOT_ID3)
            && !TextUtils.isEmpty(deviceId)
            && !isLandscape
            && deviceId == EMPTY_IOT_ID3
            && isFirmwareVersionChanged(deviceId!!)
        ) {
            showNoticeDialog(
                getString(R.string.firmware_update_discover_new_version),
                babyAge,
                EMPTY_IOT_ID3,
                getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                getString(R.string.firmware_version_no)
            )
        }

    }

    /**
     * Persists the quality under baby3_save_quality and shows its name on both the portrait and
     * landscape quality buttons. connectStream reads it back on the next connection.
     */
    private fun saveVideoQuality(quality: Int) {
        MMKV.defaultMMKV().encode("baby3_save_quality", quality)
        playState = quality
        btnThree!!.setText(resolutionNames[playState])
        actionButton!!.setText(resolutionNames[playState])
    }

    /**
     * Runs onAutoTimerTick at once and then every second.
     */
    private fun startPreviewTimer() {
        previewTimer.start(0L, 1000L) { onAutoTimerTick() }
    }

    private var cameraType = 0
    private var firmwareState: String? = null

    /**
     * Paths of decrypted moment pictures. The list is synchronized because the decryption
     * callbacks add to it.
     */
    private val wonderfulMomentList: MutableList<String> = Collections.synchronizedList(ArrayList<String>())

    var fullscreenIcon: ImageView? = null
    private var cancelAutoTimer = false

    /**
     * Sound flag passed to startStream and setSound. setSoundEnabled forces it true whenever
     * babyVoicePermission is non-zero.
     */
    var isActive: Boolean = true

    /**
     * Music panel bound in bindViews2. refreshDeviceData feeds it the play mode and end time, and
     * showPlaying feeds it the song name.
     */
    val deviceCallbacks = FmControlPanel()
    private var fullscreenIcon2: ImageView? = null
    private var moreIcon: ImageView? = null

    /**
     * Applies the shared device data to the screen and does nothing while baby3Data is null. A
     * GetAIMode reply or a mode change updates babyMode, posts the mode-view refresh and updates
     * the temperature distance. Then the mode text, hot photo and sleep state refresh, and
     * CHECK_UPDATE or CHECK_ONLINE replies run the firmware branch. Last, the SD card, Wi-Fi,
     * music panel and crying-music state are updated.
     */
    private fun refreshDeviceData() {
        val data = Baby3App.baby3Data ?: return

        handleInfoSei(this)

        if (data.REQUEST_CMD == "GetAIMode" || camera == null || camera?.babyMode != data.curAIMode.toInt()) {
            camera?.babyMode = data.curAIMode.toInt()
            if (handler != null) {
                handler?.sendEmptyMessage(MSG_UPDATE_DEVICE_SHADOW_WHAT)
            }

            tempDistanceText?.visibility =
                if (camera?.babyMode == 0 || camera?.babyMode == 3) View.VISIBLE else View.INVISIBLE

            if (data.BODY_TEMP_DISTANCE.isNotEmpty()) {
                // BODY_TEMP_DISTANCE is in hundredths, so "150" shows as 1.5.
                val distanceValue = data.BODY_TEMP_DISTANCE.toFloat() / 100
                tempDistanceText?.text =
                    String.format(resources.getString(R.string.baby3_temp_distance_value), distanceValue.toString())

                // The distance popup appears only for full-access users in modes 0 and 3 while
                // BODY_TEMP_DISTANCE_ACTIVITY is "0", and never twice at once.
                if (permissionStatus == 0 && data.BODY_TEMP_DISTANCE_ACTIVITY == "0" && (camera?.babyMode == 0 || camera?.babyMode == 3)) {
                    if (distancePopup?.isShow() != true) {
                        distancePopup = DevicePopups.showBaby3SetTempMonitorDistancePopup(
                            activity,
                            data.BODY_TEMP_DISTANCE.toInt()
                        ) { distance ->
                            val cmdStr = "BODY_TEMP_DISTANCE,$distance"
                            // After the new distance is sent, the stream is reconnected 500 ms
                            // later.
                            sendCommand(cmdStr)
                            handler?.postDelayed({
                                connectStream()
                            }, 500)
                        }
                    }
                }
            }
        }

        refreshModeText()
        refreshHotPhotoView()

        setSleepViewState("1" == data.YSGN)

        if (handler != null) {
            // Posted on every refresh. showSleepSettingDialog only opens the dialog for
            // full-access users while the camera is awake.
            handler?.sendEmptyMessage(MSG_SHOW_SLEEP_DIALOG)
        }

        if (data.REQUEST_CMD == "CHECK_UPDATE" || data.REQUEST_CMD == "CHECK_ONLINE") {
            firmwareState = data.FIRMWARE
            // With FIRMWARE "1" and full access, the update tip shows and the update content is
            // fetched. Otherwise the tip hides and the newest server version is checked until
            // setPendingRefresh marks that done.
            if ("1" == firmwareState && permissionStatus == 0) {
                firmwareTipsIcon!!.visibility = View.VISIBLE
                if (deviceId != null && deviceId!!.isNotEmpty()) {
                    checkFirmwareUpdate(deviceId!!)
                }
            } else {
                firmwareTipsIcon!!.visibility = View.GONE
                if (!isFirmwareChecked) {
                    checkFirmwareUpdate()

                }
            }

            if (data.VER.isNotEmpty()) {
                val app = Baby3App
                val VerKey = "baby_firmware_version_33_" + app.camera?.deviceId
                var verNumber = data.VER
                // With VER "x/20250901", deviceId becomes "x" and 20250901 is the number compared
                // below. Without a "/", the whole VER is the number.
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

                        // post runs the start after the visibility change is applied. isDecoding
                        // makes repeated replies start the second stream only once.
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
                    // A non-numeric version falls back to the texture view.
                    textureView?.visibility = View.VISIBLE
                    hotMonitorView?.visibility = View.GONE
                }

                // Cached per device under baby_firmware_version_33_<deviceId>, holding only the
                // number part.
                CacheStore.getInstance().put(VerKey, verNumber)

                // The upgrade prompt is fetched only while the SpUtils value keyed by the device
                // id is empty. initData clears that value whenever it is not today's date.
                if (TextUtils.isEmpty(SpUtils.getString2(activity, camera?.deviceId))) {
                    showUpgradeDialog(data.VER, data.DEVID)
                }
            }
        }

        // SD state "1" or "2" shows the SD icon and the divider. For shared accounts the divider
        // narrows to 20 dp; for full access the title gets a 20 dp left margin. Other states hide
        // the icon, and shared accounts then keep a 45 dp divider.
        if (data.SD_STATE == "1" || data.SD_STATE == "2") {
            sdCardIcon!!.visibility = View.VISIBLE
            dividerView!!.visibility = View.VISIBLE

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

            if (permissionStatus != 0) {
                val params = dividerView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                dividerView!!.layoutParams = params
                dividerView!!.visibility = View.VISIBLE
            } else {
                dividerView!!.visibility = View.GONE

            }
        }

        updateSdCardDialog(data.SD_STATE)
        updateProgress(data.WIFI_SIGNAL)
        deviceCallbacks.setPlayMode(data.FM_MODE)
        deviceCallbacks.setDeadline(data.END_PLAYTIME)
        updateCryMusicState(data.MUSIC_APPEASING, data.APPEASE)

    }

    /**
     * Asks FirmwarePopupManager for a prompt for device type 33 and this firmware. A returned
     * prompt opens the firmware dialog, with a null version code passed as 0.
     */
    private fun showUpgradeDialog(firmwareVer: String, resp: String?) {
        activity?.let {
            FirmwarePopupManager.fetchPromptBox(it, 33, firmwareVer, resp ?: "") { deviceId, title, versionCode, img ->
                showFirmwareDialog(deviceId, title, versionCode ?: 0, img)
            }
        }
    }

    /**
     * 已获得悬浮窗权限时才继续
     */
    private fun checkOverlayPermission() {
        if (Settings.canDrawOverlays(activity)) {
            openFloatWindow()
        }
    }

    /**
     * Shows the connecting progress and feeds it every 40 ms, and numValue picks the ending. With
     * 100, the bar climbs by 1 per tick to 99 in about 4 s. With 90, it stops at 89, and the 90th
     * tick, about 3.6 s in, shows the slow-connection hint. Does nothing while isLive is already
     * true.
     */
    private fun showProgress(numValue: Float) {
        if (isLive) {
            return
        }

        stopTimer()
        isLive = true
        orientation = 0

        ivSeventeen!!.visibility = View.VISIBLE
        connectLayout!!.visibility = View.VISIBLE
        autoReloadView?.visibility = View.GONE

        deviceConnectStateText?.visibility = View.GONE
        changeRouteView?.visibility = View.GONE

        progressView!!.setMaxNum(100f)

        timer.start(0, 40) {
            sendProgressMessage(numValue)
        }
    }

    /**
     * Each tick becomes MSG_ON_PROGRESS, so the progress view is updated on the main thread.
     */
    private fun sendProgressMessage(numValue: Float) {
        val message = Message()
        message.what = MSG_ON_PROGRESS
        message.obj = numValue
        handler?.sendMessage(message)
    }

    /**
     * Loads up to five moment thumbnails and starts the slideshow. The list is cleared first, and
     * nothing is loaded without a device id or when cameraType is 1. A failed or unsuccessful
     * request, or an empty result, shows the no-picture layout.
     */
    private fun loadMarvellousList() {
        wonderfulMomentList.clear()
        if (TextUtils.isEmpty(camera?.deviceId) || cameraType == 1) return

        val userid = SpUtils.getString2(activity, "USERUID")
        var deviceIdParam = if (camera?.deviceId == null) "" else camera?.deviceId
        deviceIdParam = deviceIdParam!!
        val url = UrlBuilder.build(
            "event/marvellous/v2/getMarvellousInfo", DeviceApiSigner.signDeviceQuery(deviceIdParam, "1", "5", userid!!), 0
        )

        if (activity == null) return

        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<BabyMarvellousBean?>() {
            override fun onError(call: Call, e: IOException) {
                clTop!!.visibility = View.VISIBLE
            }

            override fun onSuccess(response: BabyMarvellousBean?) {
                // is_success 500713 redirects to login, and 1 is success.
                if (response != null && 500713 == response.is_success) {
                    Router.redirectToLogin(activity, true, true)
                } else if (response != null && response.is_success == 1) {
                    if (response.data.data.isEmpty()) {
                        clTop!!.visibility = View.VISIBLE
                        coverImage!!.setImageDrawable(null)
                    } else {
                        // At most five items are used, and only the last info entry's thumbnail is
                        // decrypted from each.
                        val dataSize = response.data.data.size.coerceAtMost(5)
                        for (i in 0 until dataSize) {
                            val data = response.data.data[i]
                            val info = data.info
                            if (info.size > 0) {
                                val thumbnail = info[info.size - 1].thumbnail
                                val secretName = info[info.size - 1].secretName
                                SimFileUtils.setImageDecrypt(
                                    activity, PathConfig.IMAGE_PATH,
                                    camera?.deviceId ?: "", thumbnail,
                                    secretName
                                ) { uri ->
                                    wonderfulMomentList.add(uri)
                                    // The slideshow is started from the callback for the last
                                    // index.
                                    if (i == dataSize - 1) {
                                        playWonderfulMoments()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    clTop!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Reads the saved quality, defaulting to 1, and pairs it with the stream name that startStream
     * expects: 0 is "super/3k", 1 "high", 2 "standard", and any other value "high".
     */
    private fun getSaveQuality(): Pair<Int, String> {
        val mmkv = MMKV.defaultMMKV()
        val localQuality = mmkv.decodeInt("baby3_save_quality", 1)

        val qualityStr = when (localQuality) {
            0 -> "super/3k"
            1 -> "high"
            2 -> "standard"
            else -> "high"
        }
        return Pair(localQuality, qualityStr)
    }

    /**
     * Switches between the full and the elderly layout. Hiding makes the record bar invisible;
     * removes the hot photo card, second row, voice, record, picture, music check and music line;
     * adds 100 px bottom padding; and sets a 200 dp header instead of 103 dp. It also rebuilds the
     * control row from only the voice, speak and drawer buttons.
     */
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

        scrollView?.setPadding(0, 0, 0, if (isHidden) 100 else 0)

        val params = cvHeader?.layoutParams as ConstraintLayout.LayoutParams?
        params?.let {
            // The header height needs a context for dp conversion; without one it is left
            // unchanged.
            val context = activity ?: return@let
            val targetHeight = if (isHidden) 200.0f else 103.0f
            it.height = CommonUtils.dp2px(context, targetHeight)
            cvHeader?.layoutParams = it
        }

        if (isHidden) {
            controlsLayout?.removeAllViews()
            controlsLayout?.addView(controlPanel)
            controlsLayout?.addView(speakButton)
            controlsLayout?.addView(fullScreenIcon)
            captureButton2?.visibility = View.GONE
        }
    }

    /**
     * Reconnects the live view. It starts the preview timer and stops with a toast when there is
     * no network. Otherwise it shows progress, reloads the moments, starts the stream and
     * reapplies the sound, speak icon and card state.
     */
    private fun retryLoad() {
        startPreviewTimer()

        val activity = activity ?: return
        if (!CommonUtils.isNetworkAvailable(activity)) {
            ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
            return
        }

        showProgress(100f)

        loadMarvellousList()

        connectStream()

        setSoundEnabled(isActive)
        updateSpeakIcon(hasPendingSpeak)

        setCardEnabled(true)
    }

    private var statusIcon: ImageView? = null
    private var babyVoicePermission: Int = 0

    var isRecording = false

    private var isPlaying: Boolean = false

    /** 查询固件更新内容，版本一致时提示升级  */
    private fun checkFirmwareUpdate(deviceId: String?) {
        // The callback reads activity for strings and redirects, so no request is made without
        // it.
        if (activity == null) return

        // Posts the device type to the OTA content endpoint. On success the version is cut from
        // versionNum, so "fw.123.zip" gives "123", and "｜" in the content becomes a line break.
        // The notice opens only when no notice exists and deviceId equals that version and differs
        // from the saved one; otherwise the update tip shows.
        OkHttp3Utils.getInstance().run {
            post(UrlBuilder.getUrl("ota/ota/getOtaContent", 0), QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signDeviceType("" + camera?.deviceType.toString())),
                object : GsonObjectCallback<UpdateContentBean?>() {

                    // Stays null when versionNum has no ".zip", which keeps the notice from
                    // opening.
                    var updateVersion: String? = null

                    override fun onError(call: Call, e: IOException) {
                    }

                    override fun onSuccess(bean: UpdateContentBean?) {
                        if (bean == null) {
                            return
                        }
                        if (500713 == bean.is_success) {
                            Router.redirectToLogin(activity, true, true)
                        } else {
                            if (1 == bean.is_success) {
                                val data = bean.data ?: return
                                if (data.versionNum.contains(".zip")) {
                                    updateVersion = data.versionNum.substring(data.versionNum.indexOf(".") + 1, data.versionNum.indexOf(".zip"))
                                }

                                if (!TextUtils.isEmpty(data.content)) {

                                    updateContent = (data.content.replace("｜", "\n"))

                                    if (noticeDialog == null && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(updateVersion) && TextUtils.equals(deviceId, updateVersion) && isFirmwareVersionChanged(deviceId!!)
                                    ) {
                                        showNoticeDialog(activity.getString(R.string.firmware_update_discover_new_version), updateContent ?: "", updateVersion, activity.getString(R.string.firmware_download_final), activity.getString(R.string.dialog_permission_cancel), activity.getString(R.string.firmware_version_no)
                                        )
                                    } else {
                                        firmwareTipsIcon!!.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    /** 隐藏当前展示的视图  */
    private fun hideStreamView() {
        // Hides the thumbnail background and the connecting progress, and marks the progress as
        // not live so the next showProgress can run. Then it stops the ticks.
        ivSeventeen!!.visibility = View.GONE
        isLive = false
        connectLayout!!.visibility = View.GONE

        timer.stop()
    }

    /**
     * Disables the sleep card before a page opens, so repeated taps cannot open it twice.
     * retryLoad and createView enable it again.
     */
    private fun setCardEnabled(enabled: Boolean) {
        sleepCard!!.isEnabled = enabled
        sleepCard!!.isClickable = enabled
        sleepCard!!.isFocusable = enabled
    }

    /**
     * Stops the preview timer, clears the humidity flag and resets the frame count before a new
     * connection or a release.
     */
    private fun resetStreamState() {
        previewTimer.stop()
        isHumidityShown = false
        autoTimerCount = -1
    }

    /**
     * Opens device settings for full-access users only, with request code 1, which
     * onActivityResult uses to pick up a rename. Then the stream view is hidden, sound is switched
     * on at the SDK and the drawer closes.
     */
    private fun openSettings() {
        if (permissionStatus != 0) {
            ToastUtil.showDefault(activity ?: return, getString(R.string.account_authorization))
            return
        }

        setCardEnabled(false)
        val bundle = Bundle()

        bundle.putString("FLAG_AROUT", "BABYCAM")
        bundle.putString("deviceName", if (camera?.name == null) "" else camera?.name)
        bundle.putString("deviceId", if (camera?.deviceId == null) "" else camera?.deviceId)
        bundle.putInt("permissionStatus", permissionStatus)
        bundle.putInt("babyVoicePermission", babyVoicePermission)

        val it = Intent()
        it.setClass(activity, Baby3SettingActivity::class.java)
        it.putExtras(bundle)
        startActivityForResult(it, 1)

        hideStreamView()
        TencentIOT.getInstance().setSound(true)
        setDrawerOpen(false)
    }

    /**
     * Enables or disables every video control together. They stay off from bindClickListeners
     * until MSG_STREAM_READY, and release and the slow-connection hint turn them off again.
     */
    private fun setControlsClickable(enable: Boolean) {
        captureButton2?.isClickable = enable
        videoRecordButton?.isClickable = enable
        pictureButton?.isClickable = enable
        speakButton?.isClickable = enable
        controlPanel?.isClickable = enable

        fullScreenIcon?.isClickable = enable
        backIcon2?.isClickable = enable
        btnThree?.isClickable = enable
        backIcon?.isClickable = enable
        ivTwo?.isClickable = enable
        captureButton?.isClickable = enable
        ivSeventeen?.isClickable = enable
        controlIconB?.isClickable = enable
        floatWindowButton?.isClickable = enable

        actionButton?.isClickable = enable
    }


    /** 停止计时  */
    private fun stopTimer() {
        timer.stop()
    }

    /**
     * Stops the moment slideshow and drops it so that a new one can be built.
     */
    private fun stopAnimation() {
        loadingAnimation?.stop()
        loadingAnimation = null
    }

    /**
     * Loads the saved device thumbnail into the video background when the file is valid. Device
     * type 33 is used when there is no camera.
     */
    private fun loadThumbnail() {
        val path = SimThumbnailUtils.getThumbnailFilePath(
            activity,
            camera?.deviceType ?: 33,
            camera?.deviceId
        )

        SimThumbnailUtils.checkThumbnailValid(path) {
            if (it) {
                SimThumbnailUtils.getThumbnail(path) { b ->
                    runCatching { ivSeventeen?.setImageBitmap(b) }
                }
            }
        }
    }

    /** 释放视频流、回调与界面状态  */
    private fun release() {

        // Order matters here. The snapshot is taken before the streams stop, while the monitor
        // still shows video. The handler is cleared after the stop, so no delayed reconnect or
        // timer tick runs afterwards. The monitors are detached last.
        resetStreamState()

        TencentIOT.getInstance().unregisterCallback(onCommandCallback)

        if (!aiSettingShown) {
            // No thumbnail is captured while the camera is sleeping.
            captureSnapshot()
        }

        stopAllStreams()
        commandQueue.clear()

        hideStreamView()

        autoReloadView!!.visibility = View.GONE

        setDrawerOpen(false)
        setControlsClickable(false)
        stopAnimation()

        // null removes every message and posted runnable, including the record timer and delayed
        // reconnects.
        handler?.removeCallbacksAndMessages(null)

        // The background goes back to a 16:9 size for the next preview.
        activity?.let { AspectRatioUtil.adjustViewTo16x9(it, ivSeventeen) }

        monitor?.detach()
        hotMonitorView?.detach()
    }

    /** 停止录像、对讲和视频流  */
    private fun stopAllStreams() {
        // An active recording is stopped and saved through toggleRecording before the streams go.
        if (isRecording) {
            toggleRecording()
        }
        if (isPlaying) {
            updateSpeakIcon(false)
            TencentIOT.getInstance().stopSpeech(deviceKey ?: "")
            isPlaying = false
        }

        // 公共视频流
        TencentIOT.getInstance().run {
            stopStream()
            stopSecondStream()
        }

        // Cleared so that the next firmware reply starts the second stream again.
        isDecoding = false
    }

    /** 绑定设备信息并按权限调整界面  */
    private fun bindDeviceInfo() {

        // Falls back to "productId/deviceName" when the session token is empty.
        deviceKey = Baby3App.sessionToken.ifEmpty { camera?.productId + "/" + camera?.deviceName }

        permissionStatus = camera?.permissionStatus ?: 0
        babyVoicePermission = camera?.babyVoicePermission ?: 0

        titleText!!.text = camera?.name ?: getString(R.string.baby_monitor3)
        deviceNameSubView!!.text = camera?.name ?: getString(R.string.baby_monitor3)

        settings = camera?.settings ?: ""

        titleText!!.isSingleLine = true
        titleText!!.setSelected(true)
        deviceNameSubView!!.isSingleLine = true
        deviceNameSubView!!.setSelected(true)

        // Drawer controls are allowed for full access, or when permissionControl is "0".
        drawerLayout!!.setPermissionStatus((permissionStatus == 0) || TextUtils.equals("0", camera?.permissionControl))

        // Shared accounts lose the playback entry and sleep button and get a 45 dp divider. They
        // see the music check only when permissionReview is "0" and lose the direction controls
        // unless permissionControl is "0". Their music, moments, speak and collect flags come from
        // settings.
        if (permissionStatus != 0) {
            infoText!!.visibility = View.GONE
            captureButton2!!.visibility = View.GONE

            dividerView!!.visibility = View.VISIBLE
            (dividerView!!.layoutParams as RelativeLayout.LayoutParams).apply {
                width = resources.getDimensionPixelSize(R.dimen.dp_45)
                dividerView!!.layoutParams = this
            }

            cancelText!!.visibility = if (TextUtils.equals("0", camera?.permissionReview)) View.VISIBLE else View.GONE


            if (!TextUtils.equals("0", camera?.permissionControl)) {
                controlView!!.visibility = View.GONE
            }

            parsePermission(settings)
        } else {
            // For full access, the playback entry, the sleep button (hidden in elderly mode) and
            // the divider change 500 ms later.
            infoText?.postDelayed({ infoText?.visibility = View.VISIBLE }, 500)

            captureButton2?.postDelayed({ captureButton2?.visibility = if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE }, 500)

            dividerView?.postDelayed({ dividerView?.visibility = View.GONE }, 500)
        }

        // Set by newInstance and may be null.
        arguments?.apply { babyAge2 = getString("babyAge") }
    }

    /** 两个开关都为 "1" 时显示哭声安抚音乐为开启  */
    private fun updateCryMusicState(cryMusicSwitch: String?, appeaseSwitch: String?) {
        if (cryMusicSwitch == "1" && appeaseSwitch == "1") {
            deviceStateText?.setTextColor(resources.getColor(R.color.personal_text_green_color, null))
            // Density 0 loads the drawable at the default density.
            deviceStateText?.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawableForDensity(R.drawable.baby2_ic_music_open, 0, null), null, null)
            deviceStateText?.text = getString(R.string.cry_music_appeasing) + "·开"
            fmParlorCheckIcon?.background = resources.getDrawableForDensity(R.drawable.set_open_icon, 0, null)
        } else {
            deviceStateText?.setTextColor(resources.getColor(R.color.personal_text_gray_color, null))
            deviceStateText?.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawableForDensity(R.drawable.baby2_ic_music_close, 0, null), null, null)
            deviceStateText?.text = getString(R.string.cry_music_appeasing) + "·关"
            fmParlorCheckIcon?.background = resources.getDrawableForDensity(R.drawable.set_shut_icon, 0, null)
        }
    }

    /** 切换清晰度：0 为 3k，1 为高清，2 为标清；录像中不允许切换  */
    private fun switchResolution(quality: Int) {
        if (isRecording) {
            activity?.let {
                ToastUtil.showDefault(it, it.resources.getString(R.string.live_view_record_resolution_block))
                return
            }
        }
        // Quality 0 asks once per device before switching to 3K. Every switch restarts the stream
        // with the current sound flag and saves the new quality through showErrorMessage.
        when (quality) {
            0 -> {
                if (!hasSavedThreeKFlag()) {
                    showSwitchTo3kDialog()
                } else {
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(monitor, "super/3k", 0, isActive)
                    showErrorMessage(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }
            1 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitor, "high", 0, isActive)
                showErrorMessage(1, R.string.live_view_switching_to_hd_please_wait)
            }
            2 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitor, "standard", 0, isActive)
                showErrorMessage(2, R.string.live_view_switching_to_sd_please_wait)
            }
        }
    }

    /** 设置声音开关，有宝宝声音权限限制时始终开启  */
    private fun setSoundEnabled(enabled: Boolean) {
        if (babyVoicePermission != 0) {
            isActive = true
        } else {
            isActive = enabled
        }
        TencentIOT.getInstance().setSound(isActive)
        updateVoiceIcon(enabled)
    }

    /** 截取当前画面保存为设备缩略图  */
    private fun captureSnapshot() {
        // Runs only when canCaptureSnapshot allows. The thumbnail path is then handed to
        // generateThumbnail.
        if (CommonUtils.canCaptureSnapshot()) {
            activity?.let {
                val path = SimThumbnailUtils.getThumbnailFilePath(it, camera?.deviceType ?: 33, camera?.deviceId)
                TencentIOT.getInstance().snapShot(monitor!!, path) { savedPath, uri -> generateThumbnail(path, savedPath, uri) }
            }
        }
    }

    var ivFifteen: ImageView? = null
    var deviceWebButton: TextView? = null

    /**
     * The same listener as debounceClickListener, shared by the album and settings cards.
     */
    private var deviceDebounce: ClickUtils.OnMultiClickListener = debounceClickListener

    /**
     * Wires click handling. Most views go to this fragment's onClick, the album and settings cards
     * go to the debounced listener, the monitor toggles the overlay and the tutorial button opens
     * the video page. cvHeader gets this fragment first and deviceDebounce second; only the last
     * listener is kept, so its taps go to the debounced handler.
     */
    private fun bindClickListeners() {
        backIcon2!!.setVisibility(View.VISIBLE)
        floatWindowButton!!.setVisibility(View.VISIBLE)
        this.backIcon!!.setOnClickListener(this)
        this.backIcon2!!.setOnClickListener(this)
        this.floatWindowButton!!.setOnClickListener(this)
        this.btnThree!!.setOnClickListener(this)

        this.videoRecordButton!!.setOnClickListener(this)
        this.speakButton!!.setOnClickListener(this)
        this.controlPanel!!.setOnClickListener(this)
        this.monitor!!.setOnSurfaceRenderListener(this)
        this.pictureButton!!.setOnClickListener(this)
        this.cancelText!!.setOnClickListener(this)
        this.fullScreenIcon!!.setOnClickListener(this)
        this.backButton2!!.setOnClickListener(this)
        this.deviceStateIcon!!.setOnClickListener(this)
        this.cvHeader!!.setOnClickListener(this)
        this.captureButton2!!.setOnClickListener(this)
        this.deviceStateText01!!.setOnClickListener(this)
        // Controls are disabled here and only enabled by MSG_STREAM_READY or the sleep view.
        setControlsClickable(false)
        this.backButton!!.setOnClickListener(this)
        this.fullscreenIcon!!.setOnClickListener(this)
        this.controlIconB!!.setOnClickListener(this)
        this.captureButton!!.setOnClickListener(this)
        this.actionButton!!.setOnClickListener(this)
        this.actionButton2!!.setOnClickListener(this)
        this.ivTwo!!.setOnClickListener(this)
        this.sleepCard!!.setOnClickListener(this)
        this.cardParlorView!!.setOnClickListener(this)
        this.fullScreenLayout!!.setOnClickListener(this)
        this.bottomBar!!.setOnClickListener(this)
        this.controlsLayout!!.setFocusable(false)
        this.resetMenuButton!!.setOnClickListener(this)
        this.fenceMenuButton!!.setOnClickListener(this)
        this.infoText!!.setOnClickListener(this)
        this.hotPhotoCard!!.setOnClickListener(this)
        hotMonitorView!!.setOnClickListener(this)
        textureView!!.setOnClickListener(this)
        modeCard!!.setOnClickListener(this)
        fmParlorLayout!!.setOnClickListener(this)
        cardAloneView!!.setOnClickListener(this)
        cvHeader!!.setOnClickListener(deviceDebounce)
        rlTwo!!.setOnClickListener(deviceDebounce)

        setupDrawerCallback()
        bindControlListeners()
        monitor!!.setOnClickListener {
            toggleControlsLayout()
        }
        deviceWebButton!!.setOnClickListener { UrlLauncher.openBabyPlusVideo(activity) }
    }

    /**
     * The small screen uses a 103 dp header with 10 dp margins on the no-picture image. Otherwise
     * the header height follows a 16:9 ratio of its width, with 25 dp margins.
     */
    private fun updateVideoLayout(isSmallScreen: Boolean = true) {
        val baseLp = cvHeader!!.layoutParams as ConstraintLayout.LayoutParams
        val ivLp = ivFifteen!!.layoutParams as ConstraintLayout.LayoutParams
        if (isSmallScreen) {
            baseLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            baseLp.height = CommonUtils.dpToPx(activity, 103.0f)
            ivLp.topMargin = CommonUtils.dpToPx(activity, 10.0f)
            ivLp.bottomMargin = CommonUtils.dpToPx(activity, 10.0f)
        } else {
            baseLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            baseLp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            baseLp.dimensionRatio = "h,16:9"
            ivLp.topMargin = CommonUtils.dpToPx(activity, 25.0f)
            ivLp.bottomMargin = CommonUtils.dpToPx(activity, 25.0f)
        }
        cvHeader!!.layoutParams = baseLp
        ivFifteen!!.layoutParams = ivLp
    }

    /**
     * Asks the device for its state again and shows the FM loading bar. When a name is known, it
     * is shown as playing with a marquee and passed to the music panel.
     */
    internal fun showPlaying() {
        this.sendCommand("CHECK_ONLINE")
        loadingLayout?.visibility = View.VISIBLE
        if (babyAgeText.length > 0) {
            currentMusicText?.text = resources.getString(R.string.device_playing) + babyAgeText
            /*开启跑马灯*/
            enableMarquee(currentMusicText)
        }

        deviceCallbacks.setSongName(this.babyAgeText)
    }

    /**
     * Sends the four state queries in a fixed order: the online check, then the AI mode page with
     * the current mode (from baby3Data, else the camera, else 0, e.g. "AIModePage,3"), then
     * GetAIMode and the music play info. Synchronized so that concurrent callers do not interleave
     * their sequences.
     */
    @Synchronized
    private fun queryDeviceStatus() {
        this.sendCommand("CHECK_ONLINE")
        val instance = Baby3App.baby3Data
        val aiModeStr = instance?.curAIMode ?: camera?.babyMode ?: 0
        this.sendCommand("AIModePage,$aiModeStr")
        this.sendCommand("GetAIMode")
        this.sendCommand("GET_MP3_PLAYINFO")
    }

    /**
     * Reads the shared-permission JSON; each non-zero bean flag maps to 1. For music 1, marvellous
     * 0, allowSpeak 0 and collect 1, the fields become accessLevel 1, cameraType 0, allowSpeakFlag
     * 0 and volumeLevel 1. Empty input resets accessLevel, allowSpeakFlag and volumeLevel to 0 and
     * leaves cameraType unchanged.
     */
    private fun parsePermission(aiModeStr: String?) {
        if (!TextUtils.isEmpty(aiModeStr)) {
            val gson = Gson()
            val bean = gson.fromJson(aiModeStr, SetPermissionBean::class.java)
            this.accessLevel = if (bean.music != 0) 1 else 0
            this.cameraType = if (bean.marvellous != 0) 1 else 0
            //  0 关闭， 1 开启
            this.allowSpeakFlag = if (bean.allowSpeak != 0) 1 else 0
            this.volumeLevel = if (bean.collect != 0) 1 else 0
        } else {
            this.accessLevel = 0
            this.allowSpeakFlag = 0
            this.volumeLevel = 0
        }
    }

    /**
     * Returns true and shows the sleeping toast when the camera is asleep; callers stop on true.
     */
    private fun blockIfSleeping(): Boolean {
        if (!this.aiSettingShown) return false
        this.activity?.let { ToastUtil.showTop(it, getString(R.string.baby_sleeping)) }
        return true
    }

    /**
     * Checks the watch-time rule in settings and closes the screen when the check reports true.
     */
    private fun checkWatchTime() {
        WatchTimeUtils.checkWatchTimeAllowed(this.settings) { valid ->
            if (valid) {
                this.activity?.finish()
            }
        }
    }

    /**
     * Starts or stops local recording and needs mounted storage. Start creates the file and shows
     * 00:00. If startRecord returns non-zero, it deletes the file and restores the UI; on success
     * it starts the MSG_TIMER_TICK chain from 0. Stop registers the file on a 0 result and deletes
     * it otherwise. The record buttons stay disabled until the timer reaches 3 s.
     */
    private fun toggleRecording() {
        if (this.activity == null) {
            return
        }
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(this.activity!!, getString(R.string.tips_no_sdcard))
            return
        }
        if (!isRecording) {
            deviceName = FilePathUtil.getLocalVideoPath(this.activity!!, camera?.deviceId)
            FileUtils.createOrExistsFile(deviceName)
            isRecording = true
            updateRecordUi(true, "00:00")

            val deviceName1 = deviceName
            if (TencentIOT.getInstance().startRecord(deviceName1!!) != 0) {
                ToastUtil.showCenter(this.activity, getString(R.string.toast_record_error))
                FileUtils.delete(deviceName)
                isRecording = false
                updateRecordUi(false, "")
            } else {
                val msg = Message()
                // MSG_TIMER_TICK is the message removeMessages cancels when recording stops.
                msg.what = MSG_TIMER_TICK
                msg.arg1 = 0
                var sent = this.handler?.sendMessage(msg) ?: false
                while (!sent) {
                    sent = this.handler?.sendMessage(msg) ?: false
                }
            }
        } else {
            this.isRecording = false

            // 0 means the recording was saved.
            val recordTabMenu = TencentIOT.getInstance().stopRecord()
            this.handler?.removeMessages(MSG_TIMER_TICK)

            if (recordTabMenu == 0) MediaFileDBUtils.onMediaAdded(this.deviceName)

            /*文件保存成功*/
            if (recordTabMenu == 0) {
                ToastUtil.showTop(
                    this.activity!!,
                    this.activity!!.resources.getString(R.string.toast_record_ok)
                )
            } else {
                // A non-zero stop result gets the same FileUtils.delete call on the path as a
                // failed start.
                FileUtils.delete(this.deviceName)
                ToastUtil.showTop(
                    this.activity!!,
                    this.activity!!.resources.getString(R.string.toast_record_fail)
                )
            }
            updateRecordUi(false, "")
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        // On API 33 and up the receiver is registered with RECEIVER_NOT_EXPORTED, so only this
        // app's broadcasts reach it; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.activity?.registerReceiver(FloatWindowReceiver.instance, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            this.activity?.registerReceiver(FloatWindowReceiver.instance, intentFilter)
        }
    }

    /**
     * Binds the landscape overlay views. bindClickListeners and updateFullScreenLayout dereference
     * them with !!, so createView runs this first.
     */
    private fun bindViews() {
// 绑定视图
        this.floatWindowButton = rootView?.findViewById(R.id.full_float_window) // 浮窗按钮
        this.bottomBar = rootView?.findViewById(R.id.ll_fullscreen_bottom) // 全屏底部栏
        this.fullScreenLayout = rootView?.findViewById(R.id.rl_fullscreen_title) // 全屏标题栏
        this.ivTwo = rootView?.findViewById(R.id.btn_full_snapshot) // 截屏按钮
        this.fullscreenIcon = rootView?.findViewById(R.id.btn_full_videoRecord) // 录屏按钮
        this.captureButton = rootView?.findViewById(R.id.btn_full_speak) // 说话按钮
        this.controlIconB = rootView?.findViewById(R.id.btn_local_voice) // 语音控制按钮
        this.actionButton = rootView?.findViewById(R.id.qualitychange_bt) // 质量切换按钮
        this.actionButton2 = rootView?.findViewById(R.id.videoScale) // 视频缩放按钮
        this.liveTimerText = rootView?.findViewById(R.id.fullRecord_time) // 录屏时间
        this.bottomBar2 = rootView?.findViewById(R.id.fullRecord_layout) // 录屏布局
        this.backButton = rootView?.findViewById(R.id.fullback_video) // 返回按钮
        this.controlView =
            rootView?.findViewById<ControlView>(R.id.landscapeControl)
        this.deviceStateText = rootView?.findViewById(R.id.fullTemperature) // 温度
        this.humidityText = rootView?.findViewById(R.id.fullHumidity) // 湿度
        actionButton2?.setVisibility(View.VISIBLE)
    }

    /**
     * Updates the landscape timer bar and record button in landscape and the portrait ones
     * otherwise. Both record buttons are disabled while recording.
     */
    private fun updateRecordUi(isRecording: Boolean, timeText: String) {
        videoRecordButton!!.isEnabled = !isRecording
        fullscreenIcon!!.isEnabled = !isRecording
        if (this.isLandscape) {
            liveTimerText!!.text = timeText
            bottomBar2!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullscreenIcon!!.setImageResource(
                if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable
            )
        } else {
            recordStatusText!!.text = timeText
            recordButtonContainer!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            videoRecordButton!!.setImageResource(
                if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress
            )
        }
    }

    /**
     * Shows the first-use guide under its label, and alwaysShow(false) makes NewbieGuide show it
     * only once. Outside elderly mode, modes 0 and 3 get the sleep, hot photo and moment pages.
     * Other modes, a missing camera and elderly mode get only the moment page.
     */
    private fun showGuide() {
        // isHidden true skips the guide entirely.
        if (this.isHidden) return
        val sleepGuide = GuidePage.newInstance()
            .addHighLight(
                sleepCard,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                RelativeGuide(R.layout.baby3_view_guide_sleep, Gravity.TOP)
            )
        val hotPhotoGuide = GuidePage.newInstance()
            .addHighLight(
                hotPhotoCard,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                RelativeGuide(R.layout.baby3_view_guide_hot_photo, Gravity.TOP)
            )
        val momentGuide = GuidePage.newInstance()
            .addHighLight(
                cvControlThree,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                ZeroMarginLayoutParams(R.layout.baby3_view_guide_moment, Gravity.TOP)
            )

        val aa = activity
        // No guide is shown when the activity is gone or finishing.
        if (aa == null || aa.isFinishing) return

        val guideBuilder = NewbieGuide.with(activity)
        guideBuilder.setLabel("Baby3DeviceGuide")
        guideBuilder.alwaysShow(false)

        if (!ElderlyModeStore.isElderlyMode()) {
            if (camera?.babyMode != 0) {
                if (camera?.babyMode == 3) {
                    guideBuilder.addGuidePage(sleepGuide)
                    guideBuilder.addGuidePage(hotPhotoGuide)
                }
            } else {
                guideBuilder.addGuidePage(sleepGuide)
                guideBuilder.addGuidePage(hotPhotoGuide)
            }
        }
        guideBuilder.addGuidePage(momentGuide)
        guideBuilder.show()
    }

    /**
     * Saves the new quality and shows the switching notice at the top.
     */
    private fun showErrorMessage(mediaType1: Int, s: Int) {

        this.saveVideoQuality(mediaType1)
        this.activity?.let {
            ToastUtil.showTop(it, it.resources.getString(s))
        }
    }

    var portraitBottomLayout: RelativeLayout? = null
    var imageView: ImageView? = null
    var textView: TextView? = null

    /**
     * Follows the drag position. Offset 0 marks the drawer closed, with the rounded background and
     * the unselected icon; any other offset marks it open, with a white background. Drags are
     * ignored while isPlaying or without a context.
     */
    private fun setupDrawerCallback() {
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.OnDragCallback {
            override fun onDrag(offset: Float) {
                if (isPlaying) return
                if (context == null) return
                if (offset == 0f) {
                    drawerClosed = true
                    fullScreenIcon!!.setImageResource(R.drawable.babypro_menu_unselect)

                    controlsLayout!!.setBackground(context!!.resources.getDrawableForDensity(R.drawable.shape_ractangle_bottom_witer_rad15, 0, null))
                } else {
                    drawerClosed = false
                    fullScreenIcon!!.setImageResource(R.drawable.babypro_menu_select)

                    controlsLayout!!.setBackgroundColor(context!!.resources.getColor(R.color.white, null))
                }
            }
        })
    }

    /**
     * Persists the scale and applies it. The label comes from cameraPermissions[scale], and the
     * background and monitor get the aspect ratio for that scale. The landscape bottom bar and
     * direction control use 10 dp margins for scale 1 and 48 dp otherwise. Only 0 and 1 are valid
     * indices.
     */
    private fun applyVideoScale(scale: Int) {
        MMKV.defaultMMKV().encode("VideoScale", scale)
        actionButton2!!.text = cameraPermissions!![scale]
        if (ivSeventeen != null) {
            AspectRatioUtils.applyAspectRatio(context!!, ivSeventeen!!,R.id.monitor_top,scale)
        }
        if (monitor != null) {
            AspectRatioUtils.applyAspectRatio(context!!, monitor!!,R.id.monitor_top,scale)

        }
        if (bottomBar != null) {
            val layoutParams = bottomBar!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd =
                CommonUtils.dpToPx(context, if (scale == 1) 10f else 48f)
            bottomBar!!.layoutParams = layoutParams
        }
        if (controlView != null) {
            val layoutParams = controlView!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart =
                CommonUtils.dpToPx(context, if (scale == 1) 10f else 48f)
            controlView!!.layoutParams = layoutParams
        }
    }

    /**
     * Both the landscape and the drawer direction controls send their button ids to
     * onDirectionClick.
     */
    private fun bindControlListeners() {
        if (controlView != null) {
            controlView!!.setOnControlListener(onControlAction)
        }
        if (controlMenuView != null) {
            controlMenuView!!.setOnControlListener(onControlAction)
        }
    }

    /**
     * Stores the sleep flag. Waking posts MSG_STREAM_READY only when the sleep overlay is showing;
     * that message clears the overlay and restores the video.
     */
    private fun setSleepViewState(sleeping: Boolean) {
        aiSettingShown = sleeping
        if (sleeping) {
            // Sleeping sets mp3_state to 0 when app data exists, then shows the sleep view on the
            // main thread. It runs in lifecycleScope, so it is cancelled when the fragment's
            // lifecycle ends.
            Baby3App.baby3Data?.mp3_state = 0
            lifecycleScope.launch(Dispatchers.Main) {
                showSleepView()
            }
        } else if (babyStateLayout?.visibility == View.VISIBLE && handler != null) {
            handler!!.sendEmptyMessage(MSG_STREAM_READY)
        }
    }

    /**
     * Binds the portrait layout and the hot-photo views. Both hot-photo views start GONE until
     * refreshDeviceData picks one, and the texture gets surfaceListener before it can become
     * available. The music panel and VIP badges are set up last.
     */
    private fun bindViews2() {
        portraitBottomLayout = rootView?.findViewById(R.id.portraitTopLayout)
        portraitTitleLayout = rootView?.findViewById(R.id.rl_portrait_title)
        bottomLayout = rootView?.findViewById(R.id.bottomLayout)
        cvHeader = rootView?.findViewById(R.id.rl_picture)
        cvControlThree = rootView?.findViewById(R.id.card_picture)
        rlTwo = rootView?.findViewById(R.id.rl_setting)
        titleText = rootView?.findViewById(R.id.tv_title)
        firmwareTipsIcon = rootView?.findViewById(R.id.update_firmware_tips)
        backButton2 = rootView?.findViewById(R.id.iv_back)
        coverImage = rootView?.findViewById(R.id.iv_cover)
        monitor = rootView?.findViewById(R.id.tv_monitor)
        hotMonitorView = rootView?.findViewById(R.id.hotMonitor)
        backIcon = rootView?.findViewById(R.id.full_screen)
        backIcon2 = rootView?.findViewById(R.id.float_window)
        videoRecordButton = rootView?.findViewById(R.id.bt_videoRecord)
        recordStatusText = rootView?.findViewById(R.id.tv_record_time)
        speakButton = rootView?.findViewById(R.id.bt_speak)
        controlPanel = rootView?.findViewById(R.id.bt_voice)
        recordButtonContainer = rootView?.findViewById(R.id.rlayout_reconding)
        btnThree = rootView?.findViewById(R.id.quality_change)
        pictureButton = rootView?.findViewById(R.id.bt_picture)
        bottomLayout2 = rootView?.findViewById(R.id.monitor_top)
        ivFifteen = rootView?.findViewById(R.id.iv_no_picture)

        clTop = rootView?.findViewById(R.id.noPictureLayout)
        fullScreenIcon = rootView?.findViewById(R.id.iv_light)
        ivSeventeen = rootView?.findViewById(R.id.iv_monitor_background)
        babyStateLayout = rootView?.findViewById(R.id.cl_baby_state)
        deviceStateIcon = rootView?.findViewById(R.id.iv_device_state)
        deviceOfflineText = rootView?.findViewById(R.id.tv_device_state)
        deviceStateText01 = rootView?.findViewById(R.id.tv_device_state01)
        captureButton2 = rootView?.findViewById(R.id.iv_sleep)
        sleepCard = rootView?.findViewById(R.id.card_sleep)  //sleep列表
        hotPhotoCard = rootView?.findViewById(R.id.cardHotPhoto) //热感头部的bar
        cardParlorView = rootView?.findViewById(R.id.card_fm) //parlortop
        sdCardIcon = rootView?.findViewById(R.id.iv_sdcard)
        hintText = rootView?.findViewById(R.id.tv_setting)
        dividerView = rootView?.findViewById(R.id.view_space)  //sleep头部的bottom
        controlsLayout = rootView?.findViewById(R.id.monitor_control)
        scrollView = rootView?.findViewById(R.id.scrollView)
        connectLayout = rootView?.findViewById(R.id.proLoadingLayout)
        progressView = rootView?.findViewById(R.id.proLoadingView)
        drawerLayout = rootView?.findViewById(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById(R.id.controlMenuView)
        resetMenuButton = rootView?.findViewById(R.id.btn_menu_reset) //reset的menu
        fenceMenuButton = rootView?.findViewById(R.id.btn_menu_fence) //tracking的menu
        deviceNameSubView = rootView?.findViewById(R.id.tv_title_full)
        infoText = rootView?.findViewById(R.id.tv_playback_setting)
        currentMusicText = rootView?.findViewById(R.id.tv_cur_music)
        cancelText = rootView?.findViewById(R.id.musicCheck)
        modeTitleText = rootView?.findViewById(R.id.modeTitleTv)
        modeDetailText  = rootView?.findViewById(R.id.modeDetailTv)
        modeIcon = rootView?.findViewById(R.id.modeIcon)
        modeCard = rootView?.findViewById(R.id.card_mode)
        controlBarView = rootView?.findViewById(R.id.tv_wifi_offline_size)
        infoBarView = rootView?.findViewById(R.id.tv_wifi_size)
        batteryText = rootView?.findViewById(R.id.unFullTemperature)
        portraitBottomBar = rootView?.findViewById(R.id.unFullHumidity)
        deviceWebButton = rootView?.findViewById(R.id.usingTutorial)
        deviceConnectStateText = rootView?.findViewById(R.id.deviceConnectState)
        changeRouteView = rootView?.findViewById(R.id.checkReasonView)
        loadingLayout = rootView?.findViewById(R.id.fl_fm_button) //等待条
        cardAloneView = rootView?.findViewById(R.id.cardFmParlor)
        fmParlorLayout = rootView?.findViewById(R.id.fmParlorLayout)
        fmParlorCheckIcon = rootView?.findViewById(R.id.fmParlorCheck)
        hotPhotoEnterText = rootView?.findViewById(R.id.tv_hot_photo_enter)
        bottomPanel = rootView?.findViewById<View?>(R.id.view_line_hot_photo)
        bodyTempText = rootView?.findViewById(R.id.tv_hot_photo_state)
        textureView = rootView?.findViewById(R.id.hot_photo_view)
        // Set here so the decoder can be created as soon as the texture gets a surface.
        textureView!!.surfaceTextureListener = surfaceListener
        tempDistanceText = rootView?.findViewById(R.id.tv_temp_distance)
        hotPhotoLayout = rootView?.findViewById(R.id.rl_hot_photo)
        closedLayout = rootView?.findViewById(R.id.rl_hot_photo_sleeping)
        hotPhotoImage = rootView?.findViewById(R.id.iv_hot_photo_sleeping)
        hotPhotoSleepingText = rootView?.findViewById(R.id.tv_hot_photo_sleeping)
        hotMonitorView?.visibility = View.GONE
        textureView?.visibility = View.GONE
        deviceCallbacks.bind(activity, drawerLayout, loadingLayout, onPhotoClick, onPhotoStop)
        updateVipStatus()
    }

    /**
     * Marquee scrolling needs single-line text and a selected view.
     */
    private fun enableMarquee(view: TextView?) {
        view?.ellipsize = TextUtils.TruncateAt.MARQUEE
        view?.isSingleLine = true
        view?.isSelected = true
        view?.isFocusable = true
        view?.isFocusableInTouchMode = true
    }

    /**
     * Picks one of three Wi-Fi icons: below 30, below 60, or 60 and up. A value of 45 gives
     * ic_wifi_state02.
     */
    private fun updateWifiIcon(wifiSignal: Int) {

        if (wifiSignal < 30) {
            infoBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state01, 0, null),
                null,
                null,
                null
            )
        } else  if (wifiSignal < 60){
            infoBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state02, 0, null),
                null,
                null,
                null
            )
        }else{
            infoBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state03, 0, null),
                null,
                null,
                null
            )
        }
    }

    private var captureType = ""

    /**
     * WIFI_SIGNAL may carry a prefix: "a_42%" gives "42%" and then 42. Values below 30 start the
     * loading countdown. The text must be numeric once "%" is removed.
     */
    private fun updateProgress(progress: String) {
        val percent = if (progress.contains("_")) progress.split("_")[1] else progress

        infoBarView!!.visibility = if (isLandscape) View.INVISIBLE else View.VISIBLE
        if (percent.isNotEmpty()) {
            val value = percent.replace("%", "").toInt()
            startTimeout(value)
            updateWifiIcon(value)
        }
    }

    /**
     * When the device type is in the VIP list, shows both VIP badges and binds them to the
     * account; otherwise hides them.
     */
    private fun updateVipStatus() {
        val vipStatusView = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusView)
        val vipStatusViewParlor = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusViewParlor)
        if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
            vipStatusView?.visibility = View.VISIBLE
            vipStatusViewParlor?.visibility = View.VISIBLE

            val vipStatusBinder = VipStatusBinder()
            vipStatusBinder.bindVipStatusViews(activity as AppCompatActivity,
                camera?.originalUid, arrayOf(vipStatusView, vipStatusViewParlor))
        } else {
            vipStatusView?.visibility = View.GONE
            vipStatusViewParlor?.visibility = View.GONE
        }
    }

    /**
     * True only for a positive babyState. deviceStatusCallback stores a positive value only for
     * status 1004, and a missing camera counts as 0.
     */
    private fun hasBabyState(): Boolean {
        val state = camera?.babyState ?: 0
        return state > 0
    }

    /**
     * Opens the AI sleep setting dialog for full-access users while the camera is awake. Its
     * action opens the sleep settings page.
     */
    private fun showSleepSettingDialog() {
        if (permissionStatus == 0 && !aiSettingShown) {
            BabyTencentAISettingDialog.show(
                getFragmentManagerSafe(),
                CommonUtils.getAgeInMonths(babyAge2),
                camera?.deviceId,
            ) {
                ActivityNavigator.startActivity(activity, Baby3SettingSleepActivity::class.java, null)
            }
        }
    }

    /**
     * True when the given version differs from the one saveVersion stored for this device. A
     * non-empty version also counts as changed when nothing is stored yet.
     */
    private fun isFirmwareVersionChanged(packFrom: String): Boolean {
        val sp = SPUtils.getInstance("BABY3")
        return !TextUtils.equals(packFrom, sp.getString("BABY3_VER_" + camera?.deviceId))
    }

    /**
     * Opens a music page. It disables the card, loads the device's music list and camera into
     * HappyMusicApp and starts a session before navigating.
     */
    private fun openActivity(clazz: Class<*>) {
        setCardEnabled(false)
        val bundle = Bundle().apply {
            putInt("permissionStatus", permissionStatus)
        }
        HappyMusicApp.setupIotDevice(Baby3App.musicList, camera)
        HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
        ActivityNavigator.startActivity(activity, clazz, bundle)
    }

    /**
     * Stops the progress and shows the slow-connection text with a check-connection link. When
     * displayMode is 11 or less, the text also offers a clickable change-route span; above 11, the
     * plain text is shown with its "，" removed. Video controls are disabled.
     */
    private fun showConnectSlowHint() {
        stopTimer()
        connectLayout!!.visibility = View.VISIBLE
        autoReloadView!!.visibility = View.GONE
        deviceConnectStateText?.visibility = View.VISIBLE
        changeRouteView?.visibility = View.VISIBLE
        changeRouteView?.setOnClickListener {
            DevicePopups.showBabyCheckConnectPopup(activity, 33, Baby3App.camera?.deviceId)
        }
        setControlsClickable(false)

        if (displayMode <= 11) {
            SpanUtils.with(deviceConnectStateText)
                .append(resources.getString(R.string.device_connect_slow))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .append(resources.getString(R.string.change_route))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startChangeRoute()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.growth_tips_color, null)
                        ds.isUnderlineText = true
                    }
                })
                .create()
        } else {
            val remove = resources.getString(R.string.device_connect_slow).replace("，", "")
            SpanUtils.with(deviceConnectStateText)
                .append(remove)
                .setForegroundColor(resources.getColor(R.color.white, null))
                .create()
        }
    }

    /**
     * Shows the firmware dialog once, non-cancelable, and only while the activity is alive.
     */
    private fun showFirmwareDialog(title: String, content: String, forceUpdate: Int, versionUrl: String) {
        val act = activity
        if (act == null || !ActivityUtils.isActivityAlive(act)) return
        if (dialogHost == null) {
            dialogHost = FirmwareUpdateDialog.newInstance(title, content, forceUpdate, versionUrl, 33, this)
            dialogHost?.setCancelable(false)
            dialogHost?.show(getFragmentManagerSafe(), "firmwareDialog")
        }
    }

    /**
     * Explains the overlay permission. Confirm opens the system overlay settings through
     * overlayPermissionLauncher.
     */
    private fun showOverlayPermissionDialog() {
        CommonDialog.create(activity)
            .setTitleTextAndColor(resources.getString(R.string.float_window_permission), resources.getColor(R.color.basis_black, null))
            .setContentTextAndColor(resources.getString(R.string.float_window_permission_tips), resources.getColor(R.color.basis_black, null))
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.dialog_permission_confirm), resources.getColor(R.color.growth_tips_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dlg: Dialog) {
                    dlg.dismiss()
                }

                override fun onConfirm(dlg: Dialog) {
                    dlg.dismiss()
                    overlayPermissionLauncher!!.launch(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"))
                }
            })
            .show()
    }

    /**
     * hideStreamView clears isLive first, so showProgress runs. With 90, the progress ends in the
     * slow hint after about 3.6 s.
     */
    internal fun resetLiveView() {
        hideStreamView()
        dismissLoadingDialog()
        showProgress(90f)
    }

    /**
     * In portrait, hides or shows the bottom bar and top layout together. In landscape, it does
     * the same for the title, bottom bar and direction control; the control only comes back for
     * full access or permissionControl "0".
     */
    private fun toggleControlsLayout() {
        if (!isLandscape) {
            if (bottomLayout!!.visibility == View.VISIBLE) {
                AnimUtils.hide(bottomLayout, 2)
                AnimUtils.hide(portraitBottomLayout, 1)
            } else {
                AnimUtils.show(bottomLayout, 2)
                AnimUtils.show(portraitBottomLayout, 1)
            }
        } else {
            if (fullScreenLayout!!.visibility == View.VISIBLE) {
                AnimUtils.hide(fullScreenLayout, 1)
                AnimUtils.hide(bottomBar, 4)
                AnimUtils.hide(controlView, 2)
            } else {
                AnimUtils.show(fullScreenLayout, 1)
                AnimUtils.show(bottomBar, 4)
                if ((permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl))) {
                    AnimUtils.show(controlView, 2)
                }
            }
        }
    }

    /**
     * Shows the voice state on the current orientation's button and sets VoiceMode.mode to 6 for
     * true and 5 for false.
     */
    private fun updateVoiceIcon(speaking: Boolean) {
        if (isLandscape) {
            controlIconB!!.setImageResource(if (speaking) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable)
        } else {
            controlPanel!!.setImageResource(if (speaking) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press)
        }
        VoiceMode.mode = if (speaking) 6 else 5
    }

    // 设备离线
    private fun showOfflineState() {
        // Shows the offline overlay with a link that toggles the offline help popup. It hides the
        // video and Wi-Fi text and stops any recording.
        dismissLoadingDialog()
        controlBarView!!.visibility = View.GONE
        bottomLayout2!!.visibility = View.INVISIBLE
        deviceStateText01!!.visibility = View.GONE
        babyStateLayout!!.visibility = View.VISIBLE
        deviceStateIcon!!.setImageResource(R.drawable.device_offline)
        deviceStateIcon!!.isEnabled = false

        activity?.let { host ->
            val offlineTail = host.resources.getString(R.string.baby_device_offline_2)
            val offlineHead = host.resources.getString(R.string.baby_device_offline_1)
            SpanUtils.with(deviceOfflineText)
                .append(offlineHead)
                .setForegroundColor(host.resources.getColor(R.color.white, null))
                .append(" ")
                .append(offlineTail)
                .setForegroundColor(host.resources.getColor(R.color.app_color, null))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (popupView != null && popupView!!.isShow) {
                            popupView!!.dismiss()
                        } else {
                            popupView = DevicePopups.showBabyOfflineHelpPopup(activity)
                        }
                    }
                }).create()
        }
        if (isRecording) toggleRecording()
    }

    /**
     * Opens or closes the control drawer and switches the control bar background to match.
     */
    private fun setDrawerOpen(open: Boolean) {
        // drawerClosed is updated before the early returns, so it follows the request even without
        // an activity or drawer.
        drawerClosed = !open
        val activity = activity ?: return
        if (drawerLayout == null) return
        if (!open) {
            if (drawerLayout!!.isOpen) {
                controlsLayout!!.setBackground(activity.resources.getDrawableForDensity(R.drawable.shape_ractangle_bottom_witer_rad15, 0, null))
                drawerLayout!!.close()
            }
        } else {
            if (!drawerLayout!!.isOpen) {
                controlsLayout!!.setBackgroundColor(activity.resources.getColor(R.color.white, null))
                drawerLayout!!.open()
            }
        }
    }

    /**
     * Restarts the preview after a stalled connection: it shows the reload view, stops all streams
     * and the service, and reconnects 500 ms later. After more than two restarts since the last
     * rendered frame, it shows the slow hint instead.
     */
    internal fun restartPreview() {
        if (frameCount > 2) {
            showConnectSlowHint()
            return
        }
        frameCount++
        isLive = false
        isHumidityShown = true
        autoReloadView!!.visibility = View.VISIBLE
        connectLayout!!.visibility = View.GONE
        updateVoiceIcon(isActive)
        stopAllStreams()
        Baby3App.stopTencentService()
        handler?.postDelayed({ connectStream() }, 500)
    }

    var isTalking = false
    var voiceIcon: ImageView? = null
    var firmwareUpdateDialog: FirmwareUpdateDialog? = null
    var stateValue = 0
    var stateText: String? = null
    var isStarted = false
    var selectedIndex = -1
    var appSpecificDirName = ""

    /**
     * For SD states "1" and "2", the status dialog is created once. State "2" also shows, once and
     * for full access only, a dialog whose action sends FORMAT_SDCARD. Any other state clears the
     * saved SD state and dismisses the status dialog.
     */
    private fun updateSdCardDialog(sdStatus: String) {
        when (sdStatus) {
            "1", "2" -> {
                if (sdCardDialog == null) {
                    sdCardDialog = DeviceSDUtils.createSdStatusDialog(context!!, sdStatus == "1")
                }
                if (sdStatus == "2") {
                    if (formatDialog == null && permissionStatus == 0) {
                        formatDialog =
                            DeviceSDUtils.showSdExceptionDialog(activity, camera?.deviceId) {
                                sendCommand("FORMAT_SDCARD")
                            }
                    }
                }
            }

            else -> {
                DeviceSDUtils.clearSdState(camera?.deviceId)
                sdCardDialog?.dismiss()
            }
        }
    }

    /**
     * Asks whether to set a virtual fence. Confirm closes the drawer and, when device data exists
     * and the mode is not "3", opens the fence page with the mode. Without data, it only queries
     * the device.
     */
    private fun showVirtualFenceDialog() {
        val activityCompat = this.context ?: return
        val dialogContent = activityCompat.resources.getString(R.string.fence_dialog_tips01)
        val dialogCancelText = activityCompat.resources.getString(R.string.Cancel)
        val dialogConfirmText = activityCompat.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(activityCompat)
            .setContentTextAndColor(
                dialogContent,
                activityCompat.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                dialogCancelText,
                activityCompat.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                dialogConfirmText,
                activityCompat.resources.getColor(R.color.app_color, null)
            )
            .setPersistent(true)
            .setCallback(object: DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    setDrawerOpen(false)
                    dialog.dismiss()
                    if (Baby3App.baby3Data == null) {
                        syncMonitorState(this@Baby3DeviceFragment)
                        return
                    }
                    val isAiMode = TextUtils.equals(Baby3App.baby3Data!!.curAIMode, "3")
                    if (isAiMode) {
                        ToastUtil.showDefault(context, "该模式下无法设置虚拟围栏 ")
                        return
                    }
                    //Jump to virtual fence page
                    val bundle = Bundle().apply {
                        putString("mode", Baby3App.baby3Data!!.curAIMode)
                    }
                    ActivityUtils.startActivity(context, Baby3VirtualFenceActivity::class.java, bundle)
                }
            })
            .show()
    }

    /**
     * Asks for a route change with displayMode while a loading dialog shows. Success dismisses the
     * dialog on the main thread. Failure sets PREVIEW_MODE_NONE, restarts the preview and
     * dismisses it.
     */
    private fun startChangeRoute() {
        showLoadingDialog()
        camera?.let { device ->
            DeviceStatusHelper.changeOtaRoute(
                device.deviceName,
                device.productId,
                displayMode.toString(),
                {
                    // onSuccess
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoadingDialog()
                    }
                },
                {
                    // onFail
                    displayMode = PREVIEW_MODE_NONE
                    restartPreview()
                    dismissLoadingDialog()
                }
            )
        }
    }

    /**
     * Shows progress and the video area, stops every stream and the service, and asks Baby3App for
     * new connection info 500 ms later.
     */
    private fun showWakeProgress() {
        showProgress(100f)
        babyStateLayout!!.visibility = View.GONE
        bottomLayout2!!.visibility = View.VISIBLE
        updateVoiceIcon(isActive)
        stopAllStreams()
        Baby3App.stopTencentService()
        handler?.postDelayed({
            Baby3App.requestXp2pInfo()
        }, 500)
    }

    /**
     * Confirms turning the camera off (true) or on (false). Confirm sends SET_SLEEP_MODE,1 or
     * SET_SLEEP_MODE,0, queries the state again and shows the wake progress in both cases.
     */
    private fun showSleepModeDialog(isSleep: Boolean) {
        val activityCompat = context ?: return
        val dialogContent = activityCompat.resources.getString(if (isSleep) R.string.camera_turn_off else R.string.camera_turn_on)
        val dialogCancelText = resources.getString(R.string.Cancel)
        val dialogConfirmText = resources.getString(R.string.confirm)
        CommonDialog.create(context)
            .setContentTextAndColor(
                dialogContent,
                resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                dialogCancelText,
                resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                dialogConfirmText,
                resources.getColor(R.color.app_color, null)
            )
            .setCallback(object: DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Send sleep command to device
                    sendCommand("SET_SLEEP_MODE,${if (isSleep) 1 else 0}")
                    syncMonitorState(this@Baby3DeviceFragment)
                    showWakeProgress()
                }
            })
            .show()
    }

    // --- UI updates for sleep mode ---
    private fun showSleepView() {
        // Replaces the video with the sleeping overlay; only full access gets the wake link.
        // Recording stops, startSpeakLoop runs when isTalking is set, the FM bar hides, sound is
        // forced on and the controls are enabled.
        hideStreamView()
        babyStateLayout!!.visibility = View.VISIBLE
        bottomLayout2!!.visibility = View.INVISIBLE
        deviceStateIcon!!.setImageResource(R.drawable.baby_device_sleeping_new)
        deviceStateIcon!!.isEnabled = false
        if (permissionStatus == 0) {
            deviceStateText01!!.visibility = View.VISIBLE
            deviceOfflineText!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceOfflineText!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateText01!!.visibility = View.GONE
        }
        if (isRecording) toggleRecording()
        if (isTalking) startSpeakLoop()
        hideFenceTips()
        setSoundEnabled(true)
        setControlsClickable(true)
        refreshHotPhotoView()

    }

    /**
     * Acts only while the FM loading bar is visible: it hides the bar, restores the FM tip and
     * stops the countdown.
     */
    internal fun hideFenceTips() {
        loadingLayout?.takeIf { it.visibility == View.VISIBLE }?.let {
            it.visibility = View.GONE
            currentMusicText?.text = getString(R.string.baby_FM_tips)
            deviceCallbacks.stopCountdown()
        }
    }

    /**
     * @param isSpeaking Whether the device is speaking
     */
    private fun updateSpeakIcon(isSpeaking: Boolean) {
        if (isLandscape) {
            captureButton!!.setImageResource(if (isSpeaking) R.drawable.live_view_iv_speak_disable else R.drawable.live_view_iv_speak_enable)
        } else {
            speakButton!!.setImageResource(if (isSpeaking) R.drawable.babypro_speak_press else R.drawable.babypro_speak_nonpress)
        }
    }

    private var firmwareDialog: FirmwareUpdateDialog? = null
    private var isStreaming = false
    private var retryCount = 0
    private var countDownTimer: CountDownTimer? = countdownTimer
    private var commandCallback: TencentIOT.OnCommandCallback = onCommandCallback
    private var resolutionState = 4

    /**
     * Records the orientation and swaps the overlays. Landscape shows the fullscreen title and
     * bottom bar and hides the portrait layout, scroll content and drawer; portrait does the
     * reverse. The voice, speak and record icons are redrawn for the new orientation.
     */
    private fun updateFullScreenLayout(landscape: Boolean) {
        isLandscape = landscape

        batteryText!!.visibility = if (landscape) View.GONE else View.VISIBLE
        portraitBottomBar!!.visibility = if (landscape) View.GONE else View.VISIBLE
        deviceStateText!!.visibility = if (landscape) View.VISIBLE else View.GONE
        humidityText!!.visibility = if (landscape) View.VISIBLE else View.GONE

        updateVoiceIcon(isActive)
        updateSpeakIcon(hasPendingSpeak)

        if (landscape) {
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

            // Equivalent to full access, or permissionControl "0".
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
            videoRecordButton!!.setImageDrawable(
                    resources.getDrawableForDensity(
                            if (isRecording) R.drawable.simcam_window_video_press
                            else R.drawable.simcam_window_video_nonpress,
                            0, null
                    )
            )
        }
    }

    /**
     * Opens the version notice once, non-cancelable, and only while the activity is alive. The
     * parameters go to UpdateVersionDialog.newInstance in order, and hasNewVersion is cleared.
     */
    private fun showNoticeDialog(msg: String?, deviceId: String?, forceUpdate: String?, changeLog: String?, displayStatus: String?, displayChangelog: String?) {
        val activity = this.activity ?: return
        if (!ActivityUtils.isActivityAlive(activity)) return

        if (noticeDialog == null) {
            noticeDialog = UpdateVersionDialog.newInstance(msg, deviceId, forceUpdate, changeLog, displayStatus, displayChangelog, this)
            noticeDialog?.setCancelable(false)
            noticeDialog?.show(parentFragmentManager, "noticeDialog")
            hasNewVersion = false
        }
    }

    /**
     * Asks the server for the newest firmware for this device type. When it is higher than the
     * current version, the device is told to update and the check is marked done.
     * "fw.20250901.zip" yields 20250901, and VER keeps the part before its last "/". Empty
     * versions skip the comparison.
     */
    private fun checkFirmwareUpdate() {
        val url = UrlBuilder.build("ota/ota/app/getNewVersion", 0)
        val okHttp3Utils = OkHttp3Utils.getInstance()
        okHttp3Utils.post(url,
                QueryParamUtil.wrapEncryptedData(RequestParamBuilder.buildDeviceTypeParams(camera?.deviceType ?: 33)),
                object : GsonObjectCallback<FirmwareVersionBean>() {
                    override fun onError(call: Call, e: IOException) {
                    }

                    override fun onSuccess(bean: FirmwareVersionBean?) {
                        if (bean == null) return
                        if (Baby3App.baby3Data == null) return

                        if (bean.is_success == 1) {
                            var nextVersion = bean.data
                            if (nextVersion.contains(".zip")) {
                                val endIndex = nextVersion.indexOf(".")
                                nextVersion = (nextVersion.substring(endIndex + 1, nextVersion.indexOf(".zip")))
                            }

                            var currentVersion = Baby3App.baby3Data!!.VER
                            if (currentVersion.contains("/")) currentVersion = currentVersion.substringBeforeLast("/")

                            if (!TextUtils.isEmpty(nextVersion) && !TextUtils.isEmpty(currentVersion)) {
                                val prev = nextVersion!!.toInt()
                                val cur = currentVersion.toInt()
                                if (prev > cur) {
                                    sendCommand("CHECK_UPDATE,${nextVersion}")
                                    setPendingRefresh(true)
                                }
                            }
                        }
                    }
                })
    }

    private fun saveVersion(nextVersion: String?) {
        val shareUtil = SPUtils.getInstance("BABY3")
        // The key is per device, so each camera keeps its own acknowledged version.
        shareUtil.put("BABY3_VER_${camera?.deviceId}", nextVersion)
    }

    /**
     * Starts the five-second loading countdown when the signal value is below 30.
     */
    private fun startTimeout(type: Int) {
        if (type < 30) {
            countDownTimer!!.start()
        }
    }

    /**
     * Starts the live stream. If the shared-permission JSON has isPrivate 0 and the synced time is
     * inside its watch time, the activity is finished and nothing starts. Otherwise the command
     * callback is registered, the primary account is notified and state is reset. The saved
     * quality is applied on the main thread, the stream starts in that quality, and the device is
     * queried.
     */
    private fun connectStream() {
        // The stream is only started when the permission check passes.
        try {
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
            // When the settings fail to parse, the watch-time check is skipped and the stream
            // still starts.
            e3.printStackTrace()
        }
        TencentIOT.getInstance().registerCallback(commandCallback)
        NetworkApi.pushPrimaryAccountNotice(
            PreferenceHelper.getString2(context, "USERUID"),
            camera?.deviceId,
            camera?.shareName
        )
        resetStreamState()
        val quality = getSaveQuality()
        val remoteDesired = quality.second
        val remoteDesired2 = quality.first
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            saveVideoQuality(remoteDesired2)
        }
        TencentIOT.getInstance()
            .startStream(monitor!!, remoteDesired, 0, isActive)
        queryDeviceStatus()
    }

    /**
     * Closes the activity and sends an ordered broadcast, limited to this app's package. It
     * carries the camera text, settings and sound flag to the float-window receiver.
     */
    private fun openFloatWindow() {
        if (activity != null) {
            activity!!.finish()
        }
        val intent = Intent()
        intent.action = "com.bridarex.haimababiai.action.FLOATWINDOW"
        intent.setPackage(activity?.packageName)
        val bundle = Bundle()
        bundle.putString("IOT-CAMERA", camera.toString())
        bundle.putString("type", "tencent")
        // isVolumeMute receives isActive unchanged.
        bundle.putBoolean("isVolumeMute", isActive)
        bundle.putString("settings", settings)
        bundle.putString("deviceType", "baby3-tencent")
        intent.putExtras(bundle)
        activity?.sendOrderedBroadcast(intent, null)
    }

    /**
     * Called once the last moment has been decrypted. A decode failure is logged and ends the
     * adding of frames.
     */
    private fun playWonderfulMoments() {
        clTop!!.visibility = View.GONE
        loadingAnimation = AnimationDrawable()

        try {
            // Each moment's decrypted picture path becomes an 8-second frame with 1.5-second fades
            // in a looping animation. With an empty list the top bar is still hidden but the cover
            // keeps its old image.
            wonderfulMomentList.forEach { url ->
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
     * Tears everything down: release, music reset, service stop and decoder stop. It then
     * dismisses open dialogs, clears device data, posts RetryState(true), cancels the countdown
     * and unregisters from EventBus.
     */
    fun releaseResources() {
        release()
        HappyMusicApp.reset()
        TencentIOT.getInstance().stopService(deviceKey ?: "")
        decoder?.stop()

        context?.let {
            ResolutionDialogHelper.getOrCreate(it).dismissDialog()//清除旧对话框
            ResolutionPopupHelper.getOrCreate(it).dismiss()
        }

        noticeDialog?.dismiss()
        firmwareDialog?.dismiss()
        dismissLoadingDialog()
        handler?.removeMessages(MSG_TIMER_TICK)
        Baby3App.parseBaby3Data(null)

        EventBus.getDefault().post(RetryState(true))
        countDownTimer!!.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only a successful settings result (request code 1) with a non-empty deviceName renames the
     * title, subtitle and camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data ?: return
        val extras = data.extras ?: return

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

    /**
     * Hiding tears down as onPause does. Showing registers the callbacks and reconnects as
     * onResume does, except that the reconnect waits 500 ms.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            release()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
        } else {

            HappyMusicApp.getMp3Info()
            TencentIOT.getInstance().registerCallback(commandCallback)
            Baby3App.addDeviceStatusCallback(deviceStatusCallback)
            loadThumbnail()
            checkWatchTime()

            when (camera?.babyState) {
                -1003 -> showWakeProgress()

                0 -> showOfflineState() // 离线

                else -> lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    retryLoad()
                }
            }
            setSoundEnabled(isActive)
        }

        super.onHiddenChanged(hidden)
    }

    /**
     * Button 1 fetches the update content when cameraId is "1", deviceId is set and access is
     * full. Button 0 opens the firmware update page.
     */
    override fun onConfirm(dialogFragment: DialogFragment, button: Int) {
        dialogFragment.dismiss()
        if (button == 1) {
            if (!TextUtils.isEmpty(cameraId) && !TextUtils.isEmpty(deviceId) && "1" == cameraId && permissionStatus == 0) {
                checkFirmwareUpdate(deviceId!!)
            }
        } else if (button == 0) {
            val bundle = Bundle()
            bundle.putString("deviceId", camera?.deviceId)
            bundle.putString("BEAT", "")
            ActivityUtils.startActivity(activity, Baby3FirmwareUpdateActivity::class.java, bundle)
        }
    }

    /**
     * Button 0 saves the part after the last "/" of VER as the acknowledged version when the part
     * before it is above 20220826. For "20230101/5", that saves "5".
     */
    override fun onCancel(dialogFragment: DialogFragment, button: Int) {
        dialogFragment.dismiss()
        if (button == 0) {
            if (Baby3App.baby3Data == null) return
            val baby3Data = Baby3App.baby3Data!!
            var ver: String = baby3Data.VER
            var beat = ""
            if (!TextUtils.isEmpty(ver)) {
                if (ver.contains("/")) {
                    val verPrefix = ver.substringBefore("/")
                    beat = ver.substring(ver.lastIndexOf("/") + 1)
                    ver = verPrefix
                }

                try {
                    val ver_int = ver.toInt()
                    if (ver_int > 20220826 && !TextUtils.isEmpty(beat)) {
                        saveVersion(beat)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Skipped while hidden, because onHiddenChanged already released. Otherwise it stops the watch
     * timer, releases and unregisters the callbacks.
     */
    override fun onPause() {
        super.onPause()
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()

        release()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    /**
     * Warns before the first 3K switch. Both buttons restart the stream in 3K and save quality 0,
     * but only confirm calls setThreeKFlag; after that, switchResolution switches directly. In
     * landscape, the dialog takes half the screen width and does not take focus.
     */
    fun showSwitchTo3kDialog() {
        if (activity == null) return

        val content = resources.getString(R.string.baby_3k_content)
        val cancel_not_reminder = getResources().getString(R.string.baby_2k_not_reminder)

        val confirm =        resources.getString(R.string.confirm)
        val confirmBgColor: Int = resources.getColor(R.color.app_color, null)
        val callback: DialogCallback = object : DialogCallback {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitor, "super/3k", 0, isActive)

                showErrorMessage(0, R.string.live_view_switching_to_fhd_please_wait)

            }

            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                setThreeKFlag()
                //切换直播流
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitor, "super/3k", 0, isActive)
                showErrorMessage(0, R.string.live_view_switching_to_fhd_please_wait)
            }
        }
        val confirmDialog: CommonDialog = CommonDialog.obtain(activity)
        confirmDialog.setContentStyle(content, activity.getResources().getColor(R.color.black, null), Gravity.START)
        confirmDialog.setCancelTextAndColor(cancel_not_reminder, activity.getResources().getColor(R.color.basis_gray, null))
        confirmDialog.setConfirmTextAndColor(confirm, confirmBgColor)
        if (isLandscape) {
            confirmDialog.setWidth((CommonUtils.getScreenWidth(activity) * 0.5).toInt())
            confirmDialog.setShowWithoutFocus(true)
        }
        confirmDialog.setDialogGravity(Gravity.CENTER)
        confirmDialog.setCallback(callback).show()
    }

    override fun destroy() {
        Baby3App.stopTencentService()
    }

    /**
     * Per-device flag under BABY3_3K_<deviceId>; false until setThreeKFlag runs.
     */
    fun hasSavedThreeKFlag(): Boolean {
        val has_3k = "BABY3_3K_" + camera?.deviceId
        return SPUtils.getInstance("BABY3").getBoolean(has_3k)
    }

    @SuppressLint("UseKtx")
    @Throws(JSONException::class)
    fun updateBodyTempView(result_obj: JSONObject?) {
        if (aiSettingShown) {
            return
        }
        val baby3Data = Baby3App.baby3Data
        if ("0" == baby3Data?.BODY_TEMP) {
            //人体体温传感器关闭 状态下，不显示
            return
        }
        if (camera?.babyMode != 0 && camera?.babyMode != 3) {
            bodyTempText?.text = ""
            return
        }

        // Throws JSONException when body_temp_status is missing; onInfoSEI catches it.
        val body_temp_status = result_obj!!.getString("body_temp_status")
        if ("1" == body_temp_status) {
            bodyTempText?.text =
                activity.getResources().getString(R.string.baby3_hot_photo_temp_prepare)
            bodyTempText?.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
        } else if ("2" == body_temp_status) {
            bodyTempText?.text =
                activity.getResources().getString(R.string.baby3_hot_photo_room_temp_hight)
            bodyTempText?.setTextColor(Color.parseColor("#FF833E"))
        } else {
            var bodyTemp = 0.0f
            try {
                bodyTemp = result_obj.getString("body_temp").toFloat()
                val isValidBodyTemp: Boolean = VitalRangeUtils.isValidBodyTemperature(bodyTemp)
                if (bodyTemp >= 37.5) {
                    val temp =
                        if (isValidBodyTemp) bodyTemp.toString() + "" else "--"
                    bodyTempText?.text = String.format(
                        Locale.getDefault(), activity.getResources()
                            .getString(R.string.baby3_hot_photo_temp_x), temp
                    )
                    bodyTempText?.setTextColor(Color.parseColor("#FF833E"))
                } else {
                    val temp = if (isValidBodyTemp)
                        activity.getResources().getString(R.string.baby3_hot_photo_temp_normal)
                    else
                        "--"
                    bodyTempText?.text = String.format(
                        Locale.getDefault(), activity.getResources()
                            .getString(R.string.baby3_hot_photo_temp_x), temp
                    )
                    bodyTempText?.setTextColor(Color.parseColor("#53CE95"))
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Skipped while hidden. Registers the callbacks and reconnects: state -1003 shows the wake
     * progress, 0 shows the offline overlay, and anything else runs retryLoad at once.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) {
            return
        }

        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby3App.addDeviceStatusCallback(deviceStatusCallback)
        loadThumbnail()
        checkWatchTime()

        when (camera?.babyState) {
            -1003 -> showWakeProgress()

            0 -> showOfflineState() // 离线

            else -> {
                retryLoad()
            }
        }
        setSoundEnabled( isActive) }

    /**
     * Sleeping shows the sleeping picture and text. Otherwise MI48_IMG_SHOW "0" shows the closed
     * picture and any other value the live hot-photo layout. BODY_TEMP "0" shows the sensor-closed
     * text, and modes other than 0 and 3 clear it.
     */
    fun refreshHotPhotoView() {
        if (aiSettingShown) {
            bodyTempText?.text = ResourceUtils.getStringById(R.string.baby_sleeping2)
            bodyTempText?.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
            hotPhotoLayout?.visibility = View.GONE
            closedLayout?.visibility = View.VISIBLE
            hotPhotoImage?.setImageResource(R.drawable.baby3_hot_photo_sleeping)
            hotPhotoSleepingText?.text = ResourceUtils.getStringById(R.string.baby_sleeping)
            return
        }

        val baby3Data = Baby3App.baby3Data
        if ("0" == baby3Data?.MI48_IMG_SHOW ) {
            hotPhotoLayout?.visibility = View.GONE
            closedLayout?.visibility = View.VISIBLE
            hotPhotoImage?.setImageResource(R.drawable.baby3_hot_photo_closed)
            hotPhotoSleepingText?.text = ResourceUtils.getStringById(R.string.baby3_hot_photo_closed)
        } else {
            hotPhotoLayout?.visibility = View.VISIBLE
            closedLayout?.visibility = View.GONE
        }

        val baby3Data1 = Baby3App.baby3Data
        if ("0" == baby3Data1?.BODY_TEMP) {
            bodyTempText?.text = ResourceUtils.getStringById(R.string.baby_setting_sens_closed)
            bodyTempText?.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
        } else if (camera?.babyMode != 0 && camera?.babyMode != 3) {
            bodyTempText?.text = ""
        }
    }

    /**
     * Applies the mode cards and the guide. Then it empties the per-device date entry when it is
     * not today's date, which lets showUpgradeDialog run again.
     */
    override fun initData() {
        super.initData()
        updateBabyModeViews()
        showGuide()
        val todayDate = DateUtil.getTodayDate()
        if (SpUtils.getString2(activity, camera?.deviceId) != todayDate) {
            SpUtils.putString(activity, camera?.deviceId, "")
        }
    }

    /**
     * Registers with EventBus once, builds the handler and scale labels, takes the camera, and
     * registers either the overlay launcher or the float receiver. It inflates the layout once and
     * runs bindViews2 and bindViews before bindDeviceInfo, which uses views from both. Last come
     * the reload view, 16:9 sizing, listeners and voice icon.
     */
    override fun createView(): View {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handler = Handler(Looper.getMainLooper(), messageCallback)
        cameraPermissions = arrayOf(activity.getString(R.string.baby_fullscreen_scale), "16:9")

        camera = Baby3App.camera
        if (!Settings.canDrawOverlays(context)) {
            overlayPermissionLauncher = registerForActivityResult(StartActivityForResult()) { result -> onActivityResultReceived(result) }
        } else {
            registerFloatWindowReceiver()
        }

        if (rootView == null) rootView = View.inflate(activity, R.layout.baby3_fragment_device_unfullscreen, null)
        bindViews2()
        bindViews()
        bindDeviceInfo()

        autoReloadView = rootView?.findViewById(R.id.autoReload)
        autoReloadView?.setOnClickListener { view -> ignoreClick(view) }

        AspectRatioUtil.adjustViewTo16x9(activity, bottomLayout2)
        AspectRatioUtil.adjustViewTo16x9(activity,ivSeventeen )
        setCardEnabled(true)
        bindClickListeners()
        updateVoiceIcon(false)
        return rootView!!
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    /**
     * Registers the callbacks again unless the fragment is hidden.
     */
    override fun onReconnect() {
        super.onReconnect()
        if (isHidden) {
            return
        }

        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby3App.addDeviceStatusCallback(deviceStatusCallback)
    }

    /**
     * Marks the camera as -1003 and unregisters the callbacks, so the next resume or show goes
     * through showWakeProgress.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (isHidden) {
            return
        }
        camera?.babyState=-1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    private var stateFlag = false

    /**
     * Routes taps by view id; nothing happens without a context.
     */
    override fun onClick(v: View) {
        if (context == null) return
        when (v.id) {
            // full_screen is backIcon; it enters landscape fullscreen with the drawer closed.
            R.id.full_screen -> {
                fullScreenIcon!!.setImageResource(R.drawable.babypro_menu_unselect)
                isLandscape = true
                setDrawerOpen(false)
                enterFullscreen()
            }

            R.id.float_window, R.id.full_float_window -> {
                // Without overlay permission the explanation dialog is shown; with it, the float
                // window opens.
                if (!Settings.canDrawOverlays(activity)) {
                    showOverlayPermissionDialog()
                } else {
                    checkOverlayPermission()
                }
            }

            R.id.quality_change -> {
                // Needs a connected camera and no recording. The popup closes when it is already
                // showing and otherwise shows after 200 ms.
                if (!hasBabyState()) return
                if (isRecording == true) {
                    ToastUtil.showTop(
                        context,
                        context!!.resources.getString(
                            R.string.live_view_record_resolution_block
                        )
                    )
                    return
                }
                val ha1 = activity
                if (ha1 != null && ha1.isFinishing) return

                if (ResolutionPopupHelper.getOrCreate(context!!).isShowing()) {
                    ResolutionPopupHelper.getOrCreate(context!!).dismiss()
                } else {
                    ResolutionPopupHelper.getOrCreate(context!!)
                        .createPopup("33", portraitTitleLayout, bottomLayout2, playState) { quality ->
                            switchResolution(quality)
                        }
                        .scheduleShow(200L)
                }
            }

            R.id.bt_videoRecord, R.id.btn_full_videoRecord -> {
                if (blockIfSleeping()) return
                captureType = "videoRecord"
                // Storage permission is requested before each recording or snapshot.
                PermissionHelper.requestStorage(activity) { flag ->
                    if (flag) toggleRecording()
                }
            }
            R.id.bt_picture, R.id.btn_full_snapshot -> {
                if (blockIfSleeping()) return
                captureType = "picture"
                PermissionHelper.requestStorage(activity) { flag ->
                    if (flag) takePicture()
                }
            }
            R.id.musicCheck, R.id.fmParlorLayout -> {
                if (camera == null || !hasBabyState()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                // Shared accounts can only open the music detail page, and accessLevel 1 blocks
                // even that.
                if (permissionStatus != 0) {
                    if (accessLevel == 1) {
                        ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                        return
                    } else {
                        openActivity(HappyMusicDetailActivity::class.java)
                        return
                    }
                }
                if (blockIfSleeping()) return
                if (Baby3App.baby3Data == null) return
                // When both switches are on, turns crying-music appeasement off. Otherwise it
                // enables crying appeasement with the stored CRY_APPEASE, where a single space
                // becomes "0", and turns music appeasing on.
                if ("1" == Baby3App.baby3Data!!.APPEASE && "1" == Baby3App.baby3Data!!.MUSIC_APPEASING) {
                    sendCommand("MUSIC_APPEASING,0")
                } else {
                    var cry_appease = Baby3App.baby3Data!!.CRY_APPEASE
                    cry_appease = if (" " != cry_appease) cry_appease else "0"
                    sendCommand("BABY_CRY_APPEASE,1,$cry_appease")
                    sendCommand("MUSIC_APPEASING,1")
                }
            }
            // Blocked by allowSpeakFlag or by sleep. The microphone permission is requested first
            // when it is missing.
            R.id.bt_speak -> {
                if (allowSpeakFlag != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (blockIfSleeping()) return
                if (PermissionHelper.hasMicrophonePermission(context)) {
                    startSpeakLoop()
                } else {
                    PermissionHelper.requestMicrophone(activity) { flag ->
                        if (flag) startSpeakLoop()
                    }
                }
            }
            // bt_voice toggles sound when the camera is connected, the voice is not restricted and
            // the camera is awake.
            R.id.bt_voice -> {
                if (!hasBabyState()) return
                if (babyVoicePermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (blockIfSleeping()) return
                setSoundEnabled(!isActive)
            }
            // iv_light toggles the drawer. Shared accounts need permissionControl "0", and without
            // device data the tap only queries the device.
            R.id.iv_light -> {
                if (permissionStatus != 0) {
                    var permissionControl = camera?.permissionControl
                    if ("0" != permissionControl) {
                        ToastUtil.showDefault(context, getString(R.string.account_authorization))
                        return
                    }
                }
                if (camera == null || !hasBabyState()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                if (Baby3App.baby3Data == null) {
                    queryDeviceStatus()
                    return
                }
                setDrawerOpen(drawerClosed)
            }
            R.id.iv_back -> activity?.finish()
            // iv_sleep asks to turn the camera off, and tv_device_state01 asks to turn it on.
            R.id.iv_sleep -> {
                if (!hasBabyState()) return
                showSleepModeDialog(true)
            }
            R.id.tv_device_state01 -> {
                if (!hasBabyState()) return
                showSleepModeDialog(false)
            }

            // 全屏专属控件
            R.id.fullback_video -> exitFullscreen()                   // 退出全屏
            // The landscape voice toggle checks only the voice restriction, with no connection or
            // sleep check.
            R.id.btn_local_voice -> {
                if (babyVoicePermission != 0) {
                    ToastUtil.showDefault(
                        context,
                        getString(R.string.account_authorization)
                    ); return
                }
                setSoundEnabled(!isActive)
            }
            // The landscape speak button follows the same rules as bt_speak.
            R.id.btn_full_speak    ->
                if (allowSpeakFlag != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                } else if (!blockIfSleeping()) {
                    if (PermissionHelper.hasMicrophonePermission(context)) {
                        startSpeakLoop()
                    } else {
                        PermissionHelper.requestMicrophone(activity) { flag ->
                            if (flag) startSpeakLoop()
                        }
                    }
                }
            // 分辨率
            R.id.qualitychange_bt -> {
                // Landscape quality dialog. It is blocked while recording and closes when it is
                // already showing.
                if (isRecording) {
                    ToastUtil.showTop(
                        context,
                        context!!.getResources()
                            .getString(R.string.live_view_record_resolution_block)
                    )
                    return
                }
                if ((activity == null || !activity!!.isFinishing)) {
                    if (ResolutionDialogHelper.getOrCreate(context!!).isShowing()) {
                        ResolutionDialogHelper.getOrCreate(context!!).dismissDialog()
                    } else {
                        if (activity != null && !activity!!.isFinishing) {
                            if (activity != null && !activity!!.isDestroyed) {
                                val ud: ResolutionDialogHelper =
                                    ResolutionDialogHelper.getOrCreate(
                                        context!!
                                    ).setDevice(playState, "33")
                                        .setListener { newQuality: Int ->
                                            switchResolution(newQuality)
                                        }
                                ud.showResolutionMenu()
                            }
                        }
                    }
                }
            }
            // Opens the sleep report page. The fast-click check and the disabled card stop double
            // opens.
            R.id.card_sleep -> {
                if (FastClickUtils.isFastClickSlow(sleepCard!!, true)) return
                setCardEnabled(false)
                val mbundle = Bundle()
                mbundle.putString("deviceId", camera?.deviceId)
                mbundle.putInt("deviceType", 33)
                ActivityNavigator.startActivity(
                    activity,
                    BelreDexActivity::class.java,
                    mbundle
                )
            }
            // Opens music details when the camera is connected, unless music access is blocked or
            // the camera sleeps.
            R.id.card_fm, R.id.cardFmParlor -> {
                if (accessLevel == 1) {
                    ToastUtil.showDefault(
                        context,
                        resources.getString(R.string.share_accout_no_permission)
                    )
                    return
                }
                if (blockIfSleeping()) return
                if (FastClickUtils.isFastClickSlow(sleepCard!!, true)) return
                if (hasBabyState()) {
                    openActivity(HappyMusicDetailActivity::class.java)
                } else {
                    ToastUtil.showTop(context, getString(R.string.camera_connet))
                }
            }

            // Works only with the drawer open and the camera awake and connected; then it sends
            // SET_MOTOR_RESET.
            R.id.btn_menu_reset -> {
                if (drawerClosed) return
                if (blockIfSleeping()) return
                if (!hasBabyState()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                sendCommand("SET_MOTOR_RESET")
                ToastUtil.showTop(context, getString(R.string.baby_menu_reset_tips))
            }

            // Needs the drawer open and full access. FENCE_ACTIVITY "0" offers to set a fence, and
            // any other value sends SET_MOTOR_BACK.
            R.id.btn_menu_fence -> {
                if (drawerClosed) return
                if (permissionStatus != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (blockIfSleeping()) return
                if (!hasBabyState()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                if (Baby3App.baby3Data == null) {
                    queryDeviceStatus()
                    return
                }
                val fenceActive = Baby3App.baby3Data!!.FENCE_ACTIVITY
                if ("0" == fenceActive) {
                    showVirtualFenceDialog()
                } else {
                    sendCommand("SET_MOTOR_BACK")
                    ToastUtil.showTop(context, getString(R.string.baby_menu_fence_tips))
                }
            }

            // SD state "1" or "2" only shows a toast. Otherwise the stream view is hidden, an
            // active intercom is toggled off and playback opens.
            R.id.tv_playback_setting -> {
                if (Baby3App.baby3Data == null) {
                    queryDeviceStatus()
                    return
                }
                val sdState = Baby3App.baby3Data!!.SD_STATE
                if ("1" == sdState) {
                    ToastUtil.showDefault(
                        context,
                        resources.getString(R.string.playback_no_sdcard)
                    )
                } else if ("2" == sdState) {
                    ToastUtil.showDefault(context, resources.getString(R.string.sdcard_err))
                } else {
                    hideStreamView()
                    if (hasPendingSpeak) {
                        startSpeakLoop()
                    }
                    ActivityNavigator.startActivity(
                        context,
                        Baby3PlayBackActivity::class.java,
                        null
                    )
                }
            }
            // Shows the two scale choices with the saved scale selected; choosing one applies it.
            R.id.videoScale -> {
                if (ResolutionDialogHelper.getOrCreate(context!!).isShowing()) {
                    ResolutionDialogHelper.getOrCreate(context!!).dismissDialog()
                }
                ResolutionDialogHelper.getOrCreate(context!!)
                    .setDevice(
                        MMKV.defaultMMKV().decodeInt("VideoScale", 0),
                        ""
                    )
                    .setListener { quality ->
                        applyVideoScale(quality)
                    }
                    .showCustomResolutions(cameraPermissions!![0], cameraPermissions!![1], "")
            }
            // Opens the settings page for the current mode: 0 sleep, 1 parlor, 3 alone. Other
            // modes do nothing.
            R.id.card_mode -> {
                if (permissionStatus != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (FastClickUtils.isFastClickSlow(modeCard!!, true)) return
                if (blockIfSleeping()) return
                if (hasBabyState()) {
                    val baby_mode = camera?.babyMode
                    if (baby_mode == 0) {
                        ActivityNavigator.startActivity(
                            activity,
                            Baby3SettingSleepActivity::class.java,
                            null
                        )
                    } else if (baby_mode == 1) {
                        ActivityNavigator.startActivity(
                            activity,
                            Baby3SettingParlorActivity::class.java,
                            null
                        )
                    }
                    else if(baby_mode == 3){
                        ActivityNavigator.startActivity(
                            activity,
                            Baby3SettingAloneActivity::class.java,
                            null
                        )
                    }
                } else {
                    ToastUtil.showTop(context, getString(R.string.camera_connet))
                }
            }

            // Either hot-photo view opens the body temperature monitor in modes 0 and 3, for full
            // access, while the camera is awake.
            R.id.hotMonitor, R.id.hot_photo_view -> {
                if (camera == null) return
                val baby_mode = camera?.babyMode ?: return
                if (baby_mode != 0 && baby_mode != 3) return
                if (permissionStatus != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (blockIfSleeping()) return
                Baby3BodyTempMonitorActivity.start4(context!!)
            }
        }
    }

    /**
     * Rotation drives the layout: landscape enters fullscreen and any other orientation exits it.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
    }

    /**
     * Refresh events reload the moments list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousList()
        }
    }

    /**
     * Sticky rename event. It renames the camera and both titles, then removes the sticky event so
     * it is not delivered again. A camera must already be set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        val deviceName = messageEvent.text
        camera!!.name = deviceName
        titleText!!.text = camera!!.name
        deviceNameSubView!!.text = camera!!.name
        titleText!!.isSingleLine = true
        titleText!!.isSelected = true
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    /**
     * Render callback from the monitor. It resets the seconds counter that onAutoTimerTick
     * advances.
     */
    override fun render() {
        autoTimerCount = 0
        // MSG_STREAM_READY is posted only while live or humidity display is active.
        if (isLive || isHumidityShown) {
            handler?.sendEmptyMessage(MSG_STREAM_READY)
        }
    }

    /**
     * The surface start callback is not used.
     */
    override fun start(surface: Surface) {}

    /**
     * Stored per device in the BABY3 preferences and checked by hasSavedThreeKFlag.
     */
    fun setThreeKFlag() {
        val key = "BABY3_3K_" + camera?.deviceId
        SPUtils.getInstance("BABY3").put(key, true)
    }

    // Members the merged pieces call; bodies worked out from their callers.
    private var updateContent: String? = null
    private var nextVersion: String? = null
    /**
     * Advances the counter every second while previewTimer runs.
     */
    private fun onAutoTimerTick() { autoTimerCount++ }

    companion object Companion {
        /**
         * Restores the picture button image 200 ms after takePicture.
         */
        fun resetPictureButton(fragment: Baby3DeviceFragment) {
            fragment.pictureButton!!.setImageResource(R.drawable.simcam_window_picture_nonpress)
        }

        /**
         * These wrappers let callbacks and listeners reach private members of the fragment.
         */
        fun refreshMonitorState(fragment: Baby3DeviceFragment) = fragment.openSettings()

        fun syncMonitorState(fragment: Baby3DeviceFragment) = fragment.queryDeviceStatus()

        fun isRecordingActive(fragment: Baby3DeviceFragment) = fragment.hasBabyState()

        // True while the thermal texture has a surface (isFullScreen tracks it), so encoded
        // thermal frames are only fed while they can be drawn.
        fun isPaused(fragment: Baby3DeviceFragment) = fragment.isFullScreen

        // True while the connecting progress is up (isLive is set by showProgress and cleared
        // by hideStreamView).
        fun isLoading(fragment: Baby3DeviceFragment) = fragment.isLive

        /**
         * Saves a thumbnail from the snapshot path; type and uid are not used.
         */
        private fun generateThumbnail(filePath: String, type: String, uid: Uri?) {
            /*生成缩略图*/
            SimThumbnailUtils.saveThumbnail(filePath)
        }

        fun Baby3DeviceFragment.setDrawerClosed(value: Boolean) {
            drawerClosed = value
        }

        fun Baby3DeviceFragment.setDisplayMode(value: Int) {
            displayMode = value
        }

        fun Baby3DeviceFragment.setPendingRefresh(value: Boolean) {
            isFirmwareChecked = value
        }

        /**
         * The result itself is not checked: the float receiver is registered once the settings
         * page returns.
         */
        fun Baby3DeviceFragment.onActivityResultReceived(result: ActivityResult?) {
            registerFloatWindowReceiver()


        }

        fun Baby3DeviceFragment.setSleepState(value: Boolean) {
            setSleepViewState(value)
        }

        private fun ignoreClick(view: View?) = Unit
        /**
         * Handler what codes. handleMessage dispatches on them, so they must stay distinct from
         * each other.
         */
        private const val MSG_NET_LEVEL = 8
        private const val MSG_STREAM_READY = 661
        private const val MSG_SNAPSHOT_OK = 2
        private const val MSG_TIMER_TICK = 91
        private const val PREVIEW_MODE_4 = 4
        private const val PREVIEW_MODE_NONE = 999
        private const val MSG_ON_PROGRESS = 4
        private const val MSG_XP2P_INFO = 5
        private const val ARG_BABY_AGE = "babyAge"
        private const val MSG_UPDATE_DEVICE_SHADOW_WHAT = 9
        private const val MSG_SHOW_SLEEP_DIALOG = 12
        private const val BTN_BIG_LEFT = 0
        private const val BTN_SMALL_LEFT = 1
        private const val BTN_BIG_CENTER = 2
        private const val BTN_SMALL_RIGHT = 3

        /**
         * Handle Handler messages.
         */
        fun handleMessage(fragment: Baby3DeviceFragment, msg: Message): Boolean {
            // Always returns true, so the handler treats every message as handled.
            when (msg.what) {
                MSG_ON_PROGRESS -> {
                    // Progress tick. With 100, the bar stops updating at 99; with 90, the tick
                    // that brings orientation to 90 switches to the slow hint.
                    val numerator = msg.obj as Float
                    fragment.orientation += 1
                    if (numerator == 100f) {
                        if (fragment.orientation < 100f) {
                            fragment.progressView!!.setProgressNum(fragment.orientation.toFloat())
                        }
                    } else {
                        if (fragment.orientation < 90f) {
                            fragment.progressView!!.setProgressNum(fragment.orientation.toFloat())
                        } else {
                            fragment.showConnectSlowHint()
                        }
                    }
                }

                MSG_UPDATE_DEVICE_SHADOW_WHAT -> {
                    fragment.dismissLoadingDialog()
                    fragment.updateBabyModeViews()
                }

                MSG_XP2P_INFO -> {
                    try {
                        fragment.refreshDeviceData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                MSG_NET_LEVEL -> {
                    // "55,23.5" shows "55%" in portraitBottomBar and humidityText and "23.5℃" in
                    // batteryText and deviceStateText. Values that fail the range checks show
                    // "--". The reload view is hidden because fresh data arrived.
                    val netStatus: String = msg.obj as String
                    val array: List<String> = netStatus.split(",")
                    val battery = VitalRangeUtils.isValidPercentage(array[0].toFloat())
                    val temperature = VitalRangeUtils.isValidOutdoorTemperature(array[1].toFloat())
                    val level: String = if (battery) "${array[0]}%" else "--"
                    val tem: String = if (temperature) "${array[1]}\u2103" else "--"
                    val isLandscape = fragment.isLandscape
                    fragment.batteryText!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                    fragment.portraitBottomBar!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                    fragment.deviceStateText!!.visibility = if (isLandscape) View.VISIBLE else View.GONE
                    fragment.humidityText!!.visibility = if (isLandscape) View.VISIBLE else View.GONE
                    fragment.batteryText!!.text = tem
                    fragment.portraitBottomBar!!.text = level
                    fragment.deviceStateText!!.text = tem
                    fragment.humidityText!!.text = level
                    if (fragment.autoReloadView?.visibility == View.VISIBLE) {
                        fragment.autoReloadView!!.visibility = View.GONE
                    }
                }

                // First frame arrived: hides the reload and sleep overlays, shows the video and
                // enables the controls. It completes and hides the progress and resets the restart
                // counter.
                MSG_STREAM_READY -> {
                    fragment.autoReloadView!!.visibility = View.GONE
                    fragment.babyStateLayout!!.visibility = View.GONE
                    fragment.bottomLayout2!!.visibility = View.VISIBLE
                    fragment.setControlsClickable(true)
                    fragment.progressView?.setProgressNum(100f)
                    fragment.hideStreamView()
                    fragment.isHumidityShown = false
                    fragment.frameCount = 0
                    fragment.refreshHotPhotoView()
                }

                // Record timer. It shows the elapsed time on the current orientation's label and
                // posts itself again one second later with arg1 + 1, until removeMessages stops
                // it. The portrait label is 45 dp wide under 3600 s and 70 dp from 3600 s. At 3 s
                // the record buttons are enabled again, so the recording can be stopped.
                MSG_TIMER_TICK -> {
                    val time = msg.arg1
                    val recordTime = DateUtil.formatDuration(time)
                    fragment.recordStatusText?.apply {
                        val params: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
                        when {
                            time < 3600 && width != CommonUtils.dpToPx(fragment.context, 45f) -> {
                                params.width = CommonUtils.dpToPx(fragment.context, 45f)
                                layoutParams = params
                            }
                            time >= 3600 && width != CommonUtils.dpToPx(fragment.context, 70f) -> {
                                params.width = CommonUtils.dpToPx(fragment.context, 70f)
                                layoutParams = params
                            }
                        }
                    }
                    val displayRecordTime: TextView? = if (fragment.isLandscape) fragment.liveTimerText else fragment.recordStatusText
                    displayRecordTime?.text = recordTime
                    if (time == 3) {
                        fragment.videoRecordButton!!.isEnabled = true
                        fragment.fullscreenIcon!!.isEnabled = true
                    }
                    val timerMsg = Message().apply {
                        what = MSG_TIMER_TICK
                        arg1 = time + 1
                    }
                    fragment.handler?.sendMessageDelayed(timerMsg, 1000)
                }

                MSG_SHOW_SLEEP_DIALOG -> {
                    fragment.showSleepSettingDialog()
                }

                MSG_SNAPSHOT_OK -> {
                    fragment.context?.let { activity ->
                        ToastUtil.showTop(activity, fragment.resources.getString(R.string.toast_snapshot_ok))
                    }
                }

            }
            return true
        }

        /**
         * Sends a direction key command. Shared accounts need permissionControl "0", and the
         * camera must be awake, with device data and a saved phone. Button 0 maps to UP, 1 to
         * LEFT, 2 to RIGHT and 3 to DOWN; other ids do nothing.
         */
        fun onDirectionClick(fragment: Baby3DeviceFragment, buttonId: Int) {
            if (fragment.permissionStatus != 0 && "0" != fragment.camera?.permissionControl) return
            if (fragment.blockIfSleeping()) return

            if (Baby3App.baby3Data == null) {
                return
            }
            val phone = SpUtils.getString2(fragment.context, "PHONE")
            if (phone.isNullOrEmpty()) return
            val direction = when (buttonId) {
                BTN_BIG_LEFT -> "UP"
                BTN_SMALL_LEFT -> "LEFT"
                BTN_BIG_CENTER -> "RIGHT"
                BTN_SMALL_RIGHT -> "DOWN"
                else -> return
            }
            // The command is built from device type "33", the phone and baby3Data.FH.
            val commandStr = KeyCommandBuilder.buildKeyCommand("33", direction, phone, Baby3App.baby3Data!!.FH)!!
            fragment.sendCommand(commandStr)
        }

        /**
         * Open music control page.
         */
        fun onSpeakClick(fragment: Baby3DeviceFragment) {
            // Blocked when accessLevel is 1 or the camera sleeps; without a connection it shows
            // the connecting toast.
            if (fragment.accessLevel == 1) {
                ToastUtil.showDefault(fragment.context, fragment.resources.getString(R.string.share_accout_no_permission))
                return
            }
            if (fragment.blockIfSleeping()) return
            if (fragment.hasBabyState()) {
                fragment.openActivity(HappyMusicPlayActivity::class.java)
            } else {
                ToastUtil.showTop(fragment.context, fragment.getString(R.string.camera_connet))
            }
        }

        /**
         * The age goes into arguments so it survives the fragment being recreated.
         */
        // A null value is stored as-is under the "babyAge" key, so readers of the arguments must
        // accept null.
        fun newInstance(babyAge: String?): Baby3DeviceFragment {
            val fragment = Baby3DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
