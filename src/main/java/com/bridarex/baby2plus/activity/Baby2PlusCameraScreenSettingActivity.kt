/*
 * Lets the user tune a camera picture with three sliders (luminance, contrast, saturation) and
 * four switches (vertical flip, horizontal flip, forced color, watermark), sending each change as
 * a text command through TencentIOT.sendCmdSync. Controls are first filled from the shared
 * Baby2PlusApp.babyData in initView. Device replies arrive in commandCallback and are merged into
 * that shared data, then message 99 on the main-looper handler repaints the controls. onResume
 * registers the callback, shows a loading overlay advanced by message 8 and starts the stream once
 * the video surface exists; onPause undoes each of these steps, so the two must stay paired.
 */
package com.bridarex.baby2plus.activity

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
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.SeekBarIndicated
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor

/**
 * Implements OnCheckedChangeListener itself, so all four switches share one handler that picks the
 * branch by view id.
 */
class Baby2PlusCameraScreenSettingActivity : BaseActivity2(), CompoundButton.OnCheckedChangeListener {

    private var luminanceBar: SeekBarIndicated? = null//亮度
    private var contrastBar: SeekBarIndicated? = null//对比度
    private var saturationBar: SeekBarIndicated? = null//饱和度

    private var luminanceProgressText: TextView? = null
    private var contrastProgressText: TextView? = null
    private var saturationProgressText: TextView? = null

    private var videoMonitor: TencentMonitor? = null

    private var verticalFlipSwitch: SwitchCompat? = null            // 图像上下翻转
    private var horizontalFlipSwitch: SwitchCompat? = null          // 图像左右翻转
    private var forcedColorSwitch: SwitchCompat? = null             // 强制彩色
    private var watermarkSwitch: SwitchCompat? = null               // 水印
    private var loadingLayout: LinearLayout? = null
    private var loadingView: CricleProgressBarTextView? = null
    /**
     * Drives the loading bar: while running, each tick posts message 8. It runs from startLoading
     * until stopLoading.
     */
    private val progressTimer = TencentTimer()
    /**
     * Ticks counted since the overlay was shown; stopLoading resets it to 0.
     */
    private var progressCount: Int = 0
    /**
     * Guards startLoading and stopLoading so the timer is started at most once per showing and a
     * second stop does nothing.
     */
    private var loadingShown = false
    /**
     * Set once setupSeekBarListeners has found device data; message 99 checks it so the slider
     * listeners are not attached twice.
     */
    private var seekBarListenersAttached = false

    /**
     * 亮度值
     */
    private var luminanceValue = 0
    /**
     * 对比度值
     */
    private var contrastValue = 0
    /**
     * 饱和度值
     */
    private var saturationValue = 0

    /**
     * 水印启用指令
     */
    private var watermarkState: String? = null
    /**
     * 图像上下翻转启用指令
     */
    private var verticalFlipState: String? = null
    /**
     * 图像左右翻转启用指令
     */
    private var horizontalFlipState: String? = null
    /**
     * 强制彩色启用指令
     */
    private var forcedColorState: String? = null
    /**
     * 亮度启用指令
     */
    private var luminanceCommand: String? = null
    /**
     * 对比度启用指令
     */
    private var contrastCommand: String? = null
    /**
     * 饱和度启用指令
     */
    private var saturationCommand: String? = null

    /**
     * Only JSON payloads are merged into Baby2PlusApp data. No view is touched here; the repaint
     * is handed to message 99 on the main-looper handler. The other callbacks are ignored on this
     * screen.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, dataLen: Int) = Unit
        override fun avDataRecvHandle(id: String?, data: ByteArray?, dataLen: Int) = Unit
        override fun onInfoSEI(id: String?) = Unit
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_camera_screen_setting
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting_picture).setOnLeftViewClickListener { onBackPressed() }
        luminanceBar = findViewById<SeekBarIndicated>(R.id.seek_bar_luminance)
        contrastBar = findViewById<SeekBarIndicated>(R.id.seek_bar_contrast)
        saturationBar = findViewById<SeekBarIndicated>(R.id.seek_bar_saturation)

        luminanceProgressText = findViewById<TextView>(R.id.tv_luminance_progress)
        contrastProgressText = findViewById<TextView>(R.id.tv_contrast_progress)
        saturationProgressText = findViewById<TextView>(R.id.tv_saturation_progress)

        videoMonitor = findViewById<TencentMonitor>(R.id.videoMonitor)
        loadingLayout = findViewById<LinearLayout>(R.id.proLoadingLayout)
        loadingView = findViewById<CricleProgressBarTextView>(R.id.proLoadingView)

        verticalFlipSwitch = findViewById<SwitchCompat>(R.id.switch_button_vertical_flip)
        horizontalFlipSwitch = findViewById<SwitchCompat>(R.id.switch_button_horizontal_flip)
        forcedColorSwitch = findViewById<SwitchCompat>(R.id.switch_button_forced_color)
        watermarkSwitch = findViewById<SwitchCompat>(R.id.switch_button_watermark)
        /**去除默认百分比文本*/
        if (luminanceBar != null) luminanceBar!!.setProgessTextHidden()
        if (contrastBar != null) contrastBar!!.setProgessTextHidden()
        if (saturationBar != null) saturationBar!!.setProgessTextHidden()
        /**初始化进度条值**/
        val data = Baby2PlusApp.babyData
        if (data != null) {
            try {
                // The values are strings. A non-numeric one throws, and the catch skips the bars
                // after it. For example, LUMI "x" leaves all three bars unset, while the labels
                // below still show the raw strings.
                if (luminanceBar != null) luminanceBar!!.setValue(Integer.parseInt(data.LUMI))
                if (contrastBar != null) contrastBar!!.setValue(Integer.parseInt(data.CONT))
                if (saturationBar != null) saturationBar!!.setValue(Integer.parseInt(data.SATU))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            luminanceProgressText?.text = data.LUMI
            contrastProgressText?.text = data.CONT
            saturationProgressText?.text = data.SATU
            refreshSwitches()
        }
        // Order matters: bars and switches are filled before any listener is attached, so these
        // initial values send no commands back to the device.
        setupSwitchListeners()
    }

    companion object {
        /**
         * Opens this screen with no extras; every value it shows comes from Baby2PlusApp.
         */
        fun start3(context: Context) {
            ActivityUtils.startActivity(context, Baby2PlusCameraScreenSettingActivity::class.java, null)
        }
    }

    /**
     * Bound to the main looper, so all view updates run on the UI thread; returning true marks
     * each message as handled. Message 99 follows a device reply, and message 8 is a loading tick.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 99) {
            // A device reply also ends the loading overlay, even if the video has not rendered
            // yet.
            stopLoading()
            //进度条赋值
            val CONT = Baby2PlusApp.babyData!!.CONT
            // An empty value leaves that bar and its label as they were.
            if (!TextUtils.isEmpty(CONT)) {
                contrastBar!!.setValue(Integer.parseInt(CONT))
                contrastProgressText!!.text = CONT
            }
            val LUMI = Baby2PlusApp.babyData!!.LUMI
            if (!TextUtils.isEmpty(LUMI)) {
                luminanceBar!!.setValue(Integer.parseInt(LUMI))
                luminanceProgressText!!.text = LUMI
            }
            val SATU = Baby2PlusApp.babyData!!.SATU
            if (!TextUtils.isEmpty(SATU)) {
                saturationBar!!.setValue(Integer.parseInt(SATU))
                saturationProgressText!!.text = SATU
            }
            // Covers a start with no device data: the first reply attaches the slider listeners
            // that initView could not.
            if (!seekBarListenersAttached) {
                setupSeekBarListeners()
            }
            // The switches are not read from device flags on this path; only the locally recorded
            // open/close states are applied.
            updateSwitchStates()

        } else if (msg.what == 98) {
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
            if ("open" == forcedColorState) {
                forcedColorSwitch!!.isChecked = false
            } else if ("close" == forcedColorState) {
                forcedColorSwitch!!.isChecked = true
            }
            val LOGO = Baby2PlusApp.babyData!!.LOGO
            watermarkSwitch!!.isChecked = "1" == LOGO
            // Only sliders whose command has been sent are put back to the last value held
            // locally.
            if ("open" == luminanceCommand) {
                luminanceBar!!.setValue(luminanceValue)
            }
            if ("open" == contrastCommand) {
                contrastBar!!.setValue(contrastValue)
            }
            if ("open" == saturationCommand) {
                saturationBar!!.setValue(saturationValue)
            }
        } else if (msg.what == 8) {
            // Ticks keep counting, but the bar stops at 99 of maxNum 100. The overlay only
            // disappears through stopLoading, on first render or on a reply.
            progressCount++
            if (progressCount < 100) {
                loadingView!!.setProgressNum(progressCount.toFloat())
            }
        }
        true
    })

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback and message of this handler, so queued ticks
        // or replies cannot reach the views after pause.
        handler.removeCallbacksAndMessages(null)
        stopLoading()
        TencentIOT.instance.stopStream()
        TencentIOT.instance.unregisterCallback(commandCallback)
        // The stream is started again from the surface listener set in onResume, so detaching here
        // is balanced there.
        videoMonitor?.detach()
    }

    /**
     * Finishes through ActivityUtils instead of the default back handling.
     */
    override fun onBackPressed() {
        ActivityUtils.finishActivity(this)
    }

    /**
     * When offline, the switch is flipped back. CompoundButton does not re-notify a setChecked
     * made inside its own listener, so that revert does not re-enter this method. Otherwise the
     * new state is recorded as open or close and the matching command is sent.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (compoundButton.id) {
            R.id.switch_button_vertical_flip -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    verticalFlipSwitch!!.isChecked = !isChecked
                    return
                }
                if (isDeviceOnline()) {
                    val value: Int
                    if (isChecked) {
                        value = 1
                        verticalFlipState = "open"
                    } else {
                        value = 0
                        verticalFlipState = "close"
                    }
                    // Flip commands send 1 when checked; for example, checking vertical flip sends
                    // UISPC,4,1.
                    sendCommand("UISPC,4,$value")
                } else {
                    refreshSwitches()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_button_horizontal_flip -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    horizontalFlipSwitch!!.isChecked = !isChecked
                    return
                }
                if (isDeviceOnline()) {
                    val value: Int
                    if (isChecked) {
                        value = 1
                        horizontalFlipState = "open"
                    } else {
                        value = 0
                        horizontalFlipState = "close"
                    }
                    sendCommand("UISPC,3,$value")
                } else {
                    refreshSwitches()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_button_forced_color -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    forcedColorSwitch!!.isChecked = !isChecked
                    return
                }
                if (isDeviceOnline()) {
                    val value: Int
                    if (isChecked) {
                        // Inverted: checking forced color sends FORCE_RGB,0. This matches
                        // refreshSwitches, which shows the switch on whenever FC is not "1".
                        value = 0
                        forcedColorState = "open"
                    } else {
                        value = 1
                        forcedColorState = "close"
                    }
                    sendCommand("FORCE_RGB,$value")
                } else {
                    refreshSwitches()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_button_watermark -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    watermarkSwitch!!.isChecked = !isChecked
                    return
                }
                if (isDeviceOnline()) {
                    val value: Int
                    if (isChecked) {
                        // Also inverted, because the command disables the logo: turning the
                        // watermark on sends DISABLE_LOGO_DISP,0.
                        value = 0
                        watermarkState = "open"
                    } else {
                        value = 1
                        watermarkState = "close"
                    }
                    sendCommand("DISABLE_LOGO_DISP,$value")
                } else {
                    refreshSwitches()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        }
    }

    // The device is always treated as online
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Called from initView after the switches were filled, so those initial states produce no
     * commands.
     */
    private fun setupSwitchListeners() {
        verticalFlipSwitch!!.setOnCheckedChangeListener(this)
        horizontalFlipSwitch!!.setOnCheckedChangeListener(this)
        forcedColorSwitch!!.setOnCheckedChangeListener(this)
        watermarkSwitch!!.setOnCheckedChangeListener(this)
        setupSeekBarListeners()
    }

    /**
     * Maps device flags to switches and does nothing without data. FC is read inverted: FC "0" or
     * null shows forced color on, and only "1" shows it off.
     */
    private fun refreshSwitches() {
        val data = Baby2PlusApp.babyData ?: return
        verticalFlipSwitch!!.isChecked = "1" == data.FV
        horizontalFlipSwitch!!.isChecked = "1" == data.FH
        forcedColorSwitch!!.isChecked = "1" != data.FC
        watermarkSwitch!!.isChecked = "1" == data.LOGO
    }

    private fun setupSeekBarListeners() {
        // Without device data the sliders get their listeners when the first reply arrives
        // (message 99).
        val data = Baby2PlusApp.babyData ?: return
        seekBarListenersAttached = true
        // These strings are captured when the listeners are attached. The offline revert below
        // keeps using them, even after later replies change babyData.
        val LUMI = data.LUMI
        val CONT = data.CONT
        val SATU = data.SATU
        // Null or non-numeric text keeps the previous value; for example, LUMI "abc" leaves
        // luminanceValue at 0 on a first attach.
        luminanceValue = LUMI?.toIntOrNull() ?: luminanceValue
        contrastValue = CONT?.toIntOrNull() ?: contrastValue
        saturationValue = SATU?.toIntOrNull() ?: saturationValue
        luminanceBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While dragging, only the label and the local value change; nothing is sent.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    // When offline, the bar snaps back to the value captured at attach time, or to
                    // 0 if that text was empty.
                    luminanceBar!!.setValue(if (TextUtils.isEmpty(LUMI)) 0 else Integer.parseInt(LUMI))
                    return
                }
                luminanceProgressText!!.text = progress.toString()
                luminanceValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The command goes out once, on release; for example, releasing at 60 sends
            // UISPC,0,60. Setting luminanceCommand marks the slider as sent, which message 98
            // checks.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendCommand("UISPC,0," + luminanceValue)
                    luminanceCommand = "open"
                } else {
                    luminanceBar!!.setValue(Integer.parseInt(LUMI))
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })
        // Same scheme as luminance, with index 1 in the UISPC command.
        contrastBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    contrastBar!!.setValue(if (TextUtils.isEmpty(CONT)) 0 else Integer.parseInt(CONT))
                    return
                }
                contrastProgressText!!.text = progress.toString()
                contrastValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendCommand("UISPC,1," + contrastValue)
                    contrastCommand = "open"
                } else {
                    contrastBar!!.setValue(Integer.parseInt(CONT))
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })
        // Same scheme again, with index 2 for saturation.
        saturationBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    saturationBar!!.setValue(if (TextUtils.isEmpty(SATU)) 0 else Integer.parseInt(SATU))
                    return
                }
                saturationProgressText!!.text = progress.toString()
                saturationValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendCommand("UISPC,2," + saturationValue)
                    saturationCommand = "open"
                } else {
                    saturationBar!!.setValue(Integer.parseInt(SATU))
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })
    }

    /**
     * Every command uses the app-wide serviceKey and xp2pInfo; the result of the call is not
     * checked here.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.instance.sendCmdSync(Baby2PlusApp.serviceKey, Baby2PlusApp.xp2pInfo, cmd, 0)
    }

    /**
     * A null state means the switch was never toggled on this screen, and such a switch is left as
     * it is.
     */
    private fun updateSwitchStates() {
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
     * Ignored while the overlay is already shown, so a repeated onResume does not start a second
     * timer. Ticks are posted as message 8 so the bar is updated on the main looper.
     */
    private fun startLoading() {
        if (loadingShown) {
            return
        }
        loadingShown = true
        loadingLayout!!.visibility = View.VISIBLE
        loadingView!!.maxNum = 100f
        progressTimer.start(0L, 40L) {
            val msg = Message()
            msg.what = 8
            handler.sendMessage(msg)
        }
    }

    /**
     * Resetting progressCount makes the next showing start the bar from zero.
     */
    private fun stopLoading() {
        if (!loadingShown) {
            return
        }
        loadingLayout!!.visibility = View.GONE
        progressTimer.stop()
        progressCount = 0
        loadingShown = false
    }

    /**
     * The callback is registered before loading starts, so a reply can end the overlay. The stream
     * starts only once the monitor reports a surface, and the first render hides the overlay.
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        TencentIOT.instance.registerCallback(commandCallback)
        startLoading()
        videoMonitor!!.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                TencentIOT.instance.startStream(videoMonitor, "high", 0, true)
            }

            override fun render() {
                stopLoading()
            }

            override fun destroy() {}
        })
    }
}
