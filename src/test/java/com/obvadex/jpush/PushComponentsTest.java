/*
 * Checks that the manifest routes the push receive action to JddReceiver and the service action to
 * JddService, then delivers to each once so their start-up code runs. The receiver is found
 * through the shadow application's registered receivers and the service through the package
 * manager's intent query, both limited to the app's own package.
 */
package com.obvadex.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.obvadex.jpush.receiver.JddReceiver;
import com.obvadex.jpush.service.JddService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The push receiver and service, as the system finds them from the manifest and delivers to them. */
@RunWith(RobolectricTestRunner.class)
public class PushComponentsTest {

    @Test
    public void pushActionsReachTheReceiverAndTheService() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so only receivers declared for this package
        // count toward the expected size of one.
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName());
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(push);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof JddReceiver);
        app.sendBroadcast(push);
        // sendBroadcast only queues the delivery on the main looper; idling runs onReceive now, so
        // an exception thrown there fails this test.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent action = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(action, 0);
        assertEquals(JddService.class.getName(), services.get(0).serviceInfo.name);
        // Runs the service through create, one start command with flags 0 and start id 1, and
        // destroy, which is the full lifecycle a single start causes.
        Robolectric.buildService(JddService.class, action).create().startCommand(0, 1).destroy();
    }
}
