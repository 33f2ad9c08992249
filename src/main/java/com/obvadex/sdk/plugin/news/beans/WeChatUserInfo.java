/*
 * Serializable holder for a user profile reply. It carries the open and union ids, nickname, sex,
 * province, city, country, avatar URL and privilege list. errcode and errmsg are kept for error
 * replies.
 */
package com.obvadex.sdk.plugin.news.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述:微信用户信息
 **/
public class WeChatUserInfo implements Serializable {

    public String openid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public List<String> privilege;
    public String unionid;
    public String errmsg;
    public long errcode;

    @Override
    public String toString() {
        // Leaves out errmsg and errcode, so a printed error reply shows only null or default
        // profile fields.
        return "WeChatUserInfo{"
                + "openid='" + openid + '\''
                + ", nickname='" + nickname + '\''
                + ", sex=" + sex
                + ", province='" + province + '\''
                + ", city='" + city + '\''
                + ", country='" + country + '\''
                + ", headimgurl='" + headimgurl + '\''
                + ", privilege=" + privilege
                + ", unionid='" + unionid + '\''
                + '}';
    }
}
