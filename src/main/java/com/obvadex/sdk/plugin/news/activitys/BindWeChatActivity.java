/*
 * Lets the user bind WeChat by typing a code, which is passed to a BindWeChatPresenter while a
 * loading dialog is shown. The presenter reports back through onBindResult, which closes the
 * dialog and, on success only, finishes with RESULT_OK. When started from an Activity, the page
 * runs under request code 1004, which AccountActivity checks before refreshing its bind state.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.utils.T;
import com.obvadex.lib.common.views.dialog.LoadingDialog;
import com.obvadex.sdk.plugin.news.R;

import internal.news.sdk.plugin.core.contract.BindWeChatPresenter;
import internal.news.sdk.plugin.core.contract.BindWeChatView;
import internal.news.sdk.plugin.core.presenter.BindWeChatPresenterImpl;
import com.obvadex.common.analysis.Dot;

/**
 * 提现到微信时，进行绑定微信的相关操作
 */
public class BindWeChatActivity extends BaseActivity implements BindWeChatView {

    public ImageView backButton;
    public TextView titleView;
    public LinearLayout copyNameLayout;
    public EditText codeInput;
    public TextView bindButton;

    // 对应的dialog对象
    public LoadingDialog loadingDialog;


    /**
     * 页面启动的接口
     *
     * @param context 用于启动页面的context
     */
    public static void start(Context context) {
        // The click event is logged before the null check, so it is recorded even when no page is
        // started.
        Dot.getInstance().onEvent("click_bind_wechat");
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BindWeChatActivity.class);
        // Uses request code 1004 so the caller's onActivityResult can tell a finished bind from
        // its other results.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1004);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onBindResult(boolean result) {
        // The dialog is closed on every result; on failure the page stays open so the user can try
        // another code.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (result) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public IPresenter createPresenter() {
        return new BindWeChatPresenterImpl(this);
    }

    @NonNull
    @Override
    public View getContentView() {
        View view = inflateView(R.layout.act_bind_we_chat);
        backButton = view.findViewById(R.id.iv_common_back);
        titleView = view.findViewById(R.id.tv_common_title);
        codeInput = view.findViewById(R.id.et_input_code);
        bindButton = view.findViewById(R.id.tv_bind_we_chat_btn);
        copyNameLayout = view.findViewById(R.id.copy_name_layout);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        Dot.getInstance().onEvent("open_bind_wechat_page");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setText("绑定微信");
        copyNameLayout.setOnClickListener(new CopyNameClickListener());

        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code shows a prompt and never reaches the presenter.
                String code = codeInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    T.show("请输入验证码");
                    return;
                }
                // The first tap creates and shows the dialog through showLoading; later taps show
                // the same dialog again rather than making a new one.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog.showLoading(BindWeChatActivity.this, false);
                } else {
                    loadingDialog.show();
                }
                ((BindWeChatPresenter) getPresenter()).bindWeChat(code);
            }
        });
    }

    /**
     * 复制的点击处理
     */
    private class CopyNameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


        }
    }
}
