/*
 * Holds four lists of expert filter options: age types, sort orders, other filters and consult
 * categories. Each setter stores the list it is given, and each getter returns that list, or a new
 * empty one when the field is null, so the getters never return null.
 */
package com.lorviza.psychological.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家筛选
 */
public class ExpertSelectListBean {


    private ArrayList<AgeTypeListBean> AgeTypeList;

    private ArrayList<OrderByTypeListBean> OrderByTypeList;

    private ArrayList<OtherFilterTypeListBean> OtherFilterTypeList;

    private ArrayList<ConsultCategoryListBean> ConsultCategoryList;

    /**
     * When AgeTypeList is null, every call builds a new empty list that is not stored, so items
     * added to the returned list are lost; call setAgeTypeList to keep them. This getter's return
     * type is List, while the other three return ArrayList.
     */
    public List<AgeTypeListBean> getAgeTypeList() {
        return AgeTypeList==null?new ArrayList<>():AgeTypeList;
    }

    public void setAgeTypeList(ArrayList<AgeTypeListBean> AgeTypeList) {
        this.AgeTypeList = AgeTypeList;
    }

    public ArrayList<OrderByTypeListBean> getOrderByTypeList() {
        return OrderByTypeList==null?new ArrayList<>():OrderByTypeList;
    }

    public void setOrderByTypeList(ArrayList<OrderByTypeListBean> OrderByTypeList) {
        this.OrderByTypeList = OrderByTypeList;
    }

    public ArrayList<OtherFilterTypeListBean> getOtherFilterTypeList() {
        return OtherFilterTypeList==null?new ArrayList<>():OtherFilterTypeList;
    }

    public void setOtherFilterTypeList(ArrayList<OtherFilterTypeListBean> OtherFilterTypeList) {
        this.OtherFilterTypeList = OtherFilterTypeList;
    }

    public ArrayList<ConsultCategoryListBean> getConsultCategoryList() {
        return ConsultCategoryList==null?new ArrayList<>():ConsultCategoryList;
    }

    public void setConsultCategoryList(ArrayList<ConsultCategoryListBean> ConsultCategoryList) {
        this.ConsultCategoryList = ConsultCategoryList;
    }
}
