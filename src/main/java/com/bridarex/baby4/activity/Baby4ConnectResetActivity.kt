/*
 * Shows the reset guide screen, which loops a reset video on a SurfaceView and offers a next
 * button whose effect depends on the isRestWifi extra. initView wires the views, builds a
 * locale-dependent title and colored HTML tips, and then reads the extras into restWifi and
 * imageName. onClick later uses these either to open the Wi-Fi configuration route or just to go
 * back. The MediaPlayer is created in surfaceCreated, looped on first completion, and released in
 * surfaceDestroyed.
 */
package com.bridarex.baby4.activity

import android.media.MediaPlayer
import android.net.Uri
import android.text.Html
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException

/**
 * @des 复位引导页
 */
class Baby4ConnectResetActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener, SurfaceHolder.Callback,
    MediaPlayer.OnCompletionListener, TitleLayout.OnRightViewClickListener {

    private var player: MediaPlayer? = null

    /**
     * Decides in onClick whether the next button continues to Wi-Fi configuration or backs out. It
     * defaults to false.
     */
    private var restWifi = false

    /**
     * Forwarded under the smallImg key to the configuration route. It keeps "smallImg" when the
     * extra is missing.
     */
    private var imageName = "smallImg"

    override fun getLayoutId(): Int = R.layout.baby4_activity_connect_reset

    override fun initImmersionBar() {
        // The base setup runs first, and this builder then overrides the status bar color and
        // font.
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()
        val mTitleLayout = findViewById<TitleLayout>(R.id.tl_link_guide)
        val mNextWifi = findViewById<TextView>(R.id.tv_next_wifi)
        val mGuideTv1 = findViewById<TextView>(R.id.tv_01)
        val mTitle2 = findViewById<TextView>(R.id.tv_title)
        val mSurfaceView = findViewById<SurfaceView>(R.id.tips_surface)
        mTitleLayout.setOnLeftViewClickListener(this)
        mTitleLayout.setOnRightViewClickListener(this)
        mNextWifi.setOnClickListener(this)
        mSurfaceView.holder.addCallback(this)
        // In a Chinese locale only the first title string is shown. Other locales get that string
        // on one line and the second string on the next, both in color_30.
        if (CommonUtils.isChineseLocale(mContext)) {
            mTitle2.text = resources.getText(R.string.baby_connect_guide_reset_title)
        } else {
            SpanUtils.with(mTitle2)
                .appendLine(resources.getString(R.string.baby_connect_guide_reset_title))
                .setForegroundColor(resources.getColor(R.color.color_30, null))
                .append(resources.getString(R.string.baby_connect_guide_reset_title1))
                .setForegroundColor(resources.getColor(R.color.color_30, null))
                .create()
        }

        // Flags 0 with no image getter or tag handler. The text is the base tips, then tips1 in
        // #F85555 and tips2 in #909090, separated by spaces.
        mGuideTv1.text = Html.fromHtml(
            resources.getString(R.string.baby4_connect_guide_reset_tips)
                    + " <font color='#F85555'>" + resources.getString(R.string.baby_connect_guide_reset_tips1) + "</font> "
                    + "<font color='#909090'>" + resources.getString(R.string.baby_connect_guide_reset_tips2) + "</font>",
            0, null, null
        )
        // Extras may be null, in which case both reads fall back to their defaults.
        val bundle = intent.extras
        restWifi = bundle?.getBoolean("isRestWifi", false) ?: false
        // getString gives null for an absent key, and the Elvis operator restores the default.
        imageName = bundle?.getString("smallImg") ?: "smallImg"
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_next_wifi) {
            if (restWifi) {
                // Passes the stored image name, isRestWifi set to true and the same FLAG_AROUT
                // value that the connect guide sends.
                ARouter.getInstance().build("/app/ConfigWifiNewActivity")
                    .withString("smallImg", imageName)
                    .withBoolean("isRestWifi", true)
                    .withString("FLAG_AROUT", "BABY4_TENCENT")
                    .navigation()
            } else {
                // Without isRestWifi this acts like a back press and returns to the screen that
                // opened it.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * The first completion restarts playback and turns on looping, so later plays loop without
     * this callback.
     */
    override fun onCompletion(mp: MediaPlayer) {
        mp.start()
        mp.isLooping = true //循环
    }

    override fun onLeftViewClick(v: View) {
        ActivityNavigator.finishActivity(this)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openDefaultHelp(mContext)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {

        // Same android.resource URI form as the connect guide, pointing at the reset video.
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.baby4_connect_reset)
        player = MediaPlayer()
        player!!.setOnCompletionListener(this)
        try {
            player!!.setDataSource(this, uri)
            player!!.setSurface(holder.surface)
            player!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Uses a safe call, so a cleared player skips start instead of throwing.
        player?.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

        // Stops and releases the player, then clears the field, so a second call does nothing.
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }


}
