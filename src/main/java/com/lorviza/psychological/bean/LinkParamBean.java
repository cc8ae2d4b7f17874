/*
 * Serializable holder for a list of expert certificate type strings. Unlike ExpertSelectListBean's
 * getters, this getter returns the field unchanged, so it can be null.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LinkParamBean implements Serializable {

    private ArrayList<String> ExpertCertificateTypeList;

    public ArrayList<String> getExpertCertificateTypeList() {
        return ExpertCertificateTypeList;
    }

    public void setExpertCertificateTypeList(ArrayList<String> ExpertCertificateTypeList) {
        this.ExpertCertificateTypeList = ExpertCertificateTypeList;
    }
}
