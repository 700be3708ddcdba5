package com.bridarex.baby2new.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby2new.R
import com.bridarex.baby2new.activity.Baby2NewFirmwareUpdateActivity
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.bean.UpdateContentBean
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.guide.GuidePopupHelper
import ja.UrlBuilder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.Collections

class Baby2NewDeviceFragment : BaseFragment(), View.OnClickListener,
        UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    var collectEnabled: Int = 0

    var allowSpeakEnabled: Int = 0
    var cameraState: Int = 0
    var permissionStatus: Int = 0
    var handler: Handler? = null
    var titleText: TextView? = null
    var nameLabel: TextView? = null
    var fullDeviceNameText: TextView? = null
    var fullRecordTimeText: TextView? = null
    var coverImage: ImageView? = null
    var fullSnapshotButton: AppCompatImageView? = null
    var closeButton: AppCompatImageView? = null
    var pictureLayout: CardView? = null
    var lightButton: ImageView? = null
    var rootView: View? = null
    var camera: IOTCamera? = null
    var loadingLayout: LinearLayout? = null
    var connecting = false
    var audioEnabled = false
    var isOfflineRecording = false
    var cameraContainer: LinearLayout? = null
    var closeButton2: AppCompatImageView? = null
    var portraitTalkIcon: ImageView? = null
    var speakButton: ImageView? = null
    var babyImage: ImageView? = null
    var hintView: AppCompatImageView? = null
    var floatWindowButton: AppCompatImageView? = null
    var fullVoiceButton: AppCompatImageView? = null
    var actionImageView: AppCompatImageView? = null
    var fullFloatButton: AppCompatImageView? = null
    var fullFloatBigButton: AppCompatImageView? = null
    var backButton2: AppCompatImageView? = null
    var cameraBottomBg: AppCompatImageView? = null
    var cancelButton: ButtonM? = null
    var actionButton: ButtonM? = null
    var doubleClickLayout: RelativeLayout? = null
    var fullscreenLayout: ConstraintLayout? = null
    var bottomBar: ConstraintLayout? = null
    var firmwareStatus: String? = null
    var play_card: CardView? = null
    var musicCheckText: TextView? = null
    var featureTextView: MarqueeTextView? = null
    var bottomLayout2: ConstraintLayout? = null
    var deviceId2: String? = null //设备id
    var babyGuardCard: CardView? = null
    var scrollView: ScrollView? = null // 能滑动的布局
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    var ageOptions: Array<String>? = null
    var firmwareDialog: FirmwareUpdateDialog? = null

    var autoReloadLayout: ConstraintLayout? = null

    var firmwareVersion: String? = null

    var deviceNameSubView: TextView? = null

    var autoPlay: Boolean = true

    //内部用于存储日志的安全列表
    private val logList = Collections.synchronizedList(mutableListOf<String>())

    val messageCallback: Handler.Callback
    val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback
    val commandCallback: TencentIOT.OnCommandCallback

    private fun setFullscreenLayout(isSelected: Boolean) {
        doubleClickLayout?.visibility = if (isSelected) View.INVISIBLE else View.VISIBLE
        babyGuardCard?.isVisible = !isSelected
        rootView?.findViewById<LinearLayout>(R.id.secondLayout)?.isVisible = !isSelected
        closeButton?.isVisible = !isSelected
        fullSnapshotButton?.isVisible = !isSelected
        lightButton?.isVisible = !isSelected
        coverImage?.isVisible = !isSelected
        musicCheckText?.isVisible = !isSelected
        rootView?.findViewById<View>(R.id.musicLine)?.isVisible = !isSelected

        // Adds 100 px of bottom padding in the selected state.
        scrollView?.setPadding(0, 0, 0, if (isSelected) 100 else 0)

        (pictureLayout?.layoutParams as ConstraintLayout.LayoutParams?)?.let { layoutParams ->
            activity?.let {
                // Card height switches between 200 dp and 103 dp.
                layoutParams.height = DimenUtils.dpToPx(it, if (isSelected) 200F else 103F)
                pictureLayout?.layoutParams = layoutParams
            }
        }
        // The container is emptied first, because addView throws for a view that already has this
        // parent.
        if (isSelected) {
            cameraContainer?.removeAllViews()
            cameraContainer?.addView(portraitTalkIcon)
            cameraContainer?.addView(speakButton)
            cameraContainer?.addView(babyImage)
            closeButton2?.isVisible = false
        }
    }

    private fun stopAllStreams() {
        // Recording and speech stop before the stream, so neither is left running on a closed
        // stream.
        if (isOfflineRecording) toggleRecording()
        if (audioEnabled) {
            setMicEnabled(false)
            // A null device id is passed as an empty string.
            TencentIOT.instance.stopSpeech(deviceId2 ?: "")
            audioEnabled = false
        }
        TencentIOT.instance.stopStream()
    }

    private fun getSaveQuality(): Pair<Int, String> {
        // Defaults to 1. An unknown stored value keeps its number but gets the "high" label, so 5
        // gives Pair(5, "high").
        val qualityValue = MMKV.defaultMMKV().decodeInt("baby2_save_quality", 1)
        val qualityText = when (qualityValue) {
            0 -> "super/3k"
            1 -> "high"
            2 -> "standard"
            else -> "high"
        }
        return Pair(qualityValue, qualityText)
    }

    private fun setPlayCardEnabled(isEnabled: Boolean) {
        // play_card must be bound before this runs.
        play_card!!.apply {
            this.isEnabled = isEnabled
            isClickable = isEnabled
            isFocusable = isEnabled
        }
    }

    private fun hideHint() {
        // The hint hides after 1 s, while the loading layout hides at once.
        hintView?.postDelayed({ hintView?.visibility = View.GONE }, 1000)
        connecting = false
        loadingLayout!!.isVisible = false
        stopLoadingTimer()
    }

    private fun checkFirmwareUpdate(version: String?) {
        if (mActivity == null) return
        OkHttp3Utils.getInstance().post(UrlBuilder.build("ota/ota/getOtaContent", 0),
                QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signDeviceType("${camera?.deviceType}")),
                object : GsonObjectCallback<UpdateContentBean>() {
                    private var mVersion: String? = null
                    override fun onSuccess(bean: UpdateContentBean?) {
                        if (bean == null) return
                        // This status code sends the user to login. Only 1 is treated as success,
                        // and any other value is ignored.
                        if (500713 == bean.is_success)
                            Router.redirectToLogin(mActivity, true, true)
                        else if (1 == bean.is_success) {
                            val data = bean.data ?: return
                            val ver = data.versionNum
                            if (ver.contains(".zip")) {
                                // Takes the text between the first dot and ".zip", so
                                // "fw.2.1.0.zip" gives "2.1.0". Without ".zip" mVersion stays null
                                // and the update tip never shows.
                                val sub = ver.substring(ver.indexOf(".") + 1, ver.indexOf(".zip"))
                                mVersion = sub
                            }
                            if (!TextUtils.isEmpty(data.content)) {
                                babyAge = data.content.replace("｜", "\n")
                                // The tip shows only when no update dialog is open, both versions
                                // are non-empty and equal, and shouldShowUpdateTip allows it. Any
                                // other case falls back to setSleepMode(true), and empty content
                                // does neither.
                                if (!isUpdateDialogShowing && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(mVersion) && TextUtils.equals(version, mVersion) && shouldShowUpdateTip(version)) {
                                    showDeviceInfo(mActivity.getString(R.string.firmware_update_discover_new_version), getBabyAge3(), mVersion, mActivity.getString(R.string.firmware_download_final), mActivity.getString(R.string.dialog_permission_cancel), mActivity.getString(R.string.firmware_version_no))
                                } else
                                    setSleepMode(true)
                            }
                        }
                    }

                    // Network failures are dropped silently, so nothing changes on error.
                    override fun onError(call: Call, e: IOException) {}
                })
    }

    /**
     * 设置控件是否可点击
     */
    private fun setAllClickable(enable: Boolean) {
        closeButton2?.isClickable = enable
        lightButton?.isClickable = enable
        coverImage?.isClickable = enable
        speakButton?.isClickable = enable
        portraitTalkIcon?.isClickable = enable
        babyImage?.isClickable = enable
        floatWindowButton?.isClickable = enable
        cancelButton?.isClickable = enable
        fullVoiceButton?.isClickable = enable
        fullSnapshotButton?.isClickable = enable
        actionImageView?.isClickable = enable
        closeButton?.isClickable = enable
        fullFloatButton?.isClickable = enable
        backButton2?.isClickable = enable
        actionButton?.isClickable = enable
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns on a missing intent or empty extras before the result code is checked.
        data ?: return
        val bundle = data.extras ?: return
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // Request 1 returns a renamed device. An empty name leaves the title, subtitle and
                // camera untouched.
                1 -> {
                    bundle.getString("deviceName")?.let {
                        if (!TextUtils.isEmpty(it)) {
                            titleText!!.apply {
                                text = it
                                isSingleLine = true
                                isSelected = true
                            }
                            deviceNameSubView!!.text = it
                            camera?.name = it
                        }
                    }
                }
            }
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding does the same teardown as onPause. Showing again does the onResume setup, but in
        // the default case it uses a delayed UI reset instead of reloadDevice.
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            release()
            TencentIOT.instance.unregisterCallback(commandCallback)
            Baby2NewApp.removeDeviceStatusCallback(deviceStatusCallback)
        } else {
            HappyMusicApp.mp3Info
            TencentIOT.instance.registerCallback(commandCallback)
            Baby2NewApp.addDeviceStatusCallback(deviceStatusCallback)
            loadThumbnail()
            checkWatchTimeAndFinish()
            when (camera?.babyState) {
                -1003 -> showLiveView()
                0 -> showOfflineState()
                else -> lifecycleScope.launch(Dispatchers.Main) {
                    // Waits 500 ms before resetting the player UI after the fragment is shown
                    // again.
                    delay(500.toDuration(DurationUnit.MILLISECONDS))
                    resetPlayerUi()
                }
            }

            applySound(autoPlay)
        }
        // The parent is notified only after callbacks and views are updated.
        super.onHiddenChanged(hidden)
    }

    override fun onConfirm(f: DialogFragment, type: Int) {
        f.dismiss()
        when (type) {
            // Opens the firmware update screen for this camera's device id.
            0 -> ActivityNavigator.startActivity(mActivity, Baby2NewFirmwareUpdateActivity::class.java, Bundle().apply {
                putString("deviceId", camera?.deviceId)
                putString("BEAT", "")
            })

            // The update check runs only for status "1" with a non-empty version and
            // permissionStatus 0.
            1 -> if (!TextUtils.isEmpty(firmwareStatus) && !TextUtils.isEmpty(firmwareVersion) && "1" == firmwareStatus && permissionStatus == 0) checkFirmwareUpdate(firmwareVersion)
        }
    }

    override fun onPause() {
        super.onPause()
        // While hidden, onHiddenChanged has already torn down timers and callbacks, so doing it
        // again here would release twice.
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()
        release()
        TencentIOT.instance.unregisterCallback(commandCallback)
        Baby2NewApp.removeDeviceStatusCallback(deviceStatusCallback)
    }

    /**
     * Releases the app-level state held by Baby2NewApp.
     */
    override fun destroy() {
        Baby2NewApp.release()
    }


    override fun onResume() {
        super.onResume()
        // A hidden fragment must not register callbacks. onHiddenChanged(false) does that when it
        // becomes visible.
        if (isHidden) return

        HappyMusicApp.mp3Info
        TencentIOT.instance.registerCallback(commandCallback)
        Baby2NewApp.addDeviceStatusCallback(deviceStatusCallback)

        loadThumbnail()
        checkWatchTimeAndFinish()

        // -1003 shows the live view, 0 the offline state, and any other value, including a null
        // camera, reloads the device.
        when (camera?.babyState) {
            -1003 -> showLiveView()
            0 -> showOfflineState()
            else -> reloadDevice()
        }
        applySound(autoPlay)
    }

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        updateModeVisibility()
        showUserGuide()
        // The value stored per device id is cleared when it is not today's date, so it lasts one
        // day.
        if (PreferenceHelper.getString2(mActivity, camera?.deviceId) != DateUtil.getTodayDate())
            PreferenceHelper.putString(mActivity, camera?.deviceId, "")
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    override fun createView(): View {
        // EventBus throws on a second register of the same subscriber, and createView can run
        // again for this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handler = Handler(Looper.getMainLooper(), messageCallback)

        // The first option is the full-screen label and the second is fixed at "16:9".
        ageOptions = arrayOf(mActivity.getString(R.string.baby_fullscreen_scale), "16:9")
        camera = Baby2NewApp.getCamera()
        // The settings launcher exists only when overlay permission is missing. Otherwise the
        // float window receiver is registered directly.
        if (!Settings.canDrawOverlays(activity)) {
            activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onSettingsResult(this, result) }
        } else {
            registerFloatWindowReceiver()
        }

        // The inflated root is kept across createView calls, so views and their state are reused.
        if (null == rootView) {
            rootView = View.inflate(mActivity, R.layout.baby2new_fragment_device_unfullscreen, null)
        }

        findViews()
        initFullscreenViews()
        refreshDeviceInfo()

        autoReloadLayout = rootView?.findViewById(R.id.autoReload)
        // Setting a click listener makes the layout clickable, so touches on it do not reach the
        // views beneath.
        autoReloadLayout?.setOnClickListener { view -> noop(view) }

        AspectRatioUtil.adjustViewTo16x9(mActivity, fullscreenLayout)
        AspectRatioUtil.adjustViewTo16x9(mActivity, hintView)
        setPlayCardEnabled(true)

        bindClickListeners()
        updateVoiceIcon(false)
        showLoadingState(false)
        camera?.deviceId?.let { GuidePopupHelper.showFirstEnterGuide(mActivity, it) }
        return rootView!!
    }


    companion object Companion {
        /**
         * The age string is stored in arguments under "babyAge" and may be null.
         */
        fun newInstance(babyAge: String?): Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }
}
