// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): the refresh layout as
// its listeners and callers see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    @NonNull
    ViewGroup getLayout();

    @NonNull
    RefreshState getState();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether reaching the end of the content starts loading more without a pull. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Pure scroll mode: the content can be pulled and springs back, nothing refreshes or loads. */
    RefreshLayout setEnablePureScrollMode(boolean enabled);

    RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);

    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();
}
