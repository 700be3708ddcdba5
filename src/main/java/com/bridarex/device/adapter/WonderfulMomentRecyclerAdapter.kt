/*
 * Shows the moments list as date headers, each followed by photo and video thumbnails, with a
 * select mode for choosing children one at a time or a whole day at once. bindItem maps an adapter
 * position to a group and child index through the base class tables and routes to bindTitleItem or
 * bindSubItem. Selection is read from a caller-owned SparseArray of per-group SparseBooleanArrays
 * passed to enterSelectMode. The adapter marks InfoBean.itemSelected and reports taps through
 * ItemClickListener, but it sets no entries in that array and only clears it in exitSelectMode.
 * Entering or leaving select mode rebinds every row with a payload, so checkboxes appear, refresh
 * or hide.
 */
package com.bridarex.device.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.util.BitmapUtil
import com.bridarex.baselib.util.GlideUtil
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.R
import com.bridarex.device.bean.BabyMarvellousBean.DataBeanX.DataBean.InfoBean
import config.PathConfig
import grouped.GroupItem
import grouped.GroupRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WonderfulMomentRecyclerAdapter(private val activity: Activity?) :
    GroupRecyclerAdapter<String, InfoBean, RecyclerView.ViewHolder>() {
    interface ItemClickListener {
        /**
         * selected is the new checkbox state in select mode and false otherwise; object is the
         * InfoBean and list holds the group's children.
         */
        fun onItemClick(v: View, groupPosition: Int, childPosition: Int, selected: Boolean, `object`: Any?, list: Any?)
    }

    /**
     * Formatted once at construction, so a list left open past midnight still treats the previous
     * day as today.
     */
    private val todayDate: String
    private var selectMode = false
    /**
     * Set by bindTitleItem from whichever header was bound most recently, and read by
     * isAllSelected.
     */
    private var allSelected = false
    /**
     * Maps group index to a map from child index to selected. A missing group or child reads as
     * not selected.
     */
    private var selectionStates: SparseArray<SparseBooleanArray?>? = null
    private var itemClickListener: ItemClickListener? = null
    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun enterSelectMode(selectionStates: SparseArray<SparseBooleanArray?>?) {
        this.selectionStates = selectionStates
        selectMode = true
        // The payload takes the three-argument onBindViewHolder path, which still runs the full
        // bindItem.
        notifyItemRangeChanged(
            0,
            itemCount,
            "payload_update_state"
        )
    }

    fun exitSelectMode() {
        selectMode = false
        // Clears the caller's array in place, so the caller's own reference is emptied too.
        if (selectionStates != null) selectionStates!!.clear()
        notifyItemRangeChanged(
            0,
            itemCount,
            "payload_update_state"
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val holder: RecyclerView.ViewHolder
        // Any view type other than ITEM_TITLE (0) gets the content layout.
        holder = if (viewType == ITEM_TITLE) {
            val view = inflater.inflate(R.layout.local_photo_item_title, parent, false)
            TitleItemHolder(view)
        } else {
            val view = inflater.inflate(R.layout.local_photo_item_content, parent, false)
            SubItemHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Both branches end in bindItem, so a payload update repeats the whole bind, including the
     * thumbnail decrypt.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            bindItem(holder, position)
        }
    }

    private fun bindTitleItem(
        holder: TitleItemHolder,
        bInfo: GroupItem<String, InfoBean>,
        groupPosition: Int,
        itemPosition: Int
    ) {
        holder.itemView.tag = bInfo
        val time = bInfo.header
        // Plain string comparison: only a header in the same yyyy-MM-dd form and equal to
        // todayDate shows the today string.
        if (todayDate == time) {
            holder.timeView.text =
                activity?.resources?.getString(R.string.baby_wonderful_date_today)
        } else {
            holder.timeView.text = time
        }
        var all = false
        if (selectMode) {
            holder.daysCheckBox.visibility = View.VISIBLE
            val subList = bInfo.children
            val size = subList?.size ?: 0
            val selected = if (null == selectionStates) null else selectionStates!![groupPosition]
            // Example: 3 children with states true, true, false give count 2, so the day box stays
            // unchecked. An empty group, or one with no entry in selectionStates, also stays
            // unchecked.
            if (null != selected && size > 0) {
                var count = 0
                var i = 0
                while (i < size) {
                    if (selected[i]) {
                        count++
                    }
                    i++
                }
                if (count == size) {
                    all = true
                }
            }
            allSelected = all
            // The listener is removed before isChecked is set, so a recycled box does not fire an
            // old listener. None is set again, because toggling is handled by the click on
            // daysTextView.
            holder.daysCheckBox.setOnCheckedChangeListener(null)
            holder.daysCheckBox.isChecked = all
        } else {
            holder.daysCheckBox.visibility = View.GONE
            holder.daysCheckBox.isChecked = false
        }
        holder.daysTextView.setOnClickListener { v ->
            toggleGroupSelection(
                holder,
                v,
                bInfo,
                groupPosition,
                itemPosition
            )
        }
    }

    private fun bindSubItem(
        holder: SubItemHolder,
        info: InfoBean,
        groupPosition: Int,
        itemPosition: Int,
        list: List<InfoBean>
    ) {
        holder.itemView.tag = info
        // A non-empty video field marks the item as a video. durationView is hidden for every
        // item.
        val isVideo = !TextUtils.isEmpty(info.video)
        holder.videoFlagView.visibility = if (isVideo) View.VISIBLE else View.GONE
        holder.durationView.visibility = View.GONE
        val unsecret = PathConfig.thumbnailPath
        SimFileUtils.setImageDecrypt(
            activity,
            unsecret,
            info.deviceId,
            info.thumbnail,
            info.secretName
        ) { uri: String ->
            if (uri.endsWith(".jpg", true)) {
                GlideUtil.loadImage(
                    activity,
                    uri,
                    R.drawable.baby_wonderful_default,
                    holder.imageView
                )
            } else {
                try {
                    val BMP = BitmapUtil.base64ToBitmap(uri)
                    holder.imageView.setImageBitmap(BMP)
                } catch (e: Exception) {
                    e.printStackTrace()
                    holder.imageView.setImageResource(R.drawable.baby_wonderful_default)
                }
            }
        }
        if (selectMode) {
            holder.checkBox.visibility = View.VISIBLE
            val childSelected = if (null == selectionStates) null else selectionStates!![groupPosition]
            // A missing group array or child entry reads as false.
            val selected = null != childSelected && childSelected[itemPosition]
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = selected
        } else {
            holder.checkBox.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { v ->
            if (null == itemClickListener) return@setOnClickListener
            if (selectMode) {
                // The new state comes from the checkbox rather than selectionStates, and is
                // written to info.itemSelected before the listener is called.
                val checked = !holder.checkBox.isChecked
                holder.checkBox.isChecked = checked
                info.itemSelected = checked
                if (null != itemClickListener) {
                    itemClickListener!!.onItemClick(v, groupPosition, itemPosition, checked, info, list)
                }
            } else {
                itemClickListener!!.onItemClick(v, groupPosition, itemPosition, false, info, list)
            }
        }
    }

    private fun toggleGroupSelection(
        holder: TitleItemHolder,
        view: View,
        groupItem: GroupItem<String, InfoBean>,
        groupPosition: Int,
        itemPosition: Int
    ) {
        // The title checkbox is flipped first, even when the group turns out to have no children
        // and no callbacks follow.
        if (selectMode && null != itemClickListener) {
            val checked = !holder.daysCheckBox.isChecked
            holder.daysCheckBox.isChecked = checked
            val list = groupItem.children
            if (null == list || list.isEmpty()) return
            for (i in list) {
                i.itemSelected = checked
            }
            // One callback per child, each with the same checked value and the title row's
            // itemPosition rather than the child's index. The listener tells the children apart by
            // the InfoBean passed in.
            for (info in list) {
                itemClickListener?.onItemClick(view, groupPosition, itemPosition, checked, info, list)
            }
        }
    }

    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // mItemPositions maps the flat position to a group and child index. A null entry, or a
        // group index beyond mDataList, leaves the holder showing whatever it had before.
        val contentModel = mItemPositions[position]
        if (null != contentModel) {
            val groupPosition = contentModel.groupIndex
            val itemPosition = contentModel.childIndex
            val group = mDataList.getOrNull(groupPosition)
            if (null == group) return
            val type = getItemViewType(position)
            if (type == ITEM_TITLE) {
                val titleHolder = holder as TitleItemHolder
                bindTitleItem(titleHolder, group, groupPosition, itemPosition)
            } else {
                val list =
                    group.children
                // A child index past the end of children also skips binding.
                val info = list?.getOrNull(itemPosition)
                if (null != info) {
                    val subHolder = holder as SubItemHolder
                    bindSubItem(subHolder, info, groupPosition, itemPosition, list)
                }
            }
        }
    }

    val selectedCount: Int
        get() {
            // Counts true values across every group. Each stored group value must be non-null, or
            // the !! below throws.
            val selectionStates = selectionStates ?: return 0
            var count = 0
            val len = selectionStates.size()
            for (i in 0 until len) {
                val childSelected = selectionStates.valueAt(i)!!
                val childLen = childSelected.size()
                for (j in 0 until childLen) {
                    if (childSelected.valueAt(j)) {
                        count++
                    }
                }
            }
            return count
        }

    fun isAllSelected(): Boolean {
        return allSelected
    }

    class TitleItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView
        val daysTextView: TextView
        val daysCheckBox: CheckBox

        init {
            timeView = itemView.findViewById(R.id.timeTV)
            daysTextView = itemView.findViewById(R.id.days_textView)
            daysCheckBox = itemView.findViewById(R.id.days_checkbox)
            // The header's select-all toggle is attached to this text view in bindTitleItem, not
            // to daysCheckBox.
            daysTextView.isClickable = true
            daysTextView.isFocusable = true
        }
    }

    class SubItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val videoFlagView: ImageView
        val checkBox: CheckBox
        val durationView: TextView

        init {
            imageView = itemView.findViewById(R.id.image)
            videoFlagView = itemView.findViewById(R.id.videoFlag)
            checkBox = itemView.findViewById(R.id.checkbox)
            durationView = itemView.findViewById(R.id.videoDuration)
        }
    }

    companion object {
        private const val ITEM_TITLE = 0
    }

    init {
        // Uses the default locale, so header strings must be formatted the same way to match
        // todayDate.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date(System.currentTimeMillis())
        todayDate = sdf.format(date)
    }
}
