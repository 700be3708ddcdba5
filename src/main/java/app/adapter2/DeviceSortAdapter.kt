package app.adapter2

import android.widget.TextView
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.DeviceGroupBean
import java.util.Collections
import s5.b_2
import s5.c_2

class DeviceSortAdapter(sortedDataList: List<DeviceGroupBean.DataBean>) :
    b_2<DeviceGroupBean.DataBean, c_2>(R.layout.dialog_home_sort_item, sortedDataList) {

    private val sortedData = sortedDataList

    override fun Q(helper: c_2, item: DeviceGroupBean.DataBean) {
        helper.T<TextView>(R.id.deviceTypeTv).text = item.deviceGroupTitle
    }

    /**
     * Swaps entries in the very list passed to the constructor, so the caller sees the new order
     * too.
     */
    fun swapItems(from: Int, to: Int) {
        Collections.swap(sortedData, from, to)
        p(from, to)
    }
}
