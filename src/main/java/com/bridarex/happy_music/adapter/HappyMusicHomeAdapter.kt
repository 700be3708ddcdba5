/*
 * Builds the home screen's sections from a list of MusicData, putting one of four inner layouts
 * into each row: an empty block, two featured cards, a refreshable horizontal recommendation grid,
 * or a titled horizontal album strip. Clicks on featured cards and album items pass the chosen
 * album to HappyMusicAlbumActivity through its static setAlbum before starting it. Recommendation
 * clicks fetch a song list, store it in HappyMusicApp and open the player. The recommendation
 * adapter is also kept in a field so updatePlaying can pass play state to it.
 */
package com.bridarex.happy_music.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.api.MusicApi
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.happy_music.R
import com.bridarex.happy_music.activity.HappyMusicAlbumActivity
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.MusicData
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.view.CircleRotateAnimation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HappyMusicHomeAdapter(data: List<MusicData>) :
    BaseQuickAdapter<MusicData, BaseViewHolder>(R.layout.happy_music_adapter_content, data) {

    /**
     * Holds the adapter from the most recently bound recommendation row only; it is replaced on
     * each rebind and stays null until one is bound.
     */
    var recommendAdapter: HappyMusicRecommendAdapter? = null

    override fun convert(helper: BaseViewHolder, item: MusicData) {
        val contentLayout = helper.itemView.findViewById<RelativeLayout>(R.id.contentLayout)
        // Checks run in order: categoryName "EMPTY" and "SELECTED" win before isMusic, so a row
        // with isMusic "1" and one of those names never gets the recommendation layout.
        when {
            item.categoryName == "EMPTY" -> {
                inflateItemLayout(R.layout.happy_music_item_empty, contentLayout)
            }
            item.categoryName == "SELECTED" -> {
                inflateItemLayout(R.layout.happy_music_item_selected, contentLayout).apply {
                    val selectedAppear = findViewById<RelativeLayout>(R.id.selectedAppear)
                    val selectedEnglish = findViewById<RelativeLayout>(R.id.selectedEnglish)
                    val bundle = Bundle().apply {
                        putBoolean("needCollect", false)
                    }
                    selectedAppear.setOnClickListener {
                        // The first card takes list[0] and the second list[1]; a list too short
                        // passes null to setAlbum instead of failing on the index.
                        HappyMusicAlbumActivity.setAlbum(if (item.list.isEmpty()) null else item.list[0])
                        ActivityUtils.startActivity(mContext, HappyMusicAlbumActivity::class.java, bundle)
                    }
                    selectedEnglish.setOnClickListener {
                        HappyMusicAlbumActivity.setAlbum(if (item.list.size < 2) null else item.list[1])
                        ActivityUtils.startActivity(mContext, HappyMusicAlbumActivity::class.java, bundle)
                    }
                }
            }
            item.isMusic == "1" -> {
                inflateItemLayout(R.layout.happy_music_item_recommendation, contentLayout).apply {
                    val recommendLayout = findViewById<LinearLayout>(R.id.recommendLayout)
                    val recommendChange = findViewById<TextView>(R.id.recommendChange)
                    val changeView = findViewById<AppCompatImageView>(R.id.changeView)
                    val recommendRecyclerView =
                        findViewById<RecyclerView>(R.id.recommendRecyclerView)
                    val rowAdapter = HappyMusicRecommendAdapter(item.list)
                    recommendAdapter = rowAdapter
                    // A separate copy that the refresh callback keeps in step with the adapter's
                    // data, so item clicks index the list currently on screen.
                    val recommendList = ArrayList<MusicDataInfo>(item.list)
                    recommendLayout.visibility =
                        if (recommendList.isEmpty()) View.GONE else View.VISIBLE
                    val onRecommendChangeClick = View.OnClickListener {
                        // The spinner runs until loadCategoryMusic calls back; then both the copy
                        // and the adapter receive the new list.
                        changeView.startAnimation(CircleRotateAnimation())
                        MusicApi.loadCategoryMusic(mContext, item.categoryId) {
                            changeView.clearAnimation()
                            recommendList.clear()
                            recommendList.addAll(it)
                            rowAdapter.setNewData(it)
                        }
                    }
                    recommendChange.setOnClickListener(onRecommendChangeClick)
                    changeView.setOnClickListener(onRecommendChangeClick)
                    // Looks up the tapped song by pmId in the list fetched for its categoryIds; if
                    // it is absent, playback starts at index 0, e.g. a pmId missing from five
                    // fetched songs still opens the player on the first one.
                    recommendAdapter?.setOnItemClickListener { adapter, view, position ->
                        MusicApi.loadSongList(mContext, recommendList[position].categoryIds!!) { songInfo ->
                            var findIndex = songInfo.data.indexOfFirst { info ->
                                info.pmId == recommendList[position].pmId
                            }
                            if (findIndex < 0) findIndex = 0
                            HappyMusicApp.setMusicList(findIndex, songInfo.data)
                            ActivityUtils.startActivity(mContext, HappyMusicPlayActivity::class.java,
                                Bundle().apply {
                                    putBoolean("isPlayNewSong", true)
                                })
                        }
                    }
                    // A horizontal grid with span 2 lays the items out in two rows that scroll
                    // sideways.
                    val gridLayoutManager = GridLayoutManager(mContext, 2)
                    gridLayoutManager.setOrientation(LinearLayout.HORIZONTAL)
                    recommendRecyclerView.layoutManager = gridLayoutManager
                    recommendRecyclerView.adapter = recommendAdapter
                }
            }
            else -> {
                inflateItemLayout(R.layout.happy_music_item_content, contentLayout).apply {
                    val contentTitle = findViewById<TextView>(R.id.contentTitle)
                    val contentRecyclerView =
                        findViewById<RecyclerView>(R.id.contentRecyclerView)
                    contentTitle.text = item.categoryName
                    val linearLayoutManager = LinearLayoutManager(mContext)
                    linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL)
                    contentRecyclerView.layoutManager = linearLayoutManager
                    val contentAdapter = HappyMusicAlbumAdapter(item.list)
                    // No bundle here, unlike the featured cards, so needCollect is not set for
                    // albums opened from these strips.
                    contentAdapter.setOnItemClickListener { adapter, view, position ->
                        HappyMusicAlbumActivity.setAlbum(item.list[position])
                        ActivityUtils.startActivity(mContext, HappyMusicAlbumActivity::class.java, null)
                    }
                    contentRecyclerView.adapter = contentAdapter
                }
            }
        }
    }

    /**
     * Clears the container first because a recycled holder may still hold a previous row's
     * inflated layout; inflating with attachToRoot false and then adding it keeps exactly one
     * child.
     */
    fun inflateItemLayout(@LayoutRes layoutId: Int, parent: RelativeLayout): View {
        parent.removeAllViews()
        val contentView = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        parent.addView(contentView)
        return contentView
    }

    /**
     * Has an effect only once a recommendation row has been bound; until then recommendAdapter is
     * null and the call does nothing.
     */
    fun updatePlaying(playId: String, isPlaying: Boolean) {
        recommendAdapter?.setPlayState(playId, isPlaying)
    }
}
