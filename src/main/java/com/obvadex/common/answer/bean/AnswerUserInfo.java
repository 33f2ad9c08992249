/*
 * An observable bean, so bindings read cron_task_score directly as a public field.
 */
package com.obvadex.common.answer.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/** The user's answering profile: the cash earned by answering. */
public class AnswerUserInfo extends BaseCustomViewModel {
    public double cron_task_score;
}
