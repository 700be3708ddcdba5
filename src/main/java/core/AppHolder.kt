package core

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The process Application for code that has no Context of its own (AgoraInfoDecryptor reads its
 * key through it).
 */
object AppHolder {
    fun getApp(): Application = Utils.getApp()
}
