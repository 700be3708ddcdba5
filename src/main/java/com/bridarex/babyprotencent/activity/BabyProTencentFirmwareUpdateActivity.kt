/*
 * Runs a camera firmware update screen. It reads the version string the device last reported
 * through the app-level data holder, shows the current and offered versions, and sends an
 * UPGRADE_FIRMWARE command over the TencentIOT command channel. Device replies reach
 * commandCallback, are stored with BabyProTencentApp.updateData and are passed to commandHandler
 * on the main looper, which redraws the screen while idle. Once an upgrade starts, handler fires
 * message 293 ninety seconds later, which starts a timer that polls a server for the OTA result;
 * success schedules message 294. Two HTTP lookups at start decide whether a newer alpha build is
 * offered through the beta screen, whose OK result restarts the upgrade with that build.
 */
package com.bridarex.babyprotencent.activity

import android.app.Activity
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
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.FirmwareAlphaVersionBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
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

class BabyProTencentFirmwareUpdateActivity : BaseActivity2() {

    private lateinit var titleLayout: TitleLayout
    private lateinit var versionInfoView: TextView
    private lateinit var statusImage: AppCompatImageView
    private lateinit var updateButton: Button
    private lateinit var betaButton: TextView

    /**
     * Written only by handleExitPress, which moves it forward at most once every 5000 ms while an
     * upgrade runs.
     */
    private var lastBackPressTime: Long = 0L
    private var deviceId: String = ""
    private var camera: IOTCamera? = null
    /**
     * Left part of the device's VER value, or all of it when there is no "/"; the value compared
     * against remote and alpha versions.
     */
    private var currentVersion: String? = null
    /**
     * Right part of VER; its parity decides which layout is shown. showUpdateFailedState
     * overwrites it with display text such as "V14", so it no longer holds a bare number after
     * that.
     */
    private var version: String = ""
    /**
     * Filled by checkAlphaVersion from the server file name; stays null until that request
     * succeeds, so onResume skips its check before then.
     */
    private var alphaVersion: String? = null
    private var alphaVersionContent: String? = null
    /**
     * False from startUpgrade until a result, failure or beta-download reply arrives. While false,
     * the back key, screen touches and the title's back button are all ignored.
     */
    private var idle: Boolean = true
    /**
     * Set after the beta screen returns OK; it makes the update button send alphaVersion instead
     * of version, unless the device reports beta "1".
     */
    private var upgradeDone: Boolean = false
    /**
     * Decides whether finish() and the title back button open the main screen or just close this
     * one.
     */
    private var returnToMain: Boolean = false
    /**
     * Grows by 10 on each timer tick. The poll callbacks give up once it reaches 210.
     */
    private var progress: Int = 0
    private val timer = TencentTimer()

    private var handler: Handler? = null

    // 293 starts polling the OTA result, 294 returns to the main screen
    private val messageCallback: Handler.Callback = Handler.Callback { msg ->
        when (msg.what) {
            // Ticks run onProgressTick; the period argument is 10000, so in milliseconds polling
            // steps every ten seconds.
            293 -> timer.start(0, 10000) { onProgressTick() }
            294 -> {
                stopTimer()
                ARouter.getInstance().build("/app/MainActivity").navigation()
                ActivityNavigator.finishActivity(this@BabyProTencentFirmwareUpdateActivity)
            }
        }
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        false
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON commands are dropped, so updateData only ever receives JSON text.
            if (!CommandUtil.isJson(requestCmd)) {
                return
            }
            BabyProTencentApp.updateData(requestCmd)
            // The UI work is sent on to commandHandler because this callback is not known to run
            // on the main thread.
            commandHandler.sendEmptyMessage(99)
        }

        override fun onDeviceMsgArrived(id: String?, bytes: ByteArray?, len: Int) {}

        override fun avDataRecvHandle(id: String?, bytes: ByteArray?, bytes1: Int) {}

        override fun onInfoSEI(id: String?) {}
    }

    private val commandHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 99) {
            // A null snapshot ends the message without any change to the screen.
            val data = BabyProTencentApp.getData() ?: return@Callback false
            // Layout is redrawn only while no upgrade is running, so progress text and the GIF
            // stay in place during an upgrade.
            if (idle) {
                statusImage.setImageResource(R.drawable.baby_camera_update_nomal)
                // VER may hold two versions separated by "/"
                if (data.ver.contains("/")) {
                    // For example, VER "12/14" gives currentVersion "12" and version "14".
                    currentVersion = data.ver.substringBeforeLast("/")
                    version = data.ver.substringAfterLast("/")
                } else {
                    currentVersion = data.ver
                    version = data.ver
                }
                if ("1" == data.firmware) {
                    // An odd version with firmware "1" records status 2 for this device and leaves
                    // the layout as it is. An even or empty version shows both versions and resets
                    // the status to 0.
                    if (!TextUtils.isEmpty(version) && version.toInt() % 2 != 0) {
                        SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 2)
                    } else {
                        showNewVersionInfo()
                        SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
                    }
                } else {
                    // When firmware is not "1", a stored apply time older than a day clears the
                    // status back to 0 before the plain layout is drawn.
                    if (isApplyExpired()) {
                        SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
                    }
                    showDownloadButton()
                }
            }
            // A BETA_UPGRADE reply with result "0" is checked even during an upgrade. It ends the
            // upgrade at once and cancels a pending 293, so polling never starts.
            if ("BETA_UPGRADE" == data.getREQUEST_CMD()) {
                if ("0" == data.getBetaDownloadResult()) {
                    idle = true
                    returnToMain = false
                    showRetryButton()
                    stopTimer()
                    handler?.removeMessages(293)
                }
            }
        }
        true
    })

    /**
     * Called once per timer tick. It queries on the first tick (progress 0) and again on every
     * tick from progress 40 on: tick 1 queries, ticks 2 and 3 (progress 20, 30) skip, and tick 4
     * and later query.
     */
    private fun onProgressTick() {
        if (progress == 0) {
            queryUpdateResult()
        }
        progress += 10
        if (progress >= 40) {
            queryUpdateResult()
        }
    }

    private fun stopTimer() {
        timer.stop()
    }

    /** Drops the camera the screen holds once it is destroyed. */
    private fun releaseResources() {
        camera = null
    }

    /**
     * Shared by both buttons through bindListeners.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_update -> {
                // The update button sends version when the device reports beta "1"; otherwise it
                // sends alphaVersion after a successful beta-screen return, and version in every
                // other case.
                val data = BabyProTencentApp.getData()!!
                if ("1" == data.beta) {
                    startUpgrade("UPGRADE_FIRMWARE,$version")
                } else if (upgradeDone) {
                    startUpgrade("UPGRADE_FIRMWARE,$alphaVersion")
                } else {
                    startUpgrade("UPGRADE_FIRMWARE,$version")
                }
                // Blanking the apply time makes isApplyExpired return false for this device until
                // a new time is stored.
                SPUtils.getInstance("ApplyFirmwareTime").put("ApplyFirmwareTime_${camera!!.deviceId}", "")
                SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
            }
            R.id.btn_get_beat -> {
                val extras = Bundle().apply {
                    putString("deviceId", deviceId)
                    putString("alpha_version", alphaVersion)
                    putString("alpha_version_content", alphaVersionContent)
                }
                // The result comes back in onActivityResult under request code 295.
                ActivityNavigator.startActivityForResult2(
                    this,
                    BabyProTencentFirmwareUpdateBetaActivity::class.java,
                    extras,
                    295
                )
            }
        }
    }

    private fun checkAlphaVersion() {
        val url = UrlBuilder.build("ota/app/ota/v2/getLatestVersion", 0)
        val userId = PreferenceHelper.getString(this, "USERUID")
        // Without a stored user id, no request is made and alphaVersion stays null.
        if (TextUtils.isEmpty(userId)) return
        OkHttp3Utils.getInstance().request(
            url,
            QueryParamUtil.encode(RequestParamBuilder.buildUserDeviceTypeParams(userId, "3232")),
            object : GsonObjectCallback<FirmwareAlphaVersionBean>() {
                // Captured when the callback object is built, so the comparison uses the VER value
                // from when the request started.
                private val savedVersion: String =
                    BabyProTencentApp.getData()!!.ver

                override fun onError(call: Call, e: IOException) {}

                override fun onSuccess(bean: FirmwareAlphaVersionBean?) {
                    if (bean == null) return
                    if (bean.is_success == 1) {
                        val data = bean.data ?: return
                        if (data.version.contains(".zip")) {
                            // Takes the text between the first "." and ".zip"; for "fw.15.zip"
                            // this gives "15".
                            val newAlpha = data.version.substring(
                                data.version.indexOf(".") + 1,
                                data.version.indexOf(".zip")
                            )
                            alphaVersion = newAlpha
                            alphaVersionContent = data.content
                            val clean = if (savedVersion.contains("/"))
                                savedVersion.substringBeforeLast("/")
                            else savedVersion
                            if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(clean)) {
                                // Offers the beta path only when the alpha number is numerically
                                // greater than the current one, for example 15 > 12.
                                if (alphaVersion!!.toInt() > clean.toInt()) {
                                    showVersionStatus()
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    private fun checkNewVersion() {
        val url = UrlBuilder.build("ota/ota/app/getNewVersion", 0)
        // Needs the camera's device type for the query, so nothing is sent without a camera.
        if (camera == null) return
        OkHttp3Utils.getInstance().request(
            url,
            QueryParamUtil.encode(RequestParamBuilder.buildDeviceTypeParams(camera!!.deviceType)),
            object : GsonObjectCallback<FirmwareVersionBean>() {
                override fun onError(call: Call, e: IOException) {}

                override fun onSuccess(bean: FirmwareVersionBean?) {
                    if (bean == null) return
                    if (bean.is_success == 1 && bean.data.contains(".zip")) {
                        val remoteVersion = bean.data.substring(
                            bean.data.indexOf(".") + 1,
                            bean.data.indexOf(".zip")
                        )
                        if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(remoteVersion)) {
                            // The alpha lookup is chained only when the device already runs the
                            // latest regular build reported by the server.
                            if (currentVersion == remoteVersion) {
                                checkAlphaVersion()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Polls the OTA result for deviceId. Each response either keeps polling, ends in success, or
     * ends in the retry state.
     */
    private fun queryUpdateResult() {
        OkHttp3Utils.getInstance().request(
            UrlBuilder.build("ota/ota/getOtaIfSuccess", 0),
            QueryParamUtil.encode(DeviceApiSigner.signDeviceId(deviceId)),
            object : GsonObjectCallback<FirmwareVersionBean>() {
                override fun onError(call: Call, e: IOException) {
                    // Network errors are ignored until progress reaches 210. From then on the next
                    // error stops the timer and shows retry.
                    if (progress >= 210) {
                        idle = true
                        returnToMain = true
                        showRetryButton()
                        stopTimer()
                    }
                }

                override fun onSuccess(bean: FirmwareVersionBean?) {
                    if (bean == null) {
                        idle = true
                        returnToMain = false
                        showRetryButton()
                        stopTimer()
                        return
                    }
                    // This status code sends the user to the login screen and leaves the timer
                    // running.
                    if (500713 == bean.is_success) {
                        Router.redirectToLogin(mActivity, true, true)
                    } else {
                        // Data 1 means the download finished. The screen shows the new version,
                        // and message 294 four seconds later stops the timer and opens the main
                        // screen.
                        val done = bean.data != null && bean.data.toInt() == 1
                        if (done) {
                            ToastUtil.showDefault(
                                mActivity,
                                resources.getString(R.string.firmware_download_successful)
                            )
                            idle = true
                            returnToMain = true
                            showUpdateFailedState()
                            handler!!.sendEmptyMessageDelayed(294, 4000)
                            return
                        }
                        // gives up when the device reports 0 or polling has run long enough
                        val failed = bean.data != null && bean.data.toInt() == 0
                        // A data value other than 0 or 1 keeps polling until progress reaches 210.
                        if (failed || progress >= 210) {
                            idle = true
                            returnToMain = true
                            showRetryButton()
                            stopTimer()
                        }
                    }
                }
            }
        )
    }

    /**
     * With returnToMain set, this opens the main screen and does not call super.finish(), so this
     * activity itself is not closed here.
     */
    override fun finish() {
        if (returnToMain) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } else {
            super.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_firmware_update
    }

    /**
     * Reads deviceId from the launch extras, splits VER the same way commandHandler does, starts
     * the version lookup, and picks the first layout.
     */
    override fun initData() {
        super.initData()
        camera = BabyProTencentApp.getCamera()
        // Registered before the intent checks. onDestroy is where it is unregistered.
        TencentIOT.getInstance().registerCallback(commandCallback)
        val intent = intent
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
        val data = BabyProTencentApp.getData()
        if (data == null) {
            finish()
            return
        }
        if (data.ver.contains("/")) {
            currentVersion = data.ver.substringBeforeLast("/")
            version = data.ver.substringAfterLast("/")
        } else {
            currentVersion = data.ver
            version = data.ver
        }
        if (!TextUtils.isEmpty(currentVersion)) {
            checkNewVersion()
        }
        // Firmware "1" with an even version shows the current and new versions with the update
        // button. Every other case shows only the current version.
        if ("1" == data.firmware && !TextUtils.isEmpty(version) && version.toInt() % 2 == 0) {
            showNewVersionInfo()
        } else {
            showDownloadButton()
        }
    }

    override fun initView() {
        // Created here because messageCallback sends its 293 and 294 messages through this
        // handler; startUpgrade and queryUpdateResult assert it is non-null.
        handler = Handler(Looper.getMainLooper(), messageCallback)
        titleLayout = findViewById(R.id.title)
        versionInfoView = findViewById(R.id.tv_version_info)
        statusImage = findViewById(R.id.iv_logo)
        updateButton = findViewById(R.id.btn_update)
        betaButton = findViewById(R.id.btn_get_beat)
        bindListeners()
    }

    private fun bindListeners() {
        updateButton.setOnClickListener { v -> onViewClicked(v) }
        betaButton.setOnClickListener { v -> onViewClicked(v) }
        // The title back button does nothing while an upgrade runs.
        titleLayout.setOnLeftViewClickListener {
            if (idle) {
                if (returnToMain) {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                } else {
                    ActivityNavigator.finishActivity(this@BabyProTencentFirmwareUpdateActivity)
                }
            }
        }
        titleLayout.setOnRightViewClickListener {
            UrlLauncher.openFirmwareHelp(mActivity)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The back key is consumed while an upgrade runs, so the activity cannot be left that way.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && !idle) {
            handleExitPress()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false for ACTION_DOWN means views never see the touch during an upgrade.
        if (ev.action == MotionEvent.ACTION_DOWN && !idle) {
            handleExitPress()
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun handleExitPress() {
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime >= 5000) {
            lastBackPressTime = now
        }
    }

    private fun showDownloadButton() {
        val data = BabyProTencentApp.getData()!!
        val beta = data.beta
        val firmware = data.firmware
        // Beta devices get the "内测版N" prefix before the number; all other devices get "V".
        val prefix = if ("1" == beta) "内测版N" else "V"
        SpanUtils.with(versionInfoView).appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append("$prefix$currentVersion")
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
        versionInfoView.visibility = View.VISIBLE
        // The update button appears in this layout only when the device reports both beta "1" and
        // firmware "1".
        if ("1" == beta && !TextUtils.isEmpty(firmware) && "1" == firmware) {
            updateButton.visibility = View.VISIBLE
            updateButton.text = resources.getString(R.string.firmware_download_final)
        } else {
            updateButton.visibility = View.GONE
        }
    }

    private fun showRetryButton() {
        updateButton.visibility = View.VISIBLE
        updateButton.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton.text = getText(R.string.firmware_version_getting_retry)
        updateButton.isEnabled = true
        versionInfoView.text = resources.getString(R.string.firmware_download_failed)
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView.visibility = View.VISIBLE
        statusImage.setImageResource(R.drawable.simcam_camera_update_fail)
    }

    private fun showUpdateFailedState() {
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        updateButton.visibility = View.GONE
        versionInfoView.visibility = View.VISIBLE
        statusImage.setImageResource(R.drawable.baby_camera_update_nomal)
        // Parity picks the text: an even version such as 14 becomes "V14", and an odd one shows
        // the beta prefix with alphaVersion.
        if (version.toInt() % 2 == 0) {
            version = "V$version"
        } else {
            version = "内测版N$alphaVersion"
            updateButton.text = resources.getString(R.string.firmware_download_final)
        }
        SpanUtils.with(versionInfoView).appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(version)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
    }

    private fun showNewVersionInfo() {
        val data = BabyProTencentApp.getData()!!
        val prefix = if ("1" == data.beta) "内测版N" else "V"
        SpanUtils.with(versionInfoView).appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append("$prefix$currentVersion")
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .appendLine()
            .appendLine()
            .append(resources.getString(R.string.firmware_version_info_new))
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .append("V")
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .append(version)
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .create()
        versionInfoView.visibility = View.VISIBLE
        updateButton.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton.isEnabled = true
        updateButton.visibility = View.VISIBLE
    }

    /**
     * Draws the current version and a beta-offer link whose label depends on the stored status for
     * this device. It then switches to the new-version or plain layout, depending on firmware and
     * version parity.
     */
    private fun showVersionStatus() {
        if (camera == null) return
        val data = BabyProTencentApp.getData()!!
        val beta = data.beta
        val firmware = data.firmware
        // A status that was never stored reads as 0.
        val status = SPUtils.getInstance("ApplyFirmwareStatus").getInt("ApplyFirmwareStatus_${camera!!.deviceId}", 0)

        val prefix = if ("1" == beta) "内测版N" else "V"
        SpanUtils.with(versionInfoView).appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append("$prefix$currentVersion")
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
        versionInfoView.visibility = View.VISIBLE
        betaButton.visibility = View.VISIBLE

        // Status 0 gets the default label. Status 1 gets its own label only within a day of the
        // apply time. Status 2 gets its own label only with firmware "1". Anything else falls back
        // to the default.
        if (status == 0) {
            betaButton.text = resources.getString(R.string.get_firmware_alpha)
        } else if (1 == status && !isApplyExpired()) {
            betaButton.text = resources.getString(R.string.get_firmware_alpha02)
        } else if ("1" == firmware && 2 == status) {
            betaButton.text = resources.getString(R.string.get_firmware_alpha01)
        } else {
            betaButton.text = resources.getString(R.string.get_firmware_alpha)
        }
        betaButton.paint.flags = betaButton.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // toIntOrNull lets a non-numeric version, such as one already rewritten by
        // showUpdateFailedState, fall through to the plain layout.
        if ("1" == firmware && !TextUtils.isEmpty(version) && version.toIntOrNull()?.rem(2) == 0) {
            showNewVersionInfo()
            betaButton.visibility = View.GONE
        } else {
            showDownloadButton()
        }
    }

    // true once more than 1440 minutes have passed since the stored apply time
    private fun isApplyExpired(): Boolean {
        val now = System.currentTimeMillis()
        val applyTime = SPUtils.getInstance("ApplyFirmwareTime").getString("ApplyFirmwareTime_${camera!!.deviceId}")
        return if (TextUtils.isEmpty(applyTime)) false
        else (DateUtil.minutesBetween(now, applyTime.toLong()) - 1440) > 0
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
        // Skipped until checkAlphaVersion has set alphaVersion. After that, each resume with a
        // newer alpha sends CHECK_ONLINE to the device.
        if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(currentVersion)) {
            if (alphaVersion!!.toInt() > currentVersion!!.toInt()) {
                sendCommand("CHECK_ONLINE")
                if (!upgradeDone && idle) {
                    showVersionStatus()
                }
            }
        }
    }

    /**
     * Sends the command over the session the app holds, using BabyProTencentApp's XP2P info and
     * session id.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            BabyProTencentApp.getXp2pInfo(),
            BabyProTencentApp.getSessionId(),
            cmd, 0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops new device replies from posting message 99, and the next lines
        // clear anything already queued on both handlers.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler?.removeCallbacksAndMessages(null)
        commandHandler.removeCallbacksAndMessages(null)
        stopTimer()
        releaseResources()
    }

    /**
     * Marks the screen busy, shows the updating GIF and hides both buttons. It then posts 293 for
     * ninety seconds later and sends the command, so polling starts that long after the device is
     * told to upgrade.
     */
    private fun startUpgrade(cmd: String) {
        // Resetting progress makes the first timer tick query at once and restarts the 210 limit.
        progress = 0
        idle = false
        versionInfoView.text = resources.getString(R.string.firmware_update_tips)
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView.visibility = View.VISIBLE
        GlideHelper.getRequestManager(mActivity)?.asGif()?.override(268, 268)?.fitCenter()?.load(R.drawable.firmware_updating)
            ?.into(statusImage)
        updateButton.visibility = View.GONE
        betaButton.visibility = View.GONE
        handler!!.sendEmptyMessageDelayed(293, 90000)
        sendCommand(cmd)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (data.extras == null) return
        // Only an OK result with extras for request 295 starts the alpha upgrade; any other result
        // leaves the screen unchanged.
        if (requestCode == 295 && resultCode == Activity.RESULT_OK) {
            upgradeDone = true
            startUpgrade("UPGRADE_FIRMWARE,$alphaVersion")
        }
    }

    companion object
}
