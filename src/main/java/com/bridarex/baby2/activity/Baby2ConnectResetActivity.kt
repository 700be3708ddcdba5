/*
 * Shows the device reset instructions with a looping bundled clip, then either continues into
 * Wi-Fi configuration or closes. Whether it continues depends on the "isRestWifi" extra. When
 * started from Baby2ConnectGuideActivity's tips link there are no extras, so "next" just closes
 * this screen and returns to the guide. When isRestWifi is true, "next" routes to the config
 * screen with the Baby2 flag and the passed image. The clip's player follows the surface
 * lifecycle, in the same way as the connect guide.
 */
package com.bridarex.baby2.activity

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
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.baselib.util.ResourceUtils
import java.io.IOException

class Baby2ConnectResetActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    TitleLayout.OnRightViewClickListener, SurfaceHolder.Callback, MediaPlayer.OnCompletionListener {

    private var player: MediaPlayer? = null
    private var smallImg: String? = null
    private var restWifi: Boolean = false

    override fun getLayoutId(): Int = R.layout.baby2_activity_connect_reset

    override fun initData() {
        super.initData()
        // With no extras the method returns early, so restWifi stays false and smallImg stays
        // null.
        val bundle: BaseBundle = intent.extras ?: return
        restWifi = bundle.getBoolean("isRestWifi", false)
        smallImg = bundle.getString("smallImg")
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
        val titleLayout: TitleLayout = findViewById(R.id.tl_link_guide)
        val tvNextWifi: TextView = findViewById(R.id.tv_next_wifi)
        val tvStepNumber: TextView = findViewById(R.id.tv_01)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        val tipsSurface: SurfaceView = findViewById(R.id.tips_surface)

        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)
        tvNextWifi.setOnClickListener(this)
        tipsSurface.holder.addCallback(this)

        // Chinese locales show the single reset title. Other locales append a second line, with
        // both lines in color_30.
        if (CommonUtils.isChineseLocale(mActivity)) {
            tvTitle.text = ResourceUtils.getString(R.string.baby_connect_guide_reset_title)
        } else {
            SpanUtils.with(tvTitle)
                .appendLine(ResourceUtils.getString(R.string.baby_connect_guide_reset_title))
                .setForegroundColor(ResourceUtils.getColor(R.color.color_30))
                .append(ResourceUtils.getString(R.string.baby_connect_guide_reset_title1))
                .setForegroundColor(ResourceUtils.getColor(R.color.color_30))
                .create()
        }

        // Joins three strings into one HTML snippet, with the second and third fragments in their
        // own font colors. Flag 0 is Html.FROM_HTML_MODE_LEGACY, and the image getter and tag
        // handler are null.
        tvStepNumber.text = Html.fromHtml(
            ResourceUtils.getString(R.string.baby_connect_guide_reset_tips) +
                " <font color='#F85555'>" + ResourceUtils.getString(R.string.baby_connect_guide_reset_tips1) +
                "</font> <font color='#909090'>" + ResourceUtils.getString(R.string.baby_connect_guide_reset_tips2) +
                "</font>", 0, null, null
        )
    }

    override fun onClick(v: View) {
        // Only the "next" button is handled; other clicks are ignored.
        if (v.id != R.id.tv_next_wifi) return
        if (restWifi) {
            // The reset flow sends isRestWifi as true and a fixed "BABY2" flag instead of
            // forwarding a flag from its own intent.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ConfigWifiNewActivity")
                .withString("smallImg", smallImg)
                .withBoolean("isRestWifi", true)
                .withString("FLAG_AROUT", "BABY2")
                .navigation()
        } else {
            finish()
        }
    }

    /**
     * Builds a fresh player for each surface. An IOException while loading or preparing is
     * printed, and start is still called.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        val uri = Uri.parse("android.resource://$packageName/${R.raw.baby2_connect_reset}")
        player = MediaPlayer().apply {
            setOnCompletionListener(this@Baby2ConnectResetActivity)
        }
        try {
            player?.setDataSource(this, uri)
            player?.setSurface(holder.surface)
            player?.prepare()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        player?.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Restarts the clip once by hand, then sets looping so MediaPlayer repeats it without further
     * completion callbacks.
     */
    override fun onCompletion(mp: MediaPlayer) {
        mp.start()
        mp.isLooping = true
    }

    override fun onLeftViewClick(v: View) {
        ActivityNavigator.finishActivity(this)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openDefaultHelp(mActivity)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
    }
}
