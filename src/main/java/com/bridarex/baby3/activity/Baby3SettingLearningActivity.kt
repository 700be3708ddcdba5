/*
 * Shows whether AI mode "2" is the device's current mode and lets the user switch to it. Each
 * onResume binds to Baby3App, registers mCallback, sends AIModePage,2 and GetAIMode, and shows
 * loading. JSON replies are parsed into Baby3App.baby3Data, and a WHAT_REFRESH message makes the
 * main-looper handler hide loading and redraw through refreshAiModeState. onPause unregisters the
 * callback and drops queued messages, so updates only land while the page is in front.
 */
package com.bridarex.baby3.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby3SettingLearningActivity : BaseActivity2() {
    private var errorLayout: RelativeLayout? = null
    private var startLayout: RelativeLayout? = null
    private var purposeLayout: RelativeLayout? = null
    private var errorText: TextView? = null
    private var startText: TextView? = null
    private var purposeText: TextView? = null
    private var usingText: TextView? = null

    /**
     * Non-JSON payloads are ignored; only JSON replies update the shared data and trigger a
     * redraw.
     */
    private val mCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(
            id: String,
            requestCmd: String
        ) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                handler.sendEmptyMessage(WHAT_REFRESH)
            }
        }

        override fun onInfoSEI(message: String?) {}
        override fun onDeviceMsgArrived(msgToken: String?, value: ByteArray?, msgId: Int) {}
        override fun avDataRecvHandle(
            msgToken: String?,
            value: ByteArray?,
            msgId: Int
        ) {
        }
    }

    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            WHAT_REFRESH -> {
                hideLoading()
                refreshAiModeState()
            }
        }
        false
    }
    /**
     * Returns without touching the views while no device data exists; the !! view accesses rely on
     * initView having assigned them.
     */
    private fun refreshAiModeState() {
        val baby3Data = Baby3App.baby3Data ?: return
        // curAIMode must equal "2" for the label to read as in use; null or any other value shows
        // the use text.
        if ("2" == baby3Data.curAIMode) {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
        } else {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
        }
        // A reply to SetAIMode updates only the in-use label. Any other reply, such as the
        // GetAIMode answer, also resets all three rows to the same fixed placeholder text.
        if (TextUtils.equals("SetAIMode", baby3Data.REQUEST_CMD)) {
            return
        }
        errorText!!.text = "未设置"
        startText!!.text = "未设置"
        purposeText!!.text = "未设置"
    }
    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_learning_setting
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting)
            .setOnLeftViewClickListener { finish() }
        errorLayout = findViewById(R.id.rl_error)
        errorText = findViewById(R.id.tv_error)
        startLayout = findViewById(R.id.rl_start)
        startText = findViewById(R.id.tv_start)
        purposeLayout = findViewById(R.id.rl_purpose)
        purposeText = findViewById(R.id.tv_purpose)
        usingText = findViewById(R.id.using)
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            onBackToMainClicked(it)
        }
        Baby3App.addActivity(this)
        bindClickListeners()
    }

    /**
     * Called from initView after the layouts are looked up, since every listener dereferences them
     * with !!.
     */
    private fun bindClickListeners() {
        errorLayout!!.setOnClickListener { onErrorClicked(it) }
        startLayout!!.setOnClickListener { onStartClicked(it) }
        purposeLayout!!.setOnClickListener { onPurposeClicked(it) }
        usingText!!.setOnClickListener { onUsingClicked(it) }
    }

    private fun onErrorClicked(v: View) {

    }

    private fun onStartClicked(v: View) {

    }

    private fun onPurposeClicked(v: View) {

    }

    /**
     * Asks the device to switch to mode 2; the label changes only after the reply arrives and
     * refreshAiModeState runs.
     */
    private fun onUsingClicked(v: View) {
        sendCommand("SetAIMode,2")
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(mCallback)
        // Passing null clears every queued message, so a WHAT_REFRESH posted just before pausing
        // does not redraw a page in the background.
        handler.removeCallbacksAndMessages(null)
    }
    private fun isDeviceOnline(): Boolean {
        return true
    }
    private fun sendCommand(command: String) {
        // Commands are dropped without notice when isDeviceOnline reports false.
        if (!isDeviceOnline()) {
            return
        }
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            command,
            0
        )
    }
    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        TencentIOT.getInstance().registerCallback(mCallback)
        // Both requests go out before loading is shown, and the next WHAT_REFRESH hides it again.
        sendCommand("AIModePage,2")
        sendCommand("GetAIMode")
        showLoading()
    }

    private fun onBackToMainClicked(v: View) {
        Baby3App.exitToLive()
    }
    private companion object {
        /**
         * Message code shared by mCallback and the handler.
         */
        private const val WHAT_REFRESH = 99
    }
}
