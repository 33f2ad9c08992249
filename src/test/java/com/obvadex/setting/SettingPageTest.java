/*
 * Tests the newer SettingFragment as MainActivity shows it under its tab: sign-in and sign-out, a
 * refused sign-in, the kept message switch, cache cleaning and the pages its links open. The
 * helpers share the main and page fields, which openTab() sets. click() and clickDialog() idle the
 * main looper after each click so the next dialog or view state exists. login() chains the sign-in
 * steps with server.settle() so the header is refreshed before anything reads it.
 */
package com.obvadex.setting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obvadex.main.MainActivity;
import com.obvadex.sdk.plugin.news.activitys.WebActivity;
import com.obvadex.setting.old.ui.AboutMeActivity;
import com.obvadex.setting.old.ui.CancellationActivity;
import com.obvadex.setting.ui.SettingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.base.user.manager.ScoreManager;
import server.ServerRule;

/** The settings tab of the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingPageTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private MainActivity main;
    private SettingFragment page;

    /**
     * Builds a new MainActivity on every call, so a second call yields a fresh fragment that must
     * read its state back rather than reuse the old instance.
     */
    private SettingFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(com.obvadex.main.R.id.main_tabs)).getTabAt(3).select();
        // The tab switch's fragment transaction runs on the main looper, so it is idled before the
        // fragment is looked up by its route tag.
        shadowOf(getMainLooper()).idle();
        page = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("/setting/main");
        return page;
    }

    /**
     * Acts on whichever dialog was shown last and casts it to the androidx AlertDialog; it is
     * static and package-private so OldSettingPageTest can share it.
     */
    static void clickDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String userName() {
        return page.dataBinding.tvUserName.getText().toString();
    }

    private void login() throws Exception {
        click(R.id.rl_login);
        clickDialog(DialogInterface.BUTTON_POSITIVE); // 微信登录
        clickDialog(DialogInterface.BUTTON_POSITIVE); // the WeChat stand-in: 允许
        server.settle();
    }

    @Test
    public void loginAndLogoutChangeTheHeader() throws Exception {
        openTab();
        assertEquals("点击登录", userName());
        login();
        assertEquals("用户10001", userName());
        assertEquals(View.VISIBLE, page.dataBinding.btnLogout.getVisibility());

        page.dataBinding.btnLogout.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        server.settle();
        // Logout clears the login state held in ScoreManager too, not only the header.
        assertFalse(ScoreManager.isLogin());
        assertEquals("点击登录", userName());
        assertEquals(View.GONE, page.dataBinding.btnLogout.getVisibility());
    }

    @Test
    public void refusedSignInKeepsTheLoggedOutHeader() throws Exception {
        openTab();
        click(R.id.rl_login);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Refusing at the second dialog, after accepting the first, must leave no login state
        // behind.
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // 拒绝
        server.settle();
        assertFalse(ScoreManager.isLogin());
        assertEquals("点击登录", userName());
    }

    @Test
    public void messageSwitchIsKept() {
        openTab();
        assertTrue(page.dataBinding.tvSettingMsgNotify.getSwitchIsChecked());
        page.dataBinding.tvSettingMsgNotify.setSwitchIsChecked(false);
        // The second openTab() builds a new activity and fragment, so the unchecked state must
        // have been stored outside the page.
        assertFalse(openTab().dataBinding.tvSettingMsgNotify.getSwitchIsChecked());
    }

    @Test
    public void cleanCacheRefreshesTheSize() throws Exception {
        // The file is written before openTab() so the size read while the page opens already
        // counts it.
        try (FileOutputStream out = new FileOutputStream(new File(
                org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "page.bin"))) {
            out.write(new byte[4000]);
        }
        openTab();
        // 4000 bytes shows as 4.00 kB, so the size is formatted in units of 1000; with 1024 it
        // would read 3.91 kB.
        assertEquals("4.00 kB", page.dataBinding.tvSettingCleanCache.getCenterString());
        click(R.id.tv_setting_clean_cache);
        // The click both deletes the cache contents and refreshes the shown size to zero.
        assertEquals("0 B", page.dataBinding.tvSettingCleanCache.getCenterString());
    }

    @Test
    public void webAboutAndCancellationOpen() throws Exception {
        openTab();
        click(R.id.tv_setting_privacy);
        Intent web = shadowOf(main).getNextStartedActivity();
        // The captured intent is replayed into a real WebActivity so its extras set both the title
        // and the address loaded into webView.
        WebActivity webPage = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("隐私协议", ((TextView) webPage.findViewById(com.obvadex.sdk.plugin.news.R.id.tv_common_title)).getText().toString());
        assertEquals("https://legal.example/#/privacy-klp?authorization=YOUR_AUTHORIZATION",
                shadowOf(webPage.webView).getLastLoadedUrl());

        click(R.id.tv_setting_about_me);
        Activity about = Robolectric.buildActivity(AboutMeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(com.obvadex.setting.old.R.id.tv_app_version)).getText().toString());

        // Signing in first lets the last assertion show the cancellation resetting the header.
        login();
        click(R.id.tv_setting_cancellation);
        CancellationActivity cancellation = Robolectric.buildActivity(CancellationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        cancellation.findViewById(com.obvadex.setting.old.R.id.tv_cancellation_to).performClick();
        shadowOf(getMainLooper()).idle();
        // The reason prompt is a DialogFragment tagged "user_cancellation", and its text field has
        // the id android.R.id.edit.
        DialogFragment why = (DialogFragment) cancellation.getSupportFragmentManager().findFragmentByTag("user_cancellation");
        ((EditText) why.getDialog().findViewById(android.R.id.edit)).setText("不再使用");
        // clickDialog works here because that fragment's dialog is the latest one shown and is an
        // androidx AlertDialog.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        server.settle();
        assertTrue(cancellation.isFinishing());
        assertEquals("点击登录", userName());
    }
}
