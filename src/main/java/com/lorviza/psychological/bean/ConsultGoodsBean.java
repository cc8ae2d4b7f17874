/*
 * Holds one purchasable consultation product. It carries ids, name, category ids and names, price,
 * publish state, product type, minimum duration and quantity, sales figures and service-mode
 * lists. It also keeps selection state (isSelect, resultPrice, selectTypeName, localSaleCount,
 * saleTimeDuration), which changes only through its setters. Most getters return fields exactly as
 * stored, so Strings and lists can be null; only getSaleCountConvert and getSyntheticalScoreRate
 * map null to "". No method computes one field from another.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 咨询详情服务类型列表实体类
 */
public class ConsultGoodsBean implements Serializable {
    private String CompanyId;
    private String Id;
    private String ExpertId;
    private String Name;
    private String ConsultCategoryId;
    private String ConsultSubCategoryId;
    private double Price;
    private String Description;
    private boolean IsPublish;
    private String IsPublishName;
    private String SaleCountConvert;
    private String SyntheticalScoreRate;

    private boolean isSelect;//是否选中

    private double resultPrice;//价格

    private String selectTypeName;//选中的服务名称

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    /**
     * 本地购买数量，默认1
     */
    private int localSaleCount = 1;

    /**
     * localSaleCount starts at 1 because of its initializer, which runs whenever the implicit
     * no-argument constructor builds the object. It is independent of StartSaleNumber, and
     * setLocalSaleCount stores any int, including 0 or a negative number, without checking it.
     */
    public int getLocalSaleCount() {
        return localSaleCount;
    }

    public void setLocalSaleCount(int localSaleCount) {
        this.localSaleCount = localSaleCount;
    }

    /**
     * resultPrice is separate from Price. Setting Price never changes it, so it stays 0.0 until
     * setResultPrice is called.
     */
    public double getResultPrice() {
        return resultPrice;
    }

    public void setResultPrice(double resultPrice) {
        this.resultPrice = resultPrice;
    }

    /**
     * 服务时长
     */
    private int saleTimeDuration;

    /**
     * saleTimeDuration is a separate int from StartSaleTimeLength. It reads 0 until set, and its
     * setter accepts any value, whatever the start length is.
     */
    public int getSaleTimeDuration() {
        return saleTimeDuration;
    }

    public void setSaleTimeDuration(int saleTimeDuration) {
        this.saleTimeDuration = saleTimeDuration;
    }

    public String getSelectTypeName() {
        return selectTypeName;
    }

    public void setSelectTypeName(String selectTypeName) {
        this.selectTypeName = selectTypeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Maps null to "" with a plain null check rather than StringUtils. Any non-null value is
     * returned unchanged.
     */
    public String getSaleCountConvert() {
        return SaleCountConvert == null ? "" : SaleCountConvert;
    }

    public void setSaleCountConvert(String saleCountConvert) {
        SaleCountConvert = saleCountConvert;
    }


    public String getSyntheticalScoreRate() {
        return SyntheticalScoreRate == null ? "" : SyntheticalScoreRate;
    }

    public void setSyntheticalScoreRate(String syntheticalScoreRate) {
        SyntheticalScoreRate = syntheticalScoreRate;
    }

    /**
     * 服务类型
     */
    private int ProductType;

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    /**
     * 服务类型名称列表
     */
    private ArrayList<String> ConsultTypeNameList;

    /**
     * Returns the list as stored, so null when never set. The same holds for getConsultTypeList
     * and getConsultTypeCandidateList.
     */
    public ArrayList<String> getConsultTypeNameList() {
        return ConsultTypeNameList;
    }

    public void setConsultTypeNameList(ArrayList<String> consultTypeNameList) {
        ConsultTypeNameList = consultTypeNameList;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getExpertId() {
        return ExpertId;
    }

    public void setExpertId(String expertId) {
        ExpertId = expertId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getConsultCategoryId() {
        return ConsultCategoryId;
    }

    public void setConsultCategoryId(String consultCategoryId) {
        ConsultCategoryId = consultCategoryId;
    }

    public String getConsultSubCategoryId() {
        return ConsultSubCategoryId;
    }

    public void setConsultSubCategoryId(String consultSubCategoryId) {
        ConsultSubCategoryId = consultSubCategoryId;
    }

    public double getPrice() {

        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * isIsPublish and isPublish both read IsPublish, and setIsPublish and setPublish both write
     * it. A change made through either pair is seen through the other.
     */
    public boolean isIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(boolean isPublish) {
        IsPublish = isPublish;
    }

    public String getIsPublishName() {
        return IsPublishName;
    }

    public void setIsPublishName(String isPublishName) {
        IsPublishName = isPublishName;
    }

    /**
     * 服务方式列表
     */
    private ArrayList<String> ConsultTypeList;

    public ArrayList<String> getConsultTypeList() {
        return ConsultTypeList;
    }

    public void setConsultTypeList(ArrayList<String> consultTypeList) {
        ConsultTypeList = consultTypeList;
    }

    public boolean isPublish() {
        return IsPublish;
    }

    public void setPublish(boolean publish) {
        IsPublish = publish;
    }

    /**
     * 分类名称
     */
    private String ConsultSubCategoryName;
    private String ConsultCategoryName;

    public String getConsultSubCategoryName() {
        return ConsultSubCategoryName;
    }

    public void setConsultSubCategoryName(String consultSubCategoryName) {
        ConsultSubCategoryName = consultSubCategoryName;
    }

    public String getConsultCategoryName() {
        return ConsultCategoryName;
    }

    public void setConsultCategoryName(String consultCategoryName) {
        ConsultCategoryName = consultCategoryName;
    }

    private String ProductTypeName;


    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    //最短服务时长
    private int StartSaleTimeLength;

    /**
     * StartSaleTimeLength and StartSaleNumber are int primitives that read 0 when never set. A 0
     * here cannot be told apart from a value that was never filled in.
     */
    public int getStartSaleTimeLength() {
        return StartSaleTimeLength;
    }

    public void setStartSaleTimeLength(int startSaleTimeLength) {
        StartSaleTimeLength = startSaleTimeLength;
    }

    //最小购买数量
    private int StartSaleNumber;

    public int getStartSaleNumber() {
        return StartSaleNumber;
    }

    public void setStartSaleNumber(int startSaleNumber) {
        StartSaleNumber = startSaleNumber;
    }

    //已销售数量
    private int SaleCount;

    /**
     * SaleCount is numeric, while SaleCountConvert holds a separate string form. Neither is
     * derived from the other, so updating one leaves the other as it was.
     */
    public int getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(int saleCount) {
        SaleCount = saleCount;
    }

    private boolean AllowEapOrder;   //是否支持eap订单

    public boolean isAllowEapOrder() {
        return AllowEapOrder;
    }

    public void setAllowEapOrder(boolean allowEapOrder) {
        AllowEapOrder = allowEapOrder;
    }


    /**
     * The list is stored and returned by reference. Edits made through the getter's result change
     * this bean's own list.
     */
    private ArrayList<SubmitConsultTypeEntity> ConsultTypeCandidateList;   //服务方式候选列表

    public ArrayList<SubmitConsultTypeEntity> getConsultTypeCandidateList() {
        return ConsultTypeCandidateList;
    }

    public void setConsultTypeCandidateList(ArrayList<SubmitConsultTypeEntity> consultTypeCandidateList) {
        ConsultTypeCandidateList = consultTypeCandidateList;
    }
}
