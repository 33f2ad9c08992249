/*
 * Account cancellation screen, reached through ARouter at a fixed path. Tapping the cancellation
 * text builds a dialog fragment through ARouter and shows it. The dialog's result listener then
 * decides whether this activity closes. Only a true result finishes the activity; any other
 * outcome leaves the user on this screen.
 */
package com.obvadex.setting.old.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.screen.ScreenAdapter;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.setting.old.R;
import com.obvadex.setting.old.databinding.SettingOldActivityCancellationBinding;
import com.obvadex.setting.old.dialog.SettingCancellationWhyDialogFragment;

@Route(path = "/settingold/cancellation")
public class CancellationActivity extends MvvmBaseLiveDataActivity<SettingOldActivityCancellationBinding, BaseLiveDataViewModel> {
    @Override
    public int getLayoutId() {
        // adapt the screen to a 375 wide design
        ScreenAdapter.adapt(this, 375f);
        return R.layout.setting_old_activity_cancellation;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle("注销账号");
        mDataBinding.tvCancellationTo.setOnClickListener(view -> onCancellationClick(view));
    }

    private void onCancellationClick(View view) {
        // The navigation result is cast directly, so this route must resolve to a
        // SettingCancellationWhyDialogFragment or the cast throws ClassCastException.
        SettingCancellationWhyDialogFragment fragment = (SettingCancellationWhyDialogFragment) ARouter.getInstance().build("/setting/cancellation_dialog").navigation();
        fragment.setOnCancellationResultListener(cancelled -> onCancellationConfirmed(cancelled));
        // The tag identifies this dialog instance inside the activity's support fragment manager.
        fragment.show(getSupportFragmentManager(), "user_cancellation");
    }

    private void onCancellationConfirmed(boolean cancelled) {
        // A false result keeps the activity open so the user can retry or back out.
        if (cancelled) {
            finish();
        }
    }
}
