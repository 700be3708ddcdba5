/*
 * Shows a device's last 24 hours of temperature and humidity as two curves, fetched over an RTC
 * data stream. initData registers a stream callback for the channel on the shared RtcManager,
 * sends GET_TEMP_REPORT, draws zeroed placeholder curves and shows a loading dialog that is hidden
 * after ten seconds even if no reply comes. Incoming messages are parsed as JSON and passed with
 * dataBuffer to assembleChunk, and each string it hands back that contains "temp_humi" is charted
 * by setData. onDestroy unregisters the callback so the shared manager stops calling into a
 * finished activity.
 */
package com.bridarex.device.activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.dialog.LoadingDialog
import app.rtc2.RtcManager
import com.blankj.utilcode.util.SpanUtils
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.R
import com.bridarex.device.data.CurveData
import com.bridarex.device.util.setChartData
import com.bridarex.device.util.styleChart
import com.bridarex.device.widget.CurveChart
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BabyCurveActivity : BaseActivity2() {

    private var tempChart: CurveChart? = null
    private var humChart: CurveChart? = null

    private var client: RtcManager? = null
    private var deviceId: String = ""
    private var channelName: String = ""
    private var license: String = ""

    /**
     * Holds message pieces between callbacks; only assembleChunk reads or writes it, so its key
     * and slot layout are set there.
     */
    private val dataBuffer = ConcurrentHashMap<String, Array<String?>>()

    private fun sendCommand(cmd: String) {
        // The command is built with license, so the extras must already be read; initData loads
        // them before the first send.
        val command = CommandFactory.buildCipherCommand("IPCAM_CMD", cmd, license)
        client?.sendStreamMessage(channelName, command!!.toByteArray())
    }

    private val eventListener = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, message: String?) {
            super.onStreamMessageReceived(uid, streamId, message)
            if (message.isNullOrEmpty()) return
            // Any message that is not valid JSON, or fails during assembly, is dropped silently.
            try {
                val json = JSONObject(message)
                dataBuffer.assembleChunk(json) { fullDataString ->
                    handleData(fullDataString)
                }
            } catch (e: Exception) {}
        }
    }

    private fun handleData(fullDataString: String) {
        if (JsonUtil.isJson(fullDataString)) {
            // Only assembled JSON strings mentioning "temp_humi" reach the charts; other replies
            // on the channel are ignored.
            if (fullDataString.contains("temp_humi")) {
                setData(fullDataString)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.baby_activity_curve

    override fun initData() {
        super.initData()

        intent.extras?.let {
            deviceId = it.getString("deviceId", "")
            channelName = it.getString("channelName", "")
            license = it.getString("license", "")
        }

        client = RtcManager.getInstance()
        // The callback is registered before the request is sent, so the reply cannot arrive before
        // a listener exists.
        client?.addChannelCallback(channelName, eventListener)

        sendCommand("GET_TEMP_REPORT")

        lifecycleScope.launch {
            initEmpty()
            withContext(Dispatchers.Main) {
                LoadingDialog.instance.withMessage("数据加载中…").show(this@BabyCurveActivity)
            }
            // This timer always hides the dialog after ten seconds, whether or not setData has
            // already hidden it.
            delay(10000)
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }

        setUnitSpans()

        tempChart = findViewById(R.id.tempCurveChart)
        humChart = findViewById(R.id.humCurveChart)

        tempChart?.let {
            it.styleChart()
        }
        humChart?.let {
            it.styleChart()
        }
    }

    override fun onDestroy() {
        client?.removeChannelCallback(channelName, eventListener)
        tempChart?.clear()
        humChart?.clear()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Builds 24 zero points at x = 0..23 and passes the same list to both charts with the true
     * flag, which setData's real data passes as false.
     */
    suspend fun initEmpty() {
        val temp0 = ArrayList<Entry>()
        for (i in 0..23) {
            temp0.add(Entry(i.toFloat(), 0f))
        }
        withContext(Dispatchers.Main) {
            tempChart?.let { it.setChartData(true, 0, temp0) }
            humChart?.let { it.setChartData(true, 1, temp0) }
        }
    }

    // -------- 单位字体自定义 --------
    fun setUnitSpans() {
        val tempView = findViewById<AppCompatTextView>(R.id.tempCurveView)
        val humView = findViewById<AppCompatTextView>(R.id.humCurveView)

        // Label text is drawn at size 17 in black, and the unit in parentheses at 14 in gray;
        // humView below uses the same pattern.
        SpanUtils.with(tempView)
            .append(getString(R.string.baby_temperature))
            .setFontSize(17, true)
            .setForegroundColor(getColor(R.color.basis_black))
            .append("（℃）").setFontSize(14, true)
            .setForegroundColor(getColor(R.color.basis_gray_2))
            .create()

        SpanUtils.with(humView)
            .append(getString(R.string.baby_humidity))
            .setFontSize(17, true)
            .setForegroundColor(getColor(R.color.basis_black))
            .append("（%）").setFontSize(14, true)
            .setForegroundColor(getColor(R.color.basis_gray_2))
            .create()
    }

    fun setData(data: String) {
        lifecycleScope.launch {
            val curve = Gson().fromJson(data, CurveData::class.java)
            val tempSeries = ArrayList<Entry>()
            val humSeries = ArrayList<Entry>()
            // An empty reading list only hides the dialog, leaving the zeroed placeholder curves
            // on screen.
            if (curve.temp_humi.isEmpty()) {
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
                return@launch
            }
            // nowHour is whole hours since the epoch, and firstHour = nowHour - 23 maps the
            // current hour to x = 23; a reading 30 minutes into the current hour gives x = 23.5,
            // one from two hours earlier gives about 21, and readings older than the window get
            // negative x.
            val nowHour = ((System.currentTimeMillis() / 1000) / 3600)
            val firstHour = nowHour - 23
            // x value is the hour offset within the last 24 hours
            curve.temp_humi.sortedWith(Comparator { a, b -> (a.ts - b.ts).toInt() }).forEach { tempHumi ->
                val hour = tempHumi.ts / 3600.0f
                val xVal = hour - firstHour
                // Temperature is rounded to one decimal using Locale.US so the decimal point
                // parses back with toFloat; humidity is truncated to a whole number.
                tempSeries.add(Entry(xVal, java.lang.String.format(Locale.US, "%.1f", tempHumi.temp).toFloat()))
                humSeries.add(Entry(xVal, tempHumi.humi.toInt().toFloat()))
            }
            withContext(Dispatchers.Main) {
                hideLoading()
                tempChart?.let { it.setChartData(false, 0, tempSeries) }
                humChart?.let { it.setChartData(false, 1, humSeries) }
            }
        }
    }
}
