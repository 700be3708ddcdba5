/*
 * A settings screen for an on-device detection feature that asks a connected device over
 * TencentIOT for its current mode and then shows a fixed set of settings. initData binds the
 * activity to Baby2PlusApp, registers commandCallback and sends "GetAIMode". Any JSON request the
 * device sends back is stored through Baby2PlusApp.updateFromJson, and a message is posted to a
 * main-looper Handler whose handleMessage fills the views. onDestroy removes the callback and any
 * pending messages, so nothing touches the views after teardown.
 */
package com.bridarex.baby2plus.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.TencentIOT.OnCommandCallback

class Baby2PlusSettingWrongSittingActivity : BaseActivity2() {
    /**
     * Only commandRequest acts: a request is passed on only if JsonUtil.isJson accepts it, and any
     * other text is dropped. The views are not touched here; a message is posted instead so the
     * update happens on the Handler's thread.
     */
    private val commandCallback: OnCommandCallback = object : OnCommandCallback {
        override fun avDataRecvHandle(videoBuffer: String?, buffer: ByteArray?, length: Int) {}
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(MSG_DEFAULT_SETTINGS)
            }
        }
        override fun onInfoSEI(info: String?) {}
        override fun onDeviceMsgArrived(payload: String?, buffer: ByteArray?, length: Int) {}
    }

    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }
    /**
     * The Handler is bound to the main looper, so messages posted from whatever thread delivers
     * IoT callbacks are handled on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private var freqText: TextView? = null
    private var sensText: TextView? = null
    private var freqLayout: RelativeLayout? = null
    private var sensLayout: RelativeLayout? = null
    private var testLayout: RelativeLayout? = null
    private var detectSwitch: SwitchCompat? = null
    private var pushSwitch: SwitchCompat? = null
    private var voiceTipsSwitch: SwitchCompat? = null

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_wrong_sitting
    }

    override fun initData() {
        super.initData()
        Baby2PlusApp.bindActivity(this)
        // The callback is registered before "GetAIMode" is sent, so a reply from the device has a
        // receiver; it is unregistered in onDestroy.
        TencentIOT.getInstance().`registerCallback`(this.commandCallback)
        sendCommand("GetAIMode")
    }

    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { onLeftViewClick(it) }

        freqLayout = findViewById(R.id.rl_freq)
        freqText = findViewById(R.id.tv_freq)
        sensLayout = findViewById(R.id.rl_sens)
        sensText = findViewById(R.id.tv_sens)
        testLayout = findViewById(R.id.rl_test)
        detectSwitch = findViewById(R.id.detect_switch)
        pushSwitch = findViewById(R.id.push_switch)
        voiceTipsSwitch = findViewById(R.id.voice_tips_switch)

        val backToMainText = findViewById<TextView>(R.id.backToMain)
        backToMainText.setOnClickListener { onBackToMainClick(it) }
        Baby2PlusApp.addActivity(this)

        // setClickListeners dereferences the views with !!, so it must run after the findViewById
        // assignments above or it throws.
        setClickListeners()
    }

    private fun setClickListeners() {
        freqLayout!!.setOnClickListener { onFreqClick(it) }
        sensLayout!!.setOnClickListener { onSensClick(it) }
        testLayout!!.setOnClickListener { onTestClick(it) }
        detectSwitch!!.setOnClickListener { onDetectSwitchClick(it) }
        pushSwitch!!.setOnClickListener { onPushSwitchClick(it) }
        voiceTipsSwitch!!.setOnClickListener { onVoiceTipsSwitchClick(it) }
    }

    private fun onLeftViewClick(view: View) {
        finish()
    }

    private fun onFreqClick(view: View) {}


    private fun onSensClick(view: View) {}

    private fun onTestClick(view: View) {}

    private fun onDetectSwitchClick(view: View) {}

    private fun onPushSwitchClick(view: View) {}

    private fun onVoiceTipsSwitchClick(view: View) {}

    private fun onBackToMainClick(view: View) {
        Baby2PlusApp.backToLive()
    }

    /**
     * When isSendAllowed returns false the command is dropped without notice; otherwise it goes
     * out together with the app-wide serviceKey and xp2pInfo.
     */
    private fun sendCommand(cmd: String) {
        if (!isSendAllowed()) {
            return
        }
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.serviceKey,
            Baby2PlusApp.xp2pInfo,
            cmd,
            0
        )
    }

    private fun isSendAllowed(): Boolean {
        return true
    }

    /**
     * Returning false lets the Handler's own handleMessage run after this one; message codes other
     * than MSG_DEFAULT_SETTINGS are ignored.
     */
    private fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_DEFAULT_SETTINGS) {
            showDefaultSettings()
        }
        return false
    }

    /**
     * Writes the same fixed values each time, whatever the device sent; because of the !!
     * dereferences, it must only run after initView has assigned the views.
     */
    private fun showDefaultSettings() {
        freqText!!.text = StringBuilder().append("10分钟")
        sensText!!.setText("高灵敏度")
        detectSwitch!!.isChecked = true
        pushSwitch!!.isChecked = true
        voiceTipsSwitch!!.isChecked = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 1 and 2 redraw the same defaults; any other code leaves the views
        // unchanged.
        if (requestCode == 1 || requestCode == 2) {
            showDefaultSettings()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().`unregisterCallback`(this.commandCallback)
        // Clearing the queue drops any MSG_DEFAULT_SETTINGS that is still pending, so
        // showDefaultSettings cannot run after destroy.
        handler.removeCallbacksAndMessages(null)
    }

}

/**
 * The constant is private to this file, so the other activity can reuse 99 for its own message
 * without a clash.
 */
private const val MSG_DEFAULT_SETTINGS = 99
