/*
 * Shows and changes the camera's sleep-tracking settings over the TencentIOT command channel.
 * onResume registers commandCallback and sends GetAIMode. Each JSON reply is parsed into
 * Baby3App.baby3Data, and refreshUi redraws the switch, sensitivity row and face rows from it;
 * onPause unregisters the callback again. User actions send plain string commands through sendCmd
 * and update the rows at once, without waiting for a reply. The sensitivity dialog and its
 * confirmation dialog turn a list index into SET_SLEEP_TRACK_SENSE values, and coming back from
 * Baby3FaceMonitorActivity sends GetAIMode again so the face state is read anew.
 */
package com.bridarex.baby3.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.util.InstallGuidanceHelper
import com.bridarex.tencent_iot.TencentIOT
import callback.DialogCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sleep detection settings (Baby3): enable toggle, sensitivity, block by sleep face. Same screen as
 * Baby4SleepDetectionActivity, on Baby3App's device data and session.
 */
class Baby3SleepDetectionActivity : BaseActivity2() {

    /**
     * View references are bound in initView. onClick, refreshUi and the dialogs dereference most
     * of them with !!, so none of those methods may run before initView has bound them.
     */
    private var switchSleep: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sleepFaceLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var sleepFaceText: TextView? = null
    private var babyEventText: TextView? = null
    private var faceDetectText: TextView? = null
    private var sleepTipsText: TextView? = null
    /**
     * Any result from Baby3FaceMonitorActivity, whatever its result code, leads to a fresh
     * GetAIMode query. The face settings changed on that screen then come back through
     * commandCallback.
     */
    private var faceLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Item order is high, medium, low, close. The check dialog reports a position, so checkId 0 to
     * 2 are the three levels and 3 is close; onClick and applySensitivity depend on that order.
     */
    private val sensitivityList = mutableListOf<SensitivityBean>()

    /**
     * Only commandRequest acts. A JSON command replaces the shared Baby3App data, and the UI is
     * redrawn on the main thread, because the callback may arrive on another thread. Non-JSON
     * commands are ignored.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(strJson: String?) {}
        override fun avDataRecvHandle(id: String?, buf: ByteArray?, codecId: Int) {}
        override fun onDeviceMsgArrived(id: String?, buf: ByteArray?, size: Int) {}
        override fun commandRequest(id: String, command: String) {
            if (CommandUtil.isJson(command)) {
                Baby3App.parseBaby3Data(command)
                lifecycleScope.launch(Dispatchers.Main) { refreshUi() }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.baby3_activity_sleep_detection

    override fun initData() {
        super.initData()
        // Clearing first keeps the list at exactly four items if initData runs more than once.
        sensitivityList.clear()
        val high = SensitivityBean(getString(R.string.doorbell_setting_high_sensitivity), getString(R.string.baby_setting_two_meter))
        val medium = SensitivityBean(getString(R.string.doorbell_setting_medium_sensitivity), getString(R.string.baby_setting_five_meter))
        val low = SensitivityBean(getString(R.string.doorbell_setting_low_sensitivity), getString(R.string.baby_setting_ten_meter))
        val close = SensitivityBean(getString(R.string.baby_setting_sens_close), getString(R.string.baby_setting_sens_close_tips))
        // The second string of each bean is the row's extra text, such as a distance for each
        // level or the close tips.
        sensitivityList.add(high); sensitivityList.add(medium); sensitivityList.add(low); sensitivityList.add(close)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        super.initView()
        // AndroidX requires the launcher to be registered before the activity is started, which is
        // why it is registered here in initView and not at click time.
        faceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            sendCmd("GetAIMode")
        }

        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        switchSleep = findViewById(R.id.switch_btn_sleep)
        faceDetectText = findViewById(R.id.tv_face_detect)
        babyEventText = findViewById(R.id.tv_baby_event)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity)
        sleepFaceText = findViewById(R.id.tv_sleep_face)
        sleepFaceLayout = findViewById(R.id.rl_sleep_face)
        sleepTipsText = findViewById(R.id.sleepDetectionTips)

        // The switch, both rows and the title all go through onClick, which dispatches on the view
        // id.
        switchSleep?.let { it.setOnClickListener(this) }
        sensitivityLayout?.let { it.setOnClickListener(this) }
        sleepFaceLayout?.let { it.setOnClickListener(this) }
        titleLayout.setOnClickListener(this)

        findViewById<TextView>(R.id.backToMain).setOnClickListener { Baby3App.exitToLive() }
        val guidanceLayout = findViewById<LinearLayout>(R.id.guidanceLayout)
        InstallGuidanceHelper.showGuidance(this, guidanceLayout!!)
        // Registers the screen with Baby3App, which keeps it alongside the app's other open
        // screens.
        Baby3App.addActivity(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_sleep -> {
                if (isDeviceOnline()) {
                    // The click has already flipped isChecked, so an unchecked switch here means
                    // the user is turning tracking off. With BLOCK_MODE "1" that needs
                    // confirmation first.
                    if (!switchSleep!!.isChecked) {
                        if (Baby3App.baby3Data != null && Baby3App.baby3Data!!.BLOCK_MODE == "1") {
                            showFaceCoverCloseDialog()
                        } else {
                            updateSleepTracking(false)
                        }
                    } else {
                        updateSleepTracking(true)
                    }
                } else {
                    if (switchSleep!!.isChecked) {
                        switchSleep!!.isChecked = false
                        sensitivityLayout!!.isEnabled = false
                        babyEventText!!.setTextColor(resolveColor(R.color.basis_gray))
                        sensitivityText!!.setTextColor(resolveColor(R.color.basis_gray))
                        sleepFaceLayout!!.isEnabled = false
                        sleepFaceText!!.setTextColor(resolveColor(R.color.basis_gray))
                    } else if (!switchSleep!!.isChecked) {
                        switchSleep!!.isChecked = true
                        sensitivityLayout!!.isEnabled = true
                        babyEventText!!.setTextColor(resolveColor(R.color.basis_black))
                        sensitivityText!!.setTextColor(resolveColor(R.color.basis_black))
                        sleepFaceLayout!!.isEnabled = true
                        sleepFaceText!!.setTextColor(resolveColor(R.color.basis_black))
                    }
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sleep_face -> {
                if (isDeviceOnline()) {
                    val intent = Intent(this, Baby3FaceMonitorActivity::class.java)
                    faceLauncher?.launch(intent)
                } else {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sensitivity -> {
                // Picks the preselected item for the dialog: any text containing the close label
                // selects the close option, otherwise the current label is passed through as it
                // is.
                val cur = sensitivityText!!.text.toString()
                val closeTxt = resources.getString(R.string.baby_setting_sens_close)
                val selected = if (cur.contains(closeTxt)) resources.getString(R.string.baby_setting_sens_close) else sensitivityText!!.text.toString()
                ChoiceDialogs.getInstance().createCheckListDialog(this,
                    resources.getString(R.string.baby_msg_baby_event_reminder),
                    sensitivityList, selected,
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)) { dialog, checkId ->
                    if (isDeviceOnline()) {
                        // Close is sent as two commands: moving notifications off and the sense
                        // reset to 2. refreshUi then shows the closed label because MOVING_NOTIFY
                        // is "0".
                        if (checkId == 3) {
                            sendCmd("BABY_MOVING_NOTIFY,0")
                            sendCmd("SET_SLEEP_TRACK_SENSE,2")
                        } else {
                            // Positions 0 to 2 may still need notifications switched on first,
                            // which applySensitivity decides.
                            applySensitivity(checkId)
                        }
                    } else {
                        ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                    }
                    // The dialog closes whatever the outcome, including when the device is
                    // offline.
                    dialog.dismiss()
                }.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the options built in initData; initData rebuilds them if the screen is created
        // again.
        sensitivityList.clear()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so replies received while the screen is in the
        // background do not redraw it.
        TencentIOT.instance.unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        // The loading view stays up until a JSON reply reaches refreshUi, which hides it.
        showLoading()
        TencentIOT.instance.registerCallback(commandCallback)
        sendCmd("GetAIMode")
    }

    private fun refreshUi() {
        // Loading is hidden even when no device data has arrived yet; in that case the early
        // return leaves the rows as they are.
        hideLoading()
        val bd = Baby3App.baby3Data ?: return
        // Any non-empty BLOCK_MODE hides the sleep-face row, and the tips text switches on the
        // same condition.
        sleepFaceLayout?.visibility = if (bd.BLOCK_MODE.isNotEmpty()) View.GONE else View.VISIBLE
        if (bd.BLOCK_MODE.isEmpty()) {
            sleepTipsText?.text = getString(R.string.babypro2_setting_open_sleep)
        } else {
            sleepTipsText?.text = getString(R.string.set_deep_sleep_tips)
        }
        // Only "1" and "0" change the switch and rows; any other SLEEP_TRACKING value leaves them
        // in their current state.
        if ("1" == bd.SLEEP_TRACKING) {
            switchSleep!!.isChecked = true
            sensitivityLayout!!.isEnabled = true
            babyEventText!!.setTextColor(resolveColor(R.color.basis_black))
            sleepFaceLayout!!.isEnabled = true
            sleepFaceText!!.setTextColor(resolveColor(R.color.basis_black))
        } else if ("0" == bd.SLEEP_TRACKING) {
            switchSleep!!.isChecked = false
            babyEventText!!.setTextColor(resolveColor(R.color.basis_gray))
            sensitivityLayout!!.isEnabled = false
            sleepFaceLayout!!.isEnabled = false
            sleepFaceText!!.setTextColor(resolveColor(R.color.basis_gray))
        }
        // Notifications off wins over the level. Otherwise SLEEP_TRACK_SENSE "1" is low, "2"
        // medium and "3" high, and any other value is shown as medium.
        if ("0" == bd.MOVING_NOTIFY) {
            sensitivityText!!.text = resources.getString(R.string.baby_setting_sens_closed)
        } else {
            sensitivityText!!.text = when (bd.SLEEP_TRACK_SENSE) {
                "1" -> resources.getString(R.string.doorbell_setting_low_sensitivity)
                "2" -> resources.getString(R.string.doorbell_setting_medium_sensitivity)
                "3" -> resources.getString(R.string.doorbell_setting_high_sensitivity)
                else -> resources.getString(R.string.doorbell_setting_medium_sensitivity)
            }
        }
        // Only BLOCK "1" counts as set; every other value, empty included, shows not set.
        faceDetectText?.text = if ("1" == bd.BLOCK) resources.getString(R.string.baby_have_setting) else resources.getString(R.string.baby_not_setting)
    }

    /**
     * Sends the command and enables or greys the rows at once. The switch itself already shows the
     * new state from the click, and the next GetAIMode reply may redraw everything through
     * refreshUi.
     */
    private fun updateSleepTracking(on: Boolean) {
        sendCmd("SLEEP_TRACKING," + if (on) "1" else "0")
        sensitivityLayout!!.isEnabled = on
        sleepFaceLayout!!.isEnabled = on
        babyEventText!!.setTextColor(resolveColor(if (on) R.color.basis_black else R.color.basis_gray))
        sleepFaceText!!.setTextColor(resolveColor(if (on) R.color.basis_black else R.color.basis_gray))
    }

    private fun showFaceCoverCloseDialog() {
        // The dialog is persistent, so it ends only through confirm or cancel.
        CommonDialog.create(this)
            .setContentStyle(getString(R.string.face_cover_close_warn), resolveColor(R.color.basis_black), Gravity.START)
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.baby_ai_close_sure), resolveColor(R.color.doorbell_red))
            .setPersistent(true).setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    updateSleepTracking(false)
                    dialog.dismiss()
                }
                override fun onCancel(dialog: Dialog) {
                    // The click already unchecked the switch, so cancelling must check it again to
                    // match the tracking that stays on.
                    switchSleep?.isChecked = true
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * Used when a level is picked while movement notifications are off. Confirm first sends
     * BABY_MOVING_NOTIFY,1 and then the level.
     */
    private fun showEnableEventRemindDialog(index: Int) {
        CommonDialog.create(this)
            .setContentText(resources.getString(R.string.babypro2_more_event_remind_tips))
            .setCancelText(resources.getString(R.string.Cancel))
            .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
            .setPersistent(true).setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    sendCmd("BABY_MOVING_NOTIFY,1")
                    // The index runs against the device value: position 0 (high) sends 3, 1
                    // (medium) sends 2 and 2 (low) sends 1. The label is set locally before any
                    // reply arrives.
                    when (index) {
                        0 -> { sensitivityText!!.text = resources.getString(R.string.doorbell_setting_high_sensitivity01); sendCmd("SET_SLEEP_TRACK_SENSE,3") }
                        1 -> { sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01); sendCmd("SET_SLEEP_TRACK_SENSE,2") }
                        2 -> { sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01); sendCmd("SET_SLEEP_TRACK_SENSE,1") }
                    }
                }
                override fun onCancel(dialog: Dialog) { dialog.dismiss() }
            }).show()
    }

    private fun applySensitivity(index: Int) {
        // Sends the level directly only when MOVING_NOTIFY is "1". If notifications are off or no
        // data has arrived yet, the user is asked to enable notifications first.
        val bd = Baby3App.baby3Data
        if (bd != null) {
            if ("1" == bd.MOVING_NOTIFY) {
                when (index) {
                    0 -> { sensitivityText!!.text = resources.getString(R.string.doorbell_setting_high_sensitivity01); sendCmd("SET_SLEEP_TRACK_SENSE,3") }
                    1 -> { sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01); sendCmd("SET_SLEEP_TRACK_SENSE,2") }
                    2 -> { sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01); sendCmd("SET_SLEEP_TRACK_SENSE,1") }
                }
            } else {
                showEnableEventRemindDialog(index)
            }
        } else showEnableEventRemindDialog(index)
    }

    private fun sendCmd(cmd: String) {
        // Every command goes out on Baby3App's current session token and info, so a session must
        // already exist.
        TencentIOT.instance.sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0)
    }

    /**
     * Reads the color without a theme, which fits plain color resources.
     */
    private fun resolveColor(resId: Int): Int = mActivity.resources.getColor(resId, null)
    private fun isDeviceOnline(): Boolean = true

    companion object {
        /** Opens the screen; fromSleepMode says whether it is opened from the sleep-mode settings. */
        fun start(context: Context, fromSleepMode: Boolean) {
            val bundle = Bundle()
            // The flag is stored under the key "fromSleepMode" in the extras passed to
            // ActivityNavigator.
            bundle.putBoolean("fromSleepMode", fromSleepMode)
            ActivityNavigator.startActivity(context, Baby3SleepDetectionActivity::class.java, bundle)
        }
    }
}
