/*
 * Shows a beta firmware version and its release notes for one device and lets the user apply for
 * it over the IoT command channel. initData reads the intent extras and the saved apply status,
 * and updateApplyButton turns that status into the button's text and enabled state. A click in
 * status 0 sends BETA_REQUIRE. The JSON reply comes in on commandCallback and is passed to the
 * main-looper handler. The handler saves status 1 and the current time in SPUtils under keys built
 * from the camera's deviceId, refreshes the button and sends CHECK_ONLINE. A click in status 2
 * returns deviceId and alpha_version to the caller with RESULT_OK.
 */
package com.bridarex.baby3.activity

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
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.data.Baby3Data
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera

class Baby3FirmwareUpdateBetaActivity : BaseActivity2() {

    private var alphaVersionView: TextView? = null
    private var updateContentView: TextView? = null
    private var applyButton: Button? = null
    private var titleLayout: TitleLayout? = null
    private var deviceId: String? = null
    private var alphaVersion: String? = null
    /**
     * Button state: 0 lets the user send a request, 1 means a request was sent less than a day
     * ago, and 2 lets the user return the version to the caller. updateApplyButton resets any
     * other value to 0.
     */
    private var applyStatus = 0
    private var camera: IOTCamera? = null

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_firmware_update_beta
    }

    /**
     * Writes alphaVersionView, updateContentView and applyButton through !!, so initView must have
     * run first or this throws.
     */
    override fun initData() {
        super.initData()
        camera = Baby3App.camera
        // Registered before the extras are checked, and onDestroy unregisters it.
        TencentIOT.getInstance().registerCallback(commandCallback)
        val intent = intent
        if (intent == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        val bun = intent.extras
        if (bun == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        // Missing extras fall back to "" for deviceId and "0" for the version and notes, so the
        // "0" default is still shown as text.
        deviceId = bun.getString("deviceId", "")
        alphaVersion = bun.getString("alpha_version", "0")
        var alphaVersionContent = bun.getString("alpha_version_content", "0")
        if (!TextUtils.isEmpty(alphaVersion)) {
            alphaVersionView!!.text = getResources().getString(R.string.baby3) + " " + alphaVersion
        }
        if (!TextUtils.isEmpty(alphaVersionContent)) {
            if (alphaVersionContent.contains("| ")) {
                alphaVersionContent = alphaVersionContent.replace("| ", "\n")
            }
            if (alphaVersionContent.contains("| ")) {
                alphaVersionContent = alphaVersionContent.replace("| ", "\n")
            }
            updateContentView!!.text = alphaVersionContent
        }
        if (camera != null) {
            // The saved status is keyed by the camera's deviceId, not the deviceId from the
            // intent. Without a camera, applyStatus stays 0.
            applyStatus = SPUtils.getInstance("ApplyFirmwareStatus").getInt("ApplyFirmwareStatus_" + camera!!.deviceId, 0)
        }
        updateApplyButton()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.`with`(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        alphaVersionView = findViewById(R.id.tv_alpha_version)
        updateContentView = findViewById(R.id.tv_update_content)
        applyButton = findViewById(R.id.getBtn)
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
    }

    /**
     * A status of 1 whose request has timed out falls through to the last branch and is reset to
     * 0, but only in memory. For example, a saved status 1 stamped 1500 minutes ago skips the
     * pending branch, shows the apply text and enables the button, while the preference still
     * holds 1.
     */
    private fun updateApplyButton() {
        if (applyStatus == 0) {
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
            applyButton!!.setEnabled(true)
            applyButton!!.setClickable(true)
            applyButton!!.setFocusable(true)
            applyButton!!.setAlpha(1.0f)
        } else if (1 == applyStatus && !isApplyTimeout()) {
            applyButton!!.setEnabled(false)
            applyButton!!.setClickable(false)
            applyButton!!.setFocusable(false)
            applyButton!!.setAlpha(0.5f)
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_loading)
        } else if (2 == applyStatus) {
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_able)
            applyButton!!.setEnabled(true)
            applyButton!!.setClickable(true)
            applyButton!!.setFocusable(true)
            applyButton!!.setAlpha(1.0f)
        } else {
            applyStatus = 0
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
            applyButton!!.setEnabled(true)
            applyButton!!.setClickable(true)
            applyButton!!.setFocusable(true)
            applyButton!!.setAlpha(1.0f)
        }
    }

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener { v: View? -> finish() }
        // Clicks in status 1 do nothing, and the button is disabled then anyway.
        applyButton!!.setOnClickListener { v: View? ->
            when (applyStatus) {
                0 -> sendCommand("BETA_REQUIRE")
                2 -> {
                    val bundle = Bundle()
                    bundle.putString("deviceId", deviceId)
                    bundle.putString("alpha_version", alphaVersion)
                    // Reuses the intent that started this activity, adding the result extras to it
                    // before returning it.
                    val intent = getIntent()
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    ActivityNavigator.finishActivity(this)
                }
            }
        }
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        // Only strings that pass the JSON check are passed on. Parsing, preference writes and
        // button updates then run on the main looper through messageHandler.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                val msg = Message()
                msg.what = 99
                val bundle = Bundle()
                bundle.putString("data", requestCmd)
                msg.setData(bundle)
                messageHandler.sendMessage(msg)
            }
        }

        override fun avDataRecvHandle(s: String?, bytes: ByteArray?, i: Int) {
        }

        override fun onInfoSEI(s: String?) {
        }

        override fun onDeviceMsgArrived(s: String?, bytes: ByteArray?, i: Int) {
        }
    }

    private val messageHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg: Message ->
        when (msg.what) {
            99 -> {
                val messageData = msg.getData().getString("data", "")
                // Replies are matched by their REQUEST_CMD field, and types other than
                // BETA_REQUIRE are ignored.
                val baby3Data = Gson().fromJson(messageData, Baby3Data::class.java)
                val type = baby3Data.REQUEST_CMD
                if ("BETA_REQUIRE" == type) {
                    applyStatus = 1
                    val systemTime = System.currentTimeMillis()
                    val prefsTime = SPUtils.getInstance("ApplyFirmwareTime")
                    // The request time is stored as a string of epoch milliseconds, which
                    // isApplyTimeout later parses with toLong.
                    prefsTime.put("ApplyFirmwareTime_" + camera!!.deviceId, systemTime.toString())
                    val prefs = SPUtils.getInstance("ApplyFirmwareStatus")
                    prefs.put("ApplyFirmwareStatus_" + camera!!.deviceId, applyStatus)
                    updateApplyButton()
                    sendCommand("CHECK_ONLINE")
                }
            }
        }
        // Returns true for every message, so none are passed on to other handling.
        true
    })

    // True once more than 1440 minutes have passed since the stored apply time
    private fun isApplyTimeout(): Boolean {
        val systemTime = System.currentTimeMillis()
        val prefs = SPUtils.getInstance("ApplyFirmwareTime")
        val beginTime = prefs.getString("ApplyFirmwareTime_" + camera!!.deviceId)
        var isTimeout = false
        // With no stored time the request never counts as timed out, so a saved status 1 keeps the
        // button disabled.
        if (!TextUtils.isEmpty(beginTime)) {
            val min = DateUtil.diffMinutes(systemTime, beginTime!!.toLong())
            // Strictly greater than 1440 minutes: a difference of 1440 is not a timeout, while
            // 1441 is.
            if ((min - 1440) > 0) {
                isTimeout = true
            }
        }
        return isTimeout
    }

    private fun sendCommand(cmd: String) {
        // Sends the command with the session token and info held by Baby3App. Results only arrive
        // through commandCallback, not as a return value.
        TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0)
    }
}
