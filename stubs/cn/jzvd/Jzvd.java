// Stand-in for the JiaoZi video player (cn.jzvd), which no registry serves: setUp keeps the source,
// startVideo plays it through the media interface class, which reports playing and completion.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Jzvd extends FrameLayout {
    public static final int SCREEN_NORMAL = 0;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;

    public JZDataSource jzDataSource;
    public int screen;
    public int state = STATE_NORMAL;
    public Class<?> mediaInterfaceClass;
    public JZMediaInterface mediaInterface;
    /** Starts the video, or starts it again once it has completed. */
    public ImageView startButton;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> startVideo());
        addView(startButton, new LayoutParams(96, 96, Gravity.CENTER));
    }

    public static void setVideoImageDisplayType(int type) {
        VIDEO_IMAGE_DISPLAY_TYPE = type;
    }

    public void setUp(JZDataSource source, int screen, Class<?> mediaInterfaceClass) {
        this.jzDataSource = source;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        state = STATE_NORMAL;
    }

    public void startVideo() {
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        try {
            mediaInterface = (JZMediaInterface) mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Playback goes straight to the playing state. The real player first enters the preparing
        // state and switches to playing only once the engine reports that it is prepared.
        mediaInterface.start();
    }

    public void startVideoAfterPreloading() {
        startVideo();
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
    }

    public void onAutoCompletion() {
        state = STATE_AUTO_COMPLETE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaInterface != null) {
            mediaInterface.release();
        }
    }
}
