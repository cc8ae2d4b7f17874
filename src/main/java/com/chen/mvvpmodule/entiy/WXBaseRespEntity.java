/*
 * Plain serializable holder for the fields of a WeChat callback result. Each setter stores its
 * argument unchanged with no checks, so any mix of null fields is allowed. Because it is
 * Serializable, a whole instance can travel in an Intent extra or a Bundle. An unset errCode reads
 * as 0, which JPay.onWxPayResult treats as success if that value is passed to it.
 */
package com.chen.mvvpmodule.entiy;

import java.io.Serializable;

/**
 * 微信回调结果
 */
public class WXBaseRespEntity implements Serializable {

    private int errCode;
    private String errStr;
    private String transaction;
    private String openId;
    private String code;
    private String state;
    private String lang;
    private String country;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCodeValue) {
        this.errCode = errCodeValue;
    }

    public String getErrStr() {
        return errStr;
    }

    public void setErrStr(String errStrValue) {
        this.errStr = errStrValue;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transactionValue) {
        this.transaction = transactionValue;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openIdValue) {
        this.openId = openIdValue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String codeValue) {
        this.code = codeValue;
    }

    public String getState() {
        return state;
    }

    public void setState(String stateValue) {
        this.state = stateValue;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String langValue) {
        this.lang = langValue;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String countryValue) {
        this.country = countryValue;
    }
}
