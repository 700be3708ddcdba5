/*
 * Drives a camera picture-settings screen. Three seek bars set luminance, contrast and saturation,
 * and four switches set vertical flip, horizontal flip, forced color and watermark. The controls
 * are filled from the shared Baby2NewApp.baby2NewData, and each user change is sent to the device
 * as a text command through TencentIOT. While resumed, the screen registers a command callback and
 * starts the live stream into a TencentMonitor, with a circular progress overlay shown until the
 * first frame renders. JSON replies update the shared data, then message 99 on a main-looper
 * Handler copies the new values into the views. Per-control "open"/"close" strings remember what
 * was last sent so later refreshes can reapply it, and onPause undoes the resume work.
 */
package com.bridarex.baby2new.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor

/**
 * 画面设置
 */
class Baby2NewCameraScreenSettingActivity : BaseActivity2(), CompoundButton.OnCheckedChangeListener {

    private var seekBarLuminance: com.bridarex.baselib.view.SeekBarIndicated? = null   // 亮度
    private var seekBarContrast: com.bridarex.baselib.view.SeekBarIndicated? = null   // 对比度
    private var seekBarSaturation: com.bridarex.baselib.view.SeekBarIndicated? = null // 饱和度
    private var luminanceProgressText: TextView? = null
    private var contrastProgressText: TextView? = null
    private var saturationProgressText: TextView? = null
    /**
     * Ticks drive the loading overlay; showProgressLoading starts it and hideProgressLoading stops
     * it, and progressRunning keeps it to one run at a time.
     */
    private val timer: TencentTimer = TencentTimer()

    private var monitor: TencentMonitor? = null

    private var loadingLayout: LinearLayout? = null                     //进度条加载时的布局
    private var loadingProgressView: CricleProgressBarTextView? = null  //圆形进度条控件
    /**
     * Number of timer ticks since the overlay was shown; hideProgressLoading resets it to 0.
     */
    private var progressCount = 0
    /**
     * Guards showProgressLoading and hideProgressLoading so that a repeated call does nothing.
     */
    private var progressRunning = false
    /**
     * Set once bindSeekBarListeners gets past its null check, so message 99 binds the seek bars
     * only the first time data arrives.
     */
    private var seekBarListenersBound = false

    private var verticalFlipSwitch: SwitchCompat? = null         //上下翻转
    private var horizontalFlipSwitch: SwitchCompat? = null       //左右翻转
    private var forcedColorSwitch: SwitchCompat? = null          //强制彩色
    private var watermarkSwitch: SwitchCompat? = null            //水印
    /**
     * Slider positions, first parsed from the device data and then updated by onProgressChanged;
     * these are the numbers carried by the UISPC commands.
     */
    private var luminanceValue = 0
    private var contrastValue = 0
    private var saturationValue = 0
    /**
     * Each of these holds null until the user changes that control, then "open" or "close" (the
     * seek-bar ones are only ever set to "open"); a null state makes updateSwitchesFromStates and
     * message 98 leave that control alone.
     */
    private var watermarkState: String? = null
    private var verticalFlipState: String? = null
    private var horizontalFlipState: String? = null
    private var forcedColorState: String? = null
    private var luminanceState: String? = null
    private var contrastState: String? = null
    private var saturationState: String? = null

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_camera_screen_setting
    }

    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting_picture)
        titleLayout.setOnLeftViewClickListener { v -> onBackPressed() }

        seekBarLuminance = findViewById<com.bridarex.baselib.view.SeekBarIndicated>(R.id.seek_bar_luminance)
        seekBarContrast = findViewById<com.bridarex.baselib.view.SeekBarIndicated>(R.id.seek_bar_contrast)
        seekBarSaturation = findViewById<com.bridarex.baselib.view.SeekBarIndicated>(R.id.seek_bar_saturation)
        luminanceProgressText = findViewById<TextView>(R.id.tv_luminance_progress)
        contrastProgressText = findViewById<TextView>(R.id.tv_contrast_progress)
        saturationProgressText = findViewById<TextView>(R.id.tv_saturation_progress)
        monitor = findViewById<TencentMonitor>(R.id.videoMonitor)

        loadingLayout = findViewById<LinearLayout>(R.id.proLoadingLayout)
        loadingProgressView = findViewById<CricleProgressBarTextView>(R.id.proLoadingView)
        verticalFlipSwitch = findViewById<SwitchCompat>(R.id.switch_button_vertical_flip)
        horizontalFlipSwitch = findViewById<SwitchCompat>(R.id.switch_button_horizontal_flip)
        forcedColorSwitch = findViewById<SwitchCompat>(R.id.switch_button_forced_color)
        watermarkSwitch = findViewById<SwitchCompat>(R.id.switch_button_watermark)

        seekBarLuminance?.setProgessTextHidden()
        seekBarContrast?.setProgessTextHidden()
        seekBarSaturation?.setProgessTextHidden()

        // If the shared data is null, nothing is filled here and the first reply fills the views
        // instead.
        val data = Baby2NewApp.baby2NewData
        if (data != null) {
            //设置 亮度,对比度,饱和度
            try {
                // toInt throws on empty or non-numeric text, so the catch leaves the bars at their
                // defaults instead of crashing, while the text views below still show the raw
                // strings.
                seekBarLuminance?.setValue(data.LUMI.toInt())
                seekBarContrast?.setValue(data.CONT.toInt())
                seekBarSaturation?.setValue(data.SATU.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            luminanceProgressText?.text = data.LUMI
            contrastProgressText?.text = data.CONT
            saturationProgressText?.text = data.SATU

            //设置上下翻转，左右翻转，彩色，水印
            updateSwitchStates()
        }
        // Listeners are bound only after updateSwitchStates has set the switches, so filling them
        // from the data sends no commands to the device.
        bindSwitchListeners()


    }

    private fun bindSwitchListeners() {
        verticalFlipSwitch!!.setOnCheckedChangeListener(this)
        horizontalFlipSwitch!!.setOnCheckedChangeListener(this)
        forcedColorSwitch!!.setOnCheckedChangeListener(this)
        watermarkSwitch!!.setOnCheckedChangeListener(this)
        bindSeekBarListeners()
    }

    /**
     * "1" turns on the flips and the watermark, while forced color is checked whenever FC is
     * anything other than "1"; for example, FC "0" gives a checked switch.
     */
    private fun updateSwitchStates() {
        val data = Baby2NewApp.baby2NewData ?: return
        verticalFlipSwitch!!.isChecked = "1" == data.FV
        horizontalFlipSwitch!!.isChecked = "1" == data.FH
        forcedColorSwitch!!.isChecked = "1" != data.FC
        watermarkSwitch!!.isChecked = "1" == data.LOGO
    }

    private fun bindSeekBarListeners() {
        // Without device data the seek bars get their change listener when the first reply
        // arrives (message 99), but the switches were already bound by the caller.
        if (Baby2NewApp.baby2NewData == null) return
        seekBarListenersBound = true
        // These strings are captured once, and the listeners below restore the bars to them when
        // there is no network, not to values from later replies. For example, bound with LUMI
        // "50", followed by a reply of "60" and then an offline drag, the bar goes back to 50.
        val luminance = Baby2NewApp.baby2NewData!!.LUMI
        val contrast = Baby2NewApp.baby2NewData!!.CONT
        val saturation = Baby2NewApp.baby2NewData!!.SATU
        // toIntOrNull keeps the previous value when the text is empty or not a number; for
        // example, LUMI "" leaves luminanceValue at 0.
        luminanceValue = luminance.toIntOrNull() ?: luminanceValue
        contrastValue = contrast.toIntOrNull() ?: contrastValue
        saturationValue = saturation.toIntOrNull() ?: saturationValue

        seekBarLuminance!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // With no network the bar is pushed back to the captured value, with empty text
                // meaning 0; otherwise the label and luminanceValue follow the thumb.
                if (!NetworkUtils.isNetworkConnected()) {
                    seekBarLuminance!!.setValue(if (TextUtils.isEmpty(luminance)) 0 else luminance.toInt())
                } else {
                    luminanceProgressText!!.text = progress.toString()
                    luminanceValue = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // The command is sent only when the drag ends, so one drag sends one UISPC command
            // with the final position; the second field is 0 for luminance, 1 for contrast and 2
            // for saturation.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendCommand("UISPC,0,$luminanceValue")
                    // Marks luminanceValue as sent, so message 98 will move the bar back to it.
                    luminanceState = "open"
                } else {
                    seekBarLuminance!!.setValue(luminance.toInt())
                    ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
                }
            }
        })
        // Same pattern as luminance, using index 1 and the contrast fields.
        seekBarContrast!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    seekBarContrast!!.setValue(if (TextUtils.isEmpty(contrast)) 0 else contrast.toInt())
                } else {
                    contrastProgressText!!.text = progress.toString()
                    contrastValue = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendCommand("UISPC,1,$contrastValue")
                    contrastState = "open"
                } else {
                    seekBarContrast!!.setValue(contrast.toInt())
                    ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
                }
            }
        })
        // Same pattern again, using index 2 and the saturation fields.
        seekBarSaturation!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    seekBarSaturation!!.setValue(if (TextUtils.isEmpty(saturation)) 0 else saturation.toInt())
                } else {
                    saturationProgressText!!.text = progress.toString()
                    saturationValue = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendCommand("UISPC,2,$saturationValue")
                    saturationState = "open"
                } else {
                    seekBarSaturation!!.setValue(saturation.toInt())
                    ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
                }
            }
        })
    }

    /**
     * Targets the device ids held in Baby2NewApp. Any return value of sendCmdSync is ignored, and
     * replies arrive as JSON through commandCallback.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            command,
            0
        )
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Reapplies the last state the user sent for each switch. Setting isChecked to the value it
     * already has fires no change callback, so only a switch that differs triggers
     * onCheckedChanged and sends its command again.
     */
    private fun updateSwitchesFromStates() {
        if ("open" == forcedColorState) {
            forcedColorSwitch!!.isChecked = true
        } else if ("close" == forcedColorState) {
            forcedColorSwitch!!.isChecked = false
        }
        if ("open" == verticalFlipState) {
            verticalFlipSwitch!!.isChecked = true
        } else if ("close" == verticalFlipState) {
            verticalFlipSwitch!!.isChecked = false
        }
        if ("open" == horizontalFlipState) {
            horizontalFlipSwitch!!.isChecked = true
        } else if ("close" == horizontalFlipState) {
            horizontalFlipSwitch!!.isChecked = false
        }
        if ("open" == watermarkState) {
            watermarkSwitch!!.isChecked = true
        } else if ("close" == watermarkState) {
            watermarkSwitch!!.isChecked = false
        }
    }

    /**
     * One listener serves all four switches and tells them apart by view id. Each branch first
     * reverts the switch when there is no network, then sends the on or off command and records
     * "open" or "close". The flips use UISPC index 4 for vertical and 3 for horizontal, with 1
     * meaning on; forced color and watermark send 0 when checked and 1 when unchecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val id = buttonView.id
        if (id == R.id.switch_button_vertical_flip) {
            // 上下翻转
            if (!NetworkUtils.isNetworkConnected()) {
                // Flipping the switch back restores the position the user moved it from, and no
                // command is sent.
                verticalFlipSwitch!!.isChecked = !isChecked
                return
            }
            if (isDeviceOnline()) {
                if (isChecked) {
                    sendCommand("UISPC,4,1")
                    verticalFlipState = "open"
                } else {
                    sendCommand("UISPC,4,0")
                    verticalFlipState = "close"
                }
            } else {
                updateSwitchStates()
                ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
            }
        } else if (id == R.id.switch_button_horizontal_flip) {
            // 左右翻转
            if (!NetworkUtils.isNetworkConnected()) {
                horizontalFlipSwitch!!.isChecked = !isChecked
                return
            }
            if (isDeviceOnline()) {
                if (isChecked) {
                    sendCommand("UISPC,3,1")
                    horizontalFlipState = "open"
                } else {
                    sendCommand("UISPC,3,0")
                    horizontalFlipState = "close"
                }
            } else {
                updateSwitchStates()
                ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
            }
        } else if (id == R.id.switch_button_forced_color) {
            // 强制彩色
            if (!NetworkUtils.isNetworkConnected()) {
                forcedColorSwitch!!.isChecked = !isChecked
                return
            }
            if (isDeviceOnline()) {
                if (isChecked) {
                    sendCommand("FORCE_RGB,0")
                    forcedColorState = "open"
                } else {
                    sendCommand("FORCE_RGB,1")
                    forcedColorState = "close"
                }
            } else {
                updateSwitchStates()
                ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
            }
        } else if (id == R.id.switch_button_watermark) {
            // 水印
            if (!NetworkUtils.isNetworkConnected()) {
                watermarkSwitch!!.isChecked = !isChecked
                return
            }
            if (isDeviceOnline()) {
                if (isChecked) {
                    sendCommand("DISABLE_LOGO_DISP,0")
                    watermarkState = "open"
                } else {
                    sendCommand("DISABLE_LOGO_DISP,1")
                    watermarkState = "close"
                }
            } else {
                updateSwitchStates()
                ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
            }
        }
    }

    /**
     * Each tick posts message 8 to the main-looper handler, so the progress view is updated on the
     * UI thread whatever thread the timer calls back on.
     */
    private fun showProgressLoading() {
        if (progressRunning) {
            return
        }
        progressRunning = true
        loadingLayout!!.visibility = View.VISIBLE
        // The max is 100 but handleMessage stops updating below 100, so the ring stays at 99 from
        // tick 99 until hideProgressLoading runs.
        loadingProgressView!!.setMaxNum(100f)
        timer.start(0, 40L) {
            val msg = Message()
            msg.what = 8
            handler.sendMessage(msg)
        }
    }

    private fun hideProgressLoading() {
        // hideProgressLoading runs from both render and onPause, so a second call must do nothing.
        if (!progressRunning) {
            return
        }
        loadingLayout!!.visibility = View.GONE
        timer.stop()
        // The count is reset so the next showProgressLoading starts from 0.
        progressCount = 0
        progressRunning = false
    }

    /**
     * Only JSON payloads are used. They update the shared data, then message 99 moves the view
     * work onto the main looper, whatever thread calls commandRequest.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(deviceId: String, command: String) {
            if (JsonUtil.isJson(command)) {
                Baby2NewApp.updateFromJson(command)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(deviceId: String?) {

        }

        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, channel: Int) {

        }

        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, channel: Int) {

        }
    }
    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }

    /**
     * Bound to the main looper, so replies and timer ticks are all handled on the UI thread;
     * handleMessage returns true for every message, marking it handled.
     */
    private val handler = Handler(Looper.getMainLooper(),handlerCallback)

    private fun handleMessage(msg: Message): Boolean {
        // Each JSON reply stops the overlay and copies the new contrast, luminance and saturation
        // into the bars and labels, skipping empty values. It binds the seek-bar listeners if they
        // were never bound, then reapplies the switch states the user last sent.
        if (msg.what == 99) {
            hideProgressLoading()
            // 对比度设置
            val contrast = Baby2NewApp.baby2NewData!!.CONT
            if (!TextUtils.isEmpty(contrast)) {
                seekBarContrast!!.setValue(contrast.toInt())
                contrastProgressText!!.text = contrast
            }
            // 亮度
            val luminance = Baby2NewApp.baby2NewData!!.LUMI
            if (!TextUtils.isEmpty(luminance)) {
                seekBarLuminance!!.setValue(luminance.toInt())
                luminanceProgressText!!.text = luminance
            }
            // 饱和度
            val saturation = Baby2NewApp.baby2NewData!!.SATU
            if (!TextUtils.isEmpty(saturation)) {
                seekBarSaturation!!.setValue(saturation.toInt())
                saturationProgressText!!.text = saturation
            }
            if (!seekBarListenersBound) {
                bindSeekBarListeners()
            }
            // 其他设置
            updateSwitchesFromStates()
        } else if (msg.what == 98) {
            // Message 98 sets each flip switch and the forced-color switch to the opposite of its
            // recorded state and sets the watermark from the LOGO flag. Each slider marked "open"
            // is moved back to its stored value.
            if ("open" == horizontalFlipState) {
                horizontalFlipSwitch!!.isChecked = false
            } else if ("close" == horizontalFlipState) {
                horizontalFlipSwitch!!.isChecked = true
            }
            if ("open" == verticalFlipState) {
                verticalFlipSwitch!!.isChecked = false
            } else if ("close" == verticalFlipState) {
                verticalFlipSwitch!!.isChecked = true
            }
            // 强制彩色
            if ("open" == forcedColorState) {
                forcedColorSwitch!!.isChecked = false
            } else if ("close" == forcedColorState) {
                forcedColorSwitch!!.isChecked = true
            }
            // 水印
            watermarkSwitch!!.isChecked = ("1" == Baby2NewApp.baby2NewData!!.LOGO)
            if ("open" == luminanceState) {
                // 亮度
                seekBarLuminance!!.setValue(luminanceValue)
            }
            // 对比度设置
            if ("open" == contrastState) {
                seekBarContrast!!.setValue(contrastValue)
            }
            // 饱和度
            if ("open" == saturationState) {
                seekBarSaturation!!.setValue(saturationValue)
            }
        } else if (msg.what == 8) {
            // The count rises on every tick but the view only follows it below 100; for example,
            // tick 100 raises the count to 100 while the view stays at 99.
            progressCount++
            if (progressCount < 100) {
                loadingProgressView!!.setProgressNum(progressCount.toFloat())
            }
        }
        return true
    }

    override fun onBackPressed() {
        ActivityNavigator.finishActivity(this)
    }

    /**
     * Each resume makes this the app's current activity, registers commandCallback and shows the
     * overlay before streaming starts. onPause unregisters the callback, so replies are handled
     * only while the screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        //注册消息回调
        TencentIOT.getInstance().registerCallback(commandCallback)
        showProgressLoading()
        monitor!!.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            // Streaming starts once the monitor's surface exists, and a rendered frame hides the
            // overlay.
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(monitor!!, "high", 0, true)

            }

            override fun render() {
                hideProgressLoading()
            }

            override fun destroy() {}
        })
    }

    override fun onPause() {
        super.onPause()
        //清除所有消息
        handler.removeCallbacksAndMessages(null)
        hideProgressLoading()
        //停止直播流
        TencentIOT.getInstance().stopStream()
        //取消消息回调注册
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        //解绑 TencentMonitor 上的播放器
        if (monitor != null) {
            monitor!!.detach()
        }
    }

    companion object {
        /**
         * Opens this screen with no extras, because its values come from Baby2NewApp instead.
         */
        fun launch(context: Context) {
            ActivityNavigator.startActivity(
                context,
                Baby2NewCameraScreenSettingActivity::class.java,
                null
            )
        }
    }
}
