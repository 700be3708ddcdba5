/*
 * Shows a pickable song list and returns the chosen name to the caller. The list is Baby4App's
 * music list with a localized auto-select label placed first. The entry equal to the "song_name"
 * extra is highlighted and scrolled to. Tapping an entry returns its text under the same
 * "song_name" key with RESULT_OK, then leaves the screen.
 */
package com.bridarex.baby4.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter4.PlayListAdapter
import app.ui.SpacingItemDecoration

import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout

class Baby4CalmingMusicActivity : BaseActivity2(){

    private var musicRecyclerView: RecyclerView? = null

    private var songName: String? = null

    private var adapter: PlayListAdapter? = null

    /**
     * Stays 0, the auto-select entry, when no song equals songName.
     */
    private var songIndex = 0

    private val songList: ArrayList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_calming_music
    }

    override fun initView() {
        super.initView()
        musicRecyclerView = findViewById(R.id.defaultPlayRecyclerView)

        // loadSongs must run first, because the adapter built in setupRecyclerView and the
        // selection loop both read songList.
        loadSongs()
        setupTitleLayout()
        setupRecyclerView()

        // The last entry matching the current song is selected
        for (i in 0 until songList.size) {
            if (songList[i] == songName) {
                songIndex = i
            }
        }
        adapter!!.updateData(songList, songIndex)
        musicRecyclerView?.scrollToPosition(songIndex)
    }

    private fun loadSongs() {
        // The activity must be started with extras. A missing "song_name" leaves songName null, so
        // nothing matches and index 0 stays selected.
        songName = intent.extras!!.getString("song_name")
        songList.addAll( Baby4App.getMusicList() )
        // The auto-select entry is inserted at position 0, so every song sits one position later
        // than in Baby4App.getMusicList().
        songList.add(0, mContext.resources.getString(R.string.select_song_auto))
    }

    private fun setupTitleLayout() {
        findViewById<TitleLayout>(R.id.titleLayout).apply {
            setOnLeftViewClickListener { onBackClicked(it) }
            setOnRightViewClickListener { onTitleRightClicked(it) }
        }
    }

    private fun setupRecyclerView() {
        adapter = PlayListAdapter(mContext, songList)
        // Returns songList[i] itself, so tapping position 0 hands back the auto-select label text
        // rather than a song from the music list.
        adapter!!.setCommonOnItemClickListener { v, i, o ->
            val intent = Intent().apply {
                putExtra("song_name", songList[i] )
            }
            setResult(Activity.RESULT_OK, intent)
            // Going back through the dispatcher finishes the activity after setResult, so the
            // caller receives the chosen name.
            onBackPressedDispatcher.onBackPressed()
        }
        LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
            musicRecyclerView!!.layoutManager = this
        }
        musicRecyclerView!!.itemAnimator = DefaultItemAnimator()
        musicRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, 0))
        musicRecyclerView!!.adapter = adapter
    }

    private fun onTitleRightClicked(it: View) {

    }

    private fun onBackClicked(it: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        songList.clear()
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
    }

}
