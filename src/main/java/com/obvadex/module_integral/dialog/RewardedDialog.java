/*
 * Shows a reward result whose title is picked by type and whose amount is score, then closes
 * itself after two seconds. onAttach reads both values from the arguments, and onDismiss passes
 * the dismissal on to an optional listener.
 */
package com.obvadex.module_integral.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.databinding.IntegralRewardedDialogFragmentBinding;

@Route(path = "/integral/rewarded_dialog")
public class RewardedDialog extends AbstractFragmentDialog<IntegralRewardedDialogFragmentBinding> {

    public int type;
    public double score;
    public onDismissListener dismissListener;

    @Override
    public int getLayoutId() {
        return R.layout.integral_rewarded_dialog_fragment;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // A type other than 1 or 2 leaves the layout's own title text.
        if (type == 1) {
            binding.tvTitle.setText("看视频获得现金奖励");
        } else if (type == 2) {
            binding.tvTitle.setText("参与答题获得现金奖励");
        }
        // score is a double, so 5 shows as "+5.0".
        binding.tvScore.setText("现金奖励+" + score);
        // The Handler uses the looper of the thread running initView, and closes the dialog 2000
        // ms later whatever the user does.
        new Handler().postDelayed(this::dismissDialog, 2000L);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With no arguments, type is 0 and score is 0.0, so the title stays unchanged and the
        // amount reads "+0.0".
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            score = getArguments().getDouble("score");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether from the timed close or any other.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 设置关闭回调
     *
     * @param dismissListener dismissListener
     */
    public void setDismissListener(onDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Dialog关闭回调
     */
    public interface onDismissListener {
        void onDismiss();
    }
}
