/*
 * Shows face-detection settings for the device and keeps them in step with it through TencentIOT
 * commands. On each resume the screen shows a loading indicator, registers commandCallback and
 * sends "GetAIMode". A JSON reply is stored through Baby2PlusApp.updateFromJson and posts
 * REFRESH_STATE to a main-looper handler. The handler hides the loading indicator and redraws the
 * switch and sensitivity row from Baby2PlusApp.getBabyData(). Switch taps and dialog choices send
 * BLOCK_DETECT and SET_BLOCK_SENSE commands, and the screen is redrawn from stored state whenever
 * a JSON reply arrives. The callback is unregistered in onPause, so replies that arrive while the
 * page is paused are not handled here.
 */
package com.bridarex.baby2plus.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2PlusFaceDetectionActivity : BaseActivity2() {
    /**
     * View references are nullable because they are looked up in initView, after construction.
     */
    private var faceSwitch: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var sensitivityTitleText: TextView? = null
    /**
     * List order is part of the contract: index 0 is high and index 1 is normal, matching the
     * index mapping in applySensitivity.
     */
    private val sensitivityOptions = mutableListOf<SensitivityBean>()

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_face_detection
    }

    override fun initData() {
        super.initData()
        // Cleared first so that running initData again does not duplicate the two options.
        sensitivityOptions.clear()
        sensitivityOptions.add(
            SensitivityBean(
                getString(R.string.doorbell_setting_high_sensitivity),
                getString(R.string.baby_face_detection_high)
            )
        )
        sensitivityOptions.add(
            SensitivityBean(
                getString(R.string.doorbell_setting_normal_sensitivity),
                getString(R.string.baby_face_detection_normal)
            )
        )
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        faceSwitch = findViewById(R.id.switch_btn_face)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity)
        sensitivityTitleText = findViewById(R.id.sensitivityTitle)

        faceSwitch?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        // A tap on the title layout reaches onClick, which finishes the page.
        titleLayout.setOnClickListener(this)
        // Handled by its own lambda instead of onClick, so it calls the companion helper directly.
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick(it) }
        Baby2PlusApp.addActivity(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_face -> {
                if (isDeviceOnline()) {
                    // By the time onClick runs, SwitchCompat has already toggled itself: an
                    // unchecked switch means the user just turned it off, so ",0" is sent. A
                    // checked switch, or a null one, sends ",1".
                    if (faceSwitch != null && !faceSwitch!!.isChecked) {
                        sendCommand("BLOCK_DETECT,0")
                    } else {
                        sendCommand("BLOCK_DETECT,1")
                    }
                } else {
                    // Flips the switch back to undo the user's tap before telling them the device
                    // is offline.
                    faceSwitch?.isChecked = !(faceSwitch?.isChecked ?: true)
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }

            R.id.rl_sensitivity -> {
                // The label now shown in sensitivityText is passed to the dialog together with the
                // options; the callback receives the chosen index.
                ChoiceDialogs.getInstance().createCheckListDialog(
                    this,
                    resources.getString(R.string.baby_sensitivity),
                    sensitivityOptions,
                    sensitivityText?.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dialog, index ->
                    if (isDeviceOnline()) {
                        applySensitivity(index)
                    } else {
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                    // The dialog closes on both paths, whether or not a command was sent.
                    dialog.dismiss()
                }.show()
            }
        }
    }

    /**
     * Receives device replies while the page is resumed; only commandRequest does any work, and
     * the other callbacks are empty.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(type: String, command: String) {
            // Non-JSON replies are ignored, so the screen keeps its state and the loading
            // indicator stays up until a JSON reply comes.
            if (JsonUtil.isJson(command)) {
                Baby2PlusApp.updateFromJson(command)
                // The redraw goes through the main-looper handler, so refreshState touches views
                // on the main thread whichever thread this callback runs on.
                handler.sendEmptyMessage(REFRESH_STATE)
            }
        }

        override fun onDeviceMsgArrived(type: String?, msg: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(typeJson: String?) {
        }

        override fun avDataRecvHandle(type: String?, data: ByteArray?, size: Int) {
        }
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        showLoading()
        // The callback is registered before the query is sent, so the reply to "GetAIMode" has a
        // listener ready.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so each resume registers the callback once and
        // each pause removes it.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        sensitivityOptions.clear()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // When a result comes back with request code 1, the AI mode is queried again so the
            // screen is refreshed from the device.
            sendCommand("GetAIMode")
        }
    }

    private fun sendCommand(command: String) {
        // Every command goes through the same session values held in Baby2PlusApp, so those must
        // be set up before this page sends anything.
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.serviceKey,
            Baby2PlusApp.xp2pInfo,
            command,
            0
        )
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    private fun refreshState() {
        // With no stored data yet, the method returns without changing the views; the handler has
        // already hidden the loading indicator by then.
        val babyData = Baby2PlusApp.getBabyData() ?: return
        val faceStatus = babyData.BLOCK
        val sensitivity = babyData.BLOCK_SENSE
        // Only "1" counts as on; any other value, including empty, turns the switch off, disables
        // the sensitivity row and greys its title.
        if ("1" == faceStatus) {
            faceSwitch?.isChecked = true
            sensitivityLayout?.isEnabled = true
            sensitivityTitleText?.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
        } else {
            faceSwitch?.isChecked = false
            sensitivityLayout?.isEnabled = false
            sensitivityTitleText?.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
        }

        // An empty BLOCK_SENSE hides the row. "1" shows the high label and any other value shows
        // normal: BLOCK "1" with BLOCK_SENSE "0" gives an enabled row reading normal.
        if (sensitivity.isNotEmpty()) {
            sensitivityLayout?.visibility = View.VISIBLE
            if (sensitivity == "1") {
                sensitivityText?.text = mActivity.resources.getString(R.string.doorbell_setting_high_sensitivity)
            } else {
                sensitivityText?.text = mActivity.resources.getString(R.string.doorbell_setting_normal_sensitivity)
            }
        } else {
            sensitivityLayout?.visibility = View.GONE
        }
    }

    private fun applySensitivity(index: Int) {
        // Index 0 sends "SET_BLOCK_SENSE,1" and any other index sends ",0". The labels set here
        // are replaced by refreshState's own strings at the next JSON reply.
        if (index == 0) {
            sensitivityText?.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
            sendCommand("SET_BLOCK_SENSE,1")
        } else {
            sensitivityText?.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            sendCommand("SET_BLOCK_SENSE,0")
        }
    }

    companion object {
        /**
         * Message code shared by commandCallback and the handler; it only has to match between
         * those two.
         */
        private const val REFRESH_STATE = 99

        /**
         * Ignores its view argument and hands control to Baby2PlusApp.backToLive.
         */
        private fun onBackToMainClick(view: View) {
            Baby2PlusApp.backToLive()
        }
    }

    /**
     * commandCallback uses this handler only inside commandRequest, so it can be initialized after
     * the callback object. Returning true marks every message as handled, including ones other
     * than REFRESH_STATE.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == REFRESH_STATE) {
            hideLoading()
            refreshState()
        }
        true
    }
}
