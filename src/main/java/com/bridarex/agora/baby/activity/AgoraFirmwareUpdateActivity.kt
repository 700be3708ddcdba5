/*
 * Shows a camera's current and available firmware versions, offers a release or beta upgrade, and
 * follows that upgrade until it succeeds or fails. initData splits the device's VER value into a
 * current and a latest version, picks which panel to draw, and starts a chain of two HTTP lookups
 * that may reveal a newer beta build. Upgrade commands go to the camera as cipher commands over
 * the RTC stream. Stream replies are assembled, stored in AgoraApp and redrawn through the
 * main-looper handler. After a command is sent, the handler waits, a timer then polls the server
 * for the OTA result, and the idle flag locks navigation and touches until a result is final.
 */
package com.bridarex.agora.baby.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.FirmwareAlphaVersionBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.utils.TencentTimer
import com.landador.agora.device.AgoraCameraData
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import io.agora.rtc2.RecorderInfo
import app.camera.assembleChunk
import app.rtc2.RtcManager
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import api.UrlBuilder
import okhttp3.Call
import org.json.JSONObject
import com.bridarex.device.x5web.UrlLauncher
import com.alibaba.android.arouter.launcher.ARouter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher

class AgoraFirmwareUpdateActivity : BaseActivity2() {


    private lateinit var titleLayout: TitleLayout

    private lateinit var updateButton: Button
    /**
     * Filled from the launching intent's "deviceId" extra and sent as the only parameter of the
     * OTA result query; preference keys use camera.deviceId instead.
     */
    private var deviceId = ""
    /**
     * Target version parsed from VER: the part after "/" when there is one, else the whole value.
     * For VER "120/122", version is "120" and latestVersion is "122". showFirmwareReady overwrites
     * it with a display string.
     */
    private var latestVersion = ""

    /**
     * False from startUpgrade until a result is final. While false, back presses are consumed,
     * touch-downs are rejected, the title's back arrow does nothing, and message 99 leaves the
     * version panel alone.
     */
    private var idle = true

    private val timer = TencentTimer()

    /**
     * Only written by updateLastClickTime, and at most once per 5000 ms.
     */
    private var lastClickTime: Long = 0L

    /**
     * Polling counter: each timer tick adds 10, and at 210 or more a non-success OTA answer or a
     * network error ends the upgrade.
     */
    private var progress: Int = 0
    private var camera: AgoraCameraData? = null

    private var version: String? = null
    /**
     * Set when a result is final; it makes finish() and the title's back arrow navigate to the
     * main screen instead of closing this one.
     */
    private var returnToMain = false
    private lateinit var versionInfoView: TextView
    private lateinit var logoView: AppCompatImageView

    // 内测版升级相关
    private var alphaUpgradeRequested = false
    /**
     * Beta build number cut from the beta file name by fetchAlphaVersion; it stays null unless
     * that lookup succeeds, and onResume's beta check depends on it.
     */
    private var alphaVersion: String? = null
    private var alphaVersionContent: String? = null
    private lateinit var betaButton: TextView

    /**
     * Registered in initView, since registerForActivityResult must be called before the activity
     * is started.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    private var rtcEngine: RtcManager? = null
    /**
     * Store that assembleChunk uses for stream messages arriving in parts; it lives as long as the
     * screen, so partial messages carry over between callbacks.
     */
    private val pendingMessages = ConcurrentHashMap<String, Array<String?>>()


    /**
     * Added for the camera's channel in initData and removed in onDestroy. Only stream messages
     * are acted on; every other callback just defers to the interface default.
     */
    private val rtcListener = object : AgoraEventHandler {
        override fun onConnectionStateChanged(channelId: String, state: Int, reason: Int) {
            super.onConnectionStateChanged(channelId, state, reason)
        }

        override fun onJoinChannelSuccess(channelId: String, elapsed: Int, uid: Int) {
            super.onJoinChannelSuccess(channelId, elapsed, uid)
        }

        override fun onMediaRecorderInfoUpdated(channelId: String, uid: Int, info: RecorderInfo?) {
            super.onMediaRecorderInfoUpdated(channelId, uid, info)
        }

        override fun onNetworkQuality(channelId: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channelId, uid, txQuality, rxQuality)
        }

        override fun onRdtMessageReceived(channelId: String, msgSid: Int, msgNo: Int, message: ByteArray?) {
            super.onRdtMessageReceived(channelId, msgSid, msgNo, message)
        }

        override fun onRdtStateChanged(channelId: String, rtm: Int, value: Int) {
            super.onRdtStateChanged(channelId, rtm, value)
        }

        override fun onRemoteUserJoined(channelId: String, uid: Int) {
            super.onRemoteUserJoined(channelId, uid)
        }

        override fun onRemoteUserOffline(channelId: String, uid: Int) {
            super.onRemoteUserOffline(channelId, uid)
        }

        override fun onSnapshotTaken(channelId: String, uid: Int, filePath: String?, width: Int, height: Int, errCode: Int) {
            super.onSnapshotTaken(channelId, uid, filePath, width, height, errCode)
        }

        override fun onStreamMessageReceived(sid: Int, msg: Int, data: String?) {
            super.onStreamMessageReceived(sid, msg, data)
            // Empty payloads are dropped before any JSON parsing.
            if (data.isNullOrEmpty())
                return
            try {
                val json = JSONObject(data)
                // Each JSON piece goes to assembleChunk with pendingMessages as its store;
                // saveVersionData receives the resulting string.
                pendingMessages.assembleChunk(json) { saveVersionData(it) }
            } catch (e: Exception) {
                // 非 JSON 消息忽略
            }

        }
    }

    /**
     * Payloads that are not JSON are ignored. Otherwise AgoraApp's device data is updated, and
     * message 99 redraws from it on the main looper.
     */
    private fun saveVersionData(data: String) {
        if (JsonUtil.isJson(data)) {
            AgoraApp.updateFromJson(data)
            handler.sendEmptyMessage(99)
        }
    }

    /**
     * Runs on the main looper, so UI changes requested from RTC or HTTP callbacks happen here. 99
     * redraws from device data, 293 starts result polling, and 294 leaves for the main screen
     * after success.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            99 -> {
                val baby = AgoraApp.getAgoraData() ?: return@Handler false
                // While an upgrade runs, the panel keeps its progress animation; only the beta
                // failure check below still applies.
                if (idle) {
                    logoView.setImageResource(R.drawable.baby_camera_update_nomal)
                    if (baby.VER.contains("/")) {
                        version = baby.VER.substringBefore("/")
                        latestVersion = baby.VER.substringAfter("/")
                    } else {
                        latestVersion = baby.VER
                        version = latestVersion
                    }
                    // With FIRMWARE "1", an odd latest number stores status 2 for this camera,
                    // which showBetaVersionInfo reads. An even one shows the new-version panel and
                    // resets status to 0. Example: latest "123" stores 2, while "124" shows the
                    // upgrade offer.
                    if ("1" == baby.FIRMWARE) {
                        if (!TextUtils.isEmpty(latestVersion) && (latestVersion.toInt() % 2 != 0)) {
                            SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 2)
                        } else {
                            showNewVersionInfo()
                            SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
                        }
                    } else {
                        // Without an available update, a beta request stored more than a day ago
                        // is reset to status 0 before the current version is shown.
                        if (isApplyFirmwareExpired())
                            SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
                        showNormalVersionInfo()
                    }

                }
                // A beta download reported as "0" ends the upgrade as failed, stops the timer, and
                // cancels a still-pending delayed start of polling.
                if ("BETA_UPGRADE" == baby.REQUEST_CMD) {
                    if ("0" == baby.betaDownloadResult) {
                        idle = true
                        returnToMain = false
                        showDownloadFailed()
                        stopTimer()
                        handler.removeMessages(293)
                    }
                }
            }

            293 -> {
                startPolling()
            }

            294 -> {
                // Runs 4000 ms after a successful result; the timer is stopped here before
                // leaving, because the success path does not stop it.
                stopTimer()
                ARouter.getInstance().build("/app/MainActivity").navigation()
                ActivityUtils.finishActivity(this)
            }

            else -> return@Handler false
        }
        true
    }

    private fun bindClickListeners() {
        updateButton.setOnClickListener(this::onViewClicked)
        betaButton.setOnClickListener(this::onViewClicked)
        titleLayout.setOnLeftViewClickListener(this::onLeftViewClick)
        titleLayout.setOnRightViewClickListener(this::onRightViewClick)
    }

    /**
     * Does nothing while idle is false, so the title's back arrow cannot leave during an upgrade.
     */
    private fun onLeftViewClick(view: View) {
        if (idle) {
            if (returnToMain) {
                ARouter.getInstance().build("/app/MainActivity").navigation()
            } else {
                ActivityUtils.finishActivity(this)
            }
        }
    }

    private fun onRightViewClick(view: View) {
        UrlLauncher.openDefaultHelp(mActivity)
    }

    /**
     * Wraps data as an "IPCAM_CMD" cipher command keyed with the camera license and sends its
     * bytes on the camera's stream channel. An absent channel name falls back to an empty string.
     */
    private fun sendRtcCommand(data: String) {
        val log = CommandFactory.buildCipherCommand("IPCAM_CMD", data, camera?.license!!)
        rtcEngine?.sendStreamMessage(
            camera?.channelName ?: "",
            log!!.toByteArray()
        )
    }

    /**
     * Asks the server for the newest beta file for this user and device type. If its build number
     * is above the device's current one, the beta offer is shown. No request is made when no
     * USERUID is stored.
     */
    private fun fetchAlphaVersion() {
        val url = "ota/app/ota/v2/getLatestVersion"
        val fullUrl = UrlBuilder.buildUrl(url, 0)
        val id = PreferenceHelper.getString(this, "USERUID")
        if (TextUtils.isEmpty(id)) return
        val deviceType = camera?.deviceType ?: 0
        // The device type is passed twice over: for deviceType 3 the value is "33".
        val params = RequestParamBuilder.buildUserDeviceTypeParams(id, "$deviceType$deviceType")
        val map = QueryParamUtil.toQueryMap(params)

        OkHttp3Utils.getInstance().get(fullUrl, map, object : GsonObjectCallback<FirmwareAlphaVersionBean>() {
            // VER is read when the callback object is created, that is at request time, not when
            // the answer arrives.
            private val ver: String = AgoraApp.getAgoraData()!!.VER
            override fun onSuccess(bean: FirmwareAlphaVersionBean?) {
                if (bean == null) return
                if (bean.is_success != 1) return
                val data = bean.data ?: return
                // The build number sits between the first "." and ".zip", so "fw.124.zip" gives
                // alphaVersion "124".
                if (data.version.contains(".zip")) {
                    alphaVersion = data.version.substring(
                        data.version.indexOf(".") + 1,
                        data.version.indexOf(".zip")
                    )
                    alphaVersionContent = data.content
                    // The comparison is numeric against the current part of VER. With VER
                    // "120/122" and alphaVersion "124", 124 > 120 shows the beta offer.
                    val current = if (ver.contains("/")) ver.substringBefore("/") else ver
                    if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(current) && alphaVersion!!.toInt() > current.toInt()) {
                        showBetaVersionInfo()
                    }
                }
            }

            override fun onError(call: Call, e: IOException) {
            }
        })
    }

    /**
     * Asks the server whether the OTA for deviceId succeeded. A data value of 1 means success and
     * 0 means failure. Any other answer keeps polling until progress reaches 210.
     */
    private fun queryOtaResult() {
        val url = UrlBuilder.buildUrl("ota/ota/getOtaIfSuccess", 0)
        val map: MutableMap<String, String> = HashMap()
        map["deviceId"] = deviceId
        OkHttp3Utils.getInstance().post(url, map, object : GsonObjectCallback<FirmwareVersionBean>() {
            override fun onSuccess(bean: FirmwareVersionBean?) {
                // A missing body ends the upgrade as failed. Unlike the later failure paths, it
                // leaves returnToMain false.
                if (bean == null) {
                    idle = true
                    returnToMain = false
                    showDownloadFailed()
                    stopTimer()
                    return
                }
                // An is_success of 500713 sends the user to the login screen without changing the
                // upgrade state.
                if (500713 == bean.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                    return
                }
                val dataStr = bean.data
                if (dataStr != null && 1 == dataStr.toInt()) {
                    ToastUtil.showDefault(
                        mActivity,
                        getResources().getString(R.string.firmware_download_successful)
                    )
                    idle = true
                    returnToMain = true
                    showFirmwareReady()
                    // The timer keeps running here; message 294 stops it after 4000 ms.
                    handler.sendEmptyMessageDelayed(294, 4000)
                    return
                }
                // progress is read when the answer arrives, so a late reply can also cross the 210
                // limit.
                if ((bean.data != null && bean.data.toInt() == 0) || progress >= 210) {
                    idle = true
                    returnToMain = true
                    showDownloadFailed()
                    stopTimer()
                }
            }

            override fun onError(call: Call, e: IOException) {
                // Network errors are ignored until the polling limit is reached; after that they
                // end the upgrade as failed.
                if (progress >= 210) {
                    idle = true
                    returnToMain = true
                    showDownloadFailed()
                    stopTimer()
                }


            }
        })
    }

    /**
     * Shows only the current version, with the beta prefix when BETA is "1" and "V" otherwise. The
     * button appears, labelled as the final-release download, only when both BETA and FIRMWARE are
     * "1".
     */
    private fun showNormalVersionInfo() {
        val test = AgoraApp.getAgoraData()!!.BETA
        val update = AgoraApp.getAgoraData()!!.FIRMWARE
        val prefix: String = if ("1" == test) {
            "内测版N"
        } else {
            "V"
        }


        SpanUtils.with(versionInfoView)
            .appendLine(getResources().getString(R.string.firmware_version_info_current))
            .setForegroundColor(getResources().getColor(R.color.basis_gray, null))
            .append(prefix + version)
            .setForegroundColor(getResources().getColor(R.color.basis_gray, null))
            .create()
        versionInfoView.setVisibility(View.VISIBLE)

        if (("1" == test) && !TextUtils.isEmpty(update)) {
            if ("1" == update) {
                updateButton.setVisibility(View.VISIBLE)
                updateButton.text = getResources()
                    .getString(R.string.firmware_download_final)
            } else {
                updateButton.setVisibility(View.GONE)
            }
        } else {
            updateButton.setVisibility(View.GONE)
        }
    }

    /**
     * Final success panel. An even latestVersion is shown as "V" plus the number, and an odd one
     * as the beta prefix plus alphaVersion. For example, "124" becomes "V124". latestVersion
     * itself is rewritten with that display string.
     */
    private fun showFirmwareReady() {
        versionInfoView.setTextColor(getResources().getColor(R.color.basis_gray, null))
        updateButton.setVisibility(View.GONE)
        versionInfoView.setVisibility(View.VISIBLE)
        logoView.setImageResource(R.drawable.baby_camera_update_nomal)
        if (latestVersion.toInt() % 2 == 0) {
            latestVersion = "V$latestVersion"
        } else {
            latestVersion = "内测版N${alphaVersion}"
            updateButton.text = getResources()
                .getString(R.string.firmware_download_final)
        }

        SpanUtils.with(versionInfoView)
            .appendLine(getResources().getString(R.string.firmware_version_info_current))
            .setForegroundColor(getResources().getColor(R.color.basis_gray, null))
            .append(latestVersion)
            .setForegroundColor(getResources().getColor(R.color.basis_gray, null))
            .create()
    }


    /**
     * Failure panel shared by every failure path. The button becomes an enabled retry, and tapping
     * it runs onViewClicked's upgrade path again.
     */
    private fun showDownloadFailed() {
        updateButton.setVisibility(View.VISIBLE)
        updateButton.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton.text = getText(R.string.firmware_version_getting_retry)
        updateButton.isEnabled = true
        versionInfoView.text = getResources().getString(R.string.firmware_download_failed)
        versionInfoView.setTextColor(getResources().getColor(R.color.basis_gray, null))
        versionInfoView.setVisibility(View.VISIBLE)
        logoView.setImageResource(R.drawable.simcam_camera_update_fail)
    }


    /**
     * Shows the current and the new version. The new one always gets a plain "V", while the
     * current one follows BETA. With BETA "0", version "120" and latest "122", it reads V120 and
     * then V122. It also enables and shows the update button.
     */
    private fun showNewVersionInfo() {
        val baby = AgoraApp.getAgoraData()!!
        val test: String = baby.BETA
        val prefix: String? = if ("1" == test) {
            "内测版N"
        } else {
            "V"
        }

        SpanUtils.with(versionInfoView)
            .appendLine(getResources().getString(R.string.firmware_version_info_current))
            .setForegroundColor(getResources().getColor(R.color.basis_gray, null))
            .append((prefix + version))
            .setForegroundColor(getResources().getColor(R.color.basis_gray, null))
            .appendLine()
            .appendLine()
            .append(getResources().getString(R.string.firmware_version_info_new))
            .setForegroundColor(getResources().getColor(R.color.app_color, null))
            .append("V")
            .setForegroundColor(getResources().getColor(R.color.app_color, null))
            .append(latestVersion)
            .setForegroundColor(getResources().getColor(R.color.app_color, null))
            .create()

        versionInfoView.setVisibility(View.VISIBLE)
        updateButton.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton.isEnabled = true
        updateButton.setVisibility(View.VISIBLE)
    }

    /**
     * Each tick adds 10 to progress. The first tick queries at progress 0. Ticks two and three
     * send nothing. From the fourth tick (progress 40), every tick queries. The 21st tick reaches
     * 210, the failure limit.
     */
    private fun startPolling() {
        timer.start(0L, 10000L) {
            if (progress == 0) queryOtaResult()
            progress += 10
            if (progress >= 40) queryOtaResult()
        }
    }

    private fun stopTimer() {
        timer.stop()
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_firmware_update
    }


    /**
     * True when DateUtil.minutesBetween from now to the stored beta request time exceeds 1440.
     * With no stored time, including the empty string written by onViewClicked, it returns false.
     */
    private fun isApplyFirmwareExpired(): Boolean {
        val nowTime = System.currentTimeMillis()
        val applyTime =
            SPUtils.getInstance("ApplyFirmwareTime").getString("ApplyFirmwareTime_${camera!!.deviceId}")

        if (!TextUtils.isEmpty(applyTime)) {
            val result = DateUtil.minutesBetween(
                nowTime, applyTime.toLong()
            ) - 1440

            return result > 0

        } else {
            return false
        }
    }

    /**
     * Registers the RTC listener before checking the intent, and closes the screen if there are no
     * extras. Without device data, it only hides the loading view and draws nothing.
     */
    override fun initData() {
        super.initData()
        camera = AgoraApp.getCameraData()

        rtcEngine = RtcManager.getInstance()
        rtcEngine?.addChannelCallback(camera?.channelName!!, rtcListener)

        val bundle = intent
        if (bundle == null) {
            ActivityUtils.finishActivity(this)
            return
        } else {
            val bundle1 = bundle.getExtras()
            if (bundle1 == null) {
                ActivityUtils.finishActivity(this)
                return
            } else {
                deviceId = bundle1.getString("deviceId", "")
            }
        }
        val baby = AgoraApp.getAgoraData()
        if (baby == null) {
            hideLoading()
            return
        }
        if (baby.VER.contains("/")) {
            version = baby.VER.substringBefore("/")
            latestVersion = baby.VER.substringAfter("/")
        } else {
            latestVersion = baby.VER
            version = latestVersion
        }
        // Starts the fetchLatestVersion then fetchAlphaVersion lookup chain; its answers arrive
        // after the panel below is drawn.
        if (!TextUtils.isEmpty(version)) fetchLatestVersion()

        // Here an even latest number offers the upgrade. An odd one, or a FIRMWARE other than "1",
        // shows only the current version.
        if ("1" == baby.FIRMWARE) {
            if (!TextUtils.isEmpty(latestVersion) && (latestVersion.toInt() % 2 == 0)) {
                showNewVersionInfo()
            } else {
                showNormalVersionInfo()
            }
        } else {
            showNormalVersionInfo()
        }
    }

    /**
     * Fetches the newest release file name for the device type. Only when its build number equals
     * the current version does it go on to look for a beta, as with "fw.120.zip" and version
     * "120". Without camera data, nothing is requested.
     */
    private fun fetchLatestVersion() {
        val url = "ota/ota/app/getNewVersion"
        val fullUrl = UrlBuilder.buildUrl(url, 0)
        val baby = camera ?: return
        val params = RequestParamBuilder.buildDeviceTypeParams(baby.deviceType)
        val map = QueryParamUtil.toQueryMap(params)
        OkHttp3Utils.getInstance().get(fullUrl, map, object : GsonObjectCallback<FirmwareVersionBean>() {
            override fun onSuccess(bean: FirmwareVersionBean?) {
                if (bean == null) return
                if (bean.is_success != 1) return
                if (bean.data.contains(".zip")) {
                    val alpha = bean.data.substring(
                        bean.data.indexOf(".") + 1,
                        bean.data.indexOf(".zip")
                    )
                    val local = version
                    if (local != null && local.isNotEmpty() && alpha.isNotEmpty() && local == alpha) {
                        fetchAlphaVersion()
                    }
                }
            }

            override fun onError(call: Call, e: IOException) {}
        })
    }

    /**
     * Puts the screen into the busy state, hides both buttons, shows the updating animation,
     * schedules message 293, and only then sends the command. progress is reset so that the
     * polling limit counts from this upgrade.
     */
    private fun startUpgrade(command: String) {
        progress = 0
        idle = false
        versionInfoView.text = resources.getString(R.string.firmware_update_tips)
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView.visibility = View.VISIBLE
        GlideHelper.getRequestManager(mActivity)?.asGif()?.override(268, 268)?.fitCenter()?.load(R.drawable.firmware_updating)
            ?.into(logoView)
        updateButton.visibility = View.GONE
        betaButton.visibility = View.GONE
        // 90 秒后开始轮询升级结果
        handler.sendEmptyMessageDelayed(293, 90000)
        sendRtcCommand(command)
    }


    /**
     * Views are bound before bindClickListeners and before any handler message can touch them.
     */
    override fun initView() {
        titleLayout = findViewById(R.id.title)
        versionInfoView = findViewById(R.id.tv_version_info)
        logoView = findViewById(R.id.iv_logo)
        updateButton = findViewById(R.id.btn_update)
        betaButton = findViewById<TextView>(R.id.btn_get_beat)

        // 初始化 launcher
        // The beta screen's OK (its install button) starts the beta upgrade; a plain return from it starts nothing.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Set before startUpgrade. Afterwards a retry through the update button with BETA
                // not "1" installs the beta again, and onResume stops redrawing the beta offer.
                alphaUpgradeRequested = true
                startUpgrade("UPGRADE_FIRMWARE,${alphaVersion}")
            }
        }

        bindClickListeners()
    }

    /**
     * Picks the beta link text from the stored status: 0 gives the first label, 1 within a day of
     * the request the second, 2 with FIRMWARE "1" the third, and anything else the first. It then
     * redraws the panel; when an even latest release is available, it shows that offer and hides
     * the beta link.
     */
    private fun showBetaVersionInfo() {
        val test = AgoraApp.getAgoraData()!!.BETA
        val update = AgoraApp.getAgoraData()!!.FIRMWARE
        val status = SPUtils.getInstance("ApplyFirmwareStatus")
            .getInt("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
        val prefix: String = if ("1" == test) {
            "内测版N"
        } else {
            "V"
        }


        SpanUtils.with(versionInfoView)
            .appendLine(getResources().getString(R.string.firmware_version_info_current))
            .setForegroundColor(getResources().getColor(R.color.basis_gray, null))
            .append(prefix + version)
            .setForegroundColor(getResources().getColor(R.color.basis_gray, null))
            .create()
        versionInfoView.setVisibility(View.VISIBLE)
        betaButton.setVisibility(View.VISIBLE)

        if (status == 0) {
            betaButton.text = getResources().getString(R.string.get_firmware_alpha)
        } else if (1 == status && !isApplyFirmwareExpired()) {
            betaButton.text = getResources().getString(R.string.get_firmware_alpha02)
        } else if ("1" == update && 2 == status) {
            betaButton.text = getResources().getString(R.string.get_firmware_alpha01)
        } else {
            betaButton.text = getResources().getString(R.string.get_firmware_alpha)
        }
        // ORs in the underline flag, so the paint's other flags are kept.
        betaButton.paint.flags = betaButton.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        if ("1" == update && !TextUtils.isEmpty(latestVersion) && latestVersion.toInt() % 2 == 0) {
            showNewVersionInfo()
            betaButton.setVisibility(View.GONE)
        } else {
            showNormalVersionInfo()
        }

    }

    /**
     * While busy, back presses are consumed and only the click time is updated.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (idle) return super.dispatchKeyEvent(event)
            else {
                updateLastClickTime()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * While busy, a touch-down is turned down by returning false before any view sees it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (idle) return super.dispatchTouchEvent(ev)
            else {
                updateLastClickTime()
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun updateLastClickTime() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 5000) lastClickTime = now
    }

    /**
     * Once a result is final, finish() navigates to the main screen instead of running the default
     * finish.
     */
    override fun finish() {
        if (returnToMain) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } else {
            super.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rtcEngine?.removeChannelCallback(camera?.channelName!!, rtcListener)
        // Dropping queued messages cancels a pending 293 or 294, so neither polling nor navigation
        // starts after destruction.
        handler.removeCallbacksAndMessages(null)
        stopTimer()
        hideLoading()
    }

    override fun onResume() {
        super.onResume()

        AgoraApp.setCurrentActivity(this)
        // 检测到更高的内测版本时：查询设备在线状态，未请求升级且空闲时刷新内测版提示
        if (!alphaVersion.isNullOrEmpty() && !version.isNullOrEmpty() && alphaVersion!!.toInt() > version!!.toInt()) {

            sendRtcCommand("CHECK_ONLINE")
            if (!alphaUpgradeRequested && idle) showBetaVersionInfo()
        }
    }

    /**
     * The update button and the beta link share this handler.
     */
    fun onViewClicked(view: View) {
        if (view.id == R.id.btn_update) {
            // 注意：判断的是内测版开关而不是固件升级开关
            val baby = AgoraApp.getAgoraData()!!
            val test = baby.BETA
            // With BETA "1", the release version is installed; otherwise a previously requested
            // beta takes priority over the release.
            if ("1" == test) startUpgrade("UPGRADE_FIRMWARE,$latestVersion")
            else {
                if (alphaUpgradeRequested) startUpgrade("UPGRADE_FIRMWARE,$alphaVersion")
                else startUpgrade("UPGRADE_FIRMWARE,$latestVersion")
            }



            // Clears the beta request record. An empty time makes isApplyFirmwareExpired return
            // false, and status 0 restores the first beta label.
            SPUtils.getInstance("ApplyFirmwareTime").put("ApplyFirmwareTime_${camera!!.deviceId}", "")
            SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)

        } else if (view.id == R.id.btn_get_beat) {
            // Passes the beta number and notes to the beta screen; its answer returns through
            // launcher.
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            bundle.putString("alpha_version", alphaVersion)
            bundle.putString("alpha_version_content", alphaVersionContent)
            val intent = Intent(this@AgoraFirmwareUpdateActivity, AgoraFirmwareUpdateBetaActivity::class.java)
            intent.putExtras(bundle)
            launcher?.launch(intent)
        }
    }

    companion object
}
