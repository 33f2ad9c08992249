/*
 * Draws the image inside a circular clip. onDraw builds a circle path from the padded content box,
 * clips the canvas to it and lets the normal image drawing run inside, then restores the canvas.
 * The path is one reused object, reset on every draw.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its drawable clipped to the largest circle fitting inside its padding.
 * The drawable is centre-cropped unless the layout sets another scale type.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER is ImageView's default, so a layout that names no other scale type gets
        // CENTER_CROP.
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        // A view not yet measured, or padding as wide as the view, draws nothing.
        if (width <= 0 || height <= 0) {
            return;
        }
        // A 100x60 content box with padding 10 gives radius 30, centred at (60, 40).
        float radius = Math.min(width, height) / 2f;
        clipPath.reset();
        clipPath.addCircle(left + width / 2f, top + height / 2f, radius, Path.Direction.CW);
        // Restoring to the saved count keeps the clip from reaching whatever the parent draws
        // afterwards.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
