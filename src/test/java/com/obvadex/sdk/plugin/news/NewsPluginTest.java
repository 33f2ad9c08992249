/*
 * Starts the news SDK from MainActivity as a host would, then follows each activity it starts by
 * hand: HostActivity, then HomeActivity, then the pages the home opens. openHome grants the
 * permissions the SDK uses, builds each activity from the intent its predecessor started, and
 * settles the ServerRule server. Helpers drag a list with synthetic touches, find tasks in the
 * home's task strip by action, scroll to list rows and open the account menu. Tests cover closing,
 * channels and feeds, news detail, the video and sign-in tasks, channel reload, the task center,
 * withdraws and records, binding, and the rules menu.
 */
package com.obvadex.sdk.plugin.news;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.main.MainActivity;
import com.obvadex.sdk.plugin.news.activitys.AccountActivity;
import com.obvadex.sdk.plugin.news.activitys.BindWeChatActivity;
import com.obvadex.sdk.plugin.news.activitys.ChannelPagerAdapter;
import com.obvadex.sdk.plugin.news.activitys.HomeActivity;
import com.obvadex.sdk.plugin.news.activitys.HostActivity;
import com.obvadex.sdk.plugin.news.activitys.KsVideoPlayActivity;
import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;
import com.obvadex.sdk.plugin.news.activitys.ScoreRecordActivity;
import com.obvadex.sdk.plugin.news.activitys.TaskCenterActivity;
import com.obvadex.sdk.plugin.news.activitys.WithdrawRecordActivity;
import com.obvadex.sdk.plugin.news.activitys.WithdrawRuleActivity;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.fragments.FeedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import internal.content.track.ChannelStayTracker;
import server.NewsArea;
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
        // start() needs an activity to start from, so MainActivity is built first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ObvaDexNewsSDK.getInstance().start(main);
        // Robolectric only records the start of HostActivity; it is built here from that intent,
        // and its setup in turn starts HomeActivity.
        host = Robolectric.buildActivity(HostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Kept so the test can later hand HostActivity a result for exactly the intent it launched
        // home with.
        homeIntent = shadowOf(host).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        server.settle();
    }

    private <A extends Activity> A next(Activity from, Class<A> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the target class before building, so a wrong page fails with a clear mismatch
        // rather than with a failed cast.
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
        // Down, move and up at x = 100 over 100 ms; drag(view, 100, 600) pulls down by 500 pixels.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(getMainLooper()).idle();
    }

    private TaskBean task(int action) {
        // The items are cast one by one; findFirst().get() throws NoSuchElementException when no
        // task has the action.
        return home.taskAdapter.items.stream().map(t -> (TaskBean) t).filter(t -> t.action == action).findFirst().get();
    }

    private void tapTask(int action) {
        RecyclerView strip = home.taskList;
        int position = home.taskAdapter.items.indexOf(task(action));
        // Scrolling first makes the row's holder exist, since findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        strip.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_task_button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private AccountActivity openAccount() throws Exception {
        openHome();
        home.balanceLayout.performClick();
        return next(home, AccountActivity.class);
    }

    private NewsArea.Account user() {
        return server.server.area(NewsArea.class).account("");
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // An id of 0 reads the row itself as the TextView, which is how the empty-list rows are
        // checked.
        return ((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString();
    }

    private void tapRulesMenu(AccountActivity account) {
        account.moreButton.performClick();
        // The menu opens as a dialog; the first child of its content is the menu layout, and that
        // layout's first item opens WithdrawRuleActivity.
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        menu.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void finishingTheHomeClosesThePluginAndTellsTheHost() throws Exception {
        boolean[] finished = {false};
        // Set before openHome so the listener is in place before the plugin can finish.
        ObvaDexNewsSDK.getInstance().onFinishListener = () -> finished[0] = true;
        openHome();

        home.backButton.performClick();
        assertTrue(home.isFinishing());
        // Robolectric does not pass home's result back to the host, so the test delivers
        // RESULT_CANCELED for homeIntent by hand.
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
        // The first page of channel 0 fills 11 rows; loading more brings the count to 14.
        assertEquals(11, feed.adapter.getItemCount());

        // Scrolling far past the end reaches the bottom, which asks for more; settle answers that
        // request.
        feed.recyclerView.scrollBy(0, 10000);
        server.settle();
        assertEquals(14, feed.adapter.getItemCount());
        // Row 10 holds a single child view.
        assertEquals(1, ((ViewGroup) feed.recyclerView.findViewHolderForAdapterPosition(10).itemView).getChildCount());

        feed.recyclerView.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        // A 500-pixel pull with the list at its top refreshes it, which replaces the loaded pages
        // and brings the count back to 11.
        drag(feed.recyclerView, 100, 600);
        server.settle();
        assertEquals(11, feed.adapter.getItemCount());

        // Moving through tab 1 to tab 2 leaves a stay entry for channel c2 in
        // ChannelStayTracker.STAY.
        home.channelTabs.getTabAt(1).select();
        home.channelTabs.getTabAt(2).select();
        server.settle();
        assertEquals(0, feedAt(2).adapter.getItemCount());
        // The adapter is empty, yet the list shows one TextView child with the no-data text.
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
        WebViewClient links = shadowOf(detail.webView).getWebViewClient();
        // false keeps a same-host link inside the web view; true hands the other host's link to
        // the app.
        assertFalse(links.shouldOverrideUrlLoading(detail.webView, "https://content-sdk.example/article/102.html"));
        assertTrue(links.shouldOverrideUrlLoading(detail.webView, "https://other-site.example/page.html"));
        // The detail page lists 10 related items.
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

        // Sixteen seconds of looper time let the video page's progress ring complete; settle
        // answers the requests made meanwhile.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        server.settle();
        assertTrue(video.progressView.completed);
        video.progressView.performClick();
        server.settle();
        assertEquals("0.001元", video.accountEntry.getText().toString());

        video.finish();
        // Finishing returns RESULT_OK with the task updated to one done.
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        assertEquals(1, ((TaskBean) shadowOf(video).getResultIntent().getSerializableExtra("result_task")).done_num);
    }

    @Test
    public void theSignInTaskPaysOnceADay() throws Exception {
        openHome();
        tapTask(1);
        home.guideImage.performClick();
        server.settle();
        // After the guide image is tapped and the server answers, the sign-in task's button reads
        // 已完成.
        assertEquals("已完成", task(1).button);

        tapTask(1);
        server.settle();
        assertEquals("今天已经签过到了，明天再来吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelsThatFailToLoadAreLoadedAgainOnATap() throws Exception {
        // The real address is saved so it can be restored below; port 1 makes the channel request
        // fail.
        String url = System.getProperty(ServerSetting.PROPERTY);
        System.setProperty(ServerSetting.PROPERTY, "http://localhost:1");
        openHome();
        assertEquals("频道加载失败，点击重试！", home.errorView.getText().toString());

        System.setProperty(ServerSetting.PROPERTY, url);
        // With the address restored, tapping the error text retries the load, which now returns
        // the three channels.
        home.errorView.performClick();
        server.settle();
        assertEquals(View.GONE, home.errorView.getVisibility());
        assertEquals(3, home.channelTabs.getTabCount());
    }

    @Test
    public void theTaskCenterSignsInOnceADayAndPaysItsTasks() throws Exception {
        TaskCenterActivity center = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        server.settle();
        // The count starts at 0 days, and signing in on the first day row makes it 1 day with a
        // balance of 10.
        assertEquals("已连续签到 0 天", center.signDayCountView.getText().toString());
        center.signListLayout.getChildAt(0).performClick();
        server.settle();
        assertEquals("已连续签到 1 天", center.signDayCountView.getText().toString());
        assertEquals("10", center.balanceCountView.getText().toString());
        center.signButton.performClick();
        assertEquals("今天已经签过到了，明天再来吧", ShadowToast.getTextOfLatestToast());

        assertEquals("领取奖励", text(center.taskListView, 1, R.id.tv_task_button));
        row(center.taskListView, 1).findViewById(R.id.tv_task_button).performClick();
        server.settle();
        // Claiming task 1 raises the balance from 10 to 30, so that task pays 20.
        assertEquals("30", center.balanceCountView.getText().toString());
        assertEquals("已完成", text(center.taskListView, 1, R.id.tv_task_button));
        center.backButton.performClick();
        assertTrue(center.isFinishing());
    }

    @Test
    public void aWithdrawIsTakenOrRefusedByItsRulesAndRecorded() throws Exception {
        // With 12000 coins, row 3 reports 38000 missing, so it costs 50000; row 2 succeeds and
        // leaves 2000, so it costs 10000, which the score record shows as -10000.
        user().score = 12000;
        user().bound = true;
        AccountActivity account = openAccount();
        assertEquals("ID: " + user().id, account.headerHolder.userIdView.getText().toString());
        row(account.recyclerView, 3).performClick();
        assertEquals("金币不足，还差38000金币", ShadowToast.getTextOfLatestToast());
        row(account.recyclerView, 2).performClick();
        server.settle();
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("2000", account.headerHolder.balanceView.getText().toString());

        account.headerHolder.withdrawRecordView.performClick();
        WithdrawRecordActivity withdraws = next(account, WithdrawRecordActivity.class);
        assertEquals("1元 审核中", text(withdraws.viewHolder.recyclerView, 0, R.id.tv_record_title));
        account.headerHolder.scoreRecordView.performClick();
        ScoreRecordActivity scores = next(account, ScoreRecordActivity.class);
        assertEquals("-10000", text(scores.viewHolder.recyclerView, 0, R.id.tv_record_value));
    }

    @Test
    public void aNewUserHasNoRecords() throws Exception {
        AccountActivity account = openAccount();
        account.headerHolder.scoreRecordView.performClick();
        assertEquals("暂无记录", text(next(account, ScoreRecordActivity.class).viewHolder.recyclerView, 0, 0));
        account.headerHolder.withdrawRecordView.performClick();
        assertEquals("暂无记录", text(next(account, WithdrawRecordActivity.class).viewHolder.recyclerView, 0, 0));
    }

    @Test
    public void bindingWeChatTakesTheCodeTheOfficialAccountSent() throws Exception {
        AccountActivity account = openAccount();
        account.headerHolder.bindWeChatView.performClick();
        BindWeChatActivity bind = next(account, BindWeChatActivity.class);
        bind.bindButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A code other than the one the server holds for the user, so the bind is refused and the
        // page stays open.
        bind.codeInput.setText("000000");
        bind.bindButton.performClick();
        server.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!bind.isFinishing());

        bind.codeInput.setText(user().code);
        bind.bindButton.performClick();
        server.settle();
        assertTrue(bind.isFinishing());
        // Robolectric does not pass the bind page's result back, so the test delivers it to the
        // account page by hand.
        shadowOf(account).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), null);
        server.settle();
        assertEquals(View.VISIBLE, account.headerHolder.boundView.getVisibility());
        assertEquals(View.GONE, account.headerHolder.bindWeChatView.getVisibility());
    }

    @Test
    public void theRulesMenuNeedsTheNetworkAndShowsTheServersRules() throws Exception {
        AccountActivity account = openAccount();
        ConnectivityManager connectivity = (ConnectivityManager) account.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the page refuses to open the rules; online is saved so the same
        // network can be restored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapRulesMenu(account);
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        tapRulesMenu(account);
        WithdrawRuleActivity rules = next(account, WithdrawRuleActivity.class);
        // The rules page shows the text the server returned.
        assertTrue(rules.contentView.getText().toString().contains("0.3元（新人专享，仅可提现一次）"));
    }
}
