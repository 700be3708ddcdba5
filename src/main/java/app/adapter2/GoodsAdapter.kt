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
        // Null or empty goodsImg shows the placeholder colour directly, with no download.
        if (!item.goodsImg.isNullOrEmpty()) {
            OssUtils.downloadHeadCover(item.goodsImg) { data ->
                GlideHelper.getRequestManager(mContext)?.asBitmap()?.load(data)
                    ?.placeholder(R.color.doorbell_dialog_bottom_color)
                    ?.error(R.color.doorbell_dialog_bottom_color)
                    ?.dontAnimate()?.into(goodsIv)
            }
        } else {
            goodsIv.setImageResource(R.color.doorbell_dialog_bottom_color)
        }

        // Null fields skip their setter, so a reused row keeps the previous item's title or price.
        if (!item.goodsContent.isNullOrEmpty()) {
            goodsTitle.text = item.goodsContent
        }

        if (item.salePrice != null) {
            // Prefixes the fullwidth yen sign to the price's string form.
            goodsPrice.text = "￥${item.salePrice}"
        }

        if (item.discountPrice != null) {
            goodsPreferentialPrice.text = "￥${item.discountPrice}"
        }

        helper.addOnClickListener(R.id.goBuyGoods)
    }
}
