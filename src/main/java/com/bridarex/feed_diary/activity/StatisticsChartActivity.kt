/*
 * Shows the selected baby's name, age and avatar above a grid of six statistics categories, and
 * each category opens its own statistics screen. The baby data lives in DiaryMainFragment's shared
 * babies list and selectedBabyIndex, so the choice made here is visible to other screens.
 * updateBabyInfo fills the header in initData and again after a pick in the popup from the header,
 * which is built in initView.
 */
package com.bridarex.feed_diary.activity

import app.diary.adapter.EventTypeAdapter2
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.base.DiaryActivity
import com.bridarex.feed_diary.dialog.SelectBabyPopupDialog
import diary.DiaryMainFragment

class StatisticsChartActivity : DiaryActivity() {

    private var babyLayout: RelativeLayout? = null
    private var babyHeadView: AppCompatImageView? = null
    private var babyNameView: TextView? = null
    private var babyYearView: TextView? = null
    private var lifeRuleLayout: CardView? = null
    private var eventRecyclerView: RecyclerView? = null

    /**
     * Holds the last picker popup so updateBabyInfo can dismiss it; it stays null until the header
     * is first tapped.
     */
    private var popupView: BasePopupView? = null

    override fun getLayoutId(): Int {
        return R.layout.diary_activity_statistics_chart
    }

    override fun initData() {
        super.initData()
        // Starts from the index already selected elsewhere rather than from index 0.
        updateBabyInfo(DiaryMainFragment.selectedBabyIndex)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        var titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener { finish() }
        babyLayout = findViewById(R.id.babyLayout)
        babyHeadView = findViewById(R.id.babyHeadView)
        babyNameView = findViewById(R.id.babyNameView)
        babyYearView = findViewById(R.id.babyYearView)
        lifeRuleLayout = findViewById<CardView>(R.id.lifeRuleLayout)?.apply {
            setOnClickListener {
                ActivityNavigator.startActivity(this@StatisticsChartActivity, DailyRuleActivity::class.java, null)
            }
        }

        var width = ScreenUtils.getScreenWidth()
        var height = ScreenUtils.getScreenHeight()
        eventRecyclerView = findViewById<RecyclerView>(R.id.eventRecyclerView)?.apply {
            // Uses 2 columns when the screen is taller than it is wide and 3 otherwise; on a
            // 1080x2340 screen, six items fill three rows of two.
            setLayoutManager(GridLayoutManager(this@StatisticsChartActivity, if (width < height) 2 else 3))
            var eventTypeAdapter2 = EventTypeAdapter2(getEventItems())
            eventTypeAdapter2.setOnItemClickListener { adapter, view, position ->
                var bundle = Bundle()
                // Positions follow the order in getEventItems. Positions 0 to 2 are the three milk
                // kinds, passed as "feedType" equal to the position. Position 4 passes "type" 0
                // and position 5 passes an empty bundle. Any other position does nothing.
                when (position) {
                    0, 1, 2 -> {
                        bundle.putInt("feedType", position)
                        ActivityNavigator.startActivity(this@StatisticsChartActivity, MilkStatisticsActivity::class.java, bundle)
                    }

                    3 -> {
                        ActivityNavigator.startActivity(this@StatisticsChartActivity, FoodStatisticsActivity::class.java, null)
                    }

                    4 -> {
                        bundle.putInt("type", 0)
                        ActivityNavigator.startActivity(this@StatisticsChartActivity, ExcretionStatisticsActivity::class.java, bundle)
                    }

                    5 -> {
                        ActivityNavigator.startActivity(this@StatisticsChartActivity, ActionStatisticsActivity::class.java, bundle)
                    }
                }
            }
            setAdapter(eventTypeAdapter2)
        }
        babyLayout?.setOnClickListener {
            var popupDialog: SelectBabyPopupDialog =
                SelectBabyPopupDialog(this@StatisticsChartActivity, DiaryMainFragment.babies, DiaryMainFragment.selectedBabyIndex) { selectedIndex ->
                    updateBabyInfo(selectedIndex)
                }
            // Anchors the popup at the age text with a dimmed background, and keeps it so the
            // selection callback can close it.
            popupView = XPopup.Builder(this@StatisticsChartActivity).hasShadowBg(true).atView(babyYearView).asCustom(popupDialog).show()
        }
    }

    /**
     * Each pair holds a label and an icon. Reordering these entries shifts which screen each tap
     * opens in the click handler.
     */
    private fun getEventItems(): List<Pair<String, Int>> {
        var eventItems: MutableList<Pair<String, Int>> = ArrayList()
        eventItems.add(Pair<String, Int>(getString(R.string.diary_mother_milk), R.drawable.diary_statistics_mother))
        eventItems.add(Pair<String, Int>(getString(R.string.diary_bottle_milk), R.drawable.diary_statistics_bottle))
        eventItems.add(Pair<String, Int>(getString(R.string.diary_power_milk), R.drawable.diary_statistics_milk))
        eventItems.add(Pair<String, Int>(getString(R.string.diary_food), R.drawable.diary_statistics_food))
        eventItems.add(Pair<String, Int>(getString(R.string.diary_diaper), R.drawable.diary_statistics_diaper))
        eventItems.add(Pair<String, Int>(getString(R.string.diary_action), R.drawable.diary_statistics_action))
        return eventItems
    }

    /**
     * index must be within DiaryMainFragment.babies whenever that list is not empty, because
     * get(index) is called without a range check.
     */
    private fun updateBabyInfo(index: Int) {
        if (popupView != null) {
            popupView!!.dismiss()
        }
        // The index is stored before the empty check, so the shared selection changes even when
        // there are no babies.
        DiaryMainFragment.selectedBabyIndex = index
        // With no babies the header keeps whatever the layout shows, and no lookup is attempted.
        if (DiaryMainFragment.babies.isEmpty()) {
            return
        }
        babyNameView?.text = DiaryMainFragment.babies.get(index).nickname
        babyYearView?.text = CommonUtils.getBabyAge(DiaryMainFragment.babies.get(index).dateBirth)
        babyHeadView?.let { headView ->
            var headUrl = DiaryMainFragment.babies.get(index).img
            // With no image URL, a bundled avatar is picked by sex: 1 gives the boy image and any
            // other value gives the girl image.
            if (headUrl.isNullOrEmpty()) {
                if (DiaryMainFragment.babies.get(index).sex == 1) {
                    GlideHelper.getRequestManager(this)?.load(R.drawable.boy_baby!!)?.into(headView)
                } else {
                    GlideHelper.getRequestManager(this)?.load(R.drawable.girl_baby!!)?.into(headView)
                }
            } else {
                // A remote image is first resolved through OssUtils, and the resulting url is
                // loaded into the same view in the callback.
                OssUtils.downloadHeadCover(headUrl) { url ->
                    GlideHelper.getRequestManager(this@StatisticsChartActivity)?.load(url)?.into(headView)
                }
            }
        }
    }

}
