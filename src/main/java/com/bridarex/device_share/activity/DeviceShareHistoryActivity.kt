/*
 * Lists the user's device-share history grouped by day, with pull-to-refresh and paged load-more.
 * A refresh resets page to 1 and sets refreshing, so the next reply replaces records, while
 * load-more increments page and appends. Each successful reply re-sorts all records newest first,
 * regroups them by date into sections and hands the sections to the adapter. Load-more is switched
 * on only after a reply with at least ten rows that is not the last page. An empty view, inflated
 * from a stub on first use, takes the list's place when there is nothing to show.
 */
package com.bridarex.device_share.activity

import app.deviceshare.adapter.ShareHistoryAdapter
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import deviceshare.api.ShareApi
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.R
import com.bridarex.device_share.data.ShareHistoryData.RecordsBean
import grouped.GroupItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.gyf.immersionbar.ImmersionBar

/**
 * Implements OnRefreshListener and OnLoadMoreListener so it can pass itself to setOnRefreshListener
 * and setOnLoadMoreListener on the refresh layout. onRefresh and onLoadMore below are those
 * callbacks.
 */
class DeviceShareHistoryActivity : BaseActivity2(), OnRefreshListener, OnLoadMoreListener {
    var adapter: ShareHistoryAdapter? = null
    var emptyView: View? = null
    /**
     * 1-based page number sent with each history request.
     */
    var page = 1
    var recyclerView: RecyclerView? = null
    val records = ArrayList<RecordsBean>()
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * True for a refresh and false for a load-more. The reply handler uses it to choose between
     * replacing and appending records.
     */
    var refreshing = false
    /**
     * The adapter gets this same list object in setupRecyclerView and again after each reply. It
     * is cleared and refilled in place.
     */
    var sections: MutableList<GroupItem<String, RecordsBean>> = ArrayList()

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).navigationBarColor(R.color.doorbell_dialog_bottom_color).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_share_history
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout)?.let { titleLayout ->

            titleLayout.setMiddleText(mActivity.getText(R.string.device_share_history))
            titleLayout.setLeftImageResource(R.drawable.titlebar_back_black)
            titleLayout.setOnLeftViewClickListener { onBackClicked() }
        }

        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)



        refreshLayout?.apply {
            autoRefresh()
            setOnRefreshListener(this@DeviceShareHistoryActivity)
            setOnLoadMoreListener(this@DeviceShareHistoryActivity)
        }



        setupRecyclerView()
    }

    private fun onBackClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setupRecyclerView() {
        adapter = ShareHistoryAdapter(this)
        // Load-more stays off until a reply shows that more pages may exist.
        refreshLayout?.setEnableLoadMore(false)
        adapter?.setGroups(sections)
        val linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView?.setLayoutManager(linearLayoutManager)
        recyclerView?.setAdapter(adapter)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing = true
        page = 1
        requestHistory()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Fewer than ten stored rows means the first page was not full, so no request is made and
        // the spinner is simply closed. For example, 7 records only calls finishLoadMore.
        if (records.size > 9) {
            refreshing = false
            page++
            requestHistory()
            return
        }
        refreshLayout.finishLoadMore()
    }

    fun requestHistory() {
        ShareApi.getShareHistory(this, page, { shareHistoryBean ->
            refreshLayout?.finishRefresh(true)
            refreshLayout?.finishLoadMore(true)
            if (500713 == shareHistoryBean.is_success) {
                Router.redirectToLogin(mActivity, true, true)
            } else if (1 == shareHistoryBean.is_success) {

                val data = shareHistoryBean.data
                data?.records?.let {
                    if (it.isNotEmpty()) {
                        if (refreshing) {
                            records.clear()
                            records.addAll(it)
                        } else {
                            records.addAll(it)
                        }

                        sections.clear()
                        if (records.size > 1) {
                            // The whole list is re-sorted each time, so an appended page merges
                            // into date order with the rows already loaded.
                            records.sortWith(RecordTimeComparator())
                        }


                        // Records grouped by day, in list order
                        val shareDateMap: Map<String, List<RecordsBean>> =
                            records.groupBy {
                                // The day key uses shareTime, or the parsed createTime when
                                // shareTime is 0, which is the same key the sort uses. Two records
                                // from the same calendar day land in one group.
                                TimeUtils.millis2String(
                                    it.shareTime.takeIf { it != 0L } ?: TimeUtils.string2Millis(it.createTime),
                                    "yyyy-MM-dd"
                                )
                            }
                        // Each day becomes one expanded group, with the date as its header and a
                        // copy of that day's records as its children.
                        sections.addAll(shareDateMap.map {
                            return@map GroupItem<String, RecordsBean>().apply {
                                setHeader(it.key)
                                setChildren(ArrayList(it.value))
                                setExpanded(true)
                            }
                        })


                        adapter!!.setGroups(sections)

                        // Checks the size of this reply, not the total. Fewer than ten rows, or
                        // current reaching pages (for example page 3 of 3), ends paging.
                        if (it.size < 10 || data!!.current >= data.pages) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout?.setEnableLoadMore(true)
                        }

                        showList()
                        return@let
                    }
                    // Reached when this reply's records list is empty.
                    showEmpty()

                } ?: run {
                    // The empty view is also shown when data or its records is null.
                    showEmpty()
                }
            } else {
                ToastUtil.showServiceError(mActivity, shareHistoryBean.is_success)
            }
        }, {
            // On failure both indicators close as failed. The empty view appears only when nothing
            // has loaded yet, so rows already on screen stay there.
            refreshLayout?.finishRefresh(false)
            refreshLayout?.finishLoadMore(false)
            if (records.isEmpty()) {
                showEmpty()
            }
        })
    }

    // Newest first, by share time or, where that is 0, by creation time
    private class RecordTimeComparator : Comparator<RecordsBean> {
        /**
         * Comparing o2 before o1 reverses the natural order: times 2000 and 1000 put the 2000
         * record first.
         */
        override fun compare(o1: RecordsBean, o2: RecordsBean): Int {
            return compareValues(
                o2.shareTime.takeIf { it != 0L } ?: TimeUtils.string2Millis(
                    o2.createTime
                ),
                o1.shareTime.takeIf { it != 0L } ?: TimeUtils.string2Millis(
                    o1.createTime
                )
            )
        }
    }

    fun showList() {
        emptyView?.run {
            visibility = View.GONE
        }
        recyclerView?.visibility = View.VISIBLE
    }

    fun showEmpty() {
        if (emptyView == null) {
            // A ViewStub can be inflated only once, so the inflated view is kept and later calls
            // just make it visible.
            emptyView = findViewById<ViewStub>(R.id.shareEmptyLayout).inflate()
        } else {
            emptyView!!.visibility = View.VISIBLE
        }


        // Load-more is turned off while the empty view shows.
        refreshLayout?.setEnableLoadMore(false)
        recyclerView?.visibility = View.GONE
    }
}
