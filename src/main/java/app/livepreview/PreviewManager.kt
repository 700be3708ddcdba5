/*
 * Runs up to three live camera previews, each held in a PreviewSession and driven over one of
 * three transports chosen by device type: TUTK (two client kinds), Tencent IoT, or Agora RTC.
 * openSession restarts a session with a known id in place, or evicts the oldest session when three
 * are open, and then calls startPreview, which fills in the session fields for its transport.
 * releaseSession later reads those same fields to choose the matching teardown. For Agora,
 * metadata messages carry body-mask boxes, which drawBodyMask scales to the last remote frame size
 * and posts to a blur overlay on the UI thread. A single shared instance holds the session list
 * and the stop listener.
 */
package app.livepreview

import app.agora.AgoraEventHandler
import app.agora.DeviceIdHasher
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.DalleNex.IOTC.MyCamera
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.simtutk.widget.SVideoMonitor
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import com.landador.agora.callback.AgoraCallbackAdapter
import com.tutk.IOTC.IOTCAPIs
import com.tutk.IOTC.VideoMonitor
import api.UrlBuilder
import io.agora.base.VideoFrame
import io.agora.rtc2.RecorderInfo
import io.agora.rtc2.video.AgoraMetadata
import java.nio.charset.StandardCharsets
import org.json.JSONObject
import app.rtc2.RtcManager
import app.camera.stream.CameraClient
import tutk.TouchListener
import tutk.TutkConfig

/**
 * 设备图传
 */
class PreviewManager {

    /**
     * Called with a session's id just before that session is torn down; with no listener set,
     * releases happen silently.
     */
    private var stopListener: ((Int) -> Unit)? = null

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so only one PreviewManager is ever created,
         * even when several threads call getInstance first.
         */
        private val instance: Lazy<PreviewManager> = lazy { PreviewManager() }

        fun getInstance(): PreviewManager {
            return instance.value
        }
    }

    /**
     * 预览会话
     */
    class PreviewSession {

        //TUTK
        var tutkCamera: MyCamera? = null
        /**
         * Set together with tutkCamera for any TUTK device type other than 9; release takes the
         * TUTK teardown only when both are non-null.
         */
        var tutkMonitor: VideoMonitor? = null
        /**
         * Filled for deviceType 9 together with svMonitor; release checks this pair before any
         * other transport.
         */
        var svCamera: CameraClient? = null
        var svMonitor: SVideoMonitor? = null

        //TENCENT
        var tencentPlayMonitor: TencentMonitor? = null
        /**
         * Created before the P2P info arrives, so releasing early still finds it; it is the object
         * that starts, streams and stops the Tencent service.
         */
        var tencentIot: TencentIOT? = null

        //AGORA
        var textureMonitor: TencentMonitor? = null
        /**
         * Non-null only after joinChannel returned a connection; its channelId is the one passed
         * to leaveChannel.
         */
        var agoraConnection: RtcManager.ChannelConnection? = null

        /**
         * Added on top of the preview view inside the view's parent and kept hidden until the
         * first mask with type-0 boxes arrives.
         */
        var blurOverlay: BlurOverlayView? = null
        /**
         * Besides being registered as the frame and metadata observer, its identity marks the
         * current start: a token reply joins only while this field still holds the same object.
         */
        var agoraCallback: AgoraCallbackAdapter? = null
        var channelName: String? = null
        /**
         * Only frames from this uid update videoWidth and videoHeight. It stays 0 until a join and
         * keeps its old value when the session restarts.
         */
        var remoteUid: Int = 0
        /**
         * Set only on the Agora path; drawBodyMask posts its overlay updates through it, and they
         * are dropped while it is null.
         */
        var activity: Activity? = null

        //SESSION ID
        var sessionId: Int = 0
        /**
         * Holds "productId/p2pDeviceName". A non-empty key, together with a play monitor, selects
         * the Tencent teardown.
         */
        var tencentDeviceKey: String = ""

        //绘图参数
        @Volatile
        var videoWidth = 640
        @Volatile
        var videoHeight = 360
        /**
         * Toggled by the metadata key draw_mask. While false, incoming masks clear the overlay
         * instead of drawing; release sets it to false and startAgoraPreview sets it back to true.
         */
        var drawEnabled = true
        var drawMode = ""
    }

    /**
     * 最多 3 路会话
     */
    private val sessions: MutableList<PreviewSession> = mutableListOf()

    /**
     * Count of sessions in the list, which openSession keeps at three or fewer.
     */
    val sessionCount: Int get() = sessions.size

    /**
     * 停止
     */
    fun setStopListener(stop: (sessionId: Int) -> Unit) {
        // Replaces any earlier listener, so only one is held at a time.
        this.stopListener = stop
    }

    fun openSession(
        activity: Activity,
        deviceInfoEntity: DeviceInfoEntity,
        sessionId: Int,
        view: View
    ) {

        // A known session id restarts preview on the same session object, once the connection it
        // played is stopped (the stop listener is not told: the card plays on). Its place in the
        // list is unchanged, so it does not become newer for eviction.
        val existed = sessions.find { it.sessionId == sessionId }
        if (existed != null) {
            releaseSession(existed, false)
            startPreview(activity, existed, deviceInfoEntity, sessionId, view)
            return
        }

        // Index 0 is the oldest session added. For example, with ids 1, 2 and 3 open, opening id 4
        // releases id 1 (the listener is told) and leaves the list as 2, 3, 4.
        if (sessions.size >= 3) {
            val old = sessions.removeAt(0)
            releaseSession(old)
        }

        // The new session is added only after startPreview returns, so if startPreview throws (for
        // example, a view of the wrong class for the cast), the session is never listed, although
        // an eviction may already have happened.
        val session = PreviewSession()
        startPreview(activity, session, deviceInfoEntity, sessionId, view)
        sessions.add(session)

    }

    /**
     * Each session's stop is reported to the listener before the list is emptied.
     */
    fun releaseAll() {
        sessions.forEach { releaseSession(it) }
        sessions.clear()
    }

    fun releaseSessionsById(sessionId: Int) {

        // filter builds a separate list, so removing from sessions inside forEach does not disturb
        // the iteration; every session with a matching id is released and notified.
        sessions.filter { it.sessionId == sessionId }.forEach {
            releaseSession(it)
            sessions.remove(it)
        }
    }

    fun startPreview(
        activity: Activity,
        session: PreviewSession,
        device: DeviceInfoEntity,
        sessionId: Int,
        monitor: View
    ) {
        // The order of checks decides the transport: Tencent, then Agora, and TUTK for any other
        // type. A type matching both predicates goes to Tencent.
        if (UrlBuilder.isTencentDevice(device.deviceType)) {
            startTencentPreview(activity, session, device, sessionId, monitor)
            return
        }
        if (UrlBuilder.isAgoraDevice(device.deviceType)) {
            startAgoraPreview(activity, session, device, sessionId, monitor)
            return
        }
        startTutkPreview(session, device, sessionId, monitor)

    }

    fun releaseSession(session: PreviewSession?, notify: Boolean = true) {

        // A null session is ignored, and the listener is not called for it.
        if (session == null) return

        // The listener is told before any teardown, with the id of the session being released
        // (unless notify is false: openSession restarting the session in place).
        if (notify) stopListener?.invoke(session.sessionId)

        // The branch follows which fields startPreview filled in. Agora is the fallback; a session
        // with no Agora connection yet (its token still coming, or its join failed) has its
        // observers and overlay removed too, and only the channel leave needs the connection.
        if (session.svCamera != null && session.svMonitor != null) {
            // The monitor is detached before the show stops and the client disconnects, reversing
            // the start order.
            session.svMonitor?.detachCamera()
            session.svCamera?.stopShow()
            session.svCamera?.stopAll()
            session.svCamera?.disconnect()
        } else if (session.tutkCamera != null && session.tutkMonitor != null) {
            // Reports "stop" for the same camera that startTutkPreview reported with "start".
            TouchListener.report(session.tutkCamera, "stop")
            session.tutkMonitor?.TK_deattachCamera()
            session.tutkCamera?.TK_stopShow()
            // Stops channel 0, the only channel that startTutkPreview starts.
            session.tutkCamera?.TK_stop(0)
            session.tutkCamera?.TK_disconnect()
        } else if (session.tencentDeviceKey.isNotEmpty() && session.tencentPlayMonitor != null) {
            // The stream is stopped before the service keyed by productId/p2pDeviceName.
            session.tencentIot?.stopStream()
            session.tencentIot?.stopService(session.tencentDeviceKey)
        } else {
            // The observers are removed from the shared RtcManager, so a released session no
            // longer receives frames or metadata.
            val rtc = RtcManager.getInstance()
            session.agoraCallback?.let { cb ->
                rtc.removeVideoFrameObserver(cb)
                rtc.removeMetadataObserver(cb)
            }
            session.agoraCallback = null

            // The overlay leaves its parent so that a later start adds a fresh one instead of
            // stacking a second overlay.
            session.blurOverlay?.let { ov ->
                ov.resetAreas()
                (ov.parent as? ViewGroup)?.removeView(ov)
            }
            session.blurOverlay = null
            // Stops any mask still being processed from redrawing: drawBodyMask will only clear.
            session.drawEnabled = false

            // The channel is left only if a connection exists; textureMonitor is cleared here too,
            // so a late onRemoteUserJoined binds nothing.
            session.agoraConnection?.let {
                rtc.leaveChannel(it.channelId)
                session.agoraConnection = null
                session.textureMonitor = null

            }
        }


    }

    /**
     * 拿到涂遮罩参数
     * @param json
     */
    private fun drawBodyMask(session: PreviewSession, json: JSONObject) {
        // Expects {"bodymask":{"items":[{"cls":..,"x0":..,"y0":..,"x1":..,"y1":..}]}} with
        // fractions of the frame; messages without bodymask are ignored.
        if (!json.has("bodymask")) return
        // The clear runs on the UI thread, since the overlay is a view.
        if (!session.drawEnabled) {
            session.activity?.runOnUiThread { clearBlurOverlay(session) }
            return
        }
        try {
            val bodyJson = json.getJSONObject("bodymask")
            val items = bodyJson.getJSONArray("items")

            val rgba = mutableListOf<Rect>()
            val grayAreas = mutableListOf<Rect>()

            val videoWidth = session.videoWidth
            val videoHeight = session.videoHeight
            // Guards against a zero or negative frame size before any scaling.
            if (videoWidth <= 0 || videoHeight <= 0) return
            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                // A missing cls defaults to -1, so the item is skipped; only types 0 and 1 are
                // kept.
                val cls = item.optInt("cls", -1)

                // Fractions become pixels and are truncated: with a 640x360 frame, x0 0.25 gives
                // 160 and y1 0.5 gives 180. Missing keys give 0.
                val x0 = (item.optDouble("x0", 0.0) * videoWidth).toInt()
                val y0 = (item.optDouble("y0", 0.0) * videoHeight).toInt()
                val x1 = (item.optDouble("x1", 0.0) * videoWidth).toInt()
                val y1 = (item.optDouble("y1", 0.0) * videoHeight).toInt()

                val left = x0
                val top = y0
                val right = x1
                val bottom = y1

                when (cls) {
                    // 0=发送端RGBA处理区域
                    0 -> {
                        rgba.add(Rect(left, top, right, bottom))
                    }
                    // 1=灰色区域
                    1 -> {
                        grayAreas.add(Rect(left, top, right, bottom))
                    }
                }
            }

            // 通知主线程更新涂抹区域
            val textureMonitor1 = session.textureMonitor ?: return
            // The bitmap is grabbed on the calling thread and then handed to the UI task; with no
            // texture view or no bitmap, nothing is shown or hidden.
            val textureBitmap = textureMonitor1.getBitmap() ?: return
            // Only type-0 boxes decide between showing and hiding: a message with gray boxes alone
            // hides the overlay.
            if (rgba.isNotEmpty()) {
                session.activity?.runOnUiThread {
                    showBlurAreas(session, rgba, grayAreas, videoWidth, videoHeight, textureBitmap)
                }
            } else {
                session.activity?.runOnUiThread { hideBlurOverlay(session) }
            }
        } catch (e: Exception) {

        }
    }

    //TUTK //////////////////////////////////////////////

    fun startTutkPreview(
        session: PreviewSession,
        device: DeviceInfoEntity,
        sessionId: Int,
        viewdio: View
    ) {
        // Sets the TUTK session alive timeout to 30 on each start, before connecting.
        IOTCAPIs.IOTC_Setup_Session_Alive_Timeout(30)
        session.sessionId = sessionId

        // Type 9 uses CameraClient with an SVideoMonitor, and every other type uses MyCamera with
        // a VideoMonitor; the view must be of the matching class, or the cast throws.
        if (device.deviceType == 9) {
            val camera = CameraClient()
            camera.connect(device.tutkId, TutkConfig.VIEW_ACCOUNT, device.devicePassword)
            camera.startChannel(0)
            camera.startShow(0, false, false, false)
            val monitor = viewdio as SVideoMonitor
            monitor.attachCamera(camera, 0)
            session.svCamera = camera
            session.svMonitor = monitor

        } else {
            val param = MyCamera.Builder().tutkId(device.tutkId)
            val camera = MyCamera(param)
            // Pending commands are cleared and any link is dropped before connecting, so the
            // camera starts from a clean state.
            camera.TK_removeAllCmd()
            camera.TK_disconnect()
            camera.TK_connect(device.tutkId, TutkConfig.VIEW_ACCOUNT, device.devicePassword)
            camera.TK_start(0)
            camera.TK_startShow(0, false, false, false)
            val monitor = viewdio as VideoMonitor
            // Detaches any camera the monitor still shows before attaching the new one.
            monitor.TK_deattachCamera()
            monitor.TK_attachCamera(camera, 0)
            session.tutkCamera = camera
            session.tutkMonitor = monitor
            TouchListener.report(camera, "start")
        }

    }

    //TENCENT //////////////////////////////////////////////

    fun startTencentPreview(
        activity: Activity,
        session: PreviewSession,
        device: DeviceInfoEntity,
        sessionId: Int,
        view: View
    ) {
        session.sessionId = sessionId
        // For example, productId "ABC" and p2pDeviceName "cam1" give "ABC/cam1", which is later
        // passed to stopService.
        val deviceKey = device.productId + "/" + device.p2pDeviceName
        session.tencentDeviceKey = deviceKey
        session.tencentPlayMonitor = view as TencentMonitor
        // A new client is made on each start; a restart goes through releaseSession first, which
        // stops the old one.
        session.tencentIot = TencentIOT()

        // 获取P2P信息
        DeviceApiSigner.fetchP2pInfo(device.p2pDeviceName, device.productId) { data ->
            startTencentService(session, activity, device, data)
        }


    }

    /**
     * Runs from the fetchP2pInfo callback and passes the fetched data through unchanged; status
     * updates are routed to onTencentStatusChanged.
     */
    private fun startTencentService(
        session: PreviewSession,
        activity: Activity,
        device: DeviceInfoEntity,
        data: String
    ) {
        session.tencentIot?.startService(
            activity,
            device.deviceId,
            device.productId,
            device.p2pDeviceName, data
        ) { status ->
            onTencentStatusChanged(session, status)
        }
    }

    private fun onTencentStatusChanged(session: PreviewSession, status: Int) {
        // Only status 1004 starts the stream to the play monitor; every other status is ignored.
        if (status == 1004) {
            session.tencentIot?.startStream(
                session.tencentPlayMonitor,
                "high",
                0,
                true
            )
        }
    }


    //AGORA //////////////////////////////////////////////

    fun startAgoraPreview(
        activity: Activity,
        session: PreviewSession,
        device: DeviceInfoEntity,
        sessionId: Int,
        view: View
    ) {
        // The view must be a TencentMonitor, or the cast throws before any state is touched beyond
        // sessionId.
        session.sessionId = sessionId
        session.textureMonitor = view as TencentMonitor
        val rtc = RtcManager.getInstance()
        // RtcManager is shared, so it is initialized only on the first Agora start.
        if (!rtc.isInitialized()) {
            rtc.initialize(activity, "YOUR_AGORA_APP_ID")
        }
        // 若存在则直接退出，避免重复加入
        session.agoraConnection?.let { conn ->
            rtc.leaveChannel(conn.channelId)
            session.agoraConnection = null
        }

        // 如果已有blurOverlay，先移除
        session.blurOverlay?.let { overlay ->
            val parent = overlay.parent as? ViewGroup
            parent?.removeView(overlay)
            overlay.resetAreas()
        }
        session.blurOverlay = null

        // 移除旧的视频帧观察者（如果存在）
        session.agoraCallback?.let {
            rtc.removeVideoFrameObserver(it)
            rtc.removeMetadataObserver(it)
        }
        session.agoraCallback = null
        // Drawing is enabled again for the new start, since release left it false.
        session.drawEnabled = true


        val anchor = view
        // Stored so the mask and overlay updates can be posted to the UI thread.
        session.activity = activity
        // 确保父容器可用
        val container = anchor.parent as? ViewGroup
        // With no parent container, no overlay is made, and later masks find nothing to draw on.
        if (container != null) {
            val overlay = BlurOverlayView(activity)


            // 添加blurOverlay（在anchor之上）
            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // The MATCH_PARENT RelativeLayout params cover the parent; the overlay is added last,
            // so it is drawn above the preview.
            overlay.layoutParams = lp
            overlay.visibility = View.GONE
            container.addView(overlay)
            // Gives the overlay the preview view it follows.
            overlay.setZoomTextureView(anchor)
            session.blurOverlay = overlay
        }


        //注册回调
        val callback = object : AgoraCallbackAdapter() {

            override fun onRenderVideoFrame(
                channelId: String,
                uid: Int,
                videoFrame: VideoFrame?
            ): Boolean {

                // Only frames from the expected remote uid update the size used to scale mask
                // boxes.
                if (uid == session.remoteUid) {
                    val buffer = videoFrame?.buffer
                    if (buffer != null) {
                        session.videoWidth = buffer.width
                        session.videoHeight = buffer.height

                    }
                }
                // Returns true for every frame, whichever uid sent it.
                return true
            }

            override fun onMetadataReceived(metadata: AgoraMetadata?) {

                if (metadata == null) return
                // Metadata bytes are read as UTF-8 and trimmed; anything that is not JSON is
                // dropped.
                val message = String(metadata.data, StandardCharsets.UTF_8).trim()
                if (!JsonUtil.isJson(message)) return

                try {
                    val json = JSONObject(message)
                    if (json.has("draw_mask")) {
                        // "1" turns drawing on and any other value turns it off; without the key,
                        // the current state is kept.
                        session.drawEnabled = json.getString("draw_mask") == "1"
                    }
                    this@PreviewManager.drawBodyMask(session, json)
                } catch (e: Exception) {

                }

            }
        }
        // Stored before the token request, so the identity check in the reply sees this callback
        // unless a release or restart replaced it.
        session.agoraCallback = callback
        session.drawMode = device.deviceId
        rtc.addVideoFrameObserver(callback)
        rtc.addMetadataObserver(callback)
        // The user id comes from shared preferences under "USERUID" and is passed both to the
        // token request and to joinChannel.
        val uid = SpUtils.getString2(activity, "USERUID")
        NetworkApi.initAgoraDefault(
            activity,
            device.deviceId,
            uid,
            "YOUR_AGORA_APP_ID",
            "LIVE"
        ) { agoraToken: String, channelName: String, remoteUid: Int, localuid: Int, hashedDeviceId: String ->
            // A token that comes after the session was released (or started again) joins nothing.
            if (session.agoraCallback !== callback) return@initAgoraDefault
            // A failure in joinAgoraChannel is thrown from inside this reply callback.
            joinAgoraChannel(
                session,
                rtc,
                uid,
                device,
                agoraToken,
                channelName,
                remoteUid,
                localuid,
                hashedDeviceId
            )
        }

    }

    /**
     * 加入agora channel
     */
    private fun joinAgoraChannel(
        session: PreviewSession,
        rtc: RtcManager,
        uid: String,
        device: DeviceInfoEntity,
        agoraToken: String,
        channelName: String,
        remoteUid: Int,
        localUid: Int,
        hashedDeviceId: String,
    ) {
        // An empty token or channel name throws before anything is registered; the session keeps
        // its observers but no connection.
        if (agoraToken.isEmpty() || channelName.isEmpty()) {
            throw Exception("initAgora failed: token or channelName is empty")
        }
        session.channelName = channelName
        // From now on, frame sizes are taken only from this uid.
        session.remoteUid = remoteUid


        // The handler is registered under the channel name before joining, so events during the
        // join reach it.
        rtc.addChannelCallback(channelName, object : AgoraEventHandler {

            override fun onJoinChannelSuccess(
                channel: String,
                uid: Int,
                elapsed: Int
            ) {
                super.onJoinChannelSuccess(channel, uid, elapsed)

            }

            override fun onNetworkQuality(
                channelId: String,
                uid: Int,
                txQuality: Int,
                rxQuality: Int
            ) {
                super.onNetworkQuality(channelId, uid, txQuality, rxQuality)

            }

            override fun onRdtMessageReceived(
                channelId: String,
                uid: Int,
                streamId: Int,
                data: ByteArray?
            ) {
                super.onRdtMessageReceived(channelId, uid, streamId, data)

            }

            override fun onSnapshotTaken(
                channel: String,
                uid: Int,
                filePath: String?,
                width: Int,
                height: Int,
                errCode: Int
            ) {
                super.onSnapshotTaken(channel, uid, filePath, width, height, errCode)

            }

            override fun onRemoteUserOffline(channelId: String, uid: Int) {

                super.onRemoteUserOffline(channelId, uid)


            }

            override fun onRemoteUserJoined(channelId: String, uid: Int) {

                // Only the expected remote user is bound to the texture view, and its playback
                // volume is set to 0.
                if (uid == remoteUid) {
                    session.textureMonitor?.let {
                        rtc.setRemoteVideo(channelId, uid, it, 1)
                        rtc.adjustUserPlaybackVolume(channelName, remoteUid, 0)
                    }
                }

            }

            override fun onRdtStateChanged(channelId: String, uid: Int, state: Int) {
                super.onRdtStateChanged(channelId, uid, state)

            }

            override fun onMediaRecorderInfoUpdated(
                channelId: String,
                uid: Int,
                info: RecorderInfo?
            ) {

                super.onMediaRecorderInfoUpdated(channelId, uid, info)


            }

            override fun onConnectionStateChanged(channelId: String, state: Int, reason: Int) {
                super.onConnectionStateChanged(channelId, state, reason)


            }

            override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
                super.onStreamMessageReceived(uid, streamId, data)


            }

        })

        // With a hashed id from the server, the join also passes a locally hashed deviceId;
        // otherwise the shorter join is used.
        val agoraConnection = if (hashedDeviceId.isNotEmpty()) {
            rtc.joinChannel(
                channelName,
                agoraToken,
                localUid,
                uid,
                "YOUR_AGORA_APP_ID",
                DeviceIdHasher.hashDeviceId(device.deviceId),
                hashedDeviceId
            )
        } else {
            rtc.joinChannel(
                channelName,
                agoraToken,
                localUid,
                uid,
                "YOUR_AGORA_APP_ID"
            )
        }

        // A failed join removes the listeners registered for the channel, then throws;
        // agoraConnection stays null.
        if (agoraConnection == null) {
            rtc.removeChannelListeners(channelName)
            throw Exception("connectDevice failed for channel: $channelName")
        }

        // Set only on success, and release relies on it to leave the channel.
        session.agoraConnection = agoraConnection

    }


    //公共 /////////////////////////

    private fun clearBlurOverlay(session: PreviewSession) {
        // Only the areas are reset; the overlay's visibility is left as it is.
        val overlay = session.blurOverlay ?: return
        overlay.resetAreas()
    }

    private fun showBlurAreas(
        session: PreviewSession,
        grayRgba: List<Rect>,
        grayAreas: List<Rect>,
        videoWidth: Int,
        videoHeight: Int,
        sourceBitmap: Bitmap
    ) {
        // The overlay is made visible before the areas and the source bitmap are set, and the
        // areas carry the frame size that scaled them.
        val overlay = session.blurOverlay ?: return
        overlay.visibility = View.VISIBLE
        overlay.setAreas(grayRgba, grayAreas, videoWidth, videoHeight)
        overlay.setSourceBitmap(sourceBitmap)
    }

    /**
     * Has the same effect as clearBlurOverlay: the areas are reset and the visibility is
     * unchanged.
     */
    private fun hideBlurOverlay(session: PreviewSession) {
        val overlay = session.blurOverlay ?: return
        overlay.resetAreas()
    }

}
