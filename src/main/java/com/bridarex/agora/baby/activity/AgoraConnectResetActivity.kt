/*
 * Shows the device-reset guide: a looping reset video, a formatted tip and title, and a button
 * that either continues to Wi-Fi configuration or closes the screen. initData maps the deviceType
 * extra to a flag string, a tip string and a video. initView reads isRestWifi and smallImg, and
 * onClick and surfaceCreated then use these fields. The MediaPlayer exists only between
 * surfaceCreated and surfaceDestroyed.
 */
package com.bridarex.agora.baby.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import java.io.IOException
import com.alibaba.android.arouter.launcher.ARouter
import com.bridarex.baselib.util.ResourceUtils

class AgoraConnectResetActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener, SurfaceHolder.Callback,
    MediaPlayer.OnCompletionListener, TitleLayout.OnRightViewClickListener {
    private var mediaPlayer: MediaPlayer? = null;
    private var smallImg: String = "smallImg"
    /**
     * These defaults match the 337 case, so a missing or unrecognised deviceType (such as the
     * guide's fallback 0) plays the baby4 reset video with flag "337".
     */
    private var deviceType: Int = 337
    private var flagAround: String = "337"
    private var tipsRes: Int = R.string.baby_connect_guide_reset_tips
    private var videoRes: Int = R.raw.baby4_connect_reset
    /**
     * Set from the isRestWifi extra in initView; it decides whether the next button continues to
     * Wi-Fi setup or finishes.
     */
    private var restWifi = false

    companion object {}

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_connect_reset

    override fun initData() {
        super.initData()
        val intent = intent
        if (intent != null) {
            // An absent extra falls back to 337, which is the same as the field default.
            deviceType = intent.getIntExtra("deviceType", 337)
        }
        // Pick the reset tips and video for the device type
        when (deviceType) {
            336 -> {
                flagAround = "336"
                tipsRes = R.string.baby_connect_guide_reset_tips
                videoRes = R.raw.baby2_connect_reset
            }
            337 -> {
                flagAround = "337"
                tipsRes = R.string.baby_connect_guide_reset_tips
                videoRes = R.raw.baby4_connect_reset
            }
            338 -> {
                flagAround = "338"
                tipsRes = R.string.baby_connect_guide_reset_tips
                videoRes = R.raw.baby2_connect_reset
            }
        }
        // Builds the tip as legacy HTML from three strings joined by spaces: the second is red
        // (#F85555) and the third is grey (#909090). The null-checked call skips this step if
        // tv_01 is not found.
        findViewById<TextView>(R.id.tv_01)?.let {
            it.text = Html.fromHtml(
                "${resources.getString(tipsRes)} <font color='#F85555'>${resources.getString(R.string.baby_connect_guide_reset_tips1)}</font> <font color='#909090'>${
                    resources.getString(
                        R.string.baby_connect_guide_reset_tips2
                    )
                }</font>",
                Html.FROM_HTML_MODE_LEGACY, null, null
            )
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // After the base class's setup runs, this sets only the status-bar colour and dark icons;
        // unlike the guide, no navigation-bar style is applied here.
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout = findViewById(R.id.tl_link_guide)
        val nextWifiView: TextView = findViewById(R.id.tv_next_wifi)
        val tipsText: TextView = findViewById(R.id.tv_01)
        val titleText: TextView = findViewById(R.id.tv_title)
        val tipsSurface: SurfaceView = findViewById(R.id.tips_surface)
        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)
        nextWifiView.setOnClickListener(this)
        tipsSurface.holder.addCallback(this)
        // Chinese locales show the title string alone; other locales get the title plus a second
        // line, both in color_30, built with SpanUtils.
        if (CommonUtils.isChineseLocale(mContext)) {
            titleText.text = resources.getText(R.string.baby_connect_guide_reset_title)
        } else {
            SpanUtils.with(titleText).appendLine(resources.getString(R.string.baby_connect_guide_reset_title))
                .setForegroundColor(resources.getColor(R.color.color_30, null))
                .append(resources.getString(R.string.baby_connect_guide_reset_title1))
                .setForegroundColor(resources.getColor(R.color.color_30, null)).create()
        }
        // Each extra falls back when absent: restWifi to false, and smallImg to the literal
        // "smallImg".
        val bundle: Bundle? = intent.extras
        restWifi = bundle?.getBoolean("isRestWifi", false) ?: false
        smallImg = bundle?.getString("smallImg") ?: "smallImg"
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // A new player is built for each surface creation and is released again in
        // surfaceDestroyed.
        mediaPlayer = MediaPlayer().apply {
            setOnCompletionListener(this@AgoraConnectResetActivity)
        }
        try {
            mediaPlayer!!.run {
                setDataSource(
                    this@AgoraConnectResetActivity,
                    ResourceUtils.getResourceUri(videoRes)
                )
                setSurface(holder.surface)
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
        // Stopping and then releasing frees the player; clearing the field lets a recreated
        // surface build a new one.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_next_wifi -> {
                if (restWifi) {
                    // Passes the image name, an isRestWifi marker of true and the flag derived
                    // from deviceType to the Wi-Fi configuration route.
                    ARouter.getInstance()
                        .build("/app/ConfigWifiNewActivity")
                        .withString("smallImg", smallImg)
                        .withBoolean("isRestWifi", true)
                        .withString("FLAG_AROUT", flagAround)
                        .navigation()
                } else {
                    // Without the reset flag, this screen just closes and returns to whatever
                    // opened it.
                    finish()
                }
            }
        }
    }

    // Restart playback and keep the reset video looping
    override fun onCompletion(mp: MediaPlayer) {
        mp.start()
        // After looping is enabled, playback repeats without any further completion callbacks.
        mp.isLooping = true
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen as AgoraApp's current activity each time it resumes.
        AgoraApp.setCurrentActivity(this)
    }

    override fun onLeftViewClick(v: View) {
        com.bridarex.baselib.util.ActivityUtils.finishActivity(this)
    }

    override fun onRightViewClick(v: View) {
        // Opens the default help page rather than the baby-specific one used by the guide.
        UrlLauncher.openDefaultHelp(mContext)
    }

}
