package com.bridarex.baselib.util

import okhttp3.RequestBody

/** Request bodies of ready query strings: the form body data=<encoded query>, as QueryParamUtil.toBody. */
object RequestBodyUtils {
    @JvmStatic
    fun create(query: String?): RequestBody = QueryParamUtil.toBody(query)
}
