/*
 * A single shared entry point whose newRequest returns a NetRequest request builder from the
 * library's factory method.
 */
package internal.news.plugin.core.module.net;

import com.obvadex.lib.common.net.NetRequest;

/**
 * Starts the plugin's requests: the lib's NetRequest chain.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public NetRequest.RequestBuilder newRequest() {
        return NetRequest.builderRequestBuilder();
    }
}
