/*
 * Supplies the channel pager with one prebuilt fragment per channel and uses each channel's name
 * as the tab title. The page count comes from the channel list, while the pages come from the
 * parallel fragment list. Both lists must therefore have the same length and order; HomeActivity
 * builds them together in one loop.
 */
package com.obvadex.sdk.plugin.news.activitys;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import internal.content.model.feed.channel.ChannelBean;

import java.util.List;

/**
 * @Description 频道数据适配器
 */
public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    public final List<ChannelBean> channels;
    public final List<Fragment> fragments;

    public ChannelPagerAdapter(FragmentManager supportFragmentManager, List<ChannelBean> channelBeans, List<Fragment> fragments) {
        super(supportFragmentManager);
        this.channels = channelBeans;
        this.fragments = fragments;
    }

    @Override public int getCount() {
        return channels.size();
    }

    @NonNull @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable @Override public CharSequence getPageTitle(int position) {
        return channels.get(position).name;
    }

}
