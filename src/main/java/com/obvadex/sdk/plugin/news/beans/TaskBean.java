/*
 * Holds one task row for the task list, always shown by the adapter as view type 9. It tracks
 * progress as done_num against total_num together with a status code. addCompleteCount advances
 * progress and sets status 0 or 1 with the matching button text. setGetStatus sets status 2.
 * isComplete and isGetStatus read that state. update overwrites every field from another bean with
 * the same id.
 */
package com.obvadex.sdk.plugin.news.beans;

import internal.news.plugin.core.module.common.MultiTypeItem;

import java.io.Serializable;

/**
 * 任务bean
 */
public class TaskBean implements MultiTypeItem, Serializable {

    public long id;
    public String group_name;
    public String name;
    public String tag;
    public String desc;
    public String icon;
    public int total_num;
    public int done_num;
    public String award;
    public int award_num;
    public String button;
    public String button_icon;
    public String location;
    public int action;
    public int interval;
    public int weight;
    public int status;
    public int daily;
    public int auto;

    /**
     * 完成任务计数
     *
     * @return 完成返回 TRUE
     */
    public boolean addCompleteCount() {
        // A task with total_num of zero or less never counts progress and never completes.
        if (total_num <= 0) {
            return false;
        }
        // Example: with total_num 3 and done_num 2, done_num becomes 3, status becomes 1 and the
        // call returns true. Any earlier status, including 2, is overwritten with 0 or 1.
        done_num++;
        if (done_num >= total_num) {
            status = 1;
            button = "已完成";
        } else {
            button = "去完成";
            status = 0;
        }
        return (status == 1);
    }

    /**
     * 是否为自动检测
     *
     * @return 是返回 TRUE
     */
    public boolean isAuto() {
        return auto == 1;
    }

    /**
     * 任务是否完成
     *
     * @return 完成
     */
    public boolean isComplete() {
        if (total_num <= 0) {
            return false;
        }
        // A task counts as complete if its status is 1 or its count has reached the total. Status
        // 2 with done_num below total_num returns false.
        return (status == 1 || total_num <= done_num);
    }

    /**
     * 任务是否领取
     *
     * @return TRUE 已领取
     */
    public boolean isGetStatus() {
        // Within this class, status 2 is set only by setGetStatus.
        return (status == 2);
    }

    /**
     * 设置领取状态
     */
    public void setGetStatus() {
        status = 2;
        button = "领取奖励";
    }

    @Override
    public String toString() {
        // Leaves out daily and auto.
        return "TaskBean{"
                + "id=" + id
                + ", group_name='" + group_name + '\''
                + ", name='" + name + '\''
                + ", tag='" + tag + '\''
                + ", desc='" + desc + '\''
                + ", icon='" + icon + '\''
                + ", total_num=" + total_num
                + ", done_num=" + done_num
                + ", award='" + award + '\''
                + ", award_num=" + award_num
                + ", button='" + button + '\''
                + ", button_icon='" + button_icon + '\''
                + ", location='" + location + '\''
                + ", action=" + action
                + ", interval=" + interval
                + ", weight=" + weight
                + ", status=" + status
                + '}';
    }

    public void update(TaskBean taskBean) {
        // A null bean or a different id is ignored, so only the same task's data is copied in,
        // daily and auto included.
        if (taskBean == null || taskBean.id != this.id) {
            return;
        }
        this.id = taskBean.id;
        this.group_name = taskBean.group_name;
        this.name = taskBean.name;
        this.tag = taskBean.tag;
        this.desc = taskBean.desc;
        this.icon = taskBean.icon;
        this.total_num = taskBean.total_num;
        this.done_num = taskBean.done_num;
        this.award = taskBean.award;
        this.award_num = taskBean.award_num;
        this.button = taskBean.button;
        this.button_icon = taskBean.button_icon;
        this.location = taskBean.location;
        this.action = taskBean.action;
        this.interval = taskBean.interval;
        this.weight = taskBean.weight;
        this.status = taskBean.status;
        this.daily = taskBean.daily;
        this.auto = taskBean.auto;
    }

    @Override
    public int getItemViewType() {
        // CommonAdapter maps 9 to TaskItemHolder.
        return 9;
    }
}
