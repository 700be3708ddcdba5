/*
 * Lets the user pick a calming song. The current choice arrives in the "song_name" extra. The list
 * is Baby3App.musicList with an automatic-selection entry put first, and the matching entry is
 * highlighted and scrolled into view. Tapping an item returns its text as "song_name" with
 * RESULT_OK and closes the screen.
 */
package com.bridarex.baby3.activity

import listener.ItemClickListener
import app.adapter3.PlayListAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import app.ui.SpacingItemDecoration

class Baby3CalmingMusicActivity : BaseActivity2() {

    private val songs = ArrayList<String>()
    private var musicList: RecyclerView? = null
    private var songName: String? = null
    /**
     * Stays 0, the automatic entry, when no song matches; if names repeat, the last match wins
     * because the loop does not stop early.
     */
    private var selectedIndex = 0
    private var musicAdapter: PlayListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_calming_music
    }

    override fun initView() {
        super.initView()
        musicList = findViewById(R.id.defaultPlayRecyclerView)
        // loadSongs must run before setupList, because the adapter is built over the songs list
        // and the chosen name.
        loadSongs()
        setupTitleBar()
        setupList()
        for (i in 0 until songs.size) {
            if (songs[i] == songName) {
                selectedIndex = i
            }
        }
        musicAdapter!!.updateItems(songs, selectedIndex)
        musicList?.scrollToPosition(selectedIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        songs.clear()
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
    }

    private fun loadSongs() {
        // The launching intent must carry extras, or this throws; a missing key only leaves
        // songName null.
        songName = intent.extras!!.getString("song_name")
        songs.addAll(Baby3App.musicList)
        // Inserting at 0 shifts every song down by one: musicList ["A","B"] becomes
        // [auto,"A","B"], so "B" is at index 2.
        songs.add(0, mContext.resources.getString(R.string.select_song_auto))
    }

    private fun onSongClicked(view: View, position: Int, data: Any?) {
        val intent = Intent()
        // Position 0 returns the localized automatic-selection label itself as the song name.
        intent.putExtra("song_name", songs[position])
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onRightClicked(view: View) {
    }

    private fun setupList() {
        musicAdapter = PlayListAdapter(mContext, songs).apply {
            commonOnItemClickListener = ItemClickListener { v, p, o ->
                onSongClicked(v, p, o)
            }
        }
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL

        musicList!!.layoutManager = layoutManager
        musicList!!.itemAnimator = DefaultItemAnimator()
        musicList!!.addItemDecoration(SpacingItemDecoration(0, 0))
        musicList!!.adapter = musicAdapter
    }

    private fun setupTitleBar() {
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener { v ->
            onBackClicked(v)
        }
        titleLayout.setOnRightViewClickListener { v ->
            onRightClicked(v)
        }
    }
}
