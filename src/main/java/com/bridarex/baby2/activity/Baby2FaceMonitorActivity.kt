/*
 * Settings screen for the device's face-cover ("block") detection: it shows and changes the
 * detection mode, which of the mouth/nose and face covering warnings are on, and the push
 * interval. On resume it registers a Tencent IoT command callback and sends "GetAIMode". A JSON
 * reply is stored through Baby2App.updateBabyData and signalled as message 99 to a main-looper
 * handler, which hides the loading indicator and redraws the controls from Baby2App.babyData in
 * refreshBlockState. Taps update the views first and then send SET_BLOCK_* commands through
 * sendCommand. The callback is unregistered on pause, so replies that arrive while paused are not
 * applied.
 */
package com.bridarex.baby2.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import callback.DialogCallback

class Baby2FaceMonitorActivity : BaseActivity2() {

    var alwaysLayout: RelativeLayout? = null
    var alwaysCheck: CheckBox? = null
    var sleepLayout: RelativeLayout? = null
    var sleepCheck: CheckBox? = null
    var mouthNorseCoverWarnLayout: RelativeLayout? = null
    var mouthNorseCoverWarnSwitch: SwitchCompat? = null
    var faceCoverWarnLayout: RelativeLayout? = null
    var faceCoverWarnSwitch: SwitchCompat? = null
    var pushIntervalLayout: RelativeLayout? = null
    var pushIntervalText: TextView? = null

    var alwaysTitle : TextView? = null
    var sleepTitle : TextView? = null
    var mouthNorseCoverWarnTips : TextView? = null
    var faceCoverWarnTips : TextView? = null
    var mouthNorseCoverWarnTitle : TextView? = null
    var faceCoverWarnTitle : TextView? = null
    var pushIntervalTitle : TextView? = null


    /**
     * Choices for the push interval dialog, filled in initData; their order must match the index
     * mapping in applyPushInterval (0 → 3, 1 → 10, 2 → 20 minutes).
     */
    val sensitivityList: MutableList<SensitivityBean> = mutableListOf()

    /**
     * Messages run on the main looper, so the view updates in handleMessage happen on the UI
     * thread whichever thread delivers the callback.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg -> handleMessage(msg) }

    /**
     * Only commandRequest acts on what the device sends; the other callbacks are empty.
     */
    val commandCallback = object : TencentIOT.OnCommandCallback {


        override fun onInfoSEI(emsg: String?) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // A reply that is not JSON is ignored, so neither the stored data nor the loading
            // indicator shown in onResume changes.
            if(JsonUtil.isJson(requestCmd)){
                Baby2App.updateBabyData(requestCmd)
                // The message carries no payload; handleMessage reads the new state back from
                // Baby2App.babyData.
                handler.sendEmptyMessage(99)
            }

        }

        override fun avDataRecvHandle(type: String?, data: ByteArray?, len: Int) {

        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_face_monitor
    }

    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        alwaysLayout = findViewById(R.id.alwaysLayout)
        alwaysCheck = findViewById(R.id.alwaysCheck)
        sleepLayout = findViewById(R.id.sleepLayout)
        sleepCheck = findViewById(R.id.sleepCheck)
        mouthNorseCoverWarnLayout = findViewById(R.id.mouthNorseCoverWarnLayout)
        mouthNorseCoverWarnSwitch = findViewById(R.id.mouthNorseCoverWarnSwitch)
        faceCoverWarnLayout = findViewById(R.id.faceCoverWarnLayout)
        faceCoverWarnSwitch = findViewById(R.id.faceCoverWarnSwitch)
        pushIntervalLayout = findViewById(R.id.pushIntervalLayout)
        pushIntervalText = findViewById(R.id.pushInterval)


        alwaysTitle = findViewById(R.id.alwaysTitle)
        sleepTitle = findViewById(R.id.sleepTitle)
        mouthNorseCoverWarnTitle = findViewById(R.id.mouthNorseCoverWarnTitle)
        faceCoverWarnTitle = findViewById(R.id.faceCoverWarnTitle)
        pushIntervalTitle = findViewById(R.id.pushIntervalTitle)

        mouthNorseCoverWarnTips = findViewById(R.id.mouthNorseCoverWarnTips)
        faceCoverWarnTips = findViewById(R.id.faceCoverWarnTips)

        // The detection-distance phrase sits between two plain parts, and setForegroundColor
        // colours only that most recently appended part.
        SpanUtils.with(mouthNorseCoverWarnTips)
            .append(resources.getString(R.string.mouth_norse_warn_tips1))
            .append(resources.getString(R.string.detection_distance_tips)).setForegroundColor(Color.parseColor("#FFEB8E8E"))
            .append(resources.getString(R.string.mouth_norse_warn_tips2))
            .create()

        SpanUtils.with(faceCoverWarnTips)
            .append(resources.getString(R.string.face_cover_warn_tips1))
            .append(resources.getString(R.string.detection_distance_tips)).setForegroundColor(Color.parseColor("#FFEB8E8E"))
            .append(resources.getString(R.string.face_cover_warn_tips2))
            .create()

        titleLayout.setOnClickListener(this)

        val backToMain = findViewById<TextView>(R.id.backToMain)
        // Closes every activity registered with Baby2App, not only this one; this activity
        // registers itself on the next line.
        backToMain.setOnClickListener({v-> onBackClick(v) })
        Baby2App.addActivity(this)

        alwaysLayout?.setOnClickListener(this)
        sleepLayout?.setOnClickListener(this)
        mouthNorseCoverWarnLayout?.setOnClickListener(this)
        faceCoverWarnLayout?.setOnClickListener(this)
        pushIntervalLayout?.setOnClickListener(this)

    }

    private fun onBackClick(v: View) {

        Baby2App.finishAllActivities()
    }

    override fun initData() {
        super.initData()
        sensitivityList.clear()
        // Labels are a number plus the minute unit, the same way refreshBlockState builds the
        // label from BLOCK_CD, so a BLOCK_CD of "10" shows text equal to item2's title.
        val item1 = SensitivityBean("3" + getString(R.string.time_unit_minute), "")
        val item2 = SensitivityBean("10" + getString(R.string.time_unit_minute), "")
        val item3 = SensitivityBean("20" + getString(R.string.time_unit_minute), "")
        sensitivityList.add(item1)
        sensitivityList.add(item2)
        sensitivityList.add(item3)

        refreshBlockState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Returning with request code 1 asks the device for its state again, which leads to a
            // redraw when the reply arrives.
            1->{

                sendCommand("GetAIMode")
            }
        }
    }
    override fun onClick(v: View) {
        super.onClick(v)

        when(v.id){
            R.id.titleLayout->{
                finish()
            }
            R.id.alwaysLayout->{
                // The views change before the device confirms; the next reply overwrites them
                // through refreshBlockState.
                updateModeViews(0)
                sendCommand("SET_BLOCK_MODE,0")
            }
            R.id.sleepLayout->{

                // Without device data the tap does nothing. While SLEEP_TRACKING is "0", sleep
                // mode is offered only through the dialog that also turns tracking on.
                val bean = Baby2App.babyData?:return
                 if(bean.SLEEP_TRACKING == "0"){
                     showSleepBlockDialog()
                }else{
                     updateModeViews(1)
                     sendCommand("SET_BLOCK_MODE,1")
                }


            }

            R.id.mouthNorseCoverWarnLayout->{
                // The switch is toggled first because sendBlockType reads both switches to build
                // the command.
                mouthNorseCoverWarnSwitch?.let {
                    it.isChecked = !it.isChecked
                }
                sendBlockType()
            }
            R.id.faceCoverWarnLayout->{
                faceCoverWarnSwitch?.let {
                    it.isChecked = !faceCoverWarnSwitch!!.isChecked
                }
                sendBlockType()
            }

            R.id.pushIntervalLayout->{
                // The current label text is passed so the dialog can mark the matching entry; the
                // chosen index goes to onIntervalSelected.
                ChoiceDialogHelper.DialogFactory.getInstance().createCheckListDialog(this,getString(R.string.push_interval),
                    sensitivityList, pushIntervalText?.text.toString(), resources.getString(R.string.Cancel), resources.getString(R.string.remind_light_save)) { dialog, index ->
                    onIntervalSelected(dialog, index)
                }.show()
            }
        }
    }


    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume.
        TencentIOT.getInstance().unregisterCallback(commandCallback)

    }
    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        // Hidden again only when message 99 is handled.
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")

    }
    /**
     * Handler消息的统一入口
     */
    private fun handleMessage(msg: Message): Boolean {

        // Any other message is consumed as well, since the method returns true for all.
        if (msg.what == 99) {

            hideLoading()
            refreshBlockState() //更新界面

        }
        return true //注意最后return true
    }

    private fun onIntervalSelected(dialog: Dialog, index: Int) {
        if (isDeviceOnline()) {
            applyPushInterval(index)
        } else {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))

        }
        // The dialog is dismissed in both branches.
        dialog.dismiss()
    }

    private fun isDeviceOnline() : Boolean{
        // 始终视为在线
        return true
    }
    /**
     * isNeedResponse defaults to true; the connection details come from Baby2App on each call.
     */
    private fun sendCommand(command: String ,isNeedResponse: Boolean = true){

        val tencentIOT = TencentIOT.getInstance()
        tencentIOT.sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, command,0,isNeedResponse)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Empties the interval choices that initData filled.
        sensitivityList.clear()
    }

    private fun applyPushInterval(index: Int) {
        // An index outside 0 to 2 changes neither the label nor the device.
        if (index  == 0) {
            pushIntervalText?.text = sensitivityList.get(0).title
            sendCommand("SET_BLOCK_CD,3")
        } else if (index == 1) {
            pushIntervalText?.text = sensitivityList.get(1).title
            sendCommand("SET_BLOCK_CD,10")
        } else if (index == 2) {
            pushIntervalText?.text = sensitivityList.get(2).title
            sendCommand("SET_BLOCK_CD,20")
        }
    }

    /**
     * Encodes the switches as mouth = 1 and face = 2, added together: both on gives 3, face only
     * gives 2. refreshBlockState decodes the same values.
     */
    private fun sendBlockType(){
        val mouth = mouthNorseCoverWarnSwitch?.isChecked == true
        val face = faceCoverWarnSwitch?.isChecked == true

        var type = 0
        if (mouth) {
            if (face) {
                type = 3
            } else {
                type = 1
            }
        } else {
            if (face) {
                type = 2
            } else {
                type = 0
            }
        }
         sendCommand("SET_BLOCK_TYPE,$type")
    }

    private fun updateModeViews(mode: Int) {
        // Mode 0 marks "always"; any other value marks sleep mode.
        if (mode == 0) {
            alwaysCheck?.isChecked = true
            sleepCheck?.isChecked = false
            alwaysTitle?.setTextColor(getColor(R.color.growth_tips_color))
            sleepTitle?.setTextColor(getColor(R.color.basis_black))
        } else {
            alwaysCheck?.isChecked = false
            sleepCheck?.isChecked = true
            alwaysTitle?.setTextColor(getColor(R.color.basis_black))
            sleepTitle?.setTextColor(getColor(R.color.growth_tips_color))
        }
    }

    private fun refreshBlockState() {
        // Without device data the views keep their current state.
        val babyData = Baby2App.babyData?:return

        val mode = babyData.BLOCK_MODE
        // Any BLOCK_MODE other than "0" is shown as sleep mode.
        if (mode == "0") {
            updateModeViews(0)
        } else {
            updateModeViews(1)
        }

        val blockType = babyData.BLOCK_TYPE


        // Any value other than "0", "1" or "2" turns both switches on.
        when(blockType){
            "0"->{
                mouthNorseCoverWarnSwitch?.isChecked = false
                faceCoverWarnSwitch?.isChecked = false


            }
            "1"->{
                mouthNorseCoverWarnSwitch?.isChecked = true
                faceCoverWarnSwitch?.isChecked = false
            }
            "2"->{
                mouthNorseCoverWarnSwitch?.isChecked = false
                faceCoverWarnSwitch?.isChecked = true
            }
            else->{
                mouthNorseCoverWarnSwitch?.isChecked = true
                faceCoverWarnSwitch?.isChecked = true
            }

        }

        val interval = babyData.BLOCK_CD
        pushIntervalText?.text = "$interval" + getString(R.string.time_unit_minute)

        // Sleep mode without sleep tracking set to "1" disables and greys the warning and interval
        // rows and shows the sleep title in red with the invalid suffix. The else branch does not
        // reset sleepTitle's colour, so it relies on updateModeViews having set it above.
        if(babyData.SLEEP_TRACKING !="1" && babyData.BLOCK_MODE  != "0"){
            mouthNorseCoverWarnLayout?.isEnabled = false
             faceCoverWarnLayout?.isEnabled = false
             pushIntervalLayout?.isEnabled = false
             mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
             faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
             pushIntervalTitle?.setTextColor(getColor(R.color.basis_gray))
             sleepTitle?.setTextColor(getColor(R.color.doorbell_red))
             sleepTitle?.text = getString(R.string.sleep_monitor) + getString(R.string.invaliding)
        }else{
             mouthNorseCoverWarnLayout?.isEnabled = true
             faceCoverWarnLayout?.isEnabled = true
             pushIntervalLayout?.isEnabled = true
             mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
             faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
             pushIntervalTitle?.setTextColor(getColor(R.color.basis_black))
             sleepTitle?.text = getString(R.string.sleep_monitor)
        }

    }

    private fun showSleepBlockDialog() {
        // Cancelling only closes the dialog; the mode views are unchanged.
        CommonDialog.create(this)
            .setContentStyle(getString(R.string.open_sleep_block_tips), getColor(R.color.basis_black), Gravity.START)
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.open_sleep_block), getColor(R.color.growth_tips_color))
            .setPersistent(false)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    // Tracking is switched on first with no reply expected; the mode command that
                    // follows expects one, and its reply redraws the screen.
                    sendCommand("SLEEP_TRACKING,1",false)
                    updateModeViews(1)
                    sendCommand("SET_BLOCK_MODE,1")
                    dialog.dismiss()
                }
            })
            .show()
    }
    
}
