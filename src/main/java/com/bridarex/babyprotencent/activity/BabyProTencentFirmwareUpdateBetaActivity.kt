/*
 * Shows a beta firmware offer for one camera and lets the user request it from the device.
 * initData reads the device id, version and release notes from the launching intent, loads the
 * status saved for that device with SPUtils, and sets up the button through updateApplyButton. A
 * click sends BETA_REQUIRE through TencentIOT. The device's JSON reply arrives on commandCallback
 * and goes to the main-thread handler, which stores status 1 and a timestamp, refreshes the button
 * and sends CHECK_ONLINE. With status 2 a click returns the device id and version to the caller
 * instead.
 */
package com.bridarex.babyprotencent.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.data.BabyProTencentData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera

/**
 * 说明：  固件更新Alpha界面
 */
class BabyProTencentFirmwareUpdateBetaActivity : BaseActivity2() {
    private lateinit var titleLayout: TitleLayout
    private lateinit var alphaVersionView: TextView
    private lateinit var updateContentView: TextView
    private lateinit var getBtn: Button
    private var deviceId: String? = null
    private var alphaVersion: String? = null
    /**
     * 0 means nothing requested yet, 1 means requested and waiting, and 2 lets the button return a
     * result. The value is persisted per device under "ApplyFirmwareStatus_" plus the camera's
     * deviceId.
     */
    private var applyStatus = 0
    private var camera: IOTCamera? = null

    override fun initData() {
        super.initData()
        camera = BabyProTencentApp.getCamera()
        // This is registered before the extras are checked, so onDestroy still unregisters it when
        // the activity finishes early below.
        TencentIOT.getInstance().registerCallback(commandCallback)

        val intent = intent
        if (intent == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        val extras = intent.extras
        if (null == extras) {
            ActivityUtils.finishActivity(this)
            return
        }

        // Missing extras fall back to "" and "0", so the version label shows "0" rather than
        // staying empty when no version was passed.
        deviceId = extras.getString("deviceId", "")
        alphaVersion = extras.getString("alpha_version", "0")
        var alphaVersionContent = extras.getString("alpha_version_content", "0")
        if (!TextUtils.isEmpty(alphaVersion)) {
            alphaVersionView.text =
                "${resources.getString(R.string.baby_pro)} $alphaVersion"
        }
        if (!TextUtils.isEmpty(alphaVersionContent)) {
            if (alphaVersionContent.contains("| ")) {
                alphaVersionContent = alphaVersionContent.replace("| ", "\n")
            }
            if (alphaVersionContent.contains("| ")) {
                alphaVersionContent = alphaVersionContent.replace("| ", "\n")
            }
            updateContentView.text = alphaVersionContent
        }

        // Without a camera the status stays 0, so the button offers a request.
        if (null != camera) {
            applyStatus = SPUtils.getInstance("ApplyFirmwareStatus").getInt(
                "ApplyFirmwareStatus_" + camera!!.deviceId,
                0
            )
        }
        updateApplyButton()
    }

    /**
     * Status 1 stays disabled only while isReapplyAllowed is false. After that it falls through to
     * the last branch and looks like status 0, and onGetClick sends a new request for it.
     */
    private fun updateApplyButton() {
        if (applyStatus == 0) {
            getBtn.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
            getBtn.isEnabled = true
            getBtn.isClickable = true
            getBtn.isFocusable = true
            getBtn.alpha = 1f
        } else if (applyStatus == 1 && !isReapplyAllowed()) {
            getBtn.isEnabled = false
            getBtn.isClickable = false
            getBtn.isFocusable = false
            getBtn.alpha = 0.5f
            getBtn.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_loading)
        } else if (applyStatus == 2) {
            getBtn.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_able)
            getBtn.isEnabled = true
            getBtn.isClickable = true
            getBtn.isFocusable = true
            getBtn.alpha = 1f
        } else {
            getBtn.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
            getBtn.isEnabled = true
            getBtn.isClickable = true
            getBtn.isFocusable = true
            getBtn.alpha = 1f
        }
    }

    /**
     * This is true only when a request time is stored and DateUtil.diffMinutes gives more than 24
     * * 60. For example, a difference of 1441 gives 1441 - 1440 = 1 > 0, so it returns true, while
     * exactly 1440 gives 0 and returns false. No stored time returns false, so status 1 stays
     * locked.
     */
    private fun isReapplyAllowed(): Boolean {
        val nowTime = System.currentTimeMillis()
        var applyTime: String? = SPUtils.getInstance("ApplyFirmwareTime").getString(
            "ApplyFirmwareTime_" + camera!!.deviceId)  // 上次申请时间
        if (TextUtils.isEmpty(applyTime)) {
            return false
        }
        val diffMinutes =
            DateUtil.diffMinutes(nowTime, applyTime!!.toLong())
        return if (diffMinutes - 24 * 60 > 0) {
            true
        } else {
            false
        }
    }

    /**
     * Any return value of sendCmdSync is ignored. The device's answer is handled through
     * commandCallback and handler.
     */
    private fun sendCommand(cmd: String) {
        val tencentIOT = TencentIOT.getInstance()
        tencentIOT.sendCmdSync(
            BabyProTencentApp.getXp2pInfo(),
            BabyProTencentApp.getSessionId(),
            cmd,
            0
        )
    }

    /**
     * initData writes to these lateinit views, so they must be bound before initData runs.
     */
    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        alphaVersionView = findViewById(R.id.tv_alpha_version)
        updateContentView = findViewById(R.id.tv_update_content)
        getBtn = findViewById(R.id.getBtn)
        bindListeners()
    }

    /**
     * The listener holds the activity so click handling can read its private state and call its
     * private methods.
     */
    private class Listener(private val activity: BabyProTencentFirmwareUpdateBetaActivity) {
        fun onBackClick(v: View) {
            activity.finish()
        }

        fun onGetClick(v: View) {
            // Status 0, or status 1 once a new request is allowed, sends the request. Status 2
            // returns the device id and version to the caller with RESULT_OK. Any other status
            // ignores the click.
            if (activity.applyStatus == 0 || (activity.applyStatus == 1 && activity.isReapplyAllowed())) {
                activity.sendCommand("BETA_REQUIRE")
            } else if (2 == activity.applyStatus) {
                // The result reuses the launching intent and overwrites its deviceId and
                // alpha_version extras with the values read in initData.
                val bundle = Bundle()
                bundle.putString("deviceId", activity.deviceId)
                bundle.putString("alpha_version", activity.alphaVersion)
                val intent = activity.intent
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, intent)
                ActivityUtils.finishActivity(activity)
            }
        }
    }

    private fun bindListeners() {
        val listener = Listener(this)
        titleLayout.setOnLeftViewClickListener { v -> listener.onBackClick(v) }
        getBtn.setOnClickListener { v -> listener.onGetClick(v) }
    }

    /**
     * 在主线程处理设备的命令回调
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            // The payload is the JSON string that commandRequest placed under "data". Because the
            // handler runs on the main looper, the view updates below happen on the UI thread.
            val dataJson = msg.data.getString("data", "")
            val data = Gson().fromJson(dataJson, BabyProTencentData::class.java)
            // Only REQUEST_CMD is read, and replies carrying any other command leave the state
            // unchanged.
            val status = data.REQUEST_CMD
            // 命令返回 BETA_REQUIRE 表示已申请，状态置为 1
            if ("BETA_REQUIRE" == status && camera != null) {
                applyStatus = 1
                /* 因为申请测试固件有间隔的设置，
                 过了 24 小时就可以再申请，这里是保存申请的时间戳*/
                val nowTime = System.currentTimeMillis()
                // isReapplyAllowed reads this timestamp to unlock the button once more than 24
                // hours have passed.
                SPUtils.getInstance("ApplyFirmwareTime").put(
                    "ApplyFirmwareTime_" + camera!!.deviceId,
                    nowTime.toString()
                )
                SPUtils.getInstance("ApplyFirmwareStatus").put(
                    "ApplyFirmwareStatus_" + camera!!.deviceId,
                    applyStatus
                )
                updateApplyButton()
                // The reply to CHECK_ONLINE does not match BETA_REQUIRE, so it does not change
                // applyStatus here.
                sendCommand("CHECK_ONLINE")
            }
        }
        // Returning true marks every message as handled, including ones whose what is not 99.
        true
    }

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_firmware_update_beta
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // This marks the activity as the app's current one each time it comes to the foreground.
        BabyProTencentApp.setCurrentActivity(this)
    }

    /**
     * Only commandRequest does any work, and the other device callbacks are left empty.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(did: String?, msg: ByteArray?, msgLen: Int) {

        }

        override fun avDataRecvHandle(did: String?, data: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(sei: String?) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON payloads are dropped. JSON payloads are forwarded with what 99 so that
            // parsing and UI work run on the main looper, whatever thread calls this.
            if (JsonUtil.isJson(requestCmd)) {
                val message = Message()
                message.what = 99
                val bundle = Bundle()
                bundle.putString("data", requestCmd)
                message.data = bundle
                handler.sendMessage(message)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the callback paired with the registration in initData, so replies stop
        // reaching this activity's handler.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }
}
