/*
 * Lets the user choose which permissions to grant when sharing a device with another account, then
 * submits the share and records it. initData reads the device and recipient from the launching
 * intent and hides permission rows by device type. The checkbox listeners keep one integer flag
 * per permission, and the private-time row opens a second screen whose result fills the time
 * window fields. Confirm sends five basic flags plus a JSON string of the other flags to
 * ShareApi.setShareDevice. On success it calls saveShareHistory, and only when that also succeeds
 * is shareDone set and the activity finished, which reports the outcome to the caller; the loading
 * dialog opened at submit stays up across both requests.
 */
package com.bridarex.device_share.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import deviceshare.api.ShareApi
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.R
import com.bridarex.device_share.manager.WatchTimeUtils

/**
 * Permission choices live in integer fields rather than being read back from the checkboxes, so
 * the submit step only reads fields.
 */
class DeviceShareSetPermissionActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var deviceId: String? = null
    private var position = 0
    private var deviceName: String? = null
    private var deviceType = 0
    private var voiceCheckBox: CheckBox? = null
    private var microCheckBox: CheckBox? = null
    private var playbackCheckBox: CheckBox? = null
    private var menuCheckBox: CheckBox? = null
    private var newsCheckBox: CheckBox? = null
    private var liveCheckBox: CheckBox? = null
    private var wonderfulCheckBox: CheckBox? = null
    private var collectCheckBox: CheckBox? = null
    private var account: String? = null
    private var shareName: String? = null
    /**
     * Each permission flag uses 1 for unchecked and 0 for checked and starts at 1. A flag changes
     * only when its checkbox listener fires, and flags for rows hidden by device type keep 1 and
     * are still submitted.
     */
    private var voiceFlag = 1
    private var microFlag = 1
    private var playbackFlag = 1
    private var menuFlag = 1
    private var newsFlag = 1
    private var shareUid: String? = null

    //音乐视频
    private var musicCheckBox: CheckBox? = null
    private var videoCheckBox: CheckBox? = null
    private var privateLayout: ConstraintLayout? = null
    private var musicLayout: ConstraintLayout? = null
    private var videoLayout: ConstraintLayout? = null
    private var voiceLayout: ConstraintLayout? = null
    private var menuLayout: ConstraintLayout? = null
    private var liveLayout: ConstraintLayout? = null
    private var wonderfulLayout: ConstraintLayout? = null
    private var collectLayout: ConstraintLayout? = null
    private var microLayout: ConstraintLayout? = null
    private var privateTv: TextView? = null
    private var privateTimesTv: TextView? = null
    private var musicFlag = 1
    private var videoFlag = 1
    private var privateFlag = 1
    /**
     * The private time window is filled only from the private time screen's result and is passed
     * back to that screen when it reopens, so values survive repeated edits.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var days: String? = null
    private var liveFlag = 1
    private var wonderfulFlag = 1
    private var collectFlag = 1

    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Set only after both the share request and the history save succeed; finish() reads it to
     * choose the result code.
     */
    private var shareDone = false

    override fun getLayoutId(): Int {
        return R.layout.activity_device_share_set_permission
    }

    override fun initView() {
        super.initView()


        // Receives the private time screen's answer. Its extras are read whenever data is present,
        // without checking the result code, and a missing babyPrivateTimePermission falls back to
        // 1.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //这里处理返回结果

            if (result != null) {
                val data = result.data
                if (data != null) {

                    startTime = data.getStringExtra("startTime")

                    endTime = data.getStringExtra("endTime")
                    days = data.getStringExtra("days")
                    privateFlag = data.getIntExtra("babyPrivateTimePermission", 1)
                    // The range is shown only when privacy is on (0) and both ends are present.
                    // For example, 0 with "08:00" and "20:00" shows the formatted range and clears
                    // the prompt; 1, or an empty end, hides the range and shows the set-up prompt.
                    if (privateFlag == 0) {
                        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                            privateTimesTv?.visibility = View.GONE
                            privateTv?.text = resources.getString(R.string.home_baby_private_set_go)
                        } else {

                            privateTimesTv?.visibility = View.VISIBLE
                            privateTimesTv?.text =
                                "" + WatchTimeUtils.formatTimeRange(mContext, startTime, endTime)
                            privateTv?.text = ""
                        }

                    } else {
                        privateTimesTv?.visibility = View.GONE
                        privateTv?.text = resources.getString(R.string.home_baby_private_set_go)
                    }


                }
            }


        }

        titleLayout = findViewById(R.id.titleLayout)
        menuLayout = findViewById(R.id.cl_menu)
        voiceCheckBox = findViewById(R.id.checkbox_voice)
        microCheckBox = findViewById(R.id.checkbox_micro)
        playbackCheckBox = findViewById(R.id.checkbox_playback)
        menuCheckBox = findViewById(R.id.checkbox_menu)
        newsCheckBox = findViewById(R.id.checkbox_news)


        musicCheckBox = findViewById(R.id.checkbox_music)
        videoCheckBox = findViewById(R.id.checkbox_video)
        privateLayout = findViewById(R.id.cl_private)
        privateTv = findViewById(R.id.privateTv)
        privateTimesTv = findViewById(R.id.privateTimes)
        musicLayout = findViewById(R.id.cl_music)
        videoLayout = findViewById(R.id.cl_video)

        liveLayout = findViewById(R.id.cl_live)
        wonderfulLayout = findViewById(R.id.cl_wonderful)
        collectLayout = findViewById(R.id.cl_collect)
        voiceLayout = findViewById(R.id.cl_voice)
        microLayout = findViewById(R.id.cl_micro)

        liveCheckBox = findViewById(R.id.checkbox_live)
        wonderfulCheckBox = findViewById(R.id.checkbox_wonderful)
        collectCheckBox = findViewById(R.id.checkbox_collect)


        // Debounced so that a quick double tap does not submit twice. The flags and times are read
        // at tap time, so the latest checkbox states and private window are sent.
        ClickUtils.applySingleDebouncing(findViewById<View>(R.id.confirmTv)) {
            submitPermissions(
                shareUid, account, voiceFlag, playbackFlag, menuFlag, newsFlag,
                buildPermissionJson(
                    deviceType, musicFlag, videoFlag, days, startTime, endTime, privateFlag, liveFlag, wonderfulFlag, microFlag, collectFlag
                )
            )
        }
        titleLayout?.setLeftImageResource(R.drawable.titlebar_back_black)
        titleLayout?.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        // Both the private row and its text view lead to onClick, which opens the time screen.
        privateTv?.setOnClickListener(this)
        privateLayout?.setOnClickListener(this)
        bindCheckListeners()
    }

    override fun initData() {
        super.initData()

        val intent = intent
        deviceId = intent.getStringExtra("deviceId")
        deviceName = intent.getStringExtra("deviceName")
        account = intent.getStringExtra("account")
        shareName = intent.getStringExtra("shareName")
        shareUid = intent.getStringExtra("shareUid")
        position = intent.getIntExtra("position", 0)
        // deviceType defaults to 0, which matches no branch below, so every row stays as the
        // layout defines it.
        deviceType = intent.getIntExtra("deviceType", 0)


        // 判断设备类型
        when (deviceType) {
            5, 9 -> liveLayout?.visibility = View.GONE

            22 -> {
                voiceLayout?.visibility = View.GONE
                menuLayout?.visibility = View.GONE
                musicLayout?.visibility = View.GONE
                videoLayout?.visibility = View.GONE
                privateLayout?.visibility = View.GONE
                microLayout?.visibility = View.GONE
            }

            3 -> {
                menuLayout?.visibility = View.GONE
                privateLayout?.visibility = View.GONE
                musicLayout?.visibility = View.GONE
                videoLayout?.visibility = View.GONE
                liveLayout?.visibility = View.GONE
                wonderfulLayout?.visibility = View.GONE
                collectLayout?.visibility = View.GONE
                microLayout?.visibility = View.GONE
            }

            30, 31, 32 -> liveLayout?.visibility = View.GONE
            37, 33,34 -> liveLayout?.visibility = View.GONE
            38, 336, 337, 338 -> liveLayout?.visibility = View.GONE
        }
    }

    /**
     * Maps each checkbox to its flag with inverted sense: checked stores 0 and unchecked stores 1.
     * The listeners fire only on a change, so a checkbox's starting state in the layout is not
     * reflected in its flag until the user toggles it.
     */
    private fun bindCheckListeners() {
        //语音告警
        voiceCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> voiceFlag = if (!isChecked) 1 else 0 }
        //开启对讲
        microCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> microFlag = if (!isChecked) 1 else 0 }
        //分享回放数据
        playbackCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            playbackFlag = if (!isChecked) 1 else 0
        }
        //操作菜单
        menuCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> menuFlag = if (!isChecked) 1 else 0 }
        //信息推送
        newsCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> newsFlag = if (!isChecked) 1 else 0 }

        //音乐
        musicCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> musicFlag = if (!isChecked) 1 else 0 }
        //视频
        videoCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> videoFlag = if (!isChecked) 1 else 0 }

        //实时视频
        liveCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> liveFlag = if (!isChecked) 1 else 0 }
        //精彩
        wonderfulCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> wonderfulFlag = if (!isChecked) 1 else 0 }
        //收藏
        collectCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> collectFlag = if (!isChecked) 1 else 0 }
    }



    private fun checkShareStatus(fromAccount: String?) {
        // The current time in milliseconds, as a decimal string, is sent as the share time.
        val t0 = System.currentTimeMillis()
        //分享成功后调用
        ShareApi.saveShareHistory(
            this, fromAccount ?: "", deviceName ?: "", deviceType,
            t0.toString(),
            {
                hideLoading()

                // 500713 sends the user to login. 1 marks the share done and closes the page with
                // a success result. Any other code shows a service error and leaves the page open
                // for another try.
                when (it.is_success) {
                    500713 -> Router.redirectToLogin(mContext, true, true)
                    1 -> {
                        ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.share_successful))
                        shareDone = true
                        finish()
                    }
                    else -> ToastUtil.showServiceError(mContext, it.is_success)
                }
            },
            {
                // A failed request only closes the loading dialog and shows no message.
                hideLoading()
            }
        )
    }

    //音乐视频分享
    private fun buildPermissionJson(
        deviceType: Int, music: Int, video: Int, days: String?, startTime: String?, endTime: String?, isPrivate: Int,
        realVideo: Int, marvellous: Int, allowSpeak: Int, collect: Int
    ): String {
        // Packs the permissions that are not sent as separate arguments into one bean, which Gson
        // turns into the JSON string for the share request.
        val bean = SetPermissionBean()
        // The numeric device type goes into the JSON, while the separate deviceType argument of
        // submitPermissions carries this JSON.
        bean.deviceType = deviceType
        bean.music = music
        bean.video = video
        bean.isPrivate = isPrivate
        bean.realVideo = realVideo
        bean.marvellous = marvellous
        bean.allowSpeak = allowSpeak
        bean.collect = collect
        // The range is written only when both ends are non-empty. For example, "08:00" and "20:00"
        // give "08:00-20:00", or "days;08:00-20:00" when days are set; if either is empty,
        // watchtime is left unset.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            bean.watchtime = if (!days.isNullOrEmpty()) "$days;$startTime-$endTime" else "$startTime-$endTime"
        }


        val gson = Gson()
        return gson.toJson(bean)
    }

    //确认分享
    fun submitPermissions(
        shareUid: String?, account: String?, voiceFlag: Int, playbackFlag: Int,
        menuFlag: Int, newsFlag: Int, deviceType: String?
    ) {
        // Opened here and closed in every callback branch except success, where the history save's
        // callbacks close it.
        showLoading()

        ShareApi.setShareDevice(
            this, shareUid ?: "", account ?: "", deviceId ?: "", position, voiceFlag, playbackFlag,
            menuFlag, newsFlag, deviceType, shareName,
            {
                // 500713 closes loading and redirects to login; any other code apart from 1 shows
                // a service error.
                when (it.is_success) {
                    500713 -> {
                        hideLoading()
                        Router.redirectToLogin(mContext, true, true)
                    }
                    // 加载框由记录保存的回调关闭
                    1 -> checkShareStatus(account)
                    else -> {
                        hideLoading()
                        ToastUtil.showServiceError(mContext, it.is_success)
                    }
                }
            },
            {
                hideLoading()
            }
        )
    }

    /**
     * Only an exit after a saved share reports RESULT_OK with success set to true; leaving by the
     * title back arrow or the system back press reports RESULT_CANCELED with success set to false.
     */
    override fun finish() {
        // success is also put in the extras, so a caller can read the outcome from the data as
        // well as from the result code.
        val bundle = Bundle()
        bundle.putBoolean("success", shareDone)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(if (shareDone) RESULT_OK else RESULT_CANCELED, intent)
        super.finish()
    }

    override fun onClick(v: View) {

        // 处理事件
        when (v.id) {
            // Current values are passed so the time screen opens prefilled; its answer comes back
            // through launcher, which overwrites all four fields.
            R.id.cl_private, R.id.privateTv -> {
                val bundle = Bundle()
                bundle.putString("startTime", startTime)
                bundle.putString("endTime", endTime)
                bundle.putString("days", days)
                bundle.putInt("babyPrivateTimePermission", privateFlag)
                val intent = Intent(this, DeviceSharePrivateTimeActivity::class.java)
                intent.putExtras(bundle) // 将 Bundle 对象作为数据传递给新的页面

                launcher?.launch(intent)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading dialog that may still be open if the page is destroyed mid-request,
        // since the callbacks hide it only when they run.
        hideLoading()
    }
}
