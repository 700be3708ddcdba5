/*
 * Shows the camera's model, Wi-Fi name and signal, firmware, IP and MAC, taken from the device
 * data shared through BabyProTencentApp. initData registers a command callback, sends CHECK_ONLINE
 * and fills the fields from the cached data. Any JSON reply to the callback replaces that shared
 * data and posts message 99 to a main-looper handler, which repaints the same fields. onDestroy
 * unregisters the callback and drops pending messages, so no repaint reaches views that are gone.
 */
package com.bridarex.babyprotencent.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class BabyProTencentCameraInfoActivity : BaseActivity2() {

    private var titleLayout : TitleLayout? = null

    private var cameraModelView: TextView? = null

    private var wifiSignalView: TextView? = null

    private var firmwareView: TextView? = null

    private var ipView: TextView? = null

    private var macView: TextView? = null

    private var wifiNameView: TextView? = null

    private  val commandCallback: TencentIOT.OnCommandCallback = object :
        TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(urlID: String?, data: ByteArray?, size: Int) {}
        override fun onInfoSEI(info: String?) {}
        override fun onDeviceMsgArrived(urlID: String?, data: ByteArray?, size: Int) {}
        // Only stores the reply and hands UI work to the main-looper handler; replies that are not
        // JSON are ignored.
        override fun commandRequest(id: String, requestCmd: String) {
            if(JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
    }
    private val handler: Handler =
        Handler(Looper.getMainLooper()) { msg: Message ->
            if (msg.what == 99) {
                hideLoading()
                // Non-null is assumed here because updateData ran just before message 99 was
                // posted.
                val data = BabyProTencentApp.data!!
                wifiSignalView!!.text = data.WIFI_SIGNAL
                wifiNameView!!.text = data.WIFI_SSID
                val rwVer = data.VER
                // Only the text after the first slash is shown: "X/1.2.3" becomes "v1.2.3", and
                // "1.2.3" without a slash also becomes "v1.2.3".
                if (rwVer.contains("/")) {
                    firmwareView!!.text = "v" + rwVer.substringAfter("/")
                } else {
                    firmwareView!!.text = "v$rwVer"
                }
                ipView!!.text = data.IP_ADDR
                cameraModelView!!.text =data.CAMERA_MODEL
                macView!!.text = data.MAC_ADDR
            }
            true
        }

    private fun registerCallbackAndCheckOnline() {
        TencentIOT.instance.registerCallback(commandCallback)
        // The callback is registered before the command is sent, so the reply's commandRequest
        // reaches this screen.
        TencentIOT.instance.sendCmdSync(BabyProTencentApp.xp2pInfo, BabyProTencentApp.sessionId, "CHECK_ONLINE", 0)
    }

    private fun refreshInfo() {
        // Also wires the back arrow. The field fill gives the screen content before any reply
        // arrives, and it requires the shared data to be cached already, since null throws.
        titleLayout!!.setOnLeftViewClickListener { view -> ActivityUtils.finishActivity(this) }
        val data = BabyProTencentApp.data!!
        val fwVer = data.VER
        val displayFw = if (fwVer.contains("/")) fwVer.substringAfter("/") else fwVer
        firmwareView!!.text = "v$displayFw"
        ipView!!.text = data.IP_ADDR
        cameraModelView!!.text =data.CAMERA_MODEL
        wifiNameView!!.text = data.WIFI_SSID
        wifiSignalView!!.text = data.WIFI_SIGNAL
        macView!!.text = data.MAC_ADDR
    }

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_camera_info
    }

    /**
     * refreshInfo dereferences the views bound in initView, so those must be set by the time this
     * runs.
     */
    override fun initData() {
        super.initData()
        registerCallbackAndCheckOnline()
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

    override fun onClick(v: View) {
        super.onClick(v)

    }

    override fun onDestroy() {
        TencentIOT.instance.unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)

    }

}
