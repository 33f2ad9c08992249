/*
 * Home screen of the news plugin and the view side of a HomePagePresenter. getContentView inflates
 * the layout and binds the widgets, then the presenter pushes channels, balance, the task list and
 * task progress through the HomeView methods. Channels become tabs and one FeedFragment per
 * channel, wired to a ViewPager with a ChannelPageListener for exit and switch tracking. Tasks
 * appear in a horizontal snapping list whose clicks go to a TaskClickListener. The guide fields
 * are driven by GuideOverlayRunnable, and returning from a started activity triggers a presenter
 * refresh.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.utils.ListUtils;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.adapters.CommonAdapter;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;
import com.obvadex.sdk.plugin.news.fragments.FeedFragment;
import com.obvadex.sdk.plugin.news.views.ReadProgressView;
import com.google.android.material.tabs.TabLayout;

import internal.news.base.util.SdkUtils;
import internal.news.plugin.sdk.core.contracts.HomePresenter;
import internal.news.plugin.sdk.core.contracts.HomeView;
import com.obvadex.common.analysis.Dot;
import internal.news.plugin.sdk.core.helpers.TaskCenterSettings;
import internal.news.plugin.app.core.ui.BackClickListener;
import internal.news.plugin.sdk.core.listeners.RetryClickListener;
import internal.news.plugin.sdk.core.presenters.HomePagePresenter;
import core.module.sdk.plugin.news.task.TaskApi;
import internal.content.model.feed.channel.ChannelBean;
import store.channel.state.current.ChannelRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 插件端首页
 */
public class HomeActivity extends BaseActivity implements HomeView {
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant.
     */
    public static final int TAG_HOME_ALIAS;
    /**
     * This is the root inflated in getContentView; GuideOverlayRunnable reads its screen position
     * to offset the guide image.
     */
    public View contentView;
    public RecyclerView taskList;
    public ImageView backButton;
    public TabLayout channelTabs;
    public FrameLayout   balanceLayout;
    public TextView      balanceTitle;
    public ImageView     balanceIcon;
    public ViewPager     contentPager;
    public ReadProgressView progressView;
    /**
     * GuideOverlayRunnable shows this overlay container and its image, and GuideImageClickListener
     * hides the container again.
     */
    public FrameLayout      guideLayout;
    public ImageView        guideImage;
    public TextView         errorView;
    /**
     * Created by showTaskList and null until then, which is why notifyTaskAdapter checks it.
     */
    public CommonAdapter taskAdapter;
    public long lastScrollTime;

    static {
        TAG_HOME_ALIAS = 0;
    }

    /**
     * Tabs and pages are built from channelBeans even when success is false, so the list must be
     * non-null in every case; an empty list yields no tabs.
     */
    @Override public void showChannels(boolean success, List<ChannelBean> channelBeans) {
        if (success) {
            if (ListUtils.isEmpty(channelBeans)) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText("暂无频道");
            } else if (errorView.getVisibility() != View.GONE) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText("频道加载失败，点击重试！");
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < channelBeans.size(); i++) {
            ChannelBean channel = channelBeans.get(i);
            channelTabs.addTab(channelTabs.newTab().setText(channel.name));

            // Each FeedFragment receives its channel through the channel_id argument.
            Bundle bundle = new Bundle();
            bundle.putString("channel_id", channel.id);
            Fragment feedFragment = new FeedFragment();
            feedFragment.setArguments(bundle);
            fragments.add(feedFragment);
        }
        // The adapter is set only at the end. Once it is set, the TabLayout linked here
        // repopulates its tabs from the adapter's page titles, which are the same channel names
        // added above.
        channelTabs.setupWithViewPager(contentPager);
        // The first channel is recorded here because ViewPager does not dispatch onPageSelected
        // for the page it shows first, so the listener never reports it.
        if (channelBeans.size() > 0) {
            ChannelRecorder.record(channelBeans.get(0).id);
            Dot.getInstance().onEvent("change_channel", "channel = " + channelBeans.get(0).name);
        }

        // Position 0 is the page shown first; ChannelPageListener follows the selection from
        // there, so each exit is tracked for the channel left.
        contentPager.addOnPageChangeListener(new ChannelPageListener(channelBeans, 0));
        contentPager.setAdapter(new ChannelPagerAdapter(getSupportFragmentManager(), channelBeans, fragments));
    }

    @Override public void notifyTaskAdapter() {
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Override public IPresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    /**
     * A complete task stops and hides the progress view and clears hasTask, so a later unfinished
     * task is bound again. An unfinished task is bound only when the view has no task yet, so the
     * one already bound is kept.
     */
    @Override public void updateProgress(TaskBean task) {
        if (task.isComplete()) {
            if (progressView != null) {
                progressView.stopProgress();
                progressView.hasTask = false;
                progressView.setVisibility(View.GONE);
            }
        } else {
            progressView.setVisibility(View.VISIBLE);
            if (!progressView.hasTask) {
                progressView.setTask(task);
            }
        }
    }

    /**
     * Only ACTION_READ is handled. It shows the award message, then either rebinds the unfinished
     * task or hides the progress view once it is complete.
     */
    @Override public void updateTaskStatus(TaskBean task) {
        switch (task.action) {
            case TaskApi.ACTION_READ:
                progressView.setTaskCompleteMsg(task.award);
                if (!task.isComplete()) {
                    progressView.setTask(task);
                } else {
                    progressView.setVisibility(View.GONE);
                }
            default:
        }
    }

    @Override
    public View getContentView() {
        // Every field below stays null until this runs, so the HomeView callbacks that touch them
        // must come after it.
        contentView = inflateView(R.layout.plugin_news_home_layout);
        taskList = contentView.findViewById(R.id.rv_home_task_list);
        backButton = contentView.findViewById(R.id.iv_home_back);
        channelTabs = contentView.findViewById(R.id.tab_home_channel);
        balanceLayout = contentView.findViewById(R.id.home_balance_layout);
        balanceTitle = contentView.findViewById(R.id.tv_home_title_balance);
        balanceIcon = contentView.findViewById(R.id.iv_home_title_balance_icon);
        contentPager = contentView.findViewById(R.id.vp_home_content);
        progressView = contentView.findViewById(R.id.home_progress_layout);

        guideLayout = contentView.findViewById(R.id.guide_layout);
        guideImage = contentView.findViewById(R.id.iv_task_guide);
        errorView = contentView.findViewById(R.id.tv_home_error);
        errorView.setOnClickListener(new RetryClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        return contentView;
    }

    @Override public void initData(Bundle savedInstanceState) {
        SdkUtils.log("云帆任务sdk 打开资讯页面");
        super.initData(savedInstanceState);
    }

    /**
     * Any result, whatever its request or result code (for example 1005 from
     * KsVideoPlayActivity.start), triggers the presenter's onRefresh.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((HomePresenter)getPresenter()).onRefresh();
    }

    @Override public void showBalance(BalanceBean bean) {
        // The balance is hidden when there is no data or the config's isCallback flag is set.
        // Otherwise it shows the name with a fixed gold icon and opens AccountActivity on tap.
        if (bean == null || TaskCenterSettings.getInstance().getConfig().isCallback()) {
            balanceLayout.setVisibility(View.GONE);
        } else {
            balanceLayout.setVisibility(View.VISIBLE);
            balanceTitle.setText(bean.name);
            balanceIcon.setImageResource(R.drawable.icon_gold_0_5);
            balanceLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    AccountActivity.start(HomeActivity.this);
                }
            });
        }
    }

    @Override public void showTaskList(TaskListResult listResult) {
        // Each call builds a new adapter and layout manager, replacing any set by an earlier call.
        taskAdapter = new CommonAdapter(this, listResult.getTasks());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        taskList.setLayoutManager(layoutManager);
        taskList.setAdapter(taskAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // The list keeps the snap helper of the first call; a second one would throw.
        if (taskList.getOnFlingListener() == null) {
            pagerSnapHelper.attachToRecyclerView(taskList);
        }
        // The click listener gets this call's result and layout manager, so it matches the adapter
        // just built.
        taskAdapter.itemClickListener = new TaskClickListener(this, listResult, layoutManager);
    }
}
