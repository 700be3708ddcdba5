/*
 * Shows and edits a device's daily-moment snapshot settings: a snapshot mode picked from a
 * four-item dialog, a night-snap switch and a two-choice radio group, each sent to the device as a
 * comma-separated command through TencentIOT. initData fills the dialog items, seeds the widgets
 * from the Baby4App cache and registers an IOT callback that stays active until onDestroy. When
 * the device replies with JSON, the callback updates the cache and redraws the snapshot text and
 * switch on the main thread. A snapshot mode of zero greys out and disables the dependent
 * controls.
 */
package com.bridarex.baby4.activity

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Baby4SettingDailyMomentActivity : BaseActivity2() {

    private var switchLight: SwitchCompat? = null
    private var tvLightFace: TextView? = null
    private var tvSmile: TextView? = null
    private var tvCharacterTitle: TextView? = null
    private var rlLightFace: RelativeLayout? = null
    private var characterLayout: RelativeLayout? = null
    private var characterRadioGroup: RadioGroup? = null

    /**
     * Dialog items in display order; applySnapshotChoice turns the picked index into a device
     * value, so reordering the adds in initData changes which command each row sends.
     */
    private val sensitivityList: MutableList<SensitivityBean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.baby4_activity_daily_monent

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }

        switchLight = findViewById(R.id.switch_btn_light)
        tvLightFace = findViewById(R.id.tv_light_face)
        tvSmile = findViewById(R.id.tv_smile)
        rlLightFace = findViewById(R.id.rl_light_face)
        tvCharacterTitle = findViewById(R.id.characterTitle)
        characterLayout = findViewById(R.id.characterLayout)
        characterRadioGroup = findViewById(R.id.characterRadioGroup)

        findViewById<RelativeLayout>(R.id.rl_smile).setOnClickListener(this)
        switchLight?.setOnClickListener(this)

        // Only the first child counts as the "1" choice and any other checked child sends 0;
        // initData also indexes children 0 and 1 directly, so the group is expected to hold two
        // buttons.
        characterRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == group.getChildAt(0).id) {
                sendCmd("SET_SNAP_BABY,1")
            } else {
                sendCmd("SET_SNAP_BABY,0")
            }
        }
    }

    override fun initData() {
        super.initData()
        // Cleared first so a repeated initData does not duplicate the four items.
        sensitivityList.clear()
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_pv), getString(R.string.babypro2_moment_setting_pv_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_p), getString(R.string.babypro2_moment_setting_p_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_v), getString(R.string.babypro2_moment_setting_v_tips)))
        sensitivityList.add(SensitivityBean(getString(R.string.babypro2_moment_setting_close), getString(R.string.babypro2_smile_dialog_tips)))

        // Registered before the null check below, so replies can still refresh the screen even
        // when no cached data exists yet.
        TencentIOT.getInstance().registerCallback(commandCallback)

        // With no cached device data the widgets keep their layout defaults.
        if (Baby4App.getBabyData() == null) {
            return
        }
        // SNAPSHOT is a string-encoded int; parse defensively.
        val snapshot = try {
            Baby4App.getBabyData()!!.SNAPSHOT.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // Device values map 1 to the p label, 2 to v and 3 to pv; 0, an unparsable value or any
        // other number shows the close label.
        tvSmile?.text = when (snapshot) {
            1 -> getString(R.string.babypro2_moment_setting_p)
            2 -> getString(R.string.babypro2_moment_setting_v)
            3 -> getString(R.string.babypro2_moment_setting_pv)
            else -> getString(R.string.babypro2_moment_setting_close)
        }
        // For example SNAPSHOT "2" enables the light row, switch and radio buttons, while "0" or
        // "abc" (parsed as 0) disables them.
        setControlsEnabled(snapshot > 0)

        switchLight?.isChecked = "1" == Baby4App.getBabyData()!!.NIGHT_SNAP
        val snapBaby = Baby4App.getBabyData()!!.SNAP_BABY
        // An empty SNAP_BABY hides the character row; otherwise "1" checks the first button and
        // any other value checks the second.
        if (snapBaby.isEmpty()) {
            characterLayout?.visibility = View.GONE
        } else {
            characterLayout?.visibility = View.VISIBLE
            if ("1" == snapBaby) {
                (characterRadioGroup?.getChildAt(0) as RadioButton).isChecked = true
            } else {
                (characterRadioGroup?.getChildAt(1) as RadioButton).isChecked = true
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_smile -> {
                // The dialog preselects the row whose title matches the current tvSmile text and
                // passes the chosen index to the callback, which dismisses the dialog in both
                // branches.
                val checkListDialog = ChoiceDialogs.getInstance().createCheckListDialog(
                    this,
                    resources.getString(R.string.babypro2_setting_moment_album),
                    sensitivityList,
                    tvSmile?.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dialog, position ->
                    if (isDeviceOnline()) {
                        applySnapshotChoice(position)
                    } else {
                        ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
                    }
                    dialog.dismiss()
                }
                checkListDialog.show()
            }
            R.id.switch_btn_light -> {
                if (isDeviceOnline()) {
                    // The switch has already toggled when onClick runs, so turning it off sends
                    // DISABLE_NIGHT_SNAP,1 and turning it on sends DISABLE_NIGHT_SNAP,0.
                    sendCmd("DISABLE_NIGHT_SNAP," + if (!switchLight!!.isChecked()) 1 else 0)
                } else {
                    // Keep the previous checked state while rejecting offline writes.
                    switchLight?.let { it.isChecked = !it.isChecked }
                    ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in initData so the callback, which touches this activity's
        // views, is removed before destruction.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
    }

    private fun applySnapshotChoice(position: Int) {
        // Dialog positions differ from device values: pv at 0 sends 3, p at 1 sends 1, v at 2
        // sends 2 and close at 3 sends 0.
        when (position) {
            0 -> sendCmd("FACE_SNAPSHOT,3")
            1 -> sendCmd("FACE_SNAPSHOT,1")
            2 -> sendCmd("FACE_SNAPSHOT,2")
            3 -> sendCmd("FACE_SNAPSHOT,0")
            else -> {}
        }
        // Updated locally without waiting for the device; a later JSON reply overwrites it through
        // refreshSnapshotUi.
        tvSmile?.text = if (position == 3) getString(R.string.babypro2_moment_setting_close) else sensitivityList[position].title
        setControlsEnabled(position != 3)
    }

    /**
     * Refreshes the snapshot text, the night switch and the enabled state from the device cache
     * after an IOT update.
     */
    private fun refreshSnapshotUi() {
        // Parses SNAPSHOT the same way as initData but leaves the character radio group untouched.
        hideLoading()
        val snapshot = try {
            Baby4App.getBabyData()!!.SNAPSHOT.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        tvSmile?.text = when (snapshot) {
            1 -> getString(R.string.babypro2_moment_setting_p)
            2 -> getString(R.string.babypro2_moment_setting_v)
            3 -> getString(R.string.babypro2_moment_setting_pv)
            else -> getString(R.string.babypro2_moment_setting_close)
        }
        switchLight?.isChecked = "1" == Baby4App.getBabyData()!!.NIGHT_SNAP
        setControlsEnabled(snapshot > 0)
    }

    // ---------------- offline / online UI state ----------------

    private fun isDeviceOnline(): Boolean = true

    private fun setControlsEnabled(enabled: Boolean) {
        rlLightFace?.isEnabled = enabled
        switchLight?.isEnabled = enabled

        // Loops over every radio child so the whole group follows the snapshot state whatever the
        // number of buttons.
        for (i in 0 until (characterRadioGroup?.childCount ?: 0)) {
            characterRadioGroup?.getChildAt(i)?.isEnabled = enabled
        }
        tvLightFace?.setTextColor(resources.getColor(if (enabled) R.color.basis_black else R.color.basis_gray, null))
        tvCharacterTitle?.setTextColor(resources.getColor(if (enabled) R.color.basis_black else R.color.basis_gray, null))
        // Density 0 asks for the drawable at the current configuration's density; the enabled and
        // disabled states use different drawables.
        switchLight?.setButtonDrawable(resources.getDrawableForDensity(if (enabled) R.drawable.set_switch else R.drawable.set_switch_disable, 0, null))
    }

    /**
     * The result of sendCmdSync is ignored; any device reply arrives later through
     * commandCallback.
     */
    private fun sendCmd(json: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            json, 0
        )
    }

    // ---------------- IOT command callback ----------------

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON payloads are dropped before touching the cache.
            if (!CommandUtil.isJson(requestCmd)) return
            Baby4App.updateBabyData(requestCmd)
            // The UI refresh is posted to the main thread within lifecycleScope, so it is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) { refreshSnapshotUi() }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}
        override fun onInfoSEI(msg: String?) {}
    }
}
