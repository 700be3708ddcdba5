/*
 * Fetches image labels and stores them; a null response or body leaves labels unchanged.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.http.MagicBoxHttpUtils

internal suspend fun MagicBoxMemoActivity.loadImageLabelList() {
    val label = MagicBoxHttpUtils.getImageLabelList() ?: return
    val body = label.data ?: return
    setImageLabels(body)
}
