/*
 * Shows the camera's model, Wi-Fi name and signal, firmware, IP and MAC from Baby2App.babyData. It
 * registers a TencentIOT callback and sends "CHECK_ONLINE" before it fills the views from the
 * cached data. When the camera sends back a JSON request, the callback updates babyData and posts
 * message 99, which refreshes every field on the main thread. onDestroy removes the callback and
 * any pending messages.
 */
package com.bridarex.baby2.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2CameraInfoActivity : BaseActivity2() {
    var titleLayout: TitleLayout? = null
    var cameraModelText: TextView? = null
    var wifiSignalText: TextView? = null
    var firmwareText: TextView? = null
    var ipText: TextView? = null
    var macText: TextView? = null
    var wifiNameText: TextView? = null
    /**
     * Bound to the main looper, so handleMessage changes views on the main thread no matter which
     * thread posts message 99.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg -> handleMessage(msg) }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        cameraModelText = findViewById(R.id.cameraModel)
        wifiSignalText = findViewById(R.id.cameraWIFI)
        wifiNameText = findViewById(R.id.camera_wifi_name)
        firmwareText = findViewById(R.id.cameraFirmware)
        ipText = findViewById(R.id.cameraIp)
        macText = findViewById(R.id.cameraMAC)
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_camera_info
    }

    override fun initData() {
        super.initData()
        // The callback is registered and the command sent before the views are filled from the
        // cached babyData; a reply refreshes them later through the handler.
        checkDeviceOnline()
        initInfoViews()
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
    }

    /**
     * 初始化视图数据显示
     */
    private fun initInfoViews() {
        titleLayout!!.setOnLeftViewClickListener({
            ActivityUtils.finishActivity(this)
        })

        // Shows "v" plus the text after the first "/", for example "abc/1.2.3" becomes "v1.2.3";
        // with no "/" the whole string is used.
        firmwareText!!.text = "v"+(if( Baby2App.babyData!!.VER.contains("/")) Baby2App.babyData!!.VER.substringAfter("/") else Baby2App.babyData!!.VER)
        ipText!!.text = Baby2App.babyData!!.IP_ADDR
        cameraModelText!!.text = Baby2App.babyData!!.CAMERA_MODEL
        wifiNameText!!.text = Baby2App.babyData!!.WIFI_SSID
        // Keeps the text after the first underscore, for example "x_60" shows "60"; with no
        // underscore the whole value is shown.
        wifiSignalText!!.text = if(Baby2App.babyData!!.WIFI_SIGNAL.contains("_"))Baby2App.babyData!!.WIFI_SIGNAL.substring(
            Baby2App.babyData!!.WIFI_SIGNAL.indexOf('_')+1) else Baby2App.babyData!!.WIFI_SIGNAL
        macText!!.text = Baby2App.babyData!!.MAC_ADDR
    }

    private fun checkDeviceOnline(){
        // Registering before sending means the reply to this command cannot arrive before the
        // callback is in place.
        TencentIOT.instance.registerCallback(cameraCallback)
        // 刷新命令
        TencentIOT.instance.sendCmdSync(
            Baby2App.xp2pInfo,
            Baby2App.pendingInfo,
            "CHECK_ONLINE",
            0)
    }

    /**
     * Adds nothing to the base class's click handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
    }

    private fun handleMessage(msg: Message): Boolean {
        // 99 is the only code posted in this class, by commandRequest after babyData changes.
        if(msg.what == 99){
            hideLoading()
            // Uses the same version and signal formatting as initInfoViews; change both together.
            wifiSignalText!!.text = if(Baby2App.babyData!!.WIFI_SIGNAL.contains("_"))Baby2App.babyData!!.WIFI_SIGNAL.substring(
                Baby2App.babyData!!.WIFI_SIGNAL.indexOf('_')+1) else Baby2App.babyData!!.WIFI_SIGNAL
            wifiNameText!!.text = Baby2App.babyData!!.WIFI_SSID
            val ver = Baby2App.babyData!!.VER
            if(ver.contains("/"))
                firmwareText!!.text = "v"+ver.substringAfter("/")
            else
                firmwareText!!.text = "v"+ver
            ipText!!.text = Baby2App.babyData!!.IP_ADDR
            cameraModelText!!.text = Baby2App.babyData!!.CAMERA_MODEL
            macText!!.text = Baby2App.babyData!!.MAC_ADDR
        }
        // Every message is reported as handled, including codes other than 99.
        return true
    }

    /**
     * 设备信息变更监听器
     */
    val cameraCallback = object : TencentIOT.OnCommandCallback{
        override fun onInfoSEI(uuid: String?) {

        }

        override fun commandRequest(id: String, requestCmd: String) {
            // 来自摄像头端的请求
            if(JsonUtil.isJson(requestCmd)){
                Baby2App.updateBabyData(requestCmd)

                handler.sendEmptyMessage(99)
            }

        }

        override fun onDeviceMsgArrived(uuid: String?, data: ByteArray?, len: Int) {

        }

        override fun avDataRecvHandle(uuid: String?, data: ByteArray?, len: Int) {

        }

    }

    override fun onDestroy() {
        // Unregistering first stops new messages; removing queued ones then keeps handleMessage
        // from running after destruction.
        TencentIOT.instance.unregisterCallback(cameraCallback)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
