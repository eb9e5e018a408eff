// Stand-in for SuperTextView's ShapeConstraintLayout (com.github.lygttpod:SuperTextView), which is not on Maven
// Central: a ConstraintLayout whose background is the shape its layout attributes describe (see ShapeBuilder);
// shapeBuilder changes it, and into(view) redraws it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    private final ShapeBuilder shapeBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeBuilder.of(this, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.of(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
