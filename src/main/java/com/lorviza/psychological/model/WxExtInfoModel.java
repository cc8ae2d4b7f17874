/*
 * Plain holder of three public string fields, id, type and url, with no validation or defaults.
 */
package com.lorviza.psychological.model;

public class WxExtInfoModel {
    public String id;
    public String type;
    public String url;
}
