/*
 * Holds one consulting person's details: ids, name, phone, sex, age and question text. String
 * getters return "" when StringUtils.isEmptyOrNull holds, so callers never see null from them. The
 * int fields have no fallback.
 */
package com.lorviza.psychological.bean;

import com.chen.mvvpmodule.util.StringUtils;

/**
 * 提交预约用户信息实体类
 */
public class ConsultUserBean {

    private String Id;
    private String UserId;
    private String ConsultName;
    private String ConsultPhone;
    /**
     * ConsultSex and ConsultAge are int primitives that read 0 when never set, so 0 is both the
     * default and a possible stored value. The setters do no range check, so any int set is
     * returned unchanged.
     */
    private int ConsultSex;
    private int ConsultAge;
    private String ConsultAsk;

    public String getId() {
        return StringUtils.isEmptyOrNull(Id) ? "" : Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return StringUtils.isEmptyOrNull(UserId) ? "" : UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getConsultName() {
        return StringUtils.isEmptyOrNull(ConsultName) ? "" : ConsultName;
    }

    public void setConsultName(String consultName) {
        ConsultName = consultName;
    }

    public String getConsultPhone() {
        return StringUtils.isEmptyOrNull(ConsultPhone) ? "" : ConsultPhone;
    }

    public void setConsultPhone(String consultPhone) {
        ConsultPhone = consultPhone;
    }

    public int getConsultSex() {
        return ConsultSex;
    }

    public void setConsultSex(int consultSex) {
        ConsultSex = consultSex;
    }

    public int getConsultAge() {
        return ConsultAge;
    }

    public void setConsultAge(int consultAge) {
        ConsultAge = consultAge;
    }

    public String getConsultAsk() {
        return StringUtils.isEmptyOrNull(ConsultAsk) ? "" : ConsultAsk;
    }

    public void setConsultAsk(String consultAsk) {
        ConsultAsk = consultAsk;
    }
}
