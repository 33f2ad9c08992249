// Stand-in for the news plugin's backends: the content service (channels, news, short videos, from
// the seed file news.json) and the task service (balance, tasks, progress reports, claims,
// sign-in days) with each plugin user's score, task progress and score records. A request's user is its
// "Authorization" header, or the device's one user without it.
package server;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToLongFunction;

public class NewsArea implements StubServer.Area {

    /** A task in the plugin's TaskBean field names. Status: 0 running, 2 award to claim, 1 all rounds done. */
    public static class Task {
        public long id;
        public String name;
        public String award;
        public String button;
        public int action;
        public int interval;
        public int total_num;
        public int done_num;
        public int award_num;
        public int status;
        public int auto;
    }

    /** One plugin user: the account and withdraw state is NewsAccountArea's. */
    public static class Account {
        public String id;
        public long score;
        public LocalDate signedOn;
        public int signDays;
        public boolean bound;
        public String code;
        public final List<Integer> withdrawn = new ArrayList<>();
        public final List<Map<String, Object>> scoreRecords = new ArrayList<>();
        public final List<Map<String, Object>> withdrawRecords = new ArrayList<>();
        public final List<Task> tasks = new ArrayList<>();

        /** Changes the score and records the change, newest first. */
        public void add(String title, long change) {
            score += change;
            scoreRecords.add(0, Map.of("title", title, "score", change, "time", now()));
        }
    }

    /** The score of each day of a week of sign-ins in a row. */
    static final int[] SIGN_SCORES = {10, 20, 30, 40, 50, 60, 100};

    private static class Seed {
        List<Map<String, Object>> channels;
        List<Map<String, Object>> news;
        List<Map<String, Object>> videos;
        List<Task> tasks;
    }

    private final Seed seed;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    public NewsArea() {
        seed = StubServer.GSON.fromJson(new InputStreamReader(NewsArea.class.getResourceAsStream("news.json"), StandardCharsets.UTF_8), Seed.class);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    public Account account(StubServer.Request request) {
        String user = request.header("Authorization");
        return account(user == null ? "" : user);
    }

    public Account account(String user) {
        return accounts.computeIfAbsent(user, key -> {
            Account account = new Account();
            account.id = String.valueOf(100001 + accounts.size());
            // the code the plugin's WeChat official account sends this user to bind WeChat
            account.code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
            System.out.println("news user " + account.id + ": WeChat bind code " + account.code);
            account.tasks.addAll(List.of(StubServer.GSON.fromJson(StubServer.GSON.toJson(seed.tasks), Task[].class)));
            return account;
        });
    }

    @Override
    public void register(StubServer server) {
        server.on("GET", "/content/v1/channels", request -> StubServer.ok(seed.channels));
        server.on("GET", "/content/v1/news", request -> StubServer.ok(page(request, null)));
        server.on("GET", "/content/v1/related", request -> StubServer.ok(page(request, request.param("content_id"))));
        server.on("GET", "/ks/v1/videos", request -> StubServer.ok(seed.videos));
        server.on("GET", "/news/v1/balance", request -> {
            long score = account(request).score;
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("current_score", score);
            balance.put("money", score / 10000.0); // 10,000 points are a yuan
            balance.put("name", "金币");
            return StubServer.ok(balance);
        });
        server.on("GET", "/news/v1/tasks", request -> {
            JsonObject list = new JsonObject();
            list.add("tasks", StubServer.GSON.toJsonTree(account(request).tasks));
            return StubServer.ok(list);
        });
        server.on("GET", "/news/v1/task", request -> {
            Task task = task(request, "action", t -> t.action);
            return task == null ? StubServer.fail(1100, "没有此任务") : StubServer.ok(task);
        });
        server.on("POST", "/news/v1/task/report", this::report);
        server.on("POST", "/news/v1/task/claim", this::claim);
        server.on("POST", "/news/v1/sign", this::sign);
        server.on("GET", "/news/v1/sign/info", this::signInfo);
    }

    /** A page of a channel's news, without the article of that id if one is given. */
    private List<Map<String, Object>> page(StubServer.Request request, String without) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : seed.news) {
            if (item.get("channel").equals(request.param("channel_id")) && !item.get("content_id").equals(without)) {
                items.add(item);
            }
        }
        int size = Integer.parseInt(request.param("size"));
        int from = Math.min(items.size(), (Integer.parseInt(request.param("page")) - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private Task task(StubServer.Request request, String param, ToLongFunction<Task> key) {
        for (Task task : account(request).tasks) {
            if (String.valueOf(key.applyAsLong(task)).equals(request.param(param))) {
                return task;
            }
        }
        return null;
    }

    /** A finished round of a running task makes its award claimable. */
    private Object report(StubServer.Request request) {
        Task task = task(request, "task_id", t -> t.id);
        if (task == null) {
            return StubServer.fail(1100, "没有此任务");
        }
        if (Boolean.parseBoolean(request.param("done")) && task.status == 0) {
            task.status = 2;
            task.button = "领取奖励";
        }
        return StubServer.ok(task);
    }

    /** Credits the award of a claimable round (of a running automatic task too) and counts the round. */
    private Object claim(StubServer.Request request) {
        Task task = task(request, "task_id", t -> t.id);
        if (task == null) {
            return StubServer.fail(1100, "没有此任务");
        }
        if (task.status != 2 && !(task.auto == 1 && task.status == 0)) {
            return StubServer.fail(1101, task.status == 1 ? "任务已完成" : "任务还没有完成");
        }
        account(request).add(task.name, task.award_num);
        task.done_num++;
        task.status = task.done_num >= task.total_num ? 1 : 0;
        task.button = task.status == 1 ? "已完成" : "去完成";
        return StubServer.ok(task);
    }

    /** Signs the day once and pays its score (days in a row count up); the sign-in task's award becomes claimable. */
    private Object sign(StubServer.Request request) {
        Account account = account(request);
        LocalDate today = LocalDate.now();
        if (today.equals(account.signedOn)) {
            return StubServer.fail(1201, "今天已经签过到了，明天再来吧");
        }
        account.signDays = today.minusDays(1).equals(account.signedOn) ? account.signDays + 1 : 1;
        account.signedOn = today;
        account.add("签到第" + account.signDays + "天", SIGN_SCORES[(account.signDays - 1) % 7]);
        for (Task task : account.tasks) {
            if (task.action == 1 && task.status == 0) {
                task.status = 2;
                task.button = "领取奖励";
            }
        }
        return StubServer.ok(null);
    }

    /** Days signed in a row, whether today is signed, and this week's row of days (status 1 signed; action 1 signs today). */
    private Object signInfo(StubServer.Request request) {
        Account account = account(request);
        LocalDate today = LocalDate.now();
        boolean signed = today.equals(account.signedOn);
        int days = signed || today.minusDays(1).equals(account.signedOn) ? account.signDays : 0;
        int first = (signed ? days - 1 : days) / 7 * 7;
        List<Map<String, Object>> row = new ArrayList<>();
        for (int k = 0; k < 7; k++) {
            int day = first + k + 1;
            row.add(Map.of("score", SIGN_SCORES[k], "day", day, "icon", "https://news-task.example/icon/sign.png",
                    "status", day <= days ? 1 : 0, "action", !signed && day == days + 1 ? 1 : 0));
        }
        return StubServer.ok(Map.of("sign_info", Map.of("days", days, "is_sign", signed ? 1 : 0), "sign_list", row));
    }
}
