package com.bridarex.happy_music.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.api.MusicApi
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.AppeaseAdapter
import com.bridarex.happy_music.adapter.HappyMusicFmAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.FMDataInfo
import com.bridarex.happy_music.data.MusicDataInfo
import app.music.util.MusicCoverUtils
import app.music.util.PlayBarView

/**
 * Shows FM channels (ECE tab) and appease songs in one RecyclerView by swapping its adapter per
 * tab, with a play bar bound below.
 */
class HappyMusicFreeActivity : BaseActivity2() {

    private var fmAdapter: HappyMusicFmAdapter? = null
    private var musicAdapter: AppeaseAdapter? = null
    private var emptyView: LinearLayout? = null

    private val musicList = arrayListOf<MusicDataInfo>()
    private val fmList = arrayListOf<FMDataInfo>()
    /**
     * Starts true, so the appease tab can show rows before the first online update arrives; only
     * the online observer changes it afterwards.
     */
    private var online = true
    private val playbackHelper = PlayBarView()

    override fun getLayoutId(): Int = R.layout.happy_music_activity_free

    override fun initData() {
        super.initData()
        observeData()
        loadFmList(HappyMusicApp.getDeviceId())
        refreshMusicList()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .navigationBarColor(R.color.color_F7)
            .init()
    }

    override fun initView() {
        super.initView()

        // -------------------------------------------------------------------------
        // Why: Create the activity launcher once and hand it to PlayBarView; a returning
        // result calls HappyMusicApp.loginVip.
        // -------------------------------------------------------------------------
        val activityLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { HappyMusicApp.loginVip(this) }

        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)

        // -------------------------------------------------------------------------
        // Why: Back navigation closes this surface and returns to the previous page.
        // -------------------------------------------------------------------------
        titleLayout?.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }

        // -------------------------------------------------------------------------
        // Why: Both adapters and the tab switch must exist before the user can browse
        // or start playback.
        // -------------------------------------------------------------------------
        initAdapters()

        // -------------------------------------------------------------------------
        // Why: PlayBarView is bound to the host view and the launcher.
        // -------------------------------------------------------------------------
        playbackHelper.attach(this, activityLauncher, findViewById<ConstraintLayout>(R.id.parentLayout))
    }

    fun loadFmList(serial: String?) {
        // -------------------------------------------------------------------------
        // Why: The ECE tab lists the FM channels fetched for the current serial.
        // -------------------------------------------------------------------------
        MusicApi.loadFmMusic(this, serial ?: "") { data ->
            fmList.clear()
            // A null response leaves fmList empty, so the adapter gets an empty list rather than
            // the previous channels.
            data?.let { fmList.addAll(it) }
            // fmList itself is handed over; the click listener indexes fmList by adapter position,
            // so both must hold the same rows.
            fmAdapter?.setNewData(fmList)
        }
    }

    /** Builds the appease list from the stored music names. */
    fun refreshMusicList() {
        // -------------------------------------------------------------------------
        // Why: Entries with no name are not displayable rows and are skipped.
        // -------------------------------------------------------------------------
        musicList.clear()
        // musicList keeps the order of getMusicNames() but drops empty names, so a skipped name
        // shifts every later row up by one.
        HappyMusicApp.getSongNames().forEach { musicName ->
            if (musicName.isNotEmpty()) {
                // The album id "Music" matches the check in observeData that routes play updates
                // to the appease list.
                musicList.add(MusicCoverUtils.createMusicDataInfo(musicName, "", "Music", ""))
            }
        }
        musicAdapter?.setNewData(musicList)
        showAppeaseDataIfChosen()
    }

    /**
     * Observes the online state and the current play state; the play state drives the
     * highlighted row of both lists and the play bar.
     */
    private fun observeData() {
        val app = HappyMusicApp
        app.getOnlineStatus().observe(this, Observer { info ->
            online = info.SD_STATE == "0"
            showAppeaseDataIfChosen()
        })
        app.getMp3Info().observe(this, Observer { info ->
            if (app.songNames.isEmpty() || app.songNames.contains("")) {
                app.songNames.clear()
                // A missing field is stored as "", which keeps the list in the rebuild state for
                // the next update.
                app.songNames.add(info?.music0 ?: "")
                app.songNames.add(info?.music1 ?: "")
                app.songNames.add(info?.music2 ?: "")
                app.songNames.add(info?.music3 ?: "")
                app.songNames.add(info?.music4 ?: "")
                app.songNames.add(info?.music5 ?: "")
                refreshMusicList()
            }
            // -------------------------------------------------------------------------
            // Update highlights; an album id of "Music" marks a track of the appease list,
            // any other id an FM channel.
            // -------------------------------------------------------------------------
            val isAppeasePanel = (info!!.album_id == "Music")
            if (isAppeasePanel) {
                // Only one list shows a playing row at a time; -1 clears the row in the other
                // adapter.
                fmAdapter?.setSelected(-1, 0)
                // Gives -1 when mp3_name is not among the names, and that -1 reaches both the
                // adapter and the play state.
                val index = app.songNames.filter { it.isNotEmpty() }.indexOfFirst { trackId -> trackId == info.mp3_name }
                // Either the string state "1" or the numeric mp3_state 1 counts as playing; the
                // adapter gets 1 for playing and 0 otherwise.
                val playing = info.musicState == "1" || info.mp3_state == 1
                musicAdapter?.setPlayState(index, if (playing) 1 else 0)
                app.setPlayIndex(index)
            } else {
                musicAdapter?.setPlayState(-1, 0)
                // Gives -1 while fmList has not loaded or holds no channel with this album_id.
                val index = fmList.indexOfFirst { fm -> fm.fmId == info.album_id }
                val playing = info.musicState == "1" || info.mp3_state == 1
                fmAdapter?.setSelected(index, if (playing) 1 else 0)
                app.setPlayIndex(index)
            }
            // -------------------------------------------------------------------------
            // Pass the latest play state on to the play bar.
            // -------------------------------------------------------------------------
            playbackHelper.bindPlayInfo(info)
        })
    }

    /** Creates both adapters and switches the list between the ECE and appease tabs. */
    fun initAdapters() {
        val radioGroup = findViewById<RadioGroup>(R.id.freeRadioGroup)
        val recyclerView = findViewById<RecyclerView>(R.id.freeRecyclerView)
        // Kept in a field because setupRecyclerView toggles it on every tab switch.
        emptyView = findViewById<LinearLayout>(R.id.freeEmptyView)

        fmAdapter = HappyMusicFmAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                // position indexes fmList, the same list handed to fmAdapter in loadFmList.
                bundle.putString("AlbumName", fmList[position].title)
                bundle.putString("MusicAlbum", fmList[position].fmId)
                ActivityUtils.startActivity(this@HappyMusicFreeActivity, HappyMusicListActivity::class.java, bundle)
            }
        }
        musicAdapter = AppeaseAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                // -------------------------------------------------------------------------
                // Why: Hand the selected position and the appease list to the app, then
                // open the player for a new song.
                // -------------------------------------------------------------------------
                HappyMusicApp.setMusicList(position, musicList)
                val bundle = Bundle()
                bundle.putBoolean("isPlayNewSong", true)
                ActivityUtils.startActivity(this@HappyMusicFreeActivity, HappyMusicPlayActivity::class.java, bundle)
            }
        }

        // Binds the ECE list up front; the checked-change listener only fires when the user
        // changes tabs.
        setupRecyclerView(recyclerView, false)

        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            // -------------------------------------------------------------------------
            // Why: ECE is the default visible mode; appease replaces the list content only
            // after the user switches tabs.
            // -------------------------------------------------------------------------
            if (checkedId == R.id.eceButton) {
                setupRecyclerView(recyclerView, false)
            } else if (checkedId == R.id.appeaseButton) {
                setupRecyclerView(recyclerView, true)
            }
        }
    }

    /**
     * While the appease tab shows, its list and empty view follow musicList and online; the
     * adapter and layout manager stay, so the list keeps its place.
     */
    private fun showAppeaseDataIfChosen() {
        val recyclerView = findViewById<RecyclerView>(R.id.freeRecyclerView)
        if (recyclerView.adapter !== musicAdapter) return
        val hasData = musicList.isNotEmpty() && online
        recyclerView.setVisibility(if (hasData) View.VISIBLE else View.GONE)
        emptyView?.visibility = if (hasData) View.GONE else View.VISIBLE
    }

    /** Binds the matching adapter and empty state for ECE or appease mode. */
    fun setupRecyclerView(recyclerView: RecyclerView, appeaseMode: Boolean) {
        // A new LinearLayoutManager is set on every tab switch.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        if (appeaseMode) {
            // -------------------------------------------------------------------------
            // Why: Appease rows are only shown when songs exist and the device is online.
            // Otherwise the empty view is shown instead.
            // -------------------------------------------------------------------------
            val hasData = musicList.isNotEmpty() && online
            // hasData is read when the tab is chosen and again, while the tab shows, when
            // musicList or online changes.
            recyclerView.adapter = musicAdapter
            recyclerView.setVisibility(if (hasData) View.VISIBLE else View.GONE)
            emptyView?.visibility = if (hasData) View.GONE else View.VISIBLE
        } else {
            // ECE mode always hides the empty view, even when fmList is empty.
            recyclerView.adapter = fmAdapter
            recyclerView.setVisibility(View.VISIBLE)
            emptyView?.visibility = View.GONE
        }
    }
}
