/*
 * Shows a reset guide with a looping instructional video and a tips text, then either continues to
 * Wi-Fi configuration or simply closes. The intent's extras decide which. When isRestWifi is true,
 * the screen routes to Wi-Fi configuration with the image extra, a reset flag and FLAG_AROUT "31";
 * otherwise the next button only finishes this screen. The video player follows the surface
 * lifecycle: it is created and started in surfaceCreated, set to loop after its first completion,
 * and stopped and released in surfaceDestroyed.
 */
package com.bridarex.babyprotencent.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.BaseBundle
import android.text.Html
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import java.io.IOException

class BabyProTencentConnectResetActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, TitleLayout.OnRightViewClickListener {
    // 播放视频
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set from extras at the end of initView; false when there are no extras or no key, which
     * makes the next button just close the screen.
     */
    var restWifi: Boolean = false

    /**
     * Uses the literal "smallImg" as its fallback both when extras are missing and when the key is
     * absent.
     */
    var smallImg: String = "smallImg"

    override fun getLayoutId(): Int = R.layout.babyprotencent_activity_connect_reset


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout = findViewById(R.id.tl_link_guide)
        val nextTextView: TextView = findViewById(R.id.tv_next_wifi)
        val connect: TextView = findViewById(R.id.tv_01)
        val connectTitle: TextView = findViewById(R.id.tv_title)
        val mSurfaceView: SurfaceView = findViewById(R.id.tips_surface)
        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)
        nextTextView.setOnClickListener(this)
        mSurfaceView.getHolder().addCallback(this)

        // Chinese locales show the title as a single resource string; other locales build it from
        // two styled parts, the first on its own line.
        if (CommonUtils.isChineseLocale(mContext)) {
            connectTitle.text = resources.getText(R.string.baby_connect_guide_reset_title)
        } else {
            SpanUtils.with(connectTitle).appendLine(resources.getString(R.string.baby_connect_guide_reset_title))
                .setForegroundColor(resources.getColor(R.color.color_30, null))
                .append(resources.getString(R.string.baby_connect_guide_reset_title1))
                .setForegroundColor(resources.getColor(R.color.color_30, null)).create()
        }

        // Joins three tip strings into HTML: the first as plain text, the second and third each
        // wrapped in a font tag with its own colour. The markup is parsed in legacy mode with no
        // image getter or tag handler.
        connect.text = Html.fromHtml(
            resources.getString(R.string.baby_connect_guide_reset_tips)+
            " <font color='#F85555'>" +
                    resources.getString(R.string.baby_connect_guide_reset_tips1) +
                    "</font> " + "<font color='#909090'>" +
                    resources.getString(
                        R.string.baby_connect_guide_reset_tips2
                    ) + "</font>",
            Html.FROM_HTML_MODE_LEGACY, null, null
        )

        val bd: BaseBundle? = intent.extras
        restWifi = if (bd != null) bd.getBoolean("isRestWifi", false) else false
        smallImg = if (bd != null) bd.getString("smallImg", "smallImg") else "smallImg"
    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.tv_next_wifi) {
            // Only the reset flow continues onward; otherwise this screen just closes and returns
            // to whatever launched it.
            if (restWifi) {
                // The route carries the image extra, isRestWifi set to true and FLAG_AROUT "31" to
                // the Wi-Fi configuration screen.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ConfigWifiNewActivity")
                    .withString("smallImg", smallImg)
                    .withBoolean("isRestWifi", true).withString("FLAG_AROUT", "31").navigation()
            } else {
                this@BabyProTencentConnectResetActivity.finish()
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        // Looping is switched on only after the first pass ends, so playback restarts here once
        // and then repeats.
        mp.start()
        mp.setLooping(true)
    }

    override fun onLeftViewClick(view: View) {
        ActivityNavigator.finishActivity(this@BabyProTencentConnectResetActivity)
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
    }

    override fun onRightViewClick(view: View) {
        UrlLauncher.openDefaultHelp(this.mContext)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        var uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.babypro_connect_reset)
        // A new player is made for each surface; the URI points at a raw resource through the
        // package name and resource id.
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setOnCompletionListener(this@BabyProTencentConnectResetActivity)
        try {
            mediaPlayer!!.setDataSource(this, uri)
            mediaPlayer!!.setSurface(surfaceHolder.getSurface())
            mediaPlayer!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaPlayer!!.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stop, release and clear all sit under one null check, so a destroy with no player
        // present does nothing.
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }
}
