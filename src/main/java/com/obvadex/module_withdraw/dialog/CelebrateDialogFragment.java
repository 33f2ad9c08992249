/*
 * Shows the lottery-result dialog for either a cash reward or a withdrawal privilege, built from
 * LotteryData that onAttach parses before initView fills the views. initView picks a stage from 1
 * to 4, and that stage decides which analytics events close, submit and onStop send, and which
 * value the RewardEvent carries. On a cash win without stored user info, it also asks for gender
 * and an age range and enables submit only when both are chosen. It sends them to the server
 * before the reward event is posted. A background thread loads a bonus sound, hands it to
 * mediaPlayer on the main thread, and onStop releases it.
 */
package com.obvadex.module_withdraw.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.analysis.Dot;
import com.obvadex.library_recyclerview.BaseRecyclerViewAdapter;
import com.obvadex.library_recyclerview.DataBindBaseViewHolder;
import com.obvadex.module_withdraw.R;
import com.obvadex.module_withdraw.data.LotteryData;
import com.obvadex.home.bean.UpdateUserInfoData;
import com.obvadex.module_withdraw.databinding.WithdrawDialogCelebrateFragmentBinding;
import com.obvadex.module_withdraw.databinding.WithdrawItemCelebrateQuestionBinding;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.BaseBodyRequest;

import app.common.utils.helper.PrefsUtils;
import shared.core.base.json.JsonUtils;
import shared.core.common.anim.AnimationHelper;
import shared.core.common.dialog.DialogManager;
import shared.core.media.player.AudioLoader;
import shared.core.media.player.AudioPlayerManager;
import shared.core.net.HttpClient;
import shared.core.net.callback.SimpleCallback;
import shared.core.tool.helper.TextSpanHelper;
import shared.feature.reward.event.RewardEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.obvadex.lib.common.utils.ScreenUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 抽奖结果弹框.
 *
 */
@Route(path = "/withdraw/celebrate_dialog")
public class CelebrateDialogFragment
        extends AbstractFragmentDialog<WithdrawDialogCelebrateFragmentBinding> {

    /**
     * The layout observes this through the submitEnable binding variable; setSubmitEnabled writes
     * it.
     */
    public ObservableBoolean submitEnabledObservable = new ObservableBoolean();
    /**
     * Mirrors gender for the layout: 0 until a gender label is tapped, then 1 or 2.
     */
    public ObservableInt genderObservable = new ObservableInt();
    public LotteryData lotteryData;
    /**
     * 1 = cash with total "0", 2 = cash otherwise, 3 = privilege with withdraw == 1, 4 = privilege
     * otherwise; it stays 0 when neither score nor money is positive.
     */
    public int stage;
    public AnimatorSet animator;
    public MediaPlayer mediaPlayer;
    public int gender;//性别 1=男，2=女
    /**
     * 0 until an age option is tapped, then that option's position + 1.
     */
    public int age;

    @Override
    public int getLayoutId() {
        return R.layout.withdraw_dialog_celebrate_fragment;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {

        // Read once here; the submit listener captures this value, so the pref write in
        // setupUserInfo does not change this dialog's submit path.
        boolean hasUserInfo = PrefsUtils.getBoolean("setUserInfo", false);

        mDataBinding.setSubmitEnable(submitEnabledObservable);
        mDataBinding.setGender(genderObservable);

        //初始化数据记录的状态
        setSubmitEnabled(true);
        //开启手指的动画效果
        animator = AnimationHelper.Companion.startAnimation(mDataBinding.ivFinger, 1200L);
        //判断数据情况（包含两种数据，现金奖励和提现特权）
        if (lotteryData.score > 0) {
            // Example: score 50, diff "8", total "0" shows 50 as the title, highlights "8" in the
            // hint, labels submit 继续答题 and sets stage 1; any other total gives 继续抽奖 and stage 2.
            mDataBinding.tvTitle.setText(String.valueOf(lotteryData.score));
            mDataBinding.tvTitle1.setText("抽中现金奖励");
            mDataBinding.tvContent
                    .setText(
                            TextSpanHelper.highlight(
                                    requireActivity(),
                                    getString(R.string.withdraw_change, lotteryData.diff),
                                    lotteryData.diff,
                                    R.color.common_e9423e));
            mDataBinding.tvSubmit.setText(lotteryData.total.equals("0") ? "继续答题" : "继续抽奖");
            stage = lotteryData.total.equals("0") ? 1 : 2;
            Dot.Companion.onEvent(
                    requireActivity(), "CashRewardWindowAction", Dot.Action.Show.getElementId(),
                    Dot.Action.Show.getValue());

            // Loaded off the main thread, then handed to mediaPlayer on it; mediaPlayer stays null
            // in the privilege branch.
            new Thread(this::playBonusSound).start();

            // setupUserInfo runs after the submit text is set and replaces it with 提交, leaving
            // submit disabled until a gender and an age are picked.
            if (!hasUserInfo) {
                setupUserInfo();
            }
        } else if (lotteryData.money > 0) {

            mDataBinding.tvTitle.setText(String.valueOf(lotteryData.money));
            mDataBinding.tvTitle1.setText("抽中立即提现特权");
            mDataBinding.tvContent.setText(getString(R.string.withdraw_lager_amount_hint));
            mDataBinding.tvSubmit.setText("立即提现");
            // Example: money 20 with withdraw 0 gives stage 4, which sends no close, submit-click
            // or exit events.
            stage = lotteryData.withdraw == 1 ? 3 : 4;
            Dot.Companion.onEvent(
                    requireActivity(), "WithdrawalPrivilegeWindowAction",
                    Dot.Action.Show.getElementId(), Dot.Action.Show.getValue());
        }

        mDataBinding.ivClose.setOnClickListener(this::onCloseClicked);
        // The lambda passes the hasUserInfo value read at the top of initView into
        // onSubmitClicked.
        mDataBinding.tvSubmit.setOnClickListener(v -> onSubmitClicked(hasUserInfo, v));
    }

    private void playBonusSound() {
        // null once the dialog is detached: then there is nothing to play.
        Context context = getContext();
        if (context == null) {
            return;
        }
        MediaPlayer player = AudioLoader.load(context, "bonus_to_account.mp3", false);
        // Handed over on the main thread, where onStop runs, so a dialog already stopped releases it.
        new Handler(Looper.getMainLooper()).post(() -> {
            mediaPlayer = player;
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                AudioPlayerManager.getInstance().play(player);
            } else {
                AudioPlayerManager.getInstance().release(player);
            }
        });
    }

    /**
     * Writes the pref before any answer is sent, so later dialogs skip the form even if this one's
     * request fails or is never made.
     */
    public final void setupUserInfo() {
        PrefsUtils.put("setUserInfo", true);
        setSubmitEnabled(false);
        mDataBinding.llUserInfo.setVisibility(View.VISIBLE);
        // Three columns hold the five age options in two rows.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        Adapter adapter = new Adapter(createAgeOptions());
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.tvSubmit.setText("提交");
        mDataBinding.tvMan.setOnClickListener((v) -> onManClicked(v));
        mDataBinding.tvWoman.setOnClickListener((v) -> onWomanClicked(v));
    }

    /**
     * The list order sets the age codes sent to the server: 12岁以下 = 1 up to 40岁以上 = 5.
     */
    public final List<String> createAgeOptions() {
        List<String> ages = new ArrayList<>();
        ages.add("12岁以下");
        ages.add("12-18岁");
        ages.add("19-25岁");
        ages.add("26-40岁");
        ages.add("40岁以上");
        return ages;
    }

    /**
     * Only stages 1 and 3 log a click; unlike the submit path, this one also reports the closing
     * to DialogManager.
     */
    private void onCloseClicked(View view) {
        animator.cancel();
        if (stage == 1) {
            Dot.Companion.onEvent(
                    requireActivity(), "CashRewardWindowAction", "ClosureButton",
                    Dot.Action.Click.getValue());
        } else if (stage == 3) {
            Dot.Companion.onEvent(
                    requireActivity(), "WithdrawalPrivilegeWindowAction", "ClosureButton",
                    Dot.Action.Click.getValue());
        }
        DialogManager.getInstance().onDialogClosed();
        dismissAllowingStateLoss();
    }

    private void onSubmitClicked(boolean hasUserInfo, View view) {
        animator.cancel();
        if (stage == 1) {
            Dot.Companion.onEvent(
                    requireActivity(), "CashRewardWindowAction", "ContinueButton",
                    Dot.Action.Click.getValue());
        } else if (stage == 3) {
            Dot.Companion.onEvent(
                    requireActivity(), "WithdrawalPrivilegeWindowAction", "WithdrawButton",
                    Dot.Action.Click.getValue());
        }

        // Only a cash win without stored user info goes through the server call. Its RewardEvent,
        // carrying the score, is posted only from onSuccess; onError just dismisses.
        if (!hasUserInfo && lotteryData.score > 0) {
            JSONObject body = new JSONObject();
            try {
                // Submit is enabled only when both values are nonzero, so these are normally 1–2
                // and 1–5.
                body.put("gender", gender);
                body.put("age", age);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            BaseBodyRequest request =
                    HttpClient.post("https://quiz-api.example/user/v1/userinfo");
            request.upJson(body.toString());
            // NO_CACHE sends every submission to the network.
            request.cacheMode(CacheMode.NO_CACHE);
            request
                    .execute(
                            new SimpleCallback<UpdateUserInfoData>() {
                                @Override
                                public void onSuccess(UpdateUserInfoData updateUserInfoData) {
                                    EventBus.getDefault()
                                            .post(
                                                    new RewardEvent(lotteryData.score, stage));
                                    dismissAllowingStateLoss();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    dismissAllowingStateLoss();
                                }
                            });
            return;
        }

        // Every other case reaches here, and the event carries the won score (cash) or
        // lotteryData.money (privilege) with the current stage.
        EventBus.getDefault().post(new RewardEvent(lotteryData.score > 0 ? lotteryData.score : lotteryData.money, stage));
        dismissAllowingStateLoss();
    }

    private void onManClicked(View view) {
        onGenderChosen(mDataBinding.tvMan.getText().toString());
    }

    private void onWomanClicked(View view) {
        onGenderChosen(mDataBinding.tvWoman.getText().toString());
    }

    /**
     * The label text must be exactly 男 or 女; any other text leaves gender as it was. Example:
     * gender 2 with age 0 keeps submit disabled.
     */
    public final void onGenderChosen(String gender) {
        if (gender.equals("男")) {
            this.gender = 1;
            genderObservable.set(1);
        } else if (gender.equals("女")) {
            this.gender = 2;
            genderObservable.set(2);
        }

        setSubmitEnabled(this.gender != 0 && this.age != 0);
    }

    public final void setSubmitEnabled(boolean enable) {
        submitEnabledObservable.set(enable);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // initView depends on this value, so the arguments must hold a "json" string parsable as
        // LotteryData before the view is built.
        lotteryData =
                JsonUtils.fromJson(getArguments().getString("json"), LotteryData.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full screen width, centers it and makes its background
        // transparent so only the layout draws; touches outside do not dismiss it.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtil.screenWidth(requireActivity());
        window.setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stages 1 and 2 log a cash exit and stage 3 a privilege exit; stages 4 and 0 log nothing.
        if (stage == 1 || stage == 2) {
            Dot.Companion.onEvent(
                    requireActivity(), "CashRewardWindowAction", Dot.Action.Exit.getElementId(),
                    Dot.Action.Exit.getValue());
        } else if (stage == 3) {
            Dot.Companion.onEvent(
                    requireActivity(), "WithdrawalPrivilegeWindowAction",
                    Dot.Action.Exit.getElementId(), Dot.Action.Exit.getValue());
        }
        // Runs on every stop. mediaPlayer can still be null if the sound thread has not finished;
        // that sound is released when it arrives.
        AudioPlayerManager.getInstance().release(mediaPlayer);
    }

    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true through reflection.
     * A failed lookup prints its trace and the fragment is still added. commitAllowingStateLoss
     * lets the add go through after state is saved, at the risk of that change being lost.
     */
    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * The inner adapter lists the age options; as a non-static class it writes the fragment's age
     * and calls setSubmitEnabled.
     */
    public class Adapter
            extends BaseRecyclerViewAdapter<String, DataBindBaseViewHolder> {

        /**
         * null until an option is tapped, so at first every option is drawn unselected.
         */
        public String selectedAnswer;

        public Adapter(List<String> list) {
            super(R.layout.withdraw_item_celebrate_question, list);
        }

        @Override
        public void convert(
                DataBindBaseViewHolder viewHolder, String option, int position) {
            // A holder without a binding is left unfilled.
            WithdrawItemCelebrateQuestionBinding binding =
                    (WithdrawItemCelebrateQuestionBinding) viewHolder.getBinding();
            if (binding == null) {
                return;
            }
            // The selected option gets the on-pressed background and white text; the others get
            // the off background and the fixed orange text color.
            binding.tvContent.setBackgroundResource(
                    option.equals(selectedAnswer)
                            ? R.drawable.withdraw_question_enable_on_pressed
                            : R.drawable.withdraw_question_enable_off_pressed);
            binding.tvContent.setTextColor(
                    option.equals(selectedAnswer)
                            ? ContextCompat.getColor(requireActivity(), R.color.white)
                            : Color.parseColor("#F96A2E"));
            binding.tvContent.setText(option);
            binding.tvContent.setOnClickListener((v) -> onAnswerClicked(position, option, v));
        }

        /**
         * Example: tapping 19-25岁 at position 2 sets age to 3. notifyDataSetChanged rebinds every
         * row, so the previously chosen option returns to the unselected style.
         */
        private void onAnswerClicked(int position, String option, View v) {
            age = position + 1;
            selectedAnswer = option;
            setSubmitEnabled(gender != 0 && age != 0);
            notifyDataSetChanged();
        }
    }
}
