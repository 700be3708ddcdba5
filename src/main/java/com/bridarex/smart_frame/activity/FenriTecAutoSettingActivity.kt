/*
 * Shows one switch for the device's automatic image setting, kept in step with the shared device
 * info and sent to the device when the user changes it. A click on the switch or on its row sends
 * a CmdType.IMAGES_AUTO command with the new state. initData first applies the current LiveData
 * value and then observes later updates.
 */
package com.bridarex.smart_frame.activity

import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.DeviceDataInfo
import com.bridarex.smart_frame.utils.CmdType

class FenriTecAutoSettingActivity : BaseActivity2(){
    private var autoSwitch : SwitchCompat?=null
    private var deviceInfo : DeviceDataInfo?=null
    override fun getLayoutId(): Int = R.layout.smart_frame_activity_auto_setting
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F6).statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F6).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }
        autoSwitch=findViewById(R.id.imagesAutoSwitch)
        // The switch has already toggled itself when this runs, so isChecked is the new state.
        autoSwitch?.setOnClickListener {
            FenriTecApp.sendDeviceCommand(this,CmdType.IMAGES_AUTO, isImage = autoSwitch?.isChecked==true)
        }
        findViewById<RelativeLayout>(R.id.imagesAutoLayout)?.setOnClickListener {
            // The row does not toggle the switch on its own, so it is flipped here before the
            // command is sent.
            autoSwitch?.let {
                it.isChecked = !it.isChecked
            }
            FenriTecApp.sendDeviceCommand(this,CmdType.IMAGES_AUTO, isImage = autoSwitch?.isChecked==true)
        }
    }
    override fun initData() {
        super.initData()
        FenriTecApp.deviceInfoLiveData.value?.let {
            updateSwitch(it)
        }
        FenriTecApp.deviceInfoLiveData.observe(this, Observer { t ->
            if (t!=null){
                updateSwitch(t)
            }
        })
    }
    /**
     * Any images_auto other than "1", including null, turns the switch off; setting isChecked in
     * code fires no click listener, so no command is sent back.
     */
    private fun updateSwitch(info : DeviceDataInfo){
        deviceInfo=info
        autoSwitch?.isChecked=deviceInfo!!.images_auto=="1"
    }


}
