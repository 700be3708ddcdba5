/*
 * Suspending wrapper that only delegates to HttpUtils.showNoNetStatic with the given context.
 */
package com.bridarex.cloud.http

import android.content.Context

suspend fun handlerFailure(context: Context) {
    HttpUtils.showNoNetStatic(context)
}
