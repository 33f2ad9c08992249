/*
 * Draws one stroked arc whose sweep is the stored percent times 3.6 degrees, so 100 gives the full
 * 360.
 */
package com.obvadex.sdk.plugin.news.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring filled clockwise from the top to the given percent.
 */
public class CircularProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#FF5A3C"));
    }

    public void setProgress(int percent) {
        // Clamps to 0..100, so 150 draws a full ring and -5 draws nothing; invalidate asks for a
        // redraw.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by 3 pixels, half the 6-pixel stroke, so the stroke's outer edge stays inside the
        // view.
        oval.set(3, 3, getWidth() - 3, getHeight() - 3);
        // For example, 25 percent sweeps 90 degrees, from -90 to 0.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
