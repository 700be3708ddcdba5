// Stand-in for NewbieGuide (com.app.hubert.guide.core): shows a built guide page by page over the
// activity, once per label unless always shown, and removes it.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuideLayout;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    @Nullable
    private final OnGuideChangedListener listener;
    private final SharedPreferences prefs;
    private GuideLayout current;
    private int index = -1;
    private boolean showing;

    Controller(Activity activity, String label, boolean alwaysShow, List<GuidePage> pages,
               @Nullable OnGuideChangedListener listener) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
        this.listener = listener;
        this.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless the guide of this label was shown before and may not repeat. */
    void show() {
        // Without alwaysShow a guide shows at most once per label. The count is kept in the
        // NewbieGuide shared preferences and goes up only when the posted block really shows the
        // guide.
        if (!alwaysShow && prefs.getInt(label, 0) >= 1) return;
        if (pages.isEmpty() || showing) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.post(() -> {
            if (activity.isFinishing() || showing) return;
            showing = true;
            prefs.edit().putInt(label, prefs.getInt(label, 0) + 1).apply();
            showPage(0);
            if (listener != null) listener.onShowed(this);
        });
    }

    private void showPage(int position) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (current != null) content.removeView(current);
        index = position;
        current = new GuideLayout(activity, pages.get(position), this, this::next);
        content.addView(current, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void next() {
        // A tap on the last page removes the guide instead of moving on.
        if (index + 1 < pages.size()) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (!showing) return;
        showing = false;
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
        if (listener != null) listener.onRemoved(this);
    }
}
