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

    private WechatExtra wechatExtra;

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public WechatExtra getWechatExtra() {
        return wechatExtra;
    }

    public void setWechatExtra(WechatExtra wechatExtra) {
        this.wechatExtra = wechatExtra;
    }
}
