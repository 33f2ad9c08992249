// Stand-in for the backend's user service: sign-in from a WeChat auth code, user info (read, and gender
// and age set), logout and account cancellation. A request's user is the one whose token is in its
// "Authorization" header.
package server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class UserArea implements StubServer.Area {

    /** A user, in the field names of the app's UserInfo. */
    public static class User {
        public long userId;
        public String userName;
        public String avatar;
        public String mobile;
        public String inviteCode;
        /** 1 male, 2 female; 0 until the user says. */
        public int gender;
        /** The age band the user picked, 1 to 5; 0 until then. */
        public int age;
    }

    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong(10000);

    /** The signed-in user of a request, or null. */
    public User user(StubServer.Request request) {
        String token = request.header("Authorization");
        return token == null ? null : byToken.get(token);
    }

    @Override
    public void register(StubServer server) {
        server.on("POST", "/user/v1/login", this::login);
        server.on("GET", "/user/v1/userinfo", request -> {
            User user = user(request);
            return user == null ? StubServer.fail(401, "未登录") : StubServer.ok(user);
        });
        server.on("POST", "/user/v1/userinfo", request -> {
            User user = user(request);
            if (user == null) {
                return StubServer.fail(401, "未登录");
            }
            if (!request.param("gender").matches("[12]") || !request.param("age").matches("[1-5]")) {
                return StubServer.fail(1004, "性别或年龄有误");
            }
            user.gender = Integer.parseInt(request.param("gender"));
            user.age = Integer.parseInt(request.param("age"));
            return StubServer.ok(Collections.singletonMap("status", "1"));
        });
        server.on("POST", "/user/v1/logout", request -> {
            String token = request.header("Authorization");
            return token == null || byToken.remove(token) == null ? StubServer.fail(401, "未登录") : StubServer.ok(null);
        });
        server.on("POST", "/user/v1/cancellation", request -> {
            User user = user(request);
            if (user == null) {
                return StubServer.fail(401, "未登录");
            }
            if (request.param("reason").trim().isEmpty()) {
                return StubServer.fail(1003, "请填写注销原因");
            }
            byToken.values().removeIf(u -> u == user);
            return StubServer.ok(null);
        });
    }

    /** An auth code is good once; each one makes a new user with a new token. */
    private Object login(StubServer.Request request) {
        String code = request.param("code");
        if (code.isEmpty()) {
            return StubServer.fail(1001, "授权码为空");
        }
        if (!usedCodes.add(code)) {
            return StubServer.fail(1002, "授权码已使用");
        }
        User user = new User();
        user.userId = ids.incrementAndGet();
        user.userName = "用户" + user.userId;
        user.inviteCode = Long.toString(user.userId, 36).toUpperCase();
        String token = UUID.randomUUID().toString();
        byToken.put(token, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userId", user.userId);
        data.put("userInfo", user);
        return StubServer.ok(data);
    }
}
