/*
 * Shows the wrong-sitting settings screen. initData registers a TencentIOT command callback and
 * then asks the device for its current mode with GetAIMode. JSON replies are parsed into
 * Baby3App's shared data, and message 99 is posted to a main-looper handler, which redraws the
 * settings through refreshSettings. onActivityResult also redraws for request codes 1 and 2. The
 * view fields are filled in initView and later dereferenced with !!, so any redraw relies on
 * initView having run first. onDestroy unregisters the callback and drops queued handler messages,
 * so no redraw reaches a destroyed activity.
 */
package com.bridarex.baby3.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby3SettingWrongSittingActivity : BaseActivity2() {

    // findViewById 引用
    private var rlFreq: RelativeLayout? = null
    private var rlSens: RelativeLayout? = null
    private var rlTest: RelativeLayout? = null
    
    private var switchDetect: SwitchCompat? = null
    private var switchPush: SwitchCompat? = null
    private var switchVoiceTips: SwitchCompat? = null
    
    private var tvFreq: TextView? = null
    private var tvSens: TextView? = null

    override fun getLayoutId(): Int = R.layout.baby3_activity_wrong_sitting

    /**
     * The callback is registered before GetAIMode is sent, so the device's reply cannot arrive
     * while nothing is listening.
     */
    override fun initData() {
        super.initData()
        Baby3App.bindActivity(this)

        // 注册设备命令回调
        TencentIOT.getInstance().registerCallback(commandCallback)

        // 请求获取当前设置
        sendCommand("GetAIMode")
    }

    override fun initView() {
        super.initView()
        
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        rlFreq = findViewById(R.id.rl_freq)
        rlSens = findViewById(R.id.rl_sens)
        rlTest = findViewById(R.id.rl_test)
        
        switchDetect = findViewById(R.id.detect_switch)
        switchPush = findViewById(R.id.push_switch)
        switchVoiceTips = findViewById(R.id.voice_tips_switch)
        
        tvFreq = findViewById(R.id.tv_freq)
        tvSens = findViewById(R.id.tv_sens)
        
        val backToMain = findViewById<TextView>(R.id.backToMain)

        // Top nav
        titleLayout.setOnLeftViewClickListener { onBackClick(it) }
        backToMain.setOnClickListener { onBackToMainClick(it) }

        Baby3App.addActivity(this)

        // 初始化点击事件
        rlFreq!!.setOnClickListener { onFrequencyClick(it) }
        rlSens!!.setOnClickListener { onSensitivityClick(it) }
        rlTest!!.setOnClickListener { onTestClick(it) }
        
        // These are click listeners, not checked-change listeners, so they fire only on user taps
        // and not when refreshSettings sets isChecked in code.
        switchDetect!!.setOnClickListener { onDetectSwitchClick(it) }
        switchPush!!.setOnClickListener { onPushSwitchClick(it) }
        switchVoiceTips!!.setOnClickListener { onVoiceTipsClick(it) }
    }

    // =========================================================
    // 设备通讯
    // =========================================================
    private fun sendCommand(cmd: String) {
        if(!isDeviceOnline()) return // 离线时不发送
        // The return value is ignored; this screen reads device replies only through
        // commandCallback.
        TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0)
    }

    // 将各设置项显示为默认值
    private fun refreshSettings() {
        // All values are literals, so the screen shows the same state after every refresh,
        // whatever parseBaby3Data stored.
        tvFreq!!.text = "10分钟"
        tvSens!!.text = "高灵敏度"
        switchDetect!!.isChecked = true
        switchPush!!.isChecked = true
        switchVoiceTips!!.isChecked = true
    }

    // 点击事件
    private fun onBackClick(view: View) { finish() }
    
    private fun onBackToMainClick(view: View) {
        Baby3App.exitToLive()
    }

    private fun onFrequencyClick(view: View) {
    }

    private fun onSensitivityClick(view: View) {
    }

    private fun onTestClick(view: View) {
    }

    private fun onDetectSwitchClick(view: View) {
    }

    private fun onPushSwitchClick(view: View) {
    }

    private fun onVoiceTipsClick(view: View) {
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(requestId: String, requestCmd: String) {
            // Only JSON payloads are parsed and trigger a redraw; any other command string is
            // dropped.
            if (CommandUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                // The redraw is posted to the main-looper handler so views are touched only on the
                // main thread, whichever thread delivers this callback.
                handler.sendEmptyMessage(99)
            }
        }
        // This screen ignores audio/video data, raw device messages and SEI info.
        override fun avDataRecvHandle(type: String?, data: ByteArray?, length: Int) {}
        override fun onDeviceMsgArrived(type: String?, msg: ByteArray?, len: Int) {}
        override fun onInfoSEI(sei: String?) {}
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            refreshSettings()
        }
        // Returning false lets the Handler's own handleMessage run as well, and the base Handler
        // does nothing with it.
        false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 1 and 2 redraw whatever the resultCode is, including a cancelled result.
        if (requestCode == 1 || requestCode == 2) {
            refreshSettings()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops new replies from arriving; clearing the queue then drops any
        // redraw posted just before.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }
}
