/*
 * Settings page fragment that fills its rows from SettingViewModel's settingBean (cache size,
 * notify switch, avatar) and wires each row to a route, a web page or a view-model action. Login
 * state reaches the UI two ways: EventBus subscribers for LoginSuccessEvent and LogoutEvent, and
 * callbacks handed to the login dialog. Logout shows a loading indicator, waits 500 ms, then calls
 * the ILoginProvider resolved in bindViewModel. The logout loading indicator is hidden only in the
 * LogoutEvent handler.
 */
package com.obvadex.setting.old.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.user.manager.ScoreManager;
import com.app.common.image.transform.CircleTransform;
import core.module.common.image.ImageLoader;
import app.common.utils.helper.PrefsUtils;
import com.dn.drouter.ARouteHelper;
import com.base.login.event.LoginSuccessEvent;
import com.base.login.event.LogoutEvent;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.common.login.LoginDialogUtil;
import com.obvadex.common.provider.ILoginProvider;
import com.obvadex.common.usercenter.entity.UserInfo;
import com.obvadex.setting.old.R;
import com.obvadex.setting.old.databinding.SettingOldActivityMainBinding;
import com.obvadex.setting.old.viewModel.SettingViewModel;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/settingold/main")
public class SettingFragment extends MvvmLazyLiveDataFragment<SettingOldActivityMainBinding, SettingViewModel> {
    /**
     * Null until bindViewModel assigns it; logoutUser calls through it without a check.
     */
    public ILoginProvider loginProvider;

    @Override
    public int getLayoutId() {
        return R.layout.setting_old_activity_main;
    }

    @Override
    public void initData() {
        // getSettingInfo fills settingBean, so it must run before the reads below or they show
        // stale or empty values.
        mViewModel.getSettingInfo(requireActivity());
        mDataBinding.tvSettingCleanCache.setRightText(mViewModel.settingBean.getCacheSize());
        //获取是否通知
        mDataBinding.tvSettingMsgNotify.setSwitchChecked(mViewModel.settingBean.isMsgNotify());
        // Draws the avatar as a circle with a 2f white border and passes the default head image
        // resource.
        ImageLoader.loadImage(requireActivity(), mViewModel.settingBean.getAvatar(), mDataBinding.ivSettingAvatar, R.mipmap.setting_old_default_head, new CircleTransform(2f, ContextCompat.getColor(requireActivity(), R.color.white)));
    }

    @Override
    public void registerEvent() {
        // Subscribes this fragment to the two @Subscribe handlers below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        // rl_login and tv_setting_cancellation are looked up on the host activity; the other rows
        // are looked up on this fragment's own view.
        requireActivity().findViewById(R.id.rl_login).setOnClickListener(view -> onLoginClick(view));
        requireView().findViewById(R.id.tv_setting_user_service).setOnClickListener(view -> onUserServiceClick(view));
        requireView().findViewById(R.id.tv_setting_privacy).setOnClickListener(view -> onPrivacyClick(view));
        requireView().findViewById(R.id.tv_setting_feedback).setOnClickListener(view -> onFeedbackClick(view));
        requireView().findViewById(R.id.tv_setting_about_me).setOnClickListener(view -> ARouteHelper.routeSkip("/settingold/about"));
        requireView().findViewById(R.id.tv_setting_clean_cache).setOnClickListener(view -> onCleanCacheClick(view));
        requireActivity().findViewById(R.id.tv_setting_cancellation).setOnClickListener(view -> ARouteHelper.routeSkip("/settingold/cancellation"));
        // Each toggle writes the new state straight to preferences under key MsgNotify; nothing
        // else in this class reacts to it.
        mDataBinding.tvSettingMsgNotify.setOnSwitchChangeListener((buttonView, isChecked) -> PrefsUtils.putBoolean("MsgNotify", isChecked));
        mDataBinding.btnLogout.setOnClickListener(view -> onLogoutClick(view));
    }

    @Subscribe
    public void loginByWechatEvent(LoginSuccessEvent event) {
        // Reloads settingBean first so the avatar and name below come from the newly logged-in
        // user, not the previous load.
        mViewModel.getSettingInfo(requireActivity());
        ImageLoader.loadImage(requireActivity(), mViewModel.settingBean.getAvatar(), mDataBinding.ivSettingAvatar, R.mipmap.setting_old_default_head, new CircleTransform(2f, ContextCompat.getColor(requireActivity(), R.color.white)));
        mDataBinding.tvUserName.setText(mViewModel.settingBean.getUserName());
        mDataBinding.btnLogout.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void logoutEvent(LogoutEvent event) {
        // Hides the indicator shown by onLogoutClick, then restores the logged-out avatar and
        // label and hides the logout button.
        hideLoading();
        mDataBinding.ivSettingAvatar.setImageResource(R.mipmap.setting_old_default_head);
        mDataBinding.tvUserName.setText("点击登录");
        mDataBinding.btnLogout.setVisibility(View.GONE);
    }

    private void onFeedbackClick(View view) {
        openWebPage(getString(R.string.setting_old_feedback), "https://www.wjx.top/vm/YhnxHHh.aspx");
    }

    public final void openWebPage(String title, String href) {
        // The page title and address travel in a Bundle under the keys title and url.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", href);
        ARouteHelper.routeSkip("/web/WebActivity", bundle);
    }

    private void onCleanCacheClick(View view) {
        mViewModel.cleanCache(requireActivity());
        // The size is read again after cleaning so the row shows the figure cleanCache left in
        // settingBean.
        mDataBinding.tvSettingCleanCache.setRightText(mViewModel.settingBean.getCacheSize());
    }

    /**
     * Typed as Unit to match the Kotlin function types that showLoginDialog takes; the value
     * returned is null.
     */
    private Unit showLoginProgress() {
        showLoading("登录中...");
        return null;
    }

    private Unit onLoginSuccess(UserInfo info) {
        hideLoading();
        ImageLoader.loadImage(requireActivity(), info.getAvatar(), mDataBinding.ivSettingAvatar, R.mipmap.setting_old_default_head, new CircleTransform(2f, ContextCompat.getColor(requireActivity(), R.color.white)));
        mDataBinding.tvUserName.setText(info.getUserName());
        mDataBinding.btnLogout.setVisibility(View.VISIBLE);
        return null;
    }

    /**
     * Unlike logoutEvent, this leaves the logout button's visibility unchanged.
     */
    private Unit showLoggedOutState() {
        hideLoading();
        mDataBinding.ivSettingAvatar.setImageResource(R.mipmap.setting_old_default_head);
        mDataBinding.tvUserName.setText("点击登录");
        return null;
    }

    private void onLoginClick(View view) {
        // When the user is already logged in, a tap does nothing. Otherwise the dialog receives
        // three callbacks: one when login starts, one on success with UserInfo, and one for the
        // logged-out path.
        if (!ScoreManager.isLogin()) {
            LoginDialogUtil.INSTANCE.showLoginDialog(requireActivity(), () -> showLoginProgress(), info -> onLoginSuccess(info), () -> showLoggedOutState());
        }
    }

    private void onUserServiceClick(View view) {
        openWebPage(getString(R.string.setting_old_user_service), "https://legal.example/#/Slas-klp?authorization=YOUR_AUTHORIZATION");
    }

    private void onPrivacyClick(View view) {
        openWebPage(getString(R.string.setting_old_privacy), "https://legal.example/#/privacy-klp?authorization=YOUR_AUTHORIZATION");
    }

    private void showLogoutProgress() {
        showLoading("退出中...");
    }

    private void onLogoutClick(View view) {
        showLogoutProgress();
        // new Handler() binds to the calling thread's looper, so logoutUser runs there 500 ms
        // later, with the loading text up in the meantime.
        new Handler().postDelayed(() -> logoutUser(), 500L);
    }

    private void logoutUser() {
        loginProvider.logout();
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setSettingModel(mViewModel);
        // Resolves the login provider by interface through ARouter; onLogoutClick depends on this
        // having run.
        loginProvider = ARouter.getInstance().navigation(ILoginProvider.class);
    }

}
