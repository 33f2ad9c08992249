/*
 * Serializable holder of five int fields, each zero until set, with no behaviour of its own.
 */
package com.obvadex.module_integral.data;

import java.io.Serializable;

public class CronTaskProdData implements Serializable{

    public int cron_task_total;
    public int cron_task_total_score;
    public int download_task_score;
    public int retention_task_score;
    public int cron_draw_score;

}
