// Stand-in for the news content SDK's feed service: channels, a channel's news and an article's
// related news, page by page, read from the content server (the stand-in server).
package internal.content.sdk.feed;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.NetRequest;
import com.obvadex.lib.common.net.RequestParams;

import internal.content.model.feed.channel.ChannelBean;
import internal.content.sdk.feed.bean.SdkNewsBean;

import java.util.ArrayList;
import java.util.List;

public class FeedApi {

    public static final int PAGE_SIZE = 10;
    private static final String BASE_URL = "https://content-sdk.example/content/v1";

    /** The answer: whether it loaded, and what (empty when it didn't). */
    public interface Callback<T> {
        void onResult(boolean ok, T data);
    }

    public static void channels(Callback<List<ChannelBean>> callback) {
        NetRequest.builderRequestBuilder().setMethod(true).setRequestUrl(BASE_URL + "/channels")
                .setRequestListener(new HttpResultListener<List<ChannelBean>>() {
                    @Override
                    public void complete(RequestParams params, String body, @NonNull HttpResult<List<ChannelBean>> result) {
                        callback.onResult(result.isResultOk(), result.isResultOk() ? result.data : new ArrayList<>());
                    }
                }).build().send();
    }

    public static void news(String channelId, int page, Callback<List<Object>> callback) {
        NetRequest.builderRequestBuilder().setMethod(true).setRequestUrl(BASE_URL + "/news")
                .addParams("channel_id", channelId).addParams("page", page).addParams("size", PAGE_SIZE)
                .setRequestListener(new NewsListener(callback)).build().send();
    }

    public static void related(String channelId, String contentId, int page, Callback<List<Object>> callback) {
        NetRequest.builderRequestBuilder().setMethod(true).setRequestUrl(BASE_URL + "/related")
                .addParams("channel_id", channelId).addParams("content_id", contentId)
                .addParams("page", page).addParams("size", PAGE_SIZE)
                .setRequestListener(new NewsListener(callback)).build().send();
    }

    private static class NewsListener extends HttpResultListener<List<SdkNewsBean>> {
        private final Callback<List<Object>> callback;

        NewsListener(Callback<List<Object>> callback) {
            this.callback = callback;
        }

        @Override
        public void complete(RequestParams params, String body, @NonNull HttpResult<List<SdkNewsBean>> result) {
            callback.onResult(result.isResultOk(), result.isResultOk() ? new ArrayList<>(result.data) : new ArrayList<>());
        }
    }
}
