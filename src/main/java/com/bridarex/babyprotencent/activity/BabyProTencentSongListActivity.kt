/*
 * Shows one album's FM voice list, loaded from a server, and keeps a bottom bar (title, progress
 * ring, play icon) and the list's highlighted row in step with a device over TencentIOT. onResume
 * registers commandCallback and starts a timer that repeatedly sends GET_MP3_PLAYINFO. Each JSON
 * reply is stored in the shared BabyProTencentApp data, and message 99 is then posted to a
 * main-looper handler, which reads that data back to refresh the views. Taps on the bar or on list
 * rows become device command strings, or open the player screen. onPause stops polling, drops
 * queued messages and unregisters the callback, in that order.
 */
package com.bridarex.babyprotencent.activity

import adapter.FmListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.bean.FMListBean
import com.bridarex.babyprotencent.fragment.FmListFragment
import com.bridarex.babyprotencent.fragment.MusicListFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.utils.TencentTimer
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException

class BabyProTencentSongListActivity : BaseActivity2() {

    private var recyclerView: RecyclerView? = null
    private var adapter: FmListAdapter? = null
    private var titleLayout: TitleLayout? = null
    private var progressBar: CricleProgressBarTextView? = null
    private var musicTitleText: TextView? = null
    /**
     * Mirrors YSGN == "1" from the last device update; while true, list taps, togglePlay and the
     * next button only show a toast.
     */
    private var sleeping = false
    private var playStatusView: ImageView? = null
    private var nextView: ImageView? = null
    private var contentLayout: ConstraintLayout? = null
    private var musicListFragment: MusicListFragment? = null
    private var fmListFragment: FmListFragment? = null
    /**
     * Copied from the camera bean in initData and passed on to both fragments and to the player
     * screen.
     */
    private var permissionStatus = 0
    private var fmList: MutableList<FMListBean.FMListDetailBean>? = ArrayList()
    /**
     * Voice ids in server order, so index i matches adapter row i; highlightPlaying depends on
     * that match, and the player screen receives the whole list.
     */
    private val fmIds = ArrayList<String?>()
    /**
     * Taken from the intent extra "fmId"; highlightPlaying changes a row only while the device's
     * CUR_ALBUM equals this value.
     */
    private var albumId: String? = ""

    // 99: device data updated, 98: request play info
    private val handlerCallback = Handler.Callback { message ->
        when (message.what) {
            // Posted by commandCallback right after updateData, so the shared data read below is
            // already the newest reply.
            99 -> {
                hideLoading()
                // The loading indicator is hidden first, so it is cleared even when no data has
                // been stored yet and nothing else is refreshed.
                val data = BabyProTencentApp.getData() ?: return@Callback false
                val cmd = data.REQUEST_CMD
                val silent = data.YSGN
                val currentMusic = data.CUR_MUSIC
                val maxPlayTime = data.mp3_full_sec
                val playTime = data.mp3_current_sec
                val playState = data.mp3_state
                val currentPlayId = data.CUR_ALBUM
                val curPlayId = data.CUR_PLAYID

                // This branch sets both the sleeping flag and the icon, but the icon is
                // overwritten just below by mp3_state, so only the flag survives from it.
                if ("1" == silent) {
                    sleeping = true
                    playStatusView!!.setImageResource(R.drawable.iv_baby_fm_bottom_pause)
                } else {
                    sleeping = false
                    playStatusView!!.setImageResource(R.drawable.iv_fm_bottom_playing)
                }

                if (playState == 1) {
                    playStatusView!!.setImageResource(R.drawable.iv_fm_bottom_playing)
                } else {
                    playStatusView!!.setImageResource(R.drawable.iv_baby_fm_bottom_pause)
                }

                // A zero total is skipped so the ring never gets a zero maximum; for example,
                // mp3_full_sec 180 and mp3_current_sec 45 show 45 of 180.
                if ("GET_MP3_PLAYINFO" == cmd && maxPlayTime != 0) {
                    progressBar!!.setMaxNum(maxPlayTime.toFloat())
                    progressBar!!.setProgressNum(playTime.toFloat(), false)
                }

                musicTitleText!!.text = currentMusic
                // Only a lullaby-list reply updates the fragments' current music and album
                // selection; every reply updates the title and the list highlight.
                if ("GET_LULLABY_LIST" == cmd) {
                    musicListFragment?.playAlbum(currentMusic)
                    fmListFragment?.selectFm(currentPlayId, playState)
                }

                highlightPlaying(curPlayId, playState)
            }

            98 -> {
                // Asks the device for play info at once, outside the timer's schedule.
                sendCommand("GET_MP3_PLAYINFO")
            }
        }
        true
    }

    /**
     * Bound to the main looper, so view updates triggered from the IoT callback run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * Called only after a successful list load, so the adapter shows fmList as the server returned
     * it and the rows line up with fmIds.
     */
    private fun setupAdapter() {
        adapter = FmListAdapter(fmList)
        recyclerView!!.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        recyclerView!!.adapter = adapter
        adapter!!.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val fmAdapter = baseQuickAdapter as FmListAdapter
            val list = fmAdapter.data
            // A row tap checks the sleeping flag, then the SPEAKER flag, then opens the player.
            // The order string is handed over, not sent here; for example, fmId "12" and voiceId
            // "7" give "SET_FM_PLAY,12,7,play".
            if (view.id == R.id.parentLayout) {
                if (sleeping) {
                    ToastUtil.showDefault(mActivity, getString(R.string.baby_sleeping))
                    return@setOnItemChildClickListener
                }
                val data = BabyProTencentApp.getData()
                if (data != null) {
                    if ("1" == data.SPEAKER) {
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(com.bridarex.baselib.R.string.baby_voice_music_tips)
                        )
                        return@setOnItemChildClickListener
                    }
                }
                val order = "SET_FM_PLAY," + list[position].fmId + "," + list[position].voiceId + ",play"
                val mBundle = Bundle()
                mBundle.putInt("position", position)
                mBundle.putString("setOrder", order)
                mBundle.putStringArrayList("fmIdList", fmIds)
                mBundle.putString("musicName", list[position].voiceName)
                mBundle.putString("VoiceImgPath", list[position].voiceImgPath)
                mBundle.putBoolean("isFm", true)
                mBundle.putInt("permissionStatus", permissionStatus)
                ActivityNavigator.startActivity(
                    this,
                    BabyProTencentSongPlayerActivity::class.java,
                    mBundle
                )

            } else if (view.id == R.id.item_play_status_pro) {
                // The row's play icon controls the device directly with that row's ids, without
                // opening the player.
                togglePlay(list[position].fmId, list[position].voiceName, list[position].voiceId)
            }
        }
        // Marks the already-playing row at once, using play_id and mp3_state, without waiting for
        // the first poll reply.
        val data = BabyProTencentApp.getData()
        if (data != null) {
            highlightPlaying(data.play_id, data.mp3_state)
        }
    }

    private fun canControl(): Boolean {
        return true
    }

    /**
     * Sends over the session held in BabyProTencentApp; the replies do not come back here but
     * through commandCallback.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.instance.sendCmdSync(
            BabyProTencentApp.getXp2pInfo(),
            BabyProTencentApp.getSessionId(), cmd,
            0
        )
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {
        }

        // Replies that are not JSON are ignored. JSON replies are stored before message 99 is
        // posted, so the handler sees them.
        override fun commandRequest(id: String, command: String) {
            if (JsonUtil.isJson(command)) {
                BabyProTencentApp.updateData(command)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(info: String?) {
        }
    }

    private val timer = TencentTimer()

    /**
     * Runs while the screen is resumed; each tick only sends a request, and the views change when
     * the reply arrives.
     */
    private fun startTimer() {
        timer.start(0, 1000) {
            sendCommand("GET_MP3_PLAYINFO")
        }
    }

    private fun stopTimer() {
        timer.stop()
    }

    /**
     * Chooses the command from musicState, album and playId. With musicState "1" and album "12",
     * the same playId as CUR_PLAYID sends "SET_FM_PLAY,12,7,pause", while a different id plays
     * that item. Otherwise it plays; album "Music" sends lullaby commands by name. Each sent
     * command is followed by CHECK_ONLINE.
     */
    fun togglePlay(album: String?, musicName: String?, playId: String?) {
        val data = BabyProTencentApp.getData() ?: return
        val speaker = data.SPEAKER
        val musicState = data.musicState

        if (!sleeping) {
            // An empty SPEAKER or any value other than "1" allows control; "1" shows the
            // voice-music tip instead.
            if (TextUtils.isEmpty(speaker) || "1" != speaker) {
                if (canControl()) {
                    var cmd: String? = null
                    cmd = if ("1" == musicState) {
                        if ("Music" == album) {
                            "SET_LULLABY_PLAY,pause,$musicName"
                        } else {
                            if (playId != BabyProTencentApp.getData()!!.CUR_PLAYID) {
                                "SET_FM_PLAY,$album,$playId,play"
                            } else {
                                "SET_FM_PLAY,$album,$playId,pause"
                            }
                        }
                    } else {
                        if ("Music" == album) {
                            "SET_LULLABY_PLAY,play,$musicName"
                        } else {
                            "SET_FM_PLAY,$album,$playId,play"
                        }
                    }
                    sendCommand(cmd)
                    sendCommand("CHECK_ONLINE")
                } else {
                    ToastUtil.showDefault(this, resources.getString(R.string.baby_offline))
                }
            } else {
                ToastUtil.showDefault(this, resources.getString(com.bridarex.baselib.R.string.baby_voice_music_tips))
            }
        } else {
            ToastUtil.showDefault(this, getString(R.string.baby_sleeping))
        }
    }

    /**
     * Highlights at most one row: the first fmIds match, and only when the device's album is this
     * screen's album. Before the list loads, fmIds is empty and adapter is null, so nothing
     * happens.
     */
    fun highlightPlaying(play_id: String, state: Int) {
        for ((i, playId) in fmIds.withIndex()) {
            if (play_id == playId) {
                val data = BabyProTencentApp.getData()
                if (data?.CUR_ALBUM == albumId) {
                    adapter?.updatePlayState(i, state)
                    return
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_song_list
    }

    override fun initData() {
        super.initData()
        val cameraBean = BabyProTencentApp.getCamera()
        val bundle = intent.extras
        // Requires a stored camera and intent extras; both are dereferenced with !! and the views
        // bound in initView.
        val deviceId = cameraBean!!.deviceId
        permissionStatus = cameraBean.permissionStatus
        albumId = bundle!!.getString("fmId")
        val name = bundle.getString("name")
        if (!TextUtils.isEmpty(name)) {
            titleLayout!!.setMiddleText(name)
        }
        val data = BabyProTencentApp.getData()
        if (data != null) {
            musicTitleText!!.text = data.CUR_MUSIC
        }
        // The server list is requested only when both the device id and the album id are
        // non-empty; otherwise the list stays empty.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(albumId)) {
            loadFmList(deviceId, albumId)
        }
        progressBar!!.setProgressNum(0f, false)
        // These three clicks are routed to onClick below, which tells them apart by view id.
        playStatusView!!.setOnClickListener(this)
        nextView!!.setOnClickListener(this)
        contentLayout!!.setOnClickListener(this)
        musicListFragment = MusicListFragment.create(permissionStatus)
        fmListFragment = FmListFragment.create(cameraBean.deviceId, permissionStatus)

    }

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.recyclerView)
        titleLayout = findViewById(R.id.tl_title)
        progressBar = findViewById(R.id.progress_bar)
        musicTitleText = findViewById(R.id.tv_music_title)
        playStatusView = findViewById(R.id.iv_play_status)
        contentLayout = findViewById(R.id.cl_content)
        nextView = findViewById(R.id.iv_next)
        titleLayout?.setOnLeftViewClickListener {
            finish()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        // All bar actions read the device's current state; if no update has arrived yet, every tap
        // here is ignored.
        val data = BabyProTencentApp.getData() ?: return
        val musicName = data.CUR_MUSIC
        val speaker = data.SPEAKER
        val album = data.CUR_ALBUM
        val playId = data.CUR_PLAYID

        if (id == R.id.iv_play_status) {
            togglePlay(album, musicName, playId)
        } else if (id == R.id.iv_next) {
            if (!sleeping) {
                if (TextUtils.isEmpty(speaker) || "1" != speaker) {
                    if (canControl()) {
                        // For lullabies, the app's music list is searched for the current name and
                        // the next entry is played, wrapping at the end. For example, in [a, b, c]
                        // with c playing, a is played. This path returns before CHECK_ONLINE; if
                        // the name is not found, only CHECK_ONLINE is sent.
                        if ("Music" == album) {
                            val list = BabyProTencentApp.getMusicList()
                            var i = 0
                            val n = list.size
                            while (i < n) {
                                if (musicName == list[i]) {
                                    if (i == list.size - 1) {
                                        sendCommand("SET_LULLABY_PLAY,play," + list[0])
                                        return
                                    }
                                    sendCommand("SET_LULLABY_PLAY,play," + list[i + 1])
                                    return
                                }
                                i++
                            }
                        } else {
                            // For FM, choosing the next item is left to the device.
                            sendCommand("SET_FM_PLAY,$album,$playId,next")
                        }
                        sendCommand("CHECK_ONLINE")
                    } else {
                        ToastUtil.showDefault(mActivity, resources.getString(R.string.baby_offline))
                    }
                } else {
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(com.bridarex.baselib.R.string.baby_voice_music_tips)
                    )
                }
            } else {
                ToastUtil.showDefault(mActivity, getString(R.string.baby_sleeping))
            }
        } else if (id == R.id.cl_content) {
            // The bottom bar opens the player with only the id list and permission, with no
            // position or order, unlike a row tap.
            val mBundle = Bundle()
            mBundle.putStringArrayList("fmIdList", fmIds)
            mBundle.putInt("permissionStatus", permissionStatus)
            ActivityNavigator.startActivity(
                this,
                BabyProTencentSongPlayerActivity::class.java,
                mBundle
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops first, then pending 99 and 98 messages are removed, so no queued refresh
        // touches the views after the pause.
        stopTimer()
        handler.removeCallbacksAndMessages(null)
        TencentIOT.instance.unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
        // The callback is registered before the timer starts, so the reply to the first poll is
        // not missed.
        TencentIOT.instance.registerCallback(commandCallback)
        startTimer()
        sendCommand("CHECK_ONLINE")
    }

    /**
     * fmId must be non-null because of !!; the signed parameters are sent through
     * QueryParamUtil.wrapEncryptedData as the POST body.
     */
    fun loadFmList(deviceId: String?, fmId: String?) {
        val url =
            UrlBuilder.build("app/baby/fm/v20201030/getFmVoiceInfos", 260)
        val map = DeviceApiSigner.signFmPagedQuery(deviceId, "100", "0", fmId!!)
        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(map),
            object : GsonObjectCallback<FMListBean>() {
                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showCenter(
                        mActivity,
                        mActivity.resources.getString(R.string.failed_to_get_data)
                    )
                }

                override fun onSuccess(response: FMListBean?) {
                    if (response == null) {
                        ToastUtil.showCenter(
                            mActivity,
                            mActivity.resources.getString(R.string.failed_to_get_data)
                        )
                    } else {
                        // The code 500713 sends the user to login, 1 means success, and any other
                        // code is shown as a service error.
                        if (500713 == response.is_success) {
                            Router.redirectToLogin(mActivity, true, true)
                        } else if (1 == response.is_success) {
                            fmList = response.data
                            // Copies the response list into a new mutable list before the ids are
                            // collected and the adapter is built.
                            fmList = fmList?.toMutableList()
                            fmList?.forEach {
                                // The voiceIds are collected before the adapter is set, in list
                                // order, for highlightPlaying and the player screen.
                                fmIds.add(it?.voiceId)
                            }
                            setupAdapter()
                        } else {
                            ToastUtil.showServiceError(mActivity, response.is_success)
                        }
                    }
                }

            })
    }
}
