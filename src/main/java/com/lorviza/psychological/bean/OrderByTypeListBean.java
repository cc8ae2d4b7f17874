/*
 * Describes one sort option with a numeric Id, a label and a description. The two text getters
 * return "" for values that StringUtils.isEmptyOrNull flags.
 */
package com.lorviza.psychological.bean;

import com.chen.mvvpmodule.util.StringUtils;

public class OrderByTypeListBean {

    /**
     * An int, so an option whose Id was never set reads as 0.
     */
    private int Id;
    private String Text;
    private String Description;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getText() {
        return StringUtils.isEmptyOrNull(Text)?"":Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getDescription() {
        return StringUtils.isEmptyOrNull(Description) ?"":Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
