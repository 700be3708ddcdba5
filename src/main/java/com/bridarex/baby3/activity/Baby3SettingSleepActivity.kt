/*
 * Runs the sleep-mode settings screen: each row opens a sub-settings screen, and the row labels,
 * the "use" button and the PTZ tracking switch show device state parsed from command replies. On
 * resume it shows a loader, registers commandCallback with TencentIOT and sends two queries. Each
 * JSON reply is parsed into Baby3App.baby3Data, and message 99 is posted to a main-looper handler,
 * which hides the loader and calls refreshSleepUi. On pause the callback is unregistered and
 * queued messages are dropped, so replies only redraw the screen while it is visible.
 * PtzDialogCallback shares the PTZ switch through getPtzSwitch and sendPtzCommand.
 */
package com.bridarex.baby3.activity

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.data.Baby3Data
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import app.insets.applyBottomMargin
import app.launcher.ActivityLauncher

class Baby3SettingSleepActivity : BaseActivity2() {

    /**
     * These view fields stay null until initView binds them. bindClickListeners and refreshSleepUi
     * dereference several of them with !!, so both need initView to have run and the layout to
     * contain these ids.
     */
    private var rlCry: RelativeLayout? = null
    private var rlFence: RelativeLayout? = null
    private var rlSleepCheckNew: RelativeLayout? = null
    private var rlFaceCover: RelativeLayout? = null
    private var rlRpp: RelativeLayout? = null
    private var tvCry: TextView? = null
    private var tvFence: TextView? = null
    private var tvSleepCheckNew: TextView? = null
    private var tvRpp: TextView? = null
    private var usingButton: TextView? = null
    private var ai_mode_face_cover_show: TextView? = null
    private var sleepDetectionTips: TextView? = null
    /**
     * Public and read through getPtzSwitch by PtzDialogCallback, which sets or reverts it after
     * the confirmation dialog.
     */
    var switchPtzTrace: SwitchCompat? = null
    private var modeTips: TextView? = null
    private var rlSpit: RelativeLayout ?= null
    private var spitShow: TextView ?= null
    private var rlBabyTemp: RelativeLayout ?= null
    private var tvBabyTemp: TextView ?= null

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_sleep_setting
    }

    override fun initView() {
        super.initView()
        val tl = findViewById<TitleLayout>(R.id.tl_setting)
        // The handlers are passed as function references, so each handler must take a single View.
        tl.setOnLeftViewClickListener(:: onBackClicked)
        tl.setOnRightViewClickListener(:: openSleepCareWeb)
        rlCry = findViewById(R.id.rl_cry)
        tvCry = findViewById(R.id.tv_cry)
        switchPtzTrace = findViewById(R.id.switch_ptz_trace)
        rlFence = findViewById(R.id.rl_fence)
        tvFence = findViewById(R.id.tv_fence)
        rlSleepCheckNew = findViewById(R.id.rl_sleep_check_new)
        tvSleepCheckNew = findViewById(R.id.tv_sleep_check_new)
        rlFaceCover = findViewById(R.id.faceCoverLayout)
        ai_mode_face_cover_show = findViewById(R.id.faceCoverShow)
        sleepDetectionTips = findViewById(R.id.sleepDetectionTips)
        rlSpit = findViewById(R.id.spitLayout)
        spitShow = findViewById(R.id.spitShow)
        rlBabyTemp = findViewById(R.id.rl_body_temp)
        tvBabyTemp = findViewById(R.id.tv_body_temp)

        rlRpp = findViewById(R.id.rl_rpp)
        tvRpp = findViewById(R.id.tv_rpp)

        usingButton = findViewById(R.id.using)
        modeTips = findViewById(R.id.modeTips)
        val tvSleepHelp = findViewById<TextView>(R.id.tv_sleep_tips)
        tvSleepHelp.setOnClickListener(:: openSleepTips)

        //添加字体下划线
        tvSleepHelp.paint.flags = tvSleepHelp.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        findViewById<TextView>(R.id.backToMain).setOnClickListener(:: returnToMain)
        //other mode
        findViewById<TextView>(R.id.toggleOtherMode)?.setOnClickListener(:: openDeviceSettings)
        //适配全面屏
        findViewById<LinearLayout>(R.id.rl_bottom)?.let { it.applyBottomMargin() }
        Baby3App.addActivity(this)
        // Must come after the findViewById calls above, because bindClickListeners dereferences
        // the row fields with !!.
        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. Removing all handler messages also discards any
        // pending message 99, so no refresh runs after the screen is hidden.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        // The loader is hidden only when a JSON reply produces message 99 in handleSleepMessage.
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        // The page-state command goes first and the current-mode query second. Every JSON reply to
        // either one triggers a full refreshSleepUi.
        sendDeviceCommand("AIModePage,0")
        sendDeviceCommand("GetAIMode")
    }

    /**
     * No UI work happens inside the callback. It stores the parsed data and posts message 99, so
     * refreshSleepUi runs on the main looper. Non-JSON replies are ignored, and the other
     * callbacks do nothing.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)){
                Baby3App.parseBaby3Data(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {

        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {

        }

        override fun onInfoSEI(data: String?) {

        }
    }

    /**
     * Public wrappers so that PtzDialogCallback can send a command and read the switch without
     * reaching the private members.
     */
    fun sendPtzCommand(cmd:String){
        sendDeviceCommand(cmd)
    }

    fun getPtzSwitch():SwitchCompat?{
        return switchPtzTrace
    }

    /**
     * Declared above handler because property initializers run top to bottom. Moving it below
     * would hand the Handler an uninitialized callback.
     */
    private val handlerCallback = Handler.Callback {
        handleSleepMessage(it)
    }

    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * Returning false lets Handler's own handleMessage run as well, and a plain Handler does
     * nothing there.
     */
    private fun handleSleepMessage(msg: Message): Boolean {
        if (msg.what == 99) {
            hideLoading()
            refreshSleepUi()
        }
        return false
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    private fun bindClickListeners() {
        rlCry!!.setOnClickListener(:: openCryCalming)
        rlFence!!.setOnClickListener(:: openVirtualFence)
        rlSleepCheckNew!!.setOnClickListener(:: openSleepDetection)
        rlFaceCover!!.setOnClickListener(:: openFaceMonitor)
        rlRpp!!.setOnClickListener(:: openRegionalPrivacy)
        switchPtzTrace!!.setOnClickListener(:: onPtzTraceToggled)
        rlSpit!!.setOnClickListener(:: openSpiltMonitor)
        rlBabyTemp!!.setOnClickListener(:: openBodyTempMonitor)
        usingButton!!.setOnClickListener(:: sendSetAiModeOn)
    }

    fun openCryCalming(v: View) {
        ActivityNavigator.startActivity(this, Baby3CryingCalmingActivity::class.java, null)
    }

    /**
     * Does nothing until a reply has filled baby3Data. The fence screen is opened with "mode" set
     * to "0".
     */
    fun openVirtualFence(v: View) {
        if (Baby3App.baby3Data == null) {
            return
        }
        val bundle = Bundle()
        bundle.putString("mode", "0")
        ActivityNavigator.startActivity(this, Baby3VirtualFenceActivity::class.java, bundle)
    }

    fun openSleepDetection(v: View) {
        Baby3SleepDetectionActivity.start(this, true)
    }

    fun openFaceMonitor(v: View) {
        ActivityNavigator.startActivity(this, Baby3FaceMonitorActivity::class.java, null)
    }

    fun openRegionalPrivacy(v: View) {
        ActivityNavigator.startActivity(this, Baby3RegionalPrivacyProtectionActivity::class.java, null)
    }

    /**
     * A click on a SwitchCompat arrives after it has already toggled, so isChecked is the new
     * state. Turning the switch on asks for confirmation, and PtzDialogCallback then sends the
     * command or reverts the switch. Turning it off sends PTZ_TRACK,0 straight away.
     */
    fun onPtzTraceToggled(v: View) {
            if (!isDeviceOnline()) {
                switchPtzTrace!!.isChecked = !switchPtzTrace!!.isChecked
                ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
            } else if (switchPtzTrace!!.isChecked) {
                CommonDialog.create(this)
                    .setContentText(resources.getString(R.string.babypro2_setting_open_ptz_tips))
                    .setCancelText(resources.getString(R.string.Cancel))
                    .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
                    .setPersistent(false)
                    .setCallback(PtzDialogCallback(this))
                    .show()
            } else {
                sendDeviceCommand("PTZ_TRACK,0")
            }

    }

    fun openSpiltMonitor(v: View) {
        Baby3SpiltMonitorActivity.start(this)
    }
    fun openBodyTempMonitor(v: View) {
        Baby3BodyTempMonitorActivity.start4(this)
    }
    /**
     * refreshSleepUi treats curAIMode "0" as this mode being in use. After this command's reply,
     * the button switches to its "using" style.
     */
    fun sendSetAiModeOn(v: View) {
        sendDeviceCommand("SetAIMode,0")
    }
    fun onBackClicked(v: View) {
        finish()
    }

    fun openSleepCareWeb(v: View) {
        UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-sleep-care.html")
    }

    fun openSleepTips(v: View) {
        UrlLauncher.openSleepGuide(mContext)
    }

    fun returnToMain(v: View) {
        Baby3App.exitToLive()
    }
    fun openDeviceSettings(v: View) {
        val deviceName = Baby3App.camera?.name
        val deviceId = Baby3App.camera?.deviceId
        val cameraVoiceAuth = Baby3App.camera?.babyVoicePermission
        ActivityLauncher.launch(
            this,
            Baby3SettingActivity::class.java,
            "BABY3_TENCENT",
            deviceName,
            deviceId,
            cameraVoiceAuth
        )
    }

    /**
     * Every outgoing command passes through here, carrying the session token and info held in
     * Baby3App. Replies arrive asynchronously through commandCallback, not as a return value.
     */
    private fun sendDeviceCommand(command: String) {
        if (!isDeviceOnline()) {
            return
        }
        val instance = TencentIOT.getInstance()
        instance.sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, command, 0)
    }


    /**
     * Returns without changing anything if no reply has been parsed yet. The button shows its
     * "using" text and drawable when curAIMode is "0", and its "use" style for any other value,
     * including empty.
     */
    private fun refreshSleepUi() {
        val data: Baby3Data = Baby3App.baby3Data ?: return
        if ("0" == data.curAIMode) {
            usingButton!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            usingButton!!.background =
                resources.getDrawableForDensity(
                    R.drawable.baby_smart_using_shape,
                    0,
                    null
                )
            usingButton!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            usingButton!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            usingButton!!.background =
                resources.getDrawableForDensity(
                    R.drawable.baby_smart_use_shape,
                    0,
                    null
                )
            usingButton!!.setTextColor(resources.getColor(R.color.white, null))
        }

        // When the last parsed reply was for SetAIMode, only the button is refreshed, and every
        // row keeps the text from the previous refresh.
        if ("SetAIMode" == data.getREQUEST_CMD()) {
            return
        }
        val fence: String = data.getFENCE()
        val sleepTracking: String = data.getSLEEP_TRACKING()
        val appease: String = data.getAPPEASE()
        val mosEnable: String = data.getMOS_ENABLE()
        // The same rule applies to each row: "1" gives the "set" string, and any other value,
        // including empty, gives "not set". The isEmpty checks map an empty resource string to "".
        val isSettingFence =
            resources.getString(if ("1" == fence) R.string.baby_have_setting else R.string.baby_not_setting)
        val isSettingRpp =
            resources.getString(if ("1" == mosEnable) R.string.baby_have_setting else R.string.baby_not_setting)
        tvFence?.text = if (TextUtils.isEmpty(isSettingFence)) "" else isSettingFence
        tvRpp?.text = if (TextUtils.isEmpty(isSettingRpp)) "" else isSettingRpp

        val isSettingSleep: String =
            resources.getString(if ("1" == sleepTracking) R.string.baby_have_setting else R.string.baby_not_setting)
        tvSleepCheckNew?.text = if (TextUtils.isEmpty(isSettingSleep)) "" else isSettingSleep
        val isSettingCry: String =
            resources.getString(if ("1" == appease) R.string.baby_have_setting else R.string.baby_not_setting)
        tvCry?.text = if (TextUtils.isEmpty(isSettingCry)) "" else isSettingCry



        // Checked only when PT equals "1". Setting isChecked from code does not fire the click
        // listener, so a refresh never opens the PTZ dialog.
        switchPtzTrace!!.isChecked = TextUtils.equals("1", data.getPT())

        rlFaceCover?.visibility = View.VISIBLE
        modeTips?.visibility = View.VISIBLE
        // An empty BLOCK_MODE selects the open-sleep hint, and any other value selects the
        // deep-sleep hint.
        if (data.getBLOCK_MODE().isEmpty()){
            sleepDetectionTips?.text = getString(R.string.babypro2_setting_open_sleep)
        } else {
            sleepDetectionTips?.text = getString(R.string.set_deep_sleep_tips)
        }

        // BLOCK_MODE "0" shows the always-monitoring label. With "1", the label depends on
        // SLEEP_TRACKING: "1" shows the sleep-monitor label in gray, anything else shows the
        // invalid label in red. Any other BLOCK_MODE value leaves the label as the last refresh
        // set it.
        if ("0" == data.getBLOCK_MODE()) {
            ai_mode_face_cover_show?.text = getString(R.string.always_monitor)
            ai_mode_face_cover_show?.setTextColor(
                getColor(R.color.basis_gray)
            )
        } else if ("1" == data.getBLOCK_MODE()) {
            if ("1" == data.getSLEEP_TRACKING()){
                ai_mode_face_cover_show?.text = getString(R.string.sleep_monitor)
                ai_mode_face_cover_show?.setTextColor(
                    getColor(R.color.basis_gray)
                )
            } else {
                ai_mode_face_cover_show?.text = getString(R.string.invalid)
                ai_mode_face_cover_show?.setTextColor(
                    getColor(R.color.doorbell_red)
                )
            }
        }

        // This overrides the label set just above, so it must stay after the BLOCK_MODE block. For
        // example, BLOCK_MODE "1", SLEEP_TRACKING "0" and BLOCK_TYPE "0" end with the closed label
        // in gray, not the invalid label in red.
        if ("0" == data.getBLOCK_TYPE()) {
            ai_mode_face_cover_show?.text = getString(R.string.baby_setting_sens_close)
            ai_mode_face_cover_show?.setTextColor(
                getColor(R.color.basis_gray)
            )
        }
        // The spit and body-temperature rows follow the same rule: "1" means set, anything else
        // means not set.
        val isSettingSpit:String = resources.getString(
            if ("1" == data.getSPIT()) R.string.baby_have_setting else R.string.baby_not_setting)
        spitShow?.text = if (isSettingSpit.isEmpty()) "" else isSettingSpit
        val isSettingBabyTemp:String = resources.getString(
            if ("1" == data.getBODY_TEMP()) R.string.baby_have_setting else R.string.baby_not_setting)
        tvBabyTemp?.text = if (isSettingBabyTemp.isEmpty()) "" else isSettingBabyTemp

    }
}
