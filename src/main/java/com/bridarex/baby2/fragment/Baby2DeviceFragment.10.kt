package com.bridarex.baby2.fragment

import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.bridarex.baby2.R
import com.bridarex.baby2.activity.Baby2PlayBackActivity
import com.bridarex.baby2.activity.Baby2SettingAloneActivity
import com.bridarex.baby2.activity.Baby2SettingParlorActivity
import com.bridarex.baby2.activity.Baby2SettingSleepActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.sleep_report.activity.BelreDexActivity
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import ui.permission.PermissionHelper

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    companion object {

        fun newInstance(babyAge: String): Baby2DeviceFragment =
                Baby2DeviceFragment().apply {
                    arguments = Bundle().also {
                        // Read back under the same "babyAge" key.
                        it.putString("babyAge", babyAge)
                    }
                }
    }

    var isSpeaking = false
    var isRecordStatus = false
    /**
     * In onClick, 0 passes the control, voice and speak checks, and any other value is refused.
     */
    var controlPermission = 0
    var voicePermission = 0
    var cardSleep: CardView? = null
    var cardMode: CardView? = null
    var rlVideo: RelativeLayout? = null
    var monitorView: TencentMonitor? = null
    var tvDeviceState: TextView? = null
    var heartChart: Baby2HeartChart? = null
    var ivLight: ImageView? = null
    var ivBack: ImageView? = null
    var ivSleep: ImageView? = null
    var ivSpeak: ImageView? = null
    var rlLoading: RelativeLayout? = null
    var tvTitle: TextView? = null
    var loadingAnimation: AnimationDrawable? = null
    var ivVoice: ImageView? = null
    /**
     * Only a value of 1 refuses music. Other values pass.
     */
    var musicPermission = 0
    var deviceStatusId = 0
    var netStatus = 0
    var speakPermission = 0
    var isLandscape = false
    var ivMenu: ImageView? = null
    var videoScaleItems: Array<String>? = null
    var bindStatus: String? = null
    var camera: IOTCamera? = null
    var permissionJson: String? = null
    var clPortrait: ConstraintLayout? = null
    var clLandscape: ConstraintLayout? = null
    var handler: Handler? = null
    var tvBabyAge: TextView? = null
    /**
     * Passed to the resolution popup and dialog as the current selection.
     */
    var resolutionType = 1
    var permissionAction = ""
    var lightSwitch = true
    var isAudioEnable = true
    val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback
    val commandCallback: TencentIOT.OnCommandCallback

    fun showPortraitView() {
        setMonitorRatio(100f)
        clLandscape!!.visibility = View.GONE
        clPortrait!!.visibility = View.VISIBLE
        updateVoiceView(isAudioEnable)
        refreshControlViews()
        Baby2App.refreshDeviceData()
        // The sync runs 500 ms after the refresh request is issued. It is skipped when handler is
        // null.
        handler?.postDelayed({ syncDeviceState() }, 500L)
    }

    override fun onRefresh() {
        super.onRefresh()
        if (z0()) return
        camera?.setBabyState(-1003)
        // Mirrors onReconnect, which re-registers the same two callbacks that are removed here.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onReconnect() {
        super.onReconnect()
        if (z0()) return
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onClick(v: View) {
        // A detached fragment ignores clicks, because every branch needs a context.
        if (context == null) return
        when (v.id) {
            R.id.full_screen -> {
                ivMenu!!.setImageResource(R.drawable.babypro_menu_unselect)
                // isLandscape is set before entering full screen, so code run by enterFullScreen
                // sees the new state.
                isLandscape = true
                toggleLightView(false)
                enterFullScreen()
            }
            R.id.float_window, R.id.full_float_window -> {
                // Floating window needs the overlay permission first
                if (!Settings.canDrawOverlays(activity)) {
                    requestOverlayPermission()
                } else {
                    startFloatWindow()
                }
            }
            R.id.quality_change -> {
                if (!isDeviceOnline()) return
                // Resolution changes are refused while recording.
                if (isRecordStatus) {
                    ToastUtil.showTop(context, context.resources.getString(R.string.live_view_record_resolution_block))
                    return
                }
                val act = activity
                if (act != null && act.isFinishing) return
                // A second tap closes the popup instead of opening another.
                if (ResolutionPopupHelper.getInstance(context).isShowing()) {
                    ResolutionPopupHelper.getInstance(context).dismiss()
                } else {
                    ResolutionPopupHelper.getInstance(context)
                        .show("30", rlVideo, clPortrait, resolutionType) { onPortraitQualitySelected(it) }
                        .setDuration(200L)
                }
            }
            R.id.bt_videoRecord, R.id.btn_full_videoRecord -> {
                if (!isOperationBlocked()) {
                    // permissionAction records which storage-gated action asked for the
                    // permission.
                    permissionAction = "videoRecord"
                    PermissionHelper.requestStorage(context) { onRecordPermissionResult(it) }
                }
            }
            R.id.bt_picture, R.id.btn_full_snapshot -> {
                if (!isOperationBlocked()) {
                    permissionAction = "picture"
                    PermissionHelper.requestStorage(context) { onPicturePermissionResult(it) }
                }
            }
            R.id.musicCheck, R.id.fmParlorLayout -> {
                if (camera == null || !isDeviceOnline()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                // For any nonzero controlPermission, a musicPermission of 1 is refused. Other
                // values open the music page without sending a command.
                if (controlPermission != 0) {
                    if (musicPermission == 1) {
                        ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                        return
                    }
                    openActivity(HappyMusicDetailActivity::class.java)
                    return
                }
                if (!isOperationBlocked()) {
                    val data = Baby2App.getBabyData() ?: return
                    // For the owner this toggles. When APPEASE and MUSIC_APPEASING are both "1",
                    // music appeasing is turned off; otherwise it is turned on.
                    if (data.APPEASE == "1" && data.MUSIC_APPEASING == "1") {
                        sendCommand("MUSIC_APPEASING,0")
                    } else {
                        // The cry-appease level is sent before music appeasing is switched on. A
                        // CRY_APPEASE of a single space is sent as "0".
                        sendCommand("BABY_CRY_APPEASE,1," + if (data.CRY_APPEASE != " ") data.CRY_APPEASE else "0")
                        sendCommand("MUSIC_APPEASING,1")
                    }
                }
            }
            R.id.bt_speak -> {
                if (speakPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (!isOperationBlocked()) {
                    // With the microphone permission already granted, talk toggles at once.
                    // Otherwise it toggles from the permission callback.
                    if (PermissionHelper.hasMicrophonePermission(context)) {
                        toggleSpeak()
                    } else {
                        PermissionHelper.requestMicrophone(context) { onSpeakPermissionResult(it) }
                    }
                }
            }
            R.id.bt_voice -> {
                if (!isDeviceOnline()) return
                if (voicePermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (!isOperationBlocked()) {
                    switchAudio(!isAudioEnable)
                }
            }
            R.id.iv_light -> {
                // With a nonzero controlPermission, the light is allowed only when the camera's
                // permissionControl is "0". A null camera fails this test and is refused.
                if (controlPermission != 0) {
                    if ("0" != camera?.permissionControl) {
                        ToastUtil.showDefault(context, getString(R.string.account_authorization))
                        return
                    }
                }
                if (camera == null || !isDeviceOnline()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                if (Baby2App.getBabyData() == null) {
                    queryDeviceStatus()
                    return
                }
                toggleLightView(lightSwitch)
            }
            R.id.iv_back -> goBack()
            R.id.iv_sleep -> {
                if (isDeviceOnline()) onSleepClick(true)
            }
            R.id.tv_device_state01 -> {
                if (isDeviceOnline()) onSleepClick(false)
            }
            R.id.fullback_video -> exitFullScreen()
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
                if (!isOperationBlocked()) {
                    if (PermissionHelper.hasMicrophonePermission(context)) {
                        toggleSpeak()
                    } else {
                        PermissionHelper.requestMicrophone(context) { onFullSpeakPermissionResult(it) }
                    }
                }
            }
            R.id.qualitychange_bt -> {
                if (isRecordStatus) {
                    ToastUtil.showTop(context, context.resources.getString(R.string.live_view_record_resolution_block))
                    return
                }
                val act = activity
                if (act != null && act.isFinishing) return
                if (ResolutionDialogHelper.getInstance(context).isShowing()) {
                    ResolutionDialogHelper.getInstance(context).dismiss()
                } else {
                    val current = activity
                    // The dialog is shown only while the host activity is neither finishing nor
                    // destroyed.
                    if (current != null && !current.isFinishing) {
                        val host = activity
                        if (host != null && !host.isDestroyed) {
                            ResolutionDialogHelper.getInstance(context)
                                .setSelected(resolutionType, "30")
                                .setOnSelectListener { onLandscapeQualitySelected(it) }
                                .show()
                        }
                    }
                }
            }
            R.id.card_sleep -> {
                // Repeated taps within the fast-click window are dropped.
                if (FastClickUtils.isFastClick(cardSleep!!, true)) return
                updateReportBadge(false)
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putInt("deviceType", 30)
                ActivityNavigator.startActivity(activity, BelreDexActivity::class.java, bundle)
            }
            R.id.card_fm, R.id.cardFmParlor -> {
                if (musicPermission == 1) {
                    ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                if (isOperationBlocked()) return
                if (FastClickUtils.isFastClick(cardSleep!!, true)) return
                if (isDeviceOnline()) {
                    openActivity(HappyMusicDetailActivity::class.java)
                } else {
                    ToastUtil.showTop(context, getString(R.string.camera_connet))
                }
            }
            R.id.btn_menu_reset -> {
                // Reset and fence do nothing, with no toast, while lightSwitch is true.
                if (lightSwitch) return
                if (isOperationBlocked()) return
                if (!isDeviceOnline()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                sendCommand("SET_MOTOR_RESET")
                ToastUtil.showTop(context, getString(R.string.baby_menu_reset_tips))
            }
            R.id.btn_menu_fence -> {
                if (controlPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (lightSwitch) return
                if (isOperationBlocked()) return
                if (!isDeviceOnline()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                // Without baby data, a status query is sent instead of the action. The user must
                // tap again once the data arrives.
                if (Baby2App.getBabyData() == null) {
                    queryDeviceStatus()
                    return
                }
                val data = Baby2App.getBabyData()!!
                // A FENCE_ACTIVITY of "0" asks for confirmation first. Any other value sends the
                // motor back straight away.
                if ("0" == data.FENCE_ACTIVITY) {
                    showFenceDialog()
                } else {
                    sendCommand("SET_MOTOR_BACK")
                    ToastUtil.showTop(context, getString(R.string.baby_menu_fence_tips))
                }
            }
            R.id.tv_playback_setting -> {
                if (Baby2App.getBabyData() == null) {
                    queryDeviceStatus()
                    return
                }
                val data = Baby2App.getBabyData()!!
                val sdState = data.SD_STATE
                // SD_STATE "1" means no card and "2" means a card error. Any other value,
                // including null, proceeds to playback.
                if (sdState == "1") {
                    ToastUtil.showDefault(context, resources.getString(R.string.playback_no_sdcard))
                } else if (sdState == "2") {
                    ToastUtil.showDefault(context, resources.getString(R.string.sd_exception))
                } else {
                    // The live stream and any active talk session are stopped before the playback
                    // page opens.
                    stopLiveStream()
                    if (isSpeaking) {
                        toggleSpeak()
                    }
                    ActivityNavigator.startActivity(context, Baby2PlayBackActivity::class.java, null)
                }
            }
            R.id.card_breathe_monitoring -> openBreatheMonitoring()
            R.id.videoScale -> {
                // The helper is a shared instance. An open dialog is closed before the same
                // instance is reconfigured for scale.
                if (ResolutionDialogHelper.getInstance(context).isShowing()) {
                    ResolutionDialogHelper.getInstance(context).dismiss()
                }
                val scaleDialog = ResolutionDialogHelper.getInstance(context)
                    .setSelected(MMKV.defaultMMKV().decodeInt("VideoScale", 0), "")
                    .setOnSelectListener { onVideoScaleSelected(it) }
                // videoScaleItems must be set and hold at least two entries, or this throws.
                scaleDialog.showScale(videoScaleItems!![0], videoScaleItems!![1], "")
            }
            R.id.card_mode -> {
                if (controlPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (FastClickUtils.isFastClick(cardMode!!, true)) return
                if (isOperationBlocked()) return
                if (isDeviceOnline()) {
                    // Only babyMode 0, 1 and 3 open a settings page. Any other value, or a null
                    // camera, does nothing.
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
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including undefined, leaves full screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
    }

    fun startLiveStream() {
        // The finally block always runs, so callbacks are registered and the stream starts even
        // when permissionJson fails to parse or goBack() has just been called. A null
        // permissionJson makes Gson return null, which skips the watch-time check.
        try {
            // A private share outside its allowed watch time leaves the page
            val bean = Gson().fromJson(permissionJson, SetPermissionBean::class.java)
            if (bean != null && bean.isPrivate == 0) {
                if (WatchTimeUtils.isOutOfWatchTime(WatchTimeUtils.getCurrentTime(), bean.watchtime)) {
                    goBack()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            TencentIOT.getInstance().registerCallback(commandCallback)
            NetworkApi.reportWatch(SpUtils.getString(context, "USERUID"), camera?.deviceId, camera?.shareName)
            initCameraInfo()
            val (quality, streamQuality) = getSaveQuality()
            // The quality label is posted to the main looper while the stream starts on the
            // current thread without waiting for it.
            Handler(Looper.getMainLooper()).post { updateQualityView(quality) }
            TencentIOT.getInstance().startStream(monitorView, streamQuality, 0, isAudioEnable)
            queryDeviceStatus()
        }
    }
}
