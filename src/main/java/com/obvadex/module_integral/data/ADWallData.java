/*
 * Serializable record of a package name, display name and icon string, plus a fixed KEY constant.
 */
package com.obvadex.module_integral.data;

import java.io.Serializable;

public class ADWallData implements Serializable {

    public final static String KEY = "adWallData_";
    public String pkName;
    public String name;
    public String icon;


}
