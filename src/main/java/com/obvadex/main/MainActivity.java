/*
 * Builds the tab row from PAGES, each tab carrying its route as its tag, and on selection builds
 * that route's fragment through ARouter and replaces the container's content with it, tagged with
 * the route. The listener is attached before the tabs are added, because adding the first tab to
 * an empty TabLayout selects it, which shows the first page with no extra code.
 */
package com.obvadex.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

/**
 * The launcher: the app's top-level pages, each made by its route, switched by the bottom tab row.
 */
public class MainActivity extends AppCompatActivity {

    /** Tab titles and the routes of their pages, in tab order. */
    static final String[][] PAGES = {{"首页", "/home/main"}, {"打卡", "/clock/main"}, {"我的", "/mine/MineFragment"},
            {"设置", "/setting/main"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        TabLayout tabs = findViewById(R.id.main_tabs);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String[] page : PAGES) {
            tabs.addTab(tabs.newTab().setText(page[0]).setTag(page[1]));
        }
    }

    private void showPage(String route) {
        // A new fragment is built on every selection, and replace removes the previous one without
        // a back stack entry.
        Fragment page = (Fragment) ARouter.getInstance().build(route).navigation(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page, route).commit();
    }
}
