// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: the called members only.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Showing plays the video at once: shown, then completed and closed. */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is drawn here and the activity is unused, where the Pangle SDK opens its own
     * full-screen video page; with no listener set, nothing is reported.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (listener == null) {
            return;
        }
        FullScreenVideoAdInteractionListener l = listener;
        l.onAdShow();
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onVideoComplete();
            l.onAdClose();
        });
    }
}
