/*
 * Renders the row of membership price cards and marks the one the user has picked. Each bind sets
 * edge margins by position. It then shows either a remote cover image or a text price block and
 * sets a per-month figure. Finally it styles the card as selected or not by comparing its position
 * with selectedIndex. Setting selectedIndex refreshes every card, so both the old and the new
 * choice redraw.
 */
package app.vip.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.vip.R
import com.bridarex.vip.data.VipCardInfo
import com.bridarex.vip.manager.DataUtils
import java.util.Locale

class PriceAdapter(priceList: MutableList<VipCardInfo>) :
    BaseQuickAdapter<VipCardInfo, BaseViewHolder>(R.layout.vip_adapter_price, priceList) {

    /**
     * The position of the chosen card, starting at the first card. A value outside the list leaves
     * every card unselected.
     */
    var selectedIndex: Int = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: VipCardInfo) {
        val parent: RelativeLayout = helper.itemView.findViewById(R.id.parent)
        // Margins are reset to zero first, because a recycled holder may still carry the edge
        // margin from an earlier position.
        val layoutParams: ViewGroup.MarginLayoutParams = parent.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginStart = 0
        layoutParams.marginEnd = 0
        // Only position 0 gets a 16 dp start margin, and only the last position gets a 16 dp end
        // margin, padding the two ends of the row.
        if (helper.layoutPosition == 0){
            layoutParams.marginStart = DimenUtils.dpToPx(context, 16f)
            parent.layoutParams = layoutParams
        }else if (helper.layoutPosition == data.size - 1){
            layoutParams.marginEnd = DimenUtils.dpToPx(context, 16f)
            parent.layoutParams = layoutParams
        }else{
            parent.layoutParams = layoutParams
        }

        val priceSelectImageView: AppCompatImageView = helper.itemView.findViewById(R.id.priceSelectImageView)
        val priceImageView: AppCompatImageView = helper.itemView.findViewById(R.id.priceImageView)
        val priceLayout: LinearLayout = helper.itemView.findViewById(R.id.priceLayout)
        val pricePerMonth: TextView = helper.itemView.findViewById(R.id.pricePerMonth)
        val pricePerMonthCardView: CardView = helper.itemView.findViewById(R.id.pricePerMonthCardView)
        // A non-empty image address replaces the whole text price block with the picture.
        if (!item.androidImg.isNullOrEmpty()){
            priceLayout.visibility = View.GONE
            priceImageView.visibility = View.VISIBLE
            // A density of 0 loads the drawable for the device's own density. It is used as the
            // error image.
            val p = context.resources.getDrawableForDensity(R.drawable.vip_price_bg, 0, null)
            // The URL Glide loads comes from the DataUtils.cachePriceCover callback; it is fully
            // disk-cached and center-cropped. If no request manager is returned, nothing loads.
            DataUtils.cachePriceCover(item.androidImg) { url ->
                GlideHelper.getRequestManager(context)
                    ?.load(url)
                    ?.error(p)
                    ?.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    ?.centerCrop()
                    ?.into(priceImageView)
            }
        }else{
            priceLayout.visibility = View.VISIBLE
            priceImageView.visibility = View.GONE
            val priceTitle: TextView = helper.itemView.findViewById(R.id.priceTitle)
            val nowPrice: TextView = helper.itemView.findViewById(R.id.nowPrice)
            val srcPrice: TextView = helper.itemView.findViewById(R.id.srcPrice)
            // Setting these flags strikes through the original price while keeping anti-aliasing.
            srcPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            priceTitle.text = item.name
            // The current price is one TextView with two spans: the currency sign at 10 sp and the
            // amount at 28 sp.
            SpanUtils.with(nowPrice)
                .append(context.getString(R.string.vip_currency))
                .setFontSize(DimenUtils.spToPx(context, 10f))
                .append("${item.price}")
                .setFontSize(DimenUtils.spToPx(context, 28f))
                .create()
            srcPrice.text = "${context.getString(R.string.original_price)}${context.getString(R.string.vip_currency)}${item.originalPrice}"
        }
        // The plan length in months comes from the product identifier: yearly is 12, half-yearly
        // is 6, and any other identifier counts as 1.
        val monthCount = when(item.productIdentifier){
            "music_vip_year" -> 12
            "music_vip_halfYear" -> 6
            else -> 1
        }
        // The per-month badge appears only for the 6- and 12-month plans.
        pricePerMonthCardView.visibility = if (monthCount > 1) View.VISIBLE else View.GONE
        // The text is the price divided by the month count; for example, a yearly price of 120
        // gives 10 per month.
        pricePerMonth.text = String.format(Locale.getDefault(), context.getString(R.string.vip_month_price), item.price/monthCount)

        // The selected card shows its check mark and a filled badge with white text. The other
        // cards hide the mark and use the plain background and text colors.
        if (selectedIndex == helper.layoutPosition){
            priceSelectImageView.visibility = View.VISIBLE
            pricePerMonth.background = context.resources.getDrawableForDensity(R.drawable.vip_price_check_shape, 0, null)
            pricePerMonth.setTextColor(context.resources.getColor(R.color.white, null))
        }else{
            priceSelectImageView.visibility = View.GONE
            pricePerMonth.setBackgroundColor(context.resources.getColor(R.color.vip_price_bg, null))
            pricePerMonth.setTextColor(context.resources.getColor(R.color.vip_price_text, null))
        }

    }
}
