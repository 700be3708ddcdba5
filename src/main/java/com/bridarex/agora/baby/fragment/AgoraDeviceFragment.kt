/*
 * Shows one camera's live video and drives it over a single RTC channel. createView wires the
 * views and then calls refreshDevice, which asks the backend for a token and channel, writes them
 * into cameraData and hands them to joinChannel. joinChannel registers channelCallback before
 * joining. When the camera's uid appears, the callback sets cameraOnline, binds the video to the
 * monitor and sends one command. cameraOnline then gates commands, snapshots, recording, talk and
 * the floating window. resetConnection leaves the channel and is undone by the next refreshDevice,
 * which onRefreshClick runs in that order.
 */
package com.bridarex.agora.baby.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.rtc2.RtcManager
import callback.DialogCallback
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.activity.AgoraPlayBackActivity
import com.bridarex.agora.baby.activity.AgoraSettingActivity
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.tencent_iot.view.TencentMonitor
import com.google.gson.Gson
import com.landador.agora.device.AgoraCameraData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.permission.PermissionHelper

/**
 * Live view of an Agora camera (the first tab of AgoraMainActivity): asks the backend for the
 * channel and token of the camera (initAgora), joins the channel through RtcManager and shows the
 * camera's video once it is in the channel; mute, intercom, snapshot, recording, settings and
 * playback, and the floating window that keeps the camera on screen after leaving. The camera reports its state as JSON over the data stream (merged into AgoraApp);
 * commands to it are scrambled with its licence, so without a licence none is sent.
 */
class AgoraDeviceFragment : BaseFragment(), View.OnClickListener {

    /**
     * Inflated only on the first createView; later calls reuse the same hierarchy, so the
     * findViewById results stay the same views.
     */
    var rootView: View? = null
    var monitor: TencentMonitor? = null
    var blurOverlay: BlurOverlayView? = null
    var controlsLayout: ConstraintLayout? = null
    private var statusText: TextView? = null
    private var nameText: TextView? = null
    private var muteIcon: ImageView? = null
    private var speakIcon: ImageView? = null
    private var recordIcon: ImageView? = null

    var cameraData: AgoraCameraData? = null
    var babyAge = ""
    /** The command to send once the camera is (back) in the channel. */
    var pendingCommand: String? = null
    /** Decrypted thumbnails of the wonderful moments shown under the live view. */
    val messages = ArrayList<String>()

    /**
     * Null until joinChannel runs, so every call through it before then is skipped by the safe
     * call.
     */
    private var rtcManager: RtcManager? = null
    /**
     * True only between the camera's uid joining the channel and it going offline or a reset;
     * snapshot, recording, talk, floating window, showCameraVideo and sendCommand all check it.
     */
    private var cameraOnline = false
    /**
     * Starts muted, so the camera's audio is off when it first appears; the mute icon is selected
     * when audio is on.
     */
    private var isMuted = true
    private var isSpeaking = false
    private var isRecording = false
    private var recordPath: String? = null
    private var snapshotPath: String? = null
    /**
     * Partial stream messages waiting for their remaining chunks; the stream callback fills it
     * outside the main-thread coroutine, hence a concurrent map.
     */
    private val pendingChunks = ConcurrentHashMap<String, Array<String?>>()
    /**
     * The activity that registered the receiver, kept so onDestroyView unregisters from the same
     * context.
     */
    private var receiverHost: Context? = null

    val mActivity: FragmentActivity?
        get() = activity

    /**
     * One object, both added and removed on the channel, so removal matches the instance that was
     * registered.
     */
    private val channelCallback = object : AgoraEventHandler {
        override fun onRemoteUserJoined(channelId: String, uid: Int) {
            // Events for any other uid are ignored; while deviceRtcUid is still null, no uid
            // matches.
            if (uid != cameraData?.deviceRtcUid) return
            lifecycleScope.launch(Dispatchers.Main) {
                cameraOnline = true
                rtcManager?.setRemoteVideo(channelId, uid, monitor)
                // Reapplies the current mute choice, so a rejoin keeps what the user set.
                rtcManager?.muteRemoteAudio(channelId, uid, isMuted)
                statusText?.setText(R.string.agora_device_live)
                controlsLayout?.visibility = View.VISIBLE
                // Sends the queued command once, or asks for the full state, and then clears the
                // queue; sendCommand returns false without a licence, in which case the command is
                // still dropped.
                sendCommand(pendingCommand ?: "GET_DEVICE_STATE")
                pendingCommand = null
            }
        }

        override fun onRemoteUserOffline(channelId: String, uid: Int) {
            if (uid != cameraData?.deviceRtcUid) return
            lifecycleScope.launch(Dispatchers.Main) { onStopStream() }
        }

        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            // Only the camera's own messages are its state
            if (data.isNullOrEmpty() || uid != cameraData?.deviceRtcUid) return
            try {
                // Invalid JSON throws and is dropped by the catch; the block only runs once
                // assembleChunk has the full message.
                pendingChunks.assembleChunk(JSONObject(data)) { full ->
                    AgoraApp.updateFromJson(full)
                    // The state is merged on the calling thread, while the view update is posted
                    // to the main thread.
                    lifecycleScope.launch(Dispatchers.Main) { showDeviceState() }
                }
            } catch (e: Exception) {
            }
        }

        override fun onSnapshotTaken(channelId: String, uid: Int, filePath: String?, width: Int, height: Int, errCode: Int) {
            // Only the live view's own snapshots (the playback takes its own on the channel)
            if (filePath != snapshotPath) return
            lifecycleScope.launch(Dispatchers.Main) {
                // errCode 0 means the file was written; any other code shows the failure text.
                ToastUtil.showDefault(context, getString(if (errCode == 0) R.string.agora_device_snapshot_saved else R.string.agora_device_snapshot_failed))
                if (errCode == 0) MediaFileDBUtils.onMediaChanged(filePath)
            }
        }
    }

    /**
     * Each run reads babyAge from the arguments (default ""), registers the float-window receiver
     * and starts a new connection attempt.
     */
    override fun createView(): View {
        if (rootView == null) {
            rootView = View.inflate(activity, R.layout.agora_baby_fragment_device, null as ViewGroup?)
        }
        babyAge = arguments?.getString("babyAge") ?: ""
        cameraData = AgoraApp.getCameraData()
        val view = rootView!!
        monitor = view.findViewById(R.id.agora_monitor)
        controlsLayout = view.findViewById(R.id.agora_controls)
        statusText = view.findViewById(R.id.agora_status)
        nameText = view.findViewById(R.id.agora_name)
        muteIcon = view.findViewById(R.id.agora_mute)
        speakIcon = view.findViewById(R.id.agora_speak)
        recordIcon = view.findViewById(R.id.agora_record)
        nameText?.text = cameraData?.deviceName
        (monitor?.parent as? FrameLayout)?.let { parent ->
            blurOverlay = BlurOverlayView(view.context).also {
                // The overlay is stacked over the video inside the monitor's FrameLayout parent
                // and starts hidden; it is never created when that parent isn't a FrameLayout.
                it.setZoomTextureView(monitor)
                it.visibility = View.GONE
                parent.addView(it)
            }
        }
        // All eight buttons share onClick, which dispatches on the view id.
        for (id in intArrayOf(R.id.agora_mute, R.id.agora_speak, R.id.agora_snapshot, R.id.agora_record,
            R.id.agora_float_window, R.id.agora_setting, R.id.agora_playback, R.id.agora_refresh)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        registerFloatWindowReceiver()
        refreshDevice()
        return view
    }

    /** Asks for the channel and token of the camera, then joins it. */
    fun refreshDevice() {
        val data = cameraData ?: return
        val ctx = mActivity ?: return
        // Controls stay hidden until onRemoteUserJoined shows them again for the camera.
        cameraOnline = false
        controlsLayout?.visibility = View.GONE
        statusText?.setText(R.string.agora_device_connecting)
        val appId = data.appId
        if (appId.isNullOrEmpty()) {
            statusText?.setText(R.string.agora_device_offline)
            return
        }
        // The reply is handled on the main thread inside lifecycleScope, so no join is attempted
        // once the fragment is destroyed.
        NetworkApi.initAgoraDefault(ctx, data.deviceId, SpUtils.getString2(ctx, "USERUID"), appId, "LIVE") { token, channelName, deviceUid, userUid, t ->
            lifecycleScope.launch(Dispatchers.Main) {
                if (token.isNullOrEmpty() || channelName.isNullOrEmpty()) {
                    statusText?.setText(R.string.agora_device_offline)
                } else {
                    // Stored on cameraData so sendCommand, onClick and resetConnection use the new
                    // channel and uids; a null t is kept as "".
                    data.rtcToken = token
                    data.channelName = channelName
                    data.deviceRtcUid = deviceUid
                    data.userRtcUid = userUid
                    data.t = t ?: ""
                    joinChannel(data)
                }
            }
        }
    }

    private fun joinChannel(data: AgoraCameraData) {
        val channel = data.channelName ?: return
        val manager = RtcManager.getInstance()
        rtcManager = manager
        // The manager is initialized only if it isn't already, and a failed initialize shows the
        // camera as offline.
        if (!manager.isInitialized() && !manager.initialize(requireContext(), data.appId ?: return)) {
            statusText?.setText(R.string.agora_device_offline)
            return
        }
        // Registered before joining so that events raised by the join already reach it; it is
        // removed again when the join returns null.
        manager.addChannelCallback(channel, channelCallback)
        // A null userRtcUid joins as uid 0; a null connection means the join failed.
        if (manager.joinChannel(channel, data.rtcToken, data.userRtcUid ?: 0, data.uid, data.appId ?: "") == null) {
            manager.removeChannelCallback(channel, channelCallback)
            statusText?.setText(R.string.agora_device_offline)
        }
    }

    /** Sends a "NAME,value" command to the camera, scrambled with its licence; none without one. */
    fun sendCommand(command: String): Boolean {
        // Returns false with no cameraData, no licence, the camera offline, no channel or no
        // manager; it returns true only when sendStreamMessage reports success.
        val data = cameraData ?: return false
        val license = data.license
        if (license.isNullOrEmpty() || !cameraOnline) return false
        // The command is wrapped under the IPCAM_CMD name and scrambled with the licence, then
        // sent as UTF-8 bytes.
        val cipher = CommandFactory.buildCipherCommand("IPCAM_CMD", command, license)
        return rtcManager?.sendStreamMessage(data.channelName ?: return false, cipher.toByteArray()) == true
    }

    private fun showDeviceState() {
        // With no state stored yet, nothing changes.
        val state = AgoraApp.getAgoraData() ?: return
        if (state.WIFI_SIGNAL.isNotEmpty()) {
            statusText?.text = getString(R.string.agora_device_live_signal, state.WIFI_SIGNAL)
        }
    }

    override fun onClick(v: View) {
        val data = cameraData ?: return
        // Before a join these fall back to channel "" and uid 0, and actions that don't check
        // cameraOnline still pass them to the manager.
        val channel = data.channelName ?: ""
        val uid = data.deviceRtcUid ?: 0
        when (v.id) {
            R.id.agora_mute -> {
                isMuted = !isMuted
                rtcManager?.muteRemoteAudio(channel, uid, isMuted)
                muteIcon?.isSelected = !isMuted
            }
            R.id.agora_speak -> {
                // A shared user without the speak permission may not talk to the camera
                if (!speakAllowed()) {
                    ToastUtil.showDefault(context, getString(R.string.account_authorization))
                    return
                }
                // The permission check comes first, so a user without the speak right sees the
                // toast even while the camera is offline.
                if (!cameraOnline) return
                // The phone's microphone is published to the camera's channel; it needs the permission
                if (isSpeaking) toggleTalk() else PermissionHelper.requestMicrophone(requireActivity()) { granted ->
                    if (granted) toggleTalk()
                }
            }
            R.id.agora_snapshot -> if (cameraOnline) {
                // A fresh path for each snapshot, remembered so onSnapshotTaken can tell this
                // result from others on the channel.
                snapshotPath = FilePathUtil.getPhotoFilePath(context, data.deviceId)
                rtcManager?.takeSnapshot(channel, uid, snapshotPath!!)
            }
            R.id.agora_record -> if (cameraOnline) {
                if (isRecording) onRecordReset() else {
                    recordPath = FilePathUtil.getLocalVideoPath(context, data.deviceId)
                    // Only a return of 0 counts as started; any other value leaves isRecording
                    // false and the icon unselected.
                    isRecording = rtcManager?.startMediaRecording(channel, uid, recordPath!!, true) == 0
                    recordIcon?.isSelected = isRecording
                }
            }
            R.id.agora_float_window -> if (cameraOnline) {
                // Drawing over other apps needs the overlay permission; without it, the dialog
                // asks for it first.
                if (Settings.canDrawOverlays(activity)) sendFloatWindowBroadcast() else showOverlayPermissionDialog()
            }
            R.id.agora_setting -> launchActivity(AgoraSettingActivity::class.java, Bundle().apply {
                putString("deviceName", cameraData?.deviceName)
                // permissionStatus falls back to 0 when cameraData has none.
                putInt("permissionStatus", cameraData?.permissionStatus ?: 0)
            })
            R.id.agora_playback -> launchActivity(AgoraPlayBackActivity::class.java, null)
            R.id.agora_refresh -> onRefreshClick()
        }
    }

    /** Talk to the camera on or off: the microphone published on its channel; a talk is logged as the camera's access. */
    private fun toggleTalk() {
        val data = cameraData ?: return
        // Flips the state first and then applies it; the access log is written only when talk is
        // turned on.
        isSpeaking = !isSpeaking
        rtcManager?.setIntercomEnabled(data.channelName ?: "", isSpeaking)
        speakIcon?.isSelected = isSpeaking
        if (isSpeaking) {
            DeviceAccessUtils.commitAccess(requireActivity() as AppCompatActivity, data.deviceId, data.deviceType, data.originalUid, "intercom")
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden tabs are resumed too, so only the visible fragment takes the video back;
        // onHiddenChanged covers tab switches that bring no resume.
        if (!isHidden) showCameraVideo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showCameraVideo()
    }

    /** The camera's video back on the live view (the playback or event clips had it). */
    private fun showCameraVideo() {
        // While the camera is offline, the monitor is left alone until onRemoteUserJoined binds
        // it.
        if (cameraOnline) rtcManager?.setRemoteVideo(cameraData?.channelName ?: "", cameraData?.deviceRtcUid ?: 0, monitor)
    }

    private fun speakAllowed(): Boolean {
        val settings = cameraData?.settings
        // No settings means no restriction; otherwise only allowSpeak 0 allows talk, so settings
        // {"allowSpeak":1} give false.
        if (settings.isNullOrEmpty()) return true
        return Gson().fromJson(settings, SetPermissionBean::class.java).allowSpeak == 0
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        val filter = IntentFilter("com.bridarex.haimababiai.action.FLOATWINDOW")
        val host = activity ?: return
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps other apps' broadcasts out, while the
        // broadcast sent by this app, which is limited to its own package, still arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            host.registerReceiver(FloatWindowReceiver.instance, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            host.registerReceiver(FloatWindowReceiver.instance, filter)
        }
        receiverHost = host
    }

    override fun onDestroyView() {
        receiverHost?.let {
            try {
                // An IllegalArgumentException means the receiver isn't registered on this context
                // and is ignored.
                it.unregisterReceiver(FloatWindowReceiver.instance)
            } catch (e: IllegalArgumentException) {
            }
        }
        receiverHost = null
        super.onDestroyView()
    }

    /** Asks to display over other apps; Allow opens the system's page. */
    private fun showOverlayPermissionDialog() {
        CommonDialog.create(activity)
            .setTitleTextAndColor(getString(R.string.float_window_permission), resources.getColor(R.color.basis_black, null))
            .setContentTextAndColor(getString(R.string.float_window_permission_tips), resources.getColor(R.color.basis_black, null))
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.dialog_permission_confirm), resources.getColor(R.color.growth_tips_color, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) = dialog.dismiss()

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Opens the general overlay settings list without this app's package, so the
                    // user picks the app there.
                    startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                }
            }).show()
    }

    /** Leaves the camera screen and hands the camera to the floating window (FloatWindowReceiver, type "agora"). */
    private fun sendFloatWindowBroadcast() {
        val bundle = Bundle().apply {
            putString("IOT-CAMERA", Gson().toJson(cameraData))
            putString("type", "agora")
            putBoolean("isVolumeMute", isMuted)
            putString("settings", cameraData?.settings)
            // A null deviceType is sent as the text "null", since toString is called on the
            // nullable value.
            putString("deviceType", cameraData?.deviceType.toString())
        }
        // finish only schedules the close, so the activity is still there on the next line to send
        // the broadcast.
        activity?.finish()
        activity?.let { host ->
            host.sendOrderedBroadcast(Intent("com.bridarex.haimababiai.action.FLOATWINDOW").setPackage(host.packageName).putExtras(bundle), null)
        }
    }

    fun launchActivity(page: Class<*>, extraData: Bundle?) {
        ActivityNavigator.startActivity(context, page, extraData)
    }

    fun onRefreshClick() {
        // Leaves the channel and removes the callback first, so the rejoin doesn't register the
        // callback twice.
        resetConnection()
        refreshDevice()
    }

    /** Stops a recording that is running; the clip goes into the media library. */
    fun onRecordReset() {
        // Only a running recording is stopped and added to the media library; the flag and icon
        // are cleared either way.
        if (isRecording) {
            rtcManager?.stopMediaRecording(cameraData?.channelName ?: "")
            MediaFileDBUtils.onMediaAdded(recordPath)
        }
        isRecording = false
        recordIcon?.isSelected = false
    }

    /** Leaves the camera's channel; the next refreshDevice joins it again. */
    fun resetConnection() {
        // The recording is stopped and saved before the channel it records is left.
        onRecordReset()
        // Without a channel nothing was joined, so the rest is skipped and cameraOnline is left as
        // it is.
        val channel = cameraData?.channelName ?: return
        rtcManager?.removeChannelCallback(channel, channelCallback)
        rtcManager?.leaveChannel(channel)
        cameraOnline = false
        // The mute choice is kept across the reset; talk is not.
        isSpeaking = false
        speakIcon?.isSelected = false
    }

    /** The camera left the channel: shown as offline. */
    fun onStopStream() {
        // Unlike resetConnection, it stays in the channel with the callback registered, so the
        // camera's return fires onRemoteUserJoined again.
        cameraOnline = false
        controlsLayout?.visibility = View.GONE
        statusText?.setText(R.string.agora_device_offline)
    }

    /** Called when AgoraMainActivity finishes. */
    fun cleanup() {
        // Leaves the channel, detaches the video view and clears the blur overlay's areas.
        resetConnection()
        monitor?.detach()
        blurOverlay?.resetAreas()
    }

    companion object {
        fun newInstance(babyAge: String?): AgoraDeviceFragment {
            val fragment = AgoraDeviceFragment()
            val bundle = Bundle()
            // Read back in createView, where a null babyAge becomes "".
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
