package com.bridarex.baby4.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DisplayUtil
import com.bridarex.baselib.util.VitalRangeUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.data.DeviceMsg
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor

import anim.AnimUtils
import callback.DialogCallback
import app.event.base.RetryState
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import voice.VoiceConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Baby4DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    // ==================== UI Components ====================
    private var loadingProgressView: CricleProgressBarTextView? = null
    private var recordTimeText: TextView? = null
    private var fullScreenRecordTimeText: TextView? = null
    private var temperatureText: TextView? = null
    private var humidityText: TextView? = null
    private var fullScreenTemperature: TextView? = null
    private var fullScreenHumidity: TextView? = null
    private var deviceStateIcon: AppCompatImageView? = null
    private var deviceStateText: TextView? = null
    private var deviceStateSubText: TextView? = null
    private var loadingText: TextView? = null
    private var coverImageView: AppCompatImageView? = null

    private var bottomLayout: RelativeLayout? = null
    private var bottomBarLayout: RelativeLayout? = null
    private var actionButton: ButtonM? = null

    private var controlBar2: RelativeLayout? = null
    private var bottomBar2: ConstraintLayout? = null
    private var controlView: ControlView? = null

    private var loadingLayout: LinearLayout? = null
    private var autoReloadLayout: ConstraintLayout? = null
    private var babyStateLayout: ConstraintLayout? = null
    private var controlsLayout: ConstraintLayout? = null
    private var videoLayout: ConstraintLayout? = null
    private var controlRow: RelativeLayout? = null

    private var recordButton: ImageView? = null
    private var cameraIcon: ImageView? = null
    private var bottomBar3: LinearLayout? = null
    /**
     * Each tick schedules the next one with arg1 + 1, so the timer keeps running until pending 91
     * messages are removed, as releaseResources does. Timing drifts by however long each tick
     * takes to handle.
     */
    private var fullScreenIcon: AppCompatImageView? = null
    private var fullscreenRecordButton: AppCompatImageView? = null
    private var fullScreenButton: AppCompatImageView? = null

    // ==================== Dialogs & Utils ====================
    private var dialog: Dialog? = null
    private var noticeDialog: UpdateVersionDialog? = null
    private var privacyDialog: Dialog? = null
    private var firmwareDialogFragment: FirmwareUpdateDialog? = null

    // ==================== State Variables ====================
    private var loadingAnimation: AnimationDrawable? = null
    private var handler: Handler? = null
    private var progressCount = 0
    private var babyNickname: String? = null
    private var babyAge: String? = null
    private var babyName: String? = null
    private var pendingAction = ""
    private var deviceVersion = ""
    /**
     * This is an integer code with no range checked in this class.
     */
    private var playState = 0
    private val countdownTimer: CountDownTimer

    // ==================== Tencent IOT Components ====================
    private var camera: IOTCamera? = null

    // ==================== Flags & States ====================
    private var babyIndex = 0
    private var permissionStatus = 0
    private var connected = false
    private var isConnecting = false
    private var isLandscape = false
    private var isRecording2 = false
    private var mVoiceEnabled = true

    /**
     * This value is sent as a string to changeOtaRoute.
     */
    private var connectionLevel = 4

    companion object {
        private const val ARG_BABY_AGE = "babyAge"
        private const val FIRMWARE_DIALOG_TAG = "firmwareDialog"
        private const val PROGRESS_THRESHOLD = 90f

        /**
         * The age is kept in the fragment arguments, so it survives the fragment being recreated.
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            return Baby4DeviceFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BABY_AGE, babyAge)
                }
            }
        }
    }

    private fun showFirmwareDialog(currentVersion: String, latestVersion: String, deviceType: Int, downloadUrl: String) {
        val activity = hostActivity ?: return
        // The dialog is not shown when this check on the activity fails.
        if (!com.blankj.utilcode.util.a_2.c(activity)) return
        // Only one firmware dialog exists at a time. Later calls return while the field is
        // non-null.
        if (firmwareDialogFragment != null) return

        firmwareDialogFragment = FirmwareUpdateDialog.newInstance(currentVersion, latestVersion, deviceType, downloadUrl, 30, this)
        firmwareDialogFragment?.u2(false)
        firmwareDialogFragment?.G2(h2(), FIRMWARE_DIALOG_TAG)
    }

    /**
     * This is a retry budget. Calls made with babyIndex 0, 1 and 2 proceed and leave it at 3, so
     * the fourth call only shows the connecting state. The 661 message resets it to 0.
     */
    private fun loadVideoList() {
        // 检查是否超过重试次数
        if (babyIndex > 2) {
            showConnectingState()
            return
        }
        babyIndex += 1
        isConnecting = false
        connected = true
        autoReloadLayout!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.GONE
        applyMute(mVoiceEnabled)

        stopStreaming()

        Baby4App.getMusicList()

        // The camera is fetched 500 ms after streaming is stopped. If handler is null, it is never
        // fetched at all.
        handler?.postDelayed({ Baby4App.getCamera() }, 500)
    }

    // 显示悬浮窗权限弹窗
    private fun showOverlayPermissionDialog() {
        CommonDialog.create(A())
            .setTitleTextAndColor(g0().getString(R.string.float_window_permission), getColorCompat(R.color.basis_black))
            .setContentTextAndColor(g0().getString(R.string.float_window_permission_tips), getColorCompat(R.color.basis_black))
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.dialog_permission_confirm), getColorCompat(R.color.growth_tips_color))
            .setCallback(object : DialogCallback() {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // This throws if overlayPermissionLauncher has not been set when the user
                    // confirms.
                    overlayPermissionLauncher!!.a(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                }
            }).show()
    }

    // 重置布局状态
    private fun resetLayout() {
        hideOverlay()
        dismissLoadingDialog()
        // The progress restarts toward the 90 threshold used by the connecting-state cutoff.
        startProgress(PROGRESS_THRESHOLD)
    }

    // 处理 Handler 消息
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> {
                if (hostActivity != null) {
                    showTip(2, R.string.toast_snapshot_ok)
                }
            }
            12 -> handleVideoSaved()
            91 -> {
                // 每秒更新计时
                val seconds = msg.arg1
                val timeText = DateUtil.formatDuration(seconds)
                val timeView = recordTimeText
                if (timeView != null) {
                    val params = timeView.layoutParams as RelativeLayout.LayoutParams
                    // The label is 45dp wide below 3600 seconds and 70dp from 3600 on. The width
                    // check avoids re-setting layoutParams, and so re-laying out the view, on
                    // every tick.
                    if (seconds < 3600 && timeView.width != DisplayUtil.dp2px(hostActivity, 45f)) {
                        params.width = DisplayUtil.dp2px(hostActivity, 45f)
                        timeView.layoutParams = params
                    } else if (seconds >= 3600 && timeView.width != DisplayUtil.dp2px(hostActivity, 70f)) {
                        params.width = DisplayUtil.dp2px(hostActivity, 70f)
                        timeView.layoutParams = params
                    }
                }
                val targetText = if (isLandscape) fullScreenRecordTimeText else recordTimeText
                targetText?.text = timeText
                // The record buttons are re-enabled only on the tick where the count equals 3. A
                // chain that starts with arg1 above 3 never re-enables them.
                if (seconds == 3) {
                    recordButton!!.isEnabled = true
                    fullscreenRecordButton!!.isEnabled = true
                }
                val message = Message()
                message.what = 91
                message.arg1 = seconds + 1
                handler?.sendMessageDelayed(message, 1000L)
            }
            // This marks the stream as up. Clearing babyIndex here gives the next reload a fresh
            // set of three attempts.
            661 -> {
                autoReloadLayout!!.visibility = View.GONE
                babyStateLayout!!.visibility = View.GONE
                controlsLayout!!.visibility = View.VISIBLE
                setControlsEnabled(true)
                loadingProgressView?.setProgressNum(100f)
                hideOverlay()
                connected = false
                babyIndex = 0
            }
            // progressCount grows by one per message, whatever the reported progress. At 100 it
            // keeps drawing up to 99. Otherwise the 90th message stops drawing and shows the
            // connecting state.
            4 -> {
                val progress = msg.obj as Float
                progressCount += 1
                if (progress == 100f) {
                    if (progressCount < 100f) {
                        loadingProgressView!!.setProgressNum(progressCount.toFloat())
                    }
                } else if (progressCount < 90f) {
                    loadingProgressView!!.setProgressNum(progressCount.toFloat())
                } else {
                    showConnectingState()
                }
            }
            5 -> {
                try {
                    refreshStreamInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A missing key becomes an empty string before it reaches handleDeviceEvent.
            6 -> {
                val state = msg.data.getString("state")
                val evt = msg.data.getString("evt")
                val faceInit = msg.data.getString("faceinit")
                handleDeviceEvent(state ?: "", evt ?: "", faceInit ?: "")
            }
            8 -> {
                val deviceMsg = msg.obj as DeviceMsg
                val (humidity, temperature) = deviceMsg
                // A value that fails to parse as a float counts as invalid, so it shows "--"
                // instead of throwing.
                val temperatureValid = try {
                    VitalRangeUtils.isTemperatureValid(temperature.toFloat())
                } catch (e: Exception) {
                    false
                }
                val humidityValid = try {
                    VitalRangeUtils.isHumidityValid(humidity.toFloat())
                } catch (e: Exception) {
                    false
                }
                val temperatureValue = if (temperatureValid) "$temperature\u2103" else "--"
                val humidityValue = if (humidityValid) "$humidity%" else "--"
                // Both the portrait and the full-screen labels get the same text. Only the pair
                // for the current orientation is visible.
                temperatureText!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                humidityText!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                fullScreenTemperature!!.visibility = if (isLandscape) View.VISIBLE else View.GONE
                fullScreenHumidity!!.visibility = if (!isLandscape) View.GONE else View.VISIBLE
                temperatureText!!.text = temperatureValue
                humidityText!!.text = humidityValue
                fullScreenTemperature!!.text = temperatureValue
                fullScreenHumidity!!.text = humidityValue
                // The auto-reload overlay is hidden as soon as sensor data arrives.
                if (autoReloadLayout != null && autoReloadLayout!!.visibility == View.VISIBLE) {
                    autoReloadLayout!!.visibility = View.GONE
                }
            }
            9 -> {
                dismissLoadingDialog()
                refreshDeviceState()
            }
        }
        // Every message counts as handled, including unknown what codes.
        return true
    }

    private fun onStoragePermissionResult(granted: Boolean) {
        if (!granted) return
        // pendingAction chooses what to resume after the grant. Any other value, including the
        // initial empty string, does nothing.
        if ("picture" == pendingAction) {
            takePicture()
        } else if ("videoRecord" == pendingAction) {
            toggleRecording()
        }
    }

    private fun onStorageSettingResult(granted: Boolean) {
        if (!granted) return
        if ("picture" == pendingAction) {
            takePicture()
        } else if ("videoRecord" == pendingAction) {
            toggleRecording()
        }
    }

    private fun onAudioPermissionResult(granted: Boolean) {
        if (!granted) return
        // The talk resumes 1 s after the grant, and only if handler is non-null.
        handler?.postDelayed({ resumeTalk() }, 1000L)
    }

    private fun onRecordPermissionResult(granted: Boolean) {
        if (!granted) return
        // Recording resumes 1 s after the grant, and only if handler is non-null.
        handler?.postDelayed({ resumeRecord() }, 1000L)
    }

    private fun updateTopBarVisibility() {
        if (!isLandscape) {
            // Whether to show or hide depends on the current visibility of bottomLayout, or of
            // controlRow in landscape. The paired bars are assumed to share that state.
            if (bottomLayout!!.visibility == View.VISIBLE) {
                AnimUtils.hide(bottomLayout, 2)
                AnimUtils.hide(bottomBarLayout, 1)
            } else {
                AnimUtils.show(bottomLayout, 2)
                AnimUtils.show(bottomBarLayout, 1)
            }
        } else {
            // 横屏模式
            if (controlRow!!.visibility == View.VISIBLE) {
                AnimUtils.hide(controlRow, 1)
                AnimUtils.hide(bottomBar2, 4)
                AnimUtils.hide(controlView, 2)
            } else {
                AnimUtils.show(controlRow, 1)
                AnimUtils.show(bottomBar2, 4)
                // 如果有权限，显示控制视图
                if (permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl)) {
                    AnimUtils.show(controlView, 2)
                }
            }
        }
    }

    /**
     * 切换路线
     */
    private fun changeRoute() {
        showLoadingDialog()
        camera?.let {
            val cameraId = it.deviceName
            val productId = it.productId
            DeviceStatusHelper.changeOtaRoute(cameraId, productId, connectionLevel.toString(),
                {
                    // The success path is moved onto the main thread before it touches views.
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoadingDialog()
                        loadVideoList()
                    }
                }, {
                    // On failure the level is set to 999 before reloading. Any later changeRoute
                    // call sends "999".
                    connectionLevel = 999
                    loadVideoList()
                    dismissLoadingDialog()
                })
        }
    }

    private fun applyMute(newState: Boolean) {
        // Only the icon for the current orientation is updated. The other one keeps its previous
        // image until applyMute runs again in that orientation.
        if (isLandscape) fullScreenIcon!!.setImageResource(if (newState) R.drawable.live_view_iv_voice_disable else R.drawable.live_view_iv_voice_enable)
        else cameraIcon!!.setImageResource(if (newState) R.drawable.simcam_window_voice_nonpress else R.drawable.simcam_window_voice_press)
        // Muted (true) sets mode 6, unmuted sets mode 5.
        VoiceConfig.mode = if (newState) 6 else 5
    }

    private fun showOfflineState() {
        dismissLoadingDialog()
        loadingText!!.visibility = View.GONE
        controlsLayout!!.visibility = View.INVISIBLE
        deviceStateSubText!!.visibility = View.GONE
        babyStateLayout!!.visibility = View.VISIBLE
        deviceStateIcon!!.setImageResource(R.drawable.device_offline)
        deviceStateIcon!!.isEnabled = false
        hostActivity?.let { ctx ->
            SpanUtils.t(deviceStateText)
                .a(ctx.resources.getString(R.string.baby_device_offline_1))
                .m(getColorCompat(R.color.white))
                .a(" ")
                .a(ctx.resources.getString(R.string.baby_device_offline_2))
                .m(getColorCompat(R.color.app_color))
                .i(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val popupView = offlineHelpPopup
                        if (popupView != null && popupView.H()) {
                            offlineHelpPopup!!.u()
                        } else {
                            offlineHelpPopup = DevicePopups.showBabyOfflineHelpPopup(hostActivity)
                        }
                    }
                })
                .f()
        }
        // An active recording is stopped when the device goes offline.
        if (isRecording2) toggleRecording()
    }

    private fun checkPrivacyMask() {
        val babyInfo = Baby4App.getBabyInfo()
        val mask = babyInfo?.DRAW_MASK
        // A mask that is already on is turned off directly. Turning it on goes through a
        // confirmation dialog first.
        if (mask == "1") {
            sendCommand("SET_DRAW_MASK,0")
            return
        }
        val title = getString(R.string.baby4_open_privacy)
        val content = getString(R.string.baby4_open_privacy_tips)
        val cancel = getString(R.string.common_dialog_cancel)
        val confirm = getString(R.string.baby4_confirm_open)
        CommonDialog.create(A())
            .setTitleText(title)
            .setContentStyleFull(content, getColorCompat(R.color.basis_gray),
                Gravity.START, 13f, 40f, 10f)
            .setCancelTextAndColor(cancel, getColorCompat(R.color.basis_gray))
            .setConfirmTextAndColor(confirm, getColorCompat(R.color.growth_tips_color))
            .setCallback(object : DialogCallback() {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    sendCommand("SET_DRAW_MASK,1")
                }
            }).show()
    }

    fun releaseResources() {
        releaseResources2()
        HappyMusicApp.stopMusic()
        // A null nickname is passed as an empty string.
        TencentIOT.getInstance().stopService(babyNickname ?: "")
        hostActivity?.let {
            ResolutionDialogHelper.getInstances(it).dismissDialog()
            ResolutionPopupHelper.getInstances(it).dismiss()
        }
        noticeDialog?.l2()
        firmwareDialogFragment?.l2()
        dismissLoadingDialog()
        // Removing pending 91 messages ends the self-rescheduling recording timer.
        handler?.removeMessages(91)
        Baby4App.setActivityStack(null)
        sh.c_2.c().o(RetryState(true))
        // The timer is cancelled so it cannot fire after release.
        countdownTimer.cancel()
        sh.c_2.c().t(this)
    }

}
