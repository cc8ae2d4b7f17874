/*
 * Holds the country code, send type and phone number for an SMS verification request. The two
 * string getters replace a null or empty value with "" so callers never receive null, while the
 * int send type is returned exactly as stored.
 */
package com.lorviza.psychological.model;

import com.chen.mvvpmodule.util.StringUtils;

public class SmsVerifyCodeModel {

    private String CountryCode;//国家代码
    /**
     * No range is checked here; whatever int the constructor or setter receives is kept and
     * returned unchanged.
     */
    private int SendSmsType;
    private String PhoneNumber;//手机号

    public SmsVerifyCodeModel(String countryCode, int sendSmsType, String phoneNumber) {
        CountryCode = countryCode;
        SendSmsType = sendSmsType;
        PhoneNumber = phoneNumber;
    }

    public String getCountryCode() {
        return StringUtils.isEmptyOrNull(CountryCode) ? "" : CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public int getSendSmsType() {
        return SendSmsType;
    }

    public void setSendSmsType(int sendSmsType) {
        SendSmsType = sendSmsType;
    }

    public String getPhoneNumber() {
        return StringUtils.isEmptyOrNull(PhoneNumber) ? "" : PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
