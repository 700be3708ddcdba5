/*
 * Shows a draggable floating overlay that plays one live camera stream, started by a broadcast.
 * onReceive inflates the layout, adds it to the WindowManager and binds its views. initBundle then
 * reads the extras, hands the monitors to one of four helpers chosen by the "type" string, and
 * starts the stream after a two-second delay. Helpers report back through three callbacks: connect
 * starts a no-frame watchdog, ready hides the loading ring, and play resets the frame counter. All
 * state lives in one shared singleton and its MainScope, and closeWindow or the full-screen button
 * tear it down.
 */
package com.bridarex.decoding.floatWindow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.alibaba.android.arouter.launcher.ARouter

import com.DalleNex.IOTC.MyCamera
import com.google.gson.Gson
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.decoding.R
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.simtutk.widget.SVideoMonitor
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.landador.agora.device.AgoraCameraData
import com.tutk.IOTC.VideoMonitor
import org.greenrobot.eventbus.EventBus

import app.event.base.KeyedValue
import app.event.base.TaggedValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as both the broadcast receiver that opens the window and the click listener for the
 * window's close and full-screen buttons.
 */
class FloatWindowReceiver : BroadcastReceiver(), View.OnClickListener {
    companion object {
        const val TAG = "FloatWindow_IOTCamera"
        /**
         * onReceive ignores any intent whose action differs from this string.
         */
        const val FLOAT_WINDOW_ACTION = "com.bridarex.haimababiai.action.FLOATWINDOW"

        @JvmStatic
        val instance: FloatWindowReceiver by lazy { FloatWindowReceiver() }

        /**
         * Runs the start sequence, loading animation and watchdog. Loading and reconnect jobs are
         * kept in fields so they can be cancelled on their own.
         */
        val scope = MainScope()
    }

    private var mFloatLayout: CardView? = null
    private var mWindowManager: WindowManager? = null
    /**
     * Shared with TouchHelper, which updates it when the window is dragged.
     */
    private var wp: WindowManager.LayoutParams? = null

    private var videoMonitor: VideoMonitor? = null
    private var sVideoMonitor: SVideoMonitor? = null
    private var tencentMonitor: TencentMonitor? = null
    private var background: ImageView? = null
    private var loading: CricleProgressBarTextView? = null

    // 连接的相机
    private var camera: MyCamera? = null
    var iotCamera: IOTCamera? = null

    private var agoraCameraData: AgoraCameraData? = null

    private var type: String? = null
    private var deviceType: String? = null
    private var isVolumeMute: Boolean = false

    /**
     * Set only after the delayed start runs, so closeWindow does nothing during the first two
     * seconds after opening.
     */
    private var isOpening = false

    private var progress = 0
    private var loadingJob: Job? = null
    private var reConnectJob: Job? = null
    /**
     * The watchdog raises this once a second and onPlay resets it, so the value counts seconds
     * since the last frame.
     */
    private var noFrameCount = 0

    private val touchHelper = TouchHelper()
    private val tuTkHelper = TuTkHelper()
    private val simTuTkHelper = SimTuTkHelper()
    private val tencentHelper = TencentHelper()
    private val agoraHelper = AgoraHelper()

    /**
     * Each connect restarts the watchdog and shows the loading ring again.
     */
    private val onConnect: () -> Unit = { startReconnectTimer() }
    private val onReady: () -> Unit = { stopSeekBarLoading() }
    private val onPlay: () -> Unit = { noFrameCount = 0 }

    /**
     * Removes the overlay and drops references but leaves the stream running. Callers stop the
     * stream first with closeCamera.
     */
    private fun close() {
        stopReconnectTimer()
        loadingJob?.cancel()
        loadingJob = null
        // Skipped when no layout exists, so a second call does not try to remove the view again.
        mFloatLayout?.let { mWindowManager?.removeView(it) }
        iotCamera = null
        agoraCameraData = null
        mFloatLayout = null
        mWindowManager = null
    }

    /**
     * A null or unknown type leaves every helper untouched.
     */
    private fun closeCamera() {
        when (type) {
            "tutk" -> tuTkHelper.close()
            "tencent" -> tencentHelper.close()
            "simtutk" -> simTuTkHelper.close()
            "agora" -> agoraHelper.close()
        }
    }

    private fun initBundle(activity: Context, bundle: Bundle) {
        type = bundle.getString("type")
        deviceType = bundle.getString("deviceType")
        val settings = bundle.getString("settings")
        isVolumeMute = bundle.getBoolean("isVolumeMute")

        // The thumbnail goes into the background image, which stays visible until the first ready
        // callback hides it.
        camera = bundle.getParcelable<MyCamera>("camera") as MyCamera?
        camera?.let { SimThumbnailUtils.showThumbnail(activity, background, it.deviceType, it.deviceId) }

        // Parsed as IOTCamera whatever the type is. For "agora" the same key is parsed again below
        // as AgoraCameraData.
        val iotCameraJson = bundle.getString("IOT-CAMERA")
        iotCameraJson?.also {
            iotCamera = Gson().fromJson(it, IOTCamera::class.java)
            iotCamera?.let { info ->
                SimThumbnailUtils.showThumbnail(activity, background, info.deviceType, info.deviceId)
            }
        }

        // The monitors passed here must already be bound by initLayout, which onReceive runs
        // first.
        when (type) {
            "tutk" -> tuTkHelper.init(camera, videoMonitor, onConnect, onReady, onPlay)
            "tencent" -> tencentHelper.init(activity, iotCamera, tencentMonitor, onConnect, onReady, onPlay)
            "simtutk" -> simTuTkHelper.init(camera, sVideoMonitor, onConnect, onReady, onPlay)
            "agora" -> {
                val agoraJson = bundle.getString("IOT-CAMERA")
                agoraJson?.also {
                    agoraCameraData = Gson().fromJson(it, AgoraCameraData::class.java)
                    agoraCameraData?.let { agoraData ->
                        SimThumbnailUtils.showThumbnail(activity, background, agoraData.deviceType, agoraData.deviceId)
                    }
                }
                val enablePrivacyBlur = bundle.getBoolean("enablePrivacyBlur", false)
                // The agora stream is drawn into the same view as the tencent stream.
                agoraHelper.init(activity, agoraCameraData, tencentMonitor, onConnect, onReady, onPlay, enablePrivacyBlur)
            }
        }
        // Order matters here: the loading ring starts first, the stream starts after two seconds,
        // and only then is the window marked open and the watch-time check started.
        scope.launch(Dispatchers.Main) {
            startSeekBarLoading()
            delay(2000L)
            startCamara()
            isOpening = true
            // 启动观看时间检查
            WatchTimeUtils.checkWatchTimeAllowed(settings) { dismissLoading ->
                if (dismissLoading) {
                    closeWindow()
                }
            }
        }
    }

    // region 初始化
    private fun initLayout() {
        // Does nothing unless the layout was inflated. It also needs wp and mWindowManager from
        // initLayoutParams for the drag listeners.
        mFloatLayout?.let { floatWindow ->
            videoMonitor = floatWindow.findViewById(R.id.videoMonitor)
            sVideoMonitor = floatWindow.findViewById(R.id.sVideoMonitor)
            tencentMonitor = floatWindow.findViewById(R.id.tencentMonitor)
            loading = floatWindow.findViewById(R.id.loading)
            val closeBtn = floatWindow.findViewById<ImageView>(R.id.close)
            val fullScreenBtn = floatWindow.findViewById<ImageView>(R.id.fullBtn)

            background = floatWindow.findViewById(R.id.background)

            fullScreenBtn.setOnClickListener(this)
            closeBtn.setOnClickListener(this)
            // Each of the three monitor views gets the same drag handling, because whichever one
            // is visible covers the window.
            touchHelper.initTouchListener(floatWindow, mWindowManager, wp, videoMonitor)
            touchHelper.initTouchListener(floatWindow, mWindowManager, wp, sVideoMonitor)
            touchHelper.initTouchListener(floatWindow, mWindowManager, wp, tencentMonitor)
        }
    }

    private fun initLayoutParams(context: Context) {
        wp = WindowManager.LayoutParams()
        mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        wp?.apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.RGBA_8888
            // Not focusable, so keys go to the app underneath. Not touch-modal, so touches outside
            // the window pass through.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // The view is added only after all params are set. This overlay type needs the
            // draw-over-other-apps permission.
            mWindowManager?.addView(mFloatLayout, this)
        }
    }

    /**
     * Maps deviceType to a route and its extras. Any type not listed gives null, and no navigation
     * happens.
     */
    private fun jumpToDeviceActivity() {
        val jumpBundle = Bundle()
        val jumpPath = when (deviceType) {
            "baby" -> {
                jumpBundle.putParcelable("camera", camera)
                // These branches require camera to be non-null, because the !! throws otherwise.
                jumpBundle.putInt("permissionStatus", camera!!.permissionStatus)
                jumpBundle.putInt("babyVoicePermission", camera!!.babyVoicePermission)
                jumpBundle.putString("settings", camera!!.settings)
                // The camera is also posted sticky, so the target screen can read it after it
                // starts. This branch uses KeyedValue and "babypro" uses TaggedValue.
                EventBus.getDefault().postSticky(KeyedValue("camera", camera))
                "/baby/BabyMainActivity"
            }

            "babypro" -> {
                jumpBundle.putParcelable("camera", camera)
                jumpBundle.putInt("permissionStatus", camera!!.permissionStatus)
                jumpBundle.putInt("babyVoicePermission", camera!!.babyVoicePermission)
                jumpBundle.putString("settings", camera!!.settings)
                EventBus.getDefault().postSticky(TaggedValue("camera", camera))
                "/baby_pro/BabyProMainActivity"
            }

            "baby-agora" -> {
                // The string form of the parsed object is passed on under the same key it was read
                // from.
                jumpBundle.putString("IOT-CAMERA", agoraCameraData.toString())
                "/baby_agora/AgoraMainActivity"
            }

            "babypro-tencent" -> {
                jumpBundle.putString("IOT-CAMERA", iotCamera.toString())
                "/babypro_tencent/BabyProTencentMainActivity"
            }

            "baby2-tencent" -> {
                jumpBundle.putString("IOT-CAMERA", iotCamera.toString())
                "/baby2_tencent/Baby2MainActivity"
            }

            "baby3-tencent" -> {
                jumpBundle.putString("IOT-CAMERA", iotCamera.toString())
                "/baby3_tencent/Baby3MainActivity"
            }

            "baby4-tencent" -> {
                jumpBundle.putString("IOT-CAMERA", iotCamera.toString())
                "/baby4_tencent/Baby4MainActivity"
            }

            "baby2new-tencent" -> {
                jumpBundle.putString("IOT-CAMERA", iotCamera.toString())
                "/baby2new_tencent/Baby2NewMainActivity"
            }

            "baby2plus-tencent" -> {
                jumpBundle.putString("IOT-CAMERA", iotCamera.toString())
                "/baby2plus_tencent/Baby2PlusMainActivity"
            }

            "baby2" -> {
                jumpBundle.putParcelable("camera", camera)
                jumpBundle.putInt("permissionStatus", camera!!.permissionStatus)
                jumpBundle.putInt("babyVoicePermission", camera!!.babyVoicePermission)
                jumpBundle.putString("settings", camera!!.settings)
                "/baby22/BabyPro2MainActivity"
            }

            else -> null
        }
        if (jumpPath != null) ARouter.getInstance().build(jumpPath)
            .with(jumpBundle)
            .navigation()
    }

    // endregion

    // region 生命周期
    fun closeWindow() {
        // Clears the flag first, so repeated clicks or a watch-time callback close things only
        // once.
        if (!isOpening) return
        isOpening = false
        closeCamera()
        close()
        // 停止观看时间检查
        WatchTimeUtils.stopWatchTimer()
    }

    // endregion

    private fun startAgoraCamera() {
        // agora and tencent both use tencentMonitor, so those two start methods show the same
        // view.
        tencentMonitor?.visibility = View.VISIBLE
        videoMonitor?.visibility = View.GONE
        sVideoMonitor?.visibility = View.GONE
        agoraHelper.start(isVolumeMute)
    }


    /**
     * Called at first start and again by the watchdog after it has closed the stream.
     */
    private fun startCamara() {
        when (type) {
            "tutk" -> startTUTK()
            "tencent" -> startTencentCamera()
            "simtutk" -> startSimTUTK()
            "agora" -> startAgoraCamera()
        }
    }

    // region tencent
    private fun startTencentCamera() {
        tencentMonitor?.visibility = View.VISIBLE
        videoMonitor?.visibility = View.GONE
        sVideoMonitor?.visibility = View.GONE
        tencentHelper.start(isVolumeMute)
    }

    /**
     * The old job is cancelled before the new one is launched, so only one watchdog runs at a
     * time.
     */
    private fun startReconnectTimer() {
        startSeekBarLoading()

        stopReconnectTimer()
        // restarts the camera once no frame has arrived for more than 10 seconds
        reConnectJob = scope.launch(Dispatchers.Default) {
            while (true) {
                if (!isActive) break
                ensureActive()

                delay(1000L)

                // The check runs before the increment. From zero with no frames, the check first
                // passes on the twelfth tick, about twelve seconds in. The camera then restarts
                // after two more seconds and counting begins again from zero.
                if (noFrameCount > 10) {
                    withContext(Dispatchers.Main) {
                        closeCamera()
                        noFrameCount = 0
                        // This delay runs inside the Main context and suspends the loop, so no
                        // tick counts during the restart gap.
                        delay(2000L)
                        startCamara()
                    }
                }
                noFrameCount += 1
            }
        }
    }

    // endregion

    private fun startSimTUTK() {
        sVideoMonitor?.visibility = View.VISIBLE
        videoMonitor?.visibility = View.GONE
        tencentMonitor?.visibility = View.GONE
        simTuTkHelper.start(isVolumeMute)
    }

    // region tutk
    private fun startTUTK() {
        sVideoMonitor?.visibility = View.GONE
        tencentMonitor?.visibility = View.GONE
        videoMonitor?.visibility = View.VISIBLE
        tuTkHelper.start(isVolumeMute)
    }

    /**
     * Also zeroes the counter, so a new watchdog starts its count from zero.
     */
    internal fun stopReconnectTimer() {
        noFrameCount = 0
        reConnectJob?.cancel()
        reConnectJob = null
    }

    // endregion

    private fun startSeekBarLoading() {
        // A ring that is already visible means a job is running. Returning here keeps a second
        // connect from launching another animation.
        if (loading?.visibility == View.VISIBLE) return
        progress = 0
        loading?.visibility = View.VISIBLE
        loading?.setMaxNum(100f)

        // One step every 40 ms fills the ring in about four seconds. After 99 the display stops
        // moving, but the job keeps running until stopSeekBarLoading cancels it.
        loadingJob = scope.launch(Dispatchers.Default) {
            while (true) {
                if (!isActive) break
                ensureActive()
                withContext(Dispatchers.Main) {
                    progress += 1
                    if (progress < 100) {
                        loading?.setProgressNum(progress.toFloat())
                    }
                }

                delay(40L)
            }
        }
    }

    /**
     * Hiding the background as well reveals the video once the first frame is ready.
     */
    private fun stopSeekBarLoading() {
        progress = 0
        loading?.visibility = View.GONE
        background?.visibility = View.GONE
        loadingJob?.cancel()
        loadingJob = null
    }

    override fun onClick(v: View) {
        if (v.id == R.id.fullBtn) {
            // The stream is stopped and given 500 ms before the device screen opens, and the
            // overlay is removed only after navigation.
            scope.launch(Dispatchers.Main) {
                closeCamera()
                delay(500)
                jumpToDeviceActivity()
                close()
            }
        } else if (v.id == R.id.close) {
            closeWindow()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (FLOAT_WINDOW_ACTION != intent.action) return
        // When sent as an ordered broadcast, this stops receivers of lower priority from getting
        // it.
        abortBroadcast()
        // The receiver removes itself from this context, so it gets no further broadcasts until it
        // is registered again.
        context.unregisterReceiver(this)
        // A throwaway FrameLayout parent with attachToRoot false lets the root's layout attributes
        // resolve without attaching the view anywhere.
        mFloatLayout = LayoutInflater.from(context).inflate(R.layout.decoding_float_window, FrameLayout(context), false) as CardView
        initLayoutParams(context)
        initLayout()
        // Runs last because the helpers need the monitors that initLayout bound. With no extras,
        // the window opens but no stream starts.
        intent.extras?.also { bundle -> initBundle(context, bundle) }
    }
}
