package com.bridarex.baby3.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import launcher.ActivityLauncher
import com.DalleNex.decoder.util.ThreadDecodeH264
import com.bridarex.baselib.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.R
import com.bridarex.baby3.activity.Baby3SettingSleepActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.device.tencent.BabyTencentAISettingDialog
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder
import callback.DialogCallback
import voice.VoiceMode
import animation.ViewAnimationHelper

class Baby3DeviceFragment : BaseFragment(), View.OnClickListener, 
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, 
    TencentMonitor.OnSurfaceRenderListener {


    companion object {
        fun newInstance(babyAge: String?) = Baby3DeviceFragment().apply {
            // The age is stored under "babyAge" and may be null.
            arguments = Bundle().apply { putString("babyAge", babyAge) }
        }
    }

    private var rootView: View? = null
    var handler: Handler? = null

    private var camera: IOTCamera? = null
    private var deviceKey: String? = null
    private var cameraId: String? = null

    private var loadingLayout: RelativeLayout? = null
    private var loadingDialog: Dialog? = null
    private var autoReloadView: ConstraintLayout? = null
    private var autoTimerCount = 0
    private var frameCount = 0
    private var isLive = false
    private var deviceConnectStateText: TextView? = null
    private var changeRouteView: TextView? = null
    private var isHumidityShown = false
    private var connectLayout: LinearLayout? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null

    private var drawerClosed = true
    private var bottomLayout: RelativeLayout? = null
    private var deviceStateIcon: ImageView? = null
    private var portraitBottomLayout: RelativeLayout? = null
    private var displayMode = 4
    private var bottomBar: ConstraintLayout? = null
    private var controlsLayout: LinearLayout? = null
    private var infoBarView: TextView? = null
    private var controlBarView: TextView? = null
    private var bottomLayout2: ConstraintLayout? = null
    private var deviceStateText01: TextView? = null
    private var babyStateLayout: ConstraintLayout? = null
    private var deviceOfflineText: TextView? = null
    private var controlView: ControlView? = null
    private var accessLevel = 0
    private var fullScreenLayout: RelativeLayout? = null
    private var permissionStatus = 0
    private var cameraType = 0

    private var captureType = ""
    private var pictureButton: ImageView? = null
    private var captureButton: ImageView? = null
    private var captureButton2: ImageView? = null
    private var isRecording = false

    private var cameraPermissions: Array<String>? = null

    private var controlIconB: ImageView? = null
    private var controlPanel: ImageView? = null

    private var backIcon: ImageView? = null

    private var isLandscape = false
    private var hasPendingSpeak = false
    private var isActive = true
    private var allowSpeakFlag = 0

    private var textureView: TextureView? = null
    private var decoder: ThreadDecodeH264? = null
    private var coverImage: ImageView? = null
    private var babyAge2: String? = null
    private var babyAge3: String = ""

    private var dialogHost: FirmwareUpdateDialog? = null

    private var aiSettingShown = false

    private var popupView: BasePopupView? = null

    private var overlayPermissionLauncher: ActivityLauncher<Intent>? = null

    private fun updateProgress(progress: String) {
        // The progress string may carry a prefix before an underscore, so only the segment after
        // the first underscore is used. For example, "2_45%" gives "45%", which becomes 45. A
        // string with no underscore is used whole.
        val percent = if (progress.contains("_")) progress.split("_")[1] else progress

        // In landscape the info bar is made INVISIBLE rather than GONE, so it keeps its layout
        // space.
        infoBarView!!.visibility = if (isLandscape) View.INVISIBLE else View.VISIBLE
        if (percent.isNotEmpty()) {
            // The value must be digits once the percent sign is removed, because toInt throws on
            // anything else. An empty segment, as in "2_", skips both the timeout and the Wi-Fi
            // icon update.
            val value = percent.replace("%", "").toInt()
            startTimeout(value)
            updateWifiIcon(value)
        }
    }



    private fun updateVipStatus() {
        val vipStatusView = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusView)
        val vipStatusViewParlor = rootView?.findViewById<AppCompatImageView>(R.id.vipStatusViewParlor)
        // A missing camera or device type is checked as type 0.
        if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
            vipStatusView?.visibility = View.VISIBLE
            vipStatusViewParlor?.visibility = View.VISIBLE

            val vipStatusBinder = VipStatusBinder()
            vipStatusBinder.bindVipStatusViews(activity as AppCompatActivity,
                camera?.originalUid, vipStatusView, vipStatusViewParlor)
        } else {
            vipStatusView?.visibility = View.GONE
            vipStatusViewParlor?.visibility = View.GONE
        }
    }


    private fun hasBabyState(): Boolean {
        // A missing camera counts as state 0, so there is no baby state.
        val state = camera?.babyState ?: 0
        return state > 0
    }

    private fun showSleepSettingDialog() {
        // The sleep settings dialog opens only when permissionStatus is 0 and the AI setting has
        // not been shown.
        if (permissionStatus == 0 && !aiSettingShown) {
            BabyTencentAISettingDialog.show(
                getFragmentManagerSafe(),
                CommonUtils.getAgeInMonths(babyAge2),
                camera?.deviceId,
            ) {
                ActivityNavigator.startActivity(activity, Baby3SettingSleepActivity::class.java, null)
            }
        }
    }

    private fun isFirmwareVersionChanged(packFrom: String): Boolean {
        // The last known version is stored per device under "BABY3_VER_" plus the device id. A
        // null id gives the key "BABY3_VER_null".
        val sp = SPUtils.getInstance("BABY3")
        return !TextUtils.equals(packFrom, sp.getString("BABY3_VER_" + camera?.deviceId))
    }

    private fun openActivity(clazz: Class<*>) {
        // The card is disabled before navigating, and the music session is set up for this camera
        // before the activity starts.
        setCardEnabled(false)
        val bundle = Bundle().apply {
            putInt("permissionStatus", permissionStatus)
        }
        HappyMusicApp.setupIotDevice(Baby3App.getMusicList(), camera)
        HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
        ActivityNavigator.startActivity(hostActivity, clazz, bundle)
    }

    private fun showConnectSlowHint() {
        stopTimer()
        connectLayout!!.visibility = View.VISIBLE
        autoReloadView!!.visibility = View.GONE
        deviceConnectStateText?.visibility = View.VISIBLE
        changeRouteView?.visibility = View.VISIBLE
        changeRouteView?.setOnClickListener {
            DevicePopups.showConnectHelpPopup(activity, 33, Baby3App.getCamera()?.deviceId)
        }
        // Controls stay unclickable while the slow-connection hint is shown.
        setControlsClickable(false)

        // Up to display mode 11 the message is followed by a clickable change-route link. Above
        // that, no link is appended, so the full-width comma is removed from the message.
        if (displayMode <= 11) {
            SpanUtils.with(deviceConnectStateText)
                .append(resources.getString(R.string.device_connect_slow))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .append(resources.getString(R.string.change_route))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startChangeRoute()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.growth_tips_color, null)
                        ds.isUnderlineText = true
                    }
                })
                .create()
        } else {
            val remove = resources.getString(R.string.device_connect_slow).replace("，", "")
            SpanUtils.with(deviceConnectStateText)
                .append(remove)
                .setForegroundColor(resources.getColor(R.color.white, null))
                .create()
        }
    }

    private fun showFirmwareDialog(title: String, content: String, forceUpdate: Int, versionUrl: String) {
        val act = hostActivity
        // Nothing is shown once the host activity is gone or no longer alive.
        if (act == null || !ActivityUtils.isActivityAlive(act)) return
        // Only one firmware dialog is created while dialogHost holds one. The dialog cannot be
        // cancelled, so the user must answer through the listener.
        if (dialogHost == null) {
            dialogHost = FirmwareUpdateDialog.newInstance(title, content, forceUpdate, versionUrl, 33, this)
            dialogHost?.setCancelable(false)
            dialogHost?.show(getFragmentManagerSafe(), "firmwareDialog")
        }
    }

    private fun showOverlayPermissionDialog() {
        CommonDialog.create(activity)
            .setTitleTextAndColor(resources.getString(R.string.float_window_permission), resources.getColor(R.color.basis_black, null))
            .setContentTextAndColor(resources.getString(R.string.float_window_permission_tips), resources.getColor(R.color.basis_black, null))
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.dialog_permission_confirm), resources.getColor(R.color.growth_tips_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dlg: Dialog) {
                    dlg.dismiss()
                }

                override fun onConfirm(dlg: Dialog) {
                    dlg.dismiss()
                    // overlayPermissionLauncher must be set before confirm is pressed, or this
                    // line throws.
                    overlayPermissionLauncher!!.launch(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"))
                }
            })
            .show()
    }

    private fun resetLiveView() {
        hideStreamView()
        dismissLoadingDialog()
        showProgress(90f)
    }

    private fun toggleControlsLayout() {
        if (!isLandscape) {
            // The portrait toggle is driven by bottomLayout's visibility alone, and
            // portraitBottomLayout follows it.
            if (bottomLayout!!.visibility == View.VISIBLE) {
                ViewAnimationHelper.hide(bottomLayout, 2)
                ViewAnimationHelper.hide(portraitBottomLayout, 1)
            } else {
                ViewAnimationHelper.show(bottomLayout, 2)
                ViewAnimationHelper.show(portraitBottomLayout, 1)
            }
        } else {
            if (fullScreenLayout!!.visibility == View.VISIBLE) {
                ViewAnimationHelper.hide(fullScreenLayout, 1)
                ViewAnimationHelper.hide(bottomBar, 4)
                ViewAnimationHelper.hide(controlView, 2)
            } else {
                ViewAnimationHelper.show(fullScreenLayout, 1)
                ViewAnimationHelper.show(bottomBar, 4)
                // Showing in landscape brings back the control view only when permissionStatus is
                // 0 or the camera's permissionControl is "0". Hiding always hides it.
                if ((permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl))) {
                    ViewAnimationHelper.show(controlView, 2)
                }
            }
        }
    }

    private fun updateVoiceIcon(speaking: Boolean) {
        if (isLandscape) {
            // Landscape updates controlIconB and portrait updates controlPanel. The other icon is
            // left unchanged.
            controlIconB!!.setImageResource(if (speaking) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable)
        } else {
            controlPanel!!.setImageResource(if (speaking) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press)
        }
        // VoiceMode is 6 while speaking and 5 otherwise.
        VoiceMode.mode = if (speaking) 6 else 5
    }

    // 设备离线
    private fun showOfflineState() {
        dismissLoadingDialog()
        controlBarView!!.visibility = View.GONE
        bottomLayout2!!.visibility = View.INVISIBLE
        deviceStateText01!!.visibility = View.GONE
        babyStateLayout!!.visibility = View.VISIBLE
        deviceStateIcon!!.setImageResource(R.drawable.device_offline)
        deviceStateIcon!!.isEnabled = false

        hostActivity?.let { host ->
            val offlineTail = host.resources.getString(R.string.baby_device_offline_2)
            val offlineHead = host.resources.getString(R.string.baby_device_offline_1)
            SpanUtils.with(deviceOfflineText)
                .append(offlineHead)
                .setForegroundColor(host.resources.getColor(R.color.white, null))
                .append(" ")
                .append(offlineTail)
                .setForegroundColor(host.resources.getColor(R.color.app_color, null))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Tapping the offline link toggles the help popup, dismissing it if it is
                        // showing and opening a new one otherwise.
                        if (popupView != null && popupView!!.isShow) {
                            popupView!!.dismiss()
                        } else {
                            popupView = DevicePopups.showBabyOfflineHelpPopup(hostActivity)
                        }
                    }
                }).create()
        }
        // A recording in progress is toggled off when the device goes offline.
        if (isRecording) toggleRecording()
    }

    /**
     * Opens or closes the control drawer and switches the control bar background to match.
     */
    private fun setDrawerOpen(open: Boolean) {
        // The requested state is recorded before the early returns. This keeps drawerClosed
        // current even when there is no activity or drawer.
        drawerClosed = !open
        val activity = hostActivity ?: return
        if (drawerLayout == null) return
        // Each branch acts only when the drawer is in the opposite state. Closing restores the
        // rounded background, and opening uses plain white.
        if (!open) {
            if (drawerLayout!!.isOpen) {
                controlsLayout!!.setBackground(activity.resources.getDrawableForDensity(R.drawable.shape_ractangle_bottom_witer_rad15, 0, null))
                drawerLayout!!.close()
            }
        } else {
            if (!drawerLayout!!.isOpen) {
                controlsLayout!!.setBackgroundColor(activity.resources.getColor(R.color.white, null))
                drawerLayout!!.open()
            }
        }
    }

    private fun restartPreview() {
        // frameCount is not reset in this method. The calls that see 0, 1 and 2 each restart the
        // preview, and any later call shows the slow-connection hint instead.
        if (frameCount > 2) {
            showConnectSlowHint()
            return
        }
        frameCount++
        isLive = false
        isHumidityShown = true
        autoReloadView!!.visibility = View.VISIBLE
        connectLayout!!.visibility = View.GONE
        updateVoiceIcon(isActive)
        // Streams are stopped before the Tencent service is stopped. The cache is cleared 500 ms
        // later, and only if a handler is set.
        stopAllStreams()
        Baby3App.stopTencentService()
        handler?.postDelayed({ clearAppCache() }, 500)
    }
}
