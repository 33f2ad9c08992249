/*
 * A single-field holder read through its getter; nickName stays null unless filled.
 */
package com.obvadex.common.usercenter.entity;

/**
 * The WeChat account bound to a UserInfo; only the nick name is read.
 */
public class WechatExtra {

    private String nickName;

    public String getNickName() {
        return nickName;
    }
}
