/*
 * Settings screen for the device's AI learning mode. On each resume it registers the TencentIOT
 * callback, asks the device for its page and current mode, and shows a loading state. JSON replies
 * are merged into Baby2NewApp.baby2NewData, and message 99 makes the main-looper handler hide the
 * loading state and redraw the texts. onPause unregisters the callback and drops pending messages,
 * so no redraw runs while the screen is in the background.
 */
package com.bridarex.baby2new.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.data.Baby2NewData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2NewSettingLearningActivity : BaseActivity2() {

    private var errorLayout: RelativeLayout? = null
    private var startLayout: RelativeLayout? = null
    private var purposeLayout: RelativeLayout? = null

    private var errorText: TextView? = null
    private var startText: TextView? = null
    private var purposeText: TextView? = null
    private var usingText: TextView? = null

    /**
     * Uses non-null assertions, so it must run only after initView has looked up these views. That
     * is why initView calls it last.
     */
    private fun bindClickListeners() {
        errorLayout!!.setOnClickListener { onErrorClick(it) }
        startLayout!!.setOnClickListener { onStartClick(it) }
        purposeLayout!!.setOnClickListener { onPurposeClick(it) }
        usingText!!.setOnClickListener { onAiModeClick(it) }
    }

    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun onInfoSEI(SEIInfo: String?) {}

            override fun commandRequest(systemID: String, msg: String) {
                if (!JsonUtil.isJson(msg)) return
                Baby2NewApp.updateFromJson(msg)
                handler.sendEmptyMessage(99)
            }

            override fun onDeviceMsgArrived(id: String?, msg: ByteArray?, size: Int) {}
            override fun avDataRecvHandle(sMediaType: String?, data: ByteArray?, dataLen: Int) {}
        }

    // Message 99: device data was updated, refresh the mode texts
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                refreshModeTexts()
            }
        }
        false
    })


    override fun getLayoutId(): Int = R.layout.baby2new_activity_learning_setting

    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.tl_setting).setOnLeftViewClickListener { onBackClick(it) }

        errorLayout = findViewById<RelativeLayout?>(R.id.rl_error)
        errorText = findViewById<TextView?>(R.id.tv_error)
        startLayout = findViewById<RelativeLayout?>(R.id.rl_start)
        startText = findViewById<TextView?>(R.id.tv_start)
        purposeLayout = findViewById<RelativeLayout?>(R.id.rl_purpose)
        purposeText = findViewById<TextView?>(R.id.tv_purpose)
        usingText = findViewById<TextView?>(R.id.using)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick(it) }

        Baby2NewApp.addActivity(this)

        bindClickListeners()
    }


    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Clears any queued message 99 so that a reply that arrived just before the pause does not
        // redraw the screen afterwards.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // The page and mode queries are sent on every resume, so the texts refresh after returning
        // from another screen. The loading state is hidden when message 99 arrives.
        sendCommand("AIModePage,2")
        sendCommand("GetAIMode")

        showLoading()
    }

    private fun refreshModeTexts() {
        val device: Baby2NewData? = Baby2NewApp.baby2NewData
        if (device == null) {
            return
        }
        // Mode "2" shows the in-use label. Any other value, including a null one, shows the use
        // label.
        if (device.curAIMode == "2") {
            usingText!!.setText(resources.getString(R.string.babypro2_setting_sleep_using))
        } else {
            usingText!!.setText(resources.getString(R.string.babypro2_setting_sleep_use))
        }
        // When the last reply answered SetAIMode, only the mode label changes and the three
        // setting texts keep their content. For any other reply they are reset to the fixed
        // placeholder text.
        if (TextUtils.equals("SetAIMode", device.REQUEST_CMD)) {
            return
        }

        errorText!!.text = "未设置"
        startText!!.text = "未设置"
        purposeText!!.text = "未设置"
    }


    private fun isOnline(): Boolean {
        return true
    }

    private fun sendCommand(command: String) {
        // Drops the command when isOnline reports false; otherwise sends it to the device in
        // Baby2NewApp.deviceId and productId.
        if (!isOnline()) {
            return
        }
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            command, 0
        )
    }

    // Btn click

    fun onBackClick(v: View?) {
        finish()
    }

    private fun onErrorClick(v: View?) {

    }

    private fun onStartClick(v: View?) {
    }

    private fun onPurposeClick(v: View?) {

    }

    fun onAiModeClick(v: View?) {
        // The answer arrives through commandCallback. If its REQUEST_CMD is SetAIMode,
        // refreshModeTexts updates only the mode label.
        sendCommand("SetAIMode,2")
    }

    private fun onBackToMainClick(v: View?) {
        Baby2NewApp.backToLive()
    }

}
