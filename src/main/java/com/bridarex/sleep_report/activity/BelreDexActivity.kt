package com.bridarex.sleep_report.activity

import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.sleep_report.R

/**
 * The camera's sleep report screen; the device pages' sleep card opens it with the camera's
 * deviceId and deviceType.
 */
class BelreDexActivity : BaseActivity2() {
    override fun getLayoutId(): Int = R.layout.activity_sleep_report

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
