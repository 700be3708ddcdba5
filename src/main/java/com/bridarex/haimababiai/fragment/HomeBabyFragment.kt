package com.bridarex.haimababiai.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import app.adapter2.BabyDeviceAdapter
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.util.BleManager
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.tencent_iot.device.IOTCamera
import com.google.gson.Gson
import com.landador.agora.device.AgoraCameraData

/**
 * The home screen's baby camera tab: one card per bound baby camera (the devices HomeFragment last
 * stored), and a tapped card opens that camera's main screen through HomeFragment.
 */
class HomeBabyFragment() : BaseActivityFragment<MainActivity>() {
    private var babyInfo: BabyInfoListRes? = null
    private var adapter: BabyDeviceAdapter? = null
    private val devices = ArrayList<DeviceInfoEntity>()

    constructor(babyInfo: BabyInfoListRes) : this() {
        this.babyInfo = babyInfo
    }

    override fun getLayoutId(): Int = R.layout.shell_fragment_home_baby

    override fun initViews() {
        super.initViews()
        devices.clear()
        devices.addAll(DeviceInfoRepository.getAllDevices(activity).filter { UrlBuilder.isBabyDevice(it.deviceType) })
        adapter = BabyDeviceAdapter(activity, devices, 0)
        adapter?.setJumpToLiveVideoListener { position, _, _, _, _ ->
            devices.getOrNull(position)?.let { openDevice(it) }
        }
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

    private fun openDevice(device: DeviceInfoEntity) {
        val home = parentFragment as? HomeFragment ?: return
        val data = Bundle()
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
