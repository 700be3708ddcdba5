/*
 * Lists invite messages fetched from the server and lets the user accept or refuse each one.
 * loadInvites runs on start, on pull-to-refresh, and after every accept or refuse reply. Its
 * callback ends the refresh, refills inviteList and gives it to the adapter. The adapter is built
 * over that same list, so a child-click position indexes the rows on screen. An empty reply swaps
 * the list for an empty-state view and turns refresh off.
 */
package com.bridarex.haimababiai.activity

import app.adapter2.InviteHistoryAdapter
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.data.InviteHistoryDetailData
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.http.InviteMsgType
import com.bridarex.cloud.http.InviteType
import com.bridarex.haimababiai.R

/**
 * 邀请消息列表
 */
class AppMessageActivity : BaseActivity2() {
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var titleLayout:TitleLayout? = null
    private var messageAdapter: InviteHistoryAdapter? = null
    private var emptyStub: ViewStub? = null
    /**
     * Shared by the adapter and the click handler; only the loadInvites callback changes it.
     */
    private val inviteList = ArrayList<InviteHistoryDetailData>()

    override fun getLayoutId(): Int = R.layout.activity_app_message

    override fun initData() {
        super.initData()
        loadInvites()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).navigationBarColor(R.color.color_F6).navigationBarDarkIcon(true).init()
    }

    public override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        recyclerView = findViewById(R.id.rl_news)
        titleLayout?.setOnLeftViewClickListener{finish()}
        // Load-more is off because each request returns the whole list; pull-to-refresh only
        // reloads it.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener { refreshLayout -> loadInvites() }
        setupRecyclerView()
    }

    /**
     * Sends the chosen answer for one invite, then reloads the whole list instead of editing the
     * row in place.
     */
    fun respondInvite(fid: String, type: Int) {
        HttpUtils.againInvite(mContext, fid, type
        ) { loadInvites() }
    }

    fun loadInvites() {
        // Cleared and refilled in the callback, so each load shows only the newest result and
        // never duplicates older rows, and the rows shown stay until the reply.
        HttpUtils.findInviteMsg(this, InviteMsgType.ALL.type
        ) { inviteHistoryDetailDataList ->
            refreshLayout?.finishRefresh(true)
            inviteList.clear()
            inviteList.addAll(inviteHistoryDetailDataList)
            messageAdapter?.setNewData(inviteList)
            // Once the empty view is shown, the list is hidden and refresh is disabled, and
            // nothing here makes the list visible again.
            if (inviteList.isEmpty()) {
                showEmptyView()
            }
        }
    }

    private fun setupRecyclerView() {
        messageAdapter = InviteHistoryAdapter(inviteList)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView?.setLayoutManager(layoutManager)
        recyclerView?.setItemAnimator(DefaultItemAnimator())
        recyclerView?.setAdapter(messageAdapter)
        // Only the refuse and accept buttons react; position indexes inviteList, so it matches the
        // rows from the latest load.
        messageAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.refuseView) {
                respondInvite(inviteList[position].fid, InviteType.REFUSE.type)
            } else if (view.id == R.id.acceptView) {
                respondInvite(inviteList[position].fid, InviteType.ACCEPT.type)
            }
        }
    }

    private fun showEmptyView() {
        // The first call finds the stub, and making it visible inflates it; later calls reuse the
        // stored reference.
        if (emptyStub == null) {
            emptyStub = findViewById(R.id.newsEmptyLayout)
            emptyStub?.setVisibility(View.VISIBLE)
        } else {
            emptyStub?.setVisibility(View.VISIBLE)
        }
        refreshLayout?.setVisibility(View.GONE)
        refreshLayout?.setEnableRefresh(false)
    }


}
