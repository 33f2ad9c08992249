/*
 * Serializable withdrawal row holding the amount, score, name, icon, tag, status code and failure
 * reason. It always reports view type 10, which CommonAdapter shows with a WithdrawItemHolder.
 */
package com.obvadex.sdk.plugin.news.beans;

import internal.news.plugin.core.module.common.MultiTypeItem;

import java.io.Serializable;

/**
 * 提现bean
 */
public class WithdrawBean implements MultiTypeItem, Serializable {
    public long id;
    public float money;
    public int score;
    /**
     * 提现名称
     */
    public String name;
    public String icon;
    public String tag;
    public int status;
    /**
     * 审核失败原因
     */
    public String reason;

    @Override
    public int getItemViewType() {
        // 提现
        return 10;
    }

    @Override
    public String toString() {
        // Prints every field, including the failure reason.
        return "WithdrawBean{"
                + "id=" + id
                + ", money=" + money
                + ", score=" + score
                + ", name='" + name + '\''
                + ", icon='" + icon + '\''
                + ", tag='" + tag + '\''
                + ", status=" + status
                + ", reason='" + reason + '\''
                + '}';
    }
}
