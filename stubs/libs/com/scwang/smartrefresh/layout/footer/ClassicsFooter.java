// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer): the classic text
// footer, with its texts in static fields that the app sets once for every footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shows only a title line, without the arrow and progress images that the library's ClassicsFooter
 * draws beside it.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = "Pull up to load more";
    public static String REFRESH_FOOTER_RELEASE = "Release to load more";
    public static String REFRESH_FOOTER_REFRESHING = "Refreshing...";
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    public static String REFRESH_FOOTER_FINISH = "Load finished";
    public static String REFRESH_FOOTER_FAILED = "Load failed";
    public static String REFRESH_FOOTER_NOTHING = "No more data";

    private final TextView titleText;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (14 * getResources().getDisplayMetrics().density + 0.5f);
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTextColor(Color.parseColor("#666666"));
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleText.setText(REFRESH_FOOTER_PULLING);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
    }

    @Override
    public void onStateChanged(RefreshState newState, boolean success) {
        if (noMoreData) {
            titleText.setText(REFRESH_FOOTER_NOTHING);
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText(REFRESH_FOOTER_PULLING);
                break;
            case ReleaseToLoad:
                titleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                titleText.setText(REFRESH_FOOTER_LOADING);
                break;
            case Refreshing:
                titleText.setText(REFRESH_FOOTER_REFRESHING);
                break;
            case LoadFinish:
                titleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
                break;
            default:
                break;
        }
    }
}
