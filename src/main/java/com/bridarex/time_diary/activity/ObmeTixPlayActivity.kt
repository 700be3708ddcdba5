/*
 * Plays a video whose URL and owner ids arrive as intent extras, always from a local copy.
 * initData reads the extras, decides whether the delete button shows, then calls ensureLocalVideo,
 * which reuses or downloads a per-user copy before playDownloadedVideo starts playback. Delete
 * asks for confirmation and then sends a request keyed by warmId. Share and download both fetch
 * the same remote file into their own folders: share reuses a copy in shareDir, and download saves
 * to the album. Mute state is kept in step between the player and the base activity through the
 * player listener and onVolumeStateChanged.
 */
package com.bridarex.time_diary.activity

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import callback.DialogCallback
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.AIoTNewVideoPlayer
import com.bridarex.baselib.base.BaseVolumeActivity
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.time_diary.R
import com.bridarex.time_diary.http.HttpUtils
import config.PathConfig
import java.io.File

class ObmeTixPlayActivity : BaseVolumeActivity() {

    /**
     * Kept as a field so initData can show or hide it once the owner ids are known.
     */
    private var deleteView: AppCompatImageView?=null
    /**
     * Nulled in onDestroy, so every later use goes through a safe call.
     */
    private var player: AIoTNewVideoPlayer? = null

    /**
     * All four are filled from intent extras in initData and stay null if a key is missing.
     */
    private var videoUrl: String? = null
    private var warmId: String? = null
    private var createId: String? = null
    private var originalUid: String? = null

    override fun getLayoutId(): Int = R.layout.time_capsule_player_activity

    override fun initView() {
        super.initView()
        initClickListeners()
        initPlayer()
    }

    private fun initClickListeners() {
        // findViewById may return null here, so each missing button is skipped rather than
        // crashing.
        findViewById<AppCompatImageView>(R.id.closeView)?.setOnClickListener { onCloseClick(it) }
        deleteView = findViewById<AppCompatImageView>(R.id.deleteView)
        deleteView?.setOnClickListener { onDeleteClick(it) }
        findViewById<AppCompatImageView>(R.id.shareView)?.setOnClickListener { onShareClick(it) }
        findViewById<AppCompatImageView>(R.id.downloadView)?.setOnClickListener { onDownloadClick(it) }
    }

    private fun initPlayer() {
        val mediaPlayer = findViewById<AIoTNewVideoPlayer>(R.id.mediaPlayer)
        player = mediaPlayer
        // Without a player view no listener is set and playback calls become no-ops.
        if (mediaPlayer != null) {
            mediaPlayer.getFullscreen().visibility = View.GONE
            mediaPlayer.setPlayerListener(object : AIoTNewVideoPlayer.PlayerListener {
                override fun onFullscreenChanged(isFullscreen: Boolean) { }

                // Flips the base activity's mute flag first, then reads it back so the player and
                // the app both get the new value.
                override fun onVolumeMute() {
                    setVolumeMute(!isVolumeMute())
                    mediaPlayer.setPlayerMuteStatus(isVolumeMute())
                    setAppMute(isVolumeMute())
                }
            })
        }
    }

    override fun initData() {
        super.initData()

        // With no extras at all the screen returns before showing loading, and nothing is played.
        val extras = intent.extras ?: return

        // Hidden again in playDownloadedVideo, or in ensureLocalVideo when the download reports an
        // empty path.
        showLoading()
        videoUrl = extras.getString("videoUrl")
        warmId = extras.getString("warmId")
        createId = extras.getString("createId")
        originalUid = extras.getString("originalUid")

        // Each opening starts unmuted, whatever the previous state was.
        setVolumeMute(false)
        player?.setPlayerMuteStatus(false)

        val currentUid = PreferenceHelper.getString2(this, "USERUID")
        // Delete is shown only when the stored user id equals either the original uploader id or
        // the creator id.
        val canDelete = currentUid == originalUid || currentUid == createId
        deleteView?.visibility = if (canDelete) View.VISIBLE else View.GONE

        // Playback starts from the callback, which may run at once for a cached file or later
        // after a download.
        ensureLocalVideo { localPath -> playDownloadedVideo(localPath) }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.black)
            .navigationBarDarkIcon(false)
            .init()
    }

    override fun onPause() {
        super.onPause()
        player?.showPaused()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and dropped, so onVolumeStateChanged arriving afterwards does
        // nothing.
        player?.release()
        player = null
    }

    // Uses the copy in the user's folder if present, otherwise downloads it there first.
    fun ensureLocalVideo(onReady: (String) -> Unit) {
        val userUid = PreferenceHelper.getString2(this, "USERUID")
        val userDir = PathConfig.userDir + "/$userUid"
        // The per-user folder is created before the URL check, so it exists even when no URL was
        // passed.
        FileUtils.createOrExistsDir(userDir)

        // Without a URL, onReady is never called.
        val url = videoUrl ?: return
        // The name is the text after the last slash, e.g. "a/b/clip.mp4" gives "clip.mp4"; with no
        // slash, -1 + 1 = 0 keeps the whole string.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val localPath = "$userDir/$fileName"

        if (FileUtils.isFileExists(localPath)) {
            onReady(localPath)
        } else {
            // An empty reported path means the download gave no file; otherwise localPath is handed back.
            OssUtils.downFromOSSDefault(url, localPath) { path ->
                if (path.isNotEmpty()) onReady(localPath) else hideLoading()
            }
        }
    }

    private fun playDownloadedVideo(localPath: String) {
        hideLoading()
        player?.play(localPath, "", false)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onDeleteClick(view: View) {
        showDeleteDialog()
    }

    private fun onShareClick(view: View) {
        shareToWechat()
    }

    private fun onDownloadClick(view: View) {
        downloadVideo()
    }

    private fun showDeleteDialog() {
        // Confirm is shown in red and cancel in gray; the text uses basis_black.
        CommonDialog.obtain(mActivity)
            .setContentTextAndColor(getString(R.string.time_capsule_delete_tips), mActivity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(mActivity.resources.getString(R.string.Cancel), mActivity.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(mActivity.resources.getString(R.string.dialog_delete), mActivity.resources.getColor(R.color.red, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // The dialog closes right after the request is sent, without waiting for its
                // result.
                override fun onConfirm(dialog: Dialog) {
                    onDeleteConfirmed()
                    dialog.dismiss()
                }
            })
            .show()
    }

    private fun onDeleteConfirmed() {
        deleteCapsule()
    }

    fun deleteCapsule() {
        showLoading()
        // With a null warmId no request is sent.
        warmId?.let { id ->
            HttpUtils.deleteObmeTixVideo(
                id,
                true,
                { onDeleteSuccess() },
                { onDeleteFailure() }
            )
        }
    }

    /**
     * A successful delete closes the player.
     */
    private fun onDeleteSuccess() {
        hideLoading()
        finish()
    }

    private fun onDeleteFailure() {
        hideLoading()
        ToastUtil.showDefault(this, "删除失败，请重试")
    }

    fun shareToWechat() {
        // Only one share target is offered, and the selection is matched against this same string.
        val shareTypes = arrayListOf(resources.getString(R.string.share_wechat))
        ChoiceDialogHelper.DialogFactory.getInstance()
            .createShareDialog(this, shareTypes) { shareType ->
                onShareTypeSelected(shareType)
            }
            .show()
    }

    private fun onShareTypeSelected(shareType: String) {
        if (shareType == resources.getString(R.string.share_wechat)) {
            val url = videoUrl
            if (url != null) {
                val shareDir = PathConfig.shareDir
                FileUtils.createOrExistsDir(shareDir)

                val fileName = url.substring(url.lastIndexOf("/") + 1)
                val sharedPath = shareDir + "/" + fileName
                // A copy left from an earlier share or download is shared again without fetching.
                if (FileUtils.isFileExists(sharedPath)) {
                    openFileWithApp(sharedPath)
                } else {
                    // An empty placeholder is created first. It is deleted if the download reports
                    // an empty path, so a later tap does not treat it as a finished copy.
                    FileUtils.createOrExistsFile(sharedPath)
                    OssUtils.downFromOSSDefault(url, sharedPath) { path ->
                        if (path.isEmpty()) FileUtils.delete(sharedPath)
                        shareDownloadedFile(path)
                    }
                }
            }
        }

        // This toast shows on every selection, before any download completes.
        ToastUtil.showDefault(mActivity, getString(R.string.ssdk_oks_sharing))
    }

    private fun shareDownloadedFile(path: String) {
        // An empty path means the download failed, and nothing is shared.
        if (path.isNotEmpty()) {
            openFileWithApp(path)
        }
    }


    fun downloadVideo() {
        val url = videoUrl ?: return
        val fileName = url.substring(url.lastIndexOf("/") + 1)

        // A copy already in shareDir counts as downloaded. It is saved to the album from there
        // without downloading again.
        val sharePath = PathConfig.shareDir + "/" + fileName
        // The share and download folders use the same file name, so either copy matches this
        // check.
        if (FileUtils.isFileExists(sharePath)) {
            saveDownloadedToAlbum(sharePath)
            return
        }

        val downloadPath = PathConfig.downloadDir + "/" + fileName
        // The path reported by the download, not downloadPath, is what gets saved.
        OssUtils.downFromOSSDefault(url, downloadPath) { path ->
            saveDownloadedToAlbum(path)
        }
    }

    private fun saveDownloadedToAlbum(path: String) {
        // A failed download gives an empty path, which is skipped without a message.
        if (path.isNotEmpty()) {
            SimFileUtils.saveFileToAlbum(this, path, true)
            showDownloadSuccess()
        }
    }

    fun showDownloadSuccess() {
        ToastUtil.showCenter(this, resources.getString(R.string.file_download_success_to_album))
    }

    /**
     * Wraps the path in a File and hands it to ShareHelper.shareVideo.
     */
    fun openFileWithApp(filePath: String) {
        val file = File(filePath)
        val mediaType = 1
        ShareHelper.shareVideo(this, file, mediaType)
    }

    /**
     * The base class reports system volume changes, and the player mirrors the resulting mute
     * flag.
     */
    override fun onVolumeStateChanged(isMute: Boolean, volume: Int) {
        super.onVolumeStateChanged(isMute, volume)
        player?.setPlayerMuteStatus(isVolumeMute())
    }
}
