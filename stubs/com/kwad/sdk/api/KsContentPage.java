// Stand-in for the kwad content SDK's short-video page: its fragment loads the scene's videos from
// the content server (the stand-in server), shows the current one and reports it playing while
// the page is on screen, paused when it leaves.
package com.kwad.sdk.api;

import com.kwad.sdk.api.core.fragment.KsFragment;

import java.util.ArrayList;
import java.util.List;

public class KsContentPage {

    public interface OnPageLoadListener {
        void onPageLoaded(KsFragment page);

        void onError(int code, String msg);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayError(ContentItem item, int code, int extra);

        void onVideoPlayStart(ContentItem item);

        void onVideoPlayEnd(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayPause(ContentItem item);
    }

    /** One video of the page. */
    public static class ContentItem {
        public String id;
        public String title;
    }

    public final KsScene scene;
    public final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    public PageListener pageListener;
    public VideoListener videoListener;
    public boolean addSubEnable;
    private final KsFragment fragment;

    KsContentPage(KsScene scene) {
        this.scene = scene;
        fragment = new KsFragment();
        fragment.page = this;
    }

    public void setAddSubEnable(boolean enable) {
        addSubEnable = enable;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public KsFragment getFragment() {
        return fragment;
    }
}
