/*
 * Lets the user correct the device's temperature and humidity readings against values they type
 * in. Each onResume shows loading, registers commandCallback and sends CHECK_ONLINE. Any JSON
 * reply is stored through Baby4App.updateBabyData, and then, on the main thread, loading is hidden
 * and updateProgressBars runs. That refresh also sets currentTemp and currentHumi, which become
 * the "from" values in the ADJUST_TEMP and ADJUST_HUMI commands sent from onClick. The callback is
 * unregistered in onPause, so replies are handled only while the screen is in the foreground.
 */
package com.bridarex.baby4.activity

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.DecimalDigitsFilter
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ArcProgressBar
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

import kotlin.math.abs

class Baby4CalibrationActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var tempProgressBar: ArcProgressBar? = null
    private var humiProgressBar: ArcProgressBar? = null
    private var tempEditText: AppCompatEditText? = null
    private var humiEditText: AppCompatEditText? = null
    private var calibrationTemText: TextView? = null
    private var calibrationHumText: TextView? = null
    /**
     * Last readings copied from Baby4App data by updateProgressBars. They stay 0 until the first
     * reply arrives, and each ADJUST command sends them as the current value.
     */
    private var currentTemp = 0f
    private var currentHumi = 0f
    /**
     * Set when an ADJUST command is sent. The next JSON reply, whatever it holds, shows the
     * success toast and clears the flag.
     */
    private var calibrationPending = false

    /**
     * Replies that are not JSON are ignored. UI work is launched on Dispatchers.Main, so views are
     * touched on the UI thread whichever thread delivers the callback.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                lifecycleScope.launch(Dispatchers.Main) {
                    hideLoading()
                    updateProgressBars()
                }
            }
        }
        override fun onDeviceMsgArrived(productId: String?, avData: ByteArray?, channel: Int) {}
        override fun avDataRecvHandle(productId: String?, avData: ByteArray?, channel: Int) {}
        override fun onInfoSEI(productId: String?) {}
    }

    override fun getLayoutId(): Int = R.layout.baby4_activity_calibration

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        tempProgressBar = findViewById(R.id.progress_Tem)
        humiProgressBar = findViewById(R.id.progress_Hum)
        tempEditText = findViewById(R.id.et_tem)
        humiEditText = findViewById(R.id.et_hum)
        calibrationTemText = findViewById(R.id.tv_calibration_tem)
        calibrationHumText = findViewById(R.id.tv_calibration_hum)

        titleLayout?.setOnLeftViewClickListener { onBackClicked(it) }
        calibrationTemText?.setOnClickListener(this)
        calibrationHumText?.setOnClickListener(this)

        // The temperature bar tops out at 75 and the humidity bar at 100. These limits are wider
        // than the input ranges accepted in onClick.
        tempProgressBar?.setMaxValues(75f)
        humiProgressBar?.setMaxValues(100f)
        // Only temperature allows a sign, because its accepted range goes down to -20. Humidity
        // entry is unsigned decimal.
        tempEditText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        humiEditText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        tempEditText?.filters = arrayOf<InputFilter>(DecimalDigitsFilter())
        humiEditText?.filters = arrayOf<InputFilter>(DecimalDigitsFilter())
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_calibration_tem -> {
                // Trimming every char <= ' ' strips spaces and control characters, so an entry
                // made only of whitespace counts as empty.
                val value = tempEditText?.text?.toString()?.trim { it <= ' ' }
                if (value.isNullOrEmpty()) {
                    showToast(R.string.enter_no_empty)
                } else {
                    val temp = value.toFloatOrNull()
                    // A value that fails to parse and a value outside -20..55 get the same toast.
                    // For example, "60" is rejected and "-5.5" is accepted.
                    if (temp == null || temp !in -20.0..55.0) {
                        showToast(R.string.baby3_input_correct_value)
                    } else if (abs(currentTemp - temp) > 0.15f) {
                        calibrationPending = true
                        sendDeviceCommand("ADJUST_TEMP,$currentTemp,$temp")
                    } else {
                        showToast(R.string.calibration_successful)
                    }
                }
            }
            R.id.tv_calibration_hum -> {
                val value = humiEditText?.text?.toString()?.trim { it <= ' ' }
                if (value.isNullOrEmpty()) {
                    showToast(R.string.enter_no_empty)
                } else {
                    val humi = value.toFloatOrNull()
                    // Humidity must parse and fall within 10..100.
                    if (humi == null || humi !in 10.0..100.0) {
                        showToast(R.string.baby3_input_correct_value)
                    } else if (abs(currentHumi - humi) > 0.15f) {
                        calibrationPending = true
                        sendDeviceCommand("ADJUST_HUMI,$currentHumi,$humi")
                    } else {
                        showToast(R.string.calibration_successful)
                    }
                }
            }
        }
    }

    /**
     * The service id and XP2P info come from Baby4App for every command, so both the CHECK_ONLINE
     * and ADJUST commands go to the device held there.
     */
    private fun sendDeviceCommand(cmd: String) {
        TencentIOT.instance.sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), cmd, 0)
    }

    /**
     * With no cached data this returns early, leaving the bars, the baselines and
     * calibrationPending unchanged.
     */
    private fun updateProgressBars() {
        val data = Baby4App.getBabyData() ?: return
        currentTemp = data.temp.toFloat()
        currentHumi = data.humi.toFloat()
        tempProgressBar?.setCurrentValues(currentTemp, 1)
        tempProgressBar?.setType(1)
        humiProgressBar?.setCurrentValues(currentHumi, 1)
        humiProgressBar?.setType(2)
        if (calibrationPending) {
            showToast(R.string.calibration_successful)
        }
        // Cleared on every refresh, so one reply settles any pending calibration.
        calibrationPending = false
    }

    private fun showToast(resId: Int) {
        ToastUtil.showCenter(this, resources.getString(resId))
    }

    /**
     * onResume registers the callback again each time, so unregistering here keeps registrations
     * paired one to one.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.instance.unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        showLoading()
        // The callback is registered before CHECK_ONLINE is sent, so the reply cannot arrive
        // unheard. Loading is hidden only when a JSON reply comes in.
        TencentIOT.instance.registerCallback(commandCallback)
        sendDeviceCommand("CHECK_ONLINE")
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
