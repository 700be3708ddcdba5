/*
 * Shows the guide screen that comes before Wi-Fi setup: a styled tip text, a looping instruction
 * video drawn on a SurfaceView, and buttons that lead on. initData reads the smallImg and
 * FLAG_AROUT extras. These are passed on unchanged when the next-step button routes to the Wi-Fi
 * configuration page, which happens only after the location permission is granted. The MediaPlayer
 * exists only between surfaceCreated and surfaceDestroyed, so the surface callbacks own its
 * creation and release. The help link opens the reset guide, and the title bar's left and right
 * views close this screen or open the help page.
 */
package com.bridarex.baby2new.activity

import android.net.Uri
import android.view.SurfaceView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import ui.permission.PermissionHelper

class Baby2NewConnectGuideActivity : com.bridarex.baselib.base.BaseActivity2(),
    com.bridarex.baselib.view.TitleLayout.OnLeftViewClickListener,
    android.view.SurfaceHolder.Callback, android.media.MediaPlayer.OnCompletionListener,
    com.bridarex.baselib.view.TitleLayout.OnRightViewClickListener {

    /**
     * Read in initData and may be null. It is forwarded as is to the Wi-Fi configuration route.
     */
    private var smallImage: String? = null

    /**
     * Created in surfaceCreated, then released and cleared in surfaceDestroyed. It is null
     * whenever no surface exists.
     */
    private var player: android.media.MediaPlayer? = null

    private var flag: String? = null

    override fun getLayoutId() = R.layout.baby2new_activity_connect_guide

    override fun initData() {
        super.initData()
        smallImage = intent.getStringExtra("smallImg")
        flag = intent.getStringExtra("FLAG_AROUT")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        super.initView()
        val tlGuideTitle = findViewById<TitleLayout>(R.id.tl_link_guide)
        val tvNetConfig = findViewById<TextView>(R.id.tv_next_wifi)
        val surfaceView = findViewById<SurfaceView>(R.id.tips_surface)
        val tvGuideTip1 = findViewById<TextView>(R.id.tv_01)
        val tvHelpCenter = findViewById<TextView>(R.id.ctv_tips)

        tlGuideTitle.setOnLeftViewClickListener(this)
        tlGuideTitle.setOnRightViewClickListener(this)
        tvHelpCenter.setOnClickListener(this)
        tvNetConfig.setOnClickListener(this)
        surfaceView.holder.addCallback(this)

        // Builds one styled text from three strings: the first on its own line, then the second in
        // the same color, then the third in the delete-red color. Each color applies to the
        // segment appended just before it.
        SpanUtils.with(tvGuideTip1)
            .appendLine(resources.getString(R.string.baby_connect_guide))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide2))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide1))
            .setForegroundColor(resources.getColor(R.color.color_delete_red_bg, null))
            .create()

        // The underline is added to the existing paint flags.
        tvHelpCenter.paint.flags = tvHelpCenter.paint.flags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onClick(v: android.view.View) {
        if (v.id == R.id.tv_next_wifi) {
            // The Wi-Fi step always goes through the location permission request. The request's
            // result is what launchConfigWifi uses to decide whether navigation happens.
            PermissionHelper.requestLocation(this) { success ->
                launchConfigWifi(this, success)
            }
        } else if (v.id == R.id.ctv_tips) {
            ActivityNavigator.startActivity(
                this, Baby2NewConnectResetActivity::class.java, null
            )
        }
    }

    companion object {
        @JvmStatic
        fun launchConfigWifi(activity: Baby2NewConnectGuideActivity, granted: Boolean) {
            // A denied permission stops here without any message, so the user stays on the guide.
            if (!granted) return
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ConfigWifiNewActivity")
                .withString("smallImg", activity.smallImage)
                .withString("FLAG_AROUT", activity.flag)
                .navigation()
        }
    }

    /**
     * Called when the first play-through ends. Restarting with looping turned on makes later
     * play-throughs repeat without calling back here.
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
        UrlLauncher.openBabyHelp(mActivity)
    }

    override fun surfaceChanged(
        holder: android.view.SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
    }

    override fun surfaceCreated(holder: android.view.SurfaceHolder) {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // bundled video can be opened as a data source.
        val videoPath = "android.resource://" + packageName + "/" + R.raw.baby2_connect_net
        val uri = Uri.parse(videoPath)

        player = android.media.MediaPlayer()
        player!!.setOnCompletionListener(this)
        try {
            player!!.setDataSource(this, uri)
            player!!.setSurface(holder.surface)
            // prepare is synchronous, so start below runs only after preparation has finished or
            // thrown.
            player!!.prepare()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
        player!!.start()
    }

    override fun surfaceDestroyed(holder: android.view.SurfaceHolder) {
        if (player != null) {
            player?.stop()
            player?.release()
            // Clearing the field keeps later calls from touching a released player. A new player
            // is built on the next surfaceCreated.
            player = null
        }
    }
}
