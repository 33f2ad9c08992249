package com.dn.ui.login

import android.content.Context
import android.widget.Toast

/** Tells the user that answering needs a sign-in. */
object LoginTipUtil {
    fun show(context: Context) = Toast.makeText(context, "登录后才能答题领奖励", Toast.LENGTH_SHORT).show()
}
