/*
 * Shows the wrong-sitting settings screen and asks the device for its AI mode when data is set up.
 * The command callback is registered first, and then "GetAIMode" is sent. A JSON reply is passed
 * to Baby2NewApp.updateFromJson, and message 99 is posted to a main-looper handler, which fills
 * the views. Activity results with request codes 1 or 2 fill the views the same way. onDestroy
 * unregisters the callback and drops queued messages, so no refresh runs after teardown.
 */
package com.bridarex.baby2new.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2NewSettingWrongSittingActivity : BaseActivity2() {

    /**
     * Bound to the main looper so that messages posted from the callback thread can safely touch
     * views; the lambda hands every message to onHandlerMessage.
     */
    private val handler = Handler(Looper.getMainLooper()) { onHandlerMessage(it) }

    private lateinit var freqRow: RelativeLayout
    private lateinit var freqText: TextView
    private lateinit var sensRow: RelativeLayout
    private lateinit var sensText: TextView
    private lateinit var testRow: RelativeLayout
    private lateinit var detectSwitch: SwitchCompat
    private lateinit var pushSwitch: SwitchCompat
    private lateinit var voiceTipsSwitch: SwitchCompat

    /**
     * Of the four callbacks, only commandRequest does any work, and a requestCmd that is not JSON
     * is ignored.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(peerId: String?, data: ByteArray?, channel: Int) {}
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                // Shared app state is updated before the refresh is queued, so the handler runs
                // after the update.
                Baby2NewApp.updateFromJson(requestCmd)
                // Refresh the UI on the main thread
                handler.sendEmptyMessage(99)
            }
        }
        override fun onDeviceMsgArrived(peerId: String?, data: ByteArray?, channel: Int) {}
        override fun onInfoSEI(seiMessage: String?) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_wrong_sitting
    }

    override fun initData() {
        super.initData()
        Baby2NewApp.setActivity(this)
        // Registered before the command below is sent, so a reply that arrives at once still
        // reaches commandCallback.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { onBackClick(it) }

        freqRow = findViewById(R.id.rl_freq)
        freqText = findViewById(R.id.tv_freq)
        sensRow = findViewById(R.id.rl_sens)
        sensText = findViewById(R.id.tv_sens)
        testRow = findViewById(R.id.rl_test)
        detectSwitch = findViewById(R.id.detect_switch)
        pushSwitch = findViewById(R.id.push_switch)
        voiceTipsSwitch = findViewById(R.id.voice_tips_switch)

        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick(it) }

        Baby2NewApp.addActivity(this)

        setClickListeners()
    }

    private fun setClickListeners() {
        freqRow.setOnClickListener { onFreqRowClick(it) }
        sensRow.setOnClickListener { onSensRowClick(it) }
        testRow.setOnClickListener { onTestRowClick(it) }
        detectSwitch.setOnClickListener { onDetectSwitchClick(it) }
        pushSwitch.setOnClickListener { onPushSwitchClick(it) }
        voiceTipsSwitch.setOnClickListener { onVoiceTipsClick(it) }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onFreqRowClick(v: View) {}

    private fun onSensRowClick(v: View) {}

    private fun onTestRowClick(v: View) {}

    private fun onDetectSwitchClick(v: View) {}

    private fun onPushSwitchClick(v: View) {}

    private fun onVoiceTipsClick(v: View) {}

    private fun onBackToMainClick(v: View) {
        Baby2NewApp.backToLive()
    }

    private fun sendCommand(cmd: String) {
        if (!canSendCommand()) return
        // Sends the command synchronously to the device and product ids held in Baby2NewApp, with
        // 0 as the last argument.
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            cmd,
            0
        )
    }

    /**
     * Returning false marks the message as not consumed, so Handler still calls its own
     * handleMessage afterwards; only what 99 changes the views.
     */
    private fun onHandlerMessage(msg: Message): Boolean {
        if (msg.what == 99) {
            applyDefaultSettings()
        }
        return false
    }

    /**
     * Writes fixed texts and turns on all three switches, whatever the reply contained. The views
     * are lateinit, so initView must already have bound them, or this throws
     * UninitializedPropertyAccessException.
     */
    private fun applyDefaultSettings() {
        freqText.text = StringBuilder().append("10分钟")
        sensText.text = "高灵敏度"
        detectSwitch.isChecked = true
        pushSwitch.isChecked = true
        voiceTipsSwitch.isChecked = true
    }

    private fun canSendCommand(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code leave the views unchanged.
        if (requestCode == 1 || requestCode == 2) {
            applyDefaultSettings()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // A null token removes every pending message and callback, so a queued 99 cannot refresh
        // views after destroy.
        handler.removeCallbacksAndMessages(null)
    }
}
