/*
 * Calls onComplete with an empty string in the caller's context.
 */
package com.bridarex.cloud.manager

suspend fun notifyEmptyPath(onComplete: (String) -> Unit) {
    onComplete("")
}
