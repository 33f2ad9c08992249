/*
 * Holds a text score, left and right strings that start empty rather than null, and two flags.
 */
package com.obvadex.module_integral.data;

import com.obvadex.common.contract.BaseCustomViewModel;

public class CronTaskTotalData extends BaseCustomViewModel {

    public String score;
    public String left ="";
    public String right ="";
    public boolean handler;
    public boolean status;
}
