/*
 * Fetches encrypted audio from OSS into the recorder's audio directory, decrypts it in place and
 * reports what to play, and reads a clip's length in seconds. loadAudio reuses a cached file or
 * starts the download; the download callback runs onAudioDecrypted, which picks the local path or
 * a presigned URL.
 */
package com.bridarex.smart_frame.utils

import android.media.MediaMetadataRetriever
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.filter.FileCrypt
import com.bridarex.baselib.util.FileSizeUtil
import com.bridarex.baselib.util.oss.OssUtils

/**
 * 智能相框专用的音频工具类，负责远端音频下载、解密与本地缓存管理。
 */
object AudioUtils {
    /**
     * 下载 / 解密指定音频并回调本地路径，下载失败时回调预签名地址。
     */
    fun loadAudio(remotePath: String?, onSuccess: (String) -> Unit) {
        if (remotePath.isNullOrEmpty()) {
            onSuccess("")
            return
        }
        // Cached under the key's last segment, e.g. "x/y/voice.ogg" becomes
        // "<audioDir>/voice.ogg"; a leftover file at or below the size threshold is deleted and
        // fetched again.
        val localPath = "${AudioRecorder.getAudioDir()}/${remotePath.substringAfterLast("/")}"
        if (FileUtils.isFileExists(localPath)) {
            if (FileSizeUtil.getFileSize(localPath, 1) > 1.0) {
                onSuccess(localPath)
                return
            }
            FileUtils.delete(localPath)
        }

        FileUtils.createOrExistsFile(localPath)
        OssUtils.downFromOSSDefault(remotePath, localPath) { result ->
            onAudioDecrypted(localPath, onSuccess, remotePath, result)
        }
    }

    private fun onAudioDecrypted(localPath: String, onSuccess: (String) -> Unit, remotePath: String, result: String) {
        val decryptPath = localPath.replace(".ogg", "_decrypt.ogg")
        FileUtils.createOrExistsFile(decryptPath)
        val suffix = FileCrypt.fileDecode(localPath, decryptPath)
        // On a return of 1 the decrypted "voice_decrypt.ogg" replaces the download under its
        // original name "voice.ogg"; otherwise the downloaded bytes stay as they are.
        if (suffix == 1) {
            FileUtils.delete(localPath)
            FileUtils.rename(decryptPath, decryptPath.substringAfterLast("/").replace("_decrypt.ogg", ".ogg"))
        }
        // Decryption runs before this check; an empty download result drops the local file and
        // hands back a presigned URL to stream from instead.
        if (result.isEmpty()) {
            FileUtils.delete(localPath)
            onSuccess(OssUtils.getDefaultPresignedUrl(remotePath))
        } else {
            onSuccess(localPath)
        }
    }

    /**
     * 获取音频文件时长（秒），无法解析时返回 0。
     */
    fun getAudioDurationSeconds(filePath: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            // Duration is in milliseconds and truncated, e.g. "2999" gives 2; the finally block
            // still releases the retriever on this early return.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: return 0
            (duration.toLong() / 1000).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            retriever.release()
        }
    }
}
