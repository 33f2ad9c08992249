/*
 * Each post call makes a new JsonBodyRequest for the URL, so options set on one request never
 * carry over to another.
 */
package shared.core.net;

import shared.core.net.request.JsonBodyRequest;

/**
 * Entry of the app's requests to its backend; they run on the app's one OkHttp client
 * (CommonOkHttpClient), whose hosts follow {@link ServerSetting}, with the signed-in user's token.
 */
public class HttpClient {

    public static JsonBodyRequest post(String url) {
        return new JsonBodyRequest(url);
    }
}
