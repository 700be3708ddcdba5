/*
 * Shows a picker for calming songs. The list is a copy of Baby2App.musicList with an auto-select
 * entry put at index 0. The song named in the "song_name" extra is marked and scrolled into view.
 * Tapping a row returns that row's text as "song_name" with RESULT_OK and closes the screen.
 * initView fills songList before it builds the adapter, and only then looks for the selected row.
 */
package com.bridarex.baby2.activity

import app.adapter5.PlayListAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import app.ui.SpacingItemDecoration

class Baby2CalmingMusicActivity : BaseActivity2() {
    var songName: String? = null
    var recyclerView: RecyclerView? = null
    var adapter: PlayListAdapter? = null
    /**
     * Stays 0, the auto entry, when songName is null or matches no row.
     */
    var selectedIndex:Int = 0

    private val songList = ArrayList<String>()

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.defaultPlayRecyclerView)
        // initSongData must run before initRecyclerView, because the adapter is built from songList.
        initSongData()
        initTitleLayout()
        initRecyclerView()

        // 寻找选中的index
        for (i in 0 until songList.size){
            if(songList[i] == songName) selectedIndex = i
        }
        adapter!!.updateSongs(songList,selectedIndex)
        recyclerView?.scrollToPosition(selectedIndex)
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_calming_music
    }

    override fun onDestroy() {
        super.onDestroy()
        songList.clear()
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
    }

    private fun initSongData() {
        // The !! throws if the activity was started without extras; a missing key gives null,
        // which matches no row.
        songName = intent.extras!!.getString("song_name")

        songList.addAll(Baby2App.musicList)
        // Inserting at 0 moves every musicList item down by one: a list of 3 songs gives 4 rows,
        // and musicList[0] becomes row 1.
        songList.add(0, mContext.resources.getString(R.string.select_song_auto))
    }


    private fun initRecyclerView() {
        adapter = PlayListAdapter(mContext, songList)
        // position indexes songList directly, so picking row 0 returns the auto-select label text
        // itself.
        adapter!!.setCommonOnItemClickListener { view, position, item ->
            val intent = Intent()
            intent.putExtra("song_name", songList[position])
            setResult(Activity.RESULT_OK, intent)
            // setResult is called before closing, so the caller receives the chosen name.
            onBackPressed()
        }
        val gridLayoutManager = LinearLayoutManager(mContext)
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView!!.setLayoutManager(gridLayoutManager)
        recyclerView!!.setItemAnimator(DefaultItemAnimator())
        val spacingDecoration = SpacingItemDecoration(0, 0)
        recyclerView!!.addItemDecoration(spacingDecoration)
        recyclerView!!.setAdapter(adapter)
    }

    private fun initTitleLayout() {
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener({ onBackPressed() })
        // The right title button is given a listener that does nothing.
        titleLayout.setOnRightViewClickListener({ })
    }

}
