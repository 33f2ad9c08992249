/*
 * Withdraw record row for the same multi-type list as the score records, told apart by view type
 * 11; money is a float and the state is display text.
 */
package com.obvadex.sdk.plugin.news.beans;

import internal.news.plugin.core.module.common.MultiTypeItem;

/**
 * A withdraw made: the option, amount, time and its state.
 */
public class WithdrawRecordBean implements MultiTypeItem {
    public String name;
    public float money;
    public String time;
    public String status_text;

    @Override
    public int getItemViewType() {
        return 11;
    }
}
