/*
 * Wraps a list of entries, each with package name, app name, url, description, status flag and
 * avatar; the list stays null until assigned.
 */
package com.obvadex.module_integral.data;

import com.obvadex.common.contract.BaseCustomViewModel;

import java.util.List;

public class ThirdPartyADData extends BaseCustomViewModel {

    public List<DataBean> list;

    /**
     * Non-static inner class, so creating a DataBean directly needs an enclosing ThirdPartyADData
     * instance.
     */
    public class DataBean extends BaseCustomViewModel{

        public String pkName;
        public String appName;
        public String url;
        public String desc;
        public boolean status;
        public String avatar;

    }


}
