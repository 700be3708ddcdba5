/*
 * Shows the pre-pairing guide: a looping tutorial video on a SurfaceView, a styled instruction
 * text and two actions. The MediaPlayer lives only while the surface exists: surfaceCreated builds
 * and starts a new one, and surfaceDestroyed stops, releases and clears it. The "next" button
 * first shows a read-me popup, and its callback then opens the Bluetooth scan screen. The
 * underlined tips link opens the reset guide.
 */
package com.bridarex.baby3.activity

import android.graphics.Paint
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.device.x5web.UrlLauncher
import java.io.IOException

class Baby3ConnectGuideActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener, SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
    TitleLayout.OnRightViewClickListener {

    /**
     * Non-null only between surfaceCreated and surfaceDestroyed, so any use outside those
     * callbacks must handle null.
     */
    private var mediaPlayer: MediaPlayer? = null
    var smallImg: String? = null
    var flagAround: String? = null

    override fun getLayoutId() = R.layout.baby3_activity_connect_guide

    /**
     * Reads the launch extras before initView runs, so the fields already hold the caller's
     * values, or null when the extras are absent.
     */
    override fun initData() {
        super.initData()
        val mIntent = intent
        smallImg = mIntent.getStringExtra("smallImg")
        flagAround = mIntent.getStringExtra("FLAG_AROUT")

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
        val tlLinkGuide = findViewById<TitleLayout>(R.id.tl_link_guide)
        val tvNextWifi = findViewById<TextView>(R.id.tv_next_wifi)
        val sv_cover = findViewById<SurfaceView>(R.id.tips_surface)
        val tv01 = findViewById<TextView>(R.id.tv_01)
        val tvClickTips = findViewById<TextView>(R.id.ctv_tips)
        tlLinkGuide.setOnLeftViewClickListener(this)
        tlLinkGuide.setOnRightViewClickListener(this)
        tvClickTips.setOnClickListener(this)
        tvNextWifi.setOnClickListener(this)
        sv_cover.holder.addCallback(this)

        // appendLine ends the first string with a line break, so the text shows the first string
        // on its own line, then the second string in the same colour, then the third string in the
        // delete-red colour.
        SpanUtils.with(tv01).appendLine(resources.getString(R.string.baby_connect_guide))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide2))
            .setForegroundColor(resources.getColor(R.color.color_30, null))
            .append(resources.getString(R.string.baby_connect_guide1))
            .setForegroundColor(resources.getColor(R.color.color_delete_red_bg, null)).create()

        // OR-ing keeps the paint's existing flags, such as anti-alias, and only adds the
        // underline.
        tvClickTips.paint.flags = tvClickTips.paint.flags or Paint.UNDERLINE_TEXT_FLAG //下划线

    }

    /**
     * Receives clicks from the tips text and the next button, which initView registered with this
     * activity as their listener.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.tv_next_wifi) {
            DevicePopups.showBaby3ReadMeBeforeBindPopup(this) {
                // The scan screen starts only from the popup's callback, not directly from the
                // button, and uses request code 1.
                ActivityUtils.startActivityForResult2(
                    this@Baby3ConnectGuideActivity,
                    Baby3BlueScanActivity::class.java,
                    null,
                    1
                )
            }
        } else if (viewId == R.id.ctv_tips) {
            ActivityUtils.startActivity(this, Baby3ConnectResetActivity::class.java, null)
        }
    }

    /**
     * On the first natural end, playback is restarted and looping is switched on, so later plays
     * repeat without calling this again.
     */
    override fun onCompletion(mp: MediaPlayer) {
        mp.start()
        mp.isLooping = true
    }

    override fun onLeftViewClick(v: View) {
        ActivityUtils.finishActivity(this)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openBabyHelp(mContext)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * A new player is built each time the surface is created, for example after returning to the
     * screen, because surfaceDestroyed released the previous one.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        val uri: Uri = ResourceUtils.getResourceUri(R.raw.baby3_tencent_connect_net)
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setOnCompletionListener(this)
        try {
            mediaPlayer!!.setDataSource(this, uri)
            // The player must be bound to this holder's surface before prepare so the video frames
            // render into the SurfaceView.
            mediaPlayer!!.setSurface(holder.surface)
            mediaPlayer!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaPlayer!!.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        // Clearing the field stops later code from touching a released player.
        mediaPlayer = null
    }

    companion object {}

    override fun onResume() {
        super.onResume()
        // Registers the activity with the app each time it returns to the foreground, not only on
        // first creation.
        Baby3App.bindActivity(this)
    }
}
