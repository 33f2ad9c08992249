/*
 * A dialog holding only a default ProgressBar; showLoading creates, shows and returns it so the
 * caller can dismiss it when the request ends.
 */
package com.obvadex.lib.common.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A plain spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
    }

    public static LoadingDialog showLoading(Activity activity, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(activity);
        // With false, a back press does not close it.
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
