/*
 * Shows the AI learning settings page and lets the user switch the device to AI mode 2 through
 * TencentIOT commands. Replies are handled only while the activity is in the foreground. Each
 * onResume registers the callback, sends the page and mode-query commands and shows a loading
 * indicator, which refreshStatus hides once a JSON reply has updated the Baby4App cache. onPause
 * unregisters the callback, so replies arriving in the background are not applied.
 */
package com.bridarex.baby4.activity

import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Baby4SettingLearningActivity : BaseActivity2() {

    private lateinit var rlError: RelativeLayout
    private lateinit var rlStart: RelativeLayout
    private lateinit var rlPurpose: RelativeLayout
    private lateinit var tvError: TextView
    private lateinit var tvStart: TextView
    private lateinit var tvPurpose: TextView
    private lateinit var tvUsing: TextView

    override fun getLayoutId(): Int = R.layout.baby4_activity_learning_setting

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { finish() }

        rlError = findViewById(R.id.rl_error)
        tvError = findViewById(R.id.tv_error)
        rlStart = findViewById(R.id.rl_start)
        tvStart = findViewById(R.id.tv_start)
        rlPurpose = findViewById(R.id.rl_purpose)
        tvPurpose = findViewById(R.id.tv_purpose)
        tvUsing = findViewById(R.id.using)
        // Closes every activity recorded through Baby4App.addActivity, including this one, which
        // registers itself just below.
        findViewById<TextView>(R.id.backToMain).setOnClickListener { Baby4App.finishAllActivities() }

        Baby4App.addActivity(this)

        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Sent on every resume, so returning from another screen fetches the mode again.
        sendCmd("AIModePage,2")
        sendCmd("GetAIMode")
        showLoading()
    }

    private fun sendCmd(json: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            json, 0
        )
    }

    /**
     * Updates the AI mode rows from the device cache after an IOT update.
     */
    private fun refreshStatus() {
        hideLoading()
        val data = Baby4App.getBabyData() ?: return
        // A curAIMode of "2" shows the in-use label; any other value, including null, shows the
        // use label.
        if (TextUtils.equals(data.curAIMode, "2")) {
            tvUsing.text = resources.getString(R.string.babypro2_setting_sleep_using)
        } else {
            tvUsing.text = resources.getString(R.string.babypro2_setting_sleep_use)
        }
        // After a SetAIMode reply the three rows keep their text; any other reply resets them to
        // the fixed placeholder string.
        if (TextUtils.equals("SetAIMode", data.REQUEST_CMD)) return
        tvError.text = "未设置"
        tvStart.text = "未设置"
        tvPurpose.text = "未设置"
    }


    private fun bindClickListeners() {
        // The first three rows have no action.
        rlError.setOnClickListener { }
        rlStart.setOnClickListener { }
        rlPurpose.setOnClickListener { }
        // Switches the device to AI mode 2.
        tvUsing.setOnClickListener {
            // No local state changes here; the label updates only when the device's reply reaches
            // refreshStatus.
            sendCmd("SetAIMode,2")
        }
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (!CommandUtil.isJson(requestCmd)) return
            Baby4App.updateBabyData(requestCmd)
            // Posted to the main thread because refreshStatus touches views; lifecycleScope
            // cancels it if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                refreshStatus()
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}
        override fun onInfoSEI(msg: String?) {}
    }
}
