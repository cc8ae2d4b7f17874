/*
 * Represents one data item: id, owning data item id, name, value, sort code, enabled flag,
 * description and creation date. Each String getter returns "" when StringUtils.isEmptyOrNull
 * flags the field. Setters store their arguments as given.
 */
package com.lorviza.psychological.bean;

import com.chen.mvvpmodule.util.StringUtils;

public class SubmitTypeBean {

    private String Id;
    private String DataItemId;
    private String ItemName;
    private String ItemValue;
    /**
     * Kept as text, so ordering by it compares strings: "10" sorts before "9" unless the value is
     * parsed to a number first.
     */
    private String SortCode;
    /**
     * Defaults to false, so an item reads as disabled until setEnable(true) is called. The
     * accessors are named isEnable and setEnable.
     */
    private boolean IsEnable;
    private String Description;
    /**
     * Stored as text with no parsing, so its format is whatever was set, and getCreatedDate
     * returns "" when it is flagged.
     */
    private String CreatedDate;

    public String getId() {
        return StringUtils.isEmptyOrNull(Id) ? "" : Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getDataItemId() {
        return StringUtils.isEmptyOrNull(DataItemId) ? "" : DataItemId;
    }

    public void setDataItemId(String dataItemId) {
        this.DataItemId = dataItemId;
    }

    public String getItemName() {
        return StringUtils.isEmptyOrNull(ItemName) ? "" : ItemName;
    }

    public void setItemName(String itemName) {
        this.ItemName = itemName;
    }

    public String getItemValue() {
        return StringUtils.isEmptyOrNull(ItemValue) ? "" : ItemValue;
    }

    public void setItemValue(String itemValue) {
        this.ItemValue = itemValue;
    }

    public String getSortCode() {
        return StringUtils.isEmptyOrNull(SortCode) ? "" : SortCode;
    }

    public void setSortCode(String sortCode) {
        this.SortCode = sortCode;
    }

    public boolean isEnable() {
        return IsEnable;
    }

    public void setEnable(boolean enable) {
        this.IsEnable = enable;
    }

    public String getDescription() {
        return StringUtils.isEmptyOrNull(Description) ? "" : Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public String getCreatedDate() {
        return StringUtils.isEmptyOrNull(CreatedDate) ? "" : CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }
}
