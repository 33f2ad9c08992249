/*
 * Sends requests through both client paths, HttpClient with a SimpleCallback and the NetRequest
 * builder with an HttpResultListener, to the server that ServerRule starts. Every callback writes
 * its outcome into the one-slot answer array. Each helper waits with server.settle() before its
 * caller reads that slot, so the caller sees the outcome of the request just made.
 */
package shared.core.net;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import com.obvadex.common.login.LoginData;
import com.obvadex.common.login.LoginDialogUtil;
import com.obvadex.common.usercenter.entity.UserInfo;
import com.obvadex.lib.common.net.CommonOkHttpClient;
import com.obvadex.lib.common.net.CommonRequest;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.NetRequest;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.network.exception.ApiException;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServerRule;
import shared.core.net.callback.SimpleCallback;

/** Both request stacks reach the server through the setting, map its replies and report failures. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Overwritten by every callback: it holds LoginData or an ApiException after signIn, and an
     * HttpResult after the other requests.
     */
    private final Object[] answer = new Object[1];

    private void signIn(String code) throws Exception {
        HttpClient.post(LoginDialogUtil.LOGIN_URL).upJson("{\"code\":\"" + code + "\"}").execute(new SimpleCallback<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                answer[0] = data;
            }

            @Override
            public void onError(ApiException e) {
                answer[0] = e;
            }
        });
        server.settle();
    }

    @SuppressWarnings("unchecked")
    private HttpResult<UserInfo> userInfo(String token) throws Exception {
        // The host in this URL is not what is reached: the request goes to the address in
        // ServerSetting.PROPERTY, as the last step of the first test shows.
        NetRequest.builderRequestBuilder().setMethod(true).setRequestUrl("https://quiz-api.example/user/v1/userinfo")
                .addHeaders("Authorization", token).setRequestListener(new HttpResultListener<UserInfo>() {
                    @Override
                    public void complete(RequestParams params, String body, @NonNull HttpResult<UserInfo> result) {
                        answer[0] = result;
                    }
                }).build().send();
        server.settle();
        return (HttpResult<UserInfo>) answer[0];
    }

    @Test
    public void repliesAreMappedAndFailuresReported() throws Exception {
        signIn("code-1");
        // The token from the first sign-in is sent as the Authorization header of the user info
        // request.
        String token = ((LoginData) answer[0]).getToken();
        assertEquals("用户10001", userInfo(token).data.getUserName());

        // A second sign-in with the same code, and one with an empty code, both arrive through
        // onError as an ApiException.
        signIn("code-1");
        assertEquals(1002, ((ApiException) answer[0]).getCode());
        signIn("");
        assertEquals(1001, ((ApiException) answer[0]).getCode());

        // Nothing listens on port 1, so the connection fails and complete() gets code -1 rather
        // than an exception; ServerRule.after() restores the property.
        System.setProperty(ServerSetting.PROPERTY, "http://localhost:1");
        assertEquals(-1, userInfo(token).code);
    }

    @Test
    public void getValuesKeepTheirTextAndAnErrorPageIsNoDownload() throws Exception {
        RequestParams params = new RequestParams();
        params.setUrl("https://quiz-api.example/files/app.apk");
        params.addParams("q", "a&b=c d#e");
        // The value holds &, =, a space and #; reading it back unchanged shows that
        // createGetRequest encodes it rather than pasting it into the query.
        assertEquals("a&b=c d#e", CommonRequest.getInstance().createGetRequest(params).url().queryParameter("q"));

        File file = File.createTempFile("download", ".apk");
        CommonOkHttpClient.getInstance().downloadFile(params, new HttpResultListener<Object>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<Object> result) {
                answer[0] = result;
            }

            @Override
            public String getDownFilePath() {
                return file.getPath();
            }
        });
        server.settle();
        // The reply at this address is not saved as a download: the listener gets code -1.
        assertEquals(-1, ((HttpResult<?>) answer[0]).code);
    }
}
