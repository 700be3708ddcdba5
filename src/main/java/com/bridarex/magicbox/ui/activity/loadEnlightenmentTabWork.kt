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
            activity.tabs.clear()
            activity.tabs.addAll(data.data.orEmpty())

            withDefault {
                // An empty tab list skips rendering, selection and autoRefresh(). Otherwise the
                // first tab is selected after the tabs render.
                if (activity.tabs.isNotEmpty()) {
                    activity.renderTabs()

                    activity.selectedData = activity.tabs.first()

                    activity.smartRefreshLayout?.autoRefresh()
                }
            }
        }
    }
}
