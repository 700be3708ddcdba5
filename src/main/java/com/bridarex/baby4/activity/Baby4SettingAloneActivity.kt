/*
 * Shows device care settings that are read from and written to the camera as comma-separated
 * command strings sent through the TencentIOT instance. On each resume it registers a command
 * callback, sends two query commands and shows a loading state. A reply that parses as JSON is
 * stored in Baby4App and redrawn on the main thread by updateUi, which also clears the loading
 * state. Switch, dialog and mode taps send their own commands. The callback is unregistered on
 * pause, so replies are only handled while the screen is in the foreground.
 */
package com.bridarex.baby4.activity

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import app.insets.applyBottomMargin
import app.launcher.ActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 独立设置页
 */
class Baby4SettingAloneActivity : BaseActivity2() {

    private var cryLayout: RelativeLayout? = null
    private var ptzTraceLayout: RelativeLayout? = null
    private var cryText: TextView? = null
    private var usingText: TextView? = null
    private var ptzText: TextView? = null
    private var sleepSwitch: SwitchCompat? = null

    private var deviceName: String? = null

    /**
     * The data and stream callbacks are empty; only command replies are handled.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}
        override fun onInfoSEI(info: String?) {}
        override fun commandRequest(id: String, requestCmd: String) {
            // Replies that are not JSON are dropped, and the loading state set in onResume then
            // stays visible until a JSON reply arrives.
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                // Baby4App's data is updated on the calling thread, and the views are touched only
                // on the main dispatcher.
                lifecycleScope.launch(Dispatchers.Main) { updateUi() }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.baby4_activity_alone_setting

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        // The callback is registered before the queries are sent, so their replies have a handler.
        TencentIOT.getInstance().registerCallback(commandCallback)
        deviceName = Baby4App.getServiceId()
        sendCommand("AIModePage,3")
        sendCommand("GetAIMode")
        showLoading()
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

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
        usingText = findViewById(R.id.using)

        findViewById<TextView>(R.id.tv_sleep_tips).apply {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { onSleepTipsClick() }
        }

        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick() }

        findViewById<TextView?>(R.id.toggleOtherMode)?.setOnClickListener { onToggleOtherModeClick() }

        findViewById<LinearLayout>(R.id.rl_bottom)?.let { bottomLayout ->
            bottomLayout.applyBottomMargin()
        }

        Baby4App.addActivity(this)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // The !! assumes that initView found every view, which is why this runs after all the
        // lookups.
        cryLayout!!.setOnClickListener {
            ActivityUtils.startActivity(this, Baby4CryingCalmingActivity::class.java, null)
        }
        ptzTraceLayout!!.setOnClickListener { showPtzTraceDialog() }
        sleepSwitch!!.setOnClickListener { onSleepSwitchClick() }
        usingText!!.setOnClickListener { onAiModeClick() }
    }

    private fun onBackClick() = finish()

    private fun onHelpClick() {
        UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-sleep-room-care.html")
    }

    private fun onSleepTipsClick() {
        UrlLauncher.openSleepGuide(mContext)
    }

    private fun onAiModeClick() {
        val epsCmd = "SetAIMode,3"
        sendCommand(epsCmd)
    }

    private fun onSleepSwitchClick() {
        if (!isDeviceOnline()) {
            // SwitchCompat toggles itself before the click listener runs, so this flips it back to
            // its previous state.
            sleepSwitch!!.setChecked(!sleepSwitch!!.isChecked)
            ToastUtil.showDefault(this, getStringRes(R.string.device_not_online_tips))
            return
        }
        // isChecked already holds the new state: turning the switch on sends "SLEEP_TRACKING,1"
        // and turning it off sends "SLEEP_TRACKING,0".
        val value = if (sleepSwitch!!.isChecked) 1 else 0
        val epsCmd = "SLEEP_TRACKING,$value"
        sendCommand(epsCmd)
    }

    private fun getStringRes(resId: Int) = resources.getString(resId)

    private fun isDeviceOnline() = true

    // 通过 Xp2p 通道向设备发送命令
    private fun sendCommand(cmd: String) {
        if (!isDeviceOnline()) return
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), cmd, 0)
    }

    private fun showPtzTraceDialog() {
        if (!isDeviceOnline()) {
            ToastUtil.showDefault(this, getStringRes(R.string.device_not_online_tips))
            return
        }
        val dialog = ChoiceDialogs.getInstance()
        // The current label text is passed in along with the three option labels, and the empty
        // strings fill the unused slots.
        dialog.createThreeItemDialog(mContext, getStringRes(R.string.babypro2_breath_PTZ_trace),
            getStringRes(R.string.baby_monitor_baby), getStringRes(R.string.baby_monitor_pedestrian),
            getStringRes(R.string.baby_setting_sens_close), "", "", "",
            ptzText!!.text.toString(), getStringRes(R.string.Cancel),
            getStringRes(R.string.common_dialog_save)) { dialog, type ->
            when (type) {
                // The device values follow updateUi's mapping for PT: 2 is baby, 1 is pedestrian
                // and 0 is off. The label changes locally before any reply arrives.
                1 -> {
                    ptzText!!.text = getStringRes(R.string.baby_monitor_baby)
                    sendCommand("PTZ_TRACK,2")
                }
                2 -> {
                    ptzText!!.text = getStringRes(R.string.baby_monitor_pedestrian)
                    sendCommand("PTZ_TRACK,1")
                }
                3 -> {
                    ptzText!!.text = getStringRes(R.string.baby_setting_sens_close)
                    sendCommand("PTZ_TRACK,0")
                }
            }
            // Any other type sends nothing and just closes the dialog.
            dialog.dismiss()
        }.show()
    }

    private fun updateUi() {
        hideLoading()
        // The loading state is cleared even when no data is stored, and in that case nothing else
        // is redrawn.
        val babyData = Baby4App.getBabyData() ?: return

        usingText?.let { tv ->
            if ("3" == babyData.getCurAIMode()) {
                tv.text = getStringRes(R.string.babypro2_setting_sleep_using)
                tv.background = getDrawableRes(R.drawable.baby_smart_using_shape)
                tv.setTextColor(getColorRes(R.color.baby_mode_using))
            } else {
                tv.text = getStringRes(R.string.babypro2_setting_sleep_use)
                tv.background = getDrawableRes(R.drawable.baby_smart_use_shape)
                tv.setTextColor(getColorRes(R.color.white))
            }
        }

        // A reply to a mode change refreshes only the mode button and leaves the switch, cry text
        // and tracking rows as they were.
        if ("SetAIMode" == babyData.getREQUEST_CMD()) return

        sleepSwitch?.let { it.setChecked("1" == babyData.getSLEEP_TRACKING()) }
        cryText?.let { tv ->
            tv.text = getStringRes(if ("1" == babyData.getAPPEASE()) R.string.baby_have_setting else R.string.baby_not_setting)
        }
        // The tracking row is shown only when TRACK_ENABLE is exactly "1"; any other value,
        // including null, hides it.
        ptzTraceLayout?.let { it.setVisibility(if (babyData.getTRACK_ENABLE() == "1") View.VISIBLE else View.GONE) }
        ptzText?.let { tv ->
            tv.text = getStringRes(
                when (babyData.getPT()) {
                    "2" -> R.string.baby_monitor_baby
                    "1" -> R.string.baby_monitor_pedestrian
                    else -> R.string.baby_setting_sens_close
                }
            )
        }
    }

    private fun getColorRes(resId: Int) = resources.getColor(resId, null)

    private fun getDrawableRes(resId: Int): Drawable? = resources.getDrawableForDensity(resId, 0, null)

    /**
     * 返回主界面
     */
    private fun onBackToMainClick() {
        // This screen added itself to Baby4App in initView.
        Baby4App.finishAllActivities()
    }

    /**
     * 切换模式：打开设置页
     */
    private fun onToggleOtherModeClick() {
        // Each field is read through its own getCamera call, and with no camera all three values
        // passed on are null.
        val cameraName = Baby4App.getCamera()?.name
        val cameraDeviceId = Baby4App.getCamera()?.deviceId
        val cameraVoiceStatus = Baby4App.getCamera()?.babyVoicePermission
        // Opens the tabbed settings screen with a fixed tag string followed by the camera's name,
        // device id and voice permission.
        ActivityLauncher.launch(
            this,
            Baby4SettingActivity::class.java,
            "BABY4_TENCENT",
            cameraName,
            cameraDeviceId,
            cameraVoiceStatus,
        )
    }

}
