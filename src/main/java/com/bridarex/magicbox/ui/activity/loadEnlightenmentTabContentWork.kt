package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

internal suspend fun loadEnlightenmentTabContentWork(parentId: Int, activity: MagicBoxEnlightenmentActivity) = withIo {
    // Same request as the tab loader, but the result fills the dir items, not the tabs.
    val data = MagicBoxHttpUtils.enlightenmentDirList(parentId = parentId)
    data?.let {
        if (it.isSuccess()) {
            // There is no paging here, so each success replaces the whole list.
            getDirItems(activity).clear()
            getDirItems(activity).addAll(data.data)

            withDefault {
                readSmartRefresh(activity)?.E(true)
                if (getDirItems(activity).isNotEmpty()) {
                    readStateLayout(activity)?.q()
                } else {
                    readStateLayout(activity)?.s()
                }
                activity.applyListStyle(ListStyle.GRID_2)

                getCardAdapter(activity)?.C0(getDirItems(activity))
            }
        } else {
            // On failure, s() runs even when dir items are already loaded.
            withDefault {
                readSmartRefresh(activity)?.E(false)
                readStateLayout(activity)?.s()
            }
        }
    }
}
