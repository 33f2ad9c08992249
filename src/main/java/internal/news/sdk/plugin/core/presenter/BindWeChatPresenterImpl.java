/*
 * Forwards a bind code to TaskApi and turns the answer into one boolean for the view. When the
 * request completes, a refused result first shows the server's msg as a toast, then onBindResult
 * gets the outcome, so the view hears about success and failure alike. start() does nothing; the
 * presenter acts only when bindWeChat is called.
 */
package internal.news.sdk.plugin.core.presenter;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.lib.common.utils.T;

import core.module.sdk.plugin.news.task.TaskApi;
import internal.news.sdk.plugin.core.contract.BindWeChatPresenter;
import internal.news.sdk.plugin.core.contract.BindWeChatView;

/**
 * Sends the code to the server; a refused code shows the server's reason.
 */
public class BindWeChatPresenterImpl implements IPresenter, BindWeChatPresenter {

    private final BindWeChatView view;

    public BindWeChatPresenterImpl(BindWeChatView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void bindWeChat(String code) {
        TaskApi.getInstance().bind(code, new HttpResultListener<Object>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<Object> result) {
                if (!result.isResultOk()) {
                    T.show(result.msg);
                }
                // Reached on both branches: the view always gets the result, and only a failure
                // also shows text.
                view.onBindResult(result.isResultOk());
            }
        });
    }
}
