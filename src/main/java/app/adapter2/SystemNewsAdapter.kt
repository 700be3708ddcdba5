/*
 * Shows announcements in one of two layouts, chosen by each item's type: type 1 is text only and
 * type 2 adds a picture. The init block registers which layout goes with each type. convert sends
 * each row to bindTextItem or bindPicItem according to the holder's view type. The picture path is
 * used as is when it is already an http URL, and otherwise it is turned into a presigned OSS URL
 * before Glide loads it.
 */
package app.adapter2

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.AnnouncementListBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SystemNewsAdapter(data: List<AnnouncementListBean.DataBean>) :
    BaseMultiItemQuickAdapter<AnnouncementListBean.DataBean, BaseViewHolder>(data) {

    init {
        // These keys must match the item types the beans report, because BaseMultiItemQuickAdapter
        // picks the layout from them.
        addItemType(1, R.layout.item_system_news_text)
        addItemType(2, R.layout.item_system_news_pic)
    }


    override fun convert(helper: BaseViewHolder, item: AnnouncementListBean.DataBean) {
        // A view type other than 1 or 2 binds nothing.
        when(helper.itemViewType) {

            1 -> {
                bindTextItem(helper, item)
            }

            2 -> {
                bindPicItem(helper, item)
            }
        }
    }

    fun bindPicItem(helper: BaseViewHolder, bean : AnnouncementListBean.DataBean) {
        val tvNewsTime = helper.getView<TextView>(R.id.tv_news_time)
        val tvNewsDetail = helper.getView<TextView>(R.id.tv_news_detail)
        val tvTitle = helper.getView<TextView>(R.id.notifyTv)
        val ivNewsPic = helper.getView<AppCompatImageView>(R.id.notifyIv)

        // An empty field leaves the text the recycled view already had.
        if (!bean.title.isNullOrEmpty()) {
            tvTitle.text = bean.title
        }

        if (!bean.createTime.isNullOrEmpty()) {
            tvNewsTime.text = bean.createTime
        }

        if (!bean.announcementInfo.isNullOrEmpty()) {
            tvNewsDetail.text = bean.announcementInfo
        }

        // An empty imgPath skips image loading, so the view keeps any earlier image.
        if (!TextUtils.isEmpty(bean.imgPath)) {
            // Relative paths are resolved to a signed OSS url
            val url = if (bean.imgPath.startsWith("http")) {
                bean.imgPath
            } else {
                OssUtils.getDefaultPresignedUrl(bean.imgPath)
            }

            // If the presigned URL comes back empty, nothing is loaded.
            if (!TextUtils.isEmpty(url)) {
                GlideHelper.getRequestManager(mContext)
                    ?.load(url)
                    ?.into(ivNewsPic)
            }

        }

    }

    fun bindTextItem(helper: BaseViewHolder, bean : AnnouncementListBean.DataBean) {
     // The text layout uses tv_title for its title, while the picture layout uses notifyTv.
     val tvTitle = helper.getView<TextView>(R.id.tv_title)
     val tvNewsDetail = helper.getView<TextView>(R.id.tv_news_detail)
     val tvNewsTime = helper.getView<TextView>(R.id.tv_news_time)

        if (!bean.title.isNullOrEmpty()) {
            tvTitle.text = bean.title
        }

        if (!bean.createTime.isNullOrEmpty()) {
            tvNewsTime.text = bean.createTime
        }

        if (!bean.announcementInfo.isNullOrEmpty()) {
            tvNewsDetail.text = bean.announcementInfo
        }
    }
}
