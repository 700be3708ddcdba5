/*
 * Shows a paged milk-feeding chart for the baby selected in DiaryMainFragment, filtered by the
 * feed type chosen in typeRadioGroup and drawn as either counts or volumes, plus the event list
 * for a date picked on the chart. initData checks the type button named by the intent extra. That
 * check fires onTypeChanged, which sets selectedType and calls resetAndLoad to rebuild the chart,
 * reset the mode group and ask for page 1. Load-more requests append to dataList. Switching
 * between count and volume only redraws from dataList without a new request, while changing the
 * type clears everything and reloads.
 */
package com.bridarex.feed_diary.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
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

class MilkStatisticsActivity : DiaryActivity() {

    private var typeBarChart: DiaryBarChart? = null
    private var emptyLayout: LinearLayout? = null
    private var detailLayout: LinearLayout? = null
    private var eventRecyclerView: RecyclerView? = null
    private var emptyContentTextView: TextView? = null
    private var dateTextView: TextView? = null
    private var typeRadioGroup: RadioGroup? = null
    private var typeNameRadioGroup: RadioGroup? = null
    private var detailScrollView: NestedScrollView? = null

    private val statisticsHelper = QuadaToController()
    private var eventAdapter: DiaryEventAdapter? = null
    /**
     * Number of the last page loaded successfully; it is raised only inside a successful reply.
     */
    private var currentPage = 1
    /**
     * Pages loaded so far for the current selectedType; the list is cleared when page 1 is loaded
     * again.
     */
    private val dataList = ArrayList<FeedingData>()
    private var selectedType = 0 // 0: 全部, 1: 母乳, 2: 瓶喂, 3: 奶粉
    /**
     * When true the chart shows counts, and when false it shows volumes in ml; onMilkModeChanged
     * sets it.
     */
    private var isCountType = true

    override fun getLayoutId(): Int = R.layout.diary_activity_milk_statistics

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { v -> onBackClick(v) }

        emptyLayout = findViewById(R.id.diaryEmptyContentLayout)
        emptyContentTextView = findViewById(R.id.emptyTipsView)
        emptyContentTextView?.setText("暂时还没有记录哦~")
        detailScrollView = findViewById(R.id.detailScrollView)
        dateTextView = findViewById(R.id.dateView)
        detailLayout = findViewById(R.id.detailLayout)
        typeRadioGroup = findViewById(R.id.typeSelectGroup)
        typeBarChart = findViewById(R.id.typeBarChart)
        typeNameRadioGroup = findViewById(R.id.milkTypeGroup)

        // Both listeners are attached here, before initData checks a button, so that first check
        // already runs onTypeChanged.
        typeRadioGroup?.setOnCheckedChangeListener { group, checkedId -> onTypeChanged(group, checkedId) }
        typeNameRadioGroup?.setOnCheckedChangeListener { group, checkedId -> onMilkModeChanged(group, checkedId) }

        eventRecyclerView = findViewById(R.id.eventRecyclerView)
        eventRecyclerView?.let { rv ->
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            rv.setLayoutManager(layoutManager)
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
        // The extra is shifted by one to index typeRadioGroup past child 0. Checking that button
        // fires onTypeChanged, which sets selectedType again from the button id and starts the
        // first load.
        selectedType = (intent.extras?.getInt("feedType", 0) ?: 0) + 1
        (typeRadioGroup?.getChildAt(selectedType) as RadioButton).isChecked = true
        statisticsHelper.setOnLoadMore { this.onLoadMore() }
    }

    private fun onLoadMore() {
        getFeedingStatistics(false)
    }

    fun onBackClick(view: View) {
        finish()
    }

    private fun onTypeChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Child 1 of the mode group is hidden only for typeMotherRadio and shown again for every
        // other type; each branch ends in a full reload.
        if (checkedId == R.id.typeAllRadio) {
            selectedType = 0
            typeNameRadioGroup?.getChildAt(1)?.setVisibility(View.VISIBLE)
        } else if (checkedId == R.id.typeMotherRadio) {
            selectedType = 1
            typeNameRadioGroup?.getChildAt(1)?.setVisibility(View.GONE)
        } else if (checkedId == R.id.typeBottleRadio) {
            selectedType = 2
            typeNameRadioGroup?.getChildAt(1)?.setVisibility(View.VISIBLE)
        } else if (checkedId == R.id.typeMilkRadio) {
            selectedType = 3
            typeNameRadioGroup?.getChildAt(1)?.setVisibility(View.VISIBLE)
        }
        resetAndLoad()
    }

    private fun onMilkModeChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.milkVolumeButton) {
            isCountType = false
            // A mode change redraws from the dataList already loaded, with flag true; no request
            // is sent.
            updateChartData(true)
        } else if (checkedId == R.id.milkTimesButton) {
            isCountType = true
            updateChartData(true)
        }
    }

    private fun getDateStatistics(time: String) {
        // selectedType 0, and any value outside 1 to 3, falls to the else branch.
        val typeString = when (selectedType) {
            1 -> "Breastfeeding"
            2 -> "Bottlefeeding"
            3 -> "Powderedmilk"
            else -> ""
        }

        val params = HashMap<String, String>().apply {
            put("babyId", DiaryMainFragment.babies[DiaryMainFragment.selectedBabyIndex].id ?: "")
            put("userId", userUid)
            put("time", time)
            put("type", typeString)
        }
        // The adapter is replaced only when is_success is 1. An empty list, a failed reply or a
        // network error each show the empty layout and hide the detail scroll view.
        HttpUtils.get("/memos/feedingStatisticsDetail", params, { response ->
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
        // Example: with currentPage at 2, a load-more asks for page 3, and only a successful reply
        // sets currentPage to 3. A type change always starts again at page 1.
        val page = if (flag) 1 else currentPage + 1

        val typeString = when (selectedType) {
            1 -> "Breastfeeding"
            2 -> "Bottlefeeding"
            3 -> "Powderedmilk"
            else -> ""
        }

        val params = HashMap<String, String>().apply {
            put("babyId", DiaryMainFragment.babies[DiaryMainFragment.selectedBabyIndex].id ?: "")
            put("userId", userUid)
            put("pageNum", page.toString())
            put("pageSize", "14")
            put("type", typeString)
        }

        HttpUtils.get("/memos/feedingStatistics", params, { response ->
            val feedingData = Gson().fromJson(response, FeedingStatisticsData::class.java)
            // On a failed reply, dataList and the chart are left as they were.
            if (feedingData.is_success != 1) {
                Handler(Looper.getMainLooper()).postDelayed({ stopRefreshAfterDelayError() }, 1000L)
                return@get
            }
            currentPage = page

            // A first page replaces the list, so records of the previous type are not mixed in.
            if (flag) dataList.clear()
            dataList.addAll(feedingData.data)

            updateChartData(flag)

            // A reply with is_success other than 1 returns before this line after posting its
            // own delayed dismiss.
            Handler(Looper.getMainLooper()).postDelayed({ stopRefreshAfterDelay() }, 1000L)
        }, { Handler(Looper.getMainLooper()).postDelayed({ stopRefreshAfterDelayError() }, 1000L) })
    }

    private fun stopRefreshAfterDelay() {
        hideLoading()
    }

    private fun stopRefreshAfterDelayError() {
        hideLoading()
    }

    private fun resetAndLoad() {
        eventAdapter?.setEvents(mutableListOf())
        // The chart is set up again on every type change, with a callback that formats the picked
        // date and asks for that day's details.
        statisticsHelper.setupChart(this, typeBarChart) { time ->
            val timeArray = time.split("-")
            dateTextView?.setText("${timeArray[0]}年${timeArray[1]}月${timeArray[2]}日")
            getDateStatistics(time)
        }
        // Clearing first makes the check below fire onMilkModeChanged even when child 0 was
        // already checked, so isCountType follows child 0 on every reload; the cleared state
        // reports an id that matches no branch.
        typeNameRadioGroup?.clearCheck()
        (typeNameRadioGroup?.getChildAt(0) as RadioButton).isChecked = true
        getFeedingStatistics(true)
    }

    private fun updateChartData(flag: Boolean) {
        // An empty dataList leaves the chart as it was.
        if (dataList.isEmpty()) return

        // Type 3 gets its own bar color; every other type, including 0, shares the other color.
        val barColor = if (selectedType == 3) Color.parseColor("#FFEF9492") else Color.parseColor("#FFF6C966")
        statisticsHelper.updateDescription(if (isCountType) "(次)" else "(ml)")
        // Count mode passes 10 and volume mode passes 250, together with the matching unit label
        // set just above.
        statisticsHelper.setFeedingData(flag, dataList, isCountType,
            if (isCountType) 10 else 250, barColor)
    }

    private fun setupEmptyLayout(isEmpty: Boolean) {
        // The empty layout and the detail scroll view always get opposite visibility.
        emptyLayout?.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        detailScrollView?.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
    }
}
