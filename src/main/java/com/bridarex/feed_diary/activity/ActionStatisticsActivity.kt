/*
 * Shows outdoor-activity statistics for the baby selected in DiaryMainFragment: a paged bar chart
 * of counts, plus a list of events for a date picked on the chart. initView wires the views and an
 * empty event adapter. initData sets up the chart with a date callback, loads page one, and
 * registers load-more on the chart. loadList accumulates pages in feedingList, tracked by pageNum,
 * and pushes them to the QuadaToController; picking a date calls loadDetail, which fills the event
 * list or shows the empty layout. Both requests read babies[selectedBabyIndex], so a baby must be
 * selected before this screen loads.
 */
package com.bridarex.feed_diary.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quadato.QuadaToController
import app.diary.adapter.DiaryEventAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.base.DiaryActivity
import com.bridarex.feed_diary.chart.DiaryBarChart
import com.bridarex.feed_diary.data.FeedingData
import com.bridarex.feed_diary.data.FeedingStatisticsData
import com.bridarex.feed_diary.data.FeedingStatisticsDetailData
import com.bridarex.feed_diary.http.HttpUtils
import diary.DiaryMainFragment

class ActionStatisticsActivity : DiaryActivity() {

    /**
     * View fields stay null until initView assigns them, so every access uses safe calls.
     */
    private var emptyContentLayout: LinearLayout? = null
    private var emptyTipsView: TextView? = null
    private var dateView: TextView? = null
    private var detailLayout: LinearLayout? = null
    private var detailScrollView: NestedScrollView? = null
    private var typeTextView: TextView? = null
    private var typeBarChart: DiaryBarChart? = null
    private var eventRecyclerView: RecyclerView? = null

    /**
     * Owns the chart's rendering, date selection and load-more callback for this screen.
     */
    private val chartHelper = QuadaToController()
    private var eventAdapter: DiaryEventAdapter? = null
    /**
     * This is the 1-based page for /memos/babyActivity, and it is rolled back on any failed
     * load-more so a retry asks for the same page.
     */
    private var pageNum = 1
    /**
     * Holds every page loaded so far, and a reload clears it.
     */
    private val feedingList = ArrayList<FeedingData>()

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int = R.layout.diary_activity_action_statistics

    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }
        emptyContentLayout = findViewById(R.id.diaryEmptyContentLayout)
        emptyTipsView = findViewById(R.id.emptyTipsView)
        emptyTipsView?.setText("暂时还没有记录哦~")
        detailScrollView = findViewById(R.id.detailScrollView)
        dateView = findViewById(R.id.dateView)
        detailLayout = findViewById(R.id.detailLayout)
        typeBarChart = findViewById(R.id.typeBarChart)
        typeTextView = findViewById(R.id.typeTextView)

        eventRecyclerView = findViewById(R.id.eventRecyclerView)
        eventRecyclerView?.let { recyclerView ->
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView.layoutManager = mLayoutManager
        eventAdapter = DiaryEventAdapter(this, ArrayList(), true)
        recyclerView.adapter = eventAdapter
        }
    }

    override fun initData() {
        super.initData()
        // The chart is configured before the first load, so refreshChart always draws into a
        // set-up chart.
        setupChart()
        loadList(reload = true)
        chartHelper.setOnLoadMore { loadList(reload = false) }
    }

    private fun setupChart() {
        eventAdapter?.setEvents(ArrayList())

        chartHelper.setupChart(this, typeBarChart) { date ->
            val arr = date.split("-")
            dateView?.text = "${arr[0]}年${arr[1]}月${arr[2]}日"
            loadDetail(date)
        }
    }

    private fun loadDetail(date: String) {
        val param = HashMap<String, String>()
        val babies = DiaryMainFragment.babies
        val babyIndex = DiaryMainFragment.selectedBabyIndex
        // A baby without an id is sent as an empty string.
        param["babyId"] = babies[babyIndex].id ?: ""
        param["userId"] = userUid
        param["time"] = date
        param["type"] = "OutdoorActivity"
        HttpUtils.post("/memos/getBabyDayDetail", param, { response ->
            val data = Gson().fromJson(response, FeedingStatisticsDetailData::class.java)
            // Any is_success other than 1 is shown the same as an empty day.
            if (data.is_success != 1) {
                showEmptyState(true)
                return@post
            }

            // The detail scroll view is shown only when the day has events, but the adapter still
            // receives the list either way.
            showEmptyState(data.data.isEmpty())

            eventAdapter?.setEvents(data.data)
        }, { e ->
            showEmptyState(true)
        })
    }

    private fun loadList(reload: Boolean) {
        // The loader is shown on every request and hidden only through the delayed posts in the
        // two callbacks.
        showLoading()
        // For example, after two loads pageNum is 2, so load-more asks for page 3; if that fails,
        // pageNum drops back to 2.
        if (reload) {
            pageNum = 1
        } else {
            pageNum++
        }

        val param = HashMap<String, String>()
        val babies = DiaryMainFragment.babies
        val babyIndex = DiaryMainFragment.selectedBabyIndex
        param["babyId"] = babies[babyIndex].id ?: ""
        param["userId"] = userUid
        param["pageNum"] = pageNum.toString()
        param["pageSize"] = "14"
        param["type"] = "OutdoorActivity"
        HttpUtils.post("/memos/babyActivity", param, { response ->
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
            }, 1000)

            val data = Gson().fromJson(response, FeedingStatisticsData::class.java)
            if (data.is_success != 1) {
                if (!reload) pageNum--
                return@post
            }
            // A reload replaces the accumulated pages, while load-more appends to them.
            if (reload) {
                feedingList.clear()
            }
            feedingList.addAll(data.data)
            // The chart always receives the whole accumulated list, plus the reload flag.
            refreshChart(reload)
        }, { e ->
            if (!reload) pageNum--
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
            }, 1000)
        })
    }

    private fun refreshChart(reload: Boolean) {
        // An empty list leaves the chart as it was, with no description or data update.
        if (feedingList.isEmpty()) {
            return
        }

        // The "(次)" label marks the bar values as counts.
        chartHelper.updateDescription("(次)")

        val color = Color.parseColor("#FFF4A176")
        chartHelper.setFeedingData(reload, feedingList, true, 10, color)
    }

    /**
     * The empty layout and the detail scroll view are always toggled opposite each other, so
     * exactly one of them is visible.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        emptyContentLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        detailScrollView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
