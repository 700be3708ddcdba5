/*
 * Hands back a local path for a remote image through a callback. It first reuses a decrypted copy,
 * then a cached encrypted copy, and only then downloads from OSS into the encrypted path.
 * Encrypted files are decrypted when secretName is a positive integer. On decryption failure both
 * files are deleted and the whole load restarts with a higher count. The callback receives an
 * empty string when the download fails or the retries run out.
 */
package diary.media

import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.filter.ImageDecrypt
import com.bridarex.baselib.util.LogUtil
import com.bridarex.baselib.util.oss.OssUtils

class ImageDecryptLoader {

    fun loadDecryptedImage(
        cachePath: String,
        imageUrl: String,
        secretName: String,
        deviceId: String,
        count: Int,
        onComplete: (String) -> Unit
    ) {
        FileUtils.createOrExistsDir(cachePath)
        // For ".../photo.jpg", the decrypted copy is cachePath/photo.jpg and the downloaded file
        // is cachePath/photo_encrypt.jpg.
        val name = imageUrl.substringAfterLast("/")
        val localName = name.replace(".jpg", "_encrypt.jpg", false)
        val localPath = "$cachePath/$name"
        val encryptPath = "$cachePath/$localName"
        if (FileUtils.isFileExists(localPath)) {
            onComplete.invoke(localPath)
        } else {
            if (FileUtils.isFileExists(encryptPath)) {
                // secretName must be empty or integer text, since toInt throws otherwise. Zero or
                // a negative number means the encrypted file is handed back as is.
                if (secretName.isNotEmpty() && secretName.toInt() > 0) decryptImage(
                    cachePath,
                    imageUrl,
                    encryptPath,
                    localPath,
                    secretName,
                    deviceId,
                    count,
                    onComplete
                ) else onComplete.invoke(encryptPath)
            } else {
                OssUtils.downFromOSSDefault(
                    imageUrl,
                    encryptPath
                ) { result: String? ->
                    if (!result.isNullOrEmpty()) {
                        if (secretName.isNotEmpty() && secretName.toInt() > 0) decryptImage(
                            cachePath,
                            imageUrl,
                            encryptPath,
                            localPath,
                            secretName,
                            deviceId,
                            count,
                            onComplete
                        ) else onComplete.invoke(encryptPath)
                    } else {
                        onComplete.invoke("")
                    }
                }
            }
        }
    }

    /**
     * Synchronized on the loader instance, so one decryption runs at a time per instance.
     */
    @Synchronized
    private fun decryptImage(
        cachePath: String,
        imageUrl: String,
        encryptPath: String,
        localPath: String,
        secretName: String,
        deviceId: String,
        count: Int,
        onComplete: (String) -> Unit
    ) {
        val result =
            ImageDecrypt.decryptFile(encryptPath, localPath, secretName.toInt(), deviceId.toByteArray())
        // Zero is taken as success. The encrypted file is then deleted so only the decrypted copy
        // stays cached.
        if (result == 0) {
            LogUtil.logTagPlain("Image_Decrypt", "图片解密成功 = $localPath")
            FileUtils.delete(encryptPath)
            onComplete.invoke(localPath)
        } else {
            LogUtil.logTagPlain("Image_Decrypt", "图片解密失败 = $result")
            // Deleting both files makes the restarted load miss the cache and download afresh.
            FileUtils.delete(encryptPath)
            FileUtils.delete(localPath)
            // Download and decrypt again, up to five retries
            if (count < 5) {
                loadDecryptedImage(cachePath, imageUrl, secretName, deviceId, count + 1, onComplete)
            } else {
                onComplete.invoke("")
            }
        }
    }
}
