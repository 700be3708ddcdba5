/*
 * Runs the live-view screen for a camera reached through TencentIOT. It binds the portrait and
 * full-screen controls, sends taps through onClick and a multi-click listener, and starts or stops
 * the stream as the fragment is resumed, paused, hidden or shown. Device state comes in through
 * deviceStatusCallback and onCommandCallback. These store data in BabyProTencentApp and post
 * message codes (2, 4, 5, 6, 8, 661, UI_MSG_RECORDING) to uiHandler, so handleMessage updates the
 * views on the main looper. camera.babyState is the shared value that picks the initial, offline
 * or online layout. createView must run first: it creates uiHandler, binds the views, attaches
 * listeners and sets the command callback that startLiveStream later registers.
 */
package com.bridarex.babyprotencent.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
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
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.widget.popupwindow.DevicePopups
import callback.DialogCallback
import callback.ResolutionListener
import app.skin.config.ElderlyModeStore
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.NewbieGuide
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SPUtils
import com.bridarex.babyprotencent.activity.BabyProTencentVirtualFenceActivity
import com.bridarex.baselib.util.DeviceSDUtils
import app.event.base.RecordPair
import voice.VoiceMode
import anim.AnimUtils
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.activity.result.ActivityResultLauncher
import com.bridarex.babyprotencent.activity.BabyProTencentSongPlayerActivity
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.happy_music.app.HappyMusicApp
import java.util.ArrayList
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import api.UrlBuilder
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.device.util.DeviceStatusHelper
import okhttp3.Call
import java.io.IOException
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.device_share.manager.WatchTimeUtils
import com.tencent.mmkv.MMKV
import storage.CacheStore
import config.PathConfig
import com.blankj.utilcode.util.FileUtils
import com.bridarex.babyprotencent.activity.BabyProTencentSettingActivity
import com.bridarex.agora.baby.bean.UpdateContentBean
import com.bridarex.device.bean.BabyMarvellousBean
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.RequestBodyUtils
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.util.FirmwarePopupManager
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.bridarex.babyprotencent.activity.BabyProTencentFirmwareUpdateActivity
import com.bridarex.device.util.AspectRatioUtils
import org.greenrobot.eventbus.EventBus
import android.content.res.Configuration
import android.view.Surface
import app.event.base.BabyRefreshEvent
import app.event.base.RetryState
import app.event.base.TextHolder
import com.bridarex.babyprotencent.activity.BabyProTencentNurseryRhymesActivity
import com.bridarex.babyprotencent.activity.BabyProTencentPlayBackActivity
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.sleep_report.activity.BelreDexActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.permission.PermissionHelper

// This file shows part of the BabyProTencentDeviceFragment class. It covers the click handling,
// the dialog callbacks, the lifecycle hooks, the camera render callbacks and the nested factory.
// Members used here that are declared in other parts of the class:
//   fun refreshDeviceStatus()
//   fun showFloatWindowPermissionDialog()
//   fun updateDrawer(on: Boolean)
//   fun isBabyActive(): Boolean
//   fun showFenceDialog()
//   fun refreshDevice()
//   fun showSleepModeDialog(on: Boolean)
//   fun startSpeaking()
//   fun openFloatWindow()
//   fun prepareForPlayback()
//   fun showFirmwareDialog(version: String)
//   fun sendCommand(command: String)
//   fun releaseMonitor()
//   fun setLoadingState(on: Boolean)
//   fun exitFullscreen()
//   fun enterFullScreen()
//   fun checkBabySleeping(): Boolean
//   fun loadMarvellousList()
//   fun applySound(on: Boolean)
//   fun onPopupResolutionSelected(fragment: BabyProTencentDeviceFragment, index: Int)
//   fun onDialogResolutionSelected(fragment: BabyProTencentDeviceFragment, index: Int)
//   fun onVideoScaleSelected(fragment: BabyProTencentDeviceFragment, index: Int)
//   fun onVideoRecordPermission(fragment: BabyProTencentDeviceFragment, granted: Boolean)
//   fun onPicturePermission(fragment: BabyProTencentDeviceFragment, granted: Boolean)
//   fun onMicPermission(fragment: BabyProTencentDeviceFragment, granted: Boolean)
//   fun onFullMicPermission(fragment: BabyProTencentDeviceFragment, granted: Boolean)
class BabyProTencentDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    SetFenceDialog.FenceDialogListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    /**
     * Inflated once in createView and kept for the fragment's life; every findViewById in
     * bindViews and bindFullScreenViews goes through it, so it must be set before either runs.
     */
    private var rootView: View? = null
    private var pictureCard: CardView? = null
    private var deviceIcon: ImageView? = null
    private var backButton: ImageView? = null
    /**
     * Despite the name, bound to the portrait record button; updateRecordButton disables it and
     * swaps its press icon while a recording runs.
     */
    var ivQuality: ImageView? = null
    /**
     * Bound to the portrait intercom button; updateSpeakIcon swaps its icon when not in full
     * screen.
     */
    var ivCapture: ImageView? = null
    /**
     * Bound to the portrait local-voice button; setFullscreenEnabled changes its icon only while
     * fullScreen is false.
     */
    var ivVideo: ImageView? = null
    /**
     * Bound in bindFullScreenViews to the full-screen local-voice button; setFullscreenEnabled
     * changes its icon only while fullScreen is true.
     */
    var ivRecord: ImageView? = null
    private var ivTalk: ImageView? = null
    private var ivVoice: ImageView? = null
    private var fmButtonLayout: RelativeLayout? = null
    private var fullBackButton: ImageView? = null
    private var sdCardIcon: ImageView? = null
    private var fullCaptureButton: ImageView? = null
    private var fullRecordButton: ImageView? = null
    private var fullQualityIcon: ImageView? = null
    private var fullTalkButton: ImageView? = null
    var titleView: TextView? = null
    private var deviceNameView: TextView? = null
    private var temperatureView: TextView? = null
    private var humidityView: TextView? = null
    private var curMusicView: TextView? = null
    private var playbackSettingView: TextView? = null
    /**
     * Shows the portrait recording clock; updateRecordButton and the UI_MSG_RECORDING handler
     * write the elapsed time here, and the handler also widens it once a recording passes an hour.
     */
    var deviceStateTextView: TextView? = null
    private var wifiOfflineSizeView: TextView? = null
    var fullDeviceNameView: TextView? = null
    private var samplingDialog: Dialog? = null
    private var loadingDialog: Dialog? = null
    private var bottomBar: RelativeLayout? = null
    var settingLayout: RelativeLayout? = null
    private var fullScreenTitleLayout: RelativeLayout? = null
    var menuAnchorLayout: RelativeLayout? = null
    private var controlPanel: ConstraintLayout? = null
    private var monitorView: TencentMonitor? = null
    private var fullVoiceButton: ImageView? = null
    private var fullMenuButton: ImageView? = null
    private var floatWindowButton: ImageView? = null
    var fullScreenButton: ImageView? = null
    var closeIcon: ImageView? = null
    private var backgroundView: ImageView? = null
    private var lowerBar: RelativeLayout? = null
    private var fullRecordTimeText: TextView? = null
    private var confirmButton: ButtonM? = null
    private var cancelButton: ButtonM? = null
    /**
     * Picks which set of controls gets updated: setFullscreenEnabled, updateRecordButton and the
     * recording clock each write either the full-screen views or the portrait ones depending on
     * this flag.
     */
    var fullScreen = false

    private val resolutionNames = intArrayOf(
        R.string.baby_monitor_resolution_2k, R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    /**
     * Label order is 2K, 1080, 360.
     */
    // ==================== Constants ====================
    val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    /**
     * Taken from BabyProTencentApp.getCamera() in createView; its babyState is written by
     * deviceStatusCallback and onPause and read by isBabyActive and by the lifecycle hooks that
     * choose a layout.
     */
    var camera: IOTCamera? = null
    var actionButton: ButtonM? = null
    var bottomControlLayout: ConstraintLayout? = null
    private var sleepLayout: ConstraintLayout? = null
    private var mp3Name = ""
    /**
     * Set by setSleepViewState each time device data reports the privacy flag.
     */
    private var sleepMode = false
    /**
     * Set by applySound and cleared by resetConnectState and by the 661 message; render() posts
     * 661 while it is true, and isPlayingFlag hands it to startStream in the 2K dialog.
     */
    var isSpeakerOn = false
    var isMicOn = false
    /**
     * True between a successful start and the stop in toggleRecord; while set, resolution changes
     * are refused and the drawer callback ignores drags.
     */
    var isRecording = false
    /**
     * Set when the loading ring starts and cleared by hideCoverAndStop; while true,
     * startProgressAnimation returns at once and render() posts 661 to take the ring down.
     */
    var isPlaybackPaused = false
    var hasNewVersion = false
    /**
     * Set by applySettings from the shared-account settings: 1 makes the card_fm tap show the
     * no-permission toast, 0 lets it through.
     */
    var mp3Position = 0

    private var resolutionIndex = 1

    private var sleepState = 0
    private var melodyId = ""
    var sleepCardView: CardView? = null
    private var guideCardView: CardView? = null
    private var coverView: View? = null
    private var updateVersionDialog: UpdateVersionDialog? = null
    private var autoPlayDone = false
    var deviceName: String? = null
    private var connectedLayout: ConstraintLayout? = null
    private var bottomLayout: RelativeLayout? = null
    var monitorControlLayout: LinearLayout? = null
    private var scrollView: ScrollView? = null
    var babyName: String? = null
    private var babyStateLayout: LinearLayout? = null
    private var proLoadingView: CricleProgressBarTextView? = null
    /**
     * Drives the loading ring: started at a 40 ms period by startProgressAnimation and stopped by
     * stopCameraTimer or stopConnectTimers.
     */
    private val cameraTimer = TencentTimer()
    private var recordSeconds = 0
    var controlView: ControlView? = null
    /**
     * The sound flag handed to startStream and setSound; applySound changes it through
     * setSoundEnabled, which forces it to true whenever voicePermission is not 0.
     */
    var autoPlay = true
    var drawerLayout: VerticalDrawerControlLayout? = null
    var controlMenuView: ControlMenuView? = null
    var isFirstLoad = true
    private var leftOptionView: AppCompatTextView? = null
    private var rightOptionView: AppCompatTextView? = null

    private val commandQueue: MutableList<String> = Collections.synchronizedList(ArrayList<String>())

    private var loadingAnimation: AnimationDrawable? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private var retryCount = 0
    private var connectCount = 0
    private var firmwareVersion: String? = null
    private var firstVisible = true
    private var setFenceDialog: SetFenceDialog? = null
    private var intentLauncher: ActivityResultLauncher<Intent>? = null
    private var commandFlag: String? = null
    private var firmwareUpdateDialog: FirmwareUpdateDialog? = null
    private var babyAge: String? = null
    private var popupView: BasePopupView? = null
    private var newVersion: String? = null
    /**
     * Created in createView on the main looper with handlerCallback; until then it is null, so
     * every uiHandler?. call made before createView does nothing.
     */
    var uiHandler: Handler? = null
    /**
     * A one-second ticker started by startAutoTimer; resetConnectState and stopConnectTimers stop
     * it.
     */
    val connectTimer = TencentTimer()
    /**
     * Holds -1 until render() reports a drawn frame and sets it to 0; resetConnectState puts it
     * back to -1.
     */
    var frameState = -1
    private var currentVolume = 0
    private var displayText: TextView? = null
    private var localVideoView: TextView? = null
    var lastCommand = ""
    private var fullRecordLayout: RelativeLayout? = null
    private val deviceState = FmControlPanel()
    private var lastSpeakFlag = ""
    /**
     * Sent as a string to changeOtaRoute and compared in showConnectSlowTips: with the starting
     * value 4 the slow-connection text carries the clickable change-route link, and once a route
     * change fails it becomes 999, which is above 11, so later tips show plain text only.
     */
    private var resolutionMode = 4
    private var coroutineTask: Job? = null
    private val primaryCallback: () -> Unit = { onPrimaryCallback() }
    private val secondaryCallback: () -> Unit = { onSecondaryCallback() }

    // Single clicks on the album and setting entries are handled before the multi-click trigger.
    private val multiClickListener = object : ClickUtils.OnMultiClickListener(10) {
        // count is the running number of quick taps on the view. Only the first tap acts, so
        // further taps inside the multi-click window do not open the album or the settings a
        // second time.
        override fun onBeforeTriggerClick(v: View, count: Int) {
            if (v.id == R.id.rl_picture) {
                // getShareStatus returns marvellousPermission, so a shared account without that
                // permission gets a toast instead of the album.
                if (getShareStatus() == 1) {
                    ToastUtil.showDefault(activity, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                if (1 == count) {
                    setRecording(this@BabyProTencentDeviceFragment, false)
                    // setTalking(false) toggles speakEvent only if intercom is currently on, so
                    // the album never opens with the microphone still streaming.
                    setTalking(false)
                    val bundle = Bundle()
                    bundle.putString("deviceId", camera?.deviceId)
                    bundle.putInt("permissionStatus", permissionStatus)
                    bundle.putInt("collect", getCollectStatus())
                    // 32 is the device-type value this class uses everywhere for this camera
                    // (firmware dialog, firmware prompt box, key commands, sleep report).
                    bundle.putInt("deviceType", 32)
                    bundle.putString("flag", "babypro-tencent")
                    ActivityNavigator.startActivity(activity, BabyAlbumActivity::class.java, bundle)
                }
            } else if (v.id == R.id.rl_setting) {
                // Settings open only for permissionStatus 0; any other status ignores the tap
                // without a message.
                if (permissionStatus != 0) {
                    return
                }
                if (activity == null) {
                    return
                }
                if (1 == count) {
                    if (BabyProTencentApp.getData() == null) {
                        showNoDeviceData()
                        return
                    }
                    // isCameraConnected reads isConnected, which only reportDeviceOnline sets to
                    // true and reconnectDevice clears, so settings need a confirmed online report.
                    if (isCameraConnected()) {
                        if (!isSettingOpening()) {
                            openSetting()
                        }
                    } else {
                        ToastUtil.showTop(activity, getString(R.string.camera_connet))
                    }
                }
            }
        }

        // Reaching the multi-click trigger count of 10 does nothing; all handling happens in
        // onBeforeTriggerClick.
        override fun onTriggerClick(v: View) {
        }
    }

    /**
     * Menu selections arrive as direction indexes and go through the same checks as the landscape
     * direction pad.
     */
    private val menuSelectListener: (Int) -> Unit = { onMenuSelected(it) }
    /**
     * Every uiHandler message goes to handleMessage, which always returns true, so the Handler's
     * own handleMessage is never used.
     */
    val handlerCallback = Handler.Callback { message -> handleMessage(message) }

    /**
     * Registered in onResume and when the fragment is shown, and removed on pause or hide. 1003
     * stores -1003 and shows the offline layout. 1004 stores 1004 and treats the device as online.
     * Any other code stores -1004 and starts a reconnect. isBabyActive only accepts positive
     * states, so only after 1004 do the device controls work.
     */
    val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            when (status) {
                1003 -> {
                    camera?.babyState = -1003
                    lifecycleScope.launch(Dispatchers.Main) {
                        // reportStatus1003 calls showOfflineState. A later onResume or show maps
                        // the stored -1003 to showInitialState instead, which restarts the
                        // connection.
                        reportStatus1003()
                    }
                }

                1004 -> {
                    camera?.babyState = 1004
                    // Unlike the other two branches, this runs on the callback's own thread.
                    // reportDeviceOnline sends its query commands there and moves only
                    // startLiveStream onto the main thread.
                    reportDeviceOnline()
                }

                else -> {
                    camera?.babyState = -1004
                    lifecycleScope.launch(Dispatchers.Main) {
                        reportOtherStatus()
                    }
                }
            }
        }
    }

    /**
     * Assigned to commandCallback in initPlayer; startLiveStream and the lifecycle hooks register
     * it with TencentIOT, and releaseMonitor removes it.
     */
    private val onCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, type: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Only replies that CommandUtil accepts are stored; message 5 then runs
            // applyDeviceData on the main looper, so views are never touched from the SDK thread.
            if (CommandUtil.isValid(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                uiHandler?.sendEmptyMessage(5)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, type: Int) {
            if (data != null) {
                // The raw bytes are read as UTF-8 text before the key is searched.
                val msg = String(data, Charsets.UTF_8)
                // "YSGN" carries the privacy mode flag
                if (msg.contains("YSGN")) {
                    // Only the string "1" turns privacy mode on; any other value turns it off
                    // through setSleepViewState.
                    setPrivacyMode("1" == JSONObject(msg).getString("YSGN"))
                }
            }
        }

        override fun onInfoSEI(sei: String?) {
            // Each key check runs on its own, so one SEI string can update privacy mode, post
            // temperature data and refresh music info in a single call. A parse error in any
            // branch is printed and skips the branches after it.
            if (sei != null && sei.length != 0) {
                try {
                    if (sei.contains("privete")) {
                        val msg = Gson().fromJson(sei, DeviceMsg::class.java)
                        setPrivacyMode(msg.privete == "1")
                    }
                    if (sei.contains("hum") && sei.contains("tmp")) {
                        // Message 6 reaches handleMessage, which only hides the auto-reload layout
                        // when it is showing.
                        val message = Message()
                        message.what = 6
                        message.obj = Gson().fromJson(sei, DeviceMsg::class.java)
                        uiHandler?.sendMessage(message)
                    }
                    if (sei.contains("GET_MP3_PLAYINFO")) {
                        // Music info carried in SEI is stored as device data like a command reply,
                        // and refreshDeviceStatus then posts message 5 so applyDeviceData reads
                        // it.
                        BabyProTencentApp.updateData(sei)
                        lifecycleScope.launch(Dispatchers.Main) {
                            refreshDeviceStatus()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun hideCoverView() {
        coverView?.visibility = View.GONE
    }

    /**
     * With sleepMode true, mp3_state is zeroed before the sleeping layout is shown, so the next
     * applyDeviceData takes the hideFmButton branch. With false, message 661 restores the live
     * layout only if the sleep layout is on screen, so repeated "off" reports do nothing.
     */
    private fun setSleepViewState(sleepMode: Boolean) {
        this.sleepMode = sleepMode
        if (sleepMode) {
            val data = BabyProTencentApp.getData()
            // When applyDeviceData calls this with YSGN "1", the zero written here is read a few
            // lines later in the same call, which hides the music bubble.
            if (data != null) {
                data.mp3_state = 0
            }
            lifecycleScope.launch(Dispatchers.Main) {
                showSleepView()
            }
        } else {
            val layout = babyStateLayout
            if (layout != null && layout.visibility == View.VISIBLE) {
                uiHandler?.sendEmptyMessage(661)
            }
        }
    }

    @Synchronized
    private fun queryDeviceInfo() {
        sendCommand("CHECK_ONLINE")
        sendCommand("GetAIMode")
        sendCommand("GET_MP3_PLAYINFO")
    }

    /**
     * A marquee only scrolls when the text is single-line, selected and focusable.
     * setSingleLine(true) runs after maxLines, so the line count ends up at one.
     */
    private fun setMarqueeText(view: TextView?) {
        view?.maxLines = 9
        view?.ellipsize = TextUtils.TruncateAt.MARQUEE
        view?.setSingleLine(true)
        view?.isSelected = true
        view?.isFocusable = true
        view?.isFocusableInTouchMode = true
    }

    /**
     * Every view is dereferenced with !!, so bindViews and bindFullScreenViews must have found all
     * of them first; createView calls this only through bindClickListeners, after both bind steps.
     */
    private fun initListeners() {
        ivQuality!!.visibility = View.VISIBLE
        ivCapture!!.visibility = View.VISIBLE
        backButton!!.setOnClickListener(this)
        ivQuality!!.setOnClickListener(this)
        ivCapture!!.setOnClickListener(this)
        actionButton!!.setOnClickListener(this)
        ivVideo!!.setOnClickListener(this)
        ivRecord!!.setOnClickListener(this)
        coverView2!!.setOnClickListener(this)
        monitorView!!.setOnSurfaceRenderListener(this)
        deviceImage!!.setOnClickListener(this)
        fullBackVideoButton!!.setOnClickListener(this)
        fullSnapshotButton!!.setOnClickListener(this)
        fullVideoRecordButton!!.setOnClickListener(this)
        guideCardView!!.setOnClickListener(this)
        fullSpeakButton!!.setOnClickListener(this)
        playbackSettingView!!.setOnClickListener(this)
        fullScreen = false
        floatWindowButton!!.setOnClickListener(this)
        fullFloatWindowButton!!.setOnClickListener(this)
        fullScreenButton!!.setOnClickListener(this)
        closeIcon!!.setOnClickListener(this)
        btnPlayback!!.setOnClickListener(this)
        scaleButton!!.setOnClickListener(this)
        fullScreenMenuIcon!!.setOnClickListener(this)
        sleepCardView!!.setOnClickListener(this)
        cardPreview!!.setOnClickListener(this)
        bottomLayout!!.setOnClickListener(this)
        connectedLayout!!.setOnClickListener(this)
        monitorControlLayout!!.isFocusable = false
        resetButton!!.setOnClickListener(this)
        fenceButton!!.setOnClickListener(this)
        wifiOfflineSizeView!!.setOnClickListener(this)
        // View holds a single click listener, so this replaces the fragment listener set on
        // guideCardView above; taps on the card reach only the multi-click listener.
        guideCardView!!.setOnClickListener(multiClickListener)
        // The settings entry is handled only by the multi-click listener, which opens settings on
        // the first tap.
        settingLayout!!.setOnClickListener(multiClickListener)
        initControlView()
        initMenuView()
        // Tapping the video shows or hides the overlay controls for the current orientation.
        monitorView!!.setOnClickListener { toggleControlBar() }
    }

    /**
     * Shared by the landscape direction pad and the menu view, so both go through
     * onDirectionClick's permission and sleep checks.
     */
    private val controlListener: (Int) -> Unit = { onDirectionClick(it) }
    var babyAge3: String? = ""
    public var fullBackVideoButton: ImageView? = null
    public var fullSnapshotButton: ImageView? = null
    public var fullVideoRecordButton: ImageView? = null
    public var fullSpeakButton: ImageView? = null
    private var btnPlayback: ButtonM? = null
    private var scaleButton: ButtonM? = null
    var fullFloatWindowButton: ImageView? = null
    var changeRouteView: TextView? = null
    private var deviceConnectStateView: TextView? = null
    private var cameraLoadingLayout: LinearLayout? = null
    var firmwareDialog: FirmwareUpdateDialog? = null
    var deviceImage: ImageView? = null
    var cardPreview: CardView? = null
    var fullScreenMenuIcon: ImageView? = null

    /**
     * Shown the first time 2K is picked, while isTipShown is false. Both buttons restart the
     * stream as "super/2k" and record quality 0 through updateSize, which passes 0 and the message
     * id to showResultToast. Cancel also saves the per-device key, so later 2K picks switch
     * straight away, and then runs showGuide.
     */
    private fun showSwitchTo2KDialog() {
        val ctx = activity ?: return
        val content = resources.getString(R.string.baby_2k_content)
        val cancelText = resources.getString(R.string.baby_2k_not_reminder)
        val confirmText = resources.getString(R.string.confirm)
        val confirmColor = resources.getColor(R.color.app_color, null)

        CommonDialog.obtain(ctx)
            .setContentStyle(content, ctx.resources.getColor(R.color.black, null),
                Gravity.START)
            .setCancelTextAndColor(cancelText, ctx.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, confirmColor)
            .apply {
                // In full screen the dialog takes half the screen width and does not take focus.
                // For example, a 2340 px wide screen gives 1170 px.
                if (fullScreen) {
                    val scale = 0.5
                    setWidth((CommonUtils.getScreenWidth(ctx) * scale).toInt())
                    setShowWithoutFocus(true)
                }
            }
            .setDialogGravity(Gravity.CENTER)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    saveDeviceKey()
                    showMenuAndRefresh()
                    // The running stream is stopped before the 2K one starts; here the sound flag
                    // comes from isPlayingFlag, which is isSpeakerOn, not autoPlay.
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(tencentMonitor, "super/2k", 0, isPlayingFlag)
                    updateSize(this@BabyProTencentDeviceFragment, 0, R.string.live_view_switching_to_fhd_please_wait)
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(tencentMonitor, "super/2k", 0, isPlayingFlag)
                    updateSize(this@BabyProTencentDeviceFragment, 0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }).show()
    }

    /**
     * Called from createView when overlay permission is already held, or from handleOverlayResult
     * after the settings screen returns, whatever its result. floatReceiverRegistered lets destroy
     * know there is a receiver to remove.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        }

        // Android 13 added the export flag; when targeting Android 14 and up, registering without
        // one throws SecurityException. RECEIVER_NOT_EXPORTED lets only this app's broadcasts
        // reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(FloatWindowReceiver.instance, intentFilter,
                Context.RECEIVER_NOT_EXPORTED)
        } else {
            // The two-argument form leaves the receiver exported.
            activity?.registerReceiver(FloatWindowReceiver.instance, intentFilter)
        }
        floatReceiverRegistered = true

    }

    /**
     * Reached after three failed reconnects or when the loading ring reaches 90 with a target
     * other than 100. resetControlState hides the loading layout, and the next line shows it again
     * with the auto-reload layout hidden, so only the slow-connection text stays.
     */
    private fun showConnectSlowTips() {
        resetControlState()
        connectedLayout!!.visibility = View.VISIBLE
        control!!.visibility = View.GONE
        deviceConnectStateView?.visibility = View.VISIBLE
        changeRouteView?.visibility = View.VISIBLE
        // The check-reason text opens the device's connection help popup for device type 32.
        changeRouteView?.setOnClickListener {
            DevicePopups.showBabyCheckConnectPopup(
                activity,
                32,
                BabyProTencentApp.getCamera()?.deviceId
            )
        }
        // Capture, record, speak and quality controls stop taking taps until
        // setControlsClickable(true) runs again.
        setControlsClickable(false)
        if (resolutionMode <= 11) {
            SpanUtils.with(deviceConnectStateView)
                .append(resources.getString(R.string.device_connect_slow))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .append(resources.getString(R.string.change_route))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openChangeRoute()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.growth_tips_color, null)
                        ds.isUnderlineText = true
                    }
                })
                .create()
        } else {
            val result = resources.getString(R.string.device_connect_slow)
            // Without the change-route link after it, each full-width comma is taken out of the
            // text.
            val result2 = result.replace("，", "")
            SpanUtils.with(deviceConnectStateView)
                .append(result2)
                .setForegroundColor(resources.getColor(R.color.white, null))
                .create()
        }


    }

    /**
     * ivRecord is bound here to the full-screen local-voice button. The scale button is forced
     * visible because it exists only in the full-screen controls.
     */
    private fun bindFullScreenViews() {
        fullFloatWindowButton = rootView?.findViewById(R.id.full_float_window)
        bottomControlLayout = rootView?.findViewById(R.id.ll_fullscreen_bottom)
        fullScreenTitleLayout = rootView?.findViewById(R.id.rl_fullscreen_title)
        fullSnapshotButton = rootView?.findViewById(R.id.btn_full_snapshot)
        fullVideoRecordButton = rootView?.findViewById(R.id.btn_full_videoRecord)
        fullSpeakButton = rootView?.findViewById(R.id.btn_full_speak)
        ivRecord = rootView?.findViewById(R.id.btn_local_voice)
        btnPlayback = rootView?.findViewById(R.id.qualitychange_bt)
        scaleButton = rootView?.findViewById(R.id.videoScale)
        fullRecordTimeText = rootView?.findViewById(R.id.fullRecord_time)
        fullRecordLayout = rootView?.findViewById(R.id.fullRecord_layout)
        fullBackVideoButton = rootView?.findViewById(R.id.fullback_video)
        controlView = rootView?.findViewById(R.id.landscapeControl)
        scaleButton?.visibility = View.VISIBLE
    }

    /**
     * Skipped completely while isGuideShown, which reads elderly mode, is true. alwaysShow(false)
     * lets the guide library show this label's pages once. The pages run in this order: menu,
     * sleep card, music card, then album card.
     */
    private fun showGuide() {
        if (isGuideShown()) return
        val menuGuide = GuidePage.newInstance()
            .addHighLight(fullScreenMenuIcon, HighLight.Shape.CIRCLE)
            .setLayoutRes(R.layout.babyprotencent_view_guide_menu)
        val sleepGuide = GuidePage.newInstance()
            .addHighLight(
                sleepCardView,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                RelativeGuide(R.layout.babyprotencent_view_guide_sleep, Gravity.TOP)
            )
        val musicGuide = GuidePage.newInstance()
            .addHighLight(
                cardPreview,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                RelativeGuide(R.layout.babyprotencent_view_guide_music, Gravity.BOTTOM)
            )
        val cardGuide = GuidePage.newInstance()
            .addHighLight(
                guideCardView,
                HighLight.Shape.ROUND_RECTANGLE,
                43,
                0,
                RelativeGuide(R.layout.babyprotencent_view_guide2, Gravity.TOP)
            )
        val ctx = activity
        if (ctx != null && !ctx.isFinishing) {
            // The guide runs only while the activity exists and is not finishing, since it draws
            // over the activity window.
            NewbieGuide.with(activity)
                .setLabel("BabyProTencentDeviceGuide")
                .alwaysShow(false)
                .apply {
                    if (!ElderlyModeStore.isElderlyMode()) {
                        addGuidePage(menuGuide)
                        addGuidePage(sleepGuide)
                    }
                    addGuidePage(musicGuide)
                    addGuidePage(cardGuide)
                }
                .show()
        }
    }

    /**
     * Only one dialog is created: while firmwareDialog holds a value, later calls do nothing.
     * isCancelable false means back or outside taps cannot close it.
     */
    private fun showFirmwareDialog(
        deviceId: String,
        moduleId: String,
        version: Int,
        url: String,
    ) {
        val ctx = activity ?: return
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ctx)) return
        if (firmwareDialog == null) {
            firmwareDialog = FirmwareUpdateDialog.newInstance(
                deviceId,
                moduleId,
                version,
                url,
                32,
                this
            )
            firmwareDialog?.isCancelable = false
            firmwareDialog?.show(fragmentManagerSafe, "firmwareDialog")
        }
    }

    private fun setupDrawerCallback() {
        // progress 0 means the drawer is fully closed: the menu icon goes unselected and the
        // control bar gets its rounded bottom. Any other progress selects the icon and paints the
        // bar plain white. Drags are ignored while recording.
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.OnDragCallback {
            override fun onDrag(progress: Float) {
                if (isRecording) return
                if (this@BabyProTencentDeviceFragment.activity == null) return
                if (progress == 0f) {
                    isDrawerHidden = true
                    recordIcon!!.setImageResource(R.drawable.babypro_menu_unselect)
                    toolbarLayout!!.background =
                        this@BabyProTencentDeviceFragment.activity.resources
                            .getDrawableForDensity(
                                R.drawable.shape_ractangle_bottom_witer_rad15,
                                0,
                                null
                            )
                } else {
                    isDrawerHidden = false
                    recordIcon!!.setImageResource(R.drawable.babypro_menu_select)
                    toolbarLayout!!.setBackgroundColor(
                        this@BabyProTencentDeviceFragment.activity.resources
                            .getColor(R.color.white, null)
                    )
                }
            }
        })
    }

    /**
     * Only reached from the float-window buttons when Settings.canDrawOverlays is false. The
     * permission itself is granted in the system settings screen, and returning from it goes to
     * handleOverlayResult.
     */
    private fun showFloatWindowPermissionDialog() {
        CommonDialog.obtain(activity)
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
                    // The overlay-permission settings screen opens through intentLauncher, which
                    // must be registered before this confirm runs.
                    intentLauncher!!.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                }
            }).show()
    }

    /**
     * 设置控制监听器
     */
    private fun setControlListeners() {
        // Both direction views go to onDirectionClick.
        controlView?.setOnControlListener(controlListener)
        controlMenuView?.setOnControlListener(controlListener)
    }

    /**
     * 旋转屏幕进入横屏
     */
    private fun enterLandscape() {
        // Switches the layout to full screen first, then closes any loading dialog and forces
        // landscape; rotateScreen treats 90 as landscape.
        setFullscreenLayout()
        dismissLoadingDialog()
        rotateScreen(90f)
    }

    private var deviceStateView: TextView? = null
    private var deviceStateTipView: TextView? = null
    private var dialog: Dialog? = null
    var isAudioEnabled: Boolean = true
    private var formatDialog: Dialog? = null
    private var resetButton: AppCompatTextView? = null
    private var fenceButton: AppCompatTextView? = null
    var fullscreenLayout: ConstraintLayout? = null

    // ==================== Listener callbacks ====================
    var permissionStatus = 0

    /**
     * Handed to deviceState in bindViews: the first callback redraws the playing-song bubble, the
     * second re-reads device data through message 5.
     */
    val fmReadyCallback: () -> Unit = { refreshPlayingMusic() }
    val fmErrorCallback: () -> Unit = { refreshDeviceStatus() }
    private var expandView: View? = null
    private var coverView2: ImageView? = null
    private var firmwareTipView: ImageView? = null
    private var babyAge5: String? = null
    private var leftLabel: TextView? = null

    /**
     * coverView and momentImage are bound to the same view. deviceState.bind needs drawerLayout
     * and fmButtonLayout, so it runs after they are found. updateVipStatus reads camera, which
     * createView sets before calling this.
     */
    private fun bindViews() {
        menuAnchorLayout = rootView?.findViewById(R.id.rl_portrait_title)
        bottomLayout = rootView?.findViewById(R.id.bottomLayout)
        guideCardView = rootView?.findViewById(R.id.rl_picture)
        settingLayout = rootView?.findViewById(R.id.rl_setting)
        titleView = rootView?.findViewById(R.id.tv_title)
        firmwareTipView = rootView?.findViewById(R.id.update_firmware_tips)
        backButton = rootView?.findViewById(R.id.iv_back)
        coverView = rootView?.findViewById(R.id.iv_cover)
        momentImage = rootView?.findViewById(R.id.iv_cover)
        monitorView = rootView?.findViewById(R.id.tv_monitor)
        fullScreenButton = rootView?.findViewById(R.id.full_screen)
        floatWindowButton = rootView?.findViewById(R.id.float_window)
        ivQuality = rootView?.findViewById(R.id.bt_videoRecord)
        deviceStateTextView = rootView?.findViewById(R.id.tv_record_time)
        ivCapture = rootView?.findViewById(R.id.bt_speak)
        ivVideo = rootView?.findViewById(R.id.bt_voice)
        lowerBar = rootView?.findViewById(R.id.rlayout_reconding)
        actionButton = rootView?.findViewById(R.id.quality_change)
        deviceImage = rootView?.findViewById(R.id.bt_picture)
        fullscreenLayout = rootView?.findViewById(R.id.monitor_top)
        bottomBar = rootView?.findViewById(R.id.noPictureLayout)
        fullScreenMenuIcon = rootView?.findViewById(R.id.iv_light)
        backgroundView = rootView?.findViewById(R.id.iv_monitor_background)
        babyStateLayout = rootView?.findViewById(R.id.cl_baby_state)
        coverView2 = rootView?.findViewById(R.id.iv_device_state)
        deviceStateView = rootView?.findViewById(R.id.tv_device_state)
        deviceStateTipView = rootView?.findViewById(R.id.tv_device_state01)
        closeIcon = rootView?.findViewById(R.id.iv_sleep)
        sleepCardView = rootView?.findViewById(R.id.card_sleep)
        cardPreview = rootView?.findViewById(R.id.card_fm)
        sdCardIcon = rootView?.findViewById(R.id.iv_sdcard)
        leftLabel = rootView?.findViewById(R.id.tv_setting)
        expandView = rootView?.findViewById(R.id.view_space)
        monitorControlLayout = rootView?.findViewById(R.id.monitor_control)
        scrollView = rootView?.findViewById(R.id.scrollView)
        connectedLayout = rootView?.findViewById(R.id.proLoadingLayout)
        proLoadingView = rootView?.findViewById(R.id.proLoadingView)
        drawerLayout = rootView?.findViewById(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById(R.id.controlMenuView)
        resetButton = rootView?.findViewById(R.id.btn_menu_reset)
        fenceButton = rootView?.findViewById(R.id.btn_menu_fence)
        fullDeviceNameView = rootView?.findViewById(R.id.tv_title_full)
        playbackSettingView = rootView?.findViewById(R.id.tv_playback_setting)
        curMusicView = rootView?.findViewById(R.id.tv_cur_music)
        wifiOfflineSizeView = rootView?.findViewById(R.id.tv_wifi_offline_size)
        deviceConnectStateView = rootView?.findViewById(R.id.deviceConnectState)
        changeRouteView = rootView?.findViewById(R.id.checkReasonView)
        fmButtonLayout = rootView?.findViewById(R.id.fl_fm_button)
        deviceState.bind(activity, drawerLayout, fmButtonLayout, fmReadyCallback, fmErrorCallback)
        updateVipStatus()
    }

    /**
     * In portrait only the bottom bar toggles. In full screen, one tap hides the title, bottom
     * controls and direction pad together, and the next tap shows them again; the pad reappears
     * only for permissionStatus 0 or a permissionControl of "0".
     */
    private fun toggleControls() {
        if (!fullScreen) {
            if (bottomLayout!!.visibility == View.VISIBLE) {
                AnimUtils.hide(bottomLayout, 2)
            } else {
                AnimUtils.show(bottomLayout, 2)
            }
            return
        }
        if (fullScreenTitleLayout!!.visibility == View.VISIBLE) {
            AnimUtils.hide(fullScreenTitleLayout, 1)
            AnimUtils.hide(bottomControlLayout, 4)
            AnimUtils.hide(controlView, 2)
            return
        }
        AnimUtils.show(fullScreenTitleLayout, 1)
        AnimUtils.show(bottomControlLayout, 4)
        if (permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl)) {
            AnimUtils.show(controlView, 2)
        }
    }

    /**
     * Callers pass autoPlay. VoiceMode.mode becomes 6 when enabled and 5 otherwise, and only the
     * voice icon of the current orientation changes.
     */
    private fun setFullscreenEnabled(enabled: Boolean) {
        if (fullScreen) {
            ivRecord!!.setImageResource(
                if (enabled) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable
            )
        } else {
            ivVideo!!.setImageResource(
                if (enabled) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press
            )
        }
        VoiceMode.mode = if (enabled) 6 else 5
    }

    /**
     * Replaces the video with the offline image and a two-part text; the second part is a link
     * that opens or closes the offline help popup. The device-state image is disabled so it cannot
     * be tapped.
     */
    private fun showOfflineState() {
        dismissLoadingDialog()
        wifiOfflineSizeView!!.visibility = View.GONE
        fullscreenLayout!!.visibility = View.INVISIBLE
        deviceStateTipView!!.visibility = View.GONE
        babyStateLayout!!.visibility = View.VISIBLE
        coverView2!!.setImageResource(R.drawable.device_offline)
        coverView2!!.isEnabled = false
        context?.let {
            SpanUtils.with(deviceStateView).append(it.resources.getString(R.string.baby_device_offline_1))
                .setForegroundColor(it.resources.getColor(R.color.white, null)).append(" ")
                .append(it.resources.getString(R.string.baby_device_offline_2))
                .setForegroundColor(it.resources.getColor(R.color.app_color, null))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val popup = getPopupView(this@BabyProTencentDeviceFragment)
                        // An existing popup is closed through dismiss() when its isShow() check
                        // passes. Otherwise a new offline help popup is built and stored for the
                        // next tap.
                        if (popup != null && popup.isShow()) {
                            getPopupView(this@BabyProTencentDeviceFragment)!!.dismiss()
                        } else {
                            setPopupView(
                                this@BabyProTencentDeviceFragment,
                                DevicePopups.showBabyOfflineHelpPopup(context)
                            )
                        }
                    }
                })
                .create()
        }
        // A running recording is stopped and saved, because the stream it records from is gone.
        if (isRecording) {
            toggleRecord()
        }
    }

    /**
     * Only device types in the music VIP list show the VIP badge; binding it needs the activity as
     * an AppCompatActivity.
     */
    private fun updateVipStatus() {
        val vipStatusView = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusView)
        if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
            vipStatusView?.visibility = View.VISIBLE
            VipStatusBinder().bindVipStatus(
                activity as AppCompatActivity,
                camera?.originalUid,
                arrayOf(vipStatusView)
            )
        } else {
            vipStatusView?.visibility = View.GONE
        }
    }

    /**
     * isAudioEnabled becomes !hidden. With hidden false an open drawer closes and the bar gets its
     * rounded bottom; with hidden true a closed drawer opens on a white bar. The iv_light tap
     * passes isAudioEnabled, so each tap flips it: true opens the drawer and leaves false, and the
     * next tap closes it and leaves true.
     */
    private fun updateDrawer(hidden: Boolean) {
        isAudioEnabled = !hidden
        val ctx = context ?: return
        val drawer = drawerLayout ?: return
        if (!hidden) {
            if (drawer.isOpen) {
                monitorControlLayout!!.background = ctx.resources.getDrawableForDensity(
                    R.drawable.shape_ractangle_bottom_witer_rad15,
                    0,
                    null
                )
                drawer.close()
            }
        } else if (!drawer.isOpen) {
            monitorControlLayout!!.setBackgroundColor(ctx.resources.getColor(R.color.white, null))
            drawer.open()
        }
    }

    /**
     * Only a positive state counts as active: 1004 gives true, while -1003, -1004, 0 or a missing
     * camera give false.
     */
    private fun isBabyActive(): Boolean {
        return (camera?.babyState ?: 0) > 0
    }

    /**
     * States "1" and "2" build the SD status dialog once, true for "1". State "2" also offers
     * formatting, only to permissionStatus 0 and only once; confirming sends FORMAT_SDCARD. Any
     * other state clears the stored SD state and dismisses the status dialog.
     */
    private fun handleSdCardState(state: String?) {
        if (state == "1" || state == "2") {
            if (dialog == null) {
                dialog = DeviceSDUtils.createSdStatusDialog(requireContext(), state == "1")
            }
            if (state == "2" && formatDialog == null && permissionStatus == 0) {
                formatDialog = DeviceSDUtils.showSdExceptionDialog(
                    activity,
                    camera?.deviceId
                ) { onFormatSdCard(this@BabyProTencentDeviceFragment) }
            }
        } else {
            DeviceSDUtils.clearSdState(camera?.deviceId)
            dialog?.dismiss()
        }
    }

    /**
     * True once saveDeviceKey has stored the flag for this device id in the "BABY2" store; a
     * missing key reads as false.
     */
    private fun isTipShown(): Boolean {
        val key = "BABY2_2K_" + camera?.deviceId
        return SPUtils.getInstance("BABY2").getBoolean(key)
    }

    /**
     * True when the given version differs from the one saveVersion stored for this device, so a
     * version already recorded there gives false.
     */
    private fun isValidDeviceName(deviceName: String?): Boolean {
        val version = SPUtils.getInstance("BABY2").getString("BABY2_VER_" + camera?.deviceId)
        return !TextUtils.equals(deviceName, version)
    }

    /**
     * Confirming clears setFenceDialog and opens the virtual fence screen. If the app has no
     * camera by then, refreshDevice posts NeedRefresh and closes the activity instead.
     */
    private fun showFenceDialog() {
        val ctx = context ?: return
        val content = ctx.resources.getString(R.string.fence_dialog_tips01)
        val cancel = ctx.resources.getString(R.string.Cancel)
        val confirm = ctx.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(ctx)
            .setContentTextAndColor(content, ctx.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, ctx.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, ctx.resources.getColor(R.color.app_color, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    setFenceEnabled(this@BabyProTencentDeviceFragment, false)
                    dialog.dismiss()
                    if (BabyProTencentApp.getCamera() == null) {
                        onResetState(this@BabyProTencentDeviceFragment)
                        return
                    }
                    ActivityNavigator.startActivity(
                        context,
                        BabyProTencentVirtualFenceActivity::class.java,
                        null
                    )
                }
            })
            .show()
    }

    /**
     * Posts a NeedRefresh RecordPair for other screens to pick up, then finishes the hosting
     * activity; used by the back button and by the watch-time checks.
     */
    private fun refreshDevice() {
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
        ActivityNavigator.finishActivity(activity)
    }

    /**
     * toSleep true sends "SET_SLEEP_MODE,1" and false sends "SET_SLEEP_MODE,0".
     * updateStreamState(true) shows the loading layout until the device's next report changes the
     * view.
     */
    private fun showSleepModeDialog(toSleep: Boolean) {
        val ctx = context ?: return
        val content = ctx.resources.getString(
            if (toSleep) R.string.camera_turn_off else R.string.camera_turn_on
        )
        val cancel = resources.getString(R.string.Cancel)
        val confirm = resources.getString(R.string.confirm)
        CommonDialog.create(ctx)
            .setContentTextAndColor(content, resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, resources.getColor(R.color.app_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    val command = "SET_SLEEP_MODE," + if (toSleep) "1" else "0"
                    updateBabyAge(this@BabyProTencentDeviceFragment, command)
                    updateStreamState(this@BabyProTencentDeviceFragment, true)
                }
            })
            .show()
    }

    private var statusText: TextView? = null
    private var retryLayout: LinearLayout? = null
    private var statusSubText: TextView? = null
    private var connectingLayout: ConstraintLayout? = null
    private var momentAnimation: AnimationDrawable? = null

    /** 1：分享账号，无操作权限 **/
    private var sharePermission = 0

    private var landSpeakButton: ImageView? = null
    private var isFullScreen = false
    private var videoLayout: ConstraintLayout? = null
    private var momentImage: ImageView? = null
    private var imageView: ImageView? = null
    private var isStopped = false
    private var hintText: TextView? = null
    private var isConnected = false
    private var speakButton: ImageView? = null
    private var isConnecting = false
    private var isSpeaking = false
    private var snapshotButton: ImageView? = null
    private var speakJob: Job? = null
    private var cardView: CardView? = null
    var noticeDialog: DialogFragment? = null
    private var deviceStateImage: ImageView? = null
    private var videoQuality = 1

    /** "picture" 或 "videoRecord"：权限通过后要执行的操作 **/
    private var captureAction = ""

    private var fullscreenEnabled = true
    private val wonderfulMomentList = Collections.synchronizedList(ArrayList<String>())

    /** -1 表示自动计时未开启 **/
    private var autoTimerCount = -1

    private val pendingAction: () -> Unit = { onCapturePermissionResult(true) }

    // ==================== Baby state (moment) ====================

    /** 宝宝时刻：轮换图片 **/
    private fun loadMomentAnimation() {
        // An empty list shows the no-picture placeholder instead of an animation.
        if (wonderfulMomentList.isEmpty()) {
            bottomBar?.visibility = View.VISIBLE
            return
        }
        bottomBar?.visibility = View.GONE
        momentAnimation = AnimationDrawable()
        try {
            for (path in wonderfulMomentList) {
                // Each stored path becomes an 8-second frame with 1.5 s fades, looping forever. A
                // file that fails to decode throws, and the catch keeps the frames added before
                // it.
                val bitmap: Bitmap = BitmapFactory.decodeFile(path)
                val drawable = BitmapDrawable(resources, bitmap)
                momentAnimation!!.apply {
                    addFrame(drawable, 8000)
                    isOneShot = false
                    setEnterFadeDuration(1500)
                    setExitFadeDuration(1500)
                }
                momentImage!!.setImageDrawable(momentAnimation)
                momentAnimation!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 睡眠状态 **/
    private fun showSleepingState() {
        // The stream is restarted even while the device sleeps. The owner also sees the tip text
        // whose tap (tv_device_state01) offers to wake the camera.
        startLiveStream()
        babyStateLayout!!.visibility = View.VISIBLE
        fullscreenLayout!!.visibility = View.INVISIBLE
        coverView2!!.setImageResource(R.drawable.baby_device_sleeping_new)
        coverView2!!.isEnabled = false
        if (permissionStatus == 0) {
            deviceStateTipView!!.visibility = View.VISIBLE
            deviceStateView!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceStateView!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateTipView!!.visibility = View.GONE
        }
        // Recording and intercom are stopped, and the snapshot icon reset, so nothing keeps
        // running against a sleeping camera.
        if (isRecording) {
            toggleRecord()
        }
        if (isSpeaking) {
            speakEvent()
        }
        clearSnapshotState()
        applySound(true)
        setControlsClickable(true)
    }

    /** 对讲按钮图标 **/
    private fun updateSpeakIcon(speaking: Boolean) {
        // Follows isFullScreen, kept in step with fullScreen by setFullscreenState, to pick the
        // full-screen or portrait speak icon.
        if (isFullScreen) {
            fullSpeakButton!!.setImageResource(
                if (speaking) R.drawable.live_view_iv_speak_disable else R.drawable.live_view_iv_speak_enable
            )
        } else {
            ivCapture!!.setImageResource(
                if (speaking) R.drawable.babypro_speak_press else R.drawable.babypro_speak_nonpress
            )
        }
    }

    /** 通知 **/
    private var needShowNotice = false

    /**
     * Skipped when the activity is gone or noticeDialog already holds a dialog; the 4-argument
     * notice dialog uses the same slot, so whichever opens first blocks the other.
     */
    private fun showNoticeDialog(
        version: String?, updateTime: String?, updateUrl: String?,
        state: String?, addTime: String?, pictureUrl: String?
    ) {
        val ctx = activity ?: return
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(ctx) && noticeDialog == null) {
            noticeDialog = UpdateVersionDialog.newInstance(
                version, updateTime, updateUrl, state, addTime, pictureUrl, this
            )
            noticeDialog?.isCancelable = false
            noticeDialog?.show(parentFragmentManager, "noticeDialog")
            needShowNotice = false
        }
    }

    // ==================== Auto timer ====================

    private fun startAutoTimer() {
        // Counting happens only when autoTimerCount has been moved away from -1 and isStopped is
        // false. The tick that reaches 5, five seconds after counting starts, starts the stream on
        // the main thread once, because later ticks count past 5.
        connectTimer.start(0L, 1000L) {
            if (!isStopped && autoTimerCount != -1) {
                autoTimerCount++
                if (autoTimerCount == 5) {
                    lifecycleScope.launch(Dispatchers.Main) { startLiveStream() }
                }
            }
        }
    }

    // ==================== Device connection ====================

    private var reconnectCount = 0

    /**
     * reconnectCount goes 0, 1, 2 to 3 over three attempts; the fourth call finds 3 and shows the
     * slow-connection tips instead. showOnlineState resets the count through resetLiveState.
     */
    private fun reconnectDevice() {
        if (reconnectCount > 2) {
            showConnectSlowTips()
        } else {
            reconnectCount++
            isConnected = false
            isConnecting = true
            connectedLayout!!.visibility = View.VISIBLE
            control!!.visibility = View.GONE
            setFullscreenEnabled(fullscreenEnabled)
            showConnectingLayout()
            BabyProTencentApp.stopTencentService()
            // The service is stopped first, and the connection info is requested 500 ms later; the
            // outcome arrives as a new status through deviceStatusCallback.
            uiHandler?.postDelayed({ BabyProTencentApp.requestXp2pInfo() }, 500L)
        }
    }

    /** 悬浮窗权限 **/
    private fun checkOverlayPermission() {
        // Once overlay permission is held, the sleep overlay is hidden and the live layout shown
        // again.
        if (Settings.canDrawOverlays(activity)) {
            hideSleepView()
        }
    }

    /** 拍照/录像权限结果 **/
    private fun onCapturePermissionResult(granted: Boolean) {
        // captureAction is written by the companion permission callbacks just before this call; a
        // denied permission or any other action does nothing.
        if (!granted) {
            return
        }
        if ("picture" == captureAction) {
            takeSnapshot()
        } else if ("videoRecord" == captureAction) {
            toggleRecord()
        }
    }

    /** 对讲权限结果 **/
    private fun onSpeakPermissionResult(granted: Boolean) {
        if (!granted) {
            return
        }
        // Intercom starts one second after the microphone grant, through the same toggle as a
        // direct tap.
        uiHandler?.postDelayed({ speakEvent() }, 1000L)
    }

    /** 播放/暂停 ==》 停止/播放 **/
    private fun togglePlayPause() {
        // With no device data yet, this only re-reads the stored data through message 5 instead of
        // sending anything.
        if (BabyProTencentApp.data == null) {
            refreshDeviceStatus()
            return
        }

        if (sharePermission == 1) {
            ToastUtil.showDefault(activity, this.resources.getString(R.string.share_accout_no_permission))
            return
        }

        if (isBabyActive()) {
            val album = BabyProTencentApp.data!!.getCUR_ALBUM()
            val id = BabyProTencentApp.data!!.getCUR_PLAYID()
            val song = BabyProTencentApp.data!!.getCUR_MUSIC()
            // An album named "Music" gets the lullaby command with the current song, for example
            // "SET_LULLABY_PLAY,pause,<song>"; any other album gets
            // "SET_FM_PLAY,<album>,<id>,pause".
            if ("Music" == album) {
                sendCommand("SET_LULLABY_PLAY,pause,$song")
            } else {
                sendCommand("SET_FM_PLAY,$album,$id,pause")
            }
        } else {
            ToastUtil.showDefault(activity, getString(R.string.camera_connet))
        }
    }

    /** 方向 **/
    private fun onDirectionClick(direction: Int) {
        // Shared accounts can move the camera only when permissionControl is "0".
        if (permissionStatus != 0) {
            val second = camera?.permissionControl
            if ("0" != second) {
                return
            }
        }

        if (checkBabySleeping()) {
            return
        }

        BabyProTencentApp.data ?: return

        val phone = PreferenceHelper.getString(activity, "PHONE")
        // Direction 1 is LEFT, 2 RIGHT, 3 DOWN and 0 UP; anything outside 0 to 3, or a missing
        // stored PHONE value, sends nothing.
        if (TextUtils.isEmpty(phone) || direction < 0 || direction >= 4) {
            return
        }

        val action = if (direction == 1) "LEFT"
        else if (direction == 2) "RIGHT"
        else if (direction == 3) "DOWN"
        else "UP"

        sendCommand(KeyCommandBuilder.buildKeyCommand("32", action, phone, BabyProTencentApp.data!!.getFH())!!)
    }

    /** 对讲 **/
    private fun speakEvent() {
        // The job stays active through its one-second delay, so a second tap within that second is
        // ignored. Turning on starts speech with the camera's deviceName and logs an "intercom"
        // access; turning off stops speech.
        if (speakJob?.isActive == true) {
            return
        }
        speakJob = lifecycleScope.launch(Dispatchers.Main) {
            isSpeaking = !isSpeaking
            if (isSpeaking) {
                activity?.let {
                    TencentIOT.instance.startSpeech(it, getDeviceKey() ?: "", 0)
                }
                sendAccessRequest("intercom")
            } else {
                TencentIOT.instance.stopSpeech(getDeviceKey() ?: "")
            }
            updateSpeakIcon(isSpeaking)
            delay(1.toDuration(DurationUnit.SECONDS))
            // cancel() ends this coroutine's own scope after the delay, which lets the next tap
            // start a new job.
            cancel()
        }
    }

    /** 歌曲 **/
    private fun onMusicClick() {
        // A shared account flagged 1 is refused, and a sleeping or inactive camera gets a toast
        // instead of the player.
        if (sharePermission == 1) {
            ToastUtil.showDefault(activity, this.resources.getString(R.string.share_accout_no_permission))
            return
        }

        if (checkBabySleeping()) {
            return
        }

        if (isBabyActive()) {
            setLoadingState(false)
            val bundle = Bundle()
            bundle.putInt("permissionStatus", permissionStatus)

            // Cameras in the music VIP list open the shared music player session; others open this
            // device's song player with the device id.
            if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
                HappyMusicApp.setupIotDevice(BabyProTencentApp.musicList, camera)
                HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
                ActivityUtils.startActivity(activity, HappyMusicPlayActivity::class.java, bundle)
            } else {
                bundle.putString("deviceId", camera?.deviceId)
                ActivityUtils.startActivity(activity, BabyProTencentSongPlayerActivity::class.java, bundle)
            }
        } else {
            ToastUtil.showDefault(activity, getString(R.string.camera_connet))
        }
    }

    /** 截屏 */
    private fun takeSnapshot() {
        // No storage means a toast and no capture. The press icon shows for 200 ms. The SDK
        // callback posts message 2 for the success toast and adds the file to the media database.
        val context = activity ?: return
        if (!CommonUtils.hasSdCard()) {
            ToastUtil.showDefault(context, context.resources.getString(R.string.tips_no_sdcard))
            return
        }
        deviceImage!!.setImageResource(R.drawable.simcam_window_picture_press)
        val filePath = FilePathUtil.getSnapshotPath(context, camera?.deviceId)
        TencentIOT.instance.snapShot(monitorView!!, filePath!!) { _, _ ->
            val message = Message()
            message.what = 2
            uiHandler?.sendMessage(message)
            MediaFileDBUtils.onMediaAdded(filePath)
        }
        deviceImage?.postDelayed({
            deviceImage!!.setImageResource(R.drawable.simcam_window_picture_nonpress)
        }, 200L)
    }

    private var marvellousPermission = 0
    private var collectPermission = 0
    var resolutionItems: Array<out String>? = null
    private var currentResolution = 0
    var isBabySleeping = false
    private var hasNewFirmware = false
    var babyAge2: String? = null

    /**
     * Only one ring runs at a time, because isPlaybackPaused stays true until hideCoverAndStop.
     * The counter restarts at 0 and the timer posts message 4 every 40 ms with the target. With
     * target 100 the ring climbs by 1 per tick and stops at 99 after about 4 s; any other target
     * shows the slow-connection tips at 90.
     */
    private fun startProgressAnimation(progress: Float) {
        if (isPlaybackPaused) return
        stopCameraTimer()
        isPlaybackPaused = true
        currentResolution = 0
        backgroundView!!.visibility = View.VISIBLE
        connectedLayout!!.visibility = View.VISIBLE
        control?.visibility = View.GONE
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
     * Used when the stored state is -1003. It shows the ring, stops any capture and the stream,
     * then restarts the service and asks for connection info 500 ms later; the result comes back
     * as a status code.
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
     * reconnectCount is reset first, so a fresh online state gets its three reconnect attempts
     * again. Without network only a toast appears. Otherwise the ring, highlight list, stream,
     * sound and loading layout start in that order.
     */
    private fun showOnlineState() {
        resetLiveState()
        val activity = activity ?: return
        if (!CommonUtils.isNetworkConnected(activity)) {
            ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
            return
        }
        startProgressAnimation(100f)
        loadMarvellousList()
        startLiveStream()
        applySound(autoPlay)
        setSpeaking(this, isMicOn)
        setLoadingState(true)
    }

    /**
     * Success runs showOnlineState on the main thread after the loading dialog closes. Failure
     * sets resolutionMode to 999, which removes the change-route link from later slow tips, and
     * stops both timers.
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
        // Runs only while the bubble is visible: the music text goes back to its 120 dp width and
        // the tip text, and the panel's countdown stops.
        fmButtonLayout?.takeIf { it.visibility == View.VISIBLE }?.let {
            it.visibility = View.GONE
            setTextWidth(curMusicView, R.dimen.dp_120)
            curMusicView?.text = getString(R.string.baby_FM_tips)
            deviceState.stopCountdown()
        }
    }

    /**
     * Puts the connection markers back to their start values: no timer, no rendered frame, speaker
     * flag off.
     */
    private fun resetConnectState() {
        connectTimer.stop()
        frameState = -1
        isSpeakerOn = false
    }

    /**
     * After this, isTipShown returns true for the device, so 2K switches skip the reminder dialog.
     */
    private fun saveDeviceKey() {
        val key = "BABY2_2K_" + camera?.deviceId
        SPUtils.getInstance("BABY2").put(key, true)
    }

    private fun stopCameraTimer() {
        cameraTimer.stop()
    }

    /**
     * After this, isValidDeviceName returns false for the same version, which stops the update
     * dialog for it.
     */
    private fun saveVersion(version: String) {
        val key = "BABY2_VER_" + camera?.deviceId
        SPUtils.getInstance("BABY2").put(key, version)
    }

    /**
     * Recording and speech are stopped before the stream, since both depend on it.
     */
    private fun stopStreaming() {
        if (isRecording) {
            toggleRecord()
        }
        if (isMicOn) {
            setSpeaking(this, false)
            TencentIOT.getInstance().stopSpeech(babyAge2 ?: "")
            isMicOn = false
        }
        TencentIOT.getInstance().stopStream()
    }

    /**
     * Shows one set of controls and hides the other. The full-screen record banner and the
     * portrait record bar both follow isRecording, so a recording stays visible across a rotation.
     * The landscape pad is shown only with control permission.
     */
    private fun applyFullscreenState(fullscreen: Boolean) {
        fullScreen = fullscreen
        setFullscreenEnabled(autoPlay)
        setSpeaking(this, isMicOn)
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

    /**
     * Runs on the main looper for every uiHandler message: 2 snapshot toast, 4 ring tick, 5 apply
     * device data, 6 hide auto-reload, 8 fence prompt, 661 live view restored, plus the recording
     * clock.
     */
    fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> {
                activity?.let { activity ->
                    ToastUtil.showTop(activity, resources.getString(R.string.toast_snapshot_ok))
                }
            }

            4 -> {
                val progress = (msg.obj as Float)
                // currentResolution counts ticks. For example, after 25 ticks (1 s at 40 ms) a
                // target of 100 draws 25.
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
                // Errors while applying device data are printed, so a bad reply cannot crash the
                // main-looper handler.
                applyDeviceData()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            6 -> {
                if (control?.visibility == View.VISIBLE) {
                    control!!.visibility = View.GONE
                }
            }

            8 -> {
                // The first-load flag defaults to true and turns false after onSet, so the prompt
                // stops once the user sets or dismisses it through that button.
                isFirstLoad = SpUtils.getBooleanOrDefault(activity, "BABYPRO_TENCENT", true)
                if (babyAge != null && babyAge!!.contains("-") && isFirstLoad && permissionStatus == 0 && !isBabySleeping) {
                    // The age must be a date-style string containing "-", the account must be the
                    // owner and the camera awake. A baby aged 3 to 12 months inclusive gets the
                    // prompt: 6 months shows it, 13 months does not.
                    val babyMonth = CommonUtils.getAgeInMonths(babyAge)
                    // 弹窗提示用户设置电子围栏
                    if (babyMonth in 3..12) {
                        val title = activity.resources.getString(R.string.electronic_fence_set)
                        val msg = activity.resources.getString(R.string.electronic_fence_set_tips)
                        val ok = activity.resources.getString(R.string.permission_to_set)
                        val cancel = activity.resources.getString(R.string.baby_2k_not_reminder)
                        showNoticeDialog(title, msg, ok, cancel)
                    }
                }
            }

            661 -> {
                // Posted by render() and by setSleepViewState(false): the live view is back, so
                // the overlays and ring go away and the sleep state resets.
                control!!.visibility = View.GONE
                babyStateLayout!!.visibility = View.GONE
                fullscreenLayout!!.visibility = View.VISIBLE
                setControlsClickable(true)
                proLoadingView?.setProgressNum(100f)
                hideCoverAndStop()
                isSpeakerOn = false
                sleepState = 0
            }

            // UI_MSG_RECORDING is a self-rescheduling recording clock. arg1 is elapsed seconds,
            // and each tick posts the next with arg1 + 1 after 1000 ms, so it keeps running until
            // the message is no longer delivered.
            UI_MSG_RECORDING -> {
                val duration = msg.arg1
                val time = DateUtil.formatDuration(duration)
                deviceStateTextView?.let {
                    val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
                    // The clock needs more room once it shows hours: 3599 seconds keeps the 45 dp
                    // width, 3600 switches to 70 dp. The width is reset only when it differs, to
                    // avoid extra layout passes.
                    if (duration < 3600 && it.width != CommonUtils.dpToPx(activity, 45f)) {
                        layoutParams.width = CommonUtils.dpToPx(activity, 45f)
                        it.layoutParams = layoutParams
                    } else if (duration >= 3600 && it.width != CommonUtils.dpToPx(activity, 70f)) {
                        layoutParams.width = CommonUtils.dpToPx(activity, 70f)
                        it.layoutParams = layoutParams
                    }
                }
                val targetView = if (fullScreen) fullRecordTimeText else deviceStateTextView
                targetView?.text = time
                // updateRecordButton disables both record buttons at start. They are enabled again
                // at 3 seconds, so a recording cannot be stopped before then.
                if (duration == 3) {
                    ivQuality!!.isEnabled = true //可点击
                    fullVideoRecordButton!!.isEnabled = true //可点击

                }
                val message = Message().apply {
                    what = UI_MSG_RECORDING
                    arg1 = duration + 1
                }
                uiHandler?.sendMessageDelayed(message, 1000)
            }
        }
        return true
    }

    /**
     * Runs the server's newest-version query for this device type. If the returned file name
     * contains ".zip", the text between its first "." and ".zip" is compared with the device's VER
     * after its last "/". For example, "a.123.zip" against a VER of "x/100" gives 123 > 100, so
     * CHECK_UPDATE,123 is sent and hasNewFirmware set.
     */
    private fun checkFirmwareUpdate() {
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        OkHttp3Utils.getInstance().request(
            url,
            QueryParamUtil.wrapEncryptedData(RequestParamBuilder.buildDeviceTypeParams(camera?.deviceType ?: 32)),
            object : GsonObjectCallback<FirmwareVersionBean>() {
                override fun onError(call: Call, e: IOException) {

                }

                override fun onSuccess(bean: FirmwareVersionBean?) {
                    bean?.let {
                        if (BabyProTencentApp.getData() != null) {
                            if (bean.is_success == 1) { // 有版本更新
                                // Without ".zip" in the name, babyAge3 keeps its earlier value.
                                if (bean.data.contains(".zip")) {
                                    babyAge3 = bean.data.substring(
                                        bean.data.indexOf(".") + 1,
                                        bean.data.indexOf(".zip")
                                    )
                                }
                                var ver = BabyProTencentApp.getData()!!.ver
                                if (ver.contains("/")) {//只取最后一个“/”之后的部分
                                    ver = ver.substringAfterLast("/")
                                }
                                if (!TextUtils.isEmpty(babyAge3) && !TextUtils.isEmpty(ver)) {
                                    if (babyAge3!!.toInt() > ver.toInt()) { //比较本地版本，看是否需要更新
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
     * The activity is finished first, then the float window is requested by an ordered broadcast
     * limited to this app's package. The extras carry the camera text, whether sound is on
     * (autoPlay), and the shared-account settings string.
     */
    private fun openFloatWindow() {
        activity?.finish()
        val intent = Intent()
        intent.action = "com.bridarex.haimababiai.action.FLOATWINDOW" //Action名称
        intent.setPackage(activity?.packageName)
        val bundle = Bundle()
        bundle.putString("IOT-CAMERA", camera.toString())
        bundle.putString("type", "tencent")
        bundle.putBoolean("isVolumeMute", autoPlay)
        bundle.putString("deviceType", "babypro-tencent")
        bundle.putString("settings", deviceName)
        intent.putExtras(bundle)
        activity?.sendOrderedBroadcast(intent, null)
    }

    /**
     * Clears isPlaybackPaused, so the next startProgressAnimation can run.
     */
    private fun hideCoverAndStop() {
        backgroundView!!.visibility = View.GONE
        isPlaybackPaused = false
        connectedLayout!!.visibility = View.GONE
        stopCameraTimer()
    }

    var qualityIndex = 1
    private var currentMusicName = ""
    var landscapeDialog: UpdateVersionDialog? = null

    /**
     * Filled by the decrypt callbacks in loadMarvellousList and copied into wonderfulMomentList
     * when the last expected one arrives.
     */
    private val marvellousUris: MutableList<String> = Collections.synchronizedList(ArrayList())

    /**
     * Set in initPlayer from createView; registering or unregistering it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commandCallback: TencentIOT.OnCommandCallback

    /**
     * The watch-time check is wrapped so a bad settings string cannot stop the stream: the finally
     * block always registers the callback, sends the notice and access records, restores the saved
     * quality and starts the stream.
     */
    private fun startLiveStream() {
        try {
            // Shared devices: refresh when the current time is inside the allowed watch time
            val bean = Gson().fromJson(deviceName, SetPermissionBean::class.java)
            // Only shared entries with isPrivate 0 are checked; when the synced time is inside the
            // watch time, refreshDevice closes this screen.
            if (bean != null && bean.isPrivate == 0) {
                if (WatchTimeUtils.isInWatchTime(WatchTimeUtils.getSyncedTime(), bean.watchtime)) {
                    refreshDevice()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            TencentIOT.getInstance().registerCallback(commandCallback)

            val userUid = PreferenceHelper.getString2(activity, "USERUID")
            val deviceId = camera?.deviceId
            val shareName = camera?.shareName
            NetworkApi.pushPrimaryAccountNotice(userUid, deviceId, shareName)

            sendAccessRequest()

            val (tag, qualityString) = getSaveQuality()
            // The saved quality label is set through a main-looper post, so it is applied after
            // the current work on that thread.
            Handler(Looper.getMainLooper()).post { setQuality(tag) }

            TencentIOT.getInstance().startStream(
                monitorView,
                qualityString,
                0,
                autoPlay
            )

            refreshDeviceStatus()
        }
    }

    /**
     * Sends one command over the session in BabyProTencentApp. Replies come back through
     * onCommandCallback, not as a return value.
     */
    private fun sendCommand(command: String) {
        val app = BabyProTencentApp.Companion
        TencentIOT.getInstance().sendCmdSync(app.xp2pInfo, app.sessionId, command, 0)
    }

    /**
     * Stops the stream and drops the callback, then saves a thumbnail unless the camera sleeps,
     * stops capture and speech, and clears the highlights and overlays. Removing every handler
     * message also ends the recording clock and any delayed reconnect request. Called on pause,
     * hide and release.
     */
    private fun releaseMonitor() {
        stopLiveStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        if (!isBabySleeping) {
            saveSnapshot()
        }

        stopPlaybackUi()
        marvellousUris.clear()
        hideMomentLayout()
        control!!.visibility = View.GONE
        updateDrawer(false)
        setControlsClickable(false)
        stopLoadingAnimation()
        uiHandler?.removeCallbacksAndMessages(null)
        activity?.let { AspectRatioUtil.adjustViewTo16x9(it, backgroundView) }
        monitorView?.detach()
    }

    /**
     * Persists the index under KEY_SAVE_QUALITY, the same key getSaveQuality reads, and labels
     * both quality buttons; the index must be 0 to 2 to fit resolutionLabels.
     */
    private fun setQuality(quality: Int) {
        MMKV.defaultMMKV().encode(KEY_SAVE_QUALITY, quality)
        qualityIndex = quality
        val labelRes = resolutionLabels[quality]
        actionButton!!.setText(labelRes)
        btnPlayback!!.setText(labelRes)
    }

    /**
     * 0 asks for 2K, showing the reminder dialog the first time; 1 restarts as "high" and 2 as
     * "standard". Each stops the current stream before starting the new one and saves the index
     * through showResultToast.
     */
    private fun switchResolution(resolution: Int) {
        if (isRecording) {
            activity?.let {
                val message = it.resources.getString(R.string.live_view_record_resolution_block)
                ToastUtil.showTop(it, message)
                return
            }
        }

        when (resolution) {
            0 -> {
                if (!isTipShown()) {
                    showSwitchTo2KDialog()
                } else {
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(monitorView, "super/2k", 0, autoPlay)
                    showResultToast(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }

            1 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitorView, "high", 0, autoPlay)
                showResultToast(1, R.string.live_view_switching_to_hd_please_wait)
            }

            2 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitorView, "standard", 0, autoPlay)
                showResultToast(2, R.string.live_view_switching_to_sd_please_wait)
            }
        }
    }

    /**
     * Logs an access record for the current camera; "accessDevice" by default, "intercom" from
     * speakEvent. Without a camera nothing is sent.
     */
    private fun sendAccessRequest(type: String = "accessDevice") {
        camera?.let {
            DeviceAccessUtils.commitAccess(
                activity as AppCompatActivity,
                it.deviceId,
                it.deviceType,
                it.originalUid,
                type
            )
        }
    }

    /**
     * Runs on the main looper for message 5 and applies the latest stored device data in order:
     * privacy, fence prompt, firmware state, SD card layout, playback mode and the music bubble.
     */
    private fun applyDeviceData() {
        val app = BabyProTencentApp.Companion
        val data = app.data ?: return

        setSleepViewState(TextUtils.equals("1", data.YSGN))

        if ("0" == data.FENCE) {
            // A FENCE value of "0" leads to the fence prompt checks in message 8.
            uiHandler?.sendEmptyMessage(8)
        }

        // Only the CHECK_UPDATE and CHECK_ONLINE replies carry the firmware fields; other replies
        // skip this block.
        if ("CHECK_UPDATE" == data.REQUEST_CMD || "CHECK_ONLINE" == data.REQUEST_CMD) {
            commandFlag = data.FIRMWARE

            // With FIRMWARE "1" an owner sees the update tip and a version check. Otherwise the
            // tip is hidden and sound auto-play runs once per fragment.
            if ("1" == commandFlag && permissionStatus == 0) {
                firmwareTipView!!.visibility = View.VISIBLE
                babyName?.let { name ->
                    if (name.isNotEmpty()) checkFirmwareUpdate(name)
                }
            } else {
                firmwareTipView!!.visibility = View.GONE
                if (!autoPlayDone) startAutoPlay()
            }

            if (data.VER.isNotEmpty()) {
                // The part after "/" is kept separately; the part before it is cached as the firmware version
                val version = if (data.VER.contains("/")) {
                    // For example, a VER of "100/200" stores "200" in babyName and caches "100"
                    // under the device's firmware key.
                    val namePart = data.VER.substring(data.VER.indexOf("/") + 1)
                    babyName = namePart
                    data.VER.substringBeforeLast("/")
                } else {
                    data.VER
                }
                val deviceId = app.camera?.deviceId
                CacheStore.getInstance().put("baby_firmware_version_32_$deviceId", version)

                // The prompt box is asked for only while nothing is stored under this device id,
                // with the full VER including the part after "/".
                if (TextUtils.isEmpty(PreferenceHelper.getString2(activity, camera?.deviceId))) {
                    showDeviceDialog(data.VER, data.DEVID)
                }
            }
        }

        if ("1" == data.SD_STATE || "2" == data.SD_STATE) {
            sdCardIcon!!.visibility = View.VISIBLE
            expandView!!.visibility = View.VISIBLE
            // With an SD icon, shared accounts get a 20 dp spacer and owners a 20 dp title margin.
            // Without one, shared accounts get a 45 dp spacer and owners none.
            if (permissionStatus != 0) {
                val params = expandView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                expandView!!.layoutParams = params
            } else {
                val params = titleView!!.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                titleView!!.layoutParams = params
            }
        } else {
            sdCardIcon!!.visibility = View.GONE
            if (permissionStatus != 0) {
                expandView!!.visibility = View.VISIBLE
                val params = expandView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                expandView!!.layoutParams = params
            } else {
                expandView!!.visibility = View.GONE
            }
        }

        handleSdCardState(data.SD_STATE)
        deviceState.setPlayMode(data.FM_MODE)
        deviceState.setDeadline(data.END_PLAYTIME)
        // The music bubble follows the camera's player (mp3_state 1: playing), as the other models' INFO_SEI handling.
        if (data.mp3_state == 1) {
            // Refreshes only when the song changed or the bubble is hidden. refreshPlayingMusic
            // sends CHECK_ONLINE, whose reply comes back here, so an unconditional call could
            // resend it on every reply.
            if (currentMusicName != data.mp3_name || fmButtonLayout?.visibility != View.VISIBLE) refreshPlayingMusic()
        } else {
            hideFmButton()
        }
    }

    /**
     * Saves the current frame as this device's thumbnail; loadThumbnail later shows it behind the
     * video. Nothing happens without mounted external storage.
     */
    private fun saveSnapshot() {
        if (!CommonUtils.isExternalStorageMounted()) return
        activity?.let { act ->
            val path = SimThumbnailUtils.getThumbnailFilePath(
                act,
                camera?.deviceType ?: 32,
                camera?.deviceId
            )
            TencentIOT.getInstance().snapShot(monitorView!!, path) { _, _ ->
                SimThumbnailUtils.saveThumbnail(path)
            }
        }
    }

    /**
     * Stretches the container, background and video to fill the screen, shows the thumbnail behind
     * them, switches controls, locks landscape and hides the status bar. Open firmware and update
     * dialogs are dismissed, and the saved picture scale (default 0) is applied.
     */
    private fun enterFullScreen() {
        fullscreenLayout!!.layoutParams = fullscreenLayout!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        backgroundView!!.layoutParams = backgroundView!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        monitorView!!.layoutParams = monitorView!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        loadThumbnail()
        setFullscreenState(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        landscapeDialog?.dismiss()
        firmwareDialog?.dismiss()
        setVideoScale(MMKV.defaultMMKV().decodeInt("VideoScale", 0))
    }

    /**
     * Toggles all three flags so the music card ignores both taps and focus while disabled.
     */
    private fun setCardPreviewEnabled(enabled: Boolean) {
        cardPreview!!.isEnabled = enabled
        cardPreview!!.isClickable = enabled
        cardPreview!!.isFocusable = enabled
    }

    private fun refreshPlayingMusic() {
        // Shows the bubble and asks for fresh status. Names longer than 4 characters get a fixed
        // 110 dp width, so a 5-character name scrolls inside it. An empty name leaves the previous
        // text but still clears the panel's song.
        fmButtonLayout?.visibility = View.VISIBLE
        sendCommand("CHECK_ONLINE")
        val app = BabyProTencentApp.Companion
        val musicName = if (app.data != null) {
            app.data!!.mp3_name
        } else {
            ""
        }
        currentMusicName = musicName
        if (musicName.isNotEmpty()) {
            // Long names get a fixed width so the marquee can scroll
            if (musicName.length > 4) {
                setTextWidth(curMusicView, R.dimen.dp_110)
            }
            curMusicView?.text = StringBuilder().append(resources.getString(R.string.device_playing)).append(musicName)
            enableMarquee(curMusicView)
        }
        deviceState.setSongName(musicName)
    }

    private var frameAnimation: AnimationDrawable? = null
    private var cameraButton: ImageView? = null
    var speakPermission = 0
    private var fullscreenSpeakButton: ImageView? = null
    private var qualityButton: ImageView? = null
    private var playbackButton: ButtonM? = null
    private var cameraRecordButton: ImageView? = null
    private var fullscreenAutoPlayButton: ImageView? = null
    private var floatButton2: ImageView? = null
    var isInitialized: Boolean = false
    private var fullFloatButton: ImageView? = null
    private var fullscreenVideoButton: ImageView? = null
    private var fullVideoButton: ImageView? = null
    var voicePermission = 0
    private var collapseButton: ImageView? = null
    private var resolutionCard: CardView? = null
    private var coverImageView: ImageView? = null
    private var isNewVersion = false
    private var latestVersion: String = ""
    private var recordingQuality = 4

    @SuppressLint("SourceLockedOrientationActivity")
    private fun closeFullScreen() {
        updateDrawer(false)
        val layoutParams = fullscreenLayout!!.layoutParams
        val layoutParams1: ViewGroup.LayoutParams = monitorView!!.layoutParams

        val width = resources.displayMetrics.widthPixels.toFloat()
        // The video box is sized 16:9 from the screen width; for example, 1080 px wide gives 1080
        // * 9 / 16 = 607.5, stored as 607.
        val height = resources.displayMetrics.widthPixels * 9.0f / 16.0f
        activity?.setRequestedOrientation(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        layoutParams1.width = layoutParams.width
        layoutParams1.height = layoutParams.height
        fullscreenLayout!!.layoutParams = layoutParams
        monitorView!!.layoutParams = layoutParams1
        setFullscreenState(false)

        // The update dialog deferred by checkForUpdate (isNewVersion) appears here only when
        // latestVersion equals babyName and that version is not already stored by saveVersion.
        if (isNewVersion && !TextUtils.isEmpty(latestVersion) && !TextUtils.isEmpty(babyName) && !fullScreen) {
            // 显示升级提示
            if (babyName == latestVersion && isValidDeviceName(babyName)) {
                showUpdateDialog(
                    getString(R.string.firmware_update_discover_new_version),
                    babyAge5,
                    latestVersion,
                    getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                    getString(
                        R.string.splash_screen_update_vertion_dialog_negative_button_later
                    ),
                    getString(R.string.firmware_version_no)
                )
            }
        }
    }

    private fun checkBabySleeping(): Boolean {
        // A sleeping camera refuses the action with a toast; callers return on true.
        if (isBabySleeping) {
            val activity = activity
            if (activity != null) {
                ToastUtil.showDefault(activity, getString(R.string.baby_sleeping))
            }
            return true
        }
        return false
    }

    /**
     * Each view is optional, so views never bound are skipped.
     */
    private fun setControlsClickable(enable: Boolean) {
        fullSnapshotButton?.isClickable = enable
        fullFloatButton?.isClickable = enable
        fullVideoButton?.isClickable = enable
        fullSpeakButton?.isClickable = enable
        fullscreenVideoButton?.isClickable = enable
        collapseButton?.isClickable = enable
        fullscreenAutoPlayButton?.isClickable = enable
        actionButton?.isClickable = enable
        cameraRecordButton?.isClickable = enable
        cameraButton?.isClickable = enable
        qualityButton?.isClickable = enable
        ivCapture?.isClickable = enable
        fullscreenSpeakButton?.isClickable = enable
        floatButton2?.isClickable = enable
        playbackButton?.isClickable = enable
    }

    private fun toggleRecord() {
        // Recording needs an activity and SD storage; without storage only a toast appears.
        if (activity == null) {
            return
        }

        if (!CommonUtils.isSdCardAvailable()) {
            ToastUtil.showTop(
                activity,
                getString(R.string.tips_no_sdcard)
            )
            return
        }

        if (!isRecording) {
            // lastCommand holds the video path: the file is created and the buttons switched
            // before startRecord, so a nonzero result must undo all three.
            lastCommand = FilePathUtil.getLocalVideoPath(activity, camera?.deviceId)
            FileUtils.createOrExistsFile(lastCommand)

            isRecording = true

            updateRecordButton(true, "00:00")

            if (TencentIOT.Companion.getInstance().startRecord(lastCommand) != 0) {
                ToastUtil.showCenter(
                    activity,
                    getString(R.string.toast_record_error)
                )
                FileUtils.delete(lastCommand)
                isRecording = false

                updateRecordButton(false, "")
            } else {
                val msg = Message()
                msg.what = UI_MSG_RECORDING
                msg.arg1 = 0
                // Starts the recording clock at 0 seconds; each tick schedules the next one.
                while (uiHandler?.sendMessage(msg) != true) {
                }
            }
        } else {
            isRecording = false

            // The clock is removed at once. Return 0 adds the file to the media database with a
            // success toast; any other value deletes the file with a failure toast.
            val ret = TencentIOT.Companion.getInstance().stopRecord()
            uiHandler?.removeMessages(UI_MSG_RECORDING)
            if (ret == 0) MediaFileDBUtils.onMediaAdded(lastCommand)
            if (ret == 0) {
                ToastUtil.showDefault(
                    activity,
                    activity.getResources().getString(R.string.toast_record_ok)
                )
            } else {
                FileUtils.delete(lastCommand)
                ToastUtil.showDefault(
                    activity,
                    activity.getResources().getString(R.string.toast_record_fail)
                )
            }

            updateRecordButton(false, "")
        }
    }

    /**
     * Asks the firmware popup manager for this device's prompt box and shows the firmware dialog
     * from its callback, with a missing type passed as version 0.
     */
    private fun requestFirmwareInfo(id: String, name: String) {
        val activity = activity
        if (activity != null) {
            FirmwarePopupManager.fetchPromptBox(activity, 32, id, name) { deviceId: String, title: String, type: Int?, img: String ->
                showFirmwareDialog(deviceId, title, type ?: 0, img)
            }
        }
    }

    private fun loadThumbnail() {
        // The thumbnail saved by saveSnapshot is shown only after the validity check passes.
        // runCatching discards any exception from setting the bitmap, for example when the view is
        // gone.
        val file = SimThumbnailUtils.getThumbnailFilePath(
            activity,
            camera?.deviceType ?: 32,
            camera?.deviceId
        )
        SimThumbnailUtils.checkThumbnailValid(file) { bool ->
            if (bool) {
                SimThumbnailUtils.getThumbnail(file) { bitmap ->
                    runCatching {
                        backgroundView?.setImageBitmap(bitmap)
                    }.exceptionOrNull()
                }
            }
        }
    }

    private fun loadMarvellousList() {
        // The list is cleared before the checks, so a missing device id or marvellousPermission 1
        // leaves no highlights.
        marvellousUris.clear()

        if (TextUtils.isEmpty(camera?.deviceId) || marvellousPermission == 1) {
            return
        }

        val uid = PreferenceHelper.getString(activity, "USERUID")
        val deviceId = camera?.deviceId ?: ""

        val url = UrlBuilder.buildGetUrl(
            "event/marvellous/v2/getMarvellousInfo",
            QueryParamUtil.buildMarvellousParams(deviceId, "1", "5", uid!!),
            0
        )

        if (activity == null) {
            return
        }
        OkHttp3Utils.getInstance().doGet(
            url, object : GsonObjectCallback<BabyMarvellousBean>() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(response: BabyMarvellousBean?) {
                    // 500713 sends the user to login; 1 is success. An empty list shows the
                    // placeholder and clears the background image.
                    if (response != null && 500713 == response.getIs_success()) {
                        Router.redirectToLogin(activity, true, true)
                    } else if (response != null && response.getIs_success() == 1) {
                        if (response.data.data.isEmpty()) {
                            bottomBar?.visibility = View.VISIBLE
                            muteIcon!!.setImageDrawable(null)
                            return
                        }

                        // At most 5 entries are used; an entry with no info items is skipped, and
                        // the last info item's thumbnail and secret name are decrypted.
                        val needCount = response.data.data.size.coerceAtMost(5)

                        for (i in 0 until needCount) {
                            val video = response.data.data[i].info

                            if (video.size > 0) {
                                val videoPlaceHolderUrl = video[video.size - 1].thumbnail
                                val videoKey = video[video.size - 1].secretName
                                SimFileUtils.setImageDecrypt(
                                    activity,
                                    PathConfig.MARVELLOUS_THUMBNAIL_DIR,
                                    camera?.deviceId ?: "",
                                    videoPlaceHolderUrl,
                                    videoKey
                                ) { uri: String ->
                                    marvellousUris.add(uri)
                                    // The animation is rebuilt when the callback for the last
                                    // expected entry fires.
                                    if (i == needCount - 1) {
                                        onMarvellousLoaded()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun getSaveQuality(): Pair<Int, String> {
        // Reads the saved index, 1 by default: 0 maps to "super/2k", 2 to "standard", and every
        // other value to "high".
        val quality = MMKV.defaultMMKV().decodeInt("babypro_save_quality", 1)
        val name = when (quality) {
            0 -> "super/2k"
            2 -> "standard"
            else -> "high"
        }
        return Pair(quality, name)
    }

    private fun setSoundEnabled(enable: Boolean) {
        // A shared account without voice permission (voicePermission not 0) always keeps sound on,
        // while the icon and VoiceMode still follow the requested value.
        autoPlay = if (voicePermission != 0) true else enable
        TencentIOT.Companion.getInstance().setSound(autoPlay)
        setFullscreenEnabled(enable)
    }

    /**
     * Fetches update notes for this device type. The version inside the ".zip" name is read like
     * checkFirmwareUpdate does, and each full-width bar in the notes becomes a line break. A match
     * with the given version, not already stored, shows the dialog now; otherwise isNewVersion
     * lets closeFullScreen show it later.
     */
    private fun checkForUpdate(version: String) {
        if (activity == null) {
            return
        }

        val utils = OkHttp3Utils.getInstance()
        val url = UrlBuilder.buildPostUrl("ota/ota/getOtaContent", 0)

        utils.doPost(
            url,
            RequestBodyUtils.create(QueryParamUtil.buildOtaParams("" + camera?.deviceType)),
            object : GsonObjectCallback<UpdateContentBean>() {
                var versionName: String? = null

                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(response: UpdateContentBean?) {
                    if (response == null) {
                        return
                    }

                    // 500713 sends the user to login; only 1 reads the data.
                    if (500713 == response.is_success) {
                        Router.redirectToLogin(activity, true, true)
                    } else if (1 == response.is_success) {
                        val data = response.data ?: return

                        if (data.versionNum.contains(".zip")) {
                            versionName = data.versionNum.substring(
                                data.versionNum.indexOf(".") + 1,
                                data.versionNum.indexOf(".zip")
                            )
                        }

                        if (!TextUtils.isEmpty(data.content)) {
                            babyAge5 = data.content.replace("\uff5c", "\n")

                            if (!fullScreen && !TextUtils.isEmpty(
                                    version
                                ) && !TextUtils.isEmpty(versionName) && TextUtils.equals(
                                    version, versionName
                                ) && isValidDeviceName(version)
                            ) {
                                // 显示升级提示
                                showUpdateDialog(
                                    activity.getString(R.string.firmware_update_discover_new_version),
                                    babyAge5,
                                    versionName,
                                    activity.getString(R.string.firmware_download_final),
                                    activity.getString(
                                        R.string.dialog_permission_cancel
                                    ),
                                    activity.getString(
                                        R.string.firmware_version_no
                                    )
                                )
                            } else {
                                isNewVersion = true
                            }
                        }
                    }
                }
            })
    }

    /**
     * Reads the shared-account settings JSON: any nonzero value in a field becomes 1, meaning
     * refused. An empty or null string sets all four to 0.
     */
    private fun applySettings(json: String?) {
        if (!TextUtils.isEmpty(json)) {
            val entity = Gson().fromJson(
                json, SetPermissionBean::class.java
            )
            this.mp3Position = if (entity.music == 0) 0 else 1
            this.marvellousPermission = if (entity.marvellous == 0) 0 else 1
            this.speakPermission = if (entity.allowSpeak == 0) 0 else 1
            this.collectPermission = if (entity.collect == 0) 0 else 1
        } else {
            this.mp3Position = 0
            this.marvellousPermission = 0
            this.speakPermission = 0
            this.collectPermission = 0
        }
    }

    private fun openSettings() {
        // Shared accounts get a toast and no settings screen.
        if (this.permissionStatus != 0) {
            val activity = this.activity ?: return
            ToastUtil.showTop(
                activity, getString(R.string.account_authorization)
            )
            return
        }
        setLoadingState(false)

        val args = Bundle()
        args.putString("deviceName", this.camera?.name ?: "")
        args.putString(
            "deviceId",
            this.camera?.deviceId ?: ""
        )
        args.putInt("permissionStatus", this.permissionStatus)
        args.putInt("babyVoicePermission", this.voicePermission)

        // Request code 1 matches onActivityResult, which applies a renamed device name.
        ActivityNavigator.startActivityForResult2(
            this.getActivity(),
            BabyProTencentSettingActivity::class.java, args, 1
        )

        // Right after the launch, the opening flag is cleared, sound is forced on and the drawer
        // closed.
        resetAfterSettings()
        TencentIOT.Companion.getInstance().setSound(true)
        updateDrawer(false)
    }

    private fun registerWatchTime() {
        // When the watch-time check reports true, refreshDevice posts NeedRefresh and finishes the
        // activity.
        WatchTimeUtils.checkWatchTimeAllowed(deviceName) { allowed ->
            if (allowed) {
                refreshDevice()
            }
        }
    }

    private fun stopLoadingAnimation() {
        // The reference is cleared so a later start builds a new animation.
        frameAnimation?.stop()
        frameAnimation = null
    }

    /**
     * The auto-reload layout bound in createView; many paths hide it while the loading or state
     * layouts take over.
     */
    private var control: ConstraintLayout? = null
    private var fullScreenState = false
    private var statusFlag = false
    private var babyState = 0
    private var isSoundOn = true
    private var cachedValue = ""

    private val resolutionIds = intArrayOf(
        R.string.baby_monitor_resolution_2k, R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    private val fmControlPanel = FmControlPanel()

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        // 隔天打开此页面，清除旧值
        val lastCallTime = SpUtils.getString2(context, camera?.deviceId)
        if (lastCallTime != DateUtil.getTodayDate()) {
            SpUtils.putString(context, camera?.deviceId, "")
        }
    }

    override fun createView(): View {
        // Registers with EventBus only once, since registering twice throws.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // uiHandler is created before any step below can post to it.
        uiHandler = Handler(Looper.getMainLooper(), handlerCallback)
        resolutionItems = arrayOf(requireContext().getString(R.string.baby_fullscreen_scale), "16:9")
        camera = BabyProTencentApp.getCamera()
        if (!Settings.canDrawOverlays(requireContext())) { // 悬浮窗权限判断
            // registerForActivityResult must be called while the fragment is being created, so the
            // overlay launcher is registered here and only when permission is missing; with
            // permission, the receiver is registered at once.
            intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleOverlayResult(this, result)
            }
        } else {
            registerFloatWindowReceiver()
        }
        // An existing rootView is reused, keeping its bound views.
        if (rootView == null) rootView = View.inflate(context, R.layout.babyprotencent_fragment_device_unfullscreen, null)
        bindViews()                 // 1、绑定视图
        bindFullScreenViews()       // 2、全屏视图
        initDeviceInfo()            // 3、设备信息设置
        control = rootView?.findViewById(R.id.autoReload)
        control?.setOnClickListener { noOp(it) }
        AspectRatioUtil.adjustViewTo16x9(context, fullscreenLayout)
        AspectRatioUtil.adjustViewTo16x9(context, backgroundView)
        // The loading layout shows until the first frame or state change replaces it; listeners
        // are attached after the views, and initPlayer sets the command callback and starts the
        // auto timer.
        setLoadingState(true)
        bindClickListeners()        // 设置控件的点击监听
        setFullscreenEnabled(false)
        initPlayer()
        return rootView!!
    }

    /**
     * newWidthDp is a dimension resource id, read through getDimensionPixelSize; the view must sit
     * in a ConstraintLayout because its params are cast to that type.
     */
    fun setTextWidth(view: TextView?, newWidthDp: Int) {
        if (view != null) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(newWidthDp)
            view.layoutParams = layoutParams
        }
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding releases the stream and removes both callbacks. Showing registers them again,
        // reloads the thumbnail, checks watch time and picks a layout from babyState: -1003
        // initial, 0 offline, anything else online after 500 ms.
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            releaseMonitor()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
        } else {
            HappyMusicApp.getMp3Info()
            BabyProTencentApp.registerStatusCallback(deviceStatusCallback)
            TencentIOT.getInstance().registerCallback(commandCallback)
            loadThumbnail()
            registerWatchTime()

            val state = camera?.babyState
            when {
                state == -1003 -> {
                    showInitialState()
                }
                state == 0 -> {
                    showOfflineState()
                }
                else -> {
                    // 延迟500毫秒后刷新在线状态
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(500)
                        showOnlineState()
                    }
                }
            }

            applySound(isSoundOn)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // While hidden, onHiddenChanged handles showing, so resume does nothing here. The online
        // layout starts without the 500 ms delay used when the fragment is shown.
        if (isHidden) return
        HappyMusicApp.getMp3Info()
        BabyProTencentApp.registerStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        loadThumbnail()
        registerWatchTime()

        when (camera?.babyState) {
            -1003 -> {
                showInitialState()
            }
            0 -> {
                showOfflineState()
            }
            else -> {
                showOnlineState()
            }
        }

        // 设备声音状态
        applySound(isSoundOn)
    }

    override fun onPause() {
        super.onPause()
        // While hidden the stream is already released by onHiddenChanged, so pause skips the work.
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()
        releaseMonitor()
        // The state is set before the callbacks are removed, so onResume shows the initial state.
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
    }

    override fun destroy() {
        // runCatching absorbs the error from unregistering a receiver that is no longer
        // registered; the flag stops a second attempt.
        if (floatReceiverRegistered) {
            activity?.let { runCatching { it.unregisterReceiver(FloatWindowReceiver.instance) } }
            floatReceiverRegistered = false
        }
        BabyProTencentApp.stopTencentService()
    }

    /**
     * Fence dialog callback: closes it and opens the virtual fence screen.
     */
    override fun onNoMoreRemind(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        ActivityUtils.startActivity(context, BabyProTencentVirtualFenceActivity::class.java, null)
    }

    /**
     * Storing false under BABYPRO_TENCENT makes message 8 skip the fence prompt from now on.
     */
    override fun onSet(dialog: DialogFragment) {
        dialog.dismiss()
        isFirstLoad = false
        SpUtils.putBoolean(context, "BABYPRO_TENCENT", false)
    }

    override fun onConfirm(dialog: DialogFragment, btnSettingPageId: Int) {
        dialog.dismiss()
        // Page 0 opens the firmware update screen for this device. Page 1 reruns the version check
        // with latestVersion, only when FIRMWARE is "1" and the account is the owner.
        when (btnSettingPageId) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putString("BEAT", "")
                ActivityUtils.startActivity(context, BabyProTencentFirmwareUpdateActivity::class.java, bundle)
            }
            1 -> {
                if (!TextUtils.isEmpty(commandFlag) && !TextUtils.isEmpty(latestVersion)
                    && "1" == commandFlag && permissionStatus == 0) {
                    checkFirmwareUpdate(latestVersion!!)
                }
            }
        }
    }

    private fun initDeviceInfo() {
        // Falls back to "<productId>/<deviceName>" when the app has no connection info; for
        // example, an empty value with product p and device d gives "p/d".
        var deviceId = BabyProTencentApp.getXp2pInfo()
        if (deviceId.isEmpty()) deviceId = "${camera?.productId}/${camera?.deviceName}"
        babyName = deviceId
        permissionStatus = camera?.permissionStatus ?: 0
        babyState = camera?.babyVoicePermission ?: 0
        titleView!!.text = camera?.name ?: getString(R.string.baby_monitor_pro) // 设备备注名称
        fullDeviceNameView!!.text = camera?.name ?: getString(R.string.baby_monitor_pro) // 全屏时的备注名称
        deviceName = camera?.settings
        titleView!!.isSingleLine = true // 标题单行显示
        titleView!!.isSelected = true
        fullDeviceNameView!!.isSingleLine = true
        fullDeviceNameView!!.isSelected = true

        // 设置权限状态
        drawerLayout!!.setPermissionStatus(!(permissionStatus != 0 && !TextUtils.equals("0", camera?.permissionControl)))
        // Shared accounts lose the setting label and sleep icon, get a 45 dp spacer, see playback
        // only when permissionReview is "0", lose the pad without control permission, and have
        // their permissions read from the settings JSON.
        if (permissionStatus != 0) {
            leftLabel!!.visibility = View.GONE
            closeIcon!!.visibility = View.GONE

            expandView!!.visibility = View.VISIBLE
            val layoutParams = expandView!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_45)
            expandView!!.layoutParams = layoutParams
            playbackSettingView!!.visibility = if (TextUtils.equals("0", camera?.permissionReview)) View.VISIBLE else View.GONE
            if (!TextUtils.equals("0", camera?.permissionControl)) {
                controlView!!.visibility = View.GONE
            }
            applySettings(deviceName)
        } else {
            // 延迟500毫秒显示
            leftLabel?.postDelayed({ showLeftLabel(this) }, 500)
            closeIcon?.postDelayed({ refreshMicIcon(this) }, 500)
            expandView?.postDelayed({ hideTipView(this) }, 500)
        }

        if (arguments == null) return
        val bundle = requireArguments()
        // The age comes from newInstance's bundle and is used by the fence prompt in message 8.
        babyAge = bundle.getString("babyAge")
    }

    /**
     * While recording, the quality and record buttons are disabled. Only the full-screen or the
     * normal controls are updated, depending on fullScreen.
     */
    private fun updateRecordButton(isRecording: Boolean, date: String?) {
        // Both record buttons follow the flag, whatever the current orientation.
        ivQuality!!.isEnabled = !isRecording
        fullVideoRecordButton!!.isEnabled = !isRecording
        if (fullScreen) {
            fullRecordTimeText!!.text = date
            fullRecordLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullVideoRecordButton!!.setImageResource(if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
        } else {
            deviceStateTextView!!.text = date
            lowerBar!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            ivQuality!!.setImageResource(if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress)
        }
    }

    private fun showResultToast(state: Int, messageResId: Int) {
        // Saves and labels the quality before the switching toast, so the buttons show the new
        // choice at once.
        this.setQuality(state)
        context?.let { ToastUtil.showTop(it, it.resources.getString(messageResId)) }
    }

    // 保存画面比例，并调整画面及控件边距
    private fun setVideoScale(index: Int) {
        // Index 0 is the full-screen scale label and 1 is "16:9", matching resolutionItems. Both
        // video views get the ratio, and the side margins become 10 dp for 16:9 and 48 dp
        // otherwise.
        MMKV.defaultMMKV().encode("VideoScale", index)
        scaleButton!!.text = resolutionItems!![index]
        backgroundView?.let {
            AspectRatioUtils.applyAspectRatio(requireContext(), it, R.id.monitor_top, index)
        }
        monitorView?.let {
            AspectRatioUtils.applyAspectRatio(requireContext(), it, R.id.monitor_top, index)
        }
        bottomControlLayout?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = CommonUtils.dp2px(context, if (index == 1) 10.0f else 48.0f)
            it.layoutParams = layoutParams
        }
        controlView?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = CommonUtils.dp2px(context, if (index == 1) 10.0f else 48.0f)
            it.layoutParams = layoutParams
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with RESULT_OK and a non-empty deviceName renames the titles and the
        // camera.
        if (data == null) return
        val extras = data.extras ?: return
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                val name = extras.getString("deviceName")
                if (!TextUtils.isEmpty(name)) {
                    titleView!!.text = name
                    titleView!!.isSingleLine = true
                    titleView!!.isSelected = true
                    fullDeviceNameView!!.text = name
                    camera?.name = name ?: ""
                }
            }
        }
    }

    var babyAge4 = ""
    var captureMode = ""

    // Hides the extra controls and regroups the remaining ones while the simplified mode is on
    fun applyElderlyMode() {
        // The settings entry is made invisible, keeping its space, while the other extras are
        // removed from the layout. In elderly mode the control bar is rebuilt with the record,
        // speak and menu buttons in that order, and the full-screen button is hidden.
        val elderlyMode = ElderlyModeStore.isElderlyMode()
        settingLayout?.visibility = if (elderlyMode) View.INVISIBLE else View.VISIBLE
        sleepCardView?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        fullVideoRecordButton?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        fullSnapshotButton?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        closeIcon?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        ivVideo?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        if (elderlyMode) {
            monitorControlLayout?.removeAllViews()
            monitorControlLayout?.addView(ivQuality)
            monitorControlLayout?.addView(ivCapture)
            monitorControlLayout?.addView(fullScreenMenuIcon)
            fullScreenButton?.visibility = View.GONE
        }
    }

    /**
     * Shares the noticeDialog slot with the update dialog, so whichever appears first blocks the
     * other; the slot is not cleared here.
     */
    fun showNoticeDialog(
        title: String, message: String,
        positiveText: String, negativeText: String
    ) {
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(context) || noticeDialog != null) return
        noticeDialog = SetFenceDialog.newInstance(title, message, positiveText, negativeText, this)
        noticeDialog?.isCancelable = false
        noticeDialog?.show(parentFragmentManager, "noticeDialog")
        hasNewVersion = false
    }

    override fun onCancel(dialogFragment: DialogFragment, which: Int) {
        // The dialog is handled through dismiss() for every button. Only which == 0 goes on to the
        // firmware check.
        dialogFragment.dismiss()
        if (which != 0) return
        val data = BabyProTencentApp.data ?: return
        // VER is split at the first "/": for example, "30000000/abc" gives the number 30000000 and
        // the link "abc".
        var ver = data.VER
        if (TextUtils.isEmpty(ver)) return
        var firmwareUrl = ""
        if (ver.contains("/")) {
            firmwareUrl = ver.substringAfter("/")
            ver = ver.substringBefore("/")
        }
        try {
            // The firmware dialog needs a numeric part above the constant and a non-empty link; a
            // non-numeric part is caught and ignored.
            if (ver.toInt() > 20220826 && !TextUtils.isEmpty(firmwareUrl)) {
                showFirmwareDialog(firmwareUrl)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        // All taps need a context; without one the tap is dropped.
        val context = context ?: return

        when (v.id) {
            // Both record buttons refuse while asleep, then ask for storage; the companion
            // callback sets the action and calls onCapturePermissionResult.
            R.id.bt_videoRecord, R.id.btn_full_videoRecord -> {
                if (checkBabySleeping()) return
                captureMode = "videoRecord"
                PermissionHelper.requestStorage(activity, object : PermissionHelper.ResultCallback {
                    override fun onResult(granted: Boolean) = onVideoRecordPermission(this@BabyProTencentDeviceFragment, granted)
                })
            }

            R.id.bt_picture, R.id.btn_full_snapshot -> {
                if (checkBabySleeping()) return
                captureMode = "picture"
                PermissionHelper.requestStorage(activity, object : PermissionHelper.ResultCallback {
                    override fun onResult(granted: Boolean) = onPicturePermission(this@BabyProTencentDeviceFragment, granted)
                })
            }

            R.id.bt_speak, R.id.btn_full_speak -> {
                // speakPermission other than 0 refuses intercom. Both speak buttons then run the
                // same permission result, after a one-second delay.
                if (speakPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (!checkBabySleeping()) {
                    if (PermissionHelper.hasMicrophonePermission(context)) {
                        startSpeaking()
                    } else {
                        PermissionHelper.requestMicrophone(activity, object : PermissionHelper.ResultCallback {
                            override fun onResult(granted: Boolean) {
                                if (v.id == R.id.bt_speak)
                                    onMicPermission(this@BabyProTencentDeviceFragment, granted)
                                else
                                    onFullMicPermission(this@BabyProTencentDeviceFragment, granted)
                            }
                        })
                    }
                }
            }

            R.id.bt_voice, R.id.btn_local_voice -> {
                // The portrait voice button needs an active, awake camera; the full-screen button
                // skips both checks but still needs voice permission.
                if (v.id == R.id.bt_voice) {
                    if (!isBabyActive()) return
                }

                if (voicePermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }

                if (v.id == R.id.bt_voice) {
                    if (!checkBabySleeping()) {
                        applySound(!autoPlay)
                    }
                } else {
                    applySound(!autoPlay)
                }
            }

            R.id.btn_menu_reset -> {
                // Reset and fence act only while the drawer is open, which is when updateDrawer
                // has set isAudioEnabled to false.
                if (isAudioEnabled) return
                if (checkBabySleeping()) return
                if (!isBabyActive()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                sendCommand("SET_MOTOR_RESET")
                ToastUtil.showTop(context, getString(R.string.baby_menu_reset_tips))
            }

            R.id.btn_menu_fence -> {
                if (isAudioEnabled) return
                if (permissionStatus != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (checkBabySleeping()) return
                if (!isBabyActive()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                if (BabyProTencentApp.data == null) {
                    refreshDeviceStatus()
                } else if ("0" == BabyProTencentApp.data!!.FENCE_ACTIVITY) {
                    showFenceDialog()
                } else {
                    sendCommand("SET_MOTOR_BACK")
                    ToastUtil.showTop(context, getString(R.string.baby_menu_fence_tips))
                }
            }

            R.id.iv_light -> {
                if (permissionStatus != 0 && "0" != camera?.permissionControl) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (camera == null || !isBabyActive()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                // Without device data the tap only refreshes; otherwise it opens or closes the
                // drawer, flipping isAudioEnabled.
                when (BabyProTencentApp.data) {
                    null -> refreshDeviceStatus()
                    else -> updateDrawer(isAudioEnabled)
                }
            }

            R.id.iv_sleep -> {
                if (isBabyActive()) showSleepModeDialog(true)
            }

            R.id.float_window, R.id.full_float_window -> {
                if (!Settings.canDrawOverlays(activity)) {
                    showFloatWindowPermissionDialog()
                } else {
                    openFloatWindow()
                }
            }

            R.id.tv_device_state01 -> {
                if (isBabyActive()) showSleepModeDialog(false)
            }

            R.id.tv_playback_setting -> {
                if (BabyProTencentApp.data == null) {
                    refreshDeviceStatus()
                    return
                }
                // SD state "1" means no card and "2" a card fault; only other states open
                // playback, after stopping recording and intercom.
                when (BabyProTencentApp.data!!.SD_STATE) {
                    "1" -> ToastUtil.showDefault(context, resources.getString(R.string.playback_no_sdcard))
                    "2" -> ToastUtil.showDefault(context, resources.getString(R.string.sd_exception))
                    else -> {
                        prepareForPlayback()
                        // When isMicOn is set, startSpeaking toggles intercom once more before
                        // playback opens.
                        if (isMicOn) startSpeaking()
                        ActivityUtils.startActivity(context, BabyProTencentPlayBackActivity::class.java, null)
                    }
                }
            }

            R.id.full_screen -> {
                // The menu icon is reset and the drawer closed before the layout goes full screen.
                fullScreenMenuIcon!!.setImageResource(R.drawable.babypro_menu_unselect)
                fullScreen = true
                updateDrawer(false)
                enterFullScreen()
            }

            R.id.fullback_video -> exitFullscreen()

            R.id.quality_change -> {
                if (!isBabyActive()) return
                if (isRecording) {
                    ToastUtil.showTop(context, context.resources.getString(R.string.live_view_record_resolution_block))
                    return
                }
                if (activity != null && activity!!.isFinishing) return

                // A second tap closes the popup; otherwise it opens anchored to the title bar with
                // the current quality, and shows after 200 ms.
                if (ResolutionPopupHelper.getOrCreate(context).isShowing()) {
                    ResolutionPopupHelper.getOrCreate(context).dismiss()
                } else {
                    ResolutionPopupHelper.getOrCreate(context)
                        .createPopup("32", menuAnchorLayout, fullscreenLayout, qualityIndex) { selectedIndex ->
                            onPopupResolutionSelected(this, selectedIndex)
                        }
                        .scheduleShow(200)
                }
            }

            R.id.qualitychange_bt -> {
                if (isRecording) {
                    ToastUtil.showTop(context, context.resources.getString(R.string.live_view_record_resolution_block))
                    return
                }
                if (activity != null && activity!!.isFinishing) return

                if (ResolutionDialogHelper.getOrCreate(context).isShowing()) {
                    ResolutionDialogHelper.getOrCreate(context).dismissDialog()
                } else if (activity != null && !activity!!.isFinishing && activity != null && !activity!!.isDestroyed) {
                    ResolutionDialogHelper.getOrCreate(context)
                        .setDevice(qualityIndex, "32")
                        .setListener(object : ResolutionListener {
                            override fun onResolutionSelected(index: Int) = onDialogResolutionSelected(this@BabyProTencentDeviceFragment, index)
                        })
                        .showResolutionMenu()
                }
            }

            R.id.card_sleep -> {
                // The tap is throttled through the sleep card; the music card below uses the same
                // view for its check.
                if (FastClickUtils.isFastClickSlow(sleepCardView!!, true)) return
                setLoadingState(false)
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putInt("deviceType", 32)
                ActivityUtils.startActivity(activity, BelreDexActivity::class.java, bundle)
            }

            R.id.card_fm -> {
                // mp3Position 1 is a shared account without music permission.
                if (mp3Position == 1) {
                    ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                if (checkBabySleeping()) return
                if (FastClickUtils.isFastClickSlow(sleepCardView!!, true)) return
                if (isBabyActive()) {
                    setLoadingState(false)
                    val bundle = Bundle()
                    bundle.putInt("permissionStatus", permissionStatus)
                    if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
                        HappyMusicApp.setupIotDevice(BabyProTencentApp.musicList, camera)
                        HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
                        ActivityUtils.startActivity(context, HappyMusicDetailActivity::class.java, bundle)
                    } else {
                        bundle.putString("deviceId", camera?.deviceId)
                        ActivityUtils.startActivity(context, BabyProTencentNurseryRhymesActivity::class.java, bundle)
                    }
                } else {
                    ToastUtil.showTop(context, getString(R.string.camera_connet))
                }
            }

            R.id.videoScale -> {
                // An open dialog is closed and then reopened with the saved scale, so the dialog
                // always starts from the current choice.
                if (ResolutionDialogHelper.getOrCreate(context).isShowing()) {
                    ResolutionDialogHelper.getOrCreate(context).dismissDialog()
                }
                ResolutionDialogHelper.getOrCreate(context)
                    .setDevice(MMKV.defaultMMKV().decodeInt("VideoScale", 0), "")
                    .setListener(object : ResolutionListener {
                        override fun onResolutionSelected(index: Int) = onVideoScaleSelected(this@BabyProTencentDeviceFragment, index)
                    })
                    .showCustomResolutions(resolutionItems!![0], resolutionItems!![1], "")
            }

            R.id.iv_back -> refreshDevice()
            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape leaves fullscreen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen()
        } else {
            exitFullscreen()
        }
    }

    fun releaseResources() {
        // Releases the stream, music state, service and dialogs. The recording clock is removed,
        // device data cleared, a sticky RetryState(true) posted, and EventBus unregistered last.
        releaseMonitor()
        HappyMusicApp.reset()
        val iotInstance = TencentIOT.getInstance()
        iotInstance.stopService(babyAge2 ?: "")

        context?.let {
            ResolutionDialogHelper.getOrCreate(it).dismissDialog()
            ResolutionPopupHelper.getOrCreate(it).dismiss()
        }

        landscapeDialog?.dismiss()
        firmwareDialog?.dismiss()

        dismissLoadingDialog()
        // UI_MSG_RECORDING is dropped so a pending one cannot run after release.
        uiHandler?.removeMessages(UI_MSG_RECORDING)
        BabyProTencentApp.updateData(null)
        EventBus.getDefault().postSticky(RetryState(true))
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousList()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        camera!!.name = messageEvent.text
        titleView!!.text = camera?.name
        fullDeviceNameView!!.text = camera?.name
        titleView!!.isSingleLine = true
        titleView!!.isSelected = true
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    override fun render() {
        // Called when a frame is drawn: frameState becomes 0, and message 661 takes down the ring
        // or overlay when either isPlaybackPaused or isSpeakerOn is set.
        frameState = 0
        if (isPlaybackPaused || isSpeakerOn) {
            uiHandler?.sendEmptyMessage(661)
        }
    }

    override fun start(surface: Surface) {
    }


    // ==================== Members the parts above call (written from their callers) ====================

    private var isDrawerHidden = true
    /**
     * Aliases the menu icon, control bar, background and video views, plus the speaker flag, under
     * the names other members use.
     */
    private val recordIcon: ImageView? get() = fullScreenMenuIcon
    private val toolbarLayout: LinearLayout? get() = monitorControlLayout
    private val muteIcon: ImageView? get() = backgroundView
    private val tencentMonitor: TencentMonitor? get() = monitorView
    private val isPlayingFlag: Boolean get() = isSpeakerOn
    /**
     * Set by openSetting and cleared by resetAfterSettings; isSettingOpening reads it to skip a
     * second open.
     */
    private var isSettingOpen = false
    /**
     * True after registerFloatWindowReceiver; destroy unregisters only while it is set.
     */
    private var floatReceiverRegistered = false

    private fun onPrimaryCallback() = refreshPlayingMusic()
    private fun onSecondaryCallback() = refreshDeviceStatus()
    private fun getShareStatus() = marvellousPermission
    private fun getCollectStatus() = collectPermission
    private fun setTalking(talking: Boolean) {
        // Toggles only on a mismatch, so asking for the current state does nothing.
        if (isSpeaking != talking) speakEvent()
    }
    private fun showNoDeviceData() = ToastUtil.showDefault(activity, getString(R.string.camera_connet))
    private fun isCameraConnected() = isConnected
    private fun isSettingOpening() = isSettingOpen
    private fun openSetting() {
        isSettingOpen = true
        openSettings()
    }
    private fun onMenuSelected(index: Int) = onDirectionClick(index)
    private fun reportStatus1003() = showOfflineState()
    private fun reportDeviceOnline() {
        // Marks the link up, queries the device, then restarts the stream on the main thread.
        isConnected = true
        queryDeviceInfo()
        // Connected again (the live view restarts the service when it comes back from another screen): the live
        // stream starts on the new connection.
        lifecycleScope.launch(Dispatchers.Main) { startLiveStream() }
    }
    private fun reportOtherStatus() = reconnectDevice()
    private fun setPrivacyMode(on: Boolean) = setSleepViewState(on)
    /**
     * Posts message 5 only; applyDeviceData re-reads the stored data and no command is sent.
     */
    private fun refreshDeviceStatus() = uiHandler?.sendEmptyMessage(5)
    private fun showSleepView() = showSleepingState()
    private fun hideSleepView() {
        babyStateLayout?.visibility = View.GONE
        fullscreenLayout?.visibility = View.VISIBLE
    }
    private fun initControlView() = setControlListeners()
    private fun initMenuView() = controlMenuView?.setOnControlListener(menuSelectListener)
    private fun toggleControlBar() = toggleControls()
    private fun showMenuAndRefresh() = showGuide()
    private fun resetControlState() {
        isConnecting = false
        connectedLayout?.visibility = View.GONE
    }
    private fun openChangeRoute() = changeRouteOta()
    private fun isGuideShown() = ElderlyModeStore.isElderlyMode()
    private fun setFullscreenLayout() = setFullscreenState(true)
    /**
     * Keeps isFullScreen and fullScreen in step, since updateSpeakIcon reads one and the other
     * methods read the other.
     */
    private fun setFullscreenState(on: Boolean) {
        isFullScreen = on
        applyFullscreenState(on)
    }
    private fun rotateScreen(degrees: Float) {
        // Only 90 gives landscape; any other angle gives portrait.
        activity?.requestedOrientation = if (degrees == 90f) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    private fun exitFullscreen() = closeFullScreen()
    private fun clearSnapshotState() {
        deviceImage?.setImageResource(R.drawable.simcam_window_picture_nonpress)
    }
    private fun applySound(on: Boolean) {
        // Stores the speaker flag that render() checks, then applies the sound through
        // setSoundEnabled.
        isSpeakerOn = on
        setSoundEnabled(on)
    }
    private fun showConnectingLayout() {
        connectedLayout?.visibility = View.VISIBLE
        control?.visibility = View.GONE
    }
    /**
     * The camera's deviceName is the key handed to the speech calls.
     */
    private fun getDeviceKey(): String? = camera?.deviceName
    private fun setLoadingState(on: Boolean) {
        connectedLayout?.visibility = if (on) View.VISIBLE else View.GONE
    }
    private fun resetLiveState() {
        // Gives the next connection its three reconnect attempts and clears the loading state.
        reconnectCount = 0
        resetControlState()
    }
    private fun stopConnectTimers() {
        connectTimer.stop()
        cameraTimer.stop()
    }
    private fun stopLiveStream() = TencentIOT.getInstance().stopStream()
    private fun stopPlaybackUi() {
        if (isRecording) toggleRecord()
        if (isSpeaking) speakEvent()
    }
    private fun hideMomentLayout() {
        momentAnimation?.stop()
        bottomBar?.visibility = View.GONE
    }
    private fun checkFirmwareUpdate(version: String) {
        // Stores the version that closeFullScreen and page 1 of onConfirm compare against, then
        // queries the server.
        latestVersion = version
        checkFirmwareUpdate()
    }
    private fun startAutoPlay() {
        // Runs once per fragment until autoPlayDone is reset; sound comes on only when autoPlay is
        // true.
        autoPlayDone = true
        if (autoPlay) applySound(true)
    }
    // The backend's firmware prompt box for this camera (as Baby2's requestFirmwarePopup), shown through its callback.
    private fun showDeviceDialog(version: String, deviceId: String) = requestFirmwareInfo(version, deviceId)
    private fun showFirmwareDialog(url: String) =
        showFirmwareDialog(camera?.deviceId ?: "", "", 0, url)
    private fun enableMarquee(view: TextView?) = setMarqueeText(view)
    private fun showUpdateDialog(title: String, content: String?, version: String?, confirm: String, cancel: String, noVersion: String) {
        showNoticeDialog(version, null, null, title, content, null)
    }
    private fun onMarvellousLoaded() {
        // Copies the loaded links into the list the animation reads, then rebuilds it.
        wonderfulMomentList.clear()
        wonderfulMomentList.addAll(marvellousUris)
        loadMomentAnimation()
    }
    private fun resetAfterSettings() {
        // Clears the opening guard and forces sound on when returning from settings.
        isSettingOpen = false
        applySound(true)
    }
    private fun startSpeaking() = speakEvent()
    // The listeners need the bound views, so they are attached from createView.
    private fun bindClickListeners() {
        initListeners()
        setupDrawerCallback()
    }
    private fun initPlayer() {
        // commandCallback must be set here before any startLiveStream registers it; the auto timer
        // starts with the fragment.
        commandCallback = onCommandCallback
        startAutoTimer()
    }
    private fun prepareForPlayback() = stopPlaybackUi()

    /**
     * Static helpers that take the fragment and reach its private members, used by dialog, popup
     * and permission callbacks.
     */
    companion object {

        fun getPopupView(fragment: BabyProTencentDeviceFragment) = fragment.popupView
        fun setPopupView(fragment: BabyProTencentDeviceFragment, popup: BasePopupView?) {
            fragment.popupView = popup
        }
        fun setFenceEnabled(fragment: BabyProTencentDeviceFragment, enabled: Boolean) {
            // Clears the fence dialog slot; the enabled value is not read.
            fragment.setFenceDialog = null
        }
        fun onResetState(fragment: BabyProTencentDeviceFragment) = fragment.refreshDevice()
        fun updateBabyAge(fragment: BabyProTencentDeviceFragment, command: String) = fragment.sendCommand(command)
        fun updateStreamState(fragment: BabyProTencentDeviceFragment, loading: Boolean) = fragment.setLoadingState(loading)
        private fun hideTipView(page: BabyProTencentDeviceFragment) {
            page.expandView?.visibility = View.GONE
        }
        fun onPopupResolutionSelected(fragment: BabyProTencentDeviceFragment, index: Int) = fragment.switchResolution(index)
        fun onDialogResolutionSelected(fragment: BabyProTencentDeviceFragment, index: Int) = fragment.switchResolution(index)
        fun onVideoScaleSelected(fragment: BabyProTencentDeviceFragment, index: Int) = fragment.setVideoScale(index)
        // captureAction is set before the result is handled, so the matching capture runs on
        // grant.
        fun onVideoRecordPermission(fragment: BabyProTencentDeviceFragment, granted: Boolean) {
            fragment.captureAction = "videoRecord"
            fragment.onCapturePermissionResult(granted)
        }
        fun onPicturePermission(fragment: BabyProTencentDeviceFragment, granted: Boolean) {
            fragment.captureAction = "picture"
            fragment.onCapturePermissionResult(granted)
        }
        fun onMicPermission(fragment: BabyProTencentDeviceFragment, granted: Boolean) = fragment.onSpeakPermissionResult(granted)
        fun onFullMicPermission(fragment: BabyProTencentDeviceFragment, granted: Boolean) = fragment.onSpeakPermissionResult(granted)
        private fun noOp(view: View) {
        }

        fun setSpeaking(fragment: BabyProTencentDeviceFragment, speaking: Boolean) {
            fragment.hasNewVersion = speaking
        }

        // Registers the float-window receiver after the overlay settings screen returns, whatever
        // the result.
        fun handleOverlayResult(fragment: BabyProTencentDeviceFragment, result: ActivityResult) {
            fragment.registerFloatWindowReceiver()
        }

        fun updateSize(fragment: BabyProTencentDeviceFragment, width: Int, height: Int) {
            fragment.showResultToast(width, height)
        }

        fun setBabyAge2(fragment: BabyProTencentDeviceFragment, babyAge: String?) {
            fragment.babyAge5 = babyAge
        }

        fun setDrawerHidden(fragment: BabyProTencentDeviceFragment, hidden: Boolean) {
            fragment.isAudioEnabled = hidden
        }

        fun setResolutionMode(fragment: BabyProTencentDeviceFragment, mode: Int) {
            fragment.resolutionMode = mode
        }

        fun setRecording(fragment: BabyProTencentDeviceFragment, recording: Boolean) {
            fragment.autoPlayDone = recording
        }

        fun updateSpeakState(fragment: BabyProTencentDeviceFragment, enabled: Boolean) {
            fragment.setSleepViewState(enabled)
        }

        fun onFormatSdCard(fragment: BabyProTencentDeviceFragment) {
            fragment.sendCommand("FORMAT_SDCARD")
        }
        private val babyAge = "babyAge"
        // Same key as the literal read in getSaveQuality, so saved and restored quality match.
        private const val KEY_SAVE_QUALITY = "babypro_save_quality"
        // Differs from every other message code here, so removeMessages(UI_MSG_RECORDING) stops
        // only the recording clock.
        private const val UI_MSG_RECORDING = 91

        // 延迟执行的函数，用于显示左侧提示
        private fun showLeftLabel(page: BabyProTencentDeviceFragment) {
            page.leftLabel?.setVisibility(View.VISIBLE)
        }

        // 延迟执行的函数，用于显示麦克风图标
        private fun refreshMicIcon(page: BabyProTencentDeviceFragment) {
            // The mic icon stays hidden whenever ElderlyModeStore.isElderlyMode() returns true.
            page.closeIcon?.setVisibility(if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE)
        }

        // The age stored here is read by initDeviceInfo and used for the fence prompt.
        fun newInstance(babyAge: String?): BabyProTencentDeviceFragment {
            val fragment = BabyProTencentDeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
