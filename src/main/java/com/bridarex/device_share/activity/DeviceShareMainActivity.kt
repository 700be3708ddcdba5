/*
 * Hosts two share tabs, titled by the shareable and accepted strings, in a pager under a sliding
 * tab strip, and adds a title-bar button that opens the share history screen. setupPages fills
 * titles and fragments in the same order. The inner adapter reads both lists by index, so tab i
 * shows titles[i] above fragments[i]. The fragments are created once in setupPages, and the pager
 * always returns those same instances.
 */
package com.bridarex.device_share.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.R
import fragment.AcceptedFragment
import fragment.ShareableFragment

class DeviceShareMainActivity : BaseActivity2() {
    val fragments: MutableList<Fragment> = ArrayList()
    var tabLayout: SlidingTabLayout? = null
    /**
     * Two empty slots until setupPages replaces them with the real titles.
     */
    var titles: Array<String?> = arrayOfNulls<String>(2)
    var viewPager: ViewPager? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).navigationBarColor(R.color.bg).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_share_main
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).let { titleLayout ->
            titleLayout.setMiddleText(R.string.device_share)
            titleLayout.setRightText(R.string.device_share_history)
            titleLayout.setRightTextSize(13.0f)
            titleLayout.setLeftImageResource(R.drawable.titlebar_back_black)
            titleLayout.setOnLeftViewClickListener { onBackClicked() }
            titleLayout.setOnRightViewClickListener { onHistoryClicked() }
        }
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        setupPages()
    }

    private fun onBackClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onHistoryClicked() {
        // Opens the history screen with no extras.
        ActivityNavigator.startActivity(this, DeviceShareHistoryActivity::class.java, null)
    }

    private fun setupPages() {
        titles = arrayOf(
            getString(R.string.shareable),
            getString(R.string.accepted)
        )
        fragments.add(ShareableFragment())
        fragments.add(AcceptedFragment())
        viewPager?.adapter =
            TabPagerAdapter(getSupportFragmentManager())
        // The adapter is attached to the pager before the tab strip is bound to it with the
        // titles.
        tabLayout?.setViewPager(viewPager, titles)
    }

    /**
     * An inner class so it can read the activity's fragments and titles. getCount follows
     * fragments, so titles needs at least as many entries as fragments.
     */
    inner class TabPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(
            fragmentManager
        ) {
        override fun getItem(i: Int): Fragment {

            return fragments[i]
        }

        override fun getPageTitle(i: Int): CharSequence? {

            return titles[i]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
