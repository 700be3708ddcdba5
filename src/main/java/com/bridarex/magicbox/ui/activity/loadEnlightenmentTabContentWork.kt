/*
 * Fetches the child directories of parentId. On success it replaces dirItems, finishes the
 * refresh, shows the content or empty state, switches to a two-column grid and gives the list to
 * cardAdapter. A null response changes nothing.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

internal suspend fun loadEnlightenmentTabContentWork(parentId: Int, activity: MagicBoxEnlightenmentActivity) = withIo {
    val data = MagicBoxHttpUtils.enlightenmentDirList(parentId = parentId)
    data?.let {
        if (it.isSuccess()) {
            withDefault {
                activity.dirItems.clear()
                // orEmpty turns null data into an empty list, so a successful response without
                // data shows the empty state.
                activity.dirItems.addAll(data.data.orEmpty())
                activity.smartRefreshLayout?.finishRefresh(true)
                if (activity.dirItems.isNotEmpty()) {
                    activity.stateLayout?.showContent()
                } else {
                    activity.stateLayout?.showEmpty()
                }
                activity.applyListStyle(ListStyle.GRID_2)

                activity.cardAdapter?.setNewData(activity.dirItems)
            }
        } else {
            // On failure, showEmpty() runs even when dir items are already loaded.
            withDefault {
                activity.smartRefreshLayout?.finishRefresh(false)
                activity.stateLayout?.showEmpty()
            }
        }
    }
}
