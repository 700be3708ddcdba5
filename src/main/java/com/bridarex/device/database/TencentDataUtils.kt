package com.bridarex.device.database

import java.io.File
import java.io.FileOutputStream

/**
 * A file fetched from the camera over the P2P file channel arrives as a list of chunks; the message
 * players join them in arrival order and write the result to the album path.
 */
object TencentDataUtils {

    /** The chunks back to back, in list order. */
    fun listToBytes(chunks: List<ByteArray>): ByteArray {
        var size = 0
        for (chunk in chunks) size += chunk.size
        val out = ByteArray(size)
        var offset = 0
        for (chunk in chunks) {
            System.arraycopy(chunk, 0, out, offset, chunk.size)
            offset += chunk.size
        }
        return out
    }

    /** Writes data to path, replacing any file there; its folder is created when missing. */
    fun saveBytesToFile(path: String, data: ByteArray) {
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { it.write(data) }
    }
}
