/*
 * Shows a beta firmware version and its release notes, taken from the launching intent, and lets
 * the user request that firmware from the camera held in Baby2PlusApp. The click handler sends
 * BETA_REQUIRE through TencentIOT. JSON replies come back through commandCallback and are posted
 * to a main-thread handler, which records the request. applyStatus is stored per camera deviceId
 * in SPUtils, together with the request time, so a reopened screen restores the button state.
 * initData dereferences the views found in initView, and the callback registered there is
 * unregistered in onDestroy.
 */
package com.bridarex.baby2plus.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baby2plus.data.Baby2PlusData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera

class Baby2PlusFirmwareUpdateBetaActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null

    private var alphaVersionView: TextView? = null
    private var updateContentView: TextView? = null
    private var applyButton: Button? = null

    // 0 = not requested, 1 = requested and pending, 2 = available
    private var applyStatus: Int = 0

    private var camera: IOTCamera? = null

    private val commandCallback = object : TencentIOT.OnCommandCallback {

        override fun onInfoSEI(info: String?) = Unit

        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) = Unit

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) = Unit

        // Only payloads that JsonUtil accepts as JSON are forwarded, so the Gson parse in the
        // handler never sees plain text from this path.
        override fun commandRequest(id: String, cmd: String) {
            if (JsonUtil.isJson(cmd)) {
                val msg = Message()
                msg.what = 99
                val bundle = Bundle()
                bundle.putString("data", cmd)
                msg.setData(bundle)
                handler.sendMessage(msg)
            }
        }

    }

    /**
     * Moves reply handling to the main looper, because it updates the button and applyStatus,
     * which the click listener also reads.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            val data = msg.getData().getString("data", "")
            val beta = Gson().fromJson(data, Baby2PlusData::class.java)
            // A reply echoing BETA_REQUIRE marks the request as pending. Its time is stored as a
            // string so canReapply can later measure a day from it. CHECK_ONLINE is then sent as a
            // follow-up command.
            if ("BETA_REQUIRE" == beta.REQUEST_CMD) {
                applyStatus = 1
                val currentTime = System.currentTimeMillis()
                // Both keys use the camera's deviceId, not the deviceId from the intent, so status
                // and time follow the camera held in Baby2PlusApp.
                camera?.let { SPUtils.getInstance("ApplyFirmwareTime").put("ApplyFirmwareTime_" + it.deviceId, currentTime.toString()) }
                camera?.let { SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_" + it.deviceId, applyStatus) }
                updateApplyButton()
                sendCommand("CHECK_ONLINE")
            }
        }
        return@Handler true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_firmware_update_beta
    }

    override fun initData() {
        super.initData()
        camera = Baby2PlusApp.camera
        TencentIOT.getInstance().registerCallback(commandCallback)
        var intent = getIntent()
        if (intent == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        var bundle = intent.getExtras()
        if (bundle == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        var deviceId = bundle.getString("deviceId", "")
        // A missing key yields "0", which is not empty, so the label and content views are still
        // filled with that default.
        var alphaVersion = bundle.getString("alpha_version", "0")
        var alphaVersionContent = bundle.getString("alpha_version_content", "0")
        if (!TextUtils.isEmpty(alphaVersion)) {
            alphaVersionView!!.setText(getResources().getString(R.string.baby_pro2) + " " + alphaVersion)
        }
        if (!TextUtils.isEmpty(alphaVersionContent)) {
            // Occurrences of "| " in the notes become line breaks before the text is shown.
            if (alphaVersionContent!!.contains("| ")) {
                alphaVersionContent = alphaVersionContent!!.replace("| ", "\n")
            }
            if (alphaVersionContent!!.contains("| ")) {
                alphaVersionContent = alphaVersionContent!!.replace("| ", "\n")
            }
            updateContentView!!.setText(alphaVersionContent)
        }
        this.deviceId = deviceId
        this.alphaVersion = alphaVersion
        // Without a camera, applyStatus keeps its initial 0 and the button starts in the request
        // state.
        if (camera != null) {
            applyStatus = SPUtils.getInstance("ApplyFirmwareStatus").getInt("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        }
        updateApplyButton()
    }

    /**
     * Filled in initData and sent back to the caller only when the button is clicked at status 2.
     */
    private var deviceId: String? = null
    private var alphaVersion: String? = null

    private fun updateApplyButton() {
        if (applyStatus == 0) {
            applyButton!!.setText(ResourceUtils.getStringById(R.string.apply_firmware_alpha))
            applyButton!!.setEnabled(true)
            applyButton!!.setClickable(true)
            applyButton!!.setFocusable(true)
            applyButton!!.setAlpha(1.0f)
        } else if (1 == applyStatus && !canReapply()) {
            applyButton!!.setEnabled(false)
            applyButton!!.setClickable(false)
            applyButton!!.setFocusable(false)
            applyButton!!.setAlpha(0.5f)
            applyButton!!.setText(ResourceUtils.getStringById(R.string.apply_firmware_alpha_loading))
        } else if (2 == applyStatus) {
            applyButton!!.setText(ResourceUtils.getStringById(R.string.apply_firmware_alpha_able))
            applyButton!!.setEnabled(true)
            applyButton!!.setClickable(true)
            applyButton!!.setFocusable(true)
            applyButton!!.setAlpha(1.0f)
        } else {
            applyButton!!.setText(ResourceUtils.getStringById(R.string.apply_firmware_alpha))
            applyButton!!.setEnabled(true)
            applyButton!!.setClickable(true)
            applyButton!!.setFocusable(true)
            applyButton!!.setAlpha(1.0f)
        }
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        alphaVersionView = findViewById(R.id.tv_alpha_version)
        updateContentView = findViewById(R.id.tv_update_content)
        applyButton = findViewById(R.id.getBtn)
        bindListeners()
    }

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener { view -> finish() }
        applyButton!!.setOnClickListener { view ->
            if (applyStatus == 0 || (1 == applyStatus && canReapply())) {
                sendCommand("BETA_REQUIRE")
            } else if (2 == applyStatus) {
                var bundle = Bundle()
                bundle.putString("deviceId", deviceId)
                bundle.putString("alpha_version", alphaVersion)
                // The launching intent is reused, with deviceId and alpha_version added, as the
                // RESULT_OK data.
                getIntent().putExtras(bundle)
                setResult(Activity.RESULT_OK, getIntent())
                ActivityUtils.finishActivity(this)
            }
        }
    }

    // True once more than a day has passed since the beta firmware was requested
    private fun canReapply(): Boolean {
        val currentTime = System.currentTimeMillis()
        var applyFirmwareTime = camera?.let { SPUtils.getInstance("ApplyFirmwareTime").getString("ApplyFirmwareTime_" + it.deviceId) }
        // With no stored time, minute stays 0 and the check returns false, so a pending request
        // stays locked.
        var minute = 0L
        if (!TextUtils.isEmpty(applyFirmwareTime)) minute =
            DateUtil.diffMinutes(currentTime, applyFirmwareTime!!.toLong()).toLong()
        // The threshold is 24 * 60 = 1440. A stored time 1500 minutes old gives 1500 - 1440 = 60 >
        // 0, which is true, while exactly 1440 minutes gives 0, which is false.
        return minute - 24 * 60 > 0
    }

    private fun sendCommand(cmd: String) {
        // Uses the session values held in Baby2PlusApp. The call returns nothing here, and any
        // device reply arrives through commandCallback.
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.serviceKey,
            Baby2PlusApp.xp2pInfo,
            cmd,
            0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initData, so replies stop reaching this screen's handler
        // after it is destroyed.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
    }
}
