/*
 * Hides the loading indicator from a coroutine, wrapped in withDefault.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault

internal suspend fun MagicBoxMemoActivity.dismissLoadingTask() {
    withDefault { hideLoading() }
}
