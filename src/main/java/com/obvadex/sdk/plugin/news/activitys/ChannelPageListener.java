/*
 * Tracks channel switches in a ViewPager of channels: on each page selection it reports an exit
 * for the channel that was showing, then records the newly selected channel and logs a
 * change_channel event with its name. HomeActivity passes the same channel list to this listener
 * and to ChannelPagerAdapter. The position field carries the previously selected page from one
 * call to the next, so it must start at the page the pager shows first.
 */
package com.obvadex.sdk.plugin.news.activitys;

import androidx.viewpager.widget.ViewPager;

import internal.news.base.util.SdkUtils;
import com.obvadex.common.analysis.Dot;
import internal.content.track.EventFilter;
import internal.content.track.ChannelStayTracker;
import internal.content.model.feed.channel.ChannelBean;
import store.channel.state.current.ChannelRecorder;

import java.util.List;

/**
 * @Description 频道切换监听器
 */
public class ChannelPageListener implements ViewPager.OnPageChangeListener {
    public final List<ChannelBean> channels;
    /**
     * The page shown before the one being selected: its channel is the one left.
     */
    public int  position;

    public ChannelPageListener(List<ChannelBean> channelBeans, int position) {
        channels = channelBeans;
        this.position = position;
    }

    @Override public void onPageSelected(int selected) {
        // The exit report is skipped when position is outside the list, for example when the
        // channel list is empty; the new selection below is still handled.
        if (channels.size() > position) {
            String channel = channels.get(position).id;
            try {
                // An exit is tracked only when the SDK is initialised and the onListExit event is
                // not filtered for this channel. Any exception is printed and swallowed, so the
                // new channel is still recorded.
                if (!EventFilter.isFiltered("onListExit", channel) && SdkUtils.initialized) {
                    ChannelStayTracker.onExit(channel, System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (channels.size() > selected) {
            ChannelRecorder.record(channels.get(selected).id);
            Dot
                .getInstance()
                .onEvent("change_channel", "channel = " + channels.get(selected).name);
        }
        // This is updated last, so the next selection reports the exit of this page.
        position = selected;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override public void onPageScrollStateChanged(int state) { }

}
