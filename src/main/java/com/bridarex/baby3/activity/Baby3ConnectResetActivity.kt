/*
 * Shows the device-reset guide: a looping reset video on a SurfaceView, a locale-dependent title
 * and a multi-colour tips line. The player follows the surface lifecycle in the same way as the
 * connect guide: it is created and started in surfaceCreated and released in surfaceDestroyed. The
 * launch extras decide what the next button does. When isRestWifi is true, it routes to the Wi-Fi
 * configuration screen and passes smallImg along. Otherwise it just closes this screen and returns
 * to the caller.
 */
package com.bridarex.baby3.activity

import android.media.MediaPlayer
import android.net.Uri
import android.text.Html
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
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException

class Baby3ConnectResetActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener, SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
    TitleLayout.OnRightViewClickListener {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set from the "isRestWifi" extra in initView and false when the extra is missing, so the next
     * button only closes the screen.
     */
    private var restWifi = false
    /**
     * Keeps the literal "smallImg" when no extra is supplied, and that value is forwarded
     * unchanged to the Wi-Fi route.
     */
    private var smallImg = "smallImg"

    override fun getLayoutId() = R.layout.baby3_activity_connect_reset

    override fun initImmersionBar() {
        // The base setup runs first, and this builder then overrides only the status bar colour
        // and its dark font.
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()

    }

    override fun initView() {
        super.initView()
        val tlLinkGuide = findViewById<TitleLayout>(R.id.tl_link_guide)
        val tvNextWifi = findViewById<TextView>(R.id.tv_next_wifi)
        val tv01 = findViewById<TextView>(R.id.tv_01)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val sv_cover = findViewById<SurfaceView>(R.id.tips_surface)
        tlLinkGuide.setOnLeftViewClickListener(this)
        tlLinkGuide.setOnRightViewClickListener(this)
        tvNextWifi.setOnClickListener(this)
        sv_cover.holder.addCallback(this)


        // Chinese locales get the title as one plain resource text. Other locales get two lines in
        // the same colour, joined by the line break that appendLine adds.
        if (CommonUtils.isChineseLocale(mContext)) {
            tvTitle.text = resources.getText(R.string.baby_connect_guide_reset_title)
        }else{
            SpanUtils.with(tvTitle).appendLine(resources.getString(R.string.baby_connect_guide_reset_title))
                .setForegroundColor(resources.getColor(R.color.color_30, null))
                .append(resources.getString(R.string.baby_connect_guide_reset_title1))
                .setForegroundColor(resources.getColor(R.color.color_30, null)).create()
        }
        // Builds an HTML string so the second and third tip strings get their own font colours.
        // Flag 0 selects legacy parsing, and the null getter and tag handler mean no images or
        // custom tags are handled.
        tv01.text = Html.fromHtml(
            resources.getString(R.string.baby_connect_guide_reset_tips) + " <font color='#F85555'>" +
                    resources.getString(R.string.baby_connect_guide_reset_tips1) +
                    "</font> <font color='#909090'>" + resources.getString(
                R.string.baby_connect_guide_reset_tips2
            ) + "</font>", 0, null, null
        )


        val bundle = intent.extras
        // Safe calls with elvis defaults cover both a missing bundle and a missing key.
        restWifi = bundle?.getBoolean("isRestWifi", false) ?: false
        smallImg = bundle?.getString("smallImg") ?: "smallImg"

    }

    override fun onClick(v: View) {
        val viewId = v.id
        // Only the next button is registered with this listener, so other view ids are ignored.
        if (viewId == R.id.tv_next_wifi) {
            if (restWifi) {
                // Passes the stored image name, isRestWifi forced to true and the FLAG_AROUT value
                // "31" to the route. This screen stays in the back stack.
                ARouter.getInstance().build("/app/ConfigWifiNewActivity").withString("smallImg", smallImg)
                    .withBoolean("isRestWifi", true).withString("FLAG_AROUT", "31").navigation()
            }else{
                finish()
            }
        }
    }

    /**
     * Restarts the clip once when it first ends and turns on looping, so it then repeats until the
     * surface goes away.
     */
    override fun onCompletion(mp: MediaPlayer) {
        mp.start()
        mp.isLooping = true
    }

    override fun onLeftViewClick(v: View) {
        ActivityUtils.finishActivity(this)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openDefaultHelp(mContext)
    }


    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {


    }

    /**
     * Creates a fresh player bound to the new surface, because any previous player was released
     * when the surface was destroyed.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        val uri: Uri = ResourceUtils.getResourceUri(R.raw.baby3_tencent_connect_reset)
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setOnCompletionListener(this)
        try {
            mediaPlayer!!.setDataSource(this, uri)
            mediaPlayer!!.setSurface(holder.surface)
            mediaPlayer!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        mediaPlayer!!.start()
    }

    /**
     * Stop and release both run under a single null check, and the field is cleared so a later
     * surfaceCreated starts from a new instance.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }

        mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // Registers the activity with the app on every resume so the app's reference follows the
        // foreground screen.
        Baby3App.bindActivity(this)
    }




}
