/*
 * Shows an app's icon and name with a countdown, and fires an install callback when the user taps
 * or the countdown runs out. onAttach reads the "icon" and "appName" arguments. initView binds
 * them, the countdown value and a click handler, then starts the timer. Each tick writes the whole
 * seconds left into countdownSeconds, which the layout shows. A tap, or onFinish when a listener
 * is set, calls onInstall and then closes the dialog. onDismiss stops the timer and drops the
 * listener.
 */
package com.obvadex.module_integral.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.databinding.IntegralDialogInstallSuccessBinding;

@Route(path = "/integral/install_success_dialog")
public class InstallSuccessDialog extends AbstractFragmentDialog<IntegralDialogInstallSuccessBinding> {

    public String iconUrl;
    public String appName;
    /**
     * Total countdown length. startCountDown reads it, so a change only counts if made before
     * initView runs.
     */
    public int timeoutMillis = 5000;
    /**
     * Seconds left. onTick writes it and setTimer binds it to the layout.
     */
    public ObservableInt countdownSeconds = new ObservableInt();
    public OnInstallListener installListener;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_install_success;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        binding.setTimer(countdownSeconds);
        binding.setAppName(appName);
        binding.setIcon(iconUrl);
        // A tap calls onInstall only when a listener is set, and closes either way. The dismiss
        // event closes without calling onInstall.
        binding.setEventListener(new EventListener() {
            @Override
            public void onClick(View view) {
                if (installListener != null) {
                    installListener.onInstall();
                }
                dismissDialog();
            }

            @Override
            public void onDismiss(View view) {
                dismissDialog();
            }
        });

        startCountDown();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With no arguments, iconUrl and appName stay null and are bound as null.
        if (getArguments() != null) {
            iconUrl = getArguments().getString("icon");
            appName = getArguments().getString("appName");
        }
    }

    public final void startCountDown() {
        countDownTimer = new CountDownTimer(timeoutMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, rounded down: 4999 ms left shows 4.
                countdownSeconds.set((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // With no listener set, the finished countdown leaves the dialog open. With one,
                // it calls onInstall and closes.
                cancel();
                if (installListener != null) {
                    installListener.onInstall();
                    dismissDialog();
                }
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelable = false;
        canceledOnTouchOutside = false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The timer stops with the dialog, and no later onFinish calls onInstall.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Dropping the listener keeps the dialog from holding on to its caller after it closes.
        installListener = null;
    }

    public void setInstallListener(OnInstallListener installListener) {
        this.installListener = installListener;
    }

    /**
     * Handlers that the layout calls through setEventListener.
     */
    public interface EventListener {
        void onClick(View view);

        void onDismiss(View view);
    }

    public interface OnInstallListener {
        void onInstall();
    }
}
