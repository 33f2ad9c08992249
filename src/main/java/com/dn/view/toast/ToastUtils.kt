package com.dn.view.toast

import android.widget.Toast
import com.obvadex.base.base.BaseApplication

object ToastUtils {
    @JvmStatic
    fun showShort(text: CharSequence?) = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show()
}
