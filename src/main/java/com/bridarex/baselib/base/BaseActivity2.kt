package com.bridarex.baselib.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.LoadingDialog
import com.bridarex.baselib.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * Base of most screens. onCreate runs initWindow, sets the layout from getLayoutId(), then runs the template steps
 * in this order: initView (find views, set listeners), initImmersionBar (system bars, which may
 * follow views found in initView), initData (read extras, load data into the views).
 * Pages that return true from useEventBus() are registered with EventBus while they live.
 */
abstract class BaseActivity2 : AppCompatActivity(), View.OnClickListener {
    lateinit var mContext: Context
    lateinit var mActivity: Activity

    abstract fun getLayoutId(): Int

    /** Hook for a screen's window settings, run before the layout is set. */
    open fun initWindow() {
    }

    open fun initView() {
    }

    /** Hook a screen calls at the end of its initView, once its views are found. */
    open fun afterInitView() {
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    open fun initData() {
    }

    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mActivity = this
        initWindow()
        // A layout id of 0 or less leaves the content view to the subclass.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        }
        initView()
        initImmersionBar()
        initData()
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onClick(v: View) {
    }

    /** Makes this activity's onClick the click listener of each view id given. */
    fun setOnClickViews(vararg ids: Int) {
        for (id in ids) findViewById<View>(id)?.setOnClickListener(this)
    }

    fun showLoading() {
        if (!isFinishing) {
            LoadingDialog.instance.show(this)
        }
    }

    open fun hideLoading() {
        LoadingDialog.instance.dismiss()
    }

    override fun onStart() {
        super.onStart()
        onEnterForeground()
    }

    override fun onStop() {
        super.onStop()
        onEnterBackground()
    }

    /** Called when this screen comes to the foreground (onStart). */
    open fun onEnterForeground() {
    }

    /** Called when this screen leaves the foreground (onStop). */
    open fun onEnterBackground() {
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
