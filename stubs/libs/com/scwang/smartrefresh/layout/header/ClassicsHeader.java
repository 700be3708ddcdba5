// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header): the classic text
// header, with its texts in static fields that the app sets once for every header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows only a title and an update line, without the arrow and progress images that the library's
 * ClassicsHeader draws; here the update line stays hidden until a refresh finishes with success.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "Pull down to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_LOADING = "Loading...";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh finished";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";
    /** A SimpleDateFormat pattern for the time of the last refresh. */
    public static String REFRESH_HEADER_UPDATE = "'Last update' M-d HH:mm";
    public static String REFRESH_HEADER_SECONDARY = "Release to enter secondary floor";

    private final TextView titleText;
    private final TextView updateText;
    private Date lastUpdate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTextColor(Color.parseColor("#666666"));
        updateText = new TextView(context);
        updateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        updateText.setTextColor(Color.parseColor("#7c7c7c"));
        updateText.setVisibility(GONE);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(updateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleText.setText(REFRESH_HEADER_PULLING);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onStateChanged(RefreshState newState, boolean success) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                titleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                titleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case Loading:
                titleText.setText(REFRESH_HEADER_LOADING);
                break;
            case RefreshFinish:
                titleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
                if (success) {
                    lastUpdate = new Date();
                    showLastUpdate();
                }
                break;
            default:
                break;
        }
    }

    private void showLastUpdate() {
        try {
            updateText.setText(new SimpleDateFormat(REFRESH_HEADER_UPDATE, Locale.getDefault()).format(lastUpdate));
        } catch (IllegalArgumentException e) {
            // The text set by the app is no date pattern: show it as it is.
            updateText.setText(REFRESH_HEADER_UPDATE);
        }
        updateText.setVisibility(VISIBLE);
    }
}
