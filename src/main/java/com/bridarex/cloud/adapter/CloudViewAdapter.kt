/*
 * Shows albums as date sections, each with a header checkbox and a nested four-column grid bound
 * by the inner CloudViewInfoAdapter. Selection is stored in the select flags of AlbumInfo and
 * AlbumInfoData. The outer checkBoxVisible flag switches both levels between select mode and
 * open-on-click mode. A child toggle recalculates its section flag and reports the item through
 * onSelected, and the section checkbox pushes its state down to every child. Outside select mode,
 * a click opens the preview with the section's date, the clicked position and the section's item
 * list.
 */
package com.bridarex.cloud.adapter

import androidx.activity.result.ActivityResultLauncher
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.cloud.R
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.data.AlbumInfoData
import com.bridarex.cloud.manager.AccountUtils
import com.bridarex.cloud.manager.OssFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CloudViewAdapter(
    private val launcher: ActivityResultLauncher<Intent>?,
    private val type: String,
    data: List<AlbumInfo>,
    private val onSelected: (AlbumInfoData) -> Unit
) :
    BaseQuickAdapter<AlbumInfo, BaseViewHolder>(
        R.layout.cloud_adapter_marvellous, data
    ) {
    /**
     * The flag applies to every date section the next time it is bound. The selection lives in
     * the dates' and items' own select flags, so a rebind keeps it.
     */
    private var checkBoxVisible: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectAll(selected: Boolean) {
        // Sets both levels first and then rebinds. Every rebind builds new child adapters, and
        // those adapters read the flags written here.
        data.forEach { day -> day.select = selected; day.info.forEach { it.select = selected } }
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckBoxVisible(visible: Boolean) {
        this.checkBoxVisible = visible
        this.notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: AlbumInfo) {
        val dateView = helper.itemView.findViewById<TextView>(R.id.dateView)
        val checkBox = helper.itemView.findViewById<CheckBox>(R.id.checkBox)
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.recyclerView)

        // Creates a new four-column vertical grid on every bind, since the row may have been
        // recycled from another section.
        val box: LinearLayoutManager = GridLayoutManager(mContext, 4)
        box.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView.layoutManager = box

        // Receives the section's own item list, so select flags written by the child are the same
        // objects the section counts and the preview receives.
        val adapter = CloudViewInfoAdapter(item.info, { position ->
            CloudApp.startPreviewActivity(
                mContext,
                launcher,
                type,
                item.date,
                position,
                true,
                item.info
            )
        }, {
            // Example: a section with 4 items and 3 selected gives 3 ≠ 4, so it is unchecked;
            // selecting the fourth gives 4 == 4, so it is checked.
            val count = item.info.count { it.select }
            if (count == item.info.size) {
                item.select = true
                checkBox.isChecked = true
            } else {
                item.select = false
                checkBox.isChecked = false
            }
            // Receives the item after its select flag has been updated by the child.
            onSelected.invoke(it)

        })
        recyclerView.adapter = adapter
        checkBox.visibility = if (checkBoxVisible) View.VISIBLE else View.GONE
        // Uses plain string equality, so the section shows the today label only if item.date
        // matches the format returned by getCurrentDate.
        if (item.date == CommonUtils.getCurrentDate()) {
            dateView.text = mContext.getString(R.string.today)
        } else {
            dateView.text = item.date
        }

        // Writes the section flag and then rebinds every child. Each child bind calls
        // onItemSelected again, which recalculates this checkbox from the children.
        checkBox.setOnClickListener {
            item.select = checkBox.isChecked
            adapter.setChecked(checkBox.isChecked)
        }
        // A bind shows the section's own selection, so a choice made before the rebind stays.
        checkBox.isChecked = item.select
    }

    inner class CloudViewInfoAdapter(
        data: List<AlbumInfoData>,
        private val onItemClick: (Int) -> Unit,
        private val onItemSelected: (AlbumInfoData) -> Unit
    ) :
        BaseQuickAdapter<AlbumInfoData, BaseViewHolder>(
            R.layout.cloud_adapter_marvellous_info,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: AlbumInfoData) {
            val imageView = helper.itemView.findViewById<AppCompatImageView>(R.id.imageView)
            val checkBox = helper.itemView.findViewById<CheckBox>(R.id.checkBox)
            val videoView = helper.itemView.findViewById<AppCompatImageView>(R.id.videoView)
            val dirNameLayout = helper.itemView.findViewById<RelativeLayout>(R.id.dirNameLayout)
            val dirNameView = helper.itemView.findViewById<AppCompatTextView>(R.id.dirNameView)
            // In select mode a tap on the cell toggles the checkbox. Otherwise it opens the item
            // at its layoutPosition within this section's grid.
            helper.itemView.setOnClickListener {
                if (checkBoxVisible) {
                    checkBox.isChecked = !checkBox.isChecked
                    item.select = checkBox.isChecked
                    onItemSelected.invoke(
                        item
                    )
                } else {
                    onItemClick(helper.layoutPosition)
                }
            }
            checkBox.setOnClickListener {
                item.select = checkBox.isChecked
                onItemSelected.invoke(item)
            }
            checkBox.visibility = if (checkBoxVisible) View.VISIBLE else View.GONE
            // A bind shows the child's own selection, or clears it outside select mode.
            if (checkBoxVisible) {
                // Outside select mode the flag is cleared as well, so leaving select mode drops
                // every bound child's selection.
                checkBox.isChecked = item.select
            } else {
                checkBox.isChecked = false
                item.select = false
            }
            // Runs on every bind, so each bind re-reports the item through onSelected and
            // recalculates the section checkbox, even when nothing was tapped.
            onItemSelected.invoke(item)

            imageView.setTag(R.id.imageView, item)
            if (item.secretName.isNotEmpty()) {
                // Uses thumbnail when it is non-null and url otherwise. The id passed is userId
                // when sourceType is 2 and userId is non-empty, and deviceId in all other cases.
                OssFileUtils.cacheImage(
                    item.userId,
                    item.thumbnail ?: item.url,
                    item.secretName,
                    if (item.sourceType == 2 && !item.userId.isNullOrEmpty()) item.userId else item.deviceId,
                    item.yearMonthDay
                ) { filePath ->
                    MainScope().launch(Dispatchers.Main) {
                        // Skips the load if the view was rebound before the cached file arrived,
                        // so a stale thumbnail never replaces the current one.
                        if (imageView.getTag(R.id.imageView) === item) {
                            GlideHelper.getRequestManager(mContext)?.load(filePath)?.into(imageView)
                        }
                    }
                }
            } else {
                GlideHelper.getRequestManager(mContext)?.load(item.url)
                    ?.placeholder(R.drawable.cloud_default_media)
                    ?.error(R.drawable.cloud_default_media)?.into(imageView)
            }

            // A dataType of 1 shows the video badge; every other value hides it.
            if (item.dataType == 1) {
                videoView.visibility = View.VISIBLE
            } else {
                videoView.visibility = View.GONE
            }

            // The album name is shown only when both the name and userId are non-empty and
            // AccountUtils reports userId as the current user.
            if (!item.cloudAlbumName.isNullOrEmpty() && !item.userId.isNullOrEmpty() && AccountUtils.isCurrentUser(
                    item.userId
                )
            ) {
                dirNameLayout.visibility = View.VISIBLE
                dirNameView.text = item.cloudAlbumName
            } else {
                dirNameLayout.visibility = View.GONE
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setChecked(check: Boolean) {
            // Sets every child's flag and then rebinds. Each bind then calls onItemSelected, so
            // the section checkbox follows.
            data.forEach { it.select = check }
            notifyDataSetChanged()
        }
    }
}
