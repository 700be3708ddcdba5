/*
 * Builds the device guide pager from the FLAG_AROUT extra: a face guide page comes first only when
 * the flag is in guideFlags, followed by the AI guide and the general guide. Each page is created
 * once and served by position.
 */
package com.bridarex.haimababiai.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.fragment.BabyGuideAiFragment
import com.bridarex.haimababiai.fragment.BabyGuideFaceFragment
import com.bridarex.haimababiai.fragment.BabyGuideFragment
import pager.FragmentPageAdapter

/**
 * description：设备引导页
 */
class GuideActivity : BaseActivity2(){

    companion object {
        /**
         * Flags that add the face guide page; any other flag, including a missing key read as an
         * empty flag, gets two pages.
         */
        private val guideFlags = arrayListOf("BABY2", "FLAG_BABY2", "34", "31",
            "BABY4_TENCENT", "338", "336", "337")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    private val fragments = mutableListOf<Fragment>()

    override fun initView() {
        super.initView()
        val viewPager2 = findViewById<ViewPager2>(R.id.viewpager)
        // Without extras no adapter is set and the pager stays empty.
        intent.extras?.let {
            val flagArout = it.getString("FLAG_AROUT", "")
            if (guideFlags.contains(flagArout)) {
                fragments.add(BabyGuideFaceFragment())
            }
            fragments.add(BabyGuideAiFragment(flagArout!!))
            fragments.add(BabyGuideFragment(flagArout))
            viewPager2.adapter = object : FragmentPageAdapter(this) {
                override fun createPage(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageCount(): Int {
                    return fragments.size
                }

            }
        }
    }

}
