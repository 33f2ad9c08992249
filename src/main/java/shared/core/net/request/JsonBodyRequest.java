/*
 * Adds only a constructor to the network library's BaseBodyRequest, which supplies the upJson and
 * execute that ClockModel calls.
 */
package shared.core.net.request;

import com.obvadex.network.request.BaseBodyRequest;

/**
 * The POST request HttpClient.post makes.
 */
public class JsonBodyRequest extends BaseBodyRequest {

    public JsonBodyRequest(String url) {
        super(url);
    }
}
