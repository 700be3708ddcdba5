package com.bridarex.baby2new.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import c.b_2
import callback.DialogCallback
import com.blankj.utilcode.util.a_2
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.activity.Baby2NewVirtualFenceActivity
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.VitalRangeUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.tencent_iot.data.DeviceMsg
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Baby2NewDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    private var deviceStateText: TextView? = null
    private var deviceStateText2: TextView? = null
    private var recordTimeText: TextView? = null
    private var fullRecordTimeText: TextView? = null
    private var autoReloadLayout: ConstraintLayout? = null
    private var loadingLayout: LinearLayout? = null
    private var fullscreenLayout: ConstraintLayout? = null
    private var controlPanel: ConstraintLayout? = null
    private var fullRecordButton: AppCompatImageView? = null
    private var actionImageView: AppCompatImageView? = null
    private var closeButton: AppCompatImageView? = null
    private var actionButton: ButtonM? = null
    private var recordButton: ImageView? = null
    private var lightButton: ImageView? = null
    private var backButton2: AppCompatImageView? = null
    private var speakButton: ImageView? = null
    private var tempText: TextView? = null
    private var humidityText: TextView? = null
    private var fullTemperatureText: TextView? = null
    private var fullHumidityText: TextView? = null

    private var deviceId: String? = null
    private var babyAgeText: String? = null
    private var babyAge: String = ""

    private var shareRole = 0
    private var cameraState = 0
    private var collectEnabled = 0
    private var audioEnabled = false
    private var isFullScreen = false
    private var isOfflineRecording = false
    private var permissionStatus = 0
    private var channel = 4
    private var hasNewFirmware = false
    private var handler: Handler? = null

    private var dialogFragment: UpdateVersionDialog? = null
    private var progressView: CricleProgressBarTextView? = null
    private var progressCount = 0
    private var popupView: BasePopupView? = null
    private var camera: IOTCamera? = null
    private var autoPlay = true
    private var retryCount = 0
    private var connecting = false
    private var isMonitoring = false
    private var activityLauncher: b_2<Intent>? = null

    private val countDownTimer: CountDownTimer

    companion object {
        /**
         * babyAge may be null and is stored under the "babyAge" key.
         */
        fun newInstance(babyAge: String?): Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }

    private fun showFenceDialog() {
        val context = mActivity ?: return
        val content = context.resources.getString(R.string.fence_dialog_tips01)
        val cancel = context.resources.getString(R.string.Cancel)
        val confirm = context.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(context)
            .setContentTextAndColor(content, context.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, context.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, context.resources.getColor(R.color.app_color, null))
            .setOutsideCancelable(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    // The fence tips flag is cleared first, so it stays cleared even when this
                    // path only reconnects.
                    updateFenceTips(false)
                    dialog.dismiss()
                    // Without device data the fence screen is not opened; a reconnect is started
                    // instead.
                    if (Baby2NewApp.getDeviceData() == null) {
                        reconnect()
                        return
                    }
                    // In AI mode "3" only a toast is shown. Any other mode is passed on to the
                    // fence screen under "mode".
                    if (TextUtils.equals(Baby2NewApp.getDeviceData()!!.curAIMode, "3")) {
                        ToastUtil.show(
                            mActivity,
                            "\u8be5\u6a21\u5f0f\u4e0b\u65e0\u6cd5\u8bbe\u7f6e\u865a\u62df\u56f4\u680f "
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("mode", Baby2NewApp.getDeviceData()!!.curAIMode)
                        ActivityNavigator.startActivity(mActivity, Baby2NewVirtualFenceActivity::class.java, bundle)
                    }
                }
            }).show()
    }

    private fun showCameraToggleDialog(closeCamera: Boolean) {
        val context = mActivity ?: return
        val msg = context.resources.getString(if (closeCamera) R.string.camera_turn_off else R.string.camera_turn_on)
        val cancel = resources.getString(R.string.Cancel)
        val confirm = resources.getString(R.string.confirm)
        CommonDialog.create(context)
            .setContentTextAndColor(msg, resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, resources.getColor(R.color.app_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Sends "1" when turning the camera off and "0" when turning it on. Every
                    // toggle is followed by a reconnect.
                    sendCommand("SET_SLEEP_MODE," + if (closeCamera) "1" else "0")
                    reconnect()
                    updateFullscreenState(true)
                }
            }).show()
    }

    private fun retryConnect() {
        // Retries are capped. Counts 0, 1 and 2 each allow one more attempt, so the fourth call
        // shows the slow-connection tips. Message 661 sets the count back to 0.
        if (retryCount > 2) {
            showSlowConnectionTips()
            return
        }
        retryCount++
        connecting = false
        isMonitoring = true
        autoReloadLayout!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.GONE
        updateVoiceIcon(autoPlay)
        // Streams are stopped and the app state reset before the reload. The reload runs 500 ms
        // later on the handler, and not at all if the handler is null.
        stopAllStreams()
        Baby2NewApp.reset()
        handler?.postDelayed({ Baby2NewApp.reloadDeviceState() }, 500L)
    }

    private fun showSleepingState() {
        hideHint()
        controlPanel!!.visibility = View.VISIBLE
        fullscreenLayout!!.visibility = View.INVISIBLE
        backButton2!!.setImageResource(R.drawable.baby_device_sleeping_new)
        backButton2!!.isEnabled = false
        // The second status line is shown only when permissionStatus is 0. The main text is the
        // sleeping message either way.
        if (permissionStatus == 0) {
            deviceStateText2!!.visibility = View.VISIBLE
            deviceStateText!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceStateText!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateText2!!.visibility = View.GONE
        }
        // An active recording or intercom is toggled off when the device goes to sleep.
        if (isOfflineRecording) toggleRecording()
        if (audioEnabled) toggleIntercom()
        hideLoadingLayer()
        applySound(true)
        setAllClickable(true)
        showLoadingState(true)
    }

    // Direction: 0 up, 1 left, 2 right, 3 down.
    private fun onDirectionClick(direction: Int) {
        // Direction keys work only when permissionStatus is 0 or the camera's permissionControl is
        // "0". A sleeping device or missing device data also ignores the tap.
        if (permissionStatus != 0 && "0" != camera?.permissionControl) return
        if (isDeviceSleeping()) return
        if (Baby2NewApp.getDeviceData() == null) return
        val phone = SpUtils.getString(mActivity, "PHONE")
        // An empty stored phone number or a direction outside 0..3 sends nothing.
        if (!TextUtils.isEmpty(phone) && direction >= 0 && direction < 4) {
            val data = Baby2NewApp.getDeviceData()!!
            val command = KeyCommandBuilder.build(
                "34",
                when (direction) {
                    1 -> "LEFT"
                    2 -> "RIGHT"
                    3 -> "DOWN"
                    else -> "UP"
                },
                phone,
                data.FH
            )!!
            sendCommand(command)
        }
    }

    private fun setMicEnabled(enabled: Boolean) {
        // Fullscreen and normal layouts each have their own mic icons, so the icon must be set on
        // the view for the current mode.
        if (isFullScreen) {
            actionImageView!!.setImageResource(
                if (enabled) R.drawable.live_view_iv_speak_disable
                else R.drawable.live_view_iv_speak_enable
            )
        } else {
            speakButton!!.setImageResource(
                if (enabled) R.drawable.babypro_speak_press
                else R.drawable.babypro_speak_nonpress
            )
        }
    }

    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> {
                mActivity?.let { ToastUtil.showShort(it, resources.getString(R.string.toast_snapshot_ok)) }
            }
            12 -> refreshStatus()
            // Recording timer tick; reschedules itself every second.
            91 -> {
                val seconds = msg.arg1
                val timeText = DateUtil.formatSeconds(seconds)
                recordTimeText?.let { view ->
                    val params = view.layoutParams as RelativeLayout.LayoutParams
                    // Below 3600 seconds the label is 45dp wide, and from 3600 on it is 70dp. The
                    // width is always read from recordTimeText, even in fullscreen. Layout params
                    // are only reassigned when the measured width differs, so most ticks skip a
                    // relayout.
                    if (seconds < 3600 && view.width != CommonUtils.dp2px(mActivity, 45.0f)) {
                        params.width = CommonUtils.dp2px(mActivity, 45.0f)
                        view.layoutParams = params
                    } else if (seconds >= 3600 && view.width != CommonUtils.dp2px(mActivity, 70.0f)) {
                        params.width = CommonUtils.dp2px(mActivity, 70.0f)
                        view.layoutParams = params
                    }
                }
                val timeView = if (isFullScreen) fullRecordTimeText else recordTimeText
                timeView?.text = timeText
                // Only the tick where the count equals 3 turns the record buttons back on; no
                // other tick touches them.
                if (seconds == 3) {
                    recordButton!!.isEnabled = true
                    fullRecordButton!!.isEnabled = true
                }
                val message = Message()
                message.what = 91
                // Each tick posts a fresh message carrying seconds + 1. For example, a tick at 59
                // schedules 60 one second later.
                message.arg1 = seconds + 1
                handler?.sendMessageDelayed(message, 1000L)
            }
            // Live view is up. Clearing retryCount here gives a later drop the full set of retries
            // again.
            661 -> {
                autoReloadLayout!!.visibility = View.GONE
                controlPanel!!.visibility = View.GONE
                fullscreenLayout!!.visibility = View.VISIBLE
                setAllClickable(true)
                progressView?.setProgressNum(100.0f)
                hideHint()
                isMonitoring = false
                retryCount = 0
            }
            4 -> {
                // The bar shows progressCount, which goes up by one per message; the progress
                // value only picks the branch. With a value of 100 the bar counts up to 99 and
                // never shows 100 here. With any other value it reaches 89, and the 90th message
                // shows the slow-connection tips instead.
                val progress = msg.obj as Float
                progressCount++
                if (progress == 100.0f) {
                    if (progressCount < 100.0f) {
                        progressView!!.setProgressNum(progressCount.toFloat())
                    }
                } else if (progressCount < 90.0f) {
                    progressView!!.setProgressNum(progressCount.toFloat())
                } else {
                    showSlowConnectionTips()
                }
            }
            5 -> {
                // Exceptions from updateDeviceView are caught and printed, so they don't escape
                // the handler callback.
                try {
                    updateDeviceView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                val state = msg.data.getString("state")
                val evt = msg.data.getString("evt")
                val faceInit = msg.data.getString("faceinit")
                handleAIEvent(state ?: "", evt ?: "", faceInit ?: "")
            }
            8 -> {
                // DeviceMsg destructures humidity first and temperature second, so swapping these
                // names would swap the two readings on screen.
                val (humidity, temperature) = msg.obj as DeviceMsg
                // Values that fail to parse are shown as "--".
                var temperatureValid = false
                try {
                    temperatureValid = VitalRangeUtils.isTemperatureValid(temperature.toFloat())
                } catch (e: Exception) {
                }
                var humidityValid = false
                try {
                    humidityValid = VitalRangeUtils.isHumidityValid(humidity.toFloat())
                } catch (e: Exception) {
                }
                val temperatureValue = if (temperatureValid) temperature + "\u2103" else "--"
                val humidityValue = if (humidityValid) "$humidity%" else "--"
                // Only one pair of labels is visible, chosen by isFullScreen. Both pairs still get
                // the text, so switching layout later shows current values.
                tempText!!.visibility = if (isFullScreen) View.GONE else View.VISIBLE
                humidityText!!.visibility = if (isFullScreen) View.GONE else View.VISIBLE
                fullTemperatureText!!.visibility = if (isFullScreen) View.VISIBLE else View.GONE
                fullHumidityText!!.visibility = if (!isFullScreen) View.GONE else View.VISIBLE
                tempText!!.text = temperatureValue
                humidityText!!.text = humidityValue
                fullTemperatureText!!.text = temperatureValue
                fullHumidityText!!.text = humidityValue
                // Receiving a reading hides the auto-reload overlay if it is showing.
                if (autoReloadLayout != null && autoReloadLayout!!.visibility == View.VISIBLE) {
                    autoReloadLayout!!.visibility = View.GONE
                }
            }
            9 -> {
                dismissLoading()
                onLoadFinished()
            }
        }
        // Every message is reported as handled, including codes not listed here.
        return true
    }

    private fun onMusicClick() {
        // Share role 1 is refused with a no-permission toast before any other check.
        if (shareRole == 1) {
            ToastUtil.show(mActivity, resources.getString(R.string.share_accout_no_permission))
            return
        }
        if (isDeviceSleeping()) return
        if (isConnected()) {
            openActivity(HappyMusicPlayActivity::class.java)
        } else {
            ToastUtil.showShort(mActivity, getString(R.string.camera_connet))
        }
    }

    private fun showNoticeDialog(version: String, date: String, content: String, productId: String, subDeviceName: String, currentVersion: String) {
        val context = mActivity ?: return
        if (!a_2.c(context)) return
        // Only one update dialog at a time: while dialogFragment is set, further notices are
        // dropped.
        if (dialogFragment != null) return

        dialogFragment = UpdateVersionDialog.newInstance(version, date, content, productId, subDeviceName, currentVersion, this)
        dialogFragment?.u2(false)
        dialogFragment?.C2(h2(), "noticeDialog")
        // The new-firmware flag is cleared once the dialog has been shown.
        hasNewFirmware = false
    }

    private fun connectCamera() {
        showLoading()
        val cam = camera ?: return
        DeviceStatusHelper.changeOtaRoute(
            cam.deviceName,
            cam.productId,
            channel.toString(),
            {
                // The success callback switches to the main dispatcher before dismissing; the
                // failure callback dismisses directly.
                lifecycleScope.launch(Dispatchers.Main) {
                    dismissLoading()
                }
            },
            { dismissLoading() }
        )
    }

    private fun showLiveView() {
        // This does the same stop, reset and delayed reload as retryConnect, but leaves the retry
        // counter and overlays alone.
        setProgress(100f)
        controlPanel!!.visibility = View.GONE
        fullscreenLayout!!.visibility = View.VISIBLE
        updateVoiceIcon(autoPlay)
        stopAllStreams()
        Baby2NewApp.reset()
        handler?.postDelayed({ Baby2NewApp.reloadDeviceState() }, 500L)
    }

    private fun startCountdown(counting: Int) {
        // The timer starts only for counts below 30; 30 or more does nothing.
        if (counting < 30) countDownTimer.start()
    }
}
