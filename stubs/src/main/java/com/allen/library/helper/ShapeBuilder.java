// Stand-in for SuperTextView's ShapeBuilder (com.github.lygttpod:SuperTextView), which is not on
// Maven Central: collects a shape (solid colour or gradient, corner radius, stroke) and draws it as
// a view's background with a GradientDrawable. The shape views read their start values from the
// layout attributes declared in res/values/attrs_translate.xml (shapeSolidColor,
// shapeCornersRadius, shapeStrokeColor, shapeStrokeWidth, shapeGradientStartColor,
// shapeGradientEndColor, shapeGradientAngle). Only the members this project calls are here.
package com.allen.library.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class ShapeBuilder {

    private static final String[] ATTRS = {
            "shapeSolidColor", "shapeCornersRadius", "shapeStrokeColor", "shapeStrokeWidth",
            "shapeGradientStartColor", "shapeGradientEndColor", "shapeGradientAngle",
    };

    private int solidColor = Color.TRANSPARENT;
    private float cornersRadius;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private Integer gradientStartColor;
    private Integer gradientEndColor;
    private ShapeGradientAngle gradientAngle = ShapeGradientAngle.LEFT_RIGHT;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float radius) {
        cornersRadius = radius;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        return this;
    }

    public ShapeBuilder setShapeGradientAngle(ShapeGradientAngle angle) {
        gradientAngle = angle;
        return this;
    }

    /** Makes the shape view's background: the shape as set so far. */
    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (gradientStartColor != null && gradientEndColor != null) {
            drawable.setOrientation(gradientAngle.orientation);
            drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    /** Reads the shape attributes of a layout; those the app's resources don't declare are skipped. */
    void init(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        // obtainStyledAttributes wants the ids in ascending order.
        int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        if (sorted.length == 0) return;
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            int index = Arrays.binarySearch(sorted, ids[0]);
            if (ids[0] != 0) solidColor = a.getColor(index, solidColor);
            index = Arrays.binarySearch(sorted, ids[1]);
            if (ids[1] != 0) cornersRadius = a.getDimension(index, cornersRadius);
            index = Arrays.binarySearch(sorted, ids[2]);
            if (ids[2] != 0) strokeColor = a.getColor(index, strokeColor);
            index = Arrays.binarySearch(sorted, ids[3]);
            if (ids[3] != 0) strokeWidth = a.getDimensionPixelSize(index, strokeWidth);
            index = Arrays.binarySearch(sorted, ids[4]);
            if (ids[4] != 0 && a.hasValue(index)) gradientStartColor = a.getColor(index, 0);
            index = Arrays.binarySearch(sorted, ids[5]);
            if (ids[5] != 0 && a.hasValue(index)) gradientEndColor = a.getColor(index, 0);
            index = Arrays.binarySearch(sorted, ids[6]);
            if (ids[6] != 0 && a.hasValue(index)) {
                gradientAngle = ShapeGradientAngle.values()[a.getInt(index, 0)];
            }
        } finally {
            a.recycle();
        }
    }

    /** Reads attrs, then draws the shape as view's background. */
    public static ShapeBuilder of(View view, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        builder.init(view.getContext(), attrs);
        builder.into(view);
        return builder;
    }
}
