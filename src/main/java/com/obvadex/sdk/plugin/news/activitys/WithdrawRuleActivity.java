/*
 * Shows the withdrawal rules as text loaded from the server. getContentView inflates the layout
 * and looks up the back button, title and content views. initData wires the back button, sets the
 * title and a loading placeholder, and sends one request. Its completion callback replaces the
 * placeholder with the response data.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.sdk.plugin.news.R;

import internal.news.plugin.core.module.common.ApiUrls;
import internal.news.plugin.core.module.common.RequestCompleteListener;
import internal.news.plugin.core.module.net.RequestManager;

/**
 * 文件描述:提现规则页面
 **/
public class WithdrawRuleActivity extends BaseActivity {

    public TextView contentView;
    public ImageView backButton;
    public TextView titleView;

    @NonNull
    @Override
    public View getContentView() {
        View contentView = inflateView(R.layout.act_withdraw_rule_layout);
        
        backButton = contentView.findViewById(R.id.iv_common_back);
        titleView = contentView.findViewById(R.id.tv_common_title);
        // The local variable shadows the field, so the field must be assigned through this.
        this.contentView = contentView.findViewById(R.id.tv_withdraw_rule_content);
        return contentView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setText("提现规则");
        // The placeholder stays until the request callback replaces it.
        contentView.setText("加载中....");
        // The response body is expected as a String in result.data.
        RequestManager.getInstance().newRequest().setMethod(true).setRequestUrl(ApiUrls.WITHDRAW_RULE_URL).setRequestListener(new RequestCompleteListener<String>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<String> result) {
                // The view is checked again because the callback runs after the request completes,
                // not during initData.
                if (contentView != null) {
                    // A null body shows as an empty string rather than the text "null".
                    contentView.setText(result.data == null ? "" : result.data);
                }
            }
        }).build().send();
    }
}
