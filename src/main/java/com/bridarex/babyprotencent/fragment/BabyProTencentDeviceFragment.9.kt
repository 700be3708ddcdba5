package com.bridarex.babyprotencent.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.dialog.FirmwareUpdateDialog
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog
import app.event.base.BabyRefreshEvent
import app.event.base.RetryState
import app.event.base.TextHolder
import app.func.Func0
import app.music.util.MusicCoverUtils
import app.skin.config.ElderlyModeStore
import com.blankj.utilcode.util.a_2
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.activity.BabyProTencentNurseryRhymesActivity
import com.bridarex.babyprotencent.activity.BabyProTencentPlayBackActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.ActivityUtils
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
import org.greenrobot.eventbus.EventBus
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

    var titleView: TextView? = null
    var fullDeviceNameView: TextView? = null

    var settingLayout: RelativeLayout? = null

    var menuAnchorLayout: RelativeLayout? = null

    var fullVideoRecordButton: ImageView? = null
    var fullSnapshotButton: ImageView? = null

    var mp3Position = 0
    var speakPermission = 0

    var noticeDialog: SetFenceDialog? = null
    var firmwareDialog: FirmwareUpdateDialog? = null
    var landscapeDialog: UpdateVersionDialog? = null

    var hasNewVersion = false
    var sleepCardView: CardView? = null
    var cardPreview: CardView? = null

    var fullScreenMenuIcon: ImageView? = null
    var fullScreenButton: ImageView? = null

    var fullScreen = false

    var fullscreenLayout: ConstraintLayout? = null
    var monitorControlLayout: LinearLayout? = null

    var closeIcon: ImageView? = null
    var deviceStateTextView: TextView? = null
    var changeRouteView: TextView? = null


    var ivQuality: ImageView? = null
    var ivCapture: ImageView? = null
    var ivVideo: ImageView? = null
    var deviceImage: ImageView? = null
    var actionButton: ButtonM? = null

    var camera: IOTCamera? = null
    var uiHandler: Handler? = null

    var babyAge2: String? = null
    var babyAge3 = ""
    var babyAge4 = ""

    var frameState = -1
    var isAudioEnabled = true
    var autoPlay = true
    var isFirstLoad = true
    var isPlaybackPaused = false
    var isSpeakerOn = false
    var isMicOn = false
    var isRecording = false

    var permissionStatus = 0
    var voicePermission = 0

    var qualityIndex = 1

    var captureMode = ""

    var lastCommand = ""

    var resolutionItems: Array<String>? = null

    val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    val fmReadyCallback: Func0<Unit>
    val fmErrorCallback: Func0<Unit>

    val handlerCallback: Handler.Callback
    val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback
    val commandCallback: TencentIOT.OnCommandCallback


    // Hides the extra controls and regroups the remaining ones while the simplified mode is on
    fun applyElderlyMode() {
        val elderlyMode = ElderlyModeStore.isEnabled()
        // INVISIBLE rather than GONE keeps the settings area's space in the layout, while the
        // other controls collapse.
        settingLayout?.visibility = if (elderlyMode) View.INVISIBLE else View.VISIBLE
        sleepCardView?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        fullVideoRecordButton?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        fullSnapshotButton?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        closeIcon?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        ivVideo?.visibility = if (elderlyMode) View.GONE else View.VISIBLE
        // The regrouping runs only when the mode is on. The three views must have no other parent
        // at this point, since addView rejects a child that already has one.
        if (elderlyMode) {
            monitorControlLayout?.removeAllViews()
            monitorControlLayout?.addView(ivQuality)
            monitorControlLayout?.addView(ivCapture)
            monitorControlLayout?.addView(fullScreenMenuIcon)
            fullScreenButton?.visibility = View.GONE
        }
    }

    override fun n2() {
        super.n2()
        // While z0() is true the callbacks stay registered and the baby state is left as it is.
        if (z0()) return
        // The state is set before the callbacks are removed, while they are still registered.
        camera?.setBabyState(-1003)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
    }

    override fun o2() {
        super.o2()
        if (z0()) return
        // This registers the same two callbacks that n2 removes, so each pause and resume pair
        // stays balanced.
        TencentIOT.getInstance().registerCallback(commandCallback)
        BabyProTencentApp.registerStatusCallback(deviceStatusCallback)
    }

    fun showNoticeDialog(
        title: String, message: String,
        positiveText: String, negativeText: String
    ) {
        // Only one notice dialog is shown at a time. A non-null noticeDialog blocks any further
        // one.
        if (!a_2.c(context) || noticeDialog != null) return
        noticeDialog = SetFenceDialog.newInstance(title, message, positiveText, negativeText, this)
        noticeDialog?.u2(false)
        noticeDialog?.E2(h2(), "noticeDialog")
        hasNewVersion = false
    }

    override fun onCancel(dialogFragment: DialogFragment, which: Int) {
        // The dialog is handled through k2() for every button. Only which == 0 goes on to the
        // firmware check.
        dialogFragment.k2()
        if (which != 0) return
        val data = BabyProTencentApp.data ?: return
        var ver = data.VER
        if (TextUtils.isEmpty(ver)) return
        var firmwareUrl = ""
        // Only the part before the first "/" is parsed as the version; everything after it,
        // further slashes included, is kept as the firmware URL. For "20230101/a/b" that gives ver
        // 20230101 and firmwareUrl "a/b".
        if (ver.contains("/")) {
            firmwareUrl = ver.substringAfter("/")
            ver = ver.substringBefore("/")
        }
        try {
            // The firmware dialog opens only when the version is above 20220826 and a URL part was
            // present. A value with no "/" never opens it, and a non-numeric version is caught
            // below, so the cancel ends quietly.
            if (ver.toInt() > 20220826 && !TextUtils.isEmpty(firmwareUrl)) {
                showFirmwareDialog(firmwareUrl)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        if (context == null) return

        when (v.id) {
            R.id.bt_videoRecord, R.id.btn_full_videoRecord -> {
                if (checkBabySleeping()) return
                captureMode = "videoRecord"
                PermissionHelper.requestStorage(context, object : PermissionHelper.PermissionCallback {
                    override fun onResult(granted: Boolean) = onVideoRecordPermission(this@BabyProTencentDeviceFragment, granted)
                })
            }

            R.id.bt_picture, R.id.btn_full_snapshot -> {
                if (checkBabySleeping()) return
                captureMode = "picture"
                PermissionHelper.requestStorage(context, object : PermissionHelper.PermissionCallback {
                    override fun onResult(granted: Boolean) = onPicturePermission(this@BabyProTencentDeviceFragment, granted)
                })
            }

            R.id.bt_speak, R.id.btn_full_speak -> {
                if (speakPermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (!checkBabySleeping()) {
                    if (PermissionHelper.hasMicrophonePermission(context)) {
                        startSpeaking()
                    } else {
                        PermissionHelper.requestMicrophone(context, object : PermissionHelper.PermissionCallback {
                            override fun onResult(granted: Boolean) {
                                // The callback runs later, so it uses the id of the view clicked
                                // now to choose between the portrait and the fullscreen mic
                                // handler.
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
                // Only the portrait button needs the device to be active and the baby awake.
                // btn_local_voice skips both checks and always toggles.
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
                // Menu actions are ignored without a message while isAudioEnabled is true.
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
                // Without device data the status is refreshed instead. FENCE_ACTIVITY "0" opens
                // the fence dialog; any other value sends the motor back.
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
                // Access is refused only when both permissionStatus is non-zero and the camera's
                // permissionControl is not "0". A null camera also counts as not "0", so it is
                // refused here before the offline check below.
                if (permissionStatus != 0 && "0" != camera?.permissionControl) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (camera == null || !isBabyActive()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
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
                // SD_STATE "1" and "2" block playback with a message. Any other value, including
                // null, opens the playback screen.
                when (BabyProTencentApp.data!!.SD_STATE) {
                    "1" -> ToastUtil.showDefault(context, g0().getString(R.string.playback_no_sdcard))
                    "2" -> ToastUtil.showDefault(context, g0().getString(R.string.sd_exception))
                    else -> {
                        prepareForPlayback()
                        if (isMicOn) startSpeaking()
                        ActivityUtils.startActivity(context, BabyProTencentPlayBackActivity::class.java, null)
                    }
                }
            }

            R.id.full_screen -> {
                // This throws if fullScreenMenuIcon is not bound. The drawer is closed before the
                // layout switches to fullscreen.
                fullScreenMenuIcon!!.setImageResource(R.drawable.babypro_menu_unselect)
                fullScreen = true
                updateDrawer(false)
                enterFullScreen()
            }

            R.id.fullback_video -> exitFullscreen()

            R.id.quality_change -> {
                if (!isBabyActive()) return
                // The resolution cannot change while a recording runs.
                if (isRecording) {
                    ToastUtil.showTop(context, context.resources.getString(R.string.live_view_record_resolution_block))
                    return
                }
                if (activity != null && activity!!.isFinishing) return

                // The same popup instance is reused for this context, so a second tap closes it
                // instead of stacking another one.
                if (ResolutionPopupHelper.getOrCreate(context).isShowing) {
                    ResolutionPopupHelper.getOrCreate(context).dismiss()
                } else {
                    // The "32" passed here matches the device type 32 used for the sleep report.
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

                if (ResolutionDialogHelper.getOrCreate(context).isShowing) {
                    ResolutionDialogHelper.getOrCreate(context).dismissDialog()
                } else if (activity != null && !activity!!.isFinishing && activity != null && !activity!!.isDestroyed) {
                    ResolutionDialogHelper.getOrCreate(context)
                        .setDevice(qualityIndex, "32")
                        .setListener(object : ResolutionDialogHelper.OnResolutionSelectedListener {
                            override fun onResolutionSelected(selectedIndex: Int) = onDialogResolutionSelected(this@BabyProTencentDeviceFragment, selectedIndex)
                        })
                        .showResolutionMenu()
                }
            }

            R.id.card_sleep -> {
                if (FastClickUtils.isFastClickSlow(sleepCardView!!, true)) return
                setLoadingState(false)
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putInt("deviceType", 32)
                ActivityUtils.startActivity(activity, BelreDexActivity::class.java, bundle)
            }

            R.id.card_fm -> {
                if (mp3Position == 1) {
                    ToastUtil.showDefault(context, g0().getString(R.string.share_accout_no_permission))
                    return
                }
                if (checkBabySleeping()) return
                // This is keyed on sleepCardView, the same view card_sleep throttles on. A null
                // sleepCardView throws here.
                if (FastClickUtils.isFastClickSlow(sleepCardView!!, true)) return
                if (isBabyActive()) {
                    setLoadingState(false)
                    val bundle = Bundle()
                    bundle.putInt("permissionStatus", permissionStatus)
                    // A camera without a device type is checked as type 0.
                    if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
                        HappyMusicApp.setupIotDevice(BabyProTencentApp.musicList, camera)
                        // This cast throws if the fragment is detached or its host is not an
                        // AppCompatActivity.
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
                // An open dialog is closed and then built again, so this tap always ends with the
                // scale dialog shown.
                if (ResolutionDialogHelper.getOrCreate(context).isShowing) {
                    ResolutionDialogHelper.getOrCreate(context).dismissDialog()
                }
                ResolutionDialogHelper.getOrCreate(context)
                    .setDevice(MMKV.defaultMMKV().decodeInt("VideoScale", 0), "")
                    .setListener(object : ResolutionDialogHelper.OnResolutionSelectedListener {
                        override fun onResolutionSelected(selectedIndex: Int) = onVideoScaleSelected(this@BabyProTencentDeviceFragment, selectedIndex)
                    })
                    .showCustomResolutions(resolutionItems!![0], resolutionItems!![1], "")
            }

            R.id.iv_back -> refreshDevice()
            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Any other orientation leaves fullscreen.
        if (newConfig.orientation == 2) {
            enterFullScreen()
        } else {
            exitFullscreen()
        }
    }

    fun releaseResources() {
        releaseMonitor()
        HappyMusicApp.reset()
        val iotInstance = TencentIOT.getInstance()
        iotInstance.stopService(babyAge2 ?: "")

        // The dialog helpers are looked up by context, so they are dismissed only while the
        // fragment is attached.
        if (context != null) {
            ResolutionDialogHelper.getOrCreate(context).dismissDialog()
            ResolutionPopupHelper.getOrCreate(context).dismiss()
        }

        landscapeDialog?.l2()
        firmwareDialog?.l2()

        dismissLoadingDialog()
        // Message 91 is dropped so a pending one cannot run after release.
        uiHandler?.removeMessages(91)
        // Shared data is cleared, so later clicks treat it as missing and call
        // refreshDeviceStatus.
        BabyProTencentApp.updateData(null)
        EventBus.getDefault().o(RetryState(true))
        EventBus.getDefault().t(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousList()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        // This is a sticky event, so it can be delivered as soon as the subscriber registers.
        // camera and the title views must already be set by then, or this throws.
        camera!!.name = messageEvent.deviceName
        titleView!!.text = camera?.name
        fullDeviceNameView!!.text = camera?.name
        titleView!!.isSingleLine = true
        titleView!!.isSelected = true
        EventBus.getDefault().r(messageEvent)
    }

    override fun render() {
        // Each rendered frame moves frameState from its initial -1 to 0.
        frameState = 0
        // Message 661 is posted on every frame while either flag is set, not only on the first
        // one.
        if (isPlaybackPaused || isSpeakerOn) {
            uiHandler?.sendEmptyMessage(661)
        }
    }

    override fun start(surface: Surface) {
    }

    companion object Factory {
        fun newInstance(babyAge: String?): BabyProTencentDeviceFragment {
            val fragment = BabyProTencentDeviceFragment()
            val args = Bundle()
            // babyAge may be null and is stored as given under "babyAge".
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }
}
