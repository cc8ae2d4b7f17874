/*
 * Holds the WeChat Pay parameters: app id, partner id, prepay id, package, nonce string, timestamp
 * and signature. Every getter returns "" in place of a value that StringUtils.isEmptyOrNull flags,
 * and setters store their arguments unchanged.
 */
package com.lorviza.psychological.bean;

import com.chen.mvvpmodule.util.StringUtils;

/**
 * 微信支付信息
 */
public class WeiXinPayBean {

    private String AppId;
    private String PartnerId;
    private String PrepayId;
    private String Package;
    private String NonceStr;
    /**
     * Kept as a String, so it needs parsing if it is to be used as a number.
     */
    private String TimeStamp;
    private String PaySign;

    public String getAppId() {
        return StringUtils.isEmptyOrNull(AppId) ? "" : AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getPartnerId() {
        return StringUtils.isEmptyOrNull(PartnerId) ? "" : PartnerId;
    }

    public void setPartnerId(String PartnerId) {
        this.PartnerId = PartnerId;
    }

    public String getPrepayId() {
        return StringUtils.isEmptyOrNull(PrepayId) ? "" : PrepayId;
    }

    public void setPrepayId(String PrepayId) {
        this.PrepayId = PrepayId;
    }

    public String getTimeStamp() {
        return StringUtils.isEmptyOrNull(TimeStamp) ? "" : TimeStamp;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public String getNonceStr() {
        return StringUtils.isEmptyOrNull(NonceStr) ? "" : NonceStr;
    }

    public void setNonceStr(String NonceStr) {
        this.NonceStr = NonceStr;
    }

    /**
     * Returns "" when the field is flagged. The setter's parameter is named aPackage, while the
     * field and getter use Package.
     */
    public String getPackage() {
        return StringUtils.isEmptyOrNull(Package) ? "" : Package;
    }

    public void setPackage(String aPackage) {
        this.Package = aPackage;
    }

    /**
     * No signature check happens in this class; the getter only substitutes "" for a flagged
     * value.
     */
    public String getPaySign() {
        return StringUtils.isEmptyOrNull(PaySign) ? "" : PaySign;
    }

    public void setPaySign(String PaySign) {
        this.PaySign = PaySign;
    }
}
