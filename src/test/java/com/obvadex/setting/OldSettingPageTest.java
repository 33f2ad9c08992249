/*
 * Attaches the older SettingFragment, taken from ARouter's "/settingold/main" route, into
 * MainActivity's main container. It then walks that one fragment through its about link, a
 * two-dialog sign-in, the cancellation link and sign-out, in that order, before swapping it out.
 * Each step idles the main looper or calls server.settle() so that posted work and HTTP replies
 * land before the assertions, and dialog clicks reuse SettingPageTest.clickDialog.
 */
package com.obvadex.setting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.main.MainActivity;
import com.obvadex.setting.old.ui.AboutMeActivity;
import com.obvadex.setting.old.ui.CancellationActivity;
import com.obvadex.setting.old.ui.SettingFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.ServerRule;

/** The older settings page, opened by its route: sign-in and sign-out in its own code, its about and cancellation pages. */
@RunWith(RobolectricTestRunner.class)
public class OldSettingPageTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void loginAndLogoutChangeTheHeader() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For a fragment route, ARouter's navigation() returns a new instance instead of showing
        // anything, so the test attaches it itself.
        SettingFragment page = (SettingFragment) ARouter.getInstance().build("/settingold/main").navigation();
        // commitNow attaches the fragment at once, so requireView() below already has a view.
        main.getSupportFragmentManager().beginTransaction().replace(com.obvadex.main.R.id.main_container, page).commitNow();
        shadowOf(getMainLooper()).idle();

        page.requireView().findViewById(R.id.tv_setting_about_me).performClick();
        assertEquals(AboutMeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.rl_login).performClick();
        SettingPageTest.clickDialog(DialogInterface.BUTTON_POSITIVE);
        SettingPageTest.clickDialog(DialogInterface.BUTTON_POSITIVE);
        server.settle();
        assertEquals("用户10001", page.mDataBinding.tvUserName.getText().toString());
        main.findViewById(R.id.tv_setting_cancellation).performClick();
        assertEquals(CancellationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        page.mDataBinding.btnLogout.performClick();
        // idleFor also moves the looper clock on by 500 ms, so work the logout posts with a delay
        // runs; idle() alone runs only tasks already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        server.settle();
        assertEquals("点击登录", page.mDataBinding.tvUserName.getText().toString());
        assertEquals(View.GONE, page.mDataBinding.btnLogout.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        main.getSupportFragmentManager().beginTransaction().replace(com.obvadex.main.R.id.main_container, new Fragment()).commitNow();
        // Replacing the page ends its lifecycle, and by then it must have unregistered itself from
        // the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(page));
    }
}
