/*
 * Implements ILoginProvider for lookup by its ARouter path. logout posts to the server and calls
 * ScoreManager.logout on either reply, so the local sign-out follows whatever the request's
 * outcome.
 */
package com.obvadex.common.login

import android.content.Context
import app.base.user.manager.ScoreManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.common.provider.ILoginProvider
import com.obvadex.network.exception.ApiException
import shared.core.net.HttpClient
import shared.core.net.callback.SimpleCallback

/**
 * The sign-in module's service: logout ends the session on the server, then clears the user here
 * (which posts LogoutEvent) even when the server can't be reached.
 */
@Route(path = "/login/provider")
class LoginProvider : ILoginProvider {

    /**
     * Nothing to set up when ARouter creates the provider.
     */
    override fun init(context: Context?) {}

    override fun logout() {
        HttpClient.post("https://quiz-api.example/user/v1/logout").execute(object : SimpleCallback<Any?>() {
            override fun onSuccess(t: Any?) = ScoreManager.logout()

            override fun onError(e: ApiException) = ScoreManager.logout()
        })
    }
}
