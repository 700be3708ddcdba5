/*
 * Plays a randomly chosen PAG template over the user's material and lets the user pause, seek and
 * move on to export. initData reads videoType and birthDay from the extras and calls
 * loadTemplates, which fetches the template list, fills in local file paths and picks one at
 * random. The PAG file and then the font are made local, from cache or by an OSS download on a
 * shared thread pool, before playPag starts playback on the main thread. Renderer progress drives
 * the SeekBar, while the SeekBar, taps and lifecycle callbacks control the PAGView; saving
 * forwards the current template settings to TemplateExportActivity, and every finish posts a
 * refresh event on EventBus.
 */
package com.bridarex.time_diary.activity

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.event.base.RecordPair
import app.misara.PagViewPlayer
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.ThreadPoolManager
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.time_diary.R
import com.bridarex.time_diary.data.TemplateData
import com.bridarex.time_diary.data.TemplateDataInfo
import com.bridarex.time_diary.database.MaterialCacheUtils
import api.UrlBuilder
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import kotlin.random.Random
import okhttp3.Call
import org.libpag.PAGView

class TemplateMainActivity  : BaseActivity2() {

    private var seekBar: SeekBar? = null

    private var playStateIcon: AppCompatImageView? = null

    private var videoPath: String? = null
    private var pagView: PAGView?= null

    private val templates: MutableList<TemplateDataInfo?> = mutableListOf()

    /**
     * Set only by playPag; these four fields are what the save button forwards to export, so they
     * stay null until a template has started playing.
     */
    private var pagPath: String? = null
    private var editableImageIndex: String? = null
    private var editableTextIndex: String? = null
    private var fontName: String? = null
    private var birthDay: String = ""
    /**
     * Stays -1 until initData reads the extras; sent as tempDetailRef when fetching templates and
     * passed to the renderer's replacements.
     */
    private var videoType: Int = -1


    private val renderer = PagViewPlayer()



    private fun pauseAndShowCover() {
        pagView?.pause()
        playStateIcon?.visibility = View.VISIBLE
    }

    /**
     * Records the template's settings for export, then starts playback; materials are read once
     * before play and applied in onStart together with birthDay and videoType. onProgress hides
     * the loading indicator and maps the frame index onto the SeekBar, e.g. frame 30 of 120 puts
     * the thumb a quarter of the way along.
     */
    private fun playPag(pagPath: String, editableImageIndex: String?, editableTextIndex: String?, fontName:String?) {
        this.pagPath = pagPath
        this.editableImageIndex = editableImageIndex
        this.editableTextIndex = editableTextIndex
        this.fontName = fontName
        val materials = MaterialCacheUtils.getAll(this)
        pagView?.let {
            renderer.play(
                pagView = it,
                pagFilePath = pagPath,
                fontName = fontName,
                onStart = {
                    renderer.applyReplacements(birthDay, videoType, materials, editableImageIndex.orEmpty(), editableTextIndex.orEmpty())
                },
                onProgress = { i, frameCount ->
                    hideLoading()
                    seekBar?.max = frameCount
                    seekBar?.progress = i
                }
            )
        }
    }
    /**
     * The loading indicator shown here is hidden either by the network error path or once playback
     * reports its first progress.
     */
    private fun loadTemplates() {
        showLoading()
        val url = UrlBuilder.buildUrl("order/template/getLists", 0)
        val params = hashMapOf("tempType" to "1")
        params["tempDetailRef"] = videoType.toString()
        OkHttp3Utils.getInstance().postWithParams(url, params, object : GsonObjectCallback<TemplateData?>() {
            override fun onError(call: Call, e: IOException) {
                hideLoading()
                ToastUtil.showCenter(this@TemplateMainActivity, getString(R.string.failed_to_get_data))
            }

            override fun onSuccess(result: TemplateData?) {
                if (result == null) {
                    ToastUtil.showCenter(this@TemplateMainActivity, getString(R.string.failed_to_get_data))
                    return
                }
                // This status code redirects to login instead of reading the data.
                if (500713 == result.is_success()) {
                    Router.redirectToLogin(this@TemplateMainActivity.mActivity, true, true)
                    return
                }
                if (result.is_success() == 1) {
                    this@TemplateMainActivity.templates.clear()
                    this@TemplateMainActivity.templates.addAll(result.getData())
                    // Local paths are derived from the remote names so later steps can check the
                    // cache before downloading; entries with a null or empty name keep their
                    // existing path.
                    for (info in this@TemplateMainActivity.templates) {
                        if (info != null && info.pagName?.isNotEmpty() == true) {
                            info.localPagPath = FilePathUtil.getPagFile(99, info.pagName)
                        }

                        if (info != null && info.fontName?.isNotEmpty() == true) {
                            info.localFontPath = FilePathUtil.getPagFile(99, info.fontName)
                        }
                    }
                    // Guards playRandomTemplate, since Random.nextInt(0) throws on an empty list.
                    if (!this@TemplateMainActivity.templates.isEmpty()) {
                        playRandomTemplate()
                    }
                }
            }
        })
    }




    private fun resumePlayback() {
        pagView?.play()
        playStateIcon?.visibility = View.GONE
    }

    /**
     * Expects a fraction from 0.0 to 1.0, as computed by the SeekBar listener, and resumes
     * playback from that point.
     */
    private fun seekTo(progress: Double) {
        pagView?.progress  = progress
        pagView?.play()
        playStateIcon?.visibility = View.GONE
    }
    override fun getLayoutId(): Int {
        return R.layout.time_capsule_template_main_activity
    }

    override fun initData() {
        super.initData()
        val bundle = this.intent.extras ?: run {
            finish()
            return
        }
        videoType = bundle.getInt("videoType")
        videoPath = bundle.getString("videoPath")
        birthDay = bundle.getString("birthDay") ?: ""

        loadTemplates()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).navigationBarColor(R.color.basis_black).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f).init()
    }

    override fun initView() {
        super.initView()
        pagView = findViewById(R.id.pagView)

        playStateIcon = findViewById(R.id.iv_playState)

        setOnClickViews(R.id.cl_content, R.id.iv_back, R.id.tv_save, R.id.videoPlayerLayout)

        seekBar = findViewById(R.id.video_progress_bar)

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                // Converts the thumb position to a fraction, e.g. progress 60 with max 240 gives
                // 0.25; seeking happens only when the drag ends, not on each change.
                seekTo(progress * 1.0 / seekBar.max)
            }

        })

    }

    /**
     * Posted on every exit, whether from back, save or elsewhere.
     */
    override fun finish() {
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
        super.finish()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_save -> {

                // Playback is paused before export starts; the extras carry the values last stored
                // by playPag, which are null if no template has played yet.
                pauseAndShowCover()
                // 跳转到导出
                val bundle =Bundle()
                bundle.putInt("videoType", videoType)
                bundle.putString("birthDay", birthDay)
                bundle.putString("pagPath", pagPath)
                bundle.putString("editableImageIndex", editableImageIndex)
                bundle.putString("editableTextIndex", editableTextIndex)
                bundle.putString("fontName", fontName)
                ActivityNavigator.startActivity(this, TemplateExportActivity::class.java, bundle)
                finish()
            }

            R.id.videoPlayerLayout -> {
                // The play-state icon doubles as the paused flag: visible means paused, so a tap
                // resumes, otherwise it pauses.
                if (playStateIcon?.visibility == View.VISIBLE) {
                    resumePlayback()
                } else {
                    pauseAndShowCover()
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pagView?.stop()
        renderer.release()
        taskQueue.shutdown()
    }


    override fun onPause() {
        super.onPause()
        pauseAndShowCover()
    }


    /**
     * Playback resumes on every onResume, mirroring onPause, which pauses it and shows the icon.
     */
    override fun onResume() {
        super.onResume()
        resumePlayback()
    }


    companion object {
        /**
         * Shared by all instances through the companion object; downloads run here, off the main
         * thread.
         */
        private val taskQueue = ThreadPoolManager(2, 2, 3000)
        /**
         * Calls l with the usable local path: an empty string when either path is null or empty,
         * the local path at once when SimFileUtils reports a valid cached copy, otherwise later
         * from the download callback.
         */
        private fun ensureLocalFile(
            ossPath: String?,
            localPath: String?,
            l: (String) -> Unit
        ) {
            if (ossPath == null || ossPath.isEmpty() || localPath == null || localPath.isEmpty()) {
                l("")
                return
            }
            if (SimFileUtils.isFileCacheValid(localPath)) {
                l(localPath)
                return
            }
            taskQueue.execute(Runnable {
                downloadFile(ossPath, localPath, l)
            })

        }

        private fun downloadFile(ossPath: String, localPath: String, l: (String) -> Unit) {
            OssUtils.downFromOSSDefault(ossPath, localPath) { result ->
                onFileDownloaded(localPath, l, result)
            }
        }

        /**
         * A null or empty result ends the chain without calling l; otherwise the size is recorded
         * through SimFileUtils.cacheFileSize before l receives the local path.
         */
        private fun onFileDownloaded(
            localPath: String,
            l: (String) -> Unit,
            result: String?
        ) {
            if (result == null || result.isEmpty()) {
                return
            }
            SimFileUtils.cacheFileSize(localPath)
            l(localPath)
        }

    }

    /**
     * Picks an index in 0 until size, e.g. 0, 1 or 2 for three templates; a null entry stops here
     * without playing anything.
     */
    private fun playRandomTemplate() {
        val template = templates[Random.nextInt(templates.size)]
        if (template == null) {
            return
        }

        // The PAG file is made local first, then the font, then playback starts; each step runs in
        // the previous step's callback.
        ensureLocalFile(template.pagName, template.localPagPath) {
            onFontReady(template, it)
        }
    }

    private fun onFontReady(
        template: TemplateDataInfo,
        it: String
    ) {
        ensureLocalFile(template.fontName, template.localFontPath) {
            launchPlay(template, it)

        }
    }

    /**
     * Switches to the main thread because the callback may come from a download thread; playback
     * uses the template's stored local paths, not the value passed in.
     */
    private fun launchPlay(template: TemplateDataInfo, it: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            playPag(
               template.localPagPath,
               template.editableImageIndex,
               template.editableTextIndex, template.localFontPath
            )
        }
    }
}
