/*
 * Shows media grouped by date: each row has a date header, a group checkbox and a nested
 * four-column grid of media items. The outer convert builds a new inner adapter for every group.
 * When an item's selection changes, the inner adapter calls back into the outer adapter. That
 * callback recounts selectedCount across all groups, syncs the group's checkbox and select flag,
 * then calls the onItemSelected callback. Both adapters share the selectAll flags and
 * selectedCount, which caps selection at 20000. Each item's upload state decides whether its
 * checkbox is shown at all.
 */
package com.bridarex.cloud.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.cloud.R
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.MarvellousDateData
import com.bridarex.cloud.data.MarvellousInfoData
import com.bridarex.cloud.database.UploadUtils
import com.bridarex.cloud.manager.AccountUtils
import com.bridarex.cloud.manager.OssFileUtils
import config.PathConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * launcher is only handed to the preview screen, and userId is only used for the UploadUtils
 * lookups in the inner grid.
 */
class CloudMarvellousAdapter(
    private val launcher: ActivityResultLauncher<Intent>?,
    data: MutableList<MarvellousDateData>,
    private val userId: String,
    private val onItemSelected: () -> Unit
) : BaseQuickAdapter<MarvellousDateData, BaseViewHolder>(R.layout.cloud_adapter_marvellous, data) {

    // 当前所有图片的选中个数
    private var selectedCount = 0

    /**
     * Adapter-wide "select everything" flag. setSelectAll only stores it and does not refresh, so
     * it takes effect the next time rows are bound.
     */
    private var selectAll: Boolean = false

    override fun convert(helper: BaseViewHolder, item: MarvellousDateData) {
        val dateView = helper.itemView.findViewById<TextView>(R.id.dateView)
        val checkBox = helper.itemView.findViewById<CheckBox>(R.id.checkBox)
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = GridLayoutManager(mContext, 4).apply {
            orientation = GridLayoutManager.VERTICAL
        }

        // Called by the inner grid after each selection change. The group counts as selected only
        // if every item is selected; for example, 2 of 3 selected gives false. An empty info list
        // gives 0 == 0, so it counts as selected.
        val adapter = CloudMarvellousInfoAdapter(item.date, item.info) {
            updateSelectedCount()

            val selected = item.info.stream().filter { it.select }.count().toInt()
            val isAllSelectedInDate = selected == item.info.size
            item.select = isAllSelectedInDate
            checkBox.isChecked = isAllSelectedInDate
            onItemSelected()
        }
        // The position passed to the preview is the index inside this date's info list, not across
        // all groups.
        adapter.setOnItemClickListener(
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                CloudApp.startPreviewActivity(
                    mContext,
                    launcher,
                    "preview",
                    item.date,
                    position,
                    false,
                    item.info
                )
            })
        recyclerView.adapter = adapter

        // A date equal to CommonUtils.getCurrentDate() is labelled as today; any other date is
        // shown as it is.
        if (item.date == CommonUtils.getCurrentDate()) {
            dateView.text = mContext.getString(R.string.today)
        } else {
            dateView.text = item.date
        }

        checkBox.isChecked = selectAll || item.select
        // The inner setSelectAll calls notifyDataSetChanged, so the whole grid rebinds and each
        // item's convert applies the flag.
        adapter.setSelectAll(selectAll || item.select)

        checkBox.setOnClickListener {
            // If any item in the group is selected, a click clears the whole group, even though
            // the click just toggled the box. The count is updated afterwards, through the inner
            // convert's call to onItemSelected while the grid rebinds.
            if (item.info.isNotEmpty() && item.info.stream().filter { it.select }.count() > 0) {
                // 有已选中的，点击状态全部取消
                checkBox.isChecked = false
                item.select = false
                item.info.forEach { it.select = false }
                adapter.setSelectAll(false)
            } else {
                item.select = checkBox.isChecked
                adapter.setSelectAll(checkBox.isChecked)
            }
        }
    }

    /**
     * Counts the select flags over every info item of every group, so it reflects selections made
     * in any grid.
     */
    fun updateSelectedCount() {
        selectedCount = data.stream()
            .flatMap { it.info.stream() }
            .filter { it.select }
            .count()
            .toInt()
    }

    /**
     * Declared inner so it can read the outer selectedCount and userId.
     */
    inner class CloudMarvellousInfoAdapter(
        private val date: String,
        data: MutableList<MarvellousInfoData>,
        private val onItemSelected: () -> Unit
    ) : BaseQuickAdapter<MarvellousInfoData, BaseViewHolder>(R.layout.cloud_adapter_marvellous_info, data) {

        /**
         * Per-grid flag that forces selectable items on during convert.
         */
        private var selectAll = false

        @SuppressLint("NotifyDataSetChanged")
        fun setSelectAll(selected: Boolean) {
            selectAll = selected
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: MarvellousInfoData) {
            val imageView = helper.itemView.findViewById<AppCompatImageView>(R.id.imageView)
            val coverView = helper.itemView.findViewById<RelativeLayout>(R.id.coverView)
            val uploadingView = helper.itemView.findViewById<RelativeLayout>(R.id.uploadingView)
            val uploadingTips = helper.itemView.findViewById<AppCompatTextView>(R.id.uploadingTips)
            val wasSelected = item.select

            val checkBox = helper.itemView.findViewById<CheckBox>(R.id.checkBox)
            checkBox.setOnClickListener {
                // Checking is refused once 20000 items are selected; unchecking is always allowed.
                if (checkBox.isChecked && selectedCount >= 20000) {
                    checkBox.isChecked = false
                    ToastUtil.showCenter(mContext, mContext.getString(R.string.cloud_selected_max))
                } else {
                    item.select = checkBox.isChecked
                    onItemSelected()
                }
            }

            val videoView = helper.itemView.findViewById<AppCompatImageView>(R.id.videoView)


            // The UploadUtils lookup is keyed by babyId when one is present, and otherwise by the
            // image path. A true result shows the waiting state below.
            val waiting = if (item.babyId.isNotEmpty()) {
                UploadUtils.isUploadedForBaby(
                    mContext,
                    this@CloudMarvellousAdapter.userId,
                    item.babyId
                )
            } else {
                UploadUtils.isImageUploaded(
                    mContext,
                    this@CloudMarvellousAdapter.userId,
                    item.img
                )
            }

            // Exactly one of three states applies: too large, not yet in the cloud, or already
            // uploaded. Only the middle state, when not waiting, leaves the checkbox usable.
            if (isFileTooLarge(item)) {
                checkBox.isEnabled = false
                checkBox.isChecked = false
                item.select = false

                coverView.visibility = View.GONE
                checkBox.visibility = View.GONE

                uploadingView.visibility = View.VISIBLE
                uploadingTips.text = "文件过大"
            } else if (item.cloudImg != 1 && !isUploadedToCloud(item, date)) {
                if (waiting) {
                    // 等待上传
                    checkBox.isEnabled = false
                    checkBox.isChecked = false
                    item.select = false

                    coverView.visibility = View.GONE
                    checkBox.visibility = View.GONE

                    uploadingView.visibility = View.VISIBLE
                    uploadingTips.text = mContext.getString(R.string.cloud_upload_waiting)
                } else {
                    coverView.visibility = View.GONE
                    checkBox.visibility = View.VISIBLE

                    uploadingView.visibility = View.GONE

                    checkBox.isEnabled = true
                    // On bind, a selectable item is selected when this date's selectAll flag is set,
                    // and otherwise keeps its previous select value.
                    checkBox.isChecked = selectAll || item.select
                    item.select = selectAll || item.select
                }
            } else {
                // “已上传”可以是本地文件上传到了云端，也可以是云端直接上传的文件
                checkBox.isEnabled = false
                checkBox.isChecked = false
                item.select = false

                coverView.visibility = View.VISIBLE
                checkBox.visibility = View.GONE

                uploadingView.visibility = View.GONE
            }

            // This only triggers when the count equals exactly 20000. Items that were selected
            // before this bind keep their selection; newly selected ones are dropped.
            if (selectedCount == 20000 && !wasSelected) {
                checkBox.isChecked = false
                item.select = false
            }

            // Runs on every bind, so changes made to item.select above are fed back into
            // selectedCount and the group checkbox.
            onItemSelected()

            loadThumb(item, imageView)

            // 是否有视频
            videoView.visibility = if (item.video.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * Items with a secretName are never flagged. The size uses whole megabytes by integer
         * division: 629,145,600 bytes is 600 MB and is flagged, while 629,145,599 bytes gives 599
         * and is not.
         */
        fun isFileTooLarge(item: MarvellousInfoData): Boolean {
            return if (item.secretName.isNotEmpty()) {
                false
            } else {
                if (item.video.isNullOrEmpty()) {
                    false
                } else {
                    // 600M以上不能上传
                    FileUtils.getFileLength(item.video) / (1024 * 1024) >= 600
                }
            }
        }

        fun isUploadedToCloud(item: MarvellousInfoData, date: String): Boolean {
            return if (item.secretName.isNotEmpty()) {
                false
            } else {
                // The path is BASE_PATH/cloud/<item userId, or the current account
                // uid>/<date>/<last path segment of img>. For example, an img of "/a/b/x.jpg"
                // becomes .../<date>/x.jpg.
                val cloudPath = PathConfig.BASE_PATH +
                        "/cloud" + "/" +
                        (item.userId ?: AccountUtils.getUserUid(mContext)) +
                        "/" + date + "/" +
                        item.img.substringAfterLast("/")
                FileUtils.isFileExists(cloudPath)
            }
        }

        fun loadThumb(item: MarvellousInfoData, imageView: AppCompatImageView) {
            // Views are recycled, so the item is stored as a tag. The asynchronous cache callback
            // then only loads into the view if it still shows this item.
            imageView.setTag(R.id.imageView, item)
            if (item.secretName.isNotEmpty()) {
                OssFileUtils.cacheImage(
                    item.userId,
                    item.thumbnail,
                    item.secretName,
                    item.deviceId,
                    date
                ) { thumbPath ->
                    MainScope().launch(Dispatchers.Main) {
                        // This is an identity comparison: if the view was rebound to another item
                        // while caching ran, the result is dropped.
                        if (imageView.getTag(R.id.imageView) === item) {
                            GlideHelper.getRequestManager(mContext)?.load(thumbPath)?.into(imageView)
                        }
                    }
                }
            } else {
                // Items without a secretName load their thumbnail directly, with the default media
                // drawable as both placeholder and error image.
                GlideHelper.getRequestManager(mContext)
                    ?.load(item.thumbnail)
                    ?.placeholder(R.drawable.cloud_default_media)
                    ?.error(R.drawable.cloud_default_media)
                    ?.into(imageView)
            }
        }
    }

    /**
     * Does not notify. The caller must refresh the adapter for existing rows to pick up the flag.
     */
    fun setSelectAll(selected: Boolean) {
        selectAll = selected
    }
}
