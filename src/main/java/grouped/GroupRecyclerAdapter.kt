package grouped

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over sections: each GroupItem gives one header row (view type ITEM_TITLE)
 * followed, when expanded, by one row per child. mItemPositions maps every adapter position to its
 * group and child index (childIndex -1 on a header row).
 */
abstract class GroupRecyclerAdapter<G, C, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    class ItemPosition(val groupIndex: Int, val childIndex: Int)

    protected val mDataList: MutableList<GroupItem<G, C>> = ArrayList()
    protected val mItemPositions: MutableList<ItemPosition> = ArrayList()

    /** Copies the sections, so a caller may clear and refill its own list before the next call. */
    @SuppressLint("NotifyDataSetChanged")
    fun setGroups(groups: List<GroupItem<G, C>>) {
        val sections = ArrayList(groups)
        mDataList.clear()
        mDataList.addAll(sections)
        mItemPositions.clear()
        mDataList.forEachIndexed { groupIndex, group ->
            mItemPositions.add(ItemPosition(groupIndex, -1))
            if (group.isExpanded) {
                group.children?.indices?.forEach { mItemPositions.add(ItemPosition(groupIndex, it)) }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mItemPositions.size

    override fun getItemViewType(position: Int): Int =
        if (mItemPositions[position].childIndex < 0) ITEM_TITLE else ITEM_CHILD

    companion object {
        const val ITEM_TITLE = 0
        const val ITEM_CHILD = 1
    }
}
