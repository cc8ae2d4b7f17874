/*
 * Holds one country or region: an id, its Chinese and English names, and a telephone code, all as
 * strings with plain accessors.
 */
package com.chen.mvvpmodule.bean;

import java.io.Serializable;

/**
 * 国家/地区及电话区号
 */
public class CountryBean implements Serializable {

    private String Id;
    private String ChineseName;
    private String EnglishName;
    /**
     * The dialling code as text; CityEvent carries the same kind of value.
     */
    private String TelCode;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getChineseName() {
        return ChineseName;
    }

    public void setChineseName(String chineseName) {
        ChineseName = chineseName;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public String getTelCode() {
        return TelCode;
    }

    public void setTelCode(String telCode) {
        TelCode = telCode;
    }
}
