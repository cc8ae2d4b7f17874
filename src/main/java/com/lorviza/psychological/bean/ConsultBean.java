/*
 * A serializable counsellor list item: identity, photo, certificate, consulting categories, score,
 * counts, prices, work status, service length, location names and today's availability. All
 * members are plain accessors with no checks or derived values. The counts are strings, while
 * prices and service length are doubles, so callers format them differently.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 咨询师列表项
 */
public class ConsultBean implements Serializable {

    private String Id;
    private String UserId;
    private String Name;
    private String HeadImageUrl;
    private String CertificateName;
    /**
     * Category names are plain strings; the field stays null if never set.
     */
    private ArrayList<String> ConsultCategoryList;
    /**
     * This is a float score, so an unset value reads 0.0.
     */
    private float SyntheticalScore;
    private String SaleCount;
    /**
     * Price and MinPrice are separate doubles; nothing here keeps MinPrice at or below Price.
     */
    private double Price;
    private double MinPrice;
    /**
     * The WorkStatus code and its display name WorkStatusName are set independently, so they can
     * disagree if only one is updated.
     */
    private int WorkStatus;
    private String WorkStatusName;
    private String ConsultCount;
    /**
     * This is a double, so fractional lengths are kept; an unset value reads 0.0.
     */
    private double ServiceLength;
    /**
     * Province and city are held as display names only, not codes.
     */
    private String ProvinceCodeName;
    private String CityCodeName;
    private String CommentCount;
    private boolean TodayIsAvailable;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getHeadImageUrl() {
        return HeadImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.HeadImageUrl = headImageUrl;
    }

    public String getCertificateName() {
        return CertificateName;
    }

    public void setCertificateName(String certificateName) {
        this.CertificateName = certificateName;
    }

    public ArrayList<String> getConsultCategoryList() {
        return ConsultCategoryList;
    }

    public void setConsultCategoryList(ArrayList<String> consultCategoryList) {
        this.ConsultCategoryList = consultCategoryList;
    }

    public float getSyntheticalScore() {
        return SyntheticalScore;
    }

    public void setSyntheticalScore(float syntheticalScore) {
        this.SyntheticalScore = syntheticalScore;
    }

    public String getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(String saleCount) {
        this.SaleCount = saleCount;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double minPrice) {
        this.MinPrice = minPrice;
    }

    public int getWorkStatus() {
        return WorkStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.WorkStatus = workStatus;
    }

    public String getWorkStatusName() {
        return WorkStatusName;
    }

    public void setWorkStatusName(String workStatusName) {
        this.WorkStatusName = workStatusName;
    }

    public String getConsultCount() {
        return ConsultCount;
    }

    public void setConsultCount(String consultCount) {
        this.ConsultCount = consultCount;
    }

    public double getServiceLength() {
        return ServiceLength;
    }

    public void setServiceLength(double serviceLength) {
        this.ServiceLength = serviceLength;
    }

    public String getProvinceCodeName() {
        return ProvinceCodeName;
    }

    public void setProvinceCodeName(String provinceCodeName) {
        this.ProvinceCodeName = provinceCodeName;
    }

    public String getCityCodeName() {
        return CityCodeName;
    }

    public void setCityCodeName(String cityCodeName) {
        this.CityCodeName = cityCodeName;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String commentCount) {
        this.CommentCount = commentCount;
    }

    /**
     * This getter and getTodayIsAvailable below return the same flag, one in the boolean is-form
     * and one in the get-form, so either naming convention resolves to this field.
     */
    public boolean isTodayIsAvailable() {
        return TodayIsAvailable;
    }

    public boolean getTodayIsAvailable() {
        return TodayIsAvailable;
    }

    public void setTodayIsAvailable(boolean todayIsAvailable) {
        this.TodayIsAvailable = todayIsAvailable;
    }
}
