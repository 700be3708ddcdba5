/*
 * Shows the device reset guide, with a looping reset video and styled instructions. It is opened
 * from the connect guide's help link or with a Wi-Fi reset request. initView wires the views and
 * then reads isRestWifi and smallImg from the intent extras. onClick depends on those values: with
 * isRestWifi set, the next button routes to the Wi-Fi configuration page, and otherwise it just
 * closes this screen. The video player follows the same surface-bound lifecycle as the connect
 * guide: it is built in surfaceCreated and released in surfaceDestroyed.
 */
package com.bridarex.baby2new.activity

import android.net.Uri
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.device.x5web.UrlLauncher

class Baby2NewConnectResetActivity : com.bridarex.baselib.base.BaseActivity2(),
    com.bridarex.baselib.view.TitleLayout.OnLeftViewClickListener,
    android.view.SurfaceHolder.Callback, android.media.MediaPlayer.OnCompletionListener,
    com.bridarex.baselib.view.TitleLayout.OnRightViewClickListener {

    /**
     * Falls back to the literal "smallImg" when the extra is absent, so the value forwarded on
     * navigation is never null.
     */
    private var smallImage: String = "smallImg"

    private var player: android.media.MediaPlayer? = null

    /**
     * Set from the isRestWifi extra in initView. It stays false when there are no extras or the
     * key is missing.
     */
    private var restWifi: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_connect_reset
    }

    override fun initImmersionBar() {
        // The base setup runs first, and these status bar settings are then applied on top of it.
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()
        val tlGuideTitle = findViewById<com.bridarex.baselib.view.TitleLayout>(R.id.tl_link_guide)
        val tvNetConfig = findViewById<android.widget.TextView>(R.id.tv_next_wifi)
        val tvGuideTip1 = findViewById<android.widget.TextView>(R.id.tv_01)
        val tvTitle = findViewById<android.widget.TextView>(R.id.tv_title)
        val surfaceView = findViewById<android.view.SurfaceView>(R.id.tips_surface)

        tlGuideTitle.setOnLeftViewClickListener(this)
        tlGuideTitle.setOnRightViewClickListener(this)
        tvNetConfig.setOnClickListener(this)
        surfaceView.holder.addCallback(this)

        // In plain text mode the title shows only the first string. Otherwise both strings are
        // stacked on two lines in the same color.
        if (CommonUtils.isPlainTextMode(mActivity)) {
            tvTitle.text = resources.getText(R.string.baby_connect_guide_reset_title)
        } else {
            SpanUtils.with(tvTitle)
                .appendLine(resources.getString(R.string.baby_connect_guide_reset_title))
                .setForegroundColor(resources.getColor(R.color.color_30, null))
                .append(resources.getString(R.string.baby_connect_guide_reset_title1))
                .setForegroundColor(resources.getColor(R.color.color_30, null))
                .create()
        }

        // The three strings are joined into one HTML fragment so that the second and third can
        // each carry their own font color. No image getter or tag handler is supplied.
        tvGuideTip1.text = android.text.Html.fromHtml(
            resources.getString(R.string.baby_connect_guide_reset_tips) +
                " <font color='#F85555'>" + resources.getString(R.string.baby_connect_guide_reset_tips1) +
                "</font> <font color='#909090'>" + resources.getString(R.string.baby_connect_guide_reset_tips2) +
                "</font>",
            0,
            null,
            null
        )

        val bundle = intent.extras
        // The ?. calls cover an intent without extras, and both fields keep their defaults in that
        // case.
        restWifi = bundle?.getBoolean("isRestWifi", false) ?: false
        smallImage = bundle?.getString("smallImg") ?: "smallImg"
    }

    override fun onClick(v: android.view.View) {
        if (v.id == R.id.tv_next_wifi) {
            // In reset mode the route carries isRestWifi set to true and a fixed FLAG_AROUT value,
            // together with the forwarded smallImg.
            if (restWifi) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ConfigWifiNewActivity")
                    .withString("smallImg", smallImage)
                    .withBoolean("isRestWifi", true)
                    .withString("FLAG_AROUT", "31")
                    .navigation()
            } else {
                // Outside reset mode the screen just closes and returns to whatever opened it.
                finish()
            }
        }
    }

    /**
     * Restarts the first finished play-through and turns looping on, so later repeats need no
     * callback.
     */
    override fun onCompletion(mp: android.media.MediaPlayer) {
        mp.start()
        mp.isLooping = true
    }

    override fun onLeftViewClick(leftView: android.view.View) {
        ActivityNavigator.finishActivity(this)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
    }

    override fun onRightViewClick(rightView: android.view.View) {
        UrlLauncher.openDefaultHelp(mActivity)
    }

    override fun surfaceChanged(
        holder: android.view.SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
    }

    override fun surfaceCreated(holder: android.view.SurfaceHolder) {
        // Built the same way as the connect guide's URI, but pointing at the reset video resource.
        val videoPath = "android.resource://" + packageName + "/" + R.raw.baby2_connect_reset
        val uri = Uri.parse(videoPath)

        player = android.media.MediaPlayer()
        player!!.setOnCompletionListener(this)
        try {
            player!!.setDataSource(this, uri)
            player!!.setSurface(holder.surface)
            player!!.prepare()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
        player!!.start()
    }

    override fun surfaceDestroyed(holder: android.view.SurfaceHolder) {
        if (player != null) {
            player!!.stop()
            player!!.release()
            // Nulling the field prevents a second stop or release on a player that has already
            // been released.
            player = null
        }
    }
}
