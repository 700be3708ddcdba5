/*
 * Binds each FoundGoodsBean to a found_goods_item row. The cover image is fetched asynchronously
 * through OssUtils.downloadHeadCover and then drawn by Glide, while the title, sale price and
 * discount price are set directly. The row's view tag ties the async image callback to the item
 * that asked for it. The buy button is registered as a child click, so the host's child-click
 * listener receives it.
 */
package app.adapter2

import android.widget.ImageView
import android.widget.TextView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.FoundGoodsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GoodsAdapter(data: MutableList<FoundGoodsBean>) :
    BaseQuickAdapter<FoundGoodsBean, BaseViewHolder>(R.layout.found_goods_item, data) {
    override fun convert(helper: BaseViewHolder, item: FoundGoodsBean) {
        val goodsIv = helper.getView<ImageView>(R.id.goodsIv)
        val goodsTitle = helper.getView<TextView>(R.id.goodsTitle)
        val goodsPrice = helper.getView<TextView>(R.id.goodsPrice)
        val goodsPreferentialPrice = helper.getView<TextView>(R.id.goodsPreferentialPrice)
        if (!item.goodsImg.isNullOrEmpty()) {
            // The tag records which image this row currently wants. The callback below loads only
            // if the tag still matches, so a recycled row never gets the previous item's image
            // when that download finishes late.
            goodsIv.setTag(R.id.goodsIv, item.goodsImg)
            OssUtils.downloadHeadCover(item.goodsImg) { data ->
                if (goodsIv.getTag(R.id.goodsIv) == item.goodsImg) {
                    GlideHelper.getRequestManager(mContext)?.asBitmap()?.load(data)
                        ?.placeholder(R.color.doorbell_dialog_bottom_color)
                        ?.error(R.color.doorbell_dialog_bottom_color)
                        ?.dontAnimate()?.into(goodsIv)
                }
            }
        } else {
            // Clearing the tag makes any callback still pending for the previous item fail its
            // match.
            goodsIv.setTag(R.id.goodsIv, null)
            goodsIv.setImageResource(R.color.doorbell_dialog_bottom_color)
        }

        // Null fields clear their text, so a reused row never keeps the previous item's title or price.
        if (!item.goodsContent.isNullOrEmpty()) {
            goodsTitle.text = item.goodsContent
        } else {
            goodsTitle.text = ""
        }

        if (item.salePrice != null) {
            goodsPrice.text = "￥${item.salePrice}"
        } else {
            goodsPrice.text = ""
        }

        if (item.discountPrice != null) {
            goodsPreferentialPrice.text = "￥${item.discountPrice}"
        } else {
            goodsPreferentialPrice.text = ""
        }

        helper.addOnClickListener(R.id.goBuyGoods)
    }
}
