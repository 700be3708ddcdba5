/*
 * Shows each BabyMedalData as an item_baby_medal row. The image is fetched from coverImg through
 * OssUtils.downloadHeadCover and loaded into the row by Glide once the callback delivers the data.
 */
package app.adapter2

import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.BabyMedalData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MedalAdapter(item: List< BabyMedalData>) : BaseQuickAdapter<BabyMedalData, BaseViewHolder>(
    R.layout.item_baby_medal, item
) {

    override fun convert(helper: BaseViewHolder, resMsgBean: BabyMedalData) {
        val medalImageView = helper.getView<AppCompatImageView>(R.id.medalImageView)
        OssUtils.downloadHeadCover(resMsgBean.coverImg) { data ->
            GlideHelper.getRequestManager(mContext)?.load(data)?.into(medalImageView)
        }
    }
}
