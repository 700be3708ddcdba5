// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener): told when the user
// pulls up far enough at the end of the content to load more.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
