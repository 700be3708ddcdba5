package com.bridarex.baby2.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import callback.DialogCallback
import com.blankj.utilcode.util.a_2
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DisplayUtil
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.VitalRangeUtils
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
import java.util.Collections

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    private var retryCount = 0
    private var isPlay = false
    private var deviceStateView: TextView? = null
    private var isTalking = false
    private var isRecording = false
    private var accessLevel = 0
    private var controlLayout: RelativeLayout? = null
    private var updateLimitDialog: UpdateVersionDialog? = null
    private var needShowNotice = false
    private var placeholderLayout: ConstraintLayout? = null
    private var loadingLayout: ConstraintLayout? = null
    private var progressBar: CricleProgressBarTextView? = null
    private var breathRateText: TextView? = null
    private var breathStatusText: TextView? = null
    private var progressBarNum = 0
    private var heartRateLabel: TextView? = null
    private var breathRateLabel: TextView? = null
    private var breathStatusIcon: ImageView? = null
    private var heartChart: Baby2HeartChart? = null
    private var btnVideoRecordLandscape: ImageView? = null
    private var momentImage: ImageView? = null
    private var coverImage: ImageView? = null
    private var loadingDialog: Dialog? = null
    private var speakButtonLandscape: ImageView? = null
    private var tipDialog: Dialog? = null
    private var btnVideoRecord: ImageView? = null
    private var lastHeartTime: Long = 0
    private var speakButton: ImageView? = null
    private var hintText: TextView? = null
    private var momentAnimation: AnimationDrawable? = null
    private var iconImage: ImageView? = null
    private var accountPermissionLevel = 0
    private var playState = 0
    private var heartRateLabelLandscape: TextView? = null
    private var connectState = 0
    private var breathRateLabelLandscape: TextView? = null
    private var isLandscape = false
    private var scaleOptions: Array<String>? = null
    private var deviceName: String? = null
    private var camera: IOTCamera? = null
    private var deviceStatusImage: ImageView? = null
    private var videoLayout: ConstraintLayout? = null
    private var sleepLayout: ConstraintLayout? = null
    private var babyAge: String? = null
    private var handler: Handler? = null
    private var heartTimerView: TextView? = null
    private var isSleeping = false
    private var deviceId = ""
    private val wonderfulMomentList = Collections.synchronizedList(ArrayList<String>())
    /**
     * Starts at 4; a failed route change sets it to 999.
     */
    private var route = 4
    private val countdownTimer: CountDownTimer

    companion object {
        /**
         * babyAge may be null and is stored under the "babyAge" argument key.
         */
        fun newInstance(babyAge: String?): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }

    private fun showSleepModeDialog(sleep: Boolean) {
        val context = mActivity ?: return
        val content = context.resources.getString(if (sleep) R.string.camera_turn_off else R.string.camera_turn_on)
        val cancelText = resources.getString(R.string.Cancel)
        val confirmText = resources.getString(R.string.confirm)
        CommonDialog.with(mActivity).setContent(content, resources.getColor(R.color.basis_black, null))
            .setCancel(cancelText, resources.getColor(R.color.basis_gray, null))
            .setConfirm(confirmText, resources.getColor(R.color.app_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Sends "SET_SLEEP_MODE,1" to sleep and "SET_SLEEP_MODE,0" to wake.
                    sendDeviceCommand("SET_SLEEP_MODE," + (if (sleep) 1 else 0))
                    handleNoAccount()
                    applyFullscreenState(true)
                }
            }).show()
    }

    private fun showSleepingState() {
        pauseLiveStream()
        sleepLayout!!.visibility = View.VISIBLE
        videoLayout!!.visibility = View.INVISIBLE
        deviceStatusImage!!.setImageResource(R.drawable.baby_device_sleeping_new)
        deviceStatusImage!!.isEnabled = false
        // The sleeping text is the same for every level; only accessLevel 0 also sees the detail
        // view.
        if (accessLevel == 0) {
            deviceStateDetailView!!.visibility = View.VISIBLE
            deviceStateView!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceStateView!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateDetailView!!.visibility = View.GONE
        }
        if (isRecording) {
            toggleRecording()
        }
        if (isTalking) {
            startTalk()
        }
        hideFmPanel()
        setSoundEnabled(true)
        setViewsClickable(true)
    }

    private fun updateSpeakButton(talking: Boolean) {
        // Landscape and portrait use different icon sets, and only the button for the current
        // orientation is updated.
        if (isLandscape) {
            speakButtonLandscape!!.setImageResource(
                if (talking) R.drawable.live_view_iv_speak_disable else R.drawable.live_view_iv_speak_enable
            )
        } else {
            speakButton!!.setImageResource(
                if (talking) R.drawable.babypro_speak_press else R.drawable.babypro_speak_nonpress
            )
        }
    }

    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> {
                val activity = mActivity
                if (activity != null) {
                    ToastUtil.showTop(activity, resources.getString(R.string.toast_snapshot_ok))
                }
            }

            12 -> openAiSettingDialog()

            91 -> {
                /*录像状态文字显示处理*/
                val time = msg.arg1
                val timeVal = DateUtil.formatDuration(time)
                val timerView = heartTimerView
                if (timerView != null) {
                    val lp = timerView.layoutParams as RelativeLayout.LayoutParams
                    // The width is reset only when it differs, so the layout isn't redone every
                    // tick. It is 45 dp below 3600 seconds and 70 dp from one hour on, to fit the
                    // longer text.
                    if (time < 3600 && timerView.width != DisplayUtil.dpToPx(mActivity, 45f)) {
                        lp.width = DisplayUtil.dpToPx(mActivity, 45f)
                        timerView.layoutParams = lp
                    } else if (time >= 3600 && timerView.width != DisplayUtil.dpToPx(mActivity, 70f)) {
                        lp.width = DisplayUtil.dpToPx(mActivity, 70f)
                        timerView.layoutParams = lp
                    }
                }
                val timeView = if (isLandscape) hintText else heartTimerView
                timeView?.text = timeVal
                // Three seconds after recording starts, both record buttons are enabled again.
                if (time == 3) {
                    /*开始录像三秒后再次激活录像按钮*/
                    btnVideoRecord!!.isEnabled = true
                    btnVideoRecordLandscape!!.isEnabled = true
                }
                val msgProgress = Message()
                msgProgress.what = 91
                msgProgress.arg1 = time + 1
                // The tick re-posts itself with arg1 + 1 every second, so the timer keeps counting
                // until pending 91 messages are removed from the handler.
                handler?.sendMessageDelayed(msgProgress, 1000L)
            }

            661 -> {
                /*开始视频播放*/
                loadingLayout!!.visibility = View.GONE
                sleepLayout!!.visibility = View.GONE
                videoLayout!!.visibility = View.VISIBLE
                setViewsClickable(true)
                progressBar?.setProgressNum(100f)
                pauseLiveStream()
                isPlay = false
                retryCount = 0
            }

            4 -> {
                /*0---5%----90%----100*/
                val progress = msg.obj as Float
                // The counter rises by one per message, whatever progress it carries. Before the
                // final 100 arrives, the bar follows the counter only up to 89; from the 90th
                // message on, each message shows the slow-connection tips instead.
                progressBarNum++
                if (progress == 100f) {
                    // A final 100 only moves the bar while the counter is below 100, so it never
                    // shows more than 99 here.
                    if (progressBarNum < 100f) {
                        progressBar!!.setProgressNum(progressBarNum.toFloat())
                    }
                } else if (progressBarNum < 90f) {
                    progressBar!!.setProgressNum(progressBarNum.toFloat())
                } else {
                    /*连接不上的提示*/
                    showConnectSlowTips()
                }
            }

            5 -> try {
                refreshDeviceState()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            6 -> {
                /*视频窗口底部文字更新*/
                if ("1" != Baby2App.babyData?.BE) {
                    // This is the only branch that returns false; every other what value,
                    // including ones not listed, returns true.
                    return false
                }
                // A zero lastHeartTime lets the first sample through; after that, samples arriving
                // within 3000 ms of the last accepted one are dropped, so the chart and label
                // change at most once every three seconds.
                if (lastHeartTime == 0L || System.currentTimeMillis() - lastHeartTime > 3000L) {
                    lastHeartTime = System.currentTimeMillis()
                    val heartRate = msg.arg1
                    heartChart!!.setData(heartRate)
                    // Bands for the value: below 0 is not sleeping, 0 to 6 is detecting, 7 to 100
                    // shows the rate (e.g. 42 shows "42次/分"), and above 100 is playing. Every
                    // accepted value is charted, negatives included.
                    if (heartRate < 0) {
                        updateControlVisibility(false)
                        breathStatusText!!.setText(R.string.babypro2_breath_no_sleeping)
                        breathStatusIcon!!.background =
                            resources.getDrawableForDensity(R.drawable.baby2_breath_no_sleeping, 0, null)
                    } else if (heartRate <= 6) {
                        updateControlVisibility(false)
                        breathStatusText!!.setText(R.string.babypro2_breath_detecting)
                        breathStatusIcon!!.background =
                            resources.getDrawableForDensity(R.drawable.baby2_breath_detecting, 0, null)
                    } else if (heartRate <= 100) {
                        updateControlVisibility(true)
                        val value = String.format("%1\$s次/分", heartRate)
                        breathRateText!!.text = value
                    } else {
                        updateControlVisibility(false)
                        breathStatusText!!.setText(R.string.babypro2_breath_playing)
                        breathStatusIcon!!.background =
                            resources.getDrawableForDensity(R.drawable.baby2_breath_playing, 0, null)
                    }
                }
            }

            8 -> {
                val deviceMsg = msg.obj as DeviceMsg
                val (humidity, temperature) = deviceMsg
                var isTemp = false
                try {
                    // A non-numeric value makes toFloat throw. The exception is swallowed and the
                    // field stays "--", e.g. "25.5" becomes "25.5℃" if in range, "abc" becomes
                    // "--".
                    isTemp = VitalRangeUtils.isValidOutdoorTemperature(temperature.toFloat())
                } catch (e: Exception) {
                    // not a number: shown as "--"
                }
                var isHumidity = false
                try {
                    isHumidity = VitalRangeUtils.isValidPercentage(humidity.toFloat())
                } catch (e: Exception) {
                    // not a number: shown as "--"
                }
                val temperatureText = if (isTemp) temperature + "℃" else "--"
                val humidityText = if (isHumidity) "$humidity%" else "--"
                heartRateLabel!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                breathRateLabel!!.visibility = if (isLandscape) View.GONE else View.VISIBLE
                heartRateLabelLandscape!!.visibility = if (isLandscape) View.VISIBLE else View.GONE
                breathRateLabelLandscape!!.visibility = if (!isLandscape) View.GONE else View.VISIBLE
                // Both orientations' labels always get the new text; only the visibility above
                // decides which pair shows.
                heartRateLabel!!.text = temperatureText
                breathRateLabel!!.text = humidityText
                heartRateLabelLandscape!!.text = temperatureText
                breathRateLabelLandscape!!.text = humidityText
                val loading = loadingLayout
                if (loading != null && loading.visibility == View.VISIBLE) {
                    // Loading is hidden on the first environment reading, if still visible.
                    loadingLayout!!.visibility = View.GONE
                }
            }

            9 -> {
                dismissLoadingDialog()
                resetHeartChart()
            }
        }
        return true
    }

    private fun onDirectionClick(direction: Int) {
        // Only accessLevel 0, or a camera whose permissionControl is "0", may steer.
        if (accessLevel != 0 && "0" != camera?.permissionControl) {
            return
        }
        if (isOperationBlocked()) {
            return
        }
        if (Baby2App.babyData == null) {
            return
        }
        val phone = SpUtils.getString(mActivity, "PHONE")
        // Directions outside 0..3 and a missing stored phone send nothing. 0 maps to UP, 1 to
        // LEFT, 2 to RIGHT, 3 to DOWN.
        if (!TextUtils.isEmpty(phone) && direction >= 0 && direction < 4) {
            val data = Baby2App.babyData!!
            val directionKey = when (direction) {
                1 -> "LEFT"
                2 -> "RIGHT"
                3 -> "DOWN"
                else -> "UP"
            }
            val command = KeyCommandBuilder.build("30", directionKey, phone, data.FH)!!
            sendDeviceCommand(command)
        }
    }

    private fun showUpdateVersionDialog(
        title: String?,
        content: String?,
        version: String?,
        description: String?,
        negativeText: String?,
        positiveText: String?
    ) {
        val activity = mActivity ?: return
        // A non-null updateLimitDialog blocks any further dialog, and it isn't cleared here, so
        // this shows at most once per fragment. needShowNotice is cleared only when a dialog is
        // actually shown.
        if (a_2.c(activity) && updateLimitDialog == null) {
            val dialog = UpdateVersionDialog.newInstance(
                title, content, version, description, negativeText, positiveText, this
            )
            updateLimitDialog = dialog
            dialog?.isCancelable = false
            updateLimitDialog?.show(childFragmentManager, "noticeDialog")
            needShowNotice = false
        }
    }

    private fun changeRoute() {
        showLoadingDialog()
        val camera = this.camera
        if (camera != null) {
            // On success the loading dialog is dismissed on the main thread. On failure, route
            // becomes 999 before retrying the connection.
            DeviceStatusHelper.setRoute(camera.deviceName, camera.productId, route.toString(), {
                lifecycleScope.launch(Dispatchers.Main) {
                    dismissLoadingDialog()
                }
            }, {
                route = 999
                retryConnect()
                dismissLoadingDialog()
            })
        }
    }

    private fun onMusicClick() {
        // Level 1 accounts get a toast and never open music.
        if (accountPermissionLevel == 1) {
            ToastUtil.show(mActivity, resources.getString(R.string.share_accout_no_permission))
            return
        }
        if (isOperationBlocked()) {
            return
        }
        // Music opens only when the baby state is on; otherwise a connect hint is shown.
        if (isBabyStateOn()) {
            openActivity(HappyMusicPlayActivity::class.java)
        } else {
            ToastUtil.showTop(mActivity, getString(R.string.camera_connet))
        }
    }

    private fun startCountdown(count: Int) {
        // The timer starts only for counts below 30; a larger count leaves it idle.
        if (count < 30) {
            countdownTimer.start()
        }
    }

    private fun playWonderfulMoments() {
        placeholderLayout!!.visibility = View.GONE
        // A fresh AnimationDrawable is built on every call, so earlier frames are not reused.
        momentAnimation = AnimationDrawable()
        try {
            for (path in wonderfulMomentList) {
                // decodeFile returns null for an unreadable file, and the non-null Bitmap type
                // then throws. The catch ends the loop, so later paths get no frame.
                val bitmap: Bitmap = BitmapFactory.decodeFile(path)
                val drawable = BitmapDrawable(resources, bitmap)
                // Each frame stays 8 seconds with 1.5-second fades in and out, and the animation
                // loops.
                momentAnimation!!.addFrame(drawable, 8000)
                momentAnimation!!.isOneShot = false
                momentAnimation!!.setEnterFadeDuration(1500)
                momentAnimation!!.setExitFadeDuration(1500)
                momentImage!!.setImageDrawable(momentAnimation)
                momentAnimation!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
