/*
 * Shows a setup guide with a looping instructional video and sends the user on to the next pairing
 * step. The launching intent supplies the image extra, the FLAG_AROUT value and whether Bluetooth
 * pairing is used. The next button then either opens the Bluetooth scan screen for a result, or
 * asks for location permission and routes to the Wi-Fi configuration screen. The video player
 * lives only while the SurfaceView's surface exists: surfaceCreated builds and starts it,
 * onCompletion turns on looping, and surfaceDestroyed releases it.
 */
package com.bridarex.babyprotencent.activity

import android.content.Intent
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
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import ui.permission.PermissionHelper
import java.io.IOException

class BabyProTencentConnectGuideActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, TitleLayout.OnRightViewClickListener {
    var smallImg: String? = null

    // 播放视频
    var mediaPlayer: MediaPlayer? = null

    var flagAround: String? = null

    /**
     * Stays true unless the intent explicitly says otherwise, because initData falls back to true
     * when the extra is absent; true sends onClick down the Bluetooth scan branch.
     */
    var bluetoothType: Boolean = true

    /**
     * 跳转连接wifi页面
     */
    private fun navigateToConfigWifi(
        activity:
        BabyProTencentConnectGuideActivity,
        allGranted:
        Boolean
    ) {
        // The bundle forwards the same FLAG_AROUT and image values this screen received, and
        // either may be null; the target is addressed by its route path rather than by class.
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", activity.flagAround)
        bundle.putString("smallImg", activity.smallImg)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ConfigWifiNewActivity").with(bundle).navigation()
    }

    override fun getLayoutId(): Int = R.layout.babyprotencent_activity_connect_guide

    override fun initData() {
        super.initData()
        val intent: Intent = getIntent()
        smallImg = intent.getStringExtra("smallImg")
        flagAround = intent.getStringExtra("FLAG_AROUT")
        bluetoothType = intent.getBooleanExtra("BLUETOOTH_TYPE",true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout = findViewById(R.id.tl_link_guide)
        val nextTextView: TextView = findViewById(R.id.tv_next_wifi)
        val mSurfaceView: SurfaceView = findViewById(R.id.tips_surface)
        val connect: TextView = findViewById(R.id.tv_01)
        val tvTips: TextView = findViewById(R.id.ctv_tips)

        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)
        tvTips.setOnClickListener(this)
        nextTextView.setOnClickListener(this)
        mSurfaceView.holder.addCallback(this)

        // Builds the text as a first line followed by two segments, with the last in a separate
        // colour resource so it stands out.
        SpanUtils.with(connect).appendLine(resources.getString(R.string.baby_connect_guide))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide2))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide1))
            .setForegroundColor(resources.getColor(R.color.color_delete_red_bg, null)).create()

        //文字加下划线
        tvTips.getPaint().setFlags(tvTips.getPaint().getFlags() or Paint.UNDERLINE_TEXT_FLAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 1 matches the scan launches below, so when the scan returns OK with
        // needRefresh set to true, a fresh scan screen opens; any other outcome leaves the user on
        // this guide.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null && intent.getBooleanExtra("needRefresh",false)) {
            ActivityNavigator.startActivityForResult2(this, BabyProTencentBlueScanActivity::class.java, null, 1)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_next_wifi) {
            if (bluetoothType) {
                ActivityNavigator.startActivityForResult2(this, BabyProTencentBlueScanActivity::class.java, null, 1)
            } else {
                // The callback navigates to Wi-Fi configuration once the permission request
                // reports back.
                PermissionHelper.requestLocation(this) { allGranted: Boolean ->
                    navigateToConfigWifi(
                        this,
                        allGranted
                    )
                }
            }
        } else if (v.id == R.id.ctv_tips) {
            ActivityNavigator.startActivity(this, BabyProTencentConnectResetActivity::class.java, null)
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        // Looping is switched on only after the first playback ends, so the video restarts here
        // once and then repeats on its own.
        mp.start()
        mp.setLooping(true)
    }

    override fun onLeftViewClick(view: View) {
        ActivityNavigator.finishActivity(this)
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
    }

    override fun onRightViewClick(view: View) {
        UrlLauncher.openBabyHelp(this.mContext)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // The raw video is addressed by an android.resource URI built from the package name and
        // the resource id.
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.babypro_connect_net)
        // A new player is made for each surface, because surfaceDestroyed releases and clears the
        // previous one.
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setOnCompletionListener(this)
        try {
            mediaPlayer!!.setDataSource(this, uri)
            mediaPlayer!!.setSurface(surfaceHolder.surface)
            mediaPlayer!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaPlayer!!.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (mediaPlayer != null) {
            // Stopping and then releasing frees the player; clearing the field lets the next
            // surfaceCreated start from a fresh instance.
            mediaPlayer!!.stop()
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        mediaPlayer = null
    }

    companion object
}
