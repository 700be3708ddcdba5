/*
 * Hosts the device settings as two pages, a basic one and a smart one, in a ViewPager2, with a
 * RadioGroup of tabs kept in step with the pager in both directions. Intent extras supply the
 * device name, permission status and starting tab, which configure the basic fragment before the
 * adapter is attached. The activity owns the fragment list that the adapter serves; the list is
 * cleared on setup and on destroy. On finish, an intent built by the basic fragment becomes the
 * activity result.
 */
package com.bridarex.baby2new.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.fragment.Baby2NewBasisSettingFragment
import com.bridarex.baby2new.fragment.SmartSettingFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.SpUtils

class Baby2NewSettingActivity : BaseActivity2() {
    private var viewPager: ViewPager2? = null
    private var titleGroup: RadioGroup? = null
    private var basisFragment: Baby2NewBasisSettingFragment? = null
    private var smartFragment: SmartSettingFragment? = null
    private var permissionStatus: Int = 0
    private var deviceName: String? = ""
    private var tabIndex: Int = 0
    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_setting
    }

    override fun initData() {
        super.initData()
        Baby2NewApp.addActivity(this)
    }

    /**
     * The status bar is white once a non-empty guide value is stored under
     * KEY_BABY2NEW_SETTING_GUID, and translucent black before that.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val id =
            if (SpUtils.getString2(this, KEY_BABY2NEW_SETTING_GUID)?.isNotEmpty() == true) R.color.white else R.color.black_transparent_30
        ImmersionBar.with(this).statusBarColor(id).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.titleBack).setOnClickListener { onBackClick(this, it) }
        initViews()
    }

    /**
     * Each fragment is removed in its own transaction that tolerates state loss, so this can run
     * from onDestroy; the list is emptied afterwards.
     */
    private fun clearFragments() {
        fragments.forEach {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
        fragments.clear()
    }

    /**
     * Reuses fragments the fragment manager already holds under tags f0 and f1, the tags
     * ViewPager2 gives pages 0 and 1, and otherwise creates new ones. Extras are read before
     * setDeviceInfo, so the basic fragment gets them.
     */
    private fun initViews() {
        clearFragments()
        basisFragment = supportFragmentManager.findFragmentByTag("f0") as? Baby2NewBasisSettingFragment
            ?: Baby2NewBasisSettingFragment()
        smartFragment = supportFragmentManager.findFragmentByTag("f1") as? SmartSettingFragment
            ?: SmartSettingFragment()
        viewPager = findViewById(R.id.viewPager)
        titleGroup = findViewById(R.id.titleGroup)
        intent?.extras?.let {
            deviceName = it.getString(K_DEVICE_NAME, "")
            permissionStatus = it.getInt(K_PERMISSION_STATUS, 0)
            tabIndex = it.getInt(K_TAB_INDEX, 0)
        }
        basisFragment?.setDeviceInfo(deviceName, permissionStatus)
        // The guide is anchored to the group's second child only when the screen opens on tab 0.
        basisFragment?.setSmartGuideView(if (tabIndex == 0) titleGroup?.getChildAt(1) else null)
        basisFragment?.let { fragments.add(it) }
        smartFragment?.let { fragments.add(it) }
        val pagerAdapter = PageAdapter(this)
        viewPager?.adapter = pagerAdapter
        // A tab change moves the pager, and a page change checks the matching tab. The loop stops
        // because checking a button that is already checked does not change the selection.
        titleGroup?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.basisButton) {
                viewPager?.setCurrentItem(0, true)
            } else if (checkedId == R.id.smartButton) {
                viewPager?.setCurrentItem(1, true)
            }
        }
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        // A tab_index of 1 opens on the smart page; any other value is treated as page 0 by
        // onPageSelected.
        viewPager?.setCurrentItem(tabIndex, true)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            titleGroup?.let {
                it.check(if (position == 0) R.id.basisButton else R.id.smartButton)
            }
        }
    }

    /**
     * A result is set only when fragments exist and the basic fragment is not hidden; a null
     * intent from buildDeviceIntent leaves no result.
     */
    override fun finish() {
        if (fragments.isNotEmpty() && basisFragment?.isHidden() == false) {
            basisFragment?.buildDeviceIntent()?.let {
                setResult(Activity.RESULT_OK, it)
            }
        }
        super.finish()
    }

    /**
     * Results are forwarded to the basic fragment, which handles the requests it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        basisFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The page callback is unregistered before the fragments are removed, so no tab update runs
     * during teardown.
     */
    override fun onDestroy() {
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        clearFragments()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(K_DEVICE_NAME, deviceName)
        outState.putInt(K_PERMISSION_STATUS, permissionStatus)
    }

    /**
     * Returns the activity-held instances instead of new ones, so setup done on them before the
     * adapter was set carries over to the pages.
     */
    inner class PageAdapter(fm: AppCompatActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        private const val K_DEVICE_NAME = "deviceName"
        private const val K_PERMISSION_STATUS = "permissionStatus"
        private const val K_TAB_INDEX = "tab_index"
        private const val KEY_BABY2NEW_SETTING_GUID = "baby2new_setting_guid"

        private fun onBackClick(@Suppress("UNUSED_PARAMETER") activity: Baby2NewSettingActivity, @Suppress("UNUSED_PARAMETER") view: View) {
            activity.finish()
        }
    }
}
