/*
 * Data model holding a refresh interval and four operation items, each paired with a boolean
 * switch; the nested item type carries title, image and action strings.
 */
package com.obvadex.common.operation;

import com.obvadex.common.contract.BaseCustomViewModel;

public class OperationData extends BaseCustomViewModel {
    public int refreshInterval;
    public OperationItem overAllItem;
    public OperationItem withDrawItem;
    public OperationItem clockItem;
    public OperationItem taskItem;
    /**
     * overall--整个首页控制开关
     * withdraw--提现tab栏的显示
     * clock--头部的时钟开关
     * task--中间活动汇总的应用内任务
     */
    public boolean overYyw;
    public boolean withDrawYyw;
    public boolean clockYyw;
    public boolean taskYyw;


    /**
     * Non-static inner class, so each instance is tied to an enclosing OperationData.
     */
    public class OperationItem extends BaseCustomViewModel {
        public String title;
        public String img;
        public String action;
    }
}
