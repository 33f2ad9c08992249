/*
 * On tap, asks the home activity's presenter to load the channels again.
 */
package internal.news.plugin.sdk.core.listeners;

import android.view.View;

import com.obvadex.sdk.plugin.news.activitys.HomeActivity;

import internal.news.plugin.sdk.core.presenters.HomePagePresenter;

/**
 * A tap on the home's error text loads the channels again.
 */
public class RetryClickListener implements View.OnClickListener {

    /**
     * The activity's presenter must be a HomePagePresenter, or the cast in onClick throws.
     */
    private final HomeActivity activity;

    public RetryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((HomePagePresenter) activity.getPresenter()).loadChannels();
    }
}
