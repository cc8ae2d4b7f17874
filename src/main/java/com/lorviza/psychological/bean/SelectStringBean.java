/*
 * Holds a consult name and type with a selection flag. isSelect starts false and changes only
 * through setSelect, and the getters return the fields unchanged.
 */
package com.lorviza.psychological.bean;

public class SelectStringBean {

    private String consultName;
    private String consultType;
    private boolean isSelect;

    public void setConsultName(String consultName) {
        this.consultName = consultName;
    }

    public String getConsultName() {
        return consultName;
    }

    public String getConsultType() {
        return consultType;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
