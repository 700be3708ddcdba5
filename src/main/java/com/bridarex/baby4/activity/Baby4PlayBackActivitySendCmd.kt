/*
 * Waits 500 ms, then sends a set-speed command carrying speed through TencentIOT, using the app's
 * service ID and XP2P info.
 */
package com.bridarex.baby4.activity

import com.bridarex.baby4.base.Baby4App
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.delay

suspend fun sendCmd(speed: Int) {
    delay(500)
    val cmd = "tencentP2P_set_speed,$speed"
    TencentIOT.getInstance().sendCmdSync(
        Baby4App.getServiceId(),
        Baby4App.getXp2pInfo(),
        cmd,
        1
    )
}
