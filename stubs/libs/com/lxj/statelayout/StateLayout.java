// Stand-in for StateLayout (com.lxj.statelayout): a frame around one content view that shows either
// the content or a loading, empty or error view. The three views come from the layouts named by
// the sl_loadingLayoutId, sl_emptyLayoutId and sl_errorLayoutId attributes where the app declares
// them, otherwise they are built here.
package com.lxj.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class StateLayout extends FrameLayout {

    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private final int loadingLayoutId;
    private final int emptyLayoutId;
    private final int errorLayoutId;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingLayoutId = layoutAttr(context, attrs, "sl_loadingLayoutId");
        emptyLayoutId = layoutAttr(context, attrs, "sl_emptyLayoutId");
        errorLayoutId = layoutAttr(context, attrs, "sl_errorLayoutId");
    }

    private static int layoutAttr(Context context, @Nullable AttributeSet attrs, String name) {
        if (attrs == null) return 0;
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        int layout = a.getResourceId(0, 0);
        a.recycle();
        return layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) contentView = getChildAt(0);
    }

    private View stateView(int layoutId, View built) {
        // With no layout attribute, this stub builds a plain ProgressBar or text view, not the
        // library's own bundled default layouts.
        View view = layoutId != 0 ? LayoutInflater.from(getContext()).inflate(layoutId, this, false) : built;
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    private TextView message(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            ProgressBar bar = new ProgressBar(getContext());
            bar.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = stateView(loadingLayoutId, bar);
        }
        return loadingView;
    }

    public View getEmptyView() {
        if (emptyView == null) emptyView = stateView(emptyLayoutId, message("No data"));
        return emptyView;
    }

    public View getErrorView() {
        if (errorView == null) errorView = stateView(errorLayoutId, message("Load failed"));
        return errorView;
    }

    private void showOnly(@Nullable View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }

    public StateLayout showContent() {
        showOnly(contentView);
        return this;
    }

    public StateLayout showLoading() {
        showOnly(getLoadingView());
        return this;
    }

    public StateLayout showEmpty() {
        showOnly(getEmptyView());
        return this;
    }

    public StateLayout showError() {
        showOnly(getErrorView());
        return this;
    }
}
