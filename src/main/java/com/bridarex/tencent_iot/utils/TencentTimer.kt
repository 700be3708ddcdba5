/*
 * Runs a callback repeatedly in a coroutine: it waits delay ms, then alternates onTick and period
 * ms waits until stop cancels the job. start always calls stop first, so each instance has at most
 * one running loop, and isStarted follows the last start or stop call.
 */
package com.bridarex.tencent_iot.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TencentTimer {

    private var timerJob: Job? = null

    var isStarted = false
    private val scope = MainScope()

    /**
     * 启动定时器
     * @param delay 启动后延迟多少毫秒再执行第一次任务
     * @param period 任务的执行周期，单位为毫秒
     * @param onTick 任务体
     */
    fun start(
        delay: Long,
        period: Long,
        onTick: () -> Unit = {}
    ) {

        stop() // 确保先取消之前的任务

        // onTick runs on Dispatchers.Default rather than the main thread. Each period is counted
        // after onTick returns, so a 1000 ms period with a 200 ms onTick fires every 1200 ms.
        timerJob = scope.launch(Dispatchers.Default) {
            // 初始延迟
            delay(delay)
            // 使用 isActive 属性来控制循环，它会在协程被取消时自动变为 false
            while (isActive) {
                // 在循环体开始时检查取消状态，可以更及时地响应取消请求
                ensureActive()
                // 执行任务
                onTick()
                // 等待下一个周期，delay 是可中断的
                delay(period)
            }
        }
        isStarted = true
    }

    /**
     * 停止定时器
     */
    fun stop() {
        timerJob?.cancel()
        timerJob = null
        isStarted = false
    }
}
