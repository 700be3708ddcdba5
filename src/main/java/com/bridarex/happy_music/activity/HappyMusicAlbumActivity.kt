/*
 * Shows one album's cover, details and song list, and lets the user play its songs and add or
 * remove the album or single songs from their collection. The album comes in through the static
 * setAlbum before the page opens. initView finds the views and wires the adapter and click
 * handlers, and initData reads the needCollect extra and follows the app-wide playing track. Each
 * onResume reloads the songs, fills songList and binds the header. The cover then sets the blurred
 * background and, after a brightness check on a worker thread, the status bar and back-icon
 * colours.
 */
package com.bridarex.happy_music.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.HappyMusicSongAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.data.SongDataInfo
import com.bridarex.happy_music.manager.CollectType
import androidx.activity.result.contract.ActivityResultContracts
import app.music.api.MusicApi
import app.music.util.MusicCoverUtils
import app.music.util.PlayBarView
import java.util.Locale

class HappyMusicAlbumActivity : BaseActivity2() {
    companion object {
        /**
         * Held in the companion, so one album is shared by every instance and stays set after the
         * page closes. While it is null, loadAlbumSongs and onCollectToggle both return at once.
         */
        private var currentAlbum : MusicDataInfo? = null

        /**
         * Must be called before the activity is shown, or the page loads no songs.
         */
        fun setAlbum(album: MusicDataInfo?){
            currentAlbum = album
        }
    }

    private var titleLayout: TitleLayout? = null
    private var parentLayout: ConstraintLayout? = null
    private var albumCoverView: AppCompatImageView? = null
    private var albumNameView: TextView? = null
    private var collectCard: CardView? = null
    private var collectStatusView: TextView? = null
    private var albumSourceView: TextView? = null
    private var ageView: TextView? = null
    private var ageViewCard: CardView? = null
    private var albumTypeView: TextView? = null
    private var albumTypeCard: CardView? = null
    private var songNumView: TextView? = null
    private var albumInfoView: TextView? = null
    private var expendView: TextView? = null
    private var expendCard: CardView? = null
    private var playAllView: TextView? = null
    private var playRecyclerView: RecyclerView? = null
    private var songAdapter: HappyMusicSongAdapter? = null
    /**
     * The album's collect state. It is set from the song-list response and flipped only inside the
     * collect API callback.
     */
    private var collected: Boolean = false
    /**
     * Whether the description shows in full; false keeps it to two lines.
     */
    private var expanded: Boolean = false
    private var launcher: ActivityResultLauncher<Intent>? = null
    private val helper = PlayBarView()
    /**
     * Passed once to the adapter when it is built.
     */
    private var checkedPosition = -1
    /**
     * The activity's own copy of the loaded songs. Click handlers index it by adapter position, so
     * the adapter is always fed this same list through setNewData.
     */
    private val songList = ArrayList<MusicDataInfo>()
    /**
     * The last play id pushed to the adapter, kept so that repeated reports of the same track
     * don't redraw the rows.
     */
    private var playingId: String = ""
    /**
     * Defaults to true; an extra "needCollect" set to false hides the album collect card.
     */
    private var needCollect: Boolean = true


    override fun getLayoutId(): Int = R.layout.happy_music_activity_album

    override fun initData() {
        super.initData()

        intent.extras?.let {
            needCollect = it.getBoolean("needCollect", true)
        }

        collectCard?.isVisible = needCollect

        // Bound to this activity's lifecycle. Every emission rebinds the play bar to this album's
        // categoryId, but the adapter is updated only when the playing id changes.
        HappyMusicApp.mp3Info.observe(this) {
            helper.bindAlbum(it, currentAlbum?.categoryId)
            if (playingId != it.play_id) {
                playingId = it.play_id
                songAdapter?.setPlaySongId(playingId)
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.parentLayout)
            .init()
    }

    override fun initView() {
        super.initView()
        // Whatever the launched activity returns, loginVip is called. The launcher is handed to
        // the play bar and to selectMusic.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            HappyMusicApp.loginVip(this)
        }
        parentLayout = findViewById(R.id.parentLayout)
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        albumCoverView = findViewById(R.id.albumCover)
        albumNameView = findViewById(R.id.albumName)
        collectCard = findViewById(R.id.collectCard)
        collectStatusView = findViewById(R.id.collectStatus)
        albumSourceView = findViewById(R.id.albumSource)
        ageView = findViewById(R.id.ageView)
        ageViewCard = findViewById(R.id.ageViewCard)
        albumTypeView = findViewById(R.id.albumType)
        albumTypeCard = findViewById(R.id.albumTypeCard)
        songNumView = findViewById(R.id.songNum)
        albumInfoView = findViewById(R.id.albumInfoView)
        expendView = findViewById(R.id.expendView)
        expendCard = findViewById(R.id.expendCard)
        playAllView = findViewById(R.id.playAllView)
        playRecyclerView = findViewById(R.id.playRecyclerView)
        // A row tap gives the whole songList and the tapped position to the app player, then opens
        // the play screen with isPlayNewSong set to true.
        songAdapter = HappyMusicSongAdapter(checkedPosition, ArrayList()).apply {
            setOnItemClickListener { _, _, position ->
                HappyMusicApp.setMusicList(position, songList)
                val bundle = Bundle()
                bundle.putBoolean("isPlayNewSong", true)
                ActivityNavigator.startActivity(
                    this@HappyMusicAlbumActivity,
                    HappyMusicPlayActivity::class.java,
                    bundle
                )
            }

            // A child tap toggles the song's collect state, and songs with no pmId are ignored. On
            // success it updates the app-wide musicList entry with the same pmId and the local
            // row, then redraws only that row.
            setOnItemChildClickListener { _, _, position ->
                val info = songList[position]
                info.pmId?.let { pmId ->
                    if (info.isCollect == true) {
                        MusicApi.cancelCollect(
                            this@HappyMusicAlbumActivity,
                            pmId,
                            CollectType.Song.type
                        ) {
                            val find = HappyMusicApp.musicList.find {
                                it.pmId == pmId
                            }
                            find?.isCollect = false
                            songList[position].isCollect = false
                            notifyItemChanged(position)
                        }
                    } else {
                        MusicApi.addCollect(
                            this@HappyMusicAlbumActivity,
                            pmId,
                            CollectType.Song.type
                        ) {
                            val find = HappyMusicApp.musicList.find {
                                it.pmId == pmId
                            }
                            find?.isCollect = true
                            songList[position].isCollect = true
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        // A vertical, single-column list.
        playRecyclerView?.apply {
            val layoutManager = LinearLayoutManager(this@HappyMusicAlbumActivity)
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            setLayoutManager(layoutManager)
            setAdapter(songAdapter)
        }
        // Attaches the mini play bar to the root layout and gives it the launcher for login flows.
        helper.attach(this, launcher, findViewById(R.id.parentLayout))

        bindClickListeners()
    }

    private fun bindClickListeners() {
        collectCard?.setOnClickListener {
            onCollectToggle()
        }

        // Example: collapsed, a tap sets maxLines to Int.MAX_VALUE, the label to shrink and the
        // arrow to up. A second tap returns to two lines, expend and the down arrow.
        expendCard?.setOnClickListener {
            expanded = !expanded
            albumInfoView?.maxLines = if (expanded) Int.MAX_VALUE else 2
            expendView?.text = getString(
                if (expanded) R.string.happy_music_shrink else R.string.happy_music_expend
            )
            // A density of 0 asks for the drawable at the current display density.
            expendView?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawableForDensity(
                    if (expanded) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down,
                    0,
                    null
                ),
                null
            )
        }

        // Does nothing on an empty list. Otherwise it starts album playback from the first song's
        // pmId.
        playAllView?.setOnClickListener {
            if (songList.isNotEmpty()){
                HappyMusicApp.selectMusic(this@HappyMusicAlbumActivity, launcher, currentAlbum?.categoryId, songList[0].pmId)
            }
        }
    }

    /**
     * Picks cancel or add from the current collected flag and shows loading until the callback
     * runs. The callback then flips the flag, writes it back to the album and repaints. Example:
     * collected is false, so addCollect runs; the callback sets collected and album.isCollect to
     * true and the card shows the collected label.
     */
    fun onCollectToggle() {
        if (currentAlbum?.categoryId == null) return
        showLoading()
        val callback: (Any?) -> Unit = {
            hideLoading()
            collected = !collected
            currentAlbum!!.isCollect = collected
            refreshCollectView()
        }
        currentAlbum!!.categoryId?.let {
            if (collected) {
                MusicApi.cancelCollect(this, it, CollectType.Album.type, callback)
            } else {
                MusicApi.addCollect(this, it, CollectType.Album.type, callback)
            }
        }
    }

    /**
     * Label text, left icon and card background colour all follow collected, so this must run
     * after each change to it.
     */
    fun refreshCollectView() {
        collectStatusView?.text = getString(
            if (collected) R.string.play_collected else R.string.play_collect
        )
        collectStatusView?.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawableForDensity(
                if (collected) R.drawable.icon_small_collected else R.drawable.icon_small_collect,
                0,
                null
            ),
            null,
            null,
            null
        )
        collectCard?.setCardBackgroundColor(
            getColor(if (collected) R.color.happy_music_52_52 else R.color.happy_music_2e_ff)
        )
    }

    /**
     * Reloading on every resume refreshes the song collect flags and the counts after returning
     * from other screens.
     */
    override fun onResume() {
        super.onResume()
        loadAlbumSongs()
    }

    fun loadAlbumSongs() {
        val album = currentAlbum ?: return
        // The callback replaces the list's contents, binds the header, then hands the same list to
        // the adapter so that click positions match the rows.
        MusicApi.loadSongList(this, album.categoryId ?: "") { songInfo ->
            songList.clear()
            songList.addAll(songInfo.data)
            bindAlbumInfo(album, songInfo)

            songAdapter?.setNewData(songList)
        }
    }

    fun bindAlbumInfo(
        album: MusicDataInfo,
        songInfo: SongDataInfo
    ) {
        // Fills the header from the album object, while the count and collect state come from the
        // song-list response.
        albumInfoView?.text = album.description
        MusicCoverUtils.marqueeText(albumNameView, album.categoryName)
        albumSourceView?.text = getString(R.string.happy_music_album_source) + album.source

        // category的tags
        val tags = album.tags
        // Tags are "age,type" or just an age. Example: "3-6,Story" shows age "3-6" and type
        // "Story", and "3-6" alone shows only the age card. Any parts after the second comma are
        // ignored.
        if (tags.isNullOrEmpty()) {
            ageViewCard?.isVisible = false
            albumTypeCard?.isVisible = false
        } else if (tags.contains(",")) {
            val split = tags.split(",")
            ageViewCard?.isVisible = true
            albumTypeCard?.isVisible = true
            ageView?.text = split[0]
            albumTypeView?.text = split[1]
        } else { // 没有逗号只有 适龄
            ageViewCard?.isVisible = true
            ageView?.text = album.tags
            albumTypeCard?.isVisible = false
        }

        // 歌曲数量
        songNumView?.text =
            String.format(Locale.getDefault(), getString(R.string.happy_music_total_song), songInfo.data.size.toString())
        album.coverUrl?.let {
            loadCover(it)
        }
        // Builds a two-span label: the "play all" text at 15sp in black, then the count in
        // brackets at 12sp in gray, for example "(12)" for twelve songs.
        playAllView?.let {
            SpanUtils.with(it)
                .append(getString(R.string.play_all))
                .setFontSize(DimenUtils.spToPx(this, 15f))
                .setForegroundColor(resources.getColor(R.color.basis_black, null))
                .append("(" + songInfo.data.size + ")").setFontSize(DimenUtils.spToPx(this, 12f))
                .setForegroundColor(resources.getColor(R.color.basis_gray_2, null)).create()
        }
        // The collect state is taken from the response, not from album.isCollect.
        collected = songInfo.isCollect
        refreshCollectView()
    }

    /**
     * The result is posted to the main looper so that the view updates run on the UI thread
     * whichever thread the callback uses. The same bitmap is shown centre-cropped, tint-checked
     * and used, blurred, as the page background.
     */
    fun loadCover(url: String?) {
        MusicCoverUtils.loadMusicCover(url) { bitmap ->
            Handler(Looper.getMainLooper()).post {
                albumCoverView?.let {
                    GlideHelper.getRequestManager(this@HappyMusicAlbumActivity)
                        ?.load(bitmap)
                        ?.centerCrop()
                        ?.into(it)
                }
                startTintCheck(bitmap)
                parentLayout?.background = BitmapDrawable(
                    resources,
                    MusicCoverUtils.blurWithOverlay(this@HappyMusicAlbumActivity, bitmap)
                )
            }
        }
    }

    fun startTintCheck(bitmap: Bitmap) {
        // The pixel scan runs on a new thread, and only the result is applied back on the UI
        // thread.
        Thread {
            val brightness = MusicCoverUtils.averageBrightness(bitmap)
            runOnUiThread {
                // The threshold is exclusive: a brightness of 11 gives white icons, while 10 or
                // less gives dark icons.
                if (brightness > 10) {
                    setLightStatusBar()
                } else {
                    setDarkStatusBar()
                }
            }
        }.start()
    }

    /**
     * Uses light status bar icons and tints the back arrow white.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    fun setLightStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // 暗色顶部 icon
        titleLayout?.leftImageView?.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white, null))
    }

    /**
     * Uses dark status bar icons and tints the back arrow black.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    fun setDarkStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // 亮色 顶部ICON
        titleLayout?.leftImageView?.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.basis_black, null))
    }
}
