/*
 * Shows one sleep-care settings screen for the current device and edits it by sending command
 * strings through TencentIOT. onResume registers commandCallback, sends the page and mode queries
 * and shows a loading indicator. Each JSON reply is stored in Baby2App's shared baby data, then
 * message 99 goes to a main-looper handler that hides the loading indicator and calls refreshUi to
 * redraw from Baby2App.babyData. Row taps, the switch, the mode badge and the PTZ dialog each send
 * their own command. onPause unregisters the callback and drops queued redraws.
 */
package com.bridarex.baby2.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.launcher.ActivityLauncher
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import ui.applyBottomInset

class Baby2SettingAloneActivity : BaseActivity2() {

    /**
     * Only commandRequest reacts. It stores the reply in shared Baby2App state and hands the
     * redraw to handler, so the views are only touched on the main thread.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(device: String?, message: ByteArray?, length: Int) {}
        override fun commandRequest(id: String, requestCmd: String) {
            // A reply that is not JSON is ignored, so the loading indicator from onResume stays on
            // screen until a JSON reply arrives.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(device: String?, data: ByteArray?, len: Int) {}
        override fun onInfoSEI(info: String?) {}
    }

    /**
     * Message 99 is the only code this handler acts on, and commandCallback is the only sender.
     * Returning false still lets Handler run its own handleMessage after this callback.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            99 -> {
                hideLoading()
                refreshUi()
            }
        }
        false
    })

    /**
     * These views are cached in initView and later dereferenced with !!, so touching them before
     * initView has run throws.
     */
    private var cryText: TextView? = null
    private var usingText: TextView? = null
    private var breathText: TextView? = null
    private var ptzText: TextView? = null
    private var sleepSwitch: SwitchCompat? = null
    private var cryLayout: RelativeLayout? = null
    private var breathLayout: RelativeLayout? = null
    private var breathTitleText: TextView? = null
    private var ptzTraceLayout: RelativeLayout? = null

    private var deviceId: String? = null

    override fun getLayoutId() = R.layout.baby2_activity_alone_setting

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).apply {
            setOnLeftViewClickListener { onBackClick() }
            setOnRightViewClickListener { onHelpClick() }
        }

        cryLayout = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        ptzText = findViewById(R.id.tv_ptz)
        ptzTraceLayout = findViewById(R.id.rl_ptz_trace)
        sleepSwitch = findViewById(R.id.switch_btn_sleep)
        breathLayout = findViewById(R.id.rl_breath)
        breathText = findViewById(R.id.tv_breath)
        breathTitleText = findViewById(R.id.tv_breath_title)
        usingText = findViewById(R.id.using)

        findViewById<TextView>(R.id.tv_sleep_tips).apply {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { onSleepTipsClick() }
        }

        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby2App.finishAllActivities()
        }
        // The camera fields are read with safe calls, so nulls are passed on when Baby2App.camera
        // is null.
        findViewById<TextView>(R.id.toggleOtherMode)?.setOnClickListener {
            ActivityLauncher.launch(this, Baby2SettingActivity::class.java,
                "30", Baby2App.camera?.name, Baby2App.camera?.deviceId, Baby2App.camera?.babyVoicePermission
            )
        }
        findViewById<LinearLayout>(R.id.rl_bottom)?.let { container ->
            container.applyBottomInset()
        }

        // Registering the activity lets the backToMain action close it together with the others
        // through finishAllActivities.
        Baby2App.addActivity(this)

        // This must run after the findViewById assignments above, because bindClickListeners
        // dereferences those fields with !!.
        bindClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches onBreathClick's startActivityForResult2. The mode is queried
        // again whatever resultCode is, so the breath state shown is refreshed.
        if (requestCode == 1) {
            sendCommand("GetAIMode")
        }
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Passing null removes every pending message, so a reply that arrived just before pausing
        // cannot redraw a hidden screen.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        // The callback is registered before the commands are sent, so their replies can reach it.
        // The AIModePage command is sent before GetAIMode.
        TencentIOT.getInstance().registerCallback(commandCallback)
        deviceId = Baby2App.xp2pInfo

        sendCommand("AIModePage,3")
        sendCommand("GetAIMode")

        showLoading()
    }

    /**
     * The target always comes from Baby2App.xp2pInfo and pendingInfo at call time, not from the
     * deviceId field.
     */
    private fun sendCommand(cmd: String) {
        if (!isOnline()) return
        TencentIOT.getInstance().sendCmdSync(
            Baby2App.xp2pInfo, Baby2App.pendingInfo, cmd, 0
        )
    }

    private fun isOnline(): Boolean = true

    private fun refreshUi() {
        // With no data received yet, nothing is redrawn.
        val babyData = Baby2App.babyData ?: return

        babyData.VER.run {
            // Only the part before the first slash is compared, e.g. VER "5/2" gives "5", which is
            // below the threshold, so the cry row is hidden. A part that is not numeric throws
            // inside toInt and leaves the row visible.
            val ver = if (contains("/")) substringBefore("/") else this
            try {
                cryLayout!!.visibility = if (ver.toInt() >= 20221116) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
                cryLayout!!.visibility = View.VISIBLE
            }
        }

        // The mode badge reads "using" only when the device's current mode is "3", the same mode
        // this page requests with "AIModePage,3" and "SetAIMode,3".
        if (TextUtils.equals("3", babyData.curAIMode)) {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            usingText!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_using_shape, 0, null)
            usingText!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            usingText!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_use_shape, 0, null)
            usingText!!.setTextColor(resources.getColor(R.color.white, null))
        }
        // SetAIMode 的响应只更新模式状态
        if (TextUtils.equals("SetAIMode", babyData.REQUEST_CMD)) return

        // Each flag counts as on only when it is exactly "1". Null, empty and any other value show
        // as off.
        val sleepTracking = babyData.SLEEP_TRACKING
        val be = babyData.BE
        val appease = babyData.APPEASE
        sleepSwitch!!.isChecked = TextUtils.equals("1", sleepTracking)
        breathText?.text = resources.getString(if ("1" == be) R.string.baby_have_setting else R.string.baby_not_setting)

        // The breath row can be tapped only while sleep tracking is on. Its title colour shows
        // that state.
        if (TextUtils.equals("1", sleepTracking)) {
            breathLayout!!.isEnabled = true
            breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        } else {
            breathLayout!!.isEnabled = false
            breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
        }

        val cryText2 = if ("1" == appease) resources.getString(R.string.baby_have_setting) else resources.getString(R.string.baby_not_setting)
        cryText?.text = if (TextUtils.isEmpty(cryText2)) "" else cryText2

        // PT：1行人跟随 2宝宝跟随，其他值显示为关闭
        if (TextUtils.equals("2", babyData.PT)) {
            ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
        } else if (TextUtils.equals("1", babyData.PT)) {
            ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
        } else {
            ptzText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
        }
    }

    private fun onCryCalmingClick() {
        ActivityUtils.startActivity(this, Baby2CryingCalmingActivity::class.java, null)
    }

    private fun onBreathClick() {
        // The open state is read back from the label refreshUi last drew, not from babyData, so it
        // can differ from the device until the next reply.
        val isBreathOpen: Boolean = breathText!!.text.toString() == resources.getString(R.string.baby_have_setting)
        val bundle = Bundle()
        bundle.putBoolean("isBreathOpen", isBreathOpen)
        ActivityUtils.startActivityForResult2(this, Baby2SleepBreathingActivity::class.java, bundle, 1)
    }

    private fun bindClickListeners() {
        cryLayout!!.setOnClickListener { onCryCalmingClick() }
        breathLayout!!.setOnClickListener { onBreathClick() }
        // The companion dialog gets the activity explicitly because it is not an instance method.
        ptzTraceLayout!!.setOnClickListener { showPtzTraceDialog(this, it) }
        sleepSwitch!!.setOnClickListener { onSleepSwitchClick(it) }
        usingText!!.setOnClickListener { onAiModeClick(it) }
    }

    /**
     * By the time this listener runs, the click has already toggled isChecked, so the command
     * sends the new state. The breath row is updated at once, without waiting for the device to
     * reply.
     */
    private fun onSleepSwitchClick(v: View) {
        if (isOnline()) {
            if (sleepSwitch!!.isChecked) {
                sendCommand("SLEEP_TRACKING,1")

                breathLayout!!.isEnabled = true
                breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
            } else {
                sendCommand("SLEEP_TRACKING,0")

                breathLayout!!.isEnabled = false
                breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
            }
        } else {
            if (sleepSwitch!!.isChecked) {
                sleepSwitch!!.isChecked = false

                breathLayout!!.isEnabled = false
                breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
            } else {
                sleepSwitch!!.isChecked = true

                breathLayout!!.isEnabled = true
                breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
            }
            ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
        }
    }

    /**
     * The device's reply echoes REQUEST_CMD "SetAIMode". For that reply, refreshUi updates only
     * the mode badge and returns before the other rows.
     */
    private fun onAiModeClick(v: View) {
        sendCommand("SetAIMode,3")
    }

    private fun onBackClick() {
        finish()
    }

    private fun onHelpClick() {
        // Opens a fixed help page through UrlLauncher.
        UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-sleep-room-care.html")
    }

    private fun onSleepTipsClick() {
        UrlLauncher.openSleepGuide(mContext)
    }

    companion object {

        /**
         * The current ptzText label is passed to the dialog as the preselected choice. The options
         * are listed as baby, pedestrian, close, which is the order onPtzTraceChosen maps item 1
         * to 3.
         */
        private fun showPtzTraceDialog(activity: Baby2SettingAloneActivity, v: View) {
            if (activity.isOnline()) {
                ChoiceDialogHelper.DialogFactory.getInstance()
                    .createThreeItemDialog(activity.mContext, activity.mContext.resources.getString(R.string.babypro2_breath_PTZ_trace),
                        activity.mContext.resources.getString(R.string.baby_monitor_baby), activity.mContext.resources.getString(R.string.baby_monitor_pedestrian),
                        activity.mContext.resources.getString(R.string.baby_setting_sens_close), "", "", "", activity.ptzText!!.text.toString(),
                        activity.resources.getString(R.string.Cancel), activity.resources.getString(R.string.common_dialog_save)
                    ) { dialog, item -> onPtzTraceChosen(activity, dialog, item) }.show()
            } else {
                ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
            }
        }

        private fun onPtzTraceChosen(activity: Baby2SettingAloneActivity, dialog: Dialog, item: Int) {
            // Item 1 (baby) sends PTZ_TRACK,2, item 2 (pedestrian) sends 1 and item 3 (close)
            // sends 0, the same codes refreshUi reads from PT. The label changes before any reply
            // arrives. Any other item only dismisses the dialog.
            when (item) {
                1 -> {
                    activity.ptzText!!.text = activity.mContext.resources.getString(R.string.baby_monitor_baby)
                    activity.sendCommand("PTZ_TRACK,2")
                }

                2 -> {
                    activity.ptzText!!.text = activity.mContext.resources.getString(R.string.baby_monitor_pedestrian)
                    activity.sendCommand("PTZ_TRACK,1")
                }

                3 -> {
                    activity.ptzText!!.text = activity.mContext.resources.getString(R.string.baby_setting_sens_close)
                    activity.sendCommand("PTZ_TRACK,0")
                }
            }
            dialog.dismiss()
        }
    }
}
