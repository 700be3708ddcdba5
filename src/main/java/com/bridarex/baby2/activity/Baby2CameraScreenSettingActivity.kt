/*
 * Lets the user adjust a camera's picture while watching its live stream. Three bars (brightness,
 * contrast, saturation) and four switches each send a text command through TencentIOT. initView
 * fills the controls from the cached Baby2App.babyData before any listener is attached, so filling
 * them sends nothing. onResume registers commandCallback and shows a progress ring that a timer
 * advances until the video renders; onPause undoes all of this. Each JSON reply is stored with
 * Baby2App.updateBabyData and then handled as message 99 on the main-thread handler, which redraws
 * the bars from the cache and reapplies the switch states the user last chose.
 */
package com.bridarex.baby2.activity

import android.content.Context
import android.os.Handler
import android.os.Handler.Callback
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.SeekBarIndicated
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.bridarex.tencent_iot.view.TencentMonitor.OnSurfaceRenderListener

/**
 * 摄像头画面设置页面
 */
class Baby2CameraScreenSettingActivity : BaseActivity2(), OnCheckedChangeListener {
    /**
     * The bars, labels and switches are found in initView, and later code dereferences them with
     * !!, so every method that touches them must run after initView.
     */
    private var luminanceSeekBar: SeekBarIndicated? = null
    private var contrastSeekBar: SeekBarIndicated? = null
    private var saturationSeekBar: SeekBarIndicated? = null
    private var luminanceProgressText: TextView? = null
    private var contrastProgressText: TextView? = null
    private var saturationProgressText: TextView? = null
    private var videoMonitor: TencentMonitor? = null
    private var verticalFlipSwitch: SwitchCompat? = null
    private var horizontalFlipSwitch: SwitchCompat? = null
    private var forcedColorSwitch: SwitchCompat? = null
    private var watermarkSwitch: SwitchCompat? = null

    //加载进度
    private var loadingLayout: LinearLayout? = null
    private var loadingProgress: CricleProgressBarTextView? = null
    /**
     * Tick count of the loading ring: message 8 raises it by one and draws it while below 100, and
     * stopLoading puts it back to 0.
     */
    private var progressCount = 0
    /**
     * Guards startLoading and stopLoading, so a second start does not launch another timer and a
     * stop without a start does nothing.
     */
    private var progressRunning = false
    private val progressTimer: TencentTimer = TencentTimer()
    /**
     * Set once setupSeekBarListeners gets past its null check; message 99 reads it so the bar
     * listeners are attached there only if initView could not attach them.
     */
    private var seekBarListenersAttached = false

    //进度条的值
    private var luminanceValue = 0
    private var contrastValue = 0
    private var saturationValue = 0

    //当前模式
    private var watermarkState: String? = null
    /**
     * Null until the user flips that switch, then "open" or "close"; restoreSwitchStates acts only
     * on a recorded state and leaves the switch alone while it is null.
     */
    private var verticalFlipState: String? = null
    private var horizontalFlipState: String? = null
    private var forcedColorState: String? = null
    /**
     * These three are only ever set to "open", right after their bar sends a command; message 98
     * then puts that bar back to its last sent value.
     */
    private var luminanceState: String? = null
    private var contrastState: String? = null
    private var saturationState: String? = null

    //设备是否在线，当前始终视为在线
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Called last in initView, after the cached states are applied, so setting the switches from
     * the cache does not fire onCheckedChanged and resend commands.
     */
    private fun setupSwitchListeners() {
        verticalFlipSwitch!!.setOnCheckedChangeListener(this)
        horizontalFlipSwitch!!.setOnCheckedChangeListener(this)
        forcedColorSwitch!!.setOnCheckedChangeListener(this)
        watermarkSwitch!!.setOnCheckedChangeListener(this)
        setupSeekBarListeners()
    }

    /**
     * Checked state comes straight from the cache, with "1" meaning checked except for forced
     * color, where "1" shows unchecked; e.g. FC "0" leaves forcedColorSwitch on. Once listeners
     * are attached, any change this makes runs onCheckedChanged for that switch.
     */
    private fun updateSwitchStates() {
        val babyData = Baby2App.babyData
        if (babyData != null) {
            verticalFlipSwitch!!.setChecked("1" == babyData.FV)
            horizontalFlipSwitch!!.setChecked("1" == babyData.FH)
            forcedColorSwitch!!.setChecked("1" != babyData.FC)
            watermarkSwitch!!.setChecked("1" == babyData.LOGO)
        }
    }

    /**
     * Seeds the three values from the cache and attaches one listener per bar. Each listener
     * captures the cached string as it is at this moment, and that string is what the bar falls
     * back to when there is no network.
     */
    private fun setupSeekBarListeners() {
        // Without cached device data, the three seek bars get their listeners when the first
        // reply arrives (message 99).
        if (Baby2App.babyData == null) {
            return
        }
        seekBarListenersAttached = true

        val luminance = Baby2App.babyData!!.LUMI
        val contrast = Baby2App.babyData!!.CONT
        val saturation: String = Baby2App.babyData!!.SATU
        // toIntOrNull keeps the previous value on a blank or non-numeric string: on first run LUMI
        // "" leaves luminanceValue at 0, while "55" makes it 55.
        luminanceValue = luminance.toIntOrNull() ?: luminanceValue
        contrastValue = contrast.toIntOrNull() ?: contrastValue
        saturationValue = saturation.toIntOrNull() ?: saturationValue

        luminanceSeekBar!!.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Only the release sends a command, so one drag produces a single "UISPC,0,<value>"
            // rather than one per step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Without network a toast is shown and nothing is sent; onProgressChanged has
                // already been holding the bar at the captured value.
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.getResources().getString(R.string.no_net)
                    )
                    return
                }

                if (isDeviceOnline()) {
                    sendCommand("UISPC,0,$luminanceValue")
                    luminanceState = "open"
                } else {
                    // Reached only when isDeviceOnline returns false; this toInt needs the
                    // captured LUMI to be numeric.
                    luminanceSeekBar!!.setValue(luminance.toInt())
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.getResources().getString(R.string.device_not_online_tips)
                    )
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    // Snaps the bar back to the value captured at attachment, or 0 when that was
                    // empty, and skips the label and luminanceValue updates.
                    luminanceSeekBar!!.setValue(if (TextUtils.isEmpty(luminance)) 0 else luminance.toInt())
                    return
                }
                // fromUser is ignored, so changes from any source update the label and the value
                // that will be sent.
                luminanceProgressText!!.setText(progress.toString())
                luminanceValue = progress
            }
        })

        contrastSeekBar!!.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.getResources().getString(R.string.no_net)
                    )
                    return
                }

                if (isDeviceOnline()) {
                    // Same scheme as brightness on channel 1; contrast released at 40 sends
                    // "UISPC,1,40".
                    sendCommand("UISPC,1," + contrastValue)
                    contrastState = "open"
                } else {
                    contrastSeekBar!!.setValue(contrast.toInt())
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.getResources().getString(R.string.device_not_online_tips)
                    )
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    contrastSeekBar!!.setValue(if (TextUtils.isEmpty(contrast)) 0 else contrast.toInt())
                    return
                }
                contrastProgressText!!.setText(progress.toString())
                contrastValue = progress
            }
        })

        saturationSeekBar!!.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.getResources().getString(R.string.no_net)
                    )
                    return
                }

                if (isDeviceOnline()) {
                    // Channel 2 carries saturation; a release at 60 sends "UISPC,2,60".
                    sendCommand("UISPC,2,$saturationValue")
                    saturationState = "open"
                } else {
                    saturationSeekBar!!.setValue(saturation.toInt())
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.getResources().getString(R.string.device_not_online_tips)
                    )
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    saturationSeekBar!!.setValue(if (TextUtils.isEmpty(saturation)) 0 else saturation.toInt())
                    return
                }
                saturationProgressText!!.setText(progress.toString())
                saturationValue = progress
            }
        })
    }

    /**
     * Reapplies the user's last choice for each switch after fresh device data arrives. setChecked
     * notifies the listener only when the state actually changes, so a switch already in its
     * recorded state sends nothing again.
     */
    private fun restoreSwitchStates() {
        if ("open" == this.forcedColorState) {
            forcedColorSwitch!!.setChecked(true)
        } else if ("close" == this.forcedColorState) {
            forcedColorSwitch!!.setChecked(false)
        }

        if ("open" == this.verticalFlipState) {
            verticalFlipSwitch!!.setChecked(true)
        } else if ("close" == this.verticalFlipState) {
            verticalFlipSwitch!!.setChecked(false)
        }

        if ("open" == this.horizontalFlipState) {
            horizontalFlipSwitch!!.setChecked(true)
        } else if ("close" == this.horizontalFlipState) {
            horizontalFlipSwitch!!.setChecked(false)
        }

        if ("open" == this.watermarkState) {
            watermarkSwitch!!.setChecked(true)
        } else if ("close" == this.watermarkState) {
            watermarkSwitch!!.setChecked(false)
        }
    }

    /**
     * Only commandRequest is used: a JSON payload replaces the cached device data and message 99
     * then refreshes the screen, while any other payload is ignored. Registered in onResume and
     * removed in onPause.
     */
    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun commandRequest(id: String, requestCmd: String) {
                if (JsonUtil.isJson(requestCmd)) {
                    Baby2App.updateBabyData(requestCmd)
                    // Going through the main-looper handler runs the UI refresh on the main
                    // thread, whatever thread delivers this callback.
                    handler.sendEmptyMessage(99)
                }
            }

            override fun onInfoSEI(deviceId: String?) {
            }

            override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, dataSize: Int) {
            }

            override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, dataSize: Int) {
            }
        }

    /**
     * Returns true for every message, so each one counts as handled, including a what value with
     * no branch.
     */
    private val handlerCallback =
        Callback { msg ->
            when (msg.what) {
                // Requires Baby2App.babyData to be set, which commandRequest does just before
                // sending this message; a non-empty value that is not an integer makes toInt throw
                // here.
                99 -> {
                    //发送并且收到json后，重新加载数据
                    hideLoading()

                    //对比度
                    val contrast = Baby2App.babyData!!.CONT
                    if (!TextUtils.isEmpty(contrast)) {
                        contrastSeekBar!!.setValue(contrast.toInt())
                        contrastProgressText!!.setText(contrast)
                    }

                    //亮度
                    val luminance = Baby2App.babyData!!.LUMI
                    if (!TextUtils.isEmpty(luminance)) {
                        luminanceSeekBar!!.setValue(luminance.toInt())
                        luminanceProgressText!!.setText(luminance)
                    }

                    //饱和度
                    val saturation = Baby2App.babyData!!.SATU
                    if (!TextUtils.isEmpty(saturation)) {
                        saturationSeekBar!!.setValue(saturation.toInt())
                        saturationProgressText!!.setText(saturation)
                    }

                    // Covers the case where initView found no cache and setupSeekBarListeners
                    // returned early; the flag keeps the listeners from being attached twice.
                    if (!seekBarListenersAttached) {
                        setupSeekBarListeners()
                    }

                    //开关状态
                    restoreSwitchStates()
                }

                // Sets each flip and forced color switch to the reverse of its recorded state, the
                // watermark switch from the cached LOGO, and each bar that has sent a command back
                // to its last value; requires babyData to be non-null.
                98 -> {
                    //按记录的状态刷新开关和进度条
                    if ("open" == this.horizontalFlipState) {
                        horizontalFlipSwitch!!.setChecked(false)
                    } else if ("close" == this.horizontalFlipState) {
                        horizontalFlipSwitch!!.setChecked(true)
                    }

                    if ("open" == this.verticalFlipState) {
                        verticalFlipSwitch!!.setChecked(false)
                    } else if ("close" == this.verticalFlipState) {
                        verticalFlipSwitch!!.setChecked(true)
                    }

                    if ("open" == this.forcedColorState) {
                        forcedColorSwitch!!.setChecked(false)
                    } else if ("close" == this.forcedColorState) {
                        forcedColorSwitch!!.setChecked(true)
                    }

                    watermarkSwitch!!.setChecked("1" == Baby2App.babyData!!.LOGO)

                    if ("open" == this.luminanceState) {
                        luminanceSeekBar!!.setValue(luminanceValue)
                    }
                    if ("open" == this.contrastState) {
                        contrastSeekBar!!.setValue(contrastValue)
                    }
                    if ("open" == this.saturationState) {
                        saturationSeekBar!!.setValue(saturationValue)
                    }
                }

                // Timer tick from startLoading: the count rises by one per tick and is drawn only
                // while below 100, so the ring stops at 99 of its maximum of 100 if rendering has
                // not ended loading by then.
                8 -> if (++progressCount < 100) {
                    loadingProgress!!.setProgressNum(progressCount.toFloat())
                }
            }
            true
        }

    /**
     * Declared after handlerCallback because properties initialize in declaration order, and the
     * callback must already exist when this Handler is built. The main looper keeps timer ticks
     * and replies on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * Clears queued messages first so no pending tick or refresh runs on a paused screen, then
     * stops the ring, the stream and the reply callback; onResume sets each of them up again.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        stopLoading()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        if (videoMonitor != null) {
            videoMonitor!!.detach()
        }
    }

    /**
     * The stream starts only once the monitor's surface exists, and the first rendered frame ends
     * the loading ring; the listener is set again on each resume.
     */
    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        startLoading()

        videoMonitor!!.setOnSurfaceRenderListener(object : OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(videoMonitor, "high", 0, true)
            }

            override fun render() {
                stopLoading()
            }

            override fun destroy() {
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_camera_screen_setting
    }

    /**
     * Finds every view and hides each bar's built-in progress text, while the separate labels show
     * the number. It fills the controls from the cache when one exists, and only then attaches
     * listeners.
     */
    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting_picture)
        titleLayout.setOnLeftViewClickListener { onBackPressed() }

        //亮度
        this.luminanceSeekBar = findViewById<SeekBarIndicated>(R.id.seek_bar_luminance)
        //对比度
        this.contrastSeekBar = findViewById<SeekBarIndicated>(R.id.seek_bar_contrast)
        //饱和度
        this.saturationSeekBar = findViewById<SeekBarIndicated>(R.id.seek_bar_saturation)
        //亮度文字
        this.luminanceProgressText = findViewById<TextView>(R.id.tv_luminance_progress)
        //对比度文字
        this.contrastProgressText = findViewById<TextView>(R.id.tv_contrast_progress)
        //饱和度文字
        this.saturationProgressText = findViewById<TextView>(R.id.tv_saturation_progress)
        //视频
        this.videoMonitor = findViewById<TencentMonitor>(R.id.videoMonitor)

        //loading
        loadingLayout = findViewById<LinearLayout>(R.id.proLoadingLayout)
        loadingProgress = findViewById<CricleProgressBarTextView>(R.id.proLoadingView)
        verticalFlipSwitch = findViewById<SwitchCompat>(R.id.switch_button_vertical_flip)
        horizontalFlipSwitch =
            findViewById<SwitchCompat>(R.id.switch_button_horizontal_flip)
        forcedColorSwitch = findViewById<SwitchCompat>(R.id.switch_button_forced_color)
        watermarkSwitch = findViewById<SwitchCompat>(R.id.switch_button_watermark)

        if (luminanceSeekBar != null) {
            luminanceSeekBar!!.setProgessTextHidden()
        }
        if (contrastSeekBar != null) {
            contrastSeekBar!!.setProgessTextHidden()
        }
        if (saturationSeekBar != null) {
            saturationSeekBar!!.setProgessTextHidden()
        }

        val babyData = Baby2App.babyData
        if (babyData != null) {
            // One try covers all three parses, so a bad value stops the rest: LUMI "abc" throws
            // before contrast and saturation are set, though the labels below still show the raw
            // strings.
            try {
                if (luminanceSeekBar != null) luminanceSeekBar!!.setValue(babyData.LUMI.toInt())
                if (contrastSeekBar != null) contrastSeekBar!!.setValue(babyData.CONT.toInt())
                if (saturationSeekBar != null) saturationSeekBar!!.setValue(babyData.SATU.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (luminanceProgressText != null) luminanceProgressText!!.setText(babyData.LUMI)
            if (contrastProgressText != null) contrastProgressText!!.setText(babyData.CONT)
            if (saturationProgressText != null) saturationProgressText!!.setText(babyData.SATU)

            updateSwitchStates()
        }
        setupSwitchListeners()
    }

    /**
     * Shows the ring and starts progressTimer, whose action posts message 8 to the handler;
     * returns at once if the ring is already running.
     */
    private fun startLoading() {
        if (progressRunning) {
            return
        }

        progressRunning = true
        loadingLayout!!.setVisibility(View.VISIBLE)
        loadingProgress!!.setMaxNum(100f)
        progressTimer.start(0, 40) {
            val message = Message()
            message.what = 8
            handler.sendMessage(message)
        }
    }

    /**
     * Hides the ring, stops the timer and resets the count so the next startLoading begins from
     * zero; called on first render and in onPause, and does nothing when not running.
     */
    private fun stopLoading() {
        if (!progressRunning) {
            return
        }

        loadingLayout!!.setVisibility(View.GONE)
        progressTimer.stop()
        progressCount = 0
        progressRunning = false
    }

    /**
     * Every command from this screen passes through here with the connection info cached in
     * Baby2App; the payload is the comma-separated text the callers build, e.g. "UISPC,4,1".
     */
    fun sendCommand(param: String) {
        val tencentIOT = TencentIOT.getInstance()
        val xp2pInfo = Baby2App.xp2pInfo
        val pendingInfo = Baby2App.pendingInfo
        tencentIOT.sendCmdSync(xp2pInfo, pendingInfo, param, 0)
    }

    /**
     * Finishes through ActivityNavigator instead of calling super.onBackPressed(); the title bar's
     * back button takes the same path.
     */
    override fun onBackPressed() {
        ActivityNavigator.finishActivity(this)
    }

    /**
     * One listener serves all four switches, chosen by view id. Without network the switch is set
     * back to its previous state. CompoundButton does not notify listeners again from inside its
     * own notification, so that revert sends nothing.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        val id = compoundButton.getId()
        if (id == R.id.switch_button_vertical_flip) {
            //上下翻转
            if (!NetworkUtils.isNetworkConnected()) {
                verticalFlipSwitch!!.setChecked(!checked)
                return
            }
            if (isDeviceOnline()) {
                if (checked) {
                    // Vertical flip uses UISPC channel 4 with 1 for on and 0 for off; horizontal
                    // flip below uses channel 3 the same way.
                    sendCommand("UISPC,4,1")
                    this.verticalFlipState = "open"
                } else {
                    sendCommand("UISPC,4,0")
                    this.verticalFlipState = "close"
                }
            } else {
                // Reached only when isDeviceOnline returns false; resets all four switches from
                // the cache before showing the toast.
                updateSwitchStates()
                ToastUtil.showDefault(
                    mActivity,
                    mActivity.getResources().getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_button_horizontal_flip) {
            // 左右翻转
            if (!NetworkUtils.isNetworkConnected()) {
                horizontalFlipSwitch!!.setChecked(!checked)
                return
            }
            if (isDeviceOnline()) {
                if (checked) {
                    sendCommand("UISPC,3,1")
                    this.horizontalFlipState = "open"
                } else {
                    sendCommand("UISPC,3,0")
                    this.horizontalFlipState = "close"
                }
            } else {
                updateSwitchStates()
                ToastUtil.showDefault(
                    mActivity,
                    mActivity.getResources().getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_button_forced_color) {
            //强制彩色
            if (!NetworkUtils.isNetworkConnected()) {
                forcedColorSwitch!!.setChecked(!checked)
                return
            }
            if (isDeviceOnline()) {
                if (checked) {
                    // Checked sends argument 0 and unchecked sends 1; this matches
                    // updateSwitchStates, which shows the switch checked unless the cached FC is
                    // "1".
                    sendCommand("FORCE_RGB,0")
                    this.forcedColorState = "open"
                } else {
                    sendCommand("FORCE_RGB,1")
                    this.forcedColorState = "close"
                }
            } else {
                updateSwitchStates()
                ToastUtil.showDefault(
                    mActivity,
                    mActivity.getResources().getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_button_watermark) {
            //水印
            if (!NetworkUtils.isNetworkConnected()) {
                watermarkSwitch!!.setChecked(!checked)
                return
            }
            if (isDeviceOnline()) {
                if (checked) {
                    // Checked sends argument 0 and unchecked sends 1, and the choice is recorded
                    // for restoreSwitchStates.
                    sendCommand("DISABLE_LOGO_DISP,0")
                    this.watermarkState = "open"
                } else {
                    sendCommand("DISABLE_LOGO_DISP,1")
                    this.watermarkState = "close"
                }
            } else {
                updateSwitchStates()
                ToastUtil.showDefault(
                    mActivity,
                    mActivity.getResources().getString(R.string.device_not_online_tips)
                )
            }
        }
    }

    /**
     * Entry point that other screens use to open this one through ActivityNavigator.
     */
    companion object {
        //启动画面设置页面
        fun start2(context: Context?) {
            ActivityNavigator.startActivity(
                context, Baby2CameraScreenSettingActivity::class.java, null
            )
        }
    }
}
