/*
 * Builds a dialog with one text field for the reason. Confirming posts the reason to the server,
 * and the outcome reaches the listener, which must be set before the user presses a button. On
 * success the user is logged out through ScoreManager before the listener hears true. A server
 * error shows its message and reports false, and so does the cancel button.
 */
package com.obvadex.setting.old.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.network.exception.ApiException;

import java.util.Collections;

import app.base.user.manager.ScoreManager;
import shared.core.base.json.JsonUtils;
import shared.core.net.HttpClient;
import shared.core.net.callback.SimpleCallback;

/**
 * Asks why the user leaves and cancels the account on the server; the result is true once the
 * account is gone (the user is then signed out), false when the user backs out or the server refuses.
 */
@Route(path = "/setting/cancellation_dialog")
public class SettingCancellationWhyDialogFragment extends DialogFragment {

    /**
     * Called once per dialog: true only after the server accepted the cancellation and the local
     * logout ran.
     */
    public interface OnCancellationResultListener {
        void onResult(boolean cancelled);
    }

    private OnCancellationResultListener listener;

    public void setOnCancellationResultListener(OnCancellationResultListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The text field is created anew each time the dialog is built; the typed reason is read
        // only when the positive button is pressed.
        EditText reason = new EditText(requireContext());
        // With an id, the field's text can be saved with the dialog's view state and put back when
        // the dialog is rebuilt.
        reason.setId(android.R.id.edit);
        reason.setHint("请填写注销原因");
        // Either button also dismisses the dialog. The reason is sent as typed, even when it is
        // empty.
        return new AlertDialog.Builder(requireContext()).setTitle("注销原因").setView(reason)
                .setPositiveButton("确认注销", (dialog, which) -> cancelAccount(reason.getText().toString()))
                .setNegativeButton("取消", (dialog, which) -> listener.onResult(false))
                .create();
    }

    private void cancelAccount(String reason) {
        // The application context is taken now, while the fragment is attached; the error toast
        // may come after the dialog is gone, when requireContext would throw.
        Context app = requireContext().getApplicationContext();
        // The body is a JSON object with the single key "reason", for example {"reason":"too many
        // ads"}.
        HttpClient.post("https://quiz-api.example/user/v1/cancellation")
                .upJson(JsonUtils.toJson(Collections.singletonMap("reason", reason)))
                .execute(new SimpleCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Logout comes first, so the listener already sees a signed-out user when
                        // it gets true.
                        ScoreManager.INSTANCE.logout();
                        listener.onResult(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(app, e.getMessage(), Toast.LENGTH_SHORT).show();
                        listener.onResult(false);
                    }
                });
    }
}
