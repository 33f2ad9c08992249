/*
 * Starts the app as the launcher would, then checks three things: the Application is a
 * BaseApplication, the first tab reads 首页, and a resumed HomeFragment fills the main container. It
 * then draws the window's decor view into a bitmap and saves it as a PNG. The native graphics mode
 * set on the class is what makes drawing produce real pixels. The fixed qualifiers give the window
 * a known size: 360 by 640 dp at xhdpi, so the picture is 720 by 1280 pixels.
 */
package com.obvadex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.obvadex.base.base.BaseApplication;
import com.obvadex.home.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start as a user sees it: the Application and the launcher come up and show the top-level
 * pages. Also the README's start command, which writes the main window to target/main-window.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void startShowsTheHomePageInTheTabRow() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // setup() runs create, start, resume and makes the activity visible, so the views are laid
        // out and have a size before they are drawn below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(page instanceof HomeFragment);
        assertTrue(page.isResumed());

        View root = activity.getWindow().getDecorView();
        // Width and height come from the laid-out decor view; a zero size here would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the test's working directory, and the target folder must already
        // exist or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-window.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
