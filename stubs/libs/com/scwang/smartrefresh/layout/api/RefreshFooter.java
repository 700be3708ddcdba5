// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): a view shown below the
// content while it is pulled up, told of each state change and of the end of the data.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    void onStateChanged(RefreshState newState, boolean success);

    void setNoMoreData(boolean noMoreData);
}
