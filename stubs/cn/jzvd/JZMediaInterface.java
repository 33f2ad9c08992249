// Stand-in for the JiaoZi video player's media engine (cn.jzvd), which no registry serves: playback
// starts at once and completes after DURATION_MS, on the main thread.
package cn.jzvd;

import android.os.Handler;
import android.os.Looper;

public abstract class JZMediaInterface {
    public static final long DURATION_MS = 15_000;

    public final Jzvd jzvd;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public void start() {
        jzvd.onStatePlaying();
        handler.postDelayed(jzvd::onAutoCompletion, DURATION_MS);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
