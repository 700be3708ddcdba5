/*
 * Shows and edits the device's snapshot mode, night-snap switch and snap-baby choice. Values are
 * read from Baby2App.babyData and changes are sent as text commands through TencentIOT. initData
 * fills the four dialog entries, registers commandCallback and echoes stored values into views
 * that initView binds, so those views only show values if initView has already run. User actions
 * go from onClick or the radio-group listener to sendCommand. JSON replies update babyData and
 * post message 99 to a main-looper handler, which redraws the snapshot label, the switch and the
 * enabled state. The settingCharacter flag, shared by initData and the radio listener, stops
 * echoed selections from being sent back.
 */
package com.bridarex.baby2.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2SettingDailyMomentActivity : BaseActivity2() {

    private var switchLight: SwitchCompat? = null
    private var lightFaceText: TextView? = null
    private var smileText: TextView? = null
    private var characterTitleText: TextView? = null
    private var lightFaceLayout: RelativeLayout? = null
    private var characterLayout: RelativeLayout? = null
    private var characterRadioGroup: RadioGroup? = null

    /**
     * Dialog entries in the order pv, p, v, close. setSnapshotMode maps the chosen index to a
     * FACE_SNAPSHOT value, so this order must stay in step with that mapping.
     */
    private val sensitivityList = mutableListOf<SensitivityBean>()
    /**
     * True only while initData checks a radio button from stored data, so the checked-change
     * listener ignores that change instead of sending SET_SNAP_BABY back to the device.
     */
    private var settingCharacter = false

    override fun getLayoutId() = R.layout.baby2_activity_daily_monent

    override fun initData() {
        super.initData()
        // Cleared first so that a repeated initData does not append a second set of four entries.
        sensitivityList.clear()
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_pv), getString(R.string.babypro2_moment_setting_pv_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_p), getString(R.string.babypro2_moment_setting_p_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_v), getString(R.string.babypro2_moment_setting_v_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_close), getString(R.string.babypro2_smile_dialog_tips)))

        // 注册命令回调
        TencentIOT.getInstance().registerCallback(commandCallback)

        // The callback is registered before this early return, so later replies can still fill
        // babyData and refresh the screen through the handler.
        if (Baby2App.babyData == null) {
            return
        }

        // 设置拍照模式显示
        var settingValue = 0
        try {
            // A non-numeric SNAPSHOT is caught here and leaves settingValue at 0, which shows the
            // close text and disables the dependent controls.
            settingValue = Baby2App.babyData!!.SNAPSHOT.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Device values map to labels as 1 to p, 2 to v and 3 to pv. For example, SNAPSHOT "3"
        // shows the pv title, which is the same entry as dialog index 0.
        smileText?.text = when (settingValue) {
            1 -> getString(R.string.babypro2_moment_setting_p)
            2 -> getString(R.string.babypro2_moment_setting_v)
            3 -> getString(R.string.babypro2_moment_setting_pv)
            else -> getString(R.string.babypro2_moment_setting_close)
        }

        // 根据snapshot值决定控件是否可用
        setControlsEnabled(settingValue > 0)

        // 灯光开关
        switchLight?.isChecked = "1" == Baby2App.babyData!!.NIGHT_SNAP

        // 抓拍宝宝设置
        val snapBaby = Baby2App.babyData!!.SNAP_BABY
        // An empty SNAP_BABY hides the section. "1" checks the first button and any other value
        // checks the second.
        if (snapBaby.isEmpty()) {
            // 隐藏整个角色显示分类布局
            characterLayout?.visibility = View.GONE
        } else {
            // 显示整个角色显示分类布局
            characterLayout?.visibility = View.VISIBLE
            // 根据数据回显设置RadioButton的选中状态
            settingCharacter = true
            if ("1" == snapBaby) {
                (characterRadioGroup?.getChildAt(0) as RadioButton).isChecked = true
            } else {
                (characterRadioGroup?.getChildAt(1) as RadioButton).isChecked = true
            }
            // Reset after the programmatic check so that later taps by the user reach the listener
            // and send commands.
            settingCharacter = false
        }
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        switchLight = findViewById(R.id.switch_btn_light)
        lightFaceText = findViewById(R.id.tv_light_face)
        smileText = findViewById(R.id.tv_smile)
        lightFaceLayout = findViewById(R.id.rl_light_face)
        characterTitleText = findViewById(R.id.characterTitle)
        characterLayout = findViewById(R.id.characterLayout)
        characterRadioGroup = findViewById(R.id.characterRadioGroup)

        findViewById<RelativeLayout>(R.id.rl_smile).setOnClickListener(this)
        // 灯光设置
        switchLight?.setOnClickListener(this)

        // checkedId is compared only with the first child's id. That button sends SET_SNAP_BABY,1
        // and any other button sends SET_SNAP_BABY,0, matching the "1"-or-other split used when
        // SNAP_BABY is echoed.
        characterRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (settingCharacter) return@setOnCheckedChangeListener
            if (checkedId == group.getChildAt(0).id) {
                sendCommand("SET_SNAP_BABY,1")
            } else {
                sendCommand("SET_SNAP_BABY,0")
            }
        }
    }

    /**
     * which is the dialog index into sensitivityList. Index 0 sends FACE_SNAPSHOT,3, 1 sends 1, 2
     * sends 2 and 3 sends 0, mirroring the labels initData shows for those device values. Index 3
     * shows the close text and disables the dependent controls, while any other index shows that
     * entry's title and enables them. The label changes locally, without waiting for a reply.
     */
    private fun setSnapshotMode(which: Int) {
        when (which) {
            0 -> sendCommand("FACE_SNAPSHOT,3")
            1 -> sendCommand("FACE_SNAPSHOT,1")
            2 -> sendCommand("FACE_SNAPSHOT,2")
            3 -> sendCommand("FACE_SNAPSHOT,0")
        }
        smileText?.text = if (which == 3) getString(R.string.babypro2_moment_setting_close) else sensitivityList[which].title

        setControlsEnabled(which != 3)
    }

    /**
     * 根据开关状态设置控件颜色
     */
    private fun setControlsEnabled(enabled: Boolean) {
        // 禁用/启用相关控件
        lightFaceLayout?.isEnabled = enabled
        // The night-snap switch and every snap-baby radio button follow the layout's enabled
        // state. A null group gives a count of 0, so the loop does nothing.
        switchLight?.isEnabled = enabled
        val characterCount = characterRadioGroup?.childCount ?: 0
        for (i in 0 until characterCount) {
            characterRadioGroup?.getChildAt(i)?.isEnabled = enabled
        }

        // 设置文字颜色
        val textColor = if (enabled)
            resources.getColor(com.bridarex.baby2.R.color.basis_black, null)
        else
            resources.getColor(com.bridarex.baby2.R.color.basis_gray, null)

        // Text color and the switch drawable change with the enabled state, so disabled rows are
        // also drawn in gray.
        lightFaceText?.setTextColor(textColor)
        characterTitleText?.setTextColor(textColor)

        // 根据开关状态设置不同的Switch样式
        val switchDrawable = if (enabled)
            resources.getDrawableForDensity(com.bridarex.baby2.R.drawable.set_switch, 0, null)
        else
            resources.getDrawableForDensity(com.bridarex.baby2.R.drawable.set_switch_disable, 0, null)
        switchLight?.setButtonDrawable(switchDrawable)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The dialog opens with the current label text pre-selected. Its callback gets the
            // chosen index, applies it only when the online check passes, and dismisses the dialog
            // in both cases.
            R.id.rl_smile -> {
                // 设置拍照模式
                ChoiceDialogs.getInstance().createCheckListDialog(
                    this,
                    resources.getString(R.string.babypro2_setting_moment_album),
                    sensitivityList,
                    smileText?.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dialog, which ->
                    if (isDeviceOnline()) {
                        setSnapshotMode(which)
                    } else {
                        ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
                    }
                    dialog.dismiss()
                }.show()
            }
            R.id.switch_btn_light -> {
                // 灯光开关
                if (isDeviceOnline()) {
                    // The switch has already toggled by the time the click listener runs. A switch
                    // that is now checked sends DISABLE_NIGHT_SNAP,0 and an unchecked one sends 1.
                    sendCommand("DISABLE_NIGHT_SNAP," + if (switchLight!!.isChecked) 0 else 1)
                } else {
                    // When the online check fails, the toggle is reverted so the switch keeps
                    // showing the last known state.
                    switchLight?.isChecked = !switchLight!!.isChecked
                    ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
                }
            }
        }
    }

    /**
     * 发送命令
     */
    private fun sendCommand(command: String) {
        // Every command from this screen goes through here with Baby2App.xp2pInfo,
        // Baby2App.pendingInfo and a final argument of 0.
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, command, 0)
    }

    /**
     * 设备是否在线
     */
    private fun isDeviceOnline(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation.
        Baby2App.bindActivity(this)
    }

    override fun onDestroy() {
        // 注销命令回调
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        super.onDestroy()
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON replies update babyData, and other text is ignored. The view refresh is
            // posted as message 99 so it runs on the main looper.
            if (CommandUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(msg: String?) {
        }

        override fun avDataRecvHandle(fileName: String?, audioData: ByteArray?, len: Int) {
        }

        override fun onDeviceMsgArrived(fileName: String?, msg: ByteArray?, len: Int) {
        }
    }

    /**
     * Handles only message 99. It hides loading, re-reads SNAPSHOT with the same fallback to 0 as
     * initData, and updates the label, the night-snap switch and the enabled state. It leaves the
     * snap-baby radio buttons untouched. Returning true marks the message as handled.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            // 设置拍照模式显示
            var settingValue = 0
            try {
                settingValue = Baby2App.babyData!!.SNAPSHOT.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            smileText?.text = when (settingValue) {
                1 -> getString(R.string.babypro2_moment_setting_p)
                2 -> getString(R.string.babypro2_moment_setting_v)
                3 -> getString(R.string.babypro2_moment_setting_pv)
                else -> getString(R.string.babypro2_moment_setting_close)
            }
            // 灯光开关
            switchLight?.isChecked = "1" == Baby2App.babyData!!.NIGHT_SNAP
            setControlsEnabled(settingValue > 0)
        }
        true
    })
}
