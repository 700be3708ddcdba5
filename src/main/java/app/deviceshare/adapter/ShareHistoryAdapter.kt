/*
 * Shows share history as a grouped list: each group header shows its title and a count of its
 * records, and each child row shows one shared device with its name, recipient account, time and
 * an icon chosen by type. The base class supplies the group list and a table that maps each flat
 * index to a group index and child index. onCreateViewHolder picks a layout by view type, and
 * onBindViewHolder reads both tables to fill the holder it is given. View type 0 always pairs with
 * GroupViewHolder and every other type with DetailViewHolder, so the two methods must agree or the
 * casts fail.
 */
package app.deviceshare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bridarex.device_share.R
import com.bridarex.device_share.data.ShareHistoryData
import grouped.GroupRecyclerAdapter

/**
 * 历史记录
 */
class ShareHistoryAdapter(private val mContext: Context) : GroupRecyclerAdapter<String, ShareHistoryData.RecordsBean, RecyclerView.ViewHolder>() {

    /**
     * Holds the four views of one detail row, looked up once when the row is created so that
     * binding needs no further findViewById calls.
     */
    class DetailViewHolder : RecyclerView.ViewHolder {
        val deviceIconView: ImageView
        val deviceNameView: TextView
        val accountView: TextView
        val timeView: TextView

        constructor(itemView: View) : super(itemView) {
            deviceIconView = itemView.findViewById(R.id.deviceIcon)
            deviceNameView = itemView.findViewById(R.id.deviceName)
            accountView = itemView.findViewById(R.id.deviceAccount)
            timeView = itemView.findViewById(R.id.tv_time)
        }
    }

    /**
     * Holds the header row's title and count views; both ids must exist in the inflated header
     * layout.
     */
    class GroupViewHolder : RecyclerView.ViewHolder {
        val titleTimeView: TextView
        val totalView: TextView

        constructor(itemView: View) : super(itemView) {
            titleTimeView = itemView.findViewById(R.id.tv_title_time)
            totalView = itemView.findViewById(R.id.tv_total)
        }
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView, not the parent, adds the row. Type 0
     * gets the header layout and anything else gets the detail layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val itemHolder: RecyclerView.ViewHolder
        if (itemType == 0) {
            val groupView = LayoutInflater.from(mContext).inflate(R.layout.item_share_item, viewGroup, false)
            itemHolder = GroupViewHolder(groupView)
        } else {
            val detailView = LayoutInflater.from(mContext).inflate(R.layout.item_share_item_detail, viewGroup, false)
            itemHolder = DetailViewHolder(detailView)
        }
        return itemHolder
    }

     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, itemIndex: Int) {
        // Turns the flat adapter index into a group index and a child index; a header row uses
        // only the group index.
        val groupPosition = mItemPositions[itemIndex].groupIndex
        val childPosition = mItemPositions[itemIndex].childIndex
        val viewType = getItemViewType(itemIndex)
        if (viewType == 0) {
            val groupHolder = holder as GroupViewHolder
            // Stores the bound group in the view's tag, where code that holds only the view can
            // read it back.
            groupHolder.itemView.tag=mDataList[groupPosition]
            groupHolder.titleTimeView.text = mDataList[groupPosition].header
            // The count is the size of the group's child list, passed into a format string, so a
            // group with 3 records formats the string with 3.
            groupHolder.totalView.text = mContext.resources.getString(R.string.tv_tiao, mDataList[groupPosition].children.size)
        } else {
            val childHolder = holder as DetailViewHolder
            // The !! throws if this child entry is null.
            val detailData = mDataList[groupPosition].children[childPosition]!!
            childHolder.itemView.tag=detailData
            val deviceType = detailData.deviceType
            childHolder.deviceNameView.text = detailData.deviceName
            val shareToText = mContext.resources.getString(R.string.share_to) + " " + detailData.account
            childHolder.accountView.text = shareToText
            // A shareTime of 0 means no millisecond value is present, so the preformatted
            // createTime string is used instead. Any other value is formatted with TimeUtils'
            // default date-time pattern.
            var shareTimeDesc: String?
            shareTimeDesc = if (detailData.shareTime == 0L) detailData.createTime else TimeUtils.millis2String(detailData.shareTime)
            // Keeps two characters before and after the first colon, so "... 14:30:05" shows
            // "14:30". It needs at least two characters on each side of the colon, or substring
            // throws. Without a colon, timeView is cleared.
            if (shareTimeDesc != null && shareTimeDesc.contains(":")) {
                val indexOf = shareTimeDesc.indexOf(":")
                var end = indexOf + 3
                val normalTimeDesc = shareTimeDesc.substring(indexOf - 2, end)
                childHolder.timeView.text = normalTimeDesc
            } else {
                childHolder.timeView.text = ""
            }
            val shareDrawable: Int
            // Maps the string device type to an icon, and several codes share one drawable.
            // Unknown or null codes fall back to the same icon as "3".
            when (deviceType) {
                "3" -> shareDrawable = R.drawable.share_baby_three_icon
                "5" -> shareDrawable = R.drawable.share_babypro_three_icon
                "9" -> shareDrawable = R.drawable.share_baby2_three_icon
                "38" -> shareDrawable = R.drawable.share_baby2_three_icon
                "22" -> shareDrawable = R.drawable.share_chair_icon
                "23" -> shareDrawable = R.drawable.share_weight_icon
                "24" -> shareDrawable = R.drawable.share_height_icon
                "30" -> shareDrawable = R.drawable.share_baby2_three_icon
                "31" -> shareDrawable = R.drawable.share_baby2_plus
                "32" -> shareDrawable = R.drawable.share_babypro_three_icon
                "33" -> shareDrawable = R.drawable.share_baby3
                "34" -> shareDrawable = R.drawable.share_baby2_three_icon
                "37" -> shareDrawable = R.drawable.share_baby4
                "201" -> shareDrawable = R.drawable.share_magic_box
                "202" -> shareDrawable = R.drawable.share_smart_frame
                "203" -> shareDrawable = R.drawable.share_smart_frame
                "336" -> shareDrawable = R.drawable.share_baby2_plus
                "337" -> shareDrawable = R.drawable.share_baby4
                "338" -> shareDrawable = R.drawable.share_baby2_three_icon
                else -> shareDrawable = R.drawable.share_baby_three_icon
            }
            // Each bind sets an icon, so a recycled row never keeps the previous device's image.
            childHolder.deviceIconView.setImageResource(shareDrawable)
        }
    }
}
