/*
 * Lets the user pick a song from the app's music list, with an auto-select entry added at the top,
 * and returns the chosen name to the caller as an activity result. initView loads the songs before
 * building the adapter. It then marks and scrolls to the entry that matches the name passed in.
 */
package com.bridarex.babyprotencent.activity

import android.content.Intent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.PlayListAdapter
import listener.ItemClickListener
import app.ui.SpacingItemDecoration
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout

class BabyProTencentCalmingMusicActivity : BaseActivity2() {

    private var recyclerView: RecyclerView? = null
    private var adapter: PlayListAdapter? = null
    private var songName: String? = null
    private var selectedIndex = 0
    private val songList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_calming_music
    }

    override fun initView() {
        super.initView()

        recyclerView = findViewById(R.id.defaultPlayRecyclerView)

        loadSongs()
        setupTitleLayout()
        setupRecyclerView()

        // 定位默认选中
        for (i in songList.indices) {
            if (songList[i] == songName) {
                selectedIndex = i
            }
        }
        adapter!!.updateItems(songList, selectedIndex)
        recyclerView?.scrollToPosition(selectedIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        songList.clear()
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
    }

    private fun loadSongs() {
        val bundle = intent.extras
        // The caller must pass extras, because a null bundle throws here; a missing key leaves
        // songName null, which matches no entry.
        songName = bundle!!.getString("song_name")
        songList.addAll(BabyProTencentApp.musicList)
        // The auto entry is inserted after the copy, so every music entry shifts down one place:
        // two songs end up at positions 1 and 2.
        songList.add(0, mContext.resources.getString(R.string.select_song_auto))
    }

    private fun setupTitleLayout() {
        findViewById<TitleLayout>(R.id.titleLayout).apply {
            setOnLeftViewClickListener { onBackPressed() }
            setOnRightViewClickListener { /* no-op */ }
        }
    }

    private fun setupRecyclerView() {
        adapter = PlayListAdapter(mContext, songList).also {
            it.commonOnItemClickListener = ItemClickListener { _, position, _ ->
                val intent = Intent().apply { putExtra("song_name", songList[position]) }
                setResult(RESULT_OK, intent)
                onBackPressed()
            }
        }
        recyclerView!!.apply {
            layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.VERTICAL }
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                SpacingItemDecoration(0, 0)
            )
            adapter = this@BabyProTencentCalmingMusicActivity.adapter
        }
    }
}
