/*
 * Shows wrong-sitting detection settings for a device reached through TencentIOT. initView binds
 * the rows and switches and attaches their click handlers, while initData registers
 * commandCallback and sends a "GetAIMode" query. When a JSON reply arrives, it is stored through
 * Baby4App and the page's displayed settings are reset on the main thread. onDestroy removes the
 * same callback instance that initData registered.
 */
package com.bridarex.baby4.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 错坐姿设置页面
 * 包含：检测频率、检测灵敏度、发送测试、检测开关、推送开关、语音开关
 */
class Baby4SettingWrongSittingActivity : BaseActivity2() {

    private var freqLayout: RelativeLayout? = null
    private var sensLayout: RelativeLayout? = null
    private var testLayout: RelativeLayout? = null

    private var freqText: TextView? = null
    private var sensText: TextView? = null

    private var detectSwitch: SwitchCompat? = null
    private var pushSwitch: SwitchCompat? = null
    private var voiceTipsSwitch: SwitchCompat? = null

    /**
     * Held in a field so that registerCallback and unregisterCallback receive the same instance;
     * only commandRequest does any work, and the other overrides ignore their input.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(deviceId: String?, msgData: ByteArray?, len: Int) {}

        // 收到设备的 JSON 回复后保存数据并刷新页面设置
        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON replies are dropped, so neither the stored data nor the views change for
            // them.
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                // Dispatchers.Main keeps the view writes on the UI thread whichever thread
                // delivers the reply, and lifecycleScope cancels the job once the activity is
                // destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    setDefaultSettings()
                }
            }
        }

        override fun avDataRecvHandle(deviceId: String?, videoCache: ByteArray?, type: Int) {}
        override fun onInfoSEI(deviceId: String?) {}
    }

    override fun getLayoutId() = R.layout.baby4_activity_wrong_sitting

    override fun initData() {
        super.initData()
        Baby4App.attachActivity(this)
        // Registering before queryAiMode lets a reply to that query reach commandCallback.
        TencentIOT.getInstance().registerCallback(commandCallback)
        queryAiMode()
    }

    private fun queryAiMode() {
        // The return value of sendCmdSync is ignored, so the page only updates when a reply comes
        // through commandRequest.
        TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            "GetAIMode",
            0
        )
    }

    private fun setDefaultSettings() {
        // Writes fixed values, not fields from the reply; needs the views from initView, or the !!
        // throws.
        freqText!!.text = "10分钟"
        sensText!!.text = "高灵敏度"
        detectSwitch!!.isChecked = true
        pushSwitch!!.isChecked = true
        voiceTipsSwitch!!.isChecked = true
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting)
            .setOnLeftViewClickListener { onBackClick(it) }

        freqLayout = findViewById<RelativeLayout>(R.id.rl_freq)
        freqText = findViewById<TextView>(R.id.tv_freq)
        sensLayout = findViewById<RelativeLayout>(R.id.rl_sens)
        sensText = findViewById<TextView>(R.id.tv_sens)
        testLayout = findViewById<RelativeLayout>(R.id.rl_test)
        detectSwitch = findViewById<SwitchCompat>(R.id.detect_switch)
        pushSwitch = findViewById<SwitchCompat>(R.id.push_switch)
        voiceTipsSwitch = findViewById<SwitchCompat>(R.id.voice_tips_switch)

        // 返回主界面按钮
        findViewById<android.widget.TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick(it) }

        Baby4App.addActivity(this)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Call only after the findViewById lookups in initView, since each !! throws on an unbound
        // view.
        freqLayout!!.setOnClickListener { onFreqClick(it) }
        sensLayout!!.setOnClickListener { onSensClick(it) }
        testLayout!!.setOnClickListener { onTestClick(it) }
        detectSwitch!!.setOnClickListener { onDetectSwitchClick(it) }
        pushSwitch!!.setOnClickListener { onPushSwitchClick(it) }
        voiceTipsSwitch!!.setOnClickListener { onVoiceTipsSwitchClick(it) }
    }

    /**
     * Wired to the title bar's left view; it closes only this page, whereas onBackToMainClick
     * hands closing over to Baby4App.finishAllActivities.
     */
    fun onBackClick(v: View) {
        finish()
    }

    private fun onBackToMainClick(v: View) {
        Baby4App.finishAllActivities()
    }

    private fun onFreqClick(v: View) {}
    private fun onSensClick(v: View) {}
    private fun onTestClick(v: View) {}
    private fun onDetectSwitchClick(v: View) {}
    private fun onPushSwitchClick(v: View) {}
    private fun onVoiceTipsSwitchClick(v: View) {}

    /**
     * Unregistering here stops device replies from reaching a callback whose activity is already
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }
}
