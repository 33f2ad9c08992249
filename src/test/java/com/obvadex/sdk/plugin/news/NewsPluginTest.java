package com.obvadex.sdk.plugin.news;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.main.MainActivity;
import com.obvadex.sdk.plugin.news.activitys.AccountActivity;
import com.obvadex.sdk.plugin.news.activitys.ChannelPagerAdapter;
import com.obvadex.sdk.plugin.news.activitys.HomeActivity;
import com.obvadex.sdk.plugin.news.activitys.HostActivity;
import com.obvadex.sdk.plugin.news.activitys.KsVideoPlayActivity;
import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.fragments.FeedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import internal.content.track.ChannelStayTracker;
import server.ServerRule;
import shared.core.net.ServerSetting;

/** The news plugin from its entry, as a host app opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsPluginTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private HostActivity host;
    private HomeActivity home;
    private Intent homeIntent;

    private void openHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ObvaDexNewsSDK.getInstance().start(main);
        host = Robolectric.buildActivity(HostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        homeIntent = shadowOf(host).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        server.settle();
    }

    private <A extends Activity> A next(Activity from, Class<A> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        server.settle();
        return activity;
    }

    private FeedFragment feedAt(int tab) {
        return (FeedFragment) ((ChannelPagerAdapter) home.contentPager.getAdapter()).getItem(tab);
    }

    private static void drag(View view, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(getMainLooper()).idle();
    }

    private TaskBean task(int action) {
        return home.taskAdapter.items.stream().map(t -> (TaskBean) t).filter(t -> t.action == action).findFirst().get();
    }

    private void tapTask(int action) {
        RecyclerView strip = home.taskList;
        int position = home.taskAdapter.items.indexOf(task(action));
        strip.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_task_button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void finishingTheHomeClosesThePluginAndTellsTheHost() throws Exception {
        boolean[] finished = {false};
        ObvaDexNewsSDK.getInstance().onFinishListener = () -> finished[0] = true;
        openHome();

        home.backButton.performClick();
        assertTrue(home.isFinishing());
        shadowOf(host).receiveResult(homeIntent, Activity.RESULT_CANCELED, null);
        assertTrue(host.isFinishing());
        assertTrue(finished[0]);
    }

    @Test
    public void homeShowsChannelsWithFeedsThatRefreshAndLoadMore() throws Exception {
        openHome();
        assertEquals(3, home.channelTabs.getTabCount());
        assertEquals("科技", home.channelTabs.getTabAt(1).getText());
        FeedFragment feed = feedAt(0);
        assertEquals(11, feed.adapter.getItemCount());

        feed.recyclerView.scrollBy(0, 10000);
        server.settle();
        assertEquals(14, feed.adapter.getItemCount());
        assertEquals(1, ((ViewGroup) feed.recyclerView.findViewHolderForAdapterPosition(10).itemView).getChildCount());

        feed.recyclerView.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        drag(feed.recyclerView, 100, 600);
        server.settle();
        assertEquals(11, feed.adapter.getItemCount());

        home.channelTabs.getTabAt(1).select();
        home.channelTabs.getTabAt(2).select();
        server.settle();
        assertEquals(0, feedAt(2).adapter.getItemCount());
        assertEquals("暂无数据", ((TextView) feedAt(2).recyclerView.getChildAt(0)).getText().toString());
        assertTrue(ChannelStayTracker.STAY.containsKey("c2"));

        assertEquals("金币", home.balanceTitle.getText().toString());
        home.balanceLayout.performClick();
        Intent account = shadowOf(home).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), account.getComponent().getClassName());
    }

    @Test
    public void aNewsRowOpensItsDetailWithRelatedNews() throws Exception {
        openHome();
        feedAt(0).recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = next(home, NewsDetailActivity.class);

        assertEquals("https://content-sdk.example/article/101.html", shadowOf(detail.webView).getLastLoadedUrl());
        assertEquals(10, detail.adapter.getItemCount());
        assertEquals(View.VISIBLE, detail.openFullTextView.getVisibility());
        detail.openFullTextView.performClick();
        assertEquals(View.GONE, detail.openFullTextView.getVisibility());
    }

    @Test
    public void theVideoTaskOpensTheVideoPageWhoseRingEarnsItsAward() throws Exception {
        openHome();
        tapTask(4);
        assertEquals(View.VISIBLE, home.guideLayout.getVisibility());
        home.guideImage.performClick();
        KsVideoPlayActivity video = next(home, KsVideoPlayActivity.class);

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        server.settle();
        assertTrue(video.progressView.completed);
        video.progressView.performClick();
        server.settle();
        assertEquals("0.001元", video.accountEntry.getText().toString());

        video.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        assertEquals(1, ((TaskBean) shadowOf(video).getResultIntent().getSerializableExtra("result_task")).done_num);
    }

    @Test
    public void theSignInTaskPaysOnceADay() throws Exception {
        openHome();
        tapTask(1);
        home.guideImage.performClick();
        server.settle();
        assertEquals("已完成", task(1).button);

        tapTask(1);
        server.settle();
        assertEquals("今天已经签过到了，明天再来吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelsThatFailToLoadAreLoadedAgainOnATap() throws Exception {
        String url = System.getProperty(ServerSetting.PROPERTY);
        System.setProperty(ServerSetting.PROPERTY, "http://localhost:1");
        openHome();
        assertEquals("频道加载失败，点击重试！", home.errorView.getText().toString());

        System.setProperty(ServerSetting.PROPERTY, url);
        home.errorView.performClick();
        server.settle();
        assertEquals(View.GONE, home.errorView.getVisibility());
        assertEquals(3, home.channelTabs.getTabCount());
    }
}
