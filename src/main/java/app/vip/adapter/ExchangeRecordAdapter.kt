/*
 * Shows each redemption-code exchange as a completed order row: a title that joins the VIP label
 * and the item name, a fixed success text, the exchange time and the code used. The row reuses the
 * order layout and hides its price and account fields.
 */
package app.vip.adapter

import android.view.View
import android.widget.TextView
import com.bridarex.vip.R
import com.bridarex.vip.data.ExchangeRecordData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExchangeRecordAdapter(priceList: List<ExchangeRecordData>) : BaseQuickAdapter<ExchangeRecordData, BaseViewHolder>(R.layout.vip_adapter_oder, priceList)
{


    override fun convert(helper: BaseViewHolder, item: ExchangeRecordData)
    {
        val title = helper.itemView.findViewById<TextView>(R.id.title)
        val result = helper.itemView.findViewById<TextView>(R.id.result)
        val payTime = helper.itemView.findViewById<TextView>(R.id.payTime)
        val payPrice = helper.itemView.findViewById<TextView>(R.id.payPrice)
        val payOder = helper.itemView.findViewById<TextView>(R.id.payOder)
        val payAccount = helper.itemView.findViewById<TextView>(R.id.payAccount)
        title.text = "${mContext.getString(R.string.vip)} | ${item.mcName}"
        result.text = mContext.getString(R.string.vip_exchange_success)
        // The labels and values are joined with a full-width colon, the same as the code line
        // below.
        payTime.text = "${mContext.getString(R.string.vip_exchange_time)}：${item.createTime}"
        // The price and account views are hidden on every bind, and nothing in this adapter shows
        // them again.
        payPrice.visibility = View.GONE
        payOder.text = "${mContext.getString(R.string.vip_pay_redemption_code)}：${item.cardNum}"
        payAccount.visibility = View.GONE
    }
}
