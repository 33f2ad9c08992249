// Stand-in for the WeChat sign-in SDK: asks the user to allow the sign-in, as the WeChat app does, and
// hands back an auth code, or null when the user refuses.
package wechat;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.UUID;

public class WeChatLogin {

    public interface Callback {
        void onCode(String code);
    }

    public static void authorize(Activity activity, Callback callback) {
        // Codes here are random UUIDs made on the device; real WeChat codes come from WeChat.
        new AlertDialog.Builder(activity).setTitle("微信授权").setMessage("允许使用你的微信账号登录")
                .setPositiveButton("允许", (dialog, which) -> callback.onCode(UUID.randomUUID().toString()))
                .setNegativeButton("拒绝", (dialog, which) -> callback.onCode(null))
                .setCancelable(false)
                .show();
    }
}
