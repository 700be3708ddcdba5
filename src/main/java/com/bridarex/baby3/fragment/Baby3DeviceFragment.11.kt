package com.bridarex.baby3.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.bridarex.baby3.R
import com.bridarex.baby3.activity.Baby3BodyTempMonitorActivity
import com.bridarex.baby3.activity.Baby3PlayBackActivity
import com.bridarex.baby3.activity.Baby3SettingAloneActivity
import com.bridarex.baby3.activity.Baby3SettingParlorActivity
import com.bridarex.baby3.activity.Baby3SettingSleepActivity
import com.bridarex.baby3.base.Baby3App
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.event.base.BabyRefreshEvent
import app.event.base.TextHolder
import com.bridarex.baselib.base.BaseFragment
import ui.permission.PermissionHelper
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.sleep_report.activity.BelreDexActivity
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Live view fragment for a single device. It handles clicks, update dialogs and surface render
 * callbacks.
 */
class Baby3DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    private var titleText: TextView? = null
    private var deviceNameSubView: TextView?= null
    private var deviceStateText: TextView?= null
    private var backIcon: ImageView?= null

    private var captureType: String = ""
    private var handler: Handler? = null
    private var cameraPermissions: Array<String>? = null
    private var pictureButton: ImageView? = null
    private var actionButton: ButtonM? = null

    private var sleepCard: CardView? = null
    private var modeCard: CardView? = null

    private var allowSpeakFlag: Int = 0
    private var babyVoicePermission: Int = 0

    private var camera: IOTCamera? = null
    private var stateFlag = false
    private var isLive = false
    private var isHumidityShown = false
    private var hasPendingSpeak = false

    override fun onClick(v: View) {
        // Branches below rely on a non-null context, so clicks are ignored once the fragment is
        // detached.
        if (context == null) return
        when (v.id) {
            R.id.full_screen -> {
                // The drawer is closed before entering fullscreen so it does not stay open over
                // the landscape view.
                fullScreenIcon!!.setImageResource(R.drawable.babypro_menu_unselect)
                isLandscape = true
                setDrawerOpen(false)
                enterFullscreen()
            }

            R.id.float_window, R.id.full_float_window -> {
                // Floating windows need the draw-over-other-apps permission, so without it the
                // user is asked to grant it first.
                if (!Settings.canDrawOverlays(activity)) {
                    showOverlayPermissionDialog()
                } else {
                    checkOverlayPermission()
                }
            }

            R.id.quality_change -> {
                if (!hasBabyState()) return
                // Resolution changes are refused while recording, so a recording never switches
                // quality partway through.
                if (isRecording == true) {
                    ToastUtil.showTop(
                        context,
                        context.resources.getString(
                            R.string.live_view_record_resolution_block
                        )
                    )
                    return
                }
                val ha1 = activity
                if (ha1 != null && ha1.isFinishing) return

                if (ResolutionPopupHelper.getOrCreate(context).isShowing) {
                    ResolutionPopupHelper.getOrCreate(context).dismiss()
                } else {
                    // "33" matches the deviceType 33 passed to the sleep report below. The popup
                    // is shown after a 200 ms delay rather than at once.
                    ResolutionPopupHelper.getOrCreate(context)
                        .createPopup("33", portraitTitleLayout, bottomLayout2, playState) { quality ->
                            invokeUpdateStatus(this, quality)
                        }
                        .scheduleShow(200L)
                }
            }

            R.id.bt_videoRecord, R.id.btn_full_videoRecord -> {
                if (blockIfSleeping()) return
                // captureType is set before the permission request so the callback knows which
                // capture to resume.
                captureType = "videoRecord"
                PermissionHelper.requestStorage(context) { flag ->
                    resumePendingAction(this@Baby3DeviceFragment, flag)
                }
            }
            R.id.bt_picture, R.id.btn_full_snapshot -> {
                if (blockIfSleeping()) return
                // Same as the video branch: the type must be recorded before the asynchronous
                // permission callback runs.
                captureType = "picture"
                PermissionHelper.requestStorage(context) { flag ->
                    resumePendingActionOnLoad(this@Baby3DeviceFragment, flag)
                }
            }
            R.id.musicCheck, R.id.fmParlorLayout -> {
                if (camera == null || !hasBabyState()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                // For restricted accounts, accessLevel 1 is refused outright. Other levels open
                // the music screen directly instead of toggling appeasing.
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
                if (Baby3App.getBaby3Data() == null) return
                // Appeasing is turned off only when both APPEASE and MUSIC_APPEASING are "1". Any
                // other combination turns it on, and the cry-appease level is sent before the
                // music command.
                if ("1" == Baby3App.getBaby3Data()!!.APPEASE && "1" == Baby3App.getBaby3Data()!!.MUSIC_APPEASING) {
                    sendCommand("MUSIC_APPEASING,0")
                } else {
                    var cry_appease = Baby3App.getBaby3Data()!!.CRY_APPEASE
                    // Only a single space counts as unset and becomes "0"; null or empty values
                    // pass through unchanged. For example, " " gives "BABY_CRY_APPEASE,1,0" and
                    // "2" gives "BABY_CRY_APPEASE,1,2".
                    cry_appease = if (" " != cry_appease) cry_appease else "0"
                    sendCommand("BABY_CRY_APPEASE,1,$cry_appease")
                    sendCommand("MUSIC_APPEASING,1")
                }
            }
            R.id.bt_speak -> {
                // Any non-zero value means speaking is not authorized for this account.
                if (allowSpeakFlag != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (blockIfSleeping()) return
                if (PermissionHelper.hasMicrophonePermission(context)) {
                    startSpeakLoop()
                } else {
                    PermissionHelper.requestMicrophone(context) { flag ->
                        scheduleDelayedRefresh(this@Baby3DeviceFragment, flag)
                    }
                }
            }
            R.id.bt_voice -> {
                if (!hasBabyState()) return
                // Any non-zero value means listening is not authorized for this account.
                if (babyVoicePermission != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (blockIfSleeping()) return
                setSoundEnabled(!isActive)
            }
            R.id.iv_light -> {
                if (permissionStatus != 0) {
                    // Restricted accounts may use the light only when the permission control is
                    // exactly "0". A null camera yields null, which is blocked here, so the
                    // authorization toast is shown before the offline check can run.
                    var permissionControl = camera?.getPermissionControl()
                    if ("0" != permissionControl) {
                        ToastUtil.showDefault(context, getString(R.string.account_authorization))
                        return
                    }
                }
                if (camera == null || !hasBabyState()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                // With no device data yet, this click only requests a status query; the user has
                // to tap again once the data has arrived.
                if (Baby3App.getBaby3Data() == null) {
                    queryDeviceStatus()
                    return
                }
                // Passing drawerClosed toggles the drawer: it opens when closed and closes when
                // open.
                setDrawerOpen(drawerClosed)
            }
            R.id.iv_back -> activity?.finish()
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
            // Unlike bt_voice, this fullscreen toggle skips the online and sleep checks and only
            // checks the voice permission.
            R.id.btn_local_voice -> {
                if (babyVoicePermission != 0) {
                    ToastUtil.showDefault(
                        context,
                        getString(R.string.account_authorization)
                    ); return
                }
                setSoundEnabled(!isActive)
            }
            R.id.btn_full_speak    ->
                if (allowSpeakFlag != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                } else if (!blockIfSleeping()) {
                    if (PermissionHelper.hasMicrophonePermission(context)) {
                        startSpeakLoop()
                    } else {
                        PermissionHelper.requestMicrophone(context) { flag ->
                            scheduleDelayedReload(this@Baby3DeviceFragment, flag)
                        }
                    }
                }
            // 分辨率
            R.id.qualitychange_bt -> {
                // Same recording guard as quality_change, applied to the fullscreen resolution
                // menu.
                if (isRecording) {
                    ToastUtil.showTop(
                        context,
                        context.getResources()
                            .getString(R.string.live_view_record_resolution_block)
                    )
                    return
                }
                if ((activity == null || !activity!!.isFinishing)) {
                    if (ResolutionDialogHelper.getOrCreate(context).isShowing()) {
                        ResolutionDialogHelper.getOrCreate(context).dismissDialog()
                    } else {
                        if (activity != null && !activity!!.isFinishing) {
                            if (activity != null && !activity!!.isDestroyed) {
                                val ud: ResolutionDialogHelper =
                                    ResolutionDialogHelper.getOrCreate(
                                        context
                                    ).setDevice(playState, "33")
                                        .setListener { newQuality: Int ->
                                            invokeUpdateBattery(
                                                this,
                                                newQuality
                                            )
                                        }
                                ud.showResolutionMenu()
                            }
                        }
                    }
                }
            }
            R.id.card_sleep -> {
                // The fast-click guard plus disabling the card keeps repeated taps from opening
                // the report several times.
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

            R.id.btn_menu_reset -> {
                // Menu actions are ignored while the drawer is closed.
                if (drawerClosed) return
                if (blockIfSleeping()) return
                if (!hasBabyState()) {
                    ToastUtil.showDefault(context, getString(R.string.baby_offline))
                    return
                }
                sendCommand("SET_MOTOR_RESET")
                ToastUtil.showTop(context, getString(R.string.baby_menu_reset_tips))
            }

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
                if (Baby3App.getBaby3Data() == null) {
                    queryDeviceStatus()
                    return
                }
                val fenceActive = Baby3App.getBaby3Data()!!.FENCE_ACTIVITY
                // FENCE_ACTIVITY "0" shows the dialog for setting a fence. Any other value sends
                // the motor back instead.
                if ("0" == fenceActive) {
                    showVirtualFenceDialog()
                } else {
                    sendCommand("SET_MOTOR_BACK")
                    ToastUtil.showTop(context, getString(R.string.baby_menu_fence_tips))
                }
            }

            R.id.tv_playback_setting -> {
                if (Baby3App.getBaby3Data() == null) {
                    queryDeviceStatus()
                    return
                }
                val sdState = Baby3App.getBaby3Data()!!.SD_STATE
                // SD_STATE "1" means no card and "2" a card error. Any other value opens playback.
                if ("1" == sdState) {
                    ToastUtil.showDefault(
                        context,
                        resources.getString(R.string.playback_no_sdcard)
                    )
                } else if ("2" == sdState) {
                    ToastUtil.showDefault(context, resources.getString(R.string.sdcard_err))
                } else {
                    // The stream view is hidden before leaving for playback, and a pending speak
                    // goes through startSpeakLoop first.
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
            R.id.videoScale -> {
                if (ResolutionDialogHelper.getOrCreate(context).isShowing()) {
                    ResolutionDialogHelper.getOrCreate(context).dismissDialog()
                }
                ResolutionDialogHelper.getOrCreate(context)
                    .setDevice(
                        MMKV.defaultMMKV().decodeInt("VideoScale", 0),
                        ""
                    )
                    .setListener { quality ->
                        invokeUpdateProgress(this, quality)
                    }
                    .showCustomResolutions(cameraPermissions!![0], cameraPermissions!![1], "")
            }
            R.id.card_mode -> {
                if (permissionStatus != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (FastClickUtils.isFastClickSlow(modeCard!!, true)) return
                if (blockIfSleeping()) return
                if (hasBabyState()) {
                    val baby_mode = camera?.getBabyMode()
                    // Mode 0 opens the sleep settings, 1 the parlor settings and 3 the alone
                    // settings. Any other mode opens nothing.
                    if (baby_mode?.toInt() == 0) {
                        ActivityNavigator.startActivity(
                            activity,
                            Baby3SettingSleepActivity::class.java,
                            null
                        )
                    } else if (baby_mode?.toInt() == 1) {
                        ActivityNavigator.startActivity(
                            activity,
                            Baby3SettingParlorActivity::class.java,
                            null
                        )
                    }
                    else if(baby_mode?.toInt() == 3){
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

            R.id.hotMonitor, R.id.hot_photo_view -> {
                if (camera == null) return
                val baby_mode = camera?.getBabyMode() ?: return
                // The body temperature monitor is reachable only in modes 0 and 3. A null mode
                // returns silently without a toast.
                if (baby_mode != 0 && baby_mode != 3) return
                if (permissionStatus != 0) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                if (blockIfSleeping()) return
                Baby3BodyTempMonitorActivity.start4(context)
            }
        }
    }

    /**
     * Orientation alone drives fullscreen: landscape enters it and any other orientation exits it.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
    }

    private var isLandscape = false
    private var fullScreenIcon: ImageView? = null
    private var isRecording = false

    private var bottomLayout2: ConstraintLayout? = null
    private var portraitTitleLayout: RelativeLayout? = null
    private var sdCardIcon: ImageView? = null

    /**
     * A value of 1 blocks music features with the share-account-without-permission message.
     */
    private var accessLevel: Int = 0
    private var permissionStatus: Int = 0
    /**
     * Defaults to 1 until a state is assigned.
     */
    private var playState: Int = 1

    /**
     * Handled on the main thread because the list reload touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousList()
        }
    }

    /**
     * Sticky events are delivered as soon as the subscriber registers, so camera, titleText and
     * deviceNameSubView must already be set by then or this throws. The event is removed
     * afterwards so a later registration does not apply the same rename again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        val deviceName = messageEvent.deviceName
        camera!!.setName(deviceName)
        titleText!!.text = camera!!.getName()
        deviceNameSubView!!.text = camera!!.getName()
        titleText!!.isSingleLine = true
        titleText!!.isSelected = true
        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    private var drawerClosed = true
    /**
     * -1 until the first frame is rendered.
     */
    private var autoTimerCount = -1
    private var isActive = true

    override fun render() {
        // The first rendered frame resets the counter from its initial -1 to 0.
        autoTimerCount = 0
        // Message 661 is posted only while live or humidity display is active.
        if (isLive || isHumidityShown) {
            handler?.sendEmptyMessage(661)
        }
    }

    /**
     * Left empty because rendering is tracked through render() instead.
     */
    override fun start(surface: Surface) {}
    fun setThreeKFlag() {
        // The flag is stored per device id. With a null camera, the key ends in the literal
        // "null".
        val key = "BABY3_3K_" + camera?.getDeviceId()
        SPUtils.getInstance("BABY3").put(key, true)
    }



    companion object {
        /**
         * The age may be null and is stored under "babyAge".
         */
        fun newInstance(babyage: String?): Baby3DeviceFragment {
            val fragment = Baby3DeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyage)
            fragment.setArguments(args)
            return fragment
        }
    }

}
