/*
 * Carries a boolean status and a message string on top of BaseCustomViewModel.
 */
package com.obvadex.module_integral.data;

import com.obvadex.common.contract.BaseCustomViewModel;

public class CronTaskWithdrawData extends BaseCustomViewModel {

    public boolean status;
    public String message;

}
