/*
 * Adapter item-click listener that captures a price adapter, a message view, two labels, an
 * activity and an item list when built. On each click it forwards them, with the clicked adapter,
 * view and position, to DialogHelper.setPriceText, holding no logic of its own.
 */
package com.bridarex.vip.dialog;

import app.vip.adapter.PriceAdapter;
import quickadapter.BaseQuickAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class DialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Activity activity;
    public final TextView messageView;
    public final String negativeLabel;
    public final String positiveLabel;
    public final PriceAdapter helper;
    public final ArrayList items;

    public DialogItemClickListener(PriceAdapter helper, TextView messageView, String positiveLabel, String negativeLabel, Activity activity, ArrayList items) {
        this.helper = helper;
        this.messageView = messageView;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.activity = activity;
        this.items = items;
    }

    @Override // quickadapter.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The forwarding order places positiveLabel before negativeLabel, the reverse of the
        // constructor's parameters, so both call sites must be kept in step with setPriceText's
        // signature.
        DialogHelper.setPriceText(this.helper, this.messageView, this.positiveLabel, this.negativeLabel, this.activity, this.items, adapter, view, position);
    }
}
