// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): a view shown above the
// content while it is pulled down, told of each state change.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    void onStateChanged(RefreshState newState, boolean success);
}
