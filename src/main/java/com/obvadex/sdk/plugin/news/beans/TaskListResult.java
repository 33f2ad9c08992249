/*
 * The list starts empty rather than null, so getTasks returns a list even before any tasks are
 * set.
 */
package com.obvadex.sdk.plugin.news.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's task list.
 */
public class TaskListResult {
    public List<TaskBean> tasks = new ArrayList<>();

    public List<TaskBean> getTasks() {
        return tasks;
    }
}
