package core

import android.content.Context
import app.keystore.SecureStorage
import app.security.Logger
import com.bridarex.keystore.jni.HaimababiSmartJni

/**
 * Starts the security module: logging as asked, and the key that AgoraInfoDecryptor reads put into
 * the Keystore-backed storage, as the native key getter hands it out.
 */
object SdkInitializer {
    fun init(context: Context, pkgName: String, isDebug: Boolean) {
        Logger.setEnabled(isDebug)
        val jni = HaimababiSmartJni.INSTANCE
        SecureStorage.saveSecureValue(context, jni.spKeyByAgoraAes, jni.agoraAesKey)
    }
}
