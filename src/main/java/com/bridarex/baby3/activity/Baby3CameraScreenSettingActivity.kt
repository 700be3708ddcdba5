/*
 * Lets the user adjust a camera's picture: three seek bars for luminance, contrast and saturation,
 * and four switches for vertical flip, horizontal flip, forced color and watermark. Each change is
 * sent as a text command through TencentIOT.sendCmdSync using the session held in Baby3App.
 * onResume registers a command callback, shows a loading progress and starts the video stream.
 * When a JSON command request arrives, it updates the shared Baby3App.baby3Data, and message 99 on
 * the main-looper handler redraws every control from that data and then re-applies the switch
 * states the user already sent. onPause undoes the resume steps.
 */
package com.bridarex.baby3.activity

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
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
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

/**
 * The activity is its own OnCheckedChangeListener for all four switches, so any code that sets
 * isChecked while this listener is attached also sends a command.
 */
class Baby3CameraScreenSettingActivity : BaseActivity2(), CompoundButton.OnCheckedChangeListener {
    var luminanceSeekBar: SeekBarIndicated? = null
    var contrastSeekBar: SeekBarIndicated? = null
    var saturationSeekBar: SeekBarIndicated? = null
    var luminanceText: TextView? = null
    var contrastText: TextView? = null
    var saturationText: TextView? = null
    var videoMonitor: TencentMonitor? = null
    private var verticalFlipSwitch: SwitchCompat? = null
    private var horizontalFlipSwitch: SwitchCompat? = null
    private var forcedColorSwitch: SwitchCompat? = null
    private var watermarkSwitch: SwitchCompat? = null
    var loadingLayout: LinearLayout? = null
    var loadingProgress: CricleProgressBarTextView? = null
    /**
     * Counts 40 ms ticks while loading; it is reset to 0 only by stopProgress.
     */
    private var progressCount = 0
    /**
     * Guards startProgress and stopProgress so that only one timer runs and a second stop does
     * nothing.
     */
    private var progressRunning = false
    /**
     * Last known seek bar values. A bar's listener overwrites its value with the new progress
     * while the network is up.
     */
    private var luminanceValue = 0
    private var contrastValue = 0
    private var saturationValue = 0
    /**
     * Each holds "open" or "close" for the last command sent from its switch, or null if the
     * switch has not been used on this screen. applySwitchStates re-applies these values after a
     * device refresh.
     */
    var watermarkState: String? = null
    var verticalFlipState: String? = null
    var horizontalFlipState: String? = null
    var forcedColorState: String? = null
    /**
     * Set to "open" once a value has been sent from that bar. Message 98 only writes
     * luminanceValue, contrastValue and saturationValue back to bars that have this flag.
     */
    var luminanceSent: String? = null
    var contrastSent: String? = null
    var saturationSent: String? = null
    private val progressTimer: TencentTimer = TencentTimer()
    /**
     * Only commandRequest acts. It parses a JSON payload into Baby3App.baby3Data and leaves the UI
     * update to messageHandler. Input that is not JSON is dropped.
     */
    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun onInfoSEI(info: String?) {
            }

            override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
            }

            override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
            }

            override fun commandRequest(id: String, requestCmd: String) {
                if (JsonUtil.isJson(requestCmd)) {
                    Baby3App.parseBaby3Data(requestCmd)
                    messageHandler.sendEmptyMessage(99)
                }
            }
        }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Runs after initView has echoed the stored data onto the controls, so that first echo sends
     * no commands.
     */
    private fun setCheckListeners() {
        verticalFlipSwitch!!.setOnCheckedChangeListener(this)
        horizontalFlipSwitch!!.setOnCheckedChangeListener(this)
        forcedColorSwitch!!.setOnCheckedChangeListener(this)
        watermarkSwitch!!.setOnCheckedChangeListener(this)
        setupSeekBars()
    }

    // 将 Baby3 数据回显到开关上
    private fun syncSwitchesFromData() {
        val data = Baby3App.baby3Data ?: return
        verticalFlipSwitch!!.isChecked = "1" == data.FV
        horizontalFlipSwitch!!.isChecked = "1" == data.FH
        forcedColorSwitch!!.isChecked = "1" != data.FC
        watermarkSwitch!!.isChecked = "1" == data.LOGO
    }

    /**
     * Luminance goes out as "UISPC,0,v", contrast as "UISPC,1,v" and saturation as "UISPC,2,v". A
     * command is sent only when the drag ends, not on every progress step. For example, releasing
     * the luminance bar at 60 sends "UISPC,0,60".
     */
    private fun setupSeekBars() {
        // When baby3Data is still null, empty values stand in. lumi, cont and satu are captured
        // now, so later reverts snap back to these values, not to newer device reports.
        val data = Baby3App.baby3Data
        val lumi = data?.LUMI ?: ""
        val cont = data?.CONT ?: ""
        val satu = data?.SATU ?: ""
        // A value that is missing or not numeric keeps the previous field value instead of failing
        // here.
        luminanceValue = lumi.toIntOrNull() ?: luminanceValue
        contrastValue = cont.toIntOrNull() ?: contrastValue
        saturationValue = satu.toIntOrNull() ?: saturationValue
        luminanceSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Without a network, each progress change snaps the bar back to the value captured
                // above, or to 0 when that value was empty. The text label is left unchanged.
                if (!NetworkUtils.isNetworkConnected()) {
                    luminanceSeekBar!!.value =
                        if (TextUtils.isEmpty(lumi)) 0 else lumi.toInt()
                } else {
                    // The label follows the drag live, and luminanceValue keeps the latest
                    // progress for the send when the drag ends.
                    luminanceText!!.text = progress.toString()
                    luminanceValue = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Without a network, only a toast is shown here; onProgressChanged has already kept
            // the bar at its captured value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.no_net)
                    )
                } else if (isDeviceOnline()) {
                    sendCommand("UISPC,0,$luminanceValue")
                    luminanceSent = "open"
                } else {
                    luminanceSeekBar!!.value = lumi.toInt()
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }
        })
        contrastSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    contrastSeekBar!!.value =
                        if (TextUtils.isEmpty(cont)) 0 else cont.toInt()
                } else {
                    contrastText!!.text = progress.toString()
                    contrastValue = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Same flow as the luminance bar, using command index 1 and the captured cont value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.no_net)
                    )
                } else if (isDeviceOnline()) {
                    sendCommand("UISPC,1,$contrastValue")
                    contrastSent = "open"
                } else {
                    contrastSeekBar!!.value = cont.toInt()
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }
        })
        saturationSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    saturationSeekBar!!.value =
                        if (TextUtils.isEmpty(satu)) 0 else satu.toInt()
                } else {
                    saturationText!!.text = progress.toString()
                    saturationValue = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Same flow as the luminance bar, using command index 2 and the captured satu value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.no_net)
                    )
                } else if (isDeviceOnline()) {
                    sendCommand("UISPC,2,$saturationValue")
                    saturationSent = "open"
                } else {
                    saturationSeekBar!!.value = satu.toInt()
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }
        })
    }

    /**
     * Every command from this screen goes through here. It reads the current sessionToken and
     * sessionInfo from Baby3App at call time.
     */
    private fun sendCommand(payload: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            payload,
            0
        )
    }

    /**
     * Passing null detaches all four switches, so isChecked can be set without onCheckedChanged
     * sending a command; passing this reattaches them.
     */
    private fun setSwitchListeners(listener: CompoundButton.OnCheckedChangeListener?) {
        verticalFlipSwitch!!.setOnCheckedChangeListener(listener)
        horizontalFlipSwitch!!.setOnCheckedChangeListener(listener)
        forcedColorSwitch!!.setOnCheckedChangeListener(listener)
        watermarkSwitch!!.setOnCheckedChangeListener(listener)
    }

    /**
     * Only "open" or "close" change a switch. A null state leaves whatever syncSwitchesFromData
     * just set.
     */
    private fun applySwitchStates() {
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
     * The timer starts with no delay and fires every 800 / 20 = 40 ms. Each tick posts message 8
     * to the main thread, so progressCount and the progress view are only touched there.
     */
    private fun startProgress() {
        if (progressRunning) {
            return
        }
        progressRunning = true
        loadingLayout!!.visibility = View.VISIBLE
        // maxNum is 100, while message 8 stops drawing after 99. If nothing hides the loading
        // layout, it shows 99 after about 99 × 40 ms ≈ 4 s and then holds.
        loadingProgress!!.maxNum = 100f
        progressTimer.start(
            0L, (800 / 20).toLong()
        ) { sendProgressTick() }
    }

    private fun sendProgressTick() {
        val message = Message()
        message.what = 8
        messageHandler.sendMessage(message)
    }

    /**
     * Called from the first rendered frame and from onPause. Resetting progressCount lets the next
     * startProgress begin from 0.
     */
    private fun stopProgress() {
        if (!progressRunning) {
            return
        }
        loadingLayout!!.visibility = View.GONE
        progressTimer.stop()
        progressCount = 0
        progressRunning = false
    }

    // 99: device reported its settings, 98: revert switches and seek bars, 8: loading progress tick
    private val messageHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            // baby3Data must be non-null here; commandRequest parses the data just before it posts
            // 99. Empty fields leave their bar and label unchanged. Non-empty fields are parsed
            // with toInt.
            hideLoading()
            val data = Baby3App.baby3Data
            val lumiText = data!!.LUMI
            val contText: String = data.CONT
            val satuText: String = data.SATU
            if (!TextUtils.isEmpty(contText)) {
                contrastSeekBar!!.value = contText.toInt()
                contrastText!!.text = contText
            }
            if (!TextUtils.isEmpty(lumiText)) {
                luminanceSeekBar!!.value = lumiText.toInt()
                luminanceText!!.text = lumiText
            }
            if (!TextUtils.isEmpty(satuText)) {
                saturationSeekBar!!.value = satuText.toInt()
                saturationText!!.text = satuText
            }
            // Listeners are detached while the reported values and then the states the user
            // already chose are applied, so nothing is sent. Controls the user never touched (null
            // state) keep the reported values.
            setSwitchListeners(null)
            syncSwitchesFromData()
            applySwitchStates()
            setSwitchListeners(this)
        } else if (msg.what == 98) {
            // Message 98 turns each used flip or forced color switch to the opposite of the state
            // the user sent, for example "open" unchecks. Listeners stay attached, so each change
            // goes through onCheckedChanged again.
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
            // The watermark switch is not taken from watermarkState; it comes straight from the
            // stored LOGO value, and baby3Data must be non-null.
            watermarkSwitch!!.isChecked = "1" == Baby3App.baby3Data!!.LOGO
            if ("open" == luminanceSent) {
                luminanceSeekBar!!.value = luminanceValue
            }
            if ("open" == contrastSent) {
                contrastSeekBar!!.value = contrastValue
            }
            if ("open" == saturationSent) {
                saturationSeekBar!!.value = saturationValue
            }
        } else if (msg.what == 8) {
            // The count keeps rising past 99, but the view stops updating there.
            progressCount++
            if (progressCount < 100) {
                loadingProgress!!.setProgressNum(progressCount.toFloat())
            }
        }
        // Returning true marks every message as handled, including unknown what codes.
        true
    }

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_camera_screen_setting
    }

    override fun initView() {
        super.initView()
        // The title bar's left view runs the same finishing path as the system back button.
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting_picture)
        titleLayout.setOnLeftViewClickListener { onBackPressed() }
        luminanceSeekBar = findViewById(R.id.seek_bar_luminance)
        contrastSeekBar = findViewById(R.id.seek_bar_contrast)
        saturationSeekBar = findViewById(R.id.seek_bar_saturation)
        luminanceText = findViewById(R.id.tv_luminance_progress)
        contrastText = findViewById(R.id.tv_contrast_progress)
        saturationText = findViewById(R.id.tv_saturation_progress)
        videoMonitor = findViewById(R.id.videoMonitor)
        loadingLayout = findViewById(R.id.proLoadingLayout)
        loadingProgress = findViewById(R.id.proLoadingView)
        verticalFlipSwitch = findViewById(R.id.switch_button_vertical_flip)
        horizontalFlipSwitch = findViewById(R.id.switch_button_horizontal_flip)
        forcedColorSwitch = findViewById(R.id.switch_button_forced_color)
        watermarkSwitch = findViewById(R.id.switch_button_watermark)
        // Each view is null-checked here, yet later methods use !! on the same fields.
        // setCheckListeners at the end needs all four switches and all three bars to exist.
        if (luminanceSeekBar != null) {
            luminanceSeekBar!!.setProgessTextHidden()
        }
        if (contrastSeekBar != null) {
            contrastSeekBar!!.setProgessTextHidden()
        }
        if (saturationSeekBar != null) {
            saturationSeekBar!!.setProgessTextHidden()
        }
        val data = Baby3App.baby3Data
        if (data != null) {
            // A non-numeric stored value throws at the first bad bar and skips any bars after it.
            // The labels below are still set from the raw strings.
            try {
                if (luminanceSeekBar != null) {
                    luminanceSeekBar!!.value = data.LUMI.toInt()
                }
                if (contrastSeekBar != null) {
                    contrastSeekBar!!.value = data.CONT.toInt()
                }
                if (saturationSeekBar != null) {
                    saturationSeekBar!!.value = data.SATU.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (luminanceText != null) {
                luminanceText!!.text = data.LUMI
            }
            if (contrastText != null) {
                contrastText!!.text = data.CONT
            }
            if (saturationText != null) {
                saturationText!!.text = data.SATU
            }
            syncSwitchesFromData()
        }
        // Attaching listeners last keeps the initial isChecked values from syncSwitchesFromData
        // from sending commands.
        setCheckListeners()
    }

    override fun onBackPressed() {
        // Back and the title's left view both finish through ActivityNavigator, not through the
        // default back handling.
        ActivityNavigator.finishActivity(this)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Flips are "UISPC,4,x" for vertical and "UISPC,3,x" for horizontal, with x being 1 when
        // checked and 0 when unchecked. Forced color and watermark send the inverse: checking
        // sends "FORCE_RGB,0" or "DISABLE_LOGO_DISP,0". This matches syncSwitchesFromData, where
        // FC "1" means unchecked.
        when (compoundButton.id) {
            R.id.switch_button_vertical_flip -> {
                // Without a network, the switch is set back to its previous value and nothing is
                // sent or recorded.
                if (!NetworkUtils.isNetworkConnected()) {
                    verticalFlipSwitch!!.isChecked = !isChecked
                    return
                }
                if (isDeviceOnline()) {
                    if (isChecked) {
                        sendCommand("UISPC,4,1")
                        // The recorded state lets a later device refresh (message 99) keep the
                        // user's choice instead of the reported value.
                        verticalFlipState = "open"
                    } else {
                        sendCommand("UISPC,4,0")
                        verticalFlipState = "close"
                    }
                } else {
                    syncSwitchesFromData()
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }

            R.id.switch_button_horizontal_flip -> {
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
                    syncSwitchesFromData()
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }

            R.id.switch_button_forced_color -> {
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
                    syncSwitchesFromData()
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }

            R.id.switch_button_watermark -> {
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
                    syncSwitchesFromData()
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing pending handler messages first keeps a late device report or progress tick from
        // touching the views after the screen leaves the foreground.
        messageHandler.removeCallbacksAndMessages(null)
        stopProgress()
        TencentIOT.getInstance().stopStream()
        // Unregistering here matches the register call in onResume, so the callback is only active
        // while the screen is resumed.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        if (videoMonitor != null) {
            videoMonitor!!.detach()
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered before startProgress, so a device report can arrive while the
        // loading view is up; message 99 hides it through hideLoading.
        Baby3App.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        startProgress()
        // The stream starts only once the monitor's surface exists. The first rendered frame ends
        // the loading progress. The listener is set again on every resume.
        videoMonitor!!.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun destroy() {}
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(videoMonitor, "high", 0, true)
            }

            override fun render() {
                stopProgress()
            }
        })
    }

    companion object Launcher {
        /**
         * Starts this screen through ActivityNavigator from any Context.
         */
        fun launch(context: Context?) {
            ActivityNavigator.startActivity(
                context, Baby3CameraScreenSettingActivity::class.java, null
            )
        }
    }
}
