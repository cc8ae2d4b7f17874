/*
 * A serializable consulting category with an id, a name and a selection flag. The flag is read
 * through isSelect and set through setSelect, with no checks.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;

/**
 * 咨询方向
 */
public class ConsultCategoryListBean implements Serializable {

    private String Id;
    private String Name;
    private boolean IsSelect;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public boolean isSelect() {
        return IsSelect;
    }

    public void setSelect(boolean select) {
        this.IsSelect = select;
    }
}
