/*
 * Stores and reads secret strings through KeystoreHelper, using a key alias taken from
 * KeystoreJni. Reads turn any failure into an empty string. Saves first read the current value:
 * they skip when it already equals the plaintext, clear it when it differs and is non-empty, and
 * then write through writeSecureValue, which makes sure the Keystore key exists before encrypting
 * and storing.
 */
package app.keystore

import android.content.Context
import app.security.Logger
import com.bridarex.keystore.jni.KeystoreJni

object SecureStorage {

    /**
     * 安全获取存储值，失败返回空字符串
     */
    fun getSecureValue(context: Context, dataSpKey: String): String {
        // The alias is fetched again on every call and must match the one used when writing, or
        // decryption fails and an empty string comes back.
        val keyAlias = KeystoreJni.INSTANCE.getKeyAlias()
        val decryptedValue = KeystoreHelper.getDecryptedValue(context, keyAlias, dataSpKey)

        return if (decryptedValue != null) {
            Logger.logDebug(Logger.getTag(), "$dataSpKey 已检索并解密数据成功")
            decryptedValue
        } else {
            Logger.logError(Logger.getTag(), "$dataSpKey 检索或解密数据失败。")
            ""
        }
    }

    /**
     * 保存值到安全存储（统一保存逻辑）
     */
    fun saveSecureValue(context: Context, dataSpKey: String, plaintext: String) {
        val decryptedValue = getSecureValue(context, dataSpKey)
        // Failures read as an empty string, so saving an empty plaintext when nothing is stored
        // also matches here and writes nothing.
        if (decryptedValue == plaintext) {
            Logger.logDebug(Logger.getTag(), "$dataSpKey 已存在且格式正确，跳过")
            return
        }

        // 格式不对，先清除
        if (decryptedValue.isNotEmpty()) {
            Logger.logDebug(Logger.getTag(), "$dataSpKey 检测到旧格式数据，清除后重新写入")
            KeystoreHelper.clearStoredValue(context, dataSpKey)
        }

        // 写入新数据
        writeSecureValue(context, dataSpKey, plaintext)
    }

    private fun writeSecureValue(context: Context, dataSpKey: String, plaintext: String, forceOverwrite: Boolean = true) {
        // 读取已有数据
        val existedValue = if (forceOverwrite) null else KeystoreHelper.getDecryptedValue(context, KeystoreJni.INSTANCE.getKeyAlias(), dataSpKey)
        if (existedValue != null) {
            Logger.logDebug(Logger.getTag(), "$dataSpKey 已有数据，跳过写入")
            return
        }

        val keyAlias = KeystoreJni.INSTANCE.getKeyAlias()
        if (!KeystoreHelper.ensureKey(context, keyAlias)) {
            Logger.logError(Logger.getTag(), "$dataSpKey 初始化 Keystore 密钥失败。无法继续执行安全操作。")
            return
        }

        if (KeystoreHelper.encryptAndStore(context, keyAlias, dataSpKey, plaintext)) {
            Logger.logDebug(Logger.getTag(), "$dataSpKey 数据已安全存储。")
        } else {
            Logger.logError(Logger.getTag(), "$dataSpKey 安全存储数据失败。")
        }
    }
}
