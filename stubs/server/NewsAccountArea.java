// Stand-in for the news plugin's account service: the plugin user's id and WeChat bind state
// (bound by the code its WeChat official account sends), the withdraw options with their rules,
// withdrawals, score and withdraw records, and the rules text. The user's state is NewsArea.Account.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsAccountArea implements StubServer.Area {

    /** A withdraw option in the plugin's WithdrawBean field names; once: one withdrawal per user. */
    static class Option {
        int id;
        float money;
        int score;
        String name;
        String tag;
        boolean once;
        int status;
        String reason;

        Option(int id, float money, String name, String tag, boolean once) {
            this.id = id;
            this.money = money;
            this.score = Math.round(money * 10000);
            this.name = name;
            this.tag = tag;
            this.once = once;
        }
    }

    static final List<Option> OPTIONS = List.of(new Option(1, 0.3f, "0.3元", "新人专享", true),
            new Option(2, 1, "1元", "", false), new Option(3, 5, "5元", "", false));

    private NewsArea news;

    @Override
    public void register(StubServer server) {
        news = server.area(NewsArea.class);
        server.on("GET", "/news/v1/user", request -> {
            NewsArea.Account account = news.account(request);
            return StubServer.ok(Map.of("id", account.id, "bind", account.bound));
        });
        server.on("POST", "/news/v1/bind", request -> {
            NewsArea.Account account = news.account(request);
            if (!request.param("code").equals(account.code)) {
                return StubServer.fail(1301, "验证码错误");
            }
            account.bound = true;
            return StubServer.ok(null);
        });
        server.on("GET", "/news/v1/withdraw/list", request -> {
            List<Option> list = new ArrayList<>();
            for (Option option : OPTIONS) {
                Option shown = new Option(option.id, option.money, option.name, option.tag, option.once);
                shown.reason = refusal(news.account(request), option);
                shown.status = shown.reason == null ? 0 : 1;
                list.add(shown);
            }
            return StubServer.ok(list);
        });
        server.on("POST", "/news/v1/withdraw", this::withdraw);
        server.on("GET", "/news/v1/score/records", request -> StubServer.ok(news.account(request).scoreRecords));
        server.on("GET", "/news/v1/withdraw/records", request -> StubServer.ok(news.account(request).withdrawRecords));
        server.on("GET", "/news/v1/withdraw/rule", request -> {
            StringBuilder rule = new StringBuilder("1. 10000金币可兑换1元，提现到已绑定的微信；\n2. 可提现金额：");
            for (Option option : OPTIONS) {
                rule.append(option.name).append(option.once ? "（新人专享，仅可提现一次）" : "").append(' ');
            }
            return StubServer.ok(rule.append("\n3. 提现申请提交后1-3个工作日内到账。").toString());
        });
    }

    /** Why the user can't take this option now, or null when they can. */
    private static String refusal(NewsArea.Account account, Option option) {
        if (option.once && account.withdrawn.contains(option.id)) {
            return "新人专享仅可提现一次";
        }
        if (account.score < option.score) {
            return "金币不足，还差" + (option.score - account.score) + "金币";
        }
        return account.bound ? null : "请先绑定微信";
    }

    /** Takes the option's score and records the withdrawal, which waits for review. */
    private Object withdraw(StubServer.Request request) {
        NewsArea.Account account = news.account(request);
        Option option = OPTIONS.stream().filter(o -> String.valueOf(o.id).equals(request.param("id"))).findFirst().orElse(null);
        String refusal = option == null ? "没有此提现项" : refusal(account, option);
        if (refusal != null) {
            return StubServer.fail(1401, refusal);
        }
        account.withdrawn.add(option.id);
        account.add("提现" + option.name, -option.score);
        account.withdrawRecords.add(0, Map.of("name", option.name, "money", option.money, "time", NewsArea.now(), "status_text", "审核中"));
        return StubServer.ok(null);
    }
}
