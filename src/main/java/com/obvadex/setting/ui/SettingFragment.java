/*
 * Settings screen reached at route "/setting/main". It binds SettingViewModel to the layout and
 * fills the cache size, notification switch and avatar from viewModel.settingBean after calling
 * getSettingInfo. It also attaches a click handler to each settings row. After registering on the
 * default EventBus, it updates the avatar, user name and logout button on login and logout events.
 * openWebPage sends a title and url on to the web page route.
 */
package com.obvadex.setting.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.common.provider.ILoginProvider;
import com.obvadex.setting.R;
import com.obvadex.setting.databinding.SettingActivityMainBinding;
import com.obvadex.setting.viewModel.SettingViewModel;

import com.base.login.event.LoginSuccessEvent;
import com.base.login.event.LogoutEvent;
import com.app.common.image.transform.CircleTransform;
import com.app.setting.listener.AboutClickListener;
import com.app.setting.listener.CancellationClickListener;
import com.app.setting.listener.CleanCacheClickListener;
import com.app.setting.listener.FeedbackClickListener;
import com.app.setting.listener.LoginClickListener;
import com.app.setting.listener.LogoutClickListener;
import com.app.setting.listener.MsgNotifyListener;
import com.app.setting.listener.PrivacyClickListener;
import com.app.setting.listener.UserServiceClickListener;

import core.module.common.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/setting/main")
public class SettingFragment extends MvvmLazyLiveDataFragment<SettingActivityMainBinding, SettingViewModel> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Looked up by interface through ARouter in initViewModel.
     */
    public ILoginProvider loginProvider;

    /**
     * Receives events only after initEvent registers this fragment on the default EventBus.
     */
    @Subscribe
    public void loginByWechatEvent(LoginSuccessEvent event) {
        // Fields are read from settingBean right after getSettingInfo returns, then shown in the
        // header.
        viewModel.getSettingInfo(requireActivity());
        ImageLoader.loadImage(requireActivity(), viewModel.settingBean.getAvatar(), dataBinding.ivSettingAvatar, R.mipmap.setting_default_head, new CircleTransform(2.0F, ContextCompat.getColor(requireActivity(), R.color.white)));
        dataBinding.tvUserName.setText(viewModel.settingBean.getUserName());
        dataBinding.btnLogout.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void logoutEvent(LogoutEvent event) {
        // Logout reloads data and resets the header to the default head image, the "tap to log in"
        // prompt and a hidden logout button.
        reloadData();
        dataBinding.ivSettingAvatar.setImageResource(R.mipmap.setting_default_head);
        dataBinding.tvUserName.setText("点击登录");
        dataBinding.btnLogout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_main;
    }

    @Override
    public void initData() {
        //初始化数据
        viewModel.getSettingInfo(requireActivity());
        dataBinding.tvSettingCleanCache.setCenterString(viewModel.settingBean.getCacheSize());
        dataBinding.tvSettingMsgNotify.setSwitchIsChecked(viewModel.settingBean.isMsgNotify());
        //设置头像
        ImageLoader.loadImage(requireActivity(), viewModel.settingBean.getAvatar(), dataBinding.ivSettingAvatar, R.mipmap.setting_default_head, new CircleTransform(2.0F, ContextCompat.getColor(requireActivity(), R.color.white)));
    }

    @Override
    public void initEvent() {
        // This registration is what lets both @Subscribe methods receive login and logout events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        //登录
        requireActivity().findViewById(R.id.rl_login).setOnClickListener(new LoginClickListener(this));
        //用户协议
        requireView().findViewById(R.id.tv_setting_user_service).setOnClickListener(new UserServiceClickListener(this));
        //隐私协议
        requireView().findViewById(R.id.tv_setting_privacy).setOnClickListener(new PrivacyClickListener(this));
        //意见反馈
        requireView().findViewById(R.id.tv_setting_feedback).setOnClickListener(new FeedbackClickListener(this));
        //关于我们
        requireView().findViewById(R.id.tv_setting_about_me).setOnClickListener(AboutClickListener.INSTANCE);
        //清除缓存
        requireView().findViewById(R.id.tv_setting_clean_cache).setOnClickListener(new CleanCacheClickListener(this));
        //注销账户
        requireActivity().findViewById(R.id.tv_setting_cancellation).setOnClickListener(CancellationClickListener.INSTANCE);
        //消息通知
        dataBinding.tvSettingMsgNotify.setSwitchCheckedChangeListener(MsgNotifyListener.INSTANCE);
        //退出登录
        dataBinding.btnLogout.setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    public void initViewModel() {
        // Exposes the view model to the layout's settingModel variable.
        dataBinding.setSettingModel(viewModel);
        //获取登录模块提供的类
        loginProvider = ARouter.getInstance().navigation(ILoginProvider.class);
    }

    /**
     * Puts title and url in a Bundle under the keys "title" and "url" and routes to
     * "/web/WebActivity".
     */
    public final void openWebPage(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        ARouteHelper.routeSkip("/web/WebActivity", bundle);
    }
}
