/*
 * Shows a device connection guide that plays an instructional video from a raw resource on a
 * SurfaceView and sends the user on to the next setup step. initData reads the BLUETOOTH_TYPE
 * extra before initView wires the clicks. In onClick, that flag picks between the Bluetooth scan
 * screen and a location-permission request that leads to the Wi-Fi configuration route through
 * ARouter. The MediaPlayer is created in surfaceCreated and released and cleared in
 * surfaceDestroyed, so playback follows the surface's lifetime.
 */
package com.bridarex.baby4.activity

import android.graphics.Paint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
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
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import ui.permission.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException

class Baby4ConnectGuideActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener, SurfaceHolder.Callback,
    MediaPlayer.OnCompletionListener, TitleLayout.OnRightViewClickListener {

    private var player: MediaPlayer? = null

    /**
     * Chooses the next-button path in onClick; it stays false unless the launching intent says
     * otherwise.
     */
    private var bluetoothType = false

    override fun getLayoutId(): Int = R.layout.baby4_activity_connect_guide

    override fun initData() {
        super.initData()
        // A missing extra yields false, which selects the Wi-Fi path.
        bluetoothType = intent.getBooleanExtra("BLUETOOTH_TYPE", false)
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
        val mTitleLayout = findViewById<TitleLayout>(R.id.tl_link_guide)
        val mNextWifi = findViewById<TextView>(R.id.tv_next_wifi)
        val mSurfaceView = findViewById<SurfaceView>(R.id.tips_surface)
        val mGuideTv1 = findViewById<TextView>(R.id.tv_01)
        val mGuideQuestion = findViewById<TextView>(R.id.ctv_tips)
        mTitleLayout.setOnLeftViewClickListener(this)
        mTitleLayout.setOnRightViewClickListener(this)
        // Plain view clicks go to this activity's onClick override, which dispatches on the view
        // id.
        mGuideQuestion.setOnClickListener(this)
        mNextWifi.setOnClickListener(this)
        // Playback starts only when the surface reports it is created, not here in initView.
        mSurfaceView.holder.addCallback(this)
        // Each setForegroundColor styles the segment appended just before it. The first string
        // gets its own line, and the second and third follow on the next line, with the third in
        // red.
        SpanUtils.with(mGuideTv1)
            .appendLine(resources.getString(R.string.baby_connect_guide))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide2))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide1))
            .setForegroundColor(resources.getColor(R.color.color_delete_red_bg, null))
            .create()
        // ORing keeps the paint's existing flags and adds the underline.
        mGuideQuestion.paint.flags = mGuideQuestion.paint.flags or Paint.UNDERLINE_TEXT_FLAG //下划线
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_next_wifi) {
            if (bluetoothType) {
                ActivityNavigator.startActivity(this, Baby4BlueScanActivity::class.java, null)
            } else {
                // The boolean from the permission helper's callback is passed straight to
                // navigateToConfigWifi.
                PermissionHelper.requestLocation(this) { navigateToConfigWifi(it) }
            }
        } else if (v.id == R.id.ctv_tips) {
            // The underlined tips link opens the reset guide. With no isRestWifi extra, that
            // screen's next button just goes back here.
            ActivityNavigator.startActivity(this, Baby4ConnectResetActivity::class.java, null)
        }
    }

    /**
     * The first completion restarts playback and turns on looping, so later plays repeat without
     * another callback.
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
        // Re-attaches on every resume, not only on first creation.
        Baby4App.attachActivity(this)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openBabyHelp(mContext)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceCreated(holder: SurfaceHolder) {

        // The android.resource scheme with the package name and raw resource id is a form
        // MediaPlayer.setDataSource(Context, Uri) can resolve.
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.baby4_connect_net)
        player = MediaPlayer()
        // The listener is set before start so that the first completion sets up looping.
        player!!.setOnCompletionListener(this)
        try {
            player!!.setDataSource(this, uri)
            // Routes the decoded video frames to the SurfaceView's surface.
            player!!.setSurface(holder.surface)
            player!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        player!!.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

        // The null check makes a repeated destroy call a no-op. stop comes before release, and
        // clearing the field stops reuse of a released player.
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }

    companion object {
        /**
         * Kept in the companion so the permission callback can call it without an activity
         * reference. It builds a bundle with the FLAG_AROUT and smallImg keys and navigates to the
         * ARouter path.
         */
        fun navigateToConfigWifi(isOpenWifi: Boolean) {

            val bundle = Bundle()
            bundle.putString("FLAG_AROUT", "BABY4_TENCENT")
            bundle.putString("smallImg", "smallImg")
            ARouter.getInstance().build("/app/ConfigWifiNewActivity").with(bundle).navigation()
        }
    }
}
