/*
 * Shows excretion statistics for the selected baby as a paged bar chart plus the event list for a
 * chosen day, switchable between three record types. initData checks the radio button at the
 * intent's "type" index, which through the group listener calls onTypeChanged. That sets
 * selectedType and the label, and reloadForType clears the events, rebinds the chart and loads
 * page 1. The chart controller's load-more callback appends further pages to feedingList and
 * redraws, while tapping a bar loads that day's detail into the adapter.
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
import app.quadato.QuadaToController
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

/**
 * 排便统计页。
 *
 * 支持尿不湿、便便、撒尿三类记录切换，并展示按天汇总与事件列表。
 */
class ExcretionStatisticsActivity : DiaryActivity() {
    private var typeRadioGroup: RadioGroup? = null
    private var typeTextView: TextView? = null
    private var eventRecyclerView: RecyclerView? = null
    private var typeBarChart: DiaryBarChart? = null
    private var dateView: TextView? = null
    private var detailLayout: LinearLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var emptyTipsView: TextView? = null
    private var detailScrollView: NestedScrollView? = null

    /**
     * 0, 1 or 2 for diaper, poop or pee; it matches the child order of the radio group and picks
     * the type name sent in both requests.
     */
    private var selectedType: Int = 0


    private val barChartController = QuadaToController()

    /**
     * Last page requested from /memos/babyActivity; a first load resets it to 1, and it rolls back
     * by one when a later page fails.
     */
    private var pageNum = 1

    /**
     * All pages loaded for the current type, in arrival order; it is cleared only when a
     * successful first page arrives.
     */
    private val feedingList = ArrayList<FeedingData>()
    private var eventAdapter: DiaryEventAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.diary_activity_excretion_statistics
    }

    override fun initData() {
        super.initData()

        selectedType = intent.extras?.getInt("type", 0) ?: 0

        // The cast needs initView to have bound typeRadioGroup and the index to point at a
        // RadioButton child; checking a button other than the current one fires onTypeChanged,
        // which starts the first load.
        val radioButton = typeRadioGroup?.getChildAt(selectedType) as RadioButton
        radioButton.isChecked = true

        // The controller calls this to fetch the next page for whatever type is selected at that
        // moment.
        barChartController.setOnLoadMore { loadNextPage() }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()

        ImmersionBar
            .with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }


        emptyLayout = findViewById(R.id.diaryEmptyContentLayout)
        emptyTipsView = findViewById(R.id.emptyTipsView)
        emptyTipsView?.text = "暂时还没有记录哦~"

        detailScrollView = findViewById(R.id.detailScrollView)


        dateView = findViewById(R.id.dateView)

        detailLayout = findViewById(R.id.detailLayout)

        typeRadioGroup = findViewById(R.id.typeSelectGroup)
        typeBarChart = findViewById(R.id.typeBarChart)
        typeTextView = findViewById(R.id.typeTextView)

        typeRadioGroup?.setOnCheckedChangeListener { group, checkedId -> onTypeChanged(group, checkedId) }

        eventRecyclerView = findViewById(R.id.eventRecyclerView)
        eventRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ExcretionStatisticsActivity, RecyclerView.VERTICAL, false)
            eventAdapter = DiaryEventAdapter(this@ExcretionStatisticsActivity, mutableListOf(), hideSettingButton = true)
            adapter = eventAdapter
        }


    }

    /**
     * 切换排便类型后刷新图表和事件。
     */
    private fun onTypeChanged(radioGroup: RadioGroup, radioButtonId: Int) {
        // Ids other than the three radios leave selectedType and the label unchanged but still
        // reload the chart.
        when (radioButtonId) {
            R.id.typeDiaperRadio -> {
                selectedType = 0
                typeTextView?.let {
                    it.text = getResources().getString(R.string.diary_diaper) + getResources().getString(R.string.diary_times)
                }
            }

            R.id.typePoopRadio -> {
                selectedType = 1
                typeTextView?.let {
                    it.text = getResources().getString(R.string.diary_poop) + getResources().getString(R.string.diary_times)
                }
            }
            R.id.typePeeRadio -> {
                selectedType = 2
                typeTextView?.let {
                    it.text = getResources().getString(R.string.diary_pee) + getResources().getString(R.string.diary_times)
                }
            }
        }
        reloadForType()
    }

    /**
     * 加载指定日期、指定排便类型下的事件详情。
     */
    private fun loadDayDetail(time: String) {
        // Uses the same type names as loadEvents, so the day detail matches the bars it was picked
        // from.
        val type = when (selectedType) {
            0 -> "Diapers"
            1 -> "Shit"
            2 -> "Urinate"
            else -> ""
        }
        val param = HashMap<String, String>().also {
            it["babyId"] = DiaryMainFragment.babies[DiaryMainFragment.selectedBabyIndex].id ?: ""
            it["userId"] = userUid
            it["time"] = time
            it["type"] = type
        }
        HttpUtils.post("/memos/getBabyDayDetail", param, { success ->
            val feedingStatisticsDetailData = Gson().fromJson<FeedingStatisticsDetailData>(
                success,
                FeedingStatisticsDetailData::class.java
            )
            if (feedingStatisticsDetailData.is_success == 1) {
                // A successful but empty day shows the empty layout; the adapter still receives
                // the empty list, which clears any rows from a previously picked day.
                setEmptyState(feedingStatisticsDetailData.data.isEmpty())
                eventAdapter?.setEvents(feedingStatisticsDetailData.data)
            } else {
                setEmptyState(true)
            }

        }, { error ->
            setEmptyState(true)
        })
    }

    /**
     * 分页加载排便统计主图数据。
     */
    private fun loadEvents(first: Boolean) {
        showLoading()
        // Captured so that a response arriving after the user switches type is dropped rather than
        // mixed into the new type's list.
        val requestType = selectedType

        // Example: with pageNum at 2, a load-more asks for page 3; a first load asks for page 1.
        pageNum = if (first) 1 else pageNum + 1

        val type = when (selectedType) {
            0 -> "Diapers"

            1 -> "Shit"

            2 -> "Urinate"
            else -> ""
        }

        val params = HashMap<String, String>().also {
            it["babyId"] = DiaryMainFragment.babies[DiaryMainFragment.selectedBabyIndex].id ?: ""
            it["userId"] = userUid
            it["pageNum"] = pageNum.toString()
            // Asks the server for 14 entries per page.
            it["pageSize"] = 14.toString()
            it["type"] = type
        }

        HttpUtils.post("/memos/babyActivity", params, { success ->
            Handler(Looper.getMainLooper()).postDelayed({ hideLoadingAfterDelay() }, 1000)
            if (requestType != selectedType) return@post

            val feedingStatisticsData = Gson().fromJson<FeedingStatisticsData>(success, FeedingStatisticsData::class.java)
            if (feedingStatisticsData.is_success != 1) {
                // A failed later page rolls pageNum back, so the next load-more asks for the same
                // page again; for example, if page 3 fails, pageNum goes back to 2.
                if (!first) pageNum--
                return@post
            }

            if (first) {
                feedingList.clear()
            }

            feedingList.addAll(feedingStatisticsData.data)
            drawChart(first)
        }, { error ->
            Handler(Looper.getMainLooper()).postDelayed({ hideLoadingAfterError() }, 1000)
            // Errors for a stale type leave pageNum alone, because the new type's first load has
            // already reset it.
            if (!first && requestType == selectedType) pageNum--
        })
    }

    private fun hideLoadingAfterDelay() {
        hideLoading()

    }

    private fun hideLoadingAfterError() {
        hideLoading()
    }

    private fun loadNextPage() {
        loadEvents(false)
    }

    /**
     * 根据当前选中类型重新初始化主图。
     */
    private fun reloadForType() {
        // Clears the previous type's day events before the new chart is bound and loaded.
        eventAdapter?.setEvents(mutableListOf())

        barChartController.setupChart(this, typeBarChart) { time ->
            time.split("-").let {
                dateView?.text = it[0] + "年" + it[1] + "月" + it[2] + "日"
            }

            loadDayDetail(time)
        }

        loadEvents(true)
    }

    private fun drawChart(clearHighlight: Boolean) {
        // With no loaded entries the chart is left as it is, so an empty first page keeps whatever
        // was drawn before.
        if (feedingList.isEmpty()) return

        // Each type has its own bar colour; type 2 and any other value share the last one.
        val barColor = when (selectedType) {
            0 -> Color.parseColor("#FFF680AE")
            1 -> Color.parseColor("#FFDD9D66")
            else -> Color.parseColor("#FF69D0EE")
        }

        // Sets the unit label shown with the counts.
        barChartController.updateDescription("(次)")

        // feedingList is passed whole each time, so the controller gets every page loaded so far;
        // clearHighlight is the loadEvents first flag, forwarded as pager.
        barChartController.setFeedingData(
            pager = clearHighlight,
            feedingList = feedingList,
            isNumber = true,
            maxW = 10,
            color = barColor
        )
    }

    private fun setEmptyState(isEmpty: Boolean) {
        // The empty layout and the detail scroll view are switched together, so exactly one of
        // them is visible.
        emptyLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        detailScrollView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

}
