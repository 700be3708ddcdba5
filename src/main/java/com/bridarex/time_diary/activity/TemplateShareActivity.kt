/*
 * Shows a cover frame from a video file and a grid of share targets for it. initData reads
 * videoPath from the extras, grabs a frame with MediaMetadataRetriever after a 500 ms delay, and
 * fills the grid with two localized share labels. Tapping one matches its label to choose between
 * ShareHelper for the share_wechat entry and VideoShareUtils for the system share entry. Back and
 * cancel both finish the activity.
 */
package com.bridarex.time_diary.activity

import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.SpacingItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.VideoShareUtils
import com.bridarex.time_diary.R
import adapter.ShareItemAdapter
import java.io.File

class TemplateShareActivity : BaseActivity2() {
    private var recyclerView: RecyclerView? = null

    private var coverImage: ImageView? = null
    private var titleView: TextView? = null
    private var videoPath: String?= null

    private val shareOptions: MutableList<String> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_clip_the_same_result_share
    }

    override fun initData() {
        super.initData()

        // Without extras the method returns here, so no cover is loaded and no adapter is attached
        // to the grid.
        val bundle = this.intent.extras?: return
        videoPath = bundle.getString("videoPath")
        titleView?.text = ""

        // Runs after a 500 ms delay; setDataSource throws IllegalArgumentException for an unusable
        // path, which is caught and printed, and the retriever is released in finally either way.
        coverImage?.postDelayed({
            try {
                val mediadata = MediaMetadataRetriever()
                try {
                    mediadata.setDataSource(videoPath)
                    val bitmap = mediadata.frameAtTime
                    coverImage!!.setImageBitmap(bitmap)
                } finally {
                    mediadata.release()
                }
            } catch (ignore: IllegalArgumentException) {
                // 解析时发生异常
                ignore.printStackTrace()
            }

        }, 500L)

        shareOptions.add(getString(R.string.share_wechat))
        shareOptions.add(getString(R.string.share_system))
        recyclerView?.let {
            // At most four columns; with the two options added above this gives two.
            val length = minOf(4.0, shareOptions.size.toDouble()).toInt()
            it.layoutManager = GridLayoutManager(this@TemplateShareActivity, length)
            val shareAdapter = ShareItemAdapter(shareOptions)
            shareAdapter.setOnItemClickListener { adapter, view, position ->
                val shareType = adapter.getItem(position) as String
                videoPath?.let { path ->
                    if (shareType == getString(R.string.share_wechat)) {
                        ShareHelper.shareVideo(this@TemplateShareActivity, File(path), 1)
                        return@setOnItemClickListener
                    }
                    if (shareType == getString(R.string.share_system)) {
                        VideoShareUtils.shareVideo(this@TemplateShareActivity, path, it.context.resources.getString(R.string.app_name))
                        return@setOnItemClickListener
                    }
                }

            }
            it.addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(70.0f), 0))
            it.adapter = shareAdapter
        }
    }

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.recyclerView)
        coverImage = findViewById(R.id.video_cover)
        titleView = findViewById(R.id.titlebar_back)

        setOnClickViews(R.id.titlebar_back, R.id.tv_share_cancel)

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titlebar_back, R.id.tv_share_cancel -> {
                finish()
            }
        }
    }
}
