/*
 * Runs the camera's SD-card playback screen on a channel it shares with the live view:
 * startPlayback and stopPlayback are switched by resume, pause and tab hiding, and the showing
 * flag makes each of them run once per switch. A join leads to onCameraReady, which asks for the
 * record index or replays. Chunked stream messages are rebuilt into a DOWN answer that
 * showRecordIndex turns into videoInfoList and videoEventList for both playback views. Every seek,
 * speed change, calendar pick or event tap goes through play, which sends PLAY up to the latest
 * span's end. Frame metadata then moves playTimeMillis and the ruler through handleMetadata, and
 * any running recording is ended before each new play and on stop.
 */
package com.bridarex.agora.baby.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.coroutine.withDefault
import app.coroutine.withMain
import app.playback.list.VideoEventAdapter
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.base.joinCameraChannel
import com.bridarex.agora.baby.playback.Video1minBean
import com.bridarex.agora.baby.playback.VideoEventBean
import com.bridarex.agora.baby.view.playback.AgoraPlaybackView
import com.bridarex.agora.baby.view.playback.OnControlListener
import com.bridarex.agora.baby.view.playback.PlaybackStatus
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DisplayUtil
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.database.EventType
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.dialog.PlaybackEventFilterDialog
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import com.bridarex.tencent_iot.view.TencentMonitor
import com.google.gson.Gson
import com.landador.agora.callback.AgoraCallbackAdapter
import com.landador.agora.data.CommandPlayBackBean
import com.landador.agora.device.AgoraCameraData
import io.agora.rtc2.video.AgoraMetadata
import java.nio.charset.StandardCharsets
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ItemClickListener
import org.json.JSONObject

/**
 * The SD-card playback of an Agora camera: the playback tab of AgoraMainActivity and the body of
 * AgoraPlayBackActivity. It asks the camera for its record index (DOWN type 0; the recorded
 * minutes and events come back over the data stream) and shows them on the time ruler, then
 * has the camera play its recordings from a point on the ruler (PLAY, at the chosen speed) on the
 * channel onto its own view; the recorded frames' metadata tells the time they show. Snapshot and
 * recording take what the camera plays.
 */
class AgoraPlayBackFragment : BaseActivityFragment<BaseActivity2>() {

    companion object {
        /** isActivity: hosted by AgoraPlayBackActivity (true) or by the main screen's tab (false). */
        fun newInstance(isActivity: Boolean): AgoraPlayBackFragment = AgoraPlayBackFragment().apply {
            // The key "isActivity" must match the one read in initViews; a missing argument reads
            // as false, so the back icon is hidden.
            arguments = Bundle().apply { putBoolean("isActivity", isActivity) }
        }

        /** The recorded minutes merged into spans of consecutive minutes, earliest first (made from the minutes in time order). */
        fun recordedSpans(minutes: List<Video1minBean>, timeZone: Float): List<VideoInfo> {
            // Worked case: minutes t = 600, 660, 780 s become 600000, 660000 and 780000 ms. 660000
            // equals the running end, so the first span grows to [600000, 720000]. 780000 does
            // not, so that span is closed and [780000, 840000] is added after the loop. An empty
            // list gives no spans.
            val spans = ArrayList<VideoInfo>()
            var start = -1L
            var end = -1L
            for (minute in minutes.sortedWith(Video1minTimeComparator())) {
                val t = minute.t * 1000
                // A minute is joined to the span only when it starts exactly where the span ends.
                // A repeated minute therefore starts a new span that overlaps the one before.
                if (start >= 0 && t != end) {
                    spans.add(VideoInfo(start, end, timeZone, false))
                    start = -1
                }
                if (start < 0) start = t
                end = t + 60_000
            }
            if (start >= 0) spans.add(VideoInfo(start, end, timeZone, false))
            return spans
        }
    }

    /** The camera's record index as it sends it. */
    private class RecordIndex(val video: List<Video1minBean>?, val event: List<VideoEventBean>?)

    override fun getLayoutId(): Int = R.layout.agora_baby_fragment_playback

    private var cameraData: AgoraCameraData? = null
    private var rtcManager: RtcManager? = null
    private var videoMonitor: TencentMonitor? = null
    private var playbackView: AgoraPlaybackView? = null
    private var playbackViewFull: AgoraPlaybackView? = null
    private var eventAdapter: VideoEventAdapter? = null
    private val videoInfoList = ArrayList<VideoInfo>()
    private val videoEventList = ArrayList<VideoEvent>()
    private val eventTypes = ArrayList<EventType>()
    /**
     * Kept across stream callbacks and handed to assembleChunk, which calls its block with the
     * full text once a message is complete.
     */
    private val pendingChunks = ConcurrentHashMap<String, Array<String?>>()
    /** The latest metadata of the camera's frames, for handleMetadata. */
    @Volatile private var metadata: ByteArray? = null
    /**
     * -1 means nothing has been played yet. showRecordIndex jumps to the latest minute only while
     * this is negative, a speed change replays only when it is not, and stopCamera clamps it to 0.
     */
    private var playTimeMillis = -1L
    /**
     * Index into each view's speedModes, sent unchanged as the first argument of every PLAY
     * command.
     */
    private var speedIndex = 0
    private var muted = false
    private var recordPath: String? = null
    private var recordTimer: Job? = null
    /**
     * True between startPlayback and stopPlayback. The join callback and onRemoteUserJoined check
     * it so that work arriving after a stop is dropped.
     */
    private var showing = false
    /**
     * onSnapshotTaken compares against this path, so only the snapshot this screen asked for shows
     * a toast.
     */
    private var snapshotPath: String? = null

    /**
     * Without camera data these fall back to an empty channel and uid 0, which no remote user
     * matches.
     */
    private val channel get() = cameraData?.channelName ?: ""
    private val cameraUid get() = cameraData?.deviceRtcUid ?: 0

    private val channelCallback = object : AgoraEventHandler {
        override fun onRemoteUserJoined(channelId: String, uid: Int) {
            // The camera may join after startPlayback's join returned without it; it is handled
            // only while this screen is still showing.
            if (uid == cameraUid) lifecycleScope.launch { if (showing) onCameraReady() }
        }

        override fun onRemoteUserOffline(channelId: String, uid: Int) {
            if (uid == cameraUid) lifecycleScope.launch { setStatus(PlaybackStatus.FLAG_OFFLINE) }
        }

        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            if (data.isNullOrEmpty() || uid != cameraUid) return
            try {
                // Any parse failure is swallowed, so a malformed or partial message is simply
                // dropped.
                pendingChunks.assembleChunk(JSONObject(data)) { full ->
                    val answer = Gson().fromJson(full, CommandPlayBackBean::class.java)
                    // The DOWN answer carries its index as JSON text in data, which is parsed a
                    // second time into RecordIndex.
                    if (answer?.cmd_type == "DOWN" && answer.data != null) {
                        lifecycleScope.launch { showRecordIndex(Gson().fromJson(answer.data, RecordIndex::class.java)) }
                    }
                }
            } catch (e: Exception) {
            }
        }

        override fun onSnapshotTaken(channelId: String, uid: Int, filePath: String?, width: Int, height: Int, errCode: Int) {
            if (filePath != snapshotPath) return
            lifecycleScope.launch {
                // A failed snapshot (non-zero errCode) shows nothing at all.
                if (errCode == 0) {
                    ToastUtil.showDefault(context, getString(R.string.toast_snapshot_ok))
                    MediaFileDBUtils.onMediaChanged(filePath)
                }
            }
        }
    }

    private val metadataObserver = object : AgoraCallbackAdapter() {
        override fun onMetadataReceived(metadata: AgoraMetadata?) {
            if (metadata == null || metadata.uid != cameraUid) return
            // Only the latest bytes are kept. Each launch handles whatever is newest when it runs,
            // so frames arriving close together may be skipped.
            this@AgoraPlayBackFragment.metadata = metadata.data
            lifecycleScope.launch { runMetadataWork() }
        }
    }

    private val controlListener = object : OnControlListener {
        override fun onBackActivity() {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        override fun onBackToLive() {
            AgoraApp.finishAllAndBackToLive()
        }

        override fun onFullScreen(isFullScreen: Boolean) {
            activity.requestedOrientation =
                if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            playbackViewFull?.visibility = if (isFullScreen) View.VISIBLE else View.GONE
            playbackView?.visibility = if (isFullScreen) View.GONE else View.VISIBLE
            // Full screen: the picture alone fills the screen, without the day's events
            findViewById<View>(R.id.swipeRecyclerView).visibility = if (isFullScreen) View.GONE else View.VISIBLE
            // Portrait returns the video to a fixed 200dp height; full screen lets it take the
            // whole parent.
            videoMonitor?.layoutParams = videoMonitor?.layoutParams?.apply {
                height = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else DisplayUtil.dp2px(activity, 200F)
            }
        }

        override fun onFilterEvent() {
            PlaybackEventFilterDialog.instance.setGroupType(cameraData?.deviceType ?: 0)
                .setSelectedEventTypes(eventTypes)
                .setListener { _, types ->
                    eventTypes.clear()
                    eventTypes.addAll(types)
                    // The new types replace the old ones; an empty choice shows every type.
                    showEvents()
                }
                .setGravity(Gravity.BOTTOM)
                .show(activity)
        }

        override fun onVolumeMute() {
            muted = !muted
            rtcManager?.muteRemoteAudio(channel, cameraUid, muted)
            // The volume icon is selected while sound is on, which is the opposite of muted.
            playbackViews().forEach { it.setVolumeSelected(!muted) }
        }

        override fun onSwitchSpeed(index: Int) {
            speedIndex = index
            playbackViews().forEach { it.curSpeed = it.speedModes[index] }
            // Replays from the current time so the new speed takes effect; before anything has
            // played the index is only stored.
            if (playTimeMillis >= 0) play(playTimeMillis)
        }

        override fun onVideoScale() {
        }

        override fun onVideoRecord(isHorizontal: Boolean) {
            if (isHorizontal) startRecord() else stopRecord()
        }

        override fun onCurrentTimeVideoEvent(videoEvent: VideoEvent) {
            // indexOf gives -1 when the event is hidden by the day or type filter.
            eventAdapter?.setSelectedPosition(shownEvents().indexOf(videoEvent))
        }

        override fun onScreenshot() {
            val deviceId = cameraData?.deviceId ?: return
            snapshotPath = FilePathUtil.getPhotoFilePath(context, deviceId)
            // snapshotPath is set before the call so the snapshot callback can match the path.
            rtcManager?.takeSnapshot(channel, cameraUid, snapshotPath!!)
        }

        override fun onCalendarSelect(date: String, time: Long) {
            // The selected day changes, and shownEvents filters by it, so the list is refreshed
            // too.
            play(time)
            showEvents()
        }

        override fun onVideoLineCursor(date: String, time: Long) {
        }

        override fun onCurrentTimeEventType(eventType: Int) {
        }

        override fun onQueryNewData(startTime: Long, endTime: Int) {
            // The range is ignored: the whole index is asked for again.
            requestIndex()
        }

        override fun onStartLoadVideo(startTime: Long, trickPlaySpeed: Float, isFirstFragment: Boolean, isFromDragging: Boolean) {
            // A trick-play speed of 0 pauses; any other value seeks through play, whose speed
            // comes from speedIndex.
            if (trickPlaySpeed == 0f) pause() else play(startTime)
        }

        override fun onReconnectDevice() {
            startPlayback()
        }
    }

    /**
     * The portrait view comes first, then the full-screen one; either may be missing from the
     * layout.
     */
    private fun playbackViews() = listOfNotNull(playbackView, playbackViewFull)

    private fun setStatus(status: PlaybackStatus) = playbackViews().forEach { it.setViewStatus(status) }

    override fun initViews() {
        super.initViews()
        cameraData = AgoraApp.getCameraData()
        videoMonitor = findViewById(R.id.videoMonitor)
        playbackView = findViewById(R.id.agora_baby_playbackView)
        playbackViewFull = findViewById(R.id.agora_baby_playbackViewFull)
        for (view in playbackViews()) {
            view.onControlListener = controlListener
            view.setVoicePermission(cameraData?.permissionStatus ?: 0, cameraData?.babyVoicePermission ?: 0)
            view.transmitTouch(videoMonitor)
            // The current date is split on "-" into integers; shownEvents reads them back as year,
            // month and day.
            view.setSelectYearMonthDay(DateUtil.getCurrentDate()!!.split("-").map { it.toInt() }.toIntArray())
        }
        // From the main screen's tab there is no screen to go back to
        if (arguments?.getBoolean("isActivity") != true) playbackView?.backIv?.visibility = View.GONE
        eventAdapter = VideoEventAdapter(activity, ArrayList()).also { adapter ->
            adapter.commonOnItemClickListener = ItemClickListener { _, position, data ->
                adapter.setSelectedPosition(position)
                // Selecting the row first keeps it highlighted, and playback starts at the event's
                // start time.
                play((data as VideoEvent).startMillis)
                ToastUtil.showCenter(activity, getString(R.string.baby_playback_select_tips))
            }
        }
        findViewById<RecyclerView>(R.id.swipeRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = eventAdapter
        }
    }

    /**
     * While hidden as a tab, onHiddenChanged owns start and stop, so resume and pause leave
     * playback alone.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) startPlayback()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) stopPlayback()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) stopPlayback() else startPlayback()
    }

    override fun onDestroyView() {
        playbackViews().forEach { it.release() }
        super.onDestroyView()
    }

    /** Joins the camera's channel (if the live view has not) and, with the camera there, starts. */
    private fun startPlayback() {
        if (showing) return
        showing = true
        setStatus(PlaybackStatus.FLAG_LOADING)
        // The callback may run after stopPlayback. A null manager means the channel could not be
        // joined, and without the camera present, onRemoteUserJoined starts things later.
        joinCameraChannel(activity, channelCallback) { manager, cameraThere ->
            rtcManager = manager
            if (!showing) {
                // Stopped in the meantime: only the channel callback is removed, since the
                // metadata observer was never added.
                manager?.removeChannelCallback(channel, channelCallback)
            } else if (manager == null) {
                setStatus(PlaybackStatus.FLAG_OFFLINE)
            } else {
                manager.addMetadataObserver(metadataObserver)
                if (cameraThere) onCameraReady()
            }
        }
    }

    /** The camera goes back to live; the recording stops and the view is handed back. */
    private fun stopPlayback() {
        if (!showing) return
        showing = false
        // The recording is ended before the camera is sent back to live, and the observers go
        // last.
        stopRecord()
        stopCamera()
        rtcManager?.removeMetadataObserver(metadataObserver)
        rtcManager?.removeChannelCallback(channel, channelCallback)
    }

    /** The camera is in the channel: its video goes to this screen's view, after its record index. */
    private fun onCameraReady() {
        rtcManager?.setRemoteVideo(channel, cameraUid, videoMonitor)
        // SD_STATE "1" shows the no-SD-card status and asks the camera for nothing.
        if (AgoraApp.getAgoraData()?.SD_STATE == "1") {
            setStatus(PlaybackStatus.FLAG_NO_SD_CARD)
        } else if (videoInfoList.isEmpty()) {
            requestIndex()
        } else {
            // The index is already known, so the camera resumes from the last time it showed.
            play(playTimeMillis)
        }
    }

    private fun send(cmdType: String, data: String) {
        rtcManager?.sendStreamMessage(channel, CommandFactory.buildCommand(cmdType, data).toByteArray())
    }

    private fun requestIndex() {
        val userId = PreferenceHelper.getString2(activity, "USERUID") ?: ""
        // A missing user id is sent as an empty string, and a missing user RTC uid as 0.
        send("DOWN", CommandFactory.buildDownCommand(0, 0, 1, 0, "", cameraData?.userRtcUid ?: 0, userId))
    }

    /** The record index: its minutes as spans on the ruler, its events; plays from the last minute the first time. */
    private suspend fun showRecordIndex(index: RecordIndex) {
        // Offset in hours as a float: 19,800,000 ms gives 5.5.
        val zone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000f
        val minutes = index.video.orEmpty()
        // Sorting and merging run off the main thread; the lists are then replaced on the main
        // thread, inside lifecycleScope.
        val spans = withDefault { recordedSpans(minutes, zone) }
        val events = withDefault {
            index.event.orEmpty().sortedWith(VideoEventTimeComparator())
                .map { VideoEvent(it.t * 1000, it.t * 1000 + 30_000, zone, it.type, null, false) }
        }
        videoInfoList.clear()
        videoInfoList.addAll(spans)
        videoEventList.clear()
        videoEventList.addAll(events)
        playbackViews().forEach { it.setVideoInfoList(videoInfoList, videoEventList) }
        showEvents()
        if (spans.isEmpty()) {
            setStatus(PlaybackStatus.FLAG_NO_RECORDS)
        } else if (playTimeMillis < 0) {
            // Spans are non-empty only when minutes are, so the maximum exists. Moving the ruler
            // to the start of the latest minute is the first jump.
            val last = minutes.maxWithOrNull(Video1minTimeComparatorAlt())!!.t * 1000
            playbackView?.videoLineBar?.notifyPositionChanged(last, false)
        }
    }

    /** The events of the day shown, of the types chosen in the filter (all when none). */
    private fun shownEvents(): List<VideoEvent> {
        // The selected day is formatted to match the "yyyy-MM-dd" text of each event's start, with
        // month and day zero-padded.
        val day = playbackView?.getSelectYearMonthDay()?.let { String.format("%d-%02d-%02d", it[0], it[1], it[2]) }
        return videoEventList.filter { event ->
            // Mouth/nose cover and face cover are filtered as face block, as the other cameras do.
            val type = when (event.eventType) {
                EventType.MOUTH_NORSE_COVER, EventType.FACE_COVER -> EventType.FACEBOLCK
                else -> event.eventType
            }
            VideoLineDateUtils.long2StringTime(event.startMillis, "yyyy-MM-dd") == day &&
                (eventTypes.isEmpty() || eventTypes.contains(type))
        }
    }

    private fun showEvents() {
        eventAdapter?.setEvents(shownEvents())
    }

    /** Has the camera play its recordings from the time (ms) on, at the chosen speed, up to the last one's end. */
    private fun play(timeMillis: Long) {
        // Without spans there is nothing to play. The end is the latest span end: spans ending at
        // 720000 and 840000 ms send 840 s.
        val end = videoInfoList.maxOfOrNull { it.endMillis } ?: return
        // Every seek ends a running recording.
        stopRecord()
        playTimeMillis = timeMillis
        // The status stays on loading until handleMetadata sees the first frame of the new play.
        setStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
        playbackViews().forEach { it.setPlaybackTime(timeMillis) }
        // The video is re-attached here because pause detaches it.
        rtcManager?.setRemoteVideo(channel, cameraUid, videoMonitor)
        send("PLAY", CommandFactory.buildPlayCommand(speedIndex, timeMillis / 1000, end / 1000, cameraData?.userRtcUid ?: 0))
    }

    /** Paused: the camera stops playing, and the view keeps the last picture it played. */
    private fun pause() {
        stopCamera()
        rtcManager?.setRemoteVideo(channel, cameraUid, null)
    }

    /** The camera stops playing (an end at its start) and streams live again. */
    private fun stopCamera() {
        // A start equal to the end tells the camera to stop. The -1 "never played" value is sent
        // as 0.
        val at = maxOf(playTimeMillis, 0) / 1000
        send("PLAY", CommandFactory.buildPlayCommand(speedIndex, at, at, cameraData?.userRtcUid ?: 0))
    }

    private fun startRecord() {
        val deviceId = cameraData?.deviceId ?: return
        val path = FilePathUtil.getLocalVideoPath(context, deviceId)
        // A non-zero result, or no manager at all (null), counts as failure, and the record button
        // in the views is reset.
        if (rtcManager?.startMediaRecording(channel, cameraUid, path, true) != 0) {
            playbackViews().forEach { it.setStopRecord() }
            ToastUtil.showDefault(activity, getString(R.string.toast_record_error))
            return
        }
        recordPath = path
        // Counts whole seconds on the main thread until stopRecord cancels it.
        recordTimer = lifecycleScope.launch {
            var seconds = 0
            while (true) {
                playbackViews().forEach { it.setRecordTime(DateUtil.formatDuration(seconds)) }
                delay(1000)
                seconds++
            }
        }
    }

    /** Ends a recording that runs: the clip goes into the media library. */
    private fun stopRecord() {
        val path = recordPath ?: return
        // The path is cleared first, so later calls such as play or stopPlayback do nothing when
        // no recording runs.
        recordPath = null
        recordTimer?.cancel()
        rtcManager?.stopMediaRecording(channel)
        MediaFileDBUtils.onMediaAdded(path)
        playbackViews().forEach { it.setStopRecord() }
    }

    private suspend fun runMetadataWork() = withDefault {
        handleMetadata()
    }

    /**
     * What the camera's recorded frames tell ({"t": the time shown, "offset" into and "total" of what
     * it plays, in seconds}): the ruler follows the time it plays; its first frame ends the loading.
     */
    private suspend fun handleMetadata() {
        // The bytes are read as UTF-8 JSON; bytes that do not parse, or carry no "t", are ignored.
        val json = metadata?.let { runCatching { JSONObject(String(it, StandardCharsets.UTF_8)) }.getOrNull() } ?: return
        if (!json.has("t")) return
        val shownMillis = json.getLong("t") * 1000
        withMain {
            playTimeMillis = shownMillis
            for (view in playbackViews()) {
                // A paused view keeps its pause status and only its time moves.
                if (view.getViewStatus() != PlaybackStatus.FLAG_PAUSE) view.setViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                view.setPlaybackTime(playTimeMillis)
            }
        }
    }

    class VideoInfoStartComparator<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.device.database.VideoInfo).startMillis
            val bv = (b as com.bridarex.device.database.VideoInfo).startMillis
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    class VideoEventTimeComparator<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.agora.baby.playback.VideoEventBean).t
            val bv = (b as com.bridarex.agora.baby.playback.VideoEventBean).t
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    /**
     * Orders by t, ascending. The cast makes it usable only on Video1minBean lists; any other
     * element throws ClassCastException.
     */
    class Video1minTimeComparator<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.agora.baby.playback.Video1minBean).t
            val bv = (b as com.bridarex.agora.baby.playback.Video1minBean).t
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    class VideoEventStartComparator<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.device.database.VideoEvent).startMillis
            val bv = (b as com.bridarex.device.database.VideoEvent).startMillis
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    class VideoEventTimeComparatorAlt<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.agora.baby.playback.VideoEventBean).t
            val bv = (b as com.bridarex.agora.baby.playback.VideoEventBean).t
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    class Video1minTimeComparatorAlt<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.agora.baby.playback.Video1minBean).t
            val bv = (b as com.bridarex.agora.baby.playback.Video1minBean).t
            return kotlin.comparisons.compareValues(av, bv)
        }
    }
}
