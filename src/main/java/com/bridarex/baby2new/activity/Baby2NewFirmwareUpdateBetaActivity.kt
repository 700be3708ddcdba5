package com.bridarex.baby2new.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.data.Baby2NewData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera

/**
 * 固件更新到Beta版
 */
class Baby2NewFirmwareUpdateBetaActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var alphaVersionText: TextView? = null
    private var updateContentText: TextView? = null
    private var applyButton: Button? = null

    /**
     * Device id passed in the launching extras; it is only handed back in the result when the
     * apply button finishes the screen in the approved state.
     */
    private var deviceId: String? = null
    private var alphaVersion: String? = null
    private var applyStatus: Int = 0 //0 申请 1 审核中 2 审核通过
    private var iotCamera: IOTCamera? = null
    /**
     * Listens for device replies and forwards only JSON command payloads to the main-looper
     * handler under message code 99; the other callback methods ignore their input.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(s: String?, bytes: ByteArray?, i: Int) {}
        override fun onInfoSEI(s: String?) {}
        override fun onDeviceMsgArrived(s: String?, bytes: ByteArray?, i: Int) {}
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                val msg = Message()
                msg.what = 99
                val bundle = Bundle()
                bundle.putString("data", requestCmd)
                msg.data = bundle
                handler.sendMessage(msg)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_firmware_update_beta
    }

    /**
     * Reads the launch extras and restores the saved apply status before the button is first
     * drawn; a null intent or extras bundle finishes the screen at once.
     */
    override fun initData() {
        super.initData()
        iotCamera = Baby2NewApp.camera
        // Registered before the extras are checked, so an early finish still leaves it registered
        // until onDestroy removes it.
        TencentIOT.getInstance().registerCallback(commandCallback)
        val intent = intent
        if (intent == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        val bundle = intent.extras
        if (bundle == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        deviceId = bundle.getString("deviceId", "")
        // A missing version defaults to "0", so the label shows the version as 0 rather than
        // staying blank.
        alphaVersion = bundle.getString("alpha_version", "0")
        var alphaVersionDes = bundle.getString("alpha_version_content", "0")

        if (!TextUtils.isEmpty(alphaVersion)) {
            alphaVersionText!!.text = StringBuilder(resources.getString(R.string.baby_pro2)).append(" ").append(alphaVersion)
        }
        if (!TextUtils.isEmpty(alphaVersionDes)) {
            // Turns each "| " separator in the description into a line break, so the notes show
            // one item per line.
            if (alphaVersionDes!!.contains("| ")) {
                alphaVersionDes = alphaVersionDes.replace("| ", "\n")
            }
            if (alphaVersionDes.contains("| ")) {
                alphaVersionDes = alphaVersionDes.replace("| ", "\n")
            }
            updateContentText!!.text = alphaVersionDes
        }
        // The status is stored per camera device id and defaults to 0 (apply) when nothing was
        // saved or no camera is set.
        if (iotCamera != null) applyStatus = SPUtils.getInstance("ApplyFirmwareStatus").getInt("ApplyFirmwareStatus_" + iotCamera!!.deviceId, 0)
        updateApplyButton()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        //通栏规范
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_F7)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        alphaVersionText = findViewById(R.id.tv_alpha_version)
        updateContentText = findViewById(R.id.tv_update_content)
        applyButton = findViewById(R.id.getBtn)
        initListeners()
    }

    /**
     * Maps applyStatus to the button's text and state; only a pending request younger than a day
     * disables and dims the button.
     */
    private fun updateApplyButton() {
        if (applyStatus == 0) {
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
            applyButton!!.isEnabled = true
            applyButton!!.isClickable = true
            applyButton!!.isFocusable = true
            applyButton!!.alpha = 1.0f
        } else if (1 == applyStatus && !isApplyTimeExceeded()) {
            applyButton!!.isEnabled = false
            applyButton!!.isClickable = false
            applyButton!!.isFocusable = false
            applyButton!!.alpha = 0.5f
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_loading)
        } else if (2 == applyStatus) {
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_able)
            applyButton!!.isEnabled = true
            applyButton!!.isClickable = true
            applyButton!!.isFocusable = true
            applyButton!!.alpha = 1.0f
        } else {
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
            applyButton!!.isEnabled = true
            applyButton!!.isClickable = true
            applyButton!!.isFocusable = true
            applyButton!!.alpha = 1.0f
        }
    }

    // 判断当前时间与保存的时间差值是否超过1天
    private fun isApplyTimeExceeded(): Boolean {
        val nowTimeMills = System.currentTimeMillis()
        // Only reached when applyStatus is 1; without iotCamera no time is stored.
        val timeString = iotCamera?.let { SPUtils.getInstance("ApplyFirmwareTime").getString("ApplyFirmwareTime_" + it.deviceId) }
        if (!TextUtils.isEmpty(timeString)) {
            val oldTime = timeString!!.toLong()
            // DateUtil.diffMinutes gives the gap in minutes; with a gap of 1500 minutes, 1500 -
            // 1440 = 60 > 0, so the request counts as expired.
            return DateUtil.diffMinutes(nowTimeMills, oldTime) - 60 * 24 > 0
        }
        return false
    }

    private fun initListeners() {
        titleLayout!!.setOnLeftViewClickListener { finish() }
        applyButton!!.setOnClickListener {
            // Applies when nothing was requested yet or a pending request has expired; a pending
            // request within the day does nothing here.
            if (applyStatus == 0 || (1 == applyStatus && isApplyTimeExceeded())) sendCommand("BETA_REQUIRE")
            else if (2 == applyStatus) {
                val bundle = Bundle()
                bundle.putString("deviceId", deviceId)
                bundle.putString("alpha_version", alphaVersion)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                ActivityNavigator.finishActivity(this)
            }
        }
    }

    /**
     * Sends to the device and product ids held by Baby2NewApp, not to the deviceId field read from
     * the extras.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2NewApp.deviceId, Baby2NewApp.productId, command, 0)
    }

    /**
     * Runs on the main looper, so the status change and button update happen on the UI thread;
     * returning true marks every message as handled.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg: Message ->
        if (msg.what == 99) {
            val bundle = msg.data
            val info = bundle.getString("data", "")
            val deviceData = Gson().fromJson(info, Baby2NewData::class.java)
            // Only a reply to BETA_REQUIRE changes state; the reply is parsed as Baby2NewData, and
            // other commands are ignored.
            if ("BETA_REQUIRE" == deviceData.REQUEST_CMD) {
                applyStatus = 1
                val timeMills = System.currentTimeMillis()
                // The request time and status are saved under the camera's device id, which
                // isApplyTimeExceeded and initData read back later.
                iotCamera?.let { SPUtils.getInstance("ApplyFirmwareTime").put("ApplyFirmwareTime_" + it.deviceId, timeMills.toString()) }
                iotCamera?.let { SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_" + it.deviceId, applyStatus) }
                updateApplyButton()
                // Issued after the button shows the pending state.
                sendCommand("CHECK_ONLINE")
            }
        }
        true
    }

    /**
     * Unregistering stops replies from reaching the handler of a closed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    /**
     * Marks this screen as the current activity in Baby2NewApp each time it returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
    }
}
