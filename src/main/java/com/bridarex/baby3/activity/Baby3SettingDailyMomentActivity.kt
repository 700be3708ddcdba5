/*
 * Shows and edits a device's daily-moment settings: the snapshot mode, a night-snapshot switch and
 * a two-choice baby snapshot option. Current values are read from the shared Baby3App.baby3Data.
 * Device replies reach mCallback, which parses JSON replies into that shared data and posts
 * WHAT_REFRESH so the main-looper handler redraws the mode text and night switch. User choices go
 * out as comma-separated text commands through sendCommand. The callback is registered in initData
 * and removed in onDestroy, and initData fills in the view fields assigned in initView.
 */
package com.bridarex.baby3.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby3SettingDailyMomentActivity : BaseActivity2() {
    private var switchLight: SwitchCompat? = null
    private var lightFaceText: TextView? = null
    private var smileText: TextView? = null
    private var characterTitle: TextView? = null
    private var lightFaceLayout: RelativeLayout? = null
    private var characterLayout: RelativeLayout? = null
    private var characterRadioGroup: RadioGroup? = null
    /**
     * Dialog entries in display order pv, p, v, close; the dialog reports the index into this list
     * back as its position.
     */
    private val smileItems: MutableList<SensitivityBean> = mutableListOf()

    /**
     * Only commandRequest does anything, and it acts only on JSON text, so other payloads leave
     * the shared data and the screen untouched.
     */
    private val mCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(
            id: String,
            requestCmd: String
        ) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                // View updates are posted to the main-looper handler so they run on the UI thread
                // whatever thread delivered the reply.
                handler.sendEmptyMessage(WHAT_REFRESH)
            }
        }

        override fun onInfoSEI(message: String?) {}
        override fun onDeviceMsgArrived(msgToken: String?, value: ByteArray?, msgId: Int) {}
        override fun avDataRecvHandle(
            msgToken: String?,
            value: ByteArray?,
            msgId: Int
        ) {
        }
    }

    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            WHAT_REFRESH -> {
                hideLoading()
                // A SNAPSHOT that fails toInt leaves 0; e.g. "x" throws NumberFormatException,
                // which is caught, so the text reads closed and the dependent controls are greyed
                // out.
                var snapshot = 0;
                try {
                     snapshot = Baby3App.baby3Data!!.SNAPSHOT.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (smileText != null) {
                    // Device values map 0 to closed, 1 to p, 2 to v and 3 to pv; any other number
                    // falls back to the closed text.
                    val tipText = when (snapshot) {
                        0 -> getString(R.string.babypro2_moment_setting_close)
                        1 -> getString(R.string.babypro2_moment_setting_p)
                        2 -> getString(R.string.babypro2_moment_setting_v)
                        3 -> getString(R.string.babypro2_moment_setting_pv)
                        else -> getString(R.string.babypro2_moment_setting_close)
                    }
                    smileText?.text = tipText
                }
                // The night switch shows on only when NIGHT_SNAP is exactly "1"; any other string,
                // including an empty one, shows it off.
                switchLight?.isChecked = "1" == Baby3App.baby3Data!!.NIGHT_SNAP
                // Only positive modes enable the dependent controls, so 0, negative or unparsed
                // values all disable them.
                setControlsEnabled(snapshot > 0)
            }
        }
        true
    }
    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_daily_monent
    }

    override fun initData() {
        super.initData()
        smileItems.clear()
        // This order must match the position switch in onClick: position 0 sends mode 3, 1 sends
        // 1, 2 sends 2 and 3 sends 0.
        smileItems.add(
            SensitivityBean(
                this.getString(R.string.babypro2_moment_setting_pv),
                this.getString(R.string.babypro2_moment_setting_pv_tips)
            )
        )
        smileItems.add(
            SensitivityBean(
                this.getString(R.string.babypro2_moment_setting_p),
                this.getString(R.string.babypro2_moment_setting_p_tips)
            )
        )
        smileItems.add(
            SensitivityBean(
                this.getString(R.string.babypro2_moment_setting_v),
                this.getString(R.string.babypro2_moment_setting_v_tips)
            )
        )
        smileItems.add(
            SensitivityBean(
                this.getString(R.string.babypro2_moment_setting_close),
                this.getString(R.string.babypro2_smile_dialog_tips)
            )
        )
        // Registered before the null check so replies can still fill in the page when no data has
        // been received yet.
        TencentIOT.getInstance().registerCallback(mCallback)
        // Without cached data the views keep their layout defaults until the first WHAT_REFRESH
        // arrives.
        if (Baby3App.baby3Data == null) {
            return
        }
        var snapshot = 0;
        try {
             snapshot = Baby3App.baby3Data!!.SNAPSHOT.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val tipText = when (snapshot) {
            0 -> getString(R.string.babypro2_moment_setting_close)
            1 -> getString(R.string.babypro2_moment_setting_p)
            2 -> getString(R.string.babypro2_moment_setting_v)
            3 -> getString(R.string.babypro2_moment_setting_pv)
            else -> getString(R.string.babypro2_moment_setting_close)
        }
        smileText?.text = tipText
        setControlsEnabled(snapshot > 0)
        switchLight?.isChecked = "1" == Baby3App.baby3Data!!.NIGHT_SNAP
        // An empty SNAP_BABY hides the character row; "1" checks the first radio button and any
        // other value checks the second.
        val snapBaby = Baby3App.baby3Data!!.SNAP_BABY
        if (snapBaby.isEmpty()) {
            characterLayout?.visibility = View.GONE
        } else {
            characterLayout?.visibility = View.VISIBLE
            if (snapBaby == "1") {
                (characterRadioGroup?.getChildAt(0) as RadioButton).isChecked = true
            } else {
                (characterRadioGroup?.getChildAt(1) as RadioButton).isChecked = true
            }
        }

    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        this.switchLight = findViewById(R.id.switch_btn_light)
        this.lightFaceText = findViewById(R.id.tv_light_face)
        this.smileText = findViewById(R.id.tv_smile)
        this.lightFaceLayout = findViewById(R.id.rl_light_face)
        this.characterTitle = findViewById(R.id.characterTitle)
        this.characterLayout = findViewById(R.id.characterLayout)
        this.characterRadioGroup = findViewById(R.id.characterRadioGroup)
        switchLight?.setOnClickListener(this@Baby3SettingDailyMomentActivity)
        findViewById<RelativeLayout>(R.id.rl_smile).setOnClickListener(this@Baby3SettingDailyMomentActivity)
        // The first radio child sends SET_SNAP_BABY,1 and any other checked child sends 0,
        // mirroring how initData reads SNAP_BABY.
        characterRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == group.getChildAt(0).id ) {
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
                // The current mode text is passed as the preselected entry, so the dialog marks
                // whichever title smileText shows.
                ChoiceDialogs.getInstance().createCheckListDialog(
                    this,
                    resources.getString(R.string.babypro2_setting_moment_album),
                    smileItems,
                    smileText?.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dialogInterface, position ->
                    if (isDeviceOnline()) {
                        // dialog positions differ from the device's snapshot mode values
                        when (position) {
                            0 -> sendCommand("FACE_SNAPSHOT,3")
                            1 -> sendCommand("FACE_SNAPSHOT,1")
                            2 -> sendCommand("FACE_SNAPSHOT,2")
                            3 -> sendCommand("FACE_SNAPSHOT,0")
                        }
                        // The label is set locally right after sending rather than waiting for the
                        // device reply; position 3 uses the closed string, and the other positions
                        // reuse the entry's title.
                        smileText?.text = if (position == 3){
                            getString(R.string.babypro2_moment_setting_close)
                        }else{
                            smileItems[position].title
                        }
                        // Choosing close (position 3) disables the dependent controls at once.
                        setControlsEnabled(position != 3)
                    } else {
                        ToastUtil.showDefault(
                            this,
                            resources.getString(R.string.device_not_online_tips)
                        )
                    }
                    dialogInterface.dismiss()
                }.show()
            }

            R.id.switch_btn_light -> {
                if (isDeviceOnline()) {
                    // The click listener runs after the switch has toggled, so isChecked is the
                    // new state: turning it on sends DISABLE_NIGHT_SNAP,0 and turning it off sends
                    // 1.
                    val isOpen = if (switchLight!!.isChecked) 0 else 1
                    sendCommand("DISABLE_NIGHT_SNAP,$isOpen")
                } else {
                    // Flips the switch back so it still shows the state from before the tap.
                    switchLight?.isChecked = !switchLight!!.isChecked
                    ToastUtil.showDefault(
                        this,
                        resources.getString(R.string.device_not_online_tips)
                    )
                    return
                }
            }
        }
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Every command goes out with the session token and session info held in Baby3App.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            command,
            0
        )
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so replies no longer reach this page once it is
        // destroyed.
        TencentIOT.getInstance().unregisterCallback(mCallback)
        super.onDestroy()
    }

    /**
     * Greys out or restores the light-face row, the switch, every radio button in the character
     * group and the two labels, and swaps the switch artwork to match. The rl_smile row is left
     * clickable, so the mode can be switched back on.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        lightFaceLayout?.isEnabled = enabled
        switchLight?.isEnabled = enabled
        // A missing group yields a count of 0, so the loop is skipped.
        val count = characterRadioGroup?.childCount ?: 0
        for (index in 0 until count) {
            characterRadioGroup?.getChildAt(index)?.isEnabled = enabled
        }
        lightFaceText?.setTextColor(
            resources.getColor(if (enabled) R.color.basis_black else R.color.basis_gray, null)
        )
        characterTitle?.setTextColor(
            resources.getColor(if (enabled) R.color.basis_black else R.color.basis_gray, null)
        )
        if (!enabled) {
            switchLight?.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch_disable, 0, null))
        } else {
            switchLight?.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch, 0, null))
        }

    }

    companion object {
        /**
         * Message code shared by mCallback and the handler's when branch.
         */
        private const val WHAT_REFRESH = 99
    }

    override fun onResume() {
        super.onResume()
        // Called each time the page returns to the foreground.
        Baby3App.bindActivity(this)
    }
}
