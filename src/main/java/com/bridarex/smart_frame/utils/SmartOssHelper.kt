/*
 * Uploads audio and image files to OSS under "FenriTec/<uid>/<mac>/audio" or "/image" keys named
 * after the local file, returning the key with an md5, or two empty strings when the upload result
 * is empty.
 */
package com.bridarex.smart_frame.utils

import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.filter.FileCrypt
import com.bridarex.baselib.util.oss.OssUtils
import java.io.File

/**
 * 智能相框相关 OSS 工具集合
 */
object SmartOssHelper {
    /**
     * 上传音频文件，统一加密 + md5。
     * @return Pair<objectKey, md5>
     */
    suspend fun uploadAudio(
        uid: String,
        mac: String,
        assPath: String,
    ): Pair<String, String> {
        // The md5 is taken from the plain file before encryption, while the encrypted copy is what
        // gets uploaded and then deleted.
        val md5 = File(assPath).md5Hex()
        val objectKey = "FenriTec/$uid/$mac/audio/${assPath.substringAfterLast("/")}"
        val encPath = assPath.replace(".ogg", "_encrypt.ogg")
        FileCrypt.fileEncode(assPath, encPath)
        val result = OssUtils.uploadToOss(File(encPath), objectKey)
        FileUtils.delete(encPath)
        return if (result.isEmpty()) "" to "" else objectKey to md5
    }

    /**
     * 上传图片（原图与 bin），返回 objectKey 与所上传文件的 md5
     */
    suspend fun uploadImage(
        uid: String,
        mac: String,
        basePath: String,
        ext: String,
        suffix: String = "",
    ): Pair<String, String> {
        val objectKey = "FenriTec/$uid/$mac/image/${basePath.substringAfterLast("/")}.$ext"
        // The key omits suffix but the local file includes it, e.g. basePath ".../123", ext "png",
        // suffix "_encrypt" uploads "123_encrypt.png" as ".../image/123.png"; the md5 is of that
        // uploaded file.
        val file = File("$basePath$suffix.$ext")
        val result = OssUtils.uploadToOss(file, objectKey)
        return if (result.isEmpty()) "" to "" else objectKey to file.md5Hex()
    }
}
