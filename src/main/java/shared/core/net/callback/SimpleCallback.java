/*
 * Subclass it with a concrete type argument, because BaseRequest reads T from the subclass's
 * generic superclass to parse data.
 */
package shared.core.net.callback;

import com.obvadex.network.exception.ApiException;

/**
 * The answer of a request on the main thread: the "data" of a successful reply as T (the type
 * argument of the subclass), or the error.
 */
public abstract class SimpleCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
