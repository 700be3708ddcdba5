package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

internal suspend fun loadEnlightenmentTabWork(parentId: Int, activity: MagicBoxEnlightenmentActivity) = withIo {
    val data = MagicBoxHttpUtils.enlightenmentDirList(parentId = parentId)
    // A null or failed response leaves the tabs unchanged, and nothing is rendered.
    data?.let {
        if (it.isSuccess()) {
            getTabs(activity).clear()
            getTabs(activity).addAll(data.data)

            withDefault {
                // An empty tab list skips rendering, selection and w(). Otherwise the first tab is
                // selected after the tabs render.
                if (getTabs(activity).isNotEmpty()) {
                    renderTabsOf(activity)

                    setSelectedDataOf(activity, getTabs(activity).first())

                    readSmartRefresh(activity)?.w()
                }
            }
        }
    }
}
