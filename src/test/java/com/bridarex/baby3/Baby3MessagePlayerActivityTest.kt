package com.bridarex.baby3

import com.bridarex.baby3.activity.Baby3MessagePlayerActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.tencent_iot.MessagePlayerScreen
import com.bridarex.tencent_iot.device.IOTCamera
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Baby3's message player as a message row opens it: full screen shows the clip alone, back shows the list. */
@RunWith(RobolectricTestRunner::class)
class Baby3MessagePlayerActivityTest {

    @After
    fun tearDown() = Baby3App.reset()

    @Test
    fun fullScreenShowsTheClipAloneAndBackShowsTheList() {
        Baby3App.camera = IOTCamera(deviceId = "P3/cam3full", productId = "P3", deviceName = "cam3full", deviceType = 33)
        MessagePlayerScreen.checkFullScreenAndBack(Baby3MessagePlayerActivity::class.java, "P3/cam3full")
    }
}
