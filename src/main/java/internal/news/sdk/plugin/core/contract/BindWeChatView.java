/*
 * Told whether the bind succeeded.
 */
package internal.news.sdk.plugin.core.contract;

import com.obvadex.lib.common.base.IView;

/**
 * The bind-WeChat page.
 */
public interface BindWeChatView extends IView {
    void onBindResult(boolean result);
}
