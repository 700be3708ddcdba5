/*
 * Shows a live video stream from the device next to a breathing-rate chart and text, and lets the
 * user switch breath monitoring on or off on the device. The command callback receives breath
 * values as JSON in SEI info. It posts them to the handler as message 99, where they are throttled
 * and drawn. Command requests update the shared app data and post message 98, which syncs the
 * switch. The stream starts when the surface render listener attached in onResume gets its start
 * call. onPause clears pending messages, stops the stream and unregisters the callback.
 */
package com.bridarex.baby2.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import org.json.JSONException
import org.json.JSONObject

class Baby2SleepBreathingActivity : BaseActivity2() {

    /**
     * Used both as the throttle window for drawing breath values and, minus 50, as a timing value
     * passed to the chart.
     */
    private val refreshIntervalMs = 5000
    /**
     * Zero means nothing has been drawn yet, so the first breath message always passes the
     * throttle.
     */
    private var lastUpdateTime = 0L

    private var breathSwitch: SwitchCompat? = null
    private var breathChart: Baby2HeartChart? = null
    private var frequencyView: TextView? = null
    private var monitor: TencentMonitor? = null

    // 99: breath rate from SEI info, 98: device settings updated
    private val handler: Handler = Handler(Looper.myLooper()!!, Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                // Values inside the window are dropped, not deferred. For example, after a draw at
                // 10000 ms, a value at 14000 ms is discarded and one at 15001 ms is drawn.
                if (lastUpdateTime == 0L || System.currentTimeMillis() - lastUpdateTime > refreshIntervalMs) {
                    lastUpdateTime = System.currentTimeMillis()
                    val breathRate = msg.arg1
                    // The chart gets the raw value, even a negative one, before the text is
                    // chosen.
                    breathChart!!.setData(breathRate)
                    // Negative means not sleeping, 0 to 6 means still detecting, 7 to 100 is shown
                    // as a rate, and anything above 100 shows the playing text.
                    when {
                        breathRate < 0 -> frequencyView!!.setText(R.string.babypro2_breath_no_sleeping)
                        breathRate <= 6 -> frequencyView!!.setText(R.string.babypro2_breath_detecting)
                        breathRate <= 100 -> frequencyView!!.let {
                            it.text = String.format("%1\$s次/分", breathRate)
                        }
                        else -> frequencyView!!.setText(R.string.babypro2_breath_playing)
                    }
                }
            }
            98 -> {
                // Without baby data, the switch is left unchanged.
                val babyData = Baby2App.babyData ?: return@Callback false
                val breath = babyData.BE
                // Only the exact string "1" turns the switch on; any other value turns it off.
                breathSwitch?.isChecked = breath == "1"
            }
        }
        false
    })

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(
            productId: String?,
            bytes: ByteArray?,
            deviceType: Int
        ) {
        }

        override fun commandRequest(action: String, cmdParams: String) {
            // Non-JSON parameters are ignored. The data is updated before message 98 is posted so
            // the handler reads the new values.
            if (JsonUtil.isJson(cmdParams)) {
                Baby2App.updateBabyData(cmdParams)
                handler.sendEmptyMessage(98)
            }
        }

        override fun avDataRecvHandle(avData: String?, objectName: ByteArray?, errCode: Int) {}
        override fun onInfoSEI(info: String?) {
            if (info == null) return
            // Info that is not JSON or has a non-integer breath value is ignored.
            try {
                val jsonObject = JSONObject(info)
                if (jsonObject.has("breath")) {
                    // A value such as "18" becomes 18. A value such as "18.5" throws
                    // NumberFormatException and is dropped.
                    val breath = jsonObject.getString("breath").toInt()
                    // Views are changed only from the handler, not from this callback.
                    handler.sendMessage(Message().apply {
                        what = 99
                        arg1 = breath
                    })
                }
            } catch (e: JSONException) {
                return
            } catch (e: NumberFormatException) {
                return
            }
        }
    }

    private val surfaceRenderListener = object : TencentMonitor.OnSurfaceRenderListener {
        override fun start(surface: Surface) {
            TencentIOT.instance.startStream(monitor, "high", 0, true)
        }
        override fun render() {
        }
        override fun destroy() {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_sleep_breathing
    }

    override fun initData() {
        super.initData()
        TencentIOT.instance.registerCallback(commandCallback)
        // A missing intent or missing extras leave the switch at its layout default. A missing key
        // reads as false.
        val intent = intent ?: return
        val intentBundle = intent.extras ?: return
        breathSwitch!!.isChecked = intentBundle.getBoolean("isBreathOpen")
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.title).setOnLeftViewClickListener {
            this.finish()
        }
        breathSwitch = findViewById(R.id.switch_btn_breath)
        frequencyView = findViewById(R.id.frequency)
        breathChart = findViewById(R.id.breath_chart)
        monitor = findViewById(R.id.videoMonitor)
        breathSwitch?.let {
            it.setOnClickListener {
                val command =
                    "Breath," + if (breathSwitch != null && breathSwitch!!.isChecked()) 1 else 0
                TencentIOT.instance.sendCmdSync(
                    Baby2App.xp2pInfo,
                    Baby2App.pendingInfo,
                    command,
                    0
                )
            }
        }

        breathChart?.run {
            setChartPadding(12, 37, 12, 7)
            // refreshIntervalMs - 50 gives 4950 ms, just under the 5000 ms throttle window.
            setParams(
                Color.parseColor("#EBF3FF"), false,
                Color.parseColor("#5F9BFF"), 45, 80,
                (refreshIntervalMs - 50).toLong(), 40f
            )
        }
        frequencyView?.let {
            it.setText(R.string.babypro2_breath_no_sleeping)
        }
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby2App.finishAllActivities()
        }
        Baby2App.addActivity(this)
    }

    override fun onPause() {
        super.onPause()
        // Keeps queued 99 and 98 messages from touching views while paused.
        handler.removeCallbacksAndMessages(null)
        // The listener is cleared so a later surface start cannot restart the stream after it is
        // stopped.
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.instance.stopStream()
        TencentIOT.instance.unregisterCallback(commandCallback)
        monitor?.detach()
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        // Unregistering first keeps the registration from initData and repeated resumes from
        // adding the callback more than once.
        TencentIOT.instance.unregisterCallback(commandCallback)
        TencentIOT.instance.registerCallback(commandCallback)
        monitor!!.setOnSurfaceRenderListener(surfaceRenderListener)
    }


}
