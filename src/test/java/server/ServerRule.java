/*
 * Each test class holds it as a JUnit @Rule, so every test gets its own server and the server
 * property is put back afterwards. Tests call settle() after any action that sends requests and
 * before asserting.
 */
package server;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.obvadex.lib.common.net.CommonOkHttpClient;

import org.junit.rules.ExternalResource;

import okhttp3.Dispatcher;
import shared.core.net.ServerSetting;

/**
 * Starts the stand-in server in-process on a free port and points the app's server setting at it;
 * settle() waits for the app's HTTP calls and runs what they post to the main thread.
 */
public class ServerRule extends ExternalResource {

    public final StubServer server = new StubServer();
    private String setting;

    @Override
    protected void before() throws Throwable {
        server.start(0);
        // setProperty returns the previous value, which is kept so after() can put it back.
        setting = System.setProperty(ServerSetting.PROPERTY, server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.setProperty(ServerSetting.PROPERTY, setting);
    }

    public void settle() throws InterruptedException {
        Dispatcher calls = CommonOkHttpClient.mOkHttpClient.dispatcher();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(getMainLooper()).idle();
            // Idling may run callbacks that start further requests, so the count is checked again
            // after a second idle. It polls every 5 ms and fails after 10 s.
            if (calls.runningCallsCount() == 0) {
                shadowOf(getMainLooper()).idle();
                if (calls.runningCallsCount() == 0) {
                    return;
                }
            }
        }
        throw new AssertionError("HTTP calls still running");
    }
}
