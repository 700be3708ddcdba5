/*
 * Ties refresh state to an app bar's collapse position. When the content view is a
 * CoordinatorLayout, the host's nested scroll is turned off and every direct AppBarLayout child
 * gets a listener. On each offset change, that listener tells the RefreshStateHelper whether the
 * bar is fully expanded and whether it is fully collapsed.
 */
package ui.appbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import host.CoordinatorHost;
import listener.RefreshStateHelper;

public class AppBarLayoutHelper {
    public static void setupAppBarListeners(View contentView, final CoordinatorHost host, final RefreshStateHelper refreshHelper) {
        try {
            if (contentView instanceof CoordinatorLayout) {
                host.getNestedScroll().setEnabled(false);
                ViewGroup coordinatorLayout = (ViewGroup) contentView;
                for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; i--) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child instanceof com.google.android.material.appbar.AppBarLayout) {
                        ((com.google.android.material.appbar.AppBarLayout) child).addOnOffsetChangedListener(new com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int verticalOffset) {
                                // verticalOffset runs from 0 when expanded down to minus the total
                                // range when collapsed. With a range of 200: offset 0 gives (true,
                                // false), -200 gives (false, true), and -80 gives (false, false).
                                int totalScrollRange = appBarLayout.getTotalScrollRange();
                                // first flag: fully expanded, second flag: fully collapsed
                                refreshHelper.setScrollState(verticalOffset >= 0, verticalOffset + totalScrollRange <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure is printed and swallowed, so setup never throws to the caller.
            e.printStackTrace();
        }
    }
}
