package com.bridarex.baby2new.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import animation.ViewAnimationHelper
import audio.VoiceState
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.w_2
import com.bridarex.baby2new.R
import com.bridarex.baby2new.activity.Baby2NewSettingSleepActivity
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.tencent.BabyTencentAISettingDialog
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import listener.DialogCallback
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder

class Baby2NewDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    /**
     * The default of 4 is at or below SIGNAL_LEVEL_LOW (11), so the slow-connection tip includes
     * the change-route link unless channel is set above 11.
     */
    private var channel = 4
    private var handler: Handler? = null
    var permissionStatus = 0
    private var babyAge: String? = null
    private var controlPanel: ConstraintLayout? = null
    private var isListenAndTalk = false
    private var bottomLayout3: RelativeLayout? = null
    private var portraitTalkIcon: ImageView? = null
    private var connectTipView: TextView? = null
    private var changeRouteView: TextView? = null
    private var fullscreenTitleBar: RelativeLayout? = null
    private var closeButton: AppCompatImageView? = null
    private var fullBackButton: AppCompatImageView? = null
    private var fullVoiceButton: AppCompatImageView? = null
    private var bottomLayout2: ConstraintLayout? = null
    private var fullscreenLayout: ConstraintLayout? = null
    private var audioEnabled = false
    private var bottomExtraLayout: RelativeLayout? = null
    private var backButton2: AppCompatImageView? = null
    private var deviceStateText: TextView? = null
    private var loadingLayout: LinearLayout? = null
    private var autoReloadLayout: ConstraintLayout? = null
    private var deviceStateText2: TextView? = null
    private var closeButton2: AppCompatImageView? = null
    private var shareRole = 0
    var camera: IOTCamera? = null
    private var cameraContainer: LinearLayout? = null
    private var isFullScreen = false
    private var isOfflineRecording = false
    private var isDrawerClosed = true
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var rootView: View? = null
    private var coverImageView: AppCompatImageView? = null
    private var babySleeping = false
    var controlHintView: TextView? = null
    var controlView: ControlView? = null
    private var coverImage: ImageView? = null
    private var loadingDialog: Dialog? = null
    private var sdFormatDialog: Dialog? = null
    private var sdCardPromptDialog: Dialog? = null
    private var firmwareDialog: FirmwareUpdateDialog? = null
    private var captureMode = ""  //是视频还是照片

    companion object {
        private const val SIGNAL_LEVEL_LOW = 11

        /**
         * The age goes into the arguments under the "babyAge" key so that it is kept with the
         * fragment's arguments.
         */
        fun newInstance(babyAge: String): Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }



    private fun openAiSettings() {
        // Only a full-permission user (status 0) can open this, and only while the baby is not
        // sleeping. Otherwise the tap is ignored with no feedback.
        if (permissionStatus == 0 && !babySleeping) {
            BabyTencentAISettingDialog.show(
                h2(),
                CommonUtils.getAgeInMonths(babyAge),
                camera?.deviceId
            ) {
                ActivityNavigator.startActivity(A(), Baby2NewSettingSleepActivity::class.java, null)
            }
        }
    }


    private fun refreshVipStatus() {
        val vipStatusView = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusView)
        val vipStatusViewParlor = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusViewParlor)
        // A null camera counts as device type 0 for the VIP check.
        if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
            vipStatusView?.visibility = View.VISIBLE
            vipStatusViewParlor?.visibility = View.VISIBLE
            VipStatusBinder().bindVipStatusViews(
                A() as AppCompatActivity,
                camera?.originalUid,
                arrayOf(vipStatusView, vipStatusViewParlor)
            )
        } else {
            vipStatusView?.visibility = View.GONE
            vipStatusViewParlor?.visibility = View.GONE
        }
    }


    /**
     * A null camera, or a babyState of 0 or less, counts as inactive.
     */
    private fun isBabyStateActive(): Boolean = (camera?.babyState ?: 0) > 0

    private fun showSlowConnectionTips() {
        // The timer is stopped before the tips appear, and clicks stay disabled while they show.
        stopTimer()
        loadingLayout!!.visibility = View.VISIBLE
        autoReloadLayout!!.visibility = View.GONE
        connectTipView?.visibility = View.VISIBLE
        changeRouteView?.visibility = View.VISIBLE
        changeRouteView?.setOnClickListener {
            DevicePopups.showDevicePopup(A(), 34, Baby2NewApp.getCamera()?.deviceId)
        }
        setAllClickable(false)
        // Example: with channel 4, which is ≤ 11, the white slow text is followed by the
        // underlined change-route link.
        if (channel <= SIGNAL_LEVEL_LOW) {
            SpanUtils.t(connectTipView)
                .a(resources.getString(R.string.device_connect_slow))
                .m(resources.getColor(R.color.white, null))
                .a(resources.getString(R.string.change_route))
                .i(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openRouteChange()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.growth_tips_color, null)
                        ds.isUnderlineText = true
                    }
                })
                .f()
        } else {
            val slow_tips = resources.getString(R.string.device_connect_slow)
            // When the link is not appended, every fullwidth comma (U+FF0C) is removed from the
            // slow-connection text.
            val text = slow_tips.replace("\uff0c", "")
            SpanUtils.t(connectTipView)
                .a(text)
                .m(resources.getColor(R.color.white, null))
                .f()
        }
    }


    private fun isBaby2KTipShown(): Boolean {
        // The key is per device. With a null camera it becomes "BABY2_2K_null".
        val key = "BABY2_2K_" + camera?.deviceId
        return w_2.d("BABY2").a(key)
    }


    private fun isVersionChanged(version: String?): Boolean {
        val spStore = w_2.d("BABY2")
        // TextUtils.equals treats two nulls as equal, so only a real difference from the stored
        // per-device value counts as a change.
        return !TextUtils.equals(version, spStore.h("BABY2_VER_" + camera?.deviceId))
    }

    private fun showFirmwareDialog(version: String?, title: String?, level: Int, content: String?) {
        val activity = mActivity ?: return
        // While firmwareDialog is non-null, no second dialog is created, so at most one is shown
        // from this field.
        if (!com.blankj.utilcode.util.a_2.c(activity) || firmwareDialog != null) {
            return
        }
        firmwareDialog = FirmwareUpdateDialog.newInstance(version, title, level, content, 30, this)
        firmwareDialog?.u2(false)
        firmwareDialog?.G2(h2(), "firmwareDialog")
    }

    private fun openActivityWithCamera(targetClass: Class<*>) {
        // Play-card input is turned off, and the music module receives the camera and a session,
        // before the target activity is started.
        setPlayCardEnabled(false)
        val bundle = Bundle()
        bundle.putInt("permissionStatus", permissionStatus)
        HappyMusicApp.setupIotDevice(Baby2NewApp.getInstance(), camera)
        HappyMusicApp.startSession(A() as AppCompatActivity, camera?.originalUid)
        ActivityNavigator.startActivity(mActivity, targetClass, bundle)
    }

    private fun showFloatWindowPermissionDialog() {
        CommonDialog.builder(A())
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
                    // This throws if the launcher has not been set.
                    overlayPermissionLauncher!!
                        .launch(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"))
                }
            })
            .show()
    }

    private fun pauseDevicePlayback() {
        // When device data is missing, it is only reloaded. The pause is not sent, so the user has
        // to try again.
        if (Baby2NewApp.getDeviceData() == null) {
            loadDeviceData()
            return
        }
        // Share role 1 may not control playback.
        if (shareRole == 1) {
            ToastUtil.showToast(mActivity, resources.getString(R.string.share_accout_no_permission))
            return
        }
        if (isBabyStateActive()) {
            val curAlbum = Baby2NewApp.getDeviceData()!!.CUR_ALBUM
            val curPlayId = Baby2NewApp.getDeviceData()!!.CUR_PLAYID
            val curMusic = Baby2NewApp.getDeviceData()!!.CUR_MUSIC
            // Example: album "Music" with music 12 sends "SET_LULLABY_PLAY,pause,12". Album 3 with
            // play id 7 sends "SET_FM_PLAY,3,7,pause".
            sendCommand(
                if ("Music" == curAlbum) "SET_LULLABY_PLAY,pause,$curMusic"
                else "SET_FM_PLAY,$curAlbum,$curPlayId,pause"
            )
        } else {
            ToastUtil.showShortToast(mActivity, getString(R.string.camera_connet))
        }
    }


    private fun resetDisplayState() {
        hideHint()
        dismissLoadingDialog()
        // Resetting the display also leaves the progress at 90.
        setProgress(90f)
    }

    private fun updateViewVisibility() {
        // In portrait, bottomLayout3's visibility decides the toggle, and bottomExtraLayout always
        // follows it.
        if (!this.isFullScreen) {
            if (this.bottomLayout3!!.visibility == View.VISIBLE) {
                ViewAnimationHelper.hideAnimated(this.bottomLayout3, 2)
                ViewAnimationHelper.hideAnimated(this.bottomExtraLayout, 1)
            } else {
                ViewAnimationHelper.showAnimated(this.bottomLayout3, 2)
                ViewAnimationHelper.showAnimated(this.bottomExtraLayout, 1)
            }
            return
        }
        // In fullscreen, the title bar's visibility decides whether all three views are hidden or
        // shown.
        val isTitleBarVisible = this.fullscreenTitleBar!!.visibility == View.VISIBLE
        if (isTitleBarVisible) {
            ViewAnimationHelper.hideAnimated(this.fullscreenTitleBar, 1)
            ViewAnimationHelper.hideAnimated(this.bottomLayout2, 4)
            ViewAnimationHelper.hideAnimated(this.controlView, 2)
        } else {
            ViewAnimationHelper.showAnimated(this.fullscreenTitleBar, 1)
            ViewAnimationHelper.showAnimated(this.bottomLayout2, 4)
            // Without full permission the control view only shows when control is granted
            if (permissionStatus != 0 && !TextUtils.equals("0", camera?.permissionControl)) {
                return
            }
            ViewAnimationHelper.showAnimated(this.controlView, 2)
        }
    }

    private fun onCapturePermissionResult(granted: Boolean) {
        if (!granted) {
            return
        }
        // Any other captureMode, including the empty default, does nothing after a grant.
        if ("picture" == captureMode) {
            takePicture()
        } else if ("videoRecord" == captureMode) {
            toggleRecording()
        }
    }

    private fun updateVoiceIcon(enabled: Boolean) {
        if (this.isFullScreen) {
            // The icons are inverted: enabled shows the "disable" image, and disabled shows the
            // "enable" one.
            this.fullVoiceButton!!.setImageResource(if (enabled) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable)
        } else {
            this.portraitTalkIcon!!.setImageResource(if (enabled) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press)
        }
        VoiceState.mode = if (enabled) 6 else 5
    }

    private fun onCapturePermissionDialogResult(granted: Boolean) {
        if (!granted) {
            return
        }
        if ("picture" == captureMode) {
            takePicture()
        } else if ("videoRecord" == captureMode) {
            toggleRecording()
        }
    }

    private fun showOfflineState() {
        dismissLoadingDialog()
        controlHintView!!.visibility = View.GONE
        fullscreenLayout!!.visibility = View.INVISIBLE
        deviceStateText2!!.visibility = View.GONE
        controlPanel!!.visibility = View.VISIBLE
        backButton2!!.setImageResource(R.drawable.device_offline)
        // The back button becomes an offline indicator and cannot be tapped.
        backButton2!!.isEnabled = false
        val activity = mActivity
        if (activity != null) {
            SpanUtils.t(deviceStateText)
                .a(activity.resources.getString(R.string.baby_device_offline_1))
                .m(activity.resources.getColor(R.color.white, null))
                .a(" ")
                .a(activity.resources.getString(R.string.baby_device_offline_2))
                .m(activity.resources.getColor(R.color.app_color, null))
                .i(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val popup = offlineHelpPopup
                        if (popup != null && popup.H()) {
                            offlineHelpPopup!!.u()
                        } else {
                            offlineHelpPopup = DevicePopups.showBabyOfflineHelpPopup(mActivity)
                        }
                    }
                })
                .f()
        }
        // A recording still running when the device goes offline is stopped through the same
        // toggle.
        if (isOfflineRecording) {
            toggleRecording()
        }
    }

    private fun scheduleRefreshIfGranted(granted: Boolean) {
        if (!granted) {
            return
        }
        // The refresh runs one second later, and only if the handler exists.
        handler?.postDelayed({ refreshState() }, 1000L)
    }

    private fun updateDrawerState(open: Boolean) {
        // The flag is updated even when there is no activity or drawer to change.
        isDrawerClosed = !open
        val activity = mActivity
        if (activity != null) {
            val layout = drawerLayout
            if (layout != null) {
                if (!open) {
                    // The drawer is only moved when its state differs. Closing restores the
                    // rounded bottom background, and opening sets a plain white one.
                    if (layout.isOpen()) {
                        cameraContainer!!.background = activity.resources
                            .getDrawableForDensity(R.drawable.shape_ractangle_bottom_witer_rad15, 0, null)
                        drawerLayout!!.close()
                    }
                } else {
                    if (!layout.isOpen()) {
                        cameraContainer!!.setBackgroundColor(activity.resources.getColor(R.color.white, null))
                        drawerLayout!!.open()
                    }
                }
            }
        }
    }

    private fun updateSdCardState(state: String?) {
        // States "1" and "2" keep the status dialog. It is created only once, so it reflects the
        // state seen first.
        if ("1" == state || "2" == state) {
            if (sdFormatDialog == null) {
                sdFormatDialog = DeviceSDUtils.createSdStatusDialog(mActivity, "1" == state)
            }
            // The format prompt appears only for state "2", only for full permission, and only
            // once while the field holds a dialog.
            if ("2" == state && sdCardPromptDialog == null && permissionStatus == 0) {
                sdCardPromptDialog = DeviceSDUtils.showSdExceptionDialog(
                    mActivity, camera?.deviceId
                ) { sendCommand("FORMAT_SDCARD") }
            }
        } else {
            // Every other state, including null, clears the stored SD state for the device and
            // dismisses the status dialog.
            DeviceSDUtils.clearSdState(camera?.deviceId)
            sdFormatDialog?.dismiss()
        }
    }

    private fun scheduleRefreshOnResult(granted: Boolean) {
        if (!granted) {
            return
        }
        handler?.postDelayed({ refreshState() }, 1000L)
    }


}
