/*
 * Runs a remote lullaby and FM player screen for a device reached through TencentIOT. User actions
 * become comma-separated text commands sent by sendCmdSync. JSON command payloads arrive on
 * commandCallback, are stored with BabyProTencentApp.updateData and are handled on the main looper
 * as message 99. While the screen is resumed, a TencentTimer sends GET_MP3_PLAYINFO every second,
 * so each reply refreshes progress, play state, volume, mode, sleep and speaker flags from
 * BabyProTencentApp.data. The current category picks the playlist source: "Music" uses
 * BabyProTencentApp.musicList, and any other category loads FM voice entries over HTTP until the
 * category changes. A local CountDownTimer mirrors the device's shutdown timer, and a broadcast
 * receiver can replace its length in seconds.
 */
package com.bridarex.babyprotencent.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.bean.FMListBean
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.MusicPlayerView
import com.bridarex.device.widget.SpinAnimation
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer

import com.lxj.xpopup.interfaces.SimpleCallback

import api.UrlBuilder

import androidx.core.content.ContextCompat

import java.io.IOException
import java.util.Formatter
import java.util.Locale
import java.util.Random

import kotlin.math.max

import okhttp3.Call

/**
 * Implements TitleLayout.OnLeftViewClickListener so the title's left control finishes the screen.
 * The shared onClick handles the five text controls registered in initView.
 */
class BabyProTencentSongPlayerActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener {
    private var musicTitleText: TextView? = null
    private var startTimeText: TextView? = null
    private var endTimeText: TextView? = null
    private var seekBar: SeekBar? = null
    private var volumeText: TextView? = null
    private var loopPlayText: TextView? = null
    private var timerStopText: TextView? = null
    private var soothingMusicText: TextView? = null
    private var musicPlayer: MusicPlayerView? = null

    private var camera: IOTCamera? = null

    /**
     * Copied from the device's YSGN flag. While true, every control branch in onClick, and a
     * playlist pick, shows a sleeping toast instead of acting.
     */
    private var sleeping = false
    /**
     * True once the FM list for currentCategory has been fetched. Message 99 clears it when the
     * reported category changes, so refreshPlaybackState fetches the list again.
     */
    private var listLoaded = false
    /**
     * Remaining shutdown time in seconds, taken from END_PLAYTIME or from the TimerReceiver
     * broadcast. It becomes the length of the next CountDownTimer.
     */
    private var timerSeconds = 0L
    private var timerEnabled = false
    /**
     * Read from the launching intent extras. When both this and musicPermission are nonzero, the
     * volume, loop and playlist actions are refused with an authorization toast.
     */
    private var permissionStatus = 0
    /**
     * Set by parsePermission: 0 for empty settings or a Music flag of 0, otherwise 1.
     */
    private var musicPermission = 0
    private var timerReceiver: TimerReceiver? = null
    private var receiverRegistered = false

    /**
     * FM entry names kept in fmList order. They are shown as the playlist for any category other
     * than "Music".
     */
    private val voiceNames: MutableList<String?> = mutableListOf()
    private var currentCategory: String? = null
    private var currentPlayId: String? = null
    private var fmMode: String? = null
    private var fmList: List<FMListBean.FMListDetailBean?>? = mutableListOf()
    private var countDownTimer: CountDownTimer? = null
    /**
     * Category last applied by updateMusicState. That method returns early while the category is
     * unchanged, so the player list is rebuilt only when the category switches.
     */
    private var lastCategory: String? = null
    private var bgController: SpinAnimation? = null
    private var volumePopup: BasePopupView? = null
    private var playlistPopup: BasePopupView? = null

    private var speakerMode = false
    private var playMode: String? = null
    private var currentLullaby: String? = null
    private var setLullaby: String? = null
    /**
     * Gate for startCountDown. It starts true, is cleared when a countdown starts, and is set
     * again only by a result from the timed-shutdown screen, so each such result starts at most
     * one countdown.
     */
    private var notifyRestart = true
    private var volume = 0

    /**
     * Only commandRequest does work, and command strings that are not JSON are dropped. It stores
     * the data app-wide and posts message 99, so view updates run on the main looper.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(inst: String?, payload: ByteArray?, len: Int) = Unit

        override fun avDataRecvHandle(inst: String?, data: ByteArray?, len: Int) = Unit

        override fun commandRequest(inst: String, cmd: String) {
            if (JsonUtil.isJson(cmd)) {
                BabyProTencentApp.updateData(cmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(inst: String?) = Unit
    }

    private val ticker = TencentTimer()

    // Message 99: the device reported new state data
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        // Other message codes are ignored, but the callback still returns true, which marks them
        // handled.
        if (it.what == 99) {
            hideLoading()
            // Without stored data the callback returns false and every view keeps its previous
            // state.
            val data = BabyProTencentApp.data ?: return@Callback false
            val effectId = data.REQUEST_CMD
            val sleepValue = data.YSGN
            val volumeValue = data.volume
            val musicName = data.CUR_MUSIC
            val lullabyId = data.CRY_APPEASE

            val total = data.mp3_full_sec
            val progress = data.mp3_current_sec
            val playStateValue = data.mp3_state
            val playTypeValue = data.FM_MODE

            val categoryValue = data.CUR_ALBUM
            val playIdValue = data.CUR_PLAYID
            val timerValue = data.END_PLAYTIME
            val speakerValue = data.SPEAKER

            // Sleep mode, sent as the string "1", forces the player to a stopped, non-spinning
            // state and marks the player view as sleeping.
            if ("1".equals(sleepValue)){
                sleeping = true
                musicPlayer!!.setPlaying(false)
                bgController?.setSpinning(false)
                musicPlayer!!.setIsSleeping(true)
            }else{
                sleeping = false
                musicPlayer!!.setIsSleeping(false)
            }
            // Speaker mode also stops the play indicator and the spin. The flag is kept in
            // speakerMode so the loop control and playlist picks can show a tip instead of acting.
            if ("1".equals(speakerValue)){
                musicPlayer!!.setSPEAKER(true)
                musicPlayer!!.setPlaying(false)
                bgController?.setSpinning(false)
            }else{
                musicPlayer!!.setSPEAKER(false)
            }

            speakerMode = "1".equals(speakerValue)
            musicPlayer!!.setPlayType(playTypeValue)
            updatePlayMode(playTypeValue)
            musicTitleText!!.setText(musicName)

            // A missing or non-numeric volume string falls back to 0, which applyVolume shows as
            // the mute icon and the off label.
            var parsedVolume = 0
            try {
                parsedVolume = volumeValue!!.toInt()
            } catch (e: Exception) {
            }
            volume = parsedVolume
            musicPlayer!!.setCurVolume(volume)
            this.applyVolume(volume)

            // Only GET_MP3_PLAYINFO replies update timing. Negative values are clamped to 0, and
            // times show as mm:ss with minutes taken mod 60, so a total of 3725 s shows as 02:05
            // because the hour is dropped.
            if ("GET_MP3_PLAYINFO" == effectId) {
                val totalSeconds = max(total, 0)
                val progressSeconds = max(progress, 0)
                val totalSecond = totalSeconds % 60
                val totalMinute = totalSeconds / 60 % 60
                val progressSecond = progressSeconds % 60
                val progressMinute = progressSeconds / 60 % 60
                // A zero total leaves the seek bar, both time labels and the play and spin state
                // untouched.
                if (totalSeconds != 0) {
                    musicPlayer!!.setPlaying(1 == playStateValue)
                    bgController?.setSpinning(1 == playStateValue)
                    seekBar!!.setMax(totalSeconds)
                    endTimeText!!.setText(String.format(Locale.getDefault(), "%02d:%02d", totalMinute, totalSecond))

                    seekBar!!.setProgress(progressSeconds)
                    startTimeText!!.setText(String.format(Locale.getDefault(), "%02d:%02d", progressMinute, progressSecond))
                }
                // When the reported position is 1 or 3 seconds, online status and the lullaby list
                // are requested again.
                if (progress == 1 || progress == 3) {
                    sendCommand("CHECK_ONLINE")
                    sendCommand("GET_LULLABY_LIST")
                }
            }

            // The soothing label reads as already set when CRY_APPEASE equals the current music
            // name. Kotlin's nullable equals also treats two nulls as equal.
            this.currentLullaby = lullabyId
            this.setLullaby = musicName
            if (currentLullaby.equals(setLullaby)) {
                soothingMusicText!!.setText(resources.getString(R.string.fm_soothing_music_have_set))
            } else {
                soothingMusicText!!.setText(resources.getString(R.string.fm_soothing_music_set))
            }

            // Skipped when END_PLAYTIME is empty. When timerEnabled is true and the value is
            // positive, startCountDown runs, subject to notifyRestart. An enabled zero value
            // cancels the countdown and shows the on icon, and a disabled timer cancels it and
            // shows the off icon.
            if (!TextUtils.isEmpty(timerValue)) {
                timerSeconds = timerValue!!.toLong()
                val valueTime = timerValue.toLong()
                timerEnabled = DateUtil.isAfterOrEqual(DateUtil.formatDateTime(valueTime * 1000 * 1000 + System.currentTimeMillis()), DateUtil.formatDateTime(System.currentTimeMillis()))
                if (timerEnabled) {
                    if (timerSeconds > 0) {
                        startCountDown()
                    } else {
                        countDownTimer?.cancel()
                        countDownTimer = null
                        applyTopIconText(timerStopText, R.string.fm_timer_stop_on, R.drawable.iv_fm_timer_stop_on)
                    }
                } else {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    applyTopIconText(timerStopText,R.string.fm_timer_stop_off, R.drawable.iv_fm_timer_stop_off)
                }
            }

            // After a lullaby command or a list reply, the player list is refreshed and the
            // highlight follows CUR_MUSIC. When names repeat in musicList, the last match wins
            // because the loop does not stop.
            if ("SET_LULLABY_PLAY" == effectId || "GET_LULLABY_LIST" == effectId) {
                updateMusicState()
                if (!TextUtils.isEmpty(musicPlayer!!.curMusic)) {
                    val list = BabyProTencentApp.musicList
                    for ((index, value) in list.withIndex()) {
                        if (musicName == value) {
                            musicPlayer!!.setCurMusic(index)
                        }
                    }
                }
            }

            // A category change invalidates the loaded FM list. refreshPlaybackState below then
            // either reloads it or rebuilds the Music list.
            if (listLoaded && currentCategory != categoryValue) {
                listLoaded = false
            }
            currentCategory = categoryValue
            currentPlayId = playIdValue
            fmMode = playTypeValue
            refreshPlaybackState()
        }
        true
    })

    /**
     * Message 0 is posted by the volume click with a 3000 ms delay and is passed to
     * showVolumePopup(false).
     */
    private val hideVolumeHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == 0) {
            showVolumePopup(false)
        }
        false
    })

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_song_player
    }

    /**
     * Dereferences musicTitleText and musicPlayer with !!, so the views bound in initView must
     * already exist when this runs.
     */
    override fun initData() {
        super.initData()
        camera = BabyProTencentApp.camera
        // A missing camera or missing settings gives an empty string, which parsePermission turns
        // into musicPermission 0.
        val settings = camera?.settings ?: ""
        parsePermission(settings)

        // The caller's setOrder string is sent to the device unchanged, after the title is shown.
        val bundle = intent.extras
        if (bundle != null) {
            this.permissionStatus = bundle.getInt("permissionStatus")
            val musicName = bundle.getString("musicName")
            val setOrder = bundle.getString("setOrder")
            musicTitleText!!.setText(musicName)
            sendCommand(setOrder)
        }

        val data = BabyProTencentApp.data
        speakerMode = "1" == data?.SPEAKER
        if(speakerMode){
            musicPlayer!!.setSPEAKER(true)
            musicPlayer!!.setPlaying(false)
            bgController?.setSpinning(false)
        }else{
            musicPlayer!!.setSPEAKER(false)
        }

        // initPlayState installs the player callbacks. The receiver is registered at most once per
        // instance because of the receiverRegistered flag.
        initPlayState()
        registerTimerReceiver()
    }

    /**
     * The seek bar is display-only: it is disabled and unfocusable, so its progress comes only
     * from device reports. bgController wraps the background image that spins while playback runs.
     */
    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.tl_link_guide)
        musicPlayer = findViewById(R.id.music_player)
        musicTitleText = findViewById(R.id.tv_music_title)
        startTimeText = findViewById(R.id.tv_music_start_time)
        endTimeText = findViewById(R.id.tv_music_end_time)
        seekBar = findViewById(R.id.seekBar)
        volumeText = findViewById(R.id.tv_volume)
        loopPlayText = findViewById(R.id.tv_loop_play)
        timerStopText = findViewById(R.id.tv_timer_stop)
        soothingMusicText = findViewById(R.id.tv_soothing_music)
        val musicListText = findViewById<TextView>(R.id.tv_music_list)

        titleLayout.setOnLeftViewClickListener(this)
        seekBar?.setClickable(false)
        seekBar?.setEnabled(false)
        seekBar?.setFocusable(false)
        seekBar?.setSelected(false)

        volumeText?.setOnClickListener(this)
        loopPlayText?.setOnClickListener(this)
        timerStopText?.setOnClickListener(this)
        soothingMusicText?.setOnClickListener(this)
        musicListText.setOnClickListener(this)
        bgController = FmControlPanel.startRotation(findViewById<AppCompatImageView>(R.id.iv_fm_bg))
    }

    /**
     * Returns before installing the player callback when no device data exists yet. Because this
     * runs only from initData, the player controls then stay without a callback for this instance.
     */
    private fun initPlayState() {
        if(BabyProTencentApp.data == null){
            return
        }
        val data = BabyProTencentApp.data!!

        currentCategory = data.CUR_ALBUM
        currentPlayId = data.CUR_PLAYID
        fmMode = data.FM_MODE

        musicPlayer!!.setMusicPlayerCallBack(object : MusicPlayerView.MusicPlayerCallback {
            override fun onVolumeChanged(volume: Int) {
                // Volume changes made in the player view use the same set_volume command as the
                // volume popup.
                var command = "SET_LULLABY_PLAY,set_volume,$volume"
                sendCommand(command)
            }

            // Positions 0, 1 and 2 mean previous, play and next. Category, play id and mode are
            // read again first, so the command uses the latest reported values.
            override fun onPlaySong(musicName: String, position: Int) {
                if(BabyProTencentApp.data == null){
                    return
                }
                val data = BabyProTencentApp.data!!

                currentCategory = data.CUR_ALBUM
                currentPlayId = data.CUR_PLAYID
                fmMode = data.FM_MODE

                var command = ""
                var tempMusicName = musicName
                if (isDeviceOnline()) {
                    // In the "Music" category with FM_MODE "1", previous and next play a random
                    // name from musicList instead; for example, a list of 5 gives an index from 0
                    // to 4. Play (position 1) keeps the given name.
                    if ("Music" == currentCategory) {
                        if ("1" == fmMode) {
                            if (position == 0 || 2 == position) {
                                val mList = BabyProTencentApp.musicList
                                if (mList.isNotEmpty()) {
                                    val random = Random()
                                    val index = random.nextInt(mList.size)
                                    tempMusicName = mList[index]
                                }
                            }
                        }
                        command = "SET_LULLABY_PLAY,play,$tempMusicName"
                        sendCommand(command)
                    } else {
                        // Other categories send SET_FM_PLAY,<category>,<playId>,<last|play|next>.
                        // Any other position sends no play command but still sends the two refresh
                        // commands below.
                        when (position) {
                            0 -> {
                                command = "SET_FM_PLAY," + currentCategory + "," + currentPlayId + "," + "last"
                                sendCommand(command)
                            }
                            1 -> {
                                command = "SET_FM_PLAY," + currentCategory + "," + currentPlayId + "," + "play"
                                sendCommand(command)
                            }

                            2 -> {
                                command = "SET_FM_PLAY," + currentCategory + "," + currentPlayId + "," + "next"
                                sendCommand(command)
                            }
                        }
                    }
                    // Follow-up queries make the device report fresh state, which comes back
                    // through message 99.
                    sendCommand("CHECK_ONLINE")
                    sendCommand("GET_LULLABY_LIST")
                } else {
                    ToastUtil.showDefault(mActivity, resources.getString(R.string.baby_offline))
                }
            }


            override fun onSongSelected(musicName: String) = Unit

            // Sends the mode number chosen in the player view, then asks for online status so the
            // new mode is reported back.
            override fun onPlayTypeChanged(songMode: Int) {
                if (isDeviceOnline()) {
                    var command = "SET_FM_MODE,$songMode"
                    sendCommand(command)
                    sendCommand("CHECK_ONLINE")
                } else {
                    ToastUtil.showDefault(mActivity, resources.getString(R.string.baby_offline))
                }

            }

            // Pauses either the named lullaby or the current FM item, depending on the category
            // last read, then requests fresh state.
            override fun onPause(musicName: String) {
                var command = ""
                val tempMusicName = musicName
                if (isDeviceOnline()) {
                    if ("Music" == currentCategory) {
                        command = "SET_LULLABY_PLAY,pause,$tempMusicName"
                    } else {
                        command = "SET_FM_PLAY," + currentCategory + "," + currentPlayId + "," + "pause"
                    }
                    sendCommand(command)
                    sendCommand("CHECK_ONLINE")
                    sendCommand("GET_LULLABY_LIST")
                } else {
                    ToastUtil.showDefault(mActivity, resources.getString(R.string.baby_offline))
                }
            }
        })
        refreshPlaybackState()
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Listens for the com.pro_fm.timer action. From API 33 on, registration must state an export
     * flag, and here it is RECEIVER_EXPORTED. The flag is set before registering and cleared in
     * onDestroy before unregistering.
     */
    private fun registerTimerReceiver() {
        if (!this.receiverRegistered) {
            timerReceiver = TimerReceiver()
            val intentFilter = IntentFilter()
            this.receiverRegistered = true
            intentFilter.addAction("com.pro_fm.timer")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(timerReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                this.registerReceiver(timerReceiver, intentFilter)
            }
        }
    }

    /**
     * Request code 1 is the timed-shutdown screen opened from the timer control. Its
     * notifyRestartTimer extra re-arms startCountDown, and a missing extra gives false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (RESULT_OK == resultCode && 1 == requestCode) {
            notifyRestart = data.getBooleanExtra("notifyRestartTimer", false)
        }
    }

    /**
     * Every branch first checks sleeping. The volume, loop and playlist branches also refuse when
     * both permissionStatus and musicPermission are nonzero.
     */
    override fun onClick(view: View) {
        var command: String
        when (view.id) {
            R.id.tv_volume -> {
                if (!sleeping) {
                    if (permissionStatus != 0 && musicPermission != 0) {
                        ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.account_authorization))
                    } else {
                        this.showVolumePopup(true)
                        hideVolumeHandler.removeMessages(0)
                        // Removing the pending message before posting a new one keeps the hide
                        // time at 3 s after the latest tap.
                        hideVolumeHandler.sendEmptyMessageDelayed(0, 3000L)
                    }
                } else {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.baby_sleeping))
                }
            }

            R.id.tv_loop_play -> if (!sleeping) {
                if (speakerMode) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.baby_voice_music_tips))
                } else {
                    // The tag tells updatePlayMode to show a toast for this user-made change.
                    // updatePlayMode clears it, so device-driven mode updates stay silent.
                    loopPlayText?.setTag("isSetPlayMode")
                    if (permissionStatus != 0 && musicPermission != 0) {
                        ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.account_authorization))
                    } else {
                        // Cycles "0" to "1" to "2" and back to "0", and an unknown or null mode
                        // goes to "0". The icon changes locally before the device confirms, and
                        // the next message 99 overwrites it with FM_MODE.
                        when (playMode) {
                            "0" -> {
                                updatePlayMode("1")
                                changeFmMode(1)
                            }

                            "1" -> {
                                updatePlayMode("2")
                                changeFmMode(2)
                            }

                            "2" -> {
                                updatePlayMode("0")
                                changeFmMode(0)
                            }

                            else -> {
                                updatePlayMode("0")
                                changeFmMode(0)
                            }
                        }
                    }
                }
            } else {
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.baby_sleeping))
            }

            R.id.tv_timer_stop -> if (!sleeping) {
                ActivityNavigator.startActivityForResult2(this@BabyProTencentSongPlayerActivity, BabyProTencentSongTimedShutdownActivity::class.java, null, 1)
            } else {
                ToastUtil.showTop(mActivity, mActivity.resources.getString(R.string.baby_sleeping))
            }

            R.id.tv_soothing_music -> if (!sleeping) {
                // When the lullaby is already set, the toast repeats the label. Otherwise it sends
                // BABY_CRY_APPEASE,1,<title> and marks it set at once, without waiting for a
                // reply. An empty title sends nothing.
                if (currentLullaby == setLullaby) {
                    ToastUtil.showDefault(mActivity, this.soothingMusicText!!.text.toString())
                } else {
                    if (!TextUtils.isEmpty(musicTitleText!!.text.toString())) {
                        command = "BABY_CRY_APPEASE,1," + musicTitleText!!.getText()
                        sendCommand(command)
                        ToastUtil.showDefault(mActivity, resources.getString(R.string.baby_set_successful))
                        soothingMusicText!!.setText(resources.getString(R.string.fm_soothing_music_have_set))
                    }
                }
            } else {
                ToastUtil.showTop(mActivity, mActivity.resources.getString(R.string.baby_sleeping))
            }

            R.id.tv_music_list -> if (!sleeping) {
                if (permissionStatus != 0 && musicPermission != 0) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.account_authorization))
                } else {
                    openPlaylist()
                }
            } else {
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.baby_sleeping))
            }
        }
    }

    /**
     * Maps "0", "1" and "2" to circle, random and single, and any other value to circle. It is
     * called with FM_MODE from message 99 and with the next mode from the loop control.
     */
    private fun updatePlayMode(mp3Mode: String?) {
        playMode = mp3Mode

        var message: String? = ""
        when (mp3Mode) {
            "0" -> {
                applyTopIconText(loopPlayText,R.string.fm_play_circle, R.drawable.iv_fm_play_circle)
                message = getString(R.string.fm_play_circle_mode)
            }

            "1" -> {
                applyTopIconText(loopPlayText,R.string.fm_play_random, R.drawable.iv_fm_play_random)
                message = getString(R.string.fm_play_random_mode)
            }

            "2" -> {
                applyTopIconText(loopPlayText,R.string.fm_play_single,R.drawable.iv_fm_play_single)
                message = getString(R.string.fm_play_single_mode)
            }

            else -> {
                applyTopIconText(loopPlayText,R.string.fm_play_circle,R.drawable.iv_fm_play_circle)
                message = getString(R.string.fm_play_circle_mode)
            }
        }

        val tag = loopPlayText?.tag
        if ("isSetPlayMode" == tag) {
            ToastUtil.showWithIcon(this, message)
        }

        loopPlayText?.tag = null
    }

    override fun onLeftViewClick(view: View) {
        ActivityNavigator.finishActivity(this@BabyProTencentSongPlayerActivity)
    }

    /**
     * Cancels the local countdown and broadcasts PRO_CANCEL_TIMER before unregistering the
     * receiver. The flag check prevents unregistering a receiver that was never registered.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        val intent = Intent()
        intent.setAction("PRO_CANCEL_TIMER")
        sendBroadcast(intent)
        val receiver = timerReceiver
        if (receiver != null && receiverRegistered) {
            receiverRegistered = false
            unregisterReceiver(receiver)
        }
        super.onDestroy()
    }

    /**
     * Stops polling, drops pending messages and detaches the callback, so no device update reaches
     * the views while paused. onResume reattaches everything.
     */
    override fun onPause() {
        super.onPause()
        stopTicker()
        handler.removeCallbacksAndMessages(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    /**
     * The callback is registered before CHECK_ONLINE and polling start, so their replies can reach
     * the handler.
     */
    override fun onResume() {
        super.onResume()

        BabyProTencentApp.setCurrentActivity(this@BabyProTencentSongPlayerActivity)
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("CHECK_ONLINE")
        startTicker()
    }

    // Polls the playback info once a second
    private fun startTicker() {
        ticker.start(0, 1000) {
            sendCommand("GET_MP3_PLAYINFO")
        }
    }

    private fun stopTicker() {
        ticker.stop()
    }

    /**
     * Every device command goes through here with the app-wide xp2pInfo and sessionId. The string
     * is passed on exactly as given.
     */
    private fun sendCommand(effectId: String?) {
        TencentIOT.getInstance().sendCmdSync(BabyProTencentApp.xp2pInfo, BabyProTencentApp.sessionId, effectId, 0)
    }


    /**
     * With show true it toggles: an open popup is dismissed, otherwise a new one is anchored to
     * volumeText with the current volume. Each change in the popup updates the icon and label and
     * sends set_volume immediately.
     */
    private fun showVolumePopup(show: Boolean) {
        if (show) {
            val popupView = volumePopup
            if (popupView != null && popupView.isShow()) {
                popupView.dismiss()
            } else {
                volumePopup =
                    DevicePopups.showBabyMusicVolumePopup(
                        mActivity,
                        -8,
                        volumeText,
                        this.volume,
                        { volume ->
                            val iconRes: Int
                            val labelArgument: Int
                            iconRes = if ((volume as Int) == 0) {
                                R.drawable.iv_fm_music_mute
                            } else {
                                R.drawable.iv_fm_music_volume
                            }
                            labelArgument = if (volume == 0) {
                                R.string.fm_volume_off
                            } else {
                                R.string.fm_volume_on
                            }
                            applyTopIconText(volumeText,labelArgument,iconRes)
                            val command = "SET_LULLABY_PLAY,set_volume,$volume"
                            sendCommand(command)
                        },
                        object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView) {
                                super.onDismiss(popupView)
                            }
                        })
            }
        }
    }

    /**
     * For "Music" it rebuilds from musicList through updateMusicState. Other categories fetch the
     * FM list only when it is not yet loaded and the camera has a device id, and camera!! relies
     * on initData having set the camera.
     */
    private fun refreshPlaybackState() {
        if ("Music" == currentCategory) {
            updateMusicState()
        } else if (!listLoaded) {
            if (!TextUtils.isEmpty(camera!!.deviceId)) {
                requestFmList(camera!!.deviceId, currentCategory)
            }
        }
    }

    /**
     * The popup lists musicList for "Music" and voiceNames for every other category, matching what
     * playPlaylistItem looks up.
     */
    private fun openPlaylist() {
        showPlaylistPopup(if ("Music" == currentCategory) BabyProTencentApp.musicList else voiceNames)
    }

    /**
     * For "Music" the name is sent directly. Otherwise the name is looked up by voiceName in
     * fmList to get fmId and voiceId. If nothing matches, no play command is sent, but the two
     * refresh commands still go out.
     */
    private fun playPlaylistItem(targetName: String?) {
        if (isDeviceOnline()) {
            if ("Music" == currentCategory) {
                sendCommand("SET_LULLABY_PLAY,play,$targetName")
            } else {
                val list = fmList
                if (list != null) {
                    // Only the first entry with the chosen name is played
                    for (detailBean in list) {
                        if (targetName == detailBean?.voiceName) {
                            sendCommand("SET_FM_PLAY," + detailBean?.fmId + "," + detailBean?.voiceId + "," + "play")
                            break
                        }
                    }
                }
            }
            sendCommand("CHECK_ONLINE")
            sendCommand("GET_LULLABY_LIST")
        } else {
            ToastUtil.showDefault(mActivity, resources.getString(R.string.baby_offline))
        }
    }

    /**
     * A non-empty string is parsed as SetPermissionBean JSON. A null result leaves musicPermission
     * unchanged.
     */
    private fun parsePermission(permission: String?) {
        if (TextUtils.isEmpty(permission)) {
            musicPermission = 0
        } else {
            var setPermissionBean = Gson().fromJson(permission, SetPermissionBean::class.java)
            if (setPermissionBean != null) {
                musicPermission = if (setPermissionBean.getMusic()==0) 0 else 1
            }
        }
    }

    /**
     * Also re-enables the volume control. A volume of 0 shows the mute icon and off label, and any
     * other value shows the volume icon and on label.
     */
    private fun applyVolume(volume: Int) {
        this.volume = volume
        volumeText!!.setEnabled(true)
        volumeText!!.setClickable(true)

        val iconRes: Int
        val labelArgument: Int
        iconRes = if (volume == 0) {
            R.drawable.iv_fm_music_mute
        } else {
            R.drawable.iv_fm_music_volume
        }
        labelArgument = if (volume == 0) {
            R.string.fm_volume_off
        } else {
            R.string.fm_volume_on
        }
        applyTopIconText(volumeText,labelArgument,iconRes)
    }

    /**
     * Bounds are set explicitly because setCompoundDrawables, unlike its WithIntrinsicBounds
     * variant, draws with the drawable's current bounds. A null drawable clears the top icon.
     */
    private fun applyTopIconText(view : TextView?, labelArgument: Int, iconRes: Int, ) {
        val drawable = ContextCompat.getDrawable(mActivity, iconRes)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        view?.setCompoundDrawables(null,drawable,null,null)

        view?.setText(labelArgument)
    }
    private fun applyTopIconString(view : TextView?,content : String?, iconRes: Int) {
        val drawable = ContextCompat.getDrawable(mActivity, iconRes)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        view?.setCompoundDrawables(null,drawable,null,null)
        view?.setText(content)
    }

    /**
     * Posts a signed, encrypted query for the category's FM entries, with "100" and "0" passed to
     * the signer. The category must be non-null because of category!!. Network errors are ignored,
     * so listLoaded stays false and the next refresh tries again.
     */
    private fun requestFmList(deviceId: String, category: String?) {
        val url = UrlBuilder.build("app/baby/fm/v20201030/getFmVoiceInfos", 260)

        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signFmPagedQuery(deviceId, "100", "0", category!!)), object : GsonObjectCallback<FMListBean>() {
            override fun onError(call: Call, e: IOException) = Unit

            override fun onSuccess(fmListBean: FMListBean?) {
                if (fmListBean == null) {
                    ToastUtil.showCenter(mActivity, mActivity.resources.getString(R.string.failed_to_get_data))
                    return
                }
                // A status of 500713 sends the user to login, and 1 means success. Any other code
                // shows a service error toast and leaves the current list as it is.
                if (500713 == fmListBean.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                } else if (1 == fmListBean.is_success) {
                    // Stores the list, rebuilds voiceNames in the same order, and then calls
                    // updateMusicState. That call rebuilds the player only when the category
                    // differs from lastCategory.
                    listLoaded = true
                    fmList = fmListBean.data
                    fmList = fmList?.toMutableList()
                    voiceNames.clear()
                    fmList?.forEach { data ->
                        voiceNames.add(data?.voiceName)
                    }
                    updateMusicState()
                } else {
                    ToastUtil.showServiceError(mActivity, fmListBean.is_success)
                }
            }
        })
    }

    /**
     * Guarded by lastCategory, so repeated calls within one category return early; for example,
     * many polls while in "Music" rebuild the list once. Volume here comes from volume1, while
     * message 99 uses the volume field.
     */
    private fun updateMusicState() {
        if(BabyProTencentApp.data == null){
            return
        }

        if(TextUtils.equals(lastCategory, currentCategory)){
            return
        }
        lastCategory = currentCategory

        val data = BabyProTencentApp.data!!

        val fm = data.mp3_name
        val fmm = data.mp3_state
        val volume1 = data.volume1

        val isMusic = "Music" == currentCategory

        if (isMusic) {
            // The player always restarts its list at index 0. The loop below then moves the
            // highlight to the reported mp3_name.
            musicPlayer!!.setMusicList(BabyProTencentApp.musicList, 0)
        } else {
            musicPlayer!!.setMusicList(voiceNames, 0)
        }

        var volume = 0
        try {
            volume = volume1!!.toInt()
        } catch (e: Exception) {
        }
        musicPlayer!!.setCurVolume(volume)

        musicPlayer!!.setPlaying(1 == fmm)
        bgController?.setSpinning(1 == fmm)

        // The current item is matched against musicList even for FM categories. The last matching
        // index wins.
        val size = BabyProTencentApp.musicList.size
        for (index in 0 until size) {
            if (fm == BabyProTencentApp.musicList[index]) {
                musicPlayer!!.setCurMusic(index)
            }
        }
    }

    /**
     * In speaker mode only a tip is shown and the popup stays open. Otherwise the popup is
     * dismissed after the sleeping and permission checks. The chosen index goes into
     * MusicPlayerView.currentIndex, static state that showPlaylistPopup also writes.
     */
    private fun onPlaylistItemClick(mediaItems: List<String?>, anchor: View?, index: Int, information: Any?) {
        if (!speakerMode) {
            if (!this.sleeping) {
                if (this.permissionStatus != 0 && this.musicPermission != 0) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.account_authorization))
                } else {
                    MusicPlayerView.currentIndex = index
                    if (mediaItems.isNotEmpty()) {
                        this.playPlaylistItem(mediaItems[MusicPlayerView.currentIndex])
                    }
                }
            } else {
                ToastUtil.showTop(mActivity, mActivity.resources.getString(R.string.baby_sleeping))
            }
            this.playlistPopup!!.dismiss()
        } else {
            ToastUtil.showTop(mActivity, mActivity.resources.getString(R.string.baby_voice_music_tips))
        }
    }

    /**
     * Shared by the loop control. It sends the new mode number and asks for online status so the
     * device reports it back.
     */
    private fun changeFmMode(mode: Int) {
        if (isDeviceOnline()) {
            val command = "SET_FM_MODE,$mode"
            sendCommand(command)
            sendCommand("CHECK_ONLINE")
        } else {
            ToastUtil.showDefault(mActivity, resources.getString(R.string.baby_offline))
        }
    }

    /**
     * Only updates timerSeconds, and a missing extra gives 0. A countdown that is already running
     * keeps its original length.
     */
    private inner class TimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.pro_fm.timer" == intent.action) {
                timerSeconds = intent.getLongExtra("time", 0L)
            }
        }
    }

    /**
     * Toggles like the volume popup. The highlight is the position of setLullaby, the current
     * music name, or -1 if it is not listed. Each new popup asks for GET_LULLABY_LIST when it is
     * created.
     */
    private fun showPlaylistPopup(mediaItems: List<String?>) {
        if (this.playlistPopup != null && this.playlistPopup!!.isShow()) {
            this.playlistPopup!!.dismiss()
        } else {
            MusicPlayerView.currentIndex = mediaItems.indexOf(setLullaby)
            this.playlistPopup =
                DevicePopups.showBabyMusicPlayerListPopup(
                    mActivity,
                    mediaItems,
                    MusicPlayerView.currentIndex,
                    MusicPlayerView.isPlaying,
                    { anchor, position, data -> this.onPlaylistItemClick(mediaItems, anchor, position, data) },
                    object : SimpleCallback() {
                        override fun onCreated(popupView: BasePopupView) {
                            super.onCreated(popupView)
                            sendCommand("GET_LULLABY_LIST")
                        }
                    })
        }
    }

    /**
     * Runs only when the timer is enabled, timerSeconds is positive and notifyRestart is set. Any
     * earlier timer is cancelled before the new one starts.
     */
    private fun startCountDown() {
        if(timerEnabled && timerSeconds > 0 && this.notifyRestart){
            this.notifyRestart = false

            countDownTimer?.cancel()
            countDownTimer = null

            // Ticks once a second, showing hh:mm:ss when an hour or more remains and mm:ss
            // otherwise. For example, 3725000 ms shows 01:02:05 and 125000 ms shows 02:05.
            countDownTimer = object : CountDownTimer(timerSeconds*1000, 1000) {
                override fun onFinish() {

                    // When the timer finishes, the label and icon return to the on or off state
                    // given by timerEnabled, in place of the countdown text.
                    val labelArgument = if(timerEnabled) R.string.fm_timer_stop_on else R.string.fm_timer_stop_off
                    val iconRes = if(timerEnabled) R.drawable.iv_fm_timer_stop_on else R.drawable.iv_fm_timer_stop_off

                    applyTopIconText(timerStopText,labelArgument,iconRes)
                    countDownTimer!!.cancel()
                    countDownTimer = null
                }

                override fun onTick(millisUntilFinished: Long) {
                    val totalSeconds = millisUntilFinished / 1000
                    val remainder = totalSeconds % 60
                    val totalMinutes = totalSeconds / 60
                    var minute = totalMinutes % 60
                    val hour = totalMinutes / 60 % 60
                    var builder = StringBuilder()
                    val mFormatter = Formatter(builder, Locale.getDefault())
                    if (hour > 0) {
                        val timeStr = mFormatter.format("%02d:%02d:%02d", hour, minute, remainder).toString()
                        applyTopIconString(timerStopText,timeStr,R.drawable.iv_fm_timer_stop_on)

                    }else{
                        val timeStr = mFormatter.format("%02d:%02d", minute, remainder).toString()
                        applyTopIconString(timerStopText,timeStr,R.drawable.iv_fm_timer_stop_on)
                    }
                }
            }.start()
        }
    }

    companion object
}
