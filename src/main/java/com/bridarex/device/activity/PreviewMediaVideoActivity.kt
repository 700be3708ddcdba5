/*
 * Shows one video file full screen with close, save, delete and share buttons. initData reads the
 * "url" and "deviceType" extras and prepares a throwaway MediaPlayer only to learn the video's
 * size. onMediaPrepared then sizes the player view to that aspect ratio and starts playback
 * through onPlayerReady and playVideo. The player's fullscreen callback swaps the player's layout
 * params and hides or shows the buttons. Mute state is kept by the base activity through
 * isVolumeMute and setVolumeMute, and is copied into the player after playback starts, on each
 * mute toggle and on volume changes.
 */
package com.bridarex.device.activity

import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import callback.DialogCallback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.AIoTNewVideoPlayer
import com.bridarex.baselib.base.BaseVolumeActivity
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.R
import config.PathConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.ArrayList

class PreviewMediaVideoActivity : BaseVolumeActivity() {
    private var videoPlayer: AIoTNewVideoPlayer? = null
    private var shareView: AppCompatImageView? = null
    private var downView: AppCompatImageView? = null
    private var deleteView: AppCompatImageView? = null
    private var cancelView: AppCompatImageView? = null
    private var videoUrl: String? = null

    private var filePath: String? = null

    private var shareDialog: Dialog? = null

    private var deviceType: String = ""


    /**
     * Used only to decide whether the share dialog offers the WeChat option; matching is exact
     * string equality against deviceType.
     */
    companion object {
        private val deviceTypes = arrayOf("", "BABYCAM", "BABYPRO", "BABY2", "FLAG_BABY2", "31", "BABYPRO_TENCENT"
            , "CHAIR", "338", "336", "337")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_media_video
    }


    override fun initImmersionBar() {
        super.initImmersionBar()

        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.basis_black)
            .navigationBarDarkIcon(false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun initData() {
        super.initData()
        // Without extras videoUrl stays null, so playVideo later does nothing.
        val extras = intent.extras ?: return
        videoUrl = extras.getString("url")
        deviceType = extras.getString("deviceType","")

        // This player never renders; it only reports videoWidth and videoHeight once prepared, and
        // onMediaPrepared releases it after reading them.
        val mp = MediaPlayer()
        try {
            mp.setDataSource(videoUrl)
            mp.prepareAsync()
            mp.setOnPreparedListener { player ->
                onMediaPrepared(this, player)
            }
        } catch (e: IOException) {
            // If the source can't be opened, onMediaPrepared never runs, so the ratio is never
            // applied; playback is still started so the player can handle the source itself.
            e.printStackTrace()
            mp.release()
            MainScope().launch(Dispatchers.Main) {
                onPlayerReady(this@PreviewMediaVideoActivity)
            }
        }
    }

    override fun initView() {
        super.initView()

        cancelView = findViewById(R.id.cancelIv)
        downView = findViewById(R.id.downIv)
        deleteView = findViewById(R.id.deleteIv)
        shareView = findViewById(R.id.shareIv)
        cancelView?.setOnClickListener(this)
        downView?.setOnClickListener(this)
        deleteView?.setOnClickListener(this)
        shareView?.setOnClickListener(this)

        videoPlayer = findViewById(R.id.videoPlayer)
        videoPlayer?.setPlayerListener(playerListener)

    }

    /**
     * Runs on the main thread because it changes the layout. For a 1920x1080 video the ratio is
     * "h,1920:1080" and the fullscreen button is shown. For 720x1280 it is hidden, because the
     * button appears only when width exceeds height. Playback starts only after the ratio is
     * applied.
     */
    private fun onMediaPrepared(activity: PreviewMediaVideoActivity, player: MediaPlayer) {
        MainScope().launch(Dispatchers.Main) {
            val parentConstraintLayout = activity.findViewById<ConstraintLayout>(R.id.root_cl)
            val constraintSet = ConstraintSet()
            constraintSet.clone(parentConstraintLayout)
            constraintSet.setDimensionRatio(R.id.videoPlayer, "h," + player.videoWidth + ":" + player.videoHeight)
            constraintSet.applyTo(parentConstraintLayout)
            var fullscreen = activity.getVideoPlayer()?.getFullscreen()
            fullscreen?.visibility = if (player.videoWidth > player.videoHeight) View.VISIBLE else View.GONE
            onPlayerReady(activity)
            // Released last because the visibility check above still reads the player's
            // dimensions.
            player.release()
        }
    }

    /**
     * The flag is handled as given. When it is true, onExitFullscreen stretches the player over
     * the parent and hides the buttons. When it is false, onEnterFullscreen restores the 16:9
     * frame under the title and shows them.
     */
    private val playerListener= object : AIoTNewVideoPlayer.PlayerListener {
        override fun onFullscreenChanged(isFullscreen: Boolean) {
            if (isFullscreen) {
                onExitFullscreen()
            } else {
                onEnterFullscreen()
            }
        }

        // Flips the stored mute flag, then reads it back so the player icon and the app-wide mute
        // both match the new stored value.
        override fun onVolumeMute() {
            setMuted(this@PreviewMediaVideoActivity, !isMuted(this@PreviewMediaVideoActivity))
            getVideoPlayer()?.setPlayerMuteStatus(isMuted(this@PreviewMediaVideoActivity))
            setAppMute(isMuted(this@PreviewMediaVideoActivity))
        }
    }

    override fun onExitFullscreen() {
        super.onExitFullscreen()
        setControlsHidden(true)

        // Requires initView to have found the player, or the !! throws.
        var layoutParams = videoPlayer!!.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        videoPlayer?.layoutParams = layoutParams
        videoPlayer?.exitFullscreen()
    }

    override fun onEnterFullscreen() {
        super.onEnterFullscreen()
        setControlsHidden(false)

        var layoutParams = videoPlayer!!.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = 0

        // This replaces the video's own ratio set in onMediaPrepared. A 1080 px wide player
        // becomes 1080*9/16 = 607.5 px tall.
        layoutParams.dimensionRatio = "h,16:9"
        layoutParams.topToBottom = R.id.titleLayout

        videoPlayer?.layoutParams = layoutParams
        videoPlayer?.enterFullscreen()
    }

    private fun playVideo(){
        // This is a case-sensitive substring test anywhere in the URL. A URL containing neither
        // ".mp4" nor ".mov" never plays.
        if (videoUrl != null && (videoUrl!!.contains(".mp4") || videoUrl!!.contains(".mov"))) {
            videoPlayer?.play(videoUrl!!, "", false)
            videoPlayer?.setPlayerMuteStatus(isVolumeMute())
        }
    }

    private fun setControlsHidden(hidden: Boolean) {
        cancelView?.visibility = if (hidden) View.GONE else View.VISIBLE
        shareView?.visibility = if (hidden) View.GONE else View.VISIBLE
        downView?.visibility = if (hidden) View.GONE else View.VISIBLE
        deleteView?.visibility = if (hidden) View.GONE else View.VISIBLE
        // Each text label copies the visibility just given to deleteView, so the labels always
        // follow the icons.
        for (word in intArrayOf(R.id.cancelWord, R.id.shareWord, R.id.downWord, R.id.deleteWord)) findViewById<View>(word).visibility = deleteView!!.visibility
    }

    /**
     * The activity was registered as the click listener for all four icons in initView.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.cancelIv -> finish()
            R.id.downIv -> handleFileAction(0)
            R.id.deleteIv -> showDeleteConfirm(videoUrl)
            R.id.shareIv -> handleFileAction(1)
        }
    }



    /**
     * 处理文件操作
     * @param actionType 0是保存 1是分享
     */
    private fun handleFileAction(actionType: Int) {
        // Saving copies the file into the album and then records it in the media database under
        // the same path.
        if (actionType == 0) {//下载
            filePath = videoUrl
            SimFileUtils.saveFileToAlbum(mContext, filePath, false)
            MediaFileDBUtils.onMediaAdded(filePath)
        } else {//分享
            val list: MutableList<String> = ArrayList()
            // If deviceType is not in the list, the dialog is built with no options.
            if (deviceTypes.contains(deviceType)) {
                list.add(resources.getString(R.string.share_wechat))
            }
            // The dialog is built once and cached. Later calls still rebuild the list, but it is
            // not used again.
            if (shareDialog == null) {
                shareDialog = ChoiceDialogHelper.getInstance().createListDialog(this, list) { option ->
                    onShareTypeSelected(
                        this,
                        option
                    )
                }
            }
            shareDialog!!.show()
        }
    }

    private fun showDeleteConfirm(filePath: String?) {
        val title = getString(R.string.dialog_delete_file)
        val cancel = mContext.resources.getString(R.string.Cancel)
        val confirm = mContext.resources.getString(R.string.dialog_delete)

        CommonDialog.create(mContext)
            .setContentTextAndColor(title, mContext.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, mContext.resources.getColor(R.color.red, null))
            .setCallback(DeleteConfirmListener(filePath, this))
            .show()
    }


    /**
     * The callback keeps its own copy of the path and a reference to the activity. Confirming
     * deletes the file, removes it from the gallery and deletes its database record, then
     * dismisses the dialog and closes the preview.
     */
    private class DeleteConfirmListener(
        private val filePath: String?,
        private val activity: PreviewMediaVideoActivity
    ) : DialogCallback {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onConfirm(dialog: Dialog) {
            FileUtils.delete(filePath)
            DimenUtils.removeFromGallery(activity, filePath)
            // The path must be non-null here or the !! throws.
            MediaFileDBUtils.deleteFile(filePath!!)
            dialog.dismiss()
            activity.finish()
        }
    }


    /**
     * The sharing toast is shown for any option picked, whether or not it led to a share.
     */
    private fun onShareTypeSelected(activity: PreviewMediaVideoActivity, type: String) {
        if (type == activity.resources.getString(R.string.share_wechat)) {
            videoUrl?.let { activity.shareToWeChat(it) }
        }
        ToastUtil.showDefault(mContext, getString(R.string.ssdk_oks_sharing))
    }

    /**
     * Only proceeds when the WeChat package is installed. The media is copied into the share
     * directory under its last path segment, so "/a/b/clip.mp4" becomes "clip.mp4". The share
     * sheet opens only when the copy callback reports success.
     */
    private fun shareToWeChat(imageUrl: String) {
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            try {
                val path = PathConfig.SHARE_PATH
                val photoFile = File(path)
                FileUtils.createOrExistsDir(photoFile)
                val shareFile = File(photoFile, imageUrl.substringAfterLast("/"))
                DimenUtils.copyMediaToGallery(this, imageUrl, shareFile.path) { shared ->
                    openSharedFile(
                        this@PreviewMediaVideoActivity, shareFile, shared
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastUtil.showDefault(this, "请先下载微信")
        }
    }

    /**
     * Puts the player into its paused display when the base activity resets the volume.
     */
    override fun onVolumeReset() {
        videoPlayer?.showPaused()
    }

    //获取视频播放器
    private fun getVideoPlayer(): AIoTNewVideoPlayer? {
        return videoPlayer
    }

    private fun onPlayerReady(activity: PreviewMediaVideoActivity) {
        activity.playVideo()
    }

    private fun isMuted(activity: PreviewMediaVideoActivity): Boolean {
        return activity.isVolumeMute()
    }

    private fun setMuted(activity: PreviewMediaVideoActivity, mute: Boolean) {
        activity.setVolumeMute(mute)
    }

    /**
     * A failed copy opens nothing and gives the user no message.
     */
    private fun openSharedFile(activity: PreviewMediaVideoActivity, file: File, shared: Boolean) {
        if (shared) {
            ShareHelper.shareVideo(activity, File(file.path), 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super so the player is freed once the base activity has finished its own
        // teardown.
        videoPlayer?.release()
    }

    override fun onPause() {
        // Shows the paused state before the base class handles the pause.
        videoPlayer?.showPaused()
        super.onPause()
    }

    override fun onVolumeStateChanged(isVideoPlaying: Boolean, videoDuration: Int) {
        // Both parameters are ignored; only the stored mute flag is applied to the player.
        videoPlayer?.setPlayerMuteStatus(isVolumeMute())
    }
}
