// Stand-in for XUI's HorizontalProgressView (com.xuexiang.xui, not served by the registries here):
// a bar filled to the end progress (0..100) when the animation is started, without animating.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {
    private final Paint paint = new Paint();
    private float endProgress;
    private float progress;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6A3D"));
    }

    public void setEndProgress(float endProgress) {
        this.endProgress = endProgress;
    }

    /**
     * The duration is ignored here, unlike XUI, where it sets how long startProgressAnimation
     * takes to move the bar.
     */
    public void setProgressDuration(int duration) {
    }

    public void startProgressAnimation() {
        progress = endProgress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#EEEEEE"));
        canvas.drawRect(0, 0, getWidth() * progress / 100, getHeight(), paint);
    }
}
