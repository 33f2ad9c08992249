/*
 * Keeps a process-wide list of package-name strings behind static add and get methods, and
 * supplies two module init hooks that do no work and return false.
 */
package com.obvadex.module_integral.application;

import com.obvadex.base.base.BaseApplication;

import app.lib.common.init.IModuleInit;

import java.util.ArrayList;
import java.util.List;

public class IntegralModuleInit implements IModuleInit {


    /**
     * Shared by every caller; addPkName keeps the entries unique.
     */
    private static List<String> pkNameList = new ArrayList<>();

    /**
     * Hands out the live list, not a copy, so anything a caller adds or removes there skips the
     * duplicate check.
     */
    public static List<String> getPkNameList() {
        return pkNameList;
    }

    /**
     * Uses equals, so adding "a" twice stores it once.
     */
    public static void addPkName(String pkName) {
        if (!pkNameList.contains(pkName)) {
            pkNameList.add(pkName);
        }
    }


    @Override
    public boolean onInitAhead(BaseApplication application) {
        return false;
    }

    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
