/*
 * Each class handles one settings row by calling back into the SettingFragment it was given.
 * Sign-in and sign-out drive the fragment's loading indicator and header views. The legal and
 * feedback rows open web pages titled from string resources, the about and cancellation rows go to
 * router paths, and the message switch writes a preference. Rows that need no fragment are objects
 * shared by every page.
 */
package com.app.setting.listener

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.base.user.manager.ScoreManager
import app.common.utils.helper.PrefsUtils
import com.allen.library.SuperTextView
import com.app.common.image.transform.CircleTransform
import com.dn.drouter.ARouteHelper
import com.obvadex.common.login.LoginDialogUtil
import com.obvadex.setting.R
import com.obvadex.setting.ui.SettingFragment
import core.module.common.image.ImageLoader

// The settings page's actions (setting.ui.SettingFragment), one listener a row.

/** Opens the sign-in dialog when no one is signed in; the header follows its outcome. */
class LoginClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Signed in means a stored token, so taps do nothing until sign-out clears it.
        if (ScoreManager.isLogin()) return
        val binding = fragment.dataBinding
        // The first lambda shows the loading indicator. The second hides it, fills the header from
        // the returned info and reveals the logout button. The third hides it and restores the
        // default avatar and prompt text.
        LoginDialogUtil.showLoginDialog(fragment.requireActivity(), { fragment.showLoading("登录中...") }, { info ->
            fragment.hideLoading()
            ImageLoader.loadImage(fragment.requireActivity(), info.avatar, binding.ivSettingAvatar, R.mipmap.setting_default_head,
                CircleTransform(2f, ContextCompat.getColor(fragment.requireActivity(), R.color.white)))
            binding.tvUserName.text = info.userName
            binding.btnLogout.visibility = View.VISIBLE
        }, {
            fragment.hideLoading()
            binding.ivSettingAvatar.setImageResource(R.mipmap.setting_default_head)
            binding.tvUserName.text = "点击登录"
        })
    }
}

class UserServiceClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    /**
     * The title comes from a string resource resolved at click time.
     */
    override fun onClick(v: View) = fragment.openWebPage(fragment.getString(R.string.setting_old_user_service),
        "https://legal.example/#/Slas-klp?authorization=YOUR_AUTHORIZATION")
}

class PrivacyClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.openWebPage(fragment.getString(R.string.setting_old_privacy),
        "https://legal.example/#/privacy-klp?authorization=YOUR_AUTHORIZATION")
}

class FeedbackClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.openWebPage(fragment.getString(R.string.setting_old_feedback),
        "https://www.wjx.top/vm/YhnxHHh.aspx")
}

object AboutClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouteHelper.routeSkip("/settingold/about")
    }
}

class CleanCacheClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.cleanCache(fragment.requireActivity())
        // The label is refreshed from settingBean right after cleanCache returns.
        fragment.dataBinding.tvSettingCleanCache.setCenterString(fragment.viewModel.settingBean.cacheSize)
    }
}

object CancellationClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouteHelper.routeSkip("/settingold/cancellation")
    }
}

/** Keeps the message switch in the "MsgNotify" preference. */
object MsgNotifyListener : SuperTextView.OnSwitchCheckedChangeListener {
    /**
     * Writes on every toggle, so the stored value tracks the last switch position.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = PrefsUtils.putBoolean("MsgNotify", isChecked)
}

/** Shows the progress, then signs out 500 ms later; LogoutEvent resets the page. */
class LogoutClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showLoading("退出中...")
        // The delay keeps the loading indicator on screen before logout runs; the posted runnable
        // holds the fragment until it runs.
        Handler(Looper.getMainLooper()).postDelayed({ fragment.loginProvider.logout() }, 500L)
    }
}
