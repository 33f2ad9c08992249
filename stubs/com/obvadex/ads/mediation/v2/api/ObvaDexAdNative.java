// Stand-in for the obvadex mediation ad SDK (v2), which no registry serves: ads load at once as plain views.
package com.obvadex.ads.mediation.v2.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad: loadAd makes count plain views (a blank ad id or a count below 1 fails); showAd puts the
 * first into the container, or into a full-screen dialog without one, and reports shown, reward
 * verified and closed. Callbacks run on the main thread; none after destroy.
 */
public class ObvaDexAdNative {
    public static final int ERROR_AD_ID = 50001;
    public static final int ERROR_NOT_LOADED = 50002;

    public interface AdListener {
        default void onAdLoad(List<View> views) {
        }

        default void onAdShow() {
        }

        default void onRewardVerify(boolean verified) {
        }

        default void onAdClose() {
        }

        default void onAdError(int code, String message) {
        }
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<View> views;
    private boolean destroyed;

    public ObvaDexAdNative(Context context) {
        this.context = context;
    }

    public void loadAd(String adId, int count, AdListener listener) {
        main.post(() -> {
            if (destroyed) {
                return;
            }
            if (adId == null || adId.trim().isEmpty() || count < 1) {
                listener.onAdError(ERROR_AD_ID, "bad ad id or count");
                return;
            }
            views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                TextView view = new TextView(context);
                view.setText("AD " + adId);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.DKGRAY);
                views.add(view);
            }
            listener.onAdLoad(views);
        });
    }

    public void showAd(ViewGroup container, AdListener listener) {
        main.post(() -> {
            if (destroyed) {
                return;
            }
            if (views == null) {
                listener.onAdError(ERROR_NOT_LOADED, "no ad loaded");
                return;
            }
            View view = views.get(0);
            Dialog screen = container == null ? new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen) : null;
            if (screen != null) {
                screen.setContentView(view);
                screen.show();
            } else {
                container.addView(view);
            }
            listener.onAdShow();
            listener.onRewardVerify(true);
            main.post(() -> {
                if (screen != null) {
                    screen.dismiss();
                } else {
                    container.removeView(view);
                }
                listener.onAdClose();
            });
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
