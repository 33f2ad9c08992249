/*
 * Implements only page entry of the content page listener, writing each item's id through
 * SdkUtils.log under a short-video label.
 */
package com.obvadex.sdk.plugin.news.activitys;

import com.kwad.sdk.api.KsContentPage;

import internal.news.base.util.SdkUtils;

/**
 * Logs the video page's items as they come on screen.
 */
public class KsPageListener implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
        SdkUtils.log("短视频 " + item.id);
    }
}
