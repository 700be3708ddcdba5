/*
 * Lets the owner edit what one shared user may do on a device, rename that share, or remove it.
 * initData reads the share's current values from Intent extras and a JSON "settings" string into
 * int fields, and showPermissions copies them onto switches and label colours. The listeners from
 * initSwitchListeners then keep those fields in step with the user's taps, and the private-time
 * fields are also refreshed from the result of DeviceSharePrivateTimeActivity. Saving rebuilds the
 * JSON with buildSettings and sends it with ShareApi.setSharePermission. Removing asks for
 * confirmation, then calls unbindSubAccount and deleteShare in sequence, and the activity finishes
 * when the server answers 1.
 */
package com.bridarex.device_share.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CircleImageView
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.R
import com.bridarex.device_share.manager.WatchTimeUtils
import deviceshare.api.ShareApi
import app.share.dialog.ItemNameDialog
import callback.DialogCallback
import api.UrlBuilder

/**
 * Views are found in initView and data is applied in initData. Every view field is nullable and
 * used through ?., so a lookup that returned null is skipped instead of crashing.
 */
class DeviceShareEditPermissionActivity : BaseActivity2() {

    var titleLayout: TitleLayout? = null

    /**
     * Device id sent with setSharePermission; the remove path uses otherDeviceId instead.
     */
    private var deviceId: String? = null
    private var deviceType: Int = 0

    var switchVoice: SwitchCompat? = null
    var switchMicro: SwitchCompat? = null
    var switchPlayback: SwitchCompat? = null
    var switchMenu: SwitchCompat? = null
    var switchNews: SwitchCompat? = null
    var switchLive: SwitchCompat? = null
    var switchWonderful: SwitchCompat? = null
    var switchCollect: SwitchCompat? = null

    var userName: String? = null

    var headImageView: CircleImageView? = null

    var accountView: TextView? = null

    var userNameView: TextView? = null

    /**
     * Read from the "other_uId" extra; both save and remove do nothing while it is null or empty.
     */
    private var otherUid: String? = null

    private var otherDeviceId: String? = null

    /**
     * The permission ints hold 0 for granted and 1 otherwise. The four read straight from extras
     * default to 1 when the extra is missing. The ones filled from the settings JSON keep their
     * initial 0 when that JSON is absent, so their switches then show as on.
     */
    private var permissionAudio: Int = 0
    private var allowSpeak: Int = 0
    private var permissionReview: Int = 0
    private var permissionControl: Int = 0
    private var permissionPush: Int = 0
    /**
     * Passed unchanged to setSharePermission; defaults to 0 when the extra is missing.
     */
    private var position: Int = 0

    private var phone: String? = null
    private var preMicroView: TextView? = null
    private var preVoiceView: TextView? = null
    private var prePlaybackView: TextView? = null
    private var preMenuView: TextView? = null
    private var preNewsView: TextView? = null
    private var switchMusic: SwitchCompat? = null
    private var switchVideo: SwitchCompat? = null
    private var privateLayout: ConstraintLayout? = null
    private var musicLayout: ConstraintLayout? = null
    private var videoLayout: ConstraintLayout? = null
    private var microLayout: ConstraintLayout? = null
    private var voiceLayout: ConstraintLayout? = null
    private var menuLayout: ConstraintLayout? = null
    private var wonderfulLayout: ConstraintLayout? = null
    private var collectLayout: ConstraintLayout? = null
    private var liveLayout: ConstraintLayout? = null
    private var privateTv: TextView? = null
    private var privateTimesView: TextView? = null
    private var preMusicView: TextView? = null
    private var preVideoView: TextView? = null
    private var preLiveView: TextView? = null
    private var preWonderfulView: TextView? = null
    private var preCollectView: TextView? = null
    private var music: Int = 0
    private var video: Int = 0
    /**
     * Raw watch-time text from the settings JSON. It is kept only when non-empty, and
     * showPermissions splits it into days, startTime and endTime.
     */
    private var watchTime: String? = null
    private var privateTimePermission: Int = 0
    private var realVideo: Int = 0
    private var marvellous: Int = 0
    private var collect: Int = 0
    /**
     * These start as "" and are overwritten by parsing watchTime or by the private-time result.
     * buildSettings writes a watchtime only when both times are non-empty.
     */
    private var startTime: String? = ""
    private var endTime: String? = ""
    private var days: String? = ""
    /**
     * Shown instead of userName when non-empty and sent on save. A name cleared in the dialog is
     * sent as it is.
     */
    private var shareName: String? = null
    private var privateTimeLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_device_share_edit_permission

    override fun initData() {
        super.initData()
        val intentExtra = intent
        deviceId = intentExtra.getStringExtra("deviceId")
        otherDeviceId = intentExtra.getStringExtra("other_deviceId")
        otherUid = intentExtra.getStringExtra("other_uId")
        userName = intentExtra.getStringExtra("userName")
        position = intentExtra.getIntExtra("position", 0)
        deviceType = intentExtra.getIntExtra("deviceType", 0)

        val headImg = intentExtra.getStringExtra("headImg")
        phone = intentExtra.getStringExtra("phone")
        // A missing extra counts as 1, so that permission shows as not granted.
        permissionAudio = intentExtra.getIntExtra("permissionAudio", 1)
        permissionReview = intentExtra.getIntExtra("permissionReview", 1)
        permissionControl = intentExtra.getIntExtra("permissionControl", 1)
        permissionPush = intentExtra.getIntExtra("permissionPush", 1)
        shareName = intentExtra.getStringExtra("shareName")

        val settings = intentExtra.getStringExtra("settings")
        if (!settings.isNullOrEmpty()) {
            val json = settings
            // Gson maps the JSON onto SetPermissionBean; a JSON null yields a null bean, which
            // leaves every default in place.
            val bean: SetPermissionBean? = Gson().fromJson(json, SetPermissionBean::class.java)
            if (bean != null) {
                music = bean.music
                video = bean.video
                privateTimePermission = bean.isPrivate
                realVideo = bean.realVideo
                marvellous = bean.marvellous
                allowSpeak = bean.allowSpeak
                collect = bean.collect
                // Null and "" both skip this, so watchTime stays null and showPermissions parses
                // nothing.
                if (!TextUtils.isEmpty(bean.watchtime)) {
                    watchTime = bean.watchtime
                }
            }
        }

        // Passes privateTimePermission as babyOpen, so the private-time row reflects the settings
        // JSON.
        showPermissions(watchTime, privateTimePermission)

        titleLayout?.setLeftImageResource(R.drawable.titlebar_back_black)
        titleLayout?.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        // The dialog opens only when userName, otherUid and deviceId are all non-empty. It shows
        // phone as the name and later unbinds otherDeviceId, not deviceId.
        titleLayout?.setOnRightViewClickListener {
            if (!userName.isNullOrEmpty()) {
                if (!otherUid.isNullOrEmpty()) {
                    if (!deviceId.isNullOrEmpty()) {
                        showRemoveDialog(phone, otherUid, otherDeviceId)
                    }
                }
            }
        }

        accountView?.text = phone
        // Example: shareName "Grandma" shows "Grandma"; a null or empty shareName falls back to
        // userName.
        userNameView?.text = if (!shareName.isNullOrEmpty()) shareName else userName
        // Type 3 keeps only the voice, microphone, playback and news rows. Hidden rows still have
        // their values sent on save, because buildSettings and updatePermission read the fields
        // regardless of visibility.
        if (3 == deviceType) {
            menuLayout?.visibility = View.GONE
            musicLayout?.visibility = View.GONE
            videoLayout?.visibility = View.GONE
            privateLayout?.visibility = View.GONE
            liveLayout?.visibility = View.GONE
            wonderfulLayout?.visibility = View.GONE
            collectLayout?.visibility = View.GONE
        } else if (22 == deviceType) {
            microLayout?.visibility = View.GONE
            voiceLayout?.visibility = View.GONE
            menuLayout?.visibility = View.GONE
            musicLayout?.visibility = View.GONE
            videoLayout?.visibility = View.GONE
            privateLayout?.visibility = View.GONE
        } else if (9 == deviceType || UrlBuilder.isLiveDisabledType(deviceType) || UrlBuilder.isLiveDisabledModel(deviceType) || 5 == deviceType) {
            liveLayout?.visibility = View.GONE
        }

        val imageView = headImageView
        if (imageView != null) {
            // The callback's path goes to Glide, which shows default_head while loading and on
            // error.
            OssUtils.downloadHeadCover(headImg) { coverPath ->
                GlideHelper.getRequestManager(this)?.load(coverPath)?.placeholder(R.drawable.default_head)?.error(R.drawable.default_head)
                    ?.dontAnimate()?.into(imageView)
            }
        }
    }

    override fun initView() {
        super.initView()

        // AndroidX requires this registration before the activity reaches STARTED, so it stays
        // here and cannot move into the click handler that launches it.
        privateTimeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data ?: return@registerForActivityResult
                startTime = data.getStringExtra("startTime")
                endTime = data.getStringExtra("endTime")
                days = data.getStringExtra("days")

                // A missing extra counts as 1 (off), which hides the time text.
                privateTimePermission = data.getIntExtra("babyPrivateTimePermission", 1)
                // Example: 0 with "08:00" and "20:00" shows the formatted range plus the tip
                // suffix and clears privateTv. A 0 with either time empty shows the "set" prompt,
                // as when off.
                if (privateTimePermission == 0) {
                    if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                        privateTimesView?.visibility = View.VISIBLE
                        privateTimesView?.text =
                            WatchTimeUtils.formatTimeRange(mContext, startTime, endTime) + getString(R.string.home_baby_privaet_tips2)
                        privateTv?.text = ""
                    } else {
                        privateTimesView?.visibility = View.GONE
                        privateTv?.text = resources.getString(R.string.home_baby_private_set_go)
                    }
                } else {
                    privateTimesView?.visibility = View.GONE
                    privateTv?.text = resources.getString(R.string.home_baby_private_set_go)
                }
            }
        titleLayout = findViewById(R.id.titleLayout)
        menuLayout = findViewById(R.id.cl_menu)
        switchVoice = findViewById(R.id.switch_button_voice)
        switchMicro = findViewById(R.id.switch_button_micro)
        switchPlayback = findViewById(R.id.switch_button_playback)
        switchMenu = findViewById(R.id.switch_button_menu)
        switchNews = findViewById(R.id.switch_button_news)
        switchLive = findViewById(R.id.switch_button_live)
        switchWonderful = findViewById(R.id.switch_button_wonderful)
        switchCollect = findViewById(R.id.switch_button_collect)

        headImageView = findViewById(R.id.iv_head)

        userNameView = findViewById(R.id.tv_username)
        accountView = findViewById(R.id.tv_account)
        val editNicknameView: TextView = findViewById(R.id.editNicknameView)
        preMicroView = findViewById(R.id.tv_pre_micro)
        preVoiceView = findViewById(R.id.tv_pre_voice)
        prePlaybackView = findViewById(R.id.tv_pre_playback)
        preMenuView = findViewById(R.id.tv_pre_menu)
        preNewsView = findViewById(R.id.tv_pre_news)
        preVideoView = findViewById(R.id.tv_pre_video)
        preMusicView = findViewById(R.id.tv_pre_music)
        preLiveView = findViewById(R.id.tv_pre_live)
        preWonderfulView = findViewById(R.id.tv_pre_wonderful)
        preCollectView = findViewById(R.id.tv_pre_collect)
        switchMusic = findViewById(R.id.switch_button_music)
        switchVideo = findViewById(R.id.switch_button_video)

        privateLayout = findViewById(R.id.cl_private)
        musicLayout = findViewById(R.id.cl_music)
        privateTv = findViewById(R.id.privateTv)
        privateTimesView = findViewById(R.id.privateTimes)
        videoLayout = findViewById(R.id.cl_video)
        voiceLayout = findViewById(R.id.cl_voice)
        microLayout = findViewById(R.id.cl_micro)
        wonderfulLayout = findViewById(R.id.cl_wonderful)
        collectLayout = findViewById(R.id.cl_collect)
        liveLayout = findViewById(R.id.cl_live)
        val editSaveView: CardView = findViewById(R.id.editSaveView)

        // This activity's onClick handles both views by id.
        editNicknameView.setOnClickListener(this)
        editSaveView.setOnClickListener(this)

        privateTv?.setOnClickListener(this)
        privateLayout?.setOnClickListener(this)
        // Attached only after all switches are found, so no listener is lost to a null switch.
        initSwitchListeners()
    }

    // A checked switch means the permission is granted (value 0)
    fun initSwitchListeners() {
        // Each listener stores 0 for checked and 1 otherwise and recolours its label. When
        // showPermissions sets isChecked with listeners already attached, a listener that fires
        // writes back the same 0 or 1 it was given.
        switchVoice?.setOnCheckedChangeListener { _, isChecked ->
            permissionAudio = if (isChecked) 0 else 1
            setPermissionTextColor(preVoiceView, isChecked)
        }
        switchMicro?.setOnCheckedChangeListener { _, isChecked ->
            allowSpeak = if (isChecked) 0 else 1
            setPermissionTextColor(preMicroView, isChecked)
        }
        switchPlayback?.setOnCheckedChangeListener { _, isChecked ->
            permissionReview = if (isChecked) 0 else 1
            setPermissionTextColor(prePlaybackView, isChecked)
        }
        switchMenu?.setOnCheckedChangeListener { _, isChecked ->
            permissionControl = if (isChecked) 0 else 1
            setPermissionTextColor(preMenuView, isChecked)
        }
        switchNews?.setOnCheckedChangeListener { _, isChecked ->
            permissionPush = if (isChecked) 0 else 1
            setPermissionTextColor(preNewsView, isChecked)
        }
        switchMusic?.setOnCheckedChangeListener { _, isChecked ->
            music = if (isChecked) 0 else 1
            setPermissionTextColor(preMusicView, isChecked)
        }
        switchVideo?.setOnCheckedChangeListener { _, isChecked ->
            video = if (isChecked) 0 else 1
            setPermissionTextColor(preVideoView, isChecked)
        }
        switchLive?.setOnCheckedChangeListener { _, isChecked ->
            realVideo = if (isChecked) 0 else 1
            setPermissionTextColor(preLiveView, isChecked)
        }
        switchWonderful?.setOnCheckedChangeListener { _, isChecked ->
            marvellous = if (isChecked) 0 else 1
            setPermissionTextColor(preWonderfulView, isChecked)
        }
        switchCollect?.setOnCheckedChangeListener { _, isChecked ->
            collect = if (isChecked) 0 else 1
            setPermissionTextColor(preCollectView, isChecked)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).navigationBarColor(R.color.color_F7).init()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.editNicknameView -> {
                // The callback stores the name as typed. An empty name shows userName on screen,
                // but the empty shareName is what save sends.
                ItemNameDialog().setCallback { name ->
                    shareName = name
                    userNameView?.text = if (!name.isNullOrEmpty()) shareName else userName
                }.show(this, shareName)
            }
            R.id.editSaveView -> {
                savePermission()
            }
            // Hands the current private-time values to the next screen so it opens with them; the
            // answer comes back through privateTimeLauncher.
            R.id.cl_private, R.id.privateTv -> {
                val extras = Bundle()
                extras.putString("startTime", startTime)
                extras.putString("endTime", endTime)
                extras.putString("days", days)
                extras.putInt("babyPrivateTimePermission", privateTimePermission)
                val privateTimeIntent = Intent(this, DeviceSharePrivateTimeActivity::class.java)
                privateTimeIntent.putExtras(extras)
                privateTimeLauncher?.launch(privateTimeIntent)
            }
        }
    }

    private fun savePermission() {
        // Saving silently does nothing unless both otherUid and userName are non-empty.
        if (!otherUid.isNullOrEmpty()) {
            if (!userName.isNullOrEmpty()) {
                val settings = buildSettings(
                    deviceType,
                    music,
                    video,
                    startTime,
                    endTime,
                    days,
                    privateTimePermission,
                    realVideo,
                    marvellous,
                    allowSpeak,
                    collect
                )
                // The four extra-based permissions go as separate arguments; the rest travel
                // inside the settings JSON.
                updatePermission(otherUid, permissionAudio, permissionReview, permissionControl, permissionPush, settings)
            }
        }
    }

    /**
     * babyOpen is the private-time flag, where 0 means private time is on.
     */
    private fun showPermissions(watch: String?, babyOpen: Int) {
        setSwitchState(preVoiceView, switchVoice, permissionAudio == 0)
        setSwitchState(preMicroView, switchMicro, allowSpeak == 0)
        setSwitchState(prePlaybackView, switchPlayback, permissionReview == 0)
        setSwitchState(preMenuView, switchMenu, permissionControl == 0)
        setSwitchState(preNewsView, switchNews, permissionPush == 0)
        setSwitchState(preMusicView, switchMusic, music == 0)
        setSwitchState(preVideoView, switchVideo, video == 0)
        setSwitchState(preLiveView, switchLive, realVideo == 0)
        setSwitchState(preWonderfulView, switchWonderful, marvellous == 0)
        setSwitchState(preCollectView, switchCollect, collect == 0)
        // Watch time is either "start-end" or "days;start-end"
        if (watch != null) {
            // Example: "08:00-20:00" gives startTime "08:00" and endTime "20:00" and leaves days
            // unchanged. "D;08:00-20:00" also sets days to "D". A string without "-" changes
            // nothing.
            if (watch.contains("-")) {
                var timeRange: String = watch
                if (watch.contains(";")) {
                    val watchParts = watch.split(";").toTypedArray()
                    days = watchParts[0]
                    timeRange = watchParts[1]
                }
                val rangeParts = timeRange.split("-").toTypedArray()
                startTime = rangeParts[0]
                endTime = rangeParts[1]
            }
        }
        // With babyOpen 0 but no parsable watch string, neither view is touched and both keep
        // their layout state.
        if (babyOpen == 0) {
            if (watch != null) {
                if (watch.contains("-")) {
                    privateTimesView?.visibility = View.VISIBLE
                    // days may be null when no ";" part was parsed, so "" is passed to the prefix
                    // formatter.
                    privateTimesView?.text = WatchTimeUtils.formatDayPrefix(this, days ?: "") + WatchTimeUtils.formatTimeRange(
                        mContext, startTime, endTime
                    ) + resources.getString(R.string.home_baby_privaet_tips2)
                    privateTv?.text = ""
                }
            }
        } else {
            privateTimesView?.visibility = View.GONE
            privateTv?.text = resources.getString(R.string.home_baby_private_set_go)
        }
    }

    private fun setSwitchState(textView: TextView?, switchCompat: SwitchCompat?, switch: Boolean) {
        // Setting isChecked fires the switch's change listener if one is attached and the state
        // actually changes.
        switchCompat?.isChecked = switch
        setPermissionTextColor(textView, switch)
    }

    /**
     * Takes every value as a parameter rather than reading fields, so the JSON holds exactly what
     * savePermission passes.
     */
    private fun buildSettings(
        deviceType: Int,
        music: Int,
        video: Int,
        startTime: String?,
        endTime: String?,
        days: String?,
        babyPrivateTimePermission: Int,
        realVideo: Int,
        marvellous: Int,
        allowSpeak: Int,
        isCollect: Int
    ): String {
        val bean = SetPermissionBean()
        bean.deviceType = deviceType
        bean.music = music
        bean.video = video
        bean.isPrivate = babyPrivateTimePermission
        bean.realVideo = realVideo
        bean.marvellous = marvellous
        bean.allowSpeak = allowSpeak
        bean.collect = isCollect
        // watchtime is written as "start-end", for example "08:00-20:00", or as "days;start-end"
        // when days are set. It is left unset when either end is empty.
        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            bean.watchtime = if (!days.isNullOrEmpty()) "$days;$startTime-$endTime" else "$startTime-$endTime"
        }
        // Gson serialises the bean's fields; a watchtime left null is omitted from the output.
        return Gson().toJson(bean)
    }

    private fun updatePermission(
        uid: String?,
        audio: Int,
        review: Int,
        control: Int,
        push: Int,
        settings: String?
    ) {
        // The loading indicator shown here is hidden in both the success and failure callbacks.
        showLoading()
        ShareApi.setSharePermission(
            this,
            uid ?: "", deviceId ?: "", shareName, position, audio, review, control, push, settings ?: "",
            { manageBean ->
                hideLoading()
                // 500713 sends the user to login, 1 closes the screen, and any other code shows a
                // service-error toast with that code. A failed request only hides loading and
                // keeps the screen open.
                if (500713 == manageBean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else if (1 == manageBean.is_success) {
                    finish()
                } else {
                    ToastUtil.showServiceError(mContext, manageBean.is_success)
                }
            },
            { hideLoading() }
        )
    }

    private fun setPermissionTextColor(textView: TextView?, switch: Boolean) {
        // Granted labels are black and the others gray; the null theme makes getColor resolve the
        // plain colour resource.
        textView?.setTextColor(resources.getColor(if (switch) R.color.basis_black else R.color.basis_gray, null))
    }

    private fun showRemoveDialog(name: String?, uId: String?, deviceId: String?) {
        // name receives phone from the title-bar handler. A Chinese locale joins the text without
        // spaces, while other locales put a space on each side of it.
        val detail: String =
            if (CommonUtils.isChineseLocale(mContext)) resources.getString(R.string.share_manage_remove) + name + resources.getString(
                R.string.share_manage_remove1
            ) else {
                resources.getString(R.string.share_manage_remove) + " " + name + " " + resources.getString(
                    R.string.share_manage_remove1
                )
            }
        val cancle = mContext.resources.getString(R.string.common_dialog_cancel)
        val ok = mContext.resources.getString(R.string.common_dialog_ok)
        // The dialog width is 90% of the screen: 1080 px wide gives (1080 * 0.9).toInt() = 972.
        val dialogW = 0.9
        CommonDialog(mContext)
            .setContentStyle(detail, mContext.resources.getColor(R.color.basis_black, null), Gravity.START or Gravity.CENTER_VERTICAL)
            .setCancelTextAndColor(cancle, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(ok, mContext.resources.getColor(R.color.doorbell_red, null)).setDialogGravity(Gravity.BOTTOM)
            .setWidth((CommonUtils.getScreenWidth(mContext) * dialogW).toInt())
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    // Dismisses first, then starts the two-step removal with the ids captured when
                    // the dialog opened.
                    unbindShare(uId, deviceId)
                }
            }).show()
    }

    private fun unbindShare(uId: String?, deviceId: String?) {
        // Either id null or empty ends here before any loading is shown.
        if (uId.isNullOrEmpty() || deviceId.isNullOrEmpty()) return
        showLoading()
        // Success ignores the response and goes straight to deleteShare, so loading stays visible
        // until deleteShare answers. A failure only hides loading.
        ShareApi.unbindSubAccount(uId, deviceId, {
            requestDeleteShare(uId, deviceId)
        }, {
            hideLoading()
        })
    }

    private fun requestDeleteShare(uId: String?, deviceId: String?) {
        // Null ids are sent as "", but unbindShare has already rejected null or empty ones.
        ShareApi.deleteShare(this, uId ?: "", deviceId ?: "", { shareManageBean ->
            hideLoading()
            // The codes are handled as in updatePermission, except that success also shows a
            // removal toast before finishing.
            if (500713 == shareManageBean.is_success) {
                Router.redirectToLogin(mContext, true, true)
            } else if (1 == shareManageBean.is_success) {
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.remove_share_successful)
                )
                finish()
            } else {
                ToastUtil.showServiceError(mContext, shareManageBean.is_success)
            }
        }, {
            hideLoading()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loading indicator left by a request that was still in flight when the activity
        // was destroyed.
        hideLoading()
    }
}
