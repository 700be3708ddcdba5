/*
 * Base activity that draws content edge to edge behind a transparent status bar and navigation
 * bar, slides right when finishing, and tells subclasses on each resume whether it is the first
 * one.
 */
package com.bridarex.baselib.base

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.R

abstract class BaseEdgeToEdgeActivity : BaseActivity2() {
    /**
     * Cleared on the first onResume, so every later resume reports false to onResumeChanged.
     */
    private var isFirstResume = true
    override fun initImmersionBar() {
        ImmersionBar.with(this).reset().transparentBar().statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f).init()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            onResumeChanged(true)
        } else {
            onResumeChanged(false)
        }
    }

    open fun onResumeChanged(isFirst: Boolean) {

    }
}
