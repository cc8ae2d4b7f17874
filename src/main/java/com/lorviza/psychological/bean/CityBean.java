/*
 * A serializable region record with an id, a name, its own AreaCode and a ParentCode. All four are
 * plain strings, read and written through accessors with no checks.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;

/**
 * 省市区
 */
public class CityBean implements Serializable {

    private String Id;
    private String Name;
    private String AreaCode;
    private String ParentCode;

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

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        this.AreaCode = areaCode;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public void setParentCode(String parentCode) {
        this.ParentCode = parentCode;
    }
}
