/*
 * Shows the camera's model, Wi-Fi name and signal, firmware version, IP and MAC. initData
 * registers commandCallback and sends CHECK_ONLINE, then fills the views at once from whatever
 * Baby4App already holds. Each JSON reply updates that data and runs refreshDeviceInfo on the main
 * thread to rewrite the views. Unlike the calibration screen, the callback stays registered until
 * onDestroy.
 */
package com.bridarex.baby4.activity

import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby4CameraInfoActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var cameraModelView: TextView? = null
    private var cameraSignalView: TextView? = null
    private var firmwareView: TextView? = null
    private var ipView: TextView? = null
    private var macView: TextView? = null
    private var wifiNameView: TextView? = null

    /**
     * Replies that are not JSON are dropped. Accepted ones are stored first, so refreshDeviceInfo
     * reads the new values.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                lifecycleScope.launch(Dispatchers.Main) { refreshDeviceInfo() }
            }
        }
        override fun onDeviceMsgArrived(productId: String?, avData: ByteArray?, channel: Int) {}
        override fun avDataRecvHandle(productId: String?, avData: ByteArray?, channel: Int) {}
        override fun onInfoSEI(productId: String?) {}
    }

    override fun getLayoutId(): Int = R.layout.baby4_activity_camera_info

    /**
     * bindDeviceInfo dereferences the views with !!, so initView must have run before this.
     * Registering before binding means a fast reply still refreshes the views.
     */
    override fun initData() {
        super.initData()
        registerAndCheckOnline()
        bindDeviceInfo()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        cameraModelView = findViewById(R.id.cameraModel)
        cameraSignalView = findViewById(R.id.cameraWIFI)
        wifiNameView = findViewById(R.id.camera_wifi_name)
        firmwareView = findViewById(R.id.cameraFirmware)
        ipView = findViewById(R.id.cameraIp)
        macView = findViewById(R.id.cameraMAC)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no reply reaches the views after teardown.
        TencentIOT.instance.unregisterCallback(commandCallback)
        super.onDestroy()
    }

    private fun onBackClicked(it: View) {
        ActivityUtils.finishActivity(this)
    }

    override fun onClick(v: View) { super.onClick(v) }

    private fun registerAndCheckOnline() {
        TencentIOT.instance.registerCallback(commandCallback)
        TencentIOT.instance.sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), "CHECK_ONLINE", 0)
    }

    private fun bindDeviceInfo() {
        val data = Baby4App.getBabyData() ?: return
        val wifiSignal = data.WIFI_SIGNAL
        val ip = data.IP_ADDR
        val model = data.CAMERA_MODEL
        val wifiName = data.WIFI_SSID
        val mac = data.MAC_ADDR

        titleLayout!!.setOnLeftViewClickListener { onBackClicked(it) }
        val ver = Baby4App.getBabyData()!!.VER
        // Only the part before the first "/" is shown. For example, "1.2.3/b" becomes "v1.2.3",
        // and "1.2.3" stays "v1.2.3".
        firmwareView!!.text = "v" + (if (ver.contains("/")) ver.substringBefore("/") else ver)
        ipView!!.text = ip
        cameraModelView!!.text = model
        wifiNameView!!.text = wifiName
        // Only the text after the first "_" is shown. For example, "s_70" becomes "70", and text
        // without "_" is shown as is.
        cameraSignalView!!.text = if (wifiSignal.contains("_")) wifiSignal.substringAfter("_") else wifiSignal
        macView!!.text = mac
    }

    /**
     * hideLoading runs before the null check, so loading is dismissed even when no data is cached.
     */
    private fun refreshDeviceInfo() {
        hideLoading()
        val data = Baby4App.getBabyData() ?: return
        val wifiSignal = data.WIFI_SIGNAL
        val ip = data.IP_ADDR
        val model = data.CAMERA_MODEL
        val wifiName = data.WIFI_SSID
        val mac = data.MAC_ADDR
        cameraSignalView!!.text = if (wifiSignal.contains("_")) wifiSignal.substringAfter("_") else wifiSignal
        wifiNameView!!.text = wifiName
        val ver = Baby4App.getBabyData()!!.VER
        // Formats the version the same way bindDeviceInfo does.
        if (ver.contains("/")) firmwareView!!.text = "v" + ver.substringBefore("/") else firmwareView!!.text = "v" + ver
        ipView!!.text = ip
        cameraModelView!!.text = model
        macView!!.text = mac
    }
}
