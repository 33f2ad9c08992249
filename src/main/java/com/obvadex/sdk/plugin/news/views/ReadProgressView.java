/*
 * Circular widget that shows reading progress toward a task. Progress grows in 100 ms ticks on a
 * Handler while running is true. When it reaches intervalMillis, the task completes in one of
 * three ways: it is routed as an action for auto tasks, shown as claimable, or reported to the
 * server and marked on success. setTask must come before startProgress does anything. stopProgress
 * does not reset progress, so pausing and resuming continues where it left off.
 */
package com.obvadex.sdk.plugin.news.views;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

import core.module.sdk.plugin.news.task.TaskActionRouter;
import core.module.sdk.plugin.news.task.TaskApi;

import com.app.news.ui.views.listener.OnViewClickListener;

public class ReadProgressView extends FrameLayout {

    public CircularProgressView progressView;
    public ImageView icon;
    public TextView text;
    public TaskBean task;
    /**
     * Set only by setTask; startProgress returns early until then, and FeedFragment checks it
     * before touching the ring.
     */
    public boolean hasTask;
    /**
     * True from startProgress until stopProgress; it stops startProgress from posting a second
     * tick loop.
     */
    public boolean running;
    /**
     * Milliseconds of reading accumulated toward intervalMillis.
     */
    public float progress;
    public long intervalMillis;
    public boolean completed = false;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    public Handler handler = new Handler();

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressView == null) {
                return;
            }
            if (running) {
                // Each tick adds 100 ms. With intervalMillis 30000 and progress 15000, percent is 50,
                // so the ring shows 50%. If intervalMillis is 0, the first tick completes at once.
                progress += 100f;
                float percent = (progress / intervalMillis) * 100;
                progressView.setProgress((int) percent);
                // Below the interval the tick reposts itself; once the interval is reached nothing
                // is reposted, so the loop ends.
                if (progress < intervalMillis) {
                    icon.setVisibility(View.VISIBLE);
                    text.setVisibility(GONE);
                    handler.postDelayed(this, 100);
                    completed = false;
                } else {
                    if (task.isAuto()) {
                        completed = true;
                        TaskActionRouter.getInstance().handleTask(getContext(), task);
                    } else {
                        if (task.isGetStatus()) {
                            icon.setImageResource(R.drawable.icon_get_text);
                            completed = true;
                        } else {
                            // completed is set only on an OK result; otherwise it stays false and
                            // no tick is rescheduled.
                            TaskApi.getInstance().reportTask(task, true, new HttpResultListener<Object>() {
                                @Override
                                public void complete(RequestParams params, String body, @NonNull HttpResult<Object> result) {
                                    if (result.isResultOk()) {
                                        icon.setImageResource(R.drawable.icon_get_text);
                                        completed = true;
                                    }
                                }
                            });
                        }
                    }
                }
            } else {
                // A tick that fires after running was cleared removes any pending copy of itself.
                handler.removeCallbacks(this);
            }
        }
    };

    public void setTask(TaskBean task) {
        // Stops the previous task's loop before its fields are overwritten.
        stopProgress();
        icon.setImageResource(R.drawable.icon_red_packet);
        this.task = task;
        // interval is in seconds: 30 becomes 30000 ms.
        this.intervalMillis = task.interval * 1000;
        this.hasTask = true;
        // A non-auto task already in get status starts full. With interval 30000, the first tick
        // makes progress 30100, which is not below 30000, so it goes straight to the claimable
        // icon.
        if (!task.isAuto() && task.isGetStatus()) {
            progress = (float) intervalMillis;
            startProgress();
        } else {
            progress = 0;
        }
    }

    public void stopProgress() {
        running = false;
        handler.removeCallbacks(progressRunnable);
    }

    public void startProgress() {
        if (!hasTask) {
            return;
        }
        if (!running) {
            running = true;
            handler.postDelayed(progressRunnable, 100);
        }
    }

    public ReadProgressView(@NonNull Context context) {
        this(context, null);
    }

    public ReadProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.shape_white_circle);
        // The child views can only be found after the layout is inflated into this frame.
        inflate(getContext(), R.layout.task_progress_layout, this);
        setClickable(true);
        progressView = findViewById(R.id.home_progress_view);
        icon = findViewById(R.id.iv_home_progress_icon);
        text = findViewById(R.id.iv_home_progress_text);
        setOnClickListener(new OnViewClickListener(this));
    }

    /**
     * 显示任务完成的文案
     *
     * @param content 显示的文案
     */
    public void setTaskCompleteMsg(String content) {
        // Null or empty content shows the icon again and clears the text.
        if (TextUtils.isEmpty(content)) {
            icon.setVisibility(View.VISIBLE);
            text.setVisibility(GONE);
            text.setText("");
        } else {
            icon.setVisibility(View.GONE);
            text.setVisibility(VISIBLE);
            text.setText(content);
        }
    }
}
