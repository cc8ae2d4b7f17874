// Stand-in for the Sobot customer-service SDK (com.sobot.chat.api.model.Information): who the visitor is
// and where they come from, passed to ZCSobotApi.openZCChat.
package com.sobot.chat.api.model;

import java.io.Serializable;

/**
 * Of these fields, only partnerid (which keys the local message history) and visit_title (the chat
 * title) have any effect in this stub's ZCSobotApi. The SDK also passes the other visitor fields
 * on to its service.
 */
public class Information implements Serializable {

    private String app_key;
    private String partnerid;
    private String user_nick;
    private String user_name;
    private String user_tels;
    private String user_emails;
    private String face;
    private String qq;
    private String remark;
    private String visit_title;
    private String visit_url;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_tels() {
        return user_tels;
    }

    public void setUser_tels(String user_tels) {
        this.user_tels = user_tels;
    }

    public String getUser_emails() {
        return user_emails;
    }

    public void setUser_emails(String user_emails) {
        this.user_emails = user_emails;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVisit_title() {
        return visit_title;
    }

    public void setVisit_title(String visit_title) {
        this.visit_title = visit_title;
    }

    public String getVisit_url() {
        return visit_url;
    }

    public void setVisit_url(String visit_url) {
        this.visit_url = visit_url;
    }
}
