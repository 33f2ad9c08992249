/*
 * Reads and writes the user's session in shared preferences through PrefsUtils. login stores the
 * token, id and info and then posts LoginSuccessEvent; logout removes them and then posts
 * LogoutEvent. Being signed in means only that a non-empty token is stored.
 */
package app.base.user.manager

import app.common.utils.helper.PrefsUtils
import com.base.login.event.LoginSuccessEvent
import com.base.login.event.LogoutEvent
import com.obvadex.common.login.LoginData
import com.obvadex.common.usercenter.entity.UserInfo
import org.greenrobot.eventbus.EventBus
import shared.core.base.json.JsonUtils

/**
 * The signed-in user: token, id and info, and the locally cached cash score, kept in the preferences
 * so they outlive the app.
 */
object ScoreManager {

    @JvmStatic
    fun isLogin(): Boolean = getToken().isNotEmpty()

    @JvmStatic
    fun isLoggedIn(): Boolean = isLogin()

    @JvmStatic
    fun getToken(): String = PrefsUtils.getString("token", "")

    @JvmStatic
    fun getUserInfo(): UserInfo? = JsonUtils.fromJson(PrefsUtils.getString("userInfo", ""), UserInfo::class.java)

    @JvmStatic
    fun getScore(): Double = PrefsUtils.getString("score", "0").toDouble()

    @JvmStatic
    fun setScore(score: Double) = PrefsUtils.putString("score", score.toString())

    fun login(data: LoginData) {
        PrefsUtils.putString("token", data.token)
        PrefsUtils.putString("userId", data.userId.toString())
        PrefsUtils.putString("userInfo", JsonUtils.toJson(data.userInfo))
        // Posted after the writes are applied, so subscribers that call getToken already see the
        // new token, since apply updates the in-memory preferences at once.
        EventBus.getDefault().post(LoginSuccessEvent())
    }

    fun logout() {
        PrefsUtils.remove("token")
        PrefsUtils.remove("userId")
        PrefsUtils.remove("userInfo")
        EventBus.getDefault().post(LogoutEvent())
    }
}
