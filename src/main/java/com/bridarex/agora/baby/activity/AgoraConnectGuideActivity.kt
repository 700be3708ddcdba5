/*
 * Shows a baby device's network-setup guide: a looping instruction video on a SurfaceView,
 * formatted guide text, and a button that leads to either a Bluetooth scan or Wi-Fi configuration.
 * initData reads the launch extras and uses the FLAG_AROUT value to choose the video resource and
 * the navigation-bar style, which initImmersionBar and surfaceCreated then read. The MediaPlayer
 * exists only between surfaceCreated and surfaceDestroyed, so playback follows the surface's
 * lifetime. The tips link opens the reset guide and passes it only deviceType.
 */
package com.bridarex.agora.baby.activity

import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import java.io.IOException
import ui.permission.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.bridarex.baselib.util.ResourceUtils

class AgoraConnectGuideActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener, SurfaceHolder.Callback,
    MediaPlayer.OnCompletionListener, TitleLayout.OnRightViewClickListener {
    /**
     * Non-null only while the video surface exists: it is created in surfaceCreated, then released
     * and cleared in surfaceDestroyed.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var smallImg: String? = null
    /**
     * Holds the raw FLAG_AROUT extra, which selects the video and is passed unchanged to Wi-Fi
     * configuration.
     */
    private var flagAround: String? = null
    /**
     * When true, the next button opens the Bluetooth scan instead of Wi-Fi setup; a missing extra
     * reads as false.
     */
    private var bluetoothType: Boolean = false
    /**
     * Becomes 0 when the extra is absent, and is passed to both the Bluetooth scan and the reset
     * guide.
     */
    private var deviceType: Int = 0

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_connect_guide

    override fun initData() {
        super.initData()
        intent.let {
            smallImg = it.getStringExtra("smallImg")
            flagAround = it.getStringExtra("FLAG_AROUT")
            bluetoothType = it.getBooleanExtra("BLUETOOTH_TYPE", false)
            deviceType = it.getIntExtra("deviceType", 0)
        }
        // Pick the guide video and navigation bar style for the device flag
        when (flagAround) {
            "336" -> {
                // For example, "336" plays the baby2 clip with the plain navigation bar, while
                // "338" plays the same clip with the white bar; a null or unknown flag keeps the
                // field defaults.
                connectNetRes = R.raw.baby2_connect_net
                whiteStatusBar = false
            }
            "337" -> {
                connectNetRes = R.raw.baby4_connect_net
                whiteStatusBar = true
            }
            "338" -> {
                connectNetRes = R.raw.baby2_connect_net
                whiteStatusBar = true
            }
        }
    }

    /**
     * These defaults apply when FLAG_AROUT is missing or unrecognised. Property initializers run
     * at construction, so initData's assignments replace them even though they are declared below
     * it.
     */
    private var connectNetRes = R.raw.baby4_connect_net
    private var whiteStatusBar = true

    override fun initImmersionBar() {
        // The status bar is always styled; the white navigation bar with dark icons is added only
        // when whiteStatusBar is true, so this reflects the flag only if it runs after initData.
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).run {
            if (whiteStatusBar) {
                navigationBarColor(R.color.white).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2F)
            }
            init()
        }
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout = findViewById(R.id.tl_link_guide)
        val nextWifiView: TextView = findViewById(R.id.tv_next_wifi)
        val tipsSurface: SurfaceView = findViewById(R.id.tips_surface)
        val guideText: TextView = findViewById(R.id.tv_01)
        val tipsView: TextView = findViewById(R.id.ctv_tips)
        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)
        // The activity itself is the click listener, and onClick dispatches by view id.
        tipsView.setOnClickListener(this)
        nextWifiView.setOnClickListener(this)
        tipsSurface.holder.addCallback(this)
        // Fills one TextView from three strings: the first ends in a line break, the first two use
        // color_30 and the last is drawn in the delete red colour.
        SpanUtils
            .with(guideText)
            .appendLine(resources.getString(R.string.baby_connect_guide))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide2))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide1))
            .setForegroundColor(resources.getColor(R.color.color_delete_red_bg, null))
            .create()
        // Underline is added to the paint's existing flags.
        tipsView.paint.flags = tipsView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_next_wifi -> {
                // Bluetooth setup skips the location request and passes only deviceType to the
                // scan screen.
                if (bluetoothType) {
                    com.bridarex.baselib.util.ActivityUtils.startActivity(
                        this@AgoraConnectGuideActivity,
                        AgoraBlueScanActivity::class.java,
                        Bundle().apply { putInt("deviceType", deviceType) }
                    )
                } else {
                    // The Wi-Fi configuration route is opened from inside this callback, so
                    // navigation waits for the location request to finish; it receives the flag
                    // and image name, not deviceType.
                    PermissionHelper.requestLocation(this@AgoraConnectGuideActivity) { hasWifiPermission ->
                        val params: Bundle = Bundle().apply {
                            putString("FLAG_AROUT", flagAround)
                            putString("smallImg", smallImg)
                        }
                        ARouter
                            .getInstance()
                            .build("/app/ConfigWifiNewActivity")
                            .with(params)
                            .navigation()
                    }
                }
            }
            // This tips link passes only deviceType, so the reset screen leaves isRestWifi false
            // and its next button will simply close it.
            R.id.ctv_tips -> {
                val params = Bundle()
                params.putInt("deviceType", deviceType)
                com.bridarex.baselib.util.ActivityUtils.startActivity(
                    this@AgoraConnectGuideActivity,
                    AgoraConnectResetActivity::class.java, params
                )
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // A new player is built each time the surface is created, pairing with the release in
        // surfaceDestroyed.
        mediaPlayer = MediaPlayer().apply {
            setOnCompletionListener(this@AgoraConnectGuideActivity)
        }
        try {
            mediaPlayer!!.run {
                setDataSource(
                    this@AgoraConnectGuideActivity,
                    ResourceUtils.getResourceUri(connectNetRes)
                )
                // The video draws onto this SurfaceView's surface; prepare() is synchronous, so
                // start() below comes after preparation has completed.
                setSurface(holder.surface)
                prepare()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaPlayer!!.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stopping and then releasing frees the player; clearing the field lets the next
        // surfaceCreated build a fresh one.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // Restart playback and keep the guide video looping
    override fun onCompletion(mp: MediaPlayer) {
        mp.start()
        // Once looping is set, later endings repeat on their own without calling onCompletion
        // again.
        mp.isLooping = true
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen with AgoraApp as the current activity each time it returns to the
        // foreground.
        AgoraApp.setCurrentActivity(this)
    }

    override fun onLeftViewClick(v: View) {
        com.bridarex.baselib.util.ActivityUtils.finishActivity(this)
    }

    override fun onRightViewClick(v: View) {
        // The right title button opens the baby-specific help page.
        UrlLauncher.openBabyHelp(mContext)
    }
}
