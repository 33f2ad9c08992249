/*
 * Fields are public and written directly, with no checks; total and diff are text rather than
 * numbers, and withdraw is an int flag.
 */
package com.obvadex.module_withdraw.data;

import com.obvadex.common.contract.BaseCustomViewModel;

/** A lottery result: a cash score, or a withdraw privilege of money. */
public class LotteryData extends BaseCustomViewModel {
    public double score;
    public double money;
    /** Draws left; "0" means none. */
    public String total;
    /** What is still missing to the next withdrawal. */
    public String diff;
    /** 1 when the privilege withdraws at once. */
    public int withdraw;
}
