package com.bridarex.device.database

import java.io.File

/**
 * Helpers for a file received from a camera over XP2P in pieces (the message players' video
 * download): joins the pieces and writes them to the target file.
 */
object TencentDataUtils {

    /** Joins the received pieces, in order, into one array. */
    @JvmStatic
    fun listToBytes(list: List<ByteArray>): ByteArray {
        val out = ByteArray(list.sumOf { it.size })
        var offset = 0
        for (piece in list) {
            System.arraycopy(piece, 0, out, offset, piece.size)
            offset += piece.size
        }
        return out
    }

    /** Writes the bytes to path, making its folder first; an existing file is replaced. */
    @JvmStatic
    fun saveBytesToFile(path: String, bytes: ByteArray) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }
}
