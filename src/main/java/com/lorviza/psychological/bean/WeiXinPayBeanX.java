/*
 * A serializable holder for WeChat Pay app parameters: one nested wxapp object with app id,
 * partner id, prepay id, nonce, timestamp and signature, all strings. No field is checked or
 * transformed, so values pass through exactly as set.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;

/**
 * 微信支付参数（心理测评商城）
 */
public class WeiXinPayBeanX implements Serializable {

    private WxappBean wxapp;

    public WxappBean getWxapp() {
        return wxapp;
    }

    public void setWxapp(WxappBean wxappValue) {
        this.wxapp = wxappValue;
    }

    /**
     * The six payment values, each held as given; nothing here computes or verifies sign from the
     * others.
     */
    public static class WxappBean implements Serializable {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * The timestamp is kept as a string and is not parsed.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appidValue) {
            this.appid = appidValue;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partneridValue) {
            this.partnerid = partneridValue;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayidValue) {
            this.prepayid = prepayidValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestrValue) {
            this.noncestr = noncestrValue;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestampValue) {
            this.timestamp = timestampValue;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String signValue) {
            this.sign = signValue;
        }
    }

}
