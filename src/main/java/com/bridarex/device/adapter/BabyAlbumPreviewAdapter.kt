/*
 * Drives a pager-style preview of a day's baby-album clips, where each item shows either a
 * zoomable photo or a video player with background music. Binding fills position-keyed maps of
 * photo bitmaps, players, progress bars and chosen music, and the public image, music, save and
 * share methods look their targets up in these maps by position. Player setup, result handling and
 * lock release are sent as Messages to one main-looper Handler, so merge callbacks and download
 * callbacks reach the views through it. A single isProcessing flag lets only one compose, save or
 * share run at a time.
 */
package com.bridarex.device.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.FileUtils
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.base.AIoTProTraitVideoPlayer
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.baselib.bean.ImageBeautyBean
import com.bridarex.baselib.photoView.PhotoView
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.R
import com.bridarex.device.bean.MusicSelectBean
import com.bridarex.device.widget.popupwindow.DevicePopups
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import media.merge.MediaMerger
import config.PathConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.io.File
import java.io.FileOutputStream

class BabyAlbumPreviewAdapter(
    list: List<MusicSelectBean>?,
    data: ArrayList<DayClipsDetailsBean>,
    currentPosition: Int,
    private val isThumbnailMode: Boolean
) : BaseQuickAdapter<DayClipsDetailsBean, BaseViewHolder>(R.layout.item_baby_album_preview, data) {

    /**
     * Only the item at this adapter position loads its video source when bound; selectItem changes
     * it and rebinds that item.
     */
    private var currentPosition: Int = currentPosition
    private var itemLongClickListener: (() -> Unit)? = null

    private var albumDir = ""
    /**
     * Keyed by layoutPosition when a photo is bound; holds the path, view and current bitmap that
     * the download and filter methods work on.
     */
    private val imageBeauties = HashMap<Int, ImageBeautyBean>()
    private val musicList = ArrayList<MusicSelectBean>()
    /**
     * Players and progress bars are keyed by adapterPosition and are only ever removed through
     * removeCachedItem.
     */
    private val videoPlayers = HashMap<Int, AIoTProTraitVideoPlayer>()
    private val progressBars = HashMap<Int, ProgressBar>()
    /**
     * A null value means no music is chosen, which makes composeVideo skip merging and save the
     * plain clip.
     */
    private val selectedMusics = HashMap<Int, MusicSelectBean?>()

    private var popupView: BasePopupView? = null
    /**
     * Runs on the main looper, so every message branch may touch views even when it was sent from
     * a merge or download callback. Each branch reads its position from the Bundle, and the
     * callback always returns false.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            HANDLER_MSG_WORK_SUCCESS -> {
                // A success message with no Bundle is dropped, leaving isProcessing set.
                val data = msg.data ?: return@Callback false
                progressBars[data.getInt("position")]?.visibility = View.GONE
                if (data.getBoolean("isShare")) {
                    shareVideo(data.getString("savePath"))
                } else {
                    val fileName = data.getString("savePath", "")
                    val DCIMPath = data.getString("DCIMPath", "")
                    saveVideo(fileName, DCIMPath, saveToAlbum)
                }
                //延时释放处理锁
                Handler(Looper.getMainLooper()).postDelayed({ isProcessing = false }, 2000)
            }
            // Failure branch: hides that item's progress bar, shows a toast and releases the lock
            // after the same 2000 ms delay.
            2 -> {
                msg.data?.let {
                    progressBars[it.getInt("position")]?.visibility = View.GONE
                }
                ToastUtil.showDefault(mContext, "合成文件失败")
                //延时释放处理锁
                Handler(Looper.getMainLooper()).postDelayed({ isProcessing = false }, 2000)
            }

            HANDLER_MSG_BINDING_MUSIC -> {
                val data = msg.data ?: return@Callback false
                val position = data.getInt(KEY_POSITION)
                val player = videoPlayers[position]
                progressBars[position]?.visibility = View.GONE

                // The progress bar is hidden before this check, so a missing player still clears
                // the spinner.
                if (player == null) return@Callback false
                val selectMusicUrl = data.getString(KEY_SELECT_MUSIC_URL)
                val sourceVideoPath = data.getString(KEY_SOURCE_VIDEO_PATH)
                // The music file is prepared before the video starts, so both begin together.
                player.prepareLocalFile(selectMusicUrl)
                player.playVideo(sourceVideoPath, "", false)
            }
        }
        false
    })


    init {
        musicList.clear()
        // The list must not be null; playRandomBgm later indexes it at 0 to 3.
        musicList.addAll(list!!)
    }

    override fun convert(helper: BaseViewHolder, item: DayClipsDetailsBean) {
        val progressBar = helper.getView<ProgressBar>(R.id.progress_bar)
        // albumDir is reassigned on every bind, so methods that read it before the first bind see
        // an empty string.
        albumDir = PathConfig.baseDir + "/Album/Video"


        val video = item.video
        // A null or empty video field marks the item as a photo.
        if (video.isNullOrEmpty()) {
            bindPhotoItem(helper, item, progressBar)
        } else {
            bindVideoItem(helper, item, progressBar)
        }
    }

    /**
     * 清理指定位置的缓存
     */
    fun removeCachedItem(itemPosition: Int, isVideo: Boolean) {
        if (!isVideo) {
            // An entry is removed only when the map holds a key for itemPosition.
            if (imageBeauties.containsKey(itemPosition)) imageBeauties.remove(itemPosition)
        } else {
            // A video entry is dropped only when both maps hold a key for itemPosition.
            // Player and progress bar are removed together.
            if (videoPlayers.containsKey(itemPosition) && progressBars.containsKey(itemPosition)) {
                videoPlayers.remove(itemPosition)
                progressBars.remove(itemPosition)
            }
        }
    }

    /**
     * 下载图片到相册
     */
    fun downloadImage(position: Int, path: String) {
        // With nothing cached yet there is no bitmap to write, so the call does nothing.
        if (imageBeauties.isEmpty()) return

        MainScope().launch(Dispatchers.IO) {
            try {
                val imageBean = imageBeauties[position] ?: return@launch
                val filePath = imageBean.path
                val timeMillis = System.currentTimeMillis()
                // The name is the millisecond timestamp plus the source file's last path segment,
                // e.g. path "/pics", source "/a/b/c.jpg", time 1234 gives "/pics/1234_c.jpg".
                val descPath = path + "/" + timeMillis + "_" + filePath!!.substringAfterLast("/")
                val desFile = File(descPath)
                val fos = FileOutputStream(desFile)
                // Writes the cached bitmap, which may carry a filter from transformImage, not the
                // file on disk.
                imageBean.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                // Toasts must run on the main thread, so each one is launched on Dispatchers.Main
                // from the IO coroutine.
                launch(context = Dispatchers.Main) {
                    ToastUtil.showDefault(mContext, "下载图片出现异常[${e.message}]")
                }
                return@launch
            }
            //刷新相册
            CommonUtils.scanMediaFile(mContext, path)

            launch(context = Dispatchers.Main) {
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.file_download_success_to_album))
            }
        }
    }

    /**
     * 文件保存
     */
    private var isProcessing = false
    /**
     * Entry point for saving or sharing a clip. Without chosen music it posts a success message
     * pointing at the downloaded clip. With music it either reuses an existing merged file or
     * starts MediaMerger, whose callbacks report through the handler. isProcessing is set first
     * and cleared by the handler, by a failed merger start, or after a delay in the reuse branch.
     */
    fun composeVideo(isShare: Boolean, position: Int, videoUrl: String, isAlbum: Boolean) {
        if (isProcessing) return
        isProcessing = true
        saveToAlbum = isAlbum
        val progressBar = progressBars[position]
        progressBar?.visibility = View.VISIBLE
        val videoPlayer = videoPlayers[position]
        videoPlayer?.pausePlayback()

        val selectMusic = selectedMusics[position]
        if (selectMusic == null) {
            // Strips everything up to the first "/", e.g. "dev/clip_0012.mp4" becomes
            // "clip_0012.mp4", matching the name loadVideoSource downloaded to.
            val videoFileName = videoUrl.substring(videoUrl.indexOf("/") + 1)
            val saveVideoPath = albumDir + "/" + videoFileName
            val DCIMPath = "${PathConfig.DCIM_DIR}/$videoFileName"
            val message = Message()
            message.what = HANDLER_MSG_WORK_SUCCESS
            val values = Bundle()
            values.putInt("position", position)
            values.putString("DCIMPath", DCIMPath)
            values.putString("savePath", saveVideoPath)
            values.putBoolean("isShare", isShare)
            message.data = values
            handler.sendMessage(message)
            return
        }

        val musicPath = selectMusic.musicUrl ?: return
        if (videoUrl.isEmpty() || musicPath.isEmpty()) return
        val videoPath = albumDir + "/" + videoUrl.substring(videoUrl.indexOf("/") + 1)
        // The suffix is taken after the last "_" if there is one, otherwise after the last "/".
        // E.g. "dev/clip_0012.mp4" gives "0012", and music "music/song.mp3" gives the name "song",
        // so the output is "BGM_song_0012.mp4".
        val urlSymbol = if (videoUrl.contains("_")) '_' else '/'
        val endIndex = videoUrl.substringAfterLast(urlSymbol).substringBeforeLast(".mp4")
        val musicName = musicPath.substringAfterLast("/").replace(".mp3", "")

        val savePath = albumDir + "/BGM_" + musicName + "_" + endIndex + ".mp4"
        val DCIMPath = "${PathConfig.DCIM_DIR}/BGM_" + musicName + "_" + endIndex + ".mp4"
        // Presence of the merged file decides whether the merge runs at all, so a video and song
        // pair is merged at most once while the file stays.
        val saveFile = FileUtils.isFileExists(savePath)
        if (!saveFile) {
            // The empty target file is created before the merge. It is deleted again on merge
            // error or when the merger fails to start, so a later call merges afresh.
            FileUtils.createOrExistsFile(savePath)
            val mediaMerger = MediaMerger(videoPath, musicPath, savePath, object : MediaMerger.MergeListener {
                override fun onSuccess(savePath: String) {
                    val message = Message()
                    message.what = HANDLER_MSG_WORK_SUCCESS
                    val values = Bundle()
                    values.putInt("position", position)
                    values.putString("DCIMPath", DCIMPath)
                    values.putString("savePath", savePath)
                    values.putBoolean("isShare", isShare)
                    message.data = values
                    handler.sendMessage(message)
                }

                override fun onError(exception: Exception) {
                    "合成视频出现异常[${exception.message}]"
                    File(savePath).delete()
                    val message = Message()
                    message.what = 2
                    val values = Bundle()
                    values.putInt("position", position)
                    message.data = values
                    handler.sendMessage(message)
                }
            })
            // If start7 reports false, no callback will come, so the progress bar and lock are
            // reset here at once.
            val start = mediaMerger.start7()
            if (!start) {
                ToastUtil.showDefault(mContext, "合成器开启失败，请重新尝试")
                File(savePath).delete()
                progressBar?.visibility = View.GONE
                isProcessing = false
            }
        } else {
            // Reuse branch: the existing file is shared or saved directly, with no handler round
            // trip.
            if (isShare) {
                shareVideo(savePath)
            } else {
                saveVideo(savePath, DCIMPath, isAlbum)
                progressBar?.visibility = View.GONE
            }
            //延时释放处理锁
            Handler(Looper.getMainLooper()).postDelayed({ isProcessing = false }, 2000)
        }

        //隐藏进度条
        if (saveFile) progressBar?.visibility = View.GONE
    }

    /**
     * 绑定图片详情
     */
    private fun bindPhotoItem(helper: BaseViewHolder, item: DayClipsDetailsBean, progressBar: ProgressBar) {
        helper.setVisible(R.id.videoPlayer, false)
        helper.setVisible(R.id.previewMediaPic, true)
        val photoView = helper.getView<PhotoView>(R.id.previewMediaPic)
        // PhotoView instances are recycled, so zoom left over from an earlier item is cleared
        // before the new image is shown.
        photoView.resetScale()
        photoView.enableScale()
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        if (!isThumbnailMode) {
            // Full mode decrypts the image into a local file. The callback hides the spinner and
            // caches the decoded bitmap, falling back to the default drawable when no local path
            // is returned.
            SimFileUtils.setImageDecrypt(
                mContext,
                PathConfig.IMAGE_DECRYPT_DIR,
                item.deviceId!!,
                item.img!!,
                item.secretName
            ) { localPath ->
                progressBar.visibility = View.GONE
                val bitmap: Bitmap
                if (!TextUtils.isEmpty(localPath)) {
                    bitmap = BitmapFactory.decodeFile(localPath)
                    photoView.setImageBitmap(bitmap)
                } else {
                    photoView.setImageResource(R.drawable.baby_wonderful_default)
                    bitmap =
                        BitmapFactory.decodeResource(mContext.resources, R.drawable.baby_wonderful_default)
                }

                imageBeauties[helper.layoutPosition] = ImageBeautyBean(localPath, photoView, bitmap)
                // Stores the encoded file header of the decrypted file on the item.
                item.praiseAnalysis = SimFileUtils.encodeFileHeader(localPath)
            }
        } else {
            // Thumbnail mode shows the thumbnail through Glide but decodes the same value as a
            // file path for the cache. The cached bitmap can therefore differ from what is
            // displayed.
            GlideHelper.getRequestManager(mContext)
                ?.load(item.thumbnail)
                ?.placeholder(R.drawable.baby_wonderful_default)
                ?.error(R.drawable.baby_wonderful_default)
                ?.into(photoView)

            val bitmap = BitmapFactory.decodeFile(item.thumbnail)
            imageBeauties[helper.layoutPosition] = ImageBeautyBean(item.thumbnail, photoView, bitmap)
        }

        // A plain click, not a long press, fires the stored listener.
        photoView.setOnClickListener {
            itemLongClickListener?.let {
                it()
            }
        }
    }

    /**
     * 绑定视频详情
     */
    private fun bindVideoItem(helper: BaseViewHolder, item: DayClipsDetailsBean, progressBar: ProgressBar) {
        helper.setVisible(R.id.previewMediaPic, false)
        helper.setVisible(R.id.videoPlayer, true)
        val videoPlayer = helper.getView<AIoTProTraitVideoPlayer>(R.id.videoPlayer)
        videoPlayer.setMusicPlayState()
        videoPlayer.setMusicVideoPlayMode(true)
        // Registers the player before the position check, so every bound video can be paused or
        // released by position, not just the current one.
        videoPlayers[helper.adapterPosition] = videoPlayer
        progressBars[helper.adapterPosition] = progressBar


        if (helper.adapterPosition == currentPosition) {
            loadVideoSource(helper.adapterPosition, item.video!!)
        }
    }

    /**
     * 更新选中位置
     */
    fun selectItem(position: Int) {
        currentPosition = position
        // Rebinding the item lets bindVideoItem see the new current position and load its source.
        notifyItemChanged(position)
    }

    /**
     * 应用音乐，默认播放
     */
    private fun applyMusic(position: Int, videoPath: String, music: MusicSelectBean?) {
        // The choice is stored even when the player is missing, so a later composeVideo still uses
        // it.
        selectedMusics[position] = music
        val videoPlayer = videoPlayers[position] ?: return
        // Released before the handler prepares the new music, so old audio stops first.
        videoPlayer.releasePlayer()

        val videoFileName = videoPath.substring(videoPath.indexOf("/") + 1)
        val sourceVideoPath = albumDir + File.separator + videoFileName
        videoPlayer.videoStatusView.visibility = View.GONE

        val message = Message()
        message.what = HANDLER_MSG_BINDING_MUSIC
        val values = Bundle()
        values.putInt(KEY_POSITION, position)
        // Choosing no music sends an empty URL to prepareLocalFile.
        values.putString(KEY_SELECT_MUSIC_URL, if (music == null) "" else music.musicUrl)
        values.putString(KEY_SOURCE_VIDEO_PATH, sourceVideoPath)
        message.data = values
        handler.sendMessage(message)
    }

    /**
     * 加载视频源
     */
    private fun loadVideoSource(position: Int, videoPath: String) {
        val videoFileName = videoPath.substring(videoPath.indexOf("/") + 1)
        val localPath = albumDir + "/" + videoFileName

        //判断文件是否已下载
        if (FileUtils.isFileExists(localPath) && FileUtils.getFileLength(localPath) >= 100 * 1024L) {
            playRandomBgm(position, localPath)
        } else {
            FileUtils.createOrExistsFile(localPath)
            OssUtils.downFromOSSDefault(videoPath, localPath) { booleanResult ->
                if (!booleanResult.isNullOrEmpty()) {
                    playRandomBgm(position, localPath)
                }
            }
        }
    }

    /**
     * 音频播放开启
     */
    private fun playRandomBgm(position: Int, sourceVideoPath: String) {
        // Picks an index from 0 to 3, so musicList must hold at least four entries. The pick is
        // stored as the selection that composeVideo will merge.
        val musicIndex = (Math.random() * 4).toInt()
        selectedMusics[position] = musicList[musicIndex]
        val musicUrl = musicList[musicIndex].musicUrl
        val message = Message()
        message.what = HANDLER_MSG_BINDING_MUSIC
        val values = Bundle()
        values.putInt(KEY_POSITION, position)
        values.putString(KEY_SELECT_MUSIC_URL, musicUrl)
        values.putString(KEY_SOURCE_VIDEO_PATH, sourceVideoPath)
        message.data = values
        handler.sendMessage(message)
    }

    /**
     * 停止cached列表的所有视频播放
     */
    fun pauseAllPlayers() {
        // Despite the name, each cached player is released, not paused.
        videoPlayers.forEach { player ->
            player.value.releasePlayer()
        }
    }

    /**
     * 停止指定位置的视频播放
     */
    fun pausePlayer(position:Int) {
        videoPlayers[position]?.releasePlayer()
    }

    /**
     * 修饰图片
     */
    fun transformImage(savePostion: Int, savePath: Int, brightness: Int) {
        if (imageBeauties.isEmpty()) return
        val imageBean = imageBeauties[savePostion] ?: return
        val bitmap = BitmapFactory.decodeFile(imageBean.path)
        SimFileUtils.applyFilterConfig(bitmap, savePath, brightness)
        imageBean.photoView.setImageBitmap(bitmap)
        imageBean.bitmap = bitmap
    }

    /**
     * 重新加载原图
     */
    fun refreshBitmap(savePostion: Int) {
        if (imageBeauties.isEmpty()) return
        val imageBean = imageBeauties[savePostion] ?: return
        val bitmap = BitmapFactory.decodeFile(imageBean.path)
        imageBean.bitmap = bitmap
        imageBean.photoView.setImageBitmap(bitmap)
    }

    /**
     * 恢复原图
     */
    fun restoreOriginalImage(position: Int) {
        if (imageBeauties.isEmpty()) return
        val imageBean = imageBeauties[position] ?: return
        val bitmap = BitmapFactory.decodeFile(imageBean.path)
        imageBean.bitmap = bitmap
        imageBean.photoView.setImageBitmap(bitmap)
    }

    /**
     * 更新当前位置
     */
    fun setCurrentPosition(newPosition: Int) {
        currentPosition = newPosition
    }

    fun setItemLongClickListener(onItemLongClickPic: () -> Unit) {
        this.itemLongClickListener = onItemLongClickPic
    }

    /**
     * 音效选择面板
     */
    fun showMusicPopup(position: Int, videoUrl: String) {
        // Passes the current choice's id, or 9999 when none is chosen, to the popup.
        val seletcedMusic = selectedMusics[position]
        // A second call while the popup is open only closes it, so the same call acts as a toggle.
        if (popupView?.isShow == true) {
            popupView?.dismiss()
            return
        }

        popupView = DevicePopups.showMusicSelectPopup(
            mContext,
            musicList,
            seletcedMusic?.id?:9999
        ) { _, _, item ->
            applyMusic(position, videoUrl, item as MusicSelectBean?)
        }
    }

    /**
     * 分享视频
     */
    private fun shareVideo(DCIMPath: String?) {
        // The dialog offers one option; choosing it sends the given path to
        // ShareHelper.shareToWeChat.
        val data = arrayListOf<String>(mContext.resources.getString(R.string.share_wechat))
        val dialog = ChoiceDialogs.getInstance().createShareDialog(
            mContext, data
        ) {
            ShareHelper.shareToWeChat(mContext, DCIMPath, 1)
        }
        dialog.setOnDismissListener { dialog1 -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * 保存视频 isAlbum :保存相册
     */
    private var saveToAlbum = true
    /**
     * Copies the merged or downloaded clip to the DCIM path. The album branch passes a success
     * message to copyMediaAndNotify; the other branch calls copyMediaToGallery with an empty
     * callback.
     */
    private fun saveVideo(videoSavePath: String, DCIMPath: String, isAlbum: Boolean) {
        if (isAlbum) {
            CommonUtils.copyMediaAndNotify(mContext, true, videoSavePath, DCIMPath, mContext.getString(R.string.file_download_success_to_album))
        } else {
            CommonUtils.copyMediaToGallery(mContext, videoSavePath, DCIMPath) { }
        }

    }


    /**
     * 应用背景音乐逻辑通信
     */

    companion object {
        /**
         * These Bundle keys are shared by the senders and the handler; renaming one side breaks
         * the lookup.
         */
        private const val KEY_POSITION = "position"
        private const val KEY_SELECT_MUSIC_URL = "selectMusicUrl"
        private const val KEY_SOURCE_VIDEO_PATH = "sourceVideoPath"
        private const val HANDLER_MSG_BINDING_MUSIC = 153
        /**
         * Success uses 1, while the failure branch matches the literal 2, so new message codes
         * must avoid both values.
         */
        private const val HANDLER_MSG_WORK_SUCCESS = 1
    }
}
