package com.bridarex.baby2plus.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Live view of a Baby2Plus camera (the first tab of Baby2PlusMainActivity). Baby2PlusMainActivity
 * starts the XP2P service (Baby2PlusApp.requestXp2pInfo); this page follows the service status,
 * plays the camera's stream into a TencentMonitor once it is connected, keeps the state JSON the
 * camera reports (Baby2PlusApp.updateFromJson) and shows the track the camera is playing.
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
        nameText?.text = camera?.name
        for (id in intArrayOf(R.id.volumeSwitch, R.id.bt_picture, R.id.reconnectTv, R.id.tv_device_state, R.id.tl_setting, R.id.rl_playback)) {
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

    /** Registers for the service status and the camera's answers, then shows the current state. */
    fun onRotateRequested() {
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby2PlusApp.addDeviceStatusCallback(deviceStatusCallback)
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
                    TencentIOT.getInstance().startStream(monitor, TencentIOT.HIGH, 0, isMuted)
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
        if (streaming) TencentIOT.getInstance().stopStream()
        streaming = false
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
