/*
 * Builds the list in code and keeps it in a field. Each onResume fetches share info through
 * ShareApi and sets a new adapter from the response's data, so the list reloads on every return.
 * The second callback is empty, so it changes nothing.
 */
package fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deviceshare.adapter.DeviceShareAcceptedAdapter
import com.bridarex.baselib.base.BaseFragment
import deviceshare.api.ShareApi

/** Second page of DeviceShareMainActivity: devices other accounts share to this user, with the permission each grants. */
class AcceptedFragment : BaseFragment() {
    private var recyclerView: RecyclerView? = null

    override fun createView(): View {
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            recyclerView = this
        }
    }

    override fun onResume() {
        super.onResume()
        ShareApi.getShareInfo(requireContext(), { bean ->
            recyclerView?.adapter = DeviceShareAcceptedAdapter(requireContext(), bean.data)
        }, {})
    }
}
