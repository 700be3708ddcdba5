/*
 * Shows playback by handing the container base class a single AgoraPlayBackFragment built with the
 * flag set to true.
 */
package com.bridarex.agora.baby.activity

import com.bridarex.agora.baby.base.BaseAgoraContainerActivity
import com.bridarex.agora.baby.fragment.AgoraPlayBackFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment

class AgoraPlayBackActivity : BaseAgoraContainerActivity() {

    companion object {
        private fun createFragment(): AgoraPlayBackFragment {
            return AgoraPlayBackFragment.newInstance(true)
        }
    }

    /**
     * The lazy delegate builds the fragment on the first createContentFragment call and returns
     * that same instance on every later call.
     */
    private val fragmentProvider = lazy { createFragment() }

    override fun createContentFragment(): BaseActivityFragment<out BaseActivity2> {
        return fragmentProvider.value
    }


}
