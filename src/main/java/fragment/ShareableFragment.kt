package fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deviceshare.adapter.DeviceShareableAdapter
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.device_share.manager.DeviceShareManageLauncher
import deviceshare.api.ShareApi

/**
 * First page of DeviceShareMainActivity: the user's own devices with how many accounts each is
 * shared to. A tap opens that device's share management; the list reloads on every return.
 */
class ShareableFragment : BaseFragment() {
    private var recyclerView: RecyclerView? = null

    override fun createView(): View {
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            recyclerView = this
        }
    }

    override fun onResume() {
        super.onResume()
        loadDevices()
    }

    private fun loadDevices() {
        ShareApi.getDeviceInfo(requireContext(), { bean ->
            val devices = bean.data ?: emptyList()
            val adapter = DeviceShareableAdapter(requireContext(), devices)
            adapter.setOnItemClickListener { position ->
                val device = devices[position]
                DeviceShareManageLauncher.openManage(requireContext(), device.deviceType, device.deviceId, device.deviceName)
            }
            recyclerView?.adapter = adapter
        }, {})
    }
}
