/*
 * Hosts two settings pages, a basis fragment and a smart fragment, in a ViewPager2 that stays in
 * step with a RadioGroup of tabs. The intent extras deviceName, permissionStatus and tab_index
 * configure the basis fragment and choose the first page. Selecting a page checks the matching
 * radio button, and checking a button moves the pager. On finish the basis fragment can supply the
 * result intent, and activity results are forwarded to it.
 */
package com.bridarex.baby3.activity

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
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.fragment.Baby3BasisSettingFragment
import com.bridarex.baby3.fragment.SmartSettingFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.SpUtils

class Baby3SettingActivity : BaseActivity2() {
    private var viewPager: ViewPager2? = null
    private var titleGroup: RadioGroup? = null
    private var basisFragment: Baby3BasisSettingFragment? = null
    private var smartFragment: SmartSettingFragment? = null

    private var permissionStatus: Int = 0
    private var deviceName: String = ""
    private var tabIndex = 0

    /**
     * Backs FragmentAdapter: index 0 holds the basis fragment and index 1 the smart fragment, and
     * its size is the page count.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Removes every fragment in the list, then empties it. commitAllowingStateLoss lets the
     * removal commit even after the state has been saved, for example from onDestroy.
     */
    private fun removeFragments() {
        for (fragment in fragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fragments.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_setting
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val defaultColor = R.color.white
        val guidText = SpUtils.getString2(this, "baby3_setting_guid")
        // An empty or missing "baby3_setting_guid" preference gives a translucent black status
        // bar; any stored value gives white.
        val blurBackgroundColor = if (TextUtils.isEmpty(guidText)) {
            R.color.black_transparent_30
        } else {
            defaultColor
        }
        ImmersionBar.with(this).statusBarColor(blurBackgroundColor).statusBarDarkFont(true).init()
    }

    override fun initData() {
        super.initData()
        Baby3App.addActivity(this)
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.titleBack).setOnClickListener { v -> finish() }
        setupViews()
    }

    private fun setupViews() {
        removeFragments()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position, so after recreation the existing instances are reused instead of new ones
        // being built.
        basisFragment = supportFragmentManager.findFragmentByTag("f0") as? Baby3BasisSettingFragment
            ?: Baby3BasisSettingFragment()
        smartFragment = supportFragmentManager.findFragmentByTag("f1") as? SmartSettingFragment
            ?: SmartSettingFragment()
        viewPager = findViewById(R.id.viewPager)
        titleGroup = findViewById(R.id.titleGroup)

        val intent = intent
        // Without extras, the defaults stay: an empty name, status 0 and the first tab.
        intent?.getExtras()?.let { bundle ->
            deviceName = bundle.getString("deviceName", "")
            permissionStatus = bundle.getInt("permissionStatus", 0)
            tabIndex = bundle.getInt("tab_index", 0)
        }

        basisFragment?.apply {
            setDeviceInfo(deviceName, permissionStatus)
            // The guide view is the second radio button only when the screen opens on tab 0; for
            // any other tab it is null.
            val viewAtIndex: View? =
                if (tabIndex == 0) titleGroup?.getChildAt(1) else null
            setGuideView(viewAtIndex)
        }

        basisFragment?.let {
            fragments.add(it)
        }

        smartFragment?.let {
            fragments.add(smartFragment!!)
        }

        val fragmentAdapter = FragmentAdapter(this)
        viewPager?.adapter = fragmentAdapter
        titleGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.basisButton) {
                viewPager?.setCurrentItem(0, true)
            } else if (checkedId == R.id.smartButton) {
                viewPager?.setCurrentItem(1, true)
            }
        }
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        // Smooth-scrolling to tab_index fires onPageSelected, which checks the matching radio
        // button. ViewPager2 clamps an out-of-range index to the page count.
        viewPager?.setCurrentItem(tabIndex, true)
    }

    inner class FragmentAdapter(fm: AppCompatActivity) : FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            // Returns the instance already in the list rather than building a new one, so the
            // fragments set up in setupViews are the ones shown.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (null != titleGroup) {
                    // Any position other than 0 checks the smart tab. The resulting check event
                    // calls setCurrentItem for the page that is already current.
                    titleGroup!!.check(if (position == 0) R.id.basisButton else R.id.smartButton)
                }
            }
        }

    override fun finish() {
        // A result is set only when fragments exist, isHidden returns false and a result intent is
        // present; otherwise no result is set.
        if (!fragments.isEmpty() && basisFragment?.isHidden == false) {
            basisFragment?.buildResultIntent()?.let {
                setResult(RESULT_OK, it)
            }
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the basis fragment whatever the request code; the smart fragment
        // never receives any.
        basisFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The callback is unregistered before the fragments are removed, so the removal cannot
        // trigger onPageSelected.
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        removeFragments()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only deviceName and permissionStatus are saved; setupViews reads these values from the
        // intent extras, not from the saved state.
        outState.putString("deviceName", deviceName)
        outState.putInt("permissionStatus", permissionStatus)
    }
}
