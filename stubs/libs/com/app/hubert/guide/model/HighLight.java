// Stand-in for NewbieGuide (com.app.hubert.guide.model): a view a guide page leaves uncovered, with
// the shape of the hole, its corner radius and padding, and the guide placed beside it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

public class HighLight {

    public enum Shape {
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    @Nullable
    final RelativeGuide relativeGuide;

    HighLight(View view, Shape shape, int round, int padding, @Nullable RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    /** The hole in the coordinates of the given guide layout, padding included. */
    RectF rectIn(View layout) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        layout.getLocationInWindow(origin);
        float left = at[0] - origin[0] - padding;
        float top = at[1] - origin[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2f * padding, top + view.getHeight() + 2f * padding);
    }
}
