/*
 * A news list row built from an SDK news bean. It adds a channel id, a layout override and ad
 * fields so that CommonAdapter can show it. toNewsBeans filters a raw list and converts each SDK
 * bean with sdkBean2NewsBean, which copies the content fields. getItemViewType turns the display
 * string into an adapter view code unless itemType overrides it. getDetailClick builds a listener
 * that opens the detail screen and reports the click.
 */
package com.obvadex.sdk.plugin.news.beans;

import analytics.feed.event.report.NewsClickReporter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;
import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;
import com.kwad.sdk.api.KsEntryElement;

import internal.content.sdk.feed.bean.SdkNewsBean;
import internal.content.sdk.feed.bean.track.TrackableNews;
import internal.news.plugin.core.module.common.MultiTypeItem;

import java.util.ArrayList;
import java.util.List;

public class NewsBean extends SdkNewsBean implements MultiTypeItem {

    /**
     * Not set by sdkBean2NewsBean; the caller must fill it in, or the detail screen and click
     * report receive null.
     */
    public String channelId;
    /**
     * 头条信息列表显示样式
     */
    public int itemType;
    public ObvaDexAdNativeData adBean;
    public KsEntryElement ksEntryElement;

    /**
     * Always returns a non-null list in the input's order. Null or empty input gives an empty
     * list, and elements that are not SdkNewsBean are dropped.
     */
    public static List<NewsBean> toNewsBeans(List<Object> newsBeans) {
        List<NewsBean> beans = new ArrayList<>();
        if (newsBeans != null && newsBeans.size() > 0) {
            for (int i = 0; i < newsBeans.size(); i++) {
                Object sdkNewsBean = newsBeans.get(i);
                if (sdkNewsBean instanceof SdkNewsBean) {
                    NewsBean bean = sdkBean2NewsBean((SdkNewsBean) sdkNewsBean);
                    if (null != bean) {
                        beans.add(bean);
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Only the SdkNewsBean content fields are copied. channelId, itemType, adBean and
     * ksEntryElement keep their defaults.
     */
    public static NewsBean sdkBean2NewsBean(SdkNewsBean sdkNewsBean) {
        if (null == sdkNewsBean) {
            return null;
        }
        NewsBean bean = new NewsBean();
        bean.setContent_id(sdkNewsBean.getContent_id());
        bean.setContent_type(sdkNewsBean.getContent_type());
        bean.setTitle(sdkNewsBean.getTitle());
        bean.setAuthor(sdkNewsBean.getAuthor());
        bean.setSummary(sdkNewsBean.getSummary());
        bean.setBody_size(sdkNewsBean.getBody_size());
        bean.setPublish_time(sdkNewsBean.getPublish_time());
        bean.setDisplay(sdkNewsBean.getDisplay());
        bean.setSource(sdkNewsBean.getSource());
        bean.setUrl(sdkNewsBean.getUrl());
        bean.setOrigin_url(sdkNewsBean.getOrigin_url());
        bean.setLink_type(sdkNewsBean.getLink_type());
        bean.setFlag(sdkNewsBean.getFlag());
        bean.setTop(sdkNewsBean.getTop());
        bean.setTop_ttl(sdkNewsBean.getTop_ttl());
        bean.setImgs(sdkNewsBean.getImgs());
        bean.setShare_url(sdkNewsBean.getShare_url());
        bean.setBodyImageCount(sdkNewsBean.getBodyImageCount());
        bean.setDuration(sdkNewsBean.getDuration());
        bean.setHeadImage(sdkNewsBean.getHeadImage());
        bean.setVideoUrl(sdkNewsBean.getVideoUrl());
        bean.setDetailUrl(sdkNewsBean.getDetailUrl());
        bean.setDataSrc(sdkNewsBean.getDataSrc());
        return bean;
    }

    /**
     * 获取新闻或者文章的详情
     */
    public View.OnClickListener getDetailClick(Context context) {
        // The listener captures the context passed in here and uses it on each click.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入文章详情页
                if (context != null) {
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras carry the channel, content id and detail URL under these keys.
                    bundle.putString("param_channel_id", NewsBean.this.channelId);
                    bundle.putString("param_content_id", getContent_id());
                    bundle.putString("param_detail_url", getDetailUrl());
                    intent.putExtras(bundle);
                    // From an Activity, the detail screen is started with request code 1006 so the
                    // result comes back to that activity. Other contexts start it without a
                    // result.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, 1006);
                    } else {
                        context.startActivity(intent);
                    }
                }
                // The click is reported even when context is null and nothing was opened.
                NewsBean newsBean = NewsBean.this;
                String channelId = newsBean.channelId;
                // Errors from reporting are caught and printed so they cannot break the click.
                try {
                    // The report is sent only if the runtime type implements TrackableNews.
                    if (newsBean instanceof TrackableNews) {
                        NewsClickReporter.report(channelId, (TrackableNews) newsBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public int getItemViewType() {
        // A nonzero itemType wins over the display mapping.
        if (itemType != 0) {
            return itemType;
        }
        int type = 0;
        String display = getDisplay();
        // Each layout can arrive either as a hex-style string or as a small decimal string. For
        // example, "0x00000004" and "2" both give 3. "4" and "5" both give 5, which CommonAdapter
        // has no case for, so it shows a DefaultItemHolder. Any other value gives 0.
        switch (display) {
            case "0x00000001":
            case "0":
                type = 1;
                break;
            case "0x00000002":
            case "1":
                type = 2;
                break;
            case "0x00000004":
            case "2":
                type = 3;
                break;
            case "0x00000008":
            case "3":
                type = 4;
                break;
            case "0x00200000":
            case "5":
                type = 5;
                break;
            case "0x00100000":
            case "4":
                type = 5;
                break;
            default:
                type = 0;
                break;
        }
        return type;
    }
}
