/*
 * Shows camera details from Baby2PlusApp.babyData, first at once from the cached values and again
 * after the device replies. initData registers commandCallback and sends CHECK_ONLINE. A JSON
 * reply updates the shared data, and message 99 hands the redraw to a main-looper handler.
 * onDestroy unregisters the callback and drops pending messages so later replies do not touch the
 * finished screen's views.
 */
package com.bridarex.baby2plus.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2PlusCameraInfoActivity : BaseActivity2() {
    lateinit var titleLayout: TitleLayout
    lateinit var cameraModelView: TextView
    /**
     * This row is only made visible when P2P_IP is non-empty; nothing here hides it again.
     */
    private var nodeIpLayout: RelativeLayout? = null
    lateinit var wifiSignalView: TextView
    lateinit var firmwareView: TextView
    lateinit var ipView: TextView
    lateinit var macView: TextView
    lateinit var nodeIpView: TextView
    lateinit var wifiSsidView: TextView

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_camera_info
    }

    /**
     * refreshInfo reads the lateinit views, so initView must already have bound them or access
     * throws.
     */
    override fun initData() {
        super.initData()
        checkOnline()
        refreshInfo()
    }

    override fun initView() {
        super.initView()

        titleLayout = findViewById(R.id.title)
        cameraModelView = findViewById(R.id.cameraModel)
        wifiSignalView = findViewById(R.id.cameraWIFI)
        wifiSsidView = findViewById(R.id.camera_wifi_name)
        firmwareView = findViewById(R.id.cameraFirmware)
        ipView = findViewById(R.id.cameraIp)
        macView = findViewById(R.id.cameraMAC)
        nodeIpView = findViewById(R.id.cameraNodeIp)
        nodeIpLayout = findViewById(R.id.cameraNodeIpLayout)
    }

    override fun onClick(v: View) {
        super.onClick(v)

    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
    }

    override fun onDestroy() {
        TencentIOT.instance.unregisterCallback(commandCallback)
        // Clears any queued 99 messages so none redraw views after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Uses the main looper, so view updates triggered from the command callback run on the UI
     * thread. Case 99 repeats refreshInfo's field filling and also hides the loading indicator.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            99 -> {
                hideLoading()
                wifiSignalView.text = Baby2PlusApp.babyData!!.WIFI_SIGNAL
                wifiSsidView.text = Baby2PlusApp.babyData!!.WIFI_SSID
                val version = Baby2PlusApp.babyData!!.VER
                // Keeps only the text before the first slash, so 1.2/x shows as v1.2; a version
                // with no slash is shown whole.
                val ver: String = if (version.contains("/")) {
                    version.substringBefore("/")
                } else
                    version
                firmwareView.text = ("v$ver")
                ipView.text = Baby2PlusApp.babyData!!.IP_ADDR
                cameraModelView.text = Baby2PlusApp.babyData!!.CAMERA_MODEL
                macView.text = (Baby2PlusApp.babyData!!.MAC_ADDR)
                if (Baby2PlusApp.babyData!!.P2P_IP.isNotEmpty()) {
                    nodeIpView.text = Baby2PlusApp.babyData!!.P2P_IP
                    nodeIpLayout?.visibility = View.VISIBLE
                }
            }
        }
        // Returns true for every message, including what codes other than 99, marking them
        // handled.
        true
    }

    private fun refreshInfo() {
        titleLayout.setOnLeftViewClickListener { onBackClick(it) }
        // babyData must be set before this screen opens, or the !! throws.
        val version = Baby2PlusApp.babyData!!.VER
        val ver: String = if (version.contains("/")) {
            version.substringBefore("/")
        } else
            version
        firmwareView.text = ("v$ver")
        ipView.text = Baby2PlusApp.babyData!!.IP_ADDR
        cameraModelView.text = Baby2PlusApp.babyData!!.CAMERA_MODEL
        wifiSsidView.text = Baby2PlusApp.babyData!!.WIFI_SSID

        wifiSignalView.text = Baby2PlusApp.babyData!!.WIFI_SIGNAL
        macView.text = Baby2PlusApp.babyData!!.MAC_ADDR
        if (Baby2PlusApp.babyData!!.P2P_IP.isNotEmpty()) {
            nodeIpView.text = Baby2PlusApp.babyData!!.P2P_IP
            nodeIpLayout?.visibility = View.VISIBLE
        }
    }

    private fun checkOnline() {
        // Registering before sending means a quick reply still finds the callback.
        TencentIOT.instance.registerCallback(commandCallback)
        TencentIOT.instance.sendCmdSync(
            Baby2PlusApp.serviceKey,
            Baby2PlusApp.xp2pInfo, "CHECK_ONLINE", 0
        )
    }

    private fun onBackClick(view: View) {
        ActivityUtils.finishActivity(this@Baby2PlusCameraInfoActivity)
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {

        override fun avDataRecvHandle(serviceKey: String?, data: ByteArray?, i: Int) {
        }

        override fun onInfoSEI(serviceKey: String?) {
        }

        override fun onDeviceMsgArrived(serviceKey: String?, data: ByteArray?, i: Int) {

        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON replies are ignored, and the cached values stay on screen.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

    }
}
