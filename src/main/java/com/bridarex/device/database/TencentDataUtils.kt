package com.bridarex.device.database

import java.io.File

/**
 * Byte helpers for files fetched from a Tencent camera: the chunks received in arrival order are
 * joined into one array, which is then written to the local file.
 */
object TencentDataUtils {

    @JvmStatic
    fun listToBytes(chunks: List<ByteArray>): ByteArray {
        val out = ByteArray(chunks.sumOf { it.size })
        var offset = 0
        for (chunk in chunks) {
            System.arraycopy(chunk, 0, out, offset, chunk.size)
            offset += chunk.size
        }
        return out
    }

    @JvmStatic
    fun saveBytesToFile(path: String, data: ByteArray) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeBytes(data)
    }
}
