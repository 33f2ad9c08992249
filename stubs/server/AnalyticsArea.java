// Stand-in for the backend's analytics service: an upload token per app, then the app's event batches,
// kept in arrival order.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class AnalyticsArea implements StubServer.Area {

    /** The events received, as the app sent them (event, params, device and user fields). */
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());

    /** An app's token follows from its app key, so it stays good while the server restarts. */
    static String token(String appkey) {
        return UUID.nameUUIDFromBytes(("bi:" + appkey).getBytes(StandardCharsets.UTF_8)).toString();
    }

    @Override
    public void register(StubServer server) {
        server.on("POST", "/bi/v1/token", request -> {
            String appkey = request.param("appkey");
            return appkey.isEmpty() ? StubServer.fail(1001, "appkey 为空")
                    : StubServer.ok(Collections.singletonMap("token", token(appkey)));
        });
        server.on("POST", "/bi/v1/report", request -> {
            if (!request.body.has("events")) {
                return StubServer.fail(1002, "没有事件");
            }
            List<JsonObject> batch = new ArrayList<>();
            for (JsonElement e : request.body.getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                if (!token(event.get("appkey").getAsString()).equals(request.header("token"))) {
                    return StubServer.fail(401, "token 无效");
                }
                batch.add(event);
            }
            events.addAll(batch);
            return StubServer.ok(Collections.singletonMap("received", batch.size()));
        });
    }
}
