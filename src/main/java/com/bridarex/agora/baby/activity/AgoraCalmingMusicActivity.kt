/*
 * Lists calming songs with an auto option first, highlights the song passed in the "song_name"
 * extra, and returns the tapped name as a RESULT_OK result under the same key. initView must call
 * loadSongs before it searches for the selected index, because the search runs over songNames. The
 * adapter is given the same list and the index. With a music list of A, B and a selected song of
 * B, songNames becomes auto, A, B and the highlighted index is 2.
 */
package com.bridarex.agora.baby.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.playback.list.SongListAdapter
import app.ui.SpacingItemDecoration
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout

class AgoraCalmingMusicActivity : BaseActivity2() {
    private var songListView: RecyclerView? = null
    private var songAdapter: SongListAdapter? = null
    private var selectedSong: String? = null
    /**
     * This stays 0, which is the auto entry, when the passed name matches no song.
     */
    private var selectedIndex = 0
    private val songNames = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_calming_music
    }

    override fun initView() {
        super.initView()
        songListView = findViewById(R.id.defaultPlayRecyclerView)
        loadSongs()
        setupTitleLayout()
        setupAdapter()

        // Find the currently selected song index
        for (i in 0 until songNames.size) {
            // No loop break is used, so a name that appears twice selects its last position.
            if (songNames[i] == selectedSong) selectedIndex = i
        }
        songAdapter!!.setSongs(songNames, selectedIndex)
        songListView?.scrollToPosition(selectedIndex)
    }

    fun loadSongs() {
        // Load selected song and full song list from activity extras + global data
        selectedSong = intent.extras!!.getString("song_name")
        // Null entries from the global list are left out before the auto entry is inserted.
        songNames += AgoraApp.getMusicList().filterNotNull()
        // The auto entry goes at position 0, so every song sits one place after its index in
        // AgoraApp.getMusicList().
        songNames.add(0, mContext.resources.getString(R.string.select_song_auto))
    }

    fun setupAdapter() {
        // Configure RecyclerView adapter for song list
        songAdapter = SongListAdapter(mContext, songNames).apply {
            setCommonOnItemClickListener { view: View?, position: Int, item: Any? ->
                onSongSelected(
                    view,
                    position,
                    item
                )
            }
        }
        val layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.VERTICAL
        }
        songListView!!.layoutManager = layoutManager
        songListView!!.itemAnimator = DefaultItemAnimator()
        songListView!!.addItemDecoration(
            SpacingItemDecoration(
                0,
                0
            )
        )
        songListView!!.adapter = songAdapter
    }

    fun onSongSelected(view: View?, position: Int, item: Any?) {
        // Return the selected song name as the result
        val intent = Intent().apply {
            // The position indexes songNames, which includes the auto entry. Tapping row 0
            // therefore returns the localized auto text as the song name.
            putExtra("song_name", songNames[position])
        }
        setResult(RESULT_OK, intent)
        // Back is dispatched after setResult, so the caller receives the chosen name.
        onBackPressedDispatcher.onBackPressed()
    }

    fun setupTitleLayout() {
        // Back closes the screen; the right view does nothing
        findViewById<TitleLayout>(R.id.titleLayout).apply {
            setOnLeftViewClickListener { view: View -> onBackClicked(view) }
            setOnRightViewClickListener { view: View -> onRightClicked(view) }
        }
    }

    fun onBackClicked(view: View) {
        finish()
    }

    fun onRightClicked(view: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The list is emptied when the screen is destroyed.
        songNames.clear()
    }
    override fun onResume() {
        super.onResume()
        AgoraApp.setCurrentActivity(this)
    }

}
