/*
 * Lists device groups by title and reorders them on request. swapItems swaps two entries in the
 * list given to the constructor and tells the RecyclerView that the row moved.
 */
package app.adapter2

import android.widget.TextView
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.DeviceGroupBean
import java.util.Collections
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeviceSortAdapter(sortedDataList: List<DeviceGroupBean.DataBean>) :
    BaseQuickAdapter<DeviceGroupBean.DataBean, BaseViewHolder>(R.layout.dialog_home_sort_item, sortedDataList) {

    private val sortedData = sortedDataList

    override fun convert(helper: BaseViewHolder, item: DeviceGroupBean.DataBean) {
        helper.getView<TextView>(R.id.deviceTypeTv).text = item.deviceGroupTitle
    }

    /**
     * Changes the data order first and then notifies, so the rebound rows match the swapped
     * entries.
     */
    fun swapItems(from: Int, to: Int) {
        Collections.swap(sortedData, from, to)
        notifyItemMoved(from, to)
    }
}
