package internal.news.plugin.core.module.common;

import com.obvadex.lib.common.net.HttpResultListener;

/**
 * The result listener of RequestManager's requests.
 */
public abstract class RequestCompleteListener<T> extends HttpResultListener<T> {
}
