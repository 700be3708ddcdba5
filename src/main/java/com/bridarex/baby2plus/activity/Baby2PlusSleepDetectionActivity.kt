/*
 * Shows and edits a baby monitor's sleep tracking settings: the on/off switch, movement-reminder
 * sensitivity, and links to the face detection and breathing screens. On resume it shows a loading
 * state, registers commandCallback with TencentIOT and sends GetAIMode. JSON replies are stored
 * through Baby2PlusApp.updateFromJson, and a message 99 on the main-looper handler then hides
 * loading and redraws the rows from Baby2PlusApp.getBabyData(). User actions flow the other way as
 * text commands through sendCmd, such as SLEEP_TRACKING,1 or SET_SLEEP_TRACK_SENSE,3, and the
 * views are updated locally at once rather than after a reply. The callback is registered in
 * onResume and unregistered in onPause and before the breathing screen opens.
 */
package com.bridarex.baby2plus.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.util.InstallGuidanceHelper
import com.bridarex.tencent_iot.TencentIOT
import java.util.ArrayList
import callback.DialogCallback

class Baby2PlusSleepDetectionActivity : BaseActivity2() {

    private var switchSleep: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sleepFaceLayout: RelativeLayout? = null
    private var breathLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var sleepFaceText: TextView? = null
    private var breathText: TextView? = null
    private var breathTitleText: TextView? = null
    private var babyEventText: TextView? = null
    private var faceDetectText: TextView? = null
    private var sleepDetectionTipsText: TextView? = null

    /**
     * Rows of the sensitivity dialog. Their positions are the indices that onSensitivityChosen
     * receives, so 0 is high, 1 medium, 2 low and 3 close; reordering them changes which command
     * each row sends.
     */
    private val sensitivityList = ArrayList<SensitivityBean>()

    override fun getLayoutId(): Int = R.layout.baby2plus_activity_sleep_detection

    override fun initData() {
        super.initData()
        // Cleared first so that a repeated initData call does not append a second set of four
        // rows.
        sensitivityList.clear()
        sensitivityList.add(SensitivityBean(getString(R.string.doorbell_setting_high_sensitivity), getString(R.string.baby_setting_two_meter)))
        sensitivityList.add(SensitivityBean(getString(R.string.doorbell_setting_medium_sensitivity), getString(R.string.baby_setting_five_meter)))
        sensitivityList.add(SensitivityBean(getString(R.string.doorbell_setting_low_sensitivity), getString(R.string.baby_setting_ten_meter)))
        sensitivityList.add(SensitivityBean(getString(R.string.baby_setting_sens_close), getString(R.string.baby_setting_sens_close_tips)))
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        switchSleep = findViewById(R.id.switch_btn_sleep)
        faceDetectText = findViewById(R.id.tv_face_detect)
        babyEventText = findViewById(R.id.tv_baby_event)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity)
        sleepFaceText = findViewById(R.id.tv_sleep_face)
        sleepFaceLayout = findViewById(R.id.rl_sleep_face)
        breathLayout = findViewById(R.id.rl_breath)
        breathText = findViewById(R.id.tv_breath)
        breathTitleText = findViewById(R.id.tv_breath_title)
        sleepDetectionTipsText = findViewById(R.id.sleepDetectionTips)
        sleepFaceLayout?.setOnClickListener(this)
        switchSleep?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        breathLayout?.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
        // The back-to-main text has its own lambda instead of the shared onClick, so it never
        // passes through the when in onClick.
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick(it) }
        val guidanceLayout: LinearLayout = findViewById(R.id.guidanceLayout)
        InstallGuidanceHelper.showGuidance(this, guidanceLayout)
        Baby2PlusApp.addActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the face detection and breathing screens are started with request code 1, so
        // returning from either one sends GetAIMode to fetch the settings they may have changed.
        if (requestCode == 1) {
            sendCmd("GetAIMode")
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.titleLayout -> finish()

            R.id.switch_btn_sleep -> {
                if (!isDeviceOnline()) {
                    if (switchSleep!!.isChecked) {
                        switchSleep!!.isChecked = false
                        sensitivityLayout!!.isEnabled = false
                        breathLayout!!.isEnabled = false
                        babyEventText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
                        sensitivityText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
                        sleepFaceLayout!!.isEnabled = false
                        sleepFaceText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
                        breathTitleText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
                    } else if (!switchSleep!!.isChecked) {
                        switchSleep!!.isChecked = true
                        sensitivityLayout!!.isEnabled = true
                        breathLayout!!.isEnabled = true
                        babyEventText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
                        sensitivityText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
                        sleepFaceLayout!!.isEnabled = true
                        sleepFaceText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
                        breathTitleText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
                    }
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                    return
                }
                // The switch has already toggled when the click arrives; unchecked means the user turned it off.
                if (!switchSleep!!.isChecked) {
                    // When BLOCK_MODE equals "1", turning tracking off waits for confirmation in
                    // showCloseConfirmDialog. Any other value, or no stored data, sends
                    // SLEEP_TRACKING,0 at once.
                    if (Baby2PlusApp.getBabyData() != null) {
                        val data = Baby2PlusApp.getBabyData()!!
                        if ("1" == data.BLOCK_MODE) {
                            showCloseConfirmDialog()
                            return
                        }
                    }
                    applySleepTracking(false)
                } else {
                    applySleepTracking(true)
                }
            }

            R.id.rl_sleep_face -> {
                if (isDeviceOnline()) {
                    ActivityNavigator.startActivityForResult2(this, Baby2PlusFaceDetectionActivity::class.java, null, 1)
                } else {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.rl_sensitivity -> {
                var selectedValue = sensitivityText!!.text.toString()
                // Any row text that contains the close label is reduced to that bare label, so the
                // value passed as the current selection is the close row's title rather than a
                // longer status text.
                if (selectedValue.contains(resources.getString(R.string.baby_setting_sens_close), false)) {
                    selectedValue = resources.getString(R.string.baby_setting_sens_close)
                } else {
                    selectedValue = sensitivityText!!.text.toString()
                }
                // The save button hands the chosen row index to onSensitivityChosen, which decides
                // between the close commands and applySensitivity.
                val dialog = ChoiceDialogHelper.DialogFactory.createInstance().createCheckListDialog(
                    this,
                    resources.getString(R.string.baby_msg_baby_event_reminder),
                    sensitivityList,
                    selectedValue,
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dlg, selection -> onSensitivityChosen(dlg, selection) }
                dialog.show()
            }

            R.id.rl_breath -> {
                // The callback is dropped before leaving, so replies that arrive while the
                // breathing screen is open are not applied here; onResume registers it again.
                TencentIOT.getInstance().unregisterCallback(commandCallback)
                // Breathing counts as on only when the row text exactly equals the
                // baby_have_setting string, which refreshUi writes when BE is "1". With BE "0" the
                // row shows baby_not_setting, and the next screen receives isBreathOpen=false.
                val isBreathOpen = breathText!!.text.toString() == resources.getString(R.string.baby_have_setting)
                val bundle = Bundle()
                bundle.putBoolean("isBreathOpen", isBreathOpen)
                ActivityNavigator.startActivityForResult2(this, Baby2PlusSleepBreathingActivity::class.java, bundle, 1)
            }
        }
    }

    private fun onSensitivityChosen(dialog: Dialog, which: Int) {
        if (isDeviceOnline()) {
            // Row 3 turns movement notification off and sets the tracking sense to 2, the same
            // value the medium row sends. Rows 0 to 2 go through applySensitivity, and the dialog
            // is dismissed in every case.
            if (which == 3) {
                sendCmd("BABY_MOVING_NOTIFY,0")
                sendCmd("SET_SLEEP_TRACK_SENSE,2")
            } else {
                applySensitivity(which)
            }
        } else {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
        }
        dialog.dismiss()
    }

    private fun showSensitivityDialog(selectedItem: Int) {
        // Asks before enabling movement notification. Only on confirm does it send
        // BABY_MOVING_NOTIFY,1 followed by the sense command; cancelling sends nothing and leaves
        // the row text unchanged. Index 0 sends sense 3, 1 sends 2 and 2 sends 1, while any other
        // index sends only the notify command.
        CommonDialog.create(this)
            .setContentText(resources.getString(R.string.babypro2_more_event_remind_tips))
            .setCancelText(resources.getString(R.string.Cancel))
            .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dlg: Dialog) {
                    dlg.dismiss()
                }

                override fun onConfirm(dlg: Dialog) {
                    dlg.dismiss()
                    sendCmd("BABY_MOVING_NOTIFY,1")
                    when (selectedItem) {
                        0 -> {
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
                            sendCmd("SET_SLEEP_TRACK_SENSE,3")
                        }

                        1 -> {
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                            sendCmd("SET_SLEEP_TRACK_SENSE,2")
                        }

                        2 -> {
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01)
                            sendCmd("SET_SLEEP_TRACK_SENSE,1")
                        }
                    }
                }
            }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        sensitivityList.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so replies reach this screen only between
        // resume and pause.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        // Loading stays visible until a JSON reply produces message 99, because nothing else in
        // this class hides it.
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCmd("GetAIMode")
    }

    private fun applySensitivity(selectedItem: Int) {
        // When MOVING_NOTIFY is already "1", the new sense is sent directly and the row text is
        // set at once. When it has any other value, or no data is stored yet, the choice goes
        // through showSensitivityDialog so that notification is enabled first. For example,
        // choosing the low row while MOVING_NOTIFY is "0" opens the dialog, and confirming sends
        // BABY_MOVING_NOTIFY,1 and then SET_SLEEP_TRACK_SENSE,1.
        val data = Baby2PlusApp.getBabyData()
        if (data != null) {
            if ("1" == data.MOVING_NOTIFY) {
                when (selectedItem) {
                    0 -> {
                        sensitivityText!!.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
                        sendCmd("SET_SLEEP_TRACK_SENSE,3")
                    }

                    1 -> {
                        sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                        sendCmd("SET_SLEEP_TRACK_SENSE,2")
                    }

                    2 -> {
                        sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01)
                        sendCmd("SET_SLEEP_TRACK_SENSE,1")
                    }
                }
            } else {
                showSensitivityDialog(selectedItem)
            }
        } else {
            showSensitivityDialog(selectedItem)
        }
    }

    private fun isDeviceOnline(): Boolean = true

    /**
     * Sends the command and applies the matching enabled state and text colours right away without
     * waiting for a reply. The next refreshUi after message 99 overwrites them from stored data.
     */
    private fun applySleepTracking(on: Boolean) {
        val commandString = if (on) "SLEEP_TRACKING,1" else "SLEEP_TRACKING,0"
        sendCmd(commandString)
        sensitivityLayout!!.isEnabled = on
        sleepFaceLayout!!.isEnabled = on
        breathLayout!!.isEnabled = on
        val color = if (on) R.color.basis_black else R.color.basis_gray
        babyEventText!!.setTextColor(getColor(color))
        sleepFaceText!!.setTextColor(getColor(color))
        breathTitleText!!.setTextColor(getColor(color))
    }

    private fun refreshUi() {
        // Returns without touching any view when no device data is stored.
        val data = Baby2PlusApp.getBabyData() ?: return
        // Any non-empty BLOCK_MODE, "0" included, hides the face row and swaps the tip text; only
        // an empty value shows the row.
        sleepFaceLayout?.visibility = if (data.BLOCK_MODE.isNotEmpty()) View.GONE else View.VISIBLE
        if (data.BLOCK_MODE.isNotEmpty()) {
            sleepDetectionTipsText?.text = getString(R.string.set_deep_sleep_tips)
        } else {
            sleepDetectionTipsText?.text = getString(R.string.babypro2_setting_open_sleep)
        }
        // A SLEEP_TRACKING value other than "1" or "0" leaves the switch and rows as they were.
        if ("1" == data.SLEEP_TRACKING) {
            switchSleep!!.isChecked = true
            sensitivityLayout!!.isEnabled = true
            breathLayout!!.isEnabled = true
            babyEventText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
            sleepFaceLayout!!.isEnabled = true
            sleepFaceText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
            breathTitleText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
        } else if ("0" == data.SLEEP_TRACKING) {
            switchSleep!!.isChecked = false
            babyEventText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
            sensitivityLayout!!.isEnabled = false
            sleepFaceLayout!!.isEnabled = false
            sleepFaceText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
            breathLayout!!.isEnabled = false
            breathTitleText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
        }
        // A movement notify value of "0" shows the closed text whatever the sense is. Otherwise
        // the sense maps back to the dialog rows: "3" shows high, "2" medium and "1" low, and any
        // other value falls back to medium.
        if ("0" == data.MOVING_NOTIFY) {
            sensitivityText!!.text = resources.getString(R.string.baby_setting_sens_closed)
        } else {
            when (data.SLEEP_TRACK_SENSE) {
                "1" -> sensitivityText!!.text = mActivity.getResources().getString(R.string.doorbell_setting_low_sensitivity)
                "2" -> sensitivityText!!.text = mActivity.getResources().getString(R.string.doorbell_setting_medium_sensitivity)
                "3" -> sensitivityText!!.text = mActivity.getResources().getString(R.string.doorbell_setting_high_sensitivity)
                else -> sensitivityText!!.text = mActivity.getResources().getString(R.string.doorbell_setting_medium_sensitivity)
            }
        }
        // BLOCK and BE drive the face and breathing summaries, and only "1" counts as set.
        faceDetectText?.text = resources.getString(if ("1" == data.BLOCK) R.string.baby_have_setting else R.string.baby_not_setting)
        breathText?.text = resources.getString(if ("1" == data.BE) R.string.baby_have_setting else R.string.baby_not_setting)
    }

    private fun showCloseConfirmDialog() {
        // Cancelling sets the switch back to checked, because the click had already unchecked it.
        // Confirming calls applySleepTracking(false), which sends SLEEP_TRACKING,0 and greys out
        // the rows.
        CommonDialog.create(this)
            .setContentStyle(getString(R.string.face_cover_close_warn), getColor(R.color.basis_black), Gravity.START)
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.baby_ai_close_sure), getColor(R.color.doorbell_red))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dlg: Dialog) {
                    switchSleep?.isChecked = true
                    dlg.dismiss()
                }

                override fun onConfirm(dlg: Dialog) {
                    applySleepTracking(false)
                    dlg.dismiss()
                }
            })
            .show()
    }

    // Message 99 signals that new device data has arrived.
    private fun handleMessage(msg: Message): Boolean {
        // Any other what value is ignored, but true is still returned, so the handler treats it as
        // handled.
        if (msg.what == 99) {
            hideLoading()
            refreshUi()
        }
        return true
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are stored and signalled; any other request text is dropped
            // without a redraw.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                // Posting to the main-looper handler moves hideLoading and the view updates onto
                // the UI thread, whatever thread delivers the reply.
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(scope: String?, data: ByteArray?, seq: Int) {
        }

        override fun avDataRecvHandle(scope: String?, data: ByteArray?, type: Int) {
        }

        override fun onInfoSEI(scope: String?) {
        }
    }

    private fun onBackToMainClick(view: View) {
        Baby2PlusApp.backToLive()
    }

    private fun sendCmd(command: String) {
        // Every command goes out as a plain text string with the stored service key and xp2p info.
        // Any return value is ignored here, and state changes reach the screen only through
        // commandCallback.
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.getServiceKey(),
            Baby2PlusApp.getXp2pInfo(),
            command,
            0
        )
    }

    /**
     * It is declared after commandCallback, which is fine because the callback reads handler only
     * when a reply arrives, after construction has finished.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        handleMessage(msg)
    })
}
