/*
 * Shows a reset-instructions screen with a looping video and styled tip text, then either
 * continues into Wi-Fi configuration or returns. initView builds the title (a plain string for a
 * Chinese locale, two styled lines otherwise) and an HTML-coloured tip. At the end it reads the
 * isRestWifi and smallImg extras that onClick depends on. The video follows the same pattern as
 * the guide page: it is created and started in surfaceCreated and released in surfaceDestroyed.
 */
package com.bridarex.baby2plus.activity

import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.net.Uri
import android.text.Html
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
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException

/**
 * 连接恢复出厂设置和重置页
 */
class Baby2PlusConnectResetActivity : BaseActivity2(),
    TitleLayout.OnLeftViewClickListener, SurfaceHolder.Callback, OnCompletionListener,
    TitleLayout.OnRightViewClickListener {

    /**
     * Holds the player only while the surface exists; surfaceDestroyed releases it and clears it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var smallImage: String? = null

    /**
     * Decides what "next" does: true opens Wi-Fi configuration in reset mode, false closes this
     * page.
     */
    private var restWifi = false

    override fun getLayoutId(): Int = R.layout.baby2plus_activity_connect_reset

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
        val tvBabyConnectGuide: TextView = findViewById(R.id.tv_01)
        val tvBabyConnectTitle: TextView = findViewById(R.id.tv_title)

        val surfaceView: SurfaceView = findViewById(R.id.tips_surface)

        tlLinkGuide.run {
            setOnLeftViewClickListener(this@Baby2PlusConnectResetActivity)
            setOnRightViewClickListener(this@Baby2PlusConnectResetActivity)
        }

        tvNextWifi.setOnClickListener(this@Baby2PlusConnectResetActivity)

        val holder = surfaceView.holder
        // The player is created from surfaceCreated, once the surface is available for setSurface.
        holder.addCallback(this)

        // A Chinese locale shows the whole title string as is; other locales get the title and a
        // second line built with SpanUtils.
        if (CommonUtils.isChineseLocale(mActivity)) {
            tvBabyConnectTitle.text =
                this.resources.getText(R.string.baby_connect_guide_reset_title)
        } else {
            // Each setForegroundColor applies to the segment appended just before it, so both
            // lines use color_30.
            SpanUtils.with(tvBabyConnectTitle).apply {
                appendLine(resources.getString(R.string.baby_connect_guide_reset_title))
                setForegroundColor(resources.getColor(R.color.color_30, null))
                append(resources.getString(R.string.baby_connect_guide_reset_title1))
                setForegroundColor(resources.getColor(R.color.color_30, null))
            }.create()
        }

        // Three strings are joined with font tags so the second and third parts get their own
        // colours; flags 0 with null image getter and tag handler is the legacy HTML parsing mode.
        tvBabyConnectGuide.text =
            Html.fromHtml(
                resources.getString(R.string.baby_connect_guide_reset_tips) +
                        " <font color='#F85555'>" +
                        resources.getString(R.string.baby_connect_guide_reset_tips1) +
                        "</font> <font color='#909090'>" +
                        resources.getString(R.string.baby_connect_guide_reset_tips2) +
                        "</font>",
                0,
                null,
                null
            )

        // Extras are read at the end of initView, before any click can reach onClick.
        val extras = intent.extras

        // The elvis fallback covers launches with no extras at all, which makes restWifi false and
        // turns "next" into a plain finish.
        restWifi = extras?.getBoolean("isRestWifi", false) ?: false
        smallImage = extras?.getString("smallImg")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_next_wifi -> {
                if (restWifi) {
                    // Extras are attached one by one rather than as a Bundle; isRestWifi is forced
                    // to true and FLAG_AROUT is a fixed value.
                    ARouter.getInstance().build("/app/ConfigWifiNewActivity")
                        .withString("smallImg", smallImage)
                        .withBoolean("isRestWifi", true)
                        .withString("FLAG_AROUT", "31")
                        .navigation()
                } else {
                    // Closes this page and returns to the screen that opened it.
                    finish()
                }
            }
        }
    }

    override fun onLeftViewClick(v: View) {
        ActivityUtils.finishActivity(this@Baby2PlusConnectResetActivity)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openDefaultHelp(mActivity)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val resourcesId = R.raw.baby2_connect_reset
        val uri =
            Uri.parse("android.resource://${packageName}/${resourcesId}") // 获取资源路径

        mediaPlayer = MediaPlayer()
        mediaPlayer?.setOnCompletionListener(this)
        try {
            mediaPlayer?.run {
                setDataSource(this@Baby2PlusConnectResetActivity, uri)
                setSurface(holder.surface)
                // Blocking prepare; if it throws IOException, the stack trace is printed and
                // start() below is still reached.
                prepare()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaPlayer?.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The let guard runs stop and release only on a live player, so a destroy without a
        // matching create does nothing.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        // Restarts once and turns on looping; after that, MediaPlayer repeats by itself without
        // calling this listener.
        mp.start()
        mp.isLooping = true // 循环播放
    }

    override fun onResume() {
        super.onResume()
        // Re-binds this page to Baby2PlusApp each time it comes to the foreground.
        Baby2PlusApp.bindActivity(this@Baby2PlusConnectResetActivity)
    }

}
