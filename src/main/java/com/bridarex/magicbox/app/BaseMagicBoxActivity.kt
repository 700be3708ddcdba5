package com.bridarex.magicbox.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.magicbox.R
import core.SdkInfo
import ui.addBackCallback
import ui.applyTopInset
import ui.overrideCloseTransition
import ui.overrideOpenTransition
import ui.shouldUseEdgeToEdgeAt
import java.util.Random
import kotlin.math.pow

/**
 * 所有 Activity 的基类，提供通用能力：
 *  - 沉浸式状态栏/导航栏适配
 *  - Activity 跳转动画自动管理
 *  - 公共返回键逻辑
 *  - 带回调的 startActivityForResult
 */
@Suppress("SpellCheckingInspection")
abstract class BaseMagicBoxActivity : BaseActivity2() {
    /** 请求码 -> 回调映射表，容量设为 1 */
    private val requestCallbacks: Lazy<SparseArray<ResultCallback?>> = lazy { SparseArray<ResultCallback?>(1) }

    /** 返回键回调 */
    private var lifecycleHelper: OnBackPressedCallback? = null

    /** 返回键回调是否启用（默认 false） */
    private var immersiveFlag: Boolean = false

    /**
     * 初始化沉浸式状态栏
     * 根据系统版本自动适配 Edge-to-Edge 或传统方式
     */
    override fun initImmersionBar() {
        // The same version check is repeated in setImmersionTitleBar, so the bar setup and the
        // title padding always agree on which mode is in use.
        val useEdgeToEdge = SdkInfo.shouldUseEdgeToEdgeAt(SdkInfo.sdkVersion)

        val immersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true, 0.2f)

        if (useEdgeToEdge) {
            immersionBar.transparentBar()
        } else {
            // A white bar color is set only when edge-to-edge is off; the edge-to-edge branch sets
            // no color.
            immersionBar.navigationBarColor(R.color.white)
        }

        // The chained settings above take effect only once this final call runs.
        immersionBar.init() // 应用配置
    }

    /**
     * 覆写 finish() 方法以添加自定义 Activity 转场动画
     */
    override fun finish() {
        // Runs after super.finish(), so every way this screen closes, including finishIf and the
        // back callback, uses the push_right animation pair.
        super.finish()
        // 关闭时执行统一动画
        overrideCloseTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * 获取请求回调集合，首次访问时懒加载创建
     */
    fun getRequestCallbacks(): SparseArray<ResultCallback?> = requestCallbacks.value

    /**
     * 获取启动当前 Activity 时传入的 Bundle（intent.extras）
     */
    val intentExtras: Bundle?
        get() = intent.extras

    /**
     * 获取内容区域的第一个子 View
     */
    open fun getRootChildView(): View? {
        val contentView = findViewById<android.view.ViewGroup>(android.R.id.content)
        // Null when the container is null or has no children, because getChildAt returns null for
        // an index out of range.
        return contentView?.getChildAt(0)
    }

    /**
     * 获取上下文 Context（便于与 Java 互操作）
     */
    fun getContext(): Context = this

    /** Clicks on these views go to onClick. */
    fun setOnClickListener(vararg ids: Int) {
        for (id in ids) findViewById<View>(id)?.setOnClickListener(this)
    }

    /** Whether this screen keeps the system bars as they are. */
    open fun isImmersionDisabled(): Boolean = false

    /**
     * 处理系统返回键（物理返回键或手势返回），统一交给 popBackStack。
     */
    override fun onBackPressed() {
        // Back presses go through popBackStack, so a subclass that overrides popBackStack changes
        // both paths.
        popBackStack()
    }

    /**
     * Activity 创建时注册返回键回调并设置进入动画
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 添加返回键监听回调（系统手势或物理返回键）
        lifecycleHelper = addBackCallback(immersiveFlag) {
            // The condition is always true here, so a subclass decides what back does by
            // overriding finishIf.
            finishIf(true)
        }

        // The callback is registered before super.onCreate, with immersiveFlag as it stands at
        // that moment: false unless setImmersiveEnabled ran earlier.
        super.onCreate(savedInstanceState)

        // 设置进入动画效果
        overrideOpenTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    /**
     * 根据 condition 结果决定是否关闭 Activity。
     */
    open fun finishIf(condition: Boolean) {
        if (condition) {
            finish()
        }
    }

    /**
     * 统一返回栈处理：把具体策略委托给 onBackPressedDispatcher。
     */
    open fun popBackStack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * 启用或禁用返回键回调。
     */
    fun setImmersiveEnabled(enabled: Boolean) {
        // Before onCreate, lifecycleHelper is null, so only the flag is stored and is used when
        // the callback is registered.
        lifecycleHelper?.isEnabled = enabled
        immersiveFlag = enabled
    }

    /**
     * 根据系统版本将标题栏与状态栏对齐：
     * - Edge-to-Edge：使用 ViewInsets 处理状态栏区域。
     * - 非 Edge-to-Edge：直接交给 ImmersionBar 处理。
     */
    fun setImmersionTitleBar(title: View?) {
        val isEdgeToEdge = SdkInfo.shouldUseEdgeToEdgeAt(SdkInfo.sdkVersion)
        if (isEdgeToEdge) {
            // A null title is ignored in both modes.
            if (title != null) {
                title.applyTopInset()
            }
        } else {
            if (title != null) {
                ImmersionBar.setTitleBar(this, title)
            }
        }
    }

    /**
     * 启动子 Activity 之前先关闭软键盘。
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Runs for every launch through this override, including
        // startActivityForResultWithCallback.
        KeyboardUtils.hideSoftInput(this)
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * 启动子 Activity 并使用自定义回调处理结果。
     *
     * @param intent 目标 Activity 的 Intent。
     * @param callback 监听结果的回调对象。
     * @param options 转场动画 Bundle（可选）。
     */
    open fun startActivityForResultWithCallback(
        intent: Intent,
        callback: ResultCallback?,
        options: Bundle?
    ) {
        // 随机生成不冲突的 requestCode，并保存回调引用。
        var requestCode: Int
        do {
            // Codes fall in 0..65535 (2^16 = 65536 is exclusive). The loop retries until it finds
            // a code not already pending.
            requestCode = Random().nextInt(2.0.pow(16.0).toInt())
        } while (getRequestCallbacks().indexOfKey(requestCode) != -1)
        // A null callback still reserves the code, but its result then goes to super at 209 and
        // the entry is not removed.
        getRequestCallbacks().put(requestCode, callback)
        startActivityForResult(intent, requestCode, options)
    }

    /**
     * 自定义结果回调接口，便于在 Activity 外复用返回值逻辑。
     */
    fun interface ResultCallback {
        /**
         * 接收 startActivityForResult 返回的结果。
         *
         * @param resultCode 目标 Activity 返回的 resultCode。
         * @param data 目标 Activity 返回的 Intent。
         */
        fun onResult(resultCode: Int, data: Intent?)
    }

    /**
     * 当 startActivityForResult 返回时：
     * - 若之前注册过回调，则回调后移除；
     * - 否则交给系统默认实现即可。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = getRequestCallbacks().get(requestCode)
        if (callback != null) {
            // The callback runs before removal, so a new request started inside it cannot draw
            // this same code.
            callback.onResult(resultCode, data)
            getRequestCallbacks().remove(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object
}
