/*
 * Shows the user's exchange records in a vertical list with pull-to-refresh. Loading starts from
 * initData and again on every pull, and both paths go through loadRecords. Its network callbacks
 * stop the refresh indicator, update the shared records list and set the empty-state text from
 * what that list now holds. A reply that fails or comes back empty leaves on screen whatever was
 * already loaded.
 */
package com.bridarex.vip.activity

import app.vip.adapter.ExchangeRecordAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.vip.R
import com.bridarex.vip.data.ExchangeRecordData
import com.bridarex.vip.http.HttpUtils

class VipExchangeActivity
    : BaseActivity2()  {

    private var refreshLayout: SmartRefreshLayout? = null
    private var emptyView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ExchangeRecordAdapter? = null
    // Holds the last non-empty result. It is cleared only when a new non-empty list arrives, so it
    // survives empty and failed loads.
    private val records = ArrayList<ExchangeRecordData>()

    // Same layout as VipOrderActivity, so both screens rely on the titleLayout, emptyView,
    // smartRefreshLayout and recyclerView ids.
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
        loadRecords()
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout?.apply {
            middleTextView.text = getString(R.string.vip_exchange_records)
            rightTextView.visibility = View.GONE
            setOnLeftViewClickListener { onLeftClick(it) }
        }
        emptyView = findViewById<TextView>(R.id.emptyView)?.apply {
            text = getString(R.string.vip_exchange_non_records)
        }
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.apply {
            setEnableRefresh(true)
            // Load-more is off because exchangeRecords takes no page arguments, so only
            // pull-to-refresh reloads.
            setEnableLoadMore(false)
            setOnRefreshListener { onRefresh() }
        }
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@VipExchangeActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The adapter starts with its own empty list and sees records only after the first
            // non-empty load calls setNewData.
            adapter = ExchangeRecordAdapter(ArrayList<ExchangeRecordData>()).also {
                this@VipExchangeActivity.adapter = it
            }
        }
    }

    private fun onLeftClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onRefresh() {
        loadRecords()
    }

    fun loadRecords() {
        HttpUtils.exchangeRecords(
            context = this,
            onSuccess = { onRecordsLoaded(it) },
            onFailed = { onRecordsFailed() }
        )
    }

    private fun onRecordsLoaded(list: List<ExchangeRecordData>) {
        // Both indicators are stopped here so the refresh header closes however the load was
        // started.
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        // An empty reply counts as nothing new. For example, if 3 records are shown, they stay and
        // only a toast appears.
        if (list.isEmpty()) {
            ToastUtil.showDefault(this, getString(R.string.baby_no_more_content))
        } else {
            records.clear()
            records.addAll(list)
            adapter?.setNewData(records)
        }
        // This is driven by records rather than by the reply, so the empty text shows only while
        // nothing has ever loaded.
        setEmptyVisible(records.isEmpty())
    }

    private fun onRecordsFailed() {
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        // A failure shows the same toast as an empty reply and keeps the current records.
        ToastUtil.showDefault(this, getString(R.string.baby_no_more_content))
        setEmptyVisible(records.isEmpty())
    }

    private fun setEmptyVisible(visible: Boolean) {
        emptyView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
