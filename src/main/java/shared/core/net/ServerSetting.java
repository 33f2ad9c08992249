/*
 * Rewrites request URLs at the interceptor stage. map reads the property on every call, so a
 * change takes effect on the next request.
 */
package shared.core.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The one setting that points the app at its backend: the system property {@value #PROPERTY}
 * (e.g. http://localhost:8080). When set, every request keeps the path and query the code wrote and
 * goes to that scheme, host and port; unset, URLs go out as written.
 */
public class ServerSetting implements Interceptor {

    public static final String PROPERTY = "app.server";

    /** The URL with its scheme, host and port replaced by the setting's. */
    public static HttpUrl map(HttpUrl url) {
        HttpUrl server = HttpUrl.parse(System.getProperty(PROPERTY, ""));
        // An unset or malformed property parses to null, and the URL passes through unchanged.
        if (server == null) {
            return url;
        }
        // Only scheme, host and port change; when the setting names no port, OkHttp uses the
        // scheme's default, such as 80 for http.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().url(map(chain.request().url())).build());
    }
}
