package com.bridarex.baby3.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.skin.config.ElderlyModeStore
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.a_2
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.j_2
import com.google.gson.Gson
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlView
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import guide.GuideLauncher
import ui.layout.ZeroMarginLayoutParams
import guidetip.MarginDecoration

/**
 * Baby3 设备控制 Fragment
 */
class Baby3DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    private var fenceMenuButton: AppCompatTextView? = null
    private var resetMenuButton: AppCompatTextView? = null
    private var sleepCard: CardView? = null
    private var loadingLayout: RelativeLayout? = null
    private var infoText: TextView? = null
    private var monitor: TencentMonitor? = null
    private var hotPhotoCard: CardView? = null
    private var modeCard: CardView? = null
    private var cardAloneView: CardView? = null
    private var textureView: TextureView? = null
    private var cvHeader: CardView? = null
    private var ivFifteen: ImageView? = null
    private var rlTwo: RelativeLayout? = null
    private var fullScreenLayout: RelativeLayout? = null
    private var bottomBar: ConstraintLayout? = null
    private var fullscreenIcon: ImageView? = null
    private var fullScreenIcon: ImageView? = null
    private var cvControlThree: CardView? = null
    private var deviceStateText: TextView? = null
    private var humidityText: TextView? = null
    private var videoRecordButton: ImageView? = null
    private var speakButton: ImageView? = null
    private var controlPanel: ImageView? = null
    private var pictureButton: ImageView? = null
    private var controlView: ControlView? = null
    private var cancelText: TextView? = null
    private var controlsLayout: LinearLayout? = null
    private var deviceStateIcon: ImageView? = null
    private var backButton: ImageView? = null
    private var controlIconB: ImageView? = null
    private var captureButton: ImageView? = null
    private var recordStatusText: TextView? = null
    private var liveTimerText: TextView? = null
    private var bottomBar2: RelativeLayout? = null
    private var actionButton: ButtonM? = null
    private var actionButton2: ButtonM? = null
    private var floatWindowButton: ImageView? = null
    private var backIcon: ImageView? = null
    private var backIcon2: ImageView? = null
    private var ivTwo: ImageView? = null
    private var captureButton2: ImageView? = null
    private var btnThree: ButtonM? = null
    private var cardParlorView: CardView? = null
    private var deviceStateText01: TextView? = null
    private var hotMonitorView: TencentMonitor? = null
    private var fmParlorLayout: LinearLayout? = null
    private var recordButtonContainer: RelativeLayout? = null
    private var backButton2: ImageView? = null
    private var currentMusicText: TextView? = null
    private var deviceWebButton: TextView? = null

    private var rootView: View? = null
    private var aiSettingShown: Boolean = false
    private var babyAge: String? = null
    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException, so
     * it must be set before bindClickListeners runs.
     */
    private lateinit var deviceDebounce: f_2.c_2
    private var settings: String? = null
    private var babyAge3: String = ""
    private var deviceName: String = ""
    private var cameraType: Int = 0
    private var accessLevel: Int = 0
    private var allowSpeakFlag: Int = 0
    private var volumeLevel: Int = 0
    private var camera: IOTCamera? = null
    private var babyAgeText: String = ""
    private var handler: Handler? = null
    /**
     * Flipped by toggleRecording; it decides whether the next tap starts or stops a recording.
     */
    private var isRecording: Boolean = false
    private var surface: Surface? = null
    private var isFullScreen: Boolean = false
    /**
     * Picks which view set updateRecordUi changes: the full-screen timer bar, or the portrait
     * record container.
     */
    private var isLandscape: Boolean = false

    private var hasNewVersion: Boolean = false
    private val deviceCallbacks: FmControlPanel = FmControlPanel()

    companion object {
        // A null value is stored as-is under the "babyAge" key, so readers of the arguments must
        // accept null.
        fun newInstance(main: String?): Baby3DeviceFragment {
            val fragment = Baby3DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", main)
            fragment.arguments = bundle
            return fragment
        }

        // Only filePath reaches SimThumbnailUtils.saveThumbnail; type and uid do not affect the
        // result.
        private fun generateThumbnail(filePath: String, type: String, uid: Uri?) {
            /*生成缩略图*/
            SimThumbnailUtils.saveThumbnail(filePath)
        }
    }

    /**
     * Every view used here must already be bound; any that is still null makes the !! throw a
     * NullPointerException.
     */
    private fun bindClickListeners() {
        backIcon2!!.setVisibility(View.VISIBLE)
        floatWindowButton!!.setVisibility(View.VISIBLE)
        this.backIcon!!.setOnClickListener(this)
        this.backIcon2!!.setOnClickListener(this)
        this.floatWindowButton!!.setOnClickListener(this)
        this.btnThree!!.setOnClickListener(this)

        this.videoRecordButton!!.setOnClickListener(this)
        this.speakButton!!.setOnClickListener(this)
        this.controlPanel!!.setOnClickListener(this)
        this.monitor!!.setOnSurfaceRenderListener(this)
        this.pictureButton!!.setOnClickListener(this)
        this.cancelText!!.setOnClickListener(this)
        this.fullScreenIcon!!.setOnClickListener(this)
        this.backButton2!!.setOnClickListener(this)
        this.deviceStateIcon!!.setOnClickListener(this)
        this.cvHeader!!.setOnClickListener(this)
        this.captureButton2!!.setOnClickListener(this)
        this.deviceStateText01!!.setOnClickListener(this)
        controlsClickable(false)
        this.backButton!!.setOnClickListener(this)
        this.fullscreenIcon!!.setOnClickListener(this)
        this.controlIconB!!.setOnClickListener(this)
        this.captureButton!!.setOnClickListener(this)
        this.actionButton!!.setOnClickListener(this)
        this.actionButton2!!.setOnClickListener(this)
        this.ivTwo!!.setOnClickListener(this)
        this.sleepCard!!.setOnClickListener(this)
        this.cardParlorView!!.setOnClickListener(this)
        this.fullScreenLayout!!.setOnClickListener(this)
        this.bottomBar!!.setOnClickListener(this)
        this.controlsLayout!!.setFocusable(false)
        this.resetMenuButton!!.setOnClickListener(this)
        this.fenceMenuButton!!.setOnClickListener(this)
        this.infoText!!.setOnClickListener(this)
        this.hotPhotoCard!!.setOnClickListener(this)
        hotMonitorView!!.setOnClickListener(this)
        textureView!!.setOnClickListener(this)
        modeCard!!.setOnClickListener(this)
        fmParlorLayout!!.setOnClickListener(this)
        cardAloneView!!.setOnClickListener(this)
        // A view keeps only its last click listener, so this replaces the fragment listener set on
        // cvHeader above.
        cvHeader!!.setOnClickListener(deviceDebounce)
        rlTwo!!.setOnClickListener(deviceDebounce)

        setupDrawerCallback()
        bindControlListeners()
        // A lambda listener, so taps on the monitor toggle the controls and do not go through
        // onClick.
        monitor!!.setOnClickListener {
            toggleControlsLayout()
        }
        deviceWebButton!!.setOnClickListener { UrlLauncher.openBabyPlusVideo(activity) }
    }

    /**
     * Small mode: height fixed at 103dp with 10dp image margins. Otherwise: height follows width
     * at 16:9, e.g. 360dp wide gives 202.5dp high, with 25dp margins.
     */
    private fun updateVideoLayout(isSmallScreen: Boolean = true) {
        val baseLp = cvHeader!!.layoutParams as ConstraintLayout.LayoutParams
        val ivLp = ivFifteen!!.layoutParams as ConstraintLayout.LayoutParams
        if (isSmallScreen) {
            baseLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            baseLp.height = CommonUtils.dpToPx(activity, 103.0f)
            ivLp.topMargin = CommonUtils.dpToPx(activity, 10.0f)
            ivLp.bottomMargin = CommonUtils.dpToPx(activity, 10.0f)
        } else {
            baseLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            baseLp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            // The ratio stays on the params after a later switch to small mode, but it only
            // applies while height is MATCH_CONSTRAINT.
            baseLp.dimensionRatio = "h,16:9"
            ivLp.topMargin = CommonUtils.dpToPx(activity, 25.0f)
            ivLp.bottomMargin = CommonUtils.dpToPx(activity, 25.0f)
        }
        // Setting layoutParams again is what requests a new layout with the changed values.
        cvHeader!!.layoutParams = baseLp
        ivFifteen!!.layoutParams = ivLp
    }

    private fun showPlaying() {
        this.sendCommand("CHECK_ONLINE")
        loadingLayout?.visibility = View.VISIBLE
        // The "playing" prefix is shown only for a non-empty name, yet the panel gets the name
        // even when it is empty.
        if (babyAgeText.length > 0) {
            currentMusicText?.text = g0().getString(R.string.device_playing) + babyAgeText
            /*开启跑马灯*/
            enableMarquee(currentMusicText)
        }

        deviceCallbacks.setSongName(this.babyAgeText)
    }

    /**
     * Serialised on this fragment so the four commands from concurrent callers are sent as one
     * block.
     */
    @Synchronized
    private fun queryDeviceStatus() {
        this.sendCommand("CHECK_ONLINE")
        val instance = Baby3App.getBaby3Data()
        // Fallback order: the app-wide curAIMode, then the camera's babyMode, then 0, so with
        // neither known the command is "AIModePage,0".
        val aiModeStr = instance?.curAIMode ?: camera?.babyMode ?: 0
        this.sendCommand("AIModePage,$aiModeStr")
        this.sendCommand("GetAIMode")
        this.sendCommand("GET_MP3_PLAYINFO")
    }

    /**
     * Any non-zero field maps to 1. Null or empty input resets three flags to 0 and leaves
     * cameraType unchanged; malformed JSON makes Gson throw.
     */
    private fun parsePermission(aiModeStr: String?) {
        if (!TextUtils.isEmpty(aiModeStr)) {
            val gson = Gson()
            val bean = gson.fromJson(aiModeStr, SetPermissionBean::class.java)
            this.accessLevel = if (bean.music != 0) 1 else 0
            this.cameraType = if (bean.marvellous != 0) 1 else 0
            //  0 关闭， 1 开启
            this.allowSpeakFlag = if (bean.allowSpeak != 0) 1 else 0
            this.volumeLevel = if (bean.collect != 0) 1 else 0
        } else {
            this.accessLevel = 0
            this.allowSpeakFlag = 0
            this.volumeLevel = 0
        }
    }

    /**
     * Returns true when the action has to stop; the toast is skipped when there is no activity,
     * but the result stays true.
     */
    private fun blockIfSleeping(): Boolean {
        if (!this.aiSettingShown) return false
        this.mActivity?.let { ToastUtil.showTop(it, m0(R.string.baby_sleeping)) }
        return true
    }

    /**
     * The host activity is closed only when the check reports true.
     */
    private fun checkWatchTime() {
        WatchTimeUtils.checkWatchTimeAllowed(this.settings) { valid ->
            if (valid) {
                this.activity?.finish()
            }
        }
    }

    private fun toggleRecording() {
        // The path lookup and the toasts below need the activity, so nothing happens without one.
        if (this.mActivity == null) {
            return
        }
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(this.mActivity!!, m0(R.string.tips_no_sdcard))
            return
        }
        if (!isRecording) {
            // From here on deviceName holds the local video file path, and the stop branch uses
            // that path.
            deviceName = FilePathUtil.getLocalVideoPath(this.mActivity!!, camera?.deviceId)
            j_2.j(deviceName)
            // Set before startRecord so the UI shows recording at once; a non-zero result rolls
            // the flag and UI back.
            isRecording = true
            updateRecordUi(true, "00:00")

            val deviceName1 = deviceName
            if (TencentIOT.getInstance().startRecord(deviceName1) != 0) {
                ToastUtil.showCenter(this.activity, m0(R.string.toast_record_error))
                j_2.l(deviceName)
                isRecording = false
                updateRecordUi(false, "")
            } else {
                val msg = Message()
                // Message 91 is the one removeMessages(91) cancels when recording stops.
                msg.what = 91
                msg.arg1 = 0
                var sent = this.handler?.sendMessage(msg) ?: false
                while (!sent) {
                    sent = this.handler?.sendMessage(msg) ?: false
                }
            }
        } else {
            // Cleared first, so the next tap starts a new recording whatever stopRecord returns.
            this.isRecording = false

            val recordTabMenu = TencentIOT.getInstance().stopRecord()
            this.handler?.removeMessages(91)

            MediaFileDBUtils.onMediaAdded(this.deviceName)

            /*文件保存成功*/
            if (recordTabMenu == 0) {
                ToastUtil.showTop(
                    this.mActivity!!,
                    this.mActivity!!.resources.getString(R.string.toast_record_ok)
                )
            } else {
                // A non-zero stop result gets the same j_2.l call on the path as a failed start.
                j_2.l(this.deviceName)
                ToastUtil.showTop(
                    this.mActivity!!,
                    this.mActivity!!.resources.getString(R.string.toast_record_fail)
                )
            }
            updateRecordUi(false, "")
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        // On API 33 and up the receiver is registered with RECEIVER_EXPORTED, so matching
        // broadcasts from other apps also reach it; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            this.activity?.registerReceiver(FloatWindowReceiver.getInstance(), intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            this.activity?.registerReceiver(FloatWindowReceiver.getInstance(), intentFilter)
        }
    }

    /**
     * Needs rootView to be inflated first; otherwise every field stays null and the !! calls later
     * throw.
     */
    private fun bindViews() {
// 绑定视图
        this.floatWindowButton = rootView?.findViewById(R.id.full_float_window) // 浮窗按钮
        this.bottomBar = rootView?.findViewById(R.id.ll_fullscreen_bottom) // 全屏底部栏
        this.fullScreenLayout = rootView?.findViewById(R.id.rl_fullscreen_title) // 全屏标题栏
        this.ivTwo = rootView?.findViewById(R.id.btn_full_snapshot) // 截屏按钮
        this.fullscreenIcon = rootView?.findViewById(R.id.btn_full_videoRecord) // 录屏按钮
        this.captureButton = rootView?.findViewById(R.id.btn_full_speak) // 说话按钮
        this.controlIconB = rootView?.findViewById(R.id.btn_local_voice) // 语音控制按钮
        this.actionButton = rootView?.findViewById(R.id.qualitychange_bt) // 质量切换按钮
        this.actionButton2 = rootView?.findViewById(R.id.videoScale) // 视频缩放按钮
        this.liveTimerText = rootView?.findViewById(R.id.fullRecord_time) // 录屏时间
        this.bottomBar2 = rootView?.findViewById(R.id.fullRecord_layout) // 录屏布局
        this.backButton = rootView?.findViewById(R.id.fullback_video) // 返回按钮
        this.controlView =
            rootView?.findViewById<ControlView>(R.id.landscapeControl)
        this.deviceStateText = rootView?.findViewById(R.id.fullTemperature) // 温度
        this.humidityText = rootView?.findViewById(R.id.fullHumidity) // 湿度
        actionButton2?.setVisibility(View.VISIBLE)
    }

    /**
     * The record buttons are disabled while recording. Only the current orientation's timer and
     * indicator change; start passes "00:00" and stop passes "".
     */
    private fun updateRecordUi(isRecording: Boolean, timeText: String) {
        videoRecordButton!!.isEnabled = !isRecording
        fullscreenIcon!!.isEnabled = !isRecording
        if (this.isLandscape) {
            liveTimerText!!.text = timeText
            bottomBar2!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullscreenIcon!!.setImageResource(
                if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable
            )
        } else {
            recordStatusText!!.text = timeText
            recordButtonContainer!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            videoRecordButton!!.setImageResource(
                if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress
            )
        }
    }

    private fun showGuide() {
        // z0() returning true skips the guide entirely.
        if (this.z0()) return
        val sleepGuide = a_2.l()
            .b(
                sleepCard,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                MarginDecoration(R.layout.baby3_view_guide_sleep, Gravity.TOP)
            )
        val hotPhotoGuide = a_2.l()
            .b(
                hotPhotoCard,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                MarginDecoration(R.layout.baby3_view_guide_hot_photo, Gravity.TOP)
            )
        val momentGuide = a_2.l()
            .b(
                cvControlThree,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                ZeroMarginLayoutParams(R.layout.baby3_view_guide_moment, Gravity.TOP)
            )

        // The guide is shown only while the activity is still alive; the pages built above are
        // dropped otherwise.
        val aa = activity
        if (aa == null || aa.isFinishing) return

        val guideBuilder = GuideLauncher.with(activity)
        guideBuilder.setLabel("Baby3DeviceGuide")
        guideBuilder.alwaysShow(false)

        // The sleep and hot-photo pages are added only outside elderly mode and only when babyMode
        // is 0 or 3. A null camera or babyMode adds neither.
        if (!ElderlyModeStore.isElderlyMode()) {
            if (camera?.babyMode != 0) {
                if (camera?.babyMode == 3) {
                    guideBuilder.addGuidePage(sleepGuide)
                    guideBuilder.addGuidePage(hotPhotoGuide)
                }
            } else {
                guideBuilder.addGuidePage(sleepGuide)
                guideBuilder.addGuidePage(hotPhotoGuide)
            }
        }
        // The moment page is always the last page, in every mode.
        guideBuilder.addGuidePage(momentGuide)
        guideBuilder.show()
    }

    private fun showErrorMessage(mediaType1: Int, s: Int) {

        // The quality is saved even when there is no activity to show the toast.
        this.saveVideoQuality(mediaType1)
        this.mActivity?.let {
            ToastUtil.showTop(it, it.resources.getString(s))
        }
    }
}
