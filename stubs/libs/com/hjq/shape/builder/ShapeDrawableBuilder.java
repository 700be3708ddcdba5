// Stand-in for hjq ShapeView (com.hjq.shape.builder): builds a GradientDrawable from the shape,
// fill, stroke and corner radius set on it and puts it behind its view.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private Integer solidColor;
    private int[] gradientColors;
    private int strokeColor;
    private int strokeWidth;
    private float radius;

    /**
     * ShapeView's builder is built from a TypedArray and styleable handed over by its view. This
     * stub looks each attribute up by name in the app package instead, so only the five attributes
     * read below have any effect.
     */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) return;
        // Shape attributes written in layouts, where the app declares them; a view given any of
        // them gets its shape background at once.
        Context context = view.getContext();
        boolean found = false;
        TypedArray a = obtain(context, attrs, "shape_type");
        if (a != null) { shape = a.getInt(0, shape); a.recycle(); found = true; }
        a = obtain(context, attrs, "shape_solidColor");
        if (a != null) { solidColor = a.getColor(0, 0); a.recycle(); found = true; }
        a = obtain(context, attrs, "shape_strokeColor");
        if (a != null) { strokeColor = a.getColor(0, 0); a.recycle(); found = true; }
        a = obtain(context, attrs, "shape_strokeWidth");
        if (a != null) { strokeWidth = a.getDimensionPixelSize(0, 0); a.recycle(); found = true; }
        a = obtain(context, attrs, "shape_radius");
        if (a != null) { radius = a.getDimension(0, 0f); a.recycle(); found = true; }
        if (found) intoBackground();
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) { a.recycle(); return null; }
        return a;
    }

    /** GradientDrawable.RECTANGLE (0), OVAL (1), LINE (2) or RING (3). */
    public ShapeDrawableBuilder setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        this.gradientColors = null;
        return this;
    }

    /** Fills with a gradient from startColor to endColor, left to right. */
    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        this.gradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Builds one GradientDrawable used in every view state. ShapeView's builder also takes
     * pressed, checked, disabled, focused and selected colours and can return a state list, which
     * this stub has no setters or attributes for.
     */
    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        if (radius > 0) drawable.setCornerRadius(radius);
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
