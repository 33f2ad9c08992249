/*
 * An OkHttp interceptor that encrypts outgoing request bodies and decrypts response bodies, adding
 * an X-AuthToken header built from the same key material. Requests to the two excluded withdraw
 * paths, or to URLs starting with an entry of plainUrls, pass through untouched. Every other
 * request gets the header, a replaced body when the original is non-empty, and a decrypted
 * response. Any exception on the way is reported and rethrown.
 */
package com.obvadex.network.interceptor;

import com.obvadex.ads.mediation.v2.encrypt.ObvaDexEncryptUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import lib.core.plugins.error.ErrorReporter;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class EncryptAndDecryptionInterceptor implements Interceptor {

    /**
     * One vector and password per interceptor instance. The header, the request encryption and the
     * response decryption all use this same pair.
     */
    public final String encryptVector   = ObvaDexEncryptUtils.generateVector();
    public final String encryptPassword = ObvaDexEncryptUtils.generateDynamicPassword();

    // URLs that are sent without encryption
    public static List<String> plainUrls = new ArrayList<String>() {{
        // The list is static, so every interceptor instance shares it. Entries are compared as
        // prefixes of the full URL string, scheme included.
        add("https://monetization.service.example/upload");
        add("https://api.wallet.example/app/v2/wallet/withdraw/logs");
    }};

    public String readRequestBody(Request request) throws IOException {
        // Writes the body into a separate buffer, so the caller's request is left unread. Returns
        // "" when there is no body. The charset defaults to UTF-8 unless the content type names
        // one.
        Request copy = request.newBuilder().build();
        RequestBody body = copy.body();
        if (body == null) {
            return "";
        }
        String readBody;
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            readBody = buffer.readString(charset);
        } catch (IOException e) {
            throw e;
        }
        return readBody;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Built up front so that the header and body changes collect on one builder.
        Request.Builder   originRequestBuilder    = chain.request().newBuilder();
        MediaType         requestMediaType        = null;
        Response          encryptResponse         = null;
        boolean           encrypt                 = false;
        try {
            // The withdraw logs and withdraw manage paths always go out unencrypted, whatever the
            // list holds.
            if (!chain.request().url().toString().contains("/app/v2/wallet/withdraw/logs")
                    && !chain.request().url().toString().contains("app/v2/wallet/withdraw/manage")) {
                // Reached only when neither substring matched. Both checks are plain contains
                // tests on the whole URL, so the second, which lacks a leading slash, matches
                // wherever that text appears.
                encrypt = true;
                for (int i = 0; i < plainUrls.size(); i++) {
                    // Sent plain when the request URL begins with a listed URL.
                    if (chain.request().url().toString().startsWith(plainUrls.get(i))) {
                        encrypt = false;
                        break;
                    }
                }
            }
            // An unencrypted request goes on as it came: no token header, no body change and no
            // response decryption.
            if (!encrypt) {
                return chain.proceed(chain.request());
            }
            // addHeader appends, so a request that already carries X-AuthToken would send both
            // values.
            String encryptHeader = ObvaDexEncryptUtils.generateEncryptHeader(encryptPassword, encryptVector);
            originRequestBuilder.addHeader("X-AuthToken",
                    encryptHeader);
            // Reads from the original request, not from the builder, so it sees the body as the
            // caller wrote it.
            String originContent = readRequestBody(chain.request());
            // An empty body is not replaced, but the token header is still sent.
            if (originContent != null && originContent.length() > 0) {
                // body() is non-null here, because readRequestBody returns non-empty text only
                // when a body exists.
                requestMediaType = chain.request().body().contentType();
                // Keeps the request's method and media type; only the content becomes the
                // encrypted text.
                originRequestBuilder.method(chain.request().method(),
                        RequestBody.create(requestMediaType,
                                ObvaDexEncryptUtils.encrypt(originContent, encryptPassword, encryptVector)));
            }
            //进行网络请求
            encryptResponse = chain.proceed(originRequestBuilder.build());
            // A response with no body, or a length of 0, is returned without decryption; an
            // unknown length (-1) is read and decrypted.
            if (encryptResponse.body() == null) {
                return encryptResponse;
            } else if (encryptResponse.body().contentLength() == 0) {
                return encryptResponse;
            }
            // bytes() reads the whole body into memory and closes it, so the original body cannot
            // be read again; the fallback below therefore rebuilds the response from orgData.
            byte[] orgData            = encryptResponse.body().bytes();
            try {
                // For example, for a request with a JSON body, the decrypted response is labelled
                // with that JSON type, whatever type the server sent.
                byte[] decrypt            = ObvaDexEncryptUtils.decrypt(orgData, encryptPassword, encryptVector);
                // The response gets the request's content type. This is null when the request had
                // no body.
                return encryptResponse.newBuilder().body(ResponseBody.create(decrypt, requestMediaType)).build();
            } catch (Exception e) {
                // If decryption fails, the response as received is returned, with the bytes read.
                return encryptResponse.newBuilder().body(ResponseBody.create(orgData, encryptResponse.body().contentType())).build();
            }
        } catch (Exception e) {
            // The failure is reported, then rethrown so the caller still sees it.
            ErrorReporter.report(e);
            // Precise rethrow lets this compile under throws IOException, since only IOExceptions
            // and unchecked exceptions can reach this catch.
            throw e;
        }
    }
}
