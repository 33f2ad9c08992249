// Stand-in for the backend's cash-task service: the task settings, each user's cash-task score, the
// activity's end, the answer progress and claim, the first draw, withdrawals, the limited-time video
// reward, app-trial rewards and the third-party apps. A request's user is the signed-in user (none: the
// device's guest account); a right answer on the video quiz adds to the user's answering cash.
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class IntegralArea implements StubServer.Area {

    /** The task settings, in the field names of CronTaskProdData. */
    public static class Prod {
        public int cron_task_total = 4; // no more than the seed videos (home.json) allow
        public int cron_task_total_score = 5;
        public int download_task_score = 3;
        public int retention_task_score = 1;
        public int cron_draw_score = 128;
    }

    /** One user's cash tasks. */
    public static class Account {
        /** Cash earned by answering, not yet drawn into the wall. */
        public double answerCash;
        public int answered;
        public double score;
        public boolean first = true;
        public boolean claimed;
        public long lastVideo;
        public long lastWithdrawDay = -1;
        public final long end = System.currentTimeMillis() / 1000 + TimeUnit.DAYS.toSeconds(7);
        public final Set<String> played = new HashSet<>();
    }

    public static final int VIDEO_SCORE = 1;
    public static final long VIDEO_COOLDOWN = TimeUnit.MINUTES.toMillis(5);

    public final Prod prod = new Prod();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();

    /** The account of a user id; null is the guest account. */
    public synchronized Account account(Long userId) {
        return accounts.computeIfAbsent(userId == null ? 0L : userId, k -> new Account());
    }

    /** A right answer on the video quiz: one more answered and its reward in the answering cash. */
    public void answered(long userId, int answers, double cash) {
        Account account = account(userId);
        synchronized (account) {
            account.answered += answers;
            account.answerCash = round(account.answerCash + cash);
        }
    }

    private void on(StubServer server, String name, java.util.function.BiFunction<Account, StubServer.Request, Object> fn) {
        UserArea users = server.area(UserArea.class);
        server.on("POST", "/integral/v1/" + name, request -> {
            UserArea.User user = users.user(request);
            Account account = account(user == null ? null : user.userId);
            synchronized (account) {
                return fn.apply(account, request);
            }
        });
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    @Override
    public void register(StubServer server) {
        on(server, "prod", (a, r) -> StubServer.ok(prod));
        on(server, "answer_info", (a, r) -> StubServer.ok(map("cron_task_score", a.answerCash)));
        on(server, "score", (a, r) -> StubServer.ok(map("score", a.score, "timestamp_end", String.valueOf(a.end),
                "status", System.currentTimeMillis() / 1000 < a.end, "first", a.first)));
        on(server, "total", (a, r) -> StubServer.ok(map("score", String.valueOf(prod.cron_task_total_score),
                "left", String.valueOf(Math.min(a.answered, prod.cron_task_total)), "right", String.valueOf(prod.cron_task_total),
                "status", a.answered >= prod.cron_task_total, "handler", a.claimed)));
        // The first draw moves the answering cash into the wall, or gives 90% of the threshold.
        on(server, "draw", (a, r) -> {
            double draw = !a.first ? 0 : a.answerCash > 0 ? a.answerCash : round(prod.cron_draw_score * 0.9);
            a.first = false;
            a.answerCash = 0;
            a.score = round(a.score + draw);
            return StubServer.ok(map("score", draw));
        });
        // Once a day, at least the threshold and no more than the balance; a refusal is a message.
        on(server, "withdraw", (a, r) -> {
            double want = Double.parseDouble(r.param("score"));
            long day = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1);
            String refusal = a.score < prod.cron_draw_score || want < prod.cron_draw_score ? "余额没有达到提现标准"
                    : want > a.score ? "余额没有这么多" : a.lastWithdrawDay == day ? "今天没有提现次数了" : null;
            if (refusal == null) {
                a.score = round(a.score - want);
                a.lastWithdrawDay = day;
            }
            return StubServer.ok(map("status", refusal == null, "message", refusal));
        });
        on(server, "video", (a, r) -> {
            if (System.currentTimeMillis() - a.lastVideo < VIDEO_COOLDOWN) {
                return StubServer.fail(2001, "限时任务冷却中，请稍后再来");
            }
            a.lastVideo = System.currentTimeMillis();
            a.score = round(a.score + VIDEO_SCORE);
            return StubServer.ok(map("score", a.score, "add", VIDEO_SCORE));
        });
        on(server, "answer_reward", (a, r) -> {
            if (a.answered < prod.cron_task_total || a.claimed) {
                return StubServer.fail(2002, a.claimed ? "答题奖励已领取" : "答题数量不足");
            }
            a.claimed = true;
            a.score = round(a.score + prod.cron_task_total_score);
            return StubServer.ok(map("score", a.score, "add", prod.cron_task_total_score));
        });
        // An app's trial pays once: activation tasks the download score, others the retention score.
        on(server, "play", (a, r) -> {
            if (!a.played.add(r.param("packName"))) {
                return StubServer.fail(2003, "该应用的试玩奖励已领取");
            }
            int add = "ACTIVATION_TASK".equals(r.param("type")) ? prod.download_task_score : prod.retention_task_score;
            a.score = round(a.score + add);
            return StubServer.ok(map("score", a.score, "add", add));
        });
        on(server, "third_party", (a, r) -> {
            List<Object> list = new ArrayList<>();
            list.add(map("pkName", "com.example.partner.map", "appName", "地图", "url", "https://partner.example/map.apk",
                    "desc", "下载地图领红包", "status", true, "avatar", "https://partner.example/map.png"));
            list.add(map("pkName", "com.example.partner.music", "appName", "音乐", "url", "https://partner.example/music.apk",
                    "desc", "下载音乐领红包", "status", true, "avatar", "https://partner.example/music.png"));
            list.add(map("pkName", "com.example.partner.game", "appName", "游戏", "url", "https://partner.example/game.apk",
                    "desc", "活动已结束", "status", false, "avatar", "https://partner.example/game.png"));
            return StubServer.ok(map("list", list));
        });
    }
}
