package com.bridarex.baby3.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.skin.config.ElderlyModeStore
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.data.Baby3Data
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Baby3DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    private var sleepCard: CardView? = null
    private var hotPhotoCard: CardView? = null
    private var cardParlorView: CardView? = null
    private var modeTitleText: TextView? = null
    private var modeDetailText: MarqueeTextView? = null
    private var noticeDialog: UpdateVersionDialog? = null
    private var modeIcon: AppCompatImageView? = null
    private var hasNewVersion = false
    private var babyAge: String? = null
    private var deviceId: String? = null
    private var cardAloneView: CardView? = null
    private var monitor: TencentMonitor? = null

    companion object {
        fun newInstance(babyAge: String?): Baby3DeviceFragment {
            val fragment = Baby3DeviceFragment()
            val bundle = Bundle()
            // Read back under the same "babyAge" key.
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }

        fun resetPictureButton(fragment: Baby3DeviceFragment) {
            // Requires the fragment's view to be bound, since pictureButton is dereferenced with
            // !!.
            fragment.pictureButton!!.setImageResource(R.drawable.simcam_window_picture_nonpress)
        }

        fun refreshMonitorState(fragment: Baby3DeviceFragment) = fragment.openSettings()
        fun syncMonitorState(fragment: Baby3DeviceFragment) = fragment.queryDeviceStatus()
        fun isRecordingActive(fragment: Baby3DeviceFragment) = fragment.hasBabyState()
    }

    private var jobScope: Job? = null

    private var playState = 1
    private var backIcon: ImageView? = null
    private var actionButton: ButtonM? = null

    private var isLandscape = false
    private var pictureButton: ImageView? = null
    private var dialogHost: FirmwareUpdateDialog? = null
    private var camera: IOTCamera? = null
    private var btnThree: ButtonM? = null
    private var popupView: BasePopupView? = null
    private var bottomLayout2: ConstraintLayout? = null
    private var EMPTY_IOT_ID3 = ""
    private var aiSettingShown = false
    private var lastState = -1
    private var ivSeventeen: ImageView? = null
    private val resolutionNames = intArrayOf(
        R.string.baby_monitor_resolution_3k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    private fun refreshModeText() {
        // Returns before touching any view when no device data is available.
        val modeData: Baby3Data = Baby3App.getBabyData() ?: return

        val mode = modeData.curAIMode.toInt()
        val strModeStr = StringBuilder()
        strModeStr.append(getString(R.string.babypro2_setting_ai)).append("·")
        val strIntroductionStr = StringBuilder()
        var drawableResId = 0

        // 根据当前模式设置主标题、描述和图标
        when (mode) {
            0 -> {
                // 睡眠模式
                strModeStr.append("睡眠")
                drawableResId = R.drawable.baby2_ic_sleep_mode

                if ("1" == modeData.APPEASE) {
                    strIntroductionStr.append("哭声、")
                }
                if ("1" == modeData.SLEEP_TRACKING) {
                    strIntroductionStr.append("睡眠、")
                    // Quilt-cover monitoring is listed only under sleep tracking, so it never
                    // appears on its own.
                    if ("1" == modeData.QUILT_COVER) {
                        strIntroductionStr.append("盖被子监测、")
                    }
                }
                if ("1" == modeData.FENCE) {
                    strIntroductionStr.append("围栏、")
                }
                // When BLOCK_MODE is "0", face-cover is listed without regard to sleep tracking.
                // Otherwise it is listed only while SLEEP_TRACKING is "1". Either way BLOCK_TYPE
                // must be non-empty and not "0".
                if ("0".equals(modeData.BLOCK_MODE)) {
                    if (modeData.BLOCK_TYPE.length > 0 && "0" != modeData.BLOCK_TYPE) {
                        strIntroductionStr.append("遮脸、")
                    }
                } else {
                    if ("1".equals(modeData.SLEEP_TRACKING)) {
                        if (modeData.BLOCK_TYPE.length > 0 && "0" != modeData.BLOCK_TYPE) {
                            strIntroductionStr.append("遮脸、")
                        }
                    }
                }

                if ("1" == modeData.SPIT) {
                    strIntroductionStr.append("嘴角奶渍监测、")
                }
                if ("1" == modeData.BODY_TEMP) {
                    strIntroductionStr.append("体温监测、")
                }
            }

            1 -> {
                // 客厅模式
                strModeStr.append("客厅")
                drawableResId = R.drawable.baby2_ic_parlor_mode

                if ("1" == modeData.APPEASE) {
                    strIntroductionStr.append("哭声、")
                }
                if ("1" == modeData.FENCE) {
                    strIntroductionStr.append("围栏、")
                }
                if ("1" == modeData.babyAppearNotify) {
                    strIntroductionStr.append("活动提醒、")
                }
            }

            3 -> {
                // 分房模式
                strModeStr.append("分房")
                drawableResId = R.drawable.baby2_ic_alone_mode

                if ("1" == modeData.APPEASE) {
                    strIntroductionStr.append("哭声、")
                }
                if ("1" == modeData.SLEEP_TRACKING) {
                    strIntroductionStr.append("睡眠、")
                    if ("1" == modeData.QUILT_COVER) {
                        strIntroductionStr.append("盖被子监测、")
                    }
                }
                if ("1" == modeData.BODY_TEMP) {
                    strIntroductionStr.append("体温监测、")
                }
            }
        }


        // 移除最后一个顿号
        if (strIntroductionStr.contains("、")) {
            // Drops only the trailing separator, e.g. "哭声、围栏、" becomes "哭声、围栏".
            strIntroductionStr.deleteCharAt(strIntroductionStr.lastIndexOf("、"))
        }

        // Skips all view updates when the new description equals the shown one. An unknown mode or
        // no enabled features gives an empty description, so it returns early if the current text
        // is also empty.
        if (strIntroductionStr.toString() == modeDetailText?.text?.toString()) {
            return
        }

        modeIcon?.setImageResource(drawableResId)
        modeTitleText?.text = strModeStr
        modeDetailText?.text = strIntroductionStr
        if (strIntroductionStr.toString() != modeDetailText?.text?.toString()) {
            enableMarquee(modeDetailText)
        }
    }

    private fun enterFullscreen() {
        bottomLayout2!!.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        ivSeventeen!!.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // The container, the image view and the monitor are all stretched, so the video fills the
        // landscape screen.
        monitor!!.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        loadThumbnail()
        updateFullScreenLayout(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Open update dialogs are closed so they do not cover the fullscreen video.
        noticeDialog?.dismiss()
        dialogHost?.dismiss()

        // Reapplies the saved scale, using 0 when none was stored.
        applyVideoScale(MMKV.defaultMMKV().decodeInt("VideoScale", 0))
    }

    private fun updateBabyModeViews() {
        // Elderly mode hides the controls and leaves the mode cards as they were.
        if (ElderlyModeStore.isElderlyMode()) {
            setControlsHidden(true)
            return
        }
        setControlsHidden(false)
        // By default the parlor, hot-photo and sleep cards show and the alone card is hidden.
        // babyMode 1 keeps only hot-photo and alone, and babyMode 2 keeps only hot-photo.
        cardParlorView!!.visibility = View.VISIBLE
        hotPhotoCard!!.visibility = View.VISIBLE
        sleepCard!!.visibility = View.VISIBLE
        cardAloneView!!.visibility = View.GONE
        updateControlState()
        when {
            camera?.babyMode == 1 -> {
                sleepCard!!.visibility = View.GONE
                cardParlorView!!.visibility = View.GONE
                cardAloneView!!.visibility = View.VISIBLE
            }

            camera?.babyMode == 2 -> {
                cardParlorView!!.visibility = View.GONE
                sleepCard!!.visibility = View.GONE
            }

        }

    }

    private fun startSpeakLoop() {
        // The job stays active for the one-second delay below, so taps during that window are
        // ignored instead of toggling speech twice.
        if (jobScope?.isActive == true) return
        jobScope = this.lifecycleScope.launch(Dispatchers.Main) {
            // Flips the recording state first. The branch below reads isSpeaking() after that
            // flip, so it acts on the new state.
            setRecording(!isSpeaking())
            if (isSpeaking()) {
                activity?.let {
                    // An unresolved device name falls back to an empty string rather than skipping
                    // the call.
                    TencentIOT.instance.startSpeech(it, getPendingDeviceName() ?: "", 0)
                }
                invokeHandleMessage("intercom")
            } else {
                TencentIOT.instance.stopSpeech(getPendingDeviceName() ?: "")
            }
            invokeSetLoading(isSpeaking())
            delay(1.toDuration(DurationUnit.SECONDS))
            cancel()
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullscreen() {
        setDrawerOpen(false)

        val width = resources.displayMetrics.widthPixels.toFloat()
        // Keeps the portrait player at 16:9 of the screen width, e.g. 1080 px wide gives 607.5,
        // truncated to 607 px high.
        val height = width * 9 / 16f

        val lp = bottomLayout2!!.layoutParams
        val playerLP = monitor!!.layoutParams

        // Orientation is set back to portrait and the fullscreen flag cleared before the portrait
        // sizes are applied.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        lp.apply { this.width = width.toInt(); this.height = height.toInt() }
        playerLP.apply { this.width = width.toInt(); this.height = height.toInt() }

        bottomLayout2!!.layoutParams = lp
        monitor!!.layoutParams = playerLP

        updateFullScreenLayout(false)

        // Shows the firmware notice only when a new version is flagged, both ids are non-empty and
        // equal, the screen is not landscape, and the device's firmware version has changed.
        if (hasNewVersion
            && !TextUtils.isEmpty(EMPTY_IOT_ID3)
            && !TextUtils.isEmpty(deviceId)
            && !isLandscape
            && deviceId == EMPTY_IOT_ID3
            && isFirmwareVersionChanged(deviceId!!)
        ) {
            showNoticeDialog(
                getString(R.string.firmware_update_discover_new_version),
                babyAge,
                EMPTY_IOT_ID3,
                getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                getString(R.string.firmware_version_no)
            )
        }

    }

    private fun saveVideoQuality(quality: Int) {
        // The value is persisted before it indexes resolutionNames, so only 0 to 2 are valid. An
        // out-of-range value is stored and then throws.
        MMKV.defaultMMKV().encode("baby3_save_quality", quality)
        playState = quality
        btnThree!!.setText(resolutionNames[playState])
        actionButton!!.setText(resolutionNames[playState])
    }

    private val previewTimer = TencentTimer()

    private fun startPreviewTimer() {
        previewTimer.start(0L, 1000L) { onAutoTimerTick() }
    }

}
