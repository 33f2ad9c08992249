package com.obvadex.common.login

import com.obvadex.common.usercenter.entity.UserInfo

/** The server's answer to a sign-in: the session token, the user's id and info. */
class LoginData(val token: String?, val userId: Long, val userInfo: UserInfo?)
