package com.bridarex.baby2plus.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.activity.Baby2PlusPlayBackActivity
import com.bridarex.baby2plus.activity.Baby2PlusSettingActivity
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.blankj.utilcode.util.FileUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.permission.PermissionHelper

/**
 * Live view of a Baby2Plus camera (the first tab of Baby2PlusMainActivity). Baby2PlusMainActivity
 * starts the XP2P service (Baby2PlusApp.requestXp2pInfo); this page follows the service status,
 * plays the camera's stream into a TencentMonitor once it is connected, keeps the state JSON the
 * camera reports (Baby2PlusApp.updateFromJson) and shows the track the camera is playing; its
 * controls are sound, snapshot, route change, resolution, recording, talk and full screen.
 * Written from the helpers of this package (AutoTimerResumeAction, ChangeRouteAfterDelay,
 * DeviceStatus*Action, InfoSeiMp3Action, WifiDialogListener) and the Baby2New live view.
 */
class Baby2PlusDeviceFragment : BaseFragment(), View.OnClickListener {

    var rootView: View? = null
    var monitor: TencentMonitor? = null
    private var stateText: TextView? = null
    private var nameText: TextView? = null
    private var muteIcon: ImageView? = null
    /** The tip under the live view with the name of the track the camera plays. */
    var fmTipsLayout: View? = null
    private var songName: TextView? = null

    var camera: IOTCamera? = null
    /** The track to show in the tip; babyAge2 is the one shown last. */
    var babyAge = ""
    var babyAge2: String? = null
    /** Count of route changes, raised by changeRouteAfterDelay. */
    var displayMode = 0
    private var pageMode = 0
    private var isMuted = true
    private var streaming = false
    private var qualityText: TextView? = null
    private var recordTime: TextView? = null
    /** Index into qualities and resolutions, as the resolution popup of type "31" reports it. */
    private var resolutionIndex = 1
    private val qualities = arrayOf(TencentIOT.SUPER_4K, TencentIOT.HIGH, TencentIOT.STANDARD)
    private val resolutions = intArrayOf(R.string.baby_monitor_resolution_4k, R.string.baby_monitor_resolution_1080, R.string.baby_monitor_resolution_360)
    private var recordJob: Job? = null
    private var recordPath = ""
    private var speaking = false

    val mContext: Context?
        get() = context

    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            // The activity's callback stores babyState; the view follows on the main thread.
            lifecycleScope.launch(Dispatchers.Main) { resumeAfterDeviceStatus() }
        }
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
        }

        override fun commandRequest(cmdType: String, msg: String) {
            // Only JSON answers are the camera's state.
            if (JsonUtil.isJson(msg)) {
                Baby2PlusApp.updateFromJson(msg)
                lifecycleScope.launch(Dispatchers.Main) { handleInfoSeiMp3() }
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

        override fun onInfoSEI(data: String?) {
            if (data.isNullOrEmpty()) return
            try {
                val json = JSONObject(data)
                if (json.has("REQUEST_CMD") && json.getString("REQUEST_CMD") == "GET_MP3_PLAYINFO") {
                    Baby2PlusApp.updateFromJson(data)
                    lifecycleScope.launch(Dispatchers.Main) { handleInfoSeiMp3() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createView(): View {
        if (rootView == null) {
            rootView = View.inflate(activity, R.layout.baby2plus_fragment_device_unfullscreen, null as ViewGroup?)
        }
        babyAge = arguments?.getString("babyAge") ?: ""
        camera = Baby2PlusApp.getCamera()
        val view = rootView!!
        monitor = view.findViewById(R.id.monitor)
        stateText = view.findViewById(R.id.tv_device_state)
        nameText = view.findViewById(R.id.tv_camera_name)
        muteIcon = view.findViewById(R.id.volumeSwitch)
        fmTipsLayout = view.findViewById(R.id.tipsMessage)
        songName = view.findViewById(R.id.song_name)
        qualityText = view.findViewById(R.id.quality_change)
        recordTime = view.findViewById(R.id.tv_record_time)
        nameText?.text = camera?.name
        for (id in intArrayOf(R.id.volumeSwitch, R.id.bt_picture, R.id.reconnectTv, R.id.tv_device_state, R.id.tl_setting, R.id.rl_playback,
                R.id.quality_change, R.id.bt_videoRecord, R.id.bt_speak, R.id.full_screen, R.id.fullback_video)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        if (isHidden) return
        rotateAfterDeviceStatus()
    }

    override fun onPause() {
        super.onPause()
        if (isHidden) return
        release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) release() else rotateAfterDeviceStatus()
        super.onHiddenChanged(hidden)
    }

    /**
     * Registers for the service status and the camera's answers, then shows the current state; a
     * connection another screen left down (the message player's -1003) is made again, as the
     * Baby2New live view does.
     */
    fun onRotateRequested() {
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby2PlusApp.addDeviceStatusCallback(deviceStatusCallback)
        if (camera?.babyState == -TencentIOT.DISCONNECTED) {
            stateText?.setText(R.string.agora_device_connecting)
            Baby2PlusApp.stopService2()
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                Baby2PlusApp.requestXp2pInfo()
            }
            return
        }
        resumeFromAutoTimer()
    }

    /** Shows the state the service reported last: connected starts the stream, else offline. */
    fun resumeConnection() {
        if (context == null || rootView == null) return
        when (camera?.babyState) {
            TencentIOT.CONNECTED -> {
                stateText?.setText(R.string.agora_device_live)
                if (!streaming && pageMode == 0) {
                    streaming = true
                    TencentIOT.getInstance().startStream(monitor, qualities[resolutionIndex], 0, isMuted)
                    sendCommand("GET_DEVICE_STATE")
                }
            }
            -TencentIOT.DISCONNECTED, -TencentIOT.CONNECTED -> {
                stopStream()
                stateText?.setText(R.string.agora_device_offline)
            }
            else -> stateText?.setText(R.string.agora_device_connecting)
        }
    }

    /** Page 0 is the live stream; any other page stops it until setPageMode(0). */
    fun setPageMode(mode: Int) {
        pageMode = mode
        if (mode != 0) stopStream()
    }

    /** Shows the tip with the track the camera plays (babyAge). */
    fun onDeviceReady() {
        babyAge2 = babyAge
        songName?.text = babyAge
        fmTipsLayout?.visibility = View.VISIBLE
    }

    /** The camera plays nothing: the tip goes. */
    fun reloadState() {
        fmTipsLayout?.visibility = View.GONE
    }

    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2PlusApp.getServiceKey(), Baby2PlusApp.getXp2pInfo(), command, 0)
    }

    private fun stopStream() {
        if (recordJob != null) toggleRecording()
        if (speaking) toggleSpeech()
        if (streaming) TencentIOT.getInstance().stopStream()
        streaming = false
    }

    /** Restarts the stream at the picked quality; refused while recording. */
    private fun switchResolution(index: Int) {
        val ctx = context ?: return
        if (recordJob != null) {
            ToastUtil.showTop(ctx, getString(R.string.live_view_record_resolution_block))
            return
        }
        resolutionIndex = index
        qualityText?.setText(resolutions[index])
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().startStream(monitor, qualities[index], 0, isMuted)
        val tips = intArrayOf(R.string.live_view_switching_to_fhd_please_wait, R.string.live_view_switching_to_hd_please_wait, R.string.live_view_switching_to_sd_please_wait)
        ToastUtil.showDefault(ctx, getString(tips[index]))
    }

    /** Records the stream into the local video path (the media library's), the time counting on the picture. */
    private fun toggleRecording() {
        val ctx = context ?: return
        val job = recordJob
        if (job == null) {
            recordPath = FilePathUtil.getLocalVideoPath(ctx, camera?.deviceId) ?: return
            FileUtils.createOrExistsFile(recordPath)
            if (TencentIOT.getInstance().startRecord(recordPath) != 0) {
                FileUtils.delete(recordPath)
                ToastUtil.showCenter(ctx, getString(R.string.toast_record_error))
                return
            }
            rootView?.findViewById<View>(R.id.bt_videoRecord)?.isSelected = true
            recordTime?.visibility = View.VISIBLE
            recordJob = lifecycleScope.launch(Dispatchers.Main) {
                var seconds = 0
                while (true) {
                    recordTime?.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                    delay(1000)
                    seconds++
                }
            }
        } else {
            job.cancel()
            recordJob = null
            rootView?.findViewById<View>(R.id.bt_videoRecord)?.isSelected = false
            recordTime?.visibility = View.GONE
            val stopped = TencentIOT.getInstance().stopRecord() == 0
            if (stopped) MediaFileDBUtils.onMediaAdded(recordPath)
            if (!stopped) FileUtils.delete(recordPath)
            ToastUtil.showTop(ctx, getString(if (stopped) R.string.toast_record_ok else R.string.toast_record_fail))
        }
    }

    /** Talk: the phone's microphone to the camera over XP2P, on and off. */
    private fun toggleSpeech() {
        val ctx = context ?: return
        speaking = !speaking
        if (speaking) {
            TencentIOT.getInstance().startSpeech(ctx, Baby2PlusApp.getServiceKey(), 0)
        } else {
            TencentIOT.getInstance().stopSpeech(Baby2PlusApp.getServiceKey())
        }
        rootView?.findViewById<View>(R.id.bt_speak)?.isSelected = speaking
    }

    /** Full screen: landscape with the picture alone (Baby2PlusMainActivity hides its tabs); back restores the page. */
    private fun setFullScreen(full: Boolean) {
        val picture = monitor?.parent as? View ?: return
        activity?.requestedOrientation = if (full) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val page = rootView as? ViewGroup ?: return
        for (i in 0 until page.childCount) {
            val child = page.getChildAt(i)
            if (child != picture) child.visibility = if (full) View.GONE else View.VISIBLE
        }
        picture.layoutParams = picture.layoutParams.apply {
            height = if (full) ViewGroup.LayoutParams.MATCH_PARENT else CommonUtils.dpToPx(page.context, 210f)
        }
        rootView?.findViewById<View>(R.id.fullback_video)?.visibility = if (full) View.VISIBLE else View.GONE
        // The track tip shows again only while the camera plays.
        if (!full) handleInfoSeiMp3()
    }

    override fun onClick(v: View) {
        val ctx = context ?: return
        when (v.id) {
            R.id.volumeSwitch -> {
                isMuted = !isMuted
                TencentIOT.getInstance().setSound(isMuted)
                muteIcon?.isSelected = !isMuted
            }
            // The snapshot goes where the media library reads (as Baby2's live view keeps it).
            R.id.bt_picture -> if (streaming) {
                val path = FilePathUtil.getPhotoFilePath(ctx, camera?.deviceId) ?: return
                TencentIOT.getInstance().snapShot(monitor ?: return, path) { _, _ ->
                    MediaFileDBUtils.onMediaChanged(path)
                    lifecycleScope.launch(Dispatchers.Main) { ToastUtil.showDefault(context, getString(R.string.toast_snapshot_ok)) }
                }
            }
            // Changing the route restarts the stream after a second, under the loading dialog.
            R.id.reconnectTv -> {
                stopStream()
                setPageMode(1)
                showLoadingDialog()
                lifecycleScope.launch(Dispatchers.Main) { changeRouteAfterDelay() }
            }
            // A shared account without the permission sees a toast instead of the settings.
            R.id.tl_setting -> if ((camera?.permissionStatus ?: 0) != 0) {
                ToastUtil.showDefault(ctx, getString(R.string.account_authorization))
            } else {
                val bundle = Bundle()
                bundle.putString("FLAG_AROUT", "BABYCAM")
                bundle.putString("deviceName", camera?.name ?: "")
                bundle.putString("deviceId", camera?.deviceId ?: "")
                bundle.putInt("permissionStatus", camera?.permissionStatus ?: 0)
                bundle.putInt("babyVoicePermission", camera?.babyVoicePermission ?: 0)
                val intent = Intent(ctx, Baby2PlusSettingActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1)
            }
            R.id.rl_playback -> ActivityNavigator.startActivity(ctx, Baby2PlusPlayBackActivity::class.java, null)
            R.id.quality_change -> if (streaming) {
                val popup = ResolutionPopupHelper.getOrCreate(ctx)
                if (popup.isShowing()) {
                    popup.dismiss()
                } else {
                    popup.createPopup("31", qualityText, monitor, resolutionIndex) { index: Int -> switchResolution(index) }.scheduleShow(200L)
                }
            }
            R.id.bt_videoRecord -> if (streaming || recordJob != null) toggleRecording()
            R.id.bt_speak -> if (streaming) {
                if (PermissionHelper.hasMicrophonePermission(ctx)) {
                    toggleSpeech()
                } else {
                    PermissionHelper.requestMicrophone(requireActivity()) { granted: Boolean -> if (granted) toggleSpeech() }
                }
            }
            R.id.full_screen -> setFullScreen(true)
            R.id.fullback_video -> setFullScreen(false)
            // The signal the camera reported last; confirming opens the Wi-Fi status page.
            R.id.tv_device_state -> if (Baby2PlusApp.getBabyData() != null) {
                CommonDialog.showWiFiStatusDialog(ctx, WifiDialogListener(this))
            }
        }
    }

    /** The settings screen returns the new name of a renamed camera (request 1). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val name = data?.extras?.getString("deviceName")
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && !name.isNullOrEmpty()) {
            nameText?.text = name
            camera?.name = name
        }
    }

    private fun release() {
        // The last frame is kept as the home list's thumbnail while the stream still runs, as the
        // Baby2New live view keeps it.
        val ctx = context
        val view = monitor
        if (streaming && ctx != null && view != null && CommonUtils.isExternalStorageMounted()) {
            val path = SimThumbnailUtils.getThumbnailFilePath(ctx, camera?.deviceType ?: 31, camera?.deviceId)
            TencentIOT.getInstance().snapShot(view, path) { _, _ -> SimThumbnailUtils.saveThumbnail(path) }
        }
        stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2PlusApp.removeDeviceStatusCallback(deviceStatusCallback)
    }

    /** Called when Baby2PlusMainActivity finishes. */
    fun releaseResources() {
        release()
        Baby2PlusApp.stopService2()
        monitor?.detach()
        dismissLoadingDialog()
    }

    companion object {
        fun newInstance(babyAge: String?): Baby2PlusDeviceFragment {
            val fragment = Baby2PlusDeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
