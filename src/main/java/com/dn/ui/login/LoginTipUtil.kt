/*
 * Shows a fixed toast through the common T helper with the given context.
 */
package com.dn.ui.login

import android.content.Context

import com.obvadex.lib.common.utils.T

/** Tells the user that answering needs a sign-in. */
object LoginTipUtil {
    fun show(context: Context) = T.showToast(context, "登录后才能答题领奖励")
}
