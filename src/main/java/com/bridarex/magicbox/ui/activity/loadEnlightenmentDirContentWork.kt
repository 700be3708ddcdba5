/*
 * Loads one page of a directory's content and applies it to the activity's image list, refresh
 * layout and state layout. A load-more appends the page, while a refresh replaces the list, shows
 * the content or empty state, switches to the two-column staggered style and hands the list to the
 * adapter.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

/**
 * Fetching runs inside withIo; the list updates and every call on the refresh and state views are
 * wrapped in withDefault.
 */
internal suspend fun loadEnlightenmentDirContentWork(dirId: Int, activity: MagicBoxEnlightenmentActivity, isLoadMore: Boolean) = withIo {
    loadEnlightenmentDirContentBlock(dirId, activity, isLoadMore)
}

private suspend fun loadEnlightenmentDirContentBlock(dirId: Int, activity: MagicBoxEnlightenmentActivity, isLoadMore: Boolean) {
    // The page size is fixed at 20, and the page number is read from activity.page, which this
    // code never changes.
    val data = MagicBoxHttpUtils.enlightenmentDirContent(dirId, activity.page, 20)
    // A null response runs no branch, so neither finishLoadMore nor finishRefresh is called.
    data?.let {
        if (it.isSuccess()) {
            if (isLoadMore) {
                withDefault {
                    // The page is appended and the adapter redraws the whole list rather than only
                    // the new range.
                    activity.imageItems.apply { addAll(data.data.list) }
                    activity.printCardAdapter?.notifyDataSetChanged()
                    activity.smartRefreshLayout?.finishLoadMore(true)
                }
            } else {
                withDefault {
                    // Clearing first drops items from every earlier page, so a refresh starts over
                    // from the fetched page.
                    activity.imageItems.clear()
                    activity.imageItems.addAll(data.data.list)
                    activity.smartRefreshLayout?.finishRefresh(true)
                    if (activity.imageItems.isNotEmpty()) {
                        activity.stateLayout?.showContent()
                    } else {
                        activity.stateLayout?.showEmpty()
                    }
                    activity.applyListStyle(ListStyle.STAGGERED_2)
                    // The adapter receives the same imageItems instance that later load-more calls
                    // append to.
                    activity.printCardAdapter?.setNewData(activity.imageItems)
                }
            }
        } else {
            withDefault {
                if (isLoadMore) activity.smartRefreshLayout?.finishLoadMore(false)
                else activity.smartRefreshLayout?.finishRefresh(false)
                // showEmpty() is reached only when nothing is shown yet, so a failed load-more
                // keeps the items already loaded.
                if (activity.imageItems.isEmpty()) {
                    activity.stateLayout?.showEmpty()
                }
            }
        }
    }
}
