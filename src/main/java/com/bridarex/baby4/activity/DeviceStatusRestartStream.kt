package com.bridarex.baby4.activity

/**
 * 设备状态回调中重新拉流的逻辑。
 * 调用 initStreamOnResume 重新拉流，并向 Handler 发送消息 1。
 */
internal fun Baby4MessagePlayerActivity.deviceStatusRestartStream() {
    initStreamOnResume()
    // Sent only after initStreamOnResume returns; skipped when handler is null.
    handler?.sendEmptyMessage(1)
}
