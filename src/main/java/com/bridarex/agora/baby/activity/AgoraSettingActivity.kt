/*
 * Hosts two settings pages, basis and smart, in a ViewPager2 whose RadioGroup title bar and pages
 * stay in step in both directions. The intent extras supply the device name, permission status and
 * start tab, and the basis page receives them. The shared fragments list backs the pager adapter:
 * setupViewPager fills it and clearFragments empties it on destroy. On finish, the device intent
 * from the basis page becomes the activity result.
 */
package com.bridarex.agora.baby.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.base.BaseAgoraActivity
import com.bridarex.agora.baby.fragment.BasisSettingFragment
import com.bridarex.agora.baby.fragment.SmartSettingFragment
import com.bridarex.baselib.util.SpUtils

class AgoraSettingActivity : BaseAgoraActivity() {

    private var basisFragment: BasisSettingFragment? = null
    private var smartFragment: SmartSettingFragment? = null
    private var pager: ViewPager2? = null
    private var titleGroup: RadioGroup? = null
    /**
     * Stays 0 when the intent has no "permissionStatus" extra.
     */
    private var permissionStatus = 0
    /**
     * Start page, where 0 is basis and 1 is smart; it also decides whether the basis page gets the
     * guide view.
     */
    private var tabIndex = 0
    /**
     * List order is page order: index 0 is the basis fragment and index 1 is the smart fragment.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var deviceName = ""
    /**
     * Kept as one instance so that onDestroy can unregister the same object that setupViewPager
     * registered.
     */
    private val pageChangeListener = TabPageChangeListener()

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_setting
    }

    override fun initData() {
        super.initData()
        AgoraApp.addActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status bar is translucent black while the "baby4_setting_guid" preference is null or
        // empty, and white once it holds a value.
        ImmersionBar.with(this)
            .statusBarColor(if (SpUtils.getString2(this, "baby4_setting_guid").isNullOrEmpty())
                R.color.black_transparent_30 else R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()
        setBackEnabled(true)
        findViewById<ImageView>(R.id.titleBack).setOnClickListener { onBackClicked(it) }
        setupViewPager()
    }

    /**
     * Sets RESULT_OK only when the list is filled, the basis fragment is attached and it builds a
     * non-null intent; otherwise the result is left as it was.
     */
    override fun finish() {
        if (fragments.isNotEmpty() && basisFragment?.isDetached == false) {
            val intent = basisFragment?.buildDeviceIntent()
            if (intent != null) {
                setResult(Activity.RESULT_OK, intent)
            }
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the basis fragment, whatever the requestCode is.
        basisFragment?.run {
            onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Unregisters the callback first, then removes the fragments, and only then runs the base
        // teardown.
        pager?.unregisterOnPageChangeCallback(pageChangeListener)
        clearFragments()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.setCurrentActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys that the intent extras use.
        outState.putString("deviceName", deviceName)
        outState.putInt("permissionStatus", permissionStatus)
    }

    private fun onBackClicked(view: View) {
        dispatchBack()
    }

    private fun clearFragments() {
        // Each fragment is removed in its own transaction, and commitAllowingStateLoss lets this
        // run after the state has been saved, as in onDestroy.
        fragments.forEach {
            supportFragmentManager.let { supportFragmentManager ->
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }
        // Emptying the list makes the adapter report zero items.
        fragments.clear()
    }

    private fun setupViewPager() {
        clearFragments()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position, so fragments restored after recreation are reused here instead of duplicated.
        basisFragment = supportFragmentManager.findFragmentByTag("f0") as? BasisSettingFragment
            ?: BasisSettingFragment()
        smartFragment = supportFragmentManager.findFragmentByTag("f1") as? SmartSettingFragment
            ?: SmartSettingFragment()
        pager = findViewById(R.id.viewPager)
        titleGroup = findViewById(R.id.titleGroup)
        // With no extras, the defaults stay: an empty name, status 0 and tab 0.
        intent?.let { intent ->
            intent.extras?.let {
                deviceName = it.getString("deviceName", "")
                permissionStatus = it.getInt("permissionStatus", 0)
                tabIndex = it.getInt("tab_index", 0)
            }
        }
        basisFragment?.setDeviceInfo(deviceName, permissionStatus)
        // Passes the title group's second child only when the screen opens on tab 0; otherwise it
        // passes null.
        basisFragment?.setSmartGuideView(if (tabIndex == 0) titleGroup?.getChildAt(1) else null)
        basisFragment?.let { fragments.add(it) }
        smartFragment?.let { fragments.add(it) }
        // The adapter is attached after both fragments are added, so getItemCount already returns
        // 2.
        pager?.adapter = TabPagerAdapter(this)
        titleGroup?.run {
            // 点击标题按钮  切换到对应页面
            setOnCheckedChangeListener { _, checkedId ->
                onTitleChecked(checkedId)
            }
        }
        // Registering before setCurrentItem lets the first selection also check the matching title
        // button; ViewPager2 clamps an out-of-range tabIndex into 0..1.
        pager?.registerOnPageChangeCallback(pageChangeListener)
        pager?.setCurrentItem(tabIndex, true)
    }

    /**
     * Ids other than the two buttons are ignored. There is no loop: checking smartButton moves to
     * page 1, onPageSelected checks smartButton again, and RadioGroup does not notify for an id
     * that is already checked.
     */
    private fun onTitleChecked(checkedId: Int) {
        if (checkedId == R.id.basisButton) {
            pager?.setCurrentItem(0, true)
        } else if (checkedId == R.id.smartButton) {
            pager?.setCurrentItem(1, true)
        }
    }

    inner class TabPageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            titleGroup?.run {
                check(
                    if (position == 0) {
                        R.id.basisButton
                    } else {
                        R.id.smartButton
                    }
                )
            }
        }
    }

    /**
     * Reads the activity's fragments list live and returns the existing instances instead of
     * creating new ones.
     */
    inner class TabPagerAdapter(
        fm: AppCompatActivity
    ) : androidx.viewpager2.adapter.FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
