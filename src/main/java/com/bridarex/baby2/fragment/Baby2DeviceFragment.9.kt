package com.bridarex.baby2.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.breath.BreathNoticeDialog
import com.bridarex.baselib.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baby2.R
import com.bridarex.baby2.activity.Baby2FirmwareUpdateActivity
import com.bridarex.baby2.activity.Baby2SleepBreathingActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.ActivityStarter
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Collections

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    private var recordPath: String = ""
    /**
     * Passed to setSoundEnabled each time the fragment becomes visible.
     */
    private var isMicMuted: Boolean = true
    private var isRecording: Boolean = false
    private var scaleOptions: Array<out String>? = null
    private var camera: IOTCamera? = null
    private var deviceId: String? = null
    private var deviceId2: String? = null
    private var bindStatus: String? = null
    private var babyAge: String = ""
    private var babyAge2: String? = null
    private var collectEnabled = 0
    /**
     * Adds from other threads are serialized; iterating still needs a lock on the list itself.
     */
    private val logList: MutableList<String> = Collections.synchronizedList(ArrayList())
    private var permissionStatus = 0
    private var loadingAnimation: AnimationDrawable? = null
    private var lastHeartTime: Long = 0
    private var handler: Handler? = null
    private var rootView: View? = null
    private var overlayPermissionLauncher: ActivityResultLauncher<Intent>? = null
    private var loadingDialog: Dialog? = null
    private var loadingDialog2: Dialog? = null

    private var isMuted = false

    private var btnSettings: ImageView? = null
    private var btnPlayback: ImageView? = null
    private var btnMenu: ImageView? = null
    private var btnMicrophone: ImageView? = null
    private var drawerContainer: LinearLayout? = null
    private var btnMonitorTop: ImageView? = null
    private var btnFullVideoRecord: ImageView? = null
    private var btnFullSnapshot: ImageView? = null
    private var layoutLandscapeBar: RelativeLayout? = null
    private var btnLocalVoice: ImageView? = null
    private var btnBack: ImageView? = null

    private var loadingLayout: ConstraintLayout? = null
    private var monitorView: TencentMonitor? = null
    private var contentLayout: ConstraintLayout? = null
    private var babyAgeView: TextView? = null
    private var deviceNameSubView: TextView? = null
    private var heartTimerView: TextView? = null
    private var heartChart: Baby2HeartChart? = null
    private var aiDetailTextView: MarqueeTextView? = null
    private var breatheMonitoringCard: CardView? = null
    private var breathCover: ImageView? = null
    private var breathRateText: TextView? = null
    private var sleepCard: CardView? = null
    private var loadingLayout2: LinearLayout? = null
    private var cardSnapshot: CardView? = null
    private var permissionView: View? = null
    private var heartRateLabelLandscape: TextView? = null
    private var controlBar: RelativeLayout? = null
    private var fullScreenLayout: RelativeLayout? = null
    private var musicCheckView: TextView? = null
    private var btnSnapshot: ImageView? = null
    private var btnVideoRecord: ImageView? = null
    private var scrollView: ScrollView? = null

    // --- callbacks ---
    private val handlerCallback: Handler.Callback

    private val commandCallback: TencentIOT.OnCommandCallback

    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback

    private var fullscreenPending = false

    private fun applyLayoutMode(fullscreen: Boolean) {
        layoutLandscapeBar?.visibility = if (fullscreen) View.INVISIBLE else View.VISIBLE
        breatheMonitoringCard?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        rootView?.findViewById<LinearLayout>(R.id.secondLayout)?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        btnFullVideoRecord?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        btnFullSnapshot?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        btnVideoRecord?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        btnSnapshot?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        musicCheckView?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        rootView?.findViewById<View>(R.id.musicLine)?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        // Bottom padding is raw pixels, not dp.
        scrollView?.setPadding(0, 0, 0, if (fullscreen) 100 else 0)

        // The cast needs cardSnapshot to sit in a ConstraintLayout; any other non-null params type
        // throws ClassCastException.
        val layoutParams = cardSnapshot?.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams?.let {
            // The dp conversion needs an activity, so the height is left unchanged while detached.
            activity?.let { act ->
                it.height = CommonUtils.dpToPx(act, if (fullscreen) 200F else 103f)
                cardSnapshot?.layoutParams = it
            }
        }

        if (fullscreen) {
            // Cleared first so repeated fullscreen calls do not add the same buttons to the drawer
            // twice.
            drawerContainer?.removeAllViews()
            drawerContainer?.addView(btnMenu)
            drawerContainer?.addView(btnPlayback)
            drawerContainer?.addView(btnMicrophone)
            btnSettings?.visibility = View.GONE
        }
    }

    private fun refreshLiveLayout() {
        // Recording is finished before the stream is stopped, so the file is closed while data is
        // still flowing.
        if (isRecording) toggleRecording()
        if (isMuted) {
            setSpeaking(false)
            // A null deviceId2 sends an empty id.
            TencentIOT.getInstance().stopSpeech(deviceId2 ?: "")
            isMuted = false
        }
        TencentIOT.getInstance().stopStream()
    }

    /** resolve current video quality from settings **/
    private fun getSaveQuality(): Pair<Int, String> {
        // Missing key reads as 1. Unknown ids keep their raw value but get the "high" label, e.g.
        // stored 5 returns (5, "high").
        val id = MMKV.defaultMMKV().decodeInt("baby2_save_quality", 1)
        val label = when (id) {
            0 -> "super/2k"
            1 -> "high"
            2 -> "standard"
            else -> "high"
        }
        return id to label
    }

    private fun setActionEnabled(enabled: Boolean) {
        // sleepCard must already be bound; this throws before bindViews has run.
        sleepCard!!.isEnabled = enabled
        sleepCard!!.isClickable = enabled
        sleepCard!!.isFocusable = enabled
    }

    private fun pauseLiveStream() {
        btnMonitorTop?.postDelayed({ hideImageView() }, 1000L)
        fullscreenPending = false
        // loadingLayout2 must be bound. fullscreenPending is cleared here so no later step enters
        // fullscreen.
        loadingLayout2!!.visibility = View.GONE
        clearPreview()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || data.extras == null) return
        // Only request code 1 with RESULT_OK and extras updates the name; an empty name changes
        // nothing.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            data.extras?.getString("deviceName")?.let { name ->
                if (!TextUtils.isEmpty(name)) {
                    babyAgeView!!.text = name
                    babyAgeView!!.setSingleLine(true)
                    babyAgeView!!.isSelected = true
                    deviceNameSubView!!.text = name
                    camera?.name = name ?: ""
                }
            }
        }
    }

    fun toggleRecording() {
        if (hostActivity == null) return
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(hostActivity, getString(R.string.tips_no_sdcard))
            return
        }
        if (!isRecording) {
            // The file is created before startRecord. On a non-zero return it is deleted and the
            // flag and UI are reverted.
            recordPath = FilePathUtil.getLocalVideoPath(hostActivity, camera?.deviceId)
            FileUtils.createOrExistsFile(recordPath)
            isRecording = true
            setRecordingUi(true, "00:00")
            if (TencentIOT.getInstance().startRecord(recordPath) != 0) {
                ToastUtil.showCenter(activity, getString(R.string.toast_record_error))
                FileUtils.delete(recordPath)
                isRecording = false
                setRecordingUi(false, "")
                return
            }
            val msg = Message()
            // Message 91 is the recording timer handled by handlerCallback; arg1 starts the count
            // at 0.
            msg.what = 91
            msg.arg1 = 0
            // Retry until the timer message is queued
            var sent = handler?.sendMessage(msg) ?: false
            while (!sent) {
                sent = handler?.sendMessage(msg) ?: false
            }
        } else {
            isRecording = false
            val retCode = TencentIOT.getInstance().stopRecord()
            // Pending timer messages are dropped so the elapsed time stops at once.
            handler?.removeMessages(91)
            MediaFileDBUtils.onMediaAdded(recordPath)
            if (retCode == 0) {
                ToastUtil.showTop(hostActivity, hostActivity.resources.getString(R.string.toast_record_ok))
            } else {
                FileUtils.delete(recordPath)
                ToastUtil.showTop(hostActivity, hostActivity.resources.getString(R.string.toast_record_fail))
            }
            setRecordingUi(false, "")
        }
    }

    fun showToastAndReset(fix: Int, toastText: Int) {
        // The error state is set even without a host activity; only the toast needs one.
        setErrorState(fix)
        if (hostActivity != null) {
            ToastUtil.showTop(hostActivity, hostActivity.resources.getString(toastText))
        }
    }

    // --- lifecycle: onHiddenChanged ---
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            releaseCamera()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
        } else {
            HappyMusicApp.getMp3Info()
            TencentIOT.getInstance().registerCallback(commandCallback)
            Baby2App.addDeviceStatusCallback(deviceStatusCallback)
            loadThumbnail()
            checkWatchTime()
            val state = camera?.babyState
            when {
                // Babystate 0 and -1003 each show their own screen and never start video.
                state != null && state == 0 -> showOfflineState()
                state != null && state == -1003 -> showBabyAlert()
                else -> lifecycleScope.launch(Dispatchers.Main) {
                    delay(500.milliseconds)
                    onVideoPlayStarted()
                }
            }
            setSoundEnabled(isMicMuted)
        }
        super.onHiddenChanged(hidden)
    }

    fun restoreLayout() {
        pauseLiveStream()
        resetHeartChart()
        setLoadingProgress(90f)
    }

    // --- update / firmware dialog callbacks ---
    override fun onConfirm(fragment: DialogFragment, tag: Int) {
        fragment.dismiss()
        when (tag) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                // BEAT is passed empty.
                bundle.putString("BEAT", "")
                ActivityStarter.startActivity(hostActivity, Baby2FirmwareUpdateActivity::class.java, bundle)
            }

            1 -> {
                if (!TextUtils.isEmpty(bindStatus) && !TextUtils.isEmpty(babyAge2)) {
                    // Firmware is checked only for a bound device ("1"), full permission (0) and a
                    // non-empty babyAge2.
                    if ("1" == bindStatus && permissionStatus == 0) {
                        if (!TextUtils.isEmpty(babyAge2)) {
                            checkFirmwareUpdate(babyAge2 ?: "")
                        }
                    }
                }
            }
        }
    }

    override fun destroy() {
        Baby2App.stopTencentService()
    }

    override fun onPause() {
        super.onPause()
        // Skipped while hidden because onHiddenChanged(true) has already released the camera and
        // unregistered both callbacks.
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()
        releaseCamera()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment resumed with its activity must not register callbacks or start the
        // camera; onHiddenChanged(false) does that when it is shown.
        if (isHidden) return
        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
        loadThumbnail()
        checkWatchTime()
        val state = camera?.babyState
        when {
            state != null && state == 0 -> showOfflineState()
            state != null && state == -1003 -> showBabyAlert()
            else -> startMonitoring()
        }
        setSoundEnabled(isMicMuted)
    }

    fun showBreathNotice() {
        if (ActivityUtils.isActivityAlive(hostActivity)) {
            val noticeDialog = BreathNoticeDialog()
            noticeDialog.isCancelable = false
            noticeDialog.show(childFragmentManager, "breathNotice")
            noticeDialog.setOnBreathNoticeClickListener(object : BreathNoticeDialog.OnBreathNoticeClickListener {
                override fun onOpenClick(dialogFragment: DialogFragment?) {
                    // Checks run in order online, fast click, permission; on any failure the
                    // dialog stays open.
                    if (!isDeviceOnline()) {
                        ToastUtil.showCenter(hostActivity, hostActivity.getString(R.string.device_not_online))
                        return
                    }
                    if (isFastClick()) {
                        return
                    }
                    if (permissionStatus != 0) {
                        ToastUtil.showDefault(hostActivity, resources.getString(R.string.share_accout_no_permission))
                        return
                    }
                    dialogFragment?.dismissAllowingStateLoss()
                    // Missing baby data counts as breath off, since only BE == "1" opens it.
                    val be = if (Baby2App.getBabyData() != null) {
                        Baby2App.getBabyData()!!.BE
                    } else {
                        ""
                    }
                    val bundle = Bundle()
                    bundle.putBoolean("isBreathOpen", TextUtils.equals("1", be))
                    ActivityStarter.startActivity(activity, Baby2SleepBreathingActivity::class.java, bundle)
                }

                override fun onLearnMoreClick(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismissAllowingStateLoss()
                    UrlLauncher.openUrl(
                        activity,
                        "https://www.vendor.example/baby-plus-app/baby-plus-sleep-quality.html"
                    )
                }
            })
        }
    }

    // --- view creation ---

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        // initDeviceData runs before the per-device value below is read by device id.
        initDeviceData()
        findFullscreenViews()
        // Reset the stored per-device value when it does not match today's date
        if (SpUtils.getString2(hostActivity, camera?.deviceId) != DateUtil.getTodayDate()) {
            SpUtils.putString(hostActivity, camera?.deviceId, "")
        }
    }

    override fun createView(): View {
        // EventBus throws if the same subscriber registers twice, and createView can run again
        // with the kept rootView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Bound to the main looper so handlerCallback always runs on the UI thread.
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        scaleOptions = arrayOf(hostActivity.getString(R.string.baby_fullscreen_scale), "16:9")
        camera = Baby2App.getCamera()

        // registerForActivityResult is only accepted before the fragment reaches STARTED, so the
        // launcher is created during view creation, not when permission is asked for.
        if (!Settings.canDrawOverlays(activity)) {
            overlayPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onOverlayPermissionResult(result)
            }
        } else {
            registerFloatWindowReceiver()
        }

        // The inflated root is kept across calls, but views are rebound and listeners set again
        // each time.
        if (rootView == null) {
            rootView = View.inflate(hostActivity, R.layout.baby2_fragment_device_unfullscreen, null)
        }
        bindViews()
        bindClickListeners()
        loadDeviceConfig()
        contentLayout = rootView?.findViewById(R.id.autoReload)
        contentLayout?.setOnClickListener { handleNoOpClick(it) }

        // heartChart and breathRateText must be bound by bindViews above.
        heartChart!!.setChartPadding(12, 37, 12, 7)
        heartChart!!.setParams(
            Color.parseColor("#EBF3FF"), false,
            Color.parseColor("#5F9BFF"), 45, 80, 2950L, 40f
        )
        breathRateText!!.setText(R.string.baby_breathe_monitoring_tips_null)
        AspectRatioUtil.adjustViewTo16x9(hostActivity, loadingLayout)
        AspectRatioUtil.adjustViewTo16x9(hostActivity, btnMonitorTop)
        setActionEnabled(true)
        initStatusViews()
        setLoading(false)
        // Never null here, since it was inflated above when absent.
        return rootView!!
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    companion object {
        /**
         * Creates a new instance of [Baby2DeviceFragment] with the specified baby age.
         *
         * @param babyAge Baby age string parameter.
         * @return Configured Baby2DeviceFragment instance.
         */
        fun newInstance(babyAge: String?): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            // babyAge travels in arguments so it is restored with the fragment; null is allowed.
            fragment.arguments = Bundle().apply { putString("babyAge", babyAge) }
            return fragment
        }
    }

    override fun onCancel(fragment: DialogFragment, tag: Int) {
        fragment.dismiss()
        when (tag) {
            0 -> {
                if (Baby2App.getBabyData() == null) return
                var verCode = Baby2App.getBabyData()!!.VER ?: ""
                if (TextUtils.isEmpty(verCode)) return
                var nextUpdate = ""
                // VER may hold "code/next"; substringBefore and substringAfter split at the first
                // slash, so "1/2/3" gives code "1" and next "2/3".
                if (verCode.contains("/")) {
                    nextUpdate = verCode.substringAfter("/")
                    verCode = verCode.substringBefore("/")
                }
                try {
                    // A non-numeric code or one beyond Int range throws NumberFormatException,
                    // which is caught and nothing is saved.
                    val verInt = verCode.toInt()
                    val todayInt = 20220826
                    if (verInt > todayInt) {
                        // Saved only when the code exceeds todayInt and text followed the slash.
                        if (!TextUtils.isEmpty(nextUpdate)) saveVersion(nextUpdate)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
