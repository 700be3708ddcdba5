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
import com.bridarex.baby2.bean.UpdateContentBean
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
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
import kotlinx.coroutines.g_2
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject

/**
 * Device page of the Tencent IoT baby camera.
 */
class Baby2DeviceFragment() : BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {
    var aiModeText: TextView? = null
    var isPaused: Boolean = false
    var sleepState: Int = 0
    var heartRateLabel: TextView? = null
    var isMonitoring: Boolean = false
    var playbackSetting: TextView? = null
    var breathRateLabel: TextView? = null
    var collectEnabled: Boolean = false
    var resolutionStateTips: TextView? = null
    var heartRateLabelLandscape: TextView? = null
    var allowSpeak: Boolean = false
    var breathRateLabelLandscape: TextView? = null
    var permissionStatus: Int = 0
    var monitorLayout: RelativeLayout? = null
    var heartRate: TextView? = null
    var hintText: TextView? = null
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
    var fullscreenPending: Boolean = false
    var bottomLayout: RelativeLayout? = null
    var deviceId: String? = null
    var coroutineScope: g_2? = null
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
    var lastHeartTime: Long = 0
    var btnMenu: ImageView? = null
    var fullScreenLayout: RelativeLayout? = null
    var btnFullSnapshot: ImageView? = null
    var heartTimerView: TextView? = null
    var loadingAnimation: AnimationDrawable? = null
    var btnFullSpeak: ImageView? = null
    var btnQuality: ButtonM? = null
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
    var scaleOptions: Array<String>? = null
    var babyAge2: String? = null
    var btnFullFloat: ImageView? = null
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
    var handler: Handler? = null
    var breathState: TextView? = null
    var isLandscape: Boolean = false
    var deviceState: TextView? = null
    var isMuted: Boolean = false
    val resolutionStringIds = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )
    var babyAge: String = ""
    var qualityMode: Int = 1
    var captureType: String = ""
    val autoTimer = TencentTimer()
    var isDeviceReady: Boolean = true
    var isMicMuted: Boolean = true
    /**
     * The synchronized wrapper guards single calls from several threads. Iterating still needs a
     * synchronized block on the list.
     */
    val logList: MutableList<String> = Collections.synchronizedList(ArrayList<String>())
    val progressTimer = TencentTimer()
    var autoTimerCount: Int = -1
    var recordPath: String = ""
    val deviceStateManager: FmControlPanel = FmControlPanel()
    var recordPathValue: String = ""
    var babyMode: Int = 4

    private val onPlayCallback: () -> Unit = {
        openMusicPlay()
    }

    val onStopCallback: () -> Unit = {
        stopPlay()
    }

    // Needs 10 taps in a row; the actions only run on the first tap.
    private val itemClickCallback: ClickUtils.OnMultiClickListener = object :
        ClickUtils.OnMultiClickListener(10) {
        // Each tap before the tenth lands here with its running count, and onTriggerClick is
        // empty, so every action for these two views happens in this method.
        override fun onBeforeTriggerClick(view: View, count: Int) {
            if (view.id == R.id.rl_picture) {
                // This check comes before the count check, so a user with accessLevel 1 gets the
                // no-permission toast on every tap, not only the first.
                if (accessLevel == 1) {
                    ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                    return
                }

                // Only the first tap of a series opens the album, so repeated taps don't stack
                // album screens.
                if (1 == count) {
                    setDrawerState(false)
                    applyDrawerState(false)
                    val bundle = Bundle()
                    bundle.putString("deviceId", camera?.deviceId)
                    bundle.putInt("permissionStatus", permissionStatus)
                    bundle.putInt("collect", collectStatus)
                    bundle.putInt("deviceType", 30)
                    bundle.putString("flag", "baby2-tencent")
                    ActivityNavigator.startActivity(context, BabyAlbumActivity::class.java, bundle)
                }
            } else if (view.id == R.id.rl_setting) {
                // Taps are ignored without a message unless permissionStatus is 0. openSetting
                // repeats this check but shows a toast.
                if (permissionStatus != 0) {
                    return
                }
                if (context == null) {
                    return
                }
                if (1 == count) {
                    // A missing account is handled before the online check, so an offline device
                    // without an account still goes to handleNoAccount.
                    if (Baby2App.getAccount() == null) {
                        handleNoAccount()
                        return
                    }
                    // Settings open only while the device is online and no recording is in
                    // progress.
                    if (isDeviceOnline()) {
                        if (!isRecordingInProgress()) {
                            openSetting()
                        }
                    } else {
                        ToastUtil.showTop(context, getString(R.string.camera_connet))
                    }
                }
            }
        }

        override fun onTriggerClick(view: View) {
        }
    }

    private val onControlCallback: (Int) -> Unit = {
        sendDirection(it)
    }

    /**
     * Message codes posted in this class: 5 means a request command was saved, 6 carries a breath
     * value in arg1, and 8 carries a DeviceMsg in obj.
     */
    var handlerCallback = Handler.Callback { msg -> handleUiMessage(msg) }

    // Shows the network tip dialog while counting down and closes it when the time is up.
    private val countDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        // updateDialog is created on the first tick only; later ticks see it non-null and add no
        // second dialog.
        override fun onTick(millisUntilFinished: Long) {
            if (updateDialog == null) {
                updateDialog = CommonDialog.showWifiStatusDialog(context) {
                    reconnectDevice()
                }
            }
        }

        override fun onFinish() {
            // Runs about 5 s after start. The safe call covers a countdown that ended without a
            // dialog.
            updateDialog?.dismiss()
        }
    }

    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        // 1003 is stored as -1003, 1004 as 1004, and any other code as -1004. The UI refresh is
        // posted to Dispatchers.Main, while onDeviceOnline runs on the callback's own thread.
        override fun status(statusCode: Int) {
            when (statusCode) {
                1003 -> {
                    camera?.babyState = -1003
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

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(devId: String?, buf: ByteArray?, userData: Int) {}

        // Commands that are not JSON are dropped. The command is saved before message 5 is sent,
        // so the handler reads the latest one.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.saveRequestCommand(requestCmd)
                handler?.sendEmptyMessage(5)
            }
        }

        override fun onDeviceMsgArrived(devId: String?, buf: ByteArray?, userData: Int) {
            if (buf != null) {
                val msg: String = String(buf, Charsets.UTF_8)
                if (msg.contains("YSGN")) {
                    // getString coerces numbers, so both "YSGN":"1" and "YSGN":1 count as on. Any
                    // other value counts as off.
                    updateRecordingState("1" == JSONObject(msg).getString("YSGN"))
                }
            }
        }

        override fun onInfoSEI(sei: String?) {
            if (sei == null) return
            try {
                val jsonObject = JSONObject(sei)
                if (jsonObject.has("privete")) {
                    // "1" turns recording state on; any other value turns it off.
                    updateRecordingState(jsonObject.getString("privete") == "1")
                }
                if (jsonObject.has("breath")) {
                    if (!TextUtils.isEmpty(jsonObject.getString("breath"))) {
                        val msg: Message = Message()
                        msg.what = 6
                        // toInt throws on a non-integer breath value. The catch below then also
                        // skips the hum/tmp and music checks for this SEI.
                        msg.arg1 = jsonObject.getString("breath").toInt()
                        // If handler is still null, the message is dropped.
                        if (handler != null) {
                            handler!!.sendMessage(msg)
                        }
                    }
                }
                // Both hum and tmp must be present. The whole SEI string is then mapped to
                // DeviceMsg, not just these two keys.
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
                    Baby2App.saveRequestCommand(sei)
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshMusicPlayInfo()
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
        if (context == null) {
            return
        }
        // The device type is sent as a string. If camera is null, "" + null gives the text "null".
        OkHttp3Utils.getInstance().postAsync(
            UrlBuilder.build("ota/ota/getOtaContent", 0),
            DeviceApiSigner.sign(QueryParamUtil.deviceTypeParams("" + camera?.deviceType)),
            object : GsonObjectCallback<UpdateContentBean>() {
                var versionName: String? = null

                // A network failure is ignored: no dialog and no tip.
                override fun onFailed(call: Call, e: IOException) {
                }

                override fun onSuccess(bean: UpdateContentBean?) {
                    if (bean == null) {
                        return
                    }
                    // 500713 sends the user to login; any status other than 500713 or 1 is
                    // ignored.
                    if (500713 == bean.is_success) {
                        Router.toLogin(context, true, true)
                    } else if (1 == bean.is_success) {
                        val data = bean.data ?: return
                        // The version sits between the first "." and ".zip" of the file name.
                        if (data.versionNum.contains(".zip")) {
                            versionName = data.versionNum.substring(
                                data.versionNum.indexOf(".") + 1,
                                data.versionNum.indexOf(".zip")
                            )
                        }
                        // Empty release notes show neither the dialog nor the tip.
                        if (!TextUtils.isEmpty(data.content)) {
                            // Each full-width vertical bar in the notes becomes a line break.
                            updateContent = data.content.replace("\uff5c", "\n")
                            // The dialog needs four things: no upgrade running, a non-empty
                            // version, a server version equal to the device version, and
                            // shouldShowUpdate. In every other case only the tip icon is shown.
                            if (!isFirmwareUpgrading() && !TextUtils.isEmpty(version)
                                && !TextUtils.isEmpty(versionName) && TextUtils.equals(version, versionName)
                                && shouldShowUpdate(version)
                            ) {
                                showFirmwareUpdateDialog(
                                    context.getString(R.string.firmware_update_discover_new_version),
                                    updateContent,
                                    versionName,
                                    context.getString(R.string.firmware_download_final),
                                    context.getString(R.string.dialog_permission_cancel),
                                    context.getString(R.string.firmware_version_no)
                                )
                            } else {
                                showUpdateTip(true)
                            }
                        }
                    }
                }
            })
    }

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
        firmwareTips?.isClickable = clickable
        backButton?.isClickable = clickable
        btnSnapshot?.isClickable = clickable
        btnQuality?.isClickable = clickable
    }

    private fun hideFullFloatButton() {
        // Must only be called after btnFullFloat is bound; otherwise !! throws.
        btnFullFloat!!.visibility = View.GONE
    }

    private fun openSetting() {
        if (permissionStatus != 0) {
            val host = context ?: return
            ToastUtil.showDefault(host, getString(R.string.account_authorization))
            return
        }
        // Live activity is marked off before the settings screen starts. The stream is stopped
        // after the start call.
        setLiveActive(false)
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "BABYCAM")
        // Missing camera values are sent as empty strings, never null.
        bundle.putString("deviceName", camera?.name ?: "")
        bundle.putString("deviceId", camera?.deviceId ?: "")
        bundle.putInt("permissionStatus", permissionStatus)
        bundle.putInt("babyVoicePermission", babyVoicePermission)
        val intent = Intent()
        intent.setClass(context, Baby2SettingActivity::class.java)
        intent.putExtras(bundle)
        // Request code 1 is the one onActivityResult sees when settings closes.
        startActivityForResult(intent, 1)
        stopLive()
        // Sound is set to true and the microphone is closed while the settings screen is in front.
        TencentIOT.getInstance().setSound(true)
        setMicOpen(false)
    }

    companion object {
        fun newInstance(babyAge: String): Baby2DeviceFragment {
            val fragment: Baby2DeviceFragment = Baby2DeviceFragment()
            val b: Bundle = Bundle()
            // babyAge travels in the arguments Bundle, which the framework restores when the
            // fragment is recreated.
            b.putString("babyAge", babyAge)
            fragment.arguments = b
            return fragment
        }
    }
}
