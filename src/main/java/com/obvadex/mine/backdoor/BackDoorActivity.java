/*
 * Shows a read-only screen of app identity values: the suuid, the stored user id, the package
 * name, the channel code, a fixed environment label, the version name and the version code. A long
 * press on the suuid row or the user-id row copies that value to the clipboard. initView fills the
 * bound text views once. The copy handlers read the text back from those views, so they copy
 * exactly what is displayed.
 */
package com.obvadex.mine.backdoor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.MineActivityBackDoorBinding;

import app.common.utils.helper.AppInfoUtils;
import app.common.utils.helper.PrefsUtils;

public class BackDoorActivity extends MvvmBaseLiveDataActivity<MineActivityBackDoorBinding, BaseLiveDataViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_back_door;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle("后门");
        mDataBinding.tvSuuidValue.setText(String.format("%s", AppInfoUtils.getSuuid()));
        // Falls back to "0" when no "userId" preference is stored.
        mDataBinding.tvUserIdValue.setText(String.format("%s", PrefsUtils.getString("userId", "0")));
        mDataBinding.tvPackValue.setText(String.format("%s", AppInfoUtils.getPackageName()));
        mDataBinding.tvChannelCodeValue.setText(String.format("%s", AppInfoUtils.getChannelCode()));
        mDataBinding.tvSurroundingsValue.setText("正式");
        mDataBinding.tvVersionValue.setText(String.format("%s", AppInfoUtils.getVersionName()));
        mDataBinding.tvVersionCodeValue.setText(String.format("%s", AppInfoUtils.getVersionCode()));
        // Both long-click handlers read their text view and hand the string to onClickCopy.
        mDataBinding.rlSuuid.setOnLongClickListener(this::copySuuid);
        mDataBinding.rlUserId.setOnLongClickListener(this::copyUserId);
    }

    private boolean copySuuid(View view) {
        // Concatenating with an empty string turns the view's CharSequence into a plain String for
        // the clip.
        onClickCopy("" + mDataBinding.tvSuuidValue.getText());
        // Returning false leaves the long press unconsumed, so the view's other handling of the
        // gesture still runs.
        return false;
    }

    private boolean copyUserId(View view) {
        onClickCopy("" + mDataBinding.tvUserIdValue.getText());
        return false;
    }

    /**
     * Wraps the text in a plain-text clip, makes it the primary clip and shows a short toast. If
     * the clipboard service cannot be obtained, it returns quietly with no toast.
     */
    public void onClickCopy(String text) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Label", text);

        if (clipboard == null) {
            return;
        }
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
