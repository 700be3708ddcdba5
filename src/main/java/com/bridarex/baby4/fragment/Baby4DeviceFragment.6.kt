package com.bridarex.baby4.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import com.blankj.utilcode.util.f_2
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import java.util.Collections

class Baby4DeviceFragment : BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    private var babyNickname: String? = null
    private var babyAge: String? = null
    private var cameraName: String = ""

    private var connected = false
    /**
     * Single add, remove and clear calls are thread-safe, but iterating this list needs a manual
     * synchronized block on it.
     */
    private val commandQueue = Collections.synchronizedList(ArrayList<String>())

    private var camera: IOTCamera? = null

    private val pollTimer = TencentTimer()
    private val retryTimer = TencentTimer()
    private var isVoiceEnabled = true // 默认声音开启
    private var isRecording2 = false
    private var isRecording = false

    private var drawerClosed = true
    private val clickListener: f_2.c_2
    private val countDownTimer: CountDownTimer
    private var needCorrection = false

    private var handler: Handler? = null

    private var currentMode: Int = -1
    private var hasPendingUpdate = false
    private var connectionLevel = 4

    private var isSleeping = false

    private var isConnecting = false

    private var deviceStateSubText: TextView? = null
    private var musicCheckText: TextView? = null
    private var elderlyMusicCheckText: TextView? = null
    private var feedText: TextView? = null
    private var linkText: TextView? = null
    private var labelText: TextView? = null
    private var sleepCard: CardView? = null
    private var fmParlorCard: CardView? = null
    private var alarmCard: CardView? = null
    private var fmCard: CardView? = null
    private var privacyCard: CardView? = null
    private var modeCard: CardView? = null
    private var aiCardView: CardView? = null
    private var heightCard: CardView? = null
    private var fmParlorLayout: LinearLayout? = null
    private var bottomBar3: LinearLayout? = null
    private var loadingLayout: LinearLayout? = null
    private var fmParlorCheckIcon: AppCompatImageView? = null
    private var bottomBar2: ConstraintLayout? = null
    private var autoReloadLayout: ConstraintLayout? = null
    private var overlayLayout: RelativeLayout? = null
    private var controlRow: RelativeLayout? = null
    private var monitorView: TencentMonitor? = null
    private var fullscreenRecordButton: AppCompatImageView? = null
    private var fullscreenSnapshotButton: AppCompatImageView? = null
    private var floatWindowButton: AppCompatImageView? = null
    private var fullScreenIcon: AppCompatImageView? = null
    private var fullscreenSpeakButton: AppCompatImageView? = null
    private var fullScreenButton: AppCompatImageView? = null
    private var bottomIcon: AppCompatImageView? = null
    private var floatWindowButton2: AppCompatImageView? = null
    private var fullscreenFloatButton: AppCompatImageView? = null
    private var coverImageView: AppCompatImageView? = null
    private var closeIcon: AppCompatImageView? = null
    private var deviceStateIcon: AppCompatImageView? = null
    private var hintLayout: AppCompatImageView? = null
    private var dateText: AppCompatTextView? = null
    private var fenceMenuButton: AppCompatTextView? = null
    private var musicIcon: ImageView? = null
    private var iconTwo: ImageView? = null
    private var cameraIcon: ImageView? = null
    private var cameraPreview: ImageView? = null
    private var flipIcon: ImageView? = null
    private var backgroundView: ImageView? = null
    private var leftButton: ButtonM? = null
    private var rightButton: ButtonM? = null
    private var actionButton: ButtonM? = null

    // 命令回调
    private val commandCallback: TencentIOT.OnCommandCallback

    companion object {
        /**
         * babyAge may be null; it is stored under the "babyAge" argument key.
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            val fragment = Baby4DeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }

    private fun refreshDevice() {
        // These two steps run before the activity and network checks, so they happen even when the
        // method returns early.
        needCorrection = false
        startAutoTimer()
        // With no activity the method stops silently, without a toast.
        val act = mActivity ?: return
        // When offline, only a toast is shown. Progress, loading and control enabling are all
        // skipped.
        if (!CommonUtils.isNetworkConnected(act)) {
            showToast(0, R.string.no_net)
            return
        }
        startProgress(100f)
        loadMarvellousInfo()
        checkWatchPermission()
        applySound(isVoiceEnabled)
        updateSpeakIcon(isRecording)
        setControlEnabled(true)
    }

    /**
     * Synchronized on the fragment instance, so two callers cannot interleave their six-command
     * sequences through this method.
     */
    @Synchronized
    private fun queryDeviceState() {
        sendCommand("GET_4K_Enable")
        sendCommand("CHECK_ONLINE")
        val data = Baby4App.getBaby4Data()
        // The mode comes from the stored data first, then the camera's babyMode, then 0. With no
        // stored data and no camera this sends "AIModePage,0".
        sendCommand("AIModePage,${data?.curAIMode ?: camera?.babyMode ?: 0}")
        sendCommand("GetAIMode")
        sendCommand("GET_MP3_PLAYINFO")
        sendCommand("GET_PWM_LED")
    }

    private fun setControlEnabled(enabled: Boolean) {
        // Throws if the views have not been bound yet.
        sleepCard!!.isEnabled = enabled
        sleepCard!!.isClickable = enabled
        sleepCard!!.isFocusable = enabled
    }

    private fun stopPolling() {
        retryTimer.stop()
        // -1 marks that no mode is known. Only retryTimer stops here; pollTimer is stopped
        // separately in stopTimer.
        currentMode = -1
        connected = false
    }

    // ==================== 事件绑定 ====================

    /**
     * 绑定所有监听器
     */
    private fun bindListeners() {
        floatWindowButton2!!.visibility = View.VISIBLE
        fullscreenFloatButton!!.visibility = View.VISIBLE
        fullScreenButton!!.setOnClickListener(this)
        floatWindowButton2!!.setOnClickListener(this)
        fullscreenFloatButton!!.setOnClickListener(this)
        actionButton!!.setOnClickListener(this)
        musicIcon!!.setOnClickListener(this)
        iconTwo!!.setOnClickListener(this)
        cameraIcon!!.setOnClickListener(this)
        monitorView!!.setOnSurfaceRenderListener(this)
        coverImageView!!.setOnClickListener(this)
        musicCheckText!!.setOnClickListener(this)
        elderlyMusicCheckText!!.setOnClickListener(this)
        cameraPreview!!.setOnClickListener(this)
        backgroundView!!.setOnClickListener(this)
        deviceStateIcon!!.setOnClickListener(this)
        heightCard!!.setOnClickListener(this)
        hintLayout!!.setOnClickListener(this)
        deviceStateSubText!!.setOnClickListener(this)
        // All listeners are attached, but clicks stay disabled until setViewsClickable(true) is
        // called.
        setViewsClickable(false)

        floatWindowButton!!.setOnClickListener(this)
        fullscreenRecordButton!!.setOnClickListener(this)
        fullScreenIcon!!.setOnClickListener(this)
        fullscreenSpeakButton!!.setOnClickListener(this)

        leftButton!!.setOnClickListener(this)
        rightButton!!.setOnClickListener(this)
        fullscreenSnapshotButton!!.setOnClickListener(this)
        sleepCard!!.setOnClickListener(this)
        fmCard!!.setOnClickListener(this)
        aiCardView!!.setOnClickListener(this)
        privacyCard!!.setOnClickListener(this)
        controlRow!!.setOnClickListener(this)
        bottomBar2!!.setOnClickListener(this)
        bottomBar3!!.isFocusable = false

        dateText!!.setOnClickListener(this)
        fenceMenuButton!!.setOnClickListener(this)
        feedText!!.setOnClickListener(this)
        alarmCard!!.setOnClickListener(this)
        modeCard!!.setOnClickListener(this)
        fmParlorLayout!!.setOnClickListener(this)
        fmParlorCard!!.setOnClickListener(this)
        flipIcon!!.setOnClickListener(this)
        bottomIcon!!.setOnClickListener(this)

        // This replaces the listener set on heightCard above, so its clicks go to clickListener
        // and never reach onClick. overlayLayout gets the same listener.
        heightCard!!.setOnClickListener(clickListener)
        overlayLayout!!.setOnClickListener(clickListener)

        bindDrawerCallback()
        bindControlListeners()

        monitorView!!.setOnClickListener { updateTopBarVisibility() }
        monitorView?.setOnLongClick { x, y -> showLocationCorrection(x.toFloat(), y.toFloat()) }

        linkText!!.setOnClickListener {
            UrlLauncher.openBabyPlusVideo(A())
        }
    }

    private fun setViewsClickable(b: Boolean) {
        hintLayout?.isClickable = b
        musicIcon?.isClickable = b
        coverImageView?.isClickable = b
        iconTwo?.isClickable = b
        cameraIcon?.isClickable = b
        flipIcon?.isClickable = b
        cameraPreview?.isClickable = b
        floatWindowButton2?.isClickable = b
        actionButton?.isClickable = b

        fullScreenButton?.isClickable = b
        fullscreenSnapshotButton?.isClickable = b
        fullscreenSpeakButton?.isClickable = b
        fullscreenRecordButton?.isClickable = b
        bottomIcon?.isClickable = b
        fullScreenIcon?.isClickable = b
        fullscreenFloatButton?.isClickable = b
        leftButton?.isClickable = b
    }

    private fun stopTimer() {
        pollTimer.stop()
    }

    private fun stopStreaming() {
        // Recording and speech are ended before the stream is stopped. toggleRecording is relied
        // on to switch recording off when it is on.
        if (isRecording2) {
            toggleRecording()
        }
        if (isRecording) {
            updateSpeakIcon(false)
            // A null nickname is passed as an empty string.
            TencentIOT.getInstance().stopSpeech(babyNickname ?: "")
            isRecording = false
        }
        TencentIOT.getInstance().stopStream()
    }

    private fun loadThumbnail() {
        // With no camera, the default type 30 and a null device id are used to build the thumbnail
        // path.
        val deviceType = camera?.deviceType ?: 30
        val deviceId = camera?.deviceId
        val filePath = SimThumbnailUtils.getThumbnailFilePath(mActivity, deviceType, deviceId)
        SimThumbnailUtils.checkThumbnailExists(filePath) { loaded ->
            if (loaded) {
                SimThumbnailUtils.decodeThumbnail(filePath) { bitmap ->
                    runCatching { closeIcon?.setImageBitmap(bitmap) }
                }
            }
        }
    }

    private fun hideOverlay() {
        // The close icon is hidden one second later, while the loading layout is hidden at once.
        closeIcon?.postDelayed({
            closeIcon?.visibility = View.GONE
        }, 1000)
        isConnecting = false
        loadingLayout!!.visibility = View.GONE
        stopTimer()
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        // From API 33 a receiver for non-system broadcasts must declare its export flag.
        // RECEIVER_EXPORTED lets broadcasts from other apps reach it. If A() returns null, nothing
        // is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            A()?.registerReceiver(FloatWindowReceiver.getInstance(), intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            A()?.registerReceiver(FloatWindowReceiver.getInstance(), intentFilter)
        }
    }

    private fun updateMusicState(musicState: String, elderlyState: String) {
        // The "on" style is shown only when both states are exactly "1". Any other value,
        // including an empty string, shows "off".
        if (musicState == "1" && elderlyState == "1") {
            musicCheckText?.setTextColor(getColorCompat(R.color.personal_text_green_color))
            elderlyMusicCheckText?.setTextColor(getColorCompat(R.color.personal_text_green_color))
            musicCheckText?.setCompoundDrawablesWithIntrinsicBounds(null, getDensityDrawable(R.drawable.baby2_ic_music_open), null, null)
            elderlyMusicCheckText?.setCompoundDrawablesWithIntrinsicBounds(null, getDensityDrawable(R.drawable.baby2_ic_music_open), null, null)
            musicCheckText?.text = m0(R.string.cry_music_appeasing) + "\n开"
            elderlyMusicCheckText?.text = m0(R.string.cry_music_appeasing) + "·开"
            fmParlorCheckIcon?.background = getDensityDrawable(R.drawable.set_open_icon)
        } else {
            musicCheckText?.setTextColor(getColorCompat(R.color.personal_text_gray_color))
            musicCheckText?.setCompoundDrawablesWithIntrinsicBounds(null, getDensityDrawable(R.drawable.baby2_ic_music_close), null, null)
            musicCheckText?.text = m0(R.string.cry_music_appeasing) + "\n关"
            elderlyMusicCheckText?.setTextColor(getColorCompat(R.color.personal_text_gray_color))
            elderlyMusicCheckText?.setCompoundDrawablesWithIntrinsicBounds(null, getDensityDrawable(R.drawable.baby2_ic_music_close), null, null)
            elderlyMusicCheckText?.text = m0(R.string.cry_music_appeasing) + "·关"
            fmParlorCheckIcon?.background = getDensityDrawable(R.drawable.set_shut_icon)
        }
    }

    /**
     * The command callback is removed before the stream is stopped and the queue cleared, so
     * replies arriving during teardown are not delivered here.
     */
    private fun releaseResources2() {
        stopPolling()
        TencentIOT.getInstance().unregisterCallback(commandCallback)

        // A snapshot is taken only when not sleeping, and before stopStreaming ends the stream.
        if (!isSleeping) {
            takeSnapshot2()
        }
        stopStreaming()
        commandQueue.clear()
        hideOverlay()
        autoReloadLayout!!.visibility = View.GONE
        updateDrawerState(false)
        setViewsClickable(false)
        stopLoadingAnimation()

        // A null token removes every pending callback and message on this handler.
        handler?.removeCallbacksAndMessages(null)
        // Resets the close icon to a 16:9 aspect ratio.
        mActivity?.let { AspectRatioUtil.adjustViewTo16x9(it, closeIcon) }
        monitorView?.detach()
    }
}
