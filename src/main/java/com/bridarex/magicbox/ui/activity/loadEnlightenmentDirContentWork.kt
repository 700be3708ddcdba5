package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

/**
 * Fetching and the list updates run inside withIo; every call on the refresh and state views is
 * wrapped in withDefault.
 */
internal suspend fun loadEnlightenmentDirContentWork(dirId: Int, activity: MagicBoxEnlightenmentActivity, isLoadMore: Boolean) = withIo {
    loadEnlightenmentDirContentBlock(dirId, activity, isLoadMore)
}

private suspend fun loadEnlightenmentDirContentBlock(dirId: Int, activity: MagicBoxEnlightenmentActivity, isLoadMore: Boolean) {
    val data = MagicBoxHttpUtils.enlightenmentVideoList(page = getPage(activity), id = dirId)
    // A null response does nothing: the list, the refresh view and the state layout are left as
    // they were.
    data?.let {
        if (it.isSuccess()) {
            if (isLoadMore) {
                // Load-more appends the next page and leaves the state layout, style and adapter
                // as they are.
                getDirContents(activity).apply { addAll(data.data) }
                withDefault { readSmartRefresh(activity)?.h(true) }
            } else {
                // A fresh load replaces the list, so items from earlier pages are dropped.
                getDirContents(activity).clear()
                getDirContents(activity).addAll(data.data)
                withDefault {
                    readSmartRefresh(activity)?.E(true)
                    if (getDirContents(activity).isNotEmpty()) {
                        readStateLayout(activity)?.q()
                    } else {
                        readStateLayout(activity)?.s()
                    }
                    activity.applyListStyle(ListStyle.STAGGERED_2)
                    getContentAdapter(activity)?.C0(getDirContents(activity))
                }
            }
        } else {
            withDefault {
                readSmartRefresh(activity)?.h(false)
                // s() is reached only when nothing is shown yet, so a failed load-more keeps the
                // items already loaded.
                if (getDirContents(activity).isEmpty()) {
                    readStateLayout(activity)?.s()
                }
            }
        }
    }
}
