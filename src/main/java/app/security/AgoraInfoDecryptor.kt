package app.security

import com.bridarex.keystore.jni.HaimababiSmartJni
import app.keystore.SecureStorage
import core.AppHolder

/**
 * Agora info decryptor
 * Handles decryption of encrypted Agora SDK info
 */
object AgoraInfoDecryptor {

    /**
     * Decrypt Base64-encoded, AES-encrypted Agora info
     * @return Decrypted string or empty on failure
     */
    fun decryptAgoraInfo(data64: String): String {
        try {
            // 先解密Base64
            val data = Base64Decoder.decodeBase64(data64)
            val key = getSpKey()
            return AesDecryptor.decrypt(data, key)
        } catch (ex: Exception) {
            Logger.logError("decryptAgoraInfo", "Exception:${ex.message}")
            return ""
        }
    }

    fun getSpKey(): String {

        val context = AppHolder.getApp().applicationContext

        val sp_key  = (HaimababiSmartJni.INSTANCE.getSpKeyByAgoraAes())

        // 调用 SecureStorage 来获取安全存储的值
        val full_sp_key = SecureStorage.getSecureValue(context, sp_key)

        return full_sp_key
    }
}
