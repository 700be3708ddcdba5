/*
 * Shows whether the device's curAIMode is "2" and lets the user request that mode with
 * SetAIMode,2. Each resume registers commandCallback, sends AIModePage,2 and GetAIMode, and shows
 * loading. JSON replies update Baby2App.babyData and post message 99 to a main-looper handler,
 * which hides loading and redraws the view. onPause unregisters the callback and drops queued
 * messages, so updates happen only while the screen is in front. Every command passes through
 * sendCommand, which checks isDeviceOnline first.
 */
package com.bridarex.baby2.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2SettingLearningActivity : BaseActivity2() {

    private var errorLayout: RelativeLayout? = null
    private var startLayout: RelativeLayout? = null
    private var purposeLayout: RelativeLayout? = null

    private var errorText: TextView? = null
    private var startText: TextView? = null
    private var purposeText: TextView? = null
    private var usingText: TextView? = null

    override fun getLayoutId() = R.layout.baby2_activity_learning_setting

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).setOnLeftViewClickListener { finish() }
        errorLayout = findViewById(R.id.rl_error)
        errorText = findViewById(R.id.tv_error)
        startLayout = findViewById(R.id.rl_start)
        startText = findViewById(R.id.tv_start)
        purposeLayout = findViewById(R.id.rl_purpose)
        purposeText = findViewById(R.id.tv_purpose)
        usingText = findViewById(R.id.using)

        // 返回主界面
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby2App.finishAllActivities()
        }

        Baby2App.addActivity(this)
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Sent on every resume rather than once, so returning to this screen queries the device
        // again. Loading stays shown until the handler receives message 99.
        sendCommand("AIModePage,2")
        sendCommand("GetAIMode")
        showLoading()
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Clearing queued messages stops a reply that arrived just before pausing from updating
        // the views after the screen has left the front.
        handler.removeCallbacksAndMessages(null)
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
        override fun onInfoSEI(msg: String?) {}
        override fun avDataRecvHandle(fileName: String?, audioData: ByteArray?, len: Int) {}
        override fun onDeviceMsgArrived(fileName: String?, msg: ByteArray?, len: Int) {}
    }

    /**
     * Returns false, so the Handler also runs its own handleMessage after this callback.
     */
    private val handlerCallback = Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            updateAIModeView()
        }
        false
    }

    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private fun bindClickListeners() {
        // These non-null assertions require initView to have bound every view first.
        // bindClickListeners is called only from there, after the findViewById calls.
        errorLayout!!.setOnClickListener { view ->
            onErrorClicked(view)
        }
        startLayout!!.setOnClickListener { view ->
            onStartClicked(view)
        }
        purposeLayout!!.setOnClickListener { view ->
            onPurposeClicked(view)
        }
        usingText!!.setOnClickListener { view ->
            onUsingClicked(this, view)
        }
    }

    /**
     * With no babyData nothing changes. curAIMode "2" shows the in-use text and any other value
     * shows the use text. When REQUEST_CMD is SetAIMode, the three setting rows keep their text;
     * for any other REQUEST_CMD they are reset to the fixed placeholder.
     */
    private fun updateAIModeView() {
        val babyData = Baby2App.babyData ?: return
        if ("2" == babyData.curAIMode) {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
        } else {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
        }
        if (TextUtils.equals("SetAIMode", babyData.REQUEST_CMD)) {
            return
        }
        errorText!!.text = "未设置"
        startText!!.text = "未设置"
        purposeText!!.text = "未设置"
    }

    private fun onErrorClicked(view: View) {
    }

    private fun onStartClicked(view: View) {
    }

    private fun onPurposeClicked(view: View) {
    }

    /**
     * Sends through the activity passed in rather than this. The label changes only when the
     * device's JSON reply arrives through commandCallback.
     */
    fun onUsingClicked(activity: Baby2SettingLearningActivity, view: View) {
        activity.sendCommand("SetAIMode,2")
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    private fun sendCommand(command: String) {
        // Returns without sending when the online check fails.
        if (!isDeviceOnline()) return
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, command, 0)
    }
}
