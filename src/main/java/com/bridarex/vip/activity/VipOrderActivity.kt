/*
 * Shows the user's payment orders in a paged vertical list, 10 per page, with pull-to-refresh and
 * load-more. A single page counter is shared by every load. Refresh resets it to 1 and replaces
 * the list; load-more advances it first and appends. A failed or empty load-more rolls the counter
 * back, so the next attempt asks for the same page again. The title's right button opens
 * VipExchangeActivity.
 */
package com.bridarex.vip.activity

import app.vip.adapter.OrderListAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.vip.R
import com.bridarex.vip.data.OrderListData
import com.bridarex.vip.http.HttpUtils

class VipOrderActivity
    : BaseActivity2() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var adapter: OrderListAdapter? = null
    private val orders = ArrayList<OrderListData>()
    // The 1-based number of the page last requested.
    private var page = 1

    override fun getLayoutId(): Int = R.layout.vip_activity_pay_oder

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initData() {
        super.initData()
        // The first load is a refresh, with page still at 1.
        loadOrders(true)
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout?.apply {
            setOnLeftViewClickListener { onLeftClick(it) }
            // Opens the exchange-records screen.
            setOnRightViewClickListener { onRightClick(it) }
        }
        emptyView = findViewById<TextView>(R.id.emptyView)?.apply {
            text = getString(R.string.vip_my_oder_non_records)
        }
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
        }
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@VipOrderActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = OrderListAdapter(ArrayList<OrderListData>())
                .also {
                    this@VipOrderActivity.adapter = it
                }
        }
    }

    private fun onLeftClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onRightClick(view: View) {
        ActivityUtils.startActivity(this, VipExchangeActivity::class.java, null)
    }

    private fun onRefresh() {
        // Reset before loading so the request asks for page 1.
        page = 1
        loadOrders(true)
    }

    private fun onLoadMore() {
        // Advanced before the request. For example, 2 becomes 3, and returns to 2 if page 3 fails
        // or comes back empty.
        page++
        loadOrders(false)
    }

    fun loadOrders(isRefresh: Boolean) {
        HttpUtils.queryPayList(
            context = this,
            pageNum = page.toString(),
            pageSize = "10",
            onSuccess = { onOrdersLoaded(isRefresh, it) },
            onFailed = {
                if (!isRefresh) page--
                onOrdersFailed()
            }
        )
    }

    private fun onOrdersLoaded(isRefresh: Boolean, list: List<OrderListData>?) {
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        // A null list is not treated as empty: it takes the else branch, so a refresh with null
        // clears orders and shows the empty view. An empty list keeps the current orders and only
        // shows a toast.
        if (list != null && list.isEmpty()) {
            if (!isRefresh) page--
            ToastUtil.showCenter(this, getString(R.string.baby_no_more_content))
        } else {
            // A refresh replaces the list and a load-more appends to it. For example, 10 shown
            // orders plus a 4-order page give 14.
            if (isRefresh) {
                orders.clear()
            }
            if (list != null) {
                orders.addAll(list)
            }
            adapter?.setNewData(orders)
        }
        // The empty view follows the accumulated orders, not the last reply.
        setEmptyVisible(orders.isEmpty())
    }

    private fun onOrdersFailed() {
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        // A failure keeps whatever orders are already shown.
        ToastUtil.showCenter(this, getString(R.string.baby_no_more_content))
        setEmptyVisible(orders.isEmpty())
    }

    private fun setEmptyVisible(visible: Boolean) {
        emptyView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
