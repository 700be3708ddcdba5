/*
 * Binds each DirInfo to one directory card in the list. BaseQuickAdapter calls convert for each
 * row, which sets the card's start margin by position, shows or hides the more link, and fills in
 * the name and media count. It then loads a cover image. With no albums the cover is a default
 * drawable. Otherwise OssFileUtils.cacheImage gets the first album's fields, and the path it
 * returns is loaded into the view on the main thread. defaultMarginStart is shared across all
 * rows.
 */
package com.bridarex.cloud.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.cloud.R
import com.bridarex.cloud.data.DirInfo
import com.bridarex.cloud.manager.OssFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CloudMainDirAdapter(data: MutableList<DirInfo>) :
    BaseQuickAdapter<DirInfo, BaseViewHolder>(R.layout.cloud_adapter_main_dir, data) {
    /**
     * Holds the start margin from the layout, so that rows after position 0 get it back when their
     * holder is reused.
     */
    private var defaultMarginStart: Int? = null

    override fun convert(helper: BaseViewHolder, item: DirInfo) {

        val dirCard = helper.itemView.findViewById<CardView>(R.id.dirCard)
        val dirMore = helper.itemView.findViewById<AppCompatTextView>(R.id.dirMore)

        val layoutParams = dirCard.layoutParams as ConstraintLayout.LayoutParams
        // Read once, before any row overwrites it; without the cache, a reused holder that last
        // held position 0 would report 12dp as its default.
        val defaultMargin = defaultMarginStart ?: layoutParams.marginStart.also { defaultMarginStart = it }
        if (helper.layoutPosition == 0) {
            //设置特殊marginStart
            layoutParams.marginStart = CommonUtils.dpToPx(mContext, 12f)
        } else {
            layoutParams.marginStart = defaultMargin
        }
        dirCard.layoutParams = layoutParams

        dirMore.setOnClickListener {
            //查看更多
        }
        // With four or fewer entries in getData() the more link stays hidden; above that, it shows only
        // where layoutPosition equals the last index of getData().
        dirMore.visibility = if (getData().size <= 4) View.GONE else {
            //只允许最后一个条目显示
            if (helper.layoutPosition == getData().size - 1) View.VISIBLE else View.GONE
        }
        val cover = helper.itemView.findViewById<AppCompatImageView>(R.id.cover)
        val dirName = helper.itemView.findViewById<AppCompatTextView>(R.id.dirName)
        val dirNum = helper.itemView.findViewById<AppCompatTextView>(R.id.dirNum)
        dirName.text = item.name
        // A null total counts as 0; for example, 3 images and null videos shows "3".
        dirNum.text = "${(item.imgTotal ?: 0) + (item.videoTotal ?: 0)}"
        //获取相册封面
        val albums = item.cloudAlbum
        val firstAlbum = albums?.firstOrNull()
        if (firstAlbum == null) {
            GlideHelper.getRequestManager(mContext)?.load(R.drawable.cloud_default_media)?.into(cover)
        } else {

            // A null or empty deviceId on the album falls back to the directory's userId.
            val deviceId = if (firstAlbum.deviceId.isNullOrEmpty()) {
                item.userId
            } else {
                firstAlbum.deviceId
            }
            // The fifth argument is the text of createTime before its first space; a createTime
            // with no space is passed whole.
            OssFileUtils.cacheImage(
                firstAlbum.userId,
                firstAlbum.thumbnail,
                firstAlbum.secretName,
                deviceId,
                item.createTime.split(" ")[0],
            ) { path ->
                MainScope().launch(Dispatchers.Main) {
                    // The callback may not run on the main thread, so it is posted there before
                    // Glide touches the view.
                    GlideHelper.getRequestManager(mContext)?.load(path)?.into(cover)
                }
            }
        }
    }
}
