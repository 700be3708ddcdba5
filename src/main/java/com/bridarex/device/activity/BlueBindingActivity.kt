/*
 * Runs the device-binding screen. It first connects over Bluetooth to the device stored in the
 * companion object. It then posts a bindBefore request and writes the Wi-Fi credentials and the
 * returned data string to the device as one Base64 command, and follows the bind_status values the
 * device sends back. onResume starts the chain: the connect, a 60-second connection watchdog and a
 * progress ticker. onPause cancels both coroutine jobs, so each return to the screen starts the
 * flow over. The BLE callback, the network callback and the ticker all write the shared progress
 * and bindStep fields, and showBindStep reveals the four rows in order.
 */
package com.bridarex.device.activity

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import callback.BleBluetoothCallback
import ble.BleManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.filter.B64Codec
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.TimeZoneUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.R
import app.coroutine.withMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGImageView
import ui.ResourceUtils
import api.UrlBuilder
import java.io.IOException
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Returns the current Wi-Fi name and password to its caller through finish(), so a caller that
 * started it for a result also sees credentials changed on the Wi-Fi check screen.
 */
class BlueBindingActivity : BaseActivity2() {

    /**
     * The four step rows. resetBindViews shows only the first, and each successful showBindStep
     * reveals the next one.
     */
    private var bluetoothConnectLayout: RelativeLayout? = null
    private var postLayout: RelativeLayout? = null
    private var connectLayout: RelativeLayout? = null
    private var bindLayout: RelativeLayout? = null

    /**
     * Check icons that take the place of each row's looping loading animation once showBindStep
     * reports that step.
     */
    private var bluetoothConnectSuccessIv: ImageView? = null
    private var postWiFiSuccessIv: ImageView? = null
    private var connectSuccessIv: ImageView? = null
    private var bindSuccessIv: ImageView? = null

    private var bluetoothConnectTv: TextView? = null
    private var postWiFiTv: TextView? = null
    private var connectTv: TextView? = null
    private var bindTv: TextView? = null

    /**
     * Loading animations, all playing the same loading.pag asset in a loop from initView.
     */
    private var bluetoothConnectIv: PAGImageView? = null
    private var postWiFiIv: PAGImageView? = null
    private var connectIv: PAGImageView? = null
    private var bindIv: PAGImageView? = null

    private var progressLayout: RelativeLayout? = null
    private var bindResultIv: ImageView? = null
    private var bindStatusLayout: LinearLayout? = null
    private var failedLayout: LinearLayout? = null
    private var bindResultTv: TextView? = null
    private var tvBindTips: TextView? = null
    private var bindTitleTv: TextView? = null

    private var connectProgressBar: CricleProgressBarTextView? = null
    private var connectProgressTv: TextView? = null

    /**
     * Ticker from startProgressJob. It is cancelled in onPause, on any final result, and when
     * progress reaches 59.
     */
    private var progressJob: Job? = null

    /**
     * Watchdog from startConnectStatusJob that fails the Bluetooth step after 60 one-second ticks.
     */
    private var bluConnStatusJob: Job? = null

    /**
     * Progress on a 0 to 60 scale, shared by the ticker and handleBindStatus; 60 shows as 100%.
     */
    private var progress = 0f

    /**
     * Seconds counted by the watchdog, reset to 0 whenever the watchdog starts or stops.
     */
    private var connStatusCount = 0

    /**
     * 336 is 0x150, the same value initData falls back to when the extra is missing;
     * resetBindViews picks the title from it.
     */
    private var deviceType: Int = 336

    /**
     * Credentials sent to the device. The Wi-Fi check screen may replace them, and finish() hands
     * them back.
     */
    private var wifiName: String = ""
    private var wifiPassword: String = ""
    private var deviceName: String = ""
    private var deviceScene: String = ""

    /** 是否已请求过 bindBefore（防止重复请求） */
    private var bindBeforeRequested = false

    /** 当前绑定步骤：1=蓝牙 2=发WiFi 3=联网 4=完成 */
    private var bindStep = 0

    /** 发送Wifi页是关闭启动的Activity回调 */
    private var wifiStatusLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_blue_binding

    override fun initData() {
        super.initData()
        // Without extras every field keeps its default, so the name and password written to the
        // device stay empty.
        val bundle = intent.extras ?: return
        wifiName = bundle.getString("wifiName", "")
        wifiPassword = bundle.getString("wifiPassword", "")
        deviceName = bundle.getString("deviceName", "")
        deviceScene = bundle.getString("deviceScene", "")
        deviceType = bundle.getInt("deviceType", 0x150)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()
        // Registered in initView, before the activity is started, as the activity result API
        // requires.
        wifiStatusLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val wifiData = result?.data?.extras ?: return@registerForActivityResult
            wifiName = wifiData.getString("wifiName", "")
            wifiPassword = wifiData.getString("wifiPwd", "")
            // Closing right after taking the new credentials passes them on to this screen's
            // caller through finish().
            finish()
        }

        val pagFileLoading = PAGFile.Load(assets, "loading.pag")

        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }

        tvBindTips = findViewById(R.id.tv_bind_tips)

        bluetoothConnectLayout = findViewById(R.id.bluetoothConnectLayout)
        postLayout = findViewById(R.id.postLayout)
        connectLayout = findViewById(R.id.connectLayout)
        bindLayout = findViewById(R.id.bindLayout)

        bluetoothConnectSuccessIv = findViewById(R.id.bluetoothConnectSuccessIv)
        postWiFiSuccessIv = findViewById(R.id.postWiFiSuccessIv)
        connectSuccessIv = findViewById(R.id.connectSuccessIv)
        bindSuccessIv = findViewById(R.id.bindSuccessIv)

        bluetoothConnectTv = findViewById(R.id.bluetoothConnectTv)
        postWiFiTv = findViewById(R.id.postWiFiTv)
        connectTv = findViewById(R.id.connectTv)
        bindTv = findViewById(R.id.bindTv)

        bluetoothConnectIv = findViewById(R.id.bluetoothConnectIv)
        postWiFiIv = findViewById(R.id.postWiFiIv)
        connectIv = findViewById(R.id.connectIv)
        bindIv = findViewById(R.id.bindIv)
        bluetoothConnectIv?.let { playPagFile(it, pagFileLoading.path()) }
        postWiFiIv?.let { playPagFile(it, pagFileLoading.path()) }
        connectIv?.let { playPagFile(it, pagFileLoading.path()) }
        bindIv?.let { playPagFile(it, pagFileLoading.path()) }

        bindTitleTv = findViewById(R.id.bindTitleTv)
        progressLayout = findViewById(R.id.progressLayout)
        bindResultIv = findViewById(R.id.bindResultIv)
        bindStatusLayout = findViewById(R.id.bindStatusLayout)
        failedLayout = findViewById(R.id.failedLayout)
        bindResultTv = findViewById(R.id.bindResultTv)
        // Underlines the countdown link text shown after a successful bind.
        bindResultTv?.paint?.let { it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG }

        connectProgressBar = findViewById(R.id.connectProgressBar)
        connectProgressTv = findViewById(R.id.connectProgressTv)

        bindResultTv?.setOnClickListener { navigateToMain() }

        // Sends the current credentials to the check screen under the keys wifiName and wifiPW;
        // its result is read back under wifiName and wifiPwd.
        findViewById<TextView>(R.id.checkWiFi).setOnClickListener {
            val bundle = Bundle().apply {
                putString("wifiName", wifiName)
                putString("wifiPW", wifiPassword)
            }
            wifiStatusLauncher?.launch(Intent(this, WiFiStatusCheckActivity::class.java).apply {
                putExtras(bundle)
            })
        }
        // Retry only closes the screen, and finish() still returns the current credentials.
        findViewById<TextView>(R.id.retryView).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Cleared so the restarted flow may request bindBefore again.
        bindBeforeRequested = false
        connectBluetooth()
        startConnectStatusJob()
        // Runs last and restarts the ticker. When no device is stored, the failure still appears
        // two seconds later, after the rows have been reset.
        resetBindViews()
    }

    /**
     * Every exit, including back navigation and the retry button, sets RESULT_OK with the current
     * name and password under wifiName and wifiPwd.
     */
    override fun finish() {
        val result = Bundle().apply {
            putString("wifiName", wifiName)
            putString("wifiPwd", wifiPassword)
        }
        val data = Intent().apply { putExtras(result) }
        setResult(Activity.RESULT_OK, data)
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        stopProgressJob()
        stopConnStatusJob()
    }

    override fun onDestroy() {
        super.onDestroy()
        BleManager.getInstance().resetDispatcher()
    }

    /**
     * Puts the screen back to its start state: animations running, check icons hidden, only the
     * Bluetooth row visible and no result panel.
     */
    private fun resetBindViews() {
        bindResultIv?.visibility = View.GONE

        bluetoothConnectSuccessIv?.visibility = View.INVISIBLE
        postWiFiSuccessIv?.visibility = View.INVISIBLE
        connectSuccessIv?.visibility = View.INVISIBLE
        bindSuccessIv?.visibility = View.INVISIBLE

        bluetoothConnectIv?.visibility = View.VISIBLE
        postWiFiIv?.visibility = View.VISIBLE
        connectIv?.visibility = View.VISIBLE
        bindIv?.visibility = View.VISIBLE

        bluetoothConnectLayout?.visibility = View.VISIBLE
        postLayout?.visibility = View.GONE
        connectLayout?.visibility = View.GONE
        bindLayout?.visibility = View.GONE

        bindResultTv?.visibility = View.GONE
        failedLayout?.visibility = View.GONE

        // Device types without an entry get an empty title.
        val titleResId = when (deviceType) {
            0x25 -> R.string.device_baby4_bind
            0xCA -> R.string.device_smart_frame_bind
            0x1F -> R.string.device_2plus_bind
            0x20 -> R.string.device_pro_bind
            0x21 -> R.string.device_baby3_bind
            0x22 -> R.string.device_2new_bind
            0x150 -> R.string.device_baby2plus_new_bind
            0x151 -> R.string.device_baby4_bind
            0x152 -> R.string.device_baby2pro_bind
            else -> 0
        }
        bindTitleTv?.text = if (titleResId != 0) ResourceUtils.getString(titleResId) else ""

        // Starting the ticker here also sets progress back to 0.
        startProgressJob()
    }

    /**
     * With no stored device nothing is connected, and the Bluetooth step fails after a two-second
     * delay. Otherwise the callback is registered before connect is called, so the connection
     * events reach it.
     */
    private fun connectBluetooth() {
        val device = connectedDevice ?: run {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2.seconds)
                setBluetoothConnectResult(false)
            }
            return
        }

        bluetoothConnected = false
        BleManager.getInstance().addCallback(bluetoothCallback)
        BleManager.getInstance().connect(device)
    }

    /**
     * Set two seconds after onConnectSuccess. Until then onReadData drops every incoming packet.
     */
    private var bluetoothConnected = false

    /**
     * Callback registered with BleManager; its events advance the rows and feed handleBindStatus.
     */
    private val bluetoothCallback = object : BleBluetoothCallback {
        override fun onConnectSuccess(gatt: BluetoothGatt?, status: Int) {
            // A connection result, either way, ends the 60-second watchdog.
            stopConnStatusJob()
            lifecycleScope.launch(Dispatchers.Main) {
                setBluetoothConnectResult(true)
                delay(2.seconds)
                bluetoothConnected = true
            }
        }

        // Treats the write service as ready: it marks step 1 and starts the bindBefore request
        // through status 0.
        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
            setBluetoothConnectResult(true)
            handleBindStatus(0)
        }

        // Only JSON text with an integer bind_status is acted on. For example, {"bind_status":3}
        // marks the Wi-Fi connection row done and moves progress past 45.
        override fun onReadData(data: ByteArray?, isNotify: Boolean, characteristic: BluetoothGattCharacteristic?) {
            if (data == null || !bluetoothConnected) return
            val dataString = String(data)
            if (JsonUtil.isJson(dataString)) {
                val status = try {
                    val json = JSONObject(dataString)
                    json.getInt("bind_status")
                } catch (e: JSONException) {
                    return
                }
                // Messages without a numeric "bind_status" are ignored. Negative values are treated
                // as errors.
                handleBindStatus(status)
            }
        }

        // A successful write re-enters status 0. bindBeforeRequested keeps this from sending a
        // second request, and progress is lifted to 16 only if it is still at or below 15.
        override fun onWriteDataStatus(data: ByteArray?, isSuccess: Boolean) {
            if (isSuccess) {
                lifecycleScope.launch(Dispatchers.Main) {
                    handleBindStatus(0)
                }
            }
        }

        // Once the bind has reached step 4, a connection failure no longer changes the screen.
        override fun onConnectFail(status: Int) {
            stopConnStatusJob()
            if (bindStep < 4) {
                lifecycleScope.launch {
                    withMain {
                        setBluetoothConnectResult(false)
                    }
                }
            }
        }

        override fun onDisconnected() {}
        override fun onMtuChanged(mtu: Int, status: Int) {}
    }

    /**
     * Success marks row 1 and reveals the Wi-Fi row. Failure shows the failed panel, marks row 1
     * failed and replaces its text.
     */
    private fun setBluetoothConnectResult(isSuccess: Boolean) {
        if (isSuccess) {
            showBindStep(1, true)
        } else {
            showBindFailed()
            showBindStep(1, false)
            bluetoothConnectTv?.text = ResourceUtils.getString(R.string.blue_connect_failed)
        }
    }

    /**
     * Maps a device status to progress and rows. Statuses 0, 2 and 3 move progress just past the
     * pause points 15, 30 and 45 so the ticker can run on; a value already past the point is kept.
     * For example, status 2 at progress 22 sets 31, but at 40 it leaves 40. Status 4 stops the
     * ticker and jumps to 60, which shows 100%. Status 1 and values above 4 change nothing.
     */
    private fun handleBindStatus(status: Int) {
        if (status < 0) {
            onBindError(status)
            return
        }
        when (status) {
            0 -> {
                // Status 0 is the only path to requestBindBefore, and it takes that path only the
                // first time after each onResume.
                if (progress <= 15) progress = 16f
                if (!bindBeforeRequested) {
                    requestBindBefore()
                    bindBeforeRequested = true
                }
            }
            2 -> {
                if (progress <= 30) progress = 31f
            }
            3 -> {
                if (progress <= 45) progress = 46f
                showBindStep(3, true)
            }
            4 -> {
                stopProgressJob()
                progress = 60f
                showBindStep(3, true)
                // Row 3 is marked here too, in case status 3 never arrived; row 4 success leads on
                // to the success panel.
                showBindStep(4, true)
                updateProgressText()
            }
        }
    }

    /**
     * Posts the user, scene, device name and time zone id; the returned data string becomes the
     * last field of the Wi-Fi command. is_success 1 proceeds, 0 only shows the server message, and
     * 500713 sends the user to login. A network error or any other code fails the bind with -3,
     * while a null response only shows a toast and stops the flow there.
     */
    private fun requestBindBefore() {
        val timeZone = timeZoneId
        val userUid = SpUtils.getString2(this, "USERUID")
        val url = UrlBuilder.build("aibind/agora/bind/bindBefore", 0)
        val params = hashMapOf(
            "userId" to userUid,
            "sceneName" to deviceScene,
            "logoName" to "smallImg",
            "deviceName" to deviceName,
            "timeZome" to timeZone
        )

        OkHttp3Utils.getInstance().postWithParams(url, params, object : GsonObjectCallback<BindBeforeBean>() {
            override fun onError(call: Call?, e: IOException?) {
                hideLoading()
                onBindError(-3)
            }

            override fun onSuccess(response: BindBeforeBean?) {
                if (response == null) {
                    ToastUtil.showCenter(mActivity, ResourceUtils.getString(R.string.failed_to_get_data))
                } else if (500713 == response.is_success) {
                    hideLoading()
                    Router.redirectToLogin(mActivity, true, true)
                } else if (response.is_success == 0) {
                    hideLoading()
                    ToastUtil.showDefault(mActivity, response.message)
                } else if (1 == response.is_success) {
                    sendWifiCommand(response.data)
                } else {
                    hideLoading()
                    onBindError(-3)
                }
            }
        })
    }

    /**
     * Fields are joined by commas in the order prefix, name, password, UTC offset text, data. The
     * whole string is Base64 encoded, its line breaks are removed, and it is written as bytes. A
     * name such as a,b goes out as a\x2cb.
     */
    private fun sendWifiCommand(signature: String?) {
        // 逗号是命令分隔符，WiFi 名称和密码里的逗号需转义
        val escapedWifiName = wifiName.replace(",", "\\x2c")
        val escapedWifiPassword = wifiPassword.replace(",", "\\x2c")
        val timeZone = TimeZoneUtil.getUtcOffsetText(timeZoneId)
        val content = "HMBB_AI,$escapedWifiName,$escapedWifiPassword,$timeZone,$signature"
        val data = B64Codec.encode(content)
            .trim().replace("\n", "").toByteArray()
        BleManager.getInstance().writeData(data)
        // Row 2 is marked as soon as the write is issued, before any write status arrives.
        showBindStep(2, true)
    }

    /**
     * Shows the failed panel and puts a message on the row the status belongs to: -4 and -3 fail
     * row 4, and -2 and -1 fail row 3. Any other negative value gets the Wi-Fi message but marks
     * no row.
     */
    private fun onBindError(status: Int) {
        showBindFailed()
        val msgResId = when (status) {
            -4 -> R.string.device_param_error
            -3 -> R.string.device_bind_failed
            -2 -> R.string.device_timing_failed
            -1 -> R.string.device_connect_wifi_failed
            else -> R.string.device_connect_wifi_failed
        }
        val msg = ResourceUtils.getString(msgResId)
        when (status) {
            -4, -3 -> {
                showBindStep(4, false)
                bindTv?.text = msg
            }
            -2, -1 -> {
                showBindStep(3, false)
                connectTv?.text = msg
            }
        }
    }

    /**
     * Records the step in bindStep whether it succeeded or failed, swaps the row's animation for a
     * check icon and, on success, reveals the next row. Rows 2 to 4 first get their success text,
     * so a caller that fails them must set its own text afterward, as onBindError does.
     */
    private fun showBindStep(step: Int, isSuccess: Boolean) {
        bindStep = step
        when (step) {
            1 -> {
                bluetoothConnectSuccessIv?.visibility = View.VISIBLE
                bluetoothConnectIv?.visibility = View.INVISIBLE
                setCheckIcon(bluetoothConnectSuccessIv, isSuccess)
                if (isSuccess) postLayout?.visibility = View.VISIBLE
            }
            2 -> {
                postWiFiSuccessIv?.visibility = View.VISIBLE
                postWiFiIv?.visibility = View.INVISIBLE
                postWiFiTv?.text = ResourceUtils.getString(R.string.blue_post_wifi_success)
                setCheckIcon(postWiFiSuccessIv, isSuccess)
                if (isSuccess) connectLayout?.visibility = View.VISIBLE
            }
            3 -> {
                connectSuccessIv?.visibility = View.VISIBLE
                connectIv?.visibility = View.INVISIBLE
                connectTv?.text = ResourceUtils.getString(R.string.device_connect_wifi_success)
                setCheckIcon(connectSuccessIv, isSuccess)
                if (isSuccess) bindLayout?.visibility = View.VISIBLE
            }
            4 -> {
                bindSuccessIv?.visibility = View.VISIBLE
                bindIv?.visibility = View.INVISIBLE
                bindTv?.text = ResourceUtils.getString(R.string.device_bind_success)
                setCheckIcon(bindSuccessIv, isSuccess)
                if (isSuccess) {
                    // The one-second pause leaves the row 4 check visible before the result panel
                    // replaces the progress view.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1.seconds)
                        showBindSuccess()
                    }
                }
            }
        }
    }

    private fun setCheckIcon(iconView: View?, isSuccess: Boolean) {
        // The icon is set as the view's background, not as its image.
        iconView?.background = ResourceUtils.getDrawable(if (isSuccess) R.drawable.check_success else R.drawable.check_failed)
    }

    private fun showBindSuccess() {
        stopProgressJob()
        bindResultIv?.visibility = View.VISIBLE
        bindResultIv?.setImageResource(R.drawable.bind_success)
        progressLayout?.visibility = View.GONE
        failedLayout?.visibility = View.GONE
        tvBindTips?.visibility = View.GONE
        bindResultTv?.visibility = View.VISIBLE
        bindTitleTv?.text = ResourceUtils.getString(R.string.bind_success)

        // 倒计时 3 秒后返回首页
        lifecycleScope.launch(Dispatchers.IO) {
            var countdown = 3
            // The loop ends early if the link text is hidden, as showBindFailed does. It shows 3,
            // 2 and 1 a second apart and calls navigateToMain right after showing 1, so about two
            // seconds after the panel appears.
            while (bindResultTv != null && bindResultTv?.visibility == View.VISIBLE) {
                withContext(Dispatchers.Main) {
                    bindResultTv?.text = "${ResourceUtils.getString(R.string.back_main)}（$countdown）"
                }
                countdown--
                if (countdown == 0) {
                    navigateToMain()
                    break
                }
                delay(1.seconds)
            }
        }
    }

    /**
     * Stops the ticker and swaps the progress view for the failed panel with its Wi-Fi check and
     * retry actions.
     */
    private fun showBindFailed() {
        stopProgressJob()
        bindTitleTv?.text = ResourceUtils.getString(R.string.bind_failed)
        bindResultIv?.visibility = View.VISIBLE
        bindResultIv?.setImageResource(R.drawable.bind_failed)
        progressLayout?.visibility = View.GONE
        tvBindTips?.visibility = View.VISIBLE
        bindResultTv?.visibility = View.GONE
        failedLayout?.visibility = View.VISIBLE
    }

    /**
     * The percentage is progress out of 60, truncated: progress 45 shows 75 and progress 31 shows
     * 51.
     */
    private fun updateProgressText() {
        connectProgressBar?.setProgressNum(progress)
        SpanUtils.with(connectProgressTv)
            .append(((progress / 60f) * 100).toInt().toString())
            .setFontSize(CommonUtils.spToPx(this, 50f))
            .append("%")
            .setFontSize(CommonUtils.spToPx(this, 20f))
            .create()
    }

    private fun startConnectStatusJob() {
        connStatusCount = 0
        // 60 秒内蓝牙未连上则判定为连接失败
        bluConnStatusJob = lifecycleScope.launch {
            while (isActive) {
                ensureActive()
                connStatusCount++
                if (connStatusCount == 60) {
                    withContext(Dispatchers.Main) {
                        stopConnStatusJob()
                        setBluetoothConnectResult(false)
                    }
                }
                delay(1.seconds)
            }
        }
    }

    private fun stopConnStatusJob() {
        connStatusCount = 0
        bluConnStatusJob?.cancel()
        bluConnStatusJob = null
    }

    /**
     * Restarts progress at 0 on a scale of 60 and ticks once every 200 ms, so each stretch of 15
     * takes about three seconds.
     */
    private fun startProgressJob() {
        stopProgressJob()
        progress = 0f
        progressLayout?.visibility = View.VISIBLE
        connectProgressBar?.setMaxNum(60f)

        // 进度停在 15/30/45，等待设备上报对应状态后再继续
        progressJob = lifecycleScope.launch {
            while (isActive) {
                ensureActive()
                // Holds at 15, 30 and 45 until handleBindStatus lifts progress past that value.
                // The exact float comparison matches because progress only ever moves in whole
                // steps.
                if (progress == 15f || progress == 30f || progress == 45f) {
                    delay(200.milliseconds)
                    continue
                }
                progress++
                if (progress == 59f) stopProgressJob()
                withContext(Dispatchers.Main) { updateProgressText() }
                delay(200.milliseconds)
            }
        }
    }

    private fun stopProgressJob() {
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * Routes to the main screen with action=refresh in the bundle, then closes this screen.
     */
    private fun navigateToMain() {
        Bundle().apply {
            putString("action", "refresh")
            ARouter.getInstance().build("/app/MainActivity").with(this).navigation()
        }
        ActivityUtils.finishActivity(this)
    }

    /**
     * Sets the animation file and a repeat count of -1, then starts playback.
     */
    private fun playPagFile(pagImageView: PAGImageView, path: String) {
        pagImageView.setPath(path)
        pagImageView.setRepeatCount(-1)
        pagImageView.play()
    }

    /**
     * Static state shared with other screens. The device must be set before this screen resumes.
     */
    companion object {
        @JvmField
        var connectedDevice: BluetoothDevice? = null

        /** Cleared by MainActivity on resume: a pending redirect of the bind guide. */
        @JvmField
        var isInterceptGuide: Boolean? = null

        /**
         * Read once when the class loads. requestBindBefore sends it as the raw id, and
         * sendWifiCommand sends it as UTC offset text.
         */
        @JvmField
        var timeZoneId: String = TimeZone.getDefault().id

        /**
         * Stores the device that connectBluetooth will use; null makes the next attempt fail after
         * two seconds.
         */
        fun setConnectedDevice(device: BluetoothDevice?) {
            connectedDevice = device
        }
    }

    /**
     * Response of bindBefore. is_success and message come from BaseBean, and data is passed to
     * sendWifiCommand.
     */
    class BindBeforeBean : BaseBean() {

        val data: String? = null

    }


}
