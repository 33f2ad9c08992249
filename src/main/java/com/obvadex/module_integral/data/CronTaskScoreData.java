/*
 * Holds a double score, an end timestamp kept as text, and two boolean flags.
 */
package com.obvadex.module_integral.data;

import com.obvadex.common.contract.BaseCustomViewModel;

public class CronTaskScoreData extends BaseCustomViewModel {

    public double score;
    public String timestamp_end;
    public boolean status;
    public boolean first;

}
