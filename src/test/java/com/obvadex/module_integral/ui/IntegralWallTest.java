/*
 * Drives the cash-task wall, reached through the /integral/main route, against ServerRule's
 * server, whose IntegralArea account each test fills in before open(). open() resolves the route,
 * builds the activity from the intent the router started, takes the page's binding and settles the
 * server. Helpers find a text anywhere in the view tree, lay out a list so a row's binding exists,
 * and fetch dialogs by tag. Tests cover score and threshold, withdraw rules, the bonus video
 * cooldown, the answer cash claim, first-start dialogs, and a download task from download through
 * install and trial. close() tears the page down.
 */
package com.obvadex.module_integral.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.databinding.IntegralItemTaskBinding;
import com.obvadex.module_integral.databinding.IntegralWallMainActivityBinding;
import com.obvadex.module_integral.dialog.InstallSuccessDialog;
import com.obvadex.module_integral.dialog.RewardedDialog;
import com.obvadex.module_integral.dialog.RulesDialogFragment;
import com.obvadex.module_integral.dialog.TaskDownTxDialog;
import com.obvadex.module_integral.dialog.TaskDownloadDialog;
import com.obvadex.module_integral.service.CountDownTimerService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.base.user.manager.ScoreManager;
import app.shared.ad.core.manager.PrepareAdManager;
import kotlin.Unit;

import server.IntegralArea;
import server.ServerRule;

/** The cash-task wall, opened by its route, against the stand-in server and the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class IntegralWallTest {

    /**
     * As a JUnit rule it wraps every test; its server field gives the areas whose accounts the
     * tests set up and read back.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<IntegralWallActivity> controller;
    private IntegralWallActivity page;
    private IntegralWallMainActivityBinding b;

    /**
     * Fetches the account under a null key on every call; tests change its fields before open() so
     * the page's first requests already see them.
     */
    private IntegralArea.Account account() {
        return server.server.area(IntegralArea.class).account(null);
    }

    private void open() throws Exception {
        // Robolectric only records the start; the next line takes that intent back and builds the
        // activity from it, so the router's extras reach the page.
        ARouter.getInstance().build("/integral/main").navigation();
        controller = Robolectric.buildActivity(IntegralWallActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        page = controller.get();
        // findBinding searches from iv_back up to the layout root that holds the binding, so it
        // returns the page's main binding.
        b = DataBindingUtil.findBinding(page.findViewById(R.id.iv_back));
        // Called after setup so replies to what the page requested while starting are in place
        // before any assertion.
        server.settle();
    }

    @After
    public void close() {
        // Only the activity in controller is torn down; tests that reopen the page destroy the
        // earlier one themselves first.
        controller.pause().stop().destroy();
    }

    /** The TextView under root showing text, or null. */
    static TextView find(View root, String text) {
        // Depth first: the view itself is checked before its children, and children are searched
        // in index order, so the first match in that order is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // The loop condition rechecks the ViewGroup type, so for a plain view the loop body never
        // runs and the method falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private IntegralItemTaskBinding row(RecyclerView list, int position) {
        // measure with spec 0 (UNSPECIFIED), then a 1000 by 2000 pixel layout, makes the list
        // create views for the rows that fit. position is a child index, so it equals the adapter
        // position only while the list is at its top.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return DataBindingUtil.getBinding(list.getChildAt(position));
    }

    @Test
    public void pageShowsScoreThresholdCountdownAnswerProgressAndLists() throws Exception {
        // Without first set to false, the page opens with the first-start TaskDownloadDialog, as
        // firstDrawShowsTheDrawnMoney shows.
        account().first = false;
        account().score = 20;
        account().answered = 2;
        open();
        View root = b.getRoot();
        assertEquals("20.0", b.tvScore.getText().toString());
        assertTrue(find(root, "满128元即可提现") != null);
        // The prefix matches 167:59:50 through 167:59:59, so up to ten seconds may pass between
        // the countdown's start and this read.
        assertTrue(b.stvTimer.getCenterString().startsWith("活动结束还剩：167:59:5"));
        assertTrue(find(root, "活动期间累计答对4题，可赚5元") != null);
        assertTrue(find(root, "2/") != null && find(root, "去答题") != null);
        // Two answered out of the four named in the row's text gives 2 / 4 = 50 percent.
        assertEquals(50f, b.llAnswer.hpvHistory.getProgress(), 0.01);
        assertEquals("去领取", b.llLimit.tvSubmit.getText().toString());

        // Three tasks come from the server; row 0 pays 3 and row 1 pays 1.
        assertEquals(3, b.recyclerView.getAdapter().getItemCount());
        IntegralItemTaskBinding task = row(b.recyclerView, 0);
        assertEquals("读书", task.tvName.getText().toString());
        assertEquals("+3元", task.tvBonus.getText().toString());
        assertEquals("去下载", task.tvSubmit.getText().toString());
        assertEquals("+1元", row(b.recyclerView, 1).tvBonus.getText().toString());
        // the third-party app whose task is off is left out
        assertEquals(2, b.thirdPartyRv.getAdapter().getItemCount());
        assertEquals("地图", row(b.thirdPartyRv, 0).tvName.getText().toString());

        find(root, "去答题").performClick(); // back to answering
        // The go-answer link closes this page instead of starting another one.
        assertTrue(page.isFinishing());
    }

    private View withdrawButton() {
        // The first child of the label's parent is taken as the button, so this depends on the
        // order of the views in the layout.
        return ((ViewGroup) find(b.getRoot(), "提现").getParent()).getChildAt(0); // the word lies over the button
    }

    private void click(View view) throws Exception {
        view.performClick();
        // Settling after each click makes sure any request the click sent is answered before the
        // next check.
        server.settle();
    }

    @Test
    public void withdrawAtTheThresholdThenBelowIt() throws Exception {
        account().first = false;
        // 130 is at or above the 128 threshold shown on the page, so the first withdraw takes the
        // whole balance to 0.0, and the second is below the threshold and is refused with a toast.
        account().score = 130;
        open();
        click(withdrawButton());
        assertEquals("0.0", b.tvScore.getText().toString());
        click(withdrawButton());
        assertEquals("当前余额不足，快去答题领现金吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedWithdrawIsToasted() throws Exception {
        account().first = false;
        account().score = 130;
        // Whole days since the epoch in UTC, so the account records a withdraw made today; the
        // server refuses and the score stays 130.
        account().lastWithdrawDay = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1);
        open();
        click(withdrawButton());
        assertEquals("今天没有提现次数了", ShadowToast.getTextOfLatestToast());
        assertEquals(130, account().score, 0);
    }

    private <T extends Fragment> T dialog(String tag) {
        // The cast is unchecked, so a wrong T fails only where the result is used; a tag with no
        // fragment gives null.
        return (T) page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void bonusVideoRewardsThenCountsDown300sAcrossReopening() throws Exception {
        account().first = false;
        account().score = 20;
        open();
        click(b.llLimit.tvSubmit);
        server.settle(); // the video's reward, then its score
        RewardedDialog rewarded = dialog("rewarded_dialog");
        assertEquals("看视频获得现金奖励", rewarded.getDataBinding().tvTitle.getText().toString());
        assertEquals("现金奖励+1.0", rewarded.getDataBinding().tvScore.getText().toString());
        // Advances the main looper by 2.6 seconds so the delayed steps after the reward run: 20
        // plus the 1.0 reward gives 21.0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("21.0", b.tvScore.getText().toString());
        // A 300-second cooldown read about 2.6 seconds in shows 297 or 298; the pattern accepts
        // anything from 290 to 299.
        assertTrue(b.llLimit.tvSubmit.getText().toString().matches("29\\d秒"));
        assertFalse(b.llLimit.tvSubmit.isEnabled());

        // Destroying and rebuilding the page shows that the cooldown outlives the activity rather
        // than living in its views.
        controller.pause().stop().destroy();
        open();
        assertFalse(b.llLimit.tvSubmit.isEnabled());
        assertTrue(b.llLimit.tvSubmit.getText().toString().matches("29\\d秒"));
    }

    @Test
    public void answerCashIsClaimedOnceAndCanBeWithdrawnAtOnce() throws Exception {
        account().first = false;
        // 125 plus the 5 that four correct answers earn is 130, which reaches the 128 threshold,
        // so the withdraw right after the claim succeeds and leaves 0.
        account().score = 125;
        account().answered = 4;
        open();
        click(find(b.getRoot(), "领取现金"));
        RewardedDialog rewarded = dialog("rewarded_dialog");
        assertEquals("参与答题获得现金奖励", rewarded.getDataBinding().tvTitle.getText().toString());
        // Once claimed, the button reads 已领取 and is disabled, so the cash cannot be claimed twice.
        assertFalse(find(b.getRoot(), "已领取").isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("130.0", b.tvScore.getText().toString());
        click(withdrawButton());
        assertEquals(0, account().score, 0);
    }

    @Test
    public void rulesDialogOpensAndCloses() throws Exception {
        account().first = false;
        open();
        click(find(b.getRoot(), "规则"));
        RulesDialogFragment rules = dialog("rules");
        assertTrue(rules.getDataBinding().tvMessage.getText().toString().contains("余额满提现标准即可提现"));
        click(rules.getDataBinding().tvSubmit);
        assertNull(dialog("rules"));
    }

    @Test
    public void firstDrawShowsTheDrawnMoney() throws Exception {
        // No account fields are set, so first keeps its default value and the first-start
        // TaskDownloadDialog appears on open.
        open();
        TaskDownloadDialog download = dialog("TaskDownloadDialog");
        View root = download.getDataBinding().getRoot();
        assertTrue(find(root, "115.2") != null);
        click(find(root, "领取"));
        assertEquals("115.2", b.tvScore.getText().toString());
    }

    @Test
    public void answerCashAtTheThresholdIsShownThenDrawn() throws Exception {
        // 150 is above the 128 threshold, which brings up TaskDownTxDialog instead of the draw
        // dialog.
        account().answerCash = 150;
        open();
        TaskDownTxDialog tx = dialog("TaskDownTxDialog");
        assertTrue(find(tx.getDataBinding().getRoot(), "150.0") != null);
        click(tx.getDataBinding().clickBtn);
        // Lets the one second of delayed main-thread work after the click run, then settles the
        // requests it made, before the next dialog is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.settle();
        TaskDownloadDialog download = dialog("TaskDownloadDialog");
        click(((ViewGroup) download.getDataBinding().getRoot()).getChildAt(1)); // close
        assertEquals("150.0", b.tvScore.getText().toString());
        // The page shows the server's 150.0 while ScoreManager's score stays 0.
        assertEquals(0, ScoreManager.getScore(), 0);
    }

    /** Leaves the app (whileAway runs then) and comes back through the hot-start splash. */
    private void leaveAndComeBack(ThrowingRunnable whileAway) throws Throwable {
        // Pause and stop put the page in the background, where whileAway runs; restart and resume
        // then bring it back through the hot start.
        controller.pause().stop();
        whileAway.run();
        controller.restart().resume();
        // Waits, at most five seconds, for a task queued now on PrepareAdManager's io, then
        // settles the requests made meanwhile.
        CountDownLatch io = new CountDownLatch(1);
        PrepareAdManager.INSTANCE.io(() -> {
            io.countDown();
            // A Java lambda given to a Kotlin function type that returns Unit must return
            // Unit.INSTANCE itself.
            return Unit.INSTANCE;
        });
        io.await(5, TimeUnit.SECONDS);
        server.settle();
    }

    @Test
    public void downloadTaskFromDownloadToCreditedTrial() throws Throwable {
        account().first = false;
        account().score = 20;
        open();
        // The binding is kept so the same row can be reread after each step; the list is not
        // scrolled, so it still shows row 1.
        IntegralItemTaskBinding weather = row(b.recyclerView, 1);
        click(weather.tvSubmit);
        assertEquals("去安装", weather.tvSubmit.getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        leaveAndComeBack(() -> { // the system installs the app
            PackageInfo info = new PackageInfo();
            // The package name has to match the one the weather task is waiting for, or the
            // install is not tied to it.
            info.packageName = "com.example.wall.weather";
            shadowOf(app.getPackageManager()).installPackage(info);
            // The broadcast carries a package: data URI like the system's own; idling delivers it
            // to the receivers.
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
            shadowOf(getMainLooper()).idle();
            // The install handling started CountDownTimerService; Robolectric only records that
            // start, so the service is built from the recorded intent and given one start command.
            Robolectric.buildService(CountDownTimerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        });
        assertEquals("试玩10秒", weather.tvSubmit.getText().toString());
        // Only the installed task moves on; row 2 still waits to be downloaded.
        assertEquals("去下载", row(b.recyclerView, 2).tvSubmit.getText().toString());

        InstallSuccessDialog installed = dialog("install_success");
        View root = installed.getDataBinding().getRoot();
        assertTrue(find(root, "天气安装成功") != null);
        leaveAndComeBack(() -> { // the trial: 10 s in the app
            find(root, "打开试玩").performClick();
            // Sleeps in real time for 11 seconds, one more than the 10-second trial.
            Thread.sleep(11_000);
        });
        // Polls for up to three seconds, settling each time, until the server records a played
        // entry; the settle after it answers the score request that follows.
        for (long end = System.currentTimeMillis() + 3000; account().played.isEmpty() && System.currentTimeMillis() < end; ) {
            server.settle();
        }
        server.settle();
        // 20 plus the weather task's +1 bonus gives 21.0.
        assertEquals("21.0", b.tvScore.getText().toString());
    }
}
