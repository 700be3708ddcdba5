package com.bridarex.babyprotencent.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import java.util.Collections
import ua.CacheStore
import app.dialog.FirmwareUpdateDialog
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog

class BabyProTencentDeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, SetFenceDialog.FenceDialogListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    private var camera: IOTCamera? = null

    private val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360,
    )

    private var autoPlay = true
    private var qualityIndex = 1
    private var isBabySleeping = false
    private var autoPlayDone = false
    private var isRecording = false
    private var babyName: String? = null
    private var commandFlag: String? = null
    private var currentMusicName = ""
    private var deviceName: String? = null
    private var firmwareDialog: FirmwareUpdateDialog? = null
    private var landscapeDialog: UpdateVersionDialog? = null

    private val marvellousUris: MutableList<String> = Collections.synchronizedList(ArrayList())

    private var backgroundView: ImageView? = null
    private var monitorView: TencentMonitor? = null
    private var fullscreenLayout: ConstraintLayout? = null
    private var controlPanel: ConstraintLayout? = null
    private var titleView: TextView? = null
    private var expandView: View? = null
    private var actionButton: ButtonM? = null
    private var curMusicView: TextView? = null
    private var sleepCardView: CardView? = null
    private var firmwareTipView: ImageView? = null

    private var coverView: ImageView? = null
    private var bottomBar: RelativeLayout? = null
    private var cardPreview: CardView? = null
    private var fullScreenButton: ImageView? = null
    private var fullScreenMenuIcon: ImageView? = null
    private var fmButtonLayout: RelativeLayout? = null
    private var monitorControlLayout: LinearLayout? = null
    private var uiHandler: Handler? = null
    private var isMicOn = false
    private var permissionStatus = 0

    private var btnPlayback: ButtonM? = null
    private var sdCardIcon: ImageView? = null

    private val deviceState = FmControlPanel()
    private var lastCommand = ""

    private lateinit var handlerCallback: Handler.Callback
    private lateinit var commandCallback: TencentIOT.OnCommandCallback

    companion object {
        private const val KEY_SAVE_QUALITY = "babypro_save_quality"

        fun newInstance(babyAge: String?): BabyProTencentDeviceFragment {
            return BabyProTencentDeviceFragment().apply {
                arguments = Bundle().apply { putString("babyAge", babyAge) }
            }
        }
    }

    /**
     * Everything in finally runs even when deviceName is null or not valid JSON, so the stream
     * always starts; only the shared-device refresh is skipped.
     */
    private fun startLiveStream() {
        try {
            // Shared devices: refresh when the current time is inside the allowed watch time
            val bean = Gson().fromJson(deviceName, SetPermissionBean::class.java)
            if (bean != null && bean.isPrivate == 0) {
                if (WatchTimeUtils.isInWatchTime(WatchTimeUtils.getSyncedTime(), bean.watchtime)) {
                    refreshDevice()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            TencentIOT.getInstance().registerCallback(commandCallback)

            val userUid = PreferenceHelper.getString2(mActivity, "USERUID")
            val deviceId = camera?.deviceId
            val shareName = camera?.shareName
            NetworkApi.pushPrimaryAccountNotice(userUid, deviceId, shareName)

            sendAccessRequest()

            val (tag, qualityString) = getSaveQuality()
            // The labels are updated on the main looper, and startStream below runs at once with
            // the already chosen quality string.
            Handler(Looper.getMainLooper()).post { setQuality(tag) }

            TencentIOT.getInstance().startStream(
                monitorView,
                qualityString,
                0,
                autoPlay
            )

            refreshDeviceStatus()
        }
    }

    private fun sendCommand(command: String) {
        val app = BabyProTencentApp.Companion
        TencentIOT.getInstance().sendCmdSync(app.xp2pInfo, app.sessionId, command, 0)
    }

    /**
     * Snapshot is taken before detach so monitorView is still attached when captured; it is
     * skipped while the baby is sleeping.
     */
    private fun releaseMonitor() {
        stopLiveStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        if (!isBabySleeping) {
            takeSnapshot()
        }

        stopPlaybackUi()
        marvellousUris.clear()
        hideMomentLayout()
        controlPanel!!.visibility = View.GONE
        updateDrawer(false)
        setControlsClickable(false)
        stopLoadingAnimation()
        // Drops every pending message, including the fence message 8 queued by applyDeviceData.
        uiHandler?.removeCallbacksAndMessages(null)
        mActivity?.let { AspectRatioUtil.adjustViewTo16x9(it, backgroundView) }
        monitorView?.detach()
    }

    /**
     * quality indexes resolutionLabels: 0 is 2K, 1 is 1080, 2 is 360. Any other value throws
     * before the buttons change, but after the value is stored in MMKV.
     */
    private fun setQuality(quality: Int) {
        MMKV.defaultMMKV().encode(KEY_SAVE_QUALITY, quality)
        qualityIndex = quality
        val labelRes = resolutionLabels[quality]
        actionButton!!.setText(labelRes)
        btnPlayback!!.setText(labelRes)
    }

    /**
     * Each case stops the current stream before starting the new one; values outside 0..2 do
     * nothing.
     */
    private fun switchResolution(resolution: Int) {
        if (isRecording) {
            mActivity?.let {
                val message = it.resources.getString(R.string.live_view_record_resolution_block)
                ToastUtil.showTop(it, message)
                return
            }
        }

        when (resolution) {
            0 -> {
                // 2K switches only after its tip has been shown; the first request opens the
                // dialog and leaves the stream unchanged.
                if (!isTipShown()) {
                    showSwitchTo2KDialog()
                } else {
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(monitorView, "super/2k", 0, autoPlay)
                    showResultToast(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }

            1 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitorView, "high", 0, autoPlay)
                showResultToast(1, R.string.live_view_switching_to_hd_please_wait)
            }

            2 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitorView, "standard", 0, autoPlay)
                showResultToast(2, R.string.live_view_switching_to_sd_please_wait)
            }
        }
    }

    private fun sendAccessRequest(type: String = "accessDevice") {
        camera?.let {
            DeviceAccessUtils.commitAccess(
                mActivity as AppCompatActivity,
                it.deviceId,
                it.deviceType,
                it.originalUid,
                type
            )
        }
    }

    /**
     * Returns early when no device data has arrived, leaving all views as they are.
     */
    private fun applyDeviceData() {
        val app = BabyProTencentApp.Companion
        val data = app.data ?: return

        setSleepViewState(TextUtils.equals("1", data.YSGN))

        if ("0" == data.FENCE) {
            uiHandler?.sendEmptyMessage(8)
        }

        if ("CHECK_UPDATE" == data.REQUEST_CMD || "CHECK_ONLINE" == data.REQUEST_CMD) {
            commandFlag = data.FIRMWARE

            // The firmware tip and update check need FIRMWARE "1" and permissionStatus 0;
            // otherwise auto play starts once, guarded by autoPlayDone.
            if ("1" == commandFlag && permissionStatus == 0) {
                firmwareTipView!!.visibility = View.VISIBLE
                babyName?.let { name ->
                    if (name.isNotEmpty()) checkFirmwareUpdate(name)
                }
            } else {
                firmwareTipView!!.visibility = View.GONE
                if (!autoPlayDone) startAutoPlay()
            }

            if (data.VER.isNotEmpty()) {
                // The part after "/" is kept separately; the part before it is cached as the firmware version
                val version = if (data.VER.contains("/")) {
                    val namePart = data.VER.substring(data.VER.indexOf("/") + 1)
                    babyName = namePart
                    data.VER.substringBeforeLast("/")
                } else {
                    data.VER
                }
                val deviceId = app.camera?.deviceId
                // The key uses the deviceId of app.camera, not the fragment's camera.
                CacheStore.instance().put("baby_firmware_version_32_$deviceId", version)

                // The dialog shows only while nothing is stored under this device id, and it
                // receives the full VER including the part after "/".
                if (TextUtils.isEmpty(PreferenceHelper.getString2(mActivity, camera?.deviceId))) {
                    showDeviceDialog(data.VER, data.DEVID)
                }
            }
        }

        // SD_STATE "1" or "2" shows the card icon. When permissionStatus is 0 the title is shifted
        // by 20dp; otherwise the spacer is 20dp wide.
        if ("1" == data.SD_STATE || "2" == data.SD_STATE) {
            sdCardIcon!!.visibility = View.VISIBLE
            expandView!!.visibility = View.VISIBLE
            if (permissionStatus != 0) {
                val params = expandView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                expandView!!.layoutParams = params
            } else {
                val params = titleView!!.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                titleView!!.layoutParams = params
            }
        } else {
            sdCardIcon!!.visibility = View.GONE
            // Without a card, the spacer is only shown, at 45dp, when permissionStatus is not 0.
            if (permissionStatus != 0) {
                expandView!!.visibility = View.VISIBLE
                val params = expandView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                expandView!!.layoutParams = params
            } else {
                expandView!!.visibility = View.GONE
            }
        }

        handleSdCardState(data.SD_STATE)
        deviceState.setPlayMode(data.FM_MODE)
        deviceState.setDeadline(data.END_PLAYTIME)
    }

    private fun takeSnapshot() {
        if (!CommonUtils.isExternalStorageMounted()) return
        mActivity?.let { act ->
            val path = SimThumbnailUtils.getThumbnailFilePath(
                act,
                camera?.deviceType ?: 32,
                camera?.deviceId
            )
            TencentIOT.getInstance().snapShot(monitorView!!, path) { _, _ ->
                SimThumbnailUtils.saveThumbnail(path)
            }
        }
    }

    private fun enterFullScreen() {
        fullscreenLayout!!.layoutParams = fullscreenLayout!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        backgroundView!!.layoutParams = backgroundView!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        monitorView!!.layoutParams = monitorView!!.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        loadThumbnail()
        setFullscreenState(true)
        // Views are set to MATCH_PARENT before rotating, and open dialogs are dismissed so they do
        // not stay over the landscape video.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        landscapeDialog?.dismiss()
        firmwareDialog?.dismiss()
        // Restores the saved video scale, 0 when none is stored.
        setVideoScale(MMKV.defaultMMKV().decodeInt("VideoScale", 0))
    }

    private fun setCardPreviewEnabled(enabled: Boolean) {
        cardPreview!!.isEnabled = enabled
        cardPreview!!.isClickable = enabled
        cardPreview!!.isFocusable = enabled
    }

    private fun refreshPlayingMusic() {
        fmButtonLayout?.visibility = View.VISIBLE
        // The name below comes from the data cached now, not from the reply to CHECK_ONLINE.
        sendCommand("CHECK_ONLINE")
        val app = BabyProTencentApp.Companion
        val musicName = if (app.data != null) {
            app.data!!.mp3_name
        } else {
            ""
        }
        currentMusicName = musicName
        // An empty name leaves the label text unchanged, but the panel still receives the empty
        // name.
        if (musicName.isNotEmpty()) {
            // Long names get a fixed width so the marquee can scroll
            if (musicName.length > 4) {
                setTextWidth(curMusicView, R.dimen.dp_110)
            }
            curMusicView?.text = StringBuilder().append(resources.getString(R.string.device_playing)).append(musicName)
            enableMarquee(curMusicView)
        }
        deviceState.setMusicName(musicName)
    }

}
