/*
 * Runs a camera firmware-upgrade screen. It reads the device's version string from
 * Baby3App.baby3Data, asks the OTA server for the newest release and alpha build, and picks which
 * version text and buttons to show. Starting an upgrade sends an UPGRADE_FIRMWARE command through
 * TencentIOT, and a message posted 90 s later starts a timer that polls the server for the OTA
 * result. Device replies come in through commandCallback, are parsed into Baby3App.baby3Data, and
 * are handed to commandHandler on the main looper. The notUpgrading and returnToMain flags are
 * shared by all these paths and also decide how back, touch and closing behave.
 */
package com.bridarex.baby3.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import api.UrlBuilder
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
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
import okhttp3.Call
import java.io.IOException

/**
 * The view fields are assigned only in initView, and the many !! reads elsewhere assume that has
 * happened before any handler, callback or click touches them.
 */
class Baby3FirmwareUpdateActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null

    private var versionInfoView: TextView? = null
    private var logoView: AppCompatImageView? = null
    private var updateButton: Button? = null
    private var getBetaButton: TextView? = null

    /**
     * True while no upgrade runs. startUpgrade clears it, and every success or failure path sets
     * it back. While it is false, the back key and taps are swallowed and commandHandler skips
     * refreshing the version display.
     */
    private var notUpgrading = true
    private var timeoutHandler: Handler? = null
    /**
     * Counts timer ticks in steps of 10. onProgressTick and the status callbacks read it, and
     * failure is forced once it reaches 210.
     */
    private var progress = 0
    private val progressTimer = TencentTimer()
    /**
     * Taken from the intent extras. It is signed for the OTA status query and passed to the beta
     * screen. The preference keys use camera!!.deviceId instead.
     */
    private var deviceId: String = ""
    private var camera: IOTCamera? = null
    /**
     * Split from the device VER at its last slash: "120/123" gives currentVersion "120" and
     * betaVersion "123". Without a slash, both hold the whole VER.
     */
    private var currentVersion: String? = null
    private var betaVersion = ""
    /**
     * Parsed from the alpha file name in checkLatestAlphaVersion. onResume compares it with
     * currentVersion, and it is the version sent after the beta screen returns OK.
     */
    private var alphaVersion: String? = null
    private var alphaVersionContent: String? = null
    /**
     * When true, finish() and the title's left button route to MainActivity instead of simply
     * closing.
     */
    private var returnToMain = false
    /**
     * Set once the beta screen returns RESULT_OK. It makes the update button send alphaVersion
     * when BETA is not "1", and it stops onResume from refreshing the view.
     */
    private var fromBetaActivity = false
    private var lastBackTime: Long = 0

    /**
     * Runs on timeoutHandler. Message 293 is posted 90000 ms after startUpgrade and starts
     * polling. Message 294 is posted 4000 ms after a successful status check and leaves for the
     * main screen. Returning false lets the Handler's own handleMessage run as well.
     */
    private val messageCallback =
        Handler.Callback { msg: Message ->
            when (msg.what) {
                293 -> {
                    // The timer keeps calling onProgressTick until stopProgressTimer is called.
                    progressTimer.start(0L, 10000L) { onProgressTick() }
                }

                294 -> {
                    // The timer is stopped first so no more status queries run after leaving.
                    // returnToMain is then cleared so that if closing goes through finish(), the
                    // override does not route to MainActivity a second time.
                    stopProgressTimer()
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                    returnToMain = false
                    ActivityNavigator.finishActivity(this)
                }
            }

            false
        }

    /**
     * Only commandRequest acts. Payloads that are not JSON are dropped. A valid one updates the
     * shared Baby3App.baby3Data, and message 99 passes the view work to commandHandler. Registered
     * in initData and unregistered in onDestroy.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(path: String?, data: ByteArray?, length: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            if (!CommandUtil.isJson(requestCmd)) return
            Baby3App.parseBaby3Data(requestCmd)
            commandHandler.sendEmptyMessage(99)
        }

        override fun onDeviceMsgArrived(topic: String?, data: ByteArray?, size: Int) {
        }

        override fun onInfoSEI(data: String?) {
        }
    }

    /**
     * Handles message 99. While idle, it resets the logo, splits VER again, and records a
     * per-device ApplyFirmwareStatus. Separately, and even during an upgrade, a failed
     * BETA_UPGRADE reply aborts the upgrade. Returning true marks the message as handled.
     */
    private val commandHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg: Message ->
        if (msg.what == 99) {
            val data = Baby3App.baby3Data ?: return@Callback false
            if (notUpgrading) {
                logoView!!.setImageResource(R.drawable.baby_camera_update_nomal)
                if (data.getVER().contains("/")) {
                    currentVersion = data.getVER().substringBeforeLast("/")
                    betaVersion = data.getVER().substringAfterLast("/")
                } else {
                    currentVersion = data.getVER()
                    betaVersion = data.getVER()
                }
                if ("1" == data.getFIRMWARE()) {
                    // With FIRMWARE "1", an odd beta such as "123" stores status 2. An even one
                    // such as "124", or an empty one, shows the new version and stores status 0.
                    if (!TextUtils.isEmpty(betaVersion) && betaVersion.toInt() % 2 != 0) {
                        val statusPrefs = SPUtils.getInstance("ApplyFirmwareStatus")
                        statusPrefs.put("ApplyFirmwareStatus_" + camera!!.deviceId, 2)
                    } else {
                        showNewVersionInfo()
                        val statusPrefs = SPUtils.getInstance("ApplyFirmwareStatus")
                        statusPrefs.put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
                    }
                } else {
                    // When FIRMWARE is not "1", the stored status is reset to 0 only after the
                    // apply time is more than a day old.
                    if (isApplyExpired()) {
                        val statusPrefs = SPUtils.getInstance("ApplyFirmwareStatus")
                        statusPrefs.put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
                    }
                    updateDownloadButton()
                }
            }
            // Removing message 293 means polling never starts if the failure arrives inside the 90
            // s wait. Stopping the timer covers the case where polling is already running.
            if (("BETA_UPGRADE" == data.getREQUEST_CMD()) && ("0" == data.getBetaDownloadResult())) {
                notUpgrading = true
                returnToMain = false
                showDownloadFailed()
                stopProgressTimer()
                timeoutHandler?.removeMessages(293)
            }
        }
        return@Callback true
    })

    /**
     * Asks for the newest release for the camera's device type. The version is the text between
     * the first '.' and ".zip": "fw.125.zip" gives indexOf('.')=2 and indexOf(".zip")=6, so the
     * result is "125". Alpha builds are checked only when the device already runs that release.
     * Network errors are ignored.
     */
    private fun getDeviceNewVersion() {
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        if (camera == null) {
            return
        }
        val okHttp3Utils = OkHttp3Utils.getInstance()
        val paramUtil = QueryParamUtil.build(RequestParamBuilder.buildDeviceTypeParams(camera!!.deviceType))
        okHttp3Utils.request(url, paramUtil, object : GsonObjectCallback<FirmwareVersionBean>() {
            override fun onError(call: Call, e: IOException) {
            }

            override fun onSuccess(response: FirmwareVersionBean?) {
                if (response == null) {
                    return
                }
                if ((response.getIs_success() == 1)) {
                    if (response.getData().contains(".zip")) {
                        val version =
                            response.getData().substring(response.getData().indexOf(".") + 1, response.getData().indexOf(".zip"))
                        if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(version) && currentVersion == version) {
                            checkLatestAlphaVersion()
                        }
                    }
                }
            }
        })
    }

    /**
     * Needs the stored USERUID and returns silently without it. If VER is "120/121", ver is "120",
     * and an alpha file "x.122.zip" yields 122, so 122 > 120 triggers refreshUpdateState. The !!
     * on baby3Data is evaluated when the callback object is created.
     */
    private fun checkLatestAlphaVersion() {
        val url = UrlBuilder.buildUrl("ota/app/ota/v2/getLatestVersion", 0)
        val userUid = PreferenceHelper.getString(this, "USERUID")
        if (TextUtils.isEmpty(userUid)) {
            return
        }
        OkHttp3Utils.getInstance().request(url, QueryParamUtil.build(RequestParamBuilder.buildUserDeviceTypeParams(userUid, "3030")), object : GsonObjectCallback<FirmwareAlphaVersionBean>() {
            // Device firmware version at the time the request was made
            val deviceVersion = Baby3App.baby3Data!!.getVER()

            override fun onError(call: Call, e: IOException) {
            }

            override fun onSuccess(response: FirmwareAlphaVersionBean?) {
                if (response == null) return
                if ((response.getIs_success() == 1)) {
                    val data = response.getData()
                    if (data != null) {
                        if (data.version.contains(".zip")) {
                            // alphaVersion is stored even when it is not newer, so onResume can
                            // still compare it later.
                            alphaVersion = data.version.substring(data.version.indexOf(".") + 1, data.version.indexOf(".zip"))
                            alphaVersionContent = data.content
                            val ver = if (deviceVersion.contains("/")) {
                                deviceVersion.substringBeforeLast("/")
                            } else {
                                deviceVersion
                            }
                            if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(ver)) {
                                if (alphaVersion!!.toInt() > ver.toInt()) {
                                    refreshUpdateState()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the current version and the underlined beta link. The link text depends on the stored
     * status: 0 gives get_firmware_alpha, 1 within a day gives alpha02, 2 with FIRMWARE "1" gives
     * alpha01, and anything else gives get_firmware_alpha. It then applies the same even-beta rule
     * as initData, hiding the link when a release is offered.
     */
    private fun refreshUpdateState() {
        val data = Baby3App.baby3Data!!
        // The literal prefix is used when BETA is "1"; otherwise the version is shown after "V".
        val isBeta = if ("1" == data.getBETA()) "内测版N" else "V"
        SpanUtils.with(versionInfoView).appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(isBeta + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
        versionInfoView!!.visibility = View.VISIBLE
        getBetaButton!!.visibility = View.VISIBLE
        val statusPrefs = SPUtils.getInstance("ApplyFirmwareStatus")
        val i = statusPrefs.getInt("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        if (i == 0) {
            getBetaButton!!.text = resources.getString(R.string.get_firmware_alpha)
        } else if (1 == i && !isApplyExpired()) {
            getBetaButton!!.text = resources.getString(R.string.get_firmware_alpha02)
        } else if ("1" == data.getFIRMWARE() && 2 == i) {
            getBetaButton!!.text = resources.getString(R.string.get_firmware_alpha01)
        } else {
            getBetaButton!!.text = resources.getString(R.string.get_firmware_alpha)
        }
        getBetaButton!!.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        if ("1" == data.getFIRMWARE() && !TextUtils.isEmpty(betaVersion) && betaVersion.toInt() % 2 == 0) {
            showNewVersionInfo()
            getBetaButton!!.visibility = View.GONE
        } else {
            updateDownloadButton()
        }
    }

    /**
     * Shows only the current version. The update button appears, labelled firmware_download_final,
     * only when BETA and FIRMWARE are both "1"; otherwise it is hidden.
     */
    private fun updateDownloadButton() {
        val data = Baby3App.baby3Data!!
        val isBeta = if ("1" == data.getBETA()) "内测版N" else "V"
        SpanUtils.with(versionInfoView).appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(isBeta + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
        versionInfoView!!.visibility = View.VISIBLE

        if ("1" == data.getBETA() && !TextUtils.isEmpty(data.getFIRMWARE()) && "1" == data.getFIRMWARE()) {
            updateButton!!.visibility = View.VISIBLE
            updateButton!!.text = resources.getString(R.string.firmware_download_final)
        } else {
            updateButton!!.visibility = View.GONE
        }
    }

    /**
     * Shows the current version in grey, a blank line, then "V" plus betaVersion in the app
     * colour. It restores the update button's background, enabled state and visibility, which
     * startUpgrade may have hidden.
     */
    private fun showNewVersionInfo() {
        val data = Baby3App.baby3Data!!
        val isBeta = if ("1" == data.getBETA()) "内测版N" else "V"
        SpanUtils.with(versionInfoView).appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(isBeta + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .appendLine()
            .appendLine()
            .append(resources.getString(R.string.firmware_version_info_new))
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .append("V")
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .append(betaVersion)
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .create()
        versionInfoView!!.visibility = View.VISIBLE
        updateButton!!.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton!!.isEnabled = true
        updateButton!!.visibility = View.VISIBLE
    }

    override fun getLayoutId() = R.layout.baby3_activity_firmware_update
    /**
     * Needs intent extras and cached device data, and closes without them. It splits VER, starts
     * the server check, and picks the first view. The callback is registered before these checks.
     */
    override fun initData() {
        super.initData()

        camera = Baby3App.camera
        TencentIOT.Companion.getInstance().registerCallback(commandCallback)
        val intent = this.intent
        if (intent == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        val extras = intent.extras
        if (extras == null) {
            ActivityNavigator.finishActivity(this)
            return
        }

        deviceId = extras.getString("deviceId", "")
        // returnToMain is still false here, so finish() simply closes the screen.
        val data = Baby3App.baby3Data ?: run {
            finish()
            return
        }

        if (data.getVER().contains("/")) {
            currentVersion = data.getVER().substringBeforeLast("/")
            betaVersion = data.getVER().substringAfterLast("/")
        } else {
            currentVersion = data.getVER()
            betaVersion = data.getVER()
        }

        // The release check runs only when there is a current version to compare with.
        if (!TextUtils.isEmpty(currentVersion)) {
            getDeviceNewVersion()
        }
        // Example: with FIRMWARE "1" and VER "120/124", beta 124 is even, so V124 is offered. For
        // "120/123", only the current version is shown.
        if ("1" == data.getFIRMWARE() && !TextUtils.isEmpty(betaVersion) && betaVersion.toInt() % 2 == 0) {
            showNewVersionInfo()
        } else {
            updateDownloadButton()
        }
    }

    override fun initView() {
        // timeoutHandler runs messageCallback on the main looper. startUpgrade and checkOtaStatus
        // use it with !!, so it must be created before either runs.
        timeoutHandler = Handler(Looper.getMainLooper(), messageCallback)
        titleLayout = findViewById(R.id.title)
        versionInfoView = findViewById(R.id.tv_version_info)
        logoView = findViewById(R.id.iv_logo)
        updateButton = findViewById(R.id.btn_update)
        getBetaButton = findViewById(R.id.btn_get_beat)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        updateButton!!.setOnClickListener { this.onViewClicked(it) }
        getBetaButton!!.setOnClickListener { this.onViewClicked(it) }
        // Does nothing during an upgrade. Afterwards it routes to MainActivity if returnToMain is
        // set, otherwise it closes.
        titleLayout!!.setOnLeftViewClickListener { if (notUpgrading) if (returnToMain) ARouter.getInstance().build("/app/MainActivity").navigation() else ActivityNavigator.finishActivity(this) }
        titleLayout!!.setOnRightViewClickListener { UrlLauncher.openFirmwareHelp(mActivity) }
    }

    /**
     * cmd has the form "UPGRADE_FIRMWARE,<version>". It resets progress, marks the screen busy,
     * swaps in the updating GIF and hides both buttons. It schedules 293 so polling starts only
     * after 90000 ms, then sends the command.
     */
    private fun startUpgrade(cmd: String) {
        progress = 0
        notUpgrading = false
        versionInfoView!!.text = resources.getString(R.string.firmware_update_tips)
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView!!.visibility = View.VISIBLE
        GlideHelper.getRequestManager(mActivity)?.asGif()?.override(268, 268)?.fitCenter()?.load(R.drawable.firmware_updating)?.into(logoView!!)
        updateButton!!.visibility = View.GONE
        getBetaButton!!.visibility = View.GONE
        timeoutHandler!!.sendEmptyMessageDelayed(293, 90000L)
        sendCommand(cmd)
    }

    private fun stopProgressTimer() {
        progressTimer.stop()
    }

    /** Drops what the screen holds once it is destroyed: the timeout handler and the camera. */
    private fun releaseResources() {
        timeoutHandler = null
        camera = null
    }

    /**
     * Records the current time unless the last record is under 5000 ms old. Presses at t, t+3000
     * and t+6000 leave lastBackTime at t+6000, because the t+3000 press was skipped.
     */
    private fun updateExitTime() {
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastBackTime < 5000L) {
            return
        }

        lastBackTime = currentTime
    }

    /**
     * Consuming the back key during an upgrade keeps the screen open.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (!notUpgrading) {
                updateExitTime()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Returning false on ACTION_DOWN without calling super keeps the press from reaching any view,
     * so buttons cannot start a gesture mid-upgrade.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (!notUpgrading) {
                updateExitTime()
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Trace: the first tick checks at progress 0 and moves to 10, the next two ticks reach 20 and
     * 30 without checking, and every tick from 40 on checks. The check status is read when the
     * response arrives, against the then-current progress.
     */
    private fun onProgressTick() {
        if (progress == 0) {
            checkOtaStatus()
        }
        progress += 10
        if (progress >= 40) {
            checkOtaStatus()
        }
    }

    /**
     * Outcomes: a null body fails with returnToMain false; 500713 redirects to login; data "1"
     * shows success and posts 294, leaving the timer running until 294 stops it; otherwise see the
     * branch below. Any other data while progress < 210 leaves polling on.
     */
    private fun checkOtaStatus() {
        val url = UrlBuilder.buildUrl("ota/ota/getOtaIfSuccess", 0)
        val signedDeviceId = DeviceApiSigner.signDeviceId(deviceId)
        val httpRequest = QueryParamUtil.build(signedDeviceId)
        OkHttp3Utils.getInstance().request(url, httpRequest, object : GsonObjectCallback<FirmwareVersionBean>() {
            // A network error leaves the timer running, so the next tick asks again until the 210
            // cutoff.
            override fun onError(call: Call, e: IOException) {
                if (progress >= 210) {
                    notUpgrading = true
                    returnToMain = true
                    showDownloadFailed()
                    stopProgressTimer()
                }
            }

            override fun onSuccess(response: FirmwareVersionBean?) {
                if (response == null) {
                    notUpgrading = true
                    returnToMain = false
                    showDownloadFailed()
                    stopProgressTimer()
                    return
                }
                if (500713 == response.getIs_success()) {
                    Router.redirectToLogin(this@Baby3FirmwareUpdateActivity.mActivity, true, true)
                } else {
                    if (response.getData() != null && 1 == response.getData().toInt()) {
                        ToastUtil.showDefault(this@Baby3FirmwareUpdateActivity.mActivity, resources.getString(R.string.firmware_download_successful))
                        notUpgrading = true
                        returnToMain = true
                        showUpdateResult()
                        timeoutHandler!!.sendEmptyMessageDelayed(294, 4000L)
                    } else if (response.getData() != null && response.getData().toInt() == 0 || progress >= 210) {
                        notUpgrading = true
                        returnToMain = true
                        showDownloadFailed()
                        stopProgressTimer()
                    }
                }
            }
        })
    }

    /**
     * Sends cmd through TencentIOT using the session token and info held by Baby3App. It is used
     * for upgrade commands and CHECK_ONLINE.
     */
    private fun sendCommand(cmd: String) {
        val instance = TencentIOT.Companion.getInstance()
        instance.sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0)
    }

    /**
     * A missing or empty stored time yields false, and onViewClicked stores "" on each upgrade. If
     * minutesBetween returns 1500, then 1500 − 1440 = 60 > 0, so it is expired; exactly 1440 is
     * not.
     */
    private fun isApplyExpired(): Boolean {
        var overdue = false
        val currentTime = System.currentTimeMillis()
        val timePrefs = SPUtils.getInstance("ApplyFirmwareTime")
        val applyTime = timePrefs.getString("ApplyFirmwareTime_" + camera!!.deviceId)
        if (!TextUtils.isEmpty(applyTime)) {
            // More than one day (in minutes) since the beta was applied for
            overdue = (DateUtil.minutesBetween(currentTime, applyTime!!.toLong()) - 1440) > 0
        }
        return overdue
    }

    /**
     * Relabels the update button for retry. Clicking it goes through onViewClicked's upgrade
     * branch again.
     */
    private fun showDownloadFailed() {
        updateButton!!.visibility = View.VISIBLE
        updateButton!!.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton!!.text = getText(R.string.firmware_version_getting_retry)
        updateButton!!.isEnabled = true
        versionInfoView!!.text = resources.getString(R.string.firmware_download_failed)
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView!!.visibility = View.VISIBLE
        logoView!!.setImageResource(R.drawable.simcam_camera_update_fail)
    }

    /**
     * Replaces the number in betaVersion with a display label: an even "124" becomes "V124". An
     * odd value becomes the prefix plus alphaVersion.
     */
    private fun showUpdateResult() {
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        updateButton!!.visibility = View.GONE
        versionInfoView!!.visibility = View.VISIBLE
        logoView!!.setImageResource(R.drawable.baby_camera_update_nomal)
        if (betaVersion.toInt() % 2 == 0) {
            betaVersion = "V" + betaVersion
        } else {
            betaVersion = "内测版N" + this.alphaVersion
            updateButton!!.text = this.resources.getString(R.string.firmware_download_final)
        }
        SpanUtils.with(versionInfoView).appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(betaVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
    }

    /**
     * The alpha version is set only by the async alpha check, so this branch acts on resumes after
     * that check has returned. When the alpha is newer, it sends CHECK_ONLINE and refreshes the
     * view unless the screen came back from the beta screen or is upgrading.
     */
    public override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(currentVersion) && (alphaVersion!!.toInt() > currentVersion!!.toInt())) {
            sendCommand("CHECK_ONLINE")
            if (!fromBetaActivity && notUpgrading) {
                refreshUpdateState()
            }
        }
    }

    /**
     * While returnToMain is set, this routes to MainActivity instead of calling super.finish().
     */
    override fun finish() {
        if (returnToMain) ARouter.getInstance().build("/app/MainActivity").navigation() else super.finish()
    }

    /**
     * Pending 293 and 294 messages are removed before releaseResources clears the handler
     * reference.
     */
    public override fun onDestroy() {
        super.onDestroy()
        TencentIOT.Companion.getInstance().unregisterCallback(commandCallback)
        if (timeoutHandler != null) timeoutHandler!!.removeCallbacksAndMessages(null)
        stopProgressTimer()
        releaseResources()
    }

    /**
     * Results without extras are ignored. Request 295 with RESULT_OK starts an upgrade to
     * alphaVersion and sets fromBetaActivity.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (data.getExtras() == null) return
        if (requestCode == 295 && resultCode == RESULT_OK) {
            fromBetaActivity = true
            startUpgrade("UPGRADE_FIRMWARE," + alphaVersion)
        }
    }

    /**
     * The update button sends betaVersion when BETA is "1", alphaVersion after the beta screen
     * returned OK, and betaVersion otherwise. It then clears the stored apply time and status. The
     * beta link opens the beta screen for result 295 with deviceId and the alpha details.
     */
    fun onViewClicked(view: View) {
        if (view.getId() == R.id.btn_update) {
            val data = Baby3App.baby3Data!!
            if ("1" == data.getBETA()) {
                startUpgrade("UPGRADE_FIRMWARE," + betaVersion)
            } else if (fromBetaActivity) {
                startUpgrade("UPGRADE_FIRMWARE," + this.alphaVersion)
            } else {
                startUpgrade("UPGRADE_FIRMWARE," + betaVersion)
            }
            val timePrefs = SPUtils.getInstance("ApplyFirmwareTime")
            timePrefs.put("ApplyFirmwareTime_" + camera!!.deviceId, "")

            val statusPrefs = SPUtils.getInstance("ApplyFirmwareStatus")
            statusPrefs.put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        } else if (view.getId() == R.id.btn_get_beat) {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            bundle.putString("alpha_version", alphaVersion)
            bundle.putString("alpha_version_content", alphaVersionContent)
            ActivityNavigator.startActivityForResult2(this, Baby3FirmwareUpdateBetaActivity::class.java, bundle, 295)
        }
    }

    companion object
}
