/*
 * A live-video screen that shows the device's breathing frequency as a chart and a text label,
 * with a switch that turns breath detection on or off. SEI info from the stream carries a "breath"
 * value; onInfoSEI turns it into a MSG_BREATH_CHART message, and handleMessage throttles these to
 * one redraw per minIntervalMs. JSON command requests update Baby2PlusApp and post
 * MSG_SYNC_BABY_ADVANCED, which syncs the switch from the stored BE field. onResume installs a
 * surface listener that starts the stream once a surface exists; onPause clears queued messages,
 * stops the stream, unregisters the callback and detaches the monitor.
 */
package com.bridarex.baby2plus.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baby2plus.widget.Baby2PlusHeartChart
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.TencentIOT.OnCommandCallback
import com.bridarex.tencent_iot.view.TencentMonitor
import com.bridarex.tencent_iot.view.TencentMonitor.OnSurfaceRenderListener

import org.json.JSONException
import org.json.JSONObject

class Baby2PlusSleepBreathingActivity : BaseActivity2() {
    private var monitor: TencentMonitor? = null
    private var breathSwitch: SwitchCompat? = null
    private var frequencyText: TextView? = null
    private var heartChart: Baby2PlusHeartChart? = null
    /**
     * Zero means no value has been drawn yet, so the first reading is always shown.
     */
    private var lastDataTime: Long = 0
    private val minIntervalMs: Int = 5000
    private val commandCallback: OnCommandCallback = object : OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}
        // Only requests that JsonUtil.isJson accepts are stored; the switch is refreshed later
        // through the handler, not here.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(MSG_SYNC_BABY_ADVANCED)
            }
        }
        override fun onInfoSEI(info: String?) {
            if (info == null) {
                return
            }
            // Non-JSON info throws JSONException here, and a non-integer "breath" value throws
            // NumberFormatException from toInt; such info is ignored.
            try {
                // For example, info {"breath":"18"} posts a message with arg1 = 18.
                val json = JSONObject(info)
                if (json.has("breath")) {
                    val breath = json.getString("breath")
                    val breathFrequency = breath.toInt()
                    val msg = Message()
                    msg.what = MSG_BREATH_CHART
                    msg.arg1 = breathFrequency
                    handler.sendMessage(msg)
                }
            } catch (e: JSONException) {
                return
            } catch (e: NumberFormatException) {
                return
            }
        }
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}
    }

    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }
    /**
     * Looper.myLooper() returns the looper of the thread that constructs the activity, and !!
     * throws if that thread has none; every posted message is then handled on that thread.
     */
    private val handler = Handler(Looper.myLooper()!!, handlerCallback)

    private fun handleMessage(msg: Message): Boolean {
        val what: Int = msg.what
        // The literals 99 and 98 match MSG_BREATH_CHART and MSG_SYNC_BABY_ADVANCED.
        if (what == 99) {
            // Refresh the chart and text at most once per minIntervalMs
            if (this.lastDataTime == 0L || System.currentTimeMillis() - lastDataTime > minIntervalMs) {
                lastDataTime = System.currentTimeMillis()
                val valueInt: Int = msg.arg1
                heartChart!!.setData(valueInt)
                // Negative values mean not sleeping, 0 to 6 detecting, and 7 to 100 are shown as a
                // rate, so 18 becomes "18次/分". Anything above 100 shows the playing string; the
                // chart receives every accepted value.
                if (valueInt < 0) {
                    this.frequencyText!!.setText(R.string.babypro2_breath_no_sleeping)
                } else if (valueInt <= 6) {
                    this.frequencyText!!.setText(R.string.babypro2_breath_detecting)
                } else if (valueInt <= 100) {
                    frequencyText!!.text = String.format("%1\$s次/分", valueInt)
                } else {
                    this.frequencyText!!.setText(R.string.babypro2_breath_playing)
                }
            }
        } else if (what == 98) {
            // If no baby data is stored, the switch stays as it is; otherwise only a BE of exactly
            // "1" checks it.
            val data = Baby2PlusApp.getBabyData()
            if (data != null) {
                val breath = data.BE
                this.breathSwitch?.setChecked(breath == "1")
                "睡眠质量设置结果breath=".plus(breath)
            }
        }
        return false
    }

    private fun applyIntentExtras() {
        // With no intent or no extras the switch is left alone; a missing "isBreathOpen" key reads
        // as false.
        val currentIntent = intent ?: return
        val extras = currentIntent.extras ?: return
        // Needs breathSwitch already assigned in initView.
        this.breathSwitch!!.setChecked(extras.getBoolean("isBreathOpen"))
    }

    fun onLeftViewClick(view: View) {
        this.finish()
    }

    fun onBreathSwitchClick(view: View) {
        // A SwitchCompat toggles before its click listener runs, so isChecked is the new state and
        // the command sent is "Breath,1" or "Breath,0".
        sendCommand("Breath," + if (this.breathSwitch?.isChecked() == true) 1 else 0)
    }

    private fun onBackToMainClick(view: View) {
        Baby2PlusApp.backToLive()
    }

    /**
     * Unlike commandRequest, this does no JSON check or state update; the reply, if any, comes
     * back through commandCallback.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.serviceKey,
            Baby2PlusApp.xp2pInfo,
            cmd,
            0
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_sleep_breathing
    }

    override fun initData() {
        super.initData()
        TencentIOT.getInstance().registerCallback(this.commandCallback)
        applyIntentExtras()
    }

    override fun initView() {
        super.initView()
        val title = findViewById<TitleLayout>(R.id.title)
        title.setOnLeftViewClickListener({ v -> onLeftViewClick(v) })
        this.breathSwitch = findViewById<SwitchCompat>(R.id.switch_btn_breath)
        this.frequencyText = findViewById<TextView>(R.id.frequency)
        this.heartChart = findViewById<Baby2PlusHeartChart>(R.id.breath_chart)
        this.monitor = findViewById<TencentMonitor>(R.id.videoMonitor)
        this.breathSwitch?.setOnClickListener({ v -> onBreathSwitchClick(v) })
        this.heartChart?.setChartPadding(12, 37, 12, 7)
        // The sixth argument is minIntervalMs minus 50, which is 4950, so it follows any change to
        // the refresh gap.
        this.heartChart?.setParams(
            Color.parseColor("#EBF3FF"),
            false,
            Color.parseColor("#5F9BFF"),
            45,
            80,
            (minIntervalMs - 50).toLong(),
            40.0f
        )
        // This placeholder stays until the first accepted reading arrives.
        this.frequencyText?.setText(R.string.babypro2_breath_no_sleeping)
        val backToMainText = findViewById<TextView>(R.id.backToMain)
        backToMainText.setOnClickListener({ v -> onBackToMainClick(v) })
        Baby2PlusApp.addActivity(this)
    }

    override fun onPause() {
        super.onPause()
        // Dropping queued messages first stops late chart or switch updates from running while the
        // activity is paused.
        this.handler.removeCallbacksAndMessages(null)
        // The listener is removed before stopStream so a surface start cannot restart the stream
        // during teardown.
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(this.commandCallback)
        monitor?.detach()
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        // The stream needs a ready Surface, so startStream is deferred to the listener's start
        // callback instead of being called here.
        monitor!!.setOnSurfaceRenderListener(object : OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(monitor, "high", 0, true)
            }

            override fun render() {}
            override fun destroy() {}
        })
    }
}

private const val MSG_BREATH_CHART = 99
private const val MSG_SYNC_BABY_ADVANCED = 98
