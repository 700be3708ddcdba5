/*
 * Adds an MD5 digest to File, reading the file in 8 KB chunks and returning 32 lowercase hex
 * characters. Any exception, such as a missing or unreadable file, yields an empty string.
 */
package com.bridarex.smart_frame.utils

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * 计算File的MD5
 * @return MD5字符串（小写十六进制），计算失败返回空字符串
 */
fun File.md5Hex(): String {
    return try {
        // 获取MD5算法实例
        val digest = MessageDigest.getInstance("MD5")
        // 读取文件流并更新摘要
        FileInputStream(this).use { inputStream ->
            val buffer = ByteArray(1024 * 8) // 8KB缓冲区
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
        }
        // 计算摘要并格式化为小写十六进制
        val md5Bytes = digest.digest()
        // %02x keeps leading zeros, so byte 0x0A becomes "0a", and a negative byte such as -1
        // formats as "ff".
        md5Bytes.joinToString("") { byte ->
            "%02x".format(byte) // 单字节转十六进制（保留2位，不足补0）
        }
    } catch (e: Exception) {
        e.printStackTrace()
        "" // 计算失败返回空字符串
    }
}
