/*
 * Runs the device-binding screen. It connects over BLE to the device chosen on the search screen,
 * asks the server for a serial, and writes that serial together with the Wi-Fi name and password
 * to the device as JSON. It then follows the status numbers the device sends back to drive a
 * four-row step list and a circular progress bar. Every status goes through updateState, which
 * posts a message to a main-looper Handler: "step reached" moves the rows forward, starts the bar
 * animation and arms the next timeout; "failed" marks a row red, shows the error layout and
 * disconnects; a timeout feeds back a negative status. Once status 4 has been stored, later
 * statuses are ignored, and when the bar completes a three-second countdown returns to the main
 * screen.
 */
package com.bridarex.magicbox.ui.activity

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.coroutine.withMain as withDefault
import app.coroutine.withIO as withIo
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.bar.TitleBar
import com.lxj.statelayout.StateLayout
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.CountUpTimer
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.MagicBoxApplication
import com.bridarex.magicbox.data.BluetoothBindReqData
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.utils.SystemNavigator
import callback.BleBluetoothCallback
import extensions.applyTypeface
import extensions.isSuccess
import extensions.setUnderline
import kotlin.math.abs
import org.json.JSONObject
import com.hjq.bar.OnTitleBarListener
import ui.applyBottomInset
import ui.setStartDrawable
import ble.BleManager

class MagicBoxConnectBindingActivity : BaseMagicBoxActivity() {

    private var titleBar: TitleBar? = null
    private var stateLayout: StateLayout? = null
    private var stepContainer: LinearLayout? = null
    private var connectProgressBar: CricleProgressBarTextView? = null
    private var connectProgressTv: TextView? = null
    private var backHomeView: TextView? = null
    private var retryButton: Button? = null
    /**
     * Last percentage reported by the count-up animation. Each step's animation starts from this
     * value rather than from zero, so the bar keeps climbing: after step 1 ends at 30, step 2
     * animates from 30 to 50.
     */
    private var progress = 0
    private var countUpTimer: CountUpTimer? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Filled by initData from the "deviceWifiName" and "deviceWifiPwd" extras that start() writes.
     * They stay empty when the extras are absent and are sent unchanged in the bind payload.
     */
    private var wifiName = ""
    private var wifiPwd = ""
    /**
     * Registered in bindBluetoothDevice and removed in finishIf and backToMain. Its handlers turn
     * BLE events into updateState calls and bind requests.
     */
    private val bluetoothCallback: BleBluetoothCallback = object : BleBluetoothCallback {
        override fun onDisconnected() {
        }

        override fun onConnectSuccess(bluetoothGatt: BluetoothGatt?, status: Int) {
            lifecycleScope.launch {
                // withDefault is an import alias of app.coroutine.withMain, so this step report
                // runs on the main dispatcher. setBindBefore below is started right after it,
                // without waiting.
                withDefault {
                    setConnecting(true)
                }
            }

            setBindBefore()
        }

        override fun onConnectFail(reason: Int) {
        }

        override fun onWriteServiceCreated(bluetoothGattCharacteristic: BluetoothGattCharacteristic?) {
            // Reports step 1 again and then state 0. Step 0 matches no branch of
            // updateStepsProgress, so the rows keep their current look while state becomes 0.
            setConnecting(true)

            updateState(0)

        }

        override fun onMtuChanged(mtu: Int, status: Int) {
        }

        override fun onReadData(value: ByteArray?, isReadData: Boolean, characteristic: BluetoothGattCharacteristic?) {
            value ?: return

            // String(ByteArray) decodes as UTF-8. A notification is either a device-info JSON
            // object or a bare status number such as "3" or "-2".
            val valueString = String(value)

            if (JsonUtil.isJson(valueString)) {
                val jsonObject = JSONObject(valueString)

                // Only an object with all three keys is kept, and a later such read overwrites the
                // earlier one. It is consumed when status 4 arrives.
                if (jsonObject.has("deviceId") && jsonObject.has("version") && jsonObject.has("hw")) {
                    bindDeviceJson = valueString
                }

            } else {
                // Text that is not an integer is dropped. A negative value means the step with
                // that absolute value failed; for example, "-2" reaches updateState as -2 and
                // marks row 2 failed.
                val receiveState = valueString.trim().toIntOrNull() ?: return
                val abs = abs(receiveState)

                //错误状态
                if (abs == 6 || abs == 7) {

                } else {
                    // Positive values advance the steps and negative values report a failure. Both
                    // are posted through the handler.
                    updateState(receiveState)
                    //4、等待设备启动成功

                    if (receiveState == 4) {
                        // OTA starts only after status 4, using the device-info JSON stored
                        // earlier. The has() check above guarantees that the three keys are
                        // present.
                        if (JsonUtil.isJson(bindDeviceJson)) {
                            val jsonObject = JSONObject(bindDeviceJson)

                            val deviceId = jsonObject.getString("deviceId")
                            val version = jsonObject.getString("version")
                            val hardwareVersion = jsonObject.getInt("hw")

                            // Arguments go in the order deviceId, numeric hw, version. This order
                            // differs from the order of the JSON keys.
                            MagicBoxApplication.getInstance().run {
                                startOta(deviceId, hardwareVersion, version)
                            }
                        }
                    }
                }
            }

        }

        override fun onWriteDataStatus(value: ByteArray?, success: Boolean) {
        }
    }
    /**
     * Holds the most recent device-info JSON read from the device. It starts empty and is replaced
     * only by a read that carries deviceId, version and hw.
     */
    private var bindDeviceJson = ""

    /**
     * Each pair is {target percent, milliseconds}. The time serves both as that step's animation
     * length and as the timeout while waiting for that step. For example, status 1 animates to 30
     * over 3000 ms and arms a 5000 ms wait for step 2; status 3 animates to 80 over 10000 ms and
     * arms a 2000 ms wait for step 4.
     */
    private val stepOneRange = intArrayOf(30, 3000)
    private val stepTwoRange = intArrayOf(50, 5000)
    private val stepThreeRange = intArrayOf(80, 10000)
    private val stepFourRange = intArrayOf(100, 2000)

    /**
     * Last value passed to updateState. It is -1 before any status arrives, and 4 is terminal:
     * once set, updateState ignores everything that follows.
     */
    private var state = -1

    /**
     * Message codes: what 1 means step arg1 was reached, what 2 means step arg1 failed, and what 3
     * means waiting for step arg1 timed out. Because all three run on the main looper, view
     * updates happen on the main thread whichever thread called updateState.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            1 -> {
                // Trace for arg1 = 2: rows 1 and 2 turn green, the bar animates from the current
                // progress to 50 over 5000 ms, and a 10000 ms timeout for step 3 replaces any
                // earlier one.
                val step = msg.arg1

                updateStepsProgress(step)
                //模拟每一步进度
                startStepProgress(step)
                //模拟每一步超时
                scheduleTimeout(step + 1)
            }
            2 -> {
                // Cancels the pending timeout so that it cannot raise a second failure after this
                // one.
                handler.removeMessages(3)
                //更新为失败
                updateStepsFailed(msg.arg1)
                showErrorView()

                // A failure also drops the BLE link. The bound callback stays registered until
                // finishIf or backToMain removes it.
                BleManager.getInstance().disconnect()
            }
            // Turns the timeout into the same failure path a device status would take. For
            // example, a timed-out step 3 becomes updateState(-3) and then what 2 with arg1 3.
            3 -> {
                //超时，标记等待中的步骤失败
                updateState(-msg.arg1)
            }
        }

        // Returning false lets Handler.handleMessage run too. The plain Handler built below leaves
        // that method empty.
        false
    }

    private val handler: Handler = Handler(Looper.getMainLooper(), handlerCallback)

    override fun initView() {
        setImmersiveEnabled(true)
        getRootChildView()?.let {
            it.applyBottomInset()
        }

        titleBar = findViewById(R.id.titleBar)
        titleBar?.let {
            it.applyTypeface()
        }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                super.onLeftClick(bar)
                popBackStack()

            }
        })



        stateLayout = findViewById(R.id.stateLayout)



        // The progress bar and its percentage text live inside the StateLayout's loading view, so
        // they are looked up there and not on the activity.
        stateLayout?.let {
            val loadingView = it.loadingView
            loadingView?.let { loadingView ->
                connectProgressBar = loadingView.findViewById(R.id.connectProgressBar)
                connectProgressTv = loadingView.findViewById(R.id.connectProgressTv)
            }
        }

        stateLayout?.errorView?.setEnabled(false)
        stepContainer = findViewById(R.id.stepContainer)

        backHomeView = findViewById(R.id.backHome)
        backHomeView?.let {
            it.setUnderline()
        }

        // The four rows must exist before any status arrives. The update methods address them as
        // children 0 to 3.
        addStepViews()
        showLoadingState()


        setOnClickListener(R.id.backHome)
    }


    /**
     * 显示加载中页面
     */
    private fun showLoadingState() {
        stateLayout?.showLoading()
        backHomeView?.setVisibility(View.GONE)
        retryButton?.setVisibility(View.GONE)
    }

    private fun showContent() {
        stateLayout?.showContent()

        backHomeView?.setVisibility(View.VISIBLE)
        retryButton?.setVisibility(View.GONE)
    }

    private fun showErrorView() {
        stateLayout?.showError()

        backHomeView?.setVisibility(View.GONE)
        retryButton?.setVisibility(View.VISIBLE)
    }

    /**
     * Clears the container first, so repeated calls still leave exactly four rows. Child index i
     * stands for step i + 1, an order that updateStepsProgress and updateStepsFailed depend on.
     */
    private fun addStepViews() {
        stepContainer?.removeAllViews()
        val view01 =
            View.inflate(this, R.layout.magic_box_layout_item_step_binding, null)
        stepContainer?.addView(view01)

        val view02 =
            View.inflate(this, R.layout.magic_box_layout_item_step_binding, null)
        stepContainer?.addView(view02)

        val view03 =
            View.inflate(this, R.layout.magic_box_layout_item_step_binding, null)
        stepContainer?.addView(view03)

        val view04 =
            View.inflate(this, R.layout.magic_box_layout_item_step_binding, null)
        stepContainer?.addView(view04)
    }

    override fun getLayoutId(): Int {
        return R.layout.magic_box_connect_binding_activity
    }


    /**
     * The false branch shows the error layout first and then reports step 1 as failed through
     * updateState(-1).
     */
    private fun setConnecting(connecting: Boolean) {
        if (connecting) {
            updateState(1)
        } else {
            showErrorView()
            updateState(-1)
        }
    }


    /**
     * Records the state and posts it as a handler message instead of touching views directly. The
     * guard reads the previous value, so the first 4 still goes through and only later calls
     * return early. For example, the step-5 timeout armed after status 4 arrives as
     * updateState(-5) and is ignored.
     */
    private fun updateState(state: Int) {
        if (this.state == 4) {
            return
        }

        this.state = state

        //展示初始状态
        if (state == 0) {
            updateStepsProgress(0)
        } else{
            // Positive state becomes a what 1 message with the step number in arg1.
            if (state > 0) {
                val msg = Message()
                msg.what = 1

                msg.arg1 = state
                handler.sendMessage(msg)

            } else {
                // Negative state becomes a what 2 message carrying its absolute value. For
                // example, -3 becomes arg1 3.
                val msg = Message()
                msg.what = 2

                msg.arg1 = abs(state)
                handler.sendMessage(msg)
            }
        }
    }

    /**
     * Reads the Wi-Fi credentials and reports step 1, which marks row 1, starts the bar toward 30
     * and arms the step-2 timeout before the BLE link is up.
     */
    override fun initData() {
        intent?.extras?.let {
            wifiName = it.getString("deviceWifiName") ?: ""
            wifiPwd = it.getString("deviceWifiPwd") ?: ""
        }

        setConnecting(true)
    }


    /**
     * Connects on every resume to the device stored by the search screen. A null device makes
     * bindBluetoothDevice return without doing anything.
     */
    override fun onResume() {
        super.onResume()

        bindBluetoothDevice(MagicBoxConnectSearchBluetoothActivity.connectedDevice)
    }

    private fun setBindBefore() {
        lifecycleScope.launch {
            // withIo is an import alias of app.coroutine.withIO, so the HTTP call runs on that
            // dispatcher.
            withIo {
                val response = MagicBoxHttpUtils.bindBefore()

                // A null response skips both branches: nothing is written and no failure is
                // reported, so only the pending timeout can end the wait.
                response?.let { bindBeforeResponse ->
                    if (bindBeforeResponse.isSuccess()) {
                        bindBeforeResponse.data?.let { serial ->
                            sendBindData(serial)
                        }
                    } else {
                        updateState(-1)
                    }
                }
            }
        }
    }

    /**
     * 写入配网数据
     */
    private fun sendBindData(serial: String) {

        // Serialized by Gson into JSON and written to the device as UTF-8 bytes through
        // BleManager. The device's status notifications then drive the steps.
        val bindData = BluetoothBindReqData(
            "201",
            serial,
            wifiName,
            wifiPwd,
            "CN"
        )

        val json = GsonUtils.toJson(bindData)
        val bytes = json.toByteArray()
        BleManager.getInstance().writeData(bytes)
    }

    /**
     * Rows up to and including the given step show their success text with a green check, and
     * later rows show their pending text with an empty box. Steps outside 1 to 4, such as 0,
     * change nothing.
     */
    private fun updateStepsProgress(step: Int) {
        when (step) {
            1 -> {
                //1、开始连接
                stepContainer?.let { layout ->
                    //第1步
                    layout.getChildAt(0)?.let {  view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step01_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    //第2步
                    layout.getChildAt(1)?.let {  view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step02_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                    //第3步
                    layout.getChildAt(2)?.let {  view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step03_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                    //第4步
                    layout.getChildAt(3)?.let {  view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step04_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }

                }

            }
            2 -> {

                //2、开始连接WIFI
                stepContainer?.let { layout ->

                    //第1步
                    layout.getChildAt(0)?.let {  view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step01_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }

                    //第2步
                    layout.getChildAt(1)?.let {  view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step02_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    //第3步
                    layout.getChildAt(2)?.let {  view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step03_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                    //第4步
                    layout.getChildAt(3)?.let {  view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step04_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                }

            }
            3 -> {
                //3、正在检测网络状态
                stepContainer?.let { layout ->
                    //第1步
                    layout.getChildAt(0)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step01_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    //第2步
                    layout.getChildAt(1)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step02_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    //第3步
                    layout.getChildAt(2)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step03_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    //第4步
                    layout.getChildAt(3)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step04_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }

                }
            }
            4 -> {
                //都已成功
                stepContainer?.let { layout ->
                    //第1步
                    layout.getChildAt(0)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step01_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    //第2步
                    layout.getChildAt(1)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step02_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    //第3步
                    layout.getChildAt(2)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step03_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    //第4步
                    layout.getChildAt(3)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step04_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                }
            }
        }
    }

    /**
     * 模拟每一步进度
     */
    private fun startStepProgress(step: Int) {
        when (step) {
            1 -> {
                //1、开始连接
                startProgress(progress, stepOneRange[0], stepOneRange[1].toLong())
            }
            2 -> {
                //2、开始连接WIFI
                startProgress(progress, stepTwoRange[0], stepTwoRange[1].toLong())
            }
            3 -> {
                //3、正在检测网络状态
                startProgress(progress, stepThreeRange[0], stepThreeRange[1].toLong())
            }
            4 -> {
                //4、等待设备启动
                startProgress(progress, stepFourRange[0], stepFourRange[1].toLong())
            }
        }
    }

    /**
     * 模拟每一步超时
     */
    private fun scheduleTimeout(step: Int) {
        // The argument is the step being waited for, one more than the step just reached. After
        // status 4 it is 5, which falls to the 10000 ms default.
        val timeout = when (step) {
            1 -> stepOneRange[1].toLong()
            2 -> stepTwoRange[1].toLong()
            3 -> stepThreeRange[1].toLong()
            4 -> stepFourRange[1].toLong()
            else -> 10_000L
        }
        // Only one timeout is ever pending, because each newly reached step replaces the previous
        // wait.
        handler.removeMessages(3)

        val msg = Message()
        msg.what = 3
        msg.arg1 = step
        handler.sendMessageDelayed(msg, timeout)
    }


    /**
     * Rows before the failed step show success, the failed row shows its failure text with the
     * failed icon, and later rows return to pending. Values outside 1 to 4 leave the rows
     * unchanged, though the caller still shows the error layout and disconnects.
     */
    private fun updateStepsFailed(step: Int) {
        when (step) {
            1 -> {
                //1、开始连接
                stepContainer?.let { layout ->
                    layout.getChildAt(0)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step01_fail)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_failed)
                        }
                    }
                    layout.getChildAt(1)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step02_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                    layout.getChildAt(2)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step03_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                    layout.getChildAt(3)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step04_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                }
            }
            2 -> {

                //2、开始连接WIFI
                stepContainer?.let { layout ->
                    layout.getChildAt(0)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step01_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    layout.getChildAt(1)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step02_fail)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_failed)
                        }
                    }
                    layout.getChildAt(2)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step03_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                    layout.getChildAt(3)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step04_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                }

            }
            3 -> {
                //3、正在检测网络状态
                stepContainer?.let { layout ->
                    layout.getChildAt(0)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step01_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    layout.getChildAt(1)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step02_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    layout.getChildAt(2)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step03_fail)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_failed)
                        }
                    }
                    layout.getChildAt(3)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step04_ing)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_nonchecked)
                        }
                    }
                }
            }
            4 -> {
                stepContainer?.let { layout ->
                    layout.getChildAt(0)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step01_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    layout.getChildAt(1)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step02_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    layout.getChildAt(2)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step03_success)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_checked_green)
                        }
                    }
                    layout.getChildAt(3)?.let { view ->
                        view.findViewById<TextView>(R.id.tvItemStep)?.let { tvStep ->
                            tvStep.text = getString(R.string.bind_device_connect_step04_fail)
                            tvStep.setStartDrawable(R.drawable.simcam_setting_new_checkbox_failed)
                        }
                    }
                }
            }
        }
    }

    /**
     * The timer is created once and reused for every step. Each tick stores the value in progress,
     * redraws the bar and writes the number in large type followed by a smaller "%".
     */
    private fun startProgress(start: Int, end: Int, duration: Long) {
        if (countUpTimer == null) countUpTimer = CountUpTimer()
        countUpTimer?.start(start, end, duration) { prog, max ->
            progress = prog
            connectProgressBar?.setProgressNum(progress.toFloat())
            connectProgressBar?.setMaxNum(max.toFloat())
            SpanUtils.with(connectProgressTv)
                .append(progress.toString())
                .setFontSize(65, true)
                .append("%")
                .setFontSize(20, true)
                .create()
            // Completion is judged only by progress matching the max the timer reports. At that
            // point the rows stay visible, the back-home link appears and the countdown starts.
            if (progress == max) {
               //进度结束
                showContent()
                startSuccessCountdown()
            }
        }
    }

    /**
     * 绑定蓝牙设备
     */
    private fun bindBluetoothDevice(device: BluetoothDevice?) {
        device ?: return
        BleManager.getInstance().addCallback(bluetoothCallback)
        BleManager.getInstance().connect(device)
    }

    /**
     * Detaches this screen from BleManager and drops the link before the base class decides
     * whether to finish.
     */
    override fun finishIf(success: Boolean) {
        BleManager.getInstance().removeCallback(bluetoothCallback)
        BleManager.getInstance().disconnect()
        super.finishIf(success)
    }

    /**
     * 返回主页
     */
    private fun backToMain() {
        // The callback is removed first so that later BLE events no longer reach this screen. Then
        // the app navigates to the main screen and this activity finishes.
        BleManager.getInstance().removeCallback(bluetoothCallback)
        Router.jumpToMain(true,true)
        finish()
    }

    /**
     * Any earlier countdown is cancelled so that only one timer updates the link text. The text
     * starts at 3 before the first tick arrives.
     */
    private fun startSuccessCountdown() {
        backHomeView?.setText(getString(R.string.bind_device_success_back_home, 3))
        backHomeView?.setUnderline()
        countDownTimer?.let {
            it.cancel()
        }
        
        // Runs for 4000 ms with a tick every 1000 ms. The extra second lets the shown number count
        // down through 3, 2 and 1.
        countDownTimer = object : CountDownTimer(3_000 + 1_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2999 ms shows 2, and any tick under 1000 ms gives
                // 0, which leaves for the main screen straight away.
                val second = millisUntilFinished / 1000
                if (second > 0) {
                    backHomeView?.setText(
                        getString(
                            R.string.bind_device_success_back_home,
                            second.toInt()
                        )
                    )
                    backHomeView?.setUnderline()
                } else {
                    countDownTimer?.let {
                        it.cancel()
                    }
                    backToMain()
                }
            }

            override fun onFinish() {
                backToMain()
            }

        }
        countDownTimer?.start()
    }

    /**
     * Tapping the back-home link leaves at once, without waiting for the countdown to finish.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.backHome -> {
                backToMain()
            }
        }
    }

    /**
     * Stops both timers and clears every pending handler message, including delayed timeouts.
     * Without this, a queued step, failure or timeout could update views after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        countUpTimer?.let {
            it.stop()
        }
        countDownTimer?.let {
            it.cancel()
        }

        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Passes the Wi-Fi credentials under the same keys that initData reads back.
     */
    companion object {

        /**
         * 启动配网页面
         */
        fun start(wifiName: String, wifiPwd: String) {
            val extras = Bundle()
            extras.putString("deviceWifiName", wifiName)
            extras.putString("deviceWifiPwd", wifiPwd)

            SystemNavigator.startActivityWithBundle(extras,MagicBoxConnectBindingActivity::class.java)
        }
    }

}
