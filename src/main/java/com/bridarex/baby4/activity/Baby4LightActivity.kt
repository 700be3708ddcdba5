/*
 * A screen that controls a device's PWM light over the TencentIOT command channel. initData
 * registers a command callback and sends GET_PWM_LED to ask for the current state. Replies
 * mentioning GET_PWM_LED or SET_PWM_LED are parsed by Gson into LightData and applied to the views
 * on the main thread. User actions (the power row, the mode panel, releasing a seek bar) send a
 * SET_PWM_LED command that carries only the fields they change. The callback is removed in onStop
 * and registered again in onRestart.
 */
package com.bridarex.baby4.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import app.lightmode.KelvinColorMap
import app.lightmode.LightModePanel
import app.lightmode.toKelvin
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.agora.baby.data.LightData
import com.bridarex.baby4.widget.Baby4SeekBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Baby4LightActivity: BaseActivity2() {
    /**
     * Written only by applyLightData, so it mirrors the last enable state the device reported. The
     * power row toggles against this value.
     */
    private var lightOn = false
    private var lightOnView: AppCompatTextView? = null
    private var lightEnableView: View? = null
    private var colorTempView: AppCompatTextView? = null
    private var colorTempValueView: AppCompatTextView? = null
    private var colorTempSeekbar: Baby4SeekBar? = null
    private var brightnessView: AppCompatTextView? = null
    private var brightnessValueView: AppCompatTextView? = null
    private var brightnessSeekbar: Baby4SeekBar? = null
    private val modeSelector = LightModePanel()

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // The check only filters messages. The whole requestCmd string is then handed to Gson,
            // so the matching messages must be JSON that maps onto LightData.
            if (requestCmd.contains("GET_PWM_LED") || requestCmd.contains("SET_PWM_LED")) {
                val data = Gson().fromJson(requestCmd, LightData::class.java)

                // applyLightData touches views, so it is launched on the main dispatcher in
                // lifecycleScope rather than run directly inside the callback.
                lifecycleScope.launch(Dispatchers.Main) {
                    applyLightData(data!!)
                }
            }
        }

        override fun onInfoSEI(data: String?) {
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_light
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

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        lightEnableView = findViewById(R.id.lightEnableView)
        // 灯关闭时该遮罩可见，吞掉所有触摸事件
        lightEnableView?.setOnTouchListener { _, _ ->
            true
        }
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }
        lightOnView = findViewById(R.id.lightOnView)
        colorTempView = findViewById(R.id.colorTempView)
        colorTempValueView = findViewById(R.id.colorTempValueView)
        colorTempSeekbar = findViewById(R.id.colorTempSeekbar)
        brightnessView = findViewById(R.id.brightnessView)
        brightnessValueView = findViewById(R.id.brightnessValueView)
        brightnessSeekbar = findViewById(R.id.brightnessSeekbar)

        (findViewById<View>(R.id.lightOnLayout) as RelativeLayout).setOnClickListener {
            // Sends the inverse of the reported state. The label and overlay do not change here;
            // they update only when the device's reply comes back through commandCallback.
            sendLightSettings(enable = if (lightOn) 0 else 1)
        }
        // Picking a mode also sends enable 1, which switches the light on together with the mode
        // change.
        modeSelector.bind(this, findViewById(R.id.lightModeLayout)) {
            sendLightSettings(enable = 1, mode = it)
        }
        // Mode 1 is shown as selected until the first device reply calls updateSelection with the
        // real mode.
        modeSelector.updateSelection(1)

        brightnessSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Brightness is sent only when the drag ends, not on every progress change. Mode 0
                // is sent with it, and the progress value goes out as light, the same number
                // applyLightData shows as a percentage.
                sendLightSettings(mode = 0, light = seekBar.progress)
            }
        })
        colorTempSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBar.let {
                    // 将进度映射为色温（K），再查表得到对应的颜色值
                    val kelvinColor =
                        (((it.progress / 100f) * colorTempRange + colorTempBase).toInt() * 100)
                    // For example, progress 50 gives 0.5 × 22 + 18 = 29, so the key is 2900 K.
                    // Because toInt truncates before the multiply by 100, keys run from 1800 to
                    // 4000 in 100 K steps.
                    val rgb = KelvinColorMap.kelvinToRgb.get(kelvinColor)
                    // The looked-up value is turned into a string and parsed as a base-10 integer
                    // before being sent as color.
                    sendLightSettings(mode = 0, color = "$rgb".toInt(10))
                }
            }
        })
    }

    /**
     * Both values are in hundreds of kelvin: the seek bar spans 1800 K (base 18) up to 4000 K
     * (base plus range 22).
     */
    private val colorTempBase = 18
    private val colorTempRange = 22

    private fun applyLightData(data: LightData) {
        // Only enable == 1 counts as on; any other value is treated as off.
        lightOn = 1 == data.enable

        val color = resources.getColor(
            if (lightOn) R.color.doorbell_red else R.color.growth_tips_color, null
        )
        lightOnView?.let {
            val colorStateList = ColorStateList.valueOf(color)
            TextViewCompat.setCompoundDrawableTintList(it, colorStateList)
            it.setTextColor(color)
            it.text = getString(if (lightOn) R.string.baby_setting_sens_close else R.string.baby4_light_on)
        }

        lightEnableView?.let {
            // The touch-swallowing overlay is shown while the light is off, which blocks the
            // controls underneath.
            it.visibility = if (lightOn) View.GONE else View.VISIBLE
        }
        modeSelector.updateSelection(data.mode)

        val kelvinTemp = data.color.toKelvin()
        colorTempView?.text = "${kelvinTemp}K"
        colorTempValueView?.text = "${kelvinTemp}K"
        // This is the inverse of the seek bar mapping. For example, 2900 K gives 29 − 18 = 11, and
        // 11 / 22 × 100 = 50. The integer division truncates, so 2950 K also lands on 50.
        colorTempSeekbar?.progress = ((kelvinTemp / 100 - colorTempBase).toFloat() / colorTempRange * 100).toInt()
        brightnessView?.text = "${data.light}%"
        brightnessValueView?.text = "${data.light}%"
        brightnessSeekbar?.progress = data.light
    }

    override fun initData() {
        super.initData()
        TencentIOT.instance.registerCallback(commandCallback)
        // The reply to this request arrives asynchronously through commandCallback and fills the
        // views.
        sendCommand("GET_PWM_LED")
        Baby4App.addActivity(this)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
    }

    private fun sendCommand(cmd: String, printLog: Boolean = true) {
        // Every command goes to the service id and xp2p info held by Baby4App.
        TencentIOT.instance.sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), cmd, 0, printLog)
    }

    private fun sendLightSettings(
        enable: Int? = null,
        mode: Int? = null,
        color: Int? = null,
        light: Int? = null
    ) {
        // Builds a JSON object from only the non-null arguments. For example, mode = 0 and light =
        // 40 yields SET_PWM_LED,{"mode": 0,"light": 40}, and omitted fields are not sent at all.
        val params = mutableListOf<String>()
        enable?.let { params.add("\"enable\": $it") }
        mode?.let { params.add("\"mode\": $it") }
        color?.let { params.add("\"color\": $it") }
        light?.let { params.add("\"light\": $it") }
        sendCommand("SET_PWM_LED,{${params.joinToString(",")}}")
    }

    override fun onRestart() {
        super.onRestart()
        // Re-registers the callback that onStop removed, so device replies are handled again when
        // the screen returns.
        TencentIOT.instance.registerCallback(commandCallback)
    }

    override fun onStop() {
        super.onStop()
        // Removes the callback so device replies are not applied while the screen is stopped.
        TencentIOT.instance.unregisterCallback(commandCallback)
    }
}
