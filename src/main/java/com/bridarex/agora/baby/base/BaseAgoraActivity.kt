/*
 * Base activity that sets slide transitions on open and on finish and routes system back through
 * an OnBackPressedCallback. onCreate registers that callback before super.onCreate, using the flag
 * that setBackEnabled stores, so a call made earlier still takes effect. When enabled, the
 * callback finishes the activity through finishIf(true). onBackPressed forwards to the dispatcher,
 * so registered callbacks run before the default behaviour.
 */
package com.bridarex.agora.baby.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bridarex.agora.baby.R
import com.bridarex.baselib.base.BaseActivity2
import android.view.ViewGroup
import ui.addBackCallback
import ui.overrideCloseTransition
import ui.overrideOpenTransition

abstract class BaseAgoraActivity : BaseActivity2() {

    private var backCallback: OnBackPressedCallback? = null
    private var backCallbackEnabled = false

    companion object {
        private fun finishFromBack(activity: BaseAgoraActivity) {
            activity.finishIf(true)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun finish() {
        super.finish()
        overrideOpenTransition(R.anim.push_right_in, R.anim.push_right_out)
    }


    /**
     * Returns the first child of android.R.id.content, the root of the inflated layout, or null
     * when nothing has been set.
     */
    protected open fun getContentView(): View? = getContentLayout()?.getChildAt(0)

    private fun getContentLayout(): ViewGroup? = findViewById(android.R.id.content)

    /**
     * Subclasses can override this to change what back does, since onBackPressed calls it.
     */
    protected open fun dispatchBack() = onBackPressedDispatcher.onBackPressed()

    /**
     * The back callback always passes true, so an override here is where a subclass can refuse to
     * finish.
     */
    protected open fun finishIf(should: Boolean) {
        if (should) {
            finish()
        }
    }

    fun setBackEnabled(enabled: Boolean) {
        backCallback?.isEnabled = enabled
        backCallbackEnabled = enabled
    }

    override fun onBackPressed() = dispatchBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        backCallback = addBackCallback(backCallbackEnabled) {
            finishFromBack(this)
        }
        super.onCreate(savedInstanceState)
        overrideCloseTransition(R.anim.push_left_in, R.anim.push_left_out)
    }
}
