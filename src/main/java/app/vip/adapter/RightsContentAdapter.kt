/*
 * Binds each rights entry into a card, copying its background drawable, title, second title and
 * content straight onto the row's views with no formatting.
 */
package app.vip.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.vip.R
import com.bridarex.vip.data.RightsContent

class RightsContentAdapter(accountList: MutableList<RightsContent>) :
    BaseQuickAdapter<RightsContent, BaseViewHolder>(R.layout.vip_adapter_rights_content, accountList) {
    override fun convert(helper: BaseViewHolder, item: RightsContent) {
        val parent: RelativeLayout = helper.itemView.findViewById(R.id.parent)
        val titleView: TextView = helper.itemView.findViewById(R.id.titleView)
        val secondTitleView: TextView = helper.itemView.findViewById(R.id.secondTitleView)
        val contentView: TextView = helper.itemView.findViewById(R.id.contentView)

        // The background comes from the data item, so each card can carry its own drawable.
        parent.background = item.background
        titleView.text = item.title
        secondTitleView.text = item.secondTitle
        contentView.text = item.content
    }
}
