/*
 * Settings screen for the connected device, filled from the shared device-info LiveData in
 * FenriTecApp and kept in step with it. Releasing the volume bar and toggling the auto-image
 * switch send commands through FenriTecApp.sendDeviceCommand; the name row opens a rename screen
 * whose result, delivered through deviceNameLauncher, updates FenriTecApp.appName. The wake-up
 * interval and voice validity are held in local fields in hours, set by each bind and by picker
 * choices, and those fields seed the picker the next time it opens. Other rows open the
 * device-info screen, the share manager and a web guide.
 */
package com.bridarex.smart_frame.activity

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.WebActivity
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.DeviceDataInfo
import com.bridarex.smart_frame.utils.CmdType
import ui.ResourceUtils

class FenriTecSettingActivity : BaseActivity2() {

    private var deviceNameLauncher: ActivityResultLauncher<Intent>? = null

    private var volumeBar: SeekBar? = null
    private var timerLayout: RelativeLayout? = null
    private var validTimeLayout: RelativeLayout? = null
    private var deviceNameView: AppCompatTextView? = null
    private var timerView: AppCompatTextView? = null
    private var validTimeView: AppCompatTextView? = null
    private var firmwareVersionView: AppCompatTextView? = null
    private var volumeView: AppCompatTextView? = null
    private var imagesAutoSwitch: SwitchCompat? = null
    private var shareLayout: RelativeLayout? = null

    private var deviceInfo: DeviceDataInfo? = null
    /**
     * Wake-up interval in hours; every bind replaces it, using 4 when the value is missing or not
     * a number.
     */
    private var wakeupInterval: Int = 1
    /**
     * Voice validity in hours; values above 24 are shown in whole days.
     */
    private var validTime: Int = 24

    override fun getLayoutId(): Int = R.layout.smart_frame_activity_setting

    override fun initData() {
        super.initData()
        FenriTecApp.deviceInfoLiveData.value?.let {
            bindSettings(it)
        }
        FenriTecApp.deviceInfoLiveData.observe(this) { devInfo ->
            devInfo?.let { info ->
                bindSettings(info)
            }
        }

        // The share entry is shown only while FenriTecApp.previewHeight is 0.
        shareLayout?.visibility = if (FenriTecApp.previewHeight == 0) View.VISIBLE else View.GONE
    }

    override fun initView() {
        super.initView()
        // The result's "deviceName" extra becomes the global app name and the label; a missing key
        // gives an empty string, and a result without extras changes nothing.
        deviceNameLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.extras?.let { bundle ->
                    FenriTecApp.appName = bundle.getString("deviceName", "")
                    deviceNameView?.text = FenriTecApp.appName
                }
            }
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener {
            finish()
        }
        volumeBar = findViewById(R.id.volumeBar)
        volumeView = findViewById(R.id.volumeView)

        volumeBar?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // The command is sent only when the drag ends, so one drag sends one VOL command with
            // the final value rather than one per step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                volumeView?.text = "${seekBar.progress}"
                FenriTecApp.sendDeviceCommand(this@FenriTecSettingActivity, CmdType.VOL, index = seekBar.progress)
            }

        })
        timerLayout = findViewById(R.id.timerLayout)
        validTimeLayout = findViewById(R.id.validTimeLayout)
        deviceNameView = findViewById(R.id.deviceNameView)
        timerView = findViewById(R.id.timerView)
        validTimeView = findViewById(R.id.validTimeView)
        firmwareVersionView = findViewById(R.id.firmwareVersion)
        imagesAutoSwitch = findViewById(R.id.imagesAutoSwitch)
        timerLayout?.setOnClickListener {
            showTimePicker()
        }
        validTimeLayout?.setOnClickListener {
            showTimePicker(false)
        }
        findViewById<RelativeLayout>(R.id.deviceInfoLayout)?.setOnClickListener {
            ActivityUtils.startActivity(
                this@FenriTecSettingActivity,
                FenriTecDeviceInfoActivity::class.java, null)
        }
        shareLayout = findViewById(R.id.shareLayout)
        shareLayout?.setOnClickListener {
            ActivityUtils.startActivity(
                this@FenriTecSettingActivity,
                FenriTecShareManagerActivity::class.java, null)
        }
        // A click on the switch itself has already flipped isChecked, so the new state is the one
        // sent.
        imagesAutoSwitch?.setOnClickListener {
            FenriTecApp.sendDeviceCommand(this@FenriTecSettingActivity, CmdType.IMAGES_AUTO, isImage = imagesAutoSwitch?.isChecked == true)
        }
        // A tap on the row flips the switch in code, which does not fire the switch's click
        // listener, so exactly one command is sent.
        findViewById<RelativeLayout>(R.id.imagesAutoLayout)?.setOnClickListener {
            imagesAutoSwitch?.apply {
                isChecked = !isChecked
            }
            FenriTecApp.sendDeviceCommand(this@FenriTecSettingActivity, CmdType.IMAGES_AUTO, isImage = imagesAutoSwitch?.isChecked == true)
        }
        findViewById<RelativeLayout>(R.id.deviceNameLayout)?.setOnClickListener {
            val title = ResourceUtils.getString4(R.string.device_name)
            // The launcher is passed on so the renamed value comes back through the
            // deviceNameLauncher callback registered above.
            Router.openRenameDevice(
                this,
                202,
                title,
                FenriTecApp.deviceAddress,
                FenriTecApp.appName,
                "",
                deviceNameLauncher
            )
        }
        findViewById<RelativeLayout>(R.id.instructionLayout)?.setOnClickListener {
            WebActivity.start(this, "https://www.vendor.example/ai-album-user-guide.html")
        }
    }

    private fun bindSettings(info: DeviceDataInfo) {
        deviceInfo = info
        // For example "6" gives 6, while "abc" throws NumberFormatException and falls back to 4,
        // as null does.
        wakeupInterval = try{
            info.wakeup_interval?.toInt() ?: 4
        } catch (e: Exception) {
            4
        }
        validTime = try{
            info.voice_validity?.toInt() ?: 24
        } catch (e: Exception) {
            24
        }
        timerView?.text = "${wakeupInterval}${ResourceUtils.getString4(R.string.time_unit_hour)}"
        // For example 12 shows as 12 plus the hour unit and 72 as 3 plus the day unit; integer
        // division drops any remainder, so 36 shows as 1 day.
        validTimeView?.text =
            "${if (validTime <= 24) validTime.toString()+ResourceUtils.getString4(R.string.time_unit_hour) else (validTime / 24).toString() +ResourceUtils.getString4(R.string.time_unit_day)}"
        // A volume that cannot be parsed puts the bar at 0, while the label below still shows the
        // raw string.
        volumeBar?.progress = info.speaker_volume?.toIntOrNull() ?: 0
        volumeView?.text = info.speaker_volume
        firmwareVersionView?.text = "v${info.version}"
        // Only the exact string "1" counts as on; null or any other value leaves the switch off.
        imagesAutoSwitch?.isChecked = info.images_auto == "1"
        deviceNameView?.text = FenriTecApp.appName
    }

    /**
     * 显示时间选择器
     */
    fun showTimePicker(isTimer: Boolean = true) {
        // The picker opens at the current value of the chosen setting, and the hours it returns
        // are written back to the same field and label.
        val interval = if (isTimer) wakeupInterval else validTime
        FenriTecApp.pickImage(this, interval, isTimer) {
            val hour = it
            if (isTimer) {
                wakeupInterval = hour
                timerView?.text = "${hour}${ResourceUtils.getString4(R.string.time_unit_hour)}"
            } else {
                validTime = hour
                validTimeView?.text =
                    "${if (hour <= 24) hour.toString()+ResourceUtils.getString4(R.string.time_unit_hour) else (hour / 24).toString() +ResourceUtils.getString4(R.string.time_unit_day)}"
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F6)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F6)
            .navigationBarDarkIcon(true, )
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }
}
