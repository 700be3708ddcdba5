/*
 * Shows a camera's block-detection switch and sensitivity, and changes them by sending commands
 * over an RTC stream. On resume it registers a callback for the camera's channel, shows loading
 * and sends "GetAIMode". Reply messages go through assembleChunk on responseCache, and a complete
 * JSON reply is stored in AgoraApp. The main thread is then signalled to rebuild the views from
 * AgoraApp's data. Taps on the switch and in the sensitivity dialog send commands through the same
 * stream, and the callback is removed on pause, so replies are handled only while the screen is
 * resumed.
 */
package com.bridarex.agora.baby.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData

import app.agora.AgoraEventHandler
import app.agora.CommandFactory

import app.camera.assembleChunk

import app.rtc2.RtcManager

import io.agora.rtc2.RecorderInfo

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

class AgoraFaceDetectionActivity : BaseActivity2() {

    private var switchFace: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var sensitivityTitleText: TextView? = null

    /**
     * Index order matters: entry 0 is high sensitivity, which applySensitivity maps to
     * SET_BLOCK_SENSE,1; any other index maps to 0.
     */
    private val sensitivityList: ArrayList<SensitivityBean> = ArrayList()

    private var mediaManager: RtcManager? = null
    private var cameraData: AgoraCameraData? = null

    /**
     * Shared across every call to assembleChunk, so a reply split over several stream messages can
     * be combined before the listener gets the full string; concurrent map because the callback
     * may run off the main thread.
     */
    private val responseCache = ConcurrentHashMap<String, Array<String?>>()
    private val eventCallback = RtcEventCallback()

    // Message 99: a complete device reply has been stored, refresh the views
    private val uiHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            hideLoading()
            updateBlockViews()
        }
        true
    }

    inner class RtcEventCallback : AgoraEventHandler {

        /**
         * Empty messages and any text that fails JSON parsing or assembly are dropped without
         * touching the views or the loading state.
         */
        override fun onStreamMessageReceived(uid: Int, streamId: Int, message: String?) {
            super.onStreamMessageReceived(uid, streamId, message)
            if (message.isNullOrEmpty()) return
            try {
                val json = JSONObject(message)
                val listener = { fullDataString: String -> storeFullData(fullDataString) }
                responseCache.assembleChunk(json, listener)
            } catch (e: Exception) {
                // Malformed stream messages are ignored
            }
        }

        /**
         * The remaining overrides only forward to the interface defaults; stream messages are the
         * only event this screen acts on.
         */
        override fun onConnectionStateChanged(channelName: String, state: Int, reason: Int) {
            super.onConnectionStateChanged(channelName, state, reason)
        }

        override fun onJoinChannelSuccess(channelName: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channelName, uid, elapsed)
        }

        override fun onMediaRecorderInfoUpdated(channelName: String, uid: Int, info: RecorderInfo?) {
            super.onMediaRecorderInfoUpdated(channelName, uid, info)
        }

        override fun onNetworkQuality(channelName: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channelName, uid, txQuality, rxQuality)
        }

        override fun onRdtMessageReceived(channelName: String, uid: Int, type: Int, data: ByteArray?) {
            super.onRdtMessageReceived(channelName, uid, type, data)
        }

        override fun onRdtStateChanged(channelName: String, uid: Int, state: Int) {
            super.onRdtStateChanged(channelName, uid, state)
        }

        override fun onRemoteUserJoined(channelName: String, uid: Int) {
            super.onRemoteUserJoined(channelName, uid)
        }

        override fun onRemoteUserOffline(channelName: String, uid: Int) {
            super.onRemoteUserOffline(channelName, uid)
        }

        override fun onSnapshotTaken(channelName: String, uid: Int, filePath: String?, width: Int, height: Int, errCode: Int) {
            super.onSnapshotTaken(channelName, uid, filePath, width, height, errCode)
        }
    }

    /**
     * Non-JSON results are discarded, so AgoraApp is only updated, and the UI only refreshed, for
     * a parseable reply.
     */
    private fun storeFullData(fullDataString: String) {
        if (JsonUtil.isJson(fullDataString)) {
            AgoraApp.updateFromJson(fullDataString)
            uiHandler.sendEmptyMessage(99)
        }
    }

    private fun onBackClicked(view: View) {
        AgoraApp.finishAllAndBackToLive()
    }

    private fun onSensitivityPicked(dlg: Dialog, i: Int) {
        applySensitivity(i)
        dlg.dismiss()
    }

    private fun sendCommand(command: String) {
        // The command text is wrapped by buildCipherCommand with the camera license under the
        // "IPCAM_CMD" type before being sent as UTF-8 bytes.
        val cipherCommand = CommandFactory.buildCipherCommand("IPCAM_CMD", command, cameraData?.license!!)
        // With no RtcManager nothing is sent.
        mediaManager?.apply {
            val channelName = cameraData?.channelName ?: ""
            sendStreamMessage(channelName, cipherCommand!!.toByteArray(Charsets.UTF_8))
        }
    }

    /**
     * Reads the stored state rather than the reply itself; returns without change while AgoraApp
     * holds no data.
     */
    private fun updateBlockViews() {
        val blockData = AgoraApp.getAgoraData() ?: return
        val blockValue = blockData.BLOCK
        val sensValue = blockData.BLOCK_SENSE

        // Only the exact value "1" counts as on; any other value unchecks the switch, disables the
        // sensitivity row and greys its title.
        if ("1" == blockValue) {
            switchFace?.isChecked = true
            sensitivityLayout?.isEnabled = true
            sensitivityTitleText?.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        } else {
            switchFace?.isChecked = false
            sensitivityLayout?.isEnabled = false
            sensitivityTitleText?.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
        }

        // An empty BLOCK_SENSE hides the row entirely; "1" shows high, any other non-empty value
        // shows normal.
        if (sensValue.isNotEmpty()) {
            sensitivityLayout?.visibility = View.VISIBLE
            if (sensValue == "1") {
                sensitivityText?.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity)
            } else {
                sensitivityText?.text = mContext.resources.getString(R.string.doorbell_setting_normal_sensitivity)
            }
        } else {
            sensitivityLayout?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_face_detection
    }

    override fun initData() {
        super.initData()

        cameraData = AgoraApp.getCameraData()
        mediaManager = RtcManager.getInstance()

        // Cleared first so a repeated initData call does not duplicate the two entries.
        sensitivityList.clear()
        sensitivityList.add(SensitivityBean(getString(R.string.doorbell_setting_high_sensitivity), getString(R.string.baby_face_detection_high)))
        sensitivityList.add(SensitivityBean(getString(R.string.doorbell_setting_normal_sensitivity), getString(R.string.baby_face_detection_normal)))
    }

    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        switchFace = findViewById<SwitchCompat>(R.id.switch_btn_face)
        sensitivityLayout = findViewById<RelativeLayout>(R.id.rl_sensitivity)
        sensitivityText = findViewById<TextView>(R.id.tv_sensitivity)
        sensitivityTitleText = findViewById<TextView>(R.id.sensitivityTitle)

        switchFace?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)

        titleLayout.setOnClickListener(this)

        findViewById<TextView>(R.id.backToMain).setOnClickListener { view -> onBackClicked(view) }

        AgoraApp.addActivity(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.titleLayout) {
            onBackPressedDispatcher.onBackPressed()
        } else if (id == R.id.switch_btn_face) {
            // A SwitchCompat flips its checked state before the click listener runs, so isChecked
            // is already the new state: now unchecked sends BLOCK_DETECT,0, now checked sends
            // BLOCK_DETECT,1.
            if (switchFace != null && !switchFace!!.isChecked) {
                sendCommand("BLOCK_DETECT,0")
            } else {
                sendCommand("BLOCK_DETECT,1")
            }
        } else if (id == R.id.rl_sensitivity) {
            // The current sensitivity text is passed as the preselected entry, and the chosen
            // index goes to onSensitivityPicked.
            val checkListDialog = ChoiceDialogs.getInstance().createCheckListDialog(
                this,
                resources.getString(R.string.baby_sensitivity),
                sensitivityList,
                sensitivityText?.getText().toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.remind_light_save)
            ) { dialog, i -> onSensitivityPicked(dialog, i) }
            checkListDialog.show()
        }
    }

    override fun onDestroy() {
        sensitivityList.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume, so replies stop reaching this activity once it
        // is paused.
        mediaManager?.removeChannelCallback(cameraData?.channelName!!, eventCallback)
    }

    override fun onResume() {
        super.onResume()

        AgoraApp.setCurrentActivity(this)
        showLoading()

        // The callback is registered before GetAIMode is sent so that the reply cannot arrive
        // unobserved; the loading shown above is hidden only when a complete JSON reply is stored.
        mediaManager?.addChannelCallback(cameraData?.channelName!!, eventCallback)
        sendCommand("GetAIMode")
    }

    /**
     * Updates the label at once, before any device reply; a later stored reply rewrites it through
     * updateBlockViews.
     */
    fun applySensitivity(i: Int) {

        if (i == 0) {
            sensitivityText?.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
            sendCommand("SET_BLOCK_SENSE,1")
        } else {
            sensitivityText?.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            sendCommand("SET_BLOCK_SENSE,0")
        }
    }
}
