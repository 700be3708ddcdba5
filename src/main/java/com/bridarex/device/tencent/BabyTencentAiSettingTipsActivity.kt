/*
 * Shows a tips page in a web view and hands the layout's progress bar to that view so it can
 * report loading progress.
 */
package com.bridarex.device.tencent

import android.widget.ProgressBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.ProgressWebView
import com.bridarex.device.R

class BabyTencentAiSettingTipsActivity : BaseActivity2() {
    override fun getLayoutId() = R.layout.baby_tencent_ai_setting_activity

    override fun initView() {
        super.initView()
        // Goes through the dispatcher so registered back callbacks run before the default finish.
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        findViewById<ProgressWebView>(R.id.baseWebView).apply {
            setProgressBar(progressBar)
            loadUrl("https://www.company.example/app-sleep/ai-set.html")
        }
    }
}
