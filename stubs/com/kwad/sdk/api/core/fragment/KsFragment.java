// Stand-in for the kwad content SDK's fragment: shows the content page's first video's title once
// loaded, reports it started after a moment of buffering, paused and resumed with the fragment.
package com.kwad.sdk.api.core.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.NetRequest;
import com.obvadex.lib.common.net.RequestParams;

import java.util.List;

public class KsFragment extends Fragment {

    private static final long BUFFERING_MILLIS = 500;

    public KsContentPage page;
    private TextView titleView;
    private KsContentPage.ContentItem current;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        titleView = new TextView(inflater.getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(Color.BLACK);
        NetRequest.builderRequestBuilder().setMethod(true).setRequestUrl("https://kwad-content.example/ks/v1/videos")
                .addParams("pos_id", page.scene.posId)
                .setRequestListener(new HttpResultListener<List<KsContentPage.ContentItem>>() {
                    @Override
                    public void complete(RequestParams params, String body, @NonNull HttpResult<List<KsContentPage.ContentItem>> result) {
                        if (!result.isResultOk() || result.data.isEmpty()) {
                            for (KsContentPage.OnPageLoadListener listener : page.loadListeners) {
                                listener.onError(result.code, result.msg);
                            }
                            return;
                        }
                        current = result.data.get(0);
                        titleView.setText(current.title);
                        for (KsContentPage.OnPageLoadListener listener : page.loadListeners) {
                            listener.onPageLoaded(KsFragment.this);
                        }
                        titleView.postDelayed(KsFragment.this::play, BUFFERING_MILLIS);
                    }
                }).build().send();
        return titleView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (current != null && page.videoListener != null) {
            page.videoListener.onVideoPlayResume(current);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (current != null && page.videoListener != null) {
            page.videoListener.onVideoPlayPause(current);
        }
    }

    private void play() {
        if (!isResumed()) {
            return;
        }
        if (page.pageListener != null) {
            page.pageListener.onPageEnter(current);
        }
        if (page.videoListener != null) {
            page.videoListener.onVideoPlayStart(current);
        }
    }
}
