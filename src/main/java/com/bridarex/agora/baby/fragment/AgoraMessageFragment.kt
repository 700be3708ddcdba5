/*
 * Loads one day's camera events from the backend a page at a time into a single `events` list,
 * which feeds both the message list and the timeline beside it. A row tap joins the camera's RTC
 * channel once, binds the camera's video to the player, and asks the camera for the clip with DOWN
 * stream messages. Progress comes back as RTC metadata and drives the seek bar. `clip`, `joined`
 * and `rtcManager` carry the playing state between these callbacks, and `stopClip` clears the
 * channel hooks so the next tap joins again. An edit mode lets checked events be deleted at the
 * backend and then dropped from the list.
 */
package com.bridarex.agora.baby.fragment

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.event.base.DeviceUnreadState
import app.playback.list.MessageListAdapter
import app.playback.list.MessageTimelineAdapter
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.base.joinCameraChannel
import com.bridarex.agora.baby.widget.msgVideoPlayer.AgoraMessageVideoPlayer
import com.bridarex.agora.baby.widget.msgVideoPlayer.OnControlListener
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.device.bean.MessageEventsBean
import com.landador.agora.callback.AgoraCallbackAdapter
import io.agora.rtc2.video.AgoraMetadata
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import listener.ItemClickListener
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The camera's event messages of one day (the alert tab of AgoraMainActivity), newest first, a
 * page at a time, each with its time and label. A row plays its event's clip from the camera's SD
 * card (DOWN type 1) on the camera's channel in the player above; the clip's frames tell how far it
 * has played. A long press on a row chooses it for deletion (the others can be chosen, or all); a
 * lapsed session (500713) sends the user to login.
 */
class AgoraMessageFragment : BaseFragment() {

    /**
     * Inflated once and kept, so a second `createView` reuses the layout and only looks its views
     * up again.
     */
    private var rootView: View? = null
    private var player: AgoraMessageVideoPlayer? = null
    private var listView: RecyclerView? = null
    private var emptyView: View? = null
    private var menuLayout: View? = null
    private var messageAdapter: MessageListAdapter? = null
    private var timelineAdapter: MessageTimelineAdapter? = null
    /**
     * Both adapters are built with this list and given it again after each load; its indices are
     * the row positions that clicks, checks and deletion use.
     */
    private val events = ArrayList<MessageEventsBean.DataBean.DataBean1>()
    /**
     * The next page to request: set to 1 by a reset, and advanced after a response only while more
     * events remain.
     */
    private var pageNum = 1
    /**
     * Today in yyyy-MM-dd when the fragment is made; Locale.ROOT keeps the text free of the user's
     * locale. It is public, so a caller can pick another day and then call `loadEvents(true)`.
     */
    var eventDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())

    private var rtcManager: RtcManager? = null
    /**
     * Set once `joinCameraChannel` returned a manager and cleared by `stopClip`, so a row tap
     * after a pause or hide joins the channel again.
     */
    private var joined = false
    /** The event whose clip plays, its file on the camera's card ("SECONDS.mp4"), and whether its sound is off. */
    private var playing: MessageEventsBean.DataBean.DataBean1? = null
    private var clip: String? = null
    private var muted = false

    /**
     * Read from AgoraApp on every use, falling back to "" and 0 when no camera is set.
     */
    private val channel get() = AgoraApp.getCameraData()?.channelName ?: ""
    private val cameraUid get() = AgoraApp.getCameraData()?.deviceRtcUid ?: 0

    /**
     * Covers the case where the camera enters the channel after this user. `lifecycleScope` runs
     * `onJoined` on the main thread, where the player's views may be touched.
     */
    private val channelCallback = object : AgoraEventHandler {
        override fun onRemoteUserJoined(channelId: String, uid: Int) {
            if (uid == cameraUid) lifecycleScope.launch { onJoined() }
        }
    }

    /** The clip's frames: {"offset", "total"} in seconds. */
    private val metadataObserver = object : AgoraCallbackAdapter() {
        override fun onMetadataReceived(metadata: AgoraMetadata?) {
            // Ignores metadata from other users, and any that arrives while no clip is chosen.
            if (metadata == null || metadata.uid != cameraUid || clip == null) return
            // A payload that is not JSON is dropped. Missing keys read as 0:
            // {"offset":30,"total":60} shows 30 of 60, while {"offset":30} gives total 0 and stops
            // the clip.
            val json = try { JSONObject(String(metadata.data, StandardCharsets.UTF_8)) } catch (e: Exception) { return }
            lifecycleScope.launch { showProgress(json.optInt("offset"), json.optInt("total")) }
        }
    }

    private val controlListener = object : OnControlListener {
        override fun onStart() {
            val seekBar = player?.seekBar ?: return
            // At the end of the clip (progress 60 of max 60) play starts again from 0; otherwise
            // it resumes at the bar's position.
            playClip(if (seekBar.progress >= seekBar.max) 0 else seekBar.progress)
        }

        override fun onPause() {
            // Sends the stop flag with the current position; with no clip chosen nothing is sent
            // and the player state is left as it is.
            sendClip(clip ?: return, player?.seekBar?.progress ?: 0, true)
            player?.isVideoPlaying = false
        }

        /** As the playback tab's: landscape with the clip over the whole screen (AgoraMainActivity hides its tabs), upright again with the list. */
        override fun onFullScreen(full: Boolean) {
            player?.isFullScreen = full
            activity.requestedOrientation =
                if (full) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            player?.layoutParams = player?.layoutParams?.apply {
                // Leaving full screen sets the player back to a fixed 220dp height.
                height = if (full) ViewGroup.LayoutParams.MATCH_PARENT else CommonUtils.dp2px(activity, 220f)
            }
        }

        override fun onDragSeek(seekBar: SeekBar) {
            playClip(seekBar.progress)
        }

        override fun onDownloadVideo() {
        }

        override fun onVolumeMute() {
            // Mutes or unmutes only the camera's audio on this channel; the player's icon follows
            // the toggled flag.
            muted = !muted
            rtcManager?.muteRemoteAudio(channel, cameraUid, muted)
            player?.showMuteStatus(muted)
        }
    }

    override fun createView(): View {
        if (rootView == null) {
            rootView = View.inflate(activity, R.layout.agora_baby_fragment_message, null as ViewGroup?)
        }
        val view = rootView!!
        player = view.findViewById(R.id.agora_baby_videoPlayer)
        listView = view.findViewById(R.id.messageRecyclerView)
        emptyView = view.findViewById(R.id.messageEmptyLayout)
        menuLayout = view.findViewById(R.id.msgMenuLayout)
        val camera = AgoraApp.getCameraData()
        player?.onControlListener = controlListener
        player?.setPermissionStatus(camera?.permissionStatus ?: 0)
        // Only releasing the thumb seeks; moving it sends nothing.
        player?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) = controlListener.onDragSeek(seekBar)
        })
        // Both adapters get the same 72dp row height.
        val rowHeight = CommonUtils.dp2px(activity, 72f)
        messageAdapter = MessageListAdapter(activity, events, rowHeight).apply {
            deviceType = camera?.deviceType ?: 0
            setCommonOnItemClickListener(ItemClickListener { _, position, _ -> onRowClick(position) })
            setCommonOnLongItemClickListener(object : MessageListAdapter.OnItemLongClickListener {
                // Turns the pressed view into its adapter position; with no list view it becomes
                // -1, which `onRowLongClick` rejects.
                override fun setItemLongClick(itemView: View) = onRowLongClick(listView?.getChildAdapterPosition(itemView) ?: -1)
            })
        }
        timelineAdapter = MessageTimelineAdapter(activity, events, rowHeight)
        listView?.layoutManager = LinearLayoutManager(activity)
        listView?.adapter = messageAdapter
        view.findViewById<RecyclerView>(R.id.timeLineRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = timelineAdapter
        }
        view.findViewById<View>(R.id.msgAllTv).setOnClickListener { timelineAdapter?.selectAll(true) }
        view.findViewById<View>(R.id.msgCancel).setOnClickListener { setEditMode(false) }
        view.findViewById<View>(R.id.msgDelete).setOnClickListener { deleteChecked() }
        // Each `createView` reloads page 1 of `eventDate`.
        loadEvents(true)
        return view
    }

    /**
     * With reset the list restarts at page 1; without it, the page that the previous response
     * advanced to is requested and appended.
     */
    fun loadEvents(reset: Boolean) {
        val camera = AgoraApp.getCameraData() ?: return
        if (reset) pageNum = 1
        // The device id, day, type and page are signed and then wrapped encrypted as the post
        // body.
        val param = DeviceApiSigner.signFindDateQuery(camera.deviceId, eventDate, camera.deviceType.toString(), pageNum.toString())
        OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("event/event/v2/getBabyEventsByDeviceId", 0),
            QueryParamUtil.wrapEncryptedData(param), object : GsonObjectCallback<MessageEventsBean?>() {
                override fun onSuccess(result: MessageEventsBean?) {
                    if (result != null && 500713 == result.is_success) {
                        Router.redirectToLogin(context, true, true)
                    } else if (result != null && 1 == result.is_success) {
                        // The list is cleared only when page 1 answers, so a reset replaces the
                        // rows and later pages append to them.
                        if (pageNum == 1) events.clear()
                        val page = result.data?.data.orEmpty()
                        events.addAll(page)
                        // With a total of 45 and pages of 20: after page 1, 20 < 45 gives page 2;
                        // after page 2, 40 < 45 gives page 3; after page 3, 45 is not below 45, so
                        // the page stays at 3. An empty page never advances.
                        if (events.size < (result.data?.total ?: 0) && page.isNotEmpty()) pageNum++
                    }
                    // Runs for every response that reaches `onSuccess`, whatever `is_success` is.
                    // The unread state of this device is posted each time as well.
                    showEvents()
                    EventBus.getDefault().post(DeviceUnreadState(true, camera.deviceId, 0))
                }

                override fun onError(call: Call, e: IOException) {
                    // A network failure only redraws the current list.
                    showEvents()
                }
            })
    }

    private fun showEvents() {
        emptyView?.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
        messageAdapter?.updateEvents(AgoraApp.getCameraData()?.deviceType ?: 0, events)
        timelineAdapter?.setItems(events)
    }

    /** A row plays its event's clip ("camag/SECONDS_TYPE": the clip SECONDS.mp4) from its start. */
    private fun onRowClick(position: Int) {
        // Rows ignore taps while the edit menu is open, and ignore positions no longer in the
        // list.
        if (menuLayout?.visibility == View.VISIBLE || position !in events.indices) return
        val name = events[position].eventName ?: return
        if (!name.contains("_")) return
        playing = events[position]
        // Takes the text after the last '/' up to the last '_': "a/b/3600_1" gives "3600.mp4".
        clip = name.substring(name.lastIndexOf('/') + 1, name.lastIndexOf('_')) + ".mp4"
        messageAdapter?.notifySelectionChanged(position)
        timelineAdapter?.selectPosition(position)
        // The bar and time are reset and loading is shown before the join, which may take a while.
        player?.seekBar?.progress = 0
        player?.current?.text = CommonUtils.formatTime(0)
        player?.showVideoLoading()
        // The join callback reports whether the camera is already in the channel. If it is not,
        // `channelCallback` calls `onJoined` when it arrives.
        if (joined) onJoined() else joinCameraChannel(activity, channelCallback) { manager, cameraThere ->
            rtcManager = manager
            if (manager == null) {
                player?.showVideoLoadError()
            } else {
                joined = true
                // Added once per join; `stopClip` removes it again.
                manager.addMetadataObserver(metadataObserver)
                if (cameraThere) onJoined()
            }
        }
    }

    /** The camera is in the channel: its video goes to the player, which plays the chosen clip. */
    private fun onJoined() {
        rtcManager?.setRemoteVideo(channel, cameraUid, player?.videoPlayView)
        // After a row tap the bar is at 0, so the clip is requested from its start.
        playClip(player?.seekBar?.progress ?: 0)
    }

    private fun playClip(offset: Int) {
        sendClip(clip ?: return, offset, false)
        // Marks the player as playing so that `showProgress` accepts the updates that follow.
        player?.isVideoPlaying = true
    }

    private fun sendClip(filename: String, offset: Int, stop: Boolean) {
        val camera = AgoraApp.getCameraData() ?: return
        val userId = PreferenceHelper.getString2(activity, "USERUID") ?: ""
        // The stop argument is 1 to stop and 0 to play from the offset; the sender's RTC uid and
        // stored user id go in the command as well.
        val down = CommandFactory.buildDownCommand(1, offset, 1, if (stop) 1 else 0, filename, camera.userRtcUid ?: 0, userId)
        // The command text goes to the camera as bytes over the channel's stream messages.
        rtcManager?.sendStreamMessage(channel, CommandFactory.buildCommand("DOWN", down).toByteArray())
    }

    /** How far the clip has played; at its end it stops. */
    private fun showProgress(offset: Int, total: Int) {
        val player = player ?: return
        // The first metadata ends the loading view even when playback is not marked as playing.
        if (player.isVideoLoading) player.showVideoLoadSuccessful()
        // While paused the bar keeps the position the pause was sent at.
        if (!player.isVideoPlaying) return
        player.seekBar?.max = total
        player.seekBar?.progress = offset
        player.current?.text = CommonUtils.formatTime(offset)
        player.total?.text = CommonUtils.formatTime(total)
        // At offset ≥ total (60 of 60) playing ends, so the next start in `onStart` goes back to
        // 0.
        if (offset >= total) player.isVideoPlaying = false
    }

    /** A long press: the edit menu, with the row pressed chosen for deletion. */
    private fun onRowLongClick(position: Int) {
        // Only a camera with permission status 0 allows editing.
        if (AgoraApp.getCameraData()?.permissionStatus != 0 || position !in events.indices) return
        setEditMode(true)
        // Checks are kept by position in the timeline adapter, which matches the index in
        // `events`.
        timelineAdapter?.getCheckedItems()?.put(position, true)
        timelineAdapter?.notifyItemChanged(position)
    }

    private fun setEditMode(edit: Boolean) {
        menuLayout?.visibility = if (edit) View.VISIBLE else View.GONE
        timelineAdapter?.setEditMode(edit)
    }

    /** Deletes the chosen events at the backend; the list keeps the others. */
    private fun deleteChecked() {
        val camera = AgoraApp.getCameraData() ?: return
        val checked = timelineAdapter?.getCheckedItems() ?: return
        // The chosen events are those whose positions are checked in the timeline adapter.
        val chosen = events.filterIndexed { index, _ -> checked[index] }
        if (chosen.isEmpty()) return
        // Event ids are joined with commas, such as "11,12", and signed with the device id.
        val param = DeviceApiSigner.signEventIds(camera.deviceId, chosen.joinToString(",") { it.eventId.toString() })
        OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("event/app/baby/delBabyEventByEventIds", 0),
            QueryParamUtil.wrapEncryptedData(param), object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(result: BaseBean?) {
                    if (result != null && 500713 == result.is_success) {
                        Router.redirectToLogin(context, true, true)
                    } else if (result != null && 1 == result.is_success) {
                        // Removes the chosen beans themselves, so the rows that remain keep their
                        // order.
                        events.removeAll(chosen.toSet())
                        setEditMode(false)
                        showEvents()
                        // The clip of a deleted event stops
                        if (playing in chosen) {
                            // The stop goes out while `clip` still names the file, and only then
                            // are the fields cleared.
                            clip?.let { sendClip(it, 0, true) }
                            player?.isVideoPlaying = false
                            playing = null
                            clip = null
                        }
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    // Shown only while the fragment is attached; the list and the edit mode stay
                    // as they were.
                    activity?.let { Toast.makeText(it, R.string.service_Fail, Toast.LENGTH_SHORT).show() }
                }
            })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment, as a tab switch does, stops the clip just as a pause does.
        if (hidden) stopClip()
    }

    override fun onPause() {
        super.onPause()
        stopClip()
    }

    /** The clip stops and the camera's video is left to the other screens. */
    private fun stopClip() {
        // Without a join there is nothing to stop. `clip` stays set, but a row tap sets it again
        // and rejoins.
        if (!joined) return
        clip?.let { sendClip(it, 0, true) }
        player?.isVideoPlaying = false
        // `rtcManager` is kept, but the observer and the channel callback are removed, so no stale
        // progress or join reaches this fragment.
        rtcManager?.removeMetadataObserver(metadataObserver)
        rtcManager?.removeChannelCallback(channel, channelCallback)
        joined = false
    }
}
