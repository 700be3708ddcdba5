/*
 * Shows two settings pages, a basic one and a smart one, in a ViewPager2 whose tabs mirror a
 * RadioGroup. initViews reuses the fragments the manager already holds and creates them only if
 * they are missing. It passes the intent's device name, permission and tab index to the basic
 * page, then opens the requested tab. Page changes check the matching radio button and radio
 * checks move the pager, so the two stay in step. On finish the basic page may return a result
 * intent to the caller, and activity results are passed on to it.
 */
package com.bridarex.baby2plus.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baby2plus.fragment.Baby2PlusBasisSettingFragment
import com.bridarex.baby2plus.fragment.SmartSettingFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.SpUtils

class Baby2PlusSettingActivity : BaseActivity2() {
    /**
     * Backing list for TabPagerAdapter; the order in which items are added fixes the pages as 0
     * for basic and 1 for smart.
     */
    private val fragments: MutableList<Fragment> = ArrayList<Fragment>()
    private var basisFragment: Baby2PlusBasisSettingFragment? = null
    private var smartFragment: SmartSettingFragment? = null
    private var viewPager: ViewPager2? = null
    private var titleGroup: RadioGroup? = null

    /**
     * Keeps these defaults (empty name, 0, tab 0) when the intent has no extras.
     */
    private var cameraName = ""
    private var permission = 0
    private var tabIndex = 0
    private val pageChangeListener = PageChangeListener()

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_setting
    }

    override fun initData() {
        super.initData()
        Baby2PlusApp.addActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Uses a white status bar when a non-empty "baby2plus_setting_guid" string is stored,
        // otherwise a 30% translucent black one.
        ImmersionBar.with(this)
            .statusBarColor(if (!TextUtils.isEmpty(SpUtils.getString2(this, "baby2plus_setting_guid"))) R.color.white else R.color.black_transparent_30)
            .statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.titleBack).setOnClickListener(View.OnClickListener { view ->
            this.onBackClick(
                view
            )
        })
        initViews()
    }

    public override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
    }

    private fun clearFragments() {
        for (fragment in fragments) {
            // Fragments from an earlier call are removed one at a time before the list is emptied,
            // so they are not kept alongside new ones; in onDestroy the state is already saved.
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fragments.clear()
    }

    private fun initViews() {
        this.clearFragments()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position, so fragments restored after recreation are found here and reused; a missing
        // tag or wrong type falls back to a new instance.
        basisFragment = supportFragmentManager.findFragmentByTag("f0") as? Baby2PlusBasisSettingFragment
            ?: Baby2PlusBasisSettingFragment()
        smartFragment = supportFragmentManager.findFragmentByTag("f1") as? SmartSettingFragment
            ?: SmartSettingFragment()


        viewPager = findViewById<ViewPager2?>(R.id.viewPager)
        titleGroup = findViewById<RadioGroup?>(R.id.titleGroup)

        val intent: Intent? = getIntent()
        if (intent != null) {
            val bundle: Bundle? = intent.getExtras()
            if (bundle != null) {
                cameraName = bundle.getString("deviceName", "")
                permission = bundle.getInt("permissionStatus", 0)
                tabIndex = bundle.getInt("tab_index", 0)
            }
        }

        if (basisFragment != null) {
            basisFragment!!.setCameraInfo(cameraName, permission)
        }
        if (basisFragment != null) {
            // The guide points at the second radio button only when the screen opens on tab 0; for
            // any other tab it gets null.
            basisFragment!!.setGuideTarget(if (tabIndex == 0) titleGroup?.getChildAt(1) else null)
        }

        if (basisFragment != null) fragments.add(basisFragment!!)
        if (smartFragment != null) fragments.add(smartFragment!!)

        val pagerAdapter = TabPagerAdapter(this)
        viewPager?.setAdapter(pagerAdapter)
        titleGroup?.setOnCheckedChangeListener { group, checkedId -> onTitleChecked(group, checkedId) }
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        // An intent tab_index of 1 opens the smart page, and a missing one opens the basic page.
        viewPager?.setCurrentItem(tabIndex, true)
    }

    private fun onTitleChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.basisButton) {
            viewPager?.setCurrentItem(0, true)
        } else if (checkedId == R.id.smartButton) {
            viewPager?.setCurrentItem(1, true)
        }
    }

    fun onBackClick(view: View?) {
        finish()
    }

    override fun finish() {
        if (!fragments.isEmpty()) {
            if (basisFragment != null && !basisFragment!!.isHidden) {
                val fragment = basisFragment!!
                val intent = fragment.buildResultIntent()
                // A result is set only when fragments exist, isHidden is false and the fragment
                // builds an intent, and it must come before super.finish() to reach the caller.
                if (intent != null) setResult(RESULT_OK, intent)
            }
        }
        super.finish()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (basisFragment != null) {
            // Every request code is passed on, so the fragment must itself ignore the ones it did
            // not start.
            basisFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    public override fun onDestroy() {
        if (viewPager != null) {
            viewPager!!.unregisterOnPageChangeCallback(pageChangeListener)
        }
        this.clearFragments()
        super.onDestroy()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the same keys and values that initViews reads from the intent.
        outState.putString("deviceName", cameraName)
        outState.putInt("permissionStatus", permission)
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        public override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (titleGroup != null) {
                // Position 0 checks the basic button and any other position checks the smart one.
                titleGroup!!.check(if (position == 0) R.id.basisButton else R.id.smartButton)
            }
        }
    }

    inner class TabPagerAdapter(fm: AppCompatActivity) : FragmentStateAdapter(fm) {
        public override fun createFragment(position: Int): Fragment {
            // Returns the stored instance, not a new one, so the page shows the fragment that
            // initViews configured.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
