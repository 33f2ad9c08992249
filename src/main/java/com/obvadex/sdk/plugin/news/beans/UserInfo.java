/*
 * Two public fields: the id as text and bind as a boolean flag.
 */
package com.obvadex.sdk.plugin.news.beans;

/**
 * The plugin's user: its id and whether WeChat is bound for withdrawals.
 */
public class UserInfo {
    public String id;
    public boolean bind;
}
