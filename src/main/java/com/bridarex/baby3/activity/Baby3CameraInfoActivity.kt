/*
 * Shows the camera's model, Wi-Fi signal and SSID, firmware version, IP and MAC, all read from
 * Baby3App.baby3Data. initData registers commandCallback, sends CHECK_ONLINE and fills the fields
 * at once from the cached data. Each later JSON command re-parses that cache and posts message 99,
 * which refills the fields and hides loading on the main thread. onDestroy unregisters the
 * callback and drops pending messages.
 */
package com.bridarex.baby3.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

/**
 * 摄像头信息
 */
class Baby3CameraInfoActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var cameraModelView: TextView? = null
    private var signalView: TextView? = null
    private var firmwareView: TextView? = null
    private var ipView: TextView? = null
    private var macView: TextView? = null
    private var ssidView: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_camera_info
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        cameraModelView = findViewById(R.id.cameraModel)
        signalView = findViewById(R.id.cameraWIFI)
        ssidView = findViewById(R.id.camera_wifi_name)
        firmwareView = findViewById(R.id.cameraFirmware)
        ipView = findViewById(R.id.cameraIp)
        macView = findViewById(R.id.cameraMAC)
    }

    override fun initData() {
        super.initData()
        // The callback is registered before the command is sent, so an early reply is not lost.
        // bindInfo needs baby3Data to be non-null already, or its !! throws.
        registerAndCheckOnline()
        bindInfo()
    }

    private fun registerAndCheckOnline() {
        TencentIOT.getInstance().registerCallback(commandCallback)
        TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, "CHECK_ONLINE", 0)

    }

    private fun bindInfo() {
        titleLayout!!.setOnLeftViewClickListener {
            ActivityUtils.finishActivity(this@Baby3CameraInfoActivity)
        }
        // A version containing "/" shows only the part after the first "/": "abc/1.0.2" is shown
        // as "v1.0.2". A version without a slash is shown whole, with "v" in front.
        val version = Baby3App.baby3Data!!.VER
        val versionDisplay = if (version.contains("/")) {
            version.substringAfter("/")
        } else {
            version
        }
        firmwareView!!.text = "v" + versionDisplay
        ipView!!.text = Baby3App.baby3Data!!.IP_ADDR
        cameraModelView!!.text = Baby3App.baby3Data!!.CAMERA_MODEL
        ssidView!!.text = Baby3App.baby3Data!!.WIFI_SSID
        signalView!!.text = Baby3App.baby3Data!!.WIFI_SIGNAL
        macView!!.text = Baby3App.baby3Data!!.MAC_ADDR
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
    }

    /**
     * Only JSON commandRequest messages matter; they refresh the shared data and then post to the
     * main-looper handler.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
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

    override fun onDestroy() {
        // Unregistering and clearing the queue before super.onDestroy keeps late replies from
        // touching views after the screen is gone.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Refills the same fields as bindInfo from the newly parsed data, without setting the title
     * listener again.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                signalView!!.text = Baby3App.baby3Data!!.WIFI_SIGNAL
                ssidView!!.text = Baby3App.baby3Data!!.WIFI_SSID
                val version = Baby3App.baby3Data!!.VER
                val versionDisplay = if (version.contains("/")) {
                    version.substringAfter("/")
                } else {
                    version
                }
                firmwareView!!.text = "v" + versionDisplay
                ipView!!.text = Baby3App.baby3Data!!.IP_ADDR
                cameraModelView!!.text = Baby3App.baby3Data!!.CAMERA_MODEL
                macView!!.text = Baby3App.baby3Data!!.MAC_ADDR
            }
        }
        true
    }
}
