/*
 * Shows the user's collected songs and albums in one RecyclerView, which a radio group switches
 * between two adapters; each tab keeps its own list and page counter for pull-to-refresh and
 * load-more. onResume reloads the first page of both tabs. Each load callback fills the backing
 * list, pushes it to the adapter, rebuilds that tab's radio label with the item count and
 * recomputes the empty view. Tapping a song plays it, tapping an album opens the album screen, and
 * a child click cancels the collection on the server before removing the row locally. An observer
 * on HappyMusicApp.mp3Info keeps the bottom play bar and the song adapter's play id current.
 */
package com.bridarex.happy_music.activity

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.api.MusicApi
import app.music.util.PlayBarView
import com.blankj.utilcode.util.SpanUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.CollectAlbumAdapter
import com.bridarex.happy_music.adapter.CollectSongAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.CollectDetail
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.manager.CollectType

class HappyMusicCollectActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var selectGroup: RadioGroup? = null
    private var songRadio: RadioButton? = null
    private var albumRadio: RadioButton? = null

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var songAdapter: CollectSongAdapter? = null
    private var albumAdapter: CollectAlbumAdapter? = null
    /**
     * Value 0 is the songs tab and 1 is the albums tab. Only updateEmptyView reads it, and only
     * the radio listener sets it, so it starts at 0 to match the song adapter installed in
     * initView.
     */
    private var tabIndex: Int = 0
    private var launcher: ActivityResultLauncher<Intent>? = null
    private val parentLayoutHelper: PlayBarView = PlayBarView()
    /**
     * Adapter click positions index straight into these lists, so they must stay in the same order
     * as the data last passed to setNewData.
     */
    private val songs = arrayListOf<CollectDetail>()
    private val albums = arrayListOf<CollectDetail>()
    /**
     * One-based page numbers, sent as strings. A refresh resets to 1, and each load-more
     * increments the counter before the request: a refresh followed by two load-mores asks for
     * page 3.
     */
    private var songPage = 1
    private var albumPage = 1
    /**
     * Holds the last play id given to the song adapter, so initData calls setPlayId only when the
     * id changes.
     */
    private var playId: String = ""
    override fun getLayoutId(): Int {
        return R.layout.happy_music_activity_collect
    }

    private fun showNoMoreToast() {
        ToastUtil.showCenter(this, resources.getString(R.string.baby_no_more_content))
    }

    override fun initData() {
        super.initData()
        // Every emission rebinds the play bar, but the adapter is only updated for a different
        // play_id, so repeated emissions for the same track cost nothing there.
        HappyMusicApp.mp3Info.observe(this) {
            this.parentLayoutHelper.bindPlayInfo(it)
            if (playId != it.play_id){
                playId = it.play_id
                songAdapter?.setPlayId(playId)
            }
        }
    }

    override fun initView() {
        super.initView()
        // The launcher is registered during initView because registerForActivityResult must be
        // called before the activity is started. It is handed to the play bar, and loginVip runs
        // whatever result comes back.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            HappyMusicApp.loginVip(this)
        }
        titleLayout = findViewById(R.id.titleLayout)
        selectGroup = findViewById(R.id.collectSelect)
        songRadio = findViewById(R.id.collectSong)
        albumRadio = findViewById(R.id.collectAlbum)

        refreshLayout = findViewById(R.id.smartRefreshLayout)
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)
        emptyView = findViewById<TextView>(R.id.emptyView)?.apply {
            text = getString(R.string.happy_music_non_collect_records)
        }
        recyclerView = findViewById(R.id.recyclerView)
        // Both adapters start empty, and data arrives through setNewData in refreshSongTitle and
        // refreshAlbumTitle. The song adapter is attached first, to match tabIndex 0.
        songAdapter = CollectSongAdapter(arrayListOf())
        albumAdapter = CollectAlbumAdapter(arrayListOf())
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(this).apply {
                setOrientation(LinearLayoutManager.VERTICAL)
            }
            it.adapter = songAdapter
        }
        // attach receives the launcher, so the launcher must be assigned before this line.
        parentLayoutHelper.attach(this, launcher, findViewById(R.id.parentLayout))
        // The listeners are bound after the adapters exist, otherwise the safe calls on
        // songAdapter and albumAdapter would do nothing.
        bindListeners()
    }

    override fun onResume() {
        super.onResume()
        // Both tabs reload on every resume, so both radio counts stay current after returning from
        // another screen, not only the visible tab.
        loadSongs(true)
        loadAlbums(true)
    }

    /**
     * The refresh and load-more spinners are both closed, so one helper serves either gesture.
     */
    private fun finishRefresh() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    private fun loadSongs(refresh: Boolean) {
        songPage = if (refresh) 1 else songPage + 1
        // On refresh the list is cleared before new items are added. On load-more, an empty page
        // shows the toast and returns without touching the adapter; any other page is appended.
        MusicApi.loadCollectList(this, songPage.toString(), CollectType.Song.type) {
            finishRefresh()
            if (refresh) {
                songs.clear()
            } else if (it.data.isEmpty()) {
                showNoMoreToast()
                return@loadCollectList
            }
            it.data.forEach { song ->
                songs.add(song)
            }
            refreshSongTitle()
        }
    }

    private fun loadAlbums(refresh: Boolean) {
        // This mirrors loadSongs with its own page counter, so paging one tab never shifts the
        // other.
        albumPage = if (refresh) 1 else albumPage + 1
        MusicApi.loadCollectList(this, albumPage.toString(), CollectType.Album.type) {
            finishRefresh()
            if (refresh) {
                albums.clear()
            } else if (it.data.isEmpty()) {
                showNoMoreToast()
                return@loadCollectList
            }
            it.data.forEach { album ->
                albums.add(album)
            }
            refreshAlbumTitle()
        }
    }

    /**
     * The label is built as the song name at 15sp followed by the count at 12sp, so 7 songs gives
     * the name then "(7)".
     */
    private fun refreshSongTitle() {
        songAdapter?.setNewData(songs)
        songRadio?.let {
            SpanUtils.with(it)
                .append(getString(R.string.happy_music_song))
                .setFontSize(CommonUtils.spToPx(this, 15f))
                .append("(" + songs.size + ")")
                .setFontSize(CommonUtils.spToPx(this, 12f))
                .create()
        }

        updateEmptyView()
    }

    private fun refreshAlbumTitle() {
        albumAdapter?.setNewData(albums)
        albumRadio?.let {
            SpanUtils.with(it)
                .append(getString(R.string.happy_music_album))
                .setFontSize(CommonUtils.spToPx(this, 15f))
                .append("(" + albums.size + ")")
                .setFontSize(CommonUtils.spToPx(this, 12f))
                .create()
        }
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // Only the current tab's list decides visibility: with no songs but 3 albums, the view is
        // GONE on tab 1 and VISIBLE on tab 0.
        emptyView?.visibility = if ((tabIndex == 0 && songs.isEmpty()) || (tabIndex == 1 && albums.isEmpty())) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun bindListeners() {
        titleLayout?.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        refreshLayout?.setOnRefreshListener {
            // Gestures are routed by the checked radio id, and any id other than collectSong goes
            // to the albums tab.
            if (selectGroup?.checkedRadioButtonId == R.id.collectSong) {
                loadSongs(true)
            } else {
                loadAlbums(true)
            }
        }
        refreshLayout?.setOnLoadMoreListener {
            if (selectGroup?.checkedRadioButtonId == R.id.collectSong) {
                loadSongs(false)
            } else {
                loadAlbums(false)
            }
        }

        songAdapter?.setOnItemClickListener { _, _, position ->
            HappyMusicApp.loadAndPlaySong(this, songs[position].categoryIds, songs[position].pmId)
        }

        songAdapter?.setOnItemChildClickListener { _, _, position ->
            songs[position].pmId?.let {
                uncollect(it, CollectType.Song.type, position)
            }
        }

        albumAdapter?.setOnItemClickListener { _, _, position ->
            openAlbumDetail(albums[position])
        }

        albumAdapter?.setOnItemChildClickListener { _, _, position ->
            albums[position].categoryId?.let {
                uncollect(it, CollectType.Album.type, position)
            }
        }

        selectGroup?.setOnCheckedChangeListener { _, checkedId ->
            finishRefresh()
            if (checkedId == R.id.collectSong) {
                tabIndex = 0
                updateEmptyView()
                recyclerView?.adapter = songAdapter
            } else if (checkedId == R.id.collectAlbum) {
                tabIndex = 1
                updateEmptyView()
                recyclerView?.adapter = albumAdapter
            }
        }
    }

    private fun uncollect(id: String, type: String, position: Int) {
        // The loading indicator stays up until cancelCollect calls back, and the row is then
        // removed at the position captured at click time.
        showLoading()
        MusicApi.cancelCollect(this, id, type) {
            hideLoading()
            if (type == CollectType.Song.type) {
                // After removal, every entry in the app music list with the same pmId is marked
                // not collected, so other screens see the change.
                val song = songs.removeAt(position)
                HappyMusicApp.getMusicList().forEach { info ->
                    if (song.pmId == info.pmId) {
                        info.isCollect = false
                    }
                }
                refreshSongTitle()
                songAdapter?.setNewData(songs)
            } else {
                albums.removeAt(position)
                refreshAlbumTitle()
                albumAdapter?.setNewData(albums)
            }
        }
    }

    private fun openAlbumDetail(album: CollectDetail) {
        // All arguments are positional, so their order must match the MusicDataInfo constructor.
        // The three literals are fixed values not taken from the collect record.
        val albumInfo = MusicDataInfo(
            album.ancestors,
            album.categoryId,
            album.categoryIds,
            album.categoryName,
            album.coverUrl,
            album.description,
            album.duration,
            album.isMusic,
            album.language,
            album.menuType,
            album.orderNum,
            album.source,
            album.parentId,
            album.pmId,
            "0",
            album.tags,
            album.title,
            album.url,
            album.vid,
            true,
            "0"
        )
        // The album is passed through a static setter rather than intent extras, so setAlbum must
        // run before startActivity.
        HappyMusicAlbumActivity.setAlbum(albumInfo)
        ActivityNavigator.startActivity(this, HappyMusicAlbumActivity::class.java, null)
    }

}
