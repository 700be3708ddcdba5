/*
 * Shows a layout whose only wired control leads to login. Tapping it runs a root check, then
 * finishes the host activity and starts LoginActivity. Bar styling is applied in loadData and
 * again each time the fragment is unhidden.
 */
package com.bridarex.haimababiai.fragment

import android.view.View
import android.widget.TextView
import api.RootChecker
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.LoginActivity
import com.bridarex.haimababiai.activity.MainActivity

class HomeWithoutPrivacyFragment:BaseActivityFragment<MainActivity>() {
    override fun getLayoutId(): Int {
        return R.layout.home_without_privacy
    }

    override fun initViews() {
        super.initViews()
        (findViewById(R.id.gotoLogin) as TextView).setOnClickListener { openLogin(it) }

    }

    override fun loadData() {
        super.loadData()
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }

    fun openLogin(view: View){
        val activity: BaseActivity2 = this.activity

        // When the check reports root, the tap does nothing further here.
        if (RootChecker.checkRoot(activity)) {
            return
        }

        // The host activity is finished before LoginActivity is started, and both steps go through
        // ActivityNavigator.
        ActivityNavigator.finishActivity(activity)
        ActivityNavigator.startActivity(activity, LoginActivity::class.java, null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Bar settings apply to the whole window and other fragments set their own, so they
            // are reapplied when this one is shown again.
            loadData()
        }
    }

}
