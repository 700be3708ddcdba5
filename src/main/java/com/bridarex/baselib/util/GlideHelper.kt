package com.bridarex.baselib.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class GlideHelper {

    companion object{
        fun getRequestManager(context:Context?): RequestManager? {
            // A null context falls back to Utils.getApp(); null is returned if Glide.with throws.
            return try {
                Glide.with(context ?: Utils.getApp())
            } catch (e: Exception) {
                null
            }
        }
    }


}
