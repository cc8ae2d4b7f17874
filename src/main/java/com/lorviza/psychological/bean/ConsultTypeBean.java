/*
 * Carries two option lists of the same element type: consultation types and certificate types.
 * Each entry pairs an ItemName with an ItemValue and a selection flag. Both list getters return a
 * fresh, unstored empty ArrayList when the field is null, so additions made while unset are lost.
 * Once a list is set, both return the stored list.
 */
package com.lorviza.psychological.bean;

import com.chen.mvvpmodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultTypeBean {

    /**
     * 咨询类型
     */
    private List<ConsultTypeListBean> ConsultTypeList;

    public List<ConsultTypeListBean> getExpertCertificateTypeList() {
        return ExpertCertificateTypeList == null ? new ArrayList<>() : ExpertCertificateTypeList;
    }

    public void setExpertCertificateTypeList(List<ConsultTypeListBean> expertCertificateTypeList) {
        ExpertCertificateTypeList = expertCertificateTypeList;
    }

    /**
     * 证书类型
     */
    private List<ConsultTypeListBean> ExpertCertificateTypeList;

    public List<ConsultTypeListBean> getConsultTypeList() {
        return ConsultTypeList == null ? new ArrayList<>() : ConsultTypeList;
    }

    public void setConsultTypeList(List<ConsultTypeListBean> consultTypeList) {
        ConsultTypeList = consultTypeList;
    }

    /**
     * 实体类
     */
    public static class ConsultTypeListBean {
        private String ItemName;
        private String ItemValue;
        /**
         * Starts false and changes only through setSelect. The ItemName and ItemValue getters
         * return "" when StringUtils.isEmptyOrNull holds.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getItemName() {
            return StringUtils.isEmptyOrNull(ItemName) ? "" : ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public String getItemValue() {
            return StringUtils.isEmptyOrNull(ItemValue) ? "" : ItemValue;
        }

        public void setItemValue(String itemValue) {
            ItemValue = itemValue;
        }
    }

}
