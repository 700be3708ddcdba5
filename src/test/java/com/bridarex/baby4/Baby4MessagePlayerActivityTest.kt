package com.bridarex.baby4

import com.bridarex.baby4.activity.Baby4MessagePlayerActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.tencent_iot.MessagePlayerScreen
import com.bridarex.tencent_iot.device.IOTCamera
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Baby4's message player as a message row opens it: full screen shows the clip alone, back shows the list. */
@RunWith(RobolectricTestRunner::class)
class Baby4MessagePlayerActivityTest {

    @After
    fun tearDown() = Baby4App.clearAll()

    @Test
    fun fullScreenShowsTheClipAloneAndBackShowsTheList() {
        Baby4App.setCamera(IOTCamera(deviceId = "P4/cam4full", productId = "P4", deviceName = "cam4full", deviceType = 37))
        MessagePlayerScreen.checkFullScreenAndBack(Baby4MessagePlayerActivity::class.java, "P4/cam4full")
    }
}
