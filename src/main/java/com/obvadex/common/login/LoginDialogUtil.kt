/*
 * Shows a non-cancellable dialog whose positive button starts WeChat authorization. An empty code
 * fails at once; otherwise onLoading runs and the code is posted as JSON to LOGIN_URL. A
 * successful reply goes to ScoreManager.login, then onSuccess, then loginSuccessCallback, while an
 * ApiException goes to loginFailCallback. showLoginDialog folds failure and cancel into one
 * callback.
 */
package com.obvadex.common.login

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.base.user.manager.ScoreManager
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.network.exception.ApiException
import org.json.JSONObject
import shared.core.net.HttpClient
import shared.core.net.callback.SimpleCallback
import wechat.WeChatLogin

/**
 * The sign-in dialog: WeChat sign-in gives an auth code, which the server turns into the signed-in
 * user. A refused sign-in or a server error takes the fail path, closing the dialog the cancel path.
 */
object LoginDialogUtil {

    const val LOGIN_URL = "https://quiz-api.example/user/v1/login"

    /** onLoading runs while the server signs the user in; onSuccess gets the user. */
    fun show(
        activity: FragmentActivity?,
        loginType: Int = 0,
        loginTipText: String = "",
        loginSuccessCallback: () -> Unit,
        loginFailCallback: (Any?) -> Unit,
        loginCancelCallback: () -> Unit,
        onLoading: () -> Unit = {},
        onSuccess: (UserInfo) -> Unit = {},
    ) {
        // A null activity shows nothing and calls no callback.
        val act = activity ?: return
        // An empty tip text falls back to the default prompt.
        AlertDialog.Builder(act).setTitle("登录").setMessage(loginTipText.ifEmpty { "登录后即可答题领取奖励" })
            .setPositiveButton("微信登录") { _, _ ->
                WeChatLogin.authorize(act) { code ->
                    if (code.isNullOrEmpty()) {
                        // A null or empty code fails with null instead of an exception, and the
                        // server is never called.
                        loginFailCallback(null)
                        return@authorize
                    }
                    onLoading()
                    HttpClient.post(LOGIN_URL).upJson(JSONObject().put("code", code).toString())
                        .execute(object : SimpleCallback<LoginData>() {
                            override fun onSuccess(t: LoginData) {
                                // ScoreManager gets the reply before either callback runs. A reply
                                // without userInfo hands onSuccess an empty UserInfo rather than
                                // null.
                                ScoreManager.login(t)
                                onSuccess(t.userInfo ?: UserInfo())
                                loginSuccessCallback()
                            }

                            override fun onError(e: ApiException) {
                                loginFailCallback(e)
                            }
                        })
                }
            }
            .setNegativeButton("取消") { _, _ -> loginCancelCallback() }
            .setCancelable(false)
            .show()
    }

    /**
     * Both failure paths call onFailOrCancel without the error. loginSuccessCallback is a no-op
     * because onSuccess already carries the user.
     */
    fun showLoginDialog(
        activity: FragmentActivity,
        onLoading: () -> Unit,
        onSuccess: (UserInfo) -> Unit,
        onFailOrCancel: () -> Unit,
    ) = show(activity, loginSuccessCallback = {}, loginFailCallback = { onFailOrCancel() },
        loginCancelCallback = onFailOrCancel, onLoading = onLoading, onSuccess = onSuccess)
}
