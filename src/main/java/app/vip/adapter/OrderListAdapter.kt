/*
 * Binds each order record to one row of a purchase history list: membership title, payment result,
 * time, charged amount, order number and buying account. The row's views are looked up on every
 * bind. Each label is built by putting a localized string in front of the record's raw field.
 */
package app.vip.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.vip.R
import com.bridarex.vip.data.OrderListData

class OrderListAdapter(priceList: MutableList<OrderListData>) :
    BaseQuickAdapter<OrderListData, BaseViewHolder>(R.layout.vip_adapter_oder, priceList) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: OrderListData) {
        val title: TextView = helper.itemView.findViewById(R.id.title)
        val result: TextView = helper.itemView.findViewById(R.id.result)
        val payTime: TextView = helper.itemView.findViewById(R.id.payTime)
        val payPrice: TextView = helper.itemView.findViewById(R.id.payPrice)
        val payOder: TextView = helper.itemView.findViewById(R.id.payOder)
        val payAccount: TextView = helper.itemView.findViewById(R.id.payAccount)

        title.text = "${context.getString(R.string.vip)} | ${item.mcName}"
        // A trade status of 3 is the only value that gets the success text. Any other value shows
        // the failure text.
        result.text = context.getString(if (item.payTradeStatus == 3) R.string.vip_pay_success else R.string.vip_pay_failed)
        // The color uses the same status test, so the result text and its color always agree.
        result.setTextColor(context.getColor(if (item.payTradeStatus == 3) R.color.happy_music_c0_a9 else R.color.doorbell_red))
        payTime.text = "${context.getString(R.string.vip_pay_time)}${item.payTime}"
        // The amount is shown with a leading minus as a charge; for example, 30 becomes -30.
        payPrice.text = "-${item.totalAmount}"
        payOder.text = "${context.getString(R.string.vip_pay_oder_num)}${item.outTradeNo}"
        payAccount.text = "${context.getString(R.string.vip_pay_buy)}${item.vipPhone}"
    }
}
