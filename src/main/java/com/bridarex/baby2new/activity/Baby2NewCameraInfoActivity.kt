/*
 * Shows the camera's model, Wi-Fi signal and name, firmware version, IP and MAC, all read from the
 * shared Baby2NewApp.baby2NewData. initData first renders the cached values and then asks the
 * device for fresh state. It registers a command callback and sends CHECK_ONLINE. JSON replies are
 * merged into the shared data and trigger message 99 on a main-looper handler, which hides the
 * loading indicator and re-renders the same fields. onDestroy unregisters the callback and drops
 * queued messages, so no update reaches the views after teardown.
 */
package com.bridarex.baby2new.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2NewCameraInfoActivity : BaseActivity2() {
    private lateinit var titleLayout: TitleLayout
    private lateinit var wifiSignalView: TextView
    private lateinit var wifiNameView: TextView
    private lateinit var firmwareView: TextView
    private lateinit var ipView: TextView
    private lateinit var macView: TextView
    private lateinit var cameraModelView: TextView
    /**
     * The handler only acts on message 99 and reports every message as handled by returning true.
     * Because it runs on the main looper, view updates happen on the UI thread even when the
     * device reply arrives elsewhere.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) {
        if (it.what == 99) {
            hideLoading()
            // Only the text after the first underscore is shown: "a_b_c" becomes "b_c", and a
            // value without an underscore is shown whole.
            wifiSignalView.text = if (Baby2NewApp.baby2NewData!!.WIFI_SIGNAL.contains("_")) {
                Baby2NewApp.baby2NewData!!.WIFI_SIGNAL.substring(
                    Baby2NewApp.baby2NewData!!.WIFI_SIGNAL.indexOf(
                        "_"
                    ) + 1
                )
            } else {
                Baby2NewApp.baby2NewData!!.WIFI_SIGNAL
            }
            wifiNameView.text = Baby2NewApp.baby2NewData!!.WIFI_SSID
            val ver = Baby2NewApp.baby2NewData!!.VER
            // Only the part after the first slash is kept and prefixed with "v": "x/1.2" becomes
            // "v1.2", and "1.2" becomes "v1.2".
            if (ver.contains("/")) {
                firmwareView.text = "v${ver.substringAfter("/")}"
            } else {
                firmwareView.text = "v${ver}"
            }
            ipView.text = Baby2NewApp.baby2NewData!!.IP_ADDR
            cameraModelView.text = Baby2NewApp.baby2NewData!!.CAMERA_MODEL
            macView.text = Baby2NewApp.baby2NewData!!.MAC_ADDR
        }
        true
    }

    override fun getLayoutId(): Int = R.layout.baby2new_activity_camera_info

    override fun initData() {
        super.initData()
        registerCommandCallback()
        // refreshInfo writes to views that are assigned in initView, so it relies on initView
        // having run before initData.
        refreshInfo()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        cameraModelView = findViewById(R.id.cameraModel)
        wifiSignalView = findViewById(R.id.cameraWIFI)
        wifiNameView = findViewById(R.id.camera_wifi_name)
        firmwareView = findViewById(R.id.cameraFirmware)
        ipView = findViewById(R.id.cameraIp)
        macView = findViewById(R.id.cameraMAC)
    }

    private fun refreshInfo() {
        titleLayout.setOnLeftViewClickListener { ActivityUtils.finishActivity(this) }
        Baby2NewApp.baby2NewData!!.VER.let { ver ->
            val versionText = if (ver.contains("/")) ver.substringAfter("/") else ver
            firmwareView.text = "v$versionText"
            ipView.text = Baby2NewApp.baby2NewData!!.IP_ADDR
            cameraModelView.text = Baby2NewApp.baby2NewData!!.CAMERA_MODEL
            wifiNameView.text = Baby2NewApp.baby2NewData!!.WIFI_SSID
            wifiSignalView.text = if (Baby2NewApp.baby2NewData!!.WIFI_SIGNAL.contains("_")) {
                Baby2NewApp.baby2NewData!!.WIFI_SIGNAL.substring(Baby2NewApp.baby2NewData!!.WIFI_SIGNAL.indexOf("_") + 1)
            } else {
                Baby2NewApp.baby2NewData!!.WIFI_SIGNAL
            }
            macView.text = Baby2NewApp.baby2NewData!!.MAC_ADDR
        }
    }

    override fun onBackPressed() {
        ActivityUtils.finishActivity(this)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }

    private fun registerCommandCallback() {
        // The callback is registered before the command is sent, so a reply to CHECK_ONLINE is not
        // missed.
        TencentIOT.getInstance().registerCallback(commandCallback)

        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            "CHECK_ONLINE",
            0
        )
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {

        override fun avDataRecvHandle(id: String?, data: ByteArray?, fd: Int) = Unit

        override fun commandRequest(id: String, requestCmd: String) {
            // Replies that are not JSON are ignored and leave the screen unchanged.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                // Data is merged into the shared model first, so the handler reads the updated
                // values.
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, fd: Int) = Unit

        override fun onInfoSEI(info: String?) = Unit
    }

    override fun onDestroy() {
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Pending 99 messages are removed so the handler does not touch views after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
    }
}
