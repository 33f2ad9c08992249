// Stand-in for the backend's video quiz service: the video list (seed file home.json) with the
// user's answers, answering (reward on a right answer) and doubling a right answer's reward once.
package server;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HomeArea implements StubServer.Area {

    /** A video question in the field names of the app's VideoInfo, with the reward of a right answer. */
    static class Video {
        int id;
        String url;
        String question;
        String solution1;
        String solution2;
        int select;
        int correct;
        double reward;
    }

    /** One user's answers (video id -> option) and the videos whose reward was doubled. */
    static class Answers {
        final Map<Integer, Integer> selects = new LinkedHashMap<>();
        final Set<Integer> doubled = new HashSet<>();
    }

    private final List<Video> videos;
    private final Map<Long, Answers> answers = new ConcurrentHashMap<>();

    public HomeArea() {
        Video[] seed = StubServer.GSON.fromJson(new InputStreamReader(
                HomeArea.class.getResourceAsStream("home.json"), StandardCharsets.UTF_8), Video[].class);
        videos = Arrays.asList(seed);
    }

    @Override
    public void register(StubServer server) {
        UserArea users = server.area(UserArea.class);
        server.on("POST", "/home/v1/videos", request -> {
            UserArea.User user = users.user(request);
            Answers mine = user == null ? new Answers() : answers(user);
            Video[] list = new Video[videos.size()];
            for (int i = 0; i < list.length; i++) {
                list[i] = StubServer.GSON.fromJson(StubServer.GSON.toJson(videos.get(i)), Video.class);
                list[i].select = mine.selects.getOrDefault(list[i].id, 0);
            }
            return StubServer.ok(Map.of("list", list));
        });
        server.on("POST", "/home/v1/answer", request -> {
            UserArea.User user = users.user(request);
            Video video = video(request);
            int select = Integer.parseInt("0" + request.param("select"));
            if (user == null) {
                return StubServer.fail(401, "未登录");
            }
            if (video == null || select < 1 || select > 2) {
                return StubServer.fail(2001, "没有这道题");
            }
            Answers mine = answers(user);
            synchronized (mine) {
                if (mine.selects.putIfAbsent(video.id, select) != null) {
                    return StubServer.fail(2002, "本题答过了");
                }
                if (select == video.correct) {
                    server.area(IntegralArea.class).answered(user.userId, 1, video.reward);
                }
                return StubServer.ok(info(mine, select == video.correct ? video.reward : 0));
            }
        });
        server.on("POST", "/home/v1/double", request -> {
            UserArea.User user = users.user(request);
            Video video = video(request);
            if (user == null) {
                return StubServer.fail(401, "未登录");
            }
            Answers mine = answers(user);
            synchronized (mine) {
                if (video == null || !Integer.valueOf(video.correct).equals(mine.selects.get(video.id))
                        || !mine.doubled.add(video.id)) {
                    return StubServer.fail(2003, "这道题的奖励不能翻倍");
                }
                server.area(IntegralArea.class).answered(user.userId, 0, video.reward);
                return StubServer.ok(info(mine, video.reward));
            }
        });
    }

    private Answers answers(UserArea.User user) {
        return answers.computeIfAbsent(user.userId, id -> new Answers());
    }

    private Video video(StubServer.Request request) {
        String id = request.param("id");
        return videos.stream().filter(v -> String.valueOf(v.id).equals(id)).findFirst().orElse(null);
    }

    /** The user's totals in the field names of the app's AnswerInfo; score is this answer's reward. */
    private Map<String, Object> info(Answers mine, double score) {
        int right = 0;
        for (Video v : videos) {
            right += Integer.valueOf(v.correct).equals(mine.selects.get(v.id)) ? 1 : 0;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("alltotal", mine.selects.size());
        info.put("error_total", mine.selects.size() - right);
        info.put("success_total", right);
        info.put("level", right / 10 + 1);
        info.put("score", score);
        return info;
    }
}
