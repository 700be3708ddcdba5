package com.bridarex.happy_music.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.api.MusicApi
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.HappyMusicHistoryAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.HistoryDataInfo
import app.music.util.PlayBarView

/** Shows the play history page by page. */
class HappyMusicHistoryActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var historyAdapter: HappyMusicHistoryAdapter? = null
    private val playbackHelper = PlayBarView()
    private val historyList = arrayListOf<HistoryDataInfo>()
    /**
     * One-based page counter: a reset sets it to 1, and each load-more raises it before the
     * request, so refresh then two load-mores ask for pages 1, 2 and 3.
     */
    private var pageIndex = 1

    override fun getLayoutId(): Int = R.layout.happy_music_activity_history

    override fun initData() {
        super.initData()

        // -------------------------------------------------------------------------
        // Why: Pass every play state update on to the play bar.
        // -------------------------------------------------------------------------
        HappyMusicApp.getMp3Info().observe(this, Observer { info -> playbackHelper.bindPlayInfo(info) })
        // -------------------------------------------------------------------------
        // Why: Fetch the first history page when the activity opens.
        // -------------------------------------------------------------------------
        loadHistory(true)
    }

    override fun initView() {
        super.initView()

        // -------------------------------------------------------------------------
        // Why: Create the activity launcher once and hand it to PlayBarView; a returning
        // result calls HappyMusicApp.loginVip.
        // -------------------------------------------------------------------------
        val activityLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { HappyMusicApp.loginVip(this) }

        this.titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        this.refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // -------------------------------------------------------------------------
        // Why: History supports both pull-down refresh and pull-up pagination.
        // -------------------------------------------------------------------------
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)

        this.emptyView = findViewById<TextView>(R.id.emptyView)
        this.emptyView?.text = getString(R.string.happy_music_non_play_records)

        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        this.recyclerView = rv
        if (rv != null) {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            // The adapter gets historyList itself, and row clicks index historyList by position,
            // so both hold the same rows.
            historyAdapter = HappyMusicHistoryAdapter(-1, historyList)
            rv.adapter = historyAdapter
        }

        playbackHelper.attach(
            this,
            activityLauncher,
            findViewById<ConstraintLayout>(R.id.parentLayout)
        )
        initListeners()
    }

    private fun showNoMoreToast() {
        ToastUtil.showCenter(this, resources.getString(R.string.baby_no_more_content))
    }

    /** Loads a history page; a reset starts again from page one. */
    fun loadHistory(reset: Boolean) {
        if (reset) {
            // The page is reset here and the list when the first page arrives, so the first page's
            // rows replace the old content instead of being appended.
            pageIndex = 1
        } else {
            // The page advances before the request is sent.
            pageIndex++
        }
        // Without a serial no request is made.
        if (HappyMusicApp.getDeviceId() == null) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            return
        }
        HappyMusicApp.getDeviceId()?.let { serial ->
            // -------------------------------------------------------------------------
            // Why: The API takes the one-based page index as a string.
            // -------------------------------------------------------------------------
            MusicApi.loadPlayHistory(
                this,
                serial,
                pageIndex.toString()
            ) { data ->
                refreshLayout?.finishRefresh()
                // Both indicators are finished on every response, because one callback serves both
                // refresh and load-more.
                refreshLayout?.finishLoadMore()
                // On a reset an empty page falls through, so the empty view shows and the clear
                // action hides.
                if (!reset && data.isEmpty()) {
                    // -------------------------------------------------------------------------
                    // Why: An empty load-more page means the end was reached; tell the user
                    // instead of changing the list.
                    // -------------------------------------------------------------------------
                    showNoMoreToast()
                    return@loadPlayHistory
                }
                if (reset) historyList.clear()
                historyList.addAll(data)
                // -------------------------------------------------------------------------
                // Why: Refresh the list together with the empty view and the clear action.
                // -------------------------------------------------------------------------
                historyAdapter?.setNewData(historyList)
                // -------------------------------------------------------------------------
                // Why: The empty view and clear action are mutually exclusive states driven
                // by whether the current list has content.
                // -------------------------------------------------------------------------
                emptyView?.visibility = if (historyList.isEmpty()) View.VISIBLE else View.GONE
                // The clear action is offered only while there are rows to clear.
                titleLayout?.rightTextView?.visibility =
                    if (historyList.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /** Connects toolbar, refresh, and row click behavior. */
    private fun initListeners() {
        titleLayout?.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        // The right text view acts as the clear-history action.
        titleLayout?.setOnRightViewClickListener { clearHistory() }
        refreshLayout?.setOnRefreshListener { loadHistory(true) }
        refreshLayout?.setOnLoadMoreListener { loadHistory(false) }
        historyAdapter?.setOnItemClickListener { _, _, position ->
            // -------------------------------------------------------------------------
            // Why: Hand the selected row's category ids and id to the app.
            // -------------------------------------------------------------------------
            HappyMusicApp.loadAndPlaySong(
                this,
                historyList[position].categoryIds,
                historyList[position].pmId
            )
        }
    }

    /** Clears the history on the server and reloads the first page afterwards. */
    fun clearHistory() {
        hideLoading()
        // -------------------------------------------------------------------------
        // Why: Hide the clear action right away; the reload shows it again if the list
        // still has content.
        // -------------------------------------------------------------------------
        titleLayout?.rightTextView?.visibility = View.GONE
        // Without a serial the clear action stays hidden and the server is not called.
        HappyMusicApp.getDeviceId()?.let { serial ->
            showLoading()
            // -------------------------------------------------------------------------
            // Why: After deletion finishes on the server, reuse loadHistory(true) to
            // refresh both the list and empty-state chrome from one place.
            // -------------------------------------------------------------------------
            MusicApi.clearPlayHistory(
                this,
                serial
            ) {
                hideLoading()
                loadHistory(true)
            }
        }
    }
}
