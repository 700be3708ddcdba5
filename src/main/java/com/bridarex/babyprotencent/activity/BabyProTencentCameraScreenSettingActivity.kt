/*
 * Shows a camera's picture settings (luminance, contrast, saturation sliders plus vertical flip,
 * horizontal flip, forced colour and watermark switches) over a live video preview, and sends each
 * change to the device as a text command through TencentIOT. Start-up values come from the shared
 * BabyProTencentApp.data. When the device answers with JSON, the command callback stores it in
 * that shared data and posts message 99 to a main-looper Handler, which refreshes the controls.
 * The user's last requested switch states are kept as "open"/"close" strings so they can be laid
 * back over a refresh. onResume registers the callback, shows a progress overlay and starts the
 * stream; onPause undoes all of that.
 */
package com.bridarex.babyprotencent.activity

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
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.data.BabyProTencentData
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
 * 腾讯云屏幕设置
 */
class BabyProTencentCameraScreenSettingActivity : BaseActivity2() , CompoundButton.OnCheckedChangeListener {

    /**
     * Custom slider views; all three are bound in initView and must exist before bindSeekBars
     * runs, because every listener dereferences them with !!.
     */
    private var luminanceBar: SeekBarIndicated? = null
    private var contrastBar: SeekBarIndicated? = null
    private var saturationBar: SeekBarIndicated? = null

    /**
     * Number labels beside the sliders, updated while dragging and on each device refresh.
     */
    private var luminanceText: TextView? = null
    private var contrastText: TextView? = null
    private var saturationText: TextView? = null

    private var videoMonitor: TencentMonitor? = null
    private var verticalFlipSwitch: SwitchCompat? = null
    private var horizontalFlipSwitch: SwitchCompat? = null
    private var forcedColorSwitch: SwitchCompat? = null
    private var watermarkSwitch: SwitchCompat? = null
    /**
     * Overlay with a circular progress view, shown by startLoading and hidden at the first
     * rendered frame or on pause.
     */
    private var loadingLayout: LinearLayout? = null
    private var loadingView: CricleProgressBarTextView? = null

    /**
     * Counts loading ticks; stopLoading resets it to 0 so the next loading run starts from the
     * beginning.
     */
    private var progress = 0
    /**
     * Guards startLoading and stopLoading so the timer is never started twice or stopped when
     * idle.
     */
    private var loading = false
    /**
     * Slider values held locally: set while dragging online, sent on release, and used by message
     * 98 to restore the bars.
     */
    private var lumiValue = 0
    private var contValue = 0
    private var satuValue = 0
    /**
     * Last state the user asked for on each switch: "open", "close", or null if that switch was
     * never touched on this screen.
     */
    private var logoState: String? = null
    private var verticalFlipState: String? = null
    private var horizontalFlipState: String? = null
    private var forcedColorState: String? = null
    /**
     * Set to "open" only after a slider command has been sent; message 98 restores a bar only when
     * this is set.
     */
    private var lumiState: String? = null
    private var contState: String? = null
    private var satuState: String? = null

    private val timer = TencentTimer()

    /**
     * Device callback; only commandRequest does anything. Registered in onResume and unregistered
     * in onPause, so it is active only while the screen is in front.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(info: String?) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON payloads are ignored, so the shared data and the controls stay as they
            // were.
            if (JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                // UI work happens in handleMessage on the main looper, whatever thread this
                // callback runs on.
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

    }

    // 定义一个回调接口
    private val messageCallback: Handler.Callback = Handler.Callback {
        // Every message goes to handleMessage; returning true marks it handled so the Handler does
        // nothing further with it.
        handleMessage(message = it)
        true
    }

    // 创建一个Handler
    private val handler = Handler(Looper.getMainLooper(), messageCallback)

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_camera_screen_setting
    }

    /**
     * Shared listener for the four switches, told apart by view id. With no network the switch is
     * put back; otherwise the requested state is recorded and a command is sent.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        when (compoundButton.id) {
            R.id.switch_button_vertical_flip -> {
                // The tap is undone by setting the opposite of the new value, so the switch shows
                // its state before the tap.
                if (!NetworkUtils.isNetworkConnected()) {
                    verticalFlipSwitch!!.isChecked = !checked
                } else {
                    // 当设备离线时取消改变按钮的状态
                    if (isDeviceOnline()) {
                        // Recording the state before sending lets applyCommandStates lay the
                        // user's choice back over the next device refresh.
                        if (checked) {
                            verticalFlipState = "open"
                            //开启
                            sendCommand("UISPC,4,1")
                        } else {
                            verticalFlipState = "close"
                            //关闭
                            sendCommand("UISPC,4,0")
                        }
                    } else {
                        // Reloads all four switches from the shared data rather than flipping just
                        // this one.
                        updateSwitchStates()
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }

            // Same flow as vertical flip, with "UISPC,3,1" when checked and "UISPC,3,0" when
            // unchecked.
            R.id.switch_button_horizontal_flip -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    horizontalFlipSwitch!!.isChecked = !checked
                } else {
                    // 当设备离线时取消改变按钮的状态
                    if (isDeviceOnline()) {
                        if (checked) {
                            horizontalFlipState = "open"
                            //开启
                            sendCommand("UISPC,3,1")
                        } else {
                            horizontalFlipState = "close"
                            //关闭
                            sendCommand("UISPC,3,0")
                        }
                    } else {
                        updateSwitchStates()
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }

            // Checked sends "FORCE_RGB,0" and unchecked "FORCE_RGB,1", matching
            // updateSwitchStates, which shows the switch on when FC is not "1".
            R.id.switch_button_forced_color -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    forcedColorSwitch!!.isChecked = !checked
                } else {
                    // 当设备离线时取消改变按钮的状态
                    if (isDeviceOnline()) {
                        if (checked) {
                            forcedColorState = "open"
                            //开启
                            sendCommand("FORCE_RGB,0")
                        } else {
                            forcedColorState = "close"
                            //关闭
                            sendCommand("FORCE_RGB,1")
                        }
                    } else {
                        updateSwitchStates()
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }

            // Checked sends "DISABLE_LOGO_DISP,0"; the switch is read back as checked when LOGO is
            // "1".
            R.id.switch_button_watermark -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    watermarkSwitch!!.isChecked = !checked
                } else {
                    // 当设备离线时取消改变按钮的状态
                    if (isDeviceOnline()) {
                        if (checked) {
                            logoState = "open"
                            //开启
                            sendCommand("DISABLE_LOGO_DISP,0")
                        } else {
                            logoState = "close"
                            //关闭
                            sendCommand("DISABLE_LOGO_DISP,1")
                        }
                    } else {
                        updateSwitchStates()
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles message 99 (device data arrived), 98 (flip each switch to the opposite of its
     * recorded request and restore the sliders) and 8 (loading tick). Any other code is ignored.
     */
    private fun handleMessage(message: Message): Boolean {
        if (message.what == 99) {
            hideLoading()
            // Needs BabyProTencentApp.data to be non-null here; commandRequest updates it before
            // posting 99. Each empty value leaves its bar and label unchanged.
            val cont = BabyProTencentApp.data!!.CONT
            if (!TextUtils.isEmpty(cont)) {
                contrastBar!!.setValue(cont.toInt())
                contrastText!!.text = cont
            }

            val lumi = BabyProTencentApp.data!!.LUMI
            if (!TextUtils.isEmpty(lumi)) {
                luminanceBar!!.setValue(lumi.toInt())
                luminanceText!!.text = lumi
            }

            val satu = BabyProTencentApp.data!!.SATU
            if (!TextUtils.isEmpty(satu)) {
                saturationBar!!.setValue(satu.toInt())
                saturationText!!.text = satu
            }

            // Runs after the sliders so the user's recorded switch choices end up on top of the
            // refreshed data.
            applyCommandStates()
        } else if (message.what == 98) {
            // A switch whose state is null keeps its current position. For example,
            // horizontalFlipState "open" leaves the horizontal switch unchecked.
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

            // Unlike the other switches, the watermark is read from the shared LOGO value rather
            // than from logoState.
            watermarkSwitch!!.isChecked = "1" == BabyProTencentApp.data!!.LOGO

            // Only sliders the user has sent a value for are reset, using the local copy rather
            // than the shared data.
            if ("open" == lumiState) {
                luminanceBar!!.setValue(lumiValue)
            }

            if ("open" == contState) {
                contrastBar!!.setValue(contValue)
            }

            if ("open" == satuState) {
                saturationBar!!.setValue(satuValue)
            }
        } else if (message.what == 8) {
            // One tick per timer period. After 99 ticks the view shows 99; from 100 on it is no
            // longer updated until stopLoading resets the count.
            ++this.progress
            if (this.progress < 100) {
                loadingView!!.setProgressNum(this.progress.toFloat())
            }
        }

        return true
    }

    // The device is always treated as online.
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Called from initView after the first values are applied, so setting those values does not go
     * through onCheckedChanged.
     */
    private fun bindSwitchListeners() {
        verticalFlipSwitch!!.setOnCheckedChangeListener(this)
        horizontalFlipSwitch!!.setOnCheckedChangeListener(this)
        forcedColorSwitch!!.setOnCheckedChangeListener(this)
        watermarkSwitch!!.setOnCheckedChangeListener(this)
        bindSeekBars()
    }

    /**
     * Does nothing when no shared data exists. Each switch is checked when its field equals "1";
     * forced colour is the reverse.
     */
    private fun updateSwitchStates() {
        val data: BabyProTencentData? = BabyProTencentApp.data
        if (data != null) {
            verticalFlipSwitch!!.isChecked = "1" == data.FV
            horizontalFlipSwitch!!.isChecked = "1" == data.FH
            forcedColorSwitch!!.isChecked = !("1" == data.FC)
            watermarkSwitch!!.isChecked = "1" == data.LOGO
        }
    }

    /**
     * Passed to the title bar's left view; it leads to onBackPressed, which closes this activity.
     */
    private fun onBackClick(view: View?) {
        this.onBackPressed()
    }

    /**
     * Reads LUMI, CONT and SATU once, at bind time; those strings are what the bars fall back to
     * while offline.
     */
    private fun bindSeekBars() {
        val data = BabyProTencentApp.data
        val lumi = data?.LUMI ?: ""
        val cont = data?.CONT ?: ""
        val satu = data?.SATU ?: ""
        // Empty or non-numeric text keeps the previous value. For example, LUMI "45" gives
        // lumiValue 45, while "" leaves it at 0 on the first run.
        lumiValue = lumi?.toIntOrNull() ?: lumiValue
        contValue = cont?.toIntOrNull() ?: contValue
        satuValue = satu?.toIntOrNull() ?: satuValue

        // While dragging, the label and lumiValue follow the thumb; a command goes out only when
        // the finger lifts.
        luminanceBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    // Offline, every movement snaps the bar back to the value read at bind time,
                    // or to 0 if that was empty.
                    luminanceBar!!.setValue(if (TextUtils.isEmpty(lumi)) 0 else lumi.toInt())
                } else {
                    luminanceText!!.text = progress.toString()
                    lumiValue = progress
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                } else {
                    if (isDeviceOnline()) { //判断设备是否在线
                        // For example, releasing at 60 sends "UISPC,0,60".
                        sendCommand("UISPC,0," + lumiValue)
                        lumiState = "open"
                    } else {
                        luminanceBar!!.setValue(lumi.toInt())
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }
        })

        // Same pattern as luminance, holding contValue and sending "UISPC,1,<value>" on release.
        contrastBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    contrastBar!!.setValue(if (TextUtils.isEmpty(cont)) 0 else cont.toInt())
                } else {
                    contrastText!!.text = progress.toString()
                    contValue = progress
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                } else {
                    if (isDeviceOnline()) { //判断设备是否在线
                        sendCommand("UISPC,1," + contValue)
                        contState = "open"
                    } else {
                        contrastBar!!.setValue(cont.toInt())
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }
        })

        // Same pattern again, holding satuValue and sending "UISPC,2,<value>" on release.
        saturationBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    saturationBar!!.setValue(if (TextUtils.isEmpty(satu)) 0 else satu.toInt())
                } else {
                    saturationText!!.text = progress.toString()
                    satuValue = progress
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                } else {
                    if (isDeviceOnline()) { //判断设备是否在线
                        sendCommand("UISPC,2," + satuValue)
                        satuState = "open"
                    } else {
                        saturationBar!!.setValue(satu.toInt())
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * All commands use the session held in BabyProTencentApp (xp2pInfo and sessionId), so a
     * session must be open before any control is used.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            BabyProTencentApp.xp2pInfo,
            BabyProTencentApp.sessionId,
            command,
            0
        )
    }

    /**
     * Lays the recorded "open"/"close" requests over the switch positions; a null state leaves
     * that switch as the data set it.
     */
    private fun applyCommandStates() {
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
        if ("open" == logoState) {
            watermarkSwitch!!.isChecked = true
        } else if ("close" == logoState) {
            watermarkSwitch!!.isChecked = false
        }
    }

    /**
     * Shows the overlay with a scale of 100 and starts the timer, which posts message 8 on each
     * tick so the progress view is updated on the main looper.
     */
    private fun startLoading() {
        if (loading) return
        loading = true
        loadingLayout!!.visibility = View.VISIBLE
        loadingView!!.setMaxNum(100.0f)
        timer.start(0, 40) {
            val message: Message = Message()
            message.what = 8
            handler.sendMessage(message)
        }
    }

    /**
     * Hides the overlay, stops the ticks and clears the count and flag so startLoading can run
     * again.
     */
    private fun stopLoading() {
        if (!loading) return
        loadingLayout!!.visibility = View.GONE
        timer.stop()
        progress = 0
        loading = false
    }

    /**
     * Finds the views, fills them from the shared data, then binds listeners; this order keeps the
     * initial values from sending commands.
     */
    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting_picture)
        titleLayout.setOnLeftViewClickListener { view: View? -> onBackClick(view) }

        luminanceBar = findViewById(R.id.seek_bar_luminance)
        contrastBar = findViewById(R.id.seek_bar_contrast)
        saturationBar = findViewById(R.id.seek_bar_saturation)

        luminanceText = findViewById(R.id.tv_luminance_progress)
        contrastText = findViewById(R.id.tv_contrast_progress)
        saturationText = findViewById(R.id.tv_saturation_progress)

        videoMonitor = findViewById(R.id.videoMonitor)
        loadingLayout = findViewById(R.id.proLoadingLayout)
        loadingView = findViewById(R.id.proLoadingView)
        verticalFlipSwitch = findViewById(R.id.switch_button_vertical_flip)
        horizontalFlipSwitch = findViewById(R.id.switch_button_horizontal_flip)
        forcedColorSwitch = findViewById(R.id.switch_button_forced_color)
        watermarkSwitch = findViewById(R.id.switch_button_watermark)

        luminanceBar?.setProgessTextHidden()
        contrastBar?.setProgessTextHidden()
        saturationBar?.setProgessTextHidden()

        val data: BabyProTencentData? = BabyProTencentApp.data
        if (data != null) {
            // A non-numeric value throws here and skips the remaining bars; the labels below are
            // still set from the raw strings.
            try {
                luminanceBar?.setValue(data.LUMI.toInt())

                contrastBar?.setValue(data.CONT.toInt())
                saturationBar?.setValue(data.SATU.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            luminanceText?.text = data.LUMI

            contrastText?.text = data.CONT

            saturationText?.text = data.SATU

            updateSwitchStates()
        }

        bindSwitchListeners()
    }

    override fun onBackPressed() {
        ActivityNavigator.finishActivity(this)
    }

    /**
     * Pending messages are removed first so a queued tick or refresh cannot touch the views after
     * the stream and callback are torn down.
     */
    override fun onPause() {
        super.onPause()

        handler.removeCallbacksAndMessages(null)
        stopLoading()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        videoMonitor?.detach()
    }

    /**
     * Each resume marks this activity as current, registers for device replies and shows the
     * loading overlay until video renders.
     */
    override fun onResume() {
        super.onResume()

        BabyProTencentApp.setCurrentActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        startLoading()
        // The stream starts only when the monitor's surface is ready; the first render hides the
        // overlay.
        videoMonitor!!.setOnSurfaceRenderListener(object :
            TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                //观看高清还是标清
                TencentIOT.getInstance()
                    .startStream(videoMonitor, "high", 0, true)
            }

            override fun render() {
                stopLoading()
            }

            override fun destroy() {
            }
        })
    }

    companion object{
        /**
         * Opens this screen through ActivityNavigator with no extras; it reads everything from
         * BabyProTencentApp.
         */
        fun launch(context: Context?) {
            ActivityNavigator.startActivity(context, BabyProTencentCameraScreenSettingActivity::class.java, null)
        }
    }
}
