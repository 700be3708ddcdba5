/*
 * Lists devices with one checkbox each, labelled with the device name and ticked when the device
 * is already in addedList.
 */
package app.diary.adapter

import android.widget.CheckBox
import com.bridarex.baselib.bean.DataBean
import com.bridarex.feed_diary.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeviceSelectAdapter(list: ArrayList<DataBean>,val addedList:ArrayList<DataBean>) :
    BaseQuickAdapter<DataBean, BaseViewHolder>(
        R.layout.diary_adapter_select_device, list

    ) {
    override fun convert(helper: BaseViewHolder, item: DataBean) {
        helper.itemView.findViewById<CheckBox>(R.id.checkbox).apply {
            // contains relies on DataBean equality, so the tick depends on how DataBean defines
            // equals. This adapter only reads addedList and never changes it.
            isChecked = addedList.contains(item)
            text = item.deviceName
        }
        helper.addOnClickListener(R.id.checkbox)

    }
}
