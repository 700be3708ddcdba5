/*
 * Shows and edits a camera's moment-capture settings: a snapshot mode picked from a dialog, a
 * night-snap switch and a two-choice radio group. initData reads the stored device data from
 * AgoraApp, fills the views and registers a stream listener on the camera's channel. Each user
 * choice is sent as an IPCAM_CMD stream message. Device replies arrive in chunks from the device's
 * RTC uid. Once a full JSON text is assembled, it updates AgoraApp and posts message 0x63 to a
 * main-looper handler, which re-renders the snapshot label, the switch and the enabled state.
 */
package com.bridarex.agora.baby.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class AgoraSettingDailyMomentActivity : BaseActivity2() {

    private var lightSwitch: SwitchCompat? = null

    private var lightFaceText: TextView? = null
    private var smileText: TextView? = null
    private var lightFaceLayout: RelativeLayout? = null

    // 拍抓宝宝相关成员变量
    private var characterTitleText: TextView? = null
    private var characterLayout: RelativeLayout? = null
    private var characterRadioGroup: RadioGroup? = null

    /**
     * The order here is the dialog's index order (0 both, 1 photo, 2 video, 3 close), which
     * applySnapshotMode maps to device codes.
     */
    private val sensitivityList: MutableList<SensitivityBean> = ArrayList()

    private var deviceManager: RtcManager? = null
    private var cameraData: AgoraCameraData? = null
    /**
     * Holds partial chunks between stream messages for assembleChunk, whose callback receives the
     * assembled text.
     */
    private val deviceDataCache = ConcurrentHashMap<String, Array<String?>>()

    private val rtcEventListener = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            val rtcUid = cameraData?.deviceRtcUid
            // Only messages from the bound device's RTC uid are handled. Non-JSON payloads throw
            // in the JSONObject constructor and are dropped silently.
            if (rtcUid != null && uid == rtcUid && !data.isNullOrEmpty()) {
                try {
                    deviceDataCache.assembleChunk(JSONObject(data)) {
                        // storeFullData posts to the main-looper handler instead of touching views
                        // from this callback.
                        storeFullData(it)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    private val messageCallback = Handler.Callback { message ->
        if (message.what == 0x63) {
            hideLoading()
            refreshSnapshotState()
        }
        // Returning false lets the Handler's own handleMessage run as well. The base Handler's
        // handleMessage does nothing.
        false
    }
    private val handler = Handler(Looper.getMainLooper(), messageCallback)

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_daily_monent

    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        deviceManager = RtcManager.getInstance()
        // Throws if there is no camera data. The same channel name is used to unregister in
        // onDestroy.
        deviceManager?.addChannelCallback(cameraData?.channelName!!, rtcEventListener)

        // 初始化灵敏度列表
        sensitivityList.apply {
            clear()
            add(SensitivityBean(getString(R.string.babypro2_moment_setting_pv), getString(R.string.babypro2_moment_setting_pv_tips)))
            add(SensitivityBean(getString(R.string.babypro2_moment_setting_p), getString(R.string.babypro2_moment_setting_p_tips)))
            add(SensitivityBean(getString(R.string.babypro2_moment_setting_v), getString(R.string.babypro2_moment_setting_v_tips)))
            add(SensitivityBean(getString(R.string.babypro2_moment_setting_close), getString(R.string.babypro2_smile_dialog_tips)))
        }

        if (AgoraApp.getAgoraData() == null) {
            return
        }
        //设置snap
        var snapshotValue = 0
        try {
            // A SNAPSHOT value that is not numeric falls back to 0, which shows the closed label
            // and disables the controls.
            snapshotValue = AgoraApp.getAgoraData()!!.SNAPSHOT.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Device codes map to labels as 0 closed, 1 photo, 2 video, 3 both. Any other value is
        // shown as closed.
        when (snapshotValue) {
            0 -> smileText?.text = getString(R.string.babypro2_moment_setting_close)
            1 -> smileText?.text = getString(R.string.babypro2_moment_setting_p)
            2 -> smileText?.text = getString(R.string.babypro2_moment_setting_v)
            3 -> smileText?.text = getString(R.string.babypro2_moment_setting_pv)
            else -> smileText?.text = getString(R.string.babypro2_moment_setting_close)
        }
        // snapshotValue大于0时才能操作
        setControlsEnabled(snapshotValue > 0)
        lightSwitch?.isChecked = "1" == AgoraApp.getAgoraData()!!.NIGHT_SNAP

        // 初始化拍抓宝宝功能
        val snapBaby = AgoraApp.getAgoraData()!!.SNAP_BABY
        // An empty SNAP_BABY hides the row. "1" selects the first button and any other non-empty
        // value selects the second.
        if (snapBaby.isEmpty()) {
            characterLayout?.visibility = View.GONE
        } else {
            characterLayout?.visibility = View.VISIBLE
            val radioButton: RadioButton
            if (snapBaby == "1") {
                // characterRadioGroup must be non-null here, because the cast to a non-null
                // RadioButton fails on null.
                radioButton = characterRadioGroup?.getChildAt(0) as RadioButton
                radioButton.isChecked = true
            } else {
                radioButton = characterRadioGroup?.getChildAt(1) as RadioButton
                radioButton.isChecked = true
            }
        }
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        lightSwitch = findViewById<SwitchCompat>(R.id.switch_btn_light)
        lightFaceText = findViewById<TextView>(R.id.tv_light_face)
        smileText = findViewById<TextView>(R.id.tv_smile)
        lightFaceLayout = findViewById<RelativeLayout>(R.id.rl_light_face)

        // 初始化拍抓宝宝UI组件
        characterTitleText = findViewById<TextView>(R.id.characterTitle)
        characterLayout = findViewById<RelativeLayout>(R.id.characterLayout)
        characterRadioGroup = findViewById<RadioGroup>(R.id.characterRadioGroup)

        // 设置点击监听器
        findViewById<RelativeLayout>(R.id.rl_smile).setOnClickListener(this)
        lightSwitch?.setOnClickListener(this)

        // 设置拍抓宝宝的单选按钮点击监听器
        characterRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == group.getChildAt(0).id) {
                sendDeviceCommand("SET_SNAP_BABY,1")
            } else {
                sendDeviceCommand("SET_SNAP_BABY,0")
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val viewId = view.id
        if (viewId == R.id.rl_smile) {
            // The dialog gets the current label text with the list. The chosen index `which` goes
            // straight to applySnapshotMode.
            ChoiceDialogs.getLazyInstance().createCheckListDialog(this, resources.getString(R.string.babypro2_setting_moment_album), sensitivityList, smileText?.text.toString(), resources.getString(R.string.Cancel), resources.getString(R.string.remind_light_save)
            ) { dialog, which ->
                if (isDeviceOnline()) {
                    applySnapshotMode(which)
                } else {
                    ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
                }
                dialog.dismiss()
            }.show()
        } else if (viewId == R.id.switch_btn_light) {
            if (isDeviceOnline()) {
                // CompoundButton toggles itself before the click listener runs, so isChecked is
                // already the new state. The command therefore sends 1 when the switch is now off
                // and 0 when it is on.
                val isChecked = !lightSwitch!!.isChecked
                sendDeviceCommand("DISABLE_NIGHT_SNAP," + (if (isChecked) 1 else 0))
            } else {
                if (lightSwitch != null) {
                    // Undoes the toggle the click already applied, so the switch keeps its
                    // previous state.
                    lightSwitch?.isChecked = !lightSwitch?.isChecked!!
                }
                ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Uses channelName!! again, so this also throws if the camera data was never set.
        deviceManager?.removeChannelCallback(cameraData?.channelName!!, rtcEventListener)
    }

    /**
     * Returns true unconditionally, so callers take their online branch.
     */
    private fun isDeviceOnline(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Called on every resume, so AgoraApp is bound to this activity again each time it returns
        // to the foreground.
        AgoraApp.bindActivity(this)
    }

    private fun storeFullData(fullData: String) {
        // Text that is not JSON is ignored and no refresh is posted.
        if (JsonUtil.isJson(fullData)) {
            AgoraApp.updateFromJson(fullData)
            handler.sendEmptyMessage(0x63)
        }
    }

    /**
     * Maps dialog indices to device codes as 0→3, 1→1, 2→2, 3→0. For example, picking "both"
     * (index 0) sends "FACE_SNAPSHOT,3", which later renders as code 3. mode must be 0..3: other
     * values send no command and then fail the list lookup.
     */
    fun applySnapshotMode(mode: Int) {
        val command = when (mode) {
            0 -> {
                "FACE_SNAPSHOT,3"
        }

            1 -> {
                "FACE_SNAPSHOT,1"
        }

            2 -> {
                "FACE_SNAPSHOT,2"
        }

            3 -> {
                "FACE_SNAPSHOT,0"
            }
            else -> {
                null
            }
        }
        if (command != null) {
            sendDeviceCommand(command)
        }
        // The label and enabled state are set right away, without waiting for the device's reply.
        // A later 0x63 refresh overwrites them with what the device reports.
        smileText?.text = if (mode == 3) getString(R.string.babypro2_moment_setting_close) else sensitivityList[mode].title
        setControlsEnabled(mode != 3)
    }

    private fun sendDeviceCommand(cmd: String) {
        // Requires a non-null license. The command string is packed by CommandFactory into JSON,
        // encoded as UTF-8 and sent on the channel, or on an empty channel name if the camera data
        // is missing.
        val json = CommandFactory.buildCipherCommand("IPCAM_CMD", cmd, cameraData?.license!!)
        deviceManager?.sendStreamMessage(cameraData?.channelName ?: "", json!!.toByteArray(Charsets.UTF_8))
    }

    fun setControlsEnabled(enabled: Boolean) {
        // Disabling affects the light-face row, the night switch and every radio child. Their
        // titles turn gray and the switch drawable is swapped.
        lightFaceLayout?.isEnabled = enabled
        lightSwitch?.isEnabled = enabled

        // 同时控制拍抓宝宝相关UI
        characterRadioGroup?.let { radioGroup ->
            for (i in 0 until radioGroup.childCount) {
                radioGroup.getChildAt(i)?.isEnabled = enabled
            }
        }

        lightFaceText?.setTextColor(resources.getColor(if (enabled) R.color.basis_black else R.color.basis_gray, null))
        characterTitleText?.setTextColor(resources.getColor(if (enabled) R.color.basis_black else R.color.basis_gray, null))
        lightSwitch?.setButtonDrawable(resources.getDrawableForDensity(if (enabled) R.drawable.set_switch else R.drawable.set_switch_disable, 0, null))
    }

    private fun refreshSnapshotState() {
        // Both this method and the 0x63 callback call hideLoading. The rendering repeats
        // initData's logic for SNAPSHOT and NIGHT_SNAP but leaves the radio group selection
        // unchanged.
        hideLoading()
        //刷新snap
        val snapshotCode = try {
            AgoraApp.getAgoraData()!!.SNAPSHOT.toInt()
        } catch (exception: Exception) {
            exception.printStackTrace()
            // An unparsable SNAPSHOT is treated as 0, the closed state.
            0
        }

        smileText?.text = when (snapshotCode) {
            0 -> getString(R.string.babypro2_moment_setting_close)
            1 -> getString(R.string.babypro2_moment_setting_p)
            2 -> getString(R.string.babypro2_moment_setting_v)
            3 -> getString(R.string.babypro2_moment_setting_pv)
            else -> getString(R.string.babypro2_moment_setting_close)
        }

        // 直接设置Switch的选中状态
        lightSwitch?.isChecked = "1" == AgoraApp.getAgoraData()!!.NIGHT_SNAP

        // 根据精彩时刻状态设置开关可用性
        val snapshotEnabled = snapshotCode > 0
        // Only positive codes (1, 2 or 3) enable the dependent controls.
        setControlsEnabled(snapshotEnabled)
    }


}
