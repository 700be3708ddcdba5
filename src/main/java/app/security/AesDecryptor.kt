package app.security

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {
    // The offset argument itself is used as the IV.
    // The default value "16-Bytes--String" is exactly 16 bytes long.
    fun decrypt(data: String, key: String, transformation: String = "AES/CBC/PKCS5Padding", offset: String =  "16-Bytes--String"): String {
        val cipher = Cipher.getInstance(transformation)
        val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.US_ASCII), "AES")

        val initializationVector = IvParameterSpec(
            offset.toByteArray(Charsets.UTF_8)
        )

        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, initializationVector)
        val decrypted = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
        return String(decrypted, Charsets.UTF_8)
    }
}
