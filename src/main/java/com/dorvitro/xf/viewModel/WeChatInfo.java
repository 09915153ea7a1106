/*
 * Holds four profile fields read through getters: unionid, nickname, head image URL and an int
 * sex. Unset fields stay null or 0.
 */
package com.dorvitro.xf.viewModel;

/**
 * WeChat user profile (sns/userinfo) read after the OAuth login.
 */
public class WeChatInfo {

    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
