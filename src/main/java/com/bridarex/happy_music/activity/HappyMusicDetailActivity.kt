/*
 * Runs a music home screen made of a banner pager, an age-category picker and a list of music
 * cards, with a play bar attached at the bottom. initView wires the views and seeds the list with
 * a head card. initData starts observing HappyMusicApp.mp3Info, loads ages (which then loads the
 * music list for the saved age) and loads banners. The mp3Info observer rebuilds the shared
 * HappyMusicApp.musicList and posts currentIndex when the album changes. A timer started in
 * onResume and stopped in onPause advances the banner page stored in currentPage, which the page
 * callback also writes.
 */
package com.bridarex.happy_music.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.music.api.MusicApi
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.HappyMusicHomeAdapter
import com.bridarex.happy_music.adapter.SpannerAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.AgeData
import com.bridarex.happy_music.data.BoxSpannerData
import com.bridarex.happy_music.data.MusicData
import com.bridarex.happy_music.http.AlbumType
import com.bridarex.skin.view.CircleIndicator
import com.bridarex.tencent_iot.utils.TencentTimer
import app.dialog3.AgePickerDialog
import java.util.LinkedList
import app.music.util.MusicCoverUtils
import app.music.util.PlayBarView

/**
 * 音乐详情页：添加首页卡片、搜索栏等
 */
class HappyMusicDetailActivity : BaseActivity2() {
    private var titleRight: TextView? = null
    private var contentRecyclerView: RecyclerView? = null
    var musicAdapter: HappyMusicHomeAdapter? = null
    private val pageHelper = PlayBarView()
    private val categories = ArrayList<AgeData>()
    /**
     * A LinkedList so the head card can be swapped with removeFirst/addFirst; slot 0 is kept for
     * the selected-content card.
     */
    private val musicList = LinkedList<MusicData>()
    /**
     * Album of the last mp3Info seen; it starts empty and is compared on each emission to detect
     * an album change.
     */
    private var albumId: String = ""

    private var spannerPager: ViewPager2? = null
    /**
     * Shared by the auto-scroll timer and the page callback, so both manual swipes and auto-scroll
     * continue from the same page.
     */
    private var currentPage: Int = 0
    private var spannerAdapter: SpannerAdapter? = null
    private var indicator: CircleIndicator? = null
    private val spannerList = ArrayList<BoxSpannerData>()

    /**
     * Resets the list to a single null-based head card and refreshes the adapter, so old cards
     * vanish while loading. On success the item named 精选内容 replaces the head, and other items stay
     * only if isMusic is "1" or their list is non-empty. For example, [精选, A(isMusic "0", empty
     * list), B(isMusic "1")] gives [精选 card, B, empty card]. On failure only the placeholder head
     * is shown.
     */
    private fun loadMusicList(categoryId: String) {
        showLoading()
        musicList.clear()
        musicList.addFirst(MusicCoverUtils.withSelectedStatus(null))
        musicAdapter?.notifyDataSetChanged()
        MusicApi.loadIndexMusicList(
            context = this,
            categoryId = categoryId,
            onSuccess = { data ->
                hideLoading()
                for (item in data) {
                    if (item.categoryName == "精选内容") {
                        // If more than one 精选内容 item arrives, each one replaces the head, so the
                        // last one wins.
                        musicList.removeFirst()
                        musicList.addFirst(MusicCoverUtils.withSelectedStatus(item))
                    } else {
                        if (item.isMusic == "1" || item.list.isNotEmpty()) {
                            musicList.add(item)
                        }
                    }
                }
                musicList.add(MusicCoverUtils.createEmptyMusicData())
                musicAdapter?.setNewData(musicList)
            },
            onFailed = {
                hideLoading()
                musicAdapter?.setNewData(musicList)
            }
        )
    }

    /**
     * Does nothing without a device. It first looks up the album title among the FM list by fmId
     * equal to albumId; with no match, the title stays null and becomes the description of every
     * entry. It then loads that album's voices into the shared musicList.
     */
    private fun loadFmInfo(deviceId: String?, name: String?) {
        if (deviceId == null) return
        MusicApi.loadFmMusic(context = this, deviceId = deviceId) {
            var albumTitle: String? = null
            it?.firstOrNull { it1 -> it1.fmId == albumId }?.let {
                albumTitle = it.title
            }
            MusicApi.loadFmAlbumDetail(context = this, deviceId = deviceId, fmId = albumId) { items ->
                HappyMusicApp.musicList.clear()
                items?.forEachIndexed { index, Ite ->
                    HappyMusicApp.musicList.add(
                        MusicCoverUtils.createMusicDataInfo(
                            title = Ite.voiceName, description = albumTitle,
                            userId = Ite.fmId, pmId = Ite.voiceId
                        ),
                    )
                    // LiveData.postValue keeps only the latest pending value, so with duplicate
                    // voice names the last matching index is the one delivered.
                    if (name == Ite.voiceName) {
                        HappyMusicApp.currentIndex.postValue(index)
                    }
                }
            }
        }
    }

    /**
     * The saved position is read before the request. In the callback it falls back to 0 when out
     * of range; for example, saved 5 with 3 categories gives 0.
     */
    private fun loadAgeData() {
        var index = MusicCoverUtils.getSelectAgePosition()
        MusicApi.loadAgeList(context = this) {
            categories.clear()
            categories.addAll(it)
            // An empty age list leaves the title and the music list untouched.
            if (categories.isEmpty()) return@loadAgeList
            if (index >= categories.size) {
                index = 0
            }
            titleRight?.text = categories[index].categoryName
            loadMusicList(categories[index].categoryId)
        }
    }

    private fun observeMp3Info() {
        HappyMusicApp.mp3Info.observe(this) {
            // The shared playlist is rebuilt only when the album changes; the play state below is
            // refreshed on every emission.
            if (albumId != it?.album_id) {
                albumId = it?.album_id ?: ""
                when (MusicCoverUtils.getAlbumType(albumId)) {
                    // MUSIC builds the playlist from songNames with a fixed "Music" description
                    // and marks the song whose name equals mp3_name as current.
                    AlbumType.MUSIC -> {
                        HappyMusicApp.musicList.clear()
                        HappyMusicApp.songNames.forEachIndexed { index, songName ->
                            HappyMusicApp.musicList.add(
                                MusicCoverUtils.createMusicDataInfo(
                                    songName, "", "Music", ""
                                )
                            )
                            if (it?.mp3_name == songName) {
                                HappyMusicApp.currentIndex.postValue(index)
                            }
                        }
                    }
                    AlbumType.FREE -> loadFmInfo(HappyMusicApp.deviceId, it?.mp3_name)
                    // For these types the shared playlist is left as it was.
                    AlbumType.VIP, AlbumType.COLLECT -> {}
                }
            }

            // musicState 有值时以它为准，否则看 mp3_state，1 表示播放
            val playing = if (!it?.musicState.isNullOrEmpty()) {
                it.musicState == "1"
            } else {
                it.mp3_state == 1
            }
            // A null play_id is passed as an empty id.
            musicAdapter?.updatePlaying(it.play_id ?: "", playing)
            pageHelper.bindPlayInfo(it)
        }
    }

    /**
     * Clears the list and resets the page before the request; results are appended into the same
     * list the adapter holds, then the indicator is redrawn.
     */
    private fun loadSpanners() {
        spannerList.clear()
        currentPage = 0
        MusicApi.loadBoxCovers(context = this) {
            spannerList.addAll(it)
            spannerAdapter?.setNewData(spannerList)
            indicator?.updateState(currentPage, spannerList.size)
        }
    }

    private fun initSpannerPager() {
        spannerAdapter = SpannerAdapter(spannerList)
        // A null banner url is passed as an empty string.
        spannerAdapter?.setOnItemClickListener { _, _, position ->
            // 打开轮播图对应的链接
            UrlLauncher.shared.openParsedUrl(
                context = this,
                rawUrl = spannerList[position].url ?: "",
                isParseTitle = true
            )
        }
        spannerPager = findViewById(R.id.spannerPage)
        indicator = findViewById(R.id.circleIndicator)
        spannerPager?.setAdapter(spannerAdapter)
        spannerPager?.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Keeps currentPage and the indicator in step with swipes, so the timer resumes from the page
     * the user chose.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position
            indicator?.updateState(currentPage, spannerList.size)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.happy_music_activity_detail
    }

    override fun initData() {
        super.initData()
        observeMp3Info()
        loadAgeData()
        loadSpanners()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.parentLayout)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun initView() {
        super.initView()
        // Registered inside initView because the Activity Result API requires registration before
        // the activity is started. Any returning result, whatever its code, triggers loginVip.
        val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            HappyMusicApp.loginVip(this)
        }

        // Pushes the title row down by the status bar height, since the status bar is made
        // transparent in initImmersionBar.
        findViewById<RelativeLayout?>(R.id.titleLayout)?.apply {
            (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ImmersionBar.getStatusBarHeight(this@HappyMusicDetailActivity)
                layoutParams = this
            }
        }
        titleRight = findViewById(R.id.titleRight)
        findViewById<AppCompatImageView>(R.id.titleLeftView)?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        findViewById<RelativeLayout>(R.id.searchLayout)?.setOnClickListener {
            ActivityNavigator.startActivity(
                this, HappyMusicSearchActivity::class.java, Bundle()
            )
        }
        findViewById<TextView>(R.id.freeZoneView)?.setOnClickListener {
            ActivityNavigator.startActivity(
                this, HappyMusicFreeActivity::class.java, Bundle()
            )
        }
        findViewById<TextView>(R.id.collectView)?.setOnClickListener {
            ActivityNavigator.startActivity(
                this, HappyMusicCollectActivity::class.java, Bundle()
            )
        }
        findViewById<TextView>(R.id.historyView)?.setOnClickListener {
            ActivityNavigator.startActivity(
                this, HappyMusicHistoryActivity::class.java, Bundle()
            )
        }
        contentRecyclerView = findViewById(R.id.contentRecyclerView)
        contentRecyclerView?.apply {
            this.layoutManager = LinearLayoutManager(this@HappyMusicDetailActivity).apply {
                setOrientation(LinearLayoutManager.VERTICAL)
            }
            // Seeds slot 0 so loadMusicList can always replace the head card.
            musicList.addFirst(MusicCoverUtils.withSelectedStatus(null))
            musicAdapter = HappyMusicHomeAdapter(musicList)
            this.adapter = musicAdapter
        }
        titleRight?.setOnClickListener {
            showAgeDialog()
        }
        pageHelper.attach(
            activity = this,
            launcher = activityLauncher,
            parentView = findViewById(R.id.parentLayout),
        )
        initSpannerPager()
    }

    /**
     * The picked category is matched by name to save its first matching position, then the title
     * is updated and the list reloads for that category.
     */
    private fun showAgeDialog() {
        AgePickerDialog.show(
            activity = this,
            ageList = categories,
            currentAge = titleRight?.text.toString()
        ) {
            MusicCoverUtils.saveSelectAgePosition(
                categories.indexOfFirst { item ->
                    item.categoryName == it.categoryName
                }
            )
            titleRight?.text = it.categoryName
            loadMusicList(it.categoryId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback added in initSpannerPager.
        spannerPager?.unregisterOnPageChangeCallback(pageChangeListener)
        Runtime.getRuntime().gc()
    }

    ///定时器 自动滑到spanner
    private val timer = TencentTimer()
    /**
     * Stopping here means banners auto-scroll only while the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        timer.stop()
    }

    override fun onResume() {
        super.onResume()
        // Wraps at the end; with 3 banners, page 2 becomes 3, equals the size and resets to 0. The
        // page change is posted to the main looper so the pager is touched on the UI thread.
        timer.start(5 * 1000, 5 * 1000) {
            currentPage++
            if (currentPage == spannerList.size) {
                currentPage = 0
            }
            Handler(Looper.getMainLooper()).post {
                spannerPager?.setCurrentItem(
                    currentPage, true
                )
            }
        }
    }
}
