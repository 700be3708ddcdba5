/*
 * Drives a remote music player from this screen: it shows what the device reports and sends
 * commands back as text strings through HappyMusicApp.sendCommand. The device state arrives
 * through shared LiveData in HappyMusicApp: onlineStatus feeds updateView, mp3Info feeds
 * updatePlayerState, and currentIndex picks the current song. That song goes to playMusicInfo,
 * which may first wait for VIP permission before playRequestedSong and updateCover. The playlist
 * is rebuilt into the shared HappyMusicApp.musicList from several album sources, then matched
 * against the device's playId. Renewal and payment run through a chain of dialogs that ends in
 * refreshVipStatus.
 */
package com.bridarex.happy_music.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.R
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.Mp3InfoData
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.data.OnlineData
import com.bridarex.happy_music.http.AlbumType
import com.bridarex.happy_music.manager.CollectType
import com.bridarex.happy_music.view.CircleRotateAnimation
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.PermissionData
import com.bridarex.vip.dialog.VipRenewDialog
import com.bridarex.vip.dialog.PayDialog
import com.bridarex.vip.dialog.PayResultDialog
import com.bridarex.vip.http.HttpUtils
import com.bridarex.vip.manager.DataUtils
import com.bridarex.vip.manager.ExpirationType
import com.bridarex.vip.manager.PayType
import com.bridarex.vip.manager.PayUtils

import app.dialog3.MusicListDialog
import app.music.api.MusicApi
import app.music.util.MusicCoverUtils
import com.lxj.xpopup.interfaces.SimpleCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Random

/**
 * Playback screen for one device; the views stay disabled until playRequestedSong runs, so the
 * user cannot send commands before the song and permission are known.
 */
class HappyMusicPlayActivity : BaseActivity2() {
    private var parentLayout: ConstraintLayout? = null
    private var titleLayout: TitleLayout? = null
    private var defaultCoverView: AppCompatImageView? = null
    private var coverView: AppCompatImageView? = null
    private var coverCardView: CardView? = null
    private var vipStatusView: AppCompatImageView? = null
    private var songNameView: TextView? = null
    private var albumInfoView: TextView? = null
    private var volumeView: TextView? = null
    private var timerView: TextView? = null
    private var appeaseView: TextView? = null
    private var collectView: TextView? = null
    private var progressBar: SeekBar? = null
    private var progressTimeView: TextView? = null
    private var maxTimeView: TextView? = null
    private var playOrderView: AppCompatImageView? = null
    private var lastView: AppCompatImageView? = null
    private var playStatusView: AppCompatImageView? = null
    private var nextView: AppCompatImageView? = null
    private var playlistView: AppCompatImageView? = null
    private var renewTipsLayout: RelativeLayout? = null
    private var renewTipsView: TextView? = null
    private var renewTipsCloseView: AppCompatImageView? = null

    /**
     * Volume popup from togglePopup; kept so a second tap on the volume view can dismiss it.
     */
    private var popupView: BasePopupView? = null
    private var isPlaying = false
    /**
     * Stops startCoverRotation from restarting the animation on every state update while already
     * playing.
     */
    private var isAnimating = false
    /**
     * Last volume reported by the device; togglePopup uses it as the popup's starting value, and
     * zero selects the muted icon and label.
     */
    private var volume = 0
    private var currentMusic: MusicDataInfo? = null
    private var isCollected = false
    private var vipLauncher: ActivityResultLauncher<Intent>? = null
    private var loginLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Device play mode code as reported in FM_MODE: "0" circular, "1" random, "2" single, as
     * mapped in updatePlayMode.
     */
    private var playMode = ""
    /**
     * Album the device is playing; "Music" marks the local lullaby list, and any other value is
     * resolved by MusicCoverUtils.getAlbumType in loadPlaylist.
     */
    private var albumId = ""
    private var playId: String? = ""
    /**
     * Title set as the crying-appease song, taken from the aiMode CRY_APPEASE field; compared with
     * song names to label appeaseView.
     */
    private var appeaseName = ""
    /**
     * Last song name reported by the device; used to find the current entry when a playlist is
     * rebuilt.
     */
    private var mp3Name = ""
    /**
     * Set once the VIP page has been launched, so a second permission result without service
     * closes this screen instead of opening the page again.
     */
    private var vipRedirected = false
    /**
     * Makes the unsupported-version toast and delayed finish happen only once, even though
     * updateView runs on every status update.
     */
    private var versionToastShown = false
    /**
     * Placeholder until VipApp reports permission: no VIP service, empty fields, and the current
     * time as the system timestamp.
     */
    private var permissionData = PermissionData(false, "", "", System.currentTimeMillis().toString())

    /**
     * Local countdown that shows the remaining stop time; it is stopped in onPause and restarted
     * through updateView.
     */
    private val endPlayTimer = TencentTimer()

    override fun getLayoutId(): Int {
        return R.layout.happy_music_activity_play
    }

    /**
     * Takes the current song from the shared list right away if currentIndex is already valid.
     * Otherwise it waits for currentIndex to become valid. Note that the currentIndex observer is
     * registered only in that fallback case.
     */
    override fun initData() {
        super.initData()
        val index = HappyMusicApp.currentIndex.value ?: -1
        if (index >= 0 && HappyMusicApp.musicList.size > index) {
            currentMusic = HappyMusicApp.musicList[index]
            playMusicInfo(currentMusic!!)
        } else {
            // Also fires when switchTrack or setPlaylist later change currentIndex, so each index
            // change replays playMusicInfo for the new song.
            HappyMusicApp.currentIndex.observe(this) { it ->
                if (it >= 0 && it < HappyMusicApp.musicList.size) {
                    currentMusic = HappyMusicApp.musicList[it!!]
                    playMusicInfo(currentMusic!!)
                }
            }
        }

        HappyMusicApp.onlineStatus.observe(this) {
            updateView(it!!)
        }

        HappyMusicApp.mp3Info.observe(this) {
            updatePlayerState(it!!)
        }

        HappyMusicApp.aiMode.observe(this) {
            appeaseName = (it?.CRY_APPEASE ?: "")
        }
    }

    /**
     * Makes both system bars transparent, hides the navigation bar, and uses parentLayout as the
     * title bar so its content sits below the status bar.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .titleBar(R.id.parentLayout)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    /**
     * Registers the result launchers first, then binds the views and listeners, and leaves every
     * control disabled until playRequestedSong enables them.
     */
    override fun initView() {
        super.initView()

        // After the login screen returns, HappyMusicApp.loginVip is asked to log in again,
        // whatever the result code.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            HappyMusicApp.loginVip(this)
        }

        // After the VIP page returns, permission is rechecked for the same uid. The new value
        // reaches updatePermission through VipApp.permissionLiveData.
        vipLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            VipApp.checkPermission(this, permissionData.forUid)
        }

        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        parentLayout = findViewById(R.id.parentLayout)
        defaultCoverView = findViewById(R.id.songDefaultView)
        coverView = findViewById(R.id.songCoverView)
        coverCardView = findViewById(R.id.songCoverCardView)
        vipStatusView = findViewById(R.id.vipStatus)
        songNameView = findViewById(R.id.songNameView)
        albumInfoView = findViewById(R.id.albumParentInfo)
        volumeView = findViewById(R.id.playVolume)
        timerView = findViewById(R.id.playTimer)
        appeaseView = findViewById(R.id.playAppease)
        collectView = findViewById(R.id.playCollect)
        progressBar = findViewById(R.id.playProgress)
        // The progress bar only displays the device's position and ignores user dragging
        progressBar?.setOnTouchListener { view, _ ->
            view.performClick()
            return@setOnTouchListener true
        }
        progressTimeView = findViewById(R.id.progressTime)
        maxTimeView = findViewById(R.id.maxTime)
        playOrderView = findViewById(R.id.playOrder)
        lastView = findViewById(R.id.playLast)
        playStatusView = findViewById(R.id.playStatus)
        nextView = findViewById(R.id.playNext)
        playlistView = findViewById(R.id.playList)
        renewTipsLayout = findViewById(R.id.renewTipsLayout)
        renewTipsView = findViewById(R.id.renewTips)
        renewTipsCloseView = findViewById(R.id.renewTipsClose)
        // Builds the renewal banner as the tips text followed by a bold renew prompt and " >".
        renewTipsView?.let {
            SpanUtils.with(it)
                .append(getString(R.string.happy_music_renew_tips))
                .append(getString(R.string.vip_to_renew))
                .setBold()
                .append(" >")
                .create()
        }

        setClickListeners()

        setControlsEnabled(false)
    }

    /**
     * Switches all the command controls together; the progress bar is not included because it is
     * display-only.
     */
    fun setControlsEnabled(enabled: Boolean) {
        timerView?.isEnabled = enabled
        playStatusView?.isEnabled = enabled
        nextView?.isEnabled = enabled
        lastView?.isEnabled = enabled
        appeaseView?.isEnabled = enabled
        playlistView?.isEnabled = enabled
        playOrderView?.isEnabled = enabled
        volumeView?.isEnabled = enabled
        collectView?.isEnabled = enabled
    }

    /**
     * Despite its name, it tints the TextView's compound drawables (the icons above the labels),
     * not the text itself.
     */
    fun setTextColorRes(textView: TextView?, resId: Int) {
        if (textView != null) {
            TextViewCompat.setCompoundDrawableTintList(
                textView,
                ColorStateList.valueOf(resources.getColor(resId, null))
            )
        }
    }

    /**
     * Keeps the isCollected field and currentMusic.isCollect in step, then redraws the label, icon
     * and tint. It also closes any loading indicator, so it can serve as the end of a collect
     * request.
     */
    fun updateCollectState(isCollect: Boolean) {
        hideLoading()
        isCollected = isCollect
        currentMusic?.isCollect = isCollected
        collectView?.text = getString(if (isCollected) R.string.play_collected else R.string.play_collect)
        val collectDrawable: Drawable? = resources.getDrawableForDensity(
            if (isCollected) R.drawable.icon_collected else R.drawable.icon_collect,
            0,
            null
        )
        collectView?.setCompoundDrawablesWithIntrinsicBounds(null, collectDrawable, null, null)
        setTextColorRes(collectView, if (isCollected) R.color.doorbell_red else R.color.white)
    }

    /**
     * Used when a cover image exists and the blurred cover becomes the background: status bar text
     * turns light and all labels and icons turn white. The collect icon stays red if the song is
     * collected.
     */
    private fun setLightTheme() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        titleLayout?.leftImageView?.imageTintList = ColorStateList.valueOf(
            resources.getColor(R.color.white, null)
        )
        songNameView?.setTextColor(resources.getColor(R.color.white, null))
        progressTimeView?.setTextColor(resources.getColor(R.color.white, null))
        maxTimeView?.setTextColor(resources.getColor(R.color.white, null))
        volumeView?.setTextColor(resources.getColor(R.color.white, null))
        setTextColorRes(volumeView, R.color.white)
        timerView?.setTextColor(resources.getColor(R.color.white, null))
        setTextColorRes(timerView, R.color.white)
        appeaseView?.setTextColor(resources.getColor(R.color.white, null))
        setTextColorRes(appeaseView, R.color.white)
        collectView?.setTextColor(resources.getColor(R.color.white, null))
        setTextColorRes(collectView, if (isCollected) R.color.doorbell_red else R.color.white)
        playOrderView?.imageTintList = ColorStateList.valueOf(
            resources.getColor(R.color.white, null)
        )
        playlistView?.imageTintList = ColorStateList.valueOf(
            resources.getColor(R.color.white, null)
        )
    }

    /**
     * Used on the plain white background without a cover: dark status bar text, a black title and
     * grey controls. The collect icon is not kept red here, because updateCover hides collectView
     * in this case.
     */
    private fun setDarkTheme() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        titleLayout?.leftImageView?.imageTintList = ColorStateList.valueOf(
            resources.getColor(R.color.basis_black, null)
        )
        songNameView?.setTextColor(resources.getColor(R.color.basis_black, null))
        progressTimeView?.setTextColor(resources.getColor(R.color.happy_music_cc_cc, null))
        maxTimeView?.setTextColor(resources.getColor(R.color.happy_music_cc_cc, null))
        volumeView?.setTextColor(resources.getColor(R.color.happy_music_cc_cc, null))
        setTextColorRes(volumeView, R.color.happy_music_cc_cc)
        timerView?.setTextColor(resources.getColor(R.color.happy_music_cc_cc, null))
        setTextColorRes(timerView, R.color.happy_music_cc_cc)
        appeaseView?.setTextColor(resources.getColor(R.color.happy_music_cc_cc, null))
        setTextColorRes(appeaseView, R.color.happy_music_cc_cc)
        collectView?.setTextColor(resources.getColor(R.color.happy_music_cc_cc, null))
        setTextColorRes(collectView, R.color.happy_music_cc_cc)
        playOrderView?.imageTintList = ColorStateList.valueOf(
            resources.getColor(R.color.happy_music_cc_cc, null)
        )
        playlistView?.imageTintList = ColorStateList.valueOf(
            resources.getColor(R.color.happy_music_cc_cc, null)
        )
    }

    /**
     * Chooses between two layouts based on the cover URL. With no URL it shows the appease button
     * and hides the collect, album and VIP views. With a URL it fetches the song detail for the
     * album source and collect state, falling back to the values on musicDataInfo if that fails.
     * The cover bitmap is then loaded and shown in coverCardView, and its blurred copy becomes the
     * page background.
     */
    fun updateCover(musicDataInfo: MusicDataInfo?) {
        val coverUrl = musicDataInfo?.coverUrl
        if (coverUrl.isNullOrEmpty()) {
            appeaseView?.visibility = View.VISIBLE
            collectView?.visibility = View.GONE
            coverCardView?.visibility = View.GONE
            albumInfoView?.visibility = View.GONE
            vipStatusView?.visibility = View.GONE
            setDarkTheme()
            parentLayout?.background = resources.getDrawableForDensity(R.color.white, 0, null)
        } else {
            setLightTheme()
            appeaseView?.visibility = View.GONE
            albumInfoView?.visibility = View.VISIBLE
            collectView?.visibility = View.VISIBLE
            vipStatusView?.visibility = View.VISIBLE
            MusicApi.loadSongDetail(
                this, musicDataInfo?.pmId ?: "",
                onSuccess = {
                    albumInfoView?.text = getString(R.string.happy_music_album_source) + it.source
                    updateCollectState(it.isCollect ?: false)
                },
                onFailed = {
                    albumInfoView?.text = getString(R.string.happy_music_album_source) + musicDataInfo?.source
                    updateCollectState(musicDataInfo?.isCollect ?: false)
                })
            // The bitmap callback may run off the main thread, so the view changes are posted to
            // the main dispatcher through lifecycleScope.
            MusicCoverUtils.loadMusicCover(coverUrl) { bitmap ->
                lifecycleScope.launch(Dispatchers.Main) {
                    coverCardView?.visibility = View.VISIBLE
                    coverView?.let { view ->
                        try {
                            GlideHelper.getRequestManager(this@HappyMusicPlayActivity)
                                ?.load(bitmap)
                                ?.centerCrop()
                                ?.into(view)
                        } catch (e: Exception) {
                            Log.e(packageName, "加载封面图片出现异常:$e")
                        }
                    }

                    parentLayout?.background =
                        BitmapDrawable(resources, MusicCoverUtils.blurWithOverlay(this@HappyMusicPlayActivity, bitmap))
                }
            }
        }
    }

    /**
     * For the local "Music" album the next song is chosen here and sent by title. For any other
     * album the direction ("next" or "last") is sent with albumId and playId, and the device
     * chooses.
     */
    fun skipTrack(type: String) {
        if ("Music" == albumId) {
            if (HappyMusicApp.musicList.isEmpty()) return
            // switchTrack runs even in random mode, so currentIndex still moves by one even when a
            // random title replaces the song that is sent.
            var songName = switchTrack(type == "next")
            if ("1" == playMode) {
                if (HappyMusicApp.musicList.isNotEmpty()) {
                    // Random mode "1" picks any index in the list, so it can pick the current song
                    // again.
                    val position = Random().nextInt(HappyMusicApp.musicList.size)
                    songName = HappyMusicApp.musicList[position].title
                }
            }
            val command = "SET_LULLABY_PLAY,play,$songName"
            sendCommand(command)
        } else {
            val command = "SET_FM_PLAY,${albumId},${playId},${type}"
            sendCommand(command)
        }
    }

    /**
     * Moves the shared currentIndex with wrap-around and returns the new song's title. Going
     * forward with 5 songs from index 4 gives 5, which becomes 0. Going back from 0 gives -1,
     * which becomes 4. A null index counts as -1 going forward and as 0 going back. Each
     * assignment notifies currentIndex observers, and callers must ensure the list is not empty.
     */
    fun switchTrack(isNext: Boolean): String? {
        if (isNext) {
            HappyMusicApp.currentIndex.value = (HappyMusicApp.currentIndex.value ?: -1) + 1
            val index = HappyMusicApp.currentIndex.value
            val size = HappyMusicApp.musicList.size
            if (null != index && index == size) {
                HappyMusicApp.currentIndex.value = 0
            }
            return HappyMusicApp.musicList[HappyMusicApp.currentIndex.value ?: 0].title
        } else {
            HappyMusicApp.currentIndex.value = (HappyMusicApp.currentIndex.value ?: 0) - 1
            if (null != HappyMusicApp.currentIndex.value && HappyMusicApp.currentIndex.value == -1) {
                HappyMusicApp.currentIndex.value = HappyMusicApp.musicList.size - 1
            }
            return HappyMusicApp.musicList[HappyMusicApp.currentIndex.value ?: 0].title
        }
    }

    /**
     * Finds the entry whose pmId equals the device's playId and makes it the current song, with
     * its cover and index. If no entry matches, nothing changes, including currentIndex.
     */
    fun setPlaylist(musicList: List<MusicDataInfo>) {
        musicList.withIndex().firstOrNull { it.value.pmId == playId }?.let {
            currentMusic = it.value // 设置当前播放音乐
            updateCover(currentMusic)
            HappyMusicApp.currentIndex.value = it.index
        }
    }

    /**
     * Enables the controls every time. It sends a play command only when the launching intent
     * asked for a new song with isPlayNewSong. A local song is named by title, and an FM song by
     * category and pmId.
     */
    fun playRequestedSong() {
        setControlsEnabled(true)
        if (intent.extras?.getBoolean("isPlayNewSong") == true) {
            val command = if ("Music" == currentMusic?.categoryIds) {
                "SET_LULLABY_PLAY,play," + currentMusic?.title
            } else {
                "SET_FM_PLAY,${currentMusic?.categoryIds},${currentMusic?.pmId},play"
            }
            sendCommand(command)
        }
    }

    /**
     * user is true when the paid-for uid is the logged-in account. expired is true when there is
     * no deadline or DataUtils classes it as Initial. Both values only change the result dialog.
     */
    fun showPurchaseDialog(uid: String, price: Double, payType: PayType, success: Boolean) {
        val user = SpUtils.getString2(this, "USERUID") == uid
        val expired = permissionData.deadlineDay.isEmpty() || DataUtils.getExpirationType(permissionData.deadlineDay, permissionData.systemTimestamp) == ExpirationType.Initial
        PayResultDialog().showPayResultDialog(this, user, expired, price, success, payType,
            onDismiss = {
                refreshVipStatus(uid)
            },
            onRetry = {
                checkRenew(permissionData)
            },
            onConfirm = {
                if (success) {
                    refreshVipStatus(uid)
                }
            }
        )
    }

    /**
     * Waits 2 seconds on the IO dispatcher, then reloads the user's VIP state, permission and VIP
     * info for the uid the payment was made for.
     */
    fun refreshVipStatus(launchUid: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            VipApp.loadCurrentUserVip(this@HappyMusicPlayActivity)
            VipApp.checkPermission(this@HappyMusicPlayActivity, launchUid)
            VipApp.loadVipInfo(this@HappyMusicPlayActivity, launchUid)
        }
    }

    /**
     * The renewal can be for another account: if forUid is the logged-in user, the stored phone is
     * used (it must be present, because of !!). Otherwise the phone is looked up by uid, and the
     * first returned user is used.
     */
    fun checkRenew(info: PermissionData) {
        val uid = SpUtils.getString2(this, "USERUID")
        if (info.forUid == uid) {
            val phone = SpUtils.getString2(this, "PHONE")
            checkVipCard(info.deadlineDay, uid, phone!!)
        } else {
            HttpUtils.getPhoneByUserIds(
                info.forUid,
                onSuccess = { userList ->
                    checkVipCard(info.deadlineDay, userList[0].userId, userList[0].phone)
                },
                onFailed = {
                    ToastUtil.showCenter(this@HappyMusicPlayActivity, "获取用户信息失败，请重新尝试")
                }
            )
        }
    }

    /**
     * Runs the purchase in three steps: the renew dialog picks a card, the pay dialog picks a
     * payment type, and PayUtils.pay runs it. The logged-in uid pays, and uid is the account that
     * gets the card.
     */
    fun checkVipCard(deadlineDay: String, uid: String, phone: String) {
        VipRenewDialog().showRenewDialog(this, phone) { card ->
            val loginUid = SpUtils.getString2(this, "USERUID")
            val price = card.price
            val cardDeadlineDay = card.deadlineDay
            val cardName = card.name
            val cardId = card.id
            val packName = "${card.name}_${card.label}"
            PayDialog().showPayDialog(this, deadlineDay, price, cardDeadlineDay) { type ->
                showLoading()
                // PayUtils.onSuccess is a single shared callback, so it is reassigned before each
                // pay call to send this payment's result to showPurchaseDialog.
                PayUtils.onSuccess = {
                    hideLoading()
                    showPurchaseDialog(uid, price, type, it)
                }
                PayUtils.pay(this, type, cardName, loginUid!!, cardId.toString(), packName, price.toString(), phone, uid)
            }
        }
    }

    /**
     * Wires every control. Most of them only send a command and wait for the device's next report
     * to update the screen, instead of changing the UI directly.
     */
    private fun setClickListeners() {
        renewTipsView?.setOnClickListener {
            checkRenew(permissionData)
        }

        renewTipsCloseView?.setOnClickListener {
            renewTipsLayout?.visibility = View.GONE
        }

        volumeView?.setOnClickListener {
            togglePopup()
        }

        playOrderView?.setOnClickListener {
            // The tag marks the mode change as user-initiated, so updatePlayMode shows a toast
            // only for the mode report that follows this tap.
            playOrderView?.tag = "isSetPlayMode"
            // Cycles 0 → 1 → 2 → 0, and any unknown mode restarts at "0". Only the command is
            // sent; the icon changes when FM_MODE comes back.
            playMode = when (playMode) {
                "0" -> "1"
                "1" -> "2"
                else -> "0"
            }
            sendCommand("SET_FM_MODE,${playMode}")
        }

        playlistView?.setOnClickListener {
            MusicListDialog().show(
                this,
                HappyMusicApp.currentIndex.value ?: -1,
                HappyMusicApp.musicList,
                onPlay = {
                    HappyMusicApp.selectMusic(this, loginLauncher, albumId, HappyMusicApp.musicList[0].pmId)
                },
                onCollect = { position, adapter ->
                    val musicInfo = HappyMusicApp.musicList[position]
                    val pmId = musicInfo.pmId
                    if (null != pmId) {
                        // Flips the collect flag on the list entry in the request callback and
                        // redraws only that row.
                        if (musicInfo.isCollect == true) {
                            MusicApi.cancelCollect(this, pmId, CollectType.Song.type) {
                                HappyMusicApp.musicList[position].isCollect = false
                                adapter.notifyItemChanged(position)
                            }
                        } else {
                            MusicApi.addCollect(this, pmId, CollectType.Song.type) {
                                HappyMusicApp.musicList[position].isCollect = true
                                adapter.notifyItemChanged(position)
                            }
                        }
                        // If the changed row is the current song, the header is updated right away
                        // to the opposite of the flag read before the request.
                        if (HappyMusicApp.currentIndex.value == position) {
                            updateCollectState(musicInfo.isCollect != true)
                        }
                    }
                },
                onConfirm = { musicDataInfo ->
                    val command = if (musicDataInfo.categoryIds == "Music") {
                        "SET_LULLABY_PLAY,play,${musicDataInfo.title}"
                    } else {
                        "SET_FM_PLAY,${musicDataInfo.categoryIds},${musicDataInfo.pmId},play"
                    }
                    HappyMusicApp.sendCommand(command)
                }
            )
        }

        appeaseView?.setOnClickListener {
            // Does nothing if no song name is shown yet. If the shown song is already the appease
            // song, it only tells the user so.
            if (songNameView?.text?.length == 0) return@setOnClickListener
            if (songNameView?.text?.toString() == appeaseName) {
                ToastUtil.showDefault(this, resources.getString(R.string.fm_soothing_music_have_set))
                return@setOnClickListener
            }
            // The success toast is shown only when YSGN is not "1"; otherwise sendCommand blocks
            // the command and shows its own message.
            if ("1" != HappyMusicApp.onlineStatus.value?.YSGN) ToastUtil.showDefault(this, resources.getString(R.string.baby_set_successful))
            sendCommand("BABY_CRY_APPEASE,1,${songNameView?.text}")
        }

        lastView?.setOnClickListener {
            skipTrack("last")
        }

        nextView?.setOnClickListener {
            skipTrack("next")
        }

        playStatusView?.setOnClickListener {
            // Sends the opposite of the last reported state; local songs are named by the
            // displayed title, and FM songs by albumId and playId.
            val command = if (isPlaying) {
                if ("Music" == albumId) "SET_LULLABY_PLAY,pause,${songNameView?.text}" else "SET_FM_PLAY,${albumId},${playId},pause"
            } else {
                if ("Music" == albumId) "SET_LULLABY_PLAY,play,${songNameView?.text}" else "SET_FM_PLAY,${albumId},${playId},play"
            }
            sendCommand(command)
        }

        timerView?.setOnClickListener {
            ActivityUtils.startActivity(this, HappyMusicTimerActivity::class.java, null)
        }

        collectView?.setOnClickListener {
            currentMusic?.pmId?.let { setCollected(it, !isCollected) }
        }
    }

    /**
     * Calls the collect API for the requested state and updates the header only in the success
     * callback.
     */
    fun setCollected(songId: String, isCollected: Boolean) {
        if (isCollected) {
            MusicApi.addCollect(this, songId, CollectType.Song.type) {
                updateCollectState(true)
            }
        } else {
            MusicApi.cancelCollect(this, songId, CollectType.Song.type) {
                updateCollectState(false)
            }
        }
    }

    /**
     * Rebuilds the shared list for a non-local album; an empty albumId means there is nothing to
     * load yet. The list is cleared at once, so an old album is never shown while the new one
     * loads. The MUSIC type adds nothing here, because local albums use loadLocalPlaylist.
     */
    fun loadPlaylist() {
        if (albumId.isEmpty()) return
        HappyMusicApp.musicList.clear()
        when (MusicCoverUtils.getAlbumType(albumId)) {
            AlbumType.MUSIC -> {}
            // The FM path needs a deviceId. It first loads the FM list only to find the album
            // title, then loads the album's voices and converts each one into a list entry.
            AlbumType.FREE -> HappyMusicApp.deviceId?.let { deviceId ->
                MusicApi.loadFmMusic(this, deviceId) { fmList ->
                    val albumTitle = fmList?.find { it.fmId == albumId }?.title
                    MusicApi.loadFmAlbumDetail(this, deviceId, albumId) { voiceList ->
                        HappyMusicApp.musicList.clear()
                        voiceList?.forEachIndexed { index, fmAlbumInfo ->
                            HappyMusicApp.musicList.add(
                                MusicCoverUtils.createMusicDataInfo(
                                    fmAlbumInfo.voiceName,
                                    albumTitle, fmAlbumInfo.fmId, fmAlbumInfo.voiceId
                                )
                            )
                            // 在遍历过程中设置当前播放的音乐，并作标记
                            if (mp3Name == fmAlbumInfo.voiceName) {
                                HappyMusicApp.currentIndex.value = index
                            }
                        }
                        // After the loop marks the entry whose name matches mp3Name, setPlaylist
                        // can move currentIndex again to the entry that matches playId.
                        setPlaylist(HappyMusicApp.musicList)
                    }
                }
            }
            AlbumType.VIP -> MusicApi.loadSongList(this, albumId) {
                HappyMusicApp.musicList.addAll(it.data)
                // Matches playId against the page just loaded, which is also what was added to the
                // shared list.
                setPlaylist(it.data)
            }

            // Collected songs are converted one by one with the album id and the total count from
            // the response.
            AlbumType.COLLECT -> MusicApi.loadCollectList(this, "1", CollectType.Song.type, albumId) {
                it.data.forEach { collectDetail ->
                    HappyMusicApp.musicList.add(MusicCoverUtils.toMusicDataInfo(collectDetail, albumId, it.total))
                }
                setPlaylist(HappyMusicApp.musicList)
            }
        }
    }

    /**
     * Rebuilds the shared list from the local song names and makes the entry named mp3Name
     * current, updating its cover. If no name matches, currentIndex keeps its old value.
     */
    fun loadLocalPlaylist() {
        HappyMusicApp.musicList.clear()
        HappyMusicApp.songNames.forEachIndexed { index, s ->
            HappyMusicApp.musicList.add(MusicCoverUtils.createMusicDataInfo(s, "", "Music", ""))
            // 在遍历过程中设置当前播放的音乐
            if (mp3Name == s) {
                HappyMusicApp.currentIndex.value = index
                updateCover(HappyMusicApp.musicList[index])
            }
        }
    }

    /**
     * Opens the volume popup if there is none or it is hidden, and closes it otherwise. Each
     * slider change is sent to the device as a set_volume command.
     */
    fun togglePopup() {
        if (null == popupView || !popupView!!.isShow) {
            popupView = DevicePopups.showBabyMusicVolumePopup(
                this, 20,
                volumeView, volume, { volume ->
                    sendCommand("SET_LULLABY_PLAY,set_volume,${volume}")
                },
                PopupDismissListener()
            )
        } else {
            popupView!!.dismiss()
        }
    }

    /**
     * Blocks every command while YSGN is "1" and shows the baby-sleeping message. Otherwise it
     * sends the command, then asks for online status, the lullaby list and the AI mode, so the
     * observers receive fresh state after the change.
     */
    private fun sendCommand(command: String) {
        if ("1" == HappyMusicApp.onlineStatus.value?.YSGN) {
            ToastUtil.showDefault(this, getString(R.string.baby_sleeping))
            return
        }
        HappyMusicApp.sendCommand(command)
        HappyMusicApp.sendCommand("CHECK_ONLINE")
        HappyMusicApp.sendCommand("GET_LULLABY_LIST")
        HappyMusicApp.sendCommand("GetAIMode")
    }

    /**
     * Songs with a cover are VIP content and wait for permission. Songs without a cover refresh
     * the status and play at once.
     */
    fun playMusicInfo(musicDataInfo: MusicDataInfo) {
        if (!musicDataInfo.coverUrl.isNullOrEmpty()) {
            // Applies the value already held, then observes. The observer skips its first delivery
            // when it is the same object just applied, because LiveData gives the current value
            // again on observe. Clearing current afterwards means every later value is applied.
            var current: PermissionData? = VipApp.permissionLiveData.value
            updatePermission(current)
            // Drops earlier permission observers, so repeated calls for new songs do not stack
            // handlers.
            VipApp.permissionLiveData.removeObservers(this)
            VipApp.permissionLiveData.observe(this) {
                if (it !== current) updatePermission(it)
                current = null
            }
        } else {
            HappyMusicApp.sendCommand("CHECK_ONLINE")
            HappyMusicApp.sendCommand("GetAIMode")
            playRequestedSong()
            updateCover(musicDataInfo)
        }
    }

    /**
     * A null value is ignored. With VIP service, the status is refreshed, the renewal banner is
     * shown only when the deadline is classed as Nearly, and the song is played and drawn. Without
     * service, the first time opens the VIP page, and any later time leaves the screen.
     */
    private fun updatePermission(data: PermissionData?) {
        if (data == null) return
        permissionData = data
        if (data.hasVipService) {
            HappyMusicApp.sendCommand("CHECK_ONLINE")
            HappyMusicApp.sendCommand("GetAIMode")
            if (DataUtils.getExpirationType(permissionData.deadlineDay, permissionData.systemTimestamp) == ExpirationType.Nearly) {
                renewTipsLayout?.visibility = View.VISIBLE
            } else {
                renewTipsLayout?.visibility = View.GONE
            }
            playRequestedSong()
            updateCover(currentMusic)
        } else {
            renewTipsLayout?.visibility = View.GONE
            if (!vipRedirected) {
                openVipPage()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private class PopupDismissListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
        }
    }

    /**
     * Rotation applied to the default cover while playing; it is started and stopped only through
     * the two methods below, which keep isAnimating in step.
     */
    private val coverAnimation = CircleRotateAnimation()

    fun startCoverRotation() {
        if (isAnimating) return
        isAnimating = true
        defaultCoverView?.startAnimation(coverAnimation)
    }

    fun stopCoverRotation() {
        isAnimating = false
        defaultCoverView?.clearAnimation()
    }

    /**
     * The countdown only updates the label, so it is stopped while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        endPlayTimer.stop()
    }

    /**
     * Applies the latest status again, which restarts the countdown if a stop time is still set.
     */
    override fun onResume() {
        super.onResume()
        HappyMusicApp.onlineStatus.value?.let {
            updateView(it)
        }
    }

    /**
     * Marks the redirect when the page is launched, so a permission result that still has no
     * service closes this screen instead of opening the page again.
     */
    fun openVipPage() {
        val intent = Intent(this, VipMainActivity::class.java)
        // 启动Activity
        vipLauncher?.launch(intent)
        vipRedirected = true
    }

    /**
     * For cover (VIP) songs on an unsupported firmware version, it shows the toast once, closes
     * the screen after 3 seconds and skips the rest. Otherwise it applies the play mode, volume
     * and stop timer from the status.
     */
    fun updateView(data: OnlineData) {
        if (null != currentMusic?.coverUrl && (currentMusic?.coverUrl?.length ?: 0) > 0) {
            if (!MusicCoverUtils.isSupportedVersion(data.VER, HappyMusicApp.deviceType) && !versionToastShown) {
                versionToastShown = true
                ToastUtil.showCenter(this, getString(R.string.not_valid_version))
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(3000)
                    finish()
                }
                return
            }
        }
        updatePlayMode(data.FM_MODE)
        // 更新音量图标
        volume = data.volume.toInt()
        val volumeIcon = if (volume == 0) R.drawable.icon_volume_close else R.drawable.icon_volume_open
        volumeView?.setCompoundDrawablesWithIntrinsicBounds(0, volumeIcon, 0, 0)
        volumeView?.text = getString(if (volume == 0) R.string.fm_volume_off else R.string.fm_volume_on)

        // 更新定时图标
        val timerIcon = if (data.END_PLAYTIME.toInt() < 0) R.drawable.icon_timer_close else R.drawable.icon_timer_open
        timerView?.setCompoundDrawablesWithIntrinsicBounds(0, timerIcon, 0, 0)
        // END_PLAYTIME 0 and negative values both stop the local countdown but show different
        // labels. A positive value starts the countdown, and the timer icon is the closed one only
        // when the value is negative.
        if (data.END_PLAYTIME.toInt() == 0) {
            endPlayTimer.stop()
            timerView?.text = getString(R.string.fm_timer_stop_on)
        } else if (data.END_PLAYTIME.toInt() < 0) {
            endPlayTimer.stop()
            timerView?.text = getString(R.string.fm_timer_stop_off)
        } else {
            startEndTimer()
        }
    }

    /**
     * Prefers the musicState string ("1" means playing) when it is present. Otherwise it falls
     * back to mp3_state == 1, so a report with neither value counts as paused.
     */
    fun updatePlayerState(mp3Info: Mp3InfoData) {
        isPlaying = false
        if (!mp3Info.musicState.isNullOrEmpty()) {
            isPlaying = "1" == mp3Info.musicState
        } else if (null != mp3Info.mp3_state && mp3Info.mp3_state == 1) {
            isPlaying = true
        }
        if (appeaseName == mp3Info.mp3_name) {
            appeaseView?.text = resources.getString(R.string.fm_soothing_music_have_set)
        } else {
            appeaseView?.text = resources.getString(R.string.fm_soothing_music_set)
        }
        if (isPlaying) {
            startCoverRotation()
        } else {
            stopCoverRotation()
        }
        playStatusView?.setImageResource(if (isPlaying) R.drawable.icon_music_play else R.drawable.icon_music_pause)

        // Compared before albumId is updated, so on the very first report albumId is still empty
        // and the album branch below does the loading.
        if (mp3Name != mp3Info.mp3_name) {
            mp3Name = mp3Info.mp3_name ?: ""
            MusicCoverUtils.marqueeText(songNameView, mp3Name)
            if (albumId == "Music") loadLocalPlaylist() // 加载播放列表
        }
        if (albumId != mp3Info.album_id) {
            albumId = mp3Info.album_id ?: ""
            if (albumId == "Music") loadLocalPlaylist() else {
                loadPlaylist()
            }
        }

        // A new playId only needs a new match in the list that is already loaded, not a reload.
        if (playId != mp3Info.play_id) {
            playId = mp3Info.play_id
            setPlaylist(HappyMusicApp.musicList)
        }

        // The seek bar range and position come straight from the reported seconds, as do both time
        // labels.
        progressBar?.max = mp3Info.mp3_full_sec
        progressBar?.progress = mp3Info.mp3_current_sec
        progressTimeView?.text = MusicCoverUtils.formatDuration(mp3Info.mp3_current_sec)
        maxTimeView?.text = MusicCoverUtils.formatDuration(mp3Info.mp3_full_sec)
    }

    /**
     * Stores the mode even if the view is missing. Unknown codes show the circular icon, like "0".
     * The toast appears only when the tap handler tagged the view, and the tag is cleared so later
     * reports stay silent.
     */
    private fun updatePlayMode(mode: String) {
        playMode = mode
        if (null == playOrderView) return
        val imageRes = when (mode) {
            "0" -> {
                R.drawable.iv_fm_play_circle to getString(R.string.fm_play_circle_mode)
            }

            "2" -> {
                R.drawable.iv_fm_play_single to getString(R.string.fm_play_single_mode)
            }

            "1" -> {
                R.drawable.iv_fm_play_random to getString(R.string.fm_play_random_mode)
            }

            else -> {
                R.drawable.iv_fm_play_circle to getString(R.string.fm_play_circle_mode)
            }
        }
        playOrderView?.setImageResource(imageRes.first)
        if (playOrderView?.tag == "isSetPlayMode") {
            ToastUtil.showWithIcon(this, imageRes.second)
        }
        playOrderView?.tag = null
    }

    /**
     * Does nothing if the countdown is already running. Each tick decrements the shared
     * HappyMusicApp.playIndex and shows it as a duration. From 3, the label shows 2, 1 and 0, and
     * then at -1 the countdown stops and asks for a fresh online status.
     */
    fun startEndTimer() {
        if (endPlayTimer.isStarted) return
        endPlayTimer.start(0L, 1000L) {
            // The timer callback posts its work to the main dispatcher because it changes
            // timerView.
            lifecycleScope.launch(Dispatchers.Main) {
                HappyMusicApp.playIndex--
                if (HappyMusicApp.playIndex < 0) {
                    HappyMusicApp.sendCommand("CHECK_ONLINE")
                    endPlayTimer.stop()
                } else {
                    timerView?.text = "" + MusicCoverUtils.formatDuration(HappyMusicApp.playIndex)
                }
            }
        }
    }
}
