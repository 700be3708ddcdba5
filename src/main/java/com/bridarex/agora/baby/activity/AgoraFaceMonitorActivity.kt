/*
 * Lets the user configure a camera's face and mouth-cover warnings: the monitoring mode (always or
 * sleep), which cover warnings are on, and the push interval. Settings are read from AgoraApp's
 * shared device data and shown by refreshSettings. Each user change is sent to the device as an
 * encrypted "IPCAM_CMD" stream message through RtcManager. On resume the screen registers
 * StreamListener on the camera's channel and sends "GetAIMode"; chunked replies are reassembled,
 * stored through AgoraApp.updateFromJson, and a message 99 on a main-looper handler redraws the
 * settings. The listener is removed on pause, so replies only update the screen while it is in the
 * foreground.
 */
package com.bridarex.agora.baby.activity

import android.app.Dialog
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
import callback.DialogCallback
import app.camera.assembleChunk
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import io.agora.rtc2.RecorderInfo
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import app.rtc2.RtcManager

class AgoraFaceMonitorActivity : BaseActivity2() {
    private var alwaysLayout: RelativeLayout? = null
    private var alwaysCheck: CheckBox? = null
    private var sleepLayout: RelativeLayout? = null
    private var sleepCheck: CheckBox? = null
    private var mouthNorseCoverWarnLayout: RelativeLayout? = null
    private var mouthNorseCoverWarnSwitch: SwitchCompat? = null
    private var faceCoverWarnLayout: RelativeLayout? = null
    private var faceCoverWarnSwitch: SwitchCompat? = null
    private var pushIntervalLayout: RelativeLayout? = null
    private var pushInterval: TextView? = null
    private var alwaysTitle: TextView? = null
    private var sleepTitle: TextView? = null
    private var mouthNorseCoverWarnTips: TextView? = null
    private var faceCoverWarnTips: TextView? = null
    private var mouthNorseCoverWarnTitle: TextView? = null
    private var faceCoverWarnTitle: TextView? = null
    private var pushIntervalTitle: TextView? = null
    private var rtcEngine: RtcManager? = null
    private var cameraData: AgoraCameraData? = null
    /**
     * Push-interval choices; the position of each entry is the index that setPushInterval maps to
     * 3, 10 and 20 minutes, so the order must stay in step with that method.
     */
    private val sensitivityList: ArrayList<SensitivityBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_face_monitor
    }

    /**
     * refreshSettings runs here from the cached device data, so last-known values can appear
     * before the device answers "GetAIMode".
     */
    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        rtcEngine = RtcManager.getInstance()
        sensitivityList.clear()
        sensitivityList.add(SensitivityBean("3${getString(R.string.time_unit_minute)}", ""))
        sensitivityList.add(SensitivityBean("10${getString(R.string.time_unit_minute)}", ""))
        sensitivityList.add(SensitivityBean("20${getString(R.string.time_unit_minute)}", ""))
        refreshSettings()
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
        pushInterval = findViewById(R.id.pushInterval)
        alwaysTitle = findViewById(R.id.alwaysTitle)
        sleepTitle = findViewById(R.id.sleepTitle)
        mouthNorseCoverWarnTitle = findViewById(R.id.mouthNorseCoverWarnTitle)
        faceCoverWarnTitle = findViewById(R.id.faceCoverWarnTitle)
        pushIntervalTitle = findViewById(R.id.pushIntervalTitle)
        mouthNorseCoverWarnTips = findViewById(R.id.mouthNorseCoverWarnTips)
        faceCoverWarnTips = findViewById(R.id.faceCoverWarnTips)
        // In SpanUtils a setter styles the most recent append, so only the detection-distance part
        // between the two tip texts gets the red colour.
        SpanUtils.with(mouthNorseCoverWarnTips)
            .append(resources.getString(R.string.mouth_norse_warn_tips1))
            .append(resources.getString(R.string.detection_distance_tips))
            .setForegroundColor(Color.parseColor("#FFEB8E8E"))
            .append(resources.getString(R.string.mouth_norse_warn_tips2))
            .create()
        SpanUtils.with(faceCoverWarnTips)
            .append(resources.getString(R.string.face_cover_warn_tips1))
            .append(resources.getString(R.string.detection_distance_tips))
            .setForegroundColor(Color.parseColor("#FFEB8E8E"))
            .append(resources.getString(R.string.face_cover_warn_tips2))
            .create()
        titleLayout.setOnClickListener(this)
        // This button does not go back one screen; it calls finishAllAndBackToLive instead.
        findViewById<TextView>(R.id.backToMain).setOnClickListener { view -> onBackClick(view) }
        AgoraApp.addActivity(this)
        alwaysLayout?.setOnClickListener(this)
        sleepLayout?.setOnClickListener(this)
        mouthNorseCoverWarnLayout?.setOnClickListener(this)
        faceCoverWarnLayout?.setOnClickListener(this)
        pushIntervalLayout?.setOnClickListener(this)
    }


    /**
     * Kept across stream messages so that a reply split over several messages can be collected by
     * assembleChunk until it is complete.
     */
    private val responseCache = ConcurrentHashMap<String, Array<String?>>()
    private val streamListener: StreamListener = StreamListener()

    /**
     * Only onStreamMessageReceived does its own work; every other override just forwards to the
     * default handler.
     */
    private inner class StreamListener : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            if (data == null || data.length == 0) return
            // A message that is not valid JSON, or that assembleChunk cannot use, is dropped
            // silently, so later messages are still handled.
            try {
                // The callback gets the joined reply text only once every chunk of that reply has
                // arrived.
                responseCache.assembleChunk(
                    JSONObject(data)
                ) { fullData -> handleFullData(fullData) }
            } catch (_: Exception) {
            }
        }

        // This may run on the callback thread, so the UI is not touched here; saveDataAndRefresh
        // hands off to the main-thread handler.
        private fun handleFullData(data: String) {
            saveDataAndRefresh(data)
        }

        override fun onSnapshotTaken(channelId: String, uid: Int, filePath: String?, width: Int, height: Int, errCode: Int) {
            super.onSnapshotTaken(channelId, uid, filePath, width, height, errCode)
        }

        override fun onConnectionStateChanged(channelId: String, state: Int, reason: Int) {
            super.onConnectionStateChanged(channelId, state, reason)
        }

        override fun onJoinChannelSuccess(channelId: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channelId, uid, elapsed)
        }

        override fun onRemoteUserJoined(channelId: String, uid: Int) {
            super.onRemoteUserJoined(channelId, uid)
        }

        override fun onRemoteUserOffline(channelId: String, uid: Int) {
            super.onRemoteUserOffline(channelId, uid)
        }

        override fun onRdtStateChanged(channelId: String, uid: Int, state: Int) {
            super.onRdtStateChanged(channelId, uid, state)
        }

        override fun onRdtMessageReceived(channelId: String, uid: Int, type: Int, message: ByteArray?) {
            super.onRdtMessageReceived(channelId, uid, type, message)
        }

        override fun onMediaRecorderInfoUpdated(channelId: String, uid: Int, recorderInfo: RecorderInfo?) {
            super.onMediaRecorderInfoUpdated(channelId, uid, recorderInfo)
        }

        override fun onNetworkQuality(channelId: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channelId, uid, txQuality, rxQuality)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.titleLayout) {
            onBackPressedDispatcher.onBackPressed()
        } else if (id == R.id.alwaysLayout) {
            // The UI is updated before the device confirms; a later reply redraws it from the
            // stored data through refreshSettings.
            updateModeUi(0)
            sendIpcCommand("SET_BLOCK_MODE,0")
        } else if (id == R.id.sleepLayout) {
            // With no cached device data, a click on sleep mode does nothing.
            val data = AgoraApp.getAgoraData() ?: return
            // Sleep mode needs sleep tracking on the device; when it is "0" the user is asked to
            // turn it on first, in showSleepTrackingDialog.
            if (data.SLEEP_TRACKING == "0") {
                showSleepTrackingDialog()
            } else {
                updateModeUi(1)
                sendIpcCommand("SET_BLOCK_MODE,1")
            }
        } else if (id == R.id.mouthNorseCoverWarnLayout) {
            // The switch is flipped here because the whole row is clickable; updateBlockType then
            // sends the combined state of both switches.
            val switch = mouthNorseCoverWarnSwitch
            if (switch != null) switch.isChecked = !switch.isChecked
            updateBlockType()
        } else if (id == R.id.faceCoverWarnLayout) {
            val switch = faceCoverWarnSwitch
            if (switch != null) switch.isChecked = !switch.isChecked
            updateBlockType()
        } else if (id == R.id.pushIntervalLayout) {
            // The current label text is passed as the preselected entry. The dialog returns the
            // chosen index, which setPushInterval turns into minutes.
            ChoiceDialogs.getInstance().createCheckListDialog(
                this, getString(R.string.push_interval), sensitivityList, pushInterval?.text.toString(),
                resources.getString(R.string.Cancel), resources.getString(R.string.remind_light_save)
            ) { dialogInterface, value ->
                setPushInterval(value)
                dialogInterface.dismiss()
            }.show()
        }
    }

    /**
     * Clearing the list releases the interval entries when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        sensitivityList.clear()
    }

    override fun onPause() {
        super.onPause()
        val engine = rtcEngine ?: return
        // The channel name must be set, or the !! throws here.
        engine.removeChannelCallback(cameraData!!.channelName!!, streamListener)
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.setCurrentActivity(this)
        // The loading view is hidden only when refreshSettings runs, which happens after a reply
        // is stored, so it stays up until the device answers.
        showLoading()
        val engine = rtcEngine
        if (engine != null) {
            // The listener is registered before "GetAIMode" is sent, so the reply is not missed.
            engine.addChannelCallback(cameraData!!.channelName!!, streamListener)
        }
        sendIpcCommand("GetAIMode")
    }

    /**
     * Non-JSON text is ignored. Valid JSON is merged into AgoraApp's data first, then message 99
     * makes the main thread redraw from that stored data.
     */
    private fun saveDataAndRefresh(jsonMsg: String) {
        if (JsonUtil.isJson(jsonMsg)) {
            AgoraApp.updateFromJson(jsonMsg)
            handler.sendEmptyMessage(99)
        }
    }


    /**
     * Maps the list index to minutes. For example, index 1 sets the label to "10" plus the minute
     * unit and sends "SET_BLOCK_CD,10". Any index outside 0 to 2 does nothing.
     */
    fun setPushInterval(index: Int) {
        when (index) {
            0 -> {
                pushInterval?.text = sensitivityList[0].title
                sendIpcCommand("SET_BLOCK_CD,3")
            }

            1 -> {
                pushInterval?.text = sensitivityList[1].title
                sendIpcCommand("SET_BLOCK_CD,10")
            }

            2 -> {
                pushInterval?.text = sensitivityList[2].title
                sendIpcCommand("SET_BLOCK_CD,20")
            }
        }
    }

    /**
     * Encodes the switches as mouth = 1 and face = 2, summed: mouth only gives 1, face only gives
     * 2, both give 3, neither gives 0. refreshSettings decodes the same values.
     */
    fun updateBlockType() {
        val blockType = if (mouthNorseCoverWarnSwitch != null && mouthNorseCoverWarnSwitch!!.isChecked) {
            if (faceCoverWarnSwitch != null && faceCoverWarnSwitch!!.isChecked) {
                3
            } else {
                1
            }
        } else if (faceCoverWarnSwitch != null && faceCoverWarnSwitch!!.isChecked) {
            2
        } else {
            0
        }
        sendIpcCommand("SET_BLOCK_TYPE,$blockType")
    }

    /**
     * Mode 0 highlights "always"; any other value highlights "sleep".
     */
    fun updateModeUi(mode: Int) {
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

    fun showSleepTrackingDialog() {
        CommonDialog.create(this).setContentStyle(
            getString(R.string.open_sleep_block_tips), getColor(R.color.basis_black),
            Gravity.LEFT or Gravity.START
        ).setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.open_sleep_block), getColor(R.color.growth_tips_color))
            .setPersistent(false).setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Sleep tracking is switched on before sleep mode is sent, because sleep mode
                // depends on it (see onClick).
                override fun onConfirm(dialog: Dialog) {
                    sendIpcCommand("SLEEP_TRACKING,1")
                    updateModeUi(1)
                    sendIpcCommand("SET_BLOCK_MODE,1")
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * The license is read with !! before the engine check, so a missing license throws even when
     * no engine exists. With no engine, nothing is sent.
     */
    private fun sendIpcCommand(command: String) {
        val encrypted = CommandFactory.buildCipherCommand("IPCAM_CMD", command, cameraData!!.license!!)
        val engine = rtcEngine ?: return
        val channelName = cameraData?.channelName ?: ""
        // The encrypted command text goes out as bytes; Kotlin's toByteArray uses UTF-8 by
        // default.
        engine.sendStreamMessage(channelName, encrypted!!.toByteArray())
    }

    // Message 99 is posted once new device data has been stored; refresh the UI on the main thread
    private val handler = Handler(Looper.getMainLooper()) { msg: Message ->
        if (msg.what == 99) {
            hideLoading()
            refreshSettings()
        }
        // Returning true marks every message as handled, including ones other than 99.
        true
    }

    /**
     * Rebuilds the whole screen from AgoraApp's cached data. With no data it only hides the
     * loading view.
     */
    private fun refreshSettings() {
        hideLoading()
        val data = AgoraApp.getAgoraData() ?: return
        // BLOCK_MODE "0" means always; any other value is shown as sleep mode.
        if (data.BLOCK_MODE == "0") {
            updateModeUi(0)
        } else {
            updateModeUi(1)
        }
        val blockType = data.BLOCK_TYPE
        // Any BLOCK_TYPE other than "0", "1" or "2", including "3", turns both switches on.
        when (blockType) {
            "0" -> {
                mouthNorseCoverWarnSwitch?.isChecked = false
                faceCoverWarnSwitch?.isChecked = false
            }

            "1" -> {
                mouthNorseCoverWarnSwitch?.isChecked = true
                faceCoverWarnSwitch?.isChecked = false
            }

            "2" -> {
                mouthNorseCoverWarnSwitch?.isChecked = false
                faceCoverWarnSwitch?.isChecked = true
            }

            else -> {
                mouthNorseCoverWarnSwitch?.isChecked = true
                faceCoverWarnSwitch?.isChecked = true
            }
        }
        // The raw BLOCK_CD value plus the unit, for example "10" plus the minute unit, gives the
        // same text as the matching list entry, so the choice dialog can preselect it.
        pushInterval?.text = data.BLOCK_CD + getString(R.string.time_unit_minute)
        // The warning rows can be edited only in always mode or when sleep tracking is on.
        // Otherwise they are disabled and greyed, and the sleep title is marked invalid in red,
        // overriding the colour that updateModeUi set above.
        if (data.SLEEP_TRACKING == "1" || data.BLOCK_MODE == "0") {
            mouthNorseCoverWarnLayout?.isEnabled = true
            faceCoverWarnLayout?.isEnabled = true
            pushIntervalLayout?.isEnabled = true
            mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
            faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
            pushIntervalTitle?.setTextColor(getColor(R.color.basis_black))
            sleepTitle?.text = getString(R.string.sleep_monitor)
        } else {
            mouthNorseCoverWarnLayout?.isEnabled = false
            faceCoverWarnLayout?.isEnabled = false
            pushIntervalLayout?.isEnabled = false
            mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
            faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
            pushIntervalTitle?.setTextColor(getColor(R.color.basis_gray))
            sleepTitle?.setTextColor(getColor(R.color.doorbell_red))
            sleepTitle?.text = getString(R.string.sleep_monitor) + getString(R.string.invaliding)
        }
    }

    companion object {
        /**
         * The view argument is not used; every call returns to the live screen through AgoraApp.
         */
        private fun onBackClick(view: View) {
            AgoraApp.finishAllAndBackToLive()
        }
    }
}
