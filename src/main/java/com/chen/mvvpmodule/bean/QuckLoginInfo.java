/*
 * Profile data from a third-party quick login: a nickname, an avatar URL and sex, as strings with
 * plain accessors.
 */
package com.chen.mvvpmodule.bean;

import java.io.Serializable;

/**
 * 第三方快捷登录信息
 */
public class QuckLoginInfo implements Serializable {

    private String nickName;
    private String headImageUrl;
    /**
     * Kept as free text, not as a code or enum.
     */
    private String sex;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
