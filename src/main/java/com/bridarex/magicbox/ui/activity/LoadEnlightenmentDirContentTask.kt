/*
 * Loads one page of directory images into the activity's list and refresh widgets. activity.page
 * and activity.imageItems are shared state: a refresh replaces the items, a load-more appends to
 * them, and a failed load-more steps the page back. Widget updates are wrapped in withDefault,
 * while the list itself is changed outside it.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

suspend fun loadEnlightenmentDirContentTask(
    titleId: Int,
    activity: MagicBoxEnlightenmentActivity,
    isLoadMore: Boolean
) {
    val imageListResp = MagicBoxHttpUtils.enlightenmentDirContent(
        titleId,
        activity.page,
        20
    ) ?: run {
        // A failed request ends the indicator and gives a load-more's page back.
        withDefault {
            if (isLoadMore) {
                activity.page--
                activity.smartRefreshLayout?.finishLoadMore(false)
            } else {
                activity.smartRefreshLayout?.finishRefresh(false)
            }
        }
        return
    }
    withDefault {
        if (isLoadMore) {
            activity.smartRefreshLayout?.finishLoadMore(imageListResp.isSuccess())
        } else {
            activity.smartRefreshLayout?.finishRefresh(imageListResp.isSuccess())
        }
    }
    if (imageListResp.isSuccess()) {
        if (!isLoadMore) {
            //清空原先拿到的数据
            activity.imageItems.clear()
        }
        //填充请求到的图片列表数据
        activity.imageItems.addAll(imageListResp.data.list)
        withDefault {
            // A full page of 20 keeps load-more enabled; for example, 13 items means the last page
            // was reached.
            activity.smartRefreshLayout?.setEnableLoadMore(imageListResp.data.list.size == 20)
            if (activity.imageItems.isEmpty())
                activity.stateLayout?.showEmpty()
            else activity.stateLayout?.showContent()
            //设置列表显示样式
            activity.applyListStyle(ListStyle.STAGGERED_2)
            activity.printCardAdapter?.setNewData(activity.imageItems)
        }
    } else withDefault {
        // On an unsuccessful response, items already loaded stay on screen; the empty state
        // appears only if nothing was loaded before.
        if (activity.imageItems.isEmpty()) activity.stateLayout?.showEmpty()
    }
}
