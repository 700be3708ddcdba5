package com.bridarex.baselib.util

import android.content.Context
import com.blankj.utilcode.util.c0_2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class GlideHelper {

    companion object{
        fun getRequestManager(context:Context?): RequestManager? {
            // A null context falls back to c0_2.a(); null is returned if Glide.with throws.
            return try {
                Glide.with(context ?: c0_2.a())
            } catch (e: Exception) {
                null
            }
        }
    }


}
