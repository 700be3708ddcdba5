/*
 * Shows a vertical song list built either from HappyMusicApp.songNames or, when the starting
 * intent carries an "AlbumName", from the album detail that MusicApi.loadFmAlbumDetail returns for
 * "MusicAlbum" and the device id. Two LiveData observers keep the screen in step with the app:
 * onlineStatus sets sdCardAvailable, which gates row taps, and mp3Info marks the row whose title
 * matches the current track and feeds the PlayBarView. Tapping a row hands musicList and the
 * position to HappyMusicApp and opens HappyMusicPlayActivity. The local list only reaches the
 * screen if initView created the adapter before initData runs.
 */
package com.bridarex.happy_music.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.api.MusicApi
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.SongAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.Mp3InfoData
import com.bridarex.happy_music.data.MusicDataInfo
import androidx.activity.result.contract.ActivityResultContracts
import app.music.util.MusicCoverUtils
import app.music.util.PlayBarView

class HappyMusicListActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: SongAdapter? = null
    private val musicList = ArrayList<MusicDataInfo>()
    private val musicPlayHelper = PlayBarView()

    private var albumName: String? = null
    private var musicAlbum: String? = null
    /**
     * Starting at "" means an update whose play_id is empty is skipped until a different id
     * or play state arrives.
     */
    private var currentPlayId: String? = ""
    /**
     * Paired with currentPlayId; both change only once rows exist, so updates that arrive while
     * musicList is empty are checked again later.
     */
    private var currentPlaying = false
    private var sdCardAvailable = true

    override fun getLayoutId(): Int {
        return R.layout.happy_music_activity_list
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .navigationBarColor(R.color.color_F7)
            .init()
    }

    override fun initData() {
        super.initData()
        val onlineData = HappyMusicApp.onlineStatus.value
        // Seeds the flag from the current value; with no value yet, null makes sdCardAvailable
        // false, so taps are refused until an update reports "0".
        updateSdState(onlineData?.SD_STATE)
        HappyMusicApp.onlineStatus.observe(this) {
            updateSdState(it.SD_STATE)
        }
        HappyMusicApp.mp3Info.observe(this) { mp3Info ->
            updatePlayingState(mp3Info!!)
            musicPlayHelper.bindPlayInfo(mp3Info)
        }
        val intent = intent
        // Without extras neither list is loaded, though the observers above stay registered and
        // the list stays empty.
        if (intent == null) return
        val extras = intent.extras ?: return
        albumName = extras.getString("AlbumName")
        musicAlbum = extras.getString("MusicAlbum")
        if (albumName.isNullOrEmpty()) {
            loadLocalMusic()
            adapter?.setNewData(musicList)
        } else {
            titleLayout?.setMiddleText(albumName)
            loadAlbumMusic(HappyMusicApp.deviceId, musicAlbum)
        }
    }

    override fun initView() {
        super.initView()
        // Android requires launchers to be registered before the activity is STARTED, so this
        // happens during view setup; whatever the result, the callback calls
        // HappyMusicApp.loginVip.
        val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            HappyMusicApp.loginVip(this)
        }
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(this)
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            recyclerView.setLayoutManager(layoutManager)
            adapter = SongAdapter(ArrayList())
            adapter?.setOnItemClickListener { _, _, position ->
                if (!sdCardAvailable) {
                    ToastUtil.showCenter(this, recyclerView.getResources().getString(R.string.playback_no_sdcard))
                    return@setOnItemClickListener
                }
                // The same musicList the rows come from is passed with the tapped index, and the
                // play screen gets "isPlayNewSong" set to true.
                HappyMusicApp.setMusicList(position, musicList)
                val bundle = Bundle()
                bundle.putBoolean("isPlayNewSong", true)
                ActivityUtils.startActivity(this, HappyMusicPlayActivity::class.java, bundle)
            }
            recyclerView.setAdapter(adapter)
        }
        musicPlayHelper.attach(this, activityLauncher, findViewById<ConstraintLayout>(R.id.parentLayout))
    }

    private fun loadLocalMusic() {
        musicList.clear()
        HappyMusicApp.songNames.forEach { name ->
            musicList.add(MusicCoverUtils.createMusicDataInfo(name, "", "Music", ""))
        }
    }

    private fun loadAlbumMusic(deviceId: String?, musicAlbum: String?) {
        MusicApi.loadFmAlbumDetail(this, deviceId, musicAlbum) { fmMusics ->
            musicList.clear()
            fmMusics?.forEach { fmAlbumInfo ->
                musicList.add(
                    MusicCoverUtils.createMusicDataInfo(
                        fmAlbumInfo.voiceName, albumName, fmAlbumInfo.fmId, fmAlbumInfo.voiceId
                    )
                )
            }
            adapter?.setNewData(musicList)
            // Album rows arrive after the observer may already have fired; an update that came
            // while the list was empty returned without recording its id, so it is applied again
            // here.
            HappyMusicApp.mp3Info.value?.let { updatePlayingState(it) }
        }
    }

    private fun updatePlayingState(mp3Info: Mp3InfoData) {
        // Either field is enough, e.g. musicState "0" with mp3_state 1 still counts as playing.
        val isPlaying = mp3Info.musicState == "1" || mp3Info.mp3_state == 1
        // Same play_id and same playing flag means nothing changed; a pause on the same id (true
        // to false) still passes.
        if (mp3Info.play_id == currentPlayId && isPlaying == currentPlaying) return
        if (musicList.isEmpty()) return
        currentPlayId = mp3Info.play_id
        currentPlaying = isPlaying
        var playing = false
        // Only the first row whose title equals mp3_name is updated, to 1 when playing and 0
        // otherwise; no match leaves the adapter untouched.
        musicList.forEachIndexed { index, musicData ->
            if (mp3Info.mp3_name == musicData.title) {
                if (mp3Info.musicState == "1" || mp3Info.mp3_state == 1) {
                    playing = true
                }
                adapter?.setPlayingState(index, if (playing) 1 else 0)
                return
            }
        }
    }

    // "0" marks the SD card as usable
    private fun updateSdState(sdState: String?) {
        sdCardAvailable = sdState == "0"
    }
}
