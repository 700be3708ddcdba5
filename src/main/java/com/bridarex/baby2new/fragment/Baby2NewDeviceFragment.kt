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
import c.b_2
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
import com.bridarex.baselib.util.ViewUtil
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
import kotlinx.coroutines.g_2
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.libpag.PAGImageView

/**
 * Live-view screen for a Tencent IoT camera. It renders the stream into a TencentMonitor and
 * reacts to device status, command and SEI callbacks.
 */
class Baby2NewDeviceFragment : BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    companion object {
        /**
         * A null babyAge is stored as-is under the "babyAge" argument key.
         */
        fun newInstance(babyAge: String?): Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var titleText: TextView? = null
    private var permissionStatus: Int = 0
    private var deviceStateText: TextView? = null
    private var babyGuardCard: CardView? = null
    private var deviceStateText2: TextView? = null
    private var babyVoicePermission: Int = 0
    private var cameraContainer: LinearLayout? = null
    private var deviceNameSubView: TextView? = null
    private var fmParlorCheck: AppCompatImageView? = null
    private var tutorialText: TextView? = null
    private var fmCard: CardView? = null
    private var babyGuardLoadView: AppCompatImageView? = null
    private var musicCheckText: TextView? = null
    private var modeCard: CardView? = null
    private var pagImageView: PAGImageView? = null
    private var modeTitleText: TextView? = null
    private var modeCard2: CardView? = null
    private var babyGuardText: TextView? = null
    private var featureTextView: MarqueeTextView? = null
    private var playCard: CardView? = null
    private var babyGuardTopText: TextView? = null
    private var modeIcon: AppCompatImageView? = null
    private var sdStateView: View? = null
    private var babyType: BabyType? = null
    private var pictureLayout: CardView? = null
    private var updateVersionDialog: UpdateVersionDialog? = null

    /*宝宝年龄*/
    private var babyAge: String? = null
    private var connectTipView: TextView? = null
    private var isBusy = false
    private var babyGuardStateText: TextView? = null
    private var deviceId: String? = null
    private var hintView2: TextView? = null
    private var autoReloadLayout: ConstraintLayout? = null
    private var changeRouteView: TextView? = null
    private var doubleClickLayout: RelativeLayout? = null
    private var playbackSettingText: TextView? = null
    private var bottomLayout: LinearLayout? = null
    private var fullTemperatureText: TextView? = null
    private var scrollView: ScrollView? = null
    private var portraitTitleLayout: RelativeLayout? = null
    private var firmwareVersion: String? = null
    private var speechJob: g_2? = null
    private var fmButtonLayout: RelativeLayout? = null
    private var findLayout: LinearLayout? = null
    private var fmButtonLayout2: RelativeLayout? = null
    private var progressView: CricleProgressBarTextView? = null
    private var portraitControlLayout: RelativeLayout? = null
    private var hintLayout: RelativeLayout? = null
    private var shareType: Int = 0
    private var controlPanel: ConstraintLayout? = null
    private var controlView: ControlView? = null
    private var fullscreenLayout: ConstraintLayout? = null
    private var monitorView: TencentMonitor? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var controlHintView: TextView? = null
    private var fmControlView: ControlMenuView? = null
    private var fullRecordTimeText: TextView? = null
    private var hintView: AppCompatImageView? = null
    private var fenceButton: AppCompatTextView? = null
    private var closeButton: AppCompatImageView? = null
    private var fullPlaybackText: AppCompatTextView? = null
    private var speakButton2: AppCompatImageView? = null
    private var countDownDialog: Dialog? = null
    private var rootView: View? = null
    private var closeButton2: AppCompatImageView? = null
    private var sdFormatDialog: Dialog? = null
    private var aloneModeCard: CardView? = null
    private var firmwareImageView: AppCompatImageView? = null

    /*SD卡弹窗*/
    private var sdCardPromptDialog: Dialog? = null
    private var fullSnapshotButton: AppCompatImageView? = null
    private var sdCardIcon: ImageView? = null
    private var containerView: AppCompatImageView? = null
    private var fullRecordLayout: RelativeLayout? = null
    private var animationDrawable: AnimationDrawable? = null
    private var fullFloatButton: AppCompatImageView? = null
    private var fullHumidityText: TextView? = null
    private var collectStatus: Int = 0
    private var fullBackButton: AppCompatImageView? = null
    private var cancelButton: ButtonM? = null
    private var retryCount: Int = 0
    private var backButton: ImageView? = null
    private var cancelFullscreenButton: ButtonM? = null
    private var progressCount: Int = 0
    private var speakButton: ImageView? = null
    private var babyGuardTitleText: TextView? = null
    private var cameraState: Int = 0
    private var lightButton: ImageView? = null
    private var fullHumidityText2: TextView? = null
    private var lastStatusText: String? = null
    private var portraitTalkIcon: ImageView? = null
    private var isLandscape = false
    lateinit var activityLauncher: b_2<Intent>
    private var backButton2: AppCompatImageView? = null
    private var deviceName: String? = null
    private var ageOptions: Array<String>? = null
    private var firmwareDialog: FirmwareUpdateDialog? = null

    /*设备对象*/
    private var camera: IOTCamera? = null
    private var streamQuality: String? = null
    private var fullVideoScaleButton: ButtonM? = null
    private var popupView: BasePopupView? = null
    private var rootLayout: ConstraintLayout? = null
    private var tipText: String? = null
    private var coverImage: ImageView? = null
    private var bottomControlLayout: ConstraintLayout? = null
    private var handler: Handler? = null
    private var coverImageView: AppCompatImageView? = null
    private var babyImage: ImageView? = null
    private var isTalkStopped = false
    private var imageView: AppCompatImageView? = null
    private var hasNewFirmware = false
    private var autoTimerCount: Int = 0
    private var fullVoiceButton: ImageView? = null
    private var fromSettings = false
    private var statusText: TextView? = null
    private var fullRecordButton: AppCompatImageView? = null
    private var deviceStateText3: TextView? = null
    private var babyGuardStateText2: TextView? = null
    private var babySleeping = false
    private var babyGuardTitleText2: TextView? = null
    private var audioEnabled = false
    private var imageText2: TextView? = null
    private var isRecording = false
    private var fullscreenTitleBar: RelativeLayout? = null

    /*画质*/
    private val resolutions = intArrayOf(
        R.string.baby_monitor_resolution_3k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )
    private var localVideoPath = ""
    /**
     * Indexes both the resolutions array and the cases in switchResolution: 0 is "super/3k", 1 is
     * "high", 2 is "standard". The default of 1 starts on the middle entry.
     */
    private var resolutionIndex = 1
    private var captureMode = ""
    private val tencentTimer = TencentTimer()
    private var isDrawerClosed = true
    private var autoPlay = true
    /**
     * Wrapped in a synchronized list so concurrent adds and clears are serialized; release()
     * empties it.
     */
    private val logList: MutableList<String> = Collections.synchronizedList(ArrayList<String>())
    private val autoTimer = TencentTimer()
    private var checkedPosition = -1
    private var funcName = ""
    private val controlHelper = FmControlPanel()
    private var babyStateText = ""
    private var channel = 4

    private val confirmCallback: () -> Unit = { onConfirm() }

    private val cancelCallback: () -> Unit = { onCancel() }

    // Album and settings entries react on the first click of a multi-click sequence
    private val multiClickListener = object : ClickUtils.OnMultiClickListener(10) {
        override fun onBeforeTriggerClick(v: View, count: Int) {
            if (v.id == R.id.rl_picture) {
                // A shareType of 1 blocks the album with a toast before any click counting
                // applies.
                if (shareType == 1) {
                    ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                // Only the first click of a sequence opens the album, so repeated taps within one
                // sequence start it once.
                if (1 == count) {
                    setPlayCardEnabled(false)
                    setDrawerVisible(false)
                    val bundle = Bundle()
                    bundle.putString("deviceId", camera?.deviceId)
                    bundle.putInt("permissionStatus", permissionStatus)
                    bundle.putInt("collect", collectStatus)
                    bundle.putInt("deviceType", 30)
                    bundle.putString("flag", "baby2new-tencent")
                    ActivityNavigator.startActivity(context, BabyAlbumActivity::class.java, bundle)
                }
            } else if (v.id == R.id.rl_setting) {
                // Settings open only for permissionStatus 0; any other value ignores the tap
                // without feedback.
                if (permissionStatus != 0) {
                    return
                }
                if (context == null) {
                    return
                }
                if (1 == count) {
                    // With no cached device info yet, the tap triggers a reconnect instead of
                    // opening the player.
                    if (Baby2NewApp.getDeviceInfo() == null) {
                        reconnect()
                        return
                    }
                    if (isConnected()) {
                        if (!isBusy) {
                            openMusicPlayer()
                        }
                    } else {
                        ToastUtil.showTop(context, getString(R.string.camera_connet))
                    }
                }
            }
        }

        // All handling happens in onBeforeTriggerClick; reaching the full click count does nothing
        // extra.
        override fun onTriggerClick(v: View) {
        }
    }

    private val itemSelectedCallback: (Int) -> Unit = { position -> onItemSelected(position) }

    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }

    // Keeps a dialog on screen for five seconds
    private val countDownTimer = object : CountDownTimer(5000L, 1000L) {
        override fun onFinish() {
            countDownDialog?.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // The dialog is created on the first tick only. If it is dismissed early, its callback
            // clears the field, so the next tick shows it again until onFinish.
            if (countDownDialog == null) {
                countDownDialog = CommonDialog.showCountDownDialog(context) { countDownDialog = null }
            }
        }
    }

    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            // Only 1003 and 1004 are handled explicitly. Every other status takes the disconnect
            // path and sets babyState to -1004.
            when (status) {
                1003 -> {
                    camera?.babyState = -1003
                    // Launched on Main so the view updates in getBabyState run on the UI thread,
                    // whichever thread reports the status.
                    lifecycleScope.launch(Dispatchers.Main) { getBabyState() }
                }

                1004 -> {
                    camera?.babyState = 1004
                    onSettingsReturn()
                }

                else -> {
                    camera?.babyState = -1004
                    lifecycleScope.launch(Dispatchers.Main) { disconnectStatus() }
                }
            }
        }
    }

    /*设备消息|指令回调*/
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, bytes: ByteArray?, length: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are cached as device info. Message 5 then lets the handler react
            // on its own thread.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.setDeviceInfo(requestCmd)
                handler?.sendEmptyMessage(5)
            }
        }

        override fun onDeviceMsgArrived(id: String?, bytes: ByteArray?, length: Int) {
            if (bytes != null) {
                val data = String(bytes)
                // The substring test only gates parsing. JSONObject and getString throw if the
                // text is not JSON or the key is absent. A value of "1" opens the drawer; anything
                // else closes it.
                if (data.contains("YSGN")) {
                    val json = JSONObject(data)
                    val func = json.getString("YSGN")
                    setDrawerOpen("1" == func)
                }
            }
        }

        // One SEI string can match several branches below, and each branch is chosen by substring.
        // Any exception, including from the final JSONObject parse, is printed and ends handling
        // of that string, so later branches are skipped.
        override fun onInfoSEI(info: String?) {
            if (info.isNullOrEmpty())
                return

            try {
                if (info.contains("privete")) {
                    val msg = Gson().fromJson(info, DeviceMsg::class.java)
                    setDrawerOpen(msg.privete == "1")
                }

                // Message 6 carries the state fields as strings in a Bundle. The handler reads
                // them from msg.data, not msg.obj.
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

                // Both "hum" and "tmp" must appear. The parsed DeviceMsg is passed whole in
                // msg.obj under message 8.
                if (info.contains("hum") && info.contains("tmp")) {
                    val msg = Gson().fromJson(info, DeviceMsg::class.java)
                    val message = Message()
                    message.what = 8
                    message.obj = msg
                    handler?.sendMessage(message)
                }

                val json = JSONObject(info)
                if (json.has("REQUEST_CMD")) {
                    val cmd = json.getString("REQUEST_CMD")
                    if (cmd == "GET_MP3_PLAYINFO") {
                        Baby2NewApp.setDeviceInfo(info)
                        // The cached MP3 play info is broadcast on Main with code 4.
                        lifecycleScope.launch(Dispatchers.Main) { broadcastMsg(4) }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A non-zero permissionStatus shows an authorization toast instead of opening settings.
     * Without a context, nothing happens at all.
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
        // Request code 1 identifies this launch when the result comes back.
        startActivityForResult(intent, 1)

        hideHint()
        // Sound is enabled and the drawer hidden only after the settings activity has been
        // requested.
        TencentIOT.getInstance().setSound(true)
        setDrawerVisible(false)
    }

    private fun loadThumbnail() {
        // Device type falls back to 30, the same value the album entry passes as deviceType. A
        // null deviceId is passed through unchanged.
        val path = SimThumbnailUtils.getThumbnailPath(context, camera?.deviceType ?: 30, camera?.deviceId)
        // The bitmap is loaded only when the thumbnail file exists. A missing file leaves the
        // cover untouched.
        SimThumbnailUtils.checkExists(path) { exists ->
            if (exists) {
                SimThumbnailUtils.loadBitmap(path) { bitmap -> onThumbnailLoaded(bitmap) }
            }
        }
    }

    /**
     * Tears down the live view. fullscreenLayout is dereferenced with !!, so this must only run
     * after the views are bound.
     */
    private fun release() {
        stopTimer()
        // The command callback is unregistered before the stream stops. After that, no new SEI or
        // command messages can reach the handler.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        if (!isTalkStopped) {
            stopTalk()
        }
        // The stream stops only after the timer is stopped and the talk session, if still active,
        // is ended.
        stopStream()
        logList.clear()
        hideHint()
        fullscreenLayout!!.visibility = View.GONE
        setDrawerVisible(false)
        setDrawerOpen(false)
        releaseAnimation()
        // A null token removes every pending callback and message. It runs after the callback is
        // gone, so nothing re-queues work.
        handler?.removeCallbacksAndMessages(null)
        if (context != null) {
            ViewUtil.clear(context, coverImageView)
        }
        monitorView?.detach()
    }

    /**
     * Safe to call repeatedly; the field is cleared after stopping.
     */
    private fun releaseAnimation() {
        animationDrawable?.stop()
        animationDrawable = null
    }

    private fun switchResolution(index: Int) {
        // While recording, switching is refused with a toast and the stream is left running.
        if (isRecording) {
            context?.let {
                ToastUtil.showTop(it, it.resources.getString(R.string.live_view_record_resolution_block))
                return
            }
        }
        // Each case stops the current stream before starting the new one, so only one stream is
        // active. An index outside 0..2 changes nothing.
        when (index) {
            0 -> {
                // Without 3K support, the FHD dialog is shown and the current stream keeps
                // playing.
                if (!isSupport3k()) {
                    showFhdDialog()
                } else {
                    TencentIOT.getInstance().stopStream()
                    // The quality string and autoPlay flag go straight to startStream; the 0
                    // argument is the same for all three qualities.
                    TencentIOT.getInstance().startStream(monitorView, "super/3k", 0, autoPlay)
                    showToastWithScale(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }

            1 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitorView, "high", 0, autoPlay)
                showToastWithScale(1, R.string.live_view_switching_to_hd_please_wait)
            }

            2 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitorView, "standard", 0, autoPlay)
                showToastWithScale(2, R.string.live_view_switching_to_sd_please_wait)
            }
        }
    }
}
