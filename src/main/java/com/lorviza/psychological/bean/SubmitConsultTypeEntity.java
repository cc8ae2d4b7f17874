/*
 * Serializable Id and Text pair whose getters return the stored values unchanged, including null.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;

public class SubmitConsultTypeEntity implements Serializable {
    private String Id;
    private String Text;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
