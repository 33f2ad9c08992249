/*
 * Fills each task row of the integral wall list and reacts to that task's download and install
 * lifecycle. convert picks the reward and trial length from the task type and shows a starting
 * button state based on whether the app is already installed. It then hands the submit button to
 * bindDownloadListener, which registers a listener on the task. That listener updates the same row
 * as the download progresses, starts CountDownTimerService once the app is installed and posts an
 * InstallSuccessEvent. The two scores must be set before rows are bound.
 */
package com.obvadex.module_integral.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dn.events.integral.InstallSuccessEvent;
import com.dn.sdk.bean.integral.TaskType;
import com.dn.sdk.listener.IDownloadAdListener;
import com.obvadex.common.analysis.Dot;
import com.obvadex.library_recyclerview.BaseRecyclerViewAdapter;
import com.obvadex.library_recyclerview.DataBindBaseViewHolder;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.databinding.IntegralItemTaskBinding;
import com.obvadex.module_integral.service.CountDownTimerService;

import lib.common.app.utils.AppUtils;
import core.module.common.image.ImageLoader;
import app.util.log.LogUtil;
import com.dn.sdk.bean.integral.IntegralAdData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分墙任务装载适配器
 */
public class IntegralAdapter extends BaseRecyclerViewAdapter<IntegralAdData, DataBindBaseViewHolder> {

  /**
   * Overwritten on every convert call, so it holds the last row bound; the listeners use the
   * binding passed to them instead.
   */
  public IntegralItemTaskBinding binding;
  /**
   * 默认的开奖积分
   */
  public int defaultScore;
  /**
   * 需要激活的任务的开奖积分
   */
  public int activationScore;
  /**
   * 当前显示的奖励积分
   */
  public int bonusScore;
  /**
   * 试玩秒数
   */
  public int trialSeconds;

  /**
   * Every row inflates integral_item_task, which is why convert casts the holder's binding to
   * IntegralItemTaskBinding.
   */
  public IntegralAdapter(List<IntegralAdData> datas) {
    super(R.layout.integral_item_task, datas);
  }

  @Override
  public void convert(DataBindBaseViewHolder holder, IntegralAdData task, int position) {
    binding = (IntegralItemTaskBinding) holder.getBinding();
    // A row with no binding is left untouched and gets no listener.
    if (binding == null) {
      return;
    }

    // Activation tasks use activationScore and a 30 second trial; every other type uses
    // defaultScore and 10 seconds. Each row's listener keeps its own copies.
    bonusScore = task.getTaskType().equals(TaskType.ACTIVATION_TASK.name()) ? activationScore : defaultScore;
    trialSeconds =  task.getTaskType().equals(TaskType.ACTIVATION_TASK.name()) ? 30 :10;

    ImageLoader.loadImage(binding.ivIcon, task.getIcon());
    binding.tvName.setText(task.getAppName());
    binding.tvBonus.setText(context.getString(R.string.integral_score, bonusScore));

    // Installation is checked at bind time here and checked again inside each callback, because
    // the state can change after the row is bound.
    boolean install = AppUtils.isAppInstalled(context, task.getPkName());

    // Three starting states share the submit background and differ only in text; for example, an
    // installed activation task with activationScore 2 mentions 30 seconds and 2.
    if (install) {
      if (task.getTaskType().equals(TaskType.ACTIVATION_TASK.name())) {
        showButtonOnUi(binding, "去试玩", "不要卸载应用，明日再试玩" + trialSeconds + "秒，可再领" + bonusScore + "元", R.drawable.integral_submit_btn_bg);
      } else {
        showButtonOnUi(binding, "去试玩", "打开APP试玩" + trialSeconds + "秒钟，即可解锁" + bonusScore + "元现金红包", R.drawable.integral_submit_btn_bg);
      }
    } else {
      showButtonOnUi(binding, "去下载", "下载安装APP，完成任务即可解锁" + bonusScore + "元现金红包", R.drawable.integral_submit_btn_bg);
    }

    // Only the submit button is passed to the task as a click target.
    List<View> clickViewList = new ArrayList<>();
    clickViewList.add(binding.tvSubmit);

    bindDownloadListener(task, binding, clickViewList);
  }

  /**
   * 绑定请求广告的事件
   */
  public final void bindDownloadListener(IntegralAdData task, IntegralItemTaskBinding binding, List<View> clickViewList) {
    // Without these copies, an activation row bound with 30 seconds followed by a normal row with
    // 10 would make the first row's later texts say 10.
    final int bonusScore = this.bonusScore, trialSeconds = this.trialSeconds;
    task.bindView(context, binding.llContainer, clickViewList, new IDownloadAdListener() {
          @Override
          public void onAdShow() {
          }

          @Override
          public void onAdClick() {
            // When the app is installed the countdown service is started with the task type and
            // package name; otherwise only a click event is recorded. Both paths then call
            // downLoadApk with true.
            boolean install = AppUtils.isAppInstalled(context, task.getPkName());
            if (install) {
              Intent intent = new Intent(context, CountDownTimerService.class);
              intent.putExtra("type", task.getTaskType());
              intent.putExtra("packName", task.getPkName());
              context.startService(intent);
            } else {
              Dot.onEvent(context, "integralPageAction", "DownloadTaskButton", Dot.Action.Click.getValue());
            }
            task.downLoadApk(context, true);
          }

          @Override
          public void onComplete() {
            boolean install = AppUtils.isAppInstalled(context, task.getPkName());
            if (install) {
              // After the download ends, an installed app gets the trial button background while a
              // missing one is asked to install; either way the button is re-enabled after
              // onProgress disabled it.
              showButtonOnUi(binding, "试玩" + trialSeconds + "秒", "距离" + bonusScore + "元现金红包还差试玩" + trialSeconds + "秒", R.drawable.integral_demo_btn_bg);
            } else {
              showButtonOnUi(binding, "去安装", "下载安装APP，完成任务即可解锁" + bonusScore + "元现金红包", R.drawable.integral_submit_btn_bg);
            }
            binding.tvSubmit.setEnabled(true);
          }

          @Override
          public void onProgress(long totalLength, long progressLength) {
            boolean install = AppUtils.isAppInstalled(context, task.getPkName());
            if (install) {
              binding.tvSubmit.setText("去试玩");
            } else {
              // The percentage is truncated, so 512 of 2048 gives 25 and shows "25%"; at exactly
              // 100 the install text is shown instead, and the button stays disabled meanwhile.
              int progress = (int) ((float) progressLength / totalLength * 100);
              LogUtil.e("开始下载===总长度：" + totalLength + ",下载进度：" + progressLength + "，百分之   " + progress);
              binding.tvSubmit.setEnabled(false);
              if (progress == 100) {
                binding.tvSubmit.setText("去安装");
              } else {
                binding.tvSubmit.setText(progress + "%");
              }
            }
          }

          @Override
          public void onStart() {

          }

          @Override
          public void onInstalled() {
            // The service starts only if the package is found, but the trial button and the event
            // below follow in every case.
            boolean install = AppUtils.isAppInstalled(context, task.getPkName());
            if (install) {
              Intent intent = new Intent(context, CountDownTimerService.class);
              intent.putExtra("type", task.getTaskType());
              intent.putExtra("packName", task.getPkName());
              context.startService(intent);
            }
            showButtonOnUi(binding, "试玩" + trialSeconds + "秒", "距离" + bonusScore + "元现金红包还差试玩" + trialSeconds + "秒", R.drawable.integral_demo_btn_bg);
            // Posted on the default EventBus with the task for subscribers elsewhere in the app.
            EventBus.getDefault().post(new InstallSuccessEvent(task));
          }

          @Override
          public void onError(@Nullable Throwable throwable) {
          }

          @Override
          public void onRewardVerifyError(@Nullable String message) {
          }

          @Override
          public void onRewardVerify() {
          }
        }
    );
  }

  /**
   * The adapter's context must be an Activity, or this cast throws ClassCastException. The
   * argument order differs from showButton, which takes the background before the description.
   */
  public final void showButtonOnUi(IntegralItemTaskBinding binding, String buttonText, String desc, int drawableId) {
    ((Activity) context).runOnUiThread(() -> showButton(binding, buttonText, drawableId, desc));
  }

  private void showButton(IntegralItemTaskBinding binding, String buttonText, int backgroundRes, String desc) {
    binding.tvSubmit.setText(buttonText);
    binding.tvSubmit.setBackground(ContextCompat.getDrawable(context, backgroundRes));
    binding.tvDesc.setText(desc);
  }

  /**
   * Read only in convert, so a new value affects rows bound afterwards and not rows already on
   * screen.
   */
  public void setActivationScore(int activationScore) {
    this.activationScore = activationScore;
  }

  /**
   * Used for every task type except activation tasks, and only for rows bound after it is set.
   */
  public void setDefaultScore(int defaultScore) {
    this.defaultScore = defaultScore;
  }
}
