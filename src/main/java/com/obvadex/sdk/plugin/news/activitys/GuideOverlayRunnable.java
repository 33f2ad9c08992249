/*
 * Shows a guide overlay on the home screen that points at a task's view. When run, it measures the
 * target view and the content view on screen, makes the activity's guide layout visible and
 * positions the guide image. Reading tasks get a centered scroll hint; other tasks get a click
 * hint centered over the target. It then installs click listeners that hold this runnable, so the
 * image and overlay handlers reach the task, the activity and the completion listener through its
 * fields.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.obvadex.lib.common.task.TaskCompleteListener;
import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.lib.common.utils.GlideLoader;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

import core.module.sdk.plugin.news.task.TaskApi;

/**
 * @Description Home页面指导引导Runnable
 */
public class GuideOverlayRunnable implements Runnable {

    /**
     * 引导完成回调
     */
    public final TaskCompleteListener completeListener;

    /***
     * 点击相应的控件
     */
    public final View       view;

    /**
     * 相应的任务
     */
    public final TaskBean task;

    /**
     * 任务点击回调
     */
    public final TaskClickListener clickListener;

    /***
     * 构造蒙层操作.
     *
     * @param listener 任务点击回调
     * @param view 相应的点击视图
     * @param task 任务
     * @param completeListener 完成操作
     */
    public GuideOverlayRunnable(
        TaskClickListener listener,
        View view,
        TaskBean task,
        TaskCompleteListener completeListener
    ) {
        this.clickListener = listener;
        this.view = view;
        this.task = task;
        this.completeListener = completeListener;
    }

    @Override public void run() {
        // Removes any pending post of this runnable from the view, so a second scheduled run does
        // not lay out the guide again.
        view.removeCallbacks(this);
        int[] location = new int[2];
        //对应点击了的视图数据
        view.getLocationOnScreen(location);
        int[] contentLocation = new int[2];
        //内容视图在屏幕上的位置
        clickListener.activity
            .contentView
            .getLocationOnScreen(contentLocation);
        // These are the screen-space bounds of the target view, built from its on-screen origin
        // and its size.
        Rect rect = new Rect(
            location[0],
            location[1],
            location[0] + view.getWidth(),
            location[1] + view.getHeight()
        );
        clickListener.activity.guideLayout.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams)clickListener.activity
            .guideImage
            .getLayoutParams();
        // ACTION_READ shows a centered 200dp scroll hint. Margins are zeroed so an earlier click-hint
        // placement does not offset it.
        if (task.action == TaskApi.ACTION_READ) {
            imageParams.gravity = Gravity.CENTER;
            imageParams.width = imageParams.height = DisplayUtil.dip2px(200f);
            imageParams.topMargin = imageParams.leftMargin = 0;
            clickListener.activity.guideImage.setLayoutParams(imageParams);
            GlideLoader.load(clickListener.activity.guideImage, R.drawable.guide_scroll);
        } else {
            int imageSize = DisplayUtil.dip2px(100f);
            imageParams.height = imageSize;
            imageParams.width = imageSize;
            imageParams.gravity = Gravity.START;
            // Centers the image horizontally on the target: the target's left edge, plus half the
            // target width, minus half the image size. For example, a target at x=300 that is
            // 200px wide, with a 300px image, gives (300 - 150) + 100 = 250.
            imageParams.leftMargin =
                (rect.left - imageSize / 2) + rect.width() / 2;
            // The image is centered vertically the same way. The content view's screen top is then
            // subtracted, because rect is in screen coordinates while the margin is laid out
            // inside the activity's layout below that offset.
            imageParams.topMargin =
                (rect.top - imageSize / 2) + rect.height() / 2 - contentLocation[1];
            clickListener.activity.guideImage.setLayoutParams(imageParams);
            GlideLoader.load(clickListener.activity.guideImage, R.drawable.guide_click);
        }
        clickListener.activity.guideImage.setOnClickListener(new GuideImageClickListener(this));
        clickListener.activity.guideLayout.setOnClickListener(new GuideOverlayClickListener(this));
    }

}
