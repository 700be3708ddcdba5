/*
 * Runs the firmware update screen for one camera. It reads the device's version pair from
 * Baby2PlusApp's device data and asks the OTA server for the latest release and alpha builds. From
 * the answers it shows the current version, a download button or a link to an alpha build.
 * Pressing update sends an UPGRADE_FIRMWARE command through TencentIOT. A message delayed by 90000
 * ms then starts a TencentTimer that polls the OTA result endpoint until it reports success,
 * failure or a progress of 210. Device pushes arrive through commandCallback and are replayed on
 * the main thread as message 99. The flags notUpdating and returnToMain are shared by input
 * handling, title navigation and finish().
 */
package com.bridarex.baby2plus.activity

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

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.FirmwareAlphaVersionBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer

import com.alibaba.android.arouter.launcher.ARouter

import api.UrlBuilder

import java.io.IOException

import okhttp3.Call

/**
 * Expects an extras bundle holding deviceId; initData closes the screen when the Intent, its
 * extras or the device data are missing.
 */
class Baby2PlusFirmwareUpdateActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var updateButton: Button? = null
    /**
     * Taken from the extras, or "" when absent; it is sent to the OTA result endpoint and passed
     * on to the beta screen.
     */
    private var deviceId: String = ""
    /**
     * Part of the device's VER after "/", or the whole VER when it has no "/"; its parity decides
     * which view initData, handleCommandMessage and showAlphaUpdateOption show.
     */
    private var latestVersion: String = ""
    /**
     * False from startUpgrade until a success or failure result; while false, the back key and
     * touches are swallowed and the title's back view does nothing.
     */
    private var notUpdating = true
    /**
     * Advanced only when 5000 ms or more have passed since the stored value.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Grows by 10 on each timer tick; at 210, reached on the 21st tick, a poll with no result
     * counts as a failed update.
     */
    private var progress = 0
    private var camera: IOTCamera? = null
    private var currentVersion: String? = null
    /**
     * When true, finish() and the title's back view go to /app/MainActivity instead of just
     * closing the screen.
     */
    private var returnToMain = false
    private val progressTimer = TencentTimer()

    private var versionInfoView: TextView? = null
    private var logoView: AppCompatImageView? = null
    /**
     * Set when the beta screen returns RESULT_OK; it makes the update button target alphaVersion
     * and stops onResume from showing the alpha option again.
     */
    private var betaUpdated = false
    /**
     * Text between the first "." and ".zip" of the alpha file name, so "x.130.zip" gives "130"; it
     * is later compared as an Int.
     */
    private var alphaVersion: String? = null
    private var alphaVersionContent: String? = null
    private var getBetaButton: TextView? = null
    private var uiHandler: Handler? = null
    /**
     * Routes uiHandler's messages 293 and 294 to handleUiMessage.
     */
    private val messageCallback = Handler.Callback { message -> handleUiMessage(message) }
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(deviceId: String?) {
        }

        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, len: Int) {
        }

        // Updates the shared device data from a JSON payload, then posts 99 so all view work
        // happens on the main looper; payloads that are not JSON are dropped.
        override fun commandRequest(deviceId: String, data: String) {
            if (JsonUtil.isJson(data)) {
                Baby2PlusApp.updateFromJson(data)
                commandHandler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, len: Int) {
        }
    }
    /**
     * Bound to the main looper and built with the activity, while uiHandler exists only after
     * initView.
     */
    private val commandHandler = Handler(Looper.getMainLooper()) { message -> handleCommandMessage(message) }

    private fun stopProgressTimer() {
        progressTimer.stop()
    }

    /**
     * Requests the latest alpha build for the logged-in account and offers it when its number is
     * above the device's current version; with no USERUID it sends nothing, and network errors are
     * ignored.
     */
    private fun checkAlphaVersion() {

        val url = UrlBuilder.build("ota/app/ota/v2/getLatestVersion", 0)
        val account = SpUtils.getString2(this@Baby2PlusFirmwareUpdateActivity, "USERUID")
        if (TextUtils.isEmpty(account)) {
            return
        }
        OkHttp3Utils.getInstance()
            .post(
                url,
                QueryParamUtil.wrapEncryptedData(RequestParamBuilder.buildUserDeviceTypeParams(account, "3131")),

                object : GsonObjectCallback<FirmwareAlphaVersionBean>() {
                    // Evaluated when the callback object is created, before the request goes out,
                    // so device data must be non-null then and the comparison uses the version
                    // from that moment.
                    private val ver: String = Baby2PlusApp.getBabyData()!!.VER

                    override fun onError(
                        call: Call,
                        e: IOException
                    ) {
                    }

                    override fun onSuccess(bean: FirmwareAlphaVersionBean?) {
                        if (this@Baby2PlusFirmwareUpdateActivity.isDestroyed) {
                            return
                        }
                        if (bean == null) {
                            return
                        }
                        if (bean.is_success != 1) {
                            return
                        }
                        val `object` = bean.data
                        if (`object` != null) {
                            // Only names containing ".zip" are parsed; anything else leaves
                            // alphaVersion unchanged.
                            if (`object`.version.contains(".zip")) {
                                alphaVersion =
                                    `object`.version.substring(
                                        `object`.version
                                            .indexOf(".") + 1,
                                        `object`.version.indexOf(
                                            ".zip"
                                        )
                                    )
                                alphaVersionContent = `object`.content
                                // Keeps the current part of a pair: "120/121" gives "120".
                                val ver2: String =
                                    if (ver.contains("/")) ver.substringBefore(
                                        "/"
                                    ) else ver
                                if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(ver2)) {
                                    // Both strings must be numeric for toInt; alpha "130" against
                                    // "120" shows the option, while "120" against "120" does not.
                                    if (alphaVersion!!.toInt() > ver2.toInt()) {
                                        showAlphaUpdateOption()
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Asks for the latest release for the camera's deviceType. Only when the device already runs
     * it, for example currentVersion "120" and file "x.120.zip", does it go on to
     * checkAlphaVersion. It returns at once without a camera.
     */
    private fun checkNewVersion() {
        val url = UrlBuilder.build("ota/ota/app/getNewVersion", 0)
        if (camera == null) {
            return
        }
        OkHttp3Utils.getInstance()
            .post(
                url,
                QueryParamUtil.wrapEncryptedData(RequestParamBuilder.buildDeviceTypeParams(camera!!.deviceType)),

                object : GsonObjectCallback<FirmwareVersionBean?>() {

                    override fun onError(
                        call: Call,
                        e: IOException
                    ) {
                    }

                    override fun onSuccess(`object`: FirmwareVersionBean?) {
                        if (`object` == null) {
                            return
                        }
                        if (`object`.is_success == 1) {
                            if (`object`.data.contains(".zip")) {
                                val version1 =
                                    `object`.data.substring(
                                        `object`.data
                                            .indexOf(".") + 1,
                                        `object`.data.indexOf(
                                            ".zip"
                                        )
                                    )

                                if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(
                                        version1
                                    )
                                    && currentVersion == version1
                                ) {
                                    checkAlphaVersion()
                                }
                            }
                        }
                    }
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_firmware_update
    }

    /**
     * Registers the command callback, checks the extras, splits VER into current and latest,
     * starts the server check, and then picks the initial view.
     */
    override fun initData() {
        super.initData()
        camera = Baby2PlusApp.getCamera()
        // Registered before the early returns, so onDestroy's unregister always has a matching
        // registration.
        TencentIOT.Companion.instance.registerCallback(commandCallback)
        val intent = intent
        if (intent == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        val bundle = intent.extras
        if (bundle == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        deviceId = bundle.getString("deviceId", "")
        val data = Baby2PlusApp.getBabyData()
        if (data == null) {
            finish()
            return
        }
        // "120/121" gives current "120" and latest "121"; "120" sets both to "120".
        if (data.VER.contains("/")) {
            currentVersion = data.VER.substringBefore("/")
            latestVersion = data.VER.substringAfter("/")
        } else {
            currentVersion = data.VER
            latestVersion = data.VER
        }
        if (!TextUtils.isEmpty(currentVersion)) {
            checkNewVersion()
        }
        // With FIRMWARE "1", an even latest such as "122" shows the download-ready view. An odd
        // one such as "121", or any other FIRMWARE value, shows the final-download option.
        if ("1" == data.FIRMWARE) {
            if (!TextUtils.isEmpty(latestVersion) && latestVersion.toInt() % 2 == 0) {
                showDownloadReady()
            } else {
                showFinalDownloadOption()
            }
        } else {
            showFinalDownloadOption()
        }
    }

    override fun initView() {
        // startUpgrade, checkOtaResult and bindClickListeners dereference these views and
        // uiHandler with !!, so they rely on initView having run.
        uiHandler = Handler(Looper.getMainLooper(), messageCallback)
        titleLayout = findViewById<TitleLayout?>(R.id.title)
        versionInfoView = findViewById<TextView?>(R.id.tv_version_info)
        logoView = findViewById<AppCompatImageView?>(R.id.iv_logo)
        updateButton = findViewById<Button?>(R.id.btn_update)
        getBetaButton = findViewById<TextView?>(R.id.btn_get_beat)
        bindClickListeners()
    }

    /**
     * While an update runs, the back key (down and up) is consumed and only refreshes
     * lastBackPressTime.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && !notUpdating) {
            updateLastBackPress()
            return true
        } else {
            return super.dispatchKeyEvent(event)
        }
    }

    /**
     * With returnToMain set, navigation to the main screen replaces finishing this one.
     */
    override fun finish() {
        if (returnToMain) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } else {
            super.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        val bundle = data.extras
        if (bundle == null) {
            return
        }
        // 295 is the request code onViewClicked uses to open the beta screen; the result is acted
        // on only when it carries extras.
        if (requestCode == 295 && resultCode == RESULT_OK) {
            betaUpdated = true
            startUpgrade("UPGRADE_FIRMWARE," + alphaVersion)
        }
    }

    /**
     * Unregisters first so no more 99 messages are posted, then drops pending 293, 294 and 99
     * messages, stops polling, and finally clears the references.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.Companion.instance.unregisterCallback(commandCallback)
        uiHandler?.removeCallbacksAndMessages(null)
        commandHandler.removeCallbacksAndMessages(null)
        stopProgressTimer()
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        // Acts only once checkAlphaVersion has set alphaVersion. When it is above currentVersion,
        // this pings the device with CHECK_ONLINE and shows the alpha option again, unless a beta
        // was already applied or an update is running.
        if (!TextUtils.isEmpty(alphaVersion) && !TextUtils.isEmpty(currentVersion)) {
            if (alphaVersion!!.toInt() > currentVersion!!.toInt()) {
                sendCommand("CHECK_ONLINE")
                if (!betaUpdated && notUpdating) {
                    showAlphaUpdateOption()
                }
            }
        }
    }

    /**
     * Picks the target. BETA "1" always takes latestVersion; otherwise a confirmed beta takes
     * alphaVersion, else latestVersion. The stored apply time is then cleared and the status reset
     * to 0, so isApplyTimeExpired returns false and showAlphaUpdateOption shows the default label.
     */
    fun onViewClicked(view: View) {
        if (view.getId() == R.id.btn_update) {
            val data = Baby2PlusApp.getBabyData()
            if ("1" == data!!.BETA) {
                startUpgrade("UPGRADE_FIRMWARE," + latestVersion)
            } else {
                if (betaUpdated) {
                    startUpgrade("UPGRADE_FIRMWARE," + alphaVersion)
                } else {
                    startUpgrade("UPGRADE_FIRMWARE," + latestVersion)
                }
            }
            val timeSetting = SPUtils.getInstance("ApplyFirmwareTime")
            timeSetting.put("ApplyFirmwareTime_" + camera!!.deviceId, "")
            val statusSetting = SPUtils.getInstance("ApplyFirmwareStatus")
            statusSetting.put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        } else if (view.getId() == R.id.btn_get_beat) {
            // The beta screen receives the device id and the alpha version and content, and
            // reports back under request code 295.
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            bundle.putString("alpha_version", alphaVersion)
            bundle.putString("alpha_version_content", alphaVersionContent)
            ActivityUtils.startActivityForResult2(
                this@Baby2PlusFirmwareUpdateActivity,
                Baby2PlusFirmwareUpdateBetaActivity::class.java,
                bundle,
                295
            )
        }
    }

    /**
     * Asks the server whether the OTA for deviceId succeeded; onProgressTick calls it. 500713
     * leads to login, data 1 is success, and data 0 or progress of 210 or more is failure. Any
     * other answer leaves the timer running for the next poll.
     */
    private fun checkOtaResult() {
        val url = UrlBuilder.build("ota/ota/getOtaIfSuccess", 0)
        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signDeviceId(deviceId)),

            object : GsonObjectCallback<FirmwareVersionBean?>() {

                override fun onError(
                    call: Call,
                    e: IOException
                ) {
                    // A network error does not stop the timer, so the next tick polls again until
                    // the 210 cutoff.
                    if (progress >= 210) {
                        notUpdating = true
                        returnToMain = true
                        showUpdateFailed()
                        stopProgressTimer()
                    }
                }

                override fun onSuccess(`object`: FirmwareVersionBean?) {
                    if (this@Baby2PlusFirmwareUpdateActivity.isDestroyed) {
                        return
                    }
                    // An empty body fails at once but keeps returnToMain false, so back closes the
                    // screen rather than routing to main.
                    if (`object` == null) {
                        notUpdating = true
                        returnToMain = false
                        showUpdateFailed()
                        stopProgressTimer()
                        return
                    }
                    // A 500713 answer goes to login without stopping the timer here.
                    if (500713 == `object`.is_success) {

                        Router.redirectToLogin(mActivity, true, true)
                    } else {
                        if (`object`.data != null) {
                            // data must be a numeric string for toInt.
                            if (1 == `object`.data.toInt()) {
                                ToastUtil.showDefault(
                                    mActivity,
                                    resources.getString(R.string.firmware_download_successful)
                                )
                                notUpdating = true
                                returnToMain = true
                                showUpdatedVersionInfo()
                                // The timer is left running on success; message 294, after 4000
                                // ms, stops it and moves to the main screen.
                                uiHandler!!.sendEmptyMessageDelayed(294, 4000L)
                                return
                            }
                        }
                        // A result of 0 or too many polls counts as a failed update
                        if (`object`.data != null && `object`.data
                                .toInt() == 0 || progress >= 210
                        ) {
                            notUpdating = true
                            returnToMain = true
                            showUpdateFailed()
                            stopProgressTimer()
                        }
                    }
                }
            })
    }

    /**
     * Sends a text command to the device using the service key and the connection info held by
     * Baby2PlusApp.
     */
    private fun sendCommand(command: String) {
        TencentIOT.Companion.instance.sendCmdSync(
            Baby2PlusApp.getServiceKey(),
            Baby2PlusApp.getXp2pInfo(),
            command,
            0
        )
    }

    /**
     * Switches the view to the updating state before the command goes out. Hiding both buttons
     * blocks a second request. Resetting progress makes the 210 cutoff count from this attempt,
     * and message 293, queued 90000 ms later, starts the polling.
     */
    private fun startUpgrade(command: String) {
        progress = 0
        notUpdating = false
        versionInfoView!!.text = resources.getString(R.string.firmware_update_tips)
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView!!.setVisibility(View.VISIBLE)
        val glideHelper = GlideHelper.getRequestManager(mActivity)
        if (glideHelper != null) {
            glideHelper.asGif()?.override(268, 268)?.fitCenter()
                ?.load(R.drawable.firmware_updating)
                ?.into(
                    logoView!!
                )
        }

        updateButton!!.setVisibility(View.GONE)
        getBetaButton!!.setVisibility(View.GONE)
        uiHandler!!.sendEmptyMessageDelayed(293, 90000L)
        sendCommand(command)
    }

    /**
     * Returns true for every message except when device data is null.
     */
    private fun handleCommandMessage(message: Message): Boolean {
        if (message.what == 99) {
            val data = Baby2PlusApp.getBabyData()
            if (data == null) {
                return false
            }
            // The view is refreshed only when no update is running, so the in-progress animation
            // and tip stay in place.
            if (notUpdating) {
                logoView!!.setImageResource(R.drawable.baby_camera_update_nomal)
                if (data.VER.contains("/")) {
                    currentVersion = data.VER.substringBefore("/")
                    latestVersion = data.VER.substringAfter("/")
                } else {
                    currentVersion = data.VER
                    latestVersion = data.VER
                }
                if ("1" == data.FIRMWARE) {
                    // With FIRMWARE "1", an odd latest stores status 2, which
                    // showAlphaUpdateOption turns into the alpha01 label; an even one shows the
                    // download-ready view and resets the status to 0.
                    if (!TextUtils.isEmpty(latestVersion) && latestVersion.toInt() % 2 != 0) {
                        val statusSetting = SPUtils.getInstance("ApplyFirmwareStatus")
                        statusSetting.put("ApplyFirmwareStatus_" + camera!!.deviceId, 2)
                    } else {
                        showDownloadReady()
                        val statusSetting = SPUtils.getInstance("ApplyFirmwareStatus")
                        statusSetting.put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
                    }
                } else {
                    // For other FIRMWARE values the status returns to 0 only once the stored apply
                    // time is more than 1440 minutes old.
                    if (isApplyTimeExpired()) {
                        val statusSetting = SPUtils.getInstance("ApplyFirmwareStatus")
                        statusSetting.put("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
                    }
                    showFinalDownloadOption()
                }
            }
            // A failed beta download reported by the device is handled whether or not an update is
            // running; removing the pending 293 keeps polling from starting when the failure
            // arrives inside the 90000 ms wait.
            if ("BETA_UPGRADE" == data.REQUEST_CMD && "0" == data.betaDownloadResult) {
                notUpdating = true
                returnToMain = false
                showUpdateFailed()
                stopProgressTimer()
                uiHandler?.removeMessages(293)
            }
        }
        return true
    }

    // 293 starts polling the OTA result, 294 returns to the main screen
    private fun handleUiMessage(message: Message): Boolean {
        when (message.what) {
            // Ticks run every 10000 time units of TencentTimer with no initial delay;
            // onProgressTick decides which ticks poll.
            293 -> progressTimer.start(0, 10000) { onProgressTick() }

            294 -> {
                stopProgressTimer()
                ARouter.getInstance().build("/app/MainActivity").navigation()

                // Cleared so the finish override calls super.finish instead of navigating again.
                returnToMain = false
                ActivityUtils.finishActivity(this)
            }

            else -> return false
        }
        return false
    }

    /**
     * Tick 1 polls while progress is 0 and then sets it to 10. The ticks that reach 20 and 30 do
     * not poll. From 40 on, every tick polls, and the 21st tick reaches 210. Callbacks read
     * progress when they answer, not when they were sent.
     */
    private fun onProgressTick() {
        if (progress == 0) {
            checkOtaResult()
        }
        progress += 10
        if (progress >= 40) {
            checkOtaResult()
        }
    }

    /**
     * Both buttons share onViewClicked, and the title's back view responds only when no update is
     * running.
     */
    private fun bindClickListeners() {
        updateButton!!.setOnClickListener { view -> onViewClicked(view) }
        getBetaButton!!.setOnClickListener { view -> onViewClicked(view) }
        titleLayout!!.setOnLeftViewClickListener {
            if (notUpdating) {
                if (returnToMain) {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                } else {
                    ActivityUtils.finishActivity(this)
                }
            }
        }
        titleLayout!!.setOnRightViewClickListener { UrlLauncher.openFirmwareHelp(mActivity) }
    }

    /**
     * While updating, every ACTION_DOWN returns false without being dispatched, so no view
     * receives the gesture.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && !notUpdating) {
            updateLastBackPress()
            return false
        }
        return super.dispatchTouchEvent(event)
    }

    private fun updateLastBackPress() {
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime >= 5000L) {
            lastBackPressTime = now
        }
    }

    /**
     * An empty stored time gives false; otherwise it must parse as a Long. The result is true only
     * when DateUtil.diffMinutes exceeds 1440: 1500 gives 60 > 0, so true, while 1440 gives false.
     */
    private fun isApplyTimeExpired(): Boolean {
        val now = System.currentTimeMillis()
        val timeSetting = SPUtils.getInstance("ApplyFirmwareTime")
        val savedTime = timeSetting.getString("ApplyFirmwareTime_" + camera!!.deviceId)
        if (TextUtils.isEmpty(savedTime)) {
            return false
        }
        return DateUtil.diffMinutes(
            now,
            savedTime!!.toLong()
        ) - 24 * 60 > 0
    }

    /**
     * Status 0 gives the default alpha label. Status 1 within 1440 minutes gives alpha02. Status 2
     * with FIRMWARE "1" gives alpha01, and anything else the default. The last step rewrites
     * versionInfoView through showDownloadReady or showFinalDownloadOption.
     */
    private fun showAlphaUpdateOption() {
        val data = Baby2PlusApp.getBabyData()!!
        val beta = data.BETA
        val firmware = Baby2PlusApp.getBabyData()!!.FIRMWARE
        val statusSetting = SPUtils.getInstance("ApplyFirmwareStatus")
        val appliedStatus = statusSetting.getInt("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        val prefix =
            if ("1" == beta) "内测版N" else "V"
        // SpanUtils.with(view).create() writes the built spans into versionInfoView.
        val builder = SpanUtils.with(versionInfoView)

            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null)).append(prefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
        builder.create()
        versionInfoView!!.visibility = View.VISIBLE
        getBetaButton!!.setVisibility(View.VISIBLE)
        if (appliedStatus == 0) {
            getBetaButton!!.text = resources.getString(R.string.get_firmware_alpha)
        } else if (1 == appliedStatus && isApplyTimeExpired() == false) {
            getBetaButton!!.text = resources.getString(R.string.get_firmware_alpha02)
        } else {
            if ("1" == firmware && appliedStatus == 2) {
                getBetaButton!!.text = resources.getString(R.string.get_firmware_alpha01)
            } else {
                getBetaButton!!.text = resources.getString(R.string.get_firmware_alpha)
            }
        }
        getBetaButton!!.paint.flags = getBetaButton!!.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // An even latest with FIRMWARE "1" takes precedence: the download-ready view is shown and
        // the alpha link is hidden again.
        if ("1" == firmware && !TextUtils.isEmpty(latestVersion) && latestVersion.toInt() % 2 == 0) {
            showDownloadReady()
            getBetaButton!!.visibility = View.GONE
        } else {
            showFinalDownloadOption()
        }
    }

    /**
     * Shows the current version, with the prefix chosen by BETA, and sets the update button's
     * visibility.
     */
    private fun showFinalDownloadOption() {
        val data = Baby2PlusApp.getBabyData()!!
        val beta = data.BETA
        val firmware = Baby2PlusApp.getBabyData()!!.FIRMWARE
        val prefix =
            if ("1" == beta) "内测版N" else "V"
        val builder = SpanUtils.with(versionInfoView)

            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null)).append(prefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
        builder.create()
        versionInfoView!!.visibility = View.VISIBLE
        // The button appears, labelled as the final download, only when BETA and FIRMWARE are both
        // "1".
        if ("1" == beta && !TextUtils.isEmpty(firmware) && "1" == firmware) {
            updateButton!!.setVisibility(View.VISIBLE)
            updateButton!!.text = resources.getString(R.string.firmware_download_final)
        } else {
            updateButton!!.setVisibility(View.GONE)
        }
    }

    /**
     * Turns the update button into an enabled retry; a click goes through onViewClicked and
     * startUpgrade again.
     */
    private fun showUpdateFailed() {
        updateButton!!.setVisibility(View.VISIBLE)
        updateButton!!.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton!!.setText(getText(R.string.firmware_version_getting_retry))
        updateButton!!.setEnabled(true)
        versionInfoView!!.text = resources.getString(R.string.firmware_download_failed)
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        versionInfoView!!.setVisibility(View.VISIBLE)
        logoView!!.setImageResource(R.drawable.simcam_camera_update_fail)
    }

    /**
     * Called only after a success result; latestVersion must be numeric for toInt.
     */
    private fun showUpdatedVersionInfo() {
        versionInfoView!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        updateButton!!.setVisibility(View.GONE)
        versionInfoView!!.setVisibility(View.VISIBLE)
        logoView!!.setImageResource(R.drawable.baby_camera_update_nomal)
        // Even versions are labelled "V" plus the number, odd ones with the 内测版N prefix plus
        // alphaVersion. latestVersion itself keeps the plain number.
        val versionLabel: String
        if (latestVersion.toInt() % 2 == 0) {
            versionLabel = "V$latestVersion"
        } else {
            versionLabel = "内测版N" + alphaVersion
            updateButton!!.text = resources.getString(R.string.firmware_download_final)
        }
        val builder = SpanUtils.with(versionInfoView)

            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null)).append(versionLabel)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
        builder.create()
    }

    /**
     * Shows the current version with the prefix chosen by BETA, then two blank lines, then the new
     * version as "V" plus latestVersion in app_color. It then enables and shows the update button.
     */
    private fun showDownloadReady() {
        val data = Baby2PlusApp.getBabyData()
        val `val` = data!!.BETA
        val prefix =
            if ("1" == `val`) "内测版N" else "V"
        val builder = SpanUtils.with(versionInfoView)

            .appendLine(resources.getString(R.string.firmware_version_info_current))
            .setForegroundColor(resources.getColor(R.color.basis_gray, null)).append(prefix + currentVersion)
            .setForegroundColor(resources.getColor(R.color.basis_gray, null))
            .appendLine().appendLine()
            .append(resources.getString(R.string.firmware_version_info_new))
            .setForegroundColor(resources.getColor(R.color.app_color, null)).append("V")
            .setForegroundColor(resources.getColor(R.color.app_color, null)).append(latestVersion)
            .setForegroundColor(resources.getColor(R.color.app_color, null))
        builder.create()
        versionInfoView!!.visibility = View.VISIBLE
        updateButton!!.setBackgroundResource(R.drawable.general_btn_shape)
        updateButton!!.isEnabled = true
        updateButton!!.visibility = View.VISIBLE
    }

    /** Drops what the screen holds once it is destroyed: the handler and the camera. */
    private fun releaseResources() {
        uiHandler = null
        camera = null
    }

    companion object
}
