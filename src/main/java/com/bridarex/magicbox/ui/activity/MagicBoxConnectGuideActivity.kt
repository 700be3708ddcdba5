/*
 * Guide screen shown before connecting a MagicBox. The title bar's back arrow pops the back stack.
 * An underlined "not found" text opens the reset instructions, and the next-step button opens the
 * Bluetooth search screen. Views are looked up lazily and may be null, so every use goes through a
 * safe call.
 */
package com.bridarex.magicbox.ui.activity

import android.view.View
import android.widget.TextView
import com.hjq.bar.TitleBar
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.utils.SystemNavigator
import extensions.applyTypeface
import extensions.setUnderline
import com.hjq.bar.OnTitleBarListener
import ui.applyBottomInset

/**
 * @description: MagicBox 连接前置引导页
 */
class MagicBoxConnectGuideActivity : BaseMagicBoxActivity() {

    /**
     * Nullable lazy lookup, so a layout without this id leaves the title bar untouched instead of
     * crashing.
     */
    val titleBar: TitleBar? by findViewLazyFromActivity(R.id.titleBar)
    val notFindBluetoothIconTv by findViewLazyFromActivity<TextView>(R.id.notFindBluetoothIconTv)

    override fun getLayoutId(): Int = R.layout.magic_box_connect_guide_activity

    override fun initView() {
        // Applies the bottom inset to the root's child view; when `getRootChildView` returns null,
        // nothing happens.
        getRootChildView()?.let { it.applyBottomInset() }
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }
        })
        notFindBluetoothIconTv?.setUnderline()
        // Registers both ids with the base class, which routes their clicks to `onClick` below.
        setOnClickListener(
            R.id.notFindBluetoothIconTv,
            R.id.nextStepBtn
        )
    }

    override fun initData() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.notFindBluetoothIconTv -> {
                MagicBoxConnectResetActivity.start()
            }
            R.id.nextStepBtn -> {
                MagicBoxConnectSearchBluetoothActivity.launchActivity()
            }
        }
    }

    companion object {
        /**
         * Launched by class alone, with no bundle, so this screen reads no extras.
         */
        fun start() {
            SystemNavigator.startActivityByClass(MagicBoxConnectGuideActivity::class.java)
        }
    }
}
