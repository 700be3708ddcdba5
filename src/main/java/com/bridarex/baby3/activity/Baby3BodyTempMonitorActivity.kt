/*
 * Screen for a baby device's body-temperature feature: it shows the live video stream, the current
 * forehead temperature, toggles for temperature alerts and the thermal image, a distance setting
 * and a calibration card. On resume it registers commandCallback, asks the device for its state
 * with GetAIMode and starts the stream once the monitor surface exists; on pause it unregisters
 * the callback. JSON command replies are parsed into Baby3App.baby3Data and then mirrored into the
 * views by refreshDeviceUi. SEI stream messages carry the live temperature and calibration status
 * into rtBodyTemp and bodyTempStatus. User actions go back to the device as comma-separated text
 * commands through sendCmd.
 */
package com.bridarex.baby3.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import app.temperature.dialog.TemperatureDialogs
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.TempSetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class Baby3BodyTempMonitorActivity : BaseActivity2() {

    private var tempMonitorSwitch: SwitchCompat? = null
    private var hotPhotoSwitch: SwitchCompat? = null
    private var tempMonitorLayout: RelativeLayout? = null
    private var distanceText: TextView? = null
    private var tencentMonitor: TencentMonitor? = null

    private var tempText: TextView? = null
    /**
     * Tick counter of the fake loading bar; it changes only on the main dispatcher and goes back
     * to 0 in stopSeekBarLoading.
     */
    private var seekProgress = 0
    /**
     * Guards the loading timer so repeated resumes never start a second timer, and stop without a
     * start does nothing.
     */
    private var loading = false
    private var loadingLayout: LinearLayout? = null
    private var loadingView: CricleProgressBarTextView? = null
    private var calibrationCard: CardView? = null
    private val timer = TencentTimer()

    private val calibrationDialog = TemperatureDialogs()

    /**
     * Last temperature string from the stream, written by onInfoSEI and read when the calibration
     * card is tapped; it stays "0" until the first SEI reading arrives.
     */
    private var rtBodyTemp: String = "0"
    /**
     * Starts empty, so until the first SEI status arrives, refreshDeviceUi can enable the
     * calibration card only through the BODY_TEMP "0" case.
     */
    private var bodyTempStatus: String = ""

    /**
     * Receives device traffic only between onResume and onPause, because it is registered and
     * unregistered there.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(topic: String?, data: ByteArray?, len: Int) {}
        override fun onDeviceMsgArrived(topic: String?, data: ByteArray?, len: Int) {}

        // Non-JSON payloads are dropped. The shared data is parsed first, so refreshDeviceUi on
        // the main dispatcher reads the values just received.
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                lifecycleScope.launch(Dispatchers.Main) {
                    hideLoading()
                    refreshDeviceUi()
                    // 体温矫正回调：弹出提示框
                    if (requestCmd.contains("BODY_TEMP_CALIBRATE")) {
                        // A calibration reply is answered with a tips dialog that shows the
                        // numeric BODY_TEMP_CALIBRATE value from the same JSON.
                        val calibrateValue = JSONObject(requestCmd).getDouble("BODY_TEMP_CALIBRATE")
                        calibrationDialog.showTempTipsDialog(this@Baby3BodyTempMonitorActivity, calibrateValue)
                    }
                }
            }
        }

        override fun onInfoSEI(message: String?) {
            // 解析 rt_body_temp / body_temp
            if (message?.contains("rt_body_temp") == true) {
                // The rt_body_temp check comes first, because "body_temp" is also a substring of
                // "rt_body_temp" and "body_temp_status". A parse failure is swallowed, so
                // rtBodyTemp keeps its old value.
                try {
                    val newVal = JSONObject(message).getString("rt_body_temp")
                    rtBodyTemp = newVal
                    lifecycleScope.launch(Dispatchers.Main) {
                        updateTempText(newVal)
                    }
                } catch (e: Exception) {}
            } else if (message?.contains("body_temp") == true) {
                // When only body_temp_status is present, this lookup fails and the exception is
                // ignored. The status block below still runs.
                try {
                    val newVal = JSONObject(message).getString("body_temp")
                    rtBodyTemp = newVal
                    lifecycleScope.launch(Dispatchers.Main) {
                        updateTempText(newVal)
                    }
                } catch (e: Exception) {}
            }
            // 解析 body_temp_status
            if (message?.contains("body_temp_status") == true) {
                try {
                    val newVal = JSONObject(message).getString("body_temp_status")
                    // The card is touched only when the status changes. Status "1" dims and
                    // disables it; any other value enables it.
                    if (bodyTempStatus != newVal) {
                        bodyTempStatus = newVal
                        lifecycleScope.launch(Dispatchers.Main) {
                            setCalibrationCardEnabled(!("1" == bodyTempStatus))
                        }
                    }
                } catch (e: Exception) {}
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.baby3_activity_temp_monitor

    override fun initImmersionBar() {
        super.initImmersionBar()
        // 使用沉浸式状态栏
        ImmersionBar.with(this).navigationBarColor(R.color.bg).init()
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout = findViewById(R.id.titleLayout)
        tempMonitorSwitch = findViewById(R.id.switch_btn_temp_monitor)
        hotPhotoSwitch = findViewById(R.id.switch_btn_hot_photo)
        tempMonitorLayout = findViewById(R.id.rl_temp_monitor)
        distanceText = findViewById(R.id.tv_temp_monitor)
        tencentMonitor = findViewById(R.id.tencentMonitor)
        tempText = findViewById(R.id.tempView)
        loadingLayout = findViewById(R.id.proLoadingLayout)
        loadingView = findViewById(R.id.proLoadingView)

        // The activity handles these three clicks itself in onClick.
        tempMonitorLayout?.setOnClickListener(this)
        tempMonitorSwitch?.setOnClickListener(this)
        hotPhotoSwitch?.setOnClickListener(this)
        titleLayout.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<TextView>(R.id.backToMain).setOnClickListener { Baby3App.exitToLive() }
        Baby3App.addActivity(this)
        calibrationCard = findViewById(R.id.calibrationCard)
        // It stays hidden until refreshDeviceUi finds a version number that is high enough.
        calibrationCard?.visibility = android.view.View.GONE // 默认隐藏
        // The dialog gets the stored distance and the latest streamed temperature. The chosen
        // value is sent back as BODY_TEMP_CALIBRATE,<value>.
        calibrationCard?.setOnClickListener {
            // 每次点击时都用最新的 rt_body_temp 作为默认值
            calibrationDialog.showCalibrationDialog(
                this,
                Baby3App.baby3Data?.BODY_TEMP_DISTANCE.toString(),
                rtBodyTemp,
                { selectedTemp ->
                    sendCmd("BODY_TEMP_CALIBRATE,$selectedTemp") // 发送 温度校准
                }
            )
        }
        tempText?.text = "当前额温：--℃"
    }

    /**
     * 界面 点击事件
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.switch_btn_temp_monitor -> {
                if (isOnline()) {
                    // The switch has already toggled on click, so its new state is what gets sent:
                    // 1 when checked, 0 when not.
                    sendCmd("BODY_TEMP_NOTIFY,${if (tempMonitorSwitch!!.isChecked) 1 else 0}") // 0：关闭   1：开启
                } else {
                    // When offline, the switch is flipped back to undo the toggle the click just
                    // made, then a toast is shown.
                    if (tempMonitorSwitch!!.isChecked) {
                        tempMonitorSwitch!!.isChecked = false
                    } else if (!tempMonitorSwitch!!.isChecked) {
                        tempMonitorSwitch!!.isChecked = true
                    }
                    ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_temp_monitor -> {
                var val2 = 0
                // The label is parsed by stripping "cm", so "30cm" gives 30. An empty or
                // non-numeric label falls back to 0.
                try { val2 = Integer.parseInt(distanceText?.text.toString().replace("cm", "")) } catch (e: NumberFormatException) { e.printStackTrace() }
                val tempSetDialog: TempSetDialog = TempSetDialog.getInstance(this)
                // Without network, the listener returns before dismiss and the dialog stays open.
                // Otherwise the picked distance d is sent, or the offline path resets the dialog's
                // progress to the old value; the dialog then closes.
                tempSetDialog.setDistance(val2).setListener { dialog, d ->
                    if (!NetworkUtils.isNetworkConnected()) {
                        ToastUtil.showDefault(this, resources.getString(R.string.no_net))
                        return@setListener
                    }
                    if (isOnline()) {
                        sendCmd("BODY_TEMP_DISTANCE,$d")
                    } else {
                        dialog.updateProgress(val2)
                        ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
                    }
                    dialog.dismiss()
                }.show()
            }
            R.id.switch_btn_hot_photo -> {
                if (isOnline()) {
                    // MI48_IMG_SHOW_SET,XX  0：关闭   1：开启
                    sendCmd("MI48_IMG_SHOW_SET,${if (hotPhotoSwitch!!.isChecked) 1 else 0}")
                } else {
                    if (hotPhotoSwitch!!.isChecked) {
                        hotPhotoSwitch!!.isChecked = false
                    } else if (!hotPhotoSwitch!!.isChecked) {
                        hotPhotoSwitch!!.isChecked = true
                    }
                    ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here stops replies from updating views while the screen is paused.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        stopSeekBarLoading()
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        // The loading view stays until a JSON reply arrives and hideLoading runs in
        // commandCallback.
        showLoading()
        // The callback is registered before GetAIMode is sent, so the reply is not missed.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCmd("GetAIMode")
        startSeekBarLoading()
        tencentMonitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun render() {
                // The first rendered frame ends the progress overlay started just above.
                stopSeekBarLoading()
            }
            override fun destroy() {}
            override fun start(surface: Surface) {
                // The stream starts only once the monitor reports its surface.
                TencentIOT.getInstance().startStream(tencentMonitor, "high", 0, true)
            }
        })
    }

    private fun refreshDeviceUi() {
        // Nothing changes until data has been parsed. Only "1" or "0" change a switch. The card is
        // enabled when BODY_TEMP is "1" and the status is "0", and disabled when BODY_TEMP is "0"
        // or the status is "1". For example, BODY_TEMP "1" with status "" leaves it as it was.
        val baby3Data = Baby3App.baby3Data ?: return
        if ("1" == baby3Data.BODY_TEMP) {
            tempMonitorSwitch!!.isChecked = true
        } else if ("0" == baby3Data.BODY_TEMP) {
            tempMonitorSwitch!!.isChecked = false
        }
        // 校准卡片可用条件
        if ("1" == baby3Data.BODY_TEMP && bodyTempStatus == "0") {
            setCalibrationCardEnabled(true)
        } else if ("0" == baby3Data.BODY_TEMP || bodyTempStatus == "1") {
            setCalibrationCardEnabled(false)
        }
        if ("1" == baby3Data.MI48_IMG_SHOW) {
            hotPhotoSwitch!!.isChecked = true
        } else if ("0" == baby3Data.MI48_IMG_SHOW) {
            hotPhotoSwitch!!.isChecked = false
        }
        if (!TextUtils.isEmpty(baby3Data.BODY_TEMP_DISTANCE)) {
            // The "cm" suffix is what the rl_temp_monitor click strips off again.
            distanceText!!.text = baby3Data.BODY_TEMP_DISTANCE + "cm"
        } else {
            distanceText!!.text = ""
        }
        try {
            // Only the part before "/" is compared, so "20250501/3" parses to 20250501 and shows
            // the card. A VER that is not numeric hides it through the catch.
            val verNum = if (baby3Data.VER.contains("/")) Integer.parseInt(baby3Data.VER.substringBefore("/")) else Integer.parseInt(baby3Data.VER)
            calibrationCard?.visibility = if (verNum >= 20250416) android.view.View.VISIBLE else android.view.View.GONE
        } catch (e: Exception) {
            calibrationCard?.visibility = android.view.View.GONE
        }
    }

    private fun startSeekBarLoading() {
        if (loading) return
        loading = true
        loadingLayout?.visibility = android.view.View.VISIBLE
        loadingView?.setMaxNum(100f)
        // Each tick moves the bar one step, and updates stop at 99, so the bar never shows full
        // while the counter keeps rising.
        timer.start(0, 40) {
            lifecycleScope.launch(Dispatchers.Main) {
                seekProgress++
                if (seekProgress < 100) {
                    loadingView?.setProgressNum(seekProgress.toFloat())
                }
            }
        }
    }

    private fun stopSeekBarLoading() {
        // Hides the overlay, stops the ticks and resets the counter so the next resume starts from
        // zero.
        if (!loading) return
        loadingLayout?.visibility = android.view.View.GONE
        timer.stop()
        seekProgress = 0
        loading = false
    }

    // 动态设置校准卡片可用性
    private fun setCalibrationCardEnabled(enable: Boolean) {
        // The card is dimmed to 0.3 alpha and disabled so it no longer takes taps; enabling
        // restores full opacity.
        if (enable) {
            calibrationCard?.alpha = 1f
            calibrationCard?.isEnabled = true
        } else {
            calibrationCard?.alpha = 0.3f
            calibrationCard?.isEnabled = false
        }
    }

    // 更新界面的 当前额温
    private fun updateTempText(newVal: String) {
        // 只在温度在35~42之间时显示，否则显示 当前额温：--℃
        val tVal = newVal.toFloatOrNull()?.toDouble() ?: Double.NaN
        // Non-numeric text shows as "--" in grey. For example, "36.5" shows in red, "37.0" in grey, and
        // "34.0" shows as "--" in grey.
        val validTemp = tVal in 35.0..42.0
        // Values outside 35..42, including NaN, count as normal, so "--" is always grey. Only
        // in-range values outside 36.9..37.5 turn red.
        val normalTemp = !validTemp || tVal in 36.9..37.5

        tempText?.setTextColor(resources.getColor(if (normalTemp) R.color.basis_gray_2 else R.color.doorbell_red, null))
        tempText?.text = "当前额温：" + (if (validTemp) newVal else "--") + "℃"
    }

    companion object {
        /**
         * Opens this screen with an empty Bundle through the shared navigator.
         */
        fun start4(context: Context) {
            ActivityNavigator.startActivity(context, Baby3BodyTempMonitorActivity::class.java, Bundle())
        }
    }

    private fun sendCmd(cmdContent: String) {
        // Every command uses the session token and info held in Baby3App.
        TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmdContent, 0)
    }

    private fun isOnline(): Boolean {
        return true
    }
}
