/*
 * Runs the firmware update screen for the camera held in Baby2NewApp. It splits the device's VER
 * into a current and a new firmware number, asks the OTA server whether a newer release or alpha
 * build exists, and shows the versions with the update or beta buttons to match. Pressing update
 * sends an UPGRADE_FIRMWARE command to the device through TencentIOT and locks back and touch
 * input through notUpdating. After a delay it polls the server on progressTimer until success,
 * failure or the pollCount cutoff. Device JSON arriving on commandCallback is handed to the main
 * thread as message 99 on mainHandler, which redraws the screen.
 */
package com.bridarex.baby2new.activity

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
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.FirmwareAlphaVersionBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.alibaba.android.arouter.launcher.ARouter
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException

class Baby2NewFirmwareUpdateActivity : BaseActivity2() {

    private lateinit var titleLayout: TitleLayout
    private lateinit var versionInfoView: TextView
    private lateinit var logoView: AppCompatImageView
    private lateinit var updateButton: Button
    private lateinit var getBetaButton: TextView
    /**
     * Taken from Baby2NewApp; its deviceId keys every SPUtils entry, so each path that uses
     * camera!! needs it to be set.
     */
    private var camera: IOTCamera? = null
    
    private var deviceId: String = ""
    /**
     * Version the device runs now: the part of VER before the last "/", or all of VER; it is shown
     * after the version prefix.
     */
    private var version: String? = null
    /**
     * Target firmware number, the part of VER after the last "/"; its parity decides whether a new
     * version is shown, and showUpdateComplete overwrites it with display text.
     */
    private var fullVersion: String = ""
    /**
     * Alpha build number cut from the server's file name in checkAlphaVersion; it stays null until
     * that reply arrives, so onResume skips its check before then.
     */
    private var alphaVersion: String? = null
    private var alphaVersionContent: String? = null
    /**
     * True while no upgrade is in progress; while it is false, the back key and touch-downs are
     * swallowed and the title back arrow does nothing.
     */
    private var notUpdating = true
    private var lastBackPressTime: Long = 0
    /**
     * When true, finish() and the title back arrow open MainActivity instead of closing this
     * screen; it is set by a polled success and by the data "0" or timeout failures.
     */
    private var returnToMain = false
    /**
     * Set once the beta screen returns RESULT_OK; it makes the update button send alphaVersion and
     * stops onResume from redrawing the options.
     */
    private var upgradeRequested = false
    /**
     * Grows by 10 on each timer tick; polls happen on the first tick and again once it reaches 40,
     * and at 210 or more an undecided result counts as failure.
     */
    private var pollCount = 0
    private val progressTimer = TencentTimer()
    /**
     * Created in initView on the main looper with messageCallback; it carries 293, which starts
     * polling, and 294, which leaves to MainActivity, and is nulled in releaseResources.
     */
    private var handler: Handler? = null
    
    override fun getLayoutId() = R.layout.baby2new_activity_firmware_update

    /**
     * Closes the screen when the intent, its extras or Baby2NewApp.baby2NewData is missing; camera
     * and the command callback are set up before these checks.
     */
    override fun initData() {
        super.initData()
        camera = Baby2NewApp.camera
        TencentIOT.getInstance().registerCallback(commandCallback)
        
        val intent = intent ?: run {
            ActivityNavigator.finishActivity(this)
            return
        }
        
        val bundle = intent.extras ?: run {
            ActivityNavigator.finishActivity(this)
            return
        }
        
        deviceId = bundle.getString("deviceId", "")
        
        val deviceInfo = Baby2NewApp.baby2NewData ?: run {
            finish()
            return
        }

        // VER 形如 "当前版本/新版本" 时拆分为前后两段
        if (deviceInfo.VER.contains("/")) {
            // For VER "1001/1002", version becomes "1001" and fullVersion "1002"; for "1002" both
            // become "1002".
            version = deviceInfo.VER.substringBeforeLast("/")
            fullVersion = deviceInfo.VER.substringAfterLast("/")
        } else {
            fullVersion = deviceInfo.VER
            version = fullVersion
        }

        // The server check needs a known current version, and it leads on to checkAlphaVersion
        // only when the device already runs the latest release.
        if (!TextUtils.isEmpty(version)) {
            checkNewVersion()
        }
        
        // A new version is shown only when FIRMWARE is "1" and fullVersion is even, e.g. "1002";
        // an odd number such as "1003" falls to the download-button view. fullVersion must be
        // numeric here.
        if ("1" == deviceInfo.FIRMWARE && !TextUtils.isEmpty(fullVersion) &&
            Integer.parseInt(fullVersion) % 2 == 0
        ) {
            showNewVersion()
        } else {
            showDownloadButton()
        }
    }

    override fun initView() {
        // startUpgrade dereferences this handler with !!, so it must exist before an upgrade
        // starts.
        handler = Handler(Looper.getMainLooper(), messageCallback)
        titleLayout = findViewById(R.id.title)
        versionInfoView = findViewById(R.id.tv_version_info)
        logoView = findViewById(R.id.iv_logo)
        updateButton = findViewById(R.id.btn_update)
        getBetaButton = findViewById(R.id.btn_get_beat)
        setListeners()
    }

    private fun setListeners() {
        updateButton.setOnClickListener(::onViewClicked)
        getBetaButton.setOnClickListener(::onViewClicked)
        
        // While an upgrade runs, the back arrow is ignored; afterwards returnToMain picks between
        // opening MainActivity and closing.
        titleLayout.setOnLeftViewClickListener {
            if (notUpdating) {
                if (returnToMain) {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                } else {
                    ActivityNavigator.finishActivity(this)
                }
            }
        }
        
        titleLayout.setOnRightViewClickListener {
            UrlLauncher.openFirmwareHelp(mActivity)
        }
    }

    /**
     * The back key is consumed while updating so the screen cannot be left mid-upgrade; the press
     * only updates the stored time.
     */
    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK && !notUpdating) {
            updateBackPressTime()
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * While updating, each ACTION_DOWN returns false without reaching the views, so the buttons
     * cannot be tapped; other actions, and all events when idle, pass through.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action != MotionEvent.ACTION_DOWN || notUpdating) {
            super.dispatchTouchEvent(ev)
        } else {
            updateBackPressTime()
            false
        }
    }

    /**
     * While returnToMain is true, no call to finish() closes this activity; it opens MainActivity
     * instead until the flag is cleared.
     */
    override fun finish() {
        if (returnToMain) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } else {
            super.finish()
        }
    }

    /**
     * Stores the current time only if at least 5000 ms have passed since the stored one, so
     * repeated presses inside that window keep the first timestamp.
     */
    private fun updateBackPressTime() {
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime >= 5 * 1000) {
            lastBackPressTime = now
        }
    }

    /**
     * A result with no data or no extras is ignored, even for request 295.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        if (data == null || data.extras == null) {
            return
        }

        // 295 is the request code the beta button uses; an accepted beta result starts the upgrade
        // to the alpha build.
        if (295 == requestCode && resultCode == RESULT_OK) {
            upgradeRequested = true
            startUpgrade("UPGRADE_FIRMWARE,$alphaVersion")
        }
    }

    /**
     * Unregisters the IOT callback and clears both handlers, so late device messages and queued
     * 293 or 294 messages cannot touch the views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler?.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        stopTimer()
        releaseResources()
    }

    /**
     * When a known alpha build is newer than version, e.g. "1005" against "1002", it sends
     * CHECK_ONLINE to the device and, if idle and no beta was requested, redraws the options.
     */
    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        
        if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(version) &&
            Integer.parseInt(alphaVersion!!) > Integer.parseInt(version!!)
        ) {
            sendCommand("CHECK_ONLINE")
            if (!upgradeRequested && notUpdating) {
                showUpdateOptions()
            }
        }
    }

    /**
     * The target device comes from Baby2NewApp's deviceId and productId, not from the deviceId
     * field read from the intent.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            command,
            0
        )
    }

    /**
     * Only JSON commands are acted on: the app data is updated from them, and message 99 hands the
     * redraw to mainHandler on the main looper.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                mainHandler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(s: String?, bytes: ByteArray?, i: Int) {}
        override fun avDataRecvHandle(s: String?, bytes: ByteArray?, i: Int) {}
        override fun onInfoSEI(jsonStr: String?) {}
    }

    /**
     * Handles message 99 and returns false when there is no device data. When idle, it re-splits
     * VER and stores the per-camera apply status: 2 for FIRMWARE "1" with an odd fullVersion, 0
     * when the new version is shown, and 0 for other FIRMWARE values once isApplyExpired is true.
     */
    private val mainHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            val deviceInfo = Baby2NewApp.baby2NewData ?: return@Handler false
            
            if (notUpdating) {
                logoView.setImageResource(R.drawable.baby_camera_update_nomal)

                // VER 形如 "当前版本/新版本" 时拆分为前后两段
                if (deviceInfo.VER.contains("/")) {
                    version = deviceInfo.VER.substringBeforeLast("/")
                    fullVersion = deviceInfo.VER.substringAfterLast("/")
                } else {
                    fullVersion = deviceInfo.VER
                    version = fullVersion
                }
                
                if ("1" == deviceInfo.FIRMWARE) {
                    if (!TextUtils.isEmpty(fullVersion) &&
                        Integer.parseInt(fullVersion) % 2 != 0
                    ) {
                        SPUtils.getInstance("ApplyFirmwareStatus")
                            .put("ApplyFirmwareStatus_${camera!!.deviceId}", 2)
                    } else {
                        showNewVersion()
                        SPUtils.getInstance("ApplyFirmwareStatus")
                            .put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
                    }
                } else {
                    if (isApplyExpired()) {
                        SPUtils.getInstance("ApplyFirmwareStatus")
                            .put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
                    }
                    showDownloadButton()
                }
            }

            // Runs whether or not an upgrade is in progress: a BETA_UPGRADE report with
            // betaDownloadResult "0" ends the upgrade as failed, stops the timer and drops a
            // pending 293 so polling does not start later.
            if ("BETA_UPGRADE" == deviceInfo.REQUEST_CMD &&
                "0" == deviceInfo.betaDownloadResult
            ) {
                notUpdating = true
                returnToMain = false
                showDownloadFailed()
                stopTimer()
                handler?.removeMessages(293)
            }
        }
        true
    }

    /**
     * Returns false, so the plain Handler's own handleMessage also runs after this callback.
     */
    private val messageCallback = Handler.Callback { msg ->
        when (msg.what) {
            293 -> {
                // Tick trace: tick 1 sees 0 and polls, then pollCount reaches 10, 20 and 30 on
                // ticks 1 to 3 without polling, and from tick 4 (40) every tick polls.
                progressTimer.start(0, 10000) {
                    if (pollCount == 0) {
                        pollOtaResult()
                    }
                    pollCount += 10
                    if (pollCount >= 40) {
                        pollOtaResult()
                    }
                }
            }
            // Stops the timer, opens MainActivity and clears returnToMain before finishing, so any
            // call that reaches the overridden finish() closes the screen instead of navigating
            // again.
            294 -> {
                stopTimer()
                ARouter.getInstance().build("/app/MainActivity").navigation()
                returnToMain = false
                ActivityNavigator.finishActivity(this@Baby2NewFirmwareUpdateActivity)
            }
        }
        false
    }

    /**
     * Asks for the newest release of the camera's device type; with no camera no request is made,
     * and network errors are ignored.
     */
    private fun checkNewVersion() {
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        val params = camera?.let { 
            QueryParamUtil.wrapEncryptedData(
                RequestParamBuilder.buildDeviceTypeParams(it.deviceType)
            ) 
        } ?: return
        
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<FirmwareVersionBean>() {
            override fun onSuccess(response: FirmwareVersionBean?) {
                if (response == null) return
                
                if (response.is_success == 1) {
                    // Cuts between the first "." and ".zip": "fw.1002.zip" gives "1002"; without
                    // ".zip" the result is null and nothing follows.
                    val latestVersion = if (response.data.contains(".zip")) {
                        response.data.substring(
                            response.data.indexOf(".") + 1,
                            response.data.indexOf(".zip")
                        )
                    } else null
                    
                    if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(latestVersion)) {
                        if (version == latestVersion) {
                            checkAlphaVersion()
                        }
                    }
                }
            }

            override fun onError(call: Call, e: IOException) {}
        })
    }

    /**
     * Asks for the latest alpha build for the user stored under USERUID and sends no request
     * without that value; an alpha newer than the current version shows the beta option.
     */
    private fun checkAlphaVersion() {
        val url = UrlBuilder.buildUrl("ota/app/ota/v2/getLatestVersion", 0)
        val token = PreferenceHelper.getString2(this, "USERUID")
        
        if (TextUtils.isEmpty(token)) return
        
        val params = QueryParamUtil.wrapEncryptedData(
            RequestParamBuilder.buildUserDeviceTypeParams(token, "3030")
        )
        
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<FirmwareAlphaVersionBean>() {
            // VER is read when the request is sent, so the comparison uses that value even if the
            // device data changes before the reply; baby2NewData must be non-null here.
            private val deviceVersion = Baby2NewApp.baby2NewData!!.VER

            override fun onSuccess(response: FirmwareAlphaVersionBean?) {
                if (response == null) return
                
                if (response.is_success == 1) {
                    val data = response.data
                    if (data != null && data.version.contains(".zip")) {
                        alphaVersion = data.version.substring(
                            data.version.indexOf(".") + 1,
                            data.version.indexOf(".zip")
                        )
                        alphaVersionContent = data.content
                        
                        val currentVersion = if (deviceVersion.contains("/")) {
                            deviceVersion.substringBeforeLast("/")
                        } else {
                            deviceVersion
                        }
                        
                        // Example: alpha "1005" with deviceVersion "1001/1002" gives current
                        // "1001", and 1005 > 1001, so the options are shown.
                        if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(currentVersion) &&
                            Integer.parseInt(alphaVersion!!) > Integer.parseInt(currentVersion)
                        ) {
                            showUpdateOptions()
                        }
                    }
                }
            }

            override fun onError(call: Call, e: IOException) {}
        })
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_update -> {
                val deviceInfo = Baby2NewApp.baby2NewData!!
                // A BETA "1" device upgrades to fullVersion; otherwise an accepted beta request
                // picks alphaVersion, else fullVersion.
                if ("1" == deviceInfo.BETA) {
                    startUpgrade("UPGRADE_FIRMWARE,$fullVersion")
                } else if (upgradeRequested) {
                    startUpgrade("UPGRADE_FIRMWARE,$alphaVersion")
                } else {
                    startUpgrade("UPGRADE_FIRMWARE,$fullVersion")
                }
                
                // Starting an upgrade clears this camera's stored apply time and sets its apply
                // status to 0; showUpdateOptions and isApplyExpired read both.
                SPUtils.getInstance("ApplyFirmwareTime")
                    .put("ApplyFirmwareTime_${camera!!.deviceId}", "")
                SPUtils.getInstance("ApplyFirmwareStatus")
                    .put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
            }
            // Passes deviceId and the alpha info to the beta screen; its answer arrives in
            // onActivityResult under 295.
            R.id.btn_get_beat -> {
                val intent = Bundle().apply {
                    putString("deviceId", deviceId)
                    putString("alpha_version", alphaVersion)
                    putString("alpha_version_content", alphaVersionContent)
                }
                ActivityNavigator.startActivityForResult2(
                    this,
                    Baby2NewFirmwareUpdateBetaActivity::class.java,
                    intent,
                    295
                )
            }
        }
    }

    /**
     * Switches to the updating state before the command goes out: resets pollCount, clears
     * notUpdating, shows the tip text and the GIF and hides both buttons.
     */
    private fun startUpgrade(command: String) {
        pollCount = 0
        notUpdating = false
        versionInfoView.setText(resources.getString(R.string.firmware_update_tips))
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView.setVisibility(View.VISIBLE)
        GlideHelper.getRequestManager(mActivity)
            ?.asGif()
            ?.override(268, 268)
            ?.fitCenter()
            ?.load(R.drawable.firmware_updating)
            ?.into(logoView)
        updateButton.setVisibility(View.GONE)
        getBetaButton.setVisibility(View.GONE)
        // Polling begins only after 90000 ms, when message 293 starts progressTimer.
        handler!!.sendEmptyMessageDelayed(293, 90000L)
        sendCommand(command)
    }

    /**
     * Outcomes: a null reply is a failure that keeps returnToMain false; 500713 redirects to
     * login; data "1" is success; data "0", or pollCount at 210 or more, is a failure with
     * returnToMain true; anything else keeps polling.
     */
    private fun pollOtaResult() {
        val url = UrlBuilder.buildUrl("ota/ota/getOtaIfSuccess", 0)
        val params = QueryParamUtil.wrapEncryptedData(
            DeviceApiSigner.signDeviceId(deviceId)
        )
        
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<FirmwareVersionBean>() {
            override fun onSuccess(response: FirmwareVersionBean?) {
                if (response == null) {
                    notUpdating = true
                    returnToMain = false
                    showDownloadFailed()
                    stopTimer()
                } else if (500713 == response.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                } else {
                    // Success does not stop the timer itself; message 294, sent 4000 ms later,
                    // stops it, and ticks in between may poll again.
                    if (response.data != null && 1 == Integer.parseInt(response.data)) {
                        ToastUtil.showDefault(mActivity, resources.getString(R.string.firmware_download_successful))
                        notUpdating = true
                        returnToMain = true
                        showUpdateComplete()
                        handler?.sendEmptyMessageDelayed(294, 4000)
                    } else {
                        // Example: a reply with no decisive data, read when pollCount has reached
                        // 210 on the 21st tick, ends as failure.
                        if ((response.data != null && Integer.parseInt(response.data) == 0) ||
                            210 <= pollCount
                        ) {
                            notUpdating = true
                            returnToMain = true
                            showDownloadFailed()
                            stopTimer()
                        }
                    }
                }
            }

            // A network error does not stop the timer, so polling goes on until the 210 cutoff.
            override fun onError(call: Call, e: IOException) {
                if (210 <= pollCount) {
                    notUpdating = true
                    returnToMain = true
                    showDownloadFailed()
                    stopTimer()
                }
            }
        })
    }

    private fun showUpdateOptions() {
        val deviceInfo = Baby2NewApp.baby2NewData!!
        val beta = deviceInfo.BETA
        val firmware = deviceInfo.FIRMWARE
        // The per-camera apply status, read as 0 when nothing is stored.
        val updateStatus = SPUtils.getInstance("ApplyFirmwareStatus")
            .getInt("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
            
        val versionPrefix = if ("1" == beta) "内测版N" else "V"

        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(versionPrefix + version)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
            
        versionInfoView.setVisibility(View.VISIBLE)
        getBetaButton.setVisibility(View.VISIBLE)
        
        // Status 1 counts only while isApplyExpired is false, and status 2 only with FIRMWARE "1";
        // every other combination gets the default label.
        when {
            0 == updateStatus -> {
                getBetaButton.setText(resources.getString(R.string.get_firmware_alpha))
            }
            1 == updateStatus && !isApplyExpired() -> {
                getBetaButton.setText(resources.getString(R.string.get_firmware_alpha02))
            }
            "1" == firmware && 2 == updateStatus -> {
                getBetaButton.setText(resources.getString(R.string.get_firmware_alpha01))
            }
            else -> {
                getBetaButton.setText(resources.getString(R.string.get_firmware_alpha))
            }
        }
        
        // Underline is added to the paint flags already set.
        getBetaButton.paint.flags = getBetaButton.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        
        // Uses the same even-version rule as initData; when a new release is shown, the beta link
        // is hidden.
        if ("1" == firmware && !TextUtils.isEmpty(fullVersion) &&
            Integer.parseInt(fullVersion) % 2 == 0
        ) {
            showNewVersion()
            getBetaButton.setVisibility(View.GONE)
        } else {
            showDownloadButton()
        }
    }

    /**
     * The update button appears only when both BETA and FIRMWARE are "1", labelled
     * firmware_download_final; otherwise it is hidden.
     */
    private fun showDownloadButton() {
        val deviceInfo = Baby2NewApp.baby2NewData!!
        val beta = deviceInfo.BETA
        val firmware = deviceInfo.FIRMWARE
        val versionPrefix = if ("1" == beta) "内测版N" else "V"

        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(versionPrefix + version)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()

        versionInfoView.setVisibility(View.VISIBLE)

        if ("1" == beta && !TextUtils.isEmpty(firmware) && "1" == firmware) {
            updateButton.setVisibility(View.VISIBLE)
            updateButton.setText(resources.getString(R.string.firmware_download_final))
        } else {
            updateButton.setVisibility(View.GONE)
        }
    }

    /**
     * Shows the current version and, below it, the new one as "V" plus fullVersion, then enables
     * and shows the update button.
     */
    private fun showNewVersion() {
        val deviceInfo = Baby2NewApp.baby2NewData!!
        val versionPrefix = if ("1" == deviceInfo.BETA) "内测版N" else "V"

        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(versionPrefix + version)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .appendLine()
            .appendLine()
            .append(resources.getString(R.string.firmware_version_info_new))
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .append("V")
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .append(fullVersion)
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .create()
            
        versionInfoView.setVisibility(View.VISIBLE)
        updateButton.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton.isEnabled = true
        updateButton.setVisibility(View.VISIBLE)
    }

    /**
     * True only when a time is stored and DateUtil.getMinutesBetween gives more than 1440 between
     * it and now; an empty or missing entry is never expired. The stored string must parse as a
     * Long.
     */
    private fun isApplyExpired(): Boolean {
        val now = System.currentTimeMillis()
        val lastTime = SPUtils.getInstance("ApplyFirmwareTime")
            .getString("ApplyFirmwareTime_${camera!!.deviceId}")
            
        return !TextUtils.isEmpty(lastTime) &&
                DateUtil.getMinutesBetween(now, lastTime!!.toLong()) - 1440 > 0
    }

    /**
     * The failure view shared by polling and the BETA_UPGRADE report. It turns the update button
     * into a retry, and its click goes through onViewClicked to startUpgrade again.
     */
    private fun showDownloadFailed() {
        updateButton.visibility = View.VISIBLE
        updateButton.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton.setText(getText(R.string.firmware_version_getting_retry))
        updateButton.isEnabled = true
        versionInfoView.setText(resources.getString(R.string.firmware_download_failed))
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView.setVisibility(View.VISIBLE)
        logoView.setImageResource(R.drawable.simcam_camera_update_fail)
    }

    /**
     * From here on fullVersion holds display text such as "V1002", not a number.
     */
    private fun showUpdateComplete() {
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        updateButton.setVisibility(View.GONE)
        versionInfoView.setVisibility(View.VISIBLE)
        logoView.setImageResource(R.drawable.baby_camera_update_nomal)

        // 奇数版本号按内测版显示
        if (Integer.parseInt(fullVersion) % 2 == 0) {
            fullVersion = "V$fullVersion"
        } else {
            fullVersion = "内测版N$alphaVersion"
            updateButton.setText(resources.getString(R.string.firmware_download_final))
        }

        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(fullVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
    }

    /** Drops what the screen holds once it is destroyed: the handler and the camera. */
    private fun releaseResources() {
        handler = null
        camera = null
    }

    /**
     * Called from onDestroy, the failure paths and message 294.
     */
    private fun stopTimer() {
        progressTimer.stop()
    }
    
    companion object
}
