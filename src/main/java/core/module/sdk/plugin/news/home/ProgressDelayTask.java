/*
 * Posted after scrolling stops; it stops the activity's reading ring only if no scroll has
 * happened for 3 s.
 */
package core.module.sdk.plugin.news.home;

import com.obvadex.sdk.plugin.news.activitys.HomeActivity;

/**
 * Run 3 s after the news list stops scrolling: stops the reading ring unless the list has moved
 * again since.
 */
public class ProgressDelayTask implements Runnable {

    private final HomeActivity activity;

    public ProgressDelayTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // lastScrollTime is read when the task runs. If the list stopped at t, moved again at t+1
        // s and the task runs at t+3 s, only 2 s have passed and the ring keeps going.
        if (System.currentTimeMillis() - activity.lastScrollTime >= 3000) {
            activity.progressView.stopProgress();
        }
    }
}
