/*
 * Shows a camera's installed firmware version, offers an upgrade to the newest release or to a
 * newer beta build, and follows the upgrade until the server reports a result. initData splits the
 * device's VER string into the current and latest versions. It then asks the server for the newest
 * release, and only when the device already runs that release does it ask for a beta, which
 * showAlphaState offers through the beta screen. The device's JSON pushes arrive in
 * commandCallback, which refreshes the shared baby data and redraws the state. startUpgrade clears
 * upgradeIdle and blocks input until a polling answer, a device failure push or the time limit
 * sets it back. The callback is registered in initData and unregistered in onDestroy, where the
 * poll timer also stops.
 */
package com.bridarex.baby4.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import api.UrlBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.FirmwareAlphaVersionBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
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
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call

class Baby4FirmwareUpdateActivity : BaseActivity2() {

    private lateinit var titleLayout: TitleLayout
    private lateinit var updateButton: Button
    private lateinit var getBetaButton: TextView
    private lateinit var versionInfoView: TextView
    private lateinit var logoView: AppCompatImageView
    /**
     * Nullable so releaseResources can unregister and drop it, and so the beta button launches
     * nothing once it has been released.
     */
    private var alphaLauncher: ActivityResultLauncher<Intent>? = null

    private var deviceId = ""
    /**
     * Part of VER after "/", or the whole of VER when there is no slash; parsed with toInt to test
     * parity, so it must hold digits until showBetaVersion turns it into display text.
     */
    private var latestVersion = ""
    /**
     * False from startUpgrade until a result arrives. While false, the back key and title back are
     * ignored and touch-downs are swallowed.
     */
    private var upgradeIdle = true
    /**
     * When true, finish() and title back open the main route instead of closing this screen.
     */
    private var updateSuccess = false
    /**
     * Time of the last swallowed input; it is refreshed at most once every 5000 ms.
     */
    private var lastTouchTime: Long = 0
    /**
     * Set when the beta screen returns OK. It makes the update button send alphaVersion unless
     * BETA is "1", and it stops onResume from redrawing the beta offer.
     */
    private var alphaSelected = false
    /**
     * Counts polling seconds: reset to 0 by startUpgrade and raised by 10 on each timer tick.
     */
    private var checkCount = 0
    /**
     * Digits between the first "." and ".zip" of the server's beta file name, e.g. "fw.125.zip"
     * gives "125"; compared with currentVersion as integers.
     */
    private var alphaVersion: String? = null
    private var alphaVersionContent: String? = null
    private var currentVersion: String? = null
    private var camera: IOTCamera? = null

    /**
     * Started by startPolling and stopped by any final poll result, a failure push, or onDestroy.
     */
    private val pollTimer = TencentTimer()

    private fun stopTimer() {
        pollTimer.stop()
    }

    /** Drops what the screen holds once it is destroyed: the beta-version launcher and the camera. */
    private fun releaseResources() {
        alphaLauncher?.unregister()
        alphaLauncher = null
        camera = null
    }

    override fun getLayoutId(): Int = R.layout.baby4_activity_firmware_update

    /**
     * The camera is read before fetchNewVersion runs, because that call returns early without one.
     * The callback is registered before the intent checks, so an early finish still leaves it for
     * onDestroy to remove.
     */
    override fun initData() {
        super.initData()
        camera = Baby4App.getCamera()
        TencentIOT.getInstance().registerCallback(commandCallback)
        val safeIntent = intent
        if (safeIntent == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        val extras = safeIntent.extras
        if (extras == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        // Defaults to an empty string; it is sent to the result query and passed to the beta
        // screen.
        deviceId = extras.getString("deviceId", "")
        val babyJson = Baby4App.getBabyData()
        if (babyJson == null) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        // VER holds "current/latest". For example, "120/122" gives current "120" and latest "122",
        // while "120" alone sets both to "120".
        if (babyJson.VER.contains("/")) {
            currentVersion = babyJson.VER.substringBefore("/")
            latestVersion = babyJson.VER.substringAfter("/")
        } else {
            currentVersion = babyJson.VER
            latestVersion = babyJson.VER
        }
        // The release check needs a current version to compare against.
        if (!TextUtils.isEmpty(currentVersion)) {
            fetchNewVersion()
        }
        // FIRMWARE "1" with an even latest version shows both versions and the update button;
        // anything else shows only the current version. For example, "120/122" shows the new 122.
        // A latest version that is not all digits makes toInt throw.
        if ("1" == babyJson.FIRMWARE &&
            !TextUtils.isEmpty(latestVersion) &&
            latestVersion.toInt() % 2 == 0
        ) {
            showUpgradeReady()
        } else {
            showDownloadState()
        }
    }

    /**
     * The result launcher is registered here, before the activity is started, as the Activity
     * Result API requires.
     */
    override fun initView() {
        // The beta screen's OK (its install button) marks the alpha as chosen and starts
        // upgrading to alphaVersion; a plain return from it starts nothing.
        alphaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                alphaSelected = true
                startUpgrade("UPGRADE_FIRMWARE,$alphaVersion")
            }
        }
        titleLayout = findViewById(R.id.title)
        versionInfoView = findViewById(R.id.tv_version_info)
        logoView = findViewById(R.id.iv_logo)
        updateButton = findViewById(R.id.btn_update)
        getBetaButton = findViewById(R.id.btn_get_beat)
        // Listeners are bound only after every lateinit view above is assigned.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        updateButton.setOnClickListener { onViewClicked(it) }
        getBetaButton.setOnClickListener { onViewClicked(it) }
        // Title back does nothing during an upgrade. After a successful upgrade it opens the main
        // route instead of closing.
        titleLayout.setOnLeftViewClickListener {
            if (upgradeIdle) {
                if (updateSuccess) {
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
     * Back presses are consumed while an upgrade runs, so the screen cannot be left mid-upgrade.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && !upgradeIdle) {
            updateLastTouchTime()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * A touch-down during an upgrade is not passed to the views, so the buttons and title cannot
     * react.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && !upgradeIdle) {
            updateLastTouchTime()
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun updateLastTouchTime() {
        val now = System.currentTimeMillis()
        // The stored time moves only when at least 5 s have passed since it was last set.
        if (now - lastTouchTime >= 5000L) {
            lastTouchTime = now
        }
    }

    /**
     * After a successful upgrade, closing opens the main route and super.finish is not called.
     */
    override fun finish() {
        if (updateSuccess) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } else {
            super.finish()
        }
    }

    /**
     * The callback is removed so device pushes no longer redraw this screen. The timer is stopped
     * so no more result queries are sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        stopTimer()
        releaseResources()
    }

    /**
     * When a known beta is newer than the installed version, the device is pinged with
     * CHECK_ONLINE and the beta offer is redrawn if no beta was chosen and nothing is upgrading.
     * For example, alpha "125" over current "120" proceeds, while alpha "118" returns.
     */
    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        val alpha = alphaVersion
        if (alpha.isNullOrEmpty() || currentVersion.isNullOrEmpty()) {
            return
        }
        if (alpha.toInt() <= currentVersion!!.toInt()) {
            return
        }
        sendCommand("CHECK_ONLINE")
        if (!alphaSelected && upgradeIdle) {
            showAlphaState()
        }
    }

    /**
     * Called only when the release check found the device already on the newest release. With no
     * stored user id, nothing is requested.
     */
    private fun checkAlphaVersion() {
        val url = UrlBuilder.getUrl("ota/app/ota/v2/getLatestVersion", 0)
        val uid = PreferenceHelper.getString2(this, "USERUID")
        if (TextUtils.isEmpty(uid)) {
            return
        }
        val params = RequestParamBuilder.buildUserDeviceTypeParams(uid, "3030")
        val request = QueryParamUtil.wrapEncryptedData(params)
        OkHttp3Utils.getInstance().post(
            url,
            request,
            object : GsonObjectCallback<FirmwareAlphaVersionBean>() {
                // Read when the callback object is built, so the comparison uses VER as it was at
                // request time; the !! throws if the baby data is gone by then.
                val ver: String = Baby4App.getBabyData()!!.VER

                override fun onSuccess(bean: FirmwareAlphaVersionBean?) {
                    if (bean == null) {
                        return
                    }
                    if (bean.is_success == 1) {
                        val data = bean.data
                        // Only a file name that contains ".zip" yields a version, cut from after
                        // its first "." up to ".zip".
                        if (data != null && data.version.contains(".zip")) {
                            alphaVersion = data.version.substring(
                                data.version.indexOf(".") + 1,
                                data.version.indexOf(".zip")
                            )
                            alphaVersionContent = data.content
                            var current = ver
                            // Only the installed part before "/" is compared, e.g. "120/122"
                            // becomes "120".
                            if (current.contains("/")) {
                                current = current.substring(0, current.indexOf("/"))
                            }
                            // The beta is offered only when it is strictly newer, e.g. 125 against
                            // 120.
                            if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(current) &&
                                alphaVersion!!.toInt() > current.toInt()
                            ) {
                                showAlphaState()
                            }
                        }
                    }
                }

                // Network errors are ignored, so no beta is offered.
                override fun onError(call: Call, e: IOException) {}
            })
    }

    /**
     * Asks for the newest release for this camera's device type, and returns without a request
     * when no camera is held.
     */
    private fun fetchNewVersion() {
        val url = UrlBuilder.getUrl("ota/ota/app/getNewVersion", 0)
        val cam = camera ?: return
        val params = RequestParamBuilder.buildDeviceTypeParams(cam.deviceType)
        val request = QueryParamUtil.wrapEncryptedData(params)
        OkHttp3Utils.getInstance().post(
            url,
            request,
            object : GsonObjectCallback<FirmwareVersionBean>() {
                override fun onSuccess(bean: FirmwareVersionBean?) {
                    if (bean == null) {
                        return
                    }
                    // The release version is cut from the file name in the same way as in
                    // checkAlphaVersion, e.g. "fw.122.zip" gives "122".
                    if (bean.is_success == 1 && bean.data!!.contains(".zip")) {
                        val version = bean.data!!.substring(
                            bean.data!!.indexOf(".") + 1,
                            bean.data!!.indexOf(".zip")
                        )
                        if (currentVersion.isNullOrEmpty()) {
                            return
                        }
                        // Only when the device already runs the newest release is a beta looked
                        // up.
                        if (version.isNotEmpty() && currentVersion == version) {
                            checkAlphaVersion()
                        }
                    }
                }

                override fun onError(call: Call, e: IOException) {}
            })
    }

    fun onViewClicked(view: View) {
        // BETA "1" always upgrades to latestVersion. Otherwise a chosen beta upgrades to
        // alphaVersion, and anything else upgrades to latestVersion, e.g. "UPGRADE_FIRMWARE,122".
        if (view.id == R.id.btn_update) {
            val babyJson = Baby4App.getBabyData()!!
            if ("1" == babyJson.BETA) {
                startUpgrade("UPGRADE_FIRMWARE,$latestVersion")
            } else if (alphaSelected) {
                startUpgrade("UPGRADE_FIRMWARE,$alphaVersion")
            } else {
                startUpgrade("UPGRADE_FIRMWARE,$latestVersion")
            }
            // Clears this camera's stored apply time and sets its status to 0, so a later beta
            // offer shows the default get_firmware_alpha text.
            SPUtils.getInstance("ApplyFirmwareTime").put("ApplyFirmwareTime_${camera!!.deviceId}", "")
            SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${camera!!.deviceId}", 0)
        } else if (view.id == R.id.btn_get_beat) {
            // The beta screen gets the device id and the beta version and notes. Its OK result is
            // handled by the launcher registered in initView.
            val launchBundle = Bundle().apply {
                putString("deviceId", deviceId)
                putString("alpha_version", alphaVersion)
                putString("alpha_version_content", alphaVersionContent)
            }
            val intent = Intent(this, Baby4FirmwareUpdateBetaActivity::class.java)
            intent.putExtras(launchBundle)
            alphaLauncher?.launch(intent)
        }
    }

    /**
     * Resets the poll counter, blocks input, shows the updating animation and hides both buttons
     * before the command is sent.
     */
    private fun startUpgrade(command: String) {
        checkCount = 0
        upgradeIdle = false
        versionInfoView.text = resources.getString(R.string.firmware_update_tips)
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView.visibility = View.VISIBLE
        GlideHelper.getRequestManager(mActivity)?.asGif()
            ?.override(268, 268)
            ?.fitCenter()
            ?.load(R.drawable.firmware_updating)
            ?.into(logoView)
        updateButton.visibility = View.GONE
        getBetaButton.visibility = View.GONE
        // Polling starts 90 s after the command. The coroutine belongs to lifecycleScope, so
        // destroying the screen within that time means polling never starts.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(90000)
            startPolling()
        }
        sendCommand(command)
    }

    /**
     * Runs after a reported success and rewrites latestVersion into display text. An even "122"
     * becomes "V122". An odd version shows the beta prefix with alphaVersion and relabels the
     * button.
     */
    private fun showBetaVersion() {
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        updateButton.visibility = View.GONE
        versionInfoView.visibility = View.VISIBLE
        logoView.setImageResource(R.drawable.baby_camera_update_nomal)
        // Odd version numbers are beta builds
        if (latestVersion.toInt() % 2 == 0) {
            latestVersion = "V$latestVersion"
        } else {
            latestVersion = "内测版N$alphaVersion"
            updateButton.text = resources.getString(R.string.firmware_download_final)
        }
        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(latestVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
    }

    /**
     * Re-enables the update button as a retry. Its callers set upgradeIdle back to true so input
     * works again.
     */
    private fun showDownloadFailed() {
        updateButton.visibility = View.VISIBLE
        updateButton.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton.text = getText(R.string.firmware_version_getting_retry)
        updateButton.isEnabled = true
        versionInfoView.text = resources.getString(R.string.firmware_download_failed)
        versionInfoView.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView.visibility = View.VISIBLE
        logoView.setImageResource(R.drawable.simcam_camera_update_fail)
    }

    /**
     * Ticks every 10 s from the start. The first tick queries at count 0, ticks two and three only
     * count up, and from the fourth tick (count 40) every tick queries. With the 90 s delay, this
     * gives a query at 90 s and then every 10 s from 120 s.
     */
    private fun startPolling() {
        pollTimer.start(0L, 10000L) {
            if (checkCount == 0) queryUpdateResult()
            checkCount += 10
            if (checkCount >= 40) queryUpdateResult()
        }
    }

    /**
     * Asks the server, by device id, whether the upgrade finished. data "1" is success, and data
     * "0" or a count of at least 210 is failure. Any other data leaves the timer polling.
     * Integer.parseInt throws on non-numeric data.
     */
    private fun queryUpdateResult() {
        val url = UrlBuilder.getUrl("ota/ota/getOtaIfSuccess", 0)
        val params: MutableMap<String, String> = HashMap()
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParams(
            url,
            params,
            object : GsonObjectCallback<FirmwareVersionBean>() {
                override fun onSuccess(bean: FirmwareVersionBean?) {
                    // A missing body ends the upgrade as a failure at once.
                    if (bean == null) {
                        upgradeIdle = true
                        updateSuccess = false
                        showDownloadFailed()
                        stopTimer()
                        return
                    }
                    // This code sends the user to login and leaves the timer running.
                    if (500713 == bean.is_success) {
                        Router.redirectToLogin(mActivity, true, true)
                        return
                    }
                    val resultStr = bean.data
                    if (resultStr != null && 1 == Integer.parseInt(resultStr)) {
                        ToastUtil.showDefault(
                            mActivity,
                            resources.getString(R.string.firmware_download_successful)
                        )
                        upgradeIdle = true
                        updateSuccess = true
                        showBetaVersion()
                        // Runs on the main thread. The 4 s wait keeps the toast and new version
                        // visible before the timer stops and the main route opens.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(4000)
                            stopTimer()
                            ARouter.getInstance().build("/app/MainActivity").navigation()
                            ActivityNavigator.finishActivity(this@Baby4FirmwareUpdateActivity)
                        }
                        return
                    } else if ((resultStr != null && 0 == Integer.parseInt(resultStr)) || 210 <= checkCount) {
                        upgradeIdle = true
                        updateSuccess = true
                        showDownloadFailed()
                        stopTimer()
                    }
                }

                // Transport errors are ignored until the counter reaches 210, and then they end
                // the upgrade as a failure.
                override fun onError(call: Call, e: IOException) {
                    if (210 <= checkCount) {
                        upgradeIdle = true
                        updateSuccess = true
                        showDownloadFailed()
                        stopTimer()
                    }
                }
            }
        )
    }

    /**
     * Shows the installed version with a prefix chosen by BETA, then labels the beta button from
     * this camera's stored apply status. It ends with the same ready-or-download choice as
     * initData.
     */
    private fun showAlphaState() {
        val babyJson = Baby4App.getBabyData()!!
        val beta = babyJson.BETA
        val firmwareFlag = Baby4App.getBabyData()!!.FIRMWARE
        val applyStatus = SPUtils.getInstance("ApplyFirmwareStatus")
            .getInt("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        val betaPrefix = if ("1" == beta) "内测版N" else "V"
        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(betaPrefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
        versionInfoView.visibility = View.VISIBLE
        getBetaButton.visibility = View.VISIBLE

        // Status 0 uses the default text. Status 1 uses alpha02 until the apply time expires.
        // Status 2 with FIRMWARE "1" uses alpha01. Every other case falls back to the default.
        if (applyStatus == 0) {
            getBetaButton.text = resources.getString(R.string.get_firmware_alpha)
        } else if (1 == applyStatus && !isApplyExpired()) {
            getBetaButton.text = resources.getString(R.string.get_firmware_alpha02)
        } else if ("1" == firmwareFlag && 2 == applyStatus) {
            getBetaButton.text = resources.getString(R.string.get_firmware_alpha01)
        } else {
            getBetaButton.text = resources.getString(R.string.get_firmware_alpha)
        }
        getBetaButton.paint.flags = getBetaButton.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // When an even release is ready to install, the beta button is hidden again and the update
        // button is shown.
        if ("1" == firmwareFlag &&
            !TextUtils.isEmpty(latestVersion) &&
            latestVersion.toInt() % 2 == 0
        ) {
            showUpgradeReady()
            getBetaButton.visibility = View.GONE
        } else {
            showDownloadState()
        }
    }

    // True when the stored apply time is more than a day old
    private fun isApplyExpired(): Boolean {
        val current = System.currentTimeMillis()
        val spUtils = SPUtils.getInstance("ApplyFirmwareTime")
        val stored = spUtils.getString("ApplyFirmwareTime_${camera!!.deviceId}")
        // With no stored time, the apply never counts as expired.
        if (TextUtils.isEmpty(stored)) {
            return false
        }
        val diffMinutes = DateUtil.diffMinutes(current, stored!!.toLong())
        // 1440 minutes is one day, so an apply stored 1441 minutes ago is expired.
        return diffMinutes - (60 * 24) > 0
    }

    /**
     * Shows only the installed version. The update button appears, labelled as the final release,
     * only when BETA and FIRMWARE are both "1".
     */
    private fun showDownloadState() {
        val babyJson = Baby4App.getBabyData()!!
        val beta = babyJson.BETA
        val firmwareFlag = babyJson.FIRMWARE
        val betaPrefix = if ("1" == beta) "内测版N" else "V"
        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .append(betaPrefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .create()
        versionInfoView.visibility = View.VISIBLE
        if ("1" == beta && !TextUtils.isEmpty(firmwareFlag) && "1" == firmwareFlag) {
            updateButton.visibility = View.VISIBLE
            updateButton.text = resources.getString(R.string.firmware_download_final)
        } else {
            updateButton.visibility = View.GONE
        }
    }

    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun commandRequest(id: String, requestCmd: String) {
                // Only JSON requests change anything. The shared baby data is replaced first, and
                // the redraw runs on the main thread through lifecycleScope.
                if (CommandUtil.isJson(requestCmd)) {
                    Baby4App.updateBabyData(requestCmd)
                    lifecycleScope.launch(Dispatchers.Main) {
                        updateFirmwareState()
                    }
                }
            }

            override fun avDataRecvHandle(id: String?, data: ByteArray?, type: Int) {}

            override fun onDeviceMsgArrived(id: String?, data: ByteArray?, type: Int) {}

            override fun onInfoSEI(info: String?) {}
        }

    /**
     * While idle, VER is split again and the stored apply status is set. An odd latest with
     * FIRMWARE "1" stores 2 without redrawing. An even latest with FIRMWARE "1" shows it and
     * stores 0. Without that flag, an expired apply is reset to 0 and the download state is shown.
     */
    private fun updateFirmwareState() {
        val babyJson = Baby4App.getBabyData() ?: return
        if (upgradeIdle) {
            logoView.setImageResource(R.drawable.baby_camera_update_nomal)
            if (babyJson.VER.contains("/")) {
                currentVersion = babyJson.VER.substringBefore("/")
                latestVersion = babyJson.VER.substringAfter("/")
            } else {
                currentVersion = babyJson.VER
                latestVersion = babyJson.VER
            }
            val flag = "1" == babyJson.FIRMWARE
            if (flag) {
                if (!TextUtils.isEmpty(latestVersion) && latestVersion.toInt() % 2 != 0) {
                    SPUtils.getInstance("ApplyFirmwareStatus")
                        .put("ApplyFirmwareStatus_" + camera!!.deviceId, 2)
                } else {
                    showUpgradeReady()
                    SPUtils.getInstance("ApplyFirmwareStatus")
                        .put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
                }
            } else {
                if (isApplyExpired()) {
                    SPUtils.getInstance("ApplyFirmwareStatus")
                        .put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
                }
                showDownloadState()
            }
        }
        // This check runs even mid-upgrade: a BETA_UPGRADE push with betaDownloadResult "0" ends
        // the upgrade as a failure and stops polling.
        if ("BETA_UPGRADE" == babyJson.REQUEST_CMD && "0" == babyJson.betaDownloadResult) {
            upgradeIdle = true
            updateSuccess = false
            showDownloadFailed()
            stopTimer()
        }
    }

    /**
     * Draws the installed version, a blank line, then the new version in the app colour with a "V"
     * before latestVersion, and enables the update button.
     */
    private fun showUpgradeReady() {
        val babyJson = Baby4App.getBabyData()!!
        val betaPrefix = if ("1" == babyJson.BETA) "内测版N" else "V"
        SpanUtils.with(versionInfoView)
            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null)).append(betaPrefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null)).appendLine()
            .appendLine()
            .append(resources.getString(R.string.firmware_version_info_new))
            .setForegroundColor(resources.getColor(R.color.app_color, null)).append("V")
            .setForegroundColor(resources.getColor(R.color.app_color, null)).append(latestVersion)
            .setForegroundColor(resources.getColor(R.color.app_color, null))
            .create()
        versionInfoView.visibility = View.VISIBLE
        updateButton.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton.isEnabled = true
        updateButton.visibility = View.VISIBLE
    }

    /**
     * Used for the upgrade commands and the CHECK_ONLINE ping. The command goes to the service id
     * and xp2p info held by Baby4App.
     */
    private fun sendCommand(command: String) {
        val instance = TencentIOT.getInstance()
        instance.sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            command,
            0
        )
    }
}
