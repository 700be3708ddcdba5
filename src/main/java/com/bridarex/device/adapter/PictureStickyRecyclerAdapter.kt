/*
 * Shows local photos and videos grouped by day. Each group is a date header row followed by
 * thumbnail rows, and flat adapter positions are turned into group and child indexes through
 * mItemPositions. A selection mode shows checkboxes whose state comes from a caller-supplied map
 * of group to child to checked. Clicks are passed to one listener with the group index, child
 * index, checked flag and photo. countSelected totals the checked entries by walking the same
 * position mapping.
 */
package com.bridarex.device.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.bean.LocalPhotoBean
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.device.R
import grouped.GroupItem
import grouped.GroupRecyclerAdapter
import ya.PhotoGroup

class PictureStickyRecyclerAdapter(private val context: Context?, private val styleKey: String?) : GroupRecyclerAdapter<String, LocalPhotoBean, RecyclerView.ViewHolder>() {

    /**
     * Outer key is the group index and inner key the child index; entries that are missing count
     * as unchecked.
     */
    var checkedStates: SparseArray<SparseBooleanArray>?=null
    private var onChildItemClick: ((Int, Int, Boolean, Any) -> Unit)? = null
    private var inSelectMode: Boolean = false

    /** Shows these day groups (each one header row, then its photos when expanded). */
    fun setData(groups: List<PhotoGroup<String, LocalPhotoBean>>) {
        setGroups(groups.map { group ->
            GroupItem<String, LocalPhotoBean>().apply {
                header = group.day
                children = group.items
                isExpanded = group.isExpanded
            }
        })
    }

    fun setOnChildItemClickListener(onChildItemClick: (Int, Int, Boolean, Any) -> Unit) {
        this.onChildItemClick = onChildItemClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun enterSelectMode(checkedStates: SparseArray<SparseBooleanArray>?) {
        this.checkedStates = checkedStates
        this.inSelectMode = true
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun exitSelectMode() {
        // Clears that shared array, which also empties it for the caller that passed it in
        // enterSelectMode.
        checkedStates?.clear()
        inSelectMode = false
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each flat list position maps to a group index and a child index; view type 0 marks a
        // header row and any other type marks a photo row.
        val groupPosition = mItemPositions[position].groupIndex
        val childPosition = mItemPositions[position].childIndex
        // Exceptions thrown while binding one row are caught here and are not rethrown.
        try {
            if (getItemViewType(position) == 0) {
                bindTitleItem(holder as TitleViewHolder, groupPosition)
            } else {
                initItemView(holder as ContentViewHolder, groupPosition, childPosition)
            }
        } catch (e: Exception) {
            "BindViewHolder error:[$e]"
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(this@PictureStickyRecyclerAdapter.context).inflate(R.layout.local_photo_item_title, viewGroup, false)
            TitleViewHolder(view)
        } else {
            val view = LayoutInflater.from(this@PictureStickyRecyclerAdapter.context).inflate(R.layout.local_photo_item_content, viewGroup, false)
            ContentViewHolder(view)
        }
    }

    private fun bindTitleItem(holder: TitleViewHolder, groupPosition: Int) {
        holder.itemView.setTag(mDataList[groupPosition])
        // A header equal to today's date string from DateUtil shows the localized "today" label;
        // any other header shows the raw day text.
        if (mDataList[groupPosition].header == DateUtil.getTodayDate()) {
            holder.timeView.text = context?.resources?.getString(R.string.today)
        } else {
            holder.timeView.text = mDataList[groupPosition].header
        }
    }

    private fun initItemView(holder: ContentViewHolder, groupPosition: Int, childPosition: Int) {
        val localPhotoBean = mDataList[groupPosition].children[childPosition] as LocalPhotoBean
        holder.itemView.setTag(localPhotoBean)
        // Shows the duration badge only for the four listed endings, matched with the case given:
        // "a.mp4" and "a.MOV" get a badge, but "a.Mp4" does not.
        if (VIDEO_SUFFIXES.stream().anyMatch(localPhotoBean.imgUrl::endsWith)) {
            holder.durationView.visibility = View.VISIBLE
            holder.durationView.text = localPhotoBean.videoTotalTime
        } else {
            holder.durationView.visibility = View.GONE
        }
        if (inSelectMode) {
            holder.checkBox.visibility = View.VISIBLE
            val isChecked = checkedStates?.get(groupPosition)?.get(childPosition) == true
            // Posted to run after the synchronous setChecked below, so in selection mode the final
            // checkbox state comes from checkedStates and not from the photo's own flag.
            holder.checkBox.post {
                holder.checkBox.isChecked = isChecked
            }
        } else {
            holder.checkBox.visibility = View.GONE
        }
        // Picks the placeholder by style key; a null or unlisted key falls back to the same
        // drawable as "BABYCAM".
        val defaultResId = when (styleKey) {
            "BABY2", "FLAG_BABY2", "338", "336", "31" -> {
                R.drawable.bg_small_baby2
            }
            "BABY4_TENCENT", "337" -> {
                R.drawable.bg_small_baby4
            }
            "BABY3_TENCENT" -> {
                R.drawable.bg_small_baby3
            }
            "BABYPRO", "BABYPRO_TENCENT" -> {
                R.drawable.bg_small_babypro
            }
            "BABYCAM" -> {
                R.drawable.bg_small_baby
            }
            else -> {
                R.drawable.bg_small_baby
            }
        }
        // The same placeholder is used for loading and for errors; when no context was given, the
        // application context from Utils is used for Glide.
        GlideHelper.getRequestManager(context?:Utils.getApp())?.load(localPhotoBean.imgUrl)
            ?.placeholder(defaultResId)
            ?.error(defaultResId)
            ?.centerCrop()
            ?.dontAnimate()
            ?.into(holder.imageView)
        holder.checkBox.setChecked(localPhotoBean.isItemSelected)
        holder.itemView.setOnClickListener{
            // In selection mode a click toggles the checkbox, stores the new state on the photo
            // and reports it; checkedStates is not written here, so the listener is where that map
            // gets updated.
            if (inSelectMode) {
                holder.checkBox.isChecked = !holder.checkBox.isChecked
                val isChecked = holder.checkBox.isChecked
                val photoBean = mDataList[groupPosition].children[childPosition] as LocalPhotoBean
                photoBean.isItemSelected = isChecked
                onChildItemClick?.invoke(groupPosition, childPosition, isChecked, photoBean)
            } else {
                val photoBean = mDataList[groupPosition].children[childPosition] as LocalPhotoBean
                // Outside selection mode the checked flag passed on is always false, which tells
                // the listener the click is a plain open.
                onChildItemClick?.invoke(groupPosition, childPosition, false, photoBean)
            }
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeView: TextView
        init {
            timeView = itemView.findViewById<View>(R.id.timeTV) as TextView
            // Header rows never show the per-day checkbox, even in selection mode.
            itemView.findViewById<CheckBox>(R.id.days_checkbox).visibility = View.GONE
        }
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var checkBox: CheckBox
        var durationView: TextView

        init {
            imageView = itemView.findViewById<View>(R.id.image) as ImageView
            checkBox = itemView.findViewById(R.id.checkbox)
            durationView = itemView.findViewById(R.id.videoDuration)
        }
    }

    companion object {
        /**
         * Suffix matching is case-sensitive, so only these exact four endings count as video.
         */
        private val VIDEO_SUFFIXES = setOf(".mov", ".MOV", ".mp4", ".MP4")
    }

    fun countSelected(): Int {
        var count = 0
        // Walks every flat position, headers included, and counts those whose group and child pair
        // is marked true in checkedStates; with no map set, the result is 0.
        for (i in 0 until itemCount) {
            val groupPos = mItemPositions[i].groupIndex
            val childPos = mItemPositions[i].childIndex
            if (checkedStates?.get(groupPos)?.get(childPos)==true) {
                count++
            }
        }
        return count
    }
}
