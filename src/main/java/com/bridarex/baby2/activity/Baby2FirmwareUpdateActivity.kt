/*
 * Shows one camera's firmware version and runs its firmware upgrade. Version data lives in
 * Baby2App.babyData, which the TencentIOT command callback refreshes; message 99 on a main-thread
 * handler then redraws the screen. Two server queries decide whether a newer alpha build exists
 * and whether to offer the beta entry. An upgrade sends an UPGRADE_FIRMWARE command, clears idle,
 * and later starts a timer that polls the OTA result endpoint until success, failure or a progress
 * cutoff. The idle and finishToMain flags are shared by the handlers, the polling callbacks and
 * the navigation overrides, and decide whether leaving the screen finishes it or opens the main
 * activity.
 */
package com.bridarex.baby2.activity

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
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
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

/**
 * Version text, the update button and the beta link are redrawn from several paths (initData,
 * onResume, the device callback, server replies and polling). Each redraw reads the shared version
 * fields, so the last caller decides what is shown.
 */
class Baby2FirmwareUpdateActivity : BaseActivity2() {
    @JvmField
    var titleLayout: TitleLayout? = null
    @JvmField
    var updateButton: Button? = null

    /**
     * Time of the last back press or touch while an upgrade runs; it is only written, never read
     * for any other decision.
     */
    private var lastBackTime: Long = 0
    /**
     * Poll counter, raised by 10 on each timer tick and reset to 0 by startUpgrade; checkOtaResult
     * compares it with 210 as the give-up point.
     */
    private var progress = 0
    private val timer = TencentTimer()
    private var camera: IOTCamera? = null
    private var currentVersion: String? = null
    /**
     * When true, finish() and the title back action open the main activity instead of closing this
     * one; it is set after an upgrade ends.
     */
    private var finishToMain = false

    @JvmField
    var versionInfoView: TextView? = null

    @JvmField
    var logoView: AppCompatImageView? = null
    /**
     * Set once the beta page returns RESULT_OK. Later update clicks then install alphaVersion, and
     * onResume no longer redraws the firmware info.
     */
    private var fromBetaPage = false
    /**
     * Numeric alpha build parsed from the server file name. It stays null until checkLatestVersion
     * succeeds, and onResume skips its check while it is empty.
     */
    private var alphaVersion: String? = null
    private var alphaVersionContent: String? = null
    private var betaButton: TextView? = null
    private var uiHandler: Handler? = null
    /**
     * Taken from the launching intent's extras and signed for the OTA result query; the preference
     * keys use camera!!.deviceId instead.
     */
    private var deviceId: String? = ""
    /**
     * Version the device reports as its upgrade target (the part of VER before the last slash).
     * Its parity picks the beta or the normal layout. showUpgradeDone replaces it with display
     * text.
     */
    private var upgradeVersion: String? = ""

    /**
     * True while no upgrade is running. When false, back keys and touch-downs are held back and
     * device refreshes no longer redraw the version area.
     */
    @JvmField
    var idle: Boolean = true

    /**
     * Registered in initData and unregistered in onDestroy. Only commandRequest does work; the
     * stream and SEI hooks are empty.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are stored. The update goes into Baby2App first, so the handler
            // reads fresh data when message 99 arrives.
            if (CommandUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
        }

        override fun onInfoSEI(data: String?) {
        }
    }

    /**
     * Runs on the main looper, so redraws triggered from device callbacks on other threads reach
     * the views safely.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 99) {
            val data = Baby2App.babyData ?: return@Callback false
            // Skipped while an upgrade runs, so a device refresh cannot overwrite the progress
            // screen. The failure check further down still runs.
            if (idle) {
                logoView!!.setImageResource(R.drawable.baby_camera_update_nomal)
                // VER may carry two versions as "upgrade/current". For example "105/104" gives
                // upgradeVersion "105" and currentVersion "104". A value without a slash fills
                // both.
                if (data.VER.contains("/")) {
                    currentVersion = data.VER.substringAfterLast("/")
                    upgradeVersion = data.VER.substringBeforeLast("/")
                } else {
                    currentVersion = data.VER
                    upgradeVersion = data.VER
                }
                // With FIRMWARE "1", an odd upgrade version records apply status 2 and leaves the
                // view as it is. An even one shows the new-version layout and resets the status to
                // 0.
                if ("1" == data.FIRMWARE) {
                    if (!TextUtils.isEmpty(upgradeVersion) && Integer.parseInt(upgradeVersion) % 2 != 0) {
                        SPUtils.getInstance("ApplyFirmwareStatus")
                            .put("ApplyFirmwareStatus_" + camera!!.deviceId, 2)
                    } else {
                        showBetaInfo()
                        SPUtils.getInstance("ApplyFirmwareStatus")
                            .put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
                    }
                } else{
                    // If the stored apply time is more than 1440 minutes old, the status is reset
                    // to 0 before the normal layout is drawn.
                    if (isApplyTimedOut()) {
                        SPUtils.getInstance("ApplyFirmwareStatus")
                            .put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
                    }
                    showNormalFirmwareInfo()
                }
            }
            // A BETA_UPGRADE report with result "0" ends the upgrade as failed, even one started
            // moments ago.
            if ("BETA_UPGRADE" == data.REQUEST_CMD) {
                if ("0" == data.betaDownloadResult) {
                    idle = true
                    finishToMain = false
                    showUpdateFailed()
                    stopTimer()
                    // Removes a pending 293, so a failure reported before the 90-second delay has
                    // passed never starts polling.
                    uiHandler?.removeMessages(293)
                }
            }
        }
        true
    })

    override fun getLayoutId(): Int = R.layout.baby2_activity_firmware_update

    /**
     * Sends synchronously through the connection data held in Baby2App. It is called from the main
     * thread in startUpgrade and onResume.
     */
    fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2App.xp2pInfo,
            Baby2App.pendingInfo,
            command, 0
        )
    }

    /**
     * The callback is registered before the early-exit checks, so onDestroy unregisters it even
     * when the screen closes at once.
     */
    override fun initData() {
        super.initData()
        this.camera = Baby2App.camera
        TencentIOT.getInstance().registerCallback(commandCallback)
        val intent = intent
        if (intent == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        val bundle = intent.extras
        if (bundle == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        // The empty default keeps deviceId non-null when the extra is missing.
        deviceId = bundle.getString("deviceId", "")
        val babyData = Baby2App.babyData ?: run {
            finish()
            return
        }
        // Same split as in the handler: the part after the last slash is the running version, the
        // part before it is the target.
        if (babyData.VER.contains("/")) {
            currentVersion = babyData.VER.substringAfterLast("/")
            upgradeVersion = babyData.VER.substringBeforeLast("/")
        } else {
            currentVersion = babyData.VER
            upgradeVersion = babyData.VER
        }
        // The server lookup is skipped when no current version is known, so alphaVersion stays
        // empty and onResume does nothing more.
        if (!TextUtils.isEmpty(currentVersion)) {
            checkNewVersion()
        }
        // An even target version with FIRMWARE "1" shows the "new version" layout. An odd, empty
        // or differently flagged value shows only the current version.
        if ("1" == babyData.FIRMWARE && !TextUtils.isEmpty(upgradeVersion) && Integer.parseInt(upgradeVersion) % 2 == 0) {
            showBetaInfo()
        } else {
            showNormalFirmwareInfo()
        }
    }

    override fun initView() {
        uiHandler = Handler(Looper.getMainLooper(), handlerCallback)
        titleLayout = findViewById<View?>(R.id.title) as TitleLayout
        versionInfoView = findViewById<View?>(R.id.tv_version_info) as TextView
        logoView = findViewById<View?>(R.id.iv_logo) as AppCompatImageView
        updateButton = findViewById<View?>(R.id.btn_update) as Button
        betaButton = findViewById<View?>(R.id.btn_get_beat) as TextView
        bindClickListeners()
    }

    /**
     * During an upgrade, back is consumed here and never reaches the activity.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !idle) {
            handleBackPress()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * While an upgrade runs, returning false on a touch-down stops the gesture from reaching any
     * view, so the buttons cannot be pressed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && !idle) {
            handleBackPress()
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * With finishToMain set, nothing calls super.finish(), so this activity stays in the stack
     * behind the main activity.
     */
    override fun finish() {
        if (finishToMain) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } else {
            super.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val intent = data ?: return
        if (intent.extras == null) return
        // Request code 295 matches the beta page started from onViewClicked. Only RESULT_OK with
        // extras starts the alpha upgrade.
        if (requestCode == 295 && resultCode == RESULT_OK) {
            fromBetaPage = true
            startUpgrade("UPGRADE_FIRMWARE,$alphaVersion")
        }
    }

    /**
     * Unregistering and clearing the handler first stops callbacks from touching views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        uiHandler?.removeCallbacksAndMessages(null)
        stopTimer()
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)

        // Both versions must be known before they are compared as numbers.
        if (TextUtils.isEmpty(alphaVersion) || TextUtils.isEmpty(currentVersion)) return

        // Numeric comparison: "105" against "104" passes, and an equal or older alpha does
        // nothing.
        if (alphaVersion!!.toInt() > currentVersion!!.toInt()) {
            sendCommand("CHECK_ONLINE")
            // After returning from the beta page the upgrade screen is showing, so the info layout
            // is not redrawn over it.
            if (!fromBetaPage) {
                if (idle) showFirmwareInfo()
            }
        }
    }

    /**
     * 293 starts the OTA polling timer; startUpgrade posts it after a delay. 294 is posted 4
     * seconds after success and leaves for the main activity.
     */
    private val handlerCallback =
        Handler.Callback { msg ->
            when (msg.what) {
                // The timer calls onTimerTick on each period.
                293 -> timer.start(0, 10000) { this@Baby2FirmwareUpdateActivity.onTimerTick() }
                294 -> {
                    stopTimer()
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                    // Cleared before finishing so the finish() override closes this activity
                    // rather than navigating to main a second time.
                    finishToMain = false
                    ActivityNavigator.finishActivity(this@Baby2FirmwareUpdateActivity)
                }
            }
            false
        }

    /**
     * Polls once on the first tick, skips the ticks that bring progress to 20 and 30, then polls
     * on every tick from 40 on. The count goes up right after the request is sent, so the reply
     * sees the raised value.
     */
    private fun onTimerTick() {
        if (progress == 0) {
            checkOtaResult()
        }
        progress += 10
        if (progress >= 40) {
            checkOtaResult()
        }
    }

    /** Drops what the screen holds once it is destroyed: the handler and the camera. */
    private fun releaseResources() {
        uiHandler = null
        camera = null
    }

    private fun stopTimer() {
        timer.stop()
    }

    /**
     * Draws the current version and the beta link. Its label depends on the stored apply status
     * and, where the target version is even and FIRMWARE is "1", it switches to the new-version
     * layout.
     */
    private fun showFirmwareInfo() {
        val beta = Baby2App.babyData!!.BETA
        val firmware = Baby2App.babyData!!.FIRMWARE
        // Apply status per device: 0 when reset or never set, 1 and 2 read as the other states.
        // Missing keys read as 0.
        val alphaStatus = SPUtils.getInstance("ApplyFirmwareStatus")
            .getInt("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        val prefix = if ("1" == beta) "内测版N" else "V"

        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(prefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()

        versionInfoView!!.setVisibility(View.VISIBLE)
        betaButton!!.setVisibility(View.VISIBLE)

        // Cases are checked in order. Status 1 counts only until the apply time expires, and
        // status 2 only when FIRMWARE is "1". Any other combination falls back to the default
        // label.
        when {
            alphaStatus == 0 ->
                betaButton!!.setText(resources.getString(R.string.get_firmware_alpha))

            1 == alphaStatus && !isApplyTimedOut() ->
                betaButton!!.setText(resources.getString(R.string.get_firmware_alpha02))

            "1" == firmware && 2 == alphaStatus ->
                betaButton!!.setText(resources.getString(R.string.get_firmware_alpha01))

            else ->
                betaButton!!.setText(resources.getString(R.string.get_firmware_alpha))
        }

        betaButton!!.getPaint().flags = betaButton!!.getPaint().flags or Paint.UNDERLINE_TEXT_FLAG
        // Even target with FIRMWARE "1": the new-version layout replaces the beta link, which is
        // hidden.
        if ("1" == firmware && !TextUtils.isEmpty(upgradeVersion) && Integer.parseInt(upgradeVersion) % 2 == 0) {
            showBetaInfo()
            betaButton!!.setVisibility(View.GONE)
        } else {
            showNormalFirmwareInfo()
        }
    }

    /**
     * True only when an apply time is stored and more than 1440 minutes lie between it and now,
     * measured by DateUtil.diffMinutes. The empty string written by onViewClicked always gives
     * false.
     */
    private fun isApplyTimedOut(): Boolean {
        val currentTime = System.currentTimeMillis()
        val startTimeStr = SPUtils.getInstance("ApplyFirmwareTime")
            .getString("ApplyFirmwareTime_" + camera!!.deviceId)
        return !TextUtils.isEmpty(startTimeStr) &&
               DateUtil.diffMinutes(currentTime, startTimeStr!!.toLong()) - 1440 > 0
    }

    /**
     * Shows only the current version. The update button appears just when both BETA and FIRMWARE
     * are "1", labelled with the final-version text.
     */
    private fun showNormalFirmwareInfo() {
        val beta = Baby2App.babyData!!.BETA
        val firmware = Baby2App.babyData!!.FIRMWARE
        val prefix = if ("1" == beta) "内测版N" else "V"

        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(prefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()

        versionInfoView!!.setVisibility(View.VISIBLE)

        if ("1" == beta && !TextUtils.isEmpty(firmware) && "1" == firmware) {
            updateButton!!.setVisibility(View.VISIBLE)
            updateButton!!.setText(resources.getString(R.string.firmware_download_final))
        } else {
            updateButton!!.setVisibility(View.GONE)
        }
    }

    private fun bindClickListeners() {
        updateButton!!.setOnClickListener { v -> onViewClicked(v) }
        betaButton!!.setOnClickListener { v -> onViewClicked(v) }

        // Title back works only when idle and follows the same main-or-close rule as finish().
        titleLayout!!.setOnLeftViewClickListener {
            if (idle) {
                if (finishToMain) ARouter.getInstance().build("/app/MainActivity").navigation()
                else ActivityNavigator.finishActivity(this@Baby2FirmwareUpdateActivity)
            }
        }
        titleLayout!!.setOnRightViewClickListener { UrlLauncher.openFirmwareHelp(mActivity) }
    }

    /**
     * Notes the press time at most once every 5 seconds; presses in between return early.
     */
    private fun handleBackPress() {
        val now = System.currentTimeMillis()
        if (now - lastBackTime < 5000) return
        lastBackTime = now
    }

    /**
     * Shows retry text on the re-enabled update button and the failure icon. Clicking it runs
     * onViewClicked again.
     */
    private fun showUpdateFailed() {
        updateButton!!.setVisibility(View.VISIBLE)
        updateButton!!.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton!!.setText(getText(R.string.firmware_version_getting_retry))
        updateButton!!.setEnabled(true)
        versionInfoView!!.setText(resources.getString(R.string.firmware_download_failed))
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView!!.setVisibility(View.VISIBLE)
        logoView!!.setImageResource(R.drawable.simcam_camera_update_fail)
    }

    /**
     * Shows the installed version. An even target is shown as "V" plus the number. Otherwise the
     * beta prefix plus alphaVersion is shown.
     */
    private fun showUpgradeDone() {
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        updateButton!!.setVisibility(View.GONE)
        versionInfoView!!.setVisibility(View.VISIBLE)
        logoView!!.setImageResource(R.drawable.baby_camera_update_nomal)
        // After this, upgradeVersion holds display text such as "V104", not a bare number.
        if (upgradeVersion!!.toInt() % 2 == 0) {
            upgradeVersion = "V$upgradeVersion"
        } else {
            upgradeVersion = "内测版N$alphaVersion"
            updateButton!!.setText(resources.getString(R.string.firmware_download_final))
        }
        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(upgradeVersion!!)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
    }

    /**
     * Two-part text: the current version in gray, then a blank line and the target version in the
     * app color, always with the "V" prefix. The update button is enabled for it.
     */
    private fun showBetaInfo() {
        val prefix = if ("1" == Baby2App.babyData!!.BETA) "内测版N" else "V"
        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(prefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .appendLine()
            .appendLine()
            .append(resources.getString(R.string.firmware_version_info_new))
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .append("V")
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .append(upgradeVersion!!)
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .create()
        versionInfoView!!.setVisibility(View.VISIBLE)
        updateButton!!.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton!!.setEnabled(true)
        updateButton!!.setVisibility(View.VISIBLE)
    }

    /**
     * Asks the server for the current firmware file for this device type. Only when the device
     * already runs that version does it go on to ask about an alpha build.
     */
    private fun checkNewVersion() {
        val url = UrlBuilder.build("ota/ota/app/getNewVersion", 0)
        // The URL is built before this check, but no request is sent without a camera.
        if (this.camera == null) return

        val params = QueryParamUtil.wrapEncryptedData(
            RequestParamBuilder.buildDeviceTypeParams(this.camera!!.deviceType)
        )
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<FirmwareVersionBean>() {
            override fun onSuccess(response: FirmwareVersionBean?) {
                if (response == null) return
                if (response.is_success == 1) {
                    val data = response.data
                    // The version sits between the first dot and ".zip". For example "fw.104.zip"
                    // gives "104", which must match currentVersion exactly as a string.
                    if (data.contains(".zip")) {
                        val firmwareVersion = response.data.substring(
                            response.data.indexOf(".") + 1,
                            response.data.indexOf(".zip")
                        )
                        if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(firmwareVersion)
                            && currentVersion == firmwareVersion
                        ) {
                            checkLatestVersion()
                        }
                    }
                }
            }

            override fun onError(call: Call, e: IOException) {}
        })
    }

    /**
     * Queries the alpha build for the stored user. Without a user id no request is made.
     */
    private fun checkLatestVersion() {
        val url = UrlBuilder.build("ota/app/ota/v2/getLatestVersion", 0)
        val userId = PreferenceHelper.getString2(this, "USERUID")
        if (TextUtils.isEmpty(userId)) return

        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(
                RequestParamBuilder.buildUserDeviceTypeParams(userId, "3030")
            ),
            object : GsonObjectCallback<FirmwareAlphaVersionBean>() {
                // Captured when the callback object is created, so the comparison uses the device
                // data as it was at request time.
                private val ver = Baby2App.babyData!!.VER
                override fun onSuccess(response: FirmwareAlphaVersionBean?) {
                    if (response == null) return
                    if (response.is_success == 1) {

                        val data = response.data
                        if (data != null) {
                            if (data.version.contains(".zip")) {
                                // Parsed the same way as in checkNewVersion and kept in the field,
                                // so onResume and the beta page can use it later.
                                alphaVersion = data.version.substring(
                                    data.version.indexOf(".") + 1,
                                    data.version.indexOf(".zip")
                                )
                                alphaVersionContent = data.content
                                val currentDisplayVersion = if (ver.contains("/")) {
                                    ver.substringAfterLast("/")
                                } else {
                                    ver
                                }
                                // The alpha build is offered only when it is numerically newer
                                // than the running version.
                                if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(currentDisplayVersion)
                                    && alphaVersion!!.toInt() > currentDisplayVersion.toInt()
                                ) {
                                    showFirmwareInfo()
                                }
                            }
                        }
                    }
                }

                override fun onError(call: Call, e: IOException) {}
            }
        )
    }

    /**
     * One poll of the OTA result. It settles the upgrade as done, failed or still running by
     * setting idle, finishToMain, the layout and the timer.
     */
    fun checkOtaResult() {
        OkHttp3Utils.getInstance().post(
            UrlBuilder.build("ota/ota/getOtaIfSuccess", 0),
            QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signDeviceId(deviceId)),
            object : GsonObjectCallback<FirmwareVersionBean>() {
                override fun onSuccess(response: FirmwareVersionBean?) {
                    // A null reply ends as failed, but finishToMain stays false, so leaving closes
                    // the screen normally.
                    if (response == null) {
                        idle = true
                        finishToMain = false
                        showUpdateFailed()
                        stopTimer()
                    } else if (500713 == response.is_success) {
                        Router.redirectToLogin(mActivity, true, true)
                    } else if (response.data != null && 1 == response.data.toInt()) {
                        ToastUtil.showDefault(
                            mActivity,
                            resources.getString(R.string.firmware_download_successful)
                        )
                        idle = true
                        finishToMain = true
                        showUpgradeDone()
                        uiHandler?.sendEmptyMessageDelayed(294, 4000)
                    } else if (response.data != null && response.data.toInt() == 0 || 210 <= progress) {
                        idle = true
                        finishToMain = true
                        showUpdateFailed()
                        stopTimer()
                    }
                }

                // A network error does not stop the timer, so polling continues on the next tick
                // until the 210 cutoff.
                override fun onError(call: Call, e: IOException) {
                    if (210 <= progress) {
                        idle = true
                        finishToMain = true
                        showUpdateFailed()
                        stopTimer()
                    }
                }
            }
        )
    }

    /**
     * The order matters. progress and idle are reset before the delayed 293 is queued, so the
     * first poll starts from zero and touches are blocked from now on.
     */
    private fun startUpgrade(command: String) {
        this.progress = 0
        idle = false

        versionInfoView!!.setText(resources.getString(R.string.firmware_update_tips))
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView!!.setVisibility(View.VISIBLE)

        GlideHelper.getRequestManager(mActivity)?.asGif()?.override(268, 268)?.fitCenter()
            ?.load(R.drawable.firmware_updating)?.into(logoView!!)

        updateButton!!.setVisibility(View.GONE)
        betaButton!!.setVisibility(View.GONE)
        // Polling starts 90 seconds after the command; a device failure report in between cancels
        // this message.
        uiHandler!!.sendEmptyMessageDelayed(293, 90000)

        // Sent last, after the screen already shows the progress state.
        sendCommand(command)
    }

    /**
     * The update button installs a version right away; the beta link opens the beta page and waits
     * for result 295.
     */
    fun onViewClicked(view: View) {
        if (view.getId() == R.id.btn_update) {
            val data = Baby2App.babyData!!
            // A device already flagged BETA "1" installs upgradeVersion. Otherwise the version
            // comes from the beta page if one was accepted.
            if ("1" == data.BETA) {
                startUpgrade("UPGRADE_FIRMWARE," + upgradeVersion)
            } else {
                if (fromBetaPage) startUpgrade("UPGRADE_FIRMWARE," + alphaVersion)
                else startUpgrade("UPGRADE_FIRMWARE," + upgradeVersion)
            }
            // Clearing the apply time makes isApplyTimedOut return false, and the apply status
            // returns to 0.
            SPUtils.getInstance("ApplyFirmwareTime").put("ApplyFirmwareTime_" + camera!!.deviceId, "")
            SPUtils.getInstance("ApplyFirmwareStatus")
                .put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        } else if (view.getId() == R.id.btn_get_beat) {
            val bundle = Bundle()
            bundle.putString("deviceId", this.deviceId)
            bundle.putString("alpha_version", alphaVersion)
            bundle.putString("alpha_version_content", alphaVersionContent)
            ActivityNavigator.startActivityForResult2(
                this,
                Baby2FirmwareUpdateBetaActivity::class.java,
                bundle,
                295
            )
        }
    }

    companion object
}
