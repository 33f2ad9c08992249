// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: the called members only.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A draw-feed video ad; it keeps what it is given. */
public class TTDrawFeedAd {
    public Activity activity;
    public DrawVideoListener drawVideoListener;
    public boolean canInterruptVideoPlay;

    public interface DrawVideoListener {
        void onClick();

        void onClickRetry();
    }

    public void setActivityForDownloadApp(Activity activity) {
        this.activity = activity;
    }

    public void setDrawVideoListener(DrawVideoListener listener) {
        drawVideoListener = listener;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        canInterruptVideoPlay = canInterrupt;
    }
}
