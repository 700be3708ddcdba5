/*
 * Places a play bar along the bottom of a ConstraintLayout and keeps it in step with playback info
 * passed to bindPlayInfo or bindAlbum. attach must run first: it stores the activity and launcher,
 * follows the permission LiveData, inflates and adds the bar, then wires its clicks. Each info
 * update shows or hides the bar. When the album id changes it reloads the shared
 * HappyMusicApp.musicList, and when the play id changes it finds the current song again and loads
 * its cover. Taps on the bar open the player screen. Taps on the list button open a playlist
 * dialog, and taps on the progress circle send a play or pause command string. Both the dialog's
 * play action and the circle send the user to the VIP screen instead when a cover is set and the
 * permission lacks VIP service.
 */
package app.music.util

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import androidx.activity.result.ActivityResultLauncher

import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.happy_music.R
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.happy_music.adapter.HappyMusicSongAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.CollectData
import com.bridarex.happy_music.data.Mp3InfoData
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.data.SongDataInfo
import com.bridarex.happy_music.http.AlbumType
import com.bridarex.happy_music.manager.CollectType
import com.bridarex.happy_music.view.CircleBar
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.PermissionData

import app.dialog3.MusicListDialog
import app.music.api.MusicApi

class PlayBarView {
    /**
     * The view fields stay null until attach inflates the layout and bindViews looks up the
     * children by id.
     */
    private var rootView: View? = null
    private var progressBar: CircleBar? = null
    private var listButton: AppCompatImageView? = null
    private var nameView: TextView? = null
    private var coverView: AppCompatImageView? = null

    private var activity: AppCompatActivity? = null

    /*
     是否在播放
    */
    private var playing: Boolean = false
    /**
     * This is set from the LiveData's current value in attach and replaced by each later emission.
     * Only a permission whose hasVipService is false triggers the VIP redirect, so a null one
     * never does.
     */
    private var permission: PermissionData? = null

    /**
     * It may be null and is only passed on to HappyMusicApp.selectMusic by playAll.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /*
     专辑ID
    */
    private var albumId: String = ""

    /*
     Mp3播放ID
    */
    private var playId: String? = ""

    /*
     Mp3封面图
    */
    private var coverUrl = ""

    /**
     * 创建播放
     */
    fun attach(
        activity: AppCompatActivity,
        launcher: ActivityResultLauncher<Intent>?,
        parentView: ConstraintLayout
    ) {
        this.activity = activity
        this.launcher = launcher
        // Reading the value first sets the permission at once, not only when the observer is first
        // called.
        this.permission = VipApp.permissionLiveData.value
        VipApp.permissionLiveData.observe(activity) { permission ->
            setPermission(permission)
        }

        // The bar fills the parent's width, is 60dp tall and is pinned to the parent's bottom with
        // 20dp margins on every side.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            CommonUtils.dpToPx(activity, 60f)
        )
        params.bottomToBottom = parentView.id
        params.leftMargin = CommonUtils.dpToPx(activity, 20f)
        params.rightMargin = CommonUtils.dpToPx(activity, 20f)
        params.topMargin = CommonUtils.dpToPx(activity, 20f)
        params.bottomMargin = CommonUtils.dpToPx(activity, 20f)
        // The temporary FrameLayout is given as parent with attachToRoot false, so the view is not
        // attached to it. It is added to parentView below with the params built above.
        rootView = LayoutInflater.from(activity).inflate(R.layout.happy_music_item_play, FrameLayout(activity), false)
        rootView?.let {
            it.layoutParams = params
            parentView.addView(it)
        }

        // This needs rootView to be set, otherwise every lookup returns null and no listener is
        // wired.
        bindViews()
    }

    fun bindViews() {
        coverView = rootView?.findViewById(R.id.songCoverView)
        nameView = rootView?.findViewById(R.id.songNameView)
        progressBar = rootView?.findViewById(R.id.songCircleBar)
        listButton = rootView?.findViewById(R.id.songListView)
        rootView?.setOnClickListener {
                v -> openPlayActivity(v) // 播放
        }
        listButton?.setOnClickListener {
                v -> showPlaylistMenu(v)
        } //播放列表
        progressBar?.setOnClickListener {
                v -> togglePlayPause(v) // 切换播放/暂停
        }
    }

    private fun openPlayActivity(view: View) {
        ActivityUtils.startActivity(activity, HappyMusicPlayActivity::class.java, null)
    }

    private fun showPlaylistMenu(view: View) {
        activity?.let {
            // currentIndex may hold no value yet, in which case the dialog is given index 0.
            val idx = HappyMusicApp.currentIndex.value
            // The dialog is given the shared musicList itself, so the position in the collect
            // callback indexes straight into that list.
            MusicListDialog().show(
                activity = it,
                currentMusicIndex = idx?:0,
                musicList = HappyMusicApp.musicList,
                onPlay = {
                    // 播放全部
                    playAll()
                },
                onCollect = { pos, adapter ->
                    toggleCollect(it, pos, adapter)
                },
                onConfirm = { item ->
                    playMusic(item)
                }
            )
        }
    }

    private fun playAll() {
        // Plays from the first item; does nothing while musicList is empty.
        val first = HappyMusicApp.musicList.firstOrNull() ?: return
        HappyMusicApp.selectMusic(activity, launcher, albumId, first.pmId)
    }

    /**
     * position must be a valid index into musicList. A song with a null pmId is left alone and no
     * request is sent.
     */
    private fun toggleCollect(activity: AppCompatActivity, position: Int, songAdapter: HappyMusicSongAdapter) {
        val songData = HappyMusicApp.musicList[position]
        val pmId = songData.pmId
        if (pmId != null) {
            // The check is against true, so a null flag counts as not collected and leads to
            // addCollect.
            if (songData.isCollect == true) {
                // The flag and the row change only inside the API callback, so the old state shows
                // until the callback runs.
                MusicApi.cancelCollect(activity, pmId, CollectType.Song.type) {
                    markUncollected(position, songAdapter, it)
                }
            } else {
                MusicApi.addCollect(activity, pmId, CollectType.Song.type) {
                    markCollected(position, songAdapter, it)
                }
            }
        }
    }

    private fun markUncollected(position: Int, songAdapter: HappyMusicSongAdapter, it: Any?) {
        HappyMusicApp.musicList[position].isCollect = false
        // notifyItemChanged redraws only that row of the dialog's adapter.
        songAdapter.notifyItemChanged(position)
    }

    private fun markCollected(position: Int, songAdapter: HappyMusicSongAdapter, it: Any?) {
        HappyMusicApp.musicList[position].isCollect = true
        songAdapter.notifyItemChanged(position)
    }

    private fun playMusic(d: MusicDataInfo) {
        // The song's own coverUrl decides the VIP redirect here, not the bar's coverUrl.
        if (d.coverUrl.isNullOrEmpty().not() && permission?.hasVipService?.not() == true) {
            ActivityUtils.startActivity(activity, VipMainActivity::class.java, null)
        } else {
            // For example, categoryIds "12" and pmId "34" give "SET_FM_PLAY,12,34,play". A null
            // part is appended as the text null.
            val data = if ("Music" == d.categoryIds) {
                "SET_LULLABY_PLAY,play," + d.title
            } else {
                "SET_FM_PLAY," + d.categoryIds + "," + d.pmId + ",play"
            }
            HappyMusicApp.sendCommand(data)
        }
    }

    /**
     * The command is the opposite of the playing flag. This method never changes the flag itself,
     * so the icon changes only when the next bindPlayInfo call reports the new state.
     */
    private fun togglePlayPause(view: View) {
        if (coverUrl.isNotEmpty() && permission?.hasVipService?.not() == true) {
            ActivityUtils.startActivity(activity, VipMainActivity::class.java, null)
        } else {
            // For example, albumId "7" and playId "9" while playing give "SET_FM_PLAY,7,9,pause".
            // The "Music" album instead sends the name shown in the bar.
            val data = if (playing) {
                if ("Music" == albumId) {
                    "SET_LULLABY_PLAY,pause," + nameView?.text
                } else {
                    "SET_FM_PLAY,$albumId,$playId,pause"
                }
            } else {
                if ("Music" == albumId) {
                    "SET_LULLABY_PLAY,play," + nameView?.text
                } else {
                    "SET_FM_PLAY,$albumId,$playId,play"
                }
            }
            HappyMusicApp.sendCommand(data)
        }
    }


    /**
     * 载入VIP列表
     */
    fun loadVipAlbum(activity: AppCompatActivity) {
        // albumId stays empty until bindPlayInfo stores an album. With no album, nothing is
        // cleared or loaded.
        if (albumId.isEmpty()) {
            return
        }
        // The shared list is emptied before the request, and the new songs are appended only in
        // the callback.
        HappyMusicApp.musicList.clear()
        MusicApi.loadSongList(activity, albumId) { data ->
            appendSongs(data)
        }
    }

    /**
     * 载入VIP列表
     */
    private fun appendSongs(songDataInfo: SongDataInfo) {
        HappyMusicApp.musicList.addAll(songDataInfo.data)
        // This finds the song that matches playId in the refilled list.
        updateCurrentCover()

    }

    /**
     * 载入收藏列表
     */
    fun loadCollection(activity: AppCompatActivity) {
        if (albumId.isEmpty()) {
            return
        }
        HappyMusicApp.musicList.clear()
        MusicApi.loadCollectList(activity, "1", CollectType.Song.type, albumId) { data ->
            appendCollects(data)
        }
    }

    private fun appendCollects(data: CollectData) {
        // Each entry is converted with the current albumId and the response's total count.
        data.data.forEach { collectData ->
            HappyMusicApp.musicList.add(MusicCoverUtils.toMusicDataInfo(collectData, albumId, data.total))
        }
        updateCurrentCover()
    }

    /**
     * 定位当前歌曲并加载封面
     */
    fun updateCurrentCover() {
        // This takes the first song whose pmId equals playId. On a match, coverUrl takes its cover
        // (empty when null) and currentIndex is posted, which postValue allows from any thread.
        // With no match, both keep their earlier values.
        HappyMusicApp.musicList.withIndex().firstOrNull { it.value.pmId == playId }
            ?.let { indexedValue ->
                coverUrl = indexedValue.value.coverUrl?:""
                HappyMusicApp.currentIndex.postValue(indexedValue.index)
            }
        // An empty url shows the bundled default cover and skips the loading in MusicCoverUtils.
        if (coverUrl.isEmpty()) {
            coverView?.let {
                val request = GlideHelper.getRequestManager(activity)?.load(R.drawable.icon_music_cover)?.centerCrop()
                request?.into(it)
            }
            return
        }
        // postCoverBitmap hands the bitmap to the main thread before Glide touches the view.
        MusicCoverUtils.loadMusicCover(coverUrl) { postCoverBitmap(it) }
    }

    /**
     * 切到主线程设置封面
     */
    private fun postCoverBitmap(bitmap: Bitmap) {
        Handler(Looper.getMainLooper()).post {
            setCoverBitmap(bitmap)
        }
    }

    /**
     * 设置封面图
     */
    private fun setCoverBitmap(bitmap: Bitmap) {
        // Glide gets the bitmap that is already decoded and crops it to fill the view.
        val request = GlideHelper.getRequestManager(activity)?.load(bitmap)?.centerCrop()
        request?.into(coverView!!)
    }

    /**
     * Set Permission
     */
    private fun setPermission(permission: PermissionData?) {
        this.permission = permission
    }

    /**
     * 绑定播放数据
     */
    fun bindPlayInfo(data: Mp3InfoData?) {
        // Null info hides the bar and leaves all stored state as it was.
        if (data == null) {
            rootView?.isGone = true
            return
        }
        data.let {
            // A missing song name also hides the bar, and the other fields are then ignored.
            if (it.mp3_name.isNullOrEmpty()) {
                rootView?.isGone = true
            } else  {
                if (rootView?.isGone == true) {
                    rootView?.isVisible = true
                }
                if (albumId != it.album_id) {
                    albumId = it.album_id ?: ""
                    when (MusicCoverUtils.getAlbumType(albumId)) {
                        // With no stored activity, neither load runs.
                        AlbumType.VIP -> activity?.let { ait -> loadVipAlbum(ait) }
                        AlbumType.COLLECT -> activity?.let { ait -> loadCollection(ait) }
                        AlbumType.MUSIC, AlbumType.FREE -> Unit
                    }
                }
                // The play id is only taken once the list has items. An id that arrives while the
                // list is still empty is picked up on a later call. Clearing coverUrl makes a song
                // that is missing from the list fall back to the default cover instead of keeping
                // the old one.
                if (playId != it.play_id && HappyMusicApp.musicList.isNotEmpty()) {
                    playId = it.play_id
                    coverUrl = ""
                    updateCurrentCover()
                }
                // Both the max and the progress come from the seconds fields.
                progressBar?.setMax(it.mp3_full_sec)
                progressBar?.setProgress(it.mp3_current_sec)
                nameView?.text = it.mp3_name
                // A non-empty musicState wins, where "1" means playing. Otherwise mp3_state 1
                // means playing. For example, musicState "0" with mp3_state 1 gives not playing.
                playing = if (it.musicState.isNullOrEmpty()) {
                    it.mp3_state == 1
                } else {
                    "1" == it.musicState
                }
                progressBar?.setBackgroundBitmap(
                    activity?.resources?.
                    getDrawableForDensity(if (playing) R.drawable.happy_music_small_play else R.drawable.happy_music_small_pause, 0, null)
                )
            }
        }
    }

    /**
     * The list button is hidden when the info's album_id equals album, which includes both being
     * null, and is shown otherwise. bindPlayInfo then runs either way.
     */
    fun bindAlbum(data: Mp3InfoData?, album: String?) {
        if (data?.album_id.equals(album)) {
            if (listButton?.isVisible == true) {
                listButton?.isGone = true
            }
        } else {
            if (listButton?.isVisible == false) {
                listButton?.isVisible = true
            }
        }
        bindPlayInfo(data)
    }
}
