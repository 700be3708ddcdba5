/*
 * Shows and edits a device's daily-moment snapshot settings: the snapshot mode, the night snapshot
 * switch and, when the device reports one, the character radio choice. initData fills the dialog
 * rows and the views from Baby2PlusApp.babyData and registers commandCallback. User actions go
 * through sendCommand to TencentIOT as text commands. JSON replies arriving in commandCallback
 * update babyData and post message 99, so handler redraws the views on the main thread. The
 * callback stays registered until onDestroy, and setControlsEnabled alone decides, from the
 * snapshot value, whether the dependent controls can be used.
 */
package com.bridarex.baby2plus.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

@Suppress("NAME_SHADOWING")
class Baby2PlusSettingDailyMomentActivity : BaseActivity2() {
    private var lightSwitch: SwitchCompat? = null
    private var lightFaceText: TextView? = null
    private var smileText: TextView? = null
    private var characterTitleText: TextView? = null
    private var lightFaceLayout: RelativeLayout? = null
    private var characterLayout: RelativeLayout? = null
    private var characterRadioGroup: RadioGroup? = null
    /**
     * Set true while initData checks a radio button in code, so onCharacterChecked ignores that
     * change instead of sending it back to the device.
     */
    private var settingCharacter = false
    /**
     * Dialog rows in a fixed order (_pv, _p, _v, _close strings); applySnapshotMode relies on this
     * index order to pick both the command value and the label title.
     */
    private val sensitivityItems: MutableList<SensitivityBean> = mutableListOf()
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
     * Runs on the main looper and returns true to mark each message handled. Message 99 re-reads
     * SNAPSHOT and NIGHT_SNAP; a SNAPSHOT that does not parse as an integer counts as 0, which
     * shows the close text and disables the dependent controls.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            hideLoading()
            val snapshot = try {
                Baby2PlusApp.babyData!!.SNAPSHOT.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            // Device value to label: 1 -> _p, 2 -> _v, 3 -> _pv, and anything else, 0 included, ->
            // _close.
            smileText?.text = when (snapshot) {
                1 -> getString(R.string.babypro2_moment_setting_p)
                2 -> getString(R.string.babypro2_moment_setting_v)
                3 -> getString(R.string.babypro2_moment_setting_pv)
                else -> getString(R.string.babypro2_moment_setting_close)
            }
            lightSwitch?.isChecked = "1" == Baby2PlusApp.babyData!!.NIGHT_SNAP
            setControlsEnabled(snapshot > 0)
        }
        true
    }

    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onCharacterChecked(group: RadioGroup, checkedId: Int) {
        // Skips changes made by initData while it restores the saved choice, so only user taps
        // send a command.
        if (settingCharacter) return
        // Child 0 sends 1 and any other child sends 0, matching initData, which checks child 0
        // when SNAP_BABY is "1".
        if (checkedId == group.getChildAt(0).id) {
            sendCommand("SET_SNAP_BABY,1")
        } else {
            sendCommand("SET_SNAP_BABY,0")
        }
    }

    private fun toggleNightSnap() {
        if (isDeviceOnline()) {
            // The switch has already flipped when its click listener runs, so isChecked is the new
            // state: checked sends DISABLE_NIGHT_SNAP,0 and unchecked sends 1.
            sendCommand("DISABLE_NIGHT_SNAP," + if (lightSwitch!!.isChecked) 0 else 1)
        } else {
            // When offline, flip the switch back so it keeps showing the last known state.
            val button = this@Baby2PlusSettingDailyMomentActivity.lightSwitch
            button?.isChecked = !button!!.isChecked
            ToastUtil.showDefault(this, this.resources.getString(R.string.device_not_online_tips))
        }
    }

    /**
     * Sends with the app-wide serviceKey and xp2pInfo and ignores any return value; the views
     * change only when the device answers through commandCallback.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.serviceKey,
            Baby2PlusApp.xp2pInfo,
            cmd,
            0
        )
    }

    private fun isDeviceOnline(): Boolean = true

    private fun showSnapshotSensitivityDialog() {
        // Preselects the row whose title equals the current smileText label. The chosen index goes
        // to applySnapshotMode, and the dialog is dismissed whether or not the device is online.
        ChoiceDialogHelper.getInstance().createCheckListDialog(
            this,
            getResources().getString(R.string.babypro2_setting_moment_album),
            sensitivityItems,
            smileText?.text.toString(),
            getResources().getString(R.string.Cancel),
            getResources().getString(R.string.remind_light_save)
        ) { dialog, which ->
            if (isDeviceOnline()) {
                applySnapshotMode(which)
            } else {
                ToastUtil.showDefault(this, getResources().getString(R.string.device_not_online_tips))
            }
            dialog.dismiss()
        }.show()
    }

    // Maps the dialog item index to the device's FACE_SNAPSHOT value
    private fun applySnapshotMode(mode: Int) {
        // Example: index 0 (the _pv row) sends FACE_SNAPSHOT,3, and handler later maps 3 back to
        // _pv; index 3 sends 0, which handler shows as _close.
        when (mode) {
            0 -> sendCommand("FACE_SNAPSHOT,3")
            1 -> sendCommand("FACE_SNAPSHOT,1")
            2 -> sendCommand("FACE_SNAPSHOT,2")
            3 -> sendCommand("FACE_SNAPSHOT,0")
        }
        // Updates the label and control state at once, without waiting for the device; a later
        // message 99 overwrites them with what the device reports.
        smileText?.text = if (mode == 3) getString(R.string.babypro2_moment_setting_close) else sensitivityItems[mode].title
        setControlsEnabled(mode != 3)
    }

    /**
     * rl_smile is not in this set, so the snapshot mode can still be changed while everything else
     * is greyed out.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        lightFaceLayout?.isEnabled = enabled
        lightSwitch?.isEnabled = enabled
        val childCount = characterRadioGroup?.childCount ?: 0
        for (index in 0 until childCount) {
            characterRadioGroup?.getChildAt(index)?.isEnabled = enabled
        }
        lightFaceText?.setTextColor(resources.getColor(if (enabled) R.color.basis_black else R.color.basis_gray, null))
        characterTitleText?.setTextColor(resources.getColor(if (enabled) R.color.basis_black else R.color.basis_gray, null))
        lightSwitch?.setButtonDrawable(resources.getDrawableForDensity(if (enabled) R.drawable.set_switch else R.drawable.set_switch_disable, 0, null))
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_daily_monent
    }

    override fun initData() {
        super.initData()
        sensitivityItems.clear()
        sensitivityItems.add(SensitivityBean(getString(R.string.babypro2_moment_setting_pv), getString(R.string.babypro2_moment_setting_pv_tips)))
        sensitivityItems.add(SensitivityBean(getString(R.string.babypro2_moment_setting_p), getString(R.string.babypro2_moment_setting_p_tips)))
        sensitivityItems.add(SensitivityBean(getString(R.string.babypro2_moment_setting_v), getString(R.string.babypro2_moment_setting_v_tips)))
        sensitivityItems.add(SensitivityBean(getString(R.string.babypro2_moment_setting_close), getString(R.string.babypro2_smile_dialog_tips)))
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Returns after the callback is registered, so the views keep their layout defaults until
        // message 99 redraws them.
        if (Baby2PlusApp.babyData == null) {
            return
        }
        val snapshot = try {
            Baby2PlusApp.babyData!!.SNAPSHOT.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        smileText?.text = when (snapshot) {
            1 -> getString(R.string.babypro2_moment_setting_p)
            2 -> getString(R.string.babypro2_moment_setting_v)
            3 -> getString(R.string.babypro2_moment_setting_pv)
            else -> getString(R.string.babypro2_moment_setting_close)
        }
        setControlsEnabled(snapshot > 0)
        lightSwitch?.isChecked = "1" == Baby2PlusApp.babyData!!.NIGHT_SNAP
        val snapBaby = Baby2PlusApp.babyData!!.SNAP_BABY
        // An empty SNAP_BABY hides the whole character row; otherwise the stored value picks which
        // radio button starts checked.
        if (snapBaby.isEmpty()) {
            characterLayout?.visibility = View.GONE
        } else {
            characterLayout?.visibility = View.VISIBLE
            val isBaby = snapBaby == "1"
            settingCharacter = true
            if (isBaby) {
                (characterRadioGroup?.getChildAt(0) as RadioButton).isChecked = true
            } else {
                (characterRadioGroup?.getChildAt(1) as RadioButton).isChecked = true
            }
            settingCharacter = false
        }
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { onBackClick() }
        lightSwitch = findViewById<SwitchCompat>(R.id.switch_btn_light)
        lightFaceText = findViewById<TextView>(R.id.tv_light_face)
        smileText = findViewById<TextView>(R.id.tv_smile)
        lightFaceLayout = findViewById<RelativeLayout>(R.id.rl_light_face)
        characterTitleText = findViewById<TextView>(R.id.characterTitle)
        characterLayout = findViewById<RelativeLayout>(R.id.characterLayout)
        characterRadioGroup = findViewById<RadioGroup>(R.id.characterRadioGroup)
        findViewById<RelativeLayout>(R.id.rl_smile).setOnClickListener(this)
        lightSwitch?.setOnClickListener(this)
        characterRadioGroup?.setOnCheckedChangeListener { group, checkedId -> onCharacterChecked(group, checkedId) }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_smile -> showSnapshotSensitivityDialog()
            R.id.switch_btn_light -> toggleNightSnap()
        }
    }

    override fun onDestroy() {
        // Removing the callback before super stops replies from posting refreshes to an activity
        // that is going away.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
    }
}
