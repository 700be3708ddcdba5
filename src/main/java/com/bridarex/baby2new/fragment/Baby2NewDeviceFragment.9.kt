package com.bridarex.baby2new.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.data.Baby2NewMarvellousBean
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.device.util.FirmwarePopupManager
import com.bridarex.device.util.FmControlPanel
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import java.io.IOException
import java.util.Collections
import ja.PathConfig
import ja.UrlBuilder
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.skin.config.ElderlyModeStore
import sg.NumberUtils
import ua.CacheStore
import okhttp3.Call

class Baby2NewDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    var titleText: TextView? = null
    var permissionStatus = 0
    var aloneModeCard: CardView? = null
    var babyGuardCard: CardView? = null
    var playCard: CardView? = null
    var modeTitleText: TextView? = null
    var fmCard: CardView? = null
    var featureTextView: MarqueeTextView? = null
    var modeIcon: AppCompatImageView? = null
    var sdStateView: View? = null
    var babyAge: String? = null
    var firmwareVersion: String? = null
    var monitorView: TencentMonitor? = null
    var dialog: Dialog? = null
    var animationImage: AppCompatImageView? = null
    var sdCardIcon: ImageView? = null
    var actionImageView: AppCompatImageView? = null
    var statusText: TextView? = null
    var actionButton: ButtonM? = null
    var cameraState = 0
    var coverImage: ImageView? = null
    var firmwareStatus: String? = null
    var camera: IOTCamera? = null
    var cancelButton: ButtonM? = null
    var containerLayout: ConstraintLayout? = null
    var handler: Handler? = null
    var thumbnailImage: AppCompatImageView? = null
    var firmwareHintShown = false
    var firmwareDot: ImageView? = null
    var isMonitoring = false
    var audioEnabled = false
    val resolutions = intArrayOf(
        R.string.baby_monitor_resolution_3k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )
    /**
     * Index into resolutions; the default 1 selects the 1080 string.
     */
    var resolutionIndex = 1
    val progressTimer = TencentTimer()
    var autoPlay = true
    /**
     * Synchronized because it is appended from decrypt callbacks and cleared on each reload.
     */
    val logList: MutableList<String> = Collections.synchronizedList(ArrayList())
    val autoTimer = TencentTimer()
    /**
     * -1 marks the auto timer as not counting; performAutoPlay restores it.
     */
    var autoTimerCount = -1
    val controlHelper = FmControlPanel()
    var pageMode = 4

    companion object {
        fun newInstance(babyAge: String): Baby2NewDeviceFragment {
            return Baby2NewDeviceFragment().apply {
                arguments = Bundle().apply {
                    putString("babyAge", babyAge)
                }
            }
        }
    }

    private fun refreshModeDisplay() {
        val deviceData = Baby2NewApp.getBabyData() ?: return
        val aiMode = deviceData.getCurAIMode().toInt()
        val title = StringBuilder().append(getString(R.string.babypro2_setting_ai)).append("·")
        val content = StringBuilder()
        val iconRes: Int = when (aiMode) {
            0 -> {
                title.append("睡眠")
                if ("1" == deviceData.getAPPEASE()) content.append("哭声、")
                if ("1" == deviceData.getSLEEP_TRACKING()) content.append("睡眠、")
                if ("1" == deviceData.getFENCE()) content.append("围栏、")
                // With BLOCK_MODE "0", face cover is listed for any non-empty BLOCK_TYPE other
                // than "0". In any other block mode it also needs SLEEP_TRACKING "1".
                if (deviceData.getBLOCK_MODE() == "0") {
                    if (deviceData.getBLOCK_TYPE().isNotEmpty() && "0" != deviceData.getBLOCK_TYPE()) content.append("遮脸、")
                } else {
                    if ("1" == deviceData.getSLEEP_TRACKING() && deviceData.getBLOCK_TYPE().isNotEmpty() && "0" != deviceData.getBLOCK_TYPE()) content.append("遮脸、")
                }
                R.drawable.baby2_ic_sleep_mode
            }

            1 -> {
                title.append("客厅")
                if ("1" == deviceData.getAPPEASE()) content.append("哭声、")
                if ("1" == deviceData.getFENCE()) content.append("围栏、")
                if ("1" == deviceData.getBabyAppearNotify()) content.append("活动提醒、")
                R.drawable.baby2_ic_parlor_mode
            }

            3 -> {
                title.append("分房")
                if ("1" == deviceData.getAPPEASE()) content.append("哭声、")
                if ("1" == deviceData.getSLEEP_TRACKING()) content.append("睡眠、")
                R.drawable.baby2_ic_alone_mode
            }

            else -> 0
        }
        // Drops only the trailing separator, so "哭声、睡眠、" becomes "哭声、睡眠". Empty content is left
        // empty.
        if (content.contains("、")) {
            content.deleteCharAt(content.lastIndexOf("、"))
        }
        modeIcon?.setImageResource(iconRes)
        modeTitleText?.text = title
        val newDesc = content.toString()
        val oldDesc = featureTextView?.text?.toString()
        // Text and marquee are reset only when the description changes, so an unchanged list keeps
        // scrolling where it is.
        if (newDesc != oldDesc) {
            featureTextView?.text = content
            enableMarquee(featureTextView)
        }
    }

    private fun updateModeVisibility() {
        // Elderly mode returns before touching the cards, so their visibility stays as it was.
        if (ElderlyModeStore.isElderlyMode()) {
            setFullscreenLayout(true)
            return
        }
        setFullscreenLayout(false)
        fmCard!!.visibility = View.VISIBLE
        playCard!!.visibility = View.VISIBLE
        babyGuardCard!!.visibility = View.VISIBLE
        aloneModeCard!!.visibility = View.GONE
        setSettingsVisible(true)
        // Mode 2 hides every card and the settings. Mode 1 shows only the alone-mode card. Any
        // other mode, or no camera, keeps the default set.
        when (camera?.getBabyMode()) {
            2 -> {
                fmCard!!.visibility = View.GONE
                playCard!!.visibility = View.GONE
                babyGuardCard!!.visibility = View.GONE
                setSettingsVisible(false)
            }

            1 -> {
                playCard!!.visibility = View.GONE
                babyGuardCard!!.visibility = View.GONE
                fmCard!!.visibility = View.GONE
                aloneModeCard!!.visibility = View.VISIBLE
                setSettingsVisible(false)
            }
        }
    }

    private fun reloadDevice() {
        // State is reset even when the network check below fails.
        resetState()
        val hostActivity = mActivity ?: return
        if (!CommonUtils.isNetworkConnected(hostActivity)) {
            ToastUtil.showDefault(hostActivity, hostActivity.resources.getString(R.string.no_net))
            return
        }
        setProgress(100f)
        loadMarvellousInfo()
        loadDeviceInfo()
        applySound(autoPlay)
        setMicEnabled(audioEnabled)
        setPlayCardEnabled(true)
    }

    private fun showFirmwareUpdateDialog(version: String, deviceId: String) {
        // No prompt is fetched once the fragment is detached.
        val activity = activity ?: return
        FirmwarePopupManager.fetchPromptBox(activity, 34, version, deviceId) { promptDeviceId, title, type, img ->
            onFirmwareResult(promptDeviceId, title, type, img)
        }
    }

    /**
     * 保存清晰度到 MMKV
     * @param index 清晰度索引
     */
    private fun saveResolution(index: Int) {
        // The index must be 0 to 2, or the resolutions lookup throws after the value has already
        // been persisted.
        MMKV.defaultMMKV().encode("baby2_save_quality", index)
        resolutionIndex = index
        cancelButton!!.setText(resolutions[index])
        actionButton!!.setText(resolutions[index])
    }

    /**
     * 重置自动计时器
     */
    private fun performAutoPlay() {
        autoTimer.stop()
        autoTimerCount = -1
        isMonitoring = false
    }

    private fun updateDeviceState() {
        val deviceData = Baby2NewApp.getBabyData()
        if (deviceData == null) return
        val currentCamera = camera
        // The mode is pushed on GetAIMode, when there is no camera, or when the camera disagrees
        // with the data. With no camera, message 9 is still sent.
        if ("GetAIMode" == deviceData.getREQUEST_CMD() || currentCamera == null || currentCamera.getBabyMode() != deviceData.getCurAIMode().toInt()) {
            camera?.setBabyMode(deviceData.getCurAIMode().toInt())
            handler?.sendEmptyMessage(9)
        }
        refreshModeDisplay()
        setNotifyEnabled("1" == deviceData.getYSGN())
        handler?.sendEmptyMessage(12)
        if ("CHECK_UPDATE" == deviceData.getREQUEST_CMD() || "CHECK_ONLINE" == deviceData.getREQUEST_CMD()) {
            firmwareStatus = deviceData.getFIRMWARE()
            // The update dot and check need both FIRMWARE "1" and permissionStatus 0. Otherwise
            // the hint check runs once, until firmwareHintShown is set.
            if ("1" == firmwareStatus && permissionStatus == 0) {
                firmwareDot!!.visibility = View.VISIBLE
                if (!firmwareVersion.isNullOrEmpty()) checkFirmwareUpdate(firmwareVersion!!)
            } else {
                firmwareDot!!.visibility = View.GONE
                if (!firmwareHintShown) checkFirmwareHint()
            }
            if (deviceData.getVER().isNotEmpty()) {
                val deviceModel = Baby2NewApp.getCurrentCamera()
                val cacheKey = "baby_firmware_version_30_" + deviceModel?.getDeviceId()
                val cachedVersion: String
                // VER 含 "/" 时拆分为两段版本号
                if (deviceData.getVER().contains("/")) {
                    firmwareVersion = deviceData.getVER().substringBefore("/")
                    cachedVersion = deviceData.getVER().substringAfter("/")
                } else {
                    cachedVersion = deviceData.getVER()
                }
                CacheStore.getInstance().putString(cacheKey, cachedVersion)
                // The prompt is fetched only while nothing is stored under the camera's device id.
                if (TextUtils.isEmpty(SpUtils.getString2(mActivity, camera?.getDeviceId()))) {
                    showFirmwareUpdateDialog(deviceData.getVER(), deviceData.getDEVID())
                }
            }
        }
        // SD states "1" and "2" show the card icon. The 20dp spacing goes to sdStateView when
        // permissionStatus is non-zero, else to the title's left margin.
        if ("1" == deviceData.getSD_STATE() || "2" == deviceData.getSD_STATE()) {
            sdCardIcon!!.visibility = View.VISIBLE
            sdStateView!!.visibility = View.VISIBLE
            if (permissionStatus != 0) {
                val layoutParams = sdStateView!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                sdStateView!!.layoutParams = layoutParams
            } else {
                val layoutParams = titleText!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                titleText!!.layoutParams = layoutParams
            }
        } else {
            sdCardIcon!!.visibility = View.GONE
            // Without a card, a non-zero permissionStatus keeps sdStateView as a 45dp spacer.
            if (permissionStatus != 0) {
                sdStateView!!.visibility = View.VISIBLE
                val layoutParams = sdStateView!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                sdStateView!!.layoutParams = layoutParams
            } else sdStateView!!.visibility = View.GONE
        }
        updateSdCardState(deviceData.getSD_STATE())
        setWifiSignal(deviceData.getWIFI_SIGNAL())
        controlHelper.setPlayMode(deviceData.getFM_MODE())
        controlHelper.setDeadline(deviceData.getEND_PLAYTIME())
        setVolumeDisplay(deviceData.getMUSIC_APPEASING(), deviceData.getAPPEASE())
    }

    private fun stopTimer() {
        progressTimer.stop()
    }

    private fun loadMarvellousInfo() {
        // Cleared before the early return so no paths from a previous device or load remain.
        logList.clear()
        if (TextUtils.isEmpty(camera?.getDeviceId()) || cameraState == 1) return
        val userId = SpUtils.getString2(mActivity, "USERUID")
        val deviceId = camera?.getDeviceId() ?: ""
        // USERUID must already be stored; the !! throws if it is missing.
        val url = UrlBuilder.buildUrl("event/marvellous/v2/getMarvellousInfo", DeviceApiSigner.signDeviceQuery(deviceId, "1", "5", userId!!), 0)
        if (mActivity == null) return
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<Baby2NewMarvellousBean>() {
            override fun onError(call: Call, e: IOException) {
                containerLayout!!.visibility = View.VISIBLE
            }

            override fun onSuccess(response: Baby2NewMarvellousBean?) {
                // This response code sends the user to login instead of showing the empty view.
                if (response != null && 500713 == response.is_success) {
                    Router.redirectToLogin(this@Baby2NewDeviceFragment.mActivity, true, true)
                } else if (response != null && response.is_success == 1) {
                    if (response.data.data.isEmpty()) {
                        containerLayout!!.visibility = View.VISIBLE
                        animationImage!!.setImageDrawable(null)
                    } else {
                        // At most five entries are used, e.g. 8 results give indices 0 to 4.
                        val count = NumberUtils.min(response.data.data.size, 5)
                        for (i in 0 until count) {
                            val infoList = response.data.data[i].info
                            if (infoList.isNotEmpty()) {
                                // Only the last info item of each entry is decrypted.
                                val info = infoList[infoList.size - 1]
                                SimFileUtils.setImageDecrypt(this@Baby2NewDeviceFragment.mActivity, PathConfig.CACHE_DIR, camera?.getDeviceId() ?: "", info.thumbnail, info.secretName) { path ->
                                    logList.add(path)
                                    // onSdCardChanged fires from the callback for the last index,
                                    // not after every callback has run. If that entry's info list
                                    // is empty, it is never called for this load.
                                    if (i == count - 1) onSdCardChanged()
                                }
                            }
                        }
                    }
                } else containerLayout!!.visibility = View.VISIBLE
            }
        })
    }
}
