/*
 * Lets the user view and change the device's detection switch and its sensitivity by exchanging
 * TencentIOT commands. onResume shows loading, registers commandCallback and sends GetAIMode. A
 * JSON reply is stored through Baby4App.updateBabyData, and updateDetectionState then redraws the
 * switch, the label color and the sensitivity row on the main thread. Switch taps send
 * BLOCK_DETECT and dialog choices send SET_BLOCK_SENSE. onPause unregisters the callback, so
 * replies are handled only between resume and pause.
 */
package com.bridarex.baby4.activity

import android.app.Dialog
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.data.Baby4Data
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby4FaceDetectionActivity : BaseActivity2() {

    private var switchFace: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityValue: TextView? = null
    private var sensitivityLabel: TextView? = null

    /**
     * Order matters: index 0 is high and index 1 is normal, and applySensitivity maps the dialog's
     * index with the same order.
     */
    private val sensitivityOptions = ArrayList<SensitivityBean>()

    override fun getLayoutId(): Int = R.layout.baby4_activity_face_detection

    override fun initData() {
        super.initData()
        // Clearing first stops the list from gaining duplicate entries if initData runs again.
        sensitivityOptions.clear()
        val high = SensitivityBean(
            getString(R.string.doorbell_setting_high_sensitivity),
            getString(R.string.baby_face_detection_high)
        )
        val normal = SensitivityBean(
            getString(R.string.doorbell_setting_normal_sensitivity),
            getString(R.string.baby_face_detection_normal)
        )
        sensitivityOptions.add(high)
        sensitivityOptions.add(normal)
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        switchFace = findViewById<SwitchCompat>(R.id.switch_btn_face)
        sensitivityLayout = findViewById<RelativeLayout>(R.id.rl_sensitivity)
        sensitivityValue = findViewById<TextView>(R.id.tv_sensitivity)
        sensitivityLabel = findViewById<TextView>(R.id.sensitivityTitle)
        // CompoundButton toggles before it calls the click listener, so onClick reads the new
        // checked state.
        switchFace?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { view -> onBackToMainClick(view) }
        // Registers the screen in the collection that onBackToMainClick closes through
        // finishAllActivities.
        Baby4App.addActivity(this) //将当前的activity添加到结束的集合中
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> {
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.switch_btn_face -> {
                val switch = switchFace
                // A just-unchecked switch sends BLOCK_DETECT,0. A checked switch, or a null switch
                // reference, sends BLOCK_DETECT,1.
                if (switch != null && !switch.isChecked) {
                    sendCommand("BLOCK_DETECT,0")
                } else {
                    sendCommand("BLOCK_DETECT,1")
                }
            }

            R.id.rl_sensitivity -> {
                val dialogBuilder = ChoiceDialogs.getInstance()
                // The current row text is passed as the preselected value. The callback gets the
                // chosen index as which.
                val dialog = dialogBuilder.createCheckListDialog(
                    this,
                    getResources().getString(R.string.baby_sensitivity),
                    sensitivityOptions,
                    sensitivityValue?.text.toString(),
                    getResources().getString(R.string.Cancel),
                    getResources().getString(R.string.remind_light_save))
                {
                    dialog, which ->  onSensitivitySelected(this, dialog, which)
                }
                dialog.show()
            }
        }
    }

    override fun onDestroy() {
        // Drops the options list along with the activity.
        sensitivityOptions.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so replies stop updating the views while the
        // screen is paused.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        // Loading is hidden only in updateDetectionState, which runs after a JSON reply to
        // GetAIMode or to a later command.
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
    }

    private fun onBackToMainClick(view: View) {
        Baby4App.finishAllActivities()
    }

    /**
     * Applies the choice first and then closes the dialog.
     */
    private fun onSensitivitySelected(
        activity: Baby4FaceDetectionActivity,
        dialog: Dialog,
        which: Int
    ) {
        activity.applySensitivity(which)
        dialog.dismiss()
    }

    /**
     * Index 0 shows the high text and sends SET_BLOCK_SENSE,1. Any other index shows the medium
     * text and sends SET_BLOCK_SENSE,0. This matches updateDetectionState, where "1" means high.
     */
    private fun applySensitivity(which: Int) {
        if (which == 0) {
            if (sensitivityValue != null) {
                sensitivityValue!!.setText(getResources().getString(R.string.doorbell_setting_high_sensitivity01))
            }
            sendCommand("SET_BLOCK_SENSE,1")
        } else {
            if (sensitivityValue != null) {
                sensitivityValue!!.setText(getResources().getString(R.string.doorbell_setting_medium_sensitivity01))
            }
            sendCommand("SET_BLOCK_SENSE,0")
        }
    }

    /**
     * Every command goes to the service id and xp2p info currently held by Baby4App.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance()
            .sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), cmd, 0)
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {

        override fun avDataRecvHandle(id: String?, bytes1: ByteArray?, i: Int) {}

        // Replies that are not JSON are ignored. The view update is posted to Main through
        // lifecycleScope, which is cancelled when the activity is destroyed.
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                lifecycleScope.launch(Dispatchers.Main) {
                    updateDetectionState()
                }
            }
        }

        override fun onDeviceMsgArrived(id: String?, bytes: ByteArray?, code: Int) {}

        override fun onInfoSEI(id: String?) {}
    }

    /**
     * Hides loading before the null check, so loading also ends when no data is stored. A BLOCK of
     * "1" checks the switch, enables the row and darkens the label. Any other value, including
     * null, does the opposite.
     */
    private fun updateDetectionState() {
        hideLoading()
        val data: Baby4Data = Baby4App.getBabyData() ?: return
        val blockDetect = data.BLOCK
        val sensitivity = data.getBLOCK_SENSE()
        if ("1" == blockDetect) {
            switchFace?.isChecked = true
            sensitivityLayout?.setEnabled(true)
            sensitivityLabel?.setTextColor(mContext.getResources().getColor(R.color.basis_black, null))
        } else {
            switchFace?.isChecked = false
            sensitivityLayout?.setEnabled(false)
            sensitivityLabel?.setTextColor(mContext.getResources().getColor(R.color.basis_gray, null))
        }
        // An empty sensitivity hides the whole row. Otherwise "1" shows the high text and any
        // other value shows the normal text.
        if (sensitivity.length > 0) {
            sensitivityLayout?.setVisibility(View.VISIBLE)
            if (sensitivity == "1") {
                sensitivityValue?.setText(mContext.getResources().getString(R.string.doorbell_setting_high_sensitivity))
            } else {
                sensitivityValue?.setText(mContext.getResources().getString(R.string.doorbell_setting_normal_sensitivity))
            }
        } else {
            sensitivityLayout?.setVisibility(View.GONE)
        }
    }
}
