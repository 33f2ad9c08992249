/*
 * Resolves the /mine/MineFragment route through ARouter and checks that it yields a MineFragment.
 * It then puts that fragment into MainActivity's main container to show that the fragment's
 * binding root is attached to a parent, so the layout was bound and placed.
 */
package com.obvadex.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A route opens by its @Route path, and the page it makes binds its layout. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void mineRouteOpensTheMinePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        assertTrue(page instanceof MineFragment);

        // commitNow runs the replace at once, so the fragment's view, and with it the binding
        // root's parent, exists when the next line checks it.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        assertNotNull(((MineFragment) page).dataBinding.getRoot().getParent());
    }
}
