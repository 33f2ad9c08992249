package com.obvadex.mine.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * Result of the mine page's query. The page observes it but reads nothing from it.
 */
public class QueryBean extends BaseCustomViewModel {
}
