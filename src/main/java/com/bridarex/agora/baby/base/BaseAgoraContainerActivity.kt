/*
 * Container activity whose initView adds the fragment from createContentFragment to
 * R.id.frameLayout. The findFragmentById check stops a fragment that the FragmentManager restored
 * after recreation from being added a second time. If the subclass returns null, the frame stays
 * empty.
 */
package com.bridarex.agora.baby.base

import com.bridarex.agora.baby.R
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment

abstract class BaseAgoraContainerActivity : BaseAgoraActivity() {

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_container

    override fun initView() {
        AgoraApp.bindActivity(this)
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            val fragment = createContentFragment() ?: return
            supportFragmentManager.beginTransaction().add(R.id.frameLayout, fragment).commit()
        }
    }

    protected abstract fun createContentFragment(): BaseActivityFragment<out BaseActivity2>?
}
