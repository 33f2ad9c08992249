package com.obvadex.module_integral.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.databinding.IntegralItemTaskBinding;
import com.obvadex.module_integral.databinding.IntegralWallMainActivityBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.IntegralArea;
import server.ServerRule;

/** The cash-task wall, opened by its route, against the stand-in server and the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class IntegralWallTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<IntegralWallActivity> controller;
    private IntegralWallActivity page;
    private IntegralWallMainActivityBinding b;

    private IntegralArea.Account account() {
        return server.server.area(IntegralArea.class).account(null);
    }

    private void open() throws Exception {
        ARouter.getInstance().build("/integral/main").navigation();
        controller = Robolectric.buildActivity(IntegralWallActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        page = controller.get();
        b = DataBindingUtil.findBinding(page.findViewById(R.id.iv_back));
        server.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The TextView under root showing text, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private IntegralItemTaskBinding row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (IntegralItemTaskBinding) DataBindingUtil.getBinding(list.getChildAt(position));
    }

    @Test
    public void pageShowsScoreThresholdCountdownAnswerProgressAndLists() throws Exception {
        account().first = false;
        account().score = 20;
        account().answered = 4;
        open();
        View root = b.getRoot();
        assertEquals("20.0", b.tvScore.getText().toString());
        assertTrue(find(root, "满128元即可提现") != null);
        assertTrue(b.stvTimer.getCenterString().startsWith("活动结束还剩：167:59:5"));
        assertTrue(find(root, "活动期间累计答对10题，可赚5元") != null);
        assertTrue(find(root, "4/") != null && find(root, "去答题") != null);
        assertEquals(40f, b.llAnswer.hpvHistory.getProgress(), 0.01);
        assertEquals("去领取", b.llLimit.tvSubmit.getText().toString());

        assertEquals(3, b.recyclerView.getAdapter().getItemCount());
        IntegralItemTaskBinding task = row(b.recyclerView, 0);
        assertEquals("读书", task.tvName.getText().toString());
        assertEquals("+3元", task.tvBonus.getText().toString());
        assertEquals("去下载", task.tvSubmit.getText().toString());
        assertEquals("+1元", row(b.recyclerView, 1).tvBonus.getText().toString());
        // the third-party app whose task is off is left out
        assertEquals(2, b.thirdPartyRv.getAdapter().getItemCount());
        assertEquals("地图", row(b.thirdPartyRv, 0).tvName.getText().toString());
    }
}
