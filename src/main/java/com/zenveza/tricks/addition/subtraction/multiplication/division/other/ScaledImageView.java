/*
 * Measures an image view so that its height follows the drawable's proportions at the width it is
 * given.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image as wide as its place, its height following the image's proportions. */
public class ScaledImageView extends ImageView {

    public ScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no drawable, with a drawable that has no intrinsic width (which would divide by
        // zero), or with a zero width, normal ImageView measuring is used.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Integer arithmetic, and the height spec is ignored: a width of 400 and a 200 by 150
        // image give 400 * 150 / 200 = 300.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
