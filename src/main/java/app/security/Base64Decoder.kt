/*
 * Decodes a Base64 string with the default flags and reads the resulting bytes as UTF-8 text.
 */
package app.security

import android.util.Base64
import java.io.IOException

object Base64Decoder {
    fun decodeBase64(data: String): String {
        try {
            val base = Base64.decode(data, Base64.DEFAULT)
            return String(base, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }
    }
}
