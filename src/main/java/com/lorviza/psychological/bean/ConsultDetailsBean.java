/*
 * Holds the detail record for one consultation provider as plain fields with getters and setters.
 * It covers identity and location strings, a score, counts, profile text, and lists of categories,
 * therapies, languages, training courses and products, along with share data, a favorite flag and
 * a page type. Most String getters turn an empty or null field into "", and most list getters turn
 * a null list into a fresh empty one, so screens can read without null checks. CompanyId,
 * CompanyName, ConsultAddressList and ShareInfo come back exactly as stored. The outer class and
 * its three nested classes implement Serializable, so the graph can be written with Java
 * serialization as long as every referenced object is serializable too.
 */
package com.lorviza.psychological.bean;

import com.chen.mvvpmodule.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.lorviza.psychological.model.ShareModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 咨询详情实体类
 */
public class ConsultDetailsBean implements Serializable {

    /**
     * A plain int with no initializer, so it reads 0 until setType is called or a value is filled
     * in. Nothing in this class interprets the number.
     */
    private int type;//页面数据类型
    /**
     * The annotation fixes the Gson JSON key to "IsOwnFavorites" whatever field naming policy the
     * Gson instance uses. The other fields carry no annotation, so their keys follow the field
     * name and that policy. isOwnFavorites and setOwnFavorites read and write this one flag.
     */
    @SerializedName("IsOwnFavorites")
    private boolean IsOwnFavorites;//  是否已经收藏
    /**
     * getShareInfo returns this as stored, with no fallback, so it is null until set. Java
     * serialization of this bean also writes this object, so it succeeds only if the held
     * ShareModel instance is serializable or the field is null.
     */
    private ShareModel ShareInfo;
    private String Id;

    public boolean isOwnFavorites() {
        return IsOwnFavorites;
    }

    public void setOwnFavorites(boolean ownFavorites) {
        IsOwnFavorites = ownFavorites;
    }

    public void setShareInfo(ShareModel mShareInfo) {
        this.ShareInfo = mShareInfo;
    }

    public ShareModel getShareInfo() {
        return ShareInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns "" when StringUtils.isEmptyOrNull holds for Id, otherwise Id itself. The same
     * pattern guards every String getter of this class down to getPersonalCaseLengthDescription,
     * so callers see a missing value and an empty one alike.
     */
    public String getId() {
        return StringUtils.isEmptyOrNull(Id) ? "" : Id;
    }

    /**
     * Stores the argument as given, including null. The "" substitution happens only on read, so
     * the field itself can still hold null.
     */
    public void setId(String id) {
        Id = id;
    }

    /**
     * UserId
     */
    private String UserId;

    public String getUserId() {
        return StringUtils.isEmptyOrNull(UserId) ? "" : UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }


    /**
     * 姓名
     */
    private String Name;

    public String getName() {
        return StringUtils.isEmptyOrNull(Name) ? "" : Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * 头像
     */
    private String HeadImageUrl;

    public String getHeadImageUrl() {
        return StringUtils.isEmptyOrNull(HeadImageUrl) ? "" : HeadImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        HeadImageUrl = headImageUrl;
    }

    /**
     * 证书简称
     */
    private String CertificateName;

    public String getCertificateName() {
        return StringUtils.isEmptyOrNull(CertificateName) ? "" : CertificateName;
    }

    public void setCertificateName(String certificateName) {
        CertificateName = certificateName;
    }

    /**
     * 证书类型全称
     */
    private String FullCertificateName;

    public String getFullCertificateName() {
        return StringUtils.isEmptyOrNull(FullCertificateName) ? "" : FullCertificateName;
    }

    public void setFullCertificateName(String fullCertificateName) {
        FullCertificateName = fullCertificateName;
    }

    /**
     * 省份
     */
    private String ProvinceCode;

    /**
     * ProvinceCode and ProvinceCodeName, like CityCode and CityCodeName below, are separate
     * fields. Setting a code does not update the matching name, and each getter falls back to ""
     * independently.
     */
    public String getProvinceCode() {
        return StringUtils.isEmptyOrNull(ProvinceCode) ? "" : ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    /**
     * 省份名字
     */
    private String ProvinceCodeName;

    public String getProvinceCodeName() {
        return StringUtils.isEmptyOrNull(ProvinceCodeName) ? "" : ProvinceCodeName;
    }

    public void setProvinceCodeName(String provinceCodeName) {
        ProvinceCodeName = provinceCodeName;
    }

    /**
     * 城市名字
     */
    private String CityCodeName;

    public String getCityCodeName() {
        return StringUtils.isEmptyOrNull(CityCodeName) ? "" : CityCodeName;
    }

    public void setCityCodeName(String cityCodeName) {
        CityCodeName = cityCodeName;
    }

    /**
     * 城市code
     */
    private String CityCode;

    public String getCityCode() {
        return StringUtils.isEmptyOrNull(CityCode) ? "" : CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    /**
     * 综合评分
     */
    private float SyntheticalScore;

    /**
     * SyntheticalScore is a float primitive, so an unset score reads 0.0f rather than "". A caller
     * cannot tell a real zero score from one that was never filled in.
     */
    public float getSyntheticalScore() {
        return SyntheticalScore;
    }

    public void setSyntheticalScore(float syntheticalScore) {
        SyntheticalScore = syntheticalScore;
    }

    /**
     * 评价数
     */
    private String CommentCount;

    /**
     * CommentCount and the counts after it are kept as text, not numbers. An absent count comes
     * back as "" rather than "0", so code that parses it with Integer.parseInt must handle "",
     * which would throw NumberFormatException.
     */
    public String getCommentCount() {
        return StringUtils.isEmptyOrNull(CommentCount) ? "" : CommentCount;
    }

    public void setCommentCount(String commentCount) {
        CommentCount = commentCount;
    }

    /**
     * 最低价格
     */
    private String MinPrice;

    /**
     * The lowest price is stored as text, and the class does no numeric check. Whatever string was
     * set, or "" when empty, is what callers display or parse.
     */
    public String getMinPrice() {
        return StringUtils.isEmptyOrNull(MinPrice) ? "" : MinPrice;
    }

    public void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }

    /**
     * 访客人数
     */
    private String VisitorCount;

    public String getVisitorCount() {
        return StringUtils.isEmptyOrNull(VisitorCount) ? "" : VisitorCount;
    }

    public void setVisitorCount(String visitorCount) {
        VisitorCount = visitorCount;
    }

    /**
     * 收藏人数
     */
    private String FavoriteCount;

    public String getFavoriteCount() {
        return StringUtils.isEmptyOrNull(FavoriteCount) ? "" : FavoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        FavoriteCount = favoriteCount;
    }

    /**
     * 最近预约数
     */
    private String ConsultCount;

    public String getConsultCount() {
        return StringUtils.isEmptyOrNull(ConsultCount) ? "" : ConsultCount;
    }

    public void setConsultCount(String consultCount) {
        ConsultCount = consultCount;
    }

    /**
     * 服务时长
     */
    private double ServiceLength;

    /**
     * ServiceLength is a double primitive that reads 0.0 when never set. It has no String
     * fallback, unlike the text fields around it.
     */
    public double getServiceLength() {
        return ServiceLength;
    }

    public void setServiceLength(double serviceLength) {
        ServiceLength = serviceLength;
    }

    /**
     * 咨询师级别
     */
    private String ExpertLevelName;

    public String getExpertLevelName() {
        return StringUtils.isEmptyOrNull(ExpertLevelName) ? "" : ExpertLevelName;
    }

    public void setExpertLevelName(String expertLevelName) {
        ExpertLevelName = expertLevelName;
    }


    /**
     * 学历
     */
    private String TopEducationTypeName;

    public String getTopEducationTypeName() {
        return StringUtils.isEmptyOrNull(TopEducationTypeName) ? "" : TopEducationTypeName;
    }

    public void setTopEducationTypeName(String topEducationTypeName) {
        TopEducationTypeName = topEducationTypeName;
    }


    /**
     * 证书年份
     */
    private String HoldCertificateYearLength;

    /**
     * This value is text as well, so a value such as "5" must be parsed by the caller before any
     * arithmetic.
     */
    public String getHoldCertificateYearLength() {
        return StringUtils.isEmptyOrNull(HoldCertificateYearLength) ? "" : HoldCertificateYearLength;
    }

    public void setHoldCertificateYearLength(String holdCertificateYearLength) {
        HoldCertificateYearLength = holdCertificateYearLength;
    }


    /**
     * 介绍
     */
    private String Description;

    public String getDescription() {
        return StringUtils.isEmptyOrNull(Description) ? "" : Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * 个人信息
     */
    private String PersonalMessage;

    public String getPersonalMessage() {
        return StringUtils.isEmptyOrNull(PersonalMessage) ? "" : PersonalMessage;
    }

    public void setPersonalMessage(String personalMessage) {
        PersonalMessage = personalMessage;
    }

    /**
     * 咨询风格
     */
    private String ConsultStyle;

    public String getConsultStyle() {
        return StringUtils.isEmptyOrNull(ConsultStyle) ? "" : ConsultStyle;
    }

    public void setConsultStyle(String consultStyle) {
        ConsultStyle = consultStyle;
    }


    /**
     * 个人案例
     */
    private String PersonalCaseLength;

    /**
     * PersonalCaseLength and PersonalCaseLengthDescription are independent strings. Setting or
     * clearing one leaves the other unchanged.
     */
    public String getPersonalCaseLength() {
        return StringUtils.isEmptyOrNull(PersonalCaseLength) ? "" : PersonalCaseLength;
    }

    public void setPersonalCaseLength(String personalCaseLength) {
        PersonalCaseLength = personalCaseLength;
    }

    /**
     * 个人案例描述
     */
    private String PersonalCaseLengthDescription;

    public String getPersonalCaseLengthDescription() {
        return StringUtils.isEmptyOrNull(PersonalCaseLengthDescription) ? "" : PersonalCaseLengthDescription;
    }

    public void setPersonalCaseLengthDescription(String personalCaseLengthDescription) {
        PersonalCaseLengthDescription = personalCaseLengthDescription;
    }


    /**
     * 咨询类别   咨询话题
     */
    private ArrayList<ConsultCategoryListBean> ConsultCategoryList;

    /**
     * When the field is null, each call returns a new empty ArrayList that is not stored. Adding
     * to that result is therefore lost: get, add one item, get again, and the second call still
     * returns size 0. Once a list is set, the same list object is returned, and edits to it show
     * up in the bean. The other list getters down to getExpertProductList follow this rule.
     */
    public ArrayList<ConsultCategoryListBean> getConsultCategoryList() {
        return ConsultCategoryList == null ? new ArrayList<>() : ConsultCategoryList;
    }

    public void setConsultCategoryList(ArrayList<ConsultCategoryListBean> consultCategoryList) {
        ConsultCategoryList = consultCategoryList;
    }

    /**
     * 擅长疗法
     */
    private ArrayList<String> GoodAtTherapyList;

    public ArrayList<String> getGoodAtTherapyList() {
        return GoodAtTherapyList == null ? new ArrayList<>() : GoodAtTherapyList;
    }

    public void setGoodAtTherapyList(ArrayList<String> goodAtTherapyList) {
        GoodAtTherapyList = goodAtTherapyList;
    }

    /**
     * 咨询语言
     */
    private ArrayList<String> LanguageTypeList;

    public ArrayList<String> getLanguageTypeList() {
        return LanguageTypeList == null ? new ArrayList<>() : LanguageTypeList;
    }

    public void setLanguageTypeList(ArrayList<String> languageTypeList) {
        LanguageTypeList = languageTypeList;
    }

    /**
     * 专长领域
     */
    private ArrayList<String> ExpertiseGroupList;

    public ArrayList<String> getExpertiseGroupList() {
        return ExpertiseGroupList == null ? new ArrayList<>() : ExpertiseGroupList;
    }

    public void setExpertiseGroupList(ArrayList<String> expertiseGroupList) {
        ExpertiseGroupList = expertiseGroupList;
    }

    /**
     * 培训列表
     */
    private ArrayList<ExpertTrainingListBean> ExpertTrainingList;

    public ArrayList<ExpertTrainingListBean> getExpertTrainingList() {
        return ExpertTrainingList == null ? new ArrayList<>() : ExpertTrainingList;
    }

    public void setExpertTrainingList(ArrayList<ExpertTrainingListBean> expertTrainingList) {
        ExpertTrainingList = expertTrainingList;
    }


    /**
     * 产品列表
     */
    private ArrayList<ConsultGoodsBean> ExpertProductList;

    /**
     * Entries are ConsultGoodsBean objects, so each carries that class's price, selection and
     * quantity fields. The nested ExpertProductListBean below is a different type from the one
     * this list holds.
     */
    public ArrayList<ConsultGoodsBean> getExpertProductList() {
        return ExpertProductList == null ? new ArrayList<>() : ExpertProductList;
    }

    public void setExpertProductList(ArrayList<ConsultGoodsBean> expertProductList) {
        ExpertProductList = expertProductList;
    }

    private String CompanyId;
    private String CompanyName;
    private ArrayList<String> ConsultAddressList;

    /**
     * CompanyId and CompanyName have getters that return the field directly. They can return null,
     * and an empty string passes through unchanged.
     */
    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    /**
     * Returns the stored list or null, with no empty-list fallback. Iterating the result without a
     * null check throws NullPointerException when the list was never set.
     */
    public ArrayList<String> getConsultAddressList() {
        return ConsultAddressList;
    }

    public void setConsultAddressList(ArrayList<String> consultAddressList) {
        ConsultAddressList = consultAddressList;
    }

    /**
     * A value class for one product: ids, name, category ids, price and description as text, a
     * publish flag with a separate display name, and a list of service modes. Its String getters
     * fall back to "" and getConsultTypeList to a fresh empty list, using the same rules as the
     * outer class.
     */
    public static class ExpertProductListBean implements Serializable {
        /**
         * 基本信息
         */
        private String Id;

        public String getId() {
            return StringUtils.isEmptyOrNull(Id) ? "" : Id;
        }

        public void setId(String id) {
            Id = id;
        }

        private String ExpertId;

        public String getExpertId() {
            return StringUtils.isEmptyOrNull(ExpertId) ? "" : ExpertId;
        }

        public void setExpertId(String expertId) {
            ExpertId = expertId;
        }

        private String Name;

        public String getName() {
            return StringUtils.isEmptyOrNull(Name) ? "" : Name;
        }

        public void setName(String name) {
            Name = name;
        }

        private String ConsultCategoryId;

        public String getConsultCategoryId() {
            return StringUtils.isEmptyOrNull(ConsultCategoryId) ? "" : ConsultCategoryId;
        }

        public void setConsultCategoryId(String consultCategoryId) {
            ConsultCategoryId = consultCategoryId;
        }

        private String ConsultSubCategoryId;

        public String getConsultSubCategoryId() {
            return StringUtils.isEmptyOrNull(ConsultSubCategoryId) ? "" : ConsultSubCategoryId;
        }

        public void setConsultSubCategoryId(String consultSubCategoryId) {
            ConsultSubCategoryId = consultSubCategoryId;
        }

        private String Price;

        public String getPrice() {
            return StringUtils.isEmptyOrNull(Price) ? "" : Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        private String Description;

        public String getDescription() {
            return StringUtils.isEmptyOrNull(Description) ? "" : Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        private boolean IsPublish;

        /**
         * IsPublish is a boolean primitive that stays false until set. IsPublishName is a separate
         * string that is not derived from it, so the two can disagree.
         */
        public boolean isPublish() {
            return IsPublish;
        }

        public void setPublish(boolean publish) {
            IsPublish = publish;
        }

        /**
         * 发布或者未发布
         */
        private String IsPublishName;

        public String getIsPublishName() {
            return StringUtils.isEmptyOrNull(IsPublishName) ? "" : IsPublishName;
        }

        public void setIsPublishName(String isPublishName) {
            IsPublishName = isPublishName;
        }

        /**
         * 服务方式列表
         */
        private ArrayList<String> ConsultTypeList;

        public ArrayList<String> getConsultTypeList() {
            return ConsultTypeList == null ? new ArrayList<>() : ConsultTypeList;
        }

        public void setConsultTypeList(ArrayList<String> consultTypeList) {
            ConsultTypeList = consultTypeList;
        }
    }

    /**
     * 基本的实体类
     */
    public static class ExpertTrainingListBean implements Serializable {
        /**
         * Each date is held twice, as StartDate and EndDate and as their ...Format variants. The
         * class keeps these as independent strings and formats nothing itself, so setting one does
         * not update its pair. Every getter returns "" when StringUtils.isEmptyOrNull holds.
         */
        private String StartDate;
        private String StartDateFormat;
        private String EndDate;
        private String EndDateFormat;
        private String CourseName;

        public String getStartDate() {
            return StringUtils.isEmptyOrNull(StartDate) ? "" : StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getStartDateFormat() {
            return StringUtils.isEmptyOrNull(StartDateFormat) ? "" : StartDateFormat;
        }

        public void setStartDateFormat(String startDateFormat) {
            StartDateFormat = startDateFormat;
        }

        public String getEndDate() {
            return StringUtils.isEmptyOrNull(EndDate) ? "" : EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getEndDateFormat() {
            return StringUtils.isEmptyOrNull(EndDateFormat) ? "" : EndDateFormat;
        }

        public void setEndDateFormat(String endDateFormat) {
            EndDateFormat = endDateFormat;
        }

        public String getCourseName() {
            return StringUtils.isEmptyOrNull(CourseName) ? "" : CourseName;
        }

        public void setCourseName(String courseName) {
            CourseName = courseName;
        }
    }

    /**
     * 基本的实体类
     */
    public static class ConsultCategoryListBean implements Serializable {
        /**
         * 名称
         */
        private String ConsultCategoryName;
        /**
         * A primitive boolean, so it starts false for each new instance. Only setSelect changes
         * it.
         */
        private boolean isSelect; //默认没有选中

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getConsultCategoryName() {
            return StringUtils.isEmptyOrNull(ConsultCategoryName) ? "" : ConsultCategoryName;
        }

        public void setConsultCategoryName(String consultCategoryName) {
            ConsultCategoryName = consultCategoryName;
        }

        private ArrayList<String> ConsultSubCategoryList;

        /**
         * Uses the same fallback as the outer list getters: a null field yields a new empty list
         * on each call, and additions to that list are not kept.
         */
        public ArrayList<String> getConsultSubCategoryList() {
            return ConsultSubCategoryList == null ? new ArrayList<>() : ConsultSubCategoryList;
        }

        public void setConsultSubCategoryList(ArrayList<String> consultSubCategoryList) {
            ConsultSubCategoryList = consultSubCategoryList;
        }

        @Override
        public String toString() {
            // Reads the field directly instead of calling getConsultCategoryName, so the ""
            // fallback does not apply. A name of "Sleep" gives "#Sleep", while a null name gives
            // "#null" through string concatenation.
            return "#" + ConsultCategoryName;
        }
    }


}
