/*
 * Shows the wrong-sitting settings page and fills it with fixed values instead of device data.
 * initData registers commandCallback and sends GetAIMode. Each JSON reply is merged into
 * Baby2App's shared data and posts message 99, whose handler calls showDefaultSettings. The
 * callback stays registered from initData until onDestroy, so replies keep rewriting the views
 * even while the page is paused. Returning with request code 1 or 2 also resets the views to the
 * same values.
 */
package com.bridarex.baby2.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2SettingWrongSittingActivity : BaseActivity2() {

    private var detectSwitch: SwitchCompat? = null
    private var pushSwitch: SwitchCompat? = null
    private var voiceTipsSwitch: SwitchCompat? = null
    private var freqText: TextView? = null
    private var sensText: TextView? = null
    private var freqLayout: RelativeLayout? = null
    private var sensLayout: RelativeLayout? = null
    private var testLayout: RelativeLayout? = null

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(data: String?, data2: ByteArray?, data3: Int) {}
        override fun onDeviceMsgArrived(data: String?, data2: ByteArray?, data3: Int) {}
        override fun onInfoSEI(data: String?) {}

        // Non-JSON replies are ignored. A JSON reply only triggers a reset of the views, whatever
        // fields it changed.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
    }

    /**
     * Any message other than 99 is ignored. Returning false lets the Handler's own handleMessage
     * run too.
     */
    private val handlerCallback = Handler.Callback {
        when (it.what) {
            99 -> showDefaultSettings()
        }
        false
    }

    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_wrong_sitting
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { onBackClicked(this, it) }

        freqLayout = findViewById(R.id.rl_freq)
        freqText = findViewById(R.id.tv_freq)
        sensLayout = findViewById(R.id.rl_sens)
        sensText = findViewById(R.id.tv_sens)
        testLayout = findViewById(R.id.rl_test)
        detectSwitch = findViewById(R.id.detect_switch)
        pushSwitch = findViewById(R.id.push_switch)
        voiceTipsSwitch = findViewById(R.id.voice_tips_switch)
        
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMain(it) }
        
        // Registering lets finishAllActivities close this page. setClickListeners must follow the
        // lookups above because it uses !!.
        Baby2App.addActivity(this)
        setClickListeners()
    }

    private fun setClickListeners() {
        freqLayout!!.setOnClickListener { onFreqClicked(it) }
        sensLayout!!.setOnClickListener { onSensClicked(it) }
        testLayout!!.setOnClickListener { onTestClicked(it) }
        detectSwitch!!.setOnClickListener { onDetectSwitchClicked(it) }
        pushSwitch!!.setOnClickListener { onPushSwitchClicked(it) }
        voiceTipsSwitch!!.setOnClickListener { onVoiceTipsClicked(it) }
    }

    override fun initData() {
        super.initData()
        // Binding and registering before sending GetAIMode ensures the callback is in place before
        // any reply can arrive.
        Baby2App.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
    }

    /**
     * Writes the same texts and turns all three switches on each time, so the next reply or
     * returned result undoes any switch the user changed.
     */
    private fun showDefaultSettings() {
        // Fixed default values
        freqText!!.text = "10分钟"
        sensText!!.text = "高灵敏度"
        detectSwitch!!.isChecked = true
        pushSwitch!!.isChecked = true
        voiceTipsSwitch!!.isChecked = true
    }

    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Drops any queued 99 so that showDefaultSettings cannot touch the views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code leaves the views unchanged.
        if (requestCode == 1 || requestCode == 2) {
            showDefaultSettings()
        }
    }

    /**
     * Sends through TencentIOT.sendCmdSync with the connection info kept in Baby2App.
     * isDeviceOnline returns true, so every command is passed on.
     */
    private fun sendCommand(cmd: String) {
        if (!isDeviceOnline()) return
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, cmd, 0)
    }
    
    private fun isDeviceOnline(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        private fun onFreqClicked(view: View) {
        }

        @JvmStatic
        private fun onSensClicked(view: View) {
        }

        @JvmStatic
        private fun onTestClicked(view: View) {
        }

        @JvmStatic
        private fun onDetectSwitchClicked(view: View) {
        }

        @JvmStatic
        private fun onPushSwitchClicked(view: View) {
        }

        @JvmStatic
        private fun onVoiceTipsClicked(view: View) {
        }

        @JvmStatic
        private fun onBackClicked(activity: Baby2SettingWrongSittingActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        private fun onBackToMain(view: View) {
            Baby2App.finishAllActivities()
        }
    }
}
