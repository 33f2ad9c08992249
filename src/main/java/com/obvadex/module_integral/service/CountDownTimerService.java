/*
 * Counts the seconds the user spends outside the app for one package's task, and posts
 * PlayCompleteEvent once the count is zero and the app is back in front. Each intent adds its
 * package to IntegralModuleInit's shared list, and a package already in that list starts no timer.
 * Activation tasks count 30 seconds and retention tasks 10. The Timer ticks once a second on its
 * own thread and keeps running after onHandleIntent returns.
 */
package com.obvadex.module_integral.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.dn.events.integral.PlayCompleteEvent;
import com.dn.sdk.bean.integral.TaskType;
import com.obvadex.module_integral.application.IntegralModuleInit;

import app.core.base.manager.AppManager;
import app.util.log.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CountDownTimerService extends IntentService {
    public CountDownTimerService() {
        super("CountDownTimerService");
    }

    /**
     * Service-wide values that each intent overwrites. Each TimerTask copies them when it is
     * created.
     */
    public int remainingSeconds = 30;
    public String taskType = TaskType.ACTIVATION_TASK.name();
    public String packName;

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            taskType = intent.getStringExtra("type");
            packName = intent.getStringExtra("packName");
            // A repeated package returns here, so it never gets a second countdown while it stays
            // in the list.
            if (IntegralModuleInit.getPkNameList().contains(packName)) {
                return;
            } else {
                IntegralModuleInit.addPkName(packName);
            }
            // Other task types keep the previous count, which starts at 30.
            if (taskType.equals(TaskType.ACTIVATION_TASK.name())) {
                remainingSeconds = 30;
            } else if (taskType.equals(TaskType.RETENTION_TASK.name())) {
                remainingSeconds = 10;
            }
        }
        // The timer starts even for a null intent, using the defaults: activation type, 30 seconds
        // and a null package.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            // This timer's own task, package and count, so a later intent leaves them as they are.
            final String taskType = CountDownTimerService.this.taskType, packName = CountDownTimerService.this.packName;
            int remainingSeconds = CountDownTimerService.this.remainingSeconds;

            @Override
            public void run() {
                // The count drops only while the app is in the background. The event is posted only
                // once the app is back in front and the count is zero.
                if (!AppManager.getInstance().isForeground()) {
                    // Example for a retention task: ten background ticks take the count from 10 to
                    // 0, and the first foreground tick after that posts the event. Foreground time
                    // before then does not count.
                    if (remainingSeconds > 0) {
                        remainingSeconds--;
                        LogUtil.e("倒计时开始==" + remainingSeconds);
                    }
                } else {
                    if (remainingSeconds <= 0) {

                        EventBus.getDefault().post(new PlayCompleteEvent(taskType, packName));
                        // Stops further runs, so each timer posts its event once.
                        timer.cancel(); // 停止计时器
                        LogUtil.e("倒计时结束==" + remainingSeconds);
                    }
                }
            }
        }, 0L, 1000L); // 每秒执行一次
    }
}
