/*
 * Drives a lullaby and FM playback screen for a remote device through TencentIOT. Taps become text
 * commands such as SET_LULLABY_PLAY or SET_FM_PLAY, and JSON replies update shared app data that
 * is redrawn on the main thread. While resumed, the screen registers commandCallback and a timer
 * requests GET_MP3_PLAYINFO; onPause undoes both and drops pending handler messages. Each JSON
 * reply goes to BabyProTencentApp.updateData and then to message 99, whose handler sets the
 * sleeping flag, play icon, progress, title and the selection in both list fragments. onClick
 * reads the same shared data to choose the command to send.
 */
package com.bridarex.babyprotencent.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.fragment.FmListFragment
import com.bridarex.babyprotencent.fragment.MusicListFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.utils.TencentTimer

/**
 * 摇篮曲
 */
class BabyProTencentNurseryRhymesActivity : BaseActivity2() {
    /**
     * Holds the MusicListFragment page; messageCallback locks its playback while sleeping and
     * passes it the current CUR_MUSIC value.
     */
    private var fmFragment: MusicListFragment? = null
    /**
     * Holds the FmListFragment page; messageCallback passes it CUR_ALBUM together with mp3_state.
     */
    private var musicFragment: FmListFragment? = null

    private var tabLayout: SlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var progressBar: CricleProgressBarTextView? = null  // 播放进度条

    private var playStatusView: ImageView? = null                          // 设备播放状态，播放与暂停切换
    private var nextView: ImageView? = null                                                // 设备下一曲

    private var titleView: TextView? = null

    /**
     * Mirrors YSGN == "1" from the latest reply; while true, the play and next buttons only show a
     * toast and send nothing.
     */
    private var sleeping = false

    /**
     * Started in onResume and stopped in onPause, so play info is only polled while the screen is
     * in front.
     */
    private val timer = TencentTimer()
    /**
     * Bound to the main looper so messageCallback can update views whatever thread commandCallback
     * is called on.
     */
    private val handler = Handler(Looper.getMainLooper(), ::messageCallback)

    override fun getLayoutId(): Int = R.layout.babyprotencent_activity_nursery_rhymes

    override fun initView() {
        super.initView()
        sendCommand("SET_SYNC_ALBUM")
        val mIvBack = findViewById<ImageView>(R.id.iv_back)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        progressBar = findViewById(R.id.progress_bar)
        playStatusView = findViewById(R.id.iv_play_status)
        nextView = findViewById(R.id.iv_next)
        titleView = findViewById(R.id.tv_music_title)
        val clContent = findViewById<ConstraintLayout>(R.id.cl_content)
        mIvBack.setOnClickListener { finishOnClick(it) }
        playStatusView?.setOnClickListener(this)
        nextView?.setOnClickListener(this)
        clContent.setOnClickListener(this)

        //初始化进度条
        progressBar?.setProgressNum(0F, false)
        // Must run after viewPager and tabLayout are looked up, because setupViewPager
        // dereferences both with !!.
        setupViewPager()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        //摇篮曲、FM 播放暂停
        val data = BabyProTencentApp.getData() ?: if (id == R.id.cl_content) null else return
        val status = data?.musicState
        val album_id = data?.CUR_MUSIC
        val fm_category = data?.CUR_ALBUM
        val fm_pic = data?.CUR_PLAYID
        val PlayStatusACK = data?.SPEAKER
        if (id == R.id.iv_play_status) {
            if (FastClickUtils.isFastClick(playStatusView!!)) {
                return
            }
            if (!sleeping) {
                // A musicState of "1" means playing, so the tap pauses, otherwise it plays; e.g.
                // CUR_ALBUM "Music" and CUR_MUSIC "x" while playing sends
                // "SET_LULLABY_PLAY,pause,x", while another category sends
                // "SET_FM_PLAY,<CUR_ALBUM>,<CUR_PLAYID>,pause".
                sendCommand(
                    if ("1" == status) {
                        if ("Music" == fm_category) {
                            "SET_LULLABY_PLAY,pause,$album_id"
                        } else {
                            "SET_FM_PLAY," + fm_category + "," + fm_pic + "," + "pause"
                        }
                    } else {
                        if ("Music" == fm_category) {
                            "SET_LULLABY_PLAY,play,$album_id"
                        } else {
                            "SET_FM_PLAY," + fm_category + "," + fm_pic + "," + "play"
                        }
                    })
                // Follows each play or pause command with an online check.
                sendCommand("CHECK_ONLINE")
            } else {
                ToastUtil.showDefault(
                    mActivity,
                    getString(R.string.baby_sleeping)
                )
            }
        } else if (id == R.id.iv_next) {
            if (FastClickUtils.isFastClick(nextView!!)) {
                return
            }
            if (!sleeping) {
                // A SPEAKER value of "1" refuses the next-track request and shows a tip instead.
                if (!TextUtils.isEmpty(PlayStatusACK) && "1" == PlayStatusACK) {
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(com.bridarex.baselib.R.string.baby_voice_music_tips)
                    )
                    return
                }
                // Finds the current track in the music list and plays the one after it, wrapping
                // at the end; e.g. list [a, b, c] with current c gives i = 2 = size - 1, so
                // "SET_LULLABY_PLAY,play,a" is sent.
                if ("Music" == fm_category) {
                    if (BabyProTencentApp.getMusicList().isNotEmpty()) {
                        for (i in 0 until BabyProTencentApp.getMusicList().size) {
                            if (album_id == BabyProTencentApp.getMusicList()[i]) {
                                if (i == BabyProTencentApp.getMusicList().size - 1) {
                                    sendCommand(
                                        "SET_LULLABY_PLAY,play," + BabyProTencentApp.getMusicList()[0]
                                    )
                                } else {
                                    sendCommand(
                                        "SET_LULLABY_PLAY,play," + BabyProTencentApp.getMusicList()[i + 1]
                                    )
                                }
                                // Returns before CHECK_ONLINE; when album_id is missing from the
                                // list or the list is empty, no play command is sent and only
                                // CHECK_ONLINE goes out.
                                return
                            }
                        }
                    }
                } else {
                    // For FM the device picks the next item itself from the category and play id.
                    sendCommand(
                        "SET_FM_PLAY," + fm_category + "," + fm_pic + "," + "next"
                    )
                }
                sendCommand("CHECK_ONLINE")
            } else {
                ToastUtil.showDefault(
                    mActivity,
                    getString(R.string.baby_sleeping)
                )
            }
        } else if(id == R.id.cl_content){
            // Opens the song player with isFm set; permissionStatus falls back to 0 when no camera
            // is stored.
            val bundle = Bundle()
            bundle.putInt("permissionStatus", BabyProTencentApp.getCamera()?.permissionStatus?:0)
            bundle.putBoolean("isFm", true)
            ActivityUtils.startActivity(this,
                BabyProTencentSongPlayerActivity::class.java,
                bundle)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops polling, drops any queued message 99 and unregisters the callback, so no reply
        // updates the views while paused.
        stopTimer()
        handler.removeCallbacksAndMessages(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen and the callback before polling starts, so the first replies are
        // not missed.
        BabyProTencentApp.setCurrentActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        startTimer()
        sendCommand("CHECK_ONLINE")
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are stored; any other text is ignored and causes no redraw.
            if (JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(cmd: String?, data: ByteArray?, len: Int) {

        }

        override fun onDeviceMsgArrived(cmd: String?, data: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(json: String?) {

        }
    }


    /**
     * Handles message 99 on the main thread and applies the latest shared data to the views and
     * both fragments.
     */
    private fun messageCallback(msg: Message): Boolean {
        when (msg.what) {
            99 -> {
                // Any arriving reply ends the loading indicator, even when no data can be read.
                hideLoading()
                val data = BabyProTencentApp.getData() ?: return false
                val cmd = data.REQUEST_CMD
                val babyOutSleep = data.YSGN
                val albumID = data.CUR_MUSIC
                val progressHeight = data.mp3_full_sec
                val progressNum = data.mp3_current_sec
                val status = data.mp3_state
                val fmPic = data.CUR_ALBUM
                // Any YSGN value other than "1" clears the sleeping lock.
                if ("1" == babyOutSleep) {
                    sleeping = true
                    playStatusView!!.setImageResource(R.drawable.iv_baby_fm_bottom_pause)
                }else{
                    sleeping = false
                }
                fmFragment?.setPlayLocked(sleeping)
                // Runs after the sleeping check, so the icon ends up matching mp3_state even when
                // sleeping set the pause icon above.
                when (status) {
                    1 -> {
                        playStatusView!!.setImageResource(R.drawable.iv_fm_bottom_playing)
                    }
                    else -> {
                        playStatusView!!.setImageResource(R.drawable.iv_baby_fm_bottom_pause)
                    }
                }
                // Progress changes only on GET_MP3_PLAYINFO replies with a nonzero duration, so
                // the bar never gets a max of zero; e.g. full 240 and current 60 set max 240 and
                // progress 60.
                if ("GET_MP3_PLAYINFO" == cmd && progressHeight != 0) {
                    progressBar!!.setMaxNum(progressHeight.toFloat())
                    progressBar!!.setProgressNum(progressNum.toFloat(), false)
                }
                titleView!!.text = albumID
                if (fmFragment != null && !TextUtils.isEmpty(albumID)) {
                    fmFragment!!.playAlbum(albumID)
                }
                if (musicFragment != null && !TextUtils.isEmpty(fmPic)) {
                    musicFragment!!.selectFm(fmPic, status)
                }
            }
        }
        // Every message counts as handled; false comes back only when no data has been stored yet.
        return true
    }

    /**
     * Builds two pages in the order FmListFragment then MusicListFragment, titled baby_FM and
     * baby_FM_music by index; both fragments get permissionStatus, which defaults to 0 without a
     * camera.
     */
    private fun setupViewPager() {
        val mFragments: MutableList<Fragment> = ArrayList()
        val mTitles = arrayOf(
            getString(R.string.baby_FM),
            getString(R.string.baby_FM_music)
        )
        fmFragment = MusicListFragment.create(
            BabyProTencentApp.getCamera()?.permissionStatus?:0
        )
        musicFragment = FmListFragment.create(
            BabyProTencentApp.getXp2pInfo(),
            BabyProTencentApp.getCamera()?.permissionStatus?:0
        )
        mFragments.add(musicFragment!!)
        mFragments.add(fmFragment!!)
        val adapter = TitledFragmentAdapter(mFragments, mTitles, supportFragmentManager)
        viewPager!!.adapter = adapter
        tabLayout!!.setViewPager(viewPager, mTitles)
    }

    /**
     * Serves a fixed list of fragments with titles matched by position, so titles needs at least
     * as many entries as fragments.
     */
    class TitledFragmentAdapter(
        private val fragments: List<Fragment>,
        private val titles: Array<String>,
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    /**
     * Every command goes to the device named by the stored xp2p info and session id, with 0 as the
     * last argument.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            BabyProTencentApp.getXp2pInfo(),
            BabyProTencentApp.getSessionId(),
            cmd,
            0
        )
    }

    private fun startTimer() {
        // Each tick requests play info, whose reply drives the progress bar in messageCallback.
        timer.start(0, 1000) {
            sendCommand("GET_MP3_PLAYINFO")
        }
    }

    private fun stopTimer() {
        timer.stop()
    }

    /**
     * Closes the screen; the clicked view is not used.
     */
    private fun finishOnClick(view: View) {
        finish()
    }
}
