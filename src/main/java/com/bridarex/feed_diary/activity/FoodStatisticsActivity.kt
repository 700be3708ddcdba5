/*
 * Shows a paged chart of complementary-food counts for the baby selected in DiaryMainFragment, and
 * the list of events for a date picked on that chart. initData sets up the chart with a date
 * callback, asks for page 1, and registers a load-more hook on statisticsHelper that asks for the
 * next page. Each page reply is appended to dataList, and the whole list is then handed to
 * statisticsHelper. Each date pick sends its own day-detail request, whose result replaces the
 * adapter's events and decides whether the empty layout or the detail scroll view is shown.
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
import app.quadato.QuadaToController

class FoodStatisticsActivity : DiaryActivity() {

    private var typeBarChart: DiaryBarChart? = null
    private var emptyLayout: LinearLayout? = null
    private var detailLayout: LinearLayout? = null
    private var eventRecyclerView: RecyclerView? = null
    private var emptyContentTextView: TextView? = null
    private var dateTextView: TextView? = null
    private var typeNameTextView: TextView? = null
    private var detailScrollView: NestedScrollView? = null

    /**
     * Every chart change in this class goes through this object: the chart setup, its load-more
     * callback and its data.
     */
    private val statisticsHelper = QuadaToController()
    private var eventAdapter: DiaryEventAdapter? = null
    /**
     * Number of the last page loaded successfully; it moves forward only inside a successful
     * reply.
     */
    private var currentPage = 1
    /**
     * All records loaded so far across pages, in load order; it is cleared only when page 1 is
     * loaded again.
     */
    private val dataList = ArrayList<FeedingData>()

    override fun getLayoutId(): Int = R.layout.diary_activity_food_statistics

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { v -> onBackClick(v) }

        emptyLayout = findViewById(R.id.diaryEmptyContentLayout)
        emptyContentTextView = findViewById(R.id.emptyTipsView)
        emptyContentTextView?.setText("暂时还没有记录哦~")
        detailScrollView = findViewById(R.id.detailScrollView)
        dateTextView = findViewById(R.id.dateView)
        detailLayout = findViewById(R.id.detailLayout)
        typeBarChart = findViewById(R.id.typeBarChart)
        typeNameTextView = findViewById(R.id.typeTextView)
        typeNameTextView?.setText("${getResources().getString(R.string.diary_food)}${getResources().getString(R.string.diary_times)}")
        eventRecyclerView = findViewById(R.id.eventRecyclerView)
        eventRecyclerView?.let { rv ->
            val layoutManager = LinearLayoutManager(this)
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            rv.setLayoutManager(layoutManager)
            // The adapter starts with an empty list, and getDateStatistics fills it later.
            eventAdapter = DiaryEventAdapter(this, mutableListOf(), true)
            rv.setAdapter(eventAdapter)
        }
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).init()
    }


    override fun initData() {
        super.initData()
        loadDateData()
        // Passing true asks for page 1, which clears dataList before the reply is added.
        getFeedingStatistics(true)
        // After this, each load-more call asks for currentPage + 1.
        statisticsHelper.setOnLoadMore { this.onRefresh() }
    }

    private fun loadDateData() {
        // Clears the events of any earlier date before the chart gets a new date callback.
        eventAdapter?.setEvents(mutableListOf())
        statisticsHelper.setupChart(this, typeBarChart) { time ->
            val timeArray = time.split("-")
            dateTextView?.setText("${timeArray[0]}年${timeArray[1]}月${timeArray[2]}日")
            getDateStatistics(time)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh() {
        getFeedingStatistics(false)
    }

    private fun getDateStatistics(time: String) {
        val params = HashMap<String, String>().apply {
            put("babyId", DiaryMainFragment.babies[DiaryMainFragment.selectedBabyIndex].id ?: "")
            put("userId", userUid)
            put("time", time)
            put("type", "Complementaryfood")
        }
        // The adapter is updated only when is_success is 1. A failed reply or a network error
        // leaves the old events in the adapter but shows the empty layout, which hides the detail
        // scroll view.
        HttpUtils.post("/memos/getBabyDayDetail", params, { response ->
            val data = Gson().fromJson(response, FeedingStatisticsDetailData::class.java)
            if (data.is_success == 1) {
                setupEmptyLayout(data.data.isEmpty())
                eventAdapter?.setEvents(data.data)
            } else {
                setupEmptyLayout(true)
            }
        }, { setupEmptyLayout(true) })
    }

    private fun getFeedingStatistics(flag: Boolean) {
        showLoading()
        // Example: with currentPage at 2, a load-more asks for page 3. If that request fails,
        // currentPage stays at 2, so the next load-more asks for page 3 again.
        val page = if (flag) 1 else currentPage + 1

        val params = HashMap<String, String>().apply {
            put("babyId", DiaryMainFragment.babies[DiaryMainFragment.selectedBabyIndex].id ?: "")
            put("userId", userUid)
            put("pageNum", page.toString())
            put("pageSize", "14")
            put("type", "Complementaryfood")
        }

        HttpUtils.post("/memos/babyActivity", params, { response ->
            Handler(Looper.getMainLooper()).postDelayed({ stopRefreshAfterDelay() }, 1000L)
            val feedingData = Gson().fromJson(response, FeedingStatisticsData::class.java)
            if (feedingData.is_success != 1) return@post
            currentPage = page

            if (flag) dataList.clear()
            dataList.addAll(feedingData.data)
            // flag is passed on so statisticsHelper can tell a fresh load from an appended page.
            updateChartData(flag)
        }, { Handler(Looper.getMainLooper()).postDelayed({ stopRefreshAfterDelayError() }, 1000L) })
    }

    private fun stopRefreshAfterDelay() {
        hideLoading()
    }

    private fun stopRefreshAfterDelayError() {
        hideLoading()
    }

    private fun updateChartData(flag: Boolean) {
        // With nothing loaded, the chart keeps whatever it showed before.
        if (dataList.isEmpty()) return
        statisticsHelper.updateDescription("(次)")
        // Food statistics are always drawn as counts: true is the count flag, and 10 and the bar
        // color are passed unchanged.
        statisticsHelper.setFeedingData(flag, dataList, true, 10, Color.parseColor("#FF60C0A9"))
    }

    private fun setupEmptyLayout(isEmpty: Boolean) {
        // The empty layout and the detail scroll view are always given opposite visibility.
        emptyLayout?.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        detailScrollView?.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
    }

}
