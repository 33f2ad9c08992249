/*
 * Holds the endpoint strings the plugin's requests use, each built by appending a path to
 * BASE_URL.
 */
package internal.news.plugin.core.module.common;

/**
 * Addresses of the plugin's task and account server.
 */
public class ApiUrls {
    public static final String BASE_URL = "https://news-task.example/news/v1";
    /**
     * These concatenations of constants are compile-time constants that get inlined into code
     * using them, so after changing BASE_URL every class that reads them must be recompiled.
     */
    public static final String BALANCE_URL = BASE_URL + "/balance";
    public static final String TASKS_URL = BASE_URL + "/tasks";
    public static final String TASK_URL = BASE_URL + "/task";
    public static final String TASK_REPORT_URL = BASE_URL + "/task/report";
    public static final String TASK_CLAIM_URL = BASE_URL + "/task/claim";
    public static final String SIGN_URL = BASE_URL + "/sign";
    public static final String SIGN_INFO_URL = BASE_URL + "/sign/info";
    public static final String USER_URL = BASE_URL + "/user";
    public static final String BIND_URL = BASE_URL + "/bind";
    public static final String WITHDRAW_LIST_URL = BASE_URL + "/withdraw/list";
    public static final String WITHDRAW_URL = BASE_URL + "/withdraw";
    public static final String WITHDRAW_RULE_URL = BASE_URL + "/withdraw/rule";
    public static final String SCORE_RECORDS_URL = BASE_URL + "/score/records";
    public static final String WITHDRAW_RECORDS_URL = BASE_URL + "/withdraw/records";
}
