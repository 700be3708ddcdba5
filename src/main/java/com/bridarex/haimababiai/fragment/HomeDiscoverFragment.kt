/*
 * Shows a two-tab screen whose first tab places a child BabyParentingFragment in
 * discover_fragment_container, while the second tab's show method is empty. Baby parameters arrive
 * through the secondary constructor or through updateBabyInfo. They are kept in fields that seed
 * the child fragment when it is first built. selectTab is the single path for changing tabs: it
 * records selectedTab, redraws tab icons and text styles, reapplies bar styling and background
 * through loadData, and swaps the child. onResume and onHiddenChanged call it again with the
 * stored tab so the screen is rebuilt when it becomes visible.
 */
package com.bridarex.haimababiai.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity

class HomeDiscoverFragment() : BaseActivityFragment<MainActivity>() {
    /**
     * Created once, on the first call to showParentingFragment, and reused after that; later
     * changes reach it through setBabyData rather than by rebuilding it.
     */
    private var parentingFragment: BabyParentingFragment? = null
    /**
     * Child last passed to switchChildFragment; it is hidden when another target is shown and gets
     * the forwarded onPause, onResume and onHiddenChanged calls.
     */
    private var currentFragment: Fragment? = null

    /**
     * These defaults of 1 and null stay when only the no-argument constructor runs, which is the
     * constructor the framework uses to re-create a fragment.
     */
    private var babyIndex = 1
    private var month = 1
    private var fullMoonId: String? = null
    private var dateBirth: String? = null
    private var babyInfo: BabyInfoListRes? = null

    /**
     * 0 means the parenting tab and 1 the store tab; the value is kept so resume and unhide
     * restore the same tab.
     */
    private var selectedTab = 0
    private var parentingTab: AppCompatTextView? = null
    private var storeTab: AppCompatTextView? = null


    constructor(babyIndex: Int, month: Int, fullMoonId: String?, dateBirth: String?, babyInfo: BabyInfoListRes?) :this() {
        this.babyIndex=babyIndex
        this.month=month
        this.fullMoonId=fullMoonId
        this.dateBirth=dateBirth
        this.babyInfo=babyInfo
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_discover
    }

    override fun initViews() {
        super.initViews()

        // 设置 topLayout 的 layout_margin_top
        (findViewById(R.id.topLayout) as LinearLayout?)?.let {
            // The status bar height needs an attached activity; without one the margin is left as
            // it is.
            activity?.let { context ->
                val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                // Pushes the header below the status bar, which loadData makes transparent.
                layoutParams.topMargin = ImmersionBar.getStatusBarHeight(context)
                // Assigning the params back is what makes the view apply the new margin.
                it.layoutParams = layoutParams
            }
        }

        // 初始化标签点击事件
        parentingTab = findViewById(R.id.parentingView) as AppCompatTextView?
        storeTab = findViewById(R.id.storeView) as AppCompatTextView?

        parentingTab?.setOnClickListener { selectParenting(it) }
        storeTab?.setOnClickListener { selectStore(it) }
    }

    /**
     * Runs from selectTab on every tab change, so bar styling and the background are reapplied
     * each time.
     */
    override fun loadData() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        // 根据选中的标签设置背景
        val background = if (selectedTab == 0) {
            // A density of 0 asks Resources for the drawable at the device's configured density.
            resources.getDrawableForDensity(R.drawable.discover_bg, 0, null)
        } else null
        (findViewById(R.id.parentLayout) as View).setBackground(background)

    }

    fun selectParenting(view: View) {
        selectTab(0)
    }

    fun selectStore(view: View) {
        selectTab(1)
    }

    // 更新 BabyInfo 相关参数
    fun updateBabyParams(index: Int, monthValue: Int, dateBirth: String?) {
        babyIndex = index
        month = monthValue
        this.dateBirth = dateBirth
    }


    fun selectTab(tag: Int) {
        // 更新选中的标签
        selectedTab = tag

        // One drawable instance is set on whichever tab is selected, so only one tab shows the
        // icon at a time.
        val heartDrawable = resources.getDrawableForDensity(
            R.drawable.discover_icon_tab,
            0, null
        )
        // Argument order is start, top, end, bottom, so the icon sits at the end of the text.
        parentingTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (selectedTab == 0) heartDrawable else null,
            null
        )
        storeTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (selectedTab == 1) heartDrawable else null,
            null
        )

        // Called after selectedTab is updated so loadData picks the matching background.
        loadData()

        // 根据选中的标签切换内容
        when (tag) {
            // The selected tab gets 20sp bold text and the other 17sp normal; the 1 branch mirrors
            // this.
            0 -> {
                // 育儿选中，商城未选中
                parentingTab?.run {
                    textSize = 20f
                    setTypeface(null, Typeface.BOLD)
                }
                storeTab?.run {
                    textSize = 17f
                    setTypeface(null, Typeface.NORMAL)
                }
                showParentingFragment()
            }

            1 -> {
                // 育儿未选中，商城选中
                parentingTab?.run {
                    textSize = 17f
                    setTypeface(null, Typeface.NORMAL)
                }
                storeTab?.run {
                    textSize = 20f
                    setTypeface(null, Typeface.BOLD)
                }
                // showStoreFragment does nothing, so the child shown before stays visible on this
                // tab.
                showStoreFragment()
            }
        }
    }

    fun showParentingFragment() {
        if (parentingFragment == null) {
            // Built from the current field values; the listener copies the child's later baby
            // changes back into these fields.
            parentingFragment = BabyParentingFragment(babyIndex, month, fullMoonId, dateBirth, babyInfo)
            parentingFragment?.setBabyInfoChangedListener { index, month, dateBirth ->
                updateBabyParams(index, month, dateBirth)
            }
        }
        parentingFragment?.let { switchChildFragment(it) }
    }

    fun showStoreFragment() {
    }


    /**
     * Three cases: the target is already added (hide current, show target), the target is new
     * (hide current, add target), or there is no current child yet (just add). If the target is
     * the current child, it is hidden and shown in the same transaction and ends up shown. If no
     * manager is returned, nothing happens and currentFragment keeps its old value.
     */
    private fun switchChildFragment(targetFragment: Fragment) {
        getFragmentManagerSafe()?.beginTransaction()?.apply {
            if (currentFragment != null) {
                if (targetFragment.isAdded) {
                    hide(currentFragment!!).show(targetFragment).commit()
                } else {
                    hide(currentFragment!!)
                        .add(R.id.discover_fragment_container, targetFragment).commit()
                }
            } else {
                add(R.id.discover_fragment_container, targetFragment).commit()
            }
            // Set inside apply, so it changes only when a transaction was begun.
            currentFragment = targetFragment
        }
    }

    // 处理Fragment可见性变化
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 当Fragment被隐藏/显示时处理子Fragment的生命周期
        if (!hidden) {
            // 显示时，确保当前子Fragment获取可见性状态
            selectTab(selectedTab)
        }
        // 传递可见性状态给子Fragment
        currentFragment?.onHiddenChanged(hidden)
    }

    /**
     * Calls the child's onPause directly, so the child's pause runs from here too.
     */
    override fun onPause() {
        super.onPause()
        currentFragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The tab is re-applied only while isHidden is false.
        if (!isHidden) {
            selectTab(selectedTab)
        }
        currentFragment?.onResume()
    }

    // 同时更新 parentingFragment 的参数
    fun updateBabyInfo(
        index: Int,
        monthValue: Int,
        fullMoonId: String,
        dateBirth: String,
        babyInfo: BabyInfoListRes?,
        isVaccination: Boolean,
        isFeeding: Boolean,
        isPhysicalSigns: Boolean
    ) {
        // Clamps to 1..12, for example 0 becomes 1, 15 becomes 12 and 7 stays 7.
        val selectMonth = monthValue.coerceAtLeast(1).coerceAtMost(12)

        if (babyIndex != index) {
            babyIndex = index
        }

        if (month != selectMonth) {
            month = selectMonth
        }

        // Replaced only when a value is already stored and differs; a stored null stays null. The
        // child still gets the new argument below.
        if (this.fullMoonId != null && this.fullMoonId != fullMoonId) {
            this.fullMoonId = fullMoonId
        }

        if (this.dateBirth != null && this.dateBirth != dateBirth) {
            this.dateBirth = dateBirth
        }

        // Always replaced, even with null.
        this.babyInfo = babyInfo

        // The child receives the arguments as given, with only the month clamped. If the child
        // does not exist yet, nothing is sent, and it will later be built from the fields updated
        // above.
        parentingFragment?.setBabyData(
            index, selectMonth, fullMoonId, dateBirth, babyInfo,
            isVaccination, isFeeding, isPhysicalSigns
        )

    }
}
