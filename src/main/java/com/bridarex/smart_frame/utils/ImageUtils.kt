/*
 * Downloads encrypted images from OSS and decrypts them with the device id into a local PNG cache,
 * decodes large files at reduced size, and encrypts and uploads a picture with its bin data.
 * downloadImage calls itself after a failed download or decrypt, carrying a retry count.
 * uploadImgToOSS runs its work in the activity's lifecycleScope and bridges it to the suspending
 * caller through a cancellable continuation, with CancelJobCallback linking the caller's
 * cancellation to that job.
 */
package com.bridarex.smart_frame.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.filter.ImageDecrypt
import com.bridarex.baselib.filter.ImageEncrypt
import com.bridarex.baselib.util.FileSizeUtil
import com.bridarex.baselib.util.LogUtil
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.oss.OssUtils
import config.PathConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.io.File
import java.io.FileOutputStream

/**
 * 图片工具：OSS 下载解密、采样解码、本地缓存清理与加密上传
 */
object ImageUtils {
    val IMAGE_DIR = PathConfig.ROOT_DIR + "/FenriTec/Image"
    val CACHE_DIR: String = PathConfig.BABY_LIKE_DIR_CACHE_PRIVATE

    /**
     * retry starts at 0 and each failure calls again with retry + 1, so there are up to four
     * attempts (0 to 3) before giving up.
     */
    fun downloadImage(
        deviceId: String,
        img: String?,
        retry: Int = 0,
        onSuccess: (String) -> Unit
    ) {
        if (img.isNullOrEmpty()) {
            onSuccess("")
            return
        }
        // The decrypted image lives at "<IMAGE_DIR>/<last segment>.png"; a file at or below the
        // size threshold is deleted and fetched again.
        val localPath = "$IMAGE_DIR/${img.substringAfterLast("/")}.png"
        if (FileUtils.isFileExists(localPath)) {
            if (FileSizeUtil.getFileSize(localPath, 1) > 1.0) {
                onSuccess(localPath)
                return
            } else {
                FileUtils.delete(localPath)
            }
        }

        // This "_decrypt.png" path receives the raw downloaded bytes and is removed once
        // decryption has run, whatever its outcome.
        val encPath = "$IMAGE_DIR/${img.substringAfterLast("/")}_decrypt.png"
        FileUtils.createOrExistsFile(encPath)
        FileUtils.createOrExistsFile(localPath)

        OssUtils.downFromOSSDefault("$img.png", encPath) { result ->
            // 下载失败：清理后重试，重试次数用尽则回调预签名地址
            if (result.isEmpty()) {
                FileUtils.delete(localPath)
                FileUtils.delete(encPath)
                // Once the attempt with retry 3 fails, the caller gets a presigned URL for
                // "$img.png" instead of a local path.
                if (retry > 2) {
                    onSuccess(OssUtils.getDefaultPresignedUrl("$img.png"))
                } else {
                    downloadImage(deviceId, img, retry + 1, onSuccess)
                }
            } else {
                // The device id's bytes are the key, as in uploadImgToOSS's encryption; a result
                // of 0 means success.
                val decryptResult = ImageDecrypt.decryptFile(
                    encPath, localPath, 5894, deviceId.toByteArray()
                )
                FileUtils.delete(encPath)
                if (decryptResult == 0) {
                    LogUtil.logTagPlain("Image_Decrypt", "图片解密成功 = $localPath")
                    onSuccess(localPath)
                } else {
                    LogUtil.logTagPlain("Image_Decrypt", "图片解密失败 = $decryptResult")
                    FileUtils.delete(localPath)
                    // Unlike a failed download, an exhausted decrypt retry yields an empty string,
                    // not a presigned URL.
                    if (retry > 2) onSuccess("") else downloadImage(deviceId, img, retry + 1, onSuccess)
                }
            }
        }
    }

    /**
     * 下载并解密指定远端图片（外层封装）
     */
    fun fetchFile(
        context: Context,
        deviceId: String,
        imgUrl: String,
        name: String?,
        onSuccess: (String) -> Unit
    ) {
        SimFileUtils.setImageDecrypt(context, CACHE_DIR, deviceId, imgUrl, name, onSuccess)
    }

    /**
     * 计算合适的 inSampleSize，避免超大图导致内存溢出
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Doubles the factor while both half dimensions divided by it stay at or above the
        // request; e.g. 8000x6000 against 2048x2048: 4000 and 3000 pass giving 2, then 4000/2=2000
        // fails, so 2 and a 4000x3000 decode. A 3000x2500 image stays at 1.
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun decodeSampledBitmap(
        filePath: String,
        reqWidth: Int = 2048,
        reqHeight: Int = 2048
    ): Bitmap? {
        // 先只解码边界，计算合适的 inSampleSize
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds this call only fills outWidth/outHeight and returns no bitmap;
        // the flag must be cleared before the second decode or it would return null too.
        BitmapFactory.decodeFile(filePath, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        // 按计算出的采样率解码
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * 删除本地缓存文件
     */
    fun deleteCachedImage(img: String) {
        // Removes every variant built from the key's last segment: the cached PNG, the download
        // temp "_decrypt.png", "_encrypt.png" and ".bin".
        val base = "$IMAGE_DIR/${img.substringAfterLast("/")}"
        FileUtils.delete("$base.png")
        FileUtils.delete("${base}_decrypt.png")
        FileUtils.delete("${base}_encrypt.png")
        FileUtils.delete("$base.bin")
    }

    suspend fun uploadImgToOSS(
        activity: AppCompatActivity,
        deviceId: String,
        bitmap: Bitmap,
        bin: ByteArray
    ): Pair<String, String> = suspendCancellableCoroutine { cont ->
        val task = activity.lifecycleScope.launch {
            try {
                // Both temp files share a millisecond-timestamp base in cacheDir, "<millis>.png"
                // and "<millis>.bin"; uploadImage derives local names and OSS keys from it.
                val path = File(activity.cacheDir, "${System.currentTimeMillis()}").absolutePath

                // 1. 保存 PNG
                FileOutputStream(File("$path.png")).use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.flush()
                }

                FileOutputStream(File("$path.bin")).use {
                    it.write(bin)
                    it.flush()
                }

                val uid = with(HttpUtils) { activity.getUserUid() }
                // 2. 上传 bin
                var (binPath, md5) = SmartOssHelper.uploadImage(uid, deviceId, path, "bin")
                if (binPath.isEmpty()) {
                    cont.resume("" to "")
                    return@launch
                }

                // 3. 加密并上传 png
                val pngPath = "$path.png"
                val encPath = "${path}_encrypt.png"
                if (ImageEncrypt.encryptFile(pngPath, encPath, deviceId.toByteArray()) <= 0) {
                    FileUtils.delete(pngPath)
                    FileUtils.delete(encPath)
                    cont.resume("" to "")
                    return@launch
                }

                // Uploads "<millis>_encrypt.png" under the key ".../image/<millis>.png", beside
                // the bin under the same base name.
                val (pngKey, _) = SmartOssHelper.uploadImage(uid, deviceId, path, "png", "_encrypt")
                if (pngKey.isEmpty()) {
                    cont.resume("" to "")
                    return@launch
                }
                // The caller gets the bin key without extension, e.g.
                // "FenriTec/<uid>/<mac>/image/<millis>", which names both uploaded objects.
                cont.resume(binPath.substringBeforeLast(".") to md5)
            } catch (e: Exception) {
                e.printStackTrace()
                // CancellationException is also an Exception, so a cancelled job lands here too;
                // isActive keeps an already finished continuation from being resumed.
                if (cont.isActive) {
                    cont.resume("" to "")
                }
            }
        }
        // Cancelling the suspended caller cancels the launched job, which otherwise belongs to the
        // activity's lifecycleScope rather than the caller's scope.
        cont.invokeOnCancellation(CancelJobCallback(task))
    }

    /**
     * 自定义回调类，用于取消协程 Job
     */
    class CancelJobCallback(private val job: Job) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            job.cancel()
        }
    }
}
