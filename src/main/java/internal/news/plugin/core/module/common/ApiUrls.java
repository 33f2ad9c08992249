package internal.news.plugin.core.module.common;

/**
 * Addresses of the plugin's task server.
 */
public class ApiUrls {
    public static final String BASE_URL = "https://news-task.example/news/v1";
    public static final String BALANCE_URL = BASE_URL + "/balance";
    public static final String TASKS_URL = BASE_URL + "/tasks";
    public static final String TASK_URL = BASE_URL + "/task";
    public static final String TASK_REPORT_URL = BASE_URL + "/task/report";
    public static final String TASK_CLAIM_URL = BASE_URL + "/task/claim";
    public static final String SIGN_URL = BASE_URL + "/sign";
}
