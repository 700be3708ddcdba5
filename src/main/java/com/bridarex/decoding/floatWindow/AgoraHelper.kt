/*
 * Connects a floating-window video view to one camera device's RTC channel and can blur regions of
 * the picture based on metadata that arrives alongside the frames. `init` stores the device data,
 * the monitor view and the callbacks, and it must run before `start`. `start` joins the channel,
 * registers the observers and lays a hidden `BlurOverlayView` over the monitor. Frame callbacks
 * record the frame size and fire `onPlay`. Metadata containing a "bodymask" object is turned into
 * rectangles scaled to that recorded size and is applied on the main thread through
 * `FloatWindowReceiver.scope`. `close` unregisters the observers, leaves the channel and removes
 * the overlay.
 */
package com.bridarex.decoding.floatWindow

import android.content.Context
import android.graphics.Rect
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.agora.AgoraEventHandler
import app.camera.deviceKey
import app.camera.hasToken
import app.camera.token
import app.rtc2.RtcManager
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.tencent_iot.view.TencentMonitor
import com.landador.agora.callback.AgoraCallbackAdapter
import com.landador.agora.device.AgoraCameraData
import io.agora.base.VideoFrame
import io.agora.rtc2.video.AgoraMetadata
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class AgoraHelper {
    private var enablePrivacyBlur: Boolean = false
    private var context: Context? = null
    private var agoraCameraData: AgoraCameraData? = null
    private var tencentMonitor: TencentMonitor? = null
    private var blurOverlay: BlurOverlayView? = null
    private var agoraManager: RtcManager? = null
    private var onConnect: (() -> Unit)? = null
    private var onReady: (() -> Unit)? = null
    private var onPlay: (() -> Unit)? = null
    private var isVolumeMute: Boolean = false
    /**
     * Holds the rotated size of the device's most recent frame. It stays 0 until the first frame
     * arrives, so `handleBodymask` ignores metadata until then.
     */
    private var videoFrameWidth: Int = 0
    private var videoFrameHeight: Int = 0

    private val callbackAdapter = object : AgoraCallbackAdapter() {
        // Only frames from the device's RTC uid are counted, and `onPlay` is posted for every such
        // frame, so it runs repeatedly. The method returns true for every frame, matching or not.
        override fun onRenderVideoFrame(channelId: String, uid: Int, videoFrame: VideoFrame?): Boolean {
            val expectedUid = agoraCameraData?.deviceRtcUid
            if (expectedUid != null && uid == expectedUid) {
                videoFrame?.let {
                    videoFrameWidth = it.rotatedWidth
                    videoFrameHeight = it.rotatedHeight
                }
                FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                    onPlay?.invoke()
                }
            }
            return true
        }

        override fun onMetadataReceived(agoraMetadata: AgoraMetadata?) {
            // Null metadata and blank text are ignored. The payload is decoded as UTF-8, and any
            // parse failure is silently dropped.
            val data = agoraMetadata?.data ?: return
            val jsonStr = String(data, StandardCharsets.UTF_8).trim()
            if (jsonStr.isEmpty()) return
            try {
                val json = JSONObject(jsonStr)
                handleBodymask(json)
            } catch (_: Exception) { }
        }
    }

    /**
     * Items with `cls` 0 become blur areas, items with `cls` 1 become exclusions, and any other
     * class is skipped. Missing coordinates default to 0.0.
     */
    private fun handleBodymask(json: JSONObject) {
        if (!json.has("bodymask")) return
        if (!enablePrivacyBlur) return
        try {
            val bodymask = json.getJSONObject("bodymask")
            val items = bodymask.getJSONArray("items")
            val blurAreas = mutableListOf<Rect>()
            val excludeAreas = mutableListOf<Rect>()
            val vW = videoFrameWidth
            val vH = videoFrameHeight
            if (vW <= 0 || vH <= 0) return
            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                val cls = item.optInt("cls", -1)
                // Coordinates are normalized; scale them to the video frame size
                val x0 = item.optDouble("x0", 0.0)
                val y0 = item.optDouble("y0", 0.0)
                val x1 = item.optDouble("x1", 0.0)
                val y1 = item.optDouble("y1", 0.0)
                // Normalized coordinates are multiplied by the frame size. For example, x0 = 0.25
                // on a 640-wide frame gives left = 160.
                val fullRect = Rect((x0 * vW).toInt(), (y0 * vH).toInt(), (x1 * vW).toInt(), (y1 * vH).toInt())
                when (cls) {
                    0 -> blurAreas.add(fullRect)
                    1 -> excludeAreas.add(fullRect)
                }
            }
            // `vW` and `vH` are captured before posting, so a size change after posting does not
            // affect this update. If there are no blur areas, the overlay is reset and hidden even
            // when exclusions were sent.
            FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                if (blurAreas.isNotEmpty()) {
                    val bitmap = tencentMonitor?.getBitmap()
                    // When the monitor yields no bitmap or no overlay exists, the overlay keeps
                    // its previous state.
                    if (bitmap != null && blurOverlay != null) {
                        blurOverlay?.visibility = View.VISIBLE
                        blurOverlay?.setAreas(blurAreas, excludeAreas, vW, vH)
                        blurOverlay?.setSourceBitmap(bitmap)
                    }
                } else {
                    blurOverlay?.resetAreas()
                    blurOverlay?.visibility = View.GONE
                }
            }
        } catch (_: Exception) { }
    }

    private val channelEventCallback = object : AgoraEventHandler {
        // `onConnect` fires only when the joined uid equals the device's RTC uid.
        override fun onJoinChannelSuccess(channelId: String, uid: Int, elapsed: Int) {
            val expectedUid = agoraCameraData?.deviceRtcUid
            if (expectedUid != null && uid == expectedUid) {
                FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                    onConnect?.invoke()
                }
            }
        }

        // Binds the device's video to the monitor and applies the mute flag that `start` saved,
        // then fires `onReady`.
        override fun onRemoteUserJoined(channelId: String, uid: Int) {
            val expectedUid = agoraCameraData?.deviceRtcUid ?: return
            if (uid == expectedUid) {
                FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                    agoraManager?.setRemoteVideo(channelId, expectedUid, tencentMonitor)
                    agoraManager?.muteRemoteAudio(channelId, expectedUid, isVolumeMute)
                    onReady?.invoke()
                }
            }
        }

        override fun onRemoteUserOffline(channelId: String, uid: Int) {
        }
    }

    /**
     * Only stores references and flags; nothing touches RTC here. A null context or null device
     * data makes `start` return early.
     */
    fun init(
        context: Context?,
        agoraCameraData: AgoraCameraData?,
        tencentMonitor: TencentMonitor?,
        onConnect: () -> Unit,
        onReady: () -> Unit,
        onPlay: () -> Unit,
        enablePrivacyBlur: Boolean = false
    ) {
        this.context = context
        this.agoraCameraData = agoraCameraData
        this.tencentMonitor = tencentMonitor
        this.onConnect = onConnect
        this.onReady = onReady
        this.onPlay = onPlay
        this.enablePrivacyBlur = enablePrivacyBlur

    }

    /**
     * The mute flag is saved before the early returns. The method exits silently if the device
     * data, context or channel name is missing. The shared `RtcManager` is initialized only once,
     * and if `appId` is null at that point the method returns before registering anything.
     */
    fun start(isVolumeMute: Boolean) {
        this.isVolumeMute = isVolumeMute
        val data = agoraCameraData ?: return
        val ctx = context ?: return
        val channelName = data.channelName ?: return

        agoraManager = RtcManager.getInstance()
        if (!agoraManager!!.isInitialized()) {
            agoraManager!!.initialize(ctx, data.appId ?: return)
        }

        // When the monitor's surface becomes ready, the remote video is rebound to it. Each render
        // fires `onPlay`, and `destroy` detaches the monitor and clears the blur areas.
        tencentMonitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                    val uid = agoraCameraData?.deviceRtcUid
                    val channel = agoraCameraData?.channelName
                    if (uid != null && channel != null) {
                        agoraManager?.setRemoteVideo(channel, uid, tencentMonitor)
                    }
                }
            }

            override fun render() {
                FloatWindowReceiver.scope.launch(Dispatchers.Main) {
                    onPlay?.invoke()
                }
            }

            override fun destroy() {
                tencentMonitor?.detach()
                blurOverlay?.resetAreas()
            }
        })

        // An overlay left from a previous `start` is detached and removed so that repeated starts
        // do not stack overlays.
        blurOverlay?.let { overlay ->
            val existPar = overlay.parent
            if (existPar is ViewGroup) {
                existPar.removeView(overlay)
            }
            overlay.setZoomTextureView(null)
        }
        blurOverlay = null

        val parent = tencentMonitor?.parent
        // An overlay is created only when the monitor sits in a `FrameLayout`; otherwise
        // `blurOverlay` stays null and blur updates do nothing. Because it is added after the
        // monitor, it draws above it, and it starts hidden.
        if (parent is FrameLayout) {
            blurOverlay = BlurOverlayView(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                setZoomTextureView(tencentMonitor)
                visibility = View.GONE
            }
            parent.addView(blurOverlay)
        }

        // The same adapter serves as both the frame observer and the metadata observer, so `close`
        // must remove it from both.
        agoraManager?.addVideoFrameObserver(callbackAdapter)
        agoraManager?.addMetadataObserver(callbackAdapter)
        agoraManager?.addChannelCallback(channelName, channelEventCallback)

        // With `hasToken` set, the overload that also takes `deviceKey` and `token` is used. A
        // null `userRtcUid` is sent as 0.
        if (data.hasToken) {
            agoraManager?.joinChannel(channelName, data.rtcToken, data.userRtcUid ?: 0, data.uid, data.appId ?: "", data.deviceKey, data.token)
        } else {
            agoraManager?.joinChannel(channelName, data.rtcToken, data.userRtcUid ?: 0, data.uid, data.appId ?: "")
        }
    }

    /**
     * Unregistering and leaving happen only when a channel name is known. Detaching the monitor
     * and removing the overlay happen regardless.
     */
    fun close() {
        val channelName = agoraCameraData?.channelName
        if (channelName != null) {
            agoraManager?.removeChannelCallback(channelName, channelEventCallback)
            agoraManager?.removeVideoFrameObserver(callbackAdapter)
            agoraManager?.removeMetadataObserver(callbackAdapter)
            agoraManager?.leaveChannel(channelName)
        }
        val overlay = blurOverlay
        tencentMonitor?.detach()
        overlay?.setZoomTextureView(null)
        val parent = overlay?.parent
        if (parent is ViewGroup) {
            parent.removeView(overlay)
        }
        blurOverlay = null
    }

    companion object {
        private const val TAG = "AgoraHelperForFloat"
    }
}
