package com.bridarex.haimababiai.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import agora.AgoraCallback
import api.UrlBuilder
import app.adapter2.BabyDeviceAdapter
import app.agora.AgoraEventHandler
import app.event.base.RecordPair
import app.livepreview.PreviewManager
import app.rtc2.RtcManager
import callback.DialogCallback
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.BleManager
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.tencent_iot.device.IOTCamera
import com.google.gson.Gson
import com.landador.agora.device.AgoraCameraData
import io.agora.rtc2.Constants
import org.greenrobot.eventbus.EventBus
import ui.ResourceUtils

/**
 * The home screen's baby camera tab: one card per bound baby camera (the devices HomeFragment last
 * stored), and a tapped card opens that camera's main screen through HomeFragment. In the display
 * mode the Me tab's card view switch keeps, each card plays its camera in the list; a long press
 * on a card offers to remove the camera.
 */
class HomeBabyFragment() : BaseActivityFragment<MainActivity>() {
    private var babyInfo: BabyInfoListRes? = null
    private var adapter: BabyDeviceAdapter? = null
    private val devices = ArrayList<DeviceInfoEntity>()
    /** Agora cameras' channels the tab has joined to see whether the camera is in it. */
    private val agoraChannels = HashSet<String>()

    constructor(babyInfo: BabyInfoListRes) : this() {
        this.babyInfo = babyInfo
        arguments = Bundle().apply { putString("babyInfo", Gson().toJson(babyInfo)) }
    }

    override fun getLayoutId(): Int = R.layout.shell_fragment_home_baby

    override fun initViews() {
        super.initViews()
        if (babyInfo == null) babyInfo = arguments?.getString("babyInfo")?.let { Gson().fromJson(it, BabyInfoListRes::class.java) }
        devices.clear()
        devices.addAll(DeviceInfoRepository.getAllDevices(activity).filter { UrlBuilder.isBabyDevice(it.deviceType) })
        // The user's display mode, as the Me tab's switch keeps it (HomeMagicBoxFragment reads it
        // alike): 1, the default, shows each card's video area, 0 the cards alone.
        val displayMode = SpUtils.getIntOrDefault(activity, "mode" + SpUtils.getString2(activity, "USERUID"), 1)
        adapter = BabyDeviceAdapter(activity, devices, displayMode)
        adapter?.setJumpToLiveVideoListener { position, _, _, _, _ ->
            devices.getOrNull(position)?.let { openDevice(it) }
        }
        // A card's play starts its camera's picture in its video area (up to three at once), a tap
        // on the picture stops it; a preview the manager drops resets its card's play button.
        adapter?.setMultiPlayListener { position, monitor, play ->
            val device = devices.getOrNull(position)
            if (play && device != null && monitor != null) PreviewManager.getInstance().openSession(activity, device, position, monitor)
            if (!play) PreviewManager.getInstance().releaseSessionsById(position)
        }
        PreviewManager.getInstance().setStopListener { adapter?.stopDevicePlayback(it) }
        adapter?.setOnItemChildLongClickListener { _, _, position ->
            adapter?.selectItem(position)
            true
        }
        adapter?.setOnDeleteListener { showRemoveDialog(it) }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // A Tencent camera's card shows online (babyState 1) as the backend reports it, as the push path asks.
        devices.forEachIndexed { index, device ->
            if (UrlBuilder.isTencentDevice(device.deviceType)) {
                BleManager.fetchDeviceOnlineStatus(device.p2pDeviceName ?: "", device.productId ?: "") { state ->
                    device.babyState = state
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        devices.forEachIndexed { index, device ->
            if (UrlBuilder.isAgoraDevice(device.deviceType)) checkAgoraOnline(index, device)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the home screen (for a camera's own screen) stops the cards' pictures and leaves
        // the channels joined to see the Agora cameras.
        PreviewManager.getInstance().releaseAll()
        agoraChannels.forEach { RtcManager.getInstance().leaveChannel(it) }
        agoraChannels.clear()
    }

    /**
     * An Agora camera is online while it is in its RTC channel, where the app's Agora screens and
     * PreviewManager see it join (onRemoteUserJoined with the camera's RTC uid): the tab joins the
     * channel (initAgora), shows the card online (babyState 1) when the camera is there, and leaves.
     */
    private fun checkAgoraOnline(index: Int, device: DeviceInfoEntity) {
        val userId = SpUtils.getString2(activity, "USERUID")
        NetworkApi.initAgoraDefault(activity, device.deviceId, userId, device.appId, "LIVE", AgoraCallback { token, channel, cameraUid, userUid, _ ->
            val rtc = RtcManager.getInstance()
            if (!isResumed || channel.isNullOrEmpty() || !rtc.initialize(activity, device.appId ?: "")) return@AgoraCallback
            val seen = object : AgoraEventHandler {
                override fun onRemoteUserJoined(channelId: String, uid: Int) {
                    if (uid != cameraUid) return
                    activity?.runOnUiThread {
                        if (agoraChannels.remove(channelId)) rtc.leaveChannel(channelId)
                        device.babyState = 1
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
            rtc.addChannelCallback(channel, seen)
            // A channel already joined (a floating window plays the camera) is left to its user
            val joined = rtc.joinChannel(channel, token, userUid, userId ?: "", device.appId ?: "")
            if (joined?.state == Constants.CONNECTION_STATE_CONNECTING) agoraChannels.add(channel)
            else rtc.removeChannelCallback(channel, seen)
        })
    }

    /** Asks, then removes the camera: unbinds it for its owner, takes a shared user's share away. */
    private fun showRemoveDialog(position: Int) {
        val device = devices.getOrNull(position) ?: return
        val content = getString(if (device.permissionStatus == 0) R.string.device_unbind_dialog_content else R.string.delete_device)
        CommonDialog.create(activity)
            .setTitleText("")
            .setContentTextAndColor(content, ResourceUtils.getColor(R.color.color_remove_title))
            .setCancelTextAndColor(getString(R.string.Cancel), ResourceUtils.getColor(R.color.personal_text_gray_color))
            .setConfirmTextAndColor(getString(R.string.delete), ResourceUtils.getColor(R.color.color_remove))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    UnbindDeviceManager.unbindDevice(activity, device.permissionStatus, device.deviceType, device.deviceId, true) {
                        adapter?.clearSelection()
                        // The home screen loads its devices again, without this one
                        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
                    }
                }
            }).show()
    }

    private fun openDevice(device: DeviceInfoEntity) {
        val home = parentFragment as? HomeFragment ?: return
        val data = Bundle()
        // The camera's screens read the birth date of the baby it watches (the baby info's baby
        // linked to this camera) as "babyAge", for the baby's age in months.
        babyInfo?.list?.firstOrNull { it.deviceId?.split(",")?.contains(device.deviceId) == true }
            ?.let { data.putString("babyAge", it.dateBirth) }
        if (UrlBuilder.isAgoraDevice(device.deviceType)) {
            data.putString("IOT-CAMERA", Gson().toJson(AgoraCameraData(
                device.uId, device.originalUid, device.deviceId, "", device.sceneName, device.deviceType,
                device.permissionStatus, device.shareStatus, device.babyVoicePermission, device.pushSwitch,
                device.nickname, device.dateBirth, device.bindTime, device.permissionReview,
                device.permissionControl, device.permissionPush, device.babyState, device.babyMode,
                device.permissionSpeak, device.permissionSettings, "", "", device.deviceName, "",
                device.shareName, device.appId, device.license, "", "", "", -1, -1, ""
            )))
            home.openAgoraPage(data, device.deviceType)
        } else {
            data.putString("IOT-CAMERA", IOTCamera(
                device.uId, device.originalUid, device.deviceId, device.deviceName, device.sceneName,
                device.deviceType, device.permissionStatus, device.shareStatus, device.babyVoicePermission,
                device.pushSwitch, device.nickname, device.dateBirth, device.bindTime, device.permissionReview,
                device.permissionControl, device.permissionPush, device.babyState, device.babyMode,
                device.permissionSpeak, device.permissionSettings, "", "", device.productId,
                device.p2pDeviceName, device.deviceSecrect, "", device.shareName
            ).toString())
            home.openBabyPage(data, device.deviceType)
        }
    }

    override fun onDestroyView() {
        adapter?.releaseAll()
        adapter = null
        super.onDestroyView()
    }
}
