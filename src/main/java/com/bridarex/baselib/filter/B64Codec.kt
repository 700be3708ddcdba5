package com.bridarex.baselib.filter

import android.util.Base64

/** Base64 of UTF-8 text (default flags: lines end in "\n", which callers strip). */
object B64Codec {
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

    /** The bytes of a Base64 payload, e.g. the thermal frames a camera sends in its SEI. */
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
