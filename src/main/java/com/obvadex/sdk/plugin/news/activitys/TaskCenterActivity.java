/*
 * Task center screen showing the user's score balance, a daily sign-in strip and a task list, with
 * TaskCenterPresenterImpl supplying the data. getContentView inflates the layout and binds every
 * view field, so it must run before initData and before the presenter calls any show method. The
 * presenter calls showBalance, showSignInfo and showTasks separately with their own data, and
 * calls updateEmptyState when the task data changes. A tap on a sign-in day goes to
 * TaskActionRouter, the sign button goes back to the presenter's signIn, and task taps go to a
 * TaskItemHelper set on the adapter. The looping sign-button animation is shared across calls and
 * is cancelled in onDestroy.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.utils.AnimationUtils;
import com.obvadex.lib.common.utils.AppConfig;
import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.lib.common.utils.GlideLoader;
import com.obvadex.lib.common.utils.T;
import com.obvadex.lib.common.views.recycleView.CommonRecycleView;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.adapters.CommonAdapter;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.SignInfoResultBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;
import com.google.android.material.appbar.AppBarLayout;

import internal.news.plugin.app.core.contract.TaskCenterPresenter;
import internal.news.plugin.app.core.contract.TaskCenterView;
import internal.news.plugin.app.core.presenter.TaskCenterPresenterImpl;
import core.module.sdk.plugin.news.task.TaskActionRouter;
import internal.news.plugin.sdk.core.helpers.TaskCenterSettings;

import java.text.MessageFormat;
import java.util.List;

/**
 * <p>
 * 描述：任务中心Activity
 * </p>
 */

public class TaskCenterActivity extends BaseActivity implements TaskCenterView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Collapsing header bar; initData uses its scroll offset to fade titleLayout.
     */
    public AppBarLayout appBarLayout;

    public TextView balanceMoneyView;
    public TextView balanceCountView;
    public TextView withdrawView;

    public RelativeLayout titleLayout;
    public TextView signDayCountView;
    public ImageView signButton;
    public LinearLayout signListLayout;
    public View dividerView;
    public ImageView backButton;
    public TextView titleView;

    public CommonRecycleView taskListView;
    public LinearLayout headerLayout;
    public CommonAdapter taskAdapter;
    /**
     * Created on the first showSignInfo call and reused on every later call; null until then.
     */
    public AnimatorSet signAnimator;

    /**
     * 初始化Presenter
     *
     * @return Presenter
     */
    @Override
    public IPresenter createPresenter() {
        return new TaskCenterPresenterImpl(this);
    }

    /**
     * 布局
     *
     * @return 根布局View
     */
    @NonNull
    @Override
    public View getContentView() {
        // Inflated with a null parent, so the layout_ attributes on the root element are not
        // turned into layout params here.
        View containerView = LayoutInflater.from(this).inflate(R.layout.activity_task_center, null, false);

        balanceMoneyView = containerView.findViewById(R.id.tv_task_center_balance_money);
        balanceCountView = containerView.findViewById(R.id.tv_task_center_balance_count);
        withdrawView = containerView.findViewById(R.id.tv_task_center_withdraw);
        titleLayout = containerView.findViewById(R.id.rl_task_center_title_layout);

        signDayCountView = containerView.findViewById(R.id.tv_task_center_sing_day_count);
        signButton = containerView.findViewById(R.id.iv_task_center_sing_btn);
        signListLayout = containerView.findViewById(R.id.ll_task_center_sign_list);

        backButton = containerView.findViewById(R.id.iv_common_back);
        titleView = containerView.findViewById(R.id.tv_common_title);
        dividerView = containerView.findViewById(R.id.view_common_title_divide);
        taskListView = containerView.findViewById(R.id.rv_task_center_list);

        // This title bar sits on the colored header, so it uses a white back icon and white title
        // text and hides the divider.
        backButton.setImageResource(R.drawable.icon_back_white);
        titleView.setText("任务中心");
        titleView.setTextColor(ContextCompat.getColor(this, R.color.lib_common_white));
        dividerView.setVisibility(View.GONE);
        //设置bar
        appBarLayout = containerView.findViewById(R.id.app_bar_task_center);
        return containerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        backButton.setOnClickListener(v -> onBackPressed());
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
                //粗略计算滑动百分比并控制透明度
                int totalRange = Math.abs(appBar.getTotalScrollRange());
                float scrollFraction = Math.abs(verticalOffset) / (float) totalRange;
                titleLayout.setAlpha(1 - scrollFraction);
            }
        });
    }

    /**
     * 显示余额
     *
     * @param balanceBean 余额bean
     */
    @Override
    public void showBalance(BalanceBean balanceBean) {
        // The withdraw entry is made visible only when the config's callback flag is off;
        // otherwise this method leaves its visibility as the layout set it.
        if (!TaskCenterSettings.getInstance().getConfig().isCallback()) {
            withdrawView.setVisibility(View.VISIBLE);
        }
        // With a null bean the texts keep their previous values and withdraw gets no click
        // listener.
        if (balanceBean != null) {
            balanceCountView.setText(String.valueOf(balanceBean.current_score));
            balanceMoneyView.setText(MessageFormat.format("约{0}元", balanceBean.money));
            withdrawView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountActivity.start(TaskCenterActivity.this);
                }
            });
        }
    }

    /**
     * 显示签到信息
     *
     * @param signInfoResultBean SignInfoResultBean
     */
    @Override
    public void showSignInfo(SignInfoResultBean signInfoResultBean) {
        // signInfo is final because the button's click listener below captures it. Each call
        // installs a new listener, so a tap checks is_sign from the most recent call.
        final SignInfoResultBean.SignInfo signInfo = signInfoResultBean.getSignInfo();
        SpannableString spannableString = new SpannableString(
                MessageFormat.format("已连续签到 {0} 天", signInfo.days));

        int color = ContextCompat.getColor(AppConfig.instance().getContext(), R.color.lib_common_red);
        // The span starts at index 5, the space after the five-character prefix, and ends at
        // length - 1, so the day count is red but the trailing "天" is not. For 3 days the text
        // "已连续签到 3 天" has length 9, and the span 5 to 8 covers " 3 ".
        spannableString.setSpan(new ForegroundColorSpan(color), 5, spannableString.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signDayCountView.setText(spannableString);
        // The button is grayed when is_sign is 1 (already signed today) and shown in full color
        // otherwise.
        applyGrayFilter(signButton, signInfo.is_sign == 1);

        //设置缩放动画
        if (signAnimator == null) {
            signAnimator = AnimationUtils.getScaleLoopAnim(signButton, 0.8f, 1f);
        }
        // Cancelling first keeps a repeated call from leaving the loop running after sign-in; the
        // loop restarts only while is_sign is 0.
        signAnimator.cancel();
        if (signInfo.is_sign == 0) {
            //没签到
            signAnimator.start();
        }

        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signInfo.is_sign == 1) {
                    //今日已签到
                    T.show("今天已经签过到了，明天再来吧");
                } else {
                    ((TaskCenterPresenter) getPresenter()).signIn(TaskCenterActivity.this);
                }
            }
        });

        // The day strip is rebuilt from scratch on every call, so the old day items are removed
        // first.
        signListLayout.removeAllViews();
        List<SignInfoResultBean.SignItem> signItems = signInfoResultBean.getSignList();
        for (int i = 0; i < signItems.size(); i++) {
            final SignInfoResultBean.SignItem item = signItems.get(i);
            View signItem = View.inflate(this, R.layout.item_sign_list_layout, null);
            TextView addCountView = signItem.findViewById(R.id.tv_item_sign_add_count);
            ImageView logoView = signItem.findViewById(R.id.iv_item_sign_logo);
            TextView dayView = signItem.findViewById(R.id.tv_item_sign_day);

            // Zero or negative scores show no bonus text instead of "+0".
            int score = item.score;
            if (score > 0) {
                addCountView.setText(MessageFormat.format("+{0}", score));
            } else {
                addCountView.setText("");
            }
            dayView.setText(MessageFormat.format("{0}天", item.day));
            GlideLoader.load(logoView, item.icon);

            // A width of 0 with weight 1 gives each day item an equal share of the row; seven
            // items each get one seventh.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            signListLayout.addView(signItem, layoutParams);
            // Status 0 marks the day's texts as selected for their state-based styling, and status
            // 1 grays the day's logo; any other status does neither.
            addCountView.setSelected(item.status == 0);
            dayView.setSelected(item.status == 0);
            applyGrayFilter(logoView, item.status == 1);

            signItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each day routes its own action and location, captured through the final
                    // item; the last argument is null.
                    TaskActionRouter.getInstance().route(TaskCenterActivity.this,
                            item.action, item.location, null);
                }
            });
        }
    }

    public final void applyGrayFilter(ImageView imageView, boolean isGrey) {
        // Saturation 0 turns the image grayscale and 1 leaves its colors unchanged. A filter is
        // always set, so passing false undoes an earlier gray.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(isGrey ? 0 : 1);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * 显示任务列表
     *
     * @param result TaskListResult
     */
    @Override
    public void showTasks(TaskListResult result) {
        // Pull-to-refresh and load-more are both switched off below, so this list has no
        // gesture-driven loading.
        taskAdapter = new CommonAdapter(this, result.getTasks());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        taskListView.setLayoutManager(linearLayoutManager);
        taskListView.setAdapter(taskAdapter);
        taskListView.setPullRefreshEnabled(false);
        taskListView.setLoadingMoreEnabled(false);

        // Header row with a bold title and a gray subtitle above the tasks; updateEmptyState hides
        // it when there are no tasks.
        headerLayout = new LinearLayout(this);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp converted to pixels, used on all four sides of the header and as the gap to the
        // left of the subtitle.
        int padding = DisplayUtil.dip2px(15f);
        headerLayout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(this);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.lib_common_black));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setText("天天赚钱");

        TextView contentView = new TextView(this);
        contentView.setTextColor(Color.parseColor("#646464"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        contentView.setPadding(padding, 0, 0, 0);
        contentView.setText("每天做任务，免费赚零花");

        headerLayout.addView(titleView);
        headerLayout.addView(contentView);
        taskListView.addHeaderView(headerLayout);
        //添加任务状态改变监听
        taskAdapter.itemClickListener = new TaskItemHelper();
    }

    /**
     * 更新空视图的显示状态
     */
    @Override
    public void updateEmptyState() {
        // Does nothing before showTasks has created the adapter. The item count decides between
        // showing the list with its header and showing the empty message with the header hidden;
        // the rows are redrawn afterwards.
        if (taskAdapter != null) {
            if (taskAdapter.getItemCount() > 0) {
                taskListView.hideEmpty();
                headerLayout.setVisibility(View.VISIBLE);
            } else {
                taskListView.showEmpty("暂无任务");
                headerLayout.setVisibility(View.GONE);
            }
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // The sign button's loop would otherwise keep running, holding the closed page.
        if (signAnimator != null) {
            signAnimator.cancel();
        }
        super.onDestroy();
    }
}
