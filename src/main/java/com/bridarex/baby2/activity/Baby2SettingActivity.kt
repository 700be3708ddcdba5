/*
 * Hosts the basic and smart settings fragments in a ViewPager2 kept in step with a two-button
 * RadioGroup. The `fragments` list is the adapter's only data source, so adding, clearing and
 * paging all go through it. Intent extras supply the device name, permission status and starting
 * tab. The basic fragment receives forwarded activity results and, when the screen closes,
 * supplies the result intent returned to the caller.
 */
package com.bridarex.baby2.activity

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
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.fragment.Baby2BasisSettingFragment
import com.bridarex.baby2.fragment.SmartSettingFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.SpUtils

class Baby2SettingActivity : BaseActivity2() {
    private var basisFragment: Baby2BasisSettingFragment? = null
    private var smartFragment: SmartSettingFragment? = null
    private var viewPager: ViewPager2? = null
    private var titleGroup: RadioGroup? = null
    private var permissionStatus = 0
    private var tabIndex = 0

    private val fragments = ArrayList<Fragment>()
    private var deviceName: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_setting
    }

    override fun initData() {
        super.initData()
        //加入 Activity 记录
        Baby2App.addActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(
            when (SpUtils.getString2(this, "baby2_setting_guid").isNullOrEmpty()) {
                true -> R.color.black_transparent_30
                false -> R.color.white
            }
        ).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        //返回按钮
        findViewById<ImageView>(R.id.titleBack).setOnClickListener(this::onBackClicked)
        //初始化 Fragment
        initViews()
    }

    /** 移除所有子 Fragment */
    private fun clearFragments() {
        //为每个子 Fragment 新建一个事务进行删除
        fragments.forEach {
            // commitAllowingStateLoss lets removal happen from onDestroy even after state has been
            // saved, where a plain commit would throw.
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        //全部清空
        fragments.clear()
    }

    /** 初始化 Fragment */
    private fun initViews() {
        // 如果之前存在 Fragment 则先把它关闭
        clearFragments()

        //取回已恢复的或新建一个默认的 Fragment，基础设置
        basisFragment = supportFragmentManager.findFragmentByTag("f0") as? Baby2BasisSettingFragment
            ?: Baby2BasisSettingFragment()
        //取回已恢复的或新建一个智能设置 Fragment
        smartFragment = supportFragmentManager.findFragmentByTag("f1") as? SmartSettingFragment
            ?: SmartSettingFragment()

        viewPager = findViewById(R.id.viewPager)
        titleGroup = findViewById(R.id.titleGroup)

        //获得 Intent
        val intent = intent
        // Without extras, the defaults stay in place: "" for the name, 0 for permission, and tab
        // 0. The values saved in onSaveInstanceState are not read back here.
        if (intent != null && intent.extras != null) {
            deviceName = intent.extras!!.getString("deviceName", "")
            permissionStatus = intent.extras!!.getInt("permissionStatus", 0)
            tabIndex = intent.extras!!.getInt("tab_index", 0)
        }
        //基础设置添加参数
        basisFragment?.setDeviceInfo(deviceName, permissionStatus)
        // The guide target is the title group's child at index 1, passed only when the screen
        // opens on tab 0.
        basisFragment?.setGuideView(if (tabIndex == 0) titleGroup?.getChildAt(1) else null)

        //将新建的 Fragment 加入列表中
        basisFragment?.let { fragments.add(it) }
        smartFragment?.let { fragments.add(it) }

        val adapter = PagerAdapter(this)
        // The page count follows the list, so the adapter must be set after both fragments are
        // added.
        viewPager?.adapter = adapter

        //标题按钮切换时
        titleGroup?.setOnCheckedChangeListener { group, checkedId ->
            onTitleChecked(group, checkedId)
        }
        //注册页面切换回调事件
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        //切换显示的子 Fragment
        viewPager?.setCurrentItem(tabIndex, true)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Swipes check the matching radio button: position 0 checks basis and any other
            // position checks smart. onTitleChecked maps taps back to pages, keeping the two in
            // step.
            titleGroup?.check(if (position == 0) R.id.basisButton else R.id.smartButton)
        }
    }

    private fun onTitleChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.basisButton -> {
                viewPager?.setCurrentItem(0, true)
            }

            R.id.smartButton -> {
                viewPager?.setCurrentItem(1, true)
            }
        }
    }

    private fun onBackClicked(view: View) {
        this.finish()
    }

    override fun finish() {
        // A result is set only while the list is populated and the basis fragment is not hidden.
        // If buildResultIntent returns null, no result is set.
        if (fragments.isNotEmpty() && basisFragment?.isHidden() == false) {
            basisFragment?.buildResultIntent()?.let {
                setResult(Activity.RESULT_OK, it)
            }
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the basic fragment only. The smart fragment never receives
        // them.
        basisFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The page callback is removed before the fragments are, so no selection event reaches a
        // cleared pager.
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        clearFragments()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("deviceName", deviceName)
        outState.putInt("permissionStatus", permissionStatus)
    }

    /**
     * createFragment hands back the prebuilt instances from `fragments` instead of creating new
     * ones.
     */
    inner class PagerAdapter(fa: AppCompatActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
