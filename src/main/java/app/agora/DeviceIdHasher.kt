package app.agora

import java.security.MessageDigest

object DeviceIdHasher {

    @JvmStatic
    fun byteToHex(b: Byte): CharSequence = "%02x".format(b)

    /**
     * MD5 of the device id as lowercase hex, followed by the device id itself.
     */
    fun hashDeviceId(deviceId: String): String {
        // Each digest byte gives two hex digits, so the prefix is always 32 characters.
        return MessageDigest.getInstance("MD5").digest(deviceId.toByteArray())
            .joinToString("") { byteToHex(it) } + deviceId
    }
}
