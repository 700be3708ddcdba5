/*
 * Shows a connection guide screen that takes a FLAG_AROUT extra from its launching intent. The
 * title's back click closes the screen. The next button asks for location permission and then
 * opens SelsaRiaScanActivity, passing the same flag along.
 */
package com.bridarex.reminder.activity

import android.os.Bundle
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.reminder.R
import ui.permission.PermissionHelper

class SelsaRiaConnectGuideActivity : BaseActivity2(){

    @JvmField
    var flagArout: String? = null
    override fun getLayoutId(): Int {
      return  R.layout.reminder_activity_selsaria_connect_guide
    }

    override fun initData() {
        super.initData()
        // Null when the intent has no FLAG_AROUT extra; the null is then forwarded unchanged to
        // the scan screen.
        flagArout = intent.getStringExtra("FLAG_AROUT")
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f).init()
    }


    override fun initView() {
        super.initView()
         findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
             finish()
         }
        findViewById<TextView>(R.id.tv_next_wifi).setOnClickListener {
            // The scan screen opens only on a granted result; on denial this callback does nothing
            // and the user stays here.
            PermissionHelper.requestLocation(this) { granted ->
                if (granted) {
                    ActivityUtils.startActivity(this, SelsaRiaScanActivity::class.java, Bundle().apply {
                        putString("FLAG_AROUT",flagArout)
                    })
                }
            }
        }
    }
}
