/*
 * Hosts two settings pages in a ViewPager2 whose selection is kept in step with a RadioGroup of
 * tab buttons, and registers itself with Baby4App when created and again on each resume. When the
 * view is built, setupViews reads the launch extras, hands the device details and a guide anchor
 * to the basic-settings fragment, and opens the requested tab. The fragments list is shared state:
 * the adapter reads it, onDestroy empties it, and finish only builds a result when it is filled.
 * Activity results and the final result intent both go through the basic-settings fragment.
 */
package com.bridarex.baby4.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.fragment.Baby4BasisSettingFragment
import com.bridarex.baby4.fragment.Baby4SmartSettingFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.SpUtils

/**
 * 设置页 — 包含基础设置和智能设置两个 Tab
 */
class Baby4SettingActivity : BaseActivity2() {

    /**
     * All views and fragments are nullable because they are assigned in setupViews, after
     * construction; every use goes through safe calls.
     */
    private var viewPager: ViewPager2? = null
    private var titleGroup: RadioGroup? = null
    private var basisFragment: Baby4BasisSettingFragment? = null
    private var smartFragment: Baby4SmartSettingFragment? = null

    private var deviceInfo: String = ""
    private var permissionStatus: Int = 0
    private var tabIndex: Int = 0

    /**
     * Backing list for the pager adapter, in page order: index 0 is the basic settings page and
     * index 1 is the smart settings page.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Page count and pages come straight from the fragments list, so the list must be filled
     * before the adapter is attached.
     */
    private inner class SettingPagerAdapter(fm: AppCompatActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }

    override fun getLayoutId(): Int = R.layout.baby4_activity_setting

    override fun initData() {
        super.initData()
        Baby4App.addActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // With no stored value under this key, the status bar is translucent black; with any
        // non-empty value, it is white. It uses dark icons either way.
        val guidFlag = SpUtils.getString2(this, "baby4_setting_guid")
        val statusBarColor = if (guidFlag.isNullOrEmpty()) R.color.black_transparent_30 else R.color.white
        ImmersionBar.with(this).statusBarColor(statusBarColor).statusBarDarkFont(true).init()
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
    }

    override fun onDestroy() {
        // The callback is detached before the fragments are removed, so page changes during
        // teardown do not reach titleGroup.
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        clearFragments()
        super.onDestroy()
    }

    override fun initView() {
        super.initView()

        findViewById<ImageView>(R.id.titleBack).setOnClickListener {
            finish()
        }

        setupViews()
    }

    /**
     * The keys match the extras keys that setupViews reads from the launch intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("deviceName", deviceInfo)
        outState.putInt("permissionStatus", permissionStatus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that results for activities started by the basic-settings page reach that
        // fragment.
        basisFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        // A result is set only once setup has filled the list and basisFragment.isHidden is not
        // true; if createResultIntent gives no intent, the default cancelled result stays.
        if (fragments.isNotEmpty() && basisFragment?.isHidden != true) {
            val resultIntent = basisFragment?.createResultIntent()
            if (resultIntent != null) {
                setResult(RESULT_OK, resultIntent)
            }
        }
        super.finish()
    }

    // ------------- private -------------

    private fun clearFragments() {
        fragments.forEach { f ->
            supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
        }
        fragments.clear()
    }

    private fun setupViews() {
        clearFragments()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position by
        // default, so after recreation the restored pages are reused rather than duplicated.
        basisFragment = supportFragmentManager.findFragmentByTag("f0") as? Baby4BasisSettingFragment
            ?: Baby4BasisSettingFragment()
        smartFragment = supportFragmentManager.findFragmentByTag("f1") as? Baby4SmartSettingFragment
            ?: Baby4SmartSettingFragment()

        viewPager = findViewById(R.id.viewPager)
        titleGroup = findViewById(R.id.titleGroup)

        // Without extras, the fields keep their defaults: an empty device name, permission 0 and
        // tab 0.
        intent?.extras?.let { bundle ->
            deviceInfo = bundle.getString("deviceName", "")
            permissionStatus = bundle.getInt("permissionStatus", 0)
            tabIndex = bundle.getInt("tab_index", 0)
        }

        basisFragment?.setDeviceInfo(deviceInfo, permissionStatus)
        // The second tab button is the guide anchor only when the screen opens on the basic tab;
        // for any other tab, null is passed.
        basisFragment?.setGuideView(if (tabIndex == 0) titleGroup?.getChildAt(1) else null)

        basisFragment?.let { fragments.add(it) }
        smartFragment?.let { fragments.add(it) }

        val adapter = SettingPagerAdapter(this)
        viewPager?.adapter = adapter
        // Tapping a tab moves the pager; the selected page then checks the matching tab, which
        // triggers this listener again for the page already shown.
        titleGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.basisButton -> viewPager?.setCurrentItem(0, true)
                R.id.smartButton -> viewPager?.setCurrentItem(1, true)
            }
        }
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        // ViewPager2 clamps the index to the item range, so tab_index 5 opens page 1 and a
        // negative index opens page 0.
        viewPager?.setCurrentItem(tabIndex, true)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Every position except 0 checks the smart button.
            titleGroup?.check(if (position == 0) R.id.basisButton else R.id.smartButton)
        }
    }
}
