/*
 * Connects a Cmd, Speech and Stream trio to the XP2P library and relays its callbacks to them.
 * startService stores the three components and the status listener, installs xP2PCallback,
 * launches XP2P.startService on a coroutine, then starts command sending. The callback updates the
 * shared status fields and connect codes from event codes, fetches the HTTP-FLV prefix on 1004,
 * and fans device messages and AV data out to every registered callback. stopService undoes all of
 * this and drops every reference, so a new session needs another startService call.
 */
package com.bridarex.tencent_iot.stream

import android.content.Context
import com.bridarex.baselib.filter.HttpUtils
import com.bridarex.tencent_iot.TencentIOT
import com.tencent.xnet.XP2P
import com.tencent.xnet.XP2PAppConfig
import com.tencent.xnet.XP2PCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class Service {
    private var cmd: Cmd? = null
    private var speech: Speech? = null
    private var stream: Stream? = null
    private var connectJob: Job? = null
    private var onReceive: ((String, Int) -> Unit)? = null
    private var onStatus: ((Int) -> Unit)? = null
    /**
     * A copy-on-write list lets XP2P callbacks iterate it while register and unregister change it,
     * without a ConcurrentModificationException.
     */
    private val callbackList: MutableList<TencentIOT.OnCommandCallback> =
        CopyOnWriteArrayList()
    private var voicePermission = 0
    /**
     * Holds the last handled event code (1003, 1004, 1005 or 1010); starts at 0 and stopService
     * does not reset it.
     */
    var deviceConnectStatus = 0
    var urlPrefix = ""

    private val xP2PCallback = object : XP2PCallback {
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, channel: Int): String {
            data?.toString(Charsets.UTF_8)?.run {
                // The cheap substring test runs before any JSON parsing; only the exact string
                // value "1" turns the SEI flag on, and only stopService turns it off.
                if (contains("YSGN")) {
                    val ysgn = JSONObject(this).getString("YSGN")
                    if (ysgn == "1") {
                        cmd?.setOnSeiReceived(true)
                    }
                }
            }
            // Every message is forwarded as raw bytes, including ones that carried the YSGN key.
            for (onCommandCallback in callbackList) {
                onCommandCallback.onDeviceMsgArrived(id, data, channel)
            }
            return ""
        }

        override fun xp2pEventNotify(id: String?, msg: String?, event: Int) {
            // onReceive sees every event code, including ones the when below ignores.
            onReceive?.invoke(msg.orEmpty(), event)
            when (event) {
                1003 -> {
                    deviceConnectStatus = event
                    speech?.setConnectStatus(event) ?: Unit
                    onStatus?.invoke(event)
                }

                1004 -> {
                    deviceConnectStatus = event
                    speech?.setConnectStatus(event) ?: Unit
                    onStatus?.invoke(event)
                    // Both connect codes go to 0 here, the opposite of the -1 that stopService
                    // sets.
                    stream?.connectCode = 0
                    cmd?.setConnectCode(0)
                    id?.let {
                        // A null prefix from the library is stored as "", and the prefix is only
                        // refreshed when id is non-null.
                        urlPrefix = XP2P.delegateHttpFlv(it) ?: ""
                        stream?.urlPrefix = urlPrefix
                    }
                }

                1005 -> {
                    deviceConnectStatus = event
                    speech?.setConnectStatus(event) ?: Unit
                    onStatus?.invoke(event)
                }

                // 1010 is stored as is, but Speech and onStatus are told 1003, so a later
                // Speech.startSpeech sees a status other than 1004 and returns early.
                1010 -> {
                    deviceConnectStatus = event
                    speech?.setConnectStatus(1003) ?: Unit
                    onStatus?.invoke(1003)
                }
            }
        }

        override fun fail(id: String?, errorCode: Int) {
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, channel: Int) {
            for (onCommandCallback in callbackList) {
                onCommandCallback.avDataRecvHandle(id, data, channel)
            }
        }

        override fun avDataCloseHandle(id: String?, msg: String?, errorCode: Int) {
        }

        override fun commandRequest(id: String?, msg: String?) {
        }
    }

    fun startService(
        cmd: Cmd,
        speech: Speech,
        stream: Stream,
        context: Context,
        productId: String,
        deviceName: String,
        xp2pInfo: String,
        onStatus: (Int) -> Unit
    ) {
        this.onStatus = onStatus
        this.cmd = cmd
        this.speech = speech
        this.stream = stream
        // The callback is installed before the start is launched so that events raised during
        // startup reach xP2PCallback.
        XP2P.setCallback(xP2PCallback)
        // The job is kept so stopService can cancel a start that has not run yet; any exception
        // from XP2P.startService is only printed.
        connectJob = MainScope().launch(Dispatchers.Main) {
            try {
                XP2P.startService(context, productId, deviceName, xp2pInfo, xp2pConfig)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Command sending starts without waiting for the launched XP2P.startService to run.
        cmd.startSendCmd()
    }

    fun stopService(id: String) {
        // Registrations do not survive a stop; callers must register again for the next session.
        callbackList.clear()
        cmd?.setOnSeiReceived(false)
        stream?.urlPrefix = ""
        urlPrefix = ""
        stream?.connectCode = -1
        cmd?.setConnectCode(-1)
        stream?.stopStream()
        cmd?.stopSendCmd()
        connectJob?.cancel()
        XP2P.stopService(id)
        this.cmd = null
        this.connectJob = null
        this.stream = null
        this.speech = null
        this.onReceive = null
        this.onStatus = null
        // The callback is cleared only after XP2P.stopService, so events raised while stopping
        // still reach xP2PCallback with the component references already null.
        XP2P.setCallback(null)
    }

    fun registerCallback(onCommandCallback: TencentIOT.OnCommandCallback) {
        // A repeated registration is ignored, so each callback gets each message once.
        if (onCommandCallback in callbackList) return
        callbackList.add(onCommandCallback)
    }

    fun unregisterCallback(onCommandCallback: TencentIOT.OnCommandCallback) {
        callbackList.remove(onCommandCallback)
    }

    fun setOnReceive(onReceive: (String, Int) -> Unit) {
        // stopService sets this back to null, so it must be set again after every stop.
        this.onReceive = onReceive
    }

    fun setVoicePermission(voicePermission: Int) {
        this.voicePermission = voicePermission
    }

    // The Tencent key is stored as "appKey,appSecret"
    internal val xp2pConfig: XP2PAppConfig = XP2PAppConfig().also {
        // If getTencentKey returns null, appKey and appSecret keep their default values; the
        // config is built once per Service instance.
        HttpUtils.getTencentKey()?.split(",")?.let { keys ->
            it.appKey = keys[0]
            it.appSecret = keys[1]
        }
        it.autoConfigFromDevice = true
        it.type = 0
    }

}
