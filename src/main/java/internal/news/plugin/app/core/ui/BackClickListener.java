/*
 * Click listener that closes the page it was made for.
 */
package internal.news.plugin.app.core.ui;

import android.app.Activity;
import android.view.View;

/**
 * A page's back arrow: closes the page.
 */
public class BackClickListener implements View.OnClickListener {

    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish closes the page the listener was made for, whichever view was clicked.
        activity.finish();
    }
}
