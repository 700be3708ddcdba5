/*
 * Shows reset instructions for Bluetooth provisioning. It takes no extras and sets no result. Both
 * the title bar's back arrow and the confirm button only pop the back stack, so either one just
 * returns to the previous screen.
 */
package com.bridarex.magicbox.ui.activity

import android.view.View
import com.hjq.bar.TitleBar
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.utils.SystemNavigator
import extensions.applyTypeface
import com.hjq.bar.OnTitleBarListener
import ui.applyBottomInset

/**
 * @Description:  重置蓝牙配网
 */
class MagicBoxConnectResetActivity : BaseMagicBoxActivity() {
    private val titleBar: TitleBar? by findViewLazyFromActivity(R.id.titleBar)

    companion object {
        fun start() {
            SystemNavigator.startActivityByClass(MagicBoxConnectResetActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.magic_box_connect_reset_activity

    override fun initView() {
        // When `getRootChildView` returns null, the inset step is skipped.
        getRootChildView()?.let { it.applyBottomInset() }
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }
        })
        // `resetOkBtn` is the only id registered, so it is the only case `onClick` handles.
        setOnClickListener(R.id.resetOkBtn)
    }

    override fun initData()  {}
    override fun onClick(view: View) {
        when (view.id) {
            R.id.resetOkBtn -> popBackStack()
        }
    }
}
