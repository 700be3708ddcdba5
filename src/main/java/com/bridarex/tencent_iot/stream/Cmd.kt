/*
 * Queues commands and sends them one at a time over XP2P from a background coroutine, then hands
 * each non-empty response to the registered callbacks. Callers enqueue through sendCmdSync, which
 * passes the source text and key through EncryptUtils.encryptByHmacSHA256 and frames the result
 * with StreamUtils.getCmd. The loop started by startSendCmd drains the queue only while
 * connectCode is 0 and onSeiReceived is true. The two setters control that gate, and stopSendCmd
 * cancels the loop and empties the queue.
 */
package com.bridarex.tencent_iot.stream

import com.bridarex.baselib.filter.EncryptUtils
import com.bridarex.tencent_iot.TencentIOT
import com.tencent.xnet.XP2P
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

//类功能描述 指令发送
class Cmd {
    private var cmdQueue = LinkedBlockingDeque<Command>() // added to on the main thread, sent from another
    /**
     * 0 is the only value that lets the sender loop send.
     */
    private var connectCode = 0 //连接状态
    private var onSeiReceived = false //是否收到视频帧 收到才可以发送指令
    private var cmdJob: Job? = null

    private val callbackList = CopyOnWriteArrayList<TencentIOT.OnCommandCallback>()

    fun registerCallback(onCommandCallback: TencentIOT.OnCommandCallback) {
        // Duplicate registrations are ignored, so each callback is invoked once per response.
        if (callbackList.contains(onCommandCallback)) return
        callbackList.add(onCommandCallback)
    }

    /**
     * Serializes concurrent callers, so each caller's duplicate check and append happen together.
     */
    @Synchronized
    fun sendCmdSync(
        phone: String,
        id: String?,
        key: String?,
        cmdSource: String?,
        channel: Int,
        needCallback: Boolean = true,
        rePost: Boolean = true,
        canClear: Boolean = false//true 可被取消
    ) {
        try {
            val cl = cmdQueue

            // A command is queued only when id, key and cmdSource are all non-empty and no queued
            // command has the same cmdSource; otherwise the call does nothing. For example, two
            // calls with the same source before the sender removes the first leave one entry.
            if ((cl.isNullOrEmpty() || !cl.isNullOrEmpty() && cmdQueue.none { it.cmdSource == cmdSource })
                && !id.isNullOrEmpty() && !key.isNullOrEmpty() && !cmdSource.isNullOrEmpty()
            ) {
                val instruct = EncryptUtils.encryptByHmacSHA256(cmdSource, key, true)
                val command = StreamUtils.getCmd(channel, instruct, phone)
                // rePost is forced to false for sources containing either marker string, so those
                // commands are never retried even when the caller passes rePost = true.
                cmdQueue.addLast(
                    Command(
                        id,
                        cmdSource,
                        command,
                        channel,
                        !cmdSource.contains("UYTKZ") &&
                                !cmdSource.contains("SET_MOTOR_RESET") && rePost,
                        needCallback,
                        canClear
                    )
                )
            }
        } catch (e: Exception) {
            // 发送失败时忽略该指令
        }
    }

    fun setConnectCode(code: Int) {
        this.connectCode = code
    }

    fun setOnSeiReceived(onSeiReceived: Boolean) {
        this.onSeiReceived = onSeiReceived
    }

    // 开始发送
    fun startSendCmd() {
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->

        }
        // Commands queued before start are discarded, here and not in the sender, which may start
        // after the first commands of this connection are queued.
        cmdQueue.clear() //启动指令发送时清空上次指令
        cmdJob = MainScope().launch(Dispatchers.Default + handler) {
            // Shared across commands and reset only after a command is finished with, so it counts
            // retries of the current head command.
            var reSendCount = 0
            while (isActive) {
                ensureActive()//检查协程是否仍处于活动状态
                // While this gate is closed, queued commands wait and the loop sleeps 100 ms
                // between checks.
                if (connectCode == 0 && cmdQueue.isNotEmpty() && onSeiReceived) {
                    try {
                        val cmd = cmdQueue.removeFirst()

                        val requestCmd = XP2P.postCommandRequestSync(
                            cmd.id,
                            cmd.command,
                            cmd.command.size,
                            2000000
                        )
                        // A null or empty response puts the command back at the head, ahead of
                        // newer commands. Trace: counts 0, 1 and 2 each allow a retry, and at 3
                        // the command falls through, so there are 4 sends in all before it is
                        // dropped.
                        if (cmd.rePost && requestCmd.isNullOrEmpty() && reSendCount < 3) {
                            reSendCount += 1
                            cmdQueue.addFirst(cmd)
                            continue
                        }
                        try {
                            // An exception from one callback skips the remaining callbacks for
                            // this response, but the loop keeps running.
                            if (cmd.needCallback && !requestCmd.isNullOrEmpty()) {
                                callbackList.forEach {
                                    it.commandRequest(cmd.id, requestCmd)
                                }
                            }
                        } catch (e: Exception) {
                        }
                        reSendCount = 0
                    } catch (e: Exception) {
                    }
                } else {
                    delay(100)
                }
            }
        }
    }

    // 停止发送指令
    fun stopSendCmd() {
        // Cancellation is seen at the next isActive, ensureActive or delay check, so an XP2P call
        // already in progress is not interrupted.
        cmdJob?.cancel()
        cmdJob = null
        cmdQueue.clear()
    }

    fun unregisterCallback(onCommandCallback: TencentIOT.OnCommandCallback) {
        callbackList.remove(onCommandCallback)
    }

    /**
     * equals and hashCode use only the encoded command bytes, so two commands with identical bytes
     * compare equal whatever their id, channel or flags.
     */
    data class Command(
        val id: String,
        val cmdSource: String,
        val command: ByteArray,
        val channel: Int,
        val rePost: Boolean,
        val needCallback: Boolean,
        val canClear: Boolean       //true 可被取消
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Command
            return command.contentEquals(other.command)
        }

        override fun hashCode(): Int {
            return command.contentHashCode()
        }

        override fun toString(): String {
            return "Command(id=$id, cmdSource=$cmdSource, command=${Arrays.toString(command)}, channel=$channel, rePost=$rePost, needCallback=$needCallback, canClear=$canClear)"
        }
    }
}
