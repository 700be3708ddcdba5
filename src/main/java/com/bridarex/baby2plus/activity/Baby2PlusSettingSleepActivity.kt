/*
 * Shows and edits a baby camera's sleep-care settings, refreshing them from the device every time
 * the screen resumes. onResume registers commandCallback and sends two query commands over
 * TencentIOT. Each JSON reply updates the shared Baby2PlusApp state and posts message 99 to a
 * main-thread handler. The handler hides the loading indicator and calls jumpSleep, which redraws
 * every row from that shared state. Taps open detail screens or send commands, and the pan-tilt
 * tracking switch needs a confirmation dialog before it is turned on.
 */
package com.bridarex.baby2plus.activity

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

import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.device.x5web.UrlLauncher
import app.launcher.ActivityLauncher
import ui.applyBottomInset
import callback.DialogCallback

/**
 * Holds nullable view references that initView fills in. bindClicks and jumpSleep dereference
 * several of them with !!, so they must be called after initView.
 */
class Baby2PlusSettingSleepActivity : BaseActivity2() {
    private var rlcry: RelativeLayout? = null
    private var rlfence: RelativeLayout? = null
    private var rlSleepCheck: RelativeLayout? = null
    private var rlRPP: RelativeLayout? = null
    private var faceCoverLayout: RelativeLayout? = null
    private var cryText: TextView? = null
    private var fenceText: TextView? = null
    private var sleepCheckText: TextView? = null
    private var rppText: TextView? = null
    private var using: TextView? = null
    private var faceCoverText: TextView? = null
    private var sleepTipsText: TextView? = null
    private var switchPtzTrace: SwitchCompat? = null
    private var modeTips: TextView? = null

    /**
     * Created lazily on the main looper, so jumpSleep always touches views on the UI thread
     * whichever thread delivers the device reply. The callback returns false, so Handler's own
     * handleMessage still runs after it.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->

            //APP 更新UI信号
            val DATA_UPDATA_UI = 99
            // Must match the 99 that commandCallback sends. Any other message is ignored here.
            if (msg.what == DATA_UPDATA_UI) {
                hideLoading()
                jumpSleep()
            }

            return@Callback false
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_sleep_setting
    }

    override fun initView() {
        super.initView()
        val tl_setting = findViewById<TitleLayout>(R.id.tl_setting)
        tl_setting.setOnLeftViewClickListener { closeActivity() }
        tl_setting.setOnRightViewClickListener { openSleepHelpPage() }

        rlcry = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        switchPtzTrace = findViewById(R.id.switch_ptz_trace)

        rlfence = findViewById(R.id.rl_fence)
        fenceText = findViewById(R.id.tv_fence)

        rlSleepCheck = findViewById(R.id.rl_sleep_check_new)
        sleepCheckText = findViewById(R.id.tv_sleep_check_new)

        faceCoverLayout = findViewById(R.id.faceCoverLayout)
        faceCoverText = findViewById(R.id.faceCoverShow)
        sleepTipsText = findViewById(R.id.sleepDetectionTips)

        rlRPP = findViewById(R.id.rl_rpp)
        rppText = findViewById(R.id.tv_rpp)

        using = findViewById(R.id.using)

        modeTips = findViewById(R.id.modeTips)

        findViewById<TextView>(R.id.tv_sleep_tips).apply {
            setOnClickListener {
                openSleepTipsPage()
            }
            // Underline is added to the existing paint flags, keeping the others.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }

        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            onBackToMainClicked()
        }

        val multiViewSwitch = findViewById<TextView>(R.id.toggleOtherMode)
        multiViewSwitch?.setOnClickListener {
            onToggleOtherModeClicked()
        }

        // The bottom bar is optional in the layout, and the inset is applied only when it exists.
        findViewById<LinearLayout>(R.id.rl_bottom)?.let {
            it.applyBottomInset()
        }

        Baby2PlusApp.addActivity(this)

        // Runs last because it dereferences the views found above with !!. A missing view id would
        // throw here.
        bindClicks()

    }

    /**
     * Unregistering and clearing queued messages means a reply that arrives after pause cannot
     * hide the loader or redraw views on a paused screen.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The loader shown here stays up until a JSON reply arrives and message 99 is handled. The
     * callback is registered before the commands are sent, so the reply to them can be received.
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        showLoading()

        TencentIOT.getInstance().registerCallback(commandCallback)

        sendDeviceCommand("AIModePage,0")
        sendDeviceCommand("GetAIMode")
    }

    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            // Only payloads that CommandUtil accepts as JSON update state and trigger a redraw.
            // Other payloads are dropped silently, and the loader stays visible.
            override fun commandRequest(id: String, requestCmd: String) {
                if (CommandUtil.isJson(requestCmd)) {
                    Baby2PlusApp.updateFromJson(requestCmd)
                    handler.sendEmptyMessage(99)
                }
            }

            override fun avDataRecvHandle(id: String?, data: ByteArray?, size: Int) {}
            override fun onInfoSEI(seiInfo: String?) {}
            override fun onDeviceMsgArrived(id: String?, data: ByteArray?, size: Int) {}
        }

    private fun bindClicks() {
        rlcry!!.setOnClickListener { openCryCalming() }
        rlfence!!.setOnClickListener { openVirtualFence() }
        rlSleepCheck!!.setOnClickListener { openSleepDetection() }
        faceCoverLayout!!.setOnClickListener { openFaceMonitor() }
        rlRPP!!.setOnClickListener { openRegionalPrivacy() }
        switchPtzTrace!!.setOnClickListener { onPtzSwitchClicked() }
        using!!.setOnClickListener { onAiModeClicked() }
    }

    private fun openCryCalming() {
        ActivityNavigator.startActivity(this, Baby2PlusCryingCalmingActivity::class.java, null)
    }

    private fun openVirtualFence() {
        // Without loaded device data the tap does nothing. This keeps the fence screen from
        // opening before the first reply has arrived.
        if (Baby2PlusApp.babyData == null) return
        ActivityNavigator.startActivity(
            this,
            Baby2PlusVirtualFenceActivity::class.java,
            Bundle().apply {
                putString("mode", "0")
            }
        )
    }

    private fun openSleepDetection() {
        ActivityNavigator.startActivity(this, Baby2PlusSleepDetectionActivity::class.java, null)
    }

    private fun openFaceMonitor() {
        ActivityNavigator.startActivity(this, Baby2PlusFaceMonitorActivity::class.java, null)
    }

    private fun openRegionalPrivacy() {
        ActivityNavigator.startActivity(this, Baby2PlusRegionalPrivacyProtectionActivity::class.java, null)
    }

    // 开启云台追踪前弹窗确认，设备不在线时恢复开关状态
    private fun onPtzSwitchClicked() {
        if (isDeviceOnline()){
            if (switchPtzTrace!!.isChecked) {
                CommonDialog.create(this).setContentText(resources.getString(R.string.babypro2_setting_open_ptz_tips))
                    .setCancelText(resources.getString(R.string.Cancel)).setConfirmText(resources.getString(R.string.baby_ai_open_sure))
                    .setPersistent(false)
                    .setCallback(PtzTrackDialogListener(this)).show()
            } else {
                sendDeviceCommand("PTZ_TRACK,0")
            }
        }else {
            // Flips the switch back to undo the toggle the click just made.
            switchPtzTrace!!.isChecked = !switchPtzTrace!!.isChecked
            ToastUtil.showDefault(this,  resources.getString(R.string.device_not_online_tips))
        }
    }

    private fun onAiModeClicked() {
        sendDeviceCommand("SetAIMode,0")
    }

    // 根据设备数据刷新各项设置状态
    private fun jumpSleep() {
        val appData = Baby2PlusApp.babyData ?: return

        // 防遮/安睡AI Mode
        if ("0" == appData.curAIMode) {
            using!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            using!!.background =
                resources.getDrawableForDensity(
                    R.drawable.baby_smart_using_shape,
                    0,
                    null
                )
            using!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            using!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            using!!.background =
                resources.getDrawableForDensity(
                    R.drawable.baby_smart_use_shape,
                    0,
                    null
                )
            using!!.setTextColor(resources.getColor(R.color.white, null))
        }

        // 单独更新AI Mode
        if ("SetAIMode" == appData.REQUEST_CMD) return

        val virtual = appData.FENCE
        // 统一使用SLEEP_TRACKING作为安睡检测状态
        val sleepState = appData.SLEEP_TRACKING
        val emotion = appData.APPEASE
        val areaCheck = appData.MOS_ENABLE

        // Each feature flag follows the same rule: exactly "1" shows the configured text, and any
        // other value, including empty, shows the not-set text.
        val virtualText = if ("1" == virtual)
            resources.getString(R.string.baby_have_setting)
        else
            resources.getString(R.string.baby_not_setting)

        val areaCheckText = if ("1" == areaCheck)
            resources.getString(R.string.baby_have_setting)
        else
            resources.getString(R.string.baby_not_setting)

        fenceText?.text = if (TextUtils.isEmpty(virtualText)) "" else virtualText
        rppText?.text = if (TextUtils.isEmpty(areaCheckText)) "" else areaCheckText

        val sleepCheckShow = if ("1" == sleepState)
            resources.getString(R.string.baby_have_setting)
        else
            resources.getString(R.string.baby_not_setting)
        sleepCheckText?.text = if (TextUtils.isEmpty(sleepCheckShow)) "" else sleepCheckShow

        val emotionText = if ("1" == emotion)
            resources.getString(R.string.baby_have_setting)
        else
            resources.getString(R.string.baby_not_setting)
        cryText?.text = if (TextUtils.isEmpty(emotionText)) "" else emotionText

        // 初始化云台追踪开关
        val status = appData.PT
        // Sets the switch from the PT flag without a click, so the confirmation dialog is not
        // triggered here.
        switchPtzTrace!!.isChecked = TextUtils.equals("1", status)

        // 根据BLOCK_MODE显示/隐藏挡脸监测项
        faceCoverLayout?.let {
            // An empty BLOCK_MODE hides the face-cover row and the mode tips. Any non-empty value
            // shows both.
            it.visibility = if (appData.BLOCK_MODE.isNotEmpty()) View.VISIBLE else View.GONE
        }

        modeTips?.visibility =
            if (appData.BLOCK_MODE.isNotEmpty()) View.VISIBLE else View.GONE

        // 更新挡脸监测和安睡检测状态显示，兼容BLOCK_MODE
        if (appData.BLOCK_MODE.isEmpty()) {
            // 防遮挡报警关闭
            sleepTipsText?.text = getString(R.string.babypro2_setting_open_sleep)
        } else {
            sleepTipsText?.text = getString(R.string.set_deep_sleep_tips)
        }

        // Only "0" and "1" are handled. Any other non-empty value leaves faceCoverText as it was
        // before this refresh.
        when (appData.BLOCK_MODE) {
            "0" -> {
                faceCoverText?.text = getString(R.string.always_monitor)
                faceCoverText?.setTextColor(getColor(R.color.basis_gray))
            }
            "1" -> {
                // 开启状态
                if ("1" == appData.SLEEP_TRACKING) {
                    faceCoverText?.text = getString(R.string.sleep_monitor)
                    faceCoverText?.setTextColor(getColor(R.color.basis_gray))
                } else {
                    faceCoverText?.text = getString(R.string.invalid)
                    faceCoverText?.setTextColor(getColor(R.color.doorbell_red))
                }
            }
        }

        // Runs after the when block, so BLOCK_TYPE "0" overrides it. For example, BLOCK_MODE "1"
        // with SLEEP_TRACKING "0" first sets the red invalid text, which is then replaced by the
        // grey sensitivity-closed text.
        if ("0" == appData.BLOCK_TYPE) {
            // 安睡检测灵敏度设置-关闭
            faceCoverText?.text = getString(R.string.baby_setting_sens_close)
            faceCoverText?.setTextColor(getColor(R.color.basis_gray))
        }
    }



    /**
     * A nested class that holds the activity, so it can read the private switch and send commands.
     */
    private class PtzTrackDialogListener(private val activity: Baby2PlusSettingSleepActivity) :
        DialogCallback {
        override fun onConfirm(dialog: android.app.Dialog) {
            // Sends the switch's current state rather than assuming on. A switch that was
            // unchecked while the dialog was open therefore sends 0.
            if (activity.switchPtzTrace!!.isChecked) {
                activity.sendDeviceCommand("PTZ_TRACK,1")
            } else {
                activity.sendDeviceCommand("PTZ_TRACK,0")
            }
            dialog.dismiss()
        }

        override fun onCancel(dialog: android.app.Dialog) {
            dialog.dismiss()
            // Cancel undoes the toggle the user made, so the switch matches the device again.
            activity.switchPtzTrace!!.isChecked = !activity.switchPtzTrace!!.isChecked
        }
    }

    /**
     * All outgoing commands go through this method. They are dropped when isDeviceOnline is false,
     * and the last argument is always 0.
     */
    private fun sendDeviceCommand(command: String) {
        if (!isDeviceOnline()) {
            return
        }
        TencentIOT.getInstance().sendCmdSync(Baby2PlusApp.getServiceKey(), Baby2PlusApp.getXp2pInfo(), command, 0)
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    private fun closeActivity() {
        finish()
    }

    // 返回直播主页
    private fun onBackToMainClicked() {
        Baby2PlusApp.backToLive()
    }

    /**
     * Each getCamera() result may be null, in which case null values are passed on to the launcher
     * along with the fixed "31".
     */
    private fun onToggleOtherModeClicked() {
        val deviceId = Baby2PlusApp.getCamera()?.deviceId
        val deviceName = Baby2PlusApp.getCamera()?.name
        val babyVoicePermission  = Baby2PlusApp.getCamera()?.babyVoicePermission
        ActivityLauncher.launch(this, Baby2PlusSettingActivity::class.java,"31",deviceName ,deviceId,babyVoicePermission)
    }

    private fun openSleepHelpPage() {
        UrlLauncher.openUrl(this, "https://www.babycam.example/baby-plus-app/baby-plus-sleep-care.html")
    }

    /**
     * Uses mContext from the base class instead of this.
     */
    private fun openSleepTipsPage() {
        UrlLauncher.openSleepGuide(mContext)
    }
}
