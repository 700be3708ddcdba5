/*
 * Runs music search. The keyword history from MusicCoverUtils is shown first. Submitting the edit
 * text or tapping a history keyword saves the keyword and asks MusicApi.searchMusic for songs and
 * albums. The callback replaces songList and albumList, hands them to their adapters, and lets
 * updateResultVisibility choose which result sections, empty view and history show. Emptying the
 * edit text hides the results and reloads the history. Each click handler indexes the list its
 * adapter was given, so a row tap either plays a song through HappyMusicApp or opens
 * HappyMusicAlbumActivity for an album.
 */
package com.bridarex.happy_music.activity

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.api.MusicApi
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.HappyMusicSearchAlbumAdapter
import com.bridarex.happy_music.adapter.SearchHistoryAdapter
import com.bridarex.happy_music.adapter.SearchSongAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.MusicDataInfo
import callback.DialogCallback
import app.music.util.MusicCoverUtils

class HappyMusicSearchActivity : BaseActivity2() {

    private var songScrollView: NestedScrollView? = null
    private var emptyParent: RelativeLayout? = null
    private var historyParent: RelativeLayout? = null
    private var songLayout: RelativeLayout? = null
    private var albumLayout: RelativeLayout? = null
    private var historyRecyclerView: RecyclerView? = null
    private var historyDelete: AppCompatImageView? = null
    private var songRecyclerView: RecyclerView? = null
    private var albumRecyclerView: RecyclerView? = null
    private var cancelView: TextView? = null
    private var searchView: AppCompatEditText? = null
    private var editTextClear: AppCompatImageView? = null

    private var historyAdapter: SearchHistoryAdapter? = null
    private var songAdapter: SearchSongAdapter? = null
    private var albumAdapter: HappyMusicSearchAlbumAdapter? = null

    private val songList = ArrayList<MusicDataInfo>()
    private val albumList = ArrayList<MusicDataInfo>()
    private val historyList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.happy_music_activity_search
    }

    override fun initData() {
        super.initData()
        loadHistory()
    }

    override fun initView() {
        super.initView()
        cancelView = findViewById<TextView>(R.id.cancelView)
        cancelView?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        songScrollView = findViewById<NestedScrollView>(R.id.songScrollView)
        songLayout = findViewById<RelativeLayout>(R.id.songLayout)
        albumLayout = findViewById<RelativeLayout>(R.id.albumLayout)
        emptyParent = findViewById<RelativeLayout>(R.id.emptyParent)
        historyParent = findViewById<RelativeLayout>(R.id.historyParent)
        historyDelete = findViewById<AppCompatImageView>(R.id.historyDelete)
        editTextClear = findViewById<AppCompatImageView>(R.id.editTextClear)
        historyRecyclerView = findViewById(R.id.historyRecyclerView)
        historyRecyclerView?.let { recyclerView ->
            val layoutManager = GridLayoutManager(this, 4)
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            recyclerView.setLayoutManager(layoutManager)
            historyAdapter = SearchHistoryAdapter(ArrayList())
            recyclerView.setAdapter(historyAdapter)
        }
        songRecyclerView = findViewById(R.id.songRecyclerView)
        songRecyclerView?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(this)
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            recyclerView.setLayoutManager(layoutManager)
            songAdapter = SearchSongAdapter(ArrayList())
            recyclerView.setAdapter(songAdapter)
        }
        albumRecyclerView = findViewById(R.id.albumRecyclerView)
        albumRecyclerView?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(this)
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            recyclerView.setLayoutManager(layoutManager)
            albumAdapter = HappyMusicSearchAlbumAdapter(ArrayList())
            recyclerView.setAdapter(albumAdapter)
        }
        searchView = findViewById<AppCompatEditText>(R.id.searchView)
        searchView?.requestFocus()
        initListeners()
    }

    private fun initListeners() {
        searchView?.let { searchView ->
            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // The clear icon shows only while there is text. Emptying the field hides the
                    // results and the empty view and brings the history back; typing alone hides
                    // nothing, so the history stays until a search result arrives.
                    editTextClear?.setVisibility(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    if (s.isNullOrEmpty()) {
                        songScrollView?.setVisibility(View.GONE)
                        emptyParent?.setVisibility(View.GONE)
                        loadHistory()
                    }
                }
            })
            searchView.setOnEditorActionListener { textView, i, _ ->
                if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) {
                    val text = textView.getText()
                    if (text != null) {
                        if (!text.isEmpty()) {
                            doSearch(textView.getText().toString())
                        }
                    }
                }
                // Returns true for every action id, so the editor action is always reported as
                // handled, even when no search ran.
                true
            }
        }

        historyDelete?.setOnClickListener {
            showClearDialog()
        }

        historyAdapter?.setOnItemClickListener { _, _, position ->
            val keyword = historyList[position]
            searchView?.setText(keyword)
            searchView?.clearFocus()
            doSearch(keyword)
        }

        songAdapter?.setOnItemClickListener { _, _, position ->
            HappyMusicApp.loadAndPlaySong(this, songList[position].categoryIds, songList[position].pmId)
        }

        albumAdapter?.setOnItemClickListener { _, _, position ->
            HappyMusicAlbumActivity.setAlbum(albumList[position])
            ActivityUtils.startActivity(this, HappyMusicAlbumActivity::class.java, null)
        }

        editTextClear?.setOnClickListener {
            searchView?.setText("")
        }
    }

    private fun loadHistory() {
        historyList.clear()
        val history = MusicCoverUtils.getSearchHistory(this)
        historyList.addAll(history)
        // When the stored history is empty the adapter is not refreshed; hiding historyParent
        // below keeps its old rows off screen.
        if (historyList.isNotEmpty()) {
            historyAdapter?.setNewData(historyList)
        }
        historyParent?.setVisibility(if (historyList.isEmpty()) View.GONE else View.VISIBLE)
    }

    private fun doSearch(keyword: String) {
        // Saved before the request, so the keyword enters the history even if no result comes
        // back; the next loadHistory shows it.
        MusicCoverUtils.saveSearchHistory(this, keyword)
        MusicApi.searchMusic(this, keyword) { data ->
            songList.clear()
            albumList.clear()
            songList.addAll(data.musicList)
            albumList.addAll(data.musicCategoryList)
            songAdapter?.setKeywordAndData(keyword, songList)
            albumAdapter?.search(keyword, albumList)
            // e.g. 0 songs and 3 albums: scroll view and album section shown, song section and
            // empty view hidden.
            updateResultVisibility(songList.isNotEmpty(), albumList.isNotEmpty())
        }
    }

    private fun showClearDialog() {
        CommonDialog.create(this)
            .setContentTextAndColor(getString(R.string.happy_music_clear_search_tips), getColor(R.color.basis_black))
            .setCancelTextAndColor(getResources().getString(R.string.Cancel), getColor(R.color.basis_gray))
            .setConfirmTextAndColor(getString(R.string.happy_music_clear_search), getColor(R.color.happy_music_52_52))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    MusicCoverUtils.clearSearchHistory(this@HappyMusicSearchActivity)
                    // Storage is now empty, so the reload finds no keywords and hides the history
                    // section.
                    loadHistory()
                }
            }).show()
    }

    private fun updateResultVisibility(songAvailable: Boolean, albumAvailable: Boolean) {
        songScrollView?.setVisibility(if (songAvailable || albumAvailable) View.VISIBLE else View.GONE)
        songLayout?.setVisibility(if (songAvailable) View.VISIBLE else View.GONE)
        albumLayout?.setVisibility(if (albumAvailable) View.VISIBLE else View.GONE)
        // The empty view shows only when both lists are empty, and the history is hidden for every
        // result.
        emptyParent?.setVisibility(if (songAvailable || albumAvailable) View.GONE else View.VISIBLE)
        historyParent?.setVisibility(View.GONE)
    }
}
