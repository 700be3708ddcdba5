package com.bridarex.babyprotencent.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.w_2
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.activity.BabyProTencentVirtualFenceActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.event.base.RecordPair
import app.dialog.FirmwareUpdateDialog
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog
import callback.DialogCallback
import audio.VoiceState
import sh.c_2
import anim.ViewAnimationHelper
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder

class BabyProTencentDeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, SetFenceDialog.FenceDialogListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    private var titleView: TextView? = null
    private var scrollView: ScrollView? = null
    private var fullDeviceNameView: TextView? = null
    private var deviceStateView: TextView? = null
    private var connectedLayout: LinearLayout? = null
    private var deviceStateTipView: TextView? = null
    private var proLoadingView: CricleProgressBarTextView? = null
    private var curMusicView: TextView? = null
    private var playbackSettingView: TextView? = null
    private var wifiOfflineSizeView: TextView? = null
    private var controlView: ControlView? = null

    private var dialog: Dialog? = null
    private var isAudioEnabled: Boolean = true
    private var formatDialog: Dialog? = null

    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var lowerBar: RelativeLayout? = null
    private var controlMenuView: ControlMenuView? = null
    private var settingLayout: RelativeLayout? = null
    private var menuAnchorLayout: RelativeLayout? = null
    private var resetButton: AppCompatTextView? = null
    private var bottomLayout: RelativeLayout? = null
    private var fenceButton: AppCompatTextView? = null

    private var monitorView: TencentMonitor? = null

    private var ivRecord: ImageView? = null
    private var sdCardIcon: ImageView? = null
    private var fullScreen: Boolean = false
    /**
     * Label order is 2K, 1080, 360.
     */
    private val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    private var camera: IOTCamera? = null
    private var rootView: View? = null
    private var actionButton: ButtonM? = null
    private var guideCardView: CardView? = null

    private var fullscreenLayout: ConstraintLayout? = null
    private var coverView: ImageView? = null
    private var babyStateLayout: ConstraintLayout? = null
    private var fullScreenButton: ImageView? = null
    private var deviceConnectStateView: TextView? = null
    private var floatWindowButton: ImageView? = null
    private var changeRouteView: TextView? = null

    private var autoPlayDone = false

    private var ivQuality: ImageView? = null
    private var fmButtonLayout: RelativeLayout? = null
    private var ivCapture: ImageView? = null
    private val deviceState = FmControlPanel()
    private var ivVideo: ImageView? = null
    private var lastCommand = ""
    private var deviceImage: ImageView? = null

    private var isRecording = false

    private var resolutionMode = 4
    private var bottomBar: RelativeLayout? = null

    private var permissionStatus = 0

    private val fmReadyCallback: () -> Unit
    private val fmErrorCallback: () -> Unit

    private var sleepCardView: CardView? = null

    private var fullScreenMenuIcon: ImageView? = null

    private var cardPreview: CardView? = null
    private var backgroundView: ImageView? = null
    private var expandView: View? = null
    private var backButton: ImageView? = null
    private var coverView2: ImageView? = null
    private var hasNewVersion = false

    private var firmwareTipView: ImageView? = null
    private var babyAge5: String? = null
    private var closeIcon: ImageView? = null
    private var bottomControlLayout: ConstraintLayout? = null
    private var leftLabel: TextView? = null
    private var fullScreenTitleLayout: RelativeLayout? = null
    private var deviceStateTextView: TextView? = null
    private var monitorControlLayout: LinearLayout? = null

    companion object Factory {
        /**
         * babyAge may be null. It is stored under the "babyAge" argument key.
         */
        fun newInstance(babyAge: String?): BabyProTencentDeviceFragment {
            return BabyProTencentDeviceFragment().apply {
                arguments = Bundle().apply {
                    putString("babyAge", babyAge)
                }
            }
        }

        private fun noOp(view: View) {
        }

        /**
         * These helpers write private fields or call private methods of the given fragment. What
         * is written is what the body says, e.g. setDrawerHidden stores its value into
         * isAudioEnabled without inverting it.
         */
        fun setSpeaking(fragment: BabyProTencentDeviceFragment, speaking: Boolean) {
            fragment.hasNewVersion = speaking
        }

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
    }

    private fun bindViews() {
        menuAnchorLayout = rootView?.findViewById(R.id.rl_portrait_title)
        bottomLayout = rootView?.findViewById(R.id.bottomLayout)
        guideCardView = rootView?.findViewById(R.id.rl_picture)
        settingLayout = rootView?.findViewById(R.id.rl_setting)
        titleView = rootView?.findViewById(R.id.tv_title)
        firmwareTipView = rootView?.findViewById(R.id.update_firmware_tips)
        backButton = rootView?.findViewById(R.id.iv_back)
        coverView = rootView?.findViewById(R.id.iv_cover)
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
        // This runs after every findViewById above, so drawerLayout and fmButtonLayout are already
        // looked up when passed to bind.
        deviceState.bind(activity, drawerLayout, fmButtonLayout, fmReadyCallback, fmErrorCallback)
        updateVipStatus()
    }

    private fun toggleControls() {
        if (!fullScreen) {
            // Outside full screen, only bottomLayout toggles. The full-screen views are left as
            // they are.
            if (bottomLayout!!.visibility == View.VISIBLE) {
                ViewAnimationHelper.hide(bottomLayout, 2)
            } else {
                ViewAnimationHelper.show(bottomLayout, 2)
            }
            return
        }
        // In full screen, the title bar's visibility decides for all three views. Hiding always
        // hides controlView too, but showing it again is gated by the permission check below.
        if (fullScreenTitleLayout!!.visibility == View.VISIBLE) {
            ViewAnimationHelper.hide(fullScreenTitleLayout, 1)
            ViewAnimationHelper.hide(bottomControlLayout, 4)
            ViewAnimationHelper.hide(controlView, 2)
            return
        }
        ViewAnimationHelper.show(fullScreenTitleLayout, 1)
        ViewAnimationHelper.show(bottomControlLayout, 4)
        // Controls come back only when permissionStatus is 0 or the camera reports
        // permissionControl "0". With no camera, TextUtils.equals compares null with "0" and gives
        // false.
        if (permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl)) {
            ViewAnimationHelper.show(controlView, 2)
        }
    }

    private fun setFullscreenEnabled(enabled: Boolean) {
        // Full screen uses ivRecord and portrait uses ivVideo, and the two use different icon
        // sets, so the matching one must be updated.
        if (fullScreen) {
            ivRecord!!.setImageResource(
                if (enabled) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable
            )
        } else {
            ivVideo!!.setImageResource(
                if (enabled) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press
            )
        }
        // The shared voice state is written in both layouts: 6 when enabled, 5 otherwise.
        VoiceState.state = if (enabled) 6 else 5
    }

    private fun showOfflineState() {
        dismissLoadingDialog()
        wifiOfflineSizeView!!.visibility = View.GONE
        fullscreenLayout!!.visibility = View.INVISIBLE
        deviceStateTipView!!.visibility = View.GONE
        babyStateLayout!!.visibility = View.VISIBLE
        coverView2!!.setImageResource(R.drawable.device_offline)
        coverView2!!.isEnabled = false
        // The clickable span needs resources, so it is built only while a context exists. The
        // visibility changes above run either way.
        context?.let {
            SpanUtils.with(deviceStateView).a(it.resources.getString(R.string.baby_device_offline_1))
                .m(it.resources.getColor(R.color.white, null)).a(" ")
                .a(it.resources.getString(R.string.baby_device_offline_2))
                .m(it.resources.getColor(R.color.app_color, null))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val popup = getPopupView(this@BabyProTencentDeviceFragment)
                        // An existing popup is reused through u() when its H() check passes.
                        // Otherwise a new offline help popup is built and stored for the next tap.
                        if (popup != null && popup.H()) {
                            getPopupView(this@BabyProTencentDeviceFragment)!!.u()
                        } else {
                            setPopupView(
                                this@BabyProTencentDeviceFragment,
                                DevicePopups.showBabyOfflineHelpPopup(context)
                            )
                        }
                    }
                })
                .f()
        }
        // Going offline ends a recording in progress by toggling it; if nothing is recording,
        // nothing happens.
        if (isRecording) {
            toggleRecord()
        }
    }

    private fun updateVipStatus() {
        val vipStatusView = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusView)
        // With no camera, deviceType falls back to 0 for the VIP list check.
        if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
            vipStatusView?.visibility = View.VISIBLE
            VipStatusBinder().bindVipStatus(
                activity as AppCompatActivity,
                camera?.originalUid,
                *arrayOf(vipStatusView)
            )
        } else {
            vipStatusView?.visibility = View.GONE
        }
    }

    private fun updateDrawer(hidden: Boolean) {
        // The flag is stored before the context and drawer checks, so it changes even when the
        // view is detached.
        isAudioEnabled = !hidden
        val ctx = context ?: return
        val drawer = drawerLayout ?: return
        // Each branch acts only when the drawer is in the opposite state, so repeated calls with
        // the same value do nothing.
        if (!hidden) {
            if (drawer.isExpanded()) {
                // A density of 0 makes Resources use the current configuration's density. The
                // rounded-bottom shape is set just before collapsing, and the plain white
                // background just before expanding.
                monitorControlLayout!!.background = ctx.resources.getDrawableForDensity(
                    R.drawable.shape_ractangle_bottom_witer_rad15,
                    0,
                    null
                )
                drawer.collapse()
            }
        } else if (!drawer.isExpanded()) {
            monitorControlLayout!!.setBackgroundColor(ctx.resources.getColor(R.color.white, null))
            drawer.expand()
        }
    }

    private fun isBabyActive(): Boolean {
        // A missing camera or missing babyState counts as inactive. Only values above 0 count as
        // active.
        return (camera?.babyState ?: 0) > 0
    }

    private fun handleSdCardState(state: String?) {
        // States "1" and "2" keep a status dialog; any other value, null included, clears the
        // stored SD state and dismisses it.
        if (state == "1" || state == "2") {
            // Created only once. Its second argument is true for "1" and false for "2" at the
            // moment it is created.
            if (dialog == null) {
                dialog = DeviceSDUtils.createSdStatusDialog(context, state == "1")
            }
            // The format prompt appears only for "2", only once, and only when permissionStatus is
            // 0. Confirming it sends "FORMAT_SDCARD".
            if (state == "2" && formatDialog == null && permissionStatus == 0) {
                formatDialog = DeviceSDUtils.showSdExceptionDialog(
                    context,
                    camera?.deviceId
                ) { onFormatSdCard(this@BabyProTencentDeviceFragment) }
            }
        } else {
            DeviceSDUtils.clearSdState(camera?.deviceId)
            dialog?.dismiss()
        }
    }

    private fun isTipShown(): Boolean {
        // The key is per device, e.g. deviceId "abc" gives "BABY2_2K_abc". With no camera, Kotlin
        // concatenation gives "BABY2_2K_null".
        val key = "BABY2_2K_" + camera?.deviceId
        return w_2.d("BABY2").a(key)
    }

    private fun isValidDeviceName(deviceName: String?): Boolean {
        val version = w_2.d("BABY2").h("BABY2_VER_" + camera?.deviceId)
        // True when the name differs from the value stored under "BABY2_VER_" plus the device id.
        // TextUtils.equals treats two nulls as equal, which gives false here.
        return !TextUtils.equals(deviceName, version)
    }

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
                    // The fence flag is set to false before the camera check, so it runs on both
                    // the reset path and the navigation path.
                    setFenceEnabled(this@BabyProTencentDeviceFragment, false)
                    dialog.dismiss()
                    // With no camera held by the app, state is reset instead of opening the fence
                    // screen.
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

    private fun refreshDevice() {
        // The refresh event is posted before the activity finishes.
        c_2.c().l(RecordPair("NeedRefresh", null))
        ActivityNavigator.finishActivity(activity)
    }

    private fun showSleepModeDialog(toSleep: Boolean) {
        val ctx = context ?: return
        val content = ctx.resources.getString(
            if (toSleep) R.string.camera_turn_off else R.string.camera_turn_on
        )
        // The context was checked above, so the fragment's own resources are available here.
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
                    // For example, "SET_SLEEP_MODE,1" when toSleep is true and "SET_SLEEP_MODE,0"
                    // otherwise. It is passed on only after the user confirms.
                    val command = "SET_SLEEP_MODE," + if (toSleep) "1" else "0"
                    updateBabyAge(this@BabyProTencentDeviceFragment, command)
                    updateStreamState(this@BabyProTencentDeviceFragment, true)
                }
            })
            .show()
    }
}
