/*
 * Holds a double score and an int named add on top of BaseCustomViewModel.
 */
package com.obvadex.module_integral.data;

import com.obvadex.common.contract.BaseCustomViewModel;

public class AddTaskScoreData extends BaseCustomViewModel {

    public double score;
    public int add;
}
