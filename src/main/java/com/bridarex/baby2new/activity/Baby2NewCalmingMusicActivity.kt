/*
 * Shows a song list the user can pick from and hands the chosen title back to the caller as an
 * activity result. initView reads the current title from the launching intent and builds the list:
 * a localized automatic-selection entry at index 0, then the app-wide music list. It binds that
 * list to the adapter, then highlights and scrolls to the current title. Tapping any row returns
 * that row's text under the same "song_name" key with RESULT_OK and closes the screen.
 */
package com.bridarex.baby2new.activity

import app.playback.ui.PlayListAdapter
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import app.ui.SpacingItemDecoration

class Baby2NewCalmingMusicActivity : BaseActivity2() {

    private lateinit var recyclerView: RecyclerView
    private var adapter: PlayListAdapter? = null

    private var selectedIndex = 0
    private val songList = ArrayList<String>()
    private var songName: String? = null

    override fun getLayoutId(): Int = R.layout.baby2new_activity_calming_music

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.defaultPlayRecyclerView)
        loadSongs()
        setupTitleLayout()
        setupRecyclerView()
        // This must run after setupRecyclerView, because refreshSelection dereferences the adapter
        // with !!.
        refreshSelection()
    }

    private fun loadSongs() {
        // Launching without extras throws here. A missing key only leaves songName null, and
        // refreshSelection then falls back to index 0.
        songName = intent.extras!!.getString("song_name")
        songList.apply {
            addAll(Baby2NewApp.musicList)
            // The entry is inserted after addAll, so the automatic entry sits at position 0 and
            // every music title is shifted one position down.
            add(0, mContext.resources.getString(R.string.select_song_auto))
        }
    }

    private fun setupTitleLayout() {
        findViewById<TitleLayout>(R.id.titleLayout).apply {
            setOnLeftViewClickListener { onBackPressed() }
            setOnRightViewClickListener { }
        }
    }

    private fun setupRecyclerView() {
        adapter = PlayListAdapter(mContext, songList).apply {
            setCommonOnItemClickListener { _, position, _ ->
                Intent().apply {
                    putExtra("song_name", songList[position])
                    // The result is set before onBackPressed so the caller receives it when this
                    // screen closes.
                    setResult(Activity.RESULT_OK, this)
                }
                onBackPressed()
            }
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext).apply { setOrientation(RecyclerView.VERTICAL) }
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SpacingItemDecoration(0, 0))
            adapter = this@Baby2NewCalmingMusicActivity.adapter
        }
    }

    private fun refreshSelection() {
        // indexOfLast returns -1 when nothing matches, for example a null or unknown songName, and
        // coerceAtLeast turns that into 0, the automatic entry. With duplicate titles, the last
        // one is selected.
        selectedIndex = songList.indexOfLast { it == songName }.coerceAtLeast(0)
        adapter!!.updateItems(songList, selectedIndex)
        recyclerView.scrollToPosition(selectedIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        songList.clear()
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
    }
}
