/*
 * Lets the user correct the device's temperature and humidity readings. On each resume it binds to
 * Baby3App, shows loading, registers commandCallback and sends CHECK_ONLINE. Each JSON command
 * that arrives is parsed into Baby3App.baby3Data, and message 99 on the main-looper handler then
 * hides loading and redraws both arc bars. A confirm click checks the typed value and sends
 * ADJUST_TEMP or ADJUST_HUMI with the current and target values. calibrationPending turns the next
 * refresh into a success toast, and onPause unregisters the callback.
 */
package com.bridarex.baby3.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DecimalDigitsFilter
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ArcProgressBar
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

/**
 * 传感器校准页
 */
class Baby3CalibrationActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var temperatureBar: ArcProgressBar? = null
    private var humidityBar: ArcProgressBar? = null
    private var temperatureInput: EditText? = null
    private var humidityInput: EditText? = null
    private var temperatureConfirm: TextView? = null
    private var humidityConfirm: TextView? = null

    /**
     * The last readings copied from baby3Data by refreshValues; they stay 0 until the first
     * refresh and are sent as the "from" value in adjust commands.
     */
    private var currentTemp: Float = 0f
    private var currentHumi: Float = 0f
    /**
     * Set by a confirm click that sends a command. The next data refresh shows a success toast
     * and clears it.
     */
    private var calibrationPending: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_calibration
    }

    override fun initData() {
        super.initData()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f).init()
    }

    override fun initView() {
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        temperatureBar = findViewById(R.id.progress_Tem)
        humidityBar = findViewById(R.id.progress_Hum)
        temperatureInput = findViewById(R.id.et_tem)
        humidityInput = findViewById(R.id.et_hum)
        temperatureConfirm = findViewById(R.id.tv_calibration_tem)
        humidityConfirm = findViewById(R.id.tv_calibration_hum)

        titleLayout!!.setOnLeftViewClickListener {
            ActivityUtils.finishActivity(this@Baby3CalibrationActivity)
        }
        temperatureConfirm!!.setOnClickListener(this)
        humidityConfirm!!.setOnClickListener(this)

        temperatureBar!!.setMaxValues(75f)
        humidityBar!!.setMaxValues(100f)
        // Temperature accepts a sign because its valid range goes below zero; humidity starts at
        // 10, so it only needs decimals.
        temperatureInput!!.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        humidityInput!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        temperatureInput!!.filters = arrayOf<InputFilter>(DecimalDigitsFilter())
        humidityInput!!.filters = arrayOf<InputFilter>(DecimalDigitsFilter())
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_calibration_tem) {
            // Trims every character at or below a space, so control characters are removed as well
            // as blanks.
            val textFrom = temperatureInput!!.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(textFrom)) {
                // Text that is not a float, such as "1.2.3", shows the invalid-value toast and
                // stops; this works as an early return because showToast returns Unit.
                val textTo = textFrom.toFloatOrNull() ?: return showToast(R.string.baby3_input_correct_value)
                if (-20 <= textTo && textTo <= 55) {
                    // Differences of 0.15 or less count as already calibrated: with current 24.0,
                    // entering 24.1 only shows success, while entering 24.5 sends
                    // "ADJUST_TEMP,24.0,24.5".
                    if (Math.abs(currentTemp - textTo) > 0.15f) {
                        calibrationPending = true
                        sendCommand("ADJUST_TEMP,$currentTemp,$textTo")
                    } else {
                        showToast(R.string.calibration_successful)
                    }
                } else {
                    showToast(R.string.baby3_input_correct_value)
                }
            } else {
                showToast(R.string.enter_no_empty)
            }
        } else if (v.id == R.id.tv_calibration_hum) {
            val textFrom = humidityInput!!.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(textFrom)) {
                val textTo = textFrom.toFloatOrNull() ?: return showToast(R.string.baby3_input_correct_value)
                // Humidity is accepted from 10 to 100 inclusive, and the same 0.15 tolerance
                // applies below.
                if (10 <= textTo && textTo <= 100) {
                    if (Math.abs(currentHumi - textTo) > 0.15f) {
                        calibrationPending = true
                        sendCommand("ADJUST_HUMI,$currentHumi,$textTo")
                    } else {
                        showToast(R.string.calibration_successful)
                    }
                } else {
                    showToast(R.string.baby3_input_correct_value)
                }
            } else {
                showToast(R.string.enter_no_empty)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Once paused, this screen no longer receives commands; onResume registers the callback
        // again.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        // The device's JSON answer is what hides the loading view that was just shown, through
        // commandCallback and the handler.
        sendCommand("CHECK_ONLINE")
    }

    private fun refreshValues() {
        // With no parsed data, the bars and the pending flag are left as they are.
        val data = Baby3App.baby3Data ?: return
        currentTemp = data.temp.toFloat()
        currentHumi = data.humi.toFloat()
        temperatureBar!!.setCurrentValues(currentTemp, 1)
        temperatureBar!!.setType(1)
        humidityBar!!.setCurrentValues(currentHumi, 1)
        humidityBar!!.setType(2)
        // The flag is cleared on every refresh, so the success toast appears once, on the first
        // refresh after a sent command, whatever values arrive.
        if (calibrationPending) {
            showToast(R.string.calibration_successful)
        }
        calibrationPending = false
    }

    /**
     * Only commandRequest does any work. It updates the shared data and leaves all view work to
     * the main-looper handler.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Commands that are not JSON are ignored and do not refresh the screen.
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
        }

        override fun onInfoSEI(data: String?) {
        }
    }

    private fun sendCommand(command: String) {
        // Uses the session token and info held in Baby3App, so a session must already be set up
        // there.
        TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, command, 0)
    }

    /**
     * Only message 99 triggers a refresh; returning true marks every message as handled.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            hideLoading()
            refreshValues()
        }
        true
    }

    private fun showToast(res: Int) {
        ToastUtil.showCenter(this, resources.getString(res))
    }

    companion object {
        /**
         * Starts the screen with no extras, because all of its data comes from Baby3App.
         */
        fun launch(context: Context) {
            ActivityUtils.startActivity(context, Baby3CalibrationActivity::class.java, null)
        }
    }
}
