package com.bridarex.baby3.fragment

import android.app.Dialog
import android.os.Bundle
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
import callback.DialogCallback
import com.bridarex.baby3.R
import com.bridarex.baby3.activity.Baby3VirtualFenceActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.VitalRangeUtils
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.device.util.FmControlPanel
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Baby3DeviceFragment : BaseFragment(), TencentMonitor.OnSurfaceRenderListener,
    View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener {

    companion object {
        private const val MSG_NET_LEVEL = 8

        private const val MSG_STREAM_READY = 661
        private const val MSG_SNAPSHOT_OK = 2
        private const val MSG_TIMER_TICK = 91

        private const val PREVIEW_MODE_4 = 4
        private const val PREVIEW_MODE_NONE = 999

        private const val MSG_ON_PROGRESS = 4
        private const val MSG_XP2P_INFO = 5
        private const val ARG_BABY_AGE = "babyAge"

        private const val MSG_UPDATE_DEVICE_SHADOW_WHAT = 9

        private const val MSG_SHOW_SLEEP_DIALOG = 12

        private const val BTN_BIG_LEFT = 0
        private const val BTN_SMALL_LEFT = 1
        private const val BTN_BIG_CENTER = 2
        private const val BTN_SMALL_RIGHT = 3

        /**
         * The age goes into arguments so it survives the fragment being recreated.
         */
        fun newInstance(babyAge: String): Baby3DeviceFragment {
            val fragment = Baby3DeviceFragment()
            val args = Bundle().apply {
                putString(ARG_BABY_AGE, babyAge)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Handle Handler messages.
         */
        fun handleMessage(fragment: Baby3DeviceFragment, msg: Message): Boolean {
            // Always returns true, so every message is treated as handled, including unknown what
            // values.
            when (msg.what) {
                MSG_ON_PROGRESS -> {
                    val numerator = msg.obj as Float
                    // orientation counts MSG_ON_PROGRESS messages, one step per message; msg.obj
                    // must be a Float or the cast throws.
                    fragment.orientation += 1
                    // With a target of 100 the bar follows the count up to 99. With any other
                    // target it stops at 89 and from the 90th message on, every message shows the
                    // slow-connection hint again.
                    if (numerator == 100f) {
                        if (fragment.orientation < 100f) {
                            fragment.progressView!!.setProgressNum(fragment.orientation.toFloat())
                        }
                    } else {
                        if (fragment.orientation < 90f) {
                            fragment.progressView!!.setProgressNum(fragment.orientation.toFloat())
                        } else {
                            fragment.showConnectSlowHint()
                        }
                    }
                }

                MSG_UPDATE_DEVICE_SHADOW_WHAT -> {
                    fragment.dismissLoadingDialog()
                    fragment.updateBabyModeViews()
                }

                MSG_XP2P_INFO -> {
                    try {
                        fragment.refreshDeviceData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                MSG_NET_LEVEL -> {
                    // msg.obj must be "battery,temperature", e.g. "85,23.5", which gives "85%" and
                    // "23.5℃". Fewer than two parts or a non-numeric part throws.
                    val netStatus: String = msg.obj as String
                    val array: List<String> = netStatus.split(",")
                    val battery = VitalRangeUtils.isValidPercentage(array[0].toFloat())
                    val temperature = VitalRangeUtils.isValidOutdoorTemperature(array[1].toFloat())
                    val level: String = if (battery) "${array[0]}%" else "--"
                    val tem: String = if (temperature) "${array[1]}\u2103" else "--"
                    // Both view pairs get the same texts, and orientation only decides which pair
                    // is visible. Out-of-range values show "--".
                    val isLandscape = fragment.isLandscape
                    fragment.batteryText!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                    fragment.portraitBottomBar!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                    fragment.deviceStateText!!.visibility = if (isLandscape) View.VISIBLE else View.GONE
                    fragment.humidityText!!.visibility = if (isLandscape) View.VISIBLE else View.GONE
                    fragment.batteryText!!.text = tem
                    fragment.portraitBottomBar!!.text = level
                    fragment.deviceStateText!!.text = tem
                    fragment.humidityText!!.text = level
                    if (fragment.autoReloadView?.visibility == View.VISIBLE) {
                        fragment.autoReloadView!!.visibility = View.GONE
                    }
                }

                MSG_STREAM_READY -> {
                    fragment.autoReloadView!!.visibility = View.GONE
                    fragment.babyStateLayout!!.visibility = View.GONE
                    fragment.bottomLayout2!!.visibility = View.VISIBLE
                    fragment.setControlsClickable(true)
                    fragment.progressView?.setProgressNum(100f)
                    fragment.hideStreamView()
                    // A ready stream resets the per-stream flag and frame counter, so the next
                    // stream starts counting from zero.
                    fragment.isHumidityShown = false
                    fragment.frameCount = 0
                    fragment.refreshHotPhotoView()
                }

                MSG_TIMER_TICK -> {
                    // arg1 is elapsed seconds. Each tick schedules the next one 1000 ms later with
                    // arg1 + 1, so ticking continues until those messages are removed or handler
                    // is null.
                    val time = msg.arg1
                    val recordTime = DateUtil.formatDuration(time)
                    fragment.recordStatusText?.apply {
                        val params: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
                        when {
                            // The label is 45dp below 3600 seconds and 70dp from then on, since an
                            // hour count needs more room. Layout params are reset only when the
                            // width differs, so steady ticks cause no relayout.
                            time < 3600 && width != CommonUtils.dpToPx(fragment.context, 45f) -> {
                                params.width = CommonUtils.dpToPx(fragment.context, 45f)
                                layoutParams = params
                            }
                            time >= 3600 && width != CommonUtils.dpToPx(fragment.context, 70f) -> {
                                params.width = CommonUtils.dpToPx(fragment.context, 70f)
                                layoutParams = params
                            }
                        }
                    }
                    val displayRecordTime: TextView? = if (fragment.isLandscape) fragment.liveTimerText else fragment.recordStatusText
                    displayRecordTime?.text = recordTime
                    // The record and fullscreen buttons are re-enabled only when the counter
                    // reaches exactly 3.
                    if (time == 3) {
                        fragment.videoRecordButton!!.isEnabled = true
                        fragment.fullscreenIcon!!.isEnabled = true
                    }
                    val timerMsg = Message().apply {
                        what = MSG_TIMER_TICK
                        arg1 = time + 1
                    }
                    fragment.handler?.sendMessageDelayed(timerMsg, 1000)
                }

                MSG_SHOW_SLEEP_DIALOG -> {
                    fragment.showSleepSettingDialog()
                }

                MSG_SNAPSHOT_OK -> {
                    fragment.context?.let { activity ->
                        ToastUtil.showTop(activity, fragment.resources.getString(R.string.toast_snapshot_ok))
                    }
                }

            }
            return true
        }

        fun onDirectionClick(fragment: Baby3DeviceFragment, buttonId: Int) {
            // Control is refused only when both permission checks fail. A null camera gives a null
            // permissionControl, so the second check passes whenever permissionStatus is nonzero.
            if (fragment.permissionStatus != 0 && "0" != fragment.camera?.permissionControl) return
            if (fragment.blockIfSleeping()) return

            if (Baby3App.baby3Data == null) {
                return
            }
            val phone = SpUtils.getString2(fragment.context, "PHONE")
            if (phone.isNullOrEmpty()) return
            // Button ids map to direction strings as listed. Any other id sends nothing.
            val direction = when (buttonId) {
                BTN_BIG_LEFT -> "UP"
                BTN_SMALL_LEFT -> "LEFT"
                BTN_BIG_CENTER -> "RIGHT"
                BTN_SMALL_RIGHT -> "DOWN"
                else -> return
            }
            // A null result from the builder throws here instead of sending an empty command.
            val commandStr = KeyCommandBuilder.buildKeyCommand("33", direction, phone, Baby3App.baby3Data!!.fh)!!
            fragment.sendCommand(commandStr)
        }

        /**
         * Open music control page.
         */
        fun onSpeakClick(fragment: Baby3DeviceFragment) {
            // accessLevel 1 gets a toast and cannot open the music page.
            if (fragment.accessLevel == 1) {
                ToastUtil.showDefault(fragment.context, fragment.resources.getString(R.string.share_accout_no_permission))
                return
            }
            if (fragment.blockIfSleeping()) return
            if (fragment.hasBabyState()) {
                fragment.openActivity(HappyMusicPlayActivity::class.java)
            } else {
                ToastUtil.showTop(fragment.context, fragment.getString(R.string.camera_connet))
            }
        }
    }

    var backButton: ImageView? = null
    var controlsLayout: LinearLayout? = null
    var modeIcon: AppCompatImageView? = null
    var clTop: ConstraintLayout? = null
    var backIcon: ImageView? = null
    var currentMusicText: TextView? = null
    var controlIconB: ImageView? = null
    var babyStateLayout: ConstraintLayout? = null
    var deviceStateIcon: ImageView? = null
    var deviceStateText01: TextView? = null

    var batteryText: TextView? = null
    var deviceStateText: TextView? = null
    var portraitBottomBar: TextView? = null
    var humidityText: TextView? = null
    var deviceOfflineText: TextView? = null
    var babyAgeText: String? = null
    var loadingLayout: RelativeLayout? = null
    var recordStatusText: TextView? = null
    var liveTimerText: TextView? = null
    var progressView: CricleProgressBarTextView? = null
    var bottomLayout2: ConstraintLayout? = null
    var autoReloadView: ConstraintLayout? = null
    var bottomBar2: RelativeLayout? = null
    var speakButton: ImageView? = null
    var fullscreenIcon: ImageView? = null
    var captureButton: ImageView? = null
    var videoRecordButton: ImageView? = null
    var fullScreenIcon: ImageView? = null

    var orientation = 0

    var isRecording = false

    var isTalking = false

    var sdCardDialog: Dialog? = null

    var formatDialog: Dialog? = null

    var isLandscape = false

    var voiceIcon: ImageView? = null

    var firmwareUpdateDialog: FirmwareUpdateDialog? = null

    var camera: IOTCamera? = null

    var handler: Handler? = null

    var accessLevel = 0

    var stateValue = 0

    var stateText: String? = null

    var isStarted = false

    var isHumidityShown = false

    var frameCount = 0

    var isActive = true

    var selectedIndex = -1

    var appSpecificDirName = ""

    var permissionStatus = 0

    /**
     * Sent as its decimal string, e.g. "4", when the route is changed.
     */
    var displayMode = PREVIEW_MODE_4

    val deviceCallbacks = FmControlPanel()

    private fun updateSdCardDialog(sdStatus: String) {
        // Status "1" and "2" both reuse a cached dialog, so repeated reports do not stack dialogs.
        // Any other status clears the stored state.
        when (sdStatus) {
            "1", "2" -> {
                if (sdCardDialog == null) {
                    sdCardDialog = DeviceSDUtils.createSdStatusDialog(context, sdStatus == "1")
                }
                // Status "2" also offers formatting, once, and only when permissionStatus is 0.
                if (sdStatus == "2") {
                    if (formatDialog == null && permissionStatus == 0) {
                        formatDialog =
                            DeviceSDUtils.showSdExceptionDialog(context, camera?.deviceId) {
                                sendCommand("FORMAT_SDCARD")
                            }
                    }
                }
            }

            else -> {
                DeviceSDUtils.clearSdState(camera?.deviceId)
                sdCardDialog?.dismiss()
            }
        }
    }

    private fun showVirtualFenceDialog() {
        val activityCompat = this.context ?: return
        val dialogContent = activityCompat.resources.getString(R.string.fence_dialog_tips01)
        val dialogCancelText = context.resources.getString(R.string.Cancel)
        val dialogConfirmText = context.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(activityCompat)
            .setContentTextAndColor(
                dialogContent,
                context.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                dialogCancelText,
                context.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                dialogConfirmText,
                context.resources.getColor(R.color.app_color, null)
            )
            .setPersistent(true)
            .setCallback(object: DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    // The drawer is closed before any branch, so it stays closed even when nothing
                    // else happens.
                    invokeSetDrawerOpen(this@Baby3DeviceFragment, false)
                    dialog.dismiss()
                    // Without baby data the state is resynced and the fence page is not opened.
                    if (Baby3App.baby3Data == null) {
                        syncMonitorState(this@Baby3DeviceFragment)
                        return
                    }
                    // In AI mode "3" the fence page is blocked. Other modes are passed on under
                    // the "mode" key.
                    val isAiMode = TextUtils.equals(Baby3App.baby3Data!!.curAIMode, "3")
                    if (isAiMode) {
                        ToastUtil.showDefault(context, "该模式下无法设置虚拟围栏 ")
                        return
                    }
                    //Jump to virtual fence page
                    val bundle = Bundle().apply {
                        putString("mode", Baby3App.baby3Data!!.curAIMode)
                    }
                    ActivityUtils.startActivity(context, Baby3VirtualFenceActivity::class.java, bundle)
                }
            })
            .show()
    }

    private fun startChangeRoute() {
        showLoadingDialog()
        // With no camera the loading dialog is shown and no route change is sent.
        camera?.let { device ->
            DeviceStatusHelper.changeOtaRoute(
                device.deviceName,
                device.productId,
                displayMode.toString(),
                {
                    // onSuccess
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoadingDialog()
                    }
                },
                {
                    // onFail
                    displayMode = PREVIEW_MODE_NONE
                    restartPreview()
                    dismissLoadingDialog()
                }
            )
        }
    }

    private fun showWakeProgress() {
        showProgress(100f)
        babyStateLayout!!.visibility = View.GONE
        bottomLayout2!!.visibility = View.VISIBLE
        updateVoiceIcon(isActive)
        // Streams and the service are stopped before the new info request, which runs 500 ms later
        // and only if handler is non-null.
        stopAllStreams()
        Baby3App.stopTencentService()
        handler?.postDelayed({
            Baby3App.requestXp2pInfo()
        }, 500)
    }

    private fun showSleepModeDialog(isSleep: Boolean) {
        val activityCompat = context ?: return
        val dialogContent = activityCompat.resources.getString(if (isSleep) R.string.camera_turn_off else R.string.camera_turn_on)
        val dialogCancelText = resources.getString(R.string.Cancel)
        val dialogConfirmText = resources.getString(R.string.confirm)
        CommonDialog.create(context)
            .setContentTextAndColor(
                dialogContent,
                resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                dialogCancelText,
                resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                dialogConfirmText,
                resources.getColor(R.color.app_color, null)
            )
            .setCallback(object: DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Send sleep command to device
                    sendCommand("SET_SLEEP_MODE,${if (isSleep) 1 else 0}")
                    syncMonitorState(this@Baby3DeviceFragment)
                    applyPlayState(this@Baby3DeviceFragment, true)
                }
            })
            .show()
    }

    // --- UI updates for sleep mode ---
    private fun showSleepView() {
        hideStreamView()
        babyStateLayout!!.visibility = View.VISIBLE
        // INVISIBLE keeps the bottom bar's space, so the layout does not shift when the stream
        // view returns.
        bottomLayout2!!.visibility = View.INVISIBLE
        deviceStateIcon!!.setImageResource(R.drawable.baby_device_sleeping_new)
        deviceStateIcon!!.isEnabled = false
        // The offline text is the same for both permission levels. Only permissionStatus 0 shows
        // the extra state text.
        if (permissionStatus == 0) {
            deviceStateText01!!.visibility = View.VISIBLE
            deviceOfflineText!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceOfflineText!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateText01!!.visibility = View.GONE
        }
        // An active recording or talk session is toggled off before the sleep view settles.
        if (isRecording) toggleRecording()
        if (isTalking) startSpeakLoop()
        hideFenceTips()
        setSoundEnabled(true)
        setControlsClickable(true)
        refreshHotPhotoView()

    }

    private fun hideFenceTips() {
        // This only runs while the tip layout is visible. It restores the FM tip text and stops
        // the countdown.
        loadingLayout?.takeIf { it.visibility == View.VISIBLE }?.let {
            it.visibility = View.GONE
            currentMusicText?.text = getString(R.string.baby_FM_tips)
            deviceCallbacks.stopCountdown()
        }
    }

    /**
     * @param isSpeaking Whether the device is speaking
     */
    private fun updateSpeakIcon(isSpeaking: Boolean) {
        // In landscape the speak state is drawn on captureButton, in portrait on speakButton.
        if (isLandscape) {
            captureButton!!.setImageResource(if (isSpeaking) R.drawable.live_view_iv_speak_disable else R.drawable.live_view_iv_speak_enable)
        } else {
            speakButton!!.setImageResource(if (isSpeaking) R.drawable.babypro_speak_press else R.drawable.babypro_speak_nonpress)
        }
    }

}
