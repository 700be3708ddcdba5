package com.bridarex.baby2new.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.bridarex.baby2new.R
import com.bridarex.baby2new.activity.Baby2NewPlayBackActivity
import com.bridarex.baby2new.activity.Baby2NewSettingAloneActivity
import com.bridarex.baby2new.activity.Baby2NewSettingParlorActivity
import com.bridarex.baby2new.activity.Baby2NewSettingSleepActivity
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.sleep_report.activity.BelreDexActivity
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.event.base.BabyRefreshEvent
import event.RenameDeviceEvent
import app.event.base.RetryState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.permission.PermissionHelper

class Baby2NewDeviceFragment : BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    /**
     * For permissionStatus, allowSpeakEnabled and babyVoicePermission, 0 allows the action. Any
     * other value shows the authorization toast.
     */
    var permissionStatus = 0
    /**
     * shareRole 1 blocks the music pages.
     */
    var shareRole = 0
    var allowSpeakEnabled = 0
    var currentState = 0
    var connecting = false
    var isMonitoring = false
    var captureMode = "" // 标记截屏来源：picture或videoRecord。

    /**
     * 是否处于全屏模式
     */
    var isFullScreen = false
    var audioEnabled = true
    var isOfflineRecording = false
    /**
     * This is passed to the resolution popup and dialog as the current selection.
     */
    var resolutionIndex = 1
    var camera: IOTCamera? = null
    var ageOptions: Array<String>? = null
    var handler: Handler? = null

    // UI 組件
    var titleText: TextView? = null
    var deviceNameSubView: TextView? = null
    var coverImage: ImageView? = null
    var nameLabel: TextView? = null
    var babyImage: ImageView? = null
    var actionButton: ButtonM? = null

    var controlPanel: ConstraintLayout? = null
    var portraitTitleLayout: RelativeLayout? = null

    var fullscreenLayout: ConstraintLayout? = null
    var fullVoiceButton: AppCompatImageView? = null
    var closeButton: AppCompatImageView? = null
    var fullTemperatureText: TextView? = null
    var fullRecordLayout: RelativeLayout? = null

    var actionImageView: AppCompatImageView? = null

    var playCard: CardView? = null

    var modeCard: CardView? = null // 模式选择

    var isDrawerClosed = true
    var autoPlay = false
    /**
     * This starts at -1 and is reset to 0 on every rendered frame.
     */
    var autoTimerCount = -1
    var babyAge2: String? = null
    var deviceId2: String? = null
    val countDownTimer: CountDownTimer

    var firmwareStatus: String? = null
    var dialogFragment: UpdateVersionDialog? = null
    var firmwareDialog: FirmwareUpdateDialog? = null

    var babyVoicePermission = 0

    val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback
    val commandCallback: TencentIOT.OnCommandCallback

    override fun onReconnect() {
        super.onReconnect()
        if (isUnavailable) return
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby2NewApp.registerDeviceCallback(deviceStatusCallback)
    }

    /**
     * This undoes onReconnect. The baby state is set to -1003 and both callbacks are dropped. Both
     * methods return early while isUnavailable, so keep their guards matching.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (isUnavailable) return
        camera?.setBabyState(-1003)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2NewApp.unregisterDeviceCallback(deviceStatusCallback)
    }

    override fun onClick(v: View) {
        // Clicks can arrive after the fragment is detached. Every branch below uses context.
        if (context == null) return
        // isFullScreen is set and the drawer hidden before the layout switches.
        if (v.id == R.id.full_screen) {
            babyImage!!.setImageResource(R.drawable.babypro_menu_unselect)
            isFullScreen = true
            setDrawerVisible(false)
            enterFullscreen()
        } else if (v.id == R.id.float_window || v.id == R.id.full_float_window) {
            if (Settings.canDrawOverlays(currentActivity)) {
                showFloatWindowIfAllowed()
            } else {
                showFloatWindowPermissionDialog()
            }
        } else if (v.id == R.id.quality_change) {
            if (!isBabyStateActive()) return
            if (isOfflineRecording) {
                ToastUtil.showTop(context, context.resources.getString(R.string.live_view_record_resolution_block))
                return
            }
            if (currentActivity != null && currentActivity.isFinishing) return
            if (ResolutionPopupHelper.getOrCreate(context).isShowing) {
                ResolutionPopupHelper.getOrCreate(context).dismiss()
            } else {
                // "34" matches the deviceType 34 sent with the sleep report. The popup is shown
                // after a 200 ms delay. A second tap while it is showing dismisses it.
                ResolutionPopupHelper.getOrCreate(context)
                    .createPopup("34", portraitTitleLayout, fullscreenLayout, resolutionIndex) { index: Int ->
                        applyLevelState(this, index)
                    }
                    .scheduleShow(200L)
            }
        } else if (v.id == R.id.bt_videoRecord || v.id == R.id.btn_full_videoRecord) {
            if (checkBabySleeping()) {
                return
            }
            // captureMode must be set before the storage request so the callback can tell which
            // button started it.
            captureMode = "videoRecord"
            PermissionHelper.requestStorage(context) { granted: Boolean -> this.onCaptureCompleted(this, granted) }
        } else if (v.id == R.id.bt_picture || v.id == R.id.btn_full_snapshot) {
            if (checkBabySleeping()) {
                return
            }
            captureMode = "picture"
            PermissionHelper.requestStorage(context) { granted: Boolean ->
                this.onVideoCaptureCompleted(
                    this,
                    granted
                )
            }
        } else if (v.id == R.id.musicCheck || v.id == R.id.fmParlorLayout) {
            if (camera == null || !isBabyStateActive()) {
                ToastUtil.showDefault(context, getString(R.string.baby_offline))
                return
            }
            // With a non-zero permissionStatus, the music page opens directly (unless shareRole is
            // 1). The sleep check and the device commands are skipped.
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
            val mData = Baby2NewApp.getData() ?: return
            // If appeasing and its music are both "1", this is a stop. Otherwise the cry-appease
            // setting is sent before the play command. A CRY_APPEASE of a single space is sent as
            // "0".
            if (mData.APPEASE == "1" && mData.MUSIC_APPEASING == "1") {
                // 发送停止安抚音乐指令
                sendCommand("MUSIC_APPEASING,0")
            } else {
                // 发送安抚音乐播放指令
                val cryAppease = if (mData.CRY_APPEASE != " ") mData.CRY_APPEASE else "0"
                sendCommand("BABY_CRY_APPEASE,1,$cryAppease")
                sendCommand("MUSIC_APPEASING,1")
            }
        } else if (v.id == R.id.bt_speak) {
            if (allowSpeakEnabled != 0) {
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
                return
            }
            if (checkBabySleeping()) {
                return
            }
            if (PermissionHelper.hasMicrophonePermission(context)) {
                toggleIntercom()
            } else {
                PermissionHelper.requestMicrophone(context) { granted: Boolean ->
                    this.scheduleCaptureCheck(
                        this,
                        granted
                    )
                }
            }
        } else if (v.id == R.id.bt_voice) {
            if (!isBabyStateActive()) return
            if (babyVoicePermission != 0) {
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
                return
            }
            if (checkBabySleeping()) {
                return
            }
            applySound(!audioEnabled)
        } else if (v.id == R.id.iv_light) {
            // Restricted accounts get past here only when the camera's permissionControl is "0".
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
            // With no device data, AI mode is requested instead of toggling the drawer. Passing
            // isDrawerClosed flips the current drawer state.
            val mData2 = Baby2NewApp.getData()
            if (mData2 == null) {
                requestAiMode()
            } else {
                setDrawerVisible(isDrawerClosed)
            }
        } else if (v.id == R.id.iv_back) {
            currentActivity?.finish()
        } else if (v.id == R.id.iv_sleep) {
            if (isBabyStateActive()) {
                showCameraToggleDialog(true)
            }
        } else if (v.id == R.id.tv_device_state01) {
            if (isBabyStateActive()) {
                showCameraToggleDialog(false)
            }
        } else if (v.id == R.id.fullback_video) {
            exitFullscreen()
        } else if (v.id == R.id.btn_local_voice) {
            // 本地音效
            if (babyVoicePermission != 0) {
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
            } else {
                applySound(!audioEnabled)
            }
        } else if (v.id == R.id.btn_full_speak) {
            // 对讲
            if (allowSpeakEnabled != 0) {
                ToastUtil.showDefault(context, getString(R.string.account_authorization))
                return
            }
            if (checkBabySleeping()) {
                return
            }
            if (PermissionHelper.hasMicrophonePermission(context)) {
                toggleIntercom()
            } else {
                PermissionHelper.requestMicrophone(context) { granted: Boolean ->
                    this.scheduleRefreshCheck(
                        this,
                        granted
                    )
                }
            }
        } else if (v.id == R.id.qualitychange_bt) {
            // 清晰度变更
            if (isOfflineRecording) {
                ToastUtil.showTop(context, context.resources.getString(R.string.live_view_record_resolution_block))
                return
            }
            if (currentActivity != null && currentActivity.isFinishing) return
            if (ResolutionDialogHelper.getOrCreate(context).isShowing) {
                ResolutionDialogHelper.getOrCreate(context).dismissDialog()
            } else {
                // The dialog needs a live activity, so a destroyed one is rejected as well as a
                // finishing one.
                if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) return

                ResolutionDialogHelper.getOrCreate(context)
                    .setDevice(resolutionIndex, "34")
                    .setListener { id: Int -> this.updateSignal(this, id) }
                    .showResolutionMenu()
            }
        } else if (v.id == R.id.card_sleep) {
            // The card is disabled right after the fast-click check so repeated taps can't open
            // the report twice.
            if (FastClickUtils.isFastClickSlow(playCard!!, true)) return
            this.setPlayCardEnabled(false)

            val bundle = Bundle()
            bundle.putString("deviceId", camera?.getDeviceId())
            bundle.putInt("deviceType", 34)
            ActivityNavigator.startActivity(currentActivity, BelreDexActivity::class.java, bundle)
        } else if (v.id == R.id.card_fm || v.id == R.id.cardFmParlor) {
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
            val mData3 = Baby2NewApp.getData()
            if (mData3 == null) {
                requestAiMode()
                return
            }
            // FENCE_ACTIVITY "0" shows the fence dialog. Any other value sends the motor back at
            // once.
            if ("0" == mData3.FENCE_ACTIVITY) {
                showFenceDialog()
            } else {
                sendCommand("SET_MOTOR_BACK")

                ToastUtil.showTop(context, getString(R.string.baby_menu_fence_tips))
            }
        } else if (v.id == R.id.tv_playback_setting) {
            val mData3 = Baby2NewApp.getData()
            if (mData3 == null) {
                requestAiMode()
                return
            }
            // SD_STATE "1" means no card and "2" a card error. Both block playback.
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
            // When autoPlay is set, toggleIntercom() runs before playback opens.
            if (autoPlay) {
                toggleIntercom()
            }
            ActivityNavigator.startActivity(context, Baby2NewPlayBackActivity::class.java, null)
        } else if (v.id == R.id.videoScale) {
            // 视频缩放
            if (ResolutionDialogHelper.getOrCreate(context).isShowing) {
                ResolutionDialogHelper.getOrCreate(context).dismissDialog()
            }
            ResolutionDialogHelper.getOrCreate(context)
                .setDevice(MMKV.defaultMMKV().decodeInt("VideoScale", 0), "")
                .setListener { position: Int ->
                    this.updateBattery(
                        this,
                        position
                    )
                }
                .showCustomResolutions(ageOptions!![0], ageOptions!![1], "")
        } else if (v.id == R.id.card_mode) {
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
                // Only modes 0, 1 and 3 open a settings page. Any other value, or a null camera,
                // does nothing.
                when (camera?.getBabyMode()) {
                    0 -> ActivityNavigator.startActivity(currentActivity, Baby2NewSettingSleepActivity::class.java, null)
                    1 -> ActivityNavigator.startActivity(currentActivity, Baby2NewSettingParlorActivity::class.java, null)
                    3 -> ActivityNavigator.startActivity(currentActivity, Baby2NewSettingAloneActivity::class.java, null)
                }
            } else {
                ToastUtil.showTop(context, getString(R.string.camera_connet))
            }
        }
    }

    /**
     * Only confirmTag 0 does anything beyond dismissing. VER is split at the first "/" into
     * version and time. "20230101/1700" gives version "20230101" and time "1700", which is saved
     * because the version is above 20220826. A version of exactly 20220826, or one with no "/"
     * part, saves nothing.
     */
    override fun onConfirm(dialogFragment: DialogFragment, confirmTag: Int) {
        dialogFragment.dismiss()
        if (confirmTag == 0) {
            val mData4 = Baby2NewApp.getData() ?: return
            val ver = mData4.VER
            if (!TextUtils.isEmpty(ver)) {
                var version: String
                var time = ""
                if (ver.contains("/")) {
                    version = ver.substringBefore("/")
                    time = ver.substringAfter("/")
                } else {
                    version = ver
                }
                try {
                    if (version.toInt() > 20220826 && !TextUtils.isEmpty(time)) {
                        saveVersion(time)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape always enters fullscreen. Every other orientation exits it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        // Only a refresh flag of true reloads the info.
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousInfo()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: RenameDeviceEvent) {
        camera!!.name = messageEvent.deviceName
        titleText!!.text = camera?.name
        deviceNameSubView!!.text = camera?.name
        titleText!!.setSingleLine(true)
        titleText!!.isSelected = true
        // The event is sticky, so it is removed once applied. Otherwise it would be delivered
        // again on the next register. camera must be non-null by now or the !! throws.
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    /**
     * autoTimerCount goes back to 0 on every rendered frame. Message 661 is posted only while
     * connecting or monitoring.
     */
    override fun render() {
        autoTimerCount = 0
        // 视频渲染
        if (connecting || isMonitoring) {
            handler?.sendEmptyMessage(661)
        }
    }

    override fun start(surface: Surface) {
    }

    /**
     * Cleared data makes later Baby2NewApp.getData() calls return null, and the click handlers
     * then fall back to requestAiMode(). Unregistering from EventBus comes last, after RetryState
     * is posted.
     */
    fun destroy() {
        release()
        HappyMusicApp.stopPlay()
        TencentIOT.getInstance().stopService(deviceId2 ?: "")
        if (context != null) {
            ResolutionDialogHelper.getOrCreate(context).dismissDialog()
            ResolutionPopupHelper.getOrCreate(context).dismiss()
        }
        dialogFragment?.dismissAllowingStateLoss()
        firmwareDialog?.dismissAllowingStateLoss()
        dismissLoadingDialog()
        handler?.removeMessages(91)
        Baby2NewApp.setData(null)
        EventBus.getDefault().post(RetryState(true))
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * babyAge may be null. It is stored under "babyAge".
         */
        fun newInstance(babyAge: String?): Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
