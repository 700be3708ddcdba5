/*
 * Exposes five native string functions from the ImageDecrypt library, which is loaded once when
 * the object first initializes.
 */
package com.bridarex.baselib.filter

import android.util.Log

object HttpUtils {

    external fun getBody(
        content: String,
        key: String,
        iv: String
    ): String

    external fun postBody(content: String, key: Int): String

    external fun getTencentKey(): String

    external fun parseStrToMd5L32(name: String): String

    external fun ossInfo(ossInfo: String): String


    init {
        try {
            System.loadLibrary("ImageDecrypt")
        } catch (e: UnsatisfiedLinkError) {
            // A failed load is only logged, and later calls to these functions then throw
            // UnsatisfiedLinkError.
            Log.e("HttpUtils", "loadLibrary(libImageDecrypt)," + e.message, e)
        }
    }
}
