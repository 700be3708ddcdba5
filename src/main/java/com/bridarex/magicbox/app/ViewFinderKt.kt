/*
 * Extension helpers that find a view by id on an Activity or a BaseActivityFragment, either at
 * once or lazily on first read.
 */
package com.bridarex.magicbox.app

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.bridarex.baselib.base.BaseActivityFragment

/**
 * 按 id 延迟查找视图的扩展函数：
 * - findViewLazyFromActivity / findViewLazyFromFragment：首次访问时才查找视图。
 * - findViewFromActivity / findViewFromFragment：直接查找视图。
 */
fun <V : View> Activity.findViewLazyFromActivity(@IdRes id: Int): Lazy<V> {
    // LazyThreadSafetyMode.NONE takes no lock, so the Lazy should be read from one thread only.
    // The unchecked cast fails on first read if the view has a different type.
    return lazy(LazyThreadSafetyMode.NONE) { findViewFromActivity(id) as V }
}

fun <V : View> BaseActivityFragment<*>.findViewLazyFromFragment(@IdRes id: Int): Lazy<V> {
    return lazy(LazyThreadSafetyMode.NONE) { findViewFromFragment(id) as V }
}

fun Activity.findViewFromActivity(@IdRes id: Int): View {
    return findViewById(id)
}

fun BaseActivityFragment<*>.findViewFromFragment(@IdRes id: Int): View {
    return findViewById(id)
}
