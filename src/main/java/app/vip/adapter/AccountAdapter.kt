/*
 * Lists accounts, each with a check box, a main or shared badge, a device count and a nested
 * device list that can be collapsed. Collapse state is kept in shrunkAccounts, keyed by the
 * account object, and the single selection in checkedPosition, so both survive row recycling;
 * convert rebuilds each row from them. Ticking a box only reports the position through
 * onItemSelect. The shown selection changes once the caller passes that position back through
 * setCheckedPosition, which redraws every row.
 */
package app.vip.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.util.SpUtils
import com.bridarex.vip.R
import com.bridarex.vip.data.AccountData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AccountAdapter(accountList: List<AccountData>, private var onItemSelect: (Int) -> Unit) : BaseQuickAdapter<AccountData, BaseViewHolder>(R.layout.vip_adapter_account, accountList)
{

    /**
     * -1 means no account is checked, since it matches no layout position.
     */
    private var checkedPosition = -1

    /**
     * Accounts whose device list is collapsed; all others are shown expanded.
     */
    private val shrunkAccounts = HashSet<AccountData>()

    override fun convert(helper: BaseViewHolder, item: AccountData)
    {
        val accountLayout = helper.itemView.findViewById<RelativeLayout>(R.id.accountLayout)
        val expandView = helper.itemView.findViewById<AppCompatImageView>(R.id.expandView)
        val accountTextView = helper.itemView.findViewById<TextView>(R.id.account)
        val deviceNumView = helper.itemView.findViewById<TextView>(R.id.deviceNum)
        val accountCheckBox = helper.itemView.findViewById<CheckBox>(R.id.accountCheckBox)
        val deviceRecyclerView = helper.itemView.findViewById<RecyclerView>(R.id.deviceRecyclerView)
        val accountTypeCard = helper.itemView.findViewById<CardView>(R.id.accountTypeCard)
        val accountTypeView = helper.itemView.findViewById<TextView>(R.id.accountType)
        // An account with no devices gets a disabled header, and a disabled view does not deliver
        // clicks, so its collapse toggle does nothing.
        accountLayout.isEnabled = item.devices.isNotEmpty()
        val shrunk = shrunkAccounts.contains(item)
        // The tag mirrors shrunkAccounts for this row, so the click listener, which is created
        // anew on each bind, reads the current state from the view.
        accountLayout.tag = if (shrunk) "shrink" else "expend"
        expandView.background = mContext.resources.getDrawableForDensity(if (shrunk) R.drawable.icon_shrink else R.drawable.icon_expend, 0,null)
        deviceRecyclerView.visibility = if (shrunk) View.GONE else View.VISIBLE
        // A toggle updates the views directly without notifying the adapter. It also updates
        // shrunkAccounts, so the same state comes back when the row is bound again.
        accountLayout.setOnClickListener {
            if (accountLayout.tag == "shrink")
            {
                accountLayout.tag = "expend"
                shrunkAccounts.remove(item)
                expandView.background = mContext.resources.getDrawableForDensity(R.drawable.icon_expend, 0,null)
                deviceRecyclerView.visibility = View.VISIBLE
            }
            else
            {
                accountLayout.tag = "shrink"
                shrunkAccounts.add(item)
                expandView.background = mContext.resources.getDrawableForDensity(R.drawable.icon_shrink, 0,null)
                deviceRecyclerView.visibility = View.GONE
            }
        }
        accountCheckBox.isChecked = checkedPosition == helper.layoutPosition
        accountCheckBox.setOnClickListener {
            // The box has already flipped by the time the click arrives, so ticking it reports
            // this row's position and unticking it reports -1. The position is read at click time,
            // not at bind time.
            onItemSelect.invoke(if (accountCheckBox.isChecked) helper.layoutPosition else -1)

        }
        startMarquee(accountTextView, item.account)
        deviceNumView.text = "${item.devices.size}" + mContext.getString(R.string.vip_device_numbers)
        // The badge compares the stored "PHONE" value with this account: an equal value gives the
        // main-account color and text, and any other value gives the shared ones.
        val mainAccount = SpUtils.getString2(mContext, "PHONE")
        val color = if (mainAccount == item.account) mContext.resources.getColor(R.color.growth_tips_color,null) else mContext.resources.getColor(R.color.happy_music_d5_d5,null)
        val accountText = if (mainAccount == item.account) R.string.vip_main_account else R.string.vip_shared_main_account
        accountTypeCard.setCardBackgroundColor(color)
        accountTypeView.text = mContext.getString(accountText)
        // A new layout manager and a new DeviceAdapter are made on each bind, so the nested list
        // always shows the current item's devices.
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        deviceRecyclerView.layoutManager = layoutManager
        deviceRecyclerView.adapter = DeviceAdapter(item.devices)
    }
    private fun startMarquee(textView: TextView?, msg: String?)
    {
        if (textView != null)
        {
            // Posting delays the marquee setup until the view's message queue runs it, after the
            // current bind has finished.
            textView.post { applyMarquee(msg, textView) }
        }
    }

    private fun applyMarquee(s: String?, view: TextView) {
        // A null or empty name leaves whatever text the view already holds, but the marquee
        // settings are still applied.
        if (s != null && s.isNotEmpty()) {
            view.text = s
        }
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        // 设置单行
        view.setSingleLine(true)
        // A marquee scrolls only while its view is selected or focused, so setting isSelected is
        // what starts the scrolling.
        view.isSelected = true
        //设置可获取焦点
        view.isFocusable = true
        //设置触摸模式下可聚焦
        view.isFocusableInTouchMode = true
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckedPosition(position: Int){
        checkedPosition = position
        this.notifyDataSetChanged()
    }
}
