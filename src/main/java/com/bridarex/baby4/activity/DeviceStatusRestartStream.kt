package com.bridarex.baby4.activity

/**
 * 设备状态回调中重新拉流的逻辑。
 * 调用 restartStreamStatic 重新拉流，并向 Handler 发送消息 1。
 */
internal fun Baby4MessagePlayerActivity.deviceStatusRestartStream() {
    restartStreamStatic()
    // Sent only after restartStreamStatic returns; skipped when getHandler() returns null.
    getHandler()?.sendEmptyMessage(1)
}
