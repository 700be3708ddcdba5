/*
 * Shows a connection-guide screen that loops an instructional video and sends the user on to the
 * next pairing step. initData reads the intent extras, and onClick uses them to choose the next
 * screen. If bluetoothType is set, the Bluetooth scan screen opens. Otherwise the Wi-Fi
 * configuration route opens through ARouter inside a location-permission callback. The MediaPlayer
 * is tied to the SurfaceView's surface: it is built and started in surfaceCreated, switched to
 * looping on its first completion, and released in surfaceDestroyed.
 */
package com.bridarex.baby2plus.activity

import android.graphics.Paint
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import ui.permission.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException

/**
 * 连接指南页
 */
class Baby2PlusConnectGuideActivity : BaseActivity2(),
    TitleLayout.OnLeftViewClickListener, SurfaceHolder.Callback, OnCompletionListener,
    TitleLayout.OnRightViewClickListener {

    /**
     * Non-null between surfaceCreated and surfaceDestroyed; surfaceDestroyed sets it back to null,
     * so the next surface gets a fresh player.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Routing flag from the launching intent, forwarded unchanged to whichever screen "next"
     * opens.
     */
    private var flagAround: String? = null

    /**
     * Chooses the branch in onClick: true opens the Bluetooth scan screen, false goes through the
     * location permission to Wi-Fi configuration.
     */
    private var bluetoothType = false
    /**
     * Same value as the getIntExtra fallback in initData, so the result is identical whether or
     * not the extra is sent.
     */
    private var deviceType = 0x150

    /**
     * Forwarded only on the Wi-Fi route; the Bluetooth bundle carries deviceType and FLAG_AROUT
     * instead.
     */
    private var smallImage: String? = null

    override fun getLayoutId(): Int = R.layout.baby2plus_activity_connect_guide

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        val intent = intent
        // These key strings are also written into the outgoing bundles in onClick, so renaming one
        // means changing it in both places.
        smallImage = intent.getStringExtra("smallImg")
        flagAround = intent.getStringExtra("FLAG_AROUT")
        bluetoothType = intent.getBooleanExtra("BLUETOOTH_TYPE", false)
        deviceType = intent.getIntExtra("deviceType", 0x150) // 设备类型
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()

        val tlLinkGuide: TitleLayout = findViewById(R.id.tl_link_guide)
        val tvNextWifi: TextView = findViewById(R.id.tv_next_wifi)
        val surfaceView: SurfaceView = findViewById(R.id.tips_surface)

        val tvBabyConnectGuide: TextView = findViewById(R.id.tv_01)
        val ctvTips: TextView = findViewById(R.id.ctv_tips)

        tlLinkGuide.run {
            setOnLeftViewClickListener(this@Baby2PlusConnectGuideActivity)
            setOnRightViewClickListener(this@Baby2PlusConnectGuideActivity)
        }
        // The activity itself is the click listener; onClick below separates the two views by id.
        ctvTips.setOnClickListener(this@Baby2PlusConnectGuideActivity)
        tvNextWifi.setOnClickListener(this@Baby2PlusConnectGuideActivity)

        val holder = surfaceView.holder
        // Playback is driven by this callback because setSurface needs a Surface that exists, and
        // it exists only once surfaceCreated fires.
        holder.addCallback(this)
        // In SpanUtils each setForegroundColor styles the segment appended just before it: the
        // first two segments get color_30 and the last gets color_delete_red_bg.
        SpanUtils.with(tvBabyConnectGuide).apply {
            appendLine(resources.getString(R.string.baby_connect_guide))
            setForegroundColor(resources.getColor(R.color.color_30, null))
            append(resources.getString(R.string.baby_connect_guide2))
            setForegroundColor(resources.getColor(R.color.color_30, null))
            append(resources.getString(R.string.baby_connect_guide1))
            setForegroundColor(resources.getColor(R.color.color_delete_red_bg, null))
        }.create()

        // OR-ing keeps the paint's existing flags and adds only the underline bit.
        ctvTips.paint.flags =
            ctvTips.paint.flags or Paint.UNDERLINE_TEXT_FLAG // UNDERLINE_TEXT_FLAG是下划线，FakeBoldText是加粗，STRIKE_THRU_TEXT_FLAG是中划线（删除线）

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_next_wifi -> {
                if (bluetoothType) {
                    val bundle = Bundle().apply {
                        putInt("deviceType", deviceType)
                        putString("FLAG_AROUT", flagAround)
                    }
                    ActivityUtils.startActivity(
                        this@Baby2PlusConnectGuideActivity,
                        Baby2PlusBlueScanActivity::class.java,
                        bundle
                    )
                } else {
                    // Navigation runs inside the PermissionHelper callback rather than
                    // immediately, so the Wi-Fi screen is opened from the permission result.
                    PermissionHelper.requestLocation(this@Baby2PlusConnectGuideActivity) {
                        val bundle = Bundle().apply {
                            putString("FLAG_AROUT", flagAround)
                            putString("smallImg", smallImage)
                        }
                        ARouter.getInstance()
                            .build("/app/ConfigWifiNewActivity")
                            .with(bundle)
                            .navigation()
                    }
                }
            }

            R.id.ctv_tips -> {
                ActivityUtils.startActivity(
                    this@Baby2PlusConnectGuideActivity,
                    Baby2PlusConnectResetActivity::class.java,
                    null
                )
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val resourcesId = R.raw.baby2_connect_net
        // An android.resource URI of the form package/resourceId lets setDataSource(Context, Uri)
        // open the raw video bundled in the app.
        val uri =
            Uri.parse("android.resource://${packageName}/${resourcesId}") // 获取资源路径

        mediaPlayer = MediaPlayer()
        // The listener is attached before prepare and start, so the first end of playback is
        // caught.
        mediaPlayer?.setOnCompletionListener(this)
        try {
            mediaPlayer?.run {
                setDataSource(this@Baby2PlusConnectGuideActivity, uri)
                setSurface(holder.surface)
                // prepare() is the blocking variant, so when no IOException is thrown the player
                // is ready by the time start() runs.
                prepare()
            }

        } catch (e: IOException) {
            // The exception is only printed; execution continues to start() below.
            e.printStackTrace()
        }
        mediaPlayer?.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // stop then release frees the decoder while the surface goes away; nulling the field stops
        // a released player from being reused.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onCompletion(mp: MediaPlayer) {
        // On the first completion playback restarts and looping is switched on. With isLooping
        // true, MediaPlayer repeats without calling this listener again.
        mp.start()
        mp.isLooping = true // 循环播放
    }

    override fun onLeftViewClick(v: View) {
        ActivityUtils.finishActivity(this@Baby2PlusConnectGuideActivity)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openBabyHelp(mActivity)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so Baby2PlusApp is bound to this page again
        // when the user returns from the screens it opens.
        Baby2PlusApp.bindActivity(this@Baby2PlusConnectGuideActivity)
    }
}
