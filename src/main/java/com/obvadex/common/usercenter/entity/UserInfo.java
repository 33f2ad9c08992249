/*
 * Holds the user-center fields behind getters only. Nothing here sets them, so each stays null
 * unless the source fills it.
 */
package com.obvadex.common.usercenter.entity;

/**
 * The logged-in user, as filled from the user-center JSON. The name is read both as getName()
 * (the mine user-center binding) and getUserName() (the settings screens); both return userName.
 */
public class UserInfo {

    private String userName;

    private String avatar;

    private String mobile;

    private String inviteCode;

    /**
     * Null unless the mapping fills it, in which case only its nick name is read.
     */
    private WechatExtra wechatExtra;

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public WechatExtra getWechatExtra() {
        return wechatExtra;
    }
}
