package app.adapter2

import android.widget.ImageView
import android.widget.TextView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.FoundGoodsBean
import s5.b_2
import s5.c_2

class GoodsAdapter(data: MutableList<FoundGoodsBean>) :
    b_2<FoundGoodsBean, c_2>(R.layout.found_goods_item, data) {
    override fun Q(helper: c_2, item: FoundGoodsBean) {
        val goodsIv = helper.T<ImageView>(R.id.goodsIv)
        val goodsTitle = helper.T<TextView>(R.id.goodsTitle)
        val goodsPrice = helper.T<TextView>(R.id.goodsPrice)
        val goodsPreferentialPrice = helper.T<TextView>(R.id.goodsPreferentialPrice)
        // Null or empty goodsImg shows the placeholder colour directly, with no download.
        if (!item.goodsImg.isNullOrEmpty()) {
            OssUtils.downloadHeadCover(item.goodsImg) { data ->
                GlideHelper.getRequestManager(y)?.e()?.load(data)
                    ?.W(R.color.doorbell_dialog_bottom_color)
                    ?.j(R.color.doorbell_dialog_bottom_color)
                    ?.h()?.into(goodsIv)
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

        helper.Q(R.id.goBuyGoods)
    }
}
