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
import launcher.ActivityLauncher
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
import kotlinx.coroutines.g_2
import kotlinx.coroutines.launch
import org.json.JSONObject

class BabyProTencentDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    SetFenceDialog.FenceDialogListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    companion object {
        /**
         * babyAge may be null and is stored in the arguments under the key "babyAge".
         */
        fun newInstance(babyAge: String?): BabyProTencentDeviceFragment {
            val fragment = BabyProTencentDeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var rootView: View? = null
    private var pictureCard: CardView? = null
    private var deviceIcon: ImageView? = null
    private var backButton: ImageView? = null
    private var ivQuality: ImageView? = null
    private var ivCapture: ImageView? = null
    private var ivVideo: ImageView? = null
    private var ivRecord: ImageView? = null
    private var ivTalk: ImageView? = null
    private var ivVoice: ImageView? = null
    private var fmButtonLayout: RelativeLayout? = null
    private var fullBackButton: ImageView? = null
    private var sdCardIcon: ImageView? = null
    private var fullCaptureButton: ImageView? = null
    private var fullRecordButton: ImageView? = null
    private var fullQualityIcon: ImageView? = null
    private var fullTalkButton: ImageView? = null
    private var titleView: TextView? = null
    private var deviceNameView: TextView? = null
    private var temperatureView: TextView? = null
    private var humidityView: TextView? = null
    private var curMusicView: TextView? = null
    private var playbackSettingView: TextView? = null
    private var deviceStateTextView: TextView? = null
    private var wifiOfflineSizeView: TextView? = null
    private var fullDeviceNameView: TextView? = null
    private var samplingDialog: Dialog? = null
    private var loadingDialog: Dialog? = null
    private var bottomBar: RelativeLayout? = null
    private var settingLayout: RelativeLayout? = null
    private var fullScreenTitleLayout: RelativeLayout? = null
    private var menuAnchorLayout: RelativeLayout? = null
    private var controlPanel: ConstraintLayout? = null
    private var monitorView: TencentMonitor? = null
    private var fullVoiceButton: ImageView? = null
    private var fullMenuButton: ImageView? = null
    private var floatWindowButton: ImageView? = null
    private var fullScreenButton: ImageView? = null
    private var closeIcon: ImageView? = null
    private var backgroundView: ImageView? = null
    private var lowerBar: RelativeLayout? = null
    private var fullRecordTimeText: TextView? = null
    private var confirmButton: ButtonM? = null
    private var cancelButton: ButtonM? = null
    private var fullScreen = false
    private val resolutionNames = intArrayOf(
        R.string.baby_monitor_resolution_2k, R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )
    private var resolutionLabels: Array<String>? = null
    private var camera: IOTCamera? = null
    private var actionButton: ButtonM? = null
    private var bottomControlLayout: ConstraintLayout? = null
    private var sleepLayout: ConstraintLayout? = null
    private var mp3Name = ""
    private var sleepMode = false
    private var isSpeakerOn = false
    private var isMicOn = false
    private var isRecording = false
    private var isPlaybackPaused = false
    private var hasNewVersion = false
    private var mp3Position = 0
    /**
     * Index into resolutionNames, valid range 0 to 2. The default 1 selects
     * baby_monitor_resolution_1080.
     */
    private var resolutionIndex = 1
    private var sleepState = 0
    private var melodyId = ""
    private var sleepCardView: CardView? = null
    private var guideCardView: CardView? = null
    private var coverView: View? = null
    private var updateVersionDialog: UpdateVersionDialog? = null
    private var autoPlayDone = false
    private var deviceName: String? = null
    private var connectedLayout: ConstraintLayout? = null
    private var bottomLayout: RelativeLayout? = null
    private var monitorControlLayout: LinearLayout? = null
    private var scrollView: ScrollView? = null
    private var babyName: String? = null
    private var babyStateLayout: LinearLayout? = null
    private var proLoadingView: CricleProgressBarTextView? = null
    private val cameraTimer = TencentTimer()
    private var recordSeconds = 0
    private var controlView: ControlView? = null
    private var autoPlay = true
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var controlMenuView: ControlMenuView? = null
    private var isFirstLoad = true
    private var leftOptionView: AppCompatTextView? = null
    private var rightOptionView: AppCompatTextView? = null
    /**
     * Each single call on this list is synchronized, but iterating over it still needs a manual
     * lock on the list.
     */
    private val commandQueue: MutableList<String> = Collections.synchronizedList(ArrayList<String>())
    private var loadingAnimation: AnimationDrawable? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private var retryCount = 0
    private var connectCount = 0
    private var firmwareVersion: String? = null
    private var firstVisible = true
    private var setFenceDialog: SetFenceDialog? = null
    private var intentLauncher: ActivityLauncher<Intent>? = null
    private var commandFlag: String? = null
    private var firmwareUpdateDialog: FirmwareUpdateDialog? = null
    private var babyAge: String? = null
    private var popupView: BasePopupView? = null
    private var newVersion: String? = null
    private var uiHandler: Handler? = null
    private val connectTimer = TencentTimer()
    private var frameState = -1
    private var currentVolume = 0
    private var displayText: TextView? = null
    private var localVideoView: TextView? = null
    private var lastCommand = ""
    private var fullRecordLayout: RelativeLayout? = null
    private val deviceState = FmControlPanel()
    private var lastSpeakFlag = ""
    private var resolutionMode = 4
    private var coroutineTask: g_2? = null

    private val primaryCallback: () -> Unit = { onPrimaryCallback() }

    private val secondaryCallback: () -> Unit = { onSecondaryCallback() }

    // Single clicks on the album and setting entries are handled before the multi-click trigger.
    private val multiClickListener = object : ClickUtils.OnMultiClickListener(10) {
        override fun onBeforeTriggerClick(v: View, count: Int) {
            if (v.id == R.id.rl_picture) {
                // This check runs before the count test, so the no-permission toast appears on
                // every tap, not just the first.
                if (getShareStatus() == 1) {
                    ToastUtil.show(mActivity, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                if (1 == count) {
                    // Recording and talking are stopped before the album opens, so neither keeps
                    // running behind the new activity.
                    setRecording(false)
                    setTalking(false)
                    val bundle = Bundle()
                    bundle.putString("deviceId", camera?.deviceId)
                    bundle.putInt("permissionStatus", getPermissionStatus())
                    bundle.putInt("collect", getCollectStatus())
                    bundle.putInt("deviceType", 32)
                    bundle.putString("flag", "babypro-tencent")
                    ActivityNavigator.startActivity(mActivity, BabyAlbumActivity::class.java, bundle)
                }
            } else if (v.id == R.id.rl_setting) {
                // Settings open only when the permission status is 0. Any other value ignores the
                // tap without a message.
                if (getPermissionStatus() != 0) {
                    return
                }
                if (mActivity == null) {
                    return
                }
                if (1 == count) {
                    if (BabyProTencentApp.getDeviceData() == null) {
                        showNoDeviceData()
                        return
                    }
                    if (isCameraConnected()) {
                        // This guard stops a second settings screen from opening while one is
                        // already opening.
                        if (!isSettingOpening()) {
                            openSetting()
                        }
                    } else {
                        ToastUtil.showTop(mActivity, getString(R.string.camera_connet))
                    }
                }
            }
        }

        // The tenth quick tap adds nothing; the first tap of the series has already done the work.
        override fun onTriggerClick(v: View) {
        }
    }

    private val menuSelectListener: (Int) -> Unit = { onMenuSelected(it) }

    private val handlerCallback = Handler.Callback { message -> handleUiMessage(message) }

    /**
     * The state stored on the camera is 1004 for status 1004, -1003 for 1003 and -1004 for every
     * other value. Reporting for 1003 and the other statuses is launched on Dispatchers.Main.
     * Since it runs in lifecycleScope, it is cancelled and skipped once the fragment lifecycle is
     * destroyed.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            when (status) {
                1003 -> {
                    camera?.setBabyState(-1003)
                    lifecycleScope.launch(Dispatchers.Main) {
                        reportStatus1003()
                    }
                }

                1004 -> {
                    camera?.setBabyState(1004)
                    reportDeviceOnline()
                }

                else -> {
                    camera?.setBabyState(-1004)
                    lifecycleScope.launch(Dispatchers.Main) {
                        reportOtherStatus()
                    }
                }
            }
        }
    }

    private val onCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, type: Int) {
        }

        // Only commands that pass CommandUtil.isValid update the shared device data. Message 5 is
        // then posted, and is dropped while uiHandler is still null.
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isValid(requestCmd)) {
                BabyProTencentApp.updateDeviceData(requestCmd)
                uiHandler?.sendEmptyMessage(5)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, type: Int) {
            if (data != null) {
                // The payload is decoded as UTF-8. The key is parsed only when the text contains
                // "YSGN". Privacy mode is on only for the exact string "1".
                val msg = String(data, Charsets.UTF_8)
                // "YSGN" carries the privacy mode flag
                if (msg.contains("YSGN")) {
                    setPrivacyMode("1" == JSONObject(msg).getString("YSGN"))
                }
            }
        }

        override fun onInfoSEI(sei: String?) {
            // Null or empty SEI is ignored. One SEI string can match several branches below, and
            // each one parses it again. Any parse error is caught and logged, so a malformed SEI
            // does not escape the callback.
            if (sei != null && sei.length != 0) {
                try {
                    if (sei.contains("privete")) {
                        val msg = Gson().fromJson(sei, DeviceMsg::class.java)
                        setPrivacyMode(msg.privete == "1")
                    }
                    // Both "hum" and "tmp" must appear. The parsed DeviceMsg travels to the UI
                    // handler as message 6.
                    if (sei.contains("hum") && sei.contains("tmp")) {
                        val message = Message()
                        message.what = 6
                        message.obj = Gson().fromJson(sei, DeviceMsg::class.java)
                        uiHandler?.sendMessage(message)
                    }
                    if (sei.contains("GET_MP3_PLAYINFO")) {
                        BabyProTencentApp.updateDeviceData(sei)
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
     * Entering sleep mode clears mp3_state in the shared device data before the sleep view is
     * shown. Leaving it posts message 661 only when the sleep layout is visible; otherwise nothing
     * happens.
     */
    private fun setSleepViewState(sleepMode: Boolean) {
        this.sleepMode = sleepMode
        if (sleepMode) {
            val data = BabyProTencentApp.getDeviceData()
            if (data != null) {
                data.mp3_state = 0
            }
            lifecycleScope.launch(Dispatchers.Main) {
                showSleepView()
            }
        } else {
            val layout = sleepLayout
            if (layout != null && layout.visibility == View.VISIBLE) {
                uiHandler?.sendEmptyMessage(661)
            }
        }
    }

    /**
     * Synchronized so that calls from different threads cannot interleave, and the three queries
     * always go out in this order.
     */
    @Synchronized
    private fun queryDeviceInfo() {
        sendCommand("CHECK_ONLINE")
        sendCommand("GetAIMode")
        sendCommand("GET_MP3_PLAYINFO")
    }

    /**
     * setSingleLine(true) comes after maxLines and leaves a single line, which a marquee needs.
     * The scroll starts only while the view is selected.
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
     * Every view is dereferenced with !!, so this must run after all views are bound; any view
     * left null throws here.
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
        ivTalk!!.setOnClickListener(this)
        monitorView!!.setOnSurfaceRenderListener(this)
        ivVoice!!.setOnClickListener(this)
        fullBackButton!!.setOnClickListener(this)
        fullCaptureButton!!.setOnClickListener(this)
        fullRecordButton!!.setOnClickListener(this)
        pictureCard!!.setOnClickListener(this)
        fullTalkButton!!.setOnClickListener(this)
        playbackSettingView!!.setOnClickListener(this)
        setFullScreen(false)
        floatWindowButton!!.setOnClickListener(this)
        fullVoiceButton!!.setOnClickListener(this)
        fullScreenButton!!.setOnClickListener(this)
        closeIcon!!.setOnClickListener(this)
        confirmButton!!.setOnClickListener(this)
        cancelButton!!.setOnClickListener(this)
        fullMenuButton!!.setOnClickListener(this)
        sleepCardView!!.setOnClickListener(this)
        guideCardView!!.setOnClickListener(this)
        bottomLayout!!.setOnClickListener(this)
        connectedLayout!!.setOnClickListener(this)
        monitorControlLayout!!.isFocusable = false
        leftOptionView!!.setOnClickListener(this)
        rightOptionView!!.setOnClickListener(this)
        wifiOfflineSizeView!!.setOnClickListener(this)
        // View holds a single click listener, so this replaces the fragment listener set on
        // pictureCard above; taps on the card reach only the multi-click listener.
        pictureCard!!.setOnClickListener(multiClickListener)
        settingLayout!!.setOnClickListener(multiClickListener)
        initControlView()
        initMenuView()
        // The monitor gets its own listener rather than the fragment, so a tap on the video
        // toggles the control bar.
        monitorView!!.setOnClickListener { toggleControlBar() }
    }
}
