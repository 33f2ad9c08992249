/*
 * Runs a points-wall screen that shows a server-held task score, a countdown to the end of the
 * activity, answer progress, a limited-time reward button and two lists of download ads. The
 * config observed in initData sets the withdraw threshold and then requests answer info. The
 * user-info handler fetches the task score, restores the limit-task countdown and loads both ad
 * lists. Each observer registered in initObserver reacts to one view-model result and often sends
 * the next request, so getTaskScore, drawScore and getTaskTotal feed one another. EventBus events
 * refresh the score and lists, or queue an install dialog that the next hot-start event shows.
 */
package com.obvadex.module_integral.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.events.ad.HotStartEvent;
import com.dn.events.integral.InstallSuccessEvent;
import com.dn.events.integral.IntegralTaskScoreEvent;
import com.dn.events.integral.TimeLimitTaskEvent;
import com.dn.sdk.listener.impl.SimpleInterstitialListener;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.common.analysis.Dot;
import com.obvadex.common.answer.bean.AnswerUserInfo;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.adapter.IntegralAdapter;
import com.obvadex.module_integral.adapter.ThirdPartyADAdapter;
import com.obvadex.module_integral.data.AddTaskScoreData;
import com.obvadex.module_integral.data.CronTaskProdData;
import com.obvadex.module_integral.data.CronTaskScoreData;
import com.obvadex.module_integral.data.CronTaskTotalData;
import com.obvadex.module_integral.data.CronTaskWithdrawData;
import com.obvadex.module_integral.data.DrawScoreData;
import com.obvadex.module_integral.data.ThirdPartyADData;
import com.obvadex.module_integral.databinding.IntegralWallMainActivityBinding;
import com.obvadex.module_integral.dialog.InstallSuccessDialog;
import com.obvadex.module_integral.dialog.RewardedDialog;
import com.obvadex.module_integral.service.CountDownTimerService;
import com.obvadex.module_integral.utils.DialogUtil;
import com.obvadex.module_integral.viewmodel.IntegralWallViewModel;

import app.core.ad.manager.loader.InterstitialAdLoader;
import app.base.user.manager.ScoreManager;
import core.common.base.time.TimeFormatter;
import lib.common.app.utils.AppUtils;
import com.obvadex.lib.common.utils.T;
import app.util.log.LogUtil;
import app.common.utils.helper.PrefsUtils;
import com.dn.sdk.bean.integral.IntegralAdData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Opened through ARouter at "/integral/main"; mDataBinding and mViewModel, used throughout, come
 * from the base class.
 */
@Route(path = "/integral/main")
public class IntegralWallActivity extends MvvmBaseLiveDataActivity<IntegralWallMainActivityBinding, IntegralWallViewModel> {

    /**
     * 限时任务倒计时时长
     */
    public static final long COUNT_DOWN_TIME = 1000 * 60 * 5;
    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;
    /**
     * Timer restored from the saved "timeLimitTask" end time; it is kept apart from limitTaskTimer
     * so that a restore replaces only its own earlier timer.
     */
    private CountDownTimer restoredLimitTaskTimer;
    /**
     * Timer started by getBonus for a fresh five-minute wait; a second tap cancels the earlier one
     * before starting a new one.
     */
    private CountDownTimer limitTaskTimer;
    /**
     * 广告适配器
     */
    private IntegralAdapter mAdapter;
    /**
     * 下载的广告数据
     */
    private IntegralAdData mIntegralAdData;
    /**
     * 需要显示安装界面
     */
    private boolean mShowInstallDialog;
    /**
     * 3方广告适配器
     */
    private ThirdPartyADAdapter mThirdPartyADAdapter;
    /**
     * Every timer started is added here once, including ones later replaced, so onDestroy can
     * cancel any that are still running.
     */
    private final List<CountDownTimer> countDownTimerList = new ArrayList<>();

    /**
     * Withdraw threshold in the same units as the task score; 128 applies until applyCronConfig
     * copies cron_draw_score from the config.
     */
    private int mCronDrawScore = 128;

    /**
     * 显示金额数
     *
     * @param data 数据
     */
    private void showScore(AddTaskScoreData data) {
        // Shows the total carried by the reward response, not the amount just added, which is
        // data.add.
        mDataBinding.tvScore.setText(String.valueOf(data.score));
    }

    /**
     * Posts to a Handler on the calling thread's looper, so the label changes 500 ms after the
     * call, for example after the reward dialog has closed.
     */
    private void showScoreDelayed(AddTaskScoreData data) {
        new Handler().postDelayed(() -> {
            showScore(data);
        }, 500);
    }

    /**
     * 显示金额数
     *
     * @param data 数据
     */
    private void showScoreText(AddTaskScoreData data) {
        mDataBinding.tvScore.setText(String.valueOf(data.score));
    }

    private void showScoreTextDelayed(AddTaskScoreData data) {
        new Handler().postDelayed(() -> {
            showScoreText(data);
        }, 500);
    }

    /**
     * 弹框关闭后，按需展示插屏广告并刷新金额
     *
     * @param success 是否展示插屏广告
     */
    private Unit afterInterstitialAd(Boolean success) {
        // Only a true value shows an interstitial ad; the score is refreshed in both cases.
        if (success) {
            InterstitialAdLoader.showInterstitialAd(this, new SimpleInterstitialListener());
        }
        mViewModel.getTaskScore();
        // Returns null as the Unit result so the method can be passed where DialogUtil expects a
        // Kotlin function returning Unit.
        return null;
    }

    /**
     * 过滤第三方数据，并显示
     *
     * @param data 数据
     */
    private void filterThirdPartyAds(ThirdPartyADData data) {
        // A null or empty response returns early, so the adapter keeps the list it showed before.
        if (data == null || data.list == null || data.list.isEmpty()) {
            return;
        }
        /*排除不满足条件的数据*/
        Iterator<ThirdPartyADData.DataBean> it = data.list.iterator();
        // Removal goes through the iterator so the list can be changed while it is walked; for
        // example, three items where one is switched off and one is already installed leave one
        // item.
        while (it.hasNext()) {
            ThirdPartyADData.DataBean item = it.next();
            /*未开启或应用已安装在手机中的 排除*/
            if (!item.status || AppUtils.isAppInstalled(this, item.pkName)) {
                it.remove();
            }
        }
        // The adapter gets data.list itself, after it has been changed in place.
        mThirdPartyADAdapter.setList(data.list);
    }

    private Observer<AddTaskScoreData> addVideoTaskScoreDataObserver() {
        return data -> {
            //填充弹框信息
            showVideoRewardDialog(data);
        };
    }

    /**
     * 展示视频激活获奖弹框
     *
     * @param data 数据
     */
    private void showVideoRewardDialog(AddTaskScoreData data) {
        LogUtil.e("IntegralWallActivity==看视频赚现金");
        if (data == null) {
            return;
        }
        // ARouter builds the dialog fragment from its route; type 1 marks the video reward, and
        // score is the amount just added.
        RewardedDialog dialog = (RewardedDialog) ARouter.getInstance().build("/integral/rewarded_dialog").withInt("type", 1).withDouble("score", data.add)
                .navigation();
        // The balance label changes only after the user closes the dialog.
        dialog.setDismissListener(() -> {
            showScoreDelayed(data);
        });
        dialog.show(this.getSupportFragmentManager(), "rewarded_dialog");
    }

    /**
     * 类型数据变化
     *
     * @return Observer
     */
    private Observer<CronTaskScoreData> cronTaskScoreDataObserver() {
        return this::handleTaskScore;
    }

    /**
     * 类型数据变化
     *
     * @return Observer
     */
    private Observer<CronTaskTotalData> cronTaskTotalDataObserver() {
        return this::updateAnswerProgress;
    }

    private Observer<CronTaskWithdrawData> cronTaskWithdrawDataObserver() {
        return this::handleWithdrawResult;
    }

    /**
     * A score of zero or less with first set leads to an initial draw request. Any other result is
     * displayed and starts the countdown to the end of the activity.
     */
    private void handleTaskScore(CronTaskScoreData taskScoreData) {
        if (taskScoreData == null) {
            return;
        }
        LogUtil.e("IntegralWallActivity==获取总金额");
        if (taskScoreData.score <= 0 && taskScoreData.first) {
            /*先判断本地的明，分数有没有达到提现标准*/
            if (ScoreManager.getScore() >= mCronDrawScore) {
                // With a local score at or above the threshold (for example 150 against 128), a
                // dialog is shown first and the draw is requested one second after its callback.
                // Below the threshold, the draw is requested at once.
                DialogUtil.INSTANCE.showTaskDownTxDialog(this, this::requestDrawDelayed);
            } else {
                mViewModel.drawScore();
            }
        } else {
            mDataBinding.tvScore.setText("" + taskScoreData.score);
            // timestamp_end holds seconds since the epoch; multiplied by 1000, it matches
            // System.currentTimeMillis.
            long targetTime = Long.parseLong(taskScoreData.timestamp_end) * 1000;
            long now = System.currentTimeMillis();
            long betweenTime = targetTime - now;
            // An end time that has already passed starts no timer, and the timer label is left as
            // it was.
            if (betweenTime > 0) {
                // Each call replaces the running timer.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Counts down the remaining span in one-second ticks; for example, an end time
                // 3600 seconds away gives 3,600,000 ms, formatted through TimeFormatter.
                countDownTimer = new CountDownTimer(betweenTime, 1000) {
                    private void refreshAnswerInfo() {
                        mViewModel.getAnswerInfo();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        mDataBinding.stvTimer.setCenterString("活动结束还剩：" + TimeFormatter.format(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        cancel();
                        mDataBinding.stvTimer.setCenterString("活动结束还剩：" + "00:00:00");
                        // One second after the label reaches zero, answer info is requested again
                        // so the answer count can refresh.
                        new Handler().postDelayed(() -> {
                            //重新刷新你的答题次数
                            refreshAnswerInfo();
                        }, 1000);
                    }
                }.start();
                // Replaced timers are cancelled above but stay in the list; the contains check
                // only stops the same instance from being added twice.
                if (!countDownTimerList.contains(countDownTimer)) {
                    countDownTimerList.add(countDownTimer);
                }

            }
            //获取总关卡和已闯关卡数
            mViewModel.getTaskTotal();
        }
        // The limit-task panel is shown for every non-null result, including the draw branch.
        mDataBinding.llLimit.llRootView.setVisibility(View.VISIBLE);
    }

    /**
     * 广告数据变化
     *
     * @return Observer
     */
    private Observer<List<IntegralAdData>> obvaDexIntegralAdDataObserver() {
        return this::showIntegralAds;
    }

    /**
     * 抽取积分
     *
     * @return Observer
     */
    private Observer<DrawScoreData> drawScoreDataObserver() {
        return this::handleDrawScore;
    }

    /**
     * 更新答题进度
     *
     * @param data 答题进度数据
     */
    private void updateAnswerProgress(CronTaskTotalData data) {
        LogUtil.e("IntegralWallActivity==获取答题数");
        if (data == null) {
            return;
        }
        // The panel is made visible before parsing, so it appears even when the progress falls
        // back to zero.
        mDataBinding.llAnswer.llRootView.setVisibility(View.VISIBLE);

        try {
            //设置多进度条
            float progress = ((float) Integer.parseInt(data.left)) / Integer.parseInt(data.right) * 100;
            if (progress < 0) {
                progress = 0;
            }
            if (progress >= 100) {
                progress = 100;
            }
            mDataBinding.llAnswer.hpvHistory.setEndProgress(progress);
            mDataBinding.llAnswer.hpvHistory.setProgressDuration(1000);
            mDataBinding.llAnswer.hpvHistory.startProgressAnimation();
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            // A null or non-numeric field animates the bar to zero instead of letting the
            // exception escape the observer.
            mDataBinding.llAnswer.hpvHistory.setEndProgress(0f);
            mDataBinding.llAnswer.hpvHistory.startProgressAnimation();
        }
    }

    /**
     * 提现结果变化
     */
    private void handleWithdrawResult(CronTaskWithdrawData data) {
        LogUtil.e("IntegralWallActivity==提现到现金余额");
        if (data == null) {
            return;
        }
        // A message containing "没有" is shown as a toast and ends handling without a refresh; any
        // other result refreshes the balance.
        if (data.message != null && data.message.contains("没有")) {
            T.showToast(this, data.message);
            return;
        }
        //每次刷新都要刷新积分
        mViewModel.getTaskScore();
    }

    /**
     * 初始化观察者
     */
    private void initObserver() {
        // Each observer is bound to this activity's lifecycle, so callbacks arrive on the main
        // thread only while the screen is at least started.
        mViewModel.getUserInfoMutableLiveData().observe(this, this::handleUserInfo);
        mViewModel.getAdListMutableLiveData().observe(this, obvaDexIntegralAdDataObserver());
        mViewModel.getDrawScoreDataMutableLiveData().observe(this, drawScoreDataObserver());
        mViewModel.getCronTaskScoreDataMutableLiveData().observe(this, cronTaskScoreDataObserver());
        mViewModel.getCronTaskTotalDataMutableLiveData().observe(this, cronTaskTotalDataObserver());
        mViewModel.getCronTaskWithdrawDataMutableLiveData().observe(this, cronTaskWithdrawDataObserver());
        mViewModel.getAddVideoTaskScoreDataMutableLiveData().observe(this, addVideoTaskScoreDataObserver());
        mViewModel.getTaskAnswerMutableLiveData().observe(this, this::showAnswerRewardDialog);
        mViewModel.getThirdPartyADLiveData().observe(this, thirdPartyADDataObserver());
    }

    /**
     * 初始化视图倒计时时间
     */
    private void initViewCountDownTime() {
        // The saved value is an end time in epoch milliseconds, written by getBonus; the default
        // of 0 means none was saved.
        long time = PrefsUtils.getLong("timeLimitTask", 0L);
        // Only a future end time restores the wait; for example, a value 120000 ms ahead disables
        // the button and counts down from about 120 seconds.
        if (time > System.currentTimeMillis()) {
            mDataBinding.llLimit.tvSubmit.setEnabled(false);
            // The remaining time is measured again here, so it can be a few milliseconds shorter
            // than the value just checked. A restore replaces the running one.
            if (restoredLimitTaskTimer != null) {
                restoredLimitTaskTimer.cancel();
            }
            restoredLimitTaskTimer = new CountDownTimer(time - System.currentTimeMillis(), 1000) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 119500 ms left shows "119秒".
                    mDataBinding.llLimit.tvSubmit.setText(millisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    cancel();
                    // Once the wait is over, the button is enabled again with its claim text.
                    mDataBinding.llLimit.tvSubmit.setEnabled(true);
                    mDataBinding.llLimit.tvSubmit.setText("去领取");
                }
            }.start();
            if (!countDownTimerList.contains(restoredLimitTaskTimer)) {
                countDownTimerList.add(restoredLimitTaskTimer);
            }

        }
    }

    /**
     * 拿到组件界面信息
     *
     * @param data 收到的广告数据
     */
    private void showIntegralAds(List data) {
        LogUtil.e("IntegralWallActivity==获取积分墙广告");
        /* 添加数据然后v刷新*/
        if (data == null) {
            return;
        }
        LogUtil.e("请求积分墙广告成功==长度为：" + data.size());
        // The raw List goes straight to the adapter; a null result returned early above, so the
        // previous ads stay in that case.
        mAdapter.setList(data);
    }

    /**
     * 处理抽取
     *
     * @param drawScoreData 获取到的分
     */
    private void handleDrawScore(DrawScoreData drawScoreData) {
        // Handles the result of the initial draw.
        LogUtil.e("IntegralWallActivity==抽取初始金额");
        if (drawScoreData == null) {
            return;
        }
        // Answer progress is reloaded whatever amount was drawn.
        mViewModel.getTaskTotal();
        // The local score is reset before branching, so a later first-draw check sees 0 and
        // requests the draw directly.
        ScoreManager.setScore(0);
        //刷新积分
        if (drawScoreData.score > 0) {
                /* 弹框显示*/
            DialogUtil.INSTANCE.showTaskDownloadDialog(drawScoreData.score, this, this::afterInterstitialAd);
            // A positive amount opens a dialog whose callback, afterInterstitialAd, refreshes the
            // score; zero or less refreshes it below.
            return;
        }
        mViewModel.getTaskScore();
    }

    /**
     * 重新开启下载
     */
    private void startAdDownload() {
        // mIntegralAdData is the ad stored by installSuccessEvent; this method is reached through
        // the install dialog that hotStartEvent opens only after such an event.
        if (AppUtils.isAppInstalled(this, mIntegralAdData.getPkName())) {
            //安装了
            Intent intent = new Intent(this, CountDownTimerService.class);
            intent.putExtra("type", mIntegralAdData.getTaskType());
            intent.putExtra("packName", mIntegralAdData.getPkName());
            // When the package is already installed, CountDownTimerService is started with the
            // task type and package name; downLoadApk runs in both cases.
            startService(intent);
        }
        mIntegralAdData.downLoadApk(this, true);
    }

    /**
     * 中台配置任务
     *
     * @param cronTask 中台配置
     */
    private void applyCronConfig(CronTaskProdData cronTask) {
        LogUtil.e("IntegralWallActivity==获取中台配置信息");
        if (cronTask == null) {
            return;
        }
        // Sets the threshold used by handleTaskScore and taskWithdraw; any check made before this
        // used the default of 128.
        mCronDrawScore = cronTask.cron_draw_score;
        mDataBinding.setCronTaskProdData(cronTask);
        mAdapter.setActivationScore(cronTask.download_task_score);
        mAdapter.setDefaultScore(cronTask.retention_task_score);
        // Answer info is requested only after the config has been applied.
        mViewModel.getAnswerInfo();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 开启的用户数据
     *
     * @param answerUserInfo 用户信息
     */
    private void handleUserInfo(AnswerUserInfo answerUserInfo) {
        LogUtil.e("IntegralWallActivity==获取用户信息");
        if (answerUserInfo == null) {
            return;
        }
        // A zero or negative server value leaves the local score as it was.
        if (answerUserInfo.cron_task_score > 0) {
            ScoreManager.setScore(answerUserInfo.cron_task_score);
        }
        //获取当前金币余额
        mViewModel.getTaskScore();
        // Runs on every user info emission; each restore replaces the previous timer.
        initViewCountDownTime();
        //加载第3方广告
        mViewModel.loadThirdPartyADList();
        //加载积分墙拿积分
        mViewModel.loadADList();
    }

    /**
     * Shows the answer-task reward with dialog type 2. Answer progress is refreshed right away,
     * while the balance label waits for the dialog to close.
     */
    private void showAnswerRewardDialog(AddTaskScoreData response) {
        if (response == null) {
            return;
        }
        LogUtil.e("IntegralWallActivity==领取答题后的任务奖励");
        RewardedDialog dialog = (RewardedDialog) ARouter.getInstance().build("/integral/rewarded_dialog").withInt("type", 2).withDouble("score", response.add)
                .navigation();
        dialog.setDismissListener(() -> {
            showScoreTextDelayed(response);
        });
        dialog.show(this.getSupportFragmentManager(), "rewarded_dialog");
        //刷新任务情况
        mViewModel.getTaskTotal();
    }

    private void requestDraw() {
        mViewModel.drawScore();
    }

    /**
     * Returns null as Unit so it can serve as the Kotlin callback of the threshold dialog; the
     * draw runs one second after that callback.
     */
    private Unit requestDrawDelayed() {
        /*延迟1s后再抽取金额*/
        new Handler().postDelayed(this::requestDraw, 1000);
        return null;
    }

    /**
     * 领取奖励按钮
     *
     * @param view 视图
     */
    public void getBonus(View view) {
        // The click is logged before the ad is requested, whatever the ad's outcome.
        Dot.Companion.onEvent(this, "integralPageAction",
                "limitTaskGoDrawButton", Dot.Action.Click.getValue());
        showLoading("广告加载中...");
        // hideLoading is passed as the callback that closes the loading view opened on the line
        // above.
        mViewModel.showADVideo(this::hideLoading);
        mDataBinding.llLimit.tvSubmit.setEnabled(false);
        mDataBinding.llLimit.tvSubmit.setText("300秒");
        // The end time is saved so that initViewCountDownTime can restore the wait when the screen
        // is created again; 300000 ms matches the "300秒" label set just before.
        PrefsUtils.putLong("timeLimitTask", System.currentTimeMillis() + IntegralWallActivity.COUNT_DOWN_TIME);
        if (limitTaskTimer != null) {
            limitTaskTimer.cancel();
        }
        // onTick also disables the button each second, keeping it off for the whole wait.
        limitTaskTimer = new CountDownTimer(IntegralWallActivity.COUNT_DOWN_TIME, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                mDataBinding.llLimit.tvSubmit.setEnabled(false);
                mDataBinding.llLimit.tvSubmit.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                cancel();
                mDataBinding.llLimit.tvSubmit.setEnabled(true);
                mDataBinding.llLimit.tvSubmit.setText("去领取");
            }
        }.start();
        if (!countDownTimerList.contains(limitTaskTimer)) {
            countDownTimerList.add(limitTaskTimer);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_wall_main_activity;
    }

    @Subscribe
    public void hotStartEvent(HotStartEvent event) {
        // The flag is cleared first, so each install event yields at most one dialog, and only on
        // an event whose getShow() is false.
        if (!event.getShow() && mShowInstallDialog) {
            mShowInstallDialog = false;
            InstallSuccessDialog installSuccessDialog = (InstallSuccessDialog) ARouter.getInstance().build("/integral/install_success_dialog")
                    .withString("icon", mIntegralAdData.getIcon())
                    .withString("appName", mIntegralAdData.getAppName()).navigation();
            // Confirming in the dialog runs startAdDownload for the stored ad.
            installSuccessDialog.setInstallListener(this::startAdDownload);
            installSuccessDialog.showDialog(getSupportFragmentManager(), "install_success");
        }
    }

    @Override
    public void initData() {
        // The config is observed here rather than in initObserver; each value it emits goes to
        // applyCronConfig.
        mViewModel.cronTaskProd().observe(this, this::applyCronConfig);
    }

    @Override
    public void initEventBus() {
        // Registration lets the four @Subscribe methods receive posted events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        initObserver();
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initView() {
        // The view model and this activity are handed to the layout binding; getBonus and
        // taskWithdraw take a View so they fit a click handler.
        mViewModel.setContext(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setActivity(this);
        // Both adapters start empty and are filled by the ad observers.
        mAdapter = new IntegralAdapter(null);
        mThirdPartyADAdapter = new ThirdPartyADAdapter(null);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.setAdapter(mAdapter);

        mDataBinding.thirdPartyRv.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.thirdPartyRv.setAdapter(mThirdPartyADAdapter);
    }

    @Subscribe
    public void installSuccessEvent(InstallSuccessEvent successEvent) {
        // Payloads of other types are ignored, leaving any earlier pending ad in place.
        if (successEvent.getData() instanceof IntegralAdData) {
            mShowInstallDialog = true;
            mIntegralAdData = (IntegralAdData) successEvent.getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling every collected timer stops their ticks from touching the binding after
        // destroy.
        if (countDownTimerList != null && countDownTimerList.size() > 0) {
            for (CountDownTimer timer : countDownTimerList) {
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Show and exit events are logged on every resume and stop, not only the first.
        Dot.Companion.onEvent(this, "integralPageAction", Dot.Action.Show.getElementId(),
                Dot.Action.Show.getValue());
    }

    @Override
    public void onStop() {
        super.onStop();
        Dot.Companion.onEvent(this, "integralPageAction", Dot.Action.Exit.getElementId(),
                Dot.Action.Exit.getValue());
    }

    @Subscribe
    public void taskScoreEvent(IntegralTaskScoreEvent event) {
        // A task-score event refreshes the balance and reloads the points-wall list.
        mViewModel.getTaskScore();
        mViewModel.loadADList();
    }

    /**
     * 提现到现金
     *
     * @param view 视图
     */
    public void taskWithdraw(View view) {
        Dot.Companion.onEvent(this, "integralPageAction",
                "WithdrawButton", Dot.Action.Click.getValue());
        try {
            // Uses the last task-score result held by the LiveData instead of asking the server;
            // before any result arrives it is null, and the tap does nothing.
            CronTaskScoreData taskScore = mViewModel.getCronTaskScoreDataMutableLiveData().getValue();
            if (taskScore != null) {
                // For example, a score of 130 against a threshold of 128 withdraws all 130, while
                // 100 shows the low-balance toast.
                if (taskScore.score >= mCronDrawScore) {
                    mViewModel.taskWithdraw(taskScore.score);
                } else {
                    T.showToast(this, "当前余额不足，快去答题领现金吧");
                }
            }
        } catch (Exception e) {
            // Any exception during the check shows the same low-balance toast.
            T.showToast(this, "当前余额不足，快去答题领现金吧");
        }
    }

    /**
     * Public, unlike the other observer factories; it passes each third-party result to
     * filterThirdPartyAds.
     */
    public Observer<ThirdPartyADData> thirdPartyADDataObserver() {
        return this::filterThirdPartyAds;
    }

    @Subscribe
    public void timeLimitTaskEvent(TimeLimitTaskEvent event) {
        // Requests the video-task reward and reloads the points-wall list.
        mViewModel.videoTaskScore();
        mViewModel.loadADList();
    }
}
