package com.bridarex.baby2.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.skin.config.ElderlyModeStore
import cache.CacheStore
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.FirmwarePopupManager
import com.bridarex.device.util.FmControlPanel
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import java.util.Collections

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    private var monitorView: TencentMonitor? = null
    private var loadingLayout2: LinearLayout? = null
    private var loadingLayout: ConstraintLayout? = null
    private var progressView: CricleProgressBarTextView? = null

    private var permissionView: View? = null
    private var sdCardIcon: ImageView? = null
    private var babyAgeView: TextView? = null
    var breathStateView: TextView? = null
    private var breathRateText: TextView? = null
    private var heartChart: Baby2HeartChart? = null
    private var sleepCard: CardView? = null
    private var breatheMonitoringCard: CardView? = null
    private var breatheCard: CardView? = null
    private var cardSleepMode: CardView? = null
    private var aiModeIconView: AppCompatImageView? = null
    private var aiModeTextView: TextView? = null
    var aiDetailTextView: MarqueeTextView? = null

    private var connectSlowTipsView: TextView? = null
    private var checkReasonView: TextView? = null

    private var handler: Handler? = null

    private var babyMode = 4
    private var btnSleepMode: ButtonM? = null
    private var btnQuality: ButtonM? = null

    private var qualityMode: Int = 1

    private val resolutionStringIds = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    private val progressTimer = TencentTimer()

    private var btnMonitorTop: ImageView? = null
    private var contentLayout: ConstraintLayout? = null

    private var isMuted = false
    private var isMicMuted = true

    var camera: IOTCamera? = null

    private val logList: MutableList<String> = Collections.synchronizedList(
        ArrayList<String>()
    )

    private var dialog: Dialog? = null
    private var isMonitoring = false

    private val autoTimer = TencentTimer()
    private var autoTimerCount = -1

    private val deviceStateManager = FmControlPanel()
    private var isDeviceReady2 = false

    private var permissionStatus = 0

    private var scaleOptions: Array<String>? = null
    private var fullscreenPending = false
    private var isLandscape = false

    private var firmwareTipsView: ImageView? = null
    private var btnBack: ImageView? = null
    private var btnFullSpeak: ImageView? = null
    private var btnSnapshot: ImageView? = null

    private var bindStatus: String? = null

    private var deviceName: String? = null
    private var babyAge4: String = ""
    private var babyAge2: String? = null

    private var drawerExpanded = false

    private fun setLoadingProgress(f1: Float) {
        // fullscreenPending blocks a second start, so repeated calls cannot start a second
        // progress run.
        if (fullscreenPending) {
            return
        }
        // Stops any earlier progress timer before the new one starts.
        clearPreview()
        fullscreenPending = true
        btnMonitorTop!!.visibility = View.VISIBLE
        loadingLayout2!!.visibility = View.VISIBLE
        loadingLayout?.visibility = View.GONE
        connectSlowTipsView?.visibility = View.GONE
        checkReasonView?.visibility = View.GONE

        progressView!!.setMaxNum(100f)
        // TencentTimer runs the callback, which only posts message 4 with f1 as its obj, so the
        // progress view itself is updated from the handler and not inside the timer callback.
        progressTimer.start(0, 40) {
            val message = Message()
            message.what = 4
            message.obj = f1
            handler?.sendMessage(message)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun enterPortraitLayout() {
        setDrawerOpen(false)
        val params = contentLayout!!.layoutParams
        val layoutParams = monitorView!!.layoutParams

        val f1 = resources.displayMetrics.widthPixels.toFloat()
        // The preview is sized to 16:9 from the screen width; 1080 px wide gives 607.5, stored as
        // 607 by toInt().
        val f2 = resources.displayMetrics.widthPixels * 9.0f / 16.0f

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        params.width = f1.toInt()
        params.height = f2.toInt()
        layoutParams.width = f1.toInt()
        layoutParams.height = f2.toInt()
        contentLayout!!.layoutParams = params
        monitorView!!.layoutParams = layoutParams

        setLandscapeLayout(false)

        val version = babyAge2
        // The firmware notice appears only with the drawer open, both versions known and the
        // screen in portrait.
        if (drawerExpanded && !TextUtils.isEmpty(babyAge4) && !TextUtils.isEmpty(version) && !isLandscape) {
            if (version == babyAge4 && isFirmwareVersionChanged(version)) {
                showNoticeDialog(
                    getString(R.string.firmware_update_discover_new_version),
                    deviceName,
                    babyAge4,
                    getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                    getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                    getString(R.string.firmware_version_no)
                )
            }
        }
    }


    private fun updateAiModeView() {
        val appData = Baby2App.babyData
        if(appData != null) {
            val mode = appData.curAIMode.toInt()

            val builder = StringBuilder()
            builder.append(getString(R.string.babypro2_setting_ai))
            builder.append("·")

            var aiModeDetail = StringBuilder()
            val iconRes: Int

            when (mode) {
                0 -> {
                    iconRes = R.drawable.baby2_ic_sleep_mode
                    builder.append("睡眠")
                    if ("1" == appData.APPEASE) {
                        aiModeDetail.append("哭声、")
                    }
                    if ("1" == appData.SLEEP_TRACKING) {
                        aiModeDetail.append("睡眠、")
                    }
                    if ("1" == appData.FENCE) {
                        aiModeDetail.append("围栏、")
                    }
                    if ("0" == appData.BLOCK_MODE) {
                        // Face-cover is listed only when BLOCK_TYPE is non-empty and not "0". In
                        // sleep mode, BLOCK_MODE "0" is enough; any other BLOCK_MODE also needs
                        // sleep tracking on.
                        if (appData.BLOCK_TYPE.isNotEmpty() && "0" != appData.BLOCK_TYPE) {
                            aiModeDetail.append("遮脸、")
                        }
                    } else if ("1" == appData.SLEEP_TRACKING) {
                        if (appData.BLOCK_TYPE.isNotEmpty() && "0" != appData.BLOCK_TYPE) {
                            aiModeDetail.append("遮脸、")
                        }
                    }
                }
                1 -> {
                    iconRes = R.drawable.baby2_ic_parlor_mode
                    builder.append("客厅")
                    if ("1" == appData.APPEASE) {
                        aiModeDetail.append("哭声、")
                    }
                    if ("1" == appData.FENCE) {
                        aiModeDetail.append("围栏、")
                    }
                    if ("1" == appData.babyAppearNotify) {
                        aiModeDetail.append("活动提醒、")
                    }
                }
                3 -> {
                    iconRes = R.drawable.baby2_ic_alone_mode
                    builder.append("分房")
                    if ("1" == appData.APPEASE) {
                        aiModeDetail.append("哭声、")
                    }
                    if ("1" == appData.SLEEP_TRACKING) {
                        aiModeDetail.append("睡眠、")
                    }
                }
                else -> iconRes = 0
            }
            // drop the trailing separator
            if (aiModeDetail.contains("、")) {
                // Only the last separator is removed, e.g. "哭声、睡眠、" becomes "哭声、睡眠".
                val index = aiModeDetail.lastIndexOf("、")
                aiModeDetail.deleteCharAt(index)
            }

            aiModeIconView?.setImageResource(iconRes)
            aiModeTextView?.text = builder

            val detail = aiModeDetail.toString()
            // The text is set and the marquee restarted only when the detail changed, so a refresh
            // with the same flags leaves a running marquee alone.
            if (detail != aiDetailTextView?.text?.toString()) {
                aiDetailTextView?.text = aiModeDetail
                enableMarquee(aiDetailTextView)
            }
        }
    }


    private fun resetHeartChart() {
        // Elderly mode gets its own layout, and none of the card visibility below is applied.
        if (ElderlyModeStore.isElderlyMode()) {
            applyLayoutMode(true)
            return
        }
        applyLayoutMode(false)
        // All cards are reset to the default first, so moving from mode 1 or 2 back to another
        // mode shows them again.
        breatheCard!!.visibility = View.VISIBLE
        breatheMonitoringCard!!.visibility = View.VISIBLE
        sleepCard!!.visibility = View.VISIBLE
        cardSleepMode!!.visibility = View.GONE
        updateLayoutAspect(true)

        if (camera?.babyMode == 1) {
            breatheMonitoringCard!!.visibility = View.GONE
            sleepCard!!.visibility = View.GONE
            breatheCard!!.visibility = View.GONE

            cardSleepMode!!.visibility = View.VISIBLE
            updateLayoutAspect(false)
        } else if (camera?.babyMode == 2) {
            breatheCard!!.visibility = View.GONE
            breatheMonitoringCard!!.visibility = View.GONE
            sleepCard!!.visibility = View.GONE
            updateLayoutAspect(false)
        }
    }


    private fun startMonitoring() {
        // The auto timer starts before the context and network checks, so it runs even when those
        // return early.
        startAutoTimer()

        val context = mActivity ?: return

        if (!CommonUtils.isNetworkConnected(context)) {
            ToastUtil.showDefault(context, context.resources.getString(R.string.no_net))
            return
        }
        // 100f becomes the f1 value posted with each progress message; the progress maximum is
        // also 100.
        setLoadingProgress(100f)
        loadMarvellousInfo()
        connectStream()

        setSoundEnabled(isMicMuted)

        setSpeaking(isMuted)

        setActionEnabled(true)
    }

    private fun requestFirmwarePopup(s1: String, s2: String) {
        activity?.let {
            FirmwarePopupManager.fetchPromptBox(it, 30, s1, s2
            ) { deviceId, title, popupId, img ->
                showFirmwareDialog(deviceId, title, popupId, img) }
        }
    }


    private fun setErrorState(i1: Int) {
        // The index is stored under "baby2_save_quality" and used to index resolutionStringIds, so
        // it must be 0, 1 or 2.
        MMKV.defaultMMKV().encode("baby2_save_quality", i1)
        qualityMode = i1
        btnSleepMode!!.setText(resolutionStringIds[i1])
        btnQuality!!.setText(resolutionStringIds[i1])
    }

    private fun stopRecordTimer() {
        autoTimer.stop()
        // -1 marks the auto timer as not counting.
        autoTimerCount = -1
        isMonitoring = false
    }

    private fun refreshDeviceState() {
        val data = Baby2App.babyData ?: return
        val current = camera
        if ("GetAIMode" == data.REQUEST_CMD || current == null
            || current.babyMode != data.curAIMode.toInt()
        ) {
            camera?.babyMode = data.curAIMode.toInt()
            handler?.sendEmptyMessage(9)
        }
        updateAiModeView()
        setSleepViewState("1" == data.YSGN)
        handler?.sendEmptyMessage(12)
        if ("CHECK_UPDATE" == data.REQUEST_CMD || "CHECK_ONLINE" == data.REQUEST_CMD) {
            bindStatus = data.FIRMWARE
            if ("1" == bindStatus && permissionStatus == 0) {
                firmwareTipsView!!.visibility = View.VISIBLE
                // This uses babyAge2 from an earlier response; the VER of this response is parsed
                // further down.
                if (!babyAge2.isNullOrEmpty()) {
                    checkFirmwareUpdate(babyAge2)
                }
            } else {
                firmwareTipsView!!.visibility = View.GONE
                if (!isDeviceReady2) {
                    checkFirmwarePopup()
                }
            }
            if (data.VER.isNotEmpty()) {
                val appCamera = Baby2App.camera
                // If Baby2App.camera is null, the key ends in "null", since Kotlin concatenation
                // writes null as that text.
                val cacheKey = "baby_firmware_version_30_" + appCamera?.deviceId
                val version: String
                // VER may carry two versions separated by "/"
                if (data.VER.contains("/")) {
                    // "1.2/3.4" sets babyAge2 to "1.2" and caches "3.4". Without "/", the whole
                    // VER is cached and babyAge2 keeps its value.
                    babyAge2 = data.VER.substringBefore("/")
                    version = data.VER.substringAfter("/")
                } else {
                    version = data.VER
                }
                CacheStore.instance().putString(cacheKey, version)
                // The popup is requested only while no value is stored in SpUtils under this
                // device id.
                if (TextUtils.isEmpty(SpUtils.getString(mActivity, camera?.deviceId))) {
                    requestFirmwarePopup(data.VER, data.DEVID)
                }
            }
        }
        // SD states "1" and "2" show the card icon; any other value hides it.
        if ("1" != data.SD_STATE && "2" != data.SD_STATE) {
            sdCardIcon!!.visibility = View.GONE
            if (permissionStatus != 0) {
                permissionView!!.visibility = View.VISIBLE
                val params = permissionView!!.layoutParams as RelativeLayout.LayoutParams
                // Without the SD icon the permission view is given the wider 45 dp; with it, 20
                // dp.
                params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                permissionView!!.layoutParams = params
            } else {
                permissionView!!.visibility = View.GONE
            }
        } else {
            sdCardIcon!!.visibility = View.VISIBLE
            permissionView!!.visibility = View.VISIBLE
            if (permissionStatus != 0) {
                val params = permissionView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                permissionView!!.layoutParams = params
            } else {
                val params = babyAgeView!!.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                babyAgeView!!.layoutParams = params
            }
        }
        showSdCardDialog(data.SD_STATE)
        updateWifiSignal(data.WIFI_SIGNAL)
        // BE "1" means breath monitoring is on. Otherwise the chart line and breath data are
        // cleared and the closed text is shown.
        if ("1" == data.BE) {
            heartChart!!.setLineVisible(true)
            breathStateView!!.text = resources.getString(R.string.baby_breathe_monitoring_normal)
        } else {
            heartChart!!.setLineVisible(false)
            clearBreathData(true)
            breathRateText!!.setText(R.string.baby_breathe_monitoring_tips_null)
            breathStateView!!.text = resources.getString(R.string.baby_breathe_monitoring_closed)
        }
        deviceStateManager.setFmMode(data.FM_MODE)
        deviceStateManager.setEndPlayTime(data.END_PLAYTIME)
        updateMusicState(data.MUSIC_APPEASING, data.APPEASE)
    }

    private fun clearPreview() {
        progressTimer.stop()
    }

    companion object {

        fun newInstance(babyAge: String?): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            val args = Bundle()
            // The value is stored in the arguments under "babyAge", which may be null.
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }

}
