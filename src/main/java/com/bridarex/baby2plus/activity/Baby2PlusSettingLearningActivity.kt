/*
 * Shows the device's AI mode setting page. Each resume sends AIModePage,2 and GetAIMode, shows a
 * loading indicator and waits for a reply. commandCallback stores each JSON reply through
 * Baby2PlusApp.updateFromJson and posts message 99, which hides the indicator and redraws the
 * labels from babyData. The callback lives only between onResume and onPause, and onPause also
 * drops queued messages, so no redraw happens while the page is hidden.
 */
package com.bridarex.baby2plus.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2PlusSettingLearningActivity : BaseActivity2() {
    private var errorLayout: RelativeLayout? = null
    private var startLayout: RelativeLayout? = null
    private var purposeLayout: RelativeLayout? = null
    private var errorText: TextView? = null
    private var startText: TextView? = null
    private var purposeText: TextView? = null
    private var usingText: TextView? = null
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, type: Int) {}
        override fun onInfoSEI(sei: String?) {}
        override fun onDeviceMsgArrived(id: String?, datas: ByteArray?, reqid: Int) {}
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                // Refresh the views on the main thread
                handler.sendEmptyMessage(99)
            }
        }
    }
    /**
     * Returning false lets the Handler's own handleMessage run after this callback as well.
     */
    private val handlerCallback = Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            updateAIModeViews()
        }
        false
    }
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private fun updateAIModeViews() {
        // Nothing is drawn until babyData exists.
        val data = Baby2PlusApp.babyData ?: return
        // curAIMode "2" shows the in-use label; any other value shows the use label, whose tap
        // sends SetAIMode,2.
        if ("2" == data.curAIMode) {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
        } else {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
        }
        // When the reply answers SetAIMode, the three option labels keep their current text; every
        // other reply resets all three to the same fixed text.
        if (TextUtils.equals("SetAIMode", data.REQUEST_CMD)) {
            return
        }
        errorText!!.text = "未设置"
        startText!!.text = "未设置"
        purposeText!!.text = "未设置"
    }

    private fun onErrorClick() {}

    private fun isDeviceOnline(): Boolean = true

    /**
     * Must run after initView's findViewById calls, since every field here is dereferenced with
     * !!.
     */
    private fun bindClickListeners() {
        errorLayout!!.setOnClickListener { onErrorClick() }
        startLayout!!.setOnClickListener { onStartClick() }
        purposeLayout!!.setOnClickListener { onPurposeClick() }
        usingText!!.setOnClickListener { onUsingClick() }
    }

    private fun onStartClick() {}

    private fun onPurposeClick() {}

    private fun onUsingClick() {
        // Selects mode 2, the value updateAIModeViews treats as in use.
        sendCommand("SetAIMode,2")
    }

    private fun onBackClick() {
        finish()
    }

    private fun onBackToMainClick() {
        // Leaves through Baby2PlusApp instead of calling finish(), unlike the title bar's back
        // button.
        Baby2PlusApp.backToLive()
    }

    private fun sendCommand(cmd: String) {
        // Commands are dropped without notice when the device is reported offline.
        if (!isDeviceOnline()) {
            return
        }
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.serviceKey,
            Baby2PlusApp.xp2pInfo,
            cmd,
            0
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_learning_setting
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).setOnLeftViewClickListener { onBackClick() }
        errorLayout = findViewById<RelativeLayout>(R.id.rl_error)
        errorText = findViewById<TextView>(R.id.tv_error)
        startLayout = findViewById<RelativeLayout>(R.id.rl_start)
        startText = findViewById<TextView>(R.id.tv_start)
        purposeLayout = findViewById<RelativeLayout>(R.id.rl_purpose)
        purposeText = findViewById<TextView>(R.id.tv_purpose)
        usingText = findViewById<TextView>(R.id.using)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick() }
        Baby2PlusApp.addActivity(this)
        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Both commands go out before showLoading; the indicator is hidden by message 99 once a
        // JSON reply arrives.
        sendCommand("AIModePage,2")
        sendCommand("GetAIMode")
        showLoading()
    }
}
