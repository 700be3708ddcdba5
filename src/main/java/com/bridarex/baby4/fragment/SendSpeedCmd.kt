/*
 * After a 500 ms pause, sends a playback speed command through TencentIOT using the app's service
 * ID and XP2P info.
 */
package com.bridarex.baby4.fragment

import com.bridarex.baby4.base.Baby4App
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * 延迟后发送倍速命令的 suspend 函数。
 */
internal suspend fun sendSpeedCmd(speed: Int) {
    delay(500.milliseconds)
    // The speed value is joined to the command name by a comma.
    TencentIOT.getInstance().sendCmdSync(
        Baby4App.getServiceId(),
        Baby4App.getXp2pInfo(),
        "tencentP2P_set_speed,$speed",
        1
    )
}
