/*
 * Binds each preview item as either a zoomable picture or a video player, both held in the same
 * row layout. Pictures with an empty secretName load directly from img; other pictures are first
 * cached through OssFileUtils and then loaded only if the view is still bound to that item. Videos
 * play from the raw path when deviceId is empty, and from a presigned URL otherwise. One mute flag
 * is shared by all players and copied to the activity, and every bound player is kept in a list so
 * applyMute and pauseAll can reach them.
 */
package com.bridarex.cloud.adapter

import android.view.View
import android.widget.ProgressBar
import com.bridarex.baselib.base.AIoTProTraitVideoPlayer
import com.bridarex.baselib.photoView.PhotoView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.cloud.R
import com.bridarex.cloud.activity.CloudPreviewActivity
import com.bridarex.cloud.data.PreviewData
import com.bridarex.cloud.manager.OssFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CloudPreviewAdapter(
    private val activity: CloudPreviewActivity,
    private val date: String,
    data: List<PreviewData>
) :
    BaseQuickAdapter<PreviewData, BaseViewHolder>(
        R.layout.cloud_adapter_preview, data
    ) {
    var selectedPosition = 0
    private val players = ArrayList<AIoTProTraitVideoPlayer>()
    /**
     * Starts true, so the first video bound plays muted and the activity receives
     * setAppMute(true).
     */
    private var muted: Boolean = true

    /**
     * Runs the Glide load on the main dispatcher, because the cache callback that calls it may
     * arrive from another thread.
     */
    private fun loadPreview(photoView: PhotoView, url: String) {
        MainScope().launch(Dispatchers.Main) {
            GlideHelper.getRequestManager(mContext)?.load(url)?.into(photoView)
        }
    }

    override fun convert(helper: BaseViewHolder, item: PreviewData) {
        val photoView = helper.itemView.findViewById<PhotoView>(R.id.previewMediaPic)
        val player = helper.itemView.findViewById<AIoTProTraitVideoPlayer>(R.id.videoPlayer)
        // Each bind adds the row's player, so a recycled row's player can appear in the list more
        // than once.
        players.add(player)
        val progressBar: ProgressBar = helper.itemView.findViewById(R.id.progressBar)
        // The item stored here lets a late cache callback check whether this view has since been
        // rebound to another item.
        photoView.setTag(R.id.previewMediaPic, item)

        if (item.video.isEmpty()) {
            photoView.visibility = View.VISIBLE
            player.visibility = View.GONE
            progressBar.visibility = View.GONE
            if (item.secretName.isEmpty()) {
                GlideHelper.getRequestManager(mContext)?.load(item.img)?.into(photoView)
            } else {
                OssFileUtils.cacheImage(
                    item.userId,
                    item.img,
                    item.secretName,
                    item.deviceId,
                    date
                ) {
                    photoView.post {
                        // Uses an identity check, so a recycled row skips the load and keeps its
                        // new item's picture instead of showing a stale one.
                        if (photoView.getTag(R.id.previewMediaPic) === item) {
                            loadPreview(photoView, it)
                        }
                    }
                }
            }
        } else {
            player.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            player.setMusicVideoPlayMode(true)
            player.showAudioControls()
            player.setVoiceIcon(muted)
            // Each video bind pushes the shared mute state to the activity, so the most recently
            // bound video sets the app's audio.
            activity.setAppMute(muted)
            player.playerListener = object : AIoTProTraitVideoPlayer.PlayerListener {
                override fun onFullscreenToggle(fullscreen: Boolean) {}
                override fun onVolumeMute() {
                    // Flips the shared flag but updates only this player's icon; other players
                    // show the change after their next bind or applyMute.
                    muted = !muted
                    player.setVoiceIcon(muted)
                    activity.setAppMute(muted)
                }
            }
            photoView.visibility = View.GONE

            // The progress bar shown above is hidden again right away on both branches, before
            // playVideo is called.
            if (item.deviceId.isEmpty()) {
                progressBar.visibility = View.GONE
                player.playVideo(item.video, "", false)
            } else {
                progressBar.visibility = View.GONE
                player.playVideo(OssUtils.getDefaultPresignedUrl(item.video), "", false)
            }
        }
    }

    /**
     * Unlike setPosition, this also calls notifyItemChanged with the new position.
     */
    fun updatePosition(i: Int) {
        this.selectedPosition = i
        this.notifyItemChanged(i)
    }

    fun setPosition(i: Int) {
        this.selectedPosition = i
    }

    /**
     * Updates the icon of every kept player and calls setAppMute once per player with the same
     * value; with no players bound, the activity is not told.
     */
    fun applyMute(mute: Boolean) {
        this.muted = mute
        for (player in players) {
            player.setVoiceIcon(muted)
            activity.setAppMute(muted)
        }
    }

    /**
     * Calls releasePlayer on every player bound so far, including ones whose rows have scrolled
     * away.
     */
    fun pauseAll() {
        for (player in players) {
            player.releasePlayer()
        }
    }
}
