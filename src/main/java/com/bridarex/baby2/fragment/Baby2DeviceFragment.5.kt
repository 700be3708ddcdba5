package com.bridarex.baby2.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import anim.ViewAnimationHelper
import c.b_2
import callback.DialogCallback
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.w_2
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2.R
import com.bridarex.baby2.activity.Baby2VirtualFenceActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.event.base.RecordPair
import sh.c_2
import voice.VoiceState

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    private var camera: IOTCamera? = null

    private var liveTitleView: TextView? = null
    private var deviceStateView: TextView? = null
    private var contentLayout: ConstraintLayout? = null

    private var deviceStateDetailView: TextView? = null
    private var loadingLayout: ConstraintLayout? = null
    private var loadingLayout2: LinearLayout? = null
    private var awakeLayout: ConstraintLayout? = null
    private var bottomLayout: RelativeLayout? = null
    private var portraitBottomBar: RelativeLayout? = null
    private var landscapeControlBar: RelativeLayout? = null
    private var landscapeBottomLayout: ConstraintLayout? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var btnSnapshot: ImageView? = null
    private var btnSpeak: ImageView? = null
    private var btnLocalVoice: ImageView? = null
    private var btnMenu: ImageView? = null
    private var btnBack: ImageView? = null
    private var controlView: ControlView? = null
    private var fullScreenLayout: RelativeLayout? = null
    private var breathCover: ImageView? = null
    private var drawerContainer: LinearLayout? = null
    private var checkReasonView: TextView? = null
    private var breathRateLabel: TextView? = null
    private var connectSlowTipsView: TextView? = null

    private var scaleOptions: Array<String>? = null

    private var handler: Handler? = null

    private var isRecording = false
    private var dialog: Dialog? = null
    private var isMuted = false

    private var loadingDialog: Dialog? = null
    private var loadingDialog2: Dialog? = null

    private var popupView: BasePopupView? = null

    private var isMonitoring = false

    private var permissionStatus = 0
    private var accountPermissionLevel = 0

    private var isLandscape = false
    private var pageIndex = 0
    private var babyMode = 4
    private var pendingCaptureType = ""
    private var loadingAnimation: AnimationDrawable? = null
    private var firmwareDialog: FirmwareUpdateDialog? = null

    companion object {
        private const val ARG_BABY_AGE = "babyAge"

        fun newInstance(babyAge: String): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            val args = Bundle()
            // The age travels in the arguments under "babyAge" so it is restored with the
            // fragment.
            args.putString(ARG_BABY_AGE, babyAge)
            fragment.arguments = args
            return fragment
        }
    }

    private fun isBabyStateOn(): Boolean {
        val device = camera
        // A null camera or a null state reads as 0, and only a positive state counts as on.
        return (device?.babyState ?: 0) > 0
    }

    private fun showConnectSlowTips() {
        clearPreview()
        loadingLayout2!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.GONE
        connectSlowTipsView?.visibility = View.VISIBLE
        checkReasonView?.visibility = View.VISIBLE
        // Each call replaces the previous listener, so repeated slow-connection states do not
        // stack popups.
        checkReasonView?.setOnClickListener {
            DevicePopups.showConnectHelpPopup(activity, 30, Baby2App.getCamera()?.deviceId)
        }
        setViewsClickable(false)
        // Modes up to 11 get a clickable route-change link. Above that, the plain message is shown
        // with its full-width comma removed, since no link follows it.
        if (babyMode <= 11) {
            SpanUtils.with(connectSlowTipsView)
                .a(resources.getString(R.string.device_connect_slow))
                .m(resources.getColor(R.color.white, null))
                .a(resources.getString(R.string.change_route))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openRouteChangeScreen()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(resources.getColor(R.color.growth_tips_color, null))
                        ds.isUnderlineText = true
                    }
                })
                .f()
        } else {
            var msg = resources.getString(R.string.device_connect_slow)
            msg = msg.replace("，", "")
            SpanUtils.with(connectSlowTipsView)
                .a(msg)
                .m(resources.getColor(R.color.white, null))
                .f()
        }
    }

    private fun is2KModeSaved(): Boolean {
        // The key is per device. With no camera, string concatenation yields "BABY2_2K_null".
        val key = "BABY2_2K_" + camera?.deviceId
        return w_2.d("BABY2").a(key)
    }

    private fun isFirmwareVersionChanged(version: String?): Boolean {
        val prefs = w_2.d("BABY2")
        val saved = prefs.h("BABY2_VER_" + camera?.deviceId)
        // TextUtils.equals treats two nulls as equal, so a null version counts as unchanged only
        // when the stored value is also null.
        return !TextUtils.equals(version, saved)
    }

    private fun showFirmwareDialog(latestVer: String, url: String, size: Int, note: String) {
        val act = context ?: return
        // The field check keeps to one dialog. A second call while it is set shows nothing.
        if (a_2.c(act) && firmwareDialog == null) {
            firmwareDialog =
                FirmwareUpdateDialog.newInstance(latestVer, url, size, note, 30, this@Baby2DeviceFragment)
            // Not cancelable, so back press and outside taps cannot dismiss the update prompt.
            firmwareDialog?.isCancelable = false
            firmwareDialog?.show(parentFragmentManager, "firmwareDialog")
        }
    }

    private var autoTimer = true

    private fun openActivity(cls: Class<*>) {
        setActionEnabled(false)
        val args = Bundle()
        args.putInt("permissionStatus", permissionStatus)
        HappyMusicApp.setupIotDevice(Baby2App.getMusicList(), camera)
        // The cast throws if the host is not an AppCompatActivity or the fragment is detached.
        HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
        ActivityNavigator.startActivity(context, cls, args)
    }

    private var overlayPermissionLauncher: b_2<Intent>? = null

    private fun requestOverlayPermission() {
        CommonDialog.create(activity)
            .setTitleTextAndColor(resources.getString(R.string.float_window_permission), resources.getColor(R.color.basis_black, null))
            .setContentTextAndColor(resources.getString(R.string.float_window_permission_tips), resources.getColor(R.color.basis_black, null))
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.dialog_permission_confirm), resources.getColor(R.color.growth_tips_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Throws if the launcher was never assigned before the user confirms.
                    overlayPermissionLauncher!!.a(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                }
            }).show()
    }

    private fun goBack() {
        c_2.c().l(RecordPair("NeedRefresh", null))
        ActivityNavigator.finishActivity(activity)
    }

    private fun pauseBabyAudio() {
        // The checks run in this order: a missing account, then account level 1, then device
        // state. Only a device whose babyState is on gets a command.
        if (Baby2App.getBabyData() == null) {
            handleNoAccount()
            return
        }
        if (accountPermissionLevel == 1) {
            ToastUtil.showDefault(context, resources.getString(R.string.share_accout_no_permission))
            return
        }
        if (isBabyStateOn()) {
            // For example, CUR_ALBUM "Music" with CUR_MUSIC 3 sends "SET_LULLABY_PLAY,pause,3".
            // Any other album sends "SET_FM_PLAY,<album>,<playId>,pause", where "pause" comes last
            // instead of second.
            val curAlbum = Baby2App.getBabyData()!!.CUR_ALBUM
            val curPlayId = Baby2App.getBabyData()!!.CUR_PLAYID
            val curMusic = Baby2App.getBabyData()!!.CUR_MUSIC
            // Lullabies and FM albums are paused with different device commands
            sendCommand(
                if ("Music" == curAlbum) "SET_LULLABY_PLAY,pause,$curMusic"
                else "SET_FM_PLAY,$curAlbum,$curPlayId,pause"
            )
        } else {
            ToastUtil.showWarning(context, getString(R.string.camera_connet))
        }
    }

    private fun toggleControlBarVisibility() {
        if (!isLandscape) {
            if (bottomLayout!!.visibility == View.VISIBLE) {
                ViewAnimationHelper.animateIn(bottomLayout, 2)
                ViewAnimationHelper.animateIn(portraitBottomBar, 1)
            } else {
                ViewAnimationHelper.animateOut(bottomLayout, 2)
                ViewAnimationHelper.animateOut(portraitBottomBar, 1)
            }
        } else {
            if (landscapeControlBar!!.visibility == View.VISIBLE) {
                ViewAnimationHelper.animateIn(landscapeControlBar, 1)
                ViewAnimationHelper.animateIn(landscapeBottomLayout, 4)
                ViewAnimationHelper.animateIn(controlView, 2)
            } else {
                ViewAnimationHelper.animateOut(landscapeControlBar, 1)
                ViewAnimationHelper.animateOut(landscapeBottomLayout, 4)
                // On hide, controlView is animated out only when permissionStatus is 0 or
                // permissionControl is "0". Otherwise it stays on screen while the other bars go.
                if (permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl)) {
                    ViewAnimationHelper.animateOut(controlView, 2)
                }
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        if (!isLandscape) {
            // Portrait shows this state on btnMenu, landscape on btnLocalVoice. VoiceState.mode
            // becomes 6 while loading and 5 otherwise.
            btnMenu!!.setImageResource(if (loading) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press)
        } else {
            btnLocalVoice!!.setImageResource(if (loading) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable)
        }
        VoiceState.mode = if (loading) 6 else 5
    }

    private var isDeviceReady = true

    private fun onCapturePermissionResult(granted: Boolean) {
        // A denial does nothing. Only the pending "picture" or "videoRecord" capture is replayed,
        // and any other value is ignored.
        if (!granted) return
        if ("picture" == pendingCaptureType) {
            takePicture()
        } else if ("videoRecord" == pendingCaptureType) {
            toggleRecording()
        }
    }

    private fun showOfflineState() {
        dismissLoadingDialog()
        liveTitleView!!.visibility = View.GONE
        contentLayout!!.visibility = View.INVISIBLE
        deviceStateDetailView!!.visibility = View.GONE
        awakeLayout!!.visibility = View.VISIBLE
        btnSpeak!!.setImageResource(R.drawable.device_offline)
        btnSpeak!!.setEnabled(false)
        // context is null once the fragment is detached. In that case the views above still switch
        // to offline, but the clickable text is skipped.
        val act = context
        if (act != null) {
            SpanUtils.with(deviceStateView)
                .a(act.resources.getString(R.string.baby_device_offline_1))
                .m(act.resources.getColor(R.color.white, null))
                .a(" ")
                .a(act.resources.getString(R.string.baby_device_offline_2))
                .m(act.resources.getColor(R.color.app_color, null))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // An existing popup is reused when H() holds. Otherwise a new one is
                        // created and kept in popupView.
                        if (popupView != null && popupView!!.H()) {
                            popupView!!.u()
                        } else {
                            popupView =
                                DevicePopups.showBabyOfflineHelpPopup(context)
                        }
                    }
                })
                .f()
        }
        // isRecording is checked first, so the toggle only runs while a recording is active.
        if (isRecording) toggleRecording()
    }

    private fun onCapturePermissionRetryResult(granted: Boolean) {
        // Same replay rule as the first permission result: a denial or an unknown pending type
        // does nothing.
        if (!granted) return
        if ("picture" == pendingCaptureType) {
            takePicture()
        } else if ("videoRecord" == pendingCaptureType) {
            toggleRecording()
        }
    }

    private fun setDrawerOpen(open: Boolean) {
        // The flag is updated before the context check, so it reflects the request even when the
        // fragment is detached.
        isDeviceReady = !open
        val act = context
        if (act == null) return
        val drawer = drawerLayout ?: return
        if (!open) {
            // Opening and closing are no-ops when the drawer is already in that state. The rounded
            // background is restored before closing, and a plain white one is set before opening.
            if (drawer.isOpen) {
                drawerContainer!!.background =
                    act.resources.getDrawableForDensity(
                        R.drawable.shape_ractangle_bottom_witer_rad15,
                        0,
                        null
                    )
                drawerLayout!!.close()
            }
        } else {
            if (!drawer.isOpen) {
                drawerContainer!!.setBackgroundColor(act.resources.getColor(R.color.white, null))
                drawerLayout!!.open()
            }
        }
    }

    private fun onResumePermissionResult(granted: Boolean) {
        if (!granted) return
        // Resumes one second after the grant. With a null handler, nothing runs.
        handler?.postDelayed({ resumeAfterPermission() }, 1000L)
    }

    private fun showSdCardDialog(sdState: String?) {
        // Any state other than "1" or "2", including null, clears the stored SD state and
        // dismisses the status dialog.
        if ("1" == sdState || "2" == sdState) {
            if (loadingDialog == null) {
                loadingDialog = DeviceSDUtils.createSdStatusDialog(context, "1" == sdState)
            }
            // The exception dialog with the format action appears only for state "2", only once,
            // and only when permissionStatus is 0.
            if ("2" == sdState && loadingDialog2 == null && permissionStatus == 0) {
                loadingDialog2 = DeviceSDUtils.showSdExceptionDialog(
                    context, camera?.deviceId
                ) { sendCommand("FORMAT_SDCARD") }
            }
        } else {
            DeviceSDUtils.clearSdState(camera?.deviceId)
            loadingDialog?.dismiss()
        }
    }

    private fun onContinuePermissionResult(granted: Boolean) {
        if (!granted) return
        // Same one-second delay as the resume path. A null handler skips it.
        handler?.postDelayed({ continueAfterPermission() }, 1000L)
    }

    private fun openFenceSettings() {
        val act = context ?: return
        val res = act.resources
        CommonDialog.create(act)
            .setContentTextAndColor(
                res.getString(R.string.fence_dialog_tips01),
                res.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                res.getString(R.string.Cancel),
                res.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                res.getString(R.string.fence_dialog_tips_set),
                res.getColor(R.color.app_color, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    // The drawer is closed before the account and mode checks, so it closes even
                    // if navigation is refused.
                    setDrawerOpen(false)
                    dialog.dismiss()
                    if (Baby2App.getBabyData() == null) {
                        handleNoAccount()
                        return
                    }
                    // AI mode "3" blocks the fence screen. Any other mode is passed on under the
                    // "mode" key.
                    if (TextUtils.equals(Baby2App.getBabyData()!!.curAIMode, "3")) {
                        ToastUtil.showDefault(context, "该模式下无法设置虚拟围栏 ")
                        return
                    }
                    val args = Bundle()
                    args.putString("mode", Baby2App.getBabyData()!!.curAIMode)
                    ActivityNavigator.startActivity(context, Baby2VirtualFenceActivity::class.java, args)
                }
            }).show()
    }

    private var fullscreenPending = false

    // Retries the connection three times before the slow-connection tips are shown
    private fun retryConnect() {
        // pageIndex counts attempts: calls made at 0, 1 and 2 each bump it and reconnect, and the
        // call at 3 shows the tips. This method only ever increments it.
        if (pageIndex > 2) {
            showConnectSlowTips()
            return
        }
        pageIndex++
        fullscreenPending = false
        isMonitoring = true
        loadingLayout!!.visibility = View.VISIBLE
        loadingLayout2!!.visibility = View.GONE
        setLoading(autoTimer)
        refreshLiveLayout()
        // The service is stopped before connectDevice is posted 500 ms later. If handler is null,
        // no reconnect is scheduled at all.
        Baby2App.stopTencentService()
        handler?.postDelayed({ connectDevice() }, 500)
    }
}
