/*
 * Holds the sign-in summary and the list of days side by side; the getters return the fields as
 * they are, which are null until set.
 */
package com.obvadex.sdk.plugin.news.beans;

import java.util.List;

/**
 * Sign-in: days signed in a row, whether today is signed, and the week's row of days.
 */
public class SignInfoResultBean {
    public SignInfo sign_info;
    public List<SignItem> sign_list;

    public SignInfo getSignInfo() {
        return sign_info;
    }

    public List<SignItem> getSignList() {
        return sign_list;
    }

    public static class SignInfo {
        public int days;
        /**
         * An int flag rather than a boolean, like SignItem.status.
         */
        public int is_sign;
    }

    /** A day of the row: its score, its number, status 1 when signed, and the action a tap runs. */
    public static class SignItem {
        public int score;
        public int day;
        public String icon;
        public int status;
        public int action;
        public String location;
    }
}
