/*
 * Base for uCrop screens. After UCropActivity's own setup, it makes the system bars transparent
 * with light status-bar icons and registers a back callback that finishes the activity.
 * popBackStack sends a back event through the dispatcher, which is where that callback is
 * registered.
 */
package com.bridarex.magicbox.app

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import ui.click.OnClickBinder
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCropActivity
import ui.addBackCallback

/**
 * uCrop 三方库的基类 Activity。
 */
abstract class UCropBaseActivity : UCropActivity(), OnClickBinder {

    /** 返回键回调 */
    private var lifecycleHelper: OnBackPressedCallback? = null

    /** 返回键回调是否启用（默认 false） */
    private var immersiveFlag: Boolean = false

    /**
     * Activity 创建时初始化沉浸式状态栏并注册返回键回调
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 统一沉浸式状态栏/导航栏适配
        val immersionBar = ImmersionBar.with(this)
        // Dark font is turned off here, so status-bar icons stay light, unlike
        // BaseMagicBoxActivity.
        immersionBar.statusBarDarkFont(false)
        immersionBar.transparentBar()
        immersionBar.init()

        // 添加返回键监听，交给 finishIf 做最终决策
        lifecycleHelper = addBackCallback(immersiveFlag) {
            finishIf(true)
        }
    }

    /**
     * 仅在条件为 true 时关闭当前 Activity。
     */
    open fun finishIf(condition: Boolean) {
        // The back callback always passes true; subclasses can override this to add a check before
        // the screen closes.
        if (condition) {
            finish()
        }
    }

    /**
     * 触发一次返回处理。
     */
    open fun popBackStack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
