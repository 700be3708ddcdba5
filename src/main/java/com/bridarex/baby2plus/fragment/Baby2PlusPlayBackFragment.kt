package com.bridarex.baby2plus.fragment

import android.view.View
import android.view.ViewGroup
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.tencent_iot.TencentIOT

/**
 * The playback tab of Baby2PlusMainActivity. Of the original fragment only its caller is in the
 * source (Baby2PlusMainActivity: create, show, resetPlayback on finish); the SD-card timeline
 * lives in Baby2PlusPlayBackActivity.
 */
class Baby2PlusPlayBackFragment : BaseFragment() {

    override fun createView(): View =
        View.inflate(activity, R.layout.baby2plus_fragment_playback, null as ViewGroup?)

    /** Stops the camera's file transfer (record list or recording) when the main screen closes. */
    fun resetPlayback() {
        TencentIOT.getInstance().stopFile(Baby2PlusApp.getServiceKey())
    }
}
