/*
 * Shows the app-wide music list and opens the player screen when a song is tapped. create stores
 * permissionStatus in the arguments, onBeforeCreate reads it back, and createView binds the list
 * at once from BabyProTencentApp.musicList. Each tap builds a play command unless playLocked is
 * set or the speaker flag is "1". highlightSong marks the song whose name matches a musicList
 * entry; it runs at bind time with CUR_MUSIC, and callers can repeat it through playAlbum.
 */
package com.bridarex.babyprotencent.fragment

import adapter.FmMusicAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.activity.BabyProTencentSongPlayerActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.data.BabyProTencentData
import com.bridarex.baselib.R.string
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ToastUtil

class MusicListFragment : BaseFragment() {

    companion object Factory {
        fun create(permissionStatus: Int): MusicListFragment {
            val fragment = MusicListFragment()
            val args = Bundle()
            args.putInt("permissionStatus", permissionStatus)
            fragment.arguments = args
            return fragment
        }
    }

    var recyclerView: RecyclerView? = null

    var adapter: FmMusicAdapter? = null
    var permissionStatus: Int = 0

    // Plain field, so it does not clash with setPlayLocked()
    @JvmField
    var playLocked: Boolean = false

    override
    fun onBeforeCreate() {
        super.onBeforeCreate()
        val bundle = arguments ?: return
        permissionStatus = bundle.getInt("permissionStatus")
    }

    override // com.bridarex.baselib.base.BaseFragment
    fun createView(): View? {
        val view = View.inflate(activity, R.layout.babyprotencent_fragment_fm_music, null)
        recyclerView = view.findViewById(R.id.recyclerView)
        // Binding happens here rather than after a request because the list comes from
        // BabyProTencentApp.
        setupRecyclerView()
        return view
    }

    fun setPlayLocked(locked: Boolean) {
        playLocked = locked
    }

    private fun setupRecyclerView() {
        // This reference is captured once, so if BabyProTencentApp.data is later replaced, the
        // click handler still reads this object.
        val data: BabyProTencentData? = BabyProTencentApp.data
        val musicList = BabyProTencentApp.musicList
        adapter = FmMusicAdapter(musicList)
        recyclerView!!.setLayoutManager(
            LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            )
        )
        recyclerView!!.setAdapter(adapter)
        adapter!!.setOnItemClickListener { _, _, position ->
            // While locked the player is opened without a play command
            var setOrder = ""
            if (!playLocked) {
                // When SPEAKER is "1", only a tip is shown and setOrder stays empty.
                if ("1" == data?.SPEAKER) {
                    ToastUtil.showDefault(
                        activity, activity.resources.getString(string.baby_voice_music_tips)
                    )
                } else {
                    // For example, an unlocked tap on position 2 with musicList[2] "X" gives
                    // "SET_LULLABY_PLAY,play,X".
                    setOrder = "SET_LULLABY_PLAY,play," + musicList[position]
                }
            }

            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putString("setOrder", setOrder)
            // The position indexes musicList directly because the adapter was built from that
            // list.
            bundle.putString("musicName", musicList[position])
            bundle.putInt("permissionStatus", permissionStatus)
            ActivityUtils.startActivity(
                activity, BabyProTencentSongPlayerActivity::class.java, bundle
            )
        }
        // Without app data, no song is highlighted at bind time.
        if (data != null) {
            highlightSong(data.CUR_MUSIC)
        }
    }

    /**
     * albumId is compared against song names in musicList.
     */
    fun playAlbum(albumId: String) {
        highlightSong(albumId)
    }

    // Marks the matching song in the list, or none if there is no match
    fun highlightSong(albumId: String?) {
        // Clearing first removes a stale mark when there is no match. An empty albumId never
        // matches, and the first equal name wins.
        adapter?.updatePlayingId(-1)
        for ((index, id) in BabyProTencentApp.musicList.withIndex()) {
            if (!TextUtils.isEmpty(albumId) && albumId == id) {
                adapter?.updatePlayingId(index)
                return
            }
        }
    }
}
