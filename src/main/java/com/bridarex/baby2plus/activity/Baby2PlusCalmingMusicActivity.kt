/*
 * Lists the app's music titles, with an automatic-selection label put first, and highlights the
 * entry named in the launching intent. Tapping an entry returns its text as an OK result. initView
 * loads the songs before building the adapter, so the adapter wraps an already filled list. The
 * matching index is then sent to the adapter and scrolled into view.
 */
package com.bridarex.baby2plus.activity

import app.adapter.PlayListAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import app.ui.SpacingItemDecoration

class Baby2PlusCalmingMusicActivity : BaseActivity2() {
    lateinit var songAdapter: PlayListAdapter
    lateinit var songRecycler: RecyclerView
    var songName: String? = null
    /**
     * Stays 0, the automatic entry, when song_name is null or matches nothing. If names repeat,
     * the loop keeps the last match.
     */
    var selectedIndex = 0
    val songList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_calming_music
    }

    override fun initView() {
        super.initView()
        songRecycler = findViewById(R.id.defaultPlayRecyclerView)
        loadSongs()
        setupTitle()
        setupRecycler()
        for (songIndex in songList.indices) {
            if (songList[songIndex] == songName) {
                selectedIndex = songIndex
            }
        }
        // Example: for the list [auto, A, B] with song_name B, selectedIndex becomes 2.
        songAdapter.updateItems(songList, selectedIndex)
        songRecycler.scrollToPosition(selectedIndex)
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        songList.clear()
    }


    private fun setupTitle() {
        findViewById<TitleLayout>(R.id.titleLayout).apply {
            setOnLeftViewClickListener(this@Baby2PlusCalmingMusicActivity::onBackClick)
            setOnRightViewClickListener(this@Baby2PlusCalmingMusicActivity::onRightClick)

        }
    }

    private fun setupRecycler() {
        songAdapter = PlayListAdapter(mContext, songList).apply {
            setCommonOnItemClickListener(this@Baby2PlusCalmingMusicActivity::onSongClicked)
        }
        val manager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        songRecycler.apply {
            layoutManager = manager
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SpacingItemDecoration(0, 0))
            adapter = songAdapter
        }
    }

    private fun loadSongs() {
        // Needs the intent to carry extras; if it carries none, the !! throws.
        val bundle = intent.extras!!
        songName = bundle.getString("song_name")
        songList.addAll(Baby2PlusApp.musicList)
        // first entry is the automatic selection
        songList.add(0, mContext.getResources().getString(R.string.select_song_auto))
    }


    private fun onRightClick(view: View) {
    }

    /**
     * position indexes songList directly, so position 0 returns the automatic-selection label text
     * instead of a song name.
     */
    private fun onSongClicked(view: View, position: Int, data: Any?) {
        val intent = Intent()
        intent.putExtra("song_name", songList[position])
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
