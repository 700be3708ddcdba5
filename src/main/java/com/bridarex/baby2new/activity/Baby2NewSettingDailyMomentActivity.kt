/*
 * Settings screen for the device's daily-moment snapshot feature. It shows the current snapshot
 * mode, the night-snap switch and a two-way character choice, and it sends text commands to the
 * device over TencentIOT when the user changes them. Current values come from the shared
 * Baby2NewApp.baby2NewData. initData fills the UI from that data and registers the command
 * callback, which merges each JSON reply into the data and posts message 99 so the handler redraws
 * on the main looper. setControlsEnabled greys out the dependent controls whenever the snapshot
 * mode is off.
 */
package com.bridarex.baby2new.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2NewSettingDailyMomentActivity : BaseActivity2() {

    private var switchLight: SwitchCompat? = null
    private var lightFaceText: TextView? = null
    private var smileText: TextView? = null
    private var characterTitle: TextView? = null

    private var lightFaceLayout: RelativeLayout? = null
    private var characterLayout: RelativeLayout? = null
    private var characterRadioGroup: RadioGroup? = null

    /**
     * Dialog entries in the order pv, p, v, close. setSnapshotMode maps the index chosen in the
     * dialog to a FACE_SNAPSHOT value, so this order and that mapping must change together.
     */
    private var sensitivityList = ArrayList<SensitivityBean>()
    /**
     * True while initData checks a radio button itself, so the group's change listener does not
     * send SET_SNAP_BABY back for a value that came from the device.
     */
    private var settingCharacter = false


    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun onInfoSEI(SEIInfo: String?) {
            }

            // Non-JSON messages are dropped. JSON ones are merged into the shared device data, and
            // the redraw is posted as message 99 rather than done here, so the UI work runs on the
            // main looper.
            override fun commandRequest(systemID: String, msg: String) {
                if (!JsonUtil.isJson(msg)) {
                    return
                }

                Baby2NewApp.updateFromJson(msg)
                handler.sendEmptyMessage(99)

            }

            override fun onDeviceMsgArrived(id: String?, msg: ByteArray?, size: Int) {
            }

            override fun avDataRecvHandle(sMediaType: String?, data: ByteArray?, dataLen: Int) {
            }
        }

    // Message 99: device data was updated, refresh the UI
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when(it.what){
            99 -> {
                hideLoading()
                // SNAPSHOT is a numeric string. Anything that fails to parse counts as 0, which
                // shows the closed label and disables the dependent controls.
                val ss = try {
                    Integer.parseInt(Baby2NewApp.baby2NewData!!.SNAPSHOT)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
                smileText?.setText(
                    when (ss) {
                        0 -> getString(R.string.babypro2_moment_setting_close)
                        1 -> getString(R.string.babypro2_moment_setting_p)
                        2 -> getString(R.string.babypro2_moment_setting_v)
                        3 -> getString(R.string.babypro2_moment_setting_pv)
                        else -> getString(R.string.babypro2_moment_setting_close)
                    }
                )
                switchLight?.isChecked = "1" == Baby2NewApp.baby2NewData!!.NIGHT_SNAP
                // Modes 1 to 3 enable the night-snap switch, the face row and the character
                // buttons. A mode of 0, or an out-of-range or unparsable value, disables them.
                setControlsEnabled(if (ss > 0) true else false)
            }
        }
        true
    })

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_daily_monent
    }


    override fun initData() {
        super.initData()

        // Cleared first so that a repeated initData call does not add the four entries twice.
        sensitivityList.clear()
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_pv), getString(R.string.babypro2_moment_setting_pv_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_p), getString(R.string.babypro2_moment_setting_p_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_v), getString(R.string.babypro2_moment_setting_v_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_close), getString(R.string.babypro2_smile_dialog_tips)))

        // Registered before the null check, so replies still update the screen when no device data
        // exists yet. The callback is unregistered in onDestroy.
        TencentIOT.getInstance().registerCallback(commandCallback)
        if (Baby2NewApp.baby2NewData == null) {
            return
        }
        val ss = try {
            Integer.parseInt(Baby2NewApp.baby2NewData!!.SNAPSHOT)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        smileText?.setText(
            when (ss) {
                0 -> getString(R.string.babypro2_moment_setting_close)
                1 -> getString(R.string.babypro2_moment_setting_p)
                2 -> getString(R.string.babypro2_moment_setting_v)
                3 -> getString(R.string.babypro2_moment_setting_pv)
                else -> getString(R.string.babypro2_moment_setting_close)
            }
        )

        setControlsEnabled(if (ss > 0) true else false)

        switchLight?.isChecked = "1" == Baby2NewApp.baby2NewData!!.NIGHT_SNAP

        val roleBaby = Baby2NewApp.baby2NewData!!.SNAP_BABY
        // An empty SNAP_BABY hides the character row. A value of "1" checks the first radio
        // button, and any other value checks the second.
        if (roleBaby.isEmpty()) {
            characterLayout?.visibility = View.GONE
        } else {
            characterLayout?.visibility = View.VISIBLE
            val isBaby = roleBaby == "1"
            // The guard is raised around the programmatic check so that the listener set in
            // initView sends nothing back to the device.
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

        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        switchLight = findViewById<SwitchCompat>(R.id.switch_btn_light)
        lightFaceText = findViewById<TextView?>(R.id.tv_light_face)
        smileText = findViewById<TextView?>(R.id.tv_smile)

        lightFaceLayout = findViewById<RelativeLayout?>(R.id.rl_light_face)

        characterTitle = findViewById<TextView?>(R.id.characterTitle)
        characterLayout = findViewById<RelativeLayout?>(R.id.characterLayout)
        characterRadioGroup = findViewById<RadioGroup?>(R.id.characterRadioGroup)

        findViewById<RelativeLayout>(R.id.rl_smile).setOnClickListener(this)
        switchLight?.setOnClickListener(this)
        characterRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (settingCharacter) return@setOnCheckedChangeListener
            // The first child sends SET_SNAP_BABY,1 and any other checked child sends 0, mirroring
            // how initData reads SNAP_BABY.
            if (checkedId == group.getChildAt(0).id) {
                sendCommand("SET_SNAP_BABY,1")
            } else {
                sendCommand("SET_SNAP_BABY,0")
            }
        }
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_smile -> {
                // The dialog gets the sensitivityList entries and the label now shown. Its
                // callback passes the chosen index i to setSnapshotMode and then dismisses the
                // dialog.
                ChoiceDialogs.getInstance().createCheckListDialog(
                    this@Baby2NewSettingDailyMomentActivity,
                    resources.getString(R.string.babypro2_setting_moment_album),
                    sensitivityList,
                    smileText?.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dlg, i ->
                    if (isOnline()) {
                        setSnapshotMode(i)
                    } else {
                        ToastUtil.showDefault(
                            this@Baby2NewSettingDailyMomentActivity,
                            resources.getString(R.string.device_not_online_tips)
                        )
                    }
                    dlg.dismiss()
                }.show()
            }

            R.id.switch_btn_light -> {
                if (isOnline()) {
                    // The switch has already toggled by the time the click arrives. A now-checked
                    // switch therefore sends DISABLE_NIGHT_SNAP,0, and an unchecked one sends 1.
                    sendCommand("DISABLE_NIGHT_SNAP," + (if (switchLight!!.isChecked) 0 else 1))
                } else {
                    // Undoes the toggle the click already applied, because no command is sent.
                    switchLight?.isChecked = !switchLight!!.isChecked
                    ToastUtil.showDefault(
                        this@Baby2NewSettingDailyMomentActivity,
                        resources.getString(R.string.device_not_online_tips)
                    )

                }
            }
        }
    }

    private fun isOnline(): Boolean {
        return true
    }

    /**
     * Maps a dialog index to the device value. For example, index 0 (the pv entry) sends
     * FACE_SNAPSHOT,3, which handler 99 later shows as pv again, and index 3 (close) sends 0. The
     * label and control state change at once, without waiting for the reply. The next message 99
     * then redraws them from the device data.
     */
    private fun setSnapshotMode(index: Int) {
        when (index) {
            0 -> {
                sendCommand("FACE_SNAPSHOT,3")
            }

            1 -> {
                sendCommand("FACE_SNAPSHOT,1")
            }

            2 -> {
                sendCommand("FACE_SNAPSHOT,2")
            }

            3 -> {
                sendCommand("FACE_SNAPSHOT,0")
            }
        }
        smileText?.setText(
            if (index == 3) getString(R.string.babypro2_moment_setting_close) else sensitivityList[index].title
        )
        setControlsEnabled(if (index == 3) false else true)
    }

    /**
     * Sends one text command to the device named by Baby2NewApp.deviceId and productId. Any reply
     * arrives through commandCallback.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            command,
            0
        )
    }

    /**
     * Enables or disables every control that depends on the snapshot mode. It also switches their
     * texts between black and gray and swaps the switch drawable, so their look follows the
     * enabled state.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        lightFaceLayout?.let { it.isEnabled = enabled }
        switchLight?.let { it.isEnabled = enabled }
        for (i in 0 until (characterRadioGroup?.childCount ?: 0)) {
            characterRadioGroup?.getChildAt(i)?.let {
                it.isEnabled = enabled
            }
        }

        val fontColorId = if (enabled) R.color.basis_black else R.color.basis_gray
        lightFaceText?.setTextColor(resources.getColor(fontColorId, null))
        characterTitle?.setTextColor(resources.getColor(fontColorId, null))

        val imageId = if (enabled) R.drawable.set_switch else R.drawable.set_switch_disable

        switchLight?.setButtonDrawable(resources.getDrawableForDensity(imageId, 0, null))
    }



    override fun onDestroy() {
        // Unregistering stops TencentIOT from calling into this activity after it is destroyed.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
    }

}
