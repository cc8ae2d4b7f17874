/*
 * A serializable filter option with the same shape as the age option: numeric id, display text,
 * description and a selection flag.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;

/**
 * 其他筛选项
 */
public class OtherFilterTypeListBean implements Serializable {

    /**
     * This is a primitive int id, so an unset id reads 0.
     */
    private int Id;
    private String Text;
    private String Description;
    /**
     * Selection state is toggled through setSelect and not checked against anything.
     */
    private boolean IsSelect;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        this.Text = text;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public boolean isSelect() {
        return IsSelect;
    }

    public void setSelect(boolean select) {
        this.IsSelect = select;
    }
}
