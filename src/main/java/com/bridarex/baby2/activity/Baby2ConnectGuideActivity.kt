/*
 * Walks the user through the first step of network setup while a bundled clip plays on a loop in a
 * SurfaceView. The media player exists only while the surface does: it is created in
 * surfaceCreated and released in surfaceDestroyed. The "next" button first asks for location
 * permission, then routes to the Wi-Fi config screen and passes on the "smallImg" and "FLAG_AROUT"
 * extras this screen received. The underlined tips link opens Baby2ConnectResetActivity with no
 * extras, and the title's right button opens the help page.
 */
package com.bridarex.baby2.activity

import android.graphics.Paint
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import ui.permission.PermissionHelper
import com.bridarex.baselib.util.ResourceUtils

class Baby2ConnectGuideActivity : BaseActivity2(),
    TitleLayout.OnLeftViewClickListener, TitleLayout.OnRightViewClickListener,
    SurfaceHolder.Callback, MediaPlayer.OnCompletionListener {

    private var smallImg: String? = null
    private var player: MediaPlayer? = null
    /**
     * Raw "FLAG_AROUT" extra, forwarded unchanged to the Wi-Fi config route.
     */
    private var flagAround: String? = null

    override fun getLayoutId(): Int = R.layout.baby2_activity_connect_guide

    override fun initData() {
        super.initData()
        smallImg = intent.getStringExtra("smallImg")
        flagAround = intent.getStringExtra("FLAG_AROUT")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.tl_link_guide)
        val tvNextWifi = findViewById<TextView>(R.id.tv_next_wifi)
        val tipsSurface = findViewById<SurfaceView>(R.id.tips_surface)
        val tvStepNumber = findViewById<TextView>(R.id.tv_01)
        val tvTips = findViewById<TextView>(R.id.ctv_tips)

        initData()

        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)
        tvTips.setOnClickListener(this)
        tvNextWifi.setOnClickListener(this)
        tipsSurface.holder.addCallback(this)

        // Builds the step text from three strings. The first is on its own line, the first two are
        // in color_30, and the third is in color_delete_red_bg.
        SpanUtils.with(tvStepNumber)
            .appendLine(resources.getString(R.string.baby_connect_guide))
            .setForegroundColor(ResourceUtils.getColor(R.color.color_30))
            .append(resources.getString(R.string.baby_connect_guide2))
            .setForegroundColor(ResourceUtils.getColor(R.color.color_30))
            .append(resources.getString(R.string.baby_connect_guide1))
            .setForegroundColor(ResourceUtils.getColor(R.color.color_delete_red_bg))
            .create()

        // ORs in the underline flag so the paint's existing flags are kept.
        tvTips.paint.flags = tvTips.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Navigation happens only when location permission is granted; if it is denied, the
            // click does nothing.
            R.id.tv_next_wifi -> PermissionHelper.requestLocation(this) { granted ->
                if (!granted) return@requestLocation
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ConfigWifiNewActivity")
                    .withString("smallImg", smallImg)
                    .withString("FLAG_AROUT", flagAround)
                    .navigation()
            }
            R.id.ctv_tips -> ActivityNavigator.startActivity(this, Baby2ConnectResetActivity::class.java, null)
        }
    }

    /**
     * Each new surface gets a fresh player, because surfaceDestroyed releases the old one. Errors
     * from loading or preparing the clip are printed and not passed on.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        val uri = Uri.parse("android.resource://$packageName/${R.raw.baby2_connect_net}")
        player = MediaPlayer().apply {
            setOnCompletionListener(this@Baby2ConnectGuideActivity)
        }
        try {
            player?.setDataSource(this, uri)
            player?.setSurface(holder.surface)
            player?.prepare()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        player?.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    /**
     * Stops and releases the player, then nulls it so later calls through player? do nothing until
     * the next surfaceCreated.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * The first completion restarts the clip by hand. Setting isLooping then makes MediaPlayer
     * repeat it without further completion callbacks.
     */
    override fun onCompletion(mp: MediaPlayer) {
        mp.start()
        mp.isLooping = true
    }

    override fun onLeftViewClick(v: View) {
        ActivityNavigator.finishActivity(this)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openBabyHelp(mActivity)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
    }
}
