package app.keystore

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import app.security.Logger
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

@RequiresApi(Build.VERSION_CODES.M)
object KeystoreHelper {
    private const val TAG = "KeystoreHelper"
    private const val PREF = "SecurePrefs"

    /**
     * 确保指定别名的 Keystore 密钥已存在。
     * 如果密钥不存在，则自动生成一个新的 AES 密钥。
     * @param keyAlias Keystore 中密钥的唯一标识。
     * @return 密钥存在或生成成功返回 true，否则返回 false。
     */
    fun ensureKey(context: Context, keyAlias: String): Boolean {
        return try {
            // 加载 Android Keystore
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

            if (!ks.containsAlias(keyAlias)) {
                // 密钥不存在，记录并准备创建新密钥
                Logger.logDebug(TAG, "密钥 '$keyAlias' 未找到。正在 Keystore 中创建新密钥...")
                generateKey(keyAlias)
            } else {
                // 密钥已存在
                Logger.logDebug(TAG, "密钥 '$keyAlias' 已存在于 Keystore 中。")
            }
            true
        } catch (e: Exception) {
            // 捕获并记录异常
            Logger.logError(TAG, "初始化密钥 '$keyAlias' 失败。错误: ${e.message}")
            false
        }
    }

    /**
     * 在 Android Keystore 中生成新的 AES 密钥，使用 AES-GCM 加密模式。
     * @param keyAlias Keystore 中生成密钥的唯一标识。
     */
    private fun generateKey(keyAlias: String) {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
        )
        val spec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256) // AES-256
            .build()
        keyGenerator.init(spec)
        keyGenerator.generateKey()
        Logger.logDebug(TAG, "新密钥 '$keyAlias' 生成成功。")
    }

    /**
     * 使用指定密钥别名加密明文数据。
     * @param keyAlias Keystore 中用于加密的密钥别名。
     * @param plaintext 待加密的明文字符串。
     * @return Pair(IV, 加密后的密文)，以 Base64 字符串表示。
     */
    private fun encryptAesGcm(
        keyAlias: String, plaintext: String
    ): Pair<String, String> {
        // 加载 Keystore 并获取密钥
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val secretKey = (ks.getEntry(keyAlias, null) as? KeyStore.SecretKeyEntry)?.secretKey
            ?: error("在 Keystore 中找不到别名为 '$keyAlias' 的密钥")

        // 初始化加密器
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        // 加密并返回 IV 和密文
        val encrypt = cipher.doFinal(plaintext.toByteArray())
        return Pair(
            Base64.encodeToString(cipher.iv, Base64.NO_WRAP),
            Base64.encodeToString(encrypt, Base64.NO_WRAP)
        )
    }

    /**
     * 使用指定密钥别名解密 AES-GCM 加密的数据。
     * @param keyAlias Keystore 中用于解密的密钥别名。
     * @param ivB64 初始化向量（IV），以 Base64 字符串表示。
     * @param ctB64 密文，以 Base64 字符串表示。
     * @return 解密后的明文字符串。
     */
    private fun decryptAesGcm(
        keyAlias: String, ivB64: String, ctB64: String
    ): String {
        // 加载 Keystore 并获取密钥
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val secretKey = (ks.getEntry(keyAlias, null) as? KeyStore.SecretKeyEntry)?.secretKey
            ?: error("在 Keystore 中找不到别名为 '$keyAlias' 的密钥")

        // 初始化解密器
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val iv = Base64.decode(ivB64, Base64.NO_WRAP)
        val ct = Base64.decode(ctB64, Base64.NO_WRAP)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))

        // 解密并返回明文
        return String(cipher.doFinal(ct))
    }

    /**
     * 将加密后的 IV 和密文存储到 SharedPreferences。
     * @param context Android Context。
     * @param dataSpKey 存储加密数据的 Key。
     * @param ivB64 Base64 编码的 IV。
     * @param ctB64 Base64 编码的密文。
     */
    private fun storeEncrypted(context: Context, dataSpKey: String, ivB64: String, ctB64: String) {
        val prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        with(prefs.edit()) {
            putString("${dataSpKey}_iv", ivB64)
            putString("${dataSpKey}_data", ctB64)
            apply() // 异步保存数据
        }
    }

    /**
     * 从 SharedPreferences 加载加密的 IV 和密文。
     * @param context Android Context。
     * @param dataSpKey 存储加密数据的 Key。
     * @return Pair(IV, 密文)，以 Base64 字符串表示；缺失的项为 null。
     */
    private fun loadEncrypted(context: Context, dataSpKey: String): Pair<String?, String?> {
        val prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        return Pair(prefs.getString("${dataSpKey}_iv", null), prefs.getString("${dataSpKey}_data", null))
    }

    /**
     * 清除 SharedPreferences 中指定 Key 的加密数据。
     * @param context Android Context。
     * @param dataSpKey 存储加密数据的 Key。
     * */
    fun clearStoredValue(context: Context, dataSpKey: String) {
        val prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        with(prefs.edit()) {
            remove("${dataSpKey}_iv")   // 删除IV
            remove("${dataSpKey}_data") // 删除密文
            apply()                     // 异步保存
        }
        Logger.logDebug(TAG, "已清除键: $dataSpKey 的存储加密数据")
    }

    /**
     * 加密明文并存储到 SharedPreferences。
     * @param context Android Context。
     * @param keyAlias Keystore 中用于加密的密钥别名。
     * @param dataSpKey 存储加密数据的 Key。
     * @param plaintext 待加密的明文字符串。
     * @return 成功返回 true，否则返回 false。
     */
    fun encryptAndStore(context: Context, keyAlias: String, dataSpKey: String, plaintext: String): Boolean {
        return try {
            val (ivB64, ctB64) = encryptAesGcm(keyAlias, plaintext)
            storeEncrypted(context, dataSpKey, ivB64, ctB64)
            Logger.logDebug(TAG, "数据已加密并为键: $dataSpKey 存储")
            true
        } catch (e: Exception) {
            Logger.logError(TAG, "为键: $dataSpKey 加密和存储数据失败。错误: ${e.message}")
            false
        }
    }

    /**
     * 根据指定 Key 从 SharedPreferences 检索并解密数据。
     * @param context Android Context。
     * @param keyAlias Keystore 中用于解密的密钥别名。
     * @param dataSpKey 存储加密数据的 Key。
     * @return 成功返回解密后的明文字符串，否则返回 null。
     */
    fun getDecryptedValue(context: Context, keyAlias: String, dataSpKey: String): String? {
        return try {
            val (ivB64, ctB64) = loadEncrypted(context, dataSpKey)
            if (ivB64 != null && ctB64 != null) {
                val decryptedValue = decryptAesGcm(keyAlias, ivB64, ctB64)
                Logger.logDebug(TAG, "数据已为键: $dataSpKey 成功检索和解密")
                decryptedValue
            } else {
                Logger.logWarn(TAG, "为键: $dataSpKey 未找到存储的 IV 或密文")
                null
            }
        } catch (e: Exception) {
            Logger.logError(TAG, "为键: $dataSpKey 检索和解密数据失败。错误: ${e.message}")
            null
        }
    }
}
