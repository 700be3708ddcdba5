/*
 * Drives a phone through hotspot setup of a device: it finds an access point whose SSID starts
 * with "Baby screen", joins it, repeatedly posts Wi-Fi credentials and account data to the device
 * over that link, and then polls a server until the bound device reports itself on. Control passes
 * from the Wi-Fi check, through a bind-before server call, a scan and connect via ApConnectManager
 * and a two-second retry thread that posts the bind request, to a device-info poll. updateState
 * runs one progress animation and a 60-second failure timer on the main thread, and reaching 100
 * percent opens the main page once and closes this screen. The isBinding and isActive flags gate
 * the bind step and the retry loop.
 */
package com.bridarex.haimababiai.activity

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.Space
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.filter.B64Codec
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DisplayUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.ScreenBindBean
import com.bridarex.haimababiai.bean.ScreenConnectBean
import com.bridarex.reminder.bean.BindBeforBean
import com.bridarex.reminder.bean.ReminderDeviceInfoBean
import com.bridarex.reminder.bean.ReminderDeviceInfoResBean
import apconnect.ApConnectManager
import apconnect.ApHelper
import app.wifi.WifiCallback
import api.UrlBuilder
import okhttp3.Call
import callback.DialogCallback
import com.alibaba.android.arouter.launcher.ARouter
import ui.permission.PermissionHelper
import java.io.IOException
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceConnectAPConfigNetworkActivity : BaseActivity2() {

    private lateinit var connectProgressBar: CricleProgressBarTextView
    private lateinit var connectProgressText: TextView
    private lateinit var connectingLayout: ConstraintLayout
    private lateinit var connectFailLayout: ConstraintLayout
    private lateinit var stepFindDeviceCheck: CheckBox
    private lateinit var stepInitDeviceCheck: CheckBox
    private lateinit var nextQrCodeView: TextView
    private lateinit var verticalSpace: Space
    private lateinit var connectFailCheckView: TextView
    private lateinit var connectionView: TextView
    private lateinit var nextApView: TextView
    private lateinit var tryAgainScreenView: TextView
    private lateinit var tryAgainView: TextView

    /**
     * Read from the extras in initData; wifiName and wifiPassword are what gets sent to the
     * device, and all of them are forwarded when the user switches to another setup screen.
     */
    private var wifiName: String? = null
    private var wifiPassword: String? = null
    private var deviceName: String? = null
    private var sceneName: String? = null
    private var flagAround: String? = null
    private var smallImg: String? = null
    /**
     * Either taken from the launching extras or rebuilt by sendConfigPayload; here it is only read
     * when forwarding to the QR-code screen.
     */
    private var bindInfo: String = ""
    /**
     * Comes only from the extras and is sent to the device inside ScreenBindBean.
     */
    private var bindKey: String = ""
    /**
     * Defaults to true when the extra is absent; navigate() always passes false, which skips the
     * Wi-Fi check and the bind-before request and goes straight to the bind step.
     */
    private var isAutoConnectWifi = true
    /**
     * Cleared by finish, onDestroy and a successful screen bind; once false, the retry thread
     * stops sending and stops rescheduling itself.
     */
    private var isActive = true
    /**
     * Written when each retry thread starts and read from whichever thread calls startRetryThread,
     * so it is volatile to keep the alive check current across threads.
     */
    @Volatile
    private var retryThread: Thread? = null
    /**
     * Zone ID of the default time zone, captured once in initData. It is sent to the server and
     * also placed inside both device payloads.
     */
    private lateinit var timeZone: String
    private var bindDeviceId: String? = null
    /**
     * Latch so that reaching 100 percent navigates and finishes only once; it is reset whenever a
     * new ApConnectManager is created.
     */
    private var isConnectedFull = false

    private var apConnectManager: ApConnectManager? = null
    private var wifiManager: WifiManager? = null

    /**
     * Last value drawn by the animator. Each new animation starts from it, and the device-info
     * poll keeps retrying only while it is below 100.
     */
    private var progress = 0
    /**
     * One-shot gate for bindDeviceByAP. The retry, restart and bind-before paths set it, and the
     * first call consumes it, so a second trigger does nothing until it is set again.
     */
    private var isBinding = false
    private var progressAnimator: ValueAnimator? = null
    /**
     * Pending 60-second timer that switches to the failure state; states 1 and 2 restart it, and
     * states 3, 5 and 19 cancel it.
     */
    private var progressJob: Job? = null

    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_device_connect_ap_config_network

    override fun initData() {
        super.initData()

        // Extras are read before branching because both branches use them; a missing string extra
        // becomes an empty string.
        intent.extras?.let { bundle ->
            wifiName = bundle.getString("wifiName").orEmpty()
            wifiPassword = bundle.getString("wifiPW").orEmpty()
            deviceName = bundle.getString("deviceName").orEmpty()
            sceneName = bundle.getString("sceneName").orEmpty()
            flagAround = bundle.getString("FLAG_AROUT").orEmpty()
            smallImg = bundle.getString("smallImg").orEmpty()
            bindInfo = bundle.getString("bindInfo").orEmpty()
            bindKey = bundle.getString("bindKey").orEmpty()
            isAutoConnectWifi = bundle.getBoolean("isAutoConnectWifi", true)
        }

        // Screen devices use the second set of actions: the QR-code and ordinary retry links are
        // hidden, and the connection and screen-retry links are shown.
        if (flagAround == "SCREEN") {
            nextQrCodeView.visibility = View.GONE
            verticalSpace.visibility = View.GONE
            tryAgainView.visibility = View.GONE
            nextApView.visibility = View.GONE
            connectionView.visibility = View.VISIBLE
            tryAgainScreenView.visibility = View.VISIBLE
        }

        // Must be set before any request path runs, since the lateinit field is read by
        // requestBindBefore, sendConfigPayload and sendScreenBind.
        timeZone = TimeZone.getDefault().id

        if (isAutoConnectWifi) {
            checkWifiEnabled()
        } else {
            restartConnect(false)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()

        // Coming back from the system WLAN settings restarts the scan
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startApConnectManager()
        }

        wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }

        connectProgressBar = findViewById(R.id.connectProgressBar)
        connectProgressText = findViewById(R.id.connectProgressTv)
        connectingLayout = findViewById(R.id.layout_connecting)
        connectFailLayout = findViewById(R.id.layout_connect_fail)
        stepFindDeviceCheck = findViewById(R.id.cb_step_find_device)
        stepInitDeviceCheck = findViewById(R.id.cb_step_init_device)
        nextQrCodeView = findViewById(R.id.tv_next_qrcode)
        verticalSpace = findViewById(R.id.vertical_space)
        connectFailCheckView = findViewById(R.id.tv_ap_connect_fail_check)
        tryAgainScreenView = findViewById(R.id.tryAgainScreen)
        tryAgainView = findViewById(R.id.tv_try_again)
        connectionView = findViewById(R.id.connectionTv)
        nextApView = findViewById(R.id.tv_next_ap)

        tryAgainView.paint.flags = tryAgainView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        connectionView.paint.flags = connectionView.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // All five links are routed to onClick.
        listOf(
            R.id.tv_try_again,
            R.id.tv_next_ap,
            R.id.tv_next_qrcode,
            R.id.connectionTv,
            R.id.tryAgainScreen
        ).forEach { findViewById<View>(it).setOnClickListener(this) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_try_again -> retryApConnect()

            R.id.tv_next_ap, R.id.connectionTv -> {
                // Disables the network the phone is currently on before handing the credentials to
                // the other setup screen.
                wifiManager!!.connectionInfo?.let { info ->
                    wifiManager!!.disableNetwork(info.networkId)
                }
                DeviceConnectAPWifiActivity.start(
                    mActivity,
                    wifiName,
                    wifiPassword,
                    deviceName,
                    sceneName,
                    flagAround
                )
            }

            R.id.tv_next_qrcode -> {
                wifiManager!!.connectionInfo?.let { info ->
                    wifiManager!!.disableNetwork(info.networkId)
                }

                ActivityUtils.startActivity(
                    this,
                    ConfigQrCodeNewActivity::class.java,
                    Bundle().apply {
                        putString("wifiName", wifiName)
                        putString("wifiPW", wifiPassword)
                        putString("deviceName", deviceName)
                        putString("sceneName", sceneName)
                        putString("FLAG_AROUT", flagAround)
                        putString("smallImg", smallImg)
                        putString("bindInfo", bindInfo)
                    }
                )
            }

            R.id.tryAgainScreen -> restartConnect(true)
        }
    }

    /**
     * Re-arms the bind gate, checks again which network the phone is on, and restarts progress
     * from zero with a fresh 60-second timeout.
     */
    private fun retryApConnect() {
        isBinding = true
        requestWifiCheck()
        updateState(1)
    }

    private fun checkWifiEnabled() {
        // When Wi-Fi is off, a dialog offers the system WLAN settings. Cancelling only dismisses
        // it, so the flow stays idle until the user acts.
        if (!isWifiEnabled()) {
            CommonDialog.create(this)
                .setContentTextAndColor(
                    "手机WLAN权限关闭，无法发现WLAN设备",
                    resources.getColor(R.color.basis_black, null)
                )
                .setCancelTextAndColor(
                    "取消",
                    resources.getColor(R.color.basis_gray, null)
                )
                .setConfirmTextAndColor(
                    "设置",
                    resources.getColor(R.color.app_color, null)
                )
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        settingsLauncher?.launch(Intent("android.settings.WIFI_SETTINGS"))
                    }
                })
                .show()
        } else {
            startApConnectManager()
        }
    }

    /**
     * Creates a fresh manager on each call, including the return from settings, and resets the
     * full-progress latch. The callback links Wi-Fi events to this screen: a connection change
     * that the manager recognises as its target triggers the bind step, scan results go to
     * onScanResults, and scan failures are ignored.
     */
    private fun startApConnectManager() {
        isConnectedFull = false
        apConnectManager = ApConnectManager(
            mActivity,
            object : WifiCallback {
                override fun onInfoChanged(info: WifiInfo) {
                    if (apConnectManager!!.isConnectedTo(info)) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // bindDeviceByAP adds its own two seconds, so the first bind request
                            // goes out about 3.2 seconds after the connection change.
                            delay(1200.milliseconds)
                            bindDeviceByAP()
                        }
                    }
                }

                override fun onScanResults(
                    results: MutableList<ScanResult>?,
                    isFind: Boolean,
                ) {
                    this@DeviceConnectAPConfigNetworkActivity.onScanResults(results)
                }

                override fun onScanFailed() {
                }
            }
        )

        // With auto connect on, the bind-before server call starts the chain; otherwise the bind
        // step runs directly.
        if (isAutoConnectWifi) {
            bindDeviceRequest()
        } else {
            restartConnect(false)
        }
    }

    /**
     * Ignores a null or empty list and a list with no matching device. It also does not connect
     * again while ApHelper reports a bind pending, which sendScreenBind sets after a successful
     * bind. The full list goes along with the strongest match.
     */
    private fun onScanResults(wifiList: MutableList<ScanResult>?) {
        wifiList?.takeIf { it.isNotEmpty() }?.let { results ->
            val filtered = filterScanResults(results, flagAround)
            if (filtered.isNotEmpty()) {
                if (!ApHelper.isBindPending()) {
                    checkLocationThenConnect(results, filtered[0])
                }
            }
        }
    }

    private fun filterScanResults(
        rawList: List<ScanResult>,
        around: String?,
    ): List<ScanResult> {
        // Only the SCREEN flow can match anything; for any other flag the filter keeps nothing, so
        // no connection is attempted.
        val filtered = rawList.filter {
            "SCREEN" == around && it.SSID.startsWith("Baby screen")
        }

        // Strongest signal first
        return filtered.sortedWith { a, b ->
            compareBySignal(a, b)
        }
    }

    /**
     * Sorts by descending level. With a at -40 and b at -70, b.level - a.level is -30, which is
     * negative, so the -40 result sorts first.
     */
    private fun compareBySignal(a: ScanResult, b: ScanResult): Int {
        return b.level - a.level
    }

    private fun checkLocationThenConnect(
        wifiList: MutableList<ScanResult>,
        target: ScanResult,
    ) {
        // The connection proceeds only once location permission is granted; a denial ends the
        // attempt here without feedback.
        PermissionHelper.requestLocation(this) { isGranted ->
            if (!isGranted) return@requestLocation
            updateState(2)
            connectWifi(wifiList, target)
        }
    }

    private fun connectWifi(
        wifiList: MutableList<ScanResult>,
        target: ScanResult,
    ) {
        val wifiName = target.SSID

        // Passes the whole scan list with the chosen SSID, a fixed passphrase and false as the
        // last argument.
        apConnectManager?.connect(
            wifiList,
            wifiName,
            "12345678",
            false
        )
    }

    private fun requestBindBefore(
        wifiName: String,
        wifiPassword: String?,
        deviceName: String,
        sceneName: String,
        logoName: String,
    ) {
        // Posts the user id from preferences and the device descriptors. The time zone goes under
        // the key timeZome exactly as written. Network errors only hide the loading indicator and
        // leave the 60-second timer to fail the flow.
        val url = UrlBuilder.buildUrl("aibind/agora/bind/bindBefore", 0)
        val params = hashMapOf(
            "userId" to SpUtils.getString2(mActivity, "USERUID"),
            "sceneName" to sceneName,
            "logoName" to logoName,
            "deviceName" to deviceName,
            "timeZome" to timeZone
        )
        OkHttp3Utils.getInstance().postWithParams(
            url,
            params,
            object : GsonObjectCallback<BindBeforBean>() {
                override fun onError(call: Call?, e: IOException?) {
                    hideLoading()
                }

                override fun onSuccess(response: BindBeforBean?) {
                    hideLoading()
                    if (response == null) {
                        ToastUtil.showCenter(
                            mActivity,
                            this@DeviceConnectAPConfigNetworkActivity.resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    // The reply code picks the branch: 500713 redirects to login, 0 shows the
                    // server message, 1 passes data on to sendConfigPayload, and any other code
                    // shows a service error.
                    if (500713 == response.is_success) {
                        Router.redirectToLogin(
                            mActivity,
                            true,
                            true
                        )
                    } else if (0 == response.is_success) {
                        ToastUtil.showDefault(
                            mActivity,
                            response.message
                        )
                    } else if (1 == response.is_success) {
                        sendConfigPayload(wifiName, wifiPassword, response.data)
                    } else {
                        ToastUtil.showServiceError(
                            mActivity,
                            response.is_success
                        )
                    }
                }
            }
        )
    }

    /**
     * Joins five fields with commas, so a comma inside the SSID or password becomes the literal
     * text \x2c. For example, SSID "a,b" is written as a\x2cb. A null password is joined as the
     * text null. Newlines are removed after reversing the encoded text, and then the current
     * network is checked.
     */
    private fun sendConfigPayload(
        wifiName: String,
        wifiPassword: String?,
        data: String?,
    ) {
        val utcOffset = CommonUtils.getUtcOffsetText(timeZone)
        val payload = arrayOf(
            if (flagAround == "SCREEN") flagAround else flagAround,
            wifiName.replace(",", "\\x2c"),
            wifiPassword?.replace(",", "\\x2c"),
            utcOffset,
            data
        ).joinToString(",")
        // The bind info is the Base64 payload written backwards
        bindInfo = B64Codec.encode(payload).reversed().replace("\n", "")
        requestWifiCheck()
    }

    /**
     * Swaps to the failure layout. The SCREEN flow lists three check hints and other flows list
     * four.
     */
    private fun showConnectFail() {
        connectingLayout.visibility = View.GONE
        connectFailLayout.visibility = View.VISIBLE

        if (flagAround == "SCREEN") {
            SpanUtils.with(connectFailCheckView)
                .append(resources.getString(R.string.ap_connect_fail_check1))
                .appendLine()
                .append(resources.getString(R.string.ap_connect_fail_check2))
                .appendLine()
                .append(resources.getString(R.string.ap_connect_fail_check3))
                .create()
        } else {
            SpanUtils.with(connectFailCheckView)
                .append(resources.getString(R.string.ap_connect_fail_check1))
                .appendLine()
                .append(resources.getString(R.string.ap_connect_fail_check2))
                .appendLine()
                .append(resources.getString(R.string.ap_connect_fail_check3))
                .appendLine()
                .append(resources.getString(R.string.ap_connect_fail_check4))
                .create()
        }
    }

    /**
     * Maps a step to the two checkboxes: 0 checks neither, 1 checks find device, 2 checks both. It
     * also hides the failure layout, so any state change after a failure shows progress again.
     */
    private fun updateStepViews(step: Int) {
        connectingLayout.visibility = View.VISIBLE
        connectFailLayout.visibility = View.GONE

        when (step) {
            0 -> {
                stepFindDeviceCheck.isChecked = false
                stepInitDeviceCheck.isChecked = false
            }

            1 -> {
                stepFindDeviceCheck.isChecked = true
                stepInitDeviceCheck.isChecked = false
            }

            2 -> {
                stepFindDeviceCheck.isChecked = true
                stepInitDeviceCheck.isChecked = true
            }
        }
    }

    // 1: searching, 2: device found, 3: bound, 4: failed, 5/19: finishing
    private fun updateState(n: Int) {
        // Runs on Main, so updateState can be called from IO coroutines, the retry thread and
        // network callbacks.
        lifecycleScope.launch(Dispatchers.Main) {
            when (n) {
                1 -> {
                    updateStepViews(0)
                    progress = 0
                    // State 1 animates from 0 to 30 over three seconds; if nothing reaches state 2
                    // within 60 seconds, state 4 shows the failure page.
                    animateProgress(progress, 30, 3000L)
                    progressJob?.cancel()
                    // The timer is a child of this launch and calls updateState, which posts a new
                    // coroutine. Cancelling progressJob before replacing it keeps only one timer
                    // live.
                    progressJob = launch {
                        delay(60.seconds)
                        updateState(4)
                    }
                }

                2 -> {
                    updateStepViews(1)
                    // Continues from wherever the bar is, for example from 30 to 50 in 0.8
                    // seconds, and restarts the 60-second timeout.
                    animateProgress(progress, 50, 800L)
                    progressJob?.cancel()
                    progressJob = launch {
                        delay(60.seconds)
                        updateState(4)
                    }
                }


                3 -> {
                    updateStepViews(2)
                    // Cancels the timeout; the slow 20-second climb leaves room for the
                    // device-info poll, and state 5 replaces it by jumping straight to 100.
                    animateProgress(progress, 100, 20000L)
                    progressJob?.cancel()
                }

                5 -> {
                    updateStepViews(2)
                    animateProgress(progress, 100, 0L)
                    progressJob?.cancel()
                }

                19 -> {
                    updateStepViews(2)
                    animateProgress(progress, 100, 30000L)
                    progressJob?.cancel()
                }

                4 -> showConnectFail()
            }
        }
    }
    /**
     * Pauses the previous animator and replaces it, so the last value it drew stays in progress as
     * the next starting point. Each frame stores the value, updates the ring and renders the
     * number and the percent sign at 50 and 20 dp.
     */
    private fun animateProgress(from: Int, to: Int, duration: Long) {
        progressAnimator?.pause()
        progressAnimator = ValueAnimator.ofInt(from, to).apply {
            repeatCount = 0
            repeatMode = ValueAnimator.RESTART
            this.duration = duration
            addUpdateListener { animation ->
                val activity = this@DeviceConnectAPConfigNetworkActivity
                progress = animation.animatedValue as Int
                connectProgressBar.setProgressNum(progress.toFloat())
                SpanUtils.with(connectProgressText)
                    .append(progress.toString())
                    .setFontSize(DisplayUtils.dp2px(activity, 50.0f))
                    .append("%")
                    .setFontSize(DisplayUtils.dp2px(activity, 20.0f))
                    .create()
                // These checks fire only on a frame whose value is exactly 31 or 51.
                if (progress == 31) {
                    updateStepViews(1)
                }
                if (progress == 51) {
                    updateStepViews(2)
                }
                // Once full, go back to the main page only once
                if (progress == 100 && !isConnectedFull) {
                    // The main page receives action=refresh through ARouter before this activity
                    // finishes.
                    isConnectedFull = true
                    val bundle = Bundle()
                    bundle.putString("action", "refresh")
                    ARouter.getInstance().build("/app/MainActivity").with(bundle).navigation()
                    ActivityUtils.finishActivity(mActivity)
                }
            }
            start()
        }
    }

    /**
     * Returns false when there is no manager as well as when Wi-Fi is off.
     */
    private fun isWifiEnabled(): Boolean {
        return wifiManager?.isWifiEnabled == true
    }

    /**
     * Arms the gate and runs the bind step at once. true restarts progress from zero for the
     * screen retry link; false continues from the device-found stage when auto connect is off.
     */
    private fun restartConnect(isRetryBind: Boolean) {
        isBinding = true
        bindDeviceByAP()
        if (isRetryBind) {
            updateState(1)
        } else {
            updateState(2)
        }
    }

    /**
     * Runs at most once per arming: the flag is cleared synchronously before the coroutine starts,
     * so a second call returns at once until the flag is set again. After two seconds on IO, it
     * continues to the screen flow.
     */
    private fun bindDeviceByAP() {
        if (!isBinding) return
        isBinding = false
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2.seconds)
            resumeScreenFlow()
        }
    }

    /**
     * Only the SCREEN flow has a follow-up; for other flags the bind step ends here.
     */
    private fun resumeScreenFlow() {
        if (flagAround == "SCREEN") {
            startRetryThread()
        }
    }

    /**
     * Posts the Base64 text of the Gson JSON as the form field data. The address is the
     * app.device.hotspot system property, or the local default when it is unset, plus the
     * bindBabyScreen path. Success needs is_success 1, state "1" and a device id longer than one
     * character. Errors and any other reply are ignored, so the next retry tick tries again.
     */
    private fun sendScreenBind() {
        val bindBean = ScreenBindBean().apply {
            deviceType = 6
            cmd = "config_net"
            area = "CN"
            bindKey = this@DeviceConnectAPConfigNetworkActivity.bindKey
            ssid = wifiName
            passWD = wifiPassword
            userAccount = SpUtils.getString2(mActivity, "PHONE")
            userID = SpUtils.getString2(mActivity, "USERUID")
            timeZone = this@DeviceConnectAPConfigNetworkActivity.timeZone
            timestamp = System.currentTimeMillis().toString()
        }
        val encodedData = B64Codec.encode(Gson().toJson(bindBean)).trim().replace("\n", "")
        val params = hashMapOf(
            "data" to encodedData
        )
        OkHttp3Utils.getInstance().post(
            System.getProperty("app.device.hotspot", "http://127.0.0.1:8000/") + "api/v1/bindBabyScreen",
            params,
            object : GsonObjectCallback<ScreenConnectBean>() {
                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onSuccess(response: ScreenConnectBean?) {
                    if (response?.is_success == 1 && response.state == "1" && response.deviceID.length > 1) {
                        bindDeviceId = response.deviceID
                        // Marks the bind pending so that later scan results no longer reconnect,
                        // moves to state 3, and clears isActive to end the retry loop before
                        // polling.
                        ApHelper.markBindPending()
                        updateState(3)
                        isActive = false
                        fetchDeviceInfo(bindDeviceId)
                    }
                }
            }
        )
    }

    /**
     * Polls with no delay between requests. An IO error, or a reply whose device state is not on,
     * sends another request while progress is below 100. A device state of on moves to state 5,
     * which fills the bar and leaves the page. A null reply, missing data or another code stops
     * polling. A null or empty id sends no deviceId parameter.
     */
    private fun fetchDeviceInfo(deviceId: String?) {
        val url = UrlBuilder.buildUrl("message/getDeviceInfo", 259)
        val params = hashMapOf<String, String>()
        if (!deviceId.isNullOrEmpty()) {
            params.put("deviceId", deviceId)
        }
        OkHttp3Utils.getInstance().postWithParams(
            url,
            params,
            object : GsonObjectCallback<ReminderDeviceInfoResBean>() {
                override fun onError(call: Call?, e: IOException) {
                    if (progress < 100) {
                        fetchDeviceInfo(deviceId)
                    }
                }

                override fun onSuccess(response: ReminderDeviceInfoResBean?) {
                    if (response != null && response.data != null && response.is_success == 1) {
                        val deviceInfo: ReminderDeviceInfoBean? = response.data
                        if ("on" == deviceInfo?.deviceState) {
                            updateState(5)
                        } else if (progress < 100) {
                            fetchDeviceInfo(deviceId)
                        }
                    }
                }
            })
    }

    /**
     * Needs location permission to read the connected SSID. If the phone is already on a device
     * hotspot, it moves to the device-found state and runs the bind step; otherwise
     * apConnectManager is restarted.
     */
    private fun requestWifiCheck() {
        PermissionHelper.requestLocation(this@DeviceConnectAPConfigNetworkActivity) { isGranted ->
            if (!isGranted) return@requestLocation

            val wifiInfo = wifiManager!!.connectionInfo
            // The SSID is reported wrapped in quotes
            val connectedSsid = wifiInfo.ssid.substring(1, wifiInfo.ssid.length - 1)

            when {
                connectedSsid.contains("Baby screen") -> {
                    updateState(2)
                    bindDeviceByAP()
                }
                else -> {
                    apConnectManager!!.restart()
                }
            }
        }
    }

    /**
     * Each thread sends once if the page is still active, sleeps two seconds, then calls
     * startRetryThread itself. The currentThread exception lets that running thread start its
     * successor, while any other caller is turned away while a thread is alive. The chain ends
     * once isActive is false.
     */
    private fun startRetryThread() {
        if (!isActive) return
        if (retryThread?.isAlive == true && retryThread !== Thread.currentThread()) return

        // Keeps sending the bind request every 2 seconds while the page is active
        object : Thread() {
            override fun run() {
                super.run()
                if (isActive) {
                    sendScreenBind()
                }
                try {
                    sleep(2000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                startRetryThread()
            }
        }.also { retryThread = it }.start()
    }

    /**
     * Starts the automatic flow. It arms the bind gate, sends the bind-before request, and starts
     * progress at state 1 with its timeout without waiting for the reply.
     */
    private fun bindDeviceRequest() {
        isBinding = true
        requestBindBefore(
            wifiName = wifiName!!,
            wifiPassword = wifiPassword,
            deviceName = deviceName!!,
            sceneName = sceneName!!,
            logoName = smallImg!!
        )
        updateState(1)
    }

    override fun onDestroy() {
        // isActive is cleared first so that a retry thread stops sending and rescheduling; the
        // manager is released afterwards.
        isActive = false
        super.onDestroy()
        apConnectManager?.release()
    }

    override fun onStop() {
        super.onStop()
        // Stops the manager every time the page leaves the foreground.
        apConnectManager?.stop()
    }

    override fun finish() {
        // Clears isActive so the retry loop ends even before onDestroy, including on the finish
        // that follows 100 percent.
        isActive = false
        super.finish()
    }

    companion object {
        private val TAG: String = DeviceConnectAPConfigNetworkActivity::class.java.simpleName

        /**
         * Launch entry that always sets isAutoConnectWifi to false, so initData skips the Wi-Fi
         * check and calls restartConnect(false). smallImg is not put in the bundle, so this screen
         * reads it as empty.
         */
        fun navigate(
            context: Context?,
            wifiName: String?,
            wifiPassword: String?,
            deviceName: String?,
            sceneName: String?,
            flagAround: String?,
            bindInfo: String?,
            bindKey: String?,
        ) {
            val bundle = Bundle().apply {
                putString("wifiName", wifiName)
                putString("wifiPW", wifiPassword)
                putString("deviceName", deviceName)
                putString("sceneName", sceneName)
                putString("FLAG_AROUT", flagAround)
                putString("bindInfo", bindInfo)
                putString("bindKey", bindKey)
                putBoolean("isAutoConnectWifi", false)
            }
            ActivityUtils.startActivityWithAnim(
                context,
                DeviceConnectAPConfigNetworkActivity::class.java,
                bundle
            )
        }
    }
}
