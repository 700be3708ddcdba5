package com.bridarex.baselib.filter

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs device commands and makes device hotspot passwords.
 *
 * The original algorithms can't be known from the code, so these are plain ones of this project's
 * own: a command stays readable as written ("NAME,value", which is what the stand-in cameras in
 * stubs/libs read) and gets an HMAC-SHA256 of it under the key appended after a comma; the
 * password is the prefix and the first 8 hex digits of the SHA-256 of the serial number.
 */
object EncryptUtils {

    /** [content] followed by ",<hmac>"; [upperCase] gives the hex digits in upper case. */
    fun encryptByHmacSHA256(content: String, key: String, upperCase: Boolean): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val sign = toHex(mac.doFinal(content.toByteArray(Charsets.UTF_8)))
        return content + "," + if (upperCase) sign.uppercase() else sign
    }

    fun encrypt(content: String, key: String, upperCase: Boolean): String =
        encryptByHmacSHA256(content, key, upperCase)

    fun generatePassword(prefix: String, serialNumber: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(serialNumber.toByteArray(Charsets.UTF_8))
        return prefix + toHex(digest).substring(0, 8)
    }

    private fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
