/*
 * Carries a single double score, zero until set, on top of BaseCustomViewModel.
 */
package com.obvadex.module_integral.data;

import com.obvadex.common.contract.BaseCustomViewModel;

public class DrawScoreData extends BaseCustomViewModel {
    public double score;
}
