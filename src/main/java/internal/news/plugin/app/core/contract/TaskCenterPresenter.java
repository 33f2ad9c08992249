/*
 * The task center's one action: the daily sign-in.
 */
package internal.news.plugin.app.core.contract;

import android.app.Activity;

/**
 * Signs the user in for the day.
 */
public interface TaskCenterPresenter {
    void signIn(Activity activity);
}
