/*
 * Shows a live camera preview next to brightness, contrast and saturation sliders and four image
 * switches, and sends each change to the device as a text command. Slider and switch start values
 * come from the shared data in Baby4App. When the device answers with a JSON command, that data is
 * replaced and the controls are refreshed on the main thread. onResume registers the command
 * callback, shows a progress overlay and starts the stream once the preview surface exists. The
 * first rendered frame hides the overlay, and onPause undoes all of this.
 */
package com.bridarex.baby4.activity

import android.content.Context
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.SeekBarIndicated
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is its own listener for the four switches, and onCheckedChanged tells them apart by
 * view id.
 */
class Baby4CameraScreenSettingActivity : BaseActivity2(), CompoundButton.OnCheckedChangeListener {

    private var luminanceBar: SeekBarIndicated? = null
    private var contrastBar: SeekBarIndicated? = null
    private var saturationBar: SeekBarIndicated? = null
    private var luminanceText: TextView? = null
    private var contrastText: TextView? = null
    private var saturationText: TextView? = null
    private var monitor: TencentMonitor? = null
    private var verticalFlipSwitch: SwitchCompat? = null
    private var horizontalFlipSwitch: SwitchCompat? = null
    private var forcedColorSwitch: SwitchCompat? = null
    private var watermarkSwitch: SwitchCompat? = null
    private var loadingLayout: LinearLayout? = null
    private var loadingView: CricleProgressBarTextView? = null
    /**
     * Counts timer ticks for the progress overlay. Only stopLoading puts it back to 0.
     */
    private var loadingProgress = 0
    /**
     * Guards startLoading and stopLoading, so repeated calls do not start a second timer or reset
     * an overlay that is not showing.
     */
    private var loading = false
    /**
     * The last slider position seen while online. onStopTrackingTouch sends this value, not the
     * bar's own progress.
     */
    private var luminance = 0
    private var contrast = 0
    private var saturation = 0
    /**
     * These hold "open" or "close" once the user has toggled that switch on this screen and stay
     * null until then. applySwitchStates reads them so that a device report only re-applies
     * switches the user touched.
     */
    private var watermarkState: String? = null
    private var verticalFlipState: String? = null
    private var horizontalFlipState: String? = null
    private var forcedColorState: String? = null
    /**
     * These are only ever set to "open" after a slider command is sent. No code shown here reads
     * them.
     */
    private var luminanceState: String? = null
    private var contrastState: String? = null
    private var saturationState: String? = null

    private val loadingTimer = TencentTimer()

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}
        override fun onInfoSEI(info: String?) {}

        // Only payloads that CommandUtil accepts as JSON replace the shared settings. Other
        // command strings are ignored. The refresh is launched on Dispatchers.Main because
        // loadSettings touches views.
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                lifecycleScope.launch(Dispatchers.Main) {
                    loadSettings()
                }
            }
        }
    }

    /**
     * Returns true, so every online check below takes its first branch.
     */
    private fun isDeviceOnline(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_camera_screen_setting
    }

    override fun initView() {
        super.initView()

        // BINDING DOS COMPONENTES
        findViewById<TitleLayout>(R.id.tl_setting_picture).setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        luminanceBar = findViewById(R.id.seek_bar_luminance)
        contrastBar = findViewById(R.id.seek_bar_contrast)
        saturationBar = findViewById(R.id.seek_bar_saturation)
        luminanceText = findViewById(R.id.tv_luminance_progress)
        contrastText = findViewById(R.id.tv_contrast_progress)
        saturationText = findViewById(R.id.tv_saturation_progress)
        monitor = findViewById(R.id.videoMonitor)
        loadingLayout = findViewById(R.id.proLoadingLayout)
        loadingView = findViewById(R.id.proLoadingView)
        verticalFlipSwitch = findViewById(R.id.switch_button_vertical_flip)
        horizontalFlipSwitch = findViewById(R.id.switch_button_horizontal_flip)
        forcedColorSwitch = findViewById(R.id.switch_button_forced_color)
        watermarkSwitch = findViewById(R.id.switch_button_watermark)

        // The page shows the numbers in its own TextViews, so the bars' built-in progress text is
        // hidden.
        luminanceBar?.setProgessTextHidden()
        contrastBar?.setProgessTextHidden()
        saturationBar?.setProgessTextHidden()

        val baby = Baby4App.getBabyData()
        if (baby != null) {
            // The values are stored as strings. A non-numeric value makes toInt throw, and the
            // catch then leaves the bars unset, but the texts below still show the raw strings.
            try {
                luminanceBar?.setValue(baby.LUMI.toInt())
                contrastBar?.setValue(baby.CONT.toInt())
                saturationBar?.setValue(baby.SATU.toInt())
            } catch (e: Exception) { e.printStackTrace() }

            luminanceText?.text = baby.LUMI
            contrastText?.text = baby.CONT
            saturationText?.text = baby.SATU

            // This runs before bindSwitchListeners on purpose. Setting the start states while no
            // listener is attached sends no commands to the device.
            updateSwitchStates()
        }
        bindSwitchListeners()
    }

    private fun bindSwitchListeners() {
        verticalFlipSwitch!!.setOnCheckedChangeListener(this)
        horizontalFlipSwitch!!.setOnCheckedChangeListener(this)
        forcedColorSwitch!!.setOnCheckedChangeListener(this)
        watermarkSwitch!!.setOnCheckedChangeListener(this)
        bindSeekBarListeners()
    }

    private fun updateSwitchStates() {
        val baby = Baby4App.getBabyData() ?: return
        // A switch is on when its field is exactly "1". Null, empty or any other value leaves it
        // off.
        verticalFlipSwitch!!.isChecked = "1" == baby.FV
        horizontalFlipSwitch!!.isChecked = "1" == baby.FH
        // Forced colour is the reverse: the switch is on unless FC is "1". For example, FC "0"
        // gives on and FC "1" gives off.
        forcedColorSwitch!!.isChecked = "1" != baby.FC
        watermarkSwitch!!.isChecked = "1" == baby.LOGO
    }

    /**
     * The four branches share one shape. With no network the switch is flipped back. Otherwise the
     * matching command is sent and the new state is recorded as "open" or "close" for
     * applySwitchStates.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switch_button_vertical_flip -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    verticalFlipSwitch!!.isChecked = !isChecked
                } else if (isDeviceOnline()) {
                    // The UISPC index picks the setting: 0 luminance, 1 contrast, 2 saturation, 3
                    // horizontal flip, 4 vertical flip. The last field is the value.
                    var cmd = "UISPC,4,0"
                    var state = "close"
                    if (isChecked) {
                        cmd = "UISPC,4,1"
                        state = "open"
                    }
                    sendCommand(cmd)
                    verticalFlipState = state
                } else {
                    updateSwitchStates()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_button_horizontal_flip -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    horizontalFlipSwitch!!.isChecked = !isChecked
                } else if (isDeviceOnline()) {
                    var cmd = "UISPC,3,0"
                    var state = "close"
                    if (isChecked) {
                        cmd = "UISPC,3,1"
                        state = "open"
                    }
                    sendCommand(cmd)
                    horizontalFlipState = state
                } else {
                    updateSwitchStates()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_button_forced_color -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    forcedColorSwitch!!.isChecked = !isChecked
                } else if (isDeviceOnline()) {
                    // The command value is the reverse of the switch. Switching on sends
                    // FORCE_RGB,0 and switching off sends FORCE_RGB,1, which fits the "1" != FC
                    // rule in updateSwitchStates.
                    var cmd = "FORCE_RGB,1"
                    var state = "close"
                    if (isChecked) {
                        cmd = "FORCE_RGB,0"
                        state = "open"
                    }
                    sendCommand(cmd)
                    forcedColorState = state
                } else {
                    updateSwitchStates()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_button_watermark -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    watermarkSwitch!!.isChecked = !isChecked
                } else if (isDeviceOnline()) {
                    // The value is reversed here too. Watermark on sends DISABLE_LOGO_DISP,0 and
                    // off sends DISABLE_LOGO_DISP,1.
                    var cmd = "DISABLE_LOGO_DISP,1"
                    var state = "close"
                    if (isChecked) {
                        cmd = "DISABLE_LOGO_DISP,0"
                        state = "open"
                    }
                    sendCommand(cmd)
                    watermarkState = state
                } else {
                    updateSwitchStates()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        }
    }

    private fun bindSeekBarListeners() {
        // Without shared data no slider listener is attached at all, so moving a bar changes
        // neither its text nor the device.
        if (Baby4App.getBabyData() == null) return
        // These values are read once, when the listeners are bound. Later updates from the device
        // do not change the value a bar snaps back to.
        val initialLuminance = Baby4App.getBabyData()!!.LUMI
        val initialContrast = Baby4App.getBabyData()!!.CONT
        val initialSaturation = Baby4App.getBabyData()!!.SATU

        luminanceBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(sb: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    // Offline, the bar is reset to the value it started with. An empty start value
                    // resets it to 0.
                    luminanceBar!!.setValue(if (TextUtils.isEmpty(initialLuminance)) 0 else initialLuminance.toInt())
                } else {
                    luminanceText!!.text = progress.toString()
                    luminance = progress
                }
            }
            override fun onStartTrackingTouch(sb: SeekBar) {}
            // The command goes out only when the finger lifts, not on every progress step. For
            // example, releasing at 57 sends "UISPC,0,57".
            override fun onStopTrackingTouch(sb: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendCommand("UISPC,0," + luminance)
                    luminanceState = "open"
                } else {
                    // Unlike the offline reset above, this has no empty-string guard, so an empty
                    // start value makes toInt throw.
                    luminanceBar!!.setValue(initialLuminance.toInt())
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })

        contrastBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(sb: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    contrastBar!!.setValue(if (TextUtils.isEmpty(initialContrast)) 0 else initialContrast.toInt())
                } else {
                    contrastText!!.text = progress.toString()
                    contrast = progress
                }
            }
            override fun onStartTrackingTouch(sb: SeekBar) {}
            override fun onStopTrackingTouch(sb: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    // Index 1 of UISPC is contrast. Releasing at 30 sends "UISPC,1,30".
                    sendCommand("UISPC,1," + contrast)
                    contrastState = "open"
                } else {
                    contrastBar!!.setValue(initialContrast.toInt())
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })

        saturationBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(sb: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    saturationBar!!.setValue(if (TextUtils.isEmpty(initialSaturation)) 0 else initialSaturation.toInt())
                } else {
                    saturationText!!.text = progress.toString()
                    saturation = progress
                }
            }
            override fun onStartTrackingTouch(sb: SeekBar) {}
            override fun onStopTrackingTouch(sb: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    // Index 2 of UISPC is saturation, built the same way from the last online
                    // progress.
                    sendCommand("UISPC,2," + saturation)
                    saturationState = "open"
                } else {
                    saturationBar!!.setValue(initialSaturation.toInt())
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })
    }

    /**
     * Every command goes to the service id and session info currently held by Baby4App. Nothing is
     * done with the result of sendCmdSync.
     */
    private fun sendCommand(javaString: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            javaString,
            0
        )
    }

    // Refreshes the sliders and switches after the device reported its current settings
    private fun loadSettings() {
        hideLoading()
        // This needs shared data to be present, which holds after commandRequest stores a JSON
        // payload. Empty values leave that bar and its text unchanged, while non-numeric text
        // makes toInt throw.
        var temp = Baby4App.getBabyData()!!.CONT
        if (!TextUtils.isEmpty(temp)) {
            contrastBar!!.setValue(temp.toInt())
            contrastText!!.text = temp
        }
        temp = Baby4App.getBabyData()!!.LUMI
        if (!TextUtils.isEmpty(temp)) {
            luminanceBar!!.setValue(temp.toInt())
            luminanceText!!.text = temp
        }
        temp = Baby4App.getBabyData()!!.SATU
        if (!TextUtils.isEmpty(temp)) {
            saturationBar!!.setValue(temp.toInt())
            saturationText!!.text = temp
        }
        // The switches are not rebuilt from the report. Only switches the user toggled here are
        // forced back to their recorded state.
        applySwitchStates()
    }

    /**
     * A null state, meaning never toggled, matches neither branch, so that switch keeps whatever
     * it shows.
     */
    private fun applySwitchStates() {
        if ("open" == forcedColorState) forcedColorSwitch!!.isChecked = true
        else if ("close" == forcedColorState) forcedColorSwitch!!.isChecked = false

        if ("open" == verticalFlipState) verticalFlipSwitch!!.isChecked = true
        else if ("close" == verticalFlipState) verticalFlipSwitch!!.isChecked = false

        if ("open" == horizontalFlipState) horizontalFlipSwitch!!.isChecked = true
        else if ("close" == horizontalFlipState) horizontalFlipSwitch!!.isChecked = false

        if ("open" == watermarkState) watermarkSwitch!!.isChecked = true
        else if ("close" == watermarkState) watermarkSwitch!!.isChecked = false
    }

    /**
     * The overlay counts up to a maximum of 100, one step per timer tick.
     */
    private fun startLoading() {
        if (!loading) {
            loading = true
            loadingLayout!!.visibility = View.VISIBLE
            loadingView!!.setMaxNum(100f)
            loadingTimer.start(0, 40) {
                // The view is updated only while the pre-incremented count is below 100, so it
                // shows at most 99 of 100. Ticks after that keep raising the counter until
                // stopLoading runs.
                if (++loadingProgress < 100) {
                    // The tick hands the view update to the main thread through lifecycleScope.
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadingView?.setProgressNum(loadingProgress.toFloat())
                    }
                }
            }
        }
    }

    private fun stopLoading() {
        if (loading) {
            // This is called both from the first render and from onPause. The loading flag makes
            // the second call do nothing.
            loadingLayout!!.visibility = View.GONE
            loadingTimer.stop()
            loadingProgress = 0
            loading = false
        }
    }

    override fun onPause() {
        super.onPause()
        stopLoading()
        // The steps undo onResume: the stream is stopped and the callback removed, so device
        // commands stop refreshing this screen while it is paused.
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        monitor?.detach()
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered before the overlay is shown, so device reports that arrive
        // during loading still refresh the controls.
        Baby4App.attachActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        startLoading()

        // The stream starts only once the monitor reports a surface. The first frame that renders
        // removes the progress overlay.
        monitor!!.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun destroy() {}
            override fun render() {
                stopLoading()
            }
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(monitor, "high", 0, true)
            }
        })
    }

    companion object {
        /**
         * The context may be null and is passed on as it is. No extras are attached.
         */
        fun start(context: Context?) {
            ActivityNavigator.startActivity(context, Baby4CameraScreenSettingActivity::class.java, null)
        }
    }
}
