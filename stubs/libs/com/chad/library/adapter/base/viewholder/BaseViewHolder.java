// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.viewholder): the
// 3.x location of the view holder, the same holder as the 2.x one.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }
}
