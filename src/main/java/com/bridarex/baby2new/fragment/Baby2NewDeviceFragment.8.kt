package com.bridarex.baby2new.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.BabyType
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.device.util.PagAnimationUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.libpag.PAGImageView

class Baby2NewDeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    private lateinit var handler: Handler
    private var dialogFragment: UpdateVersionDialog? = null
    private var firmwareDialog: FirmwareUpdateDialog? = null

    private lateinit var cameraContainer: LinearLayout
    private var monitorView: TencentMonitor? = null
    private var fullscreenLayout: ConstraintLayout? = null
    private lateinit var controlPanel: ConstraintLayout
    private lateinit var coverImage: ImageView
    private lateinit var coverImageView: AppCompatImageView
    private var hintView: AppCompatImageView? = null
    private var connectTipView: TextView? = null
    private var changeRouteView: TextView? = null

    private var loadingLayout: LinearLayout? = null
    private var progressView: CricleProgressBarTextView? = null
    private var connecting = false

    private val progressTimer = TencentTimer()
    private val autoTimer = TencentTimer()
    private var autoTimerCount = -1

    private lateinit var containerLayout: ConstraintLayout
    private lateinit var babyImage: ImageView
    private var autoReloadLayout: ConstraintLayout? = null
    private var pagImageView: PAGImageView? = null
    private var babyGuardLoadView: AppCompatImageView? = null
    private var babyGuardTitleText: TextView? = null
    private var babyGuardStateText: TextView? = null
    private var babyGuardText: TextView? = null
    private var babyGuardTopText: TextView? = null

    private lateinit var closeButton: AppCompatImageView

    private var permissionStatus: Int = 0
    private var babySleeping: Boolean = false
    private var autoPlay = true
    private var permissions: Array<String>? = null
    private var statusEvent = ""

    private var deviceId: String? = null
    private var camera: IOTCamera? = null
    private var babyAge: String? = null

    private var hasNewFirmware = false
    private var firmwareVersion: String = ""
    private var babyAge3: String? = null

    private var fullScreen = false
    private var babyType: BabyType? = null
    private var lastStatusText: String? = null

    private var speechJob: Job? = null

    companion object {
        fun newInstance(age: String?): Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            val args = Bundle()
            args.putString("babyAge", age)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Toggles two-way audio. A tap is ignored while the previous toggle's job is still running.
     */
    private fun speakEvent() {
        if (speechJob?.isActive == true) return
        // isPlaying is read after setMonitoring, so the branch below acts on the new state.
        speechJob = lifecycleScope.launch(Dispatchers.Main) {
            setMonitoring(isPlaying.not())
            if (isPlaying) {
                activity?.let {
                    TencentIOT.getInstance().startSpeech(it, deviceId ?: "", 0)
                }
                handleStatusMessage("intercom")
            } else {
                TencentIOT.getInstance().stopSpeech(deviceId ?: "")
            }
            applyVoiceState(isPlaying)
            // The job stays active for one second after the toggle, so repeated taps within that
            // second are dropped by the guard above.
            delay(1.toDuration(DurationUnit.SECONDS))
            cancel()
        }
    }

    /**
     * The activity is finished before the broadcast, but the local reference still sends it.
     */
    private fun sendFloatWindowBroadcast() {
        val context = activity
        context?.finish()
        val intent = Intent()
        intent.action = "com.bridarex.haimababiai.action.FLOATWINDOW"
        val bundle = Bundle()
        bundle.putString("IOT-CAMERA", camera.toString())
        bundle.putString("type", "tencent")
        // autoPlay is passed as the mute flag of the floating window.
        bundle.putBoolean("isVolumeMute", autoPlay)
        bundle.putString("settings", deviceId)
        bundle.putString("deviceType", "baby2new-tencent")
        intent.putExtras(bundle)
        context?.sendOrderedBroadcast(intent, null)
    }

    /**
     * Ticks every 1000 ms. autoTimerCount == -1 means disarmed, so nothing is counted until it is
     * set to a value of 0 or more.
     */
    private fun startAutoTimer() {
        autoTimer.start(0, 1000) {
            // Seconds spent sleeping are not counted.
            if (!babySleeping && autoTimerCount != -1) {
                autoTimerCount += 1
                // The counter keeps rising past 5, so the reload fires only once per arming. From
                // 0, it fires on the fifth counted tick, about 5 s later.
                if (autoTimerCount == 5) {
                    // The reload is posted to the main thread because it touches views.
                    lifecycleScope.launch(Dispatchers.Main) {
                        reloadAutoTimer()
                    }
                }
            }
        }
    }

    /**
     * Does nothing while camera is null.
     */
    private fun accessDevice(deviceSign: String = "accessDevice") {
        camera?.apply {
            DeviceAccessUtils.commitAccess(
                mActivity as AppCompatActivity,
                deviceId,
                deviceType,
                originalUid,
                deviceSign,
            )
        }
    }

    private fun sendCommand(property: String, responseState: Boolean = true) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.productId,
            Baby2NewApp.deviceName, property, 0, responseState
        )
    }

    /**
     * The floating window is only requested when overlay permission is granted. Otherwise the
     * screen stays as it is.
     */
    private fun showFloatWindowIfAllowed() {
        if (Settings.canDrawOverlays(activity)) {
            sendFloatWindowBroadcast()
        }
    }

    /**
     * fullscreenLayout, hintView and monitorView must already be bound, or this throws.
     */
    private fun enterFullscreen() {
        fullscreenLayout!!.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }.also { fullscreenLayout!!.layoutParams = it }

        hintView!!.layoutParams.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.MATCH_PARENT
        }.also { hintView!!.layoutParams = it }

        monitorView!!.layoutParams.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.MATCH_PARENT
        }.also { monitorView!!.layoutParams = it }

        loadThumbnail()
        setLockMode(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Open update dialogs are closed so they do not cover the landscape video.
        dialogFragment?.dismiss()
        firmwareDialog?.dismiss()

        // The stored scale is applied after the resize. It is 0 when none has been saved.
        val scale = MMKV.defaultMMKV().decodeInt("VideoScale", 0)
        applyVideoScale(scale)
    }

    /**
     * status sets the base state, a known event overrides it, and face refines it only when there
     * is no event. An unknown status keeps MISSING.
     */
    private fun updateBabyStatus(status: String, event: String, face: String) {
        var curBabyType = BabyType.MISSING
        var statusText = getString(R.string.baby_missing)
        var topText = ""
        var topTextColor = Color.parseColor("#22D8D8")

        babyGuardLoadView?.visibility = View.GONE
        pagImageView?.visibility = View.VISIBLE

        when (status) {
            "0" -> {
                statusText = getString(R.string.baby_missing)
                babyGuardTitleText?.text = getString(R.string.baby_missing_title)
                babyGuardStateText?.text = getString(R.string.baby_missing_tips)
            }
            "1" -> {
                curBabyType = BabyType.GUARDING
                statusText = getString(R.string.baby_guarding)
                babyGuardTitleText?.text = getString(R.string.baby_guarding_title)
                babyGuardStateText?.text = getString(R.string.baby_guarding_tips)
            }
            "2" -> {
                curBabyType = BabyType.SLEEPING
                statusText = getString(R.string.baby_sleep)
                babyGuardTitleText?.text = getString(R.string.baby_sleeping_title)
                babyGuardStateText?.text = getString(R.string.baby_sleeping_tips)
            }
        }
        when (event) {
            "cry" -> {
                curBabyType = BabyType.CRYING
                statusText = getString(R.string.baby_crying)
            }
            "appear" -> {
                curBabyType = BabyType.APPEARING
                statusText = getString(R.string.baby_appearing)
            }
            "active" -> {
                curBabyType = BabyType.ACTIVE
                statusText = getString(R.string.baby_active)
            }
            "awake" -> {
                curBabyType = BabyType.AWAKE
                statusText = getString(R.string.baby_awake)
            }
            "nose" -> {
                curBabyType = BabyType.MOUTH_COVER
                statusText = getString(R.string.baby_mouth_cover)
            }
            "face" -> {
                curBabyType = BabyType.FACE_COVER
                statusText = getString(R.string.baby_face_cover)
            }
            "fence" -> {
                curBabyType = BabyType.WARING
                statusText = getString(R.string.baby_warning)
            }
        }
        // With no current data this becomes the string "null", so the face branch is skipped.
        val aiMode = Baby2NewApp.getCurrentData()?.curAIMode.toString()
        // The face-cover states apply only in AI mode "0", with a status and without an event.
        if (aiMode == "0" && status.isNotEmpty() && event.isEmpty()) {
            //捂脸判断
            if (status == "1") {
                //盯着
                if (face == "0") {
                    curBabyType = BabyType.GUARDING_FACE_0
                    statusText = getString(R.string.baby_guarding_mouth_cover)
                    topText = getString(R.string.baby_face_occlusion_unstart)
                    topTextColor = Color.parseColor("#22D8D8")
                } else if (face == "1") {
                    //1捂脸
                    curBabyType = BabyType.GUARDING_FACE_1
                    statusText = getString(R.string.baby_guarding)
                    topText = getString(R.string.baby_face_occlusion_running)
                    topTextColor = Color.parseColor("#F2B511")
                }
            } else if (status == "2") {
                //睡着
                statusText = getString(R.string.baby_sleep)
                if (face == "0") {
                    curBabyType = BabyType.SLEEPING_FACE_0
                    topText = getString(R.string.baby_guarding_mouth_cover)
                    topTextColor = Color.parseColor("#22D8D8")
                } else if (face == "1") {
                    //1捂脸
                    curBabyType = BabyType.SLEEPING_FACE_1
                    topText = getString(R.string.baby_face_occlusion_running)
                    topTextColor = Color.parseColor("#F2B511")
                }
            }
        }
        // The animation is restarted only when the state type changes, not on every update.
        if (curBabyType != babyType) {
            babyType = curBabyType
            activity?.let {
                pagImageView?.let { view ->
                    PagAnimationUtils.show(view, it, curBabyType)
                }
            }
        }
        // The text is only written when it differs from lastStatusText.
        if (statusText != lastStatusText) {
            babyGuardText?.text = statusText
        }

        babyGuardTopText?.apply {
            setTextColor(topTextColor)
            text = topText
            // INVISIBLE keeps the line's space, so the layout does not jump when the text appears.
            visibility = if (topText.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * A second call is ignored while a connection is in progress. Only the first target is used.
     */
    private fun setProgress(target: Float) {
        if (connecting) return
        stopTimer()
        connecting = true
        hintView!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.VISIBLE

        autoReloadLayout?.visibility = View.GONE
        connectTipView?.visibility = View.GONE
        changeRouteView?.visibility = View.GONE

        // Progress runs from 0 to 100. A tick every 40 ms is 25 updates per second.
        progressView!!.setMaxNum(100f)
        progressTimer.start(0, 40) {
            postProgress(target)
        }
    }

    /**
     * Restores the portrait 16:9 preview. For example, 1080 px wide gives 1080 * 9 / 16 = 607.5,
     * which becomes 607 px tall.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullscreen() {
        setDrawerVisible(false)
        val fullscreenParams = fullscreenLayout!!.layoutParams
        val monitorViewParams = monitorView!!.layoutParams
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        val targetHeight = (screenWidth * 9f) / 16f

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        fullscreenParams.width = screenWidth.toInt()
        fullscreenParams.height = targetHeight.toInt()
        monitorViewParams.width = screenWidth.toInt()
        monitorViewParams.height = targetHeight.toInt()
        fullscreenLayout!!.layoutParams = fullscreenParams
        monitorView!!.layoutParams = monitorViewParams

        setLockMode(false)

        // The firmware notice appears only when a new version is known, the stored version equals
        // firmwareVersion, it counts as changed, and fullScreen is false.
        if (hasNewFirmware && !TextUtils.isEmpty(firmwareVersion)
            && !TextUtils.isEmpty(babyAge3) && fullScreen.not()
            && babyAge3 == firmwareVersion && isVersionChanged(babyAge3)) {
            showNoticeDialog(
                getString(R.string.firmware_update_discover_new_version),
                babyAge,
                firmwareVersion,
                getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                getString(R.string.firmware_version_no)
            )
        }
    }
}
