package com.base.login.event

/** Posted when a user has signed in. */
class LoginSuccessEvent

/** Posted when the user has signed out or cancelled the account. */
class LogoutEvent
