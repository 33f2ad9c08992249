// Stand-in for the backend's clock-in service: each day a user asks for the tiers counts as a clock-in
// day; a tier whose day count is reached can be claimed once, for its price.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClockArea implements StubServer.Area {

    /** Tiers: days to clock in, and the money (yuan) of each. */
    static final int[][] TIERS = {{1, 1}, {3, 2}, {7, 5}, {15, 10}, {30, 20}};

    /** One user's clock-in days, claimed tiers (by day count) and the money claimed. */
    static class Clock {
        final Set<LocalDate> days = new HashSet<>();
        final Set<Integer> claimed = new HashSet<>();
        int total;
        int last;
    }

    private final Map<Long, Clock> clocks = new ConcurrentHashMap<>();

    private Clock clock(long userId) {
        return clocks.computeIfAbsent(userId, id -> new Clock());
    }

    @Override
    public void register(StubServer server) {
        UserArea users = server.area(UserArea.class);
        server.on("POST", "/clock/v1/list", request -> {
            UserArea.User user = users.user(request);
            if (user == null) {
                return StubServer.fail(401, "未登录");
            }
            Clock clock = clock(user.userId);
            List<Map<String, Object>> items = new ArrayList<>();
            synchronized (clock) {
                clock.days.add(LocalDate.now());
                for (int[] tier : TIERS) {
                    int left = Math.min(clock.days.size(), tier[0]);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("title", tier[0] + "日打卡领钱");
                    item.put("left", left);
                    item.put("right", tier[0]);
                    item.put("diff", tier[0] - left);
                    item.put("progress", left + "/" + tier[0]);
                    item.put("price", String.valueOf(tier[1]));
                    item.put("status", clock.claimed.contains(tier[0]));
                    item.put("handler", clock.claimed.contains(tier[0]));
                    items.add(item);
                }
            }
            return StubServer.ok(Map.of("item", items));
        });
        server.on("POST", "/clock/v1/notice", request -> {
            UserArea.User user = users.user(request);
            if (user == null) {
                return StubServer.fail(401, "未登录");
            }
            Clock clock = clock(user.userId);
            return StubServer.ok(Map.of("score", clock.total, "add", clock.last));
        });
        server.on("POST", "/clock/v1/receive", request -> {
            UserArea.User user = users.user(request);
            if (user == null) {
                return StubServer.fail(401, "未登录");
            }
            Clock clock = clock(user.userId);
            for (int[] tier : TIERS) {
                if (String.valueOf(tier[0]).equals(request.param("id"))) {
                    synchronized (clock) {
                        if (clock.days.size() < tier[0]) {
                            return StubServer.fail(3002, "打卡天数不够");
                        }
                        if (!clock.claimed.add(tier[0])) {
                            return StubServer.fail(3003, "已经领过了");
                        }
                        clock.total += tier[1];
                        clock.last = tier[1];
                        return StubServer.ok(Map.of("message", "领取成功", "money", tier[1], "score", String.valueOf(clock.total)));
                    }
                }
            }
            return StubServer.fail(3001, "没有这一档");
        });
    }
}
